/*
 * Local wrapper methods that route each call on the business flow manager interface through the
 * EJB container to a BusinessFlowManagerBean instance. Each method takes a support object from the
 * container and packs its arguments into an array only when the container asks for them. It calls
 * preInvoke to obtain the bean, forwards the call unchanged, then runs postInvoke and hands the
 * support object back in nested finally blocks. Declared application exceptions are recorded as
 * checked and rethrown, while EJBException, RemoteException and any other Throwable are passed to
 * the support object as unchecked local exceptions. Overloads differ only in arguments, in their
 * declared exceptions and in the integer given to preInvoke and postInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Declares no fields of its own and uses the inherited container reference in every method, so the
 * only state shared between the steps of one call is the local support object; separate calls on
 * this wrapper keep nothing in common here.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper
    implements LocalBusinessFlowManager
{

// Creates a message through the bean.
public com.ibm.bpe.api.ClientObjectWrapper createMessage(String arg0, String arg1) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
{
    // The support object is fetched before the try, so if getEJSDeployedSupport itself fails,
    // neither postInvoke nor putEJSDeployedSupport runs for this call; once the try is entered,
    // the same object carries the outcome into postInvoke and is handed back in the innermost
    // finally.
    com.ibm.ejs.container.EJSDeployedSupport __EJSDeployedSupport = container.getEJSDeployedSupport(this);
    // Stays null unless the container asks for the arguments, in which case preInvoke receives
    // null rather than an empty array.
    Object[] __args = null;
    // Starts as null and is overwritten only by a bean call that returns normally, so any path
    // that skips that assignment and still reaches the return yields null.
    com.ibm.bpe.api.ClientObjectWrapper __result = null;

    try
    {
      // Arguments are copied into an array only when the container reports that its authorization
      // check needs them, which avoids the allocation otherwise. For createMessage("a", "b") with
      // the check on, preInvoke sees {"a", "b"} in declaration order.
      if (container.doesJaccNeedsEJBArguments(this))
      {
       __args = new Object[2]; 
       __args[0] = arg0;
       __args[1] = arg1;
      }

      // preInvoke does the container's pre-call work for the value 31 and returns the bean
      // instance, which is cast to the framework bean class. The postInvoke call in the finally
      // block repeats 31, and each method in this class uses its own value, from 31 to 40.
      com.ibm.bpe.framework.BusinessFlowManagerBean __ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 31, __EJSDeployedSupport, __args);
      // The forwarded call keeps the argument order and types of the wrapper method.
      __result = __ejb.createMessage(arg0, arg1);
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
      // Each declared application exception is recorded on the support object as checked before
      // postInvoke runs, and is then rethrown unchanged to the local caller.
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongTypeException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex)
    {
      // EJBException is caught only after the specific application exceptions. This block records
      // it as an unchecked local exception and does not rethrow it itself, so what the caller
      // finally sees is left to setUncheckedLocalException and postInvoke.
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex)
    {
      // Java allows this catch only because something in the try body declares RemoteException, so
      // preInvoke or the bean call can raise it; it receives the same unchecked handling as
      // EJBException.
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      // Catching Throwable last sends every other failure, including errors and any checked
      // exception the bean raises that this method's throws clause does not list, down the
      // unchecked path. The specific catches must stay above it, since Java rejects a catch that
      // an earlier supertype catch makes unreachable.
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      // The nested try makes sure the support object is returned to the container even when
      // postInvoke fails.
      try
      {
        // Runs on every path once the outer try was entered: after a normal return, after a
        // rethrown checked exception, and after an unchecked one.
        container.postInvoke(this, 31, __EJSDeployedSupport);
      }
      catch (java.rmi.RemoteException ex)
      {
        // A RemoteException from postInvoke is recorded as unchecked in the same way and is not
        // rethrown by this block.
        __EJSDeployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        // Returning the support object is the final step; the local reference is not used again in
        // this method.
        container.putEJSDeployedSupport(__EJSDeployedSupport);
      }
    }

    // Reached after a normal bean call, or after the unchecked path if control falls through
    // setUncheckedLocalException and postInvoke, in which case the value is still null.
    return __result;
}

// Variant of createMessage with three string arguments.
public com.ibm.bpe.api.ClientObjectWrapper createMessage(String arg0, String arg1, String arg2) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
{
    // Same call cycle as the two-argument overload, but with value 32 and a shorter exception
    // list: EngineWrongKindException is neither declared nor caught here, so anything the bean
    // raises outside the five listed types ends in the Throwable catch.
    com.ibm.ejs.container.EJSDeployedSupport __EJSDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] __args = null;
    com.ibm.bpe.api.ClientObjectWrapper __result = null;

    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
       // Three slots, one per argument; with the container asking for arguments,
       // createMessage("a", "b", "c") passes {"a", "b", "c"} to preInvoke.
       __args = new Object[3]; 
       __args[0] = arg0;
       __args[1] = arg1;
       __args[2] = arg2;
      }

      // Value 32 is repeated in the postInvoke call below; changing one without the other would
      // give the two container calls different values for this method.
      com.ibm.bpe.framework.BusinessFlowManagerBean __ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 32, __EJSDeployedSupport, __args);
      __result = __ejb.createMessage(arg0, arg1, arg2);
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
      // Recorded as checked first, then rethrown unchanged, as in every declared-exception catch
      // in this class.
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongTypeException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex)
    {
      // Unchecked path as in the two-argument overload: recorded on the support object and not
      // rethrown by this block.
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex)
    {
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        // Runs whether or not the three-argument bean call completed.
        container.postInvoke(this, 32, __EJSDeployedSupport);
      }
      catch (java.rmi.RemoteException ex)
      {
        __EJSDeployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        // Handed back even when postInvoke raised a RemoteException just above.
        container.putEJSDeployedSupport(__EJSDeployedSupport);
      }
    }

    // Null unless the three-argument bean call returned normally.
    return __result;
}

// Returns the fault message of an activity instance or process instance.
public com.ibm.bpe.api.ClientObjectWrapper getFaultMessage(com.ibm.bpe.api.AIID arg0) throws com.ibm.bpe.api.DataHandlingException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
{
    // AIID overload with value 33. Unlike the PIID overload it also declares and catches
    // DataHandlingException, seven application exceptions in all, so the catch list has to follow
    // the throws clause whenever either changes.
    com.ibm.ejs.container.EJSDeployedSupport __EJSDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] __args = null;
    com.ibm.bpe.api.ClientObjectWrapper __result = null;

    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
       // A one-element array holding the AIID, built only when the container needs the arguments.
       __args = new Object[1]; 
       __args[0] = arg0;
      }

      // preInvoke receives 33 here, and the finally block passes 33 to postInvoke.
      com.ibm.bpe.framework.BusinessFlowManagerBean __ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 33, __EJSDeployedSupport, __args);
      // Overload resolution on the AIID type picks the bean's matching getFaultMessage variant.
      __result = __ejb.getFaultMessage(arg0);
    }
    catch (com.ibm.bpe.api.DataHandlingException ex)
    {
      // DataHandlingException appears only in the overloads for an AIID or a string identifier,
      // not in the PIID ones.
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongStateException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex)
    {
      // Not rethrown here; if control returns, the method ends with a null result.
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex)
    {
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        // Always paired with the preInvoke above once the try was entered.
        container.postInvoke(this, 33, __EJSDeployedSupport);
      }
      catch (java.rmi.RemoteException ex)
      {
        __EJSDeployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        // Runs even if postInvoke threw.
        container.putEJSDeployedSupport(__EJSDeployedSupport);
      }
    }

    return __result;
}

// Returns the fault message of an activity instance or process instance.
public com.ibm.bpe.api.ClientObjectWrapper getFaultMessage(com.ibm.bpe.api.PIID arg0) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
{
    // PIID overload with value 34. Its catch list holds six application exceptions, without
    // DataHandlingException, and mirrors its throws clause one to one.
    com.ibm.ejs.container.EJSDeployedSupport __EJSDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] __args = null;
    com.ibm.bpe.api.ClientObjectWrapper __result = null;

    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
       // Holds the PIID as the single argument for the container's authorization check.
       __args = new Object[1]; 
       __args[0] = arg0;
      }

      // Value 34 is distinct from the AIID and string overloads, so the container sees the three
      // getFaultMessage variants separately.
      com.ibm.bpe.framework.BusinessFlowManagerBean __ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 34, __EJSDeployedSupport, __args);
      // The PIID type selects the bean's PIID variant at compile time.
      __result = __ejb.getFaultMessage(arg0);
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongStateException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex)
    {
      // A bean failure outside the six declared types reaches this catch or the Throwable catch
      // below, never the checked path.
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex)
    {
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        // The same value 34 as in preInvoke above.
        container.postInvoke(this, 34, __EJSDeployedSupport);
      }
      catch (java.rmi.RemoteException ex)
      {
        __EJSDeployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(__EJSDeployedSupport);
      }
    }

    // Null unless the bean call returned normally.
    return __result;
}

// Returns the fault message of an activity instance or process instance.
public com.ibm.bpe.api.ClientObjectWrapper getFaultMessage(String arg0) throws com.ibm.bpe.api.DataHandlingException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
{
    // String overload with value 35 and the widest list in this class, eight application
    // exceptions: those of the AIID overload plus IdWrongTypeException. The string is passed
    // through as given, with no parsing in this wrapper.
    com.ibm.ejs.container.EJSDeployedSupport __EJSDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] __args = null;
    com.ibm.bpe.api.ClientObjectWrapper __result = null;

    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
       // One slot holding the identifier string, null when the container does not ask for it.
       __args = new Object[1]; 
       __args[0] = arg0;
      }

      // Value 35 is given to preInvoke here and to postInvoke in the finally block.
      com.ibm.bpe.framework.BusinessFlowManagerBean __ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 35, __EJSDeployedSupport, __args);
      __result = __ejb.getFaultMessage(arg0);
    }
    catch (com.ibm.bpe.api.DataHandlingException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongStateException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongTypeException ex)
    {
      // IdWrongTypeException is declared only by the overloads that take a string identifier.
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex)
    {
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex)
    {
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      // Covers anything not caught above, including errors raised during preInvoke.
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        // Runs on every path once the outer try was entered.
        container.postInvoke(this, 35, __EJSDeployedSupport);
      }
      catch (java.rmi.RemoteException ex)
      {
        __EJSDeployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(__EJSDeployedSupport);
      }
    }

    // Null on any path where the bean call did not return normally.
    return __result;
}

// Returns the initial value of an activity instance variable or process instance variable.
public com.ibm.bpe.api.ClientObjectWrapper getInitialVariableValue(com.ibm.bpe.api.AIID arg0, String arg1) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineVariableDoesNotExistException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
{
    // Overload for an AIID and a variable name, with value 36 and six application exceptions,
    // including EngineParameterNullException and EngineVariableDoesNotExistException, which only
    // the variable lookups here declare.
    com.ibm.ejs.container.EJSDeployedSupport __EJSDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] __args = null;
    com.ibm.bpe.api.ClientObjectWrapper __result = null;

    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
       // Two slots: the AIID first, then the variable name, matching the bean call's argument
       // order.
       __args = new Object[2]; 
       __args[0] = arg0;
       __args[1] = arg1;
      }

      // preInvoke uses 36 here; postInvoke repeats it below.
      com.ibm.bpe.framework.BusinessFlowManagerBean __ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 36, __EJSDeployedSupport, __args);
      __result = __ejb.getInitialVariableValue(arg0, arg1);
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineParameterNullException ex)
    {
      // Recorded as checked and rethrown, so a caller sees the bean's own exception for a null
      // parameter.
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex)
    {
      // Same checked handling for a variable that does not exist.
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex)
    {
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex)
    {
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        // Value 36 as in preInvoke.
        container.postInvoke(this, 36, __EJSDeployedSupport);
      }
      catch (java.rmi.RemoteException ex)
      {
        __EJSDeployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(__EJSDeployedSupport);
      }
    }

    // Null unless the bean call returned normally.
    return __result;
}

// Returns the initial value of an activity instance variable or process instance variable.
public com.ibm.bpe.api.ClientObjectWrapper getInitialVariableValue(com.ibm.bpe.api.PIID arg0, String arg1) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineVariableDoesNotExistException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
{
    // PIID variant of the variable lookup, with value 37 and the same six application exceptions
    // as the AIID variant.
    com.ibm.ejs.container.EJSDeployedSupport __EJSDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] __args = null;
    com.ibm.bpe.api.ClientObjectWrapper __result = null;

    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
       // The PIID in slot 0 and the variable name in slot 1.
       __args = new Object[2]; 
       __args[0] = arg0;
       __args[1] = arg1;
      }

      // Value 37 identifies this overload to preInvoke and postInvoke.
      com.ibm.bpe.framework.BusinessFlowManagerBean __ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 37, __EJSDeployedSupport, __args);
      __result = __ejb.getInitialVariableValue(arg0, arg1);
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineParameterNullException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex)
    {
      // Not rethrown by this block; if control returns, the result stays null.
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex)
    {
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        // Value 37 as in preInvoke.
        container.postInvoke(this, 37, __EJSDeployedSupport);
      }
      catch (java.rmi.RemoteException ex)
      {
        __EJSDeployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(__EJSDeployedSupport);
      }
    }

    return __result;
}

// Returns the initial value of an activity instance variable or process instance variable.
public com.ibm.bpe.api.ClientObjectWrapper getInitialVariableValue(String arg0, String arg1) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineVariableDoesNotExistException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
{
    // String-identifier variant of the variable lookup, with value 38 and seven application
    // exceptions: the six of the AIID and PIID variants plus IdWrongTypeException.
    com.ibm.ejs.container.EJSDeployedSupport __EJSDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] __args = null;
    com.ibm.bpe.api.ClientObjectWrapper __result = null;

    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
       // Both arguments are strings: the identifier in slot 0 and the variable name in slot 1.
       __args = new Object[2]; 
       __args[0] = arg0;
       __args[1] = arg1;
      }

      // Value 38 is given to both container calls for this overload.
      com.ibm.bpe.framework.BusinessFlowManagerBean __ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 38, __EJSDeployedSupport, __args);
      __result = __ejb.getInitialVariableValue(arg0, arg1);
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineParameterNullException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineVariableDoesNotExistException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongTypeException ex)
    {
      // Only this variable-lookup overload declares IdWrongTypeException.
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex)
    {
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex)
    {
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        // Value 38 as in preInvoke.
        container.postInvoke(this, 38, __EJSDeployedSupport);
      }
      catch (java.rmi.RemoteException ex)
      {
        __EJSDeployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(__EJSDeployedSupport);
      }
    }

    // Null unless the bean call returned normally.
    return __result;
}

// Returns the input message of an activity instance or process instance.
public com.ibm.bpe.api.ClientObjectWrapper getInputMessage(com.ibm.bpe.api.AIID arg0) throws com.ibm.bpe.api.DataHandlingException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
{
    // AIID overload with value 39 and seven application exceptions, including
    // DataHandlingException, in the same order as the AIID getFaultMessage overload.
    com.ibm.ejs.container.EJSDeployedSupport __EJSDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] __args = null;
    com.ibm.bpe.api.ClientObjectWrapper __result = null;

    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
       // The AIID alone fills the one-element array when the container asks for arguments.
       __args = new Object[1]; 
       __args[0] = arg0;
      }

      // Value 39 is repeated in the postInvoke call below.
      com.ibm.bpe.framework.BusinessFlowManagerBean __ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 39, __EJSDeployedSupport, __args);
      __result = __ejb.getInputMessage(arg0);
    }
    catch (com.ibm.bpe.api.DataHandlingException ex)
    {
      // Recorded as checked, then rethrown unchanged.
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongStateException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex)
    {
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex)
    {
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      // Throwable is last, so the seven specific catches above take precedence.
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        // Paired with the preInvoke above, using the same 39.
        container.postInvoke(this, 39, __EJSDeployedSupport);
      }
      catch (java.rmi.RemoteException ex)
      {
        __EJSDeployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        container.putEJSDeployedSupport(__EJSDeployedSupport);
      }
    }

    return __result;
}

// Returns the input message of an activity instance or process instance.
public com.ibm.bpe.api.ClientObjectWrapper getInputMessage(com.ibm.bpe.api.PIID arg0) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
{
    // PIID overload with value 40, the highest in this class, and six application exceptions
    // without DataHandlingException.
    com.ibm.ejs.container.EJSDeployedSupport __EJSDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] __args = null;
    com.ibm.bpe.api.ClientObjectWrapper __result = null;

    try
    {
      if (container.doesJaccNeedsEJBArguments(this))
      {
       // The PIID is the only element of the array.
       __args = new Object[1]; 
       __args[0] = arg0;
      }

      // Value 40 is given to preInvoke here and to postInvoke in the finally block.
      com.ibm.bpe.framework.BusinessFlowManagerBean __ejb = (com.ibm.bpe.framework.BusinessFlowManagerBean) container.preInvoke(this, 40, __EJSDeployedSupport, __args);
      __result = __ejb.getInputMessage(arg0);
    }
    catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongKindException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.EngineWrongStateException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.IdWrongFormatException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.bpe.api.UnexpectedFailureException ex)
    {
      __EJSDeployedSupport.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex)
    {
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex)
    {
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      // Not rethrown by this block; if control returns, the result stays null.
      __EJSDeployedSupport.setUncheckedLocalException(ex);
    }
    finally
    {
      try
      {
        // Value 40 as in preInvoke.
        container.postInvoke(this, 40, __EJSDeployedSupport);
      }
      catch (java.rmi.RemoteException ex)
      {
        __EJSDeployedSupport.setUncheckedLocalException(ex);
      }
      finally
      {
        // Returned even when postInvoke raised a RemoteException.
        container.putEJSDeployedSupport(__EJSDeployedSupport);
      }
    }

    // Null unless the PIID bean call returned normally.
    return __result;
}

}
