/*
 * Extends TaskException with an optional ClientObjectWrapper fault message, beside the usual
 * message, cause and message-key constructor forms. Only the package-private constructor and
 * setFaultMessage assign the wrapper. An exception built through a public constructor therefore
 * returns null from getFaultMessage until the setter is called.
 */
package com.ibm.task.api;

import com.ibm.bpe.api.ClientObjectWrapper;

public class ProcessFaultException extends TaskException
{

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2007.\n\n";
  
  public ProcessFaultException(String message)
  {
    super(message);
  }

  public ProcessFaultException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public ProcessFaultException(Throwable cause)
  {
    super(cause);
  }

  public ProcessFaultException(String messageKey, Object[] paramObjs, String errorId)
  {
    super(messageKey, paramObjs, errorId);
  }

  public ProcessFaultException(String messageKey, Object[] paramObjs, String errorId, Throwable rootCause)
  {
    super(messageKey, paramObjs, errorId, rootCause);
  }
  
  /**
   * The cause comes first here, unlike the public four-argument form, where it is last.
   */
  ProcessFaultException(Throwable cause, String messageKey, Object[] paramObjs, String errorId, ClientObjectWrapper faultMessage)
  {
    super(messageKey, paramObjs, errorId, cause);
    _faultMessage = faultMessage;
  }

  public void setFaultMessage(ClientObjectWrapper faultMessage)
  {
    _faultMessage = faultMessage;
  }

  public ClientObjectWrapper getFaultMessage()
  {
    return _faultMessage;
  }

  private ClientObjectWrapper _faultMessage = null;

  private static final long serialVersionUID = 3L;
}
