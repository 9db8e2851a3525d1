package com.ibm.bpe.validation;

import com.ibm.bpe.api.ErrorTypeEnum;
import com.ibm.bpe.api.ValidationProblem;

import org.eclipse.emf.ecore.EObject;

/**
 * Implements class to store and manage validation problems and errors.
 * <p>
 * The methods of this class can be used by graphical consumers of the
 * validation output to present the results of the validation.
 * <p>
 * 
 */
public class BPELValidationProblem implements ValidationProblem {
  /** Copyrights */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2006.\n\n"; //$NON-NLS-1$

  /** Internal variable storing message key. */
  private String _messageKey;

  /** Internal variable storing message attributes. */
  private Object[] _messageAttributes;

  /** Internal variable storing message. */
  private String _message;

  /** Internal variable storing explanation. */
  private String _explanation;

  /** Internal variable storing useraction. */
  private String _useraction;

  /** Internal variable storing error type. */
  private int _errorType;

  /** Internal variable storing EMF object. */
  private transient EObject _eObject;

  /** Internal variable storing attribute name. */
  private String _attributeName;

  //internal variable storing the complete location
  private String _location;
  
  /** Static final field ERROR for _errorType. */
  public final static int ERROR = 2;

  /** Static final field WARNING for _errorType. */
  public final static int WARNING = 1;

  /** Static final field INFO for _errorType. */
  public final static int INFO = 0;

  /**
   * Class version indicator
   * <p>
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constructs an object of type BPELValidationProblem.
   */
  public BPELValidationProblem() {
    // Defaults to INFO severity with a null EObject, attributes and attribute name. All text
    // fields are empty strings.
    this("", null, INFO, null, null, "", "", "", ""); //$NON-NLS-1$    
  }

  /**
   * Constructs an object of type BPELValidationProblem with all values given.
   */
  public BPELValidationProblem(String messageKey, Object[] messageAttributes,
                              int errorType, EObject eObject,
                              String attributeName, String message, String explanation,
                              String useraction, String location) {
    _messageKey = messageKey;
    _messageAttributes = messageAttributes;
    // The constructor stores errorType without the range check that setErrorType applies.
    _errorType = errorType;
    // Transient, so the EObject is lost if this problem is serialized.
    _eObject = eObject;
    _attributeName = attributeName;
    _message = message;
    _explanation = explanation;
    _useraction = useraction;
    _location = location;
    }


  
  
  /**
   * This method returns the corresponding nls message key.
   * @return String containing message key
   */
  public String getMessageKey(){
    return _messageKey;
  }

  /**
   * This method returns the corresponding nls message attributes.
   * @return Object[] containing message attributes
   */
  public Object[] getMessageAttributes(){
    return _messageAttributes;
  }

  /**
   * Get the type of a problem, errorTpye is a constant
   * stored in the problem class, the difference
   * between ERROR, WARNING and INFO is based
   * on getting the relevant constant.
   * 
   * @return Integer - the type of the problem
   */
  public int getErrorType() {
    return _errorType;
  }

  /**
   * Get the type of a problem, errorTpye is a typesafe enum.
   * 
   * @return ErrorTypeEnum - the type of the problem
   */
  public ErrorTypeEnum getType() {
    // Converts the int severity on each call.
    return ErrorTypeEnum.newErrorTypeEnum ( _errorType );
  }

  /**
   * Get an EObject, for which the problem occured.
   * 
   * @return EObject - the corresponding EObject
   */
  public EObject getEObject() {
    return _eObject;
  }

  /**
   * Get an attributeName, for which the problem occured.
   * 
   * @return String - attributeName
   */
  public String getAttributeName() {
    return _attributeName;
  }

  /**
   * Get an user relevant message, for which the problem occurs.
   * Error description for service team.
   * 
   * @return String - message
   */
  public String getMessage() {
    return _message;
  }

  /**
   * Get some explanation.
   * 
   * @return String - explanation
   */
  public String getExplanation() {
    return _explanation;
  }

  /**
   * Get some useraction.
   * 
   * @return String - useraction
   */
  public String getUseraction() {
    return _useraction;
  }

  /**
   * Returns the xmi positioning details of the problem line.
   * 
   * @return String - xmi positioning details
   */
  public String getLocation() {
    return _location;
  }

  
  
  
  /**
   * Set method for messageKey
   * 
   * @param messageKey
   */
  public void setMessageKey(String messageKey) {
    _messageKey = messageKey;
  }

  /**
   * Set method for messageAttributes
   * 
   * @param messageAttributes
   */
  public void setMessageAttributes(Object[] messageAttributes) {
    _messageAttributes = messageAttributes;
  }

  /**
   * Set method for errorType
   * 
   * @param errorType
   */
  public void setErrorType(int errorType) {
    // Values other than ERROR, WARNING or INFO are silently ignored and the previous type is kept.
    if (errorType == ERROR || errorType == WARNING || errorType == INFO) {
      _errorType = errorType;
    }
  }

  /**
   * Set method for eObject
   * 
   * @param eObject the object to be set.
   */
  public void setEObject(EObject eObject) {
    _eObject = eObject;
  }

  /**
   * Set method for attributeName
   * 
   * @param attributeName the atttribute name object to be set.
   */
  public void setAttributeName(String attributeName) {
    _attributeName = attributeName;
  }

  /**
   * Set method for message
   * 
   * @param message the atttribute name message to be set.
   */
  public void setMessage(String message) {
    _message = message;
  }

  /**
   * Set method for explanation
   * 
   * @param explanation the atttribute name explanation to be set.
   */
  public void setExplanation(String explanation) {
    _explanation = explanation;
  }

  /**
   * Set method for useraction
   * 
   * @param useraction the atttribute name useraction to be set.
   */
  public void setUseraction(String useraction) {
    _useraction = useraction;
  }

  /**
   * Set method for location
   * 
   * @param location the location to be set.
   */
  public void setLocation(String location) {
    _location = location;
  }


}
