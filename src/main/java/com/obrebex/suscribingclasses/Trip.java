/*
 * Trip record for a vehicle: a purpose, then departure date, odometer and place, then the same
 * three for arrival, each labelled in six languages with a display order. Vehicle, Purpose and
 * dateDeparture are the fields marked show; the rest use the annotation's default.
 */
package com.obrebex.suscribingclasses;

import com.obrebex.utilities.Characteristics;
import com.obrebex.utilities.Language;

import java.util.Date;

@Language(
    en = "Trips",
    es = "Viajes",
    fr = "Voyage",
    de = "Reise",
    it = "Viaggio",
    pt = "Viagem "
)
public class Trip extends MonaLisaBean{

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

    /**
     * Free text, and one of the three fields marked show.
     */
    @Characteristics(order = 3, show = true)
    @Language(
            en = "Purpose",
            es = "Proposito",
            fr = "But",
            de = "Zweck",
            it = "Scopo",
            pt = "Proposito"

    )
    public String Purpose;

    /**
     * A Date with no DateTimeSettings, unlike Services.timeService.
     */
    @Characteristics(order = 4, show = true)
    @Language(
            en = "Date Departure",
            es = "Fecha Salida",
            fr = "Date de départ ",
            de = "Abreisedatum",
            it = "Data di partenza",
            pt = "Data de partida "
    )
    public Date dateDeparture;


    /**
     * Pairs with odoArrival; both are longs and the field fixes no unit, since the English labels
     * say miles and the Spanish ones kilometres.
     */
    @Characteristics(order = 5)
    @Language(
            en = "Odometer Departure Mi",
            es = "Odometro al salir Km",
            fr = "depature odomètre",
            de = "Kilometerzähler depature",
            it = "Depature contachilometri",
            pt = "Depature odômetro "

    )
    public long odoDeparture;


    /**
     * A plain text place name, not a link to another record as vehicle is.
     */
    @Characteristics(order = 6)
    @Language(
            en = "Location Departure",
            es = "Lugar de Salida",
            fr = "lieu de départ",
            de = "Ort der Abreise",
            it = "Posizione di partenza",
            pt = "Local de partida"
    )
    public String locationDeparture;

    /**
     * Arrival date, ordered right after the departure group.
     */
    @Characteristics(order = 7)
    @Language(
            en = "Date Arrival",
            es = "Fecha Llegada",
            fr = "Date d'arrivée ",
            de = "Anreisedatum",
            it = "Data di arrivo",
            pt = "Data de chegada"

    )
    public Date dateArrival;


    /**
     * Odometer reading at arrival, in the same units as odoDeparture.
     */
    @Characteristics(order = 8)
    @Language(
            en = "Odometer Arrival Mi",
            es = "Odometro al llegar Km",
            fr = "Arrivée odomètre",
            de = "Kilometerzähler Ankunft ",
            it = "Arrivo contachilometri ",
            pt = "Chegada odômetro "

    )
    public long odoArrival;


    /**
     * The last field, with order 9, the highest order in any of these record classes.
     */
    @Characteristics(order = 9)
    @Language(
            en = "Location Arrival",
            es = "Lugar de llegada",
            fr = "Lieu d'arrivée",
            de = "Ankunftsort",
            it = "Posizione di arrivo",
            pt = "Local de chegada"
    )
    public String locationArrival;
}
