/*
 * Reads the targetSignificance setting of each BPC JMS activation spec and connection factory
 * found at a requested cluster or server scope and records it in the task command's result map.
 * performCommandStepLogic runs three steps in a fixed order: read the optional scope parameters
 * into fields, validate their combination, then resolve them into configuration ObjectNames. The
 * two lookup methods depend on currentScope, which only initScopes sets. Each resource found is
 * shown with showSIBJMSActivationSpec or showSIBJMSConnectionFactory, and its value is put into
 * _resultData under its ObjectName; names not present at the scope are only traced.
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

import java.util.Collection;
import java.util.Map;

import javax.management.ObjectName;

/**
 * Command showing target significance of BPC resources
 * 
 * 
 */
public class GetBPCTargetSignificanceCommand extends AbstractBPCCommandStep {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009."
			+ "\n\n";

	/**
	 * Scope parameters as given on the command; each stays null when the parameter was not set,
	 * and later steps treat null as "not given".
	 */
	protected String nodeName;
	protected String serverName;
	protected String clusterName;

	protected ObjectName nodeScope;
	/**
	 * The cluster or server ObjectName that every resource lookup searches in; set by initScopes,
	 * a server scope replacing a cluster scope if both were resolved.
	 */
	protected ObjectName currentScope;
	protected String currentScopeName;
	protected ObjectName cellScope = null;

	/**
	 * The command's own result map, filled in place; keys are resource ObjectNames and values are
	 * the targetSignificance strings read back, which may be null if the show result has no such
	 * entry.
	 */
	private Map _resultData = null;

	/**
	 * Set only when initScopes resolved a cluster or node, since only those paths derive
	 * cellScope.
	 */
	private String cellName;

	/**
	 * Constructor for command step
	 * 
	 * @param command
	 * @param metadata
	 */
	public GetBPCTargetSignificanceCommand(AbstractTaskCommand command,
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
	public GetBPCTargetSignificanceCommand(AbstractTaskCommand command,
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
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { helper, session });
		}

		// The order is required: validation and initScopes read the fields filled here, and the
		// lookups below read currentScope from initScopes.
		initScopeParameters(helper, session);
		validateScopeParameters(helper, session);
		initScopes(helper, session);

		TaskCommandResultImpl result = (TaskCommandResultImpl) taskCmd
				.getCommandResult();
		// The map is the result object itself, so entries added later show up in the command
		// result without setting it again; the method therefore returns null.
		_resultData = (Map) result.getResult();

		// Iterate over all activation specs
		for (int i = 0; i < BPCConfigConstants.BPC_ACTIVATION_SPECS.length; i++) {
			// Each constant name is looked up on its own; a name with no matching spec at the
			// scope simply adds no entry, so the result can hold fewer entries than the array has
			// names.
			final String actSpecName = BPCConfigConstants.BPC_ACTIVATION_SPECS[i];
			getTargetSignificanceForActivationSpec(helper, session,
					actSpecName);
		}

		// Iterate over all connection factories
		for (int i = 0; i < BPCConfigConstants.BPC_CONNECTION_FACTORIES.length; i++) {
			final String cfJNDIName = BPCConfigConstants.BPC_CONNECTION_FACTORIES[i];
			getTargetSignificanceForConnectionFactory(helper, session,
					cfJNDIName);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		return null;
	}

	/**
	 * Gets the target significance for the given activation spec.
	 * 
	 * @param helper
	 * @param session
	 * @param actSpecName
	 * @throws BPCConfigException
	 */
	private String getTargetSignificanceForActivationSpec(
			BPCConfigHelper helper, Session session, String actSpecName)
			throws BPCConfigException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { helper, session, actSpecName });
		}

		// Searches only currentScope; null means no spec of that name exists there.
		final ObjectName jmsActivationSpec = BPCJMSConfigUtils
				.getJMSActivationSpec(helper, session, currentScope,
						actSpecName);

		String targetSignificance = null;
		if (jmsActivationSpec != null) {
			// Call showSIBJMSActivationSpec
			final Map result = (Map) BPCCommandUtils.executeCommand(helper,
					session, "showSIBJMSActivationSpec", jmsActivationSpec,
					null);
			// The show command's result is treated as an attribute map, and the value is read from
			// its "targetSignificance" entry.
			targetSignificance = (String) result.get("targetSignificance");
			// Keyed by the configuration ObjectName rather than the name, so activation specs and
			// connection factories share one map without their names mixing.
			_resultData.put(jmsActivationSpec, targetSignificance);
		} else {
			// Do nothing if the configuration object wasn't found
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "ActivatiopnSpec '"
						+ actSpecName + "' not found");
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(targetSignificance);
		}
		return targetSignificance;
	}

	/**
	 * Gets the target significance for the given connection factory.
	 * 
	 * @param helper
	 * @param session
	 * @param cfJNDIName
	 * @throws BPCConfigException
	 */
	private String getTargetSignificanceForConnectionFactory(
			BPCConfigHelper helper, Session session, String cfJNDIName)
			throws BPCConfigException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { helper, session, cfJNDIName });
		}

		// Same lookup as for activation specs, but by JNDI name and for connection factories.
		final ObjectName jmsConnectionFactory = BPCJMSConfigUtils
				.getJMSConnectionFactory(helper, session, currentScope,
						cfJNDIName);

		String targetSignificance = null;
		if (jmsConnectionFactory != null) {
			// Call showSIBJMSConnectionFactory
			final Map result = (Map) BPCCommandUtils.executeCommand(helper,
					session, "showSIBJMSConnectionFactory",
					jmsConnectionFactory, null);
			// Read from the "targetSignificance" entry of the showSIBJMSConnectionFactory result
			// map.
			targetSignificance = (String) result.get("targetSignificance");
			_resultData.put(jmsConnectionFactory, targetSignificance);
		} else {
			// Do nothing if the configuration object wasn't found
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "ConnectionFactory '"
						+ cfJNDIName + "' not found");
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(targetSignificance);
		}
		return targetSignificance;
	}

	/**
	 * Initializes the command parameters
	 * 
	 * @param helper
	 * @param session
	 * @throws InvalidParameterNameException
	 * @throws InvalidParameterException
	 */
	private void initScopeParameters(BPCConfigHelper helper, Session session)
			throws InvalidParameterNameException, InvalidParameterException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// Only parameters actually set are read, so an omitted scope parameter keeps its null
		// value instead of whatever getParameter would return.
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

		// May throw before any scope is resolved, so initScopes and the lookups only ever run on a
		// combination this check accepts.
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

		// Cluster scope: the cluster itself becomes the search scope and its parent becomes
		// cellScope; an unknown name fails with InvalidParameterException.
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

		// The node is resolved only to check the name and derive cellScope from its parent; it
		// does not change currentScope, and overwrites a cellScope taken from a cluster.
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

		// Server scope replaces any cluster scope; the server is found through both nodeName and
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
			// A non-null cluster name means the server belongs to a cluster, and the command
			// refuses it with MemberOfClusterException, so server scope only covers servers
			// outside any cluster.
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
			// For example node "n1" and server "s1" give the scope name "n1/s1".
			currentScopeName = nodeName + '/' + serverName;
		}

		if (cellScope != null)
			cellName = BPCTopologyUtils.getCellName(helper, session, cellScope);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
}
