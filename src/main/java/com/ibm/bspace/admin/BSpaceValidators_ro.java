/*
 * Romanian message table for the validator keys, loaded through ListResourceBundle when a Romanian
 * locale is requested.
 */
package com.ibm.bspace.admin;

import java.util.ListResourceBundle;

public class BSpaceValidators_ro extends ListResourceBundle {

    /**
     * Returns the shared static array. ListResourceBundle reads it on the first lookup and then
     * answers getString calls from its own map, so this method runs at most once per bundle
     * instance.
     */
    public Object[][] getContents() {
        return resources;
    }

    /**
     * The path-too-long text uses \r\n so that the reported path sits on a line of its own.
     */
    private static final Object[][] resources = {
        { "BSPACE_DBSERVERPORT_INVALID", "Portul server de bază de date specificat {0} este nevalid." },
        { "BSPACE_DBTYPE_NOT_SUPPORTED", "Tipul de bază de date specificat {0} nu este suportat." },
        {
         "BSPACE_DESIGN_FILE_ERROR",
         "Fişier design de bază de date necunoscut {0}, fişierul design de bază de date ar trebui să se termine cu \".properties\", \".props\" sau \".dbDesign\"."
        },
        {
         "BSPACE_DESIGN_FILE_NOT_FOUND",
         "Fişierul design de bază de date specificat {0} fie nu este găsit fie nu este un fişier."
        },
        {
         "BSPACE_JDBCClassPath_INVALID",
         "Calea de clasă jdbc specificată {0} este nevalidă."
        },
        {
         "BSPACE_ON_WINDOWS_PATH_TOO_LONG",
         "Următoarea cale din profil depăşeşte limitarea cale de fişier Microsoft Windows de 260 octeţi:\r\n  {0} \r\nPentru a evita această eroare, puteţi crea un profil cu o cale mai scurtă, sau alege un cellName, nodeName sau serverName mai scurt."
        },
        { "configureBSpace.help", "BCSB2000I: Alegeţi configurarea Business Space" }
    };
}
