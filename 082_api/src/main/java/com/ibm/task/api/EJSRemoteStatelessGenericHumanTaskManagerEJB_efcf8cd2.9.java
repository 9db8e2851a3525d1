package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

/**
 * Remote wrapper for HumanTaskManager. Every method has the same shape: get an EJSDeployedSupport,
 * call container.preInvoke, delegate to the HumanTaskManagerBean it returns, record any exception
 * on the support object, then call postInvoke and release the support object. Each method passes
 * one number, 79 through 90, to both preInvoke and postInvoke, and no two methods here share a
 * number.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper implements HumanTaskManager
{

  /**
   * Delegates queryTaskTemplates to the bean. The nine task API exceptions reach the caller as the
   * same instances. Any other non-remote Throwable reaches the caller wrapped in a
   * RemoteException.
   */
  public TaskTemplate[] queryTaskTemplates(java.lang.String whereClause, java.lang.String requiredInformation, java.lang.Integer maxResults, java.util.TimeZone timeZone) throws IdWrongFormatException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    // Taken before the try so the finally block can always return it through
    // putEJSDeployedSupport, whatever path the call takes.
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    // Stays null unless the container asks for the arguments, so the array is built only when
    // needed.
    java.lang.Object[] __p = null; 
    // Starts as null. It is returned after the finally block and is only set if the bean call
    // completes.
    TaskTemplate[] __r = null; 
    try{

      // The argument array keeps the parameter order of the method: whereClause,
      // requiredInformation, maxResults, timeZone. Keep this order if parameters change.
      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[4];
        __p[0] = whereClause;
        __p[1] = requiredInformation;
        __p[2] = maxResults;
        __p[3] = timeZone;
      }

      // The bean instance comes only from preInvoke, so the delegate call must follow it. If
      // preInvoke throws, no bean method runs, but postInvoke and the release still run.
      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 79, __s, __p);
      __r = __EJB.queryTaskTemplates(whereClause, requiredInformation, maxResults, timeZone);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      // The checked exception is recorded on __s before postInvoke sees it, then rethrown
      // unchanged so the caller gets the declared type.
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.QueryCannotJoinException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.QueryInvalidOperandException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.QueryInvalidTimestampException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.QueryUndefinedParameterException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.QueryUnknownColumnException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.QueryUnknownOperatorException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.QueryUnknownTableException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      // The nested try/finally makes putEJSDeployedSupport run even when postInvoke itself throws.
      try {
        // Uses the same number as the preInvoke call above. The two must stay paired.
        container.postInvoke(this, 79, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __r;
  }

  /**
   * Delegates getAllWorkItems for an ESIID. It follows the same call and exception pattern as
   * queryTaskTemplates, with its own set of checked exceptions.
   */
  public WorkItem[] getAllWorkItems(com.ibm.task.api.ESIID esiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] __p = null; 
    WorkItem[] __r = null; 
    try{

      // A one-element array holding the single argument.
      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[1];
        __p[0] = esiid;
      }

      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 80, __s, __p);
      __r = __EJB.getAllWorkItems(esiid);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.NotAuthorizedException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.ObjectDoesNotExistException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.WorkItemManagerException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      try {
        container.postInvoke(this, 80, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __r;
  }

  /**
   * TKIID overload of getAllWorkItems. Its checked exceptions are the same as the ESIID overload.
   */
  public WorkItem[] getAllWorkItems(com.ibm.task.api.TKIID tkiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] __p = null; 
    WorkItem[] __r = null; 
    try{

      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[1];
        __p[0] = tkiid;
      }

      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 81, __s, __p);
      __r = __EJB.getAllWorkItems(tkiid);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.NotAuthorizedException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.ObjectDoesNotExistException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.WorkItemManagerException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      try {
        container.postInvoke(this, 81, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __r;
  }

  /**
   * String overload of getAllWorkItems. This overload also passes IdWrongTypeException through
   * unchanged, along with the exceptions the typed overloads declare.
   */
  public WorkItem[] getAllWorkItems(java.lang.String secondLevelId) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] __p = null; 
    WorkItem[] __r = null; 
    try{

      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[1];
        __p[0] = secondLevelId;
      }

      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 82, __s, __p);
      __r = __EJB.getAllWorkItems(secondLevelId);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.IdWrongTypeException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.NotAuthorizedException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.ObjectDoesNotExistException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.WorkItemManagerException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      try {
        container.postInvoke(this, 82, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __r;
  }

  /**
   * Delegates getWorkItems for an ESIID. Its exceptions match getAllWorkItems(ESIID).
   */
  public WorkItem[] getWorkItems(com.ibm.task.api.ESIID esiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] __p = null; 
    WorkItem[] __r = null; 
    try{

      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[1];
        __p[0] = esiid;
      }

      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 83, __s, __p);
      __r = __EJB.getWorkItems(esiid);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.NotAuthorizedException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.ObjectDoesNotExistException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.WorkItemManagerException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      try {
        container.postInvoke(this, 83, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __r;
  }

  /**
   * TKIID overload of getWorkItems.
   */
  public WorkItem[] getWorkItems(com.ibm.task.api.TKIID tkiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] __p = null; 
    WorkItem[] __r = null; 
    try{

      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[1];
        __p[0] = tkiid;
      }

      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 84, __s, __p);
      __r = __EJB.getWorkItems(tkiid);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.NotAuthorizedException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.ObjectDoesNotExistException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.WorkItemManagerException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      try {
        container.postInvoke(this, 84, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __r;
  }

  /**
   * String overload of getWorkItems. Like the other String overloads, it also passes
   * IdWrongTypeException through.
   */
  public WorkItem[] getWorkItems(java.lang.String id) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] __p = null; 
    WorkItem[] __r = null; 
    try{

      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[1];
        __p[0] = id;
      }

      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 85, __s, __p);
      __r = __EJB.getWorkItems(id);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.IdWrongTypeException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.NotAuthorizedException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.ObjectDoesNotExistException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.WorkItemManagerException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      try {
        container.postInvoke(this, 85, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __r;
  }

  /**
   * Delegates getAvailableActions for an ESIID. This method does not declare
   * WorkItemManagerException, so only four checked types are passed through unchanged.
   */
  public int[] getAvailableActions(com.ibm.task.api.ESIID esiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] __p = null; 
    // Starts as null. The int array from the bean is returned as is.
    int[] __r = null; 
    try{

      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[1];
        __p[0] = esiid;
      }

      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 86, __s, __p);
      __r = __EJB.getAvailableActions(esiid);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.NotAuthorizedException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.ObjectDoesNotExistException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      try {
        container.postInvoke(this, 86, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __r;
  }

  /**
   * ESTID overload of getAvailableActions.
   */
  public int[] getAvailableActions(com.ibm.task.api.ESTID estid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] __p = null; 
    int[] __r = null; 
    try{

      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[1];
        __p[0] = estid;
      }

      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 87, __s, __p);
      __r = __EJB.getAvailableActions(estid);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.NotAuthorizedException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.ObjectDoesNotExistException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      try {
        container.postInvoke(this, 87, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __r;
  }

  /**
   * TKIID overload of getAvailableActions.
   */
  public int[] getAvailableActions(com.ibm.task.api.TKIID tkiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] __p = null; 
    int[] __r = null; 
    try{

      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[1];
        __p[0] = tkiid;
      }

      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 88, __s, __p);
      __r = __EJB.getAvailableActions(tkiid);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.NotAuthorizedException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.ObjectDoesNotExistException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      try {
        container.postInvoke(this, 88, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __r;
  }

  /**
   * TKTID overload of getAvailableActions.
   */
  public int[] getAvailableActions(com.ibm.task.api.TKTID tktid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] __p = null; 
    int[] __r = null; 
    try{

      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[1];
        __p[0] = tktid;
      }

      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 89, __s, __p);
      __r = __EJB.getAvailableActions(tktid);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.NotAuthorizedException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.ObjectDoesNotExistException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      try {
        container.postInvoke(this, 89, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    return __r;
  }

  /**
   * String overload of getAvailableActions. It adds IdWrongTypeException to the four checked types
   * the typed overloads declare.
   */
  public int[] getAvailableActions(java.lang.String id) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, javax.ejb.EJBException
  {
    EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
    java.lang.Object[] __p = null; 
    int[] __r = null; 
    try{

      if (container.doesJaccNeedsEJBArguments(this)) {
        __p = new java.lang.Object[1];
        __p[0] = id;
      }

      HumanTaskManagerBean __EJB = (HumanTaskManagerBean) container.preInvoke(this, 90, __s, __p);
      __r = __EJB.getAvailableActions(id);
    } catch (com.ibm.task.api.IdWrongFormatException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.IdWrongTypeException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.NotAuthorizedException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.ObjectDoesNotExistException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (com.ibm.task.api.UnexpectedFailureException ex){
      __s.setCheckedException(ex);
      throw ex;
    } catch (java.rmi.RemoteException ex) {
      __s.setUncheckedException(ex);
    } catch (javax.ejb.EJBException ex) {
      __s.setUncheckedException(ex);
    } catch (java.lang.Throwable ex) {
      __s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    } 
    finally {
      try {
        container.postInvoke(this, 90, __s);
      } finally {
        container.putEJSDeployedSupport(__s);
      }
    }
    // Reached only if no catch block threw. The value is null unless the bean call completed.
    return __r;
  }
}
