// Stand-in for the application server's admin/management API: com.ibm.websphere.management.metadata.ManagedObjectMetadataAccessorFactory (node metadata from properties "<node>.<key>" of the input).
package com.ibm.websphere.management.metadata;

import java.util.Properties;

import com.ibm.websphere.management.exception.AdminException;

public class ManagedObjectMetadataAccessorFactory {

	public static ManagedObjectMetadataAccessor createAccessor(final Properties input) throws AdminException {
		return new ManagedObjectMetadataAccessor() {
			public Properties getMetadataProperties(String nodeName) {
				Properties result = new Properties();
				if (input != null) {
					String prefix = nodeName + ".";
					for (String key : input.stringPropertyNames()) {
						if (key.startsWith(prefix)) {
							result.setProperty(key.substring(prefix.length()), input.getProperty(key));
						}
					}
				}
				return result;
			}
		};
	}
}
