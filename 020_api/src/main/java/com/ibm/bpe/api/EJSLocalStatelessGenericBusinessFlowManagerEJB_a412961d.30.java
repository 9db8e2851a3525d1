/*
 * Passes local calls that set custom properties, fault messages and output messages through the
 * EJB container to a BusinessFlowManagerBean instance, using the same bracket in every method.
 * Each method borrows an EJSDeployedSupport from the container and builds an argument array only
 * when JACC asks for one. It then calls preInvoke to get the bean, delegates the call unchanged,
 * and in a finally block runs postInvoke before handing the support object back. Checked
 * exceptions are recorded on the support object and rethrown; anything else is recorded as an
 * unchecked local exception. The inherited container field is the only state the methods share.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Local wrapper that routes each business method through the EJB container
 * (pre-invoke, call on the bean instance, post-invoke).
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
  extends EJSLocalWrapper
  implements LocalBusinessFlowManager
{
  /**
   * Sets a custom property on an activity instance identified by an AIID. The call runs inside the
   * container bracket with the number 263, and that number is passed to both preInvoke and
   * postInvoke.
   */
  public void setCustomProperty(AIID aiid, String propertyName, String propertyValue)
    throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    // The support object is borrowed before the try. If this line throws, neither postInvoke nor
    // putEJSDeployedSupport runs, because nothing has been borrowed yet. Once the try is entered,
    // the finally block below always returns the object.
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    // Stays null unless the container reports that JACC needs the EJB arguments, so the common
    // path allocates no array.
    Object[] arguments = null;
    try
    {
      // This is asked again on every call rather than cached, so the answer can differ from one
      // call to the next.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // The array length and order follow the method's parameter list. For example, a call with
        // (aiid, "k", "v") yields {aiid, "k", "v"}.
        arguments = new Object[3];
        arguments[0] = aiid; arguments[1] = propertyName; arguments[2] = propertyValue;
      }
      // preInvoke receives the support object and the optional arguments, and returns the bean
      // instance to call. Its result is cast to BusinessFlowManagerBean before the call is
      // delegated.
      BusinessFlowManagerBean bean = (BusinessFlowManagerBean)this.container.preInvoke(this, 263, deployedSupport, arguments);
      // Delegates with the caller's arguments unchanged. Any result or exception comes from the
      // bean.
      bean.setCustomProperty(aiid, propertyName, propertyValue);
    }
    catch (EngineNotAuthorizedException e) {
      // Each declared checked exception is recorded on the support object before it is rethrown.
      // The caller therefore sees the original typed exception, and the support object carries it
      // into postInvoke in the finally block.
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineParameterNullException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineWrongKindException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineWrongStateException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (IdWrongFormatException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (InvalidLengthException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (ObjectDoesNotExistException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (UnexpectedFailureException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EJBException e) {
      // EJBException is caught before the Throwable handler. It is recorded as an unchecked local
      // exception and is not rethrown by this catch. RemoteException is checked, so the compiler
      // allows this catch only because something in the try can throw it.
      deployedSupport.setUncheckedLocalException(e); } catch (RemoteException e) {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable e) {
      // The catch-all must stay last, because Java rejects a more specific catch placed after
      // Throwable. It covers runtime exceptions and errors that are not declared above, and it
      // does not rethrow them here.
      deployedSupport.setUncheckedLocalException(e);
    }
    finally {
      // postInvoke runs on every path out of the try, including after a checked exception has been
      // rethrown. It uses the same number, 263, that was given to preInvoke.
      try {
        this.container.postInvoke(this, 263, deployedSupport);
      } catch (RemoteException e) {
        // A RemoteException from postInvoke is recorded on the support object and is not
        // propagated from here.
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        // The nested finally returns the support object to the container even if postInvoke throws
        // something other than RemoteException.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    } }

  /**
   * Same bracket as the AIID overload, but for a process instance identified by a PIID, using the
   * number 264 for both preInvoke and postInvoke.
   */
  public void setCustomProperty(PIID piid, String propertyName, String propertyValue) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException { EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arguments = null;
    try {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arguments = new Object[3];
        // The PIID takes slot 0, followed by the property name and the value.
        arguments[0] = piid; arguments[1] = propertyName; arguments[2] = propertyValue;
      }
      // The bean is fetched anew through preInvoke on each call rather than held in a field.
      BusinessFlowManagerBean bean = (BusinessFlowManagerBean)this.container.preInvoke(this, 264, deployedSupport, arguments);
      bean.setCustomProperty(piid, propertyName, propertyValue);
    }
    catch (EngineNotAuthorizedException e) {
      // Each checked exception declared by this overload is recorded on the support object and
      // then rethrown. This keeps its exact type for the caller.
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineParameterNullException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineWrongKindException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineWrongStateException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (IdWrongFormatException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (InvalidLengthException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (ObjectDoesNotExistException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (UnexpectedFailureException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EJBException e) {
      // EJBException and RemoteException are both recorded as unchecked and are not rethrown by
      // these catches.
      deployedSupport.setUncheckedLocalException(e); } catch (RemoteException e) {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable e) {
      deployedSupport.setUncheckedLocalException(e);
    }
    finally {
      try {
        // Must use 264, the same number passed to preInvoke above.
        this.container.postInvoke(this, 264, deployedSupport);
      } catch (RemoteException e) {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        // Returns the borrowed support object whether postInvoke completes, throws RemoteException
        // or throws anything else.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    } }

  /**
   * Targets a named activity within a PIID's process instance. It declares two more checked
   * exceptions than the three-argument form, for an ambiguous or unknown activity, and uses the
   * number 265.
   */
  public void setCustomProperty(PIID piid, String activityName, String propertyName, String propertyValue) throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arguments = null;
    try {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // Four slots, one per parameter. For example, (piid, "act", "k", "v") becomes {piid,
        // "act", "k", "v"}.
        arguments = new Object[4];
        arguments[0] = piid; arguments[1] = activityName; arguments[2] = propertyName; arguments[3] = propertyValue;
      }

      // preInvoke with 265 supplies the bean that receives the four-argument call below.
      BusinessFlowManagerBean bean = (BusinessFlowManagerBean)this.container.preInvoke(this, 265, deployedSupport, arguments);
      bean.setCustomProperty(piid, activityName, propertyName, propertyValue);
    }
    catch (EngineAmbiguousActivityException e) {
      // The activity-related exceptions are recorded and rethrown like the rest. Their order among
      // the checked catches does not change the outcome, because each catch names a single
      // declared type.
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineNotAuthorizedException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineParameterNullException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineUnknownActivityException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineWrongKindException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineWrongStateException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (IdWrongFormatException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (InvalidLengthException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (ObjectDoesNotExistException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (UnexpectedFailureException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EJBException e) {
      deployedSupport.setUncheckedLocalException(e); } catch (RemoteException e) {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable e) {
      // Anything not matched above, including errors, is recorded as an unchecked local exception
      // and not rethrown here.
      deployedSupport.setUncheckedLocalException(e);
    }
    finally {
      try {
        // Closes the bracket opened by preInvoke with the same number, 265.
        this.container.postInvoke(this, 265, deployedSupport);
      } catch (RemoteException e) {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        // The inner finally guarantees the support object goes back to the container on every path
        // through the outer finally.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    } }

  /**
   * Overload keyed by a String identifier instead of a typed id. It adds IdWrongTypeException to
   * its declared checked exceptions and brackets the call with the number 266.
   */
  public void setCustomProperty(String identifier, String propertyName, String propertyValue) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException { EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arguments = null;
    try {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arguments = new Object[3];
        // The identifier string occupies slot 0 exactly as passed; no parsing happens in this
        // wrapper.
        arguments[0] = identifier; arguments[1] = propertyName; arguments[2] = propertyValue;
      }

      // preInvoke with 266 yields the bean for the identifier-based call.
      BusinessFlowManagerBean bean = (BusinessFlowManagerBean)this.container.preInvoke(this, 266, deployedSupport, arguments);
      bean.setCustomProperty(identifier, propertyName, propertyValue);
    }
    catch (EngineNotAuthorizedException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineParameterNullException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineWrongKindException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineWrongStateException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (IdWrongFormatException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (IdWrongTypeException e) {
      // IdWrongTypeException is recorded and rethrown in the same way as the other checked
      // exceptions.
      deployedSupport.setCheckedException(e); throw e;
    } catch (InvalidLengthException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (ObjectDoesNotExistException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (UnexpectedFailureException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EJBException e) {
      deployedSupport.setUncheckedLocalException(e); } catch (RemoteException e) {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable e) {
      // Catch-all for throwables not declared or already handled. They are recorded as unchecked
      // and not rethrown here.
      deployedSupport.setUncheckedLocalException(e);
    }
    finally {
      try {
        // The number 266 must match the one given to preInvoke in this method.
        this.container.postInvoke(this, 266, deployedSupport);
      } catch (RemoteException e) {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        // Returns the support object last, after postInvoke and any handling of its
        // RemoteException.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    } }

  /**
   * String-identifier form of the activity-specific property setter. It declares both the activity
   * exceptions and IdWrongTypeException, and uses the number 267.
   */
  public void setCustomProperty(String identifier, String activityName, String propertyName, String propertyValue) throws EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineUnknownActivityException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arguments = null;
    try {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arguments = new Object[4];
        // Four slots in parameter order: identifier, activity name, property name, value.
        arguments[0] = identifier; arguments[1] = activityName; arguments[2] = propertyName; arguments[3] = propertyValue;
      }

      // preInvoke with 267 returns the bean that receives the four-argument call.
      BusinessFlowManagerBean bean = (BusinessFlowManagerBean)this.container.preInvoke(this, 267, deployedSupport, arguments);
      bean.setCustomProperty(identifier, activityName, propertyName, propertyValue);
    }
    catch (EngineAmbiguousActivityException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineNotAuthorizedException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineParameterNullException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineUnknownActivityException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineWrongKindException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineWrongStateException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (IdWrongFormatException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (IdWrongTypeException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (InvalidLengthException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (ObjectDoesNotExistException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (UnexpectedFailureException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EJBException e) {
      deployedSupport.setUncheckedLocalException(e); } catch (RemoteException e) {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable e) {
      // Undeclared throwables end up here and are recorded rather than rethrown.
      deployedSupport.setUncheckedLocalException(e);
    }
    finally {
      try {
        // Matches the 267 given to preInvoke.
        this.container.postInvoke(this, 267, deployedSupport);
      } catch (RemoteException e) {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        // The support object is returned even if postInvoke fails.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    } }

  /**
   * Passes a named fault message, wrapped in a ClientObjectWrapper, for an AIID to the bean. It
   * declares EngineWrongMessageTypeException and uses the number 268.
   */
  public void setFaultMessage(AIID aiid, String faultName, ClientObjectWrapper faultMessage) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException { EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arguments = null;
    try {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arguments = new Object[3];
        // The wrapper object itself goes into slot 2; this code neither inspects nor unwraps it.
        arguments[0] = aiid; arguments[1] = faultName; arguments[2] = faultMessage;
      }
      // preInvoke with 268 provides the bean for the fault-message call.
      BusinessFlowManagerBean bean = (BusinessFlowManagerBean)this.container.preInvoke(this, 268, deployedSupport, arguments);
      bean.setFaultMessage(aiid, faultName, faultMessage);
    }
    catch (EngineNotAuthorizedException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineParameterNullException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineWrongKindException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineWrongMessageTypeException e) {
      // EngineWrongMessageTypeException is recorded and rethrown like the other checked
      // exceptions.
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineWrongStateException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (IdWrongFormatException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (ObjectDoesNotExistException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (UnexpectedFailureException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EJBException e) {
      deployedSupport.setUncheckedLocalException(e); } catch (RemoteException e) {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable e) {
      deployedSupport.setUncheckedLocalException(e);
    }
    finally {
      try {
        // Uses 268, the same number passed to preInvoke.
        this.container.postInvoke(this, 268, deployedSupport);
      } catch (RemoteException e) {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        // Returns the borrowed support object on every path.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    } }

  /**
   * String-identifier form of setFaultMessage. It adds IdWrongTypeException and uses the number
   * 269.
   */
  public void setFaultMessage(String identifier, String faultName, ClientObjectWrapper faultMessage) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException { EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arguments = null;
    try {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arguments = new Object[3];
        arguments[0] = identifier; arguments[1] = faultName; arguments[2] = faultMessage;
      }
      // preInvoke with 269 supplies the bean that receives the fault name and the wrapped message.
      BusinessFlowManagerBean bean = (BusinessFlowManagerBean)this.container.preInvoke(this, 269, deployedSupport, arguments);
      bean.setFaultMessage(identifier, faultName, faultMessage);
    }
    catch (EngineNotAuthorizedException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineParameterNullException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineWrongKindException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineWrongMessageTypeException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineWrongStateException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (IdWrongFormatException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (IdWrongTypeException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (ObjectDoesNotExistException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (UnexpectedFailureException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EJBException e) {
      deployedSupport.setUncheckedLocalException(e); } catch (RemoteException e) {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable e) {
      deployedSupport.setUncheckedLocalException(e);
    }
    finally {
      try {
        // Closes the bracket with the same number, 269.
        this.container.postInvoke(this, 269, deployedSupport);
      } catch (RemoteException e) {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        // Returns the support object even if postInvoke throws.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    } }

  /**
   * Passes an output message for an AIID to the bean, with the number 268 replaced by 270. Only
   * two arguments are forwarded.
   */
  public void setOutputMessage(AIID aiid, ClientObjectWrapper outputMessage) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException { EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arguments = null;
    try {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // Only two slots are needed: the AIID and the wrapped output message.
        arguments = new Object[2];
        arguments[0] = aiid; arguments[1] = outputMessage;
      }
      // preInvoke with 270 provides the bean for the output-message call.
      BusinessFlowManagerBean bean = (BusinessFlowManagerBean)this.container.preInvoke(this, 270, deployedSupport, arguments);
      bean.setOutputMessage(aiid, outputMessage);
    }
    catch (EngineNotAuthorizedException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineParameterNullException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineWrongKindException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineWrongMessageTypeException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineWrongStateException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (IdWrongFormatException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (ObjectDoesNotExistException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (UnexpectedFailureException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EJBException e) {
      deployedSupport.setUncheckedLocalException(e); } catch (RemoteException e) {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable e) {
      deployedSupport.setUncheckedLocalException(e);
    }
    finally {
      try {
        // Uses 270 to match the preInvoke above.
        this.container.postInvoke(this, 270, deployedSupport);
      } catch (RemoteException e) {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        // Returns the support object whether or not postInvoke succeeded.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    } }

  /**
   * String-identifier form of setOutputMessage. It adds IdWrongTypeException and uses the number
   * 271, the highest of the numbers in this class.
   */
  public void setOutputMessage(String identifier, ClientObjectWrapper outputMessage) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException { EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arguments = null;
    try {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arguments = new Object[2];
        // Slot 0 holds the identifier string and slot 1 holds the output message wrapper.
        arguments[0] = identifier; arguments[1] = outputMessage;
      }
      // preInvoke with 271 returns the bean that receives the identifier and the message.
      BusinessFlowManagerBean bean = (BusinessFlowManagerBean)this.container.preInvoke(this, 271, deployedSupport, arguments);
      bean.setOutputMessage(identifier, outputMessage);
    }
    catch (EngineNotAuthorizedException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineParameterNullException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineWrongKindException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineWrongMessageTypeException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EngineWrongStateException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (IdWrongFormatException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (IdWrongTypeException e) {
      // IdWrongTypeException is recorded on the support object and rethrown with its type
      // unchanged.
      deployedSupport.setCheckedException(e); throw e;
    } catch (ObjectDoesNotExistException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (UnexpectedFailureException e) {
      deployedSupport.setCheckedException(e); throw e;
    } catch (EJBException e) {
      deployedSupport.setUncheckedLocalException(e); } catch (RemoteException e) {
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable e) {
      deployedSupport.setUncheckedLocalException(e);
    }
    finally {
      try {
        // Must pass 271, the same number given to preInvoke in this method.
        this.container.postInvoke(this, 271, deployedSupport);
      } catch (RemoteException e) {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        // Final step on every path: the borrowed support object goes back to the container.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    } }
}
