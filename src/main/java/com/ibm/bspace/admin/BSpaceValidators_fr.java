/*
 * Supplies French validation messages under the base bundle's keys, selected by the _fr suffix.
 */
package com.ibm.bspace.admin;

public class BSpaceValidators_fr extends java.util.ListResourceBundle {

    /**
     * Doubled apostrophes, as in n''est, are MessageFormat escapes that print as one apostrophe.
     * Text taken with getString and shown unformatted would keep both. A lone apostrophe would
     * vanish and start a quoted span.
     */
    private static final Object[][] resources = {
        {"BSPACE_DBTYPE_NOT_SUPPORTED",
         "Le type de base de données spécifié {0} n''est pas pris en charge."},
        {"BSPACE_DBSERVERPORT_INVALID",
         "Le port de serveur de base de donnés défini {0} n''est pas valide."},
        {"BSPACE_JDBCClassPath_INVALID", "Le chemin d''accès aux classes jdbc défini {0} n''est pas valide."},
        {"BSPACE_DESIGN_FILE_ERROR", "Fichier inconnu de conception de base de données {0} ; le fichier de conception de base de données doit se terminer par \".properties\", \".props\" ou \".dbDesign\"."},
        {"BSPACE_DESIGN_FILE_NOT_FOUND", "Le fichier de conception de base de données spécifié {0} est introuvable ou n''est pas un fichier." },
        {"BSPACE_ON_WINDOWS_PATH_TOO_LONG", "Le chemin suivant dans le profil dépasse la limitation de chemin de fichier Microsoft Windows de 256 octets :\r\n  {0} \r\nPour éviter cette erreur, vous pouvez créer un profil avec un chemin plus court ou choisissez un nom de cellule, de noeud ou de serveur plus court."},
	{"configureBSpace.help", "BCSB2000I: Choisir de configurer Business Space"},

    };

    /**
     * Returns the static array itself.
     */
    public Object[][] getContents() {
        return resources;
    }
}
