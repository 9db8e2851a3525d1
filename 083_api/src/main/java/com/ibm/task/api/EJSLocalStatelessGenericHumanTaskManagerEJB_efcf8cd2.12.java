/*
 * Forwards thirteen list-returning calls from local clients to a HumanTaskManagerBean, wrapping
 * each one in the container's invocation protocol. Every method runs the same fixed sequence. It
 * borrows an EJSDeployedSupport, packs the arguments for JACC only when the container asks, and
 * calls preInvoke with a method number to get the bean. It then delegates and, in nested finally
 * blocks, calls postInvoke with the same number and hands the support object back. The only state
 * the methods share is the container reference they use unqualified; the support object, argument
 * array, bean reference and result stay local to each call. Declared checked exceptions are
 * recorded and rethrown unchanged, and anything else is recorded as an unchecked local exception.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Local wrapper that forwards each call to the bean between the container's
 * preInvoke and postInvoke, using the method's index.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2
  extends EJSLocalWrapper
  implements LocalHumanTaskManager
{
  /**
   * Forwards getBinaryCustomPropertyNames for an ESIID under number 115. That number goes to both
   * preInvoke and postInvoke and must stay equal in both places when this method is edited. The
   * number, not the Java method name, is what these container calls receive to identify the
   * method.
   */
  public List getBinaryCustomPropertyNames(ESIID paramESIID)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    // Borrowed for this single call. It carries the exception outcome from the catch blocks to
    // postInvoke, and the innermost finally hands it back to the container.
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    // Starts as null so the return after the finally blocks always has a value. It changes only
    // when the bean call completes normally.
    List localList = null;
    // Stays null unless the container asks for arguments, so calls that do not need JACC argument
    // checks allocate no array.
    Object[] arrayOfObject = null;
    try
    {
      // The container is asked on every call rather than once per wrapper. When it answers yes,
      // the array must list the delegated method's parameters in order, here a single ESIID.
      if (container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramESIID;
      }
      // preInvoke runs before any bean code and returns the instance to call. If the returned
      // object is not a HumanTaskManagerBean, the ClassCastException is caught by the Throwable
      // branch below like any other unchecked failure.
      HumanTaskManagerBean localHumanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 115, localEJSDeployedSupport, arrayOfObject);
      // The bean's list is passed through as is, with no copy and no null check, so a null list
      // from the bean reaches the caller as null.
      localList = localHumanTaskManagerBean.getBinaryCustomPropertyNames(paramESIID);
    }
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      // Each declared exception is first recorded with setCheckedException so postInvoke can see
      // the outcome. It is then rethrown unchanged, and the finally blocks still run before it
      // propagates.
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    }
    catch (NotAuthorizedException localNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localNotAuthorizedException);
      throw localNotAuthorizedException;
    }
    catch (ObjectDoesNotExistException localObjectDoesNotExistException)
    {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (EJBException localEJBException)
    {
      // EJBException is unchecked, so it goes to setUncheckedLocalException instead of
      // setCheckedException. Unlike the branches above, this catch does not rethrow the exception
      // itself.
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      // Java accepts this catch only because a call in the try block declares RemoteException. The
      // exception is passed to the support object rather than rethrown, which matches a throws
      // clause that does not list RemoteException.
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      // Takes everything not matched above, including errors and runtime exceptions other than
      // EJBException. It must stay last, because Java rejects a catch for a subclass placed after
      // a catch for Throwable.
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        // Runs on every exit from the try block, normal or exceptional, including when preInvoke
        // itself threw before any bean method was reached.
        container.postInvoke(this, 115, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        // A RemoteException from postInvoke is caught here. On its own it therefore does not
        // replace a checked exception that is already propagating from one of the catch blocks.
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        // Nested in its own finally so the support object goes back to the container even when
        // postInvoke throws something other than RemoteException.
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    // Reached only when nothing propagates out of the blocks above. After an unchecked failure
    // whose recording returned normally, this returns the initial null.
    return localList;
  }
  
  /**
   * Same protocol as the ESIID overload, but under number 116 and delegating with a TKIID. Java
   * chooses among these overloads by the argument's static type at the call site.
   */
  public List getBinaryCustomPropertyNames(TKIID paramTKIID)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    // Called outside the try block. If obtaining the support object fails, neither preInvoke nor
    // postInvoke runs and nothing needs to be handed back.
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramTKIID;
      }
      // Each overload of this name has its own number, here 116. Since the argument array may be
      // null, the number is the only value passed that distinguishes one overload from another.
      HumanTaskManagerBean localHumanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 116, localEJSDeployedSupport, arrayOfObject);
      localList = localHumanTaskManagerBean.getBinaryCustomPropertyNames(paramTKIID);
    }
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    }
    catch (NotAuthorizedException localNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localNotAuthorizedException);
      throw localNotAuthorizedException;
    }
    catch (ObjectDoesNotExistException localObjectDoesNotExistException)
    {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        // Must stay equal to the 116 given to preInvoke above.
        container.postInvoke(this, 116, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return localList;
  }
  
  /**
   * String-keyed overload under number 117. On top of the exceptions the ESIID and TKIID overloads
   * declare, it declares IdWrongTypeException, which gets its own record-and-rethrow branch.
   */
  public List getBinaryCustomPropertyNames(String paramString)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        // A null string is stored as a null element, and the array still has length one.
        arrayOfObject[0] = paramString;
      }
      HumanTaskManagerBean localHumanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 117, localEJSDeployedSupport, arrayOfObject);
      localList = localHumanTaskManagerBean.getBinaryCustomPropertyNames(paramString);
    }
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    }
    catch (IdWrongTypeException localIdWrongTypeException)
    {
      // Any new checked exception added to this method's throws clause needs a branch like this
      // one, placed before the EJBException, RemoteException and Throwable catches. Otherwise the
      // Throwable branch would record it as unchecked and the caller would receive null instead of
      // the exception.
      localEJSDeployedSupport.setCheckedException(localIdWrongTypeException);
      throw localIdWrongTypeException;
    }
    catch (NotAuthorizedException localNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localNotAuthorizedException);
      throw localNotAuthorizedException;
    }
    catch (ObjectDoesNotExistException localObjectDoesNotExistException)
    {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        // Paired with the 117 in preInvoke. The wrapper keeps no state that ties the two calls
        // together apart from this number and the support object.
        container.postInvoke(this, 117, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return localList;
  }
  
  /**
   * Forwards getCustomProperties for an ESIID under number 118. The raw List return type fixes no
   * element type, so callers get whatever the bean returns.
   */
  public List getCustomProperties(ESIID paramESIID)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramESIID;
      }
      // If preInvoke throws, no bean method runs and localList stays null, but postInvoke and the
      // hand-back of the support object still happen.
      HumanTaskManagerBean localHumanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 118, localEJSDeployedSupport, arrayOfObject);
      localList = localHumanTaskManagerBean.getCustomProperties(paramESIID);
    }
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    }
    catch (NotAuthorizedException localNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localNotAuthorizedException);
      throw localNotAuthorizedException;
    }
    catch (ObjectDoesNotExistException localObjectDoesNotExistException)
    {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 118, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return localList;
  }
  
  /**
   * ESTID overload of getCustomProperties, numbered 119. It declares the same four checked
   * exceptions as the ESIID overload and handles them the same way.
   */
  public List getCustomProperties(ESTID paramESTID)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramESTID;
      }
      HumanTaskManagerBean localHumanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 119, localEJSDeployedSupport, arrayOfObject);
      // The bean reference lives only in this local variable between preInvoke and postInvoke. The
      // wrapper never stores it in a field, so each call uses whatever instance preInvoke
      // supplies.
      localList = localHumanTaskManagerBean.getCustomProperties(paramESTID);
    }
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    }
    catch (NotAuthorizedException localNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localNotAuthorizedException);
      throw localNotAuthorizedException;
    }
    catch (ObjectDoesNotExistException localObjectDoesNotExistException)
    {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        // By the time postInvoke runs, the support object holds at most one record from the catch
        // blocks, because only one catch branch runs per call.
        container.postInvoke(this, 119, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return localList;
  }
  
  /**
   * TKIID overload of getCustomProperties, numbered 120.
   */
  public List getCustomProperties(TKIID paramTKIID)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramTKIID;
      }
      HumanTaskManagerBean localHumanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 120, localEJSDeployedSupport, arrayOfObject);
      // If preInvoke returned null, this call throws a NullPointerException, which lands in the
      // Throwable branch. From there it takes the same path as a failure inside the bean.
      localList = localHumanTaskManagerBean.getCustomProperties(paramTKIID);
    }
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    }
    catch (NotAuthorizedException localNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localNotAuthorizedException);
      throw localNotAuthorizedException;
    }
    catch (ObjectDoesNotExistException localObjectDoesNotExistException)
    {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 120, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return localList;
  }
  
  /**
   * TKTID overload of getCustomProperties, numbered 121, with the same four declared exceptions as
   * the other ID-object overloads.
   */
  public List getCustomProperties(TKTID paramTKTID)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramTKTID;
      }
      HumanTaskManagerBean localHumanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 121, localEJSDeployedSupport, arrayOfObject);
      // Only this line touches business logic. Every other statement in the method is container
      // bookkeeping that must keep its position around it.
      localList = localHumanTaskManagerBean.getCustomProperties(paramTKTID);
    }
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    }
    catch (NotAuthorizedException localNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localNotAuthorizedException);
      throw localNotAuthorizedException;
    }
    catch (ObjectDoesNotExistException localObjectDoesNotExistException)
    {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 121, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return localList;
  }
  
  /**
   * String overload of getCustomProperties under number 122. Like the other String overload, it
   * declares IdWrongTypeException in addition to the exceptions of the ID-object variants.
   */
  public List getCustomProperties(String paramString)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramString;
      }
      HumanTaskManagerBean localHumanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 122, localEJSDeployedSupport, arrayOfObject);
      localList = localHumanTaskManagerBean.getCustomProperties(paramString);
    }
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    }
    catch (IdWrongTypeException localIdWrongTypeException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongTypeException);
      // Recorded and rethrown in the same way as the other declared exceptions. It is the one
      // exception this String overload declares that the ID-object overloads of this name do not.
      throw localIdWrongTypeException;
    }
    catch (NotAuthorizedException localNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localNotAuthorizedException);
      throw localNotAuthorizedException;
    }
    catch (ObjectDoesNotExistException localObjectDoesNotExistException)
    {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        // Paired with the 122 in preInvoke.
        container.postInvoke(this, 122, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return localList;
  }
  
  /**
   * Three-argument call under number 123, with a declared exception set of its own.
   * InvalidParameterException and WorkItemManagerException replace the ID and authorization
   * exceptions of the other methods.
   */
  public List getCustomPropertyInfo(int paramInt, String paramString, Integer paramInteger)
    throws InvalidParameterException, WorkItemManagerException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Three slots, filled in the same order as the parameters of the delegated call.
        arrayOfObject = new Object[3];
        // The primitive int must be boxed to fit in an Object array. For example, 5 is stored as
        // an Integer holding 5, while the bean below still receives the primitive 5.
        arrayOfObject[0] = new Integer(paramInt);
        arrayOfObject[1] = paramString;
        // The Integer is stored as given, so a null argument stays null here. The int slot, by
        // contrast, always holds a value.
        arrayOfObject[2] = paramInteger;
      }
      HumanTaskManagerBean localHumanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 123, localEJSDeployedSupport, arrayOfObject);
      localList = localHumanTaskManagerBean.getCustomPropertyInfo(paramInt, paramString, paramInteger);
    }
    catch (InvalidParameterException localInvalidParameterException)
    {
      // These three declared exceptions are recorded and rethrown; any other checked exception
      // from the bean would reach the Throwable branch instead.
      localEJSDeployedSupport.setCheckedException(localInvalidParameterException);
      throw localInvalidParameterException;
    }
    catch (WorkItemManagerException localWorkItemManagerException)
    {
      localEJSDeployedSupport.setCheckedException(localWorkItemManagerException);
      throw localWorkItemManagerException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 123, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    // When JACC does not need the arguments, no Integer is created for the int, and the value goes
    // only to the bean.
    return localList;
  }
  
  /**
   * Forwards getCustomPropertyNames for an ESIID under number 124. Its catch blocks follow its
   * throws clause, which lists NotAuthorizedException first.
   */
  public List getCustomPropertyNames(ESIID paramESIID)
    throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramESIID;
      }
      HumanTaskManagerBean localHumanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 124, localEJSDeployedSupport, arrayOfObject);
      // Returns the bean's list unchanged on success, the same as the other delegations in this
      // wrapper.
      localList = localHumanTaskManagerBean.getCustomPropertyNames(paramESIID);
    }
    catch (NotAuthorizedException localNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localNotAuthorizedException);
      throw localNotAuthorizedException;
    }
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    }
    catch (ObjectDoesNotExistException localObjectDoesNotExistException)
    {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 124, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return localList;
  }
  
  /**
   * ESTID overload of getCustomPropertyNames, numbered 125.
   */
  public List getCustomPropertyNames(ESTID paramESTID)
    throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramESTID;
      }
      HumanTaskManagerBean localHumanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 125, localEJSDeployedSupport, arrayOfObject);
      // The ESTID is passed to the bean exactly as received, with no check for null here.
      localList = localHumanTaskManagerBean.getCustomPropertyNames(paramESTID);
    }
    catch (NotAuthorizedException localNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localNotAuthorizedException);
      throw localNotAuthorizedException;
    }
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    }
    catch (ObjectDoesNotExistException localObjectDoesNotExistException)
    {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 125, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return localList;
  }
  
  /**
   * TKIID overload of getCustomPropertyNames, numbered 126.
   */
  public List getCustomPropertyNames(TKIID paramTKIID)
    throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramTKIID;
      }
      HumanTaskManagerBean localHumanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 126, localEJSDeployedSupport, arrayOfObject);
      // Any exception thrown here is routed through the catch blocks below before postInvoke runs
      // with number 126.
      localList = localHumanTaskManagerBean.getCustomPropertyNames(paramTKIID);
    }
    catch (NotAuthorizedException localNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localNotAuthorizedException);
      throw localNotAuthorizedException;
    }
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    }
    catch (ObjectDoesNotExistException localObjectDoesNotExistException)
    {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 126, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return localList;
  }
  
  /**
   * TKTID overload of getCustomPropertyNames under number 127, the highest number in this wrapper.
   * The numbers run from 115 upward in the order the methods are declared.
   */
  public List getCustomPropertyNames(TKTID paramTKTID)
    throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = container.getEJSDeployedSupport(this);
    List localList = null;
    Object[] arrayOfObject = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = paramTKTID;
      }
      HumanTaskManagerBean localHumanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 127, localEJSDeployedSupport, arrayOfObject);
      // Delegates with the TKTID. A declared exception from the bean is recorded and rethrown, and
      // anything else is recorded as unchecked.
      localList = localHumanTaskManagerBean.getCustomPropertyNames(paramTKTID);
    }
    catch (NotAuthorizedException localNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localNotAuthorizedException);
      throw localNotAuthorizedException;
    }
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    }
    catch (ObjectDoesNotExistException localObjectDoesNotExistException)
    {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 127, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    // As in every method here, a caller that gets null back cannot tell from the return value
    // alone whether the bean returned null or an unchecked failure was recorded.
    return localList;
  }
}
