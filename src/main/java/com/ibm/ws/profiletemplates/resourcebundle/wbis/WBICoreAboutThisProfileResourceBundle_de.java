package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 *  Common About This Profile resource bundle for De locale.
 */

public class WBICoreAboutThisProfileResourceBundle_de extends ListResourceBundle
{
   /**
    *  Returns resources
    */

   public Object[][] getContents()
   {
      // ListResourceBundle calls this when the bundle is first queried, and copies the pairs into
      // its own lookup map, so edits to the table take effect only through a new bundle instance.
      // Each row must hold exactly a String key followed by its value. A key missing here is
      // looked up in the parent bundle that getBundle chained to this one, and getString throws
      // MissingResourceException when no bundle in the chain has it. Several keys map to the same
      // text: ceiServerName, cbeServerName and serverName all read "Servername:", and
      // ceiOutputScriptDir and dbOutputScriptDir share one label.
      return resources;
   }

   /**
    * Resources.
    */
   
   private static final Object[][] resources = {

      {"profileName.description"                      , "Profilname:"},
      {"profilePath.description"                      , "Profilpfad:"},
      {"portsFile.description"                        , "Portdateiname:"},
      {"configureBSpace.description"                  , "Zur Konfiguration von BSpace:"},
      {"ceiFindDeviceNumber.description"              , "Einheitennummer suchen:"},

      {"dbCommonUserId.description"                   , "CommonDB-Benutzer-ID:"},
      {"dbCommonPassword.description"                 , "CommonDB-Benutzerkennwort:"},

      {"federateLater.description"                    , "Einbindung sp\u00e4ter durchf\u00fchren:"},
      {"federateLaterSOACore.description"             , "Einbindung sp\u00e4ter durchf\u00fchren (SOACore):"},
      {"ceiCreateLogin.description"                   , "Anmeldung erstellen:"},
      {"ceiOutputScriptDir.description"               , "Verzeichnis f\u00fcr Ausgabe der Datenbankscripts:"},
      {"ceiInstancePrefix.description"                , "Instanzpr\u00e4fix:"},
      {"ceiCollection.description"                    , "Datensammlung:"},
      {"ceiDiskSizeInMB.description"                  , "Plattengr\u00f6\u00dfe in MB:"},
      {"ceiCacheSizeInMB.description"                 , "Cachegr\u00f6\u00dfe in MB:"},
      {"ceiStorageGroup.description"                  , "Speichergruppe:"},
      {"ceiBufferPool4K.description"                  , "Pufferpool - 4 K:"},
      {"ceiBufferPool8K.description"                  , "Pufferpool - 8 K:"},
      {"ceiBufferPool16K.description"                 , "Pufferpool - 16 K:"},

      {"dbDriverType.description"                     , "Datenbanktreibertyp:"},
      {"dbHostName.description"                       , "Name des Datenbankhosts:"},
      {"dbInstance.description"                       , "Datenbankinstanz:"},
      {"dbServerPort.description"                     , "Port des Datenbankservers:"},
      {"dbUserId.description"                         , "Datenbankbenutzer-ID:"},
      {"dbPassword.description"                       , "Datenbankkennwort:"},
      {"dbOutputScriptDir.description"                , "Verzeichnis f\u00fcr Ausgabe der Datenbankscripts:"},
      {"dbAlreadyConfigured.description"              , "Internes Flag, common db bereits konfiguriert:"},
      {"dbDelayConfig.description"                    , "Konfiguration der Datenbank verz\u00f6gern:"},
      {"dbSysUserId.description"                      , "Benutzer-ID f\u00fcr Oracle-System:"},
      {"dbSysPassword.description"                    , "Benutzerkennwort f\u00fcr Oracle-System:"},
      {"dbJDBCClasspath.description"                  , "JDBC-Klassenpfad der Datenbank:"},
      {"dbStorageGroup.description"                   , "Datenbankspeichergruppe:"},


      {"bspaceAlreadyConfigured.description"          , "Internes Flag, bspace db bereits konfiguriert:"},
      {"bspaceAlreadyDeployed.description"            , "Internes Flag, bspace db bereits implementiert:"},
      {"ceiServerName.description"                    , "Servername:"},
      {"ceiJdbcClassPath.description"                 , "JDBC-Klassenpfad f\u00fcr CEI:"},
      {"ceiNativeJdbcClassPath.description"           , "Nativer JDBC-Klassenpfad:"},
      {"ceiToolboxJdbcClassPath.description"          , "JDBC-Klassenpfad f\u00fcr Toolbox:"},
      {"ceiDbName.description"                        , "CEI-Datenbankname:"},
      {"ceiDbAliasName.description"                   , "Name der katalogisierten Datenbank auf dem DB2-Clientsystem:"},
      {"ceiDbAlreadyConfigured.description"           , "Internes Flag, cei db bereits konfiguriert:"},
      {"ceiDbHostName.description"                    , "Hostname der Datenbank:"},
      {"ceiDbPort.description"                        , "Datenbankport:"},
      {"ceiDbProduct.description"                     , "F\u00fcr CEI zu verwendendes Datenbankprodukt:"},
      {"ceiDbInstallDir.description"                  , "Installationsverzeichnis der Datenbank:"},
      {"ceiDbInformixDir.description"                 , "Informix-Verzeichnis der Datenbank:"},
      {"ceiDbPassword.description"                    , "Kennwort f\u00fcr Datenbank:"},
      {"ceiDbSysUser.description"                     , "Systembenutzer der Datenbank:"},
      {"ceiDbSysPassword.description"                 , "Systemkennwort der Datenbank:"},
      {"ceiAlreadyDeployed.description"               , "Internes Flag, CEI bereits implementiert:"},
      {"ceiDbExecuteScripts.description"              , "Datenbank f\u00fcr CEI erstellen:"},
      {"ceiEventCatalogDBName.description"            , "Name der Ereigniskatalogdatenbank:"},
      {"ceiSaUser.description"                        , "Sybase-Benutzer-ID des Systemadministrators:"},
      {"ceiSaPassword.description"                    , "Kennwort f\u00fcr Sybase-Benutzer-ID des Systemadministrators:"},
      {"dmgrHost.description"                         , "Dmgr-Host:"},
      {"dmgrPort.description"                         , "Dmgr-Port:"},
      {"cellName.description"                         , "Zellenname:"},
      {"enableAdminSecurity.description"              , "Administrative Sicherheit aktivieren (empfohlen):"},
      {"adminUserName.description"                    , "Administrative Sicherheit - Benutzername:"},
      {"adminPassword.description"                    , "Administrative Sicherheit - Kennwort:"},
      {"cbeServerName.description"                    , "Servername:"},
      {"dmgrAdminUserName.description"                , "Benutzer-ID mit Administratorberechtigung f\u00fcr Deployment Manager:"},
      {"dmgrAdminPassword.description"                , "Kennwort der Benutzer-ID mit Administratorberechtigung f\u00fcr Deployment Manager:"},
      {"winserviceAccountType.description"            , "Kontotyp f\u00fcr Windows-Dienst:"},
      {"winserviceCheck.description"                  , "Als Windows-Dienst ausf\u00fchren:"},
      {"winserviceUserName.description"               , "Benutzer-ID f\u00fcr Windows-Dienst:"},
      {"winservicePassword.description"               , "Benutzerkennwort f\u00fcr Windows-Dienst:"},
      {"winserviceStartupType.description"            , "Starttyp f\u00fcr Windows-Dienst:"},
      {"dbConnectionLocation.description"             , "Position f\u00fcr Datenbankverbindung:"},
      {"dbLocation.description"                       , "Speicherort der Datenbank:"},
      {"dbCreateNew.description"                      , "Neue Datenbank erstellen:"},
      {"dbName.description"                           , "Datenbankname:"},
      {"dbSchemaName.description"                     , "Schemaname der Datenbank:"},
      {"dbType.description"                           , "Datenbanktyp:"},
      {"ceiDbNodeName.description"                    , "Knotenname f\u00fcr Datenbank:"},
      {"ceiDbServerName.description"                  , "Name des Datenbankservers:"},
      {"nodeName.description"                         , "Knotenname:"},
      {"serverName.description"                       , "Servername:"},
      {"soaCoreAugmentType.description"               , "Internes Flag, Erweiterungstyp soacore:"},
      {"ceiOracleHome.description"                    , "Oracle-Home:"},
      {"ceiOverrideDataSource.description"            , "Datenquelle \u00fcberschreiben:"},
      {"ceiDbUser.description"                        , "Benutzer-ID f\u00fcr Datenbank:"},
      {"ceiDbSubSystemName.description"               , "Name des DB2 z/OS-Subsystems:"},
      {"dbCeiUserId.description"                      , "CEI-Benutzer-ID:"},
      {"dbCeiPassword.description"                    , "CEI-Benutzerkennwort:"},
};

}
