package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ApplicationComponent;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WorkItem;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ObjectFactory;
import com.ibm.task.util.TraceLog;
import java.util.List;

public class TaskManagerServiceImpl
{
	/**
	 * Return all custom properties of a given human task
	 * @param humanTaskId  
	 * 
	 * @return List - a list of all custom properties
	 */
	public List getAllCustomProperties(String humanTaskId, CallContext context)
	throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException
	{
		// context should not be null, since the calling layer should have set the calling
		// principal to the context.
		Assert.assertion(context != null,"Principal not set!");

        try
        {
        	// The string is parsed once and then dispatched on its runtime type. A TKIID goes to
        	// the instance overload and a TKTID to the template overload; any other well-formed id
        	// is a type error.
        	OID humanTask = IdHelper.newOID(humanTaskId);
        	if (humanTask instanceof TKIID)
        	{
        		return getAllCustomProperties((TKIID)humanTask, context);
        	}
        	else if (humanTask instanceof TKTID)
        	{
        		return getAllCustomProperties((TKTID)humanTask, context);
        	}
        	else
        	{
                throw new IdWrongTypeException(new Object[]{humanTaskId});
        	}
        }
        catch(com.ibm.bpe.api.IdWrongFormatException xcpt)
        {
            writeLogAndTraceEntry(xcpt);
            throw new IdWrongFormatException(new Object[]{humanTaskId});
        }
        catch (IdWrongTypeException xcpt)
        {
        	writeLogAndTraceEntry(xcpt);
        	throw xcpt;
        }
	}	
	
	/**
	 * Returns all custom properties of a given task template.
	 * 
	 * @param tktid
	 * @param context
	 * @return List
	 * @throws IdWrongFormatException
	 * @throws NotAuthorizedException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
	 */
	public List getAllCustomProperties(TKTID tktid, CallContext context)
	throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException
	{
        // context should not be null, since the calling layer should have set the calling
        // principal to the context.
        Assert.assertion(context != null,"Principal not set!");
 		
        if (APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry("TKTID: " + tktid);
        }
		boolean commit = true;
		boolean isBusinessException = false;
		// The rollback flag is read from the caller's context before the internal call context is
		// built, so handleNavigationException in the finally block sees the caller's original
		// state.
		boolean isRollbackSet = determineRollbackFlag(context);
		CallContextImpl contextImpl = createCallContext(context);
		contextImpl.setMethodName("getAllCustomProperties");

		try
		{
		    // The context is set inside the try block so that the matching resetContext in finally
		    // also runs when validation fails.
		    setContext();
		    if (tktid == null) {
		    	throw new IdWrongFormatException(new Object [] {tktid});
		    }

		    // Any business exception from the core is logged and rethrown unchanged. Only
		    // persistence and runtime failures are wrapped into UnexpectedFailureException.
		    return TaskManagerCore.getAllCustomProperties(tktid, contextImpl);
		}
		catch (IdWrongFormatException xcpt)
		{
		    commit = false;
		    writeLogAndTraceEntry(xcpt);
		    throw xcpt;
		}
		catch (InvalidApplicationStateException xcpt)
		{
		    Assert.assertion(false, "Invalid branch");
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
		catch(TomFactoryException xcpt)
		{
		    commit = false;
		    // Only the cause of the persistence exception is kept in the wrapped exception, so the
		    // wrapper type itself does not reach the caller.
		    UnexpectedFailureException exc = new UnexpectedFailureException((Object[]) null, xcpt.getCause());
		    writeLogAndTraceEntry(exc);
		    throw exc;
		}
		catch(TomSQLException xcpt)
		{
		    commit = false;
		    if (TraceLog.isTracing)
		    {
		        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
		    }
		    UnexpectedFailureException exc = new UnexpectedFailureException((Object[]) null, xcpt.getCause());
		    writeLogAndTraceEntry(exc);
		    throw exc;
		}
		catch (RuntimeException xcpt)
		{
		    commit = false;
		    // Runtime failures are handed to first failure data capture together with the task
		    // template id before they are wrapped, so the id can be seen in the diagnostic data.
		    FFDCFilter.processException(
		            xcpt,
		            "com.ibm.task.framework.TaskManagerServiceImpl.getAllCustomProperties",
		            "10379",
		            new Object[]{tktid});
		    
		    UnexpectedFailureException exc = new UnexpectedFailureException((Object[]) null, xcpt);
		    writeLogAndTraceEntry(exc);
		    throw exc;
		}
		finally
		{
		    // This cleanup runs on every exit path. The transaction is completed first, with a
		    // commit only when commit is still true, and only then are the thread context reset
		    // and the navigation result handled. A changed order would run the reset or the
		    // navigation handling while the transaction is still open.
		    completeTransaction(commit);
		    resetContext();
		    handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
		    if (APIBasicTraceLogger.isTracing)
		    {
		    	APIBasicTraceLogger.exit();
		    }
		}
		
		return null;
	}	
	
	/**
	 * Returns all custom properties of a given task instance.
	 * 
	 * @param tkiid
	 * @param context
	 * @return List
	 * @throws IdWrongFormatException
	 * @throws NotAuthorizedException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
	 */
	public List getAllCustomProperties(TKIID tkiid, CallContext context)
	throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException
	{
        // context should not be null, since the calling layer should have set the calling
        // principal to the context.
        Assert.assertion(context != null,"Principal not set!");
 		
        if (APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry("TKIID: " + tkiid);
        }
		boolean commit = true;
		boolean isBusinessException = false;
		boolean isRollbackSet = determineRollbackFlag(context);
		CallContextImpl contextImpl = createCallContext(context);
		contextImpl.setMethodName("getAllCustomProperties");

		try
		{
		    setContext();
		    if (tkiid == null) {
		    	throw new IdWrongFormatException(new Object [] {tkiid});
		    }

		    return TaskManagerCore.getAllCustomProperties(tkiid, contextImpl);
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
		catch(TomFactoryException xcpt)
		{
		    commit = false;
		    UnexpectedFailureException exc = new UnexpectedFailureException((Object[]) null, xcpt.getCause());
		    writeLogAndTraceEntry(exc);
		    throw exc;
		}
		catch(TomSQLException xcpt)
		{
		    commit = false;
		    if (TraceLog.isTracing)
		    {
		        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
		    }
		    UnexpectedFailureException exc = new UnexpectedFailureException((Object[]) null, xcpt.getCause());
		    writeLogAndTraceEntry(exc);
		    throw exc;
		}
		catch (RuntimeException xcpt)
		{
		    commit = false;
		    FFDCFilter.processException(
		            xcpt,
		            "com.ibm.task.framework.TaskManagerServiceImpl.getAllCustomProperties",
		            "10473",
		            new Object[]{tkiid});
		    
		    UnexpectedFailureException exc = new UnexpectedFailureException((Object[]) null, xcpt);
		    writeLogAndTraceEntry(exc);
		    throw exc;
		}
		finally
		{
		    completeTransaction(commit);
		    resetContext();
		    handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
		    if (APIBasicTraceLogger.isTracing)
		    {
		    	APIBasicTraceLogger.exit();
		    }
		}
	}	
	
	/**
	 * Returns all work items for a given task.
	 * 
	 * @param taskId
	 * @return WorkItem[]
	 * @throws IdWrongFormatException
	 * @throws IdWrongTypeException
	 * @throws NotAuthorizedException 
	 * @throws ObjectDoesNotExistException 
	 * @throws WorkItemManagerException
	 * @throws UnexpectedFailureException
	 */
    public WorkItem[] getAllWorkItems(String taskId, CallContext context) throws IdWrongFormatException,
    	IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, 
    	UnexpectedFailureException
    {
   		// context should not be null, since the calling layer should have set the calling
   		// principal to the context.
   		Assert.assertion(context != null,"Principal not set!");

   		try
        {
        	// Only task instance ids and escalation instance ids can own work items here; other id
        	// types are rejected with IdWrongTypeException.
        	OID task = IdHelper.newOID(taskId);
        	if (task instanceof TKIID)
        	{
        		return getAllWorkItems((TKIID)task, context);
        	}
        	else if (task instanceof ESIID)
        	{
        		return getAllWorkItems((ESIID)task, context);
        	}
        	else
        	{
                throw new IdWrongTypeException(new Object[]{taskId});
        	}
        }
   		catch (IdWrongTypeException xcpt)
   		{
   		   	writeLogAndTraceEntry(xcpt);
   			throw xcpt;
   		}
        catch(com.ibm.bpe.api.IdWrongFormatException xcpt)
        {
        	writeLogAndTraceEntry(xcpt);
        	throw new IdWrongFormatException(new Object[]{taskId});
        }
    }
    
    /**
     * Returns all work items for a given escalation instance.
     * 
     * @param esiid
     * @param context
     * @return WorkItem[]
     * @throws IdWrongFormatException
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException
     * @throws WorkItemManagerException
     * @throws UnexpectedFailureException
     */
    public WorkItem[] getAllWorkItems(ESIID esiid, CallContext context)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException
    {
        // context should not be null, since the calling layer should have set the calling
        // principal to the context.
        Assert.assertion(context != null,"Principal not set!");
 		
        if (APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry("ESIID: " + esiid);
        }
		boolean commit = true;
		boolean isBusinessException = false;
		boolean isRollbackSet = determineRollbackFlag(context);
		CallContextImpl contextImpl = createCallContext(context);
		contextImpl.setMethodName("getAllWorkItems");

		try
		{
		    setContext();
		    if (esiid == null) {
		    	// The exception carries the id type name rather than the null value, so the
		    	// message shows which kind of id was missing.
		    	throw new IdWrongFormatException(new Object [] {"ESIID"});
		    }

		    return TaskManagerCore.getAllWorkItems(esiid, contextImpl);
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
		catch (WorkItemManagerException xcpt)
		{
		    commit = false;
		    writeLogAndTraceEntry(xcpt);
		    throw xcpt;
		}
		catch(TomFactoryException xcpt)
		{
		    commit = false;
		    UnexpectedFailureException exc = new UnexpectedFailureException((Object[]) null, xcpt.getCause());
		    writeLogAndTraceEntry(exc);
		    throw exc;
		}
		catch(TomSQLException xcpt)
		{
		    commit = false;
		    if (TraceLog.isTracing)
		    {
		        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
		    }
		    UnexpectedFailureException exc = new UnexpectedFailureException((Object[]) null, xcpt.getCause());
		    writeLogAndTraceEntry(exc);
		    throw exc;
		}
		catch (RuntimeException xcpt)
		{
		    commit = false;
		    FFDCFilter.processException(
		            xcpt,
		            "com.ibm.task.framework.TaskManagerServiceImpl.getAllWorkItems",
		            "8205",
		            new Object[]{esiid});
		    
		    UnexpectedFailureException exc = new UnexpectedFailureException((Object[]) null, xcpt);
		    writeLogAndTraceEntry(exc);
		    throw exc;
		}
		finally
		{
		    completeTransaction(commit);
		    resetContext();
		    handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
		    if (APIBasicTraceLogger.isTracing)
		    {
		    	APIBasicTraceLogger.exit();
		    }
		}
            	
    }
    
    /**
     * Returns all work items for a given task instance.
     * 
     * @param tkiid
     * @param context
     * @return WorkItem[]
     * @throws IdWrongFormatException
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException
     * @throws WorkItemManagerException
     * @throws UnexpectedFailureException
     */
    public WorkItem[] getAllWorkItems(TKIID tkiid, CallContext context)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException
    {
        // context should not be null, since the calling layer should have set the calling
        // principal to the context.
        Assert.assertion(context != null,"Principal not set!");
 		
        if (APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry("TKIID: " + tkiid);
        }
		boolean commit = true;
		boolean isBusinessException = false;
		boolean isRollbackSet = determineRollbackFlag(context);
		CallContextImpl contextImpl = createCallContext(context);
		contextImpl.setMethodName("getAllWorkItems");

		try
		{
		    setContext();
		    if (tkiid == null) {
		    	throw new IdWrongFormatException(new Object [] {"TKIID"});
		    }

		    return TaskManagerCore.getAllWorkItems(tkiid, contextImpl);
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
		catch (WorkItemManagerException xcpt)
		{
		    commit = false;
		    writeLogAndTraceEntry(xcpt);
		    throw xcpt;
		}
		catch(TomFactoryException xcpt)
		{
		    commit = false;
		    UnexpectedFailureException exc = new UnexpectedFailureException((Object[]) null, xcpt.getCause());
		    writeLogAndTraceEntry(exc);
		    throw exc;
		}
		catch(TomSQLException xcpt)
		{
		    commit = false;
		    if (TraceLog.isTracing)
		    {
		        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
		    }
		    UnexpectedFailureException exc = new UnexpectedFailureException((Object[]) null, xcpt.getCause());
		    writeLogAndTraceEntry(exc);
		    throw exc;
		}
		catch (RuntimeException xcpt)
		{
		    commit = false;
		    FFDCFilter.processException(
		            xcpt,
		            "com.ibm.task.framework.TaskManagerServiceImpl.getAllWorkItems",
		            "8297",
		            new Object[]{tkiid});
		    
		    UnexpectedFailureException exc = new UnexpectedFailureException((Object[]) null, xcpt);
		    writeLogAndTraceEntry(exc);
		    throw exc;
		}
		finally
		{
		    completeTransaction(commit);
		    resetContext();
		    handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
		    if (APIBasicTraceLogger.isTracing)
		    {
		    	APIBasicTraceLogger.exit();
		    }
		}
            	
    }

	/**
	 * Returns the application component with the given ACOID
	 * 
	 * @param acoid
	 * @param context
	 * @return ApplicationComponent
	 * @throws IdWrongFormatException
	 * @throws IdWrongTypeException
	 * @throws NotAuthorizedException 
	 * @throws ObjectDoesNotExistException 
	 * @throws UnexpectedFailureException
	 */
	public ApplicationComponent getApplicationComponent(String acoid, CallContext context)
	throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException
	{
    	// context should not be null, since the calling layer should have set the calling
		// principal to the context.
		Assert.assertion(context != null,"Principal not set!");
		
		try
        {
        	// Only an ACOID is accepted. A string that parses to any other id type gives
        	// IdWrongTypeException and never reaches the typed overload.
        	OID aco = IdHelper.newOID(acoid);
        	if (aco instanceof ACOID)
        	{
        		return getApplicationComponent((ACOID)aco, context);
        	}
        	else
        	{
                throw new IdWrongTypeException(new Object[]{acoid});
        	}
        }
        catch (IdWrongTypeException xcpt)
        {
        	writeLogAndTraceEntry(xcpt);
        	throw xcpt;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException xcpt)
        {
        	writeLogAndTraceEntry(xcpt);
        	throw new IdWrongFormatException(new Object[]{acoid});
        }
	}
	
	/**
	 * Returns the application component with the given ACOID
	 * 
	 * @param acoid
	 * @param context
	 * @return Returns the application component with the given ACOID
	 * @throws IdWrongFormatException
	 * @throws NotAuthorizedException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException
	 */
	public ApplicationComponent getApplicationComponent(ACOID acoid, CallContext context)
	throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException
	{
		// context should not be null, since the calling layer should have set the calling
		// principal to the context.
		Assert.assertion(context != null,"Principal not set!");
		
        if (APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry("ACOID: " + acoid);
        }
		boolean commit = true;
		boolean isBusinessException = false;
		boolean isRollbackSet = determineRollbackFlag(context);
		CallContextImpl contextImpl = createCallContext(context);
		contextImpl.setMethodName("getApplicationComponent");

		try
		{
		    // The Tom is fetched from the call context before setContext. A failure here is still
		    // caught by the handlers below, and the finally block still runs.
		    Tom tom = contextImpl.getTom();

		    setContext();
		    if (acoid == null) {
		    	throw new IdWrongFormatException(new Object [] {"ACOID"});
		    }

		    // Reading an application component needs the system administrator or system monitor
		    // role. The role check runs before any database lookup, so a caller without the role
		    // gets no hint about whether the component exists.
		    if (!(context.isSystemAdministrator() || context.isSystemMonitor()))
		    {
	    		throw new NotAuthorizedException(null);
		    }
		    com.ibm.bpe.database.ApplicationComponent aco =
		    	tom.getApplicationComponent(acoid);
		    
		    // A lookup that finds nothing returns null here, so it is reported as
		    // ObjectDoesNotExistException with the requested id.
		    if (aco == null)
		    {
		    	throw new ObjectDoesNotExistException(new Object[] {acoid});
		    }
     		// The database object is wrapped into the API type with the same Tom, so the result
     		// stays bound to this call's persistence session.
     		return ObjectFactory.createApplicationComponent(tom, aco);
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
		catch(TomFactoryException xcpt)
		{
		    commit = false;
		    UnexpectedFailureException exc = new UnexpectedFailureException((Object[]) null, xcpt.getCause());
		    writeLogAndTraceEntry(exc);
		    throw exc;
		}
		catch(TomSQLException xcpt)
		{
		    commit = false;
		    if (TraceLog.isTracing)
		    {
		        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
		    }
		    UnexpectedFailureException exc = new UnexpectedFailureException((Object[]) null, xcpt.getCause());
		    writeLogAndTraceEntry(exc);
		    throw exc;
		}
		catch (RuntimeException xcpt)
		{
		    commit = false;
		    FFDCFilter.processException(
		            xcpt,
		            "com.ibm.task.framework.TaskManagerServiceImpl.getApplicationComponent",
		            "8432",
		            new Object[]{acoid});
		    
		    UnexpectedFailureException exc = new UnexpectedFailureException((Object[]) null, xcpt);
		    writeLogAndTraceEntry(exc);
		    throw exc;
		}
		finally
		{
		    completeTransaction(commit);
		    resetContext();
		    handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
		    if (APIBasicTraceLogger.isTracing)
		    {
		    	APIBasicTraceLogger.exit();
		    }
		}
	}
	
	/**
	 * Returns the available action flags for all human task ids contained in
	 * the passed string array.
	 * 
	 * @param humanTaskIds
	 * @return boolean[][]
	 * @throws IdWrongFormatException
	 * @throws IdWrongTypeException
	 * @throws NotAuthorizedException 
	 * @throws ObjectDoesNotExistException 
	 * @throws UnexpectedFailureException
	 */
	public boolean[][] getAvailableActionFlags(String [] humanTaskIds, CallContext context)
	throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException
	{
		// context should not be null, since the calling layer should have set the calling
		// principal to the context.
		Assert.assertion(context != null,"Principal not set!");

        // This check comes before the arrays are sized from humanTaskIds.length, so a null array
        // gives an id format error instead of a NullPointerException.
        if (humanTaskIds == null) {
            throw new IdWrongFormatException(new Object[]{"identifiers"});
        }
		//Convert all ids as strings to TKIID or ESIID objects 
		//Each id string is converted into a TKIID or ESIID.
		//Only, if all of the humanTaskIds are  object ids of type  TKIID or all of type ESIID the operation is
		//delegated to TM.getAvailableActionFlags(TKIID[], ...) or TM.getAvailableActionFlags(ESIID[], ....
		boolean allTKIIDs = false;
		// Both arrays are sized to the input so that entry i of the result lines up with
		// humanTaskIds[i]. An empty input gives empty arrays, leaves allTKIIDs false and so goes
		// to the ESIID overload.
		TKIID [] tkiids = new TKIID[humanTaskIds.length];
		ESIID [] esiids = new ESIID[humanTaskIds.length]; 
		int humanTaskIdCounter = 0;
        try
        {           
	        //check for all given ids, if they are valid TKIIDs or ESIIDs
        	for (humanTaskIdCounter=0;humanTaskIdCounter<humanTaskIds.length;++humanTaskIdCounter)
	        {
	       		OID localOid = IdHelper.newOID(humanTaskIds[humanTaskIdCounter]);
	       		// Only the first id decides the expected type: if it parses as a TKIID, every
	       		// later id must be a TKIID; otherwise every id, the first included, must be an
	       		// ESIID. For example, a TKIID followed by an ESIID fails on the second id, and an
	       		// ESIID followed by a TKIID fails on the second id as well.
	       		if ((localOid instanceof TKIID) && (humanTaskIdCounter == 0))
	       		{
	       			// the first string is a tkiid, therefore all string ids must be tkiids
	       			allTKIIDs = true;
	       		}
	       		// This rejects any id that is neither a TKIID nor an ESIID, and any id whose type
	       		// differs from the one fixed by the first id. The rejected string itself is passed
	       		// to the exception so the caller sees which entry failed.
	       		if 
	       		(
	       			!(
		       			(
	       					(localOid instanceof TKIID) || 
	   						(localOid instanceof ESIID)
	   					) 
	   					&& 
	   					(
	   						(allTKIIDs && (localOid instanceof TKIID)) || 
   							(!allTKIIDs && (localOid instanceof ESIID))
   						)
	   				)
   				)
	       		{
	       			throw new IdWrongTypeException(new Object[]{humanTaskIds[humanTaskIdCounter]});
	       		}      			
        		// Only the array that matches the chosen type is filled; the other keeps null
        		// entries and is never passed on, because the call below picks the array from
        		// allTKIIDs.
        		if (localOid instanceof TKIID)
        		{
        			tkiids[humanTaskIdCounter] = (TKIID) localOid;
        		}
        		if (localOid instanceof ESIID)
        		{
        			esiids[humanTaskIdCounter] = (ESIID) localOid;
        		}
	        }
	        if (allTKIIDs)
	        {
	        	return getAvailableActionFlags(tkiids,context);
	        }
	        else
	        {
	        	return getAvailableActionFlags(esiids,context);
	        }
        }
        catch (IdWrongTypeException xcpt)
        {
        	writeLogAndTraceEntry(xcpt);
        	throw xcpt;
        }
        catch(com.ibm.bpe.api.IdWrongFormatException xcpt)
        {
        	writeLogAndTraceEntry(xcpt);
        	// humanTaskIdCounter still holds the index of the id that failed to parse, so the
        	// message names that exact string rather than the whole array.
        	throw new IdWrongFormatException(new Object[]{humanTaskIds[humanTaskIdCounter]});
        }
	}
	/**
	 * Returns a two dimensional array of available action flags, one row per
	 * passed escalation instance id.
	 * 
	 * @param humanTaskIds
	 * @param context
	 * @return actionFlags
	 * @throws IdWrongFormatException
	 * @throws NotAuthorizedException
	 * @throws ObjectDoesNotExistException
	 * @throws UnexpectedFailureException 
	 */
	public boolean[][] getAvailableActionFlags(ESIID[] humanTaskIds, CallContext context)
	throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException
	{
		// context should not be null, since the calling layer should have set the calling
		// principal to the context.
		Assert.assertion(context != null,"Principal not set!");
 		
		if (APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry();
        }
		boolean commit = true;
		boolean isBusinessException = false;
		boolean isRollbackSet = determineRollbackFlag(context);
		CallContextImpl contextImpl = createCallContext(context);
		contextImpl.setMethodName("getAvailableActionFlags");

		try
		{
		    setContext();
		    if (humanTaskIds == null) {
		    	throw new IdWrongFormatException(new Object [] {"esiids"});
		    }

		    // The result is taken from the core first and changed afterwards, so the archive
		    // filter applies to every row the core returns.
		    boolean[][] actionFlags = TaskManagerCore.getAvailableActionFlags(humanTaskIds, contextImpl);
		    
		    //Filter permissions if operation mode is ARCHIVAL
		    if (Environment.getOperationMode() ==  Environment.OperationMode.ARCHIVE) 
		    {
		    	// clear the flags of the actions that are not offered in archive mode
		    	for (int i = 0; i < humanTaskIds.length; i++) 
		    	{
		    		 actionFlags[i][0] = false;
		    		 actionFlags[i][6] = false;
		    		 actionFlags[i][3] = false;
		    		 actionFlags[i][7] = false;
		    		 actionFlags[i][9] = false;
		    		 actionFlags[i][8] = false;
		    	}
		    }
		    return actionFlags;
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
		catch (UnexpectedFailureException xcpt)
		{
		    commit = false;
		    writeLogAndTraceEntry(xcpt);
		    throw xcpt;
		}
		catch(TomFactoryException xcpt)
		{
		    commit = false;
		    UnexpectedFailureException exc = new UnexpectedFailureException((Object[]) null, xcpt.getCause());
		    writeLogAndTraceEntry(exc);
		    throw exc;
		}
		catch(TomSQLException xcpt)
		{
		    commit = false;
		    if (TraceLog.isTracing)
		    {
		        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
		    }
		    UnexpectedFailureException exc = new UnexpectedFailureException((Object[]) null, xcpt.getCause());
		    writeLogAndTraceEntry(exc);
		    throw exc;
		}
		catch (RuntimeException xcpt)
		{
		    commit = false;
		    FFDCFilter.processException(
		            xcpt,
		            "com.ibm.task.framework.TaskManagerServiceImpl.getAvailableActionFlags",
		            "8596",
		            new Object[]{humanTaskIds});
		    
		    UnexpectedFailureException exc = new UnexpectedFailureException((Object[]) null, xcpt);
		    writeLogAndTraceEntry(exc);
		    throw exc;
		}
		finally
		{
		    completeTransaction(commit);
		    resetContext();
		    handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
		    if (APIBasicTraceLogger.isTracing)
		    {
		    	APIBasicTraceLogger.exit();
		    }
		}
	}
}
