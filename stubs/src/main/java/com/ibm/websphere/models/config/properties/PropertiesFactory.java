// Stand-in for the application server's configuration model: the EMF factory com.ibm.websphere.models.config.properties.PropertiesFactory.
package com.ibm.websphere.models.config.properties;

import org.eclipse.emf.ecore.EFactory;

public interface PropertiesFactory extends EFactory {
	Property createProperty();

	class Impl extends org.eclipse.emf.ecore.impl.EFactoryImpl implements PropertiesFactory {
		public Property createProperty() {
			return new Property();
		}
	}
}
