/*
 * Line-chart report that sums expense cost per week of the year, labelled in six languages; the
 * constructor only sets the inherited query.
 */
package com.obrebex.reports;

import com.obrebex.utilities.ChartType;
import com.obrebex.utilities.Language;

@Language(

        en = "Expenses by Week",
        es = "Gastos por semana",
        fr = "Despenses par semaine",
        de = "Kosten für woche",
        it = "Spese per settimana",
        pt = "Despesa por semana"
)
@ChartType(
        chart = "line"
)
public class ExpenseByWeek extends MonaLisaReport {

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

            en = "Expenses",
            es = "Gastos",
            fr = "Despenses",
            de = "Kosten",
            it = "Spese",
            pt = "Despesa"
    )
    public String range;

    public ExpenseByWeek() {

    // dateExpense holds milliseconds, so /1000 gives the seconds that 'unixepoch' needs. %W yields
    // a Monday-start week from 00 to 53 in UTC, and because the year is not grouped, the same week
    // number from different years adds into one sum.
    query = "select strftime(\"%W\",a.dateExpense/1000, 'unixepoch'), SUM(a.cost)" +
                    " from com_obrebex_suscribingclasses_Expenses a" +
                    " GROUP BY strftime(\"%W\",a.dateExpense/1000, 'unixepoch')";
        }

}
