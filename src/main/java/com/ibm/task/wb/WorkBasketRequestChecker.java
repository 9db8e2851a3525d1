package com.ibm.task.wb;

import com.ibm.bpe.database.WorkBasket;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.CreateWorkBasketNotAuthorizedException;
import com.ibm.task.api.IsDistributionTargetException;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.WorkBasketNotAuthorizedException;
import com.ibm.task.api.WorkBasketNotEmptyException;
import com.ibm.task.auth.WorkBasketAuthChecker;
import com.ibm.task.core.CallContext;
import com.ibm.task.enums.EWorkBasketAction;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ExceptionSupportUtil;
import com.ibm.task.util.TraceLog;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

/**
 * This class checks if incoming requests on work basket objects can be
 * processed. This is indicated by returning no exception or an exception 
 * as a result of performing such a request check.  
 */
public class WorkBasketRequestChecker
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n"; //$NON-NLS-1$
	
	
	/**
	 * Determines if the current principal is authorized on the work basket to process 
	 * the request indicated through the EWorkBasketAction.
	 * 
	 * @param workBasket
	 * @param action The action to be check for authorization
	 * @param callContext the callContext used in the BPE Task Component
	 * @throws WorkBasketNotAuthorizedException Exception to indicate that the action
	 * 		is not authorized. 
	 */
	public static void authorizeRequest(WorkBasket workBasket, EWorkBasketAction action, CallContext callContext) throws WorkBasketNotAuthorizedException
	{
		// All precondition checks are grouped behind one null test; entry tracing below
		// dereferences workBasket and so depends on them.
		if(workBasket == null || action == null || callContext == null)
		{
			Assert.precondition(workBasket != null, "workBasket is null"); //$NON-NLS-1$
			Assert.precondition(action != null, "workBasketAction is null"); //$NON-NLS-1$
			Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
		}
		
		if(TraceLog.isTracing)TraceLog.entry(workBasket.getName(), action);
		
		
		// Authorization is checked by work basket ID, so it applies to the stored work basket
		// rather than to any name the caller supplied.
		if(!WorkBasketAuthChecker.isAuthorized(workBasket.getWBID(), action, callContext))
		{
			// The exception parameters carry the work basket name and the current principal, so
			// the message identifies who was refused on which work basket.
			Object[] objects = ExceptionSupportUtil.getWBNotAuthorizedExParms(workBasket.getName(), callContext.getPrincipal(), callContext);
			throw new WorkBasketNotAuthorizedException(objects);
		}
		
		if(TraceLog.isTracing)TraceLog.exit();
	}
	
	/**
	 * This method performs an authorization check to allow current principal to create
	 * new work basket objects
	 * 
	 * @param callContext
	 * @throws CreateWorkBasketNotAuthorizedException
	 */
	public static void authorizeRequestForCreate(CallContext callContext) throws CreateWorkBasketNotAuthorizedException
	{
		if(callContext == null)
		{
			Assert.precondition(false, "callContext is null"); //$NON-NLS-1$
		}
		
		if(TraceLog.isTracing)TraceLog.entry();
		
		// Creation is checked against the call context alone, because no work basket exists yet to
		// check against.
		if(!WorkBasketAuthChecker.isAuthorizedToCreate(callContext))
		{
			// Only the principal goes into the exception, since no work basket name exists at
			// creation time.
			Object[] objects = {callContext.getPrincipal()};				  		   		 		  	 
			throw new CreateWorkBasketNotAuthorizedException(objects);				
		}
		
		if(TraceLog.isTracing)TraceLog.exit();	
	}
	
	/**
	 * Converts a set of work basket actions into an array of boolean flags.
	 * This is for the public API getAvailableActionFlags() 
	 * 
	 * @param actions - set of work basket actions 
	 * @return boolean array of flags, true if action is in the specified set, false otherwise.
	 */
	static boolean[] convertActionsToFlags(Set<EWorkBasketAction> actions)
	{
	    // The array size matches the highest index used below plus one: indexes 0 to 30 give 31
	    // flags. Adding a mapped action means growing this size and keeping existing indexes
	    // fixed, because callers read flags by position.
	    boolean[] availableActionFlags = new boolean[31];
	    // Every flag starts false, so an empty set yields 31 false flags.
	    Iterator<EWorkBasketAction> listIterator = actions.iterator();
	    while (listIterator.hasNext())
	    {
	        EWorkBasketAction workBasketAction = listIterator.next();

	        // CUSTOMACTION1 to CUSTOMACTION20 map to indexes 0 to 19, for example CUSTOMACTION5
	        // sets index 4, and the named actions follow from 20 to 30.
	        switch( workBasketAction )
	        {
	        	case CUSTOMACTION1:
	        		availableActionFlags[0] = true;
	        		break;
	        	case CUSTOMACTION2:
	        		availableActionFlags[1] = true;
	        		break;
	        	case CUSTOMACTION3:
	        		availableActionFlags[2] = true;
	        		break;	        		
	        	case CUSTOMACTION4:
	        		availableActionFlags[3] = true;
	        		break;
	        	case CUSTOMACTION5:
	        		availableActionFlags[4] = true;
	        		break;
	        	case CUSTOMACTION6:
	        		availableActionFlags[5] = true;
	        		break;	        		
	        	case CUSTOMACTION7:
	        		availableActionFlags[6] = true;
	        		break;
	        	case CUSTOMACTION8:
	        		availableActionFlags[7] = true;
	        		break;
	        	case CUSTOMACTION9:
	        		availableActionFlags[8] = true;
	        		break;	 
	        	case CUSTOMACTION10:
	        		availableActionFlags[9] = true;
	        		break;	        		
	        	case CUSTOMACTION11:
	        		availableActionFlags[10] = true;
	        		break;
	        	case CUSTOMACTION12:
	        		availableActionFlags[11] = true;
	        		break;
	        	case CUSTOMACTION13:
	        		availableActionFlags[12] = true;
	        		break;	  
	        	case CUSTOMACTION14:
	        		availableActionFlags[13] = true;
	        		break;	        		
	        	case CUSTOMACTION15:
	        		availableActionFlags[14] = true;
	        		break;
	        	case CUSTOMACTION16:
	        		availableActionFlags[15] = true;
	        		break;
	        	case CUSTOMACTION17:
	        		availableActionFlags[16] = true;
	        		break;	        		
	        	case CUSTOMACTION18:
	        		availableActionFlags[17] = true;
	        		break;
	        	case CUSTOMACTION19:
	        		availableActionFlags[18] = true;
	        		break;
	        	case CUSTOMACTION20:
	        		availableActionFlags[19] = true;
	        		break;
	        	case GETWORKBASKET:
	        		availableActionFlags[20] = true;
	        		break;
	        	case GETROLEINFO:
	        		availableActionFlags[21] = true;
	        		break;
	        	case GETDISTRIBUTIONTARGETS:
	        		availableActionFlags[22] = true;
	        		break;	        		
	        	case DISTRIBUTE:
	        		availableActionFlags[23] = true;
	        		break;	  
	        	case TRANSFERFROMWORKBASKET:
	        		availableActionFlags[24] = true;
	        		break;	        		
	        	case TRANSFERTOWORKBASKET:
	        		availableActionFlags[25] = true;
	        		break;	
	        	case GETWORKBASKETDEFINITION:
	        		availableActionFlags[26] = true;
	        		break;	
	        	case CREATEWORKBASKET:
	        		availableActionFlags[27] = true;
	        		break;	        	
	        	case UPDATE:
	        		availableActionFlags[28] = true;
	        		break;	
	        	case DELETEWORKBASKET:
	        		availableActionFlags[29] = true;
	        		break;	
	        	case OPEN:
	        		availableActionFlags[30] = true;
	        		break;		   	    		        	
	        	// Actions without a mapped index are dropped without a trace and have no flag.
	        	default:
	        		break;	        		
	         
	        }
	    }
	    
	    return availableActionFlags;
	}

	/**
	 * Retrieves information about the authorized actions on this work basket
	 * in the form of an array of boolean flags. The value 'true' at the index 'i' of
	 * the flag array signifies that the action that maps to this index is
	 * allowed on the WorkBasket, and false otherwise
	 * 
	 * @param callContext - the callContext used in the BPE Task Component
	 * @return an array of flags representing the actions that are authorized to be
	 * performed on this work basket.
	 */
	public static boolean[] getAvailableActionFlags(WorkBasket workBasket, CallContext callContext)
	{
		if(workBasket == null || callContext == null)
		{
			Assert.precondition(workBasket != null, "workBasket is null."); //$NON-NLS-1$
			Assert.precondition(callContext != null, "call context is null."); //$NON-NLS-1$
		}
		
		if(TraceLog.isTracing)TraceLog.entry(workBasket.getName());
		
	    // Flags come from getAvailableActions, so DELETEWORKBASKET is already cleared when the
	    // work basket cannot be deleted.
	    Set<EWorkBasketAction> availableActions = getAvailableActions(workBasket, callContext);
	    boolean[] availableActionsFlags = convertActionsToFlags(availableActions);
	    	    	  	    
		// The array is traced with Arrays.toString so the individual flags show in the trace, not
		// the array reference.
		if(TraceLog.isTracing)TraceLog.exit(Arrays.toString(availableActionsFlags));
		
	    return availableActionsFlags;
	}

	/**
	 * Returns the actions that the current user is authorized to perform on this
	 * work basket.
	 * 
	 * @param workBasket
	 * @param callContext  the callContext used in the BPE Task Component
	 * @return Set<EWorkBasketAction> An Set of all authorized work basket actions
	 * for the current user.  
	 */
	public static Set<EWorkBasketAction> getAvailableActions(WorkBasket workBasket, CallContext callContext)
	{
		if(workBasket == null || callContext == null)
		{
			Assert.precondition(workBasket != null, "workBasket is null."); //$NON-NLS-1$
			Assert.precondition(callContext != null, "call context is null."); //$NON-NLS-1$
		}
		
		if(TraceLog.isTracing)TraceLog.entry(workBasket.getName());
		
		// The set returned by the auth checker is modified in place below, so it has to be a
		// mutable set.
		Set<EWorkBasketAction> authorizedActionsAsEnums = WorkBasketAuthChecker.getAuthorizedActions(workBasket, callContext);
		
		// The delete check is made only when delete is already authorized, which avoids the
		// emptiness and distribution-target lookups for other users.
		if(authorizedActionsAsEnums.contains(EWorkBasketAction.DELETEWORKBASKET))
		{	
			if (!isWorkBasketAvailableForDeletion(workBasket, callContext))
			{
			    // Delete is offered only when it would actually succeed, that is, the work basket
			    // is empty and is not a distribution target.
			    authorizedActionsAsEnums.remove(EWorkBasketAction.DELETEWORKBASKET);
			}
		}

		if(TraceLog.isTracing)TraceLog.exit(authorizedActionsAsEnums);		    
		
		return authorizedActionsAsEnums;
	}

	/**
	 * Checks if a work basket can be deleted and hands back the information
	 * in a boolean.  This simply uses the method that throws the exceptions
	 * and captures the exceptions and returns the results as a boolean. 
	 *  
	 * @return true, if the work basket can be deleted
	 */
	protected static boolean isWorkBasketAvailableForDeletion(WorkBasket workBasket, CallContext callContext)
	{
		boolean bReturn = false;
		
		try
		{
			// With throwException false the private variant returns false instead of throwing, so
			// the catch block is reached only on an unexpected path.
			bReturn = verifyWorkBasketForDeletion(workBasket, false, callContext);
		}
		catch (TaskException e)
		{
            // The result stays false on this path, so an unexpected exception hides the delete
            // action rather than offering it.
            FFDCFilter.processException(e, WorkBasketRequestChecker.class.getName() + ".isWorkBasketAvailableForDeletion", "158"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            Assert.assertion(false, "Invalid exception 'WorkBasketNotEmptyException' => boolean should be returned"); //$NON-NLS-1$
		}
		
		return bReturn;
	}


	/**
	 * Checks if a work basket can be deleted and throw an exception, if this
	 * is not possible.
	 * 
	 * @param workBasket The reference of the work basket to check
	 * @param callContext The call context to access
	 * @throws WorkBasketNotEmptyException the work basket is not empty
	 * @throws IsDistributionTargetException the work basket is used as distribution target
	 */
	public static void verifyWorkBasketForDeletion(WorkBasket workBasket, CallContext callContext) throws WorkBasketNotEmptyException, IsDistributionTargetException
	{
		// Delegates with throwException true, so the boolean result is dropped and a failed check
		// always arrives as one of the two declared exceptions.
		verifyWorkBasketForDeletion(workBasket, true, callContext);
	}
	

	/**
	 * Checks if the specified work basket can be deleted without throwing an exception
	 * if throwException is set to false.
	 * 
	 * @param workBasket - reference of the work basket to check
	 * @param throwException - if an exception is to be raised
	 * @param callContext - the call context to access
	 * @return true only, if the work basket can be deleted
	 * @throws IsDistributionTargetException - the work basket is used as distribution target
	 * @throws WorkBasketNotEmptyException - the work basket is not empty
	 */
	private static boolean verifyWorkBasketForDeletion(WorkBasket workBasket, boolean throwException, CallContext callContext) throws IsDistributionTargetException, WorkBasketNotEmptyException
	{		
		if(workBasket == null || callContext == null)
		{
			Assert.precondition(workBasket != null, "workBasket is null"); //$NON-NLS-1$
			Assert.precondition(callContext != null, "callContext is null"); //$NON-NLS-1$
		}
		
		if(TraceLog.isTracing)TraceLog.entry(workBasket.getName());
		
		//---------------------------------------------------
		// CASE 1: can't delete work basket, if it is not empty
		//---------------------------------------------------
		boolean isWorkBasketEmpty = WorkBasketHelper.isWorkBasketEmpty(workBasket, callContext.getTom());
		// Emptiness is checked before the distribution-target check, so a work basket that fails
		// both checks is reported as not empty.
		if (!isWorkBasketEmpty)
		{
			if(TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG, "work basket is not empty => cannot delete non-empty work baskets"); //$NON-NLS-1$
			
			// The same check serves both the throwing and the boolean caller, so the two cannot
			// disagree about whether deletion is allowed.
			if(throwException)
			{
				// throw an exception
				Object[] objects = ExceptionSupportUtil.getWBNotEmptyExParms(workBasket.getName(), callContext);
				throw new WorkBasketNotEmptyException(objects);
			}
			else
			{
				return false;
			}
		}
		
		//---------------------------------------------------
		// CASE 2: can't delete work basket, if it is used as 
		//         distribution target
		//---------------------------------------------------
		boolean isDistributionTarget = WorkBasketHelper.isDistributionTarget(workBasket, callContext.getTom());
		// This check is reached only for an empty work basket, so it never runs for a non-empty
		// one.
		if (isDistributionTarget)
		{
			if(TraceLog.isTracing)TraceLog.trace(TraceLogger.TYPE_DEBUG, "work basket is a distribution target => cannot delete when used as distribution target"); //$NON-NLS-1$
			
			if(throwException)
			{
				// throw an exception
				Object[] objects = ExceptionSupportUtil.getIsDistTargetExParms(workBasket, callContext);
				throw new IsDistributionTargetException(objects);
			}
			else
			{
				return false;
			}
		}
			
		// --------------------------------
		// Work basket can be deleted.
		// --------------------------------
	    
		return true;
	}
}
