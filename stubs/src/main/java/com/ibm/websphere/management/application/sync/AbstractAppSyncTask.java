// Stand-in for the application server's node-sync task base class: a task run on a node when an application is added, modified or removed there.
package com.ibm.websphere.management.application.sync;

import java.util.Hashtable;
import java.util.Vector;

public abstract class AbstractAppSyncTask {
	/** This node's name. */
	protected String _nodeName;
	/** Whether the sync runs in the deployment manager's own process (no node servers to call). */
	protected boolean _isLocal;
	/** Before and after the sync: application name -> Vector of the server names (on this node) it is mapped to. */
	protected Hashtable _cachedSIMap = new Hashtable();
	protected Hashtable _newSIMap = new Hashtable();

	public void init(String nodeName, boolean isLocal, Hashtable cachedSIMap, Hashtable newSIMap) {
		_nodeName = nodeName;
		_isLocal = isLocal;
		_cachedSIMap = cachedSIMap;
		_newSIMap = newSIMap;
	}

	/** Whether the application is mapped to a server of this node, before or after the sync. */
	protected boolean appIsDeployedOnNode(String appName) {
		Vector before = (Vector) _cachedSIMap.get(appName);
		Vector after = (Vector) _newSIMap.get(appName);
		return (before != null && !before.isEmpty()) || (after != null && !after.isEmpty());
	}

	/** Whether the application was mapped to a server of this node before the sync. */
	protected boolean appWasDeployedOnNode(String appName) {
		Vector before = (Vector) _cachedSIMap.get(appName);
		return before != null && !before.isEmpty();
	}

	public abstract boolean performTask(AppData cachedData, AppData newData, Hashtable props) throws Exception;
}
