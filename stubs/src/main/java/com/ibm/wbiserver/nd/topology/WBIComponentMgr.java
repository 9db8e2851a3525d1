// Stand-in for the server's deployment-environment topology framework: the component types and the definitions they are placed by.
package com.ibm.wbiserver.nd.topology;

public class WBIComponentMgr extends WBIBaseElementMgr {
	private final TopologyDefinitionMgr topDefMgr;

	public WBIComponentMgr(TopologyDefinitionMgr topDefMgr) {
		this.topDefMgr = topDefMgr;
	}

	public TopologyDefinitionMgr getTopDefMgr() {
		return topDefMgr;
	}

	/** The ids of the roles the component type is placed on in that pattern. */
	public String[] getPatternRoleFor(String componentId, String patternId) {
		return topDefMgr.getPatternRoles(componentId, patternId);
	}
}
