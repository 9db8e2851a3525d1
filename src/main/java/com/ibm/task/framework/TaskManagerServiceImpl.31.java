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
import com.ibm.task.api.BinaryCustomProperty;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidQNameException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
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

import java.io.IOException;
import java.util.List;

/**
 * 
 * Used to make calls to the task manager interface
 */
public class TaskManagerServiceImpl
{
    
    /**
     * Sets custom properties for a task instance.
     *
     * @param      tkiid TKIID
     * @param      customProperties List of CustomProperty
     * @param      context CallContext
     *
     */
    public void setCustomProperties(TKIID tkiid, List customProperties, CallContext context) 
        throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, UnexpectedFailureException 
    {
        // A null context fails the assertion before any tracing, rollback check or transaction
        // work takes place.
        Assert.assertion(context != null, "Principal not set!");
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry("TKIID: "+tkiid);

        boolean commitTransaction = true;
        boolean isBusinessException = false;
        // The rollback flag is read from the caller's context before any work starts, so it
        // reflects the state on entry rather than any state changed by the core call.
        boolean isRollbackSet = determineRollbackFlag(context);
        
        // Archive mode is checked before the call context is built and before the try block. The
        // rejection therefore never reaches the finally block, and no transaction completion or
        // context reset is attempted for it.
        if (com.ibm.bpe.util.Environment.getOperationMode() == com.ibm.bpe.util.Environment.OperationMode.ARCHIVE) {
            ArchiveUnsupportedOperationException auoe = new ArchiveUnsupportedOperationException(new Object[] {"setCustomProperties"});
            throw auoe;
        }
        // The method name recorded on the call context must match the public operation, because
        // the core layer receives the context rather than this name.
        CallContextImpl callContext = createCallContext (context);
        callContext.setMethodName ("setCustomProperties");
        try {
            // setContext() is called inside the try block, so resetContext() in the finally block
            // always pairs with it, even when argument validation fails.
            setContext();
            // A null id is reported as a format error, not as a null parameter, and its message
            // names the expected id type.
            if (tkiid == null) {
                throw new IdWrongFormatException (new Object[] { "TKIID" });
            }
            // An empty list is rejected the same way as null. A list with zero properties counts
            // as a missing parameter.
            if (customProperties == null || customProperties.size () == 0) { 
                throw new ParameterNullException (new Object[] { "customProperties", "setCustomProperties" });
            }
            TaskManagerCore.setCustomProperties (tkiid, customProperties, callContext);
        } catch (ApplicationVetoException xcpt) {
            commitTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (IdWrongFormatException xcpt) {
            commitTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (InvalidLengthException xcpt) {
            commitTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (NotAuthorizedException xcpt) {
            commitTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (ObjectDoesNotExistException xcpt) {
            commitTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (ParameterNullException xcpt) {
            commitTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WrongKindException xcpt) {
            commitTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (UnexpectedFailureException xcpt) {
            commitTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (TomFactoryException tfe) {
            commitTransaction = false;
            UnexpectedFailureException uf = new UnexpectedFailureException(null, tfe.getCause());
            writeLogAndTraceEntry(uf);
            throw uf;
        } catch (TomSQLException sqle) {
            commitTransaction = false;
            if (TraceLog.isTracing) 
            	TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
            UnexpectedFailureException uf = new UnexpectedFailureException(null, sqle.getCause());
            writeLogAndTraceEntry(uf);
            throw uf;
        } catch (RuntimeException  r) {
            commitTransaction = false;
            FFDCFilter.processException(r, "com.ibm.task.framework.TaskManagerServiceImpl.setCustomProperties", "20188", new Object[] {tkiid});
            UnexpectedFailureException ufe = new UnexpectedFailureException(null, r);
            writeLogAndTraceEntry(ufe);
            throw ufe;
        } finally {
            // The finally block runs on success and on every rethrow. The transaction is completed
            // first, committing only if no catch branch cleared the flag. The thread context set
            // by setContext() is then reset, and only after that is the navigation outcome handled
            // with the rollback flag captured before the call.
            completeTransaction(commitTransaction);
            resetContext();
            handleNavigationException(commitTransaction, isBusinessException , isRollbackSet, callContext);
            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
    }

    /**
     * Sets a binary custom property on the task instance or escalation
     * identified by the given string.
     *
     * @param taskIdString formatted TKIID or ESIID
     * @param customProperty wrapper object for binary data and association details
     * @param context CallContext
     * 
     *
     */
    public void setBinaryCustomProperty(String taskIdString, BinaryCustomProperty
            customProperty, CallContext context)  throws ApplicationVetoException,
            ArchiveUnsupportedOperationException, IdWrongFormatException,
            IdWrongTypeException, InvalidLengthException,
            NotAuthorizedException, ObjectDoesNotExistException,
            ParameterNullException, UnexpectedFailureException {

        // These string overloads do no transaction handling of their own. The typed overload they
        // delegate to owns the transaction, the context and the tracing.
        Assert.assertion(context != null, "Principal not set!");

        try {
            // The string is parsed into a typed OID. Only TKIID and ESIID are accepted; any other
            // well-formed id type raises IdWrongTypeException.
            OID oid = IdHelper.newOID(taskIdString);

            if (oid instanceof TKIID) {
                setBinaryCustomProperty((TKIID) oid, customProperty, context);
            } else if (oid instanceof ESIID) {
                setBinaryCustomProperty((ESIID) oid, customProperty, context);
            } else {
                IdWrongTypeException idwte = new IdWrongTypeException(
                        new Object[] { taskIdString });
                throw idwte;
            }
        } catch (IdWrongTypeException idwte) {
            writeLogAndTraceEntry(idwte);
            throw idwte;
        } catch (com.ibm.bpe.api.IdWrongFormatException iwfe) {
            writeLogAndTraceEntry(iwfe);
            throw new IdWrongFormatException(new Object[] { taskIdString });
        }
    }
    
    /**
     * Sets a binary custom property on an escalation.
     *
     * @param targetId ESIID of the escalation
     * @param customProperty wrapper object for binary data and association details
     * @param context CallContext
     * 
     *
     */
    public void setBinaryCustomProperty(ESIID targetId, BinaryCustomProperty
            customProperty, CallContext context) 
	        throws ApplicationVetoException,
            ArchiveUnsupportedOperationException, IdWrongFormatException,
            InvalidLengthException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            UnexpectedFailureException {

        Assert.assertion(context != null, "Principal not set!");
        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("ESIID: "+targetId);
        }
        boolean commitTransaction = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(context);

        // Archive mode is rejected before the try block, so no transaction is completed and no
        // context is reset for this exception.
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            ArchiveUnsupportedOperationException aus = new ArchiveUnsupportedOperationException(
                    new Object[] { "setBinaryCustomProperty" });
            throw aus;
        }

        CallContextImpl callContext = createCallContext(context);
        callContext.setMethodName("setBinaryCustomProperty");
        try {
            setContext();
            // A null id is reported as a format error, not as a null parameter.
            if (targetId == null) {
                throw new IdWrongFormatException(
                        new Object[] { "ESIID" });
            }

            if (customProperty == null) {
                throw new ParameterNullException(new Object[] {
                        "property", "setBinaryCustomProperty" });
            }
            TaskManagerCore.setBinaryCustomProperty(targetId, customProperty, callContext);

        } catch (ApplicationVetoException e) {
            commitTransaction = false;
            writeLogAndTraceEntry(e);
            throw e;
        } catch (IdWrongFormatException iwfe) {
            commitTransaction = false;
            writeLogAndTraceEntry(iwfe);
            throw iwfe;
        } catch (InvalidApplicationStateException ias) {
            // An InvalidApplicationStateException is treated as a branch that cannot be reached
            // here, so it is asserted against rather than rethrown to the caller.
            Assert.assertion(false, "Invalid branch");
        } catch (InvalidLengthException e) {
            commitTransaction = false;
            writeLogAndTraceEntry(e);
            throw e;
        } catch (NotAuthorizedException e) {
            commitTransaction = false;
            writeLogAndTraceEntry(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            commitTransaction = false;
            writeLogAndTraceEntry(e);
            throw e;
        } catch (ParameterNullException e) {
            commitTransaction = false;
            writeLogAndTraceEntry(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            commitTransaction = false;
            writeLogAndTraceEntry(e);
            throw e;
        } catch (IOException e) {
            commitTransaction = false;
            FFDCFilter.processException(e, 
                    "com.ibm.task.framework.TaskManagerServiceImpl.setBinaryCustomProperty",
                    "18675", new Object[] { targetId });
            UnexpectedFailureException ufe = new UnexpectedFailureException(
                    null, e);
            writeLogAndTraceEntry(ufe);
            throw ufe;
        } catch (TomFactoryException tfe) {
            commitTransaction = false;
            UnexpectedFailureException uf = new UnexpectedFailureException(
                    null, tfe.getCause());
            writeLogAndTraceEntry(uf);
            throw uf;
        } catch (TomSQLException sqle) {
            commitTransaction = false;
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
            UnexpectedFailureException uf = new UnexpectedFailureException(
                    null, sqle.getCause());
            writeLogAndTraceEntry(uf);
            throw uf;
        } catch (RuntimeException r) {
            commitTransaction = false;
            FFDCFilter
                    .processException(r,
                            "com.ibm.task.framework.TaskManagerServiceImpl.setBinaryCustomProperty",
                            "18695", new Object[] { targetId });
            UnexpectedFailureException ipe = new UnexpectedFailureException(
                    null, r);
            writeLogAndTraceEntry(ipe);
            throw ipe;
        } finally {
            // The finally block runs on success and on every rethrow. The transaction is completed
            // first, then the context set by setContext() is reset, and only then is navigation
            // handled with the rollback flag captured on entry.
            completeTransaction(commitTransaction);
            resetContext();
            handleNavigationException(commitTransaction, isBusinessException,
                    isRollbackSet, callContext);
            if (APIBasicTraceLogger.isTracing)
			{
                APIBasicTraceLogger.exit();
			}
        }
    }
    
    
    /**
     * Sets a binary custom property on a task instance.
     *
     * @param targetId TKIID of the task instance
     * @param customProperty wrapper object for binary data and association details
     * @param context CallContext
     * 
     *
     */

	public void setBinaryCustomProperty(TKIID targetId, BinaryCustomProperty
            customProperty, CallContext context) 
	        throws ApplicationVetoException,
            ArchiveUnsupportedOperationException, IdWrongFormatException,
            InvalidLengthException, NotAuthorizedException,
            ObjectDoesNotExistException, ParameterNullException,
            UnexpectedFailureException {

        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("TKIID: "+targetId);
        }

        boolean commitTransaction = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(context);

        // Archive mode is rejected before the try block, so no transaction is completed and no
        // context is reset for this exception.
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            ArchiveUnsupportedOperationException aus = new ArchiveUnsupportedOperationException(
                    new Object[] { "setBinaryCustomProperty" });
            throw aus;
        }

        CallContextImpl callContext = createCallContext(context);
        callContext.setMethodName("setBinaryCustomProperty");
        try {
            setContext();
            // A null id is reported as a format error, not as a null parameter.
            if (targetId == null) {
                throw new IdWrongFormatException(
                        new Object[] { "TKIID" });
            }

            if (customProperty == null) {
                throw new ParameterNullException(new Object[] {
                        "property", "setBinaryCustomProperty" });
            }
            TaskManagerCore.setBinaryCustomProperty(targetId, customProperty, callContext);
        } catch (ApplicationVetoException e) {
            commitTransaction = false;
            writeLogAndTraceEntry(e);
            throw e;
        } catch (IdWrongFormatException iwfe) {
            commitTransaction = false;
            writeLogAndTraceEntry(iwfe);
            throw iwfe;
        } catch (InvalidApplicationStateException ias) {
            // An InvalidApplicationStateException is treated as a branch that cannot be reached
            // here, so it is asserted against rather than rethrown to the caller.
            Assert.assertion(false, "Invalid branch");
        } catch (InvalidLengthException e) {
            commitTransaction = false;
            writeLogAndTraceEntry(e);
            throw e;
        } catch (NotAuthorizedException e) {
            commitTransaction = false;
            writeLogAndTraceEntry(e);
            throw e;
        } catch (ObjectDoesNotExistException e) {
            commitTransaction = false;
            writeLogAndTraceEntry(e);
            throw e;
        } catch (ParameterNullException e) {
            commitTransaction = false;
            writeLogAndTraceEntry(e);
            throw e;
        } catch (UnexpectedFailureException e) {
            commitTransaction = false;
            writeLogAndTraceEntry(e);
            throw e;
        } catch (IOException e) {
            commitTransaction = false;
            FFDCFilter.processException(e, 
                    "com.ibm.task.framework.TaskManagerServiceImpl.setBinaryCustomProperty",
                    "18815", new Object[] { targetId });
            UnexpectedFailureException ufe = new UnexpectedFailureException(
                    null, e);
            writeLogAndTraceEntry(ufe);
            throw ufe;
        } catch (TomFactoryException tfe) {
            commitTransaction = false;
            UnexpectedFailureException uf = new UnexpectedFailureException(
                    null, tfe.getCause());
            writeLogAndTraceEntry(uf);
            throw uf;
        } catch (TomSQLException sqle) {
            commitTransaction = false;
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
            UnexpectedFailureException uf = new UnexpectedFailureException(
                    null, sqle.getCause());
            writeLogAndTraceEntry(uf);
            throw uf;
        } catch (RuntimeException r) {
            commitTransaction = false;
            FFDCFilter
                    .processException(r,
                            "com.ibm.task.framework.TaskManagerServiceImpl.setBinaryCustomProperty",
                            "18835", new Object[] { targetId });
            UnexpectedFailureException ipe = new UnexpectedFailureException(
                    null, r);
            writeLogAndTraceEntry(ipe);
            throw ipe;
        } finally {
            // The finally block runs on success and on every rethrow. The transaction is completed
            // first, then the context set by setContext() is reset, and only then is navigation
            // handled with the rollback flag captured on entry.
            completeTransaction(commitTransaction);
            resetContext();
            handleNavigationException(commitTransaction, isBusinessException,
                    isRollbackSet, callContext);
            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }
    }
    
    /**
     * Sets a fault message.
     * 
     *
     * @param      tkiid formatted TKIID
     * @param      faultName java.lang.String
     * @param      faultMessage ClientObjectWrapper
     * @param      context CallContext
     *
     */
    public void setFaultMessage( String tkiid, String faultName, ClientObjectWrapper faultMessage, CallContext context)
        throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException 
    {

        // These string overloads do no transaction handling of their own. The typed overload they
        // delegate to owns the transaction, the context and the tracing.
        Assert.assertion(context != null, "Principal not set!");
        
        try {
            // Only a string that parses to a TKIID is accepted; any other id type raises
            // IdWrongTypeException.
            OID oid = IdHelper.newOID(tkiid);
            if (oid instanceof TKIID) {
                setFaultMessage((TKIID)oid, faultName, faultMessage, context);
            } else {
                IdWrongTypeException idwte = new IdWrongTypeException(new Object[] {tkiid});
                throw idwte;
            }
        } catch (IdWrongTypeException idwte)
        {
            writeLogAndTraceEntry(idwte);
            throw idwte;
        } catch (com.ibm.bpe.api.IdWrongFormatException iwfe)
        {
            writeLogAndTraceEntry(iwfe);
            throw new IdWrongFormatException(new Object[] {tkiid});
        }
    }
    
    /**
     * Sets a fault message.
     * 
     *
     * @param      tkiid TKIID
     * @param      faultName java.lang.String
     * @param      faultMessage ClientObjectWrapper
     * @param      context CallContext
     *
     */
    public void setFaultMessage( TKIID tkiid, String faultName, ClientObjectWrapper faultMessage, CallContext context)
        throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException 
    {

        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry("TKIID: "+tkiid+" Fault name: "+faultName);

        boolean commitTransaction = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(context);

        // Archive mode is rejected before the try block, so no transaction is completed and no
        // context is reset for this exception.
        if (com.ibm.bpe.util.Environment.getOperationMode() == com.ibm.bpe.util.Environment.OperationMode.ARCHIVE) {
            ArchiveUnsupportedOperationException auoe = new ArchiveUnsupportedOperationException(new Object[] {"setFaultMessage"});
            throw auoe;
        }
        CallContextImpl callContext = createCallContext (context);
        callContext.setMethodName ("setFaultMessage");
        try {
            setContext();
            // A null id is reported as a format error, not as a null parameter.
            if (tkiid == null) {
                throw new IdWrongFormatException (new Object[] { "TKIID" });
            }
            // An empty fault name is rejected the same way as null.
            if (faultName == null || faultName.length () == 0) { 
                throw new ParameterNullException (new Object[] { "fault name", "setFaultMessage" });
            }
            if (faultMessage == null) {
                throw new ParameterNullException (new Object[] { "fault message", "setFaultMessage" });
            }
            TaskManagerCore.setFaultMessage (tkiid, faultName, faultMessage, callContext);
        } catch (ApplicationVetoException xcpt) {
            commitTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (IdWrongFormatException xcpt) {
            commitTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (InvalidQNameException xcpt) {
            commitTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (NotAuthorizedException xcpt) {
            commitTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (ObjectDoesNotExistException xcpt) {
            commitTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (ParameterNullException xcpt) {
            commitTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WrongKindException xcpt) {
            commitTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WrongMessageTypeException xcpt) {
            commitTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WrongStateException xcpt) {
            commitTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (UnexpectedFailureException xcpt) {
            commitTransaction = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (TomFactoryException tfe) {
            commitTransaction = false;
            UnexpectedFailureException uf = new UnexpectedFailureException(null, tfe.getCause());
            writeLogAndTraceEntry(uf);
            throw uf;
        } catch (TomSQLException sqle) {
            commitTransaction = false;
            if (TraceLog.isTracing) 
            	TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
            UnexpectedFailureException uf = new UnexpectedFailureException(null, sqle.getCause());
            writeLogAndTraceEntry(uf);
            throw uf;
        } catch (TaskException xcpt) {
            // TaskException is caught after all of its more specific subclasses listed above, so
            // only the remaining kinds reach this branch. They are wrapped as an
            // UnexpectedFailureException so the caller sees only the declared exceptions, while
            // the log keeps the original exception.
            commitTransaction = false;
            UnexpectedFailureException ue = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(xcpt);
            throw ue;
        } catch (RuntimeException  r) {
            commitTransaction = false;
            FFDCFilter.processException(r, "com.ibm.task.framework.TaskManagerServiceImpl.setFaultMessage", "19044", new Object[] {tkiid, faultName});
            UnexpectedFailureException ufe = new UnexpectedFailureException(null, r);
            writeLogAndTraceEntry(ufe);
            throw ufe;
        } finally {
            // The finally block runs on success and on every rethrow. The transaction is completed
            // first, committing only if no catch branch cleared the flag. The context is then
            // reset, and navigation is handled last.
            completeTransaction(commitTransaction);
            resetContext();
            
            handleNavigationException(commitTransaction, isBusinessException , isRollbackSet, callContext);
            
            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
    }
    
    /**
     * Sets inline custom properties for a task instance.
     *
     * @param      oIdtkiid formatted TKIID
     * @param      customProperties List of CustomProperty objects
     * @param      context CallContext
     *
     */
    public void setInlineCustomProperties(String oIdtkiid, List customProperties, CallContext context)
        throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException 
    {

        // These string overloads do no transaction handling of their own. The typed overload they
        // delegate to owns the transaction, the context and the tracing.
        Assert.assertion(context != null, "Principal not set!");
        try {
            // Only a string that parses to a TKIID is accepted; any other id type raises
            // IdWrongTypeException.
            OID oid = IdHelper.newOID(oIdtkiid);
            if (oid instanceof TKIID) {
                setInlineCustomProperties((TKIID)oid, customProperties, context);
            } else {
                IdWrongTypeException idwte = new IdWrongTypeException(new Object[] {oIdtkiid});
                throw idwte;
            }
        } catch (IdWrongTypeException idwte)
        {
            writeLogAndTraceEntry(idwte);
            throw idwte;
        } catch (com.ibm.bpe.api.IdWrongFormatException iwfe)
        {
            writeLogAndTraceEntry(iwfe);
            throw new IdWrongFormatException(new Object[] {oIdtkiid});
        }
    }
    
}
