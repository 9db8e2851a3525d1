package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.api.TKIID;

import javax.ejb.EJBException;

/**
 * Remote wrapper for the flow manager bean. Every method follows the same shape: take a
 * deployed-support object, build the argument array only if JACC asks for it, call preInvoke,
 * delegate to the bean, record any exception on ds, then postInvoke and hand ds back.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSWrapper implements BusinessFlowManager {
  /* ------------------------------------------------------------------ */
  /* Methods                                                            */
  /* ------------------------------------------------------------------ */

  public WorkItemData[] getAllWorkItems(PIID piProcessInstID)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UserRegistryException,
           WorkItemManagerException,
           UnexpectedFailureException,
           java.rmi.RemoteException,
           EJBException
  {
    BusinessFlowManagerBean ejb = null;
    WorkItemData[] _theReturnValue = null;
    EJSDeployedSupport ds;
    // ds is fetched before the try so the finally block can always return it through
    // putEJSDeployedSupport, even when preInvoke fails.
    ds = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      // the arguments are only handed over when JACC needs them
      int ___args_idx = 0;
      // args stays null unless JACC needs the arguments, so preInvoke must accept a null array.
      if (container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[1];
        args[___args_idx++] = piProcessInstID;
      }
      // The index 128 identifies this method to the container. The postInvoke call below must pass
      // the same index, and no other method in this class may use it.
      ejb = (BusinessFlowManagerBean)container.preInvoke(this, 128, ds, args);
      // The bean is only reachable through the object that preInvoke returns. Calling a bean
      // method without preInvoke would skip the container's setup for the call.
      _theReturnValue = ejb.getAllWorkItems(piProcessInstID);

    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      // Each declared checked exception is recorded on ds before it is rethrown, so postInvoke
      // sees it as an application exception and not as a system failure.
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UserRegistryException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      // RemoteException and EJBException are recorded as unchecked and are not rethrown here.
      // Whatever reaches the caller after this point is decided by the finally block and the
      // container.
      ds.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      ds.setUncheckedException(ex);
    } catch (Throwable ex) {
      // Any other Throwable, including runtime exceptions from the bean, is recorded and then
      // wrapped in a RemoteException with the original kept as its cause. This keeps the throws
      // clause honest for remote callers.
      ds.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      // The finally blocks are nested so that ds is handed back even if postInvoke itself throws.
      try {
        container.postInvoke(this, 128, ds);
      }
      finally {
        container.putEJSDeployedSupport(ds);
      }
    }
    // If no bean result was assigned, this returns the initial null.
    return _theReturnValue;
  } // getAllWorkItems

  /**
   * This overload takes the instance ID as a String, so it can also fail with
   * IdWrongTypeException. It uses method index 129.
   */
  public WorkItemData[] getAllWorkItems(String processInstID)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UserRegistryException,
           WorkItemManagerException,
           UnexpectedFailureException,
           java.rmi.RemoteException,
           EJBException
  {
    BusinessFlowManagerBean ejb = null;
    WorkItemData[] _theReturnValue = null;
    EJSDeployedSupport ds;
    ds = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      // the arguments are only handed over when JACC needs them
      int ___args_idx = 0;
      if (container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[1];
        args[___args_idx++] = processInstID;
      }
      // The index 129 must match the postInvoke call below.
      ejb = (BusinessFlowManagerBean)container.preInvoke(this, 129, ds, args);
      _theReturnValue = ejb.getAllWorkItems(processInstID);

    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UserRegistryException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      ds.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      ds.setUncheckedException(ex);
    } catch (Throwable ex) {
      ds.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        container.postInvoke(this, 129, ds);
      }
      finally {
        container.putEJSDeployedSupport(ds);
      }
    }
    return _theReturnValue;
  } // getAllWorkItems

  /**
   * The lookup is keyed by activity instance ID and uses method index 130.
   */
  public WorkItemData[] getWorkItems(AIID actInstID)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UserRegistryException,
           WorkItemManagerException,
           UnexpectedFailureException,
           java.rmi.RemoteException,
           EJBException
  {
    BusinessFlowManagerBean ejb = null;
    WorkItemData[] _theReturnValue = null;
    EJSDeployedSupport ds;
    ds = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      // the arguments are only handed over when JACC needs them
      int ___args_idx = 0;
      if (container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[1];
        args[___args_idx++] = actInstID;
      }
      // The index 130 must match the postInvoke call below.
      ejb = (BusinessFlowManagerBean)container.preInvoke(this, 130, ds, args);
      _theReturnValue = ejb.getWorkItems(actInstID);

    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UserRegistryException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      ds.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      ds.setUncheckedException(ex);
    } catch (Throwable ex) {
      ds.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        container.postInvoke(this, 130, ds);
      }
      finally {
        container.putEJSDeployedSupport(ds);
      }
    }
    return _theReturnValue;
  } // getWorkItems

  /**
   * The lookup is keyed by process instance ID and uses method index 131.
   */
  public WorkItemData[] getWorkItems(PIID proInstID)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UserRegistryException,
           WorkItemManagerException,
           UnexpectedFailureException,
           java.rmi.RemoteException,
           EJBException
  {
    BusinessFlowManagerBean ejb = null;
    WorkItemData[] _theReturnValue = null;
    EJSDeployedSupport ds;
    ds = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      // the arguments are only handed over when JACC needs them
      int ___args_idx = 0;
      if (container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[1];
        args[___args_idx++] = proInstID;
      }
      // The index 131 must match the postInvoke call below.
      ejb = (BusinessFlowManagerBean)container.preInvoke(this, 131, ds, args);
      _theReturnValue = ejb.getWorkItems(proInstID);

    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UserRegistryException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      ds.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      ds.setUncheckedException(ex);
    } catch (Throwable ex) {
      ds.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        container.postInvoke(this, 131, ds);
      }
      finally {
        container.putEJSDeployedSupport(ds);
      }
    }
    return _theReturnValue;
  } // getWorkItems

  /**
   * This String-keyed variant can also throw IdWrongTypeException. It uses method index 132.
   */
  public WorkItemData[] getWorkItems(String proInstID)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UserRegistryException,
           WorkItemManagerException,
           UnexpectedFailureException,
           java.rmi.RemoteException,
           EJBException
  {
    BusinessFlowManagerBean ejb = null;
    WorkItemData[] _theReturnValue = null;
    EJSDeployedSupport ds;
    ds = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      // the arguments are only handed over when JACC needs them
      int ___args_idx = 0;
      if (container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[1];
        args[___args_idx++] = proInstID;
      }
      // The index 132 must match the postInvoke call below.
      ejb = (BusinessFlowManagerBean)container.preInvoke(this, 132, ds, args);
      _theReturnValue = ejb.getWorkItems(proInstID);

    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UserRegistryException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.WorkItemManagerException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      ds.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      ds.setUncheckedException(ex);
    } catch (Throwable ex) {
      ds.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        container.postInvoke(this, 132, ds);
      }
      finally {
        container.putEJSDeployedSupport(ds);
      }
    }
    return _theReturnValue;
  } // getWorkItems

  /**
   * Only UnexpectedFailureException is declared, so every other failure ends up in the unchecked
   * paths below. This method uses index 133.
   */
  public com.ibm.bpe.api.WorkListData getWorkList(String workListProps)
    throws UnexpectedFailureException,
           java.rmi.RemoteException,
           EJBException
  {
    BusinessFlowManagerBean ejb = null;
    WorkListData _theReturnValue = null;
    EJSDeployedSupport ds;
    ds = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      // the arguments are only handed over when JACC needs them
      int ___args_idx = 0;
      if (container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[1];
        args[___args_idx++] = workListProps;
      }
      // The index 133 must match the postInvoke call below.
      ejb = (BusinessFlowManagerBean)container.preInvoke(this, 133, ds, args);
      _theReturnValue = ejb.getWorkList(workListProps);

    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      ds.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      ds.setUncheckedException(ex);
    } catch (Throwable ex) {
      ds.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        container.postInvoke(this, 133, ds);
      }
      finally {
        container.putEJSDeployedSupport(ds);
      }
    }
    return _theReturnValue;
  }

  /**
   * This method uses index 134. It returns null if the bean call never assigns a result.
   */
  public TKIID getParticipatingTaskID(AIID aiid)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           java.rmi.RemoteException,
           EJBException
  {
    BusinessFlowManagerBean ejb = null;
    TKIID _theReturnValue = null;
    EJSDeployedSupport ds;
    ds = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      // the arguments are only handed over when JACC needs them
      int ___args_idx = 0;
      if (container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[1];
        args[___args_idx++] = aiid;
      }
      // The index 134 must match the postInvoke call below.
      ejb = (BusinessFlowManagerBean)container.preInvoke(this, 134, ds, args);
      _theReturnValue = ejb.getParticipatingTaskID(aiid);

    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      ds.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      ds.setUncheckedException(ex);
    } catch (Throwable ex) {
      ds.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        container.postInvoke(this, 134, ds);
      }
      finally {
        container.putEJSDeployedSupport(ds);
      }
    }
    return _theReturnValue;
  }

  /**
   * This String-keyed variant adds IdWrongTypeException to the exceptions of the AIID form. It
   * uses index 135.
   */
  public TKIID getParticipatingTaskID(String aiid)
    throws EngineNotAuthorizedException,
           IdWrongFormatException,
           IdWrongTypeException,
           ObjectDoesNotExistException,
           UnexpectedFailureException,
           java.rmi.RemoteException,
           EJBException
  {
    BusinessFlowManagerBean ejb = null;
    TKIID _theReturnValue = null;
    EJSDeployedSupport ds;
    ds = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      // the arguments are only handed over when JACC needs them
      int ___args_idx = 0;
      if (container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[1];
        args[___args_idx++] = aiid;
      }
      // The index 135 must match the postInvoke call below.
      ejb = (BusinessFlowManagerBean)container.preInvoke(this, 135, ds, args);
      _theReturnValue = ejb.getParticipatingTaskID(aiid);

    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongFormatException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.IdWrongTypeException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UnexpectedFailureException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      ds.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      ds.setUncheckedException(ex);
    } catch (Throwable ex) {
      ds.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        container.postInvoke(this, 135, ds);
      }
      finally {
        container.putEJSDeployedSupport(ds);
      }
    }
    return _theReturnValue;
  }

  /**
   * Takes no arguments and declares no checked exceptions. It returns 0 if the bean call never
   * assigns a result. It uses index 136.
   */
  public int getOperationMode()
    throws java.rmi.RemoteException,
           EJBException
  {
    BusinessFlowManagerBean ejb = null;
    int _theReturnValue = 0;
    EJSDeployedSupport ds;
    ds = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      // the (empty) argument array is only handed over when JACC needs it
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // JACC is given an empty array, not null, so it can tell "no arguments" apart from
        // "arguments not supplied".
        args = new Object[0];
      }
      // The index 136 must match the postInvoke call below.
      ejb = (BusinessFlowManagerBean)container.preInvoke(this, 136, ds, args);
      _theReturnValue = ejb.getOperationMode();

    } catch (java.rmi.RemoteException ex) {
      ds.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      ds.setUncheckedException(ex);
    } catch (Throwable ex) {
      ds.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        container.postInvoke(this, 136, ds);
      }
      finally {
        container.putEJSDeployedSupport(ds);
      }
    }
    return _theReturnValue;
  }

  /**
   * This method uses index 137. It returns 0 if the bean call never assigns a result.
   */
  public int queryEntityCount(String queryTableName,
                              FilterOptions queryOptions,
                              AuthorizationOptions authOptions,
                              java.util.List entityValueScopes)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           InvalidParameterException,
           UserDoesNotExistException,
           UserRegistryException,
           ProcessException,
           java.rmi.RemoteException,
           EJBException
  {
    BusinessFlowManagerBean ejb = null;
    int _theReturnValue = 0;
    EJSDeployedSupport ds;
    ds = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      // the arguments are only handed over when JACC needs them
      int ___args_idx = 0;
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // The array order must follow the parameter order (table name, filter, authorization
        // options, scopes), since JACC reads the arguments by position.
        args = new Object[4];
        args[___args_idx++] = queryTableName;
        args[___args_idx++] = queryOptions;
        args[___args_idx++] = authOptions;
        args[___args_idx++] = entityValueScopes;
      }
      // The index 137 must match the postInvoke call below.
      ejb = (BusinessFlowManagerBean)container.preInvoke(this, 137, ds, args);
      _theReturnValue = ejb.queryEntityCount(queryTableName, queryOptions, authOptions, entityValueScopes);

    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.InvalidParameterException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UserDoesNotExistException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UserRegistryException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ProcessException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      ds.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      ds.setUncheckedException(ex);
    } catch (Throwable ex) {
      ds.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        container.postInvoke(this, 137, ds);
      }
      finally {
        container.putEJSDeployedSupport(ds);
      }
    }
    return _theReturnValue;
  } // queryEntityCount

  /**
   * This method has the same parameters and exceptions as queryEntityCount but a separate method
   * index, 138.
   */
  public int queryRowCount(String queryTableName,
                           FilterOptions queryOptions,
                           AuthorizationOptions authOptions,
                           java.util.List entityValueScopes)
    throws EngineNotAuthorizedException,
           EngineParameterNullException,
           InvalidParameterException,
           UserDoesNotExistException,
           UserRegistryException,
           ProcessException,
           java.rmi.RemoteException,
           EJBException
  {
    BusinessFlowManagerBean ejb = null;
    int _theReturnValue = 0;
    EJSDeployedSupport ds;
    ds = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      // the arguments are only handed over when JACC needs them
      int ___args_idx = 0;
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // The array order must follow the parameter order, the same as in queryEntityCount.
        args = new Object[4];
        args[___args_idx++] = queryTableName;
        args[___args_idx++] = queryOptions;
        args[___args_idx++] = authOptions;
        args[___args_idx++] = entityValueScopes;
      }
      // The index 138 must match the postInvoke call below.
      ejb = (BusinessFlowManagerBean)container.preInvoke(this, 138, ds, args);
      _theReturnValue = ejb.queryRowCount(queryTableName, queryOptions, authOptions, entityValueScopes);

    } catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.EngineParameterNullException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.InvalidParameterException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UserDoesNotExistException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.UserRegistryException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.bpe.api.ProcessException ex) {
      ds.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      ds.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      ds.setUncheckedException(ex);
    } catch (Throwable ex) {
      ds.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        container.postInvoke(this, 138, ds);
      }
      finally {
        container.putEJSDeployedSupport(ds);
      }
    }
    return _theReturnValue;
  } // queryRowCount

  /**
   * Takes no arguments and returns null if the bean call never assigns a result. It uses index
   * 139.
   */
  public int[] getWorkListActions()
    throws java.rmi.RemoteException,
           EJBException
  {
    BusinessFlowManagerBean ejb = null;
    int[] _theReturnValue = null;
    EJSDeployedSupport ds;
    ds = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      // the (empty) argument array is only handed over when JACC needs it
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // The empty array signals "no arguments" to JACC.
        args = new Object[0];
      }
      // The index 139 must match the postInvoke call below.
      ejb = (BusinessFlowManagerBean)container.preInvoke(this, 139, ds, args);
      _theReturnValue = ejb.getWorkListActions();

    } catch (java.rmi.RemoteException ex) {
      ds.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      ds.setUncheckedException(ex);
    } catch (Throwable ex) {
      ds.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } finally {
      try {
        container.postInvoke(this, 139, ds);
      }
      finally {
        container.putEJSDeployedSupport(ds);
      }
    }
    return _theReturnValue;
  } // getWorkListActions
}
