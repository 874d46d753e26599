package v4;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Hands the images MessageUtils.shareContent writes to the app's cache ("compartilhados") to the
 * app the user shares with: a file in the app's private cache can't be read by another app, and
 * a file:// Uri in a share intent throws FileUriExposedException from API 24 on. Not exported:
 * the share intent grants read access to its one Uri.
 */
public final class SharedImageProvider extends ContentProvider {
    public static final String AUTHORITY = "com.quametia.wifiqrcode.compartilhados";

    /** The content Uri of an image written to the share folder. */
    public static Uri uriFor(File file) {
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(file.getName()).build();
    }

    private File fileOf(Uri uri) throws FileNotFoundException {
        try {
            File dir = new File(getContext().getCacheDir(), MessageUtils.SHARE_DIR).getCanonicalFile();
            File file = new File(dir, String.valueOf(uri.getLastPathSegment())).getCanonicalFile();
            if (dir.equals(file.getParentFile()) && file.isFile()) {
                return file;
            }
        } catch (IOException ignored) {
        }
        throw new FileNotFoundException(String.valueOf(uri));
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
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        try {
            File file = fileOf(uri);
            cursor.addRow(new Object[] {file.getName(), file.length()});
        } catch (FileNotFoundException ignored) {
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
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
