package com.ibm.bpe.api;

/**
 * Exception thrown by the Process Execution Engine API.
 * 
 */
public class ProcessFaultException extends ProcessException
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2007.\n\n";
  
  /** The fault message, 
   * can be null 
   */
  private ClientObjectWrapper _faultMessage = null;
  
  /** Creates a new instance.
   * @param message a message
   */
  public ProcessFaultException(String message) {
        super(message);
  }
                                                                                                                                                          /** Creates a new instance.
   * @param message a message
   * @param cause a causing exception
   */
  public ProcessFaultException(String message, Throwable cause) {
        super(message, cause);
  }
                                                                                                                                                          /** Creates a new instance.
   * @param cause a causing exception
   */
  public ProcessFaultException(Throwable cause) {
        super(cause);
  }
                                                                                                                                                          /** Creates a new instance.
   * @param pvKey a message key
   * @param vars message variables
   */
  public ProcessFaultException(String pvKey, Object[] vars) {
        // Every key-based constructor uses the same message id, whatever the key.
        super(pvKey, vars, "CWWBE0048E");
  }  
                                                                                                                                                          /** Creates a new instance.
   * @param pvKey a message key
   * @param vars message variables
   * @param cause a causing exception
   */
  public ProcessFaultException(String pvKey, Object[] vars, Throwable cause) {
        super(pvKey, vars, "CWWBE0048E", cause);
  }
                                                                                                                                                          
  // Package-private constructor that also sets the fault message.
  ProcessFaultException(Throwable t, String pvKey, Object[] vars, ClientObjectWrapper faultMessage) {
        // The cause comes first here, which keeps this signature apart from the public (String,
        // Object[], Throwable) constructor.
        super(pvKey, vars, "CWWBE0048E", t);
        _faultMessage = faultMessage;
  }
  
  /** Sets the fault message
   * @param pvClientObject the fault message. can be null.
   */    
  public void setFaultMessage(ClientObjectWrapper pvClientObject) {
        // The fault message is mutable after construction and may be null.
        _faultMessage = pvClientObject;
  }
                                                                                                                                                          
  /** Gives access to the fault message
   * could be null.
   * @return the fault message
   */     
  public ClientObjectWrapper getFaultMessage() {
        return _faultMessage;
  }
  
  /**
	 * Serial UID.
	 */
  private static final long serialVersionUID = 3L;
}
