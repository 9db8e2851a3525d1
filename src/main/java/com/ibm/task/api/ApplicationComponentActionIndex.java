package com.ibm.task.api;

/**
 * List of actions which may be performed on a Applicationcomponent within
 * the context of a human task manager service.
 *
 * @see ApplicationComponentActions
 */
public interface ApplicationComponentActionIndex {
    /** Copyright notice. */
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";


    /**
     * Gets an arrays index for the createAndStartTask action.
     */
    public final static int CREATEANDSTARTTASK = 0;

    /**
     * Gets an arrays index for the createTask action.
     */
    public final static int CREATETASK = 1;

    /**
     * Gets an arrays index for the createTaskTemplate action.
     */
    public final static int CREATETASKTEMPLATE = 2;

    /**
     * Gets an arrays index for the getApplicationComponent action.
     */
    public final static int GETAPPLICATIONCOMPONENT = 3;

    /**
     * Gets an arrays index for performing a completeWithFollowOnTask
     * method on a Task.
     */
    public final static int COMPLETEWITHFOLLOWONTASK = 4;
    
    /**
     * Gets an arrays index for performing a createAndStartTaskAsSubTask
     * method on a Task.
     */
    public final static int CREATEANDSTARTTASKASSUBTASK = 5;
    
    /** 
     * This attribute contains a constant that must be incremented
     * when adding new constants to this interface.
     */
    public final static int MAX_COUNT = 6;
}
