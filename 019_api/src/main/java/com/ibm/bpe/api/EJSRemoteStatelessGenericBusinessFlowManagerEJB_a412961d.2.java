/*
 * Exposes the business flow manager operations to remote callers by forwarding each call to a
 * BusinessFlowManagerBean that the inherited container hands out. Every method follows one fixed
 * sequence: borrow an EJSDeployedSupport from the container, pack the arguments into an Object
 * array only if the container asks for them, call preInvoke to obtain the bean, run the bean
 * method, then call postInvoke and hand the support object back. The method number given to
 * preInvoke is repeated in the matching postInvoke, and each of the ten methods uses its own
 * number, 12 through 21. Declared checked exceptions are recorded on the support object and
 * rethrown unchanged, while any other Throwable is recorded and wrapped in a RemoteException.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSWrapper;

// Remote wrapper for the business flow manager bean. Each wrapper method runs the bean
// method through the container and records any exception that the bean raises.
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
    extends EJSWrapper
    implements BusinessFlowManager
{

    /**
     * Fetches one activity instance by a single string id. The bean does the lookup; this wrapper
     * only adds the container steps around it. On success the bean's result object is returned as
     * is. On a declared checked exception, that same exception object reaches the caller after it
     * has been recorded on the support object.
     */
    public com.ibm.bpe.api.ActivityInstanceData getActivityInstance(java.lang.String activityId)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException

    {
        // The support object is taken before the try so that the finally block below always has it
        // to pass to postInvoke and putEJSDeployedSupport, even when preInvoke itself throws.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the argument values, so the array is built only
        // when needed; in that case preInvoke simply receives null.
        java.lang.Object[] _jacc_thisMethodArguments = null;
        // Starts as null because Java requires this local to be definitely assigned at the final
        // return, which sits after the whole try statement.
        com.ibm.bpe.api.ActivityInstanceData _EJS_result = null;
        try
        {
            // The container is asked on every call whether it needs the argument values. When it
            // does, they are packed in parameter order, here a single element holding activityId.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_thisMethodArguments = new java.lang.Object[1];
                _jacc_thisMethodArguments[0] = activityId;
            }
            // preInvoke receives this wrapper, method number 12, the support object and the
            // optional arguments, and returns the bean instance to call. If it returned an object
            // of another type, the cast would raise ClassCastException, which would land in the
            // Throwable clause below and reach the caller wrapped in a RemoteException.
            BusinessFlowManagerBean beanRef =
                (BusinessFlowManagerBean)container.preInvoke(
                    this, 12, s, _jacc_thisMethodArguments);

            // Reached only when preInvoke returned normally, so the bean method never runs unless
            // the container's pre-invocation step completed without throwing.
            _EJS_result = beanRef.getActivityInstance(activityId);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // Recording the exception on the support object before rethrowing lets postInvoke,
            // which runs in the finally block, see that the call ended with a declared application
            // exception. The caller still gets the original exception object, not a wrapper around
            // it.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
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
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Any Throwable not matched by an earlier clause, such as a RuntimeException other
            // than EJBException or an Error, is recorded as unchecked. It is then wrapped in a
            // RemoteException with the original kept as its cause, so that it fits this method's
            // throws list.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               ex);
        }
        finally
        {
            // The nested try and finally make putEJSDeployedSupport run even when postInvoke
            // throws, so the support object taken at the top goes back to the container on every
            // exit path. If postInvoke throws while an exception from the try is already in
            // flight, Java discards the earlier exception in favour of the new one.
            try
            {
                // Uses the same number, 12, as the preInvoke call above. The two calls form a
                // pair, so when this method is edited or copied the values must be changed
                // together.
                container.postInvoke(this, 12, s);

            }
            finally
            {
                // From here on the support object belongs to the container again, which is why
                // nothing after this line uses s.
                container.putEJSDeployedSupport(s);
            }
        }
        // Holds whatever the bean returned, including null if the bean itself returned null.
        return _EJS_result;
    }

    /**
     * Overload that locates the activity instance by process name and activity name instead of by
     * id. Its checked exceptions add ActivityNameNotUniqueException and
     * EngineParameterNullException to those of the single-id form, and each of the ten declared
     * types gets its own record-and-rethrow clause below.
     */
    public com.ibm.bpe.api.ActivityInstanceData getActivityInstance(java.lang.String processName,
                                                                    java.lang.String activityName)
                    throws com.ibm.bpe.api.ActivityNameNotUniqueException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException

    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] _jacc_thisMethodArguments = null;
        com.ibm.bpe.api.ActivityInstanceData _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two elements in parameter order, processName first and activityName second,
                // which is the same order the bean call below takes them.
                _jacc_thisMethodArguments = new java.lang.Object[2];
                _jacc_thisMethodArguments[0] = processName;
                _jacc_thisMethodArguments[1] = activityName;
            }
            // Method number 13 separates this overload from the single-argument one, which uses
            // 12, so the container can tell the two getActivityInstance forms apart. postInvoke
            // below repeats 13.
            BusinessFlowManagerBean beanRef =
                (BusinessFlowManagerBean)container.preInvoke(
                    this, 13, s, _jacc_thisMethodArguments);

            _EJS_result = beanRef.getActivityInstance(processName, activityName);
        }
        catch (com.ibm.bpe.api.ActivityNameNotUniqueException ex)
        {
            // The clauses follow the order of the throws list. Each one records the exception as
            // checked and rethrows the same object, so callers see exactly the exception the bean
            // raised.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineWrongStateException ex)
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
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               ex);
        }
        finally
        {
            try
            {
                // Closes the pair opened by preInvoke with number 13. It runs after a normal
                // return, after a rethrown checked exception and after the wrapping of an
                // unchecked one.
                container.postInvoke(this, 13, s);

            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Looks up an activity service template from a VTID and an ATID. Its throws list is shorter
     * than those of the activity-instance lookups, so only four checked types get the
     * record-and-rethrow clause, and anything else thrown by the bean becomes a RemoteException.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData getActivityServiceTemplate(com.ibm.bpe.api.VTID vtid,
                                                                                   com.ibm.bpe.api.ATID atid)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException

    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] _jacc_thisMethodArguments = null;
        com.ibm.bpe.api.ActivityServiceTemplateData _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // vtid goes in slot 0 and atid in slot 1, matching both the parameter order and
                // the bean call below.
                _jacc_thisMethodArguments = new java.lang.Object[2];
                _jacc_thisMethodArguments[0] = vtid;
                _jacc_thisMethodArguments[1] = atid;
            }
            // Number 14 here and again in postInvoke below; the two must stay equal.
            BusinessFlowManagerBean beanRef =
                (BusinessFlowManagerBean)container.preInvoke(
                    this, 14, s, _jacc_thisMethodArguments);

            _EJS_result = beanRef.getActivityServiceTemplate(vtid, atid);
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
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // The message text is fixed and does not vary by method, so the cause attached here
            // carries the detail of what the bean actually raised.
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 14, s);

            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * String form of the template lookup, taking process and activity names. Compared with the
     * VTID and ATID form it can also raise IdWrongTypeException, and it uses method number 15.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData getActivityServiceTemplate(java.lang.String processName,
                                                                                  java.lang.String activityName)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException

    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] _jacc_thisMethodArguments = null;
        com.ibm.bpe.api.ActivityServiceTemplateData _EJS_result = null;
        try
        {
            // Both names are packed in parameter order, processName first, when the container asks
            // for the arguments.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_thisMethodArguments = new java.lang.Object[2];
                _jacc_thisMethodArguments[0] = processName;
                _jacc_thisMethodArguments[1] = activityName;
            }
            // Number 15 distinguishes this overload from the typed-id form, which uses 14.
            BusinessFlowManagerBean beanRef =
                (BusinessFlowManagerBean)container.preInvoke(
                    this, 15, s, _jacc_thisMethodArguments);

            _EJS_result = beanRef.getActivityServiceTemplate(processName, activityName);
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
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               ex);
        }
        finally
        {
            try
            {
                // Matches the 15 given to preInvoke above.
                container.postInvoke(this, 15, s);

            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Returns the templates of the activities that can start a process identified by a PTID. The
     * array comes straight from the bean, with no copying or filtering in this wrapper, and null
     * is passed through if the bean returns null.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData[] getStartActivities(com.ibm.bpe.api.PTID ptid)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException

    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] _jacc_thisMethodArguments = null;
        com.ibm.bpe.api.ActivityServiceTemplateData[] _EJS_result = null;
        try
        {
            // One element holding the PTID.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_thisMethodArguments = new java.lang.Object[1];
                _jacc_thisMethodArguments[0] = ptid;
            }
            // Method number 16, repeated in postInvoke below.
            BusinessFlowManagerBean beanRef =
                (BusinessFlowManagerBean)container.preInvoke(
                    this, 16, s, _jacc_thisMethodArguments);

            _EJS_result = beanRef.getStartActivities(ptid);
        }
        catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
        {
            // Each of the three declared checked types is recorded on the support object before it
            // is rethrown unchanged.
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
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 16, s);

            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Same query keyed by a process name string. Unlike the PTID form it can also raise
     * IdWrongFormatException and IdWrongTypeException, and it uses number 17.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData[] getStartActivities(java.lang.String processName)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException

    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] _jacc_thisMethodArguments = null;
        com.ibm.bpe.api.ActivityServiceTemplateData[] _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_thisMethodArguments = new java.lang.Object[1];
                // The single element is the process name, in the position of the only parameter.
                _jacc_thisMethodArguments[0] = processName;
            }
            // Number 17 here and in the postInvoke call below.
            BusinessFlowManagerBean beanRef =
                (BusinessFlowManagerBean)container.preInvoke(
                    this, 17, s, _jacc_thisMethodArguments);

            _EJS_result = beanRef.getStartActivities(processName);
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
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 17, s);

            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Returns the templates of the activities that a process instance, identified by a PIID, is
     * waiting on. As with the other array results, the bean's array is returned as is.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData[] getWaitingActivities(com.ibm.bpe.api.PIID piid)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException

    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] _jacc_thisMethodArguments = null;
        com.ibm.bpe.api.ActivityServiceTemplateData[] _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_thisMethodArguments = new java.lang.Object[1];
                // One element holding the PIID.
                _jacc_thisMethodArguments[0] = piid;
            }
            // Method number 18, paired with postInvoke below.
            BusinessFlowManagerBean beanRef =
                (BusinessFlowManagerBean)container.preInvoke(
                    this, 18, s, _jacc_thisMethodArguments);

            _EJS_result = beanRef.getWaitingActivities(piid);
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
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 18, s);

            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * String-id form of the waiting-activities query. It adds IdWrongTypeException to the PIID
     * form's checked types and uses number 19.
     */
    public com.ibm.bpe.api.ActivityServiceTemplateData[] getWaitingActivities(java.lang.String processInstanceId)
                    throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException

    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] _jacc_thisMethodArguments = null;
        com.ibm.bpe.api.ActivityServiceTemplateData[] _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_thisMethodArguments = new java.lang.Object[1];
                // The only element is processInstanceId.
                _jacc_thisMethodArguments[0] = processInstanceId;
            }
            // Number 19 is used here and again in postInvoke below.
            BusinessFlowManagerBean beanRef =
                (BusinessFlowManagerBean)container.preInvoke(
                    this, 19, s, _jacc_thisMethodArguments);

            _EJS_result = beanRef.getWaitingActivities(processInstanceId);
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
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 19, s);

            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Runs a call through the activity named by a VTID and an ATID, passing data in and returning
     * the ClientObjectWrapper that the bean produces. It declares eleven checked types, more than
     * any lookup method here, and each gets its own record-and-rethrow clause.
     */
    public com.ibm.bpe.api.ClientObjectWrapper call(com.ibm.bpe.api.VTID vtid,
                                                    com.ibm.bpe.api.ATID atid,
                                                    com.ibm.bpe.api.ClientObjectWrapper data)
                    throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException

    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] _jacc_thisMethodArguments = null;
        com.ibm.bpe.api.ClientObjectWrapper _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three elements in parameter order: vtid, atid, then data.
                _jacc_thisMethodArguments = new java.lang.Object[3];
                _jacc_thisMethodArguments[0] = vtid;
                _jacc_thisMethodArguments[1] = atid;
                _jacc_thisMethodArguments[2] = data;
            }
            // Method number 20, which postInvoke below repeats.
            BusinessFlowManagerBean beanRef =
                (BusinessFlowManagerBean)container.preInvoke(
                    this, 20, s, _jacc_thisMethodArguments);

            _EJS_result = beanRef.call(vtid, atid, data);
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
        catch (com.ibm.bpe.api.UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.ProcessException ex)
        {
            // ProcessException is listed after the more specific engine exceptions. Java tries
            // clauses in order and takes the first match, so any of those types that are subtypes
            // of ProcessException still land in their own clause first. All of these clauses do
            // the same record and rethrow.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Anything else thrown during the call, including an unchecked failure inside the
            // bean, reaches the remote caller as a RemoteException that carries the original as
            // its cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 20, s);

            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

    /**
     * Runs a call identified by the PMAUID string with the given data. It declares fifteen checked
     * types, the longest list in this class, among them the engine's variable, work item,
     * compensation sphere and message type failures, and it uses method number 21.
     */
    public com.ibm.bpe.api.ClientObjectWrapper call(java.lang.String PMAUID,
                                                    com.ibm.bpe.api.ClientObjectWrapper data)
                    throws com.ibm.bpe.api.CreateFailedException, com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineCannotInitializeVariableException, com.ibm.bpe.api.EngineCannotOpenCompensationSphereException, com.ibm.bpe.api.EngineCannotRunSynchronousException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineProcessModelDoesNotExistException, com.ibm.bpe.api.EngineProcessModelStoppedException, com.ibm.bpe.api.EngineWrongMessageTypeException, com.ibm.bpe.api.FaultReplyException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.ServiceNotUniqueException, com.ibm.bpe.api.UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException

    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.Object[] _jacc_thisMethodArguments = null;
        com.ibm.bpe.api.ClientObjectWrapper _EJS_result = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two elements in parameter order: PMAUID, then data.
                _jacc_thisMethodArguments = new java.lang.Object[2];
                _jacc_thisMethodArguments[0] = PMAUID;
                _jacc_thisMethodArguments[1] = data;
            }
            // Number 21 separates this overload from the VTID and ATID form of call, which uses
            // 20.
            BusinessFlowManagerBean beanRef =
                (BusinessFlowManagerBean)container.preInvoke(
                    this, 21, s, _jacc_thisMethodArguments);

            _EJS_result = beanRef.call(PMAUID, data);
        }
        catch (com.ibm.bpe.api.CreateFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex)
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
        catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.bpe.api.InvalidLengthException ex)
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
            // As in the other call overload, ProcessException comes last among the checked
            // clauses, so a more specific clause listed above wins whenever both would match.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.EJBException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception",
                                               ex);
        }
        finally
        {
            try
            {
                // Paired with the preInvoke number 21 above, and run on every exit path before the
                // support object is handed back.
                container.postInvoke(this, 21, s);

            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

}
