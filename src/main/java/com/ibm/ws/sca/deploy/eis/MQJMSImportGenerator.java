/*
 * Builds deployment data for an MQ JMS import binding, with the roles reversed from the export
 * side. The outbound connection carries sends, and an optional response connection with a response
 * listener handles replies. The constructor requires an outbound connection and a send
 * destination. The generate methods always put the outgoing factory first. They then add an
 * incoming factory, using the response connection when it is set. Otherwise, when the binding is
 * two-way, meaning it has a receive destination, they reuse the outbound connection.
 */
package com.ibm.ws.sca.deploy.eis;

import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.eisbase.InboundListenerConnection;
import com.ibm.wsspi.sca.scdl.mqjms.MQJMSConnection;
import com.ibm.wsspi.sca.scdl.mqjms.MQJMSDestination;
import com.ibm.wsspi.sca.scdl.mqjms.MQJMSImportBinding;

import java.util.ArrayList;
import java.util.List;

public class MQJMSImportGenerator extends MQJMSDeploymentGenerator {
    
    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2006.";
    
    private MQJMSImportBinding binding = null;
    
    public MQJMSImportGenerator(MQJMSImportBinding binding) {
        // The binding must be non-null, because its getters are called directly in the checks
        // below.
        this.binding = binding;
        
        checkNotNull(binding.getOutboundConnection(), 
                "OutboundConnection is required for MQJMSImportBinding");
           
         checkNotNull(binding.getSend(), 
                 "Send destination is required for MQJMSImportBinding");
    }
    
   
    protected List generateCFResourceRefs() {   
        // With a receive destination but no response connection, the same outbound connection is
        // registered twice, once as outgoing and once as incoming. With neither, the list holds
        // only the outgoing entry.
        List refs = new ArrayList();
      
        // the send from this module will use this one
        refs.add(createCFResourceRef(getOutgoingCF(), false));

        // receive
        if (getIncomingCF() != null) {
            refs.add(createCFResourceRef(getIncomingCF(), true));
        } else if (hasTwoway()) {
            // no separate incoming cf specified, use outgoing cf
            refs.add(createCFResourceRef(getOutgoingCF(), true));
        }
        
        return refs;
    }
    
    /*  Creates the import (MQJMS) binding resource reference bindings.
     */
    protected List generateCFResRefBindings() {
        // This keeps the same cases and order as generateCFResourceRefs, so the two lists stay
        // aligned.
        List bindings = new ArrayList();
        bindings.add(createCFResRefBindings(getOutgoingCF(), false));
        
        if (getIncomingCF() != null) {
            bindings.add(createCFResRefBindings(getIncomingCF(), true));
        } else if (hasTwoway()) {
            bindings.add(createCFResRefBindings(getOutgoingCF(), true));
        }
        
        return bindings;
    }
    
    protected String getCFSuffix(boolean incoming) {
        // true selects the suffix for the response (incoming) factory, false the one for the
        // outbound MQ factory.
        return incoming ? "_RESP_CF" : "_MQ_CF";
    }
    
    protected Part getPart() {
        return binding.getImport();
    }
    
    protected String getListenerPortName() {
        String lpName = null;
        if (binding.getResponseListener() != null) {
            lpName = binding.getResponseListener().getListenerPortName(); 
        }
        
        // The response listener is optional here. When it is missing or its port name is null or
        // empty, the name is derived from the JNDI prefix with dots for slashes, plus "_RESP_LP".
        if (lpName == null || "".equals(lpName)) {
            lpName = new StringBuffer(getJndiPrefix().replaceAll("/", ".")).append("_RESP_LP").toString();
        }
        
        return lpName;
    }
    
    protected String getMDBName() {
        StringBuffer jndi = new StringBuffer("_import");
        // For example, a part named "a/b" gives "_import.a.bEIS".
        jndi.append(".").append(getPart().getName().replaceAll("/", ".")).append("EIS");
        return jndi.toString();
    }
    
    protected String getMDBClassName() {
        return "com.ibm.wsspi.sca.jms.inbound.MQJMSResponseListenerImpl";
    }

    protected InboundListenerConnection getInboundListener() {
        return binding.getResponseListener();
    }
    
    protected MQJMSConnection getIncomingCF() {
        return binding.getResponseConnection();
    }
    
    protected MQJMSConnection getOutgoingCF() {
        return binding.getOutboundConnection();
    }   
    
    protected MQJMSDestination getSend() {
        return binding.getSend();
    }
    
    protected MQJMSDestination getReceive() {
        return binding.getReceive();
    }   

    protected boolean hasTwoway() {      
        // A receive destination alone decides two-way, which enables the incoming-factory
        // fallback.
        if (binding.getReceive() != null) {
            return true;
        }
        
        return false;
        
    }

}
