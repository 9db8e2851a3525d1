/*
 * Registers the process-component sync tasks with application management by adding task class
 * names to the vector the framework passes in. Each of the three provide methods adds the class
 * name for its own case (added, removed or modified) only if the vector doesn't already hold it,
 * so calling it again leaves a single entry. Each first refreshes the cached trace settings, so
 * the isTracing checks that follow use the current settings, and it traces the vector before and
 * after the change.
 */
package com.ibm.bpe.management.application.process;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.application.AppManagementExtensions;
import com.ibm.websphere.management.exception.AdminException;

import java.util.Iterator;
import java.util.Vector;

/**
 * Synch task extention class provider for BPE.
 */
public class ProcessModuleSyncTaskProvider implements AppManagementExtensions.AppSyncTaskProvider {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";
	
    /**
     * @see com.ibm.websphere.management.application.AppManagementExtensions.AppSyncTaskProvider#provideAppAddedSyncTasks(java.util.Vector)
     */
    public void provideAppAddedSyncTasks(Vector tasks) throws AdminException {
    	
//      Refresh the cached trace settings.
        TraceLog.refreshCachedSettings();
    	if(TraceLog.isTracing) {
    		TraceLog.entry();
    		traceTasksVector(tasks);
    	}
    	
        // The vector is compared by class-name string, so a name already put there by another
        // provider or an earlier call is not added twice.
        if (!tasks.contains(SCDLProcessComponentAddedSyncTask.class.getName())) {
            tasks.add(SCDLProcessComponentAddedSyncTask.class.getName());
        }
    	      
    	if(TraceLog.isTracing) {
    		traceTasksVector(tasks);
    		TraceLog.exit();
    	}
    }
    /**
     * @see com.ibm.websphere.management.application.AppManagementExtensions.AppSyncTaskProvider#provideAppRemovedSyncTasks(java.util.Vector)
     */
    public void provideAppRemovedSyncTasks(Vector tasks) throws AdminException {
		// Refresh the cached trace settings.
	    TraceLog.refreshCachedSettings();
        if(TraceLog.isTracing) {
            TraceLog.entry();
            traceTasksVector(tasks);
        }
        
        if (!tasks.contains(SCDLProcessComponentRemovedSyncTask.class.getName())) {
        	tasks.add(SCDLProcessComponentRemovedSyncTask.class.getName());
        }
                  
        if(TraceLog.isTracing) {
            traceTasksVector(tasks);
            TraceLog.exit();
        }
    }
    /**
     * @see com.ibm.websphere.management.application.AppManagementExtensions.AppSyncTaskProvider#provideAppModifiedSyncTasks(java.util.Vector)
     */
    public void provideAppModifiedSyncTasks(Vector tasks) throws AdminException {
    	// Refresh the cached trace settings.
	    TraceLog.refreshCachedSettings();
	    if (TraceLog.isTracing) {
	       TraceLog.entry();
	       traceTasksVector(tasks);
	    }
        
        if (!tasks.contains(SCDLProcessComponentModifiedSyncTask.class.getName()))
        {
            tasks.add(SCDLProcessComponentModifiedSyncTask.class.getName());
        }
        
        if (TraceLog.isTracing) {
           traceTasksVector(tasks);
           TraceLog.exit();
        }
    }
    
    /**
     * Builds a bracketed list of the vector's elements, each followed by a comma, and traces it at
     * the finest level; for example a vector holding "A" and "B" gives "[A,B,]". Callers only
     * reach this when tracing is on.
     */
    private void traceTasksVector(Vector tasks) {
		StringBuffer buffer = new StringBuffer("[");
		Iterator iterator = tasks.iterator();
		String separator = ",";

		while (iterator.hasNext()) {
			Object next = iterator.next();
			// Each element is printed with toString, so the vector is expected to hold no null
			// entries.
			buffer.append(next.toString()).append(separator);
		}
		buffer.append("]");

		TraceLog.trace(TraceLogger.LEVEL_FINEST, buffer.toString());
	}
}
