/*
 * Gives local callers the query operations of the business flow manager, with every call run
 * through the EJB container's invocation steps. Each method follows the same order: borrow an
 * EJSDeployedSupport from the container, build an argument array only when the container asks for
 * one, and call preInvoke to get the BusinessFlowManagerBean. It then calls the bean method with
 * the same name and parameters. Finally it runs postInvoke and returns the support object, in
 * nested finally blocks. Declared checked exceptions are recorded on the support object and
 * rethrown unchanged, while EJBException, RemoteException and any other Throwable go to
 * setUncheckedLocalException. Each method passes its own fixed id, 104 through 113 in file order,
 * to both preInvoke and postInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.ejb.EJBException;

/*
 * Local wrapper of the business flow manager. Each method forwards the call to the
 * business flow manager bean through the container inherited from EJSLocalWrapper.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {

	/**
	 * Runs the named query with paging by firstRow and maxRows and returns whatever the bean's
	 * three-argument query returns, without changing it.
	 */
	public QueryResultSet query(String queryName, Integer firstRow, Integer maxRows)
		throws EngineParameterNullException, IdWrongFormatException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException
	{
		// The support object is obtained before the try block, so once this line succeeds the
		// outer finally returns it through putEJSDeployedSupport, even when preInvoke itself
		// fails.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		// Stays null unless the JACC check below asks for the arguments, so preInvoke may receive
		// a null array.
		Object [] args = (Object []) null;

		// Assigned only when the bean call returns, so it stays null on any path where that call
		// does not complete.
		QueryResultSet _EJS_result = null;

		try {
			// The arguments are handed to the container only when JACC needs them.
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Slots follow the method's parameter order: index 0 is queryName, 1 is firstRow
				// and 2 is maxRows.
				args = new Object [3];
				args[0] = queryName;
				args[1] = firstRow;
				args[2] = maxRows;
			}
			// preInvoke receives the wrapper, method id 104, the support object and the optional
			// arguments, and returns the bean instance to call; the cast expects the container to
			// hand back a BusinessFlowManagerBean.
			BusinessFlowManagerBean beanRef = 
				(BusinessFlowManagerBean) container.preInvoke(this, 104, s, args);
			// Delegation is a direct call on the bean with the caller's arguments, in the same
			// order.
			_EJS_result =   beanRef.query(queryName, firstRow, maxRows);
		} catch (EngineParameterNullException ex) {
			// Each declared checked exception is recorded on s before it is rethrown as is, so
			// postInvoke in the finally block receives s carrying it and the caller gets the
			// original exception type.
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
		} catch (EJBException ex) {
			// Unchecked failures are passed to setUncheckedLocalException, and no throw follows
			// here, so what the caller sees depends on that call.
			s.setUncheckedLocalException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			// Catches everything the earlier clauses did not, Errors included, so any other
			// failure is also recorded on s.
			s.setUncheckedLocalException(ex);
		} finally {
			// postInvoke runs on every exit path with the same id, 104, that preInvoke used; a
			// RemoteException from it is recorded on s like the other unchecked failures.
			try {
				container.postInvoke(this, 104, s);
			} catch (RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				// The inner finally returns s to the container even when postInvoke fails, so each
				// call hands back the support object it borrowed once.
				container.putEJSDeployedSupport(s);
			}
		}

		// Reached after the bean returns normally, or after an unchecked failure whose handler did
		// not throw.
		return _EJS_result;
	}

	/**
	 * Adds a parameters list to the paged query; InvalidStoredQueryParametersException is the one
	 * checked exception it adds to the three-argument paged form, and it is handled like the rest.
	 */
	public QueryResultSet query(String queryName, Integer firstRow, Integer maxRows, List parameters)
		throws EngineParameterNullException, IdWrongFormatException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object [] args = (Object []) null;

		QueryResultSet _EJS_result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Four slots, with parameters last, in the same order as the bean call.
				args = new Object [4];
				args[0] = queryName;
				args[1] = firstRow;
				args[2] = maxRows;
				args[3] = parameters;
			}
			// Uses id 105, and the postInvoke below uses the same id.
			BusinessFlowManagerBean beanRef = 
				(BusinessFlowManagerBean) container.preInvoke(this, 105, s, args);
			_EJS_result =   beanRef.query(queryName, firstRow, maxRows, parameters);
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
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 105, s);
			} catch (RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Variant without firstRow, where only maxRows limits the result, so maxRows sits at index 1
	 * of the argument array instead of 2.
	 */
	public QueryResultSet query(String queryName, Integer maxRows, List parameters)
		throws EngineParameterNullException, IdWrongFormatException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object [] args = (Object []) null;

		QueryResultSet _EJS_result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
				args = new Object [3];
				args[0] = queryName;
				args[1] = maxRows;
				args[2] = parameters;
			}
			// Id 106 belongs to this overload; the other query overloads use different ids, even
			// though they share a name.
			BusinessFlowManagerBean beanRef = 
				(BusinessFlowManagerBean) container.preInvoke(this, 106, s, args);
			_EJS_result =   beanRef.query(queryName, maxRows, parameters);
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
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 106, s);
			} catch (RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Adds ownerId between queryName and the paging values; EngineNotAuthorizedException is the
	 * extra checked exception here, recorded and rethrown like the others.
	 */
	public QueryResultSet query(String queryName, String ownerId, Integer firstRow, Integer maxRows, List parameters)
		throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongFormatException, InvalidStoredQueryParametersException, ObjectDoesNotExistException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object [] args = (Object []) null;

		QueryResultSet _EJS_result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Five slots in parameter order: queryName, ownerId, firstRow, maxRows,
				// parameters.
				args = new Object [5];
				args[0] = queryName;
				args[1] = ownerId;
				args[2] = firstRow;
				args[3] = maxRows;
				args[4] = parameters;
			}
			// Id 107, matched by the postInvoke call in the finally block.
			BusinessFlowManagerBean beanRef = 
				(BusinessFlowManagerBean) container.preInvoke(this, 107, s, args);
			_EJS_result =   beanRef.query(queryName, ownerId, firstRow, maxRows, parameters);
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
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 107, s);
			} catch (RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Sorted variant taking a TimeZone whose only declared checked exceptions are
	 * WorkItemManagerException and UnexpectedFailureException; any other exception reaching this
	 * method falls to the unchecked branches.
	 */
	public QueryResultSet query(String queryName, String ownerId, String sortKey, Integer firstRow, Integer maxRows, TimeZone tz)
		throws WorkItemManagerException, UnexpectedFailureException, EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object [] args = (Object []) null;

		QueryResultSet _EJS_result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// tz goes last, at index 5, after sortKey and the two paging values.
				args = new Object [6];
				args[0] = queryName;
				args[1] = ownerId;
				args[2] = sortKey;
				args[3] = firstRow;
				args[4] = maxRows;
				args[5] = tz;
			}
			// Id 108 for this sorted, paged overload.
			BusinessFlowManagerBean beanRef = 
				(BusinessFlowManagerBean) container.preInvoke(this, 108, s, args);
			_EJS_result =   beanRef.query(queryName, ownerId, sortKey, firstRow, maxRows, tz);
		} catch (WorkItemManagerException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 108, s);
			} catch (RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Same as the previous variant but without firstRow, so maxRows moves to index 3 and tz to
	 * index 4 of the array.
	 */
	public QueryResultSet query(String queryName, String ownerId, String sortKey, Integer maxRows, TimeZone tz)
		throws WorkItemManagerException, UnexpectedFailureException, EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object [] args = (Object []) null;

		QueryResultSet _EJS_result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
				args = new Object [5];
				args[0] = queryName;
				args[1] = ownerId;
				args[2] = sortKey;
				args[3] = maxRows;
				args[4] = tz;
			}
			// Id 109, the last of the query overloads.
			BusinessFlowManagerBean beanRef = 
				(BusinessFlowManagerBean) container.preInvoke(this, 109, s, args);
			_EJS_result =   beanRef.query(queryName, ownerId, sortKey, maxRows, tz);
		} catch (WorkItemManagerException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 109, s);
			} catch (RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Takes the same six arguments as the sorted paged query but calls the bean's queryAll, and
	 * additionally declares EngineNotAuthorizedException and EngineParameterNullException, both
	 * recorded and rethrown like the other checked exceptions.
	 */
	public QueryResultSet queryAll(String queryName, String ownerId, String sortKey, Integer firstRow, Integer maxRows, TimeZone tz)
		throws EngineNotAuthorizedException, EngineParameterNullException, WorkItemManagerException, UnexpectedFailureException, EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object [] args = (Object []) null;

		QueryResultSet _EJS_result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
				args = new Object [6];
				args[0] = queryName;
				args[1] = ownerId;
				args[2] = sortKey;
				args[3] = firstRow;
				args[4] = maxRows;
				args[5] = tz;
			}
			// Id 110, passed again to postInvoke in the finally block.
			BusinessFlowManagerBean beanRef = 
				(BusinessFlowManagerBean) container.preInvoke(this, 110, s, args);
			_EJS_result =   beanRef.queryAll(queryName, ownerId, sortKey, firstRow, maxRows, tz);
		} catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (WorkItemManagerException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 110, s);
			} catch (RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Fetches table metadata for a query in the given locale; its checked failures are limited to
	 * EngineParameterNullException and ProcessException.
	 */
	public QueryTableMetaData getQueryTableMetaData(String queryName, Locale locale)
		throws EngineParameterNullException, ProcessException, EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object [] args = (Object []) null;

		QueryTableMetaData _EJS_result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Two slots: queryName, then locale.
				args = new Object [2];
				args[0] = queryName;
				args[1] = locale;
			}
			// Id 111 for the metadata lookup.
			BusinessFlowManagerBean beanRef = 
				(BusinessFlowManagerBean) container.preInvoke(this, 111, s, args);
			_EJS_result =   beanRef.getQueryTableMetaData(queryName, locale);
		} catch (EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (ProcessException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 111, s);
			} catch (RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Row-based query that takes FilterOptions and AuthorizationOptions objects instead of
	 * separate paging values, and returns a RowResultSet rather than a QueryResultSet.
	 */
	public RowResultSet queryRows(String queryName, FilterOptions filterOptions, AuthorizationOptions authorizationOptions, List parameters)
		throws EngineNotAuthorizedException, EngineParameterNullException, UserDoesNotExistException, UserRegistryException, ProcessException, EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object [] args = (Object []) null;

		RowResultSet _EJS_result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Four slots in parameter order, with the options objects at indexes 1 and 2.
				args = new Object [4];
				args[0] = queryName;
				args[1] = filterOptions;
				args[2] = authorizationOptions;
				args[3] = parameters;
			}
			// Id 112 for the row query.
			BusinessFlowManagerBean beanRef = 
				(BusinessFlowManagerBean) container.preInvoke(this, 112, s, args);
			_EJS_result =   beanRef.queryRows(queryName, filterOptions, authorizationOptions, parameters);
		} catch (EngineNotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UserDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UserRegistryException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (ProcessException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 112, s);
			} catch (RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	}

	/**
	 * Looks up a stored query by numeric id and by name.
	 */
	public StoredQueryData getStoredQuery(int queryId, String queryName)
		throws EngineParameterNullException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object [] args = (Object []) null;

		StoredQueryData _EJS_result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this))
			{
				args = new Object [2];
				// queryId is a primitive int, so it is boxed before it goes into the Object array;
				// for example, 7 is stored as an Integer holding 7. The other methods need no
				// boxing because their numbers are already Integer objects.
				args[0] = new Integer(queryId);
				args[1] = queryName;
			}
			BusinessFlowManagerBean beanRef = 
				(BusinessFlowManagerBean) container.preInvoke(this, 113, s, args);
			// The bean receives the primitive queryId directly, not the boxed copy made for the
			// argument array.
			_EJS_result =   beanRef.getStoredQuery(queryId, queryName);
		} catch (EngineParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (InvalidParameterValueException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				// Id 113, the highest in this file, matching the preInvoke call above.
				container.postInvoke(this, 113, s);
			} catch (RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		// Null unless getStoredQuery returned normally.
		return _EJS_result;
	}

}
