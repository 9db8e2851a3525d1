/*
 * Provides French text for the three Dmgr keys, used for an fr locale. getString returns the
 * doubled apostrophe in the long description as two characters. Only formatting the value through
 * MessageFormat turns it into a single apostrophe.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceDmgrProfileResourceBundle_fr
        extends
        ListResourceBundle {

    public Object[][] getContents () {
        return resources;
    }

    private static final Object[][] resources = {
            {"Dmgr.longDescription" ,
                    "Un Business Space reposant sur le gestionnaire de d\u00e9ploiement WebSphere permet d''administrer les serveurs f\u00e9d\u00e9r\u00e9s (int\u00e9gr\u00e9s) dans sa cellule."} ,
            {"Dmgr.name" , "Business Space reposant sur le gestionnaire de d\u00e9ploiement WebSphere"} ,
            {"Dmgr.shortDescription" , "Business Space reposant sur le gestionnaire de d\u00e9ploiement WebSphere"} ,
    };

}
