package imagepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the image-picker library's builder: a() asks the system
 * for an image (ACTION_GET_CONTENT, image/*) with startActivityForResult and request code 123; the
 * picked image's Uri comes back to the activity's onActivityResult. c = crop, d/e = max width and
 * height, f = max size in bytes, a = the source (the system picker offers the gallery).
 */
public final class ImagePickerBuilder {
    public static final int REQUEST_CODE = 123;
    public final Activity activity;
    public ImageProvider a;
    public boolean c;
    public int d;
    public int e;
    public long f;

    public ImagePickerBuilder(Activity activity) {
        this.activity = activity;
    }

    public void a() {
        // Crop and the size limits in c to f are not applied here, while the image-picker library
        // applies them to the picked image.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        this.activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
