// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponentModuleDeployment.
package com.ibm.websphere.models.config.scdlcomponentmoduledeployment;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface SCDLComponentModuleDeployment extends EObject {
	String getName();

	void setName(String name);

	/** The URI of the module's archive in the EAR. */
	String getUri();

	void setUri(String uri);

	/** The module's components (SCDLComponent). */
	EList getScdlComponents();

	/**
	 * eGet and EcoreUtil.copy miss these fields, unlike generated classes.
	 */
	class Impl extends org.eclipse.emf.ecore.impl.EObjectImpl implements SCDLComponentModuleDeployment {
		private String name;
		private String uri;
		private final EList components = new org.eclipse.emf.common.util.BasicEList();

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getUri() {
			return uri;
		}

		public void setUri(String uri) {
			this.uri = uri;
		}

		public EList getScdlComponents() {
			return components;
		}
	}
}
