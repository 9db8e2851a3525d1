/*
 * Supplies German validation messages under the base bundle's keys, selected by the _de suffix.
 */
package com.ibm.bspace.admin;

public class BSpaceValidators_de extends java.util.ListResourceBundle {

    /**
     * This table also answers requests for locales that have no bundle, such as Italian, when the
     * JVM default locale is German, because getBundle tries the default locale before the base
     * bundle.
     */
    private static final Object[][] resources = {
        {"BSPACE_DBTYPE_NOT_SUPPORTED",
         "Der angegebene Datenbanktyp {0} wird nicht unterstützt."},
        {"BSPACE_DBSERVERPORT_INVALID",
         "Der angegebene Datenbankserver-Port {0} ist ungültig."},
        {"BSPACE_JDBCClassPath_INVALID", "Der angegebene JDBC-Klassenpfad {0} ist ungültig."},
        {"BSPACE_DESIGN_FILE_ERROR", "Unbekannte Datenbankentwurfsdatei {0}; die Datenbankentwurfsdatei muss die Endung \".properties\", \".props\" oder \".dbDesign\" aufweisen."},
        {"BSPACE_DESIGN_FILE_NOT_FOUND", "Die angegebene Datenbankentwurfsdatei {0} wurde nicht gefunden oder ist keine Datei." },
        {"BSPACE_ON_WINDOWS_PATH_TOO_LONG", "Der folgende Pfad im Profil überschreitet die Microsoft Windows-Dateipfadbeschränkung von 260 Bytes:\r\n {0} \r\nVermeiden Sie diesen Fehler, indem Sie ein Profil mit einem kürzeren Pfad erstellen oder eine kürzere Angabe für cellName, nodeName oder serverName verwenden."},
	{"configureBSpace.help", "BCSB2000I: Zur Konfiguration von Business Space auswählen."},

    };

    /**
     * Returns the static array itself.
     */
    public Object[][] getContents() {
        return resources;
    }

}
