/*
 * Grants the authentication aliases of the JMS connection factories used by BPC applications the
 * bus connector role. performCommandLogic lists all applications and keeps those installed on the
 * command's target. By name prefix it picks the resource reference to look for in each one:
 * jms/BPECF, jms/HTMCF or jms/BPCCEIConsumerQueueConnectionFactory. getConnectionFactoryJNDINames
 * reads that application's MapResRefToEJB deployment task and collects the JNDI names bound to
 * matching references. Each collected name is then looked up at the current scope, and when the
 * factory has an auth alias, that alias is added to the connector role on the factory's bus.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.jms.BPCJMSConfigUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectName;

public class AddBPCJMSUserToBusConnectorRoleCommand extends AbstractScopedCommand
{

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

  public AddBPCJMSUserToBusConnectorRoleCommand( CommandData cmdData )
      throws CommandNotFoundException
  {
    super( cmdData );
  }

  public AddBPCJMSUserToBusConnectorRoleCommand( CommandMetadata cmdMeta )
  {
    super( cmdMeta );
  }

  /**
   * Takes no parameters; the target used later comes from the inherited nodeName, serverName and
   * clusterName fields.
   */
  protected void initParameters( BPCConfigHelper configHelper, Session session ) throws InvalidParameterNameException, InvalidParameterException
  {
  }

  /**
   * Command logic 
   * performs all actions behind this command
   * {@inheritDoc}
   */
  protected Object performCommandLogic( BPCConfigHelper configHelper, Session session )
    throws Exception
  {
    List applicationList = BPCAppManagementUtils.listApplications(configHelper, session);
    // A set, so a factory JNDI name referenced by several applications is processed only once in
    // the second loop.
    Set connectionFactories = new HashSet();

    for (Iterator applicationIterator = applicationList.iterator(); applicationIterator.hasNext();)
    {
      String appName = (String)applicationIterator.next();
      // Checked against the inherited node, server and cluster fields, so applications deployed to
      // another target contribute no factories.
      boolean isInstalled = BPCAppManagementUtils.isApplicationInstalledOnTarget(configHelper, session, nodeName, serverName, clusterName, appName);
      if(!isInstalled)
      {
        // only installed applications will be checked
        continue;
      }
      // The prefix chooses which reference name to search for; for example, an application named
      // BPEContainer_node1_server1 searches for references starting with jms/BPECF. Applications
      // that match none of the prefixes are skipped.
      if (appName.startsWith("BPEContainer")
          || appName.startsWith("BPArchiveMgr"))
      {
        connectionFactories.addAll(getConnectionFactoryJNDINames(configHelper, session, appName, "jms/BPECF"));
      }
      else if (appName.startsWith("HumanTaskManager")
                 || appName.startsWith("TaskArchiveMgr")
                 || appName.startsWith("TaskContainer"))
      {
        connectionFactories.addAll(getConnectionFactoryJNDINames(configHelper, session, appName, "jms/HTMCF"));
      }
      else if (appName.startsWith("BPCECollector"))
      {
        connectionFactories.addAll(getConnectionFactoryJNDINames(configHelper, session, appName, "jms/BPCCEIConsumerQueueConnectionFactory"));
      }
    }

    for (Iterator referencedCF = connectionFactories.iterator(); referencedCF.hasNext();)
    {
      String connectionFactoryJNDIName = (String)referencedCF.next();
      // Looked up at currentScope; a null result means no factory with that JNDI name exists
      // there, and the name is skipped.
      ObjectName jmsConnectionFactory = BPCJMSConfigUtils.getJMSConnectionFactory(configHelper, session, currentScope, connectionFactoryJNDIName);
      if(jmsConnectionFactory != null)
      {
        // Runs the showSIBJMSConnectionFactory admin command on the factory and reads the
        // resulting attribute map.
        Map cfAttributes = (Map)BPCCommandUtils.executeCommand(configHelper, session, "showSIBJMSConnectionFactory", jmsConnectionFactory, null);
        String authAlias = (String)cfAttributes.get("authDataAlias");
        String busName = (String)cfAttributes.get("busName");
        // A factory with no authentication alias has nothing to add to the role.
        if(authAlias != null)
        {
          BPCJMSConfigUtils.addAuthAliasToBusConnectorRole(configHelper, session, authAlias, busName);
        }
      }
    }

    // Returns no value; all the work is done through the admin calls above.
    return null;
  }
  

  /**
   * gets a list of all connection factory JNDI names from referenced BPC connection factories 
   * @param appName - name of application (usually BPC app)
   * @param connectionFactoryName - name of bpc connection factory (jms/BPCCEIConsumerQueueConnectionFactory, jms/BPECF, jms/HTMCF)
   * @return Set
   * @throws BPCConfigException
   */
  private Set getConnectionFactoryJNDINames(BPCConfigHelper configHelper, Session session, String appName, String connectionFactoryName)
    throws BPCConfigException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[]{configHelper, session, appName, connectionFactoryName});
    }

    Set connectionFactories = new HashSet();
    // Fetches all of the application's deployment tasks, but only the MapResRefToEJB task, which
    // maps resource references to JNDI names, is read below.
    AppDeploymentTask[] deploymentTasks = BPCAppManagementUtils.getApplicationInfo(configHelper, session, appName).toArray(new AppDeploymentTask[0]);

    for ( int dt = 0; dt < deploymentTasks.length; dt++)  {
      AppDeploymentTask deploymentTask = deploymentTasks[dt];

      if(deploymentTask.getName().equals("MapResRefToEJB"))
      {
        String[] taskColumnHeaders = deploymentTask.getColumnNames();
        // Columns are located by header name rather than by a fixed layout; a header that is not
        // found leaves its index at 0.
        int jndiPos = 0;
        int refPos = 0;
        for (int pos = 0; pos < taskColumnHeaders.length; pos++)
        {
          if ("JNDI".equals(taskColumnHeaders[pos]))
          {
            jndiPos = pos;
          }
          else if ("referenceBinding".equals(taskColumnHeaders[pos]))
          {
            refPos = pos;
          }
        }

        String[][] mappingsTaskData = deploymentTask.getTaskData();
        // first row contains headers - skip it
        for (int i = 1; i < mappingsTaskData.length; i++){
          // This is a prefix match, so any reference whose name starts with connectionFactoryName
          // (jms/BPECF or jms/BPECFExtra, say) adds the JNDI name from the same row.
          if (mappingsTaskData[i][refPos].startsWith(connectionFactoryName))
          {
            connectionFactories.add(mappingsTaskData[i][jndiPos]);
          }
        }
      }
    }
    if (TraceLog.isTracing)
    {
      TraceLog.exit(connectionFactories);
    }
    return connectionFactories;
  }

  /**
   * No actual parameter will really be set
   * {@inheritDoc}
   * @see com.ibm.bpe.config.commands.AbstractBPCAdminCommand#validateParameters(com.ibm.bpe.config.util.BPCConfigHelper, com.ibm.websphere.management.Session)
   */
  protected void validateParameters( BPCConfigHelper configHelper, Session session )
      throws CommandValidationException, BPCConfigException
  {
  }

}
