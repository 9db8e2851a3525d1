/*
 * Supplies French display labels for profile settings, each stored under a setting name that ends
 * in .description. The class is a java.util.ListResourceBundle, so callers do not use it directly.
 * ResourceBundle.getBundle selects it for a French locale by its _fr suffix. The first getString
 * or getObject call makes ListResourceBundle call getContents once and copy the pairs into an
 * internal map. Later lookups read only that map, so the static table is the sole source of the
 * text and nothing changes after loading.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 * Declares no lookup logic of its own: handleGetObject and getKeys come from ListResourceBundle
 * and work over the table below. When a key is absent here, ResourceBundle falls back to the
 * parent bundle that getBundle links in for the less specific locale. A MissingResourceException
 * is thrown only when no bundle in that chain has the key, so a key added here alone is visible to
 * French lookups only.
 */
public class WBICoreAboutThisProfileResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Returns the shared static array itself on every call rather than a copy, so any change to
	 * its rows would show through every instance. ListResourceBundle reads each row as a pair,
	 * casting element 0 to a String key and taking element 1 as the value. A null in either
	 * position makes loading throw NullPointerException. When a key appears twice, the later row
	 * replaces the earlier one in the lookup map.
	 */
	public Object[][] getContents() 
	{
		return resources;
	}

	private static final Object[][] resources = {
		{"adminPassword.description","Mot de passe de la s\u00E9curit\u00E9 d'administration :"},
		{"adminUserName.description","Nom d'utilisateur de la s\u00E9curit\u00E9 d'administration :"},
		{"bspaceAlreadyConfigured.description","Indicateur interne, bspace db d\u00E9j\u00E0 configur\u00E9e :"},
		{"bspaceAlreadyDeployed.description","Indicateur interne, bspace db d\u00E9j\u00E0 d\u00E9ploy\u00E9e :"},
		{"cbeServerName.description","Nom du serveur :"},
		{"ceiAlreadyDeployed.description","Indicateur interne, infrastructure d'\u00E9v\u00E9nement commune d\u00E9j\u00E0 d\u00E9ploy\u00E9e :"},
		{"ceiBufferPool16K.description","Pool de m\u00E9moire tampon de 16 Ko :"},
		{"ceiBufferPool4K.description","Pool de m\u00E9moire tampon de 4 Ko :"},
		{"ceiBufferPool8K.description","Pool de m\u00E9moire tampon de 8 Ko :"},
		{"ceiCacheSizeInMB.description","Taille de la m\u00E9moire cache en Mo :"},
		{"ceiCollection.description","Collection :"},
		{"ceiCreateLogin.description","Cr\u00E9er une connexion :"},
		{"ceiDbAliasName.description","Nom de la base de donn\u00E9es catalogu\u00E9e sur le client DB2 :"},
		{"ceiDbAlreadyConfigured.description","Indicateur interne, base de donn\u00E9es d'infrastructure d'\u00E9v\u00E9nement commune d\u00E9j\u00E0 configur\u00E9e :"},
		{"ceiDbExecuteScripts.description","Cr\u00E9er une base de donn\u00E9es pour l'infrastructure d'\u00E9v\u00E9nement commune :"},
		{"ceiDbHostName.description","Nom d'h\u00F4te de la base de donn\u00E9es :"},
		{"ceiDbInformixDir.description","R\u00E9pertoire Informix de base de donn\u00E9es :"},
		{"ceiDbInstallDir.description","R\u00E9pertoire d'installation de la base de donn\u00E9es :"},
		{"ceiDbName.description","Nom de la base de donn\u00E9es de l'infrastructure d'\u00E9v\u00E9nement commune :"},
		{"ceiDbNodeName.description","Nom de noeud de la base de donn\u00E9es :"},
		{"ceiDbPassword.description","Mot de passe de la base de donn\u00E9es :"},
		{"ceiDbPort.description","Port de la base de donn\u00E9es :"},
		{"ceiDbProduct.description","Base de donn\u00E9es \u00E0 utiliser pour l'infrastructure d'\u00E9v\u00E9nement commune :"},
		{"ceiDbServerName.description","Nom du serveur de la base de donn\u00E9es :"},
		{"ceiDbSubSystemName.description","Nom du sous-syst\u00E8me DB2 pour z/OS :"},
		{"ceiDbSysPassword.description","Mot de passe syst\u00E8me de la base de donn\u00E9es :"},
		{"ceiDbSysUser.description","Utilisateur syst\u00E8me de la base de donn\u00E9es :"},
		{"ceiDbUser.description","ID utilisateur de la base de donn\u00E9es :"},
		{"ceiDiskSizeInMB.description","Taille du disque en Mo :"},
		{"ceiEventCatalogDBName.description","Nom de base de donn\u00E9es du catalogue d'\u00E9v\u00E9nements :"},
		{"ceiFindDeviceNumber.description","Rechercher le num\u00E9ro d'unit\u00E9 :"},
		{"ceiInstancePrefix.description","Pr\u00E9fixe de l'instance :"},
		{"ceiJdbcClassPath.description","Chemin d'acc\u00E8s aux classes JDBC de l'infrastructure d'\u00E9v\u00E9nement commune :"},
		{"ceiNativeJdbcClassPath.description","Chemin d'acc\u00E8s aux classes JDBC natif :"},
		{"ceiOracleHome.description","R\u00E9pertoire Oracle :"},
		{"ceiOutputScriptDir.description","R\u00E9pertoire de sortie des scripts de la base de donn\u00E9es :"},
		{"ceiOverrideDataSource.description","Remplacer la source de donn\u00E9es :"},
		{"ceiSaPassword.description","Mot de passe de l'administrateur Sybase :"},
		{"ceiSaUser.description","ID d'administrateur Sybase :"},
		{"ceiServerName.description","Nom du serveur :"},
		{"ceiStorageGroup.description","Groupe de stockage :"},
		{"ceiToolboxJdbcClassPath.description","Chemin d'acc\u00E8s aux classes JDBC de la bo\u00EEte \u00E0 outils :"},
		{"cellName.description","Nom de cellule :"},
		{"configureBSpace.description","Pour configurer BSpace :"},
		{"dbAlreadyConfigured.description","Indicateur interne, common db d\u00E9j\u00E0 configur\u00E9e :"},
		{"dbCeiPassword.description","Mot de passe utilisateur CEI :"},
		{"dbCeiUserId.description","ID utilisateur CEI :"},
		{"dbCommonPassword.description","Mot de passe utilisateur CommonDB :"},
		{"dbCommonUserId.description","ID utilisateur CommonDB :"},
		{"dbConnectionLocation.description","Emplacement de la connexion \u00E0 la base de donn\u00E9es :"},
		{"dbCreateNew.description","Cr\u00E9er une base de donn\u00E9es :"},
		{"dbDelayConfig.description","Retarder la configuration de la base de donn\u00E9es :"},
		{"dbDriverType.description","Type du pilote de base de donn\u00E9es :"},
		{"dbHostName.description","Nom d'h\u00F4te de la base de donn\u00E9es :"},
		{"dbInstance.description","Instance de base de donn\u00E9es :"},
		{"dbJDBCClasspath.description","Chemin d'acc\u00E8s aux classes JDBC de la base de donn\u00E9es :"},
		{"dbLocation.description","Emplacement de la base de donn\u00E9es :"},
		{"dbName.description","Nom de la base de donn\u00E9es :"},
		{"dbOutputScriptDir.description","R\u00E9pertoire de sortie des scripts de la base de donn\u00E9es :"},
		{"dbPassword.description","Mot de passe de la base de donn\u00E9es :"},
		{"dbSchemaName.description","Nom de sch\u00E9ma de la base de donn\u00E9es :"},
		{"dbServerPort.description","Port du serveur de base de donn\u00E9es :"},
		{"dbStorageGroup.description","Groupe de stockage de la base de donn\u00E9es :"},
		{"dbSysPassword.description","Mot de passe utilisateur du syst\u00E8me Oracle :"},
		{"dbSysUserId.description","ID utilisateur du syst\u00E8me Oracle :"},
		{"dbType.description","Type de base de donn\u00E9es :"},
		{"dbUserId.description","ID utilisateur de la base de donn\u00E9es"},
		{"dmgrAdminPassword.description","Mot de passe utilisateur administratif du gestionnaire de d\u00E9ploiement :"},
		{"dmgrAdminUserName.description","ID utilisateur administratif du gestionnaire de d\u00E9ploiement :"},
		{"dmgrHost.description","H\u00F4te dmgr :"},
		{"dmgrPort.description","Port dmgr :"},
		{"enableAdminSecurity.description","Activer la s\u00E9curit\u00E9 d'administration (recommand\u00E9) :"},
		{"federateLater.description","F\u00E9d\u00E9rer plus tard :"},
		{"federateLaterSOACore.description","F\u00E9d\u00E9rer plus tard (SOACore) :"},
		{"nodeName.description","Nom du noeud :"},
		{"portsFile.description","Nom de fichier des ports :"},
		{"profileName.description","Nom de profil :"},
		{"profilePath.description","Chemin d'acc\u00E8s du profil :"},
		{"serverName.description","Nom du serveur :"},
		{"soaCoreAugmentType.description","Indicateur interne, argument de type soacore :"},
		{"winserviceAccountType.description","Type de compte du service Windows :"},
		{"winserviceCheck.description","Ex\u00E9cuter en tant que service Windows :"},
		{"winservicePassword.description","Mot de passe utilisateur du service Windows :"},
		{"winserviceStartupType.description","Type de d\u00E9marrage du service Windows :"},
		{"winserviceUserName.description","ID utilisateur du service Windows :"},
		
        };
	
}
