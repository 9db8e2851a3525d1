/*
 * Provides the Polish text for the three deployment manager template keys, and
 * ResourceBundle.getBundle selects this class for the "pl" language.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDmgrProfileTemplateResourceBundle_pl extends ListResourceBundle {

    /**
     * ListResourceBundle calls this lazily on the first lookup and caches the resulting map, so
     * the table is read once per bundle instance.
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
                         "Mened\u017cer wdra\u017cania produktu WebSphere Enterprise Service Bus"// Name
        },
        {
        "Dmgr.shortDescription",
                         "Profil mened\u017cera wdra\u017cania"// Short Description
        },
        {
        "Dmgr.longDescription",
                         "Mened\u017cer wdra\u017cania produktu WebSphere Enterprise Service Bus administruje serwerami stowarzyszonymi w obr\u0119bie jego kom\u00f3rki (czyli tymi, kt\u00f3re s\u0105 cz\u0119\u015bci\u0105 tej kom\u00f3rki)."// Long Description
        }
    };
}
