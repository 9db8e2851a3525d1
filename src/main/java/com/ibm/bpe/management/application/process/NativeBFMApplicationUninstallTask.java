package com.ibm.bpe.management.application.process;

import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.DeploymentTargetContext;
import com.ibm.bpe.management.application.TargetSupportsDmgrVersionRule;
import com.ibm.bpe.management.application.VerificationRule;
import com.ibm.bpe.processarchive.ProcessServerTask;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.exception.AdminException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * Verifies that a process application can be uninstalled from its
 * deployment targets.
 * 
 */
public class NativeBFMApplicationUninstallTask extends ProcessServerTask {
	
	public static final String COPYRIGHT =
	    "\n\n(C) Copyright IBM Corporation 2009.\n\n";

	@Override
	protected void configureComponents() throws AdminException
	{
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		String appName = scheduler.getAppName();
		
		try {

			boolean dropApp = false;
			String dropFlag = (String) scheduler.getProperties().get(
							"BPCDropApplication");
			// Only the exact string "true" turns the flag on; null, "TRUE" or any other value
			// leaves it off.
			if (dropFlag != null && dropFlag.equals(Boolean.TRUE.toString())) {
				dropApp = true;
			}
			
			boolean forceUninstallBPCApp = false;
			// Check if force uninstall is enabled.
			String forceFlag = (String) scheduler.getProperties().get(
							"forceUninstallBPCApp");
			if (forceFlag != null && forceFlag.equals(Boolean.TRUE.toString())) {
				forceUninstallBPCApp = true;
			}
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST, "Force uninstall enabled: <" + forceUninstallBPCApp + ">, drop enabled: <" + dropApp + ">.");
			}

			/* Load deployment resources */
			Resource bpcDeploymentResource = AppManagementUtils.loadDeploymentFile(
							"deployment-bpc.xml", 
							getApplicationRepositoryContext());

			/* deployment targets */
			List deploymentTargets = getDeploymentTargetContexts(this.getApplicationDeploymentTargets(
							AppManagementUtils.loadDeploymentFile(
										"deployment.xml", 
										getApplicationRepositoryContext())));

			List stoppedProcessTemplates;
			List checkedStoppedTemplates = new ArrayList();

			/* for each deployment target */
			Iterator itDT = deploymentTargets.iterator();
			while (itDT.hasNext()) 
			{
				/* verify version support in DMGR */
				DeploymentTargetContext targetCtx = (DeploymentTargetContext) itDT.next();			
				VerificationRule vRule = new TargetSupportsDmgrVersionRule(targetCtx); 
				vRule.verify();
				
				// With force or drop set, templates are neither stopped nor checked, but the
				// deployment manager version check above still runs for every target.
				if(forceUninstallBPCApp || dropApp) {
					continue;
				}				

				/* stop process templates of this app for target */
				stoppedProcessTemplates = stopProcessTemplates(appName, targetCtx, bpcDeploymentResource);
 
				try {
					/* check uninstallation preconditions:
					 * if process application is removable then continue 
					 * else throw an exception explaining what is the problem. */
					isProcessApplicationRemovable(appName, targetCtx);
					checkedStoppedTemplates.add(stoppedProcessTemplates);
				} catch(Throwable th) {
					/* We need to restart process templates */
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_EVENT, 
								"Exception occured. Message: "
										+ th.getMessage());
						TraceLog.trace(TraceLogger.TYPE_EVENT, th);
						TraceLog.trace(TraceLogger.TYPE_EVENT, "Trying to restart the stopped process templates.");
					}
					// The templates stopped on this target and on earlier targets that passed
					// the check are restarted.
					startProcessTemplates(appName, targetCtx, stoppedProcessTemplates);
					for (int i = 0; i < checkedStoppedTemplates.size(); i++) {
						startProcessTemplates(appName,
								(DeploymentTargetContext) deploymentTargets.get(i),
								(List) checkedStoppedTemplates.get(i));
					}
				
					if (TraceLog.isTracing) {
						TraceLog.trace(TraceLogger.TYPE_EVENT, "Going to rethrow.");
					} 					
					// Rethrown so the outer handlers decide how it is reported: an AdminException
					// passes unchanged, anything else is wrapped.
					throw th;
				} 				
			} // End: for deployment targets
			
			this.reportStatus(
							"Configuration.ProcessApplicationUninstalled",
							new String[] { this.scheduler.getAppName() },
							true);	

		// bubble up Admin Exception as it is.
		} catch (AdminException ae) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_EVENT,
						"AdminException occured. Message: " + ae.getMessage());
				TraceLog.trace(TraceLogger.TYPE_EVENT, ae);
			}

			throw ae;
		} catch (Throwable th) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_EVENT,
						"Exception occured. Message: " + th.getMessage());
				TraceLog.trace(TraceLogger.TYPE_EVENT, th);
			}

			// The cause's message is added to the error arguments, so the reported error names
			// both the app and what failed.
			throwAdminException(
					"Configuration.ProcessComponentUninstallError",
					new String[] { this.scheduler.getAppName(), th.getMessage() },
					th);
		}
		
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}	
	}
}
