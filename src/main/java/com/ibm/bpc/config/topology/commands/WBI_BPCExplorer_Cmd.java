/*
 * Configures the BPC explorer for one topology component. It resolves the component's deployment
 * target and its required BPC component, then gathers target, remote-target, property and REST URL
 * parameters into one AttributeList. It then runs the installBPCExplorer admin command with that
 * list. configure depends on the inherited topElement and session being set before it is called.
 * validate performs no checks and always succeeds.
 */
package com.ibm.bpc.config.topology.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbiserver.nd.topology.TopologyDefinitionMgr;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDConfigException;
import com.ibm.wbiserver.nd.topology.exceptions.WBINDValidateException;
import com.ibm.wbiserver.nd.topology.utils.TopologyUtil;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.models.config.rest.service.WBIRestWebModule;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBICluster;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIProperty;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBIRestServicesComponent;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBISingleServer;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopology;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.AttributeList;

import org.eclipse.emf.common.util.EList;

/**
 * Explorer configure and validate method
 */
public class WBI_BPCExplorer_Cmd extends AbstractBPCTopologyCommand {

    public static final String COPYRIGHT = "" +
            "\n\n(C) Copyright Acme Ltd 2010, 2012\n\n";

    private static final String SRC_CLASS = WBI_BPCExplorer_Cmd.class.getName();
    private static final Logger logger = Logger.getLogger(WBI_BPCExplorer_Cmd.SRC_CLASS);

    public boolean configure(WBITopology top, 
                             TopologyDefinitionMgr defMgr) throws WBINDConfigException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] { top, defMgr });
        }

        final String SRC_METHOD = "configure";

        // topElement is inherited state and must hold the WBIComponent being configured; its
        // topology role name leads to the deployment target.
        WBIComponent component = (WBIComponent) topElement;
        String roleName = component.getTopologyRole();
        WBITopologyRole compRole = TopologyUtil.getRoleByName(top, roleName);

        // The target name is used twice: for the start log entry, and later to decide whether the
        // BPC component is remote.
        String explorerTarget = compRole.getDeploymentTarget().getName();
        logConfigStart(logger, component.getName(), explorerTarget);

        // BPC component is a REQUIRED component
        String bpcCompName = TopologyUtil.getDependCompName(component, "WBI_BPC");
        WBIComponent bpcComp = TopologyUtil.getComponentByName(top, bpcCompName);
        // A missing BPC dependency aborts the command with WBINDConfigException before any
        // parameters are built or any command runs.
        if (bpcComp == null) {
            String errMsg = "Required BPC component is NOT set for the BPC explorer";
            logger.logp(Level.FINE, SRC_CLASS, SRC_METHOD, errMsg);
            throw new WBINDConfigException(errMsg);     
        }
        String bpcRoleName = bpcComp.getTopologyRole();

        WBITopologyRole bpcRole = TopologyUtil.getRoleByName(top, bpcRoleName);
        String remoteBPCTarget = bpcRole.getDeploymentTarget().getName();

        AttributeList cmdParams = new AttributeList();
        // Adds clusterName, or nodeName and serverName, for the explorer's own target.
        setTargetParameters(compRole, cmdParams);

        // Remote parameters are added only when the two target names differ ignoring case. For
        // example, explorer on AppCluster and BPC on appcluster counts as local, so no remote*
        // parameters are set. Only names are compared, so a server and a cluster with the same
        // name also count as local.
        if (!explorerTarget.equalsIgnoreCase(remoteBPCTarget)) {
            if (bpcRole.getDeploymentTarget() instanceof WBICluster) {
                ConfigServiceHelper.setAttributeValue(cmdParams, "remoteClusterName",  bpcRole.getDeploymentTarget().getName());
            } else {
                ConfigServiceHelper.setAttributeValue(cmdParams, "remoteNodeName", 
                                                      ((WBISingleServer) bpcRole.getDeploymentTarget()).getNodeName());
                ConfigServiceHelper.setAttributeValue(cmdParams, "remoteServerName",  bpcRole.getDeploymentTarget().getName());
            }
        }

        Iterator iter = component.getProperties().iterator();
        while (iter.hasNext()) {
            WBIProperty prop = (WBIProperty) iter.next();

            String propName  = prop.getName();
            String propValue = prop.getValue();
            // Properties with a null or empty value are skipped, so no parameter is written for
            // them.
            if (null == propValue || propValue.equals("")) {
                continue;
            }

            // Only contextRoot, virtualHost and precompileJSPs are mapped, each to a parameter of
            // the same name; any other property name is ignored.
            if (propName.equals("contextRoot")) {
                ConfigServiceHelper.setAttributeValue(cmdParams, "contextRoot", propValue);
            } else if (propName.equals("virtualHost")) {
                ConfigServiceHelper.setAttributeValue(cmdParams, "virtualHost", propValue);
            } else if (prop.getName().equals("precompileJSPs")) {
                ConfigServiceHelper.setAttributeValue(cmdParams, "precompileJSPs", prop.getValue());
            } 
        }

        // set BFM/HTM REST API URL properties from the REST services dependent component
        WBIRestServicesComponent restComp = 
            (WBIRestServicesComponent) TopologyUtil.getComponentById(top, "WBI_RESTSERVICES");
        // The REST services component is optional and is looked up by id; without it, or without a
        // host name, no REST URL parameters are sent.
        if (null != restComp) {
            EList webModules = restComp.getWebModules();
            if (webModules!=null && webModules.size()>0) {
                // Only the first web module is used, even when the REST component has several.
                WBIRestWebModule webModule = (WBIRestWebModule) webModules.get(0);
                String hostName = webModule.getHostName();
                if (hostName!=null && !hostName.equalsIgnoreCase("")) {
                    // The URL is the transport type, host name, a colon and the port, concatenated
                    // in that order. No separator is inserted between transport type and host, and
                    // the colon and port are appended whatever the port value.
                    String restUrl = webModule.getTransportType() + webModule.getHostName() + 
                    ":" + webModule.getPort();
                    // The same URL feeds both the BFM and the HTM REST API parameters.
                    ConfigServiceHelper.setAttributeValue(cmdParams, "bfmRESTAPIURL", restUrl);
                    ConfigServiceHelper.setAttributeValue(cmdParams, "htmRESTAPIURL", restUrl);
                }
            }
        }

        // A BPCConfigException is reported to FFDCFilter, then passed to logConfigException and
        // the result thrown. The trace exit below therefore runs only on success.
        try {
            BPCCommandUtils.executeCommand(helper, session, "installBPCExplorer", null, cmdParams);
        } catch (BPCConfigException e){
            FFDCFilter.processException(e, this.getClass().getName(), "110", this);
            throw logConfigException(logger, component.getName(), e);
        } 

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        // Success is signalled by true; every failure path leaves by exception.
        return true;
    }


    /**
     * Logs an empty FINE entry and accepts any topology.
     */
    public boolean validate(WBITopology top, TopologyDefinitionMgr defMgr) throws WBINDValidateException {
        final String SRC_METHOD = "validate";

        logger.logp(Level.FINE,  SRC_CLASS, SRC_METHOD , "");

        return true;
    }   

}
