package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.EscalationDoesNotExistException;
import com.ibm.task.api.EscalationInfo;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.TraceLog;
import java.util.Locale;

/**
 * Service facade for documentation and escalation queries. Each typed method runs the core call
 * inside a transaction that is committed only on success. It maps database and runtime failures to
 * UnexpectedFailureException and logs every exception before rethrowing it.
 */
public class TaskManagerServiceImpl 
{

  // ---------------------------------------------------------------------
  // P u b l i c   m e t h o d s
  // ---------------------------------------------------------------------

  /**
   * Returns the documenation belonging to the given TNI for a specific locale.
   * 
   * @param tni
   *          the TKIID or the TKTID or ESIID or ESTID of the task object to
   *          query
   * @param locale
   *          the locale for which to return standard texts
   * @return the special documentation requested for a specific instance of a
   *         task/escalation, or for a task/escalation template.
   * @throws <code>IdWrongFormatException</code>
   *           tni has a wrong format
   * @throws <code>IdWrongTypeException</code>
   *           tni is none of the supported id types
   * @throws <code>NotAuthorizedException</code>
   * @throws <code>ObjectDoesNotExistException</code>
   * @throws <code>UnexpectedFailureException</code>
   *          
   */
  public String getDocumentation(String tni, Locale locale, CallContext callContext)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
           ObjectDoesNotExistException, UnexpectedFailureException
  {
    // The String overloads open no transaction of their own. They only parse and dispatch, and the
    // typed overload they call does the transaction handling.
    Assert.assertion(callContext != null, "Principal not set!");
    OID taskTypeID;
    
    try {
      // The id type is chosen from the parsed object, not from the string format. An id of any
      // other OID type is rejected with IdWrongTypeException.
      taskTypeID = IdHelper.newOID(tni);

      // The order of these checks does not matter as long as the four id types are separate
      // classes. Each branch calls the matching typed overload.
      if (taskTypeID instanceof TKIID) {
        return getDocumentation( (TKIID) taskTypeID, locale, callContext );
      } else if (taskTypeID instanceof ESIID) {
        return getDocumentation( (ESIID) taskTypeID, locale, callContext );
      } else if (taskTypeID instanceof TKTID) {
        return getDocumentation( (TKTID) taskTypeID, locale, callContext );
      } else if (taskTypeID instanceof ESTID) {
        return getDocumentation( (ESTID) taskTypeID, locale, callContext );
      } else {
        throw new IdWrongTypeException(new Object[]{tni});
      }
    } // end of try
    catch (IdWrongTypeException xcpt) {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
      writeLogAndTraceEntry(xcpt);
      throw new IdWrongFormatException(new Object[]{tni});
    } // end of catch

  }
  

  /**
   * Returns the documentation belonging to the given ESIID for a specific 
   * locale.
   * 
   * @param esiid
   *          the ESIID of the escalation object to query
   * @param locale
   *          the locale for which to return standard texts
   * @param callContext
   *          the <code>CallContext</code> object
   * @return the special documentation requested for a specific escalation.
   *         
   * @throws <code>IdWrongFormatException</code>
   *         esiid is null
   * @throws <code>NotAuthorizedException</code>
   * @throws <code>ObjectDoesNotExistException</code>
   * @throws <code>UnexpectedFailureException</code>
   *         
   */
  public String getDocumentation(ESIID esiid, Locale locale, CallContext callContext)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
           UnexpectedFailureException
  {
    Assert.assertion(callContext != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing) APIBasicTraceLogger.entry( "ESIID: "+esiid+" Locale: "+locale );
    // Every path that throws clears this flag. Only a normal return leaves it true, so the finally
    // block commits only then.
    boolean commit = true;
    boolean isBusinessException = false;
    // rollbackOnly was set on incoming context
    boolean isRollbackSet = determineRollbackFlag(callContext);

    // The call works on its own context built from the caller's. Only this copy gets the method
    // name and is passed to the core layer and the navigation handling.
    CallContextImpl context = createCallContext(callContext);
    context.setMethodName( "getDocumentation" );
    try {

      // set correct context to work with the database.
      setContext();
      // The null check runs after setContext, so a null id still goes through the catch and
      // finally blocks, and the transaction is rolled back.
      if (esiid == null) {
        throw new IdWrongFormatException(new Object[]{"ESIID"});
      }
      // A null locale is replaced by a locale named "default" before the core call, so the core
      // layer always gets a non-null locale.
      if (locale == null)
        locale = new Locale("default");

      return TaskManagerCore.getDocumentation(esiid, locale, context);

    } // end of try
    catch (IdWrongFormatException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.task.api.NotAuthorizedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.task.api.ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.task.api.WrongStateException xcpt) {
      // The core call for an escalation instance is not expected to report a wrong state. Reaching
      // this branch fails the assertion, and the null return is only used if assertions do not
      // throw.
      Assert.assertion(false, "Invalid branch");
      return null;
    } // end of catch
    catch (com.ibm.task.api.UnexpectedFailureException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.bpe.database.TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException eNew = new UnexpectedFailureException(null,
                                                                       xcpt.
                                                                       getCause());
      writeLogAndTraceEntry(eNew);
      throw eNew;
    } // end of catch
    catch (com.ibm.bpe.database.TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing) 
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      UnexpectedFailureException eNew = new UnexpectedFailureException(null,
                                                                       xcpt.
                                                                       getCause());
      writeLogAndTraceEntry(eNew);
      throw eNew;
    } // end of catch
    catch (RuntimeException xcpt) {
      commit = false;
      final String METHOD_NAME = "com.ibm.task.framework.TaskManagerServiceImpl.getDocumentation";
      FFDCFilter.processException(xcpt,METHOD_NAME, "11438", new Object[]{ esiid });
      
      UnexpectedFailureException eNew = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(eNew);
      throw eNew;
    } // end of catch
    finally {

      // complete transaction (commit or rollback) and reset the context
                       
      completeTransaction(commit);
      // The context is reset only after the transaction completes, so the commit or rollback still
      // runs under the database context set at the start of the try block.
      resetContext();

      // This runs after the transaction and context cleanup, so it sees the final commit flag and
      // the rollback state captured before the call. isBusinessException is never set in this
      // method, so it is always false here.
      handleNavigationException( commit, isBusinessException, isRollbackSet, context );
       
      if (APIBasicTraceLogger.isTracing) APIBasicTraceLogger.exit();
      
    } // end of finally

  }

  /**
   * Returns the documentation belonging to the given ESTID for a specific 
   * locale.
   * 
   * @param estid
   *          the ESTID of the escalation template object to query
   * @param locale
   *          the locale for which to return standard texts
   * @param callContext
   *          the <code>CallContext</code> object
   * @return the special documentation requested for a specific escalation template.
   *         
   * @throws <code>IdWrongFormatException</code>
   *         estid is null
   * @throws <code>NotAuthorizedException</code>
   * @throws <code>ObjectDoesNotExistException</code> 
   * @throws <code>UnexpectedFailureException</code>
   *         
   */
  public String getDocumentation(ESTID estid, Locale locale, CallContext callContext)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
           UnexpectedFailureException
  {
    Assert.assertion(callContext != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing) APIBasicTraceLogger.entry( "ESTID: "+estid+" Locale: "+locale );
    boolean commit = true;
                                    
    boolean isBusinessException = false;
    // rollbackOnly was set on incoming context
    boolean isRollbackSet = determineRollbackFlag(callContext);

    CallContextImpl context = createCallContext(callContext);
    context.setMethodName( "getDocumentation" );
    try {

      // set correct context to work with the database.
      setContext();
         
      // A null template id is reported as a format error with the type name "ESTID", not as a
      // null-parameter error.
      if (estid == null) {
        throw new IdWrongFormatException(new Object[]{"ESTID"});
      }
      if (locale == null)
        locale = new Locale("default");

      return TaskManagerCore.getDocumentation(estid, locale, context);

    } // end of try
    catch (IdWrongFormatException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.task.api.NotAuthorizedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.task.api.ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.task.api.WrongKindException xcpt) {
      // Neither kind nor state errors are expected for a template lookup. The assertion marks
      // these branches as unreachable, and the null return is only there to satisfy the compiler.
      Assert.assertion(false, "Invalid branch");
      return null;
    } // end of catch
    catch (com.ibm.task.api.WrongStateException xcpt) {
      Assert.assertion(false, "Invalid branch");
      return null;
    } // end of catch
    catch (com.ibm.task.api.UnexpectedFailureException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.bpe.database.TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException eNew = new UnexpectedFailureException(null,
                                                                       xcpt.
                                                                       getCause());
      writeLogAndTraceEntry(eNew);
      throw eNew;
    } // end of catch
    catch (com.ibm.bpe.database.TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing) 
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      UnexpectedFailureException eNew = new UnexpectedFailureException(null,
                                                                       xcpt.
                                                                       getCause());
      writeLogAndTraceEntry(eNew);
      throw eNew;
    } // end of catch
    catch (RuntimeException xcpt) {
      commit = false;
      final String METHOD_NAME = "com.ibm.task.framework.TaskManagerServiceImpl.getDocumentation";
      FFDCFilter.processException(xcpt,METHOD_NAME,"11547", new Object[]{ estid });
      
      UnexpectedFailureException eNew = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(eNew);
      throw eNew;
    } // end of catch
    finally {

      // complete transaction (commit or rollback) and reset the context
                       
      completeTransaction(commit);
      resetContext();

      handleNavigationException( commit, isBusinessException, isRollbackSet, context );
       
      if (APIBasicTraceLogger.isTracing) APIBasicTraceLogger.exit();
    } // end of finally

  }

  /**
   * Returns the documentation belonging to the given TKIID for a specific locale.
   * 
   * @param tkiid
   *          the TKIID of the task object to query
   * @param locale
   *          the locale for which to return standard texts
   * @param callContext
   *          the <code>CallContext</code> object
   * @return the special documentation requested for a specific task.
   *                  
   * @throws <code>IdWrongFormatException</code>
   *          tkiid is null
   * @throws <code>NotAuthorizedException</code>
   * @throws <code>ObjectDoesNotExistException</code> 
   * @throws <code>UnexpectedFailureException</code>
   *         
   */
  public String getDocumentation(TKIID tkiid, Locale locale, CallContext callContext)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
           UnexpectedFailureException
  {
    Assert.assertion(callContext != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing) APIBasicTraceLogger.entry( "TKIID: "+tkiid+" Locale: "+locale );
    boolean commit = true;
                                    
    boolean isBusinessException = false;
    // rollbackOnly was set on incoming context
    boolean isRollbackSet = determineRollbackFlag(callContext);

    CallContextImpl context = createCallContext(callContext);
    context.setMethodName( "getDocumentation" );
    try {

      // set correct context to work with the database.
      setContext();
                                    
      // A null instance id is reported as a format error, so callers get the same exception type
      // as for an unparsable string id.
      if (tkiid == null) {
        throw new IdWrongFormatException(new Object[]{tkiid});
      }
      if (locale == null)
        locale = new Locale("default");

      return TaskManagerCore.getDocumentation(tkiid, locale, context);

    } // end of try
    catch (IdWrongFormatException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.task.api.NotAuthorizedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.task.api.ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.task.api.WrongKindException xcpt) {
      // Same rule as for templates: a wrong kind or wrong state from the core layer is treated as
      // an unreachable branch, not as an API error.
      Assert.assertion(false, "Invalid branch");
      return null;
    } // end of catch
    catch (com.ibm.task.api.WrongStateException xcpt) {
      Assert.assertion(false, "Invalid branch");
      return null;
    } // end of catch
    catch (com.ibm.task.api.UnexpectedFailureException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.bpe.database.TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException eNew = new UnexpectedFailureException(null,
                                                                       xcpt.
                                                                       getCause());
      writeLogAndTraceEntry(eNew);
      throw eNew;
    } // end of catch
    catch (com.ibm.bpe.database.TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing) 
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      UnexpectedFailureException eNew = new UnexpectedFailureException(null,
                                                                       xcpt.
                                                                       getCause());
      writeLogAndTraceEntry(eNew);
      throw eNew;
    } // end of catch
    catch (RuntimeException xcpt) {
      commit = false;
      final String METHOD_NAME = "com.ibm.task.framework.TaskManagerServiceImpl.getDocumentation";
      FFDCFilter.processException(xcpt,METHOD_NAME, "11656", new Object[]{ tkiid });
      
      UnexpectedFailureException eNew = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(eNew);
      throw eNew;
    } // end of catch
    finally {

      // complete transaction (commit or rollback) and reset the context
                       
      completeTransaction(commit);
      resetContext();

      handleNavigationException( commit, isBusinessException, isRollbackSet, context );
      if (APIBasicTraceLogger.isTracing) APIBasicTraceLogger.exit();

    } // end of finally

  }

  /**
   * Returns the documentation belonging to the given TKTID for a specific 
   * locale.
   * 
   * @param tktid
   *          the TKTID of the task template object to query
   * @param locale
   *          the locale for which to return standard texts
   * @param callContext
   *          the <code>CallContext</code> object
   * @return the special documentation requested for a specific task template. 
   *          
   * @throws <code>IdWrongFormatException</code>
   *          tktid is null
   * @throws <code>NotAuthorizedException</code>
   * @throws <code>ObjectDoesNotExistException</code> 
   * @throws <code>UnexpectedFailureException</code>
   *      
   */
  public String getDocumentation(TKTID tktid, Locale locale, CallContext callContext)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
           UnexpectedFailureException
  {
    Assert.assertion(callContext != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing) APIBasicTraceLogger.entry( "TKTID: "+tktid+" Locale: "+locale );
    boolean commit = true;
                                    
    boolean isBusinessException = false;
    // rollbackOnly was set on incoming context
    boolean isRollbackSet = determineRollbackFlag(callContext);

    CallContextImpl context = createCallContext(callContext);    
    context.setMethodName( "getDocumentation" );
    try {
      // set correct context to work with the database.
      setContext();
         
      // A null template id is reported as a format error with the type name "TKTID".
      if (tktid == null) {
        throw new IdWrongFormatException(new Object[]{"TKTID"});
      }
      if (locale == null)
        locale = new Locale("default");

      return TaskManagerCore.getDocumentation(tktid, locale, context);

    } // end of try
    catch (IdWrongFormatException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.task.api.NotAuthorizedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.task.api.ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.task.api.WrongKindException xcpt) {
      Assert.assertion(false, "Invalid branch");
      return null;
    } // end of catch
    catch (com.ibm.task.api.WrongStateException xcpt) {
      Assert.assertion(false, "Invalid branch");
      return null;
    } // end of catch
    catch (com.ibm.task.api.UnexpectedFailureException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.bpe.database.TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException eNew = new UnexpectedFailureException(null,
                                                                       xcpt.
                                                                       getCause());
      writeLogAndTraceEntry(eNew);
      throw eNew;
    } // end of catch
    catch (com.ibm.bpe.database.TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing) 
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      UnexpectedFailureException eNew = new UnexpectedFailureException(null,
                                                                       xcpt.
                                                                       getCause());
      writeLogAndTraceEntry(eNew);
      throw eNew;
    } // end of catch
    catch (RuntimeException xcpt) {
      commit = false;
      final String METHOD_NAME = "com.ibm.task.framework.TaskManagerServiceImpl.getDocumentation";
      FFDCFilter.processException(xcpt,METHOD_NAME, "11765", new Object[]{ tktid });
      
      UnexpectedFailureException eNew = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(eNew);
      throw eNew;
    } // end of catch
    finally {
      // complete transaction (commit or rollback) and reset the context

      completeTransaction(commit);
      resetContext();
                       
      handleNavigationException( commit, isBusinessException, isRollbackSet, context );
      if (APIBasicTraceLogger.isTracing) APIBasicTraceLogger.exit();
      
    } // end of finally

  }

  /**
   * Returns the data of an escalation identified by the specified id.
   *  
   * @param id
   *           the ESIID of the escalation to query
   * @param callContext
   *          the <code>CallContext</code> object
   * @return the escalation with the specified ESIID
   * @throws <code>IdWrongFormatException</code>
   *         id has a wrong format
   * @throws <code>IdWrongTypeException</code>
   *         id is not an ESIID
   * @throws <code>NotAuthorizedException</code>
   * @throws <code>ObjectDoesNotExistException</code> 
   * @throws <code>UnexpectedFailureException</code>
   *          
   */
  public com.ibm.task.api.Escalation getEscalation(String id, CallContext callContext)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException,
           ObjectDoesNotExistException, UnexpectedFailureException
  {
    
    // The id must parse to an ESIID. Task ids and template ids are rejected with
    // IdWrongTypeException, even though they are valid OIDs.
    Assert.assertion(callContext != null, "Principal not set!");
    
    OID esiid;
    try {
      esiid = IdHelper.newOID(id);
      if (esiid instanceof ESIID) {
        return getEscalation( (ESIID) esiid, callContext );
      } else {
        throw new IdWrongTypeException(new Object[]{id});
      }
    } // end of try
    catch (IdWrongTypeException xcpt) {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
      writeLogAndTraceEntry(xcpt);
      throw new IdWrongFormatException(new Object[]{id});
    } // end of catch

  }

  /**
   * Returns the data of an escalation identified by the specified ESIID.
   * 
   * @param esiid
   *          the ESIID of the escalation object to query
   * @param callContext
   *          the <code>CallContext</code> object
   * @return the escalation with the specified ESIID
   * @throws <code>IdWrongFormatException</code>
   *          esiid is null
   * @throws <code>NotAuthorizedException</code>
   * @throws <code>ObjectDoesNotExistException</code>
   * @throws <code>UnexpectedFailureException</code>
   *      
   */
  public com.ibm.task.api.Escalation getEscalation(ESIID esiid, CallContext callContext)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException,
           UnexpectedFailureException
  {
    Assert.assertion(callContext != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing) APIBasicTraceLogger.entry( "ESIID: "+esiid );
    boolean commit = true;
                                    
    boolean isBusinessException = false;
    // rollbackOnly was set on incoming context
    boolean isRollbackSet = determineRollbackFlag(callContext);

    CallContextImpl context = createCallContext(callContext);    
    context.setMethodName( "getEscalation" );
    try {

      // set correct context to work with the database.
      setContext();
                              
      // A null id gives IdWrongFormatException. It never reaches the core lookup.
      if (esiid == null) {
        throw new IdWrongFormatException(new Object[]{"ESIID"});
      }

      // No locale is needed here. The core layer returns the escalation data for the caller's
      // context.
      return TaskManagerCore.getEscalation(esiid, context);

    } // end of try
    catch (IdWrongFormatException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.task.api.NotAuthorizedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.task.api.ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.task.api.UnexpectedFailureException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.bpe.database.TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException eNew = new UnexpectedFailureException(null,
                                                                       xcpt.
                                                                       getCause());
      writeLogAndTraceEntry(eNew);
      throw eNew;
    } // end of catch
    catch (com.ibm.bpe.database.TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing) 
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      UnexpectedFailureException eNew = new UnexpectedFailureException(null,
                                                                       xcpt.
                                                                       getCause());
      writeLogAndTraceEntry(eNew);
      throw eNew;
    } // end of catch
    catch (RuntimeException xcpt) {
      commit = false;
      final String METHOD_NAME = "com.ibm.task.framework.TaskManagerServiceImpl.getEscalation";
      FFDCFilter.processException(xcpt,METHOD_NAME, "11893", new Object[]{ esiid });
      
      UnexpectedFailureException eNew = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(eNew);
      throw eNew;
    } // end of catch
    finally {
      // complete transaction (commit or rollback) and reset the context

      completeTransaction(commit);
      resetContext();
      
      handleNavigationException( commit, isBusinessException, isRollbackSet, context );
      if (APIBasicTraceLogger.isTracing) APIBasicTraceLogger.exit();

    } // end of finally

  }

  /**
   * Returns the data of specific escalation specified by the identifiers for 
   * the escalated task and the escalation name.
   * 
   * @param tkiid
   *           the TKIID of the task for which the escalation shall be 
   *           returned
   * @param escalationName
   *           the escalation name
   * @param callContext
   *          the <code>CallContext</code> object
   * @return the escalation with the specified TKIID and escalation name
   * @throws <code>EscalationDoesNotExistException</code>
   * @throws <code>IdWrongFormatException</code>
   *         tkiid has a wrong format
   * @throws <code>IdWrongTypeException</code>
   *         tkiid is not a TKIID
   * @throws <code>NotAuthorizedException</code>
   * @throws <code>ObjectDoesNotExistException</code> 
   * @throws <code>ParameterNullException</code>
   *         escalationName is null or empty
   * @throws <code>UnexpectedFailureException</code>
   *      
   */
  public com.ibm.task.api.Escalation getEscalation(String tkiid, String escalationName,
                                                   CallContext callContext)
    throws EscalationDoesNotExistException, IdWrongFormatException,
           IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
           ParameterNullException, UnexpectedFailureException
  {

    // Only task instance ids are accepted. The escalation name is checked later, in the typed
    // overload, after the id has been parsed.
    Assert.assertion(callContext != null, "Principal not set!");
    
    OID tkiidOID;
    try {
      tkiidOID = IdHelper.newOID(tkiid);
      if (tkiidOID instanceof TKIID) {
        return getEscalation( (TKIID) tkiidOID, escalationName, callContext );
      } else {
        throw new IdWrongTypeException(new Object[]{tkiid});
      }
    } // end of try
    catch (IdWrongTypeException xcpt) {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
      writeLogAndTraceEntry(xcpt);
      throw new IdWrongFormatException(new Object[]{tkiid});
    } // end of catch

  }

  /**
   * Returns the data of specific escalation specified by the identifiers for 
   * the escalated task and the escalation name.
   * 
   * @param tkiid
   *           the TKIID of the task for which the escalation shall be 
   *           returned
   * @param escalationName
   *           the escalation name
   * @param callContext
   *          the <code>CallContext</code> object
   * @return the escalation with the specified TKIID and escalation name
   * @throws <code>EscalationDoesNotExistException</code>
   * @throws <code>IdWrongFormatException</code>
   *         tkiid is null
   * @throws <code>NotAuthorizedException</code>
   * @throws <code>ObjectDoesNotExistException</code> 
   * @throws <code>ParameterNullException</code>
   *         escalationName is null or empty
   * @throws <code>UnexpectedFailureException</code>
   *      
   */
  public Escalation getEscalation( TKIID tkiid, String escalationName, 
                                   CallContext callContext )
    throws EscalationDoesNotExistException, IdWrongFormatException,
           NotAuthorizedException, ObjectDoesNotExistException,
           ParameterNullException, UnexpectedFailureException
  {

    Assert.assertion(callContext != null, "Principal not set!");
    if (APIBasicTraceLogger.isTracing) APIBasicTraceLogger.entry( "TKIID: "+tkiid+", escalationName: "+escalationName );
    boolean commit = true;
    boolean isBusinessException = false;
    // rollbackOnly was set on incoming context
    boolean isRollbackSet = determineRollbackFlag(callContext);

    CallContextImpl context = createCallContext(callContext);
    context.setMethodName( "getEscalation" );
    try {
      // set correct context to work with the database.
      setContext();
                                    
      if (tkiid == null) {
        throw new IdWrongFormatException(new Object[]{"TKIID"});
      }
      // Both a null name and an empty name count as missing. The name is checked after the id, so
      // when both are bad, the id error is reported.
      if (escalationName == null || escalationName.length() == 0) {
        throw new ParameterNullException(new Object[]{"escalationName", "getEscalation"});
      }

      return TaskManagerCore.getEscalation(tkiid, escalationName, context);

    } // end of try
    catch (com.ibm.task.api.EscalationDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (IdWrongFormatException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.task.api.NotAuthorizedException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.task.api.ObjectDoesNotExistException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.task.api.ParameterNullException xcpt) {
      commit = false;
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.bpe.database.TomFactoryException xcpt) {
      commit = false;
      UnexpectedFailureException eNew = new UnexpectedFailureException(null,
                                                                       xcpt.
                                                                       getCause());
      writeLogAndTraceEntry(eNew);
      throw eNew;
    } // end of catch
    catch (com.ibm.bpe.database.TomSQLException xcpt) {
      commit = false;
      if (TraceLog.isTracing) 
        TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
      UnexpectedFailureException eNew = new UnexpectedFailureException(null,
                                                                       xcpt.
                                                                       getCause());
      writeLogAndTraceEntry(eNew);
      throw eNew;
    } // end of catch
    catch (RuntimeException xcpt) {
      commit = false;
      final String METHOD_NAME = "com.ibm.task.framework.TaskManagerServiceImpl.getEscalation";
      // Both the task id and the escalation name are recorded, so a failure can be traced back to
      // the pair that was looked up.
      FFDCFilter.processException(xcpt,METHOD_NAME, "12036", new Object[]{ tkiid, escalationName });
      
      UnexpectedFailureException eNew = new UnexpectedFailureException(null, xcpt);
      writeLogAndTraceEntry(eNew);
      throw eNew;
    } // end of catch
    finally {
      // complete transaction (commit or rollback) and reset the context

      completeTransaction(commit);
      resetContext();
                       
      handleNavigationException( commit, isBusinessException, isRollbackSet, context );
      if (APIBasicTraceLogger.isTracing) APIBasicTraceLogger.exit();
      
    } // end of finally
  }

  /**
   * Returns the escalation info for the specified escalated task.
   * 
   * @param tkiid
   *            the ID of the task for which the EscalationInfo shall be 
   *        returned
   * @param callContext
   *          the <code>CallContext</code> object
   * @return the EscalationInfo for the specified TKIID
   * @throws <code>IdWrongFormatException</code>
   *          tkiid has a wrong format
   * @throws <code>IdWrongTypeException</code>
   *         tkiid is not a TKIID
   * @throws <code>NotAuthorizedException</code>
   * @throws <code>ObjectDoesNotExistException</code> 
   * @throws <code>UnexpectedFailureException</code>
   *          
   */
  public EscalationInfo getEscalationInfo(String tkiid, CallContext callContext)
    throws IdWrongFormatException,
           IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException,
           UnexpectedFailureException
  {

    // Only TKIIDs are accepted. The info is read per escalated task, not per escalation.
    Assert.assertion(callContext != null, "Principal not set!");
    
    OID tkiidOID;
    try {
      // A string that does not parse fails here, before any transaction work starts in the typed
      // overload.
      tkiidOID = IdHelper.newOID(tkiid);
      if (tkiidOID instanceof TKIID) {
        return getEscalationInfo( (TKIID) tkiidOID, callContext );
      } else {
        throw new IdWrongTypeException(new Object[]{tkiid});
      }
    } // end of try
    catch (IdWrongTypeException xcpt) {
      writeLogAndTraceEntry(xcpt);
      throw xcpt;
    } // end of catch
    catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
      // The string as passed in is reported, so the caller sees its own input in the format error.
      writeLogAndTraceEntry(xcpt);
      throw new IdWrongFormatException(new Object[]{tkiid});
    } // end of catch

  }

}
