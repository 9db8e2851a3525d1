/*
 * Supplies Traditional Chinese text for the Default profile, with the same 27 keys as the zh
 * class: three profile display strings and 24 option help texts. For a zh_TW locale, getBundle
 * tries this class first, then BSpaceDefaultProfileResourceBundle_zh, then the base-name bundle if
 * one is present, and it links them as parents in that order. Because every key is defined here,
 * the zh values are never reached for this locale. Adding a key to only one of the two Chinese
 * classes would make zh_TW users see the zh text for it.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix, language then country, is what getBundle matches against the requested
 * locale. Instantiation goes through the implicit public no-argument constructor, and there are no
 * fields beyond the static table.
 */
public class BSpaceDefaultProfileResourceBundle_zh_TW
        extends
        ListResourceBundle {

    /**
     * Called by ListResourceBundle, not by application code, when the lookup table is first
     * needed. The result must be a two-column array of String keys and non-null values.
     */
    public Object[][] getContents () {
        // Hands back the static array directly with no copy. Its contents are read once per bundle
        // instance into a lookup table.
        return resources;
    }

    private static final Object[][] resources = {
            {"Default.longDescription" ,
                    "\u7368\u7acb\u5f0f Business Space \u74b0\u5883 (\u63a1\u7528 WebSphere \u6280\u8853) \u6703\u57f7\u884c\u60a8\u7684\u4f01\u696d\u61c9\u7528\u7a0b\u5f0f\u3002Business Space (\u63a1\u7528 WebSphere \u6280\u8853) \u662f\u5f9e\u672c\u8eab\u7684\u7ba1\u7406\u4e3b\u63a7\u53f0\u9032\u884c\u7ba1\u7406\uff0c\u800c\u4e14\u4e0d\u9700\u8207\u4efb\u4f55\u5176\u4ed6\u4f3a\u670d\u5668\u642d\u914d\u5373\u53ef\u55ae\u7368\u904b\u4f5c\u3002"} ,

            {"Default.name" ,
                    "Business Space (\u63a1\u7528 WebSphere \u6280\u8853)"} ,

            {"Default.shortDescription" ,
                    "\u7368\u7acb\u5f0f Business Space (\u63a1\u7528 WebSphere \u6280\u8853)"} ,

            {"bspaceAlreadyConfigured.help" ,
                    "\u5982\u679c\u5c07\u914d\u7f6e\u9078\u9805\u8a2d\u70ba true\uff0c\u5247\u5176\u6703\u6307\u51fa\u5148\u524d\u5df2\u914d\u7f6e WebSphere Business Space\u3002  \u9810\u8a2d\u503c\u662f true\u3002"} ,
            {"bspaceAlreadyDeployed.help" ,
                    "\u5982\u679c\u5c07\u914d\u7f6e\u9078\u9805\u8a2d\u70ba true\uff0c\u5247\u5176\u6703\u6307\u51fa\u5148\u524d\u5df2\u90e8\u7f72 WebSphere Business Space\u3002  \u9810\u8a2d\u503c\u70ba false\u3002"} ,
            {"bspaceSchemaName.help" ,
                    "\u6307\u5b9a\u8981\u7528\u65bc\u8cc7\u6599\u5eab\u914d\u7f6e\u671f\u9593\u7684 WebSphere Business Space \u7db1\u76ee\u540d\u7a31\u3002  \u5c0d\u5927\u90e8\u5206\u8cc7\u6599\u5eab\u985e\u578b\u4f86\u8aaa\uff0c\u9810\u8a2d\u503c\u662f IBMBUSSP\u3002"} ,
            {"bspacedbDesign.help" ,
                    "\u6307\u5b9a WebSphere Busienss Space \u8cc7\u6599\u5eab\u8a2d\u8a08\u6a94\u6848\u7684\u8def\u5f91\u3002"} ,
            {"configureBSpace.help" ,
                    "\u5982\u679c\u5c07\u914d\u7f6e\u9078\u9805\u8a2d\u70ba true\uff0c\u5247\u5176\u6703\u914d\u7f6e WebSphere Business Space\u3002  \u9810\u8a2d\u503c\u662f true\u3002"} ,

            {"dbConnectionLocation.help" ,
                    "\u6307\u5b9a\u5c07\u7528\u4f86\u914d\u7f6e WebSphere Business Space \u7684\u8cc7\u6599\u5eab\u7522\u54c1\u9a45\u52d5\u7a0b\u5f0f\u9023\u7dda\u4f4d\u7f6e\u3002"} ,
            {"dbDelayConfig.help" ,
                    "\u5982\u679c\u5c07\u914d\u7f6e\u9078\u9805\u8a2d\u70ba true\uff0c\u5247\u5176\u6703\u6307\u5b9a\u8981\u5ef6\u9072\u57f7\u884c WebSphere Business Space \u8cc7\u6599\u5eab Script\u3002  \u9810\u8a2d\u503c\u70ba false\u3002"} ,
            {"dbDriverType.help" ,
                    "\u6307\u5b9a\u5c07\u7528\u4f86\u914d\u7f6e WebSphere Business Space \u7684\u8cc7\u6599\u5eab\u7522\u54c1\u9a45\u52d5\u7a0b\u5f0f\u985e\u578b\u3002"} ,
            {"dbDriverVersion.help" ,
                    "\u6307\u5b9a\u5c07\u7528\u4f86\u914d\u7f6e WebSphere Business Space \u7684\u8cc7\u6599\u5eab\u7522\u54c1\u9a45\u52d5\u7a0b\u5f0f\u7248\u672c\u3002"} ,
            {"dbHostName.help" ,
                    "\u6307\u5b9a\u5c07\u7528\u4f86\u914d\u7f6e WebSphere Business Space \u7684\u8cc7\u6599\u5eab\u7522\u54c1\u4e3b\u6a5f\u540d\u7a31\u3002"} ,
            {"dbJDBCClasspath.help" ,
                    "\u6307\u5b9a\u5c07\u7528\u4f86\u914d\u7f6e WebSphere Business Space \u7684\u8cc7\u6599\u5eab\u7522\u54c1 JDBC \u9a45\u52d5\u7a0b\u5f0f\u8def\u5f91\u3002"} ,
            {"dbName.help" ,
                    "\u6307\u5b9a WebSphere Business Space \u8cc7\u6599\u5eab\u7684\u540d\u7a31\u3002  \u9810\u8a2d\u503c\u70ba BSPACE\u3002"} ,
            {"dbOutputScriptDir.help" ,
                    "\u6307\u5b9a\u8981\u8f38\u51fa WebSphere Business Space \u8cc7\u6599\u5eab Script \u7684\u76ee\u9304\u4f4d\u7f6e\u3002"} ,
            {"dbPassword.help" ,
                    "\u6307\u5b9a WebSphere Business Space \u7684\u8cc7\u6599\u5eab\u5bc6\u78bc\u3002"} ,
            {"dbServerPort.help" ,
                    "\u6307\u5b9a\u5c07\u7528\u4f86\u914d\u7f6e WebSphere Business Space \u7684\u8cc7\u6599\u5eab\u7522\u54c1\u4f3a\u670d\u5668\u57e0\u3002"} ,
            {"dbStorageGroup.help" ,
                    "\u6307\u5b9a\u5c07\u7528\u4f86\u914d\u7f6e WebSphere Business Space \u7684\u8cc7\u6599\u5eab\u7522\u54c1\u5132\u5b58\u9ad4\u7fa4\u7d44\u3002"} ,
            {"dbSubsystem.help" ,
                    "\u6307\u5b9a\u5c07\u7528\u4f86\u914d\u7f6e WebSphere Business Space \u7684\u8cc7\u6599\u5eab\u7522\u54c1\u5b50\u7cfb\u7d71\u540d\u7a31\u3002"} ,
            {"dbSysPassword.help" ,
                    "\u6307\u5b9a WebSphere Business Space \u7684\u8cc7\u6599\u5eab\u7cfb\u7d71\u5bc6\u78bc\u3002"} ,
            {"dbSysUserId.help" ,
                    "\u6307\u5b9a WebSphere Business Space \u7684\u8cc7\u6599\u5eab\u7cfb\u7d71\u4f7f\u7528\u8005\u540d\u7a31\u3002"} ,
            {"dbType.help" ,
                    "\u6307\u5b9a\u8981\u4f9b WebSphere Business Space \u4f7f\u7528\u7684\u8cc7\u6599\u5eab\u7522\u54c1\u3002  \u9810\u8a2d\u503c\u70ba Derby\u3002"} ,
            {"dbUserId.help" ,
                    "\u6307\u5b9a WebSphere Business Space \u7684\u8cc7\u6599\u5eab\u4f7f\u7528\u8005\u540d\u7a31\u3002"} ,

            {"webFormConfig.help" ,
                    "\u5982\u679c\u5c07\u914d\u7f6e\u9078\u9805\u8a2d\u70ba true\uff0c\u5247\u5176\u6703\u914d\u7f6e WebSphere Business Space \u8207 IBM Forms Server \u642d\u914d\u4f7f\u7528\u3002"} ,
            {"webFormHTTP.help" ,
                    "\u6307\u5b9a IBM Forms Server \u7684 HTTP \u8def\u5f91\u3002 "} ,
            {"webFormInstallRoot.help" ,
                    "\u6307\u5b9a IBM Forms Server \u7684\u5b89\u88dd\u4f4d\u7f6e\u3002"} ,
    };
}
