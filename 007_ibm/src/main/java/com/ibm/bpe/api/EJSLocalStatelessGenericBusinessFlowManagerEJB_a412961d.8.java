package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Local view of BusinessFlowManagerBean. Every method follows the same order: take an
 * EJSDeployedSupport from the container, optionally pack the arguments, call preInvoke, call the
 * bean, then always call postInvoke and hand the EJSDeployedSupport back. Each method passes its
 * own number to both preInvoke and postInvoke, and the two calls must carry the same value.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{
  /**
   * Settings for an AIID, using number 65. Declared checked exceptions are recorded on __s and
   * rethrown. Any other failure is recorded on __s and not rethrown in this method.
   */
  public CustomClientSettings getClientUISettings(AIID aiid) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, ServiceNotUniqueException, UnexpectedFailureException, EJBException
  {
    // This is taken before the try, so if it fails there is nothing to hand back in the finally
    // block.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object[] __args = (Object[]) null;
    CustomClientSettings __result = null;
    BusinessFlowManagerBean __EJB = null;
    try
    {
      // The argument array is built only when the container asks for it. Otherwise preInvoke
      // receives null. Element order follows the parameter order.
      if (container.doesJaccNeedsEJBArguments(this))
      {
        __args = new Object[1];
        __args[0] = aiid;
      }

      // This number must match the one passed to postInvoke below.
      Object __r = container.preInvoke(this, 65, __s, __args);
      // A result of any other type fails the cast, and that failure ends up in the Throwable
      // catch.
      __EJB = (BusinessFlowManagerBean) __r;
      __result = __EJB.getClientUISettings(aiid);
    }
    catch (EngineNotAuthorizedException e)
    {
      // The exception is recorded before it is rethrown, so postInvoke in the finally block runs
      // with it already on __s.
      __s.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (ServiceNotUniqueException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (EJBException ex)
    {
      // This is not rethrown here. What the caller sees then depends on __s and postInvoke.
      __s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      // This also covers failures from preInvoke and from the cast, not only from the bean call.
      __s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        // This runs on every path, including after a checked exception was rethrown.
        container.postInvoke(this, 65, __s);
      }
      catch (RemoteException ex)
      {
        // A RemoteException from postInvoke is recorded on the same __s as any earlier failure.
        __s.setUncheckedLocalException(ex);
      }
      finally
      {
        // This sits in an inner finally, so __s is handed back even if postInvoke throws something
        // other than RemoteException.
        container.putEJSDeployedSupport(__s);
      }
    }
    // This is null unless the bean call completed. That includes the case where an unchecked
    // failure was recorded and the calls on __s returned normally.
    return __result;
  }

  /**
   * Same flow for a PIID, using number 66. ServiceNotUniqueException is not among the recorded
   * checked exceptions here.
   */
  public CustomClientSettings getClientUISettings(PIID piid) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object[] __args = (Object[]) null;
    CustomClientSettings __result = null;
    BusinessFlowManagerBean __EJB = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        __args = new Object[1];
        __args[0] = piid;
      }

      Object __r = container.preInvoke(this, 66, __s, __args);
      __EJB = (BusinessFlowManagerBean) __r;
      __result = __EJB.getClientUISettings(piid);
    }
    catch (EngineNotAuthorizedException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (EJBException ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 66, __s);
      }
      catch (RemoteException ex)
      {
        __s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __result;
  }

  /**
   * Same flow for a PTID, using number 67, with the same checked exceptions as the PIID variant.
   */
  public CustomClientSettings getClientUISettings(PTID ptid) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object[] __args = (Object[]) null;
    CustomClientSettings __result = null;
    BusinessFlowManagerBean __EJB = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        __args = new Object[1];
        __args[0] = ptid;
      }

      Object __r = container.preInvoke(this, 67, __s, __args);
      __EJB = (BusinessFlowManagerBean) __r;
      __result = __EJB.getClientUISettings(ptid);
    }
    catch (EngineNotAuthorizedException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (EJBException ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 67, __s);
      }
      catch (RemoteException ex)
      {
        __s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __result;
  }

  /**
   * Two-argument variant, using number 68. The argument array holds vtid first and atid second,
   * matching the bean call.
   */
  public CustomClientSettings getClientUISettings(VTID vtid, ATID atid) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object[] __args = (Object[]) null;
    CustomClientSettings __result = null;
    BusinessFlowManagerBean __EJB = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        __args = new Object[2];
        __args[0] = vtid;
        __args[1] = atid;
      }

      Object __r = container.preInvoke(this, 68, __s, __args);
      __EJB = (BusinessFlowManagerBean) __r;
      __result = __EJB.getClientUISettings(vtid, atid);
    }
    catch (EngineNotAuthorizedException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (EJBException ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 68, __s);
      }
      catch (RemoteException ex)
      {
        __s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __result;
  }

  /**
   * Variant keyed by a String uid, using number 69. Unlike the typed-ID variants, it also records
   * and rethrows IdWrongTypeException, and it includes ServiceNotUniqueException.
   */
  public CustomClientSettings getClientUISettings(String uid) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ServiceNotUniqueException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object[] __args = (Object[]) null;
    CustomClientSettings __result = null;
    BusinessFlowManagerBean __EJB = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        __args = new Object[1];
        __args[0] = uid;
      }

      Object __r = container.preInvoke(this, 69, __s, __args);
      __EJB = (BusinessFlowManagerBean) __r;
      __result = __EJB.getClientUISettings(uid);
    }
    catch (EngineNotAuthorizedException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (ServiceNotUniqueException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (EJBException ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 69, __s);
      }
      catch (RemoteException ex)
      {
        __s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __result;
  }

  /**
   * uid plus activityName, using number 70. IdWrongTypeException is included and
   * ServiceNotUniqueException is not.
   */
  public CustomClientSettings getClientUISettings(String uid, String activityName) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object[] __args = (Object[]) null;
    CustomClientSettings __result = null;
    BusinessFlowManagerBean __EJB = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        __args = new Object[2];
        __args[0] = uid;
        __args[1] = activityName;
      }

      Object __r = container.preInvoke(this, 70, __s, __args);
      __EJB = (BusinessFlowManagerBean) __r;
      __result = __EJB.getClientUISettings(uid, activityName);
    }
    catch (EngineNotAuthorizedException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (EJBException ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 70, __s);
      }
      catch (RemoteException ex)
      {
        __s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __result;
  }

  /**
   * Input settings for a PIID, using number 71.
   */
  public CustomClientSettings getInputClientUISettings(PIID piid) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object[] __args = (Object[]) null;
    CustomClientSettings __result = null;
    BusinessFlowManagerBean __EJB = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        __args = new Object[1];
        __args[0] = piid;
      }

      Object __r = container.preInvoke(this, 71, __s, __args);
      __EJB = (BusinessFlowManagerBean) __r;
      __result = __EJB.getInputClientUISettings(piid);
    }
    catch (EngineNotAuthorizedException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (EJBException ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 71, __s);
      }
      catch (RemoteException ex)
      {
        __s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __result;
  }

  /**
   * Input settings looked up by masterRequestName, using number 72. IdWrongTypeException is among
   * the rethrown exceptions.
   */
  public CustomClientSettings getInputClientUISettings(String masterRequestName) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object[] __args = (Object[]) null;
    CustomClientSettings __result = null;
    BusinessFlowManagerBean __EJB = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        __args = new Object[1];
        __args[0] = masterRequestName;
      }

      Object __r = container.preInvoke(this, 72, __s, __args);
      __EJB = (BusinessFlowManagerBean) __r;
      __result = __EJB.getInputClientUISettings(masterRequestName);
    }
    catch (EngineNotAuthorizedException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (EJBException ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 72, __s);
      }
      catch (RemoteException ex)
      {
        __s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __result;
  }

  /**
   * Output settings for a PIID, using number 73.
   */
  public CustomClientSettings getOutputClientUISettings(PIID piid) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object[] __args = (Object[]) null;
    CustomClientSettings __result = null;
    BusinessFlowManagerBean __EJB = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        __args = new Object[1];
        __args[0] = piid;
      }

      Object __r = container.preInvoke(this, 73, __s, __args);
      __EJB = (BusinessFlowManagerBean) __r;
      __result = __EJB.getOutputClientUISettings(piid);
    }
    catch (EngineNotAuthorizedException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (EJBException ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 73, __s);
      }
      catch (RemoteException ex)
      {
        __s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __result;
  }

  /**
   * Output settings looked up by masterRequestName, using number 74, with the same exception set
   * as the input variant.
   */
  public CustomClientSettings getOutputClientUISettings(String masterRequestName) throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object[] __args = (Object[]) null;
    CustomClientSettings __result = null;
    BusinessFlowManagerBean __EJB = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        __args = new Object[1];
        __args[0] = masterRequestName;
      }

      Object __r = container.preInvoke(this, 74, __s, __args);
      __EJB = (BusinessFlowManagerBean) __r;
      __result = __EJB.getOutputClientUISettings(masterRequestName);
    }
    catch (EngineNotAuthorizedException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (EJBException ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 74, __s);
      }
      catch (RemoteException ex)
      {
        __s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __result;
  }

  /**
   * Entity query, using number 75. The four arguments go into the array in parameter order. The
   * rethrown checked exceptions differ from the settings methods: parameter, user and registry
   * failures plus ProcessException. entityTypes is a raw List and is passed through as received.
   */
  public EntityResultSet queryEntities(String query, FilterOptions filterOption, AuthorizationOptions authOption, List entityTypes) throws EngineNotAuthorizedException, EngineParameterNullException, InvalidParameterException, UserDoesNotExistException, UserRegistryException, ProcessException, EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    Object[] __args = (Object[]) null;
    EntityResultSet __result = null;
    BusinessFlowManagerBean __EJB = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        __args = new Object[4];
        __args[0] = query;
        __args[1] = filterOption;
        __args[2] = authOption;
        __args[3] = entityTypes;
      }

      Object __r = container.preInvoke(this, 75, __s, __args);
      __EJB = (BusinessFlowManagerBean) __r;
      __result = __EJB.queryEntities(query, filterOption, authOption, entityTypes);
    }
    catch (EngineNotAuthorizedException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (EngineParameterNullException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (InvalidParameterException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (UserDoesNotExistException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (UserRegistryException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (ProcessException e)
    {
      __s.setCheckedException(e);
      throw e;
    }
    catch (EJBException ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      __s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 75, __s);
      }
      catch (RemoteException ex)
      {
        __s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __result;
  }

}
