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
 * UndoCompensator provides the callback operations for promote, demote,
 * compensate, and close.
 * An UndoCompensator instance is associated to a microflow.
 */
public class UndoCompensator extends BaseCompensator
                             implements CombinedCompensator {

    /** Indicates a copyright statement. */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

    /** Serial version UID */
    private static final long serialVersionUID = 1L;

    /** The PTID of the microflow that's associated to the compensator. */
    private PTID _ptid = null;

    /** The ATID of the undo of the compensator. */
    private ATID _atid = null;

    /** Name of the process template of the microflow. */
    private String _processName = null;

    /** The process administrator of the microflow. */
    private String _processAdmin = null;

    /** Name of the undo activity template. */
    private String _activityTemplateName = null;

    /** Indicates whether the associated do operation of the Undo is transactional. */
    private boolean _doIsTransactional = true;

    /** Input message for the Undo of the compensator. */
    private Serializable _undoInputMessage = null;

    /** Indicates whether the invocation failed during compensate.
        (used to avoid repeated invocation of the undo on compensate retry) */
    private boolean _compensateFailed = false;

    /** Exception or fault message received when executing the undo activity. */
    private Serializable _compensateFailureCase = null;

    // The following fields are set, if the compensator is part of a microflow with a long-running parent.

    /** The parent process of the microflow. */
    private PIID _parentPiid = null;

    /** The activity template of the enclosing activity. */
    private ATID _parentAtid = null;

    /** The enclosing activity. */
    private AIID _parentAiid = null;

    /** The enclosing event handler. */
    private EHIID _parentEhiid = null;

    /** The enclosing FEIID. */
    private FEIID _enclosingFeiid = null;

    // Serializer used for ClientObjectWrapper.
    private static final SerializerDeserializer _serializer = new ExtendedSerializerDeserializer();

    /**
     * Constructor of the UndoCompensator used for all microflows.
     *
     * @param compensationScopeName name of the compensation scope
     * @param ptid             PTID of the the microflow
     * @param atid             ATID of the Undo
     * @param processName      name of the process (of the enclosing process)
     * @param processAdmin     process admin of the process
     * @param activityTemplateName   name of the undo activity template
     * @param doIsTransactional  whether the do operation is transactional
     * @param undoInputMessage the input message for the Undo
     */
    public UndoCompensator(String compensationScopeName, PTID ptid, ATID atid, String processName, String processAdmin,
                           String activityTemplateName, boolean doIsTransactional, Serializable undoInputMessage) {
        super(compensationScopeName);
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // atid, ptid and processAdmin are required; processName, activityTemplateName and
        // undoInputMessage may be null and are stored as given.
        Assert.precondition(
                        ((atid) != null), "(atid != null)");
        Assert.precondition(
                        ((ptid) != null), "(ptid != null)");
        Assert.precondition(
                        ((processAdmin) != null), "(processAdmin != null)");

        _ptid = ptid;
        _atid = atid;
        _processName = processName;
        _processAdmin = processAdmin;
        _doIsTransactional = doIsTransactional;
        _undoInputMessage = undoInputMessage;

        // Try to serialize; a failure is only traced.
        if ((null != _undoInputMessage) &&
            (_undoInputMessage instanceof ClientObjectWrapper)) {

            try {
                // The serialized form is thrown away, so this call only probes whether a
                // ClientObjectWrapper input can be serialized; construction succeeds either way
                // and a failure shows up only in the debug trace.
                _serializer.serialize(_undoInputMessage);
            }
            catch (Exception e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }
            }
        }

        // The template name is assigned after the serialization probe, but nothing in the probe
        // reads it, so the order does not matter here.
        _activityTemplateName = activityTemplateName;

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Constructor of the UndoCompensator that also takes the parent information.
     *
     * @param compensationScopeName name of the compensation scope
     * @param ptid             PTID of the the microflow
     * @param atid             ATID of the Undo
     * @param processName      name of the process (of the enclosing process)
     * @param processAdmin     process admin of the process
     * @param activityTemplateName   name of the undo activity template
     * @param doIsTransactional  whether the do operation is transactional
     * @param undoInputMessage the input message for the Undo
     * @param parentPiid       PIID of the parent process
     * @param parentAtid       ATID of the activity template of the enclosing activity
     * @param parentAiid       AIID of the enclosing activity
     * @param parentEhiid      EHIID of the enclosing event handler
     * @param enclosingFeiid   enclosing FEIID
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
                           FEIID enclosingFeiid) {

        // The base constructor runs first, so its preconditions on atid, ptid and processAdmin are
        // checked before the parent-consistency check below.
        this(compensationScopeName, ptid, atid, processName, processAdmin, activityTemplateName,
             doIsTransactional, undoInputMessage);

        // The parent info is either set completely or not at all.
        Assert.precondition(
                        ((parentPiid != null && parentAiid != null && parentAtid != null) ||
                         (parentPiid == null && parentAiid == null && parentAtid == null)),
                        "((parentPiid != null && parentAiid != null && parentAtid != null) ||" +
                                " (parentPiid == null && parentAiid == null && parentAtid == null))");

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // The EHIID and FEIID are not part of the all-or-nothing precondition and may be null
        // whether or not the rest of the parent information is set.
        _parentPiid = parentPiid;
        _parentAtid = parentAtid;
        _parentAiid = parentAiid;
        _parentEhiid = parentEhiid;
        _enclosingFeiid = enclosingFeiid;

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    // Stores the undo in the database after a failed compensate.
    public void postFailureCompensate(CScope cscope)
        throws RetryCompensatorException {

        if (TraceLog.isTracing) {
            TraceLog.entry(cscope);
        }

        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_EVENT,
                           "Error during compensate: store the Undo in the database.");
        }

        // Status 1 is the value passed on every failed-compensate store, both here and in
        // compensate; promote passes 2 instead.
        saveUndoAction(cscope, 1);

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /*
     * Called by the CScope, when the microflow that owned this compensator
     * has successfully completed.
     *
     * @parm String parentId
     * @parm CScope cscope
     * @return boolean always false
     */
    public boolean promote(String parentId, CScope cscope) {

        if (TraceLog.isTracing) {
            TraceLog.entry(cscope);
        }

        // Without a long-running parent there is nothing that could later call the undo, so
        // promote keeps no state for a standalone microflow.
        if (hasLongRunningParent()) {

            // Process:
            // 1) Save Undo -> Success: return.
            // 2) Save Undo -> Failure: throw EngineCompensationOperationError

            if (TraceLog.isTracing) {
                 TraceLog.trace(TraceLogger.TYPE_DEBUG, "Undo is part of a microflow with long-running parent: store the undo to database.");
            }
            
            try {
                // Status 2 distinguishes a store after successful completion from the failure
                // stores, which use status 1.
                saveUndoAction(cscope, 2);
            }
            catch(RetryCompensatorException e) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_EVENT,"Error during save of the Undo, throw EngineCompensationOperationError.");
                }
                // promote cannot throw the checked RetryCompensatorException, so a failed save is
                // turned into an unchecked error and the retry wrapper is kept as its cause.
                throw new EngineCompensationOperationError(null, e);
            }
        }
        else {
            if (TraceLog.isTracing) {
                 TraceLog.trace(TraceLogger.TYPE_DEBUG, "Undo is part of a standalone microflow: nothing to do.");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(new Boolean(false));
        }
        // The result is always false, whichever branch ran.
        return false;
    }


    /*
     * Called by the CScope, when the microflow that owned this compensator
     * has aborted or failed.
     *
     * @parm String parentId
     * @parm CScope cscope
     */
    public void demote(String parentId, CScope cscope)
        throws RetryCompensatorException {

        if (TraceLog.isTracing) {
            TraceLog.entry(cscope);
        }
        
        // A standalone microflow never persisted its undo, so there is nothing to delete on
        // demote.
        if (hasLongRunningParent()) {

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Undo is part of a microflow with long-running parent: undo may be already stored to database.");
            }

            // If the do operation is transactional, the undo must be
            // deleted if it has been already saved to the DB.
            if (_doIsTransactional) {

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Do operation of this Undo was transactional, delete it, if already in database.");
                }

                try {
                    // A non-transactional do operation has already had its effect, so its stored
                    // undo is kept on demote and only the transactional case deletes it.
                    deleteUndoAction(cscope);
                }
                catch(RetryCompensatorException e) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_EVENT,
                                       "Error during delete of the Undo, throw RetryCompensatorException.");
                    }
                    // The exception is rethrown unchanged; catching it here only adds a trace
                    // entry, so callers can retry the demote.
                    throw e;
                }
            }
        }
        else {
            if (TraceLog.isTracing) {
                 TraceLog.trace(TraceLogger.TYPE_DEBUG, "Undo is part of a standalone microflow: nothing to do.");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /*
     * Called by the CScope in context of cscope.compensate().
     * Executes the undo of the microflow that was scoped by the current CScope.
     *
     * @parm CScope cscope
     */
    public void compensate(CScope cscope)
        throws RetryCompensatorException, CompensationFailedException {

        if (TraceLog.isTracing) {
            TraceLog.entry(cscope);
        }

        // Run only, if the undo has not already failed.
        if (!_compensateFailed) {

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Execute the undo.");
            }

            executeUndoAction(cscope);
        }

        // Handle the case, if the undo has just failed or a previous run has already failed.
        if(_compensateFailed) {

            // Store the undo to the db; throws RetryCompensatorException if that fails.
            saveUndoAction(cscope, 1);

            if (TraceLog.isTracing) {
                TraceLog.exit("Throw CompensationFailedException.");
            }
            // The exception is thrown only after the store succeeded; if the store fails, its
            // RetryCompensatorException is thrown instead and the compensate is retried.
            throw new CompensationFailedException();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }


    /*
     * Called by the CScope, when then enclosing scope is closed.
     * Nothing to clean up here.
     */
    public void close(CScope cscope) throws RetryCompensatorException {
        if (TraceLog.isTracing) {
            TraceLog.entry(cscope);
            TraceLog.exit();
        }
    }


    /**
     * Answers the question, whether this microflow has a long-running parent.
     *
     * @return boolean  returns true, if parent AIID and parent PIID are set.
     */
    private boolean hasLongRunningParent() {

        // Only the AIID and PIID are tested; the constructor precondition ensures the ATID is set
        // whenever both are.
        boolean result = _parentAiid != null && _parentPiid != null;

        if (TraceLog.isTracing) {
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "has long-running parent: " + result);
        }

        return result;
    }


    /**
     * Stores this undo in the database.
     *
     * @param cscope  context object
     * @param transactionStatus status passed to SaveUndoWork
     * @throws RetryCompensatorException will be thrown in case of store error.
     */
    private void saveUndoAction(CScope cscope, int transactionStatus)
        throws RetryCompensatorException {

        if (TraceLog.isTracing) {
            TraceLog.entry("Store the Undo in the database.");
        }

        try {
            if (TraceLog.isTracing) {
                 TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create and invoke SaveUndoWork.");
            }

            // Besides the constructor fields, the record carries _compensateFailureCase, so a
            // store after a failed undo also persists why it failed.
            SaveUndoWork saveUndo =
                new SaveUndoWork(_compensationScopeName,
                                 cscope.getId(),
                                 _ptid,
                                 _atid,
                                 _processName,
                                 _processAdmin,
                                 _activityTemplateName,
                                 _doIsTransactional,
                                 _uuid, _registerTime,
                                 _undoInputMessage,
                                 _compensateFailureCase,
                                 transactionStatus,
                                 _parentPiid,
                                 _parentAtid,
                                 _parentAiid,
                                 _parentEhiid,
                                 _enclosingFeiid);

            // Failure is read from wasSuccessful rather than from an exception, so a failed store
            // turns into RetryCompensatorException below.
            saveUndo.run();

            // handle the case, if saveUndoAction failed
            if (!saveUndo.wasSuccessful()) {

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_EVENT,
                                   "Error during UndoCompensator saveUndoAction. See previous exception stack.");
                    TraceLog.trace(TraceLogger.TYPE_EVENT,
                                   "Throw RetryCompensatorException.");
                }

                // retry compensation later on
                throw new RetryCompensatorException();
            }
        }
        finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    /**
     * Deletes this undo from the database.
     *
     * @param cscope  context object
     * @throws RetryCompensatorException will be thrown in case of delete error.
     */
    private void deleteUndoAction(CScope cscope)
        throws RetryCompensatorException {

        if (TraceLog.isTracing) {
            TraceLog.entry("Delete the Undo from the database.");
        }

        try {
            if (TraceLog.isTracing) {
                 TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create and invoke DeleteUndoWork.");
            }

            // The delete work receives neither the process name and admin nor the parent ATID,
            // unlike the save work.
            DeleteUndoWork deleteUndo =
                new DeleteUndoWork(_compensationScopeName,
                                   cscope.getId(),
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

            deleteUndo.run();

            // handle the case, if deleteUndoAction failed
            if (!deleteUndo.wasSuccessful()) {

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_EVENT,
                                   "Error during UndoCompensator deleteUndoAction. See previous exception stack.");
                    TraceLog.trace(TraceLogger.TYPE_EVENT,
                                   "Throw RetryCompensatorException.");
                }

                // retry compensation later on
                throw new RetryCompensatorException();
            }
        }
        finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    /**
     * Invokes the undo of the compensator. On failure, the failure case is
     * recorded and the compensator is updated in the CScope.
     *
     * @param cscope  context object
     * @throws RetryCompensatorException declared for the compensator contract.
     */
    private void executeUndoAction(CScope cscope)
        throws RetryCompensatorException {

        if (TraceLog.isTracing) {
            TraceLog.entry("Invoke the Undo.");
        }

        try {

            if (TraceLog.isTracing) {
                 TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create and invoke ExecuteUndoWork [ATID]", _atid);
            }

            ExecuteUndoWork executeUndo =
                    new ExecuteUndoWork(_atid, _undoInputMessage, null);

            executeUndo.run();

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT,
                               "Find out, if executeUndo was successful.");
            }

            if (!executeUndo.wasSuccessful()) {

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_EVENT,
                                  "Error during UndoCompensator executeUndoAction. See previous exception stack.");
                }

                // the undo activity failed, try again later on but don't retry the activity
                _compensateFailed = true;
                _compensateFailureCase = new ClientObjectWrapper(executeUndo.getException());

                if (TraceLog.isTracing) {
                     TraceLog.trace(TraceLogger.TYPE_DEBUG, "Update this Compensator to CScope.");
                }

                // Must update the compensator so that it is persisted
                cscope.updateCompensator(this);
            }
            else {

                InvocationResultB result =  executeUndo.getInvocationResult();
                // state 10: invocation completed
                if ((result != null) && (result.state() != InvocationResultB.OUTPUT)) {
                    // Invocation of Undo returned with a fault
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invocation of Undo returned with a faultMsg: ");
                        if (null != result.getFaultName()) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "[Name]: " + result.getFaultName().toString());
                        }
                        else {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "[Name]: <null>");
                        }
                        if (null != result.getFaultMessage()) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "[Msg]: " + result.getFaultMessage().toString());
                        }
                        else {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "[Msg]: <null>");
                        }
                        if (null != result.getException()) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "[Exc]: " + result.getException().toString());
                        }
                        else {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "[Exc]: <null>");
                        }
                    }
                    // the undo activity failed, try again later on but don't retry the activity
                    _compensateFailed = true;
                    // A fault message takes priority as the failure case; the exception is used
                    // only when the fault message is null.
                    _compensateFailureCase = new ClientObjectWrapper(
                                                  (null != result.getFaultMessage())
                                                    ? result.getFaultMessage()
                                                    : result.getException());
                 // Must update the compensator so that it is persisted
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Update this Compensator to CScope.");
                    }
                    cscope.updateCompensator(this);
                }
                else {
                    // Undo successfully invoked.
                    if (TraceLog.isTracing) {
                         TraceLog.trace(TraceLogger.TYPE_DEBUG, "Invocation of Undo was successful.");
                    }
                }
            }
        }
        finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    public PIID getParentPiid() {
        return _parentPiid;
    }

    public ATID getParentAtid() {
        return _parentAtid;
    }

    public AIID getParentAiid() {
        return _parentAiid;
    }

    public EHIID getParentEhiid() {
        return _parentEhiid;
    }

    public FEIID getEnclosingFeiid() {
        return _enclosingFeiid;
    }
}
