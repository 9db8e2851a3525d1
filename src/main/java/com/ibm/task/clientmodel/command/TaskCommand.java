package com.ibm.task.clientmodel.command;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.CommandContext;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.exception.CommunicationException;
import com.ibm.bpc.clientcore.exception.ContextNotSetException;
import com.ibm.bpc.clientcore.exception.ErrorsInCommandException;
import com.ibm.bpc.clientcore.exception.InvalidContextException;
import com.ibm.bpc.clientcore.exception.WrongTypeForCommandException;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.HumanTaskManagerService;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskIsSuspendedException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.clientmodel.HTMConnection;
import com.ibm.task.clientmodel.bean.TaskInstanceBean;
import com.ibm.task.clientmodel.exception.HTMCommandException;
import com.ibm.task.clientmodel.exception.TaskDoesNotExistException;
import com.ibm.task.clientmodel.exception.TaskWrongKindException;
import com.ibm.task.clientmodel.exception.TaskWrongStateException;
import com.ibm.task.clientmodel.util.HTMUtils;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * Base abstract class for commands working on task instances.
 *
 */
public abstract class TaskCommand extends HTMCommand {

    final public static java.lang.String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";
    /** the connection reference */
    private HTMConnection connection;
    /** associated context object */
    private Object context;
    /** name of the command (used for traces) */
    private String apiCallName4Trace = null;
    /** internal class name of the command (used for traces and exceptions) */
    private String commandClazz = null;
    /** name of the success view to be used */
    private String successView = null;
    
    /**
     * Constructor for the abstract class <code>TaskCommand</code>.
     * The <code>apiCallName4Trace</code> is used to generate API call traces.
     * @param apiCallName4Trace corresponding API name
     * @param successView the success view to be used     
     */
    public TaskCommand(String apiCallName4Trace, String successView) {
        this.apiCallName4Trace = apiCallName4Trace;
        this.successView = successView;
        // Captures the concrete subclass name, so traces and exceptions name the actual command.
        commandClazz = this.getClass().getName();
    }
    
    /**
     * Sets the connection reference.
     */
    public void setHTMConnection(HTMConnection connection) {
        this.connection = connection;
    }
    
    public boolean isMultiSelectEnabled() {
        // Subclasses run executeTaskCommand on each selected item in turn in execute.
        return true;
    }
    
    public boolean[] isApplicable(List objectsToChange) {
        // Returning null means no per-item applicability is computed.
        return null;
    }

    /**
     * Sets the context for this command.
     */
    public void setContext(Object targetModel) {
        context = targetModel;
    }

    /**
     * Returns the client context object which is expected to be an instance of the interface class
     * contextInterface, otherwise a {@link ClientException} is thrown.
     * 
     * @param contextInterface 
     *        - the interface to instance check
     * @return the context object (instance of contextInterface)
     * @throws ClientException
     *             - if no context is set, or the provided context is not an instance of
     *             contextInterface
     */
    public Object getContext(java.lang.Class contextInterface) throws ClientException {
        // Callers such as getLocale rely on these exceptions to detect a missing or unsuitable
        // context.
        if (context == null) {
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
     * The method executes this command on all the selected items and ultimately returns the success view.
     * @param objectsToChange 
     *          - a list of the task instance bean elements which should be used as target
     * @return successView
     *          - the success view to be used 
     */
    public String execute(List objectsToChange) throws ClientException {
        if (BPCClientTrace.isTracing)
        	BPCClientTrace.entry(commandClazz);

        checkSelectedItems(objectsToChange);
        
        // creates the HumanTaskManagerService backend interface
        HumanTaskManagerService client = getHumanTaskManagerService();
        
        ClientException ce = null;
        Map<OID, ClientException> exceptionMap = new HashMap<OID, ClientException>();
        // Items are processed independently: one item's failure is recorded and the loop
        // continues, so earlier and later items may still be changed.
        for (int i=0; i<objectsToChange.size(); i++) {
            // Reset per item so that an error from a previous item is not carried into this one.
            ce = null;
            TaskInstanceBean task = null;
            Object objectToChange = objectsToChange.get(i);
            try { 
                // The cast happens inside the try so a wrong element type becomes a
                // WrongTypeForCommandException; task stays null in that case.
                task = (TaskInstanceBean) objectToChange;
                executeTaskCommand(client, task);
                
            } catch (ClassCastException cce) {
                ce = new WrongTypeForCommandException(new Object[]{this.getClass(), TaskInstanceBean.class, objectToChange.getClass().getName()}, cce);
            } catch (ClientException c) {
                ce = c; 
            } catch (NotAuthorizedException nae) {
                ce = new com.ibm.bpc.clientcore.exception.NotAuthorizedException(new Object[0], nae);
            } catch (TaskIsSuspendedException tisee) {
                // These handlers dereference task, which is set whenever a backend exception can
                // be thrown, since the cast precedes the call.
                ce = new com.ibm.task.clientmodel.exception.TaskIsSuspendedException(
                        new Object[] { task.getDisplayName(getLocale())}, tisee);
            } catch (WrongStateException wse) {
                ce = new TaskWrongStateException(new Object[]{getStateAsString(task.getState(), getLocale()), task.getDisplayName(getLocale())}, wse);
            } catch (WrongKindException wke) {
                ce = new TaskWrongKindException(new Object[]{getKindAsString(task.getKind(), getLocale()), task.getDisplayName(getLocale())}, wke);
            } catch (ObjectDoesNotExistException dnee) {
                ce = new TaskDoesNotExistException(new Object[]{task.getDisplayName(getLocale())}, dnee);
            } catch (TaskException te) {
                ce = new HTMCommandException(new Object[]{commandClazz}, te);
            } catch (RemoteException re) {
                ce = new CommunicationException(new Object[]{commandClazz}, re);
            } catch (EJBException ee) {
                ce = new CommunicationException(new Object[]{commandClazz}, ee);
            }
            // An error without a task (a wrong-typed element) aborts the whole loop immediately;
            // remaining items are not processed.
            if (ce != null) {
                if (task != null) {
                    exceptionMap.put(task.getID(), ce);
                } else {
                    throw ce;
                }
            }
        }
        
        // All per-item failures are reported together, keyed by task ID, only after every item was
        // attempted.
        if (exceptionMap.size() != 0) {
            ce = new ErrorsInCommandException(exceptionMap);
            throw ce;
        }
        
        if (BPCClientTrace.isTracing)
        	BPCClientTrace.exit(commandClazz + " - successView=" + successView);

        // returns the successView
        return successView;
    }

    /**
     * Returns the name of the view to be used as success view.
     * @return the name of the success view
     */
    public String getSuccessView() {
        return successView;
    }

    /**
     * Set the name of the success view to be used.
     * @param successView the name of the success view
     */
    public void setSuccessView(String successView) {
        this.successView = successView;
    }
    
    /**
     * Executes the task instance specific implementation the backend API call for this controller, 
     * obtained via {@link TaskCommand#getHumanTaskManagerService()}.
     * @param client - the HumanTaskManagerService backend interface for executing task instance commands
     * @param task - the selected task instance bean representing the backend task instance
     * @throws {@link ClientException} 
     * @throws {@link NotAuthorizedException}
     * @throws {@link ObjectDoesNotExistException}
     * @throws {@link WrongKindException}
     * @throws {@link WrongStateException}
     * @throws {@link TaskException}
     * @throws {@link RemoteException}
     * @throws {@link EJBException}
     */
    protected abstract void executeTaskCommand(HumanTaskManagerService client, TaskInstanceBean task) 
        throws TaskException, RemoteException, ClientException;

    /**
     * Returns the {@link HumanTaskManagerService} remote interface reference for further backend API interactions.
     * @return the {@link HumanTaskManagerService} remote interface reference
     */
    protected HumanTaskManagerService getHumanTaskManagerService() throws ClientException {
        HumanTaskManagerService client = HTMUtils.getHumanTaskManagerService(connection);
        return client;
    }

    /**
     * Returns the localized state string of the given state.
     * @param state the state constant (see {@link TaskInstance})
     * @param locale the current locale
     * @return the localized state string
     */
    public static String getStateAsString(
        int state,
        Locale locale) {

        // converts the task instance bean state constant to the corresponding string
        SimpleConverter converter = TaskInstanceBean.getConverter("state");
        // Starts empty so an unavailable converter yields "" rather than null in messages.
        String result = "";
        if (converter != null) {
            result += converter.getAsString(new Integer(state), locale);
        }
        return result;
    }

    /**
     * Returns the localized kind string of the given kind.
     * @param kind the kind constant (see {@link com.ibm.task.api.TaskInstance#getKind()})
     * @param locale the current locale
     * @return the localized kind string
     */
    public static String getKindAsString(
        int kind,
        Locale locale) {
        // converts the task instance bean kind constant to the corresponding string
        SimpleConverter converter = TaskInstanceBean.getConverter("kind");
        String result = "";
        if (converter != null) {
            result += converter.getAsString(new Integer(kind), locale);
        }
        return result;
    }
    
    
    /**
     * Returns the locale with user specific context information.
     * @return the client specific locale
     */
    protected Locale getLocale() {
        // The default locale is used when no context is set or the context is not a
        // CommandContext.
        Locale locale = Locale.getDefault();
        CommandContext commandContext = null;
        if (this.context != null) {
            try {
                // The ClientException from a non-CommandContext context is swallowed so message
                // formatting never fails because of the locale.
                commandContext = (CommandContext) getContext(CommandContext.class);
            } catch (ClientException e) {
                // falls back to the default locale
            }
        }
        
        // set user specific locale for message parameters
        if (commandContext == null) {
            if (BPCClientTrace.isTracing)
                BPCClientTrace
                .trace(TraceLogger.TYPE_EVENT, "Using default locale for localized message parameters because no context available to retrieve client locale!");
        } else {
            locale = commandContext.getLocale();
        }
        return locale;
    }
    
}
