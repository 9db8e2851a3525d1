package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.util.Locale;

/**
 * Local wrapper for the business flow manager bean. Every method below follows one pattern: borrow
 * an EJSDeployedSupport from the container, run preInvoke with a per-method index, call the bean,
 * record any exception on the support object, then run postInvoke and hand the support object
 * back.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{

    // Method = query, args = 6
    public com.ibm.bpe.api.QueryResultSet query(String queryString, String queryName, String queryOwner, java.lang.Integer startIndex, java.lang.Integer pageSize, java.util.TimeZone localTimeZone) throws WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException 
    {
        // One support object serves one call from here to the finally block. It carries the
        // recorded exception from the catch blocks to postInvoke, so it must not be shared between
        // calls.
        EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);

        // The argument array stays null unless the container asks for it below, so most calls skip
        // building it.
        Object [] objArray = (Object[]) null;
        QueryResultSet rc = null;
        try
        {
            // The arguments are copied only when the JACC check needs them. Their order must match
            // the parameter order: queryString, queryName, queryOwner, startIndex, pageSize,
            // localTimeZone.
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[6];
                objArray[0] = queryString;
                objArray[1] = queryName;
                objArray[2] = queryOwner;
                objArray[3] = startIndex;
                objArray[4] = pageSize;
                objArray[5] = localTimeZone;
            }
            // The bean instance comes only from preInvoke, with index 116 for this overload.
            // postInvoke below must get the same index, or the two ends of the call no longer
            // match.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 116, s, objArray);
            // rc is set only if the bean call returns normally. On any exception it keeps its
            // initial null.
            rc = beanRef.query(queryString, queryName, queryOwner, startIndex, pageSize, localTimeZone);
        }
        catch (com.ibm.bpe.api.WorkItemManagerException _wimex) 
        {
            // A declared exception is first recorded on the support object, so postInvoke sees it,
            // and then rethrown unchanged to the caller.
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex) 
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (javax.ejb.EJBException _ex)
        {
            // Undeclared failures are only recorded here, not rethrown in this method. What the
            // caller sees then depends on how postInvoke treats the recorded exception.
            s.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (Throwable ex)
        {
            // The Throwable catch comes last, after the declared types, so that it only takes what
            // none of the earlier clauses matched.
            s.setUncheckedLocalException(ex);
        }
        finally 
        {
            // postInvoke runs on every path, including after a rethrow from a catch block, so the
            // container can close out the call.
            try
            {
                // Same index as the preInvoke above: 116.
                container.postInvoke(this, 116, s);
            }
            catch (java.rmi.RemoteException _ex)
            {
                // A RemoteException from postInvoke is recorded like any other undeclared failure.
                // It does not stop the support object from being returned.
                s.setUncheckedLocalException(_ex);
            }
            finally
            {
                // This sits in an inner finally so the support object goes back to the container
                // even if postInvoke throws something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
        // This is null whenever the bean call did not complete, for example after an undeclared
        // exception was recorded above.
        return rc;
    }

    // Method = query, args = 5
    public com.ibm.bpe.api.QueryResultSet query(String queryName, String whereClause, String queryOwner, java.lang.Integer pageSize, java.util.TimeZone localTimeZone) throws WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException 
    {
        // This five-argument query overload uses index 117 and has its own argument layout:
        // queryName, whereClause, queryOwner, pageSize, localTimeZone. It has no start index. It
        // differs from the six-argument overload in parameter meaning, not just in count.
        EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);

        Object [] objArray = (Object[]) null;
        QueryResultSet rc = null;
        try
        {
            // The array order follows this method's own parameters. Reusing the layout of the
            // six-argument query would shift whereClause into the queryName slot.
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[5];
                objArray[0] = queryName;
                objArray[1] = whereClause;
                objArray[2] = queryOwner;
                objArray[3] = pageSize;
                objArray[4] = localTimeZone;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 117, s, objArray);
            rc = beanRef.query(queryName, whereClause, queryOwner, pageSize, localTimeZone);
        }
        catch (com.ibm.bpe.api.WorkItemManagerException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex) 
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (javax.ejb.EJBException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally 
        {
            try
            {
                // This must stay 117, the same value passed to preInvoke at the top of this
                // method.
                container.postInvoke(this, 117, s);
            }
            catch (java.rmi.RemoteException _ex)
            {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return rc;
    }

    // Method = queryAll, args = 6
    public com.ibm.bpe.api.QueryResultSet queryAll(String queryName, String whereClause, String queryOwner, java.lang.Integer pageSize, java.lang.Integer pageIndex, java.util.TimeZone localTimeZone) throws EngineNotAuthorizedException, EngineParameterNullException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException 
    {
        // queryAll uses index 118. It declares two more checked types than query, and each gets
        // its own record-and-rethrow clause.
        EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);

        Object [] objArray = (Object[]) null;
        QueryResultSet rc = null;
        try
        {
            // pageIndex goes in slot 4, after pageSize, matching the parameter order.
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[6];
                objArray[0] = queryName;
                objArray[1] = whereClause;
                objArray[2] = queryOwner;
                objArray[3] = pageSize;
                objArray[4] = pageIndex;
                objArray[5] = localTimeZone;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 118, s, objArray);
            rc = beanRef.queryAll(queryName, whereClause, queryOwner, pageSize, pageIndex, localTimeZone);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex) 
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (javax.ejb.EJBException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally 
        {
            try
            {
                container.postInvoke(this, 118, s);
            }
            catch (java.rmi.RemoteException _ex)
            {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return rc;
    }

    // Method = getQueryTableMetaData, args = 2
    public com.ibm.bpe.api.QueryTableMetaData getQueryTableMetaData(String queryName, Locale locale) throws EngineParameterNullException, ProcessException, javax.ejb.EJBException 
    {
        // getQueryTableMetaData uses index 119. The locale is passed through as given.
        EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);

        Object [] objArray = (Object[]) null;
        QueryTableMetaData rc = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[2];
                objArray[0] = queryName;
                objArray[1] = locale;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 119, s, objArray);
            rc = beanRef.getQueryTableMetaData(queryName, locale);
        }
        catch (com.ibm.bpe.api.EngineParameterNullException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.ProcessException _ex) 
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (javax.ejb.EJBException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally 
        {
            try
            {
                container.postInvoke(this, 119, s);
            }
            catch (java.rmi.RemoteException _ex)
            {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return rc;
    }

    // Method = queryRows, args = 4
    public com.ibm.bpe.api.RowResultSet queryRows(String queryName, FilterOptions filterOptions, AuthorizationOptions authorizationOptions, java.util.List options) throws EngineNotAuthorizedException, EngineParameterNullException, InvalidParameterException, UserDoesNotExistException, UserRegistryException, ProcessException, javax.ejb.EJBException 
    {
        // queryRows uses index 120. Its options list goes into the argument array as the same
        // reference the bean receives.
        EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);

        Object [] objArray = (Object[]) null;
        RowResultSet rc = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[4];
                objArray[0] = queryName;
                objArray[1] = filterOptions;
                objArray[2] = authorizationOptions;
                objArray[3] = options;
            }
            // The result type here is RowResultSet, not QueryResultSet, although the wrapper steps
            // are the same.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 120, s, objArray);
            rc = beanRef.queryRows(queryName, filterOptions, authorizationOptions, options);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.InvalidParameterException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.UserDoesNotExistException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.UserRegistryException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.ProcessException _ex) 
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (javax.ejb.EJBException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally 
        {
            try
            {
                container.postInvoke(this, 120, s);
            }
            catch (java.rmi.RemoteException _ex)
            {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return rc;
    }

    // Method = getUsersInRole, args = 2
    public com.ibm.bpe.api.StaffResultSet getUsersInRole(com.ibm.bpe.api.AIID activityInstanceIdentifier, int roleType) throws EngineNotAuthorizedException, IdWrongFormatException, InvalidAssignmentReasonException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException 
    {
        // This is the first of three getUsersInRole overloads. Each one gets its own index, 121,
        // 122 or 123, so the container can tell them apart even though they share a name.
        EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);

        Object [] objArray = (Object[]) null;
        StaffResultSet rc = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[2];
                objArray[0] = activityInstanceIdentifier;
                // The array holds objects, so the int role type is boxed; a roleType of 2 becomes
                // Integer 2. The bean still gets the primitive int.
                objArray[1] = new java.lang.Integer(roleType);
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 121, s, objArray);
            rc = beanRef.getUsersInRole(activityInstanceIdentifier, roleType);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.InvalidAssignmentReasonException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex) 
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (javax.ejb.EJBException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally 
        {
            try
            {
                container.postInvoke(this, 121, s);
            }
            catch (java.rmi.RemoteException _ex)
            {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return rc;
    }

    // Method = getUsersInRole, args = 2
    public com.ibm.bpe.api.StaffResultSet getUsersInRole(com.ibm.bpe.api.PIID processInstanceIdentifier, int roleType) throws EngineNotAuthorizedException, IdWrongFormatException, InvalidAssignmentReasonException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException 
    {
        // This overload takes a process instance identifier and uses index 122. Its checked
        // exceptions are the same as the activity overload.
        EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);

        Object [] objArray = (Object[]) null;
        StaffResultSet rc = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[2];
                objArray[0] = processInstanceIdentifier;
                objArray[1] = new java.lang.Integer(roleType);
            }
            // The index here is 122, not 121. Both overloads have the same parameter count, so
            // only the index separates them at the container.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 122, s, objArray);
            rc = beanRef.getUsersInRole(processInstanceIdentifier, roleType);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.InvalidAssignmentReasonException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex) 
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (javax.ejb.EJBException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally 
        {
            try
            {
                container.postInvoke(this, 122, s);
            }
            catch (java.rmi.RemoteException _ex)
            {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return rc;
    }

    // Method = getUsersInRole, args = 2
    public com.ibm.bpe.api.StaffResultSet getUsersInRole(String staffActivityName, int roleType) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException 
    {
        // This overload takes a staff activity name and uses index 123. It is the only
        // getUsersInRole variant that also declares IdWrongTypeException.
        EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);

        Object [] objArray = (Object[]) null;
        StaffResultSet rc = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[2];
                objArray[0] = staffActivityName;
                objArray[1] = new java.lang.Integer(roleType);
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 123, s, objArray);
            rc = beanRef.getUsersInRole(staffActivityName, roleType);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.InvalidAssignmentReasonException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex) 
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (javax.ejb.EJBException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally 
        {
            try
            {
                container.postInvoke(this, 123, s);
            }
            catch (java.rmi.RemoteException _ex)
            {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return rc;
    }

    // Method = getStoredQuery, args = 2
    public com.ibm.bpe.api.StoredQueryData getStoredQuery(int queryId, String queryOwner) throws EngineParameterNullException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException 
    {
        // getStoredQuery by numeric id and owner uses index 124.
        EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);

        Object [] objArray = (Object[]) null;
        StoredQueryData rc = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[2];
                // The int queryId is boxed for the argument array. An id of 7 is stored as Integer
                // 7, while the bean call gets the primitive.
                objArray[0] = new java.lang.Integer(queryId);
                objArray[1] = queryOwner;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 124, s, objArray);
            rc = beanRef.getStoredQuery(queryId, queryOwner);
        }
        catch (com.ibm.bpe.api.EngineParameterNullException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.InvalidParameterValueException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex) 
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (javax.ejb.EJBException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally 
        {
            try
            {
                container.postInvoke(this, 124, s);
            }
            catch (java.rmi.RemoteException _ex)
            {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return rc;
    }

    // Method = getStoredQuery, args = 1
    public com.ibm.bpe.api.StoredQueryData getStoredQuery(String queryName) throws EngineParameterNullException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException 
    {
        // This single-argument getStoredQuery uses index 125. Its array has exactly one slot.
        EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);

        Object [] objArray = (Object[]) null;
        StoredQueryData rc = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[1];
                objArray[0] = queryName;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 125, s, objArray);
            rc = beanRef.getStoredQuery(queryName);
        }
        catch (com.ibm.bpe.api.EngineParameterNullException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex) 
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (javax.ejb.EJBException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally 
        {
            try
            {
                container.postInvoke(this, 125, s);
            }
            catch (java.rmi.RemoteException _ex)
            {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return rc;
    }

    // Method = getStoredQuery, args = 2
    public com.ibm.bpe.api.StoredQueryData getStoredQuery(String queryName, String queryOwner) throws EngineNotAuthorizedException, EngineParameterNullException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException 
    {
        // getStoredQuery by name and owner uses index 126. Unlike the name-only overload, it
        // declares EngineNotAuthorizedException.
        EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);

        Object [] objArray = (Object[]) null;
        StoredQueryData rc = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[2];
                objArray[0] = queryName;
                objArray[1] = queryOwner;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 126, s, objArray);
            rc = beanRef.getStoredQuery(queryName, queryOwner);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex) 
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (javax.ejb.EJBException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally 
        {
            try
            {
                container.postInvoke(this, 126, s);
            }
            catch (java.rmi.RemoteException _ex)
            {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return rc;
    }

    // Method = getAllWorkItems, args = 1
    public com.ibm.bpe.api.WorkItemData[] getAllWorkItems(com.ibm.bpe.api.AIID activityInstanceIdentifier) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException 
    {
        // getAllWorkItems uses index 127 and returns an array, so rc starts as a typed null
        // instead of an empty array.
        EJSDeployedSupport s =
          container.getEJSDeployedSupport(this);

        Object [] objArray = (Object[]) null;
        // A caller can get null back here when the bean call did not complete, because nothing
        // substitutes an empty array.
        WorkItemData[] rc = (WorkItemData[]) null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[1];
                objArray[0] = activityInstanceIdentifier;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean)container.preInvoke(this, 127, s, objArray);
            rc = beanRef.getAllWorkItems(activityInstanceIdentifier);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.UserRegistryException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException _wimex) 
        {
            s.setCheckedException(_wimex);
            throw _wimex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException _ex) 
        {
            s.setCheckedException(_ex);
            throw _ex;
        }
        catch (javax.ejb.EJBException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (java.rmi.RemoteException _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally 
        {
            try
            {
                // The index is 127, the same as preInvoke in this method and the last one in this
                // class.
                container.postInvoke(this, 127, s);
            }
            catch (java.rmi.RemoteException _ex)
            {
                s.setUncheckedLocalException(_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return rc;
    }
}
