package com.ibm.bpe.api;

/**
 * This class represents either an received or an intended BPEL 'runtimeFailure' fault.
 *
 * @see ProcessException
 * @see BpelException
 */
public class RuntimeFaultException extends BpelException
{
  //Copyright
  public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2006.\n\n";

  /* FAULT_NAME */
  protected static final String FAULT_NAME = "runtimeFailure";

  /**
   * Constructs a new RuntimeFaultException including a String representation
   * of a message.
   *
   * @param message  The String representation of a message associated with
   *                 the occurred fault exception.
   * @param cause The original <code>Throwable</code> associated with this
   *              error.
   */
  public RuntimeFaultException( final String message, final  Throwable cause ) {
    // Builds the fault from a plain message text without a message id or error code.
    super( message, cause );
  }

  /**
   * Constructor used to create a <code>RuntimeFaultException</code>.
   *
   * @param messageId The message Id to be used to provide a localized error
   *                  message associated with this exception.
   * @param params Parameters to be used in error message text substitution.
   * @param errorCode The specific error code to be used for this error.
   */
  public RuntimeFaultException(final String messageId, final Object[] params, final  String errorCode){
    // No cause is attached; use the four-argument form to keep one.
    super( messageId, params, errorCode, null );
  }

  /**
   * Constructor used to create a <code>RuntimeFaultException</code>.
   *
   * @param messageId The message Id to be used to provide a localized error
   *                  message associated with this exception.
   * @param params Parameters to be used in error message text substitution.
   * @param errorCode The specific error code to be used for this error.
   * @param cause The original <code>Throwable</code> associated with this
   *              error.
   */
  public RuntimeFaultException(final String messageId, final  Object[] params,
                               final String errorCode, final Throwable cause){
    super( messageId, params, errorCode, cause );
  }

  /**
   * Constructor used to create a <code>RuntimeFaultException</code>.
   *
   * @param messageId The message Id to be used to provide a localized error
   *                  message associated with this exception.
   * @param params Parameters to be used in error message text substitution.
   */
  public RuntimeFaultException(final String messageId, final Object[] params){
    // Neither an error code nor a cause is set.
    super( messageId, params, null, null );
  }

  /**
   * Constructor used to create a <code>RuntimeFaultException</code>.
   *
   * @param messageId The message Id to be used to provide a localized error
   *                  message associated with this exception.
   * @param params Parameters to be used in error message text substitution.
   * @param cause The original <code>Throwable</code> associated with this
   *              error.
   */
  public RuntimeFaultException(final String messageId, final Object[] params, final Throwable cause){
    // No error code is set; the message id and parameters still drive the localized text.
    super( messageId, params, null, cause );
  }

  /**
   * Constructor used to create a <code>RuntimeFaultException</code> from a
   * <code>ProcessException</code>: takes over its message Id, parameters and
   * error code, and keeps it as the cause.
   *
   * @param cause The <code>ProcessException</code> that caused this fault.
   */
  public RuntimeFaultException(final ProcessException cause){
    super( cause.getMessageKey(), cause.getMessageVariables(), cause.getMessageID(), cause );
  }

  /**
   * Return the name of the intended or received fault.
   *
   * @return String The String representation of the intended or received fault.
   */
  public String getFaultName() {
    // Every instance reports the same BPEL fault name, whatever constructor was used.
    return FAULT_NAME;
  }

  /**
   * Return the fault namespace of the intended or received fault. The return
   * value is always zero.
   *
   * @return int The integer representation of the fault namespace.
   */
  public int getNamespace() {
      // A fixed 0 is returned for every instance; the value is not derived from the fault.
      return 0;
  }

  //Serial Version UID
  private static final long serialVersionUID = 1L;

}
