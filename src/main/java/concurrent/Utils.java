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
        d_2 holder = d_2.M;
        if (holder == null || holder.K == null) {
            throw new IllegalStateException("Contexto da aplicação não instalado (MultiDexApplication)");
        }
        return ((a_2) holder.K).context.getResources().getBoolean(R.bool.versao_pix);
    }
}
