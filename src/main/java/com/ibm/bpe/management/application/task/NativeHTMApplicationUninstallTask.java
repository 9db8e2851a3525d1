/*
 * Handles the uninstall of a task application. Two scheduler properties, BPCDropApplication and
 * forceUninstallBPCApp, are read as flags. The dmgr version rule is checked on every target from
 * deployment.xml. Unless either flag is set, the application's task templates are stopped on each
 * target, using deployment-bpc.xml, and the application is checked for removability there. If a
 * target refuses, the templates stopped on that target and on all earlier targets are restarted
 * before the error propagates.
 */
package com.ibm.bpe.management.application.task;

import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.DeploymentTargetContext;
import com.ibm.bpe.management.application.TargetSupportsDmgrVersionRule;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.admin.HTMServerTask;
import com.ibm.websphere.management.exception.AdminException;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;

public class NativeHTMApplicationUninstallTask extends HTMServerTask {

	public static final String COPYRIGHT = "\n\n (C) Copyright IBM Corporation 2009.\n\n"; //$NON-NLS-1$

	// The application uninstallation is based on the verification rules added to the task
	protected void configureComponents() throws AdminException {
		// Success ends with a status report. AdminExceptions pass through unchanged, and any other
		// Throwable is wrapped.
		if(TraceLog.isTracing){TraceLog.entry();}

		try {
			final String appName = scheduler.getAppName();

			boolean isDropEnabled = false;
			// Only the exact string "true" enables the flag. A null value, "TRUE" or "yes" all
			// leave it false.
			String isDrop = (String)scheduler.getProperties().get("BPCDropApplication"); //$NON-NLS-1$
			if(isDrop != null) {
				if(isDrop.equals(Boolean.TRUE.toString())){
					isDropEnabled = true;
				}
			}
			boolean isUninstallForceProperty = false;
			String uninstallForceSet = (String)scheduler.getProperties().get("forceUninstallBPCApp"); //$NON-NLS-1$
			if(uninstallForceSet != null) {
				if(uninstallForceSet.equals(Boolean.TRUE.toString())){
					isUninstallForceProperty = true;
				}
			}
			if(TraceLog.isTracing){TraceLog.trace(TraceLogger.LEVEL_FINEST, "Force uninstall enabled: <"+isUninstallForceProperty+ ">, drop enabled: <"+isDropEnabled+">.");}

			final Resource bpcDeploymentXMLResource =
				AppManagementUtils.loadDeploymentFile("deployment-bpc.xml", getApplicationRepositoryContext()); //$NON-NLS-1$
			final List deploymentTargetContexts =
				getDeploymentTargetContexts(getApplicationDeploymentTargets(AppManagementUtils.loadDeploymentFile("deployment.xml", getApplicationRepositoryContext()))); //$NON-NLS-1$

			// Entry j holds the templates stopped on target j. An entry is added only after that
			// target passes the removability check, so index j always matches
			// deploymentTargetContexts.get(j).
			final List stoppedTaskTemplatesOfTargets = new ArrayList();
			for (int i = 0; i < deploymentTargetContexts.size(); i++) {
				final DeploymentTargetContext targetDeployContext = (DeploymentTargetContext) deploymentTargetContexts.get(i);
				final TargetSupportsDmgrVersionRule dmgrVersionRule = new TargetSupportsDmgrVersionRule(targetDeployContext);
				// The version check runs on every target, even when uninstall is forced or the
				// application is dropped.
				dmgrVersionRule.verify();
				if (! isUninstallForceProperty && ! isDropEnabled) {
					List stoppedTaskTemplates = null;
					stoppedTaskTemplates = stopTaskTemplates(appName, targetDeployContext, bpcDeploymentXMLResource);
					try {
						isTaskApplicationRemovable(appName, targetDeployContext);
						stoppedTaskTemplatesOfTargets.add(stoppedTaskTemplates);
					} catch (Throwable exc) {
						if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_EVENT, "Exception occured. Message: " +exc.getMessage());}
						if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_EVENT, exc);}
						if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_EVENT, "Trying to restart the stopped task templates.");}
						// The failing target's own list was never added to the shared list, so it
						// is restarted first. With three targets and a failure on the third, the
						// third is restarted, then the first and the second.
						startTaskTemplates(appName, targetDeployContext, stoppedTaskTemplates);
						for (int j = 0; j < stoppedTaskTemplatesOfTargets.size(); j++) {
							startTaskTemplates(appName, (DeploymentTargetContext) deploymentTargetContexts.get(j), (List) stoppedTaskTemplatesOfTargets.get(j));
						}
						// The original exception is rethrown. The catch blocks below either pass
						// it on or wrap it.
						throw exc;
					}
				}
			}
			reportStatus("Configuration.TaskApplicationUninstalled", new String[] {scheduler.getAppName()}, true); //$NON-NLS-1$
		} catch (AdminException e) {
			if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_EVENT, "AdminException occured: " +e.getMessage());}
			if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_EVENT, e);}
			throw e;
		} catch (Throwable e) {
			// Any other Throwable, Errors included, is wrapped with the application name and the
			// failure's message.
			if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_EVENT, "Throwable occured: " +e.getMessage());}
			if(TraceLog.isTracing){TraceLog.trace(TraceLogger.TYPE_EVENT, e);}
			throwAdminException("Configuration.TaskComponentUninstallError", new String[] {scheduler.getAppName(), e.getMessage()}, e); //$NON-NLS-1$
		}
		if(TraceLog.isTracing){TraceLog.exit();}
	}
}
