/*
 * Deletes one registered undo action from the database through the transaction helper. The
 * constructor captures the undo's identity and context. run hands this object to
 * TxHelperServiceImpl, and execute(Tom), the TxHelperWork method, deletes the row by PTID, ATID,
 * CScope id, UUID and register time. In this class the other fields are read only by run's trace
 * output. run does not throw; a failure is stored in _exceptionDuringRun, inherited from BaseWork,
 * and the outcome is read back through wasSuccessful.
 */
package com.ibm.bpe.compensation;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;

public class DeleteUndoWork extends BaseWork implements TxHelperWork {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

  private static final long serialVersionUID = 1L;

  // The classname
  private final static String _className = DeleteUndoWork.class.getName();

  // the CScope ID of the UNDO
  private String _cscopeId = null;

  // Name of the compensation scope
  private String _compensationScopeName = null;

  // PTID and ATID of the UNDO to delete
  private ATID _atid = null;
  private PTID _ptid = null;
  private String _activityTemplateName = null;

  // Timestamp of the registration
  private UTCDate _registerTime = null;
  // UUID of the registration
  private String _uuid = null;

  // Determines, if the activity was executed in a transactional or non-transactional context
  private boolean _doIsTransactional = false;

  // Input message of the UNDO
  private Serializable _undoInputMessage = null;
  // Contains an exception, if the UNDO was ended in failed state
  private Serializable _undoFailure = null;

  // Parent piid, aiid, ehiid and enclosing feiid of the UNDO
  private PIID _parentPiid = null;
  private AIID _parentAiid = null;
  private EHIID _parentEhiid = null;
  private FEIID _enclosingFeiid = null;

  /**
   * Constructor, the registered undo in database will be deleted.
   */
  public DeleteUndoWork(final String compensationScopeName,
  		final String cScopeId, final PTID ptid, final ATID atid, final String activityTemplateName,
  		final boolean doIsTransactional, final String uuid, final UTCDate registerTime,
  		final Serializable undoInputMessage, final Serializable undoFailure,
  		final PIID parentPiid, final AIID parentAiid, final EHIID parentEhiid, final FEIID enclosingFeiid) {

  	// ATID, PTID, UUID, register time and CScope id make up the delete key and are printed with
  	// toString in run, so none may be null. The scope name and template name may be null.
  	Assert.precondition(atid != null, "(atid != null)");
    Assert.precondition(ptid != null, "(ptid != null)");
    Assert.precondition(uuid != null, "(uuid != null)");
    Assert.precondition(registerTime != null, "(registerTime != null)");
    Assert.precondition(cScopeId != null, "(cscopeId != null)");
    // Parent PIID and AIID must be both set or both null; EHIID and FEIID are not constrained.
    Assert.precondition((parentPiid != null && parentAiid != null) || (parentPiid == null && parentAiid == null),
      "(((parentPiid != null) && (parentAiid != null)) || ((parentPiid == null) && (parentAiid == null)))");
  	if (TraceLog.isTracing) {
  		TraceLog.entry();
  	}
  	_compensationScopeName = compensationScopeName;
  	_ptid = ptid;
  	_atid = atid;
  	_activityTemplateName = activityTemplateName;
  	_doIsTransactional = doIsTransactional;
  	_undoInputMessage = undoInputMessage;
    _uuid = uuid;
    _registerTime = registerTime;
    _undoFailure = undoFailure;
    _cscopeId = cScopeId;
    _parentPiid = parentPiid;
    _parentAiid = parentAiid;
    _parentEhiid = parentEhiid;
    _enclosingFeiid = enclosingFeiid;

  	if (TraceLog.isTracing) {
  		TraceLog.exit();
  	}
  }

  /**
   * Nothing to release.
   */
  public void release() {
    // Holds no resources, so release only traces entry and exit.
    if (TraceLog.isTracing) {
      TraceLog.entry();
      TraceLog.exit();
    }
  }

  public void run() {
    // Trace-only block: the null checks cover the values the constructor leaves optional, while
    // the five key fields are dereferenced directly.
    if (TraceLog.isTracing) {
      TraceLog.entry("Delete this Undo from the database: ");
      if (_compensationScopeName != null)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[compensationScopeName]: " + _compensationScopeName.toString());
      else
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[compensationScopeName]: <null>");
      if (_activityTemplateName != null)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[activityTemplateName]: " + _activityTemplateName.toString());
      else
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[activityTemplateName]: <null>");
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[PTID]: " + _ptid.toString());
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[ATID]: " + _atid.toString());
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[doIsTransactional]: " + _doIsTransactional);
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[UUID]: " + _uuid.toString());
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[registerTime]: " + _registerTime.toString());
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[CScopeId]: " + _cscopeId.toString());
      if (_parentPiid != null)
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentPIID]: " + _parentPiid.toString());
      else
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentPIID]: <null>");
      if (_parentAiid != null)
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentAIID]: " + _parentAiid.toString());
      else
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentAIID]: <null>");
      if (_parentEhiid != null)
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentEHIID]: " + _parentEhiid.toString());
      else
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentEHIID]: <null>");
      if (_enclosingFeiid != null)
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "[enclosingFEIID]: " + _enclosingFeiid.toString());
      else
      	TraceLog.trace(TraceLogger.TYPE_DEBUG, "[enclosingFEIID]: <null>");

      if (_undoInputMessage != null)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[undoInput]: " + _undoInputMessage.toString());
      else
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[undoInput]: <null>");

      if (_undoFailure != null)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[undoFailure]: " + _undoFailure.toString());
      else
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[undoFailure]: <null>");
    }

    // No exception leaves run. Each branch reports to FFDC and records the failure, so callers
    // learn the outcome through wasSuccessful rather than a throw.
    try {
    	// execute code on transaction helper
      TxHelperServiceImpl.getInstance().execute(this);
    } catch (UnexpectedFailureException initialEx) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, initialEx);
      FFDCFilter.processException(initialEx, _className + ".run", "220", this);
      // An UnexpectedFailureException that reaches run is stored unwrapped, replacing anything
      // execute stored earlier.
      _exceptionDuringRun = initialEx;
    } catch (Exception e) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, e);
      FFDCFilter.processException(e, _className + ".run", "221", this);
      _exceptionDuringRun = e;
    } catch (Throwable t) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, t);
      FFDCFilter.processException(t, _className + ".run", "222", this);
      // Throwables that are not Exceptions, such as Errors, are wrapped in
      // EngineCompensationOperationError before being stored; the Exceptions caught above are
      // stored unwrapped.
      _exceptionDuringRun = new EngineCompensationOperationError(null, t);
    }

    if (TraceLog.isTracing)
      TraceLog.exit("DeleteUndoWork was successful: " + wasSuccessful());
  }

  /**
   * The SQL failure is both stored in _exceptionDuringRun and rethrown wrapped in
   * UnexpectedFailureException. The transaction helper therefore sees the failure, and this object
   * keeps it.
   */
  public void execute(final Tom tomA) throws UnexpectedFailureException {
    try {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete Undo database entry, if available.");

      // delete the UNDO from the database
      tomA.deleteUndoActionB(_ptid, _atid, _cscopeId, _uuid, _registerTime);
    } catch (TomSQLException sqlEx) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Error during DeleteUndoWork execute. [TomSQLException]");
        TraceLog.trace(TraceLogger.TYPE_EVENT, sqlEx);
      }
      FFDCFilter.processException(sqlEx, _className + ".execute", "241", this);
      _exceptionDuringRun = sqlEx;
      throw new UnexpectedFailureException(null, sqlEx);
    }
  }

  /**
   * Returns the ATID of the undo being deleted; the other key fields have no getters in this
   * class.
   */
  public ATID getATID() {
	  return _atid;
  }
}
