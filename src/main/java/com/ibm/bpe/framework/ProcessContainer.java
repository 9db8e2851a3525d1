package com.ibm.bpe.framework;

import com.ibm.bpe.admin.BPCService;
import com.ibm.bpe.api.ConfigurationProcessInstanceMigrationMissingRequiredParamterException;
import com.ibm.bpe.api.DatabaseException;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessTemplateNotFoundException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.debug.DebugImpl;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.ffdc.FFDCFormatter;
import com.ibm.bpe.framework.cleanup.CleanupScheduler;
import com.ibm.bpe.framework.migration.InstanceMigrationWork;
import com.ibm.bpe.framework.navigation.NavigationMessageHandler;
import com.ibm.bpe.generator.ProcessBaseClassFactory;
import com.ibm.bpe.management.application.DeployedBPCApplication;
import com.ibm.bpe.management.application.process.ProcessApplicationManager;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.spi.HoldQueueMessageData;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.CleanupConfiguration;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.JavaUtilities;
import com.ibm.bpe.util.LocalEJBCache;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.ProcessCleanupJob;
import com.ibm.bpe.util.TemplateForDeletion;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.ejs.models.base.bindings.commonbnd.ResourceRefBinding;
import com.ibm.ejs.models.base.bindings.ejbbnd.MessageDrivenBeanBinding;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.etools.commonarchive.EJBModuleRef;
import com.ibm.ffdc.config.FfdcConfigurator;
import com.ibm.wbi.utils.configservice.WBIConfigException;
import com.ibm.websphere.asynchbeans.WorkManager;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.MBeanFactory;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.bpc.cleanupservice.CleanupJob;
import com.ibm.websphere.models.config.bpc.cleanupservice.CleanupService;
import com.ibm.websphere.models.config.bpc.cleanupservice.State;
import com.ibm.websphere.models.config.bpc.cleanupservice.Template;
import com.ibm.websphere.models.config.bpelflowmanager.BPELFlowManager;
import com.ibm.websphere.models.config.bpelflowmanager.InterTransactionCache;
import com.ibm.websphere.models.config.bpelflowmanager.PerformanceOptimizations;
import com.ibm.websphere.models.config.bpelflowmanager.WorkManagerNavigation;
import com.ibm.websphere.models.config.properties.Property;
import com.ibm.ws.asynchbeans.AsynchBeansService;
import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;
import com.ibm.ws.management.collaborator.DefaultRuntimeCollaborator;
import com.ibm.ws.rest.services.admin.WBIRestServicesHelper;
import com.ibm.ws.runtime.deploy.DeployedApplication;
import com.ibm.ws.runtime.deploy.DeployedApplicationFilter;
import com.ibm.ws.runtime.deploy.DeployedObject;
import com.ibm.ws.runtime.deploy.DeployedObjectEvent;
import com.ibm.ws.runtime.service.ApplicationMgr;
import com.ibm.ws.runtime.service.Repository;
import com.ibm.ws.sca.wte.WTEAgentConventionImpl;
import com.ibm.ws.sca.wte.WTEAgentDelegate;
import com.ibm.wsspi.runtime.config.ConfigObject;
import com.ibm.wsspi.runtime.config.ConfigScope;
import com.ibm.wsspi.runtime.config.ConfigService;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jst.j2ee.common.ResourceRef;
import org.eclipse.jst.j2ee.ejb.MessageDriven;

/**
 * Business Process Container MBean 
 * 
 * This class implements various management and internal interfaces of BPCs.
 * 
 * The com.ibm.bpe.admin.AdminService class holds the business logic that 
 * implements these APIs on the MBean.
 */

public class ProcessContainer extends BPCService implements DeployedApplicationFilter, WTEAgentDelegate
{

	public final static String COPYRIGHT = "\n\n(C) Copyright Example Systems 2001, 2010.\n\n";
	private Boolean  _isActive = Boolean.FALSE;

	/**
	 * Initialised during activation of the MBean.
	 */
	static private ProcessContainer _instance=null;

	// Name of the cell we're running in, set during activation.
	private String _cellName;

	private ProcessApplicationManager _applicationManager = null;

	private final static String WTE_AGENT_DELEGATE_ID = "com.ibm.bpe.hasActiveProcesses";

	/**
	 * MBean name: 'ProcessContainer'
	 */
	public final static String MBEAN_ID = "ProcessContainer";

	/**
	 * InternalMBean name: 'InternalProcessContainer'
	 */
	public final static String INTERNAL_MBEAN_ID = "InternalProcessContainer";

	/**
	 * Initializes the process container from the BPELFlowManager configuration,
	 * activates its MBeans and fills the Environment.
	 * 
	 * @param config the BPELFlowManager configuration object.
	 * @throws com.ibm.ws.exception.ConfigurationWarning if any.
	 * @throws com.ibm.ws.exception.ConfigurationError if any.
	 * @throws com.ibm.ws.exception.ComponentDisabledException if any.
	 */
	@Override
	public void initialize(Object config) throws ConfigurationWarning, ConfigurationError, ComponentDisabledException
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry( ((config.getClass().getName())+" '"+config+"'") );
		}

		AdminService adminService = AdminServiceFactory.getAdminService();


		// Only the DeploymentManager process type is refused; every other process type goes on to
		// read its configuration and register MBeans.
		if ( adminService.getProcessType().equals("DeploymentManager") )
		{
			if (TraceLog.isTracing)
			{
				TraceLog.exit("Not activating ProcessContainer MBean on Dmgr");
			}
			throw new ComponentDisabledException(); 
		}

		// set the name of the MBean
		super.initialize(config);
		super.setName(JavaUtilities.getClassName(this.getClass().getName()));

		Repository repository = (Repository)WsServiceRegistry.getRequiredService(this, Repository.class);

		ApplicationMgr applicationManager = (ApplicationMgr)WsServiceRegistry.getRequiredService(this, ApplicationMgr.class);

		// Writes the inherited _serverName field from the base class, so other base-class code
		// sees the same server name that this class uses in its messages.
		_serverName = adminService.getProcessName(); // intensionally sets server name in BPCService, not local name.
		_cellName = adminService.getCellName();

		/* The observer MBean is only registered if the BPCECollector 
		 * application is installed.
		 */
		MBeanFactory mbeanFactory = 
			AdminServiceFactory.getMBeanFactory();
		try 
		{
			// The observer MBean is optional, so it is activated only when an application whose
			// name starts with "BPCECollector_" is installed. Any failure here, including a failed
			// lookup, aborts initialization with a ConfigurationError.
			if (getAppName("BPCECollector_") != null)
			{
				mbeanFactory.activateMBean( // activate the MBean
						"InternalBPCObserver",
						new DefaultRuntimeCollaborator(this, "InternalBPCObserver"),
						"InternalBPCObserver", "META-INF/internal/mbean/descriptors/InternalBPCObserver.xml");
			}
			
		} 
		catch (Exception e) 
		{
			FFDCFilter.processException(e, "initialize()", "198", this);
			throw new ConfigurationError(e);
		}

		BPELFlowManager bpelFlowManager = (BPELFlowManager) config;

		EnvironmentInitializer envi = new EnvironmentInitializer(); // prepare values set

		boolean isDatabaseDefined = false;

		try
		{
			// Returns false when no container EAR is found. Any exception from reading the EAR is
			// turned into ComponentDisabledException, so the component is disabled rather than
			// failing the server.
			isDatabaseDefined = populateEnvWithAppParameters(envi, repository);
		}
		// CatchAll is only for error reporting. Nothing is done except throwing ex.
		catch (Exception e)
		{
			FFDCFilter.processException(e, "initialize()", "210", this);
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Can't open BPEContainer Application: "+e.getMessage());
			}
			throw new ComponentDisabledException( e ); 
		}

		// Without the container application there is no data source to work with, so the component
		// disables itself instead of registering MBeans.
		if (!isDatabaseDefined) {

			throw new ComponentDisabledException( "BPEContainer not configured on " 
					+ adminService.getNodeName() + ", server "+_serverName );
		}

		DefaultRuntimeCollaborator a_runtimeCollaborator = 
			new DefaultRuntimeCollaborator(this, MBEAN_ID);
		DefaultRuntimeCollaborator b_runtimeCollaborator = 
			new DefaultRuntimeCollaborator(this, INTERNAL_MBEAN_ID);
		try 
		{
			mbeanFactory.activateMBean( // activate the MBean 
					MBEAN_ID, a_runtimeCollaborator, MBEAN_ID,
					"META-INF/mbean/descriptors/" + MBEAN_ID + ".xml");

			mbeanFactory.activateMBean( // activate the inner MBean 
					INTERNAL_MBEAN_ID, b_runtimeCollaborator, INTERNAL_MBEAN_ID,
					"META-INF/internal/mbean/descriptors/" + INTERNAL_MBEAN_ID + ".xml");

		} 
		catch (AdminException e) 
		{
			FFDCFilter.processException(e, "initialize()", "240", this);
			throw new ConfigurationError(e);
		}

		FfdcConfigurator.register(new FFDCFormatter());

		if ( TraceLog.isTracing )
		{
			TraceLog.trace
			(
					TraceLogger.TYPE_EVENT,
					"Registered FFDC formatter for Business Flow Manager."
			);
		}

		Object asynchService = 
			WsServiceRegistry.getRequiredService(this, AsynchBeansService.class);

		envi.add("AsynchBeansService", asynchService);
		// Generated classes go into <WAS_TEMP_DIR>/workflow/gen, made absolute. For example, a
		// temp dir of /tmp/was gives /tmp/was/workflow/gen.
		File genDir = new File((new File(expandVariable("${WAS_TEMP_DIR}")).getAbsolutePath()), "workflow");
		genDir = new File(genDir, "gen");

		envi.add("DirectoryForGeneratedClasses", genDir.getAbsolutePath());

		//read observers from config model
		envi.add("BFMStateObservers" , getStateObservers(bpelFlowManager.getStateObserver()));

		envi.add("MessageRetryLimit", new Integer(bpelFlowManager.getRetryLimit()));
		envi.add("RetentionQueueJNDIName", bpelFlowManager.getRetentionQueue());
		envi.add("MaxNumberOfMessagesInRetentionQueue", new Integer(bpelFlowManager.getMaxNumberOfMessagesInRetentionQueue()));
		envi.add("HoldQueueJNDIName", bpelFlowManager.getHoldQueue());

		List lProperties = bpelFlowManager.getProperties();

		// Performance, cleanup and REST settings are collected before the custom properties are
		// copied. A custom property with the same key is added later and may therefore override
		// them, depending on how EnvironmentInitializer handles duplicate keys.
		setPerformanceOptimizations(repository, envi, bpelFlowManager);

		// set cleanup service specific configuration values in the environment
		setCleanupServiceConfiguration(bpelFlowManager);

		// set rest service specific configuration values in the environment
		setRESTServiceSettings(repository, envi);

		if (lProperties != null)
		{
			// copy properties from the config model into the Environment
			for (int i = 0; i < lProperties.size(); i++) {
				Property oProperty = (Property)lProperties.get(i);
				String propertyName  = oProperty.getName();
				String propertyValue = oProperty.getValue();

				// Only customTableDefinition is expanded, and only when it starts with "${". The
				// part after the first '}' is kept and joined with the platform separator. For
				// example, "${X}defs" with X expanding to "/opt" gives "/opt" + separator +
				// "defs".
				if (propertyName.equals("customTableDefinition") && propertyValue.startsWith("${")) {
					// The value begins with a '${...}' variable which is expanded;
					// if it can't be expanded the value stays as it is.
					String placeHolder = propertyValue.substring(propertyValue.indexOf('}') + 1);
					String resolvedPropertyValue = expandVariable(propertyValue.substring(0, propertyValue.indexOf('}') + 1));
					// A null or blank expansion leaves the raw "${...}" value in place instead of
					// producing a value that starts with a separator.
					if (resolvedPropertyValue != null && resolvedPropertyValue.trim().length() > 0)
					{
						propertyValue = resolvedPropertyValue + java.io.File.separator + placeHolder;
					}
				}

				// Property names are used as they are. A null name fails at the equals check above
				// with NullPointerException, and a null value for customTableDefinition fails at
				// startsWith.
				envi.add(propertyName, propertyValue);
			}
		}

		// Getting ConfigService
		ConfigService configService = (ConfigService)WsServiceRegistry.getRequiredService(this, ConfigService.class);

		/*
		 * Set properties from Security configuration (security.xml),
		 * cell.xml and server.xml
		 */
		try {
			// get security doc objects from configService 
			ConfigScope configScope = configService.getScope(ConfigScope.CELL); 
			List security = configService.getDocumentObjects(configScope, "security.xml");
			// Expects at least one security.xml document in scope 0 and an activeUserRegistry
			// object in it. A missing document or object throws an unchecked exception here, which
			// the IOException catch below does not handle.
			ConfigObject security_xml = (ConfigObject)security.get(0);

			ConfigObject objActiveUserRgisitry = 
			security_xml.getObject("activeUserRegistry");
			String userRegistryTypeName = objActiveUserRgisitry.getTypeName();

			// The registry type name is mapped to the short codes LDAP, LocalOS, VMM and Custom.
			// Any other type leaves WASUserRegistryImplementation unset.
			if ("LDAPUserRegistry".equals(userRegistryTypeName))
			{
				envi.add("WASUserRegistryImplementation", "LDAP");
			}
			else if ("LocalOSUserRegistry".equals(userRegistryTypeName))
			{
				envi.add("WASUserRegistryImplementation", "LocalOS");
			}
			else if ("WIMUserRegistry".equals(userRegistryTypeName))
			{
				envi.add("WASUserRegistryImplementation", "VMM");
			}
			else if ("CustomUserRegistry".equals(userRegistryTypeName))
			{
				envi.add("WASUserRegistryImplementation", "Custom");

				List userRegistryProps = objActiveUserRgisitry.getObjectList("properties");
				Iterator propertiesIter = userRegistryProps.iterator();

				while(propertiesIter.hasNext())
				{
					ConfigObject property = (ConfigObject) propertiesIter.next();
					String propertyName = property.getString("name", null);

					// Only the WAS_UseDisplayName property of a custom registry is passed on. Its
					// value may be null if the property has no value.
					if ("WAS_UseDisplayName".equals(propertyName))
					{
						String value = property.getString("value", null);
						envi.add("WASCustomRegistryUseDisplayName", value);
					}
				}
			}

			String useDomainQualifiedNames = security_xml.getString("useDomainQualifiedUserNames", null);
			envi.add("WASUseDomainQualifiedNames", useDomainQualifiedNames);

			// development mode only counts for standalone cells
			ConfigObject cell_xml = (ConfigObject)configService.getDocumentObjects(configService.getScope(ConfigScope.CELL), "cell.xml").get(0);
			ConfigObject server_xml = (ConfigObject)configService.getDocumentObjects(configService.getScope(ConfigScope.SERVER), "server.xml").get(0);
			// Development mode is reported only when the cell type is STANDALONE and server.xml in
			// scope 4 has developmentMode true. A clustered or managed cell always reports false
			// here.
			envi.add("serverInDevelopmentMode",
					"STANDALONE".equals(cell_xml.getString("cellType", null))
					&& server_xml.getBoolean("developmentMode", false));
			envi.add("serverName", _serverName);

		} catch (IOException e) {
			FFDCFilter.processException(e, "ProcessContainer.initialize", "331", this);
			throw new ConfigurationError(e);
		}

		//register DeployedObjectHandler
		applicationManager.addDeployedObjectHandler(this);
		applicationManager.addDeployedApplicationFilter(this);

		// Publishes the singleton and the active flag before envi.update() runs. A caller of
		// getInstance() in this window sees an active container whose Environment has not been
		// updated yet.
		_instance = this;
		_isActive = Boolean.TRUE;

		// update the Environment's properties with the ones collected above
		envi.update();

		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Environment.useAsyncNavigation() = " + Environment.useAsyncNavigation());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Environment.getAsynchWorkerPoolSize() = " + Environment.getAsynchWorkerPoolSize());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Environment.getMaxNumberOfAsyncMessages() = " + Environment.getMaxNumberOfAsyncMessages());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Environment.getNavigationWorkManagerName() = " + Environment.getNavigationWorkManagerName());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Environment.getIntervalForMessageCleanup() = " + Environment.getIntervalForMessageCleanup());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Environment.getMaxMessageAge() = " + Environment.getMaxMessageAge());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Environment.getMaxProcessTimeOnThread() = " + Environment.getMaxProcessTimeOnThread());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Environment.getInterTransactionCacheSize() = " + Environment.getInterTransactionCacheSize());
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Environment.isDomainQualifiedUserNamesEnabled() = " + Environment.isDomainQualifiedUserNamesEnabled());
		}

		String sProcessAdministration = Environment.getProperty("ProcessAdministration");
		// Only the value useSystemAdminAuthorizationOnly is confirmed with an info message. The
		// value "notSet" stays silent, and any other value logs a warning but is not rejected.
		if (sProcessAdministration != null)
		{
			Environment.ProcessAdministration processAdminValue = Environment.getProcessAdministration();
			if (processAdminValue == Environment.ProcessAdministration.useSystemAdminAuthorizationOnly)
			{
				MessageLogger.newMessageLogger(this.getClass().getName()).message
				(MessageLogger.TYPE_INFO, "Engine.ProcessAdministrationSet", new Object[] { "ProcessAdministration", sProcessAdministration });
			}
			else if (!sProcessAdministration.equals("notSet"))
			{
				MessageLogger.newMessageLogger(this.getClass().getName()).message
				(MessageLogger.TYPE_WARNING, "Engine.ProcessAdministrationValueInvalid", new Object[] { "ProcessAdministration", sProcessAdministration });
			}
		}

		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}

	// end initialize

	/**
	 * Sets Rest specific Configuration settings on the ProcessContainer's EnvironmentInitializer
	 *
	 * @param pRepository - the Repository object.
	 * @param pEnvi       - the ProcessContainer's EnvironmentInitializer
	 */
	private void setRESTServiceSettings(Repository pRepository,
			EnvironmentInitializer pEnvi) {
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { pRepository, pEnvi });
		}

		String clusterName
		=  pRepository.getClusterName();

		// In a cluster the server and node names are passed as null, so the REST check applies at
		// cluster scope. Outside a cluster the server and node scope is used.
		String serverName
		= (clusterName == null) ? 
				pRepository.getServerName() : null;

				String nodeName
				= (clusterName == null) ? 
						pRepository.getNodeName() : null;

						// Both flags default to enabled. If the HTM check succeeds and the BFM
						// check throws, neither flag is added, because both adds come after both
						// checks.
						boolean isHTMRESTServiceEnabled = true;
						boolean isBFMRESTServiceEnabled = true;
						try {
							isHTMRESTServiceEnabled  
							= WBIRestServicesHelper.isRESTServiceEnabled (clusterName, nodeName, serverName, null, null, "{com.ibm.bpm}HTM", null);

							isBFMRESTServiceEnabled
							= WBIRestServicesHelper.isRESTServiceEnabled (clusterName, nodeName, serverName, null, null, "{com.ibm.bpm}BFM", null);

							pEnvi.add("restHtmDisabled", String.valueOf(!isHTMRESTServiceEnabled));
							pEnvi.add("restBfmDisabled", String.valueOf(!isBFMRESTServiceEnabled));
						} catch (WBIConfigException wbiEx) {
							//log and report an exception but do not prevent BPC from starting
							if (TraceLog.isTracing) {
								TraceLog.trace(TraceLogger.LEVEL_FINE,
								"Exception in method setRESTServiceSettings");
								TraceLog.trace(TraceLogger.LEVEL_FINE, wbiEx);
							}

							// A configuration failure is logged only. The container still starts,
							// and the REST settings are left unset.
							FFDCFilter.processException(wbiEx,
									"ProcessContainer.setRESTServiceSettings", "392", this);
						}

						if (TraceLog.isTracing) {
							TraceLog.exit();
						}
	}

	/**
	 * Sets performance optimizations specific Configuration settings on the EnvironmentInitializer
	 *
	 * @param repository    - the Repository object
	 * @param env           - the Environment Initializer
	 * @param bpelFlowMgr   - the BPELFlowManager object
	 */
	private void setPerformanceOptimizations(Repository repository, EnvironmentInitializer env, BPELFlowManager bpelFlowMgr) {

		PerformanceOptimizations perfOpts;
		WorkManagerNavigation workManagerNav;
		InterTransactionCache interTannCache;
		int asyncBeansWorkerPoolSize = 0;
		int messagePoolSize = 0;
		String sMessagePoolSize = null;
		String workManagerJNDIName = null;
		String recoveryIntervalForStalledMessages = null;
		boolean allow = false;
		int maxAgeForStalledMessages = -1;
		String navigationMode = null;
		int maxProcessTimeOnThread = -1;
		String sInterTransactionCacheSize = null;

		perfOpts = bpelFlowMgr.getPerformanceOptimizations();
		workManagerNav = perfOpts.getWorkManagerNavigation();
		interTannCache = perfOpts.getInterTransactionCache();

		allow = perfOpts.isAllow();
		navigationMode = perfOpts.getNavigationMode();

		workManagerJNDIName = workManagerNav.getWorkManagerJNDIName();
		sMessagePoolSize = workManagerNav.getMessagePoolSize();
		maxAgeForStalledMessages = workManagerNav.getMaxAgeForStalledMessages();
		recoveryIntervalForStalledMessages
		= workManagerNav.getRecoveryIntervalForStalledMessages();
		maxProcessTimeOnThread = workManagerNav.getMaxProcessTimeOnThread();
		sInterTransactionCacheSize = interTannCache.getSize();

		// Work-manager navigation is used only when it is allowed and the named work manager
		// yields a positive worker pool. Every other case falls back to JMS navigation.
		if (allow) {
			if (workManagerJNDIName == null || "".equals(workManagerJNDIName)) {
				// An empty or null JNDI name falls back to the default navigation work manager.
				// The default is also written to the environment so later readers see the name
				// actually used.
				workManagerJNDIName = "wm/BPENavigationWorkManager";
				env.add("workManagerNavigation.workManagerJNDIName", workManagerJNDIName);    
			}
			asyncBeansWorkerPoolSize = getAsyncBeansWorkerPoolSize(repository, workManagerJNDIName);

			// A work manager that is not found, or one with 2 or fewer threads, gives a pool size
			// of 0 or less and selects JMS navigation.
			if (asyncBeansWorkerPoolSize > 0) {

				if (navigationMode == null) {
					env.add("navigationMode", "workManager");
				} else {
					env.add("navigationMode", navigationMode);
				}

				if (sMessagePoolSize == null || "".equals(sMessagePoolSize)) {
					//default the message pool size to ten times the worker pool size
					env.add("workManagerNavigation.messagePoolSize", (new Integer(asyncBeansWorkerPoolSize * 10)));
				} else {
					try {
						messagePoolSize = (Integer.parseInt(sMessagePoolSize));
					} catch (Exception e) {
						FFDCFilter.processException(e, "setPerformanceOptimizations()", "482", this,
						new Object[] { sMessagePoolSize });

						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught Exception "
									+ e + " when trying to parse value "
									+ sMessagePoolSize + " for property "
									+ "workManagerNavigation.messagePoolSize");
						}
						// An unparsable configured message pool size falls back to 100. This
						// fallback is not tied to the worker pool size.
						messagePoolSize = 100;
					}
					env.add("workManagerNavigation.messagePoolSize", (new Integer(messagePoolSize)));
				}

				env.add("workManagerNavigation.maxAgeForStalledMessages", (new Integer(maxAgeForStalledMessages)));
				if (recoveryIntervalForStalledMessages == null || "".equals(recoveryIntervalForStalledMessages))
					env.add("workManagerNavigation.recoveryIntervalForStalledMessages", "2minutes");
				else
					env.add("workManagerNavigation.recoveryIntervalForStalledMessages", recoveryIntervalForStalledMessages);
				env.add("workManagerNavigation.maxProcessTimeOnThread", (new Integer(maxProcessTimeOnThread)));

				if (sInterTransactionCacheSize == null || "".equals(sInterTransactionCacheSize)) {
					//pass the inter transaction cache size based on the worker pool size
					env.add("interTransactionCache.size", (new Integer(asyncBeansWorkerPoolSize)));
				} else {
					// The fallback is the worker pool size, so an unparsable cache size acts the
					// same as an unset one.
					int interTransactionCacheSize = asyncBeansWorkerPoolSize;
					try
					{
						interTransactionCacheSize = (Integer.parseInt(sInterTransactionCacheSize));
					}
					catch (Exception e)
					{
						FFDCFilter.processException(e, "setPerformanceOptimizations()", "515", this,
						new Object[] { sInterTransactionCacheSize });
						if (TraceLog.isTracing) {
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught Exception "
									+ e + " when trying to parse interTransactionCache.size "
									+ sInterTransactionCacheSize);
						}
					}
					env.add("interTransactionCache.size", (new Integer(interTransactionCacheSize)));
				}

				//pass the asyncWorkerPool size value to Environment
				env.add("asyncWorkerPoolSize", (new Integer(asyncBeansWorkerPoolSize)));

			} else { //asyncBeansWorkerPoolSize <= 0 --> Using normal JMS Queue
				env.add("navigationMode", "JMS");   
			}
		} else {
			//use traditional JMS queue with direct navigation
			env.add("navigationMode", "JMS");   
		}

	}

	/**
	 * Returns the navigation work manager's maxThreads minus 2, or 0 if the manager is not found
	 * or the lookup fails. The result can be negative: maxThreads 1 gives -1, which callers treat
	 * as "use JMS".
	 */
	private int getAsyncBeansWorkerPoolSize(Repository repository, String workManagerJNDIName) {

		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] {repository, workManagerJNDIName});
		}

		ConfigService cfs = (ConfigService)WsServiceRegistry.getRequiredService(this, ConfigService.class);
		String clusterName = cfs.getClusterName();

		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG,  
					"Retrieved Node Name : " + cfs.getNodeName() + ", servername " + cfs.getServerName());
			if (clusterName != null)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG,  
						"Server is member of cluster "+ clusterName);
			}
		}

		boolean workManagerFound = false;
		int iPoolSize = 0;
		try {
			ConfigScope providerScope =
				cfs.getScope((!(clusterName == null))
						? 2 // in cluster env 
								: 4); // in single server env
			List providers 
			= cfs.getDocumentObjects(providerScope, "resources-pme.xml");

			for (int i = 0;
			(providers != null && i < providers.size());
			i++) {
				ConfigObject provider = (ConfigObject) providers.get(i);
				if ("WorkManagerProvider".equals(provider.getTypeName()))
				{
					//Getting the workmanager list, using the ConfigService
					List workManagerList = provider.getObjectList("factories");
					Iterator workManagers = workManagerList.iterator();
					while (workManagers.hasNext())
					{
						ConfigObject workManager = (ConfigObject) workManagers.next();
						if (workManagerJNDIName.equals(workManager.getString("jndiName", null)))
						{
							workManagerFound = true;

							// A work manager without maxThreads is read as 3 threads, which leaves
							// a worker pool of 1.
							int maxThreads = workManager.getInt("maxThreads", 3);
							if (TraceLog.isTracing) {
								TraceLog.trace(TraceLogger.TYPE_DEBUG,
										"Navigation Workmanager Threadpool size is " + maxThreads);
							}
							//reserve two of the work manager's threads and use
							//the remaining ones as worker threads
							iPoolSize = maxThreads - 2;
							// The first provider entry whose JNDI name matches wins. Later
							// duplicates are ignored.
							break;
						}
					}
					if (workManagerFound) {
						break;
					}

				} //if WorkManagerProvider
			} //for	

		} catch (Exception e) {
			// Any failure while reading resources returns the current pool size, normally 0, which
			// makes the caller choose JMS navigation.
			FFDCFilter.processException(e, "ProcessContainer.getAsyncBeansWorkerPoolSize", "588", this);

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG,  
				"Caught Exception when trying to get WorkManagerInfo - set navigationMode to JMS ");
				TraceLog.trace(TraceLogger.TYPE_DEBUG,  e);
			}
		} 

		if (TraceLog.isTracing) {
			TraceLog.exit(new Integer(iPoolSize));
		}

		return (iPoolSize);
	}

	/**
	 * Retrieves Cleanup service specific Configuration settings from the BPELFlowManager's and
	 * sets them on the ProcessContainer's Environment.
	 *
	 * @param pBpelFlowMgr the BPELFlowManager object.
	 */
	private void setCleanupServiceConfiguration(BPELFlowManager pBpelFlowMgr) {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		CleanupService wccmCleanupService 
		= pBpelFlowMgr.getCleanupService();

		CleanupConfiguration cleanupConfiguration
		= new CleanupConfiguration();

		cleanupConfiguration.setIsEnabled(wccmCleanupService.isEnabled());
		cleanupConfiguration.setMaxDuration(wccmCleanupService.getMaxDuration());
		cleanupConfiguration.setFrequency(wccmCleanupService.getFrequency());
		int deleteSlice = wccmCleanupService.getSlicePerTransaction();
		cleanupConfiguration.setSlice(deleteSlice);

		EList wccmCleanupJobs 
		= wccmCleanupService.getCleanupJobs();

		for (int i = 0; i < wccmCleanupJobs.size(); ++i) 
		{
			CleanupJob wccmCleanupJob
			= (CleanupJob) wccmCleanupJobs.get(i);

			ProcessCleanupJob cleanupJob
			= new ProcessCleanupJob();
			cleanupJob.setDisplayName(wccmCleanupJob.getDisplayName());
			// Each job uses the service-wide slice per transaction, not a value of its own.
			cleanupJob.setSlice(deleteSlice); // same as for parent
			cleanupJob.setDeleteOlderThan(wccmCleanupJob.getDeleteOlderThan());
			cleanupJob.setOrderNumber(wccmCleanupJob.getOrderNumber());

			EList wccmProcessInstanceStates
			= wccmCleanupJob.getStatesForDeletion();
			String states = "";
			// The states are joined with commas and no spaces. For example, finished and failed
			// give "finished,failed", and no states give an empty string.
			for (int j = 0; j < wccmProcessInstanceStates.size(); ++j) 
			{
				if (j != 0)
				{
					states += ",";
				}
				State wccmState
				= (State) wccmProcessInstanceStates.get(j);
				String stateName = wccmState.getStateName();
				states += stateName;
			}
			cleanupJob.setStates(states);

			EList wccmTemplatesForDeletion 
			= wccmCleanupJob.getTemplatesForDeletion();

			for (int k = 0; k < wccmTemplatesForDeletion.size(); ++k) 
			{
				Template wccmTemplate
				= (Template) wccmTemplatesForDeletion.get(k);
				// Only the template name is taken from the configuration. The other two arguments
				// are passed as null.
				cleanupJob.addTemplateForDeletion
				(null, wccmTemplate.getTemplateName(), null);
			}

			cleanupConfiguration.addCleanupJob(cleanupJob);
		}

		Environment.setBFMCleanupServiceConfiguration(cleanupConfiguration);

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Starts the container: opens it for business, initializes the debugger,
	 * registers the WTE agent delegate and the ad hoc templates.
	 * 
	 * @throws com.ibm.ws.exception.RuntimeError if any.
	 * @throws com.ibm.ws.exception.RuntimeWarning if any.
	 */
	public void start() throws RuntimeError, RuntimeWarning
	{
		if (TraceLog.isTracing) TraceLog.entry();
		
		// The MDB is told that the server is open for business before the debugger and the WTE
		// delegate are set up.
		ProcessMDB.setWebSphereIsOpenForEbusiness();
		
		//init and activate debugger 
		DebugImpl.initialize(_serverName);
		registerDelegate();
		
		try
		{
			// Failing to register ad hoc templates is logged only. It does not stop the container
			// from starting.
			this.getAdminService().registerAdHocTemplates( _cellName );
		}
		catch(Exception e)
		{
			FFDCFilter.processException(e, "start()", "687", this, new Object[]{_cellName});		
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Caught Exception when trying to register AdHocTemplates with TOM cache");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);				
			}
		}
		
		if (TraceLog.isTracing) TraceLog.exit();
	}

	/**
	 * Stops the BPC component and marks the server as shutting down.
	 */
	@Override
	public void stop()
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		super.stop();

		// Marks navigation as shutting down after the base-class stop has finished.
		NavigationMessageHandler.setServerIsShuttingDown();

		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}

	/**
	 * Starts a deployed application.
	 * 
	 * (Interface method)
	 * 
	 * @param event a {@link com.ibm.ws.runtime.deploy.DeployedObjectEvent} object.
	 * @throws com.ibm.ws.exception.RuntimeError if any.
	 * @throws com.ibm.ws.exception.RuntimeWarning if any.
	 * @return a boolean.
	 */
	@Override
	public boolean start(DeployedObjectEvent event) throws RuntimeError, RuntimeWarning
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}

		DeployedObject deployedObject = event.getDeployedObject();

		String appname = deployedObject.getName();
		// Only EAR deployments are handled. Other modules pass straight through to the false
		// return.
		if (deployedObject.getModuleFile().isEARFile())
		{
			App2BinariesURLMap app2BinariesUrlMap = App2BinariesURLMap.getInstance();
			String appBinariesUrl = ((DeployedApplication)deployedObject).getApplicationDeployment().getBinariesURL();
			app2BinariesUrlMap.put(appname, appBinariesUrl);
			
			try 
			{
				DeployedBPCApplication deployedBpcApp = new DeployedBPCApplication(appname);
				// Class loaders are recorded for applications with a BPC deployment file and also
				// for the system containers BPEContainer_* and TaskContainer_*, even when those
				// have no BPC deployment file.
				if(deployedBpcApp.isBPCDeploymentFileFound()
						|| appname.startsWith("BPEContainer_") || appname.startsWith("TaskContainer_"))
				{
					ClassLoader classLoader = deployedObject.getClassLoader();
					ApplicationClassLoaders.set(deployedObject.getName(), classLoader);
										
					if (TraceLog.isTracing)
					{
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "ProcessContainer: ClassLoader for " + deployedObject.getName() + ": " + classLoader);
					}
				}							

				if (deployedBpcApp.isBPCDeploymentFileFound())
				{
					if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "ProcessContainer: Application " + deployedObject.getName() + " contains scdl components.");

					List pcList =  deployedBpcApp.getProcessComponents();
					for (Iterator it = pcList.iterator(); it.hasNext();) 
					{
						ConfigObject pc = (ConfigObject) it.next();
						ConfigObject stateMgmt = null;
						stateMgmt = pc.getObject("stateManagement");
						// Only process components whose initial state is START are registered with
						// the debugger. A missing validFrom is read as 0 milliseconds.
						if (stateMgmt != null && "START".equals(stateMgmt.getString("initialState", null)))
						{
                            String templateNameCfg = pc.getString("name", null);
                            long validFrom = pc.getLong("validFrom", 0L);

                            UTCDate validFromDate = new UTCDate(validFrom);
							DebugImpl.processIsStarted(templateNameCfg, validFromDate);
							if (TraceLog.isTracing)
							{
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "Registered process with debugger: " + templateNameCfg + " " + validFromDate);
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "flushing MessageType cache of template: " + templateNameCfg + " " + validFromDate);
							}
							this.getAdminService().flushProcessTemplateMessageTypeCache(templateNameCfg, validFromDate);
						}
					}				
				}
			}
			catch (Throwable e)
			{
				FFDCFilter.processException(e, "start()", "746", this, new Object[]{ deployedObject.getName() });										
				if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
				}
						
				MessageLogger.newMessageLogger(this.getClass().getName()).message
				(MessageLogger.TYPE_WARNING, "Configuration.CannotRegisterApplicationForDebug", new Object[] { deployedObject.getName() });
			}				
		}

		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}

		// Returns false in every case.
		return false;
	}

	/**
	 * Stops a deployed application
	 * 
	 * (Interface method)
	 * 
	 * @param event a {@link com.ibm.ws.runtime.deploy.DeployedObjectEvent} object.
	 */
	@Override
	public void stop(DeployedObjectEvent event)
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(event);
		}
		DeployedObject deployedObject = event.getDeployedObject();

		String appname = deployedObject.getName();
		if (deployedObject.getModuleFile().isEARFile())
		{
			App2BinariesURLMap.getInstance().remove(appname);
			
			ProcessBaseClassFactory.getInstance().notifyApplicationStopped(appname);
			
			// Clears both the class loader entry and the local EJB cache only when a loader was
			// recorded in start(DeployedObjectEvent).
			if ( ApplicationClassLoaders.contains(deployedObject.getName()) )
			{
				ApplicationClassLoaders.set(deployedObject.getName(), null);
				LocalEJBCache.clear(deployedObject.getName());
				if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Removed " + deployedObject.getName() + " from bpc classpath and ejb cache");
				}
			}
			
			try 
			{
				// Unregister process definitions with debugger
				DeployedBPCApplication deployedBpcApp = new DeployedBPCApplication(appname);
				if(	deployedBpcApp.isBPCDeploymentFileFound()
					&& deployedBpcApp.hasProcessComponentsConfigured())
				{
					if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "ProcessContainer: Application " + deployedObject.getName() + " contains scdl process components.");
			
					List pcList =  deployedBpcApp.getProcessComponents();
					for (Iterator it = pcList.iterator(); it.hasNext();) 
					{
						ConfigObject pc = (ConfigObject) it.next();
						ConfigObject stateMgmt = null;
						stateMgmt = pc.getObject("stateManagement");
						if (stateMgmt != null && "START".equals(stateMgmt.getString("initialState", null)))
						{
                            String templateNameCfg = pc.getString("name", null);
                            long validFrom = pc.getLong("validFrom", 0L);

                            UTCDate validFromDate = new UTCDate(validFrom);
							DebugImpl.processIsStopped(templateNameCfg, validFromDate);
							if (TraceLog.isTracing)
							{
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "Deregistered process with debugger: " + templateNameCfg + " " + validFromDate);
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "flushing MessageType cache of template: " + templateNameCfg + " " + validFromDate);
							}
							// The message type cache is flushed on stop as well as on start, so a
							// redeploy does not reuse message types from the old binaries.
							this.getAdminService().flushProcessTemplateMessageTypeCache(templateNameCfg, validFromDate);
						}
					}
				} 
				else
				{
					if (TraceLog.isTracing)
					{
						if (!deployedBpcApp.isBPCDeploymentFileFound())
						{
						  	TraceLog.trace(TraceLogger.TYPE_DEBUG, "No deployment-bpc.xml found for: " + appname);
						}
						
						if (!deployedBpcApp.hasProcessComponentsConfigured())
						{
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "No scdl process components found for: " + appname);
						}
					}				
				}				
			}
			catch (Throwable e)
			{
				FFDCFilter.processException(e, "stop()", "805", this, new Object[]{ deployedObject.getName() });														

				if (TraceLog.isTracing)
				{
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
				}
						
				MessageLogger.newMessageLogger(this.getClass().getName()).message
				(MessageLogger.TYPE_WARNING, "Configuration.CannotRegisterApplicationForDebug", new Object[] { deployedObject.getName() });
			}			
		}
	}

	/**
	 * Executes the pending database updates of the application before 
	 * the application is started.
	 * 
	 * (Interface Method)
	 * 
	 * @param application a {@link com.ibm.ws.runtime.deploy.DeployedApplication} object.
	 * @return false if the pending updates failed, true otherwise.
	 */
	public boolean applicationMayStart(DeployedApplication application)
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(application);
		}

		String appName = application.getName();
		String appBinariesUrl = application.getApplicationDeployment().getBinariesURL();
		boolean flag = true;

		try
		{
			// Pending database updates are run only for EAR applications, before the application
			// starts.
			if (application.getModuleFile().isEARFile())
			{
			// start an update that was scheduled for after stopping the "old" version of the application	
				getProcessApplicationManager().executePendingDBUpdates(appName, appBinariesUrl);
			}
		}
		catch (AdminException e)
		{
			FFDCFilter.processException(e,getClass().getName() + ".applicationMayStart",
			"803", this,new Object[] { _cellName, appName, appBinariesUrl, application});
			// A failure to run pending updates vetoes the start of the application.
			flag = false;

			final MessageLogger msgCat =
				MessageLogger.newMessageLogger(this.getClass().getName(), "com.ibm.bpe.catalog.Messages");
            msgCat.message(MessageLogger.TYPE_ERROR,
						   "Configuration.PendingUpdatesError", new Object[]{appName,e});   
		}

		if(TraceLog.isTracing) 
		{
			TraceLog.exit(String.valueOf(flag));
		}
		return flag;

	}

	/**
	 * Determines if it is safe to stop the application. Stopping the application
	 * shall be disabled if there exists at least one process instance 
	 * originated under the template of the given application. 
	 * 
	 * @param pApplication The application to be be stopped.
	 * @return boolean true if this is safe to stop, false otherwise.
	 */
	public boolean applicationMayStop(DeployedApplication pApplication)
	{
		if (TraceLog.isTracing)
		{
			TraceLog.entry(pApplication);
		}

		String applicationName = pApplication.getName();
		if (TraceLog.isTracing)
		{
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Checking if application can be stopped: " + applicationName);
		}

		// In development mode the check for instances and queued messages is skipped, and the
		// application may always stop.
		if (Environment.isServerInDevelopmentMode())
		{
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.LEVEL_FINE, "Server is running in DEVELOPMENT MODE, skipping checks");
				TraceLog.exit("true");
			}  
			return true;       
		}


		boolean mayStop = true;
		DeployedBPCApplication bpcApp = new DeployedBPCApplication(applicationName);
        com.ibm.bpe.admin.AdminService adminService = this.getAdminService();

		// Applications without a BPC deployment file or without process components can always be
		// stopped.
		if (bpcApp.isBPCDeploymentFileFound() && bpcApp.hasProcessComponentsConfigured())             
        {            
            final MessageLogger msgCat =
                MessageLogger.newMessageLogger(this.getClass().getName());
            try 
            {
                List instantiatingTemplates = adminService.getTemplatesWithProcessInstancesB(applicationName, _cellName);
                if (instantiatingTemplates != null && instantiatingTemplates.size() > 0)
                {
                    Object[] params = new Object[] { instantiatingTemplates };
                    msgCat.message(MessageLogger.TYPE_ERROR, "Configuration.ExistingInstancesError", params); 

                    mayStop = false;//exsiting template is not allowed to stop!                           
                }
            }
            // Do not rethrow.
            catch(Throwable t)
            {
            	FFDCFilter.processException(t, "applicationMayStop()", "874", this, new Object[] { applicationName});
            	
                msgCat.message(MessageLogger.TYPE_WARNING, "Configuration.CannotCheckInstancesError", t);
            }		
            // If the application is mapped to multiple cells, it must not stop
            // while there are messages in the internal queue.
            try
            {
                if (adminService.isApplicationMappedToMultipleCells(applicationName))
                {
                    int nrOfMessagesInIntQueue = adminService.getNumberOfMessagesInIntQueue().intValue();
                    if (nrOfMessagesInIntQueue != 0)
                    {
                        msgCat.message(MessageLogger.TYPE_ERROR, "Configuration.unableToStopApplicationError",
                                       new Object[] {applicationName});
                        // Returns false directly, skipping the exit trace. Any non-zero count of
                        // internal queue messages blocks the stop of an application mapped to
                        // several cells.
                        return false;
                    }
                }
            }
            catch (Throwable t)
            {
            	FFDCFilter.processException(t, "applicationMayStop()", "886", this, new Object[] { applicationName });

                msgCat.message(MessageLogger.TYPE_WARNING, "Configuration.CannotCheckInstancesError", t);
            }		
        }  

		if (TraceLog.isTracing)
		{
			TraceLog.exit(String.valueOf(mayStop));
		}
		return mayStop;
		
	} 

	/**
	 * @return The value of the active flag of the BPC MBean.
	 */
	public Boolean isActive()
	{
		return _isActive;
	}

	/**
	 * @return The number of items in the hold queue of the BPC.
	 */
	public Integer getNumberOfMessagesInHoldQueue() throws UnexpectedFailureException
	{
		return this.getAdminService().getNumberOfMessagesInHoldQueue();
	}

	/**
	 * @return The number of items in the retention queue of the BPC.
	 */
	public Integer getNumberOfMessagesInRetentionQueue() throws UnexpectedFailureException
	{
		return this.getAdminService().getNumberOfMessagesInRetentionQueue();
	}

	/**
	 * @return The name of the global observers responsible for processing
	 * of event generation of running instances of the BPC MBean.
	 */
	public String[] getStateObservers()
	{
		// Calls TraceLog.refreshCachedSettings() first so that the tracing state is up to date for
		// this call.
		TraceLog.refreshCachedSettings();
		List stateObservers = Environment.getBFMStateObservers();
		// Returns a snapshot array. Later observer changes do not affect it.
		return (String[])stateObservers.toArray(new String[stateObservers.size()]);
	}

	/**
	 * Replays all the message which are in the hold queue.
	 */
	public void replayHoldQueueMessages() throws UnexpectedFailureException
	{
		this.getAdminService().replayHoldQueueMessages();
	}

	/**
	 * Replays all the messages which are in the retention queue.
	 */
	public void replayRetentionQueueMessages() throws UnexpectedFailureException
	{
		this.getAdminService().replayRetentionQueueMessages();
	}

	/**
	 * Starts a process template. A process template can be started if it 
	 * is in the stopped state. After that new instances of this process template 
	 * are able to be started. Instances that started before the process template 
	 * was started are not affected.
	 * 
	 * @param templateName Name of the process template to start.
	 * @param validFrom Valid from date of the process template to start encoded as milliseconds.
	 */
	public void startProcessTemplate(String templateName, Long validFrom) throws ProcessTemplateNotFoundException, UnexpectedFailureException
	{
        com.ibm.bpe.admin.AdminService adminService = this.getAdminService();
        UTCDate validFromDate = new UTCDate(validFrom.longValue());
          
		String applicationName = adminService.getApplicationName(templateName, validFromDate);
        // The debugger is told about the template only when its application has a recorded class
        // loader. Otherwise a warning is logged, but the template is still started.
        if (applicationName != null && ApplicationClassLoaders.contains(applicationName))
        {
    		DebugImpl.processIsStarted(templateName, validFromDate);
        }
        else
        {
			MessageLogger.newMessageLogger(this.getClass().getName()).message
			(MessageLogger.TYPE_WARNING, "Configuration.CannotRegisterTemplateForDebug", new Object[] { templateName, validFrom });        	
        }
		adminService.startProcessTemplate(templateName, validFromDate);
	}

	/**
	 * Stops a process template. Stopping a process template means that 
	 * new process instances belonging to this process can not be 
	 * created anymore. However process instances which already exists will 
	 * not be affected.
	 * 
	 * @param templateName Name of the process template to stop.
	 * @param validFrom Valid from date of the process template to stop encoded as milliseconds.
	 */
	public void stopProcessTemplate(String templateName, Long validFrom) throws ProcessTemplateNotFoundException, UnexpectedFailureException
	{
        com.ibm.bpe.admin.AdminService adminService = this.getAdminService();
        UTCDate validFromDate = new UTCDate(validFrom.longValue());
          
		String applicationName = adminService.getApplicationName(templateName, validFromDate);
        if (applicationName != null && ApplicationClassLoaders.contains(applicationName))
        {
    		DebugImpl.processIsStopped(templateName, validFromDate);
        }
        else
        {
			MessageLogger.newMessageLogger(this.getClass().getName()).message
			(MessageLogger.TYPE_WARNING, "Configuration.CannotRegisterTemplateForDebug", new Object[] { templateName, validFrom });        	
        }
		adminService.stopProcessTemplate(templateName, validFromDate);
	}

	/**
	 * Stops a process template and deletes all process instances.
	 * Use carefully!
	 * 
	 * @param templateName 
	 * @param validFrom
	 * @throws ProcessTemplateNotFoundException
	 * @throws UnexpectedFailureException
	 */
	public void stopProcessTemplateAndDeleteInstancesForced(String templateName, Long validFrom) throws ProcessTemplateNotFoundException, UnexpectedFailureException
	{
        com.ibm.bpe.admin.AdminService adminService = this.getAdminService();
        UTCDate validFromDate = new UTCDate(validFrom.longValue());
          
		String applicationName = adminService.getApplicationName(templateName, validFromDate);
        if (applicationName != null && ApplicationClassLoaders.contains(applicationName))
        {
    		DebugImpl.processIsStopped(templateName, validFromDate);
        }
        else
        {
			MessageLogger.newMessageLogger(this.getClass().getName()).message
			(MessageLogger.TYPE_WARNING, "Configuration.CannotRegisterTemplateForDebug", new Object[] { templateName, validFrom });        	
        } 
		adminService.stopProcessTemplateAndDeleteInstancesForced(templateName, validFromDate);
	}

	/**
	 * Asks for the state of a process template. A process template can be in stopped
	 * or started state.
	 * 
	 * @param templateName Name of the process template.
	 * @param validFrom Valid from date of the process template encoded as milliseconds.
	 * @return boolean true if started, false otherwise.
	 */
	public Boolean getProcessTemplateState(String templateName, Long validFrom) throws ProcessTemplateNotFoundException, UnexpectedFailureException
	{
		// validFrom must not be null; a null value throws NullPointerException when it is unboxed.
		return new Boolean(this.getAdminService().getProcessTemplateState(templateName, new UTCDate(validFrom.longValue())));
	}

	/**
	 * refreshes the staff query which queries the staff provider 
	 * for the potential owners of tasks which belong to this process template.
	 * 
	 * @param templateName
	 * @throws ProcessTemplateNotFoundException
	 * @throws UnexpectedFailureException
	 */
	public void refreshStaffQuery(String templateName) throws ProcessTemplateNotFoundException, UnexpectedFailureException
	{
		this.getAdminService().refreshStaffQuery(templateName);	
	}

	/**
	 * executes an ddl file which is ment to be run on the engines database.
	 * 
	 * @param ddlFileName
	 * @return int number of executed statements
	 * @throws IOException
	 * @throws ParseException
	 * @throws SQLException
	 */
	public int runDdlFile(String ddlFileName) throws IOException, ParseException, SQLException
	{
		return this.getAdminService().runDdlFile(ddlFileName);
	}

	/**
	 * Performs a cleanup of the audit database table by deleting entries of the given 
	 * template name and given validFrom date. 
	 * 
	 * @param pTemplateName Name of the process template to clean up.
	 * @param pValidFrom Valid from date of the process template encoded as a string containing the number of milliseconds.
	 * @param pSlice Number of instance of the given process template to be cleanup in this unit of work.
	 * @return int Number of updated/deleted instances. 
	 */
	public int deleteAuditLog(String pTemplateName, String pValidFrom, Integer pSlice) throws DatabaseException, IllegalArgumentException, ParseException
	{
		if (pSlice == null)
		{
			// A null slice is rejected before the admin service is called. The message of the
			// exception is the text "null".
			throw new IllegalArgumentException(String.valueOf(pSlice));
		}

		return this.getAdminService().deleteAuditLog(pTemplateName, pValidFrom, pSlice);                            
	}

	/**
	 * Adds a new global state observer.
	 * 
	 * @param observerName
	 */
	public void addStateObserver(String observerName)
	{
		TraceLog.refreshCachedSettings();
		// "AuditLog" is an alias that is stored as the observer "DatabaseAuditB". Any other name
		// is stored as given, and a null name throws NullPointerException.
		if (observerName.equals("AuditLog"))
		{
			Environment.addBFMStateObserver("DatabaseAuditB"); 
		}
		else
		{
			Environment.addBFMStateObserver(observerName);
		}
	}

	/**
	 * Removes a state observer.
	 * 
	 * @param observerName
	 */
	public void removeStateObserver(String observerName){
		TraceLog.refreshCachedSettings();
		if (observerName.equals("AuditLog")){
			Environment.removeBFMStateObserver("DatabaseAuditB"); 
		}
		else{
			Environment.removeBFMStateObserver(observerName);
		}
	}  
	/**
	 * Deletes a process template that is not part of an installed application
	 * and has no activity instances.
	 * @param templateName
	 * @param validFrom
	 * @throws UnexpectedFailureException
	 * @throws IOException
	 * @throws ConfigurationError
	 */
	public void deleteInvalidProcessTemplate(String templateName,
			String validFrom) throws UnexpectedFailureException,
			IOException, ConfigurationError {
		TraceLog.refreshCachedSettings();
		if (TraceLog.isTracing) {
			TraceLog.entry(templateName + " " + validFrom);
		}
		MessageLogger msgCat =
			MessageLogger.newMessageLogger(this.getClass().getName());
		Catalog catalog = new Catalog();

		if (templateName == null) {

			msgCat.message(MessageLogger.TYPE_ERROR,
					"Configuration.InvalidArgument",
					new Object[] { "template name", null });
			String errMsg = catalog
			.get("Configuration.InvalidArgument", "templateName",
					null);

			throw new ConfigurationError(errMsg);
		}

		if (validFrom == null) {

			msgCat.message(MessageLogger.TYPE_ERROR,
					"Configuration.InvalidArgument",
					new Object[] { "validFrom", null });
			String errMsg = catalog.get(
					"Configuration.InvalidArgument", "validFrom", null);

			throw new ConfigurationError(errMsg);

		}

		UTCDate utcDateValidFrom = null;// parse validFrom and convert to UTCDate with
		// error checking

		try {
			// validFrom must parse as a UTCDate string. A parse failure becomes a
			// ConfigurationError.
			utcDateValidFrom = new UTCDate(validFrom);
		} catch (ParseException e) { 
			FFDCFilter.processException(e, "deleteInvalidProcessTemplate()", "1148", this, new Object[] { validFrom});
			msgCat.message(MessageLogger.TYPE_ERROR,
					"Configuration.InvalidArgument", new Object[] {
					"validFrom", validFrom });
			String errMsg = catalog.get(
					"Configuration.InvalidArgument", "validFrom",
					validFrom);
			throw new ConfigurationError(errMsg);

		}

		com.ibm.bpe.admin.AdminService adminService = this.getAdminService();

		// Get the application name of the template.
		// If found - check whether the application still contains the template.
		String appName = adminService.getApplicationName(templateName,utcDateValidFrom);

		// When the template belongs to no known application, the installed-application check is
		// skipped and only the instance check below applies.
		if (appName != null) {
			// obtain the ConfigService
			ConfigService cfs = (ConfigService)WsServiceRegistry.getRequiredService(this, ConfigService.class);
			ConfigScope serverScope = cfs.getScope(3);
			List lServerIndexes = cfs.getDocumentObjects(serverScope, "serverindex.xml");
			ConfigObject serverindex_xml = (ConfigObject)lServerIndexes.get(0);
			// get all server entries
			List lServerEntries = serverindex_xml.getObjectList("serverEntries");
			String serverEntriesName = null;
			for (Iterator it = lServerEntries.iterator(); it.hasNext(); ) {
				// get server entry
				ConfigObject serverEntry = (ConfigObject)it.next();
				serverEntriesName = serverEntry.getString("serverName", null);
				if (_serverName.equals(serverEntriesName)) {
					// get deployedApplications section from server entry
					List lDeployedApps = serverEntry.getStringList("deployedApplications");
					for (Iterator it2 = lDeployedApps.iterator(); it2.hasNext(); ){
						String sDeployedApp = (String)it2.next();
						// Deployed application entries are matched by the suffix "/" + appName, so
						// the last path segment must equal the application name.
						if (sDeployedApp.endsWith("/" + appName)) {
							ConfigScope appScope = cfs.createScope(1);
							appScope.set(1, sDeployedApp);
							// Check if deployment-bpc.xml is existing
							File dpFile = new File(appScope.getAbsolutePath("deployment-bpc.xml"));
							if (TraceLog.isTracing)
								TraceLog.trace(TraceLogger.TYPE_DEBUG, "Checking existence " + dpFile.getAbsolutePath());
							if (dpFile.exists()) {
								if (TraceLog.isTracing)
									TraceLog.trace(TraceLogger.TYPE_DEBUG, "Application contains scdl components");
								// Get the ConfigObject for the deployment descriptor of the matching application
								List lDeplDesc = cfs.getDocumentObjects(appScope, "deployment-bpc.xml");
								ConfigObject deplDescXML = (ConfigObject)lDeplDesc.get(0);
								ConfigObject modules = deplDescXML.getObject("modules");
								List scdlComponents = modules.getObjectList("scdlComponents");
								// Iterate all scdl components and check for the specified templateName and validFrom
								for (Iterator it3 = scdlComponents.iterator(); it3.hasNext(); ) {
									ConfigObject scdlComponent = (ConfigObject)it3.next();
									// Check the typeName
									if ("ProcessComponent".equals(scdlComponent.getTypeName())) {
										String cTemplateName = scdlComponent.getString("name", null);
										long cValidFrom = scdlComponent.getLong("validFrom", 0L);
										UTCDate utcDateFromApp = new UTCDate(cValidFrom);
										// the template still belongs to the installed application
										if (templateName.equals(cTemplateName) && utcDateValidFrom.equals(utcDateFromApp)) {
											msgCat.message(MessageLogger.TYPE_ERROR,
													"Configuration.ProcessComponentUninstallError", 
													new Object[] { appName, "The process component belongs to a valid application" });
											String errMsg = catalog.get("Configuration.ProcessComponentUninstallError", 
													appName, "The process component belongs to a valid application");
											throw new ConfigurationError(errMsg);
										}
										// end if belong to valid application
									}
									// end if PC
								}
								// end for scdl components
							}
							// end if deployment-bpc.xml found for this app
						}
						// end if matching app
					}
					// end for deployed applications
				}
				// end if server found
			}
			// end for serverEntries
		}
		// end if application was found
		// Check if there are any instances for this process. 
		// If yes - error
		// If no - drop the template

		if (adminService.isTemplateWithActivityInstances(templateName, utcDateValidFrom)) {
			msgCat.message(MessageLogger.TYPE_ERROR,
					"Configuration.TemplateWithActivityInstances", new Object [] {templateName, utcDateValidFrom});
			String errMsg =  catalog.get("Configuration.TemplateWithActivityInstances", templateName, utcDateValidFrom);
			throw new ConfigurationError(errMsg);
		}
		else 
		{
			//invoke deleteTemplate
			List installContextList = new ArrayList();
			BPELProcessContext bpelProcessContext = new BPELProcessContext(templateName,utcDateValidFrom,null,null,null);
			bpelProcessContext.setCellName(_cellName);
			installContextList.add(bpelProcessContext);
			// appName may be null here when the template belongs to no known application.
			BPELInstallContext installContext = new BPELInstallContext(installContextList,appName);
			adminService.dropEnterpriseApplication(installContext);
		}
	}
	/**
	 * Allows deleting completed process instances based on the state of the root
	 * process, the process template, a validity date and the completion date.
	 *
	 * @param pState
	 * the state of root process. Can be null.
	 *
	 * @param pTemplateName
	 * Name of the process template. Required if pValidFrom is given.
	 *
	 * @param pValidFrom
	 * Valid from date of the process template encoded as a string containing the
	 * number of milliseconds. Can be null.
	 *
	 * @param pCompletedBefore
	 * The exclude date to be used when query for process instances to be deleted.
	 * Can be null.
	 *
	 * @param pExpiredBefore 
	 * Expire date of created dequeue message.
	 *
	 * @return int
	 * Number of deleted instances.
	 * @throws DatabaseException
	 * @throws IllegalArgumentException
	 * @throws ProcessTemplateNotFoundException
	 */
	public int deleteCompletedProcessInstances(String pState,
			String pTemplateName,
			String pValidFrom,
			String pCompletedBefore,
			String pExpiredBefore)
	throws DatabaseException,
	IllegalArgumentException,
	ProcessTemplateNotFoundException {
		// A single state is wrapped in an array. A null state becomes a one-element array holding
		// null, which the validation accepts.
		return deleteCompletedProcessInstances(new String[] { pState }, pTemplateName, pValidFrom, null, pCompletedBefore, pExpiredBefore);
	}
	/**
	 * Allows deleting completed process instances based on the states of the root
	 * process, the process template, a validity date, and a date range query on the
	 * process instance completion date.
	 * Allowed states are 'finished','terminated' or 'failed'.
	 *
	 * @param pStates
	 * the states of root process. Can be null.
	 *
	 * @param pTemplateName
	 * Name of the process template. Required if pValidFrom is given.
	 *
	 * @param pValidFrom
	 * Valid from date of the process template encoded as a string containing the
	 * number of milliseconds. Can be null.
	 *
	 * @param pCompletedAfter
	 * The include date to be used when query for process instances to be deleted.
	 * Can be null.
	 *
	 * @param pCompletedBefore
	 * The exclude date to be used when query for process instances to be deleted.
	 * Can be null.
	 *
	 * @param pExpiredBefore
	 * Expire date of created dequeue message.
	 *
	 * @return int
	 * Number of deleted instances.
	 * @throws DatabaseException
	 * @throws IllegalArgumentException
	 * @throws ProcessTemplateNotFoundException
	 */
	public int deleteCompletedProcessInstances(String[] pStates,
			                                   String pTemplateName,
			                                   String pValidFrom,
			                                   String pCompletedAfter,
			                                   String pCompletedBefore,
			                                   String pExpiredBefore)
	throws DatabaseException,
	IllegalArgumentException,
	ProcessTemplateNotFoundException {
		TraceLog.refreshCachedSettings();
		List stateList = Arrays.asList(pStates == null ? new String[0] : pStates);
		if (TraceLog.isTracing)
		{
			TraceLog.entry(new String[] { stateList.toString(), pTemplateName, pValidFrom, pCompletedAfter, pCompletedBefore, pExpiredBefore });
		}
		int result = 0;
		MessageLogger msgCat =
			MessageLogger.newMessageLogger(this.getClass().getName());
		Catalog catalog = new Catalog();  
		UTCDate utcDateValidFrom = null;
		UTCDate utcDateCompletedAfter = null;
		UTCDate utcDateCompletedBefore = null;

		for (int i = 0; i < stateList.size(); i++)
		{
			String name = (String) stateList.get(i);
			// Null and empty entries are allowed. Any other value must be exactly "finished",
			// "terminated" or "failed", compared case-sensitively.
			if (name != null && !"".equals(name) && !"finished".equals(name) && !"terminated".equals(name) && !"failed".equals(name))
			{
				msgCat.message(MessageLogger.TYPE_ERROR, "Configuration.InvalidArgument", new Object[] { "state", name });

				String errMsg = catalog.get("Configuration.InvalidArgument", "state", name);

				throw new IllegalArgumentException( errMsg );
			}
		}	

		// Null or empty dates mean no bound. Non-empty dates must parse, or
		// IllegalArgumentException is thrown.
		if (pCompletedAfter != null && pCompletedAfter.length() > 0)
		{
			try 
			{
				utcDateCompletedAfter = new UTCDate(pCompletedAfter);
			}
			catch (ParseException e) 
			{
				FFDCFilter.processException(e, "deleteCompletedProcessInstances()", "1294", this,new Object[] { pCompletedAfter });
				msgCat.message(MessageLogger.TYPE_ERROR, "Configuration.InvalidArgument", new Object[] { "completedAfter", pCompletedAfter });
				String errMsg = catalog.get("Configuration.InvalidArgument", "completedAfter", pCompletedAfter);
				throw new IllegalArgumentException(errMsg);
			}
		}

		if (pCompletedBefore != null && pCompletedBefore.length() > 0)
		{
			try 
			{
				utcDateCompletedBefore = new UTCDate(pCompletedBefore);
			}
			catch (ParseException e) 
			{
				FFDCFilter.processException(e, "deleteCompletedProcessInstances()", "1305", this,new Object[] { pCompletedBefore });
				msgCat.message(MessageLogger.TYPE_ERROR, "Configuration.InvalidArgument", new Object[] { "completedBefore", pCompletedBefore });
				String errMsg = catalog.get("Configuration.InvalidArgument", "completedBefore", pCompletedBefore);
				throw new IllegalArgumentException(errMsg);
			}
		}

		if (pValidFrom != null && !"".equals(pValidFrom))
		{     
			try 
			{
				utcDateValidFrom = new UTCDate(pValidFrom);
			}
			catch (ParseException e) 
			{
				FFDCFilter.processException(e, "deleteCompletedProcessInstances()", "1316", this,new Object[] { pValidFrom });
				msgCat.message(MessageLogger.TYPE_ERROR, "Configuration.InvalidArgument", new Object[] {"validFrom", pValidFrom });
				String errMsg =  catalog.get("Configuration.InvalidArgument", "validFrom", pValidFrom);
				throw new IllegalArgumentException(errMsg);
			} 

			// A template name is required only when validFrom is given. A template name without
			// validFrom is allowed.
			if (pTemplateName == null || "".equals(pTemplateName))
			{
				msgCat.message(MessageLogger.TYPE_ERROR, "Configuration.InvalidArgument", new Object[] {"templateName", pTemplateName });
				String errMsg = catalog.get("Configuration.InvalidArgument", "templateName", pTemplateName);
				throw new IllegalArgumentException(errMsg);
			}   
		}

		com.ibm.bpe.admin.AdminService adminService = this.getAdminService();
		// The original pStates array is passed on, not the null-safe list, so a null array reaches
		// the admin service as null.
		result = adminService.deleteCompletedProcessInstances(pStates, pTemplateName, utcDateValidFrom, 
				utcDateCompletedAfter, utcDateCompletedBefore, pExpiredBefore);
		if (TraceLog.isTracing)
		{
			TraceLog.exit(("Deleted process instances: " + result));
		}
		return result;
	}

	/**
	 * force delete of process instance. Intended for use as last resort to delete 
	 * process instance which contains bad data ( databaseInconsistencies)
	 * 
	 * @param pPiidStr passed in.
	 * @exception ProcessException if process instance can't be deleted
	 */
	public void forceDeleteProcessInstance(String pPiidStr) throws ProcessException
	{
		TraceLog.refreshCachedSettings();
		if (TraceLog.isTracing)
		{
			TraceLog.entry(new Object[] {pPiidStr});
		}

		MessageLogger msgCat = MessageLogger.newMessageLogger(this.getClass().getName());
		Catalog catalog = new Catalog(); 

		if (pPiidStr == null || "".equals(pPiidStr))
		{
			msgCat.message(MessageLogger.TYPE_ERROR, "Configuration.InvalidArgument", new Object[] { "piidAsString", pPiidStr });
			String errMsg = catalog.get("Configuration.InvalidArgument", "piidAsString", pPiidStr);
			throw new IllegalArgumentException(errMsg);

		}    

		com.ibm.bpe.admin.AdminService adminService = this.getAdminService();
		adminService.forceDeleteProcessInstance(pPiidStr);
		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}
	}



	/**
	 * Returns a new AdminService on every call; nothing is cached.
	 */
	private synchronized com.ibm.bpe.admin.AdminService getAdminService()
	{
		TraceLog.refreshCachedSettings();
		return new com.ibm.bpe.admin.AdminService();
	}

	private synchronized ObserverCleanUpManager getObserverCleanUpManager(String observerDS, String schema) throws SQLException, NamingException
	{
		// lookupObserverDs returns null for a JNDI object that is not a DataSource, which makes
		// this line throw NullPointerException rather than return null.
		Connection conn = lookupObserverDs(observerDS).getConnection();
		ObserverCleanUpManager observerCleanUpManager = ObserverCleanUpManagerFactory.getCleanUpManager(conn,null);
		if (observerCleanUpManager != null){
			observerCleanUpManager.setSchema(schema);
		}
		return observerCleanUpManager;
	}

	private DataSource lookupObserverDs(String observerDS) throws NamingException
	{
		InitialContext ic = new InitialContext();
		Object result = ic.lookup(observerDS);
		// Returns null when the bound object is not a DataSource.
		return result instanceof DataSource? (DataSource)result: null;
	}


	/**
	 * This API can be called to remove data, inserted by a "rule-based" observer, for process instances that 
	 * have been erased from the database.
	 * This method expects as parameter a comma separated string containing the piids of process instances which
	 * are to be removed.
	 * The returned String contains the result of the observer's cleanup manager.
	 * 
	 * @param jdbcDataSourceName The JNDI name of the observer's data source.
	 * @param pInstancesTobeDeleted String containing the comma separated piids.
	 * @return  String
	 */
	public String observerRemoveDeletedInstancesData(String jdbcDataSourceName, String pInstancesTobeDeleted) throws SQLException, java.text.ParseException, NamingException
	{
		TraceLog.refreshCachedSettings();
		if ( TraceLog.isTracing )
		{
			TraceLog.entry(new String[] {jdbcDataSourceName, pInstancesTobeDeleted});
		}
		String result = "";
		try{
			ObserverCleanUpManager observerCleanUpManager = getObserverCleanUpManager(jdbcDataSourceName,null);
			if (observerCleanUpManager != null)
				result = observerCleanUpManager.removeDeletedInstancesData(pInstancesTobeDeleted);
			else
				return "Couldn't locate dataSource " + jdbcDataSourceName;
			if ( TraceLog.isTracing )
			{
				TraceLog.exit(result);
			}
		}
		catch (SQLException e)
		{
			FFDCFilter.processException(e, "observerRemoveDeletedInstancesData()", "1423", 
                                        this, new Object[] { jdbcDataSourceName, pInstancesTobeDeleted});
			
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			throw e;
		}
		catch (java.text.ParseException e)
		{
			FFDCFilter.processException(e, "observerRemoveDeletedInstancesData()", "1430", 
                    this, new Object[] { jdbcDataSourceName, pInstancesTobeDeleted});
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			throw e;
		}
		catch (NamingException e)
		{
			FFDCFilter.processException(e, "observerRemoveDeletedInstancesData()", "1437", 
                    this, new Object[] { jdbcDataSourceName, pInstancesTobeDeleted});
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			throw e;
		}
		return result;
	}
	/**
	 * This method is similar to observerRemoveDeletedInstancesData(String,String).
	 *
	 * Additionally, there is a parameter called schema.
	 * A schema represents a collection of sql objects associated with one database. 
	 * SQL errors are returned in the result string instead of being thrown.
	 * @param jdbcDataSourceName The JNDI name of the observer's data source.
	 * @param schema represents the schema to which the piids belong.
	 * @param pInstancesTobeDeleted String containing the comma sparated piids.
	 */
	public String observerRemoveDeletedInstancesData(String jdbcDataSourceName,String schema, String pInstancesTobeDeleted) throws SQLException, java.text.ParseException, NamingException
	{
		if ( TraceLog.isTracing )
		{
			TraceLog.entry(new String[] {jdbcDataSourceName,schema, pInstancesTobeDeleted});
		}
		String result = "";
		try{
			ObserverCleanUpManager observerCleanUpManager = getObserverCleanUpManager(jdbcDataSourceName,schema);
			if (observerCleanUpManager != null)
				result = observerCleanUpManager.removeDeletedInstancesData(pInstancesTobeDeleted);
			else
				return "ERROR occurred: Couldn't locate dataSource " + jdbcDataSourceName;
		}
		catch (SQLException e)
		{
			FFDCFilter.processException(e, "observerRemoveDeletedInstancesData()", "1462", 
                    this, new Object[] { jdbcDataSourceName,schema, pInstancesTobeDeleted});
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			// Unlike the variant without schema, an SQL failure here is returned as text and not
			// thrown. Parse and naming failures are still thrown.
			result = "ERROR occurred: " + e.getMessage();
		}
		catch (java.text.ParseException e)
		{
			FFDCFilter.processException(e, "observerRemoveDeletedInstancesData()", "1470", 
                    this, new Object[] { jdbcDataSourceName,schema , pInstancesTobeDeleted});
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			throw e;
		}
		catch (NamingException e)
		{
			FFDCFilter.processException(e, "observerRemoveDeletedInstancesData()", "1477", 
                    this, new Object[] { jdbcDataSourceName,schema , pInstancesTobeDeleted});
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			throw e;
		}
		if ( TraceLog.isTracing )
		{
			TraceLog.exit(result);
		}
		return result;
	}
	/**
	 * This method can be used for removing data, inserted by a "rule-based" observer,  
	 * related to particular template name and valid from date. 
	 *
	 * @param jdbcDataSourceName The JNDI name of the observer's data source.
	 * @param templateName the name of the template.
	 * @param validFrom valid from date of the template.
	 */
	public String observerRemoveInstanceDataOfTemplate(String jdbcDataSourceName, String templateName,  String validFrom) throws SQLException, ParseException, NamingException
	{
		TraceLog.refreshCachedSettings();
		if ( TraceLog.isTracing )
		{
			TraceLog.entry(new String[] {jdbcDataSourceName, templateName, validFrom});
		}
		String result = "";
		try{
			ObserverCleanUpManager observerCleanUpManager = getObserverCleanUpManager(jdbcDataSourceName,null);
			if (observerCleanUpManager != null)
				result = observerCleanUpManager.removeInstancesDataOfTemplate(templateName, validFrom);
			else
				return "Couldn't locate dataSource " + jdbcDataSourceName;
			if ( TraceLog.isTracing )
			{
				TraceLog.exit(result);
			}
		}
		catch (SQLException e)
		{
			FFDCFilter.processException(e, "observerRemoveInstanceDataOfTemplate()", "1509", 
                    this, new Object[] { 
                          jdbcDataSourceName, templateName, validFrom});
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			throw e;
		}
		catch (java.text.ParseException e)
		{
			FFDCFilter.processException(e, "observerRemoveInstanceDataOfTemplate()", "1516", 
                    this, new Object[] { 
                          jdbcDataSourceName, templateName, validFrom});
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			throw e;
		}
		catch(NamingException e)
		{
			FFDCFilter.processException(e, "observerRemoveInstanceDataOfTemplate()", "1523", 
                    this, new Object[] { 
                          jdbcDataSourceName, templateName, validFrom});
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			throw e;
		}
		return result;
	}
	/**
	 * This method is similar to observerRemoveInstanceDataOfTemplate(String,String,String).
	 *
	 * Additionally, there is a parameter called schema.
	 * <p>
	 * A schema represents a collection of sql objects associated with one database. 
	 * SQL errors are returned in the result string instead of being thrown.
	 *</p>
	 * @param jdbcDataSourceName The JNDI name of the observer's data source.
	 * @param schema represents the schema to which the piids belong.
	 * @param templateName represents the name of the template
	 * @param validFrom represents the valid from date on the template
	 */
	public String observerRemoveInstanceDataOfTemplate(String jdbcDataSourceName, String schema, String templateName,String validFrom) throws SQLException, ParseException, NamingException
	{
		if ( TraceLog.isTracing )
		{
			TraceLog.entry(new String[] {jdbcDataSourceName, schema, templateName, validFrom});
		}
		String result = "";
		try{
			ObserverCleanUpManager observerCleanUpManager = getObserverCleanUpManager(jdbcDataSourceName,schema);
			if (observerCleanUpManager != null)
				result = observerCleanUpManager.removeInstancesDataOfTemplate(templateName, validFrom);
			else
				return "ERROR occured: Couldn't locate dataSource " + jdbcDataSourceName;
		}

		catch (SQLException e)
		{
			FFDCFilter.processException(e, "observerRemoveInstanceDataOfTemplate()", "1547", 
                    this, new Object[] { 
                          jdbcDataSourceName, schema, templateName, validFrom});
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			result = "ERROR occurred: " + e.getMessage();
		}
		catch (java.text.ParseException e)
		{
			FFDCFilter.processException(e, "observerRemoveInstanceDataOfTemplate()", "1555", 
                    this, new Object[] { 
                          jdbcDataSourceName, schema, templateName, validFrom});
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			throw e;
		}
		catch (NamingException e)
		{
			FFDCFilter.processException(e, "observerRemoveInstanceDataOfTemplate()", "1562", 
                    this, new Object[] { 
                          jdbcDataSourceName, schema, templateName, validFrom});
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			throw e;
		}
		if ( TraceLog.isTracing )
		{
			TraceLog.exit(result);
		} 
		return result;
	}
	/**
	 * This method can be used to remove data associated with a list of piids, template name, 
	 * valid from date and process LOID for a particular data source.
	 
	 * @param jdbcDataSourceName The JNDI name of the observer's data source.
	 * @param pInstancesTobeDeleted String containing the comma separated piids which are to be removed.
	 * @param templateName the name of the template 
	 * @param validFrom valid from date of the template.
	 * @param processLOID the process LOID.
	 */
	public String observerForceRemoveInstanceData(String jdbcDataSourceName,String pInstancesTobeDeleted, String templateName,  String validFrom, String processLOID) throws SQLException, ParseException, NamingException
	{
		TraceLog.refreshCachedSettings();
		if ( TraceLog.isTracing )
		{
			TraceLog.entry(new String[] {jdbcDataSourceName,pInstancesTobeDeleted, templateName, validFrom, processLOID});
		}
		String result = "";
		try{
			ObserverCleanUpManager observerCleanUpManager = getObserverCleanUpManager(jdbcDataSourceName,null);
			if (observerCleanUpManager != null)
				result = observerCleanUpManager.forceRemoveInstancesData(processLOID,pInstancesTobeDeleted, templateName,validFrom);
			else
				return "Couldn't locate dataSource " + jdbcDataSourceName;
			if ( TraceLog.isTracing )
			{
				TraceLog.exit(result);
			}		
		}
		catch (SQLException e)
		{
			FFDCFilter.processException(e, "observerForceRemoveInstanceData()", "1597", 
                    this, new Object[] { 
                          jdbcDataSourceName, pInstancesTobeDeleted, templateName, validFrom, processLOID});
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			throw e;
		}
		catch (java.text.ParseException e)
		{
			FFDCFilter.processException(e, "observerForceRemoveInstanceData()", "1604", 
                    this, new Object[] { 
                          jdbcDataSourceName, pInstancesTobeDeleted, templateName, validFrom, processLOID});
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			throw e;
		}
		catch(NamingException e)
		{
			FFDCFilter.processException(e, "observerForceRemoveInstanceData()", "1611", 
                    this, new Object[] { 
                          jdbcDataSourceName, pInstancesTobeDeleted, templateName, validFrom, processLOID});
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			throw e;
		}	
		return result;
	}
	/**
	 * This method is similar to observerForceRemoveInstanceData(String,String,String,String,String).
	 * <p>
	 * Additionally, there is a parameter called schema.
	 * <p>
	 * A schema represents a collection of sql objects associated with one database. 
	 * SQL errors are returned in the result string instead of being thrown.
	 *</p>
	 *@param jdbcDataSourceName The JNDI name of the observer's data source.
	 *@param schema represents the schema to which the piids belong.
	 *@param pInstancesTobeDeleted String containing the comma sparated piids which are to be removed.
	 *@param templateName represents the name of the template
	 *@param validFrom represents the valid from date on the template
	 *@param processLOID the process LOID.
	*/
	public String observerForceRemoveInstanceData(String jdbcDataSourceName,String schema,String pInstancesTobeDeleted, String templateName,  String validFrom, String processLOID) throws SQLException, ParseException, NamingException
	{
		if ( TraceLog.isTracing )
		{
			TraceLog.entry(new String[] {jdbcDataSourceName,schema,pInstancesTobeDeleted, templateName, validFrom, processLOID});
		}
		String result = "";
		try{
			ObserverCleanUpManager observerCleanUpManager = getObserverCleanUpManager(jdbcDataSourceName,schema);
			if (observerCleanUpManager != null)
				result = observerCleanUpManager.forceRemoveInstancesData(processLOID,pInstancesTobeDeleted, templateName,validFrom);
			else
				return "ERROR occurred: Couldn't locate dataSource " + jdbcDataSourceName;
		}
		catch (SQLException e)
		{
			FFDCFilter.processException(e, "observerForceRemoveInstanceData()", "1634", 
                    this, new Object[] { 
                          jdbcDataSourceName,schema,pInstancesTobeDeleted, templateName, validFrom, processLOID});
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			result = "ERROR occurred: " + e.getMessage();
		}
		catch (java.text.ParseException e)
		{
			FFDCFilter.processException(e, "observerForceRemoveInstanceData()", "1642", 
                    this, new Object[] { 
                          jdbcDataSourceName,schema,pInstancesTobeDeleted, templateName, validFrom, processLOID});
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			throw e;
		}
		catch (NamingException e)
		{ 
			FFDCFilter.processException(e, "observerForceRemoveInstanceData()", "1648", 
                    this, new Object[] { 
                          jdbcDataSourceName,schema,pInstancesTobeDeleted, templateName, validFrom, processLOID});
			if (TraceLog.isTracing)
			{
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
			}
			throw e;
		}
		if ( TraceLog.isTracing )
		{
			TraceLog.exit(result);
		} 
		return result;
	}

	public static ProcessContainer getInstance()
	{       
		return _instance;
	}

	@Override
	public String getSysAppPrefix() {
		return "BPEContainer_";
	}

	private boolean populateEnvWithAppParameters(EnvironmentInitializer envi, Repository repository) throws Exception
	{
		
		EARFile ear = null;
		try
		{       

			ear = getContainerApp();
			if (ear != null)
			{
				
				List ejbModuleRefs = ear.getEJBModuleRefs();
				
				for (int j = 0; j < ejbModuleRefs.size(); j++)
				{
					
					EJBModuleRef ejbModRef = (EJBModuleRef)ejbModuleRefs.get(j);
					// Only the bpecontainer.jar module and its ProcessContainerMDB bean are read
					// for the data source, connection factory and queue names.
					if (ejbModRef.getUri().equals("bpecontainer.jar"))
					{
						MessageDriven mdb = (MessageDriven)ejbModRef.getEJBJar().getEnterpriseBeanNamed("ProcessContainerMDB");
						MessageDrivenBeanBinding mdbBinding = (MessageDrivenBeanBinding)ejbModRef.getEJBJarBinding().getEJBBinding(mdb);
						
						List resRefBindings = mdbBinding.getResRefBindings();
						
						for (int i = 0; i < resRefBindings.size(); i++)
						{
							ResourceRefBinding bind = (ResourceRefBinding)resRefBindings.get(i);
							ResourceRef ref = bind.getBindingResourceRef();
							if (ref.getType().equals("javax.sql.DataSource") && ref.getName().equals("jdbc/BPEDB"))
							{
								if (TraceLog.isTracing)
								{
									TraceLog.trace(TraceLogger.TYPE_DEBUG, "DataSource JNDI name: " + bind.getJndiName());
								}
								envi.add("DataSourceJNDIName", bind.getJndiName());
								// The jdbc/BPEDB reference has been handled, so the connection
								// factory check is skipped for this binding.
								continue;                                                   
							}
						
							/*
							 * Retrieve the JNDI name of the resource reference for the connection factory.
							 */
							if (ref.getType().equals("javax.jms.ConnectionFactory")
							&& ref.getName().equals("jms/BPECF")){
								envi.add("BFMInternalConnectionFactoryJNDIName", bind.getJndiName());
							}
							
							
						}
						
						
						String asName = mdbBinding.getActivationSpecJndiName();
						// An activation spec means the destination JNDI name comes from the MDB
						// binding. Otherwise it is resolved through the listener port.
						if (asName != null && !asName.equals("")){
							envi.add("InternalQueueJNDIName", mdbBinding.getDestinationJndiName());  
							
						}
						else{
							/*
							 * Retrieve the physical JNDI name of the destination from the WCCM 
							 * configuration objects of the listener port.
							 */
							String portName = mdbBinding.getListenerInputPortName();
							if (portName != null){
								List configObjList = (List)getMessageListenerService().getObjectList("listenerPorts");
								Iterator iter = configObjList.iterator();
								while (iter != null) {
									if (!iter.hasNext()) {
										break;
									}
									ConfigObject portObj = (ConfigObject) iter.next();
									// Every listener port with a matching name writes
									// InternalQueueJNDIName, so with duplicate names the last
									// match wins.
									if (portName.equals(portObj.getString("name", null))){
										//extract the jndi name and retrieve the actual physical name
										String physJndiName = portObj.getString("destinationJNDIName", null);
										envi.add("InternalQueueJNDIName", physJndiName); 
									}

								}
							}
						}
					}
				}
			}
			else
			{
				MessageLogger.newMessageLogger(this.getClass().getName()).message
					(MessageLogger.TYPE_WARNING, "Configuration.BPEContainerNotConfigured", new Object[] { _serverName });

				// Returns false only when the container EAR is absent. The finally block still
				// closes the EAR and traces the exit.
				return false;
			}

		}
		finally
		{
			if (ear != null)
			{
				// The EAR is closed on every path, including when an exception is thrown while
				// reading its bindings.
				ear.close();
			}
			if (TraceLog.isTracing)
			{
				TraceLog.exit();
			}
		}
		return true;
	}

	public Map<String, List<BPELProcessContext>> getProcessApplications() throws ProcessError  {

		if(TraceLog.isTracing){
			TraceLog.entry();
		}

		Hashtable processApplications = getProcessApplicationManager().getProcessApplications();

		if(TraceLog.isTracing){
			TraceLog.exit(processApplications);
		}

		return processApplications;
	}

	public String expandVariableInString(String arg){
		return expandVariable(arg);
	}

	public Object processWTERequest(Object pWteAgentRequest) {
		if(TraceLog.isTracing){
			TraceLog.entry(pWteAgentRequest);
		}
		
		Boolean hasRunningInstance = Boolean.FALSE;
		
		// Only String requests are accepted, and the string is the application name. Any other
		// type throws IllegalArgumentException.
		if(!(pWteAgentRequest instanceof String)){
			if(TraceLog.isTracing){
				TraceLog.exit();
			}
			
			throw new IllegalArgumentException();
		}				
		
		// the request is the application name
		String appName = (String)pWteAgentRequest;
		
		if(TraceLog.isTracing){
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "Checking if application has running process instances: " + appName);
		}				

		try{
			DeployedBPCApplication bpcApp = new DeployedBPCApplication( appName );
			
			//only check if application is a BPC
			if(bpcApp.isBPCDeploymentFileFound() && bpcApp.hasProcessComponentsConfigured()){

				if(TraceLog.isTracing){
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "application '" + appName + "' has process templates configured in WCCM");
				}
				
				MessageLogger msgCat =
					MessageLogger.newMessageLogger(this.getClass().getName());

				try{				
					
					Integer instanceCount = this.getAdminService().getRunningInstancesForProcessTemplatesBInApplication(appName);

					//now check if there are running process instances
					if(instanceCount != null && instanceCount.intValue() != 0){
						if(TraceLog.isTracing){
							TraceLog.trace(TraceLogger.TYPE_DEBUG, "running instances count: " + instanceCount);
						}

						// Any non-zero count counts as running. A null count or a count of zero is
						// reported as having no running instances.
						hasRunningInstance =  Boolean.TRUE;
					}
					else if(TraceLog.isTracing){
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "no running instances found.");
					}				
				}catch (Throwable e)
				{
					// A failed check is logged, and the result stays FALSE.
					FFDCFilter.processException(e, "processWTERequest()", "1814", 
		                               this, new Object[] { appName });	                   		
					msgCat.message(MessageLogger.TYPE_WARNING, "Configuration.CannotCheckInstancesError", e);
				}
			}
			else{
				if(TraceLog.isTracing){
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "application '" + appName + "' doesn't have scdl process components configured");
				}
			}
		}
		finally{
			if(TraceLog.isTracing){
				TraceLog.exit(hasRunningInstance.toString());
			}
		}
		
		return hasRunningInstance;
	}
	
	private void registerDelegate(){
		if(TraceLog.isTracing){
			TraceLog.entry();
		}
		
		try{
			// If the WTE agent is unavailable, registration is skipped and this is not treated as
			// an error.
			WTEAgentConventionImpl.instance().addDelegate(WTE_AGENT_DELEGATE_ID, this);
			
			if(TraceLog.isTracing){
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "successfully registered WTEAgentDelegate.");
			}				
		}catch (ComponentDisabledException e)
		{
			FFDCFilter.processException(e, "registerDelegate()", "1852", this);		
			if(TraceLog.isTracing){
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "couldn't register WTEAgentDelegate, most likely WTEAgentMBean is not available.");
			}			
		}		
		
		if(TraceLog.isTracing){
			TraceLog.exit();
		}
	}
	
	public void installApplication(String pEarFileLocation)
	throws AdminException, ParseException {
		TraceLog.refreshCachedSettings(); 
		if (TraceLog.isTracing) {
			TraceLog.entry(pEarFileLocation);
		}
		getProcessApplicationManager().installApplication(pEarFileLocation);
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
	public void uninstallApplication(String pAppName)
	throws AdminException {
		TraceLog.refreshCachedSettings(); 
		if (TraceLog.isTracing) {
			TraceLog.entry(pAppName);
		}
		boolean devMode = false;
		// In development mode uninstall is forced.
		if (Environment.isServerInDevelopmentMode())
		{
			devMode = true;
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "running in development mode, forcing uninstall");
			}
		}
		getProcessApplicationManager().uninstallApplication(pAppName, devMode);
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	public void updateApplication(String pEarFileLocation, List<?> pNewBPDTemplates 
			                      ) throws AdminException {
		TraceLog.refreshCachedSettings(); 
		if (TraceLog.isTracing) {
			TraceLog.entry(pEarFileLocation, pNewBPDTemplates);
		}
		boolean devMode = false;
		// Update is forced in development mode, the same way as uninstall.
		if (Environment.isServerInDevelopmentMode())
		{
			devMode = true;
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "running in development mode, forcing uninstall");
			}
		}
		getProcessApplicationManager().updateApplication(pEarFileLocation, pNewBPDTemplates, devMode);
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
	public void checkIfProcessApplicationRemovable(String pAppName) throws AdminException {
		TraceLog.refreshCachedSettings(); 
		if (TraceLog.isTracing) {
			TraceLog.entry(pAppName);
		}
		getProcessApplicationManager().checkIfApplicationRemovable(pAppName);
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
	/**
	 * Created lazily on first use. The method is synchronized so concurrent callers share one
	 * instance.
	 */
	private synchronized ProcessApplicationManager getProcessApplicationManager(){
		if(TraceLog.isTracing){
			TraceLog.entry();
		}
		
		if(_applicationManager == null){
			if(TraceLog.isTracing){
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "lazy create ProcessApplicationManager");
			}
			
			
			_applicationManager = new ProcessApplicationManager();
		}
		
		if(TraceLog.isTracing){
			TraceLog.exit();
		}
		
		return _applicationManager;
	}
	
	/**
	 * Deploys a query table.
	 * If pTableDefinition is null, the table is deployed from the implementation type,
	 * schema name and table space; otherwise from the given table definition.
	 *
	 * @param pTableName
	 * Logical name of the query table.
	 *
	 * @param pTableDefinition
	 * the table definition or null.
	 *
	 * @param pSQLImplType
	 * the SQL implementation type.
	 *
	 * @param pSchemaName
	 * the schema name.
	 *
	 * @param pTableSpace
	 * the table space.
	 *
	 * @param pOverwrite
	 * whether existing definitions may be overwritten.
	 */
	public void deployQueryTable(String pTableName,
			String pTableDefinition,
			String pSQLImplType,
			String pSchemaName,
			String pTableSpace,
			Boolean pOverwrite)
	throws ProcessException {

		TraceLog.refreshCachedSettings(); 
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { pTableName,
					pTableDefinition,
					pSQLImplType,
					pSchemaName,
					pTableSpace,
					pOverwrite } );
		}

		// A null definition means the table is built from the implementation type, schema and
		// table space. Otherwise only the definition and the overwrite flag are used.
		if(pTableDefinition == null){
			this.getAdminService().deployQueryTable(pTableName,
					pSQLImplType,
					pSchemaName,
					pTableSpace,
					pOverwrite);
		}else {
			this.getAdminService().deployQueryTable(pTableName,
					pTableDefinition,
					pOverwrite);
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Allows deploying query table using a deployment archive.
	 *
	 * @param pTableDefinitionArchive
	 * the deployment archive.
	 *
	 * @exception ProcessException
	 */
	public void deployQueryTable(byte[] pTableDefinitionArchive) throws ProcessException {

		TraceLog.refreshCachedSettings(); 
		if (TraceLog.isTracing) {
			TraceLog.entry( new Object[] { pTableDefinitionArchive } );
		}
		
		this.getAdminService().deployQueryTable(pTableDefinitionArchive);
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}

	}

	/**
	 * Undeploys the query table.
	 * 
	 * @param pTableName
	 * Logical name of the query table.
	 *
	 * @param pPurge
	 * whether the data of the table shall be deleted as well.
	 * 
	 * @throws ProcessException
	 */
	public void undeployQueryTable(String pTableName,
			Boolean pPurge)
	throws ProcessException {

		TraceLog.refreshCachedSettings(); 
		if (TraceLog.isTracing) {
			TraceLog.entry(new Object[] { pTableName, pPurge } );
		}
		
		this.getAdminService().undeployQueryTable(pTableName, pPurge);
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
	/**
	 * Allows to update a query table.
	 * The update is only done if pSQLImplType is null; then the given
	 * table definition is used.
	 *
	 * @param pTableName
	 * Logical name of the query table.
	 *
	 * @param pTableDefinition
	 * the new table definition.
	 *
	 * @param pSQLImplType
	 * the SQL implementation type.
	 *
	 * @param pOverwrite
	 * whether existing definitions may be overwritten.
	 *
	 * @throws ProcessException
	 */
	public void updateQueryTable(String pTableName,
			String pTableDefinition,
			String pSQLImplType,
			String pSchemaName,
			String pTableSpace,
			String pExtStorgName,
			String pExtStorgOptions,
			Boolean pOverwrite)
	throws ProcessException {

		TraceLog.refreshCachedSettings(); 
		if (TraceLog.isTracing) {
			TraceLog.entry( new Object[] { pTableName,
												pTableDefinition,
												pSQLImplType,
												pSchemaName,
												pTableSpace,
												pExtStorgName,
												pExtStorgOptions,
												pOverwrite } );
		}

		
		// The update runs only when pSQLImplType is null. Otherwise nothing is changed and no
		// error is reported. Schema, table space and storage arguments are never used.
		if(pSQLImplType == null){
			this.getAdminService().updateQueryTable(pTableDefinition, pOverwrite);
		} 
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Update from Deployment Archive
	 * @param pTableDefinitionArchive
	 * @throws ProcessException
	 */
	public void updateQueryTable(byte [] pTableDefinitionArchive)
	throws ProcessException {

		if (TraceLog.isTracing) {
			TraceLog.entry( new Object[] { pTableDefinitionArchive } );
		}

		this.getAdminService().updateQueryTable(pTableDefinitionArchive);
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Returns the names of the query tables matching the given expression.
	 *
	 * @param pRegex
	 * A query table logical name.
	 *
	 * @return
	 * Names of Tables where pRegex applies.
	 *
	 * @throws ProcessException
	 */
	public String[] queryQueryTableNames(String pRegex) throws ProcessException{

		TraceLog.refreshCachedSettings(); 
		
		if (TraceLog.isTracing) {
			TraceLog.entry( new Object[] { pRegex } );
		}
		
		String [] tableNames = this.getAdminService().queryQueryTableNames(pRegex);
		
		if (TraceLog.isTracing) {
			TraceLog.exit(tableNames);
		}
		
		return tableNames;
	}

	/**
	 * Query query table definition.
	 * 
	 * @param pTableName
	 * A query table name.
	 * 
	 * @return the table definition
	 * @throws ProcessException
	 */
	public String queryQueryTableDefinition(String pTableName) throws ProcessException{
		
		TraceLog.refreshCachedSettings(); 
		
		if (TraceLog.isTracing) { 
			TraceLog.entry( new Object[] { pTableName  } );
		}

		String def = this.getAdminService().queryQueryTableDefinition(pTableName);

			if (TraceLog.isTracing) {
				TraceLog.exit();
			}

			return def;
	}

	/**
	 * Query query table implementation type.
	 *
	 * @param pTableName
	 * Fully qualified name of table.
	 * 
	 * @return
	 * the implementation type of the table.
	 */
	public String queryQueryTableImplType(String pTableName)
			throws ProcessException {

		TraceLog.refreshCachedSettings(); 
		if (TraceLog.isTracing) {
			TraceLog.entry( new Object[] { pTableName } );
		}

		String implType = this.getAdminService().queryQueryTableImplType(pTableName);
		if (TraceLog.isTracing) {
			TraceLog.exit(implType);
		}

		return implType;
	}

	/**
	 * Return all messages available in the BFM Hold Queue
	 *
	 * @return HoldQueueMessageData[] - an array of message data objects
	 * @throws UnexpectedFailureException if any unexpected error occurs.
	 */
	public HoldQueueMessageData[] getHoldQueueMessages() throws UnexpectedFailureException{
		return this.getAdminService().getHoldQueueMessages();
	}

	/**
	 * Replay hold queue messages.
	 *  
	 * @param pMessageIDs - the array of message identifiers to be replayed.
	 * @throws UnexpectedFailureException if something went wrong.
	 */
	public void replayHoldQueueMessages(String [] pMessageIDs) throws UnexpectedFailureException{
		this.getAdminService().replayHoldQueueMessages(pMessageIDs);
		return;
	}

	/**
	 * Allow deployment configuration to set cleanup service related settings
	 * @param pPMIEnabled - boolean flag to set the cleanup service enablement.
	 * @param pPMIFrequency - String Value that specified the frequency at which the cleanup service shall run
	 * @param pPMIMaxDuration - maximum duration of the cleanup service
	 * @param pPMISlice - slice per transaction
	 */
	public void setBFMCleanupServiceSettings(
			Boolean pPMIEnabled,
			String  pPMIFrequency,
			Integer pPMIMaxDuration,
			Integer pPMISlice
	)
	{
		TraceLog.refreshCachedSettings(); 
        CleanupConfiguration cleanupConfiguration 
        	= Environment.getBFMCleanupServiceConfiguration();
        // The shared configuration from Environment is changed in place, then the cleanup service
        // is restarted so the new settings take effect.
        cleanupConfiguration.setIsEnabled(pPMIEnabled);
        cleanupConfiguration.setFrequency(pPMIFrequency);
        cleanupConfiguration.setMaxDuration(pPMIMaxDuration);
        cleanupConfiguration.setSlice(pPMISlice);
        
    	// restart the cleanup service
        CleanupScheduler.startProcessCleanupService();
	}

	/**
	 * Allow to get the cleanup service settings
	 * @return Map of cleanup service settings:
	 */
	public Map<String, Object> getBFMCleanupServiceSettings()
	{
		TraceLog.refreshCachedSettings(); 
		
		Map<String, Object> cleanupServiceSettings = new HashMap<String, Object> ();
		
        CleanupConfiguration cleanupConfiguration 
    		= Environment.getBFMCleanupServiceConfiguration();
        
		// 1. Enabled
		cleanupServiceSettings.put("enabled", cleanupConfiguration.isEnabled());
		// 2. Frequency
		cleanupServiceSettings.put("frequency", cleanupConfiguration.getFrequency());
		// 3. MaxDuration
		cleanupServiceSettings.put("maxDuration", new Integer(cleanupConfiguration.getMaxDuration()));
		// 4. SlicePerTransaction
		cleanupServiceSettings.put("slicePerTransaction", new Integer(cleanupConfiguration.getSlice()));
		//
		return cleanupServiceSettings;
	}

	/**
	 * Allows to set a cleanup job
	 * @param pDisplayName - the job name
	 * @param pDeleteOlderThan - String Value that specified the delete pre-condition
	 * @param pOrderNumber - Order number of the job's execution
	 * @param pTemplatesForDeletion - Array of String arrays whose first element is the name of a template to be deleted
	 * @param pChosenStates - the states of the instances to be deleted
	 */
	public void setBFMCleanupJob(
			String pDisplayName, 
			String  pDeleteOlderThan,
			Integer pOrderNumber,
			String [][] pTemplatesForDeletion, 
			String[] pChosenStates
	)
	{
		TraceLog.refreshCachedSettings(); 
        CleanupConfiguration cleanupConfiguration 
        	= Environment.getBFMCleanupServiceConfiguration();

        ProcessCleanupJob cleanupJob = new ProcessCleanupJob();
        
        cleanupJob.setDisplayName(pDisplayName);
        cleanupJob.setDeleteOlderThan(pDeleteOlderThan);
        cleanupJob.setOrderNumber(pOrderNumber);
        
        for(int i=0; i< pTemplatesForDeletion.length; i++){
        		// Only the first element of each inner array is used. An empty inner array throws
        		// ArrayIndexOutOfBoundsException.
        		cleanupJob.addTemplateForDeletion(null, pTemplatesForDeletion[i][0], null);
        }
        
        StringBuffer strList = new StringBuffer();
        for (int i = 0; i < pChosenStates.length; ++i)
        {
        	strList.append(pChosenStates[i]);
        	// Joins the states with commas without a trailing comma. For example,
        	// {"finished","failed"} gives "finished,failed".
        	if (i < pChosenStates.length-1)
        	{
        		strList.append(",");
        	}
        }
        cleanupJob.setStates(strList.toString());

        
        // The job is added to the in-memory configuration only. It does not get the service slice
        // that jobs read from configuration receive.
        cleanupConfiguration.addCleanupJob(cleanupJob);
	}
	
	/**
	 * Retrieves cleanup job Settings
	 * @param pDisplayName - name of the cleanup job
	 * @return cleanup job settings Map
	 */
	public Map<String, Object> getBFMCleanupJob(String pDisplayName)
	{
		TraceLog.refreshCachedSettings(); 
		
		Map<String, Object> cleanupJobSettings = new HashMap<String, Object> ();
		
        CleanupConfiguration cleanupConfiguration 
    		= Environment.getBFMCleanupServiceConfiguration();
        
        ProcessCleanupJob bpeCleanupJob 
    		= (ProcessCleanupJob) cleanupConfiguration.getCleanupJob(pDisplayName);
        
		// 1. DisplayName
		cleanupJobSettings.put("displayName", pDisplayName);
		// 2. DeleteOlderThan
		cleanupJobSettings.put("deleteOlderThan", bpeCleanupJob.getDeleteOlderThanDisplayString());
		// 3. orderNumber
		cleanupJobSettings.put("orderNumber", new Integer(bpeCleanupJob.getOrderNumber()));

		// 4. Templates
		List<TemplateForDeletion> bpeTemplatesForDeletion = bpeCleanupJob.getTemplates();
		// Each template becomes a one-element array, the same shape that setBFMCleanupJob accepts.
		String[][] templatesForDeletion = new String[bpeTemplatesForDeletion.size()][1];
		
		int i = 0;
		for (TemplateForDeletion bpeTemplateForDeletion : bpeTemplatesForDeletion)
		{
			templatesForDeletion[i][0] = bpeTemplateForDeletion.getName();
			i++;
		}
		cleanupJobSettings.put("templatesForDeletion", templatesForDeletion);

		// 5. states
		List<String> bpeStatesForDeletion = bpeCleanupJob.getStates();
		String[][] statesForDeletion = new String[bpeStatesForDeletion.size()][1];
		
		i = 0;
		for (String bpeStateForDeletion : bpeStatesForDeletion )
		{
			statesForDeletion[i][0] = bpeStateForDeletion;
			i++;
		}
		cleanupJobSettings.put("statesForDeletion", statesForDeletion);

		//
		return cleanupJobSettings;
	}

	/**
	 * Deletes a cleanup job
	 * @param pDisplayName Name of the cleanup job
	 */
	public void deleteBFMCleanupJob(String pDisplayName)
	{
		TraceLog.refreshCachedSettings(); 
        CleanupConfiguration cleanupConfiguration 
        	= Environment.getBFMCleanupServiceConfiguration();

        cleanupConfiguration.removeCleanupJob(pDisplayName);
	}

	/**
	 * Creates a list of defined cleanup jobs
	 * @return cleanup jobs List
	 */
	public List<?> listBFMCleanupJobs()
	{
		TraceLog.refreshCachedSettings(); 
		List<String> cleanupJobs = new ArrayList<String> ();
        CleanupConfiguration cleanupConfiguration 
    		= Environment.getBFMCleanupServiceConfiguration();

		List<ProcessCleanupJob> bpeCleanupJobs = cleanupConfiguration.getCleanupJobs();
		for (ProcessCleanupJob bpeCleanupJob : bpeCleanupJobs)
		{
			cleanupJobs.add(bpeCleanupJob.getDisplayName());
		}
		//
		return cleanupJobs;
	}
	
	/**
	 * Starts the migration of process instances of a template as asynchronous work.
	 */
    public void migrateProcessInstances(String pTemplateName, String pSourceValidFrom, String pTargetValidFrom, Integer pSlice) throws ProcessException {
        if (TraceLog.isTracing) {
            TraceLog.entry(new Object[] {pTemplateName, pSourceValidFrom, pTargetValidFrom, pSlice});
        }
        
        // All missing required parameters are reported together in one exception. The target
        // validFrom is optional.
        final List missingParameters = new ArrayList(3);
        if (pTemplateName == null) {
            missingParameters.add("templateName");
        }
        if (pSourceValidFrom == null) {
            missingParameters.add("sourceValidFrom");
        }        
        if (pSlice == null) {
            missingParameters.add("slice");
        }
        
        if (missingParameters.size() > 0) {
            throw new ConfigurationProcessInstanceMigrationMissingRequiredParamterException(new Object[] {missingParameters});
        }
        
        final MessageLogger msgCat = MessageLogger.newMessageLogger(this.getClass().getName());
        final Catalog catalog = new Catalog();        

        if (pSourceValidFrom != null && pSourceValidFrom.length() > 0)
        {
            try
            {
                // only validates the date format
                new UTCDate(pSourceValidFrom);
            }
            catch (ParseException e)
            {
				FFDCFilter.processException(e, "migrateProcessInstances()", "2204", 
                    this, new Object[] { 
                          pSourceValidFrom});
				
                msgCat.message(MessageLogger.TYPE_ERROR, "Configuration.InvalidArgument", new Object[] { "sourceValidFrom", pSourceValidFrom });
                final String errMsg = catalog.get("Configuration.InvalidArgument", "sourceValidFrom",
                                                  pSourceValidFrom);
                throw new IllegalArgumentException(errMsg);
            }
        }

        if (pTargetValidFrom != null && pTargetValidFrom.length() > 0)
        {
            try
            {
                // only validates the date format
                new UTCDate(pTargetValidFrom);
            }
            catch (ParseException e)
            {
				FFDCFilter.processException(e, "migrateProcessInstances()", "2204", 
                    this, new Object[] { 
                          pTargetValidFrom});
				
                msgCat.message(MessageLogger.TYPE_ERROR, "Configuration.InvalidArgument", new Object[] { "targetValidFrom", pTargetValidFrom });
                final String errMsg = catalog.get("Configuration.InvalidArgument", "targetValidFrom",
                                                  pTargetValidFrom);
                throw new IllegalArgumentException(errMsg);
            }
        }
        
        try {
        	final InitialContext ic = new InitialContext();
	        // Migration runs asynchronously on the wm/BPEScheduler work manager, so this method
	        // returns before any instance has been migrated.
	        WorkManager workManager = (WorkManager) ic.lookup("wm/BPEScheduler");
	        InstanceMigrationWork instanceMigrationWork = new InstanceMigrationWork(pTemplateName, pSourceValidFrom, pTargetValidFrom, pSlice);
	        Assert.assertion(workManager != null, "wm/BPEScheduler != null");
	        workManager.startWork(instanceMigrationWork);
        } catch (Exception ex) {
            FFDCFilter.processException(ex, "ProcessContainer.migrateProcessInstances", "2216", 
                           this);
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Exception in method migrateProcessInstances");
                TraceLog.trace(TraceLogger.LEVEL_FINE, ex);
            }
            msgCat.message(MessageLogger.TYPE_ERROR, 
            		"Configuration.ProcessInstanceMigrationError", new Object[] { ex.getMessage() });
        }
        
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }        
    }

}
// end of class
