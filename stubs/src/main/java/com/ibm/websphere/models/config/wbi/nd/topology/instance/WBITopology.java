// Stand-in for the server's deployment-environment topology model: com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology.
package com.ibm.websphere.models.config.wbi.nd.topology.instance;

import org.eclipse.emf.common.util.EList;

/** A deployment environment: its pattern, the roles (deployment targets) and the components placed on them. */
public interface WBITopology extends WBIBaseElement {
	WBIBaseElement getPattern();

	void setPattern(WBIBaseElement pattern);

	EList getTopologyRoles();

	EList getComponents();
}
