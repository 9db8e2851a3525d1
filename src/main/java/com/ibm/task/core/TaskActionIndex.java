/*
 * Maps numeric task action indexes to their upper-case names for diagnostic text, and declares
 * constants for the administration indexes 37 to 41. The switch is sparse: 27, 29 and 34 to 36
 * have no case, and neither does any value below 0 or above 46. Those values fall to a false
 * assertion and return null. TaskActions maps a separate numbering in the 3000 range to many of
 * the same names.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.Assert;

public class TaskActionIndex implements com.ibm.task.api.TaskActionIndex
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";
  /**
   * Constants 37 to 41 mirror the switch cases of the same names below; changing one without the
   * other makes the name lookup disagree with the constant.
   */
  public static final int GETADMINISTEREDCOMPONENTSTATE = 37;
  public static final int GETADMINISTEREDCOMPONENTTYPE = 38;
  public static final int GETADMINOPERATIONS = 39;
  public static final int PERFORMADMINOPERATION = 40;
  public static final int CREATEADMINOPERATIONINPUTMESSAGE = 41;

  public static String getActionIndexAsString(int actionIndex)
  {
    // Stays null for an unmatched index. If Assert.assertion returns instead of throwing, callers
    // receive this null.
    String str = null;
    // For example, 40 selects PERFORMADMINOPERATION, matching the constant above, while 29 matches
    // no case.
    switch (actionIndex) {
    case 0:
      str = "GETTASK";
      break;
    case 1:
      str = "CLAIM";
      break;
    case 2:
      str = "COMPLETE";
      break;
    case 3:
      str = "CANCELCLAIM";
      break;
    case 4:
      str = "GETOUTPUTMESSAGE";
      break;
    case 5:
      str = "SETOUTPUTMESSAGE";
      break;
    case 6:
      str = "GETINPUTMESSAGE";
      break;
    case 7:
      str = "GETFAULTNAMES";
      break;
    case 8:
      str = "GETFAULTMESSAGE";
      break;
    case 9:
      str = "SETFAULTMESSAGE";
      break;
    case 10:
      str = "CREATEMESSAGE";
      break;
    case 11:
      str = "CREATEINPUTMESSAGE";
      break;
    case 12:
      str = "CREATEOUTPUTMESSAGE";
      break;
    case 13:
      str = "CREATEFAULTMESSAGE";
      break;
    case 14:
      str = "GETCUSTOMPROPERTY";
      break;
    case 15:
      str = "SETCUSTOMPROPERTY";
      break;
    case 16:
      str = "GETUISETTINGS";
      break;
    case 17:
      str = "GETDOCUMENTATION";
      break;
    case 18:
      str = "DELETE";
      break;
    case 19:
      str = "CALLTASK";
      break;
    case 20:
      str = "STARTTASK";
      break;
    case 21:
      str = "RESTARTTASK";
      break;
    case 22:
      str = "SUSPEND";
      break;
    case 23:
      str = "RESUME";
      break;
    case 24:
      str = "TERMINATE";
      break;
    case 25:
      str = "UPDATE";
      break;
    case 26:
      str = "UPDATEINACTIVETASK";
      break;
    case 28:
      str = "COMPLETEWITHFOLLOWONTASK";
      break;
    case 30:
      str = "STARTTASKASSUBTASK";
      break;
    case 31:
      str = "CREATEWORKITEM";
      break;
    case 32:
      str = "DELETEWORKITEM";
      break;
    case 33:
      str = "TRANSFERWORKITEM";
      break;
    case 37:
      str = "GETADMINISTEREDCOMPONENTSTATE";
      break;
    case 38:
      str = "GETADMINISTEREDCOMPONENTTYPE";
      break;
    case 39:
      str = "GETADMINOPERATIONS";
      break;
    case 40:
      str = "PERFORMADMINOPERATION";
      break;
    case 41:
      str = "CREATEADMINOPERATIONINPUTMESSAGE";
      break;
    case 42:
      str = "GETROLEINFO";
      break;
    case 43:
      str = "SUSPENDWITHCANCELCLAIM";
      break;
    case 44:
      str = "SETINPUTMESSAGE";
      break;
    case 45:
      str = "TRANSFERTOWORKBASKET";
      break;
    case 46:
      str = "SETTASKREAD";
      break;
    default:
      // Reached for unlisted indexes such as 27, 29, 34 to 36, negatives, or values above 46. The
      // assertion is always given false here.
      Assert.assertion(false, "TaskActionIndex " + actionIndex + " is unknown");
      break;
    }
    // Non-null only when a case above assigned a name.
    return str;
  }
}
