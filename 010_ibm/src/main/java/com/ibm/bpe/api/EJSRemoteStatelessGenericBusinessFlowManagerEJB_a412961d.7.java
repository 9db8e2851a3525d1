/*
 * Exposes business flow operations to remote callers by passing each call on to a
 * BusinessFlowManagerBean that the container supplies, and wraps every call in the same steps.
 * Each method takes an EJSDeployedSupport from getDeployedSupport and, if the container asks for
 * them, packs its arguments into an array for the JACC check. It then calls container.preInvoke
 * with a method constant to get the bean and calls the bean's method of the same name with the
 * unchanged arguments. Declared exceptions are recorded on the support object as checked and
 * rethrown; any other Throwable is recorded as unchecked and rethrown as a RemoteException. Every
 * path then runs container.postInvoke with the same constant and finally hands the support object
 * back with putDeployedSupport; the only state involved is the inherited container field and this
 * per-call support object.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Implements BusinessFlowManager by delegation only: no method here decides anything about
 * processes or queries. Changes in behaviour belong in the bean, while each method here must keep
 * its sequence of preInvoke, bean call, exception recording, postInvoke and putDeployedSupport.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {
    /**
     * Passes piid and input to the bean's two-argument callWithUISettings under method constant
     * 62.
     */
    public ProcessResponseWrapper callWithUISettings(String piid, ClientObjectWrapper input) throws CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, ProcessException, ServiceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {
        // Taken before the try so that the finally block can always hand it back, whatever the
        // bean does; postInvoke receives it after any exception has been recorded on it.
        EJSDeployedSupport s = (EJSDeployedSupport) getDeployedSupport();
        // Stays null unless the container asks for arguments, so in the usual case preInvoke
        // receives null rather than an empty array.
        Object[] _jacc_args = null;
        ProcessResponseWrapper _EJS_result = null;

        try {
            // Arguments are copied only when the container reports that its JACC authorization
            // check needs them; slots follow parameter order, here piid at 0 and input at 1.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_args = new Object[2];
                _jacc_args[0] = piid;
                _jacc_args[1] = input;
            }
            // preInvoke takes constant 62, the support object and the argument array, and returns
            // the instance to call; the cast expects a BusinessFlowManagerBean, and a
            // ClassCastException would land in the Throwable clause below.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 62, s, _jacc_args)).callWithUISettings(piid, input);
        } catch (CreateFailedException ex) {
            // Each declared checked exception is recorded on s and then rethrown unchanged, so
            // postInvoke in the finally block sees the outcome while the caller still gets the
            // exact type named in the throws clause.
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineCannotRunSynchronousException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessModelDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessModelStoppedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (FaultReplyException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ServiceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ProcessException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // The nested try makes putDeployedSupport run even when postInvoke throws, so the
            // support object is always handed back; an exception from postInvoke replaces whatever
            // the outer try was already throwing.
            try {
                // Must repeat the constant given to preInvoke above (62); each method in this
                // class uses its own value, 62 through 71 in declaration order.
                container.postInvoke(this, 62, s);
            } finally {
                putDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Three-argument overload that adds activityId; its catch list grows to match the throws
     * clause with IdWrongFormatException, IdWrongTypeException and ObjectDoesNotExistException,
     * each handled like the rest.
     */
    public ProcessResponseWrapper callWithUISettings(String piid, String activityId, ClientObjectWrapper input) throws CreateFailedException, EngineCannotRunSynchronousException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException, ServiceNotUniqueException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport) getDeployedSupport();
        Object[] _jacc_args = null;
        ProcessResponseWrapper _EJS_result = null;

        try {
            // Builds an array of length 3: piid at 0, activityId at 1, input at 2, the same order
            // the bean method receives them in.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_args = new Object[3];
                _jacc_args[0] = piid;
                _jacc_args[1] = activityId;
                _jacc_args[2] = input;
            }
            // Uses constant 63, which postInvoke below repeats; changing one without the other
            // would give the two container calls different values.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 63, s, _jacc_args)).callWithUISettings(piid, activityId, input);
        } catch (CreateFailedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineCannotRunSynchronousException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessModelDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineProcessModelStoppedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (FaultReplyException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ServiceNotUniqueException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ProcessException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Same conversion as in the other methods: the Throwable is kept as the cause of the
            // new RemoteException and is not rethrown itself.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 63, s);
            } finally {
                // Runs after postInvoke whether or not it failed, so the support object taken at
                // the start of this call is always handed back.
                putDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Looks up a process template by its PTID under constant 64, with a one-slot argument array
     * holding ptid.
     */
    public ProcessTemplateData getProcessTemplate(PTID ptid) throws EngineNotAuthorizedException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport) getDeployedSupport();
        Object[] _jacc_args = null;
        ProcessTemplateData _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_args = new Object[1];
                _jacc_args[0] = ptid;
            }
            // The bean's ProcessTemplateData is assigned to the result as it is; this method does
            // not check ptid or the returned value.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 64, s, _jacc_args)).getProcessTemplate(ptid);
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 64, s);
            } finally {
                putDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * String-name overload of getProcessTemplate under constant 65; instead of
     * IdWrongFormatException it declares EngineParameterNullException and IdWrongTypeException,
     * and its catch clauses follow that list.
     */
    public ProcessTemplateData getProcessTemplate(String name) throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport) getDeployedSupport();
        Object[] _jacc_args = null;
        ProcessTemplateData _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_args = new Object[1];
                // The name goes in unchanged, including null; any null check is left to the bean,
                // whose EngineParameterNullException is rethrown below.
                _jacc_args[0] = name;
            }
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 65, s, _jacc_args)).getProcessTemplate(name);
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 65, s);
            } finally {
                putDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Four parameters fill the JACC array in declaration order: query 0, groupCriteria 1, maxRows
     * 2, templateTZ 3; maxRows is a boxed Integer, so null reaches the bean as null.
     */
    public ProcessTemplateData[] queryProcessTemplates(String query, String groupCriteria, Integer maxRows, TimeZone templateTZ) throws IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport) getDeployedSupport();
        Object[] _jacc_args = null;
        ProcessTemplateData[] _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_args = new Object[4];
                _jacc_args[0] = query;
                _jacc_args[1] = groupCriteria;
                _jacc_args[2] = maxRows;
                _jacc_args[3] = templateTZ;
            }
            // Constant 66, repeated in postInvoke below.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 66, s, _jacc_args)).queryProcessTemplates(query, groupCriteria, maxRows, templateTZ);
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryInvalidOperandException ex) {
            // The query exception types are caught one by one, each recorded and rethrown; a newly
            // declared exception without its own clause would fall to the Throwable clause and
            // reach the caller as a RemoteException.
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryInvalidTimestampException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryUndefinedParameterException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryUnknownColumnException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryUnknownOperatorException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryUnknownTableException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Constant 66 again, matching the preInvoke call above.
                container.postInvoke(this, 66, s);
            } finally {
                putDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Runs a work-list query string under constant 67, with query as the only slot in the argument
     * array.
     */
    public QueryResultSet executeWorkList(String query) throws IdWrongFormatException, ObjectDoesNotExistException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport) getDeployedSupport();
        Object[] _jacc_args = null;
        QueryResultSet _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_args = new Object[1];
                _jacc_args[0] = query;
            }
            // The QueryResultSet from the bean is returned as the bean produced it.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 67, s, _jacc_args)).executeWorkList(query);
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryInvalidOperandException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryInvalidTimestampException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryUndefinedParameterException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryUnknownColumnException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryUnknownOperatorException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryUnknownTableException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Constant 67, paired with the preInvoke above; putDeployedSupport follows even if
                // this call throws.
                container.postInvoke(this, 67, s);
            } finally {
                putDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Lists the activities of a process instance given as a PIID, under constant 68; besides the
     * ID and authorization exceptions it passes WorkItemManagerException through as checked.
     */
    public QueryResultSet getAllActivities(PIID piid, TimeZone tz) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport) getDeployedSupport();
        Object[] _jacc_args = null;
        QueryResultSet _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_args = new Object[2];
                _jacc_args[0] = piid;
                _jacc_args[1] = tz;
            }
            // piid and tz reach the bean in the same order they fill the argument array, 0 and 1.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 68, s, _jacc_args)).getAllActivities(piid, tz);
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 68, s);
            } finally {
                putDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * String-id overload of getAllActivities under constant 69; it adds IdWrongTypeException to
     * the PIID version's list.
     */
    public QueryResultSet getAllActivities(String id, TimeZone tz) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport) getDeployedSupport();
        Object[] _jacc_args = null;
        QueryResultSet _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_args = new Object[2];
                _jacc_args[0] = id;
                _jacc_args[1] = tz;
            }
            // The bean receives the raw string and the time zone; this method does not parse or
            // check the id before calling it.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 69, s, _jacc_args)).getAllActivities(id, tz);
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 69, s);
            } finally {
                putDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Two-argument query under constant 70; it declares EngineParameterNullException alongside the
     * query and ID exceptions, each with its own recording clause.
     */
    public QueryResultSet query(String query, Integer maxRows) throws IdWrongFormatException, ObjectDoesNotExistException, EngineParameterNullException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport) getDeployedSupport();
        Object[] _jacc_args = null;
        QueryResultSet _EJS_result = null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_args = new Object[2];
                _jacc_args[0] = query;
                _jacc_args[1] = maxRows;
            }
            // maxRows is passed boxed and may be null; this method does not check it before the
            // call.
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 70, s, _jacc_args)).query(query, maxRows);
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryInvalidOperandException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryInvalidTimestampException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryUndefinedParameterException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryUnknownColumnException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryUnknownOperatorException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryUnknownTableException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Constant 70, matching preInvoke above.
                container.postInvoke(this, 70, s);
            } finally {
                putDeployedSupport(s);
            }
        }

        return _EJS_result;
    }

    /**
     * Six-argument query under constant 71 with the shortest throws clause: only
     * WorkItemManagerException and UnexpectedFailureException are rethrown as checked, so any
     * other Throwable from the bean reaches the caller as a RemoteException.
     */
    public QueryResultSet query(String query, String startValue, String sortColumn, Integer skip, Integer maxRows, TimeZone tz) throws WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = (EJSDeployedSupport) getDeployedSupport();
        Object[] _jacc_args = null;
        QueryResultSet _EJS_result = null;

        try {
            // Array of length 6 in parameter order: query 0, startValue 1, sortColumn 2, skip 3,
            // maxRows 4, tz 5.
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_args = new Object[6];
                _jacc_args[0] = query;
                _jacc_args[1] = startValue;
                _jacc_args[2] = sortColumn;
                _jacc_args[3] = skip;
                _jacc_args[4] = maxRows;
                _jacc_args[5] = tz;
            }
            _EJS_result = ((BusinessFlowManagerBean) container.preInvoke(this, 71, s, _jacc_args)).query(query, startValue, sortColumn, skip, maxRows, tz);
        } catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Constant 71, the last in the class, paired with the preInvoke above; the inner
                // finally still hands back the support object if this call throws.
                container.postInvoke(this, 71, s);
            } finally {
                putDeployedSupport(s);
            }
        }

        return _EJS_result;
    }
}
