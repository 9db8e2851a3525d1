/*
 * Forwards each remote business-flow call to a BusinessFlowManagerBean instance, wrapping it in
 * the container's per-call bookkeeping. Every public method takes an EJSDeployedSupport from the
 * container field, which this class does not declare and so takes from its supertypes. It lets
 * preInvoke return the bean, then calls the bean method of the same name with the unchanged
 * arguments. Declared checked exceptions are recorded on the support object and rethrown as is.
 * RemoteException and EJBException are recorded as unchecked without a rethrow in their handler,
 * and any other Throwable is recorded and wrapped in a RemoteException. Each method ends with
 * postInvoke under the method number it gave preInvoke, then hands the support object back even if
 * postInvoke fails.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.EJBException;

// Remote wrapper methods that forward business flow manager calls (UI-settings calls, process
// template lookups, queries and activity listings) to the bean, handling pre/post invocation and
// exception reporting around each call.
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
    extends EJSWrapper
    implements BusinessFlowManager
{
    /**
     * Implements the callWithUISettings method
     */
    public ProcessResponseWrapper callWithUISettings(java.lang.String apiContext,
                                                     ClientObjectWrapper pcd) throws com.ibm.bpe.api.CreateFailedException,
                                                                                     com.ibm.bpe.api.EngineCannotRunSynchronousException,
                                                                                     com.ibm.bpe.api.EngineNotAuthorizedException,
                                                                                     com.ibm.bpe.api.EngineProcessModelDoesNotExistException,
                                                                                     com.ibm.bpe.api.EngineProcessModelStoppedException,
                                                                                     com.ibm.bpe.api.FaultReplyException,
                                                                                     com.ibm.bpe.api.ProcessException,
                                                                                     com.ibm.bpe.api.ServiceNotUniqueException,
                                                                                     com.ibm.bpe.api.UnexpectedFailureException,
                                                                                     java.rmi.RemoteException,
                                                                                     EJBException
    {
        // Support object for this one call. The catch blocks write the exception state into it,
        // and the innermost finally hands it back to the container, so it must not be kept or used
        // once this method returns.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] tempArgs = null;
        // Starts as null so the variable is definitely assigned at the return statement, including
        // on paths where a catch block records an exception without rethrowing it.
        ProcessResponseWrapper _EJS_result = null;
        try
        {
            // The argument array is built only when the container reports it needs the arguments;
            // otherwise null goes to preInvoke and no array is allocated.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Elements follow the parameter order, apiContext then pcd, and are the caller's
                // references as received.
                tempArgs = new Object[] {apiContext, pcd};
            }

            // preInvoke runs before the bean method and returns the instance, which is cast and
            // called with the same arguments. The number 69 identifies this method to the
            // container and must equal the number given to postInvoke below. A failed cast throws
            // ClassCastException, which reaches the Throwable handler and leaves as a
            // RemoteException.
            _EJS_result = ((BusinessFlowManagerBean) container
                .preInvoke(this, 69, s, tempArgs)).callWithUISettings(apiContext, pcd);
        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            // Each checked exception the interface declares is noted on s through
            // setCheckedException and then rethrown unchanged, so the client receives the bean's
            // own exception object.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotRunSynchronousException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ServiceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            // This general handler sits after the specific ones. Java rejects a catch clause whose
            // type is a subclass of an earlier clause's type, so moving it up would stop the code
            // compiling if any of those types extend ProcessException.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Recorded as unchecked. Unlike the checked handlers this one does not rethrow, so
            // control continues into the finally block.
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            // Handled the same way as RemoteException, recorded with no rethrow here. It has to
            // precede the Throwable clause, which would otherwise catch it first.
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Any other failure, such as a different RuntimeException or an Error, is recorded as
            // unchecked and wrapped in a RemoteException carrying the original as its cause. The
            // remote client therefore only ever sees a declared exception type from this path.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // Runs whether the bean call returned or threw, and passes the same 69 that preInvoke
            // received.
            try
            {
                container.postInvoke(this, 69, s);
            }
            finally
            {
                // The nested finally returns s to the container even when postInvoke throws.
                // Without it, a failing postInvoke would leave the support object unreturned.
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Implements the callWithUISettings method
     */
    public ProcessResponseWrapper callWithUISettings(java.lang.String apiContext,
                                                     java.lang.String methodName,
                                                     ClientObjectWrapper pcd) throws com.ibm.bpe.api.CreateFailedException,
                                                                                     com.ibm.bpe.api.EngineCannotRunSynchronousException,
                                                                                     com.ibm.bpe.api.EngineNotAuthorizedException,
                                                                                     com.ibm.bpe.api.EngineProcessModelDoesNotExistException,
                                                                                     com.ibm.bpe.api.EngineProcessModelStoppedException,
                                                                                     com.ibm.bpe.api.FaultReplyException,
                                                                                     com.ibm.bpe.api.IdWrongFormatException,
                                                                                     com.ibm.bpe.api.IdWrongTypeException,
                                                                                     com.ibm.bpe.api.ObjectDoesNotExistException,
                                                                                     com.ibm.bpe.api.ProcessException,
                                                                                     com.ibm.bpe.api.ServiceNotUniqueException,
                                                                                     com.ibm.bpe.api.UnexpectedFailureException,
                                                                                     java.rmi.RemoteException,
                                                                                     EJBException
    {
        // Same call sequence as the two-argument callWithUISettings, under its own method number,
        // 70. A methodName argument is passed through between apiContext and pcd.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] tempArgs = null;
        ProcessResponseWrapper _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three elements in parameter order: apiContext, methodName, pcd.
                tempArgs = new Object[] {apiContext, methodName, pcd};
            }

            // The String, String, ClientObjectWrapper parameter types select the three-argument
            // bean method at compile time, not the one reached under number 69.
            _EJS_result = ((BusinessFlowManagerBean) container
                .preInvoke(this, 70, s, tempArgs)).callWithUISettings(apiContext,
                                                                      methodName,
                                                                      pcd);
        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotRunSynchronousException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            // This overload declares three checked exceptions the two-argument one lacks:
            // IdWrongFormatException, IdWrongTypeException and ObjectDoesNotExistException. Each
            // is recorded and rethrown like the rest.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ServiceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            // As in the two-argument overload, the ProcessException clause stays after the more
            // specific clauses.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Recorded without rethrow, so the exception does not leave the method from this
            // handler.
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // The wrapping RemoteException keeps the original Throwable as its cause, so the
            // bean's failure can still be read from the client side.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // This 70 must stay in step with the 70 given to preInvoke above; changing one
                // without the other breaks the pairing for this method.
                container.postInvoke(this, 70, s);
            }
            finally
            {
                // Returns s to the container whatever postInvoke did.
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Implements the getProcessTemplate method
     */
    public ProcessTemplateData getProcessTemplate(PTID ptid) throws com.ibm.bpe.api.EngineNotAuthorizedException,
                                                                    com.ibm.bpe.api.IdWrongFormatException,
                                                                    com.ibm.bpe.api.InvalidLengthException,
                                                                    com.ibm.bpe.api.ObjectDoesNotExistException,
                                                                    com.ibm.bpe.api.UnexpectedFailureException,
                                                                    java.rmi.RemoteException,
                                                                    EJBException
    {
        // Template lookup by a PTID object, forwarded under method number 71.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] tempArgs = null;
        ProcessTemplateData _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A one-element array holding the PTID as given; a null ptid is stored as a null
                // element.
                tempArgs = new Object[] {ptid};
            }

            // The PTID parameter type selects the bean's PTID variant of getProcessTemplate rather
            // than its String variant.
            _EJS_result = ((BusinessFlowManagerBean) container
                .preInvoke(this, 71, s, tempArgs)).getProcessTemplate(ptid);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // None of the five checked clauses here is a catch for a general supertype. Their
            // order can change freely as long as no clause's type extends a type caught earlier.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Recorded as unchecked and not rethrown here; control passes into the finally block.
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Wrapped so the client gets a RemoteException whose cause is the original failure.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Paired with preInvoke(this, 71, ...) above.
                container.postInvoke(this, 71, s);
            }
            finally
            {
                // Hands s back even when postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Implements the getProcessTemplate method
     */
    public ProcessTemplateData getProcessTemplate(java.lang.String ptVerId) throws com.ibm.bpe.api.EngineNotAuthorizedException,
                                                                                   com.ibm.bpe.api.EngineParameterNullException,
                                                                                   com.ibm.bpe.api.IdWrongTypeException,
                                                                                   com.ibm.bpe.api.InvalidLengthException,
                                                                                   com.ibm.bpe.api.ObjectDoesNotExistException,
                                                                                   com.ibm.bpe.api.UnexpectedFailureException,
                                                                                   java.rmi.RemoteException,
                                                                                   EJBException
    {
        // Template lookup keyed by a String identifier, under method number 72. Its declared
        // exceptions differ from the PTID overload: it has EngineParameterNullException and
        // IdWrongTypeException and lacks IdWrongFormatException.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] tempArgs = null;
        ProcessTemplateData _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The String goes on unchanged, null included, because the wrapper itself makes no
                // check on it.
                tempArgs = new Object[] {ptVerId};
            }

            _EJS_result = ((BusinessFlowManagerBean) container
                .preInvoke(this, 72, s, tempArgs)).getProcessTemplate(ptVerId);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            // If the bean rejects a null parameter with EngineParameterNullException, that
            // exception is recorded and rethrown here as is.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            // An identifier of the wrong type surfaces from the bean as IdWrongTypeException and
            // passes through untouched.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Catch-all for anything not listed above; recorded and wrapped with the original kept
            // as the cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same number, 72, as the preInvoke call for this method.
                container.postInvoke(this, 72, s);
            }
            finally
            {
                // Inner finally so s is returned even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Implements the queryProcessTemplates method
     */
    public ProcessTemplateData[] queryProcessTemplates(java.lang.String whereClause,
                                                       java.lang.String orderByClause,
                                                       java.lang.Integer maxRows,
                                                       java.util.TimeZone timeZone) throws com.ibm.bpe.api.IdWrongFormatException,
                                                                                           com.ibm.bpe.api.InvalidLengthException,
                                                                                           com.ibm.bpe.api.ObjectDoesNotExistException,
                                                                                           com.ibm.bpe.api.QueryCannotJoinException,
                                                                                           com.ibm.bpe.api.QueryInvalidOperandException,
                                                                                           com.ibm.bpe.api.QueryInvalidTimestampException,
                                                                                           com.ibm.bpe.api.QueryUndefinedParameterException,
                                                                                           com.ibm.bpe.api.QueryUnknownColumnException,
                                                                                           com.ibm.bpe.api.QueryUnknownOperatorException,
                                                                                           com.ibm.bpe.api.QueryUnknownTableException,
                                                                                           com.ibm.bpe.api.UnexpectedFailureException,
                                                                                           java.rmi.RemoteException,
                                                                                           EJBException
    {
        // Forwards a template query built from a where clause, an order-by clause, an optional row
        // limit and a time zone, under method number 73.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] tempArgs = null;
        ProcessTemplateData[] _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // maxRows is already an Integer, so it goes into the array without boxing. The
                // order matches the parameters: whereClause, orderByClause, maxRows, timeZone.
                tempArgs = new Object[] {whereClause, orderByClause, maxRows, timeZone};
            }

            // All four arguments reach the bean unchanged. The wrapper neither parses nor
            // validates the clause strings, so every query error arrives from the bean as one of
            // the exceptions handled below.
            _EJS_result = ((BusinessFlowManagerBean) container
                .preInvoke(this, 73, s, tempArgs)).queryProcessTemplates(whereClause,
                                                                         orderByClause,
                                                                         maxRows,
                                                                         timeZone);
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.QueryCannotJoinException ex)
        {
            // The Query exception clauses from here down to QueryUnknownTableException each record
            // on s and rethrow, exactly as the clauses before them.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.QueryInvalidOperandException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.QueryInvalidTimestampException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.QueryUndefinedParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.QueryUnknownColumnException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.QueryUnknownOperatorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.QueryUnknownTableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Recorded without rethrow; control moves to the finally block.
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Converts any unlisted failure into a RemoteException, keeping the original as its
            // cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Must use 73, the same number passed to preInvoke.
                container.postInvoke(this, 73, s);
            }
            finally
            {
                // Returns s to the container regardless of how postInvoke ended.
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Implements the executeWorkList method
     */
    public QueryResultSet executeWorkList(java.lang.String filterName) throws com.ibm.bpe.api.IdWrongFormatException,
                                                                              com.ibm.bpe.api.ObjectDoesNotExistException,
                                                                              com.ibm.bpe.api.QueryInvalidOperandException,
                                                                              com.ibm.bpe.api.QueryInvalidTimestampException,
                                                                              com.ibm.bpe.api.QueryUndefinedParameterException,
                                                                              com.ibm.bpe.api.QueryUnknownColumnException,
                                                                              com.ibm.bpe.api.QueryUnknownOperatorException,
                                                                              com.ibm.bpe.api.QueryUnknownTableException,
                                                                              com.ibm.bpe.api.UnexpectedFailureException,
                                                                              java.rmi.RemoteException,
                                                                              EJBException
    {
        // Runs a work list named by filterName on the bean, under method number 74.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] tempArgs = null;
        QueryResultSet _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // A one-element array holding filterName as received.
                tempArgs = new Object[] {filterName};
            }

            // The QueryResultSet from the bean is stored and returned to the caller; this wrapper
            // neither copies nor inspects it.
            _EJS_result = ((BusinessFlowManagerBean) container
                .preInvoke(this, 74, s, tempArgs)).executeWorkList(filterName);
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.QueryInvalidOperandException ex)
        {
            // This method declares no QueryCannotJoinException, unlike queryProcessTemplates, so
            // only the Query exceptions it does declare have clauses here.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.QueryInvalidTimestampException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.QueryUndefinedParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.QueryUnknownColumnException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.QueryUnknownOperatorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.QueryUnknownTableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Recorded as unchecked; this handler does not rethrow.
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            // Same treatment as RemoteException, placed before the Throwable clause so it is
            // matched first.
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Everything else is recorded and wrapped in a RemoteException with the original as
            // its cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Paired with preInvoke(this, 74, ...).
                container.postInvoke(this, 74, s);
            }
            finally
            {
                // Returns s even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Implements the getAllActivities method
     */
    public QueryResultSet getAllActivities(PIID piid,
                                           java.util.TimeZone tz) throws com.ibm.bpe.api.EngineNotAuthorizedException,
                                                                         com.ibm.bpe.api.IdWrongFormatException,
                                                                         com.ibm.bpe.api.ObjectDoesNotExistException,
                                                                         com.ibm.bpe.api.UnexpectedFailureException,
                                                                         com.ibm.bpe.api.WorkItemManagerException,
                                                                         java.rmi.RemoteException,
                                                                         EJBException
    {
        // Lists activities of the process identified by a PIID, with results tied to the given
        // time zone, under method number 75.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] tempArgs = null;
        QueryResultSet _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two elements in parameter order: piid, tz.
                tempArgs = new Object[] {piid, tz};
            }

            // The PIID parameter type selects this bean overload. The String overload below goes
            // through number 76 instead.
            _EJS_result = ((BusinessFlowManagerBean) container
                .preInvoke(this, 75, s, tempArgs)).getAllActivities(piid, tz);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
            // WorkItemManagerException is one of this method's declared checked exceptions and,
            // like the others, is recorded and rethrown as is.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Recorded as unchecked and not rethrown here.
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Unlisted failures leave as a RemoteException that wraps the original.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Uses 75 to match this method's preInvoke.
                container.postInvoke(this, 75, s);
            }
            finally
            {
                // Nested finally so the support object is always handed back.
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Implements the getAllActivities method
     */
    public QueryResultSet getAllActivities(java.lang.String rsId,
                                           java.util.TimeZone tz) throws com.ibm.bpe.api.EngineNotAuthorizedException,
                                                                         com.ibm.bpe.api.IdWrongFormatException,
                                                                         com.ibm.bpe.api.IdWrongTypeException,
                                                                         com.ibm.bpe.api.ObjectDoesNotExistException,
                                                                         com.ibm.bpe.api.UnexpectedFailureException,
                                                                         com.ibm.bpe.api.WorkItemManagerException,
                                                                         java.rmi.RemoteException,
                                                                         EJBException
    {
        // String-keyed variant of getAllActivities, under method number 76. The rsId string is
        // passed to the bean unchanged.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] tempArgs = null;
        QueryResultSet _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two elements in parameter order: rsId, tz.
                tempArgs = new Object[] {rsId, tz};
            }

            // The String parameter type selects the bean's String overload of getAllActivities.
            _EJS_result = ((BusinessFlowManagerBean) container
                .preInvoke(this, 76, s, tempArgs)).getAllActivities(rsId, tz);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongTypeException ex)
        {
            // Only this String variant declares IdWrongTypeException; the PIID variant has no such
            // clause.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Recorded as unchecked with no rethrow here; control continues to the finally block.
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Recorded, then wrapped so the caller gets a RemoteException with the original as its
            // cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // 76 here must match the 76 given to preInvoke for this overload.
                container.postInvoke(this, 76, s);
            }
            finally
            {
                // Hands s back even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Implements the query method
     */
    public QueryResultSet query(int storedQueryType,
                                java.lang.String parameterString,
                                java.lang.Integer workItemType,
                                java.lang.Integer state,
                                java.util.List arguments) throws com.ibm.bpe.api.EngineParameterNullException,
                                                                 com.ibm.bpe.api.IdWrongFormatException,
                                                                 com.ibm.bpe.api.InvalidParameterValueException,
                                                                 com.ibm.bpe.api.InvalidStoredQueryParametersException,
                                                                 com.ibm.bpe.api.ObjectDoesNotExistException,
                                                                 com.ibm.bpe.api.QueryCannotJoinException,
                                                                 com.ibm.bpe.api.QueryInvalidOperandException,
                                                                 com.ibm.bpe.api.QueryInvalidTimestampException,
                                                                 com.ibm.bpe.api.QueryUndefinedParameterException,
                                                                 com.ibm.bpe.api.QueryUnknownColumnException,
                                                                 com.ibm.bpe.api.QueryUnknownOperatorException,
                                                                 com.ibm.bpe.api.QueryUnknownTableException,
                                                                 com.ibm.bpe.api.UnexpectedFailureException,
                                                                 java.rmi.RemoteException,
                                                                 EJBException
    {
        // Runs a stored query on the bean, under method number 77. The query is chosen by an int
        // type, a parameter string, optional work-item type and state filters, and a list of
        // arguments.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] tempArgs = null;
        QueryResultSet _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // storedQueryType is a primitive int, so it is boxed with new Integer to fit the
                // Object array. For example, 3 becomes Integer 3 at index 0, followed by
                // parameterString, workItemType, state and arguments.
                tempArgs = new Object[] {new Integer(storedQueryType), parameterString, workItemType, state, arguments};
            }

            // The bean still receives the primitive int, not the boxed copy. The arguments List is
            // handed over as the same reference, and the wrapper does not look at its elements.
            _EJS_result = ((BusinessFlowManagerBean) container
                .preInvoke(this, 77, s, tempArgs)).query(storedQueryType,
                                                         parameterString,
                                                         workItemType,
                                                         state,
                                                         arguments);
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidStoredQueryParametersException ex)
        {
            // InvalidStoredQueryParametersException and InvalidParameterValueException appear only
            // on this method; both are recorded and rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.QueryCannotJoinException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.QueryInvalidOperandException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.QueryInvalidTimestampException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.QueryUndefinedParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.QueryUnknownColumnException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.QueryUnknownOperatorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.QueryUnknownTableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Recorded as unchecked; this handler does not rethrow.
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Wraps any other failure in a RemoteException with the original as its cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Paired with preInvoke(this, 77, ...), the last method number used in this class.
                container.postInvoke(this, 77, s);
            }
            finally
            {
                // Returns s to the container even if postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    }
}
