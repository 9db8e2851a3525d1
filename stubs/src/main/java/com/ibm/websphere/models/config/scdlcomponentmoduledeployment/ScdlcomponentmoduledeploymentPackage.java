// Stand-in for the application server's configuration model: the EMF package com.ibm.websphere.models.config.scdlcomponentmoduledeployment.ScdlcomponentmoduledeploymentPackage (registered under its namespace URI).
package com.ibm.websphere.models.config.scdlcomponentmoduledeployment;

import org.eclipse.emf.ecore.EPackage;

public interface ScdlcomponentmoduledeploymentPackage extends EPackage {
	String eNS_URI = "http://www.ibm.com/websphere/appserver/schemas/5.1/scdlcomponentmoduledeployment.xmi";

	ScdlcomponentmoduledeploymentPackage eINSTANCE = Impl.init();

	ScdlcomponentmoduledeploymentFactory getScdlcomponentmoduledeploymentFactory();

	/**
	 * Holds no EClasses, unlike the generated package; only its factory is usable.
	 */
	class Impl extends org.eclipse.emf.ecore.impl.EPackageImpl implements ScdlcomponentmoduledeploymentPackage {
		private Impl() {
			super(eNS_URI, new ScdlcomponentmoduledeploymentFactory.Impl());
			setNsURI(eNS_URI);
		}

		/** The registered package, created and registered on first use. */
		static ScdlcomponentmoduledeploymentPackage init() {
			Object p = EPackage.Registry.INSTANCE.get(eNS_URI);
			return p instanceof ScdlcomponentmoduledeploymentPackage ? (ScdlcomponentmoduledeploymentPackage) p : new Impl();
		}

		public ScdlcomponentmoduledeploymentFactory getScdlcomponentmoduledeploymentFactory() {
			return (ScdlcomponentmoduledeploymentFactory) getEFactoryInstance();
		}
	}
}
