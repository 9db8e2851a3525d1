/*
 * Supplies Italian display labels for profile settings as a java.util.ListResourceBundle whose
 * getContents hands back one static table of key and label pairs. Callers reach it through
 * ResourceBundle.getBundle with this package's base name and an Italian locale. The bundle builds
 * its lookup map from the table on the first lookup, and getString on a key such as
 * dbName.description then returns the matching label. Each key ends in .description and each label
 * is a String, so getString returns it without a ClassCastException.
 */
package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by its _it suffix on the requested locale, so renaming it or moving
 * it out of this package stops these labels from being found. A key absent here is looked up in
 * the parent bundle, if one is set, before getString throws MissingResourceException.
 */
public class WBICoreAboutThisProfileResourceBundle_it extends ListResourceBundle {
    /**
     * ListResourceBundle calls this once to fill its lookup map and then answers every getString
     * from that map, so changes made to the array after the first lookup are not seen.
     */
    public Object[][] getContents() {
        // Hands out the same static array on every call rather than a copy. The field is
        // initialised when the class loads, before any instance exists, so it is not null here
        // even though it is declared further down.
        return resources;
    }
    /**
     * Each row is a two-element pair, key first and label second. A null in either slot makes the
     * lookup build throw NullPointerException, and if a key were repeated only its last row would
     * be kept. Several keys share one label; for example serverName, ceiServerName and
     * cbeServerName all map to Nome Server:, which is allowed because only keys must differ. The
     * trailing comma after the last row is legal Java and adds no empty row.
     */
    private static final Object[][] resources = {
        {"serverName.description", "Nome Server:"},
        {"configureBSpace.description", "Per configurare BSpace:"},
        {"dbInstance.description", "Istanza database:"},
        {"dbUserId.description", "Id utente database:"},
        {"dbPassword.description", "Password database:"},
        {"federateLaterSOACore.description", "Federate Later (SOACore):"},
        {"federateLater.description", "Federate Later:"},
        {"cellName.description", "Nome cella :"},
        {"nodeName.description", "Nome nodo:"},
        {"enableAdminSecurity.description", "Abilitare protezione di amministrazione (consigliato):"},
        {"adminUserName.description", "Nome utente sicurezza amministrativa:"},
        {"adminPassword.description", "Password sicurezza amministrativa:"},
        {"dmgrAdminUserName.description", "ID utente di gestione del gestore distribuzione:"},
        {"dmgrAdminPassword.description", "Password utente di gestione del gestore distribuzione:"},
        {"profileName.description", "Nome profilo:"},
        {"profilePath.description", "Percorso profilo:"},
        {"portsFile.description", "Nome file porte:"},
        {"soaCoreAugmentType.description", "Flag interno, tipo incremento soacore:"},
        {"bspaceAlreadyDeployed.description", "Flag interno, db bspace già distribuito:"},
        {"bspaceAlreadyConfigured.description", "Flag interno, db bspace già configurato:"},
        {"dbAlreadyConfigured.description", "Flag interno, db comune già configurato:"},
        {"dbLocation.description", "Ubicazione database:"},
        {"dbConnectionLocation.description", "Ubicazione connessione database:"},
        {"dbDriverType.description", "Tipo driver database:"},
        {"dbType.description", "Tipo database:"},
        {"dbJDBCClasspath.description", "Percorso classe JDBC database:"},
        {"dbHostName.description", "Nome host database:"},
        {"dbServerPort.description", "Porta server database:"},
        {"dbName.description", "Nome database:"},
        {"dbDelayConfig.description", "Ritardare la configurazione del database:"},
        {"dbCreateNew.description", "Creare nuovo database:"},
        {"dbStorageGroup.description", "Gruppo memorizzazione database:"},
        {"dbSchemaName.description", "Nome schema database:"},
        {"dbCommonUserId.description", "ID utente CommonDB:"},
        {"dbCommonPassword.description", "Password utente CommonDB:"},
        {"dbCeiUserId.description", "ID utente CEI:"},
        {"dbCeiPassword.description", "Password utente CEI:"},
        {"dbSysUserId.description", "ID utente di sistema Oracle:"},
        {"dbSysPassword.description", "Password utente di sistema Oracle:"},
        {"dbOutputScriptDir.description", "Directory per produzione script di database:"},
        // For CEI
        {"ceiDbHostName.description", "Nome Host Database:"},
        {"ceiDbName.description", "Nome CEI DB:"},
        {"ceiDbUser.description", "Id utente DB:"},
        {"ceiDbPassword.description", "Password DB:"},
        {"ceiEventCatalogDBName.description", "Nome Database Catalogo Eventi:"},
        {"ceiServerName.description", "Nome Server:"},
        {"ceiDbProduct.description", "Prodotto di database da utilizzare per CEI:"},
        {"ceiJdbcClassPath.description", "Classpath JDBC per CEI:"},
        {"ceiDbInformixDir.description", "Directory di Database Informix:"},
        {"ceiInstancePrefix.description", "Prefisso Istanza:"},
        {"ceiDbServerName.description", "Nome Server Database:"},
        {"ceiStorageGroup.description", "Gruppo memorizzazione:"},
        {"ceiDbPort.description", "Porta Database:"},
        {"ceiDbSysUser.description", "Utente Database Sys:"},
        {"ceiDbSysPassword.description", "Password Database Sys:"},
        {"ceiBufferPool16K.description", "Pool di Buffer 16K:"},
        {"ceiBufferPool4K.description", "Pool di Buffer 4K:"},
        {"ceiBufferPool8K.description", "Pool di Buffer 8K:"},
        {"ceiDiskSizeInMB.description", "Misura disco in MB:"},
        {"ceiCacheSizeInMB.description", "Misura Cache in MB:"},
        {"ceiOracleHome.description", "Oracle Home:"},
        {"ceiNativeJdbcClassPath.description", "ClassPath del Native JDBC:"},
        {"ceiToolboxJdbcClassPath.description", "ClassPath del Toolbox JDBC:"},
        {"ceiDbAliasName.description", "Nome del database catalogato sull'apparecchio client DB2:"},
        {"ceiCollection.description", "Collezione:"},
        {"ceiCreateLogin.description", "creare login:"},
        {"ceiDbAlreadyConfigured.description", "Flag interno, cei db già configurato"},
        {"ceiDbSubSystemName.description", "Nome sottosistema DB2 z/OS:"},
        {"ceiSaUser.description", "Id utente Sybase sa:"},
        {"ceiSaPassword.description", "Password dell'id utente Sybase sa:"},
        {"ceiOutputScriptDir.description", "Directory per produzione script di database:"},
        {"ceiDbInstallDir.description", "Directory di installazione database:"},
        {"ceiDbNodeName.description", "Nome nodo DB:"},
        {"ceiFindDeviceNumber.description", "Trovare numero dispositivo:"},
        {"ceiDbExecuteScripts.description", "Creare database per CEI:"},
        {"ceiAlreadyDeployed.description", "Flag interno, cei già distribuito:"},
        {"ceiOverrideDataSource.description", "Sovrascrivere origine dati:"},
        {"cbeServerName.description", "Nome Server:"},
        {"dmgrHost.description", "Host Dmgr:"},
        {"dmgrPort.description", "Porta Dmgr:"},
        {"winserviceCheck.description", "Esegui come servizio Windows:"},
        {"winserviceAccountType.description", "Tipo di account di servizio Windows:"},
        {"winserviceUserName.description", "ID utente servizio Windows:"},
        {"winservicePassword.description", "Password utente servizio Windows:"},
        {"winserviceStartupType.description", "Tipo di avvio servizio Windows:"},
    };
}
