package com.ibm.bpe.management.application.process;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.application.sync.AbstractAppSyncTask;
import com.ibm.websphere.management.application.sync.AppData;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.management.ObjectName;

/**
 * This class is responsible for uninstallling a Business Process application on any engine
 * booked for this task based on the passed parameters.
 */

public class SCDLProcessComponentRemovedSyncTask extends AbstractAppSyncTask
{
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2007, 2010.\n\n";
    
    AppData _newAppData; // the new AppData
    AppData _cachedAppData; // the cached AppData
    
    /***************************************************************************************************
     * Uninstall the Business Process application on all engines it is mapped to on this node.         *
     *                                                                                                  *
     * @param cachedData is the AppData of the cached application                                       *
     * @param newData is the AppData for the new artifacts                                              *
     * @param props a Hashtable containing state information or null                                    *
     * @return a boolean that indicates success or failure                                              *
     ***************************************************************************************************/
    public boolean performTask(AppData cachedData, AppData newData, 
                               Hashtable props) throws java.lang.Exception
    {
        // Unlike the added and modified tasks, no deployment or operation flags are checked; the
        // uninstall is always attempted.
        if (TraceLog.isTracing)
            TraceLog.entry();
        
        _newAppData = newData;
        _cachedAppData = cachedData;
        
        boolean result;
        // uninstallApp always returns true, so the result of this task is always true.
        result = uninstallApp(props);
        
        if ( TraceLog.isTracing )
            TraceLog.exit(result);
        
        return result;
    }
    
    
    /***************************************************************************************************
     * Uninstall all apps for this engine for this application.                                         *
     *                                                                                                  *
     * @param props a Hashtable describing all added/modified/removed docs                              *
     * @return a boolean that indicates success or failure                                              *
     ***************************************************************************************************/
    private boolean uninstallApp(Hashtable props)
    {
        if ( TraceLog.isTracing )
        {
            TraceLog.entry(props);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "uninstall");
        }
        String processName = "";
        try
        {
            // get the Business Process Systems that are depolyed for this Business Process application 
            // from the cached SIMap Property.
            // this should indicate what engines to call
            Vector processNames = (Vector)_cachedSIMap.get(_cachedAppData.getAppName());
            
            // in case the Business Process application is not mapped to any process, we do not
            // need to uninstall the app on any engine, simply ignore an not fail the request.
            if (processNames == null)
            {
                if ( TraceLog.isTracing )
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "BPEL Process application "
                                + _cachedAppData.getAppName() + " isn\'t mapped to any target, ignoring");
            }
            else
            {
                for ( int i = 0 ; i < processNames.size() ; i++ )
                {
                    // get the process name here   
                    processName = (String)processNames.elementAt(i); 
                    // call the update
                    if ( TraceLog.isTracing )
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to uninstall BPEL Process application"
                                    + ": " + _cachedAppData.getAppName() + ", process: " + processName);
                    
                    // uninstall the applciation on this engine
                    uninstallApplication(processName);
                }
            }
        }
        catch (Throwable t)
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Throwable occured: " + t.getMessage());
                TraceLog.trace(TraceLogger.LEVEL_FINEST, t);
            }
            // ensure that any files added for this I/F call cleaned up (Blob manager).
            if (props != null && _newAppData != null)
                props.put("expansionFailue", _newAppData.getBinURL());
        }
        if ( TraceLog.isTracing )
            TraceLog.exit(Boolean.TRUE);
        
        return true;    
    }
    
    
    
    /***************************************************************************************************
     * Uninstall the given Business Process Application on this  engine    *
     *                                                                                                  *
     * @param processName the process on this node to uninstall the app                                 *
     * @throws Throwable                                                                                *
     ***************************************************************************************************/
    private void uninstallApplication(String processName) throws Throwable
    {
        if ( TraceLog.isTracing )
            TraceLog.entry(processName);
        
        // Locally no MBean is called; the uninstall counts as done.
        if (_isLocal)
        {
            if ( TraceLog.isTracing )
                TraceLog.exit();
            return;
        }

        String appName = _cachedAppData.getAppName();
        ObjectName objName = null;
        try
        {
            ObjectName query;
            Iterator iter;
            
            //query for any BPE on the same node
            final String queryString = "WebSphere:type=InternalProcessContainer,node="
                    +_nodeName+",process=" + processName + ",*";
            
            query = new ObjectName(queryString);
            
            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG , "Query for: " + queryString );
            
            iter = AdminServiceFactory.getAdminService().queryNames(query, null).iterator();
            
            // An empty query result means the container for this process is not running on the
            // node, so the uninstall is skipped quietly.
            if (iter == null || ! iter.hasNext())
            {
                // query returned empty result: this file sync target is not running in this node, so
                // skip the notification
                if(TraceLog.isTracing)
                {
                    TraceLog.trace( TraceLogger.LEVEL_FINE, 
                                        "Could not find: " + queryString  + "maybe the server is down." );
                    
                    TraceLog.exit();
                }
                return;
            }
            
            objName = (ObjectName) iter.next();
            
            // call the uninstall operation on the engine MBean
            AdminServiceFactory.getAdminService().invoke(objName, "uninstallApplication"
                , new Object[]{appName}
                , new String[]{String.class.getName()});
        }
        catch(Throwable t)
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Throwable occured: " + t.getMessage());
                TraceLog.trace(TraceLogger.LEVEL_FINEST, t);
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error installing BPEL process Application: "
                                    + appName + " on process: " + processName + " by: " + objName);
            }
            FFDCFilter.processException( t,
                "com.ibm.bpe.management.application.process.SCDLProcessComponentRemovedSyncTask.uinstallApplication",
                "160",this);
            
            // rethrow the Throwable
            throw t;
        }
        
        if ( TraceLog.isTracing )
            TraceLog.exit();
    }
}
