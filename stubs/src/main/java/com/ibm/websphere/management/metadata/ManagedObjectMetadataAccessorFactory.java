// Stand-in for the application server's admin/management API: com.ibm.websphere.management.metadata.ManagedObjectMetadataAccessorFactory (node metadata from properties
// "<node>.<key>" of the input, else from the node's node-metadata.properties in the folder of the configuration service).
package com.ibm.websphere.management.metadata;

import java.util.Properties;

import com.ibm.websphere.management.exception.AdminException;

public class ManagedObjectMetadataAccessorFactory {

	public static ManagedObjectMetadataAccessor createAccessor(final Properties input) throws AdminException {
		return new ManagedObjectMetadataAccessor() {
			public Properties getMetadataProperties(String nodeName) throws AdminException {
				Properties result = new Properties();
				if (input != null) {
					String prefix = nodeName + ".";
					for (String key : input.stringPropertyNames()) {
						if (key.startsWith(prefix)) {
							result.setProperty(key.substring(prefix.length()), input.getProperty(key));
						}
					}
				}
				if (result.isEmpty())
					readNodeDocument(nodeName, result);
				return result;
			}
		};
	}

	private static void readNodeDocument(String nodeName, Properties result) throws AdminException {
		Object service = com.ibm.websphere.management.configservice.ConfigServiceFactory.getConfigService();
		java.io.File root = service instanceof com.ibm.ws.management.configservice.ConfigServiceImpl
				? ((com.ibm.ws.management.configservice.ConfigServiceImpl) service).getRoot() : null;
		java.io.File[] cells = root == null ? null : new java.io.File(root, "cells").listFiles(java.io.File::isDirectory);
		for (int i = 0; cells != null && i < cells.length; i++) {
			java.io.File f = new java.io.File(cells[i], "nodes/" + nodeName + "/node-metadata.properties");
			if (f.isFile())
				try (java.io.InputStream in = new java.io.FileInputStream(f)) {
					result.load(in);
				} catch (java.io.IOException e) {
					throw new AdminException(e, "Cannot read " + f);
				}
		}
	}
}
