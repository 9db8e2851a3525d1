/*
 * Routes each local flow-manager call through the container to the bean object that preInvoke
 * returns, always in the same order: take a deployed-support object, optionally copy the arguments
 * into an array, preInvoke, run the bean method, postInvoke, then hand the support object back.
 * The seven methods share no state of their own; they use only the container reference inherited
 * from EJSLocalWrapper, and each call gets its own support object and argument array. A method
 * records each checked exception it declares on the support object and rethrows it, while every
 * other throwable is only recorded. Each method passes one fixed number to both preInvoke and
 * postInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Generated local wrapper that delegates LocalBusinessFlowManager calls to the bean.
 * Each method runs the call through the container's pre-invoke and post-invoke hooks,
 * records checked and unchecked exceptions on the deployed support object, and
 * forwards the call to the bean.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
  extends EJSLocalWrapper
  implements LocalBusinessFlowManager
{




  /**
   * Five-argument callWithReplyContext: passes its String, ClientObjectWrapper,
   * ReplyContextWrapper, int and String unchanged and in the same order to the bean's method of
   * the same signature, using number 136 for both container hooks. It returns nothing, so the
   * caller learns of failure only through a rethrown checked exception or whatever the container
   * does with a recorded unchecked one.
   */
  public void callWithReplyContext(String localString, ClientObjectWrapper localClientObjectWrapper, ReplyContextWrapper localReplyContextWrapper, int paramInt, String localString2)
    throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, EJBException
  {
    // Fetched before the try so that the finally block can always post-invoke with it and return
    // it; if this call itself throws, no try has started and nothing is handed back or
    // post-invoked.
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    // Stays null unless the container asks for the arguments, so in that case preInvoke receives
    // null and no array is built.
    Object[] arrayOfObject = null;
    // preInvoke, the cast of its result and the bean call all sit inside this try, so a failure in
    // any of them, including a ClassCastException from the cast, still reaches the handlers below
    // and the finally block.
    try
    {
      // The container is asked on every call whether its authorization step needs the argument
      // values; nothing here caches the answer.
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Length 5 matches the five parameters, and slot order mirrors parameter order, so
        // whatever reads the array can pair slot i with parameter i.
        arrayOfObject = new Object[5];
        arrayOfObject[0] = localString;
        arrayOfObject[1] = localClientObjectWrapper;
        arrayOfObject[2] = localReplyContextWrapper;
        // An Object[] cannot hold a primitive, so the int is boxed; for example a paramInt of 7 is
        // stored as Integer 7 in slot 3.
        arrayOfObject[3] = new Integer(paramInt);
        arrayOfObject[4] = localString2;
      }
      ((BusinessFlowManagerBean)container.preInvoke(this, 136, localEJSDeployedSupport, arrayOfObject)).callWithReplyContext(localString, localClientObjectWrapper, localReplyContextWrapper, paramInt, localString2);
    }
    catch (CreateFailedException localCreateFailedException)
    {
      // Recording the exception on the support object before rethrowing means the later postInvoke
      // call receives a support object that already carries it; the same exception object then
      // reaches the caller unchanged.
      localEJSDeployedSupport.setCheckedException(localCreateFailedException);
      throw localCreateFailedException;
    }
    catch (EngineAdministratorCannotBeResolvedException localEngineAdministratorCannotBeResolvedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineAdministratorCannotBeResolvedException);
      throw localEngineAdministratorCannotBeResolvedException;
    }
    catch (EngineCannotCreateWorkItemException localEngineCannotCreateWorkItemException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineCannotCreateWorkItemException);
      throw localEngineCannotCreateWorkItemException;
    }
    catch (EngineCannotInitializeVariableException localEngineCannotInitializeVariableException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineCannotInitializeVariableException);
      throw localEngineCannotInitializeVariableException;
    }
    catch (EngineCannotOpenCompensationSphereException localEngineCannotOpenCompensationSphereException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineCannotOpenCompensationSphereException);
      throw localEngineCannotOpenCompensationSphereException;
    }
    catch (EngineCannotUnwrapReplyContextException localEngineCannotUnwrapReplyContextException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineCannotUnwrapReplyContextException);
      throw localEngineCannotUnwrapReplyContextException;
    }
    catch (EngineNotAuthorizedException localEngineNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    }
    catch (EngineProcessModelDoesNotExistException localEngineProcessModelDoesNotExistException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineProcessModelDoesNotExistException);
      throw localEngineProcessModelDoesNotExistException;
    }
    catch (EngineProcessModelStoppedException localEngineProcessModelStoppedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineProcessModelStoppedException);
      throw localEngineProcessModelStoppedException;
    }
    catch (EngineWrongMessageTypeException localEngineWrongMessageTypeException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineWrongMessageTypeException);
      throw localEngineWrongMessageTypeException;
    }
    catch (FaultReplyException localFaultReplyException)
    {
      localEJSDeployedSupport.setCheckedException(localFaultReplyException);
      throw localFaultReplyException;
    }
    catch (InvalidLengthException localInvalidLengthException)
    {
      localEJSDeployedSupport.setCheckedException(localInvalidLengthException);
      throw localInvalidLengthException;
    }
    catch (MissingPartsException localMissingPartsException)
    {
      localEJSDeployedSupport.setCheckedException(localMissingPartsException);
      throw localMissingPartsException;
    }
    catch (ProcessInstanceNotUniqueException localProcessInstanceNotUniqueException)
    {
      localEJSDeployedSupport.setCheckedException(localProcessInstanceNotUniqueException);
      throw localProcessInstanceNotUniqueException;
    }
    catch (SendReplyErrorException localSendReplyErrorException)
    {
      localEJSDeployedSupport.setCheckedException(localSendReplyErrorException);
      throw localSendReplyErrorException;
    }
    catch (ServiceNotUniqueException localServiceNotUniqueException)
    {
      localEJSDeployedSupport.setCheckedException(localServiceNotUniqueException);
      throw localServiceNotUniqueException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (ProcessException localProcessException)
    {
      // ProcessException is caught after the other checked types; Java rejects a catch for a
      // subtype placed after a catch for its supertype, so this order must be kept if any earlier
      // type extends it.
      localEJSDeployedSupport.setCheckedException(localProcessException);
      throw localProcessException;
    }
    catch (EJBException localEJBException)
    {
      // Unlike the checked cases, nothing is rethrown here; what the caller sees after this
      // depends on what setUncheckedLocalException and postInvoke do with the recorded exception.
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      // The try block's only calls are preInvoke and the bean method, so this RemoteException
      // comes from one of those two; it is recorded the same way as any other unchecked failure.
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      // Catches anything not handled above, such as runtime exceptions other than EJBException and
      // errors, and records it without rethrowing.
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      // postInvoke runs on every path out of the try, after a normal return, a rethrown checked
      // exception or a recorded unchecked one.
      try
      {
        // Uses the same number 136 as the preInvoke call, so both hooks refer to the same method.
        container.postInvoke(this, 136, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        // A RemoteException from postInvoke is recorded on the support object rather than thrown
        // from this method; if a checked exception is already on its way out, that checked
        // exception still propagates.
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        // The inner finally returns the support object even when postInvoke fails, so every object
        // taken at the start of the call is given back exactly once.
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Four-argument callWithReplyContext: two Strings, a ClientObjectWrapper and a
   * ReplyContextWrapper, forwarded in order to the matching bean method under number 137. Compared
   * with the five-argument form it has no int or trailing String, and it also declares
   * EngineProcessInstanceNameNotUniqueException.
   */
  public void callWithReplyContext(String localString1, String localString2, ClientObjectWrapper localClientObjectWrapper, ReplyContextWrapper localReplyContextWrapper)
    throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, EJBException
  {
    // Taken outside the try so that the finally block below has a valid object to post-invoke and
    // return.
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] arrayOfObject = null;
    try
    {
      // When this reports false, arrayOfObject stays null and preInvoke receives null in place of
      // the arguments.
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Length 4, one slot per parameter; no boxing is needed because all four parameters are
        // already objects.
        arrayOfObject = new Object[4];
        arrayOfObject[0] = localString1;
        arrayOfObject[1] = localString2;
        arrayOfObject[2] = localClientObjectWrapper;
        arrayOfObject[3] = localReplyContextWrapper;
      }
      ((BusinessFlowManagerBean)container.preInvoke(this, 137, localEJSDeployedSupport, arrayOfObject)).callWithReplyContext(localString1, localString2, localClientObjectWrapper, localReplyContextWrapper);
    }
    catch (CreateFailedException localCreateFailedException)
    {
      localEJSDeployedSupport.setCheckedException(localCreateFailedException);
      throw localCreateFailedException;
    }
    catch (EngineAdministratorCannotBeResolvedException localEngineAdministratorCannotBeResolvedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineAdministratorCannotBeResolvedException);
      throw localEngineAdministratorCannotBeResolvedException;
    }
    catch (EngineCannotCreateWorkItemException localEngineCannotCreateWorkItemException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineCannotCreateWorkItemException);
      throw localEngineCannotCreateWorkItemException;
    }
    catch (EngineCannotInitializeVariableException localEngineCannotInitializeVariableException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineCannotInitializeVariableException);
      throw localEngineCannotInitializeVariableException;
    }
    catch (EngineCannotOpenCompensationSphereException localEngineCannotOpenCompensationSphereException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineCannotOpenCompensationSphereException);
      throw localEngineCannotOpenCompensationSphereException;
    }
    catch (EngineCannotUnwrapReplyContextException localEngineCannotUnwrapReplyContextException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineCannotUnwrapReplyContextException);
      throw localEngineCannotUnwrapReplyContextException;
    }
    catch (EngineNotAuthorizedException localEngineNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    }
    catch (EngineProcessInstanceNameNotUniqueException localEngineProcessInstanceNameNotUniqueException)
    {
      // This handler exists only in the overloads that declare
      // EngineProcessInstanceNameNotUniqueException; like the others it records the exception and
      // rethrows the same object.
      localEJSDeployedSupport.setCheckedException(localEngineProcessInstanceNameNotUniqueException);
      throw localEngineProcessInstanceNameNotUniqueException;
    }
    catch (EngineProcessModelDoesNotExistException localEngineProcessModelDoesNotExistException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineProcessModelDoesNotExistException);
      throw localEngineProcessModelDoesNotExistException;
    }
    catch (EngineProcessModelStoppedException localEngineProcessModelStoppedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineProcessModelStoppedException);
      throw localEngineProcessModelStoppedException;
    }
    catch (EngineWrongMessageTypeException localEngineWrongMessageTypeException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineWrongMessageTypeException);
      throw localEngineWrongMessageTypeException;
    }
    catch (FaultReplyException localFaultReplyException)
    {
      localEJSDeployedSupport.setCheckedException(localFaultReplyException);
      throw localFaultReplyException;
    }
    catch (InvalidLengthException localInvalidLengthException)
    {
      localEJSDeployedSupport.setCheckedException(localInvalidLengthException);
      throw localInvalidLengthException;
    }
    catch (MissingPartsException localMissingPartsException)
    {
      localEJSDeployedSupport.setCheckedException(localMissingPartsException);
      throw localMissingPartsException;
    }
    catch (ProcessInstanceNotUniqueException localProcessInstanceNotUniqueException)
    {
      localEJSDeployedSupport.setCheckedException(localProcessInstanceNotUniqueException);
      throw localProcessInstanceNotUniqueException;
    }
    catch (SendReplyErrorException localSendReplyErrorException)
    {
      localEJSDeployedSupport.setCheckedException(localSendReplyErrorException);
      throw localSendReplyErrorException;
    }
    catch (ServiceNotUniqueException localServiceNotUniqueException)
    {
      localEJSDeployedSupport.setCheckedException(localServiceNotUniqueException);
      throw localServiceNotUniqueException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (ProcessException localProcessException)
    {
      // Kept last among the checked handlers for the same subtype-ordering rule as in the
      // five-argument overload, so more specific types are handled by their own catch first.
      localEJSDeployedSupport.setCheckedException(localProcessException);
      throw localProcessException;
    }
    catch (EJBException localEJBException)
    {
      // An EJBException is recorded as an unchecked local exception; this method does not rethrow
      // it.
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        // Number 137 must match the value given to preInvoke above; changing one without the other
        // would pair the hooks with different methods.
        container.postInvoke(this, 137, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        // Runs whether or not postInvoke throws, so the support object is always returned.
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Six-argument callWithReplyContext: combines the four-argument form's leading parameters with
   * the five-argument form's trailing int and String, forwarding all six in order to the matching
   * bean method under number 138. It declares the same checked exceptions as the four-argument
   * form.
   */
  public void callWithReplyContext(String localString1, String localString2, ClientObjectWrapper localClientObjectWrapper, ReplyContextWrapper localReplyContextWrapper, int paramInt, String localString3)
    throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Six slots in parameter order: the two Strings, the two wrappers, the boxed int, then the
        // last String.
        arrayOfObject = new Object[6];
        arrayOfObject[0] = localString1;
        arrayOfObject[1] = localString2;
        arrayOfObject[2] = localClientObjectWrapper;
        arrayOfObject[3] = localReplyContextWrapper;
        // Boxing is required because the array holds only objects; a paramInt of 0 becomes Integer
        // 0 in slot 4, not null.
        arrayOfObject[4] = new Integer(paramInt);
        arrayOfObject[5] = localString3;
      }
      ((BusinessFlowManagerBean)container.preInvoke(this, 138, localEJSDeployedSupport, arrayOfObject)).callWithReplyContext(localString1, localString2, localClientObjectWrapper, localReplyContextWrapper, paramInt, localString3);
    }
    catch (CreateFailedException localCreateFailedException)
    {
      localEJSDeployedSupport.setCheckedException(localCreateFailedException);
      throw localCreateFailedException;
    }
    catch (EngineAdministratorCannotBeResolvedException localEngineAdministratorCannotBeResolvedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineAdministratorCannotBeResolvedException);
      throw localEngineAdministratorCannotBeResolvedException;
    }
    catch (EngineCannotCreateWorkItemException localEngineCannotCreateWorkItemException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineCannotCreateWorkItemException);
      throw localEngineCannotCreateWorkItemException;
    }
    catch (EngineCannotInitializeVariableException localEngineCannotInitializeVariableException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineCannotInitializeVariableException);
      throw localEngineCannotInitializeVariableException;
    }
    catch (EngineCannotOpenCompensationSphereException localEngineCannotOpenCompensationSphereException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineCannotOpenCompensationSphereException);
      throw localEngineCannotOpenCompensationSphereException;
    }
    catch (EngineCannotUnwrapReplyContextException localEngineCannotUnwrapReplyContextException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineCannotUnwrapReplyContextException);
      throw localEngineCannotUnwrapReplyContextException;
    }
    catch (EngineNotAuthorizedException localEngineNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    }
    catch (EngineProcessInstanceNameNotUniqueException localEngineProcessInstanceNameNotUniqueException)
    {
      // Recorded before the rethrow so that the support object postInvoke receives already carries
      // the failure.
      localEJSDeployedSupport.setCheckedException(localEngineProcessInstanceNameNotUniqueException);
      throw localEngineProcessInstanceNameNotUniqueException;
    }
    catch (EngineProcessModelDoesNotExistException localEngineProcessModelDoesNotExistException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineProcessModelDoesNotExistException);
      throw localEngineProcessModelDoesNotExistException;
    }
    catch (EngineProcessModelStoppedException localEngineProcessModelStoppedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineProcessModelStoppedException);
      throw localEngineProcessModelStoppedException;
    }
    catch (EngineWrongMessageTypeException localEngineWrongMessageTypeException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineWrongMessageTypeException);
      throw localEngineWrongMessageTypeException;
    }
    catch (FaultReplyException localFaultReplyException)
    {
      localEJSDeployedSupport.setCheckedException(localFaultReplyException);
      throw localFaultReplyException;
    }
    catch (InvalidLengthException localInvalidLengthException)
    {
      localEJSDeployedSupport.setCheckedException(localInvalidLengthException);
      throw localInvalidLengthException;
    }
    catch (MissingPartsException localMissingPartsException)
    {
      localEJSDeployedSupport.setCheckedException(localMissingPartsException);
      throw localMissingPartsException;
    }
    catch (ProcessInstanceNotUniqueException localProcessInstanceNotUniqueException)
    {
      localEJSDeployedSupport.setCheckedException(localProcessInstanceNotUniqueException);
      throw localProcessInstanceNotUniqueException;
    }
    catch (SendReplyErrorException localSendReplyErrorException)
    {
      localEJSDeployedSupport.setCheckedException(localSendReplyErrorException);
      throw localSendReplyErrorException;
    }
    catch (ServiceNotUniqueException localServiceNotUniqueException)
    {
      localEJSDeployedSupport.setCheckedException(localServiceNotUniqueException);
      throw localServiceNotUniqueException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (ProcessException localProcessException)
    {
      // Any ProcessException not matched by an earlier, more specific handler ends up here and is
      // recorded and rethrown like the others.
      localEJSDeployedSupport.setCheckedException(localProcessException);
      throw localProcessException;
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      // Final catch for anything the handlers above missed; it is recorded, not rethrown.
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        // The same number 138 as in preInvoke, so both hooks refer to the same method.
        container.postInvoke(this, 138, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        // Returns the support object after postInvoke on every path, including when postInvoke
        // itself throws.
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * cancelClaim by AIID: forwards the single id to the bean's cancelClaim(AIID) under number 139.
   * The container steps match the callWithReplyContext methods; only the set of rethrown checked
   * exceptions differs.
   */
  public void cancelClaim(AIID paramAIID)
    throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // One slot for the single AIID argument, filled only when the container asks for argument
        // values.
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramAIID;
      }
      ((BusinessFlowManagerBean)container.preInvoke(this, 139, localEJSDeployedSupport, arrayOfObject)).cancelClaim(paramAIID);
    }
    catch (ApplicationVetoException localApplicationVetoException)
    {
      // Each checked type this overload declares gets its own handler that records and rethrows
      // it, so the caller receives the bean's exception object as it was thrown.
      localEJSDeployedSupport.setCheckedException(localApplicationVetoException);
      throw localApplicationVetoException;
    }
    catch (EngineNotAuthorizedException localEngineNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    }
    catch (EngineWrongKindException localEngineWrongKindException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineWrongKindException);
      throw localEngineWrongKindException;
    }
    catch (EngineWrongStateException localEngineWrongStateException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineWrongStateException);
      throw localEngineWrongStateException;
    }
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    }
    catch (ObjectDoesNotExistException localObjectDoesNotExistException)
    {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (WorkItemManagerException localWorkItemManagerException)
    {
      // WorkItemManagerException is the last checked handler here; this overload has no
      // ProcessException handler, so its checked exceptions end with this type.
      localEJSDeployedSupport.setCheckedException(localWorkItemManagerException);
      throw localWorkItemManagerException;
    }
    catch (EJBException localEJBException)
    {
      // Recorded, not rethrown; a later failure in postInvoke is recorded on the same support
      // object.
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        // Number 139 matches the preInvoke call above.
        container.postInvoke(this, 139, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        // Hands the support object back to the container after the call has been post-invoked.
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * cancelClaim by AIID with a boolean flag: forwards both arguments in order to the bean's
   * two-argument AIID form under number 140. It declares the same checked exceptions as the
   * one-argument AIID form.
   */
  public void cancelClaim(AIID paramAIID, boolean paramBoolean)
    throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[2];
        arrayOfObject[0] = paramAIID;
        // The boolean is boxed so it can go into the Object[]; for example false is stored in slot
        // 1 as a Boolean whose value is false.
        arrayOfObject[1] = new Boolean(paramBoolean);
      }
      ((BusinessFlowManagerBean)container.preInvoke(this, 140, localEJSDeployedSupport, arrayOfObject)).cancelClaim(paramAIID, paramBoolean);
    }
    catch (ApplicationVetoException localApplicationVetoException)
    {
      localEJSDeployedSupport.setCheckedException(localApplicationVetoException);
      throw localApplicationVetoException;
    }
    catch (EngineNotAuthorizedException localEngineNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    }
    catch (EngineWrongKindException localEngineWrongKindException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineWrongKindException);
      throw localEngineWrongKindException;
    }
    catch (EngineWrongStateException localEngineWrongStateException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineWrongStateException);
      throw localEngineWrongStateException;
    }
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    }
    catch (ObjectDoesNotExistException localObjectDoesNotExistException)
    {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (WorkItemManagerException localWorkItemManagerException)
    {
      localEJSDeployedSupport.setCheckedException(localWorkItemManagerException);
      throw localWorkItemManagerException;
    }
    catch (EJBException localEJBException)
    {
      // An EJBException is recorded and not rethrown, like the Throwable handler below.
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        // Runs on every exit from the try and reuses number 140 from preInvoke.
        container.postInvoke(this, 140, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        // The support object goes back to the container even if postInvoke throws.
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * cancelClaim by String id: forwards the id to the bean's cancelClaim(String) under number 141.
   * Compared with the AIID form it also declares IdWrongTypeException, which gets its own handler
   * below.
   */
  public void cancelClaim(String localString)
    throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // A single-slot array carries the String id when the container needs argument values;
        // otherwise preInvoke gets null.
        arrayOfObject = new Object[1];
        arrayOfObject[0] = localString;
      }
      ((BusinessFlowManagerBean)container.preInvoke(this, 141, localEJSDeployedSupport, arrayOfObject)).cancelClaim(localString);
    }
    catch (ApplicationVetoException localApplicationVetoException)
    {
      localEJSDeployedSupport.setCheckedException(localApplicationVetoException);
      throw localApplicationVetoException;
    }
    catch (EngineNotAuthorizedException localEngineNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    }
    catch (EngineWrongKindException localEngineWrongKindException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineWrongKindException);
      throw localEngineWrongKindException;
    }
    catch (EngineWrongStateException localEngineWrongStateException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineWrongStateException);
      throw localEngineWrongStateException;
    }
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    }
    catch (IdWrongTypeException localIdWrongTypeException)
    {
      // Handler present only in the String-id overloads; it records the exception and rethrows the
      // same object.
      localEJSDeployedSupport.setCheckedException(localIdWrongTypeException);
      throw localIdWrongTypeException;
    }
    catch (ObjectDoesNotExistException localObjectDoesNotExistException)
    {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (WorkItemManagerException localWorkItemManagerException)
    {
      localEJSDeployedSupport.setCheckedException(localWorkItemManagerException);
      throw localWorkItemManagerException;
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      // Catches everything else and records it on the support object without rethrowing.
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        // Uses number 141, the same number given to preInvoke for this method.
        container.postInvoke(this, 141, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        // Returns the support object to the container after postInvoke, on every path.
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * cancelClaim by String id with a boolean flag: forwards both arguments in order to the bean's
   * matching method under number 142, with the same checked exceptions as the one-argument String
   * form.
   */
  public void cancelClaim(String localString, boolean paramBoolean)
    throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, WorkItemManagerException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Two slots in parameter order: the String id, then the boxed boolean.
        arrayOfObject = new Object[2];
        arrayOfObject[0] = localString;
        arrayOfObject[1] = new Boolean(paramBoolean);
      }
      ((BusinessFlowManagerBean)container.preInvoke(this, 142, localEJSDeployedSupport, arrayOfObject)).cancelClaim(localString, paramBoolean);
    }
    catch (ApplicationVetoException localApplicationVetoException)
    {
      localEJSDeployedSupport.setCheckedException(localApplicationVetoException);
      throw localApplicationVetoException;
    }
    catch (EngineNotAuthorizedException localEngineNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    }
    catch (EngineWrongKindException localEngineWrongKindException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineWrongKindException);
      throw localEngineWrongKindException;
    }
    catch (EngineWrongStateException localEngineWrongStateException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineWrongStateException);
      throw localEngineWrongStateException;
    }
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    }
    catch (IdWrongTypeException localIdWrongTypeException)
    {
      // Recording before rethrowing gives postInvoke a support object that already holds this
      // failure.
      localEJSDeployedSupport.setCheckedException(localIdWrongTypeException);
      throw localIdWrongTypeException;
    }
    catch (ObjectDoesNotExistException localObjectDoesNotExistException)
    {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (WorkItemManagerException localWorkItemManagerException)
    {
      localEJSDeployedSupport.setCheckedException(localWorkItemManagerException);
      throw localWorkItemManagerException;
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      // The catch-all keeps any unlisted failure from skipping the recording step; the finally
      // block still runs after it.
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        // Number 142 matches preInvoke; a RemoteException from this call is caught and recorded
        // just below.
        container.postInvoke(this, 142, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        // Ends every call by returning the support object that was taken at the start of this
        // method.
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }
}
