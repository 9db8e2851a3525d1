package com.ibm.bpe.processarchive;

import com.ibm.bpe.management.application.AppManagementUtils;
import com.ibm.bpe.management.application.process.ProcessSCAArchive;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.websphere.management.application.EditScheduler;
import com.ibm.websphere.management.exception.AdminException;

import java.util.Hashtable;
import java.util.List;

import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;

/**
 * This class performs the first part of the first (=early) prepare phase of
 * the BPEL for update scenario. It is executed for any update operation
 * and it is ALWAYS executed <b>before</b> any subsequent
 * <code>ProcessComponentEditTask</code> is performed.
 * 
 */
public class ProcessComponentEditPreparationTask extends ProcessServerTask
{
    /** Copyright information */
    public static final String COPYRIGHT =
        "\n\nCopyright Example Vendor 2003, 2009.\n\n";

    /**
     * Perform the preparation of the update scheduler.
     * See the design documentation for <code>ProcessComponentEditTask</code>
     * for a detailed description of what is getting done in here.
     */
    public boolean performTask() throws AdminException
    {
        // Must run before ProcessComponentEditTask, which reads the two scheduler properties
        // stored here.
        if(TraceLog.isTracing) TraceLog.entry(this.getClass().getName());
        
        String appName = scheduler.getAppName();
        Hashtable schedulerProperties = scheduler.getProperties();

        try
        {
            EARFile earFile = null;
            Archive scaModuleResource = null;
            String ejbJarFileName = null;

            // get access to the ear file for the application for which a new version
            // is uploaded
            EditScheduler editScheduler = (EditScheduler) scheduler;
            // The cast assumes this task only runs under an edit (update) scheduler.
            earFile = editScheduler.getEarFile();

            // check if an SCA module archive is found within
            scaModuleResource = AppManagementUtils.getSCAArchive(earFile);
            
            // do something only IF an SCA module is found
            if(scaModuleResource != null)
            {   
                // get the cell name for the current installation
                String cellName = editScheduler.getCellContext().getName();
                
                // create a bpel SCA archive instance
                ProcessSCAArchive pSCAArchive = new ProcessSCAArchive( earFile, scaModuleResource, cellName, false, null, this);         

                // save it to the scheduler's properties for subsequent ProcessComponentEditTasks
                schedulerProperties.put( "_BPELProcessSCAArchive_",  pSCAArchive);
                // Always true here, because the archive was just constructed.
                Assert.assertion(pSCAArchive != null, "bpelProcessSCAArchive != null");

                if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINEST,"dump processSCAArchive instance: " +pSCAArchive.toString());
                
                // retrieve the name of the ejb jar
                ejbJarFileName = pSCAArchive.getEJBJarFileName();
                
                // read the deployment context for the old installed version of the application
                List currentAppDepTargetContexts = getDeploymentTargetContexts(getDeploymentTargets(
                        AppManagementUtils.loadDeploymentFile( "deployment.xml",
                                AppManagementUtils.findAppContextFromConfig( appName, scheduler.getCellContext())),
                        ejbJarFileName));
                // Stored whenever the archive is stored, so the edit task can rely on both being
                // present together.
                schedulerProperties.put( "OldBPELDeploymentTargets",  currentAppDepTargetContexts);
               
                if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE,"SCA module archive found. Current scheduler properties: "
                		+ schedulerProperties.toString());
            }
            else
            {
                if(TraceLog.isTracing) TraceLog.trace(TraceLogger.LEVEL_FINE,"No SCA module archive found. Nothing to do.");
            }
        }
        catch (Throwable e)
        {
            if(TraceLog.isTracing) {
            	TraceLog.trace(TraceLogger.TYPE_EVENT, "Throwable occured: " + e.getMessage());
            	TraceLog.trace(TraceLogger.TYPE_EVENT,e);
            }
            throwAdminException(
                    "Configuration.ProcessComponentEditPreparationError", new String[]
                    { appName, e.getMessage() }, e);
        }

        if(TraceLog.isTracing) TraceLog.exit();
        // Returns true on every path that does not throw.
        return true;
    }

	protected void configureComponents() throws AdminException {
		// Never called.
		throw new UnsupportedOperationException();
	}

}
