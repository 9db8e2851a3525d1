/*
 * Supplies the Italian ("it" locale) texts for the four observer exception keys.
 */
package com.ibm.bpe.observer.resources;

import java.util.ListResourceBundle;

public class bpcobserverwebPIIMessages_it extends ListResourceBundle {

    /**
     * The keys and message ID prefixes match the base bundle, and only the text after each ID is
     * translated.
     */
    private static final Object[][] resources =
    {
        { "observer.exception.EJBAuditLog", "CWWBO2502E: EJB ha restituito un'eccezione AuditLog." },
        { "observer.exception.EJBRemote", "CWWBO2501E: EJB ha restituito un'eccezione EJB remota." },
        { "observer.exception.NoItemsFound", "CWWBO2500E: Non sono stati trovati elementi corrispondenti." },
        { "observer.exception.QueryFormat", "CWWBO2503E: La struttura della query non \u00e8 corretta." }
    };

    /**
     * ListResourceBundle reads this array for Italian lookups.
     */
    public Object[][] getContents()
    {
        return resources;
    }
}
