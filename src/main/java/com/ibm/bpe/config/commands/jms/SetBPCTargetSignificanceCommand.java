/*
 * Writes one targetSignificance value, taken from the command's targetSignificance parameter, onto
 * each BPC JMS activation spec and connection factory found at a requested cluster or server
 * scope. performCommandStepLogic first reads the parameters into fields, validates the scope
 * combination and resolves it to ObjectNames in initScopes, then runs the two setter methods over
 * the constant resource names. Each resource found is changed with modifySIBJMSActivationSpec or
 * modifySIBJMSConnectionFactory and its ObjectName collected in changedRessources. After both
 * loops the list is stored under "BPC" in the command's result map; names not present at the scope
 * are only traced.
 */
package com.ibm.bpe.config.commands.jms;

import com.ibm.bpe.config.commands.AbstractBPCCommandStep;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.MemberOfClusterException;
import com.ibm.bpe.config.util.BPCConfigConstants;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.jms.BPCJMSConfigUtils;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.TaskCommandResultImpl;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Commands to modifying target significance of BPC resources
 * 
 * 
 */
public class SetBPCTargetSignificanceCommand extends AbstractBPCCommandStep {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009."
			+ "\n\n";

	protected String nodeName;
	protected String serverName;
	protected String clusterName;

	protected ObjectName nodeScope;
	/**
	 * The cluster or server ObjectName searched by both setter methods; a server scope replaces a
	 * cluster scope if both were resolved.
	 */
	protected ObjectName currentScope;
	protected String currentScopeName;
	protected ObjectName cellScope = null;

	/**
	 * The value written to every resource found, read from the targetSignificance parameter in
	 * initParameters.
	 */
	private String newTargetSignificance = null;
	/**
	 * ObjectNames of the resources modified during one run; created fresh in
	 * performCommandStepLogic before the setter methods add to it.
	 */
	private List<ObjectName> changedRessources;

	/**
	 * Constructor for command step
	 * 
	 * @param command
	 * @param metadata
	 */
	public SetBPCTargetSignificanceCommand(AbstractTaskCommand command,
			CommandMetadata metadata) {
		super(command, metadata);
	}

	/**
	 * Constructor for command step
	 * 
	 * @param command
	 * @param commandData
	 * @throws CommandNotFoundException
	 */
	public SetBPCTargetSignificanceCommand(AbstractTaskCommand command,
			CommandData commandData) throws CommandNotFoundException {
		super(command, commandData);
	}

	/**
	 * Executes the command step
	 * 
	 * @param helper
	 * @param session
	 * @return Object
	 * @throws Exception
	 */
	@Override
	protected Object performCommandStepLogic(BPCConfigHelper helper,
			Session session) throws Exception {
		// Order matters: validation and initScopes read the fields set here, and the setters read
		// currentScope and newTargetSignificance.
		initParameters(helper, session);
		validateScopeParameters(helper, session);
		initScopes(helper, session);

		// Must exist before the loops, since both setter methods append to it.
		changedRessources = new ArrayList<>();

		// Iterate over all activation specs
		for (int i = 0; i < BPCConfigConstants.BPC_ACTIVATION_SPECS.length; i++) {
			// Each name is handled on its own; a name with no matching spec at the scope is
			// skipped without error.
			setTargetSignificanceForActivationSpec(helper, session, BPCConfigConstants.BPC_ACTIVATION_SPECS[i]);
		}

		// Iterate over all connection factories
		for (int i = 0; i < BPCConfigConstants.BPC_CONNECTION_FACTORIES.length; i++) {
			setTargetSignificanceForConnectionFactory(helper, session, BPCConfigConstants.BPC_CONNECTION_FACTORIES[i]);
		}
		

		// Update result
		TaskCommandResultImpl result = (TaskCommandResultImpl) taskCmd
				.getCommandResult();
		// The command's result object is this map; the list is only published after both loops
		// complete, so an exception from a modify call leaves no "BPC" entry.
		Map<String, List<ObjectName>> resultData = (Map<String, List<ObjectName>>) result.getResult();
		resultData.put("BPC", changedRessources);
		
		return null;
	}

	/**
	 * Sets the target significance for the given activation spec.
	 * 
	 * @param helper
	 * @param session
	 * @param actSpecName
	 * @throws BPCConfigException
	 */
	private void setTargetSignificanceForActivationSpec(BPCConfigHelper helper,
			Session session, String actSpecName) throws BPCConfigException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { helper, session, actSpecName });
		}

		// Try to get existing AS
		final ObjectName jmsActivationSpec = BPCJMSConfigUtils
				.getJMSActivationSpec(helper, session, currentScope,
						actSpecName);

		if (jmsActivationSpec != null) {
			// The parameter list carries only targetSignificance, so the modify command is given
			// no other attribute.
			final AttributeList params = new AttributeList();
			ConfigServiceHelper.setAttributeValue(params, "targetSignificance",
					newTargetSignificance);
			// Call modifySIBJMSActivationSpec command
			BPCCommandUtils.executeCommand(helper, session,
					"modifySIBJMSActivationSpec", jmsActivationSpec, params);
			// Added only after the modify command returned, so the list holds just resources that
			// were actually changed.
			changedRessources.add(jmsActivationSpec);
		} else {
			// Do nothing if the configuration object wasn't found
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "ActivationSpec '"
						+ actSpecName + "' not found");
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Sets the target significance for the given connection factory.
	 * 
	 * @param helper
	 * @param session
	 * @param cfJNDIName
	 * @throws BPCConfigException
	 */
	private void setTargetSignificanceForConnectionFactory(
			BPCConfigHelper helper, Session session, String cfJNDIName)
			throws BPCConfigException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { helper, session, cfJNDIName });
		}

		// Try to get existing CF
		final ObjectName jmsConnectionFactory = BPCJMSConfigUtils
				.getJMSConnectionFactory(helper, session, currentScope,
						cfJNDIName);

		if (jmsConnectionFactory != null) {
			final AttributeList params = new AttributeList();
			ConfigServiceHelper
					.setAttributeValue(params, "targetSignificance", newTargetSignificance);
			// Call modifySIBJMSConnectionFactory command
			BPCCommandUtils.executeCommand(helper, session,
					"modifySIBJMSConnectionFactory", jmsConnectionFactory,
					params);
			// Recorded after the modify call succeeds, in the same list as the activation specs.
			changedRessources.add(jmsConnectionFactory);
		} else {
			// Do nothing if the configuration object wasn't found
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "ConnectionFactory '"
						+ cfJNDIName + "' not found");
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Initializes the command parameters
	 * 
	 * @param helper
	 * @param session
	 * @throws InvalidParameterNameException
	 * @throws InvalidParameterException
	 */
	private void initParameters(BPCConfigHelper helper, Session session)
			throws InvalidParameterNameException, InvalidParameterException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// Only scope parameters actually set are read, leaving omitted ones null so the later
		// steps treat them as not given.
		Collection<String> setParams = taskCmd.listSetParams();
		if (setParams.contains("serverName")) {
			serverName = (String) taskCmd
					.getParameter("serverName");
		}
		if (setParams.contains("nodeName")) {
			nodeName = (String) taskCmd
					.getParameter("nodeName");
		}
		if (setParams.contains("clusterName")) {
			clusterName = (String) taskCmd
					.getParameter("clusterName");
		}

		// Unlike the scope parameters, this one is read without checking listSetParams.
		newTargetSignificance = (String) taskCmd
				.getParameter("targetSignificance");

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Validates the command parameters related to scope
	 * 
	 * @param helper
	 * @param session
	 * @throws CommandValidationException
	 * @throws BPCConfigException
	 */
	private void validateScopeParameters(BPCConfigHelper helper,
			Session session) throws CommandValidationException,
			BPCConfigException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { helper, session });
		}

		// May throw before any scope is resolved, so only an accepted combination of server, node
		// and cluster reaches initScopes.
		BPCCommandUtils.validateScopeParameters(helper, session, serverName,
				nodeName, clusterName, null, false, false, false);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Computes scopes involved in taskCmd.
	 * 
	 * @param helper
	 * @param session
	 * @throws BPCConfigException
	 */
	protected void initScopes(BPCConfigHelper helper, Session session)
			throws BPCConfigException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// Cluster scope: the cluster becomes the search scope and its parent becomes cellScope; an
		// unknown name fails with InvalidParameterException.
		if (clusterName != null) {
			currentScope = BPCTopologyUtils.getCluster(helper, session,
					clusterName);
			if (currentScope == null) {
				// Invalid input data
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE,
							"Invalid value passed for clusterName: "
									+ clusterName);
				}
				throw new InvalidParameterException(
						new Object[] { clusterName });
			}
			cellScope = BPCConfigServiceUtils.getParent(helper, session,
					currentScope);
			currentScopeName = clusterName;
		}

		// The node only validates the name and sets cellScope from its parent; currentScope is
		// left as it was.
		if (nodeName != null) {
			nodeScope = BPCTopologyUtils.getNode(helper, session, nodeName);
			if (nodeScope == null) {
				// Invalid input data
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE,
							"Invalid value passed for nodeName: " + nodeName);
				}
				throw new InvalidParameterException(new Object[] { nodeName });
			}
			cellScope = BPCConfigServiceUtils.getParent(helper, session,
					nodeScope);
		}

		// Server scope replaces any cluster scope; the server is found using both nodeName and
		// serverName.
		if (serverName != null) {
			currentScope = BPCTopologyUtils.getServer(helper, session,
					nodeName, serverName);
			if (currentScope == null) {
				// Invalid input data
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE,
							"Invalid value passed for serverName: "
									+ serverName);
				}
				throw new InvalidParameterException(
						new Object[] { serverName });
			}
			// Servers that are members of a cluster are rejected.
			final String srvClusterName = BPCTopologyUtils.isClusterMember(
					helper, session, nodeName, serverName);
			// A server that belongs to a cluster is refused with MemberOfClusterException, so
			// server scope never targets a cluster member.
			if (srvClusterName != null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(
							TraceLogger.LEVEL_FINE,
							"The server specified " + serverName
									+ " is member of cluster " + srvClusterName);
				}
				throw new MemberOfClusterException(new Object[] { serverName,
						nodeName, srvClusterName });
			}
			// For example node "n1" and server "s1" give "n1/s1".
			currentScopeName = nodeName + '/' + serverName;
		}

		if (cellScope != null)
			BPCTopologyUtils.getCellName(helper, session, cellScope);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
}
