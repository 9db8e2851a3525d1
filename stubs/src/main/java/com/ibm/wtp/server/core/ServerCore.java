// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core): its registry of servers, server types, tasks and preferences; this IDE has no server defined and no server type installed.
package com.ibm.wtp.server.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IProject;

public class ServerCore {
	private static final List servers = Collections.synchronizedList(new ArrayList());

	private static final IResourceManager RESOURCE_MANAGER = new IResourceManager() {
		public List getServers() {
			return new ArrayList(servers);
		}

		public IServer getServer(String id) {
			for (Iterator i = getServers().iterator(); i.hasNext();) {
				IServer server = (IServer) i.next();
				if (server.getName().equals(id))
					return server;
			}
			return null;
		}
	};

	/** The servers defined in the workspace. */
	public static IResourceManager getResourceManager() {
		return RESOURCE_MANAGER;
	}

	/** The project's server properties: no project has a default server here. */
	public static IProjectProperties getProjectProperties(IProject project) {
		return new IProjectProperties() {
			public IServer getDefaultServer() {
				return null;
			}
		};
	}

	/** The installed server type of that id, or null. */
	public static IServerType getServerType(String id) {
		// Always null in this stub, for any id; the tooling returns the installed type of that id.
		return null;
	}

	/** The installed server tasks. */
	public static List getServerTasks() {
		return Collections.EMPTY_LIST;
	}

	/** Server definitions are kept in the tooling's metadata, not in workspace files. */
	public static IServerPreferences getServerPreferences() {
		return new IServerPreferences() {
			public boolean isCreateResourcesInWorkspace() {
				return false;
			}
		};
	}
}
