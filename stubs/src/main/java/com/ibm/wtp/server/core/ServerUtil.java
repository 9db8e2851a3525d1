// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): helpers over projects, modules and servers.
package com.ibm.wtp.server.core;

import com.ibm.wtp.server.core.model.IModule;
import com.ibm.wtp.server.core.util.ProjectModule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;

public class ServerUtil {
	/** The module of the project. */
	public static IModule getModuleProject(final IProject project) {
		return new ProjectModule() {
			public IProject getProject() {
				return project;
			}
		};
	}

	/** The servers the module is configured on. */
	public static IServer[] getServersByModule(IModule module) {
		List found = new ArrayList();
		for (Iterator i = ServerCore.getResourceManager().getServers().iterator(); i.hasNext();) {
			IServer server = (IServer) i.next();
			IModule[] modules = server.getModules();
			for (int m = 0; m < modules.length; m++)
				if (modules[m].getName().equals(module.getName()))
					found.add(server);
		}
		return (IServer[]) found.toArray(new IServer[found.size()]);
	}

	/** The project that holds server definitions ("Servers"). */
	public static IProject getDefaultServerProject() {
		return ResourcesPlugin.getWorkspace().getRoot().getProject("Servers");
	}

	/** A server file of the type in the project that does not exist yet. */
	public static IFile getUnusedServerFile(IProject project, IServerType type) {
		int n = 1;
		IFile file;
		while ((file = project.getFile(type.getId() + (n == 1 ? "" : " (" + n + ")") + ".server")).exists())
			n++;
		return file;
	}

	/** A new server keeps the name its type gives it. */
	public static void setServerDefaultName(IServerWorkingCopy server) {
	}
}
