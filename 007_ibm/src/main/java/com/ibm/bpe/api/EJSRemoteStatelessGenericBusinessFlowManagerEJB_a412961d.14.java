package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Remote wrapper for BusinessFlowManager. Each method follows the same pattern: get a support
 * object, build the argument array when needed, run preInvoke, call the bean, record any
 * exception, then run postInvoke and return the support object.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
        extends EJSWrapper implements BusinessFlowManager {

    public QueryResultSet getAllActivities(com.ibm.bpe.api.PIID piid, java.util.TimeZone tmz)
            throws EngineNotAuthorizedException, IdWrongFormatException,
            ObjectDoesNotExistException, UnexpectedFailureException,
            WorkItemManagerException, RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        // ret starts as null and keeps that value on any path where the bean call does not
        // complete and no exception is rethrown.
        QueryResultSet ret = null;
        try {
            // The argument array is built only when the container asks for it. Otherwise parms
            // stays null and is passed to preInvoke as null.
            if (container.doesJaccNeedsEJBArguments(this)) {
                int jaccIdx = 0;
                // The array length must match this method's parameter count (2 here), and the
                // elements must follow the order of the signature: piid, then tmz.
                parms = new Object[2];
                parms[jaccIdx++] = piid;
                parms[jaccIdx++] = tmz;
            }
            // The id passed here must be the same id passed to postInvoke in the finally block
            // (108). Every method in this class uses its own id, from 108 to 115, so a copied
            // method needs its id changed in both places.
            ret = ((BusinessFlowManagerBean) container.preInvoke(this, 108, s, parms))
                    .getAllActivities(piid, tmz);
        } catch (EngineNotAuthorizedException ex) {
            // Checked exceptions declared by the interface are recorded on s as checked and
            // rethrown unchanged, so the caller sees the same exception type the bean threw.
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
            // Anything not caught above, such as a RuntimeException or an Error, is recorded as
            // unchecked and rethrown as a RemoteException. The original exception is kept as the
            // cause.
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke runs on every path, including after a checked exception is rethrown
                // or a Throwable is wrapped. It receives s, so whatever setCheckedException or
                // setUncheckedException recorded is visible to it.
                container.postInvoke(this, 108, s);
            } finally {
                // The inner finally returns s to the container even if postInvoke itself throws.
                // Without it, an exception from postInvoke would skip this call and s would never
                // be handed back.
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Same as the PIID overload, except the process instance id arrives as a String. This overload
     * also declares IdWrongTypeException, which gets its own catch below. Its method id is 109.
     */
    public QueryResultSet getAllActivities(java.lang.String piid, java.util.TimeZone tmz)
            throws EngineNotAuthorizedException, IdWrongFormatException,
            IdWrongTypeException, ObjectDoesNotExistException,
            UnexpectedFailureException, WorkItemManagerException,
            RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        QueryResultSet ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                int jaccIdx = 0;
                parms = new Object[2];
                parms[jaccIdx++] = piid;
                parms[jaccIdx++] = tmz;
            }
            // Method id 109 has to match the postInvoke call in this method's finally block.
            ret = ((BusinessFlowManagerBean) container.preInvoke(this, 109, s, parms))
                    .getAllActivities(piid, tmz);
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
                // Same id as the preInvoke above (109).
                container.postInvoke(this, 109, s);
            } finally {
                // Returns s to the container even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Five-argument query with an int queryType. Its method id is 110.
     */
    public QueryResultSet query(int queryType, java.lang.String queryText,
                                java.lang.Integer maxRecords, java.lang.Integer startAt, java.util.List parmList)
            throws EngineParameterNullException, IdWrongFormatException,
            InvalidParameterValueException, InvalidStoredQueryParametersException,
            ObjectDoesNotExistException, QueryCannotJoinException,
            QueryInvalidOperandException, QueryInvalidTimestampException,
            QueryUndefinedParameterException, QueryUnknownColumnException,
            QueryUnknownOperatorException, QueryUnknownTableException,
            UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        QueryResultSet ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                int jaccIdx = 0;
                parms = new Object[5];
                // queryType is a primitive int, so it is boxed to fit in the Object array. The
                // other arguments are already objects and go in as they are, nulls included.
                parms[jaccIdx++] = new Integer(queryType);
                parms[jaccIdx++] = queryText;
                parms[jaccIdx++] = maxRecords;
                parms[jaccIdx++] = startAt;
                parms[jaccIdx++] = parmList;
            }
            // Method id 110 has to match the postInvoke call below. The bean receives the original
            // primitive queryType, not the boxed copy.
            ret = ((BusinessFlowManagerBean) container.preInvoke(this, 110, s, parms))
                    .query(queryType, queryText, maxRecords, startAt, parmList);
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidParameterValueException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidStoredQueryParametersException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryCannotJoinException ex) {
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
                // Same id as the preInvoke above (110).
                container.postInvoke(this, 110, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Query with only text and maxRecords. Two arguments are recorded, and the method id is 111.
     */
    public QueryResultSet query(java.lang.String queryText,
                                java.lang.Integer maxRecords)
            throws EngineParameterNullException, IdWrongFormatException,
            ObjectDoesNotExistException, QueryCannotJoinException,
            QueryInvalidOperandException, QueryInvalidTimestampException,
            QueryUndefinedParameterException, QueryUnknownColumnException,
            QueryUnknownOperatorException, QueryUnknownTableException,
            UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        QueryResultSet ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                int jaccIdx = 0;
                parms = new Object[2];
                parms[jaccIdx++] = queryText;
                parms[jaccIdx++] = maxRecords;
            }
            // Method id 111 has to match the postInvoke call below.
            ret = ((BusinessFlowManagerBean) container.preInvoke(this, 111, s, parms))
                    .query(queryText, maxRecords);
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryCannotJoinException ex) {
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
                // Same id as the preInvoke above (111).
                container.postInvoke(this, 111, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Query with text, maxRecords and startAt. Three arguments are recorded, and the method id is
     * 112.
     */
    public QueryResultSet query(java.lang.String queryText,
                                java.lang.Integer maxRecords, java.lang.Integer startAt)
            throws EngineParameterNullException, IdWrongFormatException,
            ObjectDoesNotExistException, QueryCannotJoinException,
            QueryInvalidOperandException, QueryInvalidTimestampException,
            QueryUndefinedParameterException, QueryUnknownColumnException,
            QueryUnknownOperatorException, QueryUnknownTableException,
            UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        QueryResultSet ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                int jaccIdx = 0;
                parms = new Object[3];
                parms[jaccIdx++] = queryText;
                parms[jaccIdx++] = maxRecords;
                parms[jaccIdx++] = startAt;
            }
            // Method id 112 has to match the postInvoke call below.
            ret = ((BusinessFlowManagerBean) container.preInvoke(this, 112, s, parms))
                    .query(queryText, maxRecords, startAt);
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryCannotJoinException ex) {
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
                // Same id as the preInvoke above (112).
                container.postInvoke(this, 112, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Query with text, maxRecords, startAt and parmList. Four arguments are recorded, and the
     * method id is 113.
     */
    public QueryResultSet query(java.lang.String queryText,
                                java.lang.Integer maxRecords, java.lang.Integer startAt, java.util.List parmList)
            throws EngineParameterNullException, IdWrongFormatException,
            InvalidStoredQueryParametersException, ObjectDoesNotExistException,
            QueryCannotJoinException, QueryInvalidOperandException,
            QueryInvalidTimestampException, QueryUndefinedParameterException,
            QueryUnknownColumnException, QueryUnknownOperatorException,
            QueryUnknownTableException, UnexpectedFailureException,
            RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        QueryResultSet ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                int jaccIdx = 0;
                parms = new Object[4];
                parms[jaccIdx++] = queryText;
                parms[jaccIdx++] = maxRecords;
                parms[jaccIdx++] = startAt;
                parms[jaccIdx++] = parmList;
            }
            // Method id 113 has to match the postInvoke call below.
            ret = ((BusinessFlowManagerBean) container.preInvoke(this, 113, s, parms))
                    .query(queryText, maxRecords, startAt, parmList);
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidStoredQueryParametersException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryCannotJoinException ex) {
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
                // Same id as the preInvoke above (113).
                container.postInvoke(this, 113, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Query with text, maxRecords and parmList but no startAt. The array holds three entries, with
     * parmList at index 2, and the method id is 114.
     */
    public QueryResultSet query(java.lang.String queryText,
                                java.lang.Integer maxRecords, java.util.List parmList)
            throws EngineParameterNullException, IdWrongFormatException,
            InvalidStoredQueryParametersException, ObjectDoesNotExistException,
            QueryCannotJoinException, QueryInvalidOperandException,
            QueryInvalidTimestampException, QueryUndefinedParameterException,
            QueryUnknownColumnException, QueryUnknownOperatorException,
            QueryUnknownTableException, UnexpectedFailureException,
            RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        QueryResultSet ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                int jaccIdx = 0;
                parms = new Object[3];
                parms[jaccIdx++] = queryText;
                parms[jaccIdx++] = maxRecords;
                parms[jaccIdx++] = parmList;
            }
            // Method id 114 has to match the postInvoke call below.
            ret = ((BusinessFlowManagerBean) container.preInvoke(this, 114, s, parms))
                    .query(queryText, maxRecords, parmList);
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidStoredQueryParametersException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryCannotJoinException ex) {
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
                // Same id as the preInvoke above (114).
                container.postInvoke(this, 114, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }

    /**
     * Query that takes a clientId first. It is the only query overload here that declares
     * EngineNotAuthorizedException. The array holds five entries, with clientId at index 0, and
     * the method id is 115.
     */
    public QueryResultSet query(java.lang.String clientId,
                                java.lang.String queryText, java.lang.Integer maxRecords,
                                java.lang.Integer startAt, java.util.List parmList)
            throws EngineNotAuthorizedException, EngineParameterNullException,
            IdWrongFormatException, InvalidStoredQueryParametersException,
            ObjectDoesNotExistException, QueryCannotJoinException,
            QueryInvalidOperandException, QueryInvalidTimestampException,
            QueryUndefinedParameterException, QueryUnknownColumnException,
            QueryUnknownOperatorException, QueryUnknownTableException,
            UnexpectedFailureException, RemoteException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        QueryResultSet ret = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                int jaccIdx = 0;
                parms = new Object[5];
                parms[jaccIdx++] = clientId;
                parms[jaccIdx++] = queryText;
                parms[jaccIdx++] = maxRecords;
                parms[jaccIdx++] = startAt;
                parms[jaccIdx++] = parmList;
            }
            // Method id 115 has to match the postInvoke call below.
            ret = ((BusinessFlowManagerBean) container.preInvoke(this, 115, s, parms))
                    .query(clientId, queryText, maxRecords, startAt, parmList);
        } catch (EngineNotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EngineParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidStoredQueryParametersException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (QueryCannotJoinException ex) {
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
                // Same id as the preInvoke above (115).
                container.postInvoke(this, 115, s);
            } finally {
                // Returns s to the container even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return ret;
    }
}
