package quirks;

import holders.HistoryActivityHolder;

import java.util.ArrayList;

/** Stand-in for CameraX's DeviceQuirks: the quirk set of this device, empty here (no quirks apply). */
public final class QuirkRegistry {
    public static final HistoryActivityHolder all = new HistoryActivityHolder(new ArrayList(), 0);

    private QuirkRegistry() {
    }
}
