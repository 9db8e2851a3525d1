/*
 * Runs as a step of a cluster-member creation task and, when the new member is based on a BPC
 * enabled template, makes the cluster hold the BPCConfigExtension. executeStep reads the cluster
 * name from the task and the member and template values from the sibling steps "memberConfig" and
 * "firstMember", and stores them in fields. initScopes then turns those fields into config object
 * names. Next it picks a template server extension, moves any member-level extension to the
 * cluster, runs createDefaultBPCConfigExtension and clears extensions from the cluster's member
 * template. Any failure is stored on the task result, not thrown.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.confighelper.BPCConfigHelper;
import com.ibm.bpe.config.confighelper.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.config.confighelper.commands.BPCCommandUtils;
import com.ibm.bpe.config.confighelper.topology.BPCTopologyUtils;
import com.ibm.bpe.config.confighelper.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.BPCServerClusterTemplateNotSupportedException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandStep;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.cmdframework.provider.AbstractCommandStep;
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.cmdframework.provider.TaskCommandResultImpl;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Create Cluster Member step.  Moves or creates the BPCConfigExtension at cluster level when the
 * new cluster member is based on a BPC enabled template or template server.
 * <p>
 * Supported parameters are:
 * <ul>
 * <li>clusterName</li>
 * </ul>
 * And CommandStep Parameters for "memberConfig":
 * <ul>
 * <li>memberNode</li>
 * <li>memberName</li>
 * </ul>
 * And CommandStep Parameters for "firstMember":
 * <ul>
 * <li>templateName</li>
 * <li>templateServerNode</li>
 * <li>templateServerName</li>
 * </ul>
 */
public class BPCCreateClusterMember extends AbstractCommandStep { 
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";

    /**
     * Set at the start of executeStep and read by initScopes and the config utility calls, so
     * neither works before executeStep has begun.
     */
    private BPCConfigHelper _helper;

    /**
     * Raw parameter values copied from the task and its steps; each stays null when the caller did
     * not supply it.
     */
    private String _templateServerName;
    private String _templateServerNode;
    private String _clusterName;
    private String _serverTemplateName;

    /**
     * Resolved by initScopes from the names above; a scope stays null when its name was null.
     */
    private ObjectName _templateServerScope;
    private String _memberNode;
    private String _memberName;
    private ObjectName _memberServerScope;
    private ObjectName _clusterScope;

    private Session _session;

    /**
     * Both constructors only pass their arguments to the command framework base class; the step
     * keeps no state until executeStep runs.
     */
    public BPCCreateClusterMember(AbstractTaskCommand taskcmd, CommandData commanddata) throws CommandNotFoundException {
        super(taskcmd, commanddata);
    }

    public BPCCreateClusterMember(AbstractTaskCommand taskcmd, CommandMetadata commandmetadata) {
    	 super(taskcmd, commandmetadata);
    }
    
    /**
     * Does nothing when an earlier part of the task has already failed; otherwise it works inside
     * the task's config session, so all reads and changes go through that one session.
     */
    protected void executeStep() {
        if (TraceLog.isTracing)
            TraceLog.entry();
        
        TaskCommandResultImpl result = (TaskCommandResultImpl) taskCmd.getCommandResult();
        
        // Returns before any lookup or change, leaving the failed result as it is.
        if (!result.isSuccessful()) {
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Task command failed, skipping bpcCreateClusterMember step");
            return;
        }

        try {
            _helper = BPCConfigHelper.getInstance();
            _session = getConfigSession();
    
            _clusterName = (String)taskCmd.getParameter("clusterName");
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.LEVEL_FINEST, _clusterName);

            // Member values come from the "memberConfig" step, and template values from the
            // "firstMember" step below, not from the task itself.
            CommandStep memberConfigStep = taskCmd.getCommandStep("memberConfig");
            _memberNode = (String) memberConfigStep.getParameter("memberNode");
            _memberName = (String) memberConfigStep.getParameter("memberName");
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, _memberName);
                TraceLog.trace(TraceLogger.LEVEL_FINEST, _memberNode);
            }

            CommandStep firstMemberStep = taskCmd.getCommandStep("firstMember");
            _serverTemplateName = (String)firstMemberStep.getParameter("templateName");
            _templateServerNode = (String)firstMemberStep.getParameter("templateServerNode");
            _templateServerName = (String)firstMemberStep.getParameter("templateServerName");
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, _serverTemplateName);
                TraceLog.trace(TraceLogger.LEVEL_FINEST, _templateServerNode);
                TraceLog.trace(TraceLogger.LEVEL_FINEST, _templateServerName);
            }
            
            // Must run after all parameter fields are set, because it reads them; an unknown
            // cluster, template server or member name throws InvalidParameterException, which the
            // catch below records.
            initScopes();
            // The decision can come from the template name, from the template server, or from
            // both; either source alone sets the flag.
            boolean createBPCConfigExtension = false;

            if (_serverTemplateName != null) {
                // Decided by name prefix only: for example "defaultProcessServer" or
                // "defaultBPCServerX" sets the flag, while any other name leaves it false.
                if (_serverTemplateName.startsWith("defaultProcessServer") || 
                    _serverTemplateName.startsWith("defaultBPCServer")) {
                    if (TraceLog.isTracing) 
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Template is BPC enabled, creating BPCConfigExtension");
                    createBPCConfigExtension = true;
               } else {
                   if (TraceLog.isTracing)
                       TraceLog.trace(TraceLogger.LEVEL_FINEST, "Template is not BPC enabled.");
               }
            }

            // Runs only when node and name are both given, and runs even if the template name
            // already set the flag, so this rejection still applies in that case.
            if (_templateServerName != null && _templateServerNode != null) {
                // Using a server with BPC applications installed as template
                // for the new cluster member is not supported.
                if (BPCAppManagementUtils.checkIfBPCApplicationsInstalledOnTarget(_helper, 
                        _session, _templateServerNode, _templateServerName, null)) {
                    throw new BPCServerClusterTemplateNotSupportedException(new Object[] {_templateServerName, 
                            _templateServerNode, _clusterName });
                }
                
                // Check whether the server which is used as template
                // for the cluster member is BPC enabled.
                ObjectName[] templateServerExtensions = BPCConfigServiceUtils.getObjects(_helper, 
                    _session, "BPCServerExtension", _templateServerScope, true);
                
                // The template counts as BPC enabled when at least one BPCServerExtension exists
                // under the template server's scope; null and an empty array are treated alike.
                if (templateServerExtensions != null && templateServerExtensions.length > 0) {
                    if (TraceLog.isTracing) 
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Template is BPC enabled, creating BPCConfigExtension");
                    createBPCConfigExtension = true;
                } else {
                    if (TraceLog.isTracing) 
                        TraceLog.trace(TraceLogger.LEVEL_FINEST, "Template is not BPC enabled.");
                }
            }

            if (createBPCConfigExtension) {
                // check if the member server has its own extension
                ObjectName[] memberServerExtensions = BPCConfigServiceUtils.getObjects(_helper, _session, 
                         "BPCConfigExtension", _memberServerScope, true);

                // Only the first member-level extension found is copied and deleted.
                if (memberServerExtensions != null && memberServerExtensions.length > 0) {
                    // first get current attributes
                    AttributeList serverExtensionAttrs = BPCConfigServiceUtils.getAttributes(_helper, _session, 
                            memberServerExtensions[0], null /* all attributes */, true);

                    // copy the attributes to the cluster level object, then delete the server level object
                    ObjectName extensions[] = BPCConfigServiceUtils.getObjects(_helper, _session, 
                            "BPCConfigExtension", _clusterScope, true);
                    ObjectName extension = null;

                    // An existing cluster extension is overwritten with the member's attributes;
                    // otherwise a new one is created from them, so the member's settings end up at
                    // cluster level either way.
                    if (extensions.length > 0) {
                        extension = extensions[0];
                        BPCConfigServiceUtils.setAttributes(_helper, _session, extension, serverExtensionAttrs);
                    } else {
                        extension = BPCConfigServiceUtils.createConfigObject(_helper, _session, _clusterScope,
                                "BPCConfigExtension", "BPCConfigExtension",
                                serverExtensionAttrs);
                    }

                    // Deleted only after the copy above, so the member's settings are never lost
                    // between the two calls.
                    BPCConfigServiceUtils.deleteObject(_helper, _session, memberServerExtensions[0]);
                }
          
                // Runs whether or not a member-level extension was moved; the single parameter
                // passed is the cluster name.
                AttributeList params = new AttributeList(1);
                ConfigServiceHelper.setAttributeValue(params, "clusterName", _clusterName);
                BPCCommandUtils.executeCommand(_helper, _session, "createDefaultBPCConfigExtension", 
                    null, params);
              
                // finally delete any extensions of the server template
                // used for the cluster members.
                ObjectName template = BPCTopologyUtils.getServerTemplateForClusterMember(_helper, _session, _clusterScope);

                // Removes every BPCConfigExtension under the server template that the cluster uses
                // for its members.
                ObjectName[] clusterTemplateExtensions = 
                    BPCConfigServiceUtils.getObjects(_helper, _session,
                        "BPCConfigExtension", template, true); 

                for (int i = 0; i < clusterTemplateExtensions.length; i++) {
                    BPCConfigServiceUtils.deleteObject(_helper, _session, clusterTemplateExtensions[i]);
                }
            }
        } catch (Exception e) {
            // Catches both the lookup failures from initScopes and the unsupported-template
            // exception.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Exception during execution of bpcCreateCluster setp");
                TraceLog.trace(TraceLogger.LEVEL_FINEST, e);
            }
            // The step itself returns normally and undoes none of the changes it has already made
            // in the session; the caller sees the failure only through the result.
            result.setException(e);
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Initialize configuration scopes and related ids.
     * 
     * @throws BPCConfigException
     */
    private void initScopes()
        throws BPCConfigException {
        if (TraceLog.isTracing)
            TraceLog.entry();

        if (_clusterName != null) {
            _clusterScope = BPCTopologyUtils.getCluster(_helper, _session, _clusterName);
            if (_clusterScope == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, new StringBuffer().append("Invalid value passed for clusterName: ").append(
                            _clusterName).toString());
                }
                throw new InvalidParameterException(new Object[] { _clusterName });
            }
        }

        // The lookup runs whenever a template server name is given, and passes the node as it is,
        // which may be null.
        if (_templateServerName != null) {
            _templateServerScope = BPCTopologyUtils.getServer(_helper, _session, _templateServerNode, _templateServerName);
            if (_templateServerScope == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, new StringBuffer().append("Invalid value passed for serverName: ").append(
                            _templateServerName).toString());
                }
                throw new InvalidParameterException(new Object[] { _templateServerName });
            }
        }

        // The member lookup uses the node from the "memberConfig" step; its result is the scope
        // that executeStep searches for a member-level extension.
        if (_memberName != null) {
            _memberServerScope = BPCTopologyUtils.getServer(_helper, _session, _memberNode, _memberName);
            if (_memberServerScope == null) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.LEVEL_FINER, new StringBuffer().append("Invalid value passed for serverName: ").append(
                            _memberName).toString());
                }
                throw new InvalidParameterException(new Object[] { _memberName });
            }
        }

        if (TraceLog.isTracing)
            TraceLog.exit();
}

}
