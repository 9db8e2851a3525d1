/*
 * Routes ten remote force operations, keyed by a String id, an AIID or a PIID, through the EJB
 * container to a BusinessFlowManagerBean. Each method first borrows an EJSDeployedSupport from the
 * container. It then packs its arguments into an Object array if needed, gets the bean from
 * preInvoke and calls the bean method of the same name with the same arguments. Declared checked
 * exceptions are recorded on the support object and rethrown unchanged. Any other Throwable,
 * except RemoteException and EJBException, is recorded and rethrown wrapped in a RemoteException.
 * Every exit ends with postInvoke and then the return of the support object, in that order, using
 * the constant given to preInvoke.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/*
 * Remote wrapper that forwards forceComplete, forceRetry and forceTerminate calls
 * to the business flow manager bean, with container pre- and post-invocation
 * handling and exception mapping.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
				extends EJSWrapper
				implements com.ibm.bpe.api.BusinessFlowManager
{

	/**
	 * Forwards forceComplete(String, boolean) to the bean under constant 163, used for both
	 * preInvoke and postInvoke. Each of the ten methods has its own value, from 163 to 172 in
	 * declaration order.
	 */
	public void forceComplete(java.lang.String businessFlowId, boolean mustBeCompletedSynchronously) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException
	{

		// The support object is fetched before the try so that the finally block can hand it back
		// on every exit from the try. If this call itself throws, nothing has been borrowed and no
		// cleanup runs.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		// Stays null when the container does not ask for arguments, and preInvoke then receives a
		// null array.
		Object[] o = null;
		try
		{
			// Arguments are copied into o only when the container's JACC check needs them. The
			// bean call itself always receives the original parameters, not the array.
			if(container.doesJaccNeedsEJBArguments(this))
			{
				o = new Object[2];
				o[0] = businessFlowId;
				// The primitive flag is boxed because an Object array cannot hold a boolean. Slot
				// order follows the parameter order.
				o[1] = new Boolean(mustBeCompletedSynchronously);
			}

			((BusinessFlowManagerBean)container.preInvoke(this, 163, s, o)).forceComplete(businessFlowId, mustBeCompletedSynchronously);

		}
		catch (EngineNotAuthorizedException ex)
		{
			// Each declared checked exception is recorded on s as checked, then rethrown as the
			// same instance. The caller sees the bean's exception type unchanged, and s still
			// holds it when postInvoke runs.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongTypeException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (InvalidLengthException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			// Example: the bean throws ObjectDoesNotExistException. s records it as checked and
			// the same instance propagates to the caller. On the way out, postInvoke(this, 163, s)
			// runs and then s goes back to the container.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			// Recorded as unchecked. This catch sits before the Throwable handler, so a
			// RemoteException is not wrapped in another RemoteException.
			s.setUncheckedException(ex);
		}
		catch (EJBException ex)
		{
			// EJBException is likewise matched here, ahead of the general handler, and recorded as
			// unchecked rather than wrapped.
			s.setUncheckedException(ex);
		}
		catch (Throwable th)
		{
			// Catches everything else, such as a runtime exception from the bean. It also catches
			// a ClassCastException if preInvoke returns something other than a
			// BusinessFlowManagerBean.
			s.setUncheckedException(th);
			// The original throwable becomes the cause. A NullPointerException from the bean
			// therefore reaches the caller as a RemoteException with this message and that
			// NullPointerException as its cause.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
		}
		finally
		{
			// postInvoke runs first on every exit, after any exception has been recorded on s.
			try
			{
				container.postInvoke(this, 163, s);
			}
			finally
			{
				// The inner finally returns s to the container even when postInvoke throws.
				container.putEJSDeployedSupport(s);
			}
		}

	}

	/**
	 * Overload that takes a ClientObjectWrapper input between the id and the flag, under constant
	 * 164. It also rethrows EngineWrongMessageTypeException, which the two-argument forceComplete
	 * neither declares nor catches.
	 */
	public void forceComplete(java.lang.String businessFlowId, com.ibm.bpe.api.ClientObjectWrapper input, boolean mustBeCompletedSynchronously) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] o = null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
			{
				o = new Object[3];
				o[0] = businessFlowId;
				// The input wrapper reference goes into the array as passed, between the id and
				// the boxed flag.
				o[1] = input;
				o[2] = new Boolean(mustBeCompletedSynchronously);
			}

			((BusinessFlowManagerBean)container.preInvoke(this, 164, s, o)).forceComplete(businessFlowId, input, mustBeCompletedSynchronously);

		}
		catch (EngineNotAuthorizedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongMessageTypeException ex)
		{
			// Appears only in overloads whose throws clause names this type. A checked type added
			// to a signature needs a matching catch here, otherwise it falls to the Throwable
			// handler and is wrapped.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongTypeException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (InvalidLengthException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			s.setCheckedException(ex);
			// UnexpectedFailureException is still handled as a checked exception and passed
			// through unchanged, not wrapped in a RemoteException.
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (EJBException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable th)
		{
			s.setUncheckedException(th);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 164, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

	}

	/**
	 * Four-argument forceComplete under constant 165, adding inputMessageName. It is the only
	 * method here that declares and rethrows EngineParameterNullException.
	 */
	public void forceComplete(java.lang.String businessFlowId, com.ibm.bpe.api.ClientObjectWrapper input, java.lang.String inputMessageName, boolean mustBeCompletedSynchronously) throws EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] o = null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
			{
				// Four slots in parameter order: id, input wrapper, message name, then the boxed
				// flag in slot 3.
				o = new Object[4];
				o[0] = businessFlowId;
				o[1] = input;
				o[2] = inputMessageName;
				o[3] = new Boolean(mustBeCompletedSynchronously);
			}

			((BusinessFlowManagerBean)container.preInvoke(this, 165, s, o)).forceComplete(businessFlowId, input, inputMessageName, mustBeCompletedSynchronously);

		}
		catch (EngineNotAuthorizedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineParameterNullException ex)
		{
			// What is recorded and rethrown is the bean's own instance; checked cases never create
			// a new exception object.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongMessageTypeException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongTypeException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (InvalidLengthException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (EJBException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable th)
		{
			s.setUncheckedException(th);
			// Every method uses this same message, so the cause, not the message, shows which bean
			// failure occurred.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 165, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

	}

	/**
	 * Retry by AIID under constant 166. Unlike the String-id retry overloads, it neither declares
	 * nor catches IdWrongTypeException, so such an exception from the bean would be wrapped by the
	 * Throwable handler.
	 */
	public void forceRetry(com.ibm.bpe.api.AIID aiid, boolean mustBeRetriedSynchronously) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] o = null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
			{
				// Two slots: the AIID reference and the boxed retry flag.
				o = new Object[2];
				o[0] = aiid;
				o[1] = new Boolean(mustBeRetriedSynchronously);
			}

			((BusinessFlowManagerBean)container.preInvoke(this, 166, s, o)).forceRetry(aiid, mustBeRetriedSynchronously);

		}
		catch (EngineNotAuthorizedException ex)
		{
			// The checked exception is recorded before the rethrow, so it is on s when postInvoke
			// runs in the finally block.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongMessageTypeException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (EJBException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable th)
		{
			s.setUncheckedException(th);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
		}
		finally
		{
			try
			{
				// Constant 166 again, which closes the call opened by preInvoke for this overload.
				container.postInvoke(this, 166, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

	}

	/**
	 * AIID retry with an input wrapper, under constant 167. Its checked exceptions match those of
	 * the two-argument AIID retry.
	 */
	public void forceRetry(com.ibm.bpe.api.AIID aiid, com.ibm.bpe.api.ClientObjectWrapper input, boolean mustBeRetriedSynchronously) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] o = null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
			{
				// Three slots: AIID, input wrapper, boxed flag.
				o = new Object[3];
				o[0] = aiid;
				o[1] = input;
				o[2] = new Boolean(mustBeRetriedSynchronously);
			}

			((BusinessFlowManagerBean)container.preInvoke(this, 167, s, o)).forceRetry(aiid, input, mustBeRetriedSynchronously);

		}
		catch (EngineNotAuthorizedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongMessageTypeException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (EJBException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable th)
		{
			s.setUncheckedException(th);
			// Wrapping lets throwables outside the declared list leave through the RemoteException
			// that the signature already declares.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 167, s);
			}
			finally
			{
				// Returned last, after postInvoke, whichever way the try exited.
				container.putEJSDeployedSupport(s);
			}
		}

	}

	/**
	 * Retry by String id under constant 168. Its checked set is the AIID retry list plus
	 * IdWrongTypeException.
	 */
	public void forceRetry(java.lang.String businessFlowId, boolean mustBeRetriedSynchronously) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] o = null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
			{
				// Two slots: the id string and the boxed flag.
				o = new Object[2];
				o[0] = businessFlowId;
				o[1] = new Boolean(mustBeRetriedSynchronously);
			}

			((BusinessFlowManagerBean)container.preInvoke(this, 168, s, o)).forceRetry(businessFlowId, mustBeRetriedSynchronously);

		}
		catch (EngineNotAuthorizedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongMessageTypeException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongTypeException ex)
		{
			// IdWrongTypeException is caught in the String-id overloads; the AIID and PIID
			// overloads have no catch for it.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (EJBException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable th)
		{
			s.setUncheckedException(th);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 168, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

	}

	/**
	 * String-id retry with an input wrapper, under constant 169. Its checked set matches the
	 * two-argument String-id retry.
	 */
	public void forceRetry(java.lang.String businessFlowId, com.ibm.bpe.api.ClientObjectWrapper input, boolean mustBeRetriedSynchronously) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] o = null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
			{
				// Three slots, with the input placed between the id and the boxed flag.
				o = new Object[3];
				o[0] = businessFlowId;
				o[1] = input;
				o[2] = new Boolean(mustBeRetriedSynchronously);
			}

			((BusinessFlowManagerBean)container.preInvoke(this, 169, s, o)).forceRetry(businessFlowId, input, mustBeRetriedSynchronously);

		}
		catch (EngineNotAuthorizedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongMessageTypeException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongTypeException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (EJBException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable th)
		{
			s.setUncheckedException(th);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 169, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

	}

	/**
	 * Terminate by PIID under constant 170. It takes no flag or input, so the argument array has
	 * one slot.
	 */
	public void forceTerminate(com.ibm.bpe.api.PIID piid) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] o = null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
			{
				// The single slot holds the PIID reference.
				o = new Object[1];
				o[0] = piid;
			}

			((BusinessFlowManagerBean)container.preInvoke(this, 170, s, o)).forceTerminate(piid);

		}
		catch (EngineNotAuthorizedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (EJBException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable th)
		{
			s.setUncheckedException(th);
			// RemoteException and EJBException never reach this handler, because Java uses the
			// first matching catch and those are caught above.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 170, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

	}

	/**
	 * PIID terminate with an int reason, under constant 171. It is the only method here that
	 * declares and rethrows InvalidParameterValueException.
	 */
	public void forceTerminate(com.ibm.bpe.api.PIID piid, int reason) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, InvalidParameterValueException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] o = null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
			{
				o = new Object[2];
				o[0] = piid;
				// The int is boxed as an Integer; for reason 3 the array is {piid, Integer 3}.
				o[1] = new Integer(reason);
			}

			((BusinessFlowManagerBean)container.preInvoke(this, 171, s, o)).forceTerminate(piid, reason);

		}
		catch (EngineNotAuthorizedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (InvalidParameterValueException ex)
		{
			// Recorded and rethrown unchanged, like the other checked types.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (EJBException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable th)
		{
			s.setUncheckedException(th);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 171, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

	}

	/**
	 * Terminate by String id under constant 172. It declares IdWrongTypeException but, unlike the
	 * PIID overloads, not IdWrongFormatException.
	 */
	public void forceTerminate(java.lang.String businessFlowId) throws EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, java.rmi.RemoteException, EJBException
	{

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] o = null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
			{
				// One slot holding the id string.
				o = new Object[1];
				o[0] = businessFlowId;
			}

			((BusinessFlowManagerBean)container.preInvoke(this, 172, s, o)).forceTerminate(businessFlowId);

		}
		catch (EngineNotAuthorizedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongStateException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongTypeException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (EJBException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable th)
		{
			s.setUncheckedException(th);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", th);
		}
		finally
		{
			try
			{
				// Constant 172, the last in the 163 to 172 run, matches this overload's preInvoke.
				container.postInvoke(this, 172, s);
			}
			finally
			{
				// Returned even if postInvoke throws, as in every method here.
				container.putEJSDeployedSupport(s);
			}
		}

	}
}
