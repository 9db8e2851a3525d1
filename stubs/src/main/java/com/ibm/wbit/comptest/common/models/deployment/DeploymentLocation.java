// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.deployment): a runtime the client tests on, with its channel.
package com.ibm.wbit.comptest.common.models.deployment;

import com.ibm.wbit.comptest.common.framework.IClientCommChannel;
import com.ibm.wbit.comptest.common.framework.IRuntimeInstance;
import com.ibm.wbit.comptest.common.models.CommonElement;

import org.eclipse.emf.common.util.EList;

public interface DeploymentLocation extends CommonElement {
	EList getModules();
	IRuntimeInstance getRuntime();
	void setRuntime(IRuntimeInstance value);
	IClientCommChannel getCommChannel();
	void setCommChannel(IClientCommChannel value);
}
