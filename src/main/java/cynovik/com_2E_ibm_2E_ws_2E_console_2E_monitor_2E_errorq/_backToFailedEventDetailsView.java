/*
 * Renders a back link pointing at the URL in the request attribute "bc.url", followed by a Struts
 * submit button placed inside an HTML comment. _jspService sets up the page context and writes the
 * static markup in the text fields in order. It hands the two tag-driven pieces to backMessage and
 * to submitButton, which calls closeMessage for the button label. The tag handlers are fetched
 * once per request by initTaglibLookup into a map that every helper reads, and cleanupTaglibLookup
 * hands them back in the finally block. A helper returning true means a tag asked to skip the rest
 * of the page, so the caller stops writing.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_errorq;

import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;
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

public  final class _backToFailedEventDetailsView extends com
.ibm.ws.jsp.runtime.HttpJspBase
    implements
         com.ibm.ws.jsp.runtime.JspClassInformation
 {
  /**
   * Lists the tag library descriptors the page depends on, each entry joining a path and two
   * further fields with '^'; getDependants returns the array itself.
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
  private static final char[] text3 = "\n\n\t\t  <font size=2>\n\t\t  <br><br>\n\t\t  ".toCharArray();
  private static final char[] text4 = "\n\n\t\t  <FORM METHOD=\"LINK\" ACTION=\"".toCharArray();
  private static final char[] text5 = "\">\n\n\t\t  <a href=\"".toCharArray();
  private static final char[] text6 = "\">\n\t\t  ".toCharArray();
  private static final char[] text7 = "\n\t\t  </a> \n\t\t  ".toCharArray();
  /**
   * text8 opens an HTML comment and text11 closes it, so whatever is written between them,
   * including the submit button, reaches the response but is not displayed.
   */
  private static final char[] text8 = "<!--  Button doesn't work \n     \t  ".toCharArray();
  private static final char[] text9 = " \n     \t  ".toCharArray();
  private static final char[] text10 = "\n     \t  ".toCharArray();
  private static final char[] text11 = "    \n     \t  -->\n\t\t  </font>\n\t\t</FORM>".toCharArray();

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
    // Built before the try so that cleanupTaglibLookup in the finally block always has a map to
    // read.
    HashMap tagHandlerLookup = initTaglibLookup(request);

  try {
     factory = JspFactory.getDefaultFactory();
     response.setContentType("text/html; charset=UTF-8");
     // The arguments ask for no error page URL, a session, an 8192-character buffer and
     // auto-flush.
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
     out.write(text3);

   boolean debug = false;
   if (debug) System.out.println("jsp setting up forward link" );
   //Get the URL we have to go back to
   String forwardLink = (String) request.getAttribute("bc.url");
   if (debug) System.out.println("jsp forwardLink: " + forwardLink );

   //create the back button as a link

     out.write(text4);
      out.print(forwardLink );
      out.write(text5);
      out.print(forwardLink );
      out.write(text6);
      // backMessage writes the localized back label inside the anchor; true means the message tag
      // returned SKIP_PAGE, and then the anchor close, the button and the closing form markup are
      // all left out.
      if (!backMessage( tagHandlerLookup, pageContext))  {
        out.write(text7);
        out.write(text8);
         // When submitButton returns true, text11 is not written.
         if (!submitButton( tagHandlerLookup, pageContext))  {
        out.write(text11);
          // Returning from inside the try still runs the finally block, so the page context and
          // tag handlers are released.
          return;
         }
      }

  } catch (Throwable e) {
    // SkipPageException is a stop signal and is swallowed here; anything else discards buffered
    // output, if there is any, and lets the page context forward or report the error.
    if (!(e instanceof  SkipPageException)) {
      if (out != null && out.getBufferSize()!=0) out.clearBuffer();
      if (pageContext!=null)pageContext.handlePageException(e);
    } else if (e instanceof WsSkipPageException){
         com.ibm.ws.jsp.runtime.WsSkipPageException wspe =(com.ibm.ws.jsp.runtime.WsSkipPageException)e;
        wspe.printStackTraceIfTraceEnabled();
    }
  } finally {
      // Runs on every exit path, including the early return and the skip case, so neither the page
      // context nor the pooled handlers stay held.
      if ( factory!=null) factory.releasePageContext(pageContext);
     cleanupTaglibLookup(request,tagHandlerLookup);
  }
}

/**    Load the taglib classes.
 */

  private HashMap initTaglibLookup(HttpServletRequest request) {

    // Each handler is fetched under a key made of its class name and a suffix, then stored in the
    // map under the name the helpers look up; cleanupTaglibLookup must use the same keys to return
    // them.
    HashMap tagHandlerLookup = new HashMap();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = null;
    _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag)getTagHandler(request,"org.apache.struts.taglib.bean.MessageTag_-1729453182","org.apache.struts.taglib.bean.MessageTag");
    tagHandlerLookup.put("_jspx_th_bean_message_0",_jspx_th_bean_message_0);
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0= null;
    _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag)getTagHandler(request,"org.apache.struts.taglib.html.SubmitTag_-175289144","org.apache.struts.taglib.html.SubmitTag");
    tagHandlerLookup.put("_jspx_th_html_submit_0",_jspx_th_html_submit_0);
    return tagHandlerLookup;
  }

/**    Put the taglibs back into the pool for reuse
 */

  private void cleanupTaglibLookup(HttpServletRequest request,
                                   HashMap tagHandlerLookup) {

      // Each handler goes back under the key it was fetched with, so these keys must stay in step
      // with initTaglibLookup.
      putTagHandler(request,"org.apache.struts.taglib.bean.MessageTag_-1729453182",(org.apache.struts.taglib.bean.MessageTag)tagHandlerLookup.get("_jspx_th_bean_message_0"));
      putTagHandler(request,"org.apache.struts.taglib.html.SubmitTag_-175289144",(org.apache.struts.taglib.html.SubmitTag)tagHandlerLookup.get("_jspx_th_html_submit_0"));
  }
 /* back message bundle */
  private boolean backMessage(HashMap tagHandlerLookup,
                                     javax.servlet.jsp.JspContext context) throws java.lang.Throwable{
    javax.servlet.jsp.JspWriter out =context.getOut();
    // closeMessage reuses this same MessageTag instance, so every property is set again here
    // rather than carried over.
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) tagHandlerLookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext((javax.servlet.jsp.PageContext)context);
    // No parent, because this message sits directly in the page body and not inside another tag.
    _jspx_th_bean_message_0.setParent(null);
    _jspx_th_bean_message_0.setKey("mon.errorq.button.back");
    // Only the doEndTag result decides the outcome; SKIP_PAGE there makes this return true.
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    } else {
    return false;
    }
  }

 /* close message bundle */
  private boolean closeMessage(HashMap tagHandlerLookup,
                                     javax.servlet.jsp.tagext.JspTag _jspx_th_html_submit_0,
                                     javax.servlet.jsp.JspContext context) throws java.lang.Throwable{
    javax.servlet.jsp.JspWriter out =context.getOut();
    org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) tagHandlerLookup.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext((javax.servlet.jsp.PageContext)context);
    // The submit tag is the parent, so the label is nested in the button body and goes to
    // whichever writer is current, possibly the body buffer pushed in submitButton.
    _jspx_th_bean_message_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_submit_0);
    _jspx_th_bean_message_0.setKey("mon.errorq.button.close");
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    } else {
    return false;
    }
  }

/*Submit Button */
  private boolean submitButton(HashMap tagHandlerLookup,
                                     javax.servlet.jsp.JspContext context) throws java.lang.Throwable{
    javax.servlet.jsp.JspWriter out =context.getOut();
    org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) tagHandlerLookup.get("_jspx_th_html_submit_0");
    _jspx_th_html_submit_0.setPageContext((javax.servlet.jsp.PageContext)context);
    _jspx_th_html_submit_0.setParent(null);
    _jspx_th_html_submit_0.setProperty("closeAction");
    _jspx_th_html_submit_0.setStyleClass("buttons");
    _jspx_th_html_submit_0.setStyleId("navigation");
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    // SKIP_BODY leaves the body out and goes straight to doEndTag. EVAL_BODY_INCLUDE writes the
    // body to the current writer; any other result buffers it in a BodyContent pushed onto the
    // page context, where the tag reads it.
    if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = ((javax.servlet.jsp.PageContext) context).pushBody();
        _jspx_th_html_submit_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_html_submit_0.doInitBody();
      }
      // Writes the body once and repeats only while doAfterBody returns EVAL_BODY_AGAIN; a true
      // from closeMessage returns at once.
      do {
        out.write(text9);
         if (closeMessage( tagHandlerLookup, _jspx_th_html_submit_0, context))  
       return true;
        out.write(text10);
        int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Pops only when a body was pushed above, restoring the outer writer before doEndTag runs.
      if (_jspx_eval_html_submit_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out= context.popBody();
      }
    }
    // The tag finishes its output in doEndTag; a SKIP_PAGE result is passed up as true.
    if (_jspx_th_html_submit_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    } else {
    return false;
    }
  }
}
