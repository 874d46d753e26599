package persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import S3.a_2;
import network.d_2;

/**
 * Stand-in for the Sugar-ORM-style record base (named S3.c_2 and persistence.RecordBase in the
 * code): one table per record class, named after the class, with an "id" column and one column
 * per persisted field (non-static, non-transient fields of the subclasses). save() inserts or
 * updates by id, delete() removes the row, listAll(Class) returns every row in insertion order.
 * The database is the one MultiDexApplication installs in network.d_2.M.
 */
public abstract class RecordBase {
    private Long id;

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** Inserts the record, or updates its row when it was saved before; returns its id. */
    public long save() {
        SQLiteDatabase db = database(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(getClass())) {
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(field.getName(), ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (this.id != null && db.update(table(getClass()), values, "id = ?",
                new String[]{String.valueOf(this.id)}) > 0) {
            return this.id;
        }
        if (this.id != null) {
            values.put("id", this.id);
        }
        this.id = db.insertOrThrow(table(getClass()), null, values);
        return this.id;
    }

    /** Removes the record's row; false when it was never saved or is already gone. */
    public boolean delete() {
        if (this.id == null) {
            return false;
        }
        return database(getClass()).delete(table(getClass()), "id = ?", new String[]{String.valueOf(this.id)}) > 0;
    }

    /** Records of the same class with the same id are the same row; unsaved ones only themselves. */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return this.id != null && other != null && other.getClass() == getClass() && this.id.equals(((RecordBase) other).id);
    }

    @Override
    public int hashCode() {
        return this.id == null ? System.identityHashCode(this) : this.id.hashCode();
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
                    int column = cursor.getColumnIndex(field.getName());
                    if (column >= 0 && !cursor.isNull(column)) {
                        field.set(record, read(cursor, column, field.getType()));
                    }
                }
                result.add(record);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    private static Object read(Cursor cursor, int column, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(column);
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(column);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(column);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(column) != 0;
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(column);
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(column);
        }
        throw new IllegalArgumentException("Tipo de campo não suportado: " + type);
    }

    private static String table(Class<?> type) {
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

    private static String columnType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        } else if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        return "INTEGER";
    }

    /** The records database, with the table of the class created on its first use. */
    private static SQLiteDatabase database(Class<?> type) {
        d_2 holder = d_2.M;
        if (holder == null || holder.K == null) {
            throw new IllegalStateException("Banco de registros não instalado (MultiDexApplication)");
        }
        SQLiteDatabase db = ((a_2) holder.K).database();
        Map created = holder.L;
        if (created == null || created.get(type) == null) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(type))
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(type)) {
                sql.append(", ").append(field.getName()).append(' ').append(columnType(field.getType()));
            }
            db.execSQL(sql.append(')').toString());
            if (created != null) {
                created.put(type, Boolean.TRUE);
            }
        }
        return db;
    }
}
