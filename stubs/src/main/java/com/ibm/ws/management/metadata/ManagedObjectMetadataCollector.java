// Stand-in for the application server's management metadata SPI: com.ibm.ws.management.metadata.ManagedObjectMetadataCollector (contributes properties to a node's metadata).
package com.ibm.ws.management.metadata;

import java.util.Properties;

public interface ManagedObjectMetadataCollector {
	/** The metadata properties this collector adds for the node. */
	Properties collectMetadata();
}
