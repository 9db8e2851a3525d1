package com.ibm.wbimonitor.admin.errorq;

import com.ibm.wbimonitor.errorq.mbeans.ErrorQMBean;

import java.lang.management.ManagementFactory;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import javax.management.JMX;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.servlet.http.HttpServletRequest;
import org.apache.struts.util.MessageResources;

/**
 * Helpers of the failed-event console pages: their message resources, the error queue's
 * management bean and the display of model versions (deployment times).
 */
public class ErrorQAdmin {

    /** Where Struts keeps a module's message resources (request, then application). */
    public static final String MESSAGES_KEY = "org.apache.struts.action.MESSAGE";

    /** The error queue's management bean is registered under names matching this. */
    public static final String ERRORQ_MBEAN_NAME = "com.ibm.wbimonitor:type=ErrorQMBean,*";

    private ErrorQAdmin() {
    }

    /** The message resources of the module serving the request. */
    public static MessageResources getMessageResources(HttpServletRequest request) {
        MessageResources resources = (MessageResources) request.getAttribute(MESSAGES_KEY);
        // Falls back to the application scope only when the request holds no resources and a
        // session exists; getSession(false) never creates a session.
        if (resources == null && request.getSession(false) != null && request.getSession(false).getServletContext() != null) {
            resources = (MessageResources) request.getSession(false).getServletContext().getAttribute(MESSAGES_KEY);
        }
        // Null when neither scope holds message resources.
        return resources;
    }

    /** A proxy of the error queue's management bean, or null where none is registered. */
    public static ErrorQMBean getErrorQMBean(HttpServletRequest request) {
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        try {
            // The pattern can match several beans; the first one the set's iterator yields is
            // used.
            Set names = server.queryNames(new ObjectName(ERRORQ_MBEAN_NAME), null);
            if (names.isEmpty()) {
                return null;
            }
            // The proxy forwards each call to the server, so a call fails there if the bean has
            // been unregistered since.
            return JMX.newMBeanProxy(server, (ObjectName) names.iterator().next(), ErrorQMBean.class);
        } catch (MalformedObjectNameException e) {
            // The name is a constant, so this arises only if the pattern is edited into an invalid
            // one.
            throw new IllegalStateException(e);
        }
    }

    /** A model version (its deployment time in milliseconds) as date and time in the request's locale. */
    public static String convertLongToFormattedDate(HttpServletRequest request, long time) {
        // Falls back to the JVM's default locale where the request gives none.
        Locale locale = request.getLocale() == null ? Locale.getDefault() : request.getLocale();
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale).format(new Date(time));
    }
}
