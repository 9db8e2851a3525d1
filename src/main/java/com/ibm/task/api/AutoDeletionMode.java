package com.ibm.task.api;

/** 
 * Specifies the auto deletion mode of a task. 
 *
 */
public interface AutoDeletionMode {

    /**
     * The two modes differ only in whether a Failed or Terminated task instance is kept.
     */
    static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2007.\n\n";

    /** Unconditional auto deletion of a task instance:<br>
     *  The task instance will be deleted as soon a a task instance reaches one of the completed states: Completed, Failed, Terminated. 
     */
    public static final int ON_COMPLETION = 0;

    /** Auto deletion of a successfully completed task instance:<br>
     *  The task instance will be deleted as soon it reaches the completed state Completed successfully. 
     *  In case of task instance reaching one of the completed states: Failed, Terminated, the state of the task instance and the related data, 
     *  such as the event audit records, won't be deleted and can be used for analyzing the reason of the error. 
     */
    public static final int ON_SUCCESSFUL_COMPLETION = 1;

}
