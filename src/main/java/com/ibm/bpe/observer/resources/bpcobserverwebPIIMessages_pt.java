/*
 * Supplies texts for four observer exception messages as a ListResourceBundle, selected by
 * ResourceBundle lookup through the _pt class-name suffix.
 */
package com.ibm.bpe.observer.resources;

import java.util.ListResourceBundle;

public class bpcobserverwebPIIMessages_pt extends ListResourceBundle{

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
		{"observer.exception.EJBAuditLog", "CWWBO2502E: The EJB returned an AuditLog exception."},
		{"observer.exception.EJBRemote", "CWWBO2501E: The EJB returned a remote EJB exception."},
		{"observer.exception.NoItemsFound", "CWWBO2500E: No matching items were found."},
		{"observer.exception.QueryFormat", "CWWBO2503E: The query structure is incorrect."}
	};

}
