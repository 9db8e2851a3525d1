/*
 * Maps integer action index codes to fixed upper-case symbolic names for display, through one
 * static lookup method. The five administration indexes, 37 through 41, are also public constants
 * and serve as case labels, so changing one of them changes both the exposed value and the code
 * the lookup recognizes. All other codes appear only as literal case labels. The class holds no
 * instance state.
 */
package com.ibm.task.core;

import com.ibm.bpe.util.Assert;

/**
 * Catalogs action indexes.
 */

public class TaskActionIndex implements com.ibm.task.api.TaskActionIndex
{
  public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
    + "(C) Copyright IBM Corporation 2005, 2009." //$NON-NLS-1$
    + "\n\n"; //$NON-NLS-1$

  /**
   * These five constants are contiguous, 37 to 41, and must stay distinct from every literal case
   * label in the lookup, since a duplicate value in a switch does not compile.
   */
  public final static int GETADMINISTEREDCOMPONENTSTATE = 37;
  public final static int GETADMINISTEREDCOMPONENTTYPE = 38;
  public final static int GETADMINOPERATIONS = 39;
  public final static int PERFORMADMINOPERATION = 40;
  public final static int CREATEADMINOPERATIONINPUTMESSAGE = 41;

  /**
   * This method returns the action index indicated by <code>actionIndex</code>
   * as a human-readable symbolic string.
   *
   * @param actionIndex an action index value. 
   * @return representation of the action index as a String.
   */
  public static String getActionIndexAsString(int actionIndex)
  {
    // Stays null unless a case matches, so an unknown index leads to a null result whenever the
    // assertion in the default branch returns normally.
    String actionIndexAsString = null;

    // Codes 0 to 26, 28, 30 to 33 and 37 to 46 each map to exactly one name; 27, 29, 34, 35, 36
    // and anything below 0 or above 46 reach the default branch. For example, 28 returns
    // COMPLETEWITHFOLLOWONTASK, while 29 goes to the assertion.
    switch(actionIndex)
    {
      case 0 :
        actionIndexAsString = "GETTASK"; //$NON-NLS-1$
      break;
      case 1 :
        actionIndexAsString = "CLAIM";  //$NON-NLS-1$
      break;
      case 2 :
        actionIndexAsString = "COMPLETE";  //$NON-NLS-1$
      break;
      case 3 :
        actionIndexAsString = "CANCELCLAIM";  //$NON-NLS-1$
      break;
      case 4 :
        actionIndexAsString = "GETOUTPUTMESSAGE";  //$NON-NLS-1$
      break;
      case 5 :
        actionIndexAsString = "SETOUTPUTMESSAGE";  //$NON-NLS-1$
      break;
      case 6 :
        actionIndexAsString = "GETINPUTMESSAGE";  //$NON-NLS-1$
      break;
      case 7 :
        actionIndexAsString = "GETFAULTNAMES";  //$NON-NLS-1$
      break;
      case 8 :
        actionIndexAsString = "GETFAULTMESSAGE";  //$NON-NLS-1$
      break;
      case 9 :
        actionIndexAsString = "SETFAULTMESSAGE";  //$NON-NLS-1$
      break;
      case 10 :
        actionIndexAsString = "CREATEMESSAGE";  //$NON-NLS-1$
      break;
      case 11 :
        actionIndexAsString = "CREATEINPUTMESSAGE";  //$NON-NLS-1$
      break;
      case 12 :
        actionIndexAsString = "CREATEOUTPUTMESSAGE";  //$NON-NLS-1$
      break;
      case 13 :
        actionIndexAsString = "CREATEFAULTMESSAGE";  //$NON-NLS-1$
      break;
      case 14 :
        actionIndexAsString = "GETCUSTOMPROPERTY";  //$NON-NLS-1$
      break;
      case 15 :
        actionIndexAsString = "SETCUSTOMPROPERTY";  //$NON-NLS-1$
      break;
      case 16 :
        actionIndexAsString = "GETUISETTINGS";  //$NON-NLS-1$
      break;
      case 17 :
        actionIndexAsString = "GETDOCUMENTATION";  //$NON-NLS-1$
      break;
      case 18 :
        actionIndexAsString = "DELETE";  //$NON-NLS-1$
      break;
      case 19 :
        actionIndexAsString = "CALLTASK";  //$NON-NLS-1$
      break;
      case 20 :
        actionIndexAsString = "STARTTASK";  //$NON-NLS-1$
      break;
      case 21 :
        actionIndexAsString = "RESTARTTASK";  //$NON-NLS-1$
      break;
      case 22 :
        actionIndexAsString = "SUSPEND";  //$NON-NLS-1$
      break;
      case 23 :
        actionIndexAsString = "RESUME";  //$NON-NLS-1$
      break;
      case 24 :
        actionIndexAsString = "TERMINATE";  //$NON-NLS-1$
      break;
      case 25 :
        actionIndexAsString = "UPDATE";  //$NON-NLS-1$
      break;
      case 26 :
        actionIndexAsString = "UPDATEINACTIVETASK";  //$NON-NLS-1$
      break;
      case 28 :
        actionIndexAsString = "COMPLETEWITHFOLLOWONTASK";  //$NON-NLS-1$
      break;
      case 30 :
        actionIndexAsString = "STARTTASKASSUBTASK";  //$NON-NLS-1$
      break;
      case 31 :
        actionIndexAsString = "CREATEWORKITEM";  //$NON-NLS-1$
      break;
      case 32 :
        actionIndexAsString = "DELETEWORKITEM";  //$NON-NLS-1$
      break;      
      case 33 :
        actionIndexAsString = "TRANSFERWORKITEM";  //$NON-NLS-1$
      break;      
      // These labels reuse the public constants, so for example an input of 37 returns
      // GETADMINISTEREDCOMPONENTSTATE, and the name stays tied to whatever value the constant
      // holds.
      case GETADMINISTEREDCOMPONENTSTATE :
        actionIndexAsString = "GETADMINISTEREDCOMPONENTSTATE";  //$NON-NLS-1$
      break;      
      case GETADMINISTEREDCOMPONENTTYPE :
        actionIndexAsString = "GETADMINISTEREDCOMPONENTTYPE";  //$NON-NLS-1$
      break;      
      case GETADMINOPERATIONS :
        actionIndexAsString = "GETADMINOPERATIONS";  //$NON-NLS-1$
      break;      
      case PERFORMADMINOPERATION :
        actionIndexAsString = "PERFORMADMINOPERATION";  //$NON-NLS-1$
      break;      
      case CREATEADMINOPERATIONINPUTMESSAGE :
        actionIndexAsString = "CREATEADMINOPERATIONINPUTMESSAGE";  //$NON-NLS-1$
      break;      
      case 42 :
        actionIndexAsString = "GETROLEINFO";  //$NON-NLS-1$
      break;      
      case 43 :
        actionIndexAsString = "SUSPENDWITHCANCELCLAIM";  //$NON-NLS-1$
      break;      
      case 44 :
        actionIndexAsString = "SETINPUTMESSAGE";  //$NON-NLS-1$
      break;
      case 45 :
        actionIndexAsString = "TRANSFERTOWORKBASKET";  //$NON-NLS-1$
      break;
      case 46 :
        actionIndexAsString = "SETTASKREAD";  //$NON-NLS-1$
      break;
      default:
         // Reports the unknown value through Assert.assertion with a condition that is always
         // false; the message embeds the rejected index, so an input of 99 gives "TaskActionIndex
         // 99 is unknown".
         Assert.assertion(false, "TaskActionIndex " + actionIndex + " is unknown"); //$NON-NLS-1$ //$NON-NLS-2$
      break;          
    }

    // Returns the matched name, or null when the default branch was taken and the assertion call
    // returned.
    return actionIndexAsString;
  }
}
