/*
 * Forwards each local call on the install service to its bean through the container. Each method
 * takes a support object from the inherited container and builds an argument array only when the
 * container asks for one. It then gets the bean from preInvoke under the method's index, calls it,
 * runs postInvoke with the same index and hands the support object back. Each catch records the
 * exception on the support object before postInvoke runs, so that object carries the outcome
 * between steps. Declared checked exceptions reach the caller unchanged, other failures are
 * recorded and left to postInvoke, and no method here rethrows a RemoteException.
 */
package com.ibm.bpe.api;

/**
 * Local wrapper over the install service bean; method indices 0 to 4 follow declaration order and
 * must match between preInvoke and postInvoke.
 */
public class EJSLocalStatelessBusinessFlowManagerInstallServic_6520af88 extends com.ibm.ejs.container.EJSLocalWrapper implements LocalBusinessFlowManagerInstallService
{

	/**
	 * Passes its three arguments to the bean without checking them, so a null id or locale goes to
	 * preInvoke and the bean as given; on success the bean's byte array is returned as is.
	 */
	public byte[] getGraphics(com.ibm.bpe.api.PTID unversionedProcessTemplateId,
								String clientLocale,
								String participantAction)
		throws javax.ejb.EJBException,
				com.ibm.bpe.api.EngineNotAuthorizedException,
				com.ibm.bpe.api.EngineParameterNullException,
				com.ibm.bpe.api.IdWrongTypeException,
				com.ibm.bpe.api.InvalidParameterException,
				com.ibm.bpe.api.ObjectDoesNotExistException,
				com.ibm.bpe.api.ProcessException,
				com.ibm.bpe.api.UnexpectedFailureException
	{
		// Taken before the try so that the finally block can always hand it back; if this call
		// itself throws, nothing else in the method runs.
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object args[] = null;
		// Starts as null so the method can still return after the finally block when the bean was
		// never reached.
		byte[] result = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Order matches the bean method's parameters.
				args = new Object[] {unversionedProcessTemplateId, clientLocale, participantAction};
			}
			// Index 0 is this getGraphics overload; the other overload uses 1, so the two calls
			// are told apart by index.
			BusinessFlowManagerInstallServiceBean beanRef = (BusinessFlowManagerInstallServiceBean)container.preInvoke(this, 0, s, args);
			// The result is assigned only when the bean returns normally; a throw leaves it null.
			result = beanRef.getGraphics(unversionedProcessTemplateId, clientLocale, participantAction);
			
		}
		catch (javax.ejb.EJBException ex)
		{
			// EJBException is recorded as unchecked and not rethrown here; postInvoke decides what
			// the caller sees.
			s.setUncheckedLocalException(ex);
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			// Each declared checked exception is recorded and rethrown as the same object.
			s.setCheckedException(ex);
			// Rethrowing from a catch still runs the finally block first, so postInvoke and the
			// return of the support object happen before the caller sees the exception.
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongTypeException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.InvalidParameterException ex)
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
		catch (com.ibm.bpe.api.ProcessException ex)
		{
			// Catch clauses are tried in order, so this one only gets a ProcessException that none
			// of the earlier clauses matched.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException re)
		{
			// A RemoteException from the bean is handled like a runtime failure, because this
			// local method does not declare it and so cannot rethrow it.
			s.setUncheckedLocalException(re);
		}
		catch (Throwable ex)
		{
			// Catches anything else the bean or preInvoke throws, including runtime errors, and
			// hands it to postInvoke.
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				// A RemoteException from postInvoke is recorded instead of being thrown from a
				// local call.
				container.postInvoke(this, 0, s);
			}
			catch (java.rmi.RemoteException re)
			{
				s.setUncheckedLocalException(re);
			}
			finally
			{
				// The inner finally returns the support object even if postInvoke fails.
				container.putEJSDeployedSupport(s);
			}
		}
		// Stays null if the call failed and postInvoke did not throw.
		return result;
	}

	/**
	 * Same bracket as the PTID overload, but keyed by template and participant names with the
	 * locale as the last parameter rather than the second; the bean overload is chosen by the
	 * three String parameter types.
	 */
	public byte[] getGraphics(String templateName,
								String participantName,
								String clientLocale)
		throws javax.ejb.EJBException,
				com.ibm.bpe.api.EngineNotAuthorizedException,
				com.ibm.bpe.api.EngineParameterNullException,
				com.ibm.bpe.api.IdWrongTypeException,
				com.ibm.bpe.api.InvalidParameterException,
				com.ibm.bpe.api.ObjectDoesNotExistException,
				com.ibm.bpe.api.ProcessException,
				com.ibm.bpe.api.UnexpectedFailureException
	{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object args[] = null;
		byte[] result = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The array mirrors this method's own parameter order, so the locale sits third
				// here but second in the PTID overload.
				args = new Object[] {templateName, participantName, clientLocale};
			}
			// Index 1 identifies the name-based getGraphics overload.
			BusinessFlowManagerInstallServiceBean beanRef = (BusinessFlowManagerInstallServiceBean)container.preInvoke(this, 1, s, args);
			result = beanRef.getGraphics(templateName, participantName, clientLocale);
			
		}
		catch (javax.ejb.EJBException ex)
		{
			s.setUncheckedLocalException(ex);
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
		catch (com.ibm.bpe.api.IdWrongTypeException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.InvalidParameterException ex)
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
		catch (com.ibm.bpe.api.ProcessException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException re)
		{
			s.setUncheckedLocalException(re);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 1, s);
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
		return result;
	}

	/**
	 * Hands the three list strings and the template definition to the bean unchanged and returns
	 * its install result; a failure recorded as unchecked yields null if postInvoke does not
	 * throw.
	 */
	public com.ibm.bpe.api.ProcessTemplateInstallResult createProcessTemplates(String userBpelBytesFileList,
																				String wpsFileList,
																				String roleIdList,
																				com.ibm.bpe.api.ProcessTemplateDefinition processTemplateDefinition)
		throws javax.ejb.EJBException,
				com.ibm.bpe.api.EngineNotAuthorizedException,
				com.ibm.bpe.api.UnexpectedFailureException,
				com.ibm.bpe.plugins.ProcessDeploymentException,
				com.ibm.bpe.api.ProcessException
	{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object args[] = null;
		com.ibm.bpe.api.ProcessTemplateInstallResult result = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[] {userBpelBytesFileList, wpsFileList, roleIdList, processTemplateDefinition};
			}
			// Index 2 is createProcessTemplates; the same number is passed to postInvoke below.
			BusinessFlowManagerInstallServiceBean beanRef = (BusinessFlowManagerInstallServiceBean)container.preInvoke(this, 2, s, args);
			result = beanRef.createProcessTemplates(userBpelBytesFileList, wpsFileList, roleIdList, processTemplateDefinition);
			
		}
		catch (javax.ejb.EJBException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.plugins.ProcessDeploymentException ex)
		{
			// ProcessDeploymentException comes from the plugins package but is handled like the
			// api exceptions: it is recorded as checked and rethrown.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ProcessException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException re)
		{
			s.setUncheckedLocalException(re);
		}
		catch (Throwable ex)
		{
			// This also catches Error subclasses, which are recorded for postInvoke like any
			// runtime exception.
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 2, s);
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
		return result;
	}

	/**
	 * Returns nothing, so a caller can only detect failure through an exception: a recorded
	 * unchecked failure that postInvoke does not turn into a throw ends in a normal return.
	 */
	public void deleteProcessTemplate(com.ibm.bpe.api.PTID unversionedProcessTemplateId,
										boolean suspend)
		throws javax.ejb.EJBException,
				com.ibm.bpe.api.EngineNotAuthorizedException,
				com.ibm.bpe.api.UnexpectedFailureException,
				com.ibm.bpe.api.ProcessException
	{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object args[] = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The primitive flag is boxed only for the argument array; the bean receives the
				// plain boolean.
				args = new Object[] {unversionedProcessTemplateId, new Boolean(suspend)};
			}
			// Index 3 is the PTID-based deleteProcessTemplate.
			BusinessFlowManagerInstallServiceBean beanRef = (BusinessFlowManagerInstallServiceBean)container.preInvoke(this, 3, s, args);
			beanRef.deleteProcessTemplate(unversionedProcessTemplateId, suspend);
			
		}
		catch (javax.ejb.EJBException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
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
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException re)
		{
			s.setUncheckedLocalException(re);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 3, s);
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
	 * Same bracket as the PTID delete, but under index 4 and with the template given as a String;
	 * IdWrongFormatException and IdWrongTypeException are added to the checked types that are
	 * rethrown.
	 */
	public void deleteProcessTemplate(String unversionedTemplateNIds,
										boolean ignoreClientLevel)
		throws javax.ejb.EJBException,
				com.ibm.bpe.api.EngineNotAuthorizedException,
				com.ibm.bpe.api.IdWrongFormatException,
				com.ibm.bpe.api.IdWrongTypeException,
				com.ibm.bpe.api.UnexpectedFailureException,
				com.ibm.bpe.api.ProcessException
	{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object args[] = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The flag is boxed here as in the other delete overload.
				args = new Object[] {unversionedTemplateNIds, new Boolean(ignoreClientLevel)};
			}
			// Index 4 is the String-based deleteProcessTemplate.
			BusinessFlowManagerInstallServiceBean beanRef = (BusinessFlowManagerInstallServiceBean)container.preInvoke(this, 4, s, args);
			// The call goes to the bean's String overload because the static type of the first
			// argument is String.
			beanRef.deleteProcessTemplate(unversionedTemplateNIds, ignoreClientLevel);
			
		}
		catch (javax.ejb.EJBException ex)
		{
			s.setUncheckedLocalException(ex);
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
		catch (com.ibm.bpe.api.IdWrongTypeException ex)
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
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException re)
		{
			s.setUncheckedLocalException(re);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 4, s);
			}
			catch (java.rmi.RemoteException re)
			{
				s.setUncheckedLocalException(re);
			}
			finally
			{
				// Runs whether postInvoke succeeds, has its RemoteException recorded or fails with
				// an exception that is not caught here.
				container.putEJSDeployedSupport(s);
			}
		}
	}
}
