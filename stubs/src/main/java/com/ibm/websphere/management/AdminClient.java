// Stand-in for the application server's admin/management API: com.ibm.websphere.management.AdminClient.
package com.ibm.websphere.management;

public interface AdminClient {
}
