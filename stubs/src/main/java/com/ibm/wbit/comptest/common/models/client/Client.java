// Stand-in for the IDE's component test model (com.ibm.wbit.comptest.common.models.client): a test client.
package com.ibm.wbit.comptest.common.models.client;

import com.ibm.wbit.comptest.common.models.CommonElement;
import com.ibm.wbit.comptest.common.models.deployment.Deployment;
import com.ibm.wbit.comptest.common.models.event.ExecutionEventTrace;

import org.eclipse.emf.common.util.EList;

public interface Client extends CommonElement {
	ExecutionEventTrace getEventTrace();
	void setEventTrace(ExecutionEventTrace value);
	Deployment getDeployment();
	void setDeployment(Deployment value);
	String getClientID();
	void setClientID(String value);
	EList getScopes();
	boolean isStopped();
	void setStopped(boolean value);
	boolean isEnableChangeSummary();
	void setEnableChangeSummary(boolean value);
}
