package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.MemberOfClusterException;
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
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.Collection;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * base class for commands which create Buses and configuration
 * via the admin UI panel
 * "Create Process Choreographer Messaging Configuration"
 * 
 * 
 */
public abstract class AbstractCreateBPCJMSConfigurationCommand extends AbstractScopedCommand {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2007, 2011.\n\n";

	// the message engine
	protected String _meNodeName = null;

	protected String _meServerName = null;

	protected String _meClusterName = null;

	protected ObjectName _meNodeScope = null;

	protected ObjectName _meScope = null;

	// the JMS authentication alias name
    private String _authAliasName = null;
    
	// the data source of the message engine
	protected ObjectName _meDataSource = null;

	protected Boolean _createTables = null;

	protected String _meDBSchema = null;

	// the DB authentication alias name
	protected String _meDBAuthAliasName = null;

	public AbstractCreateBPCJMSConfigurationCommand(CommandMetadata metadata) {
		super(metadata);
	}

	public AbstractCreateBPCJMSConfigurationCommand(CommandData inCommandData) throws CommandNotFoundException {
		super(inCommandData);
	}

	/**
	 * extract the parameters from the commands and possibly check them;
	 * override if your command requires additional logic
	 * 
	 * @param configHelper
	 *            utility methods to access the configuration operations
	 * @param session
	 *            the identification of the configuration caller
	 * 
	 * @throws InvalidParameterNameException
	 *             Exception thrown when an invalid Parameter is
	 *             passed to the command
	 * @throws InvalidParameterException
	 *             Exception thrown when an invalid Parameter Value is
	 *             passed to the command
	 */
	@Override
	protected void initParameters(BPCConfigHelper configHelper, Session session)
	throws InvalidParameterNameException, InvalidParameterException {
		// get the command parameters;
		// without any ME scope parameter the command scope is used
		Collection<?> setParams = listSetParams();
		// Only when none of the three ME scope parameters is given are the command's own scope
		// names copied; setting any one of them means all three are taken from the ME parameters,
		// and the unset ones stay null.
		if (!setParams.contains("meServerName") && !setParams.contains("meNodeName")
				&& !setParams.contains("meClusterName")) {
			_meServerName = serverName;
			_meNodeName = nodeName;
			_meClusterName = clusterName;
		}
		else {
			_meServerName = (String) getParameter("meServerName");
			_meNodeName = (String) getParameter("meNodeName");
			_meClusterName = (String) getParameter("meClusterName");
		}

		_authAliasName = (String) getParameter("jmsAuthAliasName");
		_meDataSource = (ObjectName) getParameter("meDataSource");
		_meDBSchema = (String) getParameter("meSchemaName");
		// _createTables stays null when the parameter is absent, so updateDataStore leaves the
		// createTables attribute of each data store untouched; only "y", "yes" or "true" in any
		// case give TRUE, and every other value, including an empty string, gives FALSE.
		if (setParams.contains("meCreateTables")) {
			String meCreateTables = (String) getParameter("meCreateTables");
			if (meCreateTables.equalsIgnoreCase("y") || meCreateTables.equalsIgnoreCase("yes")
					|| meCreateTables.equalsIgnoreCase("true")) {
				_createTables = Boolean.TRUE;
			}
			else {
				_createTables = Boolean.FALSE;
			}
		}
		_meDBAuthAliasName = (String) getParameter("meDBAuthAliasName");
	}

	/**
	 * The order matters: the bus name from createBPCBus is needed by every later step, the bus
	 * member must exist before its engines' data stores can be updated, and the subclass resources
	 * come last so they can rely on the bus and its role mapping.
	 */
	@Override
	protected Object performCommandLogic(BPCConfigHelper configHelper, Session session)
			throws Exception {
		// create a BPC Bus configuration
		// create the BPCRemoteDestinationLocation variable
		createBPCRemoteDestinationVariable(configHelper, session);
		String busName = createBPCBus(configHelper, session);
		// create an SIB membership
		addBusMember(configHelper, session, busName);
		// set schema, table creation and auth alias at the message stores
		updateDataStore(configHelper, session, busName);
		// create the auth alias to access the DB in XA recovery
		addXARecoveryAuthAlias(configHelper, session);
		// modify the "Bus-Connector" run-as role to be mapped to this alias
		BPCJMSConfigUtils.addAuthAliasToBusConnectorRole(configHelper, session, _authAliasName, busName);
        // create the resources specific to the concrete command
        createComponentSpecificResources(configHelper, session, busName, _authAliasName);
		return null;
	}

	/**
	 * Runs only with both an ME data source and a DB auth alias, and never replaces an XA recovery
	 * alias already set on the data source, so running the command again does not create a second
	 * alias.
	 */
	private void addXARecoveryAuthAlias(BPCConfigHelper configHelper, Session session)
			throws BPCConfigException {
		// without a data source and a DB auth alias
		// we do nothing at all
		if (_meDataSource == null) {
			return;
		}
		if (_meDBAuthAliasName == null) {
			return;
		}

		// don't set up configuration a second time,
		// if already set up
		String xaRecoveryAuthAlias = (String) BPCConfigServiceUtils.getAttribute(configHelper,
				session, _meDataSource, "xaRecoveryAuthAlias");
		if (xaRecoveryAuthAlias != null) {
			return;
		}

		// create a new authentication alias for use with
		// XA recovery
		// with the same credential parameters as the authentication alias provided by
		// _meDBAuthAliasName
		AttributeList params = new AttributeList();
		// The new alias is scoped by the command scope, not the ME scope: a cluster scope uses
		// only the cluster name, otherwise node and server are passed together.
		if (clusterName == null) {
			ConfigServiceHelper.setAttributeValue(params, "nodeName", nodeName);
			ConfigServiceHelper.setAttributeValue(params, "serverName", serverName);
		}
		else {
			ConfigServiceHelper.setAttributeValue(params, "clusterName", clusterName);
		}

		ConfigServiceHelper.setAttributeValue(params, "forUseWith", "MEDB");
		ConfigServiceHelper.setAttributeValue(params, "xaRecovery", Boolean.TRUE);
		// The new alias copies its credentials from the DB auth alias given in meDBAuthAliasName
		// and is marked for XA recovery.
		ConfigServiceHelper.setAttributeValue(params, "copyFrom", _meDBAuthAliasName);

		ObjectName alias = (ObjectName) BPCCommandUtils.executeCommand(configHelper, session,
				"createBPCAuthenticationAlias", null, params);

		// and store the name of the new authentication alias at the datasource
		xaRecoveryAuthAlias = (String) BPCConfigServiceUtils.getAttribute(configHelper, session,
				alias, "alias");

		AttributeList attrs = new AttributeList();
		ConfigServiceHelper.setAttributeValue(attrs, "xaRecoveryAuthAlias", xaRecoveryAuthAlias);

		BPCConfigServiceUtils.setAttributes(configHelper, session, _meDataSource, attrs);
	}

	// creates the resources specific to the concrete command
	protected abstract void createComponentSpecificResources(BPCConfigHelper configHelper,
			Session session, String busName, String authAliasName) throws BPCConfigException;

	/**
	 * The variable value names the ME target, either "WebSphere:cluster=<cluster>" or
	 * "WebSphere:node=<node>,server=<server>", and is set on the command scope; a cluster name
	 * takes precedence over node and server.
	 */
	private void createBPCRemoteDestinationVariable(BPCConfigHelper configHelper, Session session)
	throws BPCConfigException {
		// set the variable on the current scope
		if (_meClusterName != null) {
			BPCConfigServiceUtils.setVariable(configHelper, session,
					"BPC_REMOTE_DESTINATION_LOCATION",
					"WebSphere:cluster=" + _meClusterName,
					"Process Choreographer message engine cluster", currentScope);
		}
		else {
			BPCConfigServiceUtils.setVariable(configHelper, session,
					"BPC_REMOTE_DESTINATION_LOCATION", "WebSphere:node="
					+ _meNodeName + ",server=" + _meServerName,
					"Process Choreographer message engine cluster", currentScope);
		}
	}

	/**
	 * An existing BPC bus is reused as is; only a newly created bus gets the name "BPC.<cell>.Bus"
	 * and is opened to all transport chains, so a reused bus keeps its own permitted chains.
	 */
	private String createBPCBus(BPCConfigHelper configHelper, Session session)
			throws BPCConfigException {
		// does a BPC bus already exist ?
		String busname = BPCJMSConfigUtils.getBPCBusname(configHelper, session, false);
		if (busname == null) {
			busname = "BPC." + BPCTopologyUtils.getCellNameForDeploymentTarget(configHelper,
					session, currentScope) + ".Bus";
			BPCJMSConfigUtils.createSIBus(configHelper, session, busname,
					"Messaging bus for Process Choreographer", _authAliasName);

			// permit all transport chains
			AttributeList params = new AttributeList(2);
			ConfigServiceHelper.setAttributeValue(params, "bus", busname);
			ConfigServiceHelper.setAttributeValue(params, "permittedChains", "ALL");
			BPCCommandUtils.executeCommand(configHelper, session, "modifySIBus", null, params);
		}
		return busname;
	}

	private void addBusMember(BPCConfigHelper configHelper, Session session, String busName)
			throws BPCConfigException {
		String dataSourceJNDIName = null;
		// Without an ME data source the JNDI name passed on stays null.
		if (_meDataSource != null) {
			dataSourceJNDIName = (String) BPCConfigServiceUtils.getAttribute(configHelper, session,
					_meDataSource, "jndiName");
		}
		BPCJMSConfigUtils.addBusMember(configHelper, session, busName, _meServerName, _meNodeName,
				_meClusterName, dataSourceJNDIName);
	}

	private void updateDataStore(BPCConfigHelper configHelper, Session session, String busName)
			throws BPCConfigException {
		// Nothing is changed without an ME data source. Every engine of the bus member is updated,
		// so a cluster member gets the same schema, table creation and auth alias as the others;
		// each attribute is set only when its parameter was given.
		if (_meDataSource != null) {
			// get all SIBEngines of the bus member,
			// covering the standalone messaging engines
			// and all cluster members of a ME cluster
			ObjectName[] sibEngines = BPCJMSConfigUtils.getSIBEngines(configHelper, session,
					busName, _meServerName, _meNodeName, _meClusterName);

			for (int i = 0; i < sibEngines.length; i++) {
				// get the data store and configure it
				ObjectName dataStore = (ObjectName) BPCConfigServiceUtils.getAttribute(configHelper,
						session, sibEngines[i], "dataStore");
				AttributeList attrs = new AttributeList();
				if (_meDBSchema != null) {
					ConfigServiceHelper.setAttributeValue(attrs, "schemaName", _meDBSchema);
				}
				if (_createTables != null) {
					ConfigServiceHelper.setAttributeValue(attrs, "createTables", _createTables);
				}
				if (_meDBAuthAliasName != null) {
					ConfigServiceHelper.setAttributeValue(attrs, "authAlias", _meDBAuthAliasName);
				}

				BPCConfigServiceUtils.setAttributes(configHelper, session, dataStore, attrs);
			}
		}
	}

	/**
	 * validate the parameters over and above the ones done in initParameters
	 * 
	 * @param configHelper
	 * @param session
	 * @throws CommandValidationException
	 * @throws BPCConfigException
	 *             usually this is thrown when a cluster and a component of the cluster
	 *             has been selected
	 */
	@Override
	protected void validateParameters(BPCConfigHelper configHelper, Session session)
			throws CommandValidationException, BPCConfigException {
		// check parameter combinations
		BPCCommandUtils.validateScopeParameters(getConfigurationHelper(), getConfigSession(),
				_meServerName,_meNodeName, _meClusterName, false);
	}

	/**
	 * The base class resolves the command scope first; the ME parameters are checked afterwards
	 * with the same rules: cluster, node and server must exist, and a server must not be a cluster
	 * member.
	 */
	@Override
	protected void initScopes(BPCConfigHelper configHelper, Session session)
			throws BPCConfigException {
		super.initScopes(configHelper, session);

		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// The BPC message engine
		if (_meClusterName != null) {
			_meScope = BPCTopologyUtils.getCluster(configHelper, session, _meClusterName);
			if (_meScope == null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE,
							"Invalid value passed for meClusterName: " + _meClusterName);
				}
				throw new InvalidParameterException(new Object[] { _meClusterName });
			}
		}

		// a standalone message engine
		if (_meNodeName != null) {
			_meNodeScope = BPCTopologyUtils.getNode(configHelper, session, _meNodeName);
			if (_meNodeScope == null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid value passed for meNodeName: "
							+ _meNodeName);
				}
				throw new InvalidParameterException(new Object[] { _meNodeName });
			}
		}

		// The server is looked up within _meNodeName, so a server name is only resolved together
		// with its node name; a found server overrides any _meScope set from the cluster name.
		if (_meServerName != null) {
			// check server name
			_meScope = BPCTopologyUtils.getServer(configHelper, session, _meNodeName,
					_meServerName);
			if (_meScope == null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE,
							"Invalid value passed for meServerName: " + _meServerName);
				}
				throw new InvalidParameterException(new Object[] { _meServerName });
			}
			// the server must not be part of a cluster
			String srvClusterName = BPCTopologyUtils.isClusterMember(configHelper, session,
					_meNodeName, _meServerName);
			if (srvClusterName != null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE,
							"The server specified " + _meServerName
									+ " is member of cluster " + srvClusterName);
				}
				throw new MemberOfClusterException(
						new Object[] { _meServerName, _meNodeName, srvClusterName });
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
}
