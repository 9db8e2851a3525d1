/*
 * Moves each event collector application installed at a source cluster or server to a target
 * cluster or server. performCommandStepLogic first reads the from and to task parameters into
 * fields, then validates them, then resolves them into configuration ObjectNames. Every later step
 * reads those fields, so that order is required. For each collector found at the source,
 * moveEventCollector checks that the target is free and that the data source can be reached. It
 * then moves the JMS resources and the event group profile, and installs a newly configured copy
 * of the collector EAR at the target using the old settings. The old application is uninstalled
 * only after that install.
 */
package com.ibm.bpe.config.commands.eventcollector;

import com.ibm.bpe.config.commands.AbstractBPCCommandStep;
import com.ibm.bpe.config.exception.ApplicationAlreadyExistsOnTargetException;
import com.ibm.bpe.config.exception.BPCConfigException;
import com.ibm.bpe.config.exception.InvalidParameterException;
import com.ibm.bpe.config.exception.MemberOfClusterException;
import com.ibm.bpe.config.exception.NoReportDataSourceException;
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
import com.ibm.websphere.management.cmdframework.provider.AbstractTaskCommand;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.ws.management.application.dfltbndngs.Preferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.management.AttributeList;
import javax.management.ObjectName;

/**
 * A command step whose scope fields are filled by initScopeParameters and initScopes during
 * performCommandStepLogic, and are only meaningful after those two calls have run.
 */
public class MoveBPCEventCollectorCommand extends AbstractBPCCommandStep {
	public static final String COPYRIGHT = "\n\n" + //
			"(C) Copyright Sample Vendor 2009, 2010.\n\n";

	/**
	 * Source location as named by the task parameters; each field stays null when its parameter
	 * was not set.
	 */
	private String fromServerName;
	private String fromNodeName;
	private String fromClusterName;
	/**
	 * Target location as named by the task parameters, null when unset; createAppName combines
	 * these three to build the new application name.
	 */
	private String toServerName;
	private String toNodeName;
	private String toClusterName;

	/**
	 * fromScope holds the source cluster, or the source server when fromServerName is set, because
	 * the server lookup runs later and overwrites it. cellScope is the parent of the source
	 * cluster or node. fromScopeName is used only in error data.
	 */
	private ObjectName fromScope;
	private String fromScopeName;
	private ObjectName cellScope;
	private ObjectName fromNodeScope;
	/**
	 * toScope is the target cluster or server, resolved the same way as fromScope. toNodeScope is
	 * looked up only to prove that the target node exists. toScopeName is the cluster name or
	 * "node/server".
	 */
	private ObjectName toScope;
	private String toScopeName;
	private ObjectName toNodeScope;
	
	/**
	 * @param command
	 * @param metadata
	 */
	public MoveBPCEventCollectorCommand(AbstractTaskCommand command, CommandMetadata metadata) {
		super(command, metadata);
	}

	/**
	 * @param command
	 * @param initialData
	 * @throws CommandNotFoundException
	 */
	public MoveBPCEventCollectorCommand(AbstractTaskCommand command, CommandData initialData)
			throws CommandNotFoundException {
		super(command, initialData);
	}


	@Override
	protected Object performCommandStepLogic(BPCConfigHelper helper, Session session) throws Exception {
		// get parameter
		initScopeParameters(helper, session);
		// Validation runs before any scope lookup, and initScopes must finish before the listing
		// because fromScope is passed as the scope for listInstalledBPCEventCollectors.
		validateScopeParameters(helper, session);
		initScopes(helper, session);

		// get the event collectors installed on the source scope
		List<String> collectorList = (List<String>)BPCCommandUtils.executeCommand(helper, session, "listInstalledBPCEventCollectors", fromScope, null);
		// Each collector is moved completely, including the uninstall of the old application,
		// before the next one starts. An exception stops the loop and leaves collectors already
		// handled at the target. An empty list changes nothing.
		for (String appName : collectorList) {
			// move bpc event collector
			moveEventCollector(helper, session, appName);
		}

		// The step produces no result value.
		return null;
	}
	
	/**
	 * Move the BPCEventCollector 
	 * 
	 * @param helper BPCConfigHelper
	 * @param session Session
	 * @param appName String
	 * 
	 * @throws BPCConfigException
	 * @throws AppDeploymentException
	 */
	private void moveEventCollector(BPCConfigHelper helper, Session session, String appName) throws BPCConfigException, AppDeploymentException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { helper, session, appName });
		}

		// check whether collector application already exists
		String collectorAppName = BPCAppManagementUtils.createAppName("BPCECollector", 
				toClusterName, toNodeName, toServerName, null);
		// The name checked here is built from the same arguments that installConsumerApplication
		// uses to name the new application, so a match would clash with the install. The check
		// throws before any resource is moved.
		if (BPCAppManagementUtils.isApplicationInstalledOnTarget(helper, session, toNodeName, toServerName, 
				toClusterName, collectorAppName)) {
			throw new ApplicationAlreadyExistsOnTargetException(new Object[] {appName, fromScopeName, toScopeName, collectorAppName});
		}
		
		// read existing configuration
		AttributeList attrs = new AttributeList(1);
		// showBPCEventCollector returns the old settings as a map. This class later reads the keys
		// dataSource, eventGroupName, observerSchemaName, observerCreateTables,
		// bpcEventTransformerEventCount, bpcEventTransformerMaxWaitTime and
		// bpcEventTransformerToleranceTime from it.
		ConfigServiceHelper.setAttributeValue(attrs, "appName", appName);
		Map oldConfigData = (Map)BPCCommandUtils.executeCommand(helper, session, "showBPCEventCollector", null, attrs);
		String dataSourceName = (String)oldConfigData.get("dataSource");
		
		// check availability of data source on old and new node
		ObjectName oldDS = BPCJDBCConfigUtils.getDataSource(helper, session, dataSourceName, cellScope);
		ObjectName newDS = BPCJDBCConfigUtils.getDataSource(helper, session, dataSourceName, toScope);
		// The data source may be defined at cell scope or at the target scope, and either one is
		// enough. Only when both lookups return null does the move stop, and it still stops before
		// any change is made.
		if (oldDS == null && newDS == null) {
			throw new NoReportDataSourceException(new Object[] { dataSourceName, appName, toScope });
		}
		
		// move jms artifacts
		BPCJMSConfigUtils.moveJMSConnectionFactory(helper, session, fromScope, toScope, "jms/BPCCEIConsumerQueueConnectionFactory");
		// These five JMS resources are the queue, connection factory and activation specs that the
		// binding tables edited in installConsumerApplication point the new application at. They
		// must therefore exist at the target before that install.
		BPCJMSConfigUtils.moveJMSQueue(helper, session, fromScope, toScope, "BPCCEIConsumerQueue");
		BPCJMSConfigUtils.moveJMSQueue(helper, session, fromScope, toScope, "BPCTransformerQueue");
		BPCJMSConfigUtils.moveJMSActivationSpec(helper, session, fromScope, toScope, "BPCCEIConsumerActivationSpec");
		BPCJMSConfigUtils.moveJMSActivationSpec(helper, session, fromScope, toScope, "BPCTransformerActivationSpec");
		
		// move wccm objects
		moveCEIRessources(helper, session, oldConfigData);

		// now re-install the collector application
		String ceiAlias = BPCEventCollectorUtils.getCEIAuthenticationAlias(helper, session, 
				toClusterName, toNodeName, toServerName);
		// The new application is installed before the old one is uninstalled, so a failing install
		// leaves the old collector in place. The CEI authentication alias is looked up for the
		// target location and used for both listener bindings.
		installConsumerApplication(helper, session, ceiAlias, oldConfigData);

		// uninstall the old application
		BPCAppManagementUtils.uninstallApplication(helper, session, appName);
	}

	/**
	 * Move all CEI ressources
	 * 
	 * @param helper
	 * @param session
	 * @param oldConfigData
	 * @throws BPCConfigException
	 */
	private void moveCEIRessources(BPCConfigHelper helper, Session session, 
			Map oldConfigData) throws BPCConfigException {
		// get EventGroupProfile
		String eventGroupName = (String)oldConfigData.get("eventGroupName");
		// The source EventGroupProfile is found under fromScope by the eventGroupName stored in
		// the old collector settings.
		AttributeList attrs = new AttributeList();
		ConfigServiceHelper.setAttributeValue(attrs, "eventGroupName", eventGroupName);
		ObjectName egProfile = BPCConfigServiceUtils.getObject(helper, session, "EventGroupProfile", 
				attrs, this.fromScope, false);
		
		// get JNDI name
		Object pmiName = BPCConfigServiceUtils.getAttribute(helper, session, 
				BPCConfigServiceUtils.getParent(helper, session, egProfile), "jndiName");
		
		// get the EventInfrastructureProvider on the new destination
		ObjectName eip = BPCConfigServiceUtils.getObject(helper, session, "EventInfrastructureProvider", 
				"EventInfrastructureProvider", this.toScope);

		// now get the EventGroupProfileList -> create if it is not available
		attrs = new AttributeList(1);
		// The target list is matched by the jndiName of the source profile's parent, so the
		// profile lands in a list with the same JNDI name under the target's
		// EventInfrastructureProvider.
		ConfigServiceHelper.setAttributeValue(attrs, "jndiName", pmiName);
		ObjectName egProfileList = BPCConfigServiceUtils.getObject(helper, session, 
				"EventGroupProfileList", attrs, eip, true);

		// When a list is available, a new element built from the source profile's attributes is
		// appended to its eventGroupProfiles. This method does not delete the source profile.
		if (egProfileList != null) {
			ArrayList egProfiles = (ArrayList)BPCConfigServiceUtils.getAttribute(helper, session, 
					egProfileList, "eventGroupProfiles");
			
			BPCConfigServiceUtils.addElement(helper, session, egProfileList, "eventGroupProfiles", 
					BPCConfigServiceUtils.getAttributes(helper, session, egProfile, null, true));
		}
	}

	/**
	 * Builds and installs the collector at toScope. It copies the packaged collector EAR to a temp
	 * file and writes the old settings into EJB environment entries. It then edits two binding
	 * tables of a deployment controller and installs the saved result. It returns the new
	 * application name, which is the same name checked earlier in moveEventCollector.
	 */
	private String installConsumerApplication(BPCConfigHelper helper, Session session, 
			String ceiAlias, 
			Map oldConfigData) throws BPCConfigException, AppDeploymentException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		
		// the name for the application 
		String appName = BPCAppManagementUtils.createAppName("BPCECollector", 
				toClusterName, toNodeName, toServerName, null);

		// create temporary copy of collector.ear for modification
		String collectorEAR = BPCTopologyUtils.getWBIHome() + 
			"/ProcessChoreographer/internal/bpceventcollector.ear";
		// The packaged EAR is left unchanged; all edits go to a temp copy named after the new
		// application, and that temp path is also what gets installed.
		String tempEARPath = BPCAppManagementUtils.createTempEarFile(helper, session, collectorEAR, appName);
		EARFile tempEAR = BPCAppManagementUtils.openEarFile(tempEARPath);

		// collector jar name
		String collectorJarName = "collector.jar";
		
		// set the environment variables
		BPCAppManagementUtils.setEnvEntryForEJB(helper, session, tempEAR, 
				collectorJarName, "EventConsumer", "observerSchemaName", 
				"Database schema for the BPC Observer database.", 
				(String)oldConfigData.get("observerSchemaName"));
		// observerSchemaName and observerCreateTables are each written to all three beans:
		// EventConsumer, EventTransformer and EventCollectorStartUpBean. Each of the three
		// transformer tuning values goes only to the one bean named in its call. Values are copied
		// as strings straight from the old settings map.
		BPCAppManagementUtils.setEnvEntryForEJB(helper, session, tempEAR, collectorJarName, 
				"EventTransformer", "observerSchemaName", 
				"Database schema for the BPC Observer database.", 
				(String)oldConfigData.get("observerSchemaName"));
		BPCAppManagementUtils.setEnvEntryForEJB(helper, session, tempEAR, collectorJarName, 
				"EventCollectorStartUpBean", "observerSchemaName", 
				"Database schema for the BPC Observer database.", 
				(String)oldConfigData.get("observerSchemaName"));
		BPCAppManagementUtils.setEnvEntryForEJB(helper, session, tempEAR, collectorJarName, 
				"EventConsumer", "observerCreateTables", 
				"Create the BPC Observer tables on first touch", 
				(String)oldConfigData.get("observerCreateTables"));
		BPCAppManagementUtils.setEnvEntryForEJB(helper, session, tempEAR, collectorJarName, 
				"EventTransformer", "observerCreateTables", 
				"Create the BPC Observer tables on first touch", 
				(String)oldConfigData.get("observerCreateTables"));
		BPCAppManagementUtils.setEnvEntryForEJB(helper, session, tempEAR, collectorJarName, 
				"EventCollectorStartUpBean", "observerCreateTables", 
				"Create the BPC Observer tables on first touch", 
				(String)oldConfigData.get("observerCreateTables"));
		BPCAppManagementUtils.setEnvEntryForEJB(helper, session, tempEAR, collectorJarName, 
				"EventConsumer", "BPCEventTransformerEventCount", 
				"BPCEventTransformerEventCount", 
				(String)oldConfigData.get("bpcEventTransformerEventCount"));
		BPCAppManagementUtils.setEnvEntryForEJB(helper, session, tempEAR, collectorJarName, 
				"EventConsumer", "BPCEventTransformerMaxWaitTime", 
				"BPCEventTransformerMaxWaitTime", 
				(String)oldConfigData.get("bpcEventTransformerMaxWaitTime"));
		BPCAppManagementUtils.setEnvEntryForEJB(helper, session, tempEAR, collectorJarName, 
				"EventTransformer", "BPCEventTransformerToleranceTime", 
				"BPCEventTransformerToleranceTime", 
				(String)oldConfigData.get("bpcEventTransformerToleranceTime"));
		
		// save the earfile
		BPCAppManagementUtils.saveEarFile(tempEAR);

		// get an application deployment controller 
		Hashtable<String, Object> myOptions = new Hashtable<String, Object>();
		// Default bindings are requested with the EJB JNDI prefix ejb/bpe. The two table edits
		// that follow then set the resource reference and message listener bindings explicitly.
		Preferences p = new Preferences();
		p.setEjbJndiPrefix("ejb/bpe");
		myOptions.put("usedefaultbindings", p);
		AppDeploymentController ac = 
			BPCAppManagementUtils.getAppDeploymentController(helper, session, tempEARPath, myOptions);
		
		// bind resource references and message endpoints
		mapResRefToEJB(ac, oldConfigData);
		
		// Listener bindings are set after the resource references; both edits must happen before
		// saveAndClose for them to be part of the saved results.
		bindJNDIForEJBMessageBinding(ceiAlias, ac, oldConfigData);

		// now save, close and install the application to the new destination
		ac.saveAndClose();
		// The saved results from saveAndClose carry the edited binding tables into the install at
		// toScope, so getAppDeploymentSavedResults is only read after the controller is closed.
		BPCAppManagementUtils.installApplication(helper, session, tempEARPath, appName, 
				ac.getAppDeploymentSavedResults(), this.toScope, "*", true);

		if (TraceLog.isTracing) {
			TraceLog.exit( appName);
		}

		return appName;
	}

	/**
	 * @param ceiAlias
	 * @param ac
	 * @param oldConfigData 
	 * @throws AppDeploymentException
	 */
	private void bindJNDIForEJBMessageBinding(String ceiAlias, AppDeploymentController ac, 
			Map oldConfigData) throws AppDeploymentException {
		// Column positions are found by header name instead of being fixed. A header that is not
		// present leaves its index at 0, the first column.
		AppDeploymentTask t = ac.getTaskByName("BindJndiForEJBMessageBinding");

		int ejbColumnIndex = 0;
		int jndiColumnIndex = 0;
		int jndiDestColumnIndex = 0;
		int actSpecColumnIndex = 0;

		String[] bjColumnNames = t.getColumnNames();

		for (int i = 0; i < bjColumnNames.length; i++) {
			if ("EJB".equals(bjColumnNames[i])) {
				ejbColumnIndex = i;
			} else if ("JNDI".equals(bjColumnNames[i])) {
				jndiColumnIndex = i;
			} else if ("jndi.dest".equals(bjColumnNames[i])) {
				jndiDestColumnIndex = i;
			} else if ("actspec.auth".equals(bjColumnNames[i])) {
				actSpecColumnIndex = i;
			}
		}

		// Rows for EventConsumer and EventTransformer each get their own activation spec and
		// destination, and both use the same CEI alias for activation spec authentication. Rows
		// for any other bean are left unchanged.
		String[][] data = t.getTaskData();
		for (int i = 0; i < data.length; i++) {
			String ejb = data[i][ejbColumnIndex];
			if (ejb.equals("EventConsumer")) {
				data[i][jndiColumnIndex] = "eis/BPCCEIConsumerActivationSpec";
				data[i][jndiDestColumnIndex] = "jms/BPCCEIConsumerQueue";
				data[i][actSpecColumnIndex] = ceiAlias;
			} else if (ejb.equals("EventTransformer")) {
				data[i][jndiColumnIndex] = "eis/BPCTransformerActivationSpec";
				data[i][jndiDestColumnIndex] = "jms/BPCTransformerQueue";
				data[i][actSpecColumnIndex] = ceiAlias;
			}
		}

		// The edited table is handed back to the task so that the controller keeps the new values.
		t.setTaskData(data);
	}

	/**
	 * @param ac
	 * @param oldConfigData 
	 * @throws AppDeploymentException 
	 */
	private void mapResRefToEJB(AppDeploymentController ac, Map oldConfigData) throws AppDeploymentException {
		// Column positions are found by header name, the same way as in
		// bindJNDIForEJBMessageBinding.
		AppDeploymentTask t = ac.getTaskByName("MapResRefToEJB");

		int jndiColumnIndex = 0;
		int ejbColumnIndex = 0;
		int referenceBindingColumnIndex = 0;

		String[] resColumnNames = t.getColumnNames();

		for (int i = 0; i < resColumnNames.length; i++) {
			if ("JNDI".equals(resColumnNames[i])) {
				jndiColumnIndex = i;
			} else if ("EJB".equals(resColumnNames[i])) {
				ejbColumnIndex = i;
			} else if ("referenceBinding".endsWith(resColumnNames[i])) {
				referenceBindingColumnIndex = i;
			}
		}

		// The current reference binding of each row selects its new JNDI name.
		// jms/BPCTransformerQueue keeps the same name, and jms/BPCTransformerQueueCF points to the
		// moved jms/BPCCEIConsumerQueueConnectionFactory. jdbc/OBSERVERDB points to the old data
		// source; for example, with dataSource "jdbc/obs" the row gets JNDI "jdbc/obs".
		// EventTransformer only remaps the data source.
		String[][] data = t.getTaskData();
		for (int i = 0; i < data.length; i++) {
			String ejb = data[i][ejbColumnIndex];
			if (ejb.equals("EventConsumer")) {
				if (data[i][referenceBindingColumnIndex].equals("jms/BPCTransformerQueue")) {
					data[i][jndiColumnIndex] = "jms/BPCTransformerQueue";
				} else if (data[i][referenceBindingColumnIndex].equals("jms/BPCTransformerQueueCF")) {
					data[i][jndiColumnIndex] = "jms/BPCCEIConsumerQueueConnectionFactory";
				} else if (data[i][referenceBindingColumnIndex].equals("jdbc/OBSERVERDB")) {
					data[i][jndiColumnIndex] = (String)oldConfigData.get("dataSource");
				}
			} else if (ejb.equals("EventTransformer")) {
				if (data[i][referenceBindingColumnIndex].equals("jdbc/OBSERVERDB")) {
					data[i][jndiColumnIndex] = (String)oldConfigData.get("dataSource");
				}
			} else if (ejb.equals("EventCollectorStartUpBean")) {
				if (data[i][referenceBindingColumnIndex].equals("jms/BPCTransformerQueue")) {
					data[i][jndiColumnIndex] = "jms/BPCTransformerQueue";
				} else if (data[i][referenceBindingColumnIndex].equals("jms/BPCTransformerQueueCF")) {
					data[i][jndiColumnIndex] = "jms/BPCCEIConsumerQueueConnectionFactory";
				} else if (data[i][referenceBindingColumnIndex].equals("jdbc/OBSERVERDB")) {
					data[i][jndiColumnIndex] = (String)oldConfigData.get("dataSource");
				}
			}
		}

		// The edited table is written back into the MapResRefToEJB task.
		t.setTaskData(data);
	}

	
	/**
	 * @param helper
	 * @param session
	 * @throws InvalidParameterNameException
	 * @throws InvalidParameterException
	 */
	private void initScopeParameters(BPCConfigHelper helper, Session session) throws InvalidParameterNameException, 
			InvalidParameterException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// get parameter for the source
		Collection setParams = taskCmd.listSetParams();

		if (setParams.contains("fromServerName")) {
			fromServerName = (String) taskCmd.getParameter("fromServerName");
		}
		if (setParams.contains("fromNodeName")) {
			fromNodeName = (String) taskCmd.getParameter("fromNodeName");
		}
		if (setParams.contains("fromClusterName")) {
			fromClusterName = (String) taskCmd.getParameter("fromClusterName");
		}

		// get parameter for the new destination
		if (setParams.contains("toServerName")) {
			toServerName = (String) taskCmd.getParameter("toServerName");
		}
		if (setParams.contains("toNodeName")) {
			toNodeName = (String) taskCmd.getParameter("toNodeName");
		}
		if (setParams.contains("toClusterName")) {
			toClusterName = (String) taskCmd.getParameter("toClusterName");
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}


	/**
	 * Mapping from the cluster / server-scope attributes to scope objects
	 * 
	 * @param helper BPCConfigHelper
	 * @param session Session
	 * @throws BPCConfigException
	 */
	protected void initScopes(BPCConfigHelper helper, Session session) throws BPCConfigException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// first the objects of the starting point
		if (fromClusterName != null) {
			// For a cluster source, the scope is the cluster and the cell is taken as the
			// cluster's parent. An unknown cluster name throws InvalidParameterException.
			fromScope = BPCTopologyUtils.getCluster(helper, session, fromClusterName);
			if (fromScope == null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid value passed for "
							+ "clusterName" + ": " + fromClusterName);
				}

				throw new InvalidParameterException(new Object[] { fromClusterName });
			}
			fromScopeName = fromClusterName;

			// get cell
			cellScope = BPCConfigServiceUtils.getParent(helper, session, fromScope);
		}

		// A node name is checked on its own, and cellScope is taken again as the node's parent.
		// When both a node and a cluster are given, this replaces the cell found through the
		// cluster.
		if (fromNodeName != null) {
			// get nodeScope 
			fromNodeScope = BPCTopologyUtils.getNode(helper, session, fromNodeName);
			if (fromNodeScope == null) {
				if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid value passed for "
									+ "nodeName" + ": " + fromNodeName);
						}

				throw new InvalidParameterException(new Object[] { fromNodeName });
			}

			// get cell
			cellScope = BPCConfigServiceUtils.getParent(helper, session, fromNodeScope);
		}

		if (fromServerName != null) {
			// The server lookup needs the node name and overwrites any cluster scope set above.
			// For example, node "n1" with server "s1" gives fromScopeName "n1/s1".
			fromScope = BPCTopologyUtils.getServer(helper, session, fromNodeName, fromServerName);
			if (fromScope == null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid value passed for "
							+ "serverName" + ": " + fromServerName);
				}

				throw new InvalidParameterException(new Object[] { fromServerName });
			}

			// check if the server is a member of a cluster (not allowed)
			String clusterName = BPCTopologyUtils.isClusterMember(helper, session, fromNodeName, fromServerName);
			if (clusterName != null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "The server specified " + fromServerName
							+ " is member of cluster " + clusterName);
				}

				throw new MemberOfClusterException(new Object[] { fromServerName, fromNodeName, clusterName });
			}

			fromScopeName = fromNodeName + "/" + fromServerName;
		}

		// now the target objects
		if (toClusterName != null) {
			toScope = BPCTopologyUtils.getCluster(helper, session, toClusterName);
			if (toScope == null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid value passed for "
							+ "clusterName" + ": " + toClusterName);
				}

				throw new InvalidParameterException(new Object[] { toClusterName });
			}
			toScopeName = toClusterName;
		}

		// Unlike the source node, the target node is only checked for existence; no cell is
		// derived from it.
		if (toNodeName != null) {
			// get nodeScope to check if the nodeName is valid
			toNodeScope = BPCTopologyUtils.getNode(helper, session, toNodeName);
			if (toNodeScope == null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid value passed for "
							+ "nodeName" + ": " + toNodeName);
				}

				throw new InvalidParameterException(new Object[] { toNodeName });
			}
		}

		// The target server must exist and must not belong to a cluster, the same rules that apply
		// to the source server.
		if (toServerName != null) {
			toScope = BPCTopologyUtils.getServer(helper, session, toNodeName, toServerName);
			if (toScope == null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "Invalid value passed for "
							+ "serverName" + ": " + toServerName);
				}

				throw new InvalidParameterException(new Object[] { toServerName });
			}

			// check if the server is a member of a cluster (not allowed)
			String clusterName = BPCTopologyUtils.isClusterMember(helper, session, toNodeName, toServerName);
			if (clusterName != null) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.LEVEL_FINE, "The server specified " + toServerName
							+ " is member of cluster " + clusterName);
				}

				throw new MemberOfClusterException(new Object[] { toServerName, toNodeName, clusterName });
			}

			toScopeName = toNodeName + "/" + toServerName;
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
	/**
	 * Check the scope parameters on possible violations, i.e. the combination of mandatory
	 * parameters
	 * 
	 * @param helper BPCConfigHelper
	 * @param session Session
	 * 
	 * @throws CommandValidationException
	 * @throws BPCConfigException
	 */
	private void validateScopeParameters(BPCConfigHelper helper, Session session) throws CommandValidationException,
			BPCConfigException {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { helper, session });
		}

		// The source set and the target set are each checked on their own, with the same three
		// flags and no fourth scope value.
		boolean checkForCluster = false;
		boolean checkForNode = false;
		boolean checkForServer = false;
		
		// first check the from parameter
		BPCCommandUtils.validateScopeParameters(getConfigurationHelper(), getConfigSession(), fromServerName, fromNodeName, 
				fromClusterName, null, checkForCluster, checkForNode, checkForServer);

		// then the to parameter
		BPCCommandUtils.validateScopeParameters(getConfigurationHelper(), getConfigSession(), toServerName, toNodeName, 
				toClusterName, null, checkForCluster, checkForNode, checkForServer);
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
}
