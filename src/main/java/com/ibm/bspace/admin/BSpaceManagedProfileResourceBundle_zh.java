/*
 * Supplies Simplified Chinese text for the three profile-description keys, selected by the _zh
 * suffix.
 */
package com.ibm.bspace.admin;

public class BSpaceManagedProfileResourceBundle_zh extends java.util.ListResourceBundle {

    private static final Object[][] resources = {
    {"Managed.longDescription", "基于 WebSphere 核心定制概要文件的 Business Space，其中包含一个空节点，该节点不包含管理控制台或服务器。定制概要文件的典型用法是将它的节点联合至 Deployment Manager。 在联合了节点之后，使用 Deployment Manager 在节点中创建服务器或服务器集群。"},
    {"Managed.name", "基于 WebSphere 定制概要文件的 Business Space"},
    {"Managed.shortDescription", "基于 WebSphere 定制概要文件的 Business Space"}
    };


    /**
     * Returns the shared static array; a zh_TW lookup has this bundle as its parent.
     */
    public Object[][] getContents() {
        return resources;
    }
}
