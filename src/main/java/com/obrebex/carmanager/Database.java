/*
 * Opens the app's SQLite database at schema version 1. When the file is first created, it makes a
 * table for each class in MainActivity.KINDS that extends MonaLisaBean, so the report classes get
 * no table.
 */
package com.obrebex.carmanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obrebex.suscribingclasses.MonaLisaBean;

/**
 * The app's one database: a table for each record kind, which the reports query too.
 */
public class Database extends SQLiteOpenHelper {

    Database(Context context) {
        super(context, "carmanager.db", null, 1);
    }

    static SQLiteDatabase open(Context context) {
        // Each call builds a new helper and returns its writable handle. The screens keep that
        // handle for their own use.
        return new Database(context).getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (Class<?> kind : MainActivity.KINDS) {
            if (MonaLisaBean.class.isAssignableFrom(kind)) db.execSQL(MonaLisaBean.createTable(kind));
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
