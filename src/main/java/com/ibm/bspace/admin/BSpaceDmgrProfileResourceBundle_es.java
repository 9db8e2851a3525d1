package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * Spanish deployment manager bundle, chosen by the "_es" suffix. Missing keys fall back to the
 * base bundle.
 */
public class BSpaceDmgrProfileResourceBundle_es
        extends
        ListResourceBundle {

    public Object[][] getContents () {
        return resources;
    }

    private static final Object[][] resources = {
            {"Dmgr.longDescription" ,
                    "Un gestor de despliegue Business Space basado en la tecnolog\u00eda de WebSphere administra servidores federados en su celda (que forman parte de ella)."} ,
            {"Dmgr.name" , "Gestor de despliegue Business Space basado en la tecnolog\u00eda de WebSphere"} ,
            {"Dmgr.shortDescription" , "Gestor de despliegue Business Space basado en la tecnolog\u00eda de WebSphere"} ,
    };

}
