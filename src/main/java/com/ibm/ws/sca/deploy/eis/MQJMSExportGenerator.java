/*
 * Builds deployment data for an MQ JMS export binding by handing the superclass its connection
 * factories, destinations, listener port name and message-driven bean details, all read from the
 * wrapped binding. The constructor requires an inbound listener, an inbound connection and a
 * receive destination. The two generate methods build lists in the same order: the incoming
 * factory first, then an optional outgoing factory. The outgoing entry comes from the response
 * connection when one is set, and otherwise reuses the incoming connection, but only when the
 * binding is two-way, meaning it has a send destination.
 */
package com.ibm.ws.sca.deploy.eis;

import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.eisbase.InboundListenerConnection;
import com.ibm.wsspi.sca.scdl.mqjms.MQJMSConnection;
import com.ibm.wsspi.sca.scdl.mqjms.MQJMSDestination;
import com.ibm.wsspi.sca.scdl.mqjms.MQJMSExportBinding;

import java.util.ArrayList;
import java.util.List;

public class MQJMSExportGenerator extends MQJMSDeploymentGenerator {
    
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2006.";
    
    private MQJMSExportBinding binding;
    
    public MQJMSExportGenerator(MQJMSExportBinding binding) {
        // The binding itself must be non-null, because its getters are called directly in the
        // checks below.
        this.binding = binding;
        
       checkNotNull(binding.getInboundListener(), 
                "InboundListener is required for MQJMSExportBinding");
        
        checkNotNull(binding.getInboundConnection(), 
                "InboudConnection is required for MQJMSExportBinding");
        
       checkNotNull(binding.getReceive(), 
                "receive destination is required for MQJMSImportBinding");
    }
    
    /**
     * The incoming entry is always first. A second entry is added only when a response connection
     * exists or hasTwoway is true. For example, with no response connection and no send
     * destination the list has exactly one entry.
     */
    protected  List generateCFResourceRefs() {        
        List refs = new ArrayList();
        refs.add(createCFResourceRef(getIncomingCF(), true));

        if (getOutgoingCF() != null) {
            refs.add(createCFResourceRef(getOutgoingCF(), false));
        } else if (hasTwoway()) {
            // no separate outgoing cf specified, use incoming cf
            refs.add(createCFResourceRef(getIncomingCF(), false));
        }
       
        return refs;
        
        
    }
    
    /**
     * This follows the same cases and order as generateCFResourceRefs, so a change to one needs
     * the same change to the other to keep the lists aligned.
     */
    protected List generateCFResRefBindings() {
        List bindings = new ArrayList();
        bindings.add(createCFResRefBindings(getIncomingCF(), true));
        if (getOutgoingCF() != null) {
            bindings.add(createCFResRefBindings(getOutgoingCF(), false));
        } else if (hasTwoway()) {
            bindings.add(createCFResRefBindings(getIncomingCF(), false));
        }
       
        return bindings;
    }
    
    protected Part getPart() {
      return binding.getExport();
    }
    
    protected String getMDBName() {
        StringBuffer jndi = new StringBuffer("export");
        // Slashes in the part name become dots, so a part named "a/b" gives "export.a.bEIS".
        jndi.append(".").append(getPart().getName().replaceAll("/", ".")).append("EIS");
        return jndi.toString();
    }

    protected String getListenerPortName() {
        String lpName = null;
        // The constructor already requires the listener, but the null check keeps this method
        // independent of that.
        if (binding.getInboundListener() != null) {
            lpName = binding.getInboundListener().getListenerPortName(); 
        }
        
        // A null or empty configured name falls back to a derived one: the JNDI prefix with
        // slashes turned into dots, plus "_LP".
        if (lpName == null || "".equals(lpName)) {
            lpName = new StringBuffer(getJndiPrefix().replaceAll("/", ".")).append("_LP").toString();
        }
        
        return lpName;
    }
    
    protected String getCFSuffix(boolean incoming) {
        // true selects the suffix for the incoming listener factory, false the one for the
        // response factory.
        return incoming ? "_LIS_CF" : "_RESP_CF";
    }
    
    protected String getMDBClassName() {
        return "com.ibm.wsspi.sca.jms.inbound.MQJMSInboundImpl";
    }

    
    protected InboundListenerConnection getInboundListener() {
        return binding.getInboundListener();
    }
    
    protected MQJMSConnection getIncomingCF() {
        return binding.getInboundConnection();
    }
    
    protected MQJMSConnection getOutgoingCF() {
        return binding.getResponseConnection();
    }   
    
    protected com.ibm.wsspi.sca.scdl.mqjms.MQJMSDestination getSend() {
        return binding.getSend();
    }
    
    protected com.ibm.wsspi.sca.scdl.mqjms.MQJMSDestination getReceive() {
        return binding.getReceive();
    }   
    
    protected boolean hasTwoway() {
        // A send destination alone decides two-way. The outgoing-factory fallback above depends on
        // this.
        if (binding.getSend() != null) {
            return true;
        }
        
        return false;
        
    }
 
}
