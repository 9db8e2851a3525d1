// Stand-in for the application server's install task that writes an application's configuration (the providers place their tasks after it):
// the application's deployment.xml in its repository folder, written anew, with the modules of its EAR (this host maps them to no target).
package com.ibm.ws.management.application.task;

import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.application.task.AbstractTask;
import com.ibm.websphere.management.exception.AdminException;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;

public class ConfigureTask extends AbstractTask {
	public boolean performTask() throws AdminException {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<appdeployment:Deployment xmlns:xmi=\"http://www.omg.org/XMI\""
				+ " xmlns:appdeployment=\"http://www.ibm.com/websphere/appserver/schemas/5.0/appdeployment.xmi\">\n"
				+ "  <deployedObject xmi:type=\"appdeployment:ApplicationDeployment\">\n");
		for (Object module : ((InstallScheduler) scheduler).getEarFile().getFiles())
			if (module instanceof Archive)
				xml.append("    <modules uri=\"").append(((Archive) module).getURI()).append("\"/>\n");
		xml.append("  </deployedObject>\n</appdeployment:Deployment>\n");
		try {
			File folder = new File(scheduler.getAppContext().getPath());
			for (File old : folder.listFiles())
				Files.deleteIfExists(old.toPath());
			Files.write(new File(folder, "deployment.xml").toPath(), xml.toString().getBytes(StandardCharsets.UTF_8));
		} catch (java.io.IOException e) {
			throw new AdminException(e, "Cannot write the configuration of " + scheduler.getAppName());
		}
		return true;
	}
}
