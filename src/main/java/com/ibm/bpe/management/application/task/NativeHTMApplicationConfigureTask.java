/*
 * Configures an application that holds a human task SCA module while it is installed. The EAR
 * module named by the scheduler's BPC_TASK_SCA_Module property is wrapped in a TaskSCAArchive.
 * Verification rules are registered for every deployment target listed in deployment.xml. The
 * archive's deployment entities are then written as task components into the BPC deployment
 * extension, and that resource is saved. The rules are only registered here, and the save happens
 * only if every earlier step succeeds. Any failure is reported as an AdminException that carries
 * the application name.
 */
package com.ibm.bpe.management.application.task;

import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.DMGRDeployedBPCApplicationResolver;
import com.ibm.bpe.management.application.DeploymentEntity;
import com.ibm.bpe.management.application.DeploymentTargetContext;
import com.ibm.bpe.management.application.TargetHasContainerConfiguredRule;
import com.ibm.bpe.management.application.TargetHasGroupWorkItemEnabledRule;
import com.ibm.bpe.management.application.TargetHasTaskTemplateNotAlreadyConfiguredRule;
import com.ibm.bpe.management.application.TargetSupportsAppVersionRule;
import com.ibm.bpe.management.application.TargetSupportsDmgrVersionRule;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.task.admin.HTMServerTask;
import com.ibm.task.plugins.TaskContext;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.bpcdeployment.BPCDeploymentExtension;
import com.ibm.websphere.models.config.process.ExecutionState;
import com.ibm.websphere.models.config.process.StateManageable;
import com.ibm.websphere.models.config.properties.Property;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponentModuleDeployment;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.TaskComponent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;

public class NativeHTMApplicationConfigureTask extends HTMServerTask {

	public static final String COPYRIGHT = "\n\n (C) Copyright IBM Corporation 2009.\n\n"; //$NON-NLS-1$

	/** The application configuration is based on the verification rules added to the task */
	protected void configureComponents() throws AdminException {
		// Builds the task archive, collects the targets, adds the rules, then writes and saves the
		// extension, all in one try block.
		if(TraceLog.isTracing){TraceLog.entry();}
		// the task application
		EARFile earFile = null;
		// The scheduler must be an InstallScheduler. A ClassCastException here is caught below and
		// reported as a configuration error.
		InstallScheduler scheduler = (InstallScheduler) this.scheduler;
		TaskSCAArchive taskSCAArchive = null;
		List deploymentTargetContexts = null;
		DMGRDeployedBPCApplicationResolver dmgrDeployedBPCApplicationResolver = null;

		try {
			// get the EAR file, switch context and get the ModuleFile
			earFile = scheduler.getEarFile();

			// The property value is the module's path inside the EAR. It is used after the context
			// switch to fetch that module from the EAR.
			String tscaName = (String)scheduler.getProperties().get("BPC_TASK_SCA_Module"); //$NON-NLS-1$

			getALContextSwitch().switchTo(earFile);
			Archive tScaModule = (Archive) earFile.getFile(tscaName);

			// The targets read from this deployment.xml drive the per-target rule loop. The same
			// repository context is later handed to the template rule.
			Resource deploymentXMLResource = AppManagementUtils.loadDeploymentFile("deployment.xml", getApplicationRepositoryContext()); //$NON-NLS-1$
	
			// create the archive
			taskSCAArchive = new TaskSCAArchive(tScaModule, scheduler, true, this);
			if(TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Dump of taskSCAArchive: " + taskSCAArchive.toString());}
	
			final VersionInfo appVersion = AppManagementUtils.getDeploymentVersionOfEAR(earFile);
			// When the migration properties file is present, the container and dmgr version checks
			// are left out of the loop below.
			final boolean isUpdatingDuringMigration = AppManagementUtils.isWbiMigrationPropertiesFileAvailable();
			if(TraceLog.isTracing){
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "This application install is happening during migration: "+isUpdatingDuringMigration);}

			// collect verification data
			deploymentTargetContexts = getDeploymentTargetContexts(getApplicationDeploymentTargets(deploymentXMLResource));

			// A single resolver is built over all target contexts and shared by every
			// TargetHasTaskTemplateNotAlreadyConfiguredRule created in the loop.
			dmgrDeployedBPCApplicationResolver =
				new DMGRDeployedBPCApplicationResolver( scheduler, deploymentTargetContexts, this );

			// Each target gets five rules, or three during migration. For example, two targets
			// outside migration give ten rules.
			Iterator<DeploymentTargetContext> targetDeployContextIterator = deploymentTargetContexts.iterator();
			while(targetDeployContextIterator.hasNext()){
				final DeploymentTargetContext targetDeployContext =
					targetDeployContextIterator.next();

				if(! isUpdatingDuringMigration) {
					addVerificationRule(new TargetHasContainerConfiguredRule(targetDeployContext, 2));
					addVerificationRule(new TargetSupportsDmgrVersionRule(targetDeployContext));
				}
				// The application version and group work item checks are registered even during
				// migration.
				addVerificationRule(new TargetSupportsAppVersionRule(targetDeployContext, appVersion));
				addVerificationRule(new TargetHasGroupWorkItemEnabledRule(targetDeployContext,taskSCAArchive.getValidationContexts()));
				addVerificationRule(new TargetHasTaskTemplateNotAlreadyConfiguredRule(
						dmgrDeployedBPCApplicationResolver, 
						taskSCAArchive.getTaskContexts(),
						getApplicationRepositoryContext(),
						targetDeployContext, 
						this));
			}

			// This step is reached only after every rule has been added. An exception earlier in
			// the block skips both the population and the save.
			populateBPCDeploymentExtension(taskSCAArchive, getBpcDeploymentExtension());
			getBpcDeploymentResource().save(new HashMap());

			reportStatus("Configuration.TaskComponentConfigurationCompleted", new String[] { this.scheduler.getAppName() }, true); //$NON-NLS-1$

		} catch (Exception e) {
			// Every exception, AdminException included, is traced and then rethrown as a new
			// AdminException with the TaskComponentConfigurationError message.
			if(TraceLog.isTracing){
				TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured: " +e.getMessage());
				TraceLog.trace(TraceLogger.TYPE_EVENT, e);
			}
			throwAdminException("Configuration.TaskComponentConfigurationError", new String[] { this.scheduler.getAppName() }, e); //$NON-NLS-1$
		}

		if(TraceLog.isTracing){TraceLog.exit();}
	}

	/**
	 * Populates the given BPCDeploymentExtension model with entries for the
	 * deployment entities of the given TaskSCAArchive.
	 */
	private void populateBPCDeploymentExtension (TaskSCAArchive taskSCAArchive,
			BPCDeploymentExtension bpcDeploymentExtension) {
		// Finds or creates the one module deployment, then appends one TaskComponent per
		// deployment entity, with no check for entries that already exist.
		if(TraceLog.isTracing){TraceLog.entry();}

		// NOTE
		// Entries are only added here, deleting entries is not supported

		final String scaModuleURI = "sca-module:"+taskSCAArchive.getModule().getName(); //$NON-NLS-1$
		SCDLComponentModuleDeployment scdlModuleDeployment = null;

		// retrieve scdl module with matching sca module name
		List<SCDLComponentModuleDeployment> scdlModuleDeployments =
			bpcDeploymentExtension.getModules();

		// An empty module list gets a new module whose URI is "sca-module:" plus the module name.
		// For a module named Orders, that gives "sca-module:Orders".
		if(scdlModuleDeployments.size() == 0) {
			// create the module and add it to the deployment extension
			scdlModuleDeployment = getScdlmoduleFactory().createSCDLComponentModuleDeployment();
			scdlModuleDeployment.setUri(scaModuleURI);
			scdlModuleDeployments.add(scdlModuleDeployment);
		}
		else { Assert.assertion(scdlModuleDeployments.size() == 1, "");
			scdlModuleDeployment =
				scdlModuleDeployments.get(0);
			Assert.assertion(scaModuleURI.equals(scdlModuleDeployment.getUri()), "scaModuleName == scaModuleURI"); //$NON-NLS-1$
		}

		// add the deployment entries to the module
		Iterator<DeploymentEntity> deploymentEntityIter =
			taskSCAArchive.getDeploymentEntities().iterator();
		while (deploymentEntityIter.hasNext()) {
			// create the scdlTaskComponent
			DeploymentEntity deploymentEntity =
				deploymentEntityIter.next();
			// Every entity context must be a TaskContext, or the cast throws.
			TaskContext taskContext = (TaskContext)deploymentEntity.getEntityContext();
			TaskComponent scdlTaskComponent = getScdlmoduleFactory().createTaskComponent();
			// add values to the new scdlTaskComponent
			scdlTaskComponent.setName(taskContext.getName());
			scdlTaskComponent.setValidFrom(taskContext.getValidFrom().getTime());
			scdlTaskComponent.setNamespace(taskContext.getTargetNamespaceUri().toString());
			StateManageable stateManageable = getProcessFactory().createStateManageable();
			// Each new task component gets an initial execution state of START.
			stateManageable.setInitialState(ExecutionState.START_LITERAL);			
			scdlTaskComponent.setStateManagement(stateManageable);
			// set the created properties
			Property deployEntityCompURIprop = getPropertiesFactory().createProperty();
			deployEntityCompURIprop.setName("bpc.component.uri");
			deployEntityCompURIprop.setValue(deploymentEntity.getComponentURI());
			scdlTaskComponent.getProperties().add(deployEntityCompURIprop);
			Property deployEntityImplURIprop = getPropertiesFactory().createProperty();
			deployEntityImplURIprop.setName("bpc.implementation.uri");
			deployEntityImplURIprop.setValue(deploymentEntity.getImplementationURI());
			scdlTaskComponent.getProperties().add(deployEntityCompURIprop);
			scdlTaskComponent.getProperties().add(deployEntityImplURIprop);
			// add the scdlTaskComponent to the scdlModuleDeployment
			scdlModuleDeployment.getScdlComponents().add(scdlTaskComponent);
		}
		if(TraceLog.isTracing){TraceLog.exit();}
	}
}
