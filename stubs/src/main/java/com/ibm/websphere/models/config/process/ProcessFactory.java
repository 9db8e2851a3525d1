// Stand-in for the application server's configuration model: the EMF factory com.ibm.websphere.models.config.process.ProcessFactory.
package com.ibm.websphere.models.config.process;

import org.eclipse.emf.ecore.EFactory;

public interface ProcessFactory extends EFactory {
	StateManageable createStateManageable();

	class Impl extends org.eclipse.emf.ecore.impl.EFactoryImpl implements ProcessFactory {
		public StateManageable createStateManageable() {
			return new StateManageable.Impl();
		}
	}
}
