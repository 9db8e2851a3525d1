/*
 * Holds one validation problem: its message key and attributes, the resolved message text, a
 * severity code, and the EObject and attribute name it concerns. Fields are set through the full
 * constructor or the setters. BPELSCDLValidationProblemFactory.createProblem builds one with the
 * no-argument constructor, then fills it through the setters.
 */
package com.ibm.bpe.validation.scdl;

import org.eclipse.emf.ecore.EObject;

public class BPELSCDLValidationProblem {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n"; //$NON-NLS-1$

  private String _messageKey;
  private Object[] _messageAttributes;
  private String _message;
  private int _errorType;
  private EObject _eObject;
  private String _attributeName;

  /**
   * The factory sets ERROR when the tenth character of a message longer than ten characters is
   * 'E', WARNING when it is 'W', and otherwise leaves the default.
   */
  public static final int ERROR = 2;
  public static final int WARNING = 1;
  public static final int INFO = 0;

  /**
   * Defaults give empty key, attribute name and message, null attributes and object, and severity
   * 0, which equals INFO.
   */
  public BPELSCDLValidationProblem() {
    this("", null, 0, null, null, ""); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public BPELSCDLValidationProblem(String messageKey, Object[] messageAttributes, int errorType, EObject eObject, String attributeName, String message) {
    this._messageKey = messageKey;
    this._messageAttributes = messageAttributes;
    this._errorType = errorType;
    this._eObject = eObject;
    this._attributeName = attributeName;
    this._message = message;
  }

  public String getMessageKey() {
    return _messageKey;
  }

  public Object[] getMessageAttributes() {
    return _messageAttributes;
  }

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

  public void setMessageKey(String key) {
    this._messageKey = key;
  }

  public void setMessageAttributes(Object[] attributes) {
    _messageAttributes = attributes;
  }

  /**
   * Any other value is ignored and the previous type stays, so setErrorType(5) after the default
   * constructor leaves INFO.
   */
  public void setErrorType(int errorType) {
    if (errorType == ERROR || errorType == WARNING || errorType == INFO) {
      this._errorType = errorType;
    }
  }

  public void setEObject(EObject object) {
    this._eObject = object;
  }

  public void setAttributeName(String attributeName) {
    this._attributeName = attributeName;
  }

  public void setMessage(String message) {
    this._message = message;
  }
}
