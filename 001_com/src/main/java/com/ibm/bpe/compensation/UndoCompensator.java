/*
 * Holds everything needed to run, store or delete the compensating Undo of an invoke activity, and
 * acts on the compensation scope's callbacks. promote and postFailureCompensate store the Undo
 * through SaveUndoWork, and demote removes it through DeleteUndoWork, but promote and demote act
 * only when a long-running parent is recorded. compensate runs the Undo through ExecuteUndoWork. A
 * failure sets _compensateFailed and _compensateFailureCase, hands this compensator back to the
 * scope, stores the Undo with state 1 and throws CompensationFailedException. Once
 * _compensateFailed is set, nothing in this class clears it, so later compensate calls skip the
 * invocation.
 */
package com.ibm.bpe.compensation;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.invocation.InvocationResultB;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.SerializerDeserializer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.ws.cscope.CScope;
import com.ibm.ws.cscope.CombinedCompensator;
import com.ibm.ws.cscope.CompensationFailedException;
import com.ibm.ws.cscope.RetryCompensatorException;

import java.io.Serializable;

/**
 * The UndoCompensator stores and executes the compensating action
 * (called Undo) of an invoke activity.
 * One of the callbacks demote(), promote() or compensate() is called
 * during the runtime.
 */
public class UndoCompensator extends BaseCompensator
									        implements CombinedCompensator
{
	public final static String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

  private static final long serialVersionUID = 1L;

  /**
   * Identifiers and names given to the first constructor; they are copied into every save and
   * delete work object.
   */
  private PTID _ptid = null;
  private ATID _atid = null;
  private String _processName = null;
  private String _processAdmin = null;
  private String _activityTemplateName = null;

  /**
   * Parent and enclosing-scope identifiers; they stay null unless the second constructor is used.
   */
  private PIID _parentPiid = null;
  private ATID _parentAtid = null;
  private AIID _parentAiid = null;
  private EHIID _parentEhiid = null;
  private FEIID _enclosingFeiid = null;

  /**
   * Whether the Do operation ran transactionally; demote deletes a stored Undo only when this is
   * true.
   */
  private boolean _doIsTransactional = true;
  private Serializable _undoInputMessage = null;
  /**
   * Set only by executeUndoAction and never reset, so a failed Undo is not invoked again by later
   * compensate calls.
   */
  private boolean _compensateFailed = false;
  /**
   * Wrapped fault message or exception from the failed Undo; null until a failure, so promote
   * saves it as null.
   */
  private Serializable _compensateFailureCase = null;

  private static final SerializerDeserializer _serializer = new ExtendedSerializerDeserializer();

  public UndoCompensator(String compensationScopeName,
                         PTID ptid,
                         ATID atid,
                         String processName,
                         String processAdmin,
                         String activityTemplateName,
                         boolean doIsTransactional,
                         Serializable undoInputMessage)
  {
    super(compensationScopeName);
    
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    // Process name and activity template name are not checked and may be null.
    Assert.precondition(atid != null, "(atid != null)");
    Assert.precondition(ptid != null, "(ptid != null)");
    Assert.precondition(processAdmin != null, "(processAdmin != null)");

    this._ptid = ptid;
    this._atid = atid;
    this._processName = processName;
    this._processAdmin = processAdmin;
    this._doIsTransactional = doIsTransactional;
    this._undoInputMessage = undoInputMessage;
    
    // Try to serialize a wrapped undoInputMessage; a failure is only traced.
    if (_undoInputMessage != null && _undoInputMessage instanceof ClientObjectWrapper) {
      try {
        _serializer.serialize(_undoInputMessage);
      }
      catch (Exception e) {
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
    }
    this._activityTemplateName = activityTemplateName;

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Variant for an Undo under a parent; the first constructor sets the common fields before the
   * parent fields are assigned.
   */
  public UndoCompensator(String compensationScopeName,
                         PTID ptid,
                         ATID atid,
                         String processName,
                         String processAdmin,
                         String activityTemplateName,
                         boolean doIsTransactional,
                         Serializable undoInputMessage,
                         PIID parentPiid,
                         ATID parentAtid,
                         AIID parentAiid,
                         EHIID parentEhiid, 
                         FEIID enclosingFeiid)
  {
    
    this(compensationScopeName, 
         ptid, 
         atid, 
         processName, 
         processAdmin,
         activityTemplateName,  
         doIsTransactional,
         undoInputMessage);

    // Parent PIID, AIID and ATID must be all set or all null, for example (p, a, t) or (null,
    // null, null), but not (p, null, t). The EHIID and FEIID are not part of this rule.
    Assert.precondition(
        (parentPiid != null && parentAiid != null && parentAtid != null) ||
        (parentPiid == null && parentAiid == null && parentAtid == null),
        "((parentPiid != null && parentAiid != null && parentAtid != null) || " +
        "(parentPiid == null && parentAiid == null && parentAtid == null))");
    
    if (TraceLog.isTracing)
      TraceLog.entry();
    
    this._parentPiid = parentPiid;
    this._parentAtid = parentAtid;
    this._parentAiid = parentAiid;
    this._parentEhiid = parentEhiid;
    this._enclosingFeiid  = enclosingFeiid;
    
    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * [CombinedCompensator.postFailureCompensate]
   */
  public void postFailureCompensate(CScope scope) throws RetryCompensatorException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(scope);
      TraceLog.trace(TraceLogger.TYPE_EVENT, "Error during compensate: store the Undo in the database.");
    }
    
    // Any RetryCompensatorException from the save is passed on to the caller unchanged.
    saveUndoAction(scope, 1);

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * [CombinedCompensator.promote]
   */
  public boolean promote(String callbackId, CScope scope)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(scope);
    
    // Without a parent nothing is stored, and the method still returns false.
    if (hasLongRunningParent()) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Undo is part of a microflow with long-running parent: " +
            "store the undo to database.");

      try {
        saveUndoAction(scope, 2);
      }
      catch (RetryCompensatorException e) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_EVENT,
                         "Error during save of the Undo, " +
                                  "throw EngineCompensationOperationError.");
        // promote declares no checked exception, so the save failure is rethrown wrapped in this
        // unchecked error, with the cause kept.
        throw new EngineCompensationOperationError(null, e);
      }
    }
    else {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Undo is part of a standalone microflow: nothing to do.");
    }

    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(false));
    
    // Both branches return false.
    return false;
  }

  /**
   * [CombinedCompensator.demote]
   */
  public void demote(String callbackId, CScope scope) throws RetryCompensatorException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(scope);

    if (hasLongRunningParent()) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Undo is part of a microflow with long-running parent: " +
            "undo may be already stored to database.");

      // For a transactional Do operation, delete the Undo if it is already in the database.
      if (_doIsTransactional) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Do operation of this Undo was transactional, delete it, if already in database.");
        
        try {
          deleteUndoAction(scope);
        }
        catch (RetryCompensatorException e) {
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_EVENT, "Error during delete of the Undo, throw RetryCompensatorException.");
          // Rethrown after tracing, so the scope's retry handling sees the original exception.
          throw e;
        }
      }
    }
    else {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Undo is part of a standalone microflow: nothing to do.");
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  
  /**
   * [CombinedCompensator.compensate]
   */
  public void compensate(CScope scope) throws RetryCompensatorException,
                                              CompensationFailedException
  {
    if (TraceLog.isTracing)
      TraceLog.entry(scope);

    // Skipped when an earlier call already failed; the block below then saves and throws again
    // without re-invoking the Undo.
    if (_compensateFailed==false) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Execute the undo.");
      
      executeUndoAction(scope);
    }
    
    // Checked again because executeUndoAction reports failure only through this flag and never
    // throws for a failed Undo. Example: the Undo returns a fault, the flag becomes true, the Undo
    // is saved with state 1 and CompensationFailedException is thrown.
    if (_compensateFailed==true) {
      // If this save fails, its RetryCompensatorException propagates instead of
      // CompensationFailedException.
      saveUndoAction(scope, 1);
      if (TraceLog.isTracing)
        TraceLog.exit("Throw CompensationFailedException.");
      throw new CompensationFailedException();  
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * [CombinedCompensator.close]
   */
  public void close(CScope scope) throws RetryCompensatorException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry(scope);
      TraceLog.exit();
    }
  }

  private boolean hasLongRunningParent()
  {
    // Only PIID and AIID are tested; given the second constructor's precondition, a set pair means
    // the parent ATID is set too.
    boolean hasParent = _parentAiid != null && _parentPiid != null;
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "has long-running parent: " + hasParent);

    return hasParent;
  }

  /**
   * Store the Undo of this CScope to the database with the given
   * compensation state. Throws a RetryCompensatorException if the
   * SaveUndoWork was not successful.
   */
  private void saveUndoAction(CScope scope, int compensationState) throws RetryCompensatorException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("Store the Undo in the database.");

    try {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create and invoke SaveUndoWork.");
        
      // Besides this object's own fields and the caller's state, the work also takes
      // _compensationScopeName, _uuid and _registerTime inherited from BaseCompensator.
      SaveUndoWork work = new SaveUndoWork(_compensationScopeName,
                                           scope.getId(),
                                           _ptid,
                                           _atid,
                                           _processName,
                                           _processAdmin,
                                           _activityTemplateName,
                                           _doIsTransactional,
                                           _uuid, 
                                           _registerTime,
                                           _undoInputMessage, 
                                           _compensateFailureCase,
                                           compensationState,
                                           _parentPiid,
                                           _parentAtid,
                                           _parentAiid,
                                           _parentEhiid,
                                           _enclosingFeiid);


      work.run();
      
      // The work reports failure through wasSuccessful instead of throwing, so the failure is
      // turned into a retry request here.
      if (work.wasSuccessful() == false) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_EVENT,
                         "Error during UndoCompensator saveUndoAction. See previous exception stack.");
          TraceLog.trace(TraceLogger.TYPE_EVENT, "Throw RetryCompensatorException.");
        }
        throw new RetryCompensatorException();
      }
    }
    finally {
      // Runs on both the normal and the throwing path, so the trace exit always matches the entry.
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Delete the Undo of this CScope from the database. Throws a
   * RetryCompensatorException if the DeleteUndoWork was not successful.
   */
  private void deleteUndoAction(CScope scope) throws RetryCompensatorException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("Delete the Undo from the database.");

    try {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create and invoke DeleteUndoWork.");
        
      // Unlike the save, the delete takes no process name, process admin or parent ATID, and no
      // compensation state.
      DeleteUndoWork work = new DeleteUndoWork(_compensationScopeName,
                                               scope.getId(),
                                               _ptid, 
                                               _atid, 
                                               _activityTemplateName,
                                               _doIsTransactional,
                                               _uuid, 
                                               _registerTime,
                                               _undoInputMessage, 
                                               _compensateFailureCase,
                                               _parentPiid,
                                               _parentAiid,
                                               _parentEhiid,
                                               _enclosingFeiid);
      
      work.run();
      
      if (work.wasSuccessful() == false) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_EVENT,
                         "Error during UndoCompensator deleteUndoAction. See previous exception stack.");
          TraceLog.trace(TraceLogger.TYPE_EVENT, "Throw RetryCompensatorException.");
        }
        throw new RetryCompensatorException();
      }
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Execute the Undo of this CScope.
   * Note: if the Undo fails or returns a fault, the failure is stored in
   * _compensateFailureCase and this compensator is updated in the CScope.
   */
  private void executeUndoAction(CScope scope) throws RetryCompensatorException
  {
    if (TraceLog.isTracing)
      TraceLog.entry("Invoke the Undo.");

    try {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create and invoke ExecuteUndoWork [ATID]", _atid);
        
      // The third argument is passed as null.
      ExecuteUndoWork work = new ExecuteUndoWork(_atid,
                                                 _undoInputMessage, null);

      work.run();

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Find out, if executeUndo was successful.");

      // First failure path: the work itself failed, so its exception becomes the failure case.
      if (work.wasSuccessful() == false) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_EVENT,
                         "Error during UndoCompensator executeUndoAction. See previous exception stack.");

        _compensateFailed = true;
        // Wrapped in ClientObjectWrapper before being stored in the Serializable field.
        _compensateFailureCase = new ClientObjectWrapper(work.getException());
        
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Update this Compensator to CScope.");
        // The scope gets this compensator back with the failure fields already set.
        scope.updateCompensator(this);
               
      }
      else {
        // A null invocation result is treated as success.
        InvocationResultB invocationResult = work.getInvocationResult();
        // any state other than 10 means the Undo returned a fault
        if (invocationResult != null && invocationResult.state() != 10) {
          // we got a fault from the ExecuteUndoWork:
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invocation of Undo returned with a faultMsg: ");
            if (invocationResult.getFaultName() != null)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "[Name]: " + invocationResult.getFaultName().toString());
            else
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "[Name]: <null>");
              
            if (invocationResult.getFaultMessage() != null)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "[Msg]: " + invocationResult.getFaultMessage().toString());
            else
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "[Msg]: <null>");
              
            if (invocationResult.getException() != null)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "[Exc]: " + invocationResult.getException().toString());
            else
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "[Exc]: <null>");

          }
          _compensateFailed = true;
          // The fault message is preferred; the invocation exception is used only when there is no
          // fault message.
          _compensateFailureCase = new ClientObjectWrapper(invocationResult.getFaultMessage()!=null ? invocationResult.getFaultMessage() : invocationResult.getException());

          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Update this Compensator to CScope.");
          scope.updateCompensator(this);
        }
        else {
          // ExecuteUndoWork was successful:
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invocation of Undo was successful.");
        }
      }
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

  /**
   * Getter PIID of the parent.
   */
  public PIID getParentPiid() {
    return _parentPiid;
  }

  /**
   * Getter ATID of the parent.
   */
  public ATID getParentAtid() {
    return _parentAtid;
  }

  /**
   * Getter AIID of the parent.
   */
  public AIID getParentAiid() {
    return _parentAiid;
  }
  
  /**
   * Getter EHIID of the parent.
   */
  public EHIID getParentEhiid() {
    return _parentEhiid;
  }

  /**
   * Getter FEIID of the enclosing scope
   */
  public FEIID getEnclosingFeiid() {
    return _enclosingFeiid;
  }    
}
