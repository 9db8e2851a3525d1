/*
 * Supplies the German ("de" locale) texts for the four observer exception keys.
 */
package com.ibm.bpe.observer.resources;

import java.util.ListResourceBundle;

public class bpcobserverwebPIIMessages_de extends ListResourceBundle {

    /**
     * The keys and message ID prefixes match the base bundle, so each German text lines up with
     * the same error elsewhere.
     */
    private static final Object[][] resources =
    {
        { "observer.exception.EJBAuditLog", "CWWBO2502E: Die EJB hat eine Pr\u00fcfprotokollausnahmebedingung (AuditLog) zur\u00fcckgegeben." },
        { "observer.exception.EJBRemote", "CWWBO2501E: Die EJB hat eine ferne EJB-Ausnahmebedingung zur\u00fcckgegeben." },
        { "observer.exception.NoItemsFound", "CWWBO2500E: Es wurden keine \u00fcbereinstimmenden Elemente gefunden." },
        { "observer.exception.QueryFormat", "CWWBO2503E: Die Abfragestruktur ist nicht korrekt." }
    };

    /**
     * ListResourceBundle reads this array for German lookups.
     */
    public Object[][] getContents()
    {
        return resources;
    }
}
