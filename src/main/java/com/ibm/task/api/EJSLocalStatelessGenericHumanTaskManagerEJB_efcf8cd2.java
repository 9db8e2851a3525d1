package com.ibm.task.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Local wrapper methods that forward calls to the human task manager bean, with the
 * container's pre- and post-invoke handling and exception mapping around each call.
 */
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2
	extends EJSLocalWrapper
	implements com.ibm.task.api.LocalHumanTaskManager
{

	public boolean getAbsence()
		throws StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
	{
		// The support object taken here must be handed back through putEJSDeployedSupport exactly
		// once. The nested finally below does that on every path, so s must not be used after it.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = null;
		// This stays false whenever the bean call does not complete and nothing is rethrown.
		boolean _EJS_result = false;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// When the container asks for arguments, a call without parameters gives it an
				// empty array rather than null. When it does not ask, parms stays null.
				parms = new Object[0]; 
			}

			// preInvoke returns the bean instance to call. If preInvoke throws, the bean is never
			// reached and the result keeps its default.
			_EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 0, s, parms)).getAbsence();

		}
		catch (StaffServiceCannotAccessVMMException e)
		{
			// Declared checked exceptions are recorded on s and then rethrown unchanged, so the
			// caller sees the bean's own exception type. postInvoke still runs in the finally
			// below.
			s.setCheckedException(e);
			throw e;
		}
		catch (StaffServiceSubstitutionNotEnabledException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (StaffServiceRuntimeException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UserDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (javax.ejb.EJBException e)
		{
			// Unchecked and container failures are recorded on s and not rethrown here. Any
			// throwing is left to setUncheckedLocalException, and if it returns, the method falls
			// through and returns the default false.
			s.setUncheckedLocalException(e);
		}
		catch (java.rmi.RemoteException e)
		{
			// Java accepts a catch of a checked exception only when a call in the try declares it.
			// So RemoteException reaches here from a call in the try, not from the local
			// interface.
			s.setUncheckedLocalException(e);
		}
		catch (Throwable e)
		{
			s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				// postInvoke runs on every path, including after a rethrown checked exception, and
				// uses index 0 to match preInvoke.
				container.postInvoke(this, 0, s);
			}
			catch (java.rmi.RemoteException e)
			{
				s.setUncheckedLocalException(e);
			}
			finally
			{
				// This is in its own finally so that s goes back to the container even when
				// postInvoke throws something other than RemoteException.
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	} // getAbsence

	/**
	 * This uses index 1, distinct from the no-argument overload's index 0, although both share the
	 * name.
	 */
	public boolean getAbsence(String userId)
		throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = null;
		boolean _EJS_result = false;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				parms = new Object[1];
				// userId is passed to the container as given, with no null check here.
				parms[0] = userId;
			}

			// The cast assumes preInvoke hands back the bean type for this wrapper. Any other
			// object fails here and is caught by the Throwable clause.
			_EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 1, s, parms)).getAbsence(userId);

		}
		catch (NotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (ParameterNullException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (StaffServiceCannotAccessVMMException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (StaffServiceSubstitutionNotEnabledException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (StaffServiceRuntimeException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UserDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (javax.ejb.EJBException e)
		{
			s.setUncheckedLocalException(e);
		}
		catch (java.rmi.RemoteException e)
		{
			s.setUncheckedLocalException(e);
		}
		catch (Throwable e)
		{
			s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				// This is the same index 1 as preInvoke above. A mismatch would pair the
				// post-invoke handling with a different method.
				container.postInvoke(this, 1, s);
			}
			catch (java.rmi.RemoteException e)
			{
				s.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	} // getAbsence

	/**
	 * This method declares no checked exceptions, so every failure takes the unchecked path and
	 * ends in the default false unless it is thrown from there.
	 */
	public boolean isSystemAdministrator()
		throws javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = null;
		boolean _EJS_result = false;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				parms = new Object[0]; 
			}

			_EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 2, s, parms)).isSystemAdministrator();

		}
		catch (javax.ejb.EJBException e)
		{
			s.setUncheckedLocalException(e);
		}
		catch (java.rmi.RemoteException e)
		{
			s.setUncheckedLocalException(e);
		}
		catch (Throwable e)
		{
			s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 2, s);
			}
			catch (java.rmi.RemoteException e)
			{
				s.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	} // isSystemAdministrator

	/**
	 * As with isSystemAdministrator, there are no checked exceptions and no arguments, and it uses
	 * index 3.
	 */
	public boolean isSystemMonitor()
		throws javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = null;
		boolean _EJS_result = false;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				parms = new Object[0]; 
			}

			_EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 3, s, parms)).isSystemMonitor();

		}
		catch (javax.ejb.EJBException e)
		{
			s.setUncheckedLocalException(e);
		}
		catch (java.rmi.RemoteException e)
		{
			s.setUncheckedLocalException(e);
		}
		catch (Throwable e)
		{
			s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 3, s);
			}
			catch (java.rmi.RemoteException e)
			{
				s.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	} // isSystemMonitor

	/**
	 * Indices 4, 5 and 6 keep apart the three isUserInRole overloads, which differ only in the id
	 * type.
	 */
	public boolean isUserInRole(TKIID tkiid, String role, int reason)
		throws IdWrongFormatException, InvalidAssignmentReasonException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = null;
		boolean _EJS_result = false;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				parms = new Object[3];
				parms[0] = tkiid;
				parms[1] = role;
				// parms holds only objects, so the int reason is boxed here. The bean itself still
				// receives the primitive value.
				parms[2] = new Integer(reason);
			}

			_EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 4, s, parms)).isUserInRole(tkiid, role, reason);

		}
		catch (IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (InvalidAssignmentReasonException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (NotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UserDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (ParameterNullException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UserRegistryException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (WorkItemManagerException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (javax.ejb.EJBException e)
		{
			s.setUncheckedLocalException(e);
		}
		catch (java.rmi.RemoteException e)
		{
			s.setUncheckedLocalException(e);
		}
		catch (Throwable e)
		{
			s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 4, s);
			}
			catch (java.rmi.RemoteException e)
			{
				s.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	} // isUserInRole

	public boolean isUserInRole(TKTID tktid, String role, int reason)
		throws IdWrongFormatException, InvalidAssignmentReasonException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = null;
		boolean _EJS_result = false;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				parms = new Object[3];
				parms[0] = tktid;
				parms[1] = role;
				parms[2] = new Integer(reason);
			}

			_EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 5, s, parms)).isUserInRole(tktid, role, reason);

		}
		catch (IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (InvalidAssignmentReasonException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (NotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UserDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (ParameterNullException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UserRegistryException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (WorkItemManagerException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (javax.ejb.EJBException e)
		{
			s.setUncheckedLocalException(e);
		}
		catch (java.rmi.RemoteException e)
		{
			s.setUncheckedLocalException(e);
		}
		catch (Throwable e)
		{
			s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 5, s);
			}
			catch (java.rmi.RemoteException e)
			{
				s.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	} // isUserInRole

	/**
	 * The String id form also declares IdWrongTypeException, which is recorded and rethrown like
	 * the other checked exceptions.
	 */
	public boolean isUserInRole(String id, String role, int reason)
		throws IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, UserRegistryException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = null;
		boolean _EJS_result = false;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				parms = new Object[3];
				parms[0] = id;
				parms[1] = role;
				parms[2] = new Integer(reason);
			}

			_EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 6, s, parms)).isUserInRole(id, role, reason);

		}
		catch (IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (IdWrongTypeException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (InvalidAssignmentReasonException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (NotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UserDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (ParameterNullException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UserRegistryException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (WorkItemManagerException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (javax.ejb.EJBException e)
		{
			s.setUncheckedLocalException(e);
		}
		catch (java.rmi.RemoteException e)
		{
			s.setUncheckedLocalException(e);
		}
		catch (Throwable e)
		{
			s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 6, s);
			}
			catch (java.rmi.RemoteException e)
			{
				s.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	} // isUserInRole

	public boolean[][] getAvailableActionFlags(ESIID[] esiids)
		throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = null;
		// This stays null when the bean call does not complete. Callers of the local interface can
		// then receive null instead of an array.
		boolean[][] _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				parms = new Object[1];
				// The whole array is a single argument, so parms has length 1 whatever esiids
				// holds. For three ids, parms is {esiids}, not three entries. A null array gives
				// {null}.
				parms[0] = esiids;
			}

			_EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 7, s, parms)).getAvailableActionFlags(esiids);

		}
		catch (IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (NotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (javax.ejb.EJBException e)
		{
			s.setUncheckedLocalException(e);
		}
		catch (java.rmi.RemoteException e)
		{
			s.setUncheckedLocalException(e);
		}
		catch (Throwable e)
		{
			s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 7, s);
			}
			catch (java.rmi.RemoteException e)
			{
				s.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	} // getAvailableActionFlags

	public boolean[][] getAvailableActionFlags(TKIID[] tkiids)
		throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = null;
		boolean[][] _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				parms = new Object[1];
				// The array is passed whole, as in the ESIID overload, under index 8.
				parms[0] = tkiids;
			}

			_EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 8, s, parms)).getAvailableActionFlags(tkiids);

		}
		catch (IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (NotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (javax.ejb.EJBException e)
		{
			s.setUncheckedLocalException(e);
		}
		catch (java.rmi.RemoteException e)
		{
			s.setUncheckedLocalException(e);
		}
		catch (Throwable e)
		{
			s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 8, s);
			}
			catch (java.rmi.RemoteException e)
			{
				s.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	} // getAvailableActionFlags

	public boolean[][] getAvailableActionFlags(String[] ids)
		throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = null;
		boolean[][] _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				parms = new Object[1];
				// The array is passed whole under index 9. This form adds IdWrongTypeException to
				// the rethrown set.
				parms[0] = ids;
			}

			_EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 9, s, parms)).getAvailableActionFlags(ids);

		}
		catch (IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (IdWrongTypeException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (NotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (javax.ejb.EJBException e)
		{
			s.setUncheckedLocalException(e);
		}
		catch (java.rmi.RemoteException e)
		{
			s.setUncheckedLocalException(e);
		}
		catch (Throwable e)
		{
			s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 9, s);
			}
			catch (java.rmi.RemoteException e)
			{
				s.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	} // getAvailableActionFlags

	public com.ibm.bpe.api.AIID getActivityID(TKIID tkiid)
		throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = null;
		// This stays null when the bean call does not complete.
		com.ibm.bpe.api.AIID _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				parms = new Object[1];
				// The single id is the only argument the container sees for index 10.
				parms[0] = tkiid;
			}

			_EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 10, s, parms)).getActivityID(tkiid);

		}
		catch (IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (NotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (javax.ejb.EJBException e)
		{
			s.setUncheckedLocalException(e);
		}
		catch (java.rmi.RemoteException e)
		{
			s.setUncheckedLocalException(e);
		}
		catch (Throwable e)
		{
			s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 10, s);
			}
			catch (java.rmi.RemoteException e)
			{
				s.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	} // getActivityID

	public com.ibm.bpe.api.AIID getActivityID(String id)
		throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] parms = null;
		com.ibm.bpe.api.AIID _EJS_result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				parms = new Object[1];
				// The String id form uses index 11 and, unlike the TKIID form, can also rethrow
				// IdWrongTypeException.
				parms[0] = id;
			}

			_EJS_result = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 11, s, parms)).getActivityID(id);

		}
		catch (IdWrongFormatException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (IdWrongTypeException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (NotAuthorizedException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (ObjectDoesNotExistException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (UnexpectedFailureException e)
		{
			s.setCheckedException(e);
			throw e;
		}
		catch (javax.ejb.EJBException e)
		{
			s.setUncheckedLocalException(e);
		}
		catch (java.rmi.RemoteException e)
		{
			s.setUncheckedLocalException(e);
		}
		catch (Throwable e)
		{
			s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 11, s);
			}
			catch (java.rmi.RemoteException e)
			{
				s.setUncheckedLocalException(e);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}

		return _EJS_result;
	} // getActivityID

}
