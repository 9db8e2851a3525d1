package com.ibm.task.api;

import java.util.List;

/**
 * This interface may be extended to implement some kind of server-based behavior.
 * 
 * @see com.ibm.task.api.Task
 */
public interface TaskServerData extends Task {
	/**
	 * Copyright
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2005."
			+ "\n\n";

	/**
	 * exposes the task template.
	 * 
	 * @return the task template.
	 */
	public TaskTemplateServerData getTaskTemplate();

	/**
	 * exposes the parent task.
	 * 
	 * @param forceLoad specifies if the parent task object is returned in any case.
	 * @return the parent task.
	 */
	public TaskServerData getParentTask(boolean forceLoad);

	/** The position of the task in its task hierarchy (1: a child of its parent). */
	public int getPositionInHierarchy();

	/** The assignment type of the task (1: its work is assigned to its children, parallel routing). */
	public int getAssignmentType();

	/**
	 * exposes the top level task.
	 * 
	 * @param forceLoad specifies if the top level task object is returned in any case.
	 * @return the top level task.
	 */
	public TaskServerData getTopLevelTask(boolean forceLoad);

	/**
	 * returns the task messages associated with this task.
	 * 
	 * @return List The list contains objects of type 
	 * <code>com.ibm.task.api.TaskMessage</code>
	 */
	public List getTaskMessages();
}
