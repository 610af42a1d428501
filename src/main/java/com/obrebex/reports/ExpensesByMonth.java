/*
 * Line-chart report that sums expense cost per calendar month, labelled in six languages; the
 * constructor only sets the inherited query.
 */
package com.obrebex.reports;

import com.obrebex.utilities.ChartType;
import com.obrebex.utilities.Language;

@Language(

        en = "Expenses by Month",
        es = "Gastos por mes",
        fr = "Despenses par mois",
        de = "Kosten für Monat",
        it = "Spese per mese",
        pt = "Despesa por mes"
)
@ChartType(
        chart = "line"
)
public class ExpensesByMonth extends MonaLisaReport {

    /**
     * Labels the month column, which is the first query column.
     */
    @Language(

            en = "Months",
            es = "Meses",
            fr = "Mois",
            de = "Monat",
            it = "Mese",
            pt = "Mes"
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

    public ExpensesByMonth() {

        // Milliseconds divided by 1000 give Unix seconds, so 86400000 becomes 86400, which %m
        // turns into '01'. Months are taken in UTC and the year is not grouped, so every January
        // sums together.
        query = "select strftime(\"%m\",a.dateExpense/1000, 'unixepoch'), SUM(a.cost)" +
                " from com_obrebex_suscribingclasses_Expenses a" +
                " GROUP BY strftime(\"%m\",a.dateExpense/1000, 'unixepoch')";
    }

}
