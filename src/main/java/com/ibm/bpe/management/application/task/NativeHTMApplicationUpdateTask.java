/*
 * Computes the configuration changes when a task application is updated. When the EAR holds an SCA
 * module, a TaskSCAArchive is built from it. The updated, added and deleted file URIs ending in
 * "tel" or "component" are then matched against the archive's deployment entities. Matching task
 * components are added to or removed from the BPC deployment extension, and a restart is forced.
 * An updated file is handled as a remove plus a re-add: its entry is deleted, and its URI is
 * placed in the added list for the additions step. That is why computeUpdates must run updates
 * before additions.
 */
package com.ibm.bpe.management.application.task;

import com.ibm.bpe.management.application.AbstractUpdateTask;
import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.DeploymentEntity;
import com.ibm.bpe.management.application.LooseConfigAwareSCAArchive;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.task.plugins.TaskContext;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.bpcdeployment.BPCDeploymentExtension;
import com.ibm.websphere.models.config.process.ExecutionState;
import com.ibm.websphere.models.config.process.StateManageable;
import com.ibm.websphere.models.config.properties.Property;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponentModuleDeployment;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.TaskComponent;
import com.ibm.wsspi.sca.scdl.Component;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;

public class NativeHTMApplicationUpdateTask extends AbstractUpdateTask {

	public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2009.\n\n"; //$NON-NLS-1$

	/**
	 * This catalog is shared by all instances. getCatalog creates it on first use.
	 */
	protected static Catalog catalog = null;

	/**
	 * For each updated URI that maps to a deployment entity, the stored entry is removed and the
	 * URI is queued in the added list. The entry is rebuilt only if configureAdditions runs
	 * afterwards. A null archive means nothing is done.
	 */
	private void forceRestartOnUpdate(TaskSCAArchive taskSCAArchive) throws AdminException {
		if(TraceLog.isTracing){TraceLog.entry();}
		if (taskSCAArchive == null) {
			if(TraceLog.isTracing){TraceLog.exit("TaskSCAArchive not available (null). Nothing to do.");} //$NON-NLS-1$
			return;
		}

		// If we have a changed .tel file, or a task component, and something needs to be changed, 
		// NB: we cannot automatically detect what has changed, so we delete and add the entry in case someting changed in the component or .tel file.
		Iterator iter = getUpdatedList().iterator();
		while (iter.hasNext()) {
			String fileContentUri = (String) iter.next();
			// A "tel" URI is matched through the entity's implementation URI, and a "component"
			// URI through its component URI.
			if (fileContentUri.endsWith("tel")) { //$NON-NLS-1$
				final DeploymentEntity deploymentEntity =
					taskSCAArchive.getDeploymentEntityByImplementationURI(fileContentUri);
				if (deploymentEntity != null) {
					// If a task is installed, we delete the changed task and then re-add it
					if(TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.LEVEL_FINE, "Human Task Components have been updated, forcing app restart -- trigger: '" + fileContentUri + "'.");}
					removeTask(fileContentUri, taskSCAArchive);
					// The contains check keeps each URI in the added list only once, so
					// configureAdditions handles it a single time.
					if (!getAddedList().contains(fileContentUri)) // if not already in added list
						getAddedList().add(fileContentUri);
					setForceRestart(true);
				}
			}
			if (fileContentUri.endsWith("component")) { //$NON-NLS-1$
				final DeploymentEntity deploymentEntity =
					taskSCAArchive.getDeploymentEntityByComponentURI(fileContentUri);
				if (deploymentEntity != null) {
					// If a task component is installed, we delete the changed task component and then re-add it
					if(TraceLog.isTracing){
						TraceLog.trace(TraceLogger.LEVEL_FINE, "Human Task Components have been updated, forcing app restart -- trigger: '" + fileContentUri + "'.");
					}
					removeTask(fileContentUri, taskSCAArchive);
					if (!getAddedList().contains(fileContentUri)) // if not already in added list
						getAddedList().add(fileContentUri);
					setForceRestart(true);
				}
			}
		}
		if(TraceLog.isTracing){TraceLog.exit();}
	}

	/************************************************************ ADDITIONS *****************************/

	private void configureAdditions(LooseConfigAwareSCAArchive taskSCAArchive) throws AdminException {
		// A "tel" URI with no matching entity is traced and skipped. A "component" URI with no
		// match is skipped without a trace. Any other URI is ignored.
		if(TraceLog.isTracing){TraceLog.entry();}

		if (taskSCAArchive == null) {
			if(TraceLog.isTracing){TraceLog.exit("TaskSCAArchive not available (null). Nothing to do.");} //$NON-NLS-1$
			return;
		}

		Iterator iter = getAddedList().iterator();
		while (iter.hasNext()) {
			String fileContentUri = (String) iter.next();
			if (fileContentUri.endsWith("tel")) { //$NON-NLS-1$
				final DeploymentEntity deploymentEntity =
					taskSCAArchive.getDeploymentEntityByImplementationURI(fileContentUri);
				// Every successful add forces an application restart, including re-adds queued by
				// forceRestartOnUpdate.
				if (deploymentEntity != null) {
					// If a task is installed, we add the task and force a restart
					addTask(deploymentEntity, taskSCAArchive);
					setForceRestart(true);
					if(TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINE, "Added task template: '" + fileContentUri + "' - forcing application restart.");} //$NON-NLS-1$ //$NON-NLS-2$
				} else {
					if(TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINE, "Ignoring '" + fileContentUri + "' as it doesn't have a corresponding component file.");} //$NON-NLS-1$ //$NON-NLS-2$
				}
			} else if (fileContentUri.endsWith("component")) { //$NON-NLS-1$
				final DeploymentEntity deploymentEntity =
					taskSCAArchive.getDeploymentEntityByComponentURI(fileContentUri);
				if (deploymentEntity != null) {
					// If a task component is installed, we add the task and force a restart
					addTask(deploymentEntity, taskSCAArchive);
					setForceRestart(true);
					if(TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINE, "Added task component: '" + fileContentUri + "' - forcing application restart.");} //$NON-NLS-1$ //$NON-NLS-2$
				}
			} else {
				if(TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINEST, fileContentUri + " is no .tel file, or task component --> ignoring."); }//$NON-NLS-1$
			}
		}
		if(TraceLog.isTracing){TraceLog.exit();}
	}

	/************************************************************ DELETIONS *****************************/

	private void configureDeletions(TaskSCAArchive taskSCAArchive) throws AdminException {
		// Deleted files are matched only against the URI properties stored in the extension,
		// through removeTask. removeTask is called only when hasAppBPCDeploymentExtension is true,
		// and a restart is forced only if something was removed.
		if(TraceLog.isTracing){TraceLog.entry();}

		Iterator iter = getDeletedList().iterator();
		while (iter.hasNext()) {
			String fileContentUri = (String) iter.next();

			if (fileContentUri.endsWith("tel") || fileContentUri.endsWith("component")) { //$NON-NLS-1$ //$NON-NLS-2$
				if (hasAppBPCDeploymentExtension()) {
					boolean hasAnythingBeenRemoved = removeTask(fileContentUri, taskSCAArchive); 
					if (hasAnythingBeenRemoved) {
						// If a task or task component has been removed, we force a restart
						if(TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINE, "Task Components have been deleted, forcing app restart."); }//$NON-NLS-1$
						setForceRestart(true);

					}
				} else {
					if(TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINE, "No deployment-bpc.xml found, nothing to do.");} //$NON-NLS-1$
				}
			} else {
				if(TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINEST, fileContentUri + " is no .tel file, or task component --> ignoring."); }//$NON-NLS-1$
			}
		}
		if(TraceLog.isTracing){TraceLog.exit();}
	}

	/** Adds the (deployment) entity to the BPC Deployment Extension 
	 * @throws AdminException */
	private void addTask(DeploymentEntity deploymentEntity, LooseConfigAwareSCAArchive taskSCAArchive) throws AdminException {
		// Adds nothing when the entity has no TaskContext or no SCA component. The module lookup
		// follows the same rules as at install: create the module when the list is empty,
		// otherwise require exactly one module with a matching URI.
		if(TraceLog.isTracing){TraceLog.entry(deploymentEntity);}

		final TaskContext taskContext = (TaskContext)deploymentEntity.getEntityContext();
		final Component scaComponent = deploymentEntity.getComponent();
		final BPCDeploymentExtension bpcDeploymentExtension = getOrCreateBPCDeploymentExtension();

		if (taskContext != null && scaComponent != null) {
			SCDLComponentModuleDeployment scdlModuleDeployment = null;

			// retrieve scdl module with matching sca module name
			final String scaModuleURI = "sca-module:"+taskSCAArchive.getModule().getName(); //$NON-NLS-1$
			final List<SCDLComponentModuleDeployment> deployments =
				bpcDeploymentExtension.getModules();
			if ( deployments.size() == 0 ) {
				// create the module and add it to the deployment extension
				scdlModuleDeployment = getScdlmoduleFactory().createSCDLComponentModuleDeployment();
				scdlModuleDeployment.setUri(scaModuleURI);
				deployments.add(scdlModuleDeployment);
			}
			else {
				Assert.assertion(deployments.size() == 1, "");
				scdlModuleDeployment = deployments.get(0);
				Assert.assertion(scaModuleURI.equals(scdlModuleDeployment.getUri()),
						"scaModuleName == scaModuleURI"); //$NON-NLS-1$
			}

			// create the scdlTaskComponent
			TaskComponent scdlTaskComponent = getScdlmoduleFactory().createTaskComponent();

			// add values to the new scdlTaskComponent
			scdlTaskComponent.setName(taskContext.getName());
			scdlTaskComponent.setValidFrom(taskContext.getValidFrom().getTime());
			scdlTaskComponent.setNamespace(taskContext.getTargetNamespaceUri().toString());

			StateManageable stateManageable = getProcessFactory().createStateManageable();
			stateManageable.setInitialState(ExecutionState.START_LITERAL);			
			scdlTaskComponent.setStateManagement(stateManageable);

			// set the created properties
			Property deployEntityCompURIprop =  getPropertiesFactory().createProperty();
			deployEntityCompURIprop.setName("bpc.component.uri");
			deployEntityCompURIprop.setValue(deploymentEntity.getComponentURI());
			scdlTaskComponent.getProperties().add(deployEntityCompURIprop);

			Property deployEntityImplURIprop = getPropertiesFactory().createProperty();
			deployEntityImplURIprop.setName("bpc.implementation.uri");
			deployEntityImplURIprop.setValue(deploymentEntity.getImplementationURI());
			scdlTaskComponent.getProperties().add(deployEntityCompURIprop);
			scdlTaskComponent.getProperties().add(deployEntityImplURIprop);

			// add the scdlTaskComponent to the scdlModuleDeployment
			if (!isDeploymentEntityConfigured(scdlModuleDeployment,deploymentEntity,TaskComponent.class)){
				scdlModuleDeployment.getScdlComponents().add(scdlTaskComponent);
			}
		}

		if(TraceLog.isTracing){TraceLog.exit();}
	}

	/** Removes all elements from the BPCDeploymentExtension that have an uri property of fileContentUri.
	 * @throws AdminException */
	private boolean removeTask(String fileContentUri, TaskSCAArchive taskSCAArchive) throws AdminException {

		// Returns true when at least one TaskComponent whose bpc.component.uri or
		// bpc.implementation.uri equals fileContentUri was removed. A null archive is allowed; the
		// module URI assertion is then skipped.
		if(TraceLog.isTracing){TraceLog.entry(fileContentUri);}
		boolean anythingChanged = false;
		if(taskSCAArchive == null) {
			if(TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINEST,"TaskSCAArchive not available (null)."); }
		}
		final BPCDeploymentExtension bpcDeploymentExtension = getOrCreateBPCDeploymentExtension(); // get the deployment extension
		final List<SCDLComponentModuleDeployment> deployments = bpcDeploymentExtension.getModules();

		// When the extension has no modules, nothing is removed and the method returns false.
		if (deployments == null || deployments.size() == 0) {
			if(TraceLog.isTracing){TraceLog.exit("BPC deployment extension is empty or not available. Nothing to do. Exit with: " + anythingChanged);} //$NON-NLS-1$
			return anythingChanged;
		}

		Assert.assertion((deployments.size() == 1), "modules.size() == 1");

		SCDLComponentModuleDeployment scdlModuleDeployment = null;
		scdlModuleDeployment = deployments.get(0);
		if (taskSCAArchive != null) {
			final String scaModuleURI = "sca-module:"+taskSCAArchive.getModule().getName(); //$NON-NLS-1$
			Assert.assertion(scaModuleURI.equals(scdlModuleDeployment.getUri()),"scaModuleName == scaModuleURI"); //$NON-NLS-1$
		}

		if(TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINEST,"Using scdl module: "+scdlModuleDeployment);}

		// Matches are collected first and removed after the loop, so the components list is never
		// changed while the for-each is walking it.
		final List deploySCAComponents = new ArrayList();
		final List<SCDLComponent> components = scdlModuleDeployment.getScdlComponents();
		// iterate over all task components and collect those that have a uri property equal to fileContentUri in deploySCAComponents
		for (SCDLComponent tmpSCDLComponent : components) {
			if(TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINEST,"Iterating over scdl component: " + (tmpSCDLComponent).getName()); }

			if (tmpSCDLComponent instanceof TaskComponent) {
				TaskComponent tmpTaskComponent = (TaskComponent) tmpSCDLComponent;
				if(TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINEST,"Checking: "+(tmpTaskComponent)+" name = "+tmpTaskComponent.getName()); }

				Iterator it = tmpTaskComponent.getProperties().iterator();
				while (it.hasNext()) {
					Property tmpProp = (Property) it.next();
					String propName = tmpProp.getName();
					if ("bpc.component.uri".equals(propName) || "bpc.implementation.uri".equals(propName)) { //$NON-NLS-1$ //$NON-NLS-2$
						String propValue = tmpProp.getValue();
						if(TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINEST,"Iterating over property name <" + propName + "> with value <" + propValue + ">.");}
						// A component whose two properties both equal the URI is collected twice.
						// The second remove then finds nothing to remove.
						if ((propValue != null) && (propValue.equals(fileContentUri))) {
							// We wanna delete the current scdl component
							deploySCAComponents.add(tmpSCDLComponent);
							if(TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINEST,"Deleting: " + tmpTaskComponent);}
						}
					}
				}
			}
		}

		Iterator itr = deploySCAComponents.iterator(); // Now delete the components and set the flag if we deleted at least one component
		while (itr.hasNext()) {
			// The flag becomes true as soon as one collected component is processed. With an empty
			// collection it stays false.
			anythingChanged = true;
			SCDLComponent scdlComp = (SCDLComponent) itr.next();
			components.remove(scdlComp);
		}

		if(TraceLog.isTracing){TraceLog.exit("Removed a task or task component from bpc deployment extension: "+ anythingChanged);}
		return anythingChanged;
	}

	@Override
	public void computeUpdates() throws AdminException {
		if(TraceLog.isTracing){TraceLog.entry();}
		try {
			EARFile earFile = getEARFile();

			TaskSCAArchive taskSCAArchive = null;
			Archive taskSCAModuleArchive = AppManagementUtils.getSCAArchive(earFile);

			// Without an SCA module archive, taskSCAArchive stays null. The update and addition
			// steps then return at once, while configureDeletions still runs and passes null to
			// removeTask.
			if (taskSCAModuleArchive != null) {
				taskSCAArchive = new TaskSCAArchive(earFile, getSCAModuleArchive(), getUpdateScheduler().getCellContext().getName(), true, getRelevantChanges(), null, this);
				if(TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINEST, taskSCAArchive.toString());}
			} else {
				if(TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINEST, "SCA module archive is not available (null)."); } //$NON-NLS-1$
			}

			// Updates must come before additions, because forceRestartOnUpdate puts URIs into the
			// added list for configureAdditions to recreate.
			forceRestartOnUpdate(taskSCAArchive);
			configureAdditions(taskSCAArchive);
			configureDeletions(taskSCAArchive);

		} catch (AdminException e) {
			if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_EVENT, "AdminException occured: " +e.getMessage());}
			if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_EVENT, e);}
			throw e;
		} catch (Exception e) {
			// Non-admin exceptions are wrapped with the TaskComponentConfigurationError message
			// and the application name.
			if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured: " +e.getMessage());}
			if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_EVENT, e);}
			throwAdminException("Configuration.TaskComponentConfigurationError", new String[] { this.scheduler.getAppName() }, e); //$NON-NLS-1$
		}

		if(TraceLog.isTracing){TraceLog.exit();}
	}

	protected String getResourceBundleName() {
		return "com.ibm.task.catalog.Messages"; //$NON-NLS-1$
	}

	protected Catalog getCatalog() {
		// The catalog is built from the Messages bundle on the first call and reused after that.
		if(catalog == null) {
			catalog = new Catalog(getResourceBundleName());
		}
		return catalog;
	}
}
