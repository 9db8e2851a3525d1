// Stand-in for the application server's configuration model: the EMF factory com.ibm.websphere.models.config.bpcdeployment.BpcdeploymentFactory.
package com.ibm.websphere.models.config.bpcdeployment;

import org.eclipse.emf.ecore.EFactory;

public interface BpcdeploymentFactory extends EFactory {
	BPCDeploymentExtension createBPCDeploymentExtension();

	class Impl extends org.eclipse.emf.ecore.impl.EFactoryImpl implements BpcdeploymentFactory {
		public BPCDeploymentExtension createBPCDeploymentExtension() {
			return new BPCDeploymentExtension.Impl();
		}
	}
}
