/*
 * Holds the Traditional Chinese text for the managed SOA core custom profile; getBundle with the
 * zh_TW locale loads it, with the _zh bundle as its parent for keys absent here.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 * WBI SOA managed core custom profile resource bundle.
 */
public class WBICoreManagedProfileTemplateResourceBundle_zh_TW extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = {
            { "Managed.longDescription",
                    "SOA 核心自訂設定檔包含一個空節點，該節點不包含管理主控台或伺服器。自訂設定檔的一般用法是使它的節點與部署管理程式聯合。在聯合節點之後，請使用部署管理程式在節點內建立伺服器或伺服器叢集。" },
            { "Managed.name", "SOA 核心自訂設定檔" }, { "Managed.shortDescription", "SOA 核心自訂設定檔" } };
}
