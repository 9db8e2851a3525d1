/*
 * Forwards each BusinessFlowManager call made on this remote wrapper to a BusinessFlowManagerBean
 * obtained from the container. Every method runs the same sequence. It borrows an
 * EJSDeployedSupport, packs the arguments only when the container asks for them, and calls
 * preInvoke with a per-method number to get the bean. It then invokes the matching bean method,
 * calls postInvoke with that same number, and finally returns the support object. Declared checked
 * exceptions are recorded on the support object and rethrown unchanged, while any other Throwable
 * is recorded as unchecked and wrapped in a RemoteException. The inherited container field is the
 * only state the methods share.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Implements BusinessFlowManager by delegation only; no business logic lives here, so behaviour
 * changes belong in the bean, while changes here must keep the pre/post pairing and the exception
 * routing of every method identical.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
  extends EJSWrapper
  implements BusinessFlowManager
{
  /**
   * Returns the bean's stored-query names for the given name, using number 111 for both the
   * preInvoke and postInvoke calls.
   */
  public String[] getStoredQueryNames(String storedQueryName)
    throws EngineNotAuthorizedException, UnexpectedFailureException, RemoteException, EJBException
  {
    // The support object is borrowed before the try block so that the finally clause always has it
    // to hand back; if this call itself throws, nothing has been borrowed and no cleanup runs.
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    // Both locals start as null. The argument array stays null unless the container requests
    // arguments, and the result stays null until the bean call returns normally.
    Object[] arrayOfObject = (Object[])null;String[] 
    

      arrayOfString = (String[])null;
    try
    {
      // Arguments are copied into an array only when the container reports that JACC authorization
      // needs them; otherwise preInvoke receives null and no array is allocated.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = storedQueryName;
      }
      // preInvoke runs the container's pre-call work and returns the target bean, which is cast
      // and called directly. A failed cast is not declared, so it falls into the Throwable handler
      // and reaches the caller as a RemoteException.
      arrayOfString = 
      

        ((BusinessFlowManagerBean)this.container.preInvoke(this, 111, localEJSDeployedSupport, arrayOfObject)).getStoredQueryNames(storedQueryName);
    }
    catch (EngineNotAuthorizedException localEngineNotAuthorizedException)
    {
      // The support object records a checked exception before the same instance is rethrown, so
      // the caller sees the exception the bean raised, not a wrapper.
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (RemoteException localRemoteException)
    {
      // A RemoteException is recorded as unchecked, and this branch does not wrap it the way the
      // Throwable branch below does.
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    }
    catch (EJBException localEJBException)
    {
      // EJBException is handled like RemoteException: it is recorded as unchecked and not wrapped
      // here.
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable)
    {
      // The catch-all must stay last, because Java rejects a catch of a subclass placed after a
      // catch of its superclass. It records the throwable and wraps it with the cause preserved,
      // so undeclared bean failures never escape as raw runtime errors.
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally
    {
      // The nested try/finally guarantees the support object is returned to the container even
      // when postInvoke throws; collapsing the two would skip putEJSDeployedSupport in that case.
      try
      {
        // The number here must equal the one given to preInvoke above (111) so the container pairs
        // the post-call work with the same method.
        this.container.postInvoke(this, 111, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    // Holds the bean's array, or the initial null if no result was assigned.
    return 
    



      arrayOfString;
  }
  
  /**
   * Returns the bean's work-list names, using number 112 for the pre/post pair; its checked set
   * uses WorkItemManagerException where the previous method used EngineNotAuthorizedException.
   */
  public String[] getWorkListNames()
    throws WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException
  {
    // The support object is borrowed outside the try block for the same reason as in every method:
    // the finally clause relies on it.
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arrayOfObject = (Object[])null;String[] 
    

      arrayOfString = (String[])null;
    try
    {
      // Because this method takes no parameters, a request for JACC arguments yields a zero-length
      // array rather than null; when no request is made, null is passed as before.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[0];
      }
      // Bean lookup and call use number 112, which postInvoke below repeats.
      arrayOfString = 
      

        ((BusinessFlowManagerBean)this.container.preInvoke(this, 112, localEJSDeployedSupport, arrayOfObject)).getWorkListNames();
    }
    catch (WorkItemManagerException localWorkItemManagerException)
    {
      // WorkItemManagerException is recorded as checked and rethrown as-is, matching the method's
      // throws clause.
      localEJSDeployedSupport.setCheckedException(localWorkItemManagerException);
      throw localWorkItemManagerException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (RemoteException localRemoteException)
    {
      // Recorded as unchecked and not wrapped, as in every method of this class.
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable)
    {
      // Any undeclared throwable, including a failed bean cast, is recorded and turned into a
      // RemoteException carrying it as cause.
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally
    {
      // postInvoke for 112 runs first, and the support object is always handed back afterwards,
      // even if postInvoke fails.
      try
      {
        this.container.postInvoke(this, 112, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return 
    



      arrayOfString;
  }
  
  /**
   * Returns the bean's query-property list for a work list and query version, using number 113.
   * The Integer version is passed through untouched, so a null version reaches the bean as null.
   */
  public List getAllQueryProperties(String workListName, Integer queryVersion)
    throws WorkItemManagerException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arrayOfObject = (Object[])null;
    List localList = null;
    try
    {
      // When arguments are needed, they are stored in parameter order. For example, a call with
      // ("inbox", 2) produces the array {"inbox", 2}, with index 0 for workListName and index 1
      // for queryVersion.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[2];
        arrayOfObject[0] = workListName;
        arrayOfObject[1] = queryVersion;
      }
      // preInvoke with 113 yields the bean, whose getAllQueryProperties result becomes the
      // returned list.
      localList = ((BusinessFlowManagerBean)this.container.preInvoke(this, 113, localEJSDeployedSupport, arrayOfObject)).getAllQueryProperties(workListName, queryVersion);
    }
    catch (WorkItemManagerException localWorkItemManagerException)
    {
      // The checked set matches getWorkListNames: WorkItemManagerException and
      // UnexpectedFailureException are recorded and rethrown unchanged.
      localEJSDeployedSupport.setCheckedException(localWorkItemManagerException);
      throw localWorkItemManagerException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable)
    {
      // Undeclared failures are wrapped in RemoteException after being recorded, so callers see
      // only the declared types or RemoteException.
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally
    {
      try
      {
        // 113 is repeated so the post-call step matches the pre-call step.
        this.container.postInvoke(this, 113, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    // Returns the bean's list, or null if none was assigned.
    return localList;
  }
  
  /**
   * Returns variable names for an activity instance id, using number 114. It is one of three
   * getAllVariableNames overloads, and each has its own number and its own checked-exception list.
   */
  public List getAllVariableNames(AIID activityId)
    throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arrayOfObject = (Object[])null;List 
    

      localList = null;
    try
    {
      // The single AIID argument goes into a one-element array only when JACC requires it.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = activityId;
      }
      // The bean's getAllVariableNames(AIID) overload is chosen at compile time from the parameter
      // type, so the wrapper and bean overloads stay aligned one-to-one.
      localList = 
      

        ((BusinessFlowManagerBean)this.container.preInvoke(this, 114, localEJSDeployedSupport, arrayOfObject)).getAllVariableNames(activityId);
    }
    catch (EngineNotAuthorizedException localEngineNotAuthorizedException)
    {
      // The four checked catches follow the order of the throws clause; each records the exception
      // as checked and rethrows the same object.
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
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
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable)
    {
      // Everything not declared ends here, recorded and wrapped with the fixed message.
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally
    {
      try
      {
        // Post-call processing for 114, with support object release guaranteed by the inner
        // finally.
        this.container.postInvoke(this, 114, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return localList;
  }
  
  /**
   * Variable-name lookup by process instance id, using number 115; its exception handling is
   * identical to the AIID overload.
   */
  public List getAllVariableNames(PIID processInstanceId)
    throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arrayOfObject = (Object[])null;List 
    

      localList = null;
    try
    {
      // Packs the PIID as the only argument when the container asks for arguments.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = processInstanceId;
      }
      // preInvoke with 115 supplies the bean whose PIID overload is called.
      localList = 
      

        ((BusinessFlowManagerBean)this.container.preInvoke(this, 115, localEJSDeployedSupport, arrayOfObject)).getAllVariableNames(processInstanceId);
    }
    catch (EngineNotAuthorizedException localEngineNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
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
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable)
    {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally
    {
      try
      {
        // The same 115 pairs this postInvoke with the preInvoke above.
        this.container.postInvoke(this, 115, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return localList;
  }
  
  /**
   * Variable-name lookup by a String work-item id, using number 116. Only the String-id overloads
   * of getAllVariableNames and getCustomProperties declare and catch IdWrongTypeException.
   */
  public List getAllVariableNames(String workItemId)
    throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arrayOfObject = (Object[])null;List 
    

      localList = null;
    try
    {
      // A String id travels in the argument array like any other object when JACC needs arguments.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = workItemId;
      }
      // The bean's String overload is selected by the parameter type, not by inspecting the id's
      // contents.
      localList = 
      

        ((BusinessFlowManagerBean)this.container.preInvoke(this, 116, localEJSDeployedSupport, arrayOfObject)).getAllVariableNames(workItemId);
    }
    catch (EngineNotAuthorizedException localEngineNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    }
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    }
    catch (IdWrongTypeException localIdWrongTypeException)
    {
      // IdWrongTypeException sits between the format and existence checks in both the throws
      // clause and the catch order; it is recorded and rethrown unchanged.
      localEJSDeployedSupport.setCheckedException(localIdWrongTypeException);
      throw localIdWrongTypeException;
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
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable)
    {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally
    {
      try
      {
        // Post-call step for 116, followed in every case by returning the support object.
        this.container.postInvoke(this, 116, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return localList;
  }
  
  /**
   * Returns custom properties of an activity instance, using number 117; this overload adds
   * EngineWrongKindException and EngineWrongStateException to the checked set used by
   * getAllVariableNames(AIID).
   */
  public List getCustomProperties(AIID activityId)
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arrayOfObject = (Object[])null;List 
    

      localList = null;
    try
    {
      // Packs the AIID for JACC only on request; otherwise null goes to preInvoke.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = activityId;
      }
      // The bean returned by preInvoke for 117 supplies the property list.
      localList = 
      

        ((BusinessFlowManagerBean)this.container.preInvoke(this, 117, localEJSDeployedSupport, arrayOfObject)).getCustomProperties(activityId);
    }
    catch (EngineNotAuthorizedException localEngineNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    }
    catch (EngineWrongKindException localEngineWrongKindException)
    {
      // Wrong-kind and wrong-state exceptions are recorded as checked and rethrown unchanged, like
      // the other declared types.
      localEJSDeployedSupport.setCheckedException(localEngineWrongKindException);
      throw localEngineWrongKindException;
    }
    catch (EngineWrongStateException localEngineWrongStateException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineWrongStateException);
      throw localEngineWrongStateException;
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
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable)
    {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally
    {
      try
      {
        // Number 117 must match the preInvoke call in this method.
        this.container.postInvoke(this, 117, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return localList;
  }
  
  /**
   * Custom properties by process instance id, using number 118, with the same six checked
   * exceptions as the AIID overload.
   */
  public List getCustomProperties(PIID processInstanceId)
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arrayOfObject = (Object[])null;List 
    

      localList = null;
    try
    {
      // The PIID is the only element when arguments are requested.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = processInstanceId;
      }
      // preInvoke with 118 yields the bean whose PIID overload is called.
      localList = 
      

        ((BusinessFlowManagerBean)this.container.preInvoke(this, 118, localEJSDeployedSupport, arrayOfObject)).getCustomProperties(processInstanceId);
    }
    catch (EngineNotAuthorizedException localEngineNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    }
    catch (EngineWrongKindException localEngineWrongKindException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineWrongKindException);
      throw localEngineWrongKindException;
    }
    catch (EngineWrongStateException localEngineWrongStateException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineWrongStateException);
      throw localEngineWrongStateException;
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
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable)
    {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally
    {
      try
      {
        // Post-call step for 118, with release of the support object guaranteed.
        this.container.postInvoke(this, 118, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return localList;
  }
  
  /**
   * Custom properties for a named activity within a process instance, using number 119. This
   * overload has nine checked catches, adding the ambiguous-activity, null-parameter and
   * unknown-activity exceptions.
   */
  public List getCustomProperties(PIID processInstanceId, String activityName)
    throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, EngineUnknownActivityException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arrayOfObject = (Object[])null;List 
    

      localList = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // For example, a call with (pid, "approve") yields the array {pid, "approve"} when JACC
        // asks for arguments; the order must match the parameter list.
        arrayOfObject = new Object[2];
        arrayOfObject[0] = processInstanceId;
        arrayOfObject[1] = activityName;
      }
      // Both arguments go to the bean's two-argument overload through the bean instance for 119.
      localList = 
      

        ((BusinessFlowManagerBean)this.container.preInvoke(this, 119, localEJSDeployedSupport, arrayOfObject)).getCustomProperties(processInstanceId, activityName);
    }
    catch (EngineAmbiguousActivityException localEngineAmbiguousActivityException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineAmbiguousActivityException);
      throw localEngineAmbiguousActivityException;
    }
    catch (EngineNotAuthorizedException localEngineNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    }
    catch (EngineParameterNullException localEngineParameterNullException)
    {
      // EngineParameterNullException is rethrown unchanged. The wrapper itself does not test for
      // null arguments, so any null check happens in the bean.
      localEJSDeployedSupport.setCheckedException(localEngineParameterNullException);
      throw localEngineParameterNullException;
    }
    catch (EngineWrongKindException localEngineWrongKindException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineWrongKindException);
      throw localEngineWrongKindException;
    }
    catch (EngineWrongStateException localEngineWrongStateException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineWrongStateException);
      throw localEngineWrongStateException;
    }
    catch (EngineUnknownActivityException localEngineUnknownActivityException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineUnknownActivityException);
      throw localEngineUnknownActivityException;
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
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable)
    {
      // Undeclared throwables become RemoteException here, as in every method.
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally
    {
      try
      {
        // 119 is repeated so pre- and post-call processing refer to the same method.
        this.container.postInvoke(this, 119, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return localList;
  }
  
  /**
   * Custom properties of a process template, using number 120. Unlike the instance overloads, it
   * declares neither wrong-kind nor wrong-state exceptions, so only four checked catches appear.
   */
  public List getCustomProperties(PTID processTemplateId)
    throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arrayOfObject = (Object[])null;List 
    

      localList = null;
    try
    {
      // Packs the PTID alone when the container needs arguments.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = processTemplateId;
      }
      // preInvoke with 120 yields the bean whose PTID overload returns the list.
      localList = 
      

        ((BusinessFlowManagerBean)this.container.preInvoke(this, 120, localEJSDeployedSupport, arrayOfObject)).getCustomProperties(processTemplateId);
    }
    catch (EngineNotAuthorizedException localEngineNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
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
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable)
    {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally
    {
      try
      {
        // Post-call step for 120, followed by unconditional release of the support object.
        this.container.postInvoke(this, 120, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return localList;
  }
  
  /**
   * Custom properties by String work-item id, using number 121. Its seven checked catches combine
   * the instance overloads' set with IdWrongTypeException.
   */
  public List getCustomProperties(String workItemId)
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arrayOfObject = (Object[])null;List 
    

      localList = null;
    try
    {
      // The String id is placed alone in the array when JACC requires it.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arrayOfObject = new Object[1];
        arrayOfObject[0] = workItemId;
      }
      // The bean's single-String overload is called, chosen by parameter type.
      localList = 
      

        ((BusinessFlowManagerBean)this.container.preInvoke(this, 121, localEJSDeployedSupport, arrayOfObject)).getCustomProperties(workItemId);
    }
    catch (EngineNotAuthorizedException localEngineNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    }
    catch (EngineWrongKindException localEngineWrongKindException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineWrongKindException);
      throw localEngineWrongKindException;
    }
    catch (EngineWrongStateException localEngineWrongStateException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineWrongStateException);
      throw localEngineWrongStateException;
    }
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    }
    catch (IdWrongTypeException localIdWrongTypeException)
    {
      // IdWrongTypeException is recorded as checked and rethrown, as for the other String-id
      // overloads.
      localEJSDeployedSupport.setCheckedException(localIdWrongTypeException);
      throw localIdWrongTypeException;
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
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable)
    {
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally
    {
      try
      {
        // 121 must match the preInvoke call above.
        this.container.postInvoke(this, 121, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return localList;
  }
  
  /**
   * Custom properties for a named activity within a named process template, using number 122. With
   * ten checked catches, it declares the largest exception set in this class.
   */
  public List getCustomProperties(String processTemplateName, String activityName)
    throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, EngineUnknownActivityException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arrayOfObject = (Object[])null;List 
    

      localList = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // Argument order follows the parameters: index 0 is the template name and index 1 is the
        // activity name.
        arrayOfObject = new Object[2];
        arrayOfObject[0] = processTemplateName;
        arrayOfObject[1] = activityName;
      }
      // Two Strings select the bean's (String, String) overload through the bean instance obtained
      // for 122.
      localList = 
      

        ((BusinessFlowManagerBean)this.container.preInvoke(this, 122, localEJSDeployedSupport, arrayOfObject)).getCustomProperties(processTemplateName, activityName);
    }
    catch (EngineAmbiguousActivityException localEngineAmbiguousActivityException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineAmbiguousActivityException);
      throw localEngineAmbiguousActivityException;
    }
    catch (EngineNotAuthorizedException localEngineNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    }
    catch (EngineParameterNullException localEngineParameterNullException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineParameterNullException);
      throw localEngineParameterNullException;
    }
    catch (EngineWrongKindException localEngineWrongKindException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineWrongKindException);
      throw localEngineWrongKindException;
    }
    catch (EngineWrongStateException localEngineWrongStateException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineWrongStateException);
      throw localEngineWrongStateException;
    }
    catch (EngineUnknownActivityException localEngineUnknownActivityException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineUnknownActivityException);
      throw localEngineUnknownActivityException;
    }
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    }
    catch (IdWrongTypeException localIdWrongTypeException)
    {
      // Only this two-String overload and the single-String work-item overloads route
      // IdWrongTypeException.
      localEJSDeployedSupport.setCheckedException(localIdWrongTypeException);
      throw localIdWrongTypeException;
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
    catch (RemoteException localRemoteException)
    {
      localEJSDeployedSupport.setUncheckedException(localRemoteException);
    }
    catch (EJBException localEJBException)
    {
      localEJSDeployedSupport.setUncheckedException(localEJBException);
    }
    catch (Throwable localThrowable)
    {
      // Any throwable not declared above is recorded and wrapped, keeping the caller's view
      // limited to the declared types and RemoteException.
      localEJSDeployedSupport.setUncheckedException(localThrowable);
      throw new RemoteException("bean method raised unchecked exception", localThrowable);
    }
    finally
    {
      try
      {
        // The final postInvoke uses 122, the same number given to preInvoke.
        this.container.postInvoke(this, 122, localEJSDeployedSupport);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    // Returns the bean's list, or null if no result was assigned.
    return localList;
  }
}
