/*
 * Tests the createCluster task command that CommandMgr builds, run against the config service.
 * server() creates cell DmgrCell with SCA_BUS_ID c42 and registers two helper commands that the
 * SCA step calls: migrateServerMEtoCluster records bus@cluster into migrated, and
 * copyResourceAdapter creates a J2CResourceAdapter at the given scope. run() builds a node, a
 * server, the server's adapter and an EJB name space binding, then converts that server into a new
 * cluster. All tests share one session and cell, so each uses its own node, server and cluster
 * names.
 */
package com.ibm.ws.sca.internal.admin;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.TaskCommand;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.ArrayList;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The server's createCluster task command as the admin framework makes it, with the SCA step added after the cluster is made. */
class SCACreateClusterTest {
	/**
	 * Name of the adapter that run() creates on each server, which the first test expects to find
	 * at cluster scope afterwards.
	 */
	static final String RA = "Platform Messaging Component SPI Resource Adapter";
	static final ConfigService cs = ConfigServiceFactory.getConfigService();
	static final Session session = new Session();
	/**
	 * Holds bus@cluster entries in call order; run() clears it just before execute, so it only
	 * ever holds one run's calls.
	 */
	static final List<String> migrated = new ArrayList<String>();
	static ObjectName cell;

	/**
	 * Reads the arguments as name-value pairs: attrs("name", "x") gives one Attribute, name = x.
	 * An odd count throws on the missing value.
	 */
	static AttributeList attrs(Object... kv) {
		AttributeList l = new AttributeList();
		for (int i = 0; i < kv.length; i += 2)
			l.add(new Attribute((String) kv[i], kv[i + 1]));
		return l;
	}

	@BeforeAll
	static void server() throws Exception {
		cell = cs.createConfigData(session, null, null, "Cell", attrs("name", "DmgrCell"));
		cs.createConfigData(session, cell, "entries", "VariableSubstitutionEntry", attrs("symbolicName", "SCA_BUS_ID", "value", "c42"));
		commands();
	}

	static void commands() {
		// Registering under a name replaces the factory used for that command, which is how the
		// tests below swap and then restore these two.
		CommandMgr.getCommandMgr().registerCommand("migrateServerMEtoCluster", n -> new AbstractTaskCommand(n) {
			protected void beforeStepsExecuted() {
				migrated.add(getParameter("bus") + "@" + getParameter("cluster"));
			}
		});
		CommandMgr.getCommandMgr().registerCommand("copyResourceAdapter", n -> new AbstractTaskCommand(n) {
			protected void beforeStepsExecuted() throws Exception {
				cs.createConfigData(session, (ObjectName) getParameter("scope"), "resources", "J2CResourceAdapter", attrs("name", getParameter("name")));
			}
		});
	}

	static TaskCommand run(String node, String server, String cluster) throws Exception {
		ObjectName n = cs.createConfigData(session, cell, "nodes", "Node", attrs("name", node));
		ObjectName s = cs.createConfigData(session, n, "servers", "Server", attrs("name", server));
		cs.createConfigData(session, s, "resources", "J2CResourceAdapter", attrs("name", RA));
		cs.createConfigData(session, cell, "bindings", "EjbNameSpaceBinding",
				attrs("name", "ejb/" + server, "bindingLocation", "SINGLESERVER", "applicationNodeName", node, "applicationServerName", server));
		TaskCommand c = (TaskCommand) CommandMgr.getCommandMgr().createCommand("createCluster");
		c.setConfigSession(session);
		c.getCommandStep("clusterConfig").setParameter("clusterName", cluster);
		c.getCommandStep("convertServer").setParameter("serverName", server);
		c.getCommandStep("convertServer").setParameter("serverNode", node);
		// Cleared after the setup so only the migrations of this execute are recorded.
		migrated.clear();
		c.execute();
		return c;
	}

	/**
	 * Resolves the path to its first match and searches under it for the type; it returns null
	 * when there are zero matches and also when there are several.
	 */
	static ObjectName one(String path, String type) throws Exception {
		ObjectName[] scope = cs.resolve(session, path);
		ObjectName[] found = cs.queryConfigObjects(session, scope[0], ConfigServiceHelper.createObjectName(null, type), null);
		return found.length == 1 ? found[0] : null;
	}

	@Test
	void promotesServerToCluster() throws Exception {
		TaskCommand c = run("node1", "server1", "cluster1");
		assertTrue(c.getCommandResult().isSuccessful());
		assertNotNull(one("Cell=DmgrCell:ServerCluster=cluster1", "J2CResourceAdapter"), "resource adapter copied to the cluster");
		assertNull(one("Cell=DmgrCell:Node=node1:Server=server1", "J2CResourceAdapter"), "server-scoped adapter deleted");
		assertNotNull(one("Cell=DmgrCell:ServerCluster=cluster1", "CoreServerClusterExtension"));
		// Both bus names are built from the cell's SCA_BUS_ID c42: the system bus is migrated
		// first, then the application bus, each to cluster1.
		assertEquals(List.of("SCA.SYSTEM.c42.Bus@cluster1", "SCA.APPLICATION.c42.Bus@cluster1"), migrated);
		ObjectName binding = cs.queryConfigObjects(session, cell, ConfigServiceHelper.createObjectName(null, "EjbNameSpaceBinding", "ejb/server1"), null)[0];
		// The binding now points at the cluster: its location is SERVERCLUSTER, its server name is
		// the cluster's, and its node name is cleared.
		assertEquals("SERVERCLUSTER", cs.getAttribute(session, binding, "bindingLocation"));
		assertEquals("cluster1", cs.getAttribute(session, binding, "applicationServerName"));
		assertNull(cs.getAttribute(session, binding, "applicationNodeName"));
	}

	@Test
	void failedMainTaskLeavesConfigurationAlone() throws Exception {
		// A cluster with this name exists before the run, and the task is expected to fail.
		cs.createConfigData(session, cell, "clusters", "ServerCluster", attrs("name", "cluster2"));
		TaskCommand c = run("node2", "server2", "cluster2");
		assertFalse(c.getCommandResult().isSuccessful());
		// After the failure no bus was migrated and the adapter is still at server scope.
		assertTrue(migrated.isEmpty());
		assertNotNull(one("Cell=DmgrCell:Node=node2:Server=server2", "J2CResourceAdapter"));
	}

	@Test
	void failedBusMigrationIsReportedInTheTaskResult() throws Exception {
		// The migration command now always throws; the task still has to return a result that
		// carries the exception.
		CommandMgr.getCommandMgr().registerCommand("migrateServerMEtoCluster", n -> new AbstractTaskCommand(n) {
			protected void beforeStepsExecuted() throws Exception {
				throw new Exception("no messaging engine");
			}
		});
		try {
			TaskCommand c = run("node4", "server4", "cluster4");
			assertNotNull(c.getCommandResult().getException());
		} finally {
			// Restores the recording commands so that other tests, in whatever order they run, see
			// them.
			commands();
		}
	}

	@Test
	void missingAdminCommandIsReportedInTheTaskResult() throws Exception {
		// A null factory leaves the command impossible to create, and the task result has to carry
		// the exception.
		CommandMgr.getCommandMgr().registerCommand("copyResourceAdapter", null);
		try {
			TaskCommand c = run("node3", "server3", "cluster3");
			Throwable t = c.getCommandResult().getException();
			assertNotNull(t);
		} finally {
			commands();
		}
	}
}
