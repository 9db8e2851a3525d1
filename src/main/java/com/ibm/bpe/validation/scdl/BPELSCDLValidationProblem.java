package com.ibm.bpe.validation.scdl;

import org.eclipse.emf.ecore.EObject;

/**
 * The <code>BPELSCDLValidationProblem</code> encapsulates the information about
 * a problem which was detected within the validation for BPEL-SCDL of the resource.
 * 
 *
 */
public class BPELSCDLValidationProblem {

  /**
   * The severity constants are ordered so that a higher value means a more severe problem: INFO 0,
   * WARNING 1, ERROR 2.
   */
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";
  //-----------
  //constants
  //-----------
  /**
   * Error type constant to specify that a problem is an error.
   * 
   */
  public static final int ERROR = 2;
  /**
   * Error type constant to specify that a problem is a warning.
   * 
   */
  public static final int WARNING = 1;
    /**
   * Error type constant to specify that a problem is an information.
   * 
   */
  public static final int INFO = 0;
  //------------
  // attributes
  //------------
  /**
   * The message key, which is mapped to a problem message text in
   * a catalogue of messages.
   * 
   * @see com.ibm.bpe.util.Catalog
   */
  private String _messageKey;
  /**
   * The attributes even marked as <code>Object</code> are basically Strings.
   * They are used to replace the <code>{x}</code> in a message of a catalogue.
   * 
   * @see com.ibm.bpe.util.Catalog
   */
  private java.lang.Object[] _messageAttributes;
  /**
   * The message text of the problem.
   */
  private String _message;
  /**
   * Integer which represents the type of a problem, which could be one of
   * <code>BPELSCDLValidationProblem.ERROR</code>,
   * <code>BPELSCDLValidationProblem.WARNING</code>
   * or
   * <code>BPELSCDLValidationProblem.INFO</code>.
   */
  private int _errorType;
  /**
   * The EObject, which caused the problem.
   */
  private EObject _eObject;
  /**
   * Attribute name within the EObject, which caused the problem.
   */
  private String _attributeName;
  
  //------------------
  // constructor(s)
  //------------------
  /**
   * Initialize the members, Information and empty message, no EObject,
   * no attribute name.
   *
   */
  public BPELSCDLValidationProblem() {
    // Starts as INFO with empty key and message; messageAttributes, eObject and attributeName stay
    // null.
    this("", null, INFO, null, null, "");
  }
  
  /**
   * This constructor stores the provided information .
   * 
   * @param messageKey in catalogue of messages.
   * @param messageAttributes to be replaced in the message of a catalogue.
   * This could be also <code>null</code>.
   * @param errorType could be one of <code>ERROR, WARNING, INFO</code>.
   * @param eObject could be also <code>null</code>.
   * @param attributeName could be also <code>null</code>.
   * @param message is the message text, without a mapped catalogue entry.
   * 
   */
  public BPELSCDLValidationProblem(String messageKey,
                               java.lang.Object[] messageAttributes,
                               int errorType,
                               EObject eObject,
                               String attributeName,
                               String message) {
    _messageKey        = messageKey;
    _messageAttributes = messageAttributes;
    // Unlike setErrorType, the constructor does not check the range, so any int is stored here as
    // given.
    _errorType         = errorType;
    _eObject           = eObject;
    _attributeName     = attributeName;
    // The message is stored separately from the key, so the key and the text can disagree if only
    // one of them is set later.
    _message           = message;
  }
  
  //--------------------------------------
  // query functions of all the attributes
  //--------------------------------------
  /**
   * Query returns the message key, to look up the message in a catalogue of
   * messages.
   * @return message key
   */
  public String getMessageKey() {
    return _messageKey;
  }
  /**
   * Query returns the attributes which even marked as Object are basically
   * Strings.
   * They are used to replace the <code>{x}</code> in a message of a catalogue.
   * @return message attributes for mapping in the message of a catalogue entry.
   */
  public java.lang.Object[] getMessageAttributes() {
    // The array is returned directly, not copied, so changes made by the caller are seen by this
    // problem.
    return _messageAttributes;
  }
  /**
   * Query returns the error type, which could be one of
   * <code>BPELSCDLValidationProblem.ERROR</code>,
   * <code>BPELSCDLValidationProblem.WARNING</code>
   * or
   * <code>BPELSCDLValidationProblem.INFO</code>.
   * @return error type
   */
  public int getErrorType() {
    return _errorType;
  }
  /**
   * Query returns the EObject, which caused the problem.
   * @return EObject
   */
  public EObject getEObject() {
    // May be null when the problem is not tied to a model object.
    return _eObject;
  }
  /**
   * Query returns the attribute name of the EObject, which caused the problem.
   * @return attribute name.
   */
  public String getAttributeName() {
    // May be null when the problem concerns the whole object and not a single attribute.
    return _attributeName;
  }
  /**
   * Query returns the problem message, without mapping the message with a
   * catalogue entry before.
   * @return message
   */
  public String getMessage() {
    return _message;
  }
  //--------------------------------------
  // modification functions of all the attributes
  //--------------------------------------
  /**
   * Set the problem message key, to look up the message in a catalogue of
   * messages.
   * 
   * @param messageKey
   */
  public void setMessageKey(String messageKey) {
    _messageKey = messageKey;
  }
  /**
   * Set the attributes of the problem, which even marked as Object are basically
   * Strings.
   * They are used to replace the <code>{x}</code> in a message of a catalogue.
   * 
   * @param messageAttributes
   */
  public void setMessageAttributes(java.lang.Object[] messageAttributes) {
    // The array is stored by reference, so later changes made by the caller also change this
    // problem.
    _messageAttributes = messageAttributes;
  }
  /**
   * Set the error type of the problem, which could be one of
   * <code>BPELSCDLValidationProblem.ERROR</code>,
   * <code>BPELSCDLValidationProblem.WARNING</code>
   * or
   * <code>BPELSCDLValidationProblem.INFO</code>.
   * 
   * @param errorType of the problem.
   */
  public void setErrorType(int errorType) {
    // Values other than ERROR, WARNING and INFO are ignored silently, and the previous type is
    // kept.
    if (errorType == ERROR ||
        errorType == WARNING ||
        errorType == INFO) {
          _errorType = errorType;
    }
  }
  /**
   * Set the EObject, which caused the problem.
   * 
   * @param eObject
   */
  public void setEObject(EObject eObject) {
    _eObject = eObject;
  }
  /**
   * Set the attribute name of the EObject, which caused the problem.
   * 
   * @param attributeName
   */
  public void setAttributeName(String attributeName) {
    _attributeName = attributeName;
  }
  /**
   * Set the problem message, without mapping the message with a
   * catalogue entry before.
   * 
   * @param message
   */
  public void setMessage(String message) {
    _message = message;
  }
}
