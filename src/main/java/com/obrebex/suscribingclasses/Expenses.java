/*
 * Expense record tied to a vehicle and an expense type, with odometer, cost, date and comments,
 * each labelled in six languages with a display order. The weekly and monthly expense reports sum
 * cost grouped on dateExpense.
 */
package com.obrebex.suscribingclasses;

import com.obrebex.utilities.Characteristics;
import com.obrebex.utilities.Language;

import java.util.Date;

@Language(
    en = "Expenses",
    es = "Gastos",
    fr = "Despenses",
    de = "Kosten",
    it = "Spese",
    pt = "Despesa"
)
public class Expenses extends MonaLisaBean {

    /**
     * Links to a Vehicle record; in this class, show is set on this field, on cost and on
     * dateExpense.
     */
    @Characteristics(order = 2, show = true)
    @Language(
            en = "Vehicle",
            es = "Carro",
            fr = "Vehicule",
            de = "Auto",
            it = "Veicolo",
            pt = "Veiculo"
    )
    public Vehicle vehicle;

    @Characteristics(order = 3)
    @Language(
            en = "Expense Type",
            es = "Tipo de Gasto",
            fr = "Type de despense",
            de = "Kosten Typ",
            it = "Tipo di spesa",
            pt = "Tipo de despesa"
    )
    public ExpensesType expenseType;

    /**
     * A whole number; the English label names miles and the Spanish one kilometres, so the field
     * itself fixes no unit.
     */
    @Characteristics(order = 4)
    @Language(
            en = "Odometer Mi",
            es = "Odometro Km",
            fr = "Odometer Km",
            de = "Odometer Km",
            it = "Odometro",
            pt = "Odometro"
    )
    public long odometer;

    /**
     * Holds whole units only, being a long; the reports add these values with SUM.
     */
    @Characteristics(order = 5, show = true)
    @Language(
            en = "Cost Dollars",
            es = "Costo Pesos",
            fr = "Cout EU",
            de = "Kosten EU",
            it = "Costo",
            pt = "Custo"
    )
    public long cost;

    /**
     * The reports divide this column by 1000, treating it as milliseconds since the epoch.
     */
    @Characteristics(order = 6, show = true)
    @Language(
            en = "Expense Date",
            es = "Fecha de gasto",
            fr = "Date de depenses",
            de = "Kosten Datum",
            it = "Data di spesa",
            pt = "Data da despesa"
    )
    public Date dateExpense;

    @Characteristics(order = 7)
    @Language(
            en = "Comments",
            es = "Comentarios",
            fr = "Commentaires",
            de = "Kommentare",
            it = "Commenti",
            pt = "Comentarios"
    )
    public String Comments;
}
