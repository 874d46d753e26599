/*
 * Serves the shared PNGs through content Uris: uriFor builds a Uri of this authority carrying only
 * a file's name, and openFile and query map that name back to a file in the share cache folder.
 * Only reading does anything; insert, update and delete change nothing, and every Uri reports the
 * type image/png.
 */
package utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Lets the app the user shares with read the images MessageUtils.shareContent writes to the app's
 * cache ({@link MessageUtils#SHARE_DIR}): a share intent can't carry a file:// Uri from API 24 on.
 * Not exported: the share intent grants read access to its one Uri.
 */
public final class SharedImageProvider extends ContentProvider {
    public static final String AUTHORITY = "com.quametia.wifiqrcode.compartilhados";

    /** The content Uri of an image written to the share folder. */
    public static Uri uriFor(File file) {
        // Only the file's name goes into the path, so the Uri shows no folder and fileOf can
        // rebuild the full path.
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(file.getName()).build();
    }

    /** The image the Uri names, looked up only in the share folder. */
    private File fileOf(Uri uri) {
        File dir = new File(getContext().getCacheDir(), MessageUtils.SHARE_DIR);
        // getName keeps only the last name component, so a segment holding path separators still
        // resolves to a file directly inside the share folder.
        return new File(dir, new File(uri.getLastPathSegment()).getName());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Always opened read-only, whatever mode is asked for; a file that can't be opened raises
        // FileNotFoundException.
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /** The image's name and size, which receivers ask for before reading it. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileOf(uri);
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        // One row whatever projection is asked for; a missing file reports size 0 because
        // File.length returns 0 for it.
        cursor.addRow(new Object[] {file.getName(), file.length()});
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
