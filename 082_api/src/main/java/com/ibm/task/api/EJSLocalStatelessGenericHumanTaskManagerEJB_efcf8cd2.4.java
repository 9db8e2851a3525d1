package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import javax.ejb.EJBException;

/**
 * Local wrapper that sends every call through the container. Each method fetches an
 * EJSDeployedSupport, runs preInvoke, delegates to HumanTaskManagerBean, records any exception on
 * the support object, and always runs postInvoke and putEJSDeployedSupport. Each method passes one
 * integer to both preInvoke and postInvoke, and no two methods share it. A new or edited method
 * must keep that pair equal.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSLocalWrapper implements LocalHumanTaskManager
{
  /**
   * This method takes only a String id, so IdWrongTypeException is among the checked exceptions it
   * records and rethrows.
   */
  public ClientObjectWrapper createOutputMessage(java.lang.String param0)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
  {
    // Taken before the try, so the finally block only releases a support object that was actually
    // obtained. If this call fails, nothing is handed back.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    // Stays null unless the container asks for the arguments, and preInvoke receives that null.
    Object[] _jacc_parameters=null;
    // Starts as null because it is read after the finally block. When an unchecked failure is
    // recorded and not thrown by its handler, the caller gets this null.
    ClientObjectWrapper result = null;
    try {
      // Arguments go into the array in declaration order, one slot per parameter. A signature
      // change must change the array size and contents too.
      if (container.doesJaccNeedsEJBArguments(this)){
         _jacc_parameters=new Object[1];
        _jacc_parameters[0] = param0;}
      // preInvoke returns Object, hence the cast. It gets the same support object that postInvoke
      // later receives.
      HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this, 32, s, _jacc_parameters);
      result = beanRef.createOutputMessage(param0);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      // postInvoke runs on every path, success or failure, with the same integer given to
      // preInvoke.
      try {
        container.postInvoke(this, 32, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }

    // Reached after success, or after an unchecked failure whose handler did not throw. In the
    // second case result is still null.
    return result;
  }
  /**
   * TKIID overload of getFaultMessage, wrapped the same way. DataHandlingException is recorded and
   * rethrown like the other checked exceptions.
   */
  public ClientObjectWrapper getFaultMessage(com.ibm.task.api.TKIID param0)
    throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] _jacc_parameters=null;
    ClientObjectWrapper result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)){
         _jacc_parameters=new Object[1];
        _jacc_parameters[0] = param0;}
      HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this, 33, s, _jacc_parameters);
      result = beanRef.getFaultMessage(param0);
    }
    catch (com.ibm.task.api.DataHandlingException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 33, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }

    return result;
  }
  /**
   * String overload of getFaultMessage. Unlike the TKIID form, it also declares
   * IdWrongTypeException, which is caught and rethrown here.
   */
  public ClientObjectWrapper getFaultMessage(java.lang.String param0)
    throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] _jacc_parameters=null;
    ClientObjectWrapper result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)){
         _jacc_parameters=new Object[1];
        _jacc_parameters[0] = param0;}
      HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this, 34, s, _jacc_parameters);
      result = beanRef.getFaultMessage(param0);
    }
    catch (com.ibm.task.api.DataHandlingException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 34, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }

    return result;
  }
  /**
   * TKIID overload of getInputMessage. Its preInvoke and postInvoke integer differs from the
   * String overload's.
   */
  public ClientObjectWrapper getInputMessage(com.ibm.task.api.TKIID param0)
    throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] _jacc_parameters=null;
    ClientObjectWrapper result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)){
         _jacc_parameters=new Object[1];
        _jacc_parameters[0] = param0;}
      HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this, 35, s, _jacc_parameters);
      result = beanRef.getInputMessage(param0);
    }
    catch (com.ibm.task.api.DataHandlingException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 35, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }

    return result;
  }
  /**
   * String overload of getInputMessage. It adds IdWrongTypeException to the checked exceptions of
   * the TKIID form.
   */
  public ClientObjectWrapper getInputMessage(java.lang.String param0)
    throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] _jacc_parameters=null;
    ClientObjectWrapper result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)){
         _jacc_parameters=new Object[1];
        _jacc_parameters[0] = param0;}
      HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this, 36, s, _jacc_parameters);
      result = beanRef.getInputMessage(param0);
    }
    catch (com.ibm.task.api.DataHandlingException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 36, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }

    return result;
  }
  /**
   * TKIID overload of getOutputMessage, with the same catch order and cleanup as the other message
   * getters.
   */
  public ClientObjectWrapper getOutputMessage(com.ibm.task.api.TKIID param0)
    throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] _jacc_parameters=null;
    ClientObjectWrapper result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)){
         _jacc_parameters=new Object[1];
        _jacc_parameters[0] = param0;}
      HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this, 37, s, _jacc_parameters);
      result = beanRef.getOutputMessage(param0);
    }
    catch (com.ibm.task.api.DataHandlingException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 37, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }

    return result;
  }
  /**
   * String overload of getOutputMessage. It adds IdWrongTypeException to the checked exceptions of
   * the TKIID form.
   */
  public ClientObjectWrapper getOutputMessage(java.lang.String param0)
    throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] _jacc_parameters=null;
    ClientObjectWrapper result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)){
         _jacc_parameters=new Object[1];
        _jacc_parameters[0] = param0;}
      HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this, 38, s, _jacc_parameters);
      result = beanRef.getOutputMessage(param0);
    }
    catch (com.ibm.task.api.DataHandlingException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 38, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }

    return result;
  }
  /**
   * getUISettings has three overloads (TKIID, TKTID and String), each with its own integer. Only
   * the String form declares IdWrongTypeException. None of them declares DataHandlingException, so
   * no clause for it appears.
   */
  public CustomClientSettings getUISettings(com.ibm.task.api.TKIID param0)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, WrongKindException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] _jacc_parameters=null;
    CustomClientSettings result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)){
         _jacc_parameters=new Object[1];
        _jacc_parameters[0] = param0;}
      HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this, 39, s, _jacc_parameters);
      result = beanRef.getUISettings(param0);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 39, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }

    return result;
  }
  /**
   * TKTID overload of getUISettings. Its checked exceptions match the TKIID form.
   */
  public CustomClientSettings getUISettings(com.ibm.task.api.TKTID param0)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, WrongKindException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] _jacc_parameters=null;
    CustomClientSettings result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)){
         _jacc_parameters=new Object[1];
        _jacc_parameters[0] = param0;}
      HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this, 40, s, _jacc_parameters);
      result = beanRef.getUISettings(param0);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 40, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }

    return result;
  }
  /**
   * String overload of getUISettings. WrongKindException comes before UnexpectedFailureException
   * here, but the order of these sibling clauses does not change behaviour.
   */
  public CustomClientSettings getUISettings(java.lang.String param0)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] _jacc_parameters=null;
    CustomClientSettings result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)){
         _jacc_parameters=new Object[1];
        _jacc_parameters[0] = param0;}
      HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this, 41, s, _jacc_parameters);
      result = beanRef.getUISettings(param0);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 41, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }

    return result;
  }
  /**
   * Looks up an Escalation by ESIID. It has fewer checked exceptions and so fewer rethrow clauses,
   * but the same unchecked handling and cleanup.
   */
  public Escalation getEscalation(com.ibm.task.api.ESIID param0)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] _jacc_parameters=null;
    Escalation result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)){
         _jacc_parameters=new Object[1];
        _jacc_parameters[0] = param0;}
      HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this, 42, s, _jacc_parameters);
      result = beanRef.getEscalation(param0);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 42, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }

    return result;
  }
}
