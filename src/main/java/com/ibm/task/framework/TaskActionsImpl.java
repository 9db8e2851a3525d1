/*
 * Translates a numeric task action code into the symbolic name of that action, such as 3000 into
 * ACTION_CLAIM, through one static switch. The class keeps no state and needs no construction or
 * call order before use. Unknown codes map to an empty string instead of raising an error or
 * returning null.
 */
package com.ibm.task.framework;

import com.ibm.task.api.TaskActions;

/**
 * Implements TaskActions, yet the only member added here is the static lookup, which is reached
 * through the class and needs no instance.
 */
public class TaskActionsImpl
    implements TaskActions
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n"; //$NON-NLS-1$

  private static final long serialVersionUID = -1;

  /**
   * Return the String for a given task action.
   * 
   * @return (String) the string for the parameter task action, or an empty string if unknown
   */
  public static final String getActionAsString(int parAction)
  {
    // Start from the empty string so that every path ends with a non-null value; the default
    // branch assigns the same value again for codes without a case.
    String curActionName = ""; //$NON-NLS-1$
    // Codes run from 3000 to 3065 but not densely: 3004, 3005, 3007, 3013 and others have no case.
    // Tracing 3053 lands on the ACTION_RESUME branch, while 3054 falls to default and yields an
    // empty string.
    switch (parAction)
    {
      // Each case must end with break; without it, control would fall into the next case and
      // overwrite the name, so 3000 would end as ACTION_COMPLETE or a later name.
      case 3000:
        curActionName = "ACTION_CLAIM"; //$NON-NLS-1$
        break;
      case 3001:
        curActionName = "ACTION_COMPLETE"; //$NON-NLS-1$
        break;
      case 3002:
        curActionName = "ACTION_CANCELCLAIM"; //$NON-NLS-1$
        break;
      case 3003:
        curActionName = "ACTION_SETOUTPUTMESSAGE"; //$NON-NLS-1$
        break;
      case 3006:
        curActionName = "ACTION_SETCUSTOMPROPERTY"; //$NON-NLS-1$
        break;
      case 3008:
        curActionName = "ACTION_GETOUTPUTMESSAGE"; //$NON-NLS-1$
        break;
      case 3009:
        curActionName = "ACTION_GETINPUTMESSAGE"; //$NON-NLS-1$
        break;
      case 3010:
        curActionName = "ACTION_GETFAULTMESSAGE"; //$NON-NLS-1$
        break;
      case 3011:
        curActionName = "ACTION_GETCUSTOMPROPERTY"; //$NON-NLS-1$
        break;
      case 3012:
        curActionName = "ACTION_GETTASK"; //$NON-NLS-1$
        break;
      case 3014:
        curActionName = "ACTION_GETUISETTINGS"; //$NON-NLS-1$
        break;
      case 3015:
        curActionName = "ACTION_SETFAULTMESSAGE"; //$NON-NLS-1$
        break;
      case 3022:
        curActionName = "ACTION_CREATEMESSAGE"; //$NON-NLS-1$
        break;
      case 3023:
        curActionName = "ACTION_CREATEWORKITEM"; //$NON-NLS-1$
        break;
      case 3024:
        curActionName = "ACTION_DELETEWORKITEM"; //$NON-NLS-1$
        break;
      case 3025:
        curActionName = "ACTION_TRANSFERWORKITEM"; //$NON-NLS-1$
        break;
      case 3026:
        curActionName = "ACTION_GETFAULTNAMES"; //$NON-NLS-1$
        break;
      case 3029:
        curActionName = "ACTION_CALLTASK"; //$NON-NLS-1$
        break;
      case 3033:
        curActionName = "ACTION_CREATEFAULTMESSAGE"; //$NON-NLS-1$
        break;
      case 3034:
        curActionName = "ACTION_CREATEINPUTMESSAGE"; //$NON-NLS-1$
        break;
      case 3035:
        curActionName = "ACTION_CREATEOUTPUTMESSAGE"; //$NON-NLS-1$
        break;
      case 3037:
        curActionName = "ACTION_DELETE"; //$NON-NLS-1$
        break;
      case 3045:
        curActionName = "ACTION_GETDOCUMENTATION"; //$NON-NLS-1$
        break;
      case 3051:
        curActionName = "ACTION_STARTTASK"; //$NON-NLS-1$
        break;
      case 3052:
        curActionName = "ACTION_RESTARTTASK"; //$NON-NLS-1$
        break;
      case 3053:
        curActionName = "ACTION_RESUME"; //$NON-NLS-1$
        break;
      case 3055:
        curActionName = "ACTION_COMPLETEWITHFOLLOWONTASK"; //$NON-NLS-1$
        break;
      case 3056:
        curActionName = "ACTION_STARTTASKASSUBTASK"; //$NON-NLS-1$
        break;
      case 3057:
        curActionName = "ACTION_SUSPEND"; //$NON-NLS-1$
        break;
      case 3058:
        curActionName = "ACTION_TERMINATE"; //$NON-NLS-1$
        break;
      case 3059:
        curActionName = "ACTION_UPDATE"; //$NON-NLS-1$
        break;
      case 3060:
        curActionName = "ACTION_GETROLEINFO"; //$NON-NLS-1$
        break;
      case 3061:
        curActionName = "ACTION_UPDATEINACTIVETASK"; //$NON-NLS-1$
        break;
      case 3062:
        curActionName = "ACTION_SUSPENDWITHCANCELCLAIM"; //$NON-NLS-1$
        break;
      case 3063:
        curActionName = "ACTION_SETINPUTMESSAGE"; //$NON-NLS-1$
        break;
      case 3064:
        curActionName = "ACTION_TRANSFERTOWORKBASKET"; //$NON-NLS-1$
        break;
      case 3065:
        curActionName = "ACTION_SETTASKREAD"; //$NON-NLS-1$
        break;
      // Catches zero, negative values and any unlisted code alike. To add an action, insert a new
      // case with its own name and break.
      default:
        curActionName = ""; //$NON-NLS-1$
        break;
    }
    // Callers detect an unknown code by checking for an empty result, not for null.
    return curActionName;
  }

}
