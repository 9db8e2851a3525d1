/*
 * Translates a numeric escalation-action index into the upper-case action name held in one of the
 * eleven constants below, through a single static lookup that keeps no state. Indexes 0 to 10 each
 * map to one name; any other value fails an assertion.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.Assert;

public class EscalationActionIndex implements com.ibm.task.api.EscalationActionIndex
{

   static final public String COPYRIGHT ="\n\n(C) Copyright Sample Vendor 2008, 2009.\n\n";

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
    * Indexes follow the switch, not the order in which the constants are declared: 8 gives
    * "UPDATE", 9 gives "TRIGGERESCALATION" and 10 gives "GETROLEINFO", while getActionAsString(7)
    * returns "TRANSFERWORKITEM".
    */
   static public String getActionAsString( int index )
   {
      // Stays null for an out-of-range index, so if the assertion in the default branch returns,
      // the caller gets null and must check for it.
      String str = null; // result

      switch (index)
      {
      case 0:
         str = CREATE_WORKITEM_AS_STRING;
         break;
      case 1:
         str = GET_DOCUMENTATION_AS_STRING;
         break;
      case 2:
         str = GET_CUSTOM_PROPERTY_AS_STRING;
         break;
      case 3:
         str = SET_CUSTOM_PROPERTY_AS_STRING;
         break;
      case 4:
         str = GET_ESCALATION_AS_STRING;
         break;
      case 5:
         str = GET_ESCALATION_TEMPLATE_AS_STRING;
         break;
      case 6:
         str = DELETE_WORK_ITEM_AS_STRING;
         break;
      case 7:
         str = TRANSFER_WORK_ITEM_AS_STRING;
         break;
      case 8:
         str = UPDATE_AS_STRING;
         break;
      case 9:
         str = TRIGGER_ESCALATION_AS_STRING;
         break;
      case 10:
         str = GET_ROLE_INFO_AS_STRING;
         break;
      default:
         // index is out-of-range
         Assert.assertion(false, "EscalationActionIndex " + index + " is unknown");
         break;
      }

      return str;
   }

}
