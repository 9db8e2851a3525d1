/*
 * Sets up an event collector for one configuration scope. It reads the CEI event service settings
 * to learn the bus name and where that bus's member runs. It then creates two SIB queue
 * destinations, a JMS connection factory, two JMS queues and two activation specs, and it adds or
 * extends a CEI event group profile that routes matching events to the consumer queue. Finally it
 * customises and installs the collector EAR, and it can also generate database scripts.
 * initParameters fills the option fields, and readCEIConfiguration must run before the create
 * steps because it sets the bus and ME location fields they read. Most names pass through
 * addEventGroupPostFix, so collectors with different suffixes can share one scope.
 */
package com.ibm.bpe.config.commands.eventcollector;

import com.ibm.bpe.config.commands.AbstractScopedCommand;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.CeiNotConfiguredException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.MemberOfClusterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.db.BPCJDBCConfigUtils;
import com.ibm.bpe.config.util.jms.BPCJMSConfigUtils;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.client.AppDeploymentController;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.ws.management.application.dfltbndngs.Preferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.ObjectName;

/**
 * Command whose framework hooks split the work: initParameters reads options, initScopes checks
 * the ME location, and performCommandLogic runs the create and install steps in a fixed order.
 */
public class InstallBPCEventCollectorCommand extends AbstractScopedCommand
{
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2011\n\n";

   /**
    * parameters
    */
   private String _datasource;
   /**
    * Only forwarded to script generation; stays null when the databaseType parameter is not set.
    */
   private String _databaseType;

   /**
    * Name of the bus taken from the event service configuration; every destination, queue,
    * connection factory and activation spec is created on this bus.
    */
   private String _ceiBusName;
   /**
    * The ME location fields are filled by readCEIConfiguration: either _meClusterName, or
    * _meNodeName together with _meServerName, depending on whether the bus member location is a
    * cluster.
    */
   private String _meNodeName;
   private String _meServerName;
   private String _meClusterName;
   /**
    * Resolved in initScopes. _meScope ends up holding the cluster object, or the server object
    * when a server name is set, because the server lookup runs after the cluster lookup.
    */
   private ObjectName _meNodeScope = null;
   private ObjectName _meScope = null;

   /**
    * Base name of the CEI event group profile; initParameters defaults it to "BFMEvents", and the
    * suffix is appended before use.
    */
   private String _eventGroupName = null;
   
   /**
    * Optional suffix; when null or empty, addEventGroupPostFix leaves names unchanged.
    */
   private String _eventGroupSuffix;
   
   /**
    * JNDI name used to find the event group profile list under the CEI provider; defaults to the
    * Default event groups name when the parameter is absent.
    */
   private String eventGroupProfileJNDIName;
   
   /**
    * Kept as the text "true" or "false" because it is written verbatim into the
    * observerCreateTables env entries of the three beans.
    */
   private String _createTables = "true";
   /**
    * Observer schema written into the env entries and passed to script generation; null unless
    * observerSchemaName is set.
    */
   private String _dbSchema = null;
   
   /**
    * Transformer tuning defaults, held as strings because they go unchanged into EAR env entries;
    * each is replaced only when its parameter was explicitly set.
    */
   private String _bpcEventTransformerEventCount = "500";
   private String _bpcEventTransformerMaxWaitTime = "10";
   private String _bpcEventTransformerToleranceTime = "10";

   /**
    * False by default, so scripts are generated unless the option is set to a yes value.
    */
   private boolean _suppressDBScriptGeneration = false;

   public InstallBPCEventCollectorCommand(CommandData commandData)
      throws CommandNotFoundException
   {
      super(commandData);
   }

   public InstallBPCEventCollectorCommand(CommandMetadata commandMetadata)
   {
      super(commandMetadata);
   }

   /**
    * installs the event consumer application
    */
   private String installConsumerApplication(BPCConfigHelper helper, Session session, String authenticationAlias)
      throws BPCConfigException, AppDeploymentException
   {
      // Builds an application name and copies the shipped collector EAR to a temp file under that
      // name, then edits the env entries. After saving the EAR, it opens a deployment controller
      // on it, fills the resource reference and message binding tasks, saves the controller, and
      // installs the app at the current scope. Returns the application name.
      if (TraceLog.isTracing)
      { 
         TraceLog.entry();
      }

      // create the application name
      String appName = BPCAppManagementUtils.createAppName("BPCECollector",
         clusterName, nodeName, serverName, _eventGroupSuffix);

      // create the ear file for this application
      String appPath = BPCAppManagementUtils.createTempEarFile(helper, session, 
         BPCTopologyUtils.getWBIHome() + "/ProcessChoreographer/internal/" + "bpceventcollector.ear",
         appName);

      // open it
      EARFile earFile = BPCAppManagementUtils.openEarFile(appPath);

      // modify application specific properties
      BPCAppManagementUtils.setEnvEntryForEJB(helper, session, 
         earFile, 
         "collector.jar", 
         "EventConsumer", 
         "observerSchemaName", 
         "Database schema for the BPC Observer database.", 
         _dbSchema);

      // The schema entry is set on all three beans (EventConsumer, EventTransformer,
      // EventCollectorStartUpBean), so they agree on which schema holds the observer tables.
      BPCAppManagementUtils.setEnvEntryForEJB(helper, session, 
         earFile, 
         "collector.jar", 
         "EventTransformer", 
         "observerSchemaName", 
         "Database schema for the BPC Observer database.", 
         _dbSchema);

      BPCAppManagementUtils.setEnvEntryForEJB(helper, session, 
            earFile, 
            "collector.jar", 
            "EventCollectorStartUpBean", 
            "observerSchemaName", 
            "Database schema for the BPC Observer database.", 
            _dbSchema);
      
      
      // The create-tables flag goes to the same three beans as the schema.
      BPCAppManagementUtils.setEnvEntryForEJB(helper, session, 
         earFile, 
         "collector.jar", 
         "EventConsumer", 
         "observerCreateTables", 
         "Create the BPC Observer tables on first touch", 
         _createTables);

      BPCAppManagementUtils.setEnvEntryForEJB(helper, session, 
         earFile, 
         "collector.jar", 
         "EventTransformer", 
         "observerCreateTables", 
         "Create the BPC Observer tables on first touch", 
         _createTables);

      BPCAppManagementUtils.setEnvEntryForEJB(helper, session, 
            earFile, 
            "collector.jar", 
            "EventCollectorStartUpBean", 
            "observerCreateTables", 
            "Create the BPC Observer tables on first touch", 
            _createTables);

      // Event count and max wait time go only to EventConsumer, while tolerance time goes only to
      // EventTransformer.
      BPCAppManagementUtils.setEnvEntryForEJB(helper, session, 
         earFile, 
         "collector.jar", 
         "EventConsumer", 
         "BPCEventTransformerEventCount", 
         "BPCEventTransformerEventCount",
         _bpcEventTransformerEventCount);

      BPCAppManagementUtils.setEnvEntryForEJB(helper, session, 
         earFile, 
         "collector.jar", 
         "EventConsumer", 
         "BPCEventTransformerMaxWaitTime", 
         "BPCEventTransformerMaxWaitTime",
         _bpcEventTransformerMaxWaitTime);

      BPCAppManagementUtils.setEnvEntryForEJB(helper, session, 
         earFile, 
         "collector.jar", 
         "EventTransformer", 
         "BPCEventTransformerToleranceTime", 
         "BPCEventTransformerToleranceTime",
         _bpcEventTransformerToleranceTime);

      // save the earFile
      BPCAppManagementUtils.saveEarFile(earFile);

      // get the appDeploymentController
      Hashtable options = new Hashtable();
      // Default bindings with the "ejb/bpe" prefix are passed as the "usedefaultbindings" option
      // when the deployment controller is created.
      Preferences prefs = new Preferences();
      prefs.setEjbJndiPrefix("ejb/bpe");
      options.put("usedefaultbindings", prefs);

      // The EAR is saved before this call so that the controller, which is opened on appPath, sees
      // the edited env entries.
      AppDeploymentController appDepCtrl =
         BPCAppManagementUtils.getAppDeploymentController(helper, session, appPath, options);

      // Both task tables must be filled before saveAndClose, since the saved results handed to
      // installApplication are read after it.
      this.mapResRefToEJB(appDepCtrl);

      bindJNDIForEJBMessageBinding(authenticationAlias, appDepCtrl);

      // save and install the application
      appDepCtrl.saveAndClose();
    
      // Installs at the current scope using the controller's saved results, so the mappings set
      // above take effect in the deployed application.
      BPCAppManagementUtils.installApplication(helper, session, 
         appPath, 
         appName, 
         appDepCtrl.getAppDeploymentSavedResults(), 
         this.currentScope, 
         "*", 
         true);

      if (TraceLog.isTracing)
      { 
         TraceLog.exit(appName);
      }
      return appName;
   }

   /**
    * Fills the BindJndiForEJBMessageBinding task: for the EventConsumer and EventTransformer rows,
    * it sets the activation spec JNDI name, the destination JNDI name and the authentication
    * alias. Rows for other beans are left unchanged.
    */
   private void bindJNDIForEJBMessageBinding(String authenticationAlias,
      AppDeploymentController appDepCtrl) throws AppDeploymentException
   {
      AppDeploymentTask appDepTask =
         appDepCtrl.getTaskByName("BindJndiForEJBMessageBinding");

      // Column positions are found by header name rather than assumed, so the table layout can
      // vary.
      int colEJBName = 0;
      int colJNDIName = 0;
      int colJNDIDest = 0;
      int colActDest = 0;

      String[] colNames = appDepTask.getColumnNames();
      for (int i = 0; i < colNames.length; i++)
      {
         if ("EJB".equals(colNames[i]))
         {
            colEJBName = i;
         }
         else if ("JNDI".equals(colNames[i]))
         {
            colJNDIName = i;
         }
         else if ("jndi.dest".equals(colNames[i]))
         {
            colJNDIDest = i;
         }
         else if ("actspec.auth".equals(colNames[i]))
         {
            colActDest = i;

         }
      }

      String[][] tableData = appDepTask.getTaskData();

      for (int i = 0; i < tableData.length; i++)
      {
         // Names must match those given to createJMSActivationSpec and createJMSQueue. With suffix
         // "A" the consumer row gets "eis/BPCCEIConsumerActivationSpec_A" and
         // "jms/BPCCEIConsumerQueue_A".
         if (tableData[i][colEJBName].equals("EventConsumer"))
         {
            tableData[i][colJNDIName] =
               this.addEventGroupPostFix("eis/BPCCEIConsumerActivationSpec");
            tableData[i][colJNDIDest] =
               this.addEventGroupPostFix("jms/BPCCEIConsumerQueue");
            tableData[i][colActDest] = authenticationAlias;
         }
         else if (tableData[i][colEJBName].equals("EventTransformer"))
         {
            tableData[i][colJNDIName] =
               this.addEventGroupPostFix("eis/BPCTransformerActivationSpec");
            tableData[i][colJNDIDest] =
               this.addEventGroupPostFix("jms/BPCTransformerQueue");
            tableData[i][colActDest] = authenticationAlias;
         }
      }

      // The edited table is written back explicitly, because the task's rows only change through
      // setTaskData.
      appDepTask.setTaskData(tableData);
   }

   /**
    * maps the introspected resource names to the JNDI names of the configured artefacts.
    * @param appDepCtrl
    * @throws AppDeploymentException
    */
   private void mapResRefToEJB(AppDeploymentController appDepCtrl) throws AppDeploymentException
   {
      // Rewrites the MapResRefToEJB task so that each bean's resource references point at the
      // objects this command created. Only rows of the three collector beans with a known
      // reference binding are changed.
      AppDeploymentTask appDepTask = appDepCtrl.getTaskByName("MapResRefToEJB");
      int colJNDIName = 0;
      int colEJBName = 0;
      int colRefBinding = 0;

      String[] colNames = appDepTask.getColumnNames();
      for (int i = 0; i < colNames.length; i++)
      {
         if ("JNDI".equals(colNames[i]))
         {
            colJNDIName = i;
         }
         else if ("EJB".equals(colNames[i]))
         {
            colEJBName = i;
         }
         else if ("referenceBinding".endsWith(colNames[i]))
         {
            colRefBinding = i;
         }
      }

      String[][] tableData = appDepTask.getTaskData();

      for (int i = 0; i < tableData.length; i++)
      {
         // map the names of the introspected resources to the configured ones

         if (tableData[i][colEJBName].equals("EventConsumer"))
         {
            // The transformer queue reference gets the suffixed queue JNDI name, while the
            // connection factory reference gets the unsuffixed consumer factory name, which is the
            // same name createJMSConnectionFactory uses.
            if (tableData[i][colRefBinding].equals("jms/BPCTransformerQueue"))
            {
               tableData[i][colJNDIName] =
                  this.addEventGroupPostFix("jms/BPCTransformerQueue");
            }
            else if (tableData[i][colRefBinding].equals("jms/BPCTransformerQueueCF"))
            {
               tableData[i][colJNDIName] = "jms/BPCCEIConsumerQueueConnectionFactory";
            }
            else if (tableData[i][colRefBinding].equals("jdbc/OBSERVERDB"))
            {
               // The observer database reference is bound to the dataSource parameter as given.
               tableData[i][colJNDIName] = _datasource;
            }
         }
         else if (tableData[i][colEJBName].equals("EventTransformer"))
         {
            // EventTransformer only has its database reference remapped.
            if (tableData[i][colRefBinding].equals("jdbc/OBSERVERDB"))
            {
               tableData[i][colJNDIName] = _datasource;
            }
         } 
         else if (tableData[i][colEJBName].equals("EventCollectorStartUpBean"))
         {
            if (tableData[i][colRefBinding].equals("jms/BPCTransformerQueue"))
            {
               tableData[i][colJNDIName] =
                  this.addEventGroupPostFix("jms/BPCTransformerQueue");
            }
            else if (tableData[i][colRefBinding].equals("jms/BPCTransformerQueueCF"))
            {
               tableData[i][colJNDIName] = "jms/BPCCEIConsumerQueueConnectionFactory";
            }
            else if (tableData[i][colRefBinding].equals("jdbc/OBSERVERDB"))
            {
               tableData[i][colJNDIName] = _datasource;
            }
         }

      }

      // The table is written back so that the changes reach the saved deployment results.
      appDepTask.setTaskData(tableData);
   }

   /**
    * Finds the CEI provider at the current scope, then the event group profile list whose jndiName
    * matches eventGroupProfileJNDIName. If a profile with the suffixed group name already exists,
    * the consumer distribution queue is added to it only when missing. Otherwise a new profile is
    * added with the selector and that queue. Throws CeiNotConfiguredException if the list is not
    * found.
    */
   private void createCEIEventGroup(BPCConfigHelper helper, Session session) throws BPCConfigException
   {
      if (TraceLog.isTracing) { 
         TraceLog.entry(session);
      }
      ObjectName eventGroupList = null;
      ObjectName provider = null;

      provider =
         BPCConfigServiceUtils.getObject(helper, session, 
            "EventInfrastructureProvider",
            "EventInfrastructureProvider", 
            currentScope);
      
      if (TraceLog.isTracing) { 
         TraceLog.trace(TraceLogger.LEVEL_FINER, "CEI-Provider: " + provider);
      }

      // The lookup attribute list carries only jndiName, so the profile list is chosen by that
      // name alone.
      AttributeList list = new AttributeList(1);
      ConfigServiceHelper.setAttributeValue(list, "jndiName", eventGroupProfileJNDIName);

      eventGroupList = BPCConfigServiceUtils.getObject(helper, session, 
         "EventGroupProfileList",
         list, provider, true);

      if (TraceLog.isTracing) { 
         TraceLog.trace(TraceLogger.LEVEL_FINER, "eventGroupList: " + eventGroupList);
      }

      // A null list means CEI has no matching profile list at this scope; the else branch stops
      // the command.
      if (eventGroupList != null)
      {
         // The attributes for a possible new profile are built first. They are used only when no
         // group of the same name is found.
         list = new AttributeList(4);
         String eventGroupProfileName = addEventGroupPostFix(_eventGroupName);
         String queueName = addEventGroupPostFix("jms/BPCCEIConsumerQueue");

         ConfigServiceHelper.setAttributeValue(list, "eventGroupName",
            eventGroupProfileName);
         ConfigServiceHelper.setAttributeValue(list, "eventSelectorString",
            "CommonBaseEvent[starts-with(@extensionName,'BPC.BFM.')]");
         // The selector keeps only events whose extensionName starts with "BPC.BFM.", and
         // persistEvents is set to false.
         ConfigServiceHelper.setAttributeValue(list, "persistEvents", Boolean.FALSE);

         // One distribution queue entry holding the suffixed consumer queue and the shared
         // connection factory name. The same entry is either embedded in a new profile or appended
         // to an existing one.
         AttributeList eventGroupList2 = new AttributeList(2);
         List<AttributeList> eventGroups = new ArrayList<AttributeList>(eventGroupList2.size());
         ConfigServiceHelper.setAttributeValue(eventGroupList2, "queueJNDIName", queueName);
         ConfigServiceHelper.setAttributeValue(eventGroupList2,
            "queueConnectionFactoryJNDIName",
            "jms/BPCCEIConsumerQueueConnectionFactory");

         eventGroups.add(eventGroupList2);

         ConfigServiceHelper.setAttributeValue(list, "distributionQueues", eventGroups);

         ArrayList tempEGroupList =
            (ArrayList) BPCConfigServiceUtils.getAttribute(helper, session, eventGroupList, 
               "eventGroupProfiles");

         ObjectName tempEGroup = null;
         boolean noEventGroupFound = true;
         // Scans existing profiles by eventGroupName. The first match ends the scan, so only that
         // profile can receive the queue.
         for (Iterator i = tempEGroupList.iterator(); i.hasNext();)
         {
            tempEGroup = (ObjectName) i.next();
            if (BPCConfigServiceUtils.getAttribute(helper, session, tempEGroup, 
       		 "eventGroupName").equals(eventGroupProfileName))
            {
               if (TraceLog.isTracing) { 
                  TraceLog.trace(TraceLogger.LEVEL_FINER, "Using existing CEI Event Group " + eventGroupProfileName);
               }
               // event group exists, so check if distribution queue exists
               List distrQueueList = 
                  (List) BPCConfigServiceUtils.getAttribute(helper, session, tempEGroup, 
                     "distributionQueues");
               // check if the queue exists
               ObjectName distributionQueue = null;
               // Matching on queueJNDIName keeps repeated runs from adding the same distribution
               // queue twice.
               boolean queueNotExisting = true;
               for (Iterator iter = distrQueueList.iterator(); iter.hasNext();)
               {
                  distributionQueue = (ObjectName) iter.next();
            	  Object attr = BPCConfigServiceUtils.getAttribute(helper, session, distributionQueue, 
              		 "queueJNDIName");
            	  if (queueName.equals(attr))
                  {
                     if (TraceLog.isTracing) { 
                        TraceLog.trace(TraceLogger.LEVEL_FINEST,
                           "Event Collector distribution queue {0} already exists", new Object[] {
                              queueName});
                     }
                     queueNotExisting = false;
                     break;
                  }
               }
               if (queueNotExisting)
               {
                  if (TraceLog.isTracing) { 
                     TraceLog.trace(TraceLogger.LEVEL_FINEST,
                        "Creating new distribution queue for Event Group {0}", new Object[] {
                           eventGroupProfileName});
                  }
                  // the queue does not exist so we have to create it
                  BPCConfigServiceUtils.addElement(helper, session, tempEGroup, 
                     "distributionQueues", eventGroupList2);
               }
               noEventGroupFound = false;
               break;
            }
         }
         // Reached only when no profile had the suffixed name; the full attribute list, including
         // the distribution queue, becomes a new profile.
         if (noEventGroupFound)
         {
            // the event group didn't exists so we have to create it
            BPCConfigServiceUtils.addElement(helper, session, eventGroupList, 
               "eventGroupProfiles", list);
         }
      }
      else
      {
         if (TraceLog.isTracing) { 
             TraceLog.trace(TraceLogger.LEVEL_FINER,
                "Error while creating Event group for BPC, eventGroups List not found");
          }
         // this will disturb the config, so stop
         throw new CeiNotConfiguredException(new Object[]{
            "EventGroupProfileList", currentScope});
      }
      if (TraceLog.isTracing) { 
         TraceLog.exit();
      }
   }

   /**
    * creates the JMS connection factory for the Event Collector
    */
   private ObjectName createJMSConnectionFactory(BPCConfigHelper helper, Session session, 
   									String jmsName,
   									String jndiName, 
	                                String authAlias, 
	                                String busName,
	                                String meNodeName, 
	                                String meServerName, 
	                                String meClusterName)
      throws BPCConfigException
   {
      // Looks up a connection factory by JNDI name at the current scope and reuses it if found.
      // Otherwise it creates one on the given bus and ME location and raises its pool's
      // maxConnections to 20. The pool is changed only for a newly created factory, so an existing
      // factory keeps its settings.
      if (TraceLog.isTracing) { 
         TraceLog.entry(new Object[]{jmsName, jndiName, authAlias, busName});
      }

      ObjectName jmsCF = BPCJMSConfigUtils.getJMSConnectionFactory(helper, session, currentScope, jndiName);

      if (jmsCF != null)
      {
         if (TraceLog.isTracing) { 
            TraceLog.trace(TraceLogger.LEVEL_FINER, "Using existing Connection Factory " + jmsName);
         }
      }
      else
      {
         jmsCF = BPCJMSConfigUtils.createJMSConnectionFactory(helper, session, currentScope, jmsName, 
            jndiName, authAlias, busName, meNodeName, meServerName, meClusterName);

         // additional configuration
         ObjectName connectionPool =
            (ObjectName) BPCConfigServiceUtils.getAttribute(helper, session, 
               jmsCF, "connectionPool");

         // The pool is a separate config object reached through the connectionPool attribute, so
         // it is updated with its own setAttributes call.
         AttributeList attributeList = new AttributeList(1);

         ConfigServiceHelper.setAttributeValue(attributeList, 
            "maxConnections", new Integer(20));

         BPCConfigServiceUtils.setAttributes(helper, session, connectionPool, attributeList);
      }

      if (TraceLog.isTracing) { 
         TraceLog.exit(jmsCF);
      }
      return jmsCF;
   }

   /**
    * create an JMS queue for the Event Collector
    * @throws BPCConfigException
    */
   private ObjectName createJMSQueue(BPCConfigHelper helper, Session session, 
		   							String jmsName, 
									String jndiName, 
									String queueName, 
									String busName)
      throws BPCConfigException
   {
      // Creates or reuses a JMS queue. The object name and the destination queue name go through
      // createObserverName with the topology names and suffix, while the JNDI name only gets the
      // suffix. The queue name must resolve to the same string createSIBDestination builds for the
      // destination it refers to.
      if (TraceLog.isTracing) { 
         TraceLog.entry(new Object[]{jmsName, queueName, jndiName, busName});
      }

      String extendedjmsName =
         BPCTopologyUtils.createObserverName(jmsName, clusterName, nodeName, serverName, _eventGroupSuffix);
      String extendedQueueName =
         BPCTopologyUtils.createObserverName(queueName, clusterName, nodeName, serverName, _eventGroupSuffix);

      // Lookup is by the extended object name, so a rerun finds the queue created earlier.
      ObjectName queue = getJMSQueue(helper, session, extendedjmsName);
      if (queue != null)
      {
         if (TraceLog.isTracing) { 
           TraceLog.trace(TraceLogger.LEVEL_FINER, "Using existing queue " + extendedjmsName);
         }
      }
      else
      {
         AttributeList attrList = new AttributeList(4);
         attrList.add(new Attribute("name", extendedjmsName));
         attrList.add(new Attribute("queueName", extendedQueueName));
         attrList.add(new Attribute("jndiName", this.addEventGroupPostFix(jndiName)));
         attrList.add(new Attribute("busName", busName));

         // Created through the createSIBJMSQueue admin command at the current scope; the command's
         // return value is cast to the new queue's ObjectName.
         queue = (ObjectName) BPCCommandUtils.executeCommand(helper, session, 
            "createSIBJMSQueue", 
            currentScope, attrList);
      }

      if (TraceLog.isTracing) { 
         TraceLog.exit(queue);
      }

      return queue;
   }

   /**
    * retrieves an existing queue
    * @throws BPCConfigException
    */
   private ObjectName getJMSQueue(BPCConfigHelper helper, Session session, String name)
      throws BPCConfigException
   {
      // Lists all SIB JMS queues at the current scope and returns the first one whose name
      // attribute equals the given name, or null when none matches.
      if (TraceLog.isTracing) { 
         TraceLog.entry(new Object[]{name});
      }
      ObjectName queue = null;
      ObjectName[] queueList = (ObjectName[]) BPCCommandUtils.executeCommand(helper, session, 
         "listSIBJMSQueues", 
         currentScope, null);

      for (int i = 0; i < queueList.length; i++)
      {
         String queueName =
            (String) BPCConfigServiceUtils.getAttribute(helper, session, queueList[i], 
               "name");
         // An exact match, so only the queue with exactly the given name is returned.
         if (queueName.equals(name))
         {
            queue = queueList[i];
            break;
         }
      }
      if (TraceLog.isTracing) { 
         TraceLog.exit(queue);
      }
      return queue;
   }

   /**
    * creates an new SIB destination
    * @throws BPCConfigException
    */
   private ObjectName createSIBDestination(BPCConfigHelper helper, Session session, 
                                           String destinationName,
                                           String busName,
   										   String type)
      throws BPCConfigException
   {
      // Creates or reuses a queue destination on the bus. Its name comes from createObserverName,
      // and persistent delivery is fixed so that producers cannot override it. The ME location
      // fields must already be set, because they decide where the destination is created.
      if (TraceLog.isTracing) { 
         TraceLog.entry(new Object[]{destinationName, busName, type});
      }
      String extendedQueueName =
         BPCTopologyUtils.createObserverName(destinationName, clusterName, 
         									 nodeName, serverName, 
         									 _eventGroupSuffix);

      // Reuse is by identifier within the bus and type, so a second run with the same topology and
      // suffix does not create a duplicate.
      ObjectName queue = getSIBDestination(helper, session, extendedQueueName, busName, type);
      if (queue != null)
      {
         if (TraceLog.isTracing) { 
            TraceLog.trace(TraceLogger.LEVEL_FINER, "Using existing SIB Destination " + extendedQueueName);
         }
      }
      else
      {
         // The location attributes depend on _meClusterName: when it is set only the cluster is
         // given, otherwise node and server, matching what readCEIConfiguration found.
         AttributeList attrList = new AttributeList(5);
         attrList.add(new Attribute("bus", busName));
         attrList.add(new Attribute("type", type));

         // In a server environment specify the node and server parameters.
         // In a cluster environment specify the cluster name parameter
         if (_meClusterName != null)
         {
        	 attrList.add(new Attribute("cluster", _meClusterName));
         }
         else
         {
        	 attrList.add(new Attribute("node", _meNodeName));
        	 attrList.add(new Attribute("server", _meServerName));
         }
         attrList.add(new Attribute("name", extendedQueueName));
         // Reliability and max reliability are both ASSURED_PERSISTENT, and
         // overrideOfQOSByProducerAllowed is "false", so messages on these queues stay assured
         // persistent.
         attrList.add(new Attribute("reliability",
            "ASSURED_PERSISTENT"));
         attrList.add(new Attribute("maxReliability",
            "ASSURED_PERSISTENT"));
         attrList.add(new Attribute("overrideOfQOSByProducerAllowed",
            "false"));

         // The scope argument is null here because the destination's location is given by the
         // attributes above.
         queue = (ObjectName) BPCCommandUtils.executeCommand(helper, session, 
            "createSIBDestination", null, attrList);
      }

      if (TraceLog.isTracing) { 
         TraceLog.exit(queue);
      }

      return queue;
   }

   /**
    * retrieves an existing SIB Destination
    * @throws BPCConfigException
    */
   private ObjectName getSIBDestination(BPCConfigHelper helper, Session session, String destinationName,
                                        String busName,
		   								String type)
      throws BPCConfigException
   {
      // Lists destinations of the given type on the given bus, then returns the first whose
      // identifier equals destinationName, or null when none matches.
      if (TraceLog.isTracing) { 
         TraceLog.entry(new Object[]{busName, type});
      }
      AttributeList listAttrList = new AttributeList(5);
      listAttrList.add(new Attribute("bus", busName));
      listAttrList.add(new Attribute("type", type));

      ObjectName queue = null;
      ObjectName[] queueList = (ObjectName[]) BPCCommandUtils.executeCommand(helper, session, 
         "listSIBDestinations", null, listAttrList);

      for (int i = 0; i < queueList.length; i++)
      {
         String queueName =
            (String) BPCConfigServiceUtils.getAttribute(helper, session, queueList[i], 
               "identifier");
         // Destinations are matched exactly by their identifier, as for JMS queues.
         if (queueName.equals(destinationName))
         {
            queue = queueList[i];
            break;
         }
      }
      if (TraceLog.isTracing) { 
         TraceLog.exit(queue);
      }
      return queue;
   }

   /**
    * Appends "_" and the suffix when a non-empty suffix is set. For example, with suffix "A",
    * "jms/BPCTransformerQueue" becomes "jms/BPCTransformerQueue_A". With a null or empty suffix
    * the input is returned unchanged.
    */
   private String addEventGroupPostFix(String stringWOEventGroup)
   {
      if (TraceLog.isTracing) { 
         TraceLog.entry(new Object[]{stringWOEventGroup});
      }
      StringBuffer stringWithEventGroup = new StringBuffer(stringWOEventGroup);
      if (_eventGroupSuffix != null && _eventGroupSuffix.length() > 0)
      {
         stringWithEventGroup.append("_");
         stringWithEventGroup.append(_eventGroupSuffix);
      }
      String returnValue = stringWithEventGroup.toString();
      if (TraceLog.isTracing) { 
         TraceLog.exit(returnValue);
      }
      return returnValue;
   }

   /* (non-Javadoc)
    * @see com.ibm.bpe.config.commands.AbstractCommand#initParameters()
    */
   @Override
   protected void initParameters(BPCConfigHelper helper, Session session) throws InvalidParameterNameException,
      InvalidParameterException
   {
      // Optional parameters are read only when listSetParams reports them, so defaults in the
      // field initialisers survive when a parameter is not given.
      Collection parameterList = listSetParams();

      _datasource = (String) getParameter("dataSource");
      if (parameterList.contains("databaseType"))
      {
         _databaseType = (String) getParameter("databaseType");
      }

      _eventGroupSuffix = (String) getParameter("eventGroupSuffix");

      // A null value falls back to the default profile list name, so a missing parameter still
      // finds a list.
      eventGroupProfileJNDIName = (String) getParameter("eventGroupProfileJNDIName");
      if (eventGroupProfileJNDIName == null)
      {
         eventGroupProfileJNDIName = "com/ibm/events/configuration/event-groups/Default";
      }

      _eventGroupName = (String) getParameter("eventGroupName");
      
      if (_eventGroupName == null)
      {
         _eventGroupName = "BFMEvents";
      }

      if (parameterList.contains("observerSchemaName"))
      {
         _dbSchema = (String) getParameter("observerSchemaName");
      }

      if (parameterList.contains("observerCreateTables"))
      {
         String createTables = 
        	 (String) getParameter("observerCreateTables");
         
         // Accepts y, yes or true in any case as true. For example "Yes" gives "true", while "no",
         // "1" or any other value gives "false".
         if (     createTables.equalsIgnoreCase("y") 
               || createTables.equalsIgnoreCase ("yes") 
               || createTables.equalsIgnoreCase ("true") ) 
         {
            _createTables = "true";
         }
         else 
         {
            _createTables = "false";
         }
      }

      // The transformer tuning values are copied as given, with no parsing or range check here.
      if (parameterList.contains("bpcEventTransformerEventCount"))
      {
    	  _bpcEventTransformerEventCount = (String) getParameter("bpcEventTransformerEventCount");
      }

      if (parameterList.contains("bpcEventTransformerMaxWaitTime"))
      {
    	  _bpcEventTransformerMaxWaitTime = (String) getParameter("bpcEventTransformerMaxWaitTime");
      }

      if (parameterList.contains("bpcEventTransformerToleranceTime"))
      {
    	  _bpcEventTransformerToleranceTime = (String) getParameter("bpcEventTransformerToleranceTime");
      }

      if (parameterList.contains("suppressDBScriptGeneration"))
      {
         String createTables = 
        	 (String) getParameter("suppressDBScriptGeneration");
         
         // Uses the same yes-value rule as observerCreateTables, but stores a boolean.
         if (     createTables.equalsIgnoreCase("y") 
               || createTables.equalsIgnoreCase ("yes") 
               || createTables.equalsIgnoreCase ("true") ) 
         {
            _suppressDBScriptGeneration = true;
         }
         else 
         {
            _suppressDBScriptGeneration = false;
         }
      }
   }

   /* (non-Javadoc)
    * @see com.ibm.bpe.config.commands.AbstractCommand#validateParameters()
    */
   @Override
   protected void validateParameters(BPCConfigHelper helper, Session session) throws CommandValidationException,
      BPCConfigException
   {
      // perform validations here and throw CommandValidationExceptions
      // if validations fail.
   }

   /*
    * @see com.ibm.bpe.config.commands.AbstractCommand#performCommandLogic()
    */
   @Override
   protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws Exception
   {
      Object objectName = null;

      // get internationalized component name

      String cmpMessage = getMessage ("configuration.component.WBI_BPCEventCollector", null, false);

      // readCEIConfiguration must come first: it sets _ceiBusName and the ME location fields that
      // the destination, connection factory, queue and activation spec steps use.
      sendNotification(Level.INFO, "configuration.status.configuringComponent", new Object[]{cmpMessage,
         currentScopeName});

      // read the CEI event configuration
      this.readCEIConfiguration(helper, session);

      sendNotification(Level.INFO, "configuration.status.creatingJMSResources", new Object[]{cmpMessage});

      // do everything for the CEI consumer
      createSIBDestination(helper, session, "BPCCEIConsumerQueueDestination",
         _ceiBusName, 
         "Queue");

      // Both destinations must exist before the JMS queues that name them are created.
      createSIBDestination(helper, session, "BPCTransformerQueueDestination",
          _ceiBusName, 
          "Queue");

      // One alias, looked up for the command's own cluster or node and server, is shared by the
      // connection factory, both activation specs and the message binding task.
      String authAlias = BPCEventCollectorUtils.getCEIAuthenticationAlias(helper, session, clusterName, nodeName, serverName);

      // The connection factory name and JNDI name are not suffixed, so collectors with different
      // suffixes at one scope share this factory.
      createJMSConnectionFactory(helper, session, "BPCCEIConsumerQueueConnectionFactory",
         "jms/BPCCEIConsumerQueueConnectionFactory", authAlias, 
         _ceiBusName, 
         _meNodeName, 
         _meServerName, 
         _meClusterName);

      // Queue JNDI names get the suffix and must match those used in the activation specs, the
      // event group's distribution queue and the EAR bindings.
      createJMSQueue(helper, session, "BPCCEIConsumerQueue",
         "jms/BPCCEIConsumerQueue",
         "BPCCEIConsumerQueueDestination", 
         _ceiBusName);

      createJMSQueue(helper, session, "BPCTransformerQueue",
          "jms/BPCTransformerQueue",
          "BPCTransformerQueueDestination", 
          _ceiBusName);

      // Each activation spec links a suffixed spec JNDI name to its suffixed queue; these are the
      // names bindJNDIForEJBMessageBinding writes into the EAR.
      BPCJMSConfigUtils.createJMSActivationSpec(helper, session, currentScope, this
         .addEventGroupPostFix("BPCCEIConsumerActivationSpec"), 
         this.addEventGroupPostFix("eis/BPCCEIConsumerActivationSpec"),
         this.addEventGroupPostFix("jms/BPCCEIConsumerQueue"),
         _ceiBusName,
         authAlias, 
         _meNodeName, 
         _meServerName, 
         _meClusterName);

      BPCJMSConfigUtils.createJMSActivationSpec(helper, session, currentScope, this
         .addEventGroupPostFix("BPCTransformerActivationSpec"),
         this.addEventGroupPostFix("eis/BPCTransformerActivationSpec"),
         this.addEventGroupPostFix("jms/BPCTransformerQueue"),
         _ceiBusName,
         authAlias, 
         _meNodeName, 
         _meServerName, 
         _meClusterName);

      sendNotification(Level.INFO, "configuration.status.creatingCEIResources", new Object[]{cmpMessage,
         currentScopeName});

      // The event group is set up after the JMS objects, and it points CEI at the suffixed
      // consumer queue created above.
      this.createCEIEventGroup(helper, session);

      // The installed application name becomes the command's result.
      objectName = this.installConsumerApplication(helper, session, authAlias);

      // Script generation runs last, after the application is installed.
      if (!_suppressDBScriptGeneration)
      {
         generateDBScripts(helper, session, cmpMessage);
      }

      return objectName;
   }

   /**
    * this method determines and sets appropriate scopes for this command.
    */
   @Override
   protected void initScopes(BPCConfigHelper helper, Session session) throws BPCConfigException
   {
      // The base class sets up the command's own scope fields first. The checks below only run for
      // ME fields that are already non-null, and this class assigns them only in
      // readCEIConfiguration.
      super.initScopes(helper, session);

      if (TraceLog.isTracing) { 
         TraceLog.entry();
      }

      if (_meClusterName != null)
      {
         // An unknown cluster name fails with InvalidParameterException carrying that name.
         _meScope = BPCTopologyUtils.getCluster(helper, session, _meClusterName);
         if (_meScope == null)
         {
            if (TraceLog.isTracing) { 
               TraceLog.trace(TraceLogger.LEVEL_FINE,
                  "Invalid value passed for meClusterName: " + _meClusterName);
            }
            throw new InvalidParameterException(new Object[] {_meClusterName});
         }
      }

      if (_meNodeName != null)
      {
         // read node
         _meNodeScope = BPCTopologyUtils.getNode(helper, session, _meNodeName);
         if (_meNodeScope == null)
         {
            if (TraceLog.isTracing) { 
               TraceLog.trace(TraceLogger.LEVEL_FINE,
                  "Invalid value passed for meNodeName: " + _meNodeName);
            }
            throw new InvalidParameterException(new Object[] {_meNodeName});
         }
      }
      if (_meServerName != null)
      {
         // read server
         _meScope = BPCTopologyUtils.getServer(helper, session, _meNodeName, _meServerName);
         if (_meScope == null)
         {
            if (TraceLog.isTracing) { 
               TraceLog.trace(TraceLogger.LEVEL_FINE,
                  "Invalid value passed for meServerName: " + _meServerName);
            }
            throw new InvalidParameterException(new Object[] {_meServerName});
         }

         // A server that belongs to a cluster is rejected with MemberOfClusterException, because
         // the cluster should be used as the ME location instead.
         String meClusterName =
            BPCTopologyUtils.isClusterMember(helper, session, _meNodeName, _meServerName);

         if (meClusterName != null)
         {
            if (TraceLog.isTracing) { 
               TraceLog.trace(TraceLogger.LEVEL_FINE, "The server specified " + _meServerName
                  + " is member of cluster " + meClusterName);
            }
            throw new MemberOfClusterException(new Object[] {_meServerName, 
            											_meNodeName,
            											meClusterName});
         }
      }
      if (TraceLog.isTracing) { 
         TraceLog.exit();
      }
   }

   /**
    * Runs showWBIEventServiceConfig for the command's cluster, or for its node and server, to get
    * the CEI bus name and the bus member location. It checks that the bus exists, then sets either
    * _meClusterName or _meNodeName and _meServerName. Each missing piece fails with
    * CeiNotConfiguredException.
    */
   private void readCEIConfiguration(BPCConfigHelper helper, Session session) throws BPCConfigException
   {
      if (TraceLog.isTracing) { 
         TraceLog.entry(new Object[]{helper, session});
      }

      // read the event service config
      AttributeList attrList = new AttributeList();
      if (clusterName != null)
      {
         ConfigServiceHelper.setAttributeValue(attrList, "clusterName",  clusterName);
      }
      else
      {
         ConfigServiceHelper.setAttributeValue(attrList, "nodeName",  nodeName);
         ConfigServiceHelper.setAttributeValue(attrList, "serverName",  serverName);
      } 
      AttributeList eventServiceConfig = null;
      // Any failure of the command or of reading busName is wrapped as CeiNotConfiguredException
      // naming "busName" and the current scope.
      try
      {
         eventServiceConfig = 
            (AttributeList) BPCCommandUtils.executeCommand(helper, session, 
                  "showWBIEventServiceConfig", 
                  null, 
                  attrList);
         _ceiBusName = (String) ConfigServiceHelper.getAttributeValue(eventServiceConfig,
            "busName");

      }
      catch (Exception e)
      {
         if (TraceLog.isTracing) { 
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Exception while reading the CEI Configuration");
            TraceLog.trace(TraceLogger.LEVEL_FINE, e);
         }
         throw new CeiNotConfiguredException(new Object[]{"busName", currentScope},e);
      }

      ObjectName[] siBusList =
         (ObjectName[]) BPCCommandUtils.executeCommand(helper, session, 
            "listSIBuses", null, 
            null);
      String busName = null;
      boolean busFound = false;
      // A null bus list skips the loop, leaves busFound false and so raises the exception below.
      for (int i = 0; siBusList != null && i < siBusList.length; i++)
      {
         busName =
            (String) BPCConfigServiceUtils.getAttribute(helper, session, siBusList[i],
               "name");
         if (TraceLog.isTracing) { 
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Found SI bus: " + busName);
         }
         if (busName.equals(_ceiBusName))
         {
            busFound = true;
            break;
         }
      }

      if (busFound == false)
      {
         // The exception names the missing bus and the cell scope, because buses are looked up
         // across the cell.
         throw new CeiNotConfiguredException(new Object[]{_ceiBusName, cellScope});
      }
      
      // ok, determine the cluster/meNode/meServer of the bus member
      ObjectName busMemberLocation = null;
      try
      {
         busMemberLocation =
            (ObjectName) ConfigServiceHelper.getAttributeValue(eventServiceConfig,
               "busMemberLocation");
   
      }
      catch (AttributeNotFoundException e)
      {
         if (TraceLog.isTracing) { 
            TraceLog.trace(TraceLogger.LEVEL_FINE,"busMemberLocation for CEI not found");
            TraceLog.trace(TraceLogger.LEVEL_FINE,e);
         }
         throw new CeiNotConfiguredException(new Object[]{"busMemberLocation", currentScope}, e);
      }
      
      // Exactly one form of ME location is set: the cluster name for a cluster, otherwise the node
      // and server names derived from the location object.
      if (BPCTopologyUtils.isCluster(helper, session, busMemberLocation))
      {
         _meClusterName = BPCTopologyUtils.getClusterName(helper, session, busMemberLocation);
      }
      else
      {
         _meNodeName = BPCTopologyUtils.getNodeNameForServer(helper, session, busMemberLocation);
         _meServerName = BPCTopologyUtils.getServerName(helper, session, busMemberLocation);
      }
      
      if (TraceLog.isTracing) { 
         TraceLog.exit();
      }
   }

   /**
    * generate db scripts for the observer db
    * @param helper
    * @param session
    * @param cmpMessage
    * @throws BPCConfigException
    */
   private void generateDBScripts(BPCConfigHelper helper, Session session, String cmpMessage)
      throws BPCConfigException
   {
      // Looks up the dataSource parameter at cell scope and, if found, generates observer database
      // scripts for the schema and database type. A notification lists the generated files when
      // the call returns a non-null value. A data source that cannot be found skips generation
      // without an error.
      if (TraceLog.isTracing) { 
         TraceLog.entry(new Object[]{helper, session});
      }

      ObjectName dataSource =
         BPCJDBCConfigUtils.getDataSource(helper, session, _datasource, cellScope);

      if (dataSource != null)
      {
         String generatedFiles =
            BPCJDBCConfigUtils.generateDBScripts(helper, session, dataSource, _dbSchema,
               Boolean.TRUE, _databaseType);
         if (generatedFiles != null)
         {
            sendNotification(Level.INFO, "configuration.status.generateDBScripts", new Object[]{
               cmpMessage, generatedFiles});
         }
      }
      else
      {
         if (TraceLog.isTracing) { 
            TraceLog.trace(TraceLogger.LEVEL_FINEST,"_datasource is null, no dbscripts generated");
         }
      }

      if (TraceLog.isTracing) { 
         TraceLog.exit();
      }
   }
}
