package com.ibm.task.clientmodel.util;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.util.Timer;
import com.ibm.icu.util.TimeZone;
import com.ibm.task.api.TaskException;
import com.ibm.task.clientmodel.bean.TaskInstanceBean;

import java.rmi.RemoteException;
import java.util.Locale;

/**
 * Base for timers bound to one task instance; subclasses refresh their value in updateTimer.
 */
public abstract class TaskTimer extends Timer {
	
	/**
	 * Copyright
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n"; 
	
	protected  TaskInstanceBean taskInstanceBean = null;
	/**
	 * Defaults to true; only this class's setter changes it.
	 */
	boolean taskReloadable = true;
	
	public boolean isTaskReloadable() {
		return taskReloadable;
	}
	
	public void setTaskReloadable(boolean taskReloadable) {
		this.taskReloadable = taskReloadable;
	}

	/**
	 * 
	 * @param taskInstanceBean - the task instance the timer belongs to
	 * @param id - the ID
	 * @param labelKey - the label of the timer
	 * @param locale - the Locale
	 * @param timeZone - the TimeZone
	 */
	public TaskTimer(TaskInstanceBean taskInstanceBean, String id, String labelKey, Locale locale, TimeZone timeZone) {
		super(id, labelKey, locale, timeZone);
		this.taskInstanceBean = taskInstanceBean;
	}
	
	
	/*
	 * This method must be implemented by the classes which extends TaskTimer
	 */
	public abstract void updateTimer() throws ClientException, TaskException, RemoteException;

	
	/**
	 * Two TaskTimers are the same, if the label and the ID are equal
	 */
	@Override
	public boolean equals(Object obj) {
		// Equality depends only on label and ID; the task instance bean is not compared. hashCode
		// is not overridden here, so hash-based collections may not treat equal timers as one.
		boolean same = false;
		if (obj instanceof TaskTimer) {
			TaskTimer timer = (TaskTimer) obj;
			// A null label or ID on this timer throws NullPointerException here.
			if (getLabel().equals(timer.getLabel())) {
				if (getId().equals(timer.getId())) {
					same = true;
				}
			}
		}
		return same;
	}

}
