package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.ActivityNameNotUniqueException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.LocalBusinessFlowManagerService;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.ProcessTemplateData;
import com.ibm.bpe.api.QueryInvalidOperandException;
import com.ibm.bpe.api.QueryInvalidTimestampException;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.QueryUndefinedParameterException;
import com.ibm.bpe.api.QueryUnknownColumnException;
import com.ibm.bpe.api.QueryUnknownOperatorException;
import com.ibm.bpe.api.QueryUnknownTableException;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;

import java.rmi.RemoteException;
import java.util.List;
import java.util.TimeZone;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean that serves the local business flow manager interface by forwarding each call to
 * _processService, together with _context. Every method has the same shape: set the context,
 * delegate, record a declared checked exception or an Error in cause, rethrow it unchanged, and
 * pass cause to enforceRollbackIfError. _processService and mySessionCtx start null and every
 * business method uses them, so both must be assigned before the first business call. Otherwise
 * the call ends in an exception that no catch here records. _context is a single object per bean
 * instance, shared by all methods.
 */
public class BusinessFlowManagerBean implements SessionBean, LocalBusinessFlowManagerService {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005.\n\n";

  // Service implementation that every call is delegated to
  BusinessProcessServiceImpl _processService = null;

  /**
   * Session Context of the session bean
   * 
   * It will be used to set the context in the engine context.
   */
  private SessionContext mySessionCtx = null;

  // Context object to track this call
  private EngineContext _context = new EngineContextImpl();

  /**
   * SessionBean is Serializable through EnterpriseBean, and a fixed UID keeps the serialized form
   * stable. Changing it makes instances serialized before the change fail to deserialize with
   * InvalidClassException.
   */
  private static final long serialVersionUID = -2738636158611026892L;

  public ProcessTemplateData[] queryProcessTemplates(String where, String orderBy, Integer returnMax, TimeZone tz)
      throws IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException,
      QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException,
      QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException,
      UnexpectedFailureException, RemoteException, EJBException {
    // cause stays null on a normal return and is set only by the catch blocks below, so
    // enforceRollbackIfError receives null whenever the delegate succeeds. Any throwable not
    // caught here, such as a RuntimeException, an EJBException or a RemoteException, also reaches
    // the finally block with cause still null.
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      // setContext sits inside the try, so an Error it raises is recorded in cause like one from
      // the delegate. The delegate gets the shared _context, which is why the context must be set
      // before this call and not after it.
      return _processService.queryProcessTemplates(where, orderBy, returnMax, tz, _context);

    }
    catch (IdWrongFormatException ex) {
      // Each checked exception gets its own catch that records it and rethrows the same object, so
      // callers see the original type and stack trace. Java rejects a catch for a checked
      // exception that the try body cannot throw. This catch list must therefore follow the
      // delegate's declared exceptions, not just this method's throws clause.
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (QueryInvalidOperandException ex) {
      cause = ex;
      throw ex;
    }
    catch (QueryInvalidTimestampException ex) {
      cause = ex;
      throw ex;
    }
    catch (QueryUndefinedParameterException ex) {
      cause = ex;
      throw ex;
    }
    catch (QueryUnknownColumnException ex) {
      cause = ex;
      throw ex;
    }
    catch (QueryUnknownOperatorException ex) {
      cause = ex;
      throw ex;
    }
    catch (QueryUnknownTableException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      // The Error is caught only to record it. Rethrowing an Error needs no throws clause, and the
      // same object propagates unchanged.
      cause = error;
      throw error;
    }
    finally {
      // The finally block runs on every exit path. It runs after a catch body has assigned cause
      // and before the rethrown throwable leaves the method, so enforceRollbackIfError always sees
      // the throwable that is about to propagate, or null when the call returned normally.
      enforceRollbackIfError(cause);
    }
  }

  public QueryResultSet query(String where, String qualifier, String columns, Integer returnMax, TimeZone tz)
      throws WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.query(where, qualifier, columns, returnMax, tz, _context);

    }
    catch (WorkItemManagerException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Same as the other query overload but with position passed through. Both catch only
   * WorkItemManagerException, UnexpectedFailureException and Error, so any other failure leaves
   * cause null.
   */
  public QueryResultSet query(String where, String qualifier, String columns, Integer returnMax, Integer position,
      TimeZone tz) throws WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.query(where, qualifier, columns, returnMax, position, tz, _context);

    }
    catch (WorkItemManagerException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Unlike both query overloads, queryAll also declares EngineNotAuthorizedException and
   * EngineParameterNullException, so it has two more catches. When the delegate's signature
   * changes, keep the catches and the throws clause in step.
   */
  public QueryResultSet queryAll(String where, String qualifier, String columns, Integer returnMax, Integer position,
      TimeZone tz) throws EngineNotAuthorizedException, EngineParameterNullException, WorkItemManagerException,
      UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.queryAll(where, qualifier, columns, returnMax, position, tz, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (WorkItemManagerException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * The String overload declares EngineWrongKindException, EngineWrongStateException and
   * IdWrongTypeException, which the AIID overload does not. A body copied between these overloads
   * needs its catch list adjusted to compile.
   */
  public ActivityInstanceData getActivityInstance(String aiid) throws EngineNotAuthorizedException,
      EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
      InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getActivityInstance(aiid, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public ActivityInstanceData getActivityInstance(AIID aiid) throws EngineNotAuthorizedException,
      IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException,
      RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getActivityInstance(aiid, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * The String and PIID overloads of this lookup have identical catch lists. A change to one
   * delegate's exceptions usually has to be repeated in the other.
   */
  public ActivityInstanceData getActivityInstance(String piid, String actName)
      throws ActivityNameNotUniqueException, EngineNotAuthorizedException, EngineParameterNullException,
      EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
      InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getActivityInstance(piid, actName, _context);

    }
    catch (ActivityNameNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public ActivityInstanceData getActivityInstance(PIID piid, String actName)
      throws ActivityNameNotUniqueException, EngineNotAuthorizedException, EngineParameterNullException,
      EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
      InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getActivityInstance(piid, actName, _context);

    }
    catch (ActivityNameNotUniqueException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * This getAvailableActionFlags overload takes raw id strings and so also declares
   * IdWrongTypeException. The PIID and AIID overloads do not declare it, and their catch lists
   * leave it out.
   */
  public boolean[][] getAvailableActionFlags(String[] ids) throws IdWrongFormatException,
      IdWrongTypeException, EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
      RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getAvailableActionFlags(ids, _context);

    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public boolean[][] getAvailableActionFlags(PIID[] piids) throws IdWrongFormatException,
      EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getAvailableActionFlags(piids, _context);

    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public boolean[][] getAvailableActionFlags(AIID[] aiids) throws IdWrongFormatException,
      EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getAvailableActionFlags(aiids, _context);

    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public ProcessTemplateData getProcessTemplate(PTID ptid) throws EngineNotAuthorizedException,
      IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getProcessTemplate(ptid, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * The name-based template lookup declares EngineParameterNullException and IdWrongTypeException,
   * while the PTID overload declares IdWrongFormatException. Each catch list matches its own
   * overload only.
   */
  public ProcessTemplateData getProcessTemplate(String processTemplateName)
      throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongTypeException,
      InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getProcessTemplate(processTemplateName, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Besides the engine exceptions, getGraphics can rethrow ProcessException. It is recorded in
   * cause like the others, so enforceRollbackIfError sees it too.
   */
  public byte[] getGraphics(String objectId) throws EngineNotAuthorizedException,
      EngineParameterNullException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException,
      UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getGraphics(objectId, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      // ProcessException is caught after the other checked exceptions. The compiler rejects a
      // catch placed after a catch for one of its supertypes, so when reordering, a subtype must
      // stay above its supertype.
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public byte[] getGraphics(PTID ptid) throws EngineNotAuthorizedException,
      ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getGraphics(ptid, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Mirrors getGraphics(String), with the same exceptions caught in the same order, delegating to
   * getMappingToGraphics.
   */
  public byte[] getMappingToGraphics(String objectId) throws EngineNotAuthorizedException,
      EngineParameterNullException, IdWrongTypeException, ObjectDoesNotExistException, ProcessException,
      UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getMappingToGraphics(objectId, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public byte[] getMappingToGraphics(PTID ptid) throws EngineNotAuthorizedException,
      ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getMappingToGraphics(ptid, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * The String form of getQueryProperties declares EngineParameterNullException, which the PTID
   * form below does not. Each catch list follows its own throws clause.
   */
  public List getQueryProperties(String objectId) throws EngineNotAuthorizedException,
      EngineParameterNullException, ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getQueryProperties(objectId, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  public java.util.List getQueryProperties(PTID ptid) throws EngineNotAuthorizedException,
      ObjectDoesNotExistException, ProcessException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getQueryProperties(ptid, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (ProcessException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

  /**
   * Like the other String-id lookups, this one declares EngineParameterNullException and
   * IdWrongTypeException. Every declared checked exception is recorded before it is rethrown.
   */
  public ProcessInstanceData getProcessInstance(String piid) throws EngineNotAuthorizedException,
      EngineParameterNullException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException,
      UnexpectedFailureException, RemoteException, EJBException {
    Throwable cause = null;
    try {
      // very important: always set the context first
      setContext(mySessionCtx);

      return _processService.getProcessInstance(piid, _context);

    }
    catch (EngineNotAuthorizedException ex) {
      cause = ex;
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      cause = ex;
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      cause = ex;
      throw ex;
    }
    catch (InvalidLengthException ex) {
      cause = ex;
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      cause = ex;
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      cause = ex;
      throw ex;
    }
    catch (Error error) {
      cause = error;
      throw error;
    }
    finally {
      enforceRollbackIfError(cause);
    }
  }

}
