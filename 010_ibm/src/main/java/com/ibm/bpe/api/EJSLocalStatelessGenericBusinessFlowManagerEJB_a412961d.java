/*
 * Passes local calls on the business flow manager interface through the EJB container to a
 * BusinessFlowManagerBean, wrapping each call in the container's pre- and post-invocation steps.
 * Every method runs the same sequence: borrow an EJSDeployedSupport from the container, build an
 * argument array only when the container reports that JACC needs the EJB arguments, get the bean
 * from preInvoke under a fixed method index, delegate to it, then call postInvoke with that same
 * index and hand the support object back. Declared checked exceptions are recorded on the support
 * object and rethrown. EJBException, RemoteException and any other Throwable are recorded as
 * unchecked local exceptions and are not rethrown by the catch blocks. The indices run from 0 to
 * 10, one per method, and the only shared state is the inherited container field.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.TimeZone;

import javax.ejb.EJBException;

/**
 * The class declares no fields, so all per-call data lives in locals and in the support object
 * borrowed from the inherited container for the length of one call.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
  extends EJSLocalWrapper
  implements LocalBusinessFlowManager
{
  /**
   * Answers the administrator-role question by delegating to the bean that preInvoke returns under
   * method index 0.
   */
  public boolean isBusinessProcessAdministrator()
    throws EJBException
  {
    // The support object carries this call's state from preInvoke to postInvoke. It is obtained
    // before the try so that every exit path, including a failing preInvoke, can record into it
    // and release it.
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    // args stays null unless JACC needs the arguments. bool starts as false because the catch
    // paths fall through to the return, and Java requires the variable to be definitely assigned
    // there.
    Object[] args = null;boolean bool = false;
    try
    {
      // When arguments are needed, this no-argument method passes a zero-length array rather than
      // null, matching its empty parameter list.
      if (this.container.doesJaccNeedsEJBArguments(this)) args = new Object[0];
      // preInvoke gets method index 0, the same index postInvoke gets below, and returns the
      // instance to call, cast to the concrete bean class. If preInvoke throws, the bean is never
      // called, but the finally block still runs postInvoke.
      BusinessFlowManagerBean localBusinessFlowManagerBean = (BusinessFlowManagerBean)this.container.preInvoke(this, 0, localEJSDeployedSupport, args);
      bool = localBusinessFlowManagerBean.isBusinessProcessAdministrator();
    }
    catch (EJBException localEJBException)
    {
      // The EJBException is only stored on the support object, which postInvoke receives next.
      // This catch block does not rethrow it.
      localEJSDeployedSupport.setUncheckedLocalException(localEJBException);
    }
    catch (RemoteException localRemoteException)
    {
      // A RemoteException raised in the try body is recorded the same way, because none of these
      // methods declares RemoteException to its callers.
      localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
    }
    catch (Throwable localThrowable)
    {
      // Throwable is caught last, so any runtime exception or Error not matched above is also
      // recorded on the support object instead of propagating unrecorded.
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        // postInvoke runs whether the call succeeded, ended in a checked exception that is being
        // rethrown, or had an unchecked exception recorded. It always uses the same index 0 as
        // preInvoke.
        this.container.postInvoke(this, 0, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        // A RemoteException thrown by postInvoke itself is stored on the same support object
        // instead of leaving the method.
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        // This sits in an inner finally so the support object goes back to the container even if
        // postInvoke throws something other than RemoteException. The object is not touched after
        // this call.
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    // Returns the bean's answer. If the bean call did not complete and no exception left the
    // method, it returns the initial false.
    return bool;
  }
  
  /**
   * Same protocol as the administrator check, under method index 1, delegating the monitor-role
   * question to the bean.
   */
  public boolean isBusinessProcessMonitor()
    throws EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;boolean bool = false;
    try
    {
      // Like the other no-argument method, this passes an empty array when JACC needs arguments.
      if (this.container.doesJaccNeedsEJBArguments(this)) args = new Object[0];
      // Index 1 must be the same here and in postInvoke, since both calls identify the method to
      // the container by this number.
      BusinessFlowManagerBean localBusinessFlowManagerBean = (BusinessFlowManagerBean)this.container.preInvoke(this, 1, localEJSDeployedSupport, args);
      bool = localBusinessFlowManagerBean.isBusinessProcessMonitor();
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
        // Repeats index 1 so the post-invocation step pairs with the preInvoke above.
        this.container.postInvoke(this, 1, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        // Returns the support object to the container on every path, including when postInvoke
        // fails.
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    // Stays false if the delegated call never returned a value.
    return bool;
  }
  
  /**
   * Fetches action flags for an AIID array from the bean under method index 2. The bean's
   * two-dimensional array is returned as is, and the result is null if the bean call never
   * returns.
   */
  public boolean[][] getAvailableActionFlags(AIID[] paramArrayOfAIID)
    throws IdWrongFormatException, EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    // The result starts as null so it is definitely assigned at the return. The cast on null only
    // matches the declared type.
    Object[] args = null;boolean[][] arrayOfBoolean = (boolean[][])null;
    try
    {
      // The whole array becomes the single element of args; it is not spread out. For three AIIDs,
      // args has length 1 and args[0] is the three-element array.
      if (this.container.doesJaccNeedsEJBArguments(this)) { args = new Object[1]; args[0] = paramArrayOfAIID; }
      // Index 2 is used here and in the matching postInvoke below.
      BusinessFlowManagerBean localBusinessFlowManagerBean = (BusinessFlowManagerBean)this.container.preInvoke(this, 2, localEJSDeployedSupport, args);
      arrayOfBoolean = localBusinessFlowManagerBean.getAvailableActionFlags(paramArrayOfAIID);
    }
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      // Each declared checked exception is first recorded with setCheckedException and then
      // rethrown unchanged. The finally block still runs postInvoke and releases the support
      // object before the exception reaches the caller.
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      // Rethrowing the same object keeps the caller's exception type and contents the same as
      // those of the bean's own throw.
      throw localIdWrongFormatException;
    }
    catch (EngineNotAuthorizedException localEngineNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    }
    catch (ObjectDoesNotExistException localObjectDoesNotExistException)
    {
      localEJSDeployedSupport.setCheckedException(localObjectDoesNotExistException);
      throw localObjectDoesNotExistException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      // UnexpectedFailureException gets the same record-and-rethrow handling as the other declared
      // exceptions. The catch order compiles only because no earlier caught type is a supertype of
      // a later one.
      throw localUnexpectedFailureException;
    }
    catch (EJBException localEJBException)
    {
      // Unlike the checked exceptions above, an EJBException is recorded with
      // setUncheckedLocalException and not rethrown. The choice between these two setters is what
      // separates the two exception paths.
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
        // postInvoke uses index 2, matching the preInvoke of this overload.
        this.container.postInvoke(this, 2, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    // Returns the bean's array reference, or null if the bean call did not complete and nothing
    // was thrown out.
    return arrayOfBoolean;
  }
  
  /**
   * Overload for a PIID array under method index 3. It declares the same four checked exceptions
   * as the AIID variant and handles them the same way.
   */
  public boolean[][] getAvailableActionFlags(PIID[] paramArrayOfPIID)
    throws IdWrongFormatException, EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;boolean[][] arrayOfBoolean = (boolean[][])null;
    try
    {
      // args[0] holds the PIID array itself, so args has length 1 however many IDs are passed.
      if (this.container.doesJaccNeedsEJBArguments(this)) { args = new Object[1]; args[0] = paramArrayOfPIID; }
      BusinessFlowManagerBean localBusinessFlowManagerBean = (BusinessFlowManagerBean)this.container.preInvoke(this, 3, localEJSDeployedSupport, args);
      // The static type PIID[] picks the bean's matching overload at compile time.
      arrayOfBoolean = localBusinessFlowManagerBean.getAvailableActionFlags(paramArrayOfPIID);
    }
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    }
    catch (EngineNotAuthorizedException localEngineNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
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
        // Index 3 pairs this postInvoke with the preInvoke above.
        this.container.postInvoke(this, 3, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        // Released in the inner finally so a failing postInvoke cannot keep the support object out
        // of the container.
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return arrayOfBoolean;
  }
  
  /**
   * Overload taking a String array, under method index 4.
   */
  public boolean[][] getAvailableActionFlags(String[] paramArrayOfString)
    throws IdWrongFormatException, IdWrongTypeException, EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;boolean[][] arrayOfBoolean = (boolean[][])null;
    try
    {
      // The String array is wrapped as args[0] in the same way as the typed overloads.
      if (this.container.doesJaccNeedsEJBArguments(this)) { args = new Object[1]; args[0] = paramArrayOfString; }
      // Index 4 distinguishes this overload from the AIID and PIID variants, which share the
      // method name.
      BusinessFlowManagerBean localBusinessFlowManagerBean = (BusinessFlowManagerBean)this.container.preInvoke(this, 4, localEJSDeployedSupport, args);
      arrayOfBoolean = localBusinessFlowManagerBean.getAvailableActionFlags(paramArrayOfString);
    }
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    }
    catch (IdWrongTypeException localIdWrongTypeException)
    {
      // Among the three getAvailableActionFlags variants, only this one declares
      // IdWrongTypeException. It is recorded and rethrown like the other checked exceptions.
      localEJSDeployedSupport.setCheckedException(localIdWrongTypeException);
      throw localIdWrongTypeException;
    }
    catch (EngineNotAuthorizedException localEngineNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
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
        // postInvoke repeats index 4.
        this.container.postInvoke(this, 4, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    // Null is returned only when the bean call did not return and no exception escaped.
    return arrayOfBoolean;
  }
  
  /**
   * Delegates a claim with two strings and a time zone to the bean under method index 5, returning
   * the bean's ActivityInstanceData.
   */
  public ActivityInstanceData claim(String paramString1, String paramString2, TimeZone paramTimeZone)
    throws EngineCannotCreateWorkItemException, EngineNotAuthorizedException, UnexpectedFailureException, WorkItemManagerException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;ActivityInstanceData localActivityInstanceData = null;
    try
    {
      // args holds the three parameters in declaration order, [paramString1, paramString2,
      // paramTimeZone]. A null argument is stored as is, because nothing here checks for null.
      if (this.container.doesJaccNeedsEJBArguments(this)) { args = new Object[3]; args[0] = paramString1; args[1] = paramString2; args[2] = paramTimeZone; }
      // Index 5 here and in the postInvoke below identify the claim method to the container.
      BusinessFlowManagerBean localBusinessFlowManagerBean = (BusinessFlowManagerBean)this.container.preInvoke(this, 5, localEJSDeployedSupport, args);
      localActivityInstanceData = localBusinessFlowManagerBean.claim(paramString1, paramString2, paramTimeZone);
    }
    catch (EngineCannotCreateWorkItemException localEngineCannotCreateWorkItemException)
    {
      // The four declared checked exceptions, including the work item and work item manager
      // failures, are each recorded and rethrown unchanged.
      localEJSDeployedSupport.setCheckedException(localEngineCannotCreateWorkItemException);
      throw localEngineCannotCreateWorkItemException;
    }
    catch (EngineNotAuthorizedException localEngineNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    }
    catch (UnexpectedFailureException localUnexpectedFailureException)
    {
      localEJSDeployedSupport.setCheckedException(localUnexpectedFailureException);
      throw localUnexpectedFailureException;
    }
    catch (WorkItemManagerException localWorkItemManagerException)
    {
      localEJSDeployedSupport.setCheckedException(localWorkItemManagerException);
      throw localWorkItemManagerException;
    }
    catch (EJBException localEJBException)
    {
      // An EJBException from the claim path is stored but not rethrown by this block.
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
        // postInvoke runs with index 5 on every outcome of the claim, including a rethrown checked
        // exception.
        this.container.postInvoke(this, 5, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    // Returns the bean's data object, or null when the claim did not return and nothing escaped.
    return localActivityInstanceData;
  }
  
  /**
   * Looks up activity instance data by AIID under method index 6, with five declared checked
   * exceptions passed through.
   */
  public ActivityInstanceData getActivityInstance(AIID paramAIID)
    throws EngineNotAuthorizedException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;ActivityInstanceData localActivityInstanceData = null;
    try
    {
      // args is a one-element array holding the AIID when JACC needs arguments, and null
      // otherwise.
      if (this.container.doesJaccNeedsEJBArguments(this)) { args = new Object[1]; args[0] = paramAIID; }
      BusinessFlowManagerBean localBusinessFlowManagerBean = (BusinessFlowManagerBean)this.container.preInvoke(this, 6, localEJSDeployedSupport, args);
      localActivityInstanceData = localBusinessFlowManagerBean.getActivityInstance(paramAIID);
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
    catch (InvalidLengthException localInvalidLengthException)
    {
      // InvalidLengthException is declared by each getActivityInstance overload and is passed
      // through unchanged.
      localEJSDeployedSupport.setCheckedException(localInvalidLengthException);
      throw localInvalidLengthException;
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
        // Index 6 matches this overload's preInvoke.
        this.container.postInvoke(this, 6, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    // Null only if the bean call never returned a value and no exception left the method.
    return localActivityInstanceData;
  }
  
  /**
   * Looks up activity instance data by a PIID plus a string under method index 7. It declares ten
   * checked exceptions, each with its own record-and-rethrow catch.
   */
  public ActivityInstanceData getActivityInstance(PIID paramPIID, String paramString)
    throws ActivityNameNotUniqueException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;ActivityInstanceData localActivityInstanceData = null;
    try
    {
      // For a PIID p and a name n, args becomes [p, n]. The order follows the parameter list, and
      // the container sees the arguments in this form.
      if (this.container.doesJaccNeedsEJBArguments(this)) { args = new Object[2]; args[0] = paramPIID; args[1] = paramString; }
      BusinessFlowManagerBean localBusinessFlowManagerBean = (BusinessFlowManagerBean)this.container.preInvoke(this, 7, localEJSDeployedSupport, args);
      // The static types PIID and String select the bean's two-argument overload that takes a
      // PIID.
      localActivityInstanceData = localBusinessFlowManagerBean.getActivityInstance(paramPIID, paramString);
    }
    catch (ActivityNameNotUniqueException localActivityNameNotUniqueException)
    {
      // ActivityNameNotUniqueException is declared only by the two-argument lookups, so this catch
      // does not appear in the single-argument overloads.
      localEJSDeployedSupport.setCheckedException(localActivityNameNotUniqueException);
      throw localActivityNameNotUniqueException;
    }
    catch (EngineNotAuthorizedException localEngineNotAuthorizedException)
    {
      localEJSDeployedSupport.setCheckedException(localEngineNotAuthorizedException);
      throw localEngineNotAuthorizedException;
    }
    catch (EngineParameterNullException localEngineParameterNullException)
    {
      // EngineParameterNullException is recorded and rethrown like the others. It is also absent
      // from the single-argument overloads.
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
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    }
    catch (IdWrongTypeException localIdWrongTypeException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongTypeException);
      throw localIdWrongTypeException;
    }
    catch (InvalidLengthException localInvalidLengthException)
    {
      localEJSDeployedSupport.setCheckedException(localInvalidLengthException);
      throw localInvalidLengthException;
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
        // postInvoke uses index 7, pairing with the preInvoke of this overload.
        this.container.postInvoke(this, 7, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        // Runs even when postInvoke throws an unchecked exception, so the support object is always
        // returned.
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    return localActivityInstanceData;
  }
  
  /**
   * Looks up activity instance data from a single string under method index 8, passing through
   * eight declared checked exceptions.
   */
  public ActivityInstanceData getActivityInstance(String paramString)
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;ActivityInstanceData localActivityInstanceData = null;
    try
    {
      // The single string is wrapped as args[0] when JACC needs arguments.
      if (this.container.doesJaccNeedsEJBArguments(this)) { args = new Object[1]; args[0] = paramString; }
      BusinessFlowManagerBean localBusinessFlowManagerBean = (BusinessFlowManagerBean)this.container.preInvoke(this, 8, localEJSDeployedSupport, args);
      // The static type String selects the bean's single-argument String overload rather than the
      // AIID one.
      localActivityInstanceData = localBusinessFlowManagerBean.getActivityInstance(paramString);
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
      // IdWrongTypeException is declared here but not by the AIID overload, and it is recorded and
      // rethrown unchanged.
      localEJSDeployedSupport.setCheckedException(localIdWrongTypeException);
      throw localIdWrongTypeException;
    }
    catch (InvalidLengthException localInvalidLengthException)
    {
      localEJSDeployedSupport.setCheckedException(localInvalidLengthException);
      throw localInvalidLengthException;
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
        // Index 8 keeps this post-invocation step paired with the preInvoke above.
        this.container.postInvoke(this, 8, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    // Returns the bean's result, or the initial null if the call did not complete and nothing
    // escaped.
    return localActivityInstanceData;
  }
  
  /**
   * Two-string lookup under method index 9. It declares the same ten checked exceptions as the
   * PIID-and-string overload.
   */
  public ActivityInstanceData getActivityInstance(String paramString1, String paramString2)
    throws ActivityNameNotUniqueException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;ActivityInstanceData localActivityInstanceData = null;
    try
    {
      // For strings a and b, args becomes [a, b] in parameter order.
      if (this.container.doesJaccNeedsEJBArguments(this)) { args = new Object[2]; args[0] = paramString1; args[1] = paramString2; }
      BusinessFlowManagerBean localBusinessFlowManagerBean = (BusinessFlowManagerBean)this.container.preInvoke(this, 9, localEJSDeployedSupport, args);
      // Both static types are String, so the bean's two-string overload is called rather than the
      // PIID-and-string one.
      localActivityInstanceData = localBusinessFlowManagerBean.getActivityInstance(paramString1, paramString2);
    }
    catch (ActivityNameNotUniqueException localActivityNameNotUniqueException)
    {
      localEJSDeployedSupport.setCheckedException(localActivityNameNotUniqueException);
      throw localActivityNameNotUniqueException;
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
    catch (IdWrongFormatException localIdWrongFormatException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongFormatException);
      throw localIdWrongFormatException;
    }
    catch (IdWrongTypeException localIdWrongTypeException)
    {
      localEJSDeployedSupport.setCheckedException(localIdWrongTypeException);
      throw localIdWrongTypeException;
    }
    catch (InvalidLengthException localInvalidLengthException)
    {
      localEJSDeployedSupport.setCheckedException(localInvalidLengthException);
      throw localInvalidLengthException;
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
        // postInvoke repeats index 9.
        this.container.postInvoke(this, 9, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    // Null is returned only when the bean call did not return and no exception was thrown out.
    return localActivityInstanceData;
  }
  
  /**
   * Fetches activity service template data for a VTID and an ATID under method index 10, the
   * highest index in this class.
   */
  public ActivityServiceTemplateData getActivityServiceTemplate(VTID paramVTID, ATID paramATID)
    throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport localEJSDeployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;ActivityServiceTemplateData localActivityServiceTemplateData = null;
    try
    {
      // args becomes [vtid, atid] in parameter order when the container needs the arguments.
      if (this.container.doesJaccNeedsEJBArguments(this)) { args = new Object[2]; args[0] = paramVTID; args[1] = paramATID; }
      BusinessFlowManagerBean localBusinessFlowManagerBean = (BusinessFlowManagerBean)this.container.preInvoke(this, 10, localEJSDeployedSupport, args);
      // The bean's result is kept as is and returned after postInvoke completes.
      localActivityServiceTemplateData = localBusinessFlowManagerBean.getActivityServiceTemplate(paramVTID, paramATID);
    }
    catch (EngineNotAuthorizedException localEngineNotAuthorizedException)
    {
      // The four declared checked exceptions are each recorded with setCheckedException and then
      // rethrown unchanged.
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
      // Any other Throwable is recorded as an unchecked local exception so it reaches postInvoke
      // on the support object.
      localEJSDeployedSupport.setUncheckedLocalException(localThrowable);
    }
    finally
    {
      try
      {
        // Index 10 matches this method's preInvoke.
        this.container.postInvoke(this, 10, localEJSDeployedSupport);
      }
      catch (RemoteException localRemoteException)
      {
        localEJSDeployedSupport.setUncheckedLocalException(localRemoteException);
      }
      finally
      {
        // Returns the support object to the container on every path out of this method.
        this.container.putEJSDeployedSupport(localEJSDeployedSupport);
      }
    }
    // Null only if the bean call did not return a value and no exception escaped.
    return localActivityServiceTemplateData;
  }
}
