/*
 * Supplies the Chinese text for the managed SOA core custom profile; zh_TW and other zh variants
 * without their own bundle fall back to it for keys they lack.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 * WBI SOA Core managed profile resource bundle.
 */
public class WBICoreManagedProfileTemplateResourceBundle_zh extends ListResourceBundle {

    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = {
            { "Managed.longDescription", "SOA 核心定制概要文件包含空的节点，该节点不包含管理控制台或服务器。定制概要文件的典型使用是将它的节点联合到 Deployment Manager。在联合了节点之后，使用 Deployment Manager 来在节点中创建服务器或服务器集群。" },
            { "Managed.name", "SOA 核心定制概要文件" },
            { "Managed.shortDescription", "SOA 核心定制概要文件" } };
}
