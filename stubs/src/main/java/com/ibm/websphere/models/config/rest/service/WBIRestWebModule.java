// Stand-in for the server's REST services configuration model: a REST web module and where it is reached.
package com.ibm.websphere.models.config.rest.service;

import org.eclipse.emf.ecore.EObject;

public interface WBIRestWebModule extends EObject {
	String getTransportType();

	void setTransportType(String transportType);

	String getHostName();

	void setHostName(String hostName);

	String getPort();

	void setPort(String port);
}
