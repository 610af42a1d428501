/*
 * Lookup record naming a kind of service, with a Type marked show and a Description;
 * Services.serviceType refers to it.
 */
package com.obrebex.suscribingclasses;

import com.obrebex.utilities.Characteristics;
import com.obrebex.utilities.Language;

@Language(
    en = "Service Type",
    es = "Tipo de Servicio",
    fr = "Le type de service",
    de = "Service-Typ",
    it = "Tipo di servizio",
    pt = "Tipo de serviço"
)
public class ServiceType extends MonaLisaBean {

    /**
     * Carries the same labels as the class itself and is the only field here marked show.
     */
    @Characteristics(order = 2, show = true)
    @Language(
            en = "Service Type",
            es = "Tipo de Servicio",
            fr = "Le type de service",
            de = "Service-Typ",
            it = "Tipo di servizio",
            pt = "Tipo de serviço"
    )
    public String Type;

    /**
     * Free text, not marked show, ordered after Type.
     */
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
