/*
 * Gives local callers a way to set custom properties and to replace the fault, input and output
 * messages of tasks, handing each call to a HumanTaskManagerBean obtained through the EJB
 * container. Every method runs the same sequence. It borrows an EJSDeployedSupport, packs the
 * arguments only if the container asks for them, calls preInvoke to get the bean, delegates to it,
 * and in finally calls postInvoke and hands the support object back. Declared checked exceptions
 * are recorded on the support object and rethrown as the same object, while every other failure
 * goes to setUncheckedLocalException. Each method passes its own fixed number to both preInvoke
 * and postInvoke, from 180 to 188 in the order the methods appear.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Declares no fields of its own; every method works through the inherited container and requests a
 * separate EJSDeployedSupport at the start of each call, returning it at the end.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSLocalWrapper
  implements LocalHumanTaskManager
{
  /**
   * Sets a named custom property on the object identified by an ESIID. The overloads below take a
   * TKIID or a String, and of the three only the String form also declares IdWrongTypeException.
   */
  public void setCustomProperty(ESIID esiid, String propertyName, String propertyValue)
    throws ApplicationVetoException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, UnexpectedFailureException, EJBException
  {
    // Obtained before the try so the innermost finally always has a support object to return; if
    // this call itself throws, preInvoke has not run and there is nothing to hand back.
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    // Left null unless the container asks for the arguments, so in that case preInvoke receives
    // null rather than an array.
    Object[] args = (Object[])null;
    try
    {
      // The arguments are copied only when the container reports that its authorization check
      // needs them, and slot order follows parameter order: here args[0] is the ESIID, args[1] the
      // property name and args[2] the value.
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[3];
        args[0] = esiid;
        args[1] = propertyName;
        args[2] = propertyValue;
      }
      ((HumanTaskManagerBean)this.container.preInvoke(this, 180, deployedSupport, args)).setCustomProperty(esiid, propertyName, propertyValue);
    }
    catch (ApplicationVetoException __ex)
    {
      // Recording the checked exception on deployedSupport before rethrowing means the postInvoke
      // call in finally, which takes the same object, has the outcome available; the caller still
      // receives the original exception instance.
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (IdWrongFormatException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (InvalidLengthException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (NotAuthorizedException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (ObjectDoesNotExistException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (ParameterNullException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (WrongKindException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (UnexpectedFailureException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (EJBException __ex)
    {
      // This handler must come before the Throwable catch-all because Java rejects a subtype's
      // handler placed after its supertype's. The exception is passed to
      // setUncheckedLocalException and is not rethrown in this block.
      deployedSupport.setUncheckedLocalException(__ex);
    }
    catch (RemoteException __ex)
    {
      // RemoteException is checked, so this handler compiles only because a call in the try block
      // declares it. It is treated as an unchecked local failure, not as an application exception.
      deployedSupport.setUncheckedLocalException(__ex);
    }
    catch (Throwable __ex)
    {
      // Catch-all for every remaining failure, including a ClassCastException if preInvoke returns
      // something that is not a HumanTaskManagerBean.
      deployedSupport.setUncheckedLocalException(__ex);
    }
    finally
    {
      // Runs on every exit path, including after a declared exception is rethrown, so postInvoke
      // and the return of the support object are never skipped.
      try
      {
        // Passes 180, the same number this method gave preInvoke, so the post-invocation step is
        // paired with the call that preInvoke opened.
        this.container.postInvoke(this, 180, deployedSupport);
      }
      catch (RemoteException __ex)
      {
        // A RemoteException from postInvoke is recorded on the support object in the same way as
        // failures from the delegated call.
        deployedSupport.setUncheckedLocalException(__ex);
      }
      finally
      {
        // The nested finally returns the support object even when postInvoke throws, and this is
        // the last use of deployedSupport in the method.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }

  /**
   * Same steps as the ESIID overload, but the target is named by a TKIID and the container is
   * given 181. The declared exceptions are identical, with no IdWrongTypeException.
   */
  public void setCustomProperty(TKIID tkiid, String propertyName, String propertyValue)
    throws ApplicationVetoException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, UnexpectedFailureException, EJBException
  {
    // Paired with putEJSDeployedSupport in the innermost finally; the two must stay in matching
    // positions, or a support object could be borrowed and never returned.
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = (Object[])null;
    try
    {
      // Builds a three-slot array in the order tkiid, propertyName, propertyValue only when the
      // container's authorization check needs the values.
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[3];
        args[0] = tkiid;
        args[1] = propertyName;
        args[2] = propertyValue;
      }
      ((HumanTaskManagerBean)this.container.preInvoke(this, 181, deployedSupport, args)).setCustomProperty(tkiid, propertyName, propertyValue);
    }
    catch (ApplicationVetoException __ex)
    {
      // Each declared exception gets its own handler so the rethrow keeps its precise static type,
      // which the throws clause then allows to propagate unchanged.
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (IdWrongFormatException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (InvalidLengthException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (NotAuthorizedException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (ObjectDoesNotExistException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (ParameterNullException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (WrongKindException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (UnexpectedFailureException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (EJBException __ex)
    {
      // Runtime failures from the bean arrive here and are recorded as unchecked instead of being
      // passed on directly.
      deployedSupport.setUncheckedLocalException(__ex);
    }
    catch (RemoteException __ex)
    {
      deployedSupport.setUncheckedLocalException(__ex);
    }
    catch (Throwable __ex)
    {
      // Anything not caught above, errors included, ends up recorded through
      // setUncheckedLocalException.
      deployedSupport.setUncheckedLocalException(__ex);
    }
    finally
    {
      try
      {
        // 181 here matches the value given to preInvoke at the start of this overload; changing
        // one without the other would break the pairing.
        this.container.postInvoke(this, 181, deployedSupport);
      }
      catch (RemoteException __ex)
      {
        deployedSupport.setUncheckedLocalException(__ex);
      }
      finally
      {
        // Returns the support object last, after postInvoke has had its chance to read what was
        // recorded on it.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }

  /**
   * Takes the target as a String, so unlike the ESIID and TKIID overloads it can fail with
   * IdWrongTypeException in addition to IdWrongFormatException. Uses 182 for the container calls.
   */
  public void setCustomProperty(String identifier, String propertyName, String propertyValue)
    throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, UnexpectedFailureException, EJBException
  {
    // Borrowed outside the try for the same reason as in the other methods: the finally blocks
    // depend on it being assigned.
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = (Object[])null;
    try
    {
      // With JACC arguments required, a call setting property "p" to "v" on identifier "x" passes
      // the array {"x", "p", "v"}.
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[3];
        args[0] = identifier;
        args[1] = propertyName;
        args[2] = propertyValue;
      }
      ((HumanTaskManagerBean)this.container.preInvoke(this, 182, deployedSupport, args)).setCustomProperty(identifier, propertyName, propertyValue);
    }
    catch (ApplicationVetoException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (IdWrongFormatException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (IdWrongTypeException __ex)
    {
      // Only the String-based overloads declare and handle this exception, which is recorded and
      // rethrown like the others.
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (InvalidLengthException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (NotAuthorizedException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (ObjectDoesNotExistException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (ParameterNullException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (WrongKindException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (UnexpectedFailureException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (EJBException __ex)
    {
      // EJBException from the bean is not rethrown in this block but recorded as an unchecked
      // local failure.
      deployedSupport.setUncheckedLocalException(__ex);
    }
    catch (RemoteException __ex)
    {
      deployedSupport.setUncheckedLocalException(__ex);
    }
    catch (Throwable __ex)
    {
      deployedSupport.setUncheckedLocalException(__ex);
    }
    finally
    {
      try
      {
        // Runs whether the delegated call returned, threw a declared exception or failed
        // unexpectedly, and always with 182.
        this.container.postInvoke(this, 182, deployedSupport);
      }
      catch (RemoteException __ex)
      {
        deployedSupport.setUncheckedLocalException(__ex);
      }
      finally
      {
        // Executes even if postInvoke throws, because it sits in its own finally.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }

  /**
   * Replaces the fault message, named by faultName, of the task identified by a TKIID, and uses
   * 183 for the container calls. It declares more exceptions than the property setters, adding
   * InvalidQNameException, WrongMessageTypeException and WrongStateException.
   */
  public void setFaultMessage(TKIID tkiid, String faultName, ClientObjectWrapper faultMessage)
    throws ApplicationVetoException, IdWrongFormatException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = (Object[])null;
    try
    {
      // The three-slot array holds tkiid, faultName and faultMessage in that order; the
      // ClientObjectWrapper itself, not its contents, is placed in the array.
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[3];
        args[0] = tkiid;
        args[1] = faultName;
        args[2] = faultMessage;
      }
      ((HumanTaskManagerBean)this.container.preInvoke(this, 183, deployedSupport, args)).setFaultMessage(tkiid, faultName, faultMessage);
    }
    catch (ApplicationVetoException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (IdWrongFormatException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (InvalidQNameException __ex)
    {
      // InvalidQNameException is declared only by the two setFaultMessage overloads in this class.
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (NotAuthorizedException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (ObjectDoesNotExistException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (ParameterNullException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (WrongKindException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (WrongMessageTypeException __ex)
    {
      // Like the other declared exceptions, WrongMessageTypeException is recorded before
      // rethrowing so the finally block's postInvoke has it on deployedSupport.
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (WrongStateException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (UnexpectedFailureException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (EJBException __ex)
    {
      deployedSupport.setUncheckedLocalException(__ex);
    }
    catch (RemoteException __ex)
    {
      deployedSupport.setUncheckedLocalException(__ex);
    }
    catch (Throwable __ex)
    {
      // Covers anything else raised by preInvoke or the bean, which is recorded rather than
      // rethrown in this block.
      deployedSupport.setUncheckedLocalException(__ex);
    }
    finally
    {
      try
      {
        // 183 matches the value given to preInvoke for this overload.
        this.container.postInvoke(this, 183, deployedSupport);
      }
      catch (RemoteException __ex)
      {
        deployedSupport.setUncheckedLocalException(__ex);
      }
      finally
      {
        // Hands the support object back after postInvoke, whether postInvoke succeeded or threw.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }

  /**
   * String-identified form of setFaultMessage using 184; it adds IdWrongTypeException to the TKIID
   * form's list, giving eleven declared application exceptions, all of which are rethrown.
   */
  public void setFaultMessage(String taskId, String faultName, ClientObjectWrapper faultMessage)
    throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = (Object[])null;
    try
    {
      // The argument array is built only on request; otherwise preInvoke gets null for args.
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[3];
        args[0] = taskId;
        args[1] = faultName;
        args[2] = faultMessage;
      }
      ((HumanTaskManagerBean)this.container.preInvoke(this, 184, deployedSupport, args)).setFaultMessage(taskId, faultName, faultMessage);
    }
    catch (ApplicationVetoException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (IdWrongFormatException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (IdWrongTypeException __ex)
    {
      // Handler order among these declared exceptions does not affect behaviour, since each is
      // recorded and rethrown the same way.
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (InvalidQNameException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (NotAuthorizedException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (ObjectDoesNotExistException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (ParameterNullException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (WrongKindException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (WrongMessageTypeException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (WrongStateException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (UnexpectedFailureException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (EJBException __ex)
    {
      // Unchecked failures from the bean are routed to setUncheckedLocalException rather than
      // setCheckedException.
      deployedSupport.setUncheckedLocalException(__ex);
    }
    catch (RemoteException __ex)
    {
      deployedSupport.setUncheckedLocalException(__ex);
    }
    catch (Throwable __ex)
    {
      deployedSupport.setUncheckedLocalException(__ex);
    }
    finally
    {
      try
      {
        // 184 in both preInvoke and postInvoke ties this cleanup to the call it opened.
        this.container.postInvoke(this, 184, deployedSupport);
      }
      catch (RemoteException __ex)
      {
        deployedSupport.setUncheckedLocalException(__ex);
      }
      finally
      {
        // The innermost finally ensures the support object is returned even if the postInvoke
        // handler above records a failure.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }

  /**
   * Sets the input message of the task identified by a TKIID, with 185 for the container calls.
   * Unlike the fault setters it has no message name parameter, and it declares
   * DataHandlingException but not InvalidQNameException.
   */
  public void setInputMessage(TKIID tkiid, ClientObjectWrapper inputMessage)
    throws ApplicationVetoException, DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException
  {
    // Acquired before any argument handling so both finally layers can use it.
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = (Object[])null;
    try
    {
      // Only two arguments exist here, so the array has length 2: args[0] is tkiid and args[1] is
      // inputMessage.
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[2];
        args[0] = tkiid;
        args[1] = inputMessage;
      }
      ((HumanTaskManagerBean)this.container.preInvoke(this, 185, deployedSupport, args)).setInputMessage(tkiid, inputMessage);
    }
    catch (ApplicationVetoException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (DataHandlingException __ex)
    {
      // DataHandlingException appears only on the input and output message setters and is recorded
      // and rethrown like the other declared exceptions.
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (IdWrongFormatException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (NotAuthorizedException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (ObjectDoesNotExistException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (ParameterNullException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (WrongKindException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (WrongMessageTypeException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (WrongStateException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (UnexpectedFailureException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (EJBException __ex)
    {
      // A runtime EJBException from the bean is recorded as an unchecked local failure.
      deployedSupport.setUncheckedLocalException(__ex);
    }
    catch (RemoteException __ex)
    {
      deployedSupport.setUncheckedLocalException(__ex);
    }
    catch (Throwable __ex)
    {
      deployedSupport.setUncheckedLocalException(__ex);
    }
    finally
    {
      try
      {
        // 185 matches this overload's preInvoke call.
        this.container.postInvoke(this, 185, deployedSupport);
      }
      catch (RemoteException __ex)
      {
        deployedSupport.setUncheckedLocalException(__ex);
      }
      finally
      {
        // Last step of the call; deployedSupport is not touched after this.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }

  /**
   * String-identified form of setInputMessage using 186; it adds IdWrongTypeException to the TKIID
   * overload's exceptions.
   */
  public void setInputMessage(String taskId, ClientObjectWrapper inputMessage)
    throws ApplicationVetoException, DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = (Object[])null;
    try
    {
      // When requested, the container receives {taskId, inputMessage}, a two-element array in
      // parameter order.
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[2];
        args[0] = taskId;
        args[1] = inputMessage;
      }
      ((HumanTaskManagerBean)this.container.preInvoke(this, 186, deployedSupport, args)).setInputMessage(taskId, inputMessage);
    }
    catch (ApplicationVetoException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (DataHandlingException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (IdWrongFormatException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (IdWrongTypeException __ex)
    {
      // Recorded and rethrown so the caller sees the same exception object the bean threw.
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (NotAuthorizedException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (ObjectDoesNotExistException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (ParameterNullException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (WrongKindException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (WrongMessageTypeException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (WrongStateException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (UnexpectedFailureException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (EJBException __ex)
    {
      deployedSupport.setUncheckedLocalException(__ex);
    }
    catch (RemoteException __ex)
    {
      deployedSupport.setUncheckedLocalException(__ex);
    }
    catch (Throwable __ex)
    {
      // Final fallback for any failure not matched by an earlier handler.
      deployedSupport.setUncheckedLocalException(__ex);
    }
    finally
    {
      try
      {
        // Uses 186, the same value passed to preInvoke in this method.
        this.container.postInvoke(this, 186, deployedSupport);
      }
      catch (RemoteException __ex)
      {
        deployedSupport.setUncheckedLocalException(__ex);
      }
      finally
      {
        // Returned in its own finally so a failing postInvoke cannot keep the support object from
        // going back to the container.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }

  /**
   * Sets the output message of the task identified by a TKIID, with 187 for the container calls;
   * the structure and declared exceptions mirror the TKIID form of setInputMessage.
   */
  public void setOutputMessage(TKIID tkiid, ClientObjectWrapper outputMessage)
    throws ApplicationVetoException, DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = (Object[])null;
    try
    {
      // Two-slot array {tkiid, outputMessage}, built only when the container's authorization check
      // needs the values.
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[2];
        args[0] = tkiid;
        args[1] = outputMessage;
      }
      ((HumanTaskManagerBean)this.container.preInvoke(this, 187, deployedSupport, args)).setOutputMessage(tkiid, outputMessage);
    }
    catch (ApplicationVetoException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (DataHandlingException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (IdWrongFormatException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (NotAuthorizedException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (ObjectDoesNotExistException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (ParameterNullException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (WrongKindException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (WrongMessageTypeException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (WrongStateException __ex)
    {
      // WrongStateException is declared by the fault, input and output message setters but not by
      // setCustomProperty.
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (UnexpectedFailureException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (EJBException __ex)
    {
      deployedSupport.setUncheckedLocalException(__ex);
    }
    catch (RemoteException __ex)
    {
      deployedSupport.setUncheckedLocalException(__ex);
    }
    catch (Throwable __ex)
    {
      // Anything else, including errors, is recorded as an unchecked local failure.
      deployedSupport.setUncheckedLocalException(__ex);
    }
    finally
    {
      try
      {
        // 187 here must stay equal to the value in this method's preInvoke call.
        this.container.postInvoke(this, 187, deployedSupport);
      }
      catch (RemoteException __ex)
      {
        deployedSupport.setUncheckedLocalException(__ex);
      }
      finally
      {
        // Hands back the support object borrowed at the top of this method.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }

  /**
   * String-identified form of setOutputMessage using 188, the highest number in this class; it
   * additionally declares IdWrongTypeException.
   */
  public void setOutputMessage(String taskId, ClientObjectWrapper outputMessage)
    throws ApplicationVetoException, DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = (Object[])null;
    try
    {
      // The array order is taskId then outputMessage, matching the parameter list.
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[2];
        args[0] = taskId;
        args[1] = outputMessage;
      }
      ((HumanTaskManagerBean)this.container.preInvoke(this, 188, deployedSupport, args)).setOutputMessage(taskId, outputMessage);
    }
    catch (ApplicationVetoException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (DataHandlingException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (IdWrongFormatException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (IdWrongTypeException __ex)
    {
      // As in the other String overloads, a String identifier can also fail with
      // IdWrongTypeException, which is recorded and rethrown.
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (NotAuthorizedException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (ObjectDoesNotExistException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (ParameterNullException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (WrongKindException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (WrongMessageTypeException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (WrongStateException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (UnexpectedFailureException __ex)
    {
      deployedSupport.setCheckedException(__ex);
      throw __ex;
    }
    catch (EJBException __ex)
    {
      deployedSupport.setUncheckedLocalException(__ex);
    }
    catch (RemoteException __ex)
    {
      deployedSupport.setUncheckedLocalException(__ex);
    }
    catch (Throwable __ex)
    {
      // Catches what remains after the declared and container exceptions, recording it rather than
      // rethrowing in this block.
      deployedSupport.setUncheckedLocalException(__ex);
    }
    finally
    {
      try
      {
        // 188 pairs this postInvoke with the preInvoke call at the start of this method.
        this.container.postInvoke(this, 188, deployedSupport);
      }
      catch (RemoteException __ex)
      {
        deployedSupport.setUncheckedLocalException(__ex);
      }
      finally
      {
        // Runs even if postInvoke throws, so the borrowed support object always goes back to the
        // container.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }
}
