// Stand-in for the server's deployment-environment topology model: com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

/** A role of the environment and the cluster or server it is deployed on. */
public interface WBITopologyRole extends WBIBaseElement {
	WBIBaseElement getDeploymentTarget();

	void setDeploymentTarget(WBIBaseElement target);
}
