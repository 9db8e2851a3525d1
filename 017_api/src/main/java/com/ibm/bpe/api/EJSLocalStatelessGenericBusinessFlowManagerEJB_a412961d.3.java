/*
 * Forwards each local business flow manager call to the bean instance that the EJB container hands
 * out, wrapping the call in the container's begin and end steps. Every method follows the same
 * sequence. It borrows an EJSDeployedSupport from the container, packs the arguments into an array
 * if JACC asks for them, gets the bean from preInvoke and calls the matching bean method. It then
 * runs postInvoke and gives the support object back in nested finally blocks. Declared checked
 * exceptions are recorded on the support object and rethrown, while anything else is recorded as
 * an unchecked local exception, so the support object is the only state a call carries between
 * these steps.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/*
 * Local wrapper that forwards business flow manager calls to the bean through the container,
 * handling the pre-invoke, post-invoke and exception reporting around each call.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager {

	////////////////////////////////////////////////////////////
	// Generated methods for business method: call
	 @Override
public com.ibm.bpe.api.ClientObjectWrapper call(java.lang.String arg0, java.lang.String arg1, com.ibm.bpe.api.ClientObjectWrapper arg2) 
      throws com.ibm.bpe.api.CreateFailedException
 , com.ibm.bpe.api.EngineCannotRunSynchronousException
 , com.ibm.bpe.api.EngineNotAuthorizedException
 , com.ibm.bpe.api.EngineProcessModelDoesNotExistException
 , com.ibm.bpe.api.EngineProcessModelStoppedException
 , com.ibm.bpe.api.FaultReplyException
 , com.ibm.bpe.api.IdWrongFormatException
 , com.ibm.bpe.api.IdWrongTypeException
 , com.ibm.bpe.api.ObjectDoesNotExistException
 , com.ibm.bpe.api.ProcessException
 , com.ibm.bpe.api.UnexpectedFailureException
 , EJBException
  { 
  // Taken from the container before the try block so that the finally below can always return it;
  // it carries this call's state from preInvoke, through exception recording, to postInvoke.
  EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
  	// Stays null unless the container asks for the arguments, and in that case preInvoke simply
  	// receives null.
  	Object[] beanMethodArgs = null;
  // Set only when the bean call returns; if the bean call fails with an unchecked exception and
  // control still reaches the return, this null is what the caller gets.
  ClientObjectWrapper result = null; 
  try 
  { 
  	// The argument array is built only when the container reports that JACC authorization needs
  	// the EJB arguments, so other calls skip the allocation.
  	if (container.doesJaccNeedsEJBArguments(this))
  	{
  		// Size and order must match the bean method's parameters: three slots here, arg0 to arg2
  		// at indexes 0 to 2.
  		beanMethodArgs = new Object[3];
  		beanMethodArgs[0] = arg0;
  		beanMethodArgs[1] = arg1;
  		beanMethodArgs[2] = arg2;
  	}


      // preInvoke runs the container's begin step and returns the bean instance, which is cast to
      // BusinessFlowManagerBean before call is invoked on it with the original arguments. The
      // value 22 passed here must equal the one given to postInvoke below, and each method in this
      // class uses its own value.
      result = (ClientObjectWrapper) ((BusinessFlowManagerBean) container.preInvoke(this, 22, s, beanMethodArgs)).call
            			(arg0
            			, arg1
            			, arg2);
    }
  catch (com.ibm.bpe.api.CreateFailedException checkedException) 
  { 
      // Recording the checked exception before rethrowing it unchanged lets postInvoke see that
      // the call ended with a declared application exception rather than normally.
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.EngineCannotRunSynchronousException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.EngineNotAuthorizedException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.EngineProcessModelStoppedException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.FaultReplyException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.IdWrongFormatException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.IdWrongTypeException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.ObjectDoesNotExistException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.UnexpectedFailureException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.ProcessException checkedException) 
  { 
      // ProcessException is caught after the specific types because Java rejects a catch for a
      // subtype placed after one for its supertype, so any new catch for a subtype of it must go
      // above this one.
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (EJBException unCheckedException) 
  { 
    // Not rethrown here: it is handed to the support object as an unchecked local exception, and
    // any rethrow is left to that call; if it returns, control moves on to the finally block.
    s.setUncheckedLocalException(unCheckedException);
  }
  catch (java.rmi.RemoteException unCheckedException) 
  { 
    // Java allows this catch only because something in the try block can throw RemoteException,
    // yet this method does not declare it, so it is reported as an unchecked local exception.
    s.setUncheckedLocalException(unCheckedException);
  }
  catch (java.lang.Throwable unCheckedException) 
  { 
    // Catches anything left, such as runtime exceptions and errors from preInvoke or the bean, and
    // reports it the same way.
    s.setUncheckedLocalException(unCheckedException);
  }
  finally 
  {
          try {
    // Runs on every path out of the try, including after a checked exception has been rethrown, so
    // the container's end step always follows the earlier preInvoke.
    container.postInvoke(this, 22, s); 
    } 
    catch (java.rmi.RemoteException unCheckedException) 
    { 
      // A RemoteException from postInvoke is recorded on the same support object instead of being
      // thrown, because the local interface does not declare it.
      s.setUncheckedLocalException(unCheckedException);
    }
    finally {
    // In an inner finally so that the support object goes back to the container even if postInvoke
    // throws something other than RemoteException; it must not be touched after this.
    container.putEJSDeployedSupport(s);
    }
  }
  	// Reached only when nothing propagated: the bean's result on success, or null after a recorded
  	// unchecked failure whose recording call returned normally.
  	return result;
} 

	// End of generated methods for business method: call
	////////////////////////////////////////////////////////////

	////////////////////////////////////////////////////////////
	// Generated methods for business method: call
	 @Override
public com.ibm.bpe.api.ClientObjectWrapper call(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, com.ibm.bpe.api.ClientObjectWrapper arg4) 
      throws com.ibm.bpe.api.CreateFailedException
 , com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException
 , com.ibm.bpe.api.EngineCannotCreateWorkItemException
 , com.ibm.bpe.api.EngineCannotInitializeVariableException
 , com.ibm.bpe.api.EngineCannotOpenCompensationSphereException
 , com.ibm.bpe.api.EngineCannotRunSynchronousException
 , com.ibm.bpe.api.EngineNotAuthorizedException
 , com.ibm.bpe.api.EngineParameterNullException
 , com.ibm.bpe.api.EngineProcessModelDoesNotExistException
 , com.ibm.bpe.api.EngineProcessModelStoppedException
 , com.ibm.bpe.api.EngineWrongMessageTypeException
 , com.ibm.bpe.api.FaultReplyException
 , com.ibm.bpe.api.InvalidLengthException
 , com.ibm.bpe.api.ProcessException
 , com.ibm.bpe.api.ServiceNotUniqueException
 , com.ibm.bpe.api.UnexpectedFailureException
 , EJBException
  { 
  // The same borrow, invoke and release sequence as the three-argument call, here with five
  // arguments and the value 23 in both preInvoke and postInvoke.
  EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
  	Object[] beanMethodArgs = null;
  ClientObjectWrapper result = null; 
  try 
  { 
  	if (container.doesJaccNeedsEJBArguments(this))
  	{
  		// Five slots filled with arg0 to arg4 in parameter order, so position n in the array is
  		// parameter n of the bean method.
  		beanMethodArgs = new Object[5];
  		beanMethodArgs[0] = arg0;
  		beanMethodArgs[1] = arg1;
  		beanMethodArgs[2] = arg2;
  		beanMethodArgs[3] = arg3;
  		beanMethodArgs[4] = arg4;
  	}


      // The array goes only to preInvoke; the bean itself is called with the original five
      // arguments.
      result = (ClientObjectWrapper) ((BusinessFlowManagerBean) container.preInvoke(this, 23, s, beanMethodArgs)).call
            			(arg0
            			, arg1
            			, arg2
            			, arg3
            			, arg4);
    }
  catch (com.ibm.bpe.api.CreateFailedException checkedException) 
  { 
      // This variant declares more checked types than the three-argument one, and each has its own
      // catch so that it is recorded before being rethrown unchanged.
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.EngineCannotInitializeVariableException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.EngineCannotRunSynchronousException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.EngineNotAuthorizedException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.EngineParameterNullException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.EngineProcessModelStoppedException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.EngineWrongMessageTypeException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.FaultReplyException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.InvalidLengthException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.ServiceNotUniqueException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.UnexpectedFailureException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.ProcessException checkedException) 
  { 
      // ProcessException again comes last among the checked catches, which keeps the
      // subtypes-first order that Java requires.
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (EJBException unCheckedException) 
  { 
    s.setUncheckedLocalException(unCheckedException);
  }
  catch (java.rmi.RemoteException unCheckedException) 
  { 
    s.setUncheckedLocalException(unCheckedException);
  }
  catch (java.lang.Throwable unCheckedException) 
  { 
    // Anything this method does not declare ends up here and is recorded rather than rethrown from
    // this block.
    s.setUncheckedLocalException(unCheckedException);
  }
  finally 
  {
          try {
    // Must stay equal to the 23 given to preInvoke above, or the begin and end steps would refer
    // to different methods.
    container.postInvoke(this, 23, s); 
    } 
    catch (java.rmi.RemoteException unCheckedException) 
    { 
      s.setUncheckedLocalException(unCheckedException);
    }
    finally {
    // Reached whether postInvoke returned, recorded a RemoteException or threw.
    container.putEJSDeployedSupport(s);
    }
  }
  	// The bean's result, or null after a recorded unchecked failure.
  	return result;
} 

	// End of generated methods for business method: call
	////////////////////////////////////////////////////////////

	////////////////////////////////////////////////////////////
	// Generated methods for business method: claim
	 @Override
public com.ibm.bpe.api.ClientObjectWrapper claim(com.ibm.bpe.api.AIID arg0) 
      throws com.ibm.bpe.api.ApplicationVetoException
 , com.ibm.bpe.api.EngineCannotCreateWorkItemException
 , com.ibm.bpe.api.EngineNotAuthorizedException
 , com.ibm.bpe.api.EngineWrongKindException
 , com.ibm.bpe.api.EngineWrongStateException
 , com.ibm.bpe.api.IdWrongFormatException
 , com.ibm.bpe.api.InvalidLengthException
 , com.ibm.bpe.api.ObjectDoesNotExistException
 , com.ibm.bpe.api.UnexpectedFailureException
 , com.ibm.bpe.api.WorkItemManagerException
 , EJBException
  { 
  // One argument and the value 24; otherwise this is the same sequence as the call methods.
  EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
  	Object[] beanMethodArgs = null;
  ClientObjectWrapper result = null; 
  try 
  { 
  	if (container.doesJaccNeedsEJBArguments(this))
  	{
  		// A one-element array holding the AIID, built only when JACC needs arguments; otherwise
  		// preInvoke gets null.
  		beanMethodArgs = new Object[1];
  		beanMethodArgs[0] = arg0;
  	}


      // The bean's claim is called with the same AIID that was placed in the array.
      result = (ClientObjectWrapper) ((BusinessFlowManagerBean) container.preInvoke(this, 24, s, beanMethodArgs)).claim
            			(arg0);
    }
  catch (com.ibm.bpe.api.ApplicationVetoException checkedException) 
  { 
      // Each declared checked type below is recorded on the support object first and then rethrown
      // unchanged to the caller.
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.EngineNotAuthorizedException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.EngineWrongKindException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.EngineWrongStateException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.IdWrongFormatException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.InvalidLengthException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.ObjectDoesNotExistException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.UnexpectedFailureException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.WorkItemManagerException checkedException) 
  { 
      // WorkItemManagerException is the last checked catch here; if any type above is its subtype,
      // Java requires exactly this order, so new catches belong above it.
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (EJBException unCheckedException) 
  { 
    s.setUncheckedLocalException(unCheckedException);
  }
  catch (java.rmi.RemoteException unCheckedException) 
  { 
    s.setUncheckedLocalException(unCheckedException);
  }
  catch (java.lang.Throwable unCheckedException) 
  { 
    // Undeclared failures, including errors, are recorded as unchecked local exceptions, and
    // result stays null.
    s.setUncheckedLocalException(unCheckedException);
  }
  finally 
  {
          try {
    // Paired with the 24 given to preInvoke; keep both values in step if either changes.
    container.postInvoke(this, 24, s); 
    } 
    catch (java.rmi.RemoteException unCheckedException) 
    { 
      s.setUncheckedLocalException(unCheckedException);
    }
    finally {
    // Returns the borrowed support object on every path, even if postInvoke throws.
    container.putEJSDeployedSupport(s);
    }
  }
  	// The claimed object's wrapper from the bean, or null if an unchecked failure was recorded.
  	return result;
} 

	// End of generated methods for business method: claim
	////////////////////////////////////////////////////////////

	////////////////////////////////////////////////////////////
	// Generated methods for business method: claim
	 @Override
public com.ibm.bpe.api.ClientObjectWrapper claim(java.lang.String arg0) 
      throws com.ibm.bpe.api.ApplicationVetoException
 , com.ibm.bpe.api.EngineCannotCreateWorkItemException
 , com.ibm.bpe.api.EngineNotAuthorizedException
 , com.ibm.bpe.api.EngineWrongKindException
 , com.ibm.bpe.api.EngineWrongStateException
 , com.ibm.bpe.api.IdWrongFormatException
 , com.ibm.bpe.api.IdWrongTypeException
 , com.ibm.bpe.api.InvalidLengthException
 , com.ibm.bpe.api.ObjectDoesNotExistException
 , com.ibm.bpe.api.UnexpectedFailureException
 , com.ibm.bpe.api.WorkItemManagerException
 , EJBException
  { 
  // Takes the identifier as a String and uses the value 25; the sequence matches the AIID variant
  // above.
  EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
  	Object[] beanMethodArgs = null;
  ClientObjectWrapper result = null; 
  try 
  { 
  	if (container.doesJaccNeedsEJBArguments(this))
  	{
  		// One slot holding the String argument, present only when JACC asks for arguments.
  		beanMethodArgs = new Object[1];
  		beanMethodArgs[0] = arg0;
  	}


      // The String goes unchanged both into the array and to the bean's claim.
      result = (ClientObjectWrapper) ((BusinessFlowManagerBean) container.preInvoke(this, 25, s, beanMethodArgs)).claim
            			(arg0);
    }
  catch (com.ibm.bpe.api.ApplicationVetoException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.EngineNotAuthorizedException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.EngineWrongKindException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.EngineWrongStateException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.IdWrongFormatException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.IdWrongTypeException checkedException) 
  { 
      // Unlike the AIID variant, this one also declares IdWrongTypeException, so it needs its own
      // catch to be recorded and rethrown.
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.InvalidLengthException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.ObjectDoesNotExistException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.UnexpectedFailureException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.WorkItemManagerException checkedException) 
  { 
      // The last checked catch, after all the specific types.
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (EJBException unCheckedException) 
  { 
    s.setUncheckedLocalException(unCheckedException);
  }
  catch (java.rmi.RemoteException unCheckedException) 
  { 
    s.setUncheckedLocalException(unCheckedException);
  }
  catch (java.lang.Throwable unCheckedException) 
  { 
    // Catches every remaining Throwable and reports it as an unchecked local exception.
    s.setUncheckedLocalException(unCheckedException);
  }
  finally 
  {
          try {
    // The same 25 that was passed to preInvoke.
    container.postInvoke(this, 25, s); 
    } 
    catch (java.rmi.RemoteException unCheckedException) 
    { 
      s.setUncheckedLocalException(unCheckedException);
    }
    finally {
    // Always runs, so the container gets the support object back exactly once per call.
    container.putEJSDeployedSupport(s);
    }
  }
  	// The bean's result, or null when an unchecked failure did not propagate.
  	return result;
} 

	// End of generated methods for business method: claim
	////////////////////////////////////////////////////////////

	////////////////////////////////////////////////////////////
	// Generated methods for business method: createMessage
	 @Override
public com.ibm.bpe.api.ClientObjectWrapper createMessage(com.ibm.bpe.api.AIID arg0, java.lang.String arg1) 
      throws com.ibm.bpe.api.EngineNotAuthorizedException
 , com.ibm.bpe.api.EngineWrongKindException
 , com.ibm.bpe.api.IdWrongFormatException
 , com.ibm.bpe.api.ObjectDoesNotExistException
 , com.ibm.bpe.api.UnexpectedFailureException
 , EJBException
  { 
  // Two arguments and the value 26; among the createMessage variants shown, only this AIID one
  // declares EngineWrongKindException.
  EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
  	Object[] beanMethodArgs = null;
  ClientObjectWrapper result = null; 
  try 
  { 
  	if (container.doesJaccNeedsEJBArguments(this))
  	{
  		// Two slots: the AIID at index 0 and the String at index 1, in parameter order.
  		beanMethodArgs = new Object[2];
  		beanMethodArgs[0] = arg0;
  		beanMethodArgs[1] = arg1;
  	}


      // The bean's createMessage is chosen by the static types of arg0 and arg1, so this calls its
      // AIID variant.
      result = (ClientObjectWrapper) ((BusinessFlowManagerBean) container.preInvoke(this, 26, s, beanMethodArgs)).createMessage
            			(arg0
            			, arg1);
    }
  catch (com.ibm.bpe.api.EngineNotAuthorizedException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.EngineWrongKindException checkedException) 
  { 
      // Recorded and rethrown like the other declared types; this catch exists only because this
      // variant declares the exception.
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.IdWrongFormatException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.ObjectDoesNotExistException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.UnexpectedFailureException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (EJBException unCheckedException) 
  { 
    s.setUncheckedLocalException(unCheckedException);
  }
  catch (java.rmi.RemoteException unCheckedException) 
  { 
    s.setUncheckedLocalException(unCheckedException);
  }
  catch (java.lang.Throwable unCheckedException) 
  { 
    // Undeclared failures are recorded without being rethrown from here.
    s.setUncheckedLocalException(unCheckedException);
  }
  finally 
  {
          try {
    // The value 26 must match the preInvoke call above.
    container.postInvoke(this, 26, s); 
    } 
    catch (java.rmi.RemoteException unCheckedException) 
    { 
      s.setUncheckedLocalException(unCheckedException);
    }
    finally {
    // The inner finally guarantees that the support object is released even if postInvoke fails.
    container.putEJSDeployedSupport(s);
    }
  }
  	// The message wrapper from the bean, or null after a recorded unchecked failure.
  	return result;
} 

	// End of generated methods for business method: createMessage
	////////////////////////////////////////////////////////////

	////////////////////////////////////////////////////////////
	// Generated methods for business method: createMessage
	 @Override
public com.ibm.bpe.api.ClientObjectWrapper createMessage(com.ibm.bpe.api.EHTID arg0, java.lang.String arg1) 
      throws com.ibm.bpe.api.EngineNotAuthorizedException
 , com.ibm.bpe.api.IdWrongFormatException
 , com.ibm.bpe.api.ObjectDoesNotExistException
 , com.ibm.bpe.api.UnexpectedFailureException
 , EJBException
  { 
  // Two arguments and the value 27, the EHTID variant, declaring four checked types.
  EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
  	Object[] beanMethodArgs = null;
  ClientObjectWrapper result = null; 
  try 
  { 
  	if (container.doesJaccNeedsEJBArguments(this))
  	{
  		// The EHTID and the String fill indexes 0 and 1 when JACC needs arguments.
  		beanMethodArgs = new Object[2];
  		beanMethodArgs[0] = arg0;
  		beanMethodArgs[1] = arg1;
  	}


      // The call goes to the bean's EHTID variant of createMessage.
      result = (ClientObjectWrapper) ((BusinessFlowManagerBean) container.preInvoke(this, 27, s, beanMethodArgs)).createMessage
            			(arg0
            			, arg1);
    }
  catch (com.ibm.bpe.api.EngineNotAuthorizedException checkedException) 
  { 
      // Each of the four declared checked types is recorded and then rethrown unchanged.
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.IdWrongFormatException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.ObjectDoesNotExistException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.UnexpectedFailureException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (EJBException unCheckedException) 
  { 
    s.setUncheckedLocalException(unCheckedException);
  }
  catch (java.rmi.RemoteException unCheckedException) 
  { 
    s.setUncheckedLocalException(unCheckedException);
  }
  catch (java.lang.Throwable unCheckedException) 
  { 
    // Anything else, including RuntimeException and Error, is recorded as unchecked.
    s.setUncheckedLocalException(unCheckedException);
  }
  finally 
  {
          try {
    // The same 27 as in preInvoke.
    container.postInvoke(this, 27, s); 
    } 
    catch (java.rmi.RemoteException unCheckedException) 
    { 
      s.setUncheckedLocalException(unCheckedException);
    }
    finally {
    // Always runs after postInvoke, whatever it did.
    container.putEJSDeployedSupport(s);
    }
  }
  	// The bean's result or null.
  	return result;
} 

	// End of generated methods for business method: createMessage
	////////////////////////////////////////////////////////////

	////////////////////////////////////////////////////////////
	// Generated methods for business method: createMessage
	 @Override
public com.ibm.bpe.api.ClientObjectWrapper createMessage(com.ibm.bpe.api.PIID arg0, java.lang.String arg1) 
      throws com.ibm.bpe.api.EngineNotAuthorizedException
 , com.ibm.bpe.api.IdWrongFormatException
 , com.ibm.bpe.api.ObjectDoesNotExistException
 , com.ibm.bpe.api.UnexpectedFailureException
 , EJBException
  { 
  // The PIID variant uses the value 28 and the same four declared checked types as the EHTID
  // variant.
  EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
  	Object[] beanMethodArgs = null;
  ClientObjectWrapper result = null; 
  try 
  { 
  	if (container.doesJaccNeedsEJBArguments(this))
  	{
  		// Two slots in parameter order: the PIID first, then the String.
  		beanMethodArgs = new Object[2];
  		beanMethodArgs[0] = arg0;
  		beanMethodArgs[1] = arg1;
  	}


      // The call goes to the bean's PIID variant with the original arguments.
      result = (ClientObjectWrapper) ((BusinessFlowManagerBean) container.preInvoke(this, 28, s, beanMethodArgs)).createMessage
            			(arg0
            			, arg1);
    }
  catch (com.ibm.bpe.api.EngineNotAuthorizedException checkedException) 
  { 
      // Recorded on the support object, then rethrown to the caller.
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.IdWrongFormatException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.ObjectDoesNotExistException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.UnexpectedFailureException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (EJBException unCheckedException) 
  { 
    s.setUncheckedLocalException(unCheckedException);
  }
  catch (java.rmi.RemoteException unCheckedException) 
  { 
    s.setUncheckedLocalException(unCheckedException);
  }
  catch (java.lang.Throwable unCheckedException) 
  { 
    // The fallback for anything undeclared; it is recorded and not rethrown here.
    s.setUncheckedLocalException(unCheckedException);
  }
  finally 
  {
          try {
    // Must match the 28 given to preInvoke.
    container.postInvoke(this, 28, s); 
    } 
    catch (java.rmi.RemoteException unCheckedException) 
    { 
      s.setUncheckedLocalException(unCheckedException);
    }
    finally {
    // Hands the support object back even if postInvoke threw.
    container.putEJSDeployedSupport(s);
    }
  }
  	// The bean's result, or null when an unchecked failure was recorded.
  	return result;
} 

	// End of generated methods for business method: createMessage
	////////////////////////////////////////////////////////////

	////////////////////////////////////////////////////////////
	// Generated methods for business method: createMessage
	 @Override
public com.ibm.bpe.api.ClientObjectWrapper createMessage(com.ibm.bpe.api.PTID arg0, java.lang.String arg1) 
      throws com.ibm.bpe.api.EngineNotAuthorizedException
 , com.ibm.bpe.api.IdWrongFormatException
 , com.ibm.bpe.api.ObjectDoesNotExistException
 , com.ibm.bpe.api.UnexpectedFailureException
 , EJBException
  { 
  // The PTID variant uses the value 29; otherwise it matches the PIID variant.
  EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
  	Object[] beanMethodArgs = null;
  ClientObjectWrapper result = null; 
  try 
  { 
  	if (container.doesJaccNeedsEJBArguments(this))
  	{
  		// The PTID at index 0 and the String at index 1.
  		beanMethodArgs = new Object[2];
  		beanMethodArgs[0] = arg0;
  		beanMethodArgs[1] = arg1;
  	}


      // The call goes to the bean's PTID variant of createMessage.
      result = (ClientObjectWrapper) ((BusinessFlowManagerBean) container.preInvoke(this, 29, s, beanMethodArgs)).createMessage
            			(arg0
            			, arg1);
    }
  catch (com.ibm.bpe.api.EngineNotAuthorizedException checkedException) 
  { 
      // Each declared checked type is recorded before it is rethrown.
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.IdWrongFormatException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.ObjectDoesNotExistException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.UnexpectedFailureException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (EJBException unCheckedException) 
  { 
    s.setUncheckedLocalException(unCheckedException);
  }
  catch (java.rmi.RemoteException unCheckedException) 
  { 
    s.setUncheckedLocalException(unCheckedException);
  }
  catch (java.lang.Throwable unCheckedException) 
  { 
    // Undeclared failures are recorded as unchecked local exceptions.
    s.setUncheckedLocalException(unCheckedException);
  }
  finally 
  {
          try {
    // The value 29, matching preInvoke.
    container.postInvoke(this, 29, s); 
    } 
    catch (java.rmi.RemoteException unCheckedException) 
    { 
      s.setUncheckedLocalException(unCheckedException);
    }
    finally {
    // Always releases the support object.
    container.putEJSDeployedSupport(s);
    }
  }
  	// The bean's result or null.
  	return result;
} 

	// End of generated methods for business method: createMessage
	////////////////////////////////////////////////////////////

	////////////////////////////////////////////////////////////
	// Generated methods for business method: createMessage
	 @Override
public com.ibm.bpe.api.ClientObjectWrapper createMessage(com.ibm.bpe.api.VTID arg0, com.ibm.bpe.api.ATID arg1, java.lang.String arg2) 
      throws com.ibm.bpe.api.EngineNotAuthorizedException
 , com.ibm.bpe.api.IdWrongFormatException
 , com.ibm.bpe.api.ObjectDoesNotExistException
 , com.ibm.bpe.api.UnexpectedFailureException
 , EJBException
  { 
  // The only createMessage here with three arguments, a VTID, an ATID and a String, and it uses
  // the value 30.
  EJSDeployedSupport s = container.getEJSDeployedSupport(this); 
  	Object[] beanMethodArgs = null;
  ClientObjectWrapper result = null; 
  try 
  { 
  	if (container.doesJaccNeedsEJBArguments(this))
  	{
  		// Three slots in parameter order: VTID at 0, ATID at 1, the String at 2.
  		beanMethodArgs = new Object[3];
  		beanMethodArgs[0] = arg0;
  		beanMethodArgs[1] = arg1;
  		beanMethodArgs[2] = arg2;
  	}


      // Calls the bean's three-argument createMessage with the original arguments.
      result = (ClientObjectWrapper) ((BusinessFlowManagerBean) container.preInvoke(this, 30, s, beanMethodArgs)).createMessage
            			(arg0
            			, arg1
            			, arg2);
    }
  catch (com.ibm.bpe.api.EngineNotAuthorizedException checkedException) 
  { 
      // Recorded, then rethrown unchanged.
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.IdWrongFormatException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.ObjectDoesNotExistException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (com.ibm.bpe.api.UnexpectedFailureException checkedException) 
  { 
      s.setCheckedException(checkedException);
      throw checkedException; 
  }
  catch (EJBException unCheckedException) 
  { 
    s.setUncheckedLocalException(unCheckedException);
  }
  catch (java.rmi.RemoteException unCheckedException) 
  { 
    s.setUncheckedLocalException(unCheckedException);
  }
  catch (java.lang.Throwable unCheckedException) 
  { 
    // Anything undeclared is recorded rather than rethrown here.
    s.setUncheckedLocalException(unCheckedException);
  }
  finally 
  {
          try {
    // The value 30, equal to the one given to preInvoke.
    container.postInvoke(this, 30, s); 
    } 
    catch (java.rmi.RemoteException unCheckedException) 
    { 
      s.setUncheckedLocalException(unCheckedException);
    }
    finally {
    // Returns the support object to the container on every path.
    container.putEJSDeployedSupport(s);
    }
  }
  	// The bean's result, or null after a recorded unchecked failure.
  	return result;
} 

	// End of generated methods for business method: createMessage
	////////////////////////////////////////////////////////////

}
