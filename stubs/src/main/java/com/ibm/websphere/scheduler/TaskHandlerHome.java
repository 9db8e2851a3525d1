// Stand-in for the application server's scheduler service: com.ibm.websphere.scheduler.TaskHandlerHome, the home of a TaskHandler bean.
package com.ibm.websphere.scheduler;

import javax.ejb.EJBHome;

public interface TaskHandlerHome extends EJBHome {
}
