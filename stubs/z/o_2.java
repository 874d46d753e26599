package z;

import android.content.Context;

/** Stand-in for CameraX's CameraX instance (named z.o_2 in the code); only constructed. */
public final class o_2 {
    public o_2(Context context) {
    }
}
