/*
 * Carries the outcome of one service invocation: a state code from InvocationResultB, a single
 * payload read as output, fault or exception depending on that state, naming details for faults,
 * and correlation data for asynchronous replies. Payload-bearing constructors go through init,
 * which checks the state and wraps an SDO DataObject in DataObjectWrapper. Each payload getter
 * unwraps it again only when the state matches and returns null otherwise. toString and
 * stateAsString render the result for traces.
 */
package com.ibm.bpe.invocation;

import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.message.BPCMessageHandler;
import com.ibm.bpe.plugins.CorrelationId;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.DataObjectWrapper;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;

import java.io.IOException;
import java.io.Serializable;

public class InvocationResultBImpl implements InvocationResultB{
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2003, 2010.\n\n";//$NON-NLS-1$

    public InvocationResultBImpl(int state, Serializable message) {
        init(state, message);
    }

    /**
     * The fault name is stored whatever the state, but getFaultName only returns it when the state
     * is FAULT.
     */
    public InvocationResultBImpl(int state, Serializable message, String faultName) {
        init(state, message);
        _faultName = faultName;
    }

    public InvocationResultBImpl(int state, Serializable message, String faultName, String faultWSDLMessageNamespace, String faultWSDLMessageLocalName) {
        init(state, message);
        _faultName = faultName;
        _faultWSDLMessageNamespace = faultWSDLMessageNamespace;
        _faultWSDLMessageLocalName = faultWSDLMessageLocalName;
    }

    /**
     * Unlike the name and WSDL values, the four XSD values stored here are returned by their
     * getters regardless of state.
     */
    public InvocationResultBImpl(int state, Serializable message, String faultName, String faultWSDLMessageNamespace, String faultWSDLMessageLocalName,
            String faultXSDElementNamespace, String faultXSDElementLocalName, String faultXSDTypeNamespace, String faultXSDTypeLocalName) {
        init(state, message);
        _faultName = faultName;
        _faultWSDLMessageNamespace = faultWSDLMessageNamespace;
        _faultWSDLMessageLocalName = faultWSDLMessageLocalName;
        _faultXSDElementNamespace = faultXSDElementNamespace;
        _faultXSDElementLocalName = faultXSDElementLocalName;
        _faultXSDTypeNamespace = faultXSDTypeNamespace;
        _faultXSDTypeLocalName = faultXSDTypeLocalName;
    }
    
    /**
     * Accepts OUTPUT, FAULT, XCP and both service fault states; ONEWAY is rejected here because it
     * has its own constructor without a payload.
     */
    private void init(int state, Serializable message) {    
        Assert.assertion(state == InvocationResultB.OUTPUT   || state == InvocationResultB.FAULT || state == InvocationResultB.XCP || 
                         state == InvocationResultB.SERVICE_EXPIRED_FAULT || state == InvocationResultB.SERVICE_TERMINATED_FAULT, 
                         "state == InvocationResultB.OUTPUT " +  //$NON-NLS-1$
                         "|| state == InvocationResultB.FAULT " +  //$NON-NLS-1$
                         "|| state == InvocationResultB.XCP " +  //$NON-NLS-1$
                         "|| state == InvocationResultB.SERVICE_EXPIRED_FAULT " + //$NON-NLS-1$
                         "|| state == InvocationResultB.SERVICE_TERMINATED_FAULT");  //$NON-NLS-1$
        _state = state;
        // A DataObject payload is kept inside a DataObjectWrapper, and every payload getter and
        // toString unwrap it with getDataObject. Any other payload, including null, is stored as
        // given.
        if (message instanceof DataObject) {
            _message = new DataObjectWrapper((DataObject) message);
        } else {
            _message = message;
        }
    }

    public InvocationResultBImpl(boolean success, Serializable message) {
        // true maps to OUTPUT and false to FAULT, so the message becomes either the output or the
        // fault payload.
        init(success ? InvocationResultB.OUTPUT : InvocationResultB.FAULT, message);
    }

    // for asynchronous mode
    public InvocationResultBImpl(CorrelationId correlationId) {
        // Starts as OUTPUT with a null payload, so getOutputMessage returns null and the
        // correlation id is the only content.
        _state = InvocationResultB.OUTPUT;
        _correlationId = correlationId;
        _correlationInfo = null;
    }

    // for one-way and service expired/terminated results
    public InvocationResultBImpl(int state) {
        // Only ONEWAY and the two service fault states pass. No payload is stored, so getException
        // returns null for a service fault built here.
        Assert.precondition(InvocationResultB.ONEWAY == state || InvocationResultB.SERVICE_EXPIRED_FAULT == state || 
                            InvocationResultB.SERVICE_TERMINATED_FAULT == state, 
                            "InvocationResultB.ONEWAY == state" +  //$NON-NLS-1$
                            "|| InvocationResultB.SERVICE_EXPIRED_FAULT == state" +  //$NON-NLS-1$
                            "|| InvocationResultB.SERVICE_TERMINATED_FAULT == state");  //$NON-NLS-1$
        _state = state;
    }

    public int state() {
        return _state;
    }

    public CorrelationId getCorrelationId() {
        return _correlationId;
    }

    public void setCorrelationId(CorrelationId correlationId) {
        _correlationId = correlationId;
    }

    public Serializable getCorrelationInfo() {
        return _correlationInfo;
    }

    public void setCorrelationInfo(Serializable correlationInfo) {
        _correlationInfo = correlationInfo;
    }

    public Serializable getOutputMessage() {
        // Only an OUTPUT result yields its payload; a FAULT result returns null here even though
        // the same field holds the fault.
        if (_state == InvocationResultB.OUTPUT) {
            if (_message instanceof DataObjectWrapper) {
                try {
                    return ((DataObjectWrapper)_message).getDataObject();
                } catch (IOException xcpt) {
                    FFDCFilter.processException(xcpt, "com.ibm.bpe.invocation.InvokationResultBImpl.getOutputMessage", "1", this);  //$NON-NLS-1$ //$NON-NLS-2$
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
                    }

                    throw new ProcessError(xcpt);
                }                
            } else {            
               return _message;
            }
        } else {
            return null;
        }
    }

    public Serializable getFaultMessage() {
        // Same unwrap-and-report path as getOutputMessage, but it opens only in the FAULT state.
        if (_state == InvocationResultB.FAULT) {
            if (_message instanceof DataObjectWrapper) {
                try {
                    return ((DataObjectWrapper)_message).getDataObject(); 
                } catch (IOException xcpt) {
                    FFDCFilter.processException(xcpt, "com.ibm.bpe.invocation.InvokationResultBImpl.getFaultMessage", "2", this);  //$NON-NLS-1$ //$NON-NLS-2$
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
                    }

                    throw new ProcessError(xcpt);
                }                
            } else {
                return _message;
            }
        } else {
            return null;
        }
    }

    public String getFaultName() {
        // The name and both WSDL values are hidden outside the FAULT state, even when a
        // constructor stored them.
        if (_state == InvocationResultB.FAULT) {
            return _faultName;
        } else {
            return null;
        }
    }

    public String getFaultWSDLMessageNamespace() {
        if (_state == InvocationResultB.FAULT) {
            return _faultWSDLMessageNamespace;
        } else {
            return null;
        }
    }

    public String getFaultWSDLMessageLocalName() {
        if (_state == InvocationResultB.FAULT) {
            return _faultWSDLMessageLocalName;
        } else {
            return null;
        }
    }

    public String getFaultXSDElementNamespace() {
        // Not gated on state, so a non-fault result built with XSD values still returns them.
        return _faultXSDElementNamespace;
    }


    public String getFaultXSDElementLocalName() {
        return _faultXSDElementLocalName;
    }


    public String getFaultXSDTypeNamespace() {
        return _faultXSDTypeNamespace;
    }


    public String getFaultXSDTypeLocalName() {
        return _faultXSDTypeLocalName;
    }


    public Serializable getException() {
        // XCP and both service fault states share the exception slot; OUTPUT, FAULT and ONEWAY
        // return null.
        if (_state == InvocationResultB.XCP ||
                   _state == InvocationResultB.SERVICE_EXPIRED_FAULT ||
                   _state == InvocationResultB.SERVICE_TERMINATED_FAULT) {
            if (_message instanceof DataObjectWrapper) {
                try {
                    return ((DataObjectWrapper)_message).getDataObject();
                } catch (IOException xcpt) {
                    FFDCFilter.processException(xcpt, "com.ibm.bpe.invocation.InvokationResultBImpl.getException", "3", this);  //$NON-NLS-1$ //$NON-NLS-2$
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
                    }

                    throw new ProcessError(xcpt);
                }                
            } else {
                return _message;
            }            
        } else {
            return null;
        }
    }

  public String toString() {
    // Builds a multi-line trace block separated by the system line separator, with the payload
    // first and the state and correlation id last.
    String nl = System.getProperty("line.separator"); //$NON-NLS-1$
    StringBuffer sb = new StringBuffer();
    sb.append(nl + "----- invocation result b impl -----"); //$NON-NLS-1$
    sb.append(nl + " message: "); //$NON-NLS-1$
    if (_message != null) {
        try {
            sb.append(BPCMessageHandler.messageToTraceString(_message instanceof DataObjectWrapper ? ((DataObjectWrapper)_message).getDataObject() : _message));
        } catch (IOException xcpt) {
            FFDCFilter.processException(xcpt, "com.ibm.bpe.invocation.InvokationResultBImpl.toString", "4", this);  //$NON-NLS-1$ //$NON-NLS-2$
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
        }                
    } else {
        sb.append("<null>");  //$NON-NLS-1$
    }
    // Fault details appear only for FAULT, which is also the only state in which the gated getters
    // return their stored values.
    if (_state == InvocationResultB.FAULT) {
        sb.append(nl + " faultName: "); //$NON-NLS-1$
        sb.append(getFaultName());
        sb.append(nl + " faultWSDLMessageNamespace: "); //$NON-NLS-1$
        sb.append(getFaultWSDLMessageNamespace());
        sb.append(nl + " faultWSDLMessageLocalname: "); //$NON-NLS-1$
        sb.append(getFaultWSDLMessageLocalName());
        sb.append(nl + " faultXSDElementNamespace: "); //$NON-NLS-1$
        sb.append(getFaultXSDElementNamespace());
        sb.append(nl + " faultXSDElementLocalname: "); //$NON-NLS-1$
        sb.append(getFaultXSDElementLocalName());
        sb.append(nl + " faultXSDTypeNamespace: "); //$NON-NLS-1$
        sb.append(getFaultXSDTypeNamespace());
        sb.append(nl + " faultXSDTypeLocalname: "); //$NON-NLS-1$
        sb.append(getFaultXSDTypeLocalName());
    }
    sb.append(nl + " state: "); //$NON-NLS-1$
    sb.append(InvocationResultBImpl.stateAsString(_state));
    sb.append(nl + " correlationId: "); //$NON-NLS-1$
    // Appends the id through its own toString, or "null" when no id was set.
    sb.append(_correlationId);
    if (_correlationId != null) {
      sb.append(", '"); //$NON-NLS-1$
      sb.append(_correlationId.getCorrelationIdAsBytes());
      sb.append("'"); //$NON-NLS-1$
    }
    sb.append(nl + "-------------------------------------" + nl); //$NON-NLS-1$
    return sb.toString();
  }

    /**
     * Maps a state code to a trace label; an unknown code such as 0 gives NOTSET, and FAULT (20)
     * gives "FAULT".
     */
    public static String stateAsString(int state) {
        String str = "NOTSET";     //$NON-NLS-1$
        if (state == InvocationResultB.ONEWAY) {            
            str = "ONEWAY";         //$NON-NLS-1$
        } else if (state == InvocationResultB.OUTPUT) {     
            str = "OK";             //$NON-NLS-1$
        } else if (state == InvocationResultB.FAULT) {      
            str = "FAULT";          //$NON-NLS-1$
        } else if (state == InvocationResultB.XCP) {        
            str = "EXECPTION";      //$NON-NLS-1$ 
        } else if (state == InvocationResultB.SERVICE_EXPIRED_FAULT) {
            str = "SERVICE_EXPIRED_FAULT";      //$NON-NLS-1$ 
        } else if (state == InvocationResultB.SERVICE_TERMINATED_FAULT) {
            str = "SERVICE_TERMINATED_FAULT";      //$NON-NLS-1$ 
        }
        return str;
    }

    /**
     * One payload slot shared by output, fault and exception; its meaning comes from _state.
     */
    protected Serializable _message = null;
    protected String _faultName = null;
    protected String _faultWSDLMessageNamespace = null;
    protected String _faultWSDLMessageLocalName = null;
    protected String _faultXSDElementNamespace = null;
    protected String _faultXSDElementLocalName = null;
    protected String _faultXSDTypeNamespace = null;
    protected String _faultXSDTypeLocalName = null;
    /**
     * Defaults to FAULT, but every constructor overwrites it.
     */
    protected int _state = InvocationResultB.FAULT;
    /**
     * Set by the asynchronous constructor or the setters; the other constructors leave both
     * correlation fields null.
     */
    protected CorrelationId _correlationId = null;
    protected Serializable _correlationInfo = null;

    private static final long serialVersionUID = 1L;

}
