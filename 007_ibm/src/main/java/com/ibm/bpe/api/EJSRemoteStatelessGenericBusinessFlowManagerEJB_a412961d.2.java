package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Generated remote EJB wrapper for the business flow manager. The wrapper methods look up
 * activity instances, activity service templates, and binary custom properties. Each method
 * runs the call through the container's invocation hooks and forwards it to the bean
 * implementation.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper
                implements BusinessFlowManager {

  public ActivityInstanceData getActivityInstance(String aiid)
          throws EngineNotAuthorizedException,
                      EngineWrongKindException, EngineWrongStateException,
                      IdWrongFormatException, IdWrongTypeException,
                      InvalidLengthException, ObjectDoesNotExistException,
                      UnexpectedFailureException, RemoteException,
                      EJBException {
    // Each call takes its own invocation-state object from the container. It is handed back in the
    // innermost finally below, so every path out of the method returns it exactly once.
    EJSDeployedSupport ejsDeployedSupport = container
                                    .getEJSDeployedSupport(this);
    // This stays null unless the container asks for the arguments. preInvoke therefore has to
    // accept a null argument array.
    Object[] ejbInputs = (Object[]) null;
    // The result is held as Object and cast at the end, because the bean call sits inside the try
    // while the return sits after the finally.
    Object result = null;
    try {
      // the arguments are only handed to the container when JACC needs them
      if (container.doesJaccNeedsEJBArguments(this)) {
        ejbInputs = new Object[1];
        ejbInputs[0] = aiid;
      }
      // Method id 12 names this method to the container. preInvoke and postInvoke must be passed
      // the same id, and no other wrapper method may use it.
      BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container
                                    .preInvoke(this, 12, ejsDeployedSupport,
                                                    ejbInputs);
      // The bean is only reached through the reference that preInvoke returns. Calling it any
      // other way would skip the container's pre-invocation checks.
      result = beanRef.getActivityInstance(aiid);
    } catch (EngineNotAuthorizedException ex) {
      // The checked exception is recorded before it is rethrown, so that postInvoke, which runs in
      // the finally, sees the outcome of the call. The same order holds for every
      // checked-exception handler in this class.
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (EngineWrongKindException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (EngineWrongStateException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (IdWrongTypeException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (InvalidLengthException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      ejsDeployedSupport.setUncheckedException(ex);
    } catch (EJBException ex) {
      ejsDeployedSupport.setUncheckedException(ex);
    } catch (Throwable ex) {
      ejsDeployedSupport.setUncheckedException(ex);
      throw new RemoteException(
                                        "bean method raised unchecked exception",
                                        ex);
    } finally {
      // postInvoke runs on every exit, including a normal return, a rethrown checked exception and
      // a wrapped failure. It uses the same method id that was given to preInvoke.
      try {
        container.postInvoke(this, 12, ejsDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }

    // The cast succeeds for any value the bean returned as ActivityInstanceData, and also for
    // null.
    return (ActivityInstanceData) result;
  }

  public ActivityInstanceData getActivityInstance(String piid, String activityName)
          throws ActivityNameNotUniqueException,
                      EngineNotAuthorizedException, EngineParameterNullException,
                      EngineWrongKindException, EngineWrongStateException,
                      IdWrongFormatException, IdWrongTypeException,
                      InvalidLengthException, ObjectDoesNotExistException,
                      UnexpectedFailureException, RemoteException,
                      EJBException {
    EJSDeployedSupport ejsDeployedSupport = container
                                    .getEJSDeployedSupport(this);
    Object[] ejbInputs = (Object[]) null;
    Object result = null;
    try {
      // The argument array mirrors the parameter order of the bean method, with piid first and
      // activityName second.
      if (container.doesJaccNeedsEJBArguments(this)) {
        ejbInputs = new Object[2];
        ejbInputs[0] = piid;
        ejbInputs[1] = activityName;
      }
      // Method id 13 is used for the two-argument getActivityInstance overload. Overloads are told
      // apart by their id, not by their name.
      BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container
                                    .preInvoke(this, 13, ejsDeployedSupport,
                                                    ejbInputs);
      result = beanRef.getActivityInstance(piid, activityName);
    } catch (ActivityNameNotUniqueException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (EngineParameterNullException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (EngineWrongKindException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (EngineWrongStateException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (IdWrongTypeException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (InvalidLengthException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      ejsDeployedSupport.setUncheckedException(ex);
    } catch (EJBException ex) {
      ejsDeployedSupport.setUncheckedException(ex);
    } catch (Throwable ex) {
      ejsDeployedSupport.setUncheckedException(ex);
      throw new RemoteException(
                                        "bean method raised unchecked exception",
                                        ex);
    } finally {
      try {
        // The id must match the preInvoke call above (13). A mismatch would pair this call's
        // postInvoke with another method's preInvoke.
        container.postInvoke(this, 13, ejsDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }

    return (ActivityInstanceData) result;
  }

  /**
   * This overload takes typed identifiers. The String overload below uses a different method id
   * and can also throw IdWrongTypeException.
   */
  public ActivityServiceTemplateData getActivityServiceTemplate(VTID vtid, ATID atid)
          throws EngineNotAuthorizedException, IdWrongFormatException,
                      ObjectDoesNotExistException, UnexpectedFailureException,
                      RemoteException, EJBException {
    EJSDeployedSupport ejsDeployedSupport = container
                                    .getEJSDeployedSupport(this);
    Object[] ejbInputs = (Object[]) null;
    Object result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        ejbInputs = new Object[2];
        ejbInputs[0] = vtid;
        ejbInputs[1] = atid;
      }
      // Method id 14 is used for the typed-identifier version of getActivityServiceTemplate.
      BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container
                                    .preInvoke(this, 14, ejsDeployedSupport,
                                                    ejbInputs);
      result = beanRef.getActivityServiceTemplate(vtid, atid);
    } catch (EngineNotAuthorizedException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      ejsDeployedSupport.setUncheckedException(ex);
    } catch (EJBException ex) {
      ejsDeployedSupport.setUncheckedException(ex);
    } catch (Throwable ex) {
      ejsDeployedSupport.setUncheckedException(ex);
      throw new RemoteException(
                                        "bean method raised unchecked exception",
                                        ex);
    } finally {
      try {
        // The id 14 matches the preInvoke call in this method.
        container.postInvoke(this, 14, ejsDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }

    return (ActivityServiceTemplateData) result;
  }

  /**
   * This is the String form of getActivityServiceTemplate. The bean is given the raw strings, so
   * this version also declares IdWrongTypeException.
   */
  public ActivityServiceTemplateData getActivityServiceTemplate(String vtid, String atid)
          throws EngineNotAuthorizedException, IdWrongFormatException,
                      IdWrongTypeException, ObjectDoesNotExistException,
                      UnexpectedFailureException, RemoteException,
                      EJBException {
    EJSDeployedSupport ejsDeployedSupport = container
                                    .getEJSDeployedSupport(this);
    Object[] ejbInputs = (Object[]) null;
    Object result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        ejbInputs = new Object[2];
        ejbInputs[0] = vtid;
        ejbInputs[1] = atid;
      }
      // Method id 15 is used for the String form of getActivityServiceTemplate.
      BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container
                                    .preInvoke(this, 15, ejsDeployedSupport,
                                                    ejbInputs);
      result = beanRef.getActivityServiceTemplate(vtid, atid);
    } catch (EngineNotAuthorizedException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (IdWrongTypeException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      ejsDeployedSupport.setUncheckedException(ex);
    } catch (EJBException ex) {
      ejsDeployedSupport.setUncheckedException(ex);
    } catch (Throwable ex) {
      ejsDeployedSupport.setUncheckedException(ex);
      throw new RemoteException(
                                        "bean method raised unchecked exception",
                                        ex);
    } finally {
      try {
        // The id 15 matches the preInvoke call in this method.
        container.postInvoke(this, 15, ejsDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }

    return (ActivityServiceTemplateData) result;
  }

  /**
   * The method returns an array, so result is typed directly and needs no cast on return. An
   * exception that is recorded but not rethrown leaves result null.
   */
  public ActivityServiceTemplateData[] getStartActivities(PTID ptid)
          throws EngineNotAuthorizedException,
                      ObjectDoesNotExistException, UnexpectedFailureException,
                      RemoteException, EJBException {
    EJSDeployedSupport ejsDeployedSupport = container
                                    .getEJSDeployedSupport(this);
    Object[] ejbInputs = (Object[]) null;
    ActivityServiceTemplateData[] result = (ActivityServiceTemplateData[]) null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        ejbInputs = new Object[1];
        ejbInputs[0] = ptid;
      }
      // Method id 16 is used for getStartActivities with a PTID.
      BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container
                                    .preInvoke(this, 16, ejsDeployedSupport,
                                                    ejbInputs);
      result = beanRef.getStartActivities(ptid);
    } catch (EngineNotAuthorizedException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      ejsDeployedSupport.setUncheckedException(ex);
    } catch (EJBException ex) {
      ejsDeployedSupport.setUncheckedException(ex);
    } catch (Throwable ex) {
      ejsDeployedSupport.setUncheckedException(ex);
      throw new RemoteException(
                                        "bean method raised unchecked exception",
                                        ex);
    } finally {
      try {
        // The id 16 matches the preInvoke call in this method.
        container.postInvoke(this, 16, ejsDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }

    return result;
  }

  /**
   * This is the String form of getStartActivities, and it adds format and type exceptions for the
   * identifier.
   */
  public ActivityServiceTemplateData[] getStartActivities(String ptid)
          throws EngineNotAuthorizedException, IdWrongFormatException,
                      IdWrongTypeException, ObjectDoesNotExistException,
                      UnexpectedFailureException, RemoteException,
                      EJBException {
    EJSDeployedSupport ejsDeployedSupport = container
                                    .getEJSDeployedSupport(this);
    Object[] ejbInputs = (Object[]) null;
    ActivityServiceTemplateData[] result = (ActivityServiceTemplateData[]) null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        ejbInputs = new Object[1];
        ejbInputs[0] = ptid;
      }
      // Method id 17 is used for the String form of getStartActivities.
      BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container
                                    .preInvoke(this, 17, ejsDeployedSupport,
                                                    ejbInputs);
      result = beanRef.getStartActivities(ptid);
    } catch (EngineNotAuthorizedException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (IdWrongTypeException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      ejsDeployedSupport.setUncheckedException(ex);
    } catch (EJBException ex) {
      ejsDeployedSupport.setUncheckedException(ex);
    } catch (Throwable ex) {
      ejsDeployedSupport.setUncheckedException(ex);
      throw new RemoteException(
                                        "bean method raised unchecked exception",
                                        ex);
    } finally {
      try {
        // The id 17 matches the preInvoke call in this method.
        container.postInvoke(this, 17, ejsDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }

    return result;
  }

  /**
   * This form takes a typed process-instance id and returns an array, so result starts out null
   * and is returned without a cast.
   */
  public ActivityServiceTemplateData[] getWaitingActivities(PIID piid)
          throws EngineNotAuthorizedException, IdWrongFormatException,
                      ObjectDoesNotExistException, UnexpectedFailureException,
                      RemoteException, EJBException {
    EJSDeployedSupport ejsDeployedSupport = container
                                    .getEJSDeployedSupport(this);
    Object[] ejbInputs = (Object[]) null;
    ActivityServiceTemplateData[] result = (ActivityServiceTemplateData[]) null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        ejbInputs = new Object[1];
        ejbInputs[0] = piid;
      }
      // Method id 18 is used for getWaitingActivities with a PIID.
      BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container
                                    .preInvoke(this, 18, ejsDeployedSupport,
                                                    ejbInputs);
      result = beanRef.getWaitingActivities(piid);
    } catch (EngineNotAuthorizedException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      ejsDeployedSupport.setUncheckedException(ex);
    } catch (EJBException ex) {
      ejsDeployedSupport.setUncheckedException(ex);
    } catch (Throwable ex) {
      ejsDeployedSupport.setUncheckedException(ex);
      throw new RemoteException(
                                        "bean method raised unchecked exception",
                                        ex);
    } finally {
      try {
        // The id 18 matches the preInvoke call in this method.
        container.postInvoke(this, 18, ejsDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }

    return result;
  }

  /**
   * This is the String form of getWaitingActivities.
   */
  public ActivityServiceTemplateData[] getWaitingActivities(String piid)
          throws EngineNotAuthorizedException, IdWrongFormatException,
                      IdWrongTypeException, ObjectDoesNotExistException,
                      UnexpectedFailureException, RemoteException,
                      EJBException {
    EJSDeployedSupport ejsDeployedSupport = container
                                    .getEJSDeployedSupport(this);
    Object[] ejbInputs = (Object[]) null;
    ActivityServiceTemplateData[] result = (ActivityServiceTemplateData[]) null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        ejbInputs = new Object[1];
        ejbInputs[0] = piid;
      }
      // Method id 19 is used for the String form of getWaitingActivities.
      BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container
                                    .preInvoke(this, 19, ejsDeployedSupport,
                                                    ejbInputs);
      result = beanRef.getWaitingActivities(piid);
    } catch (EngineNotAuthorizedException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (IdWrongTypeException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      ejsDeployedSupport.setUncheckedException(ex);
    } catch (EJBException ex) {
      ejsDeployedSupport.setUncheckedException(ex);
    } catch (Throwable ex) {
      ejsDeployedSupport.setUncheckedException(ex);
      throw new RemoteException(
                                        "bean method raised unchecked exception",
                                        ex);
    } finally {
      try {
        // The id 19 matches the preInvoke call in this method.
        container.postInvoke(this, 19, ejsDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }

    return result;
  }

  /**
   * This overload looks up a binary custom property by activity-instance id. It is one of three
   * getBinaryCustomProperty overloads, each with its own method id.
   */
  public BinaryCustomProperty getBinaryCustomProperty(AIID aiid, String propertyName)
          throws EngineNotAuthorizedException,
                      EngineParameterNullException, EngineWrongKindException,
                      IdWrongFormatException, ObjectDoesNotExistException,
                      UnexpectedFailureException, RemoteException,
                      EJBException {
    EJSDeployedSupport ejsDeployedSupport = container
                                    .getEJSDeployedSupport(this);
    Object[] ejbInputs = (Object[]) null;
    Object result = null;
    try {
      // The argument order here must match the bean signature, with aiid first and propertyName
      // second.
      if (container.doesJaccNeedsEJBArguments(this)) {
        ejbInputs = new Object[2];
        ejbInputs[0] = aiid;
        ejbInputs[1] = propertyName;
      }
      // Method id 20 is used for getBinaryCustomProperty(AIID, String).
      BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container
                                    .preInvoke(this, 20, ejsDeployedSupport,
                                                    ejbInputs);
      result = beanRef.getBinaryCustomProperty(aiid, propertyName);
    } catch (EngineNotAuthorizedException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (EngineParameterNullException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (EngineWrongKindException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      ejsDeployedSupport.setUncheckedException(ex);
    } catch (EJBException ex) {
      ejsDeployedSupport.setUncheckedException(ex);
    } catch (Throwable ex) {
      ejsDeployedSupport.setUncheckedException(ex);
      throw new RemoteException(
                                        "bean method raised unchecked exception",
                                        ex);
    } finally {
      try {
        // The id 20 matches the preInvoke call in this method.
        container.postInvoke(this, 20, ejsDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }

    return (BinaryCustomProperty) result;
  }

  /**
   * This overload looks the property up by process-instance id. Unlike the AIID form, it does not
   * declare EngineWrongKindException.
   */
  public BinaryCustomProperty getBinaryCustomProperty(PIID piid, String propertyName)
          throws EngineNotAuthorizedException,
                      EngineParameterNullException, IdWrongFormatException,
                      ObjectDoesNotExistException, UnexpectedFailureException,
                      RemoteException, EJBException {
    EJSDeployedSupport ejsDeployedSupport = container
                                    .getEJSDeployedSupport(this);
    Object[] ejbInputs = (Object[]) null;
    Object result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)) {
        ejbInputs = new Object[2];
        ejbInputs[0] = piid;
        ejbInputs[1] = propertyName;
      }
      // Method id 21 is used for getBinaryCustomProperty(PIID, String).
      BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container
                                    .preInvoke(this, 21, ejsDeployedSupport,
                                                    ejbInputs);
      result = beanRef.getBinaryCustomProperty(piid, propertyName);
    } catch (EngineNotAuthorizedException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (EngineParameterNullException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      ejsDeployedSupport.setUncheckedException(ex);
    } catch (EJBException ex) {
      ejsDeployedSupport.setUncheckedException(ex);
    } catch (Throwable ex) {
      ejsDeployedSupport.setUncheckedException(ex);
      throw new RemoteException(
                                        "bean method raised unchecked exception",
                                        ex);
    } finally {
      try {
        // The id 21 matches the preInvoke call in this method.
        container.postInvoke(this, 21, ejsDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }

    return (BinaryCustomProperty) result;
  }

  /**
   * This overload names an activity inside the process. It therefore adds exceptions for an
   * activity name that is unknown or ambiguous.
   */
  public BinaryCustomProperty getBinaryCustomProperty(PIID piid, String activityName, String propertyName)
          throws EngineAmbiguousActivityException,
                      EngineNotAuthorizedException, EngineParameterNullException,
                      EngineUnknownActivityException, EngineWrongKindException,
                      IdWrongFormatException, ObjectDoesNotExistException,
                      UnexpectedFailureException, RemoteException,
                      EJBException {
    EJSDeployedSupport ejsDeployedSupport = container
                                    .getEJSDeployedSupport(this);
    Object[] ejbInputs = (Object[]) null;
    Object result = null;
    try {
      // Three arguments are passed in the bean's parameter order: piid, then activityName, then
      // propertyName.
      if (container.doesJaccNeedsEJBArguments(this)) {
        ejbInputs = new Object[3];
        ejbInputs[0] = piid;
        ejbInputs[1] = activityName;
        ejbInputs[2] = propertyName;
      }
      // Method id 22 is used for the three-argument getBinaryCustomProperty.
      BusinessFlowManagerBean beanRef = (BusinessFlowManagerBean) container
                                    .preInvoke(this, 22, ejsDeployedSupport,
                                                    ejbInputs);
      result = beanRef.getBinaryCustomProperty(piid, activityName, propertyName);
    } catch (EngineAmbiguousActivityException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (EngineNotAuthorizedException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (EngineParameterNullException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (EngineUnknownActivityException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (EngineWrongKindException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (IdWrongFormatException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (ObjectDoesNotExistException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (UnexpectedFailureException ex) {
      ejsDeployedSupport.setCheckedException(ex);
      throw ex;
    } catch (RemoteException ex) {
      ejsDeployedSupport.setUncheckedException(ex);
    } catch (EJBException ex) {
      ejsDeployedSupport.setUncheckedException(ex);
    } catch (Throwable ex) {
      ejsDeployedSupport.setUncheckedException(ex);
      throw new RemoteException(
                                        "bean method raised unchecked exception",
                                        ex);
    } finally {
      try {
        // The id 22 matches the preInvoke call in this method.
        container.postInvoke(this, 22, ejsDeployedSupport);
      } finally {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }

    return (BinaryCustomProperty) result;
  }
}
