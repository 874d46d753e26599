/*
 * Holds static defaults (a 320 by 240 preview size and a FlagSetting built with false) plus a
 * per-instance PreviewSizeQuirk from the global registry, which may be null.
 */
package camera;

import android.util.Size;

import futures.FlagSetting;

import quirks.PreviewSizeQuirk;
import quirks.QuirkRegistry;

public final class PreviewConfig {
    public static final FlagSetting DEFAULT_CONFIG;
    public static final Size DEFAULT_PREVIEW_SIZE;
    public final PreviewSizeQuirk deviceQuirks = (PreviewSizeQuirk) QuirkRegistry.all.get(PreviewSizeQuirk.class);

    static {
        Size size = new Size(320, 240);
        DEFAULT_PREVIEW_SIZE = size;
        DEFAULT_CONFIG = new FlagSetting(false);
    }
}
