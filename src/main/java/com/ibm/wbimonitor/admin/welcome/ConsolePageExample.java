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
 * Usage: ConsolePageExample [com.ibm._jsp._AboutMon|com.ibm._jsp._versioninfo] [locale]
 */
public class ConsolePageExample {

    public static void main(String[] args) throws Exception {
        String page = args.length > 0 ? args[0] : "com.ibm._jsp._AboutMon";
        Locale locale = args.length > 1 ? Locale.forLanguageTag(args[1]) : Locale.ENGLISH;
        System.out.println(render((javax.servlet.http.HttpServlet) Class.forName(page).getDeclaredConstructor().newInstance(), locale));
    }

    public static String render(javax.servlet.http.HttpServlet page, Locale locale) throws Exception {
        if (JspFactory.getDefaultFactory() == null) {
            JspFactory.setDefaultFactory(new JspFactoryImpl());
        }
        final ServletContext context = (ServletContext) fake(ServletContext.class, new HashMap());
        page.init((ServletConfig) Proxy.newProxyInstance(ServletConfig.class.getClassLoader(), new Class[] { ServletConfig.class },
            (p, m, a) -> m.getName().equals("getServletContext") ? context : null));
        final HttpSession session = (HttpSession) fake(HttpSession.class, new HashMap());
        Map requestValues = new HashMap();
        requestValues.put("getLocale", locale);
        requestValues.put("getSession", session);
        HttpServletRequest request = (HttpServletRequest) fake(HttpServletRequest.class, requestValues);
        StringWriter body = new StringWriter();
        final PrintWriter writer = new PrintWriter(body);
        Map responseValues = new HashMap();
        responseValues.put("getWriter", writer);
        HttpServletResponse response = (HttpServletResponse) fake(HttpServletResponse.class, responseValues);
        page.service(request, response);
        writer.flush();
        return body.toString();
    }

    /** A servlet object answering its getters from the map, keeping setAttribute/getAttribute. */
    private static Object fake(Class type, final Map values) {
        final Map attributes = new HashMap();
        InvocationHandler handler = (proxy, m, a) -> {
            String n = m.getName();
            if (n.equals("setAttribute")) return attributes.put(a[0], a[1]);
            if (n.equals("getAttribute")) return attributes.get(a[0]);
            if (n.equals("removeAttribute")) return attributes.remove(a[0]);
            if (values.containsKey(n)) return values.get(n);
            Class r = m.getReturnType();
            if (r == boolean.class) return Boolean.FALSE;
            if (r == int.class) return Integer.valueOf(0);
            return r == long.class ? (Object) Long.valueOf(0) : null;
        };
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, handler);
    }
}
