package com.ibm.bpe.config.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.TaskCommand;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandResultImpl;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The createCluster task command as the admin framework makes it: the process container's step
 * (BPCCreateCluster, added by its command provider) moves the converted server's container
 * configuration and remote destination variable to the new cluster.
 */
class BPCCreateClusterTest {
    static final ConfigService cs = ConfigServiceFactory.getConfigService();
    static final Session session = new Session();
    static ObjectName cell, template;

    static AttributeList attrs(Object... kv) {
        AttributeList l = new AttributeList();
        for (int i = 0; i < kv.length; i += 2)
            l.add(new Attribute((String) kv[i], kv[i + 1]));
        return l;
    }

    /** The server's own createCluster: makes the cluster named by its clusterConfig step. */
    static class CreateCluster extends AbstractTaskCommand {
        CreateCluster() {
            super("createCluster");
            step("clusterConfig");
            step("convertServer");
        }

        void step(String name) {
            new AbstractCommandStep(this, new CommandMetadata(name)) {
                protected void executeStep() {
                }
            };
        }

        protected void beforeStepsExecuted() throws Exception {
            cs.createConfigData(session, cell, "clusters", "ServerCluster", attrs("name", getCommandStep("clusterConfig").getParameter("clusterName")));
        }
    }

    @BeforeAll
    static void cell() throws Exception {
        cell = cs.createConfigData(session, null, null, "Cell", attrs("name", "bpcCell"));
        template = cs.createConfigData(session, cell, "templates", "Server", attrs("name", "bpcMemberTemplate"));
        cs.createConfigData(session, template, "BPCConfigExtension", "BPCConfigExtension", attrs());
        CommandMgr mgr = CommandMgr.getCommandMgr();
        mgr.registerCommand("createCluster", n -> new CreateCluster());
        mgr.registerCommand("listClusterMemberTemplates", n -> new AbstractTaskCommand(n) {
            protected void beforeStepsExecuted() {
                ((CommandResultImpl) getCommandResult()).setResult(List.of(template));
            }
        });
        mgr.registerCommand("listSIBuses", n -> new AbstractTaskCommand(n) {
            protected void beforeStepsExecuted() {
                ((CommandResultImpl) getCommandResult()).setResult(new ObjectName[0]);
            }
        });
    }

    static TaskCommand createCluster(String node, String server, String cluster) throws Exception {
        TaskCommand c = (TaskCommand) CommandMgr.getCommandMgr().createCommand("createCluster");
        c.setConfigSession(session);
        c.getCommandStep("clusterConfig").setParameter("clusterName", cluster);
        c.getCommandStep("convertServer").setParameter("serverName", server);
        c.getCommandStep("convertServer").setParameter("serverNode", node);
        c.execute();
        return c;
    }

    static ObjectName[] under(String path, String type) throws Exception {
        return cs.queryConfigObjects(session, cs.resolve(session, path)[0], ConfigServiceHelper.createObjectName(null, type), null);
    }

    @Test
    void containerConfigurationMovesFromTheServerToTheCluster() throws Exception {
        ObjectName node = cs.createConfigData(session, cell, "nodes", "Node", attrs("name", "bpcNode1"));
        ObjectName server = cs.createConfigData(session, node, "servers", "Server", attrs("name", "bpcServer1"));
        cs.createConfigData(session, server, "BPCConfigExtension", "BPCConfigExtension", attrs("description", "container of bpcServer1"));
        ObjectName variables = cs.createConfigData(session, server, "variableMap", "VariableMap", attrs());
        cs.createConfigData(session, variables, "entries", "VariableSubstitutionEntry",
                attrs("symbolicName", "BPC_REMOTE_DESTINATION_LOCATION", "value", "WebSphere:node=bpcNode1,server=bpcServer1"));

        TaskCommand c = createCluster("bpcNode1", "bpcServer1", "bpcCluster1");

        assertTrue(c.getCommandResult().isSuccessful(), () -> String.valueOf(c.getCommandResult().getException()));
        ObjectName[] moved = under("ServerCluster=bpcCluster1", "BPCConfigExtension");
        assertEquals(1, moved.length);
        assertEquals("container of bpcServer1", cs.getAttribute(session, moved[0], "description"));
        assertEquals(0, under("Node=bpcNode1:Server=bpcServer1", "BPCConfigExtension").length);
        ObjectName[] entries = under("ServerCluster=bpcCluster1", "VariableSubstitutionEntry");
        assertEquals(1, entries.length);
        assertEquals(0, under("Node=bpcNode1:Server=bpcServer1", "VariableSubstitutionEntry").length);
        assertEquals(0, under("Server=bpcMemberTemplate", "BPCConfigExtension").length, "the member template keeps no extension");
    }

    @Test
    void anUnknownNodeFailsTheStep() throws Exception {
        TaskCommand c = createCluster("noSuchNode", "bpcServer2", "bpcCluster2");
        assertFalse(c.getCommandResult().isSuccessful());
        assertInstanceOf(InvalidParameterException.class, c.getCommandResult().getException());
    }
}
