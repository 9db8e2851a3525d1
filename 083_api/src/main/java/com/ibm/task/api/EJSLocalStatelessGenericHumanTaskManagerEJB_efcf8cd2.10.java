/*
 * Forwards each task manager call made through the local interface to a bean instance obtained
 * from the container, and brackets every call with container hooks. Each method borrows an
 * EJSDeployedSupport, asks preInvoke for the bean with a per-method number, calls the bean method
 * of the same name, then runs postInvoke with that number in finally blocks and gives the support
 * object back. Declared checked exceptions are recorded on the support object and rethrown. Any
 * other failure is only recorded, and the local result stays null. The twelve methods differ only
 * in arguments, declared exceptions and the number passed to the container.
 */
package com.ibm.task.api;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.task.framework.HumanTaskManagerBean;

import javax.ejb.EJBException;

// Local wrapper methods that forward task manager calls to the bean, wrapping each call
// with container pre-invocation and post-invocation handling and recording any exception
// raised. The call arguments are handed to the container only when JACC needs them.
public class EJSLocalStatelessGenericHumanTaskManagerEJB_efcf8cd2 extends EJSLocalWrapper implements LocalHumanTaskManager {

	/**
	 * Returns the int array the bean reports for id. It returns null when an unchecked failure was
	 * recorded and postInvoke then returned normally.
	 */
	public int[] getAvailableActions(java.lang.String id)
			throws IdWrongFormatException,
			IdWrongTypeException,
			NotAuthorizedException,
			ObjectDoesNotExistException,
			UnexpectedFailureException,
			EJBException {

		// Obtained before the try, so if this call fails there is nothing to release. Once s
		// exists, the nested finally below hands it back on every path out of the try.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		// When the container does not ask for arguments, preInvoke receives null and no array is
		// allocated.
		Object[] parms = null;
		int[] result = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// One slot, because id is the only argument; slot order follows the signature.
				parms = new Object[1];
				parms[0] = id;
			}

			// preInvoke yields the target as an Object that is cast to HumanTaskManagerBean, and a
			// failed cast lands in the Throwable catch. The same number, 90, is passed to
			// postInvoke below, which pairs the two calls.
			result = ((HumanTaskManagerBean) container.preInvoke(this, 90, s, parms)).getAvailableActions(id);
		}

		catch (IdWrongFormatException ex) {
			// Each declared checked exception is recorded with setCheckedException and rethrown
			// unchanged. These catches must stay above the Throwable catch, because Java rejects a
			// subclass catch placed after its superclass.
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
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			// Recorded with setUncheckedLocalException but not rethrown here, so control falls
			// through to finally with result still null.
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			// RemoteException is checked but not in this method's throws clause, so it is treated
			// like an unchecked failure and not rethrown.
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			// Catches anything left, including runtime exceptions and errors from preInvoke, the
			// cast or the bean call.
			s.setUncheckedLocalException(ex);
		}

		finally {
			try {
				// Runs after success and after every caught failure, including while a checked
				// exception is on its way out.
				container.postInvoke(this, 90, s);
			} catch (java.rmi.RemoteException ex) {
				// Only a RemoteException from postInvoke is recorded on s. Any other exception
				// from postInvoke propagates once the inner finally has run.
				s.setUncheckedLocalException(ex);
			}

			finally {
				// Kept in an inner finally so that s goes back to the container even when
				// postInvoke throws.
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Overload for ESIID ids, with container number 91.
	 */
	public String getCustomProperty(com.ibm.task.api.ESIID id, java.lang.String propertyName)
			throws IdWrongFormatException,
			NotAuthorizedException,
			ObjectDoesNotExistException,
			ParameterNullException,
			UnexpectedFailureException,
			EJBException {

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] parms = null;
		String property = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Two slots: id at index 0 and propertyName at index 1.
				parms = new Object[2];
				parms[0] = id;
				parms[1] = propertyName;
			}

			property = ((HumanTaskManagerBean) container.preInvoke(this, 91, s, parms)).getCustomProperty(id, propertyName);
		}

		catch (IdWrongFormatException ex) {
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
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			// For example, if the bean throws IllegalStateException it is recorded here,
			// postInvoke(this, 91, s) runs, and if that returns normally the method returns null.
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}

		finally {
			try {
				container.postInvoke(this, 91, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}

			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		// This null is indistinguishable from a property the bean itself reported as null.
		return property;
	}

	/**
	 * ESTID overload with container number 92. The flow is the same as the ESIID version, and the
	 * checked exceptions declared are identical.
	 */
	public String getCustomProperty(com.ibm.task.api.ESTID id, java.lang.String propertyName)
			throws IdWrongFormatException,
			NotAuthorizedException,
			ObjectDoesNotExistException,
			ParameterNullException,
			UnexpectedFailureException,
			EJBException {

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] parms = null;
		String property = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[2];
				parms[0] = id;
				parms[1] = propertyName;
			}

			// A failure in this call keeps property null, as in the other overloads.
			property = ((HumanTaskManagerBean) container.preInvoke(this, 92, s, parms)).getCustomProperty(id, propertyName);
		}

		catch (IdWrongFormatException ex) {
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
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}

		finally {
			try {
				container.postInvoke(this, 92, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}

			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return property;
	}

	/**
	 * TKIID overload with number 93. Among the typed-id overloads of getCustomProperty, only this
	 * one also declares WrongKindException and WrongStateException.
	 */
	public String getCustomProperty(com.ibm.task.api.TKIID id, java.lang.String propertyName)
			throws IdWrongFormatException,
			NotAuthorizedException,
			ObjectDoesNotExistException,
			ParameterNullException,
			WrongKindException,
			WrongStateException,
			UnexpectedFailureException,
			EJBException {

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] parms = null;
		String property = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[2];
				parms[0] = id;
				parms[1] = propertyName;
			}

			property = ((HumanTaskManagerBean) container.preInvoke(this, 93, s, parms)).getCustomProperty(id, propertyName);
		}

		catch (IdWrongFormatException ex) {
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
			// WrongKindException and WrongStateException are recorded as checked exceptions like
			// the others, so callers receive them unchanged.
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
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}

		finally {
			try {
				container.postInvoke(this, 93, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}

			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return property;
	}

	/**
	 * TKTID overload with container number 94. It declares the same exceptions as the ESIID and
	 * ESTID versions.
	 */
	public String getCustomProperty(com.ibm.task.api.TKTID id, java.lang.String propertyName)
			throws IdWrongFormatException,
			NotAuthorizedException,
			ObjectDoesNotExistException,
			ParameterNullException,
			UnexpectedFailureException,
			EJBException {

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] parms = null;
		String property = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[2];
				parms[0] = id;
				parms[1] = propertyName;
			}

			// If the container does not return a HumanTaskManagerBean, the cast fails inside the
			// try and ends up in the Throwable catch.
			property = ((HumanTaskManagerBean) container.preInvoke(this, 94, s, parms)).getCustomProperty(id, propertyName);
		}

		catch (IdWrongFormatException ex) {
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
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}

		finally {
			try {
				container.postInvoke(this, 94, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}

			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		// Returned after postInvoke and after s has been handed back.
		return property;
	}

	/**
	 * String-id overload with number 95. It declares every checked exception of the typed
	 * overloads plus IdWrongTypeException, and each of the eight has its own catch that records
	 * and rethrows it.
	 */
	public String getCustomProperty(java.lang.String id, java.lang.String propertyName)
			throws IdWrongFormatException,
			IdWrongTypeException,
			NotAuthorizedException,
			ObjectDoesNotExistException,
			ParameterNullException,
			WrongKindException,
			WrongStateException,
			UnexpectedFailureException,
			EJBException {

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] parms = null;
		String property = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[2];
				parms[0] = id;
				parms[1] = propertyName;
			}

			property = ((HumanTaskManagerBean) container.preInvoke(this, 95, s, parms)).getCustomProperty(id, propertyName);
		}

		catch (IdWrongFormatException ex) {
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
		} catch (EJBException ex) {
			// Although EJBException is in the throws clause, it is recorded as unchecked here and
			// not rethrown.
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}

		finally {
			try {
				container.postInvoke(this, 95, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}

			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return property;
	}

	/**
	 * The getDocumentation overloads pass id and locale; this ESIID version uses number 96. Unlike
	 * getCustomProperty, none of them declares ParameterNullException.
	 */
	public String getDocumentation(com.ibm.task.api.ESIID id, java.util.Locale locale)
			throws IdWrongFormatException,
			NotAuthorizedException,
			ObjectDoesNotExistException,
			UnexpectedFailureException,
			EJBException {

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] parms = null;
		String documentation = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[2];
				parms[0] = id;
				// locale is stored as given, so a null locale reaches preInvoke and the bean as
				// null.
				parms[1] = locale;
			}

			documentation = ((HumanTaskManagerBean) container.preInvoke(this, 96, s, parms)).getDocumentation(id, locale);
		}

		catch (IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (NotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}

		finally {
			try {
				container.postInvoke(this, 96, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}

			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		// Null either when the bean returned null or when an unchecked failure was recorded and
		// postInvoke returned normally.
		return documentation;
	}

	/**
	 * ESTID overload with container number 97.
	 */
	public String getDocumentation(com.ibm.task.api.ESTID id, java.util.Locale locale)
			throws IdWrongFormatException,
			NotAuthorizedException,
			ObjectDoesNotExistException,
			UnexpectedFailureException,
			EJBException {

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] parms = null;
		String documentation = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[2];
				parms[0] = id;
				parms[1] = locale;
			}

			// Number 97 is used here and in the matching postInvoke call only.
			documentation = ((HumanTaskManagerBean) container.preInvoke(this, 97, s, parms)).getDocumentation(id, locale);
		}

		catch (IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (NotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}

		finally {
			try {
				container.postInvoke(this, 97, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}

			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return documentation;
	}

	/**
	 * TKIID overload with number 98. Unlike the TKIID getCustomProperty, it declares neither
	 * WrongKindException nor WrongStateException, so those would fall into the Throwable catch and
	 * not be rethrown.
	 */
	public String getDocumentation(com.ibm.task.api.TKIID id, java.util.Locale locale)
			throws IdWrongFormatException,
			NotAuthorizedException,
			ObjectDoesNotExistException,
			UnexpectedFailureException,
			EJBException {

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] parms = null;
		String documentation = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[2];
				parms[0] = id;
				parms[1] = locale;
			}

			documentation = ((HumanTaskManagerBean) container.preInvoke(this, 98, s, parms)).getDocumentation(id, locale);
		}

		catch (IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (NotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}

		finally {
			try {
				// Runs whether the bean returned or threw, so each preInvoke(…, 98) is followed by
				// postInvoke(…, 98).
				container.postInvoke(this, 98, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}

			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return documentation;
	}

	/**
	 * TKTID overload with container number 99.
	 */
	public String getDocumentation(com.ibm.task.api.TKTID id, java.util.Locale locale)
			throws IdWrongFormatException,
			NotAuthorizedException,
			ObjectDoesNotExistException,
			UnexpectedFailureException,
			EJBException {

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] parms = null;
		String documentation = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[2];
				parms[0] = id;
				parms[1] = locale;
			}

			documentation = ((HumanTaskManagerBean) container.preInvoke(this, 99, s, parms)).getDocumentation(id, locale);
		}

		catch (IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (NotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}

		finally {
			try {
				container.postInvoke(this, 99, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}

			finally {
				// Returns s even if postInvoke threw something other than RemoteException.
				container.putEJSDeployedSupport(s);
			}
		}
		return documentation;
	}

	/**
	 * String-id overload with number 100. Of the getDocumentation overloads, only this one adds
	 * IdWrongTypeException.
	 */
	public String getDocumentation(java.lang.String id, java.util.Locale locale)
			throws IdWrongFormatException,
			IdWrongTypeException,
			NotAuthorizedException,
			ObjectDoesNotExistException,
			UnexpectedFailureException,
			EJBException {

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] parms = null;
		String documentation = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				parms = new Object[2];
				parms[0] = id;
				parms[1] = locale;
			}

			documentation = ((HumanTaskManagerBean) container.preInvoke(this, 100, s, parms)).getDocumentation(id, locale);
		}

		catch (IdWrongFormatException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (IdWrongTypeException ex) {
			// Rethrown unchanged after being recorded, like the other declared checked exceptions.
			s.setCheckedException(ex);
			throw ex;
		} catch (NotAuthorizedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}

		finally {
			try {
				container.postInvoke(this, 100, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}

			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return documentation;
	}

	/**
	 * Forwards locale, exceptionName and data in that order, with number 101, the highest number
	 * in this class.
	 */
	public String getMessageTextOfException(java.util.Locale locale, java.lang.String exceptionName, Object[] data)
			throws ParameterNullException,
			ObjectDoesNotExistException,
			UnexpectedFailureException,
			EJBException {

		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		Object[] parms = null;
		String message = null;

		try {
			if (container.doesJaccNeedsEJBArguments(this)) {
				// Three slots. data goes in as a single element holding the whole array and is not
				// spread out, so parms has length 3 whatever the length of data, and null data
				// leaves parms[2] null.
				parms = new Object[3];
				parms[0] = locale;
				parms[1] = exceptionName;
				parms[2] = data;
			}

			// The bean receives the same data array reference that went into parms.
			message = ((HumanTaskManagerBean) container.preInvoke(this, 101, s, parms)).getMessageTextOfException(locale, exceptionName, data);
		}

		catch (ParameterNullException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (ObjectDoesNotExistException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (UnexpectedFailureException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (EJBException ex) {
			s.setUncheckedLocalException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedLocalException(ex);
		} catch (Throwable ex) {
			s.setUncheckedLocalException(ex);
		}

		finally {
			try {
				container.postInvoke(this, 101, s);
			} catch (java.rmi.RemoteException ex) {
				s.setUncheckedLocalException(ex);
			}

			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		// Null when the bean returned null, or when an unchecked failure was recorded and
		// postInvoke then returned normally.
		return message;
	}
}
