/*
 * Translates an escalation action code in the 10401 to 10416 range into the same upper-case action
 * names that the index lookup uses, through one stateless static switch. Only eleven of those
 * sixteen codes are known; the rest, and anything outside the range, fail an assertion.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.Assert;

public class EscalationActions implements com.ibm.task.api.EscalationActions
{

   static final public String COPYRIGHT ="\n\n(C) Copyright Sample Vendor 2007, 2009.\n\n";

   protected static final String CREATE_WORKITEM_AS_STRING = "CREATEWORKITEM";
   protected static final String GET_DOCUMENTATION_AS_STRING = "GETDOCUMENTATION";
   protected static final String GET_CUSTOM_PROPERTY_AS_STRING = "GETCUSTOMPROPERTY";
   protected static final String SET_CUSTOM_PROPERTY_AS_STRING = "SETCUSTOMPROPERTY";
   protected static final String GET_ESCALATION_AS_STRING = "GETESCALATION";
   protected static final String GET_ESCALATION_TEMPLATE_AS_STRING = "GETESCALATIONTEMPLATE";
   protected static final String GET_ROLE_INFO_AS_STRING = "GETROLEINFO";
   protected static final String DELETE_WORK_ITEM_AS_STRING = "DELETEWORKITEM";
   protected static final String TRANSFER_WORK_ITEM_AS_STRING = "TRANSFERWORKITEM";
   protected static final String TRIGGER_ESCALATION_AS_STRING = "TRIGGERESCALATION";
   protected static final String UPDATE_AS_STRING = "UPDATE";

   /**
    * Cases are not in numeric order, and the codes have gaps: 10402, 10403, 10405, 10411 and 10413
    * have no case. For example, 10409 returns "UPDATE" and 10416 returns "TRIGGERESCALATION".
    */
   static public String getActionAsString( int action )
   {
      // Left null when no case matches, and that null is what gets returned if the assertion below
      // does not throw.
      String str = null;

      switch ( action )
      {
      case 10401:
         str = CREATE_WORKITEM_AS_STRING;
         break;
      case 10408:
         str = GET_ESCALATION_AS_STRING;
         break;
      case 10410:
         str = GET_ESCALATION_TEMPLATE_AS_STRING;
         break;
      case 10415:
         str = GET_ROLE_INFO_AS_STRING;
         break;
      case 10404:
         str = GET_DOCUMENTATION_AS_STRING;
         break;
      case 10412:
         str = DELETE_WORK_ITEM_AS_STRING;
         break;
      case 10414:
         str = TRANSFER_WORK_ITEM_AS_STRING;
         break;
      case 10409:
         str = UPDATE_AS_STRING;
         break;
      case 10416:
         str = TRIGGER_ESCALATION_AS_STRING;
         break;
      case 10406:
         str = GET_CUSTOM_PROPERTY_AS_STRING;
         break;
      case 10407:
         str = SET_CUSTOM_PROPERTY_AS_STRING;
         break;
      default:
         // unknown action
         Assert.assertion(false, "EscalationAction " + action + " is unknown");
         break;
      }

      return str;
   }

}
