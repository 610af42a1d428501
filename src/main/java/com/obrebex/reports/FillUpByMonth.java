/*
 * Line-chart report that sums fuel volume per calendar month from fill-up rows, labelled in six
 * languages.
 */
package com.obrebex.reports;

import com.obrebex.utilities.ChartType;
import com.obrebex.utilities.Language;

@Language(

        en = "FillUp by Month",
        es = "Gasolina por mes",
        fr = "Essence par mois",
        de = "Benzin für Monat",
        it = "Benzina per mese",
        pt = "Gasolina por mes"
)
@ChartType(
        chart = "line"
)
public class FillUpByMonth extends MonaLisaReport {

    @Language(

            en = "Months",
            es = "Meses",
            fr = "Mois",
            de = "Monat",
            it = "Mese",
            pt = "Mes"
    )
    public String domain;

    /**
     * Labels the second query column, the summed volume.
     */
    @Language(

            en = "FillUp",
            es = "Gasolina",
            fr = "Essence",
            de = "Benzin",
            it = "Benzina",
            pt = "Gasolina"
    )
    public String range;

    public FillUpByMonth() {

        // datefillup is in milliseconds, so it is divided by 1000 before 'unixepoch'. %m gives
        // '01' to '12' in UTC, and because only the month is the key, the same month of all years
        // adds into one SUM(volume).
        query = "select strftime(\"%m\",a.datefillup/1000, 'unixepoch'), SUM(a.volume)" +
                " from com_obrebex_suscribingclasses_FillUp a" +
                " GROUP BY strftime(\"%m\",a.datefillup/1000, 'unixepoch')";
    }

}
