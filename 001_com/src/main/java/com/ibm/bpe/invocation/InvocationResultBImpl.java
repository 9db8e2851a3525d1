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

/**
 * Immutable after construction except through subclasses, which may set the protected fields.
 * state() decides which getter returns the message: OUTPUT, FAULT, or the exception states.
 */
public
class InvocationResultBImpl implements InvocationResultB
{
  static final public String COPYRIGHT = "\n" + "\n" + "(C) Copyright IBM Corporation 2003, 2009.\n" + "\n";
  //----------------------------------------------------------------------
//------------------
// Constructor(s)
//------------------

  /**
   * Sets state and message
   * @param state
   * @param message
   */
  public InvocationResultBImpl(int state,
                               java.io.Serializable message)
  {
    init(state, message);
  }
  
  /**
   * Sets state, message and fault name
   * @param state
   * @param message
   * @param faultName
   */
  public InvocationResultBImpl(int state,
                               java.io.Serializable message,
                               String faultName)
  {
    init(state, message);
    _faultName = faultName;
  }
  
  /**
   * Sets also the WSDL fault message name
   * @param state
   * @param message
   * @param faultName
   * @param faultWSDLMessageNamespace
   * @param faultWSDLMessageLocalName
   */
  public InvocationResultBImpl(int state,
                               java.io.Serializable message,
                               String faultName,
                               String faultWSDLMessageNamespace,
                               String faultWSDLMessageLocalName)
  {
    init(state, message);
    _faultName = faultName;
    _faultWSDLMessageNamespace = faultWSDLMessageNamespace;
    _faultWSDLMessageLocalName = faultWSDLMessageLocalName;
  }
  
  /**
   * Sets also XSD element and type names
   * @param state
   * @param message
   * @param faultName
   * @param faultWSDLMessageNamespace
   * @param faultWSDLMessageLocalName
   * @param faultXSDElementNamespace
   * @param faultXSDElementLocalName
   * @param faultXSDTypeNamespace
   * @param faultXSDTypeLocalName
   */
  public InvocationResultBImpl(int state,
                               java.io.Serializable message,
                               String faultName,
                               String faultWSDLMessageNamespace,
                               String faultWSDLMessageLocalName,
                               String faultXSDElementNamespace,
                               String faultXSDElementLocalName,
                               String faultXSDTypeNamespace,
                               String faultXSDTypeLocalName)
  {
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
   * Accepts every state except ONEWAY. ONEWAY results carry no message and must use the int-only
   * constructor.
   */
  private void init(int state, java.io.Serializable message)
  {
    Assert.assertion(state== InvocationResultB.OUTPUT||
                     state== InvocationResultB.FAULT||
                     state== InvocationResultB.XCP||
                     state== InvocationResultB.SERVICE_EXPIRED_FAULT||
                     state== InvocationResultB.SERVICE_TERMINATED_FAULT,
                  "state == InvocationResultB.OUTPUT || " +
                  "state == InvocationResultB.FAULT || " +
                  "state == InvocationResultB.XCP || " +
                  "state == InvocationResultB.SERVICE_EXPIRED_FAULT || " +
                  "state == InvocationResultB.SERVICE_TERMINATED_FAULT");
    _state = state;

    // A DataObject is held in a DataObjectWrapper so the Serializable field has a wrapper. The
    // getters unwrap it again, and unwrapping can fail with IOException.
    if(message instanceof DataObject){
      _message = new DataObjectWrapper((DataObject)message);
    }else{
      _message = message;
    }
  }

  /**
   * Constructor setting the return message.
   * If success is true, the message is a output message,
   * if success is false, the message is a fault message.
   * @param success
   * @param message
   */
  public InvocationResultBImpl(boolean success, java.io.Serializable message)
  {
      // A boolean true maps to OUTPUT and false maps to FAULT. A false value never maps to XCP.
      init(((success) ? InvocationResultB.OUTPUT:
                        InvocationResultB.FAULT), message);
  }
  
  /**
   * Constructor setting the return message.
   * If success is true, the message is a output message,
   * if success is false, the message is a fault message.
   * @param success
   * @param message
   * @param faultName
   */
  protected InvocationResultBImpl(boolean success, java.io.Serializable message, String faultName)
  {
      init(((success) ? InvocationResultB.OUTPUT:
                        InvocationResultB.FAULT), message);
      _faultName = faultName;
  }
  
  
  /**
   * Constructor with the correlationId. The state will be set to <code>OUTPUT</code>.
   * @param correlationId
   */
  public InvocationResultBImpl(CorrelationId correlationId)
  {
    // Sets the state directly without init, so _message stays null and getOutputMessage returns
    // null.
    _state = InvocationResultB.OUTPUT;
    _correlationId = correlationId;
    _correlationInfo = null;
  }
  
  protected InvocationResultBImpl(CorrelationId correlationId,
                     Serializable correlationInfo)
  {
    _state = InvocationResultB.OUTPUT;
    _correlationId   = correlationId;
    _correlationInfo = correlationInfo;
  }
  
  /**
   * Default constructor. Result state will be <code>FAULT</code>.
   * <p>
   * For filling in information afterwards, overwrite targeted
   * parts.
   */
  protected InvocationResultBImpl()
  {
    // default: nothing.
  }

  /**
   * Constructor setting one way fault or expire invocation.
   * @param state - one way, service expired or service terminated
   */
  public InvocationResultBImpl(int state)
  {
    // state must be one way, service expired or service terminated
    Assert.precondition(InvocationResultB.ONEWAY == state ||
                        InvocationResultB.SERVICE_EXPIRED_FAULT == state ||
                        InvocationResultB.SERVICE_TERMINATED_FAULT == state,
                     "InvocationResultB.ONEWAY == state|| " +
                     "InvocationResultB.SERVICE_EXPIRED_FAULT == state|| " +
                     "InvocationResultB.SERVICE_TERMINATED_FAULT == state");
    
    // This constructor never sets a message, so getException returns null for the two expired and
    // terminated states built here.
    _state = state;
  }
  
  /**
   * Return value is <code>true</code>, if
   * state equals to {@link #OUTPUT}. All others (<code>FAULT</code>,
   * <code>XCP</code>, or <code>ONEWAY</code> are no success states.
   * @return state as boolean, <code>true</code> if <code>OUTPUT</code>.
   */
  public boolean success()
  {
    return (_state == InvocationResultB.OUTPUT);
  }
  
  /**
   * See interface.
   */
  public int state()
  {
    return _state;
  }
  
  public CorrelationId getCorrelationId()
  {
    return _correlationId;
  }
  
  public Serializable getCorrelationInfo()
  {
    return _correlationInfo;
  }
  
  /**
   * See interface and general description
   * @see InvocationResultB
   */
  public java.io.Serializable getOutputMessage()
  {
    // Any state other than OUTPUT gives null even when a message is stored, because the same field
    // holds fault and exception data.
    if (_state == InvocationResultB.OUTPUT) {
      if(_message instanceof DataObjectWrapper){
        try{
          return ((DataObjectWrapper)_message).getDataObject();
        }catch(IOException e){
          FFDCFilter.processException(e, "com.ibm.bpe.invocation.InvokationResultBImpl.getOutputMessage", "1");
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          // An unwrap failure is reported to FFDC and then rethrown unchecked as ProcessError, so
          // callers need no IOException handling.
          throw new ProcessError(e);
        }
      }else{
        return _message;
      }
    } else{
      return null;
    }
  }

  /**
   * See interface and general description
   * @see InvocationResultB
   */
  public java.io.Serializable getFaultMessage()
  {
    // Returns the message only in FAULT state. Other states return null.
    if (_state == InvocationResultB.FAULT) {
      if(_message instanceof DataObjectWrapper){
        try{
          return ((DataObjectWrapper)_message).getDataObject();
        }catch(IOException e){
          FFDCFilter.processException(e, "com.ibm.bpe.invocation.InvokationResultBImpl.getFaultMessage", "2");
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          throw new ProcessError(e);
        }
      }else{
        return _message;
      }
    } else{
      return null;
    }
  }

  /**
   * See interface and general description
   * @see InvocationResultB
   */
  public String getFaultName()
  {
    // Fault names are returned only in FAULT state, even if a constructor set them in another
    // state.
    if (_state == InvocationResultB.FAULT)
      return _faultName;
    else
      return null;
  }
  
  public String getFaultWSDLMessageNamespace()
  {
    if (_state == InvocationResultB.FAULT)
      return _faultWSDLMessageNamespace;
    else
      return null;
  }
  
  public String getFaultWSDLMessageLocalName()
  {
    if (_state == InvocationResultB.FAULT)
      return _faultWSDLMessageLocalName;
    else
      return null;
  }

  /**
   * Unlike the WSDL name getters, the XSD getters are not gated on the FAULT state.
   */
  public String getFaultXSDElementNamespace() {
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

  /**
   * See interface and general description
   * @see InvocationResultB
   */
  public java.io.Serializable getException()
  {
    // These three states share the message slot as an exception.
    if (_state == InvocationResultB.XCP ||
        _state == InvocationResultB.SERVICE_EXPIRED_FAULT ||
        _state == InvocationResultB.SERVICE_TERMINATED_FAULT   ) {
      if(_message instanceof DataObjectWrapper){
        try{
          return ((DataObjectWrapper)_message).getDataObject();
        }catch(IOException e){
          FFDCFilter.processException(e, "com.ibm.bpe.invocation.InvokationResultBImpl.getException", "3");
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          throw new ProcessError(e);
        }
      }else{
        return _message;
      }
    } else
      return null;
  }
  
  
//------------------------------------------------------------------
// Diagnostic output
//------------------------------------------------------------------

    /**
     * Provides a string representation of this object,
     * used mostly for debugging.
     */
    public String toString()
    {
      String newline= System.getProperty("line.separator");
      StringBuffer buffer = new StringBuffer();
      
      buffer.append(newline + "----- invocation result b impl -----");

      buffer.append(newline + " message: ");
      if (_message != null)
        try
        {
          // The message is unwrapped only for display. If unwrapping fails, the error goes to FFDC
          // and the message text is left empty instead of failing toString.
          buffer.append(BPCMessageHandler.messageToTraceString(_message instanceof DataObjectWrapper ? ((DataObjectWrapper)_message).getDataObject() : _message));
        }
        catch (IOException e)
        {
          FFDCFilter.processException(e, "com.ibm.bpe.invocation.InvokationResultBImpl.toString", "4");
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
      else
        buffer.append("<null>");

      // Fault details are printed only in FAULT state, because the WSDL name getters return null
      // otherwise.
      if (_state ==  InvocationResultB.FAULT) {
        buffer.append(newline + " faultName: ");
        buffer.append(getFaultName());

        buffer.append(newline + " faultWSDLMessageNamespace: ");
        buffer.append(getFaultWSDLMessageNamespace());
        buffer.append(newline + " faultWSDLMessageLocalname: ");
        buffer.append(getFaultWSDLMessageLocalName());
        
        buffer.append(newline + " faultXSDElementNamespace: ");
        buffer.append(getFaultXSDElementNamespace());
        buffer.append(newline + " faultXSDElementLocalname: ");
        buffer.append(getFaultXSDElementLocalName());

        buffer.append(newline + " faultXSDTypeNamespace: ");
        buffer.append(getFaultXSDTypeNamespace());
        buffer.append(newline + " faultXSDTypeLocalname: ");
        buffer.append(getFaultXSDTypeLocalName());
      }
      
      buffer.append(newline + " state: ");
      buffer.append(stateAsString(_state));

      buffer.append(newline + " correlationId: ");
      buffer.append(_correlationId);

      buffer.append(newline + "-------------------------------------" + newline);
      return buffer.toString();
    }

    /**
     * Unknown codes, including 0, print as "NOTSET". OUTPUT prints as "OK", not as the constant's
     * name.
     */
    public static String stateAsString(int state) {
      String stateName="NOTSET";
      if (state == InvocationResultB.ONEWAY) stateName="ONEWAY";
      else
        if (state == InvocationResultB.OUTPUT) stateName="OK";
        else
          if (state == InvocationResultB.FAULT) stateName="FAULT";
          else
            if (state == InvocationResultB.XCP) stateName="EXECPTION";
            else
              if (state == InvocationResultB.SERVICE_EXPIRED_FAULT) stateName="SERVICE_EXPIRED_FAULT";
              else
                if (state == InvocationResultB.SERVICE_TERMINATED_FAULT) stateName="SERVICE_TERMINATED_FAULT";
      return stateName;
    }

  ///////////////////////////
  //  Member variables
  ///////////////////////////

  /** The operation's result message.
   * Data objects are stored wrapped in a DataObjectWrapper,
   * other messages as they are.
   */
  protected java.io.Serializable _message = null;
  
  /** The name of the thrown fault.
   */
  protected String _faultName = null;
  
  /** The WSDL message containing the fault message
   */
  protected String _faultWSDLMessageNamespace = null;
  protected String _faultWSDLMessageLocalName = null;
  
  // SCA wsdl support
  protected String _faultXSDElementNamespace = null;
  protected String _faultXSDElementLocalName = null;
  
  protected String _faultXSDTypeNamespace = null;
  protected String _faultXSDTypeLocalName = null;
  
  /**
   * This default makes a result built with the no-argument constructor report FAULT and success()
   * false.
   */
  protected int    _state = InvocationResultB.FAULT;

  protected CorrelationId _correlationId = null;
  
  /**
   * Only the correlation constructors set this value; every other constructor leaves it null.
   */
  protected Serializable _correlationInfo = null;
  
  private static final long serialVersionUID = 1L;
  } // end of class InvocationResultBImpl
