/*
 * Supplies the data for an error page: it holds an exception through the inherited error bean,
 * along with a localized title and message, and it turns stack and message text into lists for
 * display. getServletError reads the standard servlet error request attributes, picks which
 * exception to show, and stores it with a title built from the status code and exception type. The
 * getters then read that stored state. The title and message fields fall back lazily to default
 * localized text when nothing has filled them. getHelpURL builds a search link from the keys of
 * the stored exception and of its causes.
 */
package com.ibm.bpe.observer.util;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.util.ErrorBeanImpl;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;

import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

public class ErrorDetailsBean extends ErrorBeanImpl {

    public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2005, 2006.\n\n";

    private String errorTitle = null;

    private String servletErrorMessage = null;

    private static final String ERROR_TITLE_KEY = "ERROR.TITLE";

    private static final String ERROR_TITLE_UNHANDLED_KEY = "ERROR.TITLE.UNHANDLED";

    private static final String ERROR_TITLE_UNHANDLED_ARGS_KEY = "ERROR.TITLE.UNHANDLED.ARGS";

    private static final String ERROR_NO_MESSAGE = "ERROR.NO.MESSAGE";

    private static final String EHELP_URL = "http://www.ibm.com/support/search.wss?rs=2307&tc=SSQH9M&dc=&r=10&rankprofile=8&q=BPCUNKNOWN";

    public void setException(Exception exception, Locale locale) {

        super.setException(exception, locale);

        // The title is looked up for the caller's locale, while the lazy fallback in getErrorTitle
        // uses the lookup without a locale.
        errorTitle = LocaleUtils.getLocalizedString(ERROR_TITLE_KEY, locale);

    }

    public void setException(Exception exception, String errorTitle, Locale locale) {

        super.setException(exception, locale);

        // The caller's title replaces the default, and getServletError passes its formatted status
        // and type title here.
        this.errorTitle = errorTitle;

    }

    public String getExceptionMessage() {

        // With no exception stored, the page can still show text because the title stands in for
        // the message.
        if (super.getException() == null) {
            return errorTitle;
        }

        return super.getExceptionMessage();
    }

    public List getStackItems() {

        String str = getStack();
        // Util.transformToList splits the stack text into a List so a view can iterate over it.
        return Util.transformToList(str);

    }

    public List getNestedExceptionStackItems() {

        String str = getNestedExceptionStack();
        return Util.transformToList(str);

    }

    public List getRootExceptionStackItems() {

        String str = getRootExceptionStack();
        return Util.transformToList(str);

    }

    public List getAllExceptionStackItems() {

        // When no nested exception is available, only the nested stack text is converted, not the
        // combined stacks.
        if (isNestedExceptionAvailable()) {
            return Util.transformToList(getAllExceptionStacks());
        } else {
            String str = getNestedExceptionStack();
            return Util.transformToList(str);
        }

    }

    public List getAllExceptionMessagesAsList() {

        // This follows the same pattern as getAllExceptionStackItems, but for message text.
        if (isNestedExceptionAvailable()) {
            return Util.transformToList(getAllExceptionMessages());
        } else {
            return Util.transformToList(getNestedExceptionMessage());
        }

    }

    public String getErrorTitle() {

        // The lazy default keeps the title non-null when neither setException overload has run.
        if (errorTitle == null) {
            errorTitle = LocaleUtils.getLocalizedString(ERROR_TITLE_KEY);
        }

        return errorTitle;

    }

    public String getServletErrorMessage() {

        // getServletError overwrites this field per request, so the default only shows if that
        // method was not called.
        if (servletErrorMessage == null) {
            servletErrorMessage = LocaleUtils.getLocalizedString(ERROR_NO_MESSAGE);
        }

        return servletErrorMessage;

    }

    public String getServletError(HttpServletRequest request) {

        // At trace level, every standard servlet and JSP error attribute is logged before any of
        // them is used.
        if (ObserverTrace.isTracing) {
            ObserverTrace.entry();
            String statusCode = "Servlet Error Status Code";
            ObserverTrace.trace(
                TraceLogger.TYPE_DEBUG,
                statusCode
                    + " = "
                    + request.getAttribute("javax.servlet.error.status_code"));

            String exceptionType = "Servlet Error Exception Type";
            ObserverTrace.trace(
                TraceLogger.TYPE_DEBUG,
                exceptionType
                    + " = "
                    + request.getAttribute("javax.servlet.error.exception_type"));
            String message = "Servlet Error Error Message";

            ObserverTrace.trace(
                TraceLogger.TYPE_DEBUG,
                message + " = " + request.getAttribute("javax.servlet.error.message"));
            String exception = "Servlet Error Exception";
            ObserverTrace.trace(
                TraceLogger.TYPE_DEBUG,
                exception + " = " + request.getAttribute("javax.servlet.error.exception"));
            String jspException = "Servlet Error Jsp Exception";
            ObserverTrace.trace(
                TraceLogger.TYPE_DEBUG,
                jspException + " = " + request.getAttribute("javax.servlet.jsp:jspException"));
            String requestURI = "Servlet Error Request URI";
            ObserverTrace.trace(
                TraceLogger.TYPE_DEBUG,
                requestURI + " = " + request.getAttribute("javax.servlet.error.request_uri"));
        }

        try {

            Locale locale = request.getLocale();
            String title;
            title = LocaleUtils.getLocalizedString(ERROR_TITLE_UNHANDLED_KEY, locale);

            Exception exception = null;
            setException(exception);

            // Empty strings stand in for missing attributes in the formatted title, so status 500
            // with no exception type gives the arguments {"500", ""}.
            String statusCode = "";
            String exceptionType = "";

            Object statusCodeObj = request.getAttribute("javax.servlet.error.status_code");
            if (statusCodeObj != null)
                statusCode = statusCodeObj.toString();

            Object exceptionTypeObj = request.getAttribute("javax.servlet.error.exception_type");
            if (exceptionTypeObj != null)
                exceptionType = exceptionTypeObj.toString();

            title =
                LocaleUtils.getLocalizedString(
                    ERROR_TITLE_UNHANDLED_ARGS_KEY,
                    new Object[] { statusCode, exceptionType },
                    locale);

            // The message is first the localized default, then the request's error message if
            // present, and later a ClientException's message if one is found.
            servletErrorMessage = LocaleUtils.getLocalizedString(ERROR_NO_MESSAGE, locale);

            Object servletErrorMessageObj = request.getAttribute("javax.servlet.error.message");
            if (servletErrorMessageObj != null)
                servletErrorMessage = servletErrorMessageObj.toString();

            // analyze exception
            Throwable nestedExceptionThrowableObj = null;

            if (ObserverTrace.isTracing) {
                ObserverTrace.trace(TraceLogger.TYPE_DEBUG, ">>>>> retrieving exception details");
            }

            Exception nestedException = null;

            // The servlet exception attribute takes precedence, and the JSP exception attribute is
            // read only when it is absent.
            nestedExceptionThrowableObj =
                (Throwable) request.getAttribute("javax.servlet.error.exception");
            if (nestedExceptionThrowableObj == null) {
                nestedExceptionThrowableObj =
                    (Throwable) request.getAttribute("javax.servlet.jsp:jspException");
            }

            if (nestedExceptionThrowableObj != null) {
                if (ObserverTrace.isTracing) {
                    ObserverTrace.trace(TraceLogger.TYPE_DEBUG, ">>>>> servlet exception");
                }
                if (nestedExceptionThrowableObj instanceof Exception) {
                    // find the ClientException in the cause chain
                    Throwable throwableObj = nestedExceptionThrowableObj;
                    // The cause chain is walked until a ClientException turns up. For example, a
                    // ServletException caused by a ClientException shows the ClientException and
                    // its localized message. With no ClientException in the chain, the outermost
                    // exception is shown.
                    while (throwableObj != null && !(throwableObj instanceof ClientException))
                        throwableObj = getCause(throwableObj);
                    if (throwableObj != null) {
                        nestedException = (Exception) throwableObj;
                        servletErrorMessage =
                            ((ClientException) throwableObj).getMessage(LocaleUtils.getLocale());
                    } else
                        nestedException = (Exception) nestedExceptionThrowableObj;
                }

                // An Error cannot be stored as an Exception, so only its cause is used, and only
                // when that cause is an Exception. Otherwise nestedException stays null and the
                // page shows just the title.
                if (nestedExceptionThrowableObj instanceof Error) {
                    if (ObserverTrace.isTracing) {
                        ObserverTrace.trace(
                            TraceLogger.TYPE_DEBUG,
                            ">>>>> servlet exception is of type Error");
                    }
                    if (((Error) nestedExceptionThrowableObj).getCause() instanceof Exception) {
                        nestedException = (Exception) ((Error) nestedExceptionThrowableObj).getCause();
                    }

                }
            }

            if (ObserverTrace.isTracing) {
                ObserverTrace.trace(TraceLogger.TYPE_DEBUG, ">>>>> set Exception in ErrorBean");
            }
            setException(nestedException, title, locale);

            if (ObserverTrace.isTracing) {
                ObserverTrace.exit();
            }

            return title;
        } catch (Exception exception) {
            if (ObserverTrace.isTracing) {
                ObserverTrace.trace(TraceLogger.TYPE_DEBUG, exception);
            }
        }

        return "Error in error handling";

    }

    /**
     * generate Help URL for this error message, URL looks like following
     * http://www.ibm.com/support/search.wss?rs=2307&tc=SSQH9M&dc=&r=10&rankprofile=8&q=BPCUNKNOWN
     * +OR+key1
     * +OR+key2
     * +OR+...
     * +OR+...
     * +OR+...
     */
    public String getHelpURL() {

        if (ObserverTrace.isTracing) {
            ObserverTrace.entry();
        }

        // Keys are collected from the outermost exception first, then from each cause in order, so
        // keys A and B yield the base URL followed by "+OR+A+OR+B".
        Exception outmostException = getException();
        String keyString = "";
        keyString = addKey(outmostException);

        Throwable currentException = getCause(outmostException);
        while (currentException != null) {
            // add all keys in the exception hierarchy
            keyString += addKey(currentException);
            currentException = getCause(currentException);
        }

        String url = EHELP_URL + keyString;

        if (ObserverTrace.isTracing) {
            ObserverTrace.exit(url);
        }

        return url;

    }

    /**
     * An exception with no key adds an empty string, so it leaves no gap or stray separator in the
     * URL.
     */
    private String addKey(Throwable exception) {
        String key = super.getExceptionKey(exception);
        if (key != null) {
            return "+OR+" + key;
        }
        return "";

    }

}
