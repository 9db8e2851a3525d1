package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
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

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Command to create or update the "BPECompensation" WorkAreaPartition.
 * For a cluster this is done for all cluster members and the server template.
 */
public class CreateBPEWorkAreaPartitionCommand extends AbstractScopedCommand
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2012.\n\n";
   
    
    public CreateBPEWorkAreaPartitionCommand(CommandData inCommandData) throws CommandNotFoundException
    {
      super(inCommandData);
    }


    public CreateBPEWorkAreaPartitionCommand(CommandMetadata metadata)
    {
      super(metadata);
    }

    
    /**
     * Initialize the parameters.
     * There are no parameters for this command.
     */
    @Override
    protected void initParameters(BPCConfigHelper helper,
        Session session) throws InvalidParameterNameException,
        InvalidParameterException
    {
    }

    @Override
    protected void validateParameters(BPCConfigHelper helper,
        Session session) throws CommandValidationException, BPCConfigException
    {
      // nothing to do yet.
    }
    
    @Override
    protected Object performCommandLogic(BPCConfigHelper helper,
        Session session) throws Exception
    {
      //If the current scope is a cluster, we need to create the WorkAreaPartition for all cluster members and the servertemplate of the cluster
      if(BPCTopologyUtils.isCluster(helper, session, this.currentScope))
      {
        //Collect all cluster members
        ObjectName[] clusterMembers = BPCTopologyUtils.getClusterMembers(helper, session, this.currentScope, true);
        
        //Create the WAP for all cluster members
        for(int i=0; i<clusterMembers.length; i++)
        {
          // Each call fetches its own service and partition, so members are configured one at a
          // time; an exception stops the loop, and the remaining members and the template are then
          // not configured.
          createWorkAreaPartitionForServer(helper, session, clusterMembers[i]);
        }
        
        //Collect the servertemplate and create WAP for the servertemplate, too.
        ObjectName template = BPCTopologyUtils.getServerTemplateForClusterMember(helper, session, this.currentScope);
        createWorkAreaPartitionForServer(helper, session, template);
      }
      else
      {
        //Create a WAP for the current scope (this is the server)
        createWorkAreaPartitionForServer(helper, session, this.currentScope);
      }
      
      // There is no single result for a cluster, so null is always returned.
      return null;
    }


    /**
     * Creates a WorkAreaPartition for the server of the given scope.
     * If an existing configuration is found, then reconfigure, otherwise create a new one.
     * 
     * @param scope the server or server template
     * @return the ObjectName of the WorkAreaPartition
     * @throws BPCConfigException 
     */
    private Object createWorkAreaPartitionForServer(BPCConfigHelper helper, Session session, ObjectName scope) throws BPCConfigException
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(new Object[]{helper, session, scope});
      }
      
      //get the WorkAreaPartitionService in the given scope.
      ObjectName[] wapServices = BPCConfigServiceUtils.getObjects(helper, session, "WorkAreaPartitionService", scope, true);
      // The lookup's true flag is relied on to yield a service; only the first one found is
      // configured.
      ObjectName wapService = wapServices[0]; 
      
      //Enable the Service
      AttributeList attrs = new AttributeList(1);
      ConfigServiceHelper.setAttributeValue(attrs, "enable", Boolean.TRUE);
      // Enabling is written even when the service was already enabled, so running the command
      // again is harmless.
      BPCConfigServiceUtils.setAttributes(helper, session, wapService, attrs);      
      
      AttributeList attributes = new AttributeList();
      // "enable" is part of the lookup key, so an existing but disabled BPECompensation partition
      // does not match and a second one is created.
      ConfigServiceHelper.setAttributeValue(attributes, "enable", Boolean.TRUE);
      ConfigServiceHelper.setAttributeValue(attributes, "name", "BPECompensation");
      
      ObjectName result = BPCConfigServiceUtils.getObject(helper, session, "WorkAreaPartition", attributes, wapService,true);
      
      //Remaining settings of the BPECompensation partition
      ConfigServiceHelper.setAttributeValue(attributes, "bidirectional", Boolean.TRUE);
      // With 0 for the maximum receive and send size, the partition sets no size limit.
      ConfigServiceHelper.setAttributeValue(attributes, "maxReceiveSize", new Integer(0));
      ConfigServiceHelper.setAttributeValue(attributes, "maxSendSize", new Integer(0));
      
      if (result != null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Use existing WorkAreaPartition {0}", new Object[]{result});
        }
        
        //update the existing configuration
        BPCConfigServiceUtils.setAttributes(helper, session, result, attributes);
      }
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Create new WorkAreaPartition");
        }
        
        //Create the new configuration
        result = BPCConfigServiceUtils.createConfigObject(helper, session, wapService, 
                                                    "partitions",
                                                    "WorkAreaPartition", 
                                                    attributes);
      }
      
      if (TraceLog.isTracing)
      {
        TraceLog.exit(result);
      }
    
      return result;
    }
}
