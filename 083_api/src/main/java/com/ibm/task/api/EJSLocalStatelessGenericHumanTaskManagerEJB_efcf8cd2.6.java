/*
 * Exposes a local task-manager interface in which each method forwards one call to a
 * HumanTaskManagerBean that it gets from the inherited container, wrapped in the container's
 * invocation sequence. Every method runs the same steps in the same order: borrow an
 * EJSDeployedSupport, pack the arguments into an Object array if the container asks for them, call
 * preInvoke to get the bean, delegate, then call postInvoke and hand the support object back.
 * Declared checked exceptions are recorded on the support object and rethrown with their own type.
 * Any other throwable is only recorded through setUncheckedLocalException. The support object
 * holds the state of one call and is returned to the container in a nested finally on every path
 * once it has been obtained.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Implements LocalHumanTaskManager purely by delegation. It declares no fields of its own, and
 * every step of each call goes through the container reference it inherits from EJSLocalWrapper.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2    extends EJSLocalWrapper implements LocalHumanTaskManager
{

    //----------------------------------------------------------------------
    // Implementation of wrapper methods mapped to local component interfaces
    //----------------------------------------------------------------------

    /**
     * Wrapper method for:
     * public QueryResultSet query(java.lang.String arg0, java.lang.String arg1, java.lang.Integer arg2, java.lang.Integer arg3,java.util.List argList)
     */
    @SuppressWarnings("unchecked")
    public QueryResultSet query(
        String arg0,
        String arg1,
        Integer arg2,
        Integer arg3,
        List argList)
        throws
            IdWrongFormatException,
            InvalidStoredQueryParametersException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            ParameterNullException,
            QueryCannotJoinException,
            QueryInvalidOperandException,
            QueryInvalidTimestampException,
            QueryUndefinedParameterException,
            QueryUnknownColumnException,
            QueryUnknownOperatorException,
            QueryUnknownTableException,
            UnexpectedFailureException,
            javax.ejb.EJBException
    {
        // Obtained before the try block, so if this call itself fails, none of preInvoke,
        // postInvoke or putEJSDeployedSupport runs for this invocation. Once it returns, the
        // nested finally below ensures the object goes back to the container.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container reports that it needs the arguments, in which case
        // preInvoke receives null rather than an array.
        Object[] __currentArgs = null;
        QueryResultSet ___result = null;
        try
        {  
			// The array is built only when the container asks for it, so calls that do not need it
			// skip the allocation. Its slots must follow the parameter order: here five slots,
			// arg0 through argList.
			if (container.doesJaccNeedsEJBArguments(this))
			{
            	__currentArgs = new Object[5];
            	__currentArgs[0] = arg0;
            	__currentArgs[1] = arg1;
            	__currentArgs[2] = arg2;
            	__currentArgs[3] = arg3;
            	__currentArgs[4] = argList;
			}
		    // preInvoke supplies the bean instance to call. It receives the same support object
		    // and the same number, 52, that postInvoke gets in the finally block; if one of the
		    // two numbers is changed without the other, the entry and exit calls stop matching.
		    HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 52, s, __currentArgs);
            // Passes all five arguments to the bean unchanged; this wrapper neither inspects nor
            // copies the List.
            ___result = beanRef.query(arg0,arg1,arg2,arg3,argList);
        }
        catch (IdWrongFormatException e)
        {
            // Each declared checked exception has its own catch, so it is recorded on s before
            // being rethrown with its exact type. Because the finally runs after this, postInvoke
            // sees a support object that already carries the exception.
            s.setCheckedException(e);
            throw e;
        }
        catch (InvalidStoredQueryParametersException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (NotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (ParameterNullException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (QueryCannotJoinException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (QueryInvalidOperandException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (QueryInvalidTimestampException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (QueryUndefinedParameterException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (QueryUnknownColumnException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (QueryUnknownOperatorException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (QueryUnknownTableException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch(javax.ejb.EJBException ex)
        {
            // EJBException is not rethrown here; it is handed to setUncheckedLocalException.
            // Whether the caller then sees an exception depends on that method. If it returns
            // normally, control passes through the finally and the method returns ___result, which
            // is still null.
            s.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex)
        {
            // RemoteException is caught apart from Throwable but handled the same way, as an
            // unchecked local failure.
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            // Catches everything the earlier clauses did not, including runtime exceptions and
            // errors from preInvoke or the bean, so nothing leaves the try block without being
            // recorded on s.
            s.setUncheckedLocalException(ex);
        }
        finally //************************************************************
        {
            try
            {
                // Runs on success and on every failure path, always after any exception has been
                // recorded on s, with the same number that was passed to preInvoke.
                container.postInvoke(this, 52, s);
            }
            catch(java.rmi.RemoteException ex)
            {
                // A RemoteException raised by postInvoke is recorded on s in the same way as one
                // raised during the call.
                s.setUncheckedLocalException(ex);
            }
            finally //********************************************************
            {
                // The inner finally returns the support object even when postInvoke throws
                // something other than RemoteException, so it is handed back exactly once per
                // call.
                container.putEJSDeployedSupport(s);
            }
        }
        // On success this is the bean's result. After an unchecked failure that
        // setUncheckedLocalException does not turn into a throw, it is null.
        return ___result;
    }

    /**
     * Wrapper method for:
     * public QueryResultSet query(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.Integer arg3, java.lang.Integer arg4, java.util.TimeZone arg5)
     */
    @SuppressWarnings("unchecked")
    public QueryResultSet query(
        String arg0,
        String arg1,
        String arg2,
        Integer arg3,
        Integer arg4,
        TimeZone arg5)
        throws
            ParameterNullException,
            UnexpectedFailureException,
            WorkItemManagerException,
            javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentArgs = null;
        QueryResultSet ___result = null;
        try
        {  
			// Six slots, one for each parameter including the TimeZone, in declaration order.
			if (container.doesJaccNeedsEJBArguments(this))
			{
            	__currentArgs = new Object[6];
            	__currentArgs[0] = arg0;
            	__currentArgs[1] = arg1;
            	__currentArgs[2] = arg2;
            	__currentArgs[3] = arg3;
            	__currentArgs[4] = arg4;
            	__currentArgs[5] = arg5;
			}
		    // This overload uses 53 for both preInvoke and postInvoke.
		    HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 53, s, __currentArgs);
            // The three Strings, the two Integers and the TimeZone all reach the bean exactly as
            // the caller passed them.
            ___result = beanRef.query(arg0,arg1,arg2,arg3,arg4,arg5);
        }
        catch (ParameterNullException e)
        {
            // Only ParameterNullException, UnexpectedFailureException and WorkItemManagerException
            // are rethrown with their own type here. Any other throwable falls through to the
            // unchecked handling below.
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WorkItemManagerException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch(javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            // Like the other overloads, this records the failure and does not rethrow it inside
            // this method.
            s.setUncheckedLocalException(ex);
        }
        finally //************************************************************
        {
            try
            {
                // Paired with preInvoke through the shared value 53 and the same support object.
                container.postInvoke(this, 53, s);
            }
            catch(java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally //********************************************************
            {
                // Returns s to the container whether or not postInvoke succeeded.
                container.putEJSDeployedSupport(s);
            }
        }
        // Null unless the bean call completed normally.
        return ___result;
    }

    /**
     * Wrapper method for:
     * public QueryResultSet query(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.Integer arg3, java.util.TimeZone arg4)
     */
    @SuppressWarnings("unchecked")
    public QueryResultSet query(
        String arg0,
        String arg1,
        String arg2,
        Integer arg3,
        TimeZone arg4)
        throws
            ParameterNullException,
            UnexpectedFailureException,
            WorkItemManagerException,
            javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentArgs = null;
        QueryResultSet ___result = null;
        try
        {  
			// Five slots, since this overload has one Integer fewer than the six-argument query
			// above.
			if (container.doesJaccNeedsEJBArguments(this))
			{
            	__currentArgs = new Object[5];
            	__currentArgs[0] = arg0;
            	__currentArgs[1] = arg1;
            	__currentArgs[2] = arg2;
            	__currentArgs[3] = arg3;
            	__currentArgs[4] = arg4;
			}
		    // This overload uses 54; postInvoke below must receive the same value.
		    HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 54, s, __currentArgs);
            // Delegates to the five-argument query on the bean, with the TimeZone as the last
            // argument.
            ___result = beanRef.query(arg0,arg1,arg2,arg3,arg4);
        }
        catch (ParameterNullException e)
        {
            // Records the checked exception before rethrowing it, so the finally's postInvoke sees
            // the state of the failed call.
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WorkItemManagerException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch(javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            // Runtime failures from the bean end up here and are recorded, not rethrown.
            s.setUncheckedLocalException(ex);
        }
        finally //************************************************************
        {
            try
            {
                // Runs after any catch, with the same number 54 that was used on entry.
                container.postInvoke(this, 54, s);
            }
            catch(java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally //********************************************************
            {
                // Always reached, even if postInvoke throws an unchecked exception.
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    /**
     * Wrapper method for:
     * public QueryResultSet queryAll(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.Integer arg3, java.lang.Integer arg4, java.util.TimeZone arg5)
     */
    @SuppressWarnings("unchecked")
    public QueryResultSet queryAll(
        String arg0,
        String arg1,
        String arg2,
        Integer arg3,
        Integer arg4,
        TimeZone arg5)
        throws
            NotAuthorizedException,
            ParameterNullException,
            UnexpectedFailureException,
            WorkItemManagerException,
            javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentArgs = null;
        QueryResultSet ___result = null;
        try
        {  
			if (container.doesJaccNeedsEJBArguments(this))
			{
            	// Same six-slot layout as the six-argument query: three Strings, two Integers,
            	// then the TimeZone.
            	__currentArgs = new Object[6];
            	__currentArgs[0] = arg0;
            	__currentArgs[1] = arg1;
            	__currentArgs[2] = arg2;
            	__currentArgs[3] = arg3;
            	__currentArgs[4] = arg4;
            	__currentArgs[5] = arg5;
			}
		    // queryAll uses 55 for both the preInvoke and postInvoke calls.
		    HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 55, s, __currentArgs);
            // Calls queryAll on the bean, not query; the parameter types are the same as the
            // six-argument query overload.
            ___result = beanRef.queryAll(arg0,arg1,arg2,arg3,arg4,arg5);
        }
        catch (NotAuthorizedException e)
        {
            // Unlike the matching query overload, queryAll also declares NotAuthorizedException
            // and passes it back to the caller with its own type.
            s.setCheckedException(e);
            throw e;
        }
        catch (ParameterNullException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WorkItemManagerException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch(javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            // Recorded as an unchecked failure; in that case ___result stays null.
            s.setUncheckedLocalException(ex);
        }
        finally //************************************************************
        {
            try
            {
                // Closes the invocation opened with 55, after any exception has been recorded.
                container.postInvoke(this, 55, s);
            }
            catch(java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally //********************************************************
            {
                // Hands the support object back to the container on every path.
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    /**
     * Wrapper method for:
     * public StaffResultSet getUsersInRole(com.ibm.task.api.TKIID arg0, int arg1)
     */
    @SuppressWarnings("unchecked")
    public StaffResultSet getUsersInRole(
        TKIID arg0,
        int arg1)
        throws
            IdWrongFormatException,
            InvalidAssignmentReasonException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            WorkItemManagerException,
            UnexpectedFailureException,
            javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentArgs = null;
        StaffResultSet ___result = null;
        try
        {  
			if (container.doesJaccNeedsEJBArguments(this))
			{
            	// Two slots, the identifier first and the int second.
            	__currentArgs = new Object[2];
            	__currentArgs[0] = arg0;
            	// The int has to be boxed because the array holds objects; for example, arg1 of 3
            	// becomes an Integer holding 3 in slot 1.
            	__currentArgs[1] = new Integer(arg1);
			}
		    // The TKIID overload uses 56 for this preInvoke and the postInvoke that pairs with it.
		    HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 56, s, __currentArgs);
            // The unboxed int arg1 goes straight to the bean; the boxed copy exists only in the
            // array given to preInvoke.
            ___result = beanRef.getUsersInRole(arg0,arg1);
        }
        catch (IdWrongFormatException e)
        {
            // Six checked types are rethrown with their own type for this method; each one is
            // recorded on s first.
            s.setCheckedException(e);
            throw e;
        }
        catch (InvalidAssignmentReasonException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (NotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WorkItemManagerException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch(javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            // Failures outside the declared list are recorded here and not rethrown.
            s.setUncheckedLocalException(ex);
        }
        finally //************************************************************
        {
            try
            {
                // Same value 56 as on entry, so the exit matches this overload's invocation.
                container.postInvoke(this, 56, s);
            }
            catch(java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally //********************************************************
            {
                // Returns s whatever happened in postInvoke.
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    /**
     * Wrapper method for:
     * public StaffResultSet getUsersInRole(com.ibm.task.api.TKTID arg0, int arg1)
     */
    @SuppressWarnings("unchecked")
    public StaffResultSet getUsersInRole(
        TKTID arg0,
        int arg1)
        throws
            IdWrongFormatException,
            InvalidAssignmentReasonException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            WorkItemManagerException,
            UnexpectedFailureException,
            javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentArgs = null;
        StaffResultSet ___result = null;
        try
        {  
			if (container.doesJaccNeedsEJBArguments(this))
			{
            	// Same two-slot layout as the TKIID overload, with a TKTID in slot 0.
            	__currentArgs = new Object[2];
            	__currentArgs[0] = arg0;
            	// Boxes the int so it can be stored in the Object array.
            	__currentArgs[1] = new Integer(arg1);
			}
		    // Differs from the TKIID variant only in the identifier type and in using 57 here and
		    // in postInvoke.
		    HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 57, s, __currentArgs);
            // Overload resolution on the TKTID argument selects the matching bean method.
            ___result = beanRef.getUsersInRole(arg0,arg1);
        }
        catch (IdWrongFormatException e)
        {
            // Records the exception on s, then rethrows it unchanged.
            s.setCheckedException(e);
            throw e;
        }
        catch (InvalidAssignmentReasonException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (NotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WorkItemManagerException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch(javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            // Records any undeclared throwable, leaving ___result as null.
            s.setUncheckedLocalException(ex);
        }
        finally //************************************************************
        {
            try
            {
                // Ends the invocation begun with 57.
                container.postInvoke(this, 57, s);
            }
            catch(java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally //********************************************************
            {
                // Always returns the support object to the container.
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    /**
     * Wrapper method for:
     * public StaffResultSet getUsersInRole(java.lang.String arg0, int arg1)
     */
    @SuppressWarnings("unchecked")
    public StaffResultSet getUsersInRole(
        String arg0,
        int arg1)
        throws
            IdWrongFormatException,
            IdWrongTypeException,
            InvalidAssignmentReasonException,
            NotAuthorizedException,
            ObjectDoesNotExistException,
            WorkItemManagerException,
            UnexpectedFailureException,
            javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentArgs = null;
        StaffResultSet ___result = null;
        try
        {  
			if (container.doesJaccNeedsEJBArguments(this))
			{
            	// A String identifier in slot 0 and the boxed int in slot 1.
            	__currentArgs = new Object[2];
            	__currentArgs[0] = arg0;
            	__currentArgs[1] = new Integer(arg1);
			}
		    // Uses 58; postInvoke below repeats it.
		    HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 58, s, __currentArgs);
            // Passes the identifier as a String, unlike the TKIID and TKTID overloads, which take
            // typed identifiers.
            ___result = beanRef.getUsersInRole(arg0,arg1);
        }
        catch (IdWrongFormatException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (IdWrongTypeException e)
        {
            // This is the only getUsersInRole overload that declares IdWrongTypeException and
            // rethrows it with its own type.
            s.setCheckedException(e);
            throw e;
        }
        catch (InvalidAssignmentReasonException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (NotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WorkItemManagerException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch(javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            // Anything not caught above is recorded as an unchecked local failure and not rethrown
            // here.
            s.setUncheckedLocalException(ex);
        }
        finally //************************************************************
        {
            try
            {
                // Closes the invocation opened with 58.
                container.postInvoke(this, 58, s);
            }
            catch(java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally //********************************************************
            {
                // Runs even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    /**
     * Wrapper method for:
     * public StaffResultSet resolveStaffQuery(java.lang.String arg0, java.lang.String arg1, int arg2, java.util.Map arg3)
     */
    @SuppressWarnings("unchecked")
    public StaffResultSet resolveStaffQuery(
        String arg0,
        String arg1,
        int arg2,
        Map arg3)
        throws
            InvalidParameterException,
            ParameterNullException,
            StaffServiceRuntimeException,
            UnexpectedFailureException,
            javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentArgs = null;
        StaffResultSet ___result = null;
        try
        {  
			if (container.doesJaccNeedsEJBArguments(this))
			{
            	// Four slots in parameter order; only slot 2 needs boxing.
            	__currentArgs = new Object[4];
            	__currentArgs[0] = arg0;
            	__currentArgs[1] = arg1;
            	// The int arg2 is wrapped as an Integer; for example, 5 becomes an Integer holding
            	// 5, while the Strings and the Map are stored as they are.
            	__currentArgs[2] = new Integer(arg2);
            	__currentArgs[3] = arg3;
			}
		    // resolveStaffQuery uses 59 for its preInvoke and postInvoke pair.
		    HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 59, s, __currentArgs);
            // The Map is passed to the bean as received; this wrapper neither reads nor copies it.
            ___result = beanRef.resolveStaffQuery(arg0,arg1,arg2,arg3);
        }
        catch (InvalidParameterException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (ParameterNullException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (StaffServiceRuntimeException e)
        {
            // StaffServiceRuntimeException appears in the throws clause and so gets the same
            // record-and-rethrow treatment as the other declared types.
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch(javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            // Undeclared failures are recorded and the method continues to the finally.
            s.setUncheckedLocalException(ex);
        }
        finally //************************************************************
        {
            try
            {
                // Matches the entry call through 59 and the same s.
                container.postInvoke(this, 59, s);
            }
            catch(java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally //********************************************************
            {
                // Returns s to the container on every path.
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    /**
     * Wrapper method for:
     * public StoredQuery getStoredQuery(int arg0, java.lang.String arg1)
     */
    @SuppressWarnings("unchecked")
    public StoredQuery getStoredQuery(
        int arg0,
        String arg1)
        throws
            InvalidParameterException,
            ObjectDoesNotExistException,
            ParameterNullException,
            UnexpectedFailureException,
            javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentArgs = null;
        StoredQuery ___result = null;
        try
        {  
			if (container.doesJaccNeedsEJBArguments(this))
			{
            	// Two slots; here it is the first parameter that is a primitive.
            	__currentArgs = new Object[2];
            	// Boxes the int arg0 into slot 0; arg1 goes into slot 1 as it is.
            	__currentArgs[0] = new Integer(arg0);
            	__currentArgs[1] = arg1;
			}
		    // This overload uses 60 on both preInvoke and postInvoke.
		    HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 60, s, __currentArgs);
            // Forwards the int and the String in their original order.
            ___result = beanRef.getStoredQuery(arg0,arg1);
        }
        catch (InvalidParameterException e)
        {
            // Declares InvalidParameterException, which neither String-only getStoredQuery
            // overload in this class lists.
            s.setCheckedException(e);
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (ParameterNullException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch(javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            // Recorded as an unchecked local failure; the null ___result is returned if that
            // handler does not throw.
            s.setUncheckedLocalException(ex);
        }
        finally //************************************************************
        {
            try
            {
                // Ends the invocation begun with 60.
                container.postInvoke(this, 60, s);
            }
            catch(java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally //********************************************************
            {
                // Runs even when postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    /**
     * Wrapper method for:
     * public StoredQuery getStoredQuery(java.lang.String arg0)
     */
    @SuppressWarnings("unchecked")
    public StoredQuery getStoredQuery(
        String arg0)
        throws
            ObjectDoesNotExistException,
            ParameterNullException,
            UnexpectedFailureException,
            javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentArgs = null;
        StoredQuery ___result = null;
        try
        {  
			if (container.doesJaccNeedsEJBArguments(this))
			{
            	// A single slot, since this overload takes only one String.
            	__currentArgs = new Object[1];
            	__currentArgs[0] = arg0;
			}
		    // Uses 61, which postInvoke below repeats.
		    HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 61, s, __currentArgs);
            // The one-argument bean method is chosen by the single String argument.
            ___result = beanRef.getStoredQuery(arg0);
        }
        catch (ObjectDoesNotExistException e)
        {
            // Three checked types are declared here, fewer than the other getStoredQuery
            // overloads.
            s.setCheckedException(e);
            throw e;
        }
        catch (ParameterNullException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch(javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            // Catches everything else so that it is recorded before the finally runs.
            s.setUncheckedLocalException(ex);
        }
        finally //************************************************************
        {
            try
            {
                // Closes the invocation opened with 61.
                container.postInvoke(this, 61, s);
            }
            catch(java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally //********************************************************
            {
                // Returns the support object whatever postInvoke did.
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    /**
     * Wrapper method for:
     * public StoredQuery getStoredQuery(java.lang.String arg0, java.lang.String arg1)
     */
    @SuppressWarnings("unchecked")
    public StoredQuery getStoredQuery(
        String arg0,
        String arg1)
        throws
            NotAuthorizedException,
            ObjectDoesNotExistException,
            ParameterNullException,
            UnexpectedFailureException,
            javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] __currentArgs = null;
        StoredQuery ___result = null;
        try
        {  
			if (container.doesJaccNeedsEJBArguments(this))
			{
            	// Two String slots, in parameter order.
            	__currentArgs = new Object[2];
            	__currentArgs[0] = arg0;
            	__currentArgs[1] = arg1;
			}
		    // Uses 62, the value shared with the postInvoke below.
		    HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 62, s, __currentArgs);
            // Forwards both Strings to the two-argument bean method.
            ___result = beanRef.getStoredQuery(arg0,arg1);
        }
        catch (NotAuthorizedException e)
        {
            // Unlike the one-String overload, this variant also declares NotAuthorizedException
            // and rethrows it with its own type.
            s.setCheckedException(e);
            throw e;
        }
        catch (ObjectDoesNotExistException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (ParameterNullException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch(javax.ejb.EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            // Any undeclared throwable is recorded here and not rethrown inside this method.
            s.setUncheckedLocalException(ex);
        }
        finally //************************************************************
        {
            try
            {
                // Ends the invocation begun with 62, after any failure has been recorded on s.
                container.postInvoke(this, 62, s);
            }
            catch(java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally //********************************************************
            {
                // Always hands s back to the container, completing this call's use of it.
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns the bean's StoredQuery, or null when an unchecked failure was only recorded.
        return ___result;
    }

}
