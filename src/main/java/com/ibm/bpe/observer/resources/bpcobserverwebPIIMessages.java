/*
 * Supplies the default message texts for the observer exceptions. ResourceBundle falls back to
 * this bundle when no locale-specific variant matches.
 */
package com.ibm.bpe.observer.resources;

import java.util.ListResourceBundle;

public class bpcobserverwebPIIMessages extends ListResourceBundle {

    /**
     * Holds four key/text pairs, and each text begins with its message ID.
     */
    private static final Object[][] resources =
    {
        { "observer.exception.EJBAuditLog", "CWWBO2502E: The EJB returned an AuditLog exception." },
        { "observer.exception.EJBRemote", "CWWBO2501E: The EJB returned a remote EJB exception." },
        { "observer.exception.NoItemsFound", "CWWBO2500E: No matching items were found." },
        { "observer.exception.QueryFormat", "CWWBO2503E: The query structure is incorrect." }
    };

    /**
     * ListResourceBundle reads this array to build its key lookup.
     */
    public Object[][] getContents()
    {
        return resources;
    }
}
