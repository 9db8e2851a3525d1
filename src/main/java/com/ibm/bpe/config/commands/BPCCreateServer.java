package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.core.NodeMetadata;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.IncompatibleProfileTypeException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.TaskCommandResultImpl;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.Properties;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Execute method for command Step to support Business Process Choreographer
 * in the WebSphere wsadmin command that creates an application server.
 */
public class BPCCreateServer extends AbstractCommandStep {

    /** Copyright statement */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2006, 2009.\n\n"; //$NON-NLS-1$

    /*----------------------------------------------------------------------
     | Private data
     +---------------------------------------------------------------------*/
    /** A helper object */
    private BPCConfigHelper _helper;

    /** The cluster name */
    private String _clusterName;

    /** The cluster scope */
    private ObjectName _clusterScope;

    /** The name of the new server */
    private String _serverName;

    /** The new server's scope */
    private ObjectName _serverScope;

    /** The node of the new server */
    private String _nodeName;

    /** The node scope */
    private ObjectName _nodeScope;

	/** The configuration session  */
	private Session _session;

    /*----------------------------------------------------------------------
     | Constructors
     +---------------------------------------------------------------------*/

    /**
     * Create a new BPCCreateServer Step.
     *
     * @param taskcmd the parent TaskCommand to which this Step belongs
     * @param commanddata the command data object
     */
    public BPCCreateServer(AbstractTaskCommand taskcmd, CommandData commanddata)
        throws CommandNotFoundException {
        super(taskcmd, commanddata);
    }

    /**
     * Create a new BPCCreateServer Step.
     *
     * @param taskcmd the parent TaskCommand to which this Step belongs
     * @param metadata the command metadata for the underlying command
     */
    public BPCCreateServer(
        AbstractTaskCommand taskcmd,
        CommandMetadata metadata) {
        super(taskcmd, metadata);
    }

    /*----------------------------------------------------------------------
     | executeStep
     +---------------------------------------------------------------------*/
    /**
     * Execute the command step.
     * <ul>
     *   <li>Create an BPCConfExt object for the new application server, if
     *       the template is BPC enabled. If the new application server is
     *       a cluster member then the BPCConfExt object will be removed
     *       in the BPCCreateClusterMember Step. Because the final BPCConfExt
     *       is located on the cluster and not on the member.
     * </ul>
     */
    protected void executeStep() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        TaskCommandResultImpl result =
            (TaskCommandResultImpl) taskCmd.getCommandResult();
        if (!result.isSuccessful()) {
            if (TraceLog.isTracing) {
                TraceLog.trace(
                    TraceLogger.LEVEL_FINEST,
                    "Task command failed, skipping BPCCreateServer step");
            }
            return;
        }

        try {
            _helper = BPCConfigHelper.getInstance();
			_session = getConfigSession();

            /*---------------------------------------------------------
             * retrieve the server name and node name of the newly created
             * server.
             * Remark: The result of the Main command (= task command)
             * == the ObjectName of the server, for this step
             *---------------------------------------------------------*/
            _serverScope =
                (ObjectName) taskCmd.getCommandResult().getResult();
            _serverName = ConfigServiceHelper.getDisplayName(_serverScope);
            Properties props =
                ConfigServiceHelper.getObjectLocation(_serverScope);
            _nodeName = props.getProperty("node");

            /*---------------------------------------------------------
             * init the MBean scopes
             *---------------------------------------------------------*/
            initScopes();

            /*---------------------------------------------------------
             * Setup some of the variables we need.
             *---------------------------------------------------------*/
            String _serverTemplateName =
                (String) taskCmd.getParameter("templateName");

            boolean createBPCConfigExtension = false;

            /*---------------------------------------------------------
             * check the BPC extension sets for the new server
             *---------------------------------------------------------*/
            ObjectName[] serverExtensions =
                BPCConfigServiceUtils.getObjects(
                    _helper,
					_session,
                    "BPCConfigExtension",
                    _serverScope,
                    true);

            if (serverExtensions != null && serverExtensions.length > 0) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(
                        TraceLogger.LEVEL_FINEST,
                        "Template {0} is BPC enabled, creating BPCConfigExtension",
                        _serverTemplateName);
                }
                // For a cluster member the extension is left for the createClusterMember step,
                // which moves it to the cluster and removes it from the server; creating it here
                // would be undone there.
                String srvClusterName =
                    (String) taskCmd.getParameter("clusterName");
                if (srvClusterName == null) {
                    // Only a standalone server whose template already produced a
                    // BPCConfigExtension gets the default extension.
                    createBPCConfigExtension = true;
                } else {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(
                            TraceLogger.LEVEL_FINEST,
                            "Server {0} on Node {1} is member of cluster {2}. Creating BPCConfigExtension in createClusterMember step",
                            new Object[] {
                                _serverName,
                                _nodeName,
                                srvClusterName });
                    }
                }
            } else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(
                        TraceLogger.LEVEL_FINEST,
                        "Template {0} is not BPC enabled.",
                        _serverTemplateName);
                }
            }

            if (createBPCConfigExtension) {
                // the node of the new server must have a bpc version
                String bpcVersion =
                    NodeMetadata.getNodeRuntimeVersion(
                        _nodeName,
                        _session.getUserName(),
                        false);

                // The node must report a BPC runtime version; otherwise the profile cannot run BPC
                // and the step fails with IncompatibleProfileTypeException.
                if (bpcVersion == null) {
                    throw new IncompatibleProfileTypeException(
                        new Object[] { _nodeName });
                }

                if (TraceLog.isTracing) {
                    TraceLog.trace(
                        TraceLogger.LEVEL_FINEST,
                        "BPC product version of node {0} is {1}.",
                        new Object[] { _nodeName, bpcVersion });
                }

                AttributeList params = new AttributeList(2);
                ConfigServiceHelper.setAttributeValue(
                    params,
                    "serverName",
                    _serverName);
                ConfigServiceHelper.setAttributeValue(
                    params,
                    "nodeName",
                    _nodeName);
                // overwrite is set because the extension copied from the template already exists
                // on the new server and is meant to be replaced with the defaults for this server.
                ConfigServiceHelper.setAttributeValue(
                    params,
                    "overwrite",
                    Boolean.TRUE);

                BPCCommandUtils.executeCommand(
                    _helper,
                    _session,
                    "createDefaultBPCConfigExtension",
                    null,
                    params);
            }
        } catch (Exception e) {
            // Failures are logged and stored on the task result, so the step itself never throws.
            FFDCFilter.processException(
                e,
                "BPCCreateServer.executeStep()",
                "172",
                this,
                new Object[] {
                    getConfigSession(),
                    BPCCommandUtils.getCommandDebugInformation(this)});

            if (TraceLog.isTracing) {
                TraceLog.trace(
                    TraceLogger.LEVEL_FINEST,
                    "Exception during execution of BPCCreateServer setp");
                TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
            }

            result.setException(e);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /*----------------------------------------------------------------------
     | initScopes
     +---------------------------------------------------------------------*/
    private void initScopes() throws BPCConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // check if the cluster exists and get its config scope
        if (_clusterName != null) {
            _clusterScope =
                BPCTopologyUtils.getCluster(
                    _helper,
					_session,
                    _clusterName);

            // check if the name is correct
            if (_clusterScope == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(
                        TraceLogger.LEVEL_FINER,
                        "Invalid value passed for clusterName: "
                            + _clusterName);
                }
                throw new InvalidParameterException(
                    new Object[] { _clusterName });
            }
        }

        if (_nodeName != null) {
            _nodeScope =
                BPCTopologyUtils.getNode(
                    _helper,
					_session,
                    _nodeName);

            // check if the name is correct
            if (_nodeScope == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(
                        TraceLogger.LEVEL_FINER,
                        "Invalid value passed for nodeName: "
                            + _nodeName);
                }
                throw new InvalidParameterException(
                    new Object[] { _nodeName });
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }
}
