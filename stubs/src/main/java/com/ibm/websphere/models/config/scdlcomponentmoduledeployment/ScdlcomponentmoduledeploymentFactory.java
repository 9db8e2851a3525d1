// Stand-in for the application server's configuration model: the EMF factory com.ibm.websphere.models.config.scdlcomponentmoduledeployment.ScdlcomponentmoduledeploymentFactory.
package com.ibm.websphere.models.config.scdlcomponentmoduledeployment;

import org.eclipse.emf.ecore.EFactory;

public interface ScdlcomponentmoduledeploymentFactory extends EFactory {
	SCDLComponentModuleDeployment createSCDLComponentModuleDeployment();

	ProcessComponent createProcessComponent();

	TaskComponent createTaskComponent();

	/**
	 * create(EClass) is not routed to these methods, unlike a generated factory.
	 */
	class Impl extends org.eclipse.emf.ecore.impl.EFactoryImpl implements ScdlcomponentmoduledeploymentFactory {
		public SCDLComponentModuleDeployment createSCDLComponentModuleDeployment() {
			return new SCDLComponentModuleDeployment.Impl();
		}

		public ProcessComponent createProcessComponent() {
			return new ProcessComponent.Impl();
		}

		public TaskComponent createTaskComponent() {
			return new TaskComponent.Impl();
		}
	}
}
