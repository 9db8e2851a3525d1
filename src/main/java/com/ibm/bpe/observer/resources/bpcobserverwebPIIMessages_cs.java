/*
 * Supplies the Czech ("cs" locale) texts for the four observer exception keys.
 */
package com.ibm.bpe.observer.resources;

import java.util.ListResourceBundle;

public class bpcobserverwebPIIMessages_cs extends ListResourceBundle {

    /**
     * The keys and message ID prefixes match the base bundle, and only the text after each ID is
     * translated.
     */
    private static final Object[][] resources =
    {
        { "observer.exception.EJBAuditLog", "CWWBO2502E: EJB vr\u00e1til v\u00fdjimku AuditLog." },
        { "observer.exception.EJBRemote", "CWWBO2501E: EJB vr\u00e1til vzd\u00e1lenou v\u00fdjimku EJB." },
        { "observer.exception.NoItemsFound", "CWWBO2500E: Nebyly nalezeny \u017e\u00e1dn\u00e9 odpov\u00eddaj\u00edc\u00ed polo\u017eky." },
        { "observer.exception.QueryFormat", "CWWBO2503E: Struktura dotazu je nespr\u00e1vn\u00e1." }
    };

    /**
     * ListResourceBundle reads this array for Czech lookups.
     */
    public Object[][] getContents()
    {
        return resources;
    }
}
