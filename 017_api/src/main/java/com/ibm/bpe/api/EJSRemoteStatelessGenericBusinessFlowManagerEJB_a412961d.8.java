/*
 * Routes nine BusinessFlowManager calls from remote clients to a BusinessFlowManagerBean obtained
 * through the inherited container field, and every method uses the same fixed sequence. Each
 * method takes a per-call EJSDeployedSupport s, passes it to preInvoke with an optional argument
 * array and its own number, and calls the same-named method on the bean that preInvoke returns. In
 * finally it calls postInvoke and then putEJSDeployedSupport. Declared exceptions are recorded
 * with setCheckedException and rethrown unchanged. Other failures are recorded with
 * setUncheckedException.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

// Remote wrapper that hands each call to the bean through the container.
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
    extends EJSWrapper
    implements BusinessFlowManager
{
    /**
     * Forwards a lookup by a String process instance id and returns whatever the bean returns,
     * unchanged.
     */
    public ProcessInstanceData getProcessInstance(java.lang.String processInstanceId)
        throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        // s is taken before the try so that the finally block can pass it to postInvoke and
        // putEJSDeployedSupport on every path. If getEJSDeployedSupport itself throws, neither of
        // them runs.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // args stays null unless the container asks for arguments, and in that case preInvoke
        // receives null instead of an array.
        Object[] args=null;

        // _EJS_result is assigned only when the bean call returns. It is still null at the return
        // below when a RemoteException or EJBException was caught and postInvoke then returned
        // normally.
        ProcessInstanceData _EJS_result = null;
        try
        {
            // The parameters are packed only when doesJaccNeedsEJBArguments is true. They go in
            // declaration order, so slot 0 holds processInstanceId.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = processInstanceId;
            }
            // preInvoke yields the bean instance, which is cast to BusinessFlowManagerBean before
            // the call is forwarded with the caller's argument. The same 70 is passed to
            // postInvoke below. Each method here uses its own value, from 70 through 78.
            _EJS_result = ((BusinessFlowManagerBean)container.preInvoke(this, 70, s, args)).getProcessInstance(processInstanceId);
        }
        catch (EngineNotAuthorizedException ex)
        {
            // Each declared exception is recorded on s before it is rethrown, because postInvoke
            // runs in finally after the throw and receives s. Every checked catch in this class
            // repeats this record-then-rethrow pair.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            // This block records the exception but does not rethrow it, so control continues into
            // finally. What the caller then sees depends on postInvoke. If postInvoke returns
            // normally, the method returns the still-null _EJS_result.
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            // EJBException takes the same path as RemoteException: it is recorded on s, and
            // control falls through to finally.
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Any other Throwable from preInvoke or the bean call lands here, including runtime
            // exceptions and errors. It is recorded and then rethrown wrapped in a
            // RemoteException, so the caller receives a declared type. This catch must stay last,
            // because Java rejects catches placed after a catch of their supertype.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The nested try/finally makes putEJSDeployedSupport run even when postInvoke throws.
            // It also keeps the release after postInvoke, which still receives s.
            try
            {
                container.postInvoke(this, 70, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // Reached only after a normal bean return or after a caught RemoteException or
        // EJBException. Every other path leaves by a throw.
        return _EJS_result;
    }

    /**
     * Overload that takes a typed VTID view id and an ATID template id. Its value is 71 in both
     * container calls.
     */
    public ProcessResponseWrapper callWithUISettings(VTID viewID, ATID activityServiceTemplateID, ClientObjectWrapper clientObjectWrapper)
        throws CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args=null;

        ProcessResponseWrapper _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots, in parameter order: view id, activity service template id, wrapper.
                args = new Object[3];
                args[0] = viewID;
                args[1] = activityServiceTemplateID;
                args[2] = clientObjectWrapper;
            }
            // Java picks the bean overload from the static types VTID, ATID and
            // ClientObjectWrapper. This call therefore reaches the typed three-argument method,
            // not the String-based one further down.
            _EJS_result = ((BusinessFlowManagerBean)container.preInvoke(this, 71, s, args)).callWithUISettings(viewID, activityServiceTemplateID, clientObjectWrapper);
        }
        catch (CreateFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotRunSynchronousException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex)
        {
            // ProcessException is caught after the more specific catches. Java rejects a catch of
            // a subclass placed after a catch of its superclass, so any new exception that extends
            // it must be added above this block.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            // Same fall-through as in getProcessInstance: the exception is recorded only, and
            // finally then runs.
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // The message text is fixed, so details of the original failure are reachable only
            // through getCause().
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Uses 71, matching the preInvoke call above.
                container.postInvoke(this, 71, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Two-argument overload that names the view by a String id. Compared with the VTID form, its
     * throws clause adds ServiceNotUniqueException and drops IdWrongFormatException and
     * ObjectDoesNotExistException. Its catch list mirrors exactly that clause.
     */
    public ProcessResponseWrapper callWithUISettings(java.lang.String viewId, ClientObjectWrapper clientObjectWrapper)
        throws CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, ProcessException, ServiceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args=null;

        ProcessResponseWrapper _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots here: viewId, then clientObjectWrapper.
                args = new Object[2];
                args[0] = viewId;
                args[1] = clientObjectWrapper;
            }
            // Arity keeps this apart from the three-String-parameter overload below, so two
            // arguments always bind to the bean's two-argument callWithUISettings.
            _EJS_result = ((BusinessFlowManagerBean)container.preInvoke(this, 72, s, args)).callWithUISettings(viewId, clientObjectWrapper);
        }
        catch (CreateFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotRunSynchronousException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ServiceNotUniqueException ex)
        {
            // ServiceNotUniqueException is declared by this overload and the name-based one, not
            // by the VTID form.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex)
        {
            // Kept last among the checked catches, for the same subclass-ordering reason as in the
            // VTID overload.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Uses 72, matching the preInvoke call above, so both container calls for this
                // method carry the same value.
                container.postInvoke(this, 72, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Overload that selects the process template by name and namespace. It declares twelve
     * exceptions besides RemoteException and EJBException: the union of the other two overloads'
     * lists plus IdWrongTypeException.
     */
    public ProcessResponseWrapper callWithUISettings(java.lang.String processTemplateName, java.lang.String processTemplateNamespace, ClientObjectWrapper clientObjectWrapper)
        throws CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException, ServiceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args=null;

        ProcessResponseWrapper _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Slot 0 holds the name and slot 1 the namespace, in the same order the bean call
                // below receives them.
                args = new Object[3];
                args[0] = processTemplateName;
                args[1] = processTemplateNamespace;
                args[2] = clientObjectWrapper;
            }
            // The two String parameters are forwarded in the order name, then namespace. Swapping
            // them here would still compile, because both are Strings.
            _EJS_result = ((BusinessFlowManagerBean)container.preInvoke(this, 73, s, args)).callWithUISettings(processTemplateName, processTemplateNamespace, clientObjectWrapper);
        }
        catch (CreateFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineCannotRunSynchronousException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineProcessModelStoppedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            // IdWrongTypeException appears only in this callWithUISettings overload, not in the
            // other two.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ServiceNotUniqueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ProcessException ex)
        {
            // ProcessException is again the last checked catch, so that the more specific handlers
            // above it can compile.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Uses 73, the same value given to preInvoke for this overload.
                container.postInvoke(this, 73, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Typed-id variant that takes a PTID. It declares IdWrongFormatException, while the String
     * variant below declares EngineParameterNullException and IdWrongTypeException instead.
     */
    public ProcessTemplateData getProcessTemplate(PTID pTID)
        throws EngineNotAuthorizedException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args=null;

        ProcessTemplateData _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // Only the PTID object is placed in the array, not a string form of it.
                args[0] = pTID;
            }
            // Java binds getProcessTemplate(pTID) by the static type PTID, so this reaches the
            // bean's PTID overload.
            _EJS_result = ((BusinessFlowManagerBean)container.preInvoke(this, 74, s, args)).getProcessTemplate(pTID);
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Uses 74 for this overload, matching its preInvoke call.
                container.postInvoke(this, 74, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * String-id variant of getProcessTemplate. It uses 75 in both container calls, and its catches
     * follow its own six declared exceptions.
     */
    public ProcessTemplateData getProcessTemplate(java.lang.String processTemplateId)
        throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args=null;

        ProcessTemplateData _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = processTemplateId;
            }
            // A String argument binds to the bean's String overload of getProcessTemplate, keeping
            // it separate from the PTID path.
            _EJS_result = ((BusinessFlowManagerBean)container.preInvoke(this, 75, s, args)).getProcessTemplate(processTemplateId);
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EngineParameterNullException ex)
        {
            // EngineParameterNullException is declared here and by getProcessInstance, both of
            // which take a String id.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 75, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * queryResultLimit is a boxed Integer and timeZone a TimeZone. This wrapper passes both to the
     * bean as given, without checks, so any handling of null values is left to the bean.
     */
    public ProcessTemplateData[] queryProcessTemplates(java.lang.String contextID, java.lang.String searchQuery, java.lang.Integer queryResultLimit, java.util.TimeZone timeZone)
        throws IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, RemoteException, EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args=null;

        ProcessTemplateData[] _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots in parameter order: context id, query text, result limit, time zone.
                args = new Object[4];
                args[0] = contextID;
                args[1] = searchQuery;
                args[2] = queryResultLimit;
                args[3] = timeZone;
            }
            // Uses 76 and returns the bean's ProcessTemplateData array reference as is.
            _EJS_result = ((BusinessFlowManagerBean)container.preInvoke(this, 76, s, args)).queryProcessTemplates(contextID, searchQuery, queryResultLimit, timeZone);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryCannotJoinException ex)
        {
            // The seven Query* catches cover the query failures in the throws clause. Each one is
            // recorded and rethrown like the engine exceptions.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryInvalidOperandException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryInvalidTimestampException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUndefinedParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownColumnException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownOperatorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownTableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Unlisted failures from the query path, such as runtime exceptions, reach the caller
            // only as this wrapped RemoteException.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 76, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Forwards executeWorkList(workListID) and returns the bean's QueryResultSet. It declares six
     * Query* exceptions, all of those on queryProcessTemplates except QueryCannotJoinException.
     */
    public QueryResultSet executeWorkList(java.lang.String workListID)
        throws IdWrongFormatException, ObjectDoesNotExistException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, RemoteException, EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args=null;

        QueryResultSet _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = workListID;
            }
            // Uses 77 in both container calls for this method.
            _EJS_result = ((BusinessFlowManagerBean)container.preInvoke(this, 77, s, args)).executeWorkList(workListID);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryInvalidOperandException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryInvalidTimestampException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUndefinedParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownColumnException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownOperatorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (QueryUnknownTableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 77, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Takes a PIID and a TimeZone. It is the only method here that declares
     * WorkItemManagerException, which is caught and rethrown like the engine exceptions.
     */
    public QueryResultSet getAllActivities(PIID pIID, java.util.TimeZone timeZone)
        throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args=null;

        QueryResultSet _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = pIID;
                args[1] = timeZone;
            }
            // Uses 78, the highest value in this class, and forwards both arguments in order.
            _EJS_result = ((BusinessFlowManagerBean)container.preInvoke(this, 78, s, args)).getAllActivities(pIID, timeZone);
        }
        catch (EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            // Recorded with setCheckedException like every other declared exception, so postInvoke
            // can tell it apart from unchecked failures.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 78, s);
            }
            finally
            {
                // Releasing s is the final container step here too, and it runs even when
                // postInvoke at 78 throws.
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns null only on the RemoteException and EJBException fall-through paths. Otherwise
        // it returns the bean's QueryResultSet.
        return _EJS_result;
    }

}
