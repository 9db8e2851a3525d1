/*
 * Provides the Italian text for the three deployment manager template keys, and
 * ResourceBundle.getBundle loads this class for locales whose language is "it".
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDmgrProfileTemplateResourceBundle_it extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }

    /**
     * Keys must match the other locale bundles exactly, because a key absent here is looked up in
     * the parent bundle instead of failing at once.
     */
    private static final Object[][] resources = {

        /*
         * ************************************************************************
         * I Deployment Manager Templates
         * ************************************************************************
         */
        {
        "Dmgr.name",
                         "Deployment manager del WebSphere Enterprise Service Bus"// Name
        },
        {
        "Dmgr.shortDescription",
                         "Profilo del Deployment manager"// Short Description
        },
        {
        "Dmgr.longDescription",
                         "Un deployment manager del WebSphere Enterprise Service Bus amministra server che sono federati nella (che fanno parte della) sua cella."// Long Description
        }
    };

}
