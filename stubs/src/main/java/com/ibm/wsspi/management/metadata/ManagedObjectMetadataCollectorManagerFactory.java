// Stand-in for the application server's management SPI: com.ibm.wsspi.management.metadata.ManagedObjectMetadataCollectorManagerFactory (no collectors are registered in this VM: the metadata is the input's local cell and node).
package com.ibm.wsspi.management.metadata;

import java.util.Hashtable;
import java.util.Properties;

import com.ibm.websphere.management.AdminClient;

public class ManagedObjectMetadataCollectorManagerFactory {

	public static ManagedObjectMetadataCollectorManager createCollectorManager(Properties props) {
		return createCollectorManager(props, null);
	}

	public static ManagedObjectMetadataCollectorManager createCollectorManager(final Properties props, AdminClient client) {
		return new ManagedObjectMetadataCollectorManager() {
			public Properties updateMetadata(String action, Hashtable parameters) {
				Properties result = new Properties();
				result.putAll(props);
				return result;
			}
		};
	}
}
