// Stand-in for the application server's scheduler service: com.ibm.websphere.scheduler.BeanTaskInfo, a task that calls a TaskHandler bean.
package com.ibm.websphere.scheduler;

public interface BeanTaskInfo extends TaskInfo {

	void setTaskHandler(TaskHandlerHome home);

	void setTaskHandler(String jndiName);
}
