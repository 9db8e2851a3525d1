// Stand-in for the SCA runtime's application-management helpers.
package com.ibm.ws.sca.wte;

import com.ibm.websphere.management.application.Scheduler;

public class WTEUtils {
	/** Scheduler properties that hold the lists of added, updated and deleted file URIs. */
	public static final String[] changeKeys = { "addedFiles", "updatedFiles", "deletedFiles" };

	/** Scheduler property set when the application is to be restarted after the update. */
	public static final String RESTART_KEY = "restartApp";

	public static boolean configuredToRestart(Scheduler scheduler) {
		return Boolean.TRUE.equals(scheduler.getProperties().get(RESTART_KEY));
	}

	public static void restartApp(Scheduler scheduler) {
		scheduler.getProperties().put(RESTART_KEY, Boolean.TRUE);
	}

	/** Whether the test environment's fast-update feature of that bit is on (system property wte.fe holds the bits; none by default). */
	public static boolean feEnabled(int feature) {
		return (Integer.getInteger("wte.fe", 0).intValue() & feature) != 0;
	}

	/** Whether this process is the cell's deployment manager. */
	public static boolean isDeploymentManager() {
		com.ibm.websphere.management.AdminService admin = com.ibm.websphere.management.AdminServiceFactory.getAdminService();
		return admin != null && "DeploymentManager".equals(admin.getProcessType());
	}

	/** The name of the SCA module of the EAR: the name attribute of the sca.module file in one of its module archives, or null. */
	public static String getServiceModule(org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile earFile) {
		for (Object o : earFile.getArchiveFiles()) {
			org.eclipse.jst.j2ee.commonarchivecore.internal.Archive a = (org.eclipse.jst.j2ee.commonarchivecore.internal.Archive) o;
			if (!a.containsFile("sca.module"))
				continue;
			try (java.io.InputStream in = a.getFile("sca.module").getInputStream()) {
				javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
				f.setNamespaceAware(true);
				String name = f.newDocumentBuilder().parse(in).getDocumentElement().getAttribute("name");
				return name.length() > 0 ? name : null;
			} catch (Exception e) {
				return null;
			}
		}
		return null;
	}
}
