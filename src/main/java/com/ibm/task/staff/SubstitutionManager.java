package com.ibm.task.staff;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.StaffServiceCannotAccessVMMException;
import com.ibm.task.api.StaffServiceRuntimeException;
import com.ibm.task.api.StaffServiceSubstitutionNotEnabledException;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.UserDoesNotExistException;
import com.ibm.task.api.UserSubstitutionDetail;
import com.ibm.task.core.VMMAccessGenericRuntimeException;
import com.ibm.task.core.VMMEntityAttributeCouldNotBeInitializedOrUpdatedException;
import com.ibm.task.core.VMMEntityAttributeIsNotInSchemaException;
import com.ibm.task.core.VMMEntityNotAvailableException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.CommonHTMEnvironment;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Static entry point for reading and writing a user's absence and substitution data in VMM. Each
 * public method runs its private or package twin, named with a trailing 1, inside
 * AccessController.doPrivileged. That way VMM is accessed with this code's permissions rather than
 * the caller's. The checked exceptions are then unwrapped again so callers see the same types the
 * inner method throws.
 */
public final class SubstitutionManager {

	public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2006, 2011.";

	/**
	 * Platform specific new line character(s).
	 */
	public static final String NL = System.getProperty("line.separator");

	/**
	 * The prefix ends with the platform line separator, so each traced detail starts on a new line
	 * after the tag.
	 */
	public static final String LOGPREFIX_SUBST = "HTM_PA_VMM_SUBSTITUTION" + NL;

	/*
	 * Default constructor
	 */
	SubstitutionManager() {
	}

	/**
	 * Checks, within a privileged block, that VMM is configured and offers the
	 * attributes needed for substitution. Unexpected failures are reported as
	 * StaffServiceCannotAccessVMMException.
	 * 
	 * @throws StaffServiceRuntimeException
	 *             in case VMM is not configured or the substitution attributes
	 *             are not available in VMM.
	 */
	public static void configureSubstitution() throws StaffServiceRuntimeException {

		try {

			AccessController.doPrivileged(new PrivilegedExceptionAction<Void>() {

				public Void run() throws StaffServiceRuntimeException, UnexpectedFailureException {
					configureSubstitution1();
					return null;
				}
			});
		} catch (PrivilegedActionException e) {
			// doPrivileged wraps only checked exceptions thrown by run() in a
			// PrivilegedActionException. Unchecked exceptions from the inner method pass through
			// this catch untouched and never reach the mapping below.
			Exception we = e.getException();
			// A declared exception type is rethrown as is so its message and type reach the caller
			// unchanged. Anything else is treated as unexpected, recorded and wrapped.
			if (we instanceof StaffServiceRuntimeException)
			{
				throw (StaffServiceRuntimeException)we;
			}

			FFDCFilter.processException(e, "com.ibm.task.staff.SubstitutionManager", "1", SubstitutionManager.class);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST + "encountered unexpected exception");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST + StaffUtils.getExceptionInfo_msg_causemsg_trace(we));
			}
			// Unexpected failures during the configuration probe are reported as a VMM access
			// problem, with the failing exception as cause.
			throw new StaffServiceCannotAccessVMMException(new Object[] {StaffUtils.getExceptionInfo_msgORcausemsg(we)}, we);
		}
	}

	/**
	 * Checks that a VMM registry is configured and probes that the
	 * substitution attributes are available in the VMM PersonAccount entity
	 * type. If the substitution feature is not available an exception is
	 * thrown. VMM error messages are translated into service runtime
	 * exceptions.
	 * 
	 * @throws StaffServiceRuntimeException
	 *             in case VMM is not configured or the substitution attributes
	 *             are not available in VMM.
	 */
	static void configureSubstitution1() throws StaffServiceRuntimeException, UnexpectedFailureException {
		if (TraceLog.isTracing) {
			TraceLog.entry();
		}

		// check if a VMM registry is configured
		if( !HTMEnvironment.isVMMRegistry()) {
			// no VMM registry: substitution cannot be used
			
			final Catalog catalog = new Catalog("com.ibm.bpe.catalog.Messages");
			// The same catalog text serves as the insert for the thrown exception and for the
			// logged error message, so both report the same reason.
			String nlsMsg = catalog.get("StaffPlugin.SubstitutionEnabledButVMMNotConfigured");
			
			StaffServiceCannotAccessVMMException e = new StaffServiceCannotAccessVMMException(new Object[]{nlsMsg});
			// The failure is recorded and logged here, before the throw, because the caller only
			// sees the exception.
			FFDCFilter.processException(e, "com.ibm.task.staff.SubstitutionManager", "21", SubstitutionManager.class);
			
			HTMEnvironment.logNLSMessage(MessageLogger.TYPE_ERROR, "Api.StaffServiceCannotAccessVMM", new Object[] { nlsMsg }, null);

			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST + StaffUtils.getExceptionInfo_msg_causemsg_trace(e));
			}

			throw e;
			
		} else {
			try {
				// The four substitution attributes are probed on the PersonAccount entity type in
				// turn. The first one that is missing aborts the probe, so the later ones are not
				// checked. Only the substitutes probe passes true as the third argument; the other
				// three pass false.
				VMMAccessControl.validateAttributeIsAvailableInEntityType("PersonAccount", "STRING", false, StaffObject.VMM_ABSENCE);
				VMMAccessControl.validateAttributeIsAvailableInEntityType("PersonAccount", "STRING", true, StaffObject.VMM_SUBSTITUTES);
				VMMAccessControl.validateAttributeIsAvailableInEntityType("PersonAccount", "STRING", false, StaffObject.VMM_STARTDATE);
				VMMAccessControl.validateAttributeIsAvailableInEntityType("PersonAccount", "STRING", false, StaffObject.VMM_ENDDATE);
			} catch (StaffServiceCannotAccessVMMException e) {
				throw e;
			} catch (VMMEntityAttributeIsNotInSchemaException e) {
				FFDCFilter.processException(e, "com.ibm.task.staff.SubstitutionManager", "2", SubstitutionManager.class);
				throw new StaffServiceRuntimeException(new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg(e) }, e);
			} catch (VMMAccessGenericRuntimeException e) {
				FFDCFilter.processException(e, "com.ibm.task.staff.SubstitutionManager", "3", SubstitutionManager.class);
				throw new StaffServiceRuntimeException(new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg(e) }, e);
			}
		}
		if (TraceLog.isTracing) {
			TraceLog.exit(LOGPREFIX_SUBST + "Substitution feature was activated in VMM");
		}
	}

	/**
	 * Returns from VMM "absence" attribute matching the specified user.
	 * 
	 * @param userId
	 *            login id of a user
	 * 
	 * @return true in case the specified user is absent, false in case the user
	 *         is available
	 * 
	 * @throws StaffServiceSubstitutionNotEnabledException
	 *             if work substitution feature was not enabled
	 * @throws StaffServiceCannotAccessVMMException
	 *             if VMM member service is not configured
	 * @throws UserDoesNotExistException
	 *             is thrown if the specified userId does not exist
	 * @throws StaffServiceRuntimeException
	 *             is thrown if accessing VMM has failed, e.g., VMM is not
	 *             available or VMM configuration is invalid
	 */
	public static boolean isAbsent(final String userId) throws StaffServiceSubstitutionNotEnabledException, StaffServiceCannotAccessVMMException,
			UserDoesNotExistException, StaffServiceRuntimeException {

		Boolean isAbsentResult = null;

		try {

			isAbsentResult = AccessController.doPrivileged(new PrivilegedExceptionAction<Boolean>() {

				public Boolean run() throws StaffServiceSubstitutionNotEnabledException, StaffServiceCannotAccessVMMException,
						UserDoesNotExistException, StaffServiceRuntimeException {
					return isAbsent1(userId);
				}
			});

		} catch (PrivilegedActionException e) {
			// The checks below run from the most specific type to the most general one. This keeps
			// each declared type from being absorbed by the StaffServiceRuntimeException branch,
			// in case one of them derives from it.
			Exception we = e.getException();
			if (we instanceof StaffServiceSubstitutionNotEnabledException) {
				throw (StaffServiceSubstitutionNotEnabledException) we;
			}
			if( we instanceof StaffServiceCannotAccessVMMException) {
				throw (StaffServiceCannotAccessVMMException) we;
			}
			if( we instanceof UserDoesNotExistException) {
				throw (UserDoesNotExistException) we;
			}
			if (we instanceof StaffServiceRuntimeException) {
				throw (StaffServiceRuntimeException) we;
			}

			FFDCFilter.processException(we, "com.ibm.task.staff.VMMAccessControl", "22", SubstitutionManager.class);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST + "unexpected exception encountered");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST + StaffUtils.getExceptionInfo_msg_causemsg_trace(we));
			}
			throw new StaffServiceRuntimeException(new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg(we) }, e);
		}

		// A null result from the privileged block is reported as not absent.
		return ((isAbsentResult != null) ? isAbsentResult.booleanValue() : false);
	}

	/**
	 * Returns from VMM "absence" attribute matching the specified user.
	 * 
	 * @param userid
	 *            login id of a user
	 * 
	 * @return true in case the specified user is absent, false in case the user
	 *         is available
	 * 
	 * @throws StaffServiceSubstitutionNotEnabledException
	 *             if work substitution feature was not enabled
	 * @throws StaffServiceCannotAccessVMMException
	 *             if VMM member service is not configured
	 * @throws UserDoesNotExistException
	 *             is thrown if the specified userid does not exist
	 * @throws StaffServiceRuntimeException
	 *             is thrown if accessing VMM has failed, e.g., VMM is not
	 *             available or VMM configuration is invalid
	 */
	private static Boolean isAbsent1(String userid) throws StaffServiceSubstitutionNotEnabledException, StaffServiceCannotAccessVMMException,
			UserDoesNotExistException, StaffServiceRuntimeException {

		if (TraceLog.isTracing) {
			TraceLog.entry(LOGPREFIX_SUBST + "   userID: " + userid);
		}

		// The precondition is checked before the feature switch, so a null id fails even when
		// substitution is disabled.
		Assert.precondition(userid != null, "userid is null.");

		// When substitution is disabled, the method stops here without touching VMM.
		if (!CommonHTMEnvironment.isSubstitutionEnabled()) {
			throw new StaffServiceSubstitutionNotEnabledException(new Object[] {});
		}

		Boolean absence = null;
		try {

			UserSubstitutionDetail substDetail = VMMAccessControl.getUserSubstitutionDetail(userid);

			Calendar startDate = substDetail.getStartDate();
			Calendar endDate = substDetail.getEndDate();

			Boolean absenceFlag = null;

			// no absence start date stored
			if (startDate == null) {
				// check if vmm entity carries simple absence attribute
				List<String> absenceValues = VMMAccessControl.getAttributeValuesForUser(userid, StaffObject.VMM_ABSENCE);
				absenceFlag = StaffObject.getAbsenceAsBoolean(absenceValues);
			}

			// absenceFlag is null whenever a start date is present, so in that case the result
			// depends only on the start and end dates.
			absence = StaffObject.getCompoundAbsence(absenceFlag, startDate, endDate);

		} catch (StaffServiceCannotAccessVMMException e) {
			throw e;
		} catch (VMMEntityNotAvailableException e) {
			FFDCFilter.processException(e, "com.ibm.task.staff.SubstitutionManager", "5", SubstitutionManager.class);
			throw new UserDoesNotExistException(new Object[] { userid }, e); 
		} catch (VMMAccessGenericRuntimeException e) {
			FFDCFilter.processException(e, "com.ibm.task.staff.SubstitutionManager", "6", SubstitutionManager.class);
			throw new StaffServiceRuntimeException(new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg(e) }, e);
		} catch (Exception e) {
			FFDCFilter.processException(e, "com.ibm.task.staff.SubstitutionManager", "7", SubstitutionManager.class);
			throw new StaffServiceRuntimeException(new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg(e) }, e);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(LOGPREFIX_SUBST + "   absence: " + absence);
		}

		return absence;
	}

	/**
	 * Updates the VMM absence data for the specified user. When absent, the
	 * absence start date is set to the current time and the end date is
	 * cleared; when present, both dates are cleared. An existing simple
	 * "absence" attribute is reset to false.
	 * 
	 * @param userId
	 *            login id of a user
	 * @param isNowAbsent
	 *            true in case the specified user is absent, false in case the
	 *            user is available
	 * 
	 * @throws StaffServiceSubstitutionNotEnabledException
	 *             in case the work substitution feature is not enabled
	 * @throws StaffServiceCannotAccessVMMException
	 *             in case the VMM member service is not configured
	 * @throws UserDoesNotExistException
	 *             is thrown if the specified userId does not exist
	 * @throws StaffServiceRuntimeException
	 *             is thrown if accessing VMM has failed, e.g., VMM is not
	 *             available or VMM configuration is invalid
	 */
	public static void setAbsent(final String userId, final boolean isNowAbsent) throws StaffServiceSubstitutionNotEnabledException, StaffServiceCannotAccessVMMException,
			UserDoesNotExistException, StaffServiceRuntimeException {

		try {

			AccessController.doPrivileged(new PrivilegedExceptionAction<Void>() {

				public Void run() throws StaffServiceSubstitutionNotEnabledException, StaffServiceCannotAccessVMMException,
						UserDoesNotExistException, StaffServiceRuntimeException {
					setAbsent1(userId, isNowAbsent);
					return null;
				}
			});

		} catch (PrivilegedActionException e) {
			Exception we = e.getException();
			if (we instanceof StaffServiceSubstitutionNotEnabledException) {
				throw (StaffServiceSubstitutionNotEnabledException) we;
			}
			if (we instanceof StaffServiceCannotAccessVMMException) {
				throw (StaffServiceCannotAccessVMMException) we;
			}
			if (we instanceof UserDoesNotExistException) {
				throw (UserDoesNotExistException) we;
			}
			if (we instanceof StaffServiceRuntimeException) {
				throw (StaffServiceRuntimeException) we;
			}

			FFDCFilter.processException(we, "com.ibm.task.staff.VMMAccessControl", "23", SubstitutionManager.class);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST + "unexpected exception encountered");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST + StaffUtils.getExceptionInfo_msg_causemsg_trace(we));
			}
			throw new StaffServiceRuntimeException(new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg(we) }, we);
		}
	}

	/**
	 * Updates the VMM absence data for the specified user. When absent, the
	 * absence start date is set to the current time and the end date is
	 * cleared; when present, both dates are cleared. An existing simple
	 * "absence" attribute is reset to false.
	 * 
	 * @param userid
	 *            login id of a user
	 * @param isNowAbsent
	 *            true in case the specified user is absent, false in case the
	 *            user is available
	 * 
	 * @throws StaffServiceSubstitutionNotEnabledException
	 *             in case the work substitution feature is not enabled
	 * @throws StaffServiceCannotAccessVMMException
	 *             in case the VMM member service is not configured
	 * @throws UserDoesNotExistException
	 *             is thrown if the specified userid does not exist
	 * @throws StaffServiceRuntimeException
	 *             is thrown if accessing VMM has failed, e.g., VMM is not
	 *             available or VMM configuration is invalid
	 */
	private static void setAbsent1(String userid, boolean isNowAbsent) 
	   throws StaffServiceSubstitutionNotEnabledException, StaffServiceCannotAccessVMMException, UserDoesNotExistException, StaffServiceRuntimeException {

		if (TraceLog.isTracing) {
			TraceLog.entry(LOGPREFIX_SUBST + "   userID: " + userid + NL
				+ "   newAbsenceValue: " + isNowAbsent);
		}

		Assert.precondition(userid != null, "userid is null.");

		if (!CommonHTMEnvironment.isSubstitutionEnabled()) {
			throw new StaffServiceSubstitutionNotEnabledException(new Object[] {});
		}

		// Dates to be cleared are put as explicit null values, which HashMap accepts. This way the
		// update carries the start and end date keys in both branches.
		HashMap<String, Object> attrib = new HashMap<String, Object>();
		// Absent: the start date is set to the current time as a UTC calendar and the end date is
		// null, so the absence has no end. Present: both dates are null.
		if( isNowAbsent ) {
			// absent: set absence start date to current time
			attrib.put(StaffObject.VMM_STARTDATE, StaffUtils.getUTCCalendarForCurrentTime() );
			// and set end date to null
			attrib.put(StaffObject.VMM_ENDDATE, null);
		} else {
			// setting present: unset start date and end date 
			attrib.put(StaffObject.VMM_STARTDATE, null);
			attrib.put(StaffObject.VMM_ENDDATE, null);
		}

		try {
			// check if vmm entity carries simple absence attribute
			List<String> absenceValues = VMMAccessControl.getAttributeValuesForUser(userid, StaffObject.VMM_ABSENCE);
			Boolean absenceFlag = StaffObject.getAbsenceAsBoolean(absenceValues);
			// The simple attribute is reset only if the entity already carries a value, so no new
			// attribute is added to entities without one. After setting a user present, both dates
			// are null, so isAbsent falls back to this flag. Resetting it to false keeps an old
			// true value from reporting the user as absent again.
			if( absenceFlag != null ) {
				attrib.put(StaffObject.VMM_ABSENCE, false);
			}
			// update VMM attributes
			VMMAccessControl.setAttributesForUser(userid, attrib);

		} catch (StaffServiceCannotAccessVMMException e) {
			throw e;
		} catch (VMMEntityNotAvailableException e) {
			FFDCFilter.processException(e, "com.ibm.task.staff.SubstitutionManager", "8", SubstitutionManager.class);
			throw new UserDoesNotExistException(new Object[] { userid }, e);
		} catch (VMMEntityAttributeCouldNotBeInitializedOrUpdatedException e) {
			FFDCFilter.processException(e, "com.ibm.task.staff.SubstitutionManager", "9", SubstitutionManager.class);
			throw new StaffServiceRuntimeException(new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg(e) }, e);
		} catch (VMMAccessGenericRuntimeException e) {
			FFDCFilter.processException(e, "com.ibm.task.staff.SubstitutionManager", "10", SubstitutionManager.class);
			throw new StaffServiceRuntimeException(new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg(e) }, e);
		} catch (Exception e) {
			FFDCFilter.processException(e, "com.ibm.task.staff.SubstitutionManager", "11", SubstitutionManager.class);
			throw new StaffServiceRuntimeException(new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg(e) }, e);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(LOGPREFIX_SUBST + "   set newAbsenceValue: " + isNowAbsent);
		}
	}

	/**
	 * Returns from VMM "substitutes" attribute matching the specified user.
	 * 
	 * @param userId
	 *            login id of a user
	 * 
	 * @return a collection of user ids representing the substitutes of the
	 *         specified user
	 * 
	 * @throws StaffServiceSubstitutionNotEnabledException
	 *             if work substitution feature was not enabled
	 * @throws StaffServiceCannotAccessVMMException
	 *             if VMM member service is not configured
	 * @throws UserDoesNotExistException
	 *             is thrown if the specified userId does not exist
	 * @throws StaffServiceRuntimeException
	 *             is thrown if accessing VMM has failed, e.g., VMM is not
	 *             available or VMM configuration is invalid
	 */
	public static List<String> getSubstitutes(final String userId) throws StaffServiceSubstitutionNotEnabledException,
			StaffServiceCannotAccessVMMException, UserDoesNotExistException, StaffServiceRuntimeException {

		// Stays null until the privileged block returns normally.
		List<String> substitutesResult = null;

		try {

			substitutesResult = AccessController.doPrivileged(new PrivilegedExceptionAction<List<String>>() {

				public List<String> run() throws StaffServiceSubstitutionNotEnabledException, StaffServiceCannotAccessVMMException,
						UserDoesNotExistException, StaffServiceRuntimeException {
					return getSubstitutes1(userId);
				}
			});

		} catch (PrivilegedActionException e) {
			Exception we = e.getException();
			if (we instanceof StaffServiceSubstitutionNotEnabledException) {
				throw (StaffServiceSubstitutionNotEnabledException) we;
			}
			if( we instanceof StaffServiceCannotAccessVMMException) {
				throw (StaffServiceCannotAccessVMMException) we;
			}
			if( we instanceof UserDoesNotExistException) {
				throw (UserDoesNotExistException) we;
			}
			// A VMMAccessGenericRuntimeException that reaches this point is mapped to
			// StaffServiceRuntimeException.
			if (we instanceof VMMAccessGenericRuntimeException) {
				throw new StaffServiceRuntimeException(new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg(e) }, e);
			}

			FFDCFilter.processException(we, "com.ibm.task.staff.VMMAccessControl", "25", SubstitutionManager.class);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST + "unexpected exception encountered");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST + StaffUtils.getExceptionInfo_msg_causemsg_trace(we));
			}
			throw new StaffServiceRuntimeException(new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg(we) }, we);
		}

		return substitutesResult;
	}

	 /**
	  * Returns from VMM "substitutes" attribute matching the specified user.
	  * 
	  * @param userid
	  *            login id of a user
	  * 
	  * @return a collection of loginIds [String] representing the substitutes of
	  *         the specified user
	  * 
	  * @throws StaffServiceSubstitutionNotEnabledException
	  *             if work substitution feature was not enabled
	  * @throws StaffServiceCannotAccessVMMException
	  *             if VMM member service is not configured
	  * @throws UserDoesNotExistException
	  *             is thrown if the specified userid does not exist
	  * @throws StaffServiceRuntimeException
	  *             is thrown if accessing VMM has failed, e.g., VMM is not
	  *             available or VMM configuration is invalid
	  */
	private static List<String> getSubstitutes1(String userid)
		throws StaffServiceSubstitutionNotEnabledException, StaffServiceCannotAccessVMMException, UserDoesNotExistException, StaffServiceRuntimeException {

		if (TraceLog.isTracing) {
			TraceLog.entry(LOGPREFIX_SUBST + "   userID: " + userid);
		}

		Assert.precondition(userid != null, "userid is null.");

		if (!CommonHTMEnvironment.isSubstitutionEnabled()) {
			throw new StaffServiceSubstitutionNotEnabledException(new Object[] {});
		}

		// Assigned only on success; every failure path below throws instead.
		UserSubstitutionDetail userSubstDetail = null; 
		try {
			userSubstDetail = VMMAccessControl.getUserSubstitutionDetail( userid );
		} catch (StaffServiceCannotAccessVMMException e) {
			throw e;
		} catch (VMMEntityNotAvailableException e) {
			FFDCFilter.processException(e, "com.ibm.task.staff.SubstitutionManager", "12", SubstitutionManager.class);
			throw new UserDoesNotExistException(new Object[] { userid }, e);
		} catch (VMMAccessGenericRuntimeException e) {
			FFDCFilter.processException(e, "com.ibm.task.staff.SubstitutionManager", "13", SubstitutionManager.class);
			throw new StaffServiceRuntimeException(new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg(e) }, e);
		} catch (Exception e) {
			FFDCFilter.processException(e, "com.ibm.task.staff.SubstitutionManager", "14", SubstitutionManager.class);
			throw new StaffServiceRuntimeException(new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg(e) }, e);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(LOGPREFIX_SUBST + "   found substitutes: " + userSubstDetail.getSubstitutes() );
		}

		// The substitutes list is taken from the same detail object that the exit trace prints.
		return userSubstDetail.getSubstitutes();
	}

	/**
	 * Updates VMM "substitutes" attribute for the specified user.
	 * 
	 * @param userId
	 *            login id of a user
	 * @param substitutes
	 *            [String] collection of user ids which usually would be typed
	 *            strings
	 * 
	 * @throws StaffServiceSubstitutionNotEnabledException
	 *             in case work substitution feature is not enabled
	 * @throws StaffServiceCannotAccessVMMException
	 *             in case a VMM member service is not configured
	 * @throws UserDoesNotExistException
	 *             is thrown if the specified userId does not exist
	 * @throws StaffServiceRuntimeException
	 *             is thrown if accessing VMM has failed, e.g., VMM is not
	 *             available or VMM configuration is invalid
	 */
	public static void setSubstitutes(final String userId, final List substitutes) throws StaffServiceSubstitutionNotEnabledException,
			StaffServiceCannotAccessVMMException, UserDoesNotExistException, StaffServiceRuntimeException {

		try {

			AccessController.doPrivileged(new PrivilegedExceptionAction<Void>() {

				public Void run() throws StaffServiceSubstitutionNotEnabledException, StaffServiceCannotAccessVMMException,
						UserDoesNotExistException, StaffServiceRuntimeException {
					setSubstitutes1(userId, substitutes);
					return null;
				}
			});

		} catch (PrivilegedActionException e) {
			Exception we = e.getException();
			if (we instanceof StaffServiceSubstitutionNotEnabledException) {
				throw (StaffServiceSubstitutionNotEnabledException) we;
			}
			if (we instanceof StaffServiceCannotAccessVMMException) {
				throw (StaffServiceCannotAccessVMMException) we;
			}
			if (we instanceof UserDoesNotExistException) {
				throw (UserDoesNotExistException) we;
			}
			if (we instanceof StaffServiceRuntimeException) {
				throw (StaffServiceRuntimeException) we;
			}

			FFDCFilter.processException(we, "com.ibm.task.staff.VMMAccessControl", "24", SubstitutionManager.class);
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST + "unexpected exception encountered");
				TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST + StaffUtils.getExceptionInfo_msg_causemsg_trace(we));
			}
			throw new StaffServiceRuntimeException(new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg(we) }, we);
		}
	}
	
	/**
	 * Updates VMM "substitutes" attribute for the specified user.
	 * 
	 * @param userid
	 *            login id of a user, cannot be null
	 * @param substitutes
	 *            [String] collection of user ids which usually would be typed
	 *            strings, cannot be null
	 * 
	 * @throws StaffServiceSubstitutionNotEnabledException
	 *             in case work substitution feature is not enabled
	 * @throws StaffServiceCannotAccessVMMException
	 *             in case a VMM member service is not configured
	 * @throws UserDoesNotExistException
	 *             is thrown if the specified userid does not exist
	 * @throws StaffServiceRuntimeException
	 *             is thrown if accessing VMM has failed, e.g., VMM is not
	 *             available or VMM configuration is invalid
	 */
	static private void setSubstitutes1(String userid, List substitutes)
		throws StaffServiceSubstitutionNotEnabledException, StaffServiceCannotAccessVMMException, UserDoesNotExistException, StaffServiceRuntimeException {

		if (TraceLog.isTracing) {
			TraceLog.entry(LOGPREFIX_SUBST + "   userID:      " + userid + NL + "   substitutes: " + substitutes);
		}

		Assert.precondition(userid != null, "userid is null.");
		// A null list is rejected. An empty list is passed on to VMM as the new substitutes value.
		Assert.precondition(substitutes != null, "substitute list is null.");

		if (!CommonHTMEnvironment.isSubstitutionEnabled()) {
			throw new StaffServiceSubstitutionNotEnabledException(new Object[] {});
		}

		// A raw map is used because the value is the caller's untyped List.
		HashMap attrib = new HashMap<String, List>();
		// Only the substitutes attribute is written; absence and date attributes are left as they
		// are.
		attrib.put(StaffObject.VMM_SUBSTITUTES, substitutes);

		try {
			// update VMM attribute
			VMMAccessControl.setAttributesForUser( userid, attrib );

		} catch (StaffServiceCannotAccessVMMException e) {
			throw e;
		} catch (VMMEntityNotAvailableException e) {
			FFDCFilter.processException(e, "com.ibm.task.staff.SubstitutionManager", "14", SubstitutionManager.class);
			throw new UserDoesNotExistException(new Object[] { userid }, e);
		} catch (VMMEntityAttributeCouldNotBeInitializedOrUpdatedException e) {
			FFDCFilter.processException(e, "com.ibm.task.staff.SubstitutionManager", "15", SubstitutionManager.class);
			throw new StaffServiceRuntimeException(new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg(e) }, e);
		} catch (VMMAccessGenericRuntimeException e) {
			FFDCFilter.processException(e, "com.ibm.task.staff.SubstitutionManager", "16", SubstitutionManager.class);
			throw new StaffServiceRuntimeException(new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg(e) }, e);
		} catch (Exception e) {
			FFDCFilter.processException(e, "com.ibm.task.staff.SubstitutionManager", "17", SubstitutionManager.class);
			throw new StaffServiceRuntimeException(new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg(e) }, e);
		}

		if (TraceLog.isTracing) {
			TraceLog.exit(LOGPREFIX_SUBST );
		}
	}

    /**
     * <p>Returns substitution details</p>
     * 
     * @param userId of the user whose substitution details will be returned
     * 
     * @return the substitution detail of the specified user
     * 
     * @throws StaffServiceSubstitutionNotEnabledException if work substitution feature was not enabled
     * @throws UserDoesNotExistException is thrown if the specified userId does not exist.
     * @throws StaffServiceCannotAccessVMMException if VMM member service is not configured
     * @throws StaffServiceRuntimeException is thrown if VMM is not available or VMM configuration is invalid.
     */
    public static UserSubstitutionDetail getUserSubstitutionDetail(final String userId) throws StaffServiceSubstitutionNotEnabledException,
        StaffServiceCannotAccessVMMException, UserDoesNotExistException, StaffServiceRuntimeException {

        // Stays null until the privileged block returns normally.
        UserSubstitutionDetail result = null;

        try {
            result = AccessController.doPrivileged(new PrivilegedExceptionAction<UserSubstitutionDetail>() {

                public UserSubstitutionDetail run() throws StaffServiceSubstitutionNotEnabledException, StaffServiceCannotAccessVMMException,
                    UserDoesNotExistException, StaffServiceRuntimeException {
                	return getUserSubstitutionDetail1(userId);
                }
            });

        } catch (PrivilegedActionException e) {
            Exception we = e.getException();
            if (we instanceof StaffServiceSubstitutionNotEnabledException) {
                throw (StaffServiceSubstitutionNotEnabledException) we;
            }
            if (we instanceof StaffServiceCannotAccessVMMException) {
                throw (StaffServiceCannotAccessVMMException) we;
            }
            if (we instanceof UserDoesNotExistException) {
                throw (UserDoesNotExistException) we;
            }
            if (we instanceof StaffServiceRuntimeException) {
                throw (StaffServiceRuntimeException) we;
            }

            FFDCFilter.processException(we, "com.ibm.task.staff.VMMAccessControl", "25b", SubstitutionManager.class);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST + "unexpected exception encountered");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST + StaffUtils.getExceptionInfo_msg_causemsg_trace(we));
            }
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg(we) }, we);
        }

        return result;
	}

    /**
     * <p>Returns substitution details</p>
     * 
     * @param userid
     *            [P] uniquely identifies the user whose substitution details shall be returned
     * 
     * @return the substitution detail of the specified user
     * 
     * @exception StaffServiceSubstitutionNotEnabledException
     *                if work substitution feature was not enabled
     * @exception UserDoesNotExistException
     *                is thrown if the specified user is unknown
     * @exception StaffServiceCannotAccessVMMException
     *                if VMM member service is not configured
     * @exception StaffServiceRuntimeException
     *                is thrown if VMM is not available or VMM configuration is
     *                invalid
     */
    static private UserSubstitutionDetail getUserSubstitutionDetail1(String userid)
    	throws StaffServiceSubstitutionNotEnabledException, StaffServiceCannotAccessVMMException, UserDoesNotExistException, StaffServiceRuntimeException {

        if (TraceLog.isTracing) {
            TraceLog.entry(LOGPREFIX_SUBST + "   userID: " + userid);
        }

        // Unlike the other inner methods, this one does not assert that userid is non-null; it
        // passes userid straight to VMMAccessControl.
        if (!CommonHTMEnvironment.isSubstitutionEnabled()) {
            throw new StaffServiceSubstitutionNotEnabledException(new Object[] {});
        }

        UserSubstitutionDetail userSubstDetail = null;
        try {
        	// The detail object comes directly from VMMAccessControl and is returned to the caller
        	// without further processing.
        	userSubstDetail = VMMAccessControl.getUserSubstitutionDetail(userid);
        } catch (StaffServiceCannotAccessVMMException e) {
            throw e;
        } catch (VMMEntityNotAvailableException e) {
            FFDCFilter.processException(e, "com.ibm.task.staff.SubstitutionManager", "16", SubstitutionManager.class);
            throw new UserDoesNotExistException(new Object[] { userid }, e);
        } catch (VMMAccessGenericRuntimeException e) {
            FFDCFilter.processException(e, "com.ibm.task.staff.SubstitutionManager", "17", SubstitutionManager.class);
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg(e) }, e);
        } catch (Exception e) {
			FFDCFilter.processException(e, "com.ibm.task.staff.SubstitutionManager", "18", SubstitutionManager.class);
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg(e) }, e);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(LOGPREFIX_SUBST + "   found user substitution detail: " + userSubstDetail);
        }

        return userSubstDetail;
	}

    /**
     * <p>Sets substitution details for one user.</p>
     * 
     * @param userId
     *            [P] uniquely identifies the user for whom substitution applies
     *            
     * @param userSubstDetail
     *            [P] the substitution detail of the user
     *            
     * @exception StaffServiceSubstitutionNotEnabledException
     *                if work substitution feature was not enabled
     * @exception UserDoesNotExistException
     *                is thrown if the specified user is unknown
     * @exception StaffServiceCannotAccessVMMException
     *                if VMM member service is not configured
     * @exception StaffServiceRuntimeException
     *                is thrown if VMM is not available or VMM configuration is
     *                invalid
     */
    public static void setUserSubstitutionDetail(final String userId, final UserSubstitutionDetail userSubstDetail)
	throws StaffServiceSubstitutionNotEnabledException, StaffServiceCannotAccessVMMException, UserDoesNotExistException, StaffServiceRuntimeException {

        try {
            AccessController.doPrivileged(new PrivilegedExceptionAction<Void>() {

                public Void run() throws StaffServiceSubstitutionNotEnabledException, StaffServiceCannotAccessVMMException,
                    UserDoesNotExistException, StaffServiceRuntimeException {
                	setUserSubstitutionDetail1(userId, userSubstDetail);
                    return null;
                }
            });

        } catch (PrivilegedActionException e) {
            Exception we = e.getException();
            if (we instanceof StaffServiceSubstitutionNotEnabledException) {
                throw (StaffServiceSubstitutionNotEnabledException) we;
            }
            if (we instanceof StaffServiceCannotAccessVMMException) {
                throw (StaffServiceCannotAccessVMMException) we;
            }
            if (we instanceof UserDoesNotExistException) {
                throw (UserDoesNotExistException) we;
            }
            if (we instanceof StaffServiceRuntimeException) {
                throw (StaffServiceRuntimeException) we;
            }

            FFDCFilter.processException(we, "com.ibm.task.staff.VMMAccessControl", "25c", SubstitutionManager.class);
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST + "unexpected exception encountered");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST + StaffUtils.getExceptionInfo_msg_causemsg_trace(we));
            }
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg(we) }, we);
        }
	}

    /**
     * <p>Sets substitution details for one user.</p>
     * 
     * @param userid
     *            [P] id uniquely identifies the user for whom substitution
     *            applies
     * @param userSubstDetail
     *            [P] the substitution detail of the user
     * 
     * @throws StaffServiceSubstitutionNotEnabledException
     *             if work substitution feature was not enabled
     * @throws UserDoesNotExistException
     *             is thrown if the specified user is unknown
     * @throws StaffServiceCannotAccessVMMException
     *             if VMM member service is not configured
     * @throws StaffServiceRuntimeException
     *             is thrown if VMM is not available or VMM configuration is
     *             invalid
     */
    static void setUserSubstitutionDetail1(String userid, UserSubstitutionDetail userSubstDetail)
        throws StaffServiceSubstitutionNotEnabledException, StaffServiceCannotAccessVMMException, UserDoesNotExistException, StaffServiceRuntimeException {

        if (TraceLog.isTracing) {
            TraceLog.entry(LOGPREFIX_SUBST + "   userID: " + userid
                       + NL + "   substitution detail: " + userSubstDetail);
        }

        // The feature switch is checked before VMM is contacted, so nothing is written when
        // substitution is disabled.
        if (!CommonHTMEnvironment.isSubstitutionEnabled()) {
            throw new StaffServiceSubstitutionNotEnabledException(new Object[] {});
        }

        try {
        	// The whole detail object is handed to VMMAccessControl in a single call, rather than
        	// as separate attribute updates.
        	VMMAccessControl.setUserSubstitutionDetail(userid, userSubstDetail);
        } catch (StaffServiceCannotAccessVMMException e) {
        	throw e;
		} catch(VMMEntityNotAvailableException e) {
			// An unknown user is reported with the id as the message insert. This path records
			// nothing through FFDCFilter.
			throw new UserDoesNotExistException( new Object[]{userid}, e );
        } catch (VMMAccessGenericRuntimeException e) {
			FFDCFilter.processException(e, "com.ibm.task.staff.SubstitutionManager", "30", SubstitutionManager.class);
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg(e) }, e);
        } catch (Exception e) {
			FFDCFilter.processException(e, "com.ibm.task.staff.SubstitutionManager", "31", SubstitutionManager.class);
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils.getExceptionInfo_msgORcausemsg(e) }, e);
        }

        if (TraceLog.isTracing) {
            // On success, the traced detail is the same object that was passed in.
            TraceLog.exit(LOGPREFIX_SUBST + "   found user substitution detail: " + userSubstDetail);
        }
	}
}
