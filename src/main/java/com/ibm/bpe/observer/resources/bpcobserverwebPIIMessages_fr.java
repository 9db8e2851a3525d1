/*
 * Supplies the French ("fr" locale) texts for the four observer exception keys.
 */
package com.ibm.bpe.observer.resources;

import java.util.ListResourceBundle;

public class bpcobserverwebPIIMessages_fr extends ListResourceBundle {

    /**
     * The keys and message ID prefixes match the base bundle, and only the text after each ID is
     * translated.
     */
    private static final Object[][] resources =
    {
        { "observer.exception.EJBAuditLog", "CWWBO2502E: L'EJB a renvoy\u00e9 une exception de type AuditLog." },
        { "observer.exception.EJBRemote", "CWWBO2501E: L'EJB a renvoy\u00e9 une exception EJB distante." },
        { "observer.exception.NoItemsFound", "CWWBO2500E: Aucun \u00e9l\u00e9ment correspondant d\u00e9tect\u00e9." },
        { "observer.exception.QueryFormat", "CWWBO2503E: La structure de la requ\u00eate est incorrecte." }
    };

    /**
     * ListResourceBundle reads this array for French lookups.
     */
    public Object[][] getContents()
    {
        return resources;
    }
}
