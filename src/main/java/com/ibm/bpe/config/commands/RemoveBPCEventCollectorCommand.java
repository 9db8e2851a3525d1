package com.ibm.bpe.config.commands;

import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.CeiNotConfiguredException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.util.BPCConfigHelper;
import com.ibm.bpe.config.util.appmgmt.BPCAppManagementUtils;
import com.ibm.bpe.config.util.commands.BPCCommandUtils;
import com.ibm.bpe.config.util.db.BPCJDBCConfigUtils;
import com.ibm.bpe.config.util.jms.BPCJMSConfigUtils;
import com.ibm.bpe.config.util.topology.BPCTopologyUtils;
import com.ibm.bpe.config.util.wccm.BPCConfigServiceUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.cmdframework.CommandNotFoundException;
import com.ibm.websphere.management.cmdframework.CommandValidationException;
import com.ibm.websphere.management.cmdframework.InvalidParameterNameException;
import com.ibm.websphere.management.cmdframework.commanddata.CommandData;
import com.ibm.websphere.management.cmdframework.commandmetadata.CommandMetadata;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

import java.util.Iterator;
import java.util.List;

import javax.management.AttributeList;
import javax.management.ObjectName;

public class RemoveBPCEventCollectorCommand extends AbstractBPCAdminCommand {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2012.\n\n";
	/**
	 * @param metadata Passed from super class constructor
	 */
	public RemoveBPCEventCollectorCommand(CommandMetadata metadata) {
		super(metadata);
	}
	
    
	/**
	 * @param inCommandData Passed from super class constructor
	 * @throws CommandNotFoundException Throws if command not registered
	 */
	public RemoveBPCEventCollectorCommand(CommandData inCommandData) throws CommandNotFoundException {
		super(inCommandData);

	}

    /**
	 * The name of the Event Collector
	 */
	private String _appName;
	
	/**
	 * The CEI bus name
	 */
	private String _ceiBusName;
	
    /**
     * The JNDI name of the Event Collector queue
     * found in the Application binding data
     */
    private String _queueJNDIName;
    
    /**
     * The JNDI name of the datasource configured on app scope 
     */
    private String _dsJNDIName;
    
	/**
	 * event group postfix
	 */
	private String _eventGroupPostfix;
	
	
	/**
	 * @see com.ibm.bpe.config.commands.AbstractBPCAdminCommand#initParameters(com.ibm.bpe.config.util.BPCConfigHelper, com.ibm.websphere.management.Session)
	 */
	@Override
	protected void initParameters(BPCConfigHelper helper, Session session) throws InvalidParameterNameException,
			InvalidParameterException {
		
        _appName = (String) this.getParameter("appName");		

	}

	/**
	 * @see com.ibm.bpe.config.commands.AbstractBPCAdminCommand#validateParameters(com.ibm.bpe.config.util.BPCConfigHelper, com.ibm.websphere.management.Session)
	 */
	@Override
	protected void validateParameters(BPCConfigHelper helper, Session session) throws CommandValidationException,
			BPCConfigException {
		//do nothing
		

	}

	/**
	 * @see com.ibm.bpe.config.commands.AbstractBPCAdminCommand#performCommandLogic(com.ibm.bpe.config.util.BPCConfigHelper, com.ibm.websphere.management.Session)
	 */
	@Override
	protected Object performCommandLogic(BPCConfigHelper helper, Session session) throws Exception {
	    
	    //Find out what partition the application was installed on.
	    //The event service configuration objects are also installed on this partition.
        ObjectName deploymentTarget = BPCAppManagementUtils.getUniqueDeploymentTarget(helper, session, _appName);
		
		String serverName = null;
		String nodeName = null;
		String clusterName = null;
		
		// A cluster target fills only clusterName, and a server target fills only node and server
		// name; the naming and CEI lookups below depend on exactly one of these shapes being set.
		if (BPCTopologyUtils.isCluster(helper, session, deploymentTarget)) {
		    clusterName = BPCTopologyUtils.getClusterName(helper, session, deploymentTarget);
		}
		else {
		    nodeName = BPCTopologyUtils.getNodeNameForServer(helper, session, 
	    		  deploymentTarget);		    
		    serverName = BPCTopologyUtils.getServerName(helper, session, 
		    		  deploymentTarget);
		}
		
		//Read the configuration of the deployed application

		readExistingConfiguration(helper, session, deploymentTarget, clusterName, nodeName, serverName);
		
		//First delete the SIB queue destinations
		BPCJMSConfigUtils.removeSIBQueueDestination(helper, session,
				createObserverName("BPCCEIConsumerQueueDestination",
						clusterName, nodeName, serverName, _eventGroupPostfix), _ceiBusName);
		
		BPCJMSConfigUtils.removeSIBQueueDestination(helper, session,
				createObserverName("BPCTransformerQueueDestination",
						clusterName, nodeName, serverName, _eventGroupPostfix), _ceiBusName);

		//Then resources created within the scope of the Event Collector
		BPCJMSConfigUtils.removeJMSConnectionFactory(helper, session, deploymentTarget, 
				"jms/BPCCEIConsumerQueueConnectionFactory");
		
		BPCJMSConfigUtils.removeJMSQueue(helper, session, deploymentTarget, 
				createObserverName("BPCCEIConsumerQueue",
						clusterName, nodeName, serverName, _eventGroupPostfix));
		
		BPCJMSConfigUtils.removeJMSQueue(helper, session, deploymentTarget, 
				createObserverName("BPCTransformerQueue",
						clusterName, nodeName, serverName, _eventGroupPostfix));
		
        BPCJMSConfigUtils.removeJMSActivationSpec(helper, session, deploymentTarget, 
        		"BPCCEIConsumerActivationSpec"+_eventGroupPostfix);
        
        BPCJMSConfigUtils.removeJMSActivationSpec(helper, session, deploymentTarget, 
        		"BPCTransformerActivationSpec"+_eventGroupPostfix);
        
		// Remove objects mapped to the queueJNDIName
        final ObjectName[] eventGroupProfiles = BPCConfigServiceUtils.getObjects(
				helper, session, "EventGroupProfile", deploymentTarget, false);
        ObjectName eventCollectorEventGroup = null;
		// The search stops at the first event group profile that holds the collector's
		// distribution queue, so at most one queue is deleted.
		for (int i = 0; ((eventCollectorEventGroup == null) && (i < eventGroupProfiles.length)); i++) {
			final String eventGroupName = (String) BPCConfigServiceUtils.getAttribute(
                      helper, session, eventGroupProfiles[i], "eventGroupName");
            //check the distribution queues until you find the one you want to remove
            final ObjectName[] distributionQueues = BPCConfigServiceUtils.getObjects(
            		helper, session, "DistributionQueue", eventGroupProfiles[i], true);
            for (int j = 0; j < distributionQueues.length; j++) {
				final ObjectName distributionQueue = distributionQueues[j];
				if (!_queueJNDIName.equals(BPCConfigServiceUtils.getAttribute(
						helper, session, distributionQueue, "queueJNDIName"))) {
					continue;
				}
				eventCollectorEventGroup = eventGroupProfiles[i];
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, 
							"Removing distribution queue " + _queueJNDIName + " from event group " + eventGroupName);
				}
				BPCConfigServiceUtils.deleteObject(helper, session, distributionQueue);
				break;
            }
			// The length was taken before the delete, so a value of 1 means the group has just
			// lost its only queue and is deleted with it.
			if ((eventCollectorEventGroup != null) && (distributionQueues.length == 1)) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Removing empty event group " + eventGroupName);
				}
				BPCConfigServiceUtils.deleteObject(helper, session, eventCollectorEventGroup);				
			}
        }
		
		//Remove the data source on cell level
		//Exclude the case where another deployment uses the same JNDI name
		final String defaultJNDIName = createObserverName("jdbc/OBSERVERDB",
				clusterName, nodeName, serverName, "");
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.LEVEL_FINE, 
					"Checking if Event Collector uses cell level data source " + defaultJNDIName + ".");
		}
		// The cell-level data source is removed only when the collector is bound to the default
		// name; any other name may be used by other deployments and is left in place.
		if (!defaultJNDIName.equals(_dsJNDIName)) {
			if (TraceLog.isTracing) { TraceLog.trace(TraceLogger.LEVEL_FINE, 
					"Skipping removal of potentially shared Event Collector data source " + _dsJNDIName + ".");
			}
		}
		else {
			final ObjectName[] cells = BPCConfigServiceUtils.getObjects(helper, session, "Cell", 
					null, false);
			if (cells != null) {
				// Only the first returned cell is searched.
				final ObjectName cellDataSource = BPCJDBCConfigUtils.getDataSource(helper, session, _dsJNDIName, cells[0]);
				if (cellDataSource != null) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINE, 
								"Removing Event Collector data source " + _dsJNDIName);
					}				
					BPCConfigServiceUtils.deleteObject(helper, session, cellDataSource);
				}
			}
		}
		
		//Finally uninstall the application
		BPCAppManagementUtils.uninstallApplication(helper, session, _appName);
		
		return null;
		
	}
	
	   /**
     * Creates a Observer name for a given base name, cluster name, nodeName,
     * server name and a given postfix.The name will have the following format:
     * baseName_clusterName_postfix for a cluster object and
     * baseName_nodeName_serverName_postfix for a server object. 
     * @param objectName the base name
     * @param clusterName if clusterName is not null a cluster object is created.
     * @param nodeName used together with serverName if clusterName is null.
     * @param serverName used together with nodeName if clusterName is null.
     * @param eventGroupPostfix the postfix appended to the name
     * @throws IllegalArgumentException if eventGroupPostfix is <code>null</code>. 
     * @return The name of the Observer object
     */
	private static String createObserverName(String objectName, String clusterName, String nodeName, String serverName, String eventGroupPostfix) {
		// A null postfix is rejected, because appending it would put the text "null" into the
		// name.
		if (eventGroupPostfix == null)
			throw new IllegalArgumentException("eventGroupPostfix");

		// Example: base "BPCTransformerQueue", cluster "C1", postfix "_2" gives
		// "BPCTransformerQueue_C1_2"; node "N1", server "S1" and an empty postfix give
		// "BPCTransformerQueue_N1_S1".
		final StringBuffer name = new StringBuffer(objectName);
		if (clusterName != null) {
			name.append("_");
			name.append(clusterName);
		}
		else {
			name.append("_");
			name.append(nodeName);		
			name.append("_");
			name.append(serverName);
		}
		name.append(eventGroupPostfix);
		return name.toString();		
	}
	
	private void readExistingConfiguration(BPCConfigHelper helper, Session session,
			ObjectName scope, String clusterName, String nodeName, String serverName) throws BPCConfigException {
		AttributeList params = new AttributeList();
		if (clusterName != null) {
			//cluster scenario
			ConfigServiceHelper.setAttributeValue(params, "clusterName", clusterName);
		}
		else {
			ConfigServiceHelper.setAttributeValue(params, "nodeName", nodeName);
			ConfigServiceHelper.setAttributeValue(params, "serverName", serverName);
		}
		AttributeList ceiProperties = null;
		try {
			ceiProperties = (AttributeList)BPCCommandUtils.executeCommand(helper, session,
				"showWBIEventServiceConfig", null, params);
			_ceiBusName = (String) ConfigServiceHelper.getAttributeValue(ceiProperties, "busName");
		} catch (Exception xcpt) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "CEI busName found");
				TraceLog.trace(TraceLogger.LEVEL_FINE, xcpt);
			}
			// Any failure while reading the event service configuration is reported as CEI not
			// being configured for this scope.
			throw new CeiNotConfiguredException(new Object [] {"busName", scope}, xcpt);
		}
		
		//Verify that the bus exists
		boolean found = false;
        final ObjectName[] buses = (ObjectName[]) BPCCommandUtils.executeCommand(
                helper, session, "listSIBuses", null, null);

		for (int i = 0; ((buses != null) && (i < buses.length)); i++) {
			final String busName = (String) BPCConfigServiceUtils.getAttribute(helper, session, buses[i], 
					  "name");
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Found SI bus: " + busName);
			}
			if (busName.equals(_ceiBusName)) {
				found = true;
				break;
			}
		}
		// The configured CEI bus also has to exist among the SI buses, or the queue destinations
		// on it cannot be removed.
		if (!found) {
			throw new CeiNotConfiguredException (new Object [] {_ceiBusName, scope});
		}
		
		final List<AppDeploymentTask> applicationInfo = BPCAppManagementUtils.getApplicationInfo(helper, session, _appName);

		Iterator<AppDeploymentTask> iter = applicationInfo.iterator();
		while (iter.hasNext()) {
			AppDeploymentTask task = iter.next();
			if (task.getName().equals("MapResRefToEJB")) {
				// Columns default to index 0 when a header is missing, so data is then read from
				// the first column.
				int ejbColumn = 0;
				int referenceBindingColumn = 0;
				int jndiNameColumn = 0;
				String[] columnNames = task.getColumnNames();
				for(int i = 0; i < columnNames.length; i++) {
					if ("JNDI".equals(columnNames[i])) {
						jndiNameColumn = i;
					}
					else if ("EJB".equals(columnNames[i])) {
						ejbColumn = i;
					}
					else if ("referenceBinding".endsWith(columnNames[i])) {
						referenceBindingColumn = i;
					}
				}
				String[][] taskData = task.getTaskData();
				for (int i = 0; i < taskData.length; i++) {
					if (taskData[i][ejbColumn].equals("EventConsumer")
					   && taskData[i][referenceBindingColumn].equals("jdbc/OBSERVERDB")) {
						_dsJNDIName = taskData[i][jndiNameColumn];
						break;
					}
				}
			}
			else if (task.getName().equals("BindJndiForEJBMessageBinding")) {
				int bindingejbColumn = 0;
				int jndiDestColumn = 0;
				String[] columnNames = task.getColumnNames();
				for(int i = 0; i < columnNames.length; i++) {
					if ("EJB".equals(columnNames[i])) {
						bindingejbColumn = i;
					}
					else if ("jndi.dest".equals(columnNames[i])) {
						jndiDestColumn = i;
					}
				}
				String[][] taskData = task.getTaskData();
				for (int i = 0; i < taskData.length; i++) {
					if (taskData[i][bindingejbColumn].equals("EventConsumer")) {
						_queueJNDIName = taskData[i][jndiDestColumn];
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.LEVEL_FINE, 
									"Found distribution queue " + _queueJNDIName + ".");
						}
						
						// the postfix is whatever follows the default consumer queue JNDI name
						_eventGroupPostfix = _queueJNDIName.substring("jms/BPCCEIConsumerQueue".length());
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.LEVEL_FINE, 
									"Event group suffix is '" + _eventGroupPostfix + "'.");
						}
						break;
					}
				}
			}
		}
	}
}
