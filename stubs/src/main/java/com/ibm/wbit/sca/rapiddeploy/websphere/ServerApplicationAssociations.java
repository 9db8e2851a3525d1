// Stand-in for the IDE's SCA rapid deployment: what the rapid deployer recommends for an application on a server after its projects changed; it manages no application here.
package com.ibm.wbit.sca.rapiddeploy.websphere;

import com.ibm.wtp.server.core.IServer;

import org.eclipse.core.resources.IProject;

public class ServerApplicationAssociations {
	private static final ServerApplicationAssociations INSTANCE = new ServerApplicationAssociations();

	public static ServerApplicationAssociations instance() {
		return INSTANCE;
	}

	/** 0 nothing, 1 restart, 3 reinstall; a project the rapid deployer does not manage is refused. */
	public int getRecommendation(IProject earProject, IServer server) throws UnmanagedException {
		throw new UnmanagedException(earProject.getName() + " is not managed by the rapid deployer on " + server.getName());
	}
}
