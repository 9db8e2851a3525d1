// Stand-in for the IDE base's command framework (com.ibm.ws.rd.command.framework): a deploy command told when a run over a project's resources starts, finishes, and is over.
package com.ibm.ws.rd.command.framework;

import com.ibm.wtp.emf.common.deploy.ICommandContext;

public interface ICommandLifecycleAware {

	void startCommand(ICommandContext context);

	void finishCommand(ICommandContext context);

	void finalizeCommand(ICommandContext context);
}
