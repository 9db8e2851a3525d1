package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ArchiveUnsupportedOperationException;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WBID;
import com.ibm.task.api.WorkBasket;
import com.ibm.task.api.WorkBasketDefinition;
import com.ibm.task.api.WorkBasketNotEnabledException;
import com.ibm.task.api.WorkItem;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.task.wb.WorkBasketManagerCore;
import java.util.List;

/**
 * Facade over WorkBasketManagerCore for work-basket queries and changes. Each WBID or name method
 * runs the same frame: check the feature switch, set up the context, delegate, map failures onto
 * the API exceptions, then in finally complete the transaction and reset the context.
 */
public class TaskManagerServiceImpl
{
  /**
   * Retrieves work basket for specified WBID.
   * 
   * @param id work basket identifier
   * @param context call context to identify caller and authorize him
   * @return work basket described by <code>id</code>
   * @throws IdWrongFormatException thrown if <code>id</code> is null.
   * @throws NotAuthorizedException given context has not permission to perform this method
   * @throws ObjectDoesNotExistException specified work basket does not exists
   * @throws WorkBasketNotEnabledException thrown if work basket is not enabled
   * @throws UnexpectedFailureException other unexpected problem occurred
   */
  public WorkBasket getWorkBasket(WBID id, CallContext context) throws IdWrongFormatException,
                                                                       NotAuthorizedException, ObjectDoesNotExistException,
                                                                       WorkBasketNotEnabledException, UnexpectedFailureException
  {
    // The caller's context is required, because every path copies it into a CallContextImpl and
    // the WBID variants also derive the rollback flag from it.
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry("WBID: " + id);
    
    final String METHOD_NAME = "getWorkBasket";
    // Stays true unless a failure path clears it; completeTransaction in the finally block commits
    // or rolls back on this value.
    boolean commit = true;
    // Marks failures that handleNavigationException should treat as business errors and not as
    // navigation failures.
    boolean isBusinessException = false;

    // determine whether a rollback is necessary in case of a navigation exception
    boolean isRollbackSet = determineRollbackFlag(context);

    // create a (new) call context and set the method name
    CallContextImpl contextImpl = createCallContext(context);
    // The context is created outside the try, so the finally block can always pass contextImpl to
    // handleNavigationException, even when the feature check throws.
    contextImpl.setMethodName(METHOD_NAME);
    
    try
    {
      // This check comes before setContext. A disabled feature is reported without ever
      // establishing the context that resetContext later clears.
      if (!CommonHTMEnvironment.isWorkBasketEnabled())
      {
        throw new WorkBasketNotEnabledException(null);
      }
        
      setContext();
      
      // The null check comes after setContext, so the null-id case still goes through the full
      // finally sequence. It is thrown and caught here as a business exception, and commit stays
      // true.
      if (id == null)
        throw new IdWrongFormatException(new Object[] {"WBID"});

      // Hand over to WorkBasketManagerCore
      return WorkBasketManagerCore.getWorkBasket(id, contextImpl);      
    }
    catch (IdWrongFormatException ie)
    {
      // A malformed id is a business exception, so commit stays true and the transaction is still
      // completed with a commit.
      isBusinessException = true;
      writeLogAndTraceEntry(ie);
      throw ie;      
    }
    catch (NotAuthorizedException ne)
    {
      // Authorization and lookup failures clear commit, so the finally block completes the
      // transaction without committing.
      commit = false;
      writeLogAndTraceEntry(ne);
      throw ne;      
    }
    catch (ObjectDoesNotExistException oe)
    {
      commit = false;
      writeLogAndTraceEntry(oe);
      throw oe;      
    }
    catch (WorkBasketNotEnabledException we)
    {
      // A disabled feature is a business exception that leaves commit true, like the malformed id.
      isBusinessException = true;
      writeLogAndTraceEntry(we);
      throw we;
    }
    catch (TomFactoryException fe)
    {
      commit = false;
      // Only the cause of the persistence exception is wrapped. If fe has no cause, the
      // UnexpectedFailureException carries a null cause.
      UnexpectedFailureException ex = new UnexpectedFailureException(null, fe.getCause());      
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch (TomSQLException sq)
    {
      commit = false;
      // The full TomSQLException is traced at debug level, because only its cause is kept in the
      // exception that goes to the caller.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, sq);
      UnexpectedFailureException ex = new UnexpectedFailureException(null, sq.getCause());      
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch (RuntimeException e)
    {
      commit = false;
      // Any runtime failure is recorded with the method name and the id before it is wrapped. The
      // string literal identifies this call site to FFDCFilter.
      FFDCFilter.processException(e, "com.ibm.task.framework.TaskManagerServiceImpl."
                                  + METHOD_NAME, "25396", new Object[] {id});
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e);
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    finally
    {
      // The order matters here. The transaction is completed first, then the thread context is
      // reset, and only then is navigation handling given the final commit and business-exception
      // state. This runs on every exit, including a successful return.
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
      
      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();
    }
  }

  /**
   * Returns a work basket identified by the specified work basket name
   * 
   * @param name work basket name
   * @param context call context to identify caller and authorize him
   * @return work basket for work basket name
   * @throws ObjectDoesNotExistException specified work basket does not exist
   * @throws WorkBasketNotEnabledException thrown when WorkBasket is not enabled
   * @throws UnexpectedFailureException other not specified exceptions
   * @throws NotAuthorizedException given context has not permission to perform this method
   */
  private WorkBasket getWorkBasketByName(String name, CallContext context) throws NotAuthorizedException,
                                                                                  ObjectDoesNotExistException,
                                                                                  WorkBasketNotEnabledException,
                                                                                  UnexpectedFailureException
  {
    // Name lookups follow the same frame as the WBID lookups, with two differences: there is no
    // rollback flag and no navigation handling.
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry("Work basket name: " + name);
      
    // The method name is shared with getWorkBasket(WBID), so trace entries and FFDC records for
    // both variants carry the same name.
    final String METHOD_NAME = "getWorkBasket";
    boolean commit = true;
    
    try
    {
      if (!CommonHTMEnvironment.isWorkBasketEnabled())
      {
        throw new WorkBasketNotEnabledException(null);
      }
      
      // create a (new) call context and set the method name
      CallContextImpl contextImpl = createCallContext(context);
      contextImpl.setMethodName(METHOD_NAME);
      
      setContext();

      // hand over to WorkBasketManagerCore for getting work basket by name
      return WorkBasketManagerCore.getWorkBasket(name, contextImpl);      
    }
    catch (NotAuthorizedException ne)
    {
      commit = false;
      writeLogAndTraceEntry(ne);
      throw ne;
    }
    catch (ObjectDoesNotExistException oe)
    {
      commit = false;
      writeLogAndTraceEntry(oe);
      throw oe;
    }
    catch (WorkBasketNotEnabledException we)
    {
      // the transaction is still committed
      writeLogAndTraceEntry(we);
      throw we;
    }
    catch (TomFactoryException fe)
    {
      commit = false;
      UnexpectedFailureException ex = new UnexpectedFailureException(null, fe.getCause());
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch (TomSQLException sq)
    {
      commit = false;
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, sq);
      UnexpectedFailureException ex = new UnexpectedFailureException(null, sq.getCause());      
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch (RuntimeException e)
    {
      commit = false;
      FFDCFilter.processException(e, "com.ibm.task.framework.TaskManagerServiceImpl."
                                  + METHOD_NAME, "25467", new Object[] {name});
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e);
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
  }

  /**
   * Retrieves work basket definition for specified identifier.
   * 
   * @param identifier work basket identifier or work basket name
   * @param context call context to identify caller and authorize him
   * @return work basket definition described by <code>identifier</code>
   * @throws IdWrongFormatException thrown if <code>identifier</code> is null or empty.
   * @throws IdWrongTypeException thrown if <code>identifier</code> is an identifier of another type than a work basket.
   * @throws NotAuthorizedException given context has not permission to perform this method
   * @throws ObjectDoesNotExistException specified work basket definition does not exists
   * @throws WorkBasketNotEnabledException thrown if work basket is not enabled
   * @throws UnexpectedFailureException other unexpected problem occurred
   */
  public WorkBasketDefinition getWorkBasketDefinition(String identifier, CallContext context) throws IdWrongFormatException,
                                                                                                     IdWrongTypeException, NotAuthorizedException,
                                                                                                     ObjectDoesNotExistException,
                                                                                                     WorkBasketNotEnabledException,
                                                                                                     UnexpectedFailureException
  {
    // Dispatches on the form of the identifier. A string that parses as a WBID goes to the WBID
    // overload. Any other OID type is rejected. A string that does not parse at all is treated as
    // a work basket name.
    Assert.assertion(context != null, "Principal not set!");
    try
    {
      // try to create a new OID from the string identifier
      OID oid = IdHelper.newOID(identifier);
      // A valid OID of another type, such as a task id, is not treated as a name. It raises
      // IdWrongTypeException.
      if (oid instanceof WBID)
      {
        return getWorkBasketDefinition((WBID) oid, context);
      }
      // It's not a workbasket id, throw an IdWrongTypeException
      IdWrongTypeException e = new IdWrongTypeException(new Object[] {identifier});
      throw e;
    }
    catch (IdWrongTypeException wte)
    {
      writeLogAndTraceEntry(wte);
      throw wte;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException fe)
    {
      // The identifier string doesn't contain a valid OID.  This is not an error.
      // The string may be a workbasket name or nothing at all.  If it's nothing at all, we'll throw an exception.
      if (identifier == null || identifier.length() == 0)
      {
        writeLogAndTraceEntry(fe);
        // The internal com.ibm.bpe IdWrongFormatException is replaced by the com.ibm.task API
        // exception of the same simple name. The original is only logged.
        throw new IdWrongFormatException(new Object[] {identifier});
      }
      else
      {
        // This call sits outside the try, so an IdWrongTypeException from the name path would not
        // pass through the catch above.
        return getWorkBasketDefinitionByName(identifier, context);
      }
    }
  }

  /**
   * Retrieves work basket definition for specified WBID.
   * 
   * @param id work basket identifier
   * @param context call context to identify caller and authorize him
   * @return work basket definition described by <code>id</code>
   * @throws IdWrongFormatException thrown if <code>id</code> is null.
   * @throws NotAuthorizedException given context has not permission to perform this method
   * @throws ObjectDoesNotExistException specified work basket definition does not exists
   * @throws WorkBasketNotEnabledException thrown if work basket is not enabled
   * @throws UnexpectedFailureException other unexpected problem occurred
   */
  public WorkBasketDefinition getWorkBasketDefinition(WBID id, CallContext context) throws IdWrongFormatException,
                                                                                           NotAuthorizedException, ObjectDoesNotExistException,
                                                                                           WorkBasketNotEnabledException, UnexpectedFailureException
  {
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry("WBID: " + id);
      
    // Same frame as getWorkBasket(WBID): feature check, then setContext, then the null check, then
    // delegation.
    final String METHOD_NAME = "getWorkBasketDefinition";
    boolean commit = true;
    boolean isBusinessException = false;

    // determine whether a rollback is necessary in case of a navigation exception
    boolean isRollbackSet = determineRollbackFlag(context);

    // create a (new) call context and set the method name
    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName(METHOD_NAME);

    try
    {
      if (!CommonHTMEnvironment.isWorkBasketEnabled())
      {
        throw new WorkBasketNotEnabledException(null);
      }
      
      setContext();
      
      if (id == null)
        throw new IdWrongFormatException(new Object[] {"WBID"});

      // Hand over to WorkBasketManagerCore
      return WorkBasketManagerCore.getWorkBasketDefinition(id, contextImpl);      
    }
    catch (IdWrongFormatException ie)
    {
      // A null id counts as a business exception, so the transaction is still committed.
      isBusinessException = true;
      writeLogAndTraceEntry(ie);
      throw ie;      
    }
    catch (NotAuthorizedException ne)
    {
      commit = false;
      writeLogAndTraceEntry(ne);
      throw ne;      
    }
    catch (ObjectDoesNotExistException oe)
    {
      commit = false;
      writeLogAndTraceEntry(oe);
      throw oe;      
    }
    catch (WorkBasketNotEnabledException we)
    {
      isBusinessException = true;
      writeLogAndTraceEntry(we);
      throw we;
    }
    catch (TomFactoryException fe)
    {
      commit = false;
      UnexpectedFailureException ex = new UnexpectedFailureException(null, fe.getCause());      
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch (TomSQLException sq)
    {
      commit = false;
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, sq);
      UnexpectedFailureException ex = new UnexpectedFailureException(null, sq.getCause());      
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch (RuntimeException e)
    {
      commit = false;
      FFDCFilter.processException(e, "com.ibm.task.framework.TaskManagerServiceImpl."
                                  + METHOD_NAME, "25591", new Object[] {id});
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e);
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    finally
    {
      completeTransaction(commit);
      resetContext();
      // This must run after completeTransaction and resetContext so that it sees the final outcome
      // of the call.
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
      
      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();
    }
  }


  /**
   * Retrieves work basket definition for specified work basket name.
   * 
   * @param name work basket name
   * @param context call context to identify caller and authorize him
   * @return work basket definition described by given work basket name
   * @throws NotAuthorizedException given context has not permission to perform this method
   * @throws ObjectDoesNotExistException specified work basket definition does not exists
   * @throws WorkBasketNotEnabledException thrown if work basket is not enabled
   * @throws UnexpectedFailureException other unexpected problem occurred
   */
  private WorkBasketDefinition getWorkBasketDefinitionByName(String name, CallContext context) throws NotAuthorizedException,
                                                                                                      ObjectDoesNotExistException,
                                                                                                      WorkBasketNotEnabledException,
                                                                                                      UnexpectedFailureException
  {
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry("Work basket name: " + name);

    // The method name is shared with the WBID variant of getWorkBasketDefinition.
    final String METHOD_NAME = "getWorkBasketDefinition";
    boolean commit = true;
    try
    {
      if (!CommonHTMEnvironment.isWorkBasketEnabled())
      {
        throw new WorkBasketNotEnabledException(null);
      }
      // create a (new) call context and set the method name
      CallContextImpl contextImpl = createCallContext(context);
      contextImpl.setMethodName(METHOD_NAME);

      setContext();

      // hand over to WorkBasketManagerCore for getting work basket definition by name
      return WorkBasketManagerCore.getWorkBasketDefinition(name, contextImpl);      
    }
    catch (NotAuthorizedException ne)
    {
      commit = false;
      writeLogAndTraceEntry(ne);
      throw ne;      
    }
    catch (ObjectDoesNotExistException oe)
    {
      commit = false;
      writeLogAndTraceEntry(oe);
      throw oe;      
    }
    catch (WorkBasketNotEnabledException we)
    {
      // the transaction is still committed
      writeLogAndTraceEntry(we);
      throw we;
    }
    catch (TomFactoryException fe)
    {
      commit = false;
      UnexpectedFailureException ex = new UnexpectedFailureException(null, fe.getCause());      
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch (TomSQLException sq)
    {
      commit = false;
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, sq);
      UnexpectedFailureException ex = new UnexpectedFailureException(null, sq.getCause());      
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch (RuntimeException e)
    {
      commit = false;
      FFDCFilter.processException(e, "com.ibm.task.framework.TaskManagerServiceImpl."
                                  + METHOD_NAME, "25662", new Object[] {name});
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e);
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
  }

  /**
   * Retrieves all work items of the given work basket.
   * 
   * @param identifier work basket identifier or work basket name
   * @param context call context to identify caller and authorize him
   * @return work items of given work basket
   * @throws IdWrongFormatException thrown if <code>identifier</code> is null or empty.
   * @throws IdWrongTypeException thrown if <code>identifier</code> is an identifier of another type than a work basket.
   * @throws NotAuthorizedException given context has not permission to perform this method
   * @throws ObjectDoesNotExistException
   *          specified work basket does not
   *          exists
   * @throws WorkBasketNotEnabledException thrown if work basket is not enabled
   * @throws WorkItemManagerException thrown if the work item manager fails
   * @throws UnexpectedFailureException other unexpected problem occurred
   */
  public WorkItem[] getWorkItemsForWorkBasket(String identifier, CallContext context) throws IdWrongFormatException,
                                                                                             IdWrongTypeException, NotAuthorizedException,
                                                                                             ObjectDoesNotExistException,
                                                                                             WorkBasketNotEnabledException,
                                                                                             WorkItemManagerException,
                                                                                             UnexpectedFailureException
  {
    // Same identifier dispatch as getWorkBasketDefinition(String): a WBID string, another OID
    // type, or a name.
    Assert.assertion(context != null, "Principal not set!");
    try
    {
      // try to create a new OID from the string identifier
      OID oid = IdHelper.newOID(identifier);
      if (oid instanceof WBID)
      {
        return getWorkItemsForWorkBasket((WBID) oid, context);
      }
      // It's not a workbasket id, throw an IdWrongTypeException
      IdWrongTypeException e = new IdWrongTypeException(new Object[] {identifier});
      throw e;
    }
    catch (IdWrongTypeException wte)
    {
      writeLogAndTraceEntry(wte);
      throw wte;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException fe)
    {
      // The identifier string doesn't contain a valid OID.  This is not an error.
      // The string may be a workbasket name or nothing at all.  If it's nothing at all, we'll throw an exception.
      if (identifier == null || identifier.length() == 0)
      {
        // Only the internal parse exception is logged. The caller receives the API
        // IdWrongFormatException built from the raw identifier.
        writeLogAndTraceEntry(fe);
        throw new IdWrongFormatException(new Object[] {identifier});
      }
      else
      {
        return getWorkItemsForWorkBasketByName(identifier, context);
      }
    }
  }

  /**
   * Retrieves all work items of the given work basket.
   * 
   * @param id work basket identifier
   * @param context call context to identify caller and authorize him
   * @return work items of given work basket
   * @throws IdWrongFormatException thrown if <code>id</code> is null.
   * @throws NotAuthorizedException given context has not permission to perform this method
   * @throws ObjectDoesNotExistException
   *          specified work basket does not
   *          exists
   * @throws WorkBasketNotEnabledException thrown if work basket is not enabled
   * @throws WorkItemManagerException thrown if the work item manager fails
   * @throws UnexpectedFailureException other unexpected problem occurred
   */
  public WorkItem[] getWorkItemsForWorkBasket(WBID id, CallContext context) throws IdWrongFormatException,
                                                                                   NotAuthorizedException, ObjectDoesNotExistException,
                                                                                   WorkBasketNotEnabledException, WorkItemManagerException,
                                                                                   UnexpectedFailureException
  {
    // Same frame as the other WBID methods, plus a separate catch for WorkItemManagerException.
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry("WBID: " + id);

    final String METHOD_NAME = "getWorkItemsForWorkBasket";
    boolean commit = true;
    boolean isBusinessException = false;

    // determine whether a rollback is necessary in case of a navigation exception
    boolean isRollbackSet = determineRollbackFlag(context);

    // create a (new) call context and set the method name
    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName(METHOD_NAME);

    try
    {
      if (!CommonHTMEnvironment.isWorkBasketEnabled())
      {
        throw new WorkBasketNotEnabledException(null);
      }
      
      setContext();
      
      if (id == null)
        throw new IdWrongFormatException(new Object[] {"WBID"});

      // Hand over to WorkBasketManagerCore
      return WorkBasketManagerCore.getWorkItems(id, contextImpl);
    }
    catch (IdWrongFormatException ie)
    {
      // Unlike the sibling WBID methods, a null id here clears commit instead of being marked as a
      // business exception. It therefore reaches handleNavigationException as a rollback case.
      commit = false;
      writeLogAndTraceEntry(ie);
      throw ie;
    }
    catch (NotAuthorizedException ne)
    {
      commit = false;
      writeLogAndTraceEntry(ne);
      throw ne;      
    }
    catch (ObjectDoesNotExistException oe)
    {
      commit = false;
      writeLogAndTraceEntry(oe);
      throw oe;
    }
    catch (WorkBasketNotEnabledException we)
    {
      // The disabled feature remains a committed business exception.
      isBusinessException = true;
      writeLogAndTraceEntry(we);
      throw we;
    }
    catch (WorkItemManagerException wi)
    {
      // A failure in the work item manager is passed through unchanged, but the transaction is not
      // committed.
      commit = false;
      writeLogAndTraceEntry(wi);
      throw wi;
    }
    catch (TomFactoryException fe)
    {
      commit = false;
      UnexpectedFailureException ex = new UnexpectedFailureException(null, fe.getCause());      
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch (TomSQLException sq)
    {
      commit = false;
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, sq);
      UnexpectedFailureException ex = new UnexpectedFailureException(null, sq.getCause());      
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch (RuntimeException e)
    {
      commit = false;
      FFDCFilter.processException(e, "com.ibm.task.framework.TaskManagerServiceImpl."
                                  + METHOD_NAME, "25797", new Object[] {id});
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e);
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    finally
    {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
      
      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();
    }
  }

  /**
   * Retrieves all work items of the given work basket.
   * 
   * @param name work basket name
   * @param context call context to identify caller and authorize him
   * @return work items of given work basket
   * @throws NotAuthorizedException given context has not permission to perform this method
   * @throws ObjectDoesNotExistException
   *          specified work basket does not
   *          exists
   * @throws WorkBasketNotEnabledException thrown if work basket is not enabled
   * @throws WorkItemManagerException thrown if the work item manager fails
   * @throws UnexpectedFailureException other unexpected problem occurred
   */
  private WorkItem[] getWorkItemsForWorkBasketByName(String name, CallContext context) throws NotAuthorizedException, ObjectDoesNotExistException,
                                                                                              WorkBasketNotEnabledException, WorkItemManagerException,
                                                                                              UnexpectedFailureException
  {
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry("Work basket name: " + name);

    // The method name is shared with the WBID variant of getWorkItemsForWorkBasket.
    final String METHOD_NAME = "getWorkItemsForWorkBasket";
    boolean commit = true;
    try
    {
      if (!CommonHTMEnvironment.isWorkBasketEnabled())
      {
        throw new WorkBasketNotEnabledException(null);
      }
      
      // create a (new) call context and set the method name
      CallContextImpl contextImpl = createCallContext(context);
      contextImpl.setMethodName(METHOD_NAME);

      setContext();

      // hand over to WorkBasketManagerCore for getting work items of given work basket
      return WorkBasketManagerCore.getWorkItems(name, contextImpl);
    }
    catch (NotAuthorizedException ne)
    {
      commit = false;
      writeLogAndTraceEntry(ne);
      throw ne;      
    }
    catch (ObjectDoesNotExistException oe)
    {
      commit = false;
      writeLogAndTraceEntry(oe);
      throw oe;
    }
    catch (WorkBasketNotEnabledException we)
    {
      // the transaction is still committed
      writeLogAndTraceEntry(we);
      throw we;
    }
    catch (WorkItemManagerException wi)
    {
      commit = false;
      writeLogAndTraceEntry(wi);
      throw wi;
    }
    catch (TomFactoryException fe)
    {
      commit = false;
      UnexpectedFailureException ex = new UnexpectedFailureException(null, fe.getCause());      
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch (TomSQLException sq)
    {
      commit = false;
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, sq);
      UnexpectedFailureException ex = new UnexpectedFailureException(null, sq.getCause());      
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch (RuntimeException e)
    {
      commit = false;
      FFDCFilter.processException(e, "com.ibm.task.framework.TaskManagerServiceImpl."
                                  + METHOD_NAME, "25876", new Object[] {name});
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e);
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
  }

  /**
   * Removes the specified work basket definition as distribution target
   * 
   * @param identifier work basket identifier or name
   * @param context call context to identify caller and authorize him
   * @return list of <code>DistributionTarget</code>s which are influenced by this operation
   * @throws IdWrongFormatException thrown if identifier is null or empty
   * @throws IdWrongTypeException thrown if identifier is not a <code>WBID</code>
   * @throws ObjectDoesNotExistException thrown if specified work basket definition does not exist
   * @throws WorkBasketNotEnabledException thrown if work basket is not enabled
   * @throws UnexpectedFailureException other unexpected problem occurred
   */
  public List removeAsDistributionTarget(String identifier, CallContext context) throws ArchiveUnsupportedOperationException, 
                                                                                        IdWrongFormatException, IdWrongTypeException,
                                                                                        ObjectDoesNotExistException, 
                                                                                        WorkBasketNotEnabledException, UnexpectedFailureException
  {
    // Same identifier dispatch as the other String overloads, but it can also throw
    // ArchiveUnsupportedOperationException through the WBID path.
    Assert.assertion(context != null, "Principal not set!");
    try
    {
      // try to create a new OID from the string identifier
      OID oid = IdHelper.newOID(identifier);
      if (oid instanceof WBID)
      {
        // The archive-mode check happens inside the overload. Name-based calls depend on
        // removeAsDistributionTargetByName for their own check.
        return removeAsDistributionTarget((WBID) oid, context);
      }
      // It's not a workbasket id, throw an IdWrongTypeException
      IdWrongTypeException e = new IdWrongTypeException(new Object[] {identifier});
      throw e;
    }
    catch (IdWrongTypeException wte)
    {
      writeLogAndTraceEntry(wte);
      throw wte;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException fe)
    {
      // The identifier string doesn't contain a valid OID.  This is not an error.
      // The string may be a workbasket name or nothing at all.  If it's nothing at all, we'll throw an exception.
      if (identifier == null || identifier.length() == 0)
      {
        writeLogAndTraceEntry(fe);
        throw new IdWrongFormatException(new Object[] {identifier});
      }
      else
      {
        // A name was supplied - call by name
        return removeAsDistributionTargetByName(identifier, context);
      }
    }    
  }

  /**
   * Removes the specified work basket definition as distribution target
   * 
   * @param id work basket definition identifier
   * @param context call context to identify caller and authorize him
   * @return list of <code>DistributionTarget</code>s which are influenced by this operation
   * @throws ArchiveUnsupportedOperationException this operation is not supported in ARCHIVE mode
   * @throws IdWrongFormatException thrown if identifier is null
   * @throws ObjectDoesNotExistException thrown if specified work basket definition does not exist
   * @throws WorkBasketNotEnabledException thrown if work basket is not enabled
   * @throws UnexpectedFailureException other unexpected problem occured
   */
  public List removeAsDistributionTarget(WBID id, CallContext context) throws ArchiveUnsupportedOperationException, IdWrongFormatException,
                                                                            ObjectDoesNotExistException, 
                                                                            WorkBasketNotEnabledException, UnexpectedFailureException
  {
    // Changes distribution targets. Unlike the read methods, this one has no
    // NotAuthorizedException catch, and the list it returns comes straight from
    // WorkBasketManagerCore.
    Assert.assertion(context != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry("WBID: " + id);
    
    final String METHOD_NAME = "removeAsDistributionTarget";
    boolean commit = true;
    boolean isBusinessException = false;

    // determine whether a rollback is necessary in case of a navigation exception
    boolean isRollbackSet = determineRollbackFlag(context);

    // not supported in archive mode
    if (Environment.getOperationMode() == Environment.OperationMode.ARCHIVE)
    {
      // The exception argument is a fixed operation label, and it differs from METHOD_NAME.
      throw new ArchiveUnsupportedOperationException(new Object[] {"removeAsDistributeTarget"});
    }

    // create a (new) call context and set the method name
    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName(METHOD_NAME);

    try
    {
      if (!CommonHTMEnvironment.isWorkBasketEnabled())
      {
        throw new WorkBasketNotEnabledException(null);
      }
      setContext();
      
      // A null id is only rejected after the archive and feature checks, so a null id in archive
      // mode reports ArchiveUnsupportedOperationException.
      if (id == null)
        throw new IdWrongFormatException(new Object[] {"WBID"});

      // Hand over to WorkBasketManagerCore
      return WorkBasketManagerCore.removeAsDistributionTarget(id, contextImpl);
    }
    catch (IdWrongFormatException ie)
    {
      // As in the read methods, a null id is a business exception with commit left true.
      isBusinessException = true;
      writeLogAndTraceEntry(ie);
      throw ie;
    }
    catch (ObjectDoesNotExistException one)
    {
      // A missing work basket definition rolls back whatever was changed before the lookup failed.
      commit = false;
      writeLogAndTraceEntry(one);
      throw one;
    }
    catch (WorkBasketNotEnabledException we)
    {
      isBusinessException = true;
      writeLogAndTraceEntry(we);
      throw we;
    }
    catch (TomFactoryException fe)
    {
      commit = false;
      UnexpectedFailureException ex = new UnexpectedFailureException(null, fe.getCause());      
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch (TomSQLException sq)
    {
      commit = false;
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, sq);
      UnexpectedFailureException ex = new UnexpectedFailureException(null, sq.getCause());      
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    catch (RuntimeException e)
    {
      commit = false;
      FFDCFilter.processException(e, "com.ibm.task.framework.TaskManagerServiceImpl."
                                  + METHOD_NAME, "25991", new Object[] {id});
      UnexpectedFailureException ex = new UnexpectedFailureException(null, e);
      writeLogAndTraceEntry(ex);
      throw ex;
    }
    finally
    {
      // This cleanup runs for every path that entered the try. It does not run for the
      // archive-mode rejection above.
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);

      if (APIBasicTraceLogger.isTracing)
        APIBasicTraceLogger.exit();
    }
  }
}
