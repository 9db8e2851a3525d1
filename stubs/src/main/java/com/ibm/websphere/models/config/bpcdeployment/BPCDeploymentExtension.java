// Stand-in for the application server's configuration model: com.ibm.websphere.models.config.bpcdeployment.BPCDeploymentExtension.
package com.ibm.websphere.models.config.bpcdeployment;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface BPCDeploymentExtension extends EObject {
	/** The application's SCDL component modules (SCDLComponentModuleDeployment). */
	EList getModules();

	class Impl extends org.eclipse.emf.ecore.impl.EObjectImpl implements BPCDeploymentExtension {
		private final EList modules = new org.eclipse.emf.common.util.BasicEList();

		public EList getModules() {
			return modules;
		}
	}
}
