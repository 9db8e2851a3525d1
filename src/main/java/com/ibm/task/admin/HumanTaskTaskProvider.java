/*
 * Adds human task steps to application install, uninstall and update by inserting task class names
 * into the task lists handed to it. On install it finds the SCA module and scans its files for
 * task components. If any are found, it inserts the native or regular configure task relative to
 * ConfigureTask and stores the module name under BPC_TASK_SCA_Module, which HumanTaskConfigureTask
 * reads. On uninstall it reads deployment-bpc.xml and puts a matching uninstall task first when a
 * task component is deployed. On update it may insert the native update task after the WTE update
 * task. Install and uninstall failures are passed to stopOperation.
 */
package com.ibm.task.admin;

import com.ibm.bpe.management.application.AbstractDeploymentTaskProvider;
import com.ibm.bpe.management.application.AppManagementConstants;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.task.NativeHTMApplicationConfigureTask;
import com.ibm.bpe.management.application.task.NativeHTMApplicationUninstallTask;
import com.ibm.bpe.management.application.task.NativeHTMApplicationUpdateTask;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.application.Scheduler;
import com.ibm.websphere.management.application.UpdateScheduler;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.bpcdeployment.BPCDeploymentExtension;
import com.ibm.websphere.models.config.bpcdeployment.impl.BpcdeploymentPackageImpl;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponentModuleDeployment;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.TaskComponent;
import com.ibm.ws.management.application.task.ConfigureTask;
import com.ibm.ws.sca.wte.WTEUtils;
import com.ibm.ws.sca.wte.appmgmt.WTEUpdateTask;
import com.ibm.ws.sm.workspace.RepositoryContext;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.File;

public class HumanTaskTaskProvider extends AbstractDeploymentTaskProvider
 implements AppManagementConstants {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";

	public HumanTaskTaskProvider() {
	}

	/**
	 * Inserts the human task configure task into the installation task list
	 * when the SCA module of the application contains human task components.
	 */
	@Override
	public void provideServerInstallExtensions(Vector taskList, InstallScheduler scheduler)
	throws AppDeploymentException {
      // Refreshed on entry so that isTracing reflects the current trace configuration before the
      // first check.
      TraceLog.refreshCachedSettings();
		Catalog catalog = null;
		if (TraceLog.isTracing)
			TraceLog.entry(taskList, scheduler);

		try {
			catalog = new Catalog();

			/*
			 * Retrieve the SCA moudle archive from the BPC Scheduler
			 */
			Archive scaModule = getSCAArchive(scheduler.getEarFile(false, true));
			// With no SCA module in the EAR, no task is added and the install continues unchanged.
			if (scaModule == null) {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "No SCA archive found in application " + scheduler.getAppName());
			} else {
				if (containsArchiveTaskSCDLComponents(scaModule, scheduler)) {
			      // Native applications get NativeHTMApplicationConfigureTask and all others get
			      // HumanTaskConfigureTask; both are placed using ConfigureTask as the anchor.
			      if (AppManagementUtils.isNativeApplication(scheduler.getEarFile(false, true)))
			      {
				         insertTask(taskList, ConfigureTask.class.getName(), NativeHTMApplicationConfigureTask.class.getName());
			      } else
			      {
		              insertTask(taskList, ConfigureTask.class.getName(), HumanTaskConfigureTask.class.getName());				  
			      }
     
					if (scheduler != null) {
						// The archive name stored here is how HumanTaskConfigureTask later finds
						// the task module inside the EAR.
						scheduler.getProperties().put("BPC_TASK_SCA_Module", scaModule.getName());
					}
				} else {
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_DEBUG,
								"No human task components found in application " + scheduler.getAppName());
					}
				}
			}
		} catch (AppDeploymentException wae) {
        if (TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.TYPE_EVENT, "AppDeploymentException occured: " + wae.getMessage());
           TraceLog.trace(TraceLogger.TYPE_EVENT, wae);
        }
			// An AppDeploymentException is passed to stopOperation as it is. Any other Throwable
			// is wrapped in one that carries the catalog message for the EAR path.
			stopOperation(wae, "InstallApplication", scheduler, this);
		} catch (Throwable t) {
        if (TraceLog.isTracing) {
           TraceLog.trace(TraceLogger.TYPE_EVENT, "Throwable occured: " + t.getMessage());
           TraceLog.trace(TraceLogger.TYPE_EVENT, t);
        }
			String value = catalog.get("Configuration.TaskModuleInstallation", scheduler.getEarPath());
			stopOperation(new AppDeploymentException(value, t), "InstallApplication", scheduler, this);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();

	}

	/**
	 * Detects whether the sca module contains the EJBModule with the artifact files and scdl components for a Human Task Component.
	 * 
	 * @return true if the sca module contains the EJBModule with the artifact files and scdl components for a Human Task Component 
	 * else false.
	 */
	private boolean containsArchiveTaskSCDLComponents(Archive scaArchive, Scheduler scheduler) throws AppDeploymentException {
		if (TraceLog.isTracing) {
			TraceLog.entry(scaArchive, scheduler);
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "sca module archive: " + scaArchive.getName());
		}

		// Every file is checked even after a match, so the result is true if any file is a task
		// component.
		boolean containsTaskComponent = false;
		List files = scaArchive.getFiles();
		ResourceSet resourceSet = scaArchive.getResourceSet();
		for(int i = 0; i<files.size(); i ++) {
			// Files that yield no resource are skipped. Each loaded resource is removed from the
			// archive's resource set, so the scan does not leave them loaded; for a task component
			// the second remove simply finds nothing.
			Resource resource = this.getResource(files.get(i), resourceSet, scheduler);
			if (resource != null && AppManagementUtils.isTaskComponent(resource)) {
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG,"This SCA module archive contains Human Task components " + ((File) files.get(i)).getName());
				}
				resourceSet.getResources().remove(resource);
				containsTaskComponent = true;
			}

			if (resource != null) {
				resourceSet.getResources().remove(resource);
			}

		}
		if (TraceLog.isTracing)
			TraceLog.exit(String.valueOf(containsTaskComponent));
		return containsTaskComponent;
	}


	@Override
	/**
	 * Adds the human task uninstall task if the deployed application contains human task components.
	 */
	public void provideServerUninstallExtensions(Vector taskList, Scheduler scheduler) throws AppDeploymentException {
      TraceLog.refreshCachedSettings();
		Catalog catalog = null;
		if (TraceLog.isTracing)
			TraceLog.entry(taskList, scheduler);

		try {
			catalog = new Catalog();
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST,
						"Schedulers properties: " + scheduler.getProperties().toString());
			}
			// Force uninstall is on only when the property equals "true" exactly. A missing value,
			// or any other text such as "TRUE", leaves it off.
			boolean forceUninstall = false;
			String forceUninstallBPCApp = (String) scheduler.getProperties().get("forceUninstallBPCApp");
			if (forceUninstallBPCApp != null) {
				if (forceUninstallBPCApp.equals(Boolean.TRUE.toString())) {
					forceUninstall = true;
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.LEVEL_FINEST, "Force uninstall enabled.");
				}
			}

			// Initializes the bpcdeployment model package before deployment-bpc.xml is loaded and
			// its root is cast to BPCDeploymentExtension.
			BpcdeploymentPackageImpl.init();
			RepositoryContext appContext = AppManagementUtils.findAppContextFromConfig(scheduler.getAppName(),
					scheduler.getCellContext());

			boolean isDevelopmentMode = Environment.isServerInDevelopmentMode();
			
			// Without deployment-bpc.xml, no uninstall task is added.
			if (appContext.getFiles().contains("deployment-bpc.xml")) {				
				Resource bpcdResource = AppManagementUtils.loadDeploymentFile("deployment-bpc.xml", appContext);
				List contents = bpcdResource.getContents();
				
				BPCDeploymentExtension bpcDeploymentExtension = (BPCDeploymentExtension) contents.get(0);			

				List uninstallsScdlComponentModuleDeployment = bpcDeploymentExtension.getModules();

				// The extension must hold exactly one module, the application's EJB module, which
				// is read as entry 0.
				Assert.assertion(uninstallsScdlComponentModuleDeployment.size() == 1, "modules.size() == 1");

				SCDLComponentModuleDeployment scdlComponentModuleDeployment = (SCDLComponentModuleDeployment) uninstallsScdlComponentModuleDeployment
						.get(0); // BPCApp EJBModule
				List CompList = scdlComponentModuleDeployment.getScdlComponents();
				Iterator componentIterator = CompList.iterator();

				while (componentIterator.hasNext()) {
					Object deployedComponent = componentIterator.next();
					if (deployedComponent instanceof TaskComponent) {
						// In development mode, unless a force uninstall was requested,
						// BPCDropApplication is set to true for the uninstall.
						if ((!forceUninstall) && isDevelopmentMode) {
							scheduler.getProperties().put("BPCDropApplication", Boolean.TRUE.toString());
						}
				
				// A module URI starting with sca-module: marks a native application. Either
				// uninstall task goes to the front of the list.
				if (scdlComponentModuleDeployment.getUri().startsWith("sca-module:"))
				{
				    taskList.add(0, NativeHTMApplicationUninstallTask.class.getName());
				}
				else
				{
		              taskList.add(0, TaskComponentUninstallTask.class.getName());
		       }
						// Only the first task component matters, so at most one uninstall task is
						// added.
						break;
					}
				}
			}
		}
		catch (Exception e) {
			String value = catalog.get("Configuration.TaskModuleUninstallation", ((InstallScheduler)scheduler).getEarPath());
			stopOperation(new AppDeploymentException(value, e), "InstallApplication", scheduler, this);
		}

		if (TraceLog.isTracing)
			TraceLog.exit();
	}

	@Override
	public void provideUpdateTasks(Vector newTasks, UpdateScheduler scheduler) throws AdminException {
      TraceLog.refreshCachedSettings();
	    if (TraceLog.isTracing) {
	         TraceLog.entry(newTasks, scheduler);
	     }
      
		// Update tasks are added only when this check passes and the server is not a deployment
		// manager.
		boolean bpcfeEnabled = WTEUtils.feEnabled(1);
		boolean isDMGR = WTEUtils.isDeploymentManager();

		if (TraceLog.isTracing) {    		
    		TraceLog.trace(TraceLogger.LEVEL_FINE , "BPCFE enabled: " + String.valueOf(bpcfeEnabled));
    		TraceLog.trace(TraceLogger.LEVEL_FINE , "is DMgr      : " + String.valueOf(isDMGR));
		}

		if (bpcfeEnabled && (!isDMGR)) {
			// insert the update task right after the WTE update task
			if (!newTasks.contains(NativeHTMApplicationUpdateTask.class.getName())) {
				if (Environment.isServerInDevelopmentMode()) {
					scheduler.getProperties().put("BPCDropApplication", Boolean.TRUE.toString());
				}
				// Inserts the task at the index after WTEUpdateTask. For example, WTEUpdateTask at
				// index 3 puts it at 4; if WTEUpdateTask is absent, indexOf gives -1 and the task
				// goes to index 0.
				newTasks.insertElementAt(NativeHTMApplicationUpdateTask.class.getName(), newTasks.indexOf(
						WTEUpdateTask.class.getName()) + 1);
			}

		}
      if (TraceLog.isTracing) {
          TraceLog.exit();
      }		
	}
}
