// Stand-in for the application server's configuration model: the EMF package com.ibm.websphere.models.config.process.ProcessPackage (registered under its namespace URI).
package com.ibm.websphere.models.config.process;

import org.eclipse.emf.ecore.EPackage;

public interface ProcessPackage extends EPackage {
	String eNS_URI = "http://www.ibm.com/websphere/appserver/schemas/5.0/process.xmi";

	ProcessPackage eINSTANCE = Impl.init();

	ProcessFactory getProcessFactory();

	class Impl extends org.eclipse.emf.ecore.impl.EPackageImpl implements ProcessPackage {
		private Impl() {
			super(eNS_URI, new ProcessFactory.Impl());
			setNsURI(eNS_URI);
		}

		/** The registered package, created and registered on first use. */
		static ProcessPackage init() {
			Object p = EPackage.Registry.INSTANCE.get(eNS_URI);
			return p instanceof ProcessPackage ? (ProcessPackage) p : new Impl();
		}

		public ProcessFactory getProcessFactory() {
			return (ProcessFactory) getEFactoryInstance();
		}
	}
}
