package com.obrebex.carmanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The app's jobs, each started from the launcher activity as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
public class CarManagerTest {

    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** Starts the activity that the intent names. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    static Activity launcher() throws ClassNotFoundException {
        android.content.Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    static List<String> rows(Activity a) {
        ListView list = a.findViewById(android.R.id.list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) rows.add(String.valueOf(list.getItemAtPosition(i)));
        return rows;
    }

    @Test
    public void launcherListsEveryKindByCaption() throws Exception {
        List<String> english = rows(launcher());
        System.out.println("Launcher started: " + english);
        assertEquals(List.of("Vehicle", "Expense Type", "Service Type", "Expenses", "FillUp", "Services",
                "Trips", "Next services", "Expenses by Week", "Expenses by Month", "FillUp by Week",
                "FillUp by Month"), english);
        Locale.setDefault(new Locale("es"));
        assertEquals(List.of("Carro", "Tipo de Gasto", "Tipo de Servicio", "Gastos", "Gasolina",
                "Servicios", "Viajes", "Proximos Servicios", "Gastos por semana", "Gastos por mes",
                "Gasolina por semana", "Gasolina por mes"), rows(launcher()));
    }
}
