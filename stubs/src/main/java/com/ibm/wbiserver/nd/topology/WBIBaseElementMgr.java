// Stand-in for the server's deployment-environment topology framework: the base objects of one kind (component types, roles) by
// id, from which the environment's objects are copied.
package com.ibm.wbiserver.nd.topology;

import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class WBIBaseElementMgr {
	private final Map<String, WBIBaseElement> bases = new LinkedHashMap<String, WBIBaseElement>();

	/** What the framework does with the topology definitions: make a base object known by its id. */
	public void register(WBIBaseElement base) {
		bases.put(base.getId(), base);
	}

	public WBIBaseElement getBaseObjFrom(String id) {
		return bases.get(id);
	}

	/** A copy of the base object of that id (or of the element given). */
	public WBIBaseElement clone(Object idOrElement) {
		WBIBaseElement base = idOrElement instanceof WBIBaseElement ? (WBIBaseElement) idOrElement : bases.get(idOrElement);
		if (base == null)
			throw new IllegalArgumentException("No base object " + idOrElement);
		return EcoreUtil.copy(base);
	}
}
