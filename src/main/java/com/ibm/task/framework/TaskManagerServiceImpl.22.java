package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.database.StoredQuery;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.InvalidParameterException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.StoredQueryProperty;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.Task;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WorkItemManagerException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.database.StoredQueryImpl;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CaseConversionUtils;
import com.ibm.task.util.TraceLog;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Service entry points that wrap each call in a call context and transaction: business exceptions
 * are logged and rethrown, Tom and runtime failures become UnexpectedFailureException, and every
 * path rolls back on failure and resets the context.
 */
public class TaskManagerServiceImpl
{

  //========================================================================
  // Methods
  //========================================================================

  public PIID getProcessID(final TKIID tkiid,
                    final CallContext context) throws IdWrongFormatException,
                              NotAuthorizedException,
                              ObjectDoesNotExistException,
                              UnexpectedFailureException {
    // Every public method requires a context; the principal it carries drives authorization and
    // private-query lookup.
    Assert.assertion(context != null, "Principal not set!"); //$NON-NLS-1$
    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("TKIID: " + tkiid); //$NON-NLS-1$
    }
    boolean commit = true;
    // Never set to true in this method, so handleNavigationException always sees false here.
    boolean isBusinessException = false;
    // Read from the incoming context before the call context is created, so the value reflects the
    // caller's state on entry.
    final boolean isRollbackSet = determineRollbackFlag(context);
    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName ("getProcessID"); //$NON-NLS-1$
    try
    {
      setContext();
      // The null check runs after setContext so the finally block's resetContext always has a
      // context to undo.
      if (tkiid == null)
        throw new IdWrongFormatException(new Object[]{"TKIID"}); //$NON-NLS-1$
      final Task task = TaskManagerCore.getTask(tkiid, contextImpl);
      final OID oid = task.getContainmentContextID();
      // Tasks not contained in a process instance, including those whose containment context ID is
      // null, yield null instead of an exception.
      if (oid instanceof PIID == false) {
        return null;
      }

      return (PIID)oid;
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
    catch (TomFactoryException xcpt)
    {
      commit = false;
      // Only the cause is wrapped, so the Tom exception itself does not reach the caller.
      final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (TomSQLException xcpt)
    {
      commit = false;
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
      // The Tom exception is traced before being discarded, because only its cause is carried by
      // the rethrown error.
      final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (RuntimeException xcpt)
    {
      // Every failure path clears commit so completeTransaction rolls back; returning normally,
      // including a null return, commits.
      commit = false;
      // ffdc trigger
      FFDCFilter.processException(xcpt,
                                  "com.ibm.task.framework.TaskManagerServiceImpl.getProcessID", //$NON-NLS-1$
                                  "13509",  //$NON-NLS-1$
                                  new Object[] { tkiid });
      final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    finally
    {
      // Order matters: the transaction is completed before the context is reset, and
      // navigation-exception handling uses the commit outcome decided above.
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  }


  /**
   * Returns the caller's private stored query of this name, or the public one if no private one
   * exists. Throws ParameterNullException for a null or empty name and ObjectDoesNotExistException
   * when neither exists.
   */
  public com.ibm.task.api.StoredQuery getStoredQuery(final String storedQueryName,
                                              final CallContext context) throws  ObjectDoesNotExistException,
                                                                                  ParameterNullException,
                                                                                  UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!"); //$NON-NLS-1$
    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("Stored query name: " + storedQueryName); //$NON-NLS-1$
    }
    boolean commit = true;
    boolean isBusinessException = false;
    final boolean isRollbackSet = determineRollbackFlag(context);
    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName ("getStoredQuery"); //$NON-NLS-1$
    try
    {
      final WorkItemManager wim = contextImpl.getWIM();
      final Tom tom = contextImpl.getTom();
      setContext();
      if (storedQueryName == null || storedQueryName.length() == 0) {
        throw new ParameterNullException(new Object[]{"storedQueryName", "getStoredQuery"}); //$NON-NLS-1$ //$NON-NLS-2$
      }

      // read stored query (kind 1: private, kind 2: public)
      if ( TraceLog.isTracing ) {
       TraceLog.trace( TraceLogger.TYPE_DEBUG, "About to read private stored query " + storedQueryName); //$NON-NLS-1$
      }
      // Private queries are looked up under the caller's principal, so one user never sees another
      // user's private query by this method.
      StoredQuery query = wim.getStoredQuery(storedQueryName, context.getPrincipal(), 1);
      // Lookup order matters: a private query of the caller shadows a public query with the same
      // name, and only when no private one exists is the public one read.
      if (query == null) { // if no private stored queries if found, try public ones
        if ( TraceLog.isTracing ) {
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "About to read public stored query " + storedQueryName); //$NON-NLS-1$
        }
        query = wim.getStoredQuery(storedQueryName, null, 2);
      }
      if (query == null) {
        throw new ObjectDoesNotExistException(new Object[]{storedQueryName});
      }
      // patch properties (WI-version to ST-version)
      List apiProperties = new ArrayList();
      final Serializable dbProperties = query.getProperty();
      if (dbProperties != null) {
        // check if properties has corresponding object
        final List queryProperties = (List)dbProperties;
        // The first element decides the conversion for the whole list: if it is a bpe
        // StoredQueryProperty every element is cast to that type, so a list mixing types fails
        // here with a ClassCastException, which is reported as an UnexpectedFailureException. An
        // empty list keeps the fresh empty ArrayList.
        if (queryProperties.size() > 0 && queryProperties.get(0) instanceof com.ibm.bpe.api.StoredQueryProperty) { // if at least one
            // and has this type, we know, all have this type
          for (int i = 0; i < queryProperties.size(); i++) {
            final com.ibm.bpe.api.StoredQueryProperty bpeProperty = (com.ibm.bpe.api.StoredQueryProperty)queryProperties.get(i);
            final StoredQueryProperty taskProperty = new StoredQueryProperty(bpeProperty.getName(), bpeProperty.getValue());
            apiProperties.add(taskProperty);
          }
        }
        else {
          // Lists whose first element is not a bpe StoredQueryProperty are passed through
          // unchanged and shared with the stored query, not copied.
          apiProperties = queryProperties;
        }
      }
      // generate new object
      String ownerId = null;
      // Only private (kind 1) queries expose an owner; public ones get a null owner ID even if the
      // stored row carries one.
      if (query.getKind() == 1) {
        ownerId = query.getOwnerId();
      }
      return new StoredQueryImpl(tom, query, apiProperties, ownerId);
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
    catch (TomFactoryException xcpt)
    {
      commit = false;
      final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (TomSQLException xcpt)
    {
      commit = false;
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
      final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (RuntimeException xcpt)
    {
      commit = false;
      // ffdc trigger
      FFDCFilter.processException(xcpt,
                                  "com.ibm.task.framework.TaskManagerServiceImpl.getStoredQuery", //$NON-NLS-1$
                                  "13642",  //$NON-NLS-1$
                                  new Object[] { storedQueryName });
      final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    finally
    {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  }

   /**
    * Like the name-only lookup, but a non-null user ID restricts the lookup to that user's private
    * query and requires the caller to be that user or a system administrator. A null user ID
    * behaves like the name-only lookup for the caller.
    */
   public com.ibm.task.api.StoredQuery getStoredQuery(final String userID,
                                               final String storedQueryName,
                                               final CallContext context) throws NotAuthorizedException,
                                                                                   ObjectDoesNotExistException,
                                                                                   ParameterNullException,
                                                                                   UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!"); //$NON-NLS-1$
    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("Stored query name: " + storedQueryName + " " + "User ID: " + userID); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }
    boolean commit = true;
    boolean isBusinessException = false;
    final boolean isRollbackSet = determineRollbackFlag(context);
    // Conversion happens before the try block, so any runtime failure here escapes without the
    // FFDC handling and transaction completion in finally.
    final String caseConvertedUserId = CaseConversionUtils.convertUserIfNeeded(userID);
    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName ("getStoredQuery"); //$NON-NLS-1$
    try
    {
      final WorkItemManager wim = contextImpl.getWIM();
      final Tom tom = contextImpl.getTom();
      setContext();
      // Non-administrators may only name themselves; the comparison uses the case-converted ID, so
      // a differently cased spelling of the caller's own ID still passes when conversion applies.
      // The check runs before the name is validated, so an unauthorized caller gets
      // NotAuthorizedException even for an empty name.
      if (!context.isSystemAdministrator()
          && caseConvertedUserId != null
          && !context.getPrincipal().equals(caseConvertedUserId)) {
        throw new NotAuthorizedException(new Object[] {});
      }
      if (storedQueryName == null || storedQueryName.length() == 0) {
        throw new ParameterNullException(new Object[]{"storedQueryName", "getStoredQuery"}); //$NON-NLS-1$ //$NON-NLS-2$
      }

      // read stored query
      StoredQuery query = null;
      // With an explicit user only that user's private query is tried; there is no public
      // fallback, unlike the null-user branch below.
      if (caseConvertedUserId != null) { // try private stored query for given user
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to read private stored query " + storedQueryName + " for user " + caseConvertedUserId); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
        query = wim.getStoredQuery(storedQueryName, caseConvertedUserId, 1);
      }
      else {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to read private stored query " + storedQueryName + " for user " + context.getPrincipal()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
        query = wim.getStoredQuery(storedQueryName, context.getPrincipal(), 1);
        if (query == null) { // if no private stored queries if found, try public ones
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "About to read public stored query " + storedQueryName); //$NON-NLS-1$
          }
          query = wim.getStoredQuery(storedQueryName, null, 2);
        }
      }
      if (query == null) {
        throw new ObjectDoesNotExistException(new Object[]{storedQueryName});
      }
      // patch properties (WI-version to ST-version)
      List apiProperties = new ArrayList();
      final Serializable dbProperties = query.getProperty();
      if (dbProperties != null) {
        // check if properties has corresponding object
        final List queryProperties = (List)dbProperties;
        if (queryProperties.size() > 0 && queryProperties.get(0) instanceof com.ibm.bpe.api.StoredQueryProperty) { // if at least one
            // and has this type, we know, all have this type
          for (int i = 0; i < queryProperties.size(); i++) {
            final com.ibm.bpe.api.StoredQueryProperty bpeProperty = (com.ibm.bpe.api.StoredQueryProperty)queryProperties.get(i);
            final StoredQueryProperty taskProperty = new StoredQueryProperty(bpeProperty.getName(), bpeProperty.getValue());
            apiProperties.add(taskProperty);
          }
        }
        else {
          apiProperties = queryProperties;
        }
      }
      // generate new object
      String ownerId = null;
      if (query.getKind() == 1) {
        ownerId = query.getOwnerId();
      }
      return new StoredQueryImpl(tom, query, apiProperties, ownerId);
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
    catch (TomFactoryException xcpt)
    {
      commit = false;
      final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (TomSQLException xcpt)
    {
      commit = false;
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
      final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (RuntimeException xcpt)
    {
      commit = false;
      // ffdc trigger
      final Object[] fargs = new Object[] {storedQueryName, userID};
      FFDCFilter.processException(xcpt,
                                  "com.ibm.task.framework.TaskManagerServiceImpl.getStoredQuery", //$NON-NLS-1$
                                  "13804",  //$NON-NLS-1$
                                  fargs);
      final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    finally
    {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  }

  /**
   * Returns a stored query.
   * @param kind 1 for private stored query, 2 for public stored query.
   * @param storedQueryName name of the stored query to read
   * @throws InvalidParameterException in case the kind is neither 1 nor 2.
   * @throws ObjectDoesNotExistException in case the stored query does not exist.
   * @throws ParameterNullException in case the stored query name is null or empty.
   * @throws UnexpectedFailureException in case of an unexpected failure
   */
  public com.ibm.task.api.StoredQuery getStoredQuery(final int kind,
                                              final String storedQueryName,
                                              final CallContext context) throws  InvalidParameterException,
                                                                                  ObjectDoesNotExistException,
                                                                                  ParameterNullException,
                                                                                  UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!"); //$NON-NLS-1$
    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("Stored query name: " + storedQueryName + " " + "Kind: " + kind); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }
    boolean commit = true;
    boolean isBusinessException = false;
    final boolean isRollbackSet = determineRollbackFlag(context);
    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName ("getStoredQuery"); //$NON-NLS-1$
    try
    {
      final WorkItemManager wim = contextImpl.getWIM();
      final Tom tom = contextImpl.getTom();
      setContext();
      if (storedQueryName == null || storedQueryName.length() == 0) {
        throw new ParameterNullException(new Object[]{"storedQueryName", "getStoredQuery"}); //$NON-NLS-1$ //$NON-NLS-2$
      }
      // Kind is checked after the name, so a null name with a bad kind reports
      // ParameterNullException.
      if (kind != 1 &&
          kind != 2) {
        throw new InvalidParameterException(new Object[] {"kind"});
      }

      // read stored query
      StoredQuery query = null;
      // Kind 1 always reads the caller's own private query; a private query of another user cannot
      // be fetched through this overload.
      if (kind == 1) { // if it is a private stored query
        if ( TraceLog.isTracing ) {
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "About to read private stored query " + storedQueryName); //$NON-NLS-1$
        }
        query = wim.getStoredQuery(storedQueryName, context.getPrincipal(), kind);
      }
      if (kind == 2) { // if it is a public stored query
        if ( TraceLog.isTracing ) {
          TraceLog.trace( TraceLogger.TYPE_DEBUG, "About to read public stored query " + storedQueryName); //$NON-NLS-1$
        }
        query = wim.getStoredQuery(storedQueryName, null, kind);
      }
      if (query == null) {
        throw new ObjectDoesNotExistException(new Object[]{storedQueryName});
      }
      // patch properties (WI-version to ST-version)
      List apiProperties = new ArrayList();
      final Serializable dbProperties = query.getProperty();
      if (dbProperties != null) {
        // check if properties has corresponding object
        final List queryProperties = (List)dbProperties;
        if (queryProperties.size() > 0 && queryProperties.get(0) instanceof com.ibm.bpe.api.StoredQueryProperty) { // if at least one
            // and has this type, we know, all have this type
          for (int i = 0; i < queryProperties.size(); i++) {
            final com.ibm.bpe.api.StoredQueryProperty bpeProperty = (com.ibm.bpe.api.StoredQueryProperty)queryProperties.get(i);
            final StoredQueryProperty taskProperty = new StoredQueryProperty(bpeProperty.getName(), bpeProperty.getValue());
            apiProperties.add(taskProperty);
          }
        }
        else {
          apiProperties = queryProperties;
        }
      }
      // generate new object
      String ownerId = null;
      if (query.getKind() == 1) {
        ownerId = query.getOwnerId();
      }
      return new StoredQueryImpl(tom, query, apiProperties, ownerId);
    }
    catch (InvalidParameterException xcpt)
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
    catch (TomFactoryException xcpt)
    {
      commit = false;
      final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (TomSQLException xcpt)
    {
      commit = false;
      if ( TraceLog.isTracing ) {
        TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
      }
      final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (RuntimeException xcpt)
    {
      commit = false;
      // ffdc trigger
      FFDCFilter.processException(xcpt,
                                  "com.ibm.task.framework.TaskManagerServiceImpl.getStoredQuery", //$NON-NLS-1$
                                  "13954",  //$NON-NLS-1$
                                  new Object[] { storedQueryName, new Integer(kind)});
      final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    finally
    {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  }

  /** Obtains the names of all globally-visible queries, along with the names of 
   *  all private queries that are visible to calling user.
   *
   *  @return Names of globally-visible queries and the calling user's 
   *          visible private queries.
   */
  public String[] getStoredQueryNames(final CallContext context) throws  WorkItemManagerException,
                                                                            UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!"); //$NON-NLS-1$
    if (APIBasicTraceLogger.isTracing)
      APIBasicTraceLogger.entry();
    boolean commit = true;
    boolean isBusinessException = false;
    final boolean isRollbackSet = determineRollbackFlag(context);
    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName ("getStoredQueryNames"); //$NON-NLS-1$
    try
    {
      final WorkItemManager wim = contextImpl.getWIM();
      setContext();
      // read global names
      final String[] publicNames = wim.getStoredQueryNames(null, 2);
      final List names = new ArrayList();
      for (int i = 0; i < publicNames.length; i++) {
        names.add(publicNames[i]);
      }
      // read private names
      final String[] privateNames = wim.getStoredQueryNames(context.getPrincipal(), 1);
      for (int i = 0; i < privateNames.length; i++) {
        // List.contains makes this quadratic in the number of names, which is acceptable for short
        // name lists.
        if (!names.contains(privateNames[i])) // check for duplicates
          names.add(privateNames[i]);
      }
      // convert into array
      final String[] storedQueryNames = new String[names.size()];
      names.toArray(storedQueryNames);
      return storedQueryNames;
    }
    catch (TomFactoryException xcpt)
    {
      commit = false;
      final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (TomSQLException xcpt)
    {
      commit = false;
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
      final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (RuntimeException xcpt)
    {
      commit = false;
      // ffdc trigger
      FFDCFilter.processException(xcpt,
                                  "com.ibm.task.framework.TaskManagerServiceImpl.getStoredQueryNames", //$NON-NLS-1$
                                  "14039");  //$NON-NLS-1$
      final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    finally
    {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  }

  /** Obtains stored query names. If a user ID is given, the names of that user's
   *  private queries are returned; otherwise the names of all globally-visible
   *  queries, along with the names of the calling user's private queries.
   *
   *  @param userID ID of user of interest. Only that user's names are acceptable.
   *           May be null, in which case the calling user is considered.
   *
   *  @return Names of the given user's private queries, or of globally-visible
   *          queries and the calling user's private queries.
   */
  public String[] getStoredQueryNames(final String userID,
                               final CallContext context) throws NotAuthorizedException,
                                                                     UnexpectedFailureException {
    Assert.assertion(context != null, "Principal not set!"); //$NON-NLS-1$
    if (APIBasicTraceLogger.isTracing) {
      APIBasicTraceLogger.entry("User ID: " + userID); //$NON-NLS-1$
    }
    boolean commit = true;
    boolean isBusinessException = false;
    final boolean isRollbackSet = determineRollbackFlag(context);
    final String caseConvertedUserID = CaseConversionUtils.convertUserIfNeeded(userID);
    CallContextImpl contextImpl = createCallContext(context);
    contextImpl.setMethodName ("getStoredQueryNames"); //$NON-NLS-1$
    try
    {
      final WorkItemManager wim = contextImpl.getWIM();
      setContext();
      // Same authorization rule as for reading a stored query: only an administrator may ask for
      // another user's names.
      if (!context.isSystemAdministrator()
          && caseConvertedUserID != null
          && !context.getPrincipal().equals(caseConvertedUserID)) {
        throw new NotAuthorizedException(new Object[] {});
      }
      // With a user given, only that user's private names are returned, with no public names and
      // no merge.
      if (caseConvertedUserID != null) { // if user is given, consider names only for given user
        return wim.getStoredQueryNames(caseConvertedUserID, 1);
      }    	
      // if user is null, return names according to called user
      // read global names
      final String[] publicNames = wim.getStoredQueryNames(null, 2);
      final List names = new ArrayList();
      for (int i = 0; i < publicNames.length; i++) {
        names.add(publicNames[i]);
      }
      // read private names
      final String[] privateNames = wim.getStoredQueryNames(context.getPrincipal(), 1);
      for (int i = 0; i < privateNames.length; i++) {
        if (!names.contains(privateNames[i])) // check for duplicates
          names.add(privateNames[i]);
      }
      // convert into array
      final String[] storedQueryNames = new String[names.size()];
      names.toArray(storedQueryNames);
      return storedQueryNames;
    }
    catch (NotAuthorizedException xcpt)
    {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    }
    catch (TomFactoryException xcpt)
    {
      commit = false;
      final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (TomSQLException xcpt)
    {
      commit = false;
      if ( TraceLog.isTracing )
        TraceLog.trace( TraceLogger.TYPE_DEBUG, xcpt );
      final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt.getCause());
      writeLogAndTraceEntry(error);
      throw error;
    }
    catch (RuntimeException xcpt)
    {
      commit = false;
      // ffdc trigger
      FFDCFilter.processException(xcpt,
                                  "com.ibm.task.framework.TaskManagerServiceImpl.getStoredQueryNames", //$NON-NLS-1$
                                  "14139",  //$NON-NLS-1$
                                  new Object[] { userID });
      final UnexpectedFailureException error = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(error);
      throw error;
    }
    finally
    {
      completeTransaction(commit);
      resetContext();
      handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
      if (APIBasicTraceLogger.isTracing) {
        APIBasicTraceLogger.exit();
      }
    }
  }

}
