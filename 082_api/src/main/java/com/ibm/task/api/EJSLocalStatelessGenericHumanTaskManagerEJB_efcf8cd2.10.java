package com.ibm.task.api;

/**
 * Local-view wrapper for HumanTaskManagerBean. Every method wraps one bean call between
 * container.preInvoke and container.postInvoke, and passes the same fixed number to both calls.
 * Each shown method uses a different number, from 90 to 101. When adding or reordering methods,
 * keep the pre and post numbers identical within each method.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends 
        com.ibm.ejs.container.EJSLocalWrapper
        implements LocalHumanTaskManager
{

	/**
	 * Returns the bean's array as is. It stays null if the bean call never completes.
	 */
	@Override
	public int[] getAvailableActions(String uniqueId)
			throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException,
			com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
			{
		// Obtained before the try so that the finally block can always return it through
		// putEJSDeployedSupport. Every exit path below hands it back exactly once.
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.task.framework.HumanTaskManagerBean beanRef = null;
		Object[] args = null;
		int [] result = null;

		try	{
			// if jacc requires args 
			if (container.doesJaccNeedsEJBArguments(this)) {
				// When the container does not ask for arguments, args stays null, so preInvoke
				// receives null rather than an empty array. Elements follow the parameter order.
				args = new Object[1];
				args[0] = uniqueId;
			}
			// preInvoke sits inside the try, so a failure there is still recorded on s and
			// postInvoke still runs with the same number.
			beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 90, s, args);
			result = beanRef.getAvailableActions(uniqueId);
		} catch (com.ibm.task.api.IdWrongFormatException ex) {
			// Checked exceptions declared by the interface are recorded on s and rethrown
			// unchanged. These catches must stay above the Throwable catch, or they would be
			// treated as unchecked failures.
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.IdWrongTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.NotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			// EJBException is unchecked, so it is caught ahead of Throwable and passed to
			// setUncheckedLocalException instead of being rethrown here. If that call returns
			// normally, the method goes on to return the null result.
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			// RemoteException is not declared by this method, so it is handed to s like any other
			// unchecked failure.
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			// Everything else, including errors, goes to s. Nothing in this branch rethrows
			// directly.
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				// Must use the same number as the preInvoke above (90). It runs whether the bean
				// call succeeded, threw a checked exception or failed.
				container.postInvoke(this, 90, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				// The inner finally returns s to the container even when postInvoke throws
				// something other than RemoteException.
				container.putEJSDeployedSupport(s);
			}
		}

		// Null when the bean call did not complete and no exception reached the caller.
		return result;
	}

	/**
	 * The getCustomProperty overloads differ only in the identifier type, and each has its own
	 * pre/post number; this one uses 91.
	 */
	@Override
	public java.lang.String getCustomProperty(com.ibm.task.api.ESIID uniqueId,
			java.lang.String propertyName)
			throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
			{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.task.framework.HumanTaskManagerBean beanRef = null;
		Object args[] = null;
		String result = null;
		try	{
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Two elements in parameter order: the identifier, then the property name.
				args = new Object[2];
				args[0] = uniqueId;
				args[1] = propertyName;
			}
			beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 91, s, args);			    
            	result =  beanRef.getCustomProperty(uniqueId, propertyName);			
		} catch (com.ibm.task.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.NotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.ParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				// Same number as the preInvoke above, 91.
				container.postInvoke(this, 91, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * ESTID variant, using number 92 for both preInvoke and postInvoke.
	 */
	@Override
	public java.lang.String getCustomProperty(com.ibm.task.api.ESTID uniqueId,
			java.lang.String propertyName)
			throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
			{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.task.framework.HumanTaskManagerBean beanRef = null;
		Object args[] = null;
		String result = null;
		try	{
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = uniqueId;
				args[1] = propertyName;
			}
			beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 92, s, args);
			result =  beanRef.getCustomProperty(uniqueId, propertyName);
		} catch (com.ibm.task.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.NotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.ParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 92, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return result; 
	}

	/**
	 * The TKIID variant also declares WrongKindException and WrongStateException. Each is recorded
	 * on s and rethrown like the other checked exceptions. Number 93.
	 */
	@Override
	public java.lang.String getCustomProperty(com.ibm.task.api.TKIID uniqueId,
			java.lang.String propertyName)
			throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException,
			com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
			{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.task.framework.HumanTaskManagerBean beanRef = null;
		Object args[] = null;
		String result = null;
		try	{
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = uniqueId;
				args[1] = propertyName;
			}
			beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 93, s, args);
			result =  beanRef.getCustomProperty(uniqueId, propertyName);
		} catch (com.ibm.task.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.NotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.ParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.WrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.WrongStateException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 93, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return result;
	}

	/**
	 * TKTID variant, using number 94.
	 */
	@Override
	public java.lang.String getCustomProperty(com.ibm.task.api.TKTID uniqueId,
			java.lang.String propertyName)
			throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
			{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.task.framework.HumanTaskManagerBean beanRef = null;
		Object args[] = null;
		String result = null;
		try	{
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = uniqueId;
				args[1] = propertyName;
			}
			beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 94, s, args);
			result =  beanRef.getCustomProperty(uniqueId, propertyName);
		} catch (com.ibm.task.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.NotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.ParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 94, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return result;
	}

	/**
	 * The String identifier variant declares IdWrongTypeException on top of the TKIID variant's
	 * list, so all eight checked types are caught ahead of Throwable. Number 95.
	 */
	@Override
	public java.lang.String getCustomProperty(java.lang.String uniqueId, java.lang.String propertyName)
			throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException,
			com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongKindException,
			com.ibm.task.api.WrongStateException,com.ibm.task.api.UnexpectedFailureException,
			javax.ejb.EJBException
			{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.task.framework.HumanTaskManagerBean beanRef = null;
		Object args[] = null;
		String result = null;
		try	{
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = uniqueId;
				args[1] = propertyName;
			}
			beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 95, s, args);
			result =  beanRef.getCustomProperty(uniqueId, propertyName);
		} catch (com.ibm.task.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.IdWrongTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.NotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.ParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.WrongKindException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.WrongStateException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 95, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return result;
	}

	/**
	 * The getDocumentation overloads mirror getCustomProperty with a Locale in place of the
	 * property name and use numbers 96 to 100. They declare no ParameterNullException.
	 */
	@Override
	public java.lang.String getDocumentation(com.ibm.task.api.ESIID uniqueId,
			java.util.Locale documentLocale)
			throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException,
			javax.ejb.EJBException
			{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.task.framework.HumanTaskManagerBean beanRef = null;
		Object args[] = null;
		String result = null;
		try	{
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The Locale goes in the second slot, after the identifier.
				args = new Object[2];
				args[0] = uniqueId;
				args[1] = documentLocale;
			}
			beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 96, s, args);
			result =  beanRef.getDocumentation(uniqueId, documentLocale);
		} catch (com.ibm.task.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.NotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 96, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return result;
	}

	/**
	 * ESTID variant, using number 97.
	 */
	@Override
	public java.lang.String getDocumentation(com.ibm.task.api.ESTID uniqueId,
			java.util.Locale documentLocale)
			throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException,
			javax.ejb.EJBException
			{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.task.framework.HumanTaskManagerBean beanRef = null;
		Object args[] = null;
		String result = null;
		try	{
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = uniqueId;
				args[1] = documentLocale;
			}
			beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 97, s, args);
			result =  beanRef.getDocumentation(uniqueId, documentLocale);
		} catch (com.ibm.task.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.NotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 97, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return result;
	}

	/**
	 * TKIID variant, using number 98. Unlike the TKIID getCustomProperty, it declares no
	 * WrongKindException or WrongStateException.
	 */
	@Override
	public java.lang.String getDocumentation(com.ibm.task.api.TKIID uniqueId,
			java.util.Locale documentLocale)
			throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException,
			javax.ejb.EJBException
			{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.task.framework.HumanTaskManagerBean beanRef = null;
		Object args[] = null;
		String result = null;
		try	{
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = uniqueId;
				args[1] = documentLocale;
			}
			beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 98, s, args);
			result =  beanRef.getDocumentation(uniqueId, documentLocale);
		} catch (com.ibm.task.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.NotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 98, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return result;
	}

	/**
	 * TKTID variant, using number 99.
	 */
	@Override
	public java.lang.String getDocumentation(com.ibm.task.api.TKTID uniqueId,
			java.util.Locale documentLocale)
			throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException,
			javax.ejb.EJBException
			{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.task.framework.HumanTaskManagerBean beanRef = null;
		Object args[] = null;
		String result = null;
		try	{
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = uniqueId;
				args[1] = documentLocale;
			}
			beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 99, s, args);
			result =  beanRef.getDocumentation(uniqueId, documentLocale);
		} catch (com.ibm.task.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.NotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 99, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return result;
	}

	/**
	 * The String identifier variant adds IdWrongTypeException to the four checked types of the
	 * typed overloads. Number 100.
	 */
	@Override
	public java.lang.String getDocumentation(java.lang.String uniqueId,
			java.util.Locale documentLocale)
			throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException,
			com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
			{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.task.framework.HumanTaskManagerBean beanRef = null;
		Object args[] = null;
		String result = null;
		try	{
			if (container.doesJaccNeedsEJBArguments(this)) {
				args = new Object[2];
				args[0] = uniqueId;
				args[1] = documentLocale;
			}
			beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 100, s, args);
			result =  beanRef.getDocumentation(uniqueId, documentLocale);
		} catch (com.ibm.task.api.IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.IdWrongTypeException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.NotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				container.postInvoke(this, 100, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return result;
	}

	/**
	 * All three arguments are passed to the bean unchanged, and the pre/post number is 101. The
	 * checked exceptions are ParameterNullException, ObjectDoesNotExistException and
	 * UnexpectedFailureException only.
	 */
	@Override
	public java.lang.String getMessageTextOfException(java.util.Locale messageLocale,
			java.lang.String messageNumber, java.lang.Object[] parameter)
			throws com.ibm.task.api.ParameterNullException, com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
			{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.task.framework.HumanTaskManagerBean beanRef = null;
		Object args[] = null;
		String result = null;
		try	{
			if (container.doesJaccNeedsEJBArguments(this)) {
				// The parameter array is stored whole in args[2] rather than expanded, so args
				// always has three elements whatever the array's length, even when it is null.
				args = new Object[3];
				args[0] = messageLocale;
				args[1] = messageNumber;
				args[2] = parameter;
			}
			beanRef = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 101, s, args);
			result =  beanRef.getMessageTextOfException(messageLocale, messageNumber, parameter);
		} catch (com.ibm.task.api.ParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (com.ibm.task.api.UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		} finally {
			try {
				// Same number as the preInvoke above, 101.
				container.postInvoke(this, 101, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}

		return result;
	}
}
