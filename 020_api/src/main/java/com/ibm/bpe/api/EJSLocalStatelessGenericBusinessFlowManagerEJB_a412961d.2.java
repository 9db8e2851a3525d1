/*
 * Gives local callers access to a business flow manager bean, with the container's invocation
 * protocol wrapped around every call. Each public method of the class below follows the same
 * order. It borrows an EJSDeployedSupport from the container and packs the arguments only if the
 * container asks for them. It then calls preInvoke to obtain a BusinessFlowManagerBean and calls
 * that bean's method of the same name with the same arguments, and on every path it calls
 * postInvoke and hands the support object back. Declared checked exceptions are recorded on the
 * support object and rethrown unchanged, while any other throwable is only recorded as an
 * unchecked local exception.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Implements LocalBusinessFlowManager purely by delegation: no fields are declared here, so the
 * only state shared between methods is the inherited container, and per-call state lives in the
 * borrowed support object. Each method passes its own number, 12 through 21 in file order, to both
 * preInvoke and postInvoke.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d 
  extends EJSLocalWrapper implements LocalBusinessFlowManager
{

  // <p>Implementation of the business method:
  // getActivityInstance</p>
  public ActivityInstanceData getActivityInstance(String aiid)
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException,
    IdWrongFormatException, IdWrongTypeException, InvalidLengthException,
    ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    // Borrowed for this call only and returned in the innermost finally block; it carries any
    // recorded exception from the catch blocks into postInvoke.
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    // Stays null unless the container asks for the arguments, so preInvoke can receive null here.
    Object[] args = null;
    // Remains null if preInvoke or the bean method throws; only a normal bean return assigns it.
    Object _EJS_result = null;

    try
    {
        // The arguments are copied into an array only when the container says its JACC
        // authorization needs them; the array keeps parameter order, here just aiid at index 0.
        if(container.doesJaccNeedsEJBArguments(this))
        {
            args = new Object[1];
            args[0] = aiid;
        }
      // preInvoke runs before the bean is touched and returns the instance to call; the value 12
      // passed here is passed again to postInvoke below, so the two calls name the same method.
      _EJS_result = 
        ((BusinessFlowManagerBean)container.preInvoke(
            this, 12, _EJS_s, args)).getActivityInstance(aiid);
    }
    catch (EngineNotAuthorizedException e)
    {
        // Each declared checked exception is recorded on the support object before being rethrown
        // as is; the eight catch blocks differ only in the type they match.
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (EngineWrongKindException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (EngineWrongStateException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (IdWrongFormatException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (IdWrongTypeException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (InvalidLengthException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (UnexpectedFailureException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (EJBException ex)
    {
        // EJBException must come before the Throwable block because Java requires the narrower
        // type first; this block and the two after it record the exception but contain no throw,
        // so what the caller then sees depends on setUncheckedLocalException.
        _EJS_s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
        // Catches anything not matched above, such as runtime exceptions or errors from preInvoke
        // or the bean, and records it the same way.
        _EJS_s.setUncheckedLocalException(ex);
    }
    finally
    {
      // postInvoke runs on every path, whether the bean returned, a checked exception is being
      // rethrown, or an unchecked one was recorded, so the container can close the call opened by
      // preInvoke.
      try
      {
        container.postInvoke(this, 12, _EJS_s);
      }
      catch (RemoteException ex)
      {
        // A RemoteException from postInvoke is recorded as unchecked, since RemoteException is not
        // in this method's throws clause.
        _EJS_s.setUncheckedLocalException(ex);
      }
      finally
      {
        // The nested finally returns the support object even when postInvoke fails; _EJS_s is not
        // touched after this.
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    // The Object result is cast to the declared return type; a null result, as left when the bean
    // call did not complete, casts without error.
    return ( ActivityInstanceData )_EJS_result;
  }

  // <p>Implementation of the business method:
  // getActivityInstance</p>
  public ActivityInstanceData getActivityInstance(String piid, String activityName)
    throws ActivityNameNotUniqueException, EngineNotAuthorizedException, EngineParameterNullException,
    EngineWrongKindException, EngineWrongStateException, IdWrongFormatException,
    IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException,
    UnexpectedFailureException, EJBException
  {
    // Same protocol as the single-id overload, but for a process id plus an activity name, with
    // two more declared checked exceptions.
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    Object[] args = null;
    Object _EJS_result = null;

    try
    {
        if(container.doesJaccNeedsEJBArguments(this))
        {
            // Two arguments give an array of length 2: piid at index 0 and activityName at index
            // 1, matching the bean method's parameter order.
            args = new Object[2];
            args[0] = piid;
            args[1] = activityName;
        }
      // Uses number 13 at both preInvoke and postInvoke; no argument is checked here, so a null
      // activityName reaches the bean unchanged.
      _EJS_result = 
        ((BusinessFlowManagerBean)container.preInvoke(
            this, 13, _EJS_s, args)).getActivityInstance(piid, activityName);
    }
    catch (ActivityNameNotUniqueException e)
    {
        // The catch list mirrors the throws clause, ten checked types here; a type added to the
        // clause without its own catch block would fall into the Throwable block and be recorded
        // as unchecked instead of rethrown.
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (EngineNotAuthorizedException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (EngineParameterNullException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (EngineWrongKindException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (EngineWrongStateException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (IdWrongFormatException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (IdWrongTypeException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (InvalidLengthException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (UnexpectedFailureException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (EJBException ex)
    {
        // Runtime failures are only recorded here, not rethrown by this block.
        _EJS_s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        // Number 13 matches the preInvoke call that opened this invocation.
        container.postInvoke(this, 13, _EJS_s);
      }
      catch (RemoteException ex)
      {
        _EJS_s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    // Null if the bean call never completed; otherwise the bean's ActivityInstanceData.
    return ( ActivityInstanceData )_EJS_result;
  }

  // <p>Implementation of the business method:
  // getActivityServiceTemplate</p>
  public ActivityServiceTemplateData getActivityServiceTemplate(VTID vtid, ATID atid)
    throws EngineNotAuthorizedException, IdWrongFormatException,
    ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    // This overload takes typed VTID and ATID ids; the String overload below is a separate method
    // with its own number and also declares IdWrongTypeException.
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    Object[] args = null;
    Object _EJS_result = null;

    try
    {
        if(container.doesJaccNeedsEJBArguments(this))
        {
            args = new Object[2];
            args[0] = vtid;
            args[1] = atid;
        }
      // Number 14; overload resolution on the VTID and ATID parameter types picks the bean's
      // matching getActivityServiceTemplate.
      _EJS_result = 
        ((BusinessFlowManagerBean)container.preInvoke(
            this, 14, _EJS_s, args)).getActivityServiceTemplate(vtid, atid);
    }
    catch (EngineNotAuthorizedException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (IdWrongFormatException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (UnexpectedFailureException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (EJBException ex)
    {
        // Only four checked types are rethrown in this method; other failures land in one of these
        // three recording blocks.
        _EJS_s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        // postInvoke with 14 pairs with preInvoke with 14 above.
        container.postInvoke(this, 14, _EJS_s);
      }
      catch (RemoteException ex)
      {
        _EJS_s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    // Cast of the bean's result, or of null if no result was assigned.
    return ( ActivityServiceTemplateData )_EJS_result;
  }

  // <p>Implementation of the business method:
  // getActivityServiceTemplate</p>
  public ActivityServiceTemplateData getActivityServiceTemplate(String vtid, String atid)
    throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException,
    ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    // String form of the template lookup; the ids reach the bean as plain strings, and this
    // wrapper does no parsing.
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    Object[] args = null;
    Object _EJS_result = null;

    try
    {
        if(container.doesJaccNeedsEJBArguments(this))
        {
            args = new Object[2];
            args[0] = vtid;
            args[1] = atid;
        }
      // Number 15; both strings go into the argument array in parameter order when the container
      // asks for it.
      _EJS_result = 
        ((BusinessFlowManagerBean)container.preInvoke(
            this, 15, _EJS_s, args)).getActivityServiceTemplate(vtid, atid);
    }
    catch (EngineNotAuthorizedException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (IdWrongFormatException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (IdWrongTypeException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (UnexpectedFailureException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (EJBException ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
        // Catches every remaining throwable, so nothing unexpected leaves the try block without
        // being recorded first.
        _EJS_s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 15, _EJS_s);
      }
      catch (RemoteException ex)
      {
        _EJS_s.setUncheckedLocalException(ex);
      }
      finally
      {
        // The support object goes back to the container whether or not postInvoke threw.
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    // Same cast as the typed overload; both overloads return ActivityServiceTemplateData.
    return ( ActivityServiceTemplateData )_EJS_result;
  }

  // <p>Implementation of the business method:
  // getStartActivities</p>
  public ActivityServiceTemplateData[] getStartActivities(PTID ptid)
    throws EngineNotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException,
    EJBException
  {
    // Returns an array rather than a single template; the wrapper passes the bean's array through
    // as is.
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    Object[] args = null;
    Object _EJS_result = null;

    try
    {
        if(container.doesJaccNeedsEJBArguments(this))
        {
            args = new Object[1];
            args[0] = ptid;
        }
      // Number 16; ptid is the only argument, placed at index 0 when the container asks for
      // arguments.
      _EJS_result = 
        ((BusinessFlowManagerBean)container.preInvoke(
            this, 16, _EJS_s, args)).getStartActivities(ptid);
    }
    catch (EngineNotAuthorizedException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (UnexpectedFailureException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (EJBException ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 16, _EJS_s);
      }
      catch (RemoteException ex)
      {
        _EJS_s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    // The Object result is cast to an array type; a null result stays null.
    return ( ActivityServiceTemplateData[] )_EJS_result;
  }

  // <p>Implementation of the business method:
  // getStartActivities</p>
  public ActivityServiceTemplateData[] getStartActivities(String ptid)
    throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException,
    ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    // String overload of getStartActivities, declaring IdWrongFormatException and
    // IdWrongTypeException on top of the typed form's three.
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    Object[] args = null;
    Object _EJS_result = null;

    try
    {
        if(container.doesJaccNeedsEJBArguments(this))
        {
            args = new Object[1];
            args[0] = ptid;
        }
      // Number 17 for this overload, distinct from the 16 used by the PTID form.
      _EJS_result = 
        ((BusinessFlowManagerBean)container.preInvoke(
            this, 17, _EJS_s, args)).getStartActivities(ptid);
    }
    catch (EngineNotAuthorizedException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (IdWrongFormatException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (IdWrongTypeException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (UnexpectedFailureException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (EJBException ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 17, _EJS_s);
      }
      catch (RemoteException ex)
      {
        _EJS_s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    // Returns the bean's array, or null when nothing was assigned.
    return ( ActivityServiceTemplateData[] )_EJS_result;
  }

  // <p>Implementation of the business method:
  // getWaitingActivities</p>
  public ActivityServiceTemplateData[] getWaitingActivities(PIID piid)
    throws EngineNotAuthorizedException, IdWrongFormatException,
    ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    // Typed PIID form; the wrapper adds nothing to the bean's behaviour beyond container
    // bracketing and exception recording.
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    Object[] args = null;
    Object _EJS_result = null;

    try
    {
        if(container.doesJaccNeedsEJBArguments(this))
        {
            args = new Object[1];
            args[0] = piid;
        }
      // Number 18, repeated in the matching postInvoke.
      _EJS_result = 
        ((BusinessFlowManagerBean)container.preInvoke(
            this, 18, _EJS_s, args)).getWaitingActivities(piid);
    }
    catch (EngineNotAuthorizedException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (IdWrongFormatException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (UnexpectedFailureException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (EJBException ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 18, _EJS_s);
      }
      catch (RemoteException ex)
      {
        _EJS_s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    // Cast to ActivityServiceTemplateData[]; nothing is copied or inspected here.
    return ( ActivityServiceTemplateData[] )_EJS_result;
  }

  // <p>Implementation of the business method:
  // getWaitingActivities</p>
  public ActivityServiceTemplateData[] getWaitingActivities(String piid)
    throws EngineNotAuthorizedException, IdWrongFormatException, IdWrongTypeException,
    ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    // String form of getWaitingActivities with its own method number.
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    Object[] args = null;
    Object _EJS_result = null;

    try
    {
        if(container.doesJaccNeedsEJBArguments(this))
        {
            args = new Object[1];
            args[0] = piid;
        }
      // Number 19; piid goes to index 0 of the argument array only when the container requires
      // arguments.
      _EJS_result = 
        ((BusinessFlowManagerBean)container.preInvoke(
            this, 19, _EJS_s, args)).getWaitingActivities(piid);
    }
    catch (EngineNotAuthorizedException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (IdWrongFormatException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (IdWrongTypeException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (UnexpectedFailureException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (EJBException ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 19, _EJS_s);
      }
      catch (RemoteException ex)
      {
        _EJS_s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    // Same return handling as the typed overload above.
    return ( ActivityServiceTemplateData[] )_EJS_result;
  }

  // <p>Implementation of the business method:
  // getBinaryCustomProperty</p>
  public BinaryCustomProperty getBinaryCustomProperty(AIID aiid, String name)
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException,
    IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    // Looks up a named binary property on an activity instance through the bean; both arguments
    // are forwarded unchanged.
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    Object[] args = null;
    Object _EJS_result = null;

    try
    {
        if(container.doesJaccNeedsEJBArguments(this))
        {
            // Array of length 2: aiid at index 0, name at index 1.
            args = new Object[2];
            args[0] = aiid;
            args[1] = name;
        }
      // Number 20; EngineParameterNullException is declared, but any null check happens in the
      // bean, not here.
      _EJS_result = 
        ((BusinessFlowManagerBean)container.preInvoke(
            this, 20, _EJS_s, args)).getBinaryCustomProperty(aiid, name);
    }
    catch (EngineNotAuthorizedException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (EngineParameterNullException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (EngineWrongKindException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (IdWrongFormatException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (UnexpectedFailureException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (EJBException ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 20, _EJS_s);
      }
      catch (RemoteException ex)
      {
        _EJS_s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    // The result is cast to BinaryCustomProperty; null when no bean result was assigned.
    return ( BinaryCustomProperty )_EJS_result;
  }

  // <p>Implementation of the business method:
  // getBinaryCustomProperty</p>
  public BinaryCustomProperty getBinaryCustomProperty(PIID piid, String name)
    throws EngineNotAuthorizedException, EngineParameterNullException, IdWrongFormatException,
    ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    // Process-instance form of the binary property lookup; unlike the AIID form it does not
    // declare EngineWrongKindException.
    EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
    Object[] args = null;
    Object _EJS_result = null;

    try
    {
        if(container.doesJaccNeedsEJBArguments(this))
        {
            args = new Object[2];
            args[0] = piid;
            args[1] = name;
        }
      // Number 21, the last in this class's sequence, passed again to postInvoke.
      _EJS_result = 
        ((BusinessFlowManagerBean)container.preInvoke(
            this, 21, _EJS_s, args)).getBinaryCustomProperty(piid, name);
    }
    catch (EngineNotAuthorizedException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (EngineParameterNullException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (IdWrongFormatException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (UnexpectedFailureException e)
    {
        _EJS_s.setCheckedException(e);
        throw e;
    }
    catch (EJBException ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
        _EJS_s.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 21, _EJS_s);
      }
      catch (RemoteException ex)
      {
        _EJS_s.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(_EJS_s);
      }
    }
    // Returns the bean's BinaryCustomProperty, or null if none was assigned.
    return ( BinaryCustomProperty )_EJS_result;
  }

}
