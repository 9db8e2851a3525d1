// Stand-in for the IDE's rapid deployment tooling: the job that publishes an enterprise application project to a server (the rapid deployer runs these).
package com.ibm.ws.rd.websphere.jobs;

import com.ibm.etools.ear.earproject.EARNatureRuntime;

import org.eclipse.core.runtime.jobs.Job;

public abstract class J2EEProjectPublishJob extends Job {
	protected J2EEProjectPublishJob(String name) {
		super(name);
	}

	/** The enterprise application project the job publishes. */
	public abstract EARNatureRuntime getEarProject();
}
