/*
 * Static helpers wrapping library and platform calls: spliterators over arrays and collections, an
 * index range stream, notification and toolbar settings, HTML parsing and an in-place list sort.
 */
package app.listeners;

import android.app.Notification;
import android.text.Html;
import android.text.Spanned;
import android.widget.Toolbar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.IntStream;

import app.comparators.ListComparator;

public abstract class CompatHelper {

    public static <T> Spliterator<T> arraySpliterator(T[] array) {
        // These flags declare the elements unchanging, non-null and in array order; they are
        // promises to stream code, not checks on the contents.
        return Spliterators.spliterator(array, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
    }

    public static void clearRemoteInputHistory(Notification.Builder builder) {
        builder.setRemoteInputHistory((CharSequence[]) null);
    }

    public static <T> Spliterator<T> collectionSpliterator(Collection<T> collection) {
        return Spliterators.spliterator(collection, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
    }

    public static IntStream intRange(int count) {
        // Yields 0 through count-1; a count of zero or less gives an empty stream.
        return IntStream.range(0, count);
    }

    public static void resetTitleMarginStart(Toolbar toolbar) {
        toolbar.setTitleMarginStart(0);
    }

    public static void setReplyAllowed(Notification.Action.Builder builder, boolean allowed) {
        builder.setAllowGeneratedReplies(allowed);
    }

    public static Spanned fromHtml(String html) {
        // Compact mode separates block-level elements with single line breaks instead of blank
        // lines.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
    }

    public static void sortList(ArrayList list) {
        // Sorts in place, so the caller's own list is reordered; the raw type accepts any
        // ArrayList, and ListComparator decides the order.
        list.sort(ListComparator.INSTANCE);
    }


}
