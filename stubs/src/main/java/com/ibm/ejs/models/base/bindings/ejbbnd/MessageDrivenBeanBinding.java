// Stand-in for the application server's EJB binding model: com.ibm.ejs.models.base.bindings.ejbbnd.MessageDrivenBeanBinding.
package com.ibm.ejs.models.base.bindings.ejbbnd;

public interface MessageDrivenBeanBinding extends EnterpriseBeanBinding {
	/** The JNDI name of the bean's activation specification, or null/empty when it listens on a port. */
	String getActivationSpecJndiName();

	String getDestinationJndiName();

	/** The listener port the bean listens on, or null. */
	String getListenerInputPortName();
}
