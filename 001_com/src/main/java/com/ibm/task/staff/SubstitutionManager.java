/*
 * Reads and writes a user's absence state and substitute list through VMMAccessControl, and checks
 * at configuration time that the PersonAccount entity type in VMM has the four attributes this
 * needs. Each public method wraps a package-level twin whose name ends in "1" in
 * AccessController.doPrivileged, so the VMM work runs with this code's own permissions instead of
 * being limited by every caller on the stack. The twins do the work: they check that substitution
 * is enabled, call VMMAccessControl, and turn VMM exceptions into task API exceptions after
 * recording them through FFDCFilter. Each wrapper then unwraps the PrivilegedActionException and
 * rethrows the known API exceptions unchanged, so callers see the same exception types the twin
 * raised. Every member is static and no mutable state is kept between calls.
 */
package com.ibm.task.staff;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Catalog;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.StaffServiceCannotAccessVMMException;
import com.ibm.task.api.StaffServiceRuntimeException;
import com.ibm.task.api.StaffServiceSubstitutionNotEnabledException;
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
 * <p>
 * This class contains the methods that are used to set up, interact with, and
 * configure the substitution feature.
 * </p>
 * 
 * <p>
 * The substitution related methods are each packaged in a privileged action.
 * </p>
 * 
 */
public final class SubstitutionManager {

    public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2006, 2009.";

    /**
     * Platform line separator, used inside trace messages so each reported value (user id, new
     * value, list) starts on its own line.
     */
    public static final String NL = System.getProperty("line.separator");

    /**
     * Tag that starts every trace message of this class; the trailing NL makes the text appended
     * after it begin on a fresh line, which keeps the tag searchable in trace output.
     */
    public static final String LOGPREFIX_SUBST = "HTM_PA_VMM_SUBSTITUTION" 
            + NL;

    /**
     * Empty and package-private: every member is static, so callers use the class directly and
     * only classes in this package can create an instance.
     */
    SubstitutionManager() {
    }

    /**
     * <p>
     * configures the substitution feature
     * </p>
     * 
     * @exception StaffServiceRuntimeException
     * @exception StaffServiceCannotAccessVMMException
     */
    public static void configureSubstitution() throws StaffServiceRuntimeException {

        // A checked exception thrown by configureSubstitution1 inside the action does not
        // propagate directly; doPrivileged delivers it wrapped in PrivilegedActionException, which
        // the catch below unwraps.
        try {

            // The action returns null because configuration has no result; only its exceptions
            // matter.
            AccessController.doPrivileged(new PrivilegedExceptionAction() {

                public Object run() throws StaffServiceRuntimeException {
                    configureSubstitution1();
                    return null;
                }
            });
        } catch (PrivilegedActionException e) {
            // The wrapped exception is the one thrown inside run(); the instanceof test also
            // matches any subclass of StaffServiceRuntimeException, which is rethrown unchanged so
            // its type and inserts reach the caller.
            Exception ex = e.getException();
            if (ex instanceof StaffServiceRuntimeException) {
                throw (StaffServiceRuntimeException) ex;
            }

            // Any other exception is unexpected here: it gets an FFDC entry and two debug trace
            // lines, then leaves as StaffServiceCannotAccessVMMException with the cause's message
            // as insert, the same type used when no VMM registry is configured.
            FFDCFilter.processException(e,
                "com.ibm.task.staff.SubstitutionManager", "1");
            if (TraceLog.isTracing) {
                TraceLog
                    .trace(
                        TraceLogger.TYPE_DEBUG,
                        LOGPREFIX_SUBST
                            + "encountered unexpected exception");
                TraceLog
                    .trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST
                        + StaffUtils
                            .getExceptionInfo_msg_causemsg_trace(ex));
            }
            throw new StaffServiceCannotAccessVMMException(new Object[] { StaffUtils
                .getExceptionInfo_msgORcausemsg(ex) }, ex);
        }
    }

    /**
     * <p>
     * configures the substitution feature
     * 
     * @exception StaffServiceRuntimeException
     * @exception StaffServiceCannotAccessVMMException
     */
    static void configureSubstitution1() throws StaffServiceRuntimeException {

        // Entry trace is written before the registry check, so a failing check still shows the
        // entry in trace.
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // The substitution attributes are looked up in VMM, so without a VMM registry none of the
        // checks below can run; the method fails here before touching VMM.
        if (!HTMEnvironment.isVMMRegistry()) {
            // The catalog text is used as the single insert for both the exception and the logged
            // NLS message, so the log entry and the exception give the same reason.
            Catalog cm = new Catalog("com.ibm.bpe.catalog.Messages");
            String arg = cm.get("StaffPlugin.SubstitutionEnabledButVMMNotConfigured");
            StaffServiceCannotAccessVMMException sscave =  
                new StaffServiceCannotAccessVMMException(new Object[] { arg });

            // The exception is recorded in FFDC and logged as an error before being thrown, so the
            // problem is visible in the log even if a caller discards the exception.
            FFDCFilter.processException(sscave,
                "com.ibm.task.staff.SubstitutionManager", "21");

            HTMEnvironment
                .logNLSMessage(MessageLogger.TYPE_ERROR,
                    "Api.StaffServiceCannotAccessVMM",
                    new Object[] { arg }, null);

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST
                    + StaffUtils.getExceptionInfo_msg_causemsg_trace(sscave));
            }

            throw sscave;
        }

        // The four checks run in a fixed order against PersonAccount with type "STRING"; the first
        // one that fails throws, the rest are skipped, and only that first missing attribute is
        // reported.
        try {

            // validate that all relevant attributes have been configured in VMM

            VMMAccessControl
            .validateAttributeIsAvailableInEntityType(
                "PersonAccount",
                "STRING", "false",
                StaffObject.VMM_ABSENCE);

            // Only the substitutes attribute is validated with "true" where the other three pass
            // "false"; setSubstitutes1 later stores a whole List under this attribute name.
            VMMAccessControl
            .validateAttributeIsAvailableInEntityType(
                "PersonAccount",
                "STRING",
                "true", StaffObject.VMM_SUBSTITUTES);

            VMMAccessControl
            .validateAttributeIsAvailableInEntityType(
                "PersonAccount",
                "STRING", "false",
                StaffObject.VMM_STARTDATE);

            VMMAccessControl
            .validateAttributeIsAvailableInEntityType(
                "PersonAccount",
                "STRING", "false",
                StaffObject.VMM_ENDDATE);

        } catch (StaffServiceCannotAccessVMMException e) {

            // Already an API exception, so it is rethrown as is; without this catch the two
            // catches below would not apply to it anyway, but it keeps it from being recorded or
            // wrapped anywhere in this method.
            throw e;

        } catch (VMMEntityAttributeIsNotInSchemaException e) {

            // An attribute missing from the schema is recorded in FFDC and reported as
            // StaffServiceRuntimeException whose insert is the exception's message or, if that is
            // absent, its cause's message.
            FFDCFilter.processException(e,
                        "com.ibm.task.staff.SubstitutionManager",
                        "2");
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils
                    .getExceptionInfo_msgORcausemsg(e) }, e);

        } catch (VMMAccessGenericRuntimeException e) {

            // Any other VMM access failure during validation is recorded under its own probe and
            // wrapped the same way.
            FFDCFilter.processException(e,
                        "com.ibm.task.staff.SubstitutionManager",
                        "3");
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils
                    .getExceptionInfo_msgORcausemsg(e) }, e);
        }

        // Reached only when all four attribute checks returned without throwing.
        if (TraceLog.isTracing) {
            TraceLog.exit(LOGPREFIX_SUBST
                    + "Substitution feature was activated in VMM");
        }
    } // configureSubstitution1

    /**
     * <p>
     * returns whether the specified user is absent.
     * </p>
     * 
     * @param userId
     * 
     * @return absence
     * 
     * @exception StaffServiceCannotAccessVMMException
     * @exception UserDoesNotExistException
     * @exception StaffServiceSubstitutionNotEnabledException
     * @exception StaffServiceRuntimeException
     */
    public static boolean isAbsent(final String userId)
            throws StaffServiceSubstitutionNotEnabledException,
            StaffServiceCannotAccessVMMException, UserDoesNotExistException,
            StaffServiceRuntimeException {

        // Only assigned from the privileged action; if the action throws, the method leaves
        // through the catch below and this value is never read.
        Boolean absence = null;

        try {

            // The action must return an Object, so the primitive result of isAbsent1 is boxed and
            // unboxed again after the call.
            absence = (Boolean) AccessController.doPrivileged(new PrivilegedExceptionAction() {

                public Object run()
                        throws StaffServiceSubstitutionNotEnabledException,
                        StaffServiceCannotAccessVMMException,
                        UserDoesNotExistException, StaffServiceRuntimeException {
                    return new Boolean(isAbsent1(userId));
                }
            });
        } catch (PrivilegedActionException e) {
            // The four known API types are tested in this order and rethrown unchanged; an
            // exception matching several tests leaves through the first one that names its type or
            // a supertype.
            Exception ex = e.getException();
            if (ex instanceof StaffServiceSubstitutionNotEnabledException) {
                throw (StaffServiceSubstitutionNotEnabledException) ex;
            }

            if (ex instanceof StaffServiceCannotAccessVMMException) {
                throw (StaffServiceCannotAccessVMMException) ex;
            }

            if (ex instanceof UserDoesNotExistException) {
                throw (UserDoesNotExistException) ex;
            }

            if (ex instanceof StaffServiceRuntimeException) {
                throw (StaffServiceRuntimeException) ex;
            }

            // Any other checked exception is recorded in FFDC and traced; the new
            // StaffServiceRuntimeException takes its insert from the unwrapped exception but keeps
            // the PrivilegedActionException as cause.
            FFDCFilter
                .processException(ex,
                    "com.ibm.task.staff.VMMAccessControl", "22");
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST
                    + "unexpected exception encountered");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST
                    + StaffUtils
                        .getExceptionInfo_msg_causemsg_trace(ex));
            }
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils
                .getExceptionInfo_msgORcausemsg(ex) }, e);
        }

        // A null result reads as not absent, so this method returns false rather than failing on
        // unboxing.
        return (absence != null) ? absence.booleanValue() : false;

    } // isAbsent

    /**
     * implementation of the method isAbsent.
     * 
     * @param userId
     * 
     * @return absence
     * 
     * @exception StaffServiceCannotAccessVMMException
     * @exception UserDoesNotExistException
     * @exception StaffServiceSubstitutionNotEnabledException
     * @exception StaffServiceRuntimeException
     */
    public static boolean isAbsent1(String userId)
            throws StaffServiceSubstitutionNotEnabledException,
            StaffServiceCannotAccessVMMException, UserDoesNotExistException,
            StaffServiceRuntimeException {

        if (TraceLog.isTracing) {
            TraceLog.entry(LOGPREFIX_SUBST + "   userID: " + userId);
        }

        // The user id must not be null; the assertion runs before the enabled check and before any
        // VMM access.
        Assert.precondition(userId != null, "userid is null.");

        // Every twin refuses to work while substitution is disabled and throws with an empty
        // insert array; the check is repeated per call, so a change of the setting takes effect on
        // the next call.
        if (!CommonHTMEnvironment.isSubstitutionEnabled()) {
            throw new StaffServiceSubstitutionNotEnabledException(new Object[0]);
        }

        Boolean absence = null;

        try {

            // A single read of the user's substitution detail supplies the start and end dates
            // used below.
            UserSubstitutionDetail usd = VMMAccessControl.getUserSubstitutionDetail(userId);

            // Stays null whenever a start date exists, so in that case the stored absence flag is
            // never read and null goes to getCompoundAbsence in its place; setAbsent1 writes a
            // start date when it marks a user absent.
            Boolean originalAbsence = null;

            // without a start date, the absence attribute itself is
            // taken into account for the compound absence.
            Calendar startDate = usd.getStartDate();
            Calendar endDate = usd.getEndDate();
            if ( startDate == null ) {
                // getAbsenceAsBoolean turns the attribute's value list into a Boolean; setAbsent1
                // treats a null result from it as an unset flag.
                originalAbsence = StaffObject.getAbsenceAsBoolean(VMMAccessControl.getAttributeValuesForUser(userId,  StaffObject.VMM_ABSENCE)); 
            }
            // Example: after setAbsent1(user, false) on a user whose flag was set, no dates are
            // stored, so this passes false, null and null.
            absence = StaffObject.getCompoundAbsence(originalAbsence, startDate, endDate );

        } catch (StaffServiceCannotAccessVMMException e) {

            // Rethrown unchanged so the final catch of Exception below does not record and wrap it
            // a second time.
            throw e;

        } catch (VMMEntityNotAvailableException e) {

            // A user unknown to VMM is reported as UserDoesNotExistException with the user id as
            // insert, after an FFDC entry.
            FFDCFilter.processException(e,
                "com.ibm.task.staff.SubstitutionManager", "5");
            throw new UserDoesNotExistException(new Object[] { userId }, e);

        } catch (VMMAccessGenericRuntimeException e) {

            // Other VMM access failures become StaffServiceRuntimeException carrying the message
            // or cause message.
            FFDCFilter.processException(e,
                "com.ibm.task.staff.SubstitutionManager", "6");
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils
                    .getExceptionInfo_msgORcausemsg(e) }, e);

        }

        catch (Exception e) {

            // any other exception is reported as a runtime exception.
            FFDCFilter.processException(e,
                "com.ibm.task.staff.SubstitutionManager", "7");
            // This catch also takes unchecked exceptions raised in the try block, so they too
            // leave as StaffServiceRuntimeException after an FFDC entry.
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils
                    .getExceptionInfo_msgORcausemsg(e) }, e);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(LOGPREFIX_SUBST + "   absence: " + absence);
        }

        // Every path through the try block that does not throw assigns absence from
        // getCompoundAbsence before reaching this line.
        return absence.booleanValue();

    } // isAbsent1

    /**
     * set the specified users absence to the specified absence.
     * 
     * @param userId
     * @param absent
     * 
     * @exception StaffServiceSubstitutionNotEnabledException
     * @exception StaffServiceCannotAccessVMMException
     * @exception UserDoesNotExistException
     * @exception StaffServiceRuntimeException
     */
    public static void setAbsent(final String userId, final boolean absent)
            throws StaffServiceSubstitutionNotEnabledException,
            StaffServiceCannotAccessVMMException, UserDoesNotExistException,
            StaffServiceRuntimeException {

        // Same pattern as isAbsent: setAbsent1 runs inside doPrivileged and its checked exceptions
        // are unwrapped below.
        try {

            AccessController.doPrivileged(new PrivilegedExceptionAction() {

                public Object run()
                        throws StaffServiceSubstitutionNotEnabledException,
                        StaffServiceCannotAccessVMMException,
                        UserDoesNotExistException, StaffServiceRuntimeException {
                    setAbsent1(userId, absent);
                    return null;
                }
            });
        } catch (PrivilegedActionException e) {
            // Known API exceptions are rethrown unchanged in the same order as in isAbsent.
            Exception ex = e.getException();
            if (ex instanceof StaffServiceSubstitutionNotEnabledException) {
                throw (StaffServiceSubstitutionNotEnabledException) ex;
            }

            if (ex instanceof StaffServiceCannotAccessVMMException) {
                throw (StaffServiceCannotAccessVMMException) ex;
            }

            if (ex instanceof UserDoesNotExistException) {
                throw (UserDoesNotExistException) ex;
            }

            if (ex instanceof StaffServiceRuntimeException) {
                throw (StaffServiceRuntimeException) ex;
            }

            // Unexpected exceptions get an FFDC entry and trace, then are wrapped with the
            // unwrapped exception as both insert source and cause.
            FFDCFilter
                .processException(ex,
                    "com.ibm.task.staff.VMMAccessControl", "23");
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST
                    + "unexpected exception encountered");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST
                    + StaffUtils
                        .getExceptionInfo_msg_causemsg_trace(ex));
            }
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils
                .getExceptionInfo_msgORcausemsg(ex) }, ex);
        }
    } // setAbsent

    /**
     * Implementation of the method setAbsent
     */
    static void setAbsent1(String userId, boolean absent)
            throws StaffServiceSubstitutionNotEnabledException,
            StaffServiceCannotAccessVMMException, UserDoesNotExistException,
            StaffServiceRuntimeException {

        // Entry trace records both the user id and the requested value on separate lines.
        if (TraceLog.isTracing) {
            TraceLog.entry(LOGPREFIX_SUBST + "   userID: " + userId + NL
                + "   newAbsenceValue: " + absent);
        }

        // The user id must not be null; checked before the enabled flag and before any VMM access.
        Assert.precondition(userId != null, "userid is null.");

        // Fails before building the update map, so nothing is written while substitution is
        // disabled.
        if (!CommonHTMEnvironment.isSubstitutionEnabled()) {
            throw new StaffServiceSubstitutionNotEnabledException(new Object[0]);
        }

        // prepare absence,startDate, and endDate of the user to be updated
        HashMap me = new HashMap();
        // Absence is recorded through the dates: marking absent stamps the start date with the
        // current UTC time and clears the end date, so isAbsent1 then skips the stored flag;
        // marking present clears both dates. Both keys are put in either case, null values
        // included, so the update always names the start and end dates.
        if (absent == true) {
            me.put(StaffObject.VMM_STARTDATE, StaffUtils.getUTCCalendarForCurrentTime());
            me.put(StaffObject.VMM_ENDDATE, null);
        } else {
            me.put(StaffObject.VMM_STARTDATE, null);
            me.put(StaffObject.VMM_ENDDATE, null);
        }

        try {
            // The stored flag is read before the write; when it holds a value it is reset to false
            // in the same update, so an old true flag is not left behind once the dates take over.
            // If the flag was never set, no absence key is added and it stays unset.
            List l = VMMAccessControl.getAttributeValuesForUser(userId,  StaffObject.VMM_ABSENCE);
            Boolean bB = StaffObject.getAbsenceAsBoolean( l); 
            if(bB != null){
                me.put(StaffObject.VMM_ABSENCE, Boolean.valueOf(false));
            }
            // Dates and, if present, the flag reset go to VMM in this one setAttributesForUser
            // call.
            VMMAccessControl.setAttributesForUser(userId, me);

        } catch (StaffServiceCannotAccessVMMException e) {

            // Rethrown unchanged so the final catch of Exception does not wrap it.
            throw e;

        } catch (VMMEntityNotAvailableException e) {

            // A user unknown to VMM becomes UserDoesNotExistException with the user id as insert.
            FFDCFilter.processException(e,
                "com.ibm.task.staff.SubstitutionManager", "8");
            throw new UserDoesNotExistException(new Object[] { userId }, e);

        } catch (VMMEntityAttributeCouldNotBeInitializedOrUpdatedException e) {

            // A failed attribute write is recorded and reported as StaffServiceRuntimeException
            // with the failure's message.
            FFDCFilter.processException(e,
                "com.ibm.task.staff.SubstitutionManager", "9");
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils
                    .getExceptionInfo_msgORcausemsg(e) }, e);

        } catch (VMMAccessGenericRuntimeException e) {

            // Other VMM access failures during the read or the write are wrapped the same way
            // under their own probe.
            FFDCFilter.processException(e,
                "com.ibm.task.staff.SubstitutionManager", "10");
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils
                    .getExceptionInfo_msgORcausemsg(e) }, e);

        }

        catch (Exception e) {

            // any other exception is reported as a runtime exception.
            FFDCFilter.processException(e,
                "com.ibm.task.staff.SubstitutionManager", "11");
            // Also takes unchecked exceptions from the try block, so they leave as
            // StaffServiceRuntimeException.
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils
                    .getExceptionInfo_msgORcausemsg(e) }, e);

        }

        if (TraceLog.isTracing) {
            TraceLog.exit(LOGPREFIX_SUBST + "   set newAbsenceValue: "
                    + absent);
        }

    } // setAbsent1

    /**
     * <p>
     * get all substitutes for a user.
     * </p>
     * 
     * @param userId
     * @return List
     * 
     * @exception StaffServiceSubstitutionNotEnabledException
     * @exception StaffServiceCannotAccessVMMException
     * @exception UserDoesNotExistException
     * @exception StaffServiceRuntimeException
     */
    public static List getSubstitutes(final String userId)
            throws StaffServiceSubstitutionNotEnabledException,
            StaffServiceCannotAccessVMMException, UserDoesNotExistException,
            StaffServiceRuntimeException {

        // Only assigned from the privileged action; if the action throws, the method leaves
        // through the catch below.
        List returnValue = null;

        try {

            returnValue = (List) AccessController
                    .doPrivileged(new PrivilegedExceptionAction() {

                        public Object run()
                                throws StaffServiceSubstitutionNotEnabledException,
                                StaffServiceCannotAccessVMMException,
                                UserDoesNotExistException,
                                StaffServiceRuntimeException {
                            // The List comes back from getSubstitutes1 as the action's result and
                            // is cast back after doPrivileged returns.
                            return getSubstitutes1(userId);
                        }
                    });
        } catch (PrivilegedActionException e) {
            // Three API types are rethrown unchanged here.
            Exception ex = e.getException();
            if (ex instanceof StaffServiceSubstitutionNotEnabledException) {
                throw (StaffServiceSubstitutionNotEnabledException) ex;
            }

            if (ex instanceof StaffServiceCannotAccessVMMException) {
                throw (StaffServiceCannotAccessVMMException) ex;
            }

            if (ex instanceof UserDoesNotExistException) {
                throw (UserDoesNotExistException) ex;
            }

            // A VMMAccessGenericRuntimeException is wrapped into StaffServiceRuntimeException
            // whose insert and cause both come from the PrivilegedActionException rather than from
            // the unwrapped exception.
            if (ex instanceof VMMAccessGenericRuntimeException) {
                throw new StaffServiceRuntimeException(new Object[] { StaffUtils
                    .getExceptionInfo_msgORcausemsg(e) }, e);
            }

            // otherwise an unexpected exception has occurred
            FFDCFilter
                .processException(ex,
                    "com.ibm.task.staff.VMMAccessControl", "25");
            // There is no separate StaffServiceRuntimeException branch in this wrapper, so such an
            // exception from getSubstitutes1 reaches this FFDC and trace path and is wrapped in a
            // new StaffServiceRuntimeException.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST
                    + "unexpected exception encountered");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST
                    + StaffUtils
                        .getExceptionInfo_msg_causemsg_trace(ex));
            }
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils
                .getExceptionInfo_msgORcausemsg(ex) }, ex);
        }

        // The list returned by getSubstitutes1, passed on as received.
        return returnValue;

    } // getSubstitutes

    /**
     * Implementation of the method getSubstitutes
     * 
     * @param userId
     * 
     * @return List
     * 
     * @exception StaffServiceSubstitutionNotEnabledException
     * @exception StaffServiceCannotAccessVMMException
     * @exception UserDoesNotExistException
     * @exception StaffServiceRuntimeException
     */
    static List getSubstitutes1(String userId)
            throws StaffServiceSubstitutionNotEnabledException,
            StaffServiceCannotAccessVMMException, UserDoesNotExistException,
            StaffServiceRuntimeException {

        if (TraceLog.isTracing) {
            TraceLog.entry(LOGPREFIX_SUBST + "   userID: " + userId);
        }

        // The user id must not be null; checked before the enabled flag and before any VMM access.
        Assert.precondition(userId != null, "userid is null.");

        // Fails before any VMM read when substitution is disabled.
        if (!CommonHTMEnvironment.isSubstitutionEnabled()) {
            throw new StaffServiceSubstitutionNotEnabledException(new Object[0]);
        }

        UserSubstitutionDetail usd = null;

        try {

            // The substitutes are taken from the same substitution detail read that isAbsent1 uses
            // for the dates.
            usd = VMMAccessControl.getUserSubstitutionDetail(userId);

        } catch (StaffServiceCannotAccessVMMException e) {

            // Rethrown unchanged so the catch of Exception below does not wrap it.
            throw e;

        } catch (VMMEntityNotAvailableException e) {

            FFDCFilter.processException(e,
                "com.ibm.task.staff.SubstitutionManager", "12");
            // A user unknown to VMM becomes UserDoesNotExistException with the user id as insert.
            throw new UserDoesNotExistException(new Object[] { userId }, e);

        } catch (VMMAccessGenericRuntimeException e) {

            FFDCFilter.processException(e,
                "com.ibm.task.staff.SubstitutionManager", "13");
            // Other VMM access failures become StaffServiceRuntimeException after an FFDC entry.
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils
                    .getExceptionInfo_msgORcausemsg(e) }, e);
        }

        catch (Exception e) {

            // any other exception is reported as a runtime exception.
            FFDCFilter.processException(e,
                "com.ibm.task.staff.SubstitutionManager", "14");
            // Also takes unchecked exceptions from the read, so they leave as
            // StaffServiceRuntimeException.
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils
                    .getExceptionInfo_msgORcausemsg(e) }, e);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(LOGPREFIX_SUBST + "   found substitutes: "
                    + usd.getSubstitutes());
        }

        // The detail's list is returned as obtained; this method adds no handling for a null or
        // empty list.
        return usd.getSubstitutes();

    } // getSubstitutes1

    /**
     * <p>
     * set the substitutes for a user.
     * </p>
     * 
     * @param userId
     * @param substitutes
     * 
     * @exception StaffServiceSubstitutionNotEnabledException
     * @exception StaffServiceCannotAccessVMMException
     * @exception UserDoesNotExistException
     * @exception StaffServiceRuntimeException
     */
    public static void setSubstitutes(final String userId,
            final List substitutes)
            throws StaffServiceSubstitutionNotEnabledException,
            StaffServiceCannotAccessVMMException, UserDoesNotExistException,
            StaffServiceRuntimeException {

        try {

            // Same pattern as setAbsent: setSubstitutes1 runs inside doPrivileged and returns
            // null.
            AccessController.doPrivileged(new PrivilegedExceptionAction() {

                public Object run()
                        throws StaffServiceSubstitutionNotEnabledException,
                        StaffServiceCannotAccessVMMException,
                        UserDoesNotExistException, StaffServiceRuntimeException {
                    setSubstitutes1(userId, substitutes);
                    return null;
                }
            });
        } catch (PrivilegedActionException e) {
            // Known API exceptions are rethrown unchanged, including StaffServiceRuntimeException,
            // unlike the getSubstitutes wrapper.
            Exception ex = e.getException();
            if (ex instanceof StaffServiceSubstitutionNotEnabledException) {
                throw (StaffServiceSubstitutionNotEnabledException) ex;
            }

            if (ex instanceof StaffServiceCannotAccessVMMException) {
                throw (StaffServiceCannotAccessVMMException) ex;
            }

            if (ex instanceof UserDoesNotExistException) {
                throw (UserDoesNotExistException) ex;
            }

            if (ex instanceof StaffServiceRuntimeException) {
                throw (StaffServiceRuntimeException) ex;
            }

            // Unexpected exceptions get an FFDC entry and trace, then are wrapped with the
            // unwrapped exception as insert source and cause.
            FFDCFilter
                .processException(ex,
                    "com.ibm.task.staff.VMMAccessControl", "24");
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST
                    + "unexpected exception encountered");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST
                    + StaffUtils
                        .getExceptionInfo_msg_causemsg_trace(ex));
            }
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils
                .getExceptionInfo_msgORcausemsg(ex) }, ex);
        }
    }

    /**
     * Implementation of the method setSubstitutes
     * 
     * @param userId
     * @param substitutes
     * 
     * @exception StaffServiceSubstitutionNotEnabledException
     * @exception StaffServiceCannotAccessVMMException
     * @exception UserDoesNotExistException
     * @exception StaffServiceRuntimeException
     */
    static void setSubstitutes1(String userId, List substitutes)
            throws StaffServiceSubstitutionNotEnabledException,
            StaffServiceCannotAccessVMMException, UserDoesNotExistException,
            StaffServiceRuntimeException {

        // Entry trace shows the user id and the whole substitutes list on separate lines.
        if (TraceLog.isTracing) {
            TraceLog.entry(LOGPREFIX_SUBST + "   userID:      " + userId
                + NL + "   substitutes: " + substitutes);
        }

        Assert.precondition(userId != null, "userid is null.");

        // A null list is rejected; an empty list passes this check and is written as is.
        Assert.precondition(substitutes != null,
            "substitute list is null.");

        // Checked after both preconditions, so a null argument is reported even while substitution
        // is disabled.
        if (!CommonHTMEnvironment.isSubstitutionEnabled()) {
            throw new StaffServiceSubstitutionNotEnabledException(new Object[0]);
        }

        HashMap attributes2Set = new HashMap();
        // Only the substitutes key is put in the map, so this update names no absence or date
        // attribute; the list object itself is passed on, not a copy made here.
        attributes2Set.put(StaffObject.VMM_SUBSTITUTES, substitutes);

        try {

            // The whole list is written in one setAttributesForUser call.
            VMMAccessControl.setAttributesForUser(userId, attributes2Set);

        } catch (StaffServiceCannotAccessVMMException e) {

            // Rethrown unchanged so the catch of Exception below does not wrap it.
            throw e;

        } catch (VMMEntityNotAvailableException e) {

            FFDCFilter.processException(e,
                "com.ibm.task.staff.SubstitutionManager", "14");
            // A user unknown to VMM becomes UserDoesNotExistException with the user id as insert.
            throw new UserDoesNotExistException(new Object[] { userId }, e);

        } catch (VMMEntityAttributeCouldNotBeInitializedOrUpdatedException e) {

            FFDCFilter.processException(e,
                "com.ibm.task.staff.SubstitutionManager", "15");
            // A failed write of the attribute is recorded and reported as
            // StaffServiceRuntimeException with its message.
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils
                    .getExceptionInfo_msgORcausemsg(e) }, e);

        } catch (VMMAccessGenericRuntimeException e) {

            FFDCFilter.processException(e,
                "com.ibm.task.staff.SubstitutionManager", "16");
            // Other VMM access failures are wrapped the same way under their own probe.
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils
                    .getExceptionInfo_msgORcausemsg(e) }, e);
        } catch (Exception e) {

            // any other exception is reported as a runtime exception.
            FFDCFilter.processException(e,
                "com.ibm.task.staff.SubstitutionManager", "17");
            // Also takes unchecked exceptions from the write, so they leave as
            // StaffServiceRuntimeException.
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils
                    .getExceptionInfo_msgORcausemsg(e) }, e);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(LOGPREFIX_SUBST);
        }

    } // setSubstitutes1

    /**
     * 
     * <p>
     * returns the substitution detail of a user.
     * </p>
     * 
     * @param userId
     * @return UserSubstitutionDetail
     * @throws StaffServiceSubstitutionNotEnabledException
     * @throws StaffServiceCannotAccessVMMException
     * @throws UserDoesNotExistException
     * @throws StaffServiceRuntimeException
     */
    public static UserSubstitutionDetail getUserSubstitutionDetail(final String userId)
            throws StaffServiceSubstitutionNotEnabledException,
            StaffServiceCannotAccessVMMException, UserDoesNotExistException,
            StaffServiceRuntimeException {

        // Only assigned from the privileged action; if the action throws, the method leaves
        // through the catch below.
        UserSubstitutionDetail returnValue = null;

        try {

            returnValue = (UserSubstitutionDetail) AccessController
                    .doPrivileged(new PrivilegedExceptionAction() {

                        public Object run()
                                throws StaffServiceSubstitutionNotEnabledException,
                                StaffServiceCannotAccessVMMException,
                                UserDoesNotExistException,
                                StaffServiceRuntimeException {
                            // The detail object comes back as the action's result and is cast back
                            // after doPrivileged returns.
                            return getUserSubstitutionDetail1(userId);
                        }
                    });
        } catch (PrivilegedActionException e) {
            // All four known API types are rethrown unchanged, in the same order as in the other
            // wrappers.
            Exception ex = e.getException();
            if (ex instanceof StaffServiceSubstitutionNotEnabledException) {
                throw (StaffServiceSubstitutionNotEnabledException) ex;
            }

            if (ex instanceof StaffServiceCannotAccessVMMException) {
                throw (StaffServiceCannotAccessVMMException) ex;
            }

            if (ex instanceof UserDoesNotExistException) {
                throw (UserDoesNotExistException) ex;
            }

            if (ex instanceof StaffServiceRuntimeException) {
                throw (StaffServiceRuntimeException) ex;
            }

            // otherwise an unexpected exception has occurred
            FFDCFilter
                .processException(ex,
                    "com.ibm.task.staff.VMMAccessControl", "25b");
            // Unexpected exceptions are traced after the FFDC entry and then wrapped with the
            // unwrapped exception as insert source and cause.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST
                    + "unexpected exception encountered");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST
                    + StaffUtils
                        .getExceptionInfo_msg_causemsg_trace(ex));
            }
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils
                .getExceptionInfo_msgORcausemsg(ex) }, ex);
        }

        return returnValue;

    } // getUserSubstitutionDetail

    /**
     * <p>
     * Implementation of the method getUserSubstitutionDetail
     * </p>
     * 
     * @param userId
     * @return UserSubstitutionDetail
     * @throws StaffServiceSubstitutionNotEnabledException
     * @throws StaffServiceCannotAccessVMMException
     * @throws UserDoesNotExistException
     * @throws StaffServiceRuntimeException
     */
    static UserSubstitutionDetail getUserSubstitutionDetail1(String userId)
            throws StaffServiceSubstitutionNotEnabledException,
            StaffServiceCannotAccessVMMException, UserDoesNotExistException,
            StaffServiceRuntimeException {

        if (TraceLog.isTracing) {
            TraceLog.entry(LOGPREFIX_SUBST + "   userID: " + userId);
        }

        // Only the enabled flag is checked before reading; the user id goes to VMMAccessControl
        // without an assertion in this method.
        if (!CommonHTMEnvironment.isSubstitutionEnabled()) {
            throw new StaffServiceSubstitutionNotEnabledException(new Object[0]);
        }

        UserSubstitutionDetail usd = null;

        try {

            // Returns the whole detail from the read that isAbsent1 and getSubstitutes1 use for
            // single parts of it.
            usd = VMMAccessControl.getUserSubstitutionDetail(userId);

        } catch (StaffServiceCannotAccessVMMException e) {

            // Rethrown unchanged so the catch of Exception below does not wrap it.
            throw e;

        } catch (VMMEntityNotAvailableException e) {

            FFDCFilter.processException(e,
                "com.ibm.task.staff.SubstitutionManager", "16");
            // A user unknown to VMM becomes UserDoesNotExistException with the user id as insert.
            throw new UserDoesNotExistException(new Object[] { userId }, e);

        } catch (VMMAccessGenericRuntimeException e) {
            FFDCFilter.processException(e,
                "com.ibm.task.staff.SubstitutionManager", "17");
            // Other VMM access failures become StaffServiceRuntimeException after an FFDC entry.
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils
                    .getExceptionInfo_msgORcausemsg(e) }, e);
        }

        catch (Exception e) {

            // any other exception is reported as a runtime exception.
            FFDCFilter.processException(e,
                "com.ibm.task.staff.SubstitutionManager", "18");
            // Also takes unchecked exceptions from the read, so they leave as
            // StaffServiceRuntimeException.
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils
                    .getExceptionInfo_msgORcausemsg(e) }, e);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(LOGPREFIX_SUBST
                    + "   found user substitution detail: " + usd);
        }

        // The detail exactly as VMMAccessControl returned it; this method adds no null check.
        return usd;

    } // getUserSubstitutionDetail1

    /**
     * 
     * <p>
     * sets the substitution detail of a user.
     * </p>
     * 
     * @param userId
     * @param usd
     * @throws StaffServiceSubstitutionNotEnabledException
     * @throws StaffServiceCannotAccessVMMException
     * @throws UserDoesNotExistException
     * @throws StaffServiceRuntimeException
     */
    public static void setUserSubstitutionDetail(final String userId,
            final UserSubstitutionDetail usd)
            throws StaffServiceSubstitutionNotEnabledException,
            StaffServiceCannotAccessVMMException, UserDoesNotExistException,
            StaffServiceRuntimeException {

        try {
            // Same pattern as the other setters: setUserSubstitutionDetail1 runs inside
            // doPrivileged and returns null.
            AccessController.doPrivileged(new PrivilegedExceptionAction() {

                public Object run()
                        throws StaffServiceSubstitutionNotEnabledException,
                        StaffServiceCannotAccessVMMException,
                        UserDoesNotExistException, StaffServiceRuntimeException {
                    setUserSubstitutionDetail1(userId, usd);
                    return null;
                }
            });
        } catch (PrivilegedActionException e) {
            // All four known API types are rethrown unchanged before the unexpected-exception
            // path.
            Exception ex = e.getException();
            if (ex instanceof StaffServiceSubstitutionNotEnabledException) {
                throw (StaffServiceSubstitutionNotEnabledException) ex;
            }

            if (ex instanceof StaffServiceCannotAccessVMMException) {
                throw (StaffServiceCannotAccessVMMException) ex;
            }

            if (ex instanceof UserDoesNotExistException) {
                throw (UserDoesNotExistException) ex;
            }

            if (ex instanceof StaffServiceRuntimeException) {
                throw (StaffServiceRuntimeException) ex;
            }

            // otherwise an unexpected exception has occurred
            FFDCFilter
                .processException(ex,
                    "com.ibm.task.staff.VMMAccessControl", "25c");
            // Unexpected exceptions are traced after the FFDC entry and then wrapped with the
            // unwrapped exception as insert source and cause.
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST
                    + "unexpected exception encountered");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, LOGPREFIX_SUBST
                    + StaffUtils
                        .getExceptionInfo_msg_causemsg_trace(ex));
            }
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils
                .getExceptionInfo_msgORcausemsg(ex) }, ex);
        }

    } // setUserSubstitutionDetail

    /**
     * 
     * <p>
     * Implementation of the method setUserSubstitutionDetail
     * </p>
     * 
     * @param userId
     * @param usd
     * @throws StaffServiceSubstitutionNotEnabledException
     * @throws StaffServiceCannotAccessVMMException
     * @throws UserDoesNotExistException
     * @throws StaffServiceRuntimeException
     */
    static void setUserSubstitutionDetail1(String userId,
            UserSubstitutionDetail usd)
            throws StaffServiceSubstitutionNotEnabledException,
            StaffServiceCannotAccessVMMException, UserDoesNotExistException,
            StaffServiceRuntimeException {

        if (TraceLog.isTracing) {
            TraceLog.entry(LOGPREFIX_SUBST + "   userID: " + userId + NL
                + "   substitution detail: " + usd);
        }

        // Fails before any write when substitution is disabled; neither userId nor usd is asserted
        // non-null here.
        if (!CommonHTMEnvironment.isSubstitutionEnabled()) {
            throw new StaffServiceSubstitutionNotEnabledException(new Object[0]);
        }

        try {

            // The whole detail is handed to VMMAccessControl in one call; which attributes it
            // writes is decided there, not in this method.
            VMMAccessControl.setUserSubstitutionDetail(userId, usd);

        } catch (StaffServiceCannotAccessVMMException e) {

            // Rethrown unchanged so the catch of Exception below does not wrap it.
            throw e;

        } catch (VMMEntityNotAvailableException e) {

            // A user unknown to VMM becomes UserDoesNotExistException with the user id as insert;
            // this path writes no FFDC entry before throwing.
            throw new UserDoesNotExistException(new Object[] { userId }, e);

        } catch (VMMAccessGenericRuntimeException e) {

            // Other VMM access failures are recorded and wrapped as StaffServiceRuntimeException
            // with their message.
            FFDCFilter.processException(e,
                "com.ibm.task.staff.SubstitutionManager", "30");
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils
                    .getExceptionInfo_msgORcausemsg(e) }, e);
        }

        catch (Exception e) {

            // any other exception is reported as a runtime exception.
            FFDCFilter.processException(e,
                "com.ibm.task.staff.SubstitutionManager", "31");
            // Also takes unchecked exceptions from the write, so they leave as
            // StaffServiceRuntimeException.
            throw new StaffServiceRuntimeException(new Object[] { StaffUtils
                    .getExceptionInfo_msgORcausemsg(e) }, e);
        }

        // Reached only after the write returned without throwing; the trace shows the detail that
        // was passed in.
        if (TraceLog.isTracing) {
            TraceLog.exit(LOGPREFIX_SUBST
                    + "   found user substitution detail: " + usd);
        }

    } // setUserSubstitutionDetail1

} // class
