/*
 * Forwards remote calls on the BusinessFlowManager interface to a BusinessFlowManagerBean instance
 * that the EJB container supplies, wrapping each call in the container's invocation protocol.
 * Every method follows the same sequence: take an EJSDeployedSupport context from the container,
 * call preInvoke to get the bean instance, delegate, then call postInvoke and return the context
 * in nested finally blocks. The shared state is the inherited container field and the per-call
 * context s, which records any exception so postInvoke can see it. Exceptions the method declares
 * are recorded as checked and rethrown unchanged. Most other Throwables are recorded as unchecked
 * and rethrown as RemoteException.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Each public method here mirrors one interface method with the same parameters and throws clause,
 * and contains no business logic of its own. The container field used throughout is inherited from
 * EJSWrapper and is never assigned in this class.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {

  /**
   * Forwards the one-argument complete call under the number 158. A call passes through three
   * stages in a fixed order: preInvoke, the bean call, then postInvoke. Nothing is returned, so a
   * caller learns the outcome only from whether an exception reaches it.
   */
  public void complete(String ackString) throws ApplicationVetoException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    // Retrieve a context object from the container.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    // local variables for passing parameters to user code
    Object args[] = null;
    // The try also covers preInvoke, so an exception thrown there goes through the same catch.
    // postInvoke and putEJSDeployedSupport still run, even though no bean call was made.
    try {
      // The argument array is built only when the container asks for it for JACC authorization.
      // Otherwise preInvoke gets null, and the bean call below still receives ackString directly,
      // so it does not depend on args.
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[]{ackString};
      }
      // preInvoke hands back the bean instance to call
      Object targetObject =  null;
      // The number 158 given here must match the one given to postInvoke in this method's finally
      // block. Each method in this class uses its own number for this pair.
      targetObject = container.preInvoke(this, 158, s, args);

      ((BusinessFlowManagerBean) targetObject).complete(ackString);
    }
    catch (Throwable ex) {
      // The first instanceof test that matches picks the branch. Each declared checked exception
      // is recorded in s and then rethrown as the same object. The cast is needed because ex is
      // typed as Throwable and the method may only throw what it declares.
      if (ex instanceof ApplicationVetoException) {
      s.setCheckedException((ApplicationVetoException) ex);
      throw (ApplicationVetoException) ex;
      } else if (ex instanceof EngineNotAuthorizedException) {
      s.setCheckedException((EngineNotAuthorizedException) ex);
      throw (EngineNotAuthorizedException) ex;
      } else if (ex instanceof EngineWrongKindException) {
      s.setCheckedException((EngineWrongKindException) ex);
      throw (EngineWrongKindException) ex;
      } else if (ex instanceof EngineWrongStateException) {
      s.setCheckedException((EngineWrongStateException) ex);
      throw (EngineWrongStateException) ex;
      } else if (ex instanceof IdWrongFormatException) {
      s.setCheckedException((IdWrongFormatException) ex);
      throw (IdWrongFormatException) ex;
      } else if (ex instanceof IdWrongTypeException) {
      s.setCheckedException((IdWrongTypeException) ex);
      throw (IdWrongTypeException) ex;
      } else if (ex instanceof ObjectDoesNotExistException) {
      s.setCheckedException((ObjectDoesNotExistException) ex);
      throw (ObjectDoesNotExistException) ex;
      } else if (ex instanceof UnexpectedFailureException) {
      s.setCheckedException((UnexpectedFailureException) ex);
      throw (UnexpectedFailureException) ex;
      } else if (ex instanceof java.rmi.RemoteException) {
      // A RemoteException is recorded as unchecked rather than checked. Unlike the final else
      // branch, this branch builds no new exception and has no throw statement of its own.
      s.setUncheckedException((java.rmi.RemoteException) ex);

      } else if (ex instanceof javax.ejb.EJBException) {
      // EJBException is a RuntimeException, so it would otherwise fall into the final else.
      // Testing it here keeps it from being wrapped in a new RemoteException.
      s.setUncheckedException((javax.ejb.EJBException) ex);

      } else {
      // Any other Throwable lands here, including runtime exceptions and Errors. For example, if
      // the bean throws a NullPointerException, it matches none of the tests above. It is recorded
      // as unchecked, and the caller receives a RemoteException whose cause is that
      // NullPointerException.
      s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
    }
    finally {
      // The nested finally makes putEJSDeployedSupport run even when postInvoke throws, so the
      // context taken at the start is handed back on every path. If postInvoke throws, that
      // exception replaces any exception already propagating from the catch.
      try {
        container.postInvoke(this, 158, s);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Same sequence as the one-argument complete, under the number 159, with response forwarded
   * unchanged. The declared exceptions add EngineParameterNullException and
   * EngineWrongMessageTypeException, and the catch chain below has a branch for each.
   */
  public void complete(String ackString, ClientObjectWrapper response) throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    // Retrieve a context object from the container.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    // local variables for passing parameters to user code
    Object args[] = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // The array lists the arguments in parameter order, so whatever preInvoke does with it
        // sees them in the same order as the bean call.
        args = new Object[]{ackString, response};
      }
      // preInvoke hands back the bean instance to call
      Object targetObject =  null;
      // 159 must stay paired with the postInvoke call in this method's finally block.
      targetObject = container.preInvoke(this, 159, s, args);

      ((BusinessFlowManagerBean) targetObject).complete(ackString, response);
    }
    catch (Throwable ex) {
      if (ex instanceof ApplicationVetoException) {
      s.setCheckedException((ApplicationVetoException) ex);
      throw (ApplicationVetoException) ex;
      } else if (ex instanceof EngineNotAuthorizedException) {
      s.setCheckedException((EngineNotAuthorizedException) ex);
      throw (EngineNotAuthorizedException) ex;
      } else if (ex instanceof EngineParameterNullException) {
      s.setCheckedException((EngineParameterNullException) ex);
      throw (EngineParameterNullException) ex;
      } else if (ex instanceof EngineWrongKindException) {
      s.setCheckedException((EngineWrongKindException) ex);
      throw (EngineWrongKindException) ex;
      } else if (ex instanceof EngineWrongMessageTypeException) {
      s.setCheckedException((EngineWrongMessageTypeException) ex);
      throw (EngineWrongMessageTypeException) ex;
      } else if (ex instanceof EngineWrongStateException) {
      s.setCheckedException((EngineWrongStateException) ex);
      throw (EngineWrongStateException) ex;
      } else if (ex instanceof IdWrongFormatException) {
      s.setCheckedException((IdWrongFormatException) ex);
      throw (IdWrongFormatException) ex;
      } else if (ex instanceof IdWrongTypeException) {
      s.setCheckedException((IdWrongTypeException) ex);
      throw (IdWrongTypeException) ex;
      } else if (ex instanceof ObjectDoesNotExistException) {
      s.setCheckedException((ObjectDoesNotExistException) ex);
      throw (ObjectDoesNotExistException) ex;
      } else if (ex instanceof UnexpectedFailureException) {
      s.setCheckedException((UnexpectedFailureException) ex);
      throw (UnexpectedFailureException) ex;
      } else if (ex instanceof java.rmi.RemoteException) {
      s.setUncheckedException((java.rmi.RemoteException) ex);

      } else if (ex instanceof javax.ejb.EJBException) {
      s.setUncheckedException((javax.ejb.EJBException) ex);

      } else {
      // Undeclared exceptions are wrapped the same way as in the first method, keeping the
      // caller's contract to declared checked exceptions plus RemoteException.
      s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
    }
    finally {
      try {
        // Runs whether the bean call returned, threw a declared exception, or threw something that
        // was wrapped.
        container.postInvoke(this, 159, s);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Three-argument complete under the number 160, forwarding data and failureFaultName unchanged.
   * Neither parameter is checked for null here; any such checking happens inside the bean or the
   * container.
   */
  public void complete(String ackString, ClientObjectWrapper data, String failureFaultName) throws ApplicationVetoException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    // Retrieve a context object from the container.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    // local variables for passing parameters to user code
    Object args[] = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[]{ackString, data, failureFaultName};
      }
      // preInvoke hands back the bean instance to call
      Object targetObject =  null;
      // The instance returned by preInvoke is cast to BusinessFlowManagerBean on the next line. A
      // failed cast would throw ClassCastException, which matches no listed type and so reaches
      // the caller as a wrapped RemoteException.
      targetObject = container.preInvoke(this, 160, s, args);

      ((BusinessFlowManagerBean) targetObject).complete(ackString, data, failureFaultName);
    }
    catch (Throwable ex) {
      // The chain has the same order and members as the two-argument complete, since both declare
      // the same exceptions.
      if (ex instanceof ApplicationVetoException) {
      s.setCheckedException((ApplicationVetoException) ex);
      throw (ApplicationVetoException) ex;
      } else if (ex instanceof EngineNotAuthorizedException) {
      s.setCheckedException((EngineNotAuthorizedException) ex);
      throw (EngineNotAuthorizedException) ex;
      } else if (ex instanceof EngineParameterNullException) {
      s.setCheckedException((EngineParameterNullException) ex);
      throw (EngineParameterNullException) ex;
      } else if (ex instanceof EngineWrongKindException) {
      s.setCheckedException((EngineWrongKindException) ex);
      throw (EngineWrongKindException) ex;
      } else if (ex instanceof EngineWrongMessageTypeException) {
      s.setCheckedException((EngineWrongMessageTypeException) ex);
      throw (EngineWrongMessageTypeException) ex;
      } else if (ex instanceof EngineWrongStateException) {
      s.setCheckedException((EngineWrongStateException) ex);
      throw (EngineWrongStateException) ex;
      } else if (ex instanceof IdWrongFormatException) {
      s.setCheckedException((IdWrongFormatException) ex);
      throw (IdWrongFormatException) ex;
      } else if (ex instanceof IdWrongTypeException) {
      s.setCheckedException((IdWrongTypeException) ex);
      throw (IdWrongTypeException) ex;
      } else if (ex instanceof ObjectDoesNotExistException) {
      s.setCheckedException((ObjectDoesNotExistException) ex);
      throw (ObjectDoesNotExistException) ex;
      } else if (ex instanceof UnexpectedFailureException) {
      s.setCheckedException((UnexpectedFailureException) ex);
      throw (UnexpectedFailureException) ex;
      } else if (ex instanceof java.rmi.RemoteException) {
      s.setUncheckedException((java.rmi.RemoteException) ex);

      } else if (ex instanceof javax.ejb.EJBException) {
      s.setUncheckedException((javax.ejb.EJBException) ex);

      } else {
      s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
    }
    finally {
      try {
        // The number 160 matches the preInvoke call above.
        container.postInvoke(this, 160, s);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * completeAndJump taking an AIID work item id, under the number 161. The throws clause adds the
   * ambiguous-activity, wrong-build-version, unknown-activity and unsupported-jump exceptions. It
   * has no IdWrongTypeException, so the catch chain has no branch for it.
   */
  public void completeAndJump(AIID workItemId, ClientObjectWrapper response, String failureFaultName) throws ApplicationVetoException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    // Retrieve a context object from the container.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    // local variables for passing parameters to user code
    Object args[] = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // The AIID object is put into the array as the caller passed it, with no conversion or
        // copying here.
        args = new Object[]{workItemId, response, failureFaultName};
      }
      // preInvoke hands back the bean instance to call
      Object targetObject =  null;
      targetObject = container.preInvoke(this, 161, s, args);

      ((BusinessFlowManagerBean) targetObject).completeAndJump(workItemId, response, failureFaultName);
    }
    catch (Throwable ex) {
      if (ex instanceof ApplicationVetoException) {
      s.setCheckedException((ApplicationVetoException) ex);
      throw (ApplicationVetoException) ex;
      } else if (ex instanceof EngineAmbiguousActivityException) {
      s.setCheckedException((EngineAmbiguousActivityException) ex);
      throw (EngineAmbiguousActivityException) ex;
      } else if (ex instanceof EngineNotAuthorizedException) {
      s.setCheckedException((EngineNotAuthorizedException) ex);
      throw (EngineNotAuthorizedException) ex;
      } else if (ex instanceof EngineParameterNullException) {
      s.setCheckedException((EngineParameterNullException) ex);
      throw (EngineParameterNullException) ex;
      } else if (ex instanceof EngineProcessWrongBuildVersionException) {
      s.setCheckedException((EngineProcessWrongBuildVersionException) ex);
      throw (EngineProcessWrongBuildVersionException) ex;
      } else if (ex instanceof EngineUnknownActivityException) {
      s.setCheckedException((EngineUnknownActivityException) ex);
      throw (EngineUnknownActivityException) ex;
      } else if (ex instanceof EngineUnsupportedJumpException) {
      s.setCheckedException((EngineUnsupportedJumpException) ex);
      throw (EngineUnsupportedJumpException) ex;
      } else if (ex instanceof EngineWrongKindException) {
      s.setCheckedException((EngineWrongKindException) ex);
      throw (EngineWrongKindException) ex;
      } else if (ex instanceof EngineWrongMessageTypeException) {
      s.setCheckedException((EngineWrongMessageTypeException) ex);
      throw (EngineWrongMessageTypeException) ex;
      } else if (ex instanceof EngineWrongStateException) {
      s.setCheckedException((EngineWrongStateException) ex);
      throw (EngineWrongStateException) ex;
      } else if (ex instanceof IdWrongFormatException) {
      s.setCheckedException((IdWrongFormatException) ex);
      throw (IdWrongFormatException) ex;
      } else if (ex instanceof ObjectDoesNotExistException) {
      s.setCheckedException((ObjectDoesNotExistException) ex);
      throw (ObjectDoesNotExistException) ex;
      } else if (ex instanceof UnexpectedFailureException) {
      s.setCheckedException((UnexpectedFailureException) ex);
      throw (UnexpectedFailureException) ex;
      } else if (ex instanceof java.rmi.RemoteException) {
      s.setUncheckedException((java.rmi.RemoteException) ex);

      } else if (ex instanceof javax.ejb.EJBException) {
      s.setUncheckedException((javax.ejb.EJBException) ex);

      } else {
      s.setUncheckedException(ex);
        // A runtime failure from the jump logic that is not an EJBException surfaces to the caller
        // here as a RemoteException carrying the original as its cause.
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
    }
    finally {
      try {
        // The number 161 matches the preInvoke call above.
        container.postInvoke(this, 161, s);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * AIID overload without a response message, under the number 162. Its throws clause lacks both
   * EngineWrongMessageTypeException and IdWrongTypeException, so the catch chain has one fewer
   * branch than the three-argument AIID form.
   */
  public void completeAndJump(AIID workItemId, String failureFaultName) throws ApplicationVetoException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    // Retrieve a context object from the container.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    // local variables for passing parameters to user code
    Object args[] = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[]{workItemId, failureFaultName};
      }
      // preInvoke hands back the bean instance to call
      Object targetObject =  null;
      // The number 162 must stay paired with the postInvoke call in this method's finally block.
      targetObject = container.preInvoke(this, 162, s, args);

      ((BusinessFlowManagerBean) targetObject).completeAndJump(workItemId, failureFaultName);
    }
    catch (Throwable ex) {
      if (ex instanceof ApplicationVetoException) {
      s.setCheckedException((ApplicationVetoException) ex);
      throw (ApplicationVetoException) ex;
      } else if (ex instanceof EngineAmbiguousActivityException) {
      s.setCheckedException((EngineAmbiguousActivityException) ex);
      throw (EngineAmbiguousActivityException) ex;
      } else if (ex instanceof EngineNotAuthorizedException) {
      s.setCheckedException((EngineNotAuthorizedException) ex);
      throw (EngineNotAuthorizedException) ex;
      } else if (ex instanceof EngineParameterNullException) {
      s.setCheckedException((EngineParameterNullException) ex);
      throw (EngineParameterNullException) ex;
      } else if (ex instanceof EngineProcessWrongBuildVersionException) {
      s.setCheckedException((EngineProcessWrongBuildVersionException) ex);
      throw (EngineProcessWrongBuildVersionException) ex;
      } else if (ex instanceof EngineUnknownActivityException) {
      s.setCheckedException((EngineUnknownActivityException) ex);
      throw (EngineUnknownActivityException) ex;
      } else if (ex instanceof EngineUnsupportedJumpException) {
      s.setCheckedException((EngineUnsupportedJumpException) ex);
      throw (EngineUnsupportedJumpException) ex;
      } else if (ex instanceof EngineWrongKindException) {
      s.setCheckedException((EngineWrongKindException) ex);
      throw (EngineWrongKindException) ex;
      } else if (ex instanceof EngineWrongStateException) {
      // EngineWrongStateException is tested right after EngineWrongKindException here, because
      // this method has no wrong-message-type branch in between.
      s.setCheckedException((EngineWrongStateException) ex);
      throw (EngineWrongStateException) ex;
      } else if (ex instanceof IdWrongFormatException) {
      s.setCheckedException((IdWrongFormatException) ex);
      throw (IdWrongFormatException) ex;
      } else if (ex instanceof ObjectDoesNotExistException) {
      s.setCheckedException((ObjectDoesNotExistException) ex);
      throw (ObjectDoesNotExistException) ex;
      } else if (ex instanceof UnexpectedFailureException) {
      s.setCheckedException((UnexpectedFailureException) ex);
      throw (UnexpectedFailureException) ex;
      } else if (ex instanceof java.rmi.RemoteException) {
      s.setUncheckedException((java.rmi.RemoteException) ex);

      } else if (ex instanceof javax.ejb.EJBException) {
      s.setUncheckedException((javax.ejb.EJBException) ex);

      } else {
      s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
    }
    finally {
      try {
        // The context s is still returned in the inner finally, even if this call throws.
        container.postInvoke(this, 162, s);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * String-identified completeAndJump with a response, under the number 163. It declares the
   * largest set of exceptions in this class: everything the AIID variant declares plus
   * IdWrongTypeException.
   */
  public void completeAndJump(String ackString, ClientObjectWrapper response, String failureFaultName) throws ApplicationVetoException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    // Retrieve a context object from the container.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    // local variables for passing parameters to user code
    Object args[] = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // The array mirrors the bean call's argument order: ackString, response, failureFaultName.
        args = new Object[]{ackString, response, failureFaultName};
      }
      // preInvoke hands back the bean instance to call
      Object targetObject =  null;
      targetObject = container.preInvoke(this, 163, s, args);

      ((BusinessFlowManagerBean) targetObject).completeAndJump(ackString, response, failureFaultName);
    }
    catch (Throwable ex) {
      if (ex instanceof ApplicationVetoException) {
      s.setCheckedException((ApplicationVetoException) ex);
      throw (ApplicationVetoException) ex;
      } else if (ex instanceof EngineAmbiguousActivityException) {
      s.setCheckedException((EngineAmbiguousActivityException) ex);
      throw (EngineAmbiguousActivityException) ex;
      } else if (ex instanceof EngineNotAuthorizedException) {
      s.setCheckedException((EngineNotAuthorizedException) ex);
      throw (EngineNotAuthorizedException) ex;
      } else if (ex instanceof EngineParameterNullException) {
      s.setCheckedException((EngineParameterNullException) ex);
      throw (EngineParameterNullException) ex;
      } else if (ex instanceof EngineProcessWrongBuildVersionException) {
      s.setCheckedException((EngineProcessWrongBuildVersionException) ex);
      throw (EngineProcessWrongBuildVersionException) ex;
      } else if (ex instanceof EngineUnknownActivityException) {
      s.setCheckedException((EngineUnknownActivityException) ex);
      throw (EngineUnknownActivityException) ex;
      } else if (ex instanceof EngineUnsupportedJumpException) {
      s.setCheckedException((EngineUnsupportedJumpException) ex);
      throw (EngineUnsupportedJumpException) ex;
      } else if (ex instanceof EngineWrongKindException) {
      s.setCheckedException((EngineWrongKindException) ex);
      throw (EngineWrongKindException) ex;
      } else if (ex instanceof EngineWrongMessageTypeException) {
      s.setCheckedException((EngineWrongMessageTypeException) ex);
      throw (EngineWrongMessageTypeException) ex;
      } else if (ex instanceof EngineWrongStateException) {
      s.setCheckedException((EngineWrongStateException) ex);
      throw (EngineWrongStateException) ex;
      } else if (ex instanceof IdWrongFormatException) {
      s.setCheckedException((IdWrongFormatException) ex);
      throw (IdWrongFormatException) ex;
      } else if (ex instanceof IdWrongTypeException) {
      // This branch appears only in the overloads that take a String identifier; the AIID
      // overloads do not declare IdWrongTypeException.
      s.setCheckedException((IdWrongTypeException) ex);
      throw (IdWrongTypeException) ex;
      } else if (ex instanceof ObjectDoesNotExistException) {
      s.setCheckedException((ObjectDoesNotExistException) ex);
      throw (ObjectDoesNotExistException) ex;
      } else if (ex instanceof UnexpectedFailureException) {
      s.setCheckedException((UnexpectedFailureException) ex);
      throw (UnexpectedFailureException) ex;
      } else if (ex instanceof java.rmi.RemoteException) {
      s.setUncheckedException((java.rmi.RemoteException) ex);

      } else if (ex instanceof javax.ejb.EJBException) {
      s.setUncheckedException((javax.ejb.EJBException) ex);

      } else {
      s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
    }
    finally {
      try {
        // The number 163 matches the preInvoke call above.
        container.postInvoke(this, 163, s);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Two-argument String overload under the number 164. It declares IdWrongTypeException but not
   * EngineWrongMessageTypeException, since it forwards no response object.
   */
  public void completeAndJump(String ackString, String failureFaultName) throws ApplicationVetoException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    // Retrieve a context object from the container.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    // local variables for passing parameters to user code
    Object args[] = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[]{ackString, failureFaultName};
      }
      // preInvoke hands back the bean instance to call
      Object targetObject =  null;
      // The number 164 must stay paired with the postInvoke call in this method's finally block.
      targetObject = container.preInvoke(this, 164, s, args);

      ((BusinessFlowManagerBean) targetObject).completeAndJump(ackString, failureFaultName);
    }
    catch (Throwable ex) {
      if (ex instanceof ApplicationVetoException) {
      s.setCheckedException((ApplicationVetoException) ex);
      throw (ApplicationVetoException) ex;
      } else if (ex instanceof EngineAmbiguousActivityException) {
      s.setCheckedException((EngineAmbiguousActivityException) ex);
      throw (EngineAmbiguousActivityException) ex;
      } else if (ex instanceof EngineNotAuthorizedException) {
      s.setCheckedException((EngineNotAuthorizedException) ex);
      throw (EngineNotAuthorizedException) ex;
      } else if (ex instanceof EngineParameterNullException) {
      s.setCheckedException((EngineParameterNullException) ex);
      throw (EngineParameterNullException) ex;
      } else if (ex instanceof EngineProcessWrongBuildVersionException) {
      s.setCheckedException((EngineProcessWrongBuildVersionException) ex);
      throw (EngineProcessWrongBuildVersionException) ex;
      } else if (ex instanceof EngineUnknownActivityException) {
      s.setCheckedException((EngineUnknownActivityException) ex);
      throw (EngineUnknownActivityException) ex;
      } else if (ex instanceof EngineUnsupportedJumpException) {
      s.setCheckedException((EngineUnsupportedJumpException) ex);
      throw (EngineUnsupportedJumpException) ex;
      } else if (ex instanceof EngineWrongKindException) {
      s.setCheckedException((EngineWrongKindException) ex);
      throw (EngineWrongKindException) ex;
      } else if (ex instanceof EngineWrongStateException) {
      s.setCheckedException((EngineWrongStateException) ex);
      throw (EngineWrongStateException) ex;
      } else if (ex instanceof IdWrongFormatException) {
      s.setCheckedException((IdWrongFormatException) ex);
      throw (IdWrongFormatException) ex;
      } else if (ex instanceof IdWrongTypeException) {
      s.setCheckedException((IdWrongTypeException) ex);
      throw (IdWrongTypeException) ex;
      } else if (ex instanceof ObjectDoesNotExistException) {
      s.setCheckedException((ObjectDoesNotExistException) ex);
      throw (ObjectDoesNotExistException) ex;
      } else if (ex instanceof UnexpectedFailureException) {
      s.setCheckedException((UnexpectedFailureException) ex);
      throw (UnexpectedFailureException) ex;
      } else if (ex instanceof java.rmi.RemoteException) {
      s.setUncheckedException((java.rmi.RemoteException) ex);

      } else if (ex instanceof javax.ejb.EJBException) {
      s.setUncheckedException((javax.ejb.EJBException) ex);

      } else {
      // As in the other methods, the else branch is the only place here that creates a new
      // exception object.
      s.setUncheckedException(ex);
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
    }
    finally {
      try {
        // The number 164 matches the preInvoke call above.
        container.postInvoke(this, 164, s);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Forwards createStoredQuery under the number 165, passing all six arguments to the bean
   * unchanged, including a possibly null threshold or timeZone. Its exception set is unrelated to
   * the process-control methods above: authorization, null parameter, length, name uniqueness and
   * unexpected failure.
   */
  public void createStoredQuery(String queryName, String selectClause, String whereClause, String orderByClause, Integer threshold, java.util.TimeZone timeZone) throws EngineNotAuthorizedException, EngineParameterNullException, InvalidLengthException, StoredQueryNameNotUniqueException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException {
    // Retrieve a context object from the container.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    // local variables for passing parameters to user code
    Object args[] = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // With six parameters the array has six elements, in declaration order, whenever the
        // container requests it.
        args = new Object[]{queryName, selectClause, whereClause, orderByClause, threshold, timeZone};
      }
      // preInvoke hands back the bean instance to call
      Object targetObject =  null;
      targetObject = container.preInvoke(this, 165, s, args);

      ((BusinessFlowManagerBean) targetObject).createStoredQuery(queryName, selectClause, whereClause, orderByClause, threshold, timeZone);
    }
    catch (Throwable ex) {
      // The chain starts with EngineNotAuthorizedException, because ApplicationVetoException is
      // not declared by this method.
      if (ex instanceof EngineNotAuthorizedException) {
      s.setCheckedException((EngineNotAuthorizedException) ex);
      throw (EngineNotAuthorizedException) ex;
      } else if (ex instanceof EngineParameterNullException) {
      s.setCheckedException((EngineParameterNullException) ex);
      throw (EngineParameterNullException) ex;
      } else if (ex instanceof InvalidLengthException) {
      s.setCheckedException((InvalidLengthException) ex);
      throw (InvalidLengthException) ex;
      } else if (ex instanceof StoredQueryNameNotUniqueException) {
      // StoredQueryNameNotUniqueException passes through to the caller unchanged, so a caller can
      // tell a duplicate query name apart from other failures.
      s.setCheckedException((StoredQueryNameNotUniqueException) ex);
      throw (StoredQueryNameNotUniqueException) ex;
      } else if (ex instanceof UnexpectedFailureException) {
      s.setCheckedException((UnexpectedFailureException) ex);
      throw (UnexpectedFailureException) ex;
      } else if (ex instanceof java.rmi.RemoteException) {
      s.setUncheckedException((java.rmi.RemoteException) ex);

      } else if (ex instanceof javax.ejb.EJBException) {
      s.setUncheckedException((javax.ejb.EJBException) ex);

      } else {
      s.setUncheckedException(ex);
        // An undeclared failure while creating the query reaches the caller only as a
        // RemoteException wrapping the original.
        throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
    }
    finally {
      try {
        // The number 165 matches the preInvoke call above.
        container.postInvoke(this, 165, s);
      }
      finally {
        // This returns the context obtained at the start of this method, which completes the
        // get/put pairing that every method here keeps.
        container.putEJSDeployedSupport(s);
      }
    }
  }

}
