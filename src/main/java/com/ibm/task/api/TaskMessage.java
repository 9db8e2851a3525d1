package com.ibm.task.api;

import java.io.Serializable;

/**
 * This interface represents a task message.
 */
public interface TaskMessage extends Serializable {

    /**
     * Copyright
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2005."
            + "\n\n";

    /** 
     * The message is an 'output' message. 
     * */
    public final static int KIND_OUTPUT = 2;
    
    /** 
     * The message is a 'fault' message. 
     * */
    public final static int KIND_FAULT = 3;
    
    /** 
     * The message is an 'input' message.
     * */
    public final static int KIND_INPUT = 1;

    /**
     * Returns the globally unique identifier for this task message object.
     * @return TMIID the identifier.
     * */
    public TMIID getID();

    /**
     * Returns the kind for this task message object. The allowed values are the 
     * <code>TaskMessage.KIND_XXX </code>constants.
     * @return the kind for this task message object. The following values are allowed   
     *  <ul>
     *   <li> Constant 
     *   {@link com.ibm.task.api.TaskMessage#KIND_INPUT KIND_INPUT}</li>
     *   <li> Constant 
     *   {@link com.ibm.task.api.TaskMessage#KIND_OUTPUT KIND_OUTPUT}</li>
     *   <li> Constant 
     *   {@link com.ibm.task.api.TaskMessage#KIND_FAULT KIND_FAULT}</li>
     *  </ul>
     * */
    public int getKind();

    /**
     * This method returns a string specifying the type of the message.
     * @return String the string representation of the type of the message.
     * */
    public String getTypeName();

    /**
     * This method returns a string specifying the namespace of the message.
     * @return String the string representation of the namespace.
     * */
    public String getTypeNamespace();
    
    /**
     * This method returns the Task instance id for the task instance
     * for this taskmessage object.
     * @return TKIID the ID of the task instance.
     * */
    public TKIID getTaskInstanceID();

    /**
     * This method returns the Template ID for this taskmessage object.
     *
     * @return TMTID
     */
    public TMTID getTaskMessageTemplateID();

    /**
     * Returns the data of this object.
     * 
     * @return the data.
     */
    public Serializable getData();

}
