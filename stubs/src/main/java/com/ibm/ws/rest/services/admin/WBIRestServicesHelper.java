// Stand-in for the application server's REST services administration: whether a REST service is enabled at a scope
// (cluster, or node and server). This host has no REST services configuration, so every service keeps its default: enabled.
package com.ibm.ws.rest.services.admin;

import com.ibm.wbi.utils.configservice.WBIConfigException;

public class WBIRestServicesHelper {
	public static boolean isRESTServiceEnabled(String clusterName, String nodeName, String serverName, String application,
			String module, String serviceName, String version) throws WBIConfigException {
		return true;
	}
}
