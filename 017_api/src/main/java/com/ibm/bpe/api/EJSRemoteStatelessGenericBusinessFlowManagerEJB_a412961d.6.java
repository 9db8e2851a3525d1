/*
 * Exposes eleven remote business methods, and each runs the same container protocol around one
 * call on a BusinessFlowManagerBean. The steps are: borrow an EJSDeployedSupport, pack the
 * arguments only if the container asks for them, call preInvoke with a per-method number to get
 * the bean, forward the call, then call postInvoke and hand the support object back. Checked
 * exceptions the method declares are marked as checked on the support object and rethrown
 * unchanged. RemoteException and EJBException are marked as unchecked, and any other Throwable is
 * marked and wrapped in a RemoteException. The support object is the only per-call state the
 * container calls share; it is borrowed and released within each invocation, and the class
 * declares no fields of its own.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

// Generated remote EJB wrapper. The methods here fetch client UI settings, list active
// event handlers and initiate a process instance, each delegating to the bean between
// the container's pre- and post-invoke calls.
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
				extends EJSWrapper 
				implements BusinessFlowManager
{
	/**
	 * Returns whatever the bean's PTID overload produces, without any lookup or conversion in the
	 * wrapper itself.
	 */
	public CustomClientSettings getClientUISettings(PTID processTemplateId)
		throws
			EngineNotAuthorizedException,		EngineWrongKindException,		IdWrongFormatException,		ObjectDoesNotExistException,		UnexpectedFailureException,		java.rmi.RemoteException,      javax.ejb.EJBException
	{
		// Starts as null so it is definitely assigned at the return below, since the only
		// assignment sits inside the try; it stays null whenever the bean call does not complete.
		CustomClientSettings $result = null;
		// Borrowed for this one call and released in the innermost finally; preInvoke, the catch
		// clauses and postInvoke all work on this same object.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		// Stays null unless the container asks for the arguments, so the array is only built when
		// it is needed.
		Object [] adapterArgs = null;

		try
		{
                    // When the container reports that JACC authorization needs the EJB arguments,
                    // the parameters are packed in declaration order and handed to preInvoke.
                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                        adapterArgs = new Object[] {processTemplateId};
                    }
                    // preInvoke sits inside the try, so a failure there also passes through the
                    // catch clauses and the finally; on that path beanRef is never assigned and
                    // the bean is not called. The value 52 is passed again to postInvoke, and each
                    // method in this class uses its own value.
                    BusinessFlowManagerBean beanRef = 
				(BusinessFlowManagerBean) container.preInvoke(
							this,
							52,
							s, adapterArgs);

			// Only a normal return from the bean assigns $result.
			$result = beanRef.getClientUISettings(processTemplateId);		}
		catch (EngineNotAuthorizedException internalEx)
		{
			// Marking the exception as checked on s before the rethrow lets the container see it,
			// and the client gets the same exception object the bean threw.
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (EngineWrongKindException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (IdWrongFormatException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (ObjectDoesNotExistException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (UnexpectedFailureException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (java.rmi.RemoteException internalEx)
		{
			// Recorded as unchecked but not rethrown in this clause; control moves to the finally,
			// so what the caller sees next depends on postInvoke acting on the state stored in s.
			s.setUncheckedException(internalEx);

		}
		catch (javax.ejb.EJBException internalEx)
		{
			s.setUncheckedException(internalEx);

		}
		catch (Throwable internalEx)
		{
			// Catches anything no earlier clause matched, such as a RuntimeException or Error from
			// the bean or the container, and wraps it with the original as its cause.
			s.setUncheckedException(internalEx);
			throw new java.rmi.RemoteException(
			"bean method raised unchecked exception", internalEx);
		}
		finally
		{
			// The inner try/finally makes putEJSDeployedSupport run even when postInvoke throws;
			// otherwise the borrowed support object would not be returned on that path.
			try
			{
				container.postInvoke(this, 52, s);
			} finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		// Reached only after a normal bean call or after the RemoteException and EJBException
		// clauses fall through; on the latter path $result still holds null.
		return ($result);
	}

	/**
	 * Same protocol as the PTID overload, but both template ids are forwarded to the bean in the
	 * order given.
	 */
	public CustomClientSettings getClientUISettings(VTID vertexTemplateId, ATID activityDefinitionId)
		throws
			EngineNotAuthorizedException,		EngineWrongKindException,		IdWrongFormatException,		ObjectDoesNotExistException,		UnexpectedFailureException,		java.rmi.RemoteException,      javax.ejb.EJBException
	{
		CustomClientSettings $result = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] adapterArgs = null;

		try
		{
                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                        // Two elements, vertex id first, the same order in which the bean receives
                        // them.
                        adapterArgs = new Object[] {vertexTemplateId, activityDefinitionId};
                    }
                    // Uses 53, and the same 53 goes to postInvoke below.
                    BusinessFlowManagerBean beanRef = 
				(BusinessFlowManagerBean) container.preInvoke(
							this,
							53,
							s, adapterArgs);

			$result = beanRef.getClientUISettings(vertexTemplateId, activityDefinitionId);		}
		catch (EngineNotAuthorizedException internalEx)
		{
			// Each declared checked type has its own clause, so adding a declared exception to
			// this method means adding a matching clause here.
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (EngineWrongKindException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (IdWrongFormatException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (ObjectDoesNotExistException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (UnexpectedFailureException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (java.rmi.RemoteException internalEx)
		{
			s.setUncheckedException(internalEx);

		}
		catch (javax.ejb.EJBException internalEx)
		{
			s.setUncheckedException(internalEx);

		}
		catch (Throwable internalEx)
		{
			// Same wrapping as in the other methods; the cause keeps the bean's original
			// throwable.
			s.setUncheckedException(internalEx);
			throw new java.rmi.RemoteException(
			"bean method raised unchecked exception", internalEx);
		}
		finally
		{
			try
			{
				// Runs on every exit from the try, including a rethrown checked exception, so the
				// container is told the invocation has ended.
				container.postInvoke(this, 53, s);
			} finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return ($result);
	}

	/**
	 * String-id variant; besides the exceptions of the typed overloads it declares
	 * IdWrongTypeException and ServiceNotUniqueException, and each gets a clause that marks it
	 * checked and rethrows it.
	 */
	public CustomClientSettings getClientUISettings(String processInstanceId)
		throws
			EngineNotAuthorizedException,		EngineWrongKindException,		IdWrongFormatException,		IdWrongTypeException,		ObjectDoesNotExistException,		ServiceNotUniqueException,		UnexpectedFailureException,		java.rmi.RemoteException,      javax.ejb.EJBException
	{
		CustomClientSettings $result = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] adapterArgs = null;

		try
		{
                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                        adapterArgs = new Object[] {processInstanceId};
                    }
                    // Uses 54 for both preInvoke and postInvoke.
                    BusinessFlowManagerBean beanRef = 
				(BusinessFlowManagerBean) container.preInvoke(
							this,
							54,
							s, adapterArgs);

			$result = beanRef.getClientUISettings(processInstanceId);		}
		catch (EngineNotAuthorizedException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (EngineWrongKindException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (IdWrongFormatException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (IdWrongTypeException internalEx)
		{
			// IdWrongTypeException appears only in the String-id methods of this class.
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (ObjectDoesNotExistException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (ServiceNotUniqueException internalEx)
		{
			// ServiceNotUniqueException is declared by this overload alone in the class, so only
			// here does it get its own clause.
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (UnexpectedFailureException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (java.rmi.RemoteException internalEx)
		{
			s.setUncheckedException(internalEx);

		}
		catch (javax.ejb.EJBException internalEx)
		{
			s.setUncheckedException(internalEx);

		}
		catch (Throwable internalEx)
		{
			s.setUncheckedException(internalEx);
			throw new java.rmi.RemoteException(
			"bean method raised unchecked exception", internalEx);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 54, s);
			} finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return ($result);
	}

	/**
	 * Forwards both string ids unchanged; unlike the single-string overload it declares no
	 * ServiceNotUniqueException and has no clause for it.
	 */
	public CustomClientSettings getClientUISettings(String processInstanceId, String activityInstanceId)
		throws
			EngineNotAuthorizedException,		EngineWrongKindException,		IdWrongFormatException,		IdWrongTypeException,		ObjectDoesNotExistException,		UnexpectedFailureException,		java.rmi.RemoteException,      javax.ejb.EJBException
	{
		CustomClientSettings $result = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] adapterArgs = null;

		try
		{
                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                        // Process id first, then activity id, matching the bean call below.
                        adapterArgs = new Object[] {processInstanceId, activityInstanceId};
                    }
                    // Uses 55, and the same value goes to postInvoke.
                    BusinessFlowManagerBean beanRef = 
				(BusinessFlowManagerBean) container.preInvoke(
							this,
							55,
							s, adapterArgs);

			$result = beanRef.getClientUISettings(processInstanceId, activityInstanceId);		}
		catch (EngineNotAuthorizedException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (EngineWrongKindException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (IdWrongFormatException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (IdWrongTypeException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (ObjectDoesNotExistException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (UnexpectedFailureException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (java.rmi.RemoteException internalEx)
		{
			s.setUncheckedException(internalEx);

		}
		catch (javax.ejb.EJBException internalEx)
		{
			s.setUncheckedException(internalEx);

		}
		catch (Throwable internalEx)
		{
			// Anything the bean throws beyond the declared types ends here and reaches the client
			// as a RemoteException.
			s.setUncheckedException(internalEx);
			throw new java.rmi.RemoteException(
			"bean method raised unchecked exception", internalEx);
		}
		finally
		{
			try
			{
				// postInvoke gets the s that preInvoke filled, so the two calls must keep sharing
				// the one object borrowed at the top of the method.
				container.postInvoke(this, 55, s);
			} finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return ($result);
	}

	/**
	 * Forwards a PIID to the bean's input-settings method and returns its result as is.
	 */
	public CustomClientSettings getInputClientUISettings(PIID processInstanceId)
		throws
			EngineNotAuthorizedException,		EngineWrongKindException,		IdWrongFormatException,		ObjectDoesNotExistException,		UnexpectedFailureException,		java.rmi.RemoteException,      javax.ejb.EJBException
	{
		CustomClientSettings $result = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] adapterArgs = null;

		try
		{
                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                        // Single-element array holding the typed id.
                        adapterArgs = new Object[] {processInstanceId};
                    }
                    // Uses 56 in both container calls.
                    BusinessFlowManagerBean beanRef = 
				(BusinessFlowManagerBean) container.preInvoke(
							this,
							56,
							s, adapterArgs);

			$result = beanRef.getInputClientUISettings(processInstanceId);		}
		catch (EngineNotAuthorizedException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (EngineWrongKindException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (IdWrongFormatException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (ObjectDoesNotExistException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (UnexpectedFailureException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (java.rmi.RemoteException internalEx)
		{
			s.setUncheckedException(internalEx);

		}
		catch (javax.ejb.EJBException internalEx)
		{
			s.setUncheckedException(internalEx);

		}
		catch (Throwable internalEx)
		{
			s.setUncheckedException(internalEx);
			throw new java.rmi.RemoteException(
			"bean method raised unchecked exception", internalEx);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 56, s);
			} finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return ($result);
	}

	/**
	 * String form of the input-settings call; the only difference from the PIID form is the extra
	 * IdWrongTypeException clause.
	 */
	public CustomClientSettings getInputClientUISettings(String processInstanceId)
		throws
			EngineNotAuthorizedException,		EngineWrongKindException,		IdWrongFormatException,		IdWrongTypeException,		ObjectDoesNotExistException,		UnexpectedFailureException,		java.rmi.RemoteException,      javax.ejb.EJBException
	{
		CustomClientSettings $result = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] adapterArgs = null;

		try
		{
                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                        adapterArgs = new Object[] {processInstanceId};
                    }
                    // Uses 57 in both container calls.
                    BusinessFlowManagerBean beanRef = 
				(BusinessFlowManagerBean) container.preInvoke(
							this,
							57,
							s, adapterArgs);

			$result = beanRef.getInputClientUISettings(processInstanceId);		}
		catch (EngineNotAuthorizedException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (EngineWrongKindException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (IdWrongFormatException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (IdWrongTypeException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (ObjectDoesNotExistException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (UnexpectedFailureException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (java.rmi.RemoteException internalEx)
		{
			s.setUncheckedException(internalEx);

		}
		catch (javax.ejb.EJBException internalEx)
		{
			s.setUncheckedException(internalEx);

		}
		catch (Throwable internalEx)
		{
			s.setUncheckedException(internalEx);
			throw new java.rmi.RemoteException(
			"bean method raised unchecked exception", internalEx);
		}
		finally
		{
			try
			{
				// Called before the support object is released, because it still reads the outcome
				// recorded on s.
				container.postInvoke(this, 57, s);
			} finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return ($result);
	}

	/**
	 * Forwards a PIID to the bean's output-settings method; same protocol and exception handling
	 * as the input-settings PIID form.
	 */
	public CustomClientSettings getOutputClientUISettings(PIID processInstanceId)
		throws
			EngineNotAuthorizedException,		EngineWrongKindException,		IdWrongFormatException,		ObjectDoesNotExistException,		UnexpectedFailureException,		java.rmi.RemoteException,      javax.ejb.EJBException
	{
		CustomClientSettings $result = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] adapterArgs = null;

		try
		{
                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                        adapterArgs = new Object[] {processInstanceId};
                    }
                    // Uses 58 in both container calls.
                    BusinessFlowManagerBean beanRef = 
				(BusinessFlowManagerBean) container.preInvoke(
							this,
							58,
							s, adapterArgs);

			$result = beanRef.getOutputClientUISettings(processInstanceId);		}
		catch (EngineNotAuthorizedException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (EngineWrongKindException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (IdWrongFormatException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (ObjectDoesNotExistException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (UnexpectedFailureException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (java.rmi.RemoteException internalEx)
		{
			s.setUncheckedException(internalEx);

		}
		catch (javax.ejb.EJBException internalEx)
		{
			s.setUncheckedException(internalEx);

		}
		catch (Throwable internalEx)
		{
			s.setUncheckedException(internalEx);
			throw new java.rmi.RemoteException(
			"bean method raised unchecked exception", internalEx);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 58, s);
			} finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return ($result);
	}

	/**
	 * String form of the output-settings call, with the added IdWrongTypeException clause.
	 */
	public CustomClientSettings getOutputClientUISettings(String processInstanceId)
		throws
			EngineNotAuthorizedException,		EngineWrongKindException,		IdWrongFormatException,		IdWrongTypeException,		ObjectDoesNotExistException,		UnexpectedFailureException,		java.rmi.RemoteException,      javax.ejb.EJBException
	{
		CustomClientSettings $result = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] adapterArgs = null;

		try
		{
                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                        adapterArgs = new Object[] {processInstanceId};
                    }
                    // Uses 59 in both container calls.
                    BusinessFlowManagerBean beanRef = 
				(BusinessFlowManagerBean) container.preInvoke(
							this,
							59,
							s, adapterArgs);

			$result = beanRef.getOutputClientUISettings(processInstanceId);		}
		catch (EngineNotAuthorizedException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (EngineWrongKindException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (IdWrongFormatException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (IdWrongTypeException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (ObjectDoesNotExistException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (UnexpectedFailureException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (java.rmi.RemoteException internalEx)
		{
			s.setUncheckedException(internalEx);

		}
		catch (javax.ejb.EJBException internalEx)
		{
			s.setUncheckedException(internalEx);

		}
		catch (Throwable internalEx)
		{
			s.setUncheckedException(internalEx);
			// Only the cause is kept; the message is the fixed text shared by every method here.
			throw new java.rmi.RemoteException(
			"bean method raised unchecked exception", internalEx);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 59, s);
			} finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return ($result);
	}

	/**
	 * Returns the array produced by the bean; the wrapper does not inspect it, so a null or empty
	 * result reaches the caller unchanged. Unlike the settings methods, it declares no
	 * EngineWrongKindException.
	 */
	public EventHandlerTemplateData [] getActiveEventHandlers(PIID processInstanceId)
		throws
			EngineNotAuthorizedException,		IdWrongFormatException,		ObjectDoesNotExistException,		UnexpectedFailureException,		java.rmi.RemoteException,      javax.ejb.EJBException
	{
		EventHandlerTemplateData [] $result = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] adapterArgs = null;

		try
		{
                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                        adapterArgs = new Object[] {processInstanceId};
                    }
                    // Uses 60 in both container calls.
                    BusinessFlowManagerBean beanRef = 
				(BusinessFlowManagerBean) container.preInvoke(
							this,
							60,
							s, adapterArgs);

			// Because $result is declared with the array type, it is null when this call does not
			// complete.
			$result = beanRef.getActiveEventHandlers(processInstanceId);		}
		catch (EngineNotAuthorizedException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (IdWrongFormatException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (ObjectDoesNotExistException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (UnexpectedFailureException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (java.rmi.RemoteException internalEx)
		{
			s.setUncheckedException(internalEx);

		}
		catch (javax.ejb.EJBException internalEx)
		{
			s.setUncheckedException(internalEx);

		}
		catch (Throwable internalEx)
		{
			s.setUncheckedException(internalEx);
			throw new java.rmi.RemoteException(
			"bean method raised unchecked exception", internalEx);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 60, s);
			} finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return ($result);
	}

	/**
	 * String form of the event-handler query, adding IdWrongTypeException to the PIID form's
	 * declared exceptions.
	 */
	public EventHandlerTemplateData [] getActiveEventHandlers(String processInstanceId)
		throws
			EngineNotAuthorizedException,		IdWrongFormatException,		IdWrongTypeException,		ObjectDoesNotExistException,		UnexpectedFailureException,		java.rmi.RemoteException,      javax.ejb.EJBException
	{
		EventHandlerTemplateData [] $result = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] adapterArgs = null;

		try
		{
                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                        adapterArgs = new Object[] {processInstanceId};
                    }
                    // Uses 61 in both container calls.
                    BusinessFlowManagerBean beanRef = 
				(BusinessFlowManagerBean) container.preInvoke(
							this,
							61,
							s, adapterArgs);

			$result = beanRef.getActiveEventHandlers(processInstanceId);		}
		catch (EngineNotAuthorizedException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (IdWrongFormatException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (IdWrongTypeException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (ObjectDoesNotExistException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (UnexpectedFailureException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (java.rmi.RemoteException internalEx)
		{
			s.setUncheckedException(internalEx);

		}
		catch (javax.ejb.EJBException internalEx)
		{
			s.setUncheckedException(internalEx);

		}
		catch (Throwable internalEx)
		{
			s.setUncheckedException(internalEx);
			throw new java.rmi.RemoteException(
			"bean method raised unchecked exception", internalEx);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 61, s);
			} finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return ($result);
	}

	/**
	 * Passes the four arguments through to the bean's initiate and returns the PIID it produces;
	 * it declares the longest list of checked exceptions in the class, each with its own clause.
	 */
	public PIID initiate(VTID inputMsgVertexTemplateId, ATID inputMsgActivityTemplateId, String processInstanceName, ClientObjectWrapper input)
		throws
			CreateFailedException,		EngineNotAuthorizedException,		EngineParameterNullException,		EngineProcessInstanceNameNotUniqueException,		EngineProcessModelDoesNotExistException,		EngineProcessModelStoppedException,		IdWrongFormatException,		InvalidObjectNameException,		MissingPartsException,		NoMacroFlowException,		ObjectDoesNotExistException,		ProcessInstanceNotUniqueException,		UnexpectedFailureException,		ProcessException,		java.rmi.RemoteException,      javax.ejb.EJBException
	{
		PIID $result = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] adapterArgs = null;

		try
		{
                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                        // Four elements in parameter order, including the name and the input
                        // wrapper, so the container sees the same values the bean will receive.
                        adapterArgs = new Object[] {inputMsgVertexTemplateId, inputMsgActivityTemplateId, processInstanceName, input};
                    }
                    // Uses 62 in both container calls.
                    BusinessFlowManagerBean beanRef = 
				(BusinessFlowManagerBean) container.preInvoke(
							this,
							62,
							s, adapterArgs);

			// The PIID is only assigned here, so it is null on the fall-through paths of the
			// unchecked clauses.
			$result = beanRef.initiate(inputMsgVertexTemplateId, inputMsgActivityTemplateId, processInstanceName, input);		}
		catch (CreateFailedException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (EngineNotAuthorizedException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (EngineParameterNullException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (EngineProcessInstanceNameNotUniqueException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (EngineProcessModelDoesNotExistException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (EngineProcessModelStoppedException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (IdWrongFormatException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (InvalidObjectNameException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (MissingPartsException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (NoMacroFlowException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (ObjectDoesNotExistException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (ProcessInstanceNotUniqueException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (UnexpectedFailureException internalEx)
		{
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (ProcessException internalEx)
		{
			// Java rejects a catch for a subtype placed after its supertype, so if any earlier
			// type extends ProcessException, this clause has to stay after it.
			s.setCheckedException(internalEx);

			throw internalEx;

		}
		catch (java.rmi.RemoteException internalEx)
		{
			s.setUncheckedException(internalEx);

		}
		catch (javax.ejb.EJBException internalEx)
		{
			s.setUncheckedException(internalEx);

		}
		catch (Throwable internalEx)
		{
			s.setUncheckedException(internalEx);
			// Same wrapping as the other methods, so no unchecked failure from initiate reaches
			// the client in its original type.
			throw new java.rmi.RemoteException(
			"bean method raised unchecked exception", internalEx);
		}
		finally
		{
			try
			{
				// Uses the same 62 as preInvoke, so the container closes the invocation it opened
				// for this method.
				container.postInvoke(this, 62, s);
			} finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		// Returns the id from the bean, or null on a path where an unchecked exception was
		// recorded and postInvoke returned normally.
		return ($result);
	}

}
