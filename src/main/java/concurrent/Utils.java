package concurrent;

import com.quametia.wifiqrcode.R;

import S3.a_2;
import network.d_2;

/**
 * The build flavour: the Pix flavour is set by the build's boolean resource {@code versao_pix}
 * (false in this build), read through the application context that MultiDexApplication installs.
 */
public final class Utils {
    private Utils() {
    }

    /** Whether this build is the Pix flavour. */
    public static boolean isPixVersion() {
        return ((a_2) d_2.M.K).context.getResources().getBoolean(R.bool.versao_pix);
    }
}
