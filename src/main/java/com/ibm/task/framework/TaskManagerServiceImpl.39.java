package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.EscalationDoesNotExistException;
import com.ibm.task.api.EscalationNotificationException;
import com.ibm.task.api.EscalationResult;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskDelegationNotSupportedException;
import com.ibm.task.api.TaskDoesNotExistException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskResult;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WorkItemDoesNotExistException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WorkItemNotFoundException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.util.ArrayList;
import java.util.List;

public class TaskManagerServiceImpl
{
  public void transferWorkItem(TKIID workItemId, int reason, String fromUser,
      String toUser, CallContext callContext)
    throws ApplicationVetoException, ArchiveUnsupportedOperationException,
           EverybodyWorkItemException, IdWrongFormatException,
           InvalidAssignmentReasonException, InvalidLengthException,
           NotAuthorizedException, ObjectDoesNotExistException,
           ParameterNullException, TaskDelegationNotSupportedException,
           UserDoesNotExistException, WorkItemDoesNotExistException,
           WorkItemManagerException, WrongKindException, WrongStateException,
           UnexpectedFailureException
  {
    Assert.assertion(callContext != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing)
    {
      APIBasicTraceLogger.entry("TKIID: " + workItemId + " Reason: " + reason +
          " From owner: " + fromUser + " To owner: " + toUser);
    }

    // commit starts true, and every catch clears it before rethrowing. completeTransaction in
    // finally then commits only when no exception escaped.
    boolean commit = true;
    boolean rollbackSet = determineRollbackFlag(callContext);
    boolean isBusinessException = false;

    // Operation not supported in archive mode
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
    {
      String method = "transferWorkItem";
      throw new ArchiveUnsupportedOperationException(new Object[]{method});
    }

    // Create implementation call context that combines core and API call context
    CallContextImpl callContextImpl = createCallContext(callContext);
    callContextImpl.setMethodName("transferWorkItem");

    try
    {
      // setContext runs inside the try, so resetContext in finally always runs after it, including
      // on validation failures.
      setContext();

      // Check parameters
      if (workItemId == null) {
        // A null ID is reported as a format error rather than as a null parameter.
        throw new IdWrongFormatException(
            new Object[]{"TKIID"});
      }
      // Valid reasons for a single task work item are 1 to 11, excluding 8 and 10. For example 7
      // and 11 pass, but 0, 8, 10 and 12 raise InvalidAssignmentReasonException. Keep this range
      // identical to the TKIID array overload.
      if( reason < 1 ||
          reason > 11 ||
          reason == 8 ||
          reason == 10 )
      {
        throw new InvalidAssignmentReasonException((Object[])null);
      }
      // Empty strings are treated the same as null for both user names.
      if (fromUser == null || fromUser.length() == 0) {
        throw new ParameterNullException(
            new Object[]{"fromOwner", "transferWorkItem"});
      }
      if (toUser == null || toUser.length() == 0) {
        throw new ParameterNullException(
            new Object[]{"toOwner", "transferWorkItem"});
      }
      // Call core to perform operation
      TaskManagerCore.transferWorkItem(workItemId, reason, fromUser, toUser, callContextImpl);
    }
    catch (ApplicationVetoException ave)
    {
      commit = false;
      writeLogAndTraceEntry(ave);
      throw ave;
    }
    catch (IdWrongFormatException iwfe)
    {
      commit = false;
      writeLogAndTraceEntry(iwfe);
      throw iwfe;
    }
    catch (InvalidAssignmentReasonException iare)
    {
      commit = false;
      writeLogAndTraceEntry(iare);
      throw iare;
    }
    catch (InvalidLengthException ile)
    {
      commit = false;
      writeLogAndTraceEntry(ile);
      throw ile;
    }
    catch (NotAuthorizedException nae)
    {
      commit = false;
      writeLogAndTraceEntry(nae);
      throw nae;
    }
    catch (UserDoesNotExistException udnee)
    {
      commit = false;
      writeLogAndTraceEntry(udnee);
      throw udnee;
    }
    catch (WorkItemDoesNotExistException wdnee)
    {
      commit = false;
      writeLogAndTraceEntry(wdnee);
      throw wdnee;
    }
    catch (ObjectDoesNotExistException odne)
    {
      commit = false;
      writeLogAndTraceEntry(odne);
      throw odne;
    }
    catch (ParameterNullException pne)
    {
      commit = false;
      writeLogAndTraceEntry(pne);
      throw pne;
    }
    catch (TaskDelegationNotSupportedException tdnse)
    {
      commit = false;
      writeLogAndTraceEntry(tdnse);
      throw tdnse;
    }
    catch (WorkItemManagerException wime)
    {
      commit = false;
      writeLogAndTraceEntry(wime);
      throw wime;
    }
    catch (WrongKindException wke)
    {
      commit = false;
      writeLogAndTraceEntry(wke);
      throw wke;
    }
    catch (WrongStateException wse)
    {
      commit = false;
      writeLogAndTraceEntry(wse);
      throw wse;
    }
    catch (UnexpectedFailureException ufe)
    {
      commit = false;
      writeLogAndTraceEntry(ufe);
      throw ufe;
    }
    catch (TomFactoryException e)
    {
      commit = false;

      // Factory and SQL failures are wrapped as UnexpectedFailureException with the underlying
      // cause, not the wrapper exception itself, so callers see a single failure type.
      UnexpectedFailureException ufe = new UnexpectedFailureException(null, e.getCause());
      writeLogAndTraceEntry(ufe);
      throw ufe;
    }
    catch (TomSQLException e)
    {
      commit = false;

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      UnexpectedFailureException ufe = new UnexpectedFailureException(null, e.getCause());
      writeLogAndTraceEntry(ufe);
      throw ufe;
    }
    catch (RuntimeException re)
    {
      commit = false;

      // Runtime exceptions are recorded for first-failure data capture with the call arguments
      // before being wrapped, because the wrapper alone would lose those arguments.
      FFDCFilter.processException(re, "com.ibm.task.framework.TaskManagerServiceImpl.transferWorkItem",
                                  "22302",
                                  new Object[] {workItemId, new Integer(reason), fromUser, toUser});

      UnexpectedFailureException ufe = new UnexpectedFailureException(null, re);
      writeLogAndTraceEntry(ufe);
      throw ufe;
    }
    finally
    {
      // The order here matters: the transaction is completed first, then the thread context is
      // reset, and only after that are navigation exceptions handled using the final commit flag.
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, rollbackSet, callContextImpl);

      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();
    }
  }

  public List transferWorkItem(String[] workItemIds, int reason, String fromUser,
      String toUser, CallContext callContext)
    throws ArchiveUnsupportedOperationException, IdWrongFormatException,
           IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException,
           ParameterNullException, WorkItemNotFoundException, WorkItemManagerException,
           UnexpectedFailureException
  {
    Assert.assertion(callContext != null, "Principal not set!");
    // A null or empty array is rejected up front. Without this, the loop would not run, and the
    // ESIID overload would be chosen for an empty list.
    if ( (workItemIds == null) || (workItemIds.length == 0) )
    {
      // Array of work items is null or empty
      throw new IdWrongFormatException(new Object[]{"identifiers"});
    }
    int iIntIndex = 0;
    boolean bTKIIDIdentifiers = false;
    // Both arrays are allocated at full length, but only the one matching the first ID's kind is
    // filled and passed on. The other array stays all null and is discarded.
    TKIID[] aIntTKIIDs = new TKIID[workItemIds.length];
    ESIID[] aIntESIIDs = new ESIID[workItemIds.length];
    try
    {
    for (iIntIndex = 0; iIntIndex < workItemIds.length; iIntIndex++)
    {
      OID oid = IdHelper.newOID(workItemIds[iIntIndex]);
      if ( (oid instanceof TKIID) && (iIntIndex == 0) )
      {
        // First work item is a task
        bTKIIDIdentifiers = true;
      }
      // Every identifier must share the kind of the first one: once index 0 parses as a TKIID, a
      // later ESIID is rejected, and vice versa. Mixing kinds in one call is not allowed, because
      // each kind is handed to a different array overload.
      if (  ( !(oid instanceof TKIID) && !(oid instanceof ESIID) ) ||
           ( (bTKIIDIdentifiers) && !(oid instanceof TKIID) ) ||
           ( (!bTKIIDIdentifiers) && !(oid instanceof ESIID) ) )
      {
        // Identifier is neither a task nor an escalation, or its type differs from the first one
        throw new IdWrongTypeException(new Object[]{workItemIds[iIntIndex]});
      }
      if (oid instanceof TKIID)
      {
        aIntTKIIDs[iIntIndex] = (TKIID)oid;
      }
      if (oid instanceof ESIID)
      {
        aIntESIIDs[iIntIndex] = (ESIID)oid;
      }
    }

    if (bTKIIDIdentifiers)
    {
      return transferWorkItem(aIntTKIIDs, reason, fromUser, toUser, callContext);
    }
    else
    {
      return transferWorkItem(aIntESIIDs, reason, fromUser, toUser, callContext);
    }
    }
    catch (IdWrongTypeException iwte)
    {
      writeLogAndTraceEntry(iwte);
      // The exception is rebuilt with the offending identifier. iIntIndex still points at the
      // element that failed, because the loop stops at the first bad ID.
      throw new IdWrongTypeException(new Object[]{workItemIds[iIntIndex]});
    }
    catch (com.ibm.bpe.api.IdWrongFormatException iwfe)
    {
      writeLogAndTraceEntry(iwfe);
      // When the failure comes from the delegated overload instead, iIntIndex has already reached
      // the array length. Reading workItemIds at that index would throw
      // ArrayIndexOutOfBoundsException.
      throw new IdWrongFormatException(new Object[]{workItemIds[iIntIndex]});
    }
  }

  public List transferWorkItem(ESIID[] workItemIds, int reason, String fromUser,
      String toUser, CallContext callContext)
    throws ArchiveUnsupportedOperationException, IdWrongFormatException,
           InvalidAssignmentReasonException, InvalidLengthException,
           ParameterNullException, WorkItemNotFoundException, WorkItemManagerException,
           UnexpectedFailureException
  {
    Assert.assertion(callContext != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing)
    {
      APIBasicTraceLogger.entry("Reason: " + reason +
          " From owner: " + fromUser + " To owner: " + toUser);
    }

    // Set defaults
    boolean commit = true;
    boolean rollbackSet = determineRollbackFlag(callContext);
    boolean isBusinessException = false;

    // Make calls to this API unsupported in archive mode
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
    {
      String method = "transferWorkItem";
      throw new ArchiveUnsupportedOperationException(new Object[]{method});
    }

    int iIntIndex = 0;

    // Create implementation call context that combines core and API call context
    CallContextImpl callContextImpl = createCallContext(callContext);
    callContextImpl.setMethodName("transferWorkItem");

    try
    {
      setContext();

      // Check parameters
      if (workItemIds == null) {
        throw new IdWrongFormatException(
            new Object[]{"ESIID[]"});
      }

      // Escalation transfers accept only reason 10. That is exactly the value the TKIID overloads
      // reject, so the two kinds never share a valid reason.
      if( reason != 10 )
      {
        throw new InvalidAssignmentReasonException((Object[])null);
      }
      if (fromUser == null || fromUser.length() == 0) {
        throw new ParameterNullException(
            new Object[]{"fromOwner", "transferWorkItem"});
      }
      if (toUser == null || toUser.length() == 0) {
        throw new ParameterNullException(
            new Object[]{"toOwner", "transferWorkItem"});
      }

      // The list is presized to the input length as an upper bound, since null entries add no
      // result.
      List results = new ArrayList(workItemIds.length);

      // Call core to perform operation
      for (iIntIndex = 0; iIntIndex < workItemIds.length; iIntIndex++)
      {
        // The per-item fields of the shared call context are cleared before each item. Without
        // this, values left by the previous item's core call would leak into the next transfer.
        callContextImpl.setAction(0);
        callContextImpl.setApplicationName(null);
        callContextImpl.setContainmentCtxId(null);
        callContextImpl.setEventLocalCount(0L);

        // Null entries are skipped and produce no result entry. The returned list can therefore be
        // shorter than the input array, and its positions do not line up with the input indexes.
        if (workItemIds[iIntIndex] != null)
        {
          // Per-item business failures are not thrown. They are stored in that item's result, so
          // one failing escalation does not stop the batch, and the transaction still commits.
          TaskException taskex = null;
          try
          {
            TaskManagerCore.transferWorkItem(workItemIds[iIntIndex], reason, fromUser, toUser, callContextImpl);
          }
          catch (ApplicationVetoException ave)
          {
            writeLogAndTraceEntry(ave);
            taskex = ave;
          }
          catch (EverybodyWorkItemException ewe)
          {
            writeLogAndTraceEntry(ewe);
            taskex = ewe;
          }
          catch (NotAuthorizedException nae)
          {
            writeLogAndTraceEntry(nae);
            taskex = nae;
          }
          catch (EscalationDoesNotExistException esde)
          {
            writeLogAndTraceEntry(esde);
            taskex = esde;
          }
          catch (TaskDelegationNotSupportedException tdnse)
          {
            writeLogAndTraceEntry(tdnse);
            taskex = tdnse;
          }
          catch (UserDoesNotExistException udnee)
          {
            writeLogAndTraceEntry(udnee);
            taskex = udnee;
          }
          catch (WrongStateException wse)
          {
            writeLogAndTraceEntry(wse);
            taskex = wse;
          }
          // The result pairs each escalation ID with its exception, or with null when the transfer
          // succeeded.
          EscalationResult escRes = new EscalationResultImpl(workItemIds[iIntIndex], taskex);
          results.add(escRes);
        }
      }
      return results;
    }
    catch (IdWrongFormatException iwfe)
    {
      commit = false;
      writeLogAndTraceEntry(iwfe);
      throw iwfe;
    }
    catch (InvalidAssignmentReasonException iare)
    {
      commit = false;
      writeLogAndTraceEntry(iare);
      throw iare;
    }
    catch (InvalidLengthException ile)
    {
      commit = false;
      writeLogAndTraceEntry(ile);
      throw ile;
    }
    catch (ParameterNullException pne)
    {
      commit = false;
      writeLogAndTraceEntry(pne);
      throw pne;
    }
    catch (WorkItemDoesNotExistException wdnee)
    {
      commit = false;
      // This handler reports the element at the current loop index, which is the item the core was
      // processing when the exception escaped the per-item handlers.
      WorkItemNotFoundException e = new WorkItemNotFoundException(
          new Object[]{fromUser, workItemIds[iIntIndex], new Integer(reason)});
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch (ObjectDoesNotExistException odne)
    {
      commit = false;
      writeLogAndTraceEntry(odne);
      // Unlike the work-item case, this exception carries no identifying details; the original is
      // only logged.
      WorkItemNotFoundException e = new WorkItemNotFoundException((Object[])null);
      throw e;
    }
    catch (WorkItemManagerException wime)
    {
      commit = false;
      writeLogAndTraceEntry(wime);
      throw wime;
    }
    catch (TomFactoryException e)
    {
      commit = false;

      UnexpectedFailureException ufe = new UnexpectedFailureException(null, e.getCause());
      writeLogAndTraceEntry(ufe);
      throw ufe;
    }
    catch (TomSQLException e)
    {
      commit = false;

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      UnexpectedFailureException ufe = new UnexpectedFailureException(null, e.getCause());
      writeLogAndTraceEntry(ufe);
      throw ufe;
    }
    catch (RuntimeException re)
    {
      commit = false;

      FFDCFilter.processException(re, "com.ibm.task.framework.TaskManagerServiceImpl.transferWorkItem",
                                  "22590",
                                  new Object[] {workItemIds, new Integer(reason), fromUser, toUser});

      UnexpectedFailureException ufe = new UnexpectedFailureException(null, re);
      writeLogAndTraceEntry(ufe);
      throw ufe;
    }
    finally
    {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, rollbackSet, callContextImpl);

      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();
    }
  }

  public List transferWorkItem(TKIID[] workItemIds, int reason, String fromUser,
      String toUser, CallContext callContext)
    throws ArchiveUnsupportedOperationException, IdWrongFormatException,
           InvalidAssignmentReasonException, InvalidLengthException,
           ParameterNullException, WorkItemNotFoundException, WorkItemManagerException,
           UnexpectedFailureException
  {
    Assert.assertion(callContext != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing)
    {
      APIBasicTraceLogger.entry("Reason: " + reason +
          " From owner: " + fromUser + " To owner: " + toUser);
    }

    // Set defaults
    boolean commit = true;
    boolean rollbackSet = determineRollbackFlag(callContext);
    boolean isBusinessException = false;

    // Make calls to this API unsupported in archive mode
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
    {
      String method = "transferWorkItem";
      throw new ArchiveUnsupportedOperationException(new Object[]{method});
    }

    int iIntIndex = 0;

    // Create implementation call context that combines core and API call context
    CallContextImpl callContextImpl = createCallContext(callContext);
    callContextImpl.setMethodName("transferWorkItem");

    try
    {
      setContext();

      // Check parameters
      if (workItemIds == null) {
        throw new IdWrongFormatException(
            new Object[]{"TKIID[]"});
      }

      // This reason range must stay in step with the single-TKIID overload: 1 to 11 without 8 and
      // 10. Reason 10 belongs to the escalation overload.
      if( reason < 1 ||
          reason > 11 ||
          reason == 8 ||
          reason == 10 )
      {
        throw new InvalidAssignmentReasonException((Object[])null);
      }
      if (fromUser == null || fromUser.length() == 0) {
        throw new ParameterNullException(
            new Object[]{"fromOwner", "transferWorkItem"});
      }
      if (toUser == null || toUser.length() == 0) {
        throw new ParameterNullException(
            new Object[]{"toOwner", "transferWorkItem"});
      }

      List results = new ArrayList(workItemIds.length);

      // Call core to perform operation
      for (iIntIndex = 0; iIntIndex < workItemIds.length; iIntIndex++)
      {
        callContextImpl.setAction(0);
        callContextImpl.setApplicationName(null);
        callContextImpl.setContainmentCtxId(null);
        callContextImpl.setEventLocalCount(0L);

        // Null entries are skipped without a result, so the returned list may have fewer elements
        // than the input array.
        if (workItemIds[iIntIndex] != null)
        {
          // Failures specific to one task are recorded in its TaskResult, with null meaning
          // success. They do not abort the loop or roll back the work of other items.
          TaskException taskex = null;
          try
          {
            TaskManagerCore.transferWorkItem(workItemIds[iIntIndex], reason, fromUser, toUser, callContextImpl);
          }
          catch (ApplicationVetoException ave)
          {
            writeLogAndTraceEntry(ave);
            taskex = ave;
          }
          catch (EverybodyWorkItemException ewe)
          {
            writeLogAndTraceEntry(ewe);
            taskex = ewe;
          }
          catch (NotAuthorizedException nae)
          {
            writeLogAndTraceEntry(nae);
            taskex = nae;
          }
          catch (TaskDoesNotExistException tdne)
          {
            writeLogAndTraceEntry(tdne);
            taskex = tdne;
          }
          catch (TaskDelegationNotSupportedException tdnse)
          {
            writeLogAndTraceEntry(tdnse);
            taskex = tdnse;
          }
          catch (UserDoesNotExistException udnee)
          {
            writeLogAndTraceEntry(udnee);
            taskex = udnee;
          }
          catch (WrongKindException wke)
          {
            writeLogAndTraceEntry(wke);
            taskex = wke;
          }
          catch (WrongStateException wse)
          {
            writeLogAndTraceEntry(wse);
            taskex = wse;
          }
          TaskResult escRes = new TaskResultImpl(workItemIds[iIntIndex], taskex);
          results.add(escRes);
        }
      }
      return results;
    }
    catch (IdWrongFormatException iwfe)
    {
      commit = false;
      writeLogAndTraceEntry(iwfe);
      throw iwfe;
    }
    catch (InvalidAssignmentReasonException iare)
    {
      commit = false;
      writeLogAndTraceEntry(iare);
      throw iare;
    }
    catch (InvalidLengthException ile)
    {
      commit = false;
      writeLogAndTraceEntry(ile);
      throw ile;
    }
    catch (ParameterNullException pne)
    {
      commit = false;
      writeLogAndTraceEntry(pne);
      throw pne;
    }
    catch (WorkItemDoesNotExistException wdnee)
    {
      commit = false;
      // iIntIndex still holds the index of the item being processed, so the exception names that
      // task ID.
      WorkItemNotFoundException e = new WorkItemNotFoundException(
          new Object[]{fromUser, workItemIds[iIntIndex], new Integer(reason)});
      writeLogAndTraceEntry(e);
      throw e;
    }
    catch (ObjectDoesNotExistException odne)
    {
      commit = false;
      writeLogAndTraceEntry(odne);
      WorkItemNotFoundException e = new WorkItemNotFoundException((Object[])null);
      throw e;
    }
    catch (WorkItemManagerException wime)
    {
      commit = false;
      writeLogAndTraceEntry(wime);
      throw wime;
    }
    catch (UnexpectedFailureException ufe)
    {
      commit = false;
      writeLogAndTraceEntry(ufe);
      throw ufe;
    }
    catch (TomFactoryException e)
    {
      commit = false;

      UnexpectedFailureException ufe = new UnexpectedFailureException(null, e.getCause());
      writeLogAndTraceEntry(ufe);
      throw ufe;
    }
    catch (TomSQLException e)
    {
      commit = false;

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      UnexpectedFailureException ufe = new UnexpectedFailureException(null, e.getCause());
      writeLogAndTraceEntry(ufe);
      throw ufe;
    }
    catch (RuntimeException re)
    {
      commit = false;

      FFDCFilter.processException(re, "com.ibm.task.framework.TaskManagerServiceImpl.transferWorkItem",
                                  "22812",
                                  new Object[] {workItemIds, new Integer(reason), fromUser, toUser});

      UnexpectedFailureException ufe = new UnexpectedFailureException(null, re);
      writeLogAndTraceEntry(ufe);
      throw ufe;
    }
    finally
    {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, rollbackSet, callContextImpl);

      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();
    }
  }

  /**
   * This overload parses a string ID and accepts only escalation instance IDs. Any other kind of
   * OID raises IdWrongTypeException carrying the original string.
   */
  public void triggerEscalation(String escalationId, CallContext callContext)
    throws ApplicationVetoException, ArchiveUnsupportedOperationException,
           CannotCreateWorkItemException, EscalationNotificationException,
           IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
           ObjectDoesNotExistException, SchedulingFailedException,
           WrongStateException, UnexpectedFailureException
  {
    Assert.assertion(callContext != null, "Principal not set!");
    try
    {
      OID oid = IdHelper.newOID(escalationId);
      if (oid instanceof ESIID)
      {
        triggerEscalation((ESIID)oid, callContext);
      }
      else
      {
        // ID not an ESIID
        throw new IdWrongTypeException(new Object[]{escalationId});
      }
    }
    catch (IdWrongTypeException iwte)
    {
      writeLogAndTraceEntry(iwte);
      throw iwte;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException iwfe)
    {
      writeLogAndTraceEntry(iwfe);
      // The bpe format exception is translated to the task API type and carries the raw escalation
      // ID string.
      throw new IdWrongFormatException(new Object[]{escalationId});
    }
  }

}
