package com.ibm.bpe.compensation;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UndoActionB;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;

/**
 * This class generates a Work item that saves an undo action
 * in the database.
 */
public class SaveUndoWork extends BaseWork
                          implements TxHelperWork {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n"; //$NON-NLS-1$

  private static final long serialVersionUID = 1L;

  private static final String _className =
    SaveUndoWork.class.getName();

  // the Compensation Scope Id used for this compensation operation
  private String _cscopeId = null;

  // The compensate-over 'name' of the compensation scope (if any).
  private String _compensationScopeName = null;

  // The ATID of the activity this undo action belongs to.
  private ATID _atid = null;

  // The PTID of the process to compensate
  private PTID _ptid = null;

  // The process name of the process to compensate
  private String _processName = null;

  // The process admin of the process to compensate
  private String _processAdmin = null;

  // The name of the activity template to compensate
  private String _activityTemplateName = null;

  // The registration (creation) time of this undo action
  private UTCDate _registerTime = null;

  // The uuid of the activity template instance
  private String _uuid = null;

  // A flag that indicates whether the navigation 'do' operation was transactional or not.
  private boolean _doIsTransactional = false;

  // The input from the 'do' action to map the activity required input message
  // for the 'undo' opertation.
  private Serializable _undoInputMessage = null;

  // The reason (= 'created') why this undo has been created:
  // on commit or on rollback
  private int _created = 1;

  // The fault data if the 'undo' operation faults.
  private Serializable _undoFailure = null;

  // The information needed from the parent activity.
  // Either all of these are set or none of them.
  private PIID _parentPiid = null;
  private ATID _parentAtid = null;
  private AIID _parentAiid = null;

  // The event handler instance identifier of the parent
  // event handler instance.
  private EHIID _parentEhiid = null;

  // The FEIID of the parent SGR
  private FEIID _enclosingFeiid = null;

  /**
   * Constructs a work item for creating an undo action during
   * navigating the business process.
   */
  public SaveUndoWork( String compensationScopeName,
                       String cscopeId,
                       PTID ptid,
                       ATID atid,
                       String processName,
                       String processAdmin,
                       String activityTemplateName,
                       boolean doIsTransactional,
                       String uuid,
                       UTCDate registerTime,
                       Serializable undoInputMessage,
                       Serializable undoFailure,
                       int created,
                       PIID parentPiid,
                       ATID parentAtid,
                       AIID parentAiid,
                       EHIID parentEhiid,
                       FEIID enclosingFeiid ) {

    // compensationScopeName, processName, activityTemplateName, undoInputMessage and undoFailure
    // are not checked and may be null; they are stored as null.
    Assert.precondition(atid != null,
                        "(atid != null)"); //$NON-NLS-1$
    Assert.precondition(ptid != null,
                        "(ptid != null)"); //$NON-NLS-1$
    Assert.precondition(uuid != null,
                        "(uuid != null)"); //$NON-NLS-1$
    Assert.precondition(registerTime != null,
                        "(registerTime != null)"); //$NON-NLS-1$
    Assert.precondition(cscopeId != null,
                        "(cscopeId != null)"); //$NON-NLS-1$
    Assert.precondition(processAdmin != null,
                        "(processAdmin != null)"); //$NON-NLS-1$
    // created must be 1 or 2; per the assertion text these are UndoActionB.CREATED_ON_COMMIT and
    // CREATED_ON_ROLLBACK. The field default of 1 is always overwritten here.
    Assert.precondition((created == 2) ||
                        (created == 1),
                        "(created == UndoActionB.CREATED_ON_COMMIT || created == UndoActionB.CREATED_ON_ROLLBACK)"); //$NON-NLS-1$
    // The parent PIID, AIID and ATID must be all set or all null; a mix fails the assertion.
    // parentEhiid and enclosingFeiid are not part of this rule and may be null in either case.
    Assert.precondition(((parentPiid != null) &&
                         (parentAiid != null) &&
                         (parentAtid != null)) || // Rule 1: All not null or...
                        ((parentPiid == null) &&
                         (parentAiid == null) &&
                         (parentAtid == null)),   // ...all null.
                        "(((parentPiid != null) && (parentAiid != null) && (parentAtid != null)) || " + //$NON-NLS-1$
                        "((parentPiid == null) && (parentAiid == null) && (parentAtid == null)))"); //$NON-NLS-1$

    // Unlike the other work items, the preconditions run before entry is traced, so a failed
    // assertion leaves no entry trace.
    if ( TraceLog.isTracing ) {
      TraceLog.entry();
    }

    _compensationScopeName = compensationScopeName;
    _ptid = ptid;
    _atid = atid;
    _processName = processName;
    _processAdmin = processAdmin;
    _activityTemplateName = activityTemplateName;
    _doIsTransactional = doIsTransactional;
    _undoInputMessage = undoInputMessage;
    _created = created;
    _uuid = uuid;
    _registerTime = registerTime;
    _undoFailure = undoFailure;
    _cscopeId = cscopeId;
    _parentPiid = parentPiid;
    _parentAtid = parentAtid;
    _parentAiid = parentAiid;
    _parentEhiid = parentEhiid;
    _enclosingFeiid = enclosingFeiid;

    if ( TraceLog.isTracing ) {
      TraceLog.exit();
    }
  } // constructor


  // javadoc inherited
  public void release() {
    if ( TraceLog.isTracing ) {
      TraceLog.entry();
      TraceLog.exit();
    }
  } // release


  // javadoc inherited
  public void run() {
    if (TraceLog.isTracing) {
      TraceLog.entry("Save this Undo in the database: "); //$NON-NLS-1$

      if (_compensationScopeName != null) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[compensationScopeName]: " + _compensationScopeName.toString()); //$NON-NLS-1$
      }
      else {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[compensationScopeName]: <null>"); //$NON-NLS-1$
      }

      if (_activityTemplateName != null) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[activityTemplateName]: " + _activityTemplateName.toString()); //$NON-NLS-1$
      }
      else {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[activityTemplateName]: <null>"); //$NON-NLS-1$
      }

      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[PTID]: " + _ptid.toString()); //$NON-NLS-1$
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[ATID]: " + _atid.toString()); //$NON-NLS-1$

      if (_processName != null) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[processName]: " + _processName); //$NON-NLS-1$
      }
      else {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[processName]: <null>"); //$NON-NLS-1$
      }

      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[processAdmin]: " + _processAdmin); //$NON-NLS-1$
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[doIsTransactional]: " + _doIsTransactional); //$NON-NLS-1$
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[UUID]: " + _uuid.toString()); //$NON-NLS-1$
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[registerTime]: " + _registerTime.toString()); //$NON-NLS-1$
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[CScopeId]: " + _cscopeId.toString()); //$NON-NLS-1$
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[created]: " + _created); //$NON-NLS-1$

      if (_parentPiid != null) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentPIID]: " + _parentPiid.toString()); //$NON-NLS-1$
      }
      else {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentPIID]: <null>"); //$NON-NLS-1$
      }

      if (_parentAtid != null) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentATID]: " + _parentAtid.toString()); //$NON-NLS-1$
      }
      else {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentATID]: <null>"); //$NON-NLS-1$
      }

      if (_parentAiid != null) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentAIID]: " + _parentAiid.toString()); //$NON-NLS-1$
      }
      else {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentAIID]: <null>"); //$NON-NLS-1$
      }

      if (_parentEhiid != null) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentEHIID]: " + _parentEhiid.toString()); //$NON-NLS-1$
      }
      else {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[parentEHIID]: <null>"); //$NON-NLS-1$
      }

      if (_enclosingFeiid != null) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[enclosingFEIID]: " + _enclosingFeiid.toString()); //$NON-NLS-1$
      }
      else {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[enclosingFEIID]: <null>"); //$NON-NLS-1$
      }

      if (_undoInputMessage != null) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[undoInput]: " + _undoInputMessage.toString()); //$NON-NLS-1$
      }
      else {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[undoInput]: <null>"); //$NON-NLS-1$
      }

      if (_undoFailure != null) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[undoFailure]: " + _undoFailure.toString()); //$NON-NLS-1$
      }
      else {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[undoFailure]: <null>"); //$NON-NLS-1$
      }
    }

    // The undo entry is created within the sub transaction run by execute(Tom); run() only stores
    // the outcome in _exceptionDuringRun.
    try {

      //open the subtransaction from inside the work item
      LocalTxHelper bean =
        TxHelperServiceImpl.getInstance();

      //this executes the execute method as a sub transaction
      bean.execute(this);
    }
    catch(TemplateDataNotFoundInCompensatorException new_ex) {
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, new_ex);
      }
      // This catch must precede the UnexpectedFailureException catch, because this exception is a
      // subclass of it; it clears any recorded failure.
      FFDCFilter.processException(new_ex, _className + ".run", "238", this); //$NON-NLS-1$ //$NON-NLS-2$

      // This is an expected exception
      // that should not block activate.
      _exceptionDuringRun = null;
    }
    catch(UnexpectedFailureException new_ex) {
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, new_ex);
      }
      // When canBeIgnored accepts the failure for this activity's ATID, the work still counts as
      // successful.
      FFDCFilter.processException(new_ex, _className + ".run", "239", this); //$NON-NLS-1$ //$NON-NLS-2$

      // it's OK to ignore this exception and continue navigation later
      if ( ! canBeIgnored(new_ex, getATID()) ) {
        _exceptionDuringRun = new_ex;
      }  
    }
    catch(Exception new_ex) {
      if(TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, new_ex);
      }
      FFDCFilter.processException(new_ex, _className + ".run", "240", this); //$NON-NLS-1$ //$NON-NLS-2$
      _exceptionDuringRun = new_ex;
    }
    catch (Throwable th) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, th);
      }
      FFDCFilter.processException(th, _className + ".run", "241", this); //$NON-NLS-1$ //$NON-NLS-2$
      // Wrapping gives _exceptionDuringRun an exception object even for errors.
      _exceptionDuringRun =
        new EngineCompensationOperationError(null, th);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("SaveUndoWork was successful: " + wasSuccessful()); //$NON-NLS-1$
    }
  }

  /**
   * Create and save an undo entry.
   *
   * @param tom the transactional object manager of the calling sub transaction
   *
   * @throws UnexpectedFailureException if the entry cannot be created
   */
  public void execute(Tom tom)
    throws UnexpectedFailureException {

    // Save the Undo operation in the 'UndoActionB' database table.
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    try {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create Undo database entry."); //$NON-NLS-1$
      }

      // The new row is created through tom, so it belongs to the sub transaction of the caller and
      // is lost if that transaction rolls back.
      UndoActionB undoEntry = tom.newUndoActionB();
      undoEntry.setPTID(_ptid);
      undoEntry.setATID(_atid);
      undoEntry.setProcessName(_processName);
      undoEntry.setProcessAdmin(_processAdmin);
      undoEntry.setCscopeId(_cscopeId);
      undoEntry.setUUID(_uuid);
      undoEntry.setCompCreationTime(_registerTime);
      undoEntry.setDoOpWasTxnal(_doIsTransactional);
      undoEntry.setInputData( _undoInputMessage );
      undoEntry.setCreated(_created);
      undoEntry.setFaultData(_undoFailure);
      // Every new undo entry starts in state 1, whatever the created value.
      undoEntry.setState(1); // The initial state of the 'Undo' operation.
      undoEntry.setParentPIID(_parentPiid);
      undoEntry.setParentATID(_parentAtid);
      undoEntry.setParentAIID(_parentAiid);
      undoEntry.setParentEHIID(_parentEhiid);
      undoEntry.setParentFEIID(_enclosingFeiid);
    }
    catch(InvalidLengthException ile_err) {
      if ( TraceLog.isTracing ) {
        TraceLog.trace(
          TraceLogger.TYPE_EVENT, "Error during SaveUndoWork run. [InvalidLengthException]"); //$NON-NLS-1$
        TraceLog.trace(TraceLogger.TYPE_EVENT, ile_err);
      }
      FFDCFilter.processException(
        ile_err, _className + ".execute", "277", this); //$NON-NLS-1$ //$NON-NLS-2$
      // The failure is recorded and also rethrown, so run() handles it again through the
      // UnexpectedFailureException catch.
      _exceptionDuringRun = ile_err;
      throw new UnexpectedFailureException(null, ile_err);
    }

    if ( TraceLog.isTracing ) {
      TraceLog.exit();
    }
  } // execute

  /**
   * Gets the ATID of this work item.
   *
   * @return ATID of this work item.
   */
  public ATID getATID() {
    // This is the ATID of the activity itself, not the parent ATID; run() passes it to
    // canBeIgnored.
    return _atid;
  }
  
} // class
