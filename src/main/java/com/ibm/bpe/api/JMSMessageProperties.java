package com.ibm.bpe.api;

/**
 * Names of JMS message properties and verb values used by the JMS interface. Property names share
 * the "wf$" prefix; the verb values do not, because they are values of VERB rather than property
 * names.
 */
public interface JMSMessageProperties {
  
  /**
   * Unlike the classes, this constant is not declared final, but interface fields are implicitly
   * public static final anyway.
   */
  public static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2004.\n\n";
  /**
   * Name of the message property which identifies the verb which should be performed on the process.
   */
  public final static String VERB = "wf$verb";
  /** Message property: name of the ProcessTemplate that the request is targeted for */
  public final static String PROCESSTEMPLATE_NAME = "wf$processTemplateName";
  /** Message property: PIID of the target ProcessInstance */
  public final static String PIID = "wf$piid";
  /** Message property: name of the target ProcessInstance */
  public final static String PROCESSINSTANCE_NAME = "wf$processInstanceName";
  /** Message property: name of the event used for sendEvents */
  public final static String EVENT_NAME = "wf$eventName";
  /** Message property: name of the process state */
  public final static String PROCESS_STATE = "wf$processState";
  /** Message property: exception text */
  public final static String EXCEPTION_TEXT = "wf$exceptionText";
  /** Message property: constant "initiate" for the VERB msg property */
  public final static String VERB_INITIATE = "initiate";
  /** Message property: constant "call" for the VERB msg property */
  public final static String VERB_CALL = "call";
  /** Message property: constant "forceTerminate" for the VERB msg property */
  public final static String VERB_FORCE_TERMINATE = "forceTerminate";
  /** Message property: constant "sendEvent" for the VERB msg property */
  public final static String VERB_SENDEVENT = "sendEvent";
  /** Message property: indicates whether the request is a BPEL request */
  public final static String IS_BPEL_REQUEST = "wf$isBpelRequest";
  /** Message property: this property defines the port type of the interaction (or receive activity)
   * which the initiate or call request refers to. */
  public final static String PORTTYPE = "wf$porttype";
  /** Message property: the home to be used to create a session delegate after the initiate request is processed */
  public final static String SESSION_LOCAL_HOME = "wf$sessLocalHome";
  /** Message property: operation name of the interaction corresponding to a service
   * request being performed */
  public final static String OPERATION_NAME = "wf$operation";
  
  /** Message type constant: BytesMessage */
  public final static int MSG_TYPE_BYTESMESSAGE = 1;
  /** Message type constant: MapMessage */
  public final static int MSG_TYPE_MAPMESSAGE = 2;
  /** Message type constant: ObjectMessage */
  public final static int MSG_TYPE_OBJECTMESSAGE = 3;
  /** Message type constant: StreamMessage */
  public final static int MSG_TYPE_STREAMMESSAGE = 4;
  /** Message type constant: TextMessage */
  public final static int MSG_TYPE_TEXTMESSAGE = 5;
  
}
