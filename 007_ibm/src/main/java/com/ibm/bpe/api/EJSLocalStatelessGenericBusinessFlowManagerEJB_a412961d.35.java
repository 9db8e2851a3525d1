package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Local wrapper that passes calls on to the business flow manager bean through the
 * container, recording checked and unchecked exceptions along the way.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
   extends EJSLocalWrapper
   implements LocalBusinessFlowManager
{
  /**
   * Passes setFaultMessage for an AIID through one preInvoke/postInvoke pair. The declared
   * business exceptions are rethrown to the caller; any other failure is recorded on the context.
   */
  public void setFaultMessage(com.ibm.bpe.api.AIID ai, java.lang.String string, com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper) 
    throws com.ibm.bpe.api.EngineNotAuthorizedException
    ,com.ibm.bpe.api.EngineWrongKindException
    ,com.ibm.bpe.api.IdWrongFormatException
    ,com.ibm.bpe.api.EngineWrongMessageTypeException
    ,com.ibm.bpe.api.EngineParameterNullException
    ,com.ibm.bpe.api.EngineWrongStateException
    ,com.ibm.bpe.api.UnexpectedFailureException
    ,com.ibm.bpe.api.ObjectDoesNotExistException
    ,com.ibm.bpe.api.ArchiveUnsupportedOperationException
    , javax.ejb.EJBException
  {
    // The context is obtained before the try so that every path through the finally below can hand
    // it back. If obtaining it fails, no invocation begins and there is nothing to return.
    final EJSDeployedSupport methodContext = (EJSDeployedSupport) container.getEJSDeployedSupport( this);

    // The argument array is built only when the container reports that JACC needs the bean
    // arguments; otherwise null is passed and nothing is allocated. Its element order must match
    // this method's parameter order.
    final Object[] paramArray = container.doesJaccNeedsEJBArguments(this) ?
      new Object[]{ai, string, clientObjectWrapper} : null;
    com.ibm.bpe.framework.BusinessFlowManagerBean ejb = null;
    // The same id goes to preInvoke and postInvoke, so the two calls always agree. Each wrapper
    // method here uses a different value (296 to 303), and a copied method must get its own.
    int _methodId = 296;
    try {
      // preInvoke supplies the bean instance to call. The cast ties this wrapper to
      // BusinessFlowManagerBean, so a different bean class would fail here with
      // ClassCastException, which is recorded by the Throwable branch.
      ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean )container.preInvoke(this, _methodId, methodContext, paramArray);


      ejb.setFaultMessage(ai, string, clientObjectWrapper);

    } catch ( com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
      // Each declared business exception is recorded on the context as checked and then rethrown
      // unchanged, so the caller gets the exact type listed in the throws clause. Recording
      // happens before the finally block runs, so postInvoke is called with the exception already
      // on the context.
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineParameterNullException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongKindException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongStateException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.IdWrongFormatException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.UnexpectedFailureException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( EJBException ex)   {
      methodContext.setUncheckedLocalException(ex);;
    } catch ( RemoteException ex)   {
      methodContext.setUncheckedLocalException(ex);
    } catch ( Throwable ex)  {
      methodContext.setUncheckedLocalException( ex);
    }
    finally {
      // postInvoke runs on every path: a normal return, a rethrown business exception, or a
      // recorded unchecked one.
      try {
          container.postInvoke(this, _methodId, methodContext);
          } catch (RemoteException ex) {
          // A RemoteException from postInvoke is recorded the same way as one from the invocation
          // itself.
          methodContext.setUncheckedLocalException(ex);
          }
      finally {
          // This inner finally returns the context to the container even when postInvoke throws
          // something other than RemoteException. It comes last because postInvoke still uses the
          // context.
          container.putEJSDeployedSupport(methodContext);
          }
    }
  }

  /**
   * This overload takes its id as a String. Only the overloads whose first parameter is a String
   * declare and catch IdWrongTypeException, in addition to the list of the AIID form.
   */
  public void setFaultMessage(java.lang.String string1, java.lang.String string2, com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper) 
    throws com.ibm.bpe.api.EngineNotAuthorizedException
    ,com.ibm.bpe.api.EngineWrongKindException
    ,com.ibm.bpe.api.IdWrongFormatException
    ,com.ibm.bpe.api.EngineWrongMessageTypeException
    ,com.ibm.bpe.api.EngineParameterNullException
    ,com.ibm.bpe.api.EngineWrongStateException
    ,com.ibm.bpe.api.UnexpectedFailureException
    ,com.ibm.bpe.api.ObjectDoesNotExistException
    ,com.ibm.bpe.api.IdWrongTypeException
    ,com.ibm.bpe.api.ArchiveUnsupportedOperationException
    , javax.ejb.EJBException
  {
    final EJSDeployedSupport methodContext = (EJSDeployedSupport) container.getEJSDeployedSupport( this);

    final Object[] paramArray = container.doesJaccNeedsEJBArguments(this) ?
      new Object[]{string1, string2, clientObjectWrapper} : null;
    com.ibm.bpe.framework.BusinessFlowManagerBean ejb = null;
    // Must differ from the id of the AIID overload above, even though the target method name is
    // the same.
    int _methodId = 297;
    try {
      ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean )container.preInvoke(this, _methodId, methodContext, paramArray);


      ejb.setFaultMessage(string1, string2, clientObjectWrapper);

    } catch ( com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineParameterNullException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongKindException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongStateException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.IdWrongFormatException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.IdWrongTypeException ex) {
      // IdWrongTypeException needs its own catch here, or it would fall into the Throwable branch
      // and be recorded as unchecked instead of being rethrown.
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.UnexpectedFailureException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( EJBException ex)   {
      methodContext.setUncheckedLocalException(ex);;
    } catch ( RemoteException ex)   {
      methodContext.setUncheckedLocalException(ex);
    } catch ( Throwable ex)  {
      methodContext.setUncheckedLocalException( ex);
    }
    finally {
      try {
          container.postInvoke(this, _methodId, methodContext);
          } catch (RemoteException ex) {
          methodContext.setUncheckedLocalException(ex);
          }
      finally {
          container.putEJSDeployedSupport(methodContext);
          }
    }
  }

  /**
   * Same sequence as setFaultMessage, with method id 298 and only the AIID and the wrapper as
   * arguments.
   */
  public void setOutputMessage(com.ibm.bpe.api.AIID ai, com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper) 
    throws com.ibm.bpe.api.EngineNotAuthorizedException
    ,com.ibm.bpe.api.EngineWrongKindException
    ,com.ibm.bpe.api.IdWrongFormatException
    ,com.ibm.bpe.api.EngineWrongMessageTypeException
    ,com.ibm.bpe.api.EngineParameterNullException
    ,com.ibm.bpe.api.EngineWrongStateException
    ,com.ibm.bpe.api.UnexpectedFailureException
    ,com.ibm.bpe.api.ObjectDoesNotExistException
    ,com.ibm.bpe.api.ArchiveUnsupportedOperationException
    , javax.ejb.EJBException
  {
    final EJSDeployedSupport methodContext = (EJSDeployedSupport) container.getEJSDeployedSupport( this);

    // Two arguments only, in parameter order, when JACC needs them.
    final Object[] paramArray = container.doesJaccNeedsEJBArguments(this) ?
      new Object[]{ai, clientObjectWrapper} : null;
    com.ibm.bpe.framework.BusinessFlowManagerBean ejb = null;
    int _methodId = 298;
    try {
      ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean )container.preInvoke(this, _methodId, methodContext, paramArray);


      ejb.setOutputMessage(ai, clientObjectWrapper);

    } catch ( com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineParameterNullException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongKindException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongStateException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.IdWrongFormatException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.UnexpectedFailureException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( EJBException ex)   {
      methodContext.setUncheckedLocalException(ex);;
    } catch ( RemoteException ex)   {
      methodContext.setUncheckedLocalException(ex);
    } catch ( Throwable ex)  {
      methodContext.setUncheckedLocalException( ex);
    }
    finally {
      try {
          container.postInvoke(this, _methodId, methodContext);
          } catch (RemoteException ex) {
          methodContext.setUncheckedLocalException(ex);
          }
      finally {
          container.putEJSDeployedSupport(methodContext);
          }
    }
  }

  /**
   * String-id form of setOutputMessage. Like the other String-first overloads, it also rethrows
   * IdWrongTypeException.
   */
  public void setOutputMessage(java.lang.String string, com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper) 
    throws com.ibm.bpe.api.EngineNotAuthorizedException
    ,com.ibm.bpe.api.EngineWrongKindException
    ,com.ibm.bpe.api.IdWrongFormatException
    ,com.ibm.bpe.api.EngineWrongMessageTypeException
    ,com.ibm.bpe.api.EngineParameterNullException
    ,com.ibm.bpe.api.EngineWrongStateException
    ,com.ibm.bpe.api.UnexpectedFailureException
    ,com.ibm.bpe.api.ObjectDoesNotExistException
    ,com.ibm.bpe.api.IdWrongTypeException
    ,com.ibm.bpe.api.ArchiveUnsupportedOperationException
    , javax.ejb.EJBException
  {
    final EJSDeployedSupport methodContext = (EJSDeployedSupport) container.getEJSDeployedSupport( this);

    final Object[] paramArray = container.doesJaccNeedsEJBArguments(this) ?
      new Object[]{string, clientObjectWrapper} : null;
    com.ibm.bpe.framework.BusinessFlowManagerBean ejb = null;
    int _methodId = 299;
    try {
      ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean )container.preInvoke(this, _methodId, methodContext, paramArray);


      ejb.setOutputMessage(string, clientObjectWrapper);

    } catch ( com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineParameterNullException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongKindException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongStateException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.IdWrongFormatException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.IdWrongTypeException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.UnexpectedFailureException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( EJBException ex)   {
      methodContext.setUncheckedLocalException(ex);;
    } catch ( RemoteException ex)   {
      methodContext.setUncheckedLocalException(ex);
    } catch ( Throwable ex)  {
      methodContext.setUncheckedLocalException( ex);
    }
    finally {
      try {
          container.postInvoke(this, _methodId, methodContext);
          } catch (RemoteException ex) {
          methodContext.setUncheckedLocalException(ex);
          }
      finally {
          container.putEJSDeployedSupport(methodContext);
          }
    }
  }

  /**
   * Passes setVariable for an AIID. Compared with the message setters, it adds
   * EngineVariableDoesNotExistException to the rethrown business exceptions.
   */
  public void setVariable(com.ibm.bpe.api.AIID ai, java.lang.String string, com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper) 
    throws com.ibm.bpe.api.EngineNotAuthorizedException
    ,com.ibm.bpe.api.EngineWrongKindException
    ,com.ibm.bpe.api.IdWrongFormatException
    ,com.ibm.bpe.api.EngineWrongMessageTypeException
    ,com.ibm.bpe.api.EngineParameterNullException
    ,com.ibm.bpe.api.EngineWrongStateException
    ,com.ibm.bpe.api.UnexpectedFailureException
    ,com.ibm.bpe.api.ObjectDoesNotExistException
    ,com.ibm.bpe.api.EngineVariableDoesNotExistException
    ,com.ibm.bpe.api.ArchiveUnsupportedOperationException
    , javax.ejb.EJBException
  {
    final EJSDeployedSupport methodContext = (EJSDeployedSupport) container.getEJSDeployedSupport( this);

    final Object[] paramArray = container.doesJaccNeedsEJBArguments(this) ?
      new Object[]{ai, string, clientObjectWrapper} : null;
    com.ibm.bpe.framework.BusinessFlowManagerBean ejb = null;
    int _methodId = 300;
    try {
      ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean )container.preInvoke(this, _methodId, methodContext, paramArray);


      ejb.setVariable(ai, string, clientObjectWrapper);

    } catch ( com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineParameterNullException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineVariableDoesNotExistException ex) {
      // A variable that does not exist is reported to the caller as a checked exception, not
      // recorded as an unchecked failure.
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongKindException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongStateException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.IdWrongFormatException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.UnexpectedFailureException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( EJBException ex)   {
      methodContext.setUncheckedLocalException(ex);;
    } catch ( RemoteException ex)   {
      methodContext.setUncheckedLocalException(ex);
    } catch ( Throwable ex)  {
      methodContext.setUncheckedLocalException( ex);
    }
    finally {
      try {
          container.postInvoke(this, _methodId, methodContext);
          } catch (RemoteException ex) {
          methodContext.setUncheckedLocalException(ex);
          }
      finally {
          container.putEJSDeployedSupport(methodContext);
          }
    }
  }

  /**
   * PIID form of setVariable, with the same exception list as the AIID form and method id 301.
   */
  public void setVariable(com.ibm.bpe.api.PIID piid, java.lang.String string, com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper) 
    throws com.ibm.bpe.api.EngineNotAuthorizedException
    ,com.ibm.bpe.api.EngineWrongKindException
    ,com.ibm.bpe.api.IdWrongFormatException
    ,com.ibm.bpe.api.EngineWrongMessageTypeException
    ,com.ibm.bpe.api.EngineParameterNullException
    ,com.ibm.bpe.api.EngineWrongStateException
    ,com.ibm.bpe.api.UnexpectedFailureException
    ,com.ibm.bpe.api.ObjectDoesNotExistException
    ,com.ibm.bpe.api.EngineVariableDoesNotExistException
    ,com.ibm.bpe.api.ArchiveUnsupportedOperationException
    , javax.ejb.EJBException
  {
    final EJSDeployedSupport methodContext = (EJSDeployedSupport) container.getEJSDeployedSupport( this);

    final Object[] paramArray = container.doesJaccNeedsEJBArguments(this) ?
      new Object[]{piid, string, clientObjectWrapper} : null;
    com.ibm.bpe.framework.BusinessFlowManagerBean ejb = null;
    int _methodId = 301;
    try {
      ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean )container.preInvoke(this, _methodId, methodContext, paramArray);


      ejb.setVariable(piid, string, clientObjectWrapper);

    } catch ( com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineParameterNullException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineVariableDoesNotExistException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongKindException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongStateException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.IdWrongFormatException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.UnexpectedFailureException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( EJBException ex)   {
      methodContext.setUncheckedLocalException(ex);;
    } catch ( RemoteException ex)   {
      methodContext.setUncheckedLocalException(ex);
    } catch ( Throwable ex)  {
      methodContext.setUncheckedLocalException( ex);
    }
    finally {
      try {
          container.postInvoke(this, _methodId, methodContext);
          } catch (RemoteException ex) {
          methodContext.setUncheckedLocalException(ex);
          }
      finally {
          container.putEJSDeployedSupport(methodContext);
          }
    }
  }

  /**
   * Only this four-argument PIID overload declares the ambiguous-activity, unknown-activity,
   * variable-not-visible and initializing-scope exceptions. Each of them needs a catch below, or
   * it would be recorded as unchecked by the Throwable branch instead of reaching the caller.
   */
  public void setVariable(com.ibm.bpe.api.PIID piid, java.lang.String string1, java.lang.String string2, com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper) 
    throws com.ibm.bpe.api.EngineNotAuthorizedException
    ,com.ibm.bpe.api.EngineWrongKindException
    ,com.ibm.bpe.api.IdWrongFormatException
    ,com.ibm.bpe.api.EngineWrongMessageTypeException
    ,com.ibm.bpe.api.EngineParameterNullException
    ,com.ibm.bpe.api.EngineWrongStateException
    ,com.ibm.bpe.api.UnexpectedFailureException
    ,com.ibm.bpe.api.ObjectDoesNotExistException
    ,com.ibm.bpe.api.EngineVariableDoesNotExistException
    ,com.ibm.bpe.api.EngineAmbiguousActivityException
    ,com.ibm.bpe.api.EngineUnknownActivityException
    ,com.ibm.bpe.api.EngineVariableNotVisibleException
    ,com.ibm.bpe.api.EngineInitializingScopeNotReachedException
    ,com.ibm.bpe.api.ArchiveUnsupportedOperationException
    , javax.ejb.EJBException
  {
    final EJSDeployedSupport methodContext = (EJSDeployedSupport) container.getEJSDeployedSupport( this);

    // Four arguments here, so the JACC array has four elements, in parameter order.
    final Object[] paramArray = container.doesJaccNeedsEJBArguments(this) ?
      new Object[]{piid, string1, string2, clientObjectWrapper} : null;
    com.ibm.bpe.framework.BusinessFlowManagerBean ejb = null;
    int _methodId = 302;
    try {
      ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean )container.preInvoke(this, _methodId, methodContext, paramArray);


      ejb.setVariable(piid, string1, string2, clientObjectWrapper);

    } catch ( com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineAmbiguousActivityException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineInitializingScopeNotReachedException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineParameterNullException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineUnknownActivityException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineVariableDoesNotExistException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineVariableNotVisibleException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongKindException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongStateException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.IdWrongFormatException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.UnexpectedFailureException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( EJBException ex)   {
      methodContext.setUncheckedLocalException(ex);;
    } catch ( RemoteException ex)   {
      methodContext.setUncheckedLocalException(ex);
    } catch ( Throwable ex)  {
      methodContext.setUncheckedLocalException( ex);
    }
    finally {
      try {
          container.postInvoke(this, _methodId, methodContext);
          } catch (RemoteException ex) {
          methodContext.setUncheckedLocalException(ex);
          }
      finally {
          container.putEJSDeployedSupport(methodContext);
          }
    }
  }

  /**
   * String-id form of setVariable. It combines EngineVariableDoesNotExistException with
   * IdWrongTypeException, and uses method id 303.
   */
  public void setVariable(java.lang.String string1, java.lang.String string2, com.ibm.bpe.api.ClientObjectWrapper clientObjectWrapper) 
    throws com.ibm.bpe.api.EngineNotAuthorizedException
    ,com.ibm.bpe.api.EngineWrongKindException
    ,com.ibm.bpe.api.IdWrongFormatException
    ,com.ibm.bpe.api.EngineWrongMessageTypeException
    ,com.ibm.bpe.api.EngineParameterNullException
    ,com.ibm.bpe.api.EngineWrongStateException
    ,com.ibm.bpe.api.UnexpectedFailureException
    ,com.ibm.bpe.api.ObjectDoesNotExistException
    ,com.ibm.bpe.api.EngineVariableDoesNotExistException
    ,com.ibm.bpe.api.IdWrongTypeException
    ,com.ibm.bpe.api.ArchiveUnsupportedOperationException
    , javax.ejb.EJBException
  {
    final EJSDeployedSupport methodContext = (EJSDeployedSupport) container.getEJSDeployedSupport( this);

    final Object[] paramArray = container.doesJaccNeedsEJBArguments(this) ?
      new Object[]{string1, string2, clientObjectWrapper} : null;
    com.ibm.bpe.framework.BusinessFlowManagerBean ejb = null;
    int _methodId = 303;
    try {
      ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean )container.preInvoke(this, _methodId, methodContext, paramArray);


      // The two String arguments are passed in the order received; swapping them would still
      // compile, because both have the same type.
      ejb.setVariable(string1, string2, clientObjectWrapper);

    } catch ( com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineParameterNullException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineVariableDoesNotExistException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongKindException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongMessageTypeException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.EngineWrongStateException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.IdWrongFormatException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.IdWrongTypeException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( com.ibm.bpe.api.UnexpectedFailureException ex) {
      methodContext.setCheckedException( ex);
      throw ex;
    } catch ( EJBException ex)   {
      methodContext.setUncheckedLocalException(ex);;
    } catch ( RemoteException ex)   {
      methodContext.setUncheckedLocalException(ex);
    } catch ( Throwable ex)  {
      methodContext.setUncheckedLocalException( ex);
    }
    finally {
      try {
          container.postInvoke(this, _methodId, methodContext);
          } catch (RemoteException ex) {
          methodContext.setUncheckedLocalException(ex);
          }
      finally {
          container.putEJSDeployedSupport(methodContext);
          }
    }
  }
}
