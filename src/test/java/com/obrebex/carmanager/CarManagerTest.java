/*
 * Drives the app end to end under Robolectric. It starts from the launcher intent the package
 * manager reports and follows each started intent into the next activity. Helpers find list rows
 * and form inputs by view position, click menu items by their drawable ids, and confirm picker
 * dialogs with fixed values. The tests check list text, stored columns and chart rows, addressing
 * kinds by their index in MainActivity.KINDS; the default locale, which one test changes, is
 * restored after each test.
 */
package com.obrebex.carmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.obrebex.suscribingclasses.Expenses;
import com.obrebex.suscribingclasses.FillUp;
import com.obrebex.suscribingclasses.Services;
import com.obrebex.suscribingclasses.Vehicle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The app's jobs, each started from the launcher activity as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
public class CarManagerTest {

    /**
     * Captured when the test instance is built, before any test changes the locale.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** Starts the activity that the intent names. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        // Loads the activity class named in the intent's component and runs it through setup, so
        // it is created, started and resumed.
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    static Activity launcher() throws ClassNotFoundException {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Uses the launch intent the package manager resolves for this package instead of naming
        // MainActivity.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static List<String> rows(Activity a) {
        // Works for both ListActivity screens and ReportActivity's list, since all use this id.
        ListView list = a.findViewById(android.R.id.list);
        List<String> rows = new ArrayList<>();
        // String.valueOf turns a record bean into its toString, as the row shows it.
        for (int i = 0; i < list.getCount(); i++) rows.add(String.valueOf(list.getItemAtPosition(i)));
        return rows;
    }

    static Activity next(Activity from) throws ClassNotFoundException {
        // Reads the intent the shadow recorded as started by the given activity.
        return start(shadowOf(from).getNextStartedActivity());
    }

    static Activity click(Activity list, int position) throws ClassNotFoundException {
        shadowOf((ListView) list.findViewById(android.R.id.list)).performItemClick(position);
        return next(list);
    }

    /** Opens a new record's form from the launcher's row of its kind. */
    static Activity add(Activity launcher, int kind) throws ClassNotFoundException {
        Activity list = click(launcher, kind);
        // The add item's id is its drawable id, as RecordListActivity assigns it.
        shadowOf(list).clickMenuItem(android.R.drawable.ic_menu_add);
        return next(list);
    }

    /** The input of a form's field, by its place in order. */
    static View input(Activity form, int field) {
        ViewGroup content = form.findViewById(android.R.id.content);
        // The content view holds the ScrollView, whose child is the form layout. There, caption
        // and input alternate, so field n's input is child 2n + 1; field 3 is child 7.
        return ((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getChildAt(2 * field + 1);
    }

    static void type(Activity form, int field, String text) {
        ((EditText) input(form, field)).setText(text);
    }

    static void save(Activity form) {
        shadowOf(form).clickMenuItem(android.R.drawable.ic_menu_save);
        // Saving must finish the form, or the store did not run.
        assertTrue(form.isFinishing());
    }

    static void pick(Activity form, int field) {
        input(form, field).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Month 2 is March, so a date field becomes 2027-03-15 and a time field 09:30.
        if (dialog instanceof DatePickerDialog) ((DatePickerDialog) dialog).updateDate(2027, 2, 15);
        else ((TimePickerDialog) dialog).updateTime(9, 30);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work the dialog posted to the main thread so the button text is updated before
        // checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static Activity launcherWithTwoVehicles() throws ClassNotFoundException {
        Activity main = launcher();
        for (String car : new String[] {"Civic", "Golf"}) {
            // Kind 0 is Vehicle, and its field 0 holds the name the list rows show.
            Activity form = add(main, 0);
            type(form, 0, car);
            save(form);
        }
        return main;
    }

    @Test
    public void launcherListsEveryKindByCaption() throws Exception {
        List<String> english = rows(launcher());
        System.out.println("Launcher started: " + english);
        // English captions, in KINDS order.
        assertEquals(List.of("Vehicle", "Expense Type", "Service Type", "Expenses", "FillUp", "Services",
                "Trips", "Next services", "Expenses by Week", "Expenses by Month", "FillUp by Week",
                "FillUp by Month"), english);
        // Only the language code is checked by caption(), so "es" alone switches to the Spanish
        // captions.
        Locale.setDefault(new Locale("es"));
        assertEquals(List.of("Carro", "Tipo de Gasto", "Tipo de Servicio", "Gastos", "Gasolina",
                "Servicios", "Viajes", "Proximos Servicios", "Gastos por semana", "Gastos por mes",
                "Gasolina por semana", "Gasolina por mes"), rows(launcher()));
    }

    @Test
    public void everyKindAddsAnEmptyFormAndListsIt() throws Exception {
        Activity main = launcher();
        // Indexes 0 to 6 are the record kinds. On a fresh database, each list should then hold
        // exactly the one record just saved.
        for (int kind = 6; kind >= 0; kind--) { // the kinds referred to come later: no choices
            save(add(main, kind));
            assertEquals(1, rows(click(main, kind)).size());
        }
        // A Vehicle with every field empty lists as an empty string.
        assertEquals("", rows(click(main, 0)).get(0));
        try (Cursor c = Database.open(main).rawQuery("select vehicle, odometer from com_obrebex_suscribingclasses_FillUp", null)) {
            // FillUp was saved before any Vehicle existed, so its reference column is NULL, and
            // its empty number box stored 0.
            assertTrue(c.moveToFirst() && c.isNull(0) && c.getLong(1) == 0);
        }
    }

    @Test
    public void vehicleChangesAndDeletes() throws Exception {
        Activity main = launcherWithTwoVehicles();
        // Records list in id order, so row 0 is Civic.
        Activity form = click(click(main, 0), 0);
        assertEquals("Civic", ((EditText) input(form, 0)).getText().toString());
        type(form, 0, "Accord");
        type(form, 3, "2019");
        save(form);
        assertEquals(List.of("Accord", "Golf"), rows(click(main, 0)));
        // Row 1 is Golf; deleting it from its form leaves only the edited vehicle.
        shadowOf(click(click(main, 0), 1)).clickMenuItem(android.R.drawable.ic_menu_delete);
        assertEquals(List.of("Accord"), rows(click(main, 0)));
        // The value typed into field 3 survives a reload from the database.
        assertEquals("2019", ((EditText) input(click(click(main, 0), 0), 3)).getText().toString());
    }

    @Test
    public void serviceRefersToAVehicleWithADateAndATime() throws Exception {
        Activity main = launcherWithTwoVehicles();
        Activity form = add(main, 5);
        ((Spinner) input(form, 0)).setSelection(1);
        type(form, 2, "1200");
        // Fields 4 and 5 are picked through their dialogs, one taking a date and one a time.
        pick(form, 4);
        pick(form, 5);
        save(form);
        DateFormat date = DateFormat.getDateInstance();
        String day = date.format(new GregorianCalendar(2027, 2, 15).getTime());
        // The row joins the record's shown fields with two spaces, including the picked day
        // formatted as the form shows it.
        assertEquals(List.of("1200  0  " + day), rows(click(main, 5)));
        form = click(click(main, 5), 0);
        assertEquals("Golf", ((Spinner) input(form, 0)).getSelectedItem().toString());
        // The short time format shows only hour and minute, so the year and day here do not
        // matter.
        String time = DateFormat.getTimeInstance(DateFormat.SHORT).format(new GregorianCalendar(2027, 0, 1, 9, 30).getTime());
        assertEquals(time, ((android.widget.Button) input(form, 5)).getText().toString());
        try (Cursor c = Database.open(main).rawQuery("select vehicle from com_obrebex_suscribingclasses_Services", null)) {
            // The reference column stores the chosen record's id, 2 for Golf.
            assertTrue(c.moveToFirst() && c.getLong(0) == 2);
        }
    }

    @Test
    public void chartReportsSumEachWeekAndMonth() throws Exception {
        Activity main = launcher();
        SQLiteDatabase db = Database.open(main);
        // 2026-03-02 and 03-04 are in week 09 (UTC), 04-15 in week 15
        long[][] entries = {{1772452800000L, 10}, {1772625600000L, 20}, {1776254400000L, 5}};
        for (long[] entry : entries) {
            FillUp fillUp = new FillUp();
            fillUp.datefillup = new Date(entry[0]);
            fillUp.volume = entry[1];
            fillUp.save(db);
            Expenses expense = new Expenses();
            expense.dateExpense = new Date(entry[0]);
            expense.cost = entry[1];
            expense.save(db);
        }
        // Indexes 8 to 11 are the weekly and monthly Expenses reports, then the weekly and monthly
        // FillUp reports.
        for (int report = 8; report < 12; report++) {
            ViewGroup content = click(main, report).findViewById(android.R.id.content);
            ReportActivity.LineChart chart = (ReportActivity.LineChart) content.getChildAt(0);
            // Even indexes are the weekly reports.
            boolean week = report % 2 == 0;
            assertEquals(week ? "Weeks" : "Months", chart.domain);
            assertEquals(report < 10 ? "Expenses" : "FillUp", chart.range);
            // Entries in the same period add up: 10 + 20 = 30 in the first period and 5 in the
            // second, each labelled by its two-digit period.
            assertEquals(week ? "[[09, 30], [15, 5]]" : "[[03, 30], [04, 5]]", Arrays.deepToString(chart.rows.toArray()));
        }
    }

    @Test
    public void nextServicesListsThoseFromTheDayAfterTomorrowInDateOrder() throws Exception {
        Activity main = launcher();
        // With no services saved, the report lists nothing.
        assertEquals(List.of(), rows(click(main, 7)));
        SQLiteDatabase db = Database.open(main);
        Vehicle vehicle = new Vehicle();
        vehicle.car = "Civic";
        vehicle.Plate = "ABC123";
        vehicle.save(db);
        // The minute equals the day offset, so the services at 1, 3 and 7 days ahead show as
        // 12:01, 12:03 and 12:07; they are saved out of date order.
        for (int days : new int[] {7, 1, 3}) {
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 12);
            day.set(Calendar.MINUTE, days);
            day.add(Calendar.DAY_OF_MONTH, days);
            Services service = new Services();
            service.vehicle = vehicle;
            service.dateService = day.getTime();
            service.save(db);
        }
        // The service one day ahead is left out, and the other two come in date order.
        assertEquals(List.of("Civic  ABC123  12:03", "Civic  ABC123  12:07"), rows(click(main, 7)));
    }
}
