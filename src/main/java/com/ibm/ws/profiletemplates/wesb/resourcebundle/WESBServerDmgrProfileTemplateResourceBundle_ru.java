/*
 * Supplies the Russian text for the deployment manager template name and its short and long
 * descriptions, and ResourceBundle.getBundle resolves it for the "ru" language.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDmgrProfileTemplateResourceBundle_ru extends ListResourceBundle {

    /**
     * Returns the class-wide table; ListResourceBundle turns it into a map on first use and then
     * answers getString and getObject from that map.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * Keys are case-sensitive and must equal those used by callers and by the other locale
     * bundles, for example "Dmgr.longDescription"; if no bundle in the chain defines a key, the
     * lookup ends in MissingResourceException.
     */
    private static final Object[][] resources = {

        /*
         * ************************************************************************
         * I Deployment Manager Templates
         * ************************************************************************
         */
        {
        "Dmgr.name",
                         "\u0410\u0434\u043C\u0438\u043D\u0438\u0441\u0442\u0440\u0430\u0442\u043E\u0440 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F WebSphere Enterprise Service Bus" // Name
        },
        {
        "Dmgr.shortDescription",
                         "\u041F\u0440\u043E\u0444\u0430\u0439\u043B \u0430\u0434\u043C\u0438\u043D\u0438\u0441\u0442\u0440\u0430\u0442\u043E\u0440\u0430 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F" // Short Description
        },
        {
        "Dmgr.longDescription",
                         "\u0410\u0434\u043C\u0438\u043D\u0438\u0441\u0442\u0440\u0430\u0442\u043E\u0440 \u0440\u0430\u0437\u0432\u0435\u0440\u0442\u044B\u0432\u0430\u043D\u0438\u044F WebSphere Enterprise Service Bus \u0443\u043F\u0440\u0430\u0432\u043B\u044F\u0435\u0442 \u0441\u0435\u0440\u0432\u0435\u0440\u0430\u043C\u0438, \u0432\u0445\u043E\u0434\u044F\u0449\u0438\u043C\u0438 \u0432 \u0441\u043E\u0441\u0442\u0430\u0432 \u0435\u0433\u043E \u044F\u0447\u0435\u0439\u043A\u0438." // Long Description
        }
    };
}
