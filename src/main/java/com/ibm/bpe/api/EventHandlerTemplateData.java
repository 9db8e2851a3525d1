package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * The <code>EventHandlerTemplateData</code> describes the meta data of an inbound event handler regarding to its semantics in the process template.
 */
public interface EventHandlerTemplateData extends Serializable
{
  /**
   * An implicitly static final constant; the event handler template data is Serializable.
   */
  final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";
  
  /**
   * Possible return values of getKind(); implementations should return only these three values.
   */
  final static int KIND_ON_MESSAGE          = 1;
  final static int KIND_ON_ALARM            = 2;
  /**
   * A repeating alarm is a separate kind from a plain alarm, so callers that check for
   * KIND_ON_ALARM alone miss repeating handlers.
   */
  final static int KIND_ON_ALARM_REPEATING  = 3;

  /**
   * Return the identifier of the event handler.  
   */
  public EHTID getID();
 
  /**
   * Return all available actions.
   */
  public int[] getAvailableActions();
  
  /**
   * Return the kind of the event handler.  
   * 
   * @return one of the following constants (KIND_ON_MESSAGE | KIND_ON_ALARM | KIND_ON_ALARM_REPEATING)
   */
  public int getKind();

  /**
   * Return isTwoWayOperation.  
   */
  public boolean isTwoWayOperation();
  
  /**
   * Return the portType namespace of the event handler.  
   */
  public String getPortTypeNamespace();
  
  /**
   * Return the port type name of the event handler.  
   */
  public String getPortTypeName();
  
  /**
   * Return the port operation name of the event handler.  
   */
  public String getOperationName();

  /**
   * Return the process template ID.  
   */
  public PTID getProcessTemplateID();
  
  /**
   * Return the input message type name.  
   */
  public String getInputMessageTypeName();
  
  /**
   * Return the name of the process template that this handler belongs to. 
   */
  public String getProcessTemplateName();
}
