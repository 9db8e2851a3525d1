/*
 * Chinese-locale bundle with the same three keys, and getBundle also uses it as the fallback
 * parent when resolving zh_TW.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerProfileTemplateResourceBundle_zh extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }
 
    private static final Object[][] resources = 
    {			
		{  "WESBServer.longDescription",        
		   "WebSphere Enterprise Service Bus\uff08ESB\uff09\u652f"
			+ "\u6301\u9762\u5411\u670d\u52a1\u3001\u9762\u5411\u6d88"
			+ "\u606f\u548c\u4e8b\u4ef6\u9a71\u52a8\u6280\u672f\u7684"
			+ "\u96c6\u6210\uff0c\u4ece\u800c\u4e3a\u60f3\u8981\u5feb"
			+ "\u901f\u542f\u52a8 Enterprise Service Bus \u7684\u516c"
			+ "\u53f8\u63d0\u4f9b\u57fa\u4e8e\u6807\u51c6\u7684\u6d88\u606f"
			+ "\u4f20\u9012\u57fa\u7840\u7ed3\u6784\u3002"},
		{  "WESBServer.name",                   "WebSphere Enterprise Service Bus" },
		{  "WESBServer.shortDescription",       "WebSphere Enterprise Service Bus" },

    };
    
}
