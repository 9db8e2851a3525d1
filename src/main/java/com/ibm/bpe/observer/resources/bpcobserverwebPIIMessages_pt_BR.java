/*
 * Supplies the Brazilian Portuguese texts for four observer exception messages as a
 * ListResourceBundle, selected through the _pt_BR class-name suffix.
 */
package com.ibm.bpe.observer.resources;

import java.util.ListResourceBundle;

public class bpcobserverwebPIIMessages_pt_BR extends ListResourceBundle{

    /**
     * Returns the shared static array itself; ListResourceBundle reads it to build its lookup
     * table.
     */
    public Object[][] getContents()
    {
        return resources;
    }

    /**
     * Each row pairs a message key with its text; keys missing here fall back to the _pt bundle,
     * then the base bundle.
     */
    private static final Object[][] resources = {
		{"observer.exception.EJBAuditLog", "CWWBO2502E: O EJB retornou uma exceção AuditLog."},
		{"observer.exception.EJBRemote", "CWWBO2501E: O EJB retornou uma exceção de EJB remota."},
		{"observer.exception.NoItemsFound", "CWWBO2500E: Nenhum item correspondente foi localizado."},
		{"observer.exception.QueryFormat", "CWWBO2503E: A estrutura da consulta está incorreta."}

	};

}
