// Stand-in for the application server's admin/management API: com.ibm.websphere.management.metadata.ManagedObjectMetadataAccessorFactory.
package com.ibm.websphere.management.metadata;

public class ManagedObjectMetadataAccessorFactory {
}
