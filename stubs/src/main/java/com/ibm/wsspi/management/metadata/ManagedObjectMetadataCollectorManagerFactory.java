// Stand-in for the application server's management SPI: com.ibm.wsspi.management.metadata.ManagedObjectMetadataCollectorManagerFactory.
package com.ibm.wsspi.management.metadata;

public class ManagedObjectMetadataCollectorManagerFactory {
}
