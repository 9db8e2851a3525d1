/*
 * Exposes a remote BusinessFlowManager whose ten methods each forward one call to a
 * BusinessFlowManagerBean through the EJB container. Every method follows the same sequence. It
 * borrows an EJSDeployedSupport s from the container and packs its arguments only if the container
 * asks for them. It then calls preInvoke with a per-method number to obtain the bean and calls the
 * bean method of the same name and signature. Thrown exceptions are classified on s as checked or
 * unchecked. Finally it calls postInvoke with the same number and returns s to the container.
 * Methods share no state of their own beyond the container reference inherited from EJSWrapper.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * The bean is not kept in a field; each call receives it from preInvoke, so every method reads the
 * inherited container on entry.
 */
@SuppressWarnings("all")
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

  /**
   * Returns the fault message for an AIID by delegating to the bean's getFaultMessage(AIID). The
   * number 32 links this method's preInvoke to its postInvoke.
   */
  public ClientObjectWrapper getFaultMessage(AIID aiid) throws DataHandlingException, EngineNotAuthorizedException,
      EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException,
      UnexpectedFailureException, RemoteException, EJBException {

    // Taken before the try, so the finally blocks that pass s to postInvoke and
    // putEJSDeployedSupport only run once s exists.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    // Stays null unless the container asks for arguments, in which case preInvoke receives an
    // array instead of null.
    Object[] parms = null;
    ClientObjectWrapper result = null;
    try {
      // Arguments are copied in declaration order only when this check is true, so this
      // one-argument method builds an array of length 1.
      if (container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[1];
        parms[0] = aiid;
      }

      // preInvoke hands back the bean instance as an Object, hence the cast. Anything preInvoke
      // throws, or a failed cast, goes through the same catch chain as failures from the bean.
      result = ((BusinessFlowManagerBean) container.preInvoke(this, 32, s, parms)).getFaultMessage(aiid);

    }
    catch (DataHandlingException ex) {
      // Each declared checked exception is recorded on s as checked and then rethrown unchanged,
      // so the caller sees the bean's own exception type.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex) {
      s.setUncheckedException(ex);
    }
    catch (EJBException ex) {
      s.setUncheckedException(ex);
    }
    catch (Throwable ex) {
      // Any other throwable, such as a runtime exception from the bean, is recorded as unchecked
      // and rethrown as a RemoteException with the original as its cause.
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      // postInvoke runs on every exit from the try, normal or exceptional, with the same 32 given
      // to preInvoke.
      try {
        container.postInvoke(this, 32, s);
      }
      finally {
        // This nested finally gives s back to the container even when postInvoke itself throws.
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Same protocol for a PIID, using number 33. Unlike the AIID and String forms,
   * DataHandlingException is neither declared nor caught here.
   */
  public ClientObjectWrapper getFaultMessage(PIID piid) throws EngineNotAuthorizedException, EngineWrongKindException,
      EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException,
      RemoteException, EJBException {

    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] parms = null;
    ClientObjectWrapper result = null;
    try {
      // For example, a non-null piid becomes parms[0] of a one-element array, seen only by the
      // container in preInvoke.
      if (container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[1];
        parms[0] = piid;
      }

      // The bean overload is picked at compile time by the static type PIID, not by the runtime
      // value.
      result = ((BusinessFlowManagerBean) container.preInvoke(this, 33, s, parms)).getFaultMessage(piid);

    }
    catch (EngineNotAuthorizedException ex) {
      // Six checked types pass through here, one fewer than in the AIID form.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex) {
      s.setUncheckedException(ex);
    }
    catch (EJBException ex) {
      s.setUncheckedException(ex);
    }
    catch (Throwable ex) {
      s.setUncheckedException(ex);
      // Wrapping keeps unchecked failures inside the RemoteException that the remote signature
      // declares.
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        // The 33 matches the preInvoke above, closing the call even while a checked exception is
        // propagating.
        container.postInvoke(this, 33, s);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Same protocol for an id given as a String, using number 34. IdWrongTypeException is declared
   * and caught only in the three String overloads.
   */
  public ClientObjectWrapper getFaultMessage(String id) throws DataHandlingException, EngineNotAuthorizedException,
      EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
      ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {

    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] parms = null;
    ClientObjectWrapper result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[1];
        parms[0] = id;
      }

      // The String id reaches the bean as is; this wrapper does no parsing or format check, so
      // IdWrongFormatException can only come from the preInvoke or bean call.
      result = ((BusinessFlowManagerBean) container.preInvoke(this, 34, s, parms)).getFaultMessage(id);

    }
    catch (DataHandlingException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      // IdWrongTypeException is handled like the other checked types: recorded on s, then
      // rethrown.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex) {
      s.setUncheckedException(ex);
    }
    catch (EJBException ex) {
      s.setUncheckedException(ex);
    }
    catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        // Uses 34 to match the preInvoke of this method.
        container.postInvoke(this, 34, s);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Returns the input message for an AIID through the bean's getInputMessage(AIID), using number
   * 35, with the same checked types as getFaultMessage(AIID).
   */
  public ClientObjectWrapper getInputMessage(AIID aiid) throws DataHandlingException, EngineNotAuthorizedException,
      EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException,
      UnexpectedFailureException, RemoteException, EJBException {

    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] parms = null;
    ClientObjectWrapper result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[1];
        parms[0] = aiid;
      }

      // The bean call is the only step that differs from the fault-message methods besides the
      // number.
      result = ((BusinessFlowManagerBean) container.preInvoke(this, 35, s, parms)).getInputMessage(aiid);

    }
    catch (DataHandlingException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex) {
      s.setUncheckedException(ex);
    }
    catch (EJBException ex) {
      s.setUncheckedException(ex);
    }
    catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        // Uses 35 to pair with the preInvoke above.
        container.postInvoke(this, 35, s);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Input message for a PIID, using number 36. As in the other PIID overloads,
   * DataHandlingException is absent from the throws clause.
   */
  public ClientObjectWrapper getInputMessage(PIID piid) throws EngineNotAuthorizedException, EngineWrongKindException,
      EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException,
      RemoteException, EJBException {

    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] parms = null;
    ClientObjectWrapper result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[1];
        parms[0] = piid;
      }

      // Delegates to the bean's getInputMessage(PIID), chosen by the static type of piid.
      result = ((BusinessFlowManagerBean) container.preInvoke(this, 36, s, parms)).getInputMessage(piid);

    }
    catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex) {
      s.setUncheckedException(ex);
    }
    catch (EJBException ex) {
      s.setUncheckedException(ex);
    }
    catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        // Uses 36 to pair with the preInvoke above.
        container.postInvoke(this, 36, s);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Input message for a String id, using number 37, with eight checked types including
   * IdWrongTypeException.
   */
  public ClientObjectWrapper getInputMessage(String id) throws DataHandlingException, EngineNotAuthorizedException,
      EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
      ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {

    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] parms = null;
    ClientObjectWrapper result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[1];
        parms[0] = id;
      }

      // Delegates to the bean's getInputMessage(String).
      result = ((BusinessFlowManagerBean) container.preInvoke(this, 37, s, parms)).getInputMessage(id);

    }
    catch (DataHandlingException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex) {
      s.setUncheckedException(ex);
    }
    catch (EJBException ex) {
      s.setUncheckedException(ex);
    }
    catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        // Uses 37 to pair with the preInvoke above.
        container.postInvoke(this, 37, s);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Returns the output message for an AIID through the bean's getOutputMessage(AIID), using number
   * 38.
   */
  public ClientObjectWrapper getOutputMessage(AIID aiid) throws DataHandlingException, EngineNotAuthorizedException,
      EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException,
      UnexpectedFailureException, RemoteException, EJBException {

    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] parms = null;
    ClientObjectWrapper result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[1];
        parms[0] = aiid;
      }

      // The bean's return value is kept in result and returned only after postInvoke and
      // putEJSDeployedSupport have run.
      result = ((BusinessFlowManagerBean) container.preInvoke(this, 38, s, parms)).getOutputMessage(aiid);

    }
    catch (DataHandlingException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex) {
      s.setUncheckedException(ex);
    }
    catch (EJBException ex) {
      s.setUncheckedException(ex);
    }
    catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        // Uses 38 to pair with the preInvoke above.
        container.postInvoke(this, 38, s);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Output message for a PIID, using number 39. It passes through six checked types and has no
   * DataHandlingException.
   */
  public ClientObjectWrapper getOutputMessage(PIID piid) throws EngineNotAuthorizedException, EngineWrongKindException,
      EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException,
      RemoteException, EJBException {

    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] parms = null;
    ClientObjectWrapper result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[1];
        parms[0] = piid;
      }

      // Delegates to the bean's getOutputMessage(PIID).
      result = ((BusinessFlowManagerBean) container.preInvoke(this, 39, s, parms)).getOutputMessage(piid);

    }
    catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex) {
      s.setUncheckedException(ex);
    }
    catch (EJBException ex) {
      s.setUncheckedException(ex);
    }
    catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        // Uses 39 to pair with the preInvoke above.
        container.postInvoke(this, 39, s);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * Output message for a String id, using number 40, including IdWrongTypeException among its
   * checked types.
   */
  public ClientObjectWrapper getOutputMessage(String id) throws DataHandlingException, EngineNotAuthorizedException,
      EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException,
      ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException {

    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] parms = null;
    ClientObjectWrapper result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[1];
        parms[0] = id;
      }

      // Delegates to the bean's getOutputMessage(String).
      result = ((BusinessFlowManagerBean) container.preInvoke(this, 40, s, parms)).getOutputMessage(id);

    }
    catch (DataHandlingException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex) {
      s.setUncheckedException(ex);
    }
    catch (EJBException ex) {
      s.setUncheckedException(ex);
    }
    catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        // Uses 40 to pair with the preInvoke above.
        container.postInvoke(this, 40, s);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  /**
   * The only two-argument method: reads a named variable for an AIID, using number 41. Its checked
   * types add EngineParameterNullException and EngineVariableDoesNotExistException, and leave out
   * DataHandlingException.
   */
  public ClientObjectWrapper getVariable(AIID aiid, String variableName) throws EngineNotAuthorizedException,
      EngineParameterNullException, EngineVariableDoesNotExistException, EngineWrongKindException,
      EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException,
      RemoteException, EJBException {

    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] parms = null;
    ClientObjectWrapper result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // The array has length 2 and keeps the signature's order: aiid at index 0, variableName at
        // index 1.
        parms = new Object[2];
        parms[0] = aiid;
        parms[1] = variableName;
      }

      // Both arguments reach the bean unchanged. This wrapper does not check variableName for
      // null, so EngineParameterNullException can only come from the preInvoke or bean call.
      result = ((BusinessFlowManagerBean) container.preInvoke(this, 41, s, parms)).getVariable(aiid, variableName);

    }
    catch (EngineNotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineParameterNullException ex) {
      // Recorded as checked and rethrown like the other declared types.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineVariableDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EngineWrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex) {
      s.setUncheckedException(ex);
    }
    catch (EJBException ex) {
      s.setUncheckedException(ex);
    }
    catch (Throwable ex) {
      s.setUncheckedException(ex);
      // Same wrapping as in the other methods: the cause is kept and the type becomes
      // RemoteException.
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally {
      try {
        // Uses 41 to pair with the preInvoke above.
        container.postInvoke(this, 41, s);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    // Returns the wrapper object produced by the bean after the container has finished the call.
    return result;
  }

}
