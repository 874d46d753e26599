package z;

import android.content.Context;

/** Stand-in for CameraX's CameraX instance (named z.o_2 in the code): the app context it serves. */
public final class o_2 {
    public final Context context;

    public o_2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
