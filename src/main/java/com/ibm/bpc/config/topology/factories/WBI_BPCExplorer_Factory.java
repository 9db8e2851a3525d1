/*
 * Builds and prepares the topology component for the BPC Explorer. createInstance produces the
 * component either by having the manager clone the template named WBI_BPCExplorer or by cloning a
 * given WBIComponent. init takes such a component with its topology and gives it a contextRoot
 * property of bpc and a dependency on the WBI_BPC component. Because init reads the WBI_BPC
 * component from the topology, that component must already be present there.
 */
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

import java.util.List;
import java.util.logging.Logger;

public class WBI_BPCExplorer_Factory extends WBIComponentBaseFactory{

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2010, 2012\n\n";

    private final static String SRC_CLASS = WBI_BPCExplorer_Factory.class.getName();
    private static Logger logger = Logger.getLogger(SRC_CLASS);

    
    public WBI_BPCExplorer_Factory() {
        super();
    }

    
    /**
     * The string WBI_BPCExplorer selects the manager's template, and any WBIComponent is copied
     * through clone below. Every other argument, null included, fails both tests and raises
     * WBINDException.
     */
    public WBIBaseElement createInstance(WBIBaseElementMgr manager, Object obj)
        throws WBINDException {
        
        if ( TraceLog.isTracing ) TraceLog.entry(new Object[]{
            manager, 
            obj});
        
        WBIComponent comp = null;
        
        if ("WBI_BPCExplorer".equals(obj)) {
            comp = (WBIComponent)manager.clone(obj);
        }
        else 
            if (obj instanceof WBIComponent) {
                WBIBaseElement baseObj = (WBIBaseElement)obj;
                comp = (WBIComponent)this.clone(baseObj);
            }
            else 
            {
                throw new WBINDException(
                    "WBI_BPCExplorer_Factory cannot create object " + obj);
            }
        
        if ( TraceLog.isTracing ) TraceLog.exit();
        return comp;
    }

    
    public void init(
        WBIComponentMgr manager, 
        WBIComponent comp,
        WBITopology top,
        Session session) {
        
        if ( TraceLog.isTracing ) TraceLog.entry(new Object[] {
            manager, 
            comp, 
            top, 
            session});
        
        WBIProperty property;
        
        List compProperties = comp.getProperties();
        
        TopologyUtil.addProperty("contextRoot", "String", "bpc", compProperties, false);
        
        // Add wbi component dependency
        WBIComponent bpcComp = TopologyUtil.getComponentById(top, "WBI_BPC");
        // The dependency is stored as a String property keyed by the WBI_BPC component's id, with
        // its name as the value. getComponentById must find that component, because its fields are
        // read without a null check.
        property = TopologyUtil.createProperty(
            bpcComp.getId(), "String", bpcComp.getName());
        comp.getDependencies().add(property);        
        
        if ( TraceLog.isTracing ) TraceLog.exit();
    }


    /**
     * Delegates unchanged to the base factory; createInstance uses it to copy an existing
     * WBIComponent.
     */
    @Override
    public WBIBaseElement clone(WBIBaseElement baseObject) {
        return super.clone(baseObject);
    }
}
