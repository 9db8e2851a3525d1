/*
 * Adds business process components for an application being installed to its BPC deployment data,
 * and registers the checks that each deployment target must pass. configureComponents loads the
 * EAR and deployment.xml, switches the AL context to the EAR while it builds a ProcessSCAArchive
 * and validates its migration plans, then resets the context. It then fills the BPC deployment
 * extension through populateBpcDeploymentExtension, adds verification rules per target, saves the
 * BPC deployment resource and sends a completion event. The archive is held in a field that only
 * lives for one configureComponents call, and populateBpcDeploymentExtension reads it.
 */
package com.ibm.bpe.management.application.process;

import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.DMGRDeployedBPCApplicationResolver;
import com.ibm.bpe.management.application.DeploymentEntity;
import com.ibm.bpe.management.application.DeploymentTargetContext;
import com.ibm.bpe.management.application.TargetHasContainerConfiguredRule;
import com.ibm.bpe.management.application.TargetHasGroupWorkItemEnabledRule;
import com.ibm.bpe.management.application.TargetHasProcessTemplateNotAlreadyConfiguredRule;
import com.ibm.bpe.management.application.TargetSupportsAppVersionRule;
import com.ibm.bpe.management.application.TargetSupportsDmgrVersionRule;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.processarchive.ProcessAppConstants;
import com.ibm.bpe.processarchive.ProcessServerTask;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.websphere.models.config.bpcdeployment.BPCDeploymentExtension;
import com.ibm.websphere.models.config.process.ExecutionState;
import com.ibm.websphere.models.config.process.StateManageable;
import com.ibm.websphere.models.config.properties.Property;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.ProcessComponent;
import com.ibm.websphere.models.config.scdlcomponentmoduledeployment.SCDLComponentModuleDeployment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;

/**
 * This class collaborates with the management subsystem in charge of installing
 * applications.
 * 
 */
public class NativeBFMApplicationConfigureTask extends ProcessServerTask
		implements ProcessAppConstants {

	public static final String COPYRIGHT = "\n\n (C) Copyright IBM Corporation 2009.\n\n";

	/**
	 * Set in configureComponents and cleared in its finally block, so
	 * populateBpcDeploymentExtension can only run while configureComponents is in progress.
	 */
	private ProcessSCAArchive bpelProcessSCAArchive = null;

	/**
	 * This method triggers BPC native component configuration.
	 * 
	 * @throws AdminException
	 */
	@Override
	public void configureComponents() throws AdminException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}
		EARFile earFile = null;
		try {
			InstallScheduler scheduler = (InstallScheduler) this.scheduler;
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE,
						"InstallScheduler properties: "
								+ scheduler.getProperties().toString());
			}
			earFile = scheduler.getEarFile(false, true);
			// The cast to the internal EARFile type is what gives access to the archive name used
			// in the trace below.
			org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile loadedEar = (org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile) earFile;
			String EARName = loadedEar.getName();
			VersionInfo version = AppManagementUtils
					.getDeploymentVersionOfEAR(scheduler.getEarFile());
			// If we find wbiMigrationPlan.properties file, means it is
			// migration install
			boolean migration = AppManagementUtils.isWbiMigrationPropertiesFileAvailable();
			if (TraceLog.isTracing) {
				TraceLog
						.trace(TraceLogger.LEVEL_FINEST,
								"This application install is happening during migration: "
										+ migration);
				TraceLog.trace(TraceLogger.LEVEL_FINE, "Registering " + EARName
						+ " with AL");
			}
			// use this API to load the deployment file information from
			// metadata/deployment.xml
			Resource deploymentFile = AppManagementUtils.loadDeploymentFile(
					"deployment.xml",
					getApplicationRepositoryContext());

			/* deployment targets */
			List deploymentTargets = getDeploymentTargetContexts(getApplicationDeploymentTargets(deploymentFile));

			// Switch the AL context to the EAR file
			getALContextSwitch().switchTo(earFile);

			// The SCA module archive is read while the AL context points at the EAR, which is why
			// this happens between switchTo and reset.
			Archive scaModuleArchive = getSCAModuleArchive();
			bpelProcessSCAArchive = new ProcessSCAArchive(scaModuleArchive,
					this.scheduler, true, this);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST,
						"Dump of bpelProcessSCAArchive: "
								+ bpelProcessSCAArchive.toString());
			}

			// Create object for resolving deployed applications.
			DMGRDeployedBPCApplicationResolver deployedBPCApplicationResolver = new DMGRDeployedBPCApplicationResolver(
					scheduler, deploymentTargets, this);

			// validate the migration plans against the deployed applications
			bpelProcessSCAArchive
					.validateMigrationPlans(deployedBPCApplicationResolver);

			// Reset the AL context
			getALContextSwitch().reset();

			// get the SCA module file name, like MyProcessApp.jar
			String scaModuleName = bpelProcessSCAArchive.getScaArchiveJar()
					.getName();
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINE,
						"Configuring business process components for SCA module: "
								+ scaModuleName);
			}

			// The extension fetched here is the one written by the save call after the rule loop.
			BPCDeploymentExtension bpcDeploymentExtension = getBpcDeploymentExtension();

			// populate properties
			populateBpcDeploymentExtension(bpcDeploymentExtension);

			// checks that this application can be deployed in all configured
			// targets
			Iterator itDT = deploymentTargets.iterator();
			// Rules are only registered through addVerificationRule here; this method never calls
			// verify on them itself.
			DeploymentTargetContext target;
			while (itDT.hasNext()) {
				target = (DeploymentTargetContext) itDT.next();
				// During a migration install the container and DMGR version rules are skipped, but
				// the app version, group work item and template rules are still added for every
				// target.
				if (!migration) {
					addVerificationRule(new TargetHasContainerConfiguredRule(
							target, 1));
					addVerificationRule(new TargetSupportsDmgrVersionRule(
							target));
				}
				addVerificationRule(new TargetSupportsAppVersionRule(target,
						version));
				addVerificationRule(new TargetHasGroupWorkItemEnabledRule(
						target, bpelProcessSCAArchive.getValidationContexts()));
				// The resolver built before the loop is shared by the template rules of all
				// targets.
				addVerificationRule(new TargetHasProcessTemplateNotAlreadyConfiguredRule(
						deployedBPCApplicationResolver,
						bpelProcessSCAArchive.getBPELProcessContexts(),
						getApplicationRepositoryContext(),
						target,
						this));
			} // End: for each deployment target

			// Commits the changes in the resource object.
			getBpcDeploymentResource().save(new HashMap());
			traceResource(getBpcDeploymentResource());

			// Only reached when every step above succeeded, so the completion event is never sent
			// after a failure.
			scheduler.propagateTaskEvent(createNotification("Completed",
					"Configuration.ProcessComponentConfigurationCompleted",
					new String[] { this.scheduler.getAppName() }));

		} catch (Exception e) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured: "
						+ e.getMessage());
				TraceLog.trace(TraceLogger.TYPE_EVENT, e);
			}
			// Any failure, including one from the save, becomes an AdminException carrying the
			// configuration error key and the application name, with the original exception
			// attached.
			throwAdminException(
					"Configuration.ProcessComponentConfigurationError",
					new String[] { this.scheduler.getAppName() }, e);
		} finally {
			// Clearing the field on both success and failure means a later call never sees an
			// archive from an earlier install.
			bpelProcessSCAArchive = null;
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

	/**
	 * Writes one process component per deployment entity of the current archive into the single
	 * module entry of the extension, creating that entry if the extension has none.
	 */
	private void populateBpcDeploymentExtension(
			BPCDeploymentExtension bpcDeploymentExtension) throws Exception {
		if (TraceLog.isTracing) {
			TraceLog.entry(bpcDeploymentExtension);
		}

		SCDLComponentModuleDeployment scdlComponentModuleDeployment = null;

		String scaModuleName = bpelProcessSCAArchive.getModule().getName();
		// For a module named MyProcessApp the URI becomes "sca-module:MyProcessApp", which is
		// matched against any existing entry below.
		String scaModuleURI = "sca-module:" + scaModuleName;

		List modules = bpcDeploymentExtension.getModules();

		// An empty module list means a first configuration, so a new module deployment with this
		// URI is created and added.
		if (modules.size() == 0) {
			scdlComponentModuleDeployment = getScdlmoduleFactory()
					.createSCDLComponentModuleDeployment();
			scdlComponentModuleDeployment.setUri(scaModuleURI);
			modules.add(scdlComponentModuleDeployment);
		} else {
			// there should be only one <components> element.
			Assert.assertion(modules.size() == 1, "");
			// Otherwise exactly one entry must already exist and carry the same URI; the
			// assertions enforce both before components are appended to it.
			scdlComponentModuleDeployment = (SCDLComponentModuleDeployment) modules
					.get(0);
			Assert
					.assertion(scaModuleURI.equals(scdlComponentModuleDeployment
							.getUri()), "scaModuleName == scaModuleURI");
		}

		ProcessComponent processComponent;
		DeploymentEntity currentProcess;
		List deploymentEntities = bpelProcessSCAArchive.getDeploymentEntities();
		Iterator it = deploymentEntities.iterator();
		// Components are appended, not replaced, so any components already under an existing entry
		// stay in place.
		while (it.hasNext()) {
			currentProcess = (DeploymentEntity) it.next();
			BPELProcessContext processContext = (BPELProcessContext) currentProcess
					.getEntityContext();

			processComponent = getScdlmoduleFactory().createProcessComponent();
			// Name and valid-from time come from the BPEL process context of the entity, not from
			// the entity itself.
			processComponent.setName(processContext.getName());
			processComponent.setValidFrom(processContext.getValidFrom()
					.getTime());

			StateManageable stateManageable = getProcessFactory()
					.createStateManageable();
			// Every component created here is configured to start in the START state.
			stateManageable.setInitialState(ExecutionState.START_LITERAL);
			processComponent.setStateManagement(stateManageable);

			// Add property
			Property property = getPropertiesFactory().createProperty();
			// The component URI and the implementation URI of the entity are stored as named
			// properties of the component.
			property.setName("bpc.component.uri");
			property.setValue(currentProcess.getComponentURI());
			processComponent.getProperties().add(property);

			Property implProperty = getPropertiesFactory().createProperty();
			implProperty.setName("bpc.implementation.uri");
			implProperty.setValue(currentProcess.getImplementationURI());

			processComponent.getProperties().add(property);
			processComponent.getProperties().add(implProperty);

			scdlComponentModuleDeployment.getScdlComponents().add(
					processComponent);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit();
		}
	}

}
