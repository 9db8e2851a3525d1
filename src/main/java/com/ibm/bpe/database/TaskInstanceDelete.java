package com.ibm.bpe.database;

import com.ibm.bpe.api.DatabaseException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.util.TraceLog;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * This class is responsible for deleting all data related to a task instance.
 */
public class TaskInstanceDelete extends  AbstractInstanceDelete
{
	private final MessageLogger messageLogger;

    /** copyright statement */
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2011.\n\n";

    private final TaskStateObserverWrapper _stateObserverWrapper;
    

    public TaskInstanceDelete(Tom tom, TaskStateObserverWrapper stateObserverWrapper)
    {
 
       // Without an explicit principal the delete is run as "UNAUTHENTICATED".
       this(tom, "UNAUTHENTICATED",stateObserverWrapper);
    }
    
    public TaskInstanceDelete(Tom tom, String principal,
    		TaskStateObserverWrapper stateObserverWrapper)
    {
        super(tom);
        if ( TraceLog.isTracing ) TraceLog.entry(principal);
        this._stateObserverWrapper = stateObserverWrapper;
        messageLogger = MessageLogger.newMessageLogger("TaskInstanceDelete");
        if ( TraceLog.isTracing ) TraceLog.exit();
    }
 
    
    /**
     * Delete all completed top level tasks for a given tktid.
     * 
     * @param completionStates The completion states of tasks to be deleted.
     * @param tktid The task template id, null means all tasks.
     * @param originator The originator, null means all tasks.
     * @param completedBefore completion date of tasks should be before this date, null means no restriction.
     * @param completedAfter completion date of tasks should be after this date, null means no restriction.
     * @returns the number of deleted tasks
     * @throws DatabaseException throw when an error occurred during accessing the database
     */
    public int deleteCompletedStandaloneToplevelTasks(int[] completionStates,
                                          TKTID tktid,
                                          String originator,
                                          UTCDate completedBefore,
                                          UTCDate completedAfter)
                   throws DatabaseException
    {

        return deleteCompletedTopTasks(tktid,
                                       completionStates,
                                       originator,
                                       completedBefore,
                                       completedAfter);
    }
 

    /**
     * Delete all completed top level tasks for a given tktid.
     * 
     * @param tktid The task template id, null means all tasks.
     * @param states The completion states of tasks to be deleted.
     * @param originator The originator, null means all tasks.
     * @param completedBefore completion date of tasks should be before this date, null means no restriction.
     * @param completedAfter completion date of tasks should be after this date, null means no restriction.
     * 
     * @returns the number of deleted tasks
     * @throws DatabaseException throw when an error occurred during accessing the database
     */
    private int deleteCompletedTopTasks(TKTID tktid,
                                        int[] states,
                                        String originator,
                                        UTCDate completedBefore,
                                        UTCDate completedAfter)
                throws DatabaseException
    {
		if ( TraceLog.isTracing )
        {
            TraceLog.entry();
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "tktid          : " + String.valueOf(tktid));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "states         : " + String.valueOf(states));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "originator     : " + String.valueOf(originator));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "completedBefore: " + String.valueOf(completedBefore));
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "completedAfter : " + String.valueOf(completedAfter));
        }
        // statesToString needs at least one state, because the states are turned into the IN list
        // of the selection.
        Assert.precondition((states != null && states.length > 0), "states must not be null or empty"); //$NON-NLS-1$
		int deleted = 0;
		String strStates = statesToString(states);
		List<TKIID> topTkiids = 
			getTopLevelTKIIDsTKTIDS(_tom, tktid, strStates, originator, null, completedBefore, completedAfter, null);
		try 
		{
		   doDeleteWithErrorChecking(topTkiids);
		   // The count is the number of selected TKIIDs; it is only reached when every delete in
		   // the batch succeeded.
		   deleted = topTkiids.size();
        }
        catch (SQLException e)
        {
		    if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
	        FFDCFilter.processException(e, "com.ibm.bpe.database.TaskInstanceDelete.deleteCompletedTopTasks", "234", this);
	        throw new DatabaseException(new Object[] {}, e);		}

        if ( TraceLog.isTracing ) TraceLog.exit(String.valueOf(deleted));
		return deleted;
    }
    
    /**
     * Returns the TKIIDs of all top level tasks on the server and the TKTIDs of their templates
     * satisfying a given set of criteria.
     * @param dbCtx database context.
     * @param templId template id, may be null
     * @param states states, must not be null or empty String
     * @param originator originator of the task, may be null
     * @param kinds kinds of tasks, may be null or empty String
     * @param completedBefore completion date of tasks should be before this date, may be null
     * @param completedAfter completion date of tasks should be after this date, may be null
     * @param tktids set for adding the TKTIDs of the task templates, may be null
     * @return List of all top level tasks on the server 
     */
    static List<TKIID> getTopLevelTKIIDsTKTIDS(DatabaseContext dbCtx,
    		                   TKTID templId,
    		                   String states,
                               String originator,
                               String kinds,
                               UTCDate completedBefore,
                               UTCDate completedAfter,
                               Set<TKTID> tktids)
        throws DatabaseException
    {
        // Make sure that
        // 1) simple top level tasks are found and
        // 2) forwarded top level tasks are found

        if (TraceLog.isTracing) TraceLog.entry();
        List<TKIID> tkiids = new ArrayList<TKIID>();

        short dbsystem = dbCtx.getDbSystem().getDbSystem();
        TKIID tkiid = null;
        TKTID tktid = null;
        
        Assert.assertion((states != null && states.length()>0), "states must not be null or empty string");
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;

        try
        {
		    // Non-forwarded and forwarded top-level tasks are read by two separate statements and
		    // appended to one list, so the result holds the non-forwarded tasks first. Duplicates
		    // between the two queries are not filtered here.
		    pstmt = StmtHelper.prepSelectNonForwardedTopLevelTaskIds(
		        dbCtx, states, originator, kinds, templId, completedBefore, completedAfter);
		    resultSet = pstmt.executeQuery();
		    while (resultSet.next())
		    {
		    	tkiid = (TKIID)DbAccBase.getBaseId(resultSet, 1, dbsystem);
		    	tktid = (TKTID)DbAccBase.getBaseId(resultSet, 2, dbsystem);
		        tkiids.add(tkiid);
		        // TKTIDs are only collected when the caller passes a set; being a Set, a template
		        // shared by many tasks is recorded once.
		        if (tktid != null && tktids != null)
		        {
		        	tktids.add(tktid);
		        }
		    }
        }
        catch (SQLException e)
        {
		    if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            FFDCFilter.processException(e, "com.ibm.bpe.database.TaskInstanceDelete.getTopLevelTKIIDsTKTIDS", "158", TaskInstanceDelete.class);
            // This branch wraps the cause of the SQLException, while the second query below wraps
            // the exception itself.
            throw new DatabaseException(new Object[] {}, e.getCause());
        }
        finally
		{
			JdbcResource.close(pstmt, resultSet);
		}

        try
        {
		    pstmt = StmtHelper.prepSelectForwardedTopLevelTaskIds(dbCtx, states, originator, kinds, templId, completedBefore, completedAfter);
            resultSet = pstmt.executeQuery();
            while (resultSet.next())
		    {
		    	tkiid = (TKIID)DbAccBase.getBaseId(resultSet, 1, dbsystem);
		    	tktid = (TKTID)DbAccBase.getBaseId(resultSet, 2, dbsystem);
                tkiids.add(tkiid);
		        if (tktid != null && tktids != null)
		        {
		        	tktids.add(tktid);
		        }
		    }
        }
        catch (SQLException e)
        {
		    if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            FFDCFilter.processException(e, "com.ibm.bpe.database.TaskInstanceDelete.getTopLevelTKIIDsTKTIDS", "189", TaskInstanceDelete.class);
            throw new DatabaseException(new Object[] {}, e);
        }
        finally
		{
			JdbcResource.close(pstmt, resultSet);
		}
       
        if (TraceLog.isTracing) TraceLog.exit(String.valueOf(tkiids.size()));
		return tkiids;
    }
    


    /**
     * This method deletes all task instances for the given task template.<br>
     * The state parameter can be set to further limit the selection of task instances.
     * 
     * For each deleted task instance a state change event will be fired.
     * 
     * @param states selection criteria for task instance states, null means no restriction.
     * @param taskTemplateName task template name
     * @param namespace task template namespace
     * @param validFrom valid from date (for versioned templates)
     * @returns the number of deleted task instances.
     * @throws DatabaseException throw when an error occurred during accessing the database
     */
	public int deleteInstancesForTemplate(int[] states, String taskTemplateName, String namespace, UTCDate validFrom)
		   throws DatabaseException
	{
        if(TraceLog.isTracing) TraceLog.entry();

        int deletedTopLevelTasks = 0;
        // Several template versions can share name and namespace, so the top-level tasks of every
        // matching TKTID are collected before any delete starts.
        List<TKTID> templateIds = queryTKTIDs(taskTemplateName, namespace, validFrom);
        List<TKIID> topTKIIDs = new ArrayList<TKIID>(0);
        TKTID tktid = null;
        
        for (int i=0; i<templateIds.size(); i++) 
        {    
          tktid = templateIds.get(i);
          // Collect all top level task instances of the template
          topTKIIDs.addAll(queryTopTKIIDsForTemplate(tktid, states));
        }
        
        try 
        {
            // prepare for delete
            flush(true);

            // now delete the top level task instances
            doDeleteWithErrorChecking(topTKIIDs);
        }
        catch (SQLException e)
        {
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            FFDCFilter.processException(e, "com.ibm.bpe.database.TAskInstanceDelete.deleteInstancesForTemplate", "153", this);
            throw new DatabaseException(new Object[] {}, e);
        }

        deletedTopLevelTasks = topTKIIDs.size();
        messageLogger.message(MessageLogger.TYPE_INFO, "Database.DeletingTasksInstances", String.valueOf(deletedTopLevelTasks));
        
        if(TraceLog.isTracing) TraceLog.exit(new Integer(deletedTopLevelTasks));
        return deletedTopLevelTasks;
    }
	
    /**
     * This method deletes all task instances for the given task template.<br>
     *
     * For each deleted task instance a state change event will be fired.
     *
     * @param tktid tktid of the task template
     * @returns the number of deleted task instances.
     * @throws DatabaseException throw when an error occurred during accessing the database
     */
    public int deleteInstancesForTemplate(TKTID tktid)
           throws DatabaseException
    {
        if(TraceLog.isTracing) TraceLog.entry(tktid);
        
        int deletedTopLevelTasks = 0;

        // A null TKTID deletes nothing and returns 0 without touching the database.
        if (tktid != null)
        {
            // Collect all top level task instances of the template
        	List<TKIID> topTKIIDs = queryTopTKIIDsForTemplate(tktid, null);

            try
            {
                // prepare for delete
                flush(true);

                // now delete the task top level instances
                doDeleteWithErrorChecking(topTKIIDs);
            }
            catch (SQLException e)
            {
                if (TraceLog.isTracing)
                {
                	TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                }

                FFDCFilter.processException(e, "com.ibm.bpe.database.TAskInstanceDelete.deleteInstancesForTemplate", "208", this);
                throw new DatabaseException(new Object[] {}, e);
            }

            deletedTopLevelTasks = topTKIIDs.size();
            messageLogger.message(MessageLogger.TYPE_INFO, "Database.DeletingTasksInstances", String.valueOf(deletedTopLevelTasks));
        }

        if(TraceLog.isTracing) TraceLog.exit(new Integer(deletedTopLevelTasks));
        return deletedTopLevelTasks;
    }
    
    /**
     * Gets all the top level task instances for a given task template.<br>
     * The state parameter can be set to further limit the selection of task instances.
     * 
     * @param tktid tktid of the task template
     * @param states selection criteria for task instance states. Can be null.
     * @return List with task instance tkiids.
     * @throws DatabaseException
     */
    private List<TKIID> queryTopTKIIDsForTemplate(TKTID tktid, int[] states) throws DatabaseException
    {
        List<TKIID> result = new ArrayList<TKIID>(256);

        // Select all top level task instances of the template
        StringBuffer wc = new StringBuffer(256);
        // The TKTID is inserted as text into the where clause; only top-level tasks match,
        // identified by TKIID being equal to TOP_TKIID.
        wc.append("TASK.TKTID = ID('");
        wc.append(tktid.toString());
        wc.append("') AND TASK.TKIID = TASK.TOP_TKIID");
        // A null or empty states array leaves the state unrestricted, so every top-level instance
        // of the template is returned.
        if (states != null && states.length > 0)
        {
            wc.append(" AND TASK.STATE IN (");
            wc.append(statesToString(states));
            wc.append(")");
        }
   
        QueryResultSet rs;
        try
        {
			// DISTINCT keeps each top-level task once even if the query joins it to several rows.
			rs = _tom.queryAll("DISTINCT TASK.TKIID", wc.toString(), null, null, null, null);
        }
        catch (ProcessException e)
        {
	        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
	        throw new DatabaseException(new Object[] {}, e);        	
        }
        catch (SQLException e)
        {
		    if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            FFDCFilter.processException(e, "com.ibm.bpe.database.TaskInstanceDelete.queryTopTKIIDsForTemplate", "463", this);
            throw new DatabaseException(new Object[] {}, e);
        }
        
        while (rs.next())
        {
        	result.add((TKIID)rs.getOID(1));
        }
        
        return result;
    }
    
    /**
     * Gets the TKTIDs of all task templates with the given name and namespace.
     * @param templateName task template name
     * @param namespace task template namespace
     * @param validFrom valid from date, null means no restriction
     * @return List with task template tktids.
     * @throws DatabaseException
     */
    private List<TKTID> queryTKTIDs(String templateName,
            String namespace, UTCDate validFrom) throws DatabaseException
    {
        if(TraceLog.isTracing) TraceLog.entry();
    
        List<TKTID> result = new ArrayList<TKTID>();
   
        QueryResultSet rs;
        try
        {
			rs = _tom.queryAll("DISTINCT TASK_TEMPL.TKTID",
				getWhereClause(templateName, namespace, validFrom),
				null, null, null, null);
        }
        catch (ProcessException e)
        {
	        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
	        throw new DatabaseException(new Object[] {}, e);        	
        }
        catch (SQLException e)
        {
		    if ( TraceLog.isTracing ) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            FFDCFilter.processException(e, "com.ibm.bpe.database.TaskInstanceDelete.queryTKTIDs", "511", this);
            throw new DatabaseException(new Object[] {}, e);
        }
        
        while (rs.next())
        {
        	result.add((TKTID)rs.getOID(1));
        }
        
        if (TraceLog.isTracing) TraceLog.exit(new Integer(result.size()));
        return result;        
    }
    
    private String getWhereClause(String templateName, String namespace, UTCDate validFrom)
    {       
	    if(TraceLog.isTracing) TraceLog.entry();
	    StringBuffer wc = new StringBuffer(256);
	    wc.append("TASK_TEMPL.NAME = '");
	    // Name and namespace are put inside quoted literals, so single quotes are doubled first;
	    // for example O'Neil becomes O''Neil.
	    wc.append(escapeLiteral(templateName));
	    wc.append("' AND TASK_TEMPL.NAMESPACE = '");
	    wc.append(escapeLiteral(namespace));
	    wc.append("'");
	    if ( validFrom != null) 
	    {
	        // With a validFrom date only the template version valid from exactly that timestamp
	        // matches; without it all versions with this name and namespace match.
	        wc.append(" AND TASK_TEMPL.VALID_FROM = TS('");
		    wc.append(validFrom.toXsdString());
	        wc.append("')");
	    }
	    if(TraceLog.isTracing) TraceLog.exit(wc.toString());
	    return wc.toString();
    }

    /**
     * Doubles single quotes so the value can be used inside a quoted literal.
     */
    private static String escapeLiteral(String value)
    {
        // Null is passed through unchanged and then appended as the text "null" by the
        // StringBuffer.
        return value == null ? null : value.replace("'", "''");
    }
    
    /**
     * Determines if the given state is valid/relevant for deletion.
     * @param state
     */
    protected static boolean isStateValid(int state)
    {
        String s = String.valueOf(state) + ": " + TaskInstance.getStateAsString(state);  //$NON-NLS-1$
        if (TraceLog.isTracing) TraceLog.entry(s);
        boolean valid;
        
        // Only these four state values count as relevant for deletion; every other state,
        // including unknown values, returns false.
        switch(state)
        {
            case 5:
            case 6:
            case 7:
            case 12:
            	valid = true;
            	break;
            default: 
            	valid = false;
        }
        
        if (TraceLog.isTracing) TraceLog.exit(String.valueOf(valid));
        return valid;
    }
    
    /**
     * Deletes each top-level task in list order, firing a state change event per task first. A
     * null list deletes nothing; a failure stops the loop and tasks already deleted stay deleted
     * within the current transaction.
     */
    private void doDeleteWithErrorChecking(List<TKIID> topTKIIDs) 
        throws DatabaseException, SQLException
    {
        if (TraceLog.isTracing) TraceLog.entry();
        if (topTKIIDs!=null)
        {
	        boolean txSpaceProblemOccurred = false;
	        // Whether we run in a local transaction decides both whether a failed delete may be
	        // retried and whether each task is flushed individually.
	        boolean inLocalTx = ! _tom.isInGlobalTransaction();
	        for (int i = 0; i < topTKIIDs.size(); i++)
	        {
	        	TKIID tkiid = topTKIIDs.get(i); 
	        	TaskInstance ti = null;
	            try
	            {
	            	// The task instance is read before the delete so the state observer can be
	            	// notified with it; the observer fires before the row is removed, including on
	            	// the sliced retry pass.
	            	ti = _tom.getTaskInstance(tkiid, true);
	            	_stateObserverWrapper.taskDeleted(ti, _tom);
	            	if (!txSpaceProblemOccurred)
					  // normal case
						_tom.deleteTaskInstance(ti.getTKIID());
	            	  else
	            	  // retry smaller chunks
	            		_tom.deleteTaskInstanceInSlices(ti.getTKIID());	          
	            	// A successful delete, sliced or not, clears the flag so the next task starts
	            	// with the normal single delete again.
	            	txSpaceProblemOccurred = false; //reset for next task
	            }
	            catch (TomSQLException tsqle)
	            {
	                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, tsqle.getCause());
					// Recovery is only tried inside a local transaction and only once per task.
					// Under a global transaction the work cannot be flushed piecewise here, so any
					// TomSQLException is passed on as a DatabaseException.
					if (txSpaceProblemOccurred || !inLocalTx)
						throw new DatabaseException(new Object[] { }, tsqle.getCause());
					// try to recover from a transaction log full or similar situation
					txSpaceProblemOccurred = analyzeSQLException(tsqle);
					if (!txSpaceProblemOccurred)
						throw new DatabaseException(new Object[] { }, tsqle.getCause());
					// Stepping the index back makes the loop visit the same TKIID again, now with
					// txSpaceProblemOccurred set so deleteTaskInstanceInSlices is used. A second
					// failure on that retry is rethrown above, so a task is retried at most once.
					--i; // redo the same task in smaller slices
					if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Problem with txn log space - retry deletion of "+tkiid+" with smaller slices");
	            } 	  
	            catch (WorkItemManagerException wime)
	            {
	                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, wime.getCause());
	                throw new DatabaseException(new Object[] { wime.getMessage() }, wime.getCause());
	            }
	            
	            if (inLocalTx)
	            {
	            	// In a local transaction each task is flushed after its delete, so the
	            	// transaction log holds one task at a time. The argument is false after a
	            	// log-space problem has been detected, i.e. while the retry for that task is
	            	// still pending.
	            	flush(!txSpaceProblemOccurred);
	            }
	           
	        }
        }
        if (TraceLog.isTracing) TraceLog.exit();
    }

	 	
	/**
     * Add all child TKIIDS and TKTIDS from the given TKIIDS	 
     * @param dbCtx
     * @param parentTKIIDs
     * @param allChildTKIIDs all TKIIDs of the children tasks
     * @param allChildTKTIDs all TKTIDs of the children tasks
	 * @throws SQLException
	 */
    static void getChildTKIIDsTKTIDs(DatabaseContext dbCtx, List<TKIID> parentTKIIDs, List<TKIID> allChildTKIIDs, Set<TKTID> allChildTKTIDs)
		throws SQLException
	{
		if (TraceLog.isTracing) TraceLog.entry();
		
		List<TKIID> childTKIIDs = new ArrayList<TKIID>();
		TomPreparedStatement pstmt = null;
		ResultSet resultSet = null;
		TKIID tkiid = null;
		TKTID tktid = null;
		short dbSystem = dbCtx.getDbSystem().getDbSystem();

		try
		{
			pstmt = StmtHelper.prepareStmtSelectChildTKIIDTKTID(dbCtx, parentTKIIDs);
				resultSet = pstmt.executeQuery();
			while (resultSet.next())
			{
				tkiid = (TKIID)DbAccBase.getBaseId(resultSet, 1, dbSystem);
			    childTKIIDs.add(tkiid);
				tktid = (TKTID)DbAccBase.getBaseId(resultSet, 2, dbSystem);
				if (tktid != null)
				  allChildTKTIDs.add(tktid);
			}
			
			// The recursion stops at the first level with no children; the depth of recursion
			// equals the depth of the task tree.
			if (childTKIIDs.size() > 0)
			{
				allChildTKIIDs.addAll(childTKIIDs);
				getChildTKIIDsTKTIDs(dbCtx, childTKIIDs, allChildTKIIDs, allChildTKTIDs);
			}
		}
		catch (TomSQLException tsqle)
		{
			// A TomSQLException is unwrapped so callers see the underlying SQLException; this cast
			// assumes its cause is an SQLException.
			throw (SQLException) tsqle.getCause();
		}
		finally
		{
			JdbcResource.close(pstmt, resultSet);
		}
		
		if (TraceLog.isTracing) TraceLog.exit();	
	}  
    
    
}
