/*
 * Supplies the deployment manager template strings for the "zh" language; getBundle also makes
 * this class the parent of the "zh_TW" bundle, so it answers any key that class does not define.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDmgrProfileTemplateResourceBundle_zh extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }

    /**
     * Each row pairs a key with its display text, and row order does not matter because lookups go
     * through a map keyed by the first element.
     */
    private static final Object[][] resources = {

        /*
         * ************************************************************************
         * I Deployment Manager Templates
         * ************************************************************************
         */
        {
        "Dmgr.name",
                         "WebSphere Enterprise Service Bus Deployment manager" // Name
        },
        {
        "Dmgr.shortDescription",
                         "Deployment Manager \u6982\u8981\u6587\u4ef6" // Short Description
        },
        {
        "Dmgr.longDescription",
                         "WebSphere Enterprise Service Bus Deployment Manager \u7ba1\u7406\u8054\u5408\u5230\u5b83\u7684\u5355\u5143\u4e2d\u7684\u670d\u52a1\u5668\uff08\u4f7f\u4e4b\u6210\u4e3a\u5355\u5143\u7684\u4e00\u90e8\u5206\uff09\u3002" // Long Description
        }
    };
}
