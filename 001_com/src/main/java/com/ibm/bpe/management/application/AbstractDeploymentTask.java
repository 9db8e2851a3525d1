/*
 * Serves as the base for an admin task that configures an installed application's deployment model
 * under the inherited scheduler. performTask fixes the order: it looks up the EMF model factories,
 * lets the subclass configure components, which may queue verification rules, then runs those
 * rules, and in all cases resets the shared ALContextSwitch afterwards. Subclasses work on the
 * cached application repository context and the cached deployment-bpc.xml resource, whose first
 * root holds the BPCDeploymentExtension. Target lookups read the deployment model and keep only
 * usable targets, while status reports and failures go both to the scheduler as notifications and
 * into catalog messages.
 */
package com.ibm.bpe.management.application;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Catalog;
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
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.EJBJarFile;

public abstract class AbstractDeploymentTask extends AbstractTask implements AppMgmtNotificationAdapter {

	public static final String COPYRIGHT = "\n\n"
			+ "(C) Copyright IBM Corporation 2007, 2010."
			+ "\n\n";

	/**
	 * Rules queued by subclasses, usually during configureComponents; emptied only after all of
	 * them have passed.
	 */
	private List<VerificationRule> verificationRules = new ArrayList<VerificationRule>();
	
	/**
	 * Filled by initializeFactories; null until then, so any getter used before performTask starts
	 * returns null.
	 */
	private ProcessFactory processFactory = null;
	private BpcdeploymentFactory bpcdeploymentFactory = null; 
	private ScdlcomponentmoduledeploymentFactory scdlmoduleFactory = null;
	private PropertiesFactory propertiesFactory = null;
	
	/**
	 * Owned by this task; performTask resets it in its finally block so no registration outlives
	 * the run.
	 */
	private ALContextSwitch alContextSwitch = new ALContextSwitch();
	/**
	 * Caches for getBpcDeploymentResource and getApplicationRepositoryContext; once set, this
	 * class never clears them.
	 */
	private Resource bpcDeploymentResource = null;
	private RepositoryContext applicationRepositoryContext = null;
	
	protected abstract Catalog getCatalog();
	
	protected abstract void configureComponents() throws AdminException;
	
	/**
	 * The order matters: factories must exist before configureComponents builds model objects, and
	 * verification runs only on rules queued by then. Any AdminException is traced and rethrown
	 * unchanged; the finally block resets the ALContextSwitch whether the run succeeds or fails,
	 * and true is returned only on success.
	 */
	public boolean performTask() throws AdminException {
		if (TraceLog.isTracing) TraceLog.entry();

		try {
		    initializeFactories();
		    configureComponents();
		    runVerificationRules();
		} catch (AdminException e) {
		    if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_EVENT, "AdminException occured: " + e.getMessage());
			    TraceLog.trace(TraceLogger.TYPE_EVENT, e);
			    }
		    throw e;
		}
		finally {
		    if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.LEVEL_FINE, "Cleaning up ALContext ");
		    }
		    getALContextSwitch().reset();
		}

		return true;
	}
	
	protected ResourceBundle getResourceBundle() {
		if (TraceLog.isTracing) TraceLog.entry();

		// locale and bundle are inherited fields; a missing locale is set to the default one and
		// kept for later calls.
		if (locale == null) {
			locale = Locale.getDefault();
		}

		ResourceBundle result = bundle;
		try {
			final Locale theLocale = locale;
			final String name = getResourceBundleName();
			
			// Uses the class loader of the concrete subclass, so the bundle name is resolved
			// there.
			result = ResourceBundle.getBundle(name, theLocale, getClass().getClassLoader());
		} catch (MissingResourceException mre) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_EVENT, "MissingResourceException occured: " + mre.getMessage());
				TraceLog.trace(TraceLogger.TYPE_EVENT, mre);
			}
			FFDCFilter.processException(mre, "com.ibm.bpe.management.application.AbstractDeploymentTask.getResourceBundle",
					"91", AbstractDeploymentTask.class, new Object[] { getResourceBundleName(), locale,
							getClass().getClassLoader() });
		}

		if (TraceLog.isTracing) TraceLog.exit(result);

		return result;
	}
	


	/**
	 * A Failed notification reaches the scheduler before the exception is built, so listeners
	 * learn of the failure even though this method never returns normally; cause is attached only
	 * when not null.
	 */
	public void throwAdminException(String messageNumber, String[] replacement, Throwable cause) throws AdminException {
		scheduler.propagateTaskEvent(createNotification("Failed", messageNumber, replacement));
		
		Catalog catalog = getCatalog();			
		AdminException it = cause == null ?
				new AdminException(catalog.get(messageNumber, replacement)) :
				new AdminException(cause, catalog.get(messageNumber, replacement));
		
		throw it;
	}
	
	public void reportStatus(String messageNumber, String[] replacement, boolean abort) {
		// abort true marks the task Completed, otherwise InProgress; the same catalog text is then
		// printed to standard output and traced.
		scheduler.propagateTaskEvent(createNotification(abort ? "Completed" : "InProgress", messageNumber,
				replacement));

		String message = getCatalog().get(messageNumber, replacement);

		System.out.println(message);
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, message);
	}
	
	protected RepositoryContext getApplicationRepositoryContext() throws AdminException {
		if (TraceLog.isTracing) TraceLog.entry();
		
		// Looked up once from the scheduler's application name and cell context; any exception is
		// wrapped in AdminException and leaves the cache empty, so the next call retries.
		if (applicationRepositoryContext == null) {				
			try {
				applicationRepositoryContext = AppManagementUtils.findAppContextFromConfig(scheduler.getAppName(), scheduler.getCellContext());
			}
			catch (Exception e) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "unable to get the application repository context for application: " + scheduler.getAppName());
					TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
				}
				AdminException ae = new AdminException(e);
				throw ae;
			}
		}		
		if (TraceLog.isTracing) TraceLog.exit();

		return applicationRepositoryContext;
	}
	
	protected List<DeploymentTarget> getApplicationDeploymentTargets(Resource applicationDeploymentResource) throws Exception {
		if (TraceLog.isTracing) TraceLog.entry(applicationDeploymentResource);
		
        List<DeploymentTarget> result = new ArrayList<DeploymentTarget>();
        
        // get a handle on the ApplicationDeployment object
        EObject topLevelEObject = (EObject) applicationDeploymentResource.getContents().get(0);
        Deployment deploy = (Deployment) topLevelEObject;
        ApplicationDeployment appDep = (ApplicationDeployment) deploy.getDeployedObject();
        List dtm = appDep.getTargetMappings();
        Iterator iter = dtm.iterator();
        
        
        while (iter.hasNext()) {
        	DeploymentTargetMapping dtmNext = (DeploymentTargetMapping) iter.next();
        	DeploymentTarget dt = dtmNext.getTarget();
        	if (dt != null) {
        		
				// can not support dmgr as a valid deployment target
				if (dt.getName().equals("dmgr")) {
					if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, "A dmgr is not a valid deployment target. Throwing AdminException.");						
					throwAdminException("Configuration.DmgrInvalidDeployTarget", new String[] {}, null);						
				}
				
				// we don't "deploy" to web server targets
        		if (AppManagementUtils.isWebServerTarget(this.scheduler, dt)) {
    				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, "Found application target: " + dt.getName() + " which is a web server target. It will be ignored.");
    				continue;
    			}
        		        		
        		// Duplicates are dropped by equals while first-seen order is kept; for mappings to
        		// A, a web server W and A again the result is just [A].
        		if (!result.contains(dt)) {
        			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found application target: " + dt.getName());
        			result.add(dt);
        		}	
            }
        }
        
		if (TraceLog.isTracing) TraceLog.exit(result);

    	return result;
    }
	
	/**
	 * Same filtering as getApplicationDeploymentTargets, but reads the target mappings of every
	 * module deployment whose URI equals targetURI; a non-matching URI gives an empty list, and a
	 * null targetURI fails with NullPointerException.
	 */
	protected List<DeploymentTarget> getDeploymentTargets(Resource applicationDeploymentResource, String targetURI) throws Exception {
		if (TraceLog.isTracing) TraceLog.entry(applicationDeploymentResource, targetURI);
		
        List<DeploymentTarget> result = new ArrayList<DeploymentTarget>();
        
        // get a handle on the ApplicationDeployment object
        EObject topLevelEObject = (EObject) applicationDeploymentResource.getContents().get(0);
        Deployment deploy = (Deployment) topLevelEObject;
        ApplicationDeployment appDep = (ApplicationDeployment) deploy.getDeployedObject();
        List moduleDeployments = appDep.getModules();
        
		// search module deployments for DTMs belonging to this one, allow to fall through to next module if no
		// DTMs were found here.
        for (Iterator iterator = moduleDeployments.iterator(); iterator.hasNext();) {
			ModuleDeployment md = (ModuleDeployment) iterator.next();
			String uri = md.getUri();
			
			// The loop does not stop at the first match, so several modules sharing the URI all
			// add their targets.
			if (targetURI.equals(uri)) {
				List dtms = md.getTargetMappings();
				for (Iterator iterator2 = dtms.iterator(); iterator2.hasNext();) {
					DeploymentTargetMapping dtm = (DeploymentTargetMapping) iterator2.next();
					DeploymentTarget dt = dtm.getTarget();
					if (dt != null) {
						
						// can not support dmgr as a valid deployment target
						if (dt.getName().equals("dmgr")) {
							if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, "A dmgr is not a valid deployment target. Throwing AdminException.");						
							throwAdminException("Configuration.DmgrInvalidDeployTarget", new String[] {}, null);						
						}
						
						// we don't "deploy" to web server targets
						if (AppManagementUtils.isWebServerTarget(this.scheduler, dt)) {
							if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_EVENT, "Found application target: " + dt.getName() + " which is a web server target. It will be ignored.");
							continue;
						}
						
						if (!result.contains(dt)) {
							
							if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Found application target: " + dt.getName());
							result.add(dt);
						}
					}
				}
			}
		}  	
        if (TraceLog.isTracing) TraceLog.exit();
    	return result;
    }
	
	protected ALContextSwitch getALContextSwitch() {
		return alContextSwitch;
	}
	
	
	public Resource getBpcDeploymentResource() throws AdminException {
		if (TraceLog.isTracing) TraceLog.entry();

		if (bpcDeploymentResource == null) {									
			// An existing deployment-bpc.xml is loaded from the application context; an
			// IOException is turned into AdminException.
			if (isBPCDeploymentFilePresent()) {
				try {											
					bpcDeploymentResource = AppManagementUtils.loadDeploymentFile("deployment-bpc.xml", getApplicationRepositoryContext());
				}
				catch (IOException e) {
					throw new AdminException(e, "unable to load config-bpc.xmlfor application " + scheduler.getAppName());	
				}
			}
			else {
				// first time so we need to create the file
				WorkSpace ws = scheduler.getWorkSpace();
				URI uri = URI.createURI("deployment-bpc.xml");
				// The empty resource is built by the workspace's factory for this URI and added to
				// the application context's resource set, so it has no contents until
				// getBpcDeploymentExtension adds a root.
				bpcDeploymentResource = ws.getResourceFactoryRegistry().getFactory(uri).createResource(uri);
				// add to the context
				getApplicationRepositoryContext().getResourceSet().getResources().add(bpcDeploymentResource);					
			}
		}								
		if (TraceLog.isTracing) TraceLog.exit();

		return bpcDeploymentResource;
	}

	public BPCDeploymentExtension getBpcDeploymentExtension() throws AdminException {
		if (TraceLog.isTracing) TraceLog.entry();

		BPCDeploymentExtension bpcExt = null;
		// Adds a new extension as the single root when the resource is empty; this needs
		// initializeFactories to have run, since the factory getter otherwise yields null. In both
		// cases the root at index 0 is returned, which must be a BPCDeploymentExtension.
		if (getBpcDeploymentResource().getContents().isEmpty()) {
			bpcExt = getBpcdeploymentFactory().createBPCDeploymentExtension();
			getBpcDeploymentResource().getContents().add(bpcExt);
		}
		bpcExt = (BPCDeploymentExtension) getBpcDeploymentResource().getContents().get(0);
		

		if (TraceLog.isTracing) TraceLog.exit(bpcExt);

		return bpcExt;
	}

	
	protected boolean isBPCDeploymentFilePresent() throws AdminException {		
		// Checks the file list by the exact name deployment-bpc.xml.
		return getApplicationRepositoryContext().getFiles().contains("deployment-bpc.xml");
	}
	
	protected List<DeploymentTargetContext> getDeploymentTargetContexts(List<DeploymentTarget> deploymentTargets) throws Exception {		
		if (TraceLog.isTracing) TraceLog.entry(deploymentTargets);
		List<DeploymentTargetContext> dependencyTargetContexts = new ArrayList<DeploymentTargetContext>();
		
		DeploymentTargetContext dtc;
		// One context per target in input order; each gets the scheduler and this task, and an
		// empty list gives an empty result.
		for (DeploymentTarget dt : deploymentTargets) {
			dtc = new DeploymentTargetContext(dt, this.scheduler, this);
			dependencyTargetContexts.add(dtc);
		}
		if (TraceLog.isTracing) TraceLog.exit(String.valueOf(dependencyTargetContexts.size()));
		return dependencyTargetContexts;
	}
	
	protected void runVerificationRules() throws AdminException {
		if (TraceLog.isTracing) TraceLog.entry();

		List<VerificationRule> vr = verificationRules;

		// Rules run in the order they were added; the first AdminException stops the loop and
		// skips clear, so both the remaining and the already-run rules stay queued.
		for (VerificationRule rule : vr) {
			rule.verify();
		}
		// Cleared after success so a later call does not run the same rules twice.
		vr.clear();

		if (TraceLog.isTracing) TraceLog.exit();
	}

	/**
	 * Only queues the rule; it runs when performTask reaches runVerificationRules after
	 * configureComponents.
	 */
	protected void addVerificationRule(VerificationRule rule) {
		if (TraceLog.isTracing) TraceLog.entry(rule);
		verificationRules.add(rule);
		if (TraceLog.isTracing) TraceLog.exit();
	}
	
	protected void initializeFactories() {
		// Each factory comes from the EPackage registered in the global EMF registry under its
		// namespace URI; the cast requires that the registered package has the expected type.
		processFactory = ((ProcessPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.ibm.com/websphere/appserver/schemas/5.0/process.xmi"))
				.getProcessFactory();

		bpcdeploymentFactory = ((BpcdeploymentPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.ibm.com/websphere/appserver/schemas/6.0/bpcdeployment.xmi")).getBpcdeploymentFactory();

		scdlmoduleFactory = ((ScdlcomponentmoduledeploymentPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.ibm.com/websphere/appserver/schemas/5.1/scdlcomponentmoduledeployment.xmi"))
				.getScdlcomponentmoduledeploymentFactory();

		propertiesFactory = ((PropertiesPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.ibm.com/websphere/appserver/schemas/5.0/properties.xmi"))
				.getPropertiesFactory();
	}
	

	/**
	 * Returns the field as is, with no lazy creation, so it is null before initializeFactories.
	 */
	protected BpcdeploymentFactory getBpcdeploymentFactory() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.exit(bpcdeploymentFactory);
		}
		return bpcdeploymentFactory;
	}

	protected ProcessFactory getProcessFactory() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.exit(processFactory);
		}
		return processFactory;
	}

	protected PropertiesFactory getPropertiesFactory() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.exit(propertiesFactory);
		}
		return propertiesFactory;
	}

	protected ScdlcomponentmoduledeploymentFactory getScdlmoduleFactory() {
		if (TraceLog.isTracing) {
			TraceLog.entry();
			TraceLog.exit(scdlmoduleFactory);
		}
		return scdlmoduleFactory;
	}
	
	protected void traceResource(Resource resource) throws IOException {
		// Saves the resource into memory and traces its text only while tracing is on, so there is
		// no serialization cost otherwise; the label is always deployment-bpc.xml whatever
		// resource is passed.
		if (TraceLog.isTracing) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			resource.save(baos, new HashMap());
			TraceLog.trace(TraceLogger.LEVEL_FINEST, "deployment-bpc.xml" + AppManagementConstants.NL + baos.toString());
		}
	}
		
	/**
	 * Linear search over the EAR's EJB JARs that stops at the first exact name match and returns
	 * null when none matches.
	 */
	@Deprecated
	protected EJBJarFile getEJBJarFileByName(EARFile ear, String name)
		throws AdminException, FileNotFoundException {
	   if (TraceLog.isTracing) TraceLog.entry(ear, name);
	   
	   Iterator it = ear.getEJBJarFiles().iterator();
	   EJBJarFile result = null;
	   while (it.hasNext() && result == null) {
		   EJBJarFile ejbjarfile = (EJBJarFile) it.next();
		   if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, ejbjarfile.getName());
		   if (ejbjarfile.getName().equals(name)) result = ejbjarfile;		   		   
	   }
	   
	   if (TraceLog.isTracing) TraceLog.exit(result);
	   return result;	   
	}
	
}
