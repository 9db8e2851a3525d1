package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;

public final class BpelForceTerminateProcessEngineMessage
    extends BpelEngineMessage
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor Inc. 2003, 2005.\n\n";

  /**
   * Abort a process with a given reason.
   * <p>
   * Retry is not set by this constructor.
   * 
   * @param piid
   *          the process instance to abort.
   * @param pendingRequest
   *          The reason why to process should abort.
   */
  public BpelForceTerminateProcessEngineMessage(PIID piid, int pendingRequest)
  {
    super(piid, null);
    // The value is kept as given and passed unchanged to the abort call; toString names the codes
    // 0 to 4 and prints any other value as a number.
    _pendingRequest = pendingRequest;
  }

  protected void execute(EngineNavigationContext engine)
      throws ProcessException
  {
    // The retry count is handed to the engine before the core call so a redelivered message is
    // navigated as a retry.
    engine.setMessageRetryCount(getRetryCount());
    BpelEngineCore.abortProcess(getPiid(), _pendingRequest, engine);
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer(200);
    sb.append(getClass().getName());
    sb.append(": ");
    sb.append(" PIID: ");
    sb.append(getPiid());
    sb.append(" peding request ");
    // Only codes 0 to 4 get a name; any other value falls to the default branch and is printed as
    // a plain number.
    switch (_pendingRequest)
    {
      case 0:
        sb.append("PENDING_REQUEST_NONE");
        break;
      case 1:
        sb.append("PENDING_REQUEST_TERMINATE");
        break;
      case 2:
        sb.append("PENDING_REQUEST_CANCEL");
        break;
      case 3:
        sb.append("PENDING_REQUEST_TERMINATE_ACTIVITY");
        break;
      case 4:
        sb.append("PENDING_REQUEST_PARENT_PROCESS_SOFT_TERMINATE");
        break;
      default:
        sb.append(_pendingRequest);
    }

    return sb.toString();
  }

  protected int _pendingRequest;

  // Do not alter this serialized version ID
  private static final long serialVersionUID = 1L;
}
