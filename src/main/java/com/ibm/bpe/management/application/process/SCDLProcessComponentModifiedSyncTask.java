package com.ibm.bpe.management.application.process;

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
 * This class is responsible for modifying engine of Business Process application 
 * for a business logic change (e.g. BPEL update) based on the passed parameters.
 * 
 */


public class SCDLProcessComponentModifiedSyncTask extends AbstractAppSyncTask
{
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2007, 2010.\n\n";
    
    AppData _newAppData; // the new AppData
    AppData _cachedAppData; // the cached AppData
    
    // the parsed result object based on the hints to be send out to the node
    UpdateSyncInfo _updateSyncInfo = null;
    
    /**
     * Perform an update operation for the given SCDL component name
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


        // The same deployment check is made again before the updates are sent; nothing between
        // here and there changes its inputs, so both checks give the same answer.
        if (!appIsDeployedOnNode(_cachedAppData.getAppName()))
        {
            if ( TraceLog.isTracing )
                TraceLog.exit(result);
            return result;
        }
        
        // check the App operations to evaluate if we have detected a "full update" or 
        // just a partial update of the application.
        int operations= newData.getOperations();
       
        // Any update or add of the application is of interest; a partial update
        // is marked as such on the update info.
        if ( ((operations & 1) != 0) ||
                ((operations & 0x10000) != 0) ||
                ((operations & 0x1000) != 0) ||
                ! appWasDeployedOnNode(cachedData.getAppName()))
        {
            // The flag travels to the engine as the first element of the update list, so the
            // engine can tell full from partial updates.
            _updateSyncInfo.setIsFullUpdate(true);
        }
        else
        {
            // check if this is in fact a supported "Partial Update"
            if (((operations & 0x100000) != 0))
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
                        "Neither full update nor partial update - nothing to do for us, exiting");
                    TraceLog.exit(result);
                }
                return result;
            }
        }
        
        /* In case of partial update we extract the modified documents details */
        List modifiedDocs = (List)newData.getPartialUpdateDetails().get("DOCSMODIFIED_KEY");
        // Only the names of changed ".bpel" and ".component" documents are passed on; other
        // artifacts are left to the engine to pick up from the binaries.
        List updates = null;
        // Without modified-doc details, the files table in props is used instead; a missing
        // "filestbl" entry ends in a NullPointerException that leaves performTask.
        if (modifiedDocs == null)
        {
            /* 
             * Without modified doc details, take the updated files from the files table.
             */
            updates = new ArrayList();
            final Hashtable filesTable = (Hashtable)props.get("filestbl");
            final Iterator filesIter = filesTable.keySet().iterator();
            while (filesIter.hasNext())
            {
                final String file = (String)filesIter.next();
                if (file.endsWith("component") || file.endsWith("bpel"))
                {
                    // Each files table value is read as an array whose element 0 is the operation
                    // and element 2 the value passed on, so only "update" entries count; a path
                    // such as "a/x.bpel" marked "update" contributes its element 2, while added or
                    // removed files are skipped.
                    final Object[] info = (Object[])filesTable.get(file);
                    if ("update".equals((String)info[0]))
                        updates.add(info[2]);
                }
            }
        }
        else
        {
            /*
             * Take all modified files.
             */
            updates = new ArrayList();
            final Iterator modifiedDocsIter = modifiedDocs.iterator();
            while (modifiedDocsIter.hasNext())
            {
                final String modifiedDoc = (String)modifiedDocsIter.next();
                // A suffix test with no dot, so any name ending in "bpel" or "component" matches,
                // not only files with those extensions.
                if (modifiedDoc.endsWith("bpel") || modifiedDoc.endsWith("component"))
                    updates.add(modifiedDoc);
            }
        }
        
        if ( TraceLog.isTracing )
        {
            TraceLog.entry(props);
            TraceLog.trace(TraceLogger.LEVEL_FINE, "list of updates: " + updates);
        }
        
        // send the updates to the management components of all booked
        // Business Process systems for the current application.
        if (!appIsDeployedOnNode(cachedData.getAppName()))
        {
            if ( TraceLog.isTracing )
                TraceLog.exit(result);
            return result;
        }
        
        // wrap the update notifier/Hastable and the set of artifacts.
        updates.add(0, _updateSyncInfo);
        // The UpdateSyncInfo is inserted at index 0, so the list seen by the engine is the info
        // object followed by the document entries; an empty document list still sends the info
        // object alone.
        result = syncUpdates(props, updates);
        if ( TraceLog.isTracing )
            TraceLog.exit(result);
        return result;
    }
    
    
    /**
     * Synchronize the updates to all Business Process deployment bindings of this Business Process
     * Application on this managed node.
     * 
     * @param props is a Hashtable describing all added/modified/removed docs
     * @param updates the updates to synchronize
     * @return a boolean that indicates success or failure
     */
    private boolean syncUpdates( Hashtable props, List updates)
    {
        // This method always returns true: a failure on any target is recorded in props rather
        // than failing the sync, and targets after the failing one are not updated.
        if ( TraceLog.isTracing )
            TraceLog.entry(props);
        String processName = "";
        try
        {
            // get the Business Process Systems that are depolyed for this Business Process application 
            // from the cached SIMap Property.
            // this should indicate what BPE instances to call    
            Vector processNames = (Vector)_cachedSIMap.get(_cachedAppData.getAppName());
            // for each defined Business Process Application bound to the Business process systems
            // call the new engine object to configure the new definitions
            for ( int i = 0 ; i < processNames.size() ; i++ )
            {
                // get the process name here
                processName = (String)processNames.elementAt(i); 
                // call the update
                if ( TraceLog.isTracing )
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to sync updates for Business Process application: '"
                                + _cachedAppData.getAppName() + "', process: " +  processName);
                // sync the updates on this engine
                syncUpdates(processName, updates);
            }     
        }
        catch(Throwable t)
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace(TraceLogger.LEVEL_FINEST,
                        "Throwable occured: " + t.getMessage());
                TraceLog.trace(TraceLogger.LEVEL_FINEST, t);
            }
            
            // ensure that any files added for this I/F call cleaned up (Blob manager).
            props.put("expansionFailue", _newAppData.getBinURL());
        }
        
        if ( TraceLog.isTracing )
            TraceLog.exit(Boolean.TRUE);
        
        return true;
    }
    
    
    /**
     * Synchronize the updates to the given Business Process deployment bindings of this Business Process
     * Application on this managed node.
     * 
     * @param processName the deployment binding name where the configuration should be synchronized
     * @param updates the updates to synchronize
     * @throws Throwable
     */
    private void syncUpdates(String processName, List updates) throws Throwable
    {
        if ( TraceLog.isTracing )
            TraceLog.entry(processName);
        
        // When running locally no MBean call is made, and the update is treated as done.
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
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Query for: " + queryString );
            
            iter = AdminServiceFactory.getAdminService().queryNames(query, null).iterator();
            
            // No registered container means the target server is not running; that is not an
            // error, and the update is skipped for this process.
            if (iter == null || ! iter.hasNext())
            {
                // query returned empty result: this file sync target is not running in this node, so
                // skip the notification
                if(TraceLog.isTracing)
                {
                    TraceLog.trace( TraceLogger.LEVEL_FINE, 
                            "Could not find: " + queryString + " Maybe the server is down." );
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
                TraceLog.trace(TraceLogger.LEVEL_FINEST,
                        "Throwable occured: " + t.getMessage());
                TraceLog.trace(TraceLogger.LEVEL_FINEST, t);
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                        "Error updateing Business Process Application: " + appName
                        + " on process: " + processName + " by: " + objName);
            }
            FFDCFilter.processException( t,
                    "com.ibm.bpe.management.application.process.SCDLProcessComponentModifiedSyncTask.updateApplication",
                    "207",this);
            // rethrow the Throwable
            throw t;
        }
        
        if ( TraceLog.isTracing )
            TraceLog.exit();    
    }
    
    
    
}
