package com.ibm.task.api;

/**
 * Marker interface for the local task manager service.
 */
public interface LocalTaskManagerService extends TaskManagerService {

}
