/*
 * Forwards each LocalBusinessFlowManager call in this class to a BusinessFlowManagerBean obtained
 * through the container, wrapping the call in the container's per-invocation bracket. Every method
 * follows one sequence: borrow an EJSDeployedSupport, pack the arguments into an array only if the
 * container asks, call preInvoke to get the bean, invoke the same-named bean method, then in
 * nested finally blocks call postInvoke and hand the EJSDeployedSupport back. The inherited
 * container field is the only shared state used. Declared checked exceptions are recorded and
 * rethrown unchanged; any other Throwable is passed to setUncheckedLocalException instead of being
 * rethrown by the method itself.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Each public method is bound to one fixed integer, 50 through 60 in declaration order, which it
 * passes to both preInvoke and postInvoke; adding or reordering methods must keep each pair
 * matched and distinct from the other methods' numbers.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
  extends EJSLocalWrapper
  implements LocalBusinessFlowManager
{
  /**
   * Returns the bean's settings for the given AIID, or null if the bean call did not complete and
   * setUncheckedLocalException returned normally; unlike the PIID and PTID versions it also passes
   * through ServiceNotUniqueException.
   */
  public CustomClientSettings getClientUISettings(AIID aiid)
    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, ServiceNotUniqueException, UnexpectedFailureException, EJBException
  {
    // Borrowed before the try so the finally block can always return it; if this call itself
    // fails, no preInvoke has happened and no postInvoke or return of the support object follows.
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    // Stays null unless the container asks for arguments, so preInvoke receives null rather than
    // an empty array in that case.
    Object[] arguments = null;
    CustomClientSettings settings = null;
    try
    {
      // The array is built only on request, with one slot per parameter, here one for the AIID.
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arguments = new Object[1];
        arguments[0] = aiid;
      }
      // preInvoke with number 50 yields the bean instance, which is cast; a ClassCastException
      // from the cast lands in the Throwable catch below. settings is assigned only if the bean
      // method returns normally.
      settings = ((BusinessFlowManagerBean)this.container.preInvoke(this, 50, deployedSupport, arguments)).getClientUISettings(aiid);
    }
    catch (EngineNotAuthorizedException e)
    {
      // Recording the exception before rethrowing lets postInvoke see that the call ended in an
      // application exception; the caller receives the same instance.
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (EngineWrongKindException e)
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
    catch (ServiceNotUniqueException e)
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
      // Not rethrown here: control goes on to the finally block and, if setUncheckedLocalException
      // returns, the method returns settings, which is still null at this point.
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (RemoteException e)
    {
      // Java allows this catch only because some call in the try block declares RemoteException,
      // even though this method's own throws clause does not list it.
      deployedSupport.setUncheckedLocalException(e);
    }
    catch (Throwable e)
    {
      // Picks up everything else, including other runtime exceptions and errors; it has to stay
      // after the narrower catches, because Java rejects a narrower catch placed after a Throwable
      // catch as unreachable.
      deployedSupport.setUncheckedLocalException(e);
    }
    finally
    {
      try
      {
        // Runs after success, after a rethrown checked exception and after a recorded unchecked
        // failure, using the same number 50 given to preInvoke.
        this.container.postInvoke(this, 50, deployedSupport);
      }
      catch (RemoteException e)
      {
        // A RemoteException from postInvoke is reported like the other unchecked failures; any
        // other exception from postInvoke still passes through the inner finally.
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        // Placed in the innermost finally so the EJSDeployedSupport goes back to the container
        // even when postInvoke throws; it must not be touched after this call.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    // Reached only when no checked exception was rethrown; null here means the bean call did not
    // finish.
    return settings;
  }
  
  /**
   * Same bracket for a PIID with number 51; it declares no ServiceNotUniqueException, so it has
   * one checked catch fewer than the AIID version.
   */
  public CustomClientSettings getClientUISettings(PIID piid)
    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arguments = null;
    CustomClientSettings settings = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arguments = new Object[1];
        arguments[0] = piid;
      }
      // Number 51 must match the postInvoke call in the finally block below.
      settings = ((BusinessFlowManagerBean)this.container.preInvoke(this, 51, deployedSupport, arguments)).getClientUISettings(piid);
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
      // UnexpectedFailureException is the last checked type handled; anything after it in the list
      // is treated as unchecked.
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
        // Paired with preInvoke number 51; a mismatch would close a different invocation than the
        // one opened.
        this.container.postInvoke(this, 51, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return settings;
  }
  
  /**
   * PTID variant using number 52, with the same five checked exceptions as the PIID variant.
   */
  public CustomClientSettings getClientUISettings(PTID ptid)
    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arguments = null;
    CustomClientSettings settings = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arguments = new Object[1];
        // The single argument slot holds the PTID exactly as passed, including null.
        arguments[0] = ptid;
      }
      // The container resolves the bean for number 52; the PTID overload of the bean method is
      // chosen at compile time from the parameter type.
      settings = ((BusinessFlowManagerBean)this.container.preInvoke(this, 52, deployedSupport, arguments)).getClientUISettings(ptid);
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
        // Closes invocation 52 regardless of how the try block ended.
        this.container.postInvoke(this, 52, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return settings;
  }
  
  /**
   * Two-parameter variant with number 53; the VTID and ATID are forwarded together to the bean's
   * matching overload.
   */
  public CustomClientSettings getClientUISettings(VTID vtid, ATID atid)
    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arguments = null;
    CustomClientSettings settings = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // Two slots in parameter order, vtid at index 0 and atid at index 1; the same order is
        // used for the bean call, so swapping one without the other would misreport the arguments
        // to the container.
        arguments = new Object[2];
        arguments[0] = vtid;
        arguments[1] = atid;
      }
      settings = ((BusinessFlowManagerBean)this.container.preInvoke(this, 53, deployedSupport, arguments)).getClientUISettings(vtid, atid);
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
        // Number 53 again, matching the preInvoke above.
        this.container.postInvoke(this, 53, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return settings;
  }
  
  /**
   * String-id variant with number 54; it handles the widest set here, seven checked exceptions,
   * adding IdWrongTypeException to the AIID list.
   */
  public CustomClientSettings getClientUISettings(String id)
    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, ServiceNotUniqueException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arguments = null;
    CustomClientSettings settings = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arguments = new Object[1];
        arguments[0] = id;
      }
      // The string is forwarded unchanged to the bean's String overload.
      settings = ((BusinessFlowManagerBean)this.container.preInvoke(this, 54, deployedSupport, arguments)).getClientUISettings(id);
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
    catch (IdWrongFormatException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (IdWrongTypeException e)
    {
      // IdWrongTypeException appears only in the String-parameter methods of this class.
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ObjectDoesNotExistException e)
    {
      deployedSupport.setCheckedException(e);
      throw e;
    }
    catch (ServiceNotUniqueException e)
    {
      // Among the String-parameter methods only this one, with number 54, passes
      // ServiceNotUniqueException through.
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
        // Closes invocation 54; the inner finally still returns the support object if this throws.
        this.container.postInvoke(this, 54, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return settings;
  }
  
  /**
   * Two-string variant with number 55; it omits ServiceNotUniqueException but keeps
   * IdWrongTypeException.
   */
  public CustomClientSettings getClientUISettings(String firstId, String secondId)
    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arguments = null;
    CustomClientSettings settings = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        // firstId goes to index 0 and secondId to index 1, the same order as the bean call below.
        arguments = new Object[2];
        arguments[0] = firstId;
        arguments[1] = secondId;
      }
      settings = ((BusinessFlowManagerBean)this.container.preInvoke(this, 55, deployedSupport, arguments)).getClientUISettings(firstId, secondId);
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
        // Number 55 must match its preInvoke call.
        this.container.postInvoke(this, 55, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return settings;
  }
  
  /**
   * Reads the input-side settings for a PIID with number 56; the checked exception set is the same
   * as the PIID getClientUISettings.
   */
  public CustomClientSettings getInputClientUISettings(PIID piid)
    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arguments = null;
    CustomClientSettings settings = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arguments = new Object[1];
        arguments[0] = piid;
      }
      // Calls getInputClientUISettings on the bean, not getClientUISettings, so the container
      // number and the bean method change together.
      settings = ((BusinessFlowManagerBean)this.container.preInvoke(this, 56, deployedSupport, arguments)).getInputClientUISettings(piid);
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
        // Closes invocation 56.
        this.container.postInvoke(this, 56, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return settings;
  }
  
  /**
   * String-id form of the input-side lookup, number 57, with IdWrongTypeException added to the
   * PIID form's list.
   */
  public CustomClientSettings getInputClientUISettings(String id)
    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arguments = null;
    CustomClientSettings settings = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arguments = new Object[1];
        arguments[0] = id;
      }
      // The string goes straight to the bean's String overload of getInputClientUISettings.
      settings = ((BusinessFlowManagerBean)this.container.preInvoke(this, 57, deployedSupport, arguments)).getInputClientUISettings(id);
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
        // Closes invocation 57 with the support object borrowed at the start.
        this.container.postInvoke(this, 57, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return settings;
  }
  
  /**
   * Reads the output-side settings for a PIID with number 58.
   */
  public CustomClientSettings getOutputClientUISettings(PIID piid)
    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arguments = null;
    CustomClientSettings settings = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arguments = new Object[1];
        arguments[0] = piid;
      }
      // Calls getOutputClientUISettings on the bean for invocation 58.
      settings = ((BusinessFlowManagerBean)this.container.preInvoke(this, 58, deployedSupport, arguments)).getOutputClientUISettings(piid);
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
        // Paired with preInvoke number 58.
        this.container.postInvoke(this, 58, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return settings;
  }
  
  /**
   * String-id form of the output-side lookup, number 59, including IdWrongTypeException.
   */
  public CustomClientSettings getOutputClientUISettings(String id)
    throws EngineNotAuthorizedException, EngineWrongKindException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arguments = null;
    CustomClientSettings settings = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arguments = new Object[1];
        arguments[0] = id;
      }
      // The bean's String overload of getOutputClientUISettings is the target.
      settings = ((BusinessFlowManagerBean)this.container.preInvoke(this, 59, deployedSupport, arguments)).getOutputClientUISettings(id);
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
        // Closes invocation 59.
        this.container.postInvoke(this, 59, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return settings;
  }
  
  /**
   * Returns the bean's EventHandlerTemplateData array for a PIID under number 60; it is the only
   * method here that does not handle EngineWrongKindException, so it has four checked catches.
   */
  public EventHandlerTemplateData[] getActiveEventHandlers(PIID piid)
    throws EngineNotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] arguments = null;
    // Stays null unless the bean returns; the array is passed back as the bean returned it, with
    // no copy or null check here.
    EventHandlerTemplateData[] handlers = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this))
      {
        arguments = new Object[1];
        arguments[0] = piid;
      }
      // preInvoke number 60 selects the invocation, and the bean's getActiveEventHandlers produces
      // the array.
      handlers = ((BusinessFlowManagerBean)this.container.preInvoke(this, 60, deployedSupport, arguments)).getActiveEventHandlers(piid);
    }
    catch (EngineNotAuthorizedException e)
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
      // As in the other methods, the failure is recorded rather than rethrown here, so a normal
      // return from setUncheckedLocalException leaves handlers null.
      deployedSupport.setUncheckedLocalException(e);
    }
    finally
    {
      try
      {
        // Number 60, the last in the sequence, closes the invocation.
        this.container.postInvoke(this, 60, deployedSupport);
      }
      catch (RemoteException e)
      {
        deployedSupport.setUncheckedLocalException(e);
      }
      finally
      {
        // Returns the support object even if postInvoke fails, just as in every method above.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    // Null here means the bean call did not complete; otherwise it is the bean's array.
    return handlers;
  }
}
