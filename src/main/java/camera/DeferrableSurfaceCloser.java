/*
 * Decides once, from three quirks read across two holders, whether deferrable surfaces must be
 * force-closed, and closes a given list when any of them applies.
 */
package camera;

import holders.HistoryActivityHolder;
import session.SessionSurface;

import java.util.Iterator;
import java.util.List;

import quirks.DeferredSurfaceQuirk;
import quirks.ImageReaderQuirk;
import quirks.RepeatingSurfaceQuirk;

import utils.MessageUtils;

public final class DeferrableSurfaceCloser {
    public final boolean hasDeferredSurfaces;
    public final boolean hasImageReader;
    public final boolean hasRepeatingSurface;

    public DeferrableSurfaceCloser(HistoryActivityHolder historyActivityHolder, HistoryActivityHolder historyActivityHolder2) {
        this.hasDeferredSurfaces = historyActivityHolder2.contains(DeferredSurfaceQuirk.class);
        this.hasRepeatingSurface = historyActivityHolder.contains(RepeatingSurfaceQuirk.class);
        this.hasImageReader = historyActivityHolder.contains(ImageReaderQuirk.class);
    }

    /**
     * Does nothing when no quirk applies or list is null. Otherwise it closes every SessionSurface
     * in the list and logs one debug line, even for an empty list.
     */
    public final void closeDeferrableSurfaces(List list) {
        if (this.hasDeferredSurfaces || this.hasRepeatingSurface || this.hasImageReader) {
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((SessionSurface) it.next()).close();
                }
                MessageUtils.debug("ForceCloseDeferrableSurface", "deferrableSurface closed");
            }
        }
    }
}
