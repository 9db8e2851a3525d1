/*
 * Configures a scheduler for the current scope. It looks up the scope's SchedulerProvider and
 * reuses a SchedulerConfiguration named BPEScheduler if one is found. Otherwise it first creates a
 * dedicated WorkManager, then a SchedulerConfiguration that refers to that WorkManager and to the
 * data source given as a parameter. The data source and schema names read in initParameters are
 * stored in fields and used only when a new scheduler is created. On either path the navigation
 * WorkManager is created afterwards, and the scheduler's ObjectName is returned.
 */
package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.asyncbeans.BPCAsyncBeanUtils;
import com.ibm.bpe.config.util.db.BPCJDBCConfigUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.config.util.wccm.ResourceProperty;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * Command to create a default Scheduler configuration.
 * A new Scheduler will only be created if not yet existing.
 */
public class CreateBPCSchedulerCommand extends AbstractScopedCommand
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

   
    /**
     * JNDI name of the scheduler's data source; it is written to the new scheduler's
     * datasourceJNDIName attribute and also used to look up the JDBC provider type.
     */
    private String _datasourceJndiName;
    /**
     * Optional schema name; when it is non-empty it becomes part of the scheduler's table prefix.
     */
    private String _dbSchemaName;
    
    
    public CreateBPCSchedulerCommand(CommandData inCommandData) throws CommandNotFoundException
    {
      super(inCommandData);
    }


    public CreateBPCSchedulerCommand(CommandMetadata metadata)
    {
      super(metadata);
    }

    
    /**
     * Initialize the parameters.
     * Reads the parameters "datasourceJNDIName" and "bpcSchemaName".
     * @param helper used to access the AdminService
     * @param session the configuration session
     */
    @Override
    protected void initParameters(BPCConfigHelper helper,
        Session session) throws InvalidParameterNameException,
        InvalidParameterException
    {
      // Both values are cast to String, so a parameter value of another type fails here with a
      // ClassCastException.
      _datasourceJndiName = (String)getParameter("datasourceJNDIName");
      _dbSchemaName = (String)getParameter("bpcSchemaName");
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
      if (TraceLog.isTracing)
      {
        TraceLog.entry(new Object[]{helper, session});
      }

      // get the SchedulerProvider of the current scope,
      // where to create the config entries.
      // Don't create if it is already existing...
      ObjectName[] schedulerProviders = BPCConfigServiceUtils.getObjects(helper, session, 
          "SchedulerProvider", this.currentScope, true);
      
      // Only the first provider found is used; an empty result array would throw
      // ArrayIndexOutOfBoundsException at this index.
      ObjectName schedulerProvider = schedulerProviders[0];
      
      // This list first serves as the search filter (name only) and is later extended with the
      // remaining attributes for the create path, so the new scheduler gets the same name that was
      // searched for.
      AttributeList schedulerAttributes = new AttributeList();
      String schedulerName = "BPEScheduler";
      ConfigServiceHelper.setAttributeValue(schedulerAttributes, "name", schedulerName);
      
      // The search is limited to children of the chosen provider; a null result leads to the
      // create branch.
      ObjectName schedulerConfiguration = BPCConfigServiceUtils.getObject(
        helper, session, 
        "SchedulerConfiguration",        
        schedulerAttributes, schedulerProvider, true);
      
      // An existing scheduler is kept as it is; none of its attributes are compared or updated,
      // and no scheduler WorkManager is created.
      if (schedulerConfiguration != null)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, "Using existing Scheduler {0}", new Object[]{schedulerName});
        }
        // scheduler already exists, no further processing needed
      }
      else
      {
        // create a new scheduler with a new WorkManager.

        // first create the WorkManager
        String wmInfoName = "BPESchedulerWorkManager";
        String jndiName = "wm/BPEScheduler";

        AttributeList wmInfoAttributes = new AttributeList();
        ConfigServiceHelper.setAttributeValue(wmInfoAttributes, "description",
            "WorkManager for Scheduler in Process Choreographer");
        // The WorkManager is not growable, so its thread pool stays between minThreads 5 and
        // maxThreads 10.
        ConfigServiceHelper.setAttributeValue(wmInfoAttributes, "isGrowable", Boolean.FALSE);
        ConfigServiceHelper.setAttributeValue(wmInfoAttributes, "maxThreads", Integer.valueOf(10));
        ConfigServiceHelper.setAttributeValue(wmInfoAttributes, "minThreads", Integer.valueOf(5));
        ConfigServiceHelper.setAttributeValue(wmInfoAttributes, "numAlarmThreads", Integer.valueOf(10));
        // These four service names are listed on the scheduler's WorkManager, while the navigation
        // WorkManager gets an empty list.
        ConfigServiceHelper.setAttributeValue(wmInfoAttributes, "serviceNames", Arrays.asList(new String[]{"security", "UserWorkArea", "com.ibm.ws.i18n" , "AppProfileService" }));
        ConfigServiceHelper.setAttributeValue(wmInfoAttributes, "threadPriority", Integer.valueOf(5));
        
        // The WorkManager must exist before the scheduler is created, because its ObjectName is
        // stored in the scheduler's workManagerInfo attribute below.
        ObjectName workManagerInfo = BPCAsyncBeanUtils.createWorkManager(helper, session, this.currentScope, wmInfoName, jndiName, wmInfoAttributes);

        // now create the SchedulerConfiguration
        ConfigServiceHelper.setAttributeValue(schedulerAttributes, "datasourceJNDIName", _datasourceJndiName);
        // The scheduler's own JNDI name is plain BPEScheduler, unlike the WorkManager's
        // wm/BPEScheduler.
        ConfigServiceHelper.setAttributeValue(schedulerAttributes, "jndiName", "BPEScheduler");
        ConfigServiceHelper.setAttributeValue(schedulerAttributes, "pollInterval", 10);

        // For example, schema "BPEDB" gives the table prefix "BPEDB.SCHED_", while a null or empty
        // schema gives "SCHED_".
        if (_dbSchemaName != null && _dbSchemaName.length() > 0)
        {
          ConfigServiceHelper.setAttributeValue(schedulerAttributes, "tablePrefix", _dbSchemaName+".SCHED_");
        }
        else
        {
          ConfigServiceHelper.setAttributeValue(schedulerAttributes, "tablePrefix", "SCHED_");
        }
        
        ConfigServiceHelper.setAttributeValue(schedulerAttributes, "securityRole", "S:Everyone");
        ConfigServiceHelper.setAttributeValue(schedulerAttributes, "workManagerInfo", workManagerInfo);
        
        // get the providerType for the specified DataSource
        String providerType = BPCJDBCConfigUtils.getProviderTypeForDataSource(helper, session, _datasourceJndiName, this.currentScope);
        
        // The configuration is created before the provider check, because the SQL Server resource
        // property is attached to this new ObjectName.
        schedulerConfiguration = BPCConfigServiceUtils.createConfigObject(helper, session, schedulerProvider,
            "SchedulerConfiguration", "SchedulerConfiguration", schedulerAttributes);
        
        // if SQL Server, we have to set autoCapitalizeTablePrefix = false
        if("Microsoft SQL Server JDBC Driver (XA)".equals(providerType) ||
           "WebSphere embedded ConnectJDBC driver for MS SQL Server (XA)".equals(providerType) ||
           "DataDirect ConnectJDBC type 4 driver for MS SQL Server (XA)".equals(providerType))
        {
      
         // Only an exact match with one of the three provider type strings enters this branch;
         // equals is called on the literals, so a null providerType simply skips it.
         if (TraceLog.isTracing)
         {
           TraceLog.trace(TraceLogger.LEVEL_FINEST, "BPCScheduler is using SQL Server, setting autoCapitalizeTablePrefix to false");
         }
          
          // SQL server works case-sensitive
          // => no auto-capitalization for the scheduler
          
          List<ResourceProperty> props = new ArrayList<ResourceProperty>();
          // The value is the string "false", declared with type java.lang.String, not a Boolean.
          props.add(new ResourceProperty("autoCapitalizeTablePrefix", "java.lang.String", "false", "SQL Server works case-sensitive, so auto-capitalization of the scheduler must be avoided."));
          
          BPCConfigServiceUtils.setResourceProperties(helper, session, schedulerConfiguration, props);
        }
      }

      // create the NavigationWorkManager in all cases
      createNavigationWorkManager(helper, session);
      
      
      if (TraceLog.isTracing)
      {
        TraceLog.exit(schedulerConfiguration);
      }
    
      // This is either the existing or the newly created scheduler configuration; the navigation
      // WorkManager's ObjectName is not returned.
      return schedulerConfiguration;
    }


    /**
     * Creates the WorkManager used for navigation in the current scope.
     * @return the ObjectName of the WorkManagerInfo
     * @throws BPCConfigException 
     */
    private Object createNavigationWorkManager(BPCConfigHelper helper, Session session) throws BPCConfigException
    {
      // create/update a WorkManager for navigation (handleEvent)
      final String wmInfoName = "BPENavigationWorkManager";
      // This gives the JNDI name wm/BPENavigationWorkManager.
      final String jndiName = "wm/" + wmInfoName;

      AttributeList wmInfoAttributes = new AttributeList();
      
      ConfigServiceHelper.setAttributeValue(wmInfoAttributes, "description", 
          "WorkManager for Async Beans in Process Choreographer");
      
      // Unlike the scheduler's WorkManager, this one is growable.
      ConfigServiceHelper.setAttributeValue(wmInfoAttributes, "isGrowable", Boolean.TRUE);
    
      // The same Integer 12 sets both the request queue size and maxThreads, so changing this
      // value changes both.
      Integer maxThreads = Integer.valueOf(12);
      ConfigServiceHelper.setAttributeValue(wmInfoAttributes, "workReqQSize", maxThreads);
      ConfigServiceHelper.setAttributeValue(wmInfoAttributes, "maxThreads", maxThreads);
      ConfigServiceHelper.setAttributeValue(wmInfoAttributes, "minThreads", Integer.valueOf(5));
      ConfigServiceHelper.setAttributeValue(wmInfoAttributes, "numAlarmThreads", Integer.valueOf(2));
      ConfigServiceHelper.setAttributeValue(wmInfoAttributes, "serviceNames", Arrays.asList(new String[]{}));
      ConfigServiceHelper.setAttributeValue(wmInfoAttributes, "threadPriority", Integer.valueOf(5));
      ConfigServiceHelper.setAttributeValue(wmInfoAttributes, "workReqQFullAction", Integer.valueOf(1));
      
      // This runs on every execution of the command, whether or not the scheduler already existed;
      // what happens to an existing WorkManager with this name is decided inside
      // createWorkManager.
      ObjectName workManagerInfo = BPCAsyncBeanUtils.createWorkManager(helper, session, this.currentScope, wmInfoName, jndiName, wmInfoAttributes);
      // The caller ignores this return value.
      return workManagerInfo;
    }

}
