// Stand-in for the application server's runtime configuration service: com.ibm.wsspi.runtime.config.ConfigServiceFactory.
package com.ibm.wsspi.runtime.config;

public class ConfigServiceFactory {

	/** A configuration service over the repository folder, for that cell, node and server (each may be null). */
	public static ConfigService createConfigService(String root, String cell, String node, String server) {
		return new ConfigService(root, cell, node, server);
	}

	/** The same, with a cluster name (the service's scopes name no cluster). */
	public static ConfigService createConfigService(String root, String cell, String node, String server, String cluster) {
		return new ConfigService(root, cell, node, server);
	}
}
