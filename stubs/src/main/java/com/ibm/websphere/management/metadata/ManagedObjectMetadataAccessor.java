// Stand-in for the application server's admin/management API: com.ibm.websphere.management.metadata.ManagedObjectMetadataAccessor, reads a node's metadata.
package com.ibm.websphere.management.metadata;

import java.util.Properties;

import com.ibm.websphere.management.exception.AdminException;

public interface ManagedObjectMetadataAccessor {

	Properties getMetadataProperties(String nodeName) throws AdminException;
}
