package com.ibm.task.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.MessageWrapper;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.ContextNotSetException;
import com.ibm.bpc.clientcore.exception.ErrorsInCommandException;
import com.ibm.bpc.clientcore.exception.InvalidContextException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.clientmodel.HTMConnection;
import com.ibm.task.clientmodel.bean.TaskInstanceBean;
import com.ibm.task.clientmodel.bean.TaskInstanceBeanExt;
import com.ibm.task.clientmodel.bean.TaskTemplateBean;
import com.ibm.task.clientmodel.exception.HTMCommandException;
import com.ibm.task.clientmodel.exception.TaskDoesNotExistException;
import com.ibm.task.clientmodel.exception.TaskInvalidActionException;
import com.ibm.task.clientmodel.exception.TaskWrongKindException;
import com.ibm.task.clientmodel.exception.TaskWrongStateException;
import com.ibm.task.clientmodel.util.HTMUtils;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * 
 * Command that submits the input message of a task template or a task instance.
 *
 */
public class SubmitTaskInputMessageCommand extends HTMCommand {

    final public static java.lang.String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2005, 2011.\n\n";
    
    /** create the task instance - no activation */
    public final static int CREATE_TASK = 0;
    /** create and start the task - activate the task */
    public final static int CREATE_AND_START_TASK = 1;
    /** start the (previously created) task instance */
    public final static int START_TASK = 2;

    /** connection instance to communicate with the backend system*/
    protected HTMConnection connection = null;  
    /** the context of this command: expected to be a TaskMessageContext */
    Object context = null;

    /** the name of the view to be used in case of success */
    private String successView = null;
    
    /**
     * Constructor of SubmitTaskInputMessageCommand.
     */
    public SubmitTaskInputMessageCommand() {
        this(null);
    }

    /**
     * Constructor of SubmitTaskInputMessageCommand.
     * 
     * @param successView the name of the success view to be used
     */
    public SubmitTaskInputMessageCommand(String successView) {
        this.successView = successView;
    }
    

    /**
     * Sets the connection instance
     */
    public void setHTMConnection(HTMConnection connection) {
        this.connection = connection;
    }
    
    /**
     * Executes the activate (create input) task.
     * The controller specific successView is returned.
     * @param selectedObjects 
     *          - list with exactly one element,
     *            of type {@link TaskInstanceBean} or {@link TaskTemplateBean}
     * @return String successView
     * @throws ClientException 
     *          - if the given selectedObjects is not a list containing one element or
     *            if the selected object is not an instance of TaskInstanceBean or TaskTemplateBean or
     *            if the TaskMessageContext is not set in the Command 
     */
    public String execute(List selectedObjects) throws ClientException {
        if (BPCClientTrace.isTracing)
            BPCClientTrace.entry(this.getClass().getName());

        checkSelectedItems(selectedObjects);
        // Fetched before the try block so a missing or wrong context is thrown directly instead of
        // being attached to the error map.
        TaskMessageContext ctx = (TaskMessageContext) getContext(TaskMessageContext.class);
        Object objectToChange = selectedObjects.get(0);
        // Enforces the documented contract that the single selected item is a task instance or
        // task template bean.
        Assert.assertion((objectToChange instanceof TaskInstanceBean) 
            || (objectToChange instanceof TaskTemplateBean),
            "Expecting " + TaskTemplateBean.class.getName() + " or " + TaskInstanceBean.class.getName());

        ClientException ce = null;
        Map<OID, ClientException> exceptionMap = new HashMap<OID, ClientException>();
        TaskTemplateBean createdTaskTemplate = null;
        TaskInstanceBean createdTaskInstance = null;        
        // executes the command
        try { 
            // gets the HumanTaskManagerService remote reference
            HumanTaskManagerService client = HTMUtils.getHumanTaskManagerService(connection);            
            if (objectToChange instanceof TaskTemplateBean) {
                // The bean is recorded before the backend call so that a failure can be keyed by
                // its ID in the exception map.
                createdTaskTemplate = (TaskTemplateBean)objectToChange;
                executeTaskTemplateCommand(client, createdTaskTemplate);
                        
            } else if (objectToChange instanceof TaskInstanceBean) {
                createdTaskInstance = (TaskInstanceBean) objectToChange;            
                executeTaskCommand(client, createdTaskInstance);
            }            

        } catch (ClientException c) {
            ce = c; 
            
        } catch (NotAuthorizedException nae) {
            ce = new com.ibm.bpc.clientcore.exception.NotAuthorizedException(new Object[0], nae);
        
        } catch (WrongStateException wse) {
            // Only task instances have a state and display name to report; template failures get
            // the generic command exception.
            if (createdTaskInstance != null) {
                ce = new TaskWrongStateException(new Object[]{TaskCommand.getStateAsString(createdTaskInstance.getState(), ctx.getLocale()), createdTaskInstance.getDisplayName(ctx.getLocale())}, wse);
            } else {
                ce = new HTMCommandException(new Object[]{this.getClass().getName()}, wse);
            }
            
        } catch (WrongKindException wke) {
            if (createdTaskInstance != null) {
                ce = new TaskWrongKindException(new Object[]{TaskCommand.getKindAsString(createdTaskInstance.getKind(), ctx.getLocale()), createdTaskInstance.getDisplayName(ctx.getLocale())}, wke);
            } else {
                ce = new HTMCommandException(new Object[]{this.getClass().getName()}, wke);
            }

        } catch (ObjectDoesNotExistException dnee) {
            if (createdTaskInstance != null) {
                ce = new TaskDoesNotExistException(new Object[]{createdTaskInstance.getDisplayName(ctx.getLocale())}, dnee);
            } else {
                ce = new HTMCommandException(new Object[]{this.getClass().getName()}, dnee);
            }

        } catch (TaskException te) {
            ce = new HTMCommandException(new Object[]{this.getClass().getName()}, te);
            
        } catch (RemoteException re) {
            ce = new CommunicationException(new Object[]{this.getClass().getName()}, re);
            
        } catch (EJBException ee) {
            ce = new CommunicationException(new Object[]{this.getClass().getName()}, ee);
            
        }

        if (ce != null) {
            // A failure tied to a known bean is wrapped in ErrorsInCommandException keyed by that
            // bean's ID, matching TaskCommand's multi-select error format.
            if (createdTaskInstance != null) {
                exceptionMap.put(createdTaskInstance.getID(), ce);
            } else if (createdTaskTemplate != null) {
                exceptionMap.put(createdTaskTemplate.getID(), ce);
            } else {
                // Reached only when neither bean was assigned, so the original exception is
                // rethrown unwrapped.
                throw ce;
            }
            throw new ErrorsInCommandException(exceptionMap);
        }

        if (BPCClientTrace.isTracing)
            BPCClientTrace.exit(this.getClass().getName() + " - successView=" + getSuccessView());

        return getSuccessView();
    }

    /**
     * Starts the given TaskInstanceBean task with the input message of the context.
     * @param client
     *          - the current actual HumanTaskManagerService remote interface reference
     * @param task
     *          - the task instance bean
     * @throws {@link NotAuthorizedException}
     * @throws {@link ObjectDoesNotExistException}
     * @throws {@link WrongKindException}
     * @throws {@link WrongStateException}
     * @throws {@link TaskException}
     * @throws {@link RemoteException}
     * @throws {@link ClientException}
     */
    protected void executeTaskCommand(HumanTaskManagerService client, TaskInstanceBean task) 
        throws TaskException, RemoteException, ClientException {

        if (BPCClientTrace.isTracing)
            BPCClientTrace.entry();
        
        TaskMessageContext ctx = (TaskMessageContext)getContext(TaskMessageContext.class);        
        MessageWrapper mw = ctx.getInputMessageWrapper();
        // Without an input message an empty wrapper is sent, so the task is still started with no
        // input data.
        ClientObjectWrapper cow = (mw != null) ? new ClientObjectWrapper(mw.getMessage()) : new ClientObjectWrapper();
        
        client.startTask(task.getID(), cow, null);
        
        if (BPCClientTrace.isTracing)
            BPCClientTrace.exit();
        
    }
    
    /**
     * Executes the createAndStartTask or createTask command for the given TaskTemplateBean task.
     * @param client
     *          - the current actual HumanTaskManagerService remote interface reference
     * @param taskTemplate
     *          - the task template bean
     * @throws {@link TaskException}
     * @throws {@link RemoteException}
     * @throws {@link ClientException}
     */
    protected void executeTaskTemplateCommand(HumanTaskManagerService client, TaskTemplateBean taskTemplate) 
        throws TaskException, RemoteException, ClientException {

        if (BPCClientTrace.isTracing)
            BPCClientTrace.entry();
        
        TaskMessageContext ctx = (TaskMessageContext)getContext(TaskMessageContext.class);        
        MessageWrapper mw = ctx.getInputMessageWrapper();
        ClientObjectWrapper cow = (mw != null) ? new ClientObjectWrapper(mw.getMessage()) : new ClientObjectWrapper();

        // START_TASK, or any other value, creates nothing here; such a value is only traced at
        // debug level and the call returns as if it succeeded.
        int callMode = ctx.getCallMode();
        if (callMode == CREATE_AND_START_TASK) {
            client.createAndStartTask(taskTemplate.getID(), cow, null);
        } else if (callMode == CREATE_TASK) {
            client.createTask(taskTemplate.getID(), cow);
        } else {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "incorrect call mode: " + callMode);
        }

        if (BPCClientTrace.isTracing)
            BPCClientTrace.exit();
        
    }

    /**
     * <b>For internal use only.</b>
     */
    protected void checkPreconditions(TaskInstanceBean bean, TaskMessageContext ctx) throws TaskWrongStateException, TaskInvalidActionException {
        // The action-availability check needs the extended bean; any other type fails the
        // assertion.
        Assert.assertion(bean instanceof TaskInstanceBeanExt, "task must be of type "+ TaskInstanceBeanExt.class.getName());
        int callMode = ctx.getCallMode();
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, bean + " - callMode=" + callMode);
        }

        // Only START_TASK is checked; create modes pass without any precondition.
        if (callMode == START_TASK) {
            // check corresponding task action
            if (!((TaskInstanceBeanExt) bean).isActionAvailable(3051)) {
                // retrieve reason why this action is not available
                int currentState = bean.getState();
                // When the state is not 1 the state is given as the reason; in state 1 no reason
                // is known and the generic invalid-action exception is thrown instead.
                if (currentState != 1) {
                    throw new TaskWrongStateException(new Object[]{TaskCommand.getStateAsString(currentState, ctx.getLocale()), bean.getDisplayName(ctx.getLocale())});
                } else {
                    if (BPCClientTrace.isTracing) {
                        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "No reason found for unavailable action!");
                    }
                    // in any case: just throw TaskInvalidActionException
                    throw new TaskInvalidActionException(new Object[]{bean.getDisplayName(ctx.getLocale())});
                }
            }
        }        
    }
    
    /**
     * Returns false because the command is not able to execute on a group of selected {@link HTMAbstractBean} 
     * @return false because this command is not able to execute on a group of selected {@link HTMAbstractBean}
     */
    public boolean isMultiSelectEnabled() {
        return false;
    }

    /**
     * Returns null because there is no need for this command.
     * @return null
     */
    public boolean[] isApplicable(List objectsToChange) {
        // Applicability is not checked per item; execute validates the selection itself.
        return null;
    }

    /**
     * Sets the context (for the requested command).
     */
    public void setContext(Object commandContext) {
        this.context = commandContext;
    }

    /**
     * Returns the context of the command. 
     * @return the command context object
     * @throws ClientException if there is no command context available
     * or if the context is not of the class expected
     */
    public Object getContext(java.lang.Class contextInterface) throws ClientException {
        if (context == null) {
            // Both missing context and wrong context type are reported as client exceptions rather
            // than returning null.
            throw new ContextNotSetException(new Object[] { getClass() });
        }
        if (!contextInterface.isInstance(context)) {
            throw new InvalidContextException(
                new Object[] {
                    context.getClass(),
                    contextInterface,
                    context.getClass()},
                null);
        }
        return context;
    }
    

    /**
     * Returns the name of the view to be used as success view.
     * @return the name of the success view
     */
    public String getSuccessView() {
        return successView;
    }


    /**
     * Sets the name of the success view
     * @param successView success view
     */
    public void setSuccessView(String successView) {
        this.successView = successView;
    }
}
