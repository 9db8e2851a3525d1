// Stand-in for the application server's admin/management API: com.ibm.websphere.management.metadata.ManagedObjectMetadataAccessor.
package com.ibm.websphere.management.metadata;

public interface ManagedObjectMetadataAccessor {
}
