package com.ibm.bpe.processarchive;

import com.ibm.bpe.deployment.BPEGeneratorForDeployment;
import com.ibm.bpe.management.application.ALContextSwitch;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.DMGRDeployedBPCApplicationResolver;
import com.ibm.bpe.management.application.DeploymentEntity;
import com.ibm.bpe.management.application.DeploymentTargetContext;
import com.ibm.bpe.management.application.TargetHasContainerConfiguredRule;
import com.ibm.bpe.management.application.TargetHasGroupWorkItemEnabledRule;
import com.ibm.bpe.management.application.TargetHasProcessTemplateNotAlreadyConfiguredRule;
import com.ibm.bpe.management.application.TargetSupportsAppVersionRule;
import com.ibm.bpe.management.application.TargetSupportsDmgrVersionRule;
import com.ibm.bpe.management.application.process.ProcessSCAArchive;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.websphere.management.application.EarUtils;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.bpcdeployment.BPCDeploymentExtension;
import com.ibm.websphere.models.config.process.ExecutionState;
import com.ibm.websphere.models.config.process.StateManageable;
import com.ibm.websphere.models.config.properties.Property;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.ProcessComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponentModuleDeployment;
import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.ws.sm.workspace.WorkSpace;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.EJBJarFile;

/**
 * Install task for process modules. It extracts the EAR to a temp directory and generates and
 * compiles process code into the SCA module EJB. It then repackages the EJB where needed, writes
 * deployment-bpc.xml and runs the target verification rules.
 */
public class SCDLProcessComponentConfigureTask extends ProcessServerTask implements ProcessAppConstants {

   public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2005, 2009.\n\n"; //$NON-NLS-1$

   /**
    * The ProcessSCAArchive
    */
   private ProcessSCAArchive bpelProcessSCAArchive = null;

   /**
    * Configures the process components of the application being installed:
    * generates and compiles the process code, writes deployment-bpc.xml and
    * runs the verification rules for all deployment targets.
    * 
    * @return boolean - always true
    * 
    * @throws AdminException e - if the configuration fails.
    */
   @Override
   public boolean performTask() throws AdminException {
      if (TraceLog.isTracing) { TraceLog.entry(this.getClass().getName()); }
      
      EJBJarFile scaModuleEJB = null;
      //to determine if the temporary application directory should not be deleted
      boolean doNotDeleteTempDir = false;
      // local reference to ejbJarFile, don't copy all the methods down to the
      // SCAArchive.
      File f_scaModuleEJBClasses = null;
      String tmpAppDir = null;
      ALContextSwitch ctxSwitcher = new ALContextSwitch();


      InstallScheduler scheduler = null;
      Hashtable schedulerProps = null;
      String earFilePath = null;
      Archive scaModule;
      

      try {
         scheduler = (InstallScheduler) this.scheduler;
         schedulerProps = scheduler.getProperties();
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "InstallScheduler properties: " + schedulerProps.toString()); //$NON-NLS-1$
         }

         EARFile earFile = (EARFile) scheduler.getEarFile();

         // Check the deployment version
         VersionInfo deploymentVersion = AppManagementUtils.getDeploymentVersionOfEAR(scheduler.getEarFile());

         // === Detect if this is a regular install or maybe a migration
         // install
         boolean migrationInstall = AppManagementUtils.isWbiMigrationPropertiesFileAvailable();
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "This application install is happening during migration: "  //$NON-NLS-1$
              + migrationInstall);
         }

         // Compute the application name
         String appName = earFile.getName();

         // Create application temp directory
         earFilePath = tmpAppDir = AppManagementUtils.getAndCreateAppTempDir(appName, "bfm", this.scheduler); //$NON-NLS-1$

         // Extract ear
         earFile.extractTo(earFilePath, 0);

         // Register the ear expanded directory with the Application Loader
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Registering " + earFilePath + " with AL"); //$NON-NLS-1$ //$NON-NLS-2$
         }
         ctxSwitcher.switchTo(earFilePath);
         
         
         /*
          * We'll first create a ProcessSCAArchive object. All the important 
          * information gathered there.
          */

         // Create proxy3 archive representing the jar file containing the SCA module
         scaModule = getSCAModuleArchive();

         // The archive is also stored in the scheduler properties under "_BPELProcessSCAArchive_"
         // so later tasks of the same install can reuse it. The field is cleared again in the
         // finally block.
         bpelProcessSCAArchive = new ProcessSCAArchive( scaModule, this.scheduler, true, this );
         // Add reference to the ProcessSCAArchive to the inter task communication cache
        scheduler.getProperties().put("_BPELProcessSCAArchive_", bpelProcessSCAArchive);

        // Get a list of all contexts of all processes described by this SCDL
         List bpelProcessContexts = bpelProcessSCAArchive.getBPELProcessContexts();

         String  scaModuleEJBJarFileUri = bpelProcessSCAArchive.getEJBJarFileName();
        
         String scaArchiveJarName = bpelProcessSCAArchive.getScaArchiveJar().getName();



  
         //install sca Module EJBs
         
         // install the EJBs from the ProcessSCAArchive
         
         Collection tmpEjbJarDirs = AppManagementUtils.getModuleDirectoriesCollection(earFilePath);

         // Determine whether the SCA module EJB is already an expanded directory (WID workspace)
         boolean extractedEarHasToBeConvertedToJar = false;
         // The EJB jar is looked up by the URI the SCA archive reports. Its on-disk form decides
         // whether it must be extracted and repacked.
         scaModuleEJB = this.getEJBJarFileByName(earFile, scaModuleEJBJarFileUri);
         if (TraceLog.isTracing) { 
        	 TraceLog.trace(TraceLogger.LEVEL_FINE, "Find out if running in WID workspace: scaModuleEJB='" + scaModuleEJB + "'"); 
         }
         File f_scaModuleEJB;
         // A FileNotFoundException is only traced. The flag then stays false and the
         // extract-and-repack path is taken.
         try {
        	 
        	 f_scaModuleEJB = new File(scaModuleEJB.getAbsolutePath());
        	 if (TraceLog.isTracing) { 
        		 TraceLog.trace(TraceLogger.LEVEL_FINE, "Find out if running in WID workspace: scaModuleEJB as file='" + f_scaModuleEJB + "'"); 
        	 }
        	 // A directory here means the module is already expanded, so code can be generated in
        	 // place without repacking.
        	 extractedEarHasToBeConvertedToJar = f_scaModuleEJB.isDirectory();
        	 if (TraceLog.isTracing) { 
        		 TraceLog.trace(TraceLogger.LEVEL_FINE, "Find out if running in WID workspace: scaModuleEJB as file is directory=" + new Boolean(extractedEarHasToBeConvertedToJar));
    		 }
		} catch (FileNotFoundException e) {
			if (TraceLog.isTracing) { 
				TraceLog.trace(TraceLogger.LEVEL_FINE, "Find out if running in WID workspace: FileNotFoundException occured, which can be ignored: " + e.getMessage());
				TraceLog.trace(TraceLogger.LEVEL_FINE, e);
			}
		}

		String expandedEJBDir;
		
		// In the expanded case generation writes straight into the module directory. Otherwise it
		// writes into a separate temp directory that is zipped back into a jar later.
		if (extractedEarHasToBeConvertedToJar)
		{
			// In this case we can reuse the jar-file in its extracted form for generation
			expandedEJBDir = scaModuleEJB.getAbsolutePath();
			if (TraceLog.isTracing) { 
				TraceLog.trace(TraceLogger.LEVEL_FINE, "Find out if running in WID workspace: running in WID with workspace, expandedEJBDir='" + expandedEJBDir + "'"); 
			}
		}
		else
		{
			// Here we reuse the temp directory to pack the jarfile
			expandedEJBDir = AppManagementUtils.getAndCreateTempEJBDir(appName, "bfm", this.scheduler); 
			// Extracts the EJB jar into its own temp directory. Generated classes are added there
			// before it is compressed at the original jar URI.
			scaModuleEJB.extractTo(expandedEJBDir, 126);
			// in this case we will reuse the original extracted ear and thus we have to exclude the EJB jar from the ear
			// This file represents the original EJB jar extracted from the ear
			f_scaModuleEJBClasses = new File(tmpAppDir + File.separator + scaModuleEJBJarFileUri);
			
			if (TraceLog.isTracing) { 
				TraceLog.trace(TraceLogger.LEVEL_FINE, "Find out if running in WID workspace: running on server, expandedEJBDir='" + expandedEJBDir + "'"); 
			}
		}
		
		
        // find the SCA archive jar in the extracted ear
        File f_scaModuleSCAArchive = new File(tmpAppDir + File.separator + scaArchiveJarName);
     
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Installing module " + scaArchiveJarName); //$NON-NLS-1$
        }


        // Set up the installation context for use by the post processing plugins
        BPELInstallContext iContext =
          new BPELInstallContext(
            f_scaModuleSCAArchive,
            this.scheduler.getAppName(),
            expandedEJBDir,
            bpelProcessContexts,
        	tmpEjbJarDirs,
          bpelProcessSCAArchive.getEARFileVersionInfo());
        
        // Kept in the scheduler properties under "_BpelInstallContext_" for later tasks and
        // post-processing plugins.
        scheduler.getProperties().put("_BpelInstallContext_", iContext);

        // Generate and compile the process code
        if (!migrationInstall) {
           if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Going to generate code. Ear version is: " + deploymentVersion); //$NON-NLS-1$
           }
           // Code is generated only for a regular install. During migration the code already
           // exists in the deployed EAR.
           Map bpelProcessesByBPCContext = (Map) bpelProcessSCAArchive.getProcessesByContext();
           // generate process templates from the contexts
           ctxSwitcher.switchTo(earFilePath);
           // The generator follows the EAR deployment version. Each process is generated with its
           // own context, and everything is compiled once after the loop.
           BPEGeneratorForDeployment generator = new BPEGeneratorForDeployment(deploymentVersion);
           Iterator bpelProcesses = bpelProcessesByBPCContext.entrySet().iterator();
           while (bpelProcesses.hasNext()) {
              Map.Entry nextBPCContextAndProcess = (Map.Entry) bpelProcesses.next();
              com.ibm.wbit.bpel.Process bpelProcessModel = (com.ibm.wbit.bpel.Process) nextBPCContextAndProcess.getValue();
              BPELProcessContext bpcContext = (BPELProcessContext) nextBPCContextAndProcess.getKey();
              generator.generateJavaCode(bpelProcessModel, iContext, bpcContext);
           }
           generator.compile();
        } else {
           if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                 "There is no need to recompile the code, as we are migrating ears, which are already deployed. The JavaSnippet code is already generated.");
           }
        }

        // In the expanded case the EAR path is set to its own value, as the module was updated in
        // place.
        if ( extractedEarHasToBeConvertedToJar )
        {
        	// Reset the EAR Path
    		scheduler.setEarPath(scheduler.getEarPath());
        }
        else
        {
        	// The jar and EAR are closed before the extracted tree is copied and repacked from
        	// disk.
        	scaModuleEJB.close();
        	earFile.close();
        	
        	// Pack the whole resource again:
        	// We only need to update the changed ejb jar file in the extracted directory
            String tmpEjbJarFileDirectory = AppManagementUtils.getAndCreateRepackageTempDir(appName, "bfm", this.scheduler);
            // The repacked jar goes to the same relative URI it had in the EAR, so the copied tree
            // stays consistent.
            File tmpEjbJarFile = new File(tmpEjbJarFileDirectory + File.separator + scaModuleEJBJarFileUri);
            
        	// Copies the extracted EAR into the repackage directory, leaving out the original EJB
        	// jar. Its replacement is written in the next step.
        	AppManagementUtils.copyDirectory(new File(tmpAppDir), new File(tmpEjbJarFileDirectory), f_scaModuleEJBClasses );
        	
        	// Zips the expanded EJB directory, now holding generated code, into the jar at its
        	// original URI.
        	AppManagementUtils.compressDirectoryAsZip(new File(expandedEJBDir), tmpEjbJarFile);
            
        	// now delete the temporary directory the EJB jar was expanded into
            String tmpEjbJarFileDirectoryForDeletion = new File(expandedEJBDir).getParent();  
            EarUtils.deleteDirTree(tmpEjbJarFileDirectoryForDeletion);
            // From here the install continues from the repackaged directory instead of the
            // original EAR.
            scheduler.setEarPath(tmpEjbJarFileDirectory);

        }

        // Add to deployment descriptor
         WorkSpace ws = scheduler.getWorkSpace();
         String alias_bpc_deploymentExt = "deployment-bpc.xml"; //$NON-NLS-1$
         URI aliasURI = URI.createURI(alias_bpc_deploymentExt);

         // initialize EMF
         initializeFactories();

         // Both deployment-bpc.xml and deployment.xml are read from this application context.
         RepositoryContext appCtx = AppManagementUtils.findAppContextFromConfig(scheduler.getAppName(), scheduler.getCellContext());
         Resource bpcDeploymentExtResource = null;
         BPCDeploymentExtension bpcDeploymentExt = null;

         // try to lookup if deployment exists
         Collection files = appCtx.getFiles();
         // An existing deployment-bpc.xml is reused and extended. A new one is created and added
         // to the context's resource set so it is saved with the application.
         if (files.contains(alias_bpc_deploymentExt)) { // already exists
            bpcDeploymentExtResource = AppManagementUtils.loadDeploymentFile(alias_bpc_deploymentExt, appCtx);
            // The extension is taken as the first root object of the resource.
            bpcDeploymentExt = (BPCDeploymentExtension) bpcDeploymentExtResource.getContents().get(0);
         } else { // need to be created
            bpcDeploymentExtResource = ws.getResourceFactoryRegistry().getFactory(aliasURI).createResource(aliasURI);
            bpcDeploymentExt = getBpcdeploymentFactory().createBPCDeploymentExtension();
            bpcDeploymentExtResource.getContents().add(bpcDeploymentExt);
            appCtx.getResourceSet().getResources().add(bpcDeploymentExtResource);
         }

         // populate the contents
         populateBpcDeploymentExtension(bpcDeploymentExt);

         // Save is called with an empty options map.
         Map loadOptions = new HashMap();

         // save updated
         bpcDeploymentExtResource.save(loadOptions);
         // The second save goes only to memory, to trace the written XML.
         if (TraceLog.isTracing) {
            java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
            bpcDeploymentExtResource.save(bos, loadOptions);
            TraceLog.trace(TraceLogger.LEVEL_FINEST, alias_bpc_deploymentExt + "\n" + bos.toString());  //$NON-NLS-1$
         }

         // The completion event is sent only after deployment-bpc.xml was saved and before
         // verification runs.
         scheduler.propagateTaskEvent(createNotification("Completed", "Configuration.ProcessComponentConfigurationCompleted", new String[] { this.scheduler.getAppName() })); //$NON-NLS-1$ //$NON-NLS-2$

         // === Verification Rules      
         
         String alias_deployment_Ext = "deployment.xml"; //$NON-NLS-1$
         
         // detect the deployment targets of the SCA module EJB
         Resource deploymentResource = AppManagementUtils.loadDeploymentFile(alias_deployment_Ext, appCtx);

         // Only the targets of the SCA module EJB are checked.
         List moduleTargets = getDeploymentTargets(deploymentResource, scaModuleEJBJarFileUri);
         
         List allDeploymentTargetContexts = getDeploymentTargetContexts(moduleTargets);

         // Create a application resolver, so candidates can determine if their application has
         // been deployed on a target
         // In this case it uses the inter task communication interface.
         DMGRDeployedBPCApplicationResolver appResolver = new DMGRDeployedBPCApplicationResolver(scheduler, allDeploymentTargetContexts, this);
         Iterator targetContextIter = allDeploymentTargetContexts.iterator();
         while (targetContextIter.hasNext()) {
            DeploymentTargetContext targetContext = (DeploymentTargetContext) targetContextIter.next();

            // Container and deployment manager version rules are skipped during migration. All
            // other rules apply to every target.
            if (!migrationInstall) {
               // Add verification rule to check if the target has the
               // container configured
               addVerificationRule(new TargetHasContainerConfiguredRule(targetContext, 1));

               // Add verification rule to check if dmgr version is suiteable for
               // this rule
               addVerificationRule(new TargetSupportsDmgrVersionRule(targetContext));
            }

            // Add verification rule to check if the target supports the
            // application version
            addVerificationRule(new TargetSupportsAppVersionRule(targetContext, deploymentVersion));

            // Add verification rule to check if the individual detected targets are suitable for deployment of all processes.
            addVerificationRule(new TargetHasGroupWorkItemEnabledRule(targetContext, bpelProcessSCAArchive.getValidationContexts()));

            // Add verification rule to check if the process target has any
            // process templates already configured
            addVerificationRule(new TargetHasProcessTemplateNotAlreadyConfiguredRule(appResolver,
               bpelProcessSCAArchive.getBPELProcessContexts(), appCtx, targetContext, this));
         }

         // run verification rules
         this.runVerificationRules();
      } catch (AdminException e) {
         //don't wrap exception
         if (TraceLog.isTracing) { 
            TraceLog.trace(TraceLogger.TYPE_EVENT, "AdminException occured: " + e.getMessage()); //$NON-NLS-1$
            TraceLog.trace(TraceLogger.TYPE_EVENT, e);	
         }
         throw e;
      } catch (Throwable e) {
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_EVENT, "Throwable occured: " + e.getMessage()); //$NON-NLS-1$
            TraceLog.trace(TraceLogger.TYPE_EVENT, e);
         }
         // Any other throwable is wrapped into an AdminException naming the application.
         // AdminExceptions pass through unchanged.
         throwAdminException("Configuration.ProcessComponentConfigurationError", new String[] { this.scheduler.getAppName() }, e); //$NON-NLS-1$
      } finally {
    	  
         // Cleanup runs only if the temp directory was created. It deletes the directory two
         // levels above tmpAppDir. Deletion errors are only traced so they cannot replace the
         // original exception.
         if (tmpAppDir != null) {
            if(TraceLog.isTracing) {TraceLog.trace(TraceLogger.LEVEL_FINE, "Cleaning up ALContext "); } //$NON-NLS-1$
            ctxSwitcher.reset();
            File tmpAppDirObj = new File(tmpAppDir); 
            try {
               if (!doNotDeleteTempDir && tmpAppDirObj.exists()) {
                  EarUtils.deleteDirTree(tmpAppDirObj.getParentFile().getParentFile());
               }               
            } catch (Throwable e) {
               if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.LEVEL_FINE, "Problems during deletion of tempDir: " + e.getMessage()); //$NON-NLS-1$
                  TraceLog.trace(TraceLogger.LEVEL_FINE, e);
               }
            }
         }
         // Cleared so a later run of this task does not see a stale archive.
         bpelProcessSCAArchive = null;
      }
      if (TraceLog.isTracing) { TraceLog.exit(); }
      // Always true when reached. Failures surface as AdminException.
      return true;
   }

   /**
    * Method populates the BPCDeploymentExtension with aliases and BPCContext informations.
    * 
    * @param bpcDeploymentExtension
    *           Input to be populated
    * @throws Exception
    */
   private void populateBpcDeploymentExtension(BPCDeploymentExtension bpcDeploymentExtension) throws Exception {
      if(TraceLog.isTracing) { TraceLog.entry(bpcDeploymentExtension); }
      // Live list of the extension, so modules added below end up in the saved file.
      List modules = bpcDeploymentExtension.getModules();
      List deploymentEntities = bpelProcessSCAArchive.getDeploymentEntities();

      String moduleUri = bpelProcessSCAArchive.getEJBJarFileName();

      Iterator deploymentEntityIterator = deploymentEntities.iterator();
      while (deploymentEntityIterator.hasNext()) {
         DeploymentEntity deploymentEntity = (DeploymentEntity) deploymentEntityIterator.next();
         BPELProcessContext templateContext = (BPELProcessContext) deploymentEntity.getEntityContext();

         // ============= construct new BPCComponent
         ProcessComponent component = getScdlmoduleFactory().createProcessComponent();
         // setup component information
         component.setName(templateContext.getName());
         // validFrom is stored as milliseconds. The uninstall task turns it back into a UTCDate.
         component.setValidFrom(templateContext.getValidFrom().getTime());

         // set initial state manageable
         StateManageable stateManageable = getProcessFactory().createStateManageable();
         // Every new component is configured to start initially.
         stateManageable.setInitialState(ExecutionState.START_LITERAL);
         component.setStateManagement(stateManageable);

         // handle properties
         Property p1 = getPropertiesFactory().createProperty();
         p1.setName("bpc.component.uri");
         p1.setValue(deploymentEntity.getComponentURI());
         component.getProperties().add(p1);

         Property p2 = getPropertiesFactory().createProperty();
         p2.setName("bpc.implementation.uri");
         p2.setValue(deploymentEntity.getImplementationURI());
         component.getProperties().add(p1);
         component.getProperties().add(p2);
         
         
         // ============ check if module container already exists
         SCDLComponentModuleDeployment scdlModule = null;
         // Stops at the first module whose URI matches the EJB jar URI. All components of this
         // archive share that module.
         Iterator moduleIter = modules.iterator();
         while (moduleIter.hasNext() && scdlModule == null) {
            SCDLComponentModuleDeployment tempModule = (SCDLComponentModuleDeployment) moduleIter.next();

            if (tempModule.getUri().equals(moduleUri)) {
               scdlModule = tempModule;
            }
         }
         // container cannot be found, so create new
         if (scdlModule == null) {
            // Created at most once per call, because later entities find it in the loop above.
            scdlModule = getScdlmoduleFactory().createSCDLComponentModuleDeployment();
            scdlModule.setUri(moduleUri);
            // add the module
            modules.add(scdlModule);
         }

         // ============= add the createt BPC component contribution to the common communication module
         scdlModule.getScdlComponents().add(component);
      }
      if(TraceLog.isTracing) { TraceLog.exit(); }
   } // populateBpcDeploymentExtension

@Override
protected void configureComponents() throws AdminException {
	// This task does all its work in performTask.
	throw new UnsupportedOperationException();
}
}
