package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote wrapper that forwards each BusinessFlowManager call to a pooled BusinessFlowManagerBean.
 * Every method has the same shape: get an EJSDeployedSupport, call preInvoke, call the bean,
 * record any exception on the support object, then call postInvoke and return the support object.
 * When editing one method, keep the method id, the argument array and the catch list consistent
 * with each other.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager
{
  /**
   * Forwards to the bean's forceRetry(AIID, boolean) under container method id 259. The same id
   * must be passed to preInvoke and postInvoke so the container pairs the start and end of this
   * call.
   */
  public void forceRetry(AIID aiid, boolean verbose) throws ArchiveUnsupportedOperationException,
                                                           EngineNotAuthorizedException,
                                                           EngineWrongKindException,
                                                           EngineWrongMessageTypeException,
                                                           EngineWrongStateException,
                                                           IdWrongFormatException,
                                                           ObjectDoesNotExistException,
                                                           UnexpectedFailureException,
                                                           java.rmi.RemoteException,
                                                           javax.ejb.EJBException
  {
    // Taken before the try block so the finally block always has a non-null support object to pass
    // to postInvoke and to give back.
    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    // Stays null unless the container asks for the arguments. preInvoke then receives null rather
    // than an empty array.
    Object[] objArray = null;
    // Set only by preInvoke. If preInvoke throws, the bean is never called and control goes
    // straight to the catch blocks and the finally block.
    com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;
    try {
      // The container needs the call arguments only in some configurations, so the array is built
      // only then. The element order must match the parameter order of the signature.
      if (container.doesJaccNeedsEJBArguments(this)) {
        objArray = new Object[2];
        objArray[0] = aiid;
        // A primitive boolean cannot go into an Object array, so it is boxed to the shared Boolean
        // constants instead of allocating a new object.
        objArray[1] = verbose ? Boolean.TRUE : Boolean.FALSE;
      }
      // 259 is this overload's method id. It must stay unique among the methods of this wrapper
      // and equal the value passed to postInvoke below.
      beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)
        container.preInvoke(this, 259, s, objArray);
      // Any exception from the bean passes through the catch blocks below before leaving this
      // method.
      beanRef.forceRetry(aiid, verbose);
    } catch (ArchiveUnsupportedOperationException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineNotAuthorizedException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongKindException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongStateException e) {
      s.setCheckedException(e);
      throw e;
    } catch (IdWrongFormatException e) {
      s.setCheckedException(e);
      throw e;
    } catch (ObjectDoesNotExistException e) {
      s.setCheckedException(e);
      throw e;
    } catch (UnexpectedFailureException e) {
      s.setCheckedException(e);
      throw e;
    } catch (java.rmi.RemoteException e) {
      s.setUncheckedException(e);
    } catch (javax.ejb.EJBException e) {
      s.setUncheckedException(e);
    } catch (Throwable ivEx) {
      s.setUncheckedException(ivEx);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ivEx);
    } finally {
      // The nested finally returns the support object even when postInvoke itself throws.
      try {
        // Runs on every path, whether the call returned normally or threw, and uses the same id
        // 259 that preInvoke was given.
        container.postInvoke(this, 259, s);
      } finally {
        // Gives the support object back to the container. It must not be used after this call.
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Forwards forceRetry(AIID, boolean, int) under method id 260. Unlike the two-argument form, it
   * also declares InvalidParameterValueException and does not declare
   * EngineWrongMessageTypeException, so the catch list differs.
   */
  public void forceRetry(AIID aiid, boolean verbose, int abortCycle) throws ArchiveUnsupportedOperationException,
                                                                            EngineNotAuthorizedException,
                                                                            EngineWrongKindException,
                                                                            EngineWrongStateException,
                                                                            IdWrongFormatException,
                                                                            InvalidParameterValueException,
                                                                            ObjectDoesNotExistException,
                                                                            UnexpectedFailureException,
                                                                            java.rmi.RemoteException,
                                                                            javax.ejb.EJBException
  {
    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] objArray = null;
    com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Three slots, in parameter order: aiid, verbose, abortCycle.
        objArray = new Object[3];
        objArray[0] = aiid;
        objArray[1] = verbose ? Boolean.TRUE : Boolean.FALSE;
        // abortCycle is boxed so it fits in the Object array. Any int value is passed through
        // unchanged, and the bean decides whether the value is valid.
        objArray[2] = new Integer(abortCycle);
      }
      // The id 260 must match the postInvoke call in the finally block of this method.
      beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)
        container.preInvoke(this, 260, s, objArray);
      beanRef.forceRetry(aiid, verbose, abortCycle);
    } catch (ArchiveUnsupportedOperationException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineNotAuthorizedException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongKindException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongStateException e) {
      s.setCheckedException(e);
      throw e;
    } catch (IdWrongFormatException e) {
      s.setCheckedException(e);
      throw e;
    } catch (InvalidParameterValueException e) {
      s.setCheckedException(e);
      throw e;
    } catch (ObjectDoesNotExistException e) {
      s.setCheckedException(e);
      throw e;
    } catch (UnexpectedFailureException e) {
      s.setCheckedException(e);
      throw e;
    } catch (java.rmi.RemoteException e) {
      s.setUncheckedException(e);
    } catch (javax.ejb.EJBException e) {
      s.setUncheckedException(e);
    } catch (Throwable ivEx) {
      s.setUncheckedException(ivEx);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ivEx);
    } finally {
      try {
        // Same id, 260, as the preInvoke call above.
        container.postInvoke(this, 260, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Forwards the AIID-plus-correlationSet form under method id 261. It adds
   * EngineMessageAndCorrelationSetMismatchException to the declared exceptions.
   */
  public void forceRetry(AIID aiid, ClientObjectWrapper correlationSet, boolean verbose) throws ArchiveUnsupportedOperationException,
                                                                                                EngineMessageAndCorrelationSetMismatchException,
                                                                                                EngineNotAuthorizedException,
                                                                                                EngineWrongKindException,
                                                                                                EngineWrongMessageTypeException,
                                                                                                EngineWrongStateException,
                                                                                                IdWrongFormatException,
                                                                                                ObjectDoesNotExistException,
                                                                                                UnexpectedFailureException,
                                                                                                java.rmi.RemoteException,
                                                                                                javax.ejb.EJBException
  {
    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] objArray = null;
    com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Three slots: aiid, correlationSet, verbose. correlationSet is stored as given, with no
        // check for null.
        objArray = new Object[3];
        objArray[0] = aiid;
        objArray[1] = correlationSet;
        objArray[2] = verbose ? Boolean.TRUE : Boolean.FALSE;
      }
      // The id 261 must match the postInvoke call in the finally block of this method.
      beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)
        container.preInvoke(this, 261, s, objArray);
      beanRef.forceRetry(aiid, correlationSet, verbose);
    } catch (ArchiveUnsupportedOperationException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineMessageAndCorrelationSetMismatchException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineNotAuthorizedException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongKindException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongStateException e) {
      s.setCheckedException(e);
      throw e;
    } catch (IdWrongFormatException e) {
      s.setCheckedException(e);
      throw e;
    } catch (ObjectDoesNotExistException e) {
      s.setCheckedException(e);
      throw e;
    } catch (UnexpectedFailureException e) {
      s.setCheckedException(e);
      throw e;
    } catch (java.rmi.RemoteException e) {
      s.setUncheckedException(e);
    } catch (javax.ejb.EJBException e) {
      s.setUncheckedException(e);
    } catch (Throwable ivEx) {
      s.setUncheckedException(ivEx);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ivEx);
    } finally {
      try {
        // Same id, 261, as the preInvoke call above.
        container.postInvoke(this, 261, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Forwards the four-argument AIID form under method id 262. It declares both the correlation-set
   * mismatch exception and InvalidParameterValueException.
   */
  public void forceRetry(AIID aiid, ClientObjectWrapper correlationSet, boolean verbose, int abortCycle) throws ArchiveUnsupportedOperationException,
                                                                                                                EngineMessageAndCorrelationSetMismatchException,
                                                                                                                EngineNotAuthorizedException,
                                                                                                                EngineWrongKindException,
                                                                                                                EngineWrongMessageTypeException,
                                                                                                                EngineWrongStateException,
                                                                                                                IdWrongFormatException,
                                                                                                                InvalidParameterValueException,
                                                                                                                ObjectDoesNotExistException,
                                                                                                                UnexpectedFailureException,
                                                                                                                java.rmi.RemoteException,
                                                                                                                javax.ejb.EJBException
  {
    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] objArray = null;
    com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Four slots in parameter order: aiid, correlationSet, verbose, abortCycle.
        objArray = new Object[4];
        objArray[0] = aiid;
        objArray[1] = correlationSet;
        objArray[2] = verbose ? Boolean.TRUE : Boolean.FALSE;
        objArray[3] = new Integer(abortCycle);
      }
      // The id 262 must match the postInvoke call in the finally block of this method.
      beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)
        container.preInvoke(this, 262, s, objArray);
      beanRef.forceRetry(aiid, correlationSet, verbose, abortCycle);
    } catch (ArchiveUnsupportedOperationException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineMessageAndCorrelationSetMismatchException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineNotAuthorizedException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongKindException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongStateException e) {
      s.setCheckedException(e);
      throw e;
    } catch (IdWrongFormatException e) {
      s.setCheckedException(e);
      throw e;
    } catch (InvalidParameterValueException e) {
      s.setCheckedException(e);
      throw e;
    } catch (ObjectDoesNotExistException e) {
      s.setCheckedException(e);
      throw e;
    } catch (UnexpectedFailureException e) {
      s.setCheckedException(e);
      throw e;
    } catch (java.rmi.RemoteException e) {
      s.setUncheckedException(e);
    } catch (javax.ejb.EJBException e) {
      s.setUncheckedException(e);
    } catch (Throwable ivEx) {
      s.setUncheckedException(ivEx);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ivEx);
    } finally {
      try {
        // Same id, 262, as the preInvoke call above.
        container.postInvoke(this, 262, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Forwards the overload keyed by wfTemplateName instead of an AIID, under method id 263. It also
   * declares IdWrongTypeException, which the AIID overloads do not.
   */
  public void forceRetry(String wfTemplateName, boolean verbose) throws ArchiveUnsupportedOperationException,
                                                                        EngineNotAuthorizedException,
                                                                        EngineWrongKindException,
                                                                        EngineWrongMessageTypeException,
                                                                        EngineWrongStateException,
                                                                        IdWrongFormatException,
                                                                        IdWrongTypeException,
                                                                        ObjectDoesNotExistException,
                                                                        UnexpectedFailureException,
                                                                        java.rmi.RemoteException,
                                                                        javax.ejb.EJBException
  {
    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] objArray = null;
    com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Two slots: wfTemplateName, verbose. The string is passed as given, including null.
        objArray = new Object[2];
        objArray[0] = wfTemplateName;
        objArray[1] = verbose ? Boolean.TRUE : Boolean.FALSE;
      }
      // The id 263 must match the postInvoke call in the finally block of this method.
      beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)
        container.preInvoke(this, 263, s, objArray);
      beanRef.forceRetry(wfTemplateName, verbose);
    } catch (ArchiveUnsupportedOperationException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineNotAuthorizedException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongKindException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongStateException e) {
      s.setCheckedException(e);
      throw e;
    } catch (IdWrongFormatException e) {
      s.setCheckedException(e);
      throw e;
    } catch (IdWrongTypeException e) {
      s.setCheckedException(e);
      throw e;
    } catch (ObjectDoesNotExistException e) {
      s.setCheckedException(e);
      throw e;
    } catch (UnexpectedFailureException e) {
      s.setCheckedException(e);
      throw e;
    } catch (java.rmi.RemoteException e) {
      s.setUncheckedException(e);
    } catch (javax.ejb.EJBException e) {
      s.setUncheckedException(e);
    } catch (Throwable ivEx) {
      s.setUncheckedException(ivEx);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ivEx);
    } finally {
      try {
        // Same id, 263, as the preInvoke call above.
        container.postInvoke(this, 263, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Forwards the wfTemplateName form with abortCycle under method id 264. Like the AIID form with
   * abortCycle, it does not declare EngineWrongMessageTypeException.
   */
  public void forceRetry(String wfTemplateName, boolean verbose, int abortCycle) throws ArchiveUnsupportedOperationException,
                                                                                        EngineNotAuthorizedException,
                                                                                        EngineWrongKindException,
                                                                                        EngineWrongStateException,
                                                                                        IdWrongFormatException,
                                                                                        IdWrongTypeException,
                                                                                        InvalidParameterValueException,
                                                                                        ObjectDoesNotExistException,
                                                                                        UnexpectedFailureException,
                                                                                        java.rmi.RemoteException,
                                                                                        javax.ejb.EJBException
  {
    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] objArray = null;
    com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Three slots: wfTemplateName, verbose, boxed abortCycle.
        objArray = new Object[3];
        objArray[0] = wfTemplateName;
        objArray[1] = verbose ? Boolean.TRUE : Boolean.FALSE;
        objArray[2] = new Integer(abortCycle);
      }
      // The id 264 must match the postInvoke call in the finally block of this method.
      beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)
        container.preInvoke(this, 264, s, objArray);
      beanRef.forceRetry(wfTemplateName, verbose, abortCycle);
    } catch (ArchiveUnsupportedOperationException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineNotAuthorizedException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongKindException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongStateException e) {
      s.setCheckedException(e);
      throw e;
    } catch (IdWrongFormatException e) {
      s.setCheckedException(e);
      throw e;
    } catch (IdWrongTypeException e) {
      s.setCheckedException(e);
      throw e;
    } catch (InvalidParameterValueException e) {
      s.setCheckedException(e);
      throw e;
    } catch (ObjectDoesNotExistException e) {
      s.setCheckedException(e);
      throw e;
    } catch (UnexpectedFailureException e) {
      s.setCheckedException(e);
      throw e;
    } catch (java.rmi.RemoteException e) {
      s.setUncheckedException(e);
    } catch (javax.ejb.EJBException e) {
      s.setUncheckedException(e);
    } catch (Throwable ivEx) {
      s.setUncheckedException(ivEx);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ivEx);
    } finally {
      try {
        // Same id, 264, as the preInvoke call above.
        container.postInvoke(this, 264, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Forwards the wfTemplateName form with a correlationSet under method id 265.
   */
  public void forceRetry(String wfTemplateName, ClientObjectWrapper correlationSet, boolean verbose) throws ArchiveUnsupportedOperationException,
                                                                                                            EngineMessageAndCorrelationSetMismatchException,
                                                                                                            EngineNotAuthorizedException,
                                                                                                            EngineWrongKindException,
                                                                                                            EngineWrongMessageTypeException,
                                                                                                            EngineWrongStateException,
                                                                                                            IdWrongFormatException,
                                                                                                            IdWrongTypeException,
                                                                                                            ObjectDoesNotExistException,
                                                                                                            UnexpectedFailureException,
                                                                                                            java.rmi.RemoteException,
                                                                                                            javax.ejb.EJBException
  {
    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] objArray = null;
    com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Three slots: wfTemplateName, correlationSet, verbose.
        objArray = new Object[3];
        objArray[0] = wfTemplateName;
        objArray[1] = correlationSet;
        objArray[2] = verbose ? Boolean.TRUE : Boolean.FALSE;
      }
      // The id 265 must match the postInvoke call in the finally block of this method.
      beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)
        container.preInvoke(this, 265, s, objArray);
      beanRef.forceRetry(wfTemplateName, correlationSet, verbose);
    } catch (ArchiveUnsupportedOperationException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineMessageAndCorrelationSetMismatchException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineNotAuthorizedException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongKindException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongStateException e) {
      s.setCheckedException(e);
      throw e;
    } catch (IdWrongFormatException e) {
      s.setCheckedException(e);
      throw e;
    } catch (IdWrongTypeException e) {
      s.setCheckedException(e);
      throw e;
    } catch (ObjectDoesNotExistException e) {
      s.setCheckedException(e);
      throw e;
    } catch (UnexpectedFailureException e) {
      s.setCheckedException(e);
      throw e;
    } catch (java.rmi.RemoteException e) {
      s.setUncheckedException(e);
    } catch (javax.ejb.EJBException e) {
      s.setUncheckedException(e);
    } catch (Throwable ivEx) {
      s.setUncheckedException(ivEx);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ivEx);
    } finally {
      try {
        // Same id, 265, as the preInvoke call above.
        container.postInvoke(this, 265, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Forwards the widest forceRetry overload under method id 266. It declares every exception used
   * by the narrower forms, so its catch list is the longest.
   */
  public void forceRetry(String wfTemplateName, ClientObjectWrapper correlationSet, boolean verbose, int abortCycle) throws ArchiveUnsupportedOperationException,
                                                                                                                            EngineMessageAndCorrelationSetMismatchException,
                                                                                                                            EngineNotAuthorizedException,
                                                                                                                            EngineWrongKindException,
                                                                                                                            EngineWrongMessageTypeException,
                                                                                                                            EngineWrongStateException,
                                                                                                                            IdWrongFormatException,
                                                                                                                            IdWrongTypeException,
                                                                                                                            InvalidParameterValueException,
                                                                                                                            ObjectDoesNotExistException,
                                                                                                                            UnexpectedFailureException,
                                                                                                                            java.rmi.RemoteException,
                                                                                                                            javax.ejb.EJBException
  {
    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] objArray = null;
    com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // Four slots: wfTemplateName, correlationSet, verbose, boxed abortCycle.
        objArray = new Object[4];
        objArray[0] = wfTemplateName;
        objArray[1] = correlationSet;
        objArray[2] = verbose ? Boolean.TRUE : Boolean.FALSE;
        objArray[3] = new Integer(abortCycle);
      }
      // The id 266 must match the postInvoke call in the finally block of this method.
      beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)
        container.preInvoke(this, 266, s, objArray);
      beanRef.forceRetry(wfTemplateName, correlationSet, verbose, abortCycle);
    } catch (ArchiveUnsupportedOperationException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineMessageAndCorrelationSetMismatchException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineNotAuthorizedException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongKindException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongMessageTypeException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongStateException e) {
      s.setCheckedException(e);
      throw e;
    } catch (IdWrongFormatException e) {
      s.setCheckedException(e);
      throw e;
    } catch (IdWrongTypeException e) {
      s.setCheckedException(e);
      throw e;
    } catch (InvalidParameterValueException e) {
      s.setCheckedException(e);
      throw e;
    } catch (ObjectDoesNotExistException e) {
      s.setCheckedException(e);
      throw e;
    } catch (UnexpectedFailureException e) {
      s.setCheckedException(e);
      throw e;
    } catch (java.rmi.RemoteException e) {
      s.setUncheckedException(e);
    } catch (javax.ejb.EJBException e) {
      s.setUncheckedException(e);
    } catch (Throwable ivEx) {
      s.setUncheckedException(ivEx);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ivEx);
    } finally {
      try {
        // Same id, 266, as the preInvoke call above.
        container.postInvoke(this, 266, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Forwards forceTerminate(PIID) under method id 267, the id right after the last forceRetry
   * overload.
   */
  public void forceTerminate(PIID piid) throws ArchiveUnsupportedOperationException,
                                               EngineNotAuthorizedException,
                                               EngineWrongKindException,
                                               EngineWrongStateException,
                                               IdWrongFormatException,
                                               ObjectDoesNotExistException,
                                               UnexpectedFailureException,
                                               java.rmi.RemoteException,
                                               javax.ejb.EJBException
  {
    com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] objArray = null;
    com.ibm.bpe.framework.BusinessFlowManagerBean beanRef = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // A single slot holding piid, passed as given.
        objArray = new Object[1];
        objArray[0] = piid;
      }
      // The id 267 must match the postInvoke call in the finally block of this method.
      beanRef = (com.ibm.bpe.framework.BusinessFlowManagerBean)
        container.preInvoke(this, 267, s, objArray);
      beanRef.forceTerminate(piid);
    } catch (ArchiveUnsupportedOperationException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineNotAuthorizedException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongKindException e) {
      s.setCheckedException(e);
      throw e;
    } catch (EngineWrongStateException e) {
      s.setCheckedException(e);
      throw e;
    } catch (IdWrongFormatException e) {
      s.setCheckedException(e);
      throw e;
    } catch (ObjectDoesNotExistException e) {
      s.setCheckedException(e);
      throw e;
    } catch (UnexpectedFailureException e) {
      s.setCheckedException(e);
      throw e;
    } catch (java.rmi.RemoteException e) {
      s.setUncheckedException(e);
    } catch (javax.ejb.EJBException e) {
      s.setUncheckedException(e);
    } catch (Throwable ivEx) {
      s.setUncheckedException(ivEx);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ivEx);
    } finally {
      try {
        // Same id, 267, as the preInvoke call above.
        container.postInvoke(this, 267, s);
      } finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

}
