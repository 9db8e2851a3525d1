/*
 * Every public method hands a remote BusinessFlowManager call to the method with the same name and
 * parameter list on a BusinessFlowManagerBean obtained through the inherited container field. Each
 * call runs the same steps in the same order: borrow an EJSDeployedSupport, build an argument
 * array only if the container asks for one, get the bean from preInvoke, call it, mark any
 * exception on the support object as checked or unchecked, then call postInvoke and give the
 * support object back to the container. That support object is the per-call state, held in a local
 * variable. The methods differ only in parameters, the byte id and which checked exceptions they
 * record and rethrow.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.List;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * Remote delegation methods for the business flow manager's query and activity
 * lookup operations, each routed through the container's pre- and post-invoke
 * handling with checked and unchecked exception bookkeeping.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
        extends EJSWrapper
        implements BusinessFlowManager
{

    // Wrapper methods

    public QueryResultSet getAllActivities(String arg0, TimeZone arg1)
            throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, java.rmi.RemoteException,
            EJBException {
        // The same id value goes to both preInvoke and postInvoke below and must match between the
        // two calls; the eight methods here each use a different value, 79 through 86.
        byte methodId = 79;
        // Borrowed before the try so the finally block can always return it; it carries this
        // call's state, including any exception recorded in the catch blocks, into postInvoke.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, so preInvoke receives null and
        // no array is allocated when the container does not need them.
        Object[] args = null;
        // Starts as null and is replaced only when the bean call returns normally; the return
        // after the finally block hands back whatever value it holds then.
        QueryResultSet result = null;
        try {
            // The array is built only on request, with arguments in declaration order, index 0 for
            // arg0 and index 1 for arg1, so preInvoke can see what the caller passed.
            if ( container.doesJaccNeedsEJBArguments(this) ) {
                args = new Object[2];
                args[0] = arg0;
                args[1] = arg1;
            }
            // preInvoke receives this wrapper, the id, the support object and the optional array,
            // and returns the bean instance to call; if that instance were not a
            // BusinessFlowManagerBean the cast would throw a ClassCastException, which the
            // Throwable catch turns into a RemoteException.
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, methodId, s, args);
            // The bean method has the same name and parameters as this wrapper method, so the
            // arguments pass through unchanged and the bean's return value becomes this method's
            // result.
            result = beanRef.getAllActivities(arg0, arg1);
        } catch (EngineNotAuthorizedException ex) {
            // Each declared application exception is marked as checked on s and then rethrown as
            // the same object, so the caller sees the bean's own exception type and message while
            // s keeps the record for the postInvoke call in finally.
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
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Reached only by throwables the earlier blocks do not catch, such as runtime
            // exceptions other than EJBException, or errors, because the more specific catches
            // come first; it is marked unchecked before being wrapped.
            s.setUncheckedException(ex);
            // The original throwable is kept as the cause of the new RemoteException, so the
            // caller gets a type the remote signature declares and can still reach the original
            // through getCause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // Runs on every path, after a normal return, a rethrow or a wrap, and also when
            // preInvoke itself fails before the bean is called.
            try {
                // Gets the same wrapper, id and support object that preInvoke got, so it works
                // with the outcome stored in s during this call.
                container.postInvoke(this, methodId, s);
            } finally {
                // Nested in its own finally so the support object goes back to the container even
                // if postInvoke throws; s must not be used again in this call after this line.
                container.putEJSDeployedSupport(s);
            }
        }
        // Reached only when no exception has left the try or finally blocks.
        return result;
    }

    /**
     * The only method here with a primitive parameter; alongside the int it passes a String, two
     * Integer values and a List, and its thirteen checked types include
     * InvalidParameterValueException, which no other method in this file records.
     */
    public QueryResultSet query(int arg0, String arg1, Integer arg2, Integer arg3, List arg4)
            throws EngineParameterNullException, IdWrongFormatException, InvalidParameterValueException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, QueryCannotJoinException,
            QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException,
            UnexpectedFailureException, java.rmi.RemoteException, EJBException {
        byte methodId = 80;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        QueryResultSet result = null;
        try {
            if ( container.doesJaccNeedsEJBArguments(this) ) {
                args = new Object[5];
                // The int must be boxed because the array holds object references; for arg0 = 5
                // the slot holds an Integer whose intValue is 5, while the bean call below still
                // receives the primitive.
                args[0] = new Integer(arg0);
                args[1] = arg1;
                args[2] = arg2;
                args[3] = arg3;
                args[4] = arg4;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, methodId, s, args);
            result = beanRef.query(arg0, arg1, arg2, arg3, arg4);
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
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, methodId, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Same sequence with two arguments and id 81; its checked set is eleven query exceptions
     * without InvalidStoredQueryParametersException, which every overload here with a List
     * parameter adds.
     */
    public QueryResultSet query(String arg0, Integer arg1)
            throws EngineParameterNullException, IdWrongFormatException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException,
            QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, java.rmi.RemoteException,
            EJBException {
        byte methodId = 81;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        QueryResultSet result = null;
        try {
            if ( container.doesJaccNeedsEJBArguments(this) ) {
                // Two slots because this overload takes two arguments; the array size has to track
                // the parameter count so preInvoke sees each argument exactly once.
                args = new Object[2];
                args[0] = arg0;
                args[1] = arg1;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, methodId, s, args);
            // Java picks the bean overload from the static types String and Integer, so this call
            // binds to the bean's query(String, Integer) and to no other overload of that name.
            result = beanRef.query(arg0, arg1);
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
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, methodId, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Adds a second Integer to the previous overload and uses id 82; its checked exceptions are
     * the same eleven, and the three-slot array mirrors the three parameters.
     */
    public QueryResultSet query(String arg0, Integer arg1, Integer arg2)
            throws EngineParameterNullException, IdWrongFormatException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException,
            QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, java.rmi.RemoteException,
            EJBException {
        byte methodId = 82;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        QueryResultSet result = null;
        try {
            if ( container.doesJaccNeedsEJBArguments(this) ) {
                args = new Object[3];
                args[0] = arg0;
                args[1] = arg1;
                args[2] = arg2;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, methodId, s, args);
            // The static types String, Integer, Integer select this bean overload; the method with
            // id 84 also passes three arguments, but its third is a List, so changing an
            // argument's type here would bind to a different bean method or fail to compile.
            result = beanRef.query(arg0, arg1, arg2);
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
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, methodId, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Four arguments ending in a List, id 83; with the List comes
     * InvalidStoredQueryParametersException, for twelve checked types in all.
     */
    public QueryResultSet query(String arg0, Integer arg1, Integer arg2, List arg3)
            throws EngineParameterNullException, IdWrongFormatException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException,
            QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException,
            java.rmi.RemoteException, EJBException {
        byte methodId = 83;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        QueryResultSet result = null;
        try {
            if ( container.doesJaccNeedsEJBArguments(this) ) {
                args = new Object[4];
                args[0] = arg0;
                args[1] = arg1;
                args[2] = arg2;
                args[3] = arg3;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, methodId, s, args);
            result = beanRef.query(arg0, arg1, arg2, arg3);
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
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, methodId, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Same checked set as the four-argument overload, id 84, with the second Integer dropped so
     * the List moves to the third position, index 2 in the array.
     */
    public QueryResultSet query(String arg0, Integer arg1, List arg2)
            throws EngineParameterNullException, IdWrongFormatException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException,
            QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException,
            java.rmi.RemoteException, EJBException {
        byte methodId = 84;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        QueryResultSet result = null;
        try {
            if ( container.doesJaccNeedsEJBArguments(this) ) {
                args = new Object[3];
                args[0] = arg0;
                args[1] = arg1;
                args[2] = arg2;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, methodId, s, args);
            // Although this call and the one with id 82 both pass three arguments, the List static
            // type of arg2 routes this one to the bean's query(String, Integer, List).
            result = beanRef.query(arg0, arg1, arg2);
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
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, methodId, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Takes two String values before the Integer and List parameters, id 85, and is the only query
     * overload that also records EngineNotAuthorizedException, which getAllActivities records as
     * well.
     */
    public QueryResultSet query(String arg0, String arg1, Integer arg2, Integer arg3, List arg4)
            throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongFormatException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, QueryCannotJoinException,
            QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException,
            UnexpectedFailureException, java.rmi.RemoteException, EJBException {
        byte methodId = 85;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        QueryResultSet result = null;
        try {
            if ( container.doesJaccNeedsEJBArguments(this) ) {
                args = new Object[5];
                args[0] = arg0;
                args[1] = arg1;
                args[2] = arg2;
                args[3] = arg3;
                args[4] = arg4;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, methodId, s, args);
            result = beanRef.query(arg0, arg1, arg2, arg3, arg4);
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
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, methodId, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * The longest parameter list, six arguments ending in a TimeZone, id 86, yet the shortest
     * exception list: only WorkItemManagerException and UnexpectedFailureException reach the
     * caller with their own type, and any other throwable from the bean is wrapped as a
     * RemoteException by the Throwable block.
     */
    public QueryResultSet query(String arg0, String arg1, String arg2, Integer arg3, Integer arg4, TimeZone arg5)
            throws WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, EJBException {
        byte methodId = 86;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        QueryResultSet result = null;
        try {
            if ( container.doesJaccNeedsEJBArguments(this) ) {
                // Six slots matching the six parameters; the TimeZone goes in last, at index 5.
                args = new Object[6];
                args[0] = arg0;
                args[1] = arg1;
                args[2] = arg2;
                args[3] = arg3;
                args[4] = arg4;
                args[5] = arg5;
            }
            BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container.preInvoke(this, methodId, s, args);
            // Passes the TimeZone with the other five values unchanged; like getAllActivities,
            // which also takes a TimeZone, this method records WorkItemManagerException as
            // checked.
            result = beanRef.query(arg0, arg1, arg2, arg3, arg4, arg5);
        } catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (EJBException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, methodId, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
}
