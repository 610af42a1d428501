/*
 * Fuel fill-up record for a vehicle, holding odometer, volume, cost, date and comments, each
 * labelled in six languages with a display order. FillUpByWeek and FillUpByMonth total volume
 * grouped on datefillup and do not read cost.
 */
package com.obrebex.suscribingclasses;

import com.obrebex.utilities.Characteristics;
import com.obrebex.utilities.Language;

import java.util.Date;

@Language(
    en = "FillUp",
    es = "Gasolina",
    fr = "Essence",
    de = "Benzin",
    it = "Benzina",
    pt = "Gasolina"
)
public class  FillUp extends MonaLisaBean {

    /**
     * Unlike in Expenses and Trip, the vehicle link here is not marked show.
     */
    @Characteristics(order = 2)
    @Language(
            en = "Vehicle",
            es = "Carro",
            fr = "Vehicule",
            de = "Auto",
            it = "Veicolo",
            pt = "Veiculo"
    )
    public Vehicle vehicle;

    /**
     * Stored as a whole number; the labels give miles in English and kilometres in Spanish.
     */
    @Characteristics(order = 3, show = true)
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
     * A long holding whole gallons or litres; this is the value the fill-up reports SUM.
     */
    @Characteristics(order = 4, show = true)
    @Language(
            en = "Volume Gall",
            es = "Volumen Li",
            fr = "Volume",
            de = "Volume",
            it = "Volumen",
            pt = "Volumen"
    )
    public long volume;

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
     * The reports read this as milliseconds since the epoch and divide it by 1000.
     */
    @Characteristics(order = 6, show = true)
    @Language(
            en = "Fill up date",
            es = "Fecha llenado",
            fr = "remplir la date",
            de = "füllen Sie Datum",
            it = "riempire data",
            pt = "encher data"
    )
    public Date datefillup;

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
