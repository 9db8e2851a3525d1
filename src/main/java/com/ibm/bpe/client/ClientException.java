package com.ibm.bpe.client;

import com.ibm.bpe.api.ProcessException;

/**
 * Base class for all exceptions thrown by client
 */
public class ClientException extends ProcessException {

  public static final String COPYRIGHT = "\n\n"
                                          + "(C) Copyright "
                                          + "IBM Corporation 2001, 2006."
                                          + "\n\n";

  /**
   * These keys are public, mutable statics; reassigning one changes the key for every later use
   * across the client.
   */
  static public String ERROR_UNEXPECTED = "Client.UnexpectedError"; //message key for untagged exception
  static public String ERROR_GENERIC = "Client.GenericError";       //message key for other generic errors

  /**
   * Subclasses use their own negative serialVersionUID values (-2, -5, -6), so each exception
   * class keeps a distinct serial form.
   */
  static final private long serialVersionUID = -1L;

  /**
   * Constructs a new <code>ClientException</code> with an arbitrary message string.
   * @param message internal message (not translated for end user)
   */
  public ClientException(String message) {
    // The message is passed as-is and is not looked up as a key.
    super(message);
  }

  /**
   * Constructs a new <code>ClientException</code> with a message key
   * and message arguments list.
   * @param msgKey key of message which must be part of this component's
   * message file.
   * @param msgArgs array of arguments of a message
   * @param threadId identification of thread instance
   */
  public ClientException (
      String msgKey,
      Object[] msgArgs,
      String threadId) {
        
    // msgKey must exist in this component's message file; msgArgs fill its placeholders, and
    // threadId may be null, as subclasses pass.
    super(msgKey, msgArgs, threadId);
  }

  /**
   * Constructs a new <code>ClientException</code> with a message key,
   * message arguments and a chained nested exception.
   * @param msgKey key of message which must be part of this component's
   * message file.
   * @param msgArgs array of arguments of a message
   * @param threadId identification of thread instance
   * @param nested nested exception
   */
  public ClientException (String msgKey, Object[] msgArgs,
      String threadId, Throwable nested) {
            
    // The nested throwable is kept as the cause, so the original failure stays visible behind the
    // translated message.
    super(msgKey, msgArgs, threadId, nested);
  }
  
  /**
    * Constructs a new <code>ClientException</code> with an arbitrary message string
    * and a nested exception.
    * @param message internal message (not translated for end user)
    * @param exception nested exception
    */
  public ClientException(String message, Throwable exception) {
    super(message, exception);
  }
  	

}
