/*
 * Supplies the Japanese ("ja" locale) texts for the four observer exception keys.
 */
package com.ibm.bpe.observer.resources;

import java.util.ListResourceBundle;

public class bpcobserverwebPIIMessages_ja extends ListResourceBundle {

    /**
     * The values are written as Unicode escapes after an unescaped message ID. The keys and ID
     * prefixes match the base bundle, so each entry lines up with the same error in every locale.
     */
    private static final Object[][] resources =
    {
        { "observer.exception.EJBAuditLog", "CWWBO2502E: EJB \u306f AuditLog \u4f8b\u5916\u3092\u623b\u3057\u307e\u3057\u305f\u3002" },
        { "observer.exception.EJBRemote", "CWWBO2501E: EJB \u306f\u30ea\u30e2\u30fc\u30c8 EJB \u4f8b\u5916\u3092\u623b\u3057\u307e\u3057\u305f\u3002" },
        { "observer.exception.NoItemsFound", "CWWBO2500E: \u4e00\u81f4\u3059\u308b\u9805\u76ee\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },
        { "observer.exception.QueryFormat", "CWWBO2503E: \u7167\u4f1a\u306e\u69cb\u9020\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093\u3002" }
    };

    /**
     * ListResourceBundle reads this array for Japanese lookups.
     */
    public Object[][] getContents()
    {
        return resources;
    }
}
