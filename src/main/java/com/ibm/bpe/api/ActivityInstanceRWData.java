package com.ibm.bpe.api;

/**
 * This interface provides read-write access to the properties of an activity in an instance of a process template
 */
public interface ActivityInstanceRWData extends ActivityInstanceData
 {
	
	/**
	 * Returns the last activation time for this activity instance formatted as UTCDate.
	 * @return activation time of activity instance as UTCDate
	 */
	public UTCDate getActivationTimeAsUTCDate();

	/**
	 * Returns the completion time for this activity instance formatted as UTCDate.
	 * @return completion time of activity instance as UTCDate
	 */
	public UTCDate getCompletionTimeAsUTCDate();

	/**
	 * Returns the last modification time for this activity instance formatted as UTCDate.
	 * @return last modification time of activity instance as UTCDate
	 */
	public UTCDate getLastModificationTimeAsUTCDate();

	/**
	 * Returns the last status change time for this activity instance formatted as UTCDate.
	 * @return last status change time of activity instance as UTCDate
	 */
	public UTCDate getLastStateChangeTimeAsUTCDate();

	/**
	 * Returns the start time for this activity instance formatted as UTCDate.
	 * @return start time of activity instance as UTCDate
	 */
	public UTCDate getStartTimeAsUTCDate();

	/**
	 * Returns the ID to be displayed in operations to manage the activity instance.
	 * @return display ID of activity instance
	 */
	public int getDisplayID();

	/**
	 * Returns the BPEL id (the display id extension of the activity's template).
	 */
	public String getDisplayIdExt();
    
    
    /**
     * Returns the activity template of this activity instance.
     * @return activity template
     */
    public ActivityTemplateRWData getActivityTemplate();
    
    /**
     * Returns the process instance of this activity instance.
     * @return process instance
     */
    public ProcessInstanceRWData getProcessInstanceB(boolean suppressNotExist);
     
    /**
     * Fields of an interface are implicitly public, static and final, so every implementing class
     * inherits this constant and the modifiers written here change nothing. As a compile-time
     * constant string, its text is copied into referencing classes, which must be recompiled to
     * see a change.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2008.\n\n"; //$NON-NLS-1$
}
