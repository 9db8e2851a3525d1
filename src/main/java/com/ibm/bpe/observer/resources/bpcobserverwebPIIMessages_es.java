/*
 * Supplies the Spanish ("es" locale) texts for the four observer exception keys.
 */
package com.ibm.bpe.observer.resources;

import java.util.ListResourceBundle;

public class bpcobserverwebPIIMessages_es extends ListResourceBundle {

    /**
     * The keys and message ID prefixes match the base bundle, and only the text after each ID is
     * translated.
     */
    private static final Object[][] resources =
    {
        { "observer.exception.EJBAuditLog", "CWWBO2502E: El EJB ha devuelto una excepci\u00f3n de AuditLog." },
        { "observer.exception.EJBRemote", "CWWBO2501E: El EJB ha devuelto una excepci\u00f3n de EJB remota." },
        { "observer.exception.NoItemsFound", "CWWBO2500E: No se han encontrado elementos coincidentes." },
        { "observer.exception.QueryFormat", "CWWBO2503E: La estructura de la consulta es incorrecta." }
    };

    /**
     * ListResourceBundle reads this array for Spanish lookups.
     */
    public Object[][] getContents()
    {
        return resources;
    }
}
