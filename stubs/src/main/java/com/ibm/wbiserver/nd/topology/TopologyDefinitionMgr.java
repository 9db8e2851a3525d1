// Stand-in for the server's deployment-environment topology framework: the topology definitions, the roles and, per pattern,
// the roles each component type is placed on.
package com.ibm.wbiserver.nd.topology;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopologyDefinitionMgr {
	private final WBIBaseElementMgr roleMgr = new WBIBaseElementMgr();
	private final Map<String, List<String>> patternRoles = new HashMap<String, List<String>>();

	public WBIBaseElementMgr getRoleMgr() {
		return roleMgr;
	}

	/** What the definitions say: in that pattern the component type is placed on that role. */
	public void addPatternRole(String patternId, String componentId, String roleId) {
		patternRoles.computeIfAbsent(patternId + "/" + componentId, k -> new ArrayList<String>()).add(roleId);
	}

	public String[] getPatternRoles(String componentId, String patternId) {
		List<String> roles = patternRoles.getOrDefault(patternId + "/" + componentId, new ArrayList<String>());
		return roles.toArray(new String[roles.size()]);
	}
}
