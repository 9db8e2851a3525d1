package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.ChildTaskInstanceActiveException;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.EverybodyWorkItemException;
import com.ibm.task.api.GroupWorkItemException;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.IsNotAdHocException;
import com.ibm.task.api.IsNotTopLevelTaskException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.RunningInstancesException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.TaskDelegationNotSupportedException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CaseConversionUtils;
import com.ibm.task.util.TraceLog;

public class TaskManagerServiceImpl
{
	public void createWorkItem(ESIID esiid, int assignmentReason, String userID,
			CallContext context) throws ApplicationVetoException, ArchiveUnsupportedOperationException, EverybodyWorkItemException, GroupWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, UserDoesNotExistException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException {
        
        // A missing context fails the assertion before any trace entry or transaction flag is set
        // up.
        Assert.assertion(context != null, "Principal not set!");
        
        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("ESIID: " + esiid + " User ID: " + userID + " Reason: " + assignmentReason);
        }        
        
        boolean commit = true;
        boolean isBusinessException = false;        
        // The rollback state is read from the caller's context before this call changes anything,
        // so handleNavigationException can compare against it at the end.
        boolean isRollbackSet = determineRollbackFlag(context);
        
        // This check sits outside the try, so in archive mode no context is set, no transaction is
        // completed and no exit trace is written.
        if (com.ibm.bpe.util.Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
            throw new ArchiveUnsupportedOperationException(new Object[] { "createWorkItem" });
        
		// The method name is stored on the call context so that later handling can tell which API
		// operation is running.
		CallContextImpl contextImpl = createCallContext(context);        
        contextImpl.setMethodName("createWorkItem");		

        try {
            setContext();
          
			if ( esiid == null )
				throw new IdWrongFormatException(new Object[] { "ESIID" });
			
			// Only the value 10 is accepted as an assignment reason; every other value fails
			// before the core is called.
			if (assignmentReason != 10)
				throw new InvalidAssignmentReasonException(null);
			
			// An empty user ID is rejected the same way as a null one.
			if (userID == null || userID.length() == 0) 
				throw new ParameterNullException(new Object[] { "user ID", "createWorkItem"});         			
          
            TaskManagerCore.createWorkItem( esiid, assignmentReason, userID, contextImpl );

		} catch (ApplicationVetoException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;		
		} catch (EverybodyWorkItemException xcpt) {
				commit = false;
				writeLogAndTraceEntry(xcpt);
				throw xcpt;
		}	catch (GroupWorkItemException xcpt) {
				commit = false;
				writeLogAndTraceEntry(xcpt);
				throw xcpt;
		} catch (IdWrongFormatException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;		
		} catch (InvalidAssignmentReasonException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (InvalidLengthException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (NotAuthorizedException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (UserDoesNotExistException xcpt) {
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
		} catch (TaskDelegationNotSupportedException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (WorkItemManagerException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw new WorkItemManagerException(xcpt);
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
			UnexpectedFailureException wrappedException = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(wrappedException);
			throw wrappedException;
		} catch (TomSQLException xcpt) {
			commit = false;
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			UnexpectedFailureException wrappedException = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(wrappedException);
			throw wrappedException;
		} catch (RuntimeException xcpt) {
			commit = false;
			FFDCFilter.processException( xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.createWorkItem", "6531", new Object[] { esiid, new Integer(assignmentReason), userID });
			UnexpectedFailureException wrappedException = new UnexpectedFailureException(null, xcpt);
			writeLogAndTraceEntry(wrappedException);
			throw wrappedException;
		} finally {
			// The order matters. completeTransaction runs first, then resetContext undoes
			// setContext, and only then does handleNavigationException see the final commit flag.
			// Every exit from the try, including a return after a swallowed exception, takes this
			// path.
			completeTransaction(commit);
			resetContext();
			// isBusinessException is never set to true in this method, so it is always passed as
			// false.
			handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);

			if (APIBasicTraceLogger.isTracing) {
				APIBasicTraceLogger.exit();
			}
		}
	}




    /**
     * Parses the string form and hands over to the TKIID overload, which runs its own transaction;
     * this wrapper only turns format and type problems into task API exceptions.
     */
    public void delete (String tkiid, CallContext context) 
    throws ApplicationVetoException, ChildTaskInstanceActiveException, IdWrongFormatException, IdWrongTypeException, IsNotTopLevelTaskException, NotAuthorizedException, WrongKindException, WrongStateException, UnexpectedFailureException { 
        
        Assert.assertion(context != null, "Principal not set!");
        
        try {
            // create TKIID instance
            OID oid = IdHelper.newOID(tkiid);
            
            // A well-formed ID of another kind, such as a template ID, is rejected here rather
            // than passed on.
            if (!(oid instanceof TKIID)) {
                throw new IdWrongTypeException(new Object[] { tkiid });
            }
            
            this.delete((TKIID) oid, context);
            
        } catch (IdWrongTypeException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (com.ibm.bpe.api.IdWrongFormatException xcpt) { 
            writeLogAndTraceEntry(xcpt);
            throw new IdWrongFormatException(new Object[] { tkiid });
        }
    }




	public void delete (TKIID tkiid, CallContext context) 
	  	throws ApplicationVetoException, IdWrongFormatException, IsNotTopLevelTaskException, NotAuthorizedException, WrongKindException, WrongStateException, UnexpectedFailureException 
	{
        
        Assert.assertion(context != null, "Principal not set!");
        
		if (APIBasicTraceLogger.isTracing) {
			APIBasicTraceLogger.entry("TKIID: " + tkiid);
		}
		
		boolean commit = true;
		boolean isBusinessException = false;   		
        boolean isRollbackSet = determineRollbackFlag(context);
        
		CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("delete");
		
		try {   						            
            setContext();                        
            
            // The null check sits inside the try, so a null ID still completes the transaction and
            // resets the context.
            if (tkiid == null)
                throw new IdWrongFormatException(new Object[] { tkiid });                                               
            
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "TKIID: " + tkiid);            
						
			TaskManagerCore.deleteTask(tkiid, contextImpl);
			
		} catch (ApplicationVetoException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (IdWrongFormatException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (IsNotTopLevelTaskException xcpt) {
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
            // a task that does not exist is not reported to the caller
		} catch (UnexpectedFailureException xcpt) {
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
		} catch (TomFactoryException xcpt) {
			commit = false;
			UnexpectedFailureException wrappedException = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(wrappedException);
			throw wrappedException;
		} catch (TomSQLException xcpt) {
			commit = false;
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			UnexpectedFailureException wrappedException = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(wrappedException);
			throw wrappedException;
		} catch (RuntimeException xcpt) {
			commit = false;
			FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.delete", "6698", new Object[] { tkiid } );
			UnexpectedFailureException wrappedException = new UnexpectedFailureException(null, xcpt);
			writeLogAndTraceEntry(wrappedException);
			throw wrappedException;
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
     * Parses the string form and delegates to the TKTID overload. Only ID format and type errors
     * are handled at this level.
     */
    public void delete (String tktid, boolean deleteInstances, CallContext context) 
    throws ApplicationVetoException, ChildTaskInstanceActiveException, IdWrongFormatException, IdWrongTypeException, IsNotAdHocException, NotAuthorizedException, ObjectDoesNotExistException, RunningInstancesException, WrongKindException, WrongStateException, UnexpectedFailureException { 
               
        Assert.assertion(context != null, "Principal not set!");
        
        try {
            // create TKTID instance
            OID oid = IdHelper.newOID(tktid);
            
            // An ID that parses but is not a template ID is refused with IdWrongTypeException.
            if (!(oid instanceof TKTID)) {
                throw new IdWrongTypeException(new Object[] { tktid });
            }
            
            this.delete((TKTID) oid, deleteInstances, context);
            
        } catch (IdWrongTypeException xcpt) {
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (com.ibm.bpe.api.IdWrongFormatException xcpt) { 
            writeLogAndTraceEntry(xcpt);
            throw new IdWrongFormatException(new Object[] { tktid });
        }
    }




    public void delete (TKTID tktid, boolean deleteInstances, CallContext context)
    throws ApplicationVetoException, ChildTaskInstanceActiveException, IdWrongFormatException, IsNotAdHocException, NotAuthorizedException, ObjectDoesNotExistException, RunningInstancesException, WrongKindException, WrongStateException, UnexpectedFailureException {
        
        Assert.assertion(context != null, "Principal not set!");
        
        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("TKTID: " + tktid + " Delete instances: " + deleteInstances);        
        }
        
        boolean commit = true;
        boolean isBusinessException = false;                
        boolean isRollbackSet = determineRollbackFlag(context);        
        
        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName("delete");
                
        try {
            setContext();                                            
            
            if (tktid == null)
                throw new IdWrongFormatException(new Object[] { "TKTID" });            
            
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "TKTID: " + tktid);
                                    
            // deleteInstances is passed through unchanged; the core decides what happens to
            // instances that already exist.
            TaskManagerCore.deleteTaskTemplate(tktid, deleteInstances, contextImpl);
            
        } catch (ApplicationVetoException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (ChildTaskInstanceActiveException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (IdWrongFormatException xcpt) {
            commit = false;
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        } catch (IsNotAdHocException xcpt) {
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
        } catch (RunningInstancesException xcpt) {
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
        } catch (TomFactoryException xcpt) {
            commit = false;
            UnexpectedFailureException wrappedException = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(wrappedException);
            throw wrappedException;
        } catch (TomSQLException xcpt) {
            commit = false;
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
            UnexpectedFailureException wrappedException = new UnexpectedFailureException(null, xcpt.getCause());
            writeLogAndTraceEntry(wrappedException);
            throw wrappedException;
        } catch (RuntimeException xcpt) {
            commit = false;
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.delete", "7073", new Object[] { tktid, new Boolean( deleteInstances ) } );
            UnexpectedFailureException wrappedException = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(wrappedException);
            throw wrappedException;
        } finally {
            completeTransaction(commit);            
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            
            if (APIBasicTraceLogger.isTracing) {
                APIBasicTraceLogger.exit();
            }
        }
    }




	public void deleteStoredQuery (String storedQueryName, CallContext context) 
		throws NotAuthorizedException, ParameterNullException, UnexpectedFailureException 
	{   
        Assert.assertion(context != null, "Principal not set!");
        
        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("Stored query name: " + storedQueryName);
        }              
        
		boolean commit = true;
		boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(context);                
        
		CallContextImpl contextImpl = createCallContext(context);                
        contextImpl.setMethodName("deleteStoredQuery");                
		
		try {
			// The work item manager is fetched before setContext, but still inside the try. A
			// failure here still passes through the catches and the finally block.
			WorkItemManager wim = contextImpl.getWIM();
            setContext();    
            
			// The name check comes before either delete, so an empty name never reaches the work
			// item manager.
			if (storedQueryName == null || storedQueryName.length() == 0) {
				throw new ParameterNullException(new Object[]{ "storedQueryName", "deleteStoredQuery" });
			}
			
			// System administrators delete the query with no owner and scope 2, which the trace
			// calls public. Everyone else deletes the query under their own principal with scope
			// 1, which the trace calls private.
			if (context.isSystemAdministrator()) {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to delete public stored query " + storedQueryName);
				wim.deleteStoredQuery(storedQueryName, null, 2);
			} else {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to delete private stored query " + storedQueryName);
				wim.deleteStoredQuery(storedQueryName, context.getPrincipal(), 1);              
			}	
		} catch(ParameterNullException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (TomFactoryException xcpt) {
			commit = false;
			UnexpectedFailureException wrappedException = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(wrappedException);
			throw wrappedException;
		} catch (TomSQLException xcpt) {
			commit = false;
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			UnexpectedFailureException wrappedException = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(wrappedException);
			throw wrappedException;
        } catch (RuntimeException xcpt) {
            commit = false;
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.deleteStoredQuery", "7169", new Object[] { storedQueryName } );
            UnexpectedFailureException wrappedException = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(wrappedException);
            throw wrappedException;
		} finally {
			completeTransaction(commit);
			resetContext();
			handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
			
			if (APIBasicTraceLogger.isTracing) {
				APIBasicTraceLogger.exit();
			}
		}
	}




	public void deleteStoredQuery (String userID, String storedQueryName, CallContext context) 
		throws NotAuthorizedException, ParameterNullException, UnexpectedFailureException 
	{        
        Assert.assertion(context != null, "Principal not set!");
        
        if (APIBasicTraceLogger.isTracing) {
            APIBasicTraceLogger.entry("Stored query name: " + storedQueryName + " User ID: " + userID);
        }              
        
		boolean commit = true;
		boolean isBusinessException = false;	
        boolean isRollbackSet = determineRollbackFlag(context);                
        
		// convert user id if necessary
        String caseConvertedUserId = CaseConversionUtils.convertUserIfNeeded(userID);        
        
		CallContextImpl contextImpl = createCallContext(context);        
        contextImpl.setMethodName("deleteStoredQuery");        
		
		try {	
			WorkItemManager wim = contextImpl.getWIM();
            setContext();            
			
			// A non-administrator must name exactly their own principal after case conversion. A
			// null user ID from a non-administrator is refused, while an administrator may pass
			// null or any user.
			if ((!context.isSystemAdministrator() && caseConvertedUserId == null) || (!context.isSystemAdministrator() && caseConvertedUserId != null && !context.getPrincipal().equals(caseConvertedUserId))) {
				throw new NotAuthorizedException(new Object[] {});
			}
			
			// Authorization is checked before the name, so an unauthorized caller gets
			// NotAuthorizedException even when the name is empty.
			if (storedQueryName == null || storedQueryName.length() == 0) {
				throw new ParameterNullException(new Object[]{ "storedQueryName", "deleteStoredQuery" });
			}
			
			// A null converted ID reaches this point only for an administrator and selects the
			// public query. Any other ID selects that user's private query.
			if (caseConvertedUserId == null) {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to delete public stored query " + storedQueryName);
				wim.deleteStoredQuery(storedQueryName, null, 2);
			} else {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to delete private stored query " + storedQueryName);
				wim.deleteStoredQuery(storedQueryName, caseConvertedUserId, 1);								
			}
		} catch (NotAuthorizedException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (ParameterNullException xcpt) {
			commit = false;
			writeLogAndTraceEntry(xcpt);
			throw xcpt;
		} catch (TomFactoryException xcpt) {
			commit = false;
			UnexpectedFailureException wrappedException = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(wrappedException);
			throw wrappedException;
		} catch (TomSQLException xcpt) {
			commit = false;
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
			UnexpectedFailureException wrappedException = new UnexpectedFailureException(null, xcpt.getCause());
			writeLogAndTraceEntry(wrappedException);
			throw wrappedException;
        } catch (RuntimeException xcpt) {
            commit = false;
            FFDCFilter.processException(xcpt, "com.ibm.task.framework.TaskManagerServiceImpl.deleteStoredQuery", "7275", new Object[] { storedQueryName, userID } );            
            UnexpectedFailureException wrappedException = new UnexpectedFailureException(null, xcpt);
            writeLogAndTraceEntry(wrappedException);
            throw wrappedException;            
		} finally {
			completeTransaction(commit);			
			resetContext();
			handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
			
			if (APIBasicTraceLogger.isTracing) {
				APIBasicTraceLogger.exit();
			}
		}
	}


}
