/*
 * Forwards each call on the local business flow manager interface, unchanged, to a
 * BusinessFlowManagerBean instance obtained from the EJB container. Every method follows one
 * sequence. It borrows an EJSDeployedSupport from the container and packs the arguments into an
 * Object array only when the container asks for them. It then calls preInvoke with the method's
 * own number to get the bean and runs the bean method. Finally it calls postInvoke with the same
 * number and hands the support object back. Declared checked exceptions are recorded on the
 * support object and rethrown, while any other failure is recorded as an unchecked local exception
 * and not rethrown inside the method.
 */
package com.ibm.bpe.api;

// Generated local wrapper for the business flow manager bean. Each method delegates to the bean
// through the container's pre-invoke and post-invoke hooks.
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
		extends com.ibm.ejs.container.EJSLocalWrapper
		implements com.ibm.bpe.api.LocalBusinessFlowManager {
	/**
	 * Delegates forceComplete for an activity instance ID, with output data and a string value, to the bean.
	 */
	public void forceComplete(AIID aiid, ClientObjectWrapper wrapper, String value, boolean flag)
		throws EngineNotAuthorizedException,
		EngineParameterNullException,
		EngineWrongKindException,
		EngineWrongMessageTypeException,
		EngineWrongStateException,
		IdWrongFormatException,
		InvalidLengthException,
		ObjectDoesNotExistException,
		UnexpectedFailureException,
		javax.ejb.EJBException
	{
		// The support object carries per-call state between preInvoke, the exception handlers and
		// postInvoke; it is taken before the try so the finally block can always return it with
		// putEJSDeployedSupport.
		com.ibm.ejs.container.EJSDeployedSupport support = container.getEJSDeployedSupport(this);

		// Stays null unless the container asks for arguments, in which case preInvoke receives
		// null instead of an array.
		Object[] callArray = null;
		// preInvoke with number 227 returns the bean instance to run on; the number must equal the
		// one given to postInvoke below, and if the returned object is not a
		// BusinessFlowManagerBean the cast throws ClassCastException, which lands in the Throwable
		// handler.
		try
		{  
			// Packing costs an array allocation and boxing, so it happens only when the
			// container's doesJaccNeedsEJBArguments check says the arguments are needed.
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Element order matches parameter order and the length equals the parameter count:
				// four here, for aiid, wrapper, value and flag.
				callArray = new Object[4];
				callArray[0] = aiid;
				callArray[1] = wrapper;
				callArray[2] = value;
				// The primitive flag is boxed because an Object array cannot hold a boolean; the
				// Boolean constructor creates a new wrapper object on each call.
				callArray[3] = new Boolean(flag);
			} 
			((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 227, support, callArray)).forceComplete(aiid, wrapper, value, flag);
		}   
		catch (EngineNotAuthorizedException ex)
		{
			// Recording the declared exception on support before rethrowing lets postInvoke see
			// that the call ended with that exception; the same two steps repeat for each declared
			// checked exception below.
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineParameterNullException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongMessageTypeException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (InvalidLengthException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (javax.ejb.EJBException ex)
		{
			// An EJBException is only recorded here, not rethrown, so control moves on to the
			// finally block with the exception stored on support.
			support.setUncheckedLocalException(ex);
		}
		catch (java.rmi.RemoteException ex)
		{
			// Java accepts this catch only because a call in the try block declares
			// RemoteException; it is recorded the same way as the other unchecked failures.
			support.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			// Runtime exceptions and errors not matched by the more specific clauses above end up
			// here, since catch clauses are tried in order.
			support.setUncheckedLocalException(ex);
		}
		finally
		{
			// postInvoke runs on every path, success or failure, with the same number, 227, that
			// preInvoke received.
			try {
				container.postInvoke(this, 227, support);
			} catch (java.rmi.RemoteException ex) {
				// A RemoteException from postInvoke is recorded on support rather than thrown from
				// here.
				support.setUncheckedLocalException(ex); 
			} finally {
				// Sits in an inner finally so the support object goes back to the container even
				// when postInvoke throws something other than RemoteException.
				container.putEJSDeployedSupport(support);
			}
		}
	} // forceComplete

	/**
	 * Delegates forceComplete for a string ID to the bean.
	 */
	public void forceComplete(String id, boolean flag)
		throws EngineNotAuthorizedException,
		EngineWrongKindException,
		EngineWrongStateException,
		IdWrongFormatException,
		IdWrongTypeException,
		InvalidLengthException,
		ObjectDoesNotExistException,
		UnexpectedFailureException,
		javax.ejb.EJBException
	{
		com.ibm.ejs.container.EJSDeployedSupport support = container.getEJSDeployedSupport(this);

		Object[] callArray = null;
		try
		{  
			// Same sequence with method number 228; this overload has no wrapper or value
			// argument.
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Length two: the string id at index 0 and the boxed flag at index 1.
				callArray = new Object[2];
				callArray[0] = id;
				callArray[1] = new Boolean(flag);
			} 
			((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 228, support, callArray)).forceComplete(id, flag);
		}   
		catch (EngineNotAuthorizedException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongTypeException ex)
		{
			// IdWrongTypeException is caught in the string-ID overloads but not in the AIID
			// overload above, because each method's catch list follows its own throws clause.
			support.setCheckedException(ex);
			throw ex;
		}
		catch (InvalidLengthException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (javax.ejb.EJBException ex)
		{
			// As in the first overload, the exception is recorded without being rethrown here.
			support.setUncheckedLocalException(ex);
		}
		catch (java.rmi.RemoteException ex)
		{
			support.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			support.setUncheckedLocalException(ex);
		}
		finally
		{
			try {
				// The number 228 must stay equal to the one in this method's preInvoke call.
				container.postInvoke(this, 228, support);
			} catch (java.rmi.RemoteException ex) {
				support.setUncheckedLocalException(ex); 
			} finally {
				container.putEJSDeployedSupport(support);
			}
		}
	} // forceComplete

	/**
	 * Delegates forceComplete for a string ID with output data to the bean.
	 */
	public void forceComplete(String id, ClientObjectWrapper wrapper, boolean flag)
		throws EngineNotAuthorizedException,
		EngineWrongKindException,
		EngineWrongMessageTypeException,
		EngineWrongStateException,
		IdWrongFormatException,
		IdWrongTypeException,
		InvalidLengthException,
		ObjectDoesNotExistException,
		UnexpectedFailureException,
		javax.ejb.EJBException
	{
		com.ibm.ejs.container.EJSDeployedSupport support = container.getEJSDeployedSupport(this);

		Object[] callArray = null;
		try
		{  
			// Method number 229; three arguments are packed, in parameter order: id, wrapper and
			// the boxed flag.
			if (container.doesJaccNeedsEJBArguments(this))
			{
				callArray = new Object[3];
				callArray[0] = id;
				callArray[1] = wrapper;
				callArray[2] = new Boolean(flag);
			} 
			((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 229, support, callArray)).forceComplete(id, wrapper, flag);
		}   
		catch (EngineNotAuthorizedException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongMessageTypeException ex)
		{
			// Among the forceComplete overloads, EngineWrongMessageTypeException is declared only
			// by those taking a ClientObjectWrapper, so the two-argument string overload has no
			// such handler.
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongTypeException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (InvalidLengthException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			support.setCheckedException(ex);
			// If the bean threw a checked exception not listed in this method's handlers, the
			// Throwable clause below would record it as unchecked instead of rethrowing it.
			throw ex;
		}
		catch (javax.ejb.EJBException ex)
		{
			support.setUncheckedLocalException(ex);
		}
		catch (java.rmi.RemoteException ex)
		{
			support.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			support.setUncheckedLocalException(ex);
		}
		finally
		{
			try {
				// Same method number, 229, as in preInvoke.
				container.postInvoke(this, 229, support);
			} catch (java.rmi.RemoteException ex) {
				support.setUncheckedLocalException(ex); 
			} finally {
				container.putEJSDeployedSupport(support);
			}
		}
	} // forceComplete

	/**
	 * Delegates forceComplete for a string ID, with output data and a string value, to the bean.
	 */
	public void forceComplete(String id, ClientObjectWrapper wrapper, String value, boolean flag)
		throws EngineNotAuthorizedException,
		EngineParameterNullException,
		EngineWrongKindException,
		EngineWrongMessageTypeException,
		EngineWrongStateException,
		IdWrongFormatException,
		IdWrongTypeException,
		InvalidLengthException,
		ObjectDoesNotExistException,
		UnexpectedFailureException,
		javax.ejb.EJBException
	{
		com.ibm.ejs.container.EJSDeployedSupport support = container.getEJSDeployedSupport(this);

		Object[] callArray = null;
		try
		{  
			// Method number 230; four slots, with value at index 2 and the boxed flag last.
			if (container.doesJaccNeedsEJBArguments(this))
			{
				callArray = new Object[4];
				callArray[0] = id;
				callArray[1] = wrapper;
				callArray[2] = value;
				callArray[3] = new Boolean(flag);
			} 
			((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 230, support, callArray)).forceComplete(id, wrapper, value, flag);
		}   
		catch (EngineNotAuthorizedException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineParameterNullException ex)
		{
			// Among the forceComplete overloads, only the two that take a string value declare
			// EngineParameterNullException, so only they catch it.
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongMessageTypeException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongTypeException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (InvalidLengthException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (javax.ejb.EJBException ex)
		{
			support.setUncheckedLocalException(ex);
		}
		catch (java.rmi.RemoteException ex)
		{
			support.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			support.setUncheckedLocalException(ex);
		}
		finally
		{
			try {
				// Pairs with preInvoke number 230 for this overload.
				container.postInvoke(this, 230, support);
			} catch (java.rmi.RemoteException ex) {
				support.setUncheckedLocalException(ex); 
			} finally {
				// Runs even when postInvoke fails, so the support object is returned on every exit
				// path.
				container.putEJSDeployedSupport(support);
			}
		}
	} // forceComplete

	/**
	 * Delegates forceCompleteAndJump for an activity instance ID to the bean.
	 */
	public void forceCompleteAndJump(AIID aiid, ClientObjectWrapper wrapper, String value)
		throws EngineAmbiguousActivityException,
		EngineInvalidNamespaceURIException,
		EngineNotAuthorizedException,
		EngineParameterNullException,
		EngineProcessWrongBuildVersionException,
		EngineUnknownActivityException,
		EngineUnsupportedJumpException,
		EngineWrongKindException,
		EngineWrongMessageTypeException,
		EngineWrongStateException,
		IdWrongFormatException,
		InvalidLengthException,
		ObjectDoesNotExistException,
		UnexpectedFailureException,
		javax.ejb.EJBException
	{
		com.ibm.ejs.container.EJSDeployedSupport support = container.getEJSDeployedSupport(this);

		Object[] callArray = null;
		try
		{  
			// Method number 231; with no primitive parameters, all three arguments go into the
			// array as they are, without boxing.
			if (container.doesJaccNeedsEJBArguments(this))
			{
				callArray = new Object[3];
				callArray[0] = aiid;
				callArray[1] = wrapper;
				callArray[2] = value;
			} 
			((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 231, support, callArray)).forceCompleteAndJump(aiid, wrapper, value);
		}   
		catch (EngineAmbiguousActivityException ex)
		{
			// Each of the fourteen checked exceptions in the throws clause has its own
			// record-and-rethrow handler; a checked exception added to the interface method would
			// need a matching clause here, or it would reach the Throwable handler and be treated
			// as unchecked.
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineInvalidNamespaceURIException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineNotAuthorizedException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineParameterNullException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineProcessWrongBuildVersionException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineUnknownActivityException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineUnsupportedJumpException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongMessageTypeException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (InvalidLengthException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (javax.ejb.EJBException ex)
		{
			// Recorded only, like the unchecked cases in the forceComplete methods.
			support.setUncheckedLocalException(ex);
		}
		catch (java.rmi.RemoteException ex)
		{
			support.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			support.setUncheckedLocalException(ex);
		}
		finally
		{
			try {
				// Paired with preInvoke number 231.
				container.postInvoke(this, 231, support);
			} catch (java.rmi.RemoteException ex) {
				support.setUncheckedLocalException(ex); 
			} finally {
				// The support object is returned whether postInvoke succeeds, throws
				// RemoteException or throws anything else.
				container.putEJSDeployedSupport(support);
			}
		}
	} // forceCompleteAndJump

	/**
	 * Delegates forceCompleteAndJump for a string ID to the bean.
	 */
	public void forceCompleteAndJump(String id, ClientObjectWrapper wrapper, String value)
		throws EngineAmbiguousActivityException,
		EngineInvalidNamespaceURIException,
		EngineNotAuthorizedException,
		EngineParameterNullException,
		EngineProcessWrongBuildVersionException,
		EngineUnknownActivityException,
		EngineUnsupportedJumpException,
		EngineWrongKindException,
		EngineWrongMessageTypeException,
		EngineWrongStateException,
		IdWrongFormatException,
		IdWrongTypeException,
		InvalidLengthException,
		ObjectDoesNotExistException,
		UnexpectedFailureException,
		javax.ejb.EJBException
	{
		com.ibm.ejs.container.EJSDeployedSupport support = container.getEJSDeployedSupport(this);

		Object[] callArray = null;
		try
		{  
			// Method number 232; the string-ID form of the previous method, whose handlers add
			// IdWrongTypeException.
			if (container.doesJaccNeedsEJBArguments(this))
			{
				callArray = new Object[3];
				callArray[0] = id;
				callArray[1] = wrapper;
				callArray[2] = value;
			} 
			((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 232, support, callArray)).forceCompleteAndJump(id, wrapper, value);
		}   
		catch (EngineAmbiguousActivityException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineInvalidNamespaceURIException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineNotAuthorizedException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineParameterNullException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineProcessWrongBuildVersionException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineUnknownActivityException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineUnsupportedJumpException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongMessageTypeException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongTypeException ex)
		{
			// This extra handler is the only difference in the catch list from the AIID form
			// above.
			support.setCheckedException(ex);
			throw ex;
		}
		catch (InvalidLengthException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (javax.ejb.EJBException ex)
		{
			support.setUncheckedLocalException(ex);
		}
		catch (java.rmi.RemoteException ex)
		{
			support.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			support.setUncheckedLocalException(ex);
		}
		finally
		{
			try {
				// Number 232, as in preInvoke.
				container.postInvoke(this, 232, support);
			} catch (java.rmi.RemoteException ex) {
				support.setUncheckedLocalException(ex); 
			} finally {
				container.putEJSDeployedSupport(support);
			}
		}
	} // forceCompleteAndJump

	/**
	 * Delegates forceNavigate for an activity instance ID with an int value to the bean.
	 */
	public void forceNavigate(AIID aiid, int value)
		throws EngineNotAuthorizedException,
		EngineWrongKindException,
		EngineWrongStateException,
		IdWrongFormatException,
		InvalidParameterValueException,
		ObjectDoesNotExistException,
		UnexpectedFailureException,
		javax.ejb.EJBException
	{
		com.ibm.ejs.container.EJSDeployedSupport support = container.getEJSDeployedSupport(this);

		Object[] callArray = null;
		try
		{  
			// Method number 233; the int is boxed with new Integer(value) because the array holds
			// only objects.
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Two slots: aiid at index 0, then the boxed int.
				callArray = new Object[2];
				callArray[0] = aiid;
				callArray[1] = new Integer(value);
			} 
			((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 233, support, callArray)).forceNavigate(aiid, value);
		}   
		catch (EngineNotAuthorizedException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (InvalidParameterValueException ex)
		{
			// InvalidParameterValueException is declared by both forceNavigate overloads and is
			// recorded and rethrown like the others.
			support.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (javax.ejb.EJBException ex)
		{
			support.setUncheckedLocalException(ex);
		}
		catch (java.rmi.RemoteException ex)
		{
			support.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			support.setUncheckedLocalException(ex);
		}
		finally
		{
			try {
				// Number 233 matches this method's preInvoke.
				container.postInvoke(this, 233, support);
			} catch (java.rmi.RemoteException ex) {
				support.setUncheckedLocalException(ex); 
			} finally {
				container.putEJSDeployedSupport(support);
			}
		}
	} // forceNavigate

	/**
	 * Delegates forceNavigate for an activity instance ID with a string array to the bean.
	 */
	public void forceNavigate(AIID aiid, String[] values)
		throws InvalidParameterValueException,
		EngineNotAuthorizedException,
		EngineParameterNullException,
		EngineWrongStateException,
		IdWrongFormatException,
		ObjectDoesNotExistException,
		UnexpectedFailureException,
		javax.ejb.EJBException
	{
		com.ibm.ejs.container.EJSDeployedSupport support = container.getEJSDeployedSupport(this);

		Object[] callArray = null;
		try
		{  
			// Method number 234; the array is stored at index 1 as a reference, not copied or
			// spread, so the packed arguments point at the caller's array.
			if (container.doesJaccNeedsEJBArguments(this))
			{
				callArray = new Object[2];
				callArray[0] = aiid;
				callArray[1] = values;
			} 
			((com.ibm.bpe.framework.BusinessFlowManagerBean)container.preInvoke(this, 234, support, callArray)).forceNavigate(aiid, values);
		}   
		catch (InvalidParameterValueException ex)
		{
			// Handler order follows this method's throws clause, which starts with
			// InvalidParameterValueException.
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineNotAuthorizedException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineParameterNullException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			support.setCheckedException(ex);
			throw ex;
		}
		catch (javax.ejb.EJBException ex)
		{
			// Recorded only, so control continues into the finally block.
			support.setUncheckedLocalException(ex);
		}
		catch (java.rmi.RemoteException ex)
		{
			support.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			support.setUncheckedLocalException(ex);
		}
		finally
		{
			try {
				// The same number, 234, is used in both preInvoke and postInvoke.
				container.postInvoke(this, 234, support);
			} catch (java.rmi.RemoteException ex) {
				support.setUncheckedLocalException(ex); 
			} finally {
				// Returns the support object on every exit path, as in each method above.
				container.putEJSDeployedSupport(support);
			}
		}
	} // forceNavigate
}
