package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;
import java.util.Calendar;

import javax.ejb.EJBException;

/**
 * Remote wrapper for HumanTaskManager. Each method hands one call to HumanTaskManagerBean and
 * wraps it in the container's preInvoke/postInvoke pair. All methods share the same shape, so a
 * change to that pattern has to be repeated in every method to keep them consistent.
 */
public class EJSRemoteStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSWrapper implements HumanTaskManager
{
  /**
   * Forwards suspend(String, String) to the bean under container control, using invocation number
   * 197 for both preInvoke and postInvoke.
   */
  public void suspend(String paramString1, String paramString2)
    throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    // Obtained before the try block so the finally clause only hands back an object that was
    // actually obtained. If this call throws, nothing reaches the bean and nothing is returned.
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    HumanTaskManagerBean localHumanTaskManagerBean = null;
    // Stays null unless the container asks for the arguments, so the array is only built when it
    // is needed.
    Object[] arrayOfObject = (Object[])null;
    try
    {
      // The arguments go to the container in parameter order. The array length must match the
      // parameter count of this method.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[2];
        arrayOfObject[0] = paramString1;
        arrayOfObject[1] = paramString2;
      }
      // The number given to preInvoke must be the same one given to postInvoke below. Each method
      // in this class uses its own number, from 197 to 205, so copying a method means changing
      // both calls.
      localHumanTaskManagerBean = (HumanTaskManagerBean)this.container.preInvoke(this, 197, localEJSDeployedSupport, arrayOfObject);
      // Runs only if preInvoke returned without throwing. The finally clause still runs postInvoke
      // either way.
      localHumanTaskManagerBean.suspend(paramString1, paramString2);
    }
    catch (com.ibm.task.api.ApplicationVetoException e)
    {
      // Each declared checked exception is recorded on the support object and then rethrown
      // unchanged, so the caller gets the exact type listed in the throws clause.
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (NotAuthorizedException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ParameterNullException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongKindException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongStateException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      // Placed ahead of the Throwable clause, so a RemoteException reaches setUncheckedException
      // as itself rather than wrapped in a new RemoteException.
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      // Placed ahead of the Throwable clause for the same reason as the RemoteException clause
      // above.
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (Throwable t)
    {
      // Any other throwable, including runtime exceptions and errors, is recorded as unchecked and
      // then wrapped with the original as its cause. This is needed because the method may only
      // throw what its throws clause lists.
      localEJSDeployedSupport.setUncheckedException(t);
      throw new RemoteException("bean method raised unchecked exception", t);
    }
    finally
    {
      // The nested try makes sure putEJSDeployedSupport runs even if postInvoke throws. The
      // support object must not be used after it is put back.
      try
      {
        this.container.postInvoke(this, 197, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Same as suspend(String, String), except the second argument is a Calendar. Uses invocation
   * number 198.
   */
  public void suspend(String paramString, Calendar paramCalendar)
    throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    HumanTaskManagerBean localHumanTaskManagerBean = null;
    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // The Calendar goes into the array as the same reference, without copying.
        arrayOfObject = new Object[2];
        arrayOfObject[0] = paramString;
        arrayOfObject[1] = paramCalendar;
      }
      localHumanTaskManagerBean = (HumanTaskManagerBean)this.container.preInvoke(this, 198, localEJSDeployedSupport, arrayOfObject);
      localHumanTaskManagerBean.suspend(paramString, paramCalendar);
    }
    catch (com.ibm.task.api.ApplicationVetoException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (NotAuthorizedException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ParameterNullException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongKindException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongStateException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (Throwable t)
    {
      localEJSDeployedSupport.setUncheckedException(t);
      throw new RemoteException("bean method raised unchecked exception", t);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 198, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Forwards suspendAndCancelClaim with a TKIID, an int and a boolean, using invocation number
   * 199. Unlike the String overloads, IdWrongTypeException is not declared here.
   * InvalidParameterException is declared instead of ParameterNullException.
   */
  public void suspendAndCancelClaim(TKIID paramTKIID, int paramInt, boolean paramBoolean)
    throws ApplicationVetoException, IdWrongFormatException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    HumanTaskManagerBean localHumanTaskManagerBean = null;
    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[3];
        arrayOfObject[0] = paramTKIID;
        // The argument array holds objects, so the int is boxed into an Integer here and the
        // boolean is boxed on the next line. A null TKIID is stored as null.
        arrayOfObject[1] = new Integer(paramInt);
        arrayOfObject[2] = new Boolean(paramBoolean);
      }
      localHumanTaskManagerBean = (HumanTaskManagerBean)this.container.preInvoke(this, 199, localEJSDeployedSupport, arrayOfObject);
      localHumanTaskManagerBean.suspendAndCancelClaim(paramTKIID, paramInt, paramBoolean);
    }
    catch (com.ibm.task.api.ApplicationVetoException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (InvalidParameterException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (NotAuthorizedException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongKindException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongStateException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (Throwable t)
    {
      localEJSDeployedSupport.setUncheckedException(t);
      throw new RemoteException("bean method raised unchecked exception", t);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 199, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Forwards the TKIID and String overload of suspendAndCancelClaim, using invocation number 200.
   * Only the boolean needs boxing.
   */
  public void suspendAndCancelClaim(TKIID paramTKIID, String paramString, boolean paramBoolean)
    throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    HumanTaskManagerBean localHumanTaskManagerBean = null;
    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[3];
        arrayOfObject[0] = paramTKIID;
        arrayOfObject[1] = paramString;
        arrayOfObject[2] = new Boolean(paramBoolean);
      }
      localHumanTaskManagerBean = (HumanTaskManagerBean)this.container.preInvoke(this, 200, localEJSDeployedSupport, arrayOfObject);
      localHumanTaskManagerBean.suspendAndCancelClaim(paramTKIID, paramString, paramBoolean);
    }
    catch (com.ibm.task.api.ApplicationVetoException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (NotAuthorizedException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ParameterNullException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongKindException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongStateException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (Throwable t)
    {
      localEJSDeployedSupport.setUncheckedException(t);
      throw new RemoteException("bean method raised unchecked exception", t);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 200, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Forwards the TKIID and Calendar overload of suspendAndCancelClaim, using invocation number
   * 201. Its exception list matches the TKIID and String overload.
   */
  public void suspendAndCancelClaim(TKIID paramTKIID, Calendar paramCalendar, boolean paramBoolean)
    throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    HumanTaskManagerBean localHumanTaskManagerBean = null;
    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[3];
        arrayOfObject[0] = paramTKIID;
        arrayOfObject[1] = paramCalendar;
        arrayOfObject[2] = new Boolean(paramBoolean);
      }
      localHumanTaskManagerBean = (HumanTaskManagerBean)this.container.preInvoke(this, 201, localEJSDeployedSupport, arrayOfObject);
      localHumanTaskManagerBean.suspendAndCancelClaim(paramTKIID, paramCalendar, paramBoolean);
    }
    catch (com.ibm.task.api.ApplicationVetoException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (NotAuthorizedException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ParameterNullException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongKindException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongStateException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (Throwable t)
    {
      localEJSDeployedSupport.setUncheckedException(t);
      throw new RemoteException("bean method raised unchecked exception", t);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 201, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Forwards the String and int overload of suspendAndCancelClaim, using invocation number 202.
   * Taking the ID as a String adds IdWrongTypeException to the exceptions of the TKIID and int
   * overload.
   */
  public void suspendAndCancelClaim(String paramString, int paramInt, boolean paramBoolean)
    throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    HumanTaskManagerBean localHumanTaskManagerBean = null;
    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[3];
        arrayOfObject[0] = paramString;
        // As in the TKIID and int overload, both primitives are boxed before being stored in the
        // object array.
        arrayOfObject[1] = new Integer(paramInt);
        arrayOfObject[2] = new Boolean(paramBoolean);
      }
      localHumanTaskManagerBean = (HumanTaskManagerBean)this.container.preInvoke(this, 202, localEJSDeployedSupport, arrayOfObject);
      localHumanTaskManagerBean.suspendAndCancelClaim(paramString, paramInt, paramBoolean);
    }
    catch (com.ibm.task.api.ApplicationVetoException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (InvalidParameterException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (NotAuthorizedException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongKindException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongStateException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (Throwable t)
    {
      localEJSDeployedSupport.setUncheckedException(t);
      throw new RemoteException("bean method raised unchecked exception", t);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 202, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Forwards the String and String overload of suspendAndCancelClaim, using invocation number 203.
   */
  public void suspendAndCancelClaim(String paramString1, String paramString2, boolean paramBoolean)
    throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    HumanTaskManagerBean localHumanTaskManagerBean = null;
    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[3];
        arrayOfObject[0] = paramString1;
        arrayOfObject[1] = paramString2;
        arrayOfObject[2] = new Boolean(paramBoolean);
      }
      localHumanTaskManagerBean = (HumanTaskManagerBean)this.container.preInvoke(this, 203, localEJSDeployedSupport, arrayOfObject);
      localHumanTaskManagerBean.suspendAndCancelClaim(paramString1, paramString2, paramBoolean);
    }
    catch (com.ibm.task.api.ApplicationVetoException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (NotAuthorizedException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ParameterNullException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongKindException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongStateException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (Throwable t)
    {
      localEJSDeployedSupport.setUncheckedException(t);
      throw new RemoteException("bean method raised unchecked exception", t);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 203, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Forwards the String and Calendar overload of suspendAndCancelClaim, using invocation number
   * 204.
   */
  public void suspendAndCancelClaim(String paramString, Calendar paramCalendar, boolean paramBoolean)
    throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    HumanTaskManagerBean localHumanTaskManagerBean = null;
    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[3];
        arrayOfObject[0] = paramString;
        arrayOfObject[1] = paramCalendar;
        arrayOfObject[2] = new Boolean(paramBoolean);
      }
      localHumanTaskManagerBean = (HumanTaskManagerBean)this.container.preInvoke(this, 204, localEJSDeployedSupport, arrayOfObject);
      localHumanTaskManagerBean.suspendAndCancelClaim(paramString, paramCalendar, paramBoolean);
    }
    catch (com.ibm.task.api.ApplicationVetoException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (NotAuthorizedException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ParameterNullException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongKindException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongStateException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (Throwable t)
    {
      localEJSDeployedSupport.setUncheckedException(t);
      throw new RemoteException("bean method raised unchecked exception", t);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 204, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }

  /**
   * Forwards terminate for a TKIID, using invocation number 205. The argument array has a single
   * entry when the container asks for it.
   */
  public void terminate(TKIID paramTKIID)
    throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    HumanTaskManagerBean localHumanTaskManagerBean = null;
    Object[] arrayOfObject = (Object[])null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // The length is 1 to match the single parameter.
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramTKIID;
      }
      localHumanTaskManagerBean = (HumanTaskManagerBean)this.container.preInvoke(this, 205, localEJSDeployedSupport, arrayOfObject);
      localHumanTaskManagerBean.terminate(paramTKIID);
    }
    catch (com.ibm.task.api.ApplicationVetoException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (NotAuthorizedException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongKindException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (WrongStateException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      localEJSDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (EJBException e)
    {
      localEJSDeployedSupport.setUncheckedException(e);
    }
    catch (Throwable t)
    {
      localEJSDeployedSupport.setUncheckedException(t);
      throw new RemoteException("bean method raised unchecked exception", t);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 205, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
  }
}
