// Stand-in for the application server's configuration model: the EMF package com.ibm.websphere.models.config.properties.PropertiesPackage (registered under its namespace URI).
package com.ibm.websphere.models.config.properties;

import org.eclipse.emf.ecore.EPackage;

public interface PropertiesPackage extends EPackage {
	String eNS_URI = "http://www.ibm.com/websphere/appserver/schemas/5.0/properties.xmi";

	PropertiesPackage eINSTANCE = Impl.init();

	PropertiesFactory getPropertiesFactory();

	/**
	 * Holds no EClasses, unlike the generated package.
	 */
	class Impl extends org.eclipse.emf.ecore.impl.EPackageImpl implements PropertiesPackage {
		private Impl() {
			super(eNS_URI, new PropertiesFactory.Impl());
			setNsURI(eNS_URI);
		}

		/** The registered package, created and registered on first use. */
		static PropertiesPackage init() {
			Object p = EPackage.Registry.INSTANCE.get(eNS_URI);
			return p instanceof PropertiesPackage ? (PropertiesPackage) p : new Impl();
		}

		public PropertiesFactory getPropertiesFactory() {
			return (PropertiesFactory) getEFactoryInstance();
		}
	}
}
