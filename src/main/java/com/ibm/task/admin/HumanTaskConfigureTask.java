/*
 * Configures a human task application during install. It loads the task SCA module out of the EAR
 * and registers verification rules for each deployment target of the module's EJB jar. After
 * running those rules, it records every task component in the deployment-bpc.xml extension of the
 * application's repository context. The module name comes from the BPC_TASK_SCA_Module scheduler
 * property that HumanTaskTaskProvider sets when it schedules this task, so that provider must run
 * first. The extension is either loaded from an existing deployment-bpc.xml or built in a new
 * resource, and is then saved. The built archive is also stored in the scheduler properties under
 * _HumenTaskSCAArchive_.
 */
package com.ibm.task.admin;

import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.DMGRDeployedBPCApplicationResolver;
import com.ibm.bpe.management.application.DeploymentEntity;
import com.ibm.bpe.management.application.DeploymentTargetContext;
import com.ibm.bpe.management.application.LooseConfigAwareSCAArchive;
import com.ibm.bpe.management.application.TargetHasContainerConfiguredRule;
import com.ibm.bpe.management.application.TargetHasGroupWorkItemEnabledRule;
import com.ibm.bpe.management.application.TargetHasTaskTemplateNotAlreadyConfiguredRule;
import com.ibm.bpe.management.application.TargetSupportsAppVersionRule;
import com.ibm.bpe.management.application.TargetSupportsDmgrVersionRule;
import com.ibm.bpe.management.application.task.TaskSCAArchive;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.task.plugins.TaskContext;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.bpcdeployment.BPCDeploymentExtension;
import com.ibm.websphere.models.config.process.ExecutionState;
import com.ibm.websphere.models.config.process.StateManageable;
import com.ibm.websphere.models.config.properties.Property;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponentModuleDeployment;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.TaskComponent;
import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.wsspi.al.ALFactory;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;

/**
 * Invoked during installation to configure Human Task Container-related
 * deployment descriptor model extensions to prepare target server for
 * running applications that contain SCA side of Human Task components.
 *
 */
public class HumanTaskConfigureTask extends HTMServerTask {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

    /**
	 * Configures each of the SCA components of a SCA archive.
	 */
	@Override
	public
	boolean performTask()
  	throws AdminException
  	{
		if(TraceLog.isTracing) {
	      TraceLog.entry();
		}

		// Declared outside the try so the finally block can tell whether the EAR was obtained and
		// needs cleanup.
		EARFile earfile = null;
    	InstallScheduler installScheduler = (InstallScheduler) scheduler;
    	try {
    		
    		earfile = installScheduler.getEarFile();
    		// Holds the archive name that HumanTaskTaskProvider stored after it found task
    		// components in the module.
    		String taskSCAModuleNameName = (String)installScheduler.getProperties().get("BPC_TASK_SCA_Module");
    		
    	   // The factories must be set up before the model objects are built below: the extension,
    	   // task components, state and properties.
    	   initializeFactories();
    	   RepositoryContext appContext = AppManagementUtils.findAppContextFromConfig(scheduler.getAppName(), scheduler.getCellContext());
    	   // The ALFactory.remove call in the finally block is paired with this create.
    	   ALFactory.create(earfile); // need to create an AL before looking up the task module.
    	   Archive taskModule = (Archive)earfile.getFile(taskSCAModuleNameName);
    	  
    	   Resource bpcdeploymentResource = null;
    	   BPCDeploymentExtension bpcDeploymentExtension = null;
    	   // Whether deployment-bpc.xml is already among the repository files decides whether the
    	   // extension is reused or created from scratch.
    	   Set files = appContext.getFiles();
         Object bpcDependencyDescriptor = null;
         URI bpcdUri = URI.createURI("deployment-bpc.xml");
         Object resourceKey = null;
         // An existing file's first root object is taken as the extension. Otherwise a new
         // resource is made for the relative URI deployment-bpc.xml through the workspace's
         // resource factory, and an empty extension becomes its root.
         if (files.contains("deployment-bpc.xml")) {
              bpcdeploymentResource =  AppManagementUtils.loadDeploymentFile("deployment-bpc.xml", appContext);
              bpcDeploymentExtension = (BPCDeploymentExtension)bpcdeploymentResource.getContents().get(0);
         } else {
              Resource resource = installScheduler.getWorkSpace().getResourceFactoryRegistry().getFactory(bpcdUri).createResource(bpcdUri);
              bpcdeploymentResource = resource;
              bpcDeploymentExtension = getBpcdeploymentFactory().createBPCDeploymentExtension();
              bpcdeploymentResource.getContents().add(bpcDeploymentExtension);
         }
    	   Resource applicationResource = AppManagementUtils.loadDeploymentFile("deployment.xml", appContext);
    	   // The EJB jar name reported by the archive selects which deployment targets are read
    	   // from deployment.xml.
    	   TaskSCAArchive taskSCAArchive =  new TaskSCAArchive( taskModule, installScheduler,true, this);
    	   String hostEJBModuleUri = taskSCAArchive.getEJBJarFileName();
  
       // version check
    	   VersionInfo appDeploymentVersion = AppManagementUtils.getDeploymentVersionOfEAR(earfile);
    	   
    	   // When a migration properties file is available, the install counts as a migration and
    	   // the container and dmgr-version rules are skipped in the loop.
    	   boolean migrationPropertiesFileAvailableFromEarFile = AppManagementUtils.isWbiMigrationPropertiesFileAvailable();
    	   if (TraceLog.isTracing) {
    	      TraceLog.trace(TraceLogger.LEVEL_FINEST, "This application install is happening during migration: " + migrationPropertiesFileAvailableFromEarFile);
    	   }
    	   
    	   List deploymentTargets = getDeploymentTargets(applicationResource, hostEJBModuleUri);
    	   List deploymentTargetContexts = getDeploymentTargetContexts(deploymentTargets);            

    	   // Shared by the rule that checks that none of the archive's task templates is already
    	   // configured on a target.
    	   DMGRDeployedBPCApplicationResolver deployedApplications = new DMGRDeployedBPCApplicationResolver(installScheduler, deploymentTargetContexts, this);
    
    	   // Each target gets its own rules. For example, three targets give 15 rules in a normal
    	   // install and 9 during migration.
    	   for (Iterator targetContextIterator = deploymentTargetContexts.iterator(); targetContextIterator.hasNext();) {
    	      DeploymentTargetContext targetContext = (DeploymentTargetContext) targetContextIterator.next();
    	      /**
    	       * If this is a migration case, don't run these 2 verification rules.
    	       */
    	      if (!migrationPropertiesFileAvailableFromEarFile) {
    	   
    	         TargetHasContainerConfiguredRule targetHasContainersConfiguredRule = new TargetHasContainerConfiguredRule(targetContext,
    	               2);
    	         this.addVerificationRule(targetHasContainersConfiguredRule);
    	   
    	         TargetSupportsDmgrVersionRule targetSupportsDmgrVersionRule = new TargetSupportsDmgrVersionRule(targetContext);
    	         this.addVerificationRule(targetSupportsDmgrVersionRule);
    	      }
    
    	      TargetSupportsAppVersionRule targetSupportsAppVersionRule = new TargetSupportsAppVersionRule(targetContext, appDeploymentVersion);
    	      this.addVerificationRule(targetSupportsAppVersionRule);
    	      
    	      TargetHasGroupWorkItemEnabledRule taskEnagedForWorkItemRule = new TargetHasGroupWorkItemEnabledRule(
    	    		  targetContext,taskSCAArchive.getValidationContexts());
    	      this.addVerificationRule(taskEnagedForWorkItemRule);
    	      
    	      TargetHasTaskTemplateNotAlreadyConfiguredRule taskConfiguredRule = new TargetHasTaskTemplateNotAlreadyConfiguredRule(
    	    		  deployedApplications, taskSCAArchive.getTaskContexts(), appContext, targetContext, this);
    	      this.addVerificationRule(taskConfiguredRule);
    	   }
    
     
    	   // Runs only after rules for every target are registered, and before the extension is
    	   // populated or saved.
    	   runVerificationRules();

          
              if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.LEVEL_FINEST, "Dump of taskSCAArchive: " + taskSCAArchive.toString());
              }    	   
    	   populateBPCDeploymentExtension(taskSCAArchive, bpcDeploymentExtension);
    	   
        // A loaded deployment-bpc.xml came from the context, so only a resource created above is
        // added to the context's resource set before saving.
        if(! appContext.getFiles().contains("deployment-bpc.xml")) {
        	appContext.getResourceSet().getResources().add(bpcdeploymentResource);
        }

        HashMap saveOptions = new HashMap();
        // Saves with empty options, which persists the extension into the application's
        // configuration.
        bpcdeploymentResource.save(saveOptions);
        scheduler.getProperties().put("_HumenTaskSCAArchive_", taskSCAArchive );

        // Saves the same resource a second time into memory, only so the generated XML can appear
        // in the debug trace.
        if(TraceLog.isTracing)
        {
      	  // not needed for run time.
      	  ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      	  bpcdeploymentResource.save(outputStream, saveOptions);
      	  TraceLog.trace(TraceLogger.TYPE_DEBUG, "deployment-bpc.xml\n" + outputStream.toString());
        }

        // success
        String appName = scheduler.getAppName();
        reportStatus("Configuration.TaskComponentConfigurationCompleted", 
                new String[]{appName},
                true);
        // The success path returns here, so the trace exit at the end of the method is reached
        // only when the error branch does not throw.
        return true;
        
    	} catch (AdminException wae) {
        if(TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.TYPE_EVENT, "AdminException occured: " + wae.getMessage());
           TraceLog.trace(TraceLogger.TYPE_EVENT, wae);
        }
    		throw wae;
    	} catch (Exception e) {
        if(TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured: " + e.getMessage());
           TraceLog.trace(TraceLogger.TYPE_EVENT, e);
        }
    		String appName = scheduler.getAppName();
        // The final return false is reached only if this call returns normally.
        throwAdminException("Configuration.TaskComponentConfigurationError", new String[]{appName}, e);
    	} finally {
        // Runs on success and failure alike, but only if the EAR was obtained. It resets the EAR
        // path to its current value, removes the AL created earlier and closes the EAR.
        if(earfile != null) {
           installScheduler.setEarPath(installScheduler.getEarPath());
           ALFactory.remove(earfile);
           earfile.close();
        }    		
    	}
    	
    	if(TraceLog.isTracing) {
          TraceLog.exit();
    	 }
        return false;
  		  }
	
	
		  /**
		 * This Methods add the required information for the 
		 * (SCDLComponentModuleDeployment, TaskComponent) tuple to the task container part to the BPC Extension.
		 *
		 * @param taskSCAArchive required for the task component definitions
		 * @param deploymentExtension the extension that receives the task components
		 * 
		 */
	private void populateBPCDeploymentExtension( LooseConfigAwareSCAArchive taskSCAArchive,
                                               BPCDeploymentExtension deploymentExtension) {

      if(TraceLog.isTracing) {
         TraceLog.entry();
      }
		
		// deployedModules is the extension's own module list, so modules added to it below become
		// part of the saved document.
		List deployedModules = deploymentExtension.getModules();
		
	   // for each SCDL Component create a new TaskComponent entry
	   Iterator deploymentEntitiesIt = taskSCAArchive.getDeploymentEntities().iterator();
	   // One TaskComponent is built per deployment entity, and each entity's context must be a
	   // TaskContext for the cast to hold.
	   while (deploymentEntitiesIt.hasNext()) {
		
      DeploymentEntity deploymentEntity = (DeploymentEntity) deploymentEntitiesIt.next();
      TaskContext taskContext = (TaskContext) deploymentEntity.getEntityContext();

      String currentEJBModule = taskContext.getEJBModuleName();

      TaskComponent taskcomponentDeployment = getScdlmoduleFactory().createTaskComponent();
      taskcomponentDeployment.setName(taskContext.getName());
      taskcomponentDeployment.setValidFrom(taskContext.getValidFrom().getTime());
      taskcomponentDeployment.setNamespace(taskContext.getTargetNamespaceUri().toString());

      StateManageable stateManage =  getProcessFactory().createStateManageable();
      // Every configured task component is recorded with START as its initial execution state.
      stateManage.setInitialState(ExecutionState.START_LITERAL);
      taskcomponentDeployment.setStateManagement(stateManage);

      // The component and implementation URIs are kept as name/value properties under the keys
      // bpc.component.uri and bpc.implementation.uri.
      Property componentUriProp = getPropertiesFactory().createProperty();
      componentUriProp.setName("bpc.component.uri");
      componentUriProp.setValue(deploymentEntity.getComponentURI());
      taskcomponentDeployment.getProperties().add(componentUriProp);

      Property implementationUriProp = getPropertiesFactory().createProperty();
      implementationUriProp.setName("bpc.implementation.uri");
      implementationUriProp.setValue(deploymentEntity.getImplementationURI());
      taskcomponentDeployment.getProperties().add(componentUriProp);
      taskcomponentDeployment.getProperties().add(implementationUriProp);

      SCDLComponentModuleDeployment scdlComponentModuleDeployment = null;

      // Linear search for the module whose URI equals the task's EJB module name; it stops at the
      // first match. For example, two tasks in module A share one module entry: the first creates
      // it and the second finds it.
      Iterator iter = deployedModules.iterator();
      while (iter.hasNext() && scdlComponentModuleDeployment == null) {
      	SCDLComponentModuleDeployment scdlCompModuleDepNext = (SCDLComponentModuleDeployment) iter.next();
      	if (scdlCompModuleDepNext.getUri().equals(currentEJBModule)) {
      		scdlComponentModuleDeployment = scdlCompModuleDepNext;
      	}
      }

      // No matching module exists yet, so one is created with that URI and appended to the
      // extension before the component is attached.
      if (scdlComponentModuleDeployment == null) {
      	scdlComponentModuleDeployment = getScdlmoduleFactory().createSCDLComponentModuleDeployment();
      	scdlComponentModuleDeployment.setUri(currentEJBModule);
      	deployedModules.add(scdlComponentModuleDeployment);
      }
      scdlComponentModuleDeployment.getScdlComponents().add(taskcomponentDeployment);
	   } // end while

    if(TraceLog.isTracing) {
       TraceLog.exit();
    }
	}

	@Override
	protected void configureComponents ()
	throws AdminException
	{
		// All of this task's work happens in performTask, and component configuration through this
		// hook is rejected.
		throw new UnsupportedOperationException();
	}

}
