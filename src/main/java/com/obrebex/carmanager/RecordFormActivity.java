/*
 * Builds a form for one record from its class's Characteristics fields. A Date field gets a date
 * or time button, a field whose type is another record kind gets a spinner of saved records, and
 * every other field gets a text box. The kind comes from the KIND extra; without an "id" extra a
 * fresh record is edited, and with one that record is loaded. inputs is filled in the same order
 * as fields, and saving reads them back by index before calling save.
 */
package com.obrebex.carmanager;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.obrebex.suscribingclasses.MonaLisaBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One record's form: an input under its caption for each Characteristics field, in order.
 */
public class RecordFormActivity extends Activity {

    /**
     * Opened once in onCreate and used by load, save and delete.
     */
    private SQLiteDatabase db;
    private MonaLisaBean bean;
    /**
     * fields and inputs share indexes: inputs.get(i) is the view for fields.get(i).
     */
    private List<Field> fields;
    private final List<View> inputs = new ArrayList<>();

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra arrives as Serializable, so a raw cast is needed to get the class back.
        Class<? extends MonaLisaBean> kind = (Class) getIntent().getSerializableExtra(MainActivity.KIND);
        String id = getIntent().getStringExtra("id");
        db = Database.open(this);
        // With an id, load filters on it and get(0) takes the single match.
        bean = id == null ? MonaLisaBean.create(kind) : MonaLisaBean.load(db, kind, id).get(0);
        fields = MonaLisaBean.fields(kind);
        setTitle(MainActivity.caption(kind));
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        for (Field f : fields) {
            TextView caption = new TextView(this);
            caption.setText(MainActivity.caption(f));
            form.addView(caption);
            Class type = f.getType();
            View input;
            if (type == Date.class) {
                // An empty date is set to now so the button shows a value and pick() has a time to
                // start the dialog from.
                if (bean.get(f) == null) bean.set(f, new Date());
                Button button = new Button(this);
                button.setText(bean.text(f));
                // Picked values go into the bean at once, not when Save is pressed.
                button.setOnClickListener(v -> pick(f, button));
                input = button;
            } else if (MonaLisaBean.class.isAssignableFrom(type)) {
                Spinner spinner = new Spinner(this);
                // Offers every saved record of the referenced kind, in id order. An empty table
                // gives an empty spinner.
                List<MonaLisaBean> choices = MonaLisaBean.load(db, type, null);
                spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, choices));
                MonaLisaBean chosen = (MonaLisaBean) bean.get(f);
                for (int i = 0; i < choices.size(); i++) {
                    // Compares ids, because the loaded reference and the choice entries are
                    // separate objects. With no reference, no selection is set here.
                    if (chosen != null && choices.get(i).id == chosen.id) spinner.setSelection(i);
                }
                input = spinner;
            } else {
                EditText text = new EditText(this);
                // long fields get a numeric keyboard that allows a minus sign.
                if (type == long.class) text.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                // text() gives "" for null, so a new String field starts empty.
                text.setText(bean.text(f));
                input = text;
            }
            form.addView(input);
            inputs.add(input);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(form);
        setContentView(scroll);
    }

    /**
     * Opens a dialog seeded from the field's current value and writes the combined Calendar back
     * only on confirm. A time field changes only hour and minute and keeps the date; a date field
     * changes the day and keeps the time of day.
     */
    private void pick(Field field, Button button) {
        Calendar c = Calendar.getInstance();
        c.setTime((Date) bean.get(field));
        Runnable done = () -> {
            bean.set(field, c.getTime());
            button.setText(bean.text(field));
        };
        if (MonaLisaBean.isTime(field)) {
            new TimePickerDialog(this, (v, hour, minute) -> {
                c.set(Calendar.HOUR_OF_DAY, hour);
                c.set(Calendar.MINUTE, minute);
                done.run();
            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
        } else {
            new DatePickerDialog(this, (v, year, month, day) -> {
                // The picker's month is zero-based like Calendar's, so it passes straight through;
                // March arrives as 2.
                c.set(year, month, day);
                done.run();
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The drawable resource ids double as item ids, and onOptionsItemSelected and the tests
        // match on them.
        menu.add(Menu.NONE, android.R.drawable.ic_menu_save, Menu.NONE, android.R.string.ok)
                .setIcon(android.R.drawable.ic_menu_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // An id of 0 means the record was never saved, so there is nothing to delete.
        if (bean.id != 0) {
            menu.add(Menu.NONE, android.R.drawable.ic_menu_delete, Menu.NONE, "")
                    .setIcon(android.R.drawable.ic_menu_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    /** Save stores the inputs, an empty number as 0 and no choice as none; delete removes it. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only two items exist, so any item other than delete is save.
        if (item.getItemId() == android.R.drawable.ic_menu_delete) {
            bean.delete(db);
        } else {
            for (int i = 0; i < fields.size(); i++) {
                View input = inputs.get(i);
                // Buttons are left out here because pick() already stored the date.
                if (input instanceof Spinner) bean.set(fields.get(i), ((Spinner) input).getSelectedItem());
                if (input instanceof EditText) {
                    String text = ((EditText) input).getText().toString();
                    boolean number = fields.get(i).getType() == long.class;
                    // For a long field, "2019" becomes 2019L and an empty box 0L. A String field
                    // keeps its text as typed, empty included.
                    bean.set(fields.get(i), !number ? text : text.isEmpty() ? 0L : Long.parseLong(text));
                }
            }
            // save inserts when id is 0, which sets the id, and otherwise updates the row.
            bean.save(db);
        }
        // Finishing returns to the record list, whose onResume reloads the rows.
        finish();
        return true;
    }
}
