/*
 * Builds an in-memory deployment topology under the RemoteMessaging pattern, with an Application
 * role on AppCluster and a Messaging role on MECluster, then drives component factories and a
 * configure command over it. environment must run before any factory, because it registers the
 * WBI_BPC, WBI_BPCExplorer and WBI_SIB components that createInstance looks up. The first test
 * checks what WBI_BPC_Factory.init fills in. The second checks that the explorer command refuses
 * to configure once its WBI_BPC component is gone.
 */
package com.ibm.bpc.config.topology;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpc.config.topology.commands.WBI_BPCExplorer_Cmd;
import com.ibm.bpc.config.topology.factories.WBI_BPCExplorer_Factory;
import com.ibm.bpc.config.topology.factories.WBI_BPC_Factory;
import com.ibm.wbiserver.nd.topology.TopologyDefinitionMgr;
import com.ibm.wbiserver.nd.topology.WBIComponentMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDConfigException;
import com.ibm.wbiserver.nd.topology.utils.TopologyUtil;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIBaseElement;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIDataSrc;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIME;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBI_SIB;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.impl.TopologyModel;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A deployment environment of two clusters (applications, messaging) as the topology framework
 * builds it: the container's factories fill in their components, its commands configure them.
 */
class BPCTopologyTest {
    /**
     * JUnit Jupiter makes a new instance for each test method, so these managers start empty every
     * time; top is rebuilt in environment.
     */
    final Session session = new Session();
    final TopologyDefinitionMgr definitions = new TopologyDefinitionMgr();
    final WBIComponentMgr components = new WBIComponentMgr(definitions);
    WBITopology top;

    /**
     * Sets id and name on any topology element and returns it under its own type, so an element
     * can be built and named in one expression.
     */
    static <T extends WBIBaseElement> T named(T e, String id, String name) {
        e.setId(id);
        e.setName(name);
        return e;
    }

    /**
     * The cluster string serves as both id and name of the deployment target; it reappears in data
     * source scopes as ServerCluster=<cluster>.
     */
    WBITopologyRole role(String id, String name, String cluster) {
        WBITopologyRole role = named(new TopologyModel.WBITopologyRoleImpl(), id, name);
        role.setDeploymentTarget(named(new TopologyModel.WBIClusterImpl(), cluster, cluster));
        definitions.getRoleMgr().register(role);
        top.getTopologyRoles().add(role);
        return role;
    }

    WBIComponent add(WBIComponent component, String name, String role) {
        component.setName(name);
        component.setTopologyRole(role);
        top.getComponents().add(component);
        return component;
    }

    @BeforeEach
    void environment() {
        top = named(new TopologyModel.WBITopologyImpl(), "env1", "env1");
        top.setPattern(named(new TopologyModel.WBIComponentImpl(), "RemoteMessaging", "RemoteMessaging"));
        role("role.app", "Application", "AppCluster");
        role("role.messaging", "Messaging", "MECluster");
        // Maps the pattern's WBI_SIB component to the messaging role, which is why the bus the
        // factory creates is on Messaging.
        definitions.addPatternRole("RemoteMessaging", "WBI_SIB", "role.messaging");
        components.register(named(new TopologyModel.WBIComponentImpl(), "WBI_BPC", "WBI_BPC"));
        components.register(named(new TopologyModel.WBIComponentImpl(), "WBI_BPCExplorer", "WBI_BPCExplorer"));
        components.register(named(new TopologyModel.WBI_SIBImpl(), "WBI_SIB", "WBI_SIB"));
    }

    WBIComponent bpc() throws Exception {
        WBI_BPC_Factory factory = new WBI_BPC_Factory();
        // createInstance only builds the component; it must be named and added to the topology
        // under its role before init is given that topology.
        WBIComponent bpc = add((WBIComponent) factory.createInstance(components, "WBI_BPC"), "BPC", "Application");
        factory.init(components, bpc, top, session);
        return bpc;
    }

    @Test
    void containerComponentGetsItsDataSourceAliasAndBusOnTheMessagingRole() throws Exception {
        WBIComponent bpc = bpc();

        WBIDataSrc ds = (WBIDataSrc) bpc.getDataSrc().get(0);
        // The container's data source is scoped to its own role's cluster, AppCluster.
        assertEquals("ServerCluster=AppCluster", ds.getProvider().getScope());
        assertEquals("WBI_BPC_JMS", ((WBIBaseElement) bpc.getAuthAliases().get(0)).getName());
        WBI_SIB bus = TopologyUtil.findSIBComp(bpc, "BPC_bus");
        assertEquals("Messaging", bus.getTopologyRole());
        // The messaging engine's data source is scoped to MECluster, the Messaging role's cluster,
        // not to the application cluster.
        WBIME me = (WBIME) bus.getBus().getWbiMEs().get(0);
        assertEquals("ServerCluster=MECluster", me.getDataSrc().getProvider().getScope());
        assertNotSame(me.getDataSrc().getAuthAlias(), me.getAuthAlias(), "the engine's alias is a copy of its data source's");
        assertTrue(bpc.getProperties().stream().anyMatch(p -> "escalationUser".equals(((WBIBaseElement) p).getName())));
    }

    @Test
    void explorerWithoutItsContainerComponentIsNotConfigured() throws Exception {
        WBIComponent bpc = bpc();
        WBI_BPCExplorer_Factory factory = new WBI_BPCExplorer_Factory();
        WBIComponent explorer = add((WBIComponent) factory.createInstance(components, "WBI_BPCExplorer"), "Explorer", "Application");
        factory.init(components, explorer, top, session);
        // init records the WBI_BPC dependency by the name of the component it found in the
        // topology, BPC.
        assertEquals("BPC", TopologyUtil.getDependCompName(explorer, "WBI_BPC"));

        // Removing BPC after init leaves the explorer's recorded dependency with nothing to
        // resolve to; configure must then throw WBINDConfigException naming the BPC component.
        top.getComponents().remove(bpc);
        WBI_BPCExplorer_Cmd cmd = new WBI_BPCExplorer_Cmd();
        cmd.init(explorer, session);
        WBINDConfigException e = assertThrows(WBINDConfigException.class, () -> cmd.configure(top, definitions));
        assertTrue(e.getMessage().contains("BPC component"), e.getMessage());
    }
}
