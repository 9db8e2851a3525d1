/*
 * Exposes human task operations to local callers: reading group names and stored query names, and
 * bulk transfer, claim, cancel-claim and complete over arrays of task or item identifiers. Each
 * method runs the same fixed sequence. It borrows an EJSDeployedSupport from the inherited
 * container, builds an argument array only when the container asks for one, and obtains the bean
 * instance from preInvoke. It then delegates to the matching HumanTaskManagerBean method and
 * finally calls postInvoke and putEJSDeployedSupport in nested finally blocks. No state lives in
 * this class beyond the inherited container; the support object and argument array belong to a
 * single call and must not outlive it.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Local wrapper of the human task manager bean. Every call is passed to the
 * bean between the container's preInvoke and postInvoke; declared exceptions
 * are recorded as checked and rethrown, all others are recorded as unchecked.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2
      extends EJSLocalWrapper
       implements LocalHumanTaskManager
{

    /**
     * Takes no parameters, so the only data crossing this wrapper is the array the bean returns;
     * the three declared checked exceptions reach the caller as the same objects the bean threw.
     */
    public String[] getGroupNames() throws 
                       UserDoesNotExistException, 
                       UserRegistryException, 
                       UnexpectedFailureException, 
                       javax.ejb.EJBException
    
    {
		// Borrowed for this one call only; the innermost finally hands it back, so every exit
		// path, including a rethrown checked exception, returns it exactly once.
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		// Stays null unless the container asks for arguments, so preInvoke normally receives null
		// rather than an array.
		Object[] bArgs = null;
		
		String[] result = null;
        try {
            // Only when this is true is an argument array built; with no parameters it is an array
            // of length 0, which the container can tell apart from the null passed otherwise.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                bArgs = new Object[0];
            }
            
            // preInvoke returns the bean instance the call runs on; the same value 102 is passed
            // to postInvoke below, and no other method here uses it. If preInvoke throws, the bean
            // is never called, but the finally block still runs postInvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 102, deployedSupport, bArgs);
            
			// result is assigned only if the bean returns normally; on any throw it keeps its
			// initial null.
			result = beanRef.getGroupNames(
            );
        }
        catch (UserDoesNotExistException userdoesnotexistexception)
        {
            // Recording comes before the rethrow, so when the finally block reaches postInvoke the
            // support object already carries this exception.
            deployedSupport.setCheckedException(userdoesnotexistexception);
                throw userdoesnotexistexception;
        }
        catch (UserRegistryException userregistryexception)
        {
            deployedSupport.setCheckedException(userregistryexception);
                throw userregistryexception;
        }
        catch (UnexpectedFailureException unexpectedfailureexception)
        {
            deployedSupport.setCheckedException(unexpectedfailureexception);
                throw unexpectedfailureexception;
        }
        catch (EJBException ejbexception)
        {
            // This branch and the two after it record the throwable but contain no throw statement
            // of their own; if control leaves them normally, the method goes on to return result,
            // still null.
            deployedSupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            // RemoteException is checked, so this catch compiles only because something in the try
            // block declares it.
            deployedSupport.setUncheckedLocalException(remoteexception);                
        }
        catch(Throwable throwable)
        {
            // Catches everything not matched above, errors included; it must stay last because
            // Java rejects a catch for a subclass placed after one for its superclass.
            deployedSupport.setUncheckedLocalException(throwable);                
        }
        finally
        {
            try
            {
                // Runs on every path, normal or exceptional, and must use the same value as the
                // preInvoke call above.
                container.postInvoke(this, 102, deployedSupport);
           }
           catch(RemoteException remoteexception)
           {
                // A RemoteException from postInvoke is recorded instead of thrown; this method
                // does not declare RemoteException, so it could not be thrown directly.
                deployedSupport.setUncheckedLocalException(remoteexception);
            }
            finally
            {
                // Nested in its own finally so the support object goes back to the container even
                // if postInvoke throws something other than a RemoteException; deployedSupport
                // must not be used after this line.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        



		return result;
	}

    /**
     * No-argument overload; the int and String overloads below reach their bean methods through
     * their own preInvoke values, 104 and 105, so each overload is told apart by that value.
     */
    public String[] getStoredQueryNames() throws
                       WorkItemManagerException, 
                       UnexpectedFailureException, 
                       javax.ejb.EJBException
    
    {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] bArgs = null;
		
		String[] result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                bArgs = new Object[0];
            }
            
            // Uses 103 here and again in postInvoke; changing one without the other would give the
            // container a mismatched pair for this call.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 103, deployedSupport, bArgs);
            
			result = beanRef.getStoredQueryNames(
            );
        }
        catch (WorkItemManagerException workitemmanagerexception)
        {
            // Recorded, then rethrown unchanged; postInvoke in the finally block sees it before
            // the caller does.
            deployedSupport.setCheckedException(workitemmanagerexception);
                throw workitemmanagerexception;
        }
        catch (UnexpectedFailureException unexpectedfailureexception)
        {
            deployedSupport.setCheckedException(unexpectedfailureexception);
                throw unexpectedfailureexception;
        }
        catch (EJBException ejbexception)
        {
            // Recorded as unchecked with no throw here, the same as the branches for
            // RemoteException and Throwable that follow.
            deployedSupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            deployedSupport.setUncheckedLocalException(remoteexception);                
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedLocalException(throwable);                
        }
        finally
        {
            try
            {
                // Reached after a normal return as well as after any catch branch, so it sees
                // whichever exception, if any, was recorded above.
                container.postInvoke(this, 103, deployedSupport);
           }
           catch(RemoteException remoteexception)
           {
                deployedSupport.setUncheckedLocalException(remoteexception);
            }
            finally
            {
                // Hands the support object back to the container; nothing after this point touches
                // it.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        



		// Returns the bean's array reference as is, or null when the bean call did not complete
		// and no exception left the method.
		return result;
	}

    /**
     * Overload keyed by an int scope; the value is passed to the bean unchanged, and only
     * InvalidParameterException and UnexpectedFailureException are rethrown as checked.
     */
    public String[] getStoredQueryNames(int scope) throws 
                       InvalidParameterException, 
                       UnexpectedFailureException, 
                       javax.ejb.EJBException
    
    {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] bArgs = null;
		
		String[] result = null;
        // The argument array is built only inside this check, so ordinary calls skip both the
        // allocation and the boxing below.
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                bArgs = new Object[1];
                // The int is boxed because the array holds objects; for scope 2 the container
                // receives bArgs = {Integer 2}, while the bean still receives the primitive 2.
                bArgs[0] = (java.lang.Integer) new java.lang.Integer(scope);
            }
            
            // preInvoke receives the boxed copy in bArgs, or null when the container did not ask
            // for it.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 104, deployedSupport, bArgs);
            
			result = beanRef.getStoredQueryNames(
                scope
            );
        }
        catch (InvalidParameterException invalidparameterexception)
        {
            // InvalidParameterException is recorded and rethrown as is, so the caller sees the
            // bean's own exception object.
            deployedSupport.setCheckedException(invalidparameterexception);
                throw invalidparameterexception;
        }
        catch (UnexpectedFailureException unexpectedfailureexception)
        {
            deployedSupport.setCheckedException(unexpectedfailureexception);
                throw unexpectedfailureexception;
        }
        catch (EJBException ejbexception)
        {
            deployedSupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            deployedSupport.setUncheckedLocalException(remoteexception);                
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedLocalException(throwable);                
        }
        finally
        {
            try
            {
                // The finally block uses 104 to match the preInvoke call of this overload.
                container.postInvoke(this, 104, deployedSupport);
           }
           catch(RemoteException remoteexception)
           {
                deployedSupport.setUncheckedLocalException(remoteexception);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        



		// null here means the bean call never completed; a normal bean return passes its array
		// straight through.
		return result;
	}

    /**
     * Overload keyed by a String scope; unlike the int version it declares NotAuthorizedException
     * rather than InvalidParameterException.
     */
    public String[] getStoredQueryNames(String scope) throws 
                       NotAuthorizedException, 
                       UnexpectedFailureException, 
                       javax.ejb.EJBException
    
    {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] bArgs = null;
		
		String[] result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                bArgs = new Object[1];
                // The String goes in unchanged, so a null scope becomes a null element and the
                // array length stays 1.
                bArgs[0] = (java.lang.String) scope;
            }
            
            // preInvoke runs before the bean is touched; a failure here skips the bean call and
            // lands in one of the catch branches.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 105, deployedSupport, bArgs);
            
			result = beanRef.getStoredQueryNames(
                scope
            );
        }
        catch (NotAuthorizedException notauthorizedexception)
        {
            // NotAuthorizedException follows the same record-then-rethrow rule as every other
            // declared exception in this class.
            deployedSupport.setCheckedException(notauthorizedexception);
                throw notauthorizedexception;
        }
        catch (UnexpectedFailureException unexpectedfailureexception)
        {
            deployedSupport.setCheckedException(unexpectedfailureexception);
                throw unexpectedfailureexception;
        }
        catch (EJBException ejbexception)
        {
            deployedSupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            deployedSupport.setUncheckedLocalException(remoteexception);                
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedLocalException(throwable);                
        }
        finally
        {
            try
            {
                // Uses 105, the same value as this overload's preInvoke call.
                container.postInvoke(this, 105, deployedSupport);
           }
           catch(RemoteException remoteexception)
           {
                deployedSupport.setUncheckedLocalException(remoteexception);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        



		return result;
	}

    /**
     * Bulk transfer over ESIID identifiers; the four parameters go to the bean in the same order,
     * and the bean's list is returned without being touched.
     */
    public java.util.List bulkTransferWorkItem(com.ibm.task.api.ESIID esiids[], int intention, java.lang.String assignmentReason, java.lang.String competentId) throws 
                       IdWrongFormatException, 
                       InvalidAssignmentReasonException, 
                       ParameterNullException, 
                       UserDoesNotExistException, 
                       WorkItemManagerException, 
                       UnexpectedFailureException, 
                       javax.ejb.EJBException
    
    {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] bArgs = null;
		
		java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots, one per parameter in declaration order, so the container sees the
                // same positions the bean receives.
                bArgs = new Object[4];
                bArgs[0] = (com.ibm.task.api.ESIID[]) esiids;
                // Only intention needs boxing; for intention 3 and arrays a, reason r and id c the
                // container receives {a, Integer 3, r, c}.
                bArgs[1] = (java.lang.Integer) new java.lang.Integer(intention);
                bArgs[2] = (java.lang.String) assignmentReason;
                bArgs[3] = (java.lang.String) competentId;
            }
            
            // 106 belongs to this overload alone; the TKIID and String overloads use 107 and 108.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 106, deployedSupport, bArgs);
            
			// The same four values go to the bean whether or not bArgs was built.
			result = beanRef.bulkTransferWorkItem(
                esiids, 
                intention, 
                assignmentReason, 
                competentId
            );
        }
        catch (IdWrongFormatException idwrongformatexception)
        {
            // Each of the six declared checked types gets the same record-and-rethrow branch;
            // their relative order matters only if one extends another, and Java enforces that at
            // compile time.
            deployedSupport.setCheckedException(idwrongformatexception);
                throw idwrongformatexception;
        }
        catch (InvalidAssignmentReasonException invalidassignmentreasonexception)
        {
            deployedSupport.setCheckedException(invalidassignmentreasonexception);
                throw invalidassignmentreasonexception;
        }
        catch (ParameterNullException parameternullexception)
        {
            deployedSupport.setCheckedException(parameternullexception);
                throw parameternullexception;
        }
        catch (UserDoesNotExistException userdoesnotexistexception)
        {
            deployedSupport.setCheckedException(userdoesnotexistexception);
                throw userdoesnotexistexception;
        }
        catch (WorkItemManagerException workitemmanagerexception)
        {
            deployedSupport.setCheckedException(workitemmanagerexception);
                throw workitemmanagerexception;
        }
        catch (UnexpectedFailureException unexpectedfailureexception)
        {
            deployedSupport.setCheckedException(unexpectedfailureexception);
                throw unexpectedfailureexception;
        }
        catch (EJBException ejbexception)
        {
            // An EJBException is recorded as unchecked, not as a declared exception, even though
            // the method lists EJBException in its throws clause.
            deployedSupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            deployedSupport.setUncheckedLocalException(remoteexception);                
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedLocalException(throwable);                
        }
        finally
        {
            try
            {
                // postInvoke runs after any rethrown checked exception has left the try block, so
                // the container can act on it before the caller sees it.
                container.postInvoke(this, 106, deployedSupport);
           }
           catch(RemoteException remoteexception)
           {
                deployedSupport.setUncheckedLocalException(remoteexception);
            }
            finally
            {
                // Released last, after postInvoke, whatever happened before.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        



		// The list comes back as the bean returned it; this wrapper never builds or changes it.
		return result;
	}

    /**
     * TKIID overload of the bulk transfer; the sequence matches the ESIID version except for the
     * element type of the first array and the value 107.
     */
    public java.util.List bulkTransferWorkItem(com.ibm.task.api.TKIID tkiids[], int intention, java.lang.String assignmentReason, java.lang.String competentId) throws 
                       IdWrongFormatException, 
                       InvalidAssignmentReasonException, 
                       ParameterNullException, 
                       UserDoesNotExistException, 
                       WorkItemManagerException, 
                       UnexpectedFailureException, 
                       javax.ejb.EJBException
    
    {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] bArgs = null;
		
		java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                bArgs = new Object[4];
                // The TKIID array reference is stored as is, so the container and the bean see the
                // same array object.
                bArgs[0] = (com.ibm.task.api.TKIID[]) tkiids;
                bArgs[1] = (java.lang.Integer) new java.lang.Integer(intention);
                bArgs[2] = (java.lang.String) assignmentReason;
                bArgs[3] = (java.lang.String) competentId;
            }
            
            // 107 is also passed to postInvoke below; keep the two equal when editing.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 107, deployedSupport, bArgs);
            
			result = beanRef.bulkTransferWorkItem(
                tkiids, 
                intention, 
                assignmentReason, 
                competentId
            );
        }
        catch (IdWrongFormatException idwrongformatexception)
        {
            // Declared exceptions are matched before the EJBException, RemoteException and
            // Throwable branches, so they are never recorded as unchecked.
            deployedSupport.setCheckedException(idwrongformatexception);
                throw idwrongformatexception;
        }
        catch (InvalidAssignmentReasonException invalidassignmentreasonexception)
        {
            deployedSupport.setCheckedException(invalidassignmentreasonexception);
                throw invalidassignmentreasonexception;
        }
        catch (ParameterNullException parameternullexception)
        {
            deployedSupport.setCheckedException(parameternullexception);
                throw parameternullexception;
        }
        catch (UserDoesNotExistException userdoesnotexistexception)
        {
            deployedSupport.setCheckedException(userdoesnotexistexception);
                throw userdoesnotexistexception;
        }
        catch (WorkItemManagerException workitemmanagerexception)
        {
            deployedSupport.setCheckedException(workitemmanagerexception);
                throw workitemmanagerexception;
        }
        catch (UnexpectedFailureException unexpectedfailureexception)
        {
            deployedSupport.setCheckedException(unexpectedfailureexception);
                throw unexpectedfailureexception;
        }
        catch (EJBException ejbexception)
        {
            deployedSupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            deployedSupport.setUncheckedLocalException(remoteexception);                
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedLocalException(throwable);                
        }
        finally
        {
            try
            {
                // Reached on every path through this method.
                container.postInvoke(this, 107, deployedSupport);
           }
           catch(RemoteException remoteexception)
           {
                deployedSupport.setUncheckedLocalException(remoteexception);
            }
            finally
            {
                // Returns the per-call support object; it must not be kept past this call.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        



		return result;
	}

    /**
     * String-identifier overload; beyond the other two it declares IdWrongTypeException, which
     * gets its own record-and-rethrow branch.
     */
    public java.util.List bulkTransferWorkItem(java.lang.String ids[], int intention, java.lang.String assignmentReason, java.lang.String competentId) throws 
                       IdWrongFormatException, 
                       IdWrongTypeException, 
                       InvalidAssignmentReasonException, 
                       ParameterNullException, 
                       UserDoesNotExistException, 
                       WorkItemManagerException, 
                       UnexpectedFailureException, 
                       javax.ejb.EJBException
    
    {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] bArgs = null;
		
		java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                bArgs = new Object[4];
                // The String array goes in as one element, not spread out, so bArgs stays at
                // length 4 whatever the number of ids.
                bArgs[0] = (java.lang.String[]) ids;
                bArgs[1] = (java.lang.Integer) new java.lang.Integer(intention);
                bArgs[2] = (java.lang.String) assignmentReason;
                bArgs[3] = (java.lang.String) competentId;
            }
            
            // Uses 108, matching the postInvoke call in the finally block.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 108, deployedSupport, bArgs);
            
			result = beanRef.bulkTransferWorkItem(
                ids, 
                intention, 
                assignmentReason, 
                competentId
            );
        }
        catch (IdWrongFormatException idwrongformatexception)
        {
            deployedSupport.setCheckedException(idwrongformatexception);
                throw idwrongformatexception;
        }
        catch (IdWrongTypeException idwrongtypeexception)
        {
            // Only the String overloads in this class declare and catch IdWrongTypeException.
            deployedSupport.setCheckedException(idwrongtypeexception);
                throw idwrongtypeexception;
        }
        catch (InvalidAssignmentReasonException invalidassignmentreasonexception)
        {
            deployedSupport.setCheckedException(invalidassignmentreasonexception);
                throw invalidassignmentreasonexception;
        }
        catch (ParameterNullException parameternullexception)
        {
            deployedSupport.setCheckedException(parameternullexception);
                throw parameternullexception;
        }
        catch (UserDoesNotExistException userdoesnotexistexception)
        {
            deployedSupport.setCheckedException(userdoesnotexistexception);
                throw userdoesnotexistexception;
        }
        catch (WorkItemManagerException workitemmanagerexception)
        {
            deployedSupport.setCheckedException(workitemmanagerexception);
                throw workitemmanagerexception;
        }
        catch (UnexpectedFailureException unexpectedfailureexception)
        {
            deployedSupport.setCheckedException(unexpectedfailureexception);
                throw unexpectedfailureexception;
        }
        catch (EJBException ejbexception)
        {
            deployedSupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            deployedSupport.setUncheckedLocalException(remoteexception);                
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedLocalException(throwable);                
        }
        finally
        {
            try
            {
                // Same value as this method's preInvoke call.
                container.postInvoke(this, 108, deployedSupport);
           }
           catch(RemoteException remoteexception)
           {
                deployedSupport.setUncheckedLocalException(remoteexception);
            }
            finally
            {
                // Hands the support object back even when postInvoke fails.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        



		// null if the bean did not return; otherwise the bean's list as returned.
		return result;
	}

    /**
     * Cancels claims for an array of TKIIDs; one argument, so bArgs has length 1 when built.
     */
    public java.util.List cancelClaim(com.ibm.task.api.TKIID tkiids[]) throws 
                       IdWrongFormatException, 
                       UnexpectedFailureException, 
                       javax.ejb.EJBException
    
    {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] bArgs = null;
		
		java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                bArgs = new Object[1];
                // The whole array fills the single slot; a null array gives a one-element array
                // holding null.
                bArgs[0] = (com.ibm.task.api.TKIID[]) tkiids;
            }
            
            // 109 pairs this call with its postInvoke below.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 109, deployedSupport, bArgs);
            
			result = beanRef.cancelClaim(
                tkiids
            );
        }
        catch (IdWrongFormatException idwrongformatexception)
        {
            // Recorded before rethrow so postInvoke sees it.
            deployedSupport.setCheckedException(idwrongformatexception);
                throw idwrongformatexception;
        }
        catch (UnexpectedFailureException unexpectedfailureexception)
        {
            deployedSupport.setCheckedException(unexpectedfailureexception);
                throw unexpectedfailureexception;
        }
        catch (EJBException ejbexception)
        {
            // No rethrow in this branch; the method then returns the null result.
            deployedSupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            deployedSupport.setUncheckedLocalException(remoteexception);                
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedLocalException(throwable);                
        }
        finally
        {
            try
            {
                // Runs on every path with the same value as preInvoke.
                container.postInvoke(this, 109, deployedSupport);
           }
           catch(RemoteException remoteexception)
           {
                deployedSupport.setUncheckedLocalException(remoteexception);
            }
            finally
            {
                // Released after postInvoke, in a finally of its own.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        



		// The bean's list, or null if it never returned.
		return result;
	}

    /**
     * String-array overload of cancelClaim; adds IdWrongTypeException to the TKIID version's
     * checked exceptions.
     */
    public java.util.List cancelClaim(java.lang.String ids[]) throws 
                       IdWrongFormatException, 
                       IdWrongTypeException, 
                       UnexpectedFailureException, 
                       javax.ejb.EJBException
    
    {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] bArgs = null;
		
		java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                bArgs = new Object[1];
                // One slot holding the String array reference.
                bArgs[0] = (java.lang.String[]) ids;
            }
            
            // 110 here and in postInvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 110, deployedSupport, bArgs);
            
			result = beanRef.cancelClaim(
                ids
            );
        }
        catch (IdWrongFormatException idwrongformatexception)
        {
            deployedSupport.setCheckedException(idwrongformatexception);
                throw idwrongformatexception;
        }
        catch (IdWrongTypeException idwrongtypeexception)
        {
            // IdWrongTypeException is matched after IdWrongFormatException; both are recorded and
            // rethrown the same way.
            deployedSupport.setCheckedException(idwrongtypeexception);
                throw idwrongtypeexception;
        }
        catch (UnexpectedFailureException unexpectedfailureexception)
        {
            deployedSupport.setCheckedException(unexpectedfailureexception);
                throw unexpectedfailureexception;
        }
        catch (EJBException ejbexception)
        {
            deployedSupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            deployedSupport.setUncheckedLocalException(remoteexception);                
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedLocalException(throwable);                
        }
        finally
        {
            try
            {
                // Same value as this method's preInvoke call.
                container.postInvoke(this, 110, deployedSupport);
           }
           catch(RemoteException remoteexception)
           {
                deployedSupport.setUncheckedLocalException(remoteexception);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        



		// Bean result or null, as in every method here.
		return result;
	}

    /**
     * Claims an array of TKIIDs; CannotCreateWorkItemException joins the checked exceptions passed
     * back to the caller.
     */
    public java.util.List claim(com.ibm.task.api.TKIID tkiids[]) throws 
                       CannotCreateWorkItemException, 
                       IdWrongFormatException, 
                       UnexpectedFailureException, 
                       javax.ejb.EJBException
    
    {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] bArgs = null;
		
		java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                bArgs = new Object[1];
                // Single slot, filled only when the container asks for arguments.
                bArgs[0] = (com.ibm.task.api.TKIID[]) tkiids;
            }
            
            // 111 pairs with the postInvoke call below.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 111, deployedSupport, bArgs);
            
			// result stays null if claim throws.
			result = beanRef.claim(
                tkiids
            );
        }
        catch (CannotCreateWorkItemException cannotcreateworkitemexception)
        {
            // Recorded, then rethrown unchanged, before the finally block runs postInvoke.
            deployedSupport.setCheckedException(cannotcreateworkitemexception);
                throw cannotcreateworkitemexception;
        }
        catch (IdWrongFormatException idwrongformatexception)
        {
            deployedSupport.setCheckedException(idwrongformatexception);
                throw idwrongformatexception;
        }
        catch (UnexpectedFailureException unexpectedfailureexception)
        {
            deployedSupport.setCheckedException(unexpectedfailureexception);
                throw unexpectedfailureexception;
        }
        catch (EJBException ejbexception)
        {
            deployedSupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            deployedSupport.setUncheckedLocalException(remoteexception);                
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedLocalException(throwable);                
        }
        finally
        {
            try
            {
                // Runs whether claim returned or threw.
                container.postInvoke(this, 111, deployedSupport);
           }
           catch(RemoteException remoteexception)
           {
                deployedSupport.setUncheckedLocalException(remoteexception);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        



		// Returns the bean's list reference directly.
		return result;
	}

    /**
     * String-array overload of claim; four checked types are rethrown, including
     * IdWrongTypeException.
     */
    public java.util.List claim(java.lang.String ids[]) throws 
                       CannotCreateWorkItemException, 
                       IdWrongFormatException, 
                       IdWrongTypeException, 
                       UnexpectedFailureException, 
                       javax.ejb.EJBException
    
    {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] bArgs = null;
		
		java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                bArgs = new Object[1];
                // The String array fills the only slot.
                bArgs[0] = (java.lang.String[]) ids;
            }
            
            // 112 here and in postInvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 112, deployedSupport, bArgs);
            
			result = beanRef.claim(
                ids
            );
        }
        catch (CannotCreateWorkItemException cannotcreateworkitemexception)
        {
            deployedSupport.setCheckedException(cannotcreateworkitemexception);
                throw cannotcreateworkitemexception;
        }
        catch (IdWrongFormatException idwrongformatexception)
        {
            deployedSupport.setCheckedException(idwrongformatexception);
                throw idwrongformatexception;
        }
        catch (IdWrongTypeException idwrongtypeexception)
        {
            // Handled like every other declared exception: recorded as checked, then rethrown.
            deployedSupport.setCheckedException(idwrongtypeexception);
                throw idwrongtypeexception;
        }
        catch (UnexpectedFailureException unexpectedfailureexception)
        {
            deployedSupport.setCheckedException(unexpectedfailureexception);
                throw unexpectedfailureexception;
        }
        catch (EJBException ejbexception)
        {
            deployedSupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            deployedSupport.setUncheckedLocalException(remoteexception);                
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedLocalException(throwable);                
        }
        finally
        {
            try
            {
                // Same value as preInvoke; runs on every path.
                container.postInvoke(this, 112, deployedSupport);
           }
           catch(RemoteException remoteexception)
           {
                deployedSupport.setUncheckedLocalException(remoteexception);
            }
            finally
            {
                // Returns the support object last, even if postInvoke throws.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        



		return result;
	}

    /**
     * Completes an array of TKIIDs, with the same one-argument sequence as cancelClaim and claim.
     */
    public java.util.List complete(com.ibm.task.api.TKIID tkiids[]) throws 
                       IdWrongFormatException, 
                       UnexpectedFailureException, 
                       javax.ejb.EJBException
    
    {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] bArgs = null;
		
		java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                bArgs = new Object[1];
                // One slot for the TKIID array.
                bArgs[0] = (com.ibm.task.api.TKIID[]) tkiids;
            }
            
            // 113 pairs with the postInvoke call in the finally block.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 113, deployedSupport, bArgs);
            
			// A normal return sets result; any throw leaves it null.
			result = beanRef.complete(
                tkiids
            );
        }
        catch (IdWrongFormatException idwrongformatexception)
        {
            deployedSupport.setCheckedException(idwrongformatexception);
                throw idwrongformatexception;
        }
        catch (UnexpectedFailureException unexpectedfailureexception)
        {
            deployedSupport.setCheckedException(unexpectedfailureexception);
                throw unexpectedfailureexception;
        }
        catch (EJBException ejbexception)
        {
            deployedSupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            deployedSupport.setUncheckedLocalException(remoteexception);                
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedLocalException(throwable);                
        }
        finally
        {
            try
            {
                // Runs after the catch branches, with the same value as preInvoke.
                container.postInvoke(this, 113, deployedSupport);
           }
           catch(RemoteException remoteexception)
           {
                deployedSupport.setUncheckedLocalException(remoteexception);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        



		// The bean's list, or null when complete did not return.
		return result;
	}

    /**
     * String-array overload of complete; IdWrongTypeException is added to the declared checked
     * exceptions.
     */
    public java.util.List complete(java.lang.String ids[]) throws 
                       IdWrongFormatException, 
                       IdWrongTypeException, 
                       UnexpectedFailureException, 
                       javax.ejb.EJBException
    
    {
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] bArgs = null;
		
		java.util.List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                bArgs = new Object[1];
                // One slot for the String array.
                bArgs[0] = (java.lang.String[]) ids;
            }
            
            // 114 is used here and in postInvoke, and nowhere else in this class.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 114, deployedSupport, bArgs);
            
			// The String array goes to the bean whether or not bArgs was built.
			result = beanRef.complete(
                ids
            );
        }
        catch (IdWrongFormatException idwrongformatexception)
        {
            deployedSupport.setCheckedException(idwrongformatexception);
                throw idwrongformatexception;
        }
        catch (IdWrongTypeException idwrongtypeexception)
        {
            // Recorded as checked, then rethrown to the caller.
            deployedSupport.setCheckedException(idwrongtypeexception);
                throw idwrongtypeexception;
        }
        catch (UnexpectedFailureException unexpectedfailureexception)
        {
            deployedSupport.setCheckedException(unexpectedfailureexception);
                throw unexpectedfailureexception;
        }
        catch (EJBException ejbexception)
        {
            deployedSupport.setUncheckedLocalException(ejbexception);
        }
        catch(RemoteException remoteexception)
        {
            deployedSupport.setUncheckedLocalException(remoteexception);                
        }
        catch(Throwable throwable)
        {
            deployedSupport.setUncheckedLocalException(throwable);                
        }
        finally
        {
            try
            {
                // Same value as this method's preInvoke call.
                container.postInvoke(this, 114, deployedSupport);
           }
           catch(RemoteException remoteexception)
           {
                deployedSupport.setUncheckedLocalException(remoteexception);
            }
            finally
            {
                // The last step on every path; deployedSupport is not used afterwards.
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        



		// Bean list or null, following the same rule as every other method here.
		return result;
	}
}
