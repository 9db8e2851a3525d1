/*
 * Reports the configuration of one BPC observer application, named by the appName parameter, as a
 * map. performCommandLogic starts with the observer's environment entries from its EAR file. It
 * then adds the deployment target, which is clusterName or else nodeName and serverName. Last come
 * the web context root from the CtxRootForWebMod deployment task and, as dataSource, the JNDI name
 * bound to jdbc/OBSERVERDB in the MapResRefToEJB task. The _appName field, set in initParameters,
 * is the only state shared between the methods.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.management.ObjectName;

public class ShowBPCObserverCommand extends AbstractBPCAdminCommand
{

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

  private String _appName;

  public ShowBPCObserverCommand( CommandData cmdData )
      throws CommandNotFoundException
  {
    super( cmdData );
  }

  public ShowBPCObserverCommand( CommandMetadata cmdMeta )
  {
    super( cmdMeta );
  }

  protected void initParameters( BPCConfigHelper configHelper, Session session ) throws InvalidParameterNameException, InvalidParameterException
  {
    // Stored for performCommandLogic, which uses it for the EAR, target and deployment task
    // lookups.
    _appName = (String) getParameter( "appName" );
  }

  /**
   * Command logic performs all actions behind this command
   * {@inheritDoc}
   */
  protected Object performCommandLogic( BPCConfigHelper configHelper, Session session ) throws Exception
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[]{configHelper, session});
    }
    EARFile earFile = BPCAppManagementUtils.getEARFileFromConfig(configHelper, session, _appName);

    Map bpcObserverInfo = new HashMap();
    Properties observerEnvEntries = null;
    observerEnvEntries = BPCAppManagementUtils.getBPCObserverEnvEntries(configHelper, session, earFile);
    // The EAR file is closed right after its environment entries are read, since nothing later
    // needs it.
    BPCAppManagementUtils.closeEarFile(earFile);
    // Environment entries go in first, so clusterName, nodeName, serverName, contextRoot and
    // dataSource added later replace any entries with the same names.
    bpcObserverInfo.putAll(observerEnvEntries);

    ObjectName deploymentTarget = BPCAppManagementUtils.getUniqueDeploymentTarget(configHelper, session, _appName);
    // A cluster target yields only clusterName; any other target is treated as a server and yields
    // nodeName and serverName.
    if (BPCTopologyUtils.isCluster(configHelper, session, deploymentTarget))
    {
      String clusterName = BPCTopologyUtils.getClusterName(configHelper, session, deploymentTarget);
      bpcObserverInfo.put("clusterName", clusterName);
    }
    else
    {
      // bpc observers can only be deployed to a server or a cluster
      // there can be only one deployment target
      String nodeName = BPCTopologyUtils.getNodeNameForServer(configHelper, session, deploymentTarget);
      String serverName = BPCTopologyUtils.getServerName(configHelper, session, deploymentTarget);
      bpcObserverInfo.put("nodeName", nodeName);
      bpcObserverInfo.put("serverName", serverName);
    }
    AppDeploymentTask[] appDepTasks = BPCAppManagementUtils.getApplicationInfo(configHelper, session, _appName ).toArray(new AppDeploymentTask[0]);
    for (int i = 0; i < appDepTasks.length; i++)
    {
      AppDeploymentTask appDepTask = appDepTasks[i];

      if (appDepTask.getName().equals("CtxRootForWebMod"))
      {
        String[] columnNames = appDepTask.getColumnNames();
        int contextRootPosition = 0;
        for (int col = 0; col < columnNames.length; col++)
        {
          // The context root column is found by its header; if the header is absent, column 0 is
          // read.
          if ("web.contextroot".equals(columnNames[col]))
          {
            contextRootPosition = col;
          }
        }

        String[][] taskData = appDepTask.getTaskData();
        // Each data row overwrites contextRoot, so with several web modules the value from the
        // last row is returned.
        for (int row = 1; row < taskData.length; row++)
        { // line 0 contains column header - skip it
          String contextRoot = taskData[row][contextRootPosition];
          bpcObserverInfo.put("contextRoot", contextRoot);
        }
      }
      else if (appDepTask.getName().equals("MapResRefToEJB"))
      {
        int jndiPosition = 0;
        int refPosition = 0;
        String[] columnNames = appDepTask.getColumnNames();
        for (int col = 0; col < columnNames.length; col++)
        {
          if ("JNDI".equals(columnNames[col]))
          {
            jndiPosition = col;
          }
          else if ("referenceBinding".endsWith(columnNames[col]))
          {
            refPosition = col;
          }
        }

        String[][] taskData = appDepTask.getTaskData();
        for (int row = 0; row < taskData.length; row++)
        {
          // Only a reference named exactly jdbc/OBSERVERDB supplies dataSource, taken from the
          // JNDI column of the same row.
          if (taskData[row][refPosition].equals("jdbc/OBSERVERDB"))
          {
            bpcObserverInfo.put("dataSource", taskData[row][jndiPosition]);
          }
        }
      }

    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(bpcObserverInfo);
    }
    // Contains the environment entries plus the target keys, and contextRoot and dataSource when
    // the matching task rows exist.
    return bpcObserverInfo;

  }

  /**
   * No actual parameter will really be set
   * {@inheritDoc}
   * @see com.ibm.bpe.config.commands.AbstractBPCAdminCommand#validateParameters(com.ibm.bpe.config.util.BPCConfigHelper,
   *      com.ibm.websphere.management.Session)
   */
  protected void validateParameters( BPCConfigHelper configHelper, Session session )
      throws CommandValidationException, BPCConfigException
  {
  }

}
