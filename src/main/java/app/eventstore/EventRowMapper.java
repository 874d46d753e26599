/*
 * Maps a query cursor to a TimeWindow: it moves to the next row, reads column 0 as a long and
 * pairs it with the context id given at construction.
 */
package app.eventstore;

import android.database.Cursor;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

public final class EventRowMapper implements RowMapper {

    private final long contextId;

    public EventRowMapper(final long contextId) {
        this.contextId = contextId;
    }

    @Override
    public Object apply_2(final Object input) {
        final Cursor cursor = (Cursor) input;
        cursor.moveToNext();
        final long value = cursor.getLong(0);
        return new TimeWindow(value, contextId);
    }
}
