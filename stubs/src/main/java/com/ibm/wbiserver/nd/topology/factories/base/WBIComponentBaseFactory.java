// Stand-in for the server's deployment-environment topology framework: the base of a component type's factory (it makes a
// component of the type and fills in its defaults).
package com.ibm.wbiserver.nd.topology.factories.base;

import com.ibm.wbiserver.nd.topology.WBIBaseElementMgr;
import com.ibm.wbiserver.nd.topology.WBIComponentMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;

import org.eclipse.emf.ecore.util.EcoreUtil;

public abstract class WBIComponentBaseFactory {
	public abstract WBIBaseElement createInstance(WBIBaseElementMgr manager, Object obj) throws WBINDException;

	/** Fills in the component's defaults for its place in the environment. */
	public abstract void init(WBIComponentMgr manager, WBIComponent component, WBITopology top, Session session);

	public WBIBaseElement clone(WBIBaseElement baseObject) {
		return EcoreUtil.copy(baseObject);
	}
}
