/*
 * Supplies Polish-locale text for three keys as a ListResourceBundle, so ResourceBundle.getBundle
 * can return it for a Polish locale under this base name; the static table below is its only data.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerProfileTemplateResourceBundle_pl extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }
 
    private static final Object[][] resources = 
    {
		{  "WESBServer.longDescription",        
		   "W produkcie WebSphere Enterprise Service Bus (ESB) mo\u017cliwa jest integracja technologii, kt\u00f3re s\u0105 zorientowane na us\u0142ugi oraz obs\u0142ug\u0119 komunikat\u00f3w, a tak\u017ce sterowane zdarzeniami. Taka integracja pozwala udost\u0119pni\u0107 opart\u0105 na standardach infrastruktur\u0119 komunikacyjn\u0105 dla przedsi\u0119biorstw pragn\u0105cych szybkiego rozpocz\u0119cia korzystania z produktu Enterprise Service Bus."      },
		{  "WESBServer.name",                   "WebSphere Enterprise Service Bus" },
		{  "WESBServer.shortDescription",       "WebSphere Enterprise Service Bus" },

    };
}
