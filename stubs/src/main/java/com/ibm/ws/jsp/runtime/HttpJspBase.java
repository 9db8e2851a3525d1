// Stand-in for the server's JSP runtime base class of precompiled pages.
package com.ibm.ws.jsp.runtime;

import java.io.IOException;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.HttpJspPage;
import javax.servlet.jsp.tagext.Tag;

public abstract class HttpJspBase extends HttpServlet implements HttpJspPage {

    public final void init(ServletConfig config) throws ServletException {
        super.init(config);
        jspInit();
    }

    public final void destroy() {
        jspDestroy();
    }

    public final void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        _jspService(request, response);
    }

    public void jspInit() {
    }

    public void jspDestroy() {
    }

    public abstract void _jspService(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException;

    /** Tag handlers of this page, kept for reuse by the key the page names them with. */
    private final java.util.Map<String, java.util.List<Tag>> tagPool = new java.util.HashMap<>();

    /** A pooled handler for the key, or a new one of the class. */
    protected Tag getTagHandler(HttpServletRequest request, String key, String className) {
        synchronized (tagPool) {
            java.util.List<Tag> free = tagPool.get(key);
            if (free != null && !free.isEmpty()) {
                return free.remove(free.size() - 1);
            }
        }
        try {
            return (Tag) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Tag handler " + className + " cannot be made", e);
        }
    }

    /** Releases the handler and keeps it for the next request. */
    protected void putTagHandler(HttpServletRequest request, String key, Tag tag) {
        if (tag == null) {
            return;
        }
        tag.release();
        synchronized (tagPool) {
            tagPool.computeIfAbsent(key, k -> new java.util.ArrayList<>()).add(tag);
        }
    }
}
