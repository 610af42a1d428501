/*
 * Lookup record naming a kind of expense, with a Type marked show and a Description;
 * Expenses.expenseType refers to it.
 */
package com.obrebex.suscribingclasses;

import com.obrebex.utilities.Characteristics;
import com.obrebex.utilities.Language;

@Language(
    en = "Expense Type",
    es = "Tipo de Gasto",
    fr = "Type de despense",
    de = "Kosten Typ",
    it = "Tipo di spesa",
    pt = "Tipo de despesa"
)
public class ExpensesType extends MonaLisaBean {

    /**
     * The only field here marked show; order starts at 2, as in every other record class in this
     * package.
     */
    @Characteristics(order = 2, show = true)
    @Language(
            en = "Expense Type",
            es = "Tipo de Gasto",
            fr = "Type de despense",
            de = "Kosten Typ",
            it = "Tipo di spesa",
            pt = "Tipo de despesa"
    )
    public String Type;

    @Characteristics(order = 3)
    @Language(
            en = "Description",
            es = "Descripcion",
            fr = "Description",
            de = "Beschreibung",
            it = "Descrizione",
            pt = "Descrição"
    )
    public String Description;

}
