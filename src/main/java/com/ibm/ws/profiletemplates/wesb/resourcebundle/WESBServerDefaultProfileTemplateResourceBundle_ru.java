/*
 * Supplies Russian text for the profile template's Default.name, Default.shortDescription and
 * Default.longDescription keys. The standard ResourceBundle lookup picks this class by its _ru
 * locale suffix.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDefaultProfileTemplateResourceBundle_ru extends ListResourceBundle
{
    /**
     * Returns the static array itself; ListResourceBundle reads it into its own key map on first
     * lookup.
     */
    public Object[][] getContents()
    {
        return resources;
    }

	private static final Object[][] resources = 
		{ 
		{ "Default.name", "WebSphere Enterprise Service Bus" }, 
		{ "Default.shortDescription", 		 		 		"Автономная шина служб предприятия" }, 
		{ "Default.longDescription", 		 		 		"Автономная шина служб предприятия применяется для выполнения приложений клиентов и поставщиков служб. " + 
		 		 		 		 		 		"Для управления шиной WebSphere Enterprise Serivce Bus предусмотрена отдельная административная консоль. " +
		 		 		 		 		 		"Шина работает независимо от всех остальных серверов." }};

}
