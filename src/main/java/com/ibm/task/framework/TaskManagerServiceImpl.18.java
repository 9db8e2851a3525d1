package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.CustomPropertyInfoImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class TaskManagerServiceImpl {

	public String getCustomProperty(TKIID tkiid, String name, CallContext callContext) throws IdWrongFormatException,
	  NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException,
	  WrongStateException, UnexpectedFailureException {
		// A call context is required. It supplies the principal, the rollback setting and the
		// database access.
		Assert.assertion(callContext != null, "Principal not set!");

		if (APIBasicTraceLogger.isTracing)
			APIBasicTraceLogger.entry("TKIID: " + tkiid + " " +
			  "Custom property name: " + name);

		boolean commit = true;
		boolean isBusinessException = false;
		// The rollback flag is read from the caller's context before a new context is built from
		// it.
		boolean isRollbackSet = determineRollbackFlag(callContext);
		CallContextImpl context = createCallContext(callContext);
		context.setMethodName("getCustomProperty");

		try {
			// pass the callcontext to all called methods
			setContext();
			// 1. Check parameters
			if (tkiid == null)
				throw new IdWrongFormatException(new Object[] { "TKIID" });
			// An empty property name is rejected just like a null one.
			if ((name == null) || (name.length() == 0))
				throw new ParameterNullException(new Object[] { "property name", "getCustomProperty" });
			// 2. get a single custom property from the database
			return TaskManagerCore.getCustomProperty(tkiid, name, context);
		}
		catch (IdWrongFormatException xcpt) {
			// Every failure path clears commit, so the finally block rolls back instead of
			// committing.
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (NotAuthorizedException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (ObjectDoesNotExistException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (ParameterNullException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (WrongKindException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (WrongStateException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (UnexpectedFailureException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (TomFactoryException xcpt) {
			commit = false;
			// Only the cause of the factory exception is kept. The wrapper itself is not passed to
			// the caller.
			UnexpectedFailureException nxcpt = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(nxcpt);
			throw nxcpt;
		}
		catch (TomSQLException xcpt) {
			commit = false;
			// A database error is traced in full at debug level before it is reduced to its cause.
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			UnexpectedFailureException nxcpt = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(nxcpt);
			throw nxcpt;
		}
		catch (RuntimeException xcpt) {
			commit = false;
			// Unchecked errors are recorded for first-failure data capture, together with the call
			// arguments, and then surface to the caller as UnexpectedFailureException.
			FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getCustomProperty",
			  "10631", new Object[] { tkiid, name });
			UnexpectedFailureException nxcpt = new UnexpectedFailureException(null, xcpt);
			writeLogAndTraceEntry(nxcpt);
			throw nxcpt;
		}
		finally {
			// This cleanup runs on every exit path and in this order: first the transaction is
			// committed, or rolled back when commit is false. Then the context is released, and
			// only then are rollback flags and navigation failures handled.
			completeTransaction(commit);
			resetContext();
			handleNavigationException(commit, isBusinessException, isRollbackSet, context);
			if (APIBasicTraceLogger.isTracing)
				APIBasicTraceLogger.exit();
		}
	}

	/**
	 * Lists the custom property names and whether a data type is set, for the requested object
	 * type. A null or empty pattern returns all names.
	 */
	public List getCustomPropertyInfo(int objectType, String namePattern, Integer maxNumber, CallContext callContext)
	  throws InvalidParameterException, WorkItemManagerException, UnexpectedFailureException {
		Assert.assertion(callContext != null, "Principal not set!");

		if (APIBasicTraceLogger.isTracing)
			APIBasicTraceLogger.entry("Object type: " + objectType + "" +
			  "Custom Property Name Filter: " + namePattern);

		boolean commit = true;
		boolean isBusinessException = false;
		boolean isRollbackSet = determineRollbackFlag(callContext);
		CallContextImpl context = createCallContext(callContext);
		context.setMethodName("getCustomPropertyInfo");

		try {
			try {
				WorkItemManager wim = context.getWIM();

				// Results from all queried views are added to this one list, in view order.
				List retVal = new ArrayList();
				// determine the views to be queried depending on the requested custom property object type
				// (10: task, 11: task template, 12: escalation, 13: escalation template, 88: all)
				// if value is not supported, an InvalidParameterException is thrown
				String[] viewNames = new String[4];
				// The loop below stops at the first null slot, so a single type queries only
				// viewNames[0], while type 88 queries all four views in order. maxNumber is passed
				// to each query on its own, so with type 88 the combined list can hold up to four
				// times maxNumber entries.
				QueryResultSet qrs = null;
				// Only the codes 10, 11, 12, 13 and 88 are accepted. Any other value is rejected
				// before any query runs.
				switch (objectType) {
				case 10:
					viewNames[0] = "TASK_CPROP";
					break;
				case 11:
					viewNames[0] = "TASK_TEMPL_CPROP";
					break;
				case 12:
					viewNames[0] = "ESCALATION_CPROP";
					break;
				case 13:
					viewNames[0] = "ESC_TEMPL_CPROP";
					break;
				case 88:
					viewNames[0] = "TASK_CPROP";
					viewNames[1] = "TASK_TEMPL_CPROP";
					viewNames[2] = "ESCALATION_CPROP";
					viewNames[3] = "ESC_TEMPL_CPROP";
					break;
				default:
					throw new InvalidParameterException(new Object[] { "objectType" });
				}
				// execute the select query on the views
				for (int i = 0; (i < viewNames.length) && (viewNames[i] != null); i++) {
					// create the select clauses
					String select = "DISTINCT " + viewNames[i] + ".NAME, " + viewNames[i] + ".DATA_TYPE";
					// When the pattern is null or empty the where clause stays null, and every
					// property name in the view is selected.
					String where = null;
					// add where clause
					if ((namePattern != null) && (namePattern.length() > 0))
						where = viewNames[i] + ".NAME LIKE " + toLikeLiteral(namePattern);
					// determine access based on whether a pseudo-administrative role is taken
					// template views are not subject to that
					if (callContext.isSystemAdministrator() || callContext.isSystemMonitor() ||
						viewNames[i].equals("TASK_TEMPL_CPROP") || viewNames[i].equals("ESC_TEMPL_CPROP")) {
						// ignore security
						qrs = wim.queryAll(select, where, null, null, maxNumber, null);
					}
					else {
						// security in place
						qrs = wim.query(select, where, null, null, maxNumber, null, callContext.getUserInformation());
					}
					// create output objects based on the result set
					while (qrs.next()) {
						// For type 88 the view name is mapped back to its single type code, so
						// each result records where it came from: TASK_CPROP 10, TASK_TEMPL_CPROP
						// 11, ESCALATION_CPROP 12, ESC_TEMPL_CPROP 13. For any other type,
						// objectType is used as given. The last argument is true only when the
						// DATA_TYPE column is not null.
						CustomPropertyInfoImpl cpi = new CustomPropertyInfoImpl(qrs.getString(1),
						  ((objectType != 88) ? objectType :
						  ((viewNames[i].equals("TASK_CPROP")) ? 10 :
						  ((viewNames[i].equals("TASK_TEMPL_CPROP")) ? 11 :
						  ((viewNames[i].equals("ESCALATION_CPROP")) ? 12 :
						  ((viewNames[i].equals("ESC_TEMPL_CPROP")) ? 13 :
						  0))))), (qrs.getString(2) != null));
						// Because of DISTINCT, a name and data type pair appears once per view.
						// The same name can still appear again from a different view.
						retVal.add(cpi);
					}
				}
				return retVal;
			}
			catch (InvalidParameterException xcpt) {
				commit = false;
				writeLogAndTraceEntry(xcpt);
				throw xcpt;
			}
			catch (com.ibm.bpe.api.WorkItemManagerException xcpt) {
				commit = false;
				writeLogAndTraceEntry(xcpt);
				// The workitem manager exception from the bpe layer is wrapped in the task API
				// exception of the same name, so callers only see the declared task types.
				throw new WorkItemManagerException(xcpt);
			}
			catch (TomFactoryException xcpt) {
				commit = false;
				UnexpectedFailureException nxcpt = new UnexpectedFailureException(null, xcpt.getCause());
				writeLogAndTraceEntry(nxcpt);
				throw nxcpt;
			}
			catch (TomSQLException xcpt) {
				commit = false;
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
				UnexpectedFailureException nxcpt = new UnexpectedFailureException(null, xcpt.getCause());
				writeLogAndTraceEntry(nxcpt);
				throw nxcpt;
			}
			catch (RuntimeException xcpt) {
				commit = false;
				FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getCustomPropertyInfo",
				  "10776", new Object[] { new Integer(objectType), namePattern, maxNumber });
				UnexpectedFailureException nxcpt = new UnexpectedFailureException(null, xcpt);
				writeLogAndTraceEntry(nxcpt);
				throw nxcpt;
			}
		}
		finally {
			completeTransaction(commit);
			resetContext();
			handleNavigationException(commit, isBusinessException, isRollbackSet, context);
			if (APIBasicTraceLogger.isTracing)
				APIBasicTraceLogger.exit();
		}
	}

	/**
	 * Turns a caller's name pattern into a quoted literal for the LIKE clause. The LIKE wildcards
	 * % and _ are not touched, so they still act as wildcards.
	 */
	private static String toLikeLiteral(String pattern) {
		int len = pattern.length();
		// A pattern that is already a quoted SQL literal is passed through unchanged. It must
		// start and end with a single quote, and any quotes inside must come in doubled pairs. For
		// example 'ab''c' is returned as it is, while 'ab'c' fails the test because removing "''"
		// still leaves a lone quote.
		if (len >= 2 && pattern.charAt(0) == '\'' && pattern.charAt(len - 1) == '\'' &&
		  pattern.substring(1, len - 1).replace("''", "").indexOf('\'') < 0)
			return pattern;
		// Anything else is wrapped in quotes, with each single quote doubled so it cannot end the
		// literal early. For example ab'c becomes 'ab''c', and an empty string becomes ''.
		return "'" + pattern.replace("'", "''") + "'";
	}

	public List getCustomPropertyNames(String id, CallContext callContext) throws IdWrongFormatException,
	  IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException {
		Assert.assertion(callContext != null, "Principal not set!");

		// Parses the id string and dispatches on its runtime type to the overload for that type.
		// Each overload runs its own transaction handling.
		try {
			// create object ID
			OID oid = IdHelper.newOID(id);
			// check type and delegate to proper api method
			if (oid instanceof TKIID) {
				return getCustomPropertyNames((TKIID) oid, callContext);
			}
			else if (oid instanceof TKTID) {
				return getCustomPropertyNames((TKTID) oid, callContext);
			}
			else if (oid instanceof ESIID) {
				return getCustomPropertyNames((ESIID) oid, callContext);
			}
			else if (oid instanceof ESTID) {
				return getCustomPropertyNames((ESTID) oid, callContext);
			}
			else {
				// The id parsed, but it is not one of the four supported kinds.
				throw new IdWrongTypeException(new Object[] { id });
			}
		}
		catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
			// A malformed id string is reported as the task API IdWrongFormatException, carrying
			// the original id text.
			writeLogAndTraceEntry(xcpt);
			throw new IdWrongFormatException(new Object[] { id });
		}
		catch (IdWrongTypeException xcpt) {
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
	}

	public List getCustomPropertyNames(ESTID estid, CallContext callContext) throws IdWrongFormatException,
	  NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException {
		Assert.assertion(callContext != null, "Principal not set!");

		if (APIBasicTraceLogger.isTracing)
			APIBasicTraceLogger.entry("ESTID: " + estid);

		boolean commit = true;
		boolean isBusinessException = false;
		boolean isRollbackSet = determineRollbackFlag(callContext);
		CallContextImpl context = createCallContext(callContext);
		context.setMethodName("getCustomPropertyNames");

		try {
			// pass the callcontext to all called methods
			setContext();
			// 1. Check parameters
			if (estid == null)
				throw new IdWrongFormatException(new Object[] { estid });
			// 2. get custom property names from the database
			return TaskManagerCore.getCustomPropertyNames(estid, context);
		}
		catch (IdWrongFormatException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (InvalidApplicationStateException xcpt) {
			// These id types are not expected to raise this exception for a property name lookup.
			// The branch is asserted as unreachable and returns no list.
			Assert.assertion(false, "Invalid branch");
			return null;
		}
		catch (NotAuthorizedException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (ObjectDoesNotExistException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (WrongKindException xcpt) {
			Assert.assertion(false, "Invalid branch");
			return null;
		}
		catch (WrongStateException xcpt) {
			Assert.assertion(false, "Invalid branch");
			return null;
		}
		catch (UnexpectedFailureException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (TomFactoryException xcpt) {
			commit = false;
			UnexpectedFailureException nxcpt = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(nxcpt);
			throw nxcpt;
		}
		catch (TomSQLException xcpt) {
			commit = false;
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			UnexpectedFailureException nxcpt = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(nxcpt);
			throw nxcpt;
		}
		catch (RuntimeException xcpt) {
			commit = false;
			FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getCustomPropertyNames",
			  "10947", new Object[] { estid });
			UnexpectedFailureException nxcpt = new UnexpectedFailureException(null, xcpt);
			writeLogAndTraceEntry(nxcpt);
			throw nxcpt;
		}
		finally {
			completeTransaction(commit);
			resetContext();
			handleNavigationException(commit, isBusinessException, isRollbackSet, context);
			if (APIBasicTraceLogger.isTracing)
				APIBasicTraceLogger.exit();
		}
	}

	public List getCustomPropertyNames(ESIID esiid, CallContext callContext) throws IdWrongFormatException,
	  NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException {
		Assert.assertion(callContext != null, "Principal not set!");

		if (APIBasicTraceLogger.isTracing)
			APIBasicTraceLogger.entry("ESIID: " + esiid);

		boolean commit = true;
		boolean isBusinessException = false;
		boolean isRollbackSet = determineRollbackFlag(callContext);
		CallContextImpl context = createCallContext(callContext);
		context.setMethodName("getCustomPropertyNames");

		try {
			// pass the callcontext to all called methods
			setContext();
			// 1. Check parameters
			if (esiid == null)
				throw new IdWrongFormatException(new Object[] { esiid });
			// 2. get custom property names from the database
			return TaskManagerCore.getCustomPropertyNames(esiid, context);
		}
		catch (IdWrongFormatException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (InvalidApplicationStateException xcpt) {
			Assert.assertion(false, "Invalid branch");
			return null;
		}
		catch (NotAuthorizedException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (ObjectDoesNotExistException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (WrongStateException xcpt) {
			Assert.assertion(false, "Invalid branch");
			return null;
		}
		catch (UnexpectedFailureException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (TomFactoryException xcpt) {
			commit = false;
			UnexpectedFailureException nxcpt = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(nxcpt);
			throw nxcpt;
		}
		catch (TomSQLException xcpt) {
			commit = false;
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			UnexpectedFailureException nxcpt = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(nxcpt);
			throw nxcpt;
		}
		catch (RuntimeException xcpt) {
			commit = false;
			FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getCustomPropertyNames",
			  "11051", new Object[] { esiid });
			UnexpectedFailureException nxcpt = new UnexpectedFailureException(null, xcpt);
			writeLogAndTraceEntry(nxcpt);
			throw nxcpt;
		}
		finally {
			completeTransaction(commit);
			resetContext();
			handleNavigationException(commit, isBusinessException, isRollbackSet, context);
			if (APIBasicTraceLogger.isTracing)
				APIBasicTraceLogger.exit();
		}
	}

	public List getCustomPropertyNames(TKTID tktid, CallContext callContext) throws IdWrongFormatException,
	  NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException {
		Assert.assertion(callContext != null, "Principal not set!");

		if (APIBasicTraceLogger.isTracing)
			APIBasicTraceLogger.entry("TKTID: " + tktid);

		boolean commit = true;
		boolean isBusinessException = false;
		boolean isRollbackSet = determineRollbackFlag(callContext);
		CallContextImpl context = createCallContext(callContext);
		context.setMethodName("getCustomPropertyNames");

		try {
			// pass the callcontext to all called methods
			setContext();
			// 1. Check parameters
			if (tktid == null)
				throw new IdWrongFormatException(new Object[] { tktid });
			// 2. get custom property names from the database
			return TaskManagerCore.getCustomPropertyNames(tktid, context);
		}
		catch (IdWrongFormatException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (InvalidApplicationStateException xcpt) {
			Assert.assertion(false, "Invalid branch");
			return null;
		}
		catch (NotAuthorizedException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (ObjectDoesNotExistException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (WrongKindException xcpt) {
			Assert.assertion(false, "Invalid branch");
			return null;
		}
		catch (WrongStateException xcpt) {
			Assert.assertion(false, "Invalid branch");
			return null;
		}
		catch (UnexpectedFailureException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (TomFactoryException xcpt) {
			commit = false;
			UnexpectedFailureException nxcpt = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(nxcpt);
			throw nxcpt;
		}
		catch (TomSQLException xcpt) {
			commit = false;
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			UnexpectedFailureException nxcpt = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(nxcpt);
			throw nxcpt;
		}
		catch (RuntimeException xcpt) {
			commit = false;
			FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getCustomPropertyNames",
			  "11163", new Object[] { tktid });
			UnexpectedFailureException nxcpt = new UnexpectedFailureException(null, xcpt);
			writeLogAndTraceEntry(nxcpt);
			throw nxcpt;
		}
		finally {
			completeTransaction(commit);
			resetContext();
			handleNavigationException(commit, isBusinessException, isRollbackSet, context);
			if (APIBasicTraceLogger.isTracing)
				APIBasicTraceLogger.exit();
		}
	}

	public List getCustomPropertyNames(TKIID tkiid, CallContext callContext) throws IdWrongFormatException,
	  NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException {
		Assert.assertion(callContext != null, "Principal not set!");

		if (APIBasicTraceLogger.isTracing)
			APIBasicTraceLogger.entry("TKIID: " + tkiid);

		boolean commit = true;
		boolean isBusinessException = false;
		boolean isRollbackSet = determineRollbackFlag(callContext);
		CallContextImpl context = createCallContext(callContext);
		context.setMethodName("getCustomPropertyNames");

		try {
			// pass the callcontext to all called methods
			setContext();
			// A null id is reported as a format error, not as a missing parameter.
			if (tkiid == null)
				throw new IdWrongFormatException(new Object[] { tkiid });
			// 2. get custom property names from the database
			return TaskManagerCore.getCustomPropertyNames(tkiid, context);
		}
		catch (IdWrongFormatException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (InvalidApplicationStateException xcpt) {
			Assert.assertion(false, "Invalid branch");
			return null;
		}
		catch (NotAuthorizedException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (ObjectDoesNotExistException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (WrongKindException xcpt) {
			Assert.assertion(false, "Invalid branch");
			return null;
		}
		catch (WrongStateException xcpt) {
			Assert.assertion(false, "Invalid branch");
			return null;
		}
		catch (UnexpectedFailureException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		}
		catch (TomFactoryException xcpt) {
			commit = false;
			UnexpectedFailureException nxcpt = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(nxcpt);
			throw nxcpt;
		}
		catch (TomSQLException xcpt) {
			commit = false;
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			UnexpectedFailureException nxcpt = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(nxcpt);
			throw nxcpt;
		}
		catch (RuntimeException xcpt) {
			commit = false;
			FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.getCustomPropertyNames",
			  "11275", new Object[] { tkiid });
			UnexpectedFailureException nxcpt = new UnexpectedFailureException(null, xcpt);
			writeLogAndTraceEntry(nxcpt);
			throw nxcpt;
		}
		finally {
			completeTransaction(commit);
			resetContext();
			handleNavigationException(commit, isBusinessException, isRollbackSet, context);
			if (APIBasicTraceLogger.isTracing)
				APIBasicTraceLogger.exit();
		}
	}
}
