/*
 * Registers a human task sync task with the application management framework for each kind of
 * application change: added, modified and removed. Each provide method inserts the class name of
 * one sync task class into the caller's vector, at most once, and traces the vector before and
 * after the insert when tracing is on.
 */
package com.ibm.bpe.management.application.task;

import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.application.AppManagementExtensions;
import com.ibm.websphere.management.exception.AdminException;

import java.util.Iterator;
import java.util.Vector;

/**
 * Provides additional Tasks to the Applicationmanager
 */
public class HumanTaskSyncTaskProvider implements AppManagementExtensions.AppSyncTaskProvider
{

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";

	public void provideAppAddedSyncTasks(Vector appservices) throws AdminException
	{	
		TraceLog.refreshCachedSettings();
		
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
			traceTasksVector(appservices);
		}
		// The vector receives the class name as a string, not an instance, so the duplicate check
		// below compares names.
		insertTaskIfNotExists(HumanTaskAppAddedSyncTask.class.getName(), appservices);
		
		
		if (TraceLog.isTracing)
		{
			traceTasksVector(appservices);
			TraceLog.exit();
		}
	}


	public void provideAppModifiedSyncTasks(Vector appservices) throws AdminException
	{
		TraceLog.refreshCachedSettings();
		
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
			traceTasksVector(appservices);
		}
		insertTaskIfNotExists(HumanTaskAppModifiedSyncTask.class.getName(), appservices);

		if (TraceLog.isTracing)
		{
			traceTasksVector(appservices);
			TraceLog.exit();
		}
	}


	public void provideAppRemovedSyncTasks(Vector appservices) throws AdminException
	{
		TraceLog.refreshCachedSettings();
		
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
			traceTasksVector(appservices);
		}
		insertTaskIfNotExists(HumanTaskAppRemovedSyncTask.class.getName(), appservices);

		if (TraceLog.isTracing)
		{
			traceTasksVector(appservices);
			TraceLog.exit();
		}
	}
	
	/**
	 * Adds the humantask notifier to the sync task list if it
	 * doesn't exist in it.
	 * 
	 * @param humanTaskNotifier
	 * @param appservices
	 */
	private void insertTaskIfNotExists(String humanTaskNotifier, Vector appservices) {
		if (TraceLog.isTracing)
			TraceLog.entry(humanTaskNotifier);
		
		// Vector.contains uses equals, so repeated calls with the same name leave a single entry.
		// Names already put there by other providers stay in place.
		if (!appservices.contains(humanTaskNotifier))
		{
			appservices.add(humanTaskNotifier);
	    	if (TraceLog.isTracing)
	    		TraceLog.trace(TraceLogger.LEVEL_FINE, "Inserted '" + humanTaskNotifier + "'.");
		
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit();
	}
	
	/**
	 * Outputs the given Vector in human readable form for FINEST tracing.
	 * 
	 * @param appservices
	 */
	private void traceTasksVector(Vector appservices) 
	{
		// Every element is joined with a trailing comma, so a vector holding "A" and "B" traces as
		// "[A,B,]", and an empty vector traces as "[]". Callers only invoke this inside an
		// isTracing check.
		StringBuffer buf=new StringBuffer("[");
		
		Iterator asIt = appservices.iterator();
		
		while (asIt.hasNext())
		{
			buf.append(asIt.next().toString()).append(",");
		}
		buf.append("]");
		
		TraceLog.trace(TraceLogger.LEVEL_FINEST, buf.toString());		
	}

}
