// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.deployment): where a client runs its tests.
package com.ibm.wbit.comptest.common.models.deployment;

import com.ibm.wbit.comptest.common.models.CommonElement;

import org.eclipse.emf.common.util.EList;

public interface Deployment extends CommonElement {
	EList getDeploymentLocations();
	void connect(Object monitor);
}
