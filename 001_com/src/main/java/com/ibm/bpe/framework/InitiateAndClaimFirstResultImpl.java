/*
 * Holds the result of an initiate-and-claim-first call: the PIID, AIID, ATID, activity name and
 * input message. These are set once in the package-private constructor and read through final
 * getters, and with no setter they stay fixed after construction.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.InitiateAndClaimFirstResult;
import com.ibm.bpe.api.PIID;

/**
 * Package-private, so only classes in this package can create it; outside code sees it only
 * through InitiateAndClaimFirstResult.
 */
class InitiateAndClaimFirstResultImpl
  implements InitiateAndClaimFirstResult
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";

  // ***** INSTANCE VARIABLES *****
  private PIID _piid;
  private AIID _aiid;
  private ATID _atid;
  private String _activityName;
  private ClientObjectWrapper _inputMessage;

  /**
   * Constructor
   */
  InitiateAndClaimFirstResultImpl(PIID piid, AIID aiid, ATID atid, String activityName, ClientObjectWrapper inputMessage)
  {
    // References are stored as given, without copying or null checks, so a null argument comes
    // back later from its getter.
    _piid = piid;
    _aiid = aiid;
    _atid = atid;
    _activityName = activityName;
    _inputMessage = inputMessage;
  }

  /**
   * @return Returns the _piid.
   */
  public final PIID getPIID()
  {
    return _piid;
  }

  /**
   * @return Returns the aiid.
   */
  public final AIID getAIID()
  {
    return _aiid;
  }

  /**
   * @return Returns the atid.
   */
  public final ATID getATID()
  {
    return _atid;
  }

  /**
   * @return Returns the activity name.
   */
  public final String getActivityName()
  {
    return _activityName;
  }

  /**
   * @return Returns the input message.
   */
  public final ClientObjectWrapper getInputMessage()
  {
    return _inputMessage;
  }

  /**
   * Explicit serialVersionUID.
   */
  private static final long serialVersionUID = -1L;
}
