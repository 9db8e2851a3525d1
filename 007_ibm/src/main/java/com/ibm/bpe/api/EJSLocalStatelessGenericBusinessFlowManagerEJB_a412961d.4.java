package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Local wrapper methods that forward business flow manager calls to the bean,
 * handling pre-invoke, post-invoke and exception bookkeeping around each call.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{

/**
 * Forwards call to the bean through the container. Each invocation takes a support object from the
 * container and hands it back in the innermost finally, whatever the outcome.
 */
public ClientObjectWrapper
call(String processTemplateName, String operation, String portType, String input, ClientObjectWrapper processInstanceData)
throws
ArchiveUnsupportedOperationException, 
CreateFailedException, 
EngineAdministratorCannotBeResolvedException, 
EngineCannotCreateWorkItemException, 
EngineCannotInitializeVariableException, 
EngineCannotOpenCompensationSphereException, 
EngineCannotRunSynchronousException, 
EngineNotAuthorizedException, 
EngineParameterNullException, 
EngineProcessModelDoesNotExistException, 
EngineProcessModelStoppedException, 
EngineWrongMessageTypeException, 
FaultReplyException, 
InvalidLengthException, 
ProcessException, 
ServiceNotUniqueException, 
UnexpectedFailureException, 

javax.ejb.EJBException
{
	// s is obtained before the try so that both finally blocks can always pass it to postInvoke
	// and putEJSDeployedSupport.
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object [] args = (Object[]) null;
	// Stays null unless the bean call completes. An unchecked failure that is only recorded below
	// leaves this method returning null.
	ClientObjectWrapper result = null;

	try
	{		
		// Arguments are boxed only when the container asks for them. Otherwise preInvoke receives
		// a null array.
		if (container.doesJaccNeedsEJBArguments(this))
			{
				// Slots follow parameter order, 0 to 4, so a reordered signature must reorder
				// these assignments too.
				args = new Object[5];
				args[0] = (Object) processTemplateName;
				args[1] = (Object) operation;
				args[2] = (Object) portType;
				args[3] = (Object) input;
				args[4] = (Object) processInstanceData;
			}
		// preInvoke supplies the bean instance. Index 30 must match the value passed to postInvoke
		// in the finally block.
		result = ((BusinessFlowManagerBean) container.preInvoke(this, 30, s, args)).call(processTemplateName, operation, portType, input, processInstanceData); 
	}
	catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) 
	{
		// Each declared checked exception is recorded on s and rethrown unchanged, so the caller
		// sees the bean's own exception type.
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.CreateFailedException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineAdministratorCannotBeResolvedException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineCannotInitializeVariableException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineCannotOpenCompensationSphereException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineCannotRunSynchronousException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineParameterNullException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineProcessModelDoesNotExistException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineProcessModelStoppedException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineWrongMessageTypeException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.FaultReplyException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.InvalidLengthException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.ServiceNotUniqueException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.UnexpectedFailureException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.ProcessException ex) 
	{
		// ProcessException is caught after the more specific clauses. If any of those types extend
		// it, moving this clause up would make them unreachable and the class would not compile.
		s.setCheckedException(ex);
		throw ex;
	}

	catch (javax.ejb.EJBException ex)
	{
		// Not rethrown here. If neither this call nor postInvoke throws, result stays null and
		// null is returned.
		s.setUncheckedLocalException(ex);
	}

	catch (java.rmi.RemoteException ex)
	{
		// Kept apart from the Throwable clause below. Since RemoteException is checked, this
		// clause compiles only while something in the try declares it.
		s.setUncheckedLocalException(ex);
	}

	catch (Throwable ex)
	{
		// Catches everything not listed above, including errors, so no throwable from the bean
		// skips the bookkeeping on s.
		s.setUncheckedLocalException(ex);
	}

	finally
	{
		try
		{
			// Runs on every path, including after a checked exception has been rethrown.
			container.postInvoke(this, 30, s);
		}

		catch (java.rmi.RemoteException ex)
		{
			// A RemoteException from postInvoke is recorded on s rather than propagated as is.
			s.setUncheckedLocalException(ex);
		}

		finally
		{
			// In its own finally so that s goes back to the container even when postInvoke throws
			// something other than RemoteException.
			container.putEJSDeployedSupport(s);
		}

	}

    return result;
}

/**
 * Claims a work item by AIID. It follows the same pattern as call, using index 31 and one
 * argument.
 */
public ClientObjectWrapper
claim(AIID workItemId)
throws
ArchiveUnsupportedOperationException, 
ApplicationVetoException, 
EngineCannotCreateWorkItemException, 
EngineNotAuthorizedException, 
EngineWrongKindException, 
EngineWrongStateException, 
IdWrongFormatException, 
InvalidLengthException, 
ObjectDoesNotExistException, 
UnexpectedFailureException, 
WorkItemManagerException, 

javax.ejb.EJBException
{
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object [] args = (Object[]) null;
	ClientObjectWrapper result = null;

	try
	{		
		if (container.doesJaccNeedsEJBArguments(this))
			{
				args = new Object[1];
				args[0] = (Object) workItemId;
			}
		// Index 31 must match the postInvoke call below.
		result = ((BusinessFlowManagerBean) container.preInvoke(this, 31, s, args)).claim(workItemId); 
	}
	catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.ApplicationVetoException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineWrongKindException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineWrongStateException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.IdWrongFormatException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.InvalidLengthException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.UnexpectedFailureException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.WorkItemManagerException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (javax.ejb.EJBException ex)
	{
		// Recorded only. Result stays null unless the container throws.
		s.setUncheckedLocalException(ex);
	}

	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedLocalException(ex);
	}

	catch (Throwable ex)
	{
		s.setUncheckedLocalException(ex);
	}

	finally
	{
		try
		{
			container.postInvoke(this, 31, s);
		}

		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}

		finally
		{
			container.putEJSDeployedSupport(s);
		}

	}

    return result;
}

/**
 * String overload of claim, using index 32. Unlike the AIID form, it also declares
 * IdWrongTypeException, which is caught and rethrown like the others.
 */
public ClientObjectWrapper
claim(String workItemId)
throws
ArchiveUnsupportedOperationException, 
ApplicationVetoException, 
EngineCannotCreateWorkItemException, 
EngineNotAuthorizedException, 
EngineWrongKindException, 
EngineWrongStateException, 
IdWrongFormatException, 
IdWrongTypeException, 
InvalidLengthException, 
ObjectDoesNotExistException, 
UnexpectedFailureException, 
WorkItemManagerException, 

javax.ejb.EJBException
{
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object [] args = (Object[]) null;
	ClientObjectWrapper result = null;

	try
	{		
		if (container.doesJaccNeedsEJBArguments(this))
			{
				args = new Object[1];
				args[0] = (Object) workItemId;
			}
		// Index 32 must match the postInvoke call below.
		result = ((BusinessFlowManagerBean) container.preInvoke(this, 32, s, args)).claim(workItemId); 
	}
	catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.ApplicationVetoException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineWrongKindException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineWrongStateException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.IdWrongFormatException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.IdWrongTypeException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.InvalidLengthException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.UnexpectedFailureException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.WorkItemManagerException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (javax.ejb.EJBException ex)
	{
		s.setUncheckedLocalException(ex);
	}

	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedLocalException(ex);
	}

	catch (Throwable ex)
	{
		s.setUncheckedLocalException(ex);
	}

	finally
	{
		try
		{
			container.postInvoke(this, 32, s);
		}

		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}

		finally
		{
			container.putEJSDeployedSupport(s);
		}

	}

    return result;
}

/**
 * createMessage for a work item, using index 33. Arguments go in slots 0 and 1 in parameter order.
 */
public ClientObjectWrapper
createMessage(AIID workItemId, String text)
throws
ArchiveUnsupportedOperationException, 
EngineNotAuthorizedException, 
EngineWrongKindException, 
IdWrongFormatException, 
ObjectDoesNotExistException, 
UnexpectedFailureException, 

javax.ejb.EJBException
{
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object [] args = (Object[]) null;
	ClientObjectWrapper result = null;

	try
	{		
		if (container.doesJaccNeedsEJBArguments(this))
			{
				args = new Object[2];
				args[0] = (Object) workItemId;
				args[1] = (Object) text;
			}
		// Index 33 must match the postInvoke call below.
		result = ((BusinessFlowManagerBean) container.preInvoke(this, 33, s, args)).createMessage(workItemId, text); 
	}
	catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineWrongKindException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.IdWrongFormatException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.UnexpectedFailureException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (javax.ejb.EJBException ex)
	{
		s.setUncheckedLocalException(ex);
	}

	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedLocalException(ex);
	}

	catch (Throwable ex)
	{
		s.setUncheckedLocalException(ex);
	}

	finally
	{
		try
		{
			container.postInvoke(this, 33, s);
		}

		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}

		finally
		{
			container.putEJSDeployedSupport(s);
		}

	}

    return result;
}

/**
 * createMessage for an event handler template, using index 34. It declares no
 * EngineWrongKindException, unlike the AIID overload.
 */
public ClientObjectWrapper
createMessage(EHTID eventHandlerTemplateId, String text)
throws
ArchiveUnsupportedOperationException, 
EngineNotAuthorizedException, 
IdWrongFormatException, 
ObjectDoesNotExistException, 
UnexpectedFailureException, 

javax.ejb.EJBException
{
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object [] args = (Object[]) null;
	ClientObjectWrapper result = null;

	try
	{		
		if (container.doesJaccNeedsEJBArguments(this))
			{
				args = new Object[2];
				args[0] = (Object) eventHandlerTemplateId;
				args[1] = (Object) text;
			}
		// Index 34 must match the postInvoke call below.
		result = ((BusinessFlowManagerBean) container.preInvoke(this, 34, s, args)).createMessage(eventHandlerTemplateId, text); 
	}
	catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.IdWrongFormatException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.UnexpectedFailureException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (javax.ejb.EJBException ex)
	{
		s.setUncheckedLocalException(ex);
	}

	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedLocalException(ex);
	}

	catch (Throwable ex)
	{
		s.setUncheckedLocalException(ex);
	}

	finally
	{
		try
		{
			container.postInvoke(this, 34, s);
		}

		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}

		finally
		{
			container.putEJSDeployedSupport(s);
		}

	}

    return result;
}

/**
 * createMessage for a process instance, using index 35.
 */
public ClientObjectWrapper
createMessage(PIID processInstanceId, String text)
throws
ArchiveUnsupportedOperationException, 
EngineNotAuthorizedException, 
IdWrongFormatException, 
ObjectDoesNotExistException, 
UnexpectedFailureException, 

javax.ejb.EJBException
{
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object [] args = (Object[]) null;
	ClientObjectWrapper result = null;

	try
	{		
		if (container.doesJaccNeedsEJBArguments(this))
			{
				args = new Object[2];
				args[0] = (Object) processInstanceId;
				args[1] = (Object) text;
			}
		// Index 35 must match the postInvoke call below.
		result = ((BusinessFlowManagerBean) container.preInvoke(this, 35, s, args)).createMessage(processInstanceId, text); 
	}
	catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.IdWrongFormatException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.UnexpectedFailureException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (javax.ejb.EJBException ex)
	{
		s.setUncheckedLocalException(ex);
	}

	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedLocalException(ex);
	}

	catch (Throwable ex)
	{
		s.setUncheckedLocalException(ex);
	}

	finally
	{
		try
		{
			container.postInvoke(this, 35, s);
		}

		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}

		finally
		{
			container.putEJSDeployedSupport(s);
		}

	}

    return result;
}

/**
 * createMessage for a process template, using index 36.
 */
public ClientObjectWrapper
createMessage(PTID processTemplateId, String text)
throws
ArchiveUnsupportedOperationException, 
EngineNotAuthorizedException, 
IdWrongFormatException, 
ObjectDoesNotExistException, 
UnexpectedFailureException, 

javax.ejb.EJBException
{
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object [] args = (Object[]) null;
	ClientObjectWrapper result = null;

	try
	{		
		if (container.doesJaccNeedsEJBArguments(this))
			{
				args = new Object[2];
				args[0] = (Object) processTemplateId;
				args[1] = (Object) text;
			}
		// Index 36 must match the postInvoke call below.
		result = ((BusinessFlowManagerBean) container.preInvoke(this, 36, s, args)).createMessage(processTemplateId, text); 
	}
	catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.IdWrongFormatException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.UnexpectedFailureException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (javax.ejb.EJBException ex)
	{
		s.setUncheckedLocalException(ex);
	}

	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedLocalException(ex);
	}

	catch (Throwable ex)
	{
		s.setUncheckedLocalException(ex);
	}

	finally
	{
		try
		{
			container.postInvoke(this, 36, s);
		}

		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}

		finally
		{
			container.putEJSDeployedSupport(s);
		}

	}

    return result;
}

/**
 * Three-argument createMessage, using index 37. The array has three slots in parameter order: view
 * template, activity template, text.
 */
public ClientObjectWrapper
createMessage(VTID viewTemplateId, ATID activityTemplateId, String text)
throws
ArchiveUnsupportedOperationException, 
EngineNotAuthorizedException, 
IdWrongFormatException, 
ObjectDoesNotExistException, 
UnexpectedFailureException, 

javax.ejb.EJBException
{
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object [] args = (Object[]) null;
	ClientObjectWrapper result = null;

	try
	{		
		if (container.doesJaccNeedsEJBArguments(this))
			{
				args = new Object[3];
				args[0] = (Object) viewTemplateId;
				args[1] = (Object) activityTemplateId;
				args[2] = (Object) text;
			}
		// Index 37 must match the postInvoke call below.
		result = ((BusinessFlowManagerBean) container.preInvoke(this, 37, s, args)).createMessage(viewTemplateId, activityTemplateId, text); 
	}
	catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.IdWrongFormatException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.UnexpectedFailureException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (javax.ejb.EJBException ex)
	{
		s.setUncheckedLocalException(ex);
	}

	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedLocalException(ex);
	}

	catch (Throwable ex)
	{
		s.setUncheckedLocalException(ex);
	}

	finally
	{
		try
		{
			container.postInvoke(this, 37, s);
		}

		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}

		finally
		{
			container.putEJSDeployedSupport(s);
		}

	}

    return result;
}

/**
 * createMessage by process name, using index 38. It declares both EngineWrongKindException and
 * IdWrongTypeException.
 */
public ClientObjectWrapper
createMessage(String processName, String text)
throws
ArchiveUnsupportedOperationException, 
EngineNotAuthorizedException, 
EngineWrongKindException, 
IdWrongFormatException, 
IdWrongTypeException, 
ObjectDoesNotExistException, 
UnexpectedFailureException, 

javax.ejb.EJBException
{
	EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object [] args = (Object[]) null;
	ClientObjectWrapper result = null;

	try
	{		
		if (container.doesJaccNeedsEJBArguments(this))
			{
				args = new Object[2];
				args[0] = (Object) processName;
				args[1] = (Object) text;
			}
		// Index 38 must match the postInvoke call below.
		result = ((BusinessFlowManagerBean) container.preInvoke(this, 38, s, args)).createMessage(processName, text); 
	}
	catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineNotAuthorizedException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.EngineWrongKindException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.IdWrongFormatException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.IdWrongTypeException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.ObjectDoesNotExistException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (com.ibm.bpe.api.UnexpectedFailureException ex) 
	{
		s.setCheckedException(ex);
		throw ex;
	}

	catch (javax.ejb.EJBException ex)
	{
		// Recorded only. If the container does not throw, null is returned.
		s.setUncheckedLocalException(ex);
	}

	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedLocalException(ex);
	}

	catch (Throwable ex)
	{
		s.setUncheckedLocalException(ex);
	}

	finally
	{
		try
		{
			container.postInvoke(this, 38, s);
		}

		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}

		finally
		{
			container.putEJSDeployedSupport(s);
		}

	}

    return result;
}

}
