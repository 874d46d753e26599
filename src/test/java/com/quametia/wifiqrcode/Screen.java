/*
 * Static helpers shared by the screen tests and StartApp. The dialog helpers act on the latest
 * AlertDialog Robolectric recorded, so they must run right after the dialog under test appears.
 * shared takes an entry from the activity's started-activity queue, and press idles the looper, so
 * both change shadow state. describe and png turn a window's decor view into an indented text tree
 * and an image for inspection.
 */
package com.quametia.wifiqrcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Test helper: an activity's window as indented text (one view a line) and as a PNG; the main
 * Looper run, the latest dialog's button and message, a view's text, the Intent shared through a
 * chooser, the clipboard's text.
 */
final class Screen {

    private Screen() {
    }

    static void idle() {
        // Runs every task already due on the paused main looper without moving its clock; delayed
        // tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a button of the latest AlertDialog, then runs what it posted. */
    static void press(int button) {
        // getButton returns null for a button the dialog does not have, so pressing an absent
        // button throws.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    static String message() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The Intent inside the chooser the activity started last. */
    static Intent shared(Activity activity) {
        // Takes the next started activity from the shadow's queue, so the same Intent cannot be
        // read twice. It fails unless that Intent is a chooser and returns the Intent wrapped in
        // its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static String clip(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Expects a primary clip whose first item has text; with an empty clipboard this throws
        // instead of returning null.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("activity " + activity.getClass().getName()
                + " title=\"" + activity.getTitle() + "\"\n");
        describe(activity.getWindow().getDecorView(), 0, out);
        return out.toString();
    }

    /**
     * Each view becomes one line: two spaces per depth, the simple class name, its id, its
     * position and size, its visibility unless visible, and text for TextViews. Children follow
     * their parent one level deeper.
     */
    private static void describe(View view, int depth, StringBuilder out) {
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceName throws for ids that have no resource entry, such as those
                // generated at runtime; the raw id is then printed in hex.
                out.append(" #").append(view.getResources().getResourceName(view.getId()));
            } catch (RuntimeException unnamed) {
                out.append(" #0x").append(Integer.toHexString(view.getId()));
            }
        }
        out.append(" [").append(view.getLeft()).append(',').append(view.getTop()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append(']');
        if (view.getVisibility() != View.VISIBLE) {
            out.append(view.getVisibility() == View.GONE ? " gone" : " invisible");
        }
        if (view instanceof TextView) {
            out.append(" text=\"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    static File png(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // Both sides are clamped to at least 1 because createBitmap rejects a zero size, which a
        // decor view that was never laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument has no effect on PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
