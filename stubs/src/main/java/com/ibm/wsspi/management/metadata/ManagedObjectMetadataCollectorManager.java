// Stand-in for the application server's management SPI: com.ibm.wsspi.management.metadata.ManagedObjectMetadataCollectorManager.
package com.ibm.wsspi.management.metadata;

public interface ManagedObjectMetadataCollectorManager {
}
