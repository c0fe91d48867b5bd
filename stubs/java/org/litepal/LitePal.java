package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Stand-in for LitePal (not served by any registry), with the calls the app makes: a SQLite store
 * with one table per model class, whose columns are the class's fields. A field named id is the
 * row id.
 */
public class LitePal {
    private static Context context;
    private static SQLiteDatabase db;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
        if (db != null && db.isOpen()) db.close();
        db = null;
    }

    private static synchronized SQLiteDatabase db() {
        if (db == null) {
            db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        return db;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static String columnType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == double.class || t == float.class || t == Double.class || t == Float.class) return "REAL";
        return "INTEGER";
    }

    private static String table(Class<?> type) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + type.getSimpleName()
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(type)) {
            if (!f.getName().equals("id")) sql.append(", ").append(f.getName()).append(' ').append(columnType(f.getType()));
        }
        db().execSQL(sql.append(')').toString());
        return type.getSimpleName();
    }

    public static long insert(LitePalSupport model) {
        String table = table(model.getClass());
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field f : fields(model.getClass())) {
                Object v = f.get(model);
                if (f.getName().equals("id")) idField = f;
                else if (v == null) values.putNull(f.getName());
                else if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
                else if (v instanceof Number || v instanceof String) values.put(f.getName(), v.toString());
            }
            long id = db().insert(table, null, values);
            if (idField != null && id != -1) {
                idField.set(model, idField.getType() == int.class || idField.getType() == Integer.class ? (Object) (int) id : (Object) id);
            }
            return id;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every row of the class's table, in the order they were saved. */
    public static <T> List<T> findAll(Class<T> type) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = db().query(table(type), null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                T item = type.getDeclaredConstructor().newInstance();
                for (Field f : fields(type)) {
                    int i = cursor.getColumnIndex(f.getName());
                    if (i < 0 || cursor.isNull(i)) continue;
                    Class<?> t = f.getType();
                    if (t == String.class) f.set(item, cursor.getString(i));
                    else if (t == long.class || t == Long.class) f.set(item, cursor.getLong(i));
                    else if (t == int.class || t == Integer.class) f.set(item, cursor.getInt(i));
                    else if (t == double.class || t == Double.class) f.set(item, cursor.getDouble(i));
                    else if (t == float.class || t == Float.class) f.set(item, cursor.getFloat(i));
                    else if (t == boolean.class || t == Boolean.class) f.set(item, cursor.getInt(i) != 0);
                }
                list.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    /** Deletes every row of the class's table and returns how many there were. */
    public static int deleteAll(Class<?> type) {
        return db().delete(table(type), null, null);
    }
}
