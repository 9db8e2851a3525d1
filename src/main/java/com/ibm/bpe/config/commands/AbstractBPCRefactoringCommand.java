/*
 * Adds "from" and "to" scope handling to the admin command flow. In the inherited execute order,
 * beforeExecution runs before the subclass's initParameters, validateParameters and
 * performCommandLogic. It reads up to six optional name parameters, checks each side's trio
 * through BPCCommandUtils, then resolves the names to configuration objects and scope names. The
 * results are kept in protected fields for subclasses to read. Any failure propagates out of
 * beforeExecution and is recorded as the command result's exception by execute's catch block.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.MemberOfClusterException;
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

import java.util.Collection;

import javax.management.ObjectName;

public abstract class AbstractBPCRefactoringCommand extends 
                                AbstractBPCAdminCommand {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

    //
    // begin From and To scope parameters for refactoring commands
    //

    protected String fromNodeName;
    protected String fromServerName;
    protected String fromClusterName;
    /**
     * fromNodeScope is set only when fromNodeName is given. fromScope holds a cluster or a server
     * object; if both a cluster and a server name are given, the later server lookup overwrites
     * it. fromScopeName is either the cluster name or "node/server".
     */
    protected ObjectName fromNodeScope;
    protected ObjectName fromScope;
    protected String fromScopeName;
    
    protected String toNodeName;
    protected String toServerName;
    protected String toClusterName;
    protected ObjectName toNodeScope;
    protected ObjectName toScope;
    protected String toScopeName;
    
    /**
     * Filled only from the "from" side, as the parent of the from cluster or of the from node. It
     * stays null when neither is given, for example when only fromServerName is set.
     */
    protected ObjectName cellScope = null;
    
    //
    // end From and To scope parameters for refactoring commands
    //
    
    public AbstractBPCRefactoringCommand(CommandData inCommandData) 
                 throws CommandNotFoundException {
        super(inCommandData);
    }

    public AbstractBPCRefactoringCommand(CommandMetadata metadata) {
        super(metadata);
    }

    /**
     * Reads only the parameters reported as set. Unset ones stay null, and later steps treat null
     * as "not specified". Each value is cast to String, so the parameter must hold a String.
     */
    private void initScopeParameters(BPCConfigHelper helper, Session session) 
        throws InvalidParameterNameException, InvalidParameterException 
    {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        Collection<String> setParams = listSetParams();

        if (setParams.contains("fromServerName")) {
            fromServerName = (String) getParameter("fromServerName");
        }
        if (setParams.contains("fromNodeName")) {
            fromNodeName = (String) getParameter("fromNodeName");
        }
        if (setParams.contains("fromClusterName")) {
            fromClusterName = (String) getParameter("fromClusterName");
        }
        if (setParams.contains("toServerName")) {
            toServerName = (String) getParameter("toServerName");
        }
        if (setParams.contains("toNodeName")) {
            toNodeName = (String) getParameter("toNodeName");
        }
        if (setParams.contains("toClusterName")) {
            toClusterName = (String) getParameter("toClusterName");
        }
        if(TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * The order matters: the fields must be filled before validation and lookup read them. The
     * whole sequence finishes before the subclass's initParameters runs, so subclasses can rely on
     * the scope fields.
     */
    protected void beforeExecution(BPCConfigHelper helper, Session session) throws BPCConfigException, CommandException {
        if( TraceLog.isTracing ) {
            TraceLog.entry(new Object[] { helper, session });
        }
        super.beforeExecution(helper, session);
        initScopeParameters(helper, session);
        validateScopeParameters(helper, session);
        initScopes(helper, session);
        if( TraceLog.isTracing ) {
            TraceLog.exit();
        }
    }
    
    private void validateScopeParameters(BPCConfigHelper helper, Session session) 
        throws CommandValidationException, BPCConfigException
    {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object []{helper,session});
        }
        // The two sides are checked independently, each with its own server, node and cluster
        // names. The helper and session come from the getters rather than the method arguments.
        BPCCommandUtils.validateScopeParameters(getConfigurationHelper(), 
            getConfigSession(), 
            fromServerName, fromNodeName, fromClusterName, null,
            false, false, false);
        BPCCommandUtils.validateScopeParameters(getConfigurationHelper(), 
            getConfigSession(), 
            toServerName, toNodeName, toClusterName, null,
            false, false, false);
   
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
    
    /**
     * Init scopes based on scope parameters of From and To of refactoring commands.
     * If more than one type of scope parameter is specified in a command,
     * e.g. nodeName and serverName, serverName overrides the node scope
     * and the server is looked up on that node.
     * Validate if scopes exist in WAS.
     * 
     * @param helper
     * @param session
     * @throws BPCConfigException
     */
    protected void initScopes(BPCConfigHelper helper, Session session) throws BPCConfigException {
        if( TraceLog.isTracing ) {
            TraceLog.entry();
        }

        // A lookup that returns null means the cluster does not exist. This raises
        // InvalidParameterException carrying the bad name.
        if (fromClusterName != null) {
            fromScope = BPCTopologyUtils.getCluster(helper, session, 
                fromClusterName);
            if( fromScope == null ) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "Invalid value passed for clusterName: " + fromClusterName);
                }
                throw new InvalidParameterException(new Object[]{fromClusterName});
            }
            // set the from scope name
            fromScopeName = fromClusterName;
            // set the current cell scope since we have specified a cluster scope
            cellScope = BPCConfigServiceUtils.getParent(helper, 
                session, fromScope);
        }
        
        // This runs after the cluster block, so when both a cluster and a node are given,
        // cellScope ends up as the node's parent.
        if (fromNodeName != null) {
            fromNodeScope = BPCTopologyUtils.getNode(helper, session, fromNodeName);
            if( fromNodeScope == null ) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "Invalid value passed for nodeName: " + fromNodeName);
                }
                throw new InvalidParameterException(new Object[]{fromNodeName});
            }
            // set the current cell scope since we have specified a node scope
            cellScope = BPCConfigServiceUtils.getParent(helper, 
                session, fromNodeScope);           
        }

        // The server is looked up on fromNodeName, which may be null here. A successful lookup
        // replaces any cluster object already in fromScope.
        if (fromServerName != null) {
            fromScope = BPCTopologyUtils.getServer(helper, session, 
                fromNodeName, fromServerName);
            if( fromScope == null ) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "Invalid value passed for serverName: " + fromServerName);
                }
                throw new InvalidParameterException(new Object[]{fromServerName});
            }

            // isClusterMember returns the owning cluster's name, or null if the server is
            // standalone. Cluster members are rejected with MemberOfClusterException carrying the
            // server, node and cluster names.
            String srvClusterName = BPCTopologyUtils.isClusterMember(helper, session, 
                    fromNodeName, fromServerName);
            if (srvClusterName != null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "The server specified " + fromServerName + 
                        " is member of cluster " + srvClusterName);
                }
                throw new MemberOfClusterException(new Object[] {fromServerName,
                        fromNodeName, srvClusterName});
            }
            // set the from scope name
            fromScopeName = fromNodeName + "/" + fromServerName;
        }
        
        // Mirrors the "from" side, except that cellScope is never set from "to" scopes.
        if (toClusterName != null) {
            toScope = BPCTopologyUtils.getCluster(helper, session, 
                toClusterName);
            if( toScope == null ) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "Invalid value passed for clusterName: " + toClusterName);
                }
                throw new InvalidParameterException(new Object[]{toClusterName});
            }
            toScopeName = toClusterName;
              
        }
        
        // The node is only checked for existence. toNodeScope is kept, but toScopeName is not set
        // from the node alone.
        if (toNodeName != null) {
            toNodeScope = BPCTopologyUtils.getNode(helper, session, toNodeName);
            if( toNodeScope == null ) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "Invalid value passed for nodeName: " + toNodeName);
                }
                throw new InvalidParameterException(new Object[]{toNodeName});
            }                       
        }

        // As on the "from" side, a server name overrides any cluster object already in toScope and
        // its toScopeName.
        if (toServerName != null) {
            toScope = BPCTopologyUtils.getServer(helper, session, 
                toNodeName, toServerName);
            if( toScope == null ) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "Invalid value passed for serverName: " + toServerName);
                }
                throw new InvalidParameterException(new Object[]{toServerName});
            }
            
            // check if it is not a cluster member
            String srvClusterName = BPCTopologyUtils.isClusterMember(helper, session, 
                    toNodeName, toServerName);
            if (srvClusterName != null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINE,
                        "The server specified " + toServerName + 
                        " is member of cluster " + srvClusterName);
                }
                throw new MemberOfClusterException(new Object[] {toServerName,
                        toNodeName, srvClusterName});
            }
            
            // set the to scope name
            toScopeName = toNodeName + "/" + toServerName;
        }

        if( TraceLog.isTracing ) {
            TraceLog.exit();
        }
    }
}
