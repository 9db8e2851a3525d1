/*
 * Forwards each local-interface call for the business flow manager to a BusinessFlowManagerBean
 * instance, running every call inside a container invocation. Each method follows the same steps:
 * get an EJSDeployedSupport from the container, build an argument array if JACC needs one, call
 * preInvoke with a fixed method number to get the bean, call the bean method, and record any
 * exception on the support object. In every path postInvoke then runs with that same number, and
 * the support object is handed back with putEJSDeployedSupport. Declared checked exceptions are
 * recorded and rethrown to the caller; all other throwables are recorded with
 * setUncheckedLocalException.
 */
package com.ibm.bpe.api;

import com.ibm.bpe.framework.BusinessFlowManagerBean;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Relies on the inherited container field for every call and holds no state of its own, so
 * concurrent calls share nothing but the container. Each public method uses its own number, from 0
 * to 11 in the order they appear. That number must match between its preInvoke and postInvoke
 * calls.
 */
public class EJSLocalStatelessGenericBusinessFlowManagerEJB_a412961d
	extends EJSLocalWrapper
	implements LocalBusinessFlowManager
{
	/**
	 * Has no parameters, so the JACC argument array is empty, not null. Uses method number 0.
	 */
	public boolean isBusinessProcessAdministrator() throws javax.ejb.EJBException
	{
		// Taken before the try block so the finally block always has a support object to pass to
		// postInvoke and to hand back.
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object[] __parms = null;
		// Stays false if the bean call does not complete. If setUncheckedLocalException returns
		// normally after a failure, the method falls through and returns false.
		boolean __result = false;

		try
		{
			// The array is built only when the container reports that JACC authorization needs the
			// call arguments. Otherwise null goes to preInvoke and no array is allocated.
			if (container.doesJaccNeedsEJBArguments(this))
			{
				__parms = new Object[0];
			} //end if

			// preInvoke receives this wrapper, method number 0, the support object and the
			// optional arguments, and returns the bean instance that serves this call. The cast
			// assumes the container bound this wrapper to a BusinessFlowManagerBean; any other
			// type gives a ClassCastException, which the Throwable handler below records.
			BusinessFlowManagerBean __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 0, __s, __parms);
			__result = __ejb.isBusinessProcessAdministrator();
		}
		catch (javax.ejb.EJBException ex)
		{
			// Unchecked failures are not rethrown here. They are stored on the support object,
			// which runs through postInvoke next.
			__s.setUncheckedLocalException(ex);
		}
		catch (java.rmi.RemoteException ex)
		{
			// RemoteException is handled the same way as EJBException. For a local caller it is
			// recorded as unchecked, not passed on as a remote failure.
			__s.setUncheckedLocalException(ex);
		}
		catch (Throwable e)
		{
			// Catches whatever the earlier handlers missed, including runtime exceptions and
			// errors from the bean, and records them as unchecked too.
			__s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				// Runs after success, a recorded unchecked failure and a rethrown checked
				// exception alike, always with the same method number as preInvoke.
				container.postInvoke(this, 0, __s);
			}
			catch (java.rmi.RemoteException ex)
			{
				// A RemoteException from postInvoke is recorded on the same support object rather
				// than thrown from this method.
				__s.setUncheckedLocalException(ex);
			}
			finally
			{
				// The inner finally hands the support object back even when postInvoke throws
				// something other than RemoteException. If this step is moved out of the finally,
				// the object is never returned on that path.
				container.putEJSDeployedSupport(__s);
			}
		} //end try-catch-finally

		// Reached only when no checked exception was rethrown. The value is the bean's answer, or
		// the default false after an unchecked failure.
		return __result;
	} //end method isBusinessProcessAdministrator

	/**
	 * Same steps as isBusinessProcessAdministrator but with method number 1. It declares no
	 * checked exceptions, so every failure goes to the unchecked handlers.
	 */
	public boolean isBusinessProcessMonitor() throws javax.ejb.EJBException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object[] __parms = null;
		boolean __result = false;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				__parms = new Object[0];
			} //end if

			// Number 1 identifies this method to the container and is repeated in its postInvoke
			// call.
			BusinessFlowManagerBean __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 1, __s, __parms);
			__result = __ejb.isBusinessProcessMonitor();
		}
		catch (javax.ejb.EJBException ex)
		{
			__s.setUncheckedLocalException(ex);
		}
		catch (java.rmi.RemoteException ex)
		{
			__s.setUncheckedLocalException(ex);
		}
		catch (Throwable e)
		{
			__s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 1, __s);
			}
			catch (java.rmi.RemoteException ex)
			{
				__s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(__s);
			}
		} //end try-catch-finally

		// Returns false if the bean call failed and the failure was only recorded.
		return __result;
	} //end method isBusinessProcessMonitor

	/**
	 * First of three getAvailableActionFlags overloads, for activity instance ids, using method
	 * number 2. The two-dimensional result comes straight from the bean unchanged. It stays null
	 * on an unchecked failure.
	 */
	public boolean[][] getAvailableActionFlags(com.ibm.bpe.api.AIID[] aiids) throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object[] __parms = null;
		boolean[][] __result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// A one-element array holding the whole aiids array as one argument, so JACC sees
				// the array reference, not its elements.
				__parms = new Object[1];
				__parms[0] = aiids;
			} //end if

			BusinessFlowManagerBean __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 2, __s, __parms);
			__result = __ejb.getAvailableActionFlags(aiids);
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex)
		{
			// Each declared checked exception is recorded with setCheckedException and then
			// rethrown unchanged. The finally block still runs postInvoke and hands the support
			// object back before the exception reaches the caller.
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (javax.ejb.EJBException ex)
		{
			// Anything not in the throws clause ends up in the unchecked handlers below, and the
			// method then returns null.
			__s.setUncheckedLocalException(ex);
		}
		catch (java.rmi.RemoteException ex)
		{
			__s.setUncheckedLocalException(ex);
		}
		catch (Throwable e)
		{
			__s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 2, __s);
			}
			catch (java.rmi.RemoteException ex)
			{
				__s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(__s);
			}
		} //end try-catch-finally

		return __result;
	} //end method getAvailableActionFlags

	/**
	 * Overload for process instance ids, with method number 3. It has the same checked exceptions
	 * and handling as the activity-id version.
	 */
	public boolean[][] getAvailableActionFlags(com.ibm.bpe.api.PIID[] piids) throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object[] __parms = null;
		boolean[][] __result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				__parms = new Object[1];
				__parms[0] = piids;
			} //end if

			// Uses number 3 and not 2, so the container can tell this overload apart from the
			// aiids one even though the bean method name is the same.
			BusinessFlowManagerBean __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 3, __s, __parms);
			__result = __ejb.getAvailableActionFlags(piids);
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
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
		catch (Throwable e)
		{
			__s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 3, __s);
			}
			catch (java.rmi.RemoteException ex)
			{
				__s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(__s);
			}
		} //end try-catch-finally

		return __result;
	} //end method getAvailableActionFlags

	/**
	 * Overload taking plain string ids, with method number 4. Unlike the typed-id overloads it
	 * also declares IdWrongTypeException, which is rethrown like the others.
	 */
	public boolean[][] getAvailableActionFlags(java.lang.String[] ids) throws com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object[] __parms = null;
		boolean[][] __result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				__parms = new Object[1];
				// The string array itself is the single JACC argument. A null ids reference is
				// stored as is and passed on to the bean.
				__parms[0] = ids;
			} //end if

			BusinessFlowManagerBean __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 4, __s, __parms);
			__result = __ejb.getAvailableActionFlags(ids);
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongTypeException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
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
		catch (Throwable e)
		{
			__s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				// Number 4 must match the preInvoke above. A mismatch would pair the wrong
				// method's pre and post processing.
				container.postInvoke(this, 4, __s);
			}
			catch (java.rmi.RemoteException ex)
			{
				__s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(__s);
			}
		} //end try-catch-finally

		return __result;
	} //end method getAvailableActionFlags

	/**
	 * Returns the bean's byte array for a process template id, under method number 5. The result
	 * stays null when an unchecked failure is recorded.
	 */
	public byte[] getGraphics(com.ibm.bpe.api.PTID ptid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object[] __parms = null;
		byte[] __result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				__parms = new Object[1];
				__parms[0] = ptid;
			} //end if

			BusinessFlowManagerBean __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 5, __s, __parms);
			__result = __ejb.getGraphics(ptid);
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ProcessException ex)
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
		catch (Throwable e)
		{
			__s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 5, __s);
			}
			catch (java.rmi.RemoteException ex)
			{
				__s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(__s);
			}
		} //end try-catch-finally

		return __result;
	} //end method getGraphics

	/**
	 * String-id variant of getGraphics with method number 6. It adds EngineParameterNullException
	 * and IdWrongTypeException to the exceptions it rethrows.
	 */
	public byte[] getGraphics(java.lang.String id) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object[] __parms = null;
		byte[] __result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				__parms = new Object[1];
				// The id is the only JACC argument. A null id is put in the array and reaches the
				// bean without a check here.
				__parms[0] = id;
			} //end if

			BusinessFlowManagerBean __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 6, __s, __parms);
			__result = __ejb.getGraphics(id);
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongTypeException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ProcessException ex)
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
		catch (Throwable e)
		{
			__s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 6, __s);
			}
			catch (java.rmi.RemoteException ex)
			{
				__s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(__s);
			}
		} //end try-catch-finally

		return __result;
	} //end method getGraphics

	/**
	 * Returns the bean's byte array for a process template id, under method number 7. It mirrors
	 * the typed getGraphics overload in exceptions and handling.
	 */
	public byte[] getMappingToGraphics(com.ibm.bpe.api.PTID ptid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object[] __parms = null;
		byte[] __result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				__parms = new Object[1];
				__parms[0] = ptid;
			} //end if

			BusinessFlowManagerBean __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 7, __s, __parms);
			// The bean's array is returned without copying, so the caller and the bean refer to
			// the same array object.
			__result = __ejb.getMappingToGraphics(ptid);
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ProcessException ex)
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
		catch (Throwable e)
		{
			__s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 7, __s);
			}
			catch (java.rmi.RemoteException ex)
			{
				__s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(__s);
			}
		} //end try-catch-finally

		return __result;
	} //end method getMappingToGraphics

	/**
	 * String-id variant of getMappingToGraphics with method number 8. It has the same six checked
	 * exceptions as the string getGraphics.
	 */
	public byte[] getMappingToGraphics(java.lang.String id) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.ProcessException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object[] __parms = null;
		byte[] __result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				__parms = new Object[1];
				__parms[0] = id;
			} //end if

			BusinessFlowManagerBean __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 8, __s, __parms);
			__result = __ejb.getMappingToGraphics(id);
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongTypeException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ProcessException ex)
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
		catch (Throwable e)
		{
			__s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				// Number 8 pairs with the preInvoke in this method, and the postInvoke runs even
				// after one of the six checked exceptions has been rethrown.
				container.postInvoke(this, 8, __s);
			}
			catch (java.rmi.RemoteException ex)
			{
				__s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(__s);
			}
		} //end try-catch-finally

		return __result;
	} //end method getMappingToGraphics

	/**
	 * Forwards a claim request with user, role and time zone to the bean, under method number 9.
	 * The returned ActivityInstanceData is null after an unchecked failure.
	 */
	public com.ibm.bpe.api.ActivityInstanceData claim(java.lang.String user, java.lang.String role, java.util.TimeZone timeZone) throws com.ibm.bpe.api.ApplicationVetoException, com.ibm.bpe.api.EngineCannotCreateWorkItemException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.UnexpectedFailureException, com.ibm.bpe.api.WorkItemManagerException, javax.ejb.EJBException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object[] __parms = null;
		com.ibm.bpe.api.ActivityInstanceData __result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// For example, a call with user "u", role "r" and zone z gives the JACC array
				// ["u", "r", z]. The order matches the parameter order, and any of the three may
				// be null.
				__parms = new Object[3];
				__parms[0] = user;
				__parms[1] = role;
				__parms[2] = timeZone;
			} //end if

			BusinessFlowManagerBean __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 9, __s, __parms);
			__result = __ejb.claim(user, role, timeZone);
		}
		catch (com.ibm.bpe.api.ApplicationVetoException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineCannotCreateWorkItemException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.WorkItemManagerException ex)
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
		catch (Throwable e)
		{
			__s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				// postInvoke uses number 9 even when claim fails, so the container always closes
				// the call it opened.
				container.postInvoke(this, 9, __s);
			}
			catch (java.rmi.RemoteException ex)
			{
				__s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(__s);
			}
		} //end try-catch-finally

		return __result;
	} //end method claim

	/**
	 * Looks up an activity instance by id, under method number 10. It declares five checked
	 * exceptions, and each is recorded and rethrown.
	 */
	public com.ibm.bpe.api.ActivityInstanceData getActivityInstance(com.ibm.bpe.api.AIID aiid) throws com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object[] __parms = null;
		com.ibm.bpe.api.ActivityInstanceData __result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				__parms = new Object[1];
				// Only the aiid is passed to JACC, as a one-element array.
				__parms[0] = aiid;
			} //end if

			BusinessFlowManagerBean __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 10, __s, __parms);
			__result = __ejb.getActivityInstance(aiid);
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.InvalidLengthException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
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
		catch (Throwable e)
		{
			__s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 10, __s);
			}
			catch (java.rmi.RemoteException ex)
			{
				__s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(__s);
			}
		} //end try-catch-finally

		return __result;
	} //end method getActivityInstance

	/**
	 * Looks up an activity by process instance id and activity name, under method number 11. This
	 * method declares the most checked exceptions of any method here, ten in all.
	 */
	public com.ibm.bpe.api.ActivityInstanceData getActivityInstance(com.ibm.bpe.api.PIID piid, java.lang.String activityName) throws com.ibm.bpe.api.ActivityNameNotUniqueException, com.ibm.bpe.api.EngineNotAuthorizedException, com.ibm.bpe.api.EngineParameterNullException, com.ibm.bpe.api.EngineWrongKindException, com.ibm.bpe.api.EngineWrongStateException, com.ibm.bpe.api.IdWrongFormatException, com.ibm.bpe.api.IdWrongTypeException, com.ibm.bpe.api.InvalidLengthException, com.ibm.bpe.api.ObjectDoesNotExistException, com.ibm.bpe.api.UnexpectedFailureException, javax.ejb.EJBException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object[] __parms = null;
		com.ibm.bpe.api.ActivityInstanceData __result = null;

		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// The array holds the process instance id at position 0 and the name at position
				// 1, matching the parameter order.
				__parms = new Object[2];
				__parms[0] = piid;
				__parms[1] = activityName;
			} //end if

			BusinessFlowManagerBean __ejb = (BusinessFlowManagerBean) container.preInvoke(this, 11, __s, __parms);
			__result = __ejb.getActivityInstance(piid, activityName);
		}
		catch (com.ibm.bpe.api.ActivityNameNotUniqueException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineNotAuthorizedException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineParameterNullException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineWrongKindException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.EngineWrongStateException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongFormatException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.IdWrongTypeException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.InvalidLengthException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.ObjectDoesNotExistException ex)
		{
			__s.setCheckedException(ex);
			throw ex;
		}
		catch (com.ibm.bpe.api.UnexpectedFailureException ex)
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
		catch (Throwable e)
		{
			__s.setUncheckedLocalException(e);
		}
		finally
		{
			try
			{
				// Number 11 is the last method number used in this wrapper. A new method would
				// need its own number for both its preInvoke and postInvoke calls.
				container.postInvoke(this, 11, __s);
			}
			catch (java.rmi.RemoteException ex)
			{
				__s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(__s);
			}
		} //end try-catch-finally

		// Returns the bean's ActivityInstanceData, or null if an unchecked failure was recorded
		// and not thrown.
		return __result;
	} //end method getActivityInstance

} //end class
