package com.ibm.bpc.config.topology.factories;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbiserver.db.forms.DataSourceForm;
import com.ibm.wbiserver.db.forms.DataSourceFormFactory;
import com.ibm.wbiserver.nd.topology.WBIBaseElementMgr;
import com.ibm.wbiserver.nd.topology.WBIComponentMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDException;
import com.ibm.wbiserver.nd.topology.factories.base.WBIComponentBaseFactory;
import com.ibm.wbiserver.nd.topology.utils.TopologyUtil;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIProperty;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Factory for WBI_BPCEventCollector topology components. It creates a component from the manager's
 * template or by cloning an existing component.
 */
public class WBI_BPCEventCollector_Factory extends WBIComponentBaseFactory {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2010\n\n";

	private static final String SRC_CLASS = WBI_BPCEventCollector_Factory.class.getName();
	private static Logger logger = Logger.getLogger(SRC_CLASS);

	/**
     * Constructs a new instance of the instance object.
     * 
     * @param mgr         - Manager from which this object will be used.
     * @param typeId        - TypeId for the Objects created by this factory.
     * @return WBIBaseElement.
     */
	public WBIBaseElement createInstance(WBIBaseElementMgr mgr, Object typeId) throws WBINDException {

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] {mgr, typeId});
		}

		WBIBaseElement theInstance = null;

		// A string type id gets a fresh template from the manager, a component instance is copied,
		// and any other type id is rejected.
		if ("WBI_BPCEventCollector".equals(typeId)) {
			theInstance = (WBIComponent) mgr.clone(typeId);

		} else if (typeId instanceof WBIComponent) {
			theInstance = (WBIComponent) clone((WBIBaseElement) typeId);

		} else {
			throw new WBINDException("WBI_BPCEventCollector_Factory cannot create object " + typeId);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

		return theInstance;
	}

	/**
	 * Called once when instance is created.
	 * Create data source and add it to topology instance.
	 * 
	 * @param 
	 *        topologyMgr      - TopologyMgr (model creation engine)
     * @param 
	 *        component        - WBIComponent
	 * @param 
	 *        theTopology      - WBITopology
     * @param 
	 *        session          - session used to create the data source form
	 */
	public void init(WBIComponentMgr topologyMgr, WBIComponent component, WBITopology theTopology, Session session) {
		//
		// trace entry
		//
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] {topologyMgr, component, theTopology, session});
		}

		//
		// get the scope according to the role's deployment target
		//
        String roleObjName = (topologyMgr.getPatternRoleFor("WBI_BPCEventCollector", theTopology.getPattern().getId()))[0];
        String scope = TopologyUtil.getScopeForRole(theTopology, topologyMgr.getTopDefMgr().getRoleMgr()
                .getBaseObjFrom(roleObjName).getName());

        logger.logp(Level.FINE, SRC_CLASS, "init", "BPCEventCollector scope : " + scope);

        //
        // create a data source instance and add it to the topology's instance
        //
        DataSourceFormFactory factory = DataSourceFormFactory.INSTANCE;

        DataSourceForm dataSourceForm = null;

        try {
            dataSourceForm = factory.create("WBI_BPCEventCollector", scope, session);

        } catch (Exception e) {
            FFDCFilter.processException(e, getClass().getName(), "85", this);

            logger.logp(Level.FINE, SRC_CLASS, "init", "failed to create BPCEventCollector dataSrc form. Error: " + e);
        }

        // The data source is named after the component, and the commands later read it at index 0
        // of this list.
        WBIDataSrc dataSrcInstance = TopologyUtil.createDataSrc(component.getName(), dataSourceForm);

        component.getDataSrc().add(dataSrcInstance);

        //
        // Persist dependency with CEI Component
        //
        WBIComponent CEIComponent = TopologyUtil.getComponentById(theTopology, "WBI_CEI");
        WBIProperty prop = TopologyUtil.createProperty(CEIComponent.getId(), "String", CEIComponent.getName());
        component.getDependencies().add(prop);

        //
        // Persist dependency with BPC Component
        //
        WBIComponent bpcComponent = TopologyUtil.getComponentById(theTopology, "WBI_BPC");
        prop = TopologyUtil.createProperty(bpcComponent.getId(), "String", bpcComponent.getName());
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
