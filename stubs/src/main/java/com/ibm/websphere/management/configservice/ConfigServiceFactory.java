// Stand-in for the application server's configuration service factory: the one configuration service of this process.
package com.ibm.websphere.management.configservice;

import com.ibm.ws.management.configservice.ConfigServiceImpl;

public class ConfigServiceFactory {
	private static final ConfigService INSTANCE = new ConfigServiceImpl();

	public static ConfigService getConfigService() {
		return INSTANCE;
	}
}
