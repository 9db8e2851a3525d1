package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.AdministratorCannotBeResolvedException;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.ReplyHandlerWrapper;
import com.ibm.task.api.SCAServiceAccessFailureException;
import com.ibm.task.api.SCAServiceResultErrorException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.SubTasksNotSupportedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.util.TraceLog;

public class TaskManagerServiceImpl {

  public TKIID createAndStartTask(final TaskModel taskModel,
                                  final String applicationName,
                                  final String parentContext,
                                  final ClientObjectWrapper input,
                                  final ReplyHandlerWrapper replyHandler,
                                  final CallContext context) throws AdministratorCannotBeResolvedException,
                                                                    ApplicationVetoException,
                                                                    ArchiveUnsupportedOperationException,
                                                                    CannotCreateWorkItemException,
                                                                    IdWrongTypeException,
                                                                    InvalidLengthException,
                                                                    NotAuthorizedException,
                                                                    ObjectDoesNotExistException,
                                                                    ParallelRoutingTaskException,
                                                                    ParameterNullException,
                                                                    SchedulingFailedException,
                                                                    UserDoesNotExistException,
                                                                    WrongMessageTypeException,
                                                                    TaskDeploymentException,
                                                                    TELValidationException,
                                                                    UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!");

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("Application: " + applicationName + " Parent context : "
          + parentContext);
    }

    boolean commit = true;
    boolean isBusinessException = false;

    // The rollback flag is read from the caller's context before anything else runs, so it
    // reflects the state on entry and is passed unchanged to handleNavigationException in the
    // finally block.
    boolean isRollbackSet = determineRollbackFlag(context);

    // This check sits outside the try, so the finally block does not run when it throws. No
    // transaction completion, context reset, navigation handling or exit trace happens for an
    // archive-mode call.
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
      // method is disabled in archive mode
      throw new ArchiveUnsupportedOperationException(
        new Object[] { "createAndStartTask" });
    }

    // create a new Context object from the one that is passed
    CallContextImpl contextImpl = createCallContext(context);
    // initiate this context object with my method name
    contextImpl.setMethodName("createAndStartTask");

    try {
      setContext();
      if (taskModel == null)
        throw new ParameterNullException(new Object[] { "TaskModel",
                                                        "createAndStartTask" });
      if (parentContext == null)
        throw new ParameterNullException(new Object[] { "ParentContext",
                                                        "createAndStartTask" });
      ACOID parentACOID = null;
      try {
        // The parent context may be an object ID or free text. It is first parsed as an ID. Only
        // an ID of type ACOID is accepted; any other well-formed ID type is rejected with
        // IdWrongTypeException.
        OID oid = com.ibm.bpe.database.IdHelper.newOID(parentContext);
        if (oid instanceof ACOID)
          parentACOID = (ACOID) oid;
        else
          throw new IdWrongTypeException(new Object[] { parentContext });

        return TaskManagerCore.createAndStartTask(taskModel,
          applicationName,
          parentACOID,
          input,
          replyHandler,
          contextImpl);
      }
      catch (com.ibm.bpe.api.IdWrongFormatException e) {
        // a parent context that is not an ID is passed on as plain text
        if (parentContext.length() > 0)
          return TaskManagerCore.createAndStartTask(taskModel,
            applicationName,
            parentContext,
            input,
            replyHandler,
            contextImpl);
        else
          throw new ParameterNullException(new Object[] { "ParentContext",
                                                          "createAndStartTask" });
      }
    }
    catch (AdministratorCannotBeResolvedException xcpt) {
      // Every failure except IdWrongTypeException sets commit to false, so the finally block
      // completes the transaction with a rollback before the exception reaches the caller.
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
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
      // An ID of the wrong type leaves commit true, so the transaction is still committed. It is
      // flagged as a business exception for handleNavigationException.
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
    catch (ParallelRoutingTaskException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (UserDoesNotExistException xcpt) {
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
    catch (SchedulingFailedException xcpt) {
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
      // Persistence-layer exceptions are not passed to the caller. Only their cause is wrapped in
      // an UnexpectedFailureException, which is logged and thrown in their place.
      UnexpectedFailureException e = new UnexpectedFailureException(null,
        xcpt.getCause());
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch (TomSQLException xcpt) {
      commit = false;
      // The SQL exception itself is traced before unwrapping, because only its cause survives in
      // the rethrown exception.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      UnexpectedFailureException e = new UnexpectedFailureException(null,
        xcpt.getCause());
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch (RuntimeException xcpt) {
      commit = false;
      // Unchecked exceptions are recorded through FFDC with this method's probe ID and the call
      // arguments, then wrapped so callers only ever see the declared exceptions.
      FFDCFilter.processException(xcpt,
        "com.ibm.task.framework.TaskManagerServiceImpl.createAndStartTask",
        "3702",
        new Object[] { applicationName, parentContext });
      UnexpectedFailureException e = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(e);
      throw e;
    }
    finally {
      // The order matters. The transaction is completed first, using the commit flag set by the
      // catch blocks, then the thread context is reset, and only then is navigation handling run
      // with the outcome flags and the per-call context.
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  }

  /**
   * String variant. It parses both IDs, checks their types, and delegates to the typed overload,
   * which owns the transaction and context handling. No transaction work happens here.
   */
  public TKIID createAndStartTaskAsSubTask(final String tktid,
                                           final String parentTaskID,
                                           final ClientObjectWrapper input,
                                           final CallContext context) throws AdministratorCannotBeResolvedException,
                                                                             ApplicationVetoException,
                                                                             ArchiveUnsupportedOperationException,
                                                                             CannotCreateWorkItemException,
                                                                             IdWrongFormatException,
                                                                             IdWrongTypeException,
                                                                             InvalidApplicationStateException,
                                                                             InvalidLengthException,
                                                                             NotAuthorizedException,
                                                                             ObjectDoesNotExistException,
                                                                             ParallelRoutingTaskException,
                                                                             SCAServiceAccessFailureException,
                                                                             SCAServiceResultErrorException,
                                                                             SchedulingFailedException,
                                                                             SubTasksNotSupportedException,
                                                                             WrongKindException,
                                                                             WrongMessageTypeException,
                                                                             WrongStateException,
                                                                             UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!");

    try {
      TKIID careTaskID = null;
      TKTID subTaskTemplateID;
      // A malformed template ID is reported by the outer catch as IdWrongFormatException naming
      // tktid. A well-formed ID that is not a TKTID is reported as IdWrongTypeException.
      OID id = com.ibm.bpe.database.IdHelper.newOID(tktid);
      if (id instanceof TKTID)
        subTaskTemplateID = (TKTID) id;
      else
        throw new IdWrongTypeException(new Object[] { tktid });

      // The parent ID is parsed in its own try so that a malformed value is reported with
      // parentTaskID rather than tktid. The converted exception is the task API type, which the
      // outer catch for the persistence-layer type does not intercept.
      try {
        id = com.ibm.bpe.database.IdHelper.newOID(parentTaskID);
        if (id instanceof TKIID)
          careTaskID = (TKIID) id;
        else
          throw new IdWrongTypeException(new Object[] { parentTaskID });
      }
      catch (com.ibm.bpe.api.IdWrongFormatException e) {
        writeLogAndTraceEntry(e);
        throw new IdWrongFormatException(new Object[] { parentTaskID });
      }

      return createAndStartTaskAsSubTask(subTaskTemplateID,
        careTaskID,
        input,
        context);
    }
    catch (IdWrongTypeException xcpt) {
      // Type errors raised while parsing are logged here and rethrown unchanged. Exceptions from
      // the delegated call pass through without extra logging.
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException e) {
      writeLogAndTraceEntry(e);
      throw new IdWrongFormatException(new Object[] { tktid });
    }
  }

  /**
   * Typed variant that does the real work inside a transaction. Both IDs must be non-null.
   */
  public TKIID createAndStartTaskAsSubTask(final TKTID tktid,
                                           final TKIID parentTaskID,
                                           final ClientObjectWrapper input,
                                           final CallContext context) throws AdministratorCannotBeResolvedException,
                                                                             ApplicationVetoException,
                                                                             ArchiveUnsupportedOperationException,
                                                                             CannotCreateWorkItemException,
                                                                             IdWrongFormatException,
                                                                             InvalidApplicationStateException,
                                                                             InvalidLengthException,
                                                                             NotAuthorizedException,
                                                                             ObjectDoesNotExistException,
                                                                             ParallelRoutingTaskException,
                                                                             SCAServiceAccessFailureException,
                                                                             SCAServiceResultErrorException,
                                                                             SchedulingFailedException,
                                                                             SubTasksNotSupportedException,
                                                                             WrongKindException,
                                                                             WrongMessageTypeException,
                                                                             WrongStateException,
                                                                             UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!");

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("TKTID: " + tktid + " Parent TKIID: " + parentTaskID);
    }

    boolean commit = true;
    boolean isBusinessException = false;

    boolean isRollbackSet = determineRollbackFlag(context);

    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
      // method is disabled in archive mode
      throw new ArchiveUnsupportedOperationException(
        new Object[] { "createAndStartTaskAsSubTask" });
    }

    // create a new Context object from the one that is passed
    CallContextImpl contextImpl = createCallContext(context);
    // initiate this context object with my method name
    contextImpl.setMethodName("createAndStartTaskAsSubTask");

    try {
      setContext();
      // A null ID is reported as IdWrongFormatException carrying null as its argument. It is then
      // caught below as a business exception.
      if (tktid == null)
        throw new IdWrongFormatException(new Object[] { tktid });
      if (parentTaskID == null)
        throw new IdWrongFormatException(new Object[] { parentTaskID });

      // real processing
      return TaskManagerCore.createAndStartTaskAsSubtask(parentTaskID,
        tktid,
        input,
        contextImpl);
    }
    catch (AdministratorCannotBeResolvedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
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
    catch (IdWrongFormatException xcpt) {
      // For this overload, IdWrongFormatException leaves commit true and is marked as a business
      // exception. Every other failure sets commit to false and rolls back.
      isBusinessException = true;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (InvalidApplicationStateException xcpt) {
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
    catch (ParallelRoutingTaskException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (SCAServiceAccessFailureException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (SCAServiceResultErrorException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (SchedulingFailedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (SubTasksNotSupportedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (WrongKindException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (WrongMessageTypeException xcpt) {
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
      UnexpectedFailureException e = new UnexpectedFailureException(null,
        xcpt.getCause());
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch (TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      UnexpectedFailureException e = new UnexpectedFailureException(null,
        xcpt.getCause());
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch (RuntimeException xcpt) {
      commit = false;
      // This probe ID is distinct from the one used by the name-based overload, even though both
      // report under the same method name.
      FFDCFilter.processException(xcpt,
        "com.ibm.task.framework.TaskManagerServiceImpl.createAndStartTaskAsSubTask",
        "5222",
        new Object[] { tktid, parentTaskID });
      UnexpectedFailureException e = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(e);
      throw e;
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
   * Name-based string variant. Only the parent task ID is parsed here. The template name and
   * namespace are passed on unchanged and validated by the typed overload.
   */
  public TKIID createAndStartTaskAsSubTask(final String SubtaskTemplateName,
                                           final String namespace,
                                           final String parentTaskID,
                                           final ClientObjectWrapper input,
                                           final CallContext context) throws AdministratorCannotBeResolvedException,
                                                                             ApplicationVetoException,
                                                                             ArchiveUnsupportedOperationException,
                                                                             CannotCreateWorkItemException,
                                                                             IdWrongFormatException,
                                                                             IdWrongTypeException,
                                                                             InvalidApplicationStateException,
                                                                             InvalidLengthException,
                                                                             NotAuthorizedException,
                                                                             ObjectDoesNotExistException,
                                                                             ParallelRoutingTaskException,
                                                                             ParameterNullException,
                                                                             SCAServiceAccessFailureException,
                                                                             SCAServiceResultErrorException,
                                                                             SchedulingFailedException,
                                                                             SubTasksNotSupportedException,
                                                                             UserDoesNotExistException,
                                                                             WrongKindException,
                                                                             WrongMessageTypeException,
                                                                             WrongStateException,
                                                                             UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!");

    try {
      TKIID careTaskID = null;
      // A malformed parent ID becomes IdWrongFormatException naming parentTaskID. A well-formed ID
      // that is not a TKIID becomes IdWrongTypeException.
      OID id = com.ibm.bpe.database.IdHelper.newOID(parentTaskID);
      if (id instanceof TKIID)
        careTaskID = (TKIID) id;
      else
        throw new IdWrongTypeException(new Object[] { parentTaskID });
      return createAndStartTaskAsSubTask(SubtaskTemplateName,
        namespace,
        careTaskID,
        input,
        context);
    }
    catch (IdWrongTypeException xcpt) {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException e) {
      writeLogAndTraceEntry(e);
      throw new IdWrongFormatException(new Object[] { parentTaskID });
    }
  }

  /**
   * Typed name-based variant. It runs inside a transaction and identifies the template by name and
   * namespace instead of by TKTID.
   */
  public TKIID createAndStartTaskAsSubTask(final String SubtaskTemplateName,
                                           final String namespace,
                                           final TKIID parentTaskID,
                                           final ClientObjectWrapper input,
                                           final CallContext context) throws AdministratorCannotBeResolvedException,
                                                                             ApplicationVetoException,
                                                                             ArchiveUnsupportedOperationException,
                                                                             CannotCreateWorkItemException,
                                                                             IdWrongFormatException,
                                                                             InvalidApplicationStateException,
                                                                             InvalidLengthException,
                                                                             NotAuthorizedException,
                                                                             ObjectDoesNotExistException,
                                                                             ParallelRoutingTaskException,
                                                                             ParameterNullException,
                                                                             SCAServiceAccessFailureException,
                                                                             SCAServiceResultErrorException,
                                                                             SchedulingFailedException,
                                                                             SubTasksNotSupportedException,
                                                                             UserDoesNotExistException,
                                                                             WrongKindException,
                                                                             WrongMessageTypeException,
                                                                             WrongStateException,
                                                                             UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!");

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("Name: " + SubtaskTemplateName + " namespace : " + namespace
          + " Parent TKIID: " + parentTaskID);
    }

    boolean commit = true;
    boolean isBusinessException = false;

    boolean isRollbackSet = determineRollbackFlag(context);

    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
      // method is disabled in archive mode
      throw new ArchiveUnsupportedOperationException(
        new Object[] { "createAndStartTaskAsSubTask" });
    }

    // create a new Context object from the one that is passed
    CallContextImpl contextImpl = createCallContext(context);
    // initiate this context object with my method name
    contextImpl.setMethodName("createAndStartTaskAsSubTask");

    try {
      setContext();
      // An empty name or namespace is rejected the same way as null, with ParameterNullException.
      if (SubtaskTemplateName == null || SubtaskTemplateName.length() == 0)
        throw new ParameterNullException(new Object[] { "name",
                                                        "createAndStartTaskAsSubTask" });
      if (namespace == null || namespace.length() == 0)
        throw new ParameterNullException(new Object[] { "namespace",
                                                        "createAndStartTaskAsSubTask" });
      // A null parent ID is reported as IdWrongFormatException with null as its argument.
      if (parentTaskID == null)
        throw new IdWrongFormatException(new Object[] { parentTaskID });

      // real processing
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Subtask Template Name: " + SubtaskTemplateName
            + "Namespace: " + namespace);
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Parent task ID: " + parentTaskID);

      }
      return TaskManagerCore.createAndStartTaskAsSubtask(parentTaskID,
        SubtaskTemplateName,
        namespace,
        input,
        contextImpl);
    }
    catch (AdministratorCannotBeResolvedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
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
    catch (IdWrongFormatException xcpt) {
      // In this overload, IdWrongFormatException sets commit to false, so a null parent ID rolls
      // back the transaction and is not flagged as a business exception.
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (InvalidApplicationStateException xcpt) {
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
    catch (UserDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (ParallelRoutingTaskException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (ParameterNullException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (SCAServiceAccessFailureException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (SCAServiceResultErrorException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (SchedulingFailedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (SubTasksNotSupportedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (WrongKindException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (WrongMessageTypeException xcpt) {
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
      UnexpectedFailureException e = new UnexpectedFailureException(null,
        xcpt.getCause());
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch (TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      UnexpectedFailureException e = new UnexpectedFailureException(null,
        xcpt.getCause());
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch (RuntimeException xcpt) {
      commit = false;
      // Unchecked exceptions are recorded through FFDC with all three identifying arguments, then
      // wrapped as UnexpectedFailureException.
      FFDCFilter.processException(xcpt,
        "com.ibm.task.framework.TaskManagerServiceImpl.createAndStartTaskAsSubTask",
        "3977",
        new Object[] { SubtaskTemplateName, namespace, parentTaskID });
      UnexpectedFailureException e = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(e);
      throw e;
    }
    finally {
      // The transaction is completed before the thread context is reset, and both happen before
      // navigation handling, in the same order as in the other overloads.
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  }

}
