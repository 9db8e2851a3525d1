/*
 * Supplies the Arabic ("ar" locale) texts for the same four observer exception keys as the base
 * bundle.
 */
package com.ibm.bpe.observer.resources;

import java.util.ListResourceBundle;

public class bpcobserverwebPIIMessages_ar extends ListResourceBundle {

    /**
     * Each value keeps the same message ID prefix as the base bundle, and only the text after it
     * is localised, so messages can be matched across locales.
     */
    private static final Object[][] resources =
    {
        { "observer.exception.EJBAuditLog", "CWWBO2502E: EJB \u0642\u0627\u0645 \u0628\u0627\u0639\u0627\u062f\u0629 \u0627\u0633\u062a\u062b\u0646\u0627\u0621 AuditLog." },
        { "observer.exception.EJBRemote", "CWWBO2501E: \u0642\u0627\u0645 EJB \u0628\u0627\u0631\u062c\u0627\u0639 \u062e\u0637\u0623 EJB \u0639\u0646 \u0628\u0639\u062f." },
        { "observer.exception.NoItemsFound", "CWWBO2500E: \u0644\u0645 \u064a\u062a\u0645 \u0627\u064a\u062c\u0627\u062f \u0628\u0646\u0648\u062f \u0645\u0637\u0627\u0628\u0642\u0629." },
        { "observer.exception.QueryFormat", "CWWBO2503E: \u0647\u064a\u0643\u0644 \u0627\u0644\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u063a\u064a\u0631 \u0635\u062d\u064a\u062d." }
    };

    /**
     * Returns the shared array itself, which ListResourceBundle reads to answer key lookups for
     * this locale.
     */
    public Object[][] getContents()
    {
        return resources;
    }
}
