/*
 * Supplies the texts for the "iw" Hebrew locale code, and holds the same entries as the _he
 * bundle, so either code gives the same messages.
 */
package com.ibm.bpe.observer.resources;

import java.util.ListResourceBundle;

public class bpcobserverwebPIIMessages_iw extends ListResourceBundle {

    /**
     * As in the _he bundle, the first two texts stay in English with a trailing escape character,
     * and all four keep the base message IDs.
     */
    private static final Object[][] resources =
    {
        { "observer.exception.EJBAuditLog", "CWWBO2502E: The EJB returned an AuditLog exception.\u200e" },
        { "observer.exception.EJBRemote", "CWWBO2501E: The EJB returned a remote EJB exception.\u200e" },
        { "observer.exception.NoItemsFound", "CWWBO2500E: \u05dc\u05d0 \u05e0\u05de\u05e6\u05d0\u05d5 \u05e4\u05e8\u05d9\u05d8\u05d9\u05dd \u05ea\u05d5\u05d0\u05de\u05d9\u05dd." },
        { "observer.exception.QueryFormat", "CWWBO2503E: \u05de\u05d1\u05e0\u05d4 \u05d4\u05e9\u05d0\u05d9\u05dc\u05ea\u05d4 \u05e9\u05d2\u05d5\u05d9." }
    };

    /**
     * ListResourceBundle reads this array for lookups under the "iw" locale.
     */
    public Object[][] getContents()
    {
        return resources;
    }
}
