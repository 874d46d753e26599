package resources;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Stand-in for the signal-strength library's resource helper: reads an array resource of floats.
 */
public final class ResourceUtil {

    private ResourceUtil() {
    }

    public static float[] getFloatArray(Context context, int arrayRes) {
        TypedArray array = context.getResources().obtainTypedArray(arrayRes);
        float[] values = new float[array.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.getFloat(i, 0f);
        }
        array.recycle();
        return values;
    }
}
