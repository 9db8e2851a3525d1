package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.BCID;
import com.ibm.task.api.BusinessCategory;
import com.ibm.task.api.BusinessCategoryDefinition;
import com.ibm.task.api.BusinessCategoryDoesNotExistException;
import com.ibm.task.api.BusinessCategoryNotEnabledException;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WorkItem;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.bc.BusinessCategoryManagerCore;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;
import java.util.List;

public class TaskManagerServiceImpl {

    /**
     * Name-based counterpart of the category lookup. Unlike the BCID methods, it reads no rollback
     * flag and calls no navigation-exception handling.
     */
    private BusinessCategory getBusinessCategoryByName(String businessCategoryName, CallContext callContext)
        throws BusinessCategoryNotEnabledException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               UnexpectedFailureException
    {
        Assert.assertion(callContext != null, "Principal not set!");
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry("Business category name: " + businessCategoryName);
        // Set to false by every catch except the disabled-category case, and used in finally to
        // commit or roll back.
        boolean commit = true;
        /*
         * start of business logic
         */
        try {
            // Checked before the request context is created and before setContext. If it fails,
            // the finally block still completes the transaction with commit left true and resets
            // the context.
            if (!CommonHTMEnvironment.isBusinessCategoryEnabled()) {
                throw new BusinessCategoryNotEnabledException(null);
            }
            CallContextImpl requestCallContext = createCallContext(callContext);
            requestCallContext.setMethodName("getBusinessCategory");
            setContext();
            BusinessCategory result = BusinessCategoryManagerCore.getBusinessCategory(businessCategoryName, requestCallContext);
            /*
             * end of business logic
             */
            return result;
        }
        catch (BusinessCategoryNotEnabledException xcpt)
        {
            // commit stays true, so the transaction is still completed as a commit.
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
        catch (TomFactoryException xcpt)
        {
            commit = false;
            UnexpectedFailureException ex = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(ex);
            throw ex;
        }        
        catch (TomSQLException xcpt)
        {
            commit = false;
            if (TraceLog.isTracing)
            {
            	TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            UnexpectedFailureException ex = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(ex);
            throw ex;
        }
        catch (RuntimeException xcpt)
        {
            commit = false;
            FFDCFilter.processException(
                xcpt,
                "com.ibm.task.framework.TaskManagerServiceImpl.getBusinessCategory",
                "27172",
                new Object[] { businessCategoryName });
            UnexpectedFailureException ex = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(ex);
            throw ex;
        }
        finally
        {
            completeTransaction(commit);
            resetContext();
            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
    } // getBusinessCategoryByName() 

    /**
     * Accepts either a BCID string or a category name. A string that parses to another id type is
     * rejected rather than read as a name.
     */
    public BusinessCategoryDefinition getBusinessCategoryDefinition(String identifier, CallContext callContext) 

        throws BusinessCategoryNotEnabledException,
               IdWrongFormatException,
               IdWrongTypeException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               UnexpectedFailureException
    {
        Assert.assertion(callContext != null, "Principal not set!");
        // overloaded method 
        try {
            OID oid = IdHelper.newOID(identifier);
            // A well-formed id of any other type, such as a task id, ends here with
            // IdWrongTypeException.
            if(oid instanceof BCID) {
                return getBusinessCategoryDefinition((BCID) oid, callContext);
            } else {
                throw new IdWrongTypeException(new Object[]{identifier});
            }
        } catch(IdWrongTypeException e) {
            writeLogAndTraceEntry(e);
            throw e;
        } catch(com.ibm.bpe.api.IdWrongFormatException e) {
            // if it is no BCID treat it as business category name
            if(identifier == null || identifier.length() == 0) {
                writeLogAndTraceEntry(e);
                throw new IdWrongFormatException(new Object[]{identifier});
            } else {
                return getBusinessCategoryDefinitionByName(identifier, callContext);
            }
        }
    }

    /**
     * Looks up a category definition by its typed id. The call commits only on success or when
     * business categories are disabled; every other failure sets commit to false.
     */
    public BusinessCategoryDefinition getBusinessCategoryDefinition(BCID bcid, CallContext callContext) 

        throws BusinessCategoryNotEnabledException,
               IdWrongFormatException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               UnexpectedFailureException
    {
        Assert.assertion(callContext != null, "Principal not set!");
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry("BCID: " + bcid);
        boolean commit = true;
        boolean isBusinessException = false;
        // The rollback flag is read from the caller's context before the request context is
        // derived from it. handleNavigationException receives both in finally.
        boolean isRollbackSet = determineRollbackFlag(callContext); 
        // Created outside the try, so a failure here skips the catch blocks and the finally, and
        // no transaction completion or context reset takes place.
        CallContextImpl requestCallContext = createCallContext(callContext);
        requestCallContext.setMethodName("getBusinessCategoryDefinition");
        // start of business logic
        try {
            if (!CommonHTMEnvironment.isBusinessCategoryEnabled()) {
                throw new BusinessCategoryNotEnabledException(null);
            }
            setContext();
            // Checked after setContext, so the finally block still resets the context for a null
            // BCID.
            if (bcid == null) {
                throw new IdWrongFormatException(new Object[]{"BCID"});
            }
            // delegate to BusinessCategoryManagerCore
            return BusinessCategoryManagerCore.getBusinessCategoryDefinition(bcid, requestCallContext);
            // end of business logic
        } catch (BusinessCategoryNotEnabledException xcpt) {
            // This is the only failure that leaves commit true. It is flagged as a business
            // exception so handleNavigationException can treat it apart from the rolled-back
            // failures.
            isBusinessException = true;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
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
        } catch (TomFactoryException xcpt) {
            // Only the cause of the Tom exception is wrapped, so callers see the underlying
            // failure rather than the factory wrapper.
            commit = false;
            UnexpectedFailureException ex = new UnexpectedFailureException(null,
                    xcpt.getCause());
            writeLogAndTraceEntry(ex);
            throw ex;
        } catch (TomSQLException xcpt) {
            // The full SQL exception is traced at debug level before its cause is wrapped.
            // Otherwise the wrapper itself would not show up in the trace.
            commit = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            UnexpectedFailureException ex = new UnexpectedFailureException(null,
                    xcpt.getCause());
            writeLogAndTraceEntry(ex);
            throw ex;
        } catch (RuntimeException xcpt) {
            // Unchecked failures are recorded through FFDC with the BCID as data, then wrapped
            // whole, unlike the Tom exceptions, which are unwrapped to their cause.
            commit = false;
            FFDCFilter
                    .processException(
                            xcpt,
                            "com.ibm.task.framework.TaskManagerServiceImpl.getBusinessCategoryDefinition",
                            "28300",
                            new Object[] { bcid });
            UnexpectedFailureException ex = new UnexpectedFailureException(
                    null, xcpt);
            writeLogAndTraceEntry(ex);
            throw ex;
        } finally {
            // The transaction is completed and the context reset before navigation exceptions are
            // handled. Every path runs this, including the business-category-disabled path where
            // setContext was never reached.
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit,
                    isBusinessException,
                    isRollbackSet,
                    requestCallContext);
            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
       }
    } // getBusinessCategoryDefinition

    /**
     * Name-based definition lookup used when the public overload cannot parse its argument as an
     * id. Failure handling matches the BCID variant, except for navigation-exception handling.
     */
    private BusinessCategoryDefinition getBusinessCategoryDefinitionByName(String businessCategoryName, CallContext callContext)
        throws BusinessCategoryNotEnabledException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               UnexpectedFailureException
    {
        Assert.assertion(callContext != null, "Principal not set!");
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry("Business category name: " + businessCategoryName);
        boolean commit = true;
        /*
         * start of business logic
         */
        try {
            if (!CommonHTMEnvironment.isBusinessCategoryEnabled()) {
                throw new BusinessCategoryNotEnabledException(null);
            }
            // Created inside the try, so failures here are converted and the finally block still
            // runs, unlike the BCID overloads.
            CallContextImpl requestCallContext = createCallContext(callContext);
            requestCallContext.setMethodName("getBusinessCategoryDefinition");
            setContext();
            BusinessCategoryDefinition result = BusinessCategoryManagerCore.getBusinessCategoryDefinition(businessCategoryName, requestCallContext);
            /*
             * end of business logic
             */
            return result;
        }
        catch (BusinessCategoryNotEnabledException xcpt)
        {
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
        catch (TomFactoryException xcpt)
        {
            commit = false;
            UnexpectedFailureException ex = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(ex);
            throw ex;
        }        
        catch (TomSQLException xcpt)
        {
            commit = false;
            if (TraceLog.isTracing)
            {
            	TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            UnexpectedFailureException ex = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(ex);
            throw ex;
        }
        catch (RuntimeException xcpt)
        {
            commit = false;
            FFDCFilter.processException(
                xcpt,
                "com.ibm.task.framework.TaskManagerServiceImpl.getBusinessCategoryDefinition",
                "28372",
                new Object[] { businessCategoryName });
            UnexpectedFailureException ex = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(ex);
            throw ex;
        }
        finally
        {
            completeTransaction(commit);
            resetContext();
            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
    } // getBusinessCategoryDefinitionByName()

    /**
     * Same dispatch as getBusinessCategoryDefinition(String, CallContext): BCID strings go to the
     * typed overload, unparsable non-empty strings are treated as category names.
     */
    public WorkItem[] getWorkItemsForBusinessCategory(String identifier, CallContext callContext)
    
        throws BusinessCategoryNotEnabledException,
        IdWrongFormatException,
        IdWrongTypeException,
        NotAuthorizedException,
        ObjectDoesNotExistException,
        WorkItemManagerException,
        UnexpectedFailureException
    {
        Assert.assertion(callContext != null, "Principal not set!");
        // overloaded method
        try {
            OID oid = IdHelper.newOID(identifier);
            if(oid instanceof BCID) {
                return getWorkItemsForBusinessCategory((BCID) oid, callContext);
            } else {
                throw new IdWrongTypeException(new Object[]{identifier});
            }
        } catch(IdWrongTypeException e) {
            writeLogAndTraceEntry(e);
            throw e;
        } catch(com.ibm.bpe.api.IdWrongFormatException e) {
            // if it is no BCID treat it as business category name
            if(identifier == null || identifier.length() == 0) {
                writeLogAndTraceEntry(e);
                throw new IdWrongFormatException(new Object[]{identifier});
            } else {
                return getWorkItemsForBusinessCategoryByName(identifier, callContext);
            }
        }
   } // getWorkItemsForBusinessCategory

    /**
     * Returns the work items of a category identified by BCID, with the same commit, rollback and
     * navigation handling as getBusinessCategoryDefinition(BCID, CallContext).
     */
    public WorkItem[] getWorkItemsForBusinessCategory(BCID bcid, CallContext callContext) 

        throws BusinessCategoryNotEnabledException,
               IdWrongFormatException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               WorkItemManagerException,
               UnexpectedFailureException
    {
        Assert.assertion(callContext != null, "Principal not set!");
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry("BCID: " + bcid);
        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(callContext); 
        CallContextImpl requestCallContext = createCallContext(callContext);
        requestCallContext.setMethodName("getWorkItemsForBusinessCategory");
        // start of business logic
        try {
            if (!CommonHTMEnvironment.isBusinessCategoryEnabled()) {
                throw new BusinessCategoryNotEnabledException(null);
            }
            setContext();
            if (bcid == null) {
                throw new IdWrongFormatException(new Object[]{"BCID"});
            }
            // delegate to BusinessCategoryManagerCore
            return BusinessCategoryManagerCore.getWorkItems(bcid, requestCallContext);
            // end of business logic
        } catch (BusinessCategoryNotEnabledException xcpt) {
            isBusinessException = true;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (IdWrongFormatException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch(NotAuthorizedException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (ObjectDoesNotExistException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (WorkItemManagerException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (TomFactoryException xcpt) {
            commit = false;
            UnexpectedFailureException ex = new UnexpectedFailureException(null,
                    xcpt.getCause());
            writeLogAndTraceEntry(ex);
            throw ex;
        } catch (TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            UnexpectedFailureException ex = new UnexpectedFailureException(null,
                    xcpt.getCause());
            writeLogAndTraceEntry(ex);
            throw ex;
        } catch (RuntimeException xcpt) {
            commit = false;
            FFDCFilter
                    .processException(
                            xcpt,
                            "com.ibm.task.framework.TaskManagerServiceImpl.getWorkItemsForBusinessCategory",
                            "28509",
                            new Object[] { bcid });
            UnexpectedFailureException ex = new UnexpectedFailureException(
                    null, xcpt);
            writeLogAndTraceEntry(ex);
            throw ex;
        } finally {
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit,
                    isBusinessException,
                    isRollbackSet,
                    requestCallContext);
            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
    } // getWorkItemsForBusinessCategory 

    /**
     * Name-based work item lookup reached from the String overload. A missing category surfaces as
     * ObjectDoesNotExistException from the core.
     */
    private WorkItem[] getWorkItemsForBusinessCategoryByName(String businessCategoryName, CallContext callContext)
	    throws BusinessCategoryNotEnabledException,
	           NotAuthorizedException,
	           ObjectDoesNotExistException,
	           WorkItemManagerException,
	           UnexpectedFailureException
    {
        Assert.assertion(callContext != null, "Principal not set!");
        if (APIBasicTraceLogger.isTracing)
            APIBasicTraceLogger.entry("Business category name: " + businessCategoryName);
        boolean commit = true;
        /*
         * start of business logic
         */
        try {
            if (!CommonHTMEnvironment.isBusinessCategoryEnabled()) {
                throw new BusinessCategoryNotEnabledException(null);
            }
	        CallContextImpl requestCallContext = createCallContext(callContext);
	        requestCallContext.setMethodName("getWorkItemsForBusinessCategory");
	        setContext();
	        WorkItem[] result = BusinessCategoryManagerCore.getWorkItems(businessCategoryName, requestCallContext);
            /*
             * end of business logic
             */
	        return result;
        }
        catch (BusinessCategoryNotEnabledException xcpt)
        {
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
        catch (WorkItemManagerException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (TomFactoryException xcpt)
        {
            commit = false;
            UnexpectedFailureException ex = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(ex);
            throw ex;
        }        
        catch (TomSQLException xcpt)
        {
            commit = false;
            if (TraceLog.isTracing)
            {
            	TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            }
            UnexpectedFailureException ex = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(ex);
            throw ex;
        }
        catch (RuntimeException xcpt)
        {
            commit = false;
            FFDCFilter.processException(
                xcpt,
                "com.ibm.task.framework.TaskManagerServiceImpl.getWorkItemsForBusinessCategory",
                "28586",
                new Object[] { businessCategoryName });
            UnexpectedFailureException ex = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(ex);
            throw ex;
        }
        finally
        {
            completeTransaction(commit);
            resetContext();
            if (APIBasicTraceLogger.isTracing)
                APIBasicTraceLogger.exit();
        }
    } // getWorkItemsForBusinessCategoryByName() 

    /**
     * Sets one business category on several tasks. The category may be given as a BCID string or
     * as a category name, and each task id must be a TKIID string.
     */
    public List setBusinessCategoryOnTasks(String[] tkiids, String businessCategoryName, CallContext callContext)
    
        throws ArchiveUnsupportedOperationException,
            BusinessCategoryDoesNotExistException,
            BusinessCategoryNotEnabledException,
            IdWrongFormatException,
            IdWrongTypeException,
            UnexpectedFailureException
    {
        Assert.assertion(callContext != null, "Principal not set!");
        // unpack Ids
        try {
            // A null or empty id array is rejected before any parsing, so the delegates never see
            // zero tasks.
            if (tkiids == null || tkiids.length == 0) {
                throw new IdWrongFormatException(new Object[]{"tkiids"});
            }
            	
            // Entries line up with the input strings by index. The first id that does not parse to
            // a TKIID aborts the whole call, so no tasks are updated from a partly converted
            // array.
            TKIID[] tkiidArray = new TKIID[tkiids.length];
            for(int i=0; i < tkiids.length; i++) {
                OID tkiid = IdHelper.newOID(tkiids[i]);
                if(tkiid instanceof TKIID) {
                    tkiidArray[i] = (TKIID) tkiid;
                } else {
                    throw new IdWrongTypeException(new Object[]{tkiids[i]});
                }
            }
            // Reached only when every task id parsed to a TKIID. An IdWrongTypeException thrown in
            // this block is logged by the outer catch, not here.
            try {
                    // check if it is a BCID
                	OID bcid = IdHelper.newOID(businessCategoryName);
                	if(bcid instanceof BCID) {
                		return setBusinessCategoryOnTasks(tkiidArray, (BCID) bcid, callContext);
                	} else {
                		throw new IdWrongTypeException(new Object[]{businessCategoryName});
                	}
            } catch(com.ibm.bpe.api.IdWrongFormatException e) {
                // if it is no BCID treat it as business category name
                if(businessCategoryName == null || businessCategoryName.length() == 0) {
                    writeLogAndTraceEntry(e);
                    throw e;
                } else {
                    return setBusinessCategoryOnTasksByName(tkiidArray, businessCategoryName, callContext);
                }
            }
        } catch(IdWrongTypeException e) {
            writeLogAndTraceEntry(e);
            throw e;
        } catch(com.ibm.bpe.api.IdWrongFormatException e) {
            writeLogAndTraceEntry(e);
            // The business-category name failure rethrown above is also caught here, so it is
            // logged a second time and replaced by the API exception carrying the whole tkiids
            // array rather than the single offending value.
            throw new IdWrongFormatException(new Object[]{tkiids});
        }
   } // setBusinessCategoryOnTasks

}
