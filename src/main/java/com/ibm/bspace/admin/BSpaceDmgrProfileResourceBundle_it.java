/*
 * Provides Italian text for the three Dmgr keys, and getBundle chooses it for an it locale. All
 * values are plain ASCII. A key missing here would be looked up in the base class, which holds the
 * same three keys.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceDmgrProfileResourceBundle_it
        extends
        ListResourceBundle {

    public Object[][] getContents () {
        return resources;
    }

    private static final Object[][] resources = {
            {"Dmgr.longDescription" ,
                    "Un gestore distribuzione Business Space con tecnologia WebSphere gestisce i server che sono associati (che fanno parte) alla propria cella."} ,
            {"Dmgr.name" , "Gestore distribuzione Business Space con tecnologia WebSphere"} ,
            {"Dmgr.shortDescription" , "Gestore distribuzione Business Space con tecnologia WebSphere"} ,
    };

}
