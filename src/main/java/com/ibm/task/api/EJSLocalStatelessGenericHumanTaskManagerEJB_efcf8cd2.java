package com.ibm.task.api;

import com.ibm.ejs.container.EJSDeployedSupport;
import java.util.Locale;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.bpe.api.PIID;
import com.ibm.task.framework.HumanTaskManagerBean;
import java.rmi.RemoteException;
import javax.ejb.EJBException;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import com.ibm.task.plugins.TELValidationException;
import com.ibm.task.plugins.TaskDeploymentException;
import java.util.Calendar;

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


    // ********************************************************************************************
    // ejb business methods implementation
    // ********************************************************************************************


    /**
     * Returns the process instance identifier that is associated with the task.
     * 
     * @param p0 the <code>TKIID</code> of the task.
     * 
     * @return the process instance ID.
     * 
     * @throws IdWrongFormatException
     *             The task ID has the wrong format.
     * @throws ObjectDoesNotExistException
     *             No object of interest exists.
     * @throws NotAuthorizedException
     *             The caller of this method does not have the necessary permissions
     *             to perform this operation.
     * @throws UnexpectedFailureException
     *             An unexpected failure occurred.
     **/           
    public com.ibm.bpe.api.PIID getProcessID(com.ibm.task.api.TKIID p0) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // This is taken before the try, so the inner finally returns it exactly once per call. If
        // this call itself throws, no support object was obtained and nothing is handed back.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        // This starts as null because the unchecked catch clauses below record rather than
        // rethrow. If one of them runs and postInvoke then returns normally, the caller receives
        // this null.
        com.ibm.bpe.api.PIID res = null;
        try {
            // The argument array is built only when the container reports that JACC needs the EJB
            // arguments. Otherwise preInvoke receives null and no array is allocated.
            if( container.doesJaccNeedsEJBArguments( this))
            {
    	        // There is one slot per parameter, in declaration order. A one-argument method
    	        // sizes the array at 1; two-argument methods size it at 2 and fill args[0] then
    	        // args[1].
    	        args = new Object[1];
                args[0] = p0;
            }
            // The number 12 names this method to the container and must match the postInvoke call
            // below. If preInvoke throws, the bean method is never called, yet the finally block
            // still runs. A failing cast lands in the Throwable clause.
            HumanTaskManagerBean beanRef =  (HumanTaskManagerBean) container.preInvoke(this, 12 , s, args);
            res = beanRef.getProcessID(p0);
        } catch ( com.ibm.task.api.IdWrongFormatException ex) {
            // Each declared checked exception is recorded with setCheckedException and rethrown
            // unchanged, so the caller sees the exact type the bean raised. These clauses must
            // stay ahead of the Throwable clause. Otherwise a declared exception would be recorded
            // as unchecked and not rethrown.
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( javax.ejb.EJBException ex) {
            // EJBException, RemoteException and every other Throwable are recorded with
            // setUncheckedLocalException instead of being thrown from here. The support object,
            // now carrying the exception, goes to postInvoke. The narrower types precede Throwable
            // because Java rejects a catch clause made unreachable by an earlier, broader one.
            s.setUncheckedLocalException( ex);
        } catch ( java.rmi.RemoteException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.lang.Throwable ex) {
             s.setUncheckedLocalException(ex);
        } finally {
            // postInvoke runs on every path: after success, after a rethrown checked exception,
            // and after a recorded unchecked one. If postInvoke throws while a checked exception
            // is propagating, the new exception replaces the checked one.
            try {
                container.postInvoke(this, 12  , s);
            } catch ( java.rmi.RemoteException ex) {
                s.setUncheckedLocalException( ex);
            } finally {
                // This runs even when postInvoke throws, so every support object taken at the top
                // is handed back.
                container.putEJSDeployedSupport(s);
            }
        }
        // This is reached on success, or after an unchecked exception was recorded and postInvoke
        // returned normally. It is never reached after a checked exception, because that exception
        // is rethrown.
        return res;
    } // end business method   

    /**
     * Returns the process instance identifier that is associated with the task.
     * 
     * @param p0 the string representation of the <code>TKIID</code> of the task.
     * 
     * @return the process instance ID.
     * 
     * @throws IdWrongTypeException
     *             The string does not represent a <code>TKIID</code>.
     * @throws IdWrongFormatException
     *             The task ID has the wrong format.
     * @throws ObjectDoesNotExistException
     *             No object of interest exists.
     * @throws NotAuthorizedException
     *             The caller of this method does not have the necessary permissions
     *             to perform this operation.
     * @throws UnexpectedFailureException
     *             An unexpected failure occurred.
     **/           
    public com.ibm.bpe.api.PIID getProcessID(java.lang.String p0) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same shape as the TKIID overload above, with method number 13 in both container calls.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.bpe.api.PIID res = null;
        try {
            if( container.doesJaccNeedsEJBArguments( this))
            {
    	        args = new Object[1];
                args[0] = p0;
            }
            // The number 13 separates this String overload from the TKIID one, which uses 12.
            HumanTaskManagerBean beanRef =  (HumanTaskManagerBean) container.preInvoke(this, 13 , s, args);
            res = beanRef.getProcessID(p0);
        } catch ( com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( javax.ejb.EJBException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.rmi.RemoteException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.lang.Throwable ex) {
             s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 13  , s);
            } catch ( java.rmi.RemoteException ex) {
                s.setUncheckedLocalException( ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns null when an unchecked exception was recorded and postInvoke did not throw.
        return res;
    } // end business method   

    /**
     * Returns the application component that corresponds to the specified
     * component ID.
     * 
     * @param p0 the ACOID of the application component that's to be returned.
     * 
     * @return the <code>ApplicationComponent</code> instance that's identified by the
     *         component ID.
     * 
     * @throws IdWrongFormatException
     *             The component ID has the wrong format.
     * @throws ObjectDoesNotExistException
     *             No object of interest exists.
     * @throws NotAuthorizedException
     *             The caller of this method does not have the necessary permissions
     *             to perform this operation.
     * @throws UnexpectedFailureException
     *             An unexpected failure occurred.
     **/           
    public com.ibm.task.api.ApplicationComponent getApplicationComponent(com.ibm.task.api.ACOID p0) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same shape, with method number 14 in both container calls.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.ApplicationComponent res = null;
        try {
            if( container.doesJaccNeedsEJBArguments( this))
            {
    	        args = new Object[1];
                args[0] = p0;
            }
            // The ACOID overload uses 14; the String overload below uses 15.
            HumanTaskManagerBean beanRef =  (HumanTaskManagerBean) container.preInvoke(this, 14 , s, args);
            res = beanRef.getApplicationComponent(p0);
        } catch ( com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( javax.ejb.EJBException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.rmi.RemoteException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.lang.Throwable ex) {
             s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 14  , s);
            } catch ( java.rmi.RemoteException ex) {
                s.setUncheckedLocalException( ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return res;
    } // end business method   

    /**
     * Returns the application component that corresponds to the
     * specified component ID.
     * 
     * @param p0 the string representation of the ACOID of the application
     *            component that&#8217;s to be returned.
     * 
     * @return the <code>ApplicationComponent</code> instance that's identified by the
     *         component ID.
     * 
     * @throws IdWrongTypeException
     *             The string does not represent an <code>ACOID</code>.
     * @throws IdWrongFormatException
     *             The component ID has the wrong format.
     * @throws ObjectDoesNotExistException
     *             No object of interest exists.
     * @throws NotAuthorizedException
     *             The caller of this method does not have the necessary permissions
     *             to perform this operation.
     * @throws UnexpectedFailureException
     *             An unexpected failure occurred.
     **/           
    public com.ibm.task.api.ApplicationComponent getApplicationComponent(java.lang.String p0) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same shape, with method number 15 in both container calls.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.ApplicationComponent res = null;
        try {
            if( container.doesJaccNeedsEJBArguments( this))
            {
    	        args = new Object[1];
                args[0] = p0;
            }
            // The number 15 must match the postInvoke call in the finally block of this method.
            HumanTaskManagerBean beanRef =  (HumanTaskManagerBean) container.preInvoke(this, 15 , s, args);
            res = beanRef.getApplicationComponent(p0);
        } catch ( com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( javax.ejb.EJBException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.rmi.RemoteException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.lang.Throwable ex) {
             s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 15  , s);
            } catch ( java.rmi.RemoteException ex) {
                s.setUncheckedLocalException( ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return res;
    } // end business method   

    /**
     * Returns a binary custom property.
     * 
     * @param p0 the <code>ESIID</code> of the escalation
     * @param p1 the name of the property
     * 
     * @throws IdWrongFormatException
     * @throws ParameterNullException
     * @throws ObjectDoesNotExistException
     * @throws NotAuthorizedException
     * @throws UnexpectedFailureException
     **/           
    public com.ibm.task.api.BinaryCustomProperty getBinaryCustomProperty(com.ibm.task.api.ESIID p0, java.lang.String p1) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same shape, with method number 16. Both parameters go into the JACC argument array.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.BinaryCustomProperty res = null;
        try {
            if( container.doesJaccNeedsEJBArguments( this))
            {
    	        // Two slots: the ESIID in args[0] and the property name in args[1], matching the
    	        // order of the bean call.
    	        args = new Object[2];
                args[0] = p0;
                args[1] = p1;
            }
            // The ESIID overload uses 16, the TKIID overload 17 and the String overload 18.
            HumanTaskManagerBean beanRef =  (HumanTaskManagerBean) container.preInvoke(this, 16 , s, args);
            res = beanRef.getBinaryCustomProperty(p0, p1);
        } catch ( com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ParameterNullException ex) {
            // ParameterNullException is declared on the custom property methods. It is recorded
            // and rethrown like the other checked types.
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( javax.ejb.EJBException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.rmi.RemoteException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.lang.Throwable ex) {
             s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 16  , s);
            } catch ( java.rmi.RemoteException ex) {
                s.setUncheckedLocalException( ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return res;
    } // end business method   

    /**
     * Returns a binary custom property.
     * 
     * @param p0 the <code>TKIID</code> of the task
     * @param p1 the name of the property
     * 
     * @throws IdWrongFormatException
     * @throws ParameterNullException
     * @throws ObjectDoesNotExistException
     * @throws NotAuthorizedException
     * @throws UnexpectedFailureException
     **/           
    public com.ibm.task.api.BinaryCustomProperty getBinaryCustomProperty(com.ibm.task.api.TKIID p0, java.lang.String p1) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same shape, with method number 17. Only the type of the first parameter separates this
        // overload from its neighbours.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.BinaryCustomProperty res = null;
        try {
            if( container.doesJaccNeedsEJBArguments( this))
            {
    	        // The TKIID goes in args[0] and the property name in args[1].
    	        args = new Object[2];
                args[0] = p0;
                args[1] = p1;
            }
            // The number 17 must match the postInvoke call below.
            HumanTaskManagerBean beanRef =  (HumanTaskManagerBean) container.preInvoke(this, 17 , s, args);
            res = beanRef.getBinaryCustomProperty(p0, p1);
        } catch ( com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( javax.ejb.EJBException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.rmi.RemoteException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.lang.Throwable ex) {
             s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 17  , s);
            } catch ( java.rmi.RemoteException ex) {
                s.setUncheckedLocalException( ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return res;
    } // end business method   

    /**
     * Returns a binary custom property.
     * 
     * @param p0 the string representation of the object ID
     * @param p1 the name of the property
     * 
     * @throws IdWrongFormatException
     * @throws IdWrongTypeException
     * @throws ParameterNullException
     * @throws ObjectDoesNotExistException
     * @throws NotAuthorizedException
     * @throws UnexpectedFailureException
     **/           
    public com.ibm.task.api.BinaryCustomProperty getBinaryCustomProperty(java.lang.String p0, java.lang.String p1) throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same shape, with method number 18. This overload adds IdWrongTypeException to the
        // checked types that are rethrown.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.BinaryCustomProperty res = null;
        try {
            if( container.doesJaccNeedsEJBArguments( this))
            {
    	        // The ID string goes in args[0] and the property name in args[1].
    	        args = new Object[2];
                args[0] = p0;
                args[1] = p1;
            }
            // The number 18 must match the postInvoke call below.
            HumanTaskManagerBean beanRef =  (HumanTaskManagerBean) container.preInvoke(this, 18 , s, args);
            res = beanRef.getBinaryCustomProperty(p0, p1);
        } catch ( com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( javax.ejb.EJBException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.rmi.RemoteException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.lang.Throwable ex) {
             s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 18  , s);
            } catch ( java.rmi.RemoteException ex) {
                s.setUncheckedLocalException( ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return res;
    } // end business method   

    /**
     * Calls the specified task with the given input message.
     * 
     * @param p0 the ID of the task instance that&#8217;s specified as a
     *           <code>TKIID</code> object.
     * @param p1 the input message that's to be used in the call.
     * 
     * @return the result of the call, wrapped in a <code>ClientObjectWrapper</code>.
     * @throws AdministratorCannotBeResolvedException
     * @throws ApplicationVetoException
     * @throws CannotCreateWorkItemException
     * @throws FaultReplyException
     * @throws IdWrongFormatException
     * @throws InvalidLengthException
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException
     * @throws SCAServiceAccessFailureException
     * @throws SCAServiceResultErrorException
     * @throws WrongKindException
     * @throws WrongMessageTypeException
     * @throws WrongStateException
     * @throws UnexpectedFailureException
     **/           
    public com.ibm.task.api.ClientObjectWrapper callTask(com.ibm.task.api.TKIID p0, com.ibm.task.api.ClientObjectWrapper p1) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.FaultReplyException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same shape, with method number 19. Fourteen checked exceptions are declared, each with
        // its own record-and-rethrow clause.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.ClientObjectWrapper res = null;
        try {
            if( container.doesJaccNeedsEJBArguments( this))
            {
    	        // The task ID goes in args[0] and the input message wrapper in args[1].
    	        args = new Object[2];
                args[0] = p0;
                args[1] = p1;
            }
            // The number 19 must match the postInvoke call below.
            HumanTaskManagerBean beanRef =  (HumanTaskManagerBean) container.preInvoke(this, 19 , s, args);
            res = beanRef.callTask(p0, p1);
        } catch ( com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
            // A checked type added to the throws list needs its own clause here, ahead of the
            // Throwable clause. Without one, the exception would be recorded as unchecked and not
            // rethrown.
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.CannotCreateWorkItemException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.FaultReplyException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.InvalidLengthException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.SCAServiceAccessFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.SCAServiceResultErrorException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.WrongMessageTypeException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( javax.ejb.EJBException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.rmi.RemoteException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.lang.Throwable ex) {
             s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 19  , s);
            } catch ( java.rmi.RemoteException ex) {
                s.setUncheckedLocalException( ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // The ClientObjectWrapper from the bean is returned as it came back from the bean call; it
        // is null only when an unchecked exception was recorded.
        return res;
    } // end business method   

    /**
     * Calls the specified task with the given input message.
     * 
     * @param p0 the string representation of the ID of the task instance.
     * @param p1 the input message that's to be used in the call.
     * 
     * @return the result of the call, wrapped in a <code>ClientObjectWrapper</code>.
     * @throws AdministratorCannotBeResolvedException
     * @throws ApplicationVetoException
     * @throws CannotCreateWorkItemException
     * @throws FaultReplyException
     * @throws IdWrongFormatException
     * @throws IdWrongTypeException
     * @throws InvalidLengthException
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException
     * @throws SCAServiceAccessFailureException
     * @throws SCAServiceResultErrorException
     * @throws WrongKindException
     * @throws WrongMessageTypeException
     * @throws WrongStateException
     * @throws UnexpectedFailureException
     **/           
    public com.ibm.task.api.ClientObjectWrapper callTask(java.lang.String p0, com.ibm.task.api.ClientObjectWrapper p1) throws com.ibm.task.api.AdministratorCannotBeResolvedException, com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.FaultReplyException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.SCAServiceAccessFailureException, com.ibm.task.api.SCAServiceResultErrorException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same shape, with method number 20. This String overload adds IdWrongTypeException to the
        // fourteen checked types of the TKIID form.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.ClientObjectWrapper res = null;
        try {
            if( container.doesJaccNeedsEJBArguments( this))
            {
    	        // The task ID string goes in args[0] and the input message wrapper in args[1].
    	        args = new Object[2];
                args[0] = p0;
                args[1] = p1;
            }
            // The TKIID overload uses 19; this one uses 20 in both container calls.
            HumanTaskManagerBean beanRef =  (HumanTaskManagerBean) container.preInvoke(this, 20 , s, args);
            res = beanRef.callTask(p0, p1);
        } catch ( com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.CannotCreateWorkItemException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.FaultReplyException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.InvalidLengthException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.SCAServiceAccessFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.SCAServiceResultErrorException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.WrongMessageTypeException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( javax.ejb.EJBException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.rmi.RemoteException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.lang.Throwable ex) {
             s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 20  , s);
            } catch ( java.rmi.RemoteException ex) {
                s.setUncheckedLocalException( ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return res;
    } // end business method   

    /**
     * Claims the task that&#8217;s identified by the specified task instance ID.
     * 
     * @param p0 the ID of the task instance that&#8217;s specified as a
     *            <code>TKIID</code> instance.
     * 
     * @return the result of the claim, wrapped in a <code>ClientObjectWrapper</code>.
     * @throws ApplicationVetoException
     * @throws CannotCreateWorkItemException
     * @throws IdWrongFormatException
     * @throws NotAuthorizedException
     * @throws ObjectDoesNotExistException
     * @throws WrongKindException
     * @throws WrongStateException
     * @throws UnexpectedFailureException
     **/           
    public com.ibm.task.api.ClientObjectWrapper claim(com.ibm.task.api.TKIID p0) throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Same shape, with method number 21. This method has a single parameter.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        com.ibm.task.api.ClientObjectWrapper res = null;
        try {
            if( container.doesJaccNeedsEJBArguments( this))
            {
    	        // One slot, holding the TKIID.
    	        args = new Object[1];
                args[0] = p0;
            }
            // The number 21 must match the postInvoke call below.
            HumanTaskManagerBean beanRef =  (HumanTaskManagerBean) container.preInvoke(this, 21 , s, args);
            res = beanRef.claim(p0);
        } catch ( com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.CannotCreateWorkItemException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException( ex);
            throw ex;
        } catch ( javax.ejb.EJBException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.rmi.RemoteException ex) {
            s.setUncheckedLocalException( ex);
        } catch ( java.lang.Throwable ex) {
             s.setUncheckedLocalException(ex);
        } finally {
            try {
                // The support object has recorded any exception from the claim before this call.
                container.postInvoke(this, 21  , s);
            } catch ( java.rmi.RemoteException ex) {
                s.setUncheckedLocalException( ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return res;
    }

    /**
     * Container index 22. The only argument is the task id string, which the bean checks for
     * format and type, as the declared IdWrongFormatException and IdWrongTypeException show.
     */
    public ClientObjectWrapper claim(String humanTask) throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        // Declare local variables.
        ClientObjectWrapper cobj = null;
        // s is taken before the try block. If this call fails there is nothing to hand back, and
        // the finally that returns s never runs.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // args stays null unless JACC asks for the arguments, so preInvoke must accept a null
        // array.
        Object[] args = null;

        // Begin try ...
        try {
            // Pass the arguments only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // The array length equals the parameter count, and the positions follow the
                // parameter order. The authorization check reads the arguments by position.
                args = new Object[1];
                args[0] = humanTask;
            }

            // Do preinvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 22, s, args);
            // Invoke bean business method.
            cobj = beanRef.claim(humanTask);

        } // Declared application exceptions.
        catch (com.ibm.task.api.ApplicationVetoException ex) {
            // The exception is recorded on s before rethrowing so that postInvoke, which reads s,
            // knows the call ended with a declared application exception and not a system failure.
            // The same pattern holds in every checked catch below.
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } // Declared system exceptions.
        catch (EJBException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Includes a remote exception.
        catch (java.rmi.RemoteException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Runtime exception or an error.
        catch (Throwable ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } finally {
            // postInvoke runs on every path, success, checked or unchecked failure, and must get
            // the same index (22) as preInvoke so the container closes the call it opened.
            try {
                // Do postinvoke.
                container.postInvoke(this, 22, s);
            }
            // catch exceptions thrown by the bean container.
            catch (java.rmi.RemoteException ex) {
                // The local interface does not declare RemoteException, so a failure raised by
                // postInvoke itself is passed to s as an unchecked local exception instead of
                // being thrown directly.
                s.setUncheckedLocalException(ex);
            } finally {
                // This nested finally hands s back to the container even when postInvoke fails, so
                // s is returned exactly once per call.
                container.putEJSDeployedSupport(s);
            }
        }
        // cobj is only assigned after the bean call returns, so on any path that reaches here
        // without that call finishing, the result is still null.
        return cobj;
    }

    /**
     * Container index 23. This method declares the widest set of checked exceptions in the class,
     * and each one needs its own catch that records it on s before rethrowing.
     */
    public ClientObjectWrapper createAndCallTask(String idl, String operation, ClientObjectWrapper input) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, FaultReplyException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException {
        // Declare local variables.
        ClientObjectWrapper cobj = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        // Begin try ...
        try {
            // Pass the arguments only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Three slots in parameter order: idl at 0, operation at 1, input at 2.
                args = new Object[3];
                args[0] = idl;
                args[1] = operation;
                args[2] = input;
            }

            // Do preinvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 23, s, args);
            // Invoke bean business method.
            cobj = beanRef.createAndCallTask(idl, operation, input);

        } // Declared application exceptions.
        catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.FaultReplyException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.InvalidApplicationStateException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongMessageTypeException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } // Declared system exceptions.
        catch (EJBException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Includes a remote exception.
        catch (java.rmi.RemoteException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Runtime exception or an error.
        catch (Throwable ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } finally {
            // Index 23 here must match the preInvoke call above.
            try {
                // Do postinvoke.
                container.postInvoke(this, 23, s);
            }
            // catch exceptions thrown by the bean container.
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // s is returned even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return cobj;
    }

    /**
     * Container index 24. This overload is keyed by a TKIID. The String overload below uses index
     * 25, so the container can tell the two apart.
     */
    public ClientObjectWrapper createFaultMessage(com.ibm.task.api.TKIID piid, String faultName) throws IdWrongFormatException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        // Declare local variables.
        ClientObjectWrapper cobj = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        // Begin try ...
        try {
            // Pass the arguments only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots in parameter order: piid, then faultName.
                args = new Object[2];
                args[0] = piid;
                args[1] = faultName;
            }

            // Do preinvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 24, s, args);
            // Invoke bean business method.
            cobj = beanRef.createFaultMessage(piid, faultName);

        } // Declared application exceptions.
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.InvalidQNameException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } // Declared system exceptions.
        catch (EJBException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Includes a remote exception.
        catch (java.rmi.RemoteException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Runtime exception or an error.
        catch (Throwable ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } finally {
            // The same index as this method's preInvoke (24), not the String overload's.
            try {
                // Do postinvoke.
                container.postInvoke(this, 24, s);
            }
            // catch exceptions thrown by the bean container.
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return cobj;
    }

    /**
     * Container index 25. A String id can also fail the type check, so this overload declares
     * IdWrongTypeException, which the TKIID overload does not.
     */
    public ClientObjectWrapper createFaultMessage(String humanTask, String faultName) throws IdWrongFormatException, IdWrongTypeException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        // Declare local variables.
        ClientObjectWrapper cobj = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        // Begin try ...
        try {
            // Pass the arguments only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots in parameter order: humanTask, then faultName.
                args = new Object[2];
                args[0] = humanTask;
                args[1] = faultName;
            }

            // Do preinvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 25, s, args);
            // Invoke bean business method.
            cobj = beanRef.createFaultMessage(humanTask, faultName);

        } // Declared application exceptions.
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.InvalidQNameException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } // Declared system exceptions.
        catch (EJBException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Includes a remote exception.
        catch (java.rmi.RemoteException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Runtime exception or an error.
        catch (Throwable ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } finally {
            // Index 25 must match preInvoke in this overload.
            try {
                // Do postinvoke.
                container.postInvoke(this, 25, s);
            }
            // catch exceptions thrown by the bean container.
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return cobj;
    }

    /**
     * Container index 26. This is one of three createInputMessage overloads (26, 27, 28), each
     * keyed by a different id type.
     */
    public ClientObjectWrapper createInputMessage(com.ibm.task.api.TKIID piid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        // Declare local variables.
        ClientObjectWrapper cobj = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        // Begin try ...
        try {
            // Pass the arguments only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot, holding the TKIID id.
                args = new Object[1];
                args[0] = piid;
            }

            // Do preinvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 26, s, args);
            // Invoke bean business method.
            cobj = beanRef.createInputMessage(piid);

        } // Declared application exceptions.
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } // Declared system exceptions.
        catch (EJBException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Includes a remote exception.
        catch (java.rmi.RemoteException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Runtime exception or an error.
        catch (Throwable ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } finally {
            // Index 26 must match preInvoke above.
            try {
                // Do postinvoke.
                container.postInvoke(this, 26, s);
            }
            // catch exceptions thrown by the bean container.
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return cobj;
    }

    /**
     * Container index 27. This overload takes a TKTID, although the parameter keeps the name piid.
     */
    public ClientObjectWrapper createInputMessage(com.ibm.task.api.TKTID piid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        // Declare local variables.
        ClientObjectWrapper cobj = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        // Begin try ...
        try {
            // Pass the arguments only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot, holding the TKTID id.
                args = new Object[1];
                args[0] = piid;
            }

            // Do preinvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 27, s, args);
            // Invoke bean business method.
            cobj = beanRef.createInputMessage(piid);

        } // Declared application exceptions.
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } // Declared system exceptions.
        catch (EJBException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Includes a remote exception.
        catch (java.rmi.RemoteException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Runtime exception or an error.
        catch (Throwable ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } finally {
            // Index 27 must match preInvoke above.
            try {
                // Do postinvoke.
                container.postInvoke(this, 27, s);
            }
            // catch exceptions thrown by the bean container.
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return cobj;
    }

    /**
     * Container index 28. This is the String-id overload, so it adds IdWrongTypeException to the
     * set the other two overloads declare.
     */
    public ClientObjectWrapper createInputMessage(String humanTask) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        // Declare local variables.
        ClientObjectWrapper cobj = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        // Begin try ...
        try {
            // Pass the arguments only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot, holding the task id string.
                args = new Object[1];
                args[0] = humanTask;
            }

            // Do preinvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 28, s, args);
            // Invoke bean business method.
            cobj = beanRef.createInputMessage(humanTask);

        } // Declared application exceptions.
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } // Declared system exceptions.
        catch (EJBException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Includes a remote exception.
        catch (java.rmi.RemoteException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Runtime exception or an error.
        catch (Throwable ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } finally {
            // Index 28 must match preInvoke above.
            try {
                // Do postinvoke.
                container.postInvoke(this, 28, s);
            }
            // catch exceptions thrown by the bean container.
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return cobj;
    }

    /**
     * Container index 29. No WrongKindException or WrongStateException is declared here, so only
     * the five listed checked exceptions are caught and rethrown.
     */
    public ClientObjectWrapper createMessage(com.ibm.task.api.TKIID piid, String typeName) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException {
        // Declare local variables.
        ClientObjectWrapper cobj = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        // Begin try ...
        try {
            // Pass the arguments only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots in parameter order: piid, then typeName.
                args = new Object[2];
                args[0] = piid;
                args[1] = typeName;
            }

            // Do preinvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 29, s, args);
            // Invoke bean business method.
            cobj = beanRef.createMessage(piid, typeName);

        } // Declared application exceptions.
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } // Declared system exceptions.
        catch (EJBException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Includes a remote exception.
        catch (java.rmi.RemoteException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Runtime exception or an error.
        catch (Throwable ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } finally {
            // Index 29 must match preInvoke above.
            try {
                // Do postinvoke.
                container.postInvoke(this, 29, s);
            }
            // catch exceptions thrown by the bean container.
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return cobj;
    }

    /**
     * Container index 30. This is the String-id form of createMessage, so it adds
     * IdWrongTypeException.
     */
    public ClientObjectWrapper createMessage(String humanTask, String typeName) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException {
        // Declare local variables.
        ClientObjectWrapper cobj = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        // Begin try ...
        try {
            // Pass the arguments only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // Two slots in parameter order: humanTask, then typeName.
                args = new Object[2];
                args[0] = humanTask;
                args[1] = typeName;
            }

            // Do preinvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 30, s, args);
            // Invoke bean business method.
            cobj = beanRef.createMessage(humanTask, typeName);

        } // Declared application exceptions.
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } // Declared system exceptions.
        catch (EJBException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Includes a remote exception.
        catch (java.rmi.RemoteException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Runtime exception or an error.
        catch (Throwable ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } finally {
            // Index 30 must match preInvoke above.
            try {
                // Do postinvoke.
                container.postInvoke(this, 30, s);
            }
            // catch exceptions thrown by the bean container.
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return cobj;
    }

    /**
     * Container index 31. This is the only createOutputMessage in this class, keyed by a TKIID.
     */
    public ClientObjectWrapper createOutputMessage(com.ibm.task.api.TKIID piid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        // Declare local variables.
        ClientObjectWrapper cobj = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;

        // Begin try ...
        try {
            // Pass the arguments only when JACC needs them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // One slot, holding the TKIID id.
                args = new Object[1];
                args[0] = piid;
            }

            // Do preinvoke.
            HumanTaskManagerBean beanRef = (HumanTaskManagerBean) container.preInvoke(this, 31, s, args);
            // Invoke bean business method.
            cobj = beanRef.createOutputMessage(piid);

        } // Declared application exceptions.
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            // Rethrow exception
            throw ex;
        } // Declared system exceptions.
        catch (EJBException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Includes a remote exception.
        catch (java.rmi.RemoteException ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } // Runtime exception or an error.
        catch (Throwable ex) {
            // Set exception as unchecked (system) exception
            s.setUncheckedLocalException(ex);
        } finally {
            // Index 31 must match preInvoke above.
            try {
                // Do postinvoke.
                container.postInvoke(this, 31, s);
            }
            // catch exceptions thrown by the bean container.
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // s is returned to the container even when postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }
        return cobj;
    }
  /**
   * This method takes only a String id, so IdWrongTypeException is among the checked exceptions it
   * records and rethrows.
   */
  public ClientObjectWrapper createOutputMessage(java.lang.String param0)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
  {
    // Taken before the try, so the finally block only releases a support object that was actually
    // obtained. If this call fails, nothing is handed back.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    // Stays null unless the container asks for the arguments, and preInvoke receives that null.
    Object[] _jacc_parameters=null;
    // Starts as null because it is read after the finally block. When an unchecked failure is
    // recorded and not thrown by its handler, the caller gets this null.
    ClientObjectWrapper result = null;
    try {
      // Arguments go into the array in declaration order, one slot per parameter. A signature
      // change must change the array size and contents too.
      if (container.doesJaccNeedsEJBArguments(this)){
         _jacc_parameters=new Object[1];
        _jacc_parameters[0] = param0;}
      // preInvoke returns Object, hence the cast. It gets the same support object that postInvoke
      // later receives.
      HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this, 32, s, _jacc_parameters);
      result = beanRef.createOutputMessage(param0);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      // postInvoke runs on every path, success or failure, with the same integer given to
      // preInvoke.
      try {
        container.postInvoke(this, 32, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }

    // Reached after success, or after an unchecked failure whose handler did not throw. In the
    // second case result is still null.
    return result;
  }
  /**
   * TKIID overload of getFaultMessage, wrapped the same way. DataHandlingException is recorded and
   * rethrown like the other checked exceptions.
   */
  public ClientObjectWrapper getFaultMessage(com.ibm.task.api.TKIID param0)
    throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] _jacc_parameters=null;
    ClientObjectWrapper result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)){
         _jacc_parameters=new Object[1];
        _jacc_parameters[0] = param0;}
      HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this, 33, s, _jacc_parameters);
      result = beanRef.getFaultMessage(param0);
    }
    catch (com.ibm.task.api.DataHandlingException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 33, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }

    return result;
  }
  /**
   * String overload of getFaultMessage. Unlike the TKIID form, it also declares
   * IdWrongTypeException, which is caught and rethrown here.
   */
  public ClientObjectWrapper getFaultMessage(java.lang.String param0)
    throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] _jacc_parameters=null;
    ClientObjectWrapper result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)){
         _jacc_parameters=new Object[1];
        _jacc_parameters[0] = param0;}
      HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this, 34, s, _jacc_parameters);
      result = beanRef.getFaultMessage(param0);
    }
    catch (com.ibm.task.api.DataHandlingException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 34, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }

    return result;
  }
  /**
   * TKIID overload of getInputMessage. Its preInvoke and postInvoke integer differs from the
   * String overload's.
   */
  public ClientObjectWrapper getInputMessage(com.ibm.task.api.TKIID param0)
    throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] _jacc_parameters=null;
    ClientObjectWrapper result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)){
         _jacc_parameters=new Object[1];
        _jacc_parameters[0] = param0;}
      HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this, 35, s, _jacc_parameters);
      result = beanRef.getInputMessage(param0);
    }
    catch (com.ibm.task.api.DataHandlingException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 35, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }

    return result;
  }
  /**
   * String overload of getInputMessage. It adds IdWrongTypeException to the checked exceptions of
   * the TKIID form.
   */
  public ClientObjectWrapper getInputMessage(java.lang.String param0)
    throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] _jacc_parameters=null;
    ClientObjectWrapper result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)){
         _jacc_parameters=new Object[1];
        _jacc_parameters[0] = param0;}
      HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this, 36, s, _jacc_parameters);
      result = beanRef.getInputMessage(param0);
    }
    catch (com.ibm.task.api.DataHandlingException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 36, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }

    return result;
  }
  /**
   * TKIID overload of getOutputMessage, with the same catch order and cleanup as the other message
   * getters.
   */
  public ClientObjectWrapper getOutputMessage(com.ibm.task.api.TKIID param0)
    throws DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] _jacc_parameters=null;
    ClientObjectWrapper result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)){
         _jacc_parameters=new Object[1];
        _jacc_parameters[0] = param0;}
      HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this, 37, s, _jacc_parameters);
      result = beanRef.getOutputMessage(param0);
    }
    catch (com.ibm.task.api.DataHandlingException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 37, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }

    return result;
  }
  /**
   * String overload of getOutputMessage. It adds IdWrongTypeException to the checked exceptions of
   * the TKIID form.
   */
  public ClientObjectWrapper getOutputMessage(java.lang.String param0)
    throws DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] _jacc_parameters=null;
    ClientObjectWrapper result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)){
         _jacc_parameters=new Object[1];
        _jacc_parameters[0] = param0;}
      HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this, 38, s, _jacc_parameters);
      result = beanRef.getOutputMessage(param0);
    }
    catch (com.ibm.task.api.DataHandlingException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongStateException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 38, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }

    return result;
  }
  /**
   * getUISettings has three overloads (TKIID, TKTID and String), each with its own integer. Only
   * the String form declares IdWrongTypeException. None of them declares DataHandlingException, so
   * no clause for it appears.
   */
  public CustomClientSettings getUISettings(com.ibm.task.api.TKIID param0)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, WrongKindException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] _jacc_parameters=null;
    CustomClientSettings result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)){
         _jacc_parameters=new Object[1];
        _jacc_parameters[0] = param0;}
      HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this, 39, s, _jacc_parameters);
      result = beanRef.getUISettings(param0);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 39, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }

    return result;
  }
  /**
   * TKTID overload of getUISettings. Its checked exceptions match the TKIID form.
   */
  public CustomClientSettings getUISettings(com.ibm.task.api.TKTID param0)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, WrongKindException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] _jacc_parameters=null;
    CustomClientSettings result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)){
         _jacc_parameters=new Object[1];
        _jacc_parameters[0] = param0;}
      HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this, 40, s, _jacc_parameters);
      result = beanRef.getUISettings(param0);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 40, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }

    return result;
  }
  /**
   * String overload of getUISettings. WrongKindException comes before UnexpectedFailureException
   * here, but the order of these sibling clauses does not change behaviour.
   */
  public CustomClientSettings getUISettings(java.lang.String param0)
    throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] _jacc_parameters=null;
    CustomClientSettings result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)){
         _jacc_parameters=new Object[1];
        _jacc_parameters[0] = param0;}
      HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this, 41, s, _jacc_parameters);
      result = beanRef.getUISettings(param0);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.IdWrongTypeException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.WrongKindException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 41, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }

    return result;
  }
  /**
   * Looks up an Escalation by ESIID. It has fewer checked exceptions and so fewer rethrow clauses,
   * but the same unchecked handling and cleanup.
   */
  public Escalation getEscalation(com.ibm.task.api.ESIID param0)
    throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object[] _jacc_parameters=null;
    Escalation result = null;
    try {
      if (container.doesJaccNeedsEJBArguments(this)){
         _jacc_parameters=new Object[1];
        _jacc_parameters[0] = param0;}
      HumanTaskManagerBean beanRef = (HumanTaskManagerBean)container.preInvoke(this, 42, s, _jacc_parameters);
      result = beanRef.getEscalation(param0);
    }
    catch (com.ibm.task.api.IdWrongFormatException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.NotAuthorizedException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (com.ibm.task.api.UnexpectedFailureException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (javax.ejb.EJBException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.rmi.RemoteException ex) {
      s.setUncheckedLocalException(ex);
    }
    catch (java.lang.Throwable ex) {
      s.setUncheckedLocalException(ex);
    }
    finally {
      try {
        container.postInvoke(this, 42, s);
      }
      catch (java.rmi.RemoteException ex) {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }

    return result;
  }
    //----------------------------------------------------------------------------
    //  Interface methods
    //----------------------------------------------------------------------------

    //----------------------------------------------------------------------------
    //  Method:      getEscalation
    //
    //  Parameters:  String - The unique identifier for the escalation.
    //
    //  Returns:     Escalation - The retrieved Escalation object.
    //
    //----------------------------------------------------------------------------
    public com.ibm.task.api.Escalation getEscalation(String escalationId)
         
        throws IdWrongFormatException, 
               IdWrongTypeException, 
               NotAuthorizedException, 
               ObjectDoesNotExistException, 
               UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // Wrapper for getEscalation. It takes a per-call support object s, lets the container run
        // its pre-invocation step, and delegates to the bean. It always ends with postInvoke and
        // the return of s. Every method below follows this shape.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = (Object[])null;
        com.ibm.task.api.Escalation result = null;
        try {
            // The argument array is built only when the container asks for it. Otherwise p stays
            // null and preInvoke receives null instead of an array. The element order matches the
            // parameter order of the bean method.
            if (container.doesJaccNeedsEJBArguments(this)) {
                p = new Object[1];
                p[0] = escalationId;
            }
            // Each wrapper in this class uses its own index, 43 to 51, and passes it to both
            // preInvoke and postInvoke. Overloads such as the two getEscalationTemplate methods
            // are told apart by index, not by name.
            result = ((HumanTaskManagerBean)container.preInvoke(this, 43, s, p)).
                                       getEscalation(escalationId);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            // Each checked exception in the throws clause is recorded on s as checked, then
            // rethrown as the same instance. The catch list mirrors the throws clause. A newly
            // declared exception needs its own catch, or it falls through to the unchecked
            // handlers below.
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            // EJBException is recorded as an unchecked local exception and is not rethrown here.
            // It must be caught before Throwable, because Java rejects a catch of a subclass
            // placed after its superclass.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            // Any other Throwable lands here. That includes an Error, or a ClassCastException if
            // preInvoke returns something that is not a HumanTaskManagerBean. None of the three
            // unchecked handlers rethrows. Whether the caller sees a failure depends on
            // setUncheckedLocalException.
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // postInvoke runs on every path, including while a checked exception is being
                // rethrown. It must get the same index, 43, as preInvoke so that both calls refer
                // to the same method.
                container.postInvoke(this, 43, s);
            }
            catch (java.rmi.RemoteException ex) {
                // A RemoteException from postInvoke is recorded on s before s is put back. If this
                // handler completes normally, a checked exception rethrown above still propagates
                // once the finally ends.
                s.setUncheckedLocalException(ex);
            } finally {
                // The inner finally returns s to the container even if postInvoke throws something
                // other than RemoteException. s comes from getEJSDeployedSupport at the top and
                // must be handed back exactly once, after postInvoke has finished using it.
                container.putEJSDeployedSupport(s);
            }
        }
        // If an unchecked exception was recorded and setUncheckedLocalException returned normally,
        // result was never assigned, so null is returned.
        return result;
    }


    //----------------------------------------------------------------------------
    //  Method:      getEscalationTemplate
    //
    //  Parameters:  ESTID - The unique identifier for the template.
    //
    //  Returns:     EscalationTemplate - The retrieved EscalationTemplate object.
    //
    //----------------------------------------------------------------------------
    public com.ibm.task.api.EscalationTemplate getEscalationTemplate(com.ibm.task.api.ESTID estid)
         
        throws IdWrongFormatException, 
               NotAuthorizedException, 
               ObjectDoesNotExistException, 
               UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // Index 44, the ESTID overload of getEscalationTemplate. It does not declare
        // IdWrongTypeException, so unlike the String overload it has no catch for it.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = (Object[])null;
        com.ibm.task.api.EscalationTemplate result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                p = new Object[1];
                p[0] = estid;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 44, s, p)).
                                       getEscalationTemplate(estid);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            // Recorded as checked and rethrown unchanged. The catch list follows this overload's
            // own throws clause.
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // The index must stay 44 to match the preInvoke call above.
                container.postInvoke(this, 44, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    //----------------------------------------------------------------------------
    //  Method:      getEscalationTemplate
    //
    //  Parameters:  String - The unique identifier for the escalation template.
    //
    //  Returns:     EscalationTemplate - The retrieved EscalationTemplate object.
    //
    //----------------------------------------------------------------------------
    public com.ibm.task.api.EscalationTemplate getEscalationTemplate(String templateId)
         
        throws IdWrongFormatException, 
               IdWrongTypeException, 
               NotAuthorizedException, 
               ObjectDoesNotExistException, 
               UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // Index 45, the String overload of getEscalationTemplate. Its catch list matches
        // getEscalation, since both take a String identifier.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = (Object[])null;
        com.ibm.task.api.EscalationTemplate result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                p = new Object[1];
                p[0] = templateId;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 45, s, p)).
                                       getEscalationTemplate(templateId);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // The index must stay 45 to match the preInvoke call above.
                container.postInvoke(this, 45, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    //----------------------------------------------------------------------------
    //  Method:      getHtmConfiguration
    //
    //  Parameters:  <none>
    //
    //  Returns:     HtmConfiguration - The retrieved HtmConfiguration object.
    //
    //----------------------------------------------------------------------------
    public com.ibm.task.api.HtmConfiguration getHtmConfiguration()
         
        throws javax.ejb.EJBException
    {
        // Index 46. Only EJBException is declared, so there are no checked catches. Every failure,
        // including one from the bean, goes to setUncheckedLocalException.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = (Object[])null;
        com.ibm.task.api.HtmConfiguration result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                // With no parameters the array is empty rather than null. A non-null p of length 0
                // still means the arguments were collected.
                p = new Object[0];
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 46, s, p)).
                                       getHtmConfiguration();
        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // The index must stay 46 to match the preInvoke call above.
                container.postInvoke(this, 46, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    //----------------------------------------------------------------------------
    //  Method:      query
    //
    //  Parameters:  int
    //               String
    //               Integer
    //               Integer
    //               List
    //
    //  Returns:     QueryResultSet - The resulting QueryResultSet object.
    //
    //----------------------------------------------------------------------------
    public com.ibm.task.api.QueryResultSet query(int kind, String queryName, Integer skipTuples, Integer threshold, List parameters)
         
        throws IdWrongFormatException, 
               InvalidParameterException, 
               InvalidStoredQueryParametersException, 
               ObjectDoesNotExistException, 
               ParameterNullException, 
               QueryCannotJoinException, 
               QueryInvalidOperandException, 
               QueryInvalidTimestampException, 
               QueryUndefinedParameterException, 
               QueryUnknownColumnException, 
               QueryUnknownOperatorException, 
               QueryUnknownTableException, 
               UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // Index 47. This is the only query overload with a leading kind, and the only one that
        // declares InvalidParameterException. It catches thirteen checked exceptions, in the order
        // of its throws clause.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = (Object[])null;
        com.ibm.task.api.QueryResultSet result = null;
        try {
            // skipTuples, threshold and parameters may be null. They are stored and passed on
            // exactly as given, and nothing in this wrapper checks them.
            if (container.doesJaccNeedsEJBArguments(this)) {
                p = new Object[5];
                // kind is a primitive int, so it is boxed to fit the Object array. For example,
                // kind 2 is stored as an Integer holding 2. It is the only primitive argument in
                // this class.
                p[0] = new Integer(kind);
                p[1] = queryName;
                p[2] = skipTuples;
                p[3] = threshold;
                p[4] = parameters;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 47, s, p)).
                                       query(kind, queryName, skipTuples, threshold, parameters);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            // The query wrappers rethrow every declared query exception unchanged after recording
            // it on s. The order of the catches has no effect, because none of these types is
            // caught after a supertype.
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.InvalidParameterException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.InvalidStoredQueryParametersException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryCannotJoinException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryInvalidOperandException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryInvalidTimestampException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUndefinedParameterException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownColumnException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownOperatorException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownTableException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            // As in every wrapper here, unchecked failures from the query are recorded, not
            // rethrown, and result stays null.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // The index must stay 47 to match the preInvoke call above.
                container.postInvoke(this, 47, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    //----------------------------------------------------------------------------
    //  Method:      query
    //
    //  Parameters:  String
    //               Integer
    //
    //  Returns:     QueryResultSet - The resulting QueryResultSet object.
    //
    //----------------------------------------------------------------------------
    public com.ibm.task.api.QueryResultSet query(String queryName, Integer skipTuples)
         
        throws IdWrongFormatException, 
               ObjectDoesNotExistException, 
               ParameterNullException, 
               QueryCannotJoinException, 
               QueryInvalidOperandException, 
               QueryInvalidTimestampException, 
               QueryUndefinedParameterException, 
               QueryUnknownColumnException, 
               QueryUnknownOperatorException, 
               QueryUnknownTableException, 
               UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // Index 48, two arguments. This overload declares no InvalidStoredQueryParametersException
        // and has no catch for it.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = (Object[])null;
        com.ibm.task.api.QueryResultSet result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                p = new Object[2];
                p[0] = queryName;
                p[1] = skipTuples;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 48, s, p)).
                                       query(queryName, skipTuples);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryCannotJoinException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryInvalidOperandException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryInvalidTimestampException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUndefinedParameterException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownColumnException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownOperatorException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownTableException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // The index must stay 48 to match the preInvoke call above.
                container.postInvoke(this, 48, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    //----------------------------------------------------------------------------
    //  Method:      query
    //
    //  Parameters:  String
    //               Integer
    //               Integer
    //
    //  Returns:     QueryResultSet - The resulting QueryResultSet object.
    //
    //----------------------------------------------------------------------------
    public com.ibm.task.api.QueryResultSet query(String queryName, Integer skipTuples, Integer threshold)
         
        throws IdWrongFormatException, 
               ObjectDoesNotExistException, 
               ParameterNullException, 
               QueryCannotJoinException, 
               QueryInvalidOperandException, 
               QueryInvalidTimestampException, 
               QueryUndefinedParameterException, 
               QueryUnknownColumnException, 
               QueryUnknownOperatorException, 
               QueryUnknownTableException, 
               UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // Index 49. Same exception list as the two-argument query, with threshold added as p[2].
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = (Object[])null;
        com.ibm.task.api.QueryResultSet result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                p = new Object[3];
                p[0] = queryName;
                p[1] = skipTuples;
                p[2] = threshold;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 49, s, p)).
                                       query(queryName, skipTuples, threshold);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryCannotJoinException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryInvalidOperandException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryInvalidTimestampException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUndefinedParameterException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownColumnException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownOperatorException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownTableException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // The index must stay 49 to match the preInvoke call above.
                container.postInvoke(this, 49, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    //----------------------------------------------------------------------------
    //  Method:      query
    //
    //  Parameters:  String
    //               Integer
    //               Integer
    //               List
    //
    //  Returns:     QueryResultSet - The resulting QueryResultSet object.
    //
    //----------------------------------------------------------------------------
    public com.ibm.task.api.QueryResultSet query(String queryName, Integer skipTuples, Integer threshold, List parameters)
         
        throws IdWrongFormatException, 
               InvalidStoredQueryParametersException, 
               ObjectDoesNotExistException, 
               ParameterNullException, 
               QueryCannotJoinException, 
               QueryInvalidOperandException, 
               QueryInvalidTimestampException, 
               QueryUndefinedParameterException, 
               QueryUnknownColumnException, 
               QueryUnknownOperatorException, 
               QueryUnknownTableException, 
               UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // Index 50, four arguments. InvalidStoredQueryParametersException is declared here, so it
        // has its own catch.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = (Object[])null;
        com.ibm.task.api.QueryResultSet result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                p = new Object[4];
                p[0] = queryName;
                p[1] = skipTuples;
                p[2] = threshold;
                p[3] = parameters;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 50, s, p)).
                                       query(queryName, skipTuples, threshold, parameters);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.InvalidStoredQueryParametersException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryCannotJoinException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryInvalidOperandException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryInvalidTimestampException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUndefinedParameterException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownColumnException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownOperatorException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownTableException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // The index must stay 50 to match the preInvoke call above.
                container.postInvoke(this, 50, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }


    //----------------------------------------------------------------------------
    //  Method:      query
    //
    //  Parameters:  String
    //               Integer
    //               List
    //
    //  Returns:     QueryResultSet - The resulting QueryResultSet object.
    //
    //----------------------------------------------------------------------------
    public com.ibm.task.api.QueryResultSet query(String queryName, Integer skipTuples, List parameters)
         
        throws IdWrongFormatException, 
               InvalidStoredQueryParametersException, 
               ObjectDoesNotExistException, 
               ParameterNullException, 
               QueryCannotJoinException, 
               QueryInvalidOperandException, 
               QueryInvalidTimestampException, 
               QueryUndefinedParameterException, 
               QueryUnknownColumnException, 
               QueryUnknownOperatorException, 
               QueryUnknownTableException, 
               UnexpectedFailureException, 
               javax.ejb.EJBException
    {
        // Index 51. The array has length 3, as in the index 49 overload, but p[2] holds the List
        // parameters instead of the Integer threshold. Code that reads p must rely on the index,
        // not the array length.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object p[] = (Object[])null;
        com.ibm.task.api.QueryResultSet result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                p = new Object[3];
                p[0] = queryName;
                p[1] = skipTuples;
                p[2] = parameters;
            }
            result = ((HumanTaskManagerBean)container.preInvoke(this, 51, s, p)).
                                       query(queryName, skipTuples, parameters);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.InvalidStoredQueryParametersException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryCannotJoinException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryInvalidOperandException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryInvalidTimestampException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUndefinedParameterException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownColumnException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownOperatorException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.QueryUnknownTableException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (com.ibm.task.api.UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;

        }
        catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                // The index must stay 51 to match the preInvoke call above.
                container.postInvoke(this, 51, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
  public QueryResultSet query(String queryName, String queryOwner, Integer startIndex, Integer threshold, List parameters)
    throws IdWrongFormatException, InvalidStoredQueryParametersException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, QueryCannotJoinException, QueryInvalidOperandException, QueryInvalidTimestampException, QueryUndefinedParameterException, QueryUnknownColumnException, QueryUnknownOperatorException, QueryUnknownTableException, UnexpectedFailureException, EJBException
  {
    // Taken before the try so that the finally block below always has the same object to pass to
    // postInvoke and to return with putEJSDeployedSupport.
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    HumanTaskManagerBean ejb = null;
    QueryResultSet ___result = null;
    try
    {
      // The argument array is built only when the container says JACC needs the EJB arguments.
      // Otherwise parms stays null and preInvoke receives null, so nothing is allocated on the
      // common path.
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[5];
      }
      if (parms != null)
      {
        // Slots follow the declared parameter order of the method. If a parameter is added,
        // removed or reordered, this array and its length must change with it.
        parms[0] = queryName;
        parms[1] = queryOwner;
        parms[2] = startIndex;
        parms[3] = threshold;
        parms[4] = parameters;
      }
      // preInvoke supplies the bean instance that receives the call. The number passed here must
      // match the one passed to postInvoke in the finally block. Each method in this class uses
      // its own number.
      ejb = (HumanTaskManagerBean)this.container.preInvoke(this, 52, s, parms);
      ___result = ejb.query(queryName, queryOwner, startIndex, threshold, parameters);
    }
    catch (IdWrongFormatException ex)
    {
      // A declared checked exception is recorded on the support object and then rethrown
      // unchanged, so the caller sees the bean's own exception type.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (InvalidStoredQueryParametersException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (NotAuthorizedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ParameterNullException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (QueryCannotJoinException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (QueryInvalidOperandException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (QueryInvalidTimestampException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (QueryUndefinedParameterException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (QueryUnknownColumnException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (QueryUnknownOperatorException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (QueryUnknownTableException ex)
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
      // Unchecked failures are only recorded on the support object and are not rethrown in this
      // method. Any exception the caller sees for them can only come from the container calls in
      // the finally block. If none comes, the method falls through and returns ___result, which is
      // still null when the bean call did not complete.
      s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex)
    {
      // Throwable is caught last so that the more specific handlers above take precedence.
      s.setUncheckedLocalException(ex);
    }
    finally
    {
      // postInvoke runs on every path, whether the call succeeded, threw a checked exception or
      // failed unchecked. That way each preInvoke is matched by exactly one postInvoke.
      try
      {
        this.container.postInvoke(this, 52, s);
      }
      catch (RemoteException ex2)
      {
        // A RemoteException from postInvoke is recorded like any other unchecked local failure and
        // is not thrown from here.
        s.setUncheckedLocalException(ex2);
      }
      finally
      {
        // Nested finally, so the support object goes back to the container even if postInvoke
        // throws something that is not a RemoteException.
        this.container.putEJSDeployedSupport(s);
      }
    }
    // This is null unless the bean call returned normally.
    return ___result;
  }
  
  /**
   * Ad hoc query with paging. The six arguments, including skipTuples, go into parms in
   * declaration order.
   */
  public QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer skipTuples, Integer threshold, TimeZone timeZone)
    throws ParameterNullException, UnexpectedFailureException, WorkItemManagerException, EJBException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    HumanTaskManagerBean ejb = null;
    QueryResultSet ___result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[6];
      }
      if (parms != null)
      {
        parms[0] = selectClause;
        parms[1] = whereClause;
        parms[2] = orderByClause;
        parms[3] = skipTuples;
        parms[4] = threshold;
        parms[5] = timeZone;
      }
      // Uses a different number from the stored-query overload above. That number is repeated in
      // postInvoke below.
      ejb = (HumanTaskManagerBean)this.container.preInvoke(this, 53, s, parms);
      ___result = ejb.query(selectClause, whereClause, orderByClause, skipTuples, threshold, timeZone);
    }
    catch (ParameterNullException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (WorkItemManagerException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EJBException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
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
        this.container.postInvoke(this, 53, s);
      }
      catch (RemoteException ex2)
      {
        s.setUncheckedLocalException(ex2);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
    return ___result;
  }
  
  /**
   * The same query without skipTuples, so parms holds five entries and threshold moves to slot 3.
   */
  public QueryResultSet query(String selectClause, String whereClause, String orderByClause, Integer threshold, TimeZone timeZone)
    throws ParameterNullException, UnexpectedFailureException, WorkItemManagerException, EJBException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    HumanTaskManagerBean ejb = null;
    QueryResultSet ___result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[5];
      }
      if (parms != null)
      {
        parms[0] = selectClause;
        parms[1] = whereClause;
        parms[2] = orderByClause;
        parms[3] = threshold;
        parms[4] = timeZone;
      }
      ejb = (HumanTaskManagerBean)this.container.preInvoke(this, 54, s, parms);
      ___result = ejb.query(selectClause, whereClause, orderByClause, threshold, timeZone);
    }
    catch (ParameterNullException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (WorkItemManagerException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EJBException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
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
        this.container.postInvoke(this, 54, s);
      }
      catch (RemoteException ex2)
      {
        s.setUncheckedLocalException(ex2);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
    return ___result;
  }
  
  /**
   * Same arguments as the paged query, but delegates to queryAll. Unlike the query overloads, it
   * also declares NotAuthorizedException.
   */
  public QueryResultSet queryAll(String selectClause, String whereClause, String orderByClause, Integer skipTuples, Integer threshold, TimeZone timeZone)
    throws NotAuthorizedException, ParameterNullException, UnexpectedFailureException, WorkItemManagerException, EJBException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    HumanTaskManagerBean ejb = null;
    QueryResultSet ___result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[6];
      }
      if (parms != null)
      {
        parms[0] = selectClause;
        parms[1] = whereClause;
        parms[2] = orderByClause;
        parms[3] = skipTuples;
        parms[4] = threshold;
        parms[5] = timeZone;
      }
      ejb = (HumanTaskManagerBean)this.container.preInvoke(this, 55, s, parms);
      ___result = ejb.queryAll(selectClause, whereClause, orderByClause, skipTuples, threshold, timeZone);
    }
    catch (NotAuthorizedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ParameterNullException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (UnexpectedFailureException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (WorkItemManagerException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (EJBException ex)
    {
      s.setUncheckedLocalException(ex);
    }
    catch (RemoteException ex)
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
        this.container.postInvoke(this, 55, s);
      }
      catch (RemoteException ex2)
      {
        s.setUncheckedLocalException(ex2);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
    return ___result;
  }
  
  /**
   * Looks up the users in a role for a TKIID. The int role is boxed into slot 1, because parms
   * holds only objects.
   */
  public StaffResultSet getUsersInRole(TKIID tkiid, int role)
    throws IdWrongFormatException, InvalidAssignmentReasonException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    HumanTaskManagerBean ejb = null;
    StaffResultSet ___result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[2];
      }
      if (parms != null)
      {
        parms[0] = tkiid;
        // The boxed copy exists only for the JACC argument array. The bean itself receives the
        // primitive role.
        parms[1] = new Integer(role);
      }
      ejb = (HumanTaskManagerBean)this.container.preInvoke(this, 56, s, parms);
      ___result = ejb.getUsersInRole(tkiid, role);
    }
    catch (IdWrongFormatException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (InvalidAssignmentReasonException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (NotAuthorizedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (WorkItemManagerException ex)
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
    catch (RemoteException ex)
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
        this.container.postInvoke(this, 56, s);
      }
      catch (RemoteException ex2)
      {
        s.setUncheckedLocalException(ex2);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
    return ___result;
  }
  
  /**
   * The TKTID variant of getUsersInRole. Apart from the id type and its own number, it is the same
   * as the TKIID variant.
   */
  public StaffResultSet getUsersInRole(TKTID tktid, int role)
    throws IdWrongFormatException, InvalidAssignmentReasonException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    HumanTaskManagerBean ejb = null;
    StaffResultSet ___result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[2];
      }
      if (parms != null)
      {
        parms[0] = tktid;
        parms[1] = new Integer(role);
      }
      ejb = (HumanTaskManagerBean)this.container.preInvoke(this, 57, s, parms);
      ___result = ejb.getUsersInRole(tktid, role);
    }
    catch (IdWrongFormatException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (InvalidAssignmentReasonException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (NotAuthorizedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (WorkItemManagerException ex)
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
    catch (RemoteException ex)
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
        this.container.postInvoke(this, 57, s);
      }
      catch (RemoteException ex2)
      {
        s.setUncheckedLocalException(ex2);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
    return ___result;
  }
  
  /**
   * The variant that takes a string identifier. It additionally declares IdWrongTypeException,
   * which is caught and rethrown like the other checked exceptions.
   */
  public StaffResultSet getUsersInRole(String identifier, int role)
    throws IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    HumanTaskManagerBean ejb = null;
    StaffResultSet ___result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[2];
      }
      if (parms != null)
      {
        parms[0] = identifier;
        parms[1] = new Integer(role);
      }
      ejb = (HumanTaskManagerBean)this.container.preInvoke(this, 58, s, parms);
      ___result = ejb.getUsersInRole(identifier, role);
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
    catch (InvalidAssignmentReasonException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (NotAuthorizedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (WorkItemManagerException ex)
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
    catch (RemoteException ex)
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
        this.container.postInvoke(this, 58, s);
      }
      catch (RemoteException ex2)
      {
        s.setUncheckedLocalException(ex2);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
    return ___result;
  }
  
  /**
   * Resolves a staff query. substitutionPolicy is boxed for parms, and contextVariables is placed
   * in the array by reference.
   */
  public StaffResultSet resolveStaffQuery(String staffPluginProvider, String staffQuery, int substitutionPolicy, Map contextVariables)
    throws InvalidParameterException, ParameterNullException, StaffServiceRuntimeException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    HumanTaskManagerBean ejb = null;
    StaffResultSet ___result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[4];
      }
      if (parms != null)
      {
        parms[0] = staffPluginProvider;
        parms[1] = staffQuery;
        // The primitive is boxed only for the JACC argument array. The bean call below receives
        // the int directly.
        parms[2] = new Integer(substitutionPolicy);
        parms[3] = contextVariables;
      }
      ejb = (HumanTaskManagerBean)this.container.preInvoke(this, 59, s, parms);
      ___result = ejb.resolveStaffQuery(staffPluginProvider, staffQuery, substitutionPolicy, contextVariables);
    }
    catch (InvalidParameterException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ParameterNullException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (StaffServiceRuntimeException ex)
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
    catch (RemoteException ex)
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
        this.container.postInvoke(this, 59, s);
      }
      catch (RemoteException ex2)
      {
        s.setUncheckedLocalException(ex2);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
    return ___result;
  }
  
  /**
   * Stored-query lookup by kind and name. Here the boxed int occupies slot 0, because kind is
   * declared first.
   */
  public StoredQuery getStoredQuery(int kind, String storedQueryName)
    throws InvalidParameterException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    HumanTaskManagerBean ejb = null;
    StoredQuery ___result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[2];
      }
      if (parms != null)
      {
        parms[0] = new Integer(kind);
        parms[1] = storedQueryName;
      }
      ejb = (HumanTaskManagerBean)this.container.preInvoke(this, 60, s, parms);
      ___result = ejb.getStoredQuery(kind, storedQueryName);
    }
    catch (InvalidParameterException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ParameterNullException ex)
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
    catch (RemoteException ex)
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
        this.container.postInvoke(this, 60, s);
      }
      catch (RemoteException ex2)
      {
        s.setUncheckedLocalException(ex2);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
    return ___result;
  }
  
  /**
   * Lookup by name only. A one-element parms is still allocated when JACC needs arguments.
   */
  public StoredQuery getStoredQuery(String storedQueryName)
    throws ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    HumanTaskManagerBean ejb = null;
    StoredQuery ___result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[1];
      }
      if (parms != null)
      {
        parms[0] = storedQueryName;
      }
      ejb = (HumanTaskManagerBean)this.container.preInvoke(this, 61, s, parms);
      ___result = ejb.getStoredQuery(storedQueryName);
    }
    catch (ObjectDoesNotExistException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ParameterNullException ex)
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
    catch (RemoteException ex)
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
        this.container.postInvoke(this, 61, s);
      }
      catch (RemoteException ex2)
      {
        s.setUncheckedLocalException(ex2);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
    return ___result;
  }
  
  /**
   * Lookup by name and owner. Unlike the name-only overload, it declares NotAuthorizedException.
   */
  public StoredQuery getStoredQuery(String queryName, String queryOwner)
    throws NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    Object[] parms = (Object[])null;
    HumanTaskManagerBean ejb = null;
    StoredQuery ___result = null;
    try
    {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        parms = new Object[2];
      }
      if (parms != null)
      {
        parms[0] = queryName;
        parms[1] = queryOwner;
      }
      ejb = (HumanTaskManagerBean)this.container.preInvoke(this, 62, s, parms);
      ___result = ejb.getStoredQuery(queryName, queryOwner);
    }
    catch (NotAuthorizedException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ObjectDoesNotExistException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (ParameterNullException ex)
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
    catch (RemoteException ex)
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
        this.container.postInvoke(this, 62, s);
      }
      catch (RemoteException ex2)
      {
        s.setUncheckedLocalException(ex2);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }
    return ___result;
  }


    /* ------------------------------------------------------------ */
    /* Local interface methods */
    /* ------------------------------------------------------------ */

  

    @Override
	public TKIID createAndStartTask(TaskModel taskModel, String localizedDisplayName, String interactionContext, ClientObjectWrapper clientObjectWrapper, ReplyHandlerWrapper replyHandlerWrapper) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongMessageTypeException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, EJBException {
        // This support object belongs to this call alone. It stays a local and is given back in
        // the innermost finally, so it is never held past the call.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // Stays null unless JACC asks for the arguments. In that case preInvoke receives null
        // instead of an array.
        Object[] arrayOfObject = null;
        // Set only when the bean call returns. Any exception leaves it null.
        TKIID localTKIID = null;
        try {
            // send ejb args only if JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The array holds one slot per parameter, in declaration order (five here). If the
                // signature changes, this array must change with it.
                arrayOfObject = new Object[5];
                arrayOfObject[0] = taskModel;
                arrayOfObject[1] = localizedDisplayName;
                arrayOfObject[2] = interactionContext;
                arrayOfObject[3] = clientObjectWrapper;
                arrayOfObject[4] = replyHandlerWrapper;
            }
            // 63 names this method to the container and must match the number given to postInvoke
            // below. A ClassCastException from this cast is not declared, so it would reach the
            // Throwable branch.
            HumanTaskManagerBean humanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 63, ejsDeployedSupport, arrayOfObject);
            localTKIID = humanTaskManagerBean.createAndStartTask(taskModel, localizedDisplayName, interactionContext, clientObjectWrapper, replyHandlerWrapper);
        } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
            // A declared checked exception is recorded as checked, then rethrown as the same
            // object. The caller sees the bean's own exception type, and the finally block still
            // runs before it leaves.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongMessageTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.plugins.TaskDeploymentException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.plugins.TELValidationException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
        // Undeclared and unchecked failures are only recorded here, not rethrown by the shown
        // code. The method returns the still-null localTKIID only if setUncheckedLocalException
        // returns normally.
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
        // Throwable must stay the last catch. Java rejects a catch for a type that an earlier,
        // broader catch already covers.
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } // catch
        finally
        { // finally
            try
            {
                // Runs after success and after every exception path. The number must equal the one
                // given to preInvoke.
                container.postInvoke(this, 63, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded the same way as one from the call
                // itself.
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                // Kept in an inner finally so the support goes back even if postInvoke throws
                // something other than RemoteException. Nothing may use the support after this
                // line.
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        } // finally
        return localTKIID;
    }

    /**
     * Same steps as the TaskModel overload, but the task comes from a template name and the caller
     * passes its data directly. This overload has a different throws clause, so its catch list
     * differs too.
     */
    @Override
	public TKIID createAndStartTask(String taskTemplateName, String localizedDisplayName, ClientObjectWrapper taskData, ReplyHandlerWrapper replyHandlerWrapper) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arrayOfObject = null;
        TKIID localTKIID = null;
        try {
            // send ejb args only if JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots, in the order of this overload's parameters.
                arrayOfObject = new Object[4];
                arrayOfObject[0] = taskTemplateName;
                arrayOfObject[1] = localizedDisplayName;
                arrayOfObject[2] = taskData;
                arrayOfObject[3] = replyHandlerWrapper;
            }

            // 64 is unique to this overload and must match the postInvoke call below.
            HumanTaskManagerBean humanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 64, ejsDeployedSupport, arrayOfObject);
            localTKIID = humanTaskManagerBean.createAndStartTask(taskTemplateName, localizedDisplayName, taskData, replyHandlerWrapper);
        } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidApplicationStateException ex) {
            // The typed catches must match the throws clause one for one. A declared exception
            // left out here would reach the Throwable branch and be recorded as unchecked instead
            // of rethrown.
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongMessageTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } // catch
        finally
        { // finally
            try
            {
                // Same number as preInvoke. A mismatch would pair this call with another method's
                // setup.
                container.postInvoke(this, 64, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        } // finally
        return localTKIID;
    }

    /**
     * Creates and starts a task as a subtask of the given parent TKIID. The TaskModel and the
     * parent travel to the bean unchanged. This overload differs from the next one only in the
     * third parameter's type (TKIID instead of String). Java picks between them at compile time,
     * so a call with a null literal as the third argument needs a cast.
     */
    @Override
	public TKIID createAndStartTaskAsSubTask(TaskModel taskModel, String localizedDisplayName, TKIID parent, ClientObjectWrapper clientObjectWrapper) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SubTasksNotSupportedException, TaskDeploymentException, TELValidationException, WrongMessageTypeException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arrayOfObject = null;
        TKIID localTKIID = null;
        try {
            // send ejb args only if JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots. The parent id takes slot 2, in parameter order.
                arrayOfObject = new Object[4];
                arrayOfObject[0] = taskModel;
                arrayOfObject[1] = localizedDisplayName;
                arrayOfObject[2] = parent;
                arrayOfObject[3] = clientObjectWrapper;
            }
            // 65 must match the postInvoke call below.
            HumanTaskManagerBean humanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 65, ejsDeployedSupport, arrayOfObject);
            localTKIID = humanTaskManagerBean.createAndStartTaskAsSubTask(taskModel, localizedDisplayName, parent, clientObjectWrapper);
        } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SubTasksNotSupportedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.plugins.TaskDeploymentException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.plugins.TELValidationException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongMessageTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } // catch
        finally
        { // finally
            try
            {
                // Same number as preInvoke.
                container.postInvoke(this, 65, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        } // finally
        return localTKIID;
    }

    /**
     * Subtask variant that takes an interaction context string in place of a parent TKIID.
     * IdWrongTypeException is declared here but not in the TKIID overload, so only this catch list
     * handles it.
     */
    @Override
	public TKIID createAndStartTaskAsSubTask(TaskModel taskModel, String localizedDisplayName, String interactionContext, ClientObjectWrapper clientObjectWrapper) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SubTasksNotSupportedException, TaskDeploymentException, TELValidationException, WrongMessageTypeException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arrayOfObject = null;
        TKIID localTKIID = null;
        try {
            // send ejb args only if JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots. The interaction context takes slot 2.
                arrayOfObject = new Object[4];
                arrayOfObject[0] = taskModel;
                arrayOfObject[1] = localizedDisplayName;
                arrayOfObject[2] = interactionContext;
                arrayOfObject[3] = clientObjectWrapper;
            }
            // 66 must match the postInvoke call below.
            HumanTaskManagerBean humanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 66, ejsDeployedSupport, arrayOfObject);
            localTKIID = humanTaskManagerBean.createAndStartTaskAsSubTask(taskModel, localizedDisplayName, interactionContext, clientObjectWrapper);
        } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SubTasksNotSupportedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.plugins.TaskDeploymentException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.plugins.TELValidationException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongMessageTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } // catch
        finally
        { // finally
            try
            {
                // Same number as preInvoke.
                container.postInvoke(this, 66, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        } // finally
        return localTKIID;
    }

    /**
     * Subtask variant that names a template instead of passing a TaskModel, with the parent given
     * as a TKIID. It declares InvalidApplicationStateException but not the TaskDeployment or TEL
     * validation exceptions. The catch list follows that throws clause.
     */
    @Override
	public TKIID createAndStartTaskAsSubTask(String taskTemplateName, String localizedDisplayName, TKIID parent, ClientObjectWrapper clientObjectWrapper) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arrayOfObject = null;
        TKIID localTKIID = null;
        try {
            // send ejb args only if JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots, in parameter order, with the parent id in slot 2.
                arrayOfObject = new Object[4];
                arrayOfObject[0] = taskTemplateName;
                arrayOfObject[1] = localizedDisplayName;
                arrayOfObject[2] = parent;
                arrayOfObject[3] = clientObjectWrapper;
            }
            // 67 must match the postInvoke call below.
            HumanTaskManagerBean humanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 67, ejsDeployedSupport, arrayOfObject);
            localTKIID = humanTaskManagerBean.createAndStartTaskAsSubTask(taskTemplateName, localizedDisplayName, parent, clientObjectWrapper);
        } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidApplicationStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SubTasksNotSupportedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongMessageTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } // catch
        finally
        { // finally
            try
            {
                // Same number as preInvoke.
                container.postInvoke(this, 67, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        } // finally
        return localTKIID;
    }

    /**
     * Template-name subtask variant that takes an interaction context string. Its throws clause is
     * the widest of the template overloads, with both IdWrongFormat and IdWrongType, so its catch
     * list is the longest of them.
     */
    @Override
	public TKIID createAndStartTaskAsSubTask(String taskTemplateName, String localizedDisplayName, String interactionContext, ClientObjectWrapper clientObjectWrapper) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arrayOfObject = null;
        TKIID localTKIID = null;
        try {
            // send ejb args only if JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots. The interaction context takes slot 2.
                arrayOfObject = new Object[4];
                arrayOfObject[0] = taskTemplateName;
                arrayOfObject[1] = localizedDisplayName;
                arrayOfObject[2] = interactionContext;
                arrayOfObject[3] = clientObjectWrapper;
            }
            // 68 must match the postInvoke call below.
            HumanTaskManagerBean humanTaskManagerBean = (HumanTaskManagerBean)container.preInvoke(this, 68, ejsDeployedSupport, arrayOfObject);
            localTKIID = humanTaskManagerBean.createAndStartTaskAsSubTask(taskTemplateName, localizedDisplayName, interactionContext, clientObjectWrapper);
        } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidApplicationStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.SubTasksNotSupportedException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongMessageTypeException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            ejsDeployedSupport.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
        ejsDeployedSupport.setUncheckedLocalException(ex);
        } // catch
        finally
        { // finally
            try
            {
                // Same number as preInvoke.
                container.postInvoke(this, 68, ejsDeployedSupport);
            }
            catch (java.rmi.RemoteException ex)
            {
                ejsDeployedSupport.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        } // finally
        return localTKIID;
    }
    /**
     * Creates a task from a TaskModel under the given name and originator. preInvoke and
     * postInvoke both use method number 69.
     */
    public com.ibm.task.api.TKIID createTask(com.ibm.task.api.TaskModel taskModel, java.lang.String taskName, java.lang.String originator)
            throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException, TaskDeploymentException, TELValidationException, javax.ejb.EJBException
    {
        // The support object taken here is handed back in the innermost finally, so it is returned
        // on every path, including a failing postInvoke.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __params = null;
        com.ibm.task.api.TKIID __result = null;

        try
        {

            // Arguments are packed only when the container reports that JACC needs them; otherwise
            // preInvoke gets null. The array must follow the parameter order: index 0 is
            // taskModel, 1 is taskName and 2 is originator.
            if (container.doesJaccNeedsEJBArguments(this)) {
                __params = new Object[3]; 
                __params[0] = taskModel;
                __params[1] = taskName;
                __params[2] = originator;
            }
            // preInvoke returns the bean instance for this call. If it is not a
            // HumanTaskManagerBean, the ClassCastException lands in the Throwable clause below.
            com.ibm.task.framework.HumanTaskManagerBean __EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 69, __s, __params);

            // __result is set only if the bean returns normally; on any failure it stays null.
            __result = __EJB.createTask(taskModel, taskName, originator);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            // Declared exceptions are recorded on __s and rethrown unchanged, so the caller sees
            // the application's own exception type. Java rejects a catch that follows one for its
            // supertype, so any new clause goes before the EJBException, RemoteException and
            // Throwable clauses.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskDeploymentException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (TELValidationException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Unchecked failures are recorded on __s but not rethrown here. If postInvoke then
            // returns normally, the method returns null.
            __s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            // Java allows catching this checked type only because something in the try block can
            // throw it. If that declaration went away, this clause would no longer compile.
            __s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Catch-all, so that any other failure, including an Error or a failed cast, goes
            // through the same recording path as EJBException.
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // postInvoke runs even after a checked exception is rethrown. It gets the same
                // method number as preInvoke and the __s that holds any recorded exception.
                container.postInvoke(this, 69, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                // A failure in postInvoke is recorded the same way. Because this block does not
                // throw, a checked exception already rethrown from the try block still propagates.
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Reached only when nothing was rethrown. Null here means either that the bean returned
        // null or that an unchecked failure was recorded.
        return __result;
    }
    
    
    /**
     * Same bracket as the three-argument createTask, with method number 70 and the
     * ClientObjectWrapper as a fourth argument. It also passes WrongMessageTypeException through
     * unchanged.
     */
    public com.ibm.task.api.TKIID createTask(com.ibm.task.api.TaskModel taskModel, java.lang.String taskName, java.lang.String originator, com.ibm.task.api.ClientObjectWrapper caa)
            throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongMessageTypeException, com.ibm.task.api.UnexpectedFailureException, TaskDeploymentException, TELValidationException, javax.ejb.EJBException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __params = null;
        com.ibm.task.api.TKIID __result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this)) {
                // Four arguments in parameter order, with caa last.
                __params = new Object[4]; 
                __params[0] = taskModel;
                __params[1] = taskName;
                __params[2] = originator;
                __params[3] = caa;
            }
            com.ibm.task.framework.HumanTaskManagerBean __EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 70, __s, __params);

            __result = __EJB.createTask(taskModel, taskName, originator, caa);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongMessageTypeException ex)
        {
            // Only this overload rethrows WrongMessageTypeException. It must stay ahead of the
            // unchecked clauses.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskDeploymentException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (TELValidationException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Must stay 70 to match the preInvoke above.
                container.postInvoke(this, 70, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }
    
    
    /**
     * Creates a task by name only, using method number 71. Unlike the TaskModel overloads, it
     * rethrows InvalidApplicationStateException, WrongKindException and WrongStateException. It
     * does not rethrow TaskDeploymentException or TELValidationException.
     */
    public com.ibm.task.api.TKIID createTask(java.lang.String taskName, java.lang.String originator)
            throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.InvalidApplicationStateException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __params = null;
        com.ibm.task.api.TKIID __result = null;

        try
        {

            // Two arguments, taskName then originator.
            if (container.doesJaccNeedsEJBArguments(this)) {
                __params = new Object[2]; 
                __params[0] = taskName;
                __params[1] = originator;
            }
            com.ibm.task.framework.HumanTaskManagerBean __EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 71, __s, __params);

            __result = __EJB.createTask(taskName, originator);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidApplicationStateException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 71, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }
    
    
    /**
     * Name-only createTask with a ClientObjectWrapper, using method number 72. Its checked
     * exceptions match the two-argument name-only overload.
     */
    public com.ibm.task.api.TKIID createTask(java.lang.String taskName, java.lang.String originator, com.ibm.task.api.ClientObjectWrapper caa)
            throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.InvalidApplicationStateException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __params = null;
        com.ibm.task.api.TKIID __result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this)) {
                // caa is packed third, after taskName and originator.
                __params = new Object[3]; 
                __params[0] = taskName;
                __params[1] = originator;
                __params[2] = caa;
            }
            com.ibm.task.framework.HumanTaskManagerBean __EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 72, __s, __params);

            __result = __EJB.createTask(taskName, originator, caa);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidApplicationStateException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongKindException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WrongStateException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 72, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }
    
    
    /**
     * Creates a task template from a TaskModel, using method number 73. It returns a TKTID, which
     * stays null on an unchecked failure.
     */
    public com.ibm.task.api.TKTID createTaskTemplate(com.ibm.task.api.TaskModel taskModel, java.lang.String originator)
            throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.UnexpectedFailureException, TaskDeploymentException, TELValidationException, javax.ejb.EJBException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __params = null;
        com.ibm.task.api.TKTID __result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this)) {
                // taskModel goes at index 0 and originator at index 1.
                __params = new Object[2]; 
                __params[0] = taskModel;
                __params[1] = originator;
            }
            com.ibm.task.framework.HumanTaskManagerBean __EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 73, __s, __params);

            __result = __EJB.createTaskTemplate(taskModel, originator);
        }
        catch (com.ibm.task.api.ApplicationVetoException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.InvalidLengthException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ParameterNullException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskDeploymentException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (TELValidationException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 73, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }
    
    
    /**
     * Claims by string id for the originator, using method number 74. Only
     * CannotCreateWorkItemException, WorkItemManagerException and UnexpectedFailureException are
     * rethrown as declared; anything else is recorded as unchecked.
     */
    public com.ibm.task.api.Task claim(java.lang.String id, java.lang.String originator, java.util.TimeZone originatorTimeZone)
            throws com.ibm.task.api.CannotCreateWorkItemException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __params = null;
        com.ibm.task.api.Task __result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this)) {
                __params = new Object[3]; 
                __params[0] = id;
                __params[1] = originator;
                // The time zone is packed third, matching its position in the signature.
                __params[2] = originatorTimeZone;
            }
            com.ibm.task.framework.HumanTaskManagerBean __EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 74, __s, __params);

            __result = __EJB.claim(id, originator, originatorTimeZone);
        }
        catch (com.ibm.task.api.CannotCreateWorkItemException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.WorkItemManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 74, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }
    
    
    /**
     * Fetches a task by TKIID, using method number 75.
     */
    public com.ibm.task.api.Task getTask(com.ibm.task.api.TKIID id)
            throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __params = null;
        com.ibm.task.api.Task __result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this)) {
                __params = new Object[1]; 
                __params[0] = id;
            }
            com.ibm.task.framework.HumanTaskManagerBean __EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 75, __s, __params);

            __result = __EJB.getTask(id);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 75, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }
    
    
    /**
     * Fetches a task by string id, using method number 76. It also rethrows IdWrongTypeException,
     * which the TKIID overload does not declare.
     */
    public com.ibm.task.api.Task getTask(java.lang.String id)
            throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __params = null;
        com.ibm.task.api.Task __result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this)) {
                __params = new Object[1]; 
                __params[0] = id;
            }
            com.ibm.task.framework.HumanTaskManagerBean __EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 76, __s, __params);

            __result = __EJB.getTask(id);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 76, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }
    
    
    /**
     * Fetches a template by TKTID, using method number 77.
     */
    public com.ibm.task.api.TaskTemplate getTaskTemplate(com.ibm.task.api.TKTID id)
            throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __params = null;
        com.ibm.task.api.TaskTemplate __result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this)) {
                __params = new Object[1]; 
                __params[0] = id;
            }
            com.ibm.task.framework.HumanTaskManagerBean __EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 77, __s, __params);

            __result = __EJB.getTaskTemplate(id);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 77, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }
    
    
    /**
     * Fetches a template by string id, using method number 78. As with getTask, only the string
     * overload declares IdWrongTypeException.
     */
    public com.ibm.task.api.TaskTemplate getTaskTemplate(java.lang.String id)
            throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        Object[] __params = null;
        com.ibm.task.api.TaskTemplate __result = null;

        try
        {

            if (container.doesJaccNeedsEJBArguments(this)) {
                __params = new Object[1]; 
                __params[0] = id;
            }
            com.ibm.task.framework.HumanTaskManagerBean __EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 78, __s, __params);

            __result = __EJB.getTaskTemplate(id);
        }
        catch (com.ibm.task.api.IdWrongFormatException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.IdWrongTypeException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.NotAuthorizedException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.ObjectDoesNotExistException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (com.ibm.task.api.UnexpectedFailureException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Must stay 78 to match the preInvoke above.
                container.postInvoke(this, 78, __s);
            }
            catch (java.rmi.RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Delegates the template query to the bean. The four arguments go to the bean unchanged and in
     * the same order.
     */
    public com.ibm.task.api.TaskTemplate[] queryTaskTemplates(java.lang.String whereClause, java.lang.String orderByClause, java.lang.Integer threshold, java.util.TimeZone timezone)
        throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.QueryCannotJoinException, com.ibm.task.api.QueryInvalidOperandException, com.ibm.task.api.QueryInvalidTimestampException, com.ibm.task.api.QueryUndefinedParameterException, com.ibm.task.api.QueryUnknownColumnException, com.ibm.task.api.QueryUnknownOperatorException, com.ibm.task.api.QueryUnknownTableException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        // Taken before the try block so that every path through the finally below can return it
        // with putEJSDeployedSupport.
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, and in that case preInvoke
        // receives null.
        Object args[] = (Object[])null;
        // Starts as null because it is only assigned inside the try block and must be definitely
        // assigned at the return. If an unchecked exception is caught below and nothing later
        // throws, this null is what the method returns.
        com.ibm.task.api.TaskTemplate templates[] = (com.ibm.task.api.TaskTemplate[])null;
        HumanTaskManagerBean humantaskmanagerbean;
        try
        {
            // The argument array is built only when the container reports that JACC needs the EJB
            // arguments, which avoids the allocation on other calls.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Elements follow the declared parameter order. Changing the order or the length
                // would hand the container values that do not line up with the signature.
                args = new Object[4];
                args[0] = whereClause;
                args[1] = orderByClause;
                args[2] = threshold;
                args[3] = timezone;
            }
            // The bean instance comes from preInvoke, so it is not held between calls. If
            // preInvoke throws, the bean is never called, but postInvoke still runs in the finally
            // block.
            humantaskmanagerbean = (HumanTaskManagerBean)container.preInvoke(this, 79, ejsdeployedsupport, args);
            templates = humantaskmanagerbean.queryTaskTemplates(whereClause, orderByClause, threshold, timezone);
        }
        catch(com.ibm.task.api.IdWrongFormatException e)
        {
            // Each declared checked exception is recorded on the support object before being
            // rethrown unchanged, so postInvoke sees it and the caller receives the original
            // exception type. Every checked catch below follows the same two steps.
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.QueryCannotJoinException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.QueryInvalidOperandException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.QueryInvalidTimestampException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.QueryUndefinedParameterException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.QueryUnknownColumnException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.QueryUnknownOperatorException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.QueryUnknownTableException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.UnexpectedFailureException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(EJBException e)
        {
            // EJBException, RemoteException and Throwable are recorded as unchecked local
            // exceptions and are not rethrown by this method. The caller only sees such a failure
            // if a later call throws. These catches follow the checked ones because Java rejects a
            // catch that an earlier, broader catch already covers, and Throwable has to stay last.
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(RemoteException e)
        {
            // RemoteException is checked and does not appear in the throws clause, so it cannot
            // escape this method directly. It is only recorded here.
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(Throwable e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        finally
        {
            // postInvoke runs on every path: after success, after a recorded checked exception
            // that is being rethrown, and after a recorded unchecked exception.
            try
            {
                // Uses the same number, 79, that was passed to preInvoke above.
                container.postInvoke(this, 79, ejsdeployedsupport);
            }
            catch(RemoteException e)
            {
                // A RemoteException from postInvoke is recorded rather than propagated. Any other
                // exception from postInvoke still escapes, after the inner finally has run.
                ejsdeployedsupport.setUncheckedLocalException(e);
            }
            finally
            {
                // In the inner finally, so the support object taken at the start is returned even
                // when postInvoke throws.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        // Reached on success or after an unchecked exception that was absorbed, and in that second
        // case the value is null.
        return templates;
    }

    /**
     * Delegates getAllWorkItems for an ESIID, using number 80. Its error handling matches
     * queryTaskTemplates, with its own list of checked exceptions.
     */
    public com.ibm.task.api.WorkItem[] getAllWorkItems(com.ibm.task.api.ESIID esiid)
        throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        // Remains null if the bean call never completes.
        com.ibm.task.api.WorkItem items[] = (com.ibm.task.api.WorkItem[])null;
        HumanTaskManagerBean humantaskmanagerbean;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Holds a single element, because the method has one parameter.
                args = new Object[1];
                args[0] = esiid;
            }
            humantaskmanagerbean = (HumanTaskManagerBean)container.preInvoke(this, 80, ejsdeployedsupport, args);
            items = humantaskmanagerbean.getAllWorkItems(esiid);
        }
        catch(com.ibm.task.api.IdWrongFormatException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.NotAuthorizedException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.ObjectDoesNotExistException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.WorkItemManagerException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.UnexpectedFailureException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(EJBException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(RemoteException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(Throwable e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 80, ejsdeployedsupport);
            }
            catch(RemoteException e)
            {
                ejsdeployedsupport.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return items;
    }

    /**
     * Overload for a TKIID, using number 81. It differs from the ESIID overload only in the
     * argument type and the number.
     */
    public com.ibm.task.api.WorkItem[] getAllWorkItems(com.ibm.task.api.TKIID tkiid)
        throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        com.ibm.task.api.WorkItem items[] = (com.ibm.task.api.WorkItem[])null;
        HumanTaskManagerBean humantaskmanagerbean;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = tkiid;
            }
            // Number 81 here must match the postInvoke call in the finally block below.
            humantaskmanagerbean = (HumanTaskManagerBean)container.preInvoke(this, 81, ejsdeployedsupport, args);
            items = humantaskmanagerbean.getAllWorkItems(tkiid);
        }
        catch(com.ibm.task.api.IdWrongFormatException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.NotAuthorizedException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.ObjectDoesNotExistException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.WorkItemManagerException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.UnexpectedFailureException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(EJBException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(RemoteException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(Throwable e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 81, ejsdeployedsupport);
            }
            catch(RemoteException e)
            {
                ejsdeployedsupport.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return items;
    }

    /**
     * Overload for a String id, using number 82. Unlike the typed-id overloads, it also declares
     * IdWrongTypeException, which gets its own record-and-rethrow catch.
     */
    public com.ibm.task.api.WorkItem[] getAllWorkItems(java.lang.String id)
        throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        com.ibm.task.api.WorkItem items[] = (com.ibm.task.api.WorkItem[])null;
        HumanTaskManagerBean humantaskmanagerbean;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = id;
            }
            humantaskmanagerbean = (HumanTaskManagerBean)container.preInvoke(this, 82, ejsdeployedsupport, args);
            items = humantaskmanagerbean.getAllWorkItems(id);
        }
        catch(com.ibm.task.api.IdWrongFormatException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.IdWrongTypeException e)
        {
            // Only the String-id methods catch this exception. The catch order among the checked
            // exceptions follows the declared throws list.
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.NotAuthorizedException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.ObjectDoesNotExistException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.WorkItemManagerException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.UnexpectedFailureException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(EJBException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(RemoteException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(Throwable e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 82, ejsdeployedsupport);
            }
            catch(RemoteException e)
            {
                ejsdeployedsupport.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return items;
    }

    /**
     * getWorkItems for an ESIID, using number 83. It follows the same wrapper sequence as
     * getAllWorkItems, but calls getWorkItems on the bean.
     */
    public com.ibm.task.api.WorkItem[] getWorkItems(com.ibm.task.api.ESIID esiid)
        throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        com.ibm.task.api.WorkItem items[] = (com.ibm.task.api.WorkItem[])null;
        HumanTaskManagerBean humantaskmanagerbean;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = esiid;
            }
            humantaskmanagerbean = (HumanTaskManagerBean)container.preInvoke(this, 83, ejsdeployedsupport, args);
            items = humantaskmanagerbean.getWorkItems(esiid);
        }
        catch(com.ibm.task.api.IdWrongFormatException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.NotAuthorizedException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.ObjectDoesNotExistException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.WorkItemManagerException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.UnexpectedFailureException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(EJBException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(RemoteException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(Throwable e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 83, ejsdeployedsupport);
            }
            catch(RemoteException e)
            {
                ejsdeployedsupport.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return items;
    }

    /**
     * getWorkItems for a TKIID, using number 84.
     */
    public com.ibm.task.api.WorkItem[] getWorkItems(com.ibm.task.api.TKIID tkiid)
        throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        com.ibm.task.api.WorkItem items[] = (com.ibm.task.api.WorkItem[])null;
        HumanTaskManagerBean humantaskmanagerbean;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = tkiid;
            }
            humantaskmanagerbean = (HumanTaskManagerBean)container.preInvoke(this, 84, ejsdeployedsupport, args);
            items = humantaskmanagerbean.getWorkItems(tkiid);
        }
        catch(com.ibm.task.api.IdWrongFormatException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.NotAuthorizedException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.ObjectDoesNotExistException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.WorkItemManagerException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.UnexpectedFailureException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(EJBException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(RemoteException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(Throwable e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 84, ejsdeployedsupport);
            }
            catch(RemoteException e)
            {
                ejsdeployedsupport.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return items;
    }

    /**
     * getWorkItems for a String id, using number 85. Like the other String-id method, it also
     * catches IdWrongTypeException.
     */
    public com.ibm.task.api.WorkItem[] getWorkItems(java.lang.String id)
        throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        com.ibm.task.api.WorkItem items[] = (com.ibm.task.api.WorkItem[])null;
        HumanTaskManagerBean humantaskmanagerbean;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = id;
            }
            humantaskmanagerbean = (HumanTaskManagerBean)container.preInvoke(this, 85, ejsdeployedsupport, args);
            items = humantaskmanagerbean.getWorkItems(id);
        }
        catch(com.ibm.task.api.IdWrongFormatException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.IdWrongTypeException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.NotAuthorizedException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.ObjectDoesNotExistException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.WorkItemManagerException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.UnexpectedFailureException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(EJBException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(RemoteException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(Throwable e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 85, ejsdeployedsupport);
            }
            catch(RemoteException e)
            {
                ejsdeployedsupport.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return items;
    }

    /**
     * getAvailableActions for an ESIID, using number 86. It returns the bean's int array directly,
     * and that array is null if an unchecked exception was absorbed. It declares no
     * WorkItemManagerException, so it has no catch for it.
     */
    public int[] getAvailableActions(com.ibm.task.api.ESIID esiid)
        throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        // An int array still needs a null start here, since it is assigned only inside the try
        // block.
        int actions[] = (int[])null;
        HumanTaskManagerBean humantaskmanagerbean;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = esiid;
            }
            humantaskmanagerbean = (HumanTaskManagerBean)container.preInvoke(this, 86, ejsdeployedsupport, args);
            actions = humantaskmanagerbean.getAvailableActions(esiid);
        }
        catch(com.ibm.task.api.IdWrongFormatException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.NotAuthorizedException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.ObjectDoesNotExistException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.UnexpectedFailureException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(EJBException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(RemoteException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(Throwable e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 86, ejsdeployedsupport);
            }
            catch(RemoteException e)
            {
                ejsdeployedsupport.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return actions;
    }

    /**
     * Overload for an ESTID, using number 87.
     */
    public int[] getAvailableActions(com.ibm.task.api.ESTID estid)
        throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        int actions[] = (int[])null;
        HumanTaskManagerBean humantaskmanagerbean;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = estid;
            }
            humantaskmanagerbean = (HumanTaskManagerBean)container.preInvoke(this, 87, ejsdeployedsupport, args);
            actions = humantaskmanagerbean.getAvailableActions(estid);
        }
        catch(com.ibm.task.api.IdWrongFormatException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.NotAuthorizedException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.ObjectDoesNotExistException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.UnexpectedFailureException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(EJBException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(RemoteException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(Throwable e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 87, ejsdeployedsupport);
            }
            catch(RemoteException e)
            {
                ejsdeployedsupport.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return actions;
    }

    /**
     * Overload for a TKIID, using number 88.
     */
    public int[] getAvailableActions(com.ibm.task.api.TKIID tkiid)
        throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        int actions[] = (int[])null;
        HumanTaskManagerBean humantaskmanagerbean;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = tkiid;
            }
            humantaskmanagerbean = (HumanTaskManagerBean)container.preInvoke(this, 88, ejsdeployedsupport, args);
            actions = humantaskmanagerbean.getAvailableActions(tkiid);
        }
        catch(com.ibm.task.api.IdWrongFormatException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.NotAuthorizedException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.ObjectDoesNotExistException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.UnexpectedFailureException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(EJBException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(RemoteException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(Throwable e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 88, ejsdeployedsupport);
            }
            catch(RemoteException e)
            {
                ejsdeployedsupport.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return actions;
    }

    /**
     * Overload for a TKTID, using number 89.
     */
    public int[] getAvailableActions(com.ibm.task.api.TKTID tktid)
        throws com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = (Object[])null;
        int actions[] = (int[])null;
        HumanTaskManagerBean humantaskmanagerbean;
        try
        {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = tktid;
            }
            humantaskmanagerbean = (HumanTaskManagerBean)container.preInvoke(this, 89, ejsdeployedsupport, args);
            actions = humantaskmanagerbean.getAvailableActions(tktid);
        }
        catch(com.ibm.task.api.IdWrongFormatException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.NotAuthorizedException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.ObjectDoesNotExistException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(com.ibm.task.api.UnexpectedFailureException e)
        {
            ejsdeployedsupport.setCheckedException(e);
            throw e;
        }
        catch(EJBException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(RemoteException e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        catch(Throwable e)
        {
            ejsdeployedsupport.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                // Number 89 pairs with the preInvoke call in this method. Adding or reordering
                // methods must not change that pairing.
                container.postInvoke(this, 89, ejsdeployedsupport);
            }
            catch(RemoteException e)
            {
                ejsdeployedsupport.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return actions;
    }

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

    // Business interface methods 

    public String[] getStoredQueryNames() throws WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException {
        // The EJSDeployedSupport taken here is handed back by putEJSDeployedSupport in the
        // innermost finally on every path, so it must not be kept or used once this method
        // returns.
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        // Stays null unless the forwarded call returns normally; the final return yields this
        // value.
        String[] _EJS_result = null;

        // Null means no argument array is given to preInvoke.
        Object[] _jacc_arguments = (Object[])null;

        try {
            // Arguments are packed only when the container reports it needs them for JACC checks,
            // so other calls skip the allocation.
            if (container.doesJaccNeedsEJBArguments(this)) {
                // A zero-length array, not null, says the arguments were asked for and this method
                // has none.
                _jacc_arguments = new Object[0];
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            // 102 names this method to the container, and the same number must be passed to
            // postInvoke below. Each method here uses its own index, 102 to 114 with overloads
            // counted separately, so copying a method means changing both numbers.
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 102, _EJS_s, _jacc_arguments);
            _EJS_result = _EJS_EJB.getStoredQueryNames();
        } catch (WorkItemManagerException ex) {
            // Declared checked exceptions are recorded on _EJS_s and then rethrown unchanged to
            // the caller.
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Unchecked and undeclared failures are only recorded on _EJS_s, not rethrown in this
            // block. Control passes to the finally with _EJS_result still null.
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            // This catch compiles only because a call in the try declares RemoteException, which
            // is a checked type.
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            // Catching Throwable also sends Errors through the same recording path.
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Runs on every path out of the try, after success, after rethrown checked
                // exceptions, and even when preInvoke was never reached or itself threw.
                container.postInvoke(this, 102, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                // A RemoteException from postInvoke is recorded on _EJS_s like other unchecked
                // failures instead of propagating from here.
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                // Nested finally so the support object goes back to the container even when
                // postInvoke throws something other than RemoteException.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        // Null when the forwarded call did not complete and no exception left this method.
        return _EJS_result;
    }

    /**
     * Same sequence as the no-argument form, under index 103.
     */
    public String[] getStoredQueryNames(int kind) throws InvalidParameterException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        String[] _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[1];
                // The int is boxed because the JACC argument array holds only objects. Slots
                // follow parameter order.
                _jacc_arguments[0] = new Integer(kind);
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 103, _EJS_s, _jacc_arguments);
            _EJS_result = _EJS_EJB.getStoredQueryNames(kind);
        } catch (InvalidParameterException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 103, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Index 104. userId is recorded and forwarded as given, null included.
     */
    public String[] getStoredQueryNames(String userId) throws NotAuthorizedException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        String[] _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[1];
                _jacc_arguments[0] = userId;
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 104, _EJS_s, _jacc_arguments);
            _EJS_result = _EJS_EJB.getStoredQueryNames(userId);
        } catch (NotAuthorizedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 104, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Index 105. The four arguments are recorded in declaration order with the int boxed. The
     * caller's array is stored by reference, so the container sees the same array the bean
     * receives.
     */
    public List bulkTransferWorkItem(ESIID[] escalationIds, int assignmentReason, String fromOwner, String toOwner) throws IdWrongFormatException, InvalidAssignmentReasonException, ParameterNullException, UserDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        List _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[4];
                _jacc_arguments[0] = escalationIds;
                _jacc_arguments[1] = new Integer(assignmentReason);
                _jacc_arguments[2] = fromOwner;
                _jacc_arguments[3] = toOwner;
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 105, _EJS_s, _jacc_arguments);
            _EJS_result = _EJS_EJB.bulkTransferWorkItem(escalationIds, assignmentReason, fromOwner, toOwner);
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (InvalidAssignmentReasonException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 105, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Same as the ESIID[] overload but for TKIID[] ids, under index 106.
     */
    public List bulkTransferWorkItem(TKIID[] taskIds, int assignmentReason, String fromOwner, String toOwner) throws IdWrongFormatException, InvalidAssignmentReasonException, ParameterNullException, UserDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        List _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[4];
                _jacc_arguments[0] = taskIds;
                _jacc_arguments[1] = new Integer(assignmentReason);
                _jacc_arguments[2] = fromOwner;
                _jacc_arguments[3] = toOwner;
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 106, _EJS_s, _jacc_arguments);
            _EJS_result = _EJS_EJB.bulkTransferWorkItem(taskIds, assignmentReason, fromOwner, toOwner);
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (InvalidAssignmentReasonException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 106, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * String[] form under index 107. Of the three bulkTransferWorkItem overloads, only this one
     * also passes IdWrongTypeException through as a checked exception.
     */
    public List bulkTransferWorkItem(String[] ids, int assignmentReason, String fromOwner, String toOwner) throws IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, ParameterNullException, UserDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        List _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[4];
                _jacc_arguments[0] = ids;
                _jacc_arguments[1] = new Integer(assignmentReason);
                _jacc_arguments[2] = fromOwner;
                _jacc_arguments[3] = toOwner;
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 107, _EJS_s, _jacc_arguments);
            _EJS_result = _EJS_EJB.bulkTransferWorkItem(ids, assignmentReason, fromOwner, toOwner);
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (InvalidAssignmentReasonException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 107, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Index 108. IdWrongFormatException and UnexpectedFailureException are rethrown; all else is
     * only recorded.
     */
    public List cancelClaim(TKIID[] taskIds) throws IdWrongFormatException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        List _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[1];
                _jacc_arguments[0] = taskIds;
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 108, _EJS_s, _jacc_arguments);
            _EJS_result = _EJS_EJB.cancelClaim(taskIds);
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 108, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * String[] form under index 109, which also rethrows IdWrongTypeException.
     */
    public List cancelClaim(String[] ids) throws IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        List _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[1];
                _jacc_arguments[0] = ids;
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 109, _EJS_s, _jacc_arguments);
            _EJS_result = _EJS_EJB.cancelClaim(ids);
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 109, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Index 110. CannotCreateWorkItemException is rethrown along with the id format and unexpected
     * failure exceptions.
     */
    public List claim(TKIID[] taskIds) throws CannotCreateWorkItemException, IdWrongFormatException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        List _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[1];
                _jacc_arguments[0] = taskIds;
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 110, _EJS_s, _jacc_arguments);
            _EJS_result = _EJS_EJB.claim(taskIds);
        } catch (CannotCreateWorkItemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 110, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * String[] form under index 111, adding IdWrongTypeException to the rethrown checked
     * exceptions.
     */
    public List claim(String[] ids) throws CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        List _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[1];
                _jacc_arguments[0] = ids;
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 111, _EJS_s, _jacc_arguments);
            _EJS_result = _EJS_EJB.claim(ids);
        } catch (CannotCreateWorkItemException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 111, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Index 112. Only the two declared checked exceptions reach the caller from this wrapper.
     */
    public List complete(TKIID[] taskIds) throws IdWrongFormatException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        List _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[1];
                _jacc_arguments[0] = taskIds;
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 112, _EJS_s, _jacc_arguments);
            _EJS_result = _EJS_EJB.complete(taskIds);
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 112, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * String[] form under index 113, which also rethrows IdWrongTypeException.
     */
    public List complete(String[] ids) throws IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        List _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[1];
                _jacc_arguments[0] = ids;
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 113, _EJS_s, _jacc_arguments);
            _EJS_result = _EJS_EJB.complete(ids);
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 113, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Index 114 with a single escalationId, recorded as given. Four checked exceptions are
     * recorded and rethrown; everything else is only recorded.
     */
    public List getBinaryCustomPropertyNames(ESIID escalationId) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException {
        com.ibm.ejs.container.EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        List _EJS_result = null;

        Object[] _jacc_arguments = (Object[])null;

        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                _jacc_arguments = new Object[1];
                _jacc_arguments[0] = escalationId;
            }

            com.ibm.task.framework.HumanTaskManagerBean _EJS_EJB;
            _EJS_EJB = (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 114, _EJS_s, _jacc_arguments);
            _EJS_result = _EJS_EJB.getBinaryCustomPropertyNames(escalationId);
        } catch (IdWrongFormatException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            _EJS_s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            _EJS_s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 114, _EJS_s);
            } catch (java.rmi.RemoteException ex) {
                _EJS_s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }

        return _EJS_result;
    }

    /**
     * Forwards to the bean's getBinaryCustomPropertyNames between container.preInvoke and
     * container.postInvoke. The number 115 goes to both calls and must be the same in each. Every
     * other overload in this class uses its own number, from 116 through 127.
     */
    public List getBinaryCustomPropertyNames(TKIID tkiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        // Taken before the try so that the finally block can hand it back through
        // putEJSDeployedSupport on every path, including when preInvoke itself throws.
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments. In that case preInvoke receives
        // null rather than an empty array.
        Object[] arguments = null;
        // Starts as null so that it is definitely assigned at the return.
        List result = null;
        try {
            // The array is built only when doesJaccNeedsEJBArguments is true. It holds one slot
            // per parameter of this method, in declaration order, so a change to the parameter
            // list must change this array too.
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = tkiid;
            }

            // The bean instance comes only from preInvoke. If preInvoke throws, the bean method is
            // never called.
            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this,
                    115,
                    ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getBinaryCustomPropertyNames(tkiid);
        } catch (IdWrongFormatException ex1) {
            // Each declared checked exception is recorded on the support object and then rethrown
            // unchanged, so the caller gets the same instance the bean threw. The finally block
            // still runs postInvoke afterwards.
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            // Runs after a normal return, after a rethrown checked exception and after a recorded
            // unchecked one alike, with the same number given to preInvoke.
            try {
                container.postInvoke(this,
                        115,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        // Holds the bean's list only when the bean call completed. Otherwise it is still null.
        return result;
    }

    /**
     * Overload keyed by task definition name, using number 116 for both preInvoke and postInvoke.
     * Unlike the TKIID form, it also declares IdWrongTypeException, which is recorded and rethrown
     * like the other checked exceptions.
     */
    public List getBinaryCustomPropertyNames(String task_definition_name) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                // The name is the only argument, so the array has a single slot.
                arguments[0] = task_definition_name;
            }

            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this,
                    116,
                    ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getBinaryCustomPropertyNames(task_definition_name);
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (IdWrongTypeException ex1) {
            // This catch exists because this overload declares IdWrongTypeException. Removing it
            // from the throws clause would make the catch a compile error, because the try block
            // could no longer throw it.
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this,
                        116,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Returns the custom properties for an ESIID, using number 117. It has the same bracketing and
     * exception handling as the methods above.
     */
    public List getCustomProperties(ESIID id) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                // The array must be filled before preInvoke, because it is passed on that call.
                arguments[0] = id;
            }

            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this,
                    117,
                    ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getCustomProperties(id);
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 117,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Returns the custom properties for an ESTID, using number 118. It follows the same pre/post
     * order and rethrows the same four checked exceptions.
     */
    public List getCustomProperties(ESTID id) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = id;
            }

            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this,
                    118,
                    ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getCustomProperties(id);
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 118,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Returns the custom properties for a TKIID, using number 119.
     */
    public List getCustomProperties(TKIID tkiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = tkiid;
            }

            // preInvoke must come before the bean call and postInvoke after it. Reordering these
            // would make the bean call run outside the container's bracketing.
            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this,
                    119,
                    ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getCustomProperties(tkiid);
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 119,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Returns the custom properties for a TKTID, using number 120.
     */
    public List getCustomProperties(TKTID tktid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = tktid;
            }

            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this,
                    120,
                    ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getCustomProperties(tktid);
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 120,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Returns the custom properties for a task definition name, using number 121. Like the other
     * String overloads, it also declares and rethrows IdWrongTypeException.
     */
    public List getCustomProperties(String task_definition_name) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = task_definition_name;
            }

            // 121 here must match the value given to postInvoke in the finally block below.
            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this, 121, ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getCustomProperties(task_definition_name);
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (IdWrongTypeException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 121,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Returns the custom property names for an ESIID, using number 122. Its catch clauses follow
     * the throws order, with NotAuthorizedException first. The handling is the same for each
     * clause, so the order only matters to the compiler if one of these types extends another.
     */
    public List getCustomPropertyNames(ESIID id) throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = id;
            }

            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this, 122, ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getCustomPropertyNames(id);
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 122,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Returns the custom property names for an ESTID, using number 123.
     */
    public List getCustomPropertyNames(ESTID id) throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = id;
            }

            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this, 123, ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getCustomPropertyNames(id);
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 123,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Returns the custom property names for a TKIID, using number 124.
     */
    public List getCustomPropertyNames(TKIID id) throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = id;
            }

            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this, 124, ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getCustomPropertyNames(id);
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 124,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Returns the custom property names for a TKTID, using number 125.
     */
    public List getCustomPropertyNames(TKTID id) throws NotAuthorizedException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = id;
            }

            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this, 125, ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getCustomPropertyNames(id);
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 125,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Returns the custom property names for a task definition name, using number 126. It declares
     * IdWrongTypeException in addition to the four exceptions of the ID-typed overloads.
     */
    public List getCustomPropertyNames(String task_definition_name) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = task_definition_name;
            }

            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this, 126, ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getCustomPropertyNames(task_definition_name);
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (IdWrongTypeException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 126,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }

    /**
     * Returns the fault names of a task instance, using number 127, the highest in this class. It
     * declares two more checked exceptions than the other TKIID methods: WrongKindException and
     * WrongStateException. Each is recorded on the support object and rethrown to the caller.
     */
    public List getFaultNames(TKIID tkiid) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
        Object[] arguments = null;
        List result = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                arguments = new Object[1];
                arguments[0] = tkiid;
            }

            HumanTaskManagerBean humantaskmanagerbean = (HumanTaskManagerBean) container.preInvoke(this, 127, ejsDeployedSupport, arguments);

            result = humantaskmanagerbean.getFaultNames(tkiid);
        } catch (IdWrongFormatException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (NotAuthorizedException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (ObjectDoesNotExistException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (WrongKindException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (WrongStateException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (UnexpectedFailureException ex1) {
            ejsDeployedSupport.setCheckedException(ex1);
            throw ex1;
        } catch (EJBException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            ejsDeployedSupport.setUncheckedLocalException(ex);
        } finally {
            // postInvoke still runs when one of the six checked exceptions leaves the try block.
            try {
                container.postInvoke(this, 127,
                        ejsDeployedSupport);
            } catch (RemoteException ex2) {
                ejsDeployedSupport.setUncheckedLocalException(ex2);
            } finally {
                container.putEJSDeployedSupport(ejsDeployedSupport);
            }
        }
        return result;
    }
    /**
     * Forwards getFaultNames to the bean under container method index 128. The same index must be
     * passed to preInvoke and postInvoke so the container pairs the two calls for this method. The
     * other wrappers use their own index from 129 to 137.
     */
    public List getFaultNames
      (String aTKIID) 
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException 
      {
                // The support object carries this one call's state from preInvoke to postInvoke.
                // It is handed back in the innermost finally, so every path that obtains it also
                // returns it.
                com.ibm.ejs.container.EJSDeployedSupport s = 
                    container.getEJSDeployedSupport(this);
                Object[] args = null;
                // Stays null unless the bean call completes normally.
                List _EJS_result = (List) null;
                try
                {
                    // The argument array is built only when the container's JACC check needs the
                    // call arguments. Otherwise preInvoke receives null. The array holds the
                    // arguments in parameter order.
                    if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[1]; args[0] = aTKIID; }
                    // preInvoke supplies the bean instance to call. The cast and the bean call
                    // both sit inside the try, so a ClassCastException or any other failure lands
                    // in one of the catches below.
                    _EJS_result = ((HumanTaskManagerBean) container.preInvoke(this, 128, s, args)).getFaultNames(aTKIID);
                }
                catch (IdWrongFormatException ex)
                {
                                // Each declared checked exception is recorded on the support
                                // object before it is rethrown unchanged. That way postInvoke,
                                // which runs in the finally, sees how the call ended.
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (IdWrongTypeException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (NotAuthorizedException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (ObjectDoesNotExistException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (WrongKindException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (WrongStateException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (UnexpectedFailureException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (javax.ejb.EJBException ex)
                {
                        // EJBException, RemoteException and any other Throwable are recorded as
                        // unchecked. No throw follows in these blocks. If neither the recording
                        // call nor postInvoke raises, the method goes on to return the result,
                        // which is still null.
                        s.setUncheckedLocalException(ex);
                }
                catch (java.rmi.RemoteException ex)
                {
                        s.setUncheckedLocalException(ex);
                }
                catch (Throwable ex)
                {
                        // This catch comes last because Java rejects a catch that an earlier,
                        // broader catch already covers. It takes runtime exceptions and errors not
                        // matched above, including a failure inside preInvoke itself.
                        s.setUncheckedLocalException(ex);
                }
                finally
                {
                        try
                        {
                              // postInvoke runs on every path: after success, after a recorded
                              // unchecked failure, and while a checked exception is on its way
                              // out.
                              container.postInvoke(this, 128, s);
                        }
                        catch (java.rmi.RemoteException ex)
                        {
                              // A RemoteException from postInvoke is recorded on the support
                              // object rather than thrown from here.
                              s.setUncheckedLocalException(ex);
                        }
                        finally
                        {
                               // This nested finally returns the support object even when
                               // postInvoke throws something other than RemoteException.
                               container.putEJSDeployedSupport(s);
                        }
                }
                // This is null whenever the bean call did not complete.
                return _EJS_result;
      }
      /**
       * Same call pattern as getFaultNames, under index 129. This overload takes a TKIID and does
       * not declare IdWrongTypeException.
       */
      public List getSubTaskIDs
      (TKIID aTKIID) 
      throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException 
      {
                com.ibm.ejs.container.EJSDeployedSupport s = 
                    container.getEJSDeployedSupport(this);
                Object[] args = null;
                List _EJS_result = (List) null;
                try
                {
                    // One slot, holding the id, when the container needs the arguments.
                    if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[1]; args[0] = aTKIID; }
                    _EJS_result = ((HumanTaskManagerBean) container.preInvoke(this, 129, s, args)).getSubTaskIDs(aTKIID);
                }
                catch (IdWrongFormatException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (NotAuthorizedException ex)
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
                              container.postInvoke(this, 129, s);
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
                return _EJS_result;
      }
      /**
       * This is the String overload of getSubTaskIDs, under index 130. Unlike the TKIID overload,
       * it also declares and passes through IdWrongTypeException.
       */
      public List getSubTaskIDs
      (String aTKIID) 
      throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, EJBException 
      {
                com.ibm.ejs.container.EJSDeployedSupport s = 
                    container.getEJSDeployedSupport(this);
                Object[] args = null;
                List _EJS_result = (List) null;
                try
                {
                    // The string id is passed to the container as given; it is not converted
                    // before preInvoke.
                    if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[1]; args[0] = aTKIID; }
                    _EJS_result = ((HumanTaskManagerBean) container.preInvoke(this, 130, s, args)).getSubTaskIDs(aTKIID);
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
                catch (NotAuthorizedException ex)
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
                              container.postInvoke(this, 130, s);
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
                return _EJS_result;
      }
      /**
       * Returns the substitutes for the calling user, under index 131. The staff-service
       * exceptions are rethrown unchanged after being recorded.
       */
      public List getSubstitutes() 
      throws StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, EJBException 
      {
                com.ibm.ejs.container.EJSDeployedSupport s = 
                    container.getEJSDeployedSupport(this);
                Object[] args = null;
                List _EJS_result = (List) null;
                try
                {
                    // With no parameters, a JACC check that needs arguments gets an empty array
                    // rather than null.
                    if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[0]; }
                    _EJS_result = ((HumanTaskManagerBean) container.preInvoke(this, 131, s, args)).getSubstitutes();
                }
                catch (StaffServiceCannotAccessVMMException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (StaffServiceSubstitutionNotEnabledException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (StaffServiceRuntimeException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (UserDoesNotExistException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (UnexpectedFailureException ex)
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
                              container.postInvoke(this, 131, s);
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
                return _EJS_result;
      }
      /**
       * Returns the substitutes for the given user, under index 132. This overload also declares
       * ParameterNullException and NotAuthorizedException, which the no-argument form does not.
       */
      public List getSubstitutes(String aUserID) 
      throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, EJBException 
      {
                com.ibm.ejs.container.EJSDeployedSupport s = 
                    container.getEJSDeployedSupport(this);
                Object[] args = null;
                List _EJS_result = (List) null;
                try
                {
                    // The user id goes into the single argument slot exactly as passed, including
                    // a null value.
                    if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[1]; args[0] = aUserID; }
                    _EJS_result = ((HumanTaskManagerBean) container.preInvoke(this, 132, s, args)).getSubstitutes(aUserID);
                }
                catch (NotAuthorizedException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (ParameterNullException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (StaffServiceCannotAccessVMMException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (StaffServiceSubstitutionNotEnabledException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (StaffServiceRuntimeException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (UserDoesNotExistException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (UnexpectedFailureException ex)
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
                              container.postInvoke(this, 132, s);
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
                return _EJS_result;
      }
      /**
       * Transfers the work items named by ESIIDs, under index 133. The kind, target name and
       * reason are forwarded to the bean unchanged.
       */
      public List transferWorkItem
      (ESIID[] aESIIDs, int aKind, String aTargetName, String aReason) 
      throws IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, ParameterNullException, WorkItemNotFoundException, WorkItemManagerException, UnexpectedFailureException, EJBException 
      {
                com.ibm.ejs.container.EJSDeployedSupport s = 
                    container.getEJSDeployedSupport(this);
                Object[] args = null;
                List _EJS_result = (List) null;
                try
                {
                    // The int kind is boxed to Integer because the argument array holds objects.
                    // The slot order must match the parameter order: ids, kind, target, reason.
                    if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[4]; args[0] = aESIIDs; args[1] = new Integer(aKind); args[2] = aTargetName; args[3] = aReason; }
                    // The id array itself is forwarded to the bean, not a copy made here.
                    _EJS_result = ((HumanTaskManagerBean) container.preInvoke(this, 133, s, args)).transferWorkItem(aESIIDs, aKind, aTargetName, aReason);
                }
                catch (IdWrongFormatException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (InvalidAssignmentReasonException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (InvalidLengthException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (ParameterNullException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (WorkItemNotFoundException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (WorkItemManagerException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (UnexpectedFailureException ex)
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
                              container.postInvoke(this, 133, s);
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
                return _EJS_result;
      }
      /**
       * Transfers the work items of the given task instances, under index 134. It declares the
       * same exceptions as the ESIID overload.
       */
      public List transferWorkItem
      (TKIID[] aTKIIDs, int aKind, String aTargetName, String aReason) 
      throws IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, ParameterNullException, WorkItemNotFoundException, WorkItemManagerException, UnexpectedFailureException, EJBException 
      {
                com.ibm.ejs.container.EJSDeployedSupport s = 
                    container.getEJSDeployedSupport(this);
                Object[] args = null;
                List _EJS_result = (List) null;
                try
                {
                    // As in the ESIID overload, kind is boxed and the four slots follow parameter
                    // order.
                    if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[4]; args[0] = aTKIIDs; args[1] = new Integer(aKind); args[2] = aTargetName; args[3] = aReason; }
                    _EJS_result = ((HumanTaskManagerBean) container.preInvoke(this, 134, s, args)).transferWorkItem(aTKIIDs, aKind, aTargetName, aReason);
                }
                catch (IdWrongFormatException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (InvalidAssignmentReasonException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (InvalidLengthException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (ParameterNullException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (WorkItemNotFoundException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (WorkItemManagerException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (UnexpectedFailureException ex)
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
                              container.postInvoke(this, 134, s);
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
                return _EJS_result;
      }
      /**
       * This overload takes string ids, under index 135. It is the only transferWorkItem form that
       * also declares IdWrongTypeException.
       */
      public List transferWorkItem
      (String[] aTKIDs, int aKind, String aTargetName, String aReason) 
      throws IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, ParameterNullException, WorkItemNotFoundException, WorkItemManagerException, UnexpectedFailureException, EJBException 
      {
                com.ibm.ejs.container.EJSDeployedSupport s = 
                    container.getEJSDeployedSupport(this);
                Object[] args = null;
                List _EJS_result = (List) null;
                try
                {
                    // Four slots in parameter order, with kind boxed to Integer.
                    if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[4]; args[0] = aTKIDs; args[1] = new Integer(aKind); args[2] = aTargetName; args[3] = aReason; }
                    _EJS_result = ((HumanTaskManagerBean) container.preInvoke(this, 135, s, args)).transferWorkItem(aTKIDs, aKind, aTargetName, aReason);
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
                catch (InvalidAssignmentReasonException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (InvalidLengthException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (ParameterNullException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (WorkItemNotFoundException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (WorkItemManagerException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (UnexpectedFailureException ex)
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
                              container.postInvoke(this, 135, s);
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
                return _EJS_result;
      }
      /**
       * Cancels a claim, under index 136. With no return value there is no result variable. After
       * a recorded unchecked failure, if nothing is thrown afterwards, the method simply returns.
       */
      public void cancelClaim
      (TKIID tkiid) 
      throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException 
      {
                com.ibm.ejs.container.EJSDeployedSupport s = 
                    container.getEJSDeployedSupport(this);
                Object[] args = null;
                try
                {
                    // One slot, holding the task id, when the container needs the arguments.
                    if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[1]; args[0] = tkiid; }
                    ((HumanTaskManagerBean) container.preInvoke(this, 136, s, args)).cancelClaim(tkiid);
                }
                catch (ApplicationVetoException ex)
                {
                                // ApplicationVetoException is declared only by the cancelClaim
                                // wrappers. Like the other checked exceptions, it is recorded and
                                // then rethrown unchanged.
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (IdWrongFormatException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (NotAuthorizedException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (ObjectDoesNotExistException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (WrongKindException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (WrongStateException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (UnexpectedFailureException ex)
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
                              container.postInvoke(this, 136, s);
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
      }
      /**
       * Two-argument form of cancelClaim, under index 137. The considerThisUser flag is forwarded
       * to the bean unchanged.
       */
      public void cancelClaim
      (TKIID tkiid, boolean considerThisUser) 
      throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException 
      {
                com.ibm.ejs.container.EJSDeployedSupport s = 
                    container.getEJSDeployedSupport(this);
                Object[] args = null;
                try
                {
                    // The boolean is boxed to Boolean for the object array. The task id stays in
                    // slot 0 and the flag in slot 1.
                    if (container.doesJaccNeedsEJBArguments(this)) { args = new Object[2]; args[0] = tkiid; args[1] = new Boolean(considerThisUser); }
                    ((HumanTaskManagerBean) container.preInvoke(this, 137, s, args)).cancelClaim(tkiid, considerThisUser);
                }
                catch (ApplicationVetoException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (IdWrongFormatException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (NotAuthorizedException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (ObjectDoesNotExistException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (WrongKindException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (WrongStateException ex)
                {
                                s.setCheckedException(ex);
                                throw ex;
                }
                catch (UnexpectedFailureException ex)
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
                              // The index here must stay 137, matching the preInvoke call above; a
                              // mismatch would pair this call with another method's entry.
                              container.postInvoke(this, 137, s);
                        }
                        catch (java.rmi.RemoteException ex)
                        {
                              s.setUncheckedLocalException(ex);
                        }
                        finally
                        {
                               // The support object is returned here on every path, as in the
                               // other wrappers.
                               container.putEJSDeployedSupport(s);
                        }
                }
      }
	/**
	 * Forwards cancelClaim with a string identifier under method number 138.
	 */
	public void cancelClaim(String identifier)
			throws com.ibm.task.api.ApplicationVetoException,
			com.ibm.task.api.IdWrongFormatException,
			com.ibm.task.api.IdWrongTypeException,
			com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.WrongKindException,
			com.ibm.task.api.WrongStateException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
		// Taken before the try so that the finally block can always hand it back with
		// putEJSDeployedSupport. Each call takes exactly one support object and returns exactly
		// one.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		// preInvoke receives the method number, the support object and the argument array, and
		// returns the bean the call is forwarded to. objArray is still null at that point unless
		// the container asked for the arguments.
		try {
			// The arguments are copied into an array only when the container reports that its JACC
			// check needs them. Otherwise no array is built and preInvoke receives null.
			if (container.doesJaccNeedsEJBArguments(this) == true) {
				// One slot per parameter, filled in declaration order.
				objArray = new Object[1];
				objArray[0] = identifier;
			}
			((HumanTaskManagerBean) container.preInvoke(this, 138, s, objArray))
					.cancelClaim(identifier);

		} catch (com.ibm.task.api.ApplicationVetoException e) {
			// Each declared checked exception is recorded on the support object and then rethrown
			// unchanged, so the caller sees the same type the bean threw. A checked exception
			// added to the bean method needs its own catch like this one. Without it, the
			// exception falls through to the Throwable catch and goes to
			// setUncheckedLocalException instead of being rethrown.
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongTypeException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.NotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongKindException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongStateException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;
		} catch (javax.ejb.EJBException e) {
			// EJBException, RemoteException and any other Throwable are not rethrown here. They
			// are passed to setUncheckedLocalException, and the finally block still runs
			// postInvoke.
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (java.lang.Throwable e) {
			// Must stay the last catch, because Java rejects a catch for a subclass placed after a
			// catch for its superclass.
			s.setUncheckedLocalException(e);
		} finally {
			// The inner try lets putEJSDeployedSupport run even when postInvoke throws. So the
			// support object taken at the top is handed back on every path, including after a
			// checked exception has already been rethrown from the outer try.
			try {
				// Uses the same number as the preInvoke call for this method. Each method in this
				// class has its own number, and the preInvoke and postInvoke calls inside one
				// method must carry the same one.
				container.postInvoke(this, 138, s);
			} catch (java.rmi.RemoteException e) {
				// A RemoteException from postInvoke is handled the same way as one from the call
				// itself, so the finally block below still runs.
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Same pattern as the one-argument cancelClaim, under method number 139, with a two-slot
	 * argument array.
	 */
	public void cancelClaim(String identifier, boolean followonTasksAllowed)
			throws com.ibm.task.api.ApplicationVetoException,
			com.ibm.task.api.IdWrongFormatException,
			com.ibm.task.api.IdWrongTypeException,
			com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.WrongKindException,
			com.ibm.task.api.WrongStateException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this) == true) {
				objArray = new Object[2];
				objArray[0] = identifier;
				// A boolean cannot be stored in an Object array directly, so it is boxed as a
				// Boolean in the second slot.
				objArray[1] = new Boolean(followonTasksAllowed);
			}
			((HumanTaskManagerBean) container.preInvoke(this, 139, s, objArray))
					.cancelClaim(identifier, followonTasksAllowed);

		} catch (com.ibm.task.api.ApplicationVetoException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongTypeException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.NotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongKindException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongStateException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;
		} catch (javax.ejb.EJBException e) {
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (java.lang.Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 139, s);
			} catch (java.rmi.RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Forwards complete with a TKIID under method number 140. The argument array, when built,
	 * holds only the ID.
	 */
	public void complete(com.ibm.task.api.TKIID ID)
			throws com.ibm.task.api.ApplicationVetoException,
			com.ibm.task.api.IdWrongFormatException,
			com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.WrongKindException,
			com.ibm.task.api.WrongStateException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this) == true) {
				objArray = new Object[1];
				objArray[0] = ID;
			}
			((HumanTaskManagerBean) container.preInvoke(this, 140, s, objArray))
					.complete(ID);

		} catch (com.ibm.task.api.ApplicationVetoException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.NotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongKindException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongStateException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;
		} catch (javax.ejb.EJBException e) {
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (java.lang.Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 140, s);
			} catch (java.rmi.RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Forwards complete with a TKIID and a ClientObjectWrapper under method number 141. This
	 * overload also passes ParameterNullException and WrongMessageTypeException through as checked
	 * exceptions.
	 */
	public void complete(com.ibm.task.api.TKIID ID,
			com.ibm.task.api.ClientObjectWrapper data)
			throws com.ibm.task.api.ApplicationVetoException,
			com.ibm.task.api.IdWrongFormatException,
			com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.ParameterNullException,
			com.ibm.task.api.WrongKindException,
			com.ibm.task.api.WrongMessageTypeException,
			com.ibm.task.api.WrongStateException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this) == true) {
				objArray = new Object[2];
				objArray[0] = ID;
				objArray[1] = data;
			}
			((HumanTaskManagerBean) container.preInvoke(this, 141, s, objArray))
					.complete(ID, data);

		} catch (com.ibm.task.api.ApplicationVetoException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.NotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ParameterNullException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongKindException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongMessageTypeException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongStateException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;
		} catch (javax.ejb.EJBException e) {
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (java.lang.Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 141, s);
			} catch (java.rmi.RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Forwards complete with a TKIID, a message ID and data under method number 142.
	 * InvalidQNameException is passed through here in addition to the two-argument set.
	 */
	public void complete(com.ibm.task.api.TKIID ID, java.lang.String messageID,
			com.ibm.task.api.ClientObjectWrapper data)
			throws com.ibm.task.api.ApplicationVetoException,
			com.ibm.task.api.IdWrongFormatException,
			com.ibm.task.api.InvalidQNameException,
			com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.ParameterNullException,
			com.ibm.task.api.WrongKindException,
			com.ibm.task.api.WrongMessageTypeException,
			com.ibm.task.api.WrongStateException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this) == true) {
				objArray = new Object[3];
				objArray[0] = ID;
				objArray[1] = messageID;
				objArray[2] = data;
			}
			((HumanTaskManagerBean) container.preInvoke(this, 142, s, objArray))
					.complete(ID, messageID, data);

		} catch (com.ibm.task.api.ApplicationVetoException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.InvalidQNameException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.NotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ParameterNullException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongKindException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongMessageTypeException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongStateException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;
		} catch (javax.ejb.EJBException e) {
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (java.lang.Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 142, s);
			} catch (java.rmi.RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Forwards complete with a string identifier under method number 143. The string form also
	 * declares IdWrongTypeException, which the TKIID form does not.
	 */
	public void complete(String identifier)
			throws com.ibm.task.api.ApplicationVetoException,
			com.ibm.task.api.IdWrongFormatException,
			com.ibm.task.api.IdWrongTypeException,
			com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.WrongKindException,
			com.ibm.task.api.WrongStateException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this) == true) {
				objArray = new Object[1];
				objArray[0] = identifier;
			}
			((HumanTaskManagerBean) container.preInvoke(this, 143, s, objArray))
					.complete(identifier);

		} catch (com.ibm.task.api.ApplicationVetoException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongTypeException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.NotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongKindException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongStateException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;
		} catch (javax.ejb.EJBException e) {
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (java.lang.Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 143, s);
			} catch (java.rmi.RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Forwards complete with a string identifier and data under method number 144. The array order
	 * is identifier, then data.
	 */
	public void complete(String identifier,
			com.ibm.task.api.ClientObjectWrapper data)
			throws com.ibm.task.api.ApplicationVetoException,
			com.ibm.task.api.IdWrongFormatException,
			com.ibm.task.api.IdWrongTypeException,
			com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.ParameterNullException,
			com.ibm.task.api.WrongKindException,
			com.ibm.task.api.WrongMessageTypeException,
			com.ibm.task.api.WrongStateException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this) == true) {
				objArray = new Object[2];
				objArray[0] = identifier;
				objArray[1] = data;
			}
			((HumanTaskManagerBean) container.preInvoke(this, 144, s, objArray))
					.complete(identifier, data);

		} catch (com.ibm.task.api.ApplicationVetoException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongTypeException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.NotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ParameterNullException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongKindException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongMessageTypeException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongStateException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;
		} catch (javax.ejb.EJBException e) {
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (java.lang.Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 144, s);
			} catch (java.rmi.RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Forwards complete with a string identifier, message ID and data under method number 145. The
	 * array order is identifier, messageID, data, matching the parameter list.
	 */
	public void complete(String identifier, java.lang.String messageID,
			com.ibm.task.api.ClientObjectWrapper data)
			throws com.ibm.task.api.ApplicationVetoException,
			com.ibm.task.api.IdWrongFormatException,
			com.ibm.task.api.IdWrongTypeException,
			com.ibm.task.api.InvalidQNameException,
			com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.ParameterNullException,
			com.ibm.task.api.WrongKindException,
			com.ibm.task.api.WrongMessageTypeException,
			com.ibm.task.api.WrongStateException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this) == true) {
				objArray = new Object[3];
				objArray[0] = identifier;
				objArray[1] = messageID;
				objArray[2] = data;
			}
			((HumanTaskManagerBean) container.preInvoke(this, 145, s, objArray))
					.complete(identifier, messageID, data);

		} catch (com.ibm.task.api.ApplicationVetoException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongTypeException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.InvalidQNameException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.NotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ParameterNullException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongKindException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongMessageTypeException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongStateException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;
		} catch (javax.ejb.EJBException e) {
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (java.lang.Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 145, s);
			} catch (java.rmi.RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Forwards completeWithFollowOnTask under method number 146. The array order is ID,
	 * followonID, data. Its catch list is the longest in this class, and each entry must match a
	 * checked exception declared in the throws clause.
	 */
	public void completeWithFollowOnTask(com.ibm.task.api.TKIID ID,
			com.ibm.task.api.TKIID followonID,
			com.ibm.task.api.ClientObjectWrapper data)
			throws com.ibm.task.api.AdministratorCannotBeResolvedException,
			com.ibm.task.api.ApplicationVetoException,
			com.ibm.task.api.CannotCreateWorkItemException,
			com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException,
			com.ibm.task.api.FollowOnTasksNotSupportedException,
			com.ibm.task.api.IdWrongFormatException,
			com.ibm.task.api.InvalidLengthException,
			com.ibm.task.api.NotAuthorizedException,
			com.ibm.task.api.ObjectDoesNotExistException,
			com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException,
			com.ibm.task.api.SCAServiceAccessFailureException,
			com.ibm.task.api.SCAServiceResultErrorException,
			com.ibm.task.api.WrongKindException,
			com.ibm.task.api.WrongMessageTypeException,
			com.ibm.task.api.WrongStateException,
			com.ibm.task.api.UnexpectedFailureException, javax.ejb.EJBException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object[] objArray = null;
		try {
			if (container.doesJaccNeedsEJBArguments(this) == true) {
				objArray = new Object[3];
				objArray[0] = ID;
				objArray[1] = followonID;
				objArray[2] = data;
			}
			((HumanTaskManagerBean) container.preInvoke(this, 146, s, objArray))
					.completeWithFollowOnTask(ID, followonID, data);

		} catch (com.ibm.task.api.AdministratorCannotBeResolvedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ApplicationVetoException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.CannotCreateWorkItemException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.FollowOnTasksNotSupportedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.IdWrongFormatException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.InvalidLengthException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.NotAuthorizedException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.ObjectDoesNotExistException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.SCAServiceAccessFailureException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.SCAServiceResultErrorException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongKindException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongMessageTypeException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.WrongStateException e) {
			s.setCheckedException(e);
			throw e;
		} catch (com.ibm.task.api.UnexpectedFailureException e) {
			s.setCheckedException(e);
			throw e;
		} catch (javax.ejb.EJBException e) {
			s.setUncheckedLocalException(e);
		} catch (java.rmi.RemoteException e) {
			s.setUncheckedLocalException(e);
		} catch (java.lang.Throwable e) {
			s.setUncheckedLocalException(e);
		} finally {
			try {
				container.postInvoke(this, 146, s);
			} catch (java.rmi.RemoteException e) {
				s.setUncheckedLocalException(e);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}
    
    
    /**
     * Completes a task named by a string id together with a follow-on task, also named by a string
     * id. The catch list below mirrors this throws clause one to one. A checked exception added to
     * the clause without a matching catch would reach the Throwable catch. It would then go to
     * setUncheckedLocalException and would not be rethrown.
     */
    public void completeWithFollowOnTask(java.lang.String taskId, java.lang.String followOnTaskId, com.ibm.task.api.ClientObjectWrapper input)
                       throws com.ibm.task.api.AdministratorCannotBeResolvedException, 
                              com.ibm.task.api.ApplicationVetoException, 
                              com.ibm.task.api.CannotCreateWorkItemException, 
                              com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException, 
                              com.ibm.task.api.FollowOnTasksNotSupportedException, 
                              com.ibm.task.api.IdWrongFormatException, 
                              com.ibm.task.api.IdWrongTypeException, 
                              com.ibm.task.api.InvalidLengthException, 
                              com.ibm.task.api.NotAuthorizedException, 
                              com.ibm.task.api.ObjectDoesNotExistException, 
                              com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException, 
                              com.ibm.task.api.SCAServiceAccessFailureException, 
                              com.ibm.task.api.SCAServiceResultErrorException, 
                              com.ibm.task.api.WrongKindException, 
                              com.ibm.task.api.WrongMessageTypeException, 
                              com.ibm.task.api.WrongStateException, 
                              com.ibm.task.api.UnexpectedFailureException, 
                              javax.ejb.EJBException
    {

        // Obtained before the try so the finally block can always reach it. If this call throws,
        // the try is never entered, and neither postInvoke nor putEJSDeployedSupport runs.
        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        // Stays null unless the container asks for the arguments, and in that case preInvoke
        // receives null.
        Object [] args = null;

        try {

            // The array is built only on request, so nothing is allocated when the container does
            // not need the arguments. Slot order must follow the parameter order of the method.
            if (container.doesJaccNeedsEJBArguments(this)) {                 
                // Create unspecified method context arg object array...
                args = new Object[3];
            
                                                        
                        args[0] = (Object) taskId;
                                                        
                        args[1] = (Object) followOnTaskId;
                                                        
                        args[2] = (Object) input;
                                                    
             }
                                     

            
                // 147 must be the same value passed to postInvoke below, and each method in this
                // class uses its own value, from 147 to 152. If preInvoke throws, the target is
                // never called, but the finally block still runs postInvoke with s. A returned
                // object that is not a HumanTaskManagerBean fails the cast with
                // ClassCastException, which lands in the Throwable catch.
                com.ibm.task.framework.HumanTaskManagerBean target = 
                       (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 147, s, args);
                // Delegates with the original parameters rather than the args array, which may be
                // null.
                target.completeWithFollowOnTask(taskId, followOnTaskId, input);
         
            } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
                // Recorded on s before the rethrow so that postInvoke in the finally block sees
                // the checked outcome. The caller receives the same exception object. These
                // catches must stay above the Throwable catch, because below it they are
                // unreachable and the class does not compile.
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ApplicationVetoException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.IdWrongFormatException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.IdWrongTypeException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.InvalidLengthException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.NotAuthorizedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongKindException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongMessageTypeException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongStateException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.UnexpectedFailureException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (EJBException e) {
                // Handed to s and not rethrown here. All three unchecked catches make the same
                // call, so their separate order matters only in that Throwable must come last.
                s.setUncheckedLocalException(e);
            } catch (RemoteException e) {
                // Java accepts this catch only because a call inside the try declares
                // RemoteException.
                s.setUncheckedLocalException(e);
            } catch (Throwable ex) {
                // Takes everything not caught above, including runtime exceptions and errors from
                // the target or from the cast, and hands it to s rather than rethrowing.
                s.setUncheckedLocalException(ex);
            } finally {
                // Runs on every path, including after a checked exception has been rethrown and
                // when preInvoke itself failed, so postInvoke is always attempted with the same s.
                try {
                    container.postInvoke(this, 147, s);
                } catch (RemoteException e) {
                    // A RemoteException from postInvoke is recorded on s like any other unchecked
                    // outcome. Other throwables from postInvoke are not caught here.
                    s.setUncheckedLocalException(e);
                } finally {
                    // Placed in an inner finally so s goes back to the container even when
                    // postInvoke throws something not caught above. s must not be used after this
                    // call.
                    container.putEJSDeployedSupport(s);


                }
            }
        }
    
    /**
     * Overload taking a TKIID and a TaskModel. Unlike the string-id overloads, its throws clause
     * has no IdWrongTypeException, so there is no catch for it. It adds ParameterNullException and
     * the two com.ibm.task.plugins exceptions, and the catches follow that list.
     */
    public void completeWithNewFollowOnTask(com.ibm.task.api.TKIID taskId, com.ibm.task.api.TaskModel taskModel, java.lang.String followOnTaskName, com.ibm.task.api.ClientObjectWrapper input)
                       throws com.ibm.task.api.AdministratorCannotBeResolvedException, 
                              com.ibm.task.api.ApplicationVetoException, 
                              com.ibm.task.api.CannotCreateWorkItemException, 
                              com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException, 
                              com.ibm.task.api.FollowOnTasksNotSupportedException, 
                              com.ibm.task.api.IdWrongFormatException, 
                              com.ibm.task.api.InvalidLengthException, 
                              com.ibm.task.api.NotAuthorizedException, 
                              com.ibm.task.api.ObjectDoesNotExistException, 
                              com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException, 
                              com.ibm.task.api.ParameterNullException, 
                              com.ibm.task.plugins.TaskDeploymentException, 
                              com.ibm.task.plugins.TELValidationException, 
                              com.ibm.task.api.WrongKindException, 
                              com.ibm.task.api.WrongMessageTypeException, 
                              com.ibm.task.api.WrongStateException, 
                              com.ibm.task.api.UnexpectedFailureException, 
                              javax.ejb.EJBException
    {

        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        Object [] args = null;

        try {

            // Four slots, in parameter order: taskId, taskModel, followOnTaskName, input.
            if (container.doesJaccNeedsEJBArguments(this)) {                 
                // Create unspecified method context arg object array...
                args = new Object[4];
            
                                                        
                        args[0] = (Object) taskId;
                                                        
                        args[1] = (Object) taskModel;
                                                        
                        args[2] = (Object) followOnTaskName;
                                                        
                        args[3] = (Object) input;
                                                    
             }
                                     

            
                // Index 148, also passed to postInvoke below.
                com.ibm.task.framework.HumanTaskManagerBean target = 
                       (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 148, s, args);
                target.completeWithNewFollowOnTask(taskId, taskModel, followOnTaskName, input);
         
            } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ApplicationVetoException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.IdWrongFormatException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.InvalidLengthException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.NotAuthorizedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ParameterNullException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.plugins.TaskDeploymentException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.plugins.TELValidationException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongKindException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongMessageTypeException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongStateException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.UnexpectedFailureException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (EJBException e) {
                s.setUncheckedLocalException(e);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } catch (Throwable ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 148, s);
                } catch (RemoteException e) {
                    s.setUncheckedLocalException(e);
                } finally {
                    container.putEJSDeployedSupport(s);


                }
            }
        }
    
    /**
     * Overload taking a TKIID with ettName and namespace instead of a TaskModel. Its throws clause
     * replaces the plugin exceptions with InvalidApplicationStateException and the two SCA service
     * exceptions, and the catch list matches.
     */
    public void completeWithNewFollowOnTask(com.ibm.task.api.TKIID taskId, java.lang.String ettName, java.lang.String namespace, com.ibm.task.api.ClientObjectWrapper input)
                       throws com.ibm.task.api.AdministratorCannotBeResolvedException, 
                              com.ibm.task.api.ApplicationVetoException, 
                              com.ibm.task.api.CannotCreateWorkItemException, 
                              com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException, 
                              com.ibm.task.api.FollowOnTasksNotSupportedException, 
                              com.ibm.task.api.IdWrongFormatException, 
                              com.ibm.task.api.InvalidApplicationStateException, 
                              com.ibm.task.api.InvalidLengthException, 
                              com.ibm.task.api.NotAuthorizedException, 
                              com.ibm.task.api.ObjectDoesNotExistException, 
                              com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException, 
                              com.ibm.task.api.ParameterNullException, 
                              com.ibm.task.api.SCAServiceAccessFailureException, 
                              com.ibm.task.api.SCAServiceResultErrorException, 
                              com.ibm.task.api.WrongKindException, 
                              com.ibm.task.api.WrongMessageTypeException, 
                              com.ibm.task.api.WrongStateException, 
                              com.ibm.task.api.UnexpectedFailureException, 
                              javax.ejb.EJBException
    {

        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        Object [] args = null;

        try {

            if (container.doesJaccNeedsEJBArguments(this)) {                 
                // Create unspecified method context arg object array...
                args = new Object[4];
            
                                                        
                        // Four slots, in parameter order: taskId, ettName, namespace, input.
                        args[0] = (Object) taskId;
                                                        
                        args[1] = (Object) ettName;
                                                        
                        args[2] = (Object) namespace;
                                                        
                        args[3] = (Object) input;
                                                    
             }
                                     

            
                // Index 149, also passed to postInvoke below.
                com.ibm.task.framework.HumanTaskManagerBean target = 
                       (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 149, s, args);
                target.completeWithNewFollowOnTask(taskId, ettName, namespace, input);
         
            } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ApplicationVetoException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.IdWrongFormatException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.InvalidApplicationStateException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.InvalidLengthException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.NotAuthorizedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ParameterNullException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongKindException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongMessageTypeException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongStateException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.UnexpectedFailureException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (EJBException e) {
                s.setUncheckedLocalException(e);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } catch (Throwable ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 149, s);
                } catch (RemoteException e) {
                    s.setUncheckedLocalException(e);
                } finally {
                    container.putEJSDeployedSupport(s);


                }
            }
        }
    
    /**
     * String-id counterpart of the TKIID and TaskModel overload. It additionally declares and
     * catches IdWrongTypeException.
     */
    public void completeWithNewFollowOnTask(java.lang.String taskId, com.ibm.task.api.TaskModel taskModel, java.lang.String followOnTaskName, com.ibm.task.api.ClientObjectWrapper input)
                       throws com.ibm.task.api.AdministratorCannotBeResolvedException, 
                              com.ibm.task.api.ApplicationVetoException, 
                              com.ibm.task.api.CannotCreateWorkItemException, 
                              com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException, 
                              com.ibm.task.api.FollowOnTasksNotSupportedException, 
                              com.ibm.task.api.IdWrongFormatException, 
                              com.ibm.task.api.IdWrongTypeException, 
                              com.ibm.task.api.InvalidLengthException, 
                              com.ibm.task.api.NotAuthorizedException, 
                              com.ibm.task.api.ObjectDoesNotExistException, 
                              com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException, 
                              com.ibm.task.api.ParameterNullException, 
                              com.ibm.task.plugins.TaskDeploymentException, 
                              com.ibm.task.plugins.TELValidationException, 
                              com.ibm.task.api.WrongKindException, 
                              com.ibm.task.api.WrongMessageTypeException, 
                              com.ibm.task.api.WrongStateException, 
                              com.ibm.task.api.UnexpectedFailureException, 
                              javax.ejb.EJBException
    {

        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        Object [] args = null;

        try {

            if (container.doesJaccNeedsEJBArguments(this)) {                 
                // Create unspecified method context arg object array...
                args = new Object[4];
            
                                                        
                        args[0] = (Object) taskId;
                                                        
                        args[1] = (Object) taskModel;
                                                        
                        args[2] = (Object) followOnTaskName;
                                                        
                        args[3] = (Object) input;
                                                    
             }
                                     

            
                // Index 150, also passed to postInvoke below.
                com.ibm.task.framework.HumanTaskManagerBean target = 
                       (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 150, s, args);
                target.completeWithNewFollowOnTask(taskId, taskModel, followOnTaskName, input);
         
            } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ApplicationVetoException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.IdWrongFormatException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.IdWrongTypeException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.InvalidLengthException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.NotAuthorizedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ParameterNullException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.plugins.TaskDeploymentException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.plugins.TELValidationException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongKindException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongMessageTypeException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongStateException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.UnexpectedFailureException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (EJBException e) {
                s.setUncheckedLocalException(e);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } catch (Throwable ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 150, s);
                } catch (RemoteException e) {
                    s.setUncheckedLocalException(e);
                } finally {
                    container.putEJSDeployedSupport(s);


                }
            }
        }
    
    /**
     * String-id counterpart of the TKIID, ettName and namespace overload. It additionally declares
     * and catches IdWrongTypeException.
     */
    public void completeWithNewFollowOnTask(java.lang.String taskId, java.lang.String ettName, java.lang.String namespace, com.ibm.task.api.ClientObjectWrapper input)
                       throws com.ibm.task.api.AdministratorCannotBeResolvedException, 
                              com.ibm.task.api.ApplicationVetoException, 
                              com.ibm.task.api.CannotCreateWorkItemException, 
                              com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException, 
                              com.ibm.task.api.FollowOnTasksNotSupportedException, 
                              com.ibm.task.api.IdWrongFormatException, 
                              com.ibm.task.api.IdWrongTypeException, 
                              com.ibm.task.api.InvalidApplicationStateException, 
                              com.ibm.task.api.InvalidLengthException, 
                              com.ibm.task.api.NotAuthorizedException, 
                              com.ibm.task.api.ObjectDoesNotExistException, 
                              com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException, 
                              com.ibm.task.api.ParameterNullException, 
                              com.ibm.task.api.SCAServiceAccessFailureException, 
                              com.ibm.task.api.SCAServiceResultErrorException, 
                              com.ibm.task.api.WrongKindException, 
                              com.ibm.task.api.WrongMessageTypeException, 
                              com.ibm.task.api.WrongStateException, 
                              com.ibm.task.api.UnexpectedFailureException, 
                              javax.ejb.EJBException
    {

        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        Object [] args = null;

        try {

            if (container.doesJaccNeedsEJBArguments(this)) {                 
                // Create unspecified method context arg object array...
                args = new Object[4];
            
                                                        
                        args[0] = (Object) taskId;
                                                        
                        args[1] = (Object) ettName;
                                                        
                        args[2] = (Object) namespace;
                                                        
                        args[3] = (Object) input;
                                                    
             }
                                     

            
                // Index 151, also passed to postInvoke below.
                com.ibm.task.framework.HumanTaskManagerBean target = 
                       (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 151, s, args);
                target.completeWithNewFollowOnTask(taskId, ettName, namespace, input);
         
            } catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ApplicationVetoException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.FaultMessageDefinitionDoesNotMatchException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.FollowOnTasksNotSupportedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.IdWrongFormatException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.IdWrongTypeException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.InvalidApplicationStateException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.InvalidLengthException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.NotAuthorizedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.OutputMessageDefinitionDoesNotMatchException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ParameterNullException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongKindException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongMessageTypeException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.WrongStateException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.UnexpectedFailureException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (EJBException e) {
                s.setUncheckedLocalException(e);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } catch (Throwable ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 151, s);
                } catch (RemoteException e) {
                    s.setUncheckedLocalException(e);
                } finally {
                    container.putEJSDeployedSupport(s);


                }
            }
        }
    
    /**
     * Creates a stored query from a name, description, query clause, task type, sort field and
     * time zone. Only five checked exceptions are declared, so the catch list is shorter.
     * StoredQueryNameNotUniqueException appears only in this method.
     */
    public void createStoredQuery(java.lang.String name, java.lang.String catDescription, java.lang.String queryClause, java.lang.String taskType, java.lang.Integer sortField, java.util.TimeZone tz)
                       throws com.ibm.task.api.InvalidLengthException, 
                              com.ibm.task.api.NotAuthorizedException, 
                              com.ibm.task.api.ParameterNullException, 
                              com.ibm.task.api.StoredQueryNameNotUniqueException, 
                              com.ibm.task.api.UnexpectedFailureException, 
                              javax.ejb.EJBException
    {

        com.ibm.ejs.container.EJSDeployedSupport s = 
            container.getEJSDeployedSupport(this);

        Object [] args = null;

        try {

            // Six slots in parameter order. sortField is a boxed Integer and tz a TimeZone, and
            // both are stored as references.
            if (container.doesJaccNeedsEJBArguments(this)) {                 
                // Create unspecified method context arg object array...
                args = new Object[6];
            
                                                        
                        args[0] = (Object) name;
                                                        
                        args[1] = (Object) catDescription;
                                                        
                        args[2] = (Object) queryClause;
                                                        
                        args[3] = (Object) taskType;
                                                        
                        args[4] = (Object) sortField;
                                                        
                        args[5] = (Object) tz;
                                                    
             }
                                     

            
                // Index 152, also passed to postInvoke below, and the highest value used in this
                // class.
                com.ibm.task.framework.HumanTaskManagerBean target = 
                       (com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 152, s, args);
                target.createStoredQuery(name, catDescription, queryClause, taskType, sortField, tz);
         
            } catch (com.ibm.task.api.InvalidLengthException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.NotAuthorizedException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.ParameterNullException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.StoredQueryNameNotUniqueException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (com.ibm.task.api.UnexpectedFailureException ex) {
                s.setCheckedException(ex);
                throw ex;
            } catch (EJBException e) {
                s.setUncheckedLocalException(e);
            } catch (RemoteException e) {
                s.setUncheckedLocalException(e);
            } catch (Throwable ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                try {
                    container.postInvoke(this, 152, s);
                } catch (RemoteException e) {
                    s.setUncheckedLocalException(e);
                } finally {
                    container.putEJSDeployedSupport(s);


                }
            }
        }


    /**
     * Stored-query overload without a category, container index 153. Unlike the overload below,
     * its throws clause has no NotAuthorizedException.
     */
    public void createStoredQuery(String queryName, String statement, String description,
                                  String authorizationName, Integer connectionNumber, TimeZone timezone,
                                  List parameters, String language)
            throws com.ibm.task.api.InvalidLengthException, com.ibm.task.api.InvalidParameterException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.StoredQueryNameNotUniqueException, com.ibm.task.api.UnexpectedFailureException, EJBException {

        // s is taken before the try so that it is in scope in the finally block, which returns it.
        // If this call itself throws, there is nothing to return, and no finally block runs.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // args stays null unless JACC asks for the arguments, so preInvoke is also called with
        // null.
        Object[] args = (Object[]) null;
        try {
            // the arguments are only handed to the container when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The array has one slot per parameter (8), in declared order. Keep it in step
                // with the signature whenever a parameter is added, removed or reordered.
                args = new Object[8];
                args[0] = queryName;
                args[1] = statement;
                args[2] = description;
                args[3] = authorizationName;
                args[4] = connectionNumber;
                args[5] = timezone;
                args[6] = parameters;
                args[7] = language;
            }


            // call the bean method
            ((HumanTaskManagerBean) container.preInvoke(this, 153, s, args)).createStoredQuery(queryName, statement, description, authorizationName, connectionNumber, timezone, parameters, language);

        } catch (com.ibm.task.api.InvalidLengthException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            // setCheckedException runs before the throw, so the state on s is already set when the
            // finally block calls postInvoke. That finally block runs before the exception reaches
            // the caller.
            throw ex;
        } catch (com.ibm.task.api.InvalidParameterException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.StoredQueryNameNotUniqueException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // Unchecked failures are only recorded on s and are not rethrown in this method.
            // Control goes straight to the finally block.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            // Throwable has to be caught last because Java requires a subtype to be caught before
            // its supertype. A checked exception added to a throws clause needs its own clause
            // above this one. Without it, the exception lands here, is recorded as unchecked and
            // is not rethrown.
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // The index must be the same value given to preInvoke above (153). A mismatch
                // would pair this call's post-processing with a different method.
                container.postInvoke(this, 153, s);
            } catch (java.rmi.RemoteException ex) {
                // A RemoteException from postInvoke is recorded on s like the other unchecked
                // failures. It is not thrown from here.
                s.setUncheckedLocalException(ex);
            } finally {
                // The nested finally returns s even when postInvoke throws something other than
                // RemoteException. s must not be used after this call.
                container.putEJSDeployedSupport(s);
            }
        }
    }


    /**
     * Stored-query overload with a category, container index 154. It also passes on
     * NotAuthorizedException.
     */
    public void createStoredQuery(String queryName, String statement, String description,
                                  String authorizationName, String category, Integer connectionNumber,
                                  TimeZone timezone, List parameters, String language)
            throws com.ibm.task.api.InvalidLengthException, com.ibm.task.api.InvalidParameterException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.StoredQueryNameNotUniqueException, com.ibm.task.api.UnexpectedFailureException, EJBException {

        // Acquired before the try for the same reason as in every method: the finally block must
        // be able to return it.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = (Object[]) null;
        try {
            // the arguments are only handed to the container when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Nine slots here. Because category sits at index 4, connectionNumber, timezone,
                // parameters and language are each one slot later than in the overload above.
                args = new Object[9];
                args[0] = queryName;
                args[1] = statement;
                args[2] = description;
                args[3] = authorizationName;
                args[4] = category;
                args[5] = connectionNumber;
                args[6] = timezone;
                args[7] = parameters;
                args[8] = language;
            }


            // call the bean method
            ((HumanTaskManagerBean) container.preInvoke(this, 154, s, args)).createStoredQuery(queryName, statement, description, authorizationName, category, connectionNumber, timezone, parameters, language);

        } catch (com.ibm.task.api.InvalidLengthException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidParameterException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.StoredQueryNameNotUniqueException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // The index 154 must match the preInvoke call above.
                container.postInvoke(this, 154, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }


    /**
     * Work-item creation keyed by an ESIID, container index 155. It shares its fifteen checked
     * exceptions with the TKIID overload.
     */
    public void createWorkItem(com.ibm.task.api.ESIID esiid, int priority, String comment)
            throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.EverybodyWorkItemException, com.ibm.task.api.GroupWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidAssignmentReasonException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.TaskDelegationNotSupportedException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = (Object[]) null;
        try {
            // the arguments are only handed to the container when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = esiid;
                // The int has to be boxed because an Object[] cannot hold a primitive. The box
                // carries the same value that is passed to the bean.
                args[1] = new Integer(priority);
                args[2] = comment;
            }


            // call the bean method
            ((HumanTaskManagerBean) container.preInvoke(this, 155, s, args)).createWorkItem(esiid, priority, comment);

        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.EverybodyWorkItemException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.GroupWorkItemException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidAssignmentReasonException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UserDoesNotExistException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.TaskDelegationNotSupportedException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WorkItemManagerException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // The index 155 must match the preInvoke call above.
                container.postInvoke(this, 155, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Work-item creation keyed by a TKIID, container index 156. It follows the same order as the
     * ESIID overload.
     */
    public void createWorkItem(com.ibm.task.api.TKIID tkiid, int priority, String comment)
            throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.EverybodyWorkItemException, com.ibm.task.api.GroupWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.InvalidAssignmentReasonException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.TaskDelegationNotSupportedException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = (Object[]) null;
        try {
            // the arguments are only handed to the container when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = tkiid;
                // Boxed for the Object[] array, as in the ESIID overload.
                args[1] = new Integer(priority);
                args[2] = comment;
            }


            // call the bean method
            ((HumanTaskManagerBean) container.preInvoke(this, 156, s, args)).createWorkItem(tkiid, priority, comment);

        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.EverybodyWorkItemException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.GroupWorkItemException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidAssignmentReasonException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UserDoesNotExistException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.TaskDelegationNotSupportedException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WorkItemManagerException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // The index 156 must match the preInvoke call above.
                container.postInvoke(this, 156, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Work-item creation from a type string and an xml string, container index 157. It is the only
     * createWorkItem overload that also passes on IdWrongTypeException.
     */
    public void createWorkItem(String type, int priority, String xml)
            throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.EverybodyWorkItemException, com.ibm.task.api.GroupWorkItemException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.InvalidAssignmentReasonException, com.ibm.task.api.InvalidLengthException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.UserDoesNotExistException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.ParameterNullException, com.ibm.task.api.TaskDelegationNotSupportedException, com.ibm.task.api.WorkItemManagerException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = (Object[]) null;
        try {
            // the arguments are only handed to the container when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[3];
                args[0] = type;
                // Boxed for the Object[] array. The slot order is type, priority, xml, as in the
                // signature.
                args[1] = new Integer(priority);
                args[2] = xml;
            }


            // call the bean method
            ((HumanTaskManagerBean) container.preInvoke(this, 157, s, args)).createWorkItem(type, priority, xml);

        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.EverybodyWorkItemException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.GroupWorkItemException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidAssignmentReasonException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.InvalidLengthException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UserDoesNotExistException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ParameterNullException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.TaskDelegationNotSupportedException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WorkItemManagerException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // The index 157 must match the preInvoke call above.
                container.postInvoke(this, 157, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletion by TKIID, container index 158. Its throws clause has IsNotTopLevelTaskException but
     * no ChildTaskInstanceActiveException.
     */
    public void delete(com.ibm.task.api.TKIID tkiid)
            throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IsNotTopLevelTaskException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = (Object[]) null;
        try {
            // the arguments are only handed to the container when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot, holding the id passed to the bean.
                args = new Object[1];
                args[0] = tkiid;
            }


            // call the bean method
            ((HumanTaskManagerBean) container.preInvoke(this, 158, s, args)).delete(tkiid);

        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IsNotTopLevelTaskException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // The index 158 must match the preInvoke call above.
                container.postInvoke(this, 158, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletion by TKTID, container index 159. searchForChildren is passed to the bean unchanged.
     * This overload alone passes on IsNotAdHocException, ObjectDoesNotExistException and
     * RunningInstancesException.
     */
    public void delete(com.ibm.task.api.TKTID tktid, boolean searchForChildren)
            throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.ChildTaskInstanceActiveException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IsNotAdHocException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.ObjectDoesNotExistException, com.ibm.task.api.RunningInstancesException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = (Object[]) null;
        try {
            // the arguments are only handed to the container when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[2];
                args[0] = tktid;
                // The boolean is boxed for the Object[] array, like the int priorities elsewhere.
                args[1] = new Boolean(searchForChildren);
            }


            // call the bean method
            ((HumanTaskManagerBean) container.preInvoke(this, 159, s, args)).delete(tktid, searchForChildren);

        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ChildTaskInstanceActiveException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IsNotAdHocException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.RunningInstancesException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // The index 159 must match the preInvoke call above.
                container.postInvoke(this, 159, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletion by a string id, container index 160. Besides the TKIID overload's exceptions it
     * also passes on ChildTaskInstanceActiveException and IdWrongTypeException.
     */
    public void delete(String tkiid)
            throws com.ibm.task.api.ApplicationVetoException, com.ibm.task.api.ChildTaskInstanceActiveException, com.ibm.task.api.IdWrongFormatException, com.ibm.task.api.IdWrongTypeException, com.ibm.task.api.IsNotTopLevelTaskException, com.ibm.task.api.NotAuthorizedException, com.ibm.task.api.WrongKindException, com.ibm.task.api.WrongStateException, com.ibm.task.api.UnexpectedFailureException, EJBException {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Object[] args = (Object[]) null;
        try {
            // the arguments are only handed to the container when JACC needs them
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = tkiid;
            }


            // call the bean method
            ((HumanTaskManagerBean) container.preInvoke(this, 160, s, args)).delete(tkiid);

        } catch (com.ibm.task.api.ApplicationVetoException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.ChildTaskInstanceActiveException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongFormatException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IdWrongTypeException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.IsNotTopLevelTaskException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.NotAuthorizedException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongKindException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.WrongStateException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (com.ibm.task.api.UnexpectedFailureException ex) {
            // method can throw this exception, throw it to the client
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // The index 160 must match the preInvoke call above.
                container.postInvoke(this, 160, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Deletes the task instance named by a string id, passing inIsCascading through unchanged. The
     * bean is reached only through the object preInvoke returns. The value 161 is passed to both
     * preInvoke and postInvoke, so the two calls stay paired for this method.
     */
    public void delete(String inTKIID, boolean inIsCascading) throws ApplicationVetoException, ChildTaskInstanceActiveException, IdWrongFormatException, IdWrongTypeException, IsNotAdHocException, NotAuthorizedException, ObjectDoesNotExistException, RunningInstancesException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        // Taken before the try, so the finally below always has a support object to pass to
        // postInvoke and to return.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless JACC asks for the arguments. preInvoke is called with null in that
        // case.
        Object[] args = null;
        try
        {
            // The argument array is built only when the container reports that JACC needs the call
            // arguments; otherwise preInvoke receives null. Entries follow the parameter order of
            // the method.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = inTKIID;
                // Boxed because the array holds objects only. The bean itself still receives the
                // primitive.
                args[1] = new Boolean(inIsCascading);
            }
            ((HumanTaskManagerBean)container.preInvoke(this, 161, s, args)).delete(inTKIID , inIsCascading );
        }
        catch (ApplicationVetoException e)
        {
            // Each checked exception is recorded on s before it is rethrown unchanged. That way
            // postInvoke sees the outcome, and the caller still gets the declared type.
            s.setCheckedException(e);
            throw e;
        }
        catch (ChildTaskInstanceActiveException e)
        {
            s.setCheckedException(e);
            throw e;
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
        catch (IsNotAdHocException e)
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
        catch (RunningInstancesException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            // Unchecked failures are handed to setUncheckedLocalException and are not rethrown in
            // this block, so whatever reaches the caller on this path comes from that call or from
            // postInvoke.
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException r)
        {
            // RemoteException is a checked type that delete does not declare, so it cannot be
            // rethrown here. It is recorded the same way as unchecked failures.
            s.setUncheckedLocalException(r);
        }
        catch (Throwable e)
        {
            // This catch has to stay last. An earlier catch of Throwable would make the handlers
            // below it unreachable, and Java rejects that at compile time.
            s.setUncheckedLocalException(e);
        }
        finally
        {
            // postInvoke runs whether the bean call returned normally, threw a declared exception
            // or failed unchecked. It also runs when preInvoke itself throws.
            try
            {
                container.postInvoke(this, 161, s);
            }
            catch (RemoteException r)
            {
                // A RemoteException from postInvoke is recorded on the same support object rather
                // than escaping this block directly.
                s.setUncheckedLocalException(r);
            }
            finally {
                // The support object goes back in its own inner finally, so it is returned even
                // when postInvoke throws. Every getEJSDeployedSupport at the top of a method is
                // matched by exactly one put here.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletes a stored query by name, using the value 162 for both preInvoke and postInvoke. Only
     * three checked exceptions are declared and recorded. Everything else takes the unchecked
     * path.
     */
    public void deleteStoredQuery(String inQueryName) throws NotAuthorizedException, ParameterNullException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // A null inQueryName is placed in the array unchanged. Any ParameterNullException
                // comes from the call below, not from this wrapper.
                args[0] = inQueryName;
            }
            ((HumanTaskManagerBean)container.preInvoke(this, 162, s, args)).deleteStoredQuery(inQueryName );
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
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException r)
        {
            s.setUncheckedLocalException(r);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 162, s);
            }
            catch (RemoteException r)
            {
                s.setUncheckedLocalException(r);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Overload that also forwards inSec to the bean and, when JACC needs arguments, places it
     * second in the array. It uses its own value, 163, in both container calls rather than sharing
     * 162 with the single-argument form.
     */
    public void deleteStoredQuery(String inQueryName, String inSec) throws NotAuthorizedException, ParameterNullException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[2];
                args[0] = inQueryName;
                args[1] = inSec;
            }
            ((HumanTaskManagerBean)container.preInvoke(this, 163, s, args)).deleteStoredQuery(inQueryName , inSec );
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
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException r)
        {
            s.setUncheckedLocalException(r);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 163, s);
            }
            catch (RemoteException r)
            {
                s.setUncheckedLocalException(r);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Deletes a work item addressed by an ESIID. inWorkItemType is boxed as an Integer only for
     * the argument array. The bean receives the int as given. The value 164 pairs preInvoke with
     * postInvoke.
     */
    public void deleteWorkItem(ESIID inESIID, int inWorkItemType, String inReasonText) throws ApplicationVetoException, EverybodyWorkItemException, GroupWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, LastAdminWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = inESIID;
                args[1] = new Integer(inWorkItemType);
                args[2] = inReasonText;
            }
            ((HumanTaskManagerBean)container.preInvoke(this, 164, s, args)).deleteWorkItem(inESIID , inWorkItemType , inReasonText );
        }
        catch (ApplicationVetoException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EverybodyWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (GroupWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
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
        catch (InvalidLengthException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (LastAdminWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (NotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WorkItemDoesNotExistException e)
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
        catch (TaskDelegationNotSupportedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WorkItemManagerException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException r)
        {
            s.setUncheckedLocalException(r);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 164, s);
            }
            catch (RemoteException r)
            {
                s.setUncheckedLocalException(r);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Same work item deletion addressed by a TKIID, with the value 165. The declared exceptions
     * match the ESIID overload. Both omit IdWrongTypeException, which only the string overload
     * lists.
     */
    public void deleteWorkItem(TKIID inTKIID, int inWorkItemType, String inReasonText) throws ApplicationVetoException, EverybodyWorkItemException, GroupWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, LastAdminWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = inTKIID;
                args[1] = new Integer(inWorkItemType);
                args[2] = inReasonText;
            }
            ((HumanTaskManagerBean)container.preInvoke(this, 165, s, args)).deleteWorkItem(inTKIID , inWorkItemType , inReasonText );
        }
        catch (ApplicationVetoException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EverybodyWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (GroupWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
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
        catch (InvalidLengthException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (LastAdminWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (NotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WorkItemDoesNotExistException e)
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
        catch (TaskDelegationNotSupportedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WorkItemManagerException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException r)
        {
            s.setUncheckedLocalException(r);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 165, s);
            }
            catch (RemoteException r)
            {
                s.setUncheckedLocalException(r);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-id overload of work item deletion, with the value 166. It is the only deleteWorkItem
     * variant that also declares, records and rethrows IdWrongTypeException. A catch added to any
     * of these methods belongs above the EJBException handler, or it never runs for checked types.
     */
    public void deleteWorkItem(String inObjectID, int inWorkItemType, String inReasonText) throws ApplicationVetoException, EverybodyWorkItemException, GroupWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, LastAdminWorkItemException, NotAuthorizedException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[3];
                args[0] = inObjectID;
                // Boxed only for the argument array. inObjectID and inReasonText are placed as
                // given, including when they are null.
                args[1] = new Integer(inWorkItemType);
                args[2] = inReasonText;
            }
            ((HumanTaskManagerBean)container.preInvoke(this, 166, s, args)).deleteWorkItem(inObjectID , inWorkItemType , inReasonText );
        }
        catch (ApplicationVetoException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EverybodyWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (GroupWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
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
        catch (InvalidLengthException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (LastAdminWorkItemException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (NotAuthorizedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WorkItemDoesNotExistException e)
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
        catch (TaskDelegationNotSupportedException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WorkItemManagerException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException r)
        {
            s.setUncheckedLocalException(r);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 166, s);
            }
            catch (RemoteException r)
            {
                s.setUncheckedLocalException(r);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Resumes the task instance given as a TKIID, using the value 167. The catch list mirrors the
     * throws clause one to one. A new declared exception needs a matching catch here, or it falls
     * through to the Throwable handler and is recorded as unchecked instead of being rethrown.
     */
    public void resume(TKIID inTaskInstanceID) throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                // A null inTaskInstanceID is placed in the array as is. This wrapper does no null
                // check before preInvoke.
                args[0] = inTaskInstanceID;
            }
            ((HumanTaskManagerBean)container.preInvoke(this, 167, s, args)).resume(inTaskInstanceID );
        }
        catch (ApplicationVetoException e)
        {
            s.setCheckedException(e);
            throw e;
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
        catch (WrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException r)
        {
            s.setUncheckedLocalException(r);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 167, s);
            }
            catch (RemoteException r)
            {
                s.setUncheckedLocalException(r);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-id overload of resume, using the value 168. Like the other string-id methods it adds
     * IdWrongTypeException to the checked exceptions it records and rethrows.
     */
    public void resume(String inObjectID) throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = inObjectID;
            }
            ((HumanTaskManagerBean)container.preInvoke(this, 168, s, args)).resume(inObjectID );
        }
        catch (ApplicationVetoException e)
        {
            s.setCheckedException(e);
            throw e;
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
        catch (WrongKindException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (WrongStateException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (UnexpectedFailureException e)
        {
            s.setCheckedException(e);
            throw e;
        }
        catch (EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException r)
        {
            s.setUncheckedLocalException(r);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 168, s);
            }
            catch (RemoteException r)
            {
                s.setUncheckedLocalException(r);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * The only method here without a target id. The flag is boxed as a Boolean for the argument
     * array, and the bean gets the primitive. The value 169 is passed to both container calls. The
     * staff service exceptions are checked here and are rethrown like the others, not recorded as
     * unchecked.
     */
    public void setAbsence(boolean absence) throws StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] args = null;
        try
        {
            // Single entry, the boxed absence flag. No other argument is collected.
            if (container.doesJaccNeedsEJBArguments(this)) {
                args = new Object[1];
                args[0] = new Boolean(absence);
            }
            ((HumanTaskManagerBean)container.preInvoke(this, 169, s, args)).setAbsence(absence );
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
        catch (EJBException e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (RemoteException r)
        {
            s.setUncheckedLocalException(r);
        }
        catch (Throwable e)
        {
            s.setUncheckedLocalException(e);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 169, s);
            }
            catch (RemoteException r)
            {
                s.setUncheckedLocalException(r);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }


    /**
     * Passes the user id and the absent flag to the bean unchanged. This wrapper does no null
     * check on _userId, so a null goes on to the container and the bean as it is.
     */
    public void setAbsence(java.lang.String _userId, boolean _absent) throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, EJBException {
        // Get a wrapper for the callback methods.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Notify container that the method has begun.
        Object[] parms = null;
        // Everything that can fail sits inside this try, preInvoke included, so the finally block
        // still runs postInvoke and returns __s. If preInvoke throws, tc is never set and the bean
        // is not called.
        try
        {
            // If the EJB uses JACC, create method arguments for use by the security or
            // authorization mechanism.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // parms stays null unless the container asks for the arguments. When it is filled,
                // the slot order must follow the method's parameter order: user id, then flag.
                parms = new Object[2];
                parms[0] = _userId;
                // The boolean is boxed because the array holds only objects.
                parms[1] = new Boolean(_absent);
            }
            // This number must be the same one passed to postInvoke below, and no other method in
            // this class uses it. If the container returns another type, the cast throws
            // ClassCastException, which lands in the Throwable catch.
            com.ibm.task.framework.HumanTaskManagerBean tc = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 170, __s, parms);


            // Call the bean method.
            tc.setAbsence(_userId, _absent);
        }
        catch (NotAuthorizedException _exception)
        {
            // Checked exceptions the interface declares are recorded on __s and then rethrown
            // unchanged, so the caller sees the bean's own exception. Each declared type needs its
            // own catch ahead of the Throwable catch, or it would be recorded as unchecked and not
            // rethrown from here.
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ParameterNullException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (StaffServiceCannotAccessVMMException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (StaffServiceSubstitutionNotEnabledException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (StaffServiceRuntimeException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (UserDoesNotExistException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (UnexpectedFailureException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }

        catch (EJBException _exception)
        {
            // EJBException is not rethrown here; what the caller finally sees is left to
            // setUncheckedLocalException and postInvoke. This catch must stay ahead of the
            // Throwable catch, or Java rejects it as unreachable.
            __s.setUncheckedLocalException(_exception);
        }

        catch (RemoteException _exception)
        {
            // Java accepts a catch of this checked type only because a call in the try body
            // declares it.
            __s.setUncheckedLocalException(_exception);
        }

        catch (Throwable _exception)
        {
            // Catches everything else, runtime exceptions and errors included, and records it the
            // same way. Nothing is rethrown directly from this block.
            __s.setUncheckedLocalException(_exception);
        }

        finally
        {
            // Notify container that the method is complete.
            try
            {
                 // Runs on every path: after a normal return, after a rethrown checked exception
                 // and after an unchecked one. It uses the same number as preInvoke. An exception
                 // other than RemoteException thrown from here would replace one already in
                 // flight, because an exception from a finally block overrides the pending one.
                 container.postInvoke(this, 170, __s);
            } catch (RemoteException _exception) {
                // A RemoteException from postInvoke is recorded rather than thrown, so a checked
                // exception rethrown above still reaches the caller.
                __s.setUncheckedLocalException(_exception);
            }
            finally {
                // The inner finally returns __s to the container even if postInvoke throws. __s
                // must not be touched after this call.
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Same pattern, for setting a binary custom property on the object identified by _esiid. This
     * wrapper passes both arguments through without checks.
     */
    public void setBinaryCustomProperty(com.ibm.task.api.ESIID _esiid, com.ibm.task.api.BinaryCustomProperty _binCustomProperty) throws ApplicationVetoException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException {
        // Get a wrapper for the callback methods.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Notify container that the method has begun.
        Object[] parms = null;
        try
        {
            // If the EJB uses JACC, create method arguments for use by the security or
            // authorization mechanism.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = _esiid;
                parms[1] = _binCustomProperty;
            }
            // This method's own number, repeated in its postInvoke call; keep the two in step if
            // either changes.
            com.ibm.task.framework.HumanTaskManagerBean tc = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 171, __s, parms);


            // Call the bean method.
            tc.setBinaryCustomProperty(_esiid, _binCustomProperty);
        }
        catch (ApplicationVetoException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (IdWrongFormatException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (InvalidLengthException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (NotAuthorizedException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ObjectDoesNotExistException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ParameterNullException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (UnexpectedFailureException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }

        catch (EJBException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (RemoteException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (Throwable _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        finally
        {
            // Notify container that the method is complete.
            try
            {
                 container.postInvoke(this, 171, __s);
            } catch (RemoteException _exception) {
                __s.setUncheckedLocalException(_exception);
            }
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Overload of the previous method taking a TKIID. It declares the same checked exceptions, and
     * each is caught and rethrown below.
     */
    public void setBinaryCustomProperty(com.ibm.task.api.TKIID _tkiid, com.ibm.task.api.BinaryCustomProperty _binCustomProperty) throws ApplicationVetoException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException {
        // Get a wrapper for the callback methods.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Notify container that the method has begun.
        Object[] parms = null;
        try
        {
            // If the EJB uses JACC, create method arguments for use by the security or
            // authorization mechanism.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = _tkiid;
                parms[1] = _binCustomProperty;
            }
            // This number must match the postInvoke call in this method's finally block.
            com.ibm.task.framework.HumanTaskManagerBean tc = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 172, __s, parms);


            // Call the bean method.
            tc.setBinaryCustomProperty(_tkiid, _binCustomProperty);
        }
        catch (ApplicationVetoException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (IdWrongFormatException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (InvalidLengthException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (NotAuthorizedException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ObjectDoesNotExistException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ParameterNullException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (UnexpectedFailureException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }

        catch (EJBException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (RemoteException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (Throwable _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        finally
        {
            // Notify container that the method is complete.
            try
            {
                 container.postInvoke(this, 172, __s);
            } catch (RemoteException _exception) {
                __s.setUncheckedLocalException(_exception);
            }
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Overload taking the id as a String. Besides the exceptions of the ESIID and TKIID versions
     * it declares IdWrongTypeException, so it has one more catch.
     */
    public void setBinaryCustomProperty(java.lang.String _id, com.ibm.task.api.BinaryCustomProperty _binCustomProperty) throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, EJBException {
        // Get a wrapper for the callback methods.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Notify container that the method has begun.
        Object[] parms = null;
        try
        {
            // If the EJB uses JACC, create method arguments for use by the security or
            // authorization mechanism.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = _id;
                parms[1] = _binCustomProperty;
            }
            // preInvoke and postInvoke in this method share this one number.
            com.ibm.task.framework.HumanTaskManagerBean tc = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 173, __s, parms);


            // Call the bean method.
            tc.setBinaryCustomProperty(_id, _binCustomProperty);
        }
        catch (ApplicationVetoException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (IdWrongFormatException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (IdWrongTypeException _exception)
        {
            // The typed overloads do not declare this one. It must stay caught ahead of the
            // Throwable catch, or it would be recorded as unchecked and not rethrown.
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (InvalidLengthException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (NotAuthorizedException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ObjectDoesNotExistException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ParameterNullException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (UnexpectedFailureException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }

        catch (EJBException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (RemoteException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (Throwable _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        finally
        {
            // Notify container that the method is complete.
            try
            {
                 container.postInvoke(this, 173, __s);
            } catch (RemoteException _exception) {
                __s.setUncheckedLocalException(_exception);
            }
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Sets a named string custom property on the object identified by _esiid. There are three
     * arguments, so the JACC array has three slots.
     */
    public void setCustomProperty(com.ibm.task.api.ESIID _esiid, java.lang.String _name, java.lang.String _value) throws ApplicationVetoException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, UnexpectedFailureException, EJBException {
        // Get a wrapper for the callback methods.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Notify container that the method has begun.
        Object[] parms = null;
        try
        {
            // If the EJB uses JACC, create method arguments for use by the security or
            // authorization mechanism.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Slot order is id, name, value, following the parameter list.
                parms = new Object[3];
                parms[0] = _esiid;
                parms[1] = _name;
                parms[2] = _value;
            }
            // This number is shared with the postInvoke call of this method only.
            com.ibm.task.framework.HumanTaskManagerBean tc = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 174, __s, parms);


            // Call the bean method.
            tc.setCustomProperty(_esiid, _name, _value);
        }
        catch (ApplicationVetoException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (IdWrongFormatException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (InvalidLengthException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (NotAuthorizedException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ObjectDoesNotExistException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ParameterNullException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (WrongKindException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (UnexpectedFailureException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }

        catch (EJBException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (RemoteException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (Throwable _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        finally
        {
            // Notify container that the method is complete.
            try
            {
                 container.postInvoke(this, 174, __s);
            } catch (RemoteException _exception) {
                __s.setUncheckedLocalException(_exception);
            }
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * TKIID overload of setCustomProperty, with the same exception list as the ESIID one.
     */
    public void setCustomProperty(com.ibm.task.api.TKIID _tkiid, java.lang.String _name, java.lang.String _value) throws ApplicationVetoException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, UnexpectedFailureException, EJBException {
        // Get a wrapper for the callback methods.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Notify container that the method has begun.
        Object[] parms = null;
        try
        {
            // If the EJB uses JACC, create method arguments for use by the security or
            // authorization mechanism.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = _tkiid;
                parms[1] = _name;
                parms[2] = _value;
            }
            // Must match the number in this method's postInvoke call.
            com.ibm.task.framework.HumanTaskManagerBean tc = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 175, __s, parms);


            // Call the bean method.
            tc.setCustomProperty(_tkiid, _name, _value);
        }
        catch (ApplicationVetoException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (IdWrongFormatException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (InvalidLengthException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (NotAuthorizedException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ObjectDoesNotExistException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ParameterNullException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (WrongKindException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (UnexpectedFailureException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }

        catch (EJBException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (RemoteException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (Throwable _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        finally
        {
            // Notify container that the method is complete.
            try
            {
                 container.postInvoke(this, 175, __s);
            } catch (RemoteException _exception) {
                __s.setUncheckedLocalException(_exception);
            }
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * String-id overload. Like setBinaryCustomProperty(String, ...), it adds IdWrongTypeException
     * to the list.
     */
    public void setCustomProperty(java.lang.String _id, java.lang.String _name, java.lang.String _value) throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, UnexpectedFailureException, EJBException {
        // Get a wrapper for the callback methods.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Notify container that the method has begun.
        Object[] parms = null;
        try
        {
            // If the EJB uses JACC, create method arguments for use by the security or
            // authorization mechanism.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = _id;
                parms[1] = _name;
                parms[2] = _value;
            }
            // Shared with postInvoke below; each method in this class has its own value.
            com.ibm.task.framework.HumanTaskManagerBean tc = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 176, __s, parms);


            // Call the bean method.
            tc.setCustomProperty(_id, _name, _value);
        }
        catch (ApplicationVetoException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (IdWrongFormatException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (IdWrongTypeException _exception)
        {
            // Rethrown like the other checked types; keep it ahead of the Throwable catch.
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (InvalidLengthException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (NotAuthorizedException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ObjectDoesNotExistException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ParameterNullException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (WrongKindException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (UnexpectedFailureException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }

        catch (EJBException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (RemoteException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (Throwable _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        finally
        {
            // Notify container that the method is complete.
            try
            {
                 container.postInvoke(this, 176, __s);
            } catch (RemoteException _exception) {
                __s.setUncheckedLocalException(_exception);
            }
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * Passes a fault message type name and a ClientObjectWrapper to the bean for the object
     * identified by _tkiid. Each declared checked type has its own catch, so none of them is
     * treated as unchecked.
     */
    public void setFaultMessage(com.ibm.task.api.TKIID _tkiid, java.lang.String _faultMessageTypeName, com.ibm.task.api.ClientObjectWrapper _clientObjectWrapper) throws IdWrongFormatException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException {
        // Get a wrapper for the callback methods.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Notify container that the method has begun.
        Object[] parms = null;
        try
        {
            // If the EJB uses JACC, create method arguments for use by the security or
            // authorization mechanism.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // The slots hold the wrapper object itself, after the id and type name, in
                // parameter order.
                parms = new Object[3];
                parms[0] = _tkiid;
                parms[1] = _faultMessageTypeName;
                parms[2] = _clientObjectWrapper;
            }
            // Must match the number in this method's postInvoke call.
            com.ibm.task.framework.HumanTaskManagerBean tc = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 177, __s, parms);


            // Call the bean method.
            tc.setFaultMessage(_tkiid, _faultMessageTypeName, _clientObjectWrapper);
        }
        catch (IdWrongFormatException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (InvalidQNameException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (NotAuthorizedException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ObjectDoesNotExistException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ParameterNullException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (WrongKindException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (WrongMessageTypeException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (WrongStateException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (UnexpectedFailureException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }

        catch (EJBException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (RemoteException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (Throwable _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        finally
        {
            // Notify container that the method is complete.
            try
            {
                 container.postInvoke(this, 177, __s);
            } catch (RemoteException _exception) {
                __s.setUncheckedLocalException(_exception);
            }
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    /**
     * String-id overload of setFaultMessage. It adds IdWrongTypeException, caught and rethrown
     * like the others.
     */
    public void setFaultMessage(java.lang.String _id, java.lang.String _faultMessageTypeName, com.ibm.task.api.ClientObjectWrapper _clientObjectWrapper) throws IdWrongFormatException, IdWrongTypeException, InvalidQNameException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, EJBException {
        // Get a wrapper for the callback methods.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Notify container that the method has begun.
        Object[] parms = null;
        try
        {
            // If the EJB uses JACC, create method arguments for use by the security or
            // authorization mechanism.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = _id;
                parms[1] = _faultMessageTypeName;
                parms[2] = _clientObjectWrapper;
            }
            // preInvoke and postInvoke here share this number, which no other method in this class
            // uses.
            com.ibm.task.framework.HumanTaskManagerBean tc = (com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 178, __s, parms);


            // Call the bean method.
            tc.setFaultMessage(_id, _faultMessageTypeName, _clientObjectWrapper);
        }
        catch (IdWrongFormatException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (IdWrongTypeException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (InvalidQNameException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (NotAuthorizedException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ObjectDoesNotExistException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (ParameterNullException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (WrongKindException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (WrongMessageTypeException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (WrongStateException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }
        catch (UnexpectedFailureException _exception)
        {
            __s.setCheckedException(_exception);
            throw _exception;

        }

        catch (EJBException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (RemoteException _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        catch (Throwable _exception)
        {
            __s.setUncheckedLocalException(_exception);
        }

        finally
        {
            // Notify container that the method is complete.
            try
            {
                 container.postInvoke(this, 178, __s);
            } catch (RemoteException _exception) {
                __s.setUncheckedLocalException(_exception);
            }
            finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

	
	/**
	 * Sets the output message of a task through the bean.
	 *
	 * @param tkiID the ID of the task
	 * @param workItemMessage the output message
	 */
    public void setOutputMessage(com.ibm.task.api.TKIID tkiID, com.ibm.task.api.ClientObjectWrapper workItemMessage)
            throws com.ibm.task.api.DataHandlingException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongMessageTypeException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
            // s is fetched before the try so that the finally blocks can reach it. Each call gets
            // its own s and gives it back before returning.
            com.ibm.ejs.container.EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

                // The cast below relies on preInvoke returning the bean instance for this call.
                // preInvoke sits inside the try, so a failure there still reaches the catches and
                // both finally blocks.
                try {
                    // Arguments are only handed to the container when JACC needs them
                    Object[] __container_jacc_supplement = null;

                    // When JACC does not need the arguments, the supplement stays null and
                    // preInvoke receives null.
                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                      // The array length matches the bean method's parameter count (2 here). Slot
                      // order follows parameter order, so slot 0 is the task ID and slot 1 is the
                      // message.
                      __container_jacc_supplement = new Object[2];
                      __container_jacc_supplement[0] = tkiID;
                      __container_jacc_supplement[1] = workItemMessage;
                    }

                    ((HumanTaskManagerBean) container.preInvoke(this, 179, s,
                                                                __container_jacc_supplement))
                        .setOutputMessage(tkiID, workItemMessage);
                } 
                catch (com.ibm.task.api.DataHandlingException ex) {
                    // Each declared checked exception is recorded on s before postInvoke runs and
                    // is then rethrown unchanged. The caller therefore sees the bean's own
                    // exception type, not a wrapped one.
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.IdWrongFormatException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.NotAuthorizedException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.ParameterNullException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongKindException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongMessageTypeException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongStateException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.UnexpectedFailureException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (javax.ejb.EJBException ex) {
                    // EJBException, RemoteException and any other Throwable are recorded on s as
                    // unchecked local exceptions. This catch must stay after every checked
                    // exception above it.
                    s.setUncheckedLocalException(ex);
                } 
                catch (java.rmi.RemoteException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (Throwable ex) {
                    // Throwable comes last because it catches everything. Placed earlier, it would
                    // make the more specific catches after it unreachable, and the compiler would
                    // reject them. It also catches Errors, and a ClassCastException from the bean
                    // cast in the try.
                    s.setUncheckedLocalException(ex);
                } 
                finally {
                    try {
                    // postInvoke runs in the outer finally, so it happens after a normal return
                    // and after every catch below. It gets the same index 179 that preInvoke got,
                    // and the two numbers must stay equal within each method.
                    container.postInvoke(this, 179, s);
            } catch (java.rmi.RemoteException ex) {
                            // A RemoteException thrown by postInvoke itself is caught here and
                            // recorded on s. The inner finally still runs after it.
                            s.setUncheckedLocalException(ex);
            } finally {
                        // The support object goes back to the container in the innermost finally,
                        // so it is released even when postInvoke throws. Nothing may use s after
                        // this call.
                        container.putEJSDeployedSupport(s);
            }
            }

    }

	/**
	 * Sets the output message of a task through the bean.
	 *
	 * @param token the ID of the task as a string
	 * @param workItemMessage the output message
	 */
    public void setOutputMessage(java.lang.String token, com.ibm.task.api.ClientObjectWrapper workItemMessage)
            throws com.ibm.task.api.DataHandlingException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.IdWrongTypeException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongMessageTypeException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
            // Acquired outside the try so both finally blocks can use it.
            com.ibm.ejs.container.EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

                try {
                    // Arguments are only handed to the container when JACC needs them
                    Object[] __container_jacc_supplement = null;

                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                      // Two slots, holding token and then workItemMessage, in the bean method's
                      // parameter order.
                      __container_jacc_supplement = new Object[2];
                      __container_jacc_supplement[0] = token;
                      __container_jacc_supplement[1] = workItemMessage;
                    }

                    ((HumanTaskManagerBean) container.preInvoke(this, 180, s,
                                                                __container_jacc_supplement))
                        .setOutputMessage(token, workItemMessage);
                } 
                catch (com.ibm.task.api.DataHandlingException ex) {
                    // Same rule as the other checked catches: record the exception on s, then
                    // rethrow it as is.
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.IdWrongFormatException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.IdWrongTypeException ex) {
                    // Only the String-token overloads declare and catch IdWrongTypeException. The
                    // TKIID overloads do not list it.
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.NotAuthorizedException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.ParameterNullException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongKindException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongMessageTypeException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongStateException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.UnexpectedFailureException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (javax.ejb.EJBException ex) {
                    // Not rethrown here. The exception is left recorded on s for postInvoke in the
                    // finally block.
                    s.setUncheckedLocalException(ex);
                } 
                catch (java.rmi.RemoteException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (Throwable ex) {
                    s.setUncheckedLocalException(ex);
                } 
                finally {
                    try {
                    // Index 180 belongs only to the String-token overload of setOutputMessage,
                    // separate from 179 for the TKIID overload. The value must match the preInvoke
                    // call above.
                    container.postInvoke(this, 180, s);
            } catch (java.rmi.RemoteException ex) {
                            s.setUncheckedLocalException(ex);
            } finally {
                        // Released last, after postInvoke, whether postInvoke returned or threw.
                        container.putEJSDeployedSupport(s);
            }
            }

    }

	/**
	 * Sets the list of substitutes for the given substituted user through the bean.
	 *
	 * @param substituted the user for whom the substitutes are set
	 * @param substitutes the list of substitutes
	 */
    public void setSubstitutes(java.lang.String substituted, java.util.List substitutes)
            throws com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.StaffServiceCannotAccessVMMException,
            com.ibm.task.api.StaffServiceSubstitutionNotEnabledException,
            com.ibm.task.api.StaffServiceRuntimeException,
            com.ibm.task.api.SubstituteDoesNotExistException,
            com.ibm.task.api.UserDoesNotExistException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
            com.ibm.ejs.container.EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

                try {
                    // Arguments are only handed to the container when JACC needs them
                    Object[] __container_jacc_supplement = null;

                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                      // Two slots, holding substituted and then substitutes.
                      __container_jacc_supplement = new Object[2];
                      __container_jacc_supplement[0] = substituted;
                      __container_jacc_supplement[1] = substitutes;
                    }

                    ((HumanTaskManagerBean) container.preInvoke(this, 181, s,
                                                                __container_jacc_supplement))
                        .setSubstitutes(substituted, substitutes);
                } 
                catch (com.ibm.task.api.NotAuthorizedException ex) {
                    // This overload's catch list starts with NotAuthorizedException, which the
                    // one-argument overload does not declare.
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.ParameterNullException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.StaffServiceRuntimeException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.SubstituteDoesNotExistException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.UserDoesNotExistException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.UnexpectedFailureException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (javax.ejb.EJBException ex) {
                    // Recorded as an unchecked local exception and not rethrown by this block.
                    s.setUncheckedLocalException(ex);
                } 
                catch (java.rmi.RemoteException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (Throwable ex) {
                    s.setUncheckedLocalException(ex);
                } 
                finally {
                    try {
                    // Index 181 is the two-argument setSubstitutes. The one-argument overload uses
                    // 182, so the two overloads must not share a number.
                    container.postInvoke(this, 181, s);
            } catch (java.rmi.RemoteException ex) {
                            s.setUncheckedLocalException(ex);
            } finally {
                        // Returned in the inner finally, so a RemoteException from postInvoke
                        // cannot leak s.
                        container.putEJSDeployedSupport(s);
            }
            }

    }

	/**
	 * Sets the list of substitutes through the bean.
	 *
	 * @param substitutes the list of substitutes
	 */
    public void setSubstitutes(java.util.List substitutes)
            throws com.ibm.task.api.ParameterNullException,
            com.ibm.task.api.StaffServiceCannotAccessVMMException,
            com.ibm.task.api.StaffServiceSubstitutionNotEnabledException,
            com.ibm.task.api.StaffServiceRuntimeException,
            com.ibm.task.api.SubstituteDoesNotExistException,
            com.ibm.task.api.UserDoesNotExistException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
            com.ibm.ejs.container.EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

                try {
                    // Arguments are only handed to the container when JACC needs them
                    Object[] __container_jacc_supplement = null;

                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                      // Only one slot, because this overload passes just the list.
                      __container_jacc_supplement = new Object[1];
                      __container_jacc_supplement[0] = substitutes;
                    }

                    ((HumanTaskManagerBean) container.preInvoke(this, 182, s,
                                                                __container_jacc_supplement))
                        .setSubstitutes(substitutes);
                } 
                catch (com.ibm.task.api.ParameterNullException ex) {
                    // ParameterNullException is recorded and rethrown unchanged, like the other
                    // declared exceptions.
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.StaffServiceCannotAccessVMMException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.StaffServiceSubstitutionNotEnabledException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.StaffServiceRuntimeException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.SubstituteDoesNotExistException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.UserDoesNotExistException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.UnexpectedFailureException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (javax.ejb.EJBException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (java.rmi.RemoteException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (Throwable ex) {
                    // The catch-all must remain the final catch clause.
                    s.setUncheckedLocalException(ex);
                } 
                finally {
                    try {
                    // Index 182 pairs with the preInvoke above and stays distinct from 181.
                    container.postInvoke(this, 182, s);
            } catch (java.rmi.RemoteException ex) {
                            s.setUncheckedLocalException(ex);
            } finally {
                        // Always runs, even when postInvoke throws.
                        container.putEJSDeployedSupport(s);
            }
            }

    }

	/**
	 * Starts the task through the bean.
	 *
	 * @param tkiID the ID of the task to start
	 * @param startMessage the input data for the task
	 * @param replyHandler the wrapper for the reply destination
	 */
    public void startTask(com.ibm.task.api.TKIID tkiID, com.ibm.task.api.ClientObjectWrapper startMessage,
                          com.ibm.task.api.ReplyHandlerWrapper replyHandler)
            throws com.ibm.task.api.AdministratorCannotBeResolvedException,
            com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.CannotCreateWorkItemException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.InvalidLengthException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.SCAServiceAccessFailureException,
            com.ibm.task.api.SCAServiceResultErrorException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongMessageTypeException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
            com.ibm.ejs.container.EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

                try {
                    // Arguments are only handed to the container when JACC needs them
                    Object[] __container_jacc_supplement = null;

                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                      // Three slots, in the order tkiID, startMessage, replyHandler, matching the
                      // bean call.
                      __container_jacc_supplement = new Object[3];
                      __container_jacc_supplement[0] = tkiID;
                      __container_jacc_supplement[1] = startMessage;
                      __container_jacc_supplement[2] = replyHandler;
                    }

                    ((HumanTaskManagerBean) container.preInvoke(this, 183, s,
                                                                __container_jacc_supplement))
                        .startTask(tkiID,
                                   startMessage,
                                   replyHandler);
                } 
                catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
                    // Every startTask checked exception is recorded and rethrown in the same way.
                    // A newly declared exception needs its own catch here, placed before the
                    // unchecked catches.
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.ApplicationVetoException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.IdWrongFormatException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.InvalidLengthException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.NotAuthorizedException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongKindException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongMessageTypeException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongStateException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.UnexpectedFailureException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (javax.ejb.EJBException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (java.rmi.RemoteException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (Throwable ex) {
                    // The last resort for anything not caught above.
                    s.setUncheckedLocalException(ex);
                } 
                finally {
                    try {
                    // Index 183 is the TKIID form of startTask. The String form uses 184.
                    container.postInvoke(this, 183, s);
            } catch (java.rmi.RemoteException ex) {
                            s.setUncheckedLocalException(ex);
            } finally {
                        // Released after postInvoke on every path.
                        container.putEJSDeployedSupport(s);
            }
            }

    }

	/**
	 * Starts the task through the bean.
	 *
	 * @param token the ID of the task to start as a string
	 * @param startMessage the input data for the task
	 * @param replyHandler the wrapper for the reply destination
	 */
    public void startTask(java.lang.String token, com.ibm.task.api.ClientObjectWrapper startMessage,
                          com.ibm.task.api.ReplyHandlerWrapper replyHandler)
            throws com.ibm.task.api.AdministratorCannotBeResolvedException,
            com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.CannotCreateWorkItemException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.IdWrongTypeException,
            com.ibm.task.api.InvalidLengthException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.SCAServiceAccessFailureException,
            com.ibm.task.api.SCAServiceResultErrorException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongMessageTypeException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
            com.ibm.ejs.container.EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

                try {
                    // Arguments are only handed to the container when JACC needs them
                    Object[] __container_jacc_supplement = null;

                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                      // Three slots, in the order token, startMessage, replyHandler.
                      __container_jacc_supplement = new Object[3];
                      __container_jacc_supplement[0] = token;
                      __container_jacc_supplement[1] = startMessage;
                      __container_jacc_supplement[2] = replyHandler;
                    }

                    ((HumanTaskManagerBean) container.preInvoke(this, 184, s,
                                                                __container_jacc_supplement))
                        .startTask(token,
                                   startMessage,
                                   replyHandler);
                } 
                catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.ApplicationVetoException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.IdWrongFormatException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.IdWrongTypeException ex) {
                    // Present only in the String overload, which parses a token and so can report
                    // IdWrongTypeException.
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.InvalidLengthException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.NotAuthorizedException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongKindException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongMessageTypeException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongStateException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.UnexpectedFailureException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (javax.ejb.EJBException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (java.rmi.RemoteException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (Throwable ex) {
                    // Kept last so that the specific catches stay reachable.
                    s.setUncheckedLocalException(ex);
                } 
                finally {
                    try {
                    // Index 184 must match the preInvoke in this method.
                    container.postInvoke(this, 184, s);
            } catch (java.rmi.RemoteException ex) {
                            s.setUncheckedLocalException(ex);
            } finally {
                        // Released even if postInvoke fails.
                        container.putEJSDeployedSupport(s);
            }
            }

    }

	/**
	 * Starts an existing task as a sub task of a parent task through the bean.
	 *
	 * @param parentTKIID the ID of the parent task
	 * @param subTaskTKIID the ID of the sub task
	 * @param taskInput the input data for the task
	 */
    public void startTaskAsSubTask(com.ibm.task.api.TKIID parentTKIID, com.ibm.task.api.TKIID subTaskTKIID,
                                   com.ibm.task.api.ClientObjectWrapper taskInput)
            throws com.ibm.task.api.AdministratorCannotBeResolvedException,
            com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.CannotCreateWorkItemException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.InvalidApplicationStateException,
            com.ibm.task.api.InvalidLengthException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.SCAServiceAccessFailureException,
            com.ibm.task.api.SCAServiceResultErrorException,
            com.ibm.task.api.SubTasksNotSupportedException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongMessageTypeException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
            com.ibm.ejs.container.EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

                // The try covers both argument gathering and the bean call, so any failure still
                // passes through postInvoke.
                try {
                    // Arguments are only handed to the container when JACC needs them
                    Object[] __container_jacc_supplement = null;

                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                      // Three slots: parent ID first, sub-task ID second, then the input. Swapping
                      // the two IDs would misstate the call to JACC.
                      __container_jacc_supplement = new Object[3];
                      __container_jacc_supplement[0] = parentTKIID;
                      __container_jacc_supplement[1] = subTaskTKIID;
                      __container_jacc_supplement[2] = taskInput;
                    }

                    ((HumanTaskManagerBean) container.preInvoke(this, 185, s,
                                                                __container_jacc_supplement))
                        .startTaskAsSubTask(parentTKIID,
                                            subTaskTKIID,
                                            taskInput);
                } 
                catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.ApplicationVetoException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.IdWrongFormatException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.InvalidApplicationStateException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.InvalidLengthException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.NotAuthorizedException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.SubTasksNotSupportedException ex) {
                    // SubTasksNotSupportedException and InvalidApplicationStateException appear
                    // only in the startTaskAsSubTask methods. Both are recorded and rethrown like
                    // the rest.
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongKindException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongMessageTypeException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongStateException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.UnexpectedFailureException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (javax.ejb.EJBException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (java.rmi.RemoteException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (Throwable ex) {
                    // Catches whatever the specific clauses did not.
                    s.setUncheckedLocalException(ex);
                } 
                finally {
                    try {
                    // Index 185 is the TKIID form of startTaskAsSubTask. The String form uses 186.
                    container.postInvoke(this, 185, s);
            } catch (java.rmi.RemoteException ex) {
                            s.setUncheckedLocalException(ex);
            } finally {
                        // Released after postInvoke on every path.
                        container.putEJSDeployedSupport(s);
            }
            }

    }

	/**
	 * Starts an existing task as a sub task of a parent task through the bean.
	 *
	 * @param parentToken the ID of the parent task as a string
	 * @param subTaskToken the ID of the sub task as a string
	 * @param input the input data for the task
	 */
    public void startTaskAsSubTask(java.lang.String parentToken, java.lang.String subTaskToken,
                                   com.ibm.task.api.ClientObjectWrapper input)
            throws com.ibm.task.api.AdministratorCannotBeResolvedException,
            com.ibm.task.api.ApplicationVetoException,
            com.ibm.task.api.CannotCreateWorkItemException,
            com.ibm.task.api.IdWrongFormatException,
            com.ibm.task.api.IdWrongTypeException,
            com.ibm.task.api.InvalidApplicationStateException,
            com.ibm.task.api.InvalidLengthException,
            com.ibm.task.api.NotAuthorizedException,
            com.ibm.task.api.ObjectDoesNotExistException,
            com.ibm.task.api.SCAServiceAccessFailureException,
            com.ibm.task.api.SCAServiceResultErrorException,
            com.ibm.task.api.SubTasksNotSupportedException,
            com.ibm.task.api.WrongKindException,
            com.ibm.task.api.WrongMessageTypeException,
            com.ibm.task.api.WrongStateException,
            com.ibm.task.api.UnexpectedFailureException,
            javax.ejb.EJBException
    {
            com.ibm.ejs.container.EJSDeployedSupport s =
                container.getEJSDeployedSupport(this);

                // preInvoke and the bean call share this try, so one set of catches covers both.
                try {
                    // Arguments are only handed to the container when JACC needs them
                    Object[] __container_jacc_supplement = null;

                    if (container.doesJaccNeedsEJBArguments(this))
                    {
                      // Three slots in the order parentToken, subTaskToken, input.
                      __container_jacc_supplement = new Object[3];
                      __container_jacc_supplement[0] = parentToken;
                      __container_jacc_supplement[1] = subTaskToken;
                      __container_jacc_supplement[2] = input;
                    }

                    ((HumanTaskManagerBean) container.preInvoke(this, 186, s,
                                                                __container_jacc_supplement))
                        .startTaskAsSubTask(parentToken,
                                            subTaskToken,
                                            input);
                } 
                catch (com.ibm.task.api.AdministratorCannotBeResolvedException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.ApplicationVetoException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.CannotCreateWorkItemException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.IdWrongFormatException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.IdWrongTypeException ex) {
                    // IdWrongTypeException is caught here because this overload takes String
                    // tokens.
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.InvalidApplicationStateException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.InvalidLengthException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.NotAuthorizedException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.ObjectDoesNotExistException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.SCAServiceAccessFailureException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.SCAServiceResultErrorException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.SubTasksNotSupportedException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongKindException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongMessageTypeException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.WrongStateException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (com.ibm.task.api.UnexpectedFailureException ex) {
                    s.setCheckedException(ex);
                    throw ex;
                } 
                catch (javax.ejb.EJBException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (java.rmi.RemoteException ex) {
                    s.setUncheckedLocalException(ex);
                } 
                catch (Throwable ex) {
                    // The final catch-all must stay after the EJBException and RemoteException
                    // catches.
                    s.setUncheckedLocalException(ex);
                } 
                finally {
                    try {
                    // Index 186 must match the preInvoke call in this method.
                    container.postInvoke(this, 186, s);
            } catch (java.rmi.RemoteException ex) {
                            s.setUncheckedLocalException(ex);
            } finally {
                        // Always returned, even when postInvoke throws.
                        container.putEJSDeployedSupport(s);
            }
            }

    }
    public void startTaskTemplate(TKTID tktid) throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        // s is fetched before the try so that the finally block can always use it. If this fetch
        // throws, neither preInvoke nor postInvoke runs.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            // Arguments are copied into objArray only when the container asks for them for JACC.
            // Otherwise preInvoke receives null, so nothing on that path may assume the array
            // exists.
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[1];
                objArray[0] = tktid;
            }
            // preInvoke returns the bean instance that serves method 187. It is cast to
            // HumanTaskManagerBean, the class all methods here forward to.
            HumanTaskManagerBean beanRef =
            (HumanTaskManagerBean)container.preInvoke(this, 187, s,
                                                      objArray);
            beanRef.startTaskTemplate(tktid);
        } catch (ApplicationVetoException ex) {
            // The checked exception is recorded on s before the rethrow. postInvoke, which gets s
            // in the finally block, can then see that the call ended with an application
            // exception.
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            // Unchecked failures are recorded on s and are not rethrown in this block. The checked
            // exceptions above are both recorded and rethrown, so the caller receives them
            // unchanged.
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            // Catch-all for anything the clauses above miss. The clauses run from specific to
            // general, and this one must stay last: Java rejects a catch whose type an earlier
            // clause already covers.
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // postInvoke runs on every exit path, including after a checked exception was
                // rethrown above. That way the container sees the end of each call it began with
                // preInvoke. It must receive the same number, 187, that preInvoke received.
                container.postInvoke(this, 187, s);
            } catch (RemoteException ex) {
                // A RemoteException from postInvoke is recorded on s instead of escaping the
                // finally block. This keeps it from replacing a checked exception that is already
                // being rethrown.
                s.setUncheckedLocalException(ex);
            } finally {
                // This sits in an inner finally so s goes back to the container even when
                // postInvoke throws something other than RemoteException. s must not be used after
                // this call.
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Same flow as the TKTID overload, but the id arrives as a String, so IdWrongTypeException is
     * also passed through as a checked exception. Method number 188.
     */
    public void startTaskTemplate(String tktid) throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[1];
                objArray[0] = tktid;
            }
            HumanTaskManagerBean beanRef =
            (HumanTaskManagerBean)container.preInvoke(this, 188, s,
                                                      objArray);
            beanRef.startTaskTemplate(tktid);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Must match the 188 given to preInvoke in this method.
                container.postInvoke(this, 188, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Stops a template by TKTID with the same bracketing. Method number 189.
     */
    public void stopTaskTemplate(TKTID tktid) throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[1];
                objArray[0] = tktid;
            }
            HumanTaskManagerBean beanRef =
            (HumanTaskManagerBean)container.preInvoke(this, 189, s,
                                                      objArray);
            beanRef.stopTaskTemplate(tktid);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 189, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * String id form of stopTaskTemplate. Method number 190; it also passes IdWrongTypeException
     * through.
     */
    public void stopTaskTemplate(String tktid) throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[1];
                objArray[0] = tktid;
            }
            HumanTaskManagerBean beanRef =
            (HumanTaskManagerBean)container.preInvoke(this, 190, s,
                                                      objArray);
            beanRef.stopTaskTemplate(tktid);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 190, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Suspends by TKIID with no duration argument. Method number 191.
     */
    public void suspend(TKIID tkiid) throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[1];
                objArray[0] = tkiid;
            }
            HumanTaskManagerBean beanRef =
            (HumanTaskManagerBean)container.preInvoke(this, 191, s,
                                                      objArray);
            beanRef.suspend(tkiid);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 191, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Suspend with an int duration. Method number 192; InvalidParameterException is recorded and
     * rethrown like the other checked exceptions.
     */
    public void suspend(TKIID tkiid,
                        int duration) throws ApplicationVetoException, IdWrongFormatException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[2];
                objArray[0] = tkiid;
                // The int duration is boxed because objArray holds Objects. For example, a
                // duration of 5 becomes Integer 5 at index 1, after the id at index 0.
                objArray[1] = new Integer(duration);
            }
            HumanTaskManagerBean beanRef =
            (HumanTaskManagerBean)container.preInvoke(this, 192, s,
                                                      objArray);
            beanRef.suspend(tkiid, duration);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidParameterException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 192, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Suspend with a String duration. Method number 193; this variant passes
     * ParameterNullException through instead of InvalidParameterException.
     */
    public void suspend(TKIID tkiid,
                        String duration) throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[2];
                objArray[0] = tkiid;
                // The String is placed in the array as is, so a null duration reaches preInvoke as
                // a null element.
                objArray[1] = duration;
            }
            HumanTaskManagerBean beanRef =
            (HumanTaskManagerBean)container.preInvoke(this, 193, s,
                                                      objArray);
            beanRef.suspend(tkiid, duration);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 193, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Suspend until a Calendar time. Method number 194; it also passes ParameterNullException
     * through.
     */
    public void suspend(TKIID tkiid,
                        Calendar calendar) throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[2];
                objArray[0] = tkiid;
                // As with the String duration, a null calendar is stored as a null element.
                objArray[1] = calendar;
            }
            HumanTaskManagerBean beanRef =
            (HumanTaskManagerBean)container.preInvoke(this, 194, s,
                                                      objArray);
            beanRef.suspend(tkiid, calendar);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 194, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * String id form of the single-argument suspend. Method number 195; it adds
     * IdWrongTypeException.
     */
    public void suspend(String tkiid) throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[1];
                objArray[0] = tkiid;
            }
            HumanTaskManagerBean beanRef =
            (HumanTaskManagerBean)container.preInvoke(this, 195, s,
                                                      objArray);
            beanRef.suspend(tkiid);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 195, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * String id with an int duration. Method number 196; this is the only method here that passes
     * both IdWrongTypeException and InvalidParameterException through.
     */
    public void suspend(String tkiid,
                        int duration) throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);
        Object[] objArray = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)) {
                objArray = new Object[2];
                objArray[0] = tkiid;
                // Boxed for the same reason as in the TKIID variant: index 0 holds the id, index 1
                // the Integer duration.
                objArray[1] = new Integer(duration);
            }
            HumanTaskManagerBean beanRef =
            (HumanTaskManagerBean)container.preInvoke(this, 196, s,
                                                      objArray);
            beanRef.suspend(tkiid, duration);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidParameterException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Must match the 196 given to preInvoke in this method.
                container.postInvoke(this, 196, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Suspends the task for a duration given as a string. The wrapper neither parses nor checks
     * the string and passes both arguments on unchanged.
     */
    public void suspend(String taskId, String duration)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
               WrongKindException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        // The support object carries this call's state from preInvoke to postInvoke. It is taken
        // before the try so the finally block can always hand it back.
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, so in that case preInvoke gets
        // null rather than an array built for nothing.
        Object[] parms = null;
        // preInvoke with index 197 returns the bean instance, which is cast to
        // HumanTaskManagerBean and receives the call. postInvoke must get the same index, and each
        // overload uses its own.
        try
        {
            // The arguments are copied only when the authorization check needs them. Their order
            // in the array must match the method's parameter order.
            if (this.container.doesJaccNeedsEJBArguments(this))
            {
                Object[] _jaccEjbArgs = new Object[2];
                _jaccEjbArgs[0] = taskId;
                _jaccEjbArgs[1] = duration;
                parms = _jaccEjbArgs;
            }
                ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 197, s, parms)).suspend(taskId, duration);

	} catch (ApplicationVetoException ex) {
            // Declared application exceptions are recorded as checked on the support object and
            // then rethrown as they are, so the caller sees the exact type the bean threw.
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ParameterNullException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongKindException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongStateException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
	    throw ex;
        } catch (javax.ejb.EJBException ex) {
            // EJBException is not rethrown here. It is only recorded as an unchecked local
            // exception, which leaves what the caller sees to postInvoke.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            // Catches everything else, including runtime exceptions and errors. It must stay after
            // the specific catches, because Java rejects a narrower catch placed after a broader
            // one.
            s.setUncheckedLocalException(ex);
        } finally {
            // postInvoke runs on every path, even after a checked exception was rethrown, so each
            // preInvoke is always paired with a postInvoke.
            try {
                container.postInvoke(this, 197, s);
            } catch (java.rmi.RemoteException ex) {
                // A RemoteException from postInvoke is recorded, not thrown, so it cannot replace
                // a checked exception that is already on its way out.
                s.setUncheckedLocalException(ex);
            } finally {
                // This is an inner finally so the support object goes back to the container even
                // when postInvoke fails with something other than a RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Same as the string form, but the suspension is given as a Calendar. It uses index 198 in
     * both preInvoke and postInvoke.
     */
    public void suspend(String taskId, java.util.Calendar calendar)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
               WrongKindException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (this.container.doesJaccNeedsEJBArguments(this))
            {
                // Two entries in parameter order: the task ID, then the calendar.
                Object[] _jaccEjbArgs = new Object[2];
                _jaccEjbArgs[0] = taskId;
                _jaccEjbArgs[1] = calendar;
                parms = _jaccEjbArgs;
            }
                ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 198, s, parms)).suspend(taskId, calendar);

	} catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ParameterNullException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongKindException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongStateException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (UnexpectedFailureException ex) {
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
                container.postInvoke(this, 198, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Takes a TKIID and an int duration. This form declares InvalidParameterException rather than
     * ParameterNullException, so its catch list differs from the string and Calendar forms. Index
     * 199.
     */
    public void suspendAndCancelClaim(com.ibm.task.api.TKIID tKIID, int duration, boolean flag)
        throws ApplicationVetoException, IdWrongFormatException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException,
               WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (this.container.doesJaccNeedsEJBArguments(this))
            {
                Object[] _jaccEjbArgs = new Object[3];
                _jaccEjbArgs[0] = tKIID;
                // Primitives are boxed because the array holds objects. With a duration of 60 and
                // a flag of true, the array is [tKIID, Integer 60, Boolean true].
                _jaccEjbArgs[1] = new Integer(duration);
                _jaccEjbArgs[2] = new Boolean(flag);
                parms = _jaccEjbArgs;
            }
                ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 199, s, parms)).suspendAndCancelClaim(tKIID, duration, flag);

	} catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (InvalidParameterException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongKindException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongStateException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (UnexpectedFailureException ex) {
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
                container.postInvoke(this, 199, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * TKIID with a string duration. It declares ParameterNullException and not
     * InvalidParameterException. Index 200.
     */
    public void suspendAndCancelClaim(com.ibm.task.api.TKIID tKIID, String duration, boolean flag)
        throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException,
               WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (this.container.doesJaccNeedsEJBArguments(this))
            {
                Object[] _jaccEjbArgs = new Object[3];
                _jaccEjbArgs[0] = tKIID;
                _jaccEjbArgs[1] = duration;
                // The flag is boxed into the last entry so the array keeps the parameter order.
                _jaccEjbArgs[2] = new Boolean(flag);
                parms = _jaccEjbArgs;
            }
                ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 200, s, parms)).suspendAndCancelClaim(tKIID, duration, flag);

	} catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ParameterNullException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongKindException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongStateException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (UnexpectedFailureException ex) {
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
                container.postInvoke(this, 200, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * TKIID with a Calendar. It has the same catch list as the string-duration form. Index 201.
     */
    public void suspendAndCancelClaim(com.ibm.task.api.TKIID tKIID, java.util.Calendar calendar, boolean flag)
        throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException,
               WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (this.container.doesJaccNeedsEJBArguments(this))
            {
                Object[] _jaccEjbArgs = new Object[3];
                _jaccEjbArgs[0] = tKIID;
                _jaccEjbArgs[1] = calendar;
                _jaccEjbArgs[2] = new Boolean(flag);
                parms = _jaccEjbArgs;
            }
                ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 201, s, parms)).suspendAndCancelClaim(tKIID, calendar, flag);

	} catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ParameterNullException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongKindException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongStateException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (UnexpectedFailureException ex) {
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
                container.postInvoke(this, 201, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Task ID string with an int duration. It is the only suspendAndCancelClaim form that declares
     * both IdWrongTypeException and InvalidParameterException. Index 202.
     */
    public void suspendAndCancelClaim(String taskId, int duration, boolean flag)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, InvalidParameterException, NotAuthorizedException,
               ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (this.container.doesJaccNeedsEJBArguments(this))
            {
                Object[] _jaccEjbArgs = new Object[3];
                _jaccEjbArgs[0] = taskId;
                // For a duration of 0 the array still holds a boxed Integer 0, never null.
                _jaccEjbArgs[1] = new Integer(duration);
                _jaccEjbArgs[2] = new Boolean(flag);
                parms = _jaccEjbArgs;
            }
                ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 202, s, parms)).suspendAndCancelClaim(taskId, duration, flag);

	} catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (InvalidParameterException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongKindException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongStateException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (UnexpectedFailureException ex) {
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
                container.postInvoke(this, 202, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Task ID string with a string duration. Index 203.
     */
    public void suspendAndCancelClaim(String taskId, String duration, boolean flag)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
               WrongKindException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (this.container.doesJaccNeedsEJBArguments(this))
            {
                Object[] _jaccEjbArgs = new Object[3];
                _jaccEjbArgs[0] = taskId;
                _jaccEjbArgs[1] = duration;
                _jaccEjbArgs[2] = new Boolean(flag);
                parms = _jaccEjbArgs;
            }
                ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 203, s, parms)).suspendAndCancelClaim(taskId, duration, flag);

	} catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ParameterNullException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongKindException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongStateException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (UnexpectedFailureException ex) {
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
                container.postInvoke(this, 203, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Task ID string with a Calendar. Index 204.
     */
    public void suspendAndCancelClaim(String taskId, java.util.Calendar calendar, boolean flag)
        throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException,
               WrongKindException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (this.container.doesJaccNeedsEJBArguments(this))
            {
                Object[] _jaccEjbArgs = new Object[3];
                _jaccEjbArgs[0] = taskId;
                _jaccEjbArgs[1] = calendar;
                _jaccEjbArgs[2] = new Boolean(flag);
                parms = _jaccEjbArgs;
            }
                ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 204, s, parms)).suspendAndCancelClaim(taskId, calendar, flag);

	} catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ParameterNullException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongKindException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongStateException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (UnexpectedFailureException ex) {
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
                container.postInvoke(this, 204, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Terminates the task identified by the TKIID. Its declared exceptions are the fewest in this
     * class, so its catch list is also the shortest. Index 205.
     */
    public void terminate(com.ibm.task.api.TKIID tKIID)
        throws ApplicationVetoException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException,
               UnexpectedFailureException, javax.ejb.EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = 
          container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (this.container.doesJaccNeedsEJBArguments(this))
            {
                // One entry, because the method takes a single argument.
                Object[] _jaccEjbArgs = new Object[1];
                _jaccEjbArgs[0] = tKIID;
                parms = _jaccEjbArgs;
            }
                ((com.ibm.task.framework.HumanTaskManagerBean)container.preInvoke(this, 205, s, parms)).terminate(tKIID);

	} catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongKindException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (WrongStateException ex) {
            s.setCheckedException(ex);
	    throw ex;
	} catch (UnexpectedFailureException ex) {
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
                // The index must stay 205 to match the preInvoke call above.
                container.postInvoke(this, 205, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Terminates the task named by taskId through the bean's terminate. The container index for
     * this method is 206.
     */
    public void terminate(String taskId) throws ApplicationVetoException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        // Per-call state taken from the container. It is handed back in the innermost finally, so
        // every path out of this method releases it.
        final EJSDeployedSupport s
                        = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for arguments, so preInvoke receives null in that
        // case and no array is built.
        Object[] theArguments = null;
        HumanTaskManagerBean beanRef = null;
        try {
            // Arguments are copied only when JACC authorization needs the EJB parameters. The
            // array order must match the parameter order of the bean method.
            if (container.doesJaccNeedsEJBArguments(this)
) {
                theArguments = new Object[1];
                theArguments[0] = taskId;
            }
            // preInvoke returns the bean instance to call. The index passed here must equal the
            // one passed to postInvoke in the finally block, or the container would close an
            // invocation under a different method. A failing cast is caught by the Throwable
            // clause.
            beanRef = ((HumanTaskManagerBean)container.preInvoke(this, 206, s, theArguments)
);
            beanRef.terminate(taskId);
        } catch (ApplicationVetoException ex) {
            // Declared checked exceptions are recorded on the support object and then rethrown
            // unchanged, so the caller gets the bean's own exception type. Java rejects a clause
            // for a subclass placed after a clause for its superclass, so keep the order valid
            // when adding types.
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            // Unchecked and container failures are recorded but not rethrown by this method.
            // Whatever the caller then sees comes from setUncheckedLocalException or postInvoke.
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable t) {
            // Catches everything not listed above, including Errors and runtime exceptions from
            // the bean, so no failure skips the recording step.
            s.setUncheckedLocalException(t);
        } finally {
            try {
                // Runs on success and on every failure, so the invocation opened by preInvoke is
                // always closed with the same index.
                container.postInvoke(this, 206, s);
            } catch (RemoteException ex) {
                // A RemoteException from postInvoke is recorded on the same support object instead
                // of propagating out of this block.
                s.setUncheckedLocalException(ex);
            } finally {
                // This nested finally returns the support object even when postInvoke throws
                // something other than RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Transfers a work item from one owner to another on the object named by an ESIID. The
     * container index is 207. The overloads below differ in id type, index and, for the String
     * form, one extra declared exception.
     */
    public void transferWorkItem(ESIID esiid, int assignmentReason, String fromOwner, String toOwner) throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s
                        = container.getEJSDeployedSupport(this);
        Object[] theArguments = null;
        HumanTaskManagerBean beanRef = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)
) {
                theArguments = new Object[4];
                theArguments[0] = esiid;
                // The arguments array holds Objects, so the int reason is boxed here.
                theArguments[1] = new Integer(assignmentReason);
                theArguments[2] = fromOwner;
                theArguments[3] = toOwner;
            }
            // Index 207 belongs to this overload and must match the postInvoke call below.
            beanRef = ((HumanTaskManagerBean)container.preInvoke(this, 207, s, theArguments)
);
            beanRef.transferWorkItem(esiid, assignmentReason, fromOwner, toOwner);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EverybodyWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (TaskDelegationNotSupportedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                // The same 207 as in preInvoke.
                container.postInvoke(this, 207, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * TKIID form of transferWorkItem. The container index is 208.
     */
    public void transferWorkItem(TKIID tkiid, int assignmentReason, String fromOwner, String toOwner) throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s
                        = container.getEJSDeployedSupport(this);
        Object[] theArguments = null;
        HumanTaskManagerBean beanRef = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)
) {
                theArguments = new Object[4];
                theArguments[0] = tkiid;
                theArguments[1] = new Integer(assignmentReason);
                theArguments[2] = fromOwner;
                theArguments[3] = toOwner;
            }
            // Index 208 is paired with the postInvoke call in this method's finally block.
            beanRef = ((HumanTaskManagerBean)container.preInvoke(this, 208, s, theArguments)
);
            beanRef.transferWorkItem(tkiid, assignmentReason, fromOwner, toOwner);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EverybodyWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (TaskDelegationNotSupportedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, 208, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-id form of transferWorkItem. The container index is 209. Unlike the ESIID and TKIID
     * forms, it also declares IdWrongTypeException.
     */
    public void transferWorkItem(String taskId, int assignmentReason, String fromOwner, String toOwner) throws ApplicationVetoException, EverybodyWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, WorkItemDoesNotExistException, ObjectDoesNotExistException, ParameterNullException, TaskDelegationNotSupportedException, WorkItemManagerException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s
                        = container.getEJSDeployedSupport(this);
        Object[] theArguments = null;
        HumanTaskManagerBean beanRef = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)
) {
                theArguments = new Object[4];
                theArguments[0] = taskId;
                theArguments[1] = new Integer(assignmentReason);
                theArguments[2] = fromOwner;
                theArguments[3] = toOwner;
            }
            beanRef = ((HumanTaskManagerBean)container.preInvoke(this, 209, s, theArguments)
);
            beanRef.transferWorkItem(taskId, assignmentReason, fromOwner, toOwner);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EverybodyWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            // This clause appears only in the String-id transfer form, because only that form
            // declares IdWrongTypeException.
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidAssignmentReasonException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UserDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (TaskDelegationNotSupportedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WorkItemManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                // Must stay 209 to match the preInvoke call in this method.
                container.postInvoke(this, 209, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Updates the task named by a TKIID from a TaskModel, two string values and a client object
     * wrapper. The container index is 210. This form and the String-id form also declare
     * TaskDeploymentException and TELValidationException, which come from the plugins package.
     */
    public void update(TKIID tkiid, TaskModel taskModel, String firstValue, String secondValue, ClientObjectWrapper wrapper) throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, EJBException {
        final EJSDeployedSupport s
                        = container.getEJSDeployedSupport(this);
        Object[] theArguments = null;
        HumanTaskManagerBean beanRef = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)
) {
                // Five slots in parameter order, with the wrapper last.
                theArguments = new Object[5];
                theArguments[0] = tkiid;
                theArguments[1] = taskModel;
                theArguments[2] = firstValue;
                theArguments[3] = secondValue;
                theArguments[4] = wrapper;
            }
            beanRef = ((HumanTaskManagerBean)container.preInvoke(this, 210, s, theArguments)
);
            beanRef.update(tkiid, taskModel, firstValue, secondValue, wrapper);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (TaskDeploymentException ex) {
            // Plugin-package exceptions are treated like the other declared exceptions: they are
            // recorded and rethrown.
            s.setCheckedException(ex);
            throw ex;
        } catch (TELValidationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                // Must stay 210 to match the preInvoke call in this method.
                container.postInvoke(this, 210, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Updates from a Task object. The container index is 211. This is the only form here that
     * declares PropertyVetoException, and it does not declare the id-format or plugin exceptions.
     */
    public void update(Task task) throws ApplicationVetoException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, PropertyVetoException, WrongKindException, WrongStateException, UnexpectedFailureException, EJBException {
        final EJSDeployedSupport s
                        = container.getEJSDeployedSupport(this);
        Object[] theArguments = null;
        HumanTaskManagerBean beanRef = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)
) {
                // A single slot holding the Task passed in.
                theArguments = new Object[1];
                theArguments[0] = task;
            }
            beanRef = ((HumanTaskManagerBean)container.preInvoke(this, 211, s, theArguments)
);
            beanRef.update(task);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (PropertyVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                // Must stay 211 to match the preInvoke call in this method.
                container.postInvoke(this, 211, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * String-id form of the five-argument update. The container index is 212. Its declared
     * exceptions are the same as those of the TKIID form.
     */
    public void update(String taskId, TaskModel taskModel, String firstValue, String secondValue, ClientObjectWrapper wrapper) throws ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, TaskDeploymentException, TELValidationException, EJBException {
        final EJSDeployedSupport s
                        = container.getEJSDeployedSupport(this);
        Object[] theArguments = null;
        HumanTaskManagerBean beanRef = null;
        try {
            if (container.doesJaccNeedsEJBArguments(this)
) {
                theArguments = new Object[5];
                theArguments[0] = taskId;
                theArguments[1] = taskModel;
                theArguments[2] = firstValue;
                theArguments[3] = secondValue;
                theArguments[4] = wrapper;
            }
            // Index 212 is paired with the postInvoke call in this method's finally block.
            beanRef = ((HumanTaskManagerBean)container.preInvoke(this, 212, s, theArguments)
);
            beanRef.update(taskId, taskModel, firstValue, secondValue, wrapper);
        } catch (ApplicationVetoException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (CannotCreateWorkItemException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongFormatException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (IdWrongTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (InvalidLengthException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (NotAuthorizedException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ObjectDoesNotExistException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (ParameterNullException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongKindException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongMessageTypeException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (WrongStateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (UnexpectedFailureException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (TaskDeploymentException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (TELValidationException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (EJBException ex) {
            s.setUncheckedLocalException(ex);
        } catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, 212, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void restart(String taskID, ClientObjectWrapper inputMessage, boolean forceTaskTemplateIDAdaption) throws AdministratorCannotBeResolvedException, ApplicationVetoException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = taskID;
                parms[1] = inputMessage;
                parms[2] = Boolean.valueOf(forceTaskTemplateIDAdaption);
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 213, s, parms)).restart(taskID, inputMessage, forceTaskTemplateIDAdaption);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (AdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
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
        catch (InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParallelRoutingTaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceAccessFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceResultErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SchedulingFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 213, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public EntityResultSet queryEntities(String queryName, FilterOptions filterOptions, AuthorizationOptions authOptions, List sortKeys) throws InvalidParameterException, NotAuthorizedException, ParameterNullException, TaskException, UnexpectedFailureException, UserDoesNotExistException, UserRegistryException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        EntityResultSet returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[4];
                parms[0] = queryName;
                parms[1] = filterOptions;
                parms[2] = authOptions;
                parms[3] = sortKeys;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 214, s, parms)).queryEntities(queryName, filterOptions, authOptions, sortKeys);
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserRegistryException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 214, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public TKIID createAndStartTask(TKTID taskTemplateID, ClientObjectWrapper taskInput, ReplyHandlerWrapper replyHandler) throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        TKIID returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = taskTemplateID;
                parms[1] = taskInput;
                parms[2] = replyHandler;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 215, s, parms)).createAndStartTask(taskTemplateID, taskInput, replyHandler);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (AdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParallelRoutingTaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceAccessFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceResultErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SchedulingFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 215, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public TKIID createTask(TKTID taskTemplateID, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        TKIID returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = taskTemplateID;
                parms[1] = inputMessage;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 216, s, parms)).createTask(taskTemplateID, inputMessage);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 216, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public QueryTableMetaData getQueryTableMetaData(String name, Locale locale) throws ParameterNullException, TaskException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        QueryTableMetaData returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = name;
                parms[1] = locale;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 217, s, parms)).getQueryTableMetaData(name, locale);
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 217, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public ClaimResult claim(String iTKTID, FilterOptions iFilterOptions, AuthorizationOptions iAuthorizationOptions, List iSortDefinition, int resultThreshold) throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, InvalidParameterException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, SchedulingFailedException, WrongKindException, UnexpectedFailureException, TaskException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        ClaimResult returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[5];
                parms[0] = iTKTID;
                parms[1] = iFilterOptions;
                parms[2] = iAuthorizationOptions;
                parms[3] = iSortDefinition;
                parms[4] = Integer.valueOf(resultThreshold);
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 218, s, parms)).claim(iTKTID, iFilterOptions, iAuthorizationOptions, iSortDefinition, resultThreshold);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SchedulingFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 218, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public ClientObjectWrapper createAndCallTask(String inTKIID, ClientObjectWrapper inputMessage) throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, FaultReplyException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        ClientObjectWrapper returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTKIID;
                parms[1] = inputMessage;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 219, s, parms)).createAndCallTask(inTKIID, inputMessage);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (AdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (FaultReplyException ex)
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
        catch (InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceAccessFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceResultErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SchedulingFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 219, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public ClientObjectWrapper createAndCallTask(TKTID inTemplateTKTID, ClientObjectWrapper inputMessage) throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, FaultReplyException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        ClientObjectWrapper returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTemplateTKTID;
                parms[1] = inputMessage;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 220, s, parms)).createAndCallTask(inTemplateTKTID, inputMessage);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (AdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (FaultReplyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceAccessFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceResultErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SchedulingFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 220, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public TKIID createAndStartTask(String inTKTID, ClientObjectWrapper inputMessage, ReplyHandlerWrapper replyHandler) throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        TKIID returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = inTKTID;
                parms[1] = inputMessage;
                parms[2] = replyHandler;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 221, s, parms)).createAndStartTask(inTKTID, inputMessage, replyHandler);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (AdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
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
        catch (InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParallelRoutingTaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceAccessFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceResultErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SchedulingFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 221, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public TKIID createAndStartTaskAsSubTask(String inTKTID, String inParentTKIID, ClientObjectWrapper iInputMessage) throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        TKIID returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = inTKTID;
                parms[1] = inParentTKIID;
                parms[2] = iInputMessage;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 222, s, parms)).createAndStartTaskAsSubTask(inTKTID, inParentTKIID, iInputMessage);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (AdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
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
        catch (InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParallelRoutingTaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceAccessFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceResultErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SchedulingFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SubTasksNotSupportedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 222, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public TKIID createAndStartTaskAsSubTask(TKTID inTKTID, TKIID inParentTKIID, ClientObjectWrapper iInputMessage) throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, SubTasksNotSupportedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        TKIID returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = inTKTID;
                parms[1] = inParentTKIID;
                parms[2] = iInputMessage;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 223, s, parms)).createAndStartTaskAsSubTask(inTKTID, inParentTKIID, iInputMessage);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (AdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParallelRoutingTaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceAccessFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceResultErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SchedulingFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SubTasksNotSupportedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 223, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public ClientObjectWrapper createFaultMessage(TKTID inTaskTemplateID, String inFaultName) throws ArchiveUnsupportedOperationException, IdWrongFormatException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        ClientObjectWrapper returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTaskTemplateID;
                parms[1] = inFaultName;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 224, s, parms)).createFaultMessage(inTaskTemplateID, inFaultName);
        }
        catch (ArchiveUnsupportedOperationException ex)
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
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 224, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public ClientObjectWrapper createOutputMessage(TKTID inTaskTemplateID) throws ArchiveUnsupportedOperationException, IdWrongFormatException, ObjectDoesNotExistException, WrongKindException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        ClientObjectWrapper returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inTaskTemplateID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 225, s, parms)).createOutputMessage(inTaskTemplateID);
        }
        catch (ArchiveUnsupportedOperationException ex)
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
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 225, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public TKIID createTask(String inTKTID, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        TKIID returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTKTID;
                parms[1] = inputMessage;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 226, s, parms)).createTask(inTKTID, inputMessage);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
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
        catch (InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 226, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List getAllCustomProperties(String inTaskTemplateID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inTaskTemplateID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 227, s, parms)).getAllCustomProperties(inTaskTemplateID);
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
        catch (NotAuthorizedException ex)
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
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 227, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List getAllCustomProperties(TKTID inTemplateTKTID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inTemplateTKTID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 228, s, parms)).getAllCustomProperties(inTemplateTKTID);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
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
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 228, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List getAllCustomProperties(TKIID inTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inTKIID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 229, s, parms)).getAllCustomProperties(inTKIID);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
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
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 229, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List getCustomPropertyInfo(int inIdentifierType, String inTaskTemplateId, Integer iKind) throws InvalidParameterException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = Integer.valueOf(inIdentifierType);
                parms[1] = inTaskTemplateId;
                parms[2] = iKind;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 230, s, parms)).getCustomPropertyInfo(inIdentifierType, inTaskTemplateId, iKind);
        }
        catch (InvalidParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 230, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public Escalation getEscalation(String inParentTKTID, String iName) throws EscalationDoesNotExistException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        Escalation returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inParentTKTID;
                parms[1] = iName;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 231, s, parms)).getEscalation(inParentTKTID, iName);
        }
        catch (EscalationDoesNotExistException ex)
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
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 231, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public Escalation getEscalation(TKIID inTKIID, String iName) throws EscalationDoesNotExistException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        Escalation returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTKIID;
                parms[1] = iName;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 232, s, parms)).getEscalation(inTKIID, iName);
        }
        catch (EscalationDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 232, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public EscalationInfo getEscalationInfo(String inTKTID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        EscalationInfo returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inTKTID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 233, s, parms)).getEscalationInfo(inTKTID);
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
        catch (NotAuthorizedException ex)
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
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 233, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public EscalationInfo getEscalationInfo(TKIID inTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        EscalationInfo returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inTKIID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 234, s, parms)).getEscalationInfo(inTKIID);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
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
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 234, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List getFaultNames(TKTID inTK) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WrongKindException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inTK;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 235, s, parms)).getFaultNames(inTK);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 235, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List getGroupDetails(String[] inGroups, String[] inAttributes, String[] inAdditionalUserData, String[] inVisibledGroups, Integer iEntryNumberThreshold) throws ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[5];
                parms[0] = inGroups;
                parms[1] = inAttributes;
                parms[2] = inAdditionalUserData;
                parms[3] = inVisibledGroups;
                parms[4] = iEntryNumberThreshold;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 236, s, parms)).getGroupDetails(inGroups, inAttributes, inAdditionalUserData, inVisibledGroups, iEntryNumberThreshold);
        }
        catch (StaffServiceCannotAccessVMMException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceRuntimeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 236, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public String[] getGroupNames() throws UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        String[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[0];
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 237, s, parms)).getGroupNames();
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserRegistryException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 237, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public InlineCustomProperty getInlineCustomProperty(String inTaskTemplateId, String inPropertyName) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        InlineCustomProperty returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTaskTemplateId;
                parms[1] = inPropertyName;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 238, s, parms)).getInlineCustomProperty(inTaskTemplateId, inPropertyName);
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
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnsupportedParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 238, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public InlineCustomProperty getInlineCustomProperty(TKTID inTaskTemplateId, String iPropertyName) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        InlineCustomProperty returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTaskTemplateId;
                parms[1] = iPropertyName;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 239, s, parms)).getInlineCustomProperty(inTaskTemplateId, iPropertyName);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnsupportedParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 239, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public InlineCustomProperty getInlineCustomProperty(TKIID inTKIID, String iPropertyName) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        InlineCustomProperty returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTKIID;
                parms[1] = iPropertyName;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 240, s, parms)).getInlineCustomProperty(inTKIID, iPropertyName);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnsupportedParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 240, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public int getOperationMode() throws javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        int returnValue = 0;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[0];
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 241, s, parms)).getOperationMode();
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 241, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public Task getTaskAndMarkRead(String inTKIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        Task returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inTKIID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 242, s, parms)).getTaskAndMarkRead(inTKIID);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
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
        catch (NotAuthorizedException ex)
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
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 242, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public Task getTaskAndMarkRead(TKIID inTKIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        Task returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inTKIID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 243, s, parms)).getTaskAndMarkRead(inTKIID);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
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
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 243, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List getTaskHistory(String inTKIID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inTKIID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 244, s, parms)).getTaskHistory(inTKIID);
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
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 244, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List getTaskHistory(TKIID inTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inTKIID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 245, s, parms)).getTaskHistory(inTKIID);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 245, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public boolean getTaskRead(String iTKIID) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        boolean returnValue = false;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = iTKIID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 246, s, parms)).getTaskRead(iTKIID);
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
        catch (NotAuthorizedException ex)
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
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 246, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public boolean getTaskRead(TKIID iTKIID) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        boolean returnValue = false;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = iTKIID;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 247, s, parms)).getTaskRead(iTKIID);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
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
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 247, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List getUserDetails(String[] inUsers, String[] inAttributes) throws ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inUsers;
                parms[1] = inAttributes;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 248, s, parms)).getUserDetails(inUsers, inAttributes);
        }
        catch (StaffServiceCannotAccessVMMException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceRuntimeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 248, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public UserSubstitutionDetail getUserSubstitutionDetail() throws NotAuthorizedException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        UserSubstitutionDetail returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[0];
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 249, s, parms)).getUserSubstitutionDetail();
        }
        catch (StaffServiceCannotAccessVMMException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceSubstitutionNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceRuntimeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 249, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public UserSubstitutionDetail getUserSubstitutionDetail(String inUserName) throws NotAuthorizedException, ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, UserDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        UserSubstitutionDetail returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inUserName;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 250, s, parms)).getUserSubstitutionDetail(inUserName);
        }
        catch (StaffServiceCannotAccessVMMException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceSubstitutionNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceRuntimeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 250, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public void restart(TKIID inTKIID, ClientObjectWrapper inputMessage, boolean inSetPriority) throws AdministratorCannotBeResolvedException, ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, IdWrongFormatException, InvalidApplicationStateException, InvalidLengthException, NotAuthorizedException, UserDoesNotExistException, ObjectDoesNotExistException, ParallelRoutingTaskException, SCAServiceAccessFailureException, SCAServiceResultErrorException, SchedulingFailedException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = inTKIID;
                parms[1] = inputMessage;
                parms[2] = Boolean.valueOf(inSetPriority);
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 251, s, parms)).restart(inTKIID, inputMessage, inSetPriority);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (AdministratorCannotBeResolvedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidApplicationStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParallelRoutingTaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceAccessFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SCAServiceResultErrorException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SchedulingFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 251, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public List searchGroupDetails(String inSearchFilter, String[] inAttributes, String[] inAdditionalUserData, String[] inVisibledGroups, Integer iEntryNumberThreshold) throws ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[5];
                parms[0] = inSearchFilter;
                parms[1] = inAttributes;
                parms[2] = inAdditionalUserData;
                parms[3] = inVisibledGroups;
                parms[4] = iEntryNumberThreshold;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 252, s, parms)).searchGroupDetails(inSearchFilter, inAttributes, inAdditionalUserData, inVisibledGroups, iEntryNumberThreshold);
        }
        catch (StaffServiceCannotAccessVMMException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceRuntimeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 252, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List searchUserDetails(String inSearchFilter, String[] inAttributes, Integer inEntryNumberThreshold) throws ParameterNullException, StaffServiceCannotAccessVMMException, StaffServiceRuntimeException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = inSearchFilter;
                parms[1] = inAttributes;
                parms[2] = inEntryNumberThreshold;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 253, s, parms)).searchUserDetails(inSearchFilter, inAttributes, inEntryNumberThreshold);
        }
        catch (StaffServiceCannotAccessVMMException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceRuntimeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 253, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List setCustomProperty(String[] iTaskIDs, String inPropertyName, String inValue) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ParameterNullException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = iTaskIDs;
                parms[1] = inPropertyName;
                parms[2] = inValue;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 254, s, parms)).setCustomProperty(iTaskIDs, inPropertyName, inValue);
        }
        catch (ArchiveUnsupportedOperationException ex)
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
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 254, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List setCustomProperty(TKIID[] iTKIIDs, String inPropertyName, String inValue) throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, ParameterNullException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = iTKIIDs;
                parms[1] = inPropertyName;
                parms[2] = inValue;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 255, s, parms)).setCustomProperty(iTKIIDs, inPropertyName, inValue);
        }
        catch (ArchiveUnsupportedOperationException ex)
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
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 255, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public void setCustomProperties(String inTaskTemplateID, List iPropertyList) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTaskTemplateID;
                parms[1] = iPropertyList;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 256, s, parms)).setCustomProperties(inTaskTemplateID, iPropertyList);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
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
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 256, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setCustomProperties(TKIID inTKIID, List iPropertyList) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTKIID;
                parms[1] = iPropertyList;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 257, s, parms)).setCustomProperties(inTKIID, iPropertyList);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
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
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 257, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setInlineCustomProperties(String inTaskTemplateID, List iPropertyList) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTaskTemplateID;
                parms[1] = iPropertyList;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 258, s, parms)).setInlineCustomProperties(inTaskTemplateID, iPropertyList);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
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
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnsupportedParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 258, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setInlineCustomProperties(TKIID inTKIID, List iPropertyList) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTKIID;
                parms[1] = iPropertyList;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 259, s, parms)).setInlineCustomProperties(inTKIID, iPropertyList);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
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
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnsupportedParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 259, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setInlineCustomProperty(String inTaskTemplateID, InlineCustomProperty iProperty) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTaskTemplateID;
                parms[1] = iProperty;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 260, s, parms)).setInlineCustomProperty(inTaskTemplateID, iProperty);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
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
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnsupportedParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 260, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setInlineCustomProperty(TKIID inTKIID, InlineCustomProperty iProperty) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTKIID;
                parms[1] = iProperty;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 261, s, parms)).setInlineCustomProperty(inTKIID, iProperty);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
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
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnsupportedParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 261, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public List setInlineCustomProperty(String[] iTaskIDs, InlineCustomProperty iProperty) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = iTaskIDs;
                parms[1] = iProperty;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 262, s, parms)).setInlineCustomProperty(iTaskIDs, iProperty);
        }
        catch (ArchiveUnsupportedOperationException ex)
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
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnsupportedParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 262, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List setInlineCustomProperty(TKIID[] iTKIIDs, InlineCustomProperty iProperty) throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, ParameterNullException, UnsupportedParameterValueException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = iTKIIDs;
                parms[1] = iProperty;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 263, s, parms)).setInlineCustomProperty(iTKIIDs, iProperty);
        }
        catch (ArchiveUnsupportedOperationException ex)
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
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnsupportedParameterValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 263, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public void setInputMessage(String inTaskTemplateID, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, DataHandlingException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTaskTemplateID;
                parms[1] = inputMessage;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 264, s, parms)).setInputMessage(inTaskTemplateID, inputMessage);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (DataHandlingException ex)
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
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 264, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setInputMessage(TKIID inTKIID, ClientObjectWrapper inputMessage) throws ApplicationVetoException, ArchiveUnsupportedOperationException, DataHandlingException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WrongKindException, WrongMessageTypeException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTKIID;
                parms[1] = inputMessage;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 265, s, parms)).setInputMessage(inTKIID, inputMessage);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (DataHandlingException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongKindException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongMessageTypeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 265, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setTaskRead(String iTKIID, boolean isRead) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = iTKIID;
                parms[1] = Boolean.valueOf(isRead);
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 266, s, parms)).setTaskRead(iTKIID, isRead);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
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
        catch (NotAuthorizedException ex)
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
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 266, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setTaskRead(TKIID iTKIID, boolean isRead) throws ApplicationVetoException, ArchiveUnsupportedOperationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = iTKIID;
                parms[1] = Boolean.valueOf(isRead);
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 267, s, parms)).setTaskRead(iTKIID, isRead);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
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
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 267, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setUserSubstitutionDetail(UserSubstitutionDetail iDetails) throws ArchiveUnsupportedOperationException, NotAuthorizedException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, ParameterNullException, SubstitutionInvalidParametersException, UserDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = iDetails;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 268, s, parms)).setUserSubstitutionDetail(iDetails);
        }
        catch (StaffServiceCannotAccessVMMException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceSubstitutionNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceRuntimeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SubstitutionInvalidParametersException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 268, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setUserSubstitutionDetail(String inUserName, UserSubstitutionDetail details) throws ArchiveUnsupportedOperationException, NotAuthorizedException, StaffServiceCannotAccessVMMException, StaffServiceSubstitutionNotEnabledException, StaffServiceRuntimeException, ParameterNullException, SubstitutionInvalidParametersException, UserDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inUserName;
                parms[1] = details;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 269, s, parms)).setUserSubstitutionDetail(inUserName, details);
        }
        catch (StaffServiceCannotAccessVMMException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceSubstitutionNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (StaffServiceRuntimeException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SubstitutionInvalidParametersException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 269, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public List transferToWorkBasket(String[] inTKIDs, String inWorkbasketName) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, InvalidLengthException, InvalidParameterException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTKIDs;
                parms[1] = inWorkbasketName;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 270, s, parms)).transferToWorkBasket(inTKIDs, inWorkbasketName);
        }
        catch (ArchiveUnsupportedOperationException ex)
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
        catch (InvalidParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 270, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List transferToWorkBasket(TKIID[] inTKIDs, String inWorkbasketName) throws ArchiveUnsupportedOperationException, IdWrongFormatException, InvalidLengthException, InvalidParameterException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = inTKIDs;
                parms[1] = inWorkbasketName;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 271, s, parms)).transferToWorkBasket(inTKIDs, inWorkbasketName);
        }
        catch (ArchiveUnsupportedOperationException ex)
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
        catch (InvalidParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 271, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public void triggerEscalation(String inESTID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, EscalationNotificationException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, SchedulingFailedException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inESTID;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 272, s, parms)).triggerEscalation(inESTID);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EscalationNotificationException ex)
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
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SchedulingFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 272, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void triggerEscalation(ESIID iESIID) throws ApplicationVetoException, ArchiveUnsupportedOperationException, CannotCreateWorkItemException, EscalationNotificationException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, SchedulingFailedException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = iESIID;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 273, s, parms)).triggerEscalation(iESIID);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EscalationNotificationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (SchedulingFailedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 273, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void update(Escalation inEscalation) throws ApplicationVetoException, ArchiveUnsupportedOperationException, InvalidLengthException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, PropertyVetoException, WrongStateException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = inEscalation;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 274, s, parms)).update(inEscalation);
        }
        catch (ApplicationVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (PropertyVetoException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WrongStateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 274, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public List findQueryTableMetaData(MetaDataOptions metaDataOptions) throws UnexpectedFailureException, TaskException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = metaDataOptions;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 275, s, parms)).findQueryTableMetaData(metaDataOptions);
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 275, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public int queryEntityCount(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authorizationOptions, List sortDefinition) throws InvalidParameterException, NotAuthorizedException, ParameterNullException, UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        int returnValue = 0;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[4];
                parms[0] = queryTableName;
                parms[1] = filterOptions;
                parms[2] = authorizationOptions;
                parms[3] = sortDefinition;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 276, s, parms)).queryEntityCount(queryTableName, filterOptions, authorizationOptions, sortDefinition);
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserRegistryException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 276, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public RowResultSet queryRows(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authorizationOptions, List sortDefinition) throws InvalidParameterException, NotAuthorizedException, ParameterNullException, UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        RowResultSet returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[4];
                parms[0] = queryTableName;
                parms[1] = filterOptions;
                parms[2] = authorizationOptions;
                parms[3] = sortDefinition;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 277, s, parms)).queryRows(queryTableName, filterOptions, authorizationOptions, sortDefinition);
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserRegistryException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 277, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public int queryRowCount(String queryTableName, FilterOptions filterOptions, AuthorizationOptions authorizationOptions, List sortDefinition) throws InvalidParameterException, NotAuthorizedException, ParameterNullException, UserDoesNotExistException, UserRegistryException, UnexpectedFailureException, TaskException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        int returnValue = 0;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[4];
                parms[0] = queryTableName;
                parms[1] = filterOptions;
                parms[2] = authorizationOptions;
                parms[3] = sortDefinition;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 278, s, parms)).queryRowCount(queryTableName, filterOptions, authorizationOptions, sortDefinition);
        }
        catch (UserDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidParameterException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UserRegistryException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (TaskException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 278, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public BCID createBusinessCategory(BusinessCategoryDefinition businessCategoryDefinition) throws ArchiveUnsupportedOperationException, BusinessCategoryAlreadyExistsException, BusinessCategoryNotEnabledException, CannotCreateWorkItemException, InvalidAssignmentReasonException, InvalidLengthException, InvalidPropertyValueException, NotAuthorizedException, ParameterNullException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        BCID returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryDefinition;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 279, s, parms)).createBusinessCategory(businessCategoryDefinition);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryAlreadyExistsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidPropertyValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 279, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public BCID createBusinessCategory(BusinessCategoryDefinition businessCategoryDefinition, String parentId) throws ArchiveUnsupportedOperationException, BusinessCategoryAlreadyExistsException, BusinessCategoryNotEnabledException, CannotCreateWorkItemException, IdWrongFormatException, IdWrongTypeException, InvalidAssignmentReasonException, InvalidLengthException, InvalidPropertyValueException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        BCID returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = businessCategoryDefinition;
                parms[1] = parentId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 280, s, parms)).createBusinessCategory(businessCategoryDefinition, parentId);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryAlreadyExistsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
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
        catch (InvalidAssignmentReasonException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidPropertyValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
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
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public BCID createBusinessCategory(BusinessCategoryDefinition businessCategoryDefinition, BCID parentId) throws ArchiveUnsupportedOperationException, BusinessCategoryAlreadyExistsException, BusinessCategoryNotEnabledException, CannotCreateWorkItemException, IdWrongFormatException, InvalidAssignmentReasonException, InvalidLengthException, InvalidPropertyValueException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        BCID returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = businessCategoryDefinition;
                parms[1] = parentId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 281, s, parms)).createBusinessCategory(businessCategoryDefinition, parentId);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryAlreadyExistsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidPropertyValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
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
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List deleteBusinessCategory(String businessCategoryId, boolean deleteChildren) throws BusinessCategoryHasChildrenException, BusinessCategoryInUseException, BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = businessCategoryId;
                parms[1] = Boolean.valueOf(deleteChildren);
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 282, s, parms)).deleteBusinessCategory(businessCategoryId, deleteChildren);
        }
        catch (BusinessCategoryHasChildrenException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryInUseException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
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
        catch (NotAuthorizedException ex)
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
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List deleteBusinessCategory(BCID businessCategoryId, boolean deleteChildren) throws BusinessCategoryHasChildrenException, BusinessCategoryInUseException, BusinessCategoryNotEnabledException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = businessCategoryId;
                parms[1] = Boolean.valueOf(deleteChildren);
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 283, s, parms)).deleteBusinessCategory(businessCategoryId, deleteChildren);
        }
        catch (BusinessCategoryHasChildrenException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryInUseException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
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
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkItem[] getAllWorkItemsForBusinessCategory(String businessCategoryId) throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkItem[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 284, s, parms)).getAllWorkItemsForBusinessCategory(businessCategoryId);
        }
        catch (BusinessCategoryNotEnabledException ex)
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
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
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
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkItem[] getAllWorkItemsForBusinessCategory(BCID businessCategoryId) throws BusinessCategoryNotEnabledException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkItem[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 285, s, parms)).getAllWorkItemsForBusinessCategory(businessCategoryId);
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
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
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public boolean[][] getAvailableActionFlagsForBusinessCategories(String[] businessCategoryIds) throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        boolean[][] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryIds;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 286, s, parms)).getAvailableActionFlagsForBusinessCategories(businessCategoryIds);
        }
        catch (BusinessCategoryNotEnabledException ex)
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
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public boolean[][] getAvailableActionFlagsForBusinessCategories(BCID[] businessCategoryIds) throws BusinessCategoryNotEnabledException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        boolean[][] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryIds;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 287, s, parms)).getAvailableActionFlagsForBusinessCategories(businessCategoryIds);
        }
        catch (BusinessCategoryNotEnabledException ex)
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
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public int[] getAvailableActionsForBusinessCategory(String businessCategoryId) throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        int[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 288, s, parms)).getAvailableActionsForBusinessCategory(businessCategoryId);
        }
        catch (BusinessCategoryNotEnabledException ex)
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
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 288, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public int[] getAvailableActionsForBusinessCategory(BCID businessCategoryId) throws BusinessCategoryNotEnabledException, IdWrongFormatException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        int[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 289, s, parms)).getAvailableActionsForBusinessCategory(businessCategoryId);
        }
        catch (BusinessCategoryNotEnabledException ex)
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
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 289, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public BusinessCategory getBusinessCategory(String businessCategoryId) throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        BusinessCategory returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 290, s, parms)).getBusinessCategory(businessCategoryId);
        }
        catch (BusinessCategoryNotEnabledException ex)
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
        catch (NotAuthorizedException ex)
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
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 290, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public BusinessCategory getBusinessCategory(BCID businessCategoryId) throws BusinessCategoryNotEnabledException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        BusinessCategory returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 291, s, parms)).getBusinessCategory(businessCategoryId);
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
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
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 291, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public BusinessCategoryDefinition getBusinessCategoryDefinition(String businessCategoryId) throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        BusinessCategoryDefinition returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 292, s, parms)).getBusinessCategoryDefinition(businessCategoryId);
        }
        catch (BusinessCategoryNotEnabledException ex)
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
        catch (NotAuthorizedException ex)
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
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 292, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public BusinessCategoryDefinition getBusinessCategoryDefinition(BCID businessCategoryId) throws BusinessCategoryNotEnabledException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        BusinessCategoryDefinition returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 293, s, parms)).getBusinessCategoryDefinition(businessCategoryId);
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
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
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 293, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkItem[] getWorkItemsForBusinessCategory(String businessCategoryId) throws BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkItem[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 294, s, parms)).getWorkItemsForBusinessCategory(businessCategoryId);
        }
        catch (BusinessCategoryNotEnabledException ex)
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
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 294, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkItem[] getWorkItemsForBusinessCategory(BCID businessCategoryId) throws BusinessCategoryNotEnabledException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkItem[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 295, s, parms)).getWorkItemsForBusinessCategory(businessCategoryId);
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 295, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List setBusinessCategoryOnTasks(String[] taskIds, String businessCategoryId) throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, BusinessCategoryDoesNotExistException, IdWrongFormatException, IdWrongTypeException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = taskIds;
                parms[1] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 296, s, parms)).setBusinessCategoryOnTasks(taskIds, businessCategoryId);
        }
        catch (BusinessCategoryDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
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
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 296, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List setBusinessCategoryOnTasks(TKIID[] taskIds, BCID businessCategoryId) throws ArchiveUnsupportedOperationException, BusinessCategoryDoesNotExistException, BusinessCategoryNotEnabledException, IdWrongFormatException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = taskIds;
                parms[1] = businessCategoryId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 297, s, parms)).setBusinessCategoryOnTasks(taskIds, businessCategoryId);
        }
        catch (BusinessCategoryDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 297, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public void setParentBusinessCategory(String businessCategoryId, String parentBusinessCategoryId) throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, BusinessCategoryParentCircularException, IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = businessCategoryId;
                parms[1] = parentBusinessCategoryId;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 298, s, parms)).setParentBusinessCategory(businessCategoryId, parentBusinessCategoryId);
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryParentCircularException ex)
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
        catch (NotAuthorizedException ex)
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
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 298, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void setParentBusinessCategory(BCID businessCategoryId, BCID parentBusinessCategoryId) throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, BusinessCategoryParentCircularException, IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = businessCategoryId;
                parms[1] = parentBusinessCategoryId;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 299, s, parms)).setParentBusinessCategory(businessCategoryId, parentBusinessCategoryId);
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryParentCircularException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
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
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 299, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public List setPriorityOfBusinessCategories(String[] businessCategoryIds, Integer priority) throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, IdWrongFormatException, IdWrongTypeException, InvalidPropertyValueException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = businessCategoryIds;
                parms[1] = priority;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 300, s, parms)).setPriorityOfBusinessCategories(businessCategoryIds, priority);
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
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
        catch (InvalidPropertyValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 300, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List setPriorityOfBusinessCategories(BCID[] businessCategoryIds, Integer priority) throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, IdWrongFormatException, InvalidPropertyValueException, UnexpectedFailureException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = businessCategoryIds;
                parms[1] = priority;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 301, s, parms)).setPriorityOfBusinessCategories(businessCategoryIds, priority);
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidPropertyValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 301, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public void updateBusinessCategory(BusinessCategoryDefinition businessCategoryDefinition) throws ArchiveUnsupportedOperationException, BusinessCategoryNotEnabledException, CannotCreateWorkItemException, InvalidAssignmentReasonException, InvalidLengthException, InvalidPropertyValueException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, UnexpectedFailureException, WorkItemManagerException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = businessCategoryDefinition;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 302, s, parms)).updateBusinessCategory(businessCategoryDefinition);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (BusinessCategoryNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidPropertyValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 302, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public boolean isBusinessCategorySystemAdministrator() throws javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        boolean returnValue = false;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[0];
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 303, s, parms)).isBusinessCategorySystemAdministrator();
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 303, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WBID createWorkBasket(WorkBasketDefinition workBasketDefinition) throws ArchiveUnsupportedOperationException, CannotCreateWorkItemException, InvalidAssignmentReasonException, InvalidLengthException, InvalidPropertyValueException, NotAuthorizedException, ParameterNullException, WorkBasketAlreadyExistsException, WorkBasketNotEnabledException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WBID returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketDefinition;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 304, s, parms)).createWorkBasket(workBasketDefinition);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidPropertyValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketAlreadyExistsException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 304, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public void deleteWorkBasket(String workBasketId) throws IdWrongFormatException, IdWrongTypeException, IsDistributionTargetException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEmptyException, WorkBasketNotEnabledException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 305, s, parms)).deleteWorkBasket(workBasketId);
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
        catch (IsDistributionTargetException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEmptyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 305, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void deleteWorkBasket(WBID workBasketId) throws IdWrongFormatException, IsDistributionTargetException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEmptyException, WorkBasketNotEnabledException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 306, s, parms)).deleteWorkBasket(workBasketId);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IsDistributionTargetException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEmptyException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 306, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public List distributeTasksToWorkBasket(String[] taskIds, String workBasketId) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, WorkBasketDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = taskIds;
                parms[1] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 307, s, parms)).distributeTasksToWorkBasket(taskIds, workBasketId);
        }
        catch (WorkBasketDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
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
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 307, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List distributeTasksToWorkBasket(TKIID[] taskIds, WBID workBasketId) throws ArchiveUnsupportedOperationException, IdWrongFormatException, WorkBasketDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[2];
                parms[0] = taskIds;
                parms[1] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 308, s, parms)).distributeTasksToWorkBasket(taskIds, workBasketId);
        }
        catch (WorkBasketDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 308, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkItem[] getAllWorkItemsForWorkBasket(String workBasketId) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkItemManagerException, WorkBasketNotEnabledException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkItem[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 309, s, parms)).getAllWorkItemsForWorkBasket(workBasketId);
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
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 309, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkItem[] getAllWorkItemsForWorkBasket(WBID workBasketId) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, WorkItemManagerException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkItem[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 310, s, parms)).getAllWorkItemsForWorkBasket(workBasketId);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 310, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public boolean[][] getAvailableActionFlagsForWorkBaskets(String[] workBasketIds) throws IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        boolean[][] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketIds;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 311, s, parms)).getAvailableActionFlagsForWorkBaskets(workBasketIds);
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
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 311, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public boolean[][] getAvailableActionFlagsForWorkBaskets(WBID[] workBasketIds) throws IdWrongFormatException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        boolean[][] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketIds;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 312, s, parms)).getAvailableActionFlagsForWorkBaskets(workBasketIds);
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
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 312, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public int[] getAvailableActionsForWorkBasket(String workBasketId) throws IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        int[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 313, s, parms)).getAvailableActionsForWorkBasket(workBasketId);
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
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 313, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public int[] getAvailableActionsForWorkBasket(WBID workBasketId) throws IdWrongFormatException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        int[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 314, s, parms)).getAvailableActionsForWorkBasket(workBasketId);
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
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 314, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List getDistributionTargets(String workBasketId) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 315, s, parms)).getDistributionTargets(workBasketId);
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
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 315, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List getDistributionTargets(WBID workBasketId) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 316, s, parms)).getDistributionTargets(workBasketId);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 316, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkBasket getWorkBasket(String workBasketId) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkBasket returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 317, s, parms)).getWorkBasket(workBasketId);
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
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 317, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkBasket getWorkBasket(WBID workBasketId) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkBasket returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 318, s, parms)).getWorkBasket(workBasketId);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 318, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkBasketDefinition getWorkBasketDefinition(String workBasketId) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkBasketDefinition returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 319, s, parms)).getWorkBasketDefinition(workBasketId);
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
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 319, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkBasketDefinition getWorkBasketDefinition(WBID workBasketId) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkBasketDefinition returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 320, s, parms)).getWorkBasketDefinition(workBasketId);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 320, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkItem[] getWorkItemsForWorkBasket(String workBasketId) throws IdWrongFormatException, IdWrongTypeException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, WorkItemManagerException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkItem[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 321, s, parms)).getWorkItemsForWorkBasket(workBasketId);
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
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 321, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public WorkItem[] getWorkItemsForWorkBasket(WBID workBasketId) throws IdWrongFormatException, NotAuthorizedException, ObjectDoesNotExistException, WorkBasketNotEnabledException, WorkItemManagerException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        WorkItem[] returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 322, s, parms)).getWorkItemsForWorkBasket(workBasketId);
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 322, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public boolean isWorkBasketSystemAdministrator() throws EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        boolean returnValue = false;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[0];
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 323, s, parms)).isWorkBasketSystemAdministrator();
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 323, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List removeAsDistributionTarget(String workBasketId) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 324, s, parms)).removeAsDistributionTarget(workBasketId);
        }
        catch (ArchiveUnsupportedOperationException ex)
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
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 324, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List removeAsDistributionTarget(WBID workBasketId) throws ArchiveUnsupportedOperationException, IdWrongFormatException, ObjectDoesNotExistException, WorkBasketNotEnabledException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketId;
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 325, s, parms)).removeAsDistributionTarget(workBasketId);
        }
        catch (ArchiveUnsupportedOperationException ex)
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
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 325, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List transferTasksToWorkBasket(String[] taskIds, String workBasketId, boolean sort) throws ArchiveUnsupportedOperationException, IdWrongFormatException, IdWrongTypeException, WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException, WorkBasketNotEnabledException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = taskIds;
                parms[1] = workBasketId;
                parms[2] = Boolean.valueOf(sort);
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 326, s, parms)).transferTasksToWorkBasket(taskIds, workBasketId, sort);
        }
        catch (WorkBasketDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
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
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 326, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public List transferTasksToWorkBasket(TKIID[] taskIds, WBID workBasketId, boolean sort) throws ArchiveUnsupportedOperationException, IdWrongFormatException, WorkBasketDoesNotExistException, WorkBasketNotAuthorizedException, WorkBasketNotEnabledException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        List returnValue = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[3];
                parms[0] = taskIds;
                parms[1] = workBasketId;
                parms[2] = Boolean.valueOf(sort);
            }
            returnValue = ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 327, s, parms)).transferTasksToWorkBasket(taskIds, workBasketId, sort);
        }
        catch (WorkBasketDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (IdWrongFormatException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 327, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return returnValue;
    }

    public void updateWorkBasket(WorkBasketDefinition workBasketDefinition) throws ArchiveUnsupportedOperationException, CannotCreateWorkItemException, InvalidAssignmentReasonException, InvalidLengthException, InvalidPropertyValueException, NotAuthorizedException, ObjectDoesNotExistException, ParameterNullException, WorkBasketNotEnabledException, WorkItemManagerException, UnexpectedFailureException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Object[] parms = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                parms = new Object[1];
                parms[0] = workBasketDefinition;
            }
            ((com.ibm.task.framework.HumanTaskManagerBean) container.preInvoke(this, 328, s, parms)).updateWorkBasket(workBasketDefinition);
        }
        catch (CannotCreateWorkItemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ArchiveUnsupportedOperationException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidAssignmentReasonException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidLengthException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (InvalidPropertyValueException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (NotAuthorizedException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ObjectDoesNotExistException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (ParameterNullException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkBasketNotEnabledException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (WorkItemManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (UnexpectedFailureException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 328, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
