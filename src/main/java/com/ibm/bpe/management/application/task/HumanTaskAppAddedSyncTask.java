package com.ibm.bpe.management.application.task;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.util.TraceLog;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.application.sync.AbstractAppSyncTask;
import com.ibm.websphere.management.application.sync.AppData;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.management.ObjectName;

/**
 * This class is responsible for installling a new Human Task application on the booked 
 * engine based on the passed parameters.
 */

public class HumanTaskAppAddedSyncTask extends AbstractAppSyncTask
{
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2007, 2010.\n\n";
    
    AppData _newAppData; // the new AppData
    AppData _cachedAppData; // the cached AppData

    public boolean performTask(AppData cachedData, AppData newData, 
            Hashtable props) throws java.lang.Exception
    {
        // The result stays false when the operations carry no update bit, so that case reports
        // failure rather than success.
        boolean result = false;
        if (TraceLog.isTracing)
            TraceLog.entry();
        
        // Make sure that this application is deployed on this node.
        if (!appIsDeployedOnNode(cachedData.getAppName()))
        {
            if (TraceLog.isTracing)
                TraceLog.exit(Boolean.TRUE);
            return true;
        }
        
        // If distribute bit is disabled, then nothing to do for Human Task.
        if (!newData.isDistEnabled())
        {
            if (TraceLog.isTracing)
                TraceLog.exit("Distribution is not enabled. Nothing to do.");
            return true;
        }
        
        // Nothing to do for a zero-bin copy.
        if (newData.isZeroBinCpy()){
            if (TraceLog.isTracing)
                TraceLog.exit("Nothing to do for zero-bin copy.");
            return true;
        }

        
        _newAppData = newData;
        _cachedAppData = cachedData;
        
        // full update, partial update, or nothing?
        // Check the App operations here.
        int operations = newData.getOperations();
        // The same full-update test as the modified tasks: a 0x1, 0x10000 or 0x1000 bit, or no
        // earlier deployment here, means a reinstall.
        if  (((operations & 1) != 0) ||
                ((operations & 0x10000) != 0) ||
                ((operations & 0x1000) != 0) ||
                ! appWasDeployedOnNode(cachedData.getAppName()))
        {
            // Do full update
            result = this.fullUpdate(newData.getBinURL(), props);
        }
        else if ((operations & 0x100000) != 0)
        {           
            // Do partial update
            result = this.fineGrainUpdate();
        }
        // no else - nothing to do for us, exit
        
        if (TraceLog.isTracing)
            TraceLog.exit(Boolean.valueOf(result));
        
        return result;
    }
    
    /**
     * Perform a fine grained update
     *
     * @return always false
     */
    private boolean fineGrainUpdate()
    {
        if (TraceLog.isTracing)
            TraceLog.entry();
        
        // Nothing is done for a fine grained update here.
        
        if ( TraceLog.isTracing )
            TraceLog.exit();    
        
        return false;
    }
    
    /**
     * Perform a full update where we re-install the application contents
     *
     * @param binURL
     * @param props
     */
    private boolean fullUpdate(String binURL, Hashtable props)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(binURL, props);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "full update");
        }
        String processName = "";
        try
        {
            // get the processes that are deployed for this Human Task app 
            // from the new SIMap Property.
            Vector processNames = (Vector)_newSIMap.get(_cachedAppData.getAppName());
            // for each defined Human Task Application bound to the Business proces systems
            // call the new engine object to configure the new definitions
            for ( int i = 0 ; i < processNames.size() ; i++ )
            {
                // get the process name here   
                processName = (String)processNames.elementAt(i); 
                
                // call the installApplication
                if ( TraceLog.isTracing )
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to install Human Task application: " 
                            + _cachedAppData.getAppName() + " ,process: " + processName);
                
                installApplication(_cachedAppData.getAppName(), processName);
            }       
        }
        catch(Throwable t)
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Throwable occured" + t.getMessage());
                TraceLog.trace(TraceLogger.LEVEL_FINEST, t);
            }
            // The failure is recorded for cleanup of the expanded binaries, while true is still
            // returned.
            props.put("expansionFailue", binURL);
            // Don't treat this as fatal error
        }
        
        if ( TraceLog.isTracing )
            TraceLog.exit(Boolean.TRUE);
        
        return true;
    }
    
    /**
     * Install the Human Task app on the processes for this node
     *
     * @param appName the Human Task Application which was modified on the DMgr
     * @param processName is the process name which should get the app
     */
    private void installApplication(String appName, String processName)
    {
        if ( TraceLog.isTracing )
            TraceLog.entry(appName, processName);
        
        // In local mode nothing is installed, and the call simply returns.
        if (_isLocal)
        {
            if ( TraceLog.isTracing )
                TraceLog.exit();
            return;
        }

        ObjectName objName = null;
        try
        {
            ObjectName query;
            Iterator iter;
            
            //query for any BPE on the same node
            String queryString = "WebSphere:type=InternalTaskManager,node="
                    +_nodeName+",process=" + processName + ",*";
            
            query = new ObjectName(queryString);
            
            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG , "Query for: " + queryString );
            
            iter = AdminServiceFactory.getAdminService().queryNames(query, null).iterator();
            
            if (iter == null || ! iter.hasNext())
            {
                // query returned empty result: this file sync target is not running in this node, so
                // skip the notification
                if(TraceLog.isTracing)
                {
                    TraceLog.trace( TraceLogger.LEVEL_FINE, 
                            "Could not find: " + queryString  + ". Maybe the server is down." );
                    TraceLog.exit();
                }
                return;
            }
            
            objName = (ObjectName) iter.next();
            
            AdminServiceFactory.getAdminService().invoke(objName, "installApplication"
                    , new Object[]{appName}
                        , new String[]{String.class.getName()});
        }
        catch(Throwable t)
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Throwable occured: " + t.getMessage());
                TraceLog.trace(TraceLogger.LEVEL_FINEST, t);
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error installing Human Task Application: "
                        + appName		 + " on process: " + processName + " by: " + objName);
            }
            FFDCFilter.processException( t,
            "com.ibm.bpe.management.application.task.HumanTaskAppAddedSyncTask.installApplication",
            "160",this);
        }
        
        if ( TraceLog.isTracing )
            TraceLog.exit();
    }
}
