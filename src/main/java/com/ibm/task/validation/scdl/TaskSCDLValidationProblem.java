package com.ibm.task.validation.scdl;

import org.eclipse.emf.ecore.EObject;

/**
 * A problem detected by the Task-SCDL validation: the message key and attributes, the resolved
 * message, its severity and the model object (and attribute) it was found on.
 */
public class TaskSCDLValidationProblem {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2009.\n\n";

  /**
   * Severities ordered so that a higher value is more severe; the factory derives them from the
   * message's severity letter.
   */
  public static final int ERROR = 2;
  public static final int WARNING = 1;
  public static final int INFO = 0;

  private final String _messageKey;
  /**
   * Held as passed in; getMessageAttributes returns this same array.
   */
  private final Object[] _messageAttributes;
  private final int _errorType;
  private final EObject _eObject;
  private final String _attributeName;
  /**
   * The resolved catalog text, whose severity letter decided the error type.
   */
  private final String _message;

  public TaskSCDLValidationProblem(String messageKey, Object[] messageAttributes, int errorType,
                                   EObject eObject, String attributeName, String message) {
    _messageKey = messageKey;
    _messageAttributes = messageAttributes;
    _errorType = errorType;
    _eObject = eObject;
    _attributeName = attributeName;
    _message = message;
  }

  public String getMessageKey() {
    return _messageKey;
  }

  public Object[] getMessageAttributes() {
    return _messageAttributes;
  }

  /** ERROR, WARNING or INFO. */
  public int getErrorType() {
    return _errorType;
  }

  public EObject getEObject() {
    return _eObject;
  }

  public String getAttributeName() {
    return _attributeName;
  }

  public String getMessage() {
    return _message;
  }
}
