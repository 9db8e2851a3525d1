/*
 * Applies new schema-name and create-tables settings to every installed BPC event collector and
 * BPC explorer whose data source equals a given JNDI name. initParameters reads datasourceJNDIName
 * and the two optional settings. performCommandLogic then runs list, show and update admin
 * commands through BPCCommandUtils. Event collectors are handled first, matched on their
 * dataSource key, and explorers after them, matched on reportDataSource. Only the settings that
 * were actually passed are sent to each update command.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.AttributeList;

public class UpdateBPCObserverDatastoreCommand extends AbstractBPCAdminCommand
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";

  /**
   * JNDI name that decides which applications get updated; it is compared against each
   * application's configured data source.
   */
  private String datasourceJNDIName = null;
  /**
   * Stays null unless observerSchemaName was passed.
   */
  private String _schemaName = null;
  /**
   * Normalised to "true" or "false", or left null when observerCreateTables was not passed.
   */
  private String _createTables = null;


  public UpdateBPCObserverDatastoreCommand( CommandData cmdData )
    throws CommandNotFoundException
  {
    super( cmdData );
  }

  public UpdateBPCObserverDatastoreCommand( CommandMetadata cmdMeta )
  {
    super( cmdMeta );
  }

  protected void initParameters( BPCConfigHelper configHelper, Session session ) throws InvalidParameterNameException, InvalidParameterException
  {
    // listSetParams shows which optional parameters were given, so an option that was not passed
    // stays null instead of taking a default.
    Collection setParams = listSetParams();

    datasourceJNDIName = (String)getParameter( "datasourceJNDIName" );

    if (setParams.contains("observerSchemaName"))
    {
      _schemaName = (String)getParameter( "observerSchemaName");
    }

    if (setParams.contains("observerCreateTables"))
    {
      String createTables = (String)getParameter( "observerCreateTables");
      // The check ignores case: y, yes and true become "true", and any other value, for example no
      // or 1, becomes "false".
      if (createTables.equalsIgnoreCase("y") || createTables.equalsIgnoreCase("yes") || createTables.equalsIgnoreCase("true"))
      {
        _createTables = "true";
      }
      else
      {
        _createTables = "false";
      }
    }
  }

  /**
   * Command logic
   * performs all actions behind this command
   * {@inheritDoc}
   */
  protected Object performCommandLogic( BPCConfigHelper configHelper, Session session )
    throws Exception
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(new Object[]{configHelper, session});
    }

    // Returns the names of the installed event collector applications.
    List observerApplications = (List)BPCCommandUtils.executeCommand(configHelper, session, "listInstalledBPCEventCollectors", null, null);

    for(Iterator applicationIterator = observerApplications.iterator(); applicationIterator.hasNext();)
    {
      String appName = (String) applicationIterator.next();

      // Carries only appName, the one argument the show command is given.
      AttributeList emptyAttributes = new AttributeList(1);
      ConfigServiceHelper.setAttributeValue(emptyAttributes, "appName", appName);

      Map observerApplicationConfig = (Map)BPCCommandUtils.executeCommand(configHelper, session, "showBPCEventCollector", null, emptyAttributes);
      String jndiName = (String)observerApplicationConfig.get("dataSource");
      // Called on datasourceJNDIName, so an application whose map has no dataSource entry (null)
      // does not match.
      if(datasourceJNDIName.equals(jndiName))
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "updating data store properties for application {0}", new Object[]{appName});
        }
        // A new list for each application, so attributes from one update never carry into the
        // next.
        AttributeList attrList = new AttributeList();
        ConfigServiceHelper.setAttributeValue(attrList, "appName", appName);
        if(_createTables != null)
        {
          // Event collectors take the observer-prefixed attribute names; explorers below take the
          // report-prefixed ones.
          ConfigServiceHelper.setAttributeValue(attrList, "observerCreateTables", _createTables);
        }

        if(_schemaName != null)
        {
          ConfigServiceHelper.setAttributeValue(attrList, "observerSchemaName", _schemaName);
        }

        BPCCommandUtils.executeCommand(configHelper, session, "updateBPCEventCollector", null, attrList);
      }
    }

    // Explorers go through the same show-compare-update steps, using showBPCExplorer and
    // updateBPCExplorer.
    List explorerApplications = (List)BPCCommandUtils.executeCommand(configHelper, session, "listInstalledBPCExplorers", null, null);
    for(Iterator applicationIterator = explorerApplications.iterator(); applicationIterator.hasNext();)
    {
      String appName = (String) applicationIterator.next();

      AttributeList emptyAttributes = new AttributeList(1);
      ConfigServiceHelper.setAttributeValue(emptyAttributes, "appName", appName);

      Map observerApplicationConfig = (Map)BPCCommandUtils.executeCommand(configHelper, session, "showBPCExplorer", null, emptyAttributes);
      // Explorers keep their data source under reportDataSource rather than dataSource.
      String jndiName = (String)observerApplicationConfig.get("reportDataSource");
      if(datasourceJNDIName.equals(jndiName))
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "updating data store properties for application {0}", new Object[]{appName});
        }
        AttributeList attrList = new AttributeList();
        ConfigServiceHelper.setAttributeValue(attrList, "appName", appName);
        if(_createTables != null)
        {
          ConfigServiceHelper.setAttributeValue(attrList, "reportCreateTables", _createTables);
        }

        if(_schemaName != null)
        {
          ConfigServiceHelper.setAttributeValue(attrList, "reportSchemaName", _schemaName);
        }

        BPCCommandUtils.executeCommand(configHelper, session, "updateBPCExplorer", null, attrList);
      }
    }

    // Returns no value; every change is made through the update admin commands.
    return null;
  }
  


 /**
  * no actual parameter will really be set
  * {@inheritDoc}
  * @see com.ibm.bpe.config.commands.AbstractBPCAdminCommand#validateParameters(com.ibm.bpe.config.util.BPCConfigHelper, com.ibm.websphere.management.Session)
  */
  protected void validateParameters( BPCConfigHelper configHelper, Session session ) throws CommandValidationException, BPCConfigException
  {
  }

}
