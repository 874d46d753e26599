/*
 * Captures two quirk flags once, at construction. Preview support comes from the given holder,
 * while the secondary-camera flag reads the global QuirkRegistry and ignores the holder.
 */
package camera;

import holders.HistoryActivityHolder;

import quirks.PreviewSupportQuirk;
import quirks.QuirkRegistry;
import quirks.SecondaryCameraQuirk;

public final class CameraFeatureFlags {
    public final boolean hasSecondaryCamera;
    public final boolean supportsPreview;

    public CameraFeatureFlags(HistoryActivityHolder historyActivityHolder) {
        this.supportsPreview = historyActivityHolder.contains(PreviewSupportQuirk.class);
        this.hasSecondaryCamera = QuirkRegistry.all.get(SecondaryCameraQuirk.class) != null;
    }
}
