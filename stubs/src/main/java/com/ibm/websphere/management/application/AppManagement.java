// Stand-in for the application server's admin/management API: com.ibm.websphere.management.application.AppManagement.
// The applications are those of the configuration folder (cells/<cell>/applications/<app>.ear), their role mappings and
// resource references read from their deployments' files; installing, updating, exporting and removing applications needs
// the server's application management, which is not here: those calls fail.
package com.ibm.websphere.management.application;

import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.management.configservice.ConfigServiceImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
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

	/**
	 * The install tasks of an installed application that the container commands read and set, from its deployment's files
	 * (row 0 of each holds the column names): MapRolesToUsers, the security roles of its META-INF/application.xml with the
	 * users and groups that its META-INF/ibm-application-bnd.xmi maps to them; MapResRefToEJB, the resource references of
	 * the beans of its EJB modules with the JNDI names that each module's META-INF/ibm-ejb-jar-bnd.xmi binds them to.
	 */
	public Vector getApplicationInfo(String appName, Hashtable prefs, String sessionId) throws AdminException {
		File d = deployment(appName);
		Vector<AppDeploymentTask> tasks = new Vector<AppDeploymentTask>();
		try {
			Document application = read(new File(d, "META-INF/application.xml"));
			List<Element> authorizations = elements(read(new File(d, "META-INF/ibm-application-bnd.xmi")), "authorizations");
			List<String[]> roles = new ArrayList<String[]>(List.<String[]> of(new String[] { "role", "role.user", "role.group" }));
			for (Element role : elements(application, "role-name")) {
				String[] row = { role.getTextContent().trim(), "", "" };
				for (Element mapped : authorizations)
					if (row[0].equals(mapped.getAttribute("role")))
						row = new String[] { row[0], mapped.getAttribute("users"), mapped.getAttribute("groups") };
				roles.add(row);
			}
			tasks.add(task("MapRolesToUsers", roles));
			List<String[]> references = new ArrayList<String[]>(List.<String[]> of(new String[] { "EJB", "referenceBinding", "JNDI" }));
			for (Element module : elements(application, "ejb")) {
				File jar = new File(d, module.getTextContent().trim());
				List<Element> bindings = elements(read(new File(jar, "META-INF/ibm-ejb-jar-bnd.xmi")), "bindingResourceRef");
				for (Element reference : elements(read(new File(jar, "META-INF/ejb-jar.xml")), "resource-ref")) {
					String[] row = { elements(reference.getParentNode(), "ejb-name").get(0).getTextContent().trim(), elements(reference, "res-ref-name").get(0).getTextContent().trim(), "" };
					for (Element bound : bindings)
						if (bound.getAttribute("href").endsWith("#" + reference.getAttribute("id")))
							row[2] = ((Element) bound.getParentNode()).getAttribute("jndiName");
					references.add(row);
				}
			}
			tasks.add(task("MapResRefToEJB", references));
		} catch (Exception e) {
			throw new AdminException(e, "Cannot read the deployment of " + appName);
		}
		return tasks;
	}

	/** Keeps the users and groups of the roles of the tasks' MapRolesToUsers in the application's META-INF/ibm-application-bnd.xmi. */
	public void setApplicationInfo(String appName, Hashtable prefs, String sessionId, Vector tasks) throws AdminException {
		File d = deployment(appName);
		for (Object each : tasks) {
			AppDeploymentTask task = (AppDeploymentTask) each;
			// Other tasks are skipped here, whereas the server's application management applies
			// every task it is given.
			if (!task.getName().equals("MapRolesToUsers"))
				continue;
			List<String> columns = List.of(task.getColumnNames());
			try {
				Document binding = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
				binding.appendChild(binding.createElementNS("applicationbnd.xmi", "applicationbnd:ApplicationBinding"));
				String[][] rows = task.getTaskData();
				for (int i = 1; i < rows.length; i++) {
					Element mapped = (Element) binding.getDocumentElement().appendChild(binding.createElement("authorizations"));
					mapped.setAttribute("role", rows[i][columns.indexOf("role")]);
					mapped.setAttribute("users", rows[i][columns.indexOf("role.user")]);
					mapped.setAttribute("groups", rows[i][columns.indexOf("role.group")]);
				}
				javax.xml.transform.Transformer out = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
				out.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");
				out.transform(new javax.xml.transform.dom.DOMSource(binding), new javax.xml.transform.stream.StreamResult(new File(d, "META-INF/ibm-application-bnd.xmi")));
			} catch (Exception e) {
				throw new AdminException(e, "Cannot write the role mapping of " + appName);
			}
		}
	}

	/** The document of the file, or null where there is none. */
	private static Document read(File file) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		return file.isFile() ? dbf.newDocumentBuilder().parse(file) : null;
	}

	/** The elements of that name in the document or under the element (none in no document). */
	private static List<Element> elements(org.w3c.dom.Node in, String name) {
		NodeList list = in == null ? null : in instanceof Document ? ((Document) in).getElementsByTagNameNS("*", name) : ((Element) in).getElementsByTagNameNS("*", name);
		List<Element> result = new ArrayList<Element>();
		for (int i = 0; list != null && i < list.getLength(); i++)
			result.add((Element) list.item(i));
		return result;
	}

	/** An install task of that name whose data are the rows, the first its column names. */
	private static AppDeploymentTask task(String taskName, List<String[]> rows) {
		AppDeploymentTask task = new AppDeploymentTask(null) {
			{
				this.name = taskName;
				this.colNames = rows.get(0);
			}
		};
		task.setTaskData(rows.toArray(new String[rows.size()][]));
		return task;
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
