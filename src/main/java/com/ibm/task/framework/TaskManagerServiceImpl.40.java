package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.framework.ProcessAppData;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.ProcessAppHelper;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.EscalationNotificationException;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.MetaDataOptions;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.PropertyVetoException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.TaskModel;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.util.TraceLog;
import java.util.Collection;
import java.util.List;

public class TaskManagerServiceImpl {

// ###################################################### Task Service ########################################################

    public void triggerEscalation(ESIID escalationInstanceId, CallContext callContext) throws ApplicationVetoException,
            ArchiveUnsupportedOperationException, CannotCreateWorkItemException, EscalationNotificationException,
            IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, SchedulingFailedException,
            WrongStateException, UnexpectedFailureException
    {
        //must be set, otherwise it is a programming error
        Assert.assertion(callContext!=null,"Principal not set!");
        
        // trace
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry("ESIID: " + escalationInstanceId);

        // handle commit
        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(callContext);

        // check operation mode
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
            throw new ArchiveUnsupportedOperationException(new Object[] { "triggerEscalation" });

        // create context
        CallContextImpl callContextImpl = createCallContext(callContext);
        callContextImpl.setMethodName("triggerEscalation");

        try
        {
            // set runtime context
            setContext();

            // cross-check parameters
            if (escalationInstanceId == null)
                throw new IdWrongFormatException(new Object[] { "ESIID" });

            // trigger the escalation
            TaskManagerCore.triggerEscalation(escalationInstanceId, callContextImpl);
        }
        catch (ApplicationVetoException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (CannotCreateWorkItemException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (EscalationNotificationException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (IdWrongFormatException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (SchedulingFailedException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongStateException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (TomFactoryException xcpt)
        {
            commit = false;

            // trigger rollback and wrap into TaskException
            UnexpectedFailureException taskException = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(taskException);
            throw taskException;
        }
        catch (TomSQLException xcpt)
        {
            commit = false;

            // trigger rollback and wrap into TaskException
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            UnexpectedFailureException taskException = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(taskException);
            throw taskException;
        }
        catch (RuntimeException xcpt)
        {
            commit = false;

            // ...we have trapped any uncaught exception and wrapped it into a TaskException
            FFDCFilter.processException(xcpt,"com.ibm.task.framework.TaskManagerServiceImpl.triggerEscalation",
                               "23536",new Object[] { escalationInstanceId });
                               
            UnexpectedFailureException anTfmException = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(anTfmException);
            throw anTfmException;           
        }
        finally
        {
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet,callContextImpl);

            // trace
            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
    }

    public void update(Task task, CallContext callContext) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
            InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
            PropertyVetoException, WrongKindException, WrongStateException, UnexpectedFailureException
    {
        //must be set, otherwise it is a programming error
        Assert.assertion(callContext!=null,"Principal not set!");
        
        // handle commit
        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(callContext);

        // check operation mode
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
            throw new ArchiveUnsupportedOperationException(new Object[] { "update" });

        // create context
        CallContextImpl callContextImpl = createCallContext(callContext);
        callContextImpl.setMethodName("update");
        try
        {
            // set runtime context
            setContext();
            
            // cross-check parameters
            if (task == null)
                throw new ParameterNullException(new Object[] { "Task", "update" });

            // delegate to the core
            TaskManagerCore.update(task, callContextImpl);
        }
        catch (ApplicationVetoException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (InvalidLengthException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ParameterNullException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (PropertyVetoException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongKindException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongStateException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (UnexpectedFailureException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            // just rethrow it, it has already been wrapped
            throw xcpt;
        }
        catch (TomFactoryException xcpt)
        {
            commit = false;

            // trigger rollback and wrap into TaskException
            UnexpectedFailureException taskException = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(taskException);
            throw taskException;
        }
        catch (TomSQLException xcpt)
        {
            commit = false;

            // trigger rollback and wrap into TaskException
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            UnexpectedFailureException taskException = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(taskException);
            throw taskException;
        }
        catch (RuntimeException xcpt)
        {
            commit = false;
            // ...we have trapped any uncaught exception and wrapped it into a TaskException
            FFDCFilter.processException(xcpt,"com.ibm.task.framework.TaskManagerServiceImpl.update",
                    "22940", new Object[] { task.getID()});

            UnexpectedFailureException anTfmException = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(anTfmException);
            throw anTfmException;
        }
        finally
        {
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet,callContextImpl);

            // trace
            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
    }

    public void update(String inactiveTaskId, TaskModel taskModel, String bflProcAppAcronym, String parentContext,
            ClientObjectWrapper input, CallContext callContext) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
            CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException,
            NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException,
            WrongMessageTypeException, WrongStateException, TaskDeploymentException, TELValidationException, UnexpectedFailureException
    {
        //must be set, otherwise it is a programming error
        Assert.assertion(callContext!=null,"Principal not set!");
        try
        {
            OID oid = IdHelper.newOID(inactiveTaskId);

            if (!(oid instanceof TKIID))
                throw new IdWrongTypeException(new Object[] { inactiveTaskId });
            update((TKIID) oid, taskModel, bflProcAppAcronym, parentContext, input, callContext);
        }
        catch (IdWrongTypeException xcpt)
        {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
        {
            writeLogAndTraceEntry(xcpt);
            throw new IdWrongFormatException(new Object[] { inactiveTaskId });
        }
    }

    public void update(TKIID inactiveTaskId, TaskModel taskModel, String bflProcAppAcronym, String parentContext,
            ClientObjectWrapper input, CallContext callContext) throws ApplicationVetoException, ArchiveUnsupportedOperationException,
            CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException,
            NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException,
            WrongMessageTypeException, WrongStateException, TaskDeploymentException, TELValidationException, UnexpectedFailureException
    {
        //must be set, otherwise it is a programming error
        Assert.assertion(callContext!=null,"Principal not set!");
        
        // trace
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry("TKIID: " + inactiveTaskId + " Application: " + bflProcAppAcronym + " Parent context: " + parentContext);

        // handle commit
        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(callContext);

        // check operation mode
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
            throw new ArchiveUnsupportedOperationException(new Object[] { "update" });

        // create context
        CallContextImpl callContextImpl = createCallContext(callContext);
        callContextImpl.setMethodName("update");
                
        try
        {
            // set runtime context
            setContext();
            
            // cross-check parameters
            if (inactiveTaskId == null)
                throw new IdWrongFormatException(new Object[] { inactiveTaskId });
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "TKIID: " + inactiveTaskId);
            if (taskModel == null)
                throw new ParameterNullException(new Object[] { "TaskModel", "update" });

            if (parentContext == null)
            {
                TaskManagerCore.updateInactiveTask(inactiveTaskId, taskModel, bflProcAppAcronym, (ACOID) null, input, null,
                        callContextImpl);
            }
            else
            {
                try
                {
                    // maybe the parent context is an ACOID
                    OID parentContextObjectId = IdHelper.newOID(parentContext);

                    if (!(parentContextObjectId instanceof ACOID))
                        throw new IdWrongTypeException(new Object[] { parentContext });

                    TaskManagerCore.updateInactiveTask(inactiveTaskId, taskModel, bflProcAppAcronym, (ACOID) parentContextObjectId,
                            input, null, callContextImpl);
                }
                catch (com.ibm.bpe.api.IdWrongFormatException xcpt)
                {
                    // not an object id, pass the parent context on as it is
                    TaskManagerCore.updateInactiveTask(inactiveTaskId, taskModel, bflProcAppAcronym, parentContext, input, null,
                            callContextImpl);
                }
            }
        }
        catch (ApplicationVetoException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (CannotCreateWorkItemException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (IdWrongFormatException xcpt)
        {
            isBusinessException = true;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (IdWrongTypeException xcpt)
        {
            isBusinessException = true;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (InvalidLengthException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ParameterNullException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongKindException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongMessageTypeException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongStateException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (TaskDeploymentException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (TELValidationException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (UnexpectedFailureException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            // just rethrow it, it has already been wrapped
            throw xcpt;
        }
        catch (TomFactoryException xcpt)
        {
            commit = false;

            // trigger rollback and wrap into TaskException
            UnexpectedFailureException taskException = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(taskException);
            throw taskException;
        }
        catch (TomSQLException xcpt)
        {
            commit = false;

            // trigger rollback and wrap into TaskException
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            UnexpectedFailureException taskException = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(taskException);
            throw taskException;
        }
        catch (RuntimeException xcpt)
        {
            commit = false;
            // ...we have trapped any uncaught exception and wrapped it into a TaskException
            FFDCFilter.processException(xcpt,"com.ibm.task.framework.TaskManagerServiceImpl.update",
                    "23196", 
                    new Object[] { inactiveTaskId , bflProcAppAcronym});
            
            UnexpectedFailureException anTfmException = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(anTfmException);
            throw anTfmException;           
        }
        finally
        {
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet,callContextImpl);

            // trace
            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
    }

    public void update(Escalation escalation, CallContext callContext) throws ApplicationVetoException,
            ArchiveUnsupportedOperationException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException,
            ParameterNullException, PropertyVetoException, WrongStateException, UnexpectedFailureException
    {
        //must be set, otherwise it is a programming error
        Assert.assertion(callContext!=null,"Principal not set!");
        
        // handle commit
        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(callContext);

        // check operation mode
        if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
            throw new ArchiveUnsupportedOperationException(new Object[] { "update" });

        // create context
        CallContextImpl callContextImpl = createCallContext(callContext);
        callContextImpl.setMethodName("update");

        try
        {
            // set runtime context
            setContext();
            
            // cross-check parameters
            if (escalation == null)
                throw new ParameterNullException(new Object[] { "escalation", "update" });

            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.entry("ESIID: " + escalation.getID());

            // delegate to the core
            TaskManagerCore.update(escalation, callContextImpl);
        }
        catch (ApplicationVetoException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (InvalidLengthException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (ParameterNullException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (PropertyVetoException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (WrongStateException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (UnexpectedFailureException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            // just rethrow it, it has already been wrapped
            throw xcpt;
        }
        catch (TomFactoryException xcpt)
        {
            commit = false;

            UnexpectedFailureException taskException = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(taskException);
            throw taskException;
        }
        catch (TomSQLException xcpt)
        {
            commit = false;

            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            UnexpectedFailureException taskException = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(taskException);
            throw taskException;
        }
        catch (RuntimeException xcpt)
        {
            commit = false;

            // ...we have trapped any uncaught exception and wrapped it into a TaskException
            FFDCFilter.processException(xcpt,"com.ibm.task.framework.TaskManagerServiceImpl.update",
                       "12278",new Object[] { escalation });
            
            UnexpectedFailureException anTfmException = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(anTfmException);
            throw anTfmException;
        }
        finally
        {
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet,callContextImpl);

            // trace
            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
    }
            
    public Collection<ProcessAppData> getProcessApps(CallContext callContext) 
    throws UnexpectedFailureException, TaskException
    {   
        //must be set, otherwise it is a programming error        
        Assert.assertion(callContext!=null,"Principal not set!");
        
        //trace this call
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry();
    
        // handle commit
        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(callContext);
        
        // create call context
        CallContextImpl callContextImpl = createCallContext(callContext);
        callContextImpl.setMethodName("getProcessApps");
        
        try
        {
            //get a Tom object
            Tom tom = callContextImpl.getTom();
    
            //set runtime context
            setContext();
            
            //delegate to internal method;
            Collection<ProcessAppData> processAppDataList = 
                ProcessAppHelper.getProcessApps(tom);
            
            //return the ProcessApp identifiers
            return processAppDataList;
        }
        catch (TomFactoryException xcpt)
        {
            commit = false;
            
            //rollback and wrap into TaskException
            UnexpectedFailureException taskException = new UnexpectedFailureException(null,xcpt.getCause());
            writeLogAndTraceEntry(taskException);
            throw taskException;
        }
        catch (TomSQLException xcpt)
        {
            commit = false;
    
            //rollback and wrap into TaskException
            if (TraceLog.isTracing)
                TraceLog.trace (TraceLogger.TYPE_DEBUG,xcpt);
            UnexpectedFailureException taskException = new UnexpectedFailureException(null,xcpt.getCause());
            writeLogAndTraceEntry(taskException);
            throw taskException;
        }
        catch(Exception xcpt)
        {
            commit = false;
            
            //we have trapped any uncaught exception and wrapped it into a TaskException
            FFDCFilter.processException (xcpt, 
                                         "com.ibm.task.framework.TaskManagerServiceImpl.getProcessApps",
                                         "30234",
                                         new Object[0]);
            UnexpectedFailureException anTfmException = new UnexpectedFailureException(null,xcpt);
            writeLogAndTraceEntry(anTfmException);
            throw anTfmException;
        }
        finally
        {
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet,callContextImpl);
        
            //trace exit of this call
            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
    }

    public List findQueryTableMetaData(MetaDataOptions metaDataOptions, CallContext callContext) throws UnexpectedFailureException, TaskException
    {
        return findQueryTableMetaData(null,metaDataOptions,callContext);
    }
}
