package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.Parameter;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.QueryTableMetaData;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.AdminAuthorizationOptions;
import com.ibm.task.api.ApplicationVetoException;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.AuthorizationOptions;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.ClaimResult;
import com.ibm.task.api.ClientObjectWrapper;
import com.ibm.task.api.Entity;
import com.ibm.task.api.EntityResultSet;
import com.ibm.task.api.FilterOptions;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.InvalidQNameException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParallelRoutingTaskException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.SchedulingFailedException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongMessageTypeException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.EntityResultSetImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.ObjectFactory;
import com.ibm.task.util.TraceLog;
import java.util.List;
import java.util.TimeZone;

/**
 * <p>Entry point for task operations performed on behalf of a call context.</p>
 ***********************************************************************************************/
public class TaskManagerServiceImpl {

  // serializes the query-and-claim sequence of concurrent claim calls
  private static final Object semClaim = new Object();

  /***
   * Claims one task from the entities returned by a query on a task query table.
   */
  public ClaimResult claim(String aQueryTableName,
                           FilterOptions aFilterOptions,
                           AuthorizationOptions anAuthorizationOptions,
                           List aProcessParameterList,
                           int maxRetryCount,
                           CallContext aCallContext)
    throws ApplicationVetoException,
    ArchiveUnsupportedOperationException,
    CannotCreateWorkItemException,
    InvalidParameterException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    ParameterNullException,
    SchedulingFailedException,
    WrongKindException,
    UnexpectedFailureException,
    TaskException {

    //this is only for complete robustness
    Assert.assertion(aCallContext != null, "Principal not set!");

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("QueryTableName: " + aQueryTableName + "maxRetryCount" + maxRetryCount);
    }

    boolean lCommitOrRollback = true;
    ClaimResult result = null;
    boolean lBusinessExceptionFlag = false;
    boolean rollbackFlag = determineRollbackFlag(aCallContext);

    //if in archive mode the ArchiveUnsupportedOperation will be thrown.
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
      throw new ArchiveUnsupportedOperationException(new Object[] {"claim"});

    // create data transfer object
    CallContextImpl aCallContextImpl = createCallContext(aCallContext);
    aCallContextImpl.setMethodName("claim");

    try {

      Tom transaction = aCallContextImpl.getTom();

      setContext();

      // check whether the input parameter is valid
      if ((aQueryTableName == null) || (aQueryTableName.length() == 0)) {
        throw new ParameterNullException(new Object[] {"queryTableName", "claim"});
      }

      if ((anAuthorizationOptions instanceof AdminAuthorizationOptions)
        && !aCallContextImpl.isSystemAdministrator()
        && !aCallContextImpl.isSystemMonitor()) {
        promoteWBOrBCSysAdminsForQueryTables(aQueryTableName, aCallContextImpl);
        if (!aCallContextImpl.isSystemAdministrator())
          throw new NotAuthorizedException(new Object[]{});
      }
      if (maxRetryCount < 0) {
        throw new InvalidParameterException(new Object[] {"maxRetryCount"});
      }
      QueryTableMetaData qtmetadata = transaction.getQueryTableMetaData(aQueryTableName, null);
      if (!"TASK".equals(qtmetadata.getPrimaryQueryTableName()))
      {
        throw new InvalidParameterException(new Object[] {"queryTableName"});
      }
      String efqc = null;
      if (aFilterOptions != null)
        efqc = TaskManagerCore.buildQuery(aFilterOptions.getQueryCondition(), qtmetadata);
      else
        efqc = TaskManagerCore.buildQuery(null, qtmetadata);

      com.ibm.bpe.api.FilterOptions filterOptions = getBpeFilterOptions(aFilterOptions, true);
      com.ibm.bpe.api.AuthorizationOptions authorizationOptions =
        getBpeAuthorizationOptions(anAuthorizationOptions);

      // convert the parameters for the BPE query
      List<Parameter> bpe_parms = getBpeParameters(aProcessParameterList);

      // get user information
      UserInformation userInformation = getUserInformation(anAuthorizationOptions, aCallContextImpl);

      String qc =  efqc;
      int threshold = 1;
      filterOptions.setQueryCondition(qc);
      filterOptions.setThreshold(new Integer(threshold));
        if( TraceLog.isTracing ){  TraceLog.trace (TraceLogger.LEVEL_FINEST, "bpeFilterOptions for first try: " + filterOptions );}
      EntityResultSet rs =
        new EntityResultSetImpl(transaction.queryEntities(aQueryTableName,
                                                          filterOptions,
                                                          authorizationOptions,
                                                          bpe_parms,
                                                          userInformation));

      List<Entity> entities = rs.getEntities();
      if( TraceLog.isTracing ){  TraceLog.trace (TraceLogger.LEVEL_FINEST, "Entity count is: " + entities.size() );}
      if (entities.size() < 1)
        return result;

      result = TaskManagerCore.claim(entities, maxRetryCount, aCallContextImpl);

      if (result == null && maxRetryCount > 0) {
          // retry with the caller's threshold
            if( TraceLog.isTracing ){  TraceLog.trace (TraceLogger.LEVEL_FINEST, "claiming the task was unsuccessful, attempting to claim randomly" );}
          if (aFilterOptions != null) {
            filterOptions.setThreshold(aFilterOptions.getThreshold());
          } else {
            filterOptions.setThreshold(null);
          }
          if( TraceLog.isTracing ){  TraceLog.trace (TraceLogger.LEVEL_FINEST, "bpeFilterOptions for second try: " + filterOptions );}
          rs =
            new EntityResultSetImpl(transaction.queryEntities(aQueryTableName,
                                                              filterOptions,
                                                              authorizationOptions,
                                                              bpe_parms,
                                                              userInformation));
          entities = rs.getEntities();
          if( TraceLog.isTracing ){  TraceLog.trace (TraceLogger.LEVEL_FINEST, "Entity count is: " + entities.size() );}
          if (entities.size() < 1) {
            return result;
          }
          result = TaskManagerCore.claim(entities, maxRetryCount, aCallContextImpl);
      }

    } catch (ApplicationVetoException avex) {
      lCommitOrRollback = false;
      writeLogAndTraceEntry(avex);
      throw avex;
    } catch (CannotCreateWorkItemException ticwiex) {
      lCommitOrRollback = false;
      writeLogAndTraceEntry(ticwiex);
      throw ticwiex;
    } catch (InvalidParameterException ipex) {
      lCommitOrRollback = false;
      writeLogAndTraceEntry(ipex);
      throw ipex;
    } catch (NotAuthorizedException naex) {
      lCommitOrRollback = false;
      writeLogAndTraceEntry(naex);
      throw naex;
    } catch (ObjectDoesNotExistException iodnex) {
      lCommitOrRollback = false;
      writeLogAndTraceEntry(iodnex);
      throw iodnex;
    } catch (ParameterNullException pnex) {
      lCommitOrRollback = false;
      writeLogAndTraceEntry(pnex);
      throw pnex;
    } catch (SchedulingFailedException sfex) {
      lCommitOrRollback = false;
      writeLogAndTraceEntry(sfex);
      throw sfex;
    } catch (WrongKindException wkex) {
      lCommitOrRollback = false;
      writeLogAndTraceEntry(wkex);
      throw wkex;
    } catch (WrongStateException wsex) {
      Assert.assertion(false, "Invalid branch");
      return null;
    } catch (TomFactoryException tfex) {
      lCommitOrRollback = false;
      UnexpectedFailureException ufex = new UnexpectedFailureException(null, tfex.getCause());
      writeLogAndTraceEntry(ufex);
      throw ufex;
    } catch (TomSQLException tsex) {
      lCommitOrRollback = false;
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, tsex);
      }
      UnexpectedFailureException ufex = new UnexpectedFailureException(null, tsex.getCause());
      writeLogAndTraceEntry(ufex);
      throw ufex;
    } catch (ProcessException pex) {
      lCommitOrRollback = false;
      TaskException ufex = new TaskException(null, pex);
      writeLogAndTraceEntry(ufex);
      throw ufex;
    } catch (Exception ex) {
      lCommitOrRollback = false;
      FFDCFilter.processException(ex,
                                  "com.ibm.task.framework.TaskManagerServiceImpl.claim",
                                  "1689",
                                  new Object[] {aQueryTableName});
      UnexpectedFailureException ufex = new UnexpectedFailureException(null, ex);
      writeLogAndTraceEntry(ufex);
      throw ufex;
    } finally {
      completeTransaction(lCommitOrRollback);
      resetContext();
      handleNavigationException(lCommitOrRollback,
                                lBusinessExceptionFlag,
                                rollbackFlag,
                                aCallContextImpl);

      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }

    } // end of method
    return result;
  }


  /***
   * Claims one task identified by a query string from among tasks only from STATE_READY.
   */
  public Task claim(String aWhereClause,
                    String anOrderClause,
                    TimeZone aTimeZone,
                    CallContext aCallContext)
    throws ArchiveUnsupportedOperationException,
    CannotCreateWorkItemException,
    SchedulingFailedException,
    WorkItemManagerException,
    UnexpectedFailureException {

    //this is only for complete robustness
    Assert.assertion(aCallContext != null, "Principal not set!");

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("Where: " + aWhereClause + "\nOrder: " + anOrderClause + "\nTimezone : " + aTimeZone);
    }

    boolean lCommitOrRollback = true;
    boolean lBusinessExceptionFlag = false;
    boolean rollbackFlag = determineRollbackFlag(aCallContext);

    //if in archive mode the ArchiveUnsupportedOperation will be thrown.
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
      throw new ArchiveUnsupportedOperationException(new Object[] {"claim"});

    // create data transfer object
    CallContextImpl lCallContextImpl = createCallContext(aCallContext);
    lCallContextImpl.setMethodName("claim");

    try {
      setContext();

      WorkItemManager lWorkItemManager = lCallContextImpl.getWIM();
      Tom lTom = lCallContextImpl.getTom();

      ////////////////////////////////////////////
      // Construct and execute the specified query.
      ////////////////////////////////////////////

      String lQueryCondition;
      String lOrder = anOrderClause;

      TaskInstance lTaskInstance = null;
      String lQueryRow = "DISTINCT TASK.TKIID";
      TKIID lTKIID      = null;
      boolean bRepeatQuery = false;

      if (aCallContext.isSystemAdministrator()) {
        if ((aWhereClause == null) || (aWhereClause.length() <= 0)) {

          lQueryCondition =
            "TASK.STATE = TASK.STATE.STATE_READY           AND TASK.SUSPENDED          = 0                   AND TASK.IS_WAIT_FOR_SUB_TK = 0                   AND ( TASK.KIND  = TASK.KIND.KIND_PARTICIPATING   OR   TASK.KIND  = TASK.KIND.KIND_HUMAN         )";
        } else {

          lQueryCondition =
            "(" + aWhereClause + ") AND "
              + "( TASK.STATE = TASK.STATE.STATE_READY           AND "
              + "  TASK.SUSPENDED          = 0                   AND "
              + "  TASK.IS_WAIT_FOR_SUB_TK = 0                   AND "
              + "  ( TASK.KIND  = TASK.KIND.KIND_PARTICIPATING   OR "
              + "    TASK.KIND  = TASK.KIND.KIND_HUMAN         ) )";
        }
      } else {
        if ((aWhereClause == null) || (aWhereClause.length() <= 0)) {

          lQueryCondition =
            "TASK.STATE = TASK.STATE.STATE_READY           AND TASK.SUSPENDED          = 0                   AND TASK.IS_WAIT_FOR_SUB_TK = 0                   AND ( TASK.KIND  = TASK.KIND.KIND_PARTICIPATING   OR   TASK.KIND  = TASK.KIND.KIND_HUMAN         ) AND ( WORK_ITEM.REASON = WORK_ITEM.REASON.REASON_POTENTIAL_OWNER OR   WORK_ITEM.REASON = WORK_ITEM.REASON.REASON_ADMINISTRATOR )";
        } else {

          lQueryCondition =
            "(" + aWhereClause + ") AND "
              + "(   TASK.STATE = TASK.STATE.STATE_READY           AND "
              + "    TASK.SUSPENDED          = 0                   AND "
              + "    TASK.IS_WAIT_FOR_SUB_TK = 0                   AND "
              + "  ( TASK.KIND  = TASK.KIND.KIND_PARTICIPATING     OR "
              + "    TASK.KIND  = TASK.KIND.KIND_HUMAN         ) ) AND "
              + "( WORK_ITEM.REASON = WORK_ITEM.REASON.REASON_POTENTIAL_OWNER OR "
              + "  WORK_ITEM.REASON = WORK_ITEM.REASON.REASON_ADMINISTRATOR )";
        }
      }

      do {

            synchronized(semClaim) {
              bRepeatQuery = false;

              Integer iThreshold  = new Integer(0);
              Integer iMaxReturn  = new Integer(1);

              // get userinfo
              UserInformation userinfo = aCallContext.getUserInformation();

              // query
              QueryResultSet lQueryResultSet =
                lWorkItemManager.query(lQueryRow,
                                       lQueryCondition,
                                       lOrder,
                                       iThreshold,
                                       iMaxReturn,
                                       aTimeZone,
                                       userinfo);

          // the task may have changed since the query, so its state is checked again
          if (lQueryResultSet.next()) {
            lTKIID = (TKIID)lQueryResultSet.getOID(1);

            lTaskInstance = lTom.getTaskInstance(lTKIID, true);

            if (lTaskInstance != null && lTaskInstance.getState() == 2) {
              // a failed claim ends the loop without a task
              try {
                TaskManagerCore.claim(lTKIID, lCallContextImpl);
              } catch (ApplicationVetoException avex) {
                writeLogAndTraceEntry(avex);
                ++iThreshold;
                lTaskInstance = null;
                bRepeatQuery = true;
              } catch (NotAuthorizedException naex) {
                writeLogAndTraceEntry(naex);
                ++iThreshold;
                lTaskInstance = null;
                bRepeatQuery = true;
              } catch (ObjectDoesNotExistException iodnex) {
                writeLogAndTraceEntry(iodnex);
                lTaskInstance = null;
                bRepeatQuery = true;
              } catch (WrongKindException wkex) {
                writeLogAndTraceEntry(wkex);
                ++iThreshold;
                lTaskInstance = null;
                bRepeatQuery = true;
              } catch (WrongStateException wsex) {
                writeLogAndTraceEntry(wsex);
                ++iThreshold;
                lTaskInstance = null;
                bRepeatQuery = true;
              }
              bRepeatQuery = false;
            } else {
              lTaskInstance = null;
              bRepeatQuery = true;
            }
          } // end of if
        } // end of scope synchronized(semClaim)
      } while (bRepeatQuery);  // check WorkItemManager for the next available work item

      if (lTaskInstance == null) {
        return null;
      }

      return(ObjectFactory.createTask(lTom, lTaskInstance));

    } catch (CannotCreateWorkItemException ticwiex) {

      lCommitOrRollback = false;
      writeLogAndTraceEntry(ticwiex);
      throw ticwiex;

    } catch (SchedulingFailedException sfex) {

      lCommitOrRollback = false;
      writeLogAndTraceEntry(sfex);
      throw sfex;

    } catch (com.ibm.bpe.api.WorkItemManagerException wimex) {

      lCommitOrRollback = false;
      writeLogAndTraceEntry(wimex);
      throw new WorkItemManagerException(wimex);

    } catch (UnexpectedFailureException ufex) {

      lCommitOrRollback = false;
      writeLogAndTraceEntry(ufex);
      throw ufex;

    } catch (TomFactoryException tfex) {

      lCommitOrRollback = false;
      UnexpectedFailureException ufex = new UnexpectedFailureException(null, tfex.getCause());
      writeLogAndTraceEntry(ufex);
      throw ufex;

    } catch (TomSQLException tsex) {

      lCommitOrRollback = false;
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, tsex);
      } // end of if
      UnexpectedFailureException ufex = new UnexpectedFailureException(null, tsex.getCause());
      writeLogAndTraceEntry(ufex);
      throw ufex;

    } catch (RuntimeException rex) {

      lCommitOrRollback = false;
      FFDCFilter.processException(rex,
                                  "com.ibm.task.framework.TaskManagerServiceImpl.claim",
                                  "1633",
                                  new Object[] {aWhereClause, anOrderClause, aTimeZone});
      UnexpectedFailureException ufex = new UnexpectedFailureException(null, rex);
      writeLogAndTraceEntry(ufex);
      throw ufex;

    } finally {

      completeTransaction(lCommitOrRollback);

      resetContext();

      handleNavigationException(lCommitOrRollback,
                                lBusinessExceptionFlag,
                                rollbackFlag,
                                lCallContextImpl);

      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }

    } // end of method claim
  }


  /***
   * Completes one task identified by a tkiid.
   */
  public void complete(String aTKIIDString, CallContext aCallContext)
    throws ApplicationVetoException,
    ArchiveUnsupportedOperationException,
    IdWrongFormatException,
    IdWrongTypeException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    ParallelRoutingTaskException,
    SchedulingFailedException,
    WrongKindException,
    WrongStateException,
    UnexpectedFailureException {

    //this is only for complete robustness
    Assert.assertion(aCallContext != null, "Principal not set!");

    try {

      OID oid = IdHelper.newOID(aTKIIDString);

      if (!(oid instanceof TKIID)) {
        throw new IdWrongTypeException(new Object[] {aTKIIDString});
      }

      complete((TKIID) oid, aCallContext);

    } catch (IdWrongTypeException iwtex) {

      writeLogAndTraceEntry(iwtex);
      throw iwtex;

    } catch (com.ibm.bpe.api.IdWrongFormatException iwfex) {

      writeLogAndTraceEntry(iwfex);
      throw new IdWrongFormatException(new Object[] {aTKIIDString});

    }
  } // end of method complete(String anTkiidString)

  /**
   * Completes one task identified by a tkiid.
   */
  public void complete(TKIID aTKIID, CallContext aCallContext)
    throws ApplicationVetoException,
    ArchiveUnsupportedOperationException,
    IdWrongFormatException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    ParallelRoutingTaskException,
    SchedulingFailedException,
    WrongKindException,
    WrongStateException,
    UnexpectedFailureException {

    //this is only for complete robustness
    Assert.assertion(aCallContext != null, "Principal not set!");

    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("TKIID: " + aTKIID);
    }

    boolean lCommitOrRollback = true;
    boolean lBusinessExceptionFlag = false;
    boolean rollbackFlag = determineRollbackFlag(aCallContext);


    //if in Archive operation mode, throw an exception - ArchiveUnsupportedOperation - stating
    //as much.
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
      throw new ArchiveUnsupportedOperationException(new Object[] {"complete"});

    // create data transfer object
    CallContextImpl lCallContextImpl = createCallContext(aCallContext);
    lCallContextImpl.setMethodName("complete");

    try {
      setContext();

      //argument checks.
      if (aTKIID == null) {
        throw new IdWrongFormatException(new Object[] {"TKIID"});
      }

      TaskManagerCore.complete(aTKIID, lCallContextImpl);

    } catch (ApplicationVetoException avex) {

      lCommitOrRollback = false;
      writeLogAndTraceEntry(avex);
      throw avex;

    } catch (IdWrongFormatException iwfex) {

      lCommitOrRollback = false;
      writeLogAndTraceEntry(iwfex);
      throw iwfex;

    } catch (NotAuthorizedException naex) {

      lCommitOrRollback = false;
      writeLogAndTraceEntry(naex);
      throw naex;

    } catch (ObjectDoesNotExistException iodnex) {

      lCommitOrRollback = false;
      writeLogAndTraceEntry(iodnex);
      throw iodnex;

    } catch (ParallelRoutingTaskException prtex) {

      lCommitOrRollback = false;
      writeLogAndTraceEntry(prtex);
      throw prtex;

    } catch (SchedulingFailedException sfex) {

      lCommitOrRollback = false;
      writeLogAndTraceEntry(sfex);
      throw sfex;

    } catch (WrongKindException wkex) {

      lCommitOrRollback = false;
      writeLogAndTraceEntry(wkex);
      throw wkex;

    } catch (WrongStateException wsex) {

      lCommitOrRollback = false;
      writeLogAndTraceEntry(wsex);
      throw wsex;

    } catch (UnexpectedFailureException ufex) {

      lCommitOrRollback = false;
      writeLogAndTraceEntry(ufex);
      throw ufex;

    } catch (TomFactoryException tfex) {

      lCommitOrRollback = false;
      UnexpectedFailureException ufex = new UnexpectedFailureException(null, tfex.getCause());
      writeLogAndTraceEntry(ufex);
      throw ufex;

    } catch (TomSQLException tsex) {

      lCommitOrRollback = false;
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, tsex);
      } // end of if
      UnexpectedFailureException ufex = new UnexpectedFailureException(null, tsex.getCause());
      writeLogAndTraceEntry(ufex);
      throw ufex;

    } catch (RuntimeException rex) {

      lCommitOrRollback = false;

      FFDCFilter.processException(rex,
                                  "com.ibm.task.framework.TaskManagerServiceImpl.complete",
                                  "1793",
                                  new Object[] {aTKIID});
      UnexpectedFailureException ufex = new UnexpectedFailureException(null, rex);
      writeLogAndTraceEntry(ufex);
      throw ufex;

    } finally {

      completeTransaction(lCommitOrRollback);

      resetContext();

      handleNavigationException(lCommitOrRollback,
                                lBusinessExceptionFlag,
                                rollbackFlag,
                                lCallContextImpl);

      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }

    } // end of method complete
  } // end of method  complete(TKIID aTKIID)

  /**
   * Completes one task identified by a tkiid.
   */
  public void complete(String aTKIIDString,
                       ClientObjectWrapper anOutputMessage,
                       CallContext aCallContext)
    throws ApplicationVetoException,
    ArchiveUnsupportedOperationException,
    IdWrongFormatException,
    IdWrongTypeException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    ParallelRoutingTaskException,
    ParameterNullException,
    SchedulingFailedException,
    WrongKindException,
    WrongMessageTypeException,
    WrongStateException,
    UnexpectedFailureException {

    //this is only for robustness
    Assert.assertion(aCallContext != null, "Principal not set!");

    try {
      this.complete(aTKIIDString,
                    null,
                    anOutputMessage,
                    aCallContext);
    } catch (InvalidQNameException iqnex) {

      // not expected, since null is passed
    }
  } // end of method complete(String anTkiidString)

  /**
   * Completes one task identified by a tkiid.
   */
  public void complete(TKIID aTKIID,
                       ClientObjectWrapper anOutputMessage,
                       CallContext aCallContext)
    throws ApplicationVetoException,
    ArchiveUnsupportedOperationException,
    IdWrongFormatException,
    NotAuthorizedException,
    ObjectDoesNotExistException,
    ParallelRoutingTaskException,
    ParameterNullException,
    SchedulingFailedException,
    WrongKindException,
    WrongMessageTypeException,
    WrongStateException,
    UnexpectedFailureException {

    // this is only for robustness
    Assert.assertion(aCallContext != null, "Principal not set!");

    try {
      this.complete(aTKIID,
                    null,
                    anOutputMessage,
                    aCallContext);
    } catch (InvalidQNameException iqnex) {

      // not expected, since null is passed
    }
  } // end of method complete(TKIID aTKIID)

}
