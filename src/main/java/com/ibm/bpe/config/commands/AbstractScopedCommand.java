package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.MemberOfClusterException;
import com.ibm.bpe.config.exception.ParameterCombinationNotValidException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

import java.util.ArrayList;

import javax.management.ObjectName;

/**
 * This the abstract base class for all commands which use a component / cluster as target.
 * 
 * 
 */
public abstract class AbstractScopedCommand extends AbstractBPCAdminCommand {

	/**
	 * Base for commands targeted at a server, node, cluster or cell, given either as a target
	 * object or as serverName, nodeName and clusterName parameters, never both.
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2006, 2010.\n\n";

	/** the node name for the executed command */
	protected String nodeName;

	/** the server name for the executed command */
	protected String serverName;

	/** the cluster name for the executed command */
	protected String clusterName;

	/** the node scope for the executed command (current scope - for component scope - or target - for cluster scope) */
	protected ObjectName nodeScope;

	/** the current scope for the executed command */
	protected ObjectName currentScope;

	/** String representation of the current scope */
	protected String currentScopeName;

	/** the cell scope for the executed command (cell the current scope or the target resides in) */
	protected ObjectName cellScope = null;

	/** the target for the executed command (null if not set/valid) */
	protected ObjectName target;

	/** true if allowed to scope commands on node level which are designed to run on a cell scope */
	private boolean nodeScopeAllowed = false;

	/** true if allowed to use a cluster node as target of the command */
	private boolean clusterNodeAllowed = false;

	/** true if allowed to scope commands on cell level which are designed to run on a node scope */
	private boolean cellScopeAllowed = false;

	/**
	 * true if set, the default parameters are derived, if a Standalone installation 
	 * is found. If not set, this is not done.
	 */
	private boolean defaultScopeForStandalone = false;

	/** the cell name for this command, set by initDefaultScopes() or initScopes() */
	private String cellName;

	/**
	 * create an instance
	 * 
	 * @param metadata
	 */
	public AbstractScopedCommand(CommandMetadata metadata) {
		super(metadata);
	}

	public AbstractScopedCommand(CommandData inCommandData) throws CommandNotFoundException {
		super(inCommandData);
	}

	/**
	 * extract the target and the scope parameters
	 * 
	 * @param configHelper utility methods
	 * @param session unit of work
	 * @throws InvalidParameterNameException
	 * @throws InvalidParameterException
	 */
	private void initScopeParameters(BPCConfigHelper configHelper, Session session)
			throws InvalidParameterNameException, InvalidParameterException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// set the target
		target = (ObjectName) this.getTargetObject();

		// get the scope parameters
		serverName = (String) getParameter("serverName");
		nodeName = (String) getParameter("nodeName");
		clusterName = (String) getParameter("clusterName");

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * init the default scopes This method is called after initScopeParameters() has set the
	 * configuration parameters
	 * 
	 * @param configHelper utility methods
	 * @param session unit of work
	 * @throws BPCConfigException
	 */
	private void initDefaultScopes(BPCConfigHelper configHelper, Session session)
			throws BPCConfigException {
		// Runs before validation and fills defaults only when neither a target nor any scope
		// parameter was given. With defaultScopeForStandalone, a configuration of exactly one node
		// holding exactly one server picks that server; with cellScopeAllowed, exactly one cell
		// becomes the scope. Any other count leaves the parameters unset, so validation reports
		// the missing scope.
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[0]);
		}

		// support default server case
		if (defaultScopeForStandalone) {
			// if no scope param was set,
			// search for the only server
			if (target == null
					&& serverName == null && nodeName == null
					&& clusterName == null) {
				// choose the only node
				ObjectName[] nodes = BPCConfigServiceUtils.getObjects(configHelper, session,
						"Node", null, false);
				if (nodes.length == 1) {
					// choose the only server
					ObjectName node = nodes[0];
					ObjectName[] servers = BPCConfigServiceUtils.getObjects(configHelper, session,
							"Server", node, false);
					if (servers.length == 1) {
						nodeName = BPCTopologyUtils.getNodeNameForServer(configHelper, session,
								servers[0]);
						serverName = BPCTopologyUtils.getServerName(configHelper, session,
								servers[0]);
						cellName = BPCTopologyUtils.getCellNameForDeploymentTarget(configHelper,
								session, servers[0]);
					}
					else {
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.LEVEL_FINEST,
									"not exactly one server found on node {0}: {1}", new Object[] {
											node, servers });
						}
					}
				}
				else {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINEST, "not exactly one node found: {0}",
								new Object[] { nodes });
					}
				}
			}
		}
		
		// support default cell case
		if (cellScopeAllowed) {
			// if no scope param was set,
			// search for the only Cell
			if (target == null
					&& serverName == null && nodeName == null
					&& clusterName == null) {
				// choose the only cell
				ObjectName[] cells = BPCConfigServiceUtils.getObjects(configHelper, session,
						"Cell", null, false);
				// Only the cell scope is set here; initScopes runs later on the else branch and,
				// with no names set, keeps this currentScope and cellScope.
				if (cells.length == 1) {
					currentScope = cells[0];
					cellScope = cells[0];
					cellName = BPCTopologyUtils.getCellName(configHelper, session, cellScope);
				}
				else {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINEST, "not exactly one cell found: {0}",
								new Object[] { cells });
					}
				}
			}
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * perform basic parameter extraction and validation; this is for every command which extends this class
	 * subclasses should first call super.beforeExecution() to ensure this is called
	 * 
	 * @param configHelper
	 *            utility methods
	 * @param session
	 *            unit of work identification
	 * @throws BPCConfigException
	 * @throws CommandException
	 *             when some parameter combination was not specified correctly
	 */
	@Override
	protected void beforeExecution(BPCConfigHelper configHelper, Session session)
			throws BPCConfigException, CommandException {
		// Order matters: parameters are read first, defaults then fill empty ones, validation sees
		// the filled values, and initScopes resolves names to configuration objects last, so
		// subclasses overriding initScopes can rely on validated names.
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { configHelper, session });
		}
  
        super.beforeExecution(configHelper, session);
        
        initScopeParameters(configHelper, session);
        
        initDefaultScopes(configHelper, session);

        validateScopeParameters(configHelper, session);
        
        initScopes(configHelper, session);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	private void validateScopeParameters(BPCConfigHelper configHelper, Session session)
	throws CommandValidationException, BPCConfigException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { configHelper, session });
		}
		// A target excludes every scope parameter; the error carries the target and the three
		// names in that order.
		if (target != null) {
			// with a target set it is an error to set
			// any of the scope parameters
			if (clusterName != null || nodeName != null || serverName != null) {
				ArrayList<Object> parms = new ArrayList<Object>();
				parms.add(target);
				parms.add(serverName);
				parms.add(nodeName);
				parms.add(clusterName);
				
				throw new ParameterCombinationNotValidException(new Object[] { parms });
			}
		}
		else {
			BPCCommandUtils.validateScopeParameters(getConfigurationHelper(),
					getConfigSession(), serverName, nodeName, clusterName, cellName, nodeScopeAllowed, clusterNodeAllowed,
					cellScopeAllowed);

		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * initialize the scopes for this command
	 * 
	 * @param configHelper utility methods to access the configuration
	 * @param session unit of work identification
	 * @throws BPCConfigException
	 */
	protected void initScopes(BPCConfigHelper configHelper, Session session)
			throws BPCConfigException {

		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// A target is checked as cluster first; it is tried as node or cell only when that scope
		// is allowed, and anything else is handled as a server, which must not belong to a
		// cluster.
		if (target != null) {
			currentScope = target;

			if (BPCTopologyUtils.isCluster(configHelper, session, currentScope)) {
				clusterName = BPCTopologyUtils.getClusterName(configHelper, session, currentScope);
				cellScope = BPCConfigServiceUtils.getParent(configHelper, session, currentScope);
				currentScopeName = clusterName;
			}
			else if (nodeScopeAllowed && BPCTopologyUtils.isNode(configHelper, session, currentScope)) {
				nodeName = BPCTopologyUtils.getNodeName(configHelper, session, currentScope);
				nodeScope = currentScope;
				cellScope = BPCConfigServiceUtils.getParent(configHelper, session, currentScope);
				currentScopeName = nodeName;
			}
			else if (cellScopeAllowed && BPCTopologyUtils.isCell(configHelper, session, currentScope)) {
				cellScope = currentScope;
				cellName = BPCTopologyUtils.getCellName(configHelper, session, cellScope);
				currentScopeName = cellName;
			}
			else {
		        nodeName = BPCTopologyUtils.getNodeNameForServer(configHelper, session,
		                currentScope);
		        serverName = BPCTopologyUtils.getServerName(configHelper, session,
		                currentScope);

		        // ensure the server is not part of a cluster
		        String srvClusterName = BPCTopologyUtils.isClusterMember(configHelper, session,
		                nodeName, serverName);
		        if (srvClusterName != null) {
		            if (TraceLog.isTracing) {
		                TraceLog.trace(TraceLogger.LEVEL_FINE, "The server specified "
		                        + serverName + " is member of cluster " + srvClusterName);
		            }
		            throw new MemberOfClusterException(new Object[]{serverName, nodeName,
		                    srvClusterName});

		        }

		        // get the node of the specific server
		        nodeScope = BPCTopologyUtils.getNode(configHelper, session,
		                        nodeName);		      

		        cellScope = BPCConfigServiceUtils.getParent(configHelper, session, nodeScope);
	            // For a server scope the display name is "<node>/<server>", e.g. "node01/server1".
	            currentScopeName = nodeName + "/" + serverName;
			}
		} else {
		
			// process the scope related command parameters
	
			// -------------------------------------------------------
			// process cluster related parameters
			// -------------------------------------------------------
	        if (clusterName != null) {
	            // check the cluster name
	            currentScope = BPCTopologyUtils.getCluster(configHelper, session, clusterName);
	            if (currentScope == null) {
	                if (TraceLog.isTracing) {
	                    TraceLog.trace(TraceLogger.LEVEL_FINE,
	                            "Invalid value passed for clusterName: " + clusterName);
	                }
	                throw new InvalidParameterException(new Object[]{clusterName});
	            }
	
	            // get the cell the cluster is part of
	            cellScope = BPCConfigServiceUtils.getParent(configHelper, session, currentScope);
	            currentScopeName = clusterName;
	        }
	
			// -------------------------------------------------------
			// process node related parameters
			// -------------------------------------------------------
	        if (nodeName != null) {
	            nodeScope = BPCTopologyUtils.getNode(configHelper, session, nodeName);
	            if (nodeScope == null) {
	                if (TraceLog.isTracing) {
	                    TraceLog.trace(TraceLogger.LEVEL_FINE,
	                            "Invalid value passed for nodeName: " + nodeName);
	                }
	                throw new InvalidParameterException(new Object[]{nodeName});
	            }
	            
	            // get the cell scope for the node
	            cellScope = BPCConfigServiceUtils.getParent(configHelper, session, nodeScope);

	            if (nodeScopeAllowed && currentScope == null) {
	                currentScope = nodeScope;
	                currentScopeName = nodeName;
	            }
	        }
	
			// -------------------------------------------------------
			// process server related parameters
			// -------------------------------------------------------
	        if (serverName != null) {
	            // check server name
	            currentScope = BPCTopologyUtils.getServer(configHelper, session, nodeName,
	                    serverName);
	            if (currentScope == null) {
	                if (TraceLog.isTracing) {
	                    TraceLog.trace(TraceLogger.LEVEL_FINE,
	                            "Invalid value passed for serverName: " + serverName);
	                }
	                throw new InvalidParameterException(new Object[]{serverName});
	            }
	
	            // ensure the server is not part of a cluster
	            String srvClusterName = BPCTopologyUtils.isClusterMember(configHelper, session,
	                    nodeName, serverName);
	            if (srvClusterName != null) {
	                if (TraceLog.isTracing) {
	                    TraceLog.trace(TraceLogger.LEVEL_FINE, "The server specified "
	                            + serverName + " is member of cluster " + srvClusterName);
	                }
	                throw new MemberOfClusterException(new Object[]{serverName, nodeName,
	                        srvClusterName});
	
	            }
	            
	            currentScopeName = nodeName + "/" + serverName;
	        }
			
			// -------------------------------------------------------
			// process cell related parameters
			// -------------------------------------------------------

	        if (cellScope != null) {
	            cellName = BPCTopologyUtils.getCellName(configHelper, session, cellScope);
	        }
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	public boolean isDefaultScopeForStandalone() {
		return defaultScopeForStandalone;
	}

	public void setDefaultScopeForStandalone(boolean defaultScopeForStandalone) {
		this.defaultScopeForStandalone = defaultScopeForStandalone;
	}

	public boolean isNodeScopeAllowed() {
		return nodeScopeAllowed;
	}

	public void setNodeScopeAllowed(boolean nodeScopeAllowed) {
		this.nodeScopeAllowed = nodeScopeAllowed;
	}

	public void setClusterNodeAllowed(boolean clusterNodeAllowed) {
        this.clusterNodeAllowed = clusterNodeAllowed;
    }

	public boolean isClusterNodeAllowed() {
        return clusterNodeAllowed;
    }

	public boolean isCellScopeAllowed() {
		return cellScopeAllowed;
	}

	public void setCellScopeAllowed(boolean cellScopeAllowed) {
		this.cellScopeAllowed = cellScopeAllowed;
	}

}
