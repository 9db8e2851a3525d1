// Stand-in for the application server's business-object runtime: com.ibm.ws.bo.delegate.AbstractServiceDelegate (forwards to the service registered under an interface name).
package com.ibm.ws.bo.delegate;

import com.ibm.websphere.sca.ServiceManager;

public abstract class AbstractServiceDelegate {
	private final String serviceName;

	protected AbstractServiceDelegate(String serviceName) {
		this.serviceName = serviceName;
	}

	/** The implementation registered with the service manager under the interface name given at construction. */
	protected Object getServiceImpl() {
		Object impl = ServiceManager.INSTANCE.locateService(serviceName);
		if (impl == null)
			throw new IllegalStateException("no service registered for " + serviceName);
		return impl;
	}
}
