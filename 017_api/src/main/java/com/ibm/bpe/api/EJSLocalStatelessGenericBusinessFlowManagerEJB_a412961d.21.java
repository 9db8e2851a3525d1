/*
 * Wraps eight bean operations, two forceCompleteAndJump overloads and six forceRetry overloads,
 * behind the local interface, and each one runs inside the same container bracket. A method gets
 * an EJSDeployedSupport from the container and builds an argument array only if the container asks
 * for it. It then calls preInvoke with a per-method number to obtain the bean and calls the
 * same-named bean method with its own arguments. In the finally block it calls postInvoke with
 * that same number and hands the deployed-support object back. Declared checked exceptions are
 * recorded on the deployed-support object and rethrown, while EJBException, RemoteException and
 * any other Throwable are recorded as unchecked local exceptions and not rethrown by this code.
 * That deployed-support object is the only per-call state shared by preInvoke, the catch blocks
 * and postInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Works purely by delegation and declares no fields of its own; every method reaches the container
 * through the container field it inherits.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
  extends EJSLocalWrapper
  implements LocalBusinessFlowManager
{
  /**
   * AIID overload of forceCompleteAndJump, bracketed with method number 185; any of the listed
   * checked exceptions thrown by the bean reaches the caller unchanged, but only after postInvoke
   * and putEJSDeployedSupport have run.
   */
  public void forceCompleteAndJump(AIID aiid, ClientObjectWrapper wrapper, String targetActivityName)
    throws EngineAmbiguousActivityException, EngineInvalidNamespaceURIException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    // This is fetched before the try block, so if the call itself throws, neither postInvoke nor
    // putEJSDeployedSupport runs; once it is obtained, the nested finally below always hands it
    // back.
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    // Stays null whenever the container does not ask for the arguments, so preInvoke can be given
    // null.
    Object[] args = null;
    try
    {
      // The arguments are only handed to the container when JACC authorization needs them
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Slots follow the bean method's parameter order: aiid, wrapper, then the target activity
        // name.
        args = new Object[3];
        args[0] = aiid;
        args[1] = wrapper;
        args[2] = targetActivityName;
      }
      ((BusinessFlowManagerBean)container.preInvoke(this, 185, deployedSupport, args))
        .forceCompleteAndJump(aiid, wrapper, targetActivityName);
    }
    catch (EngineAmbiguousActivityException e)
    {
      // Recording comes before the rethrow so that postInvoke, which runs in the finally, is
      // handed a deployedSupport that already carries this exception. Example: the bean throws
      // EngineWrongStateException, which is recorded here and rethrown; postInvoke(185) and
      // putEJSDeployedSupport then run, and the caller receives the same
      // EngineWrongStateException.
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineInvalidNamespaceURIException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineNotAuthorizedException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineParameterNullException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineProcessWrongBuildVersionException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineUnknownActivityException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineUnsupportedJumpException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongMessageTypeException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongStateException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (InvalidLengthException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EJBException e)
    {
      // EJBException has to be caught before Throwable, because Java rejects a catch clause for a
      // subclass placed after one for its superclass; this method records it and does not rethrow
      // it itself.
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (RemoteException e)
    {
      // Java accepts this clause only because a call in the try block declares RemoteException; it
      // is recorded as an unchecked local exception, not through setCheckedException.
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable e)
    {
      // Catches everything left over, including Errors and a ClassCastException if preInvoke
      // returns something that is not a BusinessFlowManagerBean. For example, if the bean throws
      // IllegalStateException, it is recorded here and this method's own code then finishes
      // normally unless postInvoke throws.
      deployedSupport.setUncheckedLocalException(e);
    }
    finally
    {
      // postInvoke gets its own try so that a RemoteException from it is recorded instead of
      // replacing a checked exception already in flight; any other exception thrown from here does
      // replace it, as Java does for exceptions leaving a finally block.
      try
      {
        // This is the same number, 185, that was passed to preInvoke, so the two container calls
        // are paired for this method.
        container.postInvoke(this, 185, deployedSupport);
      }
      catch (RemoteException e)
      {
        // A RemoteException from postInvoke is recorded here, and any checked exception rethrown
        // above still propagates once the inner finally completes.
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        // This is the last step on every path through the method, whether it returns normally or
        // throws; deployedSupport is not used after it.
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }
  
  /**
   * String-id overload of forceCompleteAndJump with method number 186. It follows the same
   * bracket, but the bean may also throw IdWrongTypeException, which adds a fifteenth checked
   * catch block.
   */
  public void forceCompleteAndJump(String activityId, ClientObjectWrapper wrapper, String targetActivityName)
    throws EngineAmbiguousActivityException, EngineInvalidNamespaceURIException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      // The check is made on each call, so one invocation may pass an array to preInvoke and
      // another may pass null.
      if (container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[3];
        // The String id takes the first slot here, where the AIID overload put its aiid.
        args[0] = activityId;
        args[1] = wrapper;
        args[2] = targetActivityName;
      }
      ((BusinessFlowManagerBean)container.preInvoke(this, 186, deployedSupport, args))
        .forceCompleteAndJump(activityId, wrapper, targetActivityName);
    }
    catch (EngineAmbiguousActivityException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineInvalidNamespaceURIException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineNotAuthorizedException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineParameterNullException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineProcessWrongBuildVersionException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineUnknownActivityException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineUnsupportedJumpException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongMessageTypeException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongStateException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      // IdWrongTypeException is declared only by the String-id overloads in this class, and it is
      // recorded and rethrown like the other checked exceptions.
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (InvalidLengthException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EJBException e)
    {
      // The same unchecked handling as in the AIID overload: the exception is recorded and not
      // rethrown here.
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    finally
    {
      try
      {
        // 186 matches the value passed to preInvoke above.
        container.postInvoke(this, 186, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        // Runs even when postInvoke throws something other than RemoteException.
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }
  
  /**
   * Two-argument AIID retry with no ClientObjectWrapper and method number 187; its checked list
   * has seven entries, so seven rethrowing blocks come before the unchecked ones.
   */
  public void forceRetry(AIID aiid, boolean continueOnError)
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[2];
        args[0] = aiid;
        // args is an Object[], so the primitive flag is boxed into a Boolean; the bean call itself
        // still receives the primitive continueOnError.
        args[1] = new Boolean(continueOnError);
      }
      ((BusinessFlowManagerBean)container.preInvoke(this, 187, deployedSupport, args))
        .forceRetry(aiid, continueOnError);
    }
    catch (EngineNotAuthorizedException e)
    {
      // Authorization failures reported by the bean are handled like every other declared checked
      // exception: recorded, then rethrown.
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongMessageTypeException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongStateException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EJBException e)
    {
      // Only the seven declared checked types are rethrown; an EJBException ends here.
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    finally
    {
      try
      {
        // 187 is paired with preInvoke; each wrapper method in this class uses a distinct value
        // from 185 through 192.
        container.postInvoke(this, 187, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }
  
  /**
   * Adds the ClientObjectWrapper to the AIID retry, with method number 188; the array grows to
   * three slots and the boxed flag goes last.
   */
  public void forceRetry(AIID aiid, ClientObjectWrapper wrapper, boolean continueOnError)
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[3];
        args[0] = aiid;
        args[1] = wrapper;
        // The boxed Boolean sits in slot 2 here, but in slot 1 in the two-argument overload,
        // because it follows the parameter order.
        args[2] = new Boolean(continueOnError);
      }
      ((BusinessFlowManagerBean)container.preInvoke(this, 188, deployedSupport, args))
        .forceRetry(aiid, wrapper, continueOnError);
    }
    catch (EngineNotAuthorizedException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongMessageTypeException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongStateException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EJBException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    finally
    {
      try
      {
        // 188, the same value as the preInvoke call above.
        container.postInvoke(this, 188, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }
  
  /**
   * Only AIID overload with a trailing int, using method number 189; it adds
   * InvalidParameterValueException to the checked list.
   */
  public void forceRetry(AIID aiid, ClientObjectWrapper wrapper, boolean continueOnError, int value)
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        // Four slots: aiid, wrapper, the boxed flag and the boxed int.
        args = new Object[4];
        args[0] = aiid;
        args[1] = wrapper;
        args[2] = new Boolean(continueOnError);
        // The int is boxed into an Integer for the Object[] array; the bean still receives the
        // primitive value.
        args[3] = new Integer(value);
      }
      ((BusinessFlowManagerBean)container.preInvoke(this, 189, deployedSupport, args))
        .forceRetry(aiid, wrapper, continueOnError, value);
    }
    catch (EngineNotAuthorizedException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongMessageTypeException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongStateException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (InvalidParameterValueException e)
    {
      // InvalidParameterValueException is declared only by the two four-argument forceRetry
      // overloads, so only they contain this catch.
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EJBException e)
    {
      // Unchecked failures from the four-argument call are recorded here and not rethrown.
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    finally
    {
      try
      {
        // 189 matches preInvoke.
        container.postInvoke(this, 189, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }
  
  /**
   * String-id version of the two-argument retry, with method number 190; it adds
   * IdWrongTypeException to the seven checked types of the AIID version.
   */
  public void forceRetry(String activityId, boolean continueOnError)
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[2];
        args[0] = activityId;
        // Slot 1 holds the boxed continueOnError, the same layout as the AIID two-argument
        // overload.
        args[1] = new Boolean(continueOnError);
      }
      ((BusinessFlowManagerBean)container.preInvoke(this, 190, deployedSupport, args))
        .forceRetry(activityId, continueOnError);
    }
    catch (EngineNotAuthorizedException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongMessageTypeException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongStateException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      // Declared because the String id can be rejected for its type as well as its format; it is
      // recorded and rethrown like the others.
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EJBException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable e)
    {
      // Catches what is left, including Errors; this method does not rethrow it.
      deployedSupport.setUncheckedLocalException(e);
    }
    finally
    {
      try
      {
        // 190 matches preInvoke.
        container.postInvoke(this, 190, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }
  
  /**
   * String-id retry with a ClientObjectWrapper and method number 191; apart from the id type and
   * IdWrongTypeException, its bracket matches the AIID three-argument overload.
   */
  public void forceRetry(String activityId, ClientObjectWrapper wrapper, boolean continueOnError)
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[3];
        args[0] = activityId;
        args[1] = wrapper;
        // The boxed flag takes the third slot, after activityId and wrapper.
        args[2] = new Boolean(continueOnError);
      }
      ((BusinessFlowManagerBean)container.preInvoke(this, 191, deployedSupport, args))
        .forceRetry(activityId, wrapper, continueOnError);
    }
    catch (EngineNotAuthorizedException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongMessageTypeException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongStateException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EJBException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    finally
    {
      try
      {
        // 191 matches preInvoke.
        container.postInvoke(this, 191, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        // Handed back whether or not postInvoke succeeded.
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }
  
  /**
   * Largest retry overload, with method number 192 and nine checked types, adding both
   * IdWrongTypeException and InvalidParameterValueException.
   */
  public void forceRetry(String activityId, ClientObjectWrapper wrapper, boolean continueOnError, int value)
    throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
        args = new Object[4];
        args[0] = activityId;
        args[1] = wrapper;
        args[2] = new Boolean(continueOnError);
        // The boxed int takes slot 3; the array order must track the bean method's parameter
        // order.
        args[3] = new Integer(value);
      }
      ((BusinessFlowManagerBean)container.preInvoke(this, 192, deployedSupport, args))
        .forceRetry(activityId, wrapper, continueOnError, value);
    }
    catch (EngineNotAuthorizedException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongKindException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongMessageTypeException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongStateException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongFormatException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (InvalidParameterValueException e)
    {
      // Rejection of the int argument by the bean surfaces here as a checked exception that is
      // recorded and rethrown.
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (UnexpectedFailureException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EJBException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (RemoteException e)
    {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable e)
    {
      // Any failure not declared above ends here, and the method's own code does not rethrow it.
      deployedSupport.setUncheckedLocalException(e);
    }
    finally
    {
      try
      {
        // 192 matches preInvoke; a RemoteException thrown here is caught just below, but any other
        // exception leaves the method after the inner finally.
        container.postInvoke(this, 192, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        // Final hand-back of the deployed-support object on every path through the last wrapper
        // method.
        container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }
}
