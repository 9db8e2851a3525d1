package com.ibm.bpe.invocation;

import com.ibm.bpe.plugins.CorrelationId;

import java.io.Serializable;

/**
 * Interface for the result of any BPEL engine invocation.<br>
 * This interface is used as return object type of 
 * engine calls, e.g.
 * <ul>
 * <li>invoking a wait activity,
 * <li>invoking a receive activity,
 * <li>starting an (asynchronous) process instance,
 * <li>creating an event sink. 
 * </ul>
 * The state returned with {@link #state()} tells which of the get
 * methods provides the result: {@link #getOutputMessage} in state OUTPUT,
 * {@link #getFaultMessage} and {@link #getFaultName} in state FAULT, and
 * {@link #getException} in states XCP, SERVICE_EXPIRED_FAULT and
 * SERVICE_TERMINATED_FAULT.
 */
public interface InvocationResultB extends java.io.Serializable
{
  /**
   * The state codes are the distinct values 10 to 60. Code that reads state() compares against
   * these constants, so their values must not change.
   */
  static final public String COPYRIGHT = "\n" + "\n" + "(C) Copyright IBM Corporation 2003, 2008.\n" + "\n";

  /** Success result. The output message, if any, is returned by
   *  the getOutputMessage method.
   */
  static final public int OUTPUT = 10;
  
  /** Fault result: message available as a fault.
   *  Returned by the getFaultMessage method.
   */
  static final public int FAULT = 20;
  
  /** Exception result. The service invocation failed since an error occurred.
   *  The message is available as an exception, returned by
   * <code>getException</code> method. 
   */
  static final public int XCP = 30;
  
  /** One way request or event. No output data, no fault.
   */
  static final public int ONEWAY = 40;
  
  /** Special fault, The service invocation failed since the targeted service was terminated.
   *  The fault message is available as an exception, returned by
   * <code>getException</code> method. 
   */
  static final public int SERVICE_TERMINATED_FAULT = 50;
  
  /** Special fault, The service invocation failed since the targeted service reply could not be received in time.
   *  The fault message is available as an exception, returned by
   * <code>getException</code> method. 
   */
  static final public int SERVICE_EXPIRED_FAULT = 60;
  
  /**
   * Query the result of the invocation.
   * @return true, when the invocation was successful
   */
  boolean success();
 
  /** 
   * Returns success code of invocation.<br>
   * @return success code
   */
  int state();
  
  /**
   * Provides a correlationId identifying the invocation - If available.
   * @return CorrelatonId object
   */
  CorrelationId getCorrelationId();

  /**
   * Returns correlation info instance.
   * @return correlation info object
   */
  java.io.Serializable getCorrelationInfo();

  /**
   *  Returns the result output message, if present.
   *  @return instance of the output message
   */
  java.io.Serializable getOutputMessage();
  
  /**
   * Gets the fault message.
   * If this method returns non-null, the method {@link #success}
   * will return <code>false</code>.
   * @return fault message instance, can be null.
   */
  java.io.Serializable getFaultMessage();
  
  /**
   * Returns the thrown fault name
   */
  String getFaultName();
  
  /**
   * Returns the namespace of the fault message type.
   */
  String getFaultWSDLMessageNamespace();
  
  /**
   * Local part of the WSDL fault message name. It pairs with getFaultWSDLMessageNamespace.
   */
  String getFaultWSDLMessageLocalName();

  /**
   * Returns the fault element name in an SCA convention
   */
  String getFaultXSDElementNamespace();
      
  /**
   * Local part of the fault element name. It pairs with getFaultXSDElementNamespace.
   */
  String getFaultXSDElementLocalName();
  
  /**
   * Returns the fault type name in an SCA convention
   */
  String getFaultXSDTypeNamespace();
      
  /**
   * Local part of the fault type name. It pairs with getFaultXSDTypeNamespace.
   */
  String getFaultXSDTypeLocalName();

  /**
   *  Returns the exception, if present.
   *  @return java.io.Serializable instance of the exception
   */
  java.io.Serializable getException();

} // end of interface InvocationResultB
