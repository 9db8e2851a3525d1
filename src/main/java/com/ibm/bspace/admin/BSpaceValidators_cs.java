/*
 * Supplies Czech validation messages under the same keys as the base bundle, selected by the _cs
 * suffix.
 */
package com.ibm.bspace.admin;

public class BSpaceValidators_cs extends java.util.ListResourceBundle {

    /**
     * Keys must stay exactly as in the base bundle; a translation may reorder words but must keep
     * {0}, or the rejected value will not appear in the message.
     */
    private static final Object[][] resources = {
        {"BSPACE_DBTYPE_NOT_SUPPORTED",
         "Určený typ databáze {0} není podporován."},
        {"BSPACE_DBSERVERPORT_INVALID",
         "Určený port databázového serveru {0} je neplatný."},
        {"BSPACE_JDBCClassPath_INVALID", "Určená cesta ke třídám JDBC {0} je neplatná."},
        {"BSPACE_DESIGN_FILE_ERROR", "Neznámý soubor návrhu databáze {0}; soubor návrhu databáze by měl končit řetězcem \".properties\", \".props\" nebo \".dbDesign\"."},
        {"BSPACE_DESIGN_FILE_NOT_FOUND", "Určený soubor návrhu databáze {0} nebyl nalezen nebo se nejedná o soubor." },
        {"BSPACE_ON_WINDOWS_PATH_TOO_LONG", "Následující cesta v profilu překračuje omezení systému Microsoft Windows týkající se délky cesty (260 bajtů):\r\n  {0} \r\nTéto chybě se můžete vyhnout vytvořením profilu s kratší cestou nebo výběrem kratšího názvu buňku, uzlu či serveru."},
	{"configureBSpace.help", "BCSB2000I: Zvolit prostor Business Space ke konfiguraci"},

    };

    /**
     * Returns the static array itself for ListResourceBundle to index.
     */
    public Object[][] getContents() {
        return resources;
    }
}
