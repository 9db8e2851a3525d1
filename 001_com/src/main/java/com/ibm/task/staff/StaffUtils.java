package com.ibm.task.staff;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.StaffServiceCannotAccessVMMException;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.VMMAccessGenericRuntimeException;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;
import com.ibm.ws.extensionhelper.ExtensionHelper;
import com.ibm.ws.extensionhelper.TransactionControl;
import com.ibm.ws.extensionhelper.TxHandle;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.ParseException;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Internal use only. 
 * Contains the common utility methods used by staff (directory service) and there supporting 
 * objects.
 *  
 */
public final class StaffUtils
{
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2008, 2009."; //$NON-NLS-1$
    
    public static final String NL = System.getProperty("line.separator");//$NON-NLS-1$

    // prefix for trace and error logging
    public final static String LOGPREFIX_STAFFDM = "HTM_PA_STAFFUTILS" + NL;
    
    /**
     * Standard constructor, nothing specific has to be initialized.
     */
    StaffUtils() {
        // Nothing to do.        
    }

    /**
     * check if VMM is available and configured, otherwise throw an exception and log it
     * @param userid param to propagate back with the exception
     * @throws StaffServiceCannotAccessVMMException
     */
    static void validateVMMIsConfigured(String userid) throws StaffServiceCannotAccessVMMException
    {
        
        // validate VMM is accessible from this pa, otherwise throw StaffServiceCannotAccessVMM
        if (! HTMEnvironment.isVMMRegistry())
        {
            // The userid is carried in the exception so callers and the logged message can name
            // the affected user.
            StaffServiceCannotAccessVMMException cannotAccessVMMException = new StaffServiceCannotAccessVMMException (new Object[] {userid});
            // Record first-failure data before logging, so the failure is captured even if a
            // caller later swallows the exception.
            FFDCFilter.processException (cannotAccessVMMException, "com.ibm.task.staff.StaffUtils", "1");
            HTMEnvironment.logNLSMessage(MessageLogger.TYPE_ERROR, "Api.StaffServiceCannotAccessVMM", new Object[]{userid}, null);
            // The full message, cause and stack trace go only to debug trace; the NLS error log
            // above carries just the userid.
            if (TraceLog.isTracing) TraceLog.trace (TraceLogger.TYPE_DEBUG, LOGPREFIX_STAFFDM + getExceptionInfo_msg_causemsg_trace (cannotAccessVMMException));
            // Every path through the failed check ends in this throw; the method returns normally
            // only when a VMM registry is configured.
            throw cannotAccessVMMException;
        }
        
    }
    
    /** returns the exception message, the cause message and the stack trace */
    public static String getExceptionInfo_msg_causemsg_trace(Throwable exception) {

        // A null throwable yields an empty string rather than a NullPointerException, so callers
        // can log unconditionally.
        if (exception == null) {
            return "";
        }

        // Initial capacity of 1000 only sizes the buffer; longer traces still grow it.
        StringBuffer exceptionInfo = new StringBuffer(1000);
        exceptionInfo.append("exception message is: " + exception.getMessage());    //$NON-NLS-1$
        // The cause line is added only when a cause exists; its message may itself print as
        // "null".
        if (exception.getCause() != null) {
            exceptionInfo.append(NL
                + "exception cause message is: " + exception.getCause().getMessage());//$NON-NLS-1$
        }
        StringWriter stringWriter = new StringWriter();
        // The stack trace is rendered through a PrintWriter into a StringWriter so it can be
        // embedded in one log string.
        exception.printStackTrace(new PrintWriter(stringWriter));
        String exceptionStackTrace = stringWriter.toString();
        // The trace is framed by line separators so it starts on its own line and ends with a
        // newline.
        exceptionInfo.append(NL + "exception stack trace is: " + NL + exceptionStackTrace + NL);//$NON-NLS-1$

        return exceptionInfo.toString();
    }

    /** returns the exception message and the cause message */
    public static String getExceptionInfo_msg_causemsg(Throwable exception) {

        // Same null handling as the variant with trace: an empty string, never an exception.
        if (exception == null) {
            return "";
        }

        StringBuffer exceptionInfo = new StringBuffer(1000);
        exceptionInfo.append("exception message is: " + exception.getMessage()); //$NON-NLS-1$
        if (exception.getCause() != null) {
            // Unlike the trace variant, the trailing line separator appears only when a cause is
            // present.
            exceptionInfo.append(NL
                + "exception cause message is: " + exception.getCause().getMessage() + NL);    //$NON-NLS-1$
        }

        return exceptionInfo.toString();
    }

    /**
     * get the exceptions message or casuse exceptions message.
     *  
     * @param exception Throwable
     * @return message of the throwable exception or the cause exception
     */
    public static String getExceptionInfo_msgORcausemsg(Throwable exception) {

        // Null input gives "", but a non-null throwable with no messages gives null, so callers
        // must handle both.
        if (exception == null) {
            return "";
        }

        // The throwable's own message wins; the cause is consulted only when that message is null.
        if (exception.getMessage() != null) {
            return exception.getMessage();
        }

        if (exception.getCause() != null) {
            // May still return null when the cause has no message.
            return exception.getCause().getMessage();
        }

        // Reached only when there is no own message and no cause.
        return null;
    }

    /**
     * Suspends a globas transaction and starts a new local transaction.
     * @throws VMMAccessGenericRuntimeException The global transaction could not be suspended and 
     *         the local transaction could not be started.
     */
    public static Object suspendGlobalStartLocalTx() throws VMMAccessGenericRuntimeException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        // Under JUnit no transaction control is done and null is returned; endLocalResumeGlobalTx
        // returns early in the same case, so the null handle is never cast.
        if (CallContextImpl.runsInJUnitEnvironment2()){
            return null; //no tx control in JUnit environment
        }
        
        TxHandle txHandle = null;
        try {
            // handle a global and local transaction manually
            txHandle = getExtensionHelper().getTransactionControl().preinvoke(true, false);
        }
        catch (Throwable t) {
            if (TraceLog.isTracing) {
                TraceLog.trace (TraceLogger.TYPE_DEBUG, "Suspending initial HTM_PA transaction failed");                
            }
            HTMEnvironment.logNLSMessage(MessageLogger.TYPE_ERROR, 
                "Api.StaffServiceRuntime", new Object[] {"Suspending initial HTM_PA transaction failed"}, null);
            throw new VMMAccessGenericRuntimeException(new Object[]{"Suspending initial HTM_PA transaction failed"});  
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        
        // The handle is returned as Object and must be passed back unchanged to
        // endLocalResumeGlobalTx to restore the suspended transaction.
        return txHandle;
    }
    
    /**
     * Ends a local transaction and resumes a global transaction.
     * Throws an exception if the local transaction could not be committed and the global
     * transaction could not be resumed.
     * @param txHandle A transction handle is required to be able to commit a local transaction.
     * @throws VMMAccessGenericRuntimeException The local transaction could not be committed and
     *             the global transaction could not be resumed.
     */
    public static void endLocalResumeGlobalTx(final Object txHandle) throws VMMAccessGenericRuntimeException {

        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        // Must mirror the JUnit check in suspendGlobalStartLocalTx, otherwise the null handle
        // would fail the precondition below.
        if (CallContextImpl.runsInJUnitEnvironment2()){
            return; //no tx control in JUnit environment
        }
        
        // The handle must be the one produced by suspendGlobalStartLocalTx; any other object fails
        // this precondition.
        Assert.precondition(txHandle instanceof TxHandle, "txHandle instanceof TxHandle");
        TxHandle transactionHandle = (TxHandle)txHandle;
        TransactionControl transactionControl = getExtensionHelper().getTransactionControl();
        try {
            transactionControl.postinvoke(transactionHandle);
        }
        catch (Throwable t) {
            if (TraceLog.isTracing) {
                TraceLog.trace (TraceLogger.TYPE_DEBUG, t.getMessage());
            }
            // problem with the local tx, we have to indicate that this transaction is doomed
            transactionControl.handleException(transactionHandle);
            if (TraceLog.isTracing) {
                TraceLog.trace (TraceLogger.TYPE_DEBUG, "Restoring initial HTM_PA transaction failed");
            }
            HTMEnvironment.logNLSMessage(MessageLogger.TYPE_ERROR, 
                "Api.StaffServiceRuntime", new Object[] {"Restoring initial HTM_PA transaction failed"}, null);
            throw new VMMAccessGenericRuntimeException(new Object[] {"Restoring initial HTM_PA transaction failed"});  
        }
        finally {
            // Exit trace is written in finally so it appears on both the success and failure
            // paths.
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }
    }

    
    /* ------------------------------------------------------------------
                ExtensionHelper on which you can call getTransactionControl() on.
       ------------------------------------------------------------------ */
    
    /**
     * Internal JNDI name under which the websphere ExtensionHelper is bound. 
     */
    private static final String EXT_HELPER_JNDI_NAME = "services:websphere/ExtensionHelper";  // The object namespace the ExtensionHelper is bound under

    /**
     * Static reference to the extension helper.
     */
    private static ExtensionHelper _extHelper = null;

    /**
     * Gets the extension helper.
     * @return ExtensionHelper.
     */
    private synchronized static ExtensionHelper getExtensionHelper()
    {
        // Lazy lookup happens once; the method is synchronized so concurrent first callers do not
        // both perform the JNDI lookup.
        if (null == _extHelper)
        {
            _extHelper = (ExtensionHelper)Environment.defensiveJndiLookup(EXT_HELPER_JNDI_NAME);
            // A failed lookup is treated as an assertion failure, and _extHelper stays null so the
            // next call retries the lookup.
            Assert.assertion(null != _extHelper, "_extHelper != null");
        }

        return _extHelper;
    }
    
    /* =========================== Calendar utility methods ================================= */
    
    /**
     * Holds a time zone object representing UTC (GMT+00:00).
     */
    private static TimeZone _utcTimeZone = TimeZone.getTimeZone("UTC");//$NON-NLS-1$
    
    /**
     * Creates a calender object corresponding to a utc date. 
     * @param utcDate The utcDate represents the calendar object that has to be created.
     *            It should be a dateTime given in UTC format. 
     * @return Calendar object representing the UTC date.
     * @throws ParseException The supplied UTC date is invalid.
     */
    static Calendar getCalendarFromUTCDate(String utcDate) 
        throws ParseException {
        // Parse the utcDate string.
        UTCDate date = new UTCDate(utcDate);
        // Translate to miliseconds.
        long utcCalandarTime = date.getTime();//Absolute time not depending on a timezone
        // The calendar is placed in UTC so its fields read as UTC, while the instant comes from
        // the parsed value.
        Calendar utcCalander = Calendar.getInstance(_utcTimeZone);
        // Setting milliseconds fixes the instant; the time zone only affects how fields such as
        // hour are read.
        utcCalander.setTimeInMillis(utcCalandarTime);//timezone is UTC now.
        return utcCalander;
    }

    /**
     * @return Returns a calendar object representing the current time with UTC time zone.
     */
    static Calendar getUTCCalendarForCurrentTime() {
        // Create a calendar object with UTC time zone.
        Calendar calendar = Calendar.getInstance(_utcTimeZone);
        // Set the calendar to the current system time. The current system time
        // is independent of a time zone!
        calendar.setTimeInMillis(System.currentTimeMillis());//Absolute time not depending on a timezone
        // Each call returns a new Calendar instance, so callers may modify it freely.
        return calendar;
    }
}
