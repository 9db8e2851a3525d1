// Stand-in for the SCA runtime's application-management task base.
package com.ibm.ws.sca.wte.appmgmt;

import com.ibm.websphere.management.application.Scheduler;
import com.ibm.websphere.management.exception.AdminException;

public abstract class WTEAbstractTask {
	protected Scheduler scheduler;

	public void setScheduler(Scheduler scheduler) {
		this.scheduler = scheduler;
	}

	public abstract boolean performTask() throws AdminException;
}
