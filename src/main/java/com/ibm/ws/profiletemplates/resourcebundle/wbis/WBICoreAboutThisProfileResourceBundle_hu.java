/*
 * Supplies Hungarian display labels for the same profile settings, keyed by names ending in
 * .description. ResourceBundle.getBundle picks this ListResourceBundle subclass for a Hungarian
 * locale by its _hu suffix. It loads the table lazily: on the first lookup, ListResourceBundle
 * calls getContents once and builds a map from the rows. Every later getString or getObject goes
 * through that map, and nothing in the class changes after loading.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 * Adds no behaviour beyond supplying the table; key lookup and key enumeration are inherited from
 * ListResourceBundle. A key not found here is looked up in the parent bundle that getBundle chains
 * for the broader locale. MissingResourceException is raised only when the whole chain lacks it,
 * so a new key should be added with the same spelling to each locale bundle that needs it.
 */
public class WBICoreAboutThisProfileResourceBundle_hu extends ListResourceBundle
{
	/**
	 * Hands back the static array itself on each call rather than a copy, so all instances share
	 * one set of rows. ListResourceBundle treats column 0 as the String key and column 1 as the
	 * value. It throws NullPointerException while loading if either is null, and for a repeated
	 * key it keeps the value from the later row.
	 */
	public Object[][] getContents() 
	{
		return resources;
	}

	private static final Object[][] resources = {
		{"adminPassword.description","Adminisztr\u00E1tori biztons\u00E1gi szolg\u00E1ltat\u00E1s jelsz\u00F3:"},
		{"adminUserName.description","Adminisztr\u00E1tori biztons\u00E1gi szolg\u00E1ltat\u00E1s felhaszn\u00E1l\u00F3n\u00E9v:"},
		{"bspaceAlreadyConfigured.description","Bels\u0151 jelz\u0151, a bspace adatb\u00E1zis m\u00E1r be\u00E1ll\u00EDt\u00E1sra ker\u00FClt:"},
		{"bspaceAlreadyDeployed.description","Bels\u0151 jelz\u0151, a bspace adatb\u00E1zis m\u00E1r telep\u00EDt\u00E9sre ker\u00FClt:"},
		{"cbeServerName.description","Kiszolg\u00E1l\u00F3n\u00E9v:"},
		{"ceiAlreadyDeployed.description","Bels\u0151 jelz\u0151, a cei m\u00E1r telep\u00EDtve:"},
		{"ceiBufferPool16K.description","Puffert\u00E1rol\u00F3 16 K:"},
		{"ceiBufferPool4K.description","Puffert\u00E1rol\u00F3 4 K:"},
		{"ceiBufferPool8K.description","Puffert\u00E1rol\u00F3 8 K:"},
		{"ceiCacheSizeInMB.description","Gyors\u00EDt\u00F3t\u00E1r m\u00E9rete MB-ban:"},
		{"ceiCollection.description","Gy\u0171jtem\u00E9ny:"},
		{"ceiCreateLogin.description","Bejelentkez\u00E9s l\u00E9trehoz\u00E1sa:"},
		{"ceiDbAliasName.description","A katalogiz\u00E1lt adatb\u00E1zis neve a DB2 \u00FCgyf\u00E9lg\u00E9pen:"},
		{"ceiDbAlreadyConfigured.description","Bels\u0151 jelz\u0151, a cei adatb\u00E1zis m\u00E1r telep\u00EDtve:"},
		{"ceiDbExecuteScripts.description","Adatb\u00E1zis l\u00E9trehoz\u00E1sa a CEI-hez:"},
		{"ceiDbHostName.description","Adatb\u00E1zis gazdan\u00E9v:"},
		{"ceiDbInformixDir.description","Adatb\u00E1zis Informix k\u00F6nyvt\u00E1ra:"},
		{"ceiDbInstallDir.description","Adatb\u00E1zis telep\u00EDt\u00E9si k\u00F6nyvt\u00E1r:"},
		{"ceiDbName.description","CEI adatb\u00E1zisn\u00E9v:"},
		{"ceiDbNodeName.description","Adatb\u00E1zis csom\u00F3pontn\u00E9v:"},
		{"ceiDbPassword.description","Adatb\u00E1zisjelsz\u00F3:"},
		{"ceiDbPort.description","Adatb\u00E1zisport:"},
		{"ceiDbProduct.description","A CEI-hez haszn\u00E1land\u00F3 adatb\u00E1zisterm\u00E9k:"},
		{"ceiDbServerName.description","Adatb\u00E1zis-kiszolg\u00E1l\u00F3 neve:"},
		{"ceiDbSubSystemName.description","DB2 z/OS alrendszer neve:"},
		{"ceiDbSysPassword.description","Adatb\u00E1zis Sys jelsz\u00F3:"},
		{"ceiDbSysUser.description","Adatb\u00E1zis Sys felhaszn\u00E1l\u00F3:"},
		{"ceiDbUser.description","Adatb\u00E1zis-felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3:"},
		{"ceiDiskSizeInMB.description","Lemezm\u00E9ret MB-ban:"},
		{"ceiEventCatalogDBName.description","Esem\u00E9nykatal\u00F3gus adatb\u00E1zisneve:"},
		{"ceiFindDeviceNumber.description","Eszk\u00F6zsz\u00E1m keres\u00E9se:"},
		{"ceiInstancePrefix.description","P\u00E9ld\u00E1nyel\u0151tag:"},
		{"ceiJdbcClassPath.description","A CEI JDBC oszt\u00E1ly\u00FAtvonala:"},
		{"ceiNativeJdbcClassPath.description","Nat\u00EDv JDBC oszt\u00E1ly\u00FAtvonal:"},
		{"ceiOracleHome.description","Oracle saj\u00E1t k\u00F6nyvt\u00E1r:"},
		{"ceiOutputScriptDir.description","Adatb\u00E1zis-parancsf\u00E1jlok ki\u00EDr\u00E1sa ebbe a k\u00F6nyvt\u00E1rba:"},
		{"ceiOverrideDataSource.description","Adatforr\u00E1s fel\u00FCl\u00EDr\u00E1sa:"},
		{"ceiSaPassword.description","A Sybase sa felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3 jelszava:"},
		{"ceiSaUser.description","Sybase sa felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3:"},
		{"ceiServerName.description","Kiszolg\u00E1l\u00F3n\u00E9v:"},
		{"ceiStorageGroup.description","T\u00E1rol\u00F3csoport:"},
		{"ceiToolboxJdbcClassPath.description","Eszk\u00F6zk\u00E9szlet JDBC oszt\u00E1ly\u00FAtvonala:"},
		{"cellName.description","Cellan\u00E9v:"},
		{"configureBSpace.description","A BSpace be\u00E1ll\u00EDt\u00E1s\u00E1hoz:"},
		{"dbAlreadyConfigured.description","Bels\u0151 jelz\u0151, a common adatb\u00E1zis m\u00E1r be\u00E1ll\u00EDt\u00E1sra ker\u00FClt:"},
		{"dbCeiPassword.description","CEI felhaszn\u00E1l\u00F3i jelsz\u00F3:"},
		{"dbCeiUserId.description","CEI felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3:"},
		{"dbCommonPassword.description","CommonDB felhaszn\u00E1l\u00F3i jelsz\u00F3:"},
		{"dbCommonUserId.description","CommonDB felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3:"},
		{"dbConnectionLocation.description","Adatb\u00E1zis-kapcsolat helye:"},
		{"dbCreateNew.description","\u00DAj adatb\u00E1zis l\u00E9trehoz\u00E1sa:"},
		{"dbDelayConfig.description","Adatb\u00E1zis k\u00E9sleltetett konfigur\u00E1ci\u00F3ja:"},
		{"dbDriverType.description","Adatb\u00E1zis-illeszt\u0151program t\u00EDpusa:"},
		{"dbHostName.description","Adatb\u00E1zis-gazdan\u00E9v:"},
		{"dbInstance.description","Adatb\u00E1zisp\u00E9ld\u00E1ny:"},
		{"dbJDBCClasspath.description","Adatb\u00E1zis JDBC oszt\u00E1ly\u00FAtvonal:"},
		{"dbLocation.description","Adatb\u00E1zishely:"},
		{"dbName.description","Adatb\u00E1zisn\u00E9v:"},
		{"dbOutputScriptDir.description","Adatb\u00E1zis-parancsf\u00E1jlok ki\u00EDr\u00E1sa ebbe a k\u00F6nyvt\u00E1rba:"},
		{"dbPassword.description","Adatb\u00E1zisjelsz\u00F3:"},
		{"dbSchemaName.description","Adatb\u00E1ziss\u00E9ma neve:"},
		{"dbServerPort.description","Adatb\u00E1zis-kiszolg\u00E1l\u00F3 port:"},
		{"dbStorageGroup.description","Adatb\u00E1zis-t\u00E1rol\u00F3csoport:"},
		{"dbSysPassword.description","Oracle rendszerfelhaszn\u00E1l\u00F3i jelsz\u00F3:"},
		{"dbSysUserId.description","Oracle rendszerfelhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3:"},
		{"dbType.description","Adatb\u00E1zist\u00EDpus:"},
		{"dbUserId.description","Adatb\u00E1zis-felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3:"},
		{"dmgrAdminPassword.description","Telep\u00EDt\u00E9skezel\u0151 adminisztr\u00E1tori felhaszn\u00E1l\u00F3i jelszava:"},
		{"dmgrAdminUserName.description","Telep\u00EDt\u00E9skezel\u0151 adminisztr\u00E1tori felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3ja:"},
		{"dmgrHost.description","Dmgr gazda:"},
		{"dmgrPort.description","Dmgr port:"},
		{"enableAdminSecurity.description","Adminisztr\u00E1tori biztons\u00E1gi szolg\u00E1ltat\u00E1s enged\u00E9lyez\u00E9se (aj\u00E1nlott):"},
		{"federateLater.description","Egyes\u00EDt\u00E9s k\u00E9s\u0151bb:"},
		{"federateLaterSOACore.description","Egyes\u00EDt\u00E9s k\u00E9s\u0151bb (SOACore):"},
		{"nodeName.description","Csom\u00F3pontn\u00E9v:"},
		{"portsFile.description","Portf\u00E1jl neve:"},
		{"profileName.description","Profiln\u00E9v:"},
		{"profilePath.description","Profil\u00FAtvonal:"},
		{"serverName.description","Kiszolg\u00E1l\u00F3n\u00E9v:"},
		{"soaCoreAugmentType.description","Bels\u0151 jelz\u0151, soacore kieg\u00E9sz\u00EDt\u00E9s t\u00EDpusa:"},
		{"winserviceAccountType.description","Windows szolg\u00E1ltat\u00E1s fi\u00F3kt\u00EDpusa:"},
		{"winserviceCheck.description","Futtat\u00E1s Windows szolg\u00E1ltat\u00E1sk\u00E9nt:"},
		{"winservicePassword.description","Windows szolg\u00E1ltat\u00E1s felhaszn\u00E1l\u00F3i jelszava:"},
		{"winserviceStartupType.description","Windows szolg\u00E1ltat\u00E1s ind\u00EDt\u00E1si t\u00EDpusa:"},
		{"winserviceUserName.description","Windows szolg\u00E1ltat\u00E1s felhaszn\u00E1l\u00F3i azonos\u00EDt\u00F3ja:"},
		
        };
	
}
