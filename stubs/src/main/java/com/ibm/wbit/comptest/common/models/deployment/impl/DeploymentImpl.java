// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.deployment): the object of Deployment.
package com.ibm.wbit.comptest.common.models.deployment.impl;

import com.ibm.wbit.comptest.common.models.deployment.Deployment;
import com.ibm.wbit.comptest.common.models.deployment.DeploymentLocation;
import com.ibm.wbit.comptest.common.models.impl.CommonElementImpl;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;

public class DeploymentImpl extends CommonElementImpl implements Deployment {
	public DeploymentImpl() {
	}

	public EList getDeploymentLocations() {
		return list("deploymentLocations");
	}

	/** Points the channel of each location at its runtime (its host and port as the runtime reports them now). */
	public void connect(Object monitor) {
		for (Iterator i = getDeploymentLocations().iterator(); i.hasNext();) {
			DeploymentLocation location = (DeploymentLocation) i.next();
			location.getCommChannel().setHost(location.getRuntime().getHostName());
			location.getCommChannel().setPort(location.getRuntime().getPort());
		}
	}
}
