/*
 * Chinese values for the same three Default.* keys, fetched by key through ListResourceBundle.
 */
package com.ibm.ws.profiletemplates.wesb.resourcebundle;

import java.util.ListResourceBundle;

public class WESBServerDefaultProfileTemplateResourceBundle_zh extends ListResourceBundle
{
    /**
     * Hands back the static pair array; in each row the key comes first and the text second.
     */
    public Object[][] getContents()
    {
        return resources;
    }

	private static final Object[][] resources = 
		{ 
		{ "Default.name", 					"WebSphere Enterprise Service Bus" }, 
		{ "Default.shortDescription", 		"独立企业服务总线" }, 
		{ "Default.longDescription", 		"独立企业服务总线用于运行服务请求者和提供者企业应用程序。" + 
		 		 		 		 		 		"可通过独立于所有其他服务器的专用管理控制台和功能来管理 WebSphere Enterprise Serivce Bus。" }};
}
