// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.scope): the object of TestModule.
package com.ibm.wbit.comptest.common.models.scope.impl;

import com.ibm.wbit.comptest.common.models.deployment.DeploymentLocation;
import com.ibm.wbit.comptest.common.models.impl.CommonElementImpl;
import com.ibm.wbit.comptest.common.models.scope.TestModule;

import org.eclipse.emf.common.util.EList;

public class TestModuleImpl extends CommonElementImpl implements TestModule {
	public TestModuleImpl() {
	}

	public EList getStubs() {
		return list("stubs");
	}

	public EList getMonitors() {
		return list("monitors");
	}

	public DeploymentLocation getDeploymentLocation() {
		return (DeploymentLocation) get("deploymentLocation");
	}

	public void setDeploymentLocation(DeploymentLocation value) {
		set("deploymentLocation", value);
	}
}
