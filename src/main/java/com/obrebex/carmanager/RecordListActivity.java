/*
 * Lists every saved record of the kind from the KIND extra, one row each, using the record's
 * toString. A tapped row opens RecordFormActivity with that record's id; the add item opens it
 * with no id. The rows reload in onResume, so saves and deletes made in the form show when the
 * user returns.
 */
package com.obrebex.carmanager;

import android.app.ListActivity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obrebex.suscribingclasses.MonaLisaBean;

/**
 * The saved records of one kind, a row each; a row opens its form, the add item a new one.
 */
public class RecordListActivity extends ListActivity {

    private Class<? extends MonaLisaBean> kind;
    private SQLiteDatabase db;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        kind = (Class<? extends MonaLisaBean>) getIntent().getSerializableExtra(MainActivity.KIND);
        setTitle(MainActivity.caption(kind));
        // Opened here so the handle exists before onResume first queries it.
        db = Database.open(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, MonaLisaBean.load(db, kind, null)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, android.R.drawable.ic_menu_add, Menu.NONE, "")
                .setIcon(android.R.drawable.ic_menu_add).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The add item is the only one, so any selection opens a blank form.
        open(null);
        return true;
    }

    @Override
    protected void onListItemClick(ListView list, View row, int position, long rowId) {
        // The adapter holds the beans themselves, so the tapped item is cast back to read its id,
        // which is sent as text for load.
        open(String.valueOf(((MonaLisaBean) list.getItemAtPosition(position)).id));
    }

    private void open(String id) {
        // A null id extra tells the form to start a new record.
        startActivity(new Intent(this, RecordFormActivity.class).putExtra(MainActivity.KIND, kind).putExtra("id", id));
    }
}
