package com.ibm.task.framework;

import com.ibm.bpe.api.Parameter;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.UserInformation;
import com.ibm.task.api.AdminAuthorizationOptions;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.AuthorizationOptions;
import com.ibm.task.api.CannotCreateWorkItemException;
import com.ibm.task.api.FilterOptions;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidAssignmentReasonException;
import com.ibm.task.api.InvalidLengthException;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.InvalidPropertyValueException;
import com.ibm.task.api.IsDistributionTargetException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TaskException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserRegistryException;
import com.ibm.task.api.WorkBasketAlreadyExistsException;
import com.ibm.task.api.WorkBasketDefinition;
import com.ibm.task.api.WorkBasketDoesNotExistException;
import com.ibm.task.api.WorkBasketNotEmptyException;
import com.ibm.task.api.WorkBasketNotEnabledException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.wb.WorkBasketManagerCore;
import java.util.List;

/**
 * Each public operation wraps one transactional call. Business errors leave commit true and set
 * businessException, while technical failures set commit false. The finally block then ends the
 * transaction and clears the context on every exit path.
 */
public class TaskManagerServiceImpl
{
  public int queryRowCount( String                  queryTableName,
                            FilterOptions           filterOptions,
                            AuthorizationOptions    authorizationOptions,
                            List                    parameters,
                            CallContext             context)

    throws  InvalidParameterException,
            NotAuthorizedException,
            ParameterNullException,
            UserDoesNotExistException,
            UserRegistryException,
            UnexpectedFailureException,
            TaskException
  {
    // The context must never be null. Every later step derives its own call context from it.
    Assert.assertion(context != null, "Principal not set!");

    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry("Name: " + queryTableName);

    boolean commit = true;
    boolean businessException = false;
    // This is read from the caller's context before a modified copy is made.
    // handleNavigationException can then compare the outcome against the caller's original
    // rollback state.
    boolean rollBackOnly = determineRollbackFlag(context);
    // All changes, such as the method name and any admin promotion, go to this copy and not to the
    // caller's context.
    CallContextImpl contextToBeModified = createCallContext(context);

    contextToBeModified.setMethodName("queryRowCount");

    Tom tom = null;

    try
    {
      tom = contextToBeModified.getTom();
      // This is set inside the try, so resetContext in finally always runs after it, even if a
      // later step throws.
      setContext();

      com.ibm.bpe.api.FilterOptions bpeFilterOptions = null;
      com.ibm.bpe.api.AuthorizationOptions bpeAuthorizationOptions = null;
      List<Parameter> bpeParameters = null;
      UserInformation userInformation = null;

      //validate parameters
      if((null == queryTableName) || (queryTableName.length() == 0))
      {
        // The exception reports the parameter name and "queryEntities" as the operation.
        Object[] args =  { "queryTableName", "queryEntities" };
        throw new ParameterNullException(args);
      }

      // check if someone without global administration rights is trying to execute a WBA admin query operation (query with Admin or Task Queries)
      if (   (!contextToBeModified.isSystemAdministrator())
          && (!contextToBeModified.isSystemMonitor())
          && (null != authorizationOptions)
          && (authorizationOptions instanceof AdminAuthorizationOptions)
         )
      {
        // This may raise the caller to system administrator for these query tables. That is why
        // the same check is evaluated again right after.
        promoteWBOrBCSysAdminsForQueryTables(queryTableName, contextToBeModified);

        // If the promotion did not grant administrator rights, the query is refused.
        if (!contextToBeModified.isSystemAdministrator())
        {
          throw new NotAuthorizedException(new Object[0]);
        }
      }

      // The task-level options, parameters and user are translated into their process-engine
      // equivalents before the count is delegated to Tom.
      bpeFilterOptions = getBpeFilterOptions(filterOptions);
      bpeAuthorizationOptions = getBpeAuthorizationOptions(authorizationOptions);
      bpeParameters = getBpeParameters(parameters);
      userInformation = getUserInformation(authorizationOptions, contextToBeModified);

      return tom.queryRowCount(queryTableName, bpeFilterOptions, bpeAuthorizationOptions, bpeParameters, userInformation);
    }
    catch(InvalidParameterException p)
    {
      // Business exceptions keep commit true. The work done so far is still committed, and only
      // the flag is passed on to handleNavigationException.
      businessException = true;
      writeLogAndTraceEntry(p);
      throw p;
    }
    catch(NotAuthorizedException p)
    {
      businessException = true;
      writeLogAndTraceEntry(p);
      throw p;
    }
    catch(ParameterNullException p)
    {
      businessException = true;
      writeLogAndTraceEntry(p);
      throw p;
    }
    catch(UserDoesNotExistException p)
    {
      businessException = true;
      writeLogAndTraceEntry(p);
      throw p;
    }
    catch(UserRegistryException p)
    {
      businessException = true;
      writeLogAndTraceEntry(p);
      throw p;
    }
    catch (TomFactoryException t)
    {
      commit = false;
      // Only the cause is wrapped, so the Tom factory wrapper itself does not reach the caller.
      UnexpectedFailureException u = new UnexpectedFailureException(null, t.getCause());
      writeLogAndTraceEntry(u);
      throw u;
    }
    catch (TomSQLException tomsql)
    {
      commit = false;
      // The full Tom SQL exception is traced here because only its cause survives in the rethrown
      // exception.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, tomsql);
      UnexpectedFailureException u = new UnexpectedFailureException(null, tomsql.getCause());
      writeLogAndTraceEntry(u);
      throw u;
    }
    catch (ProcessException p)
    {
      commit = false;
      // Process-engine failures are surfaced as TaskException with the original as cause.
      TaskException t =  new TaskException(null, p);
      writeLogAndTraceEntry(t);
      throw t;
    }
    catch (Exception t)
    {
      commit = false;
      FFDCFilter.processException(t, "com.ibm.task.framework.TaskManagerServiceImpl.queryRowCount", "25105", new Object[]{queryTableName});
      UnexpectedFailureException u = new UnexpectedFailureException(null, t);
      writeLogAndTraceEntry(u);
      throw u;
    }
    finally
    {
      // The order matters. The transaction is ended first, then the thread context is reset, and
      // only then is the navigation and rollback handling applied using the flags set above.
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, businessException, rollBackOnly, contextToBeModified);

      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();
    }
  }

  public com.ibm.task.api.WBID createWorkBasket(
                         WorkBasketDefinition    workBasketDefinition,
                         CallContext             context)

    throws  ArchiveUnsupportedOperationException,
            CannotCreateWorkItemException,
            InvalidAssignmentReasonException,
            InvalidLengthException,
            InvalidPropertyValueException,
            NotAuthorizedException,
            ParameterNullException,
            WorkBasketAlreadyExistsException,
            WorkBasketNotEnabledException,
            UnexpectedFailureException

  {
    Assert.assertion(context != null, "Principal not set!");

    boolean commit = true;
    boolean businessException = false;
    boolean rollBackOnly = determineRollbackFlag(context);
    // Creation is refused in archive mode before a call context is built or the try is entered. No
    // transaction completion or exit trace happens for this case.
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
    {
      throw new ArchiveUnsupportedOperationException(new Object[]{ "createWorkBasket" });
    }

    CallContextImpl contextToBeModified = createCallContext(context);
    contextToBeModified.setMethodName("createWorkBasket");

    try
    {
        // The feature check comes before setContext and parameter checks. With work baskets
        // disabled, no other validation is reported.
        if (!CommonHTMEnvironment.isWorkBasketEnabled())
        {
            throw new WorkBasketNotEnabledException(null);
        }

        setContext();

        // Both a null definition and a null or empty name are reported as ParameterNullException,
        // naming the offending part.
        if(workBasketDefinition==null)
        {
          Object[] args =  { "workBasketDefinition", "createWorkBasket" };
          throw new ParameterNullException(args);
        }

        if (workBasketDefinition.getName() == null || workBasketDefinition.getName().length() == 0)
        {
          Object[] args =  {"workBasketDefinition.getName", "createWorkBasket"};
          throw new ParameterNullException(args);
        }

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Work Basket Name: " + workBasketDefinition.getName());

        return WorkBasketManagerCore.createWorkBasket(workBasketDefinition, contextToBeModified);
      }

    catch (CannotCreateWorkItemException ex)
    {
      // In this method most business exceptions set commit false. Only ParameterNullException and
      // WorkBasketNotEnabledException keep commit true and set businessException.
      commit = false;

      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch (InvalidAssignmentReasonException ex)
    {
      commit = false;

      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch (InvalidLengthException ex)
    {
      commit = false;

      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch (InvalidPropertyValueException ex)
    {
      commit = false;

      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch (NotAuthorizedException ex)
    {
      commit = false;

      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch (ParameterNullException ex)
    {
      businessException = true;

      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch (WorkBasketAlreadyExistsException ex)
    {
      commit = false;

      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch (WorkBasketNotEnabledException ex)
    {
      businessException = true;

      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      commit = false;

      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch (TomFactoryException t)
    {
      commit = false;

      UnexpectedFailureException u = new UnexpectedFailureException(null, t.getCause());
      writeLogAndTraceEntry(u);
      throw u;
    }
    catch (TomSQLException t)
    {
      commit = false;

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
      UnexpectedFailureException u = new UnexpectedFailureException(null, t.getCause());
      writeLogAndTraceEntry(u);
      throw u;
    }
    catch (RuntimeException runtimeException)
    {
      commit = false;

      // The definition is known to be non-null here, because null was rejected before the core
      // call that could throw.
      FFDCFilter.processException( runtimeException, "com.ibm.task.framework.TaskManagerServiceImpl.createWorkBasket" , "23876",
                                    new Object[]{ workBasketDefinition.getName() } );

      UnexpectedFailureException u = new UnexpectedFailureException(null, runtimeException);
      writeLogAndTraceEntry(u);
      throw u;
    }
    finally
    {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, businessException, rollBackOnly, contextToBeModified);

      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();
    }
  }

  // the identifier is either a work basket ID or, if it cannot be parsed as one, a work basket name
  public void deleteWorkBasket(String workBasketId, CallContext context)
        throws IdWrongFormatException,
               IdWrongTypeException,
               IsDistributionTargetException,
               NotAuthorizedException,
               ObjectDoesNotExistException,
               WorkBasketNotEmptyException,
               WorkBasketNotEnabledException,
               UnexpectedFailureException
  {
    Assert.assertion(context != null, "Principal not set!");

    try
    {
      // The ID type is decided by IdHelper from the string. A format error is not treated as a
      // failure unless the string is null or empty.
      com.ibm.bpe.api.OID oid = IdHelper.newOID(workBasketId);
      if (oid instanceof com.ibm.task.api.WBID)
      {
        this.deleteWorkBasket((com.ibm.task.api.WBID)oid, context);
      }
      else
      {
        throw new IdWrongTypeException(new Object[] {workBasketId});
      }
    }
    catch (IdWrongTypeException irte)
    {
      writeLogAndTraceEntry(irte);
      throw irte;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException iwfe)
    {
      // A null or empty identifier cannot be a name either, so it is reported as the task API
      // IdWrongFormatException.
      if (workBasketId == null || workBasketId.length() == 0)
      {
        writeLogAndTraceEntry(iwfe);
        throw new IdWrongFormatException(new Object[] {workBasketId});
      }
      else
      {
        // The name path runs its own transaction through deleteWorkBasketByName.
        this.deleteWorkBasketByName(workBasketId, context);
      }
    }
  }

  public void deleteWorkBasket(com.ibm.task.api.WBID workBasketID, CallContext context)
         throws IdWrongFormatException,
                IsDistributionTargetException,
                NotAuthorizedException,
                ObjectDoesNotExistException,
                WorkBasketNotEmptyException,
                WorkBasketNotEnabledException,
                UnexpectedFailureException
  {
    Assert.assertion(context != null, "Principal not set!");

    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry("WBID: " + workBasketID);

    boolean commit = true;
    boolean businessException = false;
    boolean rollBackOnly = determineRollbackFlag(context);

    CallContextImpl contextToBeModified = createCallContext(context);
    contextToBeModified.setMethodName("deleteWorkBasket");

    try {

        if (!CommonHTMEnvironment.isWorkBasketEnabled())
        {
            throw new WorkBasketNotEnabledException(null);
        }
        setContext();

        // A null WBID is reported as a format error, and as a business exception, so commit stays
        // true.
        if (workBasketID == null)
        {
            throw new IdWrongFormatException(new Object[] {
              workBasketID
            });
        }
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "WBID: " + workBasketID);
        WorkBasketManagerCore.deleteWorkBasket(workBasketID, contextToBeModified);


    }
    catch (IdWrongFormatException ex) {
        businessException = true;
        writeLogAndTraceEntry(ex);
        throw ex;
    }
    catch (IsDistributionTargetException ex)
    {
        commit = false;
        writeLogAndTraceEntry(ex);
        throw ex;
    }
    catch (NotAuthorizedException ex)
    {
        commit = false;
        writeLogAndTraceEntry(ex);
        throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
        commit = false;
        writeLogAndTraceEntry(ex);
        throw ex;
    }
    catch (WorkBasketNotEmptyException ex)
    {
        commit = false;
        writeLogAndTraceEntry(ex);
        throw ex;
    }
    catch (WorkBasketNotEnabledException ex)
    {
        businessException = true;
        writeLogAndTraceEntry(ex);
        throw ex;
    }
    catch (TomFactoryException t)
    {
        commit = false;
        UnexpectedFailureException u = new UnexpectedFailureException(null,        t.getCause());
        writeLogAndTraceEntry(u);
        throw u;
    }
    catch (TomSQLException t)
    {
        commit = false;
        if(TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
        UnexpectedFailureException u = new UnexpectedFailureException(null, t.getCause());
        writeLogAndTraceEntry(u);
        throw u;
    }
    catch (RuntimeException runtimeException)
    {
        commit = false;
        FFDCFilter.processException(
                runtimeException,
                  "com.ibm.task.framework.TaskManagerServiceImpl.deleteWorkBasket",
                  "24020",
                  new Object[] { workBasketID });
      UnexpectedFailureException u = new UnexpectedFailureException(null, runtimeException);
      writeLogAndTraceEntry(u);
      throw u;
    }
    finally
    {
        completeTransaction(commit);
        resetContext();
        handleNavigationException(commit, businessException, rollBackOnly, contextToBeModified);

        if (APIBasicTraceLogger.isTracing) APIBasicTraceLogger.exit();
    }


  }

  /**
   * Unlike the ID variant, this method does not compute a rollback flag or call
   * handleNavigationException. Only the transaction and the context are completed here.
   */
  private void deleteWorkBasketByName(String workBasketName, CallContext context)
          throws IsDistributionTargetException,
                 NotAuthorizedException,
                 ObjectDoesNotExistException,
                 WorkBasketNotEmptyException,
                 WorkBasketNotEnabledException,
                 UnexpectedFailureException
  {
      Assert.assertion(context != null, "Principal not set!");
        if(APIBasicTraceLogger.isTracing) APIBasicTraceLogger.entry("Work basket name: " + workBasketName);
      boolean commit = true;
        try
        {
          // The call context is created only after the feature check, so a disabled feature throws
          // before any context copy exists.
          if (!CommonHTMEnvironment.isWorkBasketEnabled()) throw new WorkBasketNotEnabledException(null);
          CallContextImpl contextToBeModified = createCallContext(context);
          contextToBeModified.setMethodName("deleteWorkBasket");
          setContext();
          WorkBasketManagerCore.deleteWorkBasket(workBasketName, contextToBeModified);
        }
        catch (IsDistributionTargetException ex) {
        commit = false;
        writeLogAndTraceEntry(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex) {
        commit = false;
        writeLogAndTraceEntry(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex) {
        commit = false;
        writeLogAndTraceEntry(ex);
            throw ex;
        }
        catch (WorkBasketNotEmptyException ex) {
        commit = false;
        writeLogAndTraceEntry(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
      {
          writeLogAndTraceEntry(ex);
        throw ex;
        }
        catch (TomFactoryException t)
        {
        commit = false;
          UnexpectedFailureException u = new UnexpectedFailureException(null, t.getCause());
        writeLogAndTraceEntry(u);
          throw u;
        }
        catch (TomSQLException t)
        {
        commit = false;
          if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, t);
          UnexpectedFailureException u = new UnexpectedFailureException(null, t.getCause());
        writeLogAndTraceEntry(u);
          throw u;
        }
      catch (RuntimeException e)
        {
        commit = false;
        FFDCFilter.processException( e, "com.ibm.task.framework.TaskManagerServiceImpl.deleteWorkBasket" , "24107",
                                      new Object[]{ workBasketName } );
        UnexpectedFailureException u = new UnexpectedFailureException(null, e);
        writeLogAndTraceEntry(u);
            throw u;
        }
        finally
        {
            completeTransaction(commit);
            resetContext();
            if(APIBasicTraceLogger.isTracing) APIBasicTraceLogger.exit();
        }

  }

  public List distributeTasksToWorkBasket(
                           String[]               tkiids,
             String                workBasketID,
                           CallContext            context )
         throws ArchiveUnsupportedOperationException,
                IdWrongFormatException,
                IdWrongTypeException,
                WorkBasketDoesNotExistException,
                WorkBasketNotEnabledException,
                UnexpectedFailureException
  {
    Assert.assertion(context != null, "Principal not set!");
        try
        {
            // A null or empty task ID array is rejected as a format error that names "tkiids".
            if (tkiids == null || tkiids.length == 0)
            {
                throw new IdWrongFormatException(new Object[] {
                  "tkiids"
                });
            }
            // Every ID must parse as a TKIID before the work basket is resolved. The first ID that
            // does not match aborts the whole call.
            TKIID[] ids = new TKIID[tkiids.length];
            for (int i = 0; i < tkiids.length; i++)
            {
                // A format error here is not caught by the inner try. It reaches the outer handler
                // and is reported with the whole tkiids array.
                com.ibm.bpe.api.OID oid = IdHelper.newOID(tkiids[i]);
                if (oid instanceof TKIID) ids[i] = (TKIID)oid;
                else throw new IdWrongTypeException(new Object[] {
                  tkiids[i]
                });
            }

      // the work basket is given either by ID or, if it cannot be parsed as one, by name
      try
      {
        // The work basket string is resolved like in deleteWorkBasket. A WBID is used directly,
        // another ID type is rejected, and an unparsable non-empty string is taken as a name.
        com.ibm.bpe.api.OID oid = IdHelper.newOID(workBasketID);
        if(oid instanceof com.ibm.task.api.WBID)
            return distributeTasksToWorkBasket(ids, (com.ibm.task.api.WBID)oid, context);
        else
            throw new IdWrongTypeException(new Object[]{ workBasketID });
      }
      catch(com.ibm.bpe.api.IdWrongFormatException iwfe)
      {
        if (workBasketID == null || workBasketID.length() == 0)
        {
          writeLogAndTraceEntry(iwfe);
          // This is rethrown as the engine exception, so the outer handler logs it a second time
          // and converts it to the task API IdWrongFormatException.
          throw iwfe;
        }
        else
        {
          return distributeTasksToWorkBasketByName(ids, workBasketID, context);
        }
      }
        }
        catch (IdWrongTypeException irte)
        {
            writeLogAndTraceEntry(irte);
            throw irte;
        }
    catch (com.ibm.bpe.api.IdWrongFormatException iwfe)
    {
      writeLogAndTraceEntry(iwfe);
      // All engine format errors, whether from a task ID or an empty work basket ID, end up here
      // with the tkiids array as the argument.
      throw new IdWrongFormatException(new Object[]{ tkiids });
    }
  }

}
