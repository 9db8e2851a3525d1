// Stand-in for the application server's admin/management API: com.ibm.websphere.management.AdminClient, a connection to an admin service
// (here: to this VM's platform MBean server).
package com.ibm.websphere.management;

import com.ibm.websphere.management.exception.ConnectorException;
import java.lang.management.ManagementFactory;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;

public interface AdminClient {

	/** Calls an operation of a registered MBean. */
	default Object invoke(ObjectName name, String operation, Object[] params, String[] signature)
			throws InstanceNotFoundException, MBeanException, ReflectionException, ConnectorException {
		return ManagementFactory.getPlatformMBeanServer().invoke(name, operation, params, signature);
	}

	/** The names of the registered MBeans that match. */
	default java.util.Set queryNames(ObjectName name, QueryExp query) throws ConnectorException {
		return ManagementFactory.getPlatformMBeanServer().queryNames(name, query);
	}

	default void addNotificationListener(ObjectName name, javax.management.NotificationListener listener, javax.management.NotificationFilter filter, Object handback)
			throws InstanceNotFoundException, ConnectorException {
		ManagementFactory.getPlatformMBeanServer().addNotificationListener(name, listener, filter, handback);
	}

	default void removeNotificationListener(ObjectName name, javax.management.NotificationListener listener)
			throws InstanceNotFoundException, javax.management.ListenerNotFoundException, ConnectorException {
		ManagementFactory.getPlatformMBeanServer().removeNotificationListener(name, listener);
	}
}
