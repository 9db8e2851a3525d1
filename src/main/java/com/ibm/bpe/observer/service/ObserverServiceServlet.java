/*
 * Serves one kind of GET request. With req=EXPORT it searches the stored reports for a display
 * name equal to the name parameter and writes that report's rows as UTF-8 CSV. Any other req
 * value, including a missing one, gets 400, and a name that matches no report gets 404. The audit
 * facade from ConnectionFactory lists and runs the reports, and EventImport.export turns the
 * result into CSV text.
 */
package com.ibm.bpe.observer.service;

import com.ibm.bpe.observer.ejb.AuditFacade;
import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.ejb.test.EventImport;
import com.ibm.bpe.observer.model.beans.QueryMarkBean;
import com.ibm.bpe.observer.util.ConnectionFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The observer service that the export client calls: <code>?req=EXPORT&amp;name=&lt;report&gt;</code>
 * runs the stored report of that name through the audit facade and answers its rows as CSV.
 */
public class ObserverServiceServlet extends HttpServlet {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";

  private static final long serialVersionUID = 1L;

  protected void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
    if (!"EXPORT".equals(req.getParameter("req"))) {
      res.sendError(HttpServletResponse.SC_BAD_REQUEST, "unknown request: " + req.getParameter("req"));
      return;
    }
    String name = req.getParameter("name");
    AuditFacade facade = ConnectionFactory.getSessionBean();
    try {
      // the stored reports of both kinds (process instances 1, activity instances 2)
      for (int type = 1; type <= 2; type++) {
        for (Iterator it = facade.listQueries(type).iterator(); it.hasNext();) {
          QueryMarkBean report = (QueryMarkBean) it.next();
          // The first match wins, with process-instance reports searched before activity-instance
          // ones. A missing name parameter is null, which equals no display name, so that request
          // ends in the 404.
          if (report.getDisplayName().equals(name)) {
            byte[] csv = EventImport.export(facade.executeQueryId(report.getId(), null)).getBytes(StandardCharsets.UTF_8);
            res.setContentType("text/csv; charset=UTF-8");
            // The length comes from the encoded bytes, not from the string, so multi-byte
            // characters are counted correctly.
            res.setContentLength(csv.length);
            res.getOutputStream().write(csv);
            return;
          }
        }
      }
    } catch (AuditLogEJBException e) {
      throw new ServletException(e);
    }
    res.sendError(HttpServletResponse.SC_NOT_FOUND, "no stored report named " + name);
  }
}
