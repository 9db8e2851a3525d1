/*
 * Taiwan Chinese bundle that getBundle tries before zh, so a key absent here would fall back
 * through zh and then its parents.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerProfileTemplateResourceBundle_zh_TW extends ListResourceBundle {
    public Object[][] getContents() {
        return resources;
    }
 
    private static final Object[][] resources = 
    {
			
		{  "WESBServer.longDescription",        
		   "WebSphere Enterprise Service Bus (ESB) \u652f\u63f4\u670d\u52d9\u5c0e\u5411\u3001"
		   + "\u8a0a\u606f\u5c0e\u5411\u53ca\u4e8b\u4ef6\u9a45\u52d5\u6280\u8853\u7684\u6574\u5408"
		   + "\uff0c\u4ee5\u5c07\u6a19\u6e96\u578b\u50b3\u8a0a\u57fa\u790e\u67b6\u69cb\u63d0\u4f9b"
		   + "\u7d66\u9700\u8981\u5feb\u901f\u555f\u7528 Enterprise Service Bus \u7684\u516c\u53f8\u3002"},
		{  "WESBServer.name",                   "WebSphere Enterprise Service Bus" },
		{  "WESBServer.shortDescription",       "WebSphere Enterprise Service Bus" },

    };
    
}
