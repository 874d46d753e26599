package persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;


/**
 * Stand-in for the Sugar-ORM-style record base (SugarRecord): one table per record class, named
 * after the class, with an "id" column and one TEXT column per persisted field (the non-static,
 * non-transient fields of the subclasses, all of them Strings). save() inserts the row or replaces
 * it by id, delete() removes it, listAll(Class) returns every row in insertion order. The database
 * is the one MultiDexApplication installs in RecordContext.M.
 */
public abstract class RecordBase {
    private Long id;

    /** Inserts the record, or replaces its row when it was saved before; returns its id. */
    public long save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(getClass())) {
                // Every persisted field is cast to String, so a field of any other type throws
                // ClassCastException here; Sugar ORM maps numbers, booleans, dates and other types
                // to their own columns.
                values.put(field.getName(), (String) field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (this.id != null) {
            values.put("id", this.id);
        }
        this.id = database(getClass()).replaceOrThrow(table(getClass()), null, values);
        return this.id;
    }

    /** Removes the record's row; false when it was never saved or is already gone. */
    public boolean delete() {
        return database(getClass()).delete(table(getClass()), "id = ?", new String[]{String.valueOf(this.id)}) > 0;
    }

    /** Every saved record of the class, in insertion order. */
    public static <T extends RecordBase> List<T> listAll(Class<T> type) {
        List<T> result = new ArrayList<>();
        List<Field> fields = fields(type);
        try (Cursor cursor = database(type).query(table(type), null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                T record = type.getDeclaredConstructor().newInstance();
                ((RecordBase) record).id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                for (Field field : fields) {
                    field.set(record, cursor.getString(cursor.getColumnIndexOrThrow(field.getName())));
                }
                result.add(record);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    private static String table(Class<?> type) {
        // Only upper-cases the simple name, so a class CodeRecord gets table CODERECORD; Sugar
        // ORM's naming also puts an underscore between the words, giving CODE_RECORD.
        return type.getSimpleName().toUpperCase(java.util.Locale.ROOT);
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RecordBase.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    result.add(field);
                }
            }
        }
        return result;
    }

    /** The records database, with the table of the class created on its first use. */
    private static SQLiteDatabase database(Class<?> type) {
        RecordContext holder = RecordContext.M;
        if (holder == null || holder.K == null) {
            throw new IllegalStateException("Banco de registros não instalado (MultiDexApplication)");
        }
        SQLiteDatabase db = ((RecordDatabase) holder.K).database();
        Map created = holder.L;
        if (!created.containsKey(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(type))
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(type)) {
                // Columns keep the field names as written, where Sugar ORM turns camelCase names
                // into upper-case words joined by underscores.
                sql.append(", ").append(field.getName()).append(" TEXT");
            }
            db.execSQL(sql.append(')').toString());
            created.put(type, Boolean.TRUE);
        }
        return db;
    }
}
