package com.ibm.task.core;

import com.ibm.bpe.util.Assert;

/**
 * This class maps the indexes of the allowed actions for escalations to their
 * names.
 */
public class EscalationActionIndex implements com.ibm.task.api.EscalationActionIndex {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2009.\n\n";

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
   * given an action as index value this method returns the assocciated
   * string value.
   * 
   * @param eAction
   *          The action as index value
   * @return the assocciated string value.
   */
  public static String getActionAsString(final int eAction) {
    // Stays null for an unknown index if the assertion below does not end the call.
    String action = null;

    // Indexes run from 0 to 10 with no gaps. The case order here differs from the index order, so
    // add a new index by value, not by position.
    switch (eAction) {
    // The strings are the same as in EscalationActions; each index here matches one code there.
    // For example index 0 and 10401 both give CREATEWORKITEM.
    case 0:
      action = CREATE_WORKITEM_AS_STRING;
      break;
    case 6:
      action = DELETE_WORK_ITEM_AS_STRING;
      break;
    case 2:
      action = GET_CUSTOM_PROPERTY_AS_STRING;
      break;
    case 4:
      action = GET_ESCALATION_AS_STRING;
      break;
    case 5:
      action = GET_ESCALATION_TEMPLATE_AS_STRING;
      break;
    case 3:
      action = SET_CUSTOM_PROPERTY_AS_STRING;
      break;
    case 7:
      action = TRANSFER_WORK_ITEM_AS_STRING;
      break;
    case 9:
      action = TRIGGER_ESCALATION_AS_STRING;
      break;
    case 10:
      action = GET_ROLE_INFO_AS_STRING;
      break;
    case 8:
      action = UPDATE_AS_STRING;
      break;
    case 1:
      action = GET_DOCUMENTATION_AS_STRING;
      break;
    default:
      // The message gives the raw index so an out-of-range value can be traced.
      Assert.assertion(false, "EscalationActionIndex " + eAction + " is unknown");
    }

    return action;
  }
}
