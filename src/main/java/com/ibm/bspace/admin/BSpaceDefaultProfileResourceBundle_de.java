/*
 * Holds the German strings for the default profile's three "Default." descriptions and the 24
 * parameter help entries, under the same keys as the root bundle. A getBundle lookup for any
 * locale whose language is de, such as de_DE or de_AT, lands on this class first. It falls back to
 * the unsuffixed parent only for keys missing here, and because the key sets match, every key
 * resolves locally.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

/**
 * The standard lookup creates this class through its implicit public no-argument constructor and
 * caches the instance by base name, locale and class loader, so it is normally built only once for
 * each of these.
 */
public class BSpaceDefaultProfileResourceBundle_de extends ListResourceBundle {

    /**
     * The returned table is read once, when the first getString, getObject or key enumeration
     * makes ListResourceBundle build its map.
     */
    public Object[][] getContents()
    {
        // Returns the class-level array rather than a fresh one for each call.
        return contents;
    }

    /**
     * Several values set option values such as "true", "false", "BSPACE" and "Derby" in escaped
     * double quotes, and those quotes stay in the text handed to callers. The defaults these texts
     * name match the ones in the root text, so when a default changes there the German wording has
     * to change with it. Rows follow character-code order of key, which has no effect on lookup.
     */
    private static final Object[][] contents = new Object[][] {
        //Default
		
        {"Default.longDescription", "Eine eigenständige Business Space powered by WebSphere-Umgebung dient zur Ausführung Ihrer Unternehmensanwendungen. Business Space powered by WebSphere wird über eine eigene Administrationskonsole verwaltet und funktioniert unabhängig von allen anderen Servern."},
        {"Default.name", "Business Space powered by WebSphere"},
        {"Default.shortDescription", "Business Space powered by WebSphere (eigenständig)"},
		
        {"bspaceAlreadyConfigured.help", "Ist die Konfigurationsoption auf \"true\" gesetzt, gibt dies an, dass WebSphere Business Space bereits konfiguriert wurde.  " +
        								 "Der Standardwert ist \"true\"."},
        {"bspaceAlreadyDeployed.help", "Ist die Konfigurationsoption auf \"true\" gesetzt, gibt dies an, dass WebSphere Business Space bereits implementiert wurde.  " +
        							   "Der Standardwert ist \"false\"."},
        {"bspaceSchemaName.help",  "Gibt den WebSphere Business Space-Schemanamen für die Datenbankkonfiguration an.  " + 
        						   "Bei den meisten Datenbanktypen lautet der Standardwert \"IBMBUSSP\"."},
        {"bspacedbDesign.help", "Gibt den Pfad zur Datenbankdesigndatei von WebSphere Business Space an."},
        {"configureBSpace.help", "Ist die Konfigurationsoption auf \"true\" gesetzt, wird Business Space konfiguriert.  Der Standardwert ist \"true\"."},
        {"dbConnectionLocation.help", "Gibt die Treiberverbindungsposition des Datenbankprodukts an, mit dem WebSphere Business Space konfiguriert werden soll."},
        {"dbDelayConfig.help", "Ist die Konfigurationsoption auf \"true\" gesetzt, wird die Ausführung der WebSphere Business Space-Datenbankscripts auf einen " + 
        					   "späteren Zeitpunkt verschoben.  Der Standardwert ist \"false\"."}, 
        {"dbDriverType.help", "Gibt den Treibertyp des Datenbankprodukts an, mit dem WebSphere Business Space konfiguriert werden soll."},
        {"dbDriverVersion.help", "Gibt die Treiberversion des Datenbankprodukts an, mit dem WebSphere Business Space konfiguriert werden soll."},
        {"dbHostName.help", "Gibt den Hostnamen des Datenbankprodukts an, mit dem WebSphere Business Space konfiguriert werden soll."},
        {"dbJDBCClasspath.help", "Gibt den Pfad zum JDBC-Treiber des Datenbankprodukts an, mit dem WebSphere Business Space konfiguriert werden soll."},
        {"dbName.help", "Gibt den Namen der WebSphere Business Space-Datenbank an.  Der Standardwert ist \"BSPACE\"."},
        {"dbOutputScriptDir.help", "Gibt die Verzeichnisposition für die Ausgabe der WebSphere Business Space-Datenbankscripts an."},
        {"dbPassword.help", "Gibt das Datenbankkennwort für WebSphere Business Space an."},
        {"dbServerPort.help", "Gibt den Server-Port des Datenbankprodukts an, mit dem WebSphere Business Space konfiguriert werden soll."},
        {"dbStorageGroup.help", "Gibt die Speichergruppe des Datenbankprodukts an, mit dem WebSphere Business Space konfiguriert werden soll."},
        {"dbSubsystem.help", "Gibt den Subsystemnamen des Datenbankprodukts an, mit dem WebSphere Business Space konfiguriert werden soll."},
        {"dbSysPassword.help", "Gibt das Datenbanksystemkennwort für WebSphere Business Space an."},
        {"dbSysUserId.help", "Gibt den Datenbanksystembenutzernamen für WebSphere Business Space an."},
        {"dbType.help", "Gibt das Datenbankprodukt für WebSphere Business Space an.  Der Standardwert ist \"Derby\"."},
        {"dbUserId.help", "Gibt den Datenbankbenutzernamen für WebSphere Business Space an."},
   		{"webFormConfig.help", "Ist die Konfigurationsoption auf \"true\" gesetzt, wird Business Space für die Verwendung mit IBM Forms Server konfiguriert."},
   		{"webFormHTTP.help", "Gibt den HTTP-Pfad zu IBM Forms Server an. "},
   		{"webFormInstallRoot.help", "Gibt die Installationsposition von IBM Forms Server an."},	
    };
}
