package com.ibm.task.core;

import com.ibm.bpe.util.Assert;

/**
 * This class specifies the allowed actions for escalations.
 */
public class EscalationActions implements com.ibm.task.api.EscalationActions {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2009.\n\n";

  /**
   * gives permission to create a new work item
   */
  protected static final String CREATE_WORKITEM_AS_STRING = "CREATEWORKITEM";

  /**
   * gives permission to read the documentation of an escalation.
   */
  protected static final String GET_DOCUMENTATION_AS_STRING = "GETDOCUMENTATION";

  /**
   * gives permission to get the custom properties of an escalation
   */
  protected static final String GET_CUSTOM_PROPERTY_AS_STRING = "GETCUSTOMPROPERTY";

  /**
   * gives permission to set the custom properties of an escalation
   */
  protected static final String SET_CUSTOM_PROPERTY_AS_STRING = "SETCUSTOMPROPERTY";

  /**
   * gives permission to to read the escalation details
   */
  protected static final String GET_ESCALATION_AS_STRING = "GETESCALATION";

  /**
   * gives permission to to read the escalation template details
   */
  protected static final String GET_ESCALATION_TEMPLATE_AS_STRING = "GETESCALATIONTEMPLATE";

  /**
   * gives permission to to delete a work item
   */
  protected static final String DELETE_WORK_ITEM_AS_STRING = "DELETEWORKITEM";

  /**
   * gives permission to to transfer a work item to somebody else
   */
  protected static final String TRANSFER_WORK_ITEM_AS_STRING = "TRANSFERWORKITEM";

  /**
   * gives permission to to update an escalation
   */
  protected static final String UPDATE_AS_STRING = "UPDATE";

  /**
   * gives permission to to trigger a new escalation
   */
  protected static final String TRIGGER_ESCALATION_AS_STRING = "TRIGGERESCALATION";

  /**
   * gives permission to get the role information. (like the KeyedAdmin Role)
   */
  protected static final String GET_ROLE_INFO_AS_STRING = "GETROLEINFO";

  /**
   * given an action as enumerated value this method returns the assocciated
   * string value.
   * 
   * @param eAction
   *          The action as enumerated value
   * @return the assocciated string value.
   */
  public static String getActionAsString(final int eAction) {
    // Stays null for an unknown code if the assertion below does not end the call.
    String action = null;

    // These are the enumerated codes, not the indexes 0 to 10 used by EscalationActionIndex.
    // Passing an index here falls to the default.
    switch (eAction) {
    // The codes have gaps (10402, 10403, 10405, 10411 and 10413 are not mapped), so they cannot be
    // computed from an index by an offset.
    case 10401:
      action = CREATE_WORKITEM_AS_STRING;
      break;
    case 10412:
      action = DELETE_WORK_ITEM_AS_STRING;
      break;
    case 10406:
      action = GET_CUSTOM_PROPERTY_AS_STRING;
      break;
    case 10408:
      action = GET_ESCALATION_AS_STRING;
      break;
    case 10410:
      action = GET_ESCALATION_TEMPLATE_AS_STRING;
      break;
    case 10407:
      action = SET_CUSTOM_PROPERTY_AS_STRING;
      break;
    case 10414:
      action = TRANSFER_WORK_ITEM_AS_STRING;
      break;
    case 10416:
      action = TRIGGER_ESCALATION_AS_STRING;
      break;
    case 10415:
      action = GET_ROLE_INFO_AS_STRING;
      break;
    case 10409:
      action = UPDATE_AS_STRING;
      break;
    case 10404:
      action = GET_DOCUMENTATION_AS_STRING;
      break;
    default:
      // The message gives the raw code so an unmapped action can be traced.
      Assert.assertion(false, "EscalationAction " + eAction + " is unknown");
    }

    // The returned strings are the shared constants, so callers can compare them with the
    // AS_STRING fields.
    return action;
  }
}
