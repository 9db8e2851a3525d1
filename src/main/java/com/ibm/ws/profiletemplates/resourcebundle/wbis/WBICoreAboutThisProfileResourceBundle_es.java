package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/**
 *  Common About This Profile resource bundle for Es locale.
 */

public class WBICoreAboutThisProfileResourceBundle_es extends ListResourceBundle
{
   /**
    *  Returns resources
    */

   public Object[][] getContents()
   {
      // ListResourceBundle asks for this table once, when the bundle is first used, and builds its
      // key map from it. Rows are read as key then value, so a row with its entries swapped would
      // register the label text as the key. A key not present here falls through to the parent
      // bundle chain, and getString throws MissingResourceException if it is found nowhere.
      // Identical Spanish text appears under several keys, such as "Nombre de servidor:" for
      // ceiServerName, cbeServerName and serverName, and "Contraseña de base de datos:" for both
      // dbPassword and ceiDbPassword, so each must be edited on its own.
      return resources;
   }

   /**
    * Resources.
    */
   
   private static final Object[][] resources = {

      {"profileName.description"                      , "Nombre de perfil:"},
      {"profilePath.description"                      , "V\u00eda de acceso de perfil:"},
      {"portsFile.description"                        , "Nombre de archivo de puertos:"},
      {"configureBSpace.description"                  , "Para configurar BSpace:"},
      {"ceiFindDeviceNumber.description"              , "Buscar n\u00famero de dispositivo:"},

      {"dbCommonUserId.description"                   , "ID de usuario de CommonDB:"},
      {"dbCommonPassword.description"                 , "Contrase\u00f1a de usuario de CommonDB:"},

      {"federateLater.description"                    , "Federar m\u00e1s adelante:"},
      {"federateLaterSOACore.description"             , "Federar m\u00e1s adelante (SOACore):"},
      {"ceiCreateLogin.description"                   , "crear inicio de sesi\u00f3n:"},
      {"ceiOutputScriptDir.description"               , "Directorio de scripts de base de datos de salida:"},
      {"ceiInstancePrefix.description"                , "Prefijo de instancia:"},
      {"ceiCollection.description"                    , "Colecci\u00f3n:"},
      {"ceiDiskSizeInMB.description"                  , "Tama\u00f1o de disco en MB:"},
      {"ceiCacheSizeInMB.description"                 , "Tama\u00f1o de antememoria en MB:"},
      {"ceiStorageGroup.description"                  , "Grupo de almacenamiento:"},
      {"ceiBufferPool4K.description"                  , "Agrupaci\u00f3n de almacenamiento intermedio 4K:"},
      {"ceiBufferPool8K.description"                  , "Agrupaci\u00f3n de almacenamiento intermedio 8K:"},
      {"ceiBufferPool16K.description"                 , "Agrupaci\u00f3n de almacenamiento intermedio 16K:"},

      {"dbDriverType.description"                     , "Tipo de controlador de base de datos:"},
      {"dbHostName.description"                       , "Nombre de sistema principal de bases de datos:"},
      {"dbInstance.description"                       , "Instancia de base de datos:"},
      {"dbServerPort.description"                     , "Puerto de servidor de base de datos:"},
      {"dbUserId.description"                         , "ID de usuario de base de datos:"},
      {"dbPassword.description"                       , "Contrase\u00f1a de base de datos:"},
      {"dbOutputScriptDir.description"                , "Directorio de scripts de base de datos de salida:"},
      {"dbAlreadyConfigured.description"              , "Distintivo interno, la base de datos com\u00fan ya se ha configurado:"},
      {"dbDelayConfig.description"                    , "Retardar configuraci\u00f3n de base de datos:"},
      {"dbSysUserId.description"                      , "ID de usuario de sistema Oracle:"},
      {"dbSysPassword.description"                    , "Contrase\u00f1a de usuario de sistema Oracle:"},
      {"dbJDBCClasspath.description"                  , "Classpath JDBC de base de datos:"},
      {"dbStorageGroup.description"                   , "Grupo de almacenamiento de base de datos:"},


      {"bspaceAlreadyConfigured.description"          , "Distintivo interno, la base de datos bspace ya se ha configurado:"},
      {"bspaceAlreadyDeployed.description"            , "Distintivo interno, la base de datos bspace ya se ha desplegado:"},
      {"ceiServerName.description"                    , "Nombre de servidor:"},
      {"ceiJdbcClassPath.description"                 , "Classpath JDBC de CEI:"},
      {"ceiNativeJdbcClassPath.description"           , "ClassPath JDBC nativa:"},
      {"ceiToolboxJdbcClassPath.description"          , "ClassPath JDBC de Toolbox:"},
      {"ceiDbName.description"                        , "Nombre de base de datos CEI:"},
      {"ceiDbAliasName.description"                   , "Nombre de la base de datos catalogada en la m\u00e1quina cliente DB2:"},
      {"ceiDbAlreadyConfigured.description"           , "Distintivo interno, base de datos CEI ya se ha configurado:"},
      {"ceiDbHostName.description"                    , "Nombre de sistema principal de base de datos:"},
      {"ceiDbPort.description"                        , "Puerto de base de datos:"},
      {"ceiDbProduct.description"                     , "Producto de base de datos que se utiliza para CEI:"},
      {"ceiDbInstallDir.description"                  , "Directorio de instalaci\u00f3n de base de datos:"},
      {"ceiDbInformixDir.description"                 , "Directorio Informix de base de datos:"},
      {"ceiDbPassword.description"                    , "Contrase\u00f1a de base de datos:"},
      {"ceiDbSysUser.description"                     , "Usuario de Sys de base de datos:"},
      {"ceiDbSysPassword.description"                 , "Contrase\u00f1a de Sys de base de datos:"},
      {"ceiAlreadyDeployed.description"               , "Distintivo interno, cei ya se ha desplegado:"},
      {"ceiDbExecuteScripts.description"              , "Crear base de datos para CEI:"},
      {"ceiEventCatalogDBName.description"            , "Nombre de base de datos de cat\u00e1logo de sucesos:"},
      {"ceiSaUser.description"                        , "ID de usuario de Sybase sa:"},
      {"ceiSaPassword.description"                    , "Contrase\u00f1a del ID de usuario de Sybase sa:"},
      {"dmgrHost.description"                         , "Sistema principal de Dmgr:"},
      {"dmgrPort.description"                         , "Puerto de Dmgr:"},
      {"cellName.description"                         , "Nombre de c\u00e9lula:"},
      {"enableAdminSecurity.description"              , "Habilitar seguridad administrativa (recomendado):"},
      {"adminUserName.description"                    , "Nombre de usuario de seguridad administrativa:"},
      {"adminPassword.description"                    , "Contrase\u00f1a de seguridad administrativa:"},
      {"cbeServerName.description"                    , "Nombre de servidor:"},
      {"dmgrAdminUserName.description"                , "ID de usuario administrativo de gestor de despliegue:"},
      {"dmgrAdminPassword.description"                , "Contrase\u00f1a de usuario administrativo de gestor de despliegue:"},
      {"winserviceAccountType.description"            , "Tipo de cuenta de servicio Windows:"},
      {"winserviceCheck.description"                  , "Ejecutar como servicio Windows:"},
      {"winserviceUserName.description"               , "ID de usuario de servicio Windows:"},
      {"winservicePassword.description"               , "Contrase\u00f1a de usuario de servicio Windows:"},
      {"winserviceStartupType.description"            , "Tipo de inicio de servicio Windows:"},
      {"dbConnectionLocation.description"             , "Ubicaci\u00f3n de conexi\u00f3n de base de datos:"},
      {"dbLocation.description"                       , "Ubicaci\u00f3n de base de datos:"},
      {"dbCreateNew.description"                      , "Crear base de datos nueva:"},
      {"dbName.description"                           , "Nombre de base de datos:"},
      {"dbSchemaName.description"                     , "Nombre de esquema de base de datos:"},
      {"dbType.description"                           , "Tipo de base de datos:"},
      {"ceiDbNodeName.description"                    , "Nombre de nodo de base de datos:"},
      {"ceiDbServerName.description"                  , "Nombre de servidor de base de datos:"},
      {"nodeName.description"                         , "Nombre de nodo:"},
      {"serverName.description"                       , "Nombre de servidor:"},
      {"soaCoreAugmentType.description"               , "Distintivo interno, tipo de aumento soacore:"},
      {"ceiOracleHome.description"                    , "Directorio de inicio de Oracle:"},
      {"ceiOverrideDataSource.description"            , "Sobrescribir origen de datos:"},
      {"ceiDbUser.description"                        , "ID de usuario de base de datos:"},
      {"ceiDbSubSystemName.description"               , "Nombre del subsistema de DB2 z/OS:"},
      {"dbCeiUserId.description"                      , "ID de usuario de CEI:"},
      {"dbCeiPassword.description"                    , "Contrase\u00f1a de usuario de CEI:"},
};

}
