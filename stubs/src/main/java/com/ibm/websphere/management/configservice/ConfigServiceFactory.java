// Stand-in for the application server's configuration service factory: the configuration service of this process
// (kept in memory until a local one is made over a configuration folder).
package com.ibm.websphere.management.configservice;

import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.management.configservice.ConfigServiceImpl;

import java.io.File;
import java.util.Properties;

public class ConfigServiceFactory {
	private static ConfigService current = new ConfigServiceImpl();

	public static synchronized ConfigService getConfigService() {
		return current;
	}

	/**
	 * A local configuration service over the configuration folder: the property "was.repository.root", else the system property of
	 * that name, else ${user.install.root}/config; it becomes this process's configuration service.
	 */
	public static synchronized ConfigService createConfigService(boolean local, Properties properties) throws AdminException {
		String root = properties == null ? null : properties.getProperty("was.repository.root");
		if (root == null)
			root = System.getProperty("was.repository.root");
		if (root == null)
			root = new File(System.getProperty("user.install.root", "."), "config").getPath();
		current = new ConfigServiceImpl(new File(root));
		return current;
	}
}
