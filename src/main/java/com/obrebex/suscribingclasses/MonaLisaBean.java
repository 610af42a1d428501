package com.obrebex.suscribingclasses;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obrebex.utilities.Characteristics;
import com.obrebex.utilities.DateTimeSettings;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Base of the record classes: the id by which other records and the reports refer to one, and
 * the storage of its Characteristics fields in a table named after the class, a column each.
 */
public abstract class MonaLisaBean {

    public long id;

    public static String table(Class<?> kind) {
        return kind.getName().replace('.', '_');
    }

    /** The fields that carry Characteristics, in their order. */
    public static List<Field> fields(Class<?> kind) {
        List<Field> fields = new ArrayList<>();
        for (Field f : kind.getFields()) {
            if (f.isAnnotationPresent(Characteristics.class)) fields.add(f);
        }
        fields.sort(Comparator.comparingInt(f -> f.getAnnotation(Characteristics.class).order()));
        return fields;
    }

    public static boolean isTime(Field field) {
        DateTimeSettings settings = field.getAnnotation(DateTimeSettings.class);
        return settings != null && settings.type().equals("time");
    }

    /** Text and numbers as such, dates as milliseconds, a referenced record as its id. */
    public static String createTable(Class<?> kind) {
        StringBuilder sql = new StringBuilder("create table " + table(kind) + " (id integer primary key");
        for (Field f : fields(kind)) {
            sql.append(", ").append(f.getName()).append(f.getType() == String.class ? " text" : " integer");
        }
        return sql.append(")").toString();
    }

    public static <T extends MonaLisaBean> T create(Class<T> kind) {
        try {
            return kind.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The records of a kind, or the one with the id where it is given, with those they refer to. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends MonaLisaBean> List<T> load(SQLiteDatabase db, Class<T> kind, String id) {
        List<T> beans = new ArrayList<>();
        List<Field> fields = fields(kind);
        try (Cursor c = db.query(table(kind), null, id == null ? null : "id = ?",
                id == null ? null : new String[] {id}, null, null, "id")) {
            while (c.moveToNext()) {
                T bean = create(kind);
                bean.id = c.getLong(c.getColumnIndexOrThrow("id"));
                for (Field f : fields) {
                    int i = c.getColumnIndexOrThrow(f.getName());
                    Class type = f.getType();
                    if (c.isNull(i)) continue;
                    if (type == String.class) bean.set(f, c.getString(i));
                    else if (type == long.class) bean.set(f, c.getLong(i));
                    else if (type == Date.class) bean.set(f, new Date(c.getLong(i)));
                    else for (Object referred : load(db, type, c.getString(i))) bean.set(f, referred);
                }
                beans.add(bean);
            }
        }
        return beans;
    }

    /** Inserts a new record, setting its id, or updates a saved one. */
    public void save(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        for (Field f : fields(getClass())) {
            Object value = get(f);
            if (value instanceof Date) value = ((Date) value).getTime();
            if (value instanceof MonaLisaBean) value = ((MonaLisaBean) value).id;
            values.putObject(f.getName(), value);
        }
        if (id == 0) id = db.insertOrThrow(table(getClass()), null, values);
        else db.update(table(getClass()), values, "id = ?", new String[] {String.valueOf(id)});
    }

    public void delete(SQLiteDatabase db) {
        db.delete(table(getClass()), "id = ?", new String[] {String.valueOf(id)});
    }

    public Object get(Field field) {
        try {
            return field.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void set(Field field, Object value) {
        try {
            field.set(this, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A field's value as the screens show it: dates in the device's format, a time field as a time. */
    public String text(Field field) {
        Object value = get(field);
        if (value instanceof Date) {
            return (isTime(field) ? DateFormat.getTimeInstance(DateFormat.SHORT) : DateFormat.getDateInstance()).format(value);
        }
        return value == null ? "" : value.toString();
    }

    /** The fields marked show, as a list row or a choice of this record reads. */
    @Override
    public String toString() {
        StringBuilder row = new StringBuilder();
        for (Field f : fields(getClass())) {
            if (f.getAnnotation(Characteristics.class).show()) row.append(text(f)).append("  ");
        }
        return row.toString().trim();
    }
}
