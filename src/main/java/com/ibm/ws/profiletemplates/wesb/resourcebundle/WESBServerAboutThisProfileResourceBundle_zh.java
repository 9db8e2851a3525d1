/*
 * Gives Chinese labels for the profile field keys as a ListResourceBundle, with every value
 * written as Unicode escapes. Under the default ResourceBundle.Control it also sits in the lookup
 * chain of the zh_TW table. A key that zh_TW lacked would be answered from here before any base
 * bundle is tried.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

/**
 * Chosen for Chinese locales when no more specific bundle, such as one with a country or script
 * suffix, exists for the requested locale.
 */
public class WESBServerAboutThisProfileResourceBundle_zh extends ListResourceBundle {

    /**
     * Read once by the superclass, which copies the pairs into its own hash map.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static table unchanged, so every instance shares it.
        return resources;
    }


    /**
     * One row per key and label. The hex digits in the escapes are upper case in the first rows
     * and lower case in the later ones. Java accepts either, so the mix does not change any
     * string, and both forms may be used when editing.
     */
    private final static Object[][] resources = {
        	{ "appSchedulerServerName.description", "\u5E94\u7528\u7A0B\u5E8F\u8C03\u5EA6\u7A0B\u5E8F\u670D\u52A1\u5668\u540D\u79F0\uFF1A" },
            { "dbConnectionLocation.description", "\u6570\u636E\u5E93\u8FDE\u63A5\u4F4D\u7F6E\uFF1A" },
            { "cellName.description", "\u5355\u5143\u540D\u79F0\uFF1A" },
            { "adminUserName.description", "\u7BA1\u7406\u5B89\u5168\u6027\u7528\u6237\u540D\uFF1A" },
            { "nodeName.description", "\u8282\u70B9\u540D\uFF1A" },
            { "profileName.description", "\u6982\u8981\u6587\u4EF6\u540D\u79F0\uFF1A" },
            { "profilePath.description", "\u6982\u8981\u6587\u4EF6\u8DEF\u5F84\uFF1A" },
            { "federateLaterWESB.description", "\u7A0D\u540E\u8054\u5408\uFF08ESB\uFF09\uFF1A" },
			{ "topologyPattern.description", "\u62D3\u6251\u6A21\u5F0F\uFF1A" },
			{ "topologyRole.description", "\u62D3\u6251\u89D2\u8272\uFF1A" },
            { "enableAdminSecurity.description", "\u542F\u7528\u7BA1\u7406\u5B89\u5168\u6027\uFF08\u63A8\u8350\uFF09\uFF1A" },
            { "adminPassword.description", "\u7ba1\u7406\u5b89\u5168\u6027\u5bc6\u7801\uff1a" },
            { "dbCommonForME.description", "\u6d88\u606f\u4f20\u9012\u5f15\u64ce\u7684\u516c\u5171\u6570\u636e\u5e93\uff1a" },
            { "dbCreateNew.description", "\u521b\u5efa\u65b0\u6570\u636e\u5e93\uff1a" },
            { "dbDelayConfig.description", "\u6570\u636e\u5e93\u7684\u5ef6\u8fdf\u914d\u7f6e\uff1a" },
            { "dbDriverType.description", "\u6570\u636e\u5e93\u9a71\u52a8\u7a0b\u5e8f\u7c7b\u578b\uff1a" },
            { "dbHostName.description", "\u6570\u636e\u5e93\u4e3b\u673a\u540d\uff1a" },
            { "dbInstance.description", "\u6570\u636e\u5e93\u5b9e\u4f8b\uff1a" },
            { "dbJDBCClasspath.description", "\u6570\u636e\u5e93 JDBC \u7c7b\u8def\u5f84\uff1a" },
            { "dbLocation.description", "\u6570\u636e\u5e93\u4f4d\u7f6e\uff1a" },
            { "dbName.description", "\u6570\u636e\u5e93\u540d\u79f0\uff1a" },
            { "dbPassword.description", "\u6570\u636e\u5e93\u5bc6\u7801\uff1a" },
            { "dbSchemaName.description", "\u6570\u636e\u5e93\u6a21\u5f0f\u540d\u79f0\uff1a" },
            { "dbServerPort.description", "\u6570\u636e\u5e93\u670d\u52a1\u5668\u7aef\u53e3\uff1a" },
            { "dbStorageGroup.description", "\u6570\u636e\u5e93\u5b58\u50a8\u5668\u7ec4\uff1a" },
            { "dbType.description", "\u6570\u636e\u5e93\u7c7b\u578b\uff1a" },
            { "dbUserId.description", "\u6570\u636e\u5e93\u7528\u6237\u6807\u8bc6\uff1a" }
    };
              
}
