/*
 * Decides at component start-up whether BPC is enabled for the current server. It gets the
 * Repository service, scans the node-level serverindex.xml for the entry whose name matches the
 * repository's server name, and skips node agents, message brokers and deployment managers. For
 * any other server type, WPS.setBPCEnabled is set to whether server-bpc.xml can be loaded from the
 * server-level config root. A failure while loading that file disables BPC with a warning. Any
 * other exception aborts the check with a different warning and leaves the flag as it was, as does
 * finding no matching entry.
 */
package com.ibm.ws.wccm.services.bpc;

import com.ibm.ejs.ras.Tr;
import com.ibm.ejs.ras.TraceComponent;
import com.ibm.wbiserver.util.WPS;
import com.ibm.websphere.models.config.serverindex.ServerEntry;
import com.ibm.websphere.models.config.serverindex.ServerIndex;
import com.ibm.ws.runtime.service.Repository;
import com.ibm.ws.wccm.BPCMessages;
import com.ibm.wsspi.runtime.component.WsComponentImpl;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * This class is launched via lifecycle behaviour, and checks the BPC Server
 * object, via repository
 */
public class BPCCheckServerConfigService extends WsComponentImpl {

    static final TraceComponent tc = Tr.register(BPCCheckServerConfigService.class, "BPCSERVERCONFIG", "com.ibm.ws.wccm.BPCWccmMessages");
    
    public BPCCheckServerConfigService() {
        super();
    }

    /**
     * Start the component.
     */
    public void initialize(Object config) {
        if (tc.isEntryEnabled())
            Tr.entry(tc, "initialize");

        // initialize does all of its work through startX, and startX catches every Exception, so
        // the check cannot make initialization fail.
        startX();

        if (tc.isEntryEnabled())
            Tr.exit(tc, "initialize");
    }

    /**
     * Start the component.
     */
    public void startX() {
        if (tc.isEntryEnabled())
            Tr.entry(tc, "start");
        
        try {
            // The registry lookup runs inside doPrivileged, so it uses this code's own permissions
            // rather than those of the callers on the stack.
            Repository repository = (Repository)AccessController.doPrivileged(new PrivilegedExceptionAction() {
                public Object run() throws Exception {
                    return WsServiceRegistry.getService(this, Repository.class);
                }
            });
            
            if (tc.isDebugEnabled()) 
                Tr.debug(tc, "Repository root URI = " + repository.getRootURI());
            
            // Only the entry whose name equals this value is examined; all other entries are
            // skipped.
            String serverName = repository.getServerName();
         
            // node level serverindex.xml
            Resource cr = repository.getConfigRoot().getResource(3, "serverindex.xml");
            // The first root object of serverindex.xml is taken as the ServerIndex. An empty
            // resource or a root of another type throws, and the outer catch reports it as an
            // unexpected exception.
            List list = cr.getContents();
            ServerIndex index = (ServerIndex) list.get(0);
            EList servers = index.getServerEntries();
            
            // The scan stops at the first entry whose name matches, so any later duplicate is
            // ignored.
            for (int i=0; i<servers.size(); i++) {
                ServerEntry entry = (ServerEntry) servers.get(i);
                
                String sname = entry.getServerName();
                
                if (tc.isDebugEnabled())
                    Tr.debug(tc, "Server name = " + sname);
                
                // An entry with a null server name throws here, and the outer catch ends the whole
                // check.
                if (sname.equals(serverName)) {         
                    String stype = entry.getServerType();
                    
                    if (tc.isDebugEnabled())
                        Tr.debug(tc, "Server type = " + stype);
                    
                    // For node agents, message brokers and deployment managers the loop ends
                    // without calling setBPCEnabled, so the flag keeps its current value.
                    if (stype.equals("NODE_AGENT")) {
                        if (tc.isDebugEnabled())
                            Tr.debug(tc, "This server is a nodeagent");
                        
                        break;
                    }
                     
                    if (stype.equals("MESSAGE_BROKER")) {
                        if (tc.isDebugEnabled())
                            Tr.debug(tc, "This server is a jmsserver");
                        
                        break;
                    }
                    if (stype.equals("DEPLOYMENT_MANAGER")) {
                        if (tc.isDebugEnabled())
                            Tr.debug(tc, "This server is a dmgr");
                        
                        break;
                    }

                    // The inner try makes a load failure act like a missing file: BPC is disabled
                    // with the same MSG_KEY_01 warning instead of aborting through the outer
                    // catch.
                    try {
                        // server level server-bpc.xml
                        Resource cr2 = repository.getConfigRoot().getResource(4, "server-bpc.xml");
                        
                        if (cr2!=null) {
                            if (tc.isDebugEnabled())
                                Tr.debug(tc, "The BPC server config file exists");
                            
                            com.ibm.wbiserver.util.WPS.setBPCEnabled(true);                            
                        } else {
                            Tr.warning(tc, BPCMessages.getMsg("MSG_KEY_01", 
                                    new Object[] {"server-bpc.xml"}));
                            com.ibm.wbiserver.util.WPS.setBPCEnabled(false);
                        }
                        
                    } catch (Exception e) { 
                        Tr.warning(tc, BPCMessages.getMsg("MSG_KEY_01", 
                                new Object[] {"server-bpc.xml"}));
                        com.ibm.wbiserver.util.WPS.setBPCEnabled(false);
                    }
                    // Once the matching server has been handled, there is no reason to look at the
                    // remaining entries.
                    break;
                }
            }

        } catch (Exception e) {
            // The exception is written only to debug trace, and the warning always names
            // server-bpc.xml, even when serverindex.xml caused the failure.
            Tr.warning(tc, BPCMessages.getMsg("MSG_KEY_UNEX_EXCEPT", 
                    new Object[] {"server-bpc.xml"}));
            if (tc.isDebugEnabled())
                Tr.debug(tc, "Check aborted due to unexpected exception", new Object[] {e});
        } 
        
        if (tc.isEntryEnabled())
            Tr.exit(tc, "start");
    }
}
