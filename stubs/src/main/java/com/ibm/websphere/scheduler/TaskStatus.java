// Stand-in for the application server's scheduler service: com.ibm.websphere.scheduler.TaskStatus.
package com.ibm.websphere.scheduler;

import java.util.Date;

public interface TaskStatus {

	String getTaskId();

	Date getNextFireTime();
}
