/*
 * Provides the Korean text for the three deployment manager template keys, which
 * ListResourceBundle returns once getBundle resolves a "ko" locale to this class.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDmgrProfileTemplateResourceBundle_ko extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }

    /**
     * Each inner array must hold exactly a String key and then its value; ListResourceBundle
     * builds its lookup map from these rows, so if a key were repeated only the later value would
     * remain.
     */
    private static final Object[][] resources = {

        /*
         * ************************************************************************
         * I Deployment Manager Templates
         * ************************************************************************
         */
        {
        "Dmgr.name",
                         "WebSphere Enterprise Service Bus Deployment Manager"// Name
        },
        {
        "Dmgr.shortDescription",
                         "Deployment Manager \ud504\ub85c\ud30c\uc77c"// Short Description
        },
        {
        "Dmgr.longDescription",
                         "WebSphere Enterprise Service Bus Deployment Manager\ub294 \uc140\ub85c \uc5f0\ud569(\uc140\uc758 \ud30c\ud2b8\ub85c \uad6c\uc131)\ub418\ub294 \uc11c\ubc84\ub97c \uad00\ub9ac\ud569\ub2c8\ub2e4."// Long Description
        }
    };

}
