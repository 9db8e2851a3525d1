package com.ibm.task.framework;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.ClientObjectWrapperHelper;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.StoredQueryNameNotUniqueException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.util.TimeZone;

/**
 * Class <code>TaskManagerServiceImpl</code> implements the task manager 
 * functions, which are exposed to clients.
 */
public class TaskManagerServiceImpl {

    /** 
     * Creates an input message for the given TKIID. The client is able to fill 
     * the inputs of the task.
     *  
     * @param tkiid the task instance id
     * @param context the call context containing the user and the activation id  
     * @return the task's input message 
     * @throws NotAuthorizedException 
     *          if the client isn't allowed to get the input message 
     * @throws ObjectDoesNotExistException
     *          if the task cannot be found
     * @throws WrongStateException
     *          if the task is in the wrong state
     * @throws UnexpectedFailureException
     *          on RuntimeException or unexpected data inconsistencies
     * @throws WrongKindException
     *          if the task is of the wrong kind
     * @throws IdWrongFormatException
     *          if the TKIID is null
     * @throws ArchiveUnsupportedOperationException
     *          if archive mode is enabled
     */
    public ClientObjectWrapper createInputMessage(TKIID tkiid, CallContext context) 
        throws ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, 
               ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException {

        // The context is required before anything else; every later step builds a CallContextImpl
        // from it and the rollback flag is read from it.
        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("TKIID: " + tkiid);
        }
        // Stays true only on a normal return; every catch branch sets it to false so that
        // completeTransaction rolls back instead of committing.
        boolean commit = true;
        // Never set to true in this method; it is passed unchanged to handleNavigationException.
        boolean isBusinessException = false;
         // The rollback flag is captured from the caller's context before any work starts, so
         // later state changes cannot alter how navigation exceptions are handled in the finally
         // block.
         boolean isRollbackSet = determineRollbackFlag(context);

        // The archive check runs before the try block, so this exception skips
        // completeTransaction, resetContext and handleNavigationException in the finally block; no
        // context has been set yet at this point.
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            throw new ArchiveUnsupportedOperationException(new Object[]{"createInputMessage"});
        }
        
        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("createInputMessage");
        
        try {
            setContext();
            
            // check parameter
            if (tkiid == null) {
                // A null TKIID is reported as a format error rather than a null parameter, so
                // callers see the same exception type as for a malformed identifier string.
                throw new IdWrongFormatException(new Object[]{tkiid});
            }
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "TKIID: " + tkiid);
            }

            ClientObjectWrapper cow = TaskManagerCore.createInputMessage(tkiid, contextImpl); 
            // The wrapper returned by the core is tagged with the application name of the current
            // call, so the client can resolve the message types in that application.
            return ClientObjectWrapperHelper.setApplicationName(cow, contextImpl.getCurrentApplicationName());
        } catch (IdWrongFormatException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (NotAuthorizedException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (ObjectDoesNotExistException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WrongKindException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WrongStateException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (UnexpectedFailureException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (TomFactoryException xcpt) {
            commit = false;
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (RuntimeException xcpt) {
            commit = false;
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.createInputMessage", "5233", new Object[]{tkiid});
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        } finally {
            // The finally order matters: the transaction is completed first with the commit flag,
            // then the context is reset, and only then are navigation exceptions handled with the
            // same flag.
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }
    }

    /** 
     * Creates an input message for the given TKTID. The client is able to fill 
     * the inputs of the task.
     * 
     * @param tktid the task template id
     * @param context the call context containing the user and the activation id  
     * @return the task's input message 
     * @throws NotAuthorizedException 
     *          if the client isn't allowed to get the input message 
     * @throws ObjectDoesNotExistException
     *          if the task template cannot be found
     * @throws WrongStateException
     *          if the task template is in the wrong state
     * @throws UnexpectedFailureException
     *          on RuntimeException or unexpected data inconsistencies
     * @throws WrongKindException
     *          if the task template is of the wrong kind
     * @throws IdWrongFormatException
     *          if the TKTID is null
     * @throws ArchiveUnsupportedOperationException
     *          if archive mode is enabled
     */
    public ClientObjectWrapper createInputMessage(TKTID tktid, CallContext context) 
        throws ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, 
               ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException {

        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("TKTID: " + tktid);
        }
        boolean commit = true;
        boolean isBusinessException = false;
         boolean isRollbackSet = determineRollbackFlag(context);
        
        // Checked outside the try block, so the finally block does not run for this exception.
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            throw new ArchiveUnsupportedOperationException(new Object[]{"createInputMessage"});
        }
        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("createInputMessage");
        
        try {
            setContext();
            
            // check parameter
            if (tktid == null) {
                // A null TKTID is reported as a format error, matching the TKIID variant.
                throw new IdWrongFormatException(new Object[]{tktid});
            }
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "TKTID: " + tktid);
            }

            // Template-based input messages are tagged with the current application name like the
            // instance-based ones.
            ClientObjectWrapper cow = TaskManagerCore.createInputMessage(tktid, contextImpl);
            return ClientObjectWrapperHelper.setApplicationName(cow, contextImpl.getCurrentApplicationName());
        } catch (IdWrongFormatException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (NotAuthorizedException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (ObjectDoesNotExistException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WrongKindException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WrongStateException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (UnexpectedFailureException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (TomFactoryException xcpt) {
            commit = false;
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (RuntimeException xcpt) {
            commit = false;
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.createInputMessage", "5344", new Object[]{tktid});
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        } finally {
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }
    }

    /** 
     * Creates a message of the given type for the task with the given 
     * identifier, which has to be a TKIID.
     * 
     * @param tkiid the task instance id as string
     * @param messageTypeName the message type
     * @param context the call context containing the user and the activation id  
     * @return the created message 
     * @throws NotAuthorizedException 
     * @throws ObjectDoesNotExistException
     * @throws UnexpectedFailureException
     * @throws IdWrongFormatException
     *         if the given identifier is invalid.
     * @throws IdWrongTypeException
     *         if the identifier is valid, but not a TKIID.
     * @throws ParameterNullException
     *         if the given message type name is empty or null.
     * @throws ArchiveUnsupportedOperationException
     *         if the archive mode is enabled.
     */
    public ClientObjectWrapper createMessage(String tkiid, String messageTypeName, CallContext context) 
    throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, 
           NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException {

        Assert.assertion(context != null, "Principal not set!");

        try {
            // Parses the string into an identifier; a malformed string raises the process-level
            // format exception that is translated below.
            OID oid = IdHelper.newOID(tkiid);
            // Only task instance identifiers are accepted; a well-formed identifier of any other
            // kind is rejected as the wrong type.
            if (!(oid instanceof TKIID)) {
                throw new IdWrongTypeException(new Object[]{tkiid});
            }
            // All transaction, archive and parameter handling happens in the TKIID overload, so
            // this method only parses and validates the identifier type.
            return createMessage((TKIID) oid, messageTypeName, context);
        }
        catch (IdWrongTypeException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw new IdWrongFormatException(new Object[]{tkiid});
        }
    }

    /** 
     * Creates a message of the given type for the referenced task.
     * 
     * @param tkiid the task instance id
     * @param outMessageTypeName the message type
     * @param context the call context containing the user and the activation id  
     * @return the created message 
     * @throws NotAuthorizedException 
     * @throws ObjectDoesNotExistException
     * @throws UnexpectedFailureException
     * @throws IdWrongFormatException
     *         if the given tkiid is null.
     * @throws ParameterNullException
     *         if the given message type name is empty or null.
     * @throws ArchiveUnsupportedOperationException
     *         if the archive mode is enabled.
     */
    public ClientObjectWrapper createMessage(TKIID tkiid, String outMessageTypeName, CallContext context) 
    throws ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
           ParameterNullException, UnexpectedFailureException {

        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("TKIID: " + tkiid + " Type: " + outMessageTypeName);
        }
        boolean commit = true;
        boolean isBusinessException = false;
         boolean isRollbackSet = determineRollbackFlag(context);

        // Checked before the try block, so no transaction completion or context reset happens for
        // this exception.
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            throw new ArchiveUnsupportedOperationException(new Object[]{"createMessage"});
        }
        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("createMessage");
        
        try {
            setContext();
            
            // check parameter
            if (tkiid == null) {
                // Unlike the other overloads, the exception names the parameter instead of passing
                // the null value.
                throw new IdWrongFormatException(new Object[]{"TKIID"});
            }
            // check parameter
            if (outMessageTypeName == null || outMessageTypeName.length() == 0) {
                throw new ParameterNullException(new Object[]{"message type name", "createMessage"});
            }
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "TKIID: " + tkiid + "Message type name: " + outMessageTypeName);
            }
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "input message type name: " + outMessageTypeName);
            }

            ClientObjectWrapper cow = TaskManagerCore.createMessage(tkiid, outMessageTypeName, contextImpl);
            return ClientObjectWrapperHelper.setApplicationName(cow, contextImpl.getCurrentApplicationName());
        } catch (IdWrongFormatException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (NotAuthorizedException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (ObjectDoesNotExistException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (ParameterNullException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (UnexpectedFailureException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (TomFactoryException xcpt) {
            commit = false;
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (RuntimeException xcpt) {
            commit = false;
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.createMessage", "5507", new Object[] {tkiid, outMessageTypeName});
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        } finally {
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }
    }

    /**
     * Creates an output message for the given identifier. The identifier can 
     * either be a TKIID or a TKTID.
     *  
     * @param identifier the task instance or task template id
     * @param context the call context containing the user and the activation id  
     * @return the task's output message. 
     * @throws NotAuthorizedException 
     *          if the client isn't allowed to get the output message.
     * @throws ObjectDoesNotExistException
     *          if the object for the given TKIID or TKTID cannot be found.
     * @throws WrongStateException
     *          if the task is in the wrong state
     * @throws UnexpectedFailureException
     *          on RuntimeException or unexpected data inconsistencies
     * @throws WrongKindException
     *          if the id refers to an object of the wrong kind.
     * @throws IdWrongFormatException
     *          if the given identifier is invalid
     * @throws IdWrongTypeException
     *          If the identifier is okay, but not a TKIID or TKTID.
     * @throws ArchiveUnsupportedOperationException
     *          if archive mode is enabled
     */
    public ClientObjectWrapper createOutputMessage(String identifier, CallContext context) 
        throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, 
               NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException {

        Assert.assertion(context != null, "Principal not set!");

        try {
            // The parsed identifier decides the overload: instance identifiers and template
            // identifiers each go to their own implementation, and each opens and completes its
            // own transaction.
            OID oid = IdHelper.newOID(identifier);
            if (oid instanceof TKIID) {
                return createOutputMessage((TKIID) oid, context);
            } else
            if (oid instanceof TKTID) {
                return createOutputMessage((TKTID) oid, context);
            }
            // A well-formed identifier that is neither a TKIID nor a TKTID is rejected as the
            // wrong type.
            throw new IdWrongTypeException(new Object[]{identifier});
        }
        catch (IdWrongTypeException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw new IdWrongFormatException(new Object[]{identifier});
        }
    }

    /**
     * Creates an output message for the given TKTID.
     *  
     * @param tktid the task template id
     * @param context the call context containing the user and the activation id  
     * @return the task's output message. 
     * @throws WrongKindException
     *          if the TKTID refers to a task template of the wrong kind.
     * @throws ObjectDoesNotExistException
     *          if the object cannot be found
     * @throws IdWrongFormatException
     *          if the given TKTID is null.
     * @throws WrongStateException 
     *          if the task template is in the wrong state
     * @throws UnexpectedFailureException
     *          on RuntimeException
     * @throws ArchiveUnsupportedOperationException
     *          if archive mode is enabled 
     */
    public ClientObjectWrapper createOutputMessage(TKTID tktid, CallContext context) 
        throws ArchiveUnsupportedOperationException, IdWrongFormatException, ObjectDoesNotExistException,
               WrongKindException, WrongStateException, UnexpectedFailureException {

        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("TKTID: " + tktid);
        }
        boolean commit = true;
        boolean isBusinessException = false;
         boolean isRollbackSet = determineRollbackFlag(context);

        // Checked before the try block, so the finally block does not run for this exception.
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            throw new ArchiveUnsupportedOperationException(new Object[]{"createOutputMessage"});
        }
        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("createOutputMessage");

        try {
            setContext();
            
            // check parameter
            if (tktid == null) {
                // A null TKTID is reported as a format error, consistent with the other overloads.
                throw new IdWrongFormatException(new Object[]{tktid});
            }
        
            ClientObjectWrapper cow = TaskManagerCore.createOutputMessage(tktid, contextImpl);
            return ClientObjectWrapperHelper.setApplicationName(cow, contextImpl.getCurrentApplicationName());
        } catch (IdWrongFormatException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (NotAuthorizedException xcpt) {
            Assert.assertion(false, "Invalid branch");
            /* never thrown for TKTID */
            return null;
        } catch (ObjectDoesNotExistException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WrongKindException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WrongStateException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (UnexpectedFailureException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (TomFactoryException xcpt) {
            commit = false;
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (RuntimeException xcpt) {
            commit = false;
            // The FFDC probe data differs from the TKIID variant so that the two output-message
            // overloads can be told apart.
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.createOutputMessage", "5760", new Object[] {tktid});
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        } finally {
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }
    }

    /**
     * Creates an output message for the given TKIID.
     *  
     * @param tkiid the task instance id
     * @param context the call context containing the user and the activation id  
     * @return the task's output message. 
     * @throws NotAuthorizedException 
     *          if the client isn't allowed to get the output message.
     * @throws ObjectDoesNotExistException
     *          if the task cannot be found.
     * @throws WrongStateException
     *          if the task is in the wrong state.
     * @throws UnexpectedFailureException
     *          on RuntimeException or unexpected data inconsistencies
     * @throws WrongKindException
     *          if the task is of the wrong kind
     * @throws IdWrongFormatException
     *          if the TKIID is null
     * @throws ArchiveUnsupportedOperationException
     *          if archive mode is enabled
     */
    public ClientObjectWrapper createOutputMessage(TKIID tkiid, CallContext context) 
        throws ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException,
               ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException {

        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("TKIID: " + tkiid);
        }
        boolean commit = true;
        boolean isBusinessException = false;
         boolean isRollbackSet = determineRollbackFlag(context);
        
        // Checked before the try block, so no transaction completion or context reset happens for
        // this exception.
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE) {
            throw new ArchiveUnsupportedOperationException(new Object[]{"createOutputMessage"});
        }
        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("createOutputMessage");

        try {
            setContext();
            
            // check parameter
            if (tkiid == null) {
                // A null TKIID is reported as a format error, consistent with the input-message
                // overloads.
                throw new IdWrongFormatException(new Object[]{tkiid});
            }
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "TKIID: " + tkiid);
            }

            ClientObjectWrapper cow = TaskManagerCore.createOutputMessage(tkiid, contextImpl);
            // The output message is tagged with the current application name before it is
            // returned.
            return ClientObjectWrapperHelper.setApplicationName(cow, contextImpl.getCurrentApplicationName());
        } catch (IdWrongFormatException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (NotAuthorizedException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (ObjectDoesNotExistException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WrongKindException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WrongStateException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (UnexpectedFailureException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (TomFactoryException xcpt) {
            commit = false;
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(error);
            throw error;
        } catch (RuntimeException xcpt) {
            // Runtime failures are recorded through FFDC with the TKIID and then wrapped, so
            // clients only ever see the declared exceptions.
            commit = false;
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.createOutputMessage", "5660", new Object[] {tkiid});
            UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(error);
            throw error;
        } finally {
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }
    }

    /** 
     * Creates a new stored query with the given name and the given clauses.
     * 
     * @param storedQueryName the name of the new stored query
     * @param selectListSet the select clause
     * @param whereClauseCriterion the where clause
     * @param orderByValue the order by clause 
     * @param cacheSize the threshold
     * @param timezone the time zone
     * @param context the call context containing the user and the activation id  
     * @throws InvalidLengthException 
     *         if one of the values exceeds the length restrictions
     * @throws NotAuthorizedException
     *         if the user is not allowed to create a new stored query
     * @throws ParameterNullException
     *         if a required parameter is not set
     * @throws StoredQueryNameNotUniqueException
     *         if the stored query name already exists
     * @throws UnexpectedFailureException
     *         on unexpected failures
     */
    public void createStoredQuery(String  storedQueryName, 
                                  String  selectListSet, 
                                  String  whereClauseCriterion, 
                                  String  orderByValue, 
                                  Integer cacheSize, 
                                  TimeZone timezone,
                                  CallContext context) 
    throws InvalidLengthException, NotAuthorizedException, ParameterNullException, 
           StoredQueryNameNotUniqueException, UnexpectedFailureException {
        
        // The context is required before anything else, as in the message methods.
        Assert.assertion(context != null, "Principal not set!");

        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("Stored query name: " + storedQueryName);
        }

        try {
            // Delegates to the full overload with the two extra arguments set to null; transaction
            // and error handling are left to that overload.
            createStoredQuery(storedQueryName, selectListSet, whereClauseCriterion, orderByValue, cacheSize, timezone, null, null, context);
        }
        catch (InvalidParameterException ipe) {
            Assert.assertion(false, "InvalidBranchError");
        }
    }

}
