// Stand-in for the IDE's rapid deployment tooling: the job that removes a published project from a server (the rapid deployer runs these).
package com.ibm.ws.rd.websphere.jobs;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.jobs.Job;

public abstract class J2EEProjectUnPublishJob extends Job {
	protected J2EEProjectUnPublishJob(String name) {
		super(name);
	}

	public abstract IProject getProject();
}
