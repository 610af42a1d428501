package com.obrebex.reports;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the reports: the SQL query that each one sets, run as it is on the app's database.
 */
public abstract class MonaLisaReport {

    protected String query;

    /** The query's rows, each its columns as text. */
    public List<String[]> run(SQLiteDatabase db) {
        List<String[]> rows = new ArrayList<>();
        try (Cursor c = db.rawQuery(query, null)) {
            while (c.moveToNext()) {
                String[] row = new String[c.getColumnCount()];
                for (int i = 0; i < row.length; i++) row[i] = c.getString(i);
                rows.add(row);
            }
        }
        return rows;
    }
}
