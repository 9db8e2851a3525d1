/*
 * Supplies Simplified Chinese text for the Default profile: three display strings (Default.name,
 * Default.shortDescription, Default.longDescription) and 24 help texts whose keys are an option
 * name plus ".help", 27 entries in all. ResourceBundle.getBundle picks this class for a zh locale
 * under the base name com.ibm.bspace.admin.BSpaceDefaultProfileResourceBundle. On the first
 * lookup, ListResourceBundle calls getContents once and copies the pairs into its own key table,
 * and getString then answers from that table. The zh_TW class of the same base name lists the same
 * 27 keys and has this class in its parent chain, so a key missing there would be answered from
 * here.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own. Being a public ListResourceBundle subclass with the implicit public
 * no-argument constructor lets getBundle create it by reflection from its name, so the _zh suffix
 * is what ties it to the locale and cannot be renamed without breaking the lookup.
 */
public class BSpaceDefaultProfileResourceBundle_zh
        extends
        ListResourceBundle {

    /**
     * Hands ListResourceBundle the key/value pairs. Each inner array must be exactly {String key,
     * value}, and a null key or value makes the table load fail with NullPointerException.
     */
    public Object[][] getContents () {
        // Returns the shared static array itself rather than a copy, so any caller that changed it
        // would change what later bundle loads see.
        return resources;
    }

    private static final Object[][] resources = {
            {"Default.longDescription" ,
                    "\u57fa\u4e8e WebSphere \u73af\u5883\u7684\u72ec\u7acb Business Space \u8fd0\u884c\u4f01\u4e1a\u5e94\u7528\u7a0b\u5e8f\u3002\u57fa\u4e8e WebSphere \u7684 Business Space \u53ef\u4ece\u5b83\u81ea\u5df1\u7684\u7ba1\u7406\u63a7\u5236\u53f0\u4e2d\u8fdb\u884c\u7ba1\u7406\uff0c\u5e76\u4e14\u72ec\u7acb\u4e8e\u6240\u6709\u5176\u4ed6\u670d\u52a1\u5668\u8fdb\u884c\u5de5\u4f5c\u3002"} ,

            {"Default.name" ,
                    "\u57fa\u4e8e WebSphere \u7684 Business Space"} ,

            {"Default.shortDescription" ,
                    "\u57fa\u4e8e WebSphere \u7684\u72ec\u7acb Business Space"} ,

            {"bspaceAlreadyConfigured.help" ,
                    "\u5982\u679c\u8be5\u914d\u7f6e\u9009\u9879\u8bbe\u7f6e\u4e3a true\uff0c\u90a3\u4e48\u8868\u793a\u4e4b\u524d\u5df2\u914d\u7f6e\u4e86 WebSphere Business Space\u3002  \u7f3a\u7701\u503c\u4e3a true\u3002"} ,
            {"bspaceAlreadyDeployed.help" ,
                    "\u5982\u679c\u8be5\u914d\u7f6e\u9009\u9879\u8bbe\u7f6e\u4e3a true\uff0c\u90a3\u4e48\u8868\u793a\u4e4b\u524d\u5df2\u90e8\u7f72\u4e86 WebSphere Business Space\u3002  \u7f3a\u7701\u503c\u4e3a false\u3002"} ,
            {"bspaceSchemaName.help" ,
                    "\u6307\u5b9a\u8981\u5728\u6570\u636e\u5e93\u914d\u7f6e\u671f\u95f4\u4f7f\u7528\u7684 WebSphere Business Space \u6a21\u5f0f\u540d\u79f0\u3002  \u5bf9\u4e8e\u5927\u591a\u6570\u6570\u636e\u5e93\u7c7b\u578b\uff0c\u7f3a\u7701\u503c\u4e3a IBMBUSSP\u3002"} ,
            {"bspacedbDesign.help" ,
                    "\u6307\u5b9a\u6307\u5411 WebSphere Busienss Space \u6570\u636e\u5e93\u8bbe\u8ba1\u6587\u4ef6\u7684\u8def\u5f84\u3002"} ,
            {"configureBSpace.help" ,
                    "\u5982\u679c\u8be5\u914d\u7f6e\u9009\u9879\u8bbe\u7f6e\u4e3a true\uff0c\u90a3\u4e48\u5c06\u914d\u7f6e WebSphere Business Space\u3002  \u7f3a\u7701\u503c\u4e3a true\u3002"} ,

            {"dbConnectionLocation.help" ,
                    "\u6307\u5b9a\u5c06\u4e0e WebSphere Business Space \u4e00\u8d77\u914d\u7f6e\u7684\u6570\u636e\u5e93\u4ea7\u54c1\u7684\u9a71\u52a8\u7a0b\u5e8f\u8fde\u63a5\u4f4d\u7f6e\u3002"} ,
            {"dbDelayConfig.help" ,
                    "\u5982\u679c\u8be5\u914d\u7f6e\u9009\u9879\u8bbe\u7f6e\u4e3a true\uff0c\u90a3\u4e48\u6307\u5b9a\u5ef6\u8fdf\u6267\u884c WebSphere Business Space \u6570\u636e\u5e93\u811a\u672c\u3002  \u7f3a\u7701\u503c\u4e3a false\u3002"} ,
            {"dbDriverType.help" ,
                    "\u6307\u5b9a\u5c06\u4e0e WebSphere Business Space \u4e00\u8d77\u914d\u7f6e\u7684\u6570\u636e\u5e93\u4ea7\u54c1\u7684\u9a71\u52a8\u7a0b\u5e8f\u7c7b\u578b\u3002"} ,
            {"dbDriverVersion.help" ,
                    "\u6307\u5b9a\u5c06\u4e0e WebSphere Business Space \u4e00\u8d77\u914d\u7f6e\u7684\u6570\u636e\u5e93\u4ea7\u54c1\u7684\u9a71\u52a8\u7a0b\u5e8f\u7248\u672c\u3002"} ,
            {"dbHostName.help" ,
                    "\u6307\u5b9a\u5c06\u4e0e WebSphere Business Space \u4e00\u8d77\u914d\u7f6e\u7684\u6570\u636e\u5e93\u4ea7\u54c1\u7684\u4e3b\u673a\u540d\u3002"} ,
            {"dbJDBCClasspath.help" ,
                    "\u6307\u5b9a\u5c06\u4e0e WebSphere Business Space \u4e00\u8d77\u914d\u7f6e\u7684\u6570\u636e\u5e93\u4ea7\u54c1\u7684 JDBC \u9a71\u52a8\u7a0b\u5e8f\u7684\u8def\u5f84\u3002"} ,
            {"dbName.help" ,
                    "\u6307\u5b9a WebSphere Business Space \u6570\u636e\u5e93\u7684\u540d\u79f0\u3002  \u7f3a\u7701\u503c\u4e3a BSPACE\u3002"} ,
            {"dbOutputScriptDir.help" ,
                    "\u6307\u5b9a\u8f93\u51fa WebSphere Business Space \u6570\u636e\u5e93\u811a\u672c\u7684\u76ee\u5f55\u4f4d\u7f6e\u3002"} ,
            {"dbPassword.help" ,
                    "\u6307\u5b9a WebSphere Business Space \u7684\u6570\u636e\u5e93\u5bc6\u7801\u3002"} ,
            {"dbServerPort.help" ,
                    "\u6307\u5b9a\u5c06\u4e0e WebSphere Business Space \u4e00\u8d77\u914d\u7f6e\u7684\u6570\u636e\u5e93\u4ea7\u54c1\u7684\u670d\u52a1\u5668\u7aef\u53e3\u3002"} ,
            {"dbStorageGroup.help" ,
                    "\u6307\u5b9a\u5c06\u4e0e WebSphere Business Space \u4e00\u8d77\u914d\u7f6e\u7684\u6570\u636e\u5e93\u4ea7\u54c1\u7684\u5b58\u50a8\u5668\u7ec4\u3002"} ,
            {"dbSubsystem.help" ,
                    "\u6307\u5b9a\u5c06\u4e0e WebSphere Business Space \u4e00\u8d77\u914d\u7f6e\u7684\u6570\u636e\u5e93\u4ea7\u54c1\u7684\u5b50\u7cfb\u7edf\u540d\u79f0\u3002"} ,
            {"dbSysPassword.help" ,
                    "\u6307\u5b9a WebSphere Business Space \u7684\u6570\u636e\u5e93\u7cfb\u7edf\u5bc6\u7801\u3002"} ,
            {"dbSysUserId.help" ,
                    "\u6307\u5b9a WebSphere Business Space \u7684\u6570\u636e\u5e93\u7cfb\u7edf\u7528\u6237\u540d\u3002"} ,
            {"dbType.help" ,
                    "\u6307\u5b9a WebSphere Business Space \u8981\u4f7f\u7528\u7684\u6570\u636e\u5e93\u4ea7\u54c1\u3002  \u7f3a\u7701\u503c\u4e3a Derby\u3002"} ,
            {"dbUserId.help" ,
                    "\u6307\u5b9a WebSphere Business Space \u7684\u6570\u636e\u5e93\u7528\u6237\u540d\u3002"} ,

            {"webFormConfig.help" ,
                    "\u5982\u679c\u8be5\u914d\u7f6e\u9009\u9879\u8bbe\u7f6e\u4e3a true\uff0c\u90a3\u4e48\u5c06 WebSphere Business Space \u914d\u7f6e\u4e3a\u4e0e IBM Forms Server \u534f\u540c\u4f7f\u7528\u3002"} ,
            {"webFormHTTP.help" ,
                    "\u6307\u5b9a\u6307\u5411 IBM Forms Server \u7684 HTTP \u8def\u5f84\u3002 "} ,
            {"webFormInstallRoot.help" ,
                    "\u6307\u5b9a IBM Forms Server \u7684\u5b89\u88c5\u4f4d\u7f6e\u3002"} ,
    };
}
