package com.ibm.bpe.customactivities.dma;

import com.ibm.bpe.customactivities.dma.contextimpl.DMAValidationFactoryImpl;

/**
 * This class represents a simple validation message. Such a message can be of
 * the following types:
 * <ul><li>Error</li>
 * <li>Warning</li>
 * <li>Information</li>
 * </ul>
 * The message consists of a message text, a type and an associated model object 
 * or a structural feature.
 */
public class SimpleValidationMessage {
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

  /** A constant that specifies that this message is an error message */
  public final static Object MSG_TYPE_ERROR = "ERROR"; //$NON-NLS-1$

  /** A constant that specifies that this message is a warning message  */
  public final static Object MSG_TYPE_WARNING = "WARNING"; //$NON-NLS-1$

  /** A constant that specifies that this message is an information message  */
  public final static Object MSG_TYPE_INFO = "INFO"; //$NON-NLS-1$

  /** The type of this message. See {@link #MSG_TYPE_ERROR}, etc.*/
  private Object type;

  /** The real message text */
  private String messageText;

  /** the associated model object */
  private Object modelObject;

  /** the associated structural feature (if available) */
  private Object eStructuralFeature;

  /**
   * Constructor, saving the given values in internal member variables of this
   * class.
   * 
   * @param messageTextIn the message text belonging to this message
   * @param typeIn the type of the message; this has to be one of the 
   * <code>MSG_TYPE_XXX</code> values of this class
   * @param modelObjectIn the model object this message is associated with. Might be <code>null</code>
   * @param eStructuralFeatureIn the feature corresponding to the message. Might be <code>null</code>.
   * @throws DMARuntimeException if <code>typeIn</code> is not set properly
   */
  public SimpleValidationMessage(
    String messageTextIn,
    Object typeIn,
    Object modelObjectIn,
    Object eStructuralFeatureIn) {
    // Types are compared by reference, so a string that only equals "ERROR" but is a different
    // object, such as one built at runtime, is rejected.
    if ((typeIn != MSG_TYPE_ERROR)
      && (typeIn != MSG_TYPE_INFO)
      && (typeIn != MSG_TYPE_WARNING)) {

      DMAValidationFactory factory =
        DMAValidationFactoryImpl.createValidationFactory();
      // The exception carries no text, so the reason is only visible in this FINE log entry.
      factory.createLogger().log(
        Level.FINE,
        "DMARuntimeException: Unknown msg type object"); //$NON-NLS-1$
      throw new DMARuntimeException();

    } else {
      // Text, model object and feature are stored unchecked, and any of them may be null.
      this.type = typeIn;
      this.messageText = messageTextIn;
      this.modelObject = modelObjectIn;
      this.eStructuralFeature = eStructuralFeatureIn;
    }
  }

  /**
   * @return the type of this message
   */
  public Object getType() {
    return this.type;
  }

  /**
   * @return the message text
   */
  public String getMessageText() {
    return this.messageText;
  }

  /**
   * @return the model object associated with this message
   */
  public Object getModelObject() {
    return this.modelObject;
  }

  /**
   * @return the model object specifying the feature this message is about
   */
  public Object getEStructuralFeature() {
    return this.eStructuralFeature;
  }
}
