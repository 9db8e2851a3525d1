// Stand-in for the application server's own admin commands that the cluster steps of the process container and the SCA runtime
// run with: createCluster, listClusterMemberTemplates, listSIBuses, migrateServerMEtoCluster, and listSIBEngines,
// listSIBJMSActivationSpecs and showSIBJMSActivationSpec that the container's shows run, and listSIBJMSConnectionFactories,
// showSIBJMSConnectionFactory and addUserToBusConnectorRole that the container's bus connector role command runs, over the
// configuration service.
package com.ibm.ws.management.commands;

import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractAdminCommand;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.CommandResultImpl;
import com.ibm.websphere.management.cmdframework.provider.SimpleCommandProvider;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

public class ServerCommandProvider extends SimpleCommandProvider {
	/** The template of each cluster's members (by the cluster's name): a copy of the server converted to its first member, kept in memory. */
	private final Map<String, ObjectName> memberTemplates = new HashMap<String, ObjectName>();

	/** The work of a command: what it gives back; a failure is kept in its result. */
	private interface Work {
		Object run(AbstractAdminCommand command, ConfigService cs, Session session) throws Exception;
	}

	private static class Command extends AbstractTaskCommand {
		private final Work work;

		Command(String name, Work work) {
			super(name);
			this.work = work;
		}

		protected void beforeStepsExecuted() throws Exception {
			((CommandResultImpl) getCommandResult()).setResult(work.run(this, ConfigServiceFactory.getConfigService(), getConfigSession()));
		}
	}

	public AbstractAdminCommand createCommand(CommandMetadata metadata) throws CommandNotFoundException {
		String name = metadata.getName();
		if (name.equals("createCluster")) {
			Command command = new Command(name, this::createCluster);
			step(command, "clusterConfig", "clusterName");
			step(command, "convertServer", "serverNode", "serverName");
			return command;
		}
		if (name.equals("listClusterMemberTemplates"))
			return new Command(name, (c, cs, session) -> {
				ObjectName template = memberTemplates.get(c.getParameter("clusterName"));
				return template == null ? new ArrayList<ObjectName>() : List.of(template);
			});
		if (name.equals("listSIBuses"))
			return new Command(name, (c, cs, session) -> cs.queryConfigObjects(session, null, ConfigServiceHelper.createObjectName(null, "SIBus"), null));
		if (name.equals("listSIBEngines"))
			return new Command(name, ServerCommandProvider::listSIBEngines);
		if (name.equals("listSIBJMSActivationSpecs"))
			return new Command(name, (c, cs, session) -> cs.queryConfigObjects(session, (ObjectName) c.getTargetObject(),
					ConfigServiceHelper.createObjectName(null, "J2CActivationSpec"), null));
		if (name.equals("showSIBJMSActivationSpec") || name.equals("showSIBJMSConnectionFactory"))
			return new Command(name, ServerCommandProvider::showSIBJMSActivationSpec);
		if (name.equals("listSIBJMSConnectionFactories"))
			return new Command(name, (c, cs, session) -> cs.queryConfigObjects(session, (ObjectName) c.getTargetObject(),
					ConfigServiceHelper.createObjectName(null, "J2CConnectionFactory"), null));
		if (name.equals("addUserToBusConnectorRole"))
			return new Command(name, ServerCommandProvider::addUserToBusConnectorRole);
		if (name.equals("migrateServerMEtoCluster"))
			return new Command(name, ServerCommandProvider::migrateServerMEtoCluster);
		return super.createCommand(metadata);
	}

	/** A step whose parameters (strings) the command reads. */
	private static void step(AbstractTaskCommand command, String name, String... parameters) {
		CommandMetadata metadata = new CommandMetadata(name);
		for (String parameter : parameters)
			metadata.addParameter(parameter, String.class);
		new AbstractCommandStep(command, metadata) {
			protected void executeStep() {
			}
		};
	}

	private static String parameter(AbstractTaskCommand command, String step, String name) throws CommandException {
		return (String) command.getCommandStep(step).getParameter(name);
	}

	private static AttributeList attributes(Object... namesAndValues) {
		AttributeList list = new AttributeList();
		for (int i = 0; i < namesAndValues.length; i += 2)
			list.add(new Attribute((String) namesAndValues[i], namesAndValues[i + 1]));
		return list;
	}

	/**
	 * Makes the cluster (clusterConfig: clusterName) in the cell of the server it converts (convertServer: serverNode, serverName),
	 * else in the first cell; a converted server gives the template of the cluster's members. Gives the cluster.
	 */
	private Object createCluster(AbstractAdminCommand command, ConfigService cs, Session session) throws Exception {
		AbstractTaskCommand task = (AbstractTaskCommand) command;
		String clusterName = parameter(task, "clusterConfig", "clusterName");
		String nodeName = parameter(task, "convertServer", "serverNode");
		String serverName = parameter(task, "convertServer", "serverName");
		if (clusterName == null)
			throw new CommandException("createCluster: the step clusterConfig needs a clusterName");
		if (cs.resolve(session, "ServerCluster=" + clusterName).length > 0)
			throw new CommandException("createCluster: the cluster " + clusterName + " exists");
		ObjectName server = null;
		ObjectName cell = cs.queryConfigObjects(session, null, ConfigServiceHelper.createObjectName(null, "Cell"), null)[0];
		if (serverName != null) {
			ObjectName[] found = cs.resolve(session, "Node=" + nodeName + ":Server=" + serverName);
			if (found.length != 1)
				throw new CommandException("createCluster: no server " + serverName + " on node " + nodeName);
			server = found[0];
			cell = cs.getParent(session, cs.getParent(session, server));
		}
		ObjectName cluster = cs.createConfigData(session, cell, "clusters", "ServerCluster", attributes("name", clusterName));
		if (server != null)
			memberTemplates.put(clusterName, cs.createConfigDataByTemplate(session, null, null, "Server", attributes("name", serverName), server));
		return cluster;
	}

	/** The server's membership of the bus (its SIBusMember) becomes the cluster's. */
	private static Object migrateServerMEtoCluster(AbstractAdminCommand c, ConfigService cs, Session session) throws Exception {
		ObjectName[] buses = cs.queryConfigObjects(session, null, ConfigServiceHelper.createObjectName(null, "SIBus", (String) c.getParameter("bus")), null);
		if (buses.length == 1)
			for (ObjectName member : cs.queryConfigObjects(session, buses[0], ConfigServiceHelper.createObjectName(null, "SIBusMember"), null))
				if (c.getParameter("node").equals(cs.getAttribute(session, member, "node")) && c.getParameter("server").equals(cs.getAttribute(session, member, "server"))) {
					cs.setAttributes(session, member, attributes("node", null, "server", null, "cluster", c.getParameter("cluster")));
					return null;
				}
		throw new CommandException("migrateServerMEtoCluster: the server " + c.getParameter("server") + " on node " + c.getParameter("node")
				+ " is not a member of the bus " + c.getParameter("bus"));
	}

	/** The messaging engines of the bus on the cluster, or on the node's server (the engines of its sib-engines.xml that name the bus). */
	private static Object listSIBEngines(AbstractAdminCommand c, ConfigService cs, Session session) throws Exception {
		Object cluster = c.getParameter("cluster");
		ObjectName[] scopes = cs.resolve(session, cluster != null ? "ServerCluster=" + cluster : "Node=" + c.getParameter("node") + ":Server=" + c.getParameter("server"));
		List<ObjectName> engines = new ArrayList<ObjectName>();
		if (scopes.length == 1)
			for (ObjectName engine : cs.queryConfigObjects(session, scopes[0], ConfigServiceHelper.createObjectName(null, "SIBMessagingEngine"), null))
				if (c.getParameter("bus").equals(cs.getAttribute(session, engine, "busName")))
					engines.add(engine);
		return engines.toArray(new ObjectName[engines.size()]);
	}

	/** An activation specification's or a connection factory's attributes and its resource properties (busName, destinationType, ...), by name. */
	private static Object showSIBJMSActivationSpec(AbstractAdminCommand c, ConfigService cs, Session session) throws Exception {
		ObjectName spec = (ObjectName) c.getTargetObject();
		if (spec == null)
			throw new CommandException(c.getName() + ": no activation specification or connection factory given");
		Map<String, Object> result = new HashMap<String, Object>();
		for (Object a : cs.getAttributes(session, spec, null, false)) {
			Attribute attribute = (Attribute) a;
			if (!(attribute.getValue() instanceof ObjectName || attribute.getValue() instanceof List))
				result.put(attribute.getName(), attribute.getValue());
		}
		for (Object property : (List<?>) cs.getAttribute(session, spec, "resourceProperties"))
			result.put((String) cs.getAttribute(session, (ObjectName) property, "name"), cs.getAttribute(session, (ObjectName) property, "value"));
		return result;
	}

	/** The user joins the users of the bus's connector role (its list busConnectorUsers), once. */
	@SuppressWarnings("unchecked")
	private static Object addUserToBusConnectorRole(AbstractAdminCommand c, ConfigService cs, Session session) throws Exception {
		ObjectName[] buses = cs.queryConfigObjects(session, null, ConfigServiceHelper.createObjectName(null, "SIBus", (String) c.getParameter("bus")), null);
		if (buses.length != 1)
			throw new CommandException("addUserToBusConnectorRole: no bus " + c.getParameter("bus"));
		List<Object> users = (List<Object>) cs.getAttribute(session, buses[0], "busConnectorUsers");
		users = users == null ? new ArrayList<Object>() : new ArrayList<Object>(users);
		if (!users.contains(c.getParameter("user")))
			users.add(c.getParameter("user"));
		cs.setAttributes(session, buses[0], attributes("busConnectorUsers", users));
		return null;
	}
}
