// Stand-in for the application server's application management runtime: com.ibm.ws.management.application.AppUtils.
package com.ibm.ws.management.application;

import com.ibm.ws.sm.workspace.RepositoryContext;
import com.ibm.ws.sm.workspace.WorkSpace;
import com.ibm.ws.sm.workspace.WorkSpaceException;
import com.ibm.ws.sm.workspace.metadata.RepositoryMetaData;
import com.ibm.ws.sm.workspace.metadata.RepositoryMetaDataFactory;
import java.util.Hashtable;

public class AppUtils {

	/**
	 * The context of a server (under nodes/&lt;node&gt;) or of a cluster (directly under the cell), or null
	 * when the repository holds none; extracted into the workspace when asked.
	 */
	public static RepositoryContext findContext(String type, String name, String nodeName, RepositoryContext cellContext,
			WorkSpace workSpace, boolean extract) throws WorkSpaceException {
		RepositoryMetaData md = RepositoryMetaDataFactory.getRepositoryMetaData();
		RepositoryContext parent = cellContext;
		if (nodeName != null) {
			parent = cellContext.getChild(md.getContextType("nodes"), nodeName);
			if (parent == null)
				return null;
		}
		RepositoryContext result = parent.getChild(md.getContextType(type), name);
		if (result != null && extract)
			result.extract(false);
		return result;
	}

	/** The deployment context of an installed application: applications/&lt;app&gt;.ear/deployments/&lt;app&gt;, or null. */
	public static RepositoryContext findAppContextFromConfig(String appName, WorkSpace workSpace, Hashtable properties) throws WorkSpaceException {
		RepositoryMetaData md = RepositoryMetaDataFactory.getRepositoryMetaData();
		RepositoryContext ear = workSpace.getCellContext().getChild(md.getContextType("applications"), appName + ".ear");
		return ear == null ? null : ear.getChild(md.getContextType("deployments"), appName);
	}

	/** The messages of app management in the client's locale (this stand-in has none of its own). */
	public static java.util.ResourceBundle getBundle(Hashtable prefs) {
		return new java.util.ListResourceBundle() {
			protected Object[][] getContents() {
				return new Object[0][];
			}
		};
	}

	/** The system applications (the server's own); the configuration here holds none. */
	public static java.util.Vector listSystemApps(Hashtable prefs, String sessionId) {
		return new java.util.Vector();
	}

	public static boolean isAnInstalledSystemApp(String appName, WorkSpace workSpace, Hashtable props, boolean checkCluster) {
		return listSystemApps(props, workSpace.getUserName()).contains(appName);
	}

	public static boolean isAnInstalledSystemAppOnCluster(String appName, WorkSpace workSpace, Hashtable props) {
		return isAnInstalledSystemApp(appName, workSpace, props, true);
	}
}
