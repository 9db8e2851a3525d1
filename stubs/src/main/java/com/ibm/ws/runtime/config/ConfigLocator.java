// Stand-in for the application server's runtime: com.ibm.ws.runtime.config.ConfigLocator, which finds a runtime component's configuration object by its model name.
package com.ibm.ws.runtime.config;

import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.runtime.service.Repository;
import org.eclipse.emf.ecore.EObject;

public interface ConfigLocator {
	void initialize(Repository repository) throws ConfigurationWarning, ConfigurationError;

	Object getConfig(EObject container, String attributeName) throws ConfigurationWarning, ConfigurationError;
}
