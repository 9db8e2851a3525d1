/*
 * Supplies Chinese label text for profile settings as key/value pairs served through
 * java.util.ResourceBundle. ResourceBundle.getBundle loads this class for a Chinese locale,
 * ListResourceBundle calls getContents once to build its lookup map, and getString then returns
 * the value stored under a key such as "dbName.description". Every key in the table ends in
 * ".description" and names one setting. The constant table is the only state, and it is never
 * modified after class initialization.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 * The class must stay public with its implicit public no-argument constructor, because getBundle
 * creates bundle instances reflectively. The _zh suffix is the locale part of the bundle name, so
 * a lookup for zh, or for a zh locale with no closer class, reaches this class. Keys not found
 * here are looked up in the parent bundle that getBundle chains after it. If a key is absent from
 * the whole chain, getString throws MissingResourceException.
 */
public class WBICoreAboutThisProfileResourceBundle_zh extends
    ListResourceBundle {

  /**
   * ListResourceBundle calls this lazily, on the first key lookup or key listing, and copies each
   * row into a hash map. A null key or value in any row raises NullPointerException at that
   * moment, not at class load. If a key appeared twice, the later row would overwrite the earlier
   * one, and row order has no other effect. For example, getString("cellName.description") finds
   * that row in the map and returns its second element.
   */
  public Object[][] getContents() {
    // Returns the shared static array rather than a copy. The map built from it is created once
    // per bundle instance, so the array is read only once for each instance.
    return resources;
  }

  private static final Object[][] resources = {
      { "adminPassword.description", "\u7ba1\u7406\u5b89\u5168\u6027\u5bc6\u7801\uff1a" },
      { "adminUserName.description", "\u7ba1\u7406\u5b89\u5168\u6027\u7528\u6237\u540d\uff1a" },
      { "bspaceAlreadyConfigured.description", "\u5185\u90e8\u6807\u5fd7\uff0c\u5df2\u914d\u7f6e bspace \u6570\u636e\u5e93\uff1a" },
      { "bspaceAlreadyDeployed.description", "\u5185\u90e8\u6807\u5fd7\uff0c\u5df2\u90e8\u7f72 bspace \u6570\u636e\u5e93\uff1a" },
      { "cbeServerName.description", "\u670d\u52a1\u5668\u540d\u79f0\uff1a" },
      { "ceiAlreadyDeployed.description", "\u5185\u90e8\u6807\u5fd7\uff0c\u5df2\u90e8\u7f72 CEI\uff1a" },
      { "ceiBufferPool16K.description", "\u7f13\u51b2\u6c60\uff0816K\uff09\uff1a" },
      { "ceiBufferPool4K.description", "\u7f13\u51b2\u6c60\uff084K\uff09\uff1a" },
      { "ceiBufferPool8K.description", "\u7f13\u51b2\u6c60\uff088K\uff09\uff1a" },
      { "ceiCacheSizeInMB.description", "\u9ad8\u901f\u7f13\u5b58\u5927\u5c0f\uff08MB\uff09\uff1a" },
      { "ceiCollection.description", "\u96c6\u5408\uff1a" },
      { "ceiCreateLogin.description", "\u521b\u5efa\u767b\u5f55\uff1a" },
      { "ceiDbAliasName.description", "DB2 \u5ba2\u6237\u673a\u4e0a\u5df2\u7f16\u76ee\u7684\u6570\u636e\u5e93\u7684\u540d\u79f0\uff1a" },
      { "ceiDbAlreadyConfigured.description", "\u5185\u90e8\u6807\u5fd7\uff0c\u5df2\u914d\u7f6e CEI \u6570\u636e\u5e93\uff1a" },
      { "ceiDbExecuteScripts.description", "\u4e3a CEI \u521b\u5efa\u6570\u636e\u5e93\uff1a" },
      { "ceiDbHostName.description", "\u6570\u636e\u5e93\u4e3b\u673a\u540d\uff1a" },
      { "ceiDbInformixDir.description", "\u6570\u636e\u5e93 Informix \u76ee\u5f55\uff1a" },
      { "ceiDbInstallDir.description", "\u6570\u636e\u5e93\u5b89\u88c5\u76ee\u5f55\uff1a" },
      { "ceiDbName.description", "CEI \u6570\u636e\u5e93\u540d\u79f0\uff1a" },
      { "ceiDbNodeName.description", "\u6570\u636e\u5e93\u8282\u70b9\u540d\uff1a" },
      { "ceiDbPassword.description", "\u6570\u636e\u5e93\u5bc6\u7801\uff1a" },
      { "ceiDbPort.description", "\u6570\u636e\u5e93\u7aef\u53e3\uff1a" },
      { "ceiDbProduct.description", "\u8981\u7528\u4e8e CEI \u7684\u6570\u636e\u5e93\u4ea7\u54c1\uff1a" },
      { "ceiDbServerName.description", "\u6570\u636e\u5e93\u670d\u52a1\u5668\u540d\u79f0\uff1a" },
      { "ceiDbSubSystemName.description", "DB2 z/OS \u5b50\u7cfb\u7edf\u540d\u79f0\uff1a" },
      { "ceiDbSysPassword.description", "\u6570\u636e\u5e93\u7cfb\u7edf\u5bc6\u7801\uff1a" },
      { "ceiDbSysUser.description", "\u6570\u636e\u5e93\u7cfb\u7edf\u7528\u6237\uff1a" },
      { "ceiDbUser.description", "\u6570\u636e\u5e93\u7528\u6237\u6807\u8bc6\uff1a" },
      { "ceiDiskSizeInMB.description", "\u78c1\u76d8\u5927\u5c0f\uff08MB\uff09\uff1a" },
      { "ceiEventCatalogDBName.description", "\u4e8b\u4ef6\u76ee\u5f55\u6570\u636e\u5e93\u540d\u79f0\uff1a" },
      { "ceiFindDeviceNumber.description", "\u67e5\u627e\u8bbe\u5907\u53f7\uff1a" },
      { "ceiInstancePrefix.description", "\u5b9e\u4f8b\u524d\u7f00\uff1a" },
      { "ceiJdbcClassPath.description", "\u7528\u4e8e CEI \u7684 JDBC \u7c7b\u8def\u5f84\uff1a" },
      { "ceiNativeJdbcClassPath.description", "\u672c\u673a JDBC \u7c7b\u8def\u5f84\uff1a" },
      { "ceiOracleHome.description", "Oracle \u4e3b\u76ee\u5f55\uff1a" },
      { "ceiOutputScriptDir.description", "\u7528\u4e8e\u8f93\u51fa\u6570\u636e\u5e93\u811a\u672c\u7684\u76ee\u5f55\uff1a" },
      { "ceiOverrideDataSource.description", "\u8986\u76d6\u6570\u636e\u6e90\uff1a" },
      { "ceiSaPassword.description", "Sybase sa \u7528\u6237\u6807\u8bc6\u7684\u5bc6\u7801\uff1a" },
      { "ceiSaUser.description", "Sybase sa \u7528\u6237\u6807\u8bc6\uff1a" },
      { "ceiServerName.description", "\u670d\u52a1\u5668\u540d\u79f0\uff1a" },
      { "ceiStorageGroup.description", "\u5b58\u50a8\u5668\u7ec4\uff1a" },
      { "ceiToolboxJdbcClassPath.description", "\u5de5\u5177\u7bb1 JDBC \u7c7b\u8def\u5f84\uff1a" },
      { "cellName.description", "\u5355\u5143\u540d\uff1a" },
      { "configureBSpace.description", "\u8981\u914d\u7f6e BSpace\uff1a" },
      { "dbAlreadyConfigured.description", "\u5185\u90e8\u6807\u5fd7\uff0c\u5df2\u914d\u7f6e\u516c\u5171\u6570\u636e\u5e93\uff1a" },
      { "dbCeiPassword.description", "CEI \u7528\u6237\u5bc6\u7801\uff1a" },
      { "dbCeiUserId.description", "CEI \u7528\u6237\u6807\u8bc6\uff1a" },
      { "dbCommonPassword.description", "\u516c\u5171\u6570\u636e\u5e93\u7528\u6237\u5bc6\u7801\uff1a" },
      { "dbCommonUserId.description", "\u516c\u5171\u6570\u636e\u5e93\u7528\u6237\u6807\u8bc6\uff1a" },
      { "dbConnectionLocation.description", "\u6570\u636e\u5e93\u8fde\u63a5\u4f4d\u7f6e\uff1a" },
      { "dbCreateNew.description", "\u521b\u5efa\u65b0\u7684\u6570\u636e\u5e93\uff1a" },
      { "dbDelayConfig.description", "\u5ef6\u8fdf\u914d\u7f6e\u6570\u636e\u5e93\uff1b" },
      { "dbDriverType.description", "\u6570\u636e\u5e93\u9a71\u52a8\u7a0b\u5e8f\u7c7b\u578b\uff1b" },
      { "dbHostName.description", "\u6570\u636e\u5e93\u4e3b\u673a\u540d\uff1a" },
      { "dbInstance.description", "\u6570\u636e\u5e93\u5b9e\u4f8b\uff1a" },
      { "dbJDBCClasspath.description", "\u6570\u636e\u5e93 JDBC \u7c7b\u8def\u5f84\uff1a" },
      { "dbLocation.description", "\u6570\u636e\u5e93\u4f4d\u7f6e\uff1a" },
      { "dbName.description", "\u6570\u636e\u5e93\u540d\u79f0\uff1a" },
      { "dbOutputScriptDir.description", "\u7528\u4e8e\u8f93\u51fa\u6570\u636e\u5e93\u811a\u672c\u7684\u76ee\u5f55\uff1a" },
      { "dbPassword.description", "\u6570\u636e\u5e93\u5bc6\u7801\uff1a" },
      { "dbSchemaName.description", "\u6570\u636e\u5e93\u6a21\u5f0f\u540d\u79f0\uff1a" },
      { "dbServerPort.description", "\u6570\u636e\u5e93\u670d\u52a1\u5668\u7aef\u53e3\uff1a" },
      { "dbStorageGroup.description", "\u6570\u636e\u5e93\u5b58\u50a8\u5668\u7ec4\uff1a" },
      { "dbSysPassword.description", "Oracle \u7cfb\u7edf\u7528\u6237\u5bc6\u7801\uff1a" },
      { "dbSysUserId.description", "Oracle \u7cfb\u7edf\u7528\u6237\u6807\u8bc6\uff1a" },
      { "dbType.description", "\u6570\u636e\u5e93\u7c7b\u578b\uff1b" },
      { "dbUserId.description", "\u6570\u636e\u5e93\u7528\u6237\u6807\u8bc6\uff1a" },
      { "dmgrAdminPassword.description", "Deployment Manager \u7ba1\u7406\u7528\u6237\u5bc6\u7801\uff1a" },
      { "dmgrAdminUserName.description", "Deployment Manager \u7ba1\u7406\u7528\u6237\u6807\u8bc6\uff1a" },
      { "dmgrHost.description", "Dmgr \u4e3b\u673a\uff1a" },
      { "dmgrPort.description", "Dmgr \u7aef\u53e3\uff1a" },
      { "enableAdminSecurity.description", "\u542f\u7528\u7ba1\u7406\u5b89\u5168\u6027\uff08\u63a8\u8350\uff09\uff1a" },
      { "federateLater.description", "\u7a0d\u540e\u8054\u5408\uff1a" },
      { "federateLaterSOACore.description", "\u7a0d\u540e\u8054\u5408\uff08SOA \u6838\u5fc3\uff09\uff1a" },
      { "nodeName.description", "\u8282\u70b9\u540d\uff1a" },
      { "portsFile.description", "\u7aef\u53e3\u6587\u4ef6\u540d\uff1a" },
      { "profileName.description", "\u6982\u8981\u6587\u4ef6\u540d\uff1a" },
      { "profilePath.description", "\u6982\u8981\u6587\u4ef6\u8def\u5f84\uff1a" },
      { "serverName.description", "\u670d\u52a1\u5668\u540d\u79f0\uff1a" },
      { "soaCoreAugmentType.description", "\u5185\u90e8\u6807\u5fd7\uff0cSOA \u6838\u5fc3\u6269\u5145\u7c7b\u578b\uff1a" },
      { "winserviceAccountType.description", "Windows \u670d\u52a1\u5e10\u6237\u7c7b\u578b\uff1a" },
      { "winserviceCheck.description", "\u4f5c\u4e3a Windows \u670d\u52a1\u6765\u8fd0\u884c\uff1a" },
      { "winservicePassword.description", "Windows \u670d\u52a1\u7528\u6237\u5bc6\u7801\uff1a" },
      { "winserviceStartupType.description", "Windows \u670d\u52a1\u542f\u52a8\u7c7b\u578b\uff1a" },
      { "winserviceUserName.description", "Windows \u670d\u52a1\u7528\u6237\u6807\u8bc6\uff1a" } };

}
