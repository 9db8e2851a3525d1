package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.EJBException;

/**
 * Remote wrapper whose business methods each hand a call to BusinessFlowManagerBean inside the
 * container's preInvoke/postInvoke bracket. Each method uses its own fixed number (218 to 225).
 * The same number must be passed to preInvoke and to postInvoke within one method, so a copied
 * method needs both updated together.
 */
public class EJSRemoteStatelessGenericBusinessFlowManagerEJB_a412961d
	extends EJSWrapper implements com.ibm.bpe.api.BusinessFlowManager
{
	/**
	 * Runs the bean's <code>complete(AIID, ClientObjectWrapper)</code> between the container's
	 * pre- and post-invoke for method 218.
	 */
	public void complete(com.ibm.bpe.api.AIID aiid, com.ibm.bpe.api.ClientObjectWrapper wrapper) throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
	{		
		// Taken before the try so that the finally block can always hand it back, whether
		// preInvoke, the bean call or a catch block throws.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		// Stays null unless the container asks for arguments. A null here means preInvoke gets no
		// argument values for this call.
		Object[] args = null;

		try
		{
			// Allocates the argument array only when the container reports it needs the EJB
			// arguments, so most calls skip building it.
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Array length and order must match the parameter list of complete(AIID,
				// ClientObjectWrapper). Index 0 is aiid and index 1 is wrapper.
				args = new Object[2];
                args[0]=aiid; 
                args[1]=wrapper; 
			}
			((BusinessFlowManagerBean)container.preInvoke(this, 218, s, args)).complete(aiid, wrapper);
		}
		catch (com.ibm.bpe.api.ApplicationVetoException e)
		{
			// Each declared application exception is recorded on s as checked before it is
			// rethrown unchanged, so the caller gets the same exception type the bean threw. The
			// catch blocks below follow the same rule for the other declared types.
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineWrongMessageTypeException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineWrongStateException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (java.rmi.RemoteException ex)
		{
			// Recorded as unchecked. Unlike the application exceptions above, this block does not
			// rethrow it.
			s.setUncheckedException(ex);
		}
		catch (javax.ejb.EJBException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			// Anything not matched above, such as a RuntimeException or Error, is recorded as
			// unchecked. It is then wrapped so the remote caller only ever sees a RemoteException
			// with the original as its cause. This clause must stay last, because Throwable would
			// otherwise shadow every narrower catch.
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			// Nested try/finally so that s is returned with putEJSDeployedSupport even when
			// postInvoke itself throws.
			try
			{
				// Uses 218, the same method number given to preInvoke above.
				container.postInvoke(this, 218, s);
			}
			finally
			{
				// Returns s to the container last, after postInvoke has used it. s must not be
				// touched after this point.
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Runs the bean's <code>complete(AIID, ClientObjectWrapper, String)</code> between the container's
	 * pre- and post-invoke for method 219.
	 */
	public void complete(com.ibm.bpe.api.AIID aiid, com.ibm.bpe.api.ClientObjectWrapper wrapper, String text) throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
	{		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		// Stays null unless the container asks for arguments.
		Object[] args = null;

		try
		{
			// Builds the argument array only when the container reports it needs the EJB
			// arguments.
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Three slots in parameter order: aiid, wrapper, then text.
				args = new Object[3];
                args[0]=aiid; 
                args[1]=wrapper; 
                args[2]=text; 
			}
			((BusinessFlowManagerBean)container.preInvoke(this, 219, s, args)).complete(aiid, wrapper, text);
		}
		catch (com.ibm.bpe.api.ApplicationVetoException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineWrongMessageTypeException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineWrongStateException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (javax.ejb.EJBException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			// A Throwable not matched above is recorded, then wrapped in a RemoteException that
			// keeps the original as its cause.
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			// Nested so that s is returned even if postInvoke throws.
			try
			{
				// Must stay 219, matching the preInvoke call in this method.
				container.postInvoke(this, 219, s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Runs the bean's <code>complete(String)</code> between the container's
	 * pre- and post-invoke for method 220.
	 */
	public void complete(String id) throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
	{		
		// Taken before the try so the finally block always returns it.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] args = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// One slot, because complete(String) takes only the id.
				args = new Object[1];
                args[0]=id; 
			}
			((BusinessFlowManagerBean)container.preInvoke(this, 220, s, args)).complete(id);
		}
		catch (com.ibm.bpe.api.ApplicationVetoException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineWrongStateException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.IdWrongTypeException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (javax.ejb.EJBException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			// A Throwable not matched above is wrapped in a RemoteException after being recorded.
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Must stay 220, matching the preInvoke call in this method.
				container.postInvoke(this, 220, s);
			}
			finally
			{
				// Returned to the container even when postInvoke throws.
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Runs the bean's <code>complete(String, ClientObjectWrapper)</code> between the container's
	 * pre- and post-invoke for method 221.
	 */
	public void complete(String id, com.ibm.bpe.api.ClientObjectWrapper wrapper) throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
	{		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] args = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Two slots in parameter order: id, then wrapper.
				args = new Object[2];
                args[0]=id; 
                args[1]=wrapper; 
			}
			((BusinessFlowManagerBean)container.preInvoke(this, 221, s, args)).complete(id, wrapper);
		}
		catch (com.ibm.bpe.api.ApplicationVetoException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineWrongMessageTypeException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineWrongStateException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.IdWrongTypeException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (javax.ejb.EJBException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Must stay 221, matching the preInvoke call in this method.
				container.postInvoke(this, 221, s);
			}
			finally
			{
				// Returned to the container even when postInvoke throws.
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Runs the bean's <code>complete(String, ClientObjectWrapper, String)</code> between the container's
	 * pre- and post-invoke for method 222.
	 */
	public void complete(String id, com.ibm.bpe.api.ClientObjectWrapper wrapper, String text) throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineNotAuthorizedException, EngineParameterNullException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
	{		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] args = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Three slots in parameter order: id, wrapper, then text.
				args = new Object[3];
                args[0]=id; 
                args[1]=wrapper; 
                args[2]=text; 
			}
			((BusinessFlowManagerBean)container.preInvoke(this, 222, s, args)).complete(id, wrapper, text);
		}
		catch (com.ibm.bpe.api.ApplicationVetoException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineWrongMessageTypeException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineWrongStateException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.IdWrongTypeException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (javax.ejb.EJBException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Must stay 222, matching the preInvoke call in this method.
				container.postInvoke(this, 222, s);
			}
			finally
			{
				// Returned to the container even when postInvoke throws.
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Runs the bean's <code>completeAndJump(AIID, ClientObjectWrapper, String)</code> between the container's
	 * pre- and post-invoke for method 223.
	 */
	public void completeAndJump(com.ibm.bpe.api.AIID aiid, com.ibm.bpe.api.ClientObjectWrapper wrapper, String target) throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
	{		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] args = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Three slots in parameter order: aiid, wrapper, then target.
				args = new Object[3];
                args[0]=aiid; 
                args[1]=wrapper; 
                args[2]=target; 
			}
			((BusinessFlowManagerBean)container.preInvoke(this, 223, s, args)).completeAndJump(aiid, wrapper, target);
		}
		catch (com.ibm.bpe.api.ApplicationVetoException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineAmbiguousActivityException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineUnknownActivityException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineUnsupportedJumpException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineWrongMessageTypeException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineWrongStateException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (javax.ejb.EJBException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			// A Throwable not matched above is recorded, then wrapped so only a RemoteException
			// reaches the caller.
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Must stay 223, matching the preInvoke call in this method.
				container.postInvoke(this, 223, s);
			}
			finally
			{
				// Returned to the container even when postInvoke throws.
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Runs the bean's <code>completeAndJump(AIID, String)</code> between the container's
	 * pre- and post-invoke for method 224.
	 */
	public void completeAndJump(com.ibm.bpe.api.AIID aiid, String target) throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongStateException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
	{		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] args = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Two slots in parameter order: aiid, then target. There is no wrapper slot
				// because this overload takes none.
				args = new Object[2];
                args[0]=aiid; 
                args[1]=target; 
			}
			((BusinessFlowManagerBean)container.preInvoke(this, 224, s, args)).completeAndJump(aiid, target);
		}
		catch (com.ibm.bpe.api.ApplicationVetoException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineAmbiguousActivityException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineUnknownActivityException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineUnsupportedJumpException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineWrongStateException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (javax.ejb.EJBException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			// A Throwable not matched above is recorded, then wrapped in a RemoteException with
			// the original as its cause.
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Must stay 224, matching the preInvoke call in this method.
				container.postInvoke(this, 224, s);
			}
			finally
			{
				// Returned to the container even when postInvoke throws.
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Runs the bean's <code>completeAndJump(String, ClientObjectWrapper, String)</code> between the container's
	 * pre- and post-invoke for method 225.
	 */
	public void completeAndJump(String id, com.ibm.bpe.api.ClientObjectWrapper wrapper, String target) throws ApplicationVetoException, ArchiveUnsupportedOperationException, EngineAmbiguousActivityException, EngineNotAuthorizedException, EngineParameterNullException, EngineProcessWrongBuildVersionException, EngineUnknownActivityException, EngineUnsupportedJumpException, EngineWrongKindException, EngineWrongMessageTypeException, EngineWrongStateException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, RemoteException, EJBException
	{		
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] args = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// Three slots in parameter order: id, wrapper, then target.
				args = new Object[3];
                args[0]=id; 
                args[1]=wrapper; 
                args[2]=target; 
			}
			((BusinessFlowManagerBean)container.preInvoke(this, 225, s, args)).completeAndJump(id, wrapper, target);
		}
		catch (com.ibm.bpe.api.ApplicationVetoException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.ArchiveUnsupportedOperationException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineAmbiguousActivityException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineProcessWrongBuildVersionException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineUnknownActivityException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineUnsupportedJumpException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineWrongMessageTypeException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.EngineWrongStateException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.IdWrongTypeException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (javax.ejb.EJBException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			// A Throwable not matched above is recorded, then wrapped so only a RemoteException
			// reaches the caller.
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				// Must stay 225, matching the preInvoke call in this method.
				container.postInvoke(this, 225, s);
			}
			finally
			{
				// Returned to the container last, even when postInvoke throws.
				container.putEJSDeployedSupport(s);
			}
		}
	}

}
