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

/**
 * Deletes the database entry of an already executed Undo (compensation) activity.
 */
public class DeleteUndoWork extends BaseWork implements TxHelperWork {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n";

    /**
     * Constant - fully qualified Java class name
     */
    private static final String _className = DeleteUndoWork.class.getName();

    /**
     * Generated serial UID
     */
    private static final long serialVersionUID = 1L;

    /** An ID which identifies the compensation scope instance, which is or was managed by
     * this register. */
    private String _cscopeId = null;

    /** Compensation scope name */
    private String _compensationScopeName = null;

    /** The ATID identifies the activity, which has to be executed for this
     * register (UNDO activity). */
    private ATID _atid = null;

    /** Process template identifier */
    private PTID _ptid = null;

    /** Name of the activity template */
    private String _activityTemplateName = null;

    /** Time of registration, and key field together with UUID */
    private UTCDate _registerTime = null;

    /** An UUID which identifies the registered activity and used
     * together with the  register time. */
    private String _uuid = null;

    /** Indicates whether the do action is transactional. */
    private boolean _doIsTransactional = false;

    /** Input message */
    private Serializable _undoInputMessage = null;

    /** Any application specific data, which should identify an undoFailure */
    private Serializable _undoFailure = null;

    /** The compensation handler which has registered this undo records, if it is
     * registered for a successfull finished activity; or null */
    private PIID _parentPiid = null;

    /** The appropriate activity instance belonging to _parentPiid
      * which has invoked the undo handler which has registered this undo action;
    * The value can be null (only in this case _parentPiid is null); */
    private AIID _parentAiid = null;

    /** The compensation handler instance, which has registered this undo record, if it is
     * registered for all activities, which are completed within a compensation handler. */
    private EHIID _parentEhiid = null;

    /** An ID which identifies the enclosing (compensation) scope instance which
     * has registered this undo action. */
    private FEIID _enclosingFeiid = null;

    /**
     * Creates a DeleteUndoWork.
     * 
     * @param compensationScopeName
     *            Compensation scope name
     * @param cscopeId
     *            Identifies the compensation scope instance
     * @param ptid
     *            Process template identifier
     * @param atid
     *            Activity template identifier
     * @param activityTemplateName
     *            Name of the activity template
     * @param doIsTransactional
     *            Flag which indicates whether the do action is transactional.
     * @param uuid
     *            UUID which identifies the registered activity
     * @param registerTime
     *            Time of registration
     * @param undoInputMessage
     *            Input message
     * @param undoFailure
     *            Application specific data, which should identify an
     *            undoFailure
     * @param parentPiid
     *            The compensation handler which has registered this undo records
     * @param parentAiid
     *            The appropriate activity instance belonging to
     *            _parentPiid which has invoked the undo handler which has
     *            registered this undo action;
     * @param parentEhiid
     *            The compensation handler instance, which has registered this
     *            undo record
     * @param enclosingFeiid
     *            An ID which identifies the enclosing (compensation) scope
     *            instance
     */

    public DeleteUndoWork(String compensationScopeName, String cscopeId,
            PTID ptid, ATID atid, String activityTemplateName,
            boolean doIsTransactional, String uuid, UTCDate registerTime,
            Serializable undoInputMessage, Serializable undoFailure,
            PIID parentPiid, AIID parentAiid, EHIID parentEhiid,
            FEIID enclosingFeiid) {
        super();

        // The fields checked here are the ones that run() traces without null guards and that
        // execute() passes to the delete, so they cannot be null.
        Assert.precondition(atid != null,
            "(atid != null)");
        Assert.precondition(ptid != null,
            "(ptid != null)");
        Assert.precondition(uuid != null,
            "(uuid != null)");
        Assert.precondition(registerTime != null,
            "(registerTime != null)");
        Assert.precondition(cscopeId != null,
            "(cscopeId != null)");
        // The parent PIID and AIID must both be set or both be null. Unlike the stack element, the
        // ATID is not part of this rule here.
        Assert.precondition(((parentPiid != null) && (parentAiid != null)) || ((parentPiid == null) && (parentAiid == null)),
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
        _cscopeId = cscopeId;
        _parentPiid = parentPiid;
        _parentAiid = parentAiid;
        _parentEhiid = parentEhiid;
        _enclosingFeiid = enclosingFeiid;

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }


    /**
     * Holds no resources; only the trace entry and exit are written.
     */
    public void release() {
        if (TraceLog.isTracing) {
            TraceLog.entry();
            TraceLog.exit();
        }
    }


    /**
     * Runs the execute method through the local transaction helper. The method
     * returns, when the execute method has run successfully, or after
     * the occurrence of an exception.
     */
    public void run() {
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
        
        try {            
            // The delete always goes through the local transaction helper, which calls
            // execute(Tom) back inside its own transaction.
            LocalTxHelper bean = TxHelperServiceImpl.getInstance();
            bean.execute(this);
        }
        catch (TemplateDataNotFoundInCompensatorException tdnfice) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, tdnfice);
            }

            FFDCFilter.processException(tdnfice, _className + ".run", "223",
                this);
            // This also clears any exception execute() stored earlier in this run.
            _exceptionDuringRun = null;
        }
        catch (UnexpectedFailureException ufe) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, ufe);
            }

            FFDCFilter.processException(ufe, _className + ".run", "220", this);
            // Catch order matters: the more specific exceptions must come before Exception, or
            // they are never reached.
            _exceptionDuringRun = ufe;
        }
        catch (Exception e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, e);
            }
            
            FFDCFilter.processException(e, _className + ".run", "221", this);
            _exceptionDuringRun = e;
        }
        catch (Throwable t) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, t);
            }
            
            FFDCFilter.processException(t, _className + ".run", "222", this);
            // Non-Exception throwables, such as Errors, are wrapped so that callers always see one
            // engine compensation error type.
            _exceptionDuringRun = new EngineCompensationOperationError(null, t);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit("DeleteUndoWork was successful: " + wasSuccessful());
        }
    }


    /*
     * @see com.ibm.bpe.compensation.TxHelperWork#execute(com.ibm.bpe.database.Tom)
     */
    public void execute(Tom tom) throws UnexpectedFailureException {
        try {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete Undo database entry, if available.");
            }

            // The undo record is identified by template, scope instance, UUID and register time,
            // so all of them have to match.
            tom.deleteUndoActionB(_ptid, _atid, _cscopeId, _uuid,
                _registerTime);
        }
        catch (TomSQLException tsqle) {
            // run failed
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, "Error during DeleteUndoWork execute. [TomSQLException]");
                TraceLog.trace(TraceLogger.TYPE_EVENT, tsqle);
            }

            FFDCFilter.processException(tsqle, _className + ".execute", "241",
                this);
            // The original SQL exception is stored before rethrowing. run() then overwrites it
            // with the wrapping UnexpectedFailureException.
            _exceptionDuringRun = tsqle;
            throw new UnexpectedFailureException(null, tsqle);
        }
    }


    /**
     * Get the ATID of the activity (invocation activity <b>or</b> mapped Java snippet),
     * which should be run to compensate a process / activity instance.
     * 
     * @return ATID
     */
    public ATID getATID() {
        return _atid;
    }
}
