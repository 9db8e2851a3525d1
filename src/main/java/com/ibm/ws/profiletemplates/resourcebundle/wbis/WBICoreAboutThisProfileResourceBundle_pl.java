package com.ibm.ws.profiletemplates.resourcebundle.wbis;

import java.util.ListResourceBundle;

/** 
 * This class contains the information necessary to extract the 
 * About this Profile data for this profile.  It is in the form of 
 * a ListResourceBundle for ease of customization.
 */
public class WBICoreAboutThisProfileResourceBundle_pl extends ListResourceBundle {

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        return resources;
    }

    //START DEVELOPER EDITABLE SECTION
    private static final Object[][] resources = 
    {
        // The following strings can be internationalized:
    	{"profileName.description", "Nazwa profilu:"}, //$NON-NLS-1$ //$NON-NLS-2$  
        {"profilePath.description", "\u015acie\u017cka do profilu:"}, //$NON-NLS-1$ //$NON-NLS-2$  
        {"nodeName.description", "Nazwa w\u0119z\u0142a:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        {"cellName.description", "Nazwa kom\u00f3rki:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        {"serverName.description", "Nazwa serwera:"}, //$NON-NLS-1$ //$NON-NLS-2$    	
        {"dmgrHost.description", "Host Dmgr:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        {"dmgrPort.description", "Port Dmgr:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        {"federateLater.description", "Stowarzysz p\u00f3\u017aniej:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        {"enableAdminSecurity.description", "W\u0142\u0105cz zabezpieczenia administracyjne (zalecane):"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        {"adminUserName.description", "Nazwa u\u017cytkownika zabezpiecze\u0144 administracyjnych:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        {"adminPassword.description", "Has\u0142o zabezpiecze\u0144 administracyjnych:"}, //$NON-NLS-1$ //$NON-NLS-2$         	
        {"dmgrAdminUserName.description", "Identyfikator administratora mened\u017cera wdra\u017cania:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        {"dmgrAdminPassword.description", "Has\u0142o administratora mened\u017cera wdra\u017cania:"}, //$NON-NLS-1$ //$NON-NLS-2$
        
        {"portsFile.description", "Nazwa pliku port\u00f3w:"},  //$NON-NLS-1$ //$NON-NLS-2$

        // WBI soacore in Advanced Profile Info
        { "federateLaterSOACore.description", "Stowarzysz p\u00f3\u017aniej (SOACore):"},  //$NON-NLS-1$ //$NON-NLS-2$ 
        
        { "winserviceCheck.description", "Uruchom jako us\u0142ug\u0119 systemu Windows:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        { "winserviceAccountType.description", "Typ konta us\u0142ugi systemu Windows:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        { "winserviceStartupType.description", "Typ uruchamiania us\u0142ugi systemu Windows:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        { "winserviceUserName.description", "ID u\u017cytkownika us\u0142ugi systemu Windows:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        { "winservicePassword.description", "Has\u0142o u\u017cytkownika us\u0142ugi systemu Windows:"}, //$NON-NLS-1$ //$NON-NLS-2$   
        
        { "configureBSpace.description", "Aby skonfigurowa\u0107 produkt BSpace:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "bspaceAlreadyConfigured.description", "Wewn\u0119trzna flaga, baza danych produktu BSpace zosta\u0142a ju\u017c skonfigurowana:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "bspaceAlreadyDeployed.description", "Wewn\u0119trzna flaga, baza danych produktu BSpace zosta\u0142a ju\u017c wdro\u017cona:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbInstance.description", "Instancja bazy danych:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbType.description", "Typ bazy danych:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbUserId.description", "ID u\u017cytkownika bazy danych:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbPassword.description", "Has\u0142o bazy danych:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbSchemaName.description", "Nazwa schematu bazy danych:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbHostName.description", "Nazwa hosta bazy danych:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbServerPort.description", "Numer portu serwera baz danych:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbJDBCClasspath.description", "\u015acie\u017cka klasy sterownika JDBC bazy danych:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbStorageGroup.description", "Grupa pami\u0119ci masowej bazy danych:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbDelayConfig.description", "Op\u00f3\u017aniona konfiguracja bazy danych:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "dbOutputScriptDir.description", "Katalog wyj\u015bciowy skrypt\u00f3w bazy danych:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "dbLocation.description", "Po\u0142o\u017cenie bazy danych:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbConnectionLocation.description", "Po\u0142o\u017cenie po\u0142\u0105czenia z baz\u0105 danych:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbName.description", "Nazwa bazy danych:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbSysUserId.description", "ID u\u017cytkownika systemu Oracle:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbSysPassword.description", "Has\u0142o u\u017cytkownika systemu Oracle:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbCreateNew.description", "Utw\u00f3rz now\u0105 baz\u0119 danych:"},  //$NON-NLS-1$ //$NON-NLS-2$
        { "dbDriverType.description", "Typ sterownika bazy danych:"},  //$NON-NLS-1$ //$NON-NLS-2$
        
        // DBs      
        { "dbCommonUserId.description", "ID u\u017cytkownika bazy danych CommonDB:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "dbCommonPassword.description", "Has\u0142o u\u017cytkownika bazy danych CommonDB:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "dbCeiUserId.description", "ID u\u017cytkownika infrastruktury CEI:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "dbCeiPassword.description", "Has\u0142o u\u017cytkownika infrastruktury CEI:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "dbAlreadyConfigured.description", "Wewn\u0119trzna flaga, baza danych CommonDB zosta\u0142a ju\u017c skonfigurowana:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        
        //CEI Database
        { "ceiAlreadyDeployed.description", "Wewn\u0119trzna flaga, infrastruktura cei wdro\u017cona:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        { "ceiDbProduct.description", "Baza danych do u\u017cytku w infrastrukturze CEI:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiServerName.description", "Nazwa serwera:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiCollection.description", "Kolekcja:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiCacheSizeInMB.description", "Wielko\u015b\u0107 pami\u0119ci podr\u0119cznej w MB:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDiskSizeInMB.description", "Wielko\u015b\u0107 dysku w MB:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiEventCatalogDBName.description", "Nazwa bazy danych katalogu zdarze\u0144:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiStorageGroup.description", "Grupa pami\u0119ci masowej:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiInstancePrefix.description", "Przedrostek instancji:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiJdbcClassPath.description", "\u015acie\u017cka klasy infrastruktury JDBC dla infrastruktury CEI:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiNativeJdbcClassPath.description", "\u015acie\u017cka klasy rodzimego interfejsu JDBC:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiToolboxJdbcClassPath.description", "\u015acie\u017cka klasy sterownika JDBC Toolbox:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbUser.description", "ID u\u017cytkownika bazy danych:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbPassword.description", "Has\u0142o bazy danych:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiFindDeviceNumber.description", "Znajd\u017a numer urz\u0105dzenia:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiBufferPool4K.description", "Pula bufor\u00f3w 4K:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiBufferPool8K.description", "Pula bufor\u00f3w 8K:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiBufferPool16K.description", "Pula bufor\u00f3w 16K:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiSaUser.description", "ID administratora bazy danych Sybase:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiSaPassword.description", "Has\u0142o dla ID administratora bazy danych Sybase:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiOracleHome.description", "Podstawowy adres Oracle:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbInstallDir.description", "Katalog instalacyjny bazy danych:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbInformixDir.description", "Katalog bazy danych Informix:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbName.description", "Nazwa bazy danych infrastruktury CEI:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbPort.description", "Port bazy danych:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbHostName.description", "Nazwa hosta bazy danych:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbNodeName.description", "Nazwa w\u0119z\u0142a bazy danych:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbServerName.description", "Nazwa serwera bazy danych:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbAliasName.description", "Nazwa wpisanej do katalogu bazy danych na komputerze klienta DB2:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbSubSystemName.description", "Nazwa podsystemu z/OS produktu DB2:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbSysUser.description", "U\u017cytkownik systemowy bazy danych:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbSysPassword.description", "Has\u0142o systemowe bazy danych:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbAlreadyConfigured.description", "Wewn\u0119trzna flaga, baza danych infrastruktury cei zosta\u0142a ju\u017c skonfigurowana:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiCreateLogin.description", "utw\u00f3rz identyfikator logowania:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiDbExecuteScripts.description", "Utw\u00f3rz baz\u0119 danych dla infrastruktury CEI:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiOutputScriptDir.description", "Katalog wyj\u015bciowy skrypt\u00f3w bazy danych:"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ceiOverrideDataSource.description", "Zast\u0105p \u017ar\u00f3d\u0142o danych:"}, //$NON-NLS-1$ //$NON-NLS-2$
        		
        // BPM
        {"cbeServerName.description", "Nazwa serwera:"}, //$NON-NLS-1$ //$NON-NLS-2$ 

        //Start CBE SOACore               
        // WBI soacore in Advanced Profile Info
        { "soaCoreAugmentType.description", "Wewn\u0119trzna flaga, typ rozszerzenia profilu soacore:"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        //End CBE 

    };
    //END DEVELOPER EDITABLE SECTION
}
