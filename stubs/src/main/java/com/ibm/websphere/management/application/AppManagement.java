// Stand-in for the application server's admin/management API: com.ibm.websphere.management.application.AppManagement.
// The applications are those of the configuration folder (cells/<cell>/applications/<app>.ear); installing, updating,
// exporting and removing applications needs the server's application management, which is not here: those calls fail.
package com.ibm.websphere.management.application;

import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.management.configservice.ConfigServiceImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class AppManagement {
	private final Hashtable globalSettings = new Hashtable();

	public AppManagement() {
		globalSettings.put("Temp extraction dir for multiserver", System.getProperty("java.io.tmpdir"));
	}

	/** The application-management settings of the cell. */
	public Hashtable getGlobalSettings() {
		return globalSettings;
	}

	/** The deployment folders of the installed applications (applications/&lt;app&gt;.ear/deployments/&lt;app&gt;). */
	private static List<File> deployments() {
		List<File> result = new ArrayList<File>();
		Object service = ConfigServiceFactory.getConfigService();
		File root = service instanceof ConfigServiceImpl ? ((ConfigServiceImpl) service).getRoot() : null;
		File[] cells = root == null ? null : new File(root, "cells").listFiles(File::isDirectory);
		for (int i = 0; cells != null && i < cells.length; i++) {
			File[] ears = new File(cells[i], "applications").listFiles((d, n) -> n.endsWith(".ear"));
			for (int j = 0; ears != null && j < ears.length; j++) {
				String app = ears[j].getName().substring(0, ears[j].getName().length() - 4);
				result.add(new File(new File(ears[j], "deployments"), app));
			}
		}
		return result;
	}

	private static File deployment(String appName) throws AdminException {
		for (File d : deployments())
			if (d.getName().equals(appName))
				return d;
		throw new AdminException("Application " + appName + " is not installed");
	}

	public Vector listApplications(Hashtable prefs, String sessionId) throws AdminException {
		Vector result = new Vector();
		for (File d : deployments())
			result.add(d.getName());
		return result;
	}

	public boolean checkIfAppExists(String appName, Hashtable prefs, String sessionId) throws AdminException {
		for (File d : deployments())
			if (d.getName().equals(appName))
				return true;
		return false;
	}

	/** The install tasks of an installed application: the archive is not kept here, so there are none. */
	public Vector getApplicationInfo(String appName, Hashtable prefs, String sessionId) throws AdminException {
		deployment(appName);
		return new Vector();
	}

	public void setApplicationInfo(String appName, Hashtable prefs, String sessionId, Vector tasks) throws AdminException {
		deployment(appName);
	}

	/** The deployment targets of an installed application ("WebSphere:cell=..,node=..,server=.." or "..,cluster=.."), from its deployment.xml. */
	public String[] getAppAssociation(String appName, String key, Hashtable prefs, String sessionId) throws AdminException {
		File d = deployment(appName);
		String cell = d.getParentFile().getParentFile().getParentFile().getParentFile().getName();
		List<String> targets = new ArrayList<String>();
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			NodeList list = dbf.newDocumentBuilder().parse(new File(d, "deployment.xml")).getElementsByTagName("deploymentTargets");
			for (int i = 0; i < list.getLength(); i++) {
				Element t = (Element) list.item(i);
				targets.add("WebSphere:cell=" + cell + (t.hasAttribute("nodeName") ? ",node=" + t.getAttribute("nodeName") + ",server=" : ",cluster=") + t.getAttribute("name"));
			}
		} catch (Exception e) {
			throw new AdminException(e, "Cannot read the deployment of " + appName);
		}
		return targets.toArray(new String[targets.size()]);
	}

	private static AdminException notHere(String what, String appName) {
		return new AdminException(what + " " + appName + ": the server's application management is not available here");
	}

	public void exportApplication(String appName, String file, Hashtable prefs, String sessionId) throws AdminException {
		throw notHere("Exporting", appName);
	}

	public void installApplication(String earPath, String appName, Hashtable prefs, String sessionId) throws AdminException {
		throw notHere("Installing", appName);
	}

	public void installApplicationLocal(String earPath, String appName, Hashtable prefs, AppNotification.Listener listener, String sessionId) throws AdminException {
		throw notHere("Installing", appName);
	}

	public void updateApplication(String appName, String moduleName, String earPath, String operation, Hashtable prefs, String sessionId) throws AdminException {
		throw notHere("Updating", appName);
	}

	public void updateApplicationLocal(String appName, String moduleName, String earPath, String operation, Hashtable prefs, AppNotification.Listener listener,
			String sessionId) throws AdminException {
		throw notHere("Updating", appName);
	}

	public void publishWSDL(String appName, String file, Hashtable prefs, String sessionId) throws AdminException {
		throw notHere("Publishing the WSDL files of", appName);
	}

	public void uninstallApplication(String appName, Hashtable prefs, String sessionId) throws AdminException {
		throw notHere("Removing", appName);
	}

	public void uninstallApplicationLocal(String appName, Hashtable prefs, AppNotification.Listener listener, String sessionId) throws AdminException {
		throw notHere("Removing", appName);
	}
}
