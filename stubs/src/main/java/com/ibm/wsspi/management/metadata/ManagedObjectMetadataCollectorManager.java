// Stand-in for the application server's management SPI: com.ibm.wsspi.management.metadata.ManagedObjectMetadataCollectorManager, runs the metadata collectors.
package com.ibm.wsspi.management.metadata;

import java.util.Hashtable;
import java.util.Properties;

import com.ibm.websphere.management.exception.AdminException;

public interface ManagedObjectMetadataCollectorManager {

	Properties updateMetadata(String action, Hashtable parameters) throws AdminException;
}
