/*
 * Builds the deployment-target parameters shared by the BPC topology commands. Each helper looks
 * at a topology role's deployment target and writes either a cluster name or a node name and
 * server name into a caller-owned AttributeList. The list is later passed to an admin command. The
 * shared BPCConfigHelper instance is handed to that command by the subclasses.
 */
package com.ibm.bpc.config.topology.commands;

import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.wbiserver.nd.topology.commands.base.WBIComponentBaseCmd;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBICluster;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBISingleServer;
import com.ibm.websphere.models.config.wbi.nd.topology.instance.WBITopologyRole;

import javax.management.AttributeList;

/**
 * base class for BPC related topology commands
 */
public abstract class AbstractBPCTopologyCommand extends WBIComponentBaseCmd {

    public static final String COPYRIGHT = "" +
            "\n\n Copyright Acme Ltd 2010.\n\n";

    /**
     * Obtained once per command object from the helper's singleton accessor; subclasses pass it to
     * BPCCommandUtils.executeCommand.
     */
    protected BPCConfigHelper helper = BPCConfigHelper.getInstance();

    /**
     * Writes the messaging-engine target, using parameter names with an "me" prefix. A cluster
     * target yields meClusterName; any other target must be a WBISingleServer, or the cast throws
     * ClassCastException. For example, a server named server1 on node node1 yields
     * meNodeName=node1 and meServerName=server1.
     */
    protected void setMETargetParameter(WBITopologyRole bpcSIBRole, AttributeList params) {
        if (bpcSIBRole.getDeploymentTarget() instanceof WBICluster) {
            ConfigServiceHelper.setAttributeValue(params, "meClusterName",  bpcSIBRole.getDeploymentTarget().getName());
        } else {
            ConfigServiceHelper.setAttributeValue(params, "meNodeName", 
                                                  ((WBISingleServer) bpcSIBRole.getDeploymentTarget()).getNodeName());
            ConfigServiceHelper.setAttributeValue(params, "meServerName",  bpcSIBRole.getDeploymentTarget().getName());
        }
    }

    /**
     * Same cluster-or-server split as setMETargetParameter, but it writes the unprefixed
     * clusterName, or nodeName and serverName, so the command targets the component itself.
     */
    protected void setTargetParameters(WBITopologyRole compRole, AttributeList params) {
        if (compRole.getDeploymentTarget() instanceof WBICluster) {
            ConfigServiceHelper.setAttributeValue(params, "clusterName", compRole.getDeploymentTarget().getName());
        } else {
            ConfigServiceHelper.setAttributeValue(params, "nodeName", 
                                                  ((WBISingleServer) compRole.getDeploymentTarget()).getNodeName());
            ConfigServiceHelper.setAttributeValue(params, "serverName",  compRole.getDeploymentTarget().getName());
        }
    }

}
