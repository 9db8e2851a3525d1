/*
 * Supplies the deployment manager template strings for Locale "zh"/"TW", and getBundle tries this
 * class before its "zh" parent.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDmgrProfileTemplateResourceBundle_zh_TW extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }

    /**
     * All three keys are defined here, so a lookup such as getString("Dmgr.name") with a zh_TW
     * locale is answered by this class and the "zh" values are not used for these keys.
     */
    private static final Object[][] resources = {

        /*
         * ************************************************************************
         * I Deployment Manager Templates
         * ************************************************************************
         */
        {
        "Dmgr.name",
                         "WebSphere Enterprise Service Bus \u90E8\u7F72\u7BA1\u7406\u7A0B\u5F0F"// Name
        },
        {
        "Dmgr.shortDescription",
                         "\u90E8\u7F72\u7BA1\u7406\u7A0B\u5F0F\u8A2D\u5B9A\u6A94"// Short Description
        },
        {
        "Dmgr.longDescription",
                         "WebSphere Enterprise Service Bus \u90E8\u7F72\u7BA1\u7406\u7A0B\u5F0F\u53EF\u7BA1\u7406\u806F\u5408\u5230 (\u7D0D\u5165) \u5176 Cell \u7684\u4F3A\u670D\u5668\u3002"// Long Description
        }
    };

}
