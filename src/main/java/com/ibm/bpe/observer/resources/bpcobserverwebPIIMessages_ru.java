/*
 * Supplies the Russian texts for four observer exception messages as a ListResourceBundle,
 * selected by ResourceBundle lookup through the _ru class-name suffix.
 */
package com.ibm.bpe.observer.resources;

import java.util.ListResourceBundle;

public class bpcobserverwebPIIMessages_ru extends ListResourceBundle{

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
		{"observer.exception.EJBAuditLog", "CWWBO2502E: Объект EJB возвратил исключительную ситуацию AuditLog."},
		{"observer.exception.EJBRemote", "CWWBO2501E: Объект EJB возвратил удаленную исключительную ситуацию EJB."},
		{"observer.exception.NoItemsFound", "CWWBO2500E: Соответствующие элементы не найдены."},
		{"observer.exception.QueryFormat", "CWWBO2503E: Неверная структура запроса."}
	};

}
