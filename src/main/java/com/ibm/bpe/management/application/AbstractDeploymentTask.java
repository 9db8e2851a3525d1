package com.ibm.bpe.management.application;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.application.task.AbstractTask;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.appdeployment.ApplicationDeployment;
import com.ibm.websphere.models.config.appdeployment.Deployment;
import com.ibm.websphere.models.config.appdeployment.DeploymentTarget;
import com.ibm.websphere.models.config.appdeployment.DeploymentTargetMapping;
import com.ibm.websphere.models.config.appdeployment.ModuleDeployment;
import com.ibm.websphere.models.config.bpcdeployment.BPCDeploymentExtension;
import com.ibm.websphere.models.config.bpcdeployment.BpcdeploymentFactory;
import com.ibm.websphere.models.config.bpcdeployment.BpcdeploymentPackage;
import com.ibm.websphere.models.config.process.ProcessFactory;
import com.ibm.websphere.models.config.process.ProcessPackage;
import com.ibm.websphere.models.config.properties.PropertiesFactory;
import com.ibm.websphere.models.config.properties.PropertiesPackage;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.ScdlcomponentmoduledeploymentFactory;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.ScdlcomponentmoduledeploymentPackage;
import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.ws.sm.workspace.WorkSpace;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.EJBJarFile;

/**
 * <BR>Title:
 * <BR>Description: Common methods used by installer and uninstaller.<BR> This class provides scalability for error implementation during installing or uninstalling.
 *
 */
abstract
public class AbstractDeploymentTask extends AbstractTask implements AppMgmtNotificationAdapter {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2011.\n\n";

	/*
	 * Attribute
	 */

	/* 
	 * Verification rules
	 * 
	 * Using a list of verificationRules in order to enable verification of important resources that cannot merely be verified 
	 * after commit within a try-catch block, but that require a verification of resource properties prior to concrete operations,     
	 * where a reset of the resource is not possible because the reference to a resource of interest will get invalid after a reset of the 
	 * configuration resource on which it has been obtained. 
	 * (Note that verification rules may be generally usefull during other times - besides configuration installation/uninstallation, 
	 * but the implementation of the checks will always vary ...
	 * The interface definition is for clients to add different verifications at commit time of their tasks. 
	 * Note: effective checks SHOULD BE PERFORMED via a chain of verifiers as well - but this is an initialization issue
	 * and should not interfere with this general API.)
	 */
	private List<VerificationRule> verificationRules = new ArrayList<VerificationRule>();

	private ProcessFactory processFactory            = null;
	private BpcdeploymentFactory bpcdeploymentFactory   = null;
	private ScdlcomponentmoduledeploymentFactory scdlmoduleFactory = null;
	private PropertiesFactory propertiesFactory = null; // setup with initializeFactories() method
	private ALContextSwitch alContextSwitch = new ALContextSwitch();
	
	private Resource bpcDeploymentResource = null;
	private RepositoryContext applicationRepositoryContext = null;

	/** used to log messages with request ids */
	private static MessageLogger messageLogger = null;
	private final static String LOGGER_ID = "BPCAppMgmt";

	/*
	 * Methods to overwrite
	 */

	/**
	 * Getting the Catalog
	 *
	 * @return Catalog specific for message catalog.
	 */
	abstract protected Catalog getCatalog();
	abstract protected void configureComponents() throws AdminException;

	/*
	 * Methods
	 */

	/**
	 * Performs the task.
	 *
	 * @return boolean.
	 * @see com.ibm.websphere.management.application.task.AbstractTask#performTask()
	 */
	public boolean performTask() throws AdminException  {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		// Factories must be set up before the subclass configures components, and the rules queued
		// during configuration run only after it finishes.
		try {
			initializeFactories();
			
			configureComponents();

			runVerificationRules();
		} catch (AdminException ae) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_EVENT, "AdminException occured: " + ae.getMessage());
				TraceLog.trace(TraceLogger.TYPE_EVENT, ae);
			}
			throw ae; 
		} finally {
			// CleanUp context after anything has been done ...
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE, "Cleaning up ALContext ");
			}
			// The context is always reset, even on failure, so no context registered during
			// configuration stays behind.
			getALContextSwitch().reset();
		}
		return true;
	}

	/** 
	 * Gets the resources bundle.
	 * 
	 * @return resource bundle
	 */
	protected ResourceBundle getResourceBundle() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// The default locale is cached in the inherited field, so later calls keep the same locale
		// even if the JVM default changes.
		if (locale == null) {
			locale = Locale.getDefault();
		}
		// If loading fails, the inherited bundle is returned unchanged, which may be null.
		ResourceBundle resBundle = bundle;
		try {
			resBundle = ResourceBundle.getBundle(getResourceBundleName(), locale,
					this.getClass().getClassLoader());
		} catch (MissingResourceException e) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_EVENT, "MissingResourceException occured: " + e.getMessage());
				TraceLog.trace(TraceLogger.TYPE_EVENT, e);
			}
			FFDCFilter.processException(e, "com.ibm.bpe.management.application.AbstractDeploymentTask.getResourceBundle", "91", AbstractDeploymentTask.class,
					new Object[] { getResourceBundleName(), locale, this.getClass().getClassLoader()});
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(resBundle);
		}
		return resBundle;
	}

	/**
	 * Throws an AdminException with a given message and message parameter. Because AppMgmt does not display messages for any Exceptions, an
	 * AdminException with a given message and message parameter has to be thrown.
	 * 
	 * @param messageId
	 *            message id
	 * @param messageParameter
	 *            message parameter
	 * @param cause
	 *            cause of the AdminException, may be null
	 * @throws AdminException
	 *             AdminException with given message.
	 */
	public void throwAdminException(String messageId, String[] messageParameter, Throwable cause) throws AdminException {

		// A "Failed" event goes to the scheduler before throwing, because the exception alone does
		// not show the message to the user.
		scheduler.propagateTaskEvent(createNotification("Failed", messageId,
				messageParameter));
		Catalog catalog = getCatalog();
		if (cause == null) {
			throw new AdminException(catalog.get(messageId, messageParameter));
		} else {
			throw new AdminException(cause, catalog.get(messageId, messageParameter));
		}
	}

	/**
	 * Reports the status via notification server. 
	 * 
	 * @param messageId
	 *            message id corresponding to a message in the properties file
	 * @param messageParameter
	 *            array of object parameters for the given message
	 * @param completed
	 *            whether the reported step is completed
	 */
	public void reportStatus(String messageId, String messageParameter[], boolean completed) {
		String methodName;
		// The flag decides whether the event is sent as "Completed" or "InProgress"; the message
		// is logged either way.
		if (completed) {
			methodName = "Completed";
		}
		else {
			methodName = "InProgress";
		}
		scheduler.propagateTaskEvent(createNotification(methodName, messageId, messageParameter));
		Catalog catalog = getCatalog();
		String message = catalog.get(messageId, messageParameter);
		getMessageLogger().text(MessageLogger.TYPE_INFO, message);
		
		//----------------------------------------------------------------------
		// Display this info to the command line if given -traceString / -trace.
		//----------------------------------------------------------------------
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, message);	
		}		
	}

	/**
	 * Gets the repository context for the application.
	 * 
	 * @return RepositoryContext 
	 * @throws AdminException 
	 */
	protected RepositoryContext getApplicationRepositoryContext() throws AdminException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		// The result is looked up once and then cached; any lookup failure is wrapped in an
		// AdminException.
		if (applicationRepositoryContext == null) {
			try {
				applicationRepositoryContext = AppManagementUtils.findAppContextFromConfig(scheduler.getAppName(), scheduler.getCellContext());
			} catch (Exception e) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "unable to get the application repository context for application: "
						+ scheduler.getAppName());
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
				}
				throw new AdminException(e);
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		return applicationRepositoryContext;

	}

	/**
	 * Gets the DeploymentTargets defined during the installation.
	 *
	 * @param deploymentResource the deployment.xml resource
	 * @return List of Deployment Targets  
	 */
	protected List<DeploymentTarget> getApplicationDeploymentTargets(Resource deploymentResource) throws Exception {

		if (TraceLog.isTracing) {
			TraceLog.entry(deploymentResource);
		}
		List<DeploymentTarget> targets = new ArrayList<DeploymentTarget>();

		// get application level deployment targets.
		Deployment deployment = (Deployment) deploymentResource.getContents().get(0); // root element of deployment.xml
		ApplicationDeployment appDepl = (ApplicationDeployment) deployment.getDeployedObject();
		List<DeploymentTargetMapping> targetMappings = appDepl.getTargetMappings();
		for (DeploymentTargetMapping deploymentTargetMapping : targetMappings) {
			DeploymentTarget target = deploymentTargetMapping.getTarget();
			if (target != null) {

				// Don't create target contexts for dmgr. Throw an AdminException
				if (target.getName().equals("dmgr")) {
					if (TraceLog.isTracing) {
						TraceLog
							.trace(TraceLogger.TYPE_EVENT,
							"A dmgr is not a valid deployment target. Throwing AdminException.");
					
					}
					throwAdminException("Configuration.DmgrInvalidDeployTarget", new String[] {}, null);
				}

				// don't install bpc components for web server targets
				if (AppManagementUtils.isWebServerTarget(scheduler, target)) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_EVENT,
								"Found application target: " + target.getName() + " which is a web server target. It will be ignored.");
					}
				} else
					
				if (!targets.contains(target)) {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found application target: " + target.getName());
					}
					targets.add(target);
				}
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(targets);
		}
		return targets;
	}

	/**
	 * Like getApplicationDeploymentTargets, but uses only the mappings of the module whose URI
	 * equals moduleURI, and it fails on a null moduleURI.
	 */
	protected List<DeploymentTarget> getDeploymentTargets(Resource deploymentResource, String moduleURI) throws Exception{
		if (TraceLog.isTracing) {
			TraceLog.entry(deploymentResource, moduleURI);
		}
		List<DeploymentTarget> targets = new ArrayList<DeploymentTarget>();
		// get application level deployment targets.
		Deployment deployment = (Deployment) deploymentResource.getContents().get(0); // root element of deployment.xml

		ApplicationDeployment appDepl = (ApplicationDeployment) deployment.getDeployedObject();
		List modules = appDepl.getModules(); 
		for (int i = 0; i < modules.size(); i++) {
			//	get all target mappings for this module
			ModuleDeployment mdepl = (ModuleDeployment) modules.get(i);
			// If no module matches, the result is an empty list rather than an error.
			if(moduleURI.equals(mdepl.getUri())) {
				List mappings = mdepl.getTargetMappings();
				for (int j = 0; j < mappings.size(); j++) {
					DeploymentTarget t = ((DeploymentTargetMapping) mappings.get(j)).getTarget();
					if (t != null) {

						// Don't create target contexts for dmgr. Throw an AdminException
						if (t.getName().equals("dmgr")) {
							if (TraceLog.isTracing) {
								TraceLog
								.trace(TraceLogger.TYPE_EVENT,
								"A dmgr is not a valid deployment target. Throwing AdminException.");
							}
							throwAdminException("Configuration.DmgrInvalidDeployTarget", new String[] {}, null);
						}

						// don't resolve this deployment target if it is an web server target
						if (AppManagementUtils.isWebServerTarget(scheduler, t)) {
							if (TraceLog.isTracing) {
								TraceLog
								.trace(TraceLogger.TYPE_EVENT,
								"Found application target: " + t.getName() + " which is a web server target. It will be ignored.");
							}
						} else
							if (!targets.contains(t)) {
								if (TraceLog.isTracing) {
									TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found application target: " + t.getName());
								}
								targets.add(t);
							}
					}
				}
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		return targets;
	}

	protected ALContextSwitch getALContextSwitch() {
		return alContextSwitch;
	}


	/**
	 * Gets the deployment-bpc resource created by this task, initializes it if necessary.
	 *
	 * @return Resource
	 * @throws AdminException 
	 */
	public Resource getBpcDeploymentResource() throws AdminException {

		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// An existing deployment-bpc.xml is loaded from the repository; otherwise a new empty
		// resource is created and added to the application resource set so it can be saved with
		// it.
		if (this.bpcDeploymentResource == null) {
			if(isBPCDeploymentFilePresent()) {
				try {			
					bpcDeploymentResource = AppManagementUtils.loadDeploymentFile("deployment-bpc.xml", getApplicationRepositoryContext());
				} catch (IOException e) {
					throw new AdminException(e, "unable to load config-bpc.xmlfor application " + scheduler.getAppName());
				}
			} else {

				WorkSpace workSpace = scheduler.getWorkSpace();
				URI deploymentBPCURI = URI.createURI("deployment-bpc.xml");
				Resource.Factory factory = workSpace.getResourceFactoryRegistry().getFactory(deploymentBPCURI);
				bpcDeploymentResource = factory.createResource(deploymentBPCURI);
				getApplicationRepositoryContext().getResourceSet().getResources().add(bpcDeploymentResource);
			}
		}


		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
		return bpcDeploymentResource;
	}

	/**
	 * Gets the BPC ext deployment extension, inits if necessary
	 *
	 * @return the BPC deployment extension
	 * @throws AdminException 
	 */
	public BPCDeploymentExtension getBpcDeploymentExtension() throws AdminException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// The root element is created only when the resource is empty; after that, element 0 is
		// always treated as the extension.
		if (getBpcDeploymentResource().getContents().isEmpty()) {
			// init root element
			BPCDeploymentExtension bpcDeploymentExtension = getBpcdeploymentFactory().createBPCDeploymentExtension();
			getBpcDeploymentResource().getContents().add(bpcDeploymentExtension);
		}

		BPCDeploymentExtension extension = (BPCDeploymentExtension) getBpcDeploymentResource().getContents().get(0);
		if (TraceLog.isTracing) {
			TraceLog.exit(extension);
		}
		return extension;
	}

	/**
	 * Checks whether the application contains a deployment-bpc.xml file.
	 *
	 * @return boolean
	 * @throws AdminException 
	 */
	protected boolean isBPCDeploymentFilePresent() throws AdminException {

		return getApplicationRepositoryContext().getFiles().contains("deployment-bpc.xml");
	}
	
	/**
	 * Determines the targets of the current installation and returns an instance of DeploymentTargetContext for each target.
	 * 
	 * @return List of DeploymentTargetContext
	 * @throws Exception
	 */
	protected List<DeploymentTargetContext> getDeploymentTargetContexts(List<DeploymentTarget> deploymentTargets) throws Exception {

		if (TraceLog.isTracing) {
			TraceLog.entry(deploymentTargets);
		}
		List<DeploymentTargetContext> targetContexts = new ArrayList<DeploymentTargetContext>();
			
		// One context is built per target, in the same order as the input list.
		for (DeploymentTarget target : deploymentTargets) {			
			DeploymentTargetContext targetContext = new DeploymentTargetContext(target, scheduler, this);
			targetContexts.add(targetContext);
		}
	
		if (TraceLog.isTracing) {
			TraceLog.exit(String.valueOf(targetContexts.size()));
		}
		return targetContexts;
	}

	
	/**
	 * Iterates over the list of verificationRules and executes the verification of the condition. 
	 * (Clients call to add rules to be verified prior to actual operation)
	 */
	protected void runVerificationRules() throws AdminException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}	
		// Rules run in the order they were added; the first one that throws stops the rest and
		// leaves the list uncleared.
		List<VerificationRule> rules = verificationRules;
		
		for (VerificationRule verificationRule : rules) {
			verificationRule.verify();
		}
		// After a full pass the list is cleared, so a later run does not check the same rules
		// again.
		rules.clear();
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
	protected void addVerificationRule(VerificationRule rule) {
		if (TraceLog.isTracing) {
			TraceLog.entry(rule);
		}
		verificationRules.add(rule);
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}
	
	/**
	 * Each package is looked up by its namespace URI; if it is not registered, the cast result is
	 * null and the getter throws.
	 */
	protected void initializeFactories() {
		//prepare factories
		ProcessPackage processPackage = (ProcessPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/websphere/appserver/schemas/5.0/process.xmi");
		processFactory = processPackage.getProcessFactory();
		BpcdeploymentPackage bpcdeploymentPackage = (BpcdeploymentPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/websphere/appserver/schemas/6.0/bpcdeployment.xmi");
		bpcdeploymentFactory   = bpcdeploymentPackage.getBpcdeploymentFactory();
		ScdlcomponentmoduledeploymentPackage scdlPackage = (ScdlcomponentmoduledeploymentPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/websphere/appserver/schemas/5.1/scdlcomponentmoduledeployment.xmi");
		scdlmoduleFactory = scdlPackage.getScdlcomponentmoduledeploymentFactory();
		PropertiesPackage propertiesPackace = (PropertiesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/websphere/appserver/schemas/5.0/properties.xmi");
		propertiesFactory = propertiesPackace.getPropertiesFactory();
	}
	
	protected BpcdeploymentFactory getBpcdeploymentFactory() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.exit(this.bpcdeploymentFactory);
		}
		return this.bpcdeploymentFactory;
	}
	protected ProcessFactory getProcessFactory() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.exit(this.processFactory);
		}
		return this.processFactory;
	}
	protected PropertiesFactory getPropertiesFactory() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.exit(this.propertiesFactory);
		}
		return this.propertiesFactory;
	}

	protected ScdlcomponentmoduledeploymentFactory getScdlmoduleFactory() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.exit(this.scdlmoduleFactory);
		}
		return this.scdlmoduleFactory;
	}
	
	protected void traceResource(Resource resource) throws IOException {
		if (TraceLog.isTracing) {
			// The resource is serialized only when tracing is on, so normal runs pay no save cost.
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			resource.save(os, new HashMap());
			TraceLog.trace(TraceLogger.LEVEL_FINEST,"deployment-bpc.xml" + AppManagementConstants.NL + os.toString());
		}
	}
	
	
	/**
	 * Gets the EJB jar file with the given name from the EAR file.
	 *
	 * @param ear the EAR file
	 * @param scaEJBJarFileName name of the EJB jar file
	 * @return EJBJarFile or null if not found
	 */
    @Deprecated
	protected EJBJarFile getEJBJarFileByName(EARFile ear, String scaEJBJarFileName) throws AdminException, FileNotFoundException {

		if (TraceLog.isTracing) {
			TraceLog.entry(ear, scaEJBJarFileName);
		}
		Iterator iter = ear.getEJBJarFiles().iterator();
		EJBJarFile ejbjarfile = null;
		// The loop stops at the first exact name match; null means no jar has that name.
		while (iter.hasNext() && ejbjarfile == null) {
			EJBJarFile f = (EJBJarFile) iter.next();
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, f.getName());
			}
			if (f.getName().equals(scaEJBJarFileName)) {
				ejbjarfile = f;
			}
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(ejbjarfile);
		}
		return ejbjarfile;

	}
	    

    /**
     * Returns the logger. If a Logger has not yet been created, constructs a new one
     * </p>
     * @return MessageLogger
     */
	public final synchronized MessageLogger getMessageLogger() {
        // The logger is static and shared by all tasks, so creation is synchronized; a creation
        // failure is only traced, and the assertion below then reports it.
        if (messageLogger == null) {
            try {
                
                messageLogger = MessageLogger.newMessageLogger(LOGGER_ID);
            } catch (Throwable exception) {
			if(TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_EVENT, exception);
            }

            Assert.postcondition(messageLogger != null, "messageLogger != null"); //$NON-NLS-1$
        }
        return messageLogger;
    }


}
