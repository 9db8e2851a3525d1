/*
 * Holds the parameters of a request against an activity instance: an action code, a user name and,
 * depending on the constructor, a continue-on-error flag, an expiration behavior, a fault name and
 * its UTID, a target ATID and a serializable message. There are no setters, so values are fixed at
 * construction, and any field a constructor does not assign keeps the default given in its
 * declaration.
 */
package com.ibm.bpe.engine;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.UTID;

import java.io.Serializable;

public final class PendingRequestData implements Serializable
{
  public static final String COPYRIGHT = "\n\n" +
                                         "(C) Copyright IBM Corporation 2009, 2010.\n\n";

  /**
   * Only the action and user are set; continue-on-error stays false, expiration behavior stays 2
   * and all references stay null.
   */
  public PendingRequestData(
    int activityInstanceAction, 
    String userName)
  {
    _activityInstanceAction = activityInstanceAction;
    _userName = userName;
  }

  /**
   * Sets everything except the fault name, fault UTID, target ATID and message, which stay null.
   */
  public PendingRequestData(
      int activityInstanceAction, 
      boolean continueOnError, 
      int expirationBehavior,
      String userName)
    {
      _activityInstanceAction = activityInstanceAction;
      _continueOnError = continueOnError;
      _expirationBehavior = expirationBehavior;
      _userName = userName;
    }

  /**
   * Used for fault-related requests; the expiration behavior is not a parameter here and stays at
   * its default of 2.
   */
  public PendingRequestData(
      int activityInstanceAction, 
      boolean continueOnError, 
      String faultName, 
      UTID faultNameUTID, 
      ATID targetATID, 
      String userName, 
      Serializable message )
    {
      _activityInstanceAction = activityInstanceAction;
      _continueOnError = continueOnError;
      _message = message;
      _faultName = faultName;
      _faultNameUTID = faultNameUTID;
      _targetATID = targetATID;
      _userName = userName;
    }
  
  /**
   * Lists every field except the message, on a single line separated by two spaces.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("activityInstanceAction: ");
    sb.append(_activityInstanceAction);
    sb.append("  ");
    sb.append("continueOnError: ");
    sb.append(_continueOnError);
    sb.append("  ");
    sb.append("expirationBehavior: ");
    sb.append(_expirationBehavior);
    sb.append("  ");
    sb.append("faultName: ");
    sb.append(_faultName);
    sb.append("  ");
    sb.append("faultNameUTID: ");
    sb.append(_faultNameUTID);
    sb.append("  ");
    sb.append("userName: ");
    sb.append(_userName);
    sb.append("  ");
    sb.append("targetATID: ");
    sb.append(_targetATID);
    return sb.toString();
  }

  public int getActivityInstanceAction() {
    return _activityInstanceAction;
  }

  public boolean getContinueOnError()
  {
    return _continueOnError;
  }

  public String getFaultName() {
    return _faultName;
  }

  public UTID getFaultNameUTID() {
    return _faultNameUTID;
  }

  public String getUserName() {
    return _userName;
  }

  public int getExpirationBehavior() {
    return _expirationBehavior;
  }

  public ATID getTargetATID() {
    return _targetATID;
  }

  public Serializable getMessage() {
    return _message;
  }
  
  private int       _activityInstanceAction = 0;
  private boolean   _continueOnError = false;
  private String    _faultName = null;
  private UTID      _faultNameUTID = null;
  private String    _userName = null;
  /**
   * This default applies whenever the first or third constructor is used, since only the second
   * constructor assigns the expiration behavior.
   */
  private int       _expirationBehavior = 2;  
  private ATID      _targetATID = null;
  private Serializable _message = null;

  private static final long serialVersionUID = 1L;
}
