package com.ibm.bpe.engine;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.BpelException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.SIID;
import com.ibm.bpe.database.ScopeInstanceB;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 
 * BPEL FaultHandler (catch) invocation to start the FaultHandler.
 */
public final class BpelInvokeFaultHandlerEngineMessage2 extends BpelEngineMessage {

    /**
     * 
     * constructor
     */
    public BpelInvokeFaultHandlerEngineMessage2(PIID piid, SIID siid, BpelException fault, int scopeState, boolean notifyParent) {
        // The fault is stored wrapped in a ClientObjectWrapper, so the message holds the client
        // form of the fault rather than the BpelException itself.
        super(piid, siid);
        this._fault = new ClientObjectWrapper(fault);
        this._notifyParent = notifyParent;
        this._scopeState = scopeState;
    }

    /**
     * execute the message.
     */
    protected void execute(EngineNavigationContext navContext) {

        // save the number of delivery attempts to the navigation context
        navContext.setMessageRetryCount(getRetryCount());
        // The fault is unwrapped only here, at execution time, so the wrapped form is what gets
        // stored with the message.
        BpelException fault=null;
        try {
            // This cast assumes the constructor wrapped a BpelException, which is the only way
            // this class sets _fault.
            fault = (BpelException) _fault.getObject();
        } catch (ProcessException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
            FFDCFilter.processException(e, "com.ibm.bpe.engine.BpelInvokeFaultHandlerEngineMessage2.execute", "92",
                    new Object[] { getPiid() });
            // An unwrap failure stops execution with a ProcessError after tracing and an FFDC
            // record, so the fault handler is never invoked with a null fault.
            throw new ProcessError(e);
        }

        // call engine
        BpelEngineCore.invokeFaultHandler(getPiid(), getSiid(), fault, _scopeState, _notifyParent, false, navContext);

    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("  fault:  ");
        String name = "<custom class>";
        try {
            // Unwrapping can fail for fault classes that cannot be loaded; toString then reports
            // "<custom class>" instead of throwing.
            name = _fault.getObject().getClass().getName();
        } catch (Exception e) {
            // Ignore exception at that point.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
        }
        sb.append(name);
        sb.append(" scope state ");
        // When no scope state was given, _scopeState is UNINITIALIZED_SCOPE_STATE (-1), and that
        // value is passed to ScopeInstanceB as is.
        sb.append(ScopeInstanceB.getStateAsString(_scopeState));
        sb.append(" notifyParent: ");
        sb.append(_notifyParent);
        return sb.toString();

    }

    /**
     * retrieve the source activity instance of the fault.
     * 
     * @return the source AIID, may be null
     */
    public AIID getSourceAIID() {
        return _sourceAIID;
    }

    /**
     * set the source activity instance of the fault.
     */
    protected void setSourceAIID(AIID aiid) {
        this._sourceAIID = aiid;
    }

    /**
     * writes the default fields followed by the transient source AIID.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        out.defaultWriteObject();

        // _sourceAIID is transient, so it is written explicitly after the default fields;
        // readObject must read it back in the same order.
        out.writeObject(_sourceAIID);

    }

    /**
     * reads the default fields followed by the transient source AIID, if present.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
        in.defaultReadObject();
        try {

            // Streams written without a trailing AIID raise an IOException here, which is
            // swallowed so _sourceAIID stays null instead of failing the read.
            _sourceAIID = (AIID) in.readObject();

        } catch (IOException ioe) {
            // OK if there's no source aiid in the stream.
        }

    }

    /**
     * value of the notifyParent flag (true if the source scope was not one of my descendants, false otherwise).
     */
    boolean _notifyParent = false;

    /**
     * fault in client form (cannot be transactionnaly inlined)
     */
    ClientObjectWrapper _fault = null;

    private static final long serialVersionUID = 1L;

    /**
     * scope state value used when no scope state is set.
     */
    public static final int UNINITIALIZED_SCOPE_STATE = -1;

    protected int _scopeState = UNINITIALIZED_SCOPE_STATE;

    /**
     * COPYRIGHT STATEMENT
     */
    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2009.\n\n";

    /**
     * This field is transient and serialized only through writeObject and readObject; it may be
     * null.
     */
    protected transient AIID _sourceAIID = null;
}
