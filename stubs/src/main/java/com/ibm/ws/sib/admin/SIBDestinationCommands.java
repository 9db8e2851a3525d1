// Stand-in for the application server's bus administration: its destination commands createSIBDestination and createSIBDestinations (queues on a bus of the configuration).
package com.ibm.ws.sib.admin;

import com.ibm.websphere.management.cmdframework.CommandMgr;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.TaskCommandResultImpl;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.ArrayList;
import java.util.List;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

public final class SIBDestinationCommands {

	private SIBDestinationCommands() {
	}

	/** What the bus administration does at server start: makes its destination commands known. */
	public static void register() {
		CommandMgr.getCommandMgr().registerCommand("createSIBDestination", CreateDestinations::new);
		CommandMgr.getCommandMgr().registerCommand("createSIBDestinations", CreateDestinations::new);
	}

	/**
	 * A queue on the bus (parameter "bus") localized at the server (parameters "node" and "server"): the one of parameter
	 * "name", or one per row of the step "nameList" (a row's name is its last "name" column). The result is the queue, or
	 * the queues in their rows' order.
	 */
	static final class CreateDestinations extends AbstractTaskCommand {
		private final List<String> names = new ArrayList<String>();

		CreateDestinations(String name) {
			super(name);
			new AbstractCommandStep(this, new CommandMetadata("nameList")) {
				protected void executeStep() {
				}

				public void addRow(AttributeList row, int index) {
					names.add((String) ((Attribute) row.get(row.size() - 1)).getValue());
				}
			};
		}

		protected void beforeStepsExecuted() throws Exception {
			ConfigService cs = ConfigServiceFactory.getConfigService();
			ObjectName[] buses = cs.queryConfigObjects(getConfigSession(), null,
					ConfigServiceHelper.createObjectName(null, "SIBus", (String) getParameter("bus")), null);
			if (buses.length == 0)
				throw new IllegalArgumentException("No bus " + getParameter("bus"));
			List<String> queues = getParameter("name") != null ? List.of((String) getParameter("name")) : names;
			ObjectName[] made = new ObjectName[queues.size()];
			for (int i = 0; i < made.length; i++) {
				AttributeList attributes = new AttributeList();
				attributes.add(new Attribute("identifier", queues.get(i)));
				attributes.add(new Attribute("localizationPoint", getParameter("node") + "." + getParameter("server")));
				// Always a queue: this stub reads no "type" parameter, unlike the server's
				// createSIBDestination, whose type chooses a queue, topic space, alias or other
				// destination.
				made[i] = cs.createConfigData(getConfigSession(), buses[0], "SIBQueue", "SIBQueue", attributes);
			}
			((TaskCommandResultImpl) getTaskCommandResult()).setResult(getParameter("name") != null ? (Object) made[0] : made);
		}
	}
}
