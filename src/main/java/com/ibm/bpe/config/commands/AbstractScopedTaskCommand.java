/*
 * Works out the configuration scope a task command acts on before its logic runs. beforeExecution
 * reads the target object and the serverName, nodeName and clusterName parameters, fills in
 * default names where the subclass enabled that, validates the combination, then resolves the
 * names or target into ObjectNames in currentScope, nodeScope and cellScope, plus a display name
 * in currentScopeName. Subclasses choose through the setters whether node scope, cell scope and
 * the standalone default apply, so those flags must be set before beforeExecution runs. The
 * protected fields are the results that subclass command logic reads.
 */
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
import com.ibm.websphere.management.cmdframework.CommandLoadException;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.TaskCommandMetadata;

import java.util.ArrayList;

import javax.management.ObjectName;

/**
 * Base class for all scoped task commands. 
 * Provides helpers for getting current scope resources as well as the management scope name
 */
public abstract class AbstractScopedTaskCommand extends AbstractBPCTaskCommand {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2011.\n\n";

    /**
     * Name and scope fields stay null until beforeExecution fills them, and each one may still be
     * null afterwards when no parameter or lookup supplied it.
     */
    protected String nodeName;
    protected String serverName;
    protected String clusterName;
    protected ObjectName nodeScope;
    /**
     * The object the command acts on: a cluster, server, node or cell; it stays null when only
     * nodeName is given and node scope is not allowed.
     */
    protected ObjectName currentScope;
    /**
     * Holds the cluster, node or cell name, or "node/server" such as "node1/server1" for a server
     * scope.
     */
    protected String currentScopeName;
    protected ObjectName cellScope;
    protected ObjectName target;
    
    //The derived classes can define if they can provide a node and/or cell scope.
    private boolean nodeScopeAllowed;
    private boolean cellScopeAllowed;
    
    /**
     * Off by default, so the single-node, single-server default only applies when a subclass turns
     * it on.
     */
    private boolean defaultScopeForStandalone = false;
    
    /**
     * Set by the defaults, by a cell target or from cellScope, and passed to validation;
     * setCellName can preset it, but those steps may overwrite it.
     */
    private String cellName;
    
    public AbstractScopedTaskCommand(TaskCommandMetadata metadata) throws CommandNotFoundException {
        super(metadata);
        // Both constructors start with node and cell scope disallowed; subclasses turn them on
        // through the setters.
        nodeScopeAllowed = false;
        cellScopeAllowed = false;
        cellScope = null;
    }
    
    public AbstractScopedTaskCommand(CommandData inCommandData) throws CommandNotFoundException, CommandLoadException {
        super(inCommandData);
        nodeScopeAllowed = false;
        cellScopeAllowed = false;
        cellScope = null;
    }

    /**
     * Only copies the raw values; checking them is left to validateScopeParameters.
     */
    private void initScopeParameters(BPCConfigHelper helper, Session session)  throws InvalidParameterNameException, InvalidParameterException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        target = (ObjectName) getTargetObject();
        serverName = (String) getParameter("serverName");
        nodeName = (String) getParameter("nodeName");
        clusterName = (String) getParameter("clusterName");

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

    }

    private void initDefaultScopes(BPCConfigHelper helper, Session session) throws BPCConfigException {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[0]);
        }

        // Applies only when the caller gave no scope at all, so explicit parameters are never
        // overridden.
        if (defaultScopeForStandalone && target == null && serverName == null && nodeName == null && clusterName == null) {
            ObjectName[] nodes = BPCConfigServiceUtils.getObjects(helper, session, "Node",
                                                                  null, // no parent constraint
                                                                  false);
            // With two nodes, or one node holding two servers, nothing is filled in and the
            // command falls through to normal validation.
            if (nodes.length == 1) {
                ObjectName node = nodes[0];
                ObjectName[] servers = BPCConfigServiceUtils.getObjects(helper, session, "Server",
                                                                        node, // constrain to children of this particular node
                                                                        false);
                if (servers.length == 1) {

                    // we do have exactly one node and one server
                    // no target, server, node or cluster scope defined
                    nodeName = BPCTopologyUtils.getNodeNameForServer(helper, session, servers[0]);
                    serverName = BPCTopologyUtils.getServerName(helper, session, servers[0]);
                    cellName = BPCTopologyUtils.getCellNameForDeploymentTarget(helper, session, servers[0]);
                }
                else {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "not exactly one server found on node {0}: {1}", new Object[] {node, servers});
                    }
                }
            }
            else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "not exactly one node found: {0}", new Object[] { nodes });
                }
            }
        }

        // Runs after the standalone default, so once that default has filled serverName and
        // nodeName this cell default is skipped.
        if (cellScopeAllowed && target == null && serverName == null && nodeName == null && clusterName == null) {
            ObjectName[] cells = BPCConfigServiceUtils.getObjects(helper, session, "Cell", null,
                                                                  false);
            if (cells.length == 1) {
                // we have exactly one cell
                currentScope = cells[0];
                // Cell scope sets currentScope here, because initScopes assigns currentScope only
                // from a target, cluster, server or allowed node.
                cellScope = cells[0];
                cellName = BPCTopologyUtils.getCellName(helper, session, cellScope);
                currentScopeName = cellName;
            }
            else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "not exactly one cell found: {0}", new Object[] { cells });
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    @Override
    protected void beforeExecution(BPCConfigHelper helper, Session session) throws BPCConfigException, CommandException {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { helper, session });
        }

        // The parent's preparation runs before any scope work.
        super.beforeExecution(helper, session);

        // Order matters: defaults must exist before validation sees the names, and initScopes
        // relies on a combination that validation accepted.
        initScopeParameters(helper, session);
        initDefaultScopes(helper, session);

        validateScopeParameters(helper, session);
        initScopes(helper, session);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

    }
    
    private void validateScopeParameters(BPCConfigHelper helper, Session session)
        throws CommandValidationException, BPCConfigException {

        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { helper, session });
        }

        // A target excludes every name parameter; the exception lists target, serverName, nodeName
        // and clusterName in that order.
        if (target != null) {
            if (clusterName != null || nodeName != null || serverName != null) {
                ArrayList parms = new ArrayList();
                parms.add(target);
                parms.add(serverName);
                parms.add(nodeName);
                parms.add(clusterName);
                throw new ParameterCombinationNotValidException(new Object[] { parms });
            }
        }
        else {
            // Checks of the name combination are delegated, together with whether node and cell
            // scope are allowed for this command.
            BPCCommandUtils.validateScopeParameters(getConfigurationHelper(), getConfigSession(),
                                                    serverName, nodeName, clusterName, cellName, nodeScopeAllowed, false, cellScopeAllowed);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

    }

    /**
     * Protected, so subclasses may override it, though beforeExecution still calls it after
     * validation.
     */
    protected void initScopes(BPCConfigHelper helper, Session session) throws BPCConfigException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Target kinds are tried in order: cluster, node if allowed, cell if allowed, and anything
        // else is treated as a server; for example a node target with node scope disallowed
        // reaches the server branch.
        if (target != null) {
            currentScope = target;
            if (BPCTopologyUtils.isCluster(helper, session, currentScope)) {
                clusterName = BPCTopologyUtils.getClusterName(helper, session, currentScope);
                // A cluster's or node's parent is taken as its cell.
                cellScope = BPCConfigServiceUtils.getParent(helper, session, currentScope);
                currentScopeName = clusterName;
            }
            else if (nodeScopeAllowed && BPCTopologyUtils.isNode(helper, session, currentScope)) {
                nodeName = BPCTopologyUtils.getNodeName(helper, session, currentScope);
                nodeScope = currentScope;
                cellScope = BPCConfigServiceUtils.getParent(helper, session, currentScope);
                currentScopeName = nodeName;
            }
            else if (cellScopeAllowed && BPCTopologyUtils.isCell(helper, session, currentScope)) {
                cellScope = currentScope; 
                // For a cell target, cellName is looked up from the target cell.
                cellName = BPCTopologyUtils.getCellName(helper, session, cellScope);
                currentScopeName = cellName;
            }            
            else {
                nodeName = BPCTopologyUtils.getNodeNameForServer(helper, session, currentScope);
                serverName = BPCTopologyUtils.getServerName(helper, session, currentScope);
                // For a server target the node is looked up by the derived name and the cell is
                // that node's parent.
                nodeScope = BPCTopologyUtils.getNode(helper, session, nodeName);
                cellScope = BPCConfigServiceUtils.getParent(helper, session, nodeScope);
                currentScopeName = nodeName + "/" + serverName;
            }
        }
        else {
            // With no target, the checks below run in order. cluster and server can both set
            // currentScope, and server would win, but validation is expected to reject that
            // combination. nodeName alone sets currentScope only where node scope is allowed.
            if (clusterName != null) {
                // Each name that resolves to nothing raises InvalidParameterException carrying
                // that name.
                currentScope = BPCTopologyUtils.getCluster(helper, session, clusterName);
                if (currentScope == null) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid value passed for clusterName: " + clusterName);
                    }
                    throw new InvalidParameterException(new Object[] { clusterName });
                }
                cellScope = BPCConfigServiceUtils.getParent(helper, session, currentScope);

                currentScopeName = clusterName;
            }
            if (nodeName != null) {
                nodeScope = BPCTopologyUtils.getNode(helper, session, nodeName);
                if (nodeScope == null) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid value passed for nodeName: " + nodeName);
                    }
                    throw new InvalidParameterException(new Object[] { nodeName });
                }
                // Any resolved node sets cellScope even when the node itself does not become the
                // current scope.
                cellScope = BPCConfigServiceUtils.getParent(helper, session, nodeScope);
                // The node becomes the scope only if node scope is allowed and no cluster has
                // already been chosen.
                if (nodeScopeAllowed && currentScope == null) {
                    currentScope = nodeScope;
                    currentScopeName = nodeName;
                }
            }
            if (serverName != null) {
                // The server is looked up within nodeName.
                currentScope = BPCTopologyUtils.getServer(helper, session, nodeName, serverName);
                if (currentScope == null) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid value passed for serverName: " + serverName);
                    }
                    throw new InvalidParameterException(new Object[] { serverName });
                }
        
                // Returns the owning cluster's name, or null; a server that belongs to a cluster
                // is rejected with MemberOfClusterException.
                String srvClusterName = BPCTopologyUtils.isClusterMember(helper, session, nodeName, serverName);
                if (srvClusterName != null) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.LEVEL_FINE, "The server specified " + serverName + " is member of cluster " + srvClusterName);
                    }
                    throw new MemberOfClusterException(new Object[] { serverName, nodeName, srvClusterName });
                }
                currentScopeName = nodeName + "/" + serverName;
            }
            // cellName is refreshed whenever a cluster or node was resolved; otherwise it keeps
            // any value the defaults set.
            if (cellScope != null) {
                cellName = BPCTopologyUtils.getCellName(helper, session, cellScope);
            }
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    public boolean isDefaultScopeForStandalone() {
        return defaultScopeForStandalone;
    }

    /**
     * Takes effect only if called before beforeExecution, since initDefaultScopes reads the flag
     * there.
     */
    public void setDefaultScopeForStandalone(boolean defaultScopeForStandalone) {
        this.defaultScopeForStandalone = defaultScopeForStandalone;
    }

    public boolean isNodeScopeAllowed() {
        return nodeScopeAllowed;
    }

    /**
     * Allows a node, either as target or as nodeName alone, to become currentScope.
     */
    public void setNodeScopeAllowed(boolean nodeScopeAllowed) {
        this.nodeScopeAllowed = nodeScopeAllowed;
    }

    public boolean isCellScopeAllowed() {
        return cellScopeAllowed;
    }

    /**
     * Allows a cell default when no scope is given, and a cell target.
     */
    public void setCellScopeAllowed(boolean cellScopeAllowed) {
        this.cellScopeAllowed = cellScopeAllowed;
    }

    public String getCellName() {
        return cellName;
    }

    public void setCellName(String cellName) {
        this.cellName = cellName;
    }      
}
