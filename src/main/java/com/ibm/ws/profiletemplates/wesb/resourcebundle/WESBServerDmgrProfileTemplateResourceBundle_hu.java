/*
 * Supplies the Hungarian text for three deployment manager profile template keys through the
 * standard ListResourceBundle lookup, and ResourceBundle.getBundle selects this class when the
 * requested locale's language is "hu".
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDmgrProfileTemplateResourceBundle_hu extends ListResourceBundle {

    /**
     * ListResourceBundle calls this on the first lookup to build its key map; each row is a {key,
     * value} pair, and neither element may be null.
     */
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = {

        /*
         * ************************************************************************
         * I Deployment Manager Templates
         * ************************************************************************
         */
        {
        "Dmgr.name",
                         "WebSphere Enterprise Service Bus telep\u00edt\u00e9skezel\u0151"// Name
        },
        {
        "Dmgr.shortDescription",
                         "Telep\u00edt\u00e9skezel\u0151i profil"// Short Description
        },
        {
        "Dmgr.longDescription",
                         "A WebSphere Enterprise Service Bus telep\u00edt\u00e9skezel\u0151 adminisztr\u00e1lja a kiszolg\u00e1l\u00f3kat, amelyek a cell\u00e1ba vannak egyes\u00edtve (a cella r\u00e9szei lettek)."// Long Description
        }
    };

}
