package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.EJBException;

/**
 * Remote EJB wrapper that forwards business flow manager calls to the bean,
 * handling container pre- and post-invocation and exception reporting for
 * each call.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
                extends EJSWrapper
                implements BusinessFlowManager
{

  /**
   * Implementation of BusinessFlowManager.getOutputMessage method
   */
  public ClientObjectWrapper getOutputMessage(java.lang.String fbid) throws DataHandlingException,
      EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException,
      UnexpectedFailureException, java.rmi.RemoteException, EJBException
  {
    // The deployed support object taken here must be handed back through putEJSDeployedSupport on
    // every path. The nested finally below guarantees that, even when postInvoke itself throws.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] __currentCallParms = null;
    BusinessFlowManagerBean __ejb = null;
    ClientObjectWrapper __result = null;
    try {
      // The argument array is built only when the container reports that JACC authorization needs
      // the EJB arguments. Otherwise preInvoke receives null, so nothing in preInvoke may assume
      // the array exists.
      if(container.doesJaccNeedsEJBArguments(this)) {
        // The array length and slot order follow the parameter list of this method. For this
        // one-argument method, that is one slot holding fbid at index 0.
        __currentCallParms = new Object[1];
        __currentCallParms[0] = fbid;
      }
      // Call preInvoke to perform any operations required before method is
      // dispatched to enterprise bean instance.
      __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 41, s, __currentCallParms);
      // __result is assigned only when the bean call returns normally. On every exception path it
      // keeps its initial null.
      __result = __ejb.getOutputMessage(fbid);
    }
    // Declared exceptions from the throws list of the method declaration
    // are caught and marked as application exceptions in the EJS deployed
    // support object. All other exceptions, including runtime exceptions,
    // system exceptions, and unchecked exceptions, are caught and marked as
    // system exceptions in the EJS deployed support object.
    catch (DataHandlingException ex) {
      // Each declared checked exception is recorded as checked on the support object and then
      // rethrown unchanged. The caller therefore sees the exact application exception the bean
      // raised.
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineWrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      // No throw follows this catch or the EJBException catch below. Control runs through the
      // finally block to the return, so the caller gets the null __result unless
      // setUncheckedException or postInvoke throws.
      s.setUncheckedException(ex);
    } catch (EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      // This handler must stay after the declared checked exceptions, RemoteException and
      // EJBException. Because it catches Throwable, any handler placed after it could never run.
      s.setUncheckedException(ex);
      // Any other throwable, including runtime exceptions and errors, reaches the remote caller as
      // a RemoteException. The original throwable is kept as its cause.
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      // The enterprise bean dispatch code will always call the container
      // postInvoke method in a finally block.
      try {
        // This must run after every outcome, so the container sees the exception marked on s
        // above. The value 41 must match the index passed to preInvoke.
        container.postInvoke(this, 41, s);
      } finally {
        // This call sits in its own finally so the support object is released even if postInvoke
        // throws.
        container.putEJSDeployedSupport(s);
      }
    }
    return __result;
  }

  /**
   * Implementation of BusinessFlowManager.getVariable method
   */
  public ClientObjectWrapper getVariable(com.ibm.bpe.api.AIID aiid,
                                         java.lang.String variableName) throws EngineNotAuthorizedException,
      EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException,
      ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] __currentCallParms = null;
    BusinessFlowManagerBean __ejb = null;
    ClientObjectWrapper __result = null;
    try {
      // The arguments are collected for the JACC check only when the container asks for them.
      // Otherwise preInvoke gets null.
      if(container.doesJaccNeedsEJBArguments(this)) {
        // There are two slots, in declaration order: aiid at index 0 and variableName at index 1.
        __currentCallParms = new Object[2];
        __currentCallParms[0] = aiid;
        __currentCallParms[1] = variableName;
      }
      // Call preInvoke to perform any operations required before method is
      // dispatched to enterprise bean instance.
      __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 42, s, __currentCallParms);
      __result = __ejb.getVariable(aiid, variableName);
    }
    // Declared exceptions from the throws list of the method declaration
    // are caught and marked as application exceptions in the EJS deployed
    // support object. All other exceptions, including runtime exceptions,
    // system exceptions, and unchecked exceptions, are caught and marked as
    // system exceptions in the EJS deployed support object.
    catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineVariableDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineWrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      // The exception is only marked here and not rethrown. The method then returns a null
      // __result unless the container throws during marking or postInvoke.
      s.setUncheckedException(ex);
    } catch (EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      // Unexpected throwables are wrapped in a RemoteException, with the original kept as the
      // cause.
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      // The enterprise bean dispatch code will always call the container
      // postInvoke method in a finally block.
      try {
        // Uses the same index 42 as preInvoke so the container closes the same method dispatch.
        container.postInvoke(this, 42, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return __result;
  }

  /**
   * Implementation of BusinessFlowManager.getVariable method
   */
  public ClientObjectWrapper getVariable(com.ibm.bpe.api.PIID piid,
                                         java.lang.String variableName) throws EngineNotAuthorizedException, EngineParameterNullException,
      EngineVariableDoesNotExistException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] __currentCallParms = null;
    BusinessFlowManagerBean __ejb = null;
    ClientObjectWrapper __result = null;
    try {
      // The argument array is built only for JACC. It holds piid at index 0 and variableName at
      // index 1.
      if(container.doesJaccNeedsEJBArguments(this)) {
        __currentCallParms = new Object[2];
        __currentCallParms[0] = piid;
        __currentCallParms[1] = variableName;
      }
      // Call preInvoke to perform any operations required before method is
      // dispatched to enterprise bean instance.
      __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 43, s, __currentCallParms);
      __result = __ejb.getVariable(piid, variableName);
    }
    // Declared exceptions from the throws list of the method declaration
    // are caught and marked as application exceptions in the EJS deployed
    // support object. All other exceptions, including runtime exceptions,
    // system exceptions, and unchecked exceptions, are caught and marked as
    // system exceptions in the EJS deployed support object.
    catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineVariableDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      // The exception is marked as unchecked without being rethrown. Execution reaches the return
      // with a null __result unless the container throws.
      s.setUncheckedException(ex);
    } catch (EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      // The enterprise bean dispatch code will always call the container
      // postInvoke method in a finally block.
      try {
        // Must use index 43, the same as the preInvoke above.
        container.postInvoke(this, 43, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return __result;
  }

  /**
   * Implementation of BusinessFlowManager.getVariable method
   */
  public ClientObjectWrapper getVariable(java.lang.String fbid,
                                         java.lang.String variableName) throws EngineNotAuthorizedException, EngineParameterNullException,
      EngineVariableDoesNotExistException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
      ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] __currentCallParms = null;
    BusinessFlowManagerBean __ejb = null;
    ClientObjectWrapper __result = null;
    try {
      // The argument array is built only for JACC. It holds fbid at index 0 and variableName at
      // index 1.
      if(container.doesJaccNeedsEJBArguments(this)) {
        __currentCallParms = new Object[2];
        __currentCallParms[0] = fbid;
        __currentCallParms[1] = variableName;
      }
      // Call preInvoke to perform any operations required before method is
      // dispatched to enterprise bean instance.
      __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 44, s, __currentCallParms);
      __result = __ejb.getVariable(fbid, variableName);
    }
    // Declared exceptions from the throws list of the method declaration
    // are caught and marked as application exceptions in the EJS deployed
    // support object. All other exceptions, including runtime exceptions,
    // system exceptions, and unchecked exceptions, are caught and marked as
    // system exceptions in the EJS deployed support object.
    catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineVariableDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineWrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      // The exception is marked but not rethrown. Unless the container throws, the method returns
      // null.
      s.setUncheckedException(ex);
    } catch (EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      // The enterprise bean dispatch code will always call the container
      // postInvoke method in a finally block.
      try {
        // Must use index 44, the same as the preInvoke above.
        container.postInvoke(this, 44, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return __result;
  }

  /**
   * Implementation of BusinessFlowManager.completeAndClaimSuccessor method
   */
  public com.ibm.bpe.api.CompleteAndClaimSuccessorResult completeAndClaimSuccessor(com.ibm.bpe.api.AIID fbiid,
                                                                                   ClientObjectWrapper output) throws ApplicationVetoException,
      EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException,
      IdWrongFormatException, ObjectDoesNotExistException, DataHandlingException, UnexpectedFailureException, java.rmi.RemoteException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] __currentCallParms = null;
    BusinessFlowManagerBean __ejb = null;
    com.ibm.bpe.api.CompleteAndClaimSuccessorResult __result = null;
    try {
      // The argument array is built only when JACC needs the arguments. It holds fbiid at index 0
      // and output at index 1.
      if(container.doesJaccNeedsEJBArguments(this)) {
        __currentCallParms = new Object[2];
        __currentCallParms[0] = fbiid;
        __currentCallParms[1] = output;
      }
      // Call preInvoke to perform any operations required before method is
      // dispatched to enterprise bean instance.
      __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 45, s, __currentCallParms);
      __result = __ejb.completeAndClaimSuccessor(fbiid, output);
    }
    // Declared exceptions from the throws list of the method declaration
    // are caught and marked as application exceptions in the EJS deployed
    // support object. All other exceptions, including runtime exceptions,
    // system exceptions, and unchecked exceptions, are caught and marked as
    // system exceptions in the EJS deployed support object.
    catch (ApplicationVetoException ex) {
      // ApplicationVetoException and the other declared exceptions are rethrown unchanged after
      // being marked as checked. That keeps them distinct from the system failures handled below.
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineWrongMessageTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineWrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (DataHandlingException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      // The exception is marked but not rethrown. The null __result is returned unless the
      // container throws.
      s.setUncheckedException(ex);
    } catch (EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      // The enterprise bean dispatch code will always call the container
      // postInvoke method in a finally block.
      try {
        // Must use index 45, the same as the preInvoke above.
        container.postInvoke(this, 45, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return __result;
  }

  /**
   * Implementation of BusinessFlowManager.completeAndClaimSuccessor method
   */
  public com.ibm.bpe.api.CompleteAndClaimSuccessorResult completeAndClaimSuccessor(java.lang.String fbid,
                                                                                   ClientObjectWrapper output) throws ApplicationVetoException,
      EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException,
      IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, DataHandlingException, UnexpectedFailureException, java.rmi.RemoteException,
      EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] __currentCallParms = null;
    BusinessFlowManagerBean __ejb = null;
    com.ibm.bpe.api.CompleteAndClaimSuccessorResult __result = null;
    try {
      // The argument array is built only for JACC. It holds fbid at index 0 and output at index 1.
      if(container.doesJaccNeedsEJBArguments(this)) {
        __currentCallParms = new Object[2];
        __currentCallParms[0] = fbid;
        __currentCallParms[1] = output;
      }
      // Call preInvoke to perform any operations required before method is
      // dispatched to enterprise bean instance.
      __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 46, s, __currentCallParms);
      __result = __ejb.completeAndClaimSuccessor(fbid, output);
    }
    // Declared exceptions from the throws list of the method declaration
    // are caught and marked as application exceptions in the EJS deployed
    // support object. All other exceptions, including runtime exceptions,
    // system exceptions, and unchecked exceptions, are caught and marked as
    // system exceptions in the EJS deployed support object.
    catch (ApplicationVetoException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineParameterNullException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineWrongMessageTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineWrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (DataHandlingException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      // The exception is marked but not rethrown. The method returns null unless the container
      // throws.
      s.setUncheckedException(ex);
    } catch (EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      // The enterprise bean dispatch code will always call the container
      // postInvoke method in a finally block.
      try {
        // Must use index 46, the same as the preInvoke above.
        container.postInvoke(this, 46, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return __result;
  }

  /**
   * Implementation of BusinessFlowManager.getClientUISettings method
   */
  public CustomClientSettings getClientUISettings(com.ibm.bpe.api.AIID fbiid) throws EngineNotAuthorizedException, EngineWrongKindException,
      IdWrongFormatException, ObjectDoesNotExistException, ServiceNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] __currentCallParms = null;
    BusinessFlowManagerBean __ejb = null;
    CustomClientSettings __result = null;
    try {
      // The argument array is built only for JACC and holds the single fbiid at index 0.
      if(container.doesJaccNeedsEJBArguments(this)) {
        __currentCallParms = new Object[1];
        __currentCallParms[0] = fbiid;
      }
      // Call preInvoke to perform any operations required before method is
      // dispatched to enterprise bean instance.
      __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 47, s, __currentCallParms);
      __result = __ejb.getClientUISettings(fbiid);
    }
    // Declared exceptions from the throws list of the method declaration
    // are caught and marked as application exceptions in the EJS deployed
    // support object. All other exceptions, including runtime exceptions,
    // system exceptions, and unchecked exceptions, are caught and marked as
    // system exceptions in the EJS deployed support object.
    catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ServiceNotUniqueException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      // The exception is marked but not rethrown. The method returns null unless the container
      // throws.
      s.setUncheckedException(ex);
    } catch (EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      // The enterprise bean dispatch code will always call the container
      // postInvoke method in a finally block.
      try {
        // Must use index 47, the same as the preInvoke above.
        container.postInvoke(this, 47, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return __result;
  }

  /**
   * Implementation of BusinessFlowManager.getClientUISettings method
   */
  public CustomClientSettings getClientUISettings(com.ibm.bpe.api.PIID piiid) throws EngineNotAuthorizedException, EngineWrongKindException,
      IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] __currentCallParms = null;
    BusinessFlowManagerBean __ejb = null;
    CustomClientSettings __result = null;
    try {
      // The argument array is built only for JACC and holds piiid at index 0.
      if(container.doesJaccNeedsEJBArguments(this)) {
        __currentCallParms = new Object[1];
        __currentCallParms[0] = piiid;
      }
      // Call preInvoke to perform any operations required before method is
      // dispatched to enterprise bean instance.
      __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 48, s, __currentCallParms);
      __result = __ejb.getClientUISettings(piiid);
    }
    // Declared exceptions from the throws list of the method declaration
    // are caught and marked as application exceptions in the EJS deployed
    // support object. All other exceptions, including runtime exceptions,
    // system exceptions, and unchecked exceptions, are caught and marked as
    // system exceptions in the EJS deployed support object.
    catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      // The exception is marked but not rethrown. The method returns null unless the container
      // throws.
      s.setUncheckedException(ex);
    } catch (EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      // The enterprise bean dispatch code will always call the container
      // postInvoke method in a finally block.
      try {
        // Must use index 48, the same as the preInvoke above.
        container.postInvoke(this, 48, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return __result;
  }

  /**
   * Implementation of BusinessFlowManager.getClientUISettings method
   */
  public CustomClientSettings getClientUISettings(com.ibm.bpe.api.PTID ptid) throws EngineNotAuthorizedException, EngineWrongKindException,
      IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] __currentCallParms = null;
    BusinessFlowManagerBean __ejb = null;
    CustomClientSettings __result = null;
    try {
      // The argument array is built only for JACC and holds ptid at index 0.
      if(container.doesJaccNeedsEJBArguments(this)) {
        __currentCallParms = new Object[1];
        __currentCallParms[0] = ptid;
      }
      // Call preInvoke to perform any operations required before method is
      // dispatched to enterprise bean instance.
      __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 49, s, __currentCallParms);
      __result = __ejb.getClientUISettings(ptid);
    }
    // Declared exceptions from the throws list of the method declaration
    // are caught and marked as application exceptions in the EJS deployed
    // support object. All other exceptions, including runtime exceptions,
    // system exceptions, and unchecked exceptions, are caught and marked as
    // system exceptions in the EJS deployed support object.
    catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      // The exception is marked but not rethrown. The method returns null unless the container
      // throws.
      s.setUncheckedException(ex);
    } catch (EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      // The enterprise bean dispatch code will always call the container
      // postInvoke method in a finally block.
      try {
        // Must use index 49, the same as the preInvoke above.
        container.postInvoke(this, 49, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return __result;
  }

  /**
   * Implementation of BusinessFlowManager.getClientUISettings method
   */
  public CustomClientSettings getClientUISettings(com.ibm.bpe.api.VTID vtid,
                                                  com.ibm.bpe.api.ATID atid) throws EngineNotAuthorizedException, EngineWrongKindException,
      IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] __currentCallParms = null;
    BusinessFlowManagerBean __ejb = null;
    CustomClientSettings __result = null;
    try {
      // The argument array is built only for JACC. It holds vtid at index 0 and atid at index 1,
      // in parameter order.
      if(container.doesJaccNeedsEJBArguments(this)) {
        __currentCallParms = new Object[2];
        __currentCallParms[0] = vtid;
        __currentCallParms[1] = atid;
      }
      // Call preInvoke to perform any operations required before method is
      // dispatched to enterprise bean instance.
      __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 50, s, __currentCallParms);
      __result = __ejb.getClientUISettings(vtid, atid);
    }
    // Declared exceptions from the throws list of the method declaration
    // are caught and marked as application exceptions in the EJS deployed
    // support object. All other exceptions, including runtime exceptions,
    // system exceptions, and unchecked exceptions, are caught and marked as
    // system exceptions in the EJS deployed support object.
    catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      // The exception is marked but not rethrown. The method returns null unless the container
      // throws.
      s.setUncheckedException(ex);
    } catch (EJBException ex) {
      s.setUncheckedException(ex);
    } catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      // The enterprise bean dispatch code will always call the container
      // postInvoke method in a finally block.
      try {
        // Must use index 50, the same as the preInvoke above.
        container.postInvoke(this, 50, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return __result;
  }

}
