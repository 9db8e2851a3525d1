/*
 * Supplies the Hungarian ("hu" locale) texts for the four observer exception keys.
 */
package com.ibm.bpe.observer.resources;

import java.util.ListResourceBundle;

public class bpcobserverwebPIIMessages_hu extends ListResourceBundle {

    /**
     * The keys and message ID prefixes match the base bundle, and only the text after each ID is
     * translated.
     */
    private static final Object[][] resources =
    {
        { "observer.exception.EJBAuditLog", "CWWBO2502E: Az EJB AuditLog kiv\u00e9telt adott vissza." },
        { "observer.exception.EJBRemote", "CWWBO2501E: Az EJB t\u00e1voli EJB kiv\u00e9telt adott vissza." },
        { "observer.exception.NoItemsFound", "CWWBO2500E: Nem tal\u00e1lhat\u00f3k megfelel\u0151 elemek." },
        { "observer.exception.QueryFormat", "CWWBO2503E: A lek\u00e9rdez\u00e9s szerkezete helytelen." }
    };

    /**
     * ListResourceBundle reads this array for Hungarian lookups.
     */
    public Object[][] getContents()
    {
        return resources;
    }
}
