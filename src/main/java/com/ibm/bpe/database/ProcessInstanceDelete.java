package com.ibm.bpe.database;

import com.ibm.bpe.api.DatabaseException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessTemplateNotFoundException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.plugins.StateObserverContext;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Deletes top level process instances together with their child process instances.
 */
public class ProcessInstanceDelete extends AbstractInstanceDelete {

    /** Copyright */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2006, 2011." + "\n\n";
  
    /**
     * object for issuing messages
     */
    private final MessageLogger messageLogger;

    private final BpelStateObserverWrapper _stateObserverWrapper;
    private final StateObserverContext _stateObserverContext;

    /**
     * Constructor that takes the principal from the state observer context.
     */
    public ProcessInstanceDelete(Tom tom, 
            BpelStateObserverWrapper stateObserver, 
            StateObserverContext stateObserverContext) 
    {
        // The principal is always taken from the context, so that context must be non-null here.
        this(tom, stateObserverContext.getPrincipal(), stateObserver, stateObserverContext);
    }
    
    public ProcessInstanceDelete(Tom tom, 
                                 String principal, 
                                 BpelStateObserverWrapper stateObserver,
                                 StateObserverContext stateObserverContext) 
    {
        super(tom);

        if (TraceLog.isTracing)
            TraceLog.entry(principal);

        _stateObserverWrapper = stateObserver;
        _stateObserverContext = stateObserverContext;
        messageLogger = MessageLogger.newMessageLogger("ProcessInstanceDelete");

        if (TraceLog.isTracing)
            TraceLog.exit();
    }

    /**
     * Deletes the top level process instances, which are in one of the passed states,
     * belonging to the specified process template name.
     * 
     * @throws DatabaseException, if a serious database error happens
     * @throws ProcessTemplateNotFoundException
     */
    public int deleteInstancesForTemplate(int[] states,
                                          String processTemplateName,
                                          UTCDate validFrom,
                                          String starter,
                                          UTCDate completedBefore)
    	throws ProcessTemplateNotFoundException, DatabaseException 
    {
      return deleteInstancesForTemplate(states, processTemplateName, validFrom, starter, completedBefore, null);
    }

    /**
     * Deletes the top level process instances, which are in one of the passed states,
     * belonging to the specified process template name, completed within the given time window.
     * 
     * @throws DatabaseException, if a serious database error happens
     * @throws ProcessTemplateNotFoundException
     */
    public int deleteInstancesForTemplate(int[] states,
                                          String processTemplateName,
                                          UTCDate validFrom,
                                          String starter,
                                          UTCDate completedBefore, 
                                          UTCDate completedAfter)
      throws ProcessTemplateNotFoundException, DatabaseException 
    {
        String strStates = statesToString(states);
        if (TraceLog.isTracing) {
          String optionalParams = getOptionalParametersTraceString( 
            new String[] { String.valueOf(validFrom),
                           starter,
                           String.valueOf(completedBefore) } );
            TraceLog.entry( "(" + strStates + "), " + processTemplateName + ", "
                            + optionalParams );
        }

        /* number of process instances to delete */
        int deletedProcesses = 0;
        
        List<ProcessTemplateB> templates = new ArrayList<ProcessTemplateB>();
        try {
     
            // A null validFrom selects every version of the template. A non-null value selects at
            // most the single version valid from that date.
            if (validFrom==null) {                              // HANDLE FOR ALL //
                /* Retrieve all versions of the process template */
                templates = _tom.getProcessTemplatesB(processTemplateName);
            }
            else {                                              // HANDLE FOR ONE //
                /* Retrieve the version of the process template valid from the given date */
                ProcessTemplateB pt = null;
                {
                    pt = _tom.getProcessTemplateB(processTemplateName, validFrom);
                    if (pt != null) {
                        templates.add(pt);
                    }
                }
            }
            int numTemplates = templates.size();
            // If nothing matches, the method throws instead of returning 0. When a date was given,
            // the message names both the template and the date, for example "T & <date>".
            if (numTemplates <= 0) {
                String strTemplName = processTemplateName;
                if (validFrom != null) {
                    strTemplName = processTemplateName + " & " + validFrom;
                }
                throw new ProcessTemplateNotFoundException(new Object[] { strTemplName });
            }
            
            /* For a given process template: 
             *    retrieve all its process instances 
             */
            List<PIID> topLevelPIIDs = new ArrayList<PIID>();
            List<PIID> allPIIDs = new ArrayList<PIID>();
            int numTopLevelPIIDs = 0;

            /* for each of the process instance, find any children */
            PTID ptid = null;
            
            /* Gather the PTIDs of all templates first, so the top level instances
             * are selected with a single database call */
            List<PTID> ptids = new ArrayList<PTID>();
            // All version PTIDs are collected first, so the top level instances of every version
            // are read with a single query.
            for (int i = 0; i < numTemplates; i++) {
                ptid = templates.get(i).getPTID();
                ptids.add(ptid);
            }
            
            /* top level instances of all the selected template versions */
            topLevelPIIDs.addAll(
              getTopLevelPIIDsPTIDs( _tom, strStates, starter, completedBefore, completedAfter, ptids, null ) );
            numTopLevelPIIDs = topLevelPIIDs.size();
            
            /* find any children of the top level instances, including the top level instances */
            PIID piid = null;
            for (int n = 0; n < numTopLevelPIIDs; n++) {
                piid = topLevelPIIDs.get(n);
                // getChildPIIDs returns the top level instance along with its children, so
                // allPIIDs already contains every instance to delete. The top level PIIDs must not
                // be added a second time.
                allPIIDs.addAll(getChildPIIDs(piid));
            }

            /* flush pending changes before deleting */
            flush(true);
            /* delete it all! */
            doDeleteWithErrorChecking(allPIIDs);

            // Only top level instances are counted in the result, not their children. Example: 2
            // top level instances with 3 children each gives 8 deletions but a return value of 2.
            deletedProcesses = numTopLevelPIIDs;
            messageLogger.message(MessageLogger.TYPE_INFO, "Database.DeletingProcessInstances", String.valueOf(deletedProcesses) );

        } catch (SQLException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getCause());
            }
            // Only the cause of the SQLException is passed on to the DatabaseException, not the
            // exception itself.
            FFDCFilter.processException(e, "com.ibm.bpe.database.ProcessInstanceDelete.deleteInstancesForTemplate", "209");
            throw new DatabaseException(new Object[] {}, e.getCause());
        } catch (TomSQLException tsqle) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, tsqle.getCause());
            }
            throw new DatabaseException(new Object[] {}, tsqle.getCause());
        }

        if (TraceLog.isTracing)
            TraceLog.exit(new Integer(deletedProcesses));
        return deletedProcesses;
    }

    /**
     * Deletes the top level process instances, which are in one of the passed states.
     * 
     * @throws DatabaseException, if a serious database error happens
     */
    public int deleteInstances(int[] states,
                               String starter,
                               UTCDate completedBefore) 
      throws DatabaseException 
    {
      return deleteInstances(states, starter, completedBefore, null);
    }

    /**
     * Deletes the top level process instances, which are in one of the passed states,
     * completed within the given time window.
     * 
     * @throws DatabaseException, if a serious database error happens
     */
    public int deleteInstances(int[] states,
                               String starter,
                               UTCDate completedBefore,
                               UTCDate completedAfter) 
      throws DatabaseException 
    {
        String strStates = statesToString(states);
        if (TraceLog.isTracing) {
          String optionalParams = getOptionalParametersTraceString(
            new String[] { starter,
                           String.valueOf(completedBefore),
                           String.valueOf(completedAfter) } );
          TraceLog.entry( "(" + strStates + "), " + optionalParams );
        }
           
        /* number of process instances to delete */
        int deletedProcesses = 0;

        /* retrieve all top level process instances matching the selection */
        List<PIID> topLevelPIIDs = new ArrayList<PIID>();
        List<PIID> allPIIDs = new ArrayList<PIID>();
        int numTopLevelPIIDs = 0;

        try {
            // Null PTIDs mean no template filter is applied, and a null set means no PTIDs are
            // collected.
            topLevelPIIDs.addAll(getTopLevelPIIDsPTIDs(_tom, strStates, starter, completedBefore, completedAfter, null, null));
        } catch (SQLException e) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }
          throw new DatabaseException(new Object[] {}, e);
        }
          
        numTopLevelPIIDs = topLevelPIIDs.size();

        /* find any children of the top level instances, including the top level instances */
        PIID piid = null;
        for (int n = 0; n < numTopLevelPIIDs; n++) {
            piid = topLevelPIIDs.get(n);
            allPIIDs.addAll(getChildPIIDs(piid));
        }

        // Unlike deleteInstancesForTemplate, there is no flush(true) before the deletion starts.
        try {
            doDeleteWithErrorChecking(allPIIDs);
        } catch (SQLException e) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e.getCause());
            }
            FFDCFilter.processException(e, "com.ibm.bpe.database.ProcessInstanceDelete.deleteInstances", "301");
            throw new DatabaseException(new Object[] {}, e.getCause());
        }

        // As in the template variant, only top level instances are counted.
        deletedProcesses = numTopLevelPIIDs;
        messageLogger.message(MessageLogger.TYPE_INFO, "Database.DeletingProcessInstances", String.valueOf(deletedProcesses) );

        if (TraceLog.isTracing)
            TraceLog.exit(new Integer(deletedProcesses));
        return deletedProcesses;
    }

    /**
     * Get a list of the PIIDs selected as children of the top level PIID.
     */
    private Collection<PIID> getChildPIIDs(PIID topPiid) 
      throws DatabaseException 
    {
        List<PIID> list = new ArrayList<PIID>();
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        PIID piid = null;
        try {
          pstmt = StmtHelper.prepareStmtSelectChildPIIDs(_tom, topPiid);
          resultSet = pstmt.executeQuery();
          while (resultSet.next()) {
              // Column 1 of the child query holds the PIID.
              piid = (PIID) DbAccBase.getBaseId(resultSet, 1, _dbSystem.getDbSystem());
              list.add(piid);
          }
        } catch (SQLException sqle) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, sqle);
          }
          throw new DatabaseException(new Object[] {}, sqle);
        } catch (TomSQLException tsqle) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, tsqle.getCause());
          }
          throw new DatabaseException(new Object[] {}, tsqle.getCause());
        } finally {
          // The statement and the result set are closed on every path, including the failure
          // paths.
          JdbcResource.close(pstmt, resultSet);
        }
        return list;
    }

    /**
     * Delete the process instances with error check
     * @throws SQLException 
     */
    private void doDeleteWithErrorChecking(List<PIID> allPIIDs) 
      throws DatabaseException, SQLException 
    {
        boolean bHasSpaceProblem = false;
        int numAllPIIDs = allPIIDs.size();
        // Each entry is one instance. A failed attempt steps m back, so the same entry is
        // attempted again before the loop moves on.
        for (int m = 0; m < numAllPIIDs; m++) {
            PIID piid = allPIIDs.get(m);
            ProcessInstanceB pi = null;
            try {
                // A null result means no instance is loaded for this PIID, so no observer call and
                // no delete happen for it, and the index simply advances.
                pi = _tom.getProcessInstanceB(piid, true);
                if (pi != null) {
                    // The state observer is told before the delete is issued. If the delete then
                    // fails, the observer has still been notified for this instance, and a slice
                    // retry notifies it a second time.
                    _stateObserverWrapper.processDeleted(pi, _tom, _stateObserverContext);

                    // After a failure that analyzeSQLException accepts, only the retried instance
                    // is deleted in slices. The flag is cleared once that retry succeeds, so the
                    // next instance starts again with a single delete.
                    if (!bHasSpaceProblem) {
                      _tom.deleteProcessInstanceB(pi);
                    } else {
                      _tom.deleteProcessInstanceBInSlices(pi);
                    }

                    bHasSpaceProblem = false;
                }
            } catch (TomSQLException tsqle) {
                // Only one slice retry is allowed per instance. A second failure while the flag is
                // still set ends the whole loop with a DatabaseException.
                if (bHasSpaceProblem) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, tsqle.getCause());
                    }
                    throw new DatabaseException(new Object[] {}, tsqle.getCause());
                }
                // Only a failure that analyzeSQLException accepts leads to a retry. Every other
                // database failure is wrapped and rethrown.
                bHasSpaceProblem = analyzeSQLException(tsqle);
                if (!bHasSpaceProblem) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, tsqle.getCause());
                    }
                    throw new DatabaseException(new Object[] {}, tsqle.getCause());
                } else {
                    /* we have to try delete again with smaller slices */
                    m--;
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, tsqle.getCause());
                        if (pi != null) { 
                            TraceLog.trace( TraceLogger.TYPE_DEBUG,
                                              "Problem with txn log space - retry deletion of "
                                            + pi.getPIID() + " with smaller slices" );
                        }
                    }
                }
            }
            /* flush pending changes */
            flush(!bHasSpaceProblem);
        }
    }

    /**
     * Get a list of all PIIDs for the top level process instances according to selection options.
     * If allPTIDs is not null, the PTIDs of the selected instances are collected into it.
     */
    static List<PIID> getTopLevelPIIDsPTIDs( DatabaseContext dbCtx, String strStates, String starter, 
                                           UTCDate completedBefore, UTCDate completedAfter, 
                                           List<PTID> ptids, Set<PTID> allPTIDs ) 
        throws SQLException
    {
        List<PIID> list = new ArrayList<PIID>();
        TomPreparedStatement pstmt = null;
        ResultSet resultSet = null;
        PIID piid = null;
        PTID ptid = null;
        // PTIDs are read from column 2 only when a set is supplied to receive them. The statement
        // is prepared with this flag so that the column is there to read.
        boolean collectPTIDs = allPTIDs != null;
        
        short dbsystem = dbCtx.getDbSystem().getDbSystem();
        
        try {
          // A null ptids list or a null starter is passed through unchanged to StmtHelper. How
          // such values affect the selection is decided there.
          pstmt = StmtHelper.prepareStmtSelectTopLevelPIIDs(dbCtx, strStates, starter, completedBefore, completedAfter, ptids, collectPTIDs);
          resultSet = pstmt.executeQuery();
          while (resultSet.next()) {
            piid = (PIID) DbAccBase.getBaseId(resultSet, 1, dbsystem);
            list.add(piid);
            if (collectPTIDs) {
              ptid = (PTID) DbAccBase.getBaseId(resultSet, 2, dbsystem);
              allPTIDs.add(ptid);
            }
          }
        }
        catch (TomSQLException tsqle) {
          // The cast assumes that the cause of a TomSQLException is always an SQLException.
          throw (SQLException) tsqle.getCause();
        }
        finally {
          JdbcResource.close(pstmt, resultSet);
        }
        return list;
    }

    /**
     * Collects the PIIDs and PTIDs of all children of the given parent PIIDs.
     * There may be no child.
     * 
     * @throws SQLException
     */
    static void getChildPIIDsPTIDs( DatabaseContext dbCtx, List<PIID> topLevelPIIDs, 
                  List<PIID> allChildPIIDs, Set<PTID> allChildPTIDS ) 
        throws SQLException
    {
      TomPreparedStatement pstmt = null;
      ResultSet resultSet = null;
      PIID piid = null;
      PTID ptid = null;
      
      short dbSystem = dbCtx.getDbSystem().getDbSystem();
      
      try {
        // All parents are queried with a single statement. The result rows are appended to the
        // caller's collections, and a parent without children adds nothing.
        pstmt = StmtHelper.prepareStmtSelectChildPIIDPTID(dbCtx, topLevelPIIDs);
        resultSet = pstmt.executeQuery();
        while (resultSet.next()) {
          piid = (PIID) DbAccBase.getBaseId(resultSet, 1, dbSystem);
          allChildPIIDs.add(piid);
          
          ptid = (PTID) DbAccBase.getBaseId(resultSet, 2, dbSystem);
          // Because the PTIDs go into a Set, a template shared by several children is recorded
          // only once.
          allChildPTIDS.add(ptid);
        }
      }
      catch (TomSQLException tsqle) {
        throw (SQLException) tsqle.getCause();
      }
      finally {
        JdbcResource.close(pstmt, resultSet);
      }
    }
}
