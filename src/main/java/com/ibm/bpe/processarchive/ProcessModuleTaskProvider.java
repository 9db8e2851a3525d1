package com.ibm.bpe.processarchive;

import com.ibm.bpe.management.application.AbstractDeploymentTaskProvider;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.process.NativeBFMApplicationConfigureTask;
import com.ibm.bpe.management.application.process.NativeBFMApplicationUninstallTask;
import com.ibm.bpe.management.application.process.NativeBFMApplicationUpdateTask;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.etools.commonarchive.impl.CommonarchiveFactoryImpl;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.application.Scheduler;
import com.ibm.websphere.management.application.UpdateScheduler;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.management.application.client.AppDeploymentInfo;
import com.ibm.websphere.management.application.client.AppDeploymentTaskInfo;
import com.ibm.websphere.management.application.client.ArchiveDeploymentInfo;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.appdeployment.ClusteredTarget;
import com.ibm.websphere.models.config.appdeployment.Deployment;
import com.ibm.websphere.models.config.appdeployment.DeploymentTarget;
import com.ibm.websphere.models.config.appdeployment.ServerTarget;
import com.ibm.websphere.models.config.bpcdeployment.BPCDeploymentExtension;
import com.ibm.websphere.models.config.bpcdeployment.impl.BpcdeploymentPackageImpl;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.ProcessComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponentModuleDeployment;
import com.ibm.ws.management.application.AppUtils;
import com.ibm.ws.management.application.task.ConfigureTask;
import com.ibm.ws.sca.wte.WTEUtils;
import com.ibm.ws.sca.wte.appmgmt.WTEUpdateTask;
import com.ibm.ws.sm.workspace.RepositoryContext;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveOptions;

/**
 * Defines the custom deployment tasks provider for process modules
 */
public class ProcessModuleTaskProvider extends AbstractDeploymentTaskProvider implements ProcessAppConstants {
    public static final String COPYRIGHT = "\n\nCopyright Example Ltd 2003, 2009.\n\n";

    /* (non-Javadoc)
     * @see com.ibm.websphere.management.application.client.AppDeploymentTaskProvider#provideClientDeploymentTasks(java.util.Vector, com.ibm.websphere.management.application.client.AppDeploymentInfo, java.util.Hashtable)
     */
    @Override
    public void provideClientDeploymentTasks(
            Vector tasks, 
            AppDeploymentInfo info, 
            Hashtable properties)
            throws AppDeploymentException {

        // add tracing of cached settings
        TraceLog.refreshCachedSettings();
        
        if ( TraceLog.isTracing ) 
            TraceLog.entry(tasks);

        final Catalog nls = new Catalog();

        // cast info to ArchiveDeploymentInfo - to get the URI of the EAR file to 
        // be installed
        ArchiveDeploymentInfo archiveInfo = (ArchiveDeploymentInfo) info;
        String earUri = archiveInfo.getURI();

        // A null properties table is swapped for an empty one so BPCOptionsHelper always receives
        // a non-null table; the locale then stays null.
        Hashtable finalProps = properties;
        Locale locale = null;
        if ( null != finalProps ) {
            // retrieve client locale for specific NLS support during
            // application installation
            locale = (Locale) finalProps.get("app.client.locale");
        } else {
            // no properties given, so initialize an empty Hashtable
            finalProps = new Hashtable();
        }

        // Get the name of the application
        String appName = archiveInfo.getAppDisplayName();
        if ( TraceLog.isTracing ) {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "App name: " + appName);
        }
        
        if (appName != null && (appName.startsWith("BPEContainer") || appName.equals("ProcessContainer"))) {
            // installation of a process container
            Vector optionBeans = new Vector();
            // we need to check for active process applications during uninstall of
            // the process container
            optionBeans.add("CheckForProcessApplications");
            // The container path only registers the BPCOptions task and returns, so no EAR is
            // opened and no process scan runs for a container install.
            AppDeploymentTaskInfo uninstallTask = new AppDeploymentTaskInfo("BPCOptions", new BPCOptionsHelper(finalProps, optionBeans), null, locale);
            // Tasks are matched by name only, so a second BPCOptions task is never added even if
            // its option list differs.
            if (!isClientTaskAlreadyRegistered(tasks, uninstallTask)) {
                tasks.addElement(uninstallTask);
                if ( TraceLog.isTracing ) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Added BPCOptions task with option: CheckForProcessApplications");
                }
            }
            // This return skips the exit trace at the end of the method, so entry and exit traces
            // are unbalanced for container installs.
            return;
        } else {
            // open EAR file from URI to search for the SCA module ZIP file to extract information
            // about the contained SCA Compoents
            EARFile earFile = null;
            // This vector stays empty in this branch, so the size check below is never true and no
            // BPCOptions task is added for an application install.
            Vector optionBeans = new Vector();
            try {
                // create archive options
                ArchiveOptions options = new ArchiveOptions();
                
                // open the earFile
                earFile = CommonarchiveFactoryImpl.getActiveFactory().openEARFile(options, earUri);
    
                // find SCA module
                Archive scaArchive = getSCAArchive(earFile);
                // A null archive means the EAR holds no SCA module; this is traced and the method
                // finishes without adding tasks.
                if (scaArchive != null) {
                    // Now we check the SCA module ZIP archive for BPEL process definitions
                    if (containsArchiveProcessSCDLComponents(scaArchive,null)) {
                        // Add a task here
                        if (optionBeans.size() > 0) {
                            AppDeploymentTaskInfo optionsTask = new AppDeploymentTaskInfo("BPCOptions", new BPCOptionsHelper(finalProps, optionBeans), null, locale);
                            if (!isClientTaskAlreadyRegistered(tasks, optionsTask)) {
                                tasks.addElement(optionsTask);
                                if ( TraceLog.isTracing ) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Added BPCOptions task with options: " + optionBeans );
                                }
                            }
                        }
                    } else {
                        if ( TraceLog.isTracing ) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "No process components found in application " + appName);
                        }
                    }
                } else {
                    if ( TraceLog.isTracing ) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "No SCA archive found in application " + appName);
                    }
                }
    
            } catch (OpenFailureException e) {
                
                // tracing
                if ( TraceLog.isTracing ) {
                    TraceLog.trace(TraceLogger.TYPE_EVENT, "OpenFailureException occured: " + e.getMessage());
                    TraceLog.trace(TraceLogger.TYPE_EVENT, e);
                }
                
                // Only an open failure is turned into an AppDeploymentException; other runtime
                // errors pass through, and the finally block still closes the EAR.
                String errorMsgForLogging = nls.get("Configuration.CannotOpenEARFile", earUri);
                System.out.println(errorMsgForLogging);
                
                // throw exception. 
                throw new AppDeploymentException(errorMsgForLogging, e);
                
            } finally {
    
                // close the EAR file
                if ( null != earFile) earFile.close();
            }
            
        }
        
        // end tracing
        if ( TraceLog.isTracing ) 
            TraceLog.exit();
    }
    
    /* (non-Javadoc)
     * @see com.ibm.websphere.management.application.client.AppDeploymentTaskProvider#provideServerExtensionsForEdit(java.util.Vector, com.ibm.websphere.management.application.Scheduler)
     */
    @Override
    public void provideServerExtensionsForEdit(Vector tasks, Scheduler scheduler) throws AppDeploymentException {

        // add tracing of cached settings
        TraceLog.refreshCachedSettings();
        
        if ( TraceLog.isTracing ) 
            TraceLog.entry(tasks, scheduler);
        
        Catalog nls = null;
    
        try {
            nls = new Catalog();
            
            // get the RepositoryContext
            RepositoryContext appContext = AppUtils.findAppContextFromConfig(scheduler.getAppName(), scheduler.getWorkSpace(), scheduler.getProperties());
            
            // Only applications whose config holds deployment-bpc.xml are treated as process
            // applications; the return here also skips the exit trace.
            if (!appContext.getFiles().contains("deployment-bpc.xml")) { 
                // the BPC config file doesn't exist, i.e. this is not a process application
                // -> no further action required
                if ( TraceLog.isTracing ) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "No deployment-bpc.xml found for " + scheduler.getAppName());
                }
                return;
            }
    
            // get the ProcessComponentModuleDeployment object
            BPCDeploymentExtension deploy = (BPCDeploymentExtension) AppManagementUtils.loadDeploymentFile("deployment-bpc.xml", appContext).getContents().get(0);          
            // The extension is expected to hold exactly one module, so only element zero is read
            // after the assertion.
            List modules = deploy.getModules();
    
            // list should always have only one element
            Assert.assertion((modules.size() == 1), "modules.size() == 1");
            SCDLComponentModuleDeployment scdlCMD = (SCDLComponentModuleDeployment) modules.get(0);
    
            List scdlComponents = scdlCMD.getScdlComponents();
            Iterator it = scdlComponents.iterator();
                            
            // The loop does not stop at the first process component, so each process component
            // calls insertTask again; any duplicate handling depends on insertTask.
            while (it.hasNext()) {
                if ((SCDLComponent) it.next() instanceof ProcessComponent) {
                    // A uri starting with "sca-module:" marks a native SCA application, which gets
                    // no edit tasks.
                    if (scdlCMD.getUri().startsWith("sca-module:")) {
                        // This trace is not guarded by TraceLog.isTracing, unlike the others, so
                        // it is always called.
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, scheduler.getAppName(), " is a SCA native application. Skipping application edit checks");
                    } else {
                        // there is a process component in the application
                        // -> add edit preparation and edit tasks
                        insertTask(tasks, null, ProcessComponentEditPreparationTask.class.getName());
                        // The edit task is placed relative to the named EditTask, while the
                        // preparation task is placed with a null anchor.
                        insertTask(tasks, "com.ibm.ws.management.application.EditApplication.EditTask", ProcessComponentEditTask.class.getName());                
                    }
                }
            }
            
        } catch (Throwable e) {
            
            // tracing
            if ( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, "Throwable occured: " +e.getMessage());
                TraceLog.trace(TraceLogger.TYPE_EVENT,e);
            }
            
            // nls is set first inside the try; if Catalog construction itself throws, nls is still
            // null here and this line fails with a NullPointerException.
            String errorMsgForLogging = nls.get("Configuration.ProcessModuleInstallation",  scheduler.getAppName() );
                    
            AppDeploymentException ade = new AppDeploymentException(errorMsgForLogging, e);
            throw ade;
        }
        
        // end tracing
        if ( TraceLog.isTracing ) 
            TraceLog.exit();
    }
    
    /* (non-Javadoc)
     * 
     * @see com.ibm.websphere.management.application.client.AppDeploymentTaskProvider#provideServerInstallExtensions(java.util.Vector, com.ibm.websphere.management.application.InstallScheduler)
     */
    @Override
    public void provideServerInstallExtensions(Vector tasks, InstallScheduler scheduler) throws AppDeploymentException {
    	// add tracing of cached settings
        TraceLog.refreshCachedSettings();

        if ( TraceLog.isTracing ) 
            TraceLog.entry(tasks, scheduler);

        Catalog nls = null;
        
        try {
            
            if ( TraceLog.isTracing ) 
                TraceLog.trace(TraceLogger.LEVEL_FINE,"Scheduler properties: " + scheduler.getProperties().toString());
            
            nls = new Catalog();
            
            // get the SCA archive. 
            Archive scaArchive = getSCAArchive(scheduler.getEarFile(false, true));
            if (scaArchive != null) {
                
                // Now we check the SCA module ZIP archive for business process component definitions
                if ( containsArchiveProcessSCDLComponents(scaArchive,scheduler)) {
                    
                    // Native applications get the BFM configure task, others the SCDL configure
                    // task; both are inserted relative to ConfigureTask.
                    if ((AppManagementUtils.isNativeApplication(scheduler.getEarFile(false, true)))){
                        insertTask(tasks, ConfigureTask.class.getName(),
                        NativeBFMApplicationConfigureTask.class.getName());
                    } else {
                        insertTask(tasks, ConfigureTask.class.getName(),
                        SCDLProcessComponentConfigureTask.class.getName());
                    }
                    // add the name of the SCA module to the Scheduler
                    // properties
                    if (scheduler != null) {
                        // The SCA module name is stored under BPC_SCA_Module so later install
                        // tasks can read it from the scheduler properties.
                        scheduler.getProperties().put("BPC_SCA_Module", scaArchive.getName());
                    }
                } else {
                    if ( TraceLog.isTracing ) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,"No process components found in application " + scheduler.getAppName());
                    }
                }
                } else {
                    if ( TraceLog.isTracing ) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,"No SCA archive found in application " + scheduler.getAppName());
                    }
                }
        } catch (AppDeploymentException ade) {

            // tracing
            if ( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, "AppDeploymentException occured: " +ade.getMessage());
                TraceLog.trace(TraceLogger.TYPE_EVENT,ade);
            }
            
            // An AppDeploymentException is passed to stopOperation instead of being rethrown, so
            // the install is stopped through the scheduler.
            stopOperation(ade, "InstallApplication", scheduler, this);  
            
        } catch (Throwable e) {

            // tracing
            if ( TraceLog.isTracing ) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, "Throwable occured: " +e.getMessage());
                TraceLog.trace(TraceLogger.TYPE_EVENT,e);
            }
            
            // Any other throwable is wrapped with a message naming the EAR path; nls may be null
            // here if the Catalog could not be created.
            String errorMsgForLogging = nls.get("Configuration.ProcessModuleInstallation",  scheduler.getEarPath() );
            
            AppDeploymentException ade = new AppDeploymentException(errorMsgForLogging, e);
            stopOperation(ade, "InstallApplication", scheduler, this);  
        }
        
        if ( TraceLog.isTracing ) 
            TraceLog.exit();
    }
    
    /* (non-Javadoc)
     * @see com.ibm.websphere.management.application.client.AppDeploymentTaskProvider#provideServerUninstallExtensions(java.util.Vector, com.ibm.websphere.management.application.Scheduler)
     */
    @Override
    public void provideServerUninstallExtensions(Vector tasks, Scheduler scheduler) throws AppDeploymentException {
    	// add tracing of cached settings
        TraceLog.refreshCachedSettings();

        if ( TraceLog.isTracing ) 
            TraceLog.entry(tasks, scheduler);

        RepositoryContext appContext = null;
        
        try {
            // A second entry trace is written with the properties, so this method records two
            // entries and, on the container path, one exit.
            if ( TraceLog.isTracing ) 
                TraceLog.entry(scheduler.getProperties().toString());
            
            // check if caller wants to uninstall even in development mode
            boolean forceDrop = false;
            String draw = (String) scheduler.getProperties().get("forceUninstallBPCApp");
            
            // Only the exact text "true" enables force uninstall; any other value, or no value,
            // leaves forceDrop false.
            if ( null != draw && draw.equals(Boolean.TRUE.toString())) {
                forceDrop = true;
                if ( TraceLog.isTracing ) {
                    TraceLog.trace(TraceLogger.LEVEL_FINEST, "Force uninstall enabled.");
                }
            }
    
            // The catalog is created inside the try, so the container check below can use it for
            // its error message.
            final Catalog nls = new Catalog();
    
            // make sure BPC deployment extension object factory is initialized
            BpcdeploymentPackageImpl.init();
    
            // get the RepositoryContext
            appContext = AppManagementUtils.findAppContextFromConfig(scheduler.getAppName(), scheduler.getCellContext());
    
            // Task in case of process container
            if ( scheduler.getAppName().startsWith("BPEContainer_")) {
                if ( TraceLog.isTracing ) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,"Attempt to uninstall ProcessContainer detected");
                }
                
                // Check for existing process applications so we can inform that the container is in use
                // and can't removed
                if (checkForProcessApplications(scheduler)) {
                    if ( TraceLog.isTracing ) {
                    	TraceLog.trace(TraceLogger.TYPE_DEBUG,"Searching for process templates");
                    }
                    // Obtain the list of deployment targets
                    Resource PC_DD = AppManagementUtils.loadDeploymentFile("deployment.xml", appContext); 
                    // Get all the deployment targets from the ProcessContainer EAR File
                    // and compare them with the deployment targets from another EAR Files
                    // This will prove if there is a deployment target that is the same as
                    // the process container so this would mean that there is a process template
                    // deployed to that server. Find below the code for doing that.
                    EList contentsList = PC_DD.getContents();
                    // Element zero of deployment.xml is taken as the container's Deployment; its
                    // targets are the set that other applications are compared against.
                    Deployment PC_DepObj = (Deployment) contentsList.get(0);
                    EList PC_targets = PC_DepObj.getDeploymentTargets();

                    // We'll going to compare the deployment targets with
                    // all the deployed applications to the server
                    Collection appCtxColl = scheduler.getWorkSpace().findContext(AppManagementUtils.getContextType("applications"));
                    if ( TraceLog.isTracing ) {
                    	TraceLog.trace(TraceLogger.TYPE_DEBUG,appCtxColl + " to be checked for ProcessModules");
                    }
                    // Every application context in the workspace is visited, and each child
                    // deployment holding deployment-bpc.xml is checked for shared targets.
                    for (Iterator iterEA = appCtxColl.iterator(); iterEA.hasNext();) {
                     // get also all the application deployment assets
                        RepositoryContext cellContext = (RepositoryContext) iterEA.next();
                        List deployments = cellContext.getChildren();
                        if ( TraceLog.isTracing ) {
                        	TraceLog.trace(TraceLogger.TYPE_DEBUG,"Checking EARfile " + cellContext.getName() + " for process modules");
                        	TraceLog.trace(TraceLogger.TYPE_DEBUG,deployments + " deployments to be checked for ProcessModules");
                        }
                        for (Iterator deployIter = deployments.iterator(); deployIter.hasNext();) {
                            RepositoryContext deploymentCtx = (RepositoryContext) deployIter.next();
                            if(deploymentCtx.getFiles().contains("deployment-bpc.xml")) {
                                if ( TraceLog.isTracing ) {
                                	TraceLog.trace(TraceLogger.TYPE_DEBUG,"Found Application with deployment-bpc.xml: " + deploymentCtx.getName() );
                                }
                                // Get the deployment targets of the iterating application and
                                // check if there is any deployment target that is the same as the
                                // process container. If so, we'll fail the uninstallation due this
                                // conflict
                                
                                PC_DD = AppManagementUtils.loadDeploymentFile("deployment.xml", deploymentCtx); 
                                contentsList = PC_DD.getContents();
                                PC_DepObj = (Deployment) contentsList.get(0);
                                EList PC_Tmp_targets = PC_DepObj.getDeploymentTargets();
                                
                                Iterator itAppTarget = PC_Tmp_targets.iterator();
                                while (itAppTarget.hasNext()) {
                                    DeploymentTarget tmpTrg = (DeploymentTarget) itAppTarget.next();
                                    if (isElementOf(tmpTrg, PC_targets)) {
                                        if ( TraceLog.isTracing ) {
                                            TraceLog.trace(TraceLogger.TYPE_EVENT,"There are process applications on deployment target: " + tmpTrg.getName());
                                        }
                                        String errorMsgForLogging = nls.get("Configuration.ProcessContainerUninstallError",  deploymentCtx.getName());
                                        
                                        AppDeploymentException ade = new AppDeploymentException(errorMsgForLogging, new Exception(errorMsgForLogging));
                                        // stopOperation is called for every matching target, and
                                        // the loops continue afterwards unless stopOperation
                                        // throws.
                                        stopOperation(ade, "UninstallApplication", scheduler, this);
                                    }
                                }
                            }
                            else {
                                if ( TraceLog.isTracing ) {
                                	TraceLog.trace(TraceLogger.TYPE_DEBUG,"Deployment " + deploymentCtx.getName() + " has no extension deployment file.");
                                }
                            }
                            // This trace runs for every deployment, including ones where process
                            // modules were found.
                            if ( TraceLog.isTracing ) {
                            	TraceLog.trace(TraceLogger.TYPE_DEBUG,"No process  modules found in " + cellContext.getName());
                            }
                        }
                    }
                }
                if ( TraceLog.isTracing ) {
                	TraceLog.trace(TraceLogger.TYPE_DEBUG,"Process container can be removed.");
                	TraceLog.exit();
                }
                // The container path returns here, so the process component checks below never run
                // for a BPEContainer_ application.
                return;
            }
            
            // get the ProcessComponentModuleDeployment object
            if(appContext.getFiles().contains("deployment-bpc.xml")) {
                BPCDeploymentExtension deploy = (BPCDeploymentExtension) AppManagementUtils.loadDeploymentFile("deployment-bpc.xml", appContext).getContents().get(0);
                List modules = deploy.getModules();
        
                // list should always have only one element
                Assert.assertion((modules.size() == 1), "modules.size() == 1");
        
                SCDLComponentModuleDeployment scdlCMD = (SCDLComponentModuleDeployment) modules.get(0);
                List scdlComponents = scdlCMD.getScdlComponents();
                Iterator it = scdlComponents.iterator();
                while (it.hasNext()){
                if ((SCDLComponent) it.next() instanceof ProcessComponent) {
                    if(TraceLog.isTracing) { TraceLog.trace(TraceLogger.LEVEL_FINE, "Process components found in Application " + scheduler.getAppName() ); }
                        // BPCDropApplication is only set in development mode and only when force
                        // uninstall was not requested.
                        if ((forceDrop == false) && (Environment.isServerInDevelopmentMode())) {
                            //only put when not forceing an uninstall
                            // and when in development mode
                            scheduler.getProperties().put("BPCDropApplication", "true");
                        }
                        if (scdlCMD.getUri().startsWith("sca-module:")) {
                            // The task is added at index zero so it runs before the other
                            // uninstall tasks; the contains check keeps it from being added twice.
                            if (!(tasks.contains(NativeBFMApplicationUninstallTask.class.getName()))) {
                                tasks.insertElementAt(NativeBFMApplicationUninstallTask.class.getName(), 0);
                                if ( TraceLog.isTracing ) {
                                	TraceLog.trace(TraceLogger.TYPE_DEBUG,"Added NativeBFMApplicationUninstallTask.");
                                }
                                // This return only happens when the native task was just added; if
                                // it was already present control falls to the return below.
                                return;
                            } 
                        } else {
                            if (!(tasks.contains(SCDLProcessComponentUninstallTask.class.getName()))) {
                                tasks.insertElementAt(SCDLProcessComponentUninstallTask.class.getName(), 0);
                                if ( TraceLog.isTracing ) {
                                	TraceLog.trace(TraceLogger.TYPE_DEBUG,"Added SCDLProcessComponentUninstallTask.");
                                }
                            }
                        }
                        // only the first process component is relevant
                        return;
                    }
                
                } 
            }
        }
        catch ( Throwable e ) {
            if ( TraceLog.isTracing ) {
            	TraceLog.trace(TraceLogger.TYPE_EVENT, "Throwable occured: " +e.getMessage());
            	TraceLog.trace(TraceLogger.TYPE_EVENT,e);
            }
            // Every failure, including assertion failures, becomes an AppDeploymentException
            // naming the application.
            throw new AppDeploymentException("Error during uninstall of processes of " + scheduler.getAppName(), e);
        }
    }
    
    /* (non-Javadoc)
     * @see com.ibm.websphere.management.application.UpdateTaskProvider#provideUpdateTasks(java.util.Vector, com.ibm.websphere.management.application.UpdateScheduler)
     */
    @Override
    public void provideUpdateTasks(Vector tasks, UpdateScheduler scheduler) throws AdminException {
        // tracing 
        TraceLog.refreshCachedSettings();
        
        if ( TraceLog.isTracing ) 
            TraceLog.entry(tasks, scheduler);
        
        // check if BPCFE is enabled
        boolean feEnabled = WTEUtils.feEnabled(1);

        if ( TraceLog.isTracing ) 
            TraceLog.trace(TraceLogger.LEVEL_FINE,"BPCFE enabled: " + String.valueOf( feEnabled ) );

        boolean isDmgr = WTEUtils.isDeploymentManager();

        if ( TraceLog.isTracing ) 
            TraceLog.trace(TraceLogger.LEVEL_FINE,"is DMgr      : " + String.valueOf( isDmgr ) );

        // The update task is only added when BPCFE is enabled, the process is not a deployment
        // manager, and the task is not present yet.
        if ( feEnabled && ! isDmgr && !tasks.contains(NativeBFMApplicationUpdateTask.class.getName())) {
            
            // The task goes right after WTEUpdateTask; if that task is missing, indexOf returns -1
            // and the task is inserted at index 0.
            tasks.insertElementAt(NativeBFMApplicationUpdateTask.class.getName(), 
                    tasks.indexOf(WTEUpdateTask.class.getName())+1);
            
            if (Environment.isServerInDevelopmentMode()) {
                scheduler.getProperties().put("BPCDropApplication", Boolean.TRUE.toString());
            }
        }
        
        // end tracing
        if ( TraceLog.isTracing ) 
            TraceLog.exit();
    }
    
    /**
     * Checks if the uninstall will be done with a check for active process application. If so
     * the uninstall will fail
     * 
     * @param scheduler Scheduler
     * @return boolean
     */
    private boolean checkForProcessApplications(Scheduler scheduler) {
        if ( TraceLog.isTracing ) 
            TraceLog.entry(scheduler);
        
        // With no CheckForProcessApplications property the check defaults to true; only a value
        // Boolean.valueOf reads as false turns it off, so "yes" or "1" still count as true.
        boolean ret = true;
        String decision = (String) scheduler.getProperties().get("CheckForProcessApplications");
        
        if ( TraceLog.isTracing ) 
            TraceLog.trace(TraceLogger.TYPE_DEBUG,"checkForProcessApplications is set to: " + (null == decision ? "<not set>" : decision));
        
        if (decision != null) {
            if (!(Boolean.valueOf(decision).booleanValue()))
                ret = false;
        }
        
        if ( TraceLog.isTracing ) 
            TraceLog.exit( String.valueOf(ret) );
        
        return ret;
    }

    /**
     * Checks if a client task is already registerd
     * @param tasks Vector containing the registerd tasks
     * @param taskInfo AppDeploymentTaskInfo to be registerd
     * @return boolean true if registerd else false
     */
    private boolean isClientTaskAlreadyRegistered(Vector<AppDeploymentTaskInfo> tasks, AppDeploymentTaskInfo taskInfo) {
        if ( TraceLog.isTracing ) 
            TraceLog.entry(tasks, taskInfo);
        
        for (AppDeploymentTaskInfo nextTask : tasks) {
            
            // Only the task name is compared, which is why two BPCOptions tasks with different
            // helpers count as the same task.
            if ( nextTask.name.equals(taskInfo.name) ) {
                if ( TraceLog.isTracing ) 
                    TraceLog.exit("true");
                
                return true;
            }
        }

        if ( TraceLog.isTracing ) 
            TraceLog.exit("false");
        
        return false;
    }
    
    /**
     * Checks if process components are contained in the scaArchive
     * 
     * @param scaArchive Archive to be checked
     * @param scheduler Scheduler
     * @return boolean true if process component is contained else false
     * @throws AppDeploymentException
     */
    private boolean containsArchiveProcessSCDLComponents(Archive scaArchive, Scheduler scheduler) throws AppDeploymentException {
        
        if ( TraceLog.isTracing ) {
            TraceLog.entry(scaArchive, scheduler);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "SCA module archive: " + scaArchive.getName());
        }
    
        boolean ret = false;
        
        List files = scaArchive.getFiles();
        ResourceSet resourceSet = scaArchive.getResourceSet();
        
        // Every file in the SCA module is loaded and tested; the loop does not stop after the
        // first process component is found.
        for (int i = 0; i < files.size(); i++) {
            // Get EMF resource for the file
            Resource resource = getResource(files.get(i), resourceSet, scheduler);
            
            if (resource != null) {
                // Check if the resource is a business process definition (BPEL).
                if (AppManagementUtils.isProcessComponent(resource)) {
                    if ( TraceLog.isTracing ) 
                        TraceLog.trace(TraceLogger.TYPE_DEBUG,"This SCA module archive contains BPEL process components " + ((File)files.get(i)).getName() ); 
                    
                    // Remove Resource from ResourceSet.
                    resourceSet.getResources().remove(resource);
                    
                    ret = true;
                }
            }

            // As we don't need the resources beyond the checks, it is good to clean up the resourceSet
            // because otherwise we might needlessly have stuff in memory.
            if (resource != null) {
                // Each loaded resource is removed from the shared resource set after testing to
                // keep memory low; process resources are removed twice, and a second remove of an
                // absent resource does nothing.
                resourceSet.getResources().remove(resource);
            }
        }
        
        if ( TraceLog.isTracing ) 
            TraceLog.exit(String.valueOf(ret));
    
        return ret;
    }
    
    /**
     * Checks if a deployment target is conatined in the list.
     * 
     * @param tmpTrg DeploymentTarget
     * @param targetList List
     * @return true if a target of the same type and name (and node, for server targets) is in the list
     */
    private boolean isElementOf(DeploymentTarget tmpTrg, List targetList) {
        
        Iterator it = targetList.iterator();
        while (it.hasNext()) {
            DeploymentTarget target = (DeploymentTarget) it.next();
            // Targets only match when they are the same class, so a cluster and a server with the
            // same name never match.
            if (target.getClass().equals(tmpTrg.getClass())) {
                if (target.getName().equals(tmpTrg.getName())) {
                    // Clustered targets match by name alone; any other target is cast to
                    // ServerTarget and must also share the node name, so a third kind of target
                    // would throw a ClassCastException.
                    if (tmpTrg instanceof ClusteredTarget) {
                        return true;
                    } else {
                        if (((ServerTarget) tmpTrg).getNodeName().equals(
                                ((ServerTarget) target).getNodeName())) {
                            return true;
                        }
                    }
                }
            }
        }
    
        return false;
    }
}
