package com.ibm.task.api;

/**
 * This internal interface defines the valid set of action indexes of task template actions. It is
 * used as argument to the task helpers for method-level security checks.
 */
public interface TaskTemplateActions
{

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";

    /**
     * Action codes start at 10001. They are not dense: 10008 and 10010 are skipped, and the order
     * differs from TaskTemplateActionIndex.
     */
    public static final int GETCUSTOMPROPERTY = 10001;

    public static final int GETUISETTINGS = 10002;

    public static final int CREATETASK = 10003;

    public static final int CREATEANDSTARTTASK = 10004;

    public static final int COMPLETEWITHNEWFOLLOWONTASK = 10005;

    public static final int CREATEANDSTARTTASKASSUBTASK = 10006;

    public static final int GETROLEINFO = 10007;

    public static final int GETDOCUMENTATION = 10009;

    public static final int DELETETEMPLATE = 10011;

    public static final int GETTEMPLATE = 10012;

    public static final int CREATEINPUTMESSAGE = 10013;

    public static final int CREATEANDCALLTASK = 10014;
    
    /**
     * Start and stop use the two highest codes.
     */
    public static final int STARTTEMPLATE = 10015;
    
    public static final int STOPTEMPLATE = 10016;
}
