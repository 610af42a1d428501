/*
 * Line-chart report that sums fuel volume per week of the year from fill-up rows, labelled in six
 * languages.
 */
package com.obrebex.reports;

import com.obrebex.utilities.ChartType;
import com.obrebex.utilities.Language;

@Language(

        en = "FillUp by Week",
        es = "Gasolina por semana",
        fr = "Essence par semaine",
        de = "Benzin für woche",
        it = "Benzina per settimana",
        pt = "Gasolina por semana"
)
@ChartType(
        chart = "line"
)
public class FillUpByWeek extends MonaLisaReport {

    /**
     * Labels the first query column, the week number.
     */
    @Language(

            en = "Weeks",
            es = "Semanas",
            fr = "Semaine",
            de = "Woche",
            it = "Settimana",
            pt = "Semana"
    )
    public String domain;

    @Language(

            en = "FillUp",
            es = "Gasolina",
            fr = "Essence",
            de = "Benzin",
            it = "Benzina",
            pt = "Gasolina"
    )
    public String range;

    public FillUpByWeek() {

        // datefillup is divided by 1000 to turn milliseconds into the seconds that 'unixepoch'
        // reads. %W numbers Monday-start weeks from 00 to 53 in UTC, and equal week numbers from
        // different years share one total.
        query = "select strftime(\"%W\",a.datefillup/1000, 'unixepoch'), SUM(a.volume)" +
                " from com_obrebex_suscribingclasses_FillUp a" +
                " GROUP BY strftime(\"%W\",a.datefillup/1000, 'unixepoch')";
    }

}
