// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.deployment): the object of DeploymentLocation.
package com.ibm.wbit.comptest.common.models.deployment.impl;

import com.ibm.wbit.comptest.common.framework.IClientCommChannel;
import com.ibm.wbit.comptest.common.framework.IRuntimeInstance;
import com.ibm.wbit.comptest.common.models.deployment.DeploymentLocation;
import com.ibm.wbit.comptest.common.models.impl.CommonElementImpl;

import org.eclipse.emf.common.util.EList;

public class DeploymentLocationImpl extends CommonElementImpl implements DeploymentLocation {
	public DeploymentLocationImpl() {
	}

	public EList getModules() {
		return list("modules");
	}

	public IRuntimeInstance getRuntime() {
		return (IRuntimeInstance) get("runtime");
	}

	public void setRuntime(IRuntimeInstance value) {
		set("runtime", value);
	}

	public IClientCommChannel getCommChannel() {
		return (IClientCommChannel) get("commChannel");
	}

	public void setCommChannel(IClientCommChannel value) {
		set("commChannel", value);
	}
}
