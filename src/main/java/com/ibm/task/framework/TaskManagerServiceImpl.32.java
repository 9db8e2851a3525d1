package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.DataHandlingException;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InlineCustomProperty;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskResult;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UnsupportedParameterValueException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TaskManagerServiceImpl {

	public void setInlineCustomProperties(TKIID curTKIID, List curInlineCustomPropertyList, CallContext context) 
			throws UnexpectedFailureException, ApplicationVetoException, IdWrongFormatException,
			NotAuthorizedException, ObjectDoesNotExistException,
			ParameterNullException, ArchiveUnsupportedOperationException,
			UnsupportedParameterValueException, InvalidLengthException {
		
        Assert.assertion(null != context, "Principal not set!");
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry("TKIID: " + curTKIID);
		}
		boolean success = true;
		boolean isBusinessException = false;
		// Read before any work starts so that the rollback decision in the finally block reflects
		// the caller's context as it was on entry.
		boolean isRollbackSet = determineRollbackFlag(context);
		// Not allowed in ARCHIVE mode.
		if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
			throw (new ArchiveUnsupportedOperationException(new Object[] { "setInlineCustomProperties" }));
		}
		// The method name is stored on the call context so the core and later error handling can
		// tell which API operation is running.
		CallContextImpl callContextImpl = createCallContext(context);
		callContextImpl.setMethodName("setInlineCustomProperties");
		try {
			// The context set here is undone by resetContext in the finally block, which runs on
			// every path that enters the try.
			setContext();
			// sanity check
			if (null == curTKIID) {
				throw new IdWrongFormatException(new Object[] { "TKIID" });
			}

			// An empty list is treated the same as a missing one and reported as a null parameter.
			if (null == curInlineCustomPropertyList || curInlineCustomPropertyList.size() == 0) {
				throw new ParameterNullException(new Object[] { "customProperties", "setInlineCustomProperties" });
			}
			
			//check allowed values supplied for customProperty attributes
			Iterator itInCustomProperty = curInlineCustomPropertyList.iterator();
			InlineCustomProperty curInlineCustomProperty = null;
			// Every property is checked before anything is written, so one unsupported name
			// rejects the whole list and no property is set.
			while (itInCustomProperty.hasNext()) {
				curInlineCustomProperty = (InlineCustomProperty )itInCustomProperty.next();
				// Only customText1 through customText8 are valid names; any other name, including
				// null, is rejected.
				if (!"customText1".equals(curInlineCustomProperty.getName()) &&
				     !"customText2".equals(curInlineCustomProperty.getName()) &&
				     !"customText3".equals(curInlineCustomProperty.getName()) &&
				     !"customText4".equals(curInlineCustomProperty.getName()) &&
				     !"customText5".equals(curInlineCustomProperty.getName()) &&
				     !"customText6".equals(curInlineCustomProperty.getName()) &&
				     !"customText7".equals(curInlineCustomProperty.getName()) &&
				     !"customText8".equals(curInlineCustomProperty.getName())
				) {
			    	throw new UnsupportedParameterValueException(new Object[] {"property", curInlineCustomProperty.getName(), "customText1 etc"});
				} 
			}
			// The list is handed to the core in one call, so all properties for the task are set
			// together under this method's transaction.
			TaskManagerCore.setInlineCustomProperties(curTKIID, curInlineCustomPropertyList, callContextImpl);
		}
		catch (ApplicationVetoException veto) {
			success = false;
			writeLogAndTraceEntry(veto);
			throw veto;
		}
		catch (IdWrongFormatException idwf) {
			success = false;
			writeLogAndTraceEntry(idwf);
			throw idwf;
		}
		catch (InvalidLengthException invl) {
			success = false;
			writeLogAndTraceEntry(invl);
			throw invl;
		}
		catch (NotAuthorizedException noAuze) {
			success = false;
			writeLogAndTraceEntry(noAuze);
			throw noAuze;
		}
		catch (ObjectDoesNotExistException noExist) {
			success = false;
			writeLogAndTraceEntry(noExist);
			throw noExist;
		}
		catch (ParameterNullException paramNull) {
			success = false;
			writeLogAndTraceEntry(paramNull);
			throw paramNull;
		}
		catch (TomFactoryException fact) {
			success = false;
			// Factory and SQL failures are not passed through; the caller sees an
			// UnexpectedFailureException built from the cause of the persistence exception.
			UnexpectedFailureException exception = new UnexpectedFailureException(null, fact.getCause());
			writeLogAndTraceEntry(exception);
			throw exception;
		}
		catch (TomSQLException sqle) {
			success = false;
			// The SQL exception itself is traced only at debug level, because the rethrown
			// exception carries only its cause.
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
			UnexpectedFailureException exception = new UnexpectedFailureException(null, sqle.getCause());
			writeLogAndTraceEntry(exception);
			throw exception;
		}
		catch (RuntimeException e) {
			// to clean up all other runtime exceptions
			success = false;
			// Any other runtime failure is reported to first-failure data capture with the task
			// ID, then wrapped, so callers only ever see declared exceptions.
			FFDCFilter.processException(e,
			                            "com.ibm.task.framework.TaskManagerServiceImpl.setCustomProperties",
				                        "24573",
			                            new Object[] { curTKIID });
			UnexpectedFailureException exception = new UnexpectedFailureException(null,e);
			writeLogAndTraceEntry(exception);
			throw exception;
		}
		finally {
            // The transaction is completed before the context is reset and before navigation
            // handling, and success tells it whether the work may be committed; every failure
            // branch clears success first.
            completeTransaction(success);
			resetContext();			
			// Runs after the transaction is completed, using the rollback flag captured on entry.
			handleNavigationException(success, isBusinessException, isRollbackSet, callContextImpl);
			
			if (APIBasicTraceLogger.isTracing) {
				APIBasicTraceLogger.exit();
			}
		}		
	}
	
	public void setInlineCustomProperty(String curTKIID, InlineCustomProperty inlineCustomProperty, CallContext context) 
			throws UnexpectedFailureException, ApplicationVetoException, IdWrongFormatException, IdWrongTypeException,
			NotAuthorizedException, ObjectDoesNotExistException, ArchiveUnsupportedOperationException,
			ParameterNullException, UnsupportedParameterValueException, InvalidLengthException {
		
        Assert.assertion(null != context, "Principal not set!");
		
		OID tkiid;
		try {
			// The string form is parsed first and must name a task instance; an ID of another
			// object kind gives IdWrongTypeException rather than a format error.
			tkiid = IdHelper.newOID(curTKIID);
			if (!(tkiid instanceof TKIID)) {
				throw (new IdWrongTypeException(new Object[] { curTKIID }));
			}
			setInlineCustomProperty((TKIID) tkiid, inlineCustomProperty, context);
		}
		catch (IdWrongTypeException idex) {
			writeLogAndTraceEntry(idex);
			throw idex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException iex) {
			writeLogAndTraceEntry(iex);
			// The parser's format exception is converted to the task API's own
			// IdWrongFormatException with the original string, so callers see one exception
			// family.
			throw new IdWrongFormatException(new Object[] { curTKIID }); 
		}
	}

	public void setInlineCustomProperty(TKIID curTKIID, InlineCustomProperty inlineCustomProperty, CallContext context) 
			throws UnexpectedFailureException, ApplicationVetoException, IdWrongFormatException,
			NotAuthorizedException, ObjectDoesNotExistException,
			ParameterNullException, ArchiveUnsupportedOperationException,
			UnsupportedParameterValueException, InvalidLengthException {
		
        Assert.assertion(null != context, "Principal not set!");
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry("TKIID: " + curTKIID);
		}
		boolean success = true;
		boolean isBusinessException = false;
		boolean isRollbackSet = determineRollbackFlag(context);
		// Not allowed in ARCHIVE mode.
		if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
			throw (new ArchiveUnsupportedOperationException(new Object[] { "setInlineCustomProperty" }));
		}
		CallContextImpl callContextImpl = createCallContext(context);
		callContextImpl.setMethodName("setInlineCustomProperty");
		try {
			setContext();
			// sanity check
			if (null == curTKIID) {
				throw new IdWrongFormatException(new Object[] { "TKIID" });
			}

			// A single property may not be null; the name check below depends on it.
			if (null == inlineCustomProperty) {
				throw new ParameterNullException(new Object[] { "property", "setInlineCustomProperty" });
			}
			
			// Same name rule as the list variant: only customText1 through customText8 are
			// allowed.
			if (!"customText1".equals(inlineCustomProperty.getName()) &&
			     !"customText2".equals(inlineCustomProperty.getName()) &&
			     !"customText3".equals(inlineCustomProperty.getName()) &&
			     !"customText4".equals(inlineCustomProperty.getName()) &&
			     !"customText5".equals(inlineCustomProperty.getName()) &&
			     !"customText6".equals(inlineCustomProperty.getName()) &&
			     !"customText7".equals(inlineCustomProperty.getName()) &&
			     !"customText8".equals(inlineCustomProperty.getName())
			) {
		    	throw new UnsupportedParameterValueException(new Object[] {"property", inlineCustomProperty.getName(), "customText1 etc"});
			} 

			// Unlike the batch variant, a failure here aborts the call and marks the transaction
			// as failed.
			TaskManagerCore.setInlineCustomProperty(curTKIID, inlineCustomProperty, callContextImpl);
		}
		catch (ApplicationVetoException veto) {
			success = false;
			writeLogAndTraceEntry(veto);
			throw veto;
		}
		catch (IdWrongFormatException idwf) {
			success = false;
			writeLogAndTraceEntry(idwf);
			throw idwf;
		}
		catch (InvalidLengthException invl) {
			success = false;
			writeLogAndTraceEntry(invl);
			throw invl;
		}
		catch (NotAuthorizedException noAuze) {
			success = false;
			writeLogAndTraceEntry(noAuze);
			throw noAuze;
		}
		catch (ObjectDoesNotExistException noExist) {
			success = false;
			writeLogAndTraceEntry(noExist);
			throw noExist;
		}
		catch (ParameterNullException paramNull) {
			success = false;
			writeLogAndTraceEntry(paramNull);
			throw paramNull;
		}
		catch (UnsupportedParameterValueException injuve) {
			Assert.assertion(false, "Invalid branch");
		}
		catch (TomFactoryException fact) {
			success = false;
			UnexpectedFailureException exception = new UnexpectedFailureException(null, fact.getCause());
			writeLogAndTraceEntry(exception);
			throw exception;
		}
		catch (TomSQLException sqle) {
			success = false;
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
			UnexpectedFailureException exception = new UnexpectedFailureException(null, sqle.getCause());
			writeLogAndTraceEntry(exception);
			throw exception;
		}
		catch (RuntimeException e) {
			// to clean up all other runtime exceptions
			success = false;
			FFDCFilter.processException(e,
			                            "com.ibm.task.framework.TaskManagerServiceImpl.setCustomProperty",
				                        "24762",
			                            new Object[] { curTKIID });
			UnexpectedFailureException exception = new UnexpectedFailureException(null,e);
			writeLogAndTraceEntry(exception);
			throw exception;
		}
		finally {
            completeTransaction(success);
			resetContext();			
			handleNavigationException(success, isBusinessException, isRollbackSet, callContextImpl);
			
			if (APIBasicTraceLogger.isTracing) {
				APIBasicTraceLogger.exit();
			}
		}		
	}
	
	public List setInlineCustomProperty(String[] identifierList, InlineCustomProperty curInlineCustomProperty, CallContext context)
			throws IdWrongFormatException, InvalidLengthException,
			UnexpectedFailureException, ArchiveUnsupportedOperationException,
			ParameterNullException, UnsupportedParameterValueException, IdWrongTypeException {
		
        Assert.assertion(null != context, "Principal not set!");
        // Null or empty input is rejected before any ID is parsed, so the batch method below is
        // never called with nothing to do.
        if (null == identifierList || identifierList.length == 0) {
			throw (new IdWrongFormatException(new Object[] { "identifiers" }));
		}
		TKIID[] curTKIIDList = new TKIID[identifierList.length];
		try {
			// All IDs are converted before any update runs; one malformed or non-task ID aborts
			// the whole call and no task is changed.
			for (int idx = 0; idx < identifierList.length; ++idx) {
				OID tkiid = IdHelper.newOID(identifierList[idx]);
				if (!(tkiid instanceof TKIID)) {
					throw (new IdWrongTypeException(new Object[] { identifierList[idx] }));
				}
				curTKIIDList[idx] = (TKIID) tkiid;
			}
			// The parsed array keeps the same order and length as the string array.
			return setInlineCustomProperty(curTKIIDList, curInlineCustomProperty, context);
		}
		catch (IdWrongTypeException idex) {
			writeLogAndTraceEntry(idex);
			throw idex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException iex) {
			writeLogAndTraceEntry(iex);
			// The whole identifier array is passed as the message argument, not the single ID that
			// failed to parse.
			throw (new IdWrongFormatException(new Object[] { identifierList }));
		}
	}

	public List setInlineCustomProperty(TKIID[] tkiidArray,
			InlineCustomProperty curInlineCustomProperty, CallContext context)
			throws IdWrongFormatException, InvalidLengthException,
			UnexpectedFailureException, ArchiveUnsupportedOperationException,
			ParameterNullException, UnsupportedParameterValueException {
		
        Assert.assertion(null != context, "Principal not set!");
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry();
		}
		boolean success = true;
		boolean isBusinessException = false;
		boolean isRollbackSet = determineRollbackFlag(context);
		// Not allowed in ARCHIVE mode.
		if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
			throw (new ArchiveUnsupportedOperationException(new Object[] { "setInlineCustomProperty" }));
		}
		CallContextImpl callContextImpl = createCallContext(context);
		callContextImpl.setMethodName("setInlineCustomProperty");
		try {
			setContext();
			// sanity check
			if (null == tkiidArray || tkiidArray.length == 0) {
				// An empty array is rejected like a null one, so an empty result list is returned
				// only when every entry is null.
				throw new IdWrongFormatException(new Object[] { "TKIID[]" });
			}
			if (null == curInlineCustomProperty) {
				throw new ParameterNullException(new Object[] { "property", "setInlineCustomProperty" });
			}
			
			// Only the eight inline names customText1 through customText8 are accepted; the name
			// is checked once here because the same property is applied to every task.
			if (!"customText1".equals(curInlineCustomProperty.getName()) &&
			     !"customText2".equals(curInlineCustomProperty.getName()) &&
			     !"customText3".equals(curInlineCustomProperty.getName()) &&
			     !"customText4".equals(curInlineCustomProperty.getName()) &&
			     !"customText5".equals(curInlineCustomProperty.getName()) &&
			     !"customText6".equals(curInlineCustomProperty.getName()) &&
			     !"customText7".equals(curInlineCustomProperty.getName()) &&
			     !"customText8".equals(curInlineCustomProperty.getName())
			) {
		    	throw new UnsupportedParameterValueException(new Object[] {"property", curInlineCustomProperty.getName(), "customText1 etc"});
			} 
			
			// Sized to the array length, which is the largest the result can be when no entries
			// are null.
			List retResultList = new ArrayList(tkiidArray.length);
			TaskResult newTaskResult;
			for (int arrIdx = 0; arrIdx < tkiidArray.length; ++arrIdx) {
				// always reset - since we use same CallContextImpl object multiple times within this for-loop!
				callContextImpl.setAction(0);
				callContextImpl.setApplicationName(null);
				callContextImpl.setContainmentCtxId(null);
				callContextImpl.setEventLocalCount(0);	
				
				// Null entries in the array are skipped and get no TaskResult, so the returned
				// list can be shorter than the input array and its positions do not line up with
				// the array indexes.
				if (tkiidArray[arrIdx] != null) {
					TaskException curException = null;
					// Veto, authorization and missing-object failures are recorded per task
					// instead of aborting the batch; the other tasks are still processed and the
					// transaction is still completed with success true.
					try {
						TaskManagerCore.setInlineCustomProperty(tkiidArray[arrIdx],
						                                  curInlineCustomProperty,
						                                  callContextImpl);
					}
					catch (ApplicationVetoException thrownException) {
						writeLogAndTraceEntry(thrownException);
						curException = thrownException;
					}
					catch (NotAuthorizedException thrownException) {
						writeLogAndTraceEntry(thrownException);
						curException = thrownException;
					}
					catch (ObjectDoesNotExistException thrownException) {
						writeLogAndTraceEntry(thrownException);
						curException = thrownException;
					}
					// A TaskResult carries the task ID and either null for success or the
					// exception that task raised, so callers must check each entry.
					newTaskResult = new TaskResultImpl(tkiidArray[arrIdx], curException);
					retResultList.add(newTaskResult);					
				}
			}
			
			return retResultList;		

		} 
		catch (IdWrongFormatException idwf) {
			success = false;
			writeLogAndTraceEntry(idwf);
			throw idwf;
		}
		catch (InvalidLengthException invl) {
			success = false;
			writeLogAndTraceEntry(invl);
			throw invl;
		}
		catch (ParameterNullException paramNull) {
			success = false;
			writeLogAndTraceEntry(paramNull);
			throw paramNull;
		}
		catch (TomFactoryException fact) {
			success = false;
			UnexpectedFailureException exception = new UnexpectedFailureException(null, fact.getCause());
			writeLogAndTraceEntry(exception);
			throw exception;
		}
		catch (TomSQLException sqle) {
			success = false;
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
			UnexpectedFailureException exception = new UnexpectedFailureException(null, sqle.getCause());
			writeLogAndTraceEntry(exception);
			throw exception;
		}
		catch (RuntimeException e) {
			// to clean up all other runtime exceptions
			success = false;
			FFDCFilter.processException(e,
			                            "com.ibm.task.framework.TaskManagerServiceImpl.setCustomProperty",
				                        "24974",
			                            new Object[] {});
			UnexpectedFailureException exception = new UnexpectedFailureException(null,e);
			writeLogAndTraceEntry(exception);
			throw exception;
		} 
		finally {
            completeTransaction(success);
			resetContext();			
			handleNavigationException(success, isBusinessException, isRollbackSet, callContextImpl);
			
			if (APIBasicTraceLogger.isTracing) {
				APIBasicTraceLogger.exit();
			}
		}		
	}
	
	public void setInputMessage(String tkiid, ClientObjectWrapper message, CallContext context)
			throws IdWrongFormatException, WrongKindException,
			WrongMessageTypeException, UnexpectedFailureException, WrongStateException, DataHandlingException,
			ParameterNullException, NotAuthorizedException, ApplicationVetoException, ObjectDoesNotExistException, ArchiveUnsupportedOperationException, IdWrongTypeException {
        Assert.assertion(null != context, "Principal not set!");
		OID curTKIID;
		try {
			curTKIID = IdHelper.newOID(tkiid);
			if (!(curTKIID instanceof TKIID)) {
				throw (new IdWrongTypeException(new Object[] { tkiid }));
			}
			setInputMessage((TKIID) curTKIID, message, context);		
		}
		catch (IdWrongTypeException idex) {
			writeLogAndTraceEntry(idex);
			throw idex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException iex) {
			writeLogAndTraceEntry(iex);
			throw new IdWrongFormatException(new Object[] { tkiid }); 
		}
	}

	public void setInputMessage(TKIID tkiid, ClientObjectWrapper message, CallContext context)
			throws IdWrongFormatException, WrongKindException,
			WrongMessageTypeException, UnexpectedFailureException, WrongStateException, DataHandlingException,
			ParameterNullException, NotAuthorizedException, ApplicationVetoException, ObjectDoesNotExistException, ArchiveUnsupportedOperationException {
        Assert.assertion(null != context, "Principal not set!");
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry("TKIID: " + tkiid);
		}

		boolean success = true;
		boolean isBusinessException = false;
		boolean isRollbackSet = determineRollbackFlag(context);
		// Declared before the archive check, but the archive exception is thrown before it is
		// assigned, so the finally block never sees it as null.
		CallContextImpl callContextImpl = null;
		// Not allowed in ARCHIVE mode.
		if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
			throw (new ArchiveUnsupportedOperationException(new Object[] { "setInputMessage" }));
		}
		callContextImpl = createCallContext(context);
		callContextImpl.setMethodName("setInputMessage");

		try {
			setContext();
			// sanity check
			if (null == tkiid) {
				throw new IdWrongFormatException(new Object[] { "TKIID" });
			}
			// A missing message is reported as a null parameter before the core is called, so no
			// task data is touched.
			if (null == message) {
				throw new ParameterNullException(new Object[] { "input message", "setInputMessage" });
			}
			
			TaskManagerCore.setInputMessage(tkiid, message, callContextImpl);
		} 
		catch (ApplicationVetoException av) {
			success = false;
			writeLogAndTraceEntry(av);
			throw av;
		}					
		catch (DataHandlingException dex) {
			success = false;
			writeLogAndTraceEntry(dex);
			throw dex;
		}
		catch (IdWrongFormatException idwf) {
			success = false;
			writeLogAndTraceEntry(idwf);
			throw idwf;
		} 
		catch (NotAuthorizedException unotAuthEx) {
			success = false;
			writeLogAndTraceEntry(unotAuthEx);
			throw unotAuthEx;
		}
		catch (ObjectDoesNotExistException noExist) {
			success = false;
			writeLogAndTraceEntry(noExist);
			throw noExist;
		}
		catch (ParameterNullException paramNull) {
			success = false;
			writeLogAndTraceEntry(paramNull);
			throw paramNull;
		}
		catch (WrongKindException wkex) {
			success = false;
			writeLogAndTraceEntry(wkex);
			throw wkex;
		}
		catch (WrongMessageTypeException wmt) {
			success = false;
			writeLogAndTraceEntry(wmt);
			throw wmt;
		} 
		catch (WrongStateException wsex) {
			success = false;
			writeLogAndTraceEntry(wsex);
			throw wsex;
		}
		catch (UnexpectedFailureException ufe) {
			success = false;
			writeLogAndTraceEntry(ufe);
			throw ufe;
		} 
		catch (TomFactoryException fact) {
			success = false;
			UnexpectedFailureException exception = new UnexpectedFailureException(null, fact.getCause());
			writeLogAndTraceEntry(exception);
			throw exception;
		}
		catch (TomSQLException sqle) {
			success = false;
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
			UnexpectedFailureException exception = new UnexpectedFailureException(null, sqle.getCause());
			writeLogAndTraceEntry(exception);
			throw exception;
		}
		catch (TaskException te) {
			success = false;
			UnexpectedFailureException ufe = new UnexpectedFailureException(null, te);
			writeLogAndTraceEntry(te);
			throw ufe;
		} 
		catch (RuntimeException e) {
			// to clean up all other runtime exceptions
			success = false;
			FFDCFilter.processException(e,
			                            "com.ibm.task.framework.TaskManagerServiceImpl.setInputMessage",
				                        "19246",
			                            new Object[] { tkiid });
			UnexpectedFailureException exception = new UnexpectedFailureException(null,e);
			writeLogAndTraceEntry(exception);
			throw exception;
		} 
		finally {
            completeTransaction(success);
			resetContext();			
			handleNavigationException(success, isBusinessException, isRollbackSet, callContextImpl);
			
			if (APIBasicTraceLogger.isTracing) {
				APIBasicTraceLogger.exit();
			}

		}		
	}

	
	public void setOutputMessage(String identifier, ClientObjectWrapper message, CallContext context)
			throws IdWrongFormatException, WrongKindException,
			WrongMessageTypeException, UnexpectedFailureException, WrongStateException, DataHandlingException,
			ParameterNullException, NotAuthorizedException, ApplicationVetoException, ObjectDoesNotExistException, ArchiveUnsupportedOperationException, IdWrongTypeException {
        Assert.assertion(null != context, "Principal not set!");
		OID curTKIID;
		try {
			// The identifier must parse to a task instance ID; otherwise IdWrongTypeException is
			// thrown before the message is inspected.
			curTKIID = IdHelper.newOID(identifier);
			if (!(curTKIID instanceof TKIID)) {
				throw (new IdWrongTypeException(new Object[] { identifier }));
			}
			setOutputMessage((TKIID) curTKIID, message, context);		
		}
		catch (IdWrongTypeException idex) {
			writeLogAndTraceEntry(idex);
			throw idex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException iex) {
			writeLogAndTraceEntry(iex);
			// Converts the parser's format exception to the task API type, keeping the identifier
			// that failed to parse.
			throw new IdWrongFormatException(new Object[] { identifier }); 
		}
	}

}
