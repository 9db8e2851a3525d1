/*
 * Provides the Czech texts for the default profile's name, its short and long descriptions and the
 * help for each configuration parameter, under the same keys as the unsuffixed bundle.
 * ResourceBundle.getBundle picks this class for any locale whose language is cs, whatever the
 * country or variant, and chains the unsuffixed bundle behind it as parent. A key absent here
 * would therefore resolve to the English root text rather than fail. All 27 keys of the root also
 * appear here, so no fallback takes place now.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * The "_cs" suffix is what ties the class to its locale during lookup; renaming the class or
 * moving it out of this package stops getBundle from finding it.
 */
public class BSpaceDefaultProfileResourceBundle_cs extends ListResourceBundle {

    /**
     * The ListResourceBundle machinery calls this to fill its key map lazily, on the first lookup
     * or key enumeration against this instance.
     */
    public Object[][] getContents()
    {
        // Hands back the static table itself; nothing is computed per call.
        return contents;
    }

    /**
     * After the three "Default." entries, rows are sorted by key in character-code order, which
     * eases comparison with the other language tables but plays no part in lookup. The quoted
     * "false" in the dbDelayConfig text uses escaped double quotes and reaches the caller with the
     * quotes in place. Any key added to the root needs a row here too, or Czech users will see the
     * root text for it.
     */
    private static final Object[][] contents = new Object[][] {
        //Default
    	
        {"Default.longDescription", "Prostředí samostatného prostoru Business Space založeného na platformě WebSphere spouští vaše podnikové aplikace. Prostor Business Space založený na platformě WebSphere je řízen ze své vlastní administrativní konzoly a funguje nezávisle na všech ostatních serverech."},
        {"Default.name", "Business Space založený na platformě WebSphere"},
        {"Default.shortDescription","Samostatný prostor Business Space založený na platformě WebSphere "},
        //
        {"bspaceAlreadyConfigured.help", "Je-li tato volba konfigurace nastavena na hodnotu true, indikuje, že byl dříve konfigurován produkt " +
        								 "WebSphere Business Space. Výchozí je hodnota true."},
        {"bspaceAlreadyDeployed.help", "Je-li tato volba konfigurace nastavena na hodnotu true, indikuje, že byl dříve implementován produkt " +
        							   "WebSphere Business Space. Výchozí hodnota je false."},
        {"bspaceSchemaName.help",  "Určuje název schématu produktu WebSphere Business Space, který má být používán při konfigurování databáze. " +
        						   "Výchozí hodnotou pro většinu typů databáze je hodnota IBMBUSSP."},
        {"bspacedbDesign.help", "Určuje cestu k souboru návrhu databáze produktu WebSphere Business Space."},
        {"configureBSpace.help", "Je-li tato volba konfigurace nastavena na hodnotu true, bude konfigurovat produkt WebSphere Business Space. Výchozí je hodnota true."},
        {"dbConnectionLocation.help", "Určuje umístění připojení ovladače databázového produktu, s nímž bude produkt WebSphere Business Space konfigurován."},
        {"dbDelayConfig.help", "Je-li tato volba konfigurace nastavena na hodnotu true, určuje, že má být provádění skriptů databáze produktu " +
        					   "WebSphere Business Space pozdrženo. Výchozí hodnota je \"false\"."},
        {"dbDriverType.help", "Určuje typ ovladače databázového produktu, s nímž bude produkt WebSphere Business Space konfigurován."},
        {"dbDriverVersion.help", "Určuje verzi ovladače databázového produktu, s nímž bude produkt WebSphere Business Space konfigurován."},
        {"dbHostName.help", "Určuje název hostitele databázového produktu, s nímž bude produkt WebSphere Business Space konfigurován."},
        {"dbJDBCClasspath.help", "Určuje cestu k ovladači JDBC databázového produktu, s nímž bude produkt WebSphere Business Space konfigurován."},
        {"dbName.help", "Určuje název databáze produktu WebSphere Business Space. Výchozí hodnota je BSPACE."},
        {"dbOutputScriptDir.help", "Určuje umístění adresáře pro výstup skriptů databáze produktu WebSphere Business Space."},
        {"dbPassword.help", "Určuje heslo k databázi pro produkt WebSphere Business Space."},
        {"dbServerPort.help", "Určuje port serveru databázového produktu, s nímž bude produkt WebSphere Business Space konfigurován."},
        {"dbStorageGroup.help", "Určuje skupinu úložišť databázového produktu, s nímž bude produkt WebSphere Business Space konfigurován."},
        {"dbSubsystem.help", "Určuje název subsystému databázového produktu, s nímž bude produkt WebSphere Business Space konfigurován."},
        {"dbSysPassword.help", "Určuje heslo k databázovému systému pro produkt WebSphere Business Space."},
        {"dbSysUserId.help", "Určuje jméno uživatele databázového systému pro produkt WebSphere Business Space."},
        {"dbType.help", "Určuje databázový produkt, který má být používán produktem WebSphere Business Space. Výchozím produktem je produkt Derby."},
        {"dbUserId.help", "Určuje jméno uživatele databáze pro produkt WebSphere Business Space."},
   		{"webFormConfig.help", "Je-li tato volba konfigurace nastavena na hodnotu true, bude konfigurovat produkt WebSphere Business Space pro použití se serverem IBM Forms Server."},
   		{"webFormHTTP.help", "Určuje cestu protokolu HTTP k serveru IBM Forms Server. "},
   		{"webFormInstallRoot.help", "Určuje instalační umístění serveru IBM Forms Server."},
    };
}
