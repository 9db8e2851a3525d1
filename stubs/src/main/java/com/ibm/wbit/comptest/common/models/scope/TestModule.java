// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.scope): a module under test, with its stubs and monitors.
package com.ibm.wbit.comptest.common.models.scope;

import com.ibm.wbit.comptest.common.models.CommonElement;
import com.ibm.wbit.comptest.common.models.deployment.DeploymentLocation;

import org.eclipse.emf.common.util.EList;

public interface TestModule extends CommonElement {
	EList getStubs();
	EList getMonitors();
	DeploymentLocation getDeploymentLocation();
	void setDeploymentLocation(DeploymentLocation value);
}
