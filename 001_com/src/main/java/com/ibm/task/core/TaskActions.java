package com.ibm.task.core;

import com.ibm.bpe.util.Assert;

/**
 * Catalogs task actions.
 * <p>
 * Task Actions are constant values which identify a unique operation performed
 * on a task.
 * 
 */
public class TaskActions implements com.ibm.task.api.TaskActions {
	public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
			+ "(C) Copyright IBM Corporation 2004, 2009." //$NON-NLS-1$
			+ "\n\n"; //$NON-NLS-1$

	/**
	 * These action codes are out of sequence, so a new action must not reuse a code already in the
	 * switch.
	 */
	public final static int CREATEADMINOPERATIONINPUTMESSAGE = 3028;
	public final static int GETADMINISTEREDCOMPONENTSTATE = 3038;
	public final static int GETADMINISTEREDCOMPONENTTYPE = 3039;
	public final static int GETADMINOPERATIONS = 3040;
	public final static int PERFORMADMINOPERATION = 3049;

	/**
	 * This method returns the action indicated by <code>action</code>
	 * as a human-readable symbolic string.
	 * 
	 * @param action an action value
	 * @return representation of the action as a String
	 */
	public static String getActionAsString(int action) {
		String actionAsString = null;

		// The codes are not contiguous; for example, 3004, 3005, 3007, 3013 and 3016 to 3021 have
		// no case and fall to the default.
		switch (action) {
		case 3000:
			actionAsString = "CLAIM"; //$NON-NLS-1$
			break;
		case 3001:
			actionAsString = "COMPLETE"; //$NON-NLS-1$
			break;
		case 3002:
			actionAsString = "CANCELCLAIM"; //$NON-NLS-1$
			break;
		case 3003:
			actionAsString = "SETOUTPUTMESSAGE"; //$NON-NLS-1$
			break;
		case 3006:
			actionAsString = "SETCUSTOMPROPERTY"; //$NON-NLS-1$
			break;
		case 3008:
			actionAsString = "GETOUTPUTMESSAGE"; //$NON-NLS-1$
			break;
		case 3009:
			actionAsString = "GETINPUTMESSAGE"; //$NON-NLS-1$
			break;
		case 3010:
			actionAsString = "GETFAULTMESSAGE"; //$NON-NLS-1$
			break;
		case 3011:
			actionAsString = "GETCUSTOMPROPERTY"; //$NON-NLS-1$
			break;
		case 3012:
			actionAsString = "GETTASK"; //$NON-NLS-1$
			break;
		case 3014:
			actionAsString = "GETUISETTINGS"; //$NON-NLS-1$
			break;
		case 3015:
			actionAsString = "SETFAULTMESSAGE"; //$NON-NLS-1$
			break;
		case 3022:
			actionAsString = "CREATEMESSAGE"; //$NON-NLS-1$
			break;
		case 3023:
			actionAsString = "CREATEWORKITEM"; //$NON-NLS-1$
			break;
		case 3024:
			actionAsString = "DELETEWORKITEM"; //$NON-NLS-1$
			break;
		case 3025:
			actionAsString = "TRANSFERWORKITEM"; //$NON-NLS-1$
			break;
		case 3026:
			actionAsString = "GETFAULTNAMES"; //$NON-NLS-1$
			break;
		case CREATEADMINOPERATIONINPUTMESSAGE:
			actionAsString = "CREATEADMINOPERATIONINPUTMESSAGE"; //$NON-NLS-1$
			break;
		case 3029:
			actionAsString = "CALLTASK"; //$NON-NLS-1$
			break;
		case 3033:
			actionAsString = "CREATEFAULTMESSAGE"; //$NON-NLS-1$
			break;
		case 3034:
			actionAsString = "CREATEINPUTMESSAGE"; //$NON-NLS-1$
			break;
		case 3035:
			actionAsString = "CREATEOUTPUTMESSAGE"; //$NON-NLS-1$
			break;
		case 3037:
			actionAsString = "DELETE"; //$NON-NLS-1$
			break;
		case GETADMINISTEREDCOMPONENTSTATE:
			actionAsString = "GETADMINISTEREDCOMPONENTSTATE"; //$NON-NLS-1$
			break;
		case GETADMINISTEREDCOMPONENTTYPE:
			actionAsString = "GETADMINISTEREDCOMPONENTTYPE"; //$NON-NLS-1$
			break;
		case GETADMINOPERATIONS:
			actionAsString = "GETADMINOPERATIONS"; //$NON-NLS-1$
			break;
		case 3045:
			actionAsString = "GETDOCUMENTATION"; //$NON-NLS-1$
			break;
		case PERFORMADMINOPERATION:
			actionAsString = "PERFORMADMINOPERATION"; //$NON-NLS-1$
			break;
		case 3051:
			actionAsString = "STARTTASK"; //$NON-NLS-1$
			break;
		case 3052:
			actionAsString = "RESTARTTASK"; //$NON-NLS-1$
			break;
		case 3053:
			actionAsString = "RESUME"; //$NON-NLS-1$
			break;
		case 3055:
			actionAsString = "COMPLETEWITHFOLLOWONTASK"; //$NON-NLS-1$
			break;
		case 3056:
			actionAsString = "STARTTASKASSUBTASK"; //$NON-NLS-1$
			break;
		case 3057:
			actionAsString = "SUSPEND"; //$NON-NLS-1$
			break;
		case 3058:
			actionAsString = "TERMINATE"; //$NON-NLS-1$
			break;
		case 3059:
			actionAsString = "UPDATE"; //$NON-NLS-1$
			break;
		case 3060:
			actionAsString = "GETROLEINFO"; //$NON-NLS-1$
			break;
		case 3061:
			actionAsString = "UPDATEINACTIVETASK"; //$NON-NLS-1$
			break;
		case 3062:
			actionAsString = "SUSPENDWITHCANCELCLAIM"; //$NON-NLS-1$
			break;
		case 3063:
			actionAsString = "SETINPUTMESSAGE"; //$NON-NLS-1$
			break;			
		case 3064:
			actionAsString = "TRANSFERTOWORKBASKET"; //$NON-NLS-1$
			break;
		case 3065:
			actionAsString = "SETTASKREAD"; //$NON-NLS-1$
			break;
		default:
			// Unknown codes are reported here; if the assertion does not throw, the method returns
			// null.
			Assert.assertion(false, "TaskAction " + action + " is unknown"); //$NON-NLS-1$ //$NON-NLS-2$
			break;
		}

		return actionAsString;
	}
}
