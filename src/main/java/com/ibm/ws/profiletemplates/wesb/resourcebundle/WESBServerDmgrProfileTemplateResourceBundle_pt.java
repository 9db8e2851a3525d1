/*
 * Supplies the three deployment manager template strings for the "pt" language, and it is also the
 * parent bundle that a "pt_BR" lookup falls back to for any key that class lacks.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDmgrProfileTemplateResourceBundle_pt extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }

    /**
     * A row is {key, value}; a null key or value makes ListResourceBundle throw
     * NullPointerException when it first builds its map.
     */
    private static final Object[][] resources = {

        /*
         * ************************************************************************
         * I Deployment Manager Templates
         * ************************************************************************
         */
        {
        "Dmgr.name",
                         "WebSphere Enterprise Service Bus deployment manager" // Name
        },
        {
        "Dmgr.shortDescription",
                         "Enterprise service bus deployment manager" // Short Description
        },
        {
        "Dmgr.longDescription",
                         "A WebSphere Enterprise Service Bus deployment manager administers servers that are federated into (made a part of) its cell." // Long Description
        }
    };

}
