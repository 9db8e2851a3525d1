package com.ibm.task.api;

import javax.ejb.EJBObject;

/**
 * Remote interface of the task manager enterprise java bean.
 */
public interface TaskManager extends EJBObject, TaskManagerService {
}
