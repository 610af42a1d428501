/*
 * Vehicle record that the other record classes link to, holding a name, make, model, year, plate
 * and comments, each labelled in six languages with a display order. NextServices selects car and
 * plate from its table and matches Services rows on its id.
 */
package com.obrebex.suscribingclasses;

import com.obrebex.utilities.Characteristics;
import com.obrebex.utilities.Language;

@Language(
    en = "Vehicle",
    es = "Carro",
    fr = "Vehicule",
    de = "Auto",
    it = "Veicolo",
    pt = "Veiculo"
)
public class Vehicle extends MonaLisaBean {

    /**
     * Marked show together with Model; NextServices returns it as its first column.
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
    public String car;

    @Characteristics(order = 3)
    @Language(
            en = "Make",
            es = "Marca",
            fr = "Marque",
            de = "Marke",
            it = "Marca",
            pt = "Marca"
    )
    public String Make;

    @Characteristics(order = 4, show = true)
    @Language(
            en = "Model",
            es = "Modelo",
            fr = "Modele",
            de = "Modell",
            it = "Modello",
            pt = "Modelo"
    )
    public String Model;

    @Characteristics(order = 5)
    @Language(
            en = "Year",
            es = "Año",
            fr = "Annee",
            de = "Jahr",
            it = "Anno",
            pt = "Ano"
    )
    public long Year;

    /**
     * NextServices selects this as v.plate, which works because SQLite matches column names
     * without regard to case.
     */
    @Characteristics(order = 6)
    @Language(
            en = "Plate",
            es = "Placa",
            fr = "Plaque",
            de = "Platte",
            it = "Piastra",
            pt = "Placa"
    )
    public String Plate;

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
