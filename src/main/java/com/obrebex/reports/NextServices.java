/*
 * Report listing upcoming services with vehicle name, plate and local time, earliest first; unlike
 * the other reports it carries no ChartType.
 */
package com.obrebex.reports;

import com.obrebex.utilities.Language;

@Language(
        en = "Next services",
        es = "Proximos Servicios",
        fr = "Suivant Service",
        de = "Nächste Service",
        it = "Prossimo Servizio",
        pt = "Proximo Servicio"
)
public class NextServices extends MonaLisaReport {

    public NextServices() {

        // Subtracting 86400 seconds moves each service back a day before the local dates are
        // compared, so a service tomorrow is left out and one in two days is kept.
        query = "select v.car, v.plate," +
                " strftime(\"%H:%M\",s.dateService/1000, 'unixepoch', 'localtime')" +
                " from com_obrebex_suscribingclasses_Services s, com_obrebex_suscribingclasses_Vehicle v" +
                " where s.vehicle = v.id" +
                " and strftime(\"%Y-%m-%d\",(s.dateService/1000 - 86400), 'unixepoch', 'localtime') > date('now','localtime')" +
                " order by s.dateService";
    }

}
