package com.ibm.bpe.management.application.task;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.management.application.UpdateSyncInfo;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.application.sync.AbstractAppSyncTask;
import com.ibm.websphere.management.application.sync.AppData;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.management.ObjectName;

/**
 * This class is responsible for modifying a Human Task application on the booked
 * Human Task engine based on the passed parameters.
 */

public class HumanTaskAppModifiedSyncTask extends AbstractAppSyncTask
{
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2007, 2010.\n\n";
    
    AppData _newAppData; // the new AppData
    AppData _cachedAppData; // the cached AppData
    
    // the parsed result object based on the hints to be send out to the node
    UpdateSyncInfo _updateSyncInfo = null;
    
    /**
     * Perform an update operation for the given Human Task component name
     * 
     * @param cachedData is the AppData for the cached application
     * @param newData is the AppData for the new artifacts
     * @param props a Hashtable describing all added/modified/removed docs
     * @return a boolean that indicates success or failure
     */
    public boolean performTask(AppData cachedData, AppData newData, 
            Hashtable props) throws java.lang.Exception
    {
        boolean result = true;
        if ( TraceLog.isTracing )
        {
            TraceLog.entry( props );
            TraceLog.trace(TraceLogger.LEVEL_FINE, "cached props" + cachedData.getProperties());
            TraceLog.trace(TraceLogger.LEVEL_FINE, "new props" + newData.getProperties());
        }
        
        _newAppData = newData;
        _cachedAppData = cachedData;
        
        // create an instance of a parsed result object
        _updateSyncInfo = new UpdateSyncInfo();
        // set the Blob URL on it for completness
        _updateSyncInfo.setBinURL(newData.getBinURL());
        
        // In case this Human Task Application wasn't deployed on the current
        // node, we do not care.
        if (!appIsDeployedOnNode(_cachedAppData.getAppName()))
        {
            if (TraceLog.isTracing)
                TraceLog.exit(Boolean.valueOf(result));
           return true;
        }
        
        // treat a partial update which doesn't need a restart on node
        int operations = newData.getOperations();
        // This is the inverse of the full-update test in the other tasks: no full-update bit and
        // an earlier deployment here; only then is the 0x100000 partial bit tested.
        if (((operations & 1) == 0) &&
                ((operations & 0x10000) == 0) &&
                ((operations & 0x1000) == 0) &&
                appWasDeployedOnNode(cachedData.getAppName()))
        {
            if ((operations & 0x100000) != 0)
            {
                // in case we have a partial update;
                _updateSyncInfo.setIsFullUpdate(false);
            }
            else
            {
                // in this case we have something else than an update, so nothing to do for us
                if ( TraceLog.isTracing )
                {
                    TraceLog.trace(TraceLogger.LEVEL_FINE, 
                    "Neither full update nor partial update - nothing to do for us, exiting.");
                    TraceLog.exit(Boolean.valueOf(result));
                }
                return result;
            }
        }
        else
        {
            _updateSyncInfo.setIsFullUpdate(true);
        }
        
        /* In case of partial update we extract the modified documents details */
        List modifiedDocs = (List)_newAppData.getPartialUpdateDetails().get("DOCSMODIFIED_KEY");
        List updates = null;
        if (modifiedDocs == null)
        {
            updates = new ArrayList();
            // Without modified-doc details, changed ".tel" and ".component" entries are taken from
            // the files table; a missing "filestbl" throws a NullPointerException out of
            // performTask.
            final Hashtable filesTable = (Hashtable)props.get("filestbl");
            final Iterator filesIter = filesTable.keySet().iterator();
            while (filesIter.hasNext())
            {
                final String file = (String)filesIter.next();
                if (file.endsWith("component") || file.endsWith("tel"))
                {
                    final Object[] info = (Object[])filesTable.get(file);
                    // Element 0 of each entry holds the operation and element 2 the value that is
                    // sent on; only "update" entries count.
                    if ("update".equals((String)info[0]))
                        updates.add(info[2]);
                }
            }
        }
        else
        {
            updates = new ArrayList();
            final Iterator modifiedDocsIter = modifiedDocs.iterator();
            while (modifiedDocsIter.hasNext())
            {
                final String modifiedDoc = (String)modifiedDocsIter.next();
                // A suffix test with no dot, so a name such as "hotel" also matches "tel".
                if (modifiedDoc.endsWith("tel") || modifiedDoc.endsWith("component"))
                    updates.add(modifiedDoc);
            }
        }
        
        if ( TraceLog.isTracing )
        {
            TraceLog.trace(TraceLogger.LEVEL_FINE, "Props: " + props);
            TraceLog.trace(TraceLogger.LEVEL_FINE, "list of updates: " + updates);
        }
        
        // wrap the update notifier/Hastable and the set of artifacts.
        updates.add(0, _updateSyncInfo);
        result = syncUpdates(props, updates);
        
        if ( TraceLog.isTracing )
            TraceLog.exit(Boolean.valueOf(result));
        
        return result;
    }
    
    
    /**
     * Synchronize the updates to all processes bindings of this Human Task Application on this node.
     * 
     * @param props is a Hashtable describing all added/modified/removed docs
     * @param updates the updates to synchronize
     * @return a boolean that indicates success or failure
     */
    private boolean syncUpdates( Hashtable props, List updates)
    {
        if ( TraceLog.isTracing )
            TraceLog.entry(props);
        String processName = "";
        try
        {
            // get the processes that are deployed for this Human Task app 
            // from the cached SIMap Property,
            Vector processNames = (Vector)_cachedSIMap.get(_cachedAppData.getAppName());
            // for each defined Human Task Application bound to the processes
            // sync the updates
            for ( int i = 0 ; i < processNames.size() ; i++ )
            {
                // get the process name here
                processName = (String)processNames.elementAt(i); 
                // call the update
                if ( TraceLog.isTracing )
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to sync updates for "
                            +"Human Task application: " + _cachedAppData.getAppName() 
                            + " ,process: " + processName);
                // An exception from one process stops the loop, so later processes are not
                // updated.
                syncUpdates(processName, updates);
            }     
        }
        catch(Throwable t)
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Throwable occured: " + t.getMessage());
                TraceLog.trace(TraceLogger.LEVEL_FINEST, t);
            }
            
            // ensure that any files added for this I/F call cleaned up (Blob manager).
            props.put("expansionFailue", _newAppData.getBinURL());
            // Don't treat this as fatal error
        }
        if ( TraceLog.isTracing )
            TraceLog.exit(Boolean.TRUE);
        
        return true;
    }
    
    /**
     * Synchronize the updates to the given process bindings of this Human Task Application on this node.
     * 
     * @param processName the process binding name where the configuration should be synchronized
     * @param updates the updates to synchronize with the engine
     * @throws Throwable
     */
    private void syncUpdates(String processName, List updates) throws Throwable
    {
        if ( TraceLog.isTracing )
            TraceLog.entry(processName);
        
        // In local mode no MBean is called, and the update counts as done.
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
            
            // call the update
            AdminServiceFactory.getAdminService().invoke(objName, "updateApplication",
                    new Object[] {
                    appName,
                    updates
            },
                    new String[] {
                    String.class.getName(),
                    List.class.getName()
            });
        }
        catch(Throwable t)
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST, "Throwable occured: " + t.getMessage());
                TraceLog.trace(TraceLogger.LEVEL_FINEST, t);
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error updateing Human Task Application: "
                        +appName  + " on process: "+ processName + " by: " + objName);
            }
            FFDCFilter.processException( t,
                    "com.ibm.bpe.management.application.task.HumanTaskAppModifiedSyncTask.updateApplication",
                    "202",this);
            
            // rethrow the Throwable
            throw t;
        }
        
        if ( TraceLog.isTracing )
            TraceLog.exit();    
    }
    
}
