/*
 * Runs a servlet or compiled JSP page outside a server and returns what it writes as a string.
 * main builds request parameters and Struts message resources from the command line and hands the
 * page to render. render installs a JSP factory if none is set, initialises the page with a proxy
 * config and serves it one request. The request, response, session and context are dynamic proxies
 * made by fake, which answers getters from maps and keeps attributes in maps the caller supplies,
 * so the caller can read back whatever the page stored as session or request attributes.
 */
package com.ibm.wbimonitor.admin.welcome;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import org.apache.jasper.runtime.JspFactoryImpl;

/**
 * Renders a precompiled console page through its _jspService into a string, with a request built
 * here (the locale chooses the message bundle). The product registry is read from
 * <was.install.root>/properties/version.
 * The failed-event pages get their Struts message resources (the error queue's texts) in the request.
 * Usage: ConsolePageExample [com.ibm._jsp._AboutMon|com.ibm._jsp._versioninfo|a page class] [locale] [parameter=value ...]
 */
public class ConsolePageExample {

    public static void main(String[] args) throws Exception {
        // Without arguments the About page is rendered in English; the locale argument is a
        // language tag such as de-DE, read by Locale.forLanguageTag.
        String page = args.length > 0 ? args[0] : "com.ibm._jsp._AboutMon";
        Locale locale = args.length > 1 ? Locale.forLanguageTag(args[1]) : Locale.ENGLISH;
        Map parameters = new HashMap();
        for (int i = 2; i < args.length; i++) {
            // Each further argument must hold an '=' and is split at the first one, so a=b=c gives
            // parameter a the value b=c; an argument without '=' makes substring throw
            // StringIndexOutOfBoundsException.
            parameters.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
        }
        Map requestAttributes = new HashMap();
        // Stored under the key that ErrorQAdmin.getMessageResources checks first, so failed-event
        // pages find their texts in the request without any servlet context attribute.
        requestAttributes.put("org.apache.struts.action.MESSAGE",
            org.apache.struts.util.MessageResources.getMessageResources("com.ibm.wbimonitor.admin.errorq.ErrorQResources"));
        System.out.println(render((javax.servlet.http.HttpServlet) Class.forName(page).getDeclaredConstructor().newInstance(), locale, parameters,
            new HashMap(), requestAttributes));
    }

    public static String render(javax.servlet.http.HttpServlet page, Locale locale) throws Exception {
        return render(page, locale, new HashMap(), new HashMap(), new HashMap());
    }

    /** Renders with the given request parameters, and session and request attributes set before. */
    public static String render(javax.servlet.http.HttpServlet page, Locale locale, final Map parameters, Map sessionAttributes,
        Map requestAttributes) throws Exception {
        // Compiled JSP pages get their page context from the default JspFactory, so one must be
        // installed before service; a factory that is already set is kept.
        if (JspFactory.getDefaultFactory() == null) {
            JspFactory.setDefaultFactory(new JspFactoryImpl());
        }
        final ServletContext context = (ServletContext) fake(ServletContext.class, new HashMap(), new HashMap());
        // The config answers only getServletContext; every other call, getInitParameter included,
        // returns null.
        page.init((ServletConfig) Proxy.newProxyInstance(ServletConfig.class.getClassLoader(), new Class[] { ServletConfig.class },
            (p, m, a) -> m.getName().equals("getServletContext") ? context : null));
        Map sessionValues = new HashMap();
        sessionValues.put("getId", "session-1");
        final HttpSession session = (HttpSession) fake(HttpSession.class, sessionValues, sessionAttributes);
        Map requestValues = new HashMap();
        requestValues.put("getLocale", locale);
        requestValues.put("getSession", session);
        // Both entries hold the same map: fake looks a name up in it for getParameter and
        // enumerates its keys for getParameterNames.
        requestValues.put("getParameter", parameters);
        requestValues.put("getParameterNames", parameters);
        HttpServletRequest request = (HttpServletRequest) fake(HttpServletRequest.class, requestValues, requestAttributes);
        StringWriter body = new StringWriter();
        final PrintWriter writer = new PrintWriter(body);
        Map responseValues = new HashMap();
        responseValues.put("getWriter", writer);
        HttpServletResponse response = (HttpServletResponse) fake(HttpServletResponse.class, responseValues, new HashMap());
        page.service(request, response);
        writer.flush();
        return body.toString();
    }

    /**
     * A servlet object answering its getters from the map (a map value for getParameter answers by
     * name), keeping setAttribute/getAttribute over the given attributes.
     */
    private static Object fake(Class type, final Map values, final Map attributes) {
        InvocationHandler handler = (proxy, m, a) -> {
            String n = m.getName();
            if (n.equals("setAttribute")) return attributes.put(a[0], a[1]);
            if (n.equals("getAttribute")) return attributes.get(a[0]);
            if (n.equals("removeAttribute")) return attributes.remove(a[0]);
            if (n.equals("getAttributeNames")) return java.util.Collections.enumeration(attributes.keySet());
            if (n.equals("getParameter")) return ((Map) values.get(n)).get(a[0]);
            if (n.equals("getParameterNames")) return java.util.Collections.enumeration(((Map) values.get(n)).keySet());
            // A method with no map entry returns false, 0 or 0L for boolean, int and long results
            // and null for all other types, so unanswered getters such as getHeader read as
            // absent.
            if (values.containsKey(n)) return values.get(n);
            Class r = m.getReturnType();
            if (r == boolean.class) return Boolean.FALSE;
            if (r == int.class) return Integer.valueOf(0);
            return r == long.class ? (Object) Long.valueOf(0) : null;
        };
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, handler);
    }
}
