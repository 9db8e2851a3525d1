// Stand-in for the application server's admin/management API: com.ibm.websphere.management.AdminService, the server's admin service.
package com.ibm.websphere.management;

public interface AdminService {

	/** The name of this process's cell; none (null) where the host sets no cell. */
	default String getCellName() {
		return null;
	}

	String getNodeName();

	/** The name of this server process. */
	String getProcessName();

	/** The kind of server process: "DeploymentManager", "NodeAgent", "ManagedProcess" or "UnManagedProcess". */
	String getProcessType();
}
