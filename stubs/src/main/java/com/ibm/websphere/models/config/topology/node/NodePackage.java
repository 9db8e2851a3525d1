// Stand-in for the application server's configuration model: the EMF package com.ibm.websphere.models.config.topology.node.NodePackage (registered under its namespace URI).
package com.ibm.websphere.models.config.topology.node;

import org.eclipse.emf.ecore.EPackage;

public interface NodePackage extends EPackage {
	String eNS_URI = "http://www.ibm.com/websphere/appserver/schemas/5.0/topology.node.xmi";

	NodePackage eINSTANCE = Impl.init();

	/**
	 * Holds no EClasses, unlike the generated node package.
	 */
	class Impl extends org.eclipse.emf.ecore.impl.EPackageImpl implements NodePackage {
		private Impl() {
			super(eNS_URI, new org.eclipse.emf.ecore.impl.EFactoryImpl() { });
			setNsURI(eNS_URI);
		}

		/** The registered package, created and registered on first use. */
		static NodePackage init() {
			Object p = EPackage.Registry.INSTANCE.get(eNS_URI);
			return p instanceof NodePackage ? (NodePackage) p : new Impl();
		}
	}
}
