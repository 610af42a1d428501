/*
 * Shows a launcher list with one caption for each class in KINDS, in the array's order. A tap
 * starts either the record list or the report screen, passing the tapped class under the KIND
 * extra. caption() is shared by the other screens and the tests: it turns a class's or field's
 * Language annotation into text for the device's language.
 */
package com.obrebex.carmanager;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obrebex.reports.ExpenseByWeek;
import com.obrebex.reports.ExpensesByMonth;
import com.obrebex.reports.FillUpByMonth;
import com.obrebex.reports.FillUpByWeek;
import com.obrebex.reports.NextServices;
import com.obrebex.suscribingclasses.Expenses;
import com.obrebex.suscribingclasses.ExpensesType;
import com.obrebex.suscribingclasses.FillUp;
import com.obrebex.suscribingclasses.MonaLisaBean;
import com.obrebex.suscribingclasses.ServiceType;
import com.obrebex.suscribingclasses.Services;
import com.obrebex.suscribingclasses.Trip;
import com.obrebex.suscribingclasses.Vehicle;
import com.obrebex.utilities.Language;

import java.lang.reflect.AnnotatedElement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The launcher: one row for each record kind, then one for each report, by caption.
 */
public class MainActivity extends ListActivity {

    /** The extra that hands a screen the class of its record kind or report. */
    static final String KIND = "kind";

    /**
     * A row's position indexes this array directly, so its order is the launcher's order. Database
     * walks it to make tables, and the tests address kinds by their index here: 0 is Vehicle, 5
     * Services, 7 NextServices.
     */
    static final Class<?>[] KINDS = {
            Vehicle.class, ExpensesType.class, ServiceType.class, Expenses.class, FillUp.class,
            Services.class, Trip.class, NextServices.class, ExpenseByWeek.class,
            ExpensesByMonth.class, FillUpByWeek.class, FillUpByMonth.class
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> captions = new ArrayList<>();
        // Captions are added in KINDS order so that list position and array index stay equal.
        for (Class<?> kind : KINDS) captions.add(caption(kind));
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, captions));
    }

    @Override
    protected void onListItemClick(ListView list, View row, int position, long id) {
        // Record kinds extend MonaLisaBean and open RecordListActivity; every other class here
        // opens ReportActivity.
        Class<?> screen = MonaLisaBean.class.isAssignableFrom(KINDS[position]) ? RecordListActivity.class : ReportActivity.class;
        // A Class object is Serializable, so it can travel as an intent extra and be read back
        // with getSerializableExtra.
        startActivity(new Intent(this, screen).putExtra(KIND, KINDS[position]));
    }

    /** The Language caption of a class or field in the device's language, English by default. */
    static String caption(AnnotatedElement element) {
        // getAnnotation returns null for an element without Language, so every class in KINDS and
        // every field a form captions needs one.
        Language l = element.getAnnotation(Language.class);
        // Only the language code counts, so any Spanish region gives es(). A language outside the
        // five listed falls back to en().
        switch (Locale.getDefault().getLanguage()) {
            case "es": return l.es();
            case "fr": return l.fr();
            case "de": return l.de();
            case "it": return l.it();
            case "pt": return l.pt();
            default: return l.en();
        }
    }
}
