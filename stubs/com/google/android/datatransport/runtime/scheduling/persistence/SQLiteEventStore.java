package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import app.eventstore.EventStoreConfig;
import app.eventstore.RowMapper;
import app.listeners.AppRuntimeHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import time.TimeSource;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.DropReason;
import com.google.android.datatransport.runtime.util.PriorityMapping;

/**
 * Stand-in for TransportRuntime's SQLiteEventStore, over a real SQLite
 * database (a file of the given name, or in memory when the name is null) with the tables the
 * app's event-store code reads and writes: transport_contexts, events, event_payloads,
 * event_metadata, log_event_dropped and global_log_event_state (one row: the last metrics upload).
 * K = the wall clock, M = the limits, N = the app namespace; O = the encoding of a row without one.
 */
public class SQLiteEventStore {
    public static final Encoding O = new Encoding("proto");
    public final TimeSource K;
    public final EventStoreConfig M;
    public final Provider N;
    private final SQLiteOpenHelper helper;

    public SQLiteEventStore(Context context, String databaseName, EventStoreConfig config, TimeSource wallClock, Provider packageName) {
        this.K = wallClock;
        this.M = config;
        this.N = packageName;
        this.helper = new SQLiteOpenHelper(context, databaseName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                        + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras TEXT)");
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                        + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL,"
                        + " payload_encoding TEXT, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL,"
                        + " inline BOOLEAN NOT NULL DEFAULT 1)");
                db.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL,"
                        + " bytes BLOB NOT NULL, PRIMARY KEY (sequence_num, event_id))");
                db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL,"
                        + " name TEXT NOT NULL, value TEXT NOT NULL)");
                db.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL,"
                        + " events_dropped_count BIGINT NOT NULL, PRIMARY KEY (log_source, reason))");
                db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
                ContentValues state = new ContentValues();
                state.put("last_metrics_upload_ms", wallClock.getTime());
                db.insert("global_log_event_state", null, state);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Opens the database at once with no retry, and i below begins its transaction the same way;
     * TransportRuntime's store retries both while the database is locked and gives up only after
     * the critical-section timeout in its config.
     */
    public SQLiteDatabase b() {
        return this.helper.getWritableDatabase();
    }

    /** Runs the function on the database in one transaction and returns its result. */
    public Object i(RowMapper function) {
        SQLiteDatabase db = b();
        db.beginTransaction();
        try {
            Object result = function.apply_2(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Maps the cursor with the function, then closes it. */
    public static Object Q(Cursor cursor, RowMapper function) {
        try {
            return function.apply_2(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The id of the stored row for this transport context, or null. */
    public static Long e(SQLiteDatabase db, TransportContext transportContext) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        List<String> args = new ArrayList<>();
        args.add(transportContext.a);
        args.add(String.valueOf(PriorityMapping.a(transportContext.c)));
        if (transportContext.b != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(transportContext.b, Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(), args.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    /** Adds count dropped events for the log source and reason. */
    public void o(long count, DropReason reason, String logSource) {
        i(object -> {
            SQLiteDatabase db = (SQLiteDatabase) object;
            String reasonNumber = Integer.toString(reason.ordinal());
            boolean known = (Boolean) Q(db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                    new String[]{logSource, reasonNumber}), new AppRuntimeHelper(0));
            if (known) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{count, logSource, reasonNumber});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.ordinal());
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            }
            return null;
        });
    }
}
