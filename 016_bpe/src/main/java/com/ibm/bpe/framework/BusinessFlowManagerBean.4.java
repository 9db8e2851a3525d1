package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.EngineAmbiguousActivityException;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineUnknownActivityException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.LocalBusinessFlowManagerService;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;

import java.rmi.RemoteException;
import java.util.List;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean facade for the local business flow manager API. Every public method follows the
 * same pattern: set the context, delegate to _processService with _context, record any caught
 * exception in t, and call enforceRollbackIfError from a finally block.
 */
public class BusinessFlowManagerBean implements SessionBean, LocalBusinessFlowManagerService {

  // Context information for each session
  private SessionContext mySessionCtx = null;
  /**
   * Created once per bean instance and passed to every delegated call. It is never replaced, so
   * calls on this instance share one context object.
   */
  private EngineContext _context = new EngineContextImpl();

  /**
   * Starts null and is dereferenced in every API method, so it must be assigned before the first
   * business call on this bean.
   */
  BusinessProcessServiceImpl _processService = null;

  /*-------------- LocalBusinessFlowManager API -------------- */
  public com.ibm.bpe.api.ClientObjectWrapper createMessage(java.lang.String aBusinessObjectID, java.lang.String anInputMessageName, java.lang.String aCorrelationSetID) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    // t stays null when the call returns normally. It is set only in the catch clauses below, so
    // enforceRollbackIfError receives the exception only for the listed types and Error.
    Throwable t = null;
    try {
      // This call sits inside the try, so an Error raised while setting the context also reaches
      // the Error clause and the finally block. mySessionCtx is passed as is, even while it is
      // still null.
      setContext(this.mySessionCtx);
      // RemoteException and EJBException are declared but not caught. A throwable that matches
      // none of the clauses, including these two, propagates with t still null, so the finally
      // call sees the same value as on success.
      return this._processService.createMessage(aBusinessObjectID, anInputMessageName, aCorrelationSetID, this._context);
    } catch (EngineNotAuthorizedException e) {
      // Each clause only records the exception and rethrows the same object. The caller therefore
      // gets the original type and stack trace. The separate clauses keep the precise checked
      // types in the throws list.
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (IdWrongTypeException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      // Errors are recorded as well as the checked engine exceptions. Unchecked exceptions that
      // are not listed above are not recorded.
      t = e;
      throw e;
    } finally {
      // This runs on every exit path, after the return value has been computed or the exception
      // rethrown. If it throws, that exception replaces the one being rethrown.
      this.enforceRollbackIfError(t);
    }
  }

  /**
   * Same wrapper as the String overload, keyed by template IDs instead. This form neither declares
   * nor catches IdWrongTypeException.
   */
  public com.ibm.bpe.api.ClientObjectWrapper createMessage(VTID aVTID, ATID anATID, java.lang.String aCorrelationSetID) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException,
        UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.createMessage(aVTID, anATID, aCorrelationSetID, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  /**
   * If the delegate starts throwing a new checked exception, add it to the throws list and give it
   * its own catch clause. Otherwise it propagates with t null, and the finally call treats it as a
   * success.
   */
  public String getCustomProperty(String businessFlowID, String customPropertyName) throws EngineNotAuthorizedException, EngineParameterNullException,
        EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {

    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperty(businessFlowID, customPropertyName, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineParameterNullException e) {
      t = e;
      throw e;
    } catch (EngineWrongKindException e) {
      t = e;
      throw e;
    } catch (EngineWrongStateException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (IdWrongTypeException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  /**
   * The PTID form does not declare EngineWrongStateException, while the String, PIID and AIID
   * forms do. Keep the catch clauses matched to each overload's throws list.
   */
  public String getCustomProperty(PTID aPTID, String customPropertyName) throws EngineNotAuthorizedException, EngineParameterNullException,
        EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperty(aPTID, customPropertyName, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineParameterNullException e) {
      t = e;
      throw e;
    } catch (EngineWrongKindException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  /**
   * The PIID form declares EngineWrongStateException but not EngineWrongKindException, unlike the
   * AIID form below.
   */
  public String getCustomProperty(PIID aPIID, String customPropertyName) throws EngineNotAuthorizedException, EngineParameterNullException,
        EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperty(aPIID, customPropertyName, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineParameterNullException e) {
      t = e;
      throw e;
    } catch (EngineWrongStateException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  public String getCustomProperty(AIID anAIID, String customPropertyName) throws EngineNotAuthorizedException, EngineParameterNullException,
        EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperty(anAIID, customPropertyName, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineParameterNullException e) {
      t = e;
      throw e;
    } catch (EngineWrongKindException e) {
      t = e;
      throw e;
    } catch (EngineWrongStateException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  /**
   * Activity-scoped lookup by String ID. This is the only overload that also records
   * InvalidLengthException, EngineAmbiguousActivityException and EngineUnknownActivityException.
   */
  public String getCustomProperty(String businessFlowID, String activityName, String customPropertyName) throws EngineAmbiguousActivityException, EngineNotAuthorizedException,
        EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException,
        ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperty(businessFlowID, activityName, customPropertyName, this._context);
    } catch (EngineAmbiguousActivityException e) {
      t = e;
      throw e;
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineParameterNullException e) {
      t = e;
      throw e;
    } catch (EngineUnknownActivityException e) {
      t = e;
      throw e;
    } catch (EngineWrongKindException e) {
      t = e;
      throw e;
    } catch (EngineWrongStateException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (IdWrongTypeException e) {
      t = e;
      throw e;
    } catch (InvalidLengthException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  /**
   * Same activity-scoped lookup keyed by PIID. IdWrongTypeException and InvalidLengthException are
   * not part of this overload's contract.
   */
  public String getCustomProperty(PIID aPIID, String activityName, String customPropertyName) throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException,
        EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {

    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperty(aPIID, activityName, customPropertyName, this._context);
    } catch (EngineAmbiguousActivityException e) {
      t = e;
      throw e;
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineParameterNullException e) {
      t = e;
      throw e;
    } catch (EngineUnknownActivityException e) {
      t = e;
      throw e;
    } catch (EngineWrongKindException e) {
      t = e;
      throw e;
    } catch (EngineWrongStateException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  /**
   * Returns the List from the delegate unchanged. Whether it may be empty or null is decided by
   * _processService.
   */
  public List getCustomProperties(String businessFlowID) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
        ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperties(businessFlowID, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineWrongKindException e) {
      t = e;
      throw e;
    } catch (EngineWrongStateException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (IdWrongTypeException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  /**
   * The PTID form records only the four engine exceptions listed here and Error.
   */
  public List getCustomProperties(PTID aPTID) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperties(aPTID, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  public List getCustomProperties(PIID aPIID) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException,
        UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperties(aPIID, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineWrongKindException e) {
      t = e;
      throw e;
    } catch (EngineWrongStateException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  public List getCustomProperties(AIID anAIID) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException,
        UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperties(anAIID, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineWrongKindException e) {
      t = e;
      throw e;
    } catch (EngineWrongStateException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  /**
   * The catch order here differs from the throws order for EngineUnknownActivityException. Because
   * each clause does the same thing, the order has no effect.
   */
  public List getCustomProperties(PIID aPIID, String activityName) throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException,
        EngineWrongStateException, EngineUnknownActivityException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperties(aPIID, activityName, this._context);
    } catch (EngineAmbiguousActivityException e) {
      t = e;
      throw e;
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineParameterNullException e) {
      t = e;
      throw e;
    } catch (EngineWrongKindException e) {
      t = e;
      throw e;
    } catch (EngineWrongStateException e) {
      t = e;
      throw e;
    } catch (EngineUnknownActivityException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  /**
   * String-ID form of the activity-scoped list. Compared with the PIID form, it also records
   * IdWrongTypeException.
   */
  public List getCustomProperties(String businessFlowID, String activityName) throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException,
        EngineWrongStateException, EngineUnknownActivityException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomProperties(businessFlowID, activityName, this._context);
    } catch (EngineAmbiguousActivityException e) {
      t = e;
      throw e;
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (EngineParameterNullException e) {
      t = e;
      throw e;
    } catch (EngineWrongKindException e) {
      t = e;
      throw e;
    } catch (EngineWrongStateException e) {
      t = e;
      throw e;
    } catch (EngineUnknownActivityException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (IdWrongTypeException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  /**
   * Names only. The String form adds IdWrongTypeException to the PTID, PIID and AIID forms below,
   * which share one identical exception set.
   */
  public List getCustomPropertyNames(String businessFlowID) throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
        UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomPropertyNames(businessFlowID, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (IdWrongTypeException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  public List getCustomPropertyNames(PTID aPTID) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomPropertyNames(aPTID, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  public List getCustomPropertyNames(PIID aPIID) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomPropertyNames(aPIID, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }

  public List getCustomPropertyNames(AIID anAIID) throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {
    Throwable t = null;
    try {
      setContext(this.mySessionCtx);
      return this._processService.getCustomPropertyNames(anAIID, this._context);
    } catch (EngineNotAuthorizedException e) {
      t = e;
      throw e;
    } catch (IdWrongFormatException e) {
      t = e;
      throw e;
    } catch (ObjectDoesNotExistException e) {
      t = e;
      throw e;
    } catch (UnexpectedFailureException e) {
      t = e;
      throw e;
    } catch (Error e) {
      t = e;
      throw e;
    } finally {
      this.enforceRollbackIfError(t);
    }
  }
}
