/*
 * Serves one SVG image per request for GET and POST alike. It takes the id parameter, looks up an
 * SVGProducer stored in the HTTP session under that exact name and streams its output as
 * image/svg+xml. SVGRenderer stores producers under "svg:" plus the client id and links here with
 * that id. When the id is absent or no producer is found, a small fixed SVG containing a localized
 * text message is written instead.
 */
package com.ibm.bpe.jsf.svg;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.xslt.ResourceUtils;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet that serves the SVG image of the producer stored in the session under the requested id.
 *
 */
public class SVGServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    /**
     * Handles GET requests.
     */
    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        // Delegates to the shared handler, so GET and POST behave the same.
        doProcess(req, res);
    }

    /**
     * Handles POST requests.
     */
    protected void doPost(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        doProcess(req, res);
    }

    /**
     * Internal method to process the incoming request.
     */
    private void doProcess(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry();
        }
        SVGProducer producer = null;
        // The whole parameter value is the session attribute name, including its "svg:" prefix.
        String id = req.getParameter("id");
        if (id != null) {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Looking up producer for id \"" + id + "\"");
            }
            // getSession() creates a session when none exists; a fresh session has no attribute,
            // so the fallback image is served.
            producer = (SVGProducer) req.getSession().getAttribute(id);
        }
        ServletOutputStream out = res.getOutputStream();
        res.setContentType("image/svg+xml");
        if (producer == null) {
            if (BPCClientTrace.isTracing) {
                BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Could not find producer. Using default");
            }
            // The message language follows the request's locale, not the JSF view locale.
            String message = ResourceUtils.getLocalisedString("MNT_NO_SVG", req.getLocale().getLanguage());
            // Closing the PrintWriter flushes the text and closes the response stream.
            PrintWriter writer = new PrintWriter(out);
            writer.println("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"200\" height=\"100\">");
            writer.println("<text x=\"50\" y=\"50\">" + message + "</text>");
            writer.println("</svg>");
            writer.close();
        } else {
            try {
                // A failure inside render is printed and traced rather than propagated, so the
                // response holds whatever the producer wrote before it failed.
                producer.render(getServletContext(), out);
            } catch (Exception ex) {
                ex.printStackTrace();
                if (BPCClientTrace.isTracing) {
                    BPCClientTrace.trace(TraceLogger.TYPE_EVENT, ex);
                }
            }
        }
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit();
        }
    }
}
