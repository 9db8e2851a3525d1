/*
 * Writes a breadcrumb heading that names a model, an instance and an event. The reference comes
 * from the "refId" request parameter, or from the "RefId" session attribute when that is absent,
 * and is split on '^' into up to four parts. The model part is escaped with htmlEncode and paired
 * with a date built from the version part. The instance and event parts are resolved to their root
 * and global IDs through an MBean obtained from ErrorQAdmin. The heading is written only when a
 * reference exists, and a trailing line break follows on every normal run.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_errorq;

import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

public  final class _instanceName extends com
.ibm.ws.jsp.runtime.HttpJspBase
    implements
         com.ibm.ws.jsp.runtime.JspClassInformation
 {
  /**
   * Tag library descriptor paths joined with two further fields by '^'; getDependants returns the
   * array itself.
   */
  private static String[] dependants=new String[4];
  private static String classVersion=new String("unknown");
  private static boolean debugClassFile=false;
static {
dependants[0]="/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
dependants[1]="/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
dependants[2]="/WEB-INF/ibmcommon.tld^0^Wed Dec 31 18:00:00 CST 1969";
dependants[3]="/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
}
 
  public String[] getDependants() {
    return dependants;
  }
  public String getVersionInformation() {
    return classVersion;
  }
  public boolean isDebugClassFile() {
     return debugClassFile;
  }


  private static final char[] text1 = "\n\n".toCharArray();
  private static final char[] text2 = "\n".toCharArray();
  /**
   * text3 opens the H1, text6 closes it, and text4 and text5 separate the three title lines with
   * br tags.
   */
  private static final char[] text3 = "\n      <H1 id=\"title-bread-crumb\">\n\t   ".toCharArray();
  private static final char[] text4 = "<br>\n\t   ".toCharArray();
  private static final char[] text5 = "<br>\t     \n\t   ".toCharArray();
  private static final char[] text6 = "\t\t     \n\t  </H1>\n".toCharArray();
  private static final char[] text7 = "\n          <br>\n".toCharArray();

  private static org.apache.jasper.runtime.ProtectedFunctionMapper functionMapper = null;


 public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws IOException, ServletException
 {

    JspFactory factory = null ;
    PageContext pageContext = null ;
    Object page =  null;
    JspWriter out = null ;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    // This page uses no tag handlers, so the map stays empty and cleanupTaglibLookup does nothing
    // with it.
    HashMap tagHandlerLookup = initTaglibLookup(request);

  try {
     factory = JspFactory.getDefaultFactory();
     response.setContentType("text/html; charset=UTF-8");
     pageContext = factory.getPageContext(this, request, response, 
     			null, true, 8192, true);
     page = this;
     application = pageContext.getServletContext();
     config= pageContext.getServletConfig();
     session = pageContext.getSession();
     out= pageContext.getOut();
     out.write(text1);
     out.write(text2);
     out.write(text2);
     out.write(text2);
     out.write(text2);
     out.write(text2);
     out.write(text2);
     out.write(text2);
     out.write(text2);
     out.write(text2);
     out.write(text1);

  boolean debug = false;
  // Supplies the localized label for each title line, in the request's locale.
  org.apache.struts.util.MessageResources messages = com.ibm.wbimonitor.admin.errorq.ErrorQAdmin.getMessageResources(request);
    // debug is fixed at false, so this dump of parameters and session attributes never runs.
    if (debug) {
   Enumeration it=request.getParameterNames();
   while (it.hasMoreElements()) {
      String name = (String) it.nextElement();
       System.out.println("instanceName.jsp Request Parameter name: " + name +
         " value: " + request.getParameter(name));
   }
   it=session.getAttributeNames();
   while (it.hasMoreElements()) {
      String name = (String) it.nextElement();
       System.out.println("instanceName.jsp Session Attribute name: " + name +
           " value: " + session.getAttribute(name));
   }

   }   
   //Get the instance details
   String instanceId = request.getParameter("refId");
   // The request parameter takes priority and the session attribute is only a fallback; when both
   // are missing, no heading is written.
   if (instanceId == null)
      instanceId =  (String) session.getAttribute("RefId");
   if (debug) System.out.println("instanceName.jsp instance ID: " + instanceId);
   //Tokenize the instance ID
   String modelName = null;
   String modelVersion = null;
   String instanceName = null;
   String eventName = null;
   if (instanceId != null) {
       StringTokenizer st = new StringTokenizer(instanceId,"^");

       if (st.hasMoreTokens())
         modelName = st.nextToken();
       if (st.hasMoreTokens())
         modelVersion = st.nextToken();
       if (st.hasMoreTokens())
         instanceName = st.nextToken();
       if (st.hasMoreTokens())
         eventName = st.nextToken();

   String modelTitle = "";
   String instanceTitle = "";
   String eventTitle = "";
   // Both parts are required. modelVersion must parse as a long; a value like "v2" throws
   // NumberFormatException, which the catch below passes to the page context. For "M^1200" the
   // title is the label, ": M (", the formatted date for 1200, and ") ".
   if (modelName != null && modelVersion != null ) {
       modelTitle = messages.getMessage( request.getLocale(), "mon.errorq.modelName" ) + ": " +
                    htmlEncode(modelName) + " (" + com.ibm.wbimonitor.admin.errorq.ErrorQAdmin.convertLongToFormattedDate(request, Long.parseLong(modelVersion)) +
              ") ";
   }
   com.ibm.wbimonitor.errorq.mbeans.ErrorQMBean emb = com.ibm.wbimonitor.admin.errorq.ErrorQAdmin.getErrorQMBean(request);
   // When the MBean is null, the instance and event titles stay empty strings, but the heading is
   // still written.
   if (instanceName != null && emb != null) {
       instanceTitle = messages.getMessage( request.getLocale(), "mon.errorq.instance" ) + ": " +
                    emb.getInstance(instanceName).getRootInstanceId();
   }
   if (eventName != null && emb != null) {
       eventTitle = messages.getMessage( request.getLocale(), "mon.errorq.eventName" ) + ": " +
                        emb.getEvent(eventName).getGlobalUniqueInstanceId();
   }
   
      // An empty title still leaves its br separators, so the heading always has three lines.
      out.write(text3);
       out.print(modelTitle );
      out.write(text4);
       out.print(instanceTitle   );
      out.write(text5);
       out.print(eventTitle    );
      out.write(text6);
     }
      // Sits outside the refId check, so it is written even when no reference was found.
      out.write(text7);

  } catch (Throwable e) {
    if (!(e instanceof  SkipPageException)) {
      if (out != null && out.getBufferSize()!=0) out.clearBuffer();
      if (pageContext!=null)pageContext.handlePageException(e);
    } else if (e instanceof WsSkipPageException){
         com.ibm.ws.jsp.runtime.WsSkipPageException wspe =(com.ibm.ws.jsp.runtime.WsSkipPageException)e;
        wspe.printStackTraceIfTraceEnabled();
    }
  } finally {
      if ( factory!=null) factory.releasePageContext(pageContext);
     cleanupTaglibLookup(request,tagHandlerLookup);
  }
}

/**    Load the taglib classes.
 */

  private HashMap initTaglibLookup(HttpServletRequest request) {

    HashMap tagHandlerLookup = new HashMap();
    return tagHandlerLookup;
  }

/**    Put the taglibs back into the pool for reuse
 */

  private void cleanupTaglibLookup(HttpServletRequest request,
                                   HashMap tagHandlerLookup) {

  }

  /**
   * Replaces the five HTML-special characters with entities and copies every other character, so
   * a<b&"c becomes a&lt;b&amp;&quot;c. The buffer starts at the input length and grows as entities
   * are added. A null argument throws NullPointerException, and the caller only passes a non-null
   * modelName.
   */
  private static String htmlEncode(String s) {
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
