package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.EJBException;

/**
 * Local view of the business flow manager. Every method has the same shape. It borrows an
 * EJSDeployedSupport from the inherited container and takes the BusinessFlowManagerBean from
 * preInvoke. It forwards the call unchanged and records any exception on s. Then postInvoke runs
 * and s is handed back, both from finally blocks so they happen on every path.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d extends EJSLocalWrapper implements LocalBusinessFlowManager
{

	/**
	 * Forwards restart by string id. preInvoke and postInvoke both get 279, and no other method in
	 * this class uses that number, so a new method built from this one needs a number of its own,
	 * passed to both calls.
	 */
	public void restart(java.lang.String piid) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineProcessModelStoppedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, ProcessException, EJBException
	{
		// Taken before the try so the finally blocks can always return it. Every exit path ends in
		// putEJSDeployedSupport.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		BusinessFlowManagerBean beanRef = null;
		Object[] args = null;
		try
		{

			// The argument array is built only when the container asks for it for authorization;
			// otherwise null goes to preInvoke. Its slots must follow the parameter order.
			if (container.doesJaccNeedsEJBArguments(this))
			{
				args = new Object[1];
				args[0] = piid;
			}
			// The bean reference is used only between preInvoke and postInvoke and is not kept
			// past this call.
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 279, s, args);
			beanRef.restart(piid);
		}
		catch (ArchiveUnsupportedOperationException ex)
		{
			// Declared failures are noted on s first and then rethrown as the same object, so the
			// caller sees the bean's own exception. postInvoke, which runs after this block, finds
			// it already recorded.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineNotAuthorizedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineProcessModelStoppedException ex)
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
		catch (ProcessException ex)
		{
			// ProcessException stays below the narrower catches. If any of them extends it, moving
			// this block up would make theirs unreachable and the class would not compile.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EJBException ex)
		{
			// EJBException, RemoteException and any other Throwable are only recorded on s here;
			// this method does not rethrow them itself, so what the caller then sees depends on
			// the container calls in the finally.
			s.setUncheckedLocalException(ex);
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			// Throwable must stay the last catch, since Java rejects any catch placed after it as
			// unreachable.
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			// Runs on success and failure alike. A RemoteException from postInvoke is recorded on
			// s rather than escaping this block.
			try
			{
				container.postInvoke(this, 279, s);
			}
			catch (java.rmi.RemoteException re)
			{
				s.setUncheckedLocalException(re);
			}
			finally
			{
				// Nested in its own finally so s goes back even when postInvoke fails with
				// something other than RemoteException.
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Same shape for a PIID, using 280. Unlike the string overload, it declares no
	 * IdWrongTypeException.
	 */
	public void resume(com.ibm.bpe.api.PIID piid) throws ArchiveUnsupportedOperationException,
	                 EngineNotAuthorizedException,
	                 EngineWrongKindException,
	                 EngineWrongStateException,
	                 IdWrongFormatException,
	                 ObjectDoesNotExistException,
	                 UnexpectedFailureException,
	                 EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		BusinessFlowManagerBean beanRef = null;
		Object[] args = null;
		try
		{

			if (container.doesJaccNeedsEJBArguments(this))
			{
				args = new Object[1];
				args[0] = piid;
			}
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 280, s, args);
			beanRef.resume(piid);
		}
		catch (ArchiveUnsupportedOperationException ex)
		{
			s.setCheckedException(ex);
			throw ex;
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
		catch (EJBException ex)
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
				container.postInvoke(this, 280, s);
			}
			catch (java.rmi.RemoteException re)
			{
				s.setUncheckedLocalException(re);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * String overload of resume, using 281. It adds IdWrongTypeException to the rethrown set.
	 */
	public void resume(java.lang.String piid) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		BusinessFlowManagerBean beanRef = null;
		Object[] args = null;
		try
		{

			if (container.doesJaccNeedsEJBArguments(this))
			{
				args = new Object[1];
				args[0] = piid;
			}
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 281, s, args);
			beanRef.resume(piid);
		}
		catch (ArchiveUnsupportedOperationException ex)
		{
			s.setCheckedException(ex);
			throw ex;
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
		catch (EJBException ex)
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
				container.postInvoke(this, 281, s);
			}
			catch (java.rmi.RemoteException re)
			{
				s.setUncheckedLocalException(re);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * sendMessage with typed ids, using 282. The four arguments go to preInvoke in parameter
	 * order.
	 */
	public void sendMessage(com.ibm.bpe.api.PIID piid, com.ibm.bpe.api.VTID vtid, com.ibm.bpe.api.ATID atid, com.ibm.bpe.api.ClientObjectWrapper input) throws ArchiveUnsupportedOperationException,
	                 EngineNotAuthorizedException,
	                 IdAndCorrelationSetMismatchException,
	                 IdWrongFormatException,
	                 MissingPartsException,
	                 ObjectDoesNotExistException,
	                 ProcessException,
	                 ProcessInstanceNotUniqueException,
	                 UnexpectedFailureException,
	                 EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		BusinessFlowManagerBean beanRef = null;
		Object[] args = null;
		try
		{

			if (container.doesJaccNeedsEJBArguments(this))
			{
				args = new Object[4];
				args[0] = piid;
				args[1] = vtid;
				args[2] = atid;
				args[3] = input;
			}
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 282, s, args);
			beanRef.sendMessage(piid, vtid, atid, input);
		}
		catch (ArchiveUnsupportedOperationException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineNotAuthorizedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdAndCorrelationSetMismatchException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (MissingPartsException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ProcessInstanceNotUniqueException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ProcessException ex)
		{
			// Kept after ProcessInstanceNotUniqueException and the other narrower catches for the
			// same compile-order reason.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EJBException ex)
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
				container.postInvoke(this, 282, s);
			}
			catch (java.rmi.RemoteException re)
			{
				s.setUncheckedLocalException(re);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * sendMessage with string ids, using 283. It matches the typed form and adds
	 * IdWrongTypeException.
	 */
	public void sendMessage(java.lang.String piid, java.lang.String vtid, java.lang.String atid, com.ibm.bpe.api.ClientObjectWrapper input) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, IdAndCorrelationSetMismatchException, IdWrongFormatException, IdWrongTypeException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		BusinessFlowManagerBean beanRef = null;
		Object[] args = null;
		try
		{

			if (container.doesJaccNeedsEJBArguments(this))
			{
				args = new Object[4];
				args[0] = piid;
				args[1] = vtid;
				args[2] = atid;
				args[3] = input;
			}
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 283, s, args);
			beanRef.sendMessage(piid, vtid, atid, input);
		}
		catch (ArchiveUnsupportedOperationException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineNotAuthorizedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdAndCorrelationSetMismatchException ex)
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
		catch (MissingPartsException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ProcessInstanceNotUniqueException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ProcessException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EJBException ex)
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
				container.postInvoke(this, 283, s);
			}
			catch (java.rmi.RemoteException re)
			{
				s.setUncheckedLocalException(re);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Adds corrset and replyContext, using 284 and six argument slots. It declares
	 * EngineParameterNullException, which the shorter forms do not.
	 */
	public void sendMessage(java.lang.String piid, java.lang.String vtid, java.lang.String atid, java.lang.String corrset, com.ibm.bpe.api.ClientObjectWrapper input, com.ibm.bpe.api.ReplyContextWrapper replyContext) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		BusinessFlowManagerBean beanRef = null;
		Object[] args = null;
		try
		{

			if (container.doesJaccNeedsEJBArguments(this))
			{
				args = new Object[6];
				args[0] = piid;
				args[1] = vtid;
				args[2] = atid;
				args[3] = corrset;
				args[4] = input;
				args[5] = replyContext;
			}
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 284, s, args);
			beanRef.sendMessage(piid, vtid, atid, corrset, input, replyContext);
		}
		catch (ArchiveUnsupportedOperationException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineNotAuthorizedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineParameterNullException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdAndCorrelationSetMismatchException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (MissingPartsException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ProcessInstanceNotUniqueException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ProcessException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EJBException ex)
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
				container.postInvoke(this, 284, s);
			}
			catch (java.rmi.RemoteException re)
			{
				s.setUncheckedLocalException(re);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Longest sendMessage form, using 285 with eight argument slots. timeout and timeUnit are
	 * passed through to the bean unchanged.
	 */
	public void sendMessage(java.lang.String piid, java.lang.String vtid, java.lang.String atid, java.lang.String corrset, com.ibm.bpe.api.ClientObjectWrapper input, com.ibm.bpe.api.ReplyContextWrapper replyContext, int timeout, java.lang.String timeUnit) throws ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, IdAndCorrelationSetMismatchException, IdWrongFormatException, MissingPartsException, ObjectDoesNotExistException, ProcessException, ProcessInstanceNotUniqueException, UnexpectedFailureException, EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		BusinessFlowManagerBean beanRef = null;
		Object[] args = null;
		try
		{

			if (container.doesJaccNeedsEJBArguments(this))
			{
				args = new Object[8];
				args[0] = piid;
				args[1] = vtid;
				args[2] = atid;
				args[3] = corrset;
				args[4] = input;
				args[5] = replyContext;
				// The array holds objects, so the int is boxed. Slot 6 is an Integer: a timeout of
				// 30 arrives as Integer 30, and timeUnit follows it in slot 7.
				args[6] = new Integer(timeout);
				args[7] = timeUnit;
			}
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 285, s, args);
			beanRef.sendMessage(piid, vtid, atid, corrset, input, replyContext, timeout, timeUnit);
		}
		catch (ArchiveUnsupportedOperationException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineNotAuthorizedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineParameterNullException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdAndCorrelationSetMismatchException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (MissingPartsException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ObjectDoesNotExistException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ProcessInstanceNotUniqueException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (UnexpectedFailureException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (ProcessException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EJBException ex)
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
				container.postInvoke(this, 285, s);
			}
			catch (java.rmi.RemoteException re)
			{
				s.setUncheckedLocalException(re);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Sets a binary custom property on an AIID, using 286. It declares EngineWrongKindException
	 * and InvalidLengthException.
	 */
	public void setBinaryCustomProperty(com.ibm.bpe.api.AIID aiid, com.ibm.bpe.api.BinaryCustomProperty customProperty) throws ArchiveUnsupportedOperationException,
	                 EngineNotAuthorizedException,
	                 EngineParameterNullException,
	                 EngineWrongKindException,
	                 IdWrongFormatException,
	                 InvalidLengthException,
	                 ObjectDoesNotExistException,
	                 UnexpectedFailureException,
	                 EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		BusinessFlowManagerBean beanRef = null;
		Object[] args = null;
		try
		{

			if (container.doesJaccNeedsEJBArguments(this))
			{
				args = new Object[2];
				args[0] = aiid;
				args[1] = customProperty;
			}
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 286, s, args);
			beanRef.setBinaryCustomProperty(aiid, customProperty);
		}
		catch (ArchiveUnsupportedOperationException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineNotAuthorizedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineParameterNullException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineWrongKindException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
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
		catch (EJBException ex)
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
				container.postInvoke(this, 286, s);
			}
			catch (java.rmi.RemoteException re)
			{
				s.setUncheckedLocalException(re);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Same for a PIID, using 287. It declares InvalidLengthException but not
	 * EngineWrongKindException.
	 */
	public void setBinaryCustomProperty(com.ibm.bpe.api.PIID piid, com.ibm.bpe.api.BinaryCustomProperty customProperty) throws ArchiveUnsupportedOperationException,
	                 EngineNotAuthorizedException,
	                 EngineParameterNullException,
	                 IdWrongFormatException,
	                 InvalidLengthException,
	                 ObjectDoesNotExistException,
	                 UnexpectedFailureException,
	                 EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		BusinessFlowManagerBean beanRef = null;
		Object[] args = null;
		try
		{

			if (container.doesJaccNeedsEJBArguments(this))
			{
				args = new Object[2];
				args[0] = piid;
				args[1] = customProperty;
			}
			beanRef = (BusinessFlowManagerBean) container.preInvoke(this, 287, s, args);
			beanRef.setBinaryCustomProperty(piid, customProperty);
		}
		catch (ArchiveUnsupportedOperationException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineNotAuthorizedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (EngineParameterNullException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (IdWrongFormatException ex)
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
		catch (EJBException ex)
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
				container.postInvoke(this, 287, s);
			}
			catch (java.rmi.RemoteException re)
			{
				s.setUncheckedLocalException(re);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}
}
