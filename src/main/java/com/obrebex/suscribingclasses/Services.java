/*
 * Service record for a vehicle and a service type, holding odometer, cost, service date, a
 * separate time of day and comments, each labelled in six languages with a display order.
 * NextServices joins it to Vehicle through the vehicle column and filters and sorts on
 * dateService.
 */
package com.obrebex.suscribingclasses;

import com.obrebex.utilities.Characteristics;
import com.obrebex.utilities.DateTimeSettings;
import com.obrebex.utilities.Language;

import java.util.Date;

@Language(
    en = "Services",
    es = "Servicios",
    fr = "Service",
    de = "Service",
    it = "Servizio",
    pt = "Serviço "
)
public class Services extends MonaLisaBean {

    /**
     * NextServices joins on s.vehicle = v.id, so the stored column holds the vehicle's id.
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

    @Characteristics(order = 3)
    @Language(
            en = "Service Type",
            es = "Tipo de Servicio",
            fr = "Le type de service",
            de = "Service-Typ",
            it = "Tipo di servizio",
            pt = "Tipo de serviço"
    )
    public ServiceType serviceType;

    @Characteristics(order = 4, show = true)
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
     * A long, so only whole currency units; the labels name a different currency in each language.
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
     * NextServices reads this as milliseconds, divides it by 1000 and formats it in local time.
     */
    @Characteristics(order = 6, show = true)
    @Language(
            en = "Service Date",
            es = "Fecha de servicio",
            fr = "Date de service",
            de = "Servicedatum",
            it = "Data di servizio",
            pt = "Data de serviço"
    )
    public Date dateService;

    /**
     * The only field in these record classes with DateTimeSettings, and its type is set to "time".
     */
    @Characteristics(order = 7)
    @Language(
            en = "Time",
            es = "Hora",
            fr = "Temps",
            de = "Zeit",
            it = "Tempo",
            pt = "Tempo"
    )
    @DateTimeSettings(
            type = "time"
    )
    public Date timeService;

    @Characteristics(order = 8)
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
