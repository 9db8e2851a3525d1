package com.ibm.task.api;

/**
 * List of actions which may be performed on an ApplicationComponent within
 * the context of a human task manager service. 
 */
public interface ApplicationComponentActions {
    /** Copyright notice. */
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";


    /**
     * Gets action which is performed to create and start a task using
     * a application component object.
     */
    public final static int CREATEANDSTARTTASK = 11001;

    /**
     * Gets action which is performed to create a task using
     * a application component object.
     */
    public final static int CREATETASK = 11002;

    /**
     * Gets action which is performed to create a task template using
     * a application component object.
     */
    public final static int CREATETASKTEMPLATE = 11003;

    /**
     * Gets action which is performed to get an application component for a
     * given application component id.
     */
    public final static int GETAPPLICATIONCOMPONENT = 11004;
    
    /**
     * Gets action which is performed to complete a Task
     * with a follow-on task.
     */
    public final static int COMPLETEWITHFOLLOWONTASK = 11006;

    /**
     * Gets action which is performed to create and start a sub-task
     * with a given application component id.
     */
    public final static int CREATEANDSTARTTASKASSUBTASK = 11007;
}
