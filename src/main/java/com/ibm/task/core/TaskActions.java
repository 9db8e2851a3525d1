/*
 * Translates numeric task action codes in the 3000 range into upper-case names for diagnostic
 * output. The codes are sparse: 3004, 3005, 3007 and 3013, for example, have no name. Unknown
 * codes trigger a false assertion and otherwise yield null. The names overlap those of
 * TaskActionIndex, but the numberings differ, so a lookup must use the method that matches the
 * kind of number held.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.Assert;

public class TaskActions implements com.ibm.task.api.TaskActions
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2011.\n\n";

  public static String getActionAsString(int action)
  {
    String str = null;
    // For example, 3012 gives GETTASK, whereas GETTASK is index 0 in TaskActionIndex, and CLAIM is
    // 3000 here but index 1 there.
    switch (action) {
    case 3000:
      str = "CLAIM";
      break;
    case 3001:
      str = "COMPLETE";
      break;
    case 3002:
      str = "CANCELCLAIM";
      break;
    case 3003:
      str = "SETOUTPUTMESSAGE";
      break;
    case 3006:
      str = "SETCUSTOMPROPERTY";
      break;
    case 3008:
      str = "GETOUTPUTMESSAGE";
      break;
    case 3009:
      str = "GETINPUTMESSAGE";
      break;
    case 3010:
      str = "GETFAULTMESSAGE";
      break;
    case 3011:
      str = "GETCUSTOMPROPERTY";
      break;
    case 3012:
      str = "GETTASK";
      break;
    case 3014:
      str = "GETUISETTINGS";
      break;
    case 3015:
      str = "SETFAULTMESSAGE";
      break;
    case 3022:
      str = "CREATEMESSAGE";
      break;
    case 3023:
      str = "CREATEWORKITEM";
      break;
    case 3024:
      str = "DELETEWORKITEM";
      break;
    case 3025:
      str = "TRANSFERWORKITEM";
      break;
    case 3026:
      str = "GETFAULTNAMES";
      break;
    case 3029:
      str = "CALLTASK";
      break;
    case 3033:
      str = "CREATEFAULTMESSAGE";
      break;
    case 3034:
      str = "CREATEINPUTMESSAGE";
      break;
    case 3035:
      str = "CREATEOUTPUTMESSAGE";
      break;
    case 3037:
      str = "DELETE";
      break;
    case 3045:
      str = "GETDOCUMENTATION";
      break;
    case 3051:
      str = "STARTTASK";
      break;
    case 3052:
      str = "RESTARTTASK";
      break;
    case 3053:
      str = "RESUME";
      break;
    case 3055:
      str = "COMPLETEWITHFOLLOWONTASK";
      break;
    case 3056:
      str = "STARTTASKASSUBTASK";
      break;
    case 3057:
      str = "SUSPEND";
      break;
    case 3058:
      str = "TERMINATE";
      break;
    case 3059:
      str = "UPDATE";
      break;
    case 3060:
      str = "GETROLEINFO";
      break;
    case 3061:
      str = "UPDATEINACTIVETASK";
      break;
    case 3062:
      str = "SUSPENDWITHCANCELCLAIM";
      break;
    case 3063:
      str = "SETINPUTMESSAGE";
      break;
    case 3064:
      str = "TRANSFERTOWORKBASKET";
      break;
    case 3065:
      str = "SETTASKREAD";
      break;
    default:
      // Covers every gap, such as 3016 to 3021, and every code below 3000 or above 3065; the
      // assertion is always given false.
      Assert.assertion(false, "TaskAction " + action + " is unknown");
      break;
    }
    // Null when no case assigned a name.
    return str;
  }
}
