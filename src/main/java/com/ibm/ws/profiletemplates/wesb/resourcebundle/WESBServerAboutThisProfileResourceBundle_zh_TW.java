/*
 * Provides Chinese labels for the zh_TW locale, keyed by the same ".description" names as the
 * other language tables and written mostly as Unicode escapes. This table defines every key that
 * the zh table defines, so lookups through a zh_TW bundle are answered here and never reach the zh
 * values.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

/**
 * The default ResourceBundle.Control finds this class only if its name ends in _zh_TW, with
 * lower-case language and upper-case country in that order.
 */
public class WESBServerAboutThisProfileResourceBundle_zh_TW extends ListResourceBundle {

    /**
     * ListResourceBundle reads this into its map when the bundle is first queried.
     */
    @Override
    public Object[][] getContents() {
        return resources;
    }


    /**
     * Some values keep plain Latin text beside the escapes, such as "Cell " with its trailing
     * space, "JDBC" and "ID". Those characters are stored exactly as typed, so spacing edits here
     * show up directly in the labels.
     */
    private final static Object[][] resources = {
        	{ "appSchedulerServerName.description", "\u61C9\u7528\u7A0B\u5F0F\u6392\u7A0B\u5668\u4F3A\u670D\u5668\u540D\u7A31\uFF1A" },
        	{ "dbConnectionLocation.description", "\u8CC7\u6599\u5EAB\u9023\u7DDA\u4F4D\u7F6E\uFF1A" },
        	{ "cellName.description", "Cell \u540D\u7A31\uFF1A" },
            { "adminUserName.description", "\u7BA1\u7406\u5B89\u5168\u4F7F\u7528\u8005\u540D\u7A31\uFF1A" },
            { "nodeName.description", "\u7BC0\u9EDE\u540D\u7A31\uFF1A" },
            { "profileName.description", "\u8A2D\u5B9A\u6A94\u540D\u7A31\uFF1A" },
            { "profilePath.description", "\u8A2D\u5B9A\u6A94\u8DEF\u5F91\uFF1A" },
            { "federateLaterWESB.description", "\u7A0D\u5F8C\u806F\u5408 (ESB)\uFF1A" },
			{ "topologyPattern.description", "\u62D3\u8E7C\u578B\u6A23\uFF1A" },
			{ "topologyRole.description", "\u62D3\u8E7C\u89D2\u8272\uFF1A" },
            { "enableAdminSecurity.description", "\u555F\u7528\u7BA1\u7406\u5B89\u5168 (\u5EFA\u8B70)\uFF1A" },
            { "adminPassword.description", "\u7ba1\u7406\u5b89\u5168\u5bc6\u78bc\uff1a" },
            { "dbCommonForME.description", "\u7528\u65bc\u50b3\u8a0a\u5f15\u64ce\u7684\u5171\u7528\u8cc7\u6599\u5eab\uff1a" },
            { "dbCreateNew.description", "\u5efa\u7acb\u65b0\u8cc7\u6599\u5eab\uff1a" },
            { "dbDelayConfig.description", "\u5ef6\u9072\u8cc7\u6599\u5eab\u914d\u7f6e\uff1a" },
            { "dbDriverType.description", "\u8cc7\u6599\u5eab\u9a45\u52d5\u7a0b\u5f0f\u985e\u578b\uff1a" },
            { "dbHostName.description", "\u8cc7\u6599\u5eab\u4e3b\u6a5f\u540d\u7a31\uff1a" },
            { "dbInstance.description", "\u8cc7\u6599\u5eab\u5be6\u4f8b\uff1a" },
            { "dbJDBCClasspath.description", "\u8cc7\u6599\u5eab JDBC \u985e\u5225\u8def\u5f91\uff1a" },
            { "dbLocation.description", "\u8cc7\u6599\u5eab\u4f4d\u7f6e\uff1a" },
            { "dbName.description", "\u8cc7\u6599\u5eab\u540d\u7a31\uff1a" },
            { "dbPassword.description", "\u8cc7\u6599\u5eab\u5bc6\u78bc\uff1a" },
            { "dbSchemaName.description", "\u8cc7\u6599\u5eab\u7db1\u76ee\u540d\u7a31\uff1a" },
            { "dbServerPort.description", "\u8cc7\u6599\u5eab\u4f3a\u670d\u5668\u57e0\uff1a" },
            { "dbStorageGroup.description", "\u8cc7\u6599\u5eab\u5132\u5b58\u9ad4\u7fa4\u7d44\uff1a" },
            { "dbType.description", "\u8cc7\u6599\u5eab\u985e\u578b\uff1a" },
            { "dbUserId.description", "\u8cc7\u6599\u5eab\u4f7f\u7528\u8005 ID\uff1a" }
    };
              
}
