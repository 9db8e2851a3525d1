package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Remote-side wrapper for BusinessFlowManager. Every method follows one fixed bracket: take an
 * EJSDeployedSupport from the container, call preInvoke to get the BusinessFlowManagerBean,
 * delegate, record any exception on the deployed support, then call postInvoke and hand the
 * deployed support back. Changes to one method should keep that order intact.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager
{

    /**
     * Delegates the six-argument query, with skipTuples, to the bean. It uses number 116 for both
     * preInvoke and postInvoke. The five-argument overload uses 117, so the two overloads stay
     * distinct to the container.
     */
    public QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer skipTuples, Integer threshold, TimeZone timeZone) throws WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException
    {
        // The deployed support taken here must be handed back through putEJSDeployedSupport on
        // every path. The nested finally below does that exactly once.
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments. In that case preInvoke receives
        // null rather than an empty array.
        Object[] args = null;
        QueryResultSet result = null;
        try
        {
            // The argument array is only built when the container reports that it needs the EJB
            // arguments, so most calls skip the allocation. The slots follow the declared
            // parameter order, 0 to 5, and the order must not change without changing the
            // signature.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object newArgs[] = new Object[6];
                newArgs[0] = selectClause;
                newArgs[1] = whereClause;
                newArgs[2] = orderByClause;
                newArgs[3] = skipTuples;
                newArgs[4] = threshold;
                newArgs[5] = timeZone;
                args = newArgs;
            }
            // preInvoke supplies the bean instance for this call. The number passed here must
            // equal the one given to postInvoke in the finally block of the same method.
            BusinessFlowManagerBean bean = (BusinessFlowManagerBean) container.preInvoke(this, 116, deployedSupport, args);
            result = bean.query(selectClause, whereClause, orderByClause, skipTuples, threshold, timeZone);
        }
        catch (WorkItemManagerException ex)
        {
            // Declared checked exceptions are recorded as checked and rethrown unchanged. The
            // caller therefore sees the same type the bean threw.
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Anything not caught above is recorded as unchecked, then wrapped in a
            // RemoteException with the original as its cause. Only the declared exception types
            // reach the client.
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke runs whether the bean call returned or threw. It sees the exception state
            // recorded in the catch blocks, so those records must come first.
            try
            {
                container.postInvoke(this, 116, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        // postInvoke and the return of the deployed support have already finished by the time the
        // result is returned.
        return result;
    }

    /**
     * Five-argument query without skipTuples. It uses number 117 in both container calls.
     * Otherwise it follows the same bracket as the six-argument form.
     */
    public QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer threshold, TimeZone timeZone) throws WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        QueryResultSet result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Five slots here because skipTuples is absent. Index 3 holds threshold, not
                // skipTuples as it does in the six-argument form.
                Object newArgs[] = new Object[5];
                newArgs[0] = selectClause;
                newArgs[1] = whereClause;
                newArgs[2] = orderByClause;
                newArgs[3] = threshold;
                newArgs[4] = timeZone;
                args = newArgs;
            }
            BusinessFlowManagerBean bean = (BusinessFlowManagerBean) container.preInvoke(this, 117, deployedSupport, args);
            result = bean.query(selectClause, whereClause, orderByClause, threshold, timeZone);
        }
        catch (WorkItemManagerException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 117, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Delegates queryAll. It uses number 118 and adds two checked exception types beyond those of
     * query.
     */
    public QueryResultSet queryAll(String selectClause, String whereClause, String orderByClause, Integer skipTuples, Integer threshold, TimeZone timeZone) throws EngineNotAuthorizedException, EngineParameterNullException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        QueryResultSet result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object newArgs[] = new Object[6];
                newArgs[0] = selectClause;
                newArgs[1] = whereClause;
                newArgs[2] = orderByClause;
                newArgs[3] = skipTuples;
                newArgs[4] = threshold;
                newArgs[5] = timeZone;
                args = newArgs;
            }
            BusinessFlowManagerBean bean = (BusinessFlowManagerBean) container.preInvoke(this, 118, deployedSupport, args);
            result = bean.queryAll(selectClause, whereClause, orderByClause, skipTuples, threshold, timeZone);
        }
        catch (EngineNotAuthorizedException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 118, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Delegates metadata lookup for a query table, using number 119.
     */
    public QueryTableMetaData getQueryTableMetaData(String queryTableName, Locale locale) throws EngineParameterNullException, ProcessException, RemoteException, EJBException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        QueryTableMetaData result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots, the table name then the locale.
                Object newArgs[] = new Object[2];
                newArgs[0] = queryTableName;
                newArgs[1] = locale;
                args = newArgs;
            }
            BusinessFlowManagerBean bean = (BusinessFlowManagerBean) container.preInvoke(this, 119, deployedSupport, args);
            result = bean.getQueryTableMetaData(queryTableName, locale);
        }
        catch (EngineParameterNullException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 119, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Delegates a row query on a named query table, using number 120. It declares the widest set
     * of checked exceptions in this wrapper. All of them are listed before the RemoteException
     * catch so none is treated as unchecked.
     */
    public RowResultSet queryRows(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authorizationOptions, List parameters) throws EngineNotAuthorizedException, EngineParameterNullException, InvalidParameterException, UserDoesNotExistException, UserRegistryException, ProcessException, RemoteException, EJBException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        RowResultSet result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The parameters list goes into the slot as the same reference the caller passed.
                Object newArgs[] = new Object[4];
                newArgs[0] = queryTableName;
                newArgs[1] = filterOptions;
                newArgs[2] = authorizationOptions;
                newArgs[3] = parameters;
                args = newArgs;
            }
            BusinessFlowManagerBean bean = (BusinessFlowManagerBean) container.preInvoke(this, 120, deployedSupport, args);
            result = bean.queryRows(queryTableName, filterOptions, authorizationOptions, parameters);
        }
        catch (EngineNotAuthorizedException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidParameterException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UserRegistryException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 120, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Delegates getUsersInRole for an AIID, using number 121. The PIID and String overloads use
     * 122 and 123, so each overload keeps its own number.
     */
    public StaffResultSet getUsersInRole(AIID aiid, int role) throws EngineNotAuthorizedException, IdWrongFormatException, InvalidAssignmentReasonException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        StaffResultSet result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object newArgs[] = new Object[2];
                newArgs[0] = aiid;
                // The primitive role is boxed because the argument array holds objects. A role of
                // 3 becomes Integer 3 in slot 1.
                newArgs[1] = new Integer(role);
                args = newArgs;
            }
            BusinessFlowManagerBean bean = (BusinessFlowManagerBean) container.preInvoke(this, 121, deployedSupport, args);
            // The bean receives the primitive role, not the boxed copy from the argument array.
            result = bean.getUsersInRole(aiid, role);
        }
        catch (EngineNotAuthorizedException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 121, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Same bracket as the AIID overload, keyed by a PIID and using number 122.
     */
    public StaffResultSet getUsersInRole(PIID piid, int role) throws EngineNotAuthorizedException, IdWrongFormatException, InvalidAssignmentReasonException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        StaffResultSet result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object newArgs[] = new Object[2];
                newArgs[0] = piid;
                newArgs[1] = new Integer(role);
                args = newArgs;
            }
            BusinessFlowManagerBean bean = (BusinessFlowManagerBean) container.preInvoke(this, 122, deployedSupport, args);
            result = bean.getUsersInRole(piid, role);
        }
        catch (EngineNotAuthorizedException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 122, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * String-keyed overload using number 123. It is the only getUsersInRole form that declares
     * IdWrongTypeException, and that type has its own catch here.
     */
    public StaffResultSet getUsersInRole(String objectId, int role) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        StaffResultSet result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object newArgs[] = new Object[2];
                newArgs[0] = objectId;
                newArgs[1] = new Integer(role);
                args = newArgs;
            }
            BusinessFlowManagerBean bean = (BusinessFlowManagerBean) container.preInvoke(this, 123, deployedSupport, args);
            result = bean.getUsersInRole(objectId, role);
        }
        catch (EngineNotAuthorizedException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 123, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Looks up a stored query by kind and name, using number 124.
     */
    public StoredQueryData getStoredQuery(int kind, String name) throws EngineParameterNullException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        StoredQueryData result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object newArgs[] = new Object[2];
                // The kind is boxed into slot 0 ahead of the name. A kind of 1 becomes Integer 1.
                newArgs[0] = new Integer(kind);
                newArgs[1] = name;
                args = newArgs;
            }
            BusinessFlowManagerBean bean = (BusinessFlowManagerBean) container.preInvoke(this, 124, deployedSupport, args);
            result = bean.getStoredQuery(kind, name);
        }
        catch (EngineParameterNullException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidParameterValueException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 124, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Name-only stored query lookup, using number 125. It has a single-slot argument array.
     */
    public StoredQueryData getStoredQuery(String name) throws EngineParameterNullException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        StoredQueryData result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object newArgs[] = new Object[1];
                newArgs[0] = name;
                args = newArgs;
            }
            BusinessFlowManagerBean bean = (BusinessFlowManagerBean) container.preInvoke(this, 125, deployedSupport, args);
            result = bean.getStoredQuery(name);
        }
        catch (EngineParameterNullException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 125, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Stored query lookup for a given user id and name, using number 126. It adds
     * EngineNotAuthorizedException to the checked types caught.
     */
    public StoredQueryData getStoredQuery(String userId, String name) throws EngineNotAuthorizedException, EngineParameterNullException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        StoredQueryData result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object newArgs[] = new Object[2];
                newArgs[0] = userId;
                newArgs[1] = name;
                args = newArgs;
            }
            BusinessFlowManagerBean bean = (BusinessFlowManagerBean) container.preInvoke(this, 126, deployedSupport, args);
            result = bean.getStoredQuery(userId, name);
        }
        catch (EngineNotAuthorizedException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 126, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

    /**
     * Returns every work item for an AIID, using number 127.
     */
    public WorkItemData[] getAllWorkItems(AIID aiid) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException
    {
        EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
        Object[] args = null;
        // Typed null for the array result. It is replaced only when the bean call returns.
        WorkItemData result[] = (WorkItemData []) null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                Object newArgs[] = new Object[1];
                newArgs[0] = aiid;
                args = newArgs;
            }
            // As in every method, the number 127 passed here is repeated unchanged in the
            // postInvoke call below.
            BusinessFlowManagerBean bean = (BusinessFlowManagerBean) container.preInvoke(this, 127, deployedSupport, args);
            result = bean.getAllWorkItems(aiid);
        }
        catch (EngineNotAuthorizedException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UserRegistryException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 127, deployedSupport);
            }
            finally
            {
                container.putEJSDeployedSupport(deployedSupport);
            }
        }
        return result;
    }

}
