/*
 * Supplies the Hungarian texts for seven validation and help messages as a ListResourceBundle, so
 * ResourceBundle.getBundle can return this class when a Hungarian locale is requested. Callers
 * look up a text by its key and fill the {0} placeholder with the value that was rejected.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceValidators_hu extends ListResourceBundle {

    /**
     * ListResourceBundle calls this once, on the first key lookup, and copies every row into its
     * own map.
     */
    public Object[][] getContents() {
        return resources;
    }

    private static final Object[][] resources = {
        { "BSPACE_DBSERVERPORT_INVALID", "A megadott {0} adatbázis-kiszolgáló portja érvénytelen." },
        { "BSPACE_DBTYPE_NOT_SUPPORTED", "A megadott {0} adatbázistípus nem támogatott." },
        {
         "BSPACE_DESIGN_FILE_ERROR",
         "A(z) {0} adatbázistervfájl ismeretlen, az adatbázistervfájlnak a következők egyikével kell végződnie: \".properties\", \".props\" vagy \".dbDesign\"."
        },
        { "BSPACE_DESIGN_FILE_NOT_FOUND", "A megadott {0} adatbázistervfájl nem található vagy nem fájl." },
        { "BSPACE_JDBCClassPath_INVALID", "A megadott jdbc osztályútvonal ({0}) érvénytelen." },
        {
         "BSPACE_ON_WINDOWS_PATH_TOO_LONG",
         "A következő elérési út a profilban meghaladja a Microsoft Windows fájl elérési utakra vonatkozó 260 bájtos korlátozását:\r\n {0} \r\nA hiba elkerülése érdekében létrehozhat egy profilt rövidebb elérési úttal, vagy választhat rövidebb cellanevet, csomópontnevet vagy kiszolgálónevet."
        },
        { "configureBSpace.help", "BCSB2000I: Válassza a Business Space konfigurálását" }
    };
}
