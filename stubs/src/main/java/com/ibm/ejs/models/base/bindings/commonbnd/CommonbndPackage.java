// Stand-in for the application server's configuration model: the EMF package com.ibm.ejs.models.base.bindings.commonbnd.CommonbndPackage (registered under its namespace URI).
package com.ibm.ejs.models.base.bindings.commonbnd;

import org.eclipse.emf.ecore.EPackage;

public interface CommonbndPackage extends EPackage {
	String eNS_URI = "commonbnd.xmi";

	CommonbndPackage eINSTANCE = Impl.init();

	class Impl extends org.eclipse.emf.ecore.impl.EPackageImpl implements CommonbndPackage {
		private Impl() {
			super(eNS_URI, new org.eclipse.emf.ecore.impl.EFactoryImpl() { });
			setNsURI(eNS_URI);
		}

		/** The registered package, created and registered on first use. */
		static CommonbndPackage init() {
			Object p = EPackage.Registry.INSTANCE.get(eNS_URI);
			return p instanceof CommonbndPackage ? (CommonbndPackage) p : new Impl();
		}
	}
}
