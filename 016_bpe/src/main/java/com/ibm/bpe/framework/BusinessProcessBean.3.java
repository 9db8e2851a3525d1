package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.ApplicationVetoException;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EngineCannotCreateWorkItemException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.LocalBusinessProcessService;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;

import java.rmi.RemoteException;
import java.util.TimeZone;
import javax.ejb.EJBException;

/**
 * Bean implementation class for Enterprise Bean: BusinessProcessService
 */
public class BusinessProcessBean implements javax.ejb.SessionBean,
    LocalBusinessProcessService {

  /**
   * This holds the container's session context. It is passed to setContext on every call and stays
   * null until it is set.
   */
  private javax.ejb.SessionContext mySessionCtx = null;
  /**
   * A single context object is created per bean instance and reused by every business method.
   * setContext refreshes it from mySessionCtx at the start of each call rather than building a new
   * one.
   */
  private EngineContext _context = new EngineContextImpl();
  
  /**
   * The delegate that does the actual work. This class calls it without a null check, so it must
   * be assigned before any business method runs, or each call fails with a NullPointerException
   * that leaves t null.
   */
  BusinessProcessServiceImpl _processService = null;
  
  
  public String getCustomProperty(PIID piid, String name) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    // t is set only in the catch clauses, so its value tells the finally block whether a declared
    // checked exception or an Error ended the call. Each catch rethrows the same object unchanged,
    // so the caller sees the original exception and stack trace.
    Throwable t = null;
    try {
      // The session context is applied to _context before every delegation, because _context is
      // one instance shared by all calls on this bean. Moving this after the service call would
      // let the service see the state left by the previous call.
      setContext(mySessionCtx);
      return _processService.getCustomProperty(piid, name, _context);
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      // The finally block runs on every exit, including a normal return, so enforceRollbackIfError
      // is always called. It receives null on success and also for any RuntimeException,
      // EJBException or RemoteException, because none of those are caught and t is never set for
      // them.
      enforceRollbackIfError(t);
    }
  }

  /**
   * Unlike the PIID variant, this also catches EngineWrongKindException, matching its throws
   * clause. Every checked exception the delegate declares needs its own catch here, or it would
   * reach the caller with t still null.
   */
  public String getCustomProperty(AIID aiid, String name) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      return _processService.getCustomProperty(aiid, name, _context);
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      enforceRollbackIfError(t);
    }
  }

  /**
   * The id form also catches IdWrongTypeException, which the PIID and AIID overloads do not
   * declare. Keep the catch list in step with the throws clause when either one changes.
   */
  public void setCustomProperty(String id, String name, String value) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      _processService.setCustomProperty(id, name, value, _context);
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongTypeException ex) {
      t = ex;
      throw ex;
    } catch (InvalidLengthException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      enforceRollbackIfError(t);
    }
  }

  public void setCustomProperty(PIID piid, String name, String value) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      _processService.setCustomProperty(piid, name, value, _context);
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (InvalidLengthException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      enforceRollbackIfError(t);
    }
  }

  public void setCustomProperty(AIID aiid, String name, String value) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      _processService.setCustomProperty(aiid, name, value, _context);
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (InvalidLengthException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      enforceRollbackIfError(t);
    }
  }

  /**
   * Same wrapper pattern: set the context, delegate, record any declared failure, then call
   * enforceRollbackIfError. A new checked exception added to the delegate must be added both to
   * the throws clause and to the catch list.
   */
  public ClientObjectWrapper claim(String id) throws ApplicationVetoException, EngineCannotCreateWorkItemException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      return _processService.claim(id, _context);
    } catch (ApplicationVetoException ex) {
      t = ex;
      throw ex;
    } catch (EngineCannotCreateWorkItemException ex) {
      t = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongTypeException ex) {
      t = ex;
      throw ex;
    } catch (InvalidLengthException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (WorkItemManagerException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      enforceRollbackIfError(t);
    }
  }

  public ClientObjectWrapper claim(AIID aiid) throws ApplicationVetoException, EngineCannotCreateWorkItemException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      return _processService.claim(aiid, _context);
    } catch (ApplicationVetoException ex) {
      t = ex;
      throw ex;
    } catch (EngineCannotCreateWorkItemException ex) {
      t = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (InvalidLengthException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (WorkItemManagerException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      enforceRollbackIfError(t);
    }
  }

  /**
   * This overload declares fewer exceptions than the other claim methods, so only those five
   * checked types, plus Error, are recorded in t.
   */
  public ActivityInstanceData claim(String id, String principalName, TimeZone timeZone) throws ApplicationVetoException, EngineCannotCreateWorkItemException, EngineNotAuthorizedException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      return _processService.claim(id, principalName, timeZone, _context);
    } catch (ApplicationVetoException ex) {
      t = ex;
      throw ex;
    } catch (EngineCannotCreateWorkItemException ex) {
      t = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (WorkItemManagerException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      enforceRollbackIfError(t);
    }
  }

  /**
   * Cancelling a claim follows the same order as the other methods: the context is set before
   * delegating, and enforceRollbackIfError is always called, with null when the call succeeds.
   */
  public void cancelClaim(String id) throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      _processService.cancelClaim(id, _context);
    } catch (ApplicationVetoException ex) {
      t = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongTypeException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (WorkItemManagerException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      enforceRollbackIfError(t);
    }
  }

  public void cancelClaim(AIID aiid) throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      _processService.cancelClaim(aiid, _context);
    } catch (ApplicationVetoException ex) {
      t = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (WorkItemManagerException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      enforceRollbackIfError(t);
    }
  }

  /**
   * The id and AIID forms of complete differ only in IdWrongTypeException, which is declared and
   * caught only for the String id.
   */
  public void complete(String id) throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      _processService.complete(id, _context);
    } catch (ApplicationVetoException ex) {
      t = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongTypeException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      enforceRollbackIfError(t);
    }
  }

  public void complete(AIID aiid) throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      _processService.complete(aiid, _context);
    } catch (ApplicationVetoException ex) {
      t = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      enforceRollbackIfError(t);
    }
  }

  /**
   * Message-carrying completes also catch EngineParameterNullException and
   * EngineWrongMessageTypeException, so those failures are recorded in t as well.
   */
  public void complete(AIID aiid, ClientObjectWrapper wrapper) throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      _processService.complete(aiid, wrapper, _context);
    } catch (ApplicationVetoException ex) {
      t = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongMessageTypeException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      enforceRollbackIfError(t);
    }
  }

  public void complete(String id, ClientObjectWrapper msg) throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      _processService.complete(id, msg, _context);
    } catch (ApplicationVetoException ex) {
      t = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongMessageTypeException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongTypeException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      enforceRollbackIfError(t);
    }
  }

  /**
   * The port argument is passed through unchanged. The exception handling is the same as in the
   * two-argument message form.
   */
  public void complete(AIID aiid, ClientObjectWrapper msg, String port) throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      _processService.complete(aiid, msg, port, _context);
    } catch (ApplicationVetoException ex) {
      t = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongMessageTypeException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      enforceRollbackIfError(t);
    }
  }

  /**
   * Same as the AIID port variant, plus IdWrongTypeException for the string id.
   */
  public void complete(String id, ClientObjectWrapper msg, String port) throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(mySessionCtx);
      _processService.complete(id, msg, port, _context);
    } catch (ApplicationVetoException ex) {
      t = ex;
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      t = ex;
      throw ex;
    } catch (EngineParameterNullException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongKindException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongMessageTypeException ex) {
      t = ex;
      throw ex;
    } catch (EngineWrongStateException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongFormatException ex) {
      t = ex;
      throw ex;
    } catch (IdWrongTypeException ex) {
      t = ex;
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      t = ex;
      throw ex;
    } catch (UnexpectedFailureException ex) {
      t = ex;
      throw ex;
    } catch (Error erro) {
      t = erro;
      throw erro;
    } finally {
      enforceRollbackIfError(t);
    }
  }

}
