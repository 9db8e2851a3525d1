// Stand-in for the application server's admin/management API: com.ibm.websphere.management.AdminClient, a connection to an admin service.
package com.ibm.websphere.management;

public interface AdminClient {
}
