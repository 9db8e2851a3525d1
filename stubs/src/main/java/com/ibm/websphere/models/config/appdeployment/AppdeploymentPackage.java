// Stand-in for the application server's configuration model: the EMF package com.ibm.websphere.models.config.appdeployment.AppdeploymentPackage (registered under its namespace URI).
package com.ibm.websphere.models.config.appdeployment;

import org.eclipse.emf.ecore.EPackage;

public interface AppdeploymentPackage extends EPackage {
	String eNS_URI = "http://www.ibm.com/websphere/appserver/schemas/5.0/appdeployment.xmi";

	AppdeploymentPackage eINSTANCE = Impl.init();

	class Impl extends org.eclipse.emf.ecore.impl.EPackageImpl implements AppdeploymentPackage {
		private Impl() {
			// Its factory defines no classes, unlike the generated package's factory.
			super(eNS_URI, new org.eclipse.emf.ecore.impl.EFactoryImpl() { });
			setNsURI(eNS_URI);
		}

		/** The registered package, created and registered on first use. */
		static AppdeploymentPackage init() {
			Object p = EPackage.Registry.INSTANCE.get(eNS_URI);
			return p instanceof AppdeploymentPackage ? (AppdeploymentPackage) p : new Impl();
		}
	}
}
