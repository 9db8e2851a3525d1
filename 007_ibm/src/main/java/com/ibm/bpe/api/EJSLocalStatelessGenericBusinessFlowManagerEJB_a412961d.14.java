package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.List;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * The query overloads take a raw List, passed through untouched to the bean.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {
	// Lists activities for a process instance given as a PIID. It uses id 108 and rethrows the
	// five declared checked exceptions.
	public QueryResultSet getAllActivities(PIID piid, TimeZone zone) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException {
		// A fresh deployed-support object is taken per call. It is paired with
		// putEJSDeployedSupport in the innermost finally below, which every exit path passes
		// through.
		EJSDeployedSupport container_EJSURS = container.getEJSDeployedSupport(this);
		Object[] args$EJSURS = null;
		// This starts as null so the return below is definitely assigned, even on the catch paths
		// that do not rethrow.
		QueryResultSet ui$EJSURS = null;
		try {
			// Arguments are packed only when doesJaccNeedsEJBArguments reports that the JACC
			// authorization check needs them. Otherwise preInvoke gets null. Element order must
			// match the parameter order.
			if (container.doesJaccNeedsEJBArguments(this)) {
				args$EJSURS = new Object[2];
				args$EJSURS[0] = piid;
				args$EJSURS[1] = zone;
			}
			// preInvoke returns the object the call is delegated to. If it is not a
			// BusinessFlowManagerBean, the cast fails inside the try and ends in the Throwable
			// catch.
			ui$EJSURS = ((BusinessFlowManagerBean) container.preInvoke(this, 108, container_EJSURS, args$EJSURS)).getAllActivities(piid, zone);
		} catch (EngineNotAuthorizedException ex$EJSURS) {
			// The exception is recorded before it is rethrown. The catch body runs before the
			// finally block, so postInvoke already sees it. It is rethrown unchanged, so callers
			// get the declared checked type.
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (IdWrongFormatException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (ObjectDoesNotExistException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (UnexpectedFailureException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (WorkItemManagerException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (EJBException ex$EJSURS) {
			// EJBException, RemoteException and any other Throwable are not rethrown here. They
			// are only handed to setUncheckedLocalException. If that call and postInvoke both
			// return normally, the method returns the null set on line 19.
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} catch (RemoteException ex$EJSURS) {
			// This catch compiles only because preInvoke or the bean call declares
			// RemoteException. It and the EJBException catch must stay ahead of the Throwable
			// catch. Otherwise they become unreachable and the class no longer compiles.
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} catch (Throwable ex$EJSURS) {
			// This also receives a ClassCastException from the cast on line 26, as well as any
			// Error. All of them take the same unchecked path.
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} finally {
			try {
				// postInvoke runs on every exit: normal return, rethrown checked exception or
				// recorded unchecked one. It receives the same id that was passed to preInvoke on
				// line 26. Keep the two numbers equal when editing.
				container.postInvoke(this, 108, container_EJSURS);
			} catch (RemoteException ex$EJSURS) {
				// A RemoteException from postInvoke is recorded as unchecked rather than
				// propagated, because this method does not declare RemoteException.
				container_EJSURS.setUncheckedLocalException(ex$EJSURS);
			} finally {
				// This sits in an inner finally so the deployed-support object goes back to the
				// container even if postInvoke throws something other than RemoteException. It
				// must not be used after this call.
				container.putEJSDeployedSupport(container_EJSURS);
			}
		}
		return ui$EJSURS;
	}

	// This is the same call with the identifier given as a String, so IdWrongTypeException is
	// rethrown as well. It uses id 109.
	public QueryResultSet getAllActivities(String s, TimeZone zone) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException {
		EJSDeployedSupport container_EJSURS = container.getEJSDeployedSupport(this);
		Object[] args$EJSURS = null;
		QueryResultSet ui$EJSURS = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args$EJSURS = new Object[2];
				args$EJSURS[0] = s;
				args$EJSURS[1] = zone;
			}
			ui$EJSURS = ((BusinessFlowManagerBean) container.preInvoke(this, 109, container_EJSURS, args$EJSURS)).getAllActivities(s, zone);
		} catch (EngineNotAuthorizedException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (IdWrongFormatException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (IdWrongTypeException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (ObjectDoesNotExistException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (UnexpectedFailureException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (WorkItemManagerException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (EJBException ex$EJSURS) {
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} catch (RemoteException ex$EJSURS) {
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} catch (Throwable ex$EJSURS) {
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} finally {
			try {
				container.postInvoke(this, 109, container_EJSURS);
			} catch (RemoteException ex$EJSURS) {
				container_EJSURS.setUncheckedLocalException(ex$EJSURS);
			} finally {
				container.putEJSDeployedSupport(container_EJSURS);
			}
		}
		return ui$EJSURS;
	}

	// This overload takes an int first argument and uses id 110. It is the only query overload
	// here that rethrows InvalidParameterValueException.
	public QueryResultSet query(int i, String s, Integer integer, Integer integer1, List list) throws EngineParameterNullException, IdWrongFormatException, InvalidParameterValueException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException {
		EJSDeployedSupport container_EJSURS = container.getEJSDeployedSupport(this);
		Object[] args$EJSURS = null;
		QueryResultSet ui$EJSURS = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args$EJSURS = new Object[5];
				// The int is boxed because the array holds objects. Index 0 keeps the position of
				// i.
				args$EJSURS[0] = new Integer(i);
				args$EJSURS[1] = s;
				args$EJSURS[2] = integer;
				args$EJSURS[3] = integer1;
				args$EJSURS[4] = list;
			}
			// The boxed value in args$EJSURS is only for preInvoke. The bean still receives the
			// primitive i.
			ui$EJSURS = ((BusinessFlowManagerBean) container.preInvoke(this, 110, container_EJSURS, args$EJSURS)).query(i, s, integer, integer1, list);
		} catch (EngineParameterNullException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (IdWrongFormatException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (InvalidParameterValueException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (InvalidStoredQueryParametersException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (ObjectDoesNotExistException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryCannotJoinException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryInvalidOperandException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryInvalidTimestampException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUndefinedParameterException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUnknownColumnException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUnknownOperatorException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUnknownTableException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (UnexpectedFailureException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (EJBException ex$EJSURS) {
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} catch (RemoteException ex$EJSURS) {
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} catch (Throwable ex$EJSURS) {
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} finally {
			try {
				container.postInvoke(this, 110, container_EJSURS);
			} catch (RemoteException ex$EJSURS) {
				container_EJSURS.setUncheckedLocalException(ex$EJSURS);
			} finally {
				container.putEJSDeployedSupport(container_EJSURS);
			}
		}
		return ui$EJSURS;
	}

	// This is the two-argument query, using id 111. No stored-query parameter list is passed, so
	// InvalidStoredQueryParametersException is not declared.
	public QueryResultSet query(String s, Integer integer) throws EngineParameterNullException, IdWrongFormatException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException {
		EJSDeployedSupport container_EJSURS = container.getEJSDeployedSupport(this);
		Object[] args$EJSURS = null;
		QueryResultSet ui$EJSURS = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args$EJSURS = new Object[2];
				args$EJSURS[0] = s;
				args$EJSURS[1] = integer;
			}
			ui$EJSURS = ((BusinessFlowManagerBean) container.preInvoke(this, 111, container_EJSURS, args$EJSURS)).query(s, integer);
		} catch (EngineParameterNullException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (IdWrongFormatException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (ObjectDoesNotExistException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryCannotJoinException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryInvalidOperandException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryInvalidTimestampException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUndefinedParameterException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUnknownColumnException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUnknownOperatorException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUnknownTableException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (UnexpectedFailureException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (EJBException ex$EJSURS) {
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} catch (RemoteException ex$EJSURS) {
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} catch (Throwable ex$EJSURS) {
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} finally {
			try {
				container.postInvoke(this, 111, container_EJSURS);
			} catch (RemoteException ex$EJSURS) {
				container_EJSURS.setUncheckedLocalException(ex$EJSURS);
			} finally {
				container.putEJSDeployedSupport(container_EJSURS);
			}
		}
		return ui$EJSURS;
	}

	// The three-argument query uses id 112 and declares the same exceptions as the two-argument
	// form.
	public QueryResultSet query(String s, Integer integer, Integer integer1) throws EngineParameterNullException, IdWrongFormatException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException {
		EJSDeployedSupport container_EJSURS = container.getEJSDeployedSupport(this);
		Object[] args$EJSURS = null;
		QueryResultSet ui$EJSURS = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args$EJSURS = new Object[3];
				args$EJSURS[0] = s;
				args$EJSURS[1] = integer;
				args$EJSURS[2] = integer1;
			}
			ui$EJSURS = ((BusinessFlowManagerBean) container.preInvoke(this, 112, container_EJSURS, args$EJSURS)).query(s, integer, integer1);
		} catch (EngineParameterNullException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (IdWrongFormatException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (ObjectDoesNotExistException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryCannotJoinException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryInvalidOperandException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryInvalidTimestampException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUndefinedParameterException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUnknownColumnException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUnknownOperatorException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUnknownTableException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (UnexpectedFailureException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (EJBException ex$EJSURS) {
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} catch (RemoteException ex$EJSURS) {
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} catch (Throwable ex$EJSURS) {
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} finally {
			try {
				container.postInvoke(this, 112, container_EJSURS);
			} catch (RemoteException ex$EJSURS) {
				container_EJSURS.setUncheckedLocalException(ex$EJSURS);
			} finally {
				container.putEJSDeployedSupport(container_EJSURS);
			}
		}
		return ui$EJSURS;
	}

	// This query takes a List as well and uses id 113. With the list,
	// InvalidStoredQueryParametersException joins the rethrown set.
	public QueryResultSet query(String s, Integer integer, Integer integer1, List list) throws EngineParameterNullException, IdWrongFormatException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException {
		EJSDeployedSupport container_EJSURS = container.getEJSDeployedSupport(this);
		Object[] args$EJSURS = null;
		QueryResultSet ui$EJSURS = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args$EJSURS = new Object[4];
				args$EJSURS[0] = s;
				args$EJSURS[1] = integer;
				args$EJSURS[2] = integer1;
				args$EJSURS[3] = list;
			}
			ui$EJSURS = ((BusinessFlowManagerBean) container.preInvoke(this, 113, container_EJSURS, args$EJSURS)).query(s, integer, integer1, list);
		} catch (EngineParameterNullException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (IdWrongFormatException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (InvalidStoredQueryParametersException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (ObjectDoesNotExistException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryCannotJoinException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryInvalidOperandException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryInvalidTimestampException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUndefinedParameterException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUnknownColumnException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUnknownOperatorException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUnknownTableException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (UnexpectedFailureException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (EJBException ex$EJSURS) {
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} catch (RemoteException ex$EJSURS) {
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} catch (Throwable ex$EJSURS) {
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} finally {
			try {
				container.postInvoke(this, 113, container_EJSURS);
			} catch (RemoteException ex$EJSURS) {
				container_EJSURS.setUncheckedLocalException(ex$EJSURS);
			} finally {
				container.putEJSDeployedSupport(container_EJSURS);
			}
		}
		return ui$EJSURS;
	}

	// This query takes a String, an Integer and a List, and uses id 114.
	public QueryResultSet query(String s, Integer integer, List list) throws EngineParameterNullException, IdWrongFormatException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException {
		EJSDeployedSupport container_EJSURS = container.getEJSDeployedSupport(this);
		Object[] args$EJSURS = null;
		QueryResultSet ui$EJSURS = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args$EJSURS = new Object[3];
				args$EJSURS[0] = s;
				args$EJSURS[1] = integer;
				args$EJSURS[2] = list;
			}
			ui$EJSURS = ((BusinessFlowManagerBean) container.preInvoke(this, 114, container_EJSURS, args$EJSURS)).query(s, integer, list);
		} catch (EngineParameterNullException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (IdWrongFormatException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (InvalidStoredQueryParametersException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (ObjectDoesNotExistException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryCannotJoinException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryInvalidOperandException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryInvalidTimestampException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUndefinedParameterException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUnknownColumnException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUnknownOperatorException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUnknownTableException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (UnexpectedFailureException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (EJBException ex$EJSURS) {
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} catch (RemoteException ex$EJSURS) {
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} catch (Throwable ex$EJSURS) {
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} finally {
			try {
				container.postInvoke(this, 114, container_EJSURS);
			} catch (RemoteException ex$EJSURS) {
				container_EJSURS.setUncheckedLocalException(ex$EJSURS);
			} finally {
				container.putEJSDeployedSupport(container_EJSURS);
			}
		}
		return ui$EJSURS;
	}

	// This overload takes two Strings and uses id 115. It is the only query overload here that
	// rethrows EngineNotAuthorizedException.
	public QueryResultSet query(String s, String s1, Integer integer, Integer integer1, List list) throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongFormatException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException {
		EJSDeployedSupport container_EJSURS = container.getEJSDeployedSupport(this);
		Object[] args$EJSURS = null;
		QueryResultSet ui$EJSURS = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				args$EJSURS = new Object[5];
				args$EJSURS[0] = s;
				args$EJSURS[1] = s1;
				args$EJSURS[2] = integer;
				args$EJSURS[3] = integer1;
				args$EJSURS[4] = list;
			}
			ui$EJSURS = ((BusinessFlowManagerBean) container.preInvoke(this, 115, container_EJSURS, args$EJSURS)).query(s, s1, integer, integer1, list);
		} catch (EngineNotAuthorizedException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (EngineParameterNullException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (IdWrongFormatException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (InvalidStoredQueryParametersException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (ObjectDoesNotExistException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryCannotJoinException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryInvalidOperandException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryInvalidTimestampException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUndefinedParameterException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUnknownColumnException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUnknownOperatorException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (QueryUnknownTableException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (UnexpectedFailureException ex$EJSURS) {
			container_EJSURS.setCheckedException(ex$EJSURS);
			throw ex$EJSURS;
		} catch (EJBException ex$EJSURS) {
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} catch (RemoteException ex$EJSURS) {
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} catch (Throwable ex$EJSURS) {
			container_EJSURS.setUncheckedLocalException(ex$EJSURS);
		} finally {
			try {
				container.postInvoke(this, 115, container_EJSURS);
			} catch (RemoteException ex$EJSURS) {
				container_EJSURS.setUncheckedLocalException(ex$EJSURS);
			} finally {
				container.putEJSDeployedSupport(container_EJSURS);
			}
		}
		return ui$EJSURS;
	}
}
