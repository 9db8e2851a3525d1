package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.jms.BPCJMSConfigUtils;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

/**
 * CreateHTMJMSConfigurationCommand creates a JMS configuration for HTM. It is a concrete implementation of
 * AbstractCreateBPCJMSConfigurationCommand.
 */
public class CreateHTMJMSConfigurationCommand extends AbstractCreateBPCJMSConfigurationCommand
{
  public static final String COPYRIGHT =
      "\n\n(C) Copyright Sample Vendor Ltd. 2007, 2009.\n\n";

  /**
   * constructor
   * 
   * @param inCommandData
   * @throws CommandNotFoundException
   */
  public CreateHTMJMSConfigurationCommand(CommandData inCommandData) throws CommandNotFoundException
  {
    super(inCommandData);
  }

  /**
   * constructor
   * 
   * @param metadata
   */
  public CreateHTMJMSConfigurationCommand(CommandMetadata metadata)
  {
    super(metadata);
  }

  /*
   * Creates the HTM connection factory, the internal and hold destinations and queues, and the internal activation
   * spec in the current scope.
   */
  @Override
  protected void createComponentSpecificResources(BPCConfigHelper helper, Session session, String busName,
      String authDataName) throws BPCConfigException
  {
    // Queue names take in the cluster, node and server, so each deployment target gets its own
    // destinations.
    String htmIntQueueName =
        BPCTopologyUtils.createName("HTMIntQueue", clusterName, nodeName, serverName);
    String htmHldQueueName =
        BPCTopologyUtils.createName("HTMHldQueue", clusterName, nodeName, serverName);

    // create HTM CF
    BPCJMSConfigUtils.createJMSConnectionFactory(helper, session, currentScope, "HTMCF",
        "jms/HTMCF", authDataName, busName,
        _meNodeName, _meServerName, _meClusterName);

    // create HTM internal destination
    BPCJMSConfigUtils.createSIBDestination(helper, session, htmIntQueueName, busName,
        _meNodeName, _meServerName, _meClusterName, "Queue", htmHldQueueName);
    // create HTM internal queue
    BPCJMSConfigUtils.createJMSQueue(helper, session, currentScope,
        htmIntQueueName, "jms/HTMIntQueue", htmIntQueueName, busName);
    // create HTM AS
    BPCJMSConfigUtils.createJMSActivationSpec(helper, session, currentScope,
        "HTMInternalActivationSpec", "eis/HTMInternalActivationSpec",
        "jms/HTMIntQueue", busName, authDataName,
        _meNodeName, _meServerName, _meClusterName);

    // create HTM hold destination
    BPCJMSConfigUtils.createSIBDestination(helper, session, htmHldQueueName, busName,
        _meNodeName, _meServerName, _meClusterName, "Queue", "");
    // create HTM hold queue
    BPCJMSConfigUtils.createJMSQueue(helper, session, currentScope,
        htmHldQueueName, "jms/HTMHldQueue", htmHldQueueName, busName);
  }
}
