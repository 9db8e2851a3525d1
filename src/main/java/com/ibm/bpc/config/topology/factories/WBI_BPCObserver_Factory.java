package com.ibm.bpc.config.topology.factories;

import com.ibm.bpe.util.TraceLog;
import com.ibm.wbiserver.nd.topology.WBIBaseElementMgr;
import com.ibm.wbiserver.nd.topology.WBIComponentMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.wbiserver.nd.topology.factories.base.WBIComponentBaseFactory;
import com.ibm.wbiserver.nd.topology.utils.TopologyUtil;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIProperty;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;

import java.util.logging.Logger;

/**
 * Factory for WBI_BPCObserver components. It mirrors the Event Collector factory but creates no
 * data source, because the Observer uses the Event Collector's.
 */
public class WBI_BPCObserver_Factory extends WBIComponentBaseFactory {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2010\n\n";

	private static final String SRC_CLASS = WBI_BPCObserver_Factory.class.getName();
	private static Logger logger = Logger.getLogger(SRC_CLASS);

	/**
     * Constructs a new instance of the instance object.
     * 
     * @param mgr         - Manager from which this object will be used.
     * @param typeId      - TypeId for the Objects created by this factory.
     * @return WBIBaseElement.
     */
	public WBIBaseElement createInstance(WBIBaseElementMgr mgr, Object typeId) throws WBINDException {

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] {mgr, typeId});
		}

		WBIBaseElement theInstance = null;

		if ("WBI_BPCObserver".equals(typeId)) {
			theInstance = (WBIComponent) mgr.clone(typeId);

		} else if (typeId instanceof WBIComponent) {
			theInstance = (WBIComponent) clone((WBIBaseElement) typeId);

		} else {
			throw new WBINDException("WBI_BPCObserver_Factory cannot create object " + typeId);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return theInstance;
	}

	/**
	 * Called once when instance is created.
	 * Adds the dependency on the BPCEventCollector component.
	 * 
	 * @param 
	 *        topologyMgr      - TopologyMgr (model creation engine)
     * @param 
	 *        component        - WBIComponent
	 * @param 
	 *        theTopology      - WBITopology
     * @param 
	 *        session          - Session
	 */
	public void init(WBIComponentMgr topologyMgr, WBIComponent component, WBITopology theTopology, Session session) {
		//
		// trace entry
		//
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] {topologyMgr, component, theTopology, session});
		}

		//
		// Persist dependency with BPCEventCollector Component
		//
		WBIComponent eventCollectorComponent = TopologyUtil.getComponentById(theTopology, "WBI_BPCEventCollector");
		WBIProperty prop = TopologyUtil.createProperty(eventCollectorComponent.getId(), "String", eventCollectorComponent.getName());
		component.getDependencies().add(prop);

		//
		// trace exit
		//
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	@Override
	public WBIBaseElement clone(WBIBaseElement from) {
		return super.clone(from);
	}

}
