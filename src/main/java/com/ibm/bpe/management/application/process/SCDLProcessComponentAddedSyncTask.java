/*
 * Runs when an application is synchronized to a node and installs the application's processes on
 * the matching process-container MBeans. performTask returns true at once if the app is not
 * deployed on this node or distribution is disabled; otherwise it chooses fullUpdate or
 * fineGrainUpdate from the operation bits. fullUpdate reads the process names for the app from the
 * inherited map _newSIMap and calls installProcessApplication for each one. That method finds an
 * InternalProcessContainer MBean for this node and process through the admin service and invokes
 * installApplication with the app name.
 */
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
 * SyncTask class. 
 */
public class SCDLProcessComponentAddedSyncTask extends AbstractAppSyncTask {

	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n";

	// new and cached application objects
	AppData _newAppData;
	/**
	 * Set in performTask before fullUpdate runs; fullUpdate and its logging read the app name from
	 * _cachedAppData, so these assignments must come first.
	 */
	AppData _cachedAppData;

	/**
	 * Main method of the Sync Task.
	 */
	public boolean performTask(AppData appData, AppData newAppData,
			Hashtable fileRefs) throws Exception {

		if (TraceLog.isTracing)
			TraceLog.entry();

		// does the deployment exists on a node?
		if (!appIsDeployedOnNode(appData.getAppName())) {
			if (TraceLog.isTracing)
				TraceLog.exit(Boolean.TRUE);
			return true;
		}

		boolean result = false;

		if (!newAppData.isDistEnabled()) {
			if (TraceLog.isTracing)
				TraceLog.exit(Boolean.TRUE);
			return true;
		}

		_newAppData = newAppData;
		_cachedAppData = appData;
		// If none of the bits tested below is set and the app was already deployed on this node,
		// neither branch runs and performTask returns false.
		int crudOps = newAppData.getOperations();

		// full update? (any of these operation bits set, or app not deployed before)
		if ((crudOps & 0x1) != 0
				|| (crudOps & 0x10000) != 0
				|| (crudOps & 0x1000) != 0
				|| !appWasDeployedOnNode(appData.getAppName())) {
			result = fullUpdate(newAppData.getBinURL(), fileRefs);
		} else if ((crudOps & 0x100000) != 0) {
			result = fineGrainUpdate();
		}

		if (TraceLog.isTracing)
			TraceLog.exit(Boolean.valueOf(result));

		return result;
	}

	/**
	 * Does nothing apart from tracing and returns false, so performTask reports false in this
	 * case.
	 */
	private boolean fineGrainUpdate() {
		if (TraceLog.isTracing)
			TraceLog.entry();

		if (TraceLog.isTracing)
			TraceLog.exit(Boolean.FALSE);

		return false;
	}

	private boolean fullUpdate(String binUrl, Hashtable fileRefs) {
		if (TraceLog.isTracing) {
			TraceLog.entry(binUrl, fileRefs);
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "full update");
		}

		String name = "";
		try {
			// If the map has no entry for the app, the null vector causes an exception that the
			// catch below handles, so no process is installed.
			Vector vectorOfProcess = (Vector) _newSIMap.get(_cachedAppData
					.getAppName());
			for (int i = 0; i < vectorOfProcess.size(); i++) {
				String process = (String) vectorOfProcess.elementAt(i);
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG,
							"Install BPEL Application on application: "
									+ _cachedAppData.getAppName() + " , process: " + process);
				}
				this.installProcessApplication(_cachedAppData.getAppName(), process);
			}
		} catch (Throwable ex) {
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.LEVEL_FINEST,
						"Throwable occured: " + ex.getMessage());
				TraceLog.trace(TraceLogger.LEVEL_FINEST, ex);
			}
			// The failure is recorded in fileRefs under this key with the binary URL; the method
			// still returns true.
			fileRefs.put("expansionFailue", binUrl);
		}

		if (TraceLog.isTracing)
			TraceLog.exit(Boolean.TRUE);

		return true;

	}
	
	private void installProcessApplication(String app_name, String process) {

		if (TraceLog.isTracing) {
			TraceLog.entry(app_name,process);
		}

		// do nothing in local
		if (_isLocal) {
			if (TraceLog.isTracing) TraceLog.exit();
			return;
		}

		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "");
		
		// find internal process admin mbean to invoke the installation on
		ObjectName objname = null;
		
		try {
			
			// The trailing ",*" lets the pattern match any further key properties; for node N1 and
			// process P the query is
			// "WebSphere:type=InternalProcessContainer,node=N1,process=P,*".
			String name = "WebSphere:type=InternalProcessContainer,node="
							+ _nodeName + ",process=" + process + ",*";
			
			ObjectName queryName = new ObjectName(name);
			
			if( TraceLog.isTracing)
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "Query for: " + name );
	
			// performing the query
			Iterator it = AdminServiceFactory.getAdminService().queryNames(
					queryName, null).iterator();
	
			// evaluate the result of the query
			if (it == null || !it.hasNext()) {
				if( TraceLog.isTracing) {
					TraceLog.trace( TraceLogger.TYPE_DEBUG, "Could not find: " + name );
					TraceLog.exit();
				}
				return;
			}
	
			// Only the first matching MBean is used, even if the query returns more than one.
			objname = (ObjectName) it.next();
	
			AdminServiceFactory.getAdminService().invoke(objname,
					"installApplication", new Object[] { app_name },
					new String[] { "java.lang.String" });
		} catch (Throwable e) {
			
			if ( TraceLog.isTracing ) {
				TraceLog.trace( TraceLogger.LEVEL_FINEST, "Throwable occured: " + e.getMessage() );
				TraceLog.trace( TraceLogger.LEVEL_FINEST, e );
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error installing Process Application at app: " + app_name + " on process: " + process + " by: " + objname);
			}
            
			// The error is reported and then swallowed, so fullUpdate goes on installing the
			// remaining processes.
			FFDCFilter.processException(
	                e,
	                "com.ibm.bpe.processArchive.SCDLProcessComponentSyncTask.installProcessApplication",
	                "155", this);
		}
		
		if (TraceLog.isTracing)
				TraceLog.exit();
	}
}
