/*
 * Renders two error-queue console pages through ConsolePageExample.render and checks the returned
 * HTML for expected text. Both renders share one request map, which carries the error-queue
 * message resources under ErrorQAdmin.MESSAGES_KEY. The instance-name page gets a four-part refId
 * split by carets. With an anonymous ErrorQMBean registered on the platform MBean server, it is
 * expected to show model, instance and event lines, and once the bean is unregistered, no instance
 * line. The unrecoverable-event page gets its form through the session map and an empty parameter
 * map.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_errorq;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.wbimonitor.admin.deadq.eventdetails.UnrecoverableEventDetailsForm;
import com.ibm.wbimonitor.admin.errorq.ErrorQAdmin;
import com.ibm.wbimonitor.admin.welcome.ConsolePageExample;
import com.ibm.wbimonitor.errorq.mbeans.ErrorQEvent;
import com.ibm.wbimonitor.errorq.mbeans.ErrorQInstance;
import com.ibm.wbimonitor.errorq.mbeans.ErrorQMBean;
import java.lang.management.ManagementFactory;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import org.apache.struts.util.MessageResources;
import org.junit.jupiter.api.Test;

class FailedEventPagesTest {

    /**
     * Shared by both tests; the constructor fills it once with the message resources the pages
     * look up.
     */
    private final Map request = new HashMap();

    FailedEventPagesTest() {
        request.put(ErrorQAdmin.MESSAGES_KEY, MessageResources.getMessageResources("com.ibm.wbimonitor.admin.errorq.ErrorQResources"));
    }

    /**
     * Renders the instance-name page in English with refId as its only parameter, an empty session
     * map and the shared request map.
     */
    private String instanceName(String refId) throws Exception {
        Map parameters = new HashMap();
        parameters.put("refId", refId);
        return ConsolePageExample.render(new _instanceName(), Locale.ENGLISH, parameters, new HashMap(), request);
    }

    @Test
    void instanceNamePageShowsTheModelVersionAndTheQueuedInstanceAndEvent() throws Exception {
        ErrorQMBean queue = new ErrorQMBean() {
            public ErrorQInstance getInstance(String id) { return new ErrorQInstance(id, "root-of-" + id); }
            public ErrorQEvent getEvent(String id) { return new ErrorQEvent(id, "guid-" + id); }
        };
        ObjectName name = new ObjectName("com.ibm.wbimonitor:type=ErrorQMBean,name=test");
        // StandardMBean adapts the anonymous class to the ErrorQMBean interface, which it cannot
        // meet by the standard-MBean naming pattern. Registering the fixed name a second time in
        // the same JVM would fail with InstanceAlreadyExistsException, so the finally block always
        // unregisters it.
        ManagementFactory.getPlatformMBeanServer().registerMBean(new StandardMBean(queue, ErrorQMBean.class), name);
        try {
            String html = instanceName("OrderModel^0^inst7^evt9");
            // The expected date comes from the same formatter applied to 0, the refId's second
            // part, with a proxy request whose locale is English.
            assertTrue(html.contains("Model: OrderModel (" + ErrorQAdmin.convertLongToFormattedDate(fakeEnglish(), 0) + ")"), html);
            assertTrue(html.contains("Instance: root-of-inst7"), html);
            assertTrue(html.contains("Event: guid-evt9"), html);
        } finally {
            ManagementFactory.getPlatformMBeanServer().unregisterMBean(name);
        }
        // Rendered after unregistering, so no queue bean is found under that name.
        String without = instanceName("OrderModel^0^inst7^evt9");
        assertFalse(without.contains("Instance:"), "no queue bean, no instance line");
    }

    @Test
    void unrecoverableEventPageShowsTheFormInTheSession() throws Exception {
        UnrecoverableEventDetailsForm form = new UnrecoverableEventDetailsForm();
        form.setTimeReceived("3/3/08 8:00 AM");
        form.setFailedMessage("No monitoring context for the event");
        form.setEventInfo("<OrderPlaced id=\"4711\"/>");
        Map session = new HashMap();
        session.put("unrecoverableEventDetailsForm", form);
        String html = ConsolePageExample.render(new _UnrecoverableEventDetailsView(), Locale.ENGLISH, new HashMap(), session, request);
        assertTrue(html.contains("value=\"3/3/08 8:00 AM\""), html);
        assertTrue(html.contains("No monitoring context for the event"), html);
        // The event info's angle brackets and quotes are expected as HTML entities, so its raw XML
        // must not reach the page as markup.
        assertTrue(html.contains("&lt;OrderPlaced id=&quot;4711&quot;/&gt;"), html);
    }

    /**
     * Answers getLocale with Locale.ENGLISH and any other call with null.
     */
    private static javax.servlet.http.HttpServletRequest fakeEnglish() {
        return (javax.servlet.http.HttpServletRequest) java.lang.reflect.Proxy.newProxyInstance(FailedEventPagesTest.class.getClassLoader(),
            new Class[] { javax.servlet.http.HttpServletRequest.class }, (p, m, a) -> m.getName().equals("getLocale") ? Locale.ENGLISH : null);
    }
}
