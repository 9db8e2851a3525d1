/*
 * Traditional Chinese values for the Default.* keys; for a zh_TW locale, ResourceBundle tries this
 * class before the plain zh bundle and falls back to that bundle for missing keys.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDefaultProfileTemplateResourceBundle_zh_TW extends ListResourceBundle
{
    /**
     * Each returned row needs a non-null String key and a non-null value, or ListResourceBundle
     * fails while loading them.
     */
    public Object[][] getContents()
    {
        return resources;
    }

	private static final Object[][] resources = 
		{ 
		{ "Default.name", 					"WebSphere Enterprise Service Bus" }, 
		{ "Default.shortDescription", 		"獨立式企業服務匯流排" }, 
		{ "Default.longDescription", 		"獨立式企業服務匯流排可執行您的服務要求者和提供者企業應用程式。WebSphere Enterprise Serivce Bus 從本身的管理主控台加以管理，並與所有其他伺服器分開運作。" + 
		 		 		 		 		 		""}};
}
