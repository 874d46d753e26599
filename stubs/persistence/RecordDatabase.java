package persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for the Sugar-ORM-style database helper: the SQLiteOpenHelper
 * of the records database. Record tables are created on first use by persistence.RecordBase.
 */
public class RecordDatabase extends SQLiteOpenHelper {
    /** The open database, kept once opened. */
    public SQLiteDatabase K;
    /** The application context the store was installed with. */
    public final Context context;

    public RecordDatabase(Context context) {
        super(context, "registros.db", null, 1);
        this.context = context;
    }

    /** The open database, opened on first use. */
    public final synchronized SQLiteDatabase database() {
        if (this.K == null || !this.K.isOpen()) {
            this.K = getWritableDatabase();
        }
        return this.K;
    }

    /**
     * Creates nothing; Sugar ORM's helper creates all record tables here and runs its migration
     * scripts on upgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
