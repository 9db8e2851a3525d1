/*
 * Creates the JMS resources for the BFM JMS API on the service integration bus passed in. Each of
 * the three queues (API, reply and callback) is built the same way. First a bus queue destination
 * is created, named by BPCTopologyUtils.createName from a base name and the inherited cluster,
 * node and server fields, and placed on the messaging engine given by the inherited _me fields.
 * Then a JMS queue at currentScope that points to that destination is added. Finally an activation
 * specification bound to jms/BFMJMSAPIQueue and a reply connection factory are created, both using
 * authDataAlias.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.jms.BPCJMSConfigUtils;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

public class CreateBFMJMSAPIConfigurationCommand extends AbstractCreateBPCJMSConfigurationCommand
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007,2009.\n\n";

  public CreateBFMJMSAPIConfigurationCommand( CommandData data )
    throws CommandNotFoundException  

  {
    super(data);
  }

  public CreateBFMJMSAPIConfigurationCommand( CommandMetadata metaData )
  {
    super(metaData);
  }

   /*
    * {@inheritDoc}
    */
  protected void createComponentSpecificResources(BPCConfigHelper configHelper, Session session, String busName, String authDataAlias)
    throws BPCConfigException 
  {

    //create destination BFMJMSAPIQueue
    String bfmJMSAPIQueueName = BPCTopologyUtils.createName("BFMJMSAPIQueue", clusterName, nodeName, serverName );
    // The destination is created before its JMS queue, which names this same destination as its
    // target.
    BPCJMSConfigUtils.createSIBDestination(configHelper, session, bfmJMSAPIQueueName, busName, _meNodeName, _meServerName, _meClusterName, "Queue", null);

    //create JMS Queue BFMJMSAPIQueue
    BPCJMSConfigUtils.createJMSQueue(configHelper, session, currentScope, bfmJMSAPIQueueName, "jms/BFMJMSAPIQueue", bfmJMSAPIQueueName, busName);

    //create destination BFMJMSReplyQueue
    String bfmJMSATQueueName = BPCTopologyUtils.createName("BFMJMSReplyQueue", clusterName, nodeName, serverName );
    // The reply queue follows the same destination-then-JMS-queue pattern and is exposed as
    // jms/BFMJMSReplyQueue.
    BPCJMSConfigUtils.createSIBDestination(configHelper, session, bfmJMSATQueueName, busName, _meNodeName, _meServerName, _meClusterName, "Queue", null);

    //create JMS Queue BFMJMSReplyQueue
    BPCJMSConfigUtils.createJMSQueue(configHelper, session, currentScope, bfmJMSATQueueName, "jms/BFMJMSReplyQueue", bfmJMSATQueueName, busName);

    // create callback queue
    String bfmJMSCallbackQueueName = BPCTopologyUtils.createName("BFMJMSCallbackQueue", clusterName, nodeName, serverName);
    // The callback queue repeats the pattern and is exposed as jms/BFMJMSCallbackQueue.
    BPCJMSConfigUtils.createSIBDestination(configHelper, session, bfmJMSCallbackQueueName, busName, _meNodeName, _meServerName, _meClusterName, "Queue", null);

    //create JMS Queue BFMJMSCallbackQueue
    BPCJMSConfigUtils.createJMSQueue(configHelper, session, currentScope, bfmJMSCallbackQueueName, "jms/BFMJMSCallbackQueue", bfmJMSCallbackQueueName, busName);

    // create BFMJMSAS activation Specification on BFMJMSAPIQueue
    BPCJMSConfigUtils.createJMSActivationSpec(configHelper, session, currentScope, "BFMJMSAS", "jms/BFMJMSAS", "jms/BFMJMSAPIQueue", busName, authDataAlias, _meNodeName, _meServerName, _meClusterName);

    //create BFMJMSReplyCF CF
    BPCJMSConfigUtils.createJMSConnectionFactory(configHelper, session, currentScope,"BFMJMSReplyCF", "jms/BFMJMSReplyCF" , authDataAlias, busName, _meNodeName, _meServerName, _meClusterName);

  }
}
