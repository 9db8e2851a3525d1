// Stand-in for the application server's admin/management API: com.ibm.websphere.management.AdminService, the server's admin service.
package com.ibm.websphere.management;

public interface AdminService {

	/** The name of this process's cell; none (null) where the host sets no cell. */
	default String getCellName() {
		return null;
	}

	String getNodeName();

	/** Calls an operation of a registered MBean (here: of this VM's platform MBean server). */
	default Object invoke(javax.management.ObjectName name, String operation, Object[] params, String[] signature)
			throws javax.management.InstanceNotFoundException, javax.management.MBeanException, javax.management.ReflectionException {
		return java.lang.management.ManagementFactory.getPlatformMBeanServer().invoke(name, operation, params, signature);
	}

	/** The names of the registered MBeans that match (here: of this VM's platform MBean server). */
	default java.util.Set queryNames(javax.management.ObjectName name, javax.management.QueryExp query) {
		return java.lang.management.ManagementFactory.getPlatformMBeanServer().queryNames(name, query);
	}

	/** A client of the deployment manager's admin service (here: the cell is this VM, its MBeans are the platform MBean server's). */
	default AdminClient getDeploymentManagerAdminClient() throws com.ibm.websphere.management.exception.AdminException {
		return new AdminClient() {
		};
	}

	/** The name of this server process. */
	String getProcessName();

	/** The kind of server process: "DeploymentManager", "NodeAgent", "ManagedProcess" or "UnManagedProcess". */
	String getProcessType();

	/** Listens to an MBean's notifications (here: of this VM's platform MBean server). */
	default void addNotificationListener(javax.management.ObjectName name, javax.management.NotificationListener listener, javax.management.NotificationFilter filter,
			Object handback) throws javax.management.InstanceNotFoundException {
		java.lang.management.ManagementFactory.getPlatformMBeanServer().addNotificationListener(name, listener, filter, handback);
	}

	default void removeNotificationListener(javax.management.ObjectName name, javax.management.NotificationListener listener)
			throws javax.management.InstanceNotFoundException, javax.management.ListenerNotFoundException {
		java.lang.management.ManagementFactory.getPlatformMBeanServer().removeNotificationListener(name, listener);
	}
}
