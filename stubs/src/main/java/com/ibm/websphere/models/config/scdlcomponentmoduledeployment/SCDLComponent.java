// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponent.
package com.ibm.websphere.models.config.scdlcomponentmoduledeployment;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface SCDLComponent extends EObject {
	String getName();

	void setName(String name);

	String getDescription();

	/** The component's properties (name/value). */
	EList getProperties();

	class Impl extends org.eclipse.emf.ecore.impl.EObjectImpl implements SCDLComponent {
		private String name;
		private String description;
		private final EList properties = new org.eclipse.emf.common.util.BasicEList();

		public String getName() {
			return name;
		}

		/**
		 * setName only stores the name; a generated EMF setter would also notify adapters of the
		 * change.
		 */
		public void setName(String name) {
			this.name = name;
		}

		public String getDescription() {
			return description;
		}

		public EList getProperties() {
			return properties;
		}
	}
}
