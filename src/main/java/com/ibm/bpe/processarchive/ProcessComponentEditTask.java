package com.ibm.bpe.processarchive;

import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.DeploymentTargetContext;
import com.ibm.bpe.management.application.TargetHasContainerConfiguredRule;
import com.ibm.bpe.management.application.TargetSupportsAppVersionRule;
import com.ibm.bpe.management.application.TargetSupportsDmgrVersionRule;
import com.ibm.bpe.management.application.process.ProcessSCAArchive;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.VersionInfo;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.websphere.management.application.EditScheduler;
import com.ibm.websphere.management.exception.AdminException;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * This class performs the first (=early) phase part of the execution of the prepare phase of
 * the BPEL for update scenario. It is executed for any update operation
 * and it is ALWAYS executed <b>after</b> the <code>ProcessComponentEditPreparationTask</code>
 * for this application.
 * 
 * It compares the previously configured deployment targets to the targets of the new
 * application version:
 * - for the ADDED target(s) verification rules are registered and run
 * - for the REMOVED target(s) it is checked whether the process application can be removed
 *
 */
public class ProcessComponentEditTask extends ProcessServerTask
{
    /** Copyright information */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2003, 2009.\n\n";

    /**
     * Verify the added and removed deployment targets of the updated application.
     */
    public boolean performTask() throws AdminException
    {
        String appName = scheduler.getAppName();
        Hashtable schedulerProperties = scheduler.getProperties();

        try
        {
            // get access to the ear file for the application for which a new version
            // is uploaded
            EditScheduler editScheduler = (EditScheduler) scheduler;
            EARFile earFile = editScheduler.getEarFile();
            
            ProcessSCAArchive pSCAArchive;
            List oldDeploymentTargets;
                        
            // retrieve bpelProcessSCAArchive and oldDeploymentTargets from scheduler properties

            oldDeploymentTargets = (List) schedulerProperties.get( "OldBPELDeploymentTargets");
            // Null when the preparation task found no SCA module. The old target list is then
            // absent too, and the whole check is skipped.
            pSCAArchive = (ProcessSCAArchive) schedulerProperties.get( "_BPELProcessSCAArchive_");

            if (pSCAArchive != null)
            {   
            	if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"Dump processSCAArchive instance: " +pSCAArchive.toString());
                
                // retrieve the name of the ejb jar
                String ejbJarFileName = pSCAArchive.getEJBJarFileName();
     
                // read the deployment context for the ***NEW*** version of the application
                List currentAppDepTargetContexts = getDeploymentTargetContexts( getDeploymentTargets(
                        AppManagementUtils.loadDeploymentFile( "deployment.xml",
                                AppManagementUtils.findAppContextFromConfig( appName,scheduler.getCellContext())),
                        ejbJarFileName));

                // compare the old and new target list

                List validTargets = new ArrayList();
                DeploymentTargetContext oldDTC;
                DeploymentTargetContext newDTC;
                List unchangedTargets;
                List newTargets;

                // determine unchanged and new target contexts
                for (Iterator iterator = oldDeploymentTargets.iterator(); iterator.hasNext();)
                {
                    oldDTC = (DeploymentTargetContext) iterator.next();
                    for (Iterator iterator2 = currentAppDepTargetContexts.iterator(); iterator2.hasNext();)
                    {
                        newDTC = (DeploymentTargetContext) iterator2.next();
                        
                        if(newDTC.hasEqualDeploymentTarget(oldDTC)
                            && !validTargets.contains(newDTC))
                        {
                            validTargets.add(newDTC); 
                        }
                    }
                }
                
                unchangedTargets = validTargets;
                // The new targets are those not in the unchanged list, [C] in the example above.
                newTargets = getDeltaList(currentAppDepTargetContexts,unchangedTargets);
    
                // retrieve the deployment version which is targeted here
                VersionInfo deploymentVersionOfEAR = AppManagementUtils.getDeploymentVersionOfEAR(earFile);
                
                DeploymentTargetContext target;

                // add new targets
                for (Iterator iter = newTargets.iterator(); iter.hasNext();)
                {
                    target = (DeploymentTargetContext) iter.next();
                    // register the verification rules for the ADDED target(s)
                    addVerificationRule(new TargetHasContainerConfiguredRule( target, 1));
                    addVerificationRule(new TargetSupportsAppVersionRule( target, deploymentVersionOfEAR));
                    addVerificationRule(new TargetSupportsDmgrVersionRule( target));
                }
                
                // run verification steps
                runVerificationRules();                 

                // let the validation mechanism deal with the removed targets
                List removedTargets = getDeltaList(oldDeploymentTargets,unchangedTargets);

                // check that the application can be removed from the removed targets
                for (Iterator iter = removedTargets.iterator(); iter.hasNext();)
                {
                    target = (DeploymentTargetContext) iter.next();
                    
                    isProcessApplicationRemovable(appName, target);
    
                }
            }
            else
            {
                if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"No SCA module archive found. Nothing to do.");
            }
        }
        catch (AdminException e)
        {
            if(TraceLog.isTracing) {
            	TraceLog.trace(TraceLogger.TYPE_EVENT, "AdminException occured: " + e.getMessage());
            	TraceLog.trace(TraceLogger.TYPE_EVENT,e);
            }
            throw e;
        }
        catch (Throwable e)
        {
            if(TraceLog.isTracing) {
            	TraceLog.trace(TraceLogger.TYPE_EVENT, "Throwable occured: " + e.getMessage());
            	TraceLog.trace(TraceLogger.TYPE_EVENT,e);
            }
            throwAdminException(
                    "Configuration.ProcessComponentEditError", new String[]
                    { appName, e.getMessage() }, e);
        }

        if(TraceLog.isTracing) TraceLog.exit();
        return true;
    }

    /**
     * Returns the entries of the first list that the second does not contain, keeping their order
     * and any duplicates. Membership uses the contexts' equals. For [A,B,C] minus [B] the result
     * is [A,C].
     */
    private List getDeltaList(List newTargets, List unchangedTargets)
    {
        if(TraceLog.isTracing) TraceLog.entry(newTargets,unchangedTargets);
        
        ArrayList delta = new ArrayList();
        DeploymentTargetContext context;
        for (Iterator iter = newTargets.iterator(); iter.hasNext();)
        {
            context = (DeploymentTargetContext) iter.next();
            if(!unchangedTargets.contains(context))
            {
                delta.add(context);
            }
        }
        
        if(TraceLog.isTracing) TraceLog.exit(delta);
        
        return delta;
    }

	/**
	 * Always throws.
	 */
	protected void configureComponents() throws AdminException {
		// Never called.
		throw new UnsupportedOperationException();
	}


}
