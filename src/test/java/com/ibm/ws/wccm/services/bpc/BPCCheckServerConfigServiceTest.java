/*
 * Tests how BPCCheckServerConfigService.initialize sets the WPS BPC flag. node registers a
 * Repository for server1 whose config root serves a server index at scope 3 and, when asked to, a
 * server-bpc.xml resource at scope 4. Each case first sets the flag to the value it does not
 * expect the service to produce, unless it expects the flag to stay unchanged, so each assertion
 * shows whether the service changed the flag or left it alone.
 */
package com.ibm.ws.wccm.services.bpc;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbiserver.util.WPS;
import com.ibm.websphere.models.config.serverindex.ServerEntry;
import com.ibm.websphere.models.config.serverindex.ServerIndex;
import com.ibm.ws.runtime.service.ConfigRoot;
import com.ibm.ws.runtime.service.Repository;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.junit.jupiter.api.Test;

/** The server starts the check component: it sets the BPC flag from the node's server index and the server's server-bpc.xml. */
class BPCCheckServerConfigServiceTest {

    /**
     * ServerEntry that holds only a name and a type; getSpecialEndpoints returns a new empty list
     * on every call.
     */
    static class Entry extends MinimalEObjectImpl.Container implements ServerEntry {
        final String name, type;
        Entry(String name, String type) { this.name = name; this.type = type; }
        public String getServerName() { return name; }
        public String getServerType() { return type; }
        public EList getSpecialEndpoints() { return new BasicEList(); }
    }

    /**
     * Server index whose entries list is filled by node.
     */
    static class Index extends MinimalEObjectImpl.Container implements ServerIndex {
        final EList entries = new BasicEList();
        public EList getServerEntries() { return entries; }
    }

    /** Registers a repository of server "server1" on a node holding the given entries; server-bpc.xml exists or not. */
    static void node(boolean serverBpc, Entry... entries) {
        Index index = new Index();
        for (Entry e : entries) index.getServerEntries().add(e);
        Resource serverIndex = new ResourceImpl();
        serverIndex.getContents().add(index);
        Resource bpc = serverBpc ? new ResourceImpl() : null;
        // Scope and file name select the resource: scope 3 with serverindex.xml gives the index,
        // scope 4 with server-bpc.xml gives the optional resource, and any other request gives
        // null.
        ConfigRoot root = (scope, name) -> scope == 3 && "serverindex.xml".equals(name) ? serverIndex
                : scope == 4 && "server-bpc.xml".equals(name) ? bpc : null;
        // Registered under Repository.class, with root URI config and server name server1, the
        // name that the index entries are matched against.
        WsServiceRegistry.addService(new Repository() {
            public ConfigRoot getConfigRoot() { return root; }
            public String getRootURI() { return "config"; }
            public String getServerName() { return "server1"; }
        }, Repository.class);
    }

    @Test
    void applicationServerWithBpcConfigurationEnablesBpc() {
        WPS.setBPCEnabled(false);
        // server1 is an APPLICATION_SERVER and server-bpc.xml exists, so the flag is expected to
        // end up true; the nodeagent entry names a different server.
        node(true, new Entry("nodeagent", "NODE_AGENT"), new Entry("server1", "APPLICATION_SERVER"));
        new BPCCheckServerConfigService().initialize(null);
        assertTrue(WPS.isEnabledBPC());
    }

    @Test
    void missingBpcConfigurationDisablesBpcAndOtherServerTypesLeaveItAlone() {
        WPS.setBPCEnabled(true);
        node(false, new Entry("server1", "APPLICATION_SERVER"));
        new BPCCheckServerConfigService().initialize(null);
        // The same server type without server-bpc.xml turns the flag off.
        assertFalse(WPS.isEnabledBPC());

        WPS.setBPCEnabled(true);
        node(false, new Entry("server1", "NODE_AGENT"));
        new BPCCheckServerConfigService().initialize(null);
        // With server1 of type NODE_AGENT, a flag set to true stays true even though
        // server-bpc.xml is missing.
        assertTrue(WPS.isEnabledBPC());
    }
}
