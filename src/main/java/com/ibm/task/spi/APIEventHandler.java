package com.ibm.task.spi;

import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.BinaryCustomProperty;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.InlineCustomProperty;
import com.ibm.task.api.ReplyHandler;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.TaskTemplate;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * <p>
 * Standard implementation of the APIEventHandler plugin enabling each application to define its own implementation of
 * the plugin by applying inheritance and overriding the method that it is to process.
 * </p>
 * 
 */
public class APIEventHandler implements APIEventHandlerPlugin6
{
    /**
     * the copyright notice
     */
    public static final String COPYRIGHT = "\n\n" +
        "(C) Copyright Example Vendor Inc. 2006, 2011." +
        "\n\n";

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preCallTask
     * (com.ibm.task.api.Task, java.io.Serializable)
     */
    public void preCallTask(Task task, Serializable inputMessage) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postCallTask(com.ibm.task.api.Task, java.io.Serializable,
     * java.io.Serializable, com.ibm.task.api.TaskException)
     */
    public void postCallTask(Task task, Serializable inputMessage, Serializable returnMessage, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preCancelClaim
     * (com.ibm.task.api.Task)
     */
    public void preCancelClaim(Task task) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postCancelClaim
     * (com.ibm.task.api.Task, com.ibm.task.api.TaskException)
     */
    public void postCancelClaim(Task task, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preClaim(com.ibm.task.api.Task)
     */
    public void preClaim(Task task) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postClaim(com.ibm.task.api.Task, java.lang.Object,
     * com.ibm.task.api.TaskException)
     */
    public void postClaim(Task task, Object outputMessage, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postClaim(com.ibm.task.api.Task, java.io.Serializable,
     * com.ibm.task.api.TaskException)
     */
    public void postClaim(Task task, Serializable outputMessage, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preComplete
     * (com.ibm.task.api.Task)
     */
    public void preComplete(Task task) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postComplete(com.ibm.task.api.Task, java.io.Serializable,
     * java.lang.String, java.io.Serializable, com.ibm.task.api.TaskException)
     */
    public void postComplete(Task task, Serializable outputMessage, String faultname, Serializable faultData, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preCompleteWithFollowOnTask
     * (com.ibm.task.api.Task,com.ibm.task.api.Task)
     */
    public void preCompleteWithFollowOnTask(Task task, Task followOnTask) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postCompleteWithFollowOnTask
     * (com.ibm.task.api.Task,com.ibm.task.api.Task, com.ibm.task.api.TaskException)
     */
    public void postCompleteWithFollowOnTask(Task task, Task followOnTask, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preCompleteWithNewFollowOnTask
     * (com.ibm.task.api.TaskModel,com.ibm.task.api.TaskTemplate,com.ibm.task.api.Task)
     */
    public void preCompleteWithNewFollowOnTask(TaskModel followOnTaskModel, TaskTemplate followOnTaskTemplateEntity,
        Task template) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postCompleteWithNewFollowOnTask
     * (com.ibm.task.api.Task,com.ibm.task.api.TaskModel,
     * com.ibm.task.api.TaskTemplate,com.ibm.task.api.Task, java.io.Serializable,
     * com.ibm.task.api.TaskException)
     */
    public void postCompleteWithNewFollowOnTask(Task followOnTask, TaskModel followOnTaskModel,
        TaskTemplate followOnTaskTemplate, Task template, Serializable inputMessage, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preCreateAndCallTask
     * (com.ibm.task.api.TaskModel,com.ibm.task.api.TaskTemplate,java.io.Serializable)
     */
    public void preCreateAndCallTask(TaskModel taskModelEntity, TaskTemplate taskTemplateEntity,
        Serializable inputMessage) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postCreateAndCallTask
     * (com.ibm.task.api.Task,com.ibm.task.api.TaskModel, com.ibm.task.api.TaskTemplate, java.io.Serializable,
     * com.ibm.task.api.TaskException)
     */
    public void postCreateAndCallTask(Task task, TaskModel taskModelEntity, TaskTemplate taskTemplateEntity,
        Serializable inputMessage, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postCreateAndStartTask
     * (com.ibm.task.api.Task, com.ibm.task.api.TaskModel, com.ibm.task.api.TaskTemplate, java.io.Serializable,
     * com.ibm.task.api.ReplyHandler, com.ibm.task.api.TaskException)
     */
    public void postCreateAndStartTask(Task task, TaskModel taskModelEntity, TaskTemplate taskTemplateEntity,
        Serializable inputMessage, ReplyHandler replyHandler, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preCreateAndStartTask
     * (com.ibm.task.api.TaskModel, com.ibm.task.api.TaskTemplate, java.io.Serializable,
     * com.ibm.task.api.ReplyHandler)
     */
    public void preCreateAndStartTask(TaskModel task, TaskTemplate template, Serializable inputMessage,
        ReplyHandler replyHandler) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preCreateAndStartTaskAsSubTask
     * (com.ibm.task.api.TaskModel, com.ibm.task.api.TaskTemplate, com.ibm.task.api.Task, java.io.Serializable)
     */
    public void preCreateAndStartTaskAsSubTask(TaskModel task, TaskTemplate template, Task parentTask,
        Serializable inputMessage) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postCreateAndStartTaskAsSubTask
     * (com.ibm.task.api.Task, com.ibm.task.api.TaskModel, com.ibm.task.api.TaskTemplate, com.ibm.task.api.Task,
     * java.io.Serializable, com.ibm.task.api.TaskException)
     */
    public void postCreateAndStartTaskAsSubTask(Task task, TaskModel taskModelEntity, TaskTemplate taskTemplateEntity,
        Task parentTask, Serializable inputMessage, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preCreateTask
     * (com.ibm.task.api.TaskModel, com.ibm.task.api.TaskTemplate, java.io.Serializable,
     * com.ibm.task.api.ReplyHandler)
     */
    public void preCreateTask(TaskModel taskModelEntity, TaskTemplate taskTemplateEntity, Serializable inputMessage,
        ReplyHandler replyHandler) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postCreateTask(
     * com.ibm.task.api.Task, com.ibm.task.api.TaskModel, com.ibm.task.api.TaskTemplate, java.io.Serializable,
     * com.ibm.task.api.ReplyHandler, com.ibm.task.api.TaskException)
     */
    public void postCreateTask(Task task, TaskModel taskModelEntity, TaskTemplate taskTemplateEntity,
        Serializable inputMessage, ReplyHandler replyHandler, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preCreateWorkItem
     * (com.ibm.task.api.Escalation, int, java.lang.String)
     */
    public void preCreateWorkItem(Escalation escalation, int assignmentReason, String userId)
        throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postCreateWorkItem
     * (com.ibm.task.api.Escalation, int, java.lang.String, com.ibm.task.api.TaskException)
     */
    public void postCreateWorkItem(Escalation escalation, int assignmentReason, String userId, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preCreateWorkItem
     * (com.ibm.task.api.Task, int, java.lang.String)
     */
    public void preCreateWorkItem(Task task, int assignmentReason, String userId) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postCreateWorkItem
     * (com.ibm.task.api.Task, int, java.lang.String, com.ibm.task.api.TaskException)
     */
    public void postCreateWorkItem(Task task, int assignmentReason, String userId, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preDeleteTask(com.ibm.task.api.Task)
     */
    public void preDeleteTask(Task task) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postDeleteTask
     * (com.ibm.task.api.Task, com.ibm.task.api.TaskException)
     */
    public void postDeleteTask(Task task, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preDeleteWorkItem
     * (com.ibm.task.api.Escalation, int, java.lang.String)
     */
    public void preDeleteWorkItem(Escalation escalation, int assignmentReason, String userId)
        throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postDeleteWorkItem
     * (com.ibm.task.api.Escalation, int, java.lang.String, com.ibm.task.api.TaskException)
     */
    public void postDeleteWorkItem(Escalation escalation, int assignmentReason, String userId, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preDeleteWorkItem
     * (com.ibm.task.api.Task, int, java.lang.String)
     */
    public void preDeleteWorkItem(Task task, int assignmentReason, String userId) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postDeleteWorkItem
     * (com.ibm.task.api.Task, int, java.lang.String, com.ibm.task.api.TaskException)
     */
    public void postDeleteWorkItem(Task task, int assignmentReason, String userId, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preGetTaskAndMarkRead
     * (com.ibm.task.api.Task)
     */
    public void preGetTaskAndMarkRead(Task task) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postGetTaskAndMarkRead
     * (com.ibm.task.api.Task, com.ibm.task.api.TaskException)
     */
    public void postGetTaskAndMarkRead(Task task, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preReplaceWorkItem
     * (com.ibm.task.api.Task, int, java.lang.String)
     */
    public void preReplaceWorkItem(Task task, int assignmentReason, String staffQuery) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postReplaceWorkItem
     * (com.ibm.task.api.Task, int, java.lang.String, com.ibm.task.api.TaskException)
     */
    public void postReplaceWorkItem(Task task, int assignmentReason, String staffQuery, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preRestartTask(com.ibm.task.api.Task)
     */
    public void preRestartTask(Task task) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postRestartTask(com.ibm.task.api.Task, com.ibm.task.api.TaskException)
     */
    public void postRestartTask(Task task, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preResumeTask(com.ibm.task.api.Task)
     */
    public void preResumeTask(Task task) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postResumeTask(com.ibm.task.api.Task, com.ibm.task.api.TaskException)
     */
    public void postResumeTask(Task task, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preSetBinaryCustomProperty
     * (com.ibm.task.api.Escalation, com.ibm.task.api.BinaryCustomProperty)
     */
    public void preSetBinaryCustomProperty(Escalation escalation, BinaryCustomProperty binaryCustomProperty)
        throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postSetBinaryCustomProperty
     * (com.ibm.task.api.Escalation, com.ibm.task.api.BinaryCustomProperty, com.ibm.task.api.TaskException)
     */
    public void postSetBinaryCustomProperty(Escalation escalation, BinaryCustomProperty binaryCustomProperty,
        TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preSetBinaryCustomProperty
     * (com.ibm.task.api.Task, com.ibm.task.api.BinaryCustomProperty)
     */
    public void preSetBinaryCustomProperty(Task task, BinaryCustomProperty binaryCustomProperty)
        throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postSetBinaryCustomProperty
     * (com.ibm.task.api.Task,com.ibm.task.api.BinaryCustomProperty, com.ibm.task.api.TaskException)
     */
    public void postSetBinaryCustomProperty(Task task, BinaryCustomProperty binaryCustomProperty, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preSetBinaryCustomProperty
     * (com.ibm.task.api.Task,java.lang.String, java.lang.String, java.io.Serializable)
     */
    public void preSetBinaryCustomProperty(Task task, String propertyName, String mimeType,
        Serializable propertyValue) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postSetBinaryCustomProperty
     * (com.ibm.task.api.Task, java.lang.String, java.lang.String, java.io.Serializable,
     * com.ibm.task.api.TaskException)
     */
    public void postSetBinaryCustomProperty(Task task, String propertyName, String mimeType,
        Serializable propertyValue, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preSetCustomProperties
     * (com.ibm.task.api.Task, java.util.List)
     */
    public void preSetCustomProperties(Task task, List customProperties) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postSetCustomProperties
     * (com.ibm.task.api.Task, java.util.List, com.ibm.task.api.TaskException)
     */
    public void postSetCustomProperties(Task task, List customProperties, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preSetCustomProperty
     * (com.ibm.task.api.Task, java.lang.String, java.lang.String)
     */
    public void preSetCustomProperty(Task task, String propertyName, String propertyValue)
        throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postSetCustomProperty
     * (com.ibm.task.api.Task, java.lang.String, java.lang.String, com.ibm.task.api.TaskException)
     */
    public void postSetCustomProperty(Task task, String propertyName, String propertyValue, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preSetFaultMessage
     * (com.ibm.task.api.Task, java.lang.String, java.io.Serializable)
     */
    public void preSetFaultMessage(Task task, String faultName, Serializable faultData) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postSetFaultMessage
     * (com.ibm.task.api.Task, java.lang.String, java.io.Serializable, com.ibm.task.api.TaskException)
     */
    public void postSetFaultMessage(Task task, String faultName, Serializable faultData, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preSetInputMessage
     * (com.ibm.task.api.Task, java.io.Serializable)
     */
    public void preSetInputMessage(Task task, Serializable inputMessage) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postSetInputMessage
     * (com.ibm.task.api.Task, java.io.Serializable, com.ibm.task.api.TaskException)
     */
    public void postSetInputMessage(Task task, Serializable inputMessage, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preSetOutputMessage
     * (com.ibm.task.api.Task, java.io.Serializable)
     */
    public void preSetOutputMessage(Task task, Serializable outputMessage) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postSetOutputMessage
     * (com.ibm.task.api.Task, java.io.Serializable, com.ibm.task.api.TaskException)
     */
    public void postSetOutputMessage(Task task, Serializable outputMessage, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preSetTaskRead(com.ibm.task.api.Task, boolean)
     */
    public void preSetTaskRead(Task task, boolean readState) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postSetTaskRead(com.ibm.task.api.Task, boolean, com.ibm.task.api.TaskException)
     */
    public void postSetTaskRead(Task task, boolean readState, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preStartTask(com.ibm.task.api.Task,
     * java.io.Serializable, com.ibm.task.api.ReplyHandler)
     */
    public void preStartTask(Task task, Serializable inputMessage, ReplyHandler replyHandler)
        throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postStartTask
     * (com.ibm.task.api.Task, java.io.Serializable, com.ibm.task.api.ReplyHandler, com.ibm.task.api.TaskException)
     */
    public void postStartTask(Task task, Serializable inputMessage, ReplyHandler replyHandler, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preStartTaskAsSubTask(com.ibm.task.api.Task, com.ibm.task.api.Task, java.io.Serializable)
     */
    public void preStartTaskAsSubTask(Task task, Task parentTask, Serializable inputMessage)
        throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postStartTaskAsSubTask(com.ibm.task.api.Task, com.ibm.task.api.Task,
     * java.io.Serializable, com.ibm.task.api.TaskException)
     */
    public void postStartTaskAsSubTask(Task task, Task parentTask, Serializable inputMessage, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preSuspendTask(com.ibm.task.api.Task)
     */
    public void preSuspendTask(Task task) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postSuspendTask(com.ibm.task.api.Task, com.ibm.task.api.TaskException)
     */
    public void postSuspendTask(Task task, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.task.spi.APIEventHandlerPlugin#preSuspendTaskUntil(com.ibm.task.api.Task , java.lang.String)
     */
    public void preSuspendTaskUntil(Task task, String nMinutes) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postSuspendTaskUntil(com.ibm.task.api.Task, java.lang.String, com.ibm.task.api.TaskException)
     */
    public void postSuspendTaskUntil(Task task, String nMinutes, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preSuspendTaskUntil
     * (com.ibm.task.api.Task, int)
     */
    public void preSuspendTaskUntil(Task task, int nMinutes) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postSuspendTaskUntil(com.ibm.task.api.Task, java.util.Calendar,
     * com.ibm.task.api.TaskException)
     */
    public void postSuspendTaskUntil(Task task, Calendar timestamp, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preSuspendTaskUntil
     * (com.ibm.task.api.Task, java.util.Calendar)
     */
    public void preSuspendTaskUntil(Task task, Calendar timestamp) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postSuspendTaskUntil(com.ibm.task.api.Task, int,
     * com.ibm.task.api.TaskException)
     */
    public void postSuspendTaskUntil(Task task, int nMinutes, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preSuspendTaskWithCancelClaim
     * (com.ibm.task.api.Task, java.lang.String)
     */
    public void preSuspendTaskWithCancelClaim(Task task, String nMinutes) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postSuspendTaskWithCancelClaim
     * (com.ibm.task.api.Task, java.lang.String, com.ibm.task.api.TaskException)
     */
    public void postSuspendTaskWithCancelClaim(Task task, String nMinutes, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preSuspendTaskWithCancelClaim
     * (com.ibm.task.api.Task, int)
     */
    public void preSuspendTaskWithCancelClaim(Task task, int nMinutes) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postSuspendTaskWithCancelClaim
     * (com.ibm.task.api.Task, int, com.ibm.task.api.TaskException)
     */
    public void postSuspendTaskWithCancelClaim(Task task, int nMinutes, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preSuspendTaskWithCancelClaim
     * (com.ibm.task.api.Task, java.util.Calendar)
     */
    public void preSuspendTaskWithCancelClaim(Task task, Calendar timestamp) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postSuspendTaskWithCancelClaim
     * (com.ibm.task.api.Task, java.util.Calendar, com.ibm.task.api.TaskException)
     */
    public void postSuspendTaskWithCancelClaim(Task task, Calendar timestamp, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preTerminateTask(com.ibm.task.api.Task)
     */
    public void preTerminateTask(Task task) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postTerminateTask(com.ibm.task.api.Task, com.ibm.task.api.TaskException)
     */
    public void postTerminateTask(Task task, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preTransferToWorkBasket
     * (com.ibm.task.api.Task, java.lang.String, boolean)
     */
    public void preTransferToWorkBasket(Task task, String workbasketName, boolean retainTaskPublished)
        throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postTransferToWorkBasket
     * (com.ibm.task.api.Task, java.lang.String, boolean, com.ibm.task.api.TaskException)
     */
    public void postTransferToWorkBasket(Task task, String workbasketName, boolean retainTaskPublished,
        TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preTransferWorkItem
     * (com.ibm.task.api.Escalation, int, java.lang.String, java.lang.String)
     */
    public void preTransferWorkItem(Escalation escalation, int assignmentReason, String fromUserId, String toUserId)
        throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postTransferWorkItem
     * (com.ibm.task.api.Escalation, int, java.lang.String, java.lang.String, com.ibm.task.api.TaskException)
     */
    public void postTransferWorkItem(Escalation escalation, int assignmentReason, String fromUserId, String toUserId,
        TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preTransferWorkItem
     * (com.ibm.task.api.Task, int, java.lang.String, java.lang.String)
     */
    public void preTransferWorkItem(Task task, int assignmentReason, String fromUserId, String toUserId)
        throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postTransferWorkItem
     * (com.ibm.task.api.Task, int, java.lang.String, java.lang.String, com.ibm.task.api.TaskException)
     */
    public void postTransferWorkItem(Task task, int assignmentReason, String fromUserId, String toUserId,
        TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preTriggerEscalation(com.ibm.task.api.Escalation)
     */
    public void preTriggerEscalation(Escalation escalationEntity) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postTriggerEscalation(com.ibm.task.api.Escalation, com.ibm.task.api.TaskException)
     */
    public void postTriggerEscalation(Escalation escalationEntity, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preUpdateTask(com.ibm.task.api.Task)
     */
    public void preUpdateTask(Task task) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postUpdateTask(com.ibm.task.api.Task, com.ibm.task.api.TaskException)
     */
    public void postUpdateTask(Task task, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preUpdateInactiveTask
     * (com.ibm.task.api.Task, com.ibm.task.api.TaskModel, java.io.Serializable, com.ibm.task.api.ReplyHandler)
     */
    public void preUpdateInactiveTask(Task task, TaskModel taskModelEntity, Serializable inputMessage,
        ReplyHandler replyHandler) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postUpdateInactiveTask
     * (com.ibm.task.api.Task, java.io.Serializable, com.ibm.task.api.ReplyHandler, com.ibm.task.api.TaskException)
     */
    public void postUpdateInactiveTask(Task task, Serializable inputMessage, ReplyHandler replyHandler,
        TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#preUpdateEscalation(com.ibm.task.api.Escalation)
     */
    public void preUpdateEscalation(Escalation escalation) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin#postUpdateEscalation(com.ibm.task.api.Escalation, com.ibm.task.api.TaskException)
     */
    public void postUpdateEscalation(Escalation escalation, TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin6#preSetInlineCustomProperty(com.ibm.task.api.Task, com.ibm.task.api.InlineCustomProperty)
     */
    public void preSetInlineCustomProperty(Task task, InlineCustomProperty inlineCustomProperty)
        throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin6#postSetInlineCustomProperty(com.ibm.task.api.Task, com.ibm.task.api.InlineCustomProperty,
     * com.ibm.task.api.TaskException)
     */
    public void postSetInlineCustomProperty(Task task, InlineCustomProperty inlineCustomProperty,
        TaskException exception)
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin6#preSetInlineCustomProperties(com.ibm.task.api.Task, java.util.List)
     */
    public void preSetInlineCustomProperties(Task task, List inlineCustomProperties) throws ApplicationVetoException
    {

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.task.spi.APIEventHandlerPlugin6#postSetInlineCustomProperties(com.ibm.task.api.Task, java.util.List,
     * com.ibm.task.api.TaskException)
     */
    public void postSetInlineCustomProperties(Task task, List inlineCustomProperties, TaskException exception)
    {

    }
}
