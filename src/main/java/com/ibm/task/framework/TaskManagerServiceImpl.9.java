package com.ibm.task.framework;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.ClientObjectWrapperHelper;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidQNameException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.util.TraceLog;

public class TaskManagerServiceImpl {

    /**
     * Creates a task instance without an input message by delegating to the overload below. All
     * validation, transaction and logging handling happens there.
     */
    public TKIID createTask(final TaskModel taskModel, final String applicationName, final String parentContext, final CallContext context)
        throws ApplicationVetoException,
            ArchiveUnsupportedOperationException,
            CannotCreateWorkItemException,
            IdWrongTypeException,
            InvalidLengthException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            ParameterNullException,
            TaskDeploymentException,
            TELValidationException,
            UnexpectedFailureException
    {
      // The two-argument form passes no input message. The core call cannot then reject a message
      // type, so a WrongMessageTypeException here is treated as an impossible branch.
      TKIID tkiid = null;
      try {
        tkiid = 
        createTask(taskModel, applicationName, parentContext, null, context);
      }
      catch (WrongMessageTypeException xcpt) {
        //should not occur
        Assert.assertion(false, "InvalidBranchError");
      }

      // tkiid stays null only if the assertion above does not stop execution.
      return tkiid;
    }

    /**
     * Creates a task instance under parentContext. The parent is either an ACOID in string form
     * or, if it does not parse as an OID, a non-empty free-form string. Every failure is logged
     * before it is rethrown, and the transaction is committed only on success or on a wrong-type
     * id.
     */
    public TKIID createTask(final TaskModel taskModel, final String applicationName, final String parentContext, final ClientObjectWrapper input, final CallContext context)
        throws ApplicationVetoException,
            ArchiveUnsupportedOperationException,
            CannotCreateWorkItemException,
            IdWrongTypeException,
            InvalidLengthException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            ParameterNullException,
            WrongMessageTypeException,
            TaskDeploymentException,
            TELValidationException,
            UnexpectedFailureException
    {
        // fail-fast
        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("Application: " + applicationName + " Parent context : " + parentContext);
        }

        boolean commit = true;
        boolean isBusinessException = false;

        // The rollback flag is read from the caller's context before anything else can fail. This
        // lets handleNavigationException in the finally block see the caller's original setting.
        final boolean isRollbackSet = determineRollbackFlag(context);

        // The archive check comes before createCallContext and before the try block. So this
        // exception skips the log entry, completeTransaction and resetContext entirely.
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            throw new ArchiveUnsupportedOperationException(new Object[] { "createTask" });
        }
        
        final CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("createTask");

        try {
            // setContext is the first step inside the try, so the finally block's resetContext
            // always pairs with it. Any exception thrown after this point still restores the
            // context.
            setContext();

            if (taskModel == null) {
                throw new ParameterNullException(new Object[] { "TaskModel", "createTask"});
            }
            if (parentContext == null) {
                throw new ParameterNullException(new Object[] { "ParentContext", "createTask"});
            }
            
            try {
                final OID oid = IdHelper.newOID(parentContext);
                
                if (!(oid instanceof ACOID)) {
                  throw new IdWrongTypeException(new Object[] { parentContext });
                }        
                            
                // Only an ACOID parent is accepted on this path. Any other well-formed OID is
                // rejected with IdWrongTypeException, and the string fallback below is never
                // tried.
                return TaskManagerCore.createTask(taskModel, applicationName, (ACOID) oid, input, null, contextImpl);
            }
            catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
              //Format did not match
              //assume a string parent context
              if (parentContext.length() > 0) {
                return TaskManagerCore.createTask(taskModel, applicationName, parentContext, input, null, contextImpl);
              }
              else {
                // An empty parentContext is reported the same way as a null one, so callers cannot
                // tell "" from null by the exception alone.
                throw new ParameterNullException(new Object[] { "ParentContext", "createTask"});
              }
            }
        }
        catch (ApplicationVetoException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (CannotCreateWorkItemException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (IdWrongTypeException xcpt) {
            // IdWrongTypeException is the one failure that leaves commit true and sets
            // isBusinessException instead. The transaction still completes with commit, and
            // handleNavigationException gets the flag to tell this case apart.
            isBusinessException = true;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (InvalidLengthException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ParameterNullException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongMessageTypeException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (TaskDeploymentException xcpt) {
          commit = false;
          writeLogAndTraceEntry(xcpt);
          throw xcpt;
        }
        catch (TELValidationException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (UnexpectedFailureException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (TomFactoryException xcpt) {
            commit = false;
            final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;            
        }
        catch (TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (RuntimeException xcpt) {
            commit = false;
            com.ibm.task.ffdc.FFDCFilter.processException(
                xcpt,
                "com.ibm.task.framework.TaskManagerServiceImpl.createTask",
                "4777",new Object[] { applicationName, parentContext });
            final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        }
        finally {
            // This order matters. The transaction is finished before the context is reset, and
            // navigation handling runs last with the final commit and business flags. Any new
            // catch block must set commit or isBusinessException before this point, or the failure
            // is committed.
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }
    }

    /**
     * Creates a task template from the model. It follows the same pattern as createTask: the
     * archive-mode check runs first, all failures roll back, and runtime and database errors are
     * wrapped as UnexpectedFailureException.
     */
    public TKTID createTaskTemplate(final TaskModel taskModel, final String applicationName, final CallContext context)
        throws ApplicationVetoException,
            ArchiveUnsupportedOperationException,
            InvalidLengthException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            ParameterNullException,
            TaskDeploymentException,
            TELValidationException,
            UnexpectedFailureException
    {
        // fail-fast
        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("Application: " + applicationName);
        }

        boolean commit = true;
        boolean isBusinessException = false;

        final boolean isRollbackSet = determineRollbackFlag(context);

        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            throw new ArchiveUnsupportedOperationException(new Object[] { "createTaskTemplate" });
        }
        
        final CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("createTaskTemplate");

        try {
            setContext();

            if (taskModel == null) {
                throw new ParameterNullException(new Object[] { "TaskModel", "createTaskTemplate"});
            }
            
            // applicationName is passed through unchecked here, so a null value is left for the
            // core call to handle.
            return TaskManagerCore.createTaskTemplate(taskModel, applicationName, contextImpl);
        }
        catch (ApplicationVetoException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (InvalidLengthException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ParameterNullException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (TaskDeploymentException xcpt) {
          commit = false;
          writeLogAndTraceEntry(xcpt);
          throw xcpt;
        }
        catch (TELValidationException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (TomFactoryException xcpt) {
            commit = false;
            final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;            
        }
        catch (TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (RuntimeException xcpt) {
            commit = false;
            com.ibm.task.ffdc.FFDCFilter.processException(
                xcpt,
                "com.ibm.task.framework.TaskManagerServiceImpl.createTaskTemplate",
                "4893",new Object[] { applicationName });
            final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        }
        finally {
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }
    }

    /**
     * Create a ClientObjectWrapper to be used when sending a fault of a task.
     * 
     * @param identifier
     *            The attribute <code>identifier</code> is
     *            dynamically typed, two types are allowed, the
     *            <code>TKIID</code> used by the client to
     *            identify a task instance, or <code>TKTID</code> used
     *            to identify a task template.
     * @param faultName
     *            The name of the fault in the service interface of the task.
     * @return The <code>ClientObjectWrapper</code> of the requested 
     *            <code>fault</code> name.
     * @throws ArchiveUnsupportedOperationException when the operation is running in archive mode
     * @throws IdWrongFormatException when the requested identifier has a wrong format
     * @throws IdWrongTypeException when the requested identifier is of an unsupported type
     * @throws InvalidQNameException when the requested string contains an illegal value
     * @throws NotAuthorizedException when the current principal is not authorized
     * @throws ObjectDoesNotExistException when the requested object does not exist
     * @throws ParameterNullException when the fault name is null
     * @throws WrongKindException when the referenced object is of the wrong kind
     * @throws WrongStateException when the referenced object is not in a valid state
     * @throws UnexpectedFailureException when an unexpected exception occurs
    */
    public ClientObjectWrapper createFaultMessage(final String identifier, final String faultName, final CallContext context)
    throws ArchiveUnsupportedOperationException,
        IdWrongFormatException,
        IdWrongTypeException,
        InvalidQNameException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException
    {
      // fail-fast
      Assert.assertion(context != null, "Principal not set!");
      // Only task instance and task template ids are dispatched. Any other OID type becomes
      // IdWrongTypeException, and a malformed string becomes the task API's IdWrongFormatException
      // carrying the raw identifier.
      try {
        final OID oid = IdHelper.newOID(identifier);
        if (oid instanceof TKIID) {
          return createFaultMessage((TKIID) oid, faultName, context);
        }
        else if (oid instanceof TKTID) {
          return createFaultMessage((TKTID) oid, faultName, context);
        }
        else {
          throw new IdWrongTypeException(new Object[] { identifier });
        }
      }
      catch(final IdWrongTypeException xcpt) {
        // write log and exception entry if necessary
        writeLogAndTraceEntry(xcpt);
        // rethrow exception
        throw xcpt;
      }
      catch(final com.ibm.bpe.api.IdWrongFormatException xcpt) {
        // write log and exception entry if necessary
        writeLogAndTraceEntry(xcpt);
        // rethrow exception
        throw new IdWrongFormatException(new Object[] { identifier });
      }
    }
    
    /**
     * Create a ClientObjectWrapper to be used when sending a fault of a task.
     * 
     * @param tktid
     *            The <code>TKTID</code> that identifies the task template.
     * @param faultName
     *            The name of the fault in the service interface of the task.
     * 
     * @return
     *            The <code>ClientObjectWrapper</code> of
     *            the requested <code>fault</code> name.
     *            
     * @throws ArchiveUnsupportedOperationException - when the operation is running in archive mode
     * @throws IdWrongFormatException - when the identifier is null
     * @throws ObjectDoesNotExistException - when the requested object does not exist
     * @throws ParameterNullException - when the fault name is null
     * @throws WrongKindException - when the referenced object is of the wrong kind
     * @throws WrongStateException - when the referenced object is not in a valid state
     * @throws UnexpectedFailureException - when an unexpected exception occurs
     */
    public ClientObjectWrapper createFaultMessage(final TKTID tktid, final String faultName, final CallContext context)
    throws ArchiveUnsupportedOperationException,
        IdWrongFormatException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException
    {
        // fail-fast
        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("TKTID: " + tktid + " Fault name: " + faultName);
        }

        boolean commit = true;
        boolean isBusinessException = false;

        // will be determined by the supplied CallContext
        final boolean isRollbackSet = determineRollbackFlag(context);    

        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            throw new ArchiveUnsupportedOperationException(new Object[] { "createFaultMessage" });
        }
        
        final CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("createFaultMessage");

        try {
            setContext();

            // A null template id is reported as a format error rather than as
            // ParameterNullException, matching the documented contract.
            if (tktid == null) {
                throw new IdWrongFormatException(new Object[] { tktid });
            }
            if (faultName == null) {
                throw new ParameterNullException(new Object[] { "faultName", "createFaultMessage" });
            }

            final ClientObjectWrapper cow = TaskManagerCore.createFaultMessage(tktid, faultName, contextImpl);

            // The returned wrapper is tagged with the application name from the call context, so
            // later handling of the message can resolve its types against that application.
            return ClientObjectWrapperHelper.setApplicationName(cow, contextImpl.getCurrentApplicationName());
        }
        catch (IdWrongFormatException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt) {
            //should not occur
            Assert.assertion(false, "Invalid branch");
            
            //make compiler happy
            return null;
        }
        catch (ObjectDoesNotExistException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ParameterNullException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongKindException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongStateException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (UnexpectedFailureException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (TomFactoryException xcpt) {
            commit = false;
            final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;            
        }
        catch (TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (RuntimeException xcpt) {
            commit = false;
            com.ibm.task.ffdc.FFDCFilter.processException(
                xcpt,
                "com.ibm.task.framework.TaskManagerServiceImpl.createFaultMessage",
                "5039",new Object[] { tktid, faultName });
            final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        }
        finally {
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }
    }

    /**
     * Create a ClientObjectWrapper to be used when sending a fault of a task.
     * 
     * @param tkiid
     *            The <code>TKIID</code> that identifies the task instance.
     * @param faultName
     *            The name of the fault in the service interface of the task.
     * @return
     *            The <code>ClientObjectWrapper</code> of
     *            the requested <code>fault</code> name.
     *            
     * @throws ArchiveUnsupportedOperationException - when the operation is running in archive mode
     * @throws IdWrongFormatException - when the identifier is null
     * @throws NotAuthorizedException - when the current principal is not authorized
     * @throws ObjectDoesNotExistException - when the requested object does not exist
     * @throws ParameterNullException - when the fault name is null
     * @throws WrongKindException - when the referenced object is of the wrong kind
     * @throws WrongStateException - when the referenced object is not in a valid state
     * @throws UnexpectedFailureException - when an unexpected exception occurs
     */
    public ClientObjectWrapper createFaultMessage(final TKIID tkiid, final String faultName, final CallContext context)
    throws ArchiveUnsupportedOperationException,
        IdWrongFormatException,
        InvalidQNameException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        ParameterNullException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException
    {
        // fail-fast
        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("TKIID: " + tkiid + " Fault name: " + faultName);
        }

        boolean commit = true;
        boolean isBusinessException = false;

        final boolean isRollbackSet = determineRollbackFlag(context);    

        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            throw new ArchiveUnsupportedOperationException(new Object[] { "createFaultMessage" });
        }
        
        final CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("createFaultMessage");

        try {
            setContext();

            if (tkiid == null) {
                throw new IdWrongFormatException(new Object[] { tkiid });
            }
            if (faultName == null) {
                throw new ParameterNullException(new Object[] { "faultName", "createFaultMessage" });
            }
            // Both values are traced before the core call, so a failure inside it can still be
            // matched to the request.
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "TKIID: "+tkiid + "FaultName: "+faultName);
            }
            final ClientObjectWrapper cow = TaskManagerCore.createFaultMessage(tkiid, faultName, contextImpl);
            return ClientObjectWrapperHelper.setApplicationName(cow, contextImpl.getCurrentApplicationName());
        }
        catch (IdWrongFormatException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ParameterNullException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongKindException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongStateException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (UnexpectedFailureException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (TomFactoryException xcpt) {
            commit = false;
            final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;            
        }
        catch (TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        }
        catch (RuntimeException xcpt) {
            commit = false;
            com.ibm.task.ffdc.FFDCFilter.processException(
                xcpt,
                "com.ibm.task.framework.TaskManagerServiceImpl.createFaultMessage",
                "5073",new Object[] { tkiid, faultName });
            final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        }
        finally {
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }
    }

    /**
     * Create a ClientObjectWrapper for the input message of a task.
     * 
     * @param identifier
     *            The attribute <code>identifier</code> is
     *            dynamically typed, two types are allowed, the
     *            <code>TKIID</code> used by the client to
     *            identify a task instance, or <code>TKTID</code> used
     *            to identify a task template.
     * @return 
     *            The <code>ClientObjectWrapper</code> of
     *            the input message.
     * @throws ArchiveUnsupportedOperationException when the operation is running in archive mode
     * @throws IdWrongFormatException when the requested identifier has a wrong format
     * @throws IdWrongTypeException when the requested identifier is of an unsupported type
     * @throws NotAuthorizedException when the current principal is not authorized
     * @throws ObjectDoesNotExistException when the requested object does not exist
     * @throws WrongKindException when the referenced object is of the wrong kind
     * @throws WrongStateException when the referenced object is not in a valid state
     * @throws UnexpectedFailureException when an unexpected exception occurs
     */
    public ClientObjectWrapper createInputMessage(final String identifier, final CallContext context)
    throws ArchiveUnsupportedOperationException,
        IdWrongFormatException,
        IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WrongKindException,
        WrongStateException,
        UnexpectedFailureException
    {
      // fail-fast
      Assert.assertion(context != null, "Principal not set!");

      
      // Same dispatch as createFaultMessage(String, ...). The resolved overloads themselves check
      // archive mode and manage the transaction, so this wrapper only resolves the id.
      try {
        final OID oid = IdHelper.newOID(identifier);
        // Fully qualified names refer to the task API id types, which are the same classes as the
        // imported TKIID and TKTID.
        if (oid instanceof com.ibm.task.api.TKIID) {
          return createInputMessage((com.ibm.task.api.TKIID) oid, context);
        }
        else if (oid instanceof com.ibm.task.api.TKTID) {
          return createInputMessage((com.ibm.task.api.TKTID) oid, context);
        }
        else {
          throw new IdWrongTypeException(new Object[] { identifier });
        }
      }
      catch(final IdWrongTypeException xcpt) {
        // write log and exception entry if necessary
        writeLogAndTraceEntry(xcpt);
        // rethrow exception
        throw xcpt;
      }
      catch(final com.ibm.bpe.api.IdWrongFormatException xcpt) {
        // write log and exception entry if necessary
        writeLogAndTraceEntry(xcpt);
        // rethrow exception
        throw new IdWrongFormatException(new Object[] { identifier });
      }
    }

}
