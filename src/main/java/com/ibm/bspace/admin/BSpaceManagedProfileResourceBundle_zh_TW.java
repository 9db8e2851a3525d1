/*
 * Supplies Traditional Chinese text for Taiwan for the three profile-description keys.
 */
package com.ibm.bspace.admin;

public class BSpaceManagedProfileResourceBundle_zh_TW extends java.util.ListResourceBundle {

    private static final Object[][] resources = {
    {"Managed.longDescription", "Business Space (採用 WebSphere 技術) 核心訂設定檔包含一個空的節點，該節點未包含管理主控台或伺服器。自訂設定檔的一般用法是將其節點與部署管理程式聯合。 在聯合節點之後，請使用部署管理程式在節點內建立伺服器或伺服器叢集。"},
    {"Managed.name", "Business Space (採用 WebSphere 技術) 自訂設定檔"},
    {"Managed.shortDescription", "Business Space (採用 WebSphere 技術) 自訂設定檔"}
    };


    /**
     * Every key is defined in the zh_TW table, so its lookups never fall back to the zh parent.
     */
    public Object[][] getContents() {
        return resources;
    }
}
