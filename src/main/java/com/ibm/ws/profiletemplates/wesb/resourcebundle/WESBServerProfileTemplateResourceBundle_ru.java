/*
 * Russian-locale bundle holding the same three keys as the other locales, and getContents hands
 * ListResourceBundle the static table, which it reads once and caches.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerProfileTemplateResourceBundle_ru extends ListResourceBundle {
    /**
     * ListResourceBundle calls this on the first key lookup and builds its map from the rows, so
     * if a key were listed twice the later value would be kept.
     */
    public Object[][] getContents() {
        return resources;
    }
 
    /**
     * The long description's + joins of literals form one compile-time constant, so the line
     * breaks add no text or runtime work. The pieces split inside words, so a space appears only
     * where a literal holds one, as in the piece before "Enterprise Service Bus.".
     */
    private static final Object[][] resources = 
    {
		{  "WESBServer.longDescription",        
		   "WebSphere Enterprise Service Bus (ESB) \u043f\u043e\u0434\u0434\u0435"
		   + "\u0440\u0436\u0438\u0432\u0430\u0435\u0442 \u0438\u043d\u0442\u0435"
		   + "\u0433\u0440\u0430\u0446\u0438\u044e \u0430\u0440\u0445\u0438\u0442"
		   + "\u0435\u043a\u0442\u0443\u0440\u044b \u043d\u0430 \u043e\u0441\u043d"
		   + "\u043e\u0432\u0435 \u0441\u043b\u0443\u0436\u0431 \u0438 \u0441\u043e"
		   + "\u043e\u0431\u0449\u0435\u043d\u0438\u0439, \u0430 \u0442\u0430\u043a"
		   + "\u0436\u0435 \u0442\u0435\u0445\u043d\u043e\u043b\u043e\u0433\u0438"
		   + "\u0439, \u0443\u043f\u0440\u0430\u0432\u043b\u044f\u0435\u043c\u044b"
		   + "\u0445 \u0441\u043e\u0431\u044b\u0442\u0438\u044f\u043c\u0438, \u0438"
		   + " \u043f\u0440\u0435\u0434\u043e\u0441\u0442\u0430\u0432\u043b\u044f"
		   + "\u0435\u0442 \u0441\u043e\u043e\u0442\u0432\u0435\u0442\u0441\u0442"
		   + "\u0432\u0443\u044e\u0449\u0443\u044e \u0441\u0442\u0430\u043d\u0434"
		   + "\u0430\u0440\u0442\u0430\u043c \u0438\u043d\u0444\u0440\u0430\u0441"
		   + "\u0442\u0440\u0443\u043a\u0442\u0443\u0440\u0443 \u043e\u0431\u043c"
		   + "\u0435\u043d\u0430 \u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438"
		   + "\u044f\u043c\u0438 \u0434\u043b\u044f \u043a\u043e\u043c\u043f\u0430"
		   + "\u043d\u0438\u0439, \u0436\u0435\u043b\u0430\u044e\u0449\u0438\u0445 "
		   + "\u0431\u044b\u0441\u0442\u0440\u043e \u043d\u0430\u0447\u0430\u0442"
		   + "\u044c \u0440\u0430\u0431\u043e\u0442\u0430\u0442\u044c \u0441 "
			+ "Enterprise Service Bus."},
		{  "WESBServer.name",                   "WebSphere Enterprise Service Bus" },
		{  "WESBServer.shortDescription",       "WebSphere Enterprise Service Bus" },

    };
    
}
