package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote wrapper methods that forward sendMessage, setBinaryCustomProperty and
 * setCustomProperty calls to the business flow manager bean, handling container
 * pre- and post-invocation and exception routing.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
       extends EJSWrapper
       implements com.ibm.bpe.api.BusinessFlowManager
{

	/**
	 * Implementation of the business method [sendMessage].
	 */
	public void sendMessage(java.lang.String eventName, java.lang.String correlationProperty, java.lang.String element, java.lang.String mex, com.ibm.bpe.api.ClientObjectWrapper data, com.ibm.bpe.api.ReplyContextWrapper replyCtx) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException,
    																								                                                                                                                             com.ibm.bpe.api.EngineNotAuthorizedException,
    																								                                                                                                                             com.ibm.bpe.api.EngineParameterNullException,
    																								                                                                                                                             com.ibm.bpe.api.IdAndCorrelationSetMismatchException,
    																								                                                                                                                             com.ibm.bpe.api.IdWrongFormatException,
    																								                                                                                                                             com.ibm.bpe.api.MissingPartsException,
    																								                                                                                                                             com.ibm.bpe.api.ObjectDoesNotExistException,
    																								                                                                                                                             com.ibm.bpe.api.ProcessException,
    																								                                                                                                                             com.ibm.bpe.api.ProcessInstanceNotUniqueException,
    																								                                                                                                                             com.ibm.bpe.api.UnexpectedFailureException,
    																								                                                                                                                             java.rmi.RemoteException,
    																								                                                                                                                             javax.ejb.EJBException
	{
		// Each overload carries its own id, 284 to 292 in this class, and the same value goes to
		// both preInvoke and postInvoke. Reusing an id from another overload would make the
		// container treat this call as that method.
		int methodId = 284;
		// Obtained before the try so the finally block can always hand it back, whichever way the
		// call ends.
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		// Stays null unless the container asks for the arguments; preInvoke is then given null
		// rather than an empty array.
		Object[] reorganizedArgs = null;
		try
		{
			// The argument array is only built when the container says it needs the EJB arguments,
			// so calls that don't need them skip the allocation.
			if (container.doesJaccNeedsEJBArguments(this)) {	
				// Size 6 matches the parameter count of this overload. Adding a parameter without
				// resizing here would throw ArrayIndexOutOfBoundsException inside the try, where
				// the Throwable branch would turn it into a RemoteException.
				reorganizedArgs = new Object [6];

				// Slots follow the declared parameter order, so index 0 is always the first
				// parameter.
				reorganizedArgs[0] = eventName;
				reorganizedArgs[1] = correlationProperty;
				reorganizedArgs[2] = element;
				reorganizedArgs[3] = mex;
				reorganizedArgs[4] = data;
				reorganizedArgs[5] = replyCtx;
			}	
			
			// The bean instance comes only from preInvoke, which also receives the id and the
			// argument array. No bean method runs before this call.
			BusinessFlowManagerBean __bean = (BusinessFlowManagerBean)container.preInvoke(this, methodId, deployedSupport, reorganizedArgs);
				
			// Arguments are passed through unchanged; all checking is left to the bean.
			__bean.sendMessage(eventName, correlationProperty, element, mex, data, replyCtx);
			
		}
		catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
		{
			// The checked exception is recorded on the deployed support before rethrowing, so
			// postInvoke in the finally block already sees it. Every declared application
			// exception follows this record-then-rethrow pattern.
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdAndCorrelationSetMismatchException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.MissingPartsException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ProcessException ex)
		{
			// ProcessException is caught after the more specific checked exceptions. It has to
			// stay below any of them that extend it, or the compiler rejects the unreachable
			// catch.
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			// Recorded as unchecked rather than checked, unlike the application exceptions above.
			deployedSupport.setUncheckedException(ex);
		}
		catch (javax.ejb.EJBException ex)
		{
			deployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			// Any other failure, including runtime exceptions and errors from the bean or from
			// preInvoke, is recorded as unchecked. It is then rethrown as a RemoteException that
			// keeps the original as its cause.
			deployedSupport.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			// postInvoke runs on every path, after any exception has been recorded on the deployed
			// support.
			try
			{
				// Called with the same id and deployed support as preInvoke.
				container.postInvoke(this, methodId, deployedSupport);
			}
			finally
			{
				// Release the deployed support object back to the container pool.
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
	}

	/**
	 * Implementation of the business method [sendMessage].
	 */
	public void sendMessage(java.lang.String eventName, java.lang.String correlationProperty, java.lang.String element, java.lang.String mex, com.ibm.bpe.api.ClientObjectWrapper data, com.ibm.bpe.api.ReplyContextWrapper replyCtx, int correlationBehavior, java.lang.String processType) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException,
    																								                                                                                                                                                               com.ibm.bpe.api.EngineNotAuthorizedException,
    																								                                                                                                                                                               com.ibm.bpe.api.EngineParameterNullException,
    																								                                                                                                                                                               com.ibm.bpe.api.IdAndCorrelationSetMismatchException,
    																								                                                                                                                                                               com.ibm.bpe.api.IdWrongFormatException,
    																								                                                                                                                                                               com.ibm.bpe.api.MissingPartsException,
    																								                                                                                                                                                               com.ibm.bpe.api.ObjectDoesNotExistException,
    																								                                                                                                                                                               com.ibm.bpe.api.ProcessException,
    																								                                                                                                                                                               com.ibm.bpe.api.ProcessInstanceNotUniqueException,
    																								                                                                                                                                                               com.ibm.bpe.api.UnexpectedFailureException,
    																								                                                                                                                                                               java.rmi.RemoteException,
    																								                                                                                                                                                               javax.ejb.EJBException
	{
		// Id 285 belongs to the eight-argument sendMessage and must differ from the six-argument
		// overload's 284.
		int methodId = 285;
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] reorganizedArgs = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {	
				// Eight slots, one for each parameter, including correlationBehavior and
				// processType.
				reorganizedArgs = new Object [8];

				reorganizedArgs[0] = eventName;
				reorganizedArgs[1] = correlationProperty;
				reorganizedArgs[2] = element;
				reorganizedArgs[3] = mex;
				reorganizedArgs[4] = data;
				reorganizedArgs[5] = replyCtx;
				// The int is boxed because the array holds only objects; for example, a
				// correlationBehavior of 2 is stored as Integer 2.
				reorganizedArgs[6] = new Integer(correlationBehavior);
				reorganizedArgs[7] = processType;
			}	
			
			BusinessFlowManagerBean __bean = (BusinessFlowManagerBean)container.preInvoke(this, methodId, deployedSupport, reorganizedArgs);
				
			// Forwards all eight arguments in declared order to the matching bean overload.
			__bean.sendMessage(eventName, correlationProperty, element, mex, data, replyCtx, correlationBehavior, processType);
			
		}
		catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
		{
			// Recorded before the rethrow so postInvoke can act on it.
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdAndCorrelationSetMismatchException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.MissingPartsException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ProcessInstanceNotUniqueException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ProcessException ex)
		{
			// Kept after the other checked exceptions for the same catch-ordering reason as in the
			// six-argument overload.
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			deployedSupport.setUncheckedException(ex);
		}
		catch (javax.ejb.EJBException ex)
		{
			deployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			// Wraps unexpected failures in a RemoteException and keeps the cause.
			deployedSupport.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Always runs, even when the bean call or preInvoke failed.
				container.postInvoke(this, methodId, deployedSupport);
			}
			finally
			{
				// Release the deployed support object back to the container pool.
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
	}

	/**
	 * Implementation of the business method [setBinaryCustomProperty].
	 */
	public void setBinaryCustomProperty(com.ibm.bpe.api.AIID instance, com.ibm.bpe.api.BinaryCustomProperty customProperty) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException,
    																								                               com.ibm.bpe.api.EngineNotAuthorizedException,
    																								                               com.ibm.bpe.api.EngineParameterNullException,
    																								                               com.ibm.bpe.api.EngineWrongKindException,
    																								                               com.ibm.bpe.api.IdWrongFormatException,
    																								                               com.ibm.bpe.api.InvalidLengthException,
    																								                               com.ibm.bpe.api.ObjectDoesNotExistException,
    																								                               com.ibm.bpe.api.UnexpectedFailureException,
    																								                               java.rmi.RemoteException,
    																								                               javax.ejb.EJBException
	{
		// Id 286 is tied to the AIID overload of setBinaryCustomProperty.
		int methodId = 286;
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] reorganizedArgs = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {	
				// Two slots: the AIID and the property.
				reorganizedArgs = new Object [2];

				reorganizedArgs[0] = instance;
				reorganizedArgs[1] = customProperty;
			}	
			
			BusinessFlowManagerBean __bean = (BusinessFlowManagerBean)container.preInvoke(this, methodId, deployedSupport, reorganizedArgs);
				
			// The AIID overload is chosen by the static type of instance.
			__bean.setBinaryCustomProperty(instance, customProperty);
			
		}
		catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
		{
			// Only the exceptions this overload declares are caught and rethrown here.
			// EngineWrongKindException is among them, unlike in the PIID variant.
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.InvalidLengthException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			deployedSupport.setUncheckedException(ex);
		}
		catch (javax.ejb.EJBException ex)
		{
			deployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			// Anything undeclared reaches the caller only as a RemoteException.
			deployedSupport.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Pairs with the preInvoke call that used id 286.
				container.postInvoke(this, methodId, deployedSupport);
			}
			finally
			{
				// Release the deployed support object back to the container pool.
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
	}

	/**
	 * Implementation of the business method [setBinaryCustomProperty].
	 */
	public void setBinaryCustomProperty(com.ibm.bpe.api.PIID instance, com.ibm.bpe.api.BinaryCustomProperty customProperty) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException,
    																								                               com.ibm.bpe.api.EngineNotAuthorizedException,
    																								                               com.ibm.bpe.api.EngineParameterNullException,
    																								                               com.ibm.bpe.api.IdWrongFormatException,
    																								                               com.ibm.bpe.api.InvalidLengthException,
    																								                               com.ibm.bpe.api.ObjectDoesNotExistException,
    																								                               com.ibm.bpe.api.UnexpectedFailureException,
    																								                               java.rmi.RemoteException,
    																								                               javax.ejb.EJBException
	{
		// Id 287 is tied to the PIID overload. It must not share 286, even though the array layout
		// is the same.
		int methodId = 287;
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] reorganizedArgs = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {	
				// Two slots: the PIID and the property.
				reorganizedArgs = new Object [2];

				reorganizedArgs[0] = instance;
				reorganizedArgs[1] = customProperty;
			}	
			
			BusinessFlowManagerBean __bean = (BusinessFlowManagerBean)container.preInvoke(this, methodId, deployedSupport, reorganizedArgs);
				
			// Resolves to the bean's PIID overload.
			__bean.setBinaryCustomProperty(instance, customProperty);
			
		}
		catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
		{
			// This overload declares no EngineWrongKindException, so that exception would fall
			// through to the Throwable branch.
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.InvalidLengthException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			deployedSupport.setUncheckedException(ex);
		}
		catch (javax.ejb.EJBException ex)
		{
			deployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			// Wraps anything undeclared in a RemoteException with the cause kept.
			deployedSupport.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Uses id 287 to match preInvoke.
				container.postInvoke(this, methodId, deployedSupport);
			}
			finally
			{
				// Release the deployed support object back to the container pool.
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
	}

	/**
	 * Implementation of the business method [setBinaryCustomProperty].
	 */
	public void setBinaryCustomProperty(com.ibm.bpe.api.PIID instance, java.lang.String activityName, com.ibm.bpe.api.BinaryCustomProperty customProperty) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException,
    																								                                                                                                        com.ibm.bpe.api.EngineAmbiguousActivityException,
    																								                                                                                                        com.ibm.bpe.api.EngineNotAuthorizedException,
    																								                                                                                                        com.ibm.bpe.api.EngineParameterNullException,
    																								                                                                                                        com.ibm.bpe.api.EngineUnknownActivityException,
    																								                                                                                                        com.ibm.bpe.api.EngineWrongKindException,
    																								                                                                                                        com.ibm.bpe.api.IdWrongFormatException,
    																								                                                                                                        com.ibm.bpe.api.InvalidLengthException,
    																								                                                                                                        com.ibm.bpe.api.ObjectDoesNotExistException,
    																								                                                                                                        com.ibm.bpe.api.UnexpectedFailureException,
    																								                                                                                                        java.rmi.RemoteException,
    																								                                                                                                        javax.ejb.EJBException
	{
		// Id 288 is the PIID-plus-activity-name overload.
		int methodId = 288;
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] reorganizedArgs = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {	
				// Three slots, ordered as instance, activityName, customProperty.
				reorganizedArgs = new Object [3];

				reorganizedArgs[0] = instance;
				reorganizedArgs[1] = activityName;
				reorganizedArgs[2] = customProperty;
			}	
			
			BusinessFlowManagerBean __bean = (BusinessFlowManagerBean)container.preInvoke(this, methodId, deployedSupport, reorganizedArgs);
				
			// The activity name is passed along unchanged, with no checks in this wrapper.
			__bean.setBinaryCustomProperty(instance, activityName, customProperty);
			
		}
		catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
		{
			// Ambiguous and unknown activity exceptions are declared only on the activity-name
			// overloads, so they are caught only there.
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.InvalidLengthException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			deployedSupport.setUncheckedException(ex);
		}
		catch (javax.ejb.EJBException ex)
		{
			deployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			// Undeclared failures become a RemoteException that keeps the cause.
			deployedSupport.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Released in the nested finally, so a failing postInvoke still returns the
				// deployed support.
				container.postInvoke(this, methodId, deployedSupport);
			}
			finally
			{
				// Release the deployed support object back to the container pool.
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
	}

	/**
	 * Implementation of the business method [setBinaryCustomProperty].
	 */
	public void setBinaryCustomProperty(java.lang.String activityName, com.ibm.bpe.api.BinaryCustomProperty customProperty) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException,
    																								                               com.ibm.bpe.api.EngineNotAuthorizedException,
    																								                               com.ibm.bpe.api.EngineParameterNullException,
    																								                               com.ibm.bpe.api.EngineWrongKindException,
    																								                               com.ibm.bpe.api.IdWrongFormatException,
    																								                               com.ibm.bpe.api.IdWrongTypeException,
    																								                               com.ibm.bpe.api.InvalidLengthException,
    																								                               com.ibm.bpe.api.ObjectDoesNotExistException,
    																								                               com.ibm.bpe.api.UnexpectedFailureException,
    																								                               java.rmi.RemoteException,
    																								                               javax.ejb.EJBException
	{
		// Id 289 is the overload that takes only an activity name.
		int methodId = 289;
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] reorganizedArgs = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {	
				// Two slots: activityName and customProperty.
				reorganizedArgs = new Object [2];

				reorganizedArgs[0] = activityName;
				reorganizedArgs[1] = customProperty;
			}	
			
			BusinessFlowManagerBean __bean = (BusinessFlowManagerBean)container.preInvoke(this, methodId, deployedSupport, reorganizedArgs);
				
			// Both this overload and the AIID/PIID ones take two arguments, and they are told
			// apart by the first parameter's static type.
			__bean.setBinaryCustomProperty(activityName, customProperty);
			
		}
		catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongTypeException ex)
		{
			// IdWrongTypeException is declared here but not on the AIID or PIID overloads.
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.InvalidLengthException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			deployedSupport.setUncheckedException(ex);
		}
		catch (javax.ejb.EJBException ex)
		{
			deployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			// Undeclared failures become a RemoteException that keeps the cause.
			deployedSupport.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Uses id 289 to match preInvoke.
				container.postInvoke(this, methodId, deployedSupport);
			}
			finally
			{
				// Release the deployed support object back to the container pool.
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
	}

	/**
	 * Implementation of the business method [setBinaryCustomProperty].
	 */
	public void setBinaryCustomProperty(java.lang.String objectType, java.lang.String objectName, com.ibm.bpe.api.BinaryCustomProperty customProperty) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException,
    																								                                                                                                            com.ibm.bpe.api.EngineAmbiguousActivityException,
    																								                                                                                                            com.ibm.bpe.api.EngineNotAuthorizedException,
    																								                                                                                                            com.ibm.bpe.api.EngineParameterNullException,
    																								                                                                                                            com.ibm.bpe.api.EngineUnknownActivityException,
    																								                                                                                                            com.ibm.bpe.api.EngineWrongKindException,
    																								                                                                                                            com.ibm.bpe.api.IdWrongFormatException,
    																								                                                                                                            com.ibm.bpe.api.IdWrongTypeException,
    																								                                                                                                            com.ibm.bpe.api.InvalidLengthException,
    																								                                                                                                            com.ibm.bpe.api.ObjectDoesNotExistException,
    																								                                                                                                            com.ibm.bpe.api.UnexpectedFailureException,
    																								                                                                                                            java.rmi.RemoteException,
    																								                                                                                                            javax.ejb.EJBException
	{
		// Id 290 is the objectType/objectName overload.
		int methodId = 290;
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] reorganizedArgs = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {	
				// Three slots, ordered as objectType, objectName, customProperty.
				reorganizedArgs = new Object [3];

				reorganizedArgs[0] = objectType;
				reorganizedArgs[1] = objectName;
				reorganizedArgs[2] = customProperty;
			}	
			
			BusinessFlowManagerBean __bean = (BusinessFlowManagerBean)container.preInvoke(this, methodId, deployedSupport, reorganizedArgs);
				
			// Both leading strings are forwarded in order. Swapping them would compile without
			// error, because both are String.
			__bean.setBinaryCustomProperty(objectType, objectName, customProperty);
			
		}
		catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineAmbiguousActivityException ex)
		{
			// This overload declares the widest set of exceptions of all the
			// setBinaryCustomProperty variants.
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineUnknownActivityException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongTypeException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.InvalidLengthException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			deployedSupport.setUncheckedException(ex);
		}
		catch (javax.ejb.EJBException ex)
		{
			deployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			// Undeclared failures become a RemoteException that keeps the cause.
			deployedSupport.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Uses id 290 to match preInvoke.
				container.postInvoke(this, methodId, deployedSupport);
			}
			finally
			{
				// Release the deployed support object back to the container pool.
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
	}

	/**
	 * Implementation of the business method [setCustomProperty].
	 */
	public void setCustomProperty(com.ibm.bpe.api.AIID instance, java.lang.String name, java.lang.String value) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException,
    																								                        com.ibm.bpe.api.EngineNotAuthorizedException,
    																								                        com.ibm.bpe.api.EngineParameterNullException,
    																								                        com.ibm.bpe.api.EngineWrongKindException,
    																								                        com.ibm.bpe.api.EngineWrongStateException,
    																								                        com.ibm.bpe.api.IdWrongFormatException,
    																								                        com.ibm.bpe.api.InvalidLengthException,
    																								                        com.ibm.bpe.api.ObjectDoesNotExistException,
    																								                        com.ibm.bpe.api.UnexpectedFailureException,
    																								                        java.rmi.RemoteException,
    																								                        javax.ejb.EJBException
	{
		// Id 291 is setCustomProperty for an AIID.
		int methodId = 291;
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] reorganizedArgs = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {	
				// Three slots, ordered as instance, name, value.
				reorganizedArgs = new Object [3];

				reorganizedArgs[0] = instance;
				reorganizedArgs[1] = name;
				reorganizedArgs[2] = value;
			}	
			
			BusinessFlowManagerBean __bean = (BusinessFlowManagerBean)container.preInvoke(this, methodId, deployedSupport, reorganizedArgs);
				
			// name and value are both String, so their order here must match the bean's signature.
			__bean.setCustomProperty(instance, name, value);
			
		}
		catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineWrongStateException ex)
		{
			// EngineWrongStateException is declared only by the setCustomProperty overloads.
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.InvalidLengthException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			deployedSupport.setUncheckedException(ex);
		}
		catch (javax.ejb.EJBException ex)
		{
			deployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			// Undeclared failures become a RemoteException that keeps the cause.
			deployedSupport.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Uses id 291 to match preInvoke.
				container.postInvoke(this, methodId, deployedSupport);
			}
			finally
			{
				// Release the deployed support object back to the container pool.
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
	}

	/**
	 * Implementation of the business method [setCustomProperty].
	 */
	public void setCustomProperty(com.ibm.bpe.api.PIID instance, java.lang.String name, java.lang.String value) throws com.ibm.bpe.api.ArchiveUnsupportedOperationException,
    																								                        com.ibm.bpe.api.EngineNotAuthorizedException,
    																								                        com.ibm.bpe.api.EngineParameterNullException,
    																								                        com.ibm.bpe.api.EngineWrongKindException,
    																								                        com.ibm.bpe.api.EngineWrongStateException,
    																								                        com.ibm.bpe.api.IdWrongFormatException,
    																								                        com.ibm.bpe.api.InvalidLengthException,
    																								                        com.ibm.bpe.api.ObjectDoesNotExistException,
    																								                        com.ibm.bpe.api.UnexpectedFailureException,
    																								                        java.rmi.RemoteException,
    																								                        javax.ejb.EJBException
	{
		// Id 292 is setCustomProperty for a PIID, the last id used in this class.
		int methodId = 292;
		EJSDeployedSupport deployedSupport = container.getEJSDeployedSupport(this);
		Object[] reorganizedArgs = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {	
				// Same layout as the AIID variant: instance, name, value.
				reorganizedArgs = new Object [3];

				reorganizedArgs[0] = instance;
				reorganizedArgs[1] = name;
				reorganizedArgs[2] = value;
			}	
			
			BusinessFlowManagerBean __bean = (BusinessFlowManagerBean)container.preInvoke(this, methodId, deployedSupport, reorganizedArgs);
				
			// Resolves to the bean's PIID overload.
			__bean.setCustomProperty(instance, name, value);
			
		}
		catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineWrongStateException ex)
		{
			// Recorded before the rethrow so postInvoke sees it.
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.InvalidLengthException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			deployedSupport.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			deployedSupport.setUncheckedException(ex);
		}
		catch (javax.ejb.EJBException ex)
		{
			deployedSupport.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			// Undeclared failures become a RemoteException that keeps the cause.
			deployedSupport.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Uses id 292 to match preInvoke.
				container.postInvoke(this, methodId, deployedSupport);
			}
			finally
			{
				// Release the deployed support object back to the container pool.
				container.putEJSDeployedSupport(deployedSupport);
			}
		}
	}

}
