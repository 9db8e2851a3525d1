package com.ibm.bpe.processarchive;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.DeploymentTargetContext;
import com.ibm.bpe.management.application.TargetSupportsDmgrVersionRule;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.bpcdeployment.BPCDeploymentExtension;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.ProcessComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponentModuleDeployment;
import com.ibm.ws.management.application.AppUtils;
import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.ws.sm.workspace.WorkSpace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * Uninstall task for process modules. It checks the deployment manager version on every target of
 * every module listed in deployment-bpc.xml. Unless drop or forced uninstall is requested, it also
 * stops the templates and checks that the application can be removed.
 */
public class SCDLProcessComponentUninstallTask extends ProcessServerTask {

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n"; //$NON-NLS-1$

    /**
     * Creates the uninstall task.
     */
    public SCDLProcessComponentUninstallTask() {
    }

    /**
     * Checks on all deployment targets of the deployed process modules that the
     * process application can be removed.
     */
    @Override
    public boolean performTask() throws AdminException {
       if (TraceLog.isTracing) { TraceLog.entry(); }

        WorkSpace ws = scheduler.getWorkSpace();

        try {
           // look up scheduler properties
           boolean enableQAFailure = false;
           // Each flag is set only when its property equals "true". A missing or other value
           // leaves it false.
           String dropApp = (String) scheduler.getProperties().get("BPCDropApplication");
           if(dropApp != null) {
              if(dropApp.equals(Boolean.TRUE.toString())) {
                 enableQAFailure = true;
              }   
           }
           
           boolean ignoreRunningInstances = false;
           String forceUninstallBPCAppStr = (String) scheduler.getProperties().get("forceUninstallBPCApp");
           if(forceUninstallBPCAppStr != null) {
              if(forceUninstallBPCAppStr.equals(Boolean.TRUE.toString())) {
                 ignoreRunningInstances = true;
              }
           }
           
           if(TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINEST, "Force uninstall enabled: <" + ignoreRunningInstances + ">, drop enabled: <" + enableQAFailure + ">."); //$NON-NLS-1$ //$NON-NLS-2$
           }
            String appName = scheduler.getAppName();

            // get deployed bpc templates information from deployment-bpc.xml
            RepositoryContext appContext = AppUtils.findAppContextFromConfig(scheduler.getAppName(), ws,
                  scheduler.getProperties());

            // === Gather deployment.xml
            // iterate over all found modules to detect the deployment targets
            Resource deploymentResource = AppManagementUtils.loadDeploymentFile("deployment.xml", appContext);
            Resource bpcDeploymentResource = AppManagementUtils.loadDeploymentFile("deployment-bpc.xml", appContext);
            
            //create a mapping between the module uris and the list of available deployment targets
            Map moduleToBPELProcessContexts = getModuleToBPELContexts(bpcDeploymentResource);
            // Only modules with at least one process component appear here.
            Set moduleURIs = moduleToBPELProcessContexts.keySet();
            
            //modules and their list of deployment targets
            Map moduleToDeploymentTargets = new HashMap();
            // First pass: resolve the target contexts of each module from deployment.xml.
            Iterator moduleIterator = moduleURIs.iterator();
            while(moduleIterator.hasNext()) {
               String moduleUri = (String)moduleIterator.next();
               List deploymentTargets = getDeploymentTargets(deploymentResource, moduleUri);
               
               List targetContexts = getDeploymentTargetContexts(deploymentTargets);
               moduleToDeploymentTargets.put(moduleUri, targetContexts);
            }
            
            
            moduleIterator = moduleURIs.iterator();
            // targets whose templates were stopped, each with its list of stopped templates
            List stoppedTargets = new ArrayList();
            while(moduleIterator.hasNext()) { //these are the modules
               String moduleUri = (String)moduleIterator.next();
               List targetContexts = (List)moduleToDeploymentTargets.get(moduleUri);
               
               Iterator candidateIter = targetContexts.iterator();
               while (candidateIter.hasNext()) {
                  DeploymentTargetContext deploymentTarget = (DeploymentTargetContext) candidateIter.next();

                  // Add verification rule to check if dmgr version is suiteable for this rule
                  addVerificationRule(new TargetSupportsDmgrVersionRule(deploymentTarget));
               }
               // Version rules run per module before any template is stopped, so a failing rule
               // aborts without side effects on that module.
               this.runVerificationRules();
               
               candidateIter = targetContexts.iterator();
               while (candidateIter.hasNext()){
                  
                  DeploymentTargetContext deploymentTarget = (DeploymentTargetContext) candidateIter.next();
                  
                  // Only check removability if neither drop nor forced uninstall was requested
                  if (!ignoreRunningInstances && !enableQAFailure) {
                     // Templates are stopped before the removability check. If the check throws,
                     // those templates and the ones stopped on earlier targets are restarted and
                     // the error is rethrown.
                     List stoppedProcessTemplates = stopProcessTemplates(appName, deploymentTarget, bpcDeploymentResource);
                     try {
                        isProcessApplicationRemovable(appName, deploymentTarget);
                        stoppedTargets.add(new Object[] { deploymentTarget, stoppedProcessTemplates });
                     } catch (Throwable e) {
                        if (TraceLog.isTracing) {
                           TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured. Message: " + e.getMessage()); //$NON-NLS-1$
                           TraceLog.trace(TraceLogger.TYPE_EVENT, e);
                           TraceLog.trace(TraceLogger.TYPE_EVENT, "Trying to restart the stopped process templates."); //$NON-NLS-1$
                        }
                        startProcessTemplates(appName, deploymentTarget, stoppedProcessTemplates);
                        Iterator stoppedIter = stoppedTargets.iterator();
                        while (stoppedIter.hasNext()) {
                           Object[] stopped = (Object[]) stoppedIter.next();
                           startProcessTemplates(appName, (DeploymentTargetContext) stopped[0], (List) stopped[1]);
                        }
                        if(TraceLog.isTracing) {
                           TraceLog.trace(TraceLogger.TYPE_EVENT, "Going to rethrow."); //$NON-NLS-1$
                        }
                        // The outer catch passes an AdminException through and wraps any other
                        // throwable.
                        throw e;
                     }
                  }
               } //targets loop
               
            } //modules loop

            // Reported only after every module and target passed.
            reportStatus("Configuration.ProcessApplicationUninstalled", new String[] { scheduler.getAppName() }, true); //$NON-NLS-1$

        } catch (AdminException e) {
           // don't wrap AdminExceptions again
           if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_EVENT, "AdminException occured. Message: " + e.getMessage()); //$NON-NLS-1$
              TraceLog.trace(TraceLogger.TYPE_EVENT, e);
           }
           throw e;
        } catch (Throwable e) {
           if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured. Message: " + e.getMessage()); //$NON-NLS-1$
              TraceLog.trace(TraceLogger.TYPE_EVENT, e);
           }
           // Unlike other errors, the message of the cause is added to the message parameters.
           throwAdminException("Configuration.ProcessComponentUninstallError", new String[] { scheduler.getAppName(), e.getMessage() }, e); //$NON-NLS-1$
        }
        if (TraceLog.isTracing) { TraceLog.exit(); }
        return true;
    } // performTask
    
    /**
     * Method processes the bpcDeployment.xml file and retrieves the map between 
     * the module uri and the list of BPCContexts.
     * @param bpcDeploymentResource The bpcDeployment.xml file
     * @return A map with module uri as the key and the list of BPCContexts as value
     * @throws Exception
     */
    private Map<String, List<BPELProcessContext>> getModuleToBPELContexts(Resource bpcDeploymentResource) throws Exception {
       if(TraceLog.isTracing) { TraceLog.entry(bpcDeploymentResource); }
       Map result = new HashMap();
       // The extension is taken as the first root object. Contributions that are not
       // ProcessComponent are ignored.
       List modules = ((BPCDeploymentExtension) bpcDeploymentResource.getContents().get(0)).getModules();

       Iterator moduleIter = modules.iterator();
       while (moduleIter.hasNext()) {
          SCDLComponentModuleDeployment nextModule = (SCDLComponentModuleDeployment) moduleIter.next();
          List scdlComponents = nextModule.getScdlComponents();

          List bpelProcessContexts = new ArrayList();
          // for each ejb module we look up the sub-contributions (bpc component)
          // move to the next module, if component is no sub-contribution of this type
          
          String moduleUri = nextModule.getUri();
          
          Iterator scdlComponentsIter = scdlComponents.iterator();
          while (scdlComponentsIter.hasNext()) {
             Object nextContribution = scdlComponentsIter.next();
             if (nextContribution instanceof ProcessComponent) {
                ProcessComponent bpcComponent = (ProcessComponent) nextContribution;
                BPELProcessContext componentData = getBPELContextForUninstall(bpcComponent);
                // The cell name comes from the scheduler, as deployment-bpc.xml does not store it.
                componentData.setCellName(this.scheduler.getCellContext().getName());
                if (TraceLog.isTracing) {
                   TraceLog.trace(TraceLogger.LEVEL_FINE, "Found deployed process component: " + bpcComponent.getName());
                   TraceLog.trace(TraceLogger.LEVEL_FINEST, componentData.toString());
                }
                bpelProcessContexts.add(componentData);
             }
          } //basically bpcomps of the current module

          // Modules without process components are left out of the map.
          if (!bpelProcessContexts.isEmpty()) {
             result.put(moduleUri, bpelProcessContexts);
          }
       }
       if(TraceLog.isTracing) { TraceLog.exit(result); }   
       return result;                  
    }

    /**
     * Create a BPELContext out of a BPCComponent.
     * 
     * @param component
     *           The BPCComponent to create a context from
     * @return The new BPELProcessContext object
     */
    private BPELProcessContext getBPELContextForUninstall(ProcessComponent component) {
       
       if(TraceLog.isTracing) { TraceLog.entry(component); }

       // Rebuilds valid-from from the milliseconds stored at install. The two middle arguments are
       // passed as null.
       BPELProcessContext result = new BPELProcessContext(component.getName(), new UTCDate(component.getValidFrom()),
          null, null,
          component.getDescription());
       result.setApplicationName(scheduler.getAppName());
       
       if(TraceLog.isTracing) { TraceLog.exit(result); }    
       return result;
    }
    
    
/**
 * @see ProcessServerTask#configureComponents()
 * @throws UnsupportedOperationException as this is not supported in the uninstall task.
 */
@Override
protected void configureComponents() throws AdminException {
	// This task does all its work in performTask.
	throw new UnsupportedOperationException();
}
}
