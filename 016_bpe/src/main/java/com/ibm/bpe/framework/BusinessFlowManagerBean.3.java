package com.ibm.bpe.framework;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.ClientObjectWrapperHelper;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EHTID;
import com.ibm.bpe.api.EngineNotAuthorizedException;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.EngineVariableDoesNotExistException;
import com.ibm.bpe.api.EngineWrongKindException;
import com.ibm.bpe.api.EngineWrongMessageTypeException;
import com.ibm.bpe.api.EngineWrongStateException;
import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.api.IdWrongTypeException;
import com.ibm.bpe.api.LocalBusinessFlowManagerService;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.engine.EngineContext;
import com.ibm.bpe.engine.EngineContextImpl;

import java.rmi.RemoteException;
import java.util.Locale;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean facade over BusinessProcessServiceImpl. Every public method follows one pattern. It
 * refreshes _context from the session context and delegates with the same arguments plus _context.
 * It rethrows any caught failure unchanged. In a finally block it hands that failure, or null on
 * success, to enforceRollbackIfError. A new method should copy this pattern so its failures are
 * handled like the others.
 */
public class BusinessFlowManagerBean implements SessionBean, LocalBusinessFlowManagerService
{

  /**
   * Starts null and is passed to setContext at the top of every business method.
   */
  private SessionContext mySessionCtx = null;

  /**
   * One context per bean instance, created with the bean and reused by every call; setContext
   * refreshes it before each delegation rather than a new one being built.
   */
  private EngineContext _context = new EngineContextImpl();

  /**
   * Starts null and every business method dereferences it without a check, so it must be set
   * before any of them runs. Otherwise the call ends in a NullPointerException, which no catch
   * block records.
   */
  BusinessProcessServiceImpl _processService = null;

  /**
   * Takes the object id as a string. Unlike the PIID and AIID overloads it also declares
   * IdWrongTypeException, so callers must handle an id of the wrong type.
   */
  public ClientObjectWrapper getFaultMessage(String idOfAnObject)
    throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    // Records the failure for the finally block. It stays null on a normal return. It also stays
    // null for any unchecked exception that is not an Error, since only the listed checked
    // exceptions and Error are caught.
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      // The delegate receives _context, so setContext must run first. Because setContext sits
      // inside the try, a failure there is recorded and rethrown like one from the delegate.
      return _processService.getFaultMessage(idOfAnObject, _context);
    }
    catch (DataHandlingException de)
    {
      // Each catch stores the exception before rethrowing it unchanged. Callers see the exact type
      // the delegate threw, while the finally block still learns that the call failed.
      throwable = de;
      throw (de);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (EngineWrongStateException ews)
    {
      throwable = ews;
      throw (ews);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (IdWrongTypeException iwt)
    {
      throwable = iwt;
      throw (iwt);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      // Errors are recorded too, so enforceRollbackIfError sees them as well; the throws clause
      // needs no entry for them.
      throwable = th;
      throw (th);
    }
    finally
    {
      // Runs on every exit, success included, with throwable null on success. Any new catch block
      // must set throwable before rethrowing, or that failure reaches this point as null.
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * The catch blocks must match the checked exceptions this overload declares. Catching one the
   * delegate cannot throw, or rethrowing one that is not declared, does not compile. That is why
   * this list lacks DataHandlingException and IdWrongTypeException.
   */
  public ClientObjectWrapper getFaultMessage(PIID piid)
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    // Same recording rule as in getFaultMessage(String): null on success and for unchecked
    // exceptions other than Error.
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      return _processService.getFaultMessage(piid, _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (EngineWrongStateException ews)
    {
      throwable = ews;
      throw (ews);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * Declares DataHandlingException like the string variant, but not IdWrongTypeException.
   */
  public ClientObjectWrapper getFaultMessage(AIID aiid)
    throws DataHandlingException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      return _processService.getFaultMessage(aiid, _context);
    }
    catch (DataHandlingException de)
    {
      throwable = de;
      throw (de);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (EngineWrongStateException ews)
    {
      throwable = ews;
      throw (ews);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * Stores a fault message on the object named by the string id.
   */
  public void setFaultMessage(String idOfAnObject, String nameOfFault, ClientObjectWrapper faultMessage)
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      // The wrapper forwarded is the one resetApplicationName returns, not faultMessage itself.
      // Every set method passes its wrapper through this helper, while the get methods return the
      // delegate's wrapper directly.
      _processService.setFaultMessage(idOfAnObject, nameOfFault, ClientObjectWrapperHelper.resetApplicationName(faultMessage), _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineParameterNullException epn)
    {
      throwable = epn;
      throw (epn);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (EngineWrongMessageTypeException ewm)
    {
      throwable = ewm;
      throw (ewm);
    }
    catch (EngineWrongStateException ews)
    {
      throwable = ews;
      throw (ews);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (IdWrongTypeException iwt)
    {
      throwable = iwt;
      throw (iwt);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * Same wrapper handling as the string variant, without IdWrongTypeException.
   */
  public void setFaultMessage(AIID aiid, String nameOfFault, ClientObjectWrapper faultMessage)
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      _processService.setFaultMessage(aiid, nameOfFault, ClientObjectWrapperHelper.resetApplicationName(faultMessage), _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineParameterNullException epn)
    {
      throwable = epn;
      throw (epn);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (EngineWrongMessageTypeException ewm)
    {
      throwable = ewm;
      throw (ewm);
    }
    catch (EngineWrongStateException ews)
    {
      throwable = ews;
      throw (ews);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * Every getVariable overload declares EngineVariableDoesNotExistException and
   * EngineParameterNullException, so the delegate can signal an unknown variable by exception.
   * This bean checks no argument itself.
   */
  public ClientObjectWrapper getVariable(String idOfAnObject, String nameOfVariable)
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      return _processService.getVariable(idOfAnObject, nameOfVariable, _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineParameterNullException epn)
    {
      throwable = epn;
      throw (epn);
    }
    catch (EngineVariableDoesNotExistException evne)
    {
      throwable = evne;
      throw (evne);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (EngineWrongStateException ews)
    {
      throwable = ews;
      throw (ews);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (IdWrongTypeException iwt)
    {
      throwable = iwt;
      throw (iwt);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * Declares neither EngineWrongKindException nor EngineWrongStateException, unlike the string and
   * AIID variants.
   */
  public ClientObjectWrapper getVariable(PIID piid, String nameOfVariable)
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      return _processService.getVariable(piid, nameOfVariable, _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineParameterNullException epn)
    {
      throwable = epn;
      throw (epn);
    }
    catch (EngineVariableDoesNotExistException evne)
    {
      throwable = evne;
      throw (evne);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  public ClientObjectWrapper getVariable(AIID aiid, String nameOfVariable)
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      return _processService.getVariable(aiid, nameOfVariable, _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineParameterNullException epn)
    {
      throwable = epn;
      throw (epn);
    }
    catch (EngineVariableDoesNotExistException evne)
    {
      throwable = evne;
      throw (evne);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (EngineWrongStateException ews)
    {
      throwable = ews;
      throw (ews);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * The variable passes through resetApplicationName before delegation, as in setFaultMessage.
   */
  public void setVariable(String idOfAnObject, String nameOfVariable, ClientObjectWrapper variable)
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      // What the delegate stores is the helper's result, not the caller's wrapper.
      _processService.setVariable(idOfAnObject, nameOfVariable, ClientObjectWrapperHelper.resetApplicationName(variable), _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineParameterNullException epn)
    {
      throwable = epn;
      throw (epn);
    }
    catch (EngineVariableDoesNotExistException evne)
    {
      throwable = evne;
      throw (evne);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (EngineWrongMessageTypeException ewm)
    {
      throwable = ewm;
      throw (ewm);
    }
    catch (EngineWrongStateException ews)
    {
      throwable = ews;
      throw (ews);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (IdWrongTypeException iwt)
    {
      throwable = iwt;
      throw (iwt);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * Unlike getVariable(PIID), this setter does declare EngineWrongKindException and
   * EngineWrongStateException.
   */
  public void setVariable(PIID piid, String nameOfVariable, ClientObjectWrapper variable)
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      _processService.setVariable(piid, nameOfVariable, ClientObjectWrapperHelper.resetApplicationName(variable), _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineParameterNullException epn)
    {
      throwable = epn;
      throw (epn);
    }
    catch (EngineVariableDoesNotExistException evne)
    {
      throwable = evne;
      throw (evne);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (EngineWrongMessageTypeException ewm)
    {
      throwable = ewm;
      throw (ewm);
    }
    catch (EngineWrongStateException ews)
    {
      throwable = ews;
      throw (ews);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  public void setVariable(AIID aiid, String nameOfVariable, ClientObjectWrapper variable)
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      _processService.setVariable(aiid, nameOfVariable, ClientObjectWrapperHelper.resetApplicationName(variable), _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineParameterNullException epn)
    {
      throwable = epn;
      throw (epn);
    }
    catch (EngineVariableDoesNotExistException evne)
    {
      throwable = evne;
      throw (evne);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (EngineWrongMessageTypeException ewm)
    {
      throwable = ewm;
      throw (ewm);
    }
    catch (EngineWrongStateException ews)
    {
      throwable = ews;
      throw (ews);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * locale, id and inserts go to the delegate unchanged. Only three checked exceptions are
   * declared and caught, so no id format or id type exception can leave this method.
   */
  public String getMessageTextOfException(Locale locale, String idOfAnObject, Object[] inserts)
    throws EngineParameterNullException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      return _processService.getMessageTextOfException(locale, idOfAnObject, inserts, _context);
    }
    catch (EngineParameterNullException epn)
    {
      throwable = epn;
      throw (epn);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * The createMessage overloads differ only in the id type and the exceptions they declare. Only
   * the string variant declares IdWrongTypeException. Only the string and AIID variants declare
   * EngineWrongKindException.
   */
  public ClientObjectWrapper createMessage(String idOfAnObject, String messagename)
    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      return _processService.createMessage(idOfAnObject, messagename, _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (IdWrongTypeException iwt)
    {
      throwable = iwt;
      throw (iwt);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * No EngineWrongKindException is declared, so none is caught.
   */
  public ClientObjectWrapper createMessage(PTID ptid, String messagename)
    throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      return _processService.createMessage(ptid, messagename, _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * Same catch list as the PTID variant.
   */
  public ClientObjectWrapper createMessage(PIID piid, String messagename)
    throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      return _processService.createMessage(piid, messagename, _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * Declares EngineWrongKindException, but not IdWrongTypeException.
   */
  public ClientObjectWrapper createMessage(AIID aiid, String messagename)
    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      return _processService.createMessage(aiid, messagename, _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (EngineWrongKindException ewk)
    {
      throwable = ewk;
      throw (ewk);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

  /**
   * Same catch list as the PTID and PIID variants.
   */
  public ClientObjectWrapper createMessage(EHTID ehtid, String messagename)
    throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    Throwable throwable = null;
    try
    {
      // set the context
      setContext(mySessionCtx);
      return _processService.createMessage(ehtid, messagename, _context);
    }
    catch (EngineNotAuthorizedException ena)
    {
      throwable = ena;
      throw (ena);
    }
    catch (IdWrongFormatException iwf)
    {
      throwable = iwf;
      throw (iwf);
    }
    catch (ObjectDoesNotExistException odne)
    {
      throwable = odne;
      throw (odne);
    }
    catch (UnexpectedFailureException ufe)
    {
      throwable = ufe;
      throw (ufe);
    }
    catch (Error th)
    {
      throwable = th;
      throw (th);
    }
    finally
    {
      enforceRollbackIfError(throwable);
    }
  }

}
