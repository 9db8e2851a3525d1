/*
 * Writes a breadcrumb heading with a model name and its version date, taken from the session
 * attributes "modelName" and "versionName". The name is escaped with htmlEncode, and the version
 * is parsed as a long and formatted through ErrorQAdmin. The session attribute "lineBreakAfter"
 * decides whether a br follows the heading and counts as true when unset. No tag handlers are
 * used, so the lookup map stays empty.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_errorq;

import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;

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

public  final class _modelVersionName extends com
.ibm.ws.jsp.runtime.HttpJspBase
    implements
         com.ibm.ws.jsp.runtime.JspClassInformation
 {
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
   * text3 opens the H1, text4 closes it, and text5 is the optional trailing br.
   */
  private static final char[] text3 = "\n      <H1 id=\"title-bread-crumb\">\n\t   ".toCharArray();
  private static final char[] text4 = "\t  \n\t  </H1>\n".toCharArray();
  private static final char[] text5 = "\n          <br>\n".toCharArray();

  private static org.apache.jasper.runtime.ProtectedFunctionMapper functionMapper = null;


 public void _jspService(HttpServletRequest request, HttpServletResponse  response)
        throws IOException, ServletException
 {

    JspFactory factory = null ;
    PageContext pageContext = null ;
    ServletContext application = null;
    ServletConfig config = null;
    Object page =  null;
    JspWriter out = null ;
    HttpSession session = null;
    HashMap tagHandlerLookup = initTaglibLookup(request);

  try {
     factory = JspFactory.getDefaultFactory();
     response.setContentType("text/html; charset=UTF-8");
     pageContext = factory.getPageContext(this, request, response, 
     			null, true, 8192, true);
     application = pageContext.getServletContext();
     page = this;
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
     out.write(text1);

  boolean debug = false;
    // debug is fixed at false, so this dump of parameters and session attributes never runs.
    if (debug) {
   Enumeration it=request.getParameterNames();
   while (it.hasMoreElements()) {
      String name = (String) it.nextElement();
       System.out.println("modelVersionName.jsp Request Parameter name: " + name +
         " value: " + request.getParameter(name));
   }
   it=session.getAttributeNames();
   while (it.hasMoreElements()) {
      String name = (String) it.nextElement();
       System.out.println("modelVersionName.jsp Session Attribute name: " + name +
           " value: " + session.getAttribute(name));
   }

   }
    org.apache.struts.util.MessageResources messages = (org.apache.struts.util.MessageResources)application.getAttribute("org.apache.struts.action.MESSAGE");
    String modelName = (String) session.getAttribute("modelName");
    String versionName = (String) session.getAttribute("versionName");
    Boolean lineBreakAfter = (Boolean) session.getAttribute("lineBreakAfter");
    // A missing flag is treated as true, so the trailing br is written by default.
    if (lineBreakAfter == null)
           	lineBreakAfter = new Boolean("true");
    if (debug) System.out.println("modelVersionName.jsp modelName: " + modelName +
       " versionName: " + versionName + " lineBreakAfter: " + lineBreakAfter);
    // The heading appears when at least one value is present; a missing one becomes "" so the
    // title can still be built.
    if (modelName != null || versionName != null) {
       if (modelName == null) modelName = "";
       if (versionName == null) versionName = "";
       String modelTitle = "";
       // These are reference checks, and they match the "" literal assigned just above. With
       // "Orders" and "1200" the title is "Orders (", the formatted date for 1200, and ")  "; with
       // only a version it begins with " (". A version that is not a whole number throws
       // NumberFormatException, which reaches the catch.
       if (modelName != "") modelTitle = htmlEncode(modelName);
       if (versionName != "")
             modelTitle += " (" + com.ibm.wbimonitor.admin.errorq.ErrorQAdmin.convertLongToFormattedDate(request, Long.parseLong(versionName)) +
               ")  ";
       
      out.write(text3);
       out.print(modelTitle );
      out.write(text4);
    }
    // Written after the heading, or on its own when neither value is set.
    if (lineBreakAfter.booleanValue()) {
      out.write(text5);
    }
      // Written on every run that reaches this point, whatever the flag.
      out.write(text2);

  } catch (Throwable e) {
    // SkipPageException is swallowed; any other error discards buffered output and goes to the
    // page context.
    if (!(e instanceof  SkipPageException)) {
      if (out != null && out.getBufferSize()!=0) out.clearBuffer();
      if (pageContext!=null)pageContext.handlePageException(e);
    } else if (e instanceof WsSkipPageException){
         com.ibm.ws.jsp.runtime.WsSkipPageException wspe =(com.ibm.ws.jsp.runtime.WsSkipPageException)e;
        wspe.printStackTraceIfTraceEnabled();
    }
  } finally {
      // Runs on every exit path, so the page context is always released.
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
   * Escapes the five HTML-special characters and copies the rest, so O'Neil becomes O&#39;Neil; a
   * null argument throws NullPointerException, which the caller avoids by only passing a non-empty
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
