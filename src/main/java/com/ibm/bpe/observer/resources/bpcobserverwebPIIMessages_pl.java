/*
 * Supplies the Polish-locale texts for four observer exception messages as a ListResourceBundle,
 * selected by ResourceBundle lookup through the _pl class-name suffix.
 */
package com.ibm.bpe.observer.resources;

import java.util.ListResourceBundle;

public class bpcobserverwebPIIMessages_pl extends ListResourceBundle{

    /**
     * Returns the shared static array itself; ListResourceBundle reads it to build its key lookup
     * table.
     */
    public Object[][] getContents()
    {
        return resources;
    }
    
    /**
     * Each row pairs a message key with its text; keys missing here are looked up in the parent
     * bundle.
     */
    private static final Object[][] resources = {
		{"observer.exception.EJBAuditLog", "CWWBO2502E: Komponent EJB zwrócił wyjątek AuditLog."},
		{"observer.exception.EJBRemote", "CWWBO2501E: Komponent EJB zwrócił wyjątek zdalnego komponentu EJB."},
		{"observer.exception.NoItemsFound", "CWWBO2500E: Nie znaleziono zgodnych elementów."},
		{"observer.exception.QueryFormat", "CWWBO2503E: Niepoprawna struktura zapytania."}

	};
}
