/*
 * isPixVersion reads the versao_pix boolean through the context of the RecordDatabase held in
 * RecordContext.M.K. That holder must be set before the first call.
 */
package concurrent;

import com.quametia.wifiqrcode.R;

import persistence.RecordDatabase;
import persistence.RecordContext;

/**
 * The build flavour: the Pix flavour is set by the build's boolean resource {@code versao_pix}
 * (false in this build), read through the application context that MultiDexApplication installs.
 */
public final class Utils {
    private Utils() {
    }

    /** Whether this build is the Pix flavour. */
    public static boolean isPixVersion() {
        return ((RecordDatabase) RecordContext.M.K).context.getResources().getBoolean(R.bool.versao_pix);
    }
}
