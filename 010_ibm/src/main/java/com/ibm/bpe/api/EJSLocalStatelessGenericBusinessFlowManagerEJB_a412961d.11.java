/*
 * Exposes the business flow manager operations to local callers by routing each call through the
 * EJB container instead of invoking the bean directly. Every method follows the same sequence:
 * borrow an EJSDeployedSupport from the container, optionally pack the arguments for a JACC check,
 * obtain the bean from preInvoke, forward the call unchanged, then always run postInvoke and hand
 * the support object back. Declared checked exceptions are recorded on the support object and
 * rethrown as the same instance. EJBException, RemoteException and any other Throwable are
 * recorded as unchecked local exceptions, and no throw follows them in this code. The inherited
 * container field is the only shared state, and each method passes its own constant, 97 to 100, to
 * both preInvoke and postInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/*
 * Local wrapper that forwards requests to the business flow manager bean, wrapping each call
 * with container pre-invoke, exception bookkeeping and post-invoke handling.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
  extends EJSLocalWrapper
  implements LocalBusinessFlowManager
{
  /**
   * Takes VTID and ATID objects where the next overload takes plain strings; argument packing,
   * exception recording and cleanup otherwise match that overload, except that this one hands the
   * constant 97 to the container.
   */
  public void callServiceWithReplyContext(VTID paramVTID, ATID paramATID, String paramString, ClientObjectWrapper paramClientObjectWrapper, ReplyContextWrapper paramReplyContextWrapper, int paramInt, String paramString1)
    throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessCompensatedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, EJBException
  {
    // The support object is borrowed for this one call and must reach putEJSDeployedSupport in the
    // innermost finally; the catch blocks record outcomes on it, and postInvoke later receives it
    // with whatever was recorded.
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    // Stays null unless the container asks for the arguments, in which case preInvoke is handed
    // null rather than an empty array.
    Object[] args = null;
    try
    {
      // The parameters are copied into an array only when the container reports that JACC needs
      // the EJB arguments, so no array is built otherwise.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // Seven slots, filled in the same order as the method's parameters so position matches
        // declaration.
        args = new Object[7];
        args[0] = paramVTID;
        args[1] = paramATID;
        args[2] = paramString;
        args[3] = paramClientObjectWrapper;
        args[4] = paramReplyContextWrapper;
        // The int parameter is boxed to fit an Object slot; for example paramInt 3 is stored as
        // Integer 3 at index 5, between the reply context wrapper and the last string.
        args[5] = new Integer(paramInt);
        args[6] = paramString1;
      }
      // preInvoke gets this wrapper, the constant 97, the support object and the possibly null
      // array, and returns the instance that is cast to BusinessFlowManagerBean; if preInvoke
      // throws, the bean is never called, but the finally block still runs postInvoke and returns
      // the support object.
      BusinessFlowManagerBean bean = (BusinessFlowManagerBean)this.container.preInvoke(this, 97, localEJSDeployedSupport, args);
      // All seven parameters pass through unchanged and in order; the bean method returns nothing,
      // so success means leaving the try block without an exception.
      bean.callServiceWithReplyContext(paramVTID, paramATID, paramString, paramClientObjectWrapper, paramReplyContextWrapper, paramInt, paramString1);
    }
    catch (CreateFailedException localCreateFailedException)
    {
      // Each declared checked exception is first recorded with setCheckedException on the support
      // object that postInvoke receives, then rethrown as the same instance so the caller sees the
      // original type and message.
      localEJSDeployedSupport.setCheckedException(localCreateFailedException);
      throw localCreateFailedException;
    }
    catch (EngineAdministratorCannotBeResolvedException localEngineAdministratorCannotBeResolvedException1)
    {
      localEJSDeployedSupport.setCheckedException(localEngineAdministratorCannotBeResolvedException1);
      throw localEngineAdministratorCannotBeResolvedException1;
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
    catch (EngineProcessCompensatedException localEngineProcessCompensatedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineProcessCompensatedException);
      throw localEngineProcessCompensatedException;
    }
    catch (EngineProcessInstanceNameNotUniqueException localEngineProcessInstanceNameNotUniqueException)
    {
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
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      // IdWrongFormatException is handled only by the two callServiceWithReplyContext overloads;
      // the callWithReplyContext methods neither declare nor catch it.
      throw localIdWrongFormatException;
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
    catch (SendReplyErrorException localSendReplyErrorException1)
    {
      localEJSDeployedSupport.setCheckedException(localSendReplyErrorException1);
      throw localSendReplyErrorException1;
    }
    catch (ServiceNotUniqueException localServiceNotUniqueException)
    {
      localEJSDeployedSupport.setCheckedException(localServiceNotUniqueException);
      throw localServiceNotUniqueException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException1)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException1);
      throw localUnexpectedFailureException1;
    }
    catch (ProcessException localProcessException1)
    {
      // ProcessException is caught after the specific handlers; if any of those types extend it,
      // moving this handler earlier would make theirs unreachable and the class would not compile.
      localEJSDeployedSupport.setCheckedException(localProcessException1);
      throw localProcessException1;
    }
    catch (EJBException localEJBException)
    {
      // EJBException goes to setUncheckedLocalException rather than setCheckedException, and no
      // throw follows, so whether the caller sees it depends on that call or on postInvoke.
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      // This catch compiles only because some call in the try block declares RemoteException; it
      // is recorded as an unchecked local failure just like EJBException.
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      // Catch-all for every other failure, including other runtime exceptions and errors, recorded
      // the same unchecked way so postInvoke still runs with the outcome noted.
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        // Runs on every path, whether the call succeeded, a checked exception is being rethrown or
        // an unchecked one was recorded, and uses the same constant 97 that was given to
        // preInvoke.
        this.container.postInvoke(this, 97, localEJSDeployedSupport);
      }
      catch (RemoteException localPostInvokeRemoteException)
      {
        // A RemoteException from postInvoke itself is recorded on the support object and not
        // rethrown from this catch.
        localEJSDeployedSupport.setUncheckedLocalException(localPostInvokeRemoteException);
      }
      finally
      {
        // The nested finally returns the support object to the container even when postInvoke
        // fails with something other than RemoteException, so the borrowed object is never left
        // out.
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * String-keyed overload of the call above; the first three parameters are plain strings, and the
   * constant handed to the container is 98.
   */
  public void callServiceWithReplyContext(String paramString1, String paramString2, String paramString3, ClientObjectWrapper paramClientObjectWrapper, ReplyContextWrapper paramReplyContextWrapper, int paramInt, String paramString4)
    throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessCompensatedException, EngineProcessInstanceNameNotUniqueException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, IdWrongFormatException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, EJBException
  {
    // Borrowed per call like the other methods and returned in the innermost finally below.
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      // Arguments are packed only on the container's request; otherwise args stays null and
      // preInvoke gets null.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[7];
        args[0] = paramString1;
        args[1] = paramString2;
        args[2] = paramString3;
        args[3] = paramClientObjectWrapper;
        args[4] = paramReplyContextWrapper;
        // Same boxing as the first overload; paramInt 0 becomes Integer 0 at index 5, and the
        // trailing string goes to index 6.
        args[5] = new Integer(paramInt);
        args[6] = paramString4;
      }
      // The constant 98 here must be read together with the 98 passed to postInvoke in the finally
      // block; both calls receive the same support object.
      BusinessFlowManagerBean bean = (BusinessFlowManagerBean)this.container.preInvoke(this, 98, localEJSDeployedSupport, args);
      // Forwards the three strings, both wrappers, the int and the last string to the bean in
      // their original order.
      bean.callServiceWithReplyContext(paramString1, paramString2, paramString3, paramClientObjectWrapper, paramReplyContextWrapper, paramInt, paramString4);
    }
    catch (CreateFailedException localCreateFailedException)
    {
      // Recorded first and then rethrown unchanged, the same pattern used for every declared
      // checked exception in this method.
      localEJSDeployedSupport.setCheckedException(localCreateFailedException);
      throw localCreateFailedException;
    }
    catch (EngineAdministratorCannotBeResolvedException localEngineAdministratorCannotBeResolvedException1)
    {
      localEJSDeployedSupport.setCheckedException(localEngineAdministratorCannotBeResolvedException1);
      throw localEngineAdministratorCannotBeResolvedException1;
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
    catch (EngineProcessCompensatedException localEngineProcessCompensatedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineProcessCompensatedException);
      throw localEngineProcessCompensatedException;
    }
    catch (EngineProcessInstanceNameNotUniqueException localEngineProcessInstanceNameNotUniqueException)
    {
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
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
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
    catch (SendReplyErrorException localSendReplyErrorException1)
    {
      localEJSDeployedSupport.setCheckedException(localSendReplyErrorException1);
      throw localSendReplyErrorException1;
    }
    catch (ServiceNotUniqueException localServiceNotUniqueException)
    {
      localEJSDeployedSupport.setCheckedException(localServiceNotUniqueException);
      throw localServiceNotUniqueException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException1)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException1);
      throw localUnexpectedFailureException1;
    }
    catch (ProcessException localProcessException1)
    {
      // Placed after the specific handlers for the same reason as in the first overload, so any
      // subclass among them reaches its own handler first.
      localEJSDeployedSupport.setCheckedException(localProcessException1);
      throw localProcessException1;
    }
    catch (EJBException localEJBException)
    {
      // Recorded as an unchecked local exception with no rethrow here; the method falls through to
      // the finally block.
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
        // Cleanup call paired with the preInvoke above through the shared constant 98 and support
        // object.
        this.container.postInvoke(this, 98, localEJSDeployedSupport);
      }
      catch (RemoteException localPostInvokeRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localPostInvokeRemoteException);
      }
      finally
      {
        // Always returns the support object to the container, even after a failing postInvoke.
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Three-parameter form of callWithReplyContext using the constant 99; its throws clause and
   * catch list leave out IdWrongFormatException and EngineProcessInstanceNameNotUniqueException,
   * which the service overloads include.
   */
  public void callWithReplyContext(String paramString, ClientObjectWrapper paramClientObjectWrapper, ReplyContextWrapper paramReplyContextWrapper)
    throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessCompensatedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, EJBException
  {
    // The support object is taken before the try block so every later catch and the finally block
    // can use it.
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      // With no int parameter here, packing needs no boxing; the array holds the three references
      // as they are.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // Three slots: the string at index 0, the client object wrapper at 1 and the reply context
        // wrapper at 2.
        args = new Object[3];
        args[0] = paramString;
        args[1] = paramClientObjectWrapper;
        args[2] = paramReplyContextWrapper;
      }
      // preInvoke receives 99 and the possibly null array; a failure here skips the bean call but
      // not the cleanup in finally.
      BusinessFlowManagerBean bean = (BusinessFlowManagerBean)this.container.preInvoke(this, 99, localEJSDeployedSupport, args);
      // Passes the same three references straight through to the bean.
      bean.callWithReplyContext(paramString, paramClientObjectWrapper, paramReplyContextWrapper);
    }
    catch (CreateFailedException localCreateFailedException)
    {
      // Recorded on the support object and rethrown, so the caller and postInvoke both see the
      // same failure.
      localEJSDeployedSupport.setCheckedException(localCreateFailedException);
      throw localCreateFailedException;
    }
    catch (EngineAdministratorCannotBeResolvedException localEngineAdministratorCannotBeResolvedException1)
    {
      localEJSDeployedSupport.setCheckedException(localEngineAdministratorCannotBeResolvedException1);
      throw localEngineAdministratorCannotBeResolvedException1;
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
    catch (EngineProcessCompensatedException localEngineProcessCompensatedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineProcessCompensatedException);
      throw localEngineProcessCompensatedException;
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
    catch (SendReplyErrorException localSendReplyErrorException1)
    {
      localEJSDeployedSupport.setCheckedException(localSendReplyErrorException1);
      throw localSendReplyErrorException1;
    }
    catch (ServiceNotUniqueException localServiceNotUniqueException)
    {
      localEJSDeployedSupport.setCheckedException(localServiceNotUniqueException);
      throw localServiceNotUniqueException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException1)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException1);
      throw localUnexpectedFailureException1;
    }
    catch (ProcessException localProcessException)
    {
      // ProcessException comes after the specific handlers here too, keeping any subclass among
      // them on its own path.
      localEJSDeployedSupport.setCheckedException(localProcessException);
      throw localProcessException;
    }
    catch (EJBException localEJBException)
    {
      // Unchecked container or bean failures are recorded without a rethrow in this method.
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      // Final catch-all; anything not matched above is recorded as an unchecked local exception.
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        // Runs whatever happened in the try block, using 99 to match the preInvoke call.
        this.container.postInvoke(this, 99, localEJSDeployedSupport);
      }
      catch (RemoteException localPostInvokeRemoteException)
      {
        // Recorded rather than propagated, like the RemoteException handler above.
        localEJSDeployedSupport.setUncheckedLocalException(localPostInvokeRemoteException);
      }
      finally
      {
        // Return of the borrowed support object is guaranteed by this finally even if postInvoke
        // throws.
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Five-parameter form of callWithReplyContext using the constant 100; it adds an int and a
   * second string to the three-parameter form and has the same catch list.
   */
  public void callWithReplyContext(String paramString1, ClientObjectWrapper paramClientObjectWrapper, ReplyContextWrapper paramReplyContextWrapper, int paramInt, String paramString2)
    throws CreateFailedException, EngineAdministratorCannotBeResolvedException, EngineCannotCreateWorkItemException, EngineCannotInitializeVariableException, EngineCannotOpenCompensationSphereException, EngineCannotUnwrapReplyContextException, EngineNotAuthorizedException, EngineProcessCompensatedException, EngineProcessModelDoesNotExistException, EngineProcessModelStoppedException, EngineWrongMessageTypeException, FaultReplyException, InvalidLengthException, MissingPartsException, ProcessException, ProcessInstanceNotUniqueException, SendReplyErrorException, ServiceNotUniqueException, UnexpectedFailureException, EJBException
  {
    // Borrowed per call and always given back in the innermost finally at the end of the method.
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      // Builds the array only on the container's request, leaving args null otherwise.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // Five slots in parameter order: string, client object wrapper, reply context wrapper,
        // boxed int, then the second string.
        args = new Object[5];
        args[0] = paramString1;
        args[1] = paramClientObjectWrapper;
        args[2] = paramReplyContextWrapper;
        // The int sits at index 3 here rather than 5 as in the service overloads; for example
        // paramInt 7 becomes Integer 7 in args[3], and paramString2 follows in args[4].
        args[3] = new Integer(paramInt);
        args[4] = paramString2;
      }
      // preInvoke receives 100 and the support object; the same pair goes to postInvoke in the
      // finally block.
      BusinessFlowManagerBean bean = (BusinessFlowManagerBean)this.container.preInvoke(this, 100, localEJSDeployedSupport, args);
      // Forwards all five parameters to the bean unchanged and in declaration order.
      bean.callWithReplyContext(paramString1, paramClientObjectWrapper, paramReplyContextWrapper, paramInt, paramString2);
    }
    catch (CreateFailedException localCreateFailedException)
    {
      // Recorded with setCheckedException, then the same instance is rethrown to the caller.
      localEJSDeployedSupport.setCheckedException(localCreateFailedException);
      throw localCreateFailedException;
    }
    catch (EngineAdministratorCannotBeResolvedException localEngineAdministratorCannotBeResolvedException1)
    {
      localEJSDeployedSupport.setCheckedException(localEngineAdministratorCannotBeResolvedException1);
      throw localEngineAdministratorCannotBeResolvedException1;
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
    catch (EngineProcessCompensatedException localEngineProcessCompensatedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineProcessCompensatedException);
      throw localEngineProcessCompensatedException;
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
    catch (SendReplyErrorException localSendReplyErrorException1)
    {
      localEJSDeployedSupport.setCheckedException(localSendReplyErrorException1);
      throw localSendReplyErrorException1;
    }
    catch (ServiceNotUniqueException localServiceNotUniqueException)
    {
      localEJSDeployedSupport.setCheckedException(localServiceNotUniqueException);
      throw localServiceNotUniqueException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException1)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException1);
      throw localUnexpectedFailureException1;
    }
    catch (ProcessException localProcessException)
    {
      // The last checked handler; it follows the specific ones so that any subclass of
      // ProcessException among them is matched first.
      localEJSDeployedSupport.setCheckedException(localProcessException);
      throw localProcessException;
    }
    catch (EJBException localEJBException)
    {
      // Recorded as unchecked with no rethrow here; control continues to the finally block.
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      // Catches anything left, including errors, and records it the same unchecked way.
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        // Cleanup for this call, paired with the preInvoke above through the constant 100 and the
        // shared support object.
        this.container.postInvoke(this, 100, localEJSDeployedSupport);
      }
      catch (RemoteException localPostInvokeRemoteException)
      {
        // A RemoteException raised by postInvoke is recorded on the support object instead of
        // being thrown from here.
        localEJSDeployedSupport.setUncheckedLocalException(localPostInvokeRemoteException);
      }
      finally
      {
        // Hands the support object back to the container on every path, including a failing
        // postInvoke.
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }
}
