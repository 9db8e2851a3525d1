/*
 * Renders the form page for resubmitting failed events. It gathers the selected events and model
 * from the session and an instance reference from the request or session, then writes fixed markup
 * interleaved with Struts tag handlers for labels, a textarea, two radio buttons, a model list and
 * two submit buttons. Tag handlers are fetched once per request into a HashMap by
 * initTaglibLookup, passed to every private render method, and handed back by cleanupTaglibLookup
 * in the finally block. Each render method returns true when its tag's doEndTag asks to skip the
 * rest of the page, and _jspService then returns at once.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_errorq;

import com.ibm.wbimonitor.admin.errorq.ErrorQAdmin;
import com.ibm.wbimonitor.errorq.mbeans.ErrorQMBean;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.struts.taglib.html.SelectTag;
import org.apache.struts.taglib.html.TextareaTag;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.ResponseUtils;

/**
 * Page servlet: the container calls _jspService per request, while the three accessors report
 * fixed class metadata held in static fields.
 */
public final class _EventResubmitView extends HttpJspBase
    implements JspClassInformation
{

  public _EventResubmitView()
  {
  }

  /**
   * Returns the static array itself rather than a copy, so a caller that writes into it changes
   * what later calls see.
   */
  public String[] getDependants()
  {
      return _jspx_dependants;
  }
  



  /**
   * Holds four entries, one per tag library descriptor the page uses, each joining the descriptor
   * path with further fields separated by '^'.
   */
  private static String[] _jspx_dependants = new String[4];

  static {
      _jspx_dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
      _jspx_dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
      _jspx_dependants[2] = "/WEB-INF/ibmcommon.tld^0^Wed Dec 31 18:00:00 CST 1969";
      _jspx_dependants[3] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
  }



  /**
   * Returns the fixed string assigned to _jspx_classVersion below.
   */
  public String getVersionInformation()
  {
    return _jspx_classVersion;
  }

  private static String _jspx_classVersion     = new String("unknown");



  /**
   * Reports the static flag, which is set to false and not reassigned in this class.
   */
  public boolean isDebugClassFile() {
      return _jspx_isDebugClassFile;
  }
 
  private static  boolean _jspx_isDebugClassFile    = false;


/**
 * Renders the page for one request. The handler map is built before the try so that the finally
 * block has it to return, and the page context is obtained before any output. Every write goes
 * through out, which body tags may temporarily redirect.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;

    HashMap jspx_page_context =  initTaglibLookup(request);

    try {
        _jspxFactory = JspFactory.getDefaultFactory();
        response.setContentType("text/html; charset=UTF-8");
            // Requests a page context with no error page URL, a session, an 8192-character buffer
            // and auto-flush, so output is buffered before it reaches the response.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                null, true, 8192, true);
        pageContext.getServletContext();
        pageContext.getServletConfig();
        session = pageContext.getSession();
        out = pageContext.getOut();
        // Keeps the top-level writer, because out may be replaced by a pushed BodyContent while a
        // tag body runs and the catch block must clear the real response buffer.
        _jspx_out = out;

      // Writes leading line breaks, then the script block. Its enableDisableModelList function
      // disables the element with id versionSelect whenever the element with id selectedModel is
      // checked, and enables it otherwise.
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string3);


// Local switch for the diagnostic println calls below; their output goes to standard output, not
// to the page.
boolean enablePrintStatements = false;

String eventsToResubmit = "";

// Resource bundle used to localize the instance label built further down.
MessageResources messages = ErrorQAdmin.getMessageResources(request);

// Build the event list text
Object[] eventArray = (Object[])session.getAttribute("eventsSelected");

// Concatenates each event's toString followed by a newline, giving one line per event. For two
// events printing as "E1" and "E2" the result is "E1\nE2\n", and an empty array leaves "". The
// session attribute is cast straight to Object[], so it must be present and of that type before
// this page runs.
for (int i=0; i<eventArray.length; i++) {
	
	eventsToResubmit += eventArray[i].toString();
	// append line feeds for formatting
	eventsToResubmit += "\n";
}

// Model name chosen earlier. It serves as the initial value of the model list and as text shown
// beside the first radio button.
String defaultValue = (String) session.getAttribute("modelSelected");

if (enablePrintStatements) {
	System.out.println("EventResubmitView.jsp eventsToResubmit: " + eventsToResubmit);
	
	System.out.println("EventResubmitView.jsp defaultValue: " + defaultValue);
}

	

// The refId request parameter wins. The session attribute "RefId", with a capital R, is consulted
// only when the parameter is absent entirely, not when it is empty.
String instanceId = request.getParameter("refId");
if ( instanceId == null) {

      instanceId = (String) session.getAttribute("RefId");
}

if (enablePrintStatements) {
	System.out.println("EventResubmitView.jsp instance ID: " + instanceId);
}


// Stays empty, which leaves the instance line at the top of the form blank, unless an id is found,
// it yields a third token and an MBean is available.
String instance = "";
if (instanceId != null) {

    String instanceIdPart = null;
    // Splits on '^' and keeps only the third token as the instance id: "A^B^C^D" gives "C", while
    // "A^B" gives null. StringTokenizer drops empty fields, so "A^^C" has only two tokens and also
    // gives null.
    StringTokenizer st = new StringTokenizer(instanceId, "^");
    if (st.hasMoreTokens()) {
        st.nextToken();
    } 
    if (st.hasMoreTokens()) {
        st.nextToken();
    }
    if (st.hasMoreTokens()) { // Instance Id
        instanceIdPart = st.nextToken();
    }
    // A fourth token, if any, is read and discarded; it plays no part in the result.
    if (st.hasMoreTokens()) {
        st.nextToken();
    }

    // Looked up per request; when it is null the instance text stays empty.
    ErrorQMBean errorQMBean = ErrorQAdmin.getErrorQMBean(request);
    if (instanceIdPart != null && errorQMBean != null) {
        // Builds the localized mon.errorq.instance text, then ": ", then the root instance id
        // fetched through the MBean for the third token. Only the root id part is HTML-escaped by
        // ResponseUtils.filter.
        instance = messages.getMessage(request.getLocale(), "mon.errorq.instance") 
            + ": " + ResponseUtils.filter(String.valueOf(errorQMBean.getInstance(instanceIdPart).getRootInstanceId()));
    }
}

      out.write(_jsp_string4);
      // Written as built; the root id inside it was already escaped above.
      out.print(instance);
      // string5 ends inside an open label title attribute, so the message written next becomes the
      // label's tooltip. string6 then closes the tag and the same key is written again as the
      // visible label text; the later label pairs follow the same pattern.
      out.write(_jsp_string5);
      // A true result means the tag ended with SKIP_PAGE. Returning here skips all remaining
      // output, while the finally block still releases the page context and handlers. Every render
      // call below follows this pattern.
      if (_jspx_meth_bean_message_0(jspx_page_context, pageContext)) {
            return;
        }
      out.write(_jsp_string6);
      if (_jspx_meth_bean_message_1(jspx_page_context, pageContext)) {
            return;
        }
      out.write(_jsp_string7);
      
// The textarea handler is configured inline rather than through a render method: 15 rows by 50
// columns, form property and element id eventsToResubmit, and the newline-joined event list as its
// value.
TextareaTag textarea = (TextareaTag)jspx_page_context.get("_jspx_th_html_textarea_0");
textarea.setPageContext(pageContext);
textarea.setParent(null);
textarea.setRows("15");
textarea.setCols("50");
textarea.setProperty("eventsToResubmit");
textarea.setValue(eventsToResubmit);
textarea.setStyleId("eventsToResubmit");
// The start result is not checked; only doEndTag decides whether the page stops.
textarea.doStartTag();
if (textarea.doEndTag() == Tag.SKIP_PAGE) {
    return;
}
      out.write(_jsp_string8);
      // Tooltip-then-text pair for key mon.errorq.resubmit.message2, written by message_2 and then
      // message_3.
      if (_jspx_meth_bean_message_2(jspx_page_context, pageContext)) {
            return;
        }
      out.write(_jsp_string6);
      if (_jspx_meth_bean_message_3(jspx_page_context, pageContext)) {
            return;
        }
      out.write(_jsp_string9);
      // message_4 supplies the tooltip of the first radio's label; message_5, inside the radio
      // body, repeats the same key as text.
      if (_jspx_meth_bean_message_4(jspx_page_context, pageContext)) {
            return;
        }
      out.write(_jsp_string10);
      // First radio of the selectedModel group, with value "true" and element id selectedModel.
      // Clicking it runs the script, which disables the model list.
      if (_jspx_meth_html_radio_0(jspx_page_context, pageContext)) {
            return;
        }
      out.write(_jsp_string13);
      // The session model name is HTML-escaped before it is written beside the first radio.
      out.print( ResponseUtils.filter(defaultValue) );
      out.write(_jsp_string14);
      // Tooltip for the second radio's label, key mon.errorq.resubmit.radio.button2, which
      // message_7 repeats as text inside the radio body.
      if (_jspx_meth_bean_message_6(jspx_page_context, pageContext)) {
            return;
        }
      out.write(_jsp_string10);
      // Second radio, with value "false" and element id other. Selecting it unchecks
      // selectedModel, so the script enables the model list.
      if (_jspx_meth_html_radio_1(jspx_page_context, pageContext)) {
            return;
        }
      out.write(_jsp_string16);
      
// The model list starts disabled, matching the state the script gives it while selectedModel is
// checked. Its value is the session model name, so the matching option is marked selected.
SelectTag select = (SelectTag)jspx_page_context.get("_jspx_th_html_select_0");
select.setPageContext(pageContext);
select.setParent(null);
select.setProperty("versionSelect");
select.setStyleId("versionSelect");
select.setValue(defaultValue);
select.setDisabled(true);
// Follows the JSP body-tag protocol. SKIP_BODY skips the body, EVAL_BODY_INCLUDE writes the body
// straight to out, and any other result pushes a BodyContent, hands it to the tag and calls
// doInitBody. The body repeats while doAfterBody returns EVAL_BODY_AGAIN.
int _jspx_eval_html_select_0 = select.doStartTag();
if (_jspx_eval_html_select_0 != Tag.SKIP_BODY) {
    if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        select.setBodyContent((BodyContent) out);
        select.doInitBody();
    }
    do {
      out.write(_jsp_string17);
      // The option list is taken from the collection named failedModels, with each element's value
      // property used for the options.
      if (_jspx_meth_html_options_0(jspx_page_context, select, pageContext)) {
            return;
        }
      out.write(_jsp_string18);
            int evalDoAfterBody = select.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                break;
            }
        } while (true);
        // Mirrors the push above: only a buffered body was pushed, so only then is the enclosing
        // writer restored, before doEndTag runs.
        if (_jspx_eval_html_select_0 != Tag.EVAL_BODY_INCLUDE) {
            out = pageContext.popBody();
        }
    }
    if (select.doEndTag() == Tag.SKIP_PAGE) {
        return;
    }
      out.write(_jsp_string19);
      // OK button first, then Cancel. Both are drawn by the one shared SubmitTag handler, which is
      // reconfigured for each use.
      if (_jspx_meth_html_submit_0(jspx_page_context, pageContext)) {
            return;
        }
      out.write(_jsp_string22);
      if (_jspx_meth_html_submit_1(jspx_page_context, pageContext)) {
            return;
        }
      out.write(_jsp_string23);
      } catch (Throwable t) {
        // Any exception other than a skip-page one resets out to the top-level writer, discards
        // buffered output and passes the error to handlePageException. A skip-page exception just
        // ends the page; for a WsSkipPageException, printStackTraceIfTraceEnabled is also called.
        if (!(t instanceof SkipPageException)){
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } else {
            if (t instanceof WsSkipPageException){
                WsSkipPageException wspe = (WsSkipPageException) t;
                wspe.printStackTraceIfTraceEnabled();
            }
        }
    } finally {
        // The page context is released first, then the handlers go back through
        // cleanupTaglibLookup. This runs on normal completion, on an early return and on error
        // alike.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
                cleanupTaglibLookup(request, jspx_page_context);
    }
}
        
    /**
     * Fetches one handler per tag class through getTagHandler, using a class-name-based lookup key
     * plus the class name, and stores each under the name the render methods read. Only six
     * handlers exist for the page: every bean:message use shares the MessageTag entry, both radios
     * share the RadioTag entry and both buttons share the SubmitTag entry. Each use therefore sets
     * its page context, parent and attributes before running.
     */
    private HashMap initTaglibLookup(HttpServletRequest request) {
        HashMap hashMap = new HashMap();

        hashMap.put("_jspx_th_bean_message_0",(org.apache.struts.taglib.bean.MessageTag) this.getTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", "org.apache.struts.taglib.bean.MessageTag"));
        hashMap.put("_jspx_th_html_textarea_0",(org.apache.struts.taglib.html.TextareaTag) this.getTagHandler(request, "org.apache.struts.taglib.html.TextareaTag_-1549644254", "org.apache.struts.taglib.html.TextareaTag"));
        hashMap.put("_jspx_th_html_radio_0",(org.apache.struts.taglib.html.RadioTag) this.getTagHandler(request, "org.apache.struts.taglib.html.RadioTag_-737434144", "org.apache.struts.taglib.html.RadioTag"));
        hashMap.put("_jspx_th_html_select_0",(org.apache.struts.taglib.html.SelectTag) this.getTagHandler(request, "org.apache.struts.taglib.html.SelectTag_-1137254775", "org.apache.struts.taglib.html.SelectTag"));
        hashMap.put("_jspx_th_html_options_0",(org.apache.struts.taglib.html.OptionsTag) this.getTagHandler(request, "org.apache.struts.taglib.html.OptionsTag_1539490932", "org.apache.struts.taglib.html.OptionsTag"));
        hashMap.put("_jspx_th_html_submit_0",(org.apache.struts.taglib.html.SubmitTag) this.getTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_-175289144", "org.apache.struts.taglib.html.SubmitTag"));
        return hashMap;
    }

    /**
     * Hands every handler back with putTagHandler under the same lookup key used in
     * initTaglibLookup. The two key lists must stay in step, or a handler would go back under a
     * different key than it was taken from.
     */
    private void cleanupTaglibLookup(HttpServletRequest request, HashMap hashMap) {
        this.putTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182",(org.apache.struts.taglib.bean.MessageTag) hashMap.get("_jspx_th_bean_message_0"));
        this.putTagHandler(request, "org.apache.struts.taglib.html.TextareaTag_-1549644254",(org.apache.struts.taglib.html.TextareaTag) hashMap.get("_jspx_th_html_textarea_0"));
        this.putTagHandler(request, "org.apache.struts.taglib.html.RadioTag_-737434144",(org.apache.struts.taglib.html.RadioTag) hashMap.get("_jspx_th_html_radio_0"));
        this.putTagHandler(request, "org.apache.struts.taglib.html.SelectTag_-1137254775",(org.apache.struts.taglib.html.SelectTag) hashMap.get("_jspx_th_html_select_0"));
        this.putTagHandler(request, "org.apache.struts.taglib.html.OptionsTag_1539490932",(org.apache.struts.taglib.html.OptionsTag) hashMap.get("_jspx_th_html_options_0"));
        this.putTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_-175289144",(org.apache.struts.taglib.html.SubmitTag) hashMap.get("_jspx_th_html_submit_0"));
    }






/**
 * Fixed markup written verbatim, in the order that _jspService and the render methods call for it.
 * string11, 12 and 15 appear only inside radio bodies, 17 and 18 inside the select body, and 20
 * and 21 inside the submit bodies.
 */
private static final char _jsp_string1[] = "\n\n".toCharArray();
private static final char _jsp_string2[] = "\n".toCharArray();
private static final char _jsp_string3[] = "\n<script language=\"JavaScript\">\nfunction enableDisableModelList() {\n\tif (document.getElementById(\"selectedModel\").checked) {\n\t\tdocument.getElementById(\"versionSelect\").disabled = true;\n\t} else {\n\t\tdocument.getElementById(\"versionSelect\").disabled = false;\n\t}\n}</script>\n".toCharArray();
private static final char _jsp_string4[] = "\n        <font size=1><b>\n\t   ".toCharArray();
private static final char _jsp_string5[] = "\t\t     \n\t   </b></font><br><br>\n\t   \t  <label title=\"".toCharArray();
private static final char _jsp_string6[] = "\">\n         \t\t".toCharArray();
private static final char _jsp_string7[] = "\n      \t  </label> <br>\n          ".toCharArray();
private static final char _jsp_string8[] = "\n\t\t  <br><br>\n\t\t  <label title=\"".toCharArray();
private static final char _jsp_string9[] = "&nbsp;&nbsp;&nbsp;\n      \t  </label>  \n      \t  <br>\n          <label title=\"".toCharArray();
private static final char _jsp_string10[] = "\">\n      \t\t".toCharArray();
private static final char _jsp_string11[] = "\n         \t\t".toCharArray();
private static final char _jsp_string12[] = "&nbsp;&nbsp;&nbsp;\n      \t  \t".toCharArray();
private static final char _jsp_string13[] = "\n      \t  </label><label>".toCharArray();
private static final char _jsp_string14[] = "</label>\n      \t  <br>         \t\t \n      \t  <label title=\"".toCharArray();
private static final char _jsp_string15[] = "\n      \t  \t".toCharArray();
private static final char _jsp_string16[] = "\n      \t  </label>\n      \t  <BR>\n          ".toCharArray();
private static final char _jsp_string17[] = " \n\n          \t".toCharArray();
private static final char _jsp_string18[] = "\n     \t\n          ".toCharArray();
private static final char _jsp_string19[] = "\n          <br>\n          <font size=2>\n     \t  ".toCharArray();
private static final char _jsp_string20[] = " \n     \t  \t".toCharArray();
private static final char _jsp_string21[] = "\n     \t  ".toCharArray();
private static final char _jsp_string22[] = "      \n     \t  ".toCharArray();
private static final char _jsp_string23[] = "  \n     \t  </font>         \n\n".toCharArray();


    /**
     * Writes the localized text for mon.errorq.resubmit.failedEvents.label as the first label's
     * tooltip. Returns true only when doEndTag yields SKIP_PAGE.
     */
    private  boolean _jspx_meth_bean_message_0(HashMap jspx_page_context, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();

        {
            org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = (org.apache.struts.taglib.bean.MessageTag) jspx_page_context.get("_jspx_th_bean_message_0");
            _jspx_th_bean_message_0.setPageContext(pageContext);
            _jspx_th_bean_message_0.setParent(null);
            _jspx_th_bean_message_0.setKey("mon.errorq.resubmit.failedEvents.label");
            _jspx_th_bean_message_0.doStartTag();
            if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
            return false;
        }
    }






    /**
     * Same key as message_0, written this time as the visible label text after the tooltip
     * attribute is closed. It reuses the shared MessageTag handler.
     */
    private  boolean _jspx_meth_bean_message_1(HashMap jspx_page_context, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();

        {
            org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = (org.apache.struts.taglib.bean.MessageTag) jspx_page_context.get("_jspx_th_bean_message_0");
            _jspx_th_bean_message_1.setPageContext(pageContext);
            _jspx_th_bean_message_1.setParent(null);
            _jspx_th_bean_message_1.setKey("mon.errorq.resubmit.failedEvents.label");
            _jspx_th_bean_message_1.doStartTag();
            if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
            return false;
        }
    }






    /**
     * Tooltip of the label after the textarea, key mon.errorq.resubmit.message2.
     */
    private  boolean _jspx_meth_bean_message_2(HashMap jspx_page_context, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();

        {
            org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = (org.apache.struts.taglib.bean.MessageTag) jspx_page_context.get("_jspx_th_bean_message_0");
            _jspx_th_bean_message_2.setPageContext(pageContext);
            _jspx_th_bean_message_2.setParent(null);
            _jspx_th_bean_message_2.setKey("mon.errorq.resubmit.message2");
            _jspx_th_bean_message_2.doStartTag();
            if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
            return false;
        }
    }






    /**
     * Visible text for the same key that message_2 used as a tooltip.
     */
    private  boolean _jspx_meth_bean_message_3(HashMap jspx_page_context, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();

        {
            org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = (org.apache.struts.taglib.bean.MessageTag) jspx_page_context.get("_jspx_th_bean_message_0");
            _jspx_th_bean_message_3.setPageContext(pageContext);
            _jspx_th_bean_message_3.setParent(null);
            _jspx_th_bean_message_3.setKey("mon.errorq.resubmit.message2");
            _jspx_th_bean_message_3.doStartTag();
            if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
            return false;
        }
    }






    /**
     * Tooltip for the first radio's label, key mon.errorq.resubmit.radio.button1.
     */
    private  boolean _jspx_meth_bean_message_4(HashMap jspx_page_context, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();

        {
            org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = (org.apache.struts.taglib.bean.MessageTag) jspx_page_context.get("_jspx_th_bean_message_0");
            _jspx_th_bean_message_4.setPageContext(pageContext);
            _jspx_th_bean_message_4.setParent(null);
            _jspx_th_bean_message_4.setKey("mon.errorq.resubmit.radio.button1");
            _jspx_th_bean_message_4.doStartTag();
            if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
            return false;
        }
    }






    //  bean:message
    private  boolean _jspx_meth_bean_message_5(HashMap jspx_page_context, javax.servlet.jsp.tagext.JspTag _jspx_th_html_radio_0, PageContext pageContext)
        throws Throwable {
        // Writes the same key as message_4 inside the first radio's body. Its parent is set to the
        // radio handler, so the message tag is nested under it.
        pageContext.getOut();

        // message
        {
            org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = (org.apache.struts.taglib.bean.MessageTag) jspx_page_context.get("_jspx_th_bean_message_0");
            _jspx_th_bean_message_5.setPageContext(pageContext);
            _jspx_th_bean_message_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_radio_0);
            _jspx_th_bean_message_5.setKey("mon.errorq.resubmit.radio.button1");
            _jspx_th_bean_message_5.doStartTag();
            if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
            return false;
        }
    }

    /**
     * Renders the first radio with value "true" and element id selectedModel; its onclick calls
     * the page script. The body uses the same protocol as the model list, and the nested message
     * becomes the radio's text.
     */
    private  boolean _jspx_meth_html_radio_0(HashMap jspx_page_context, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();

        // radio
        {
            org.apache.struts.taglib.html.RadioTag _jspx_th_html_radio_0 = (org.apache.struts.taglib.html.RadioTag) jspx_page_context.get("_jspx_th_html_radio_0");
            _jspx_th_html_radio_0.setPageContext(pageContext);
            _jspx_th_html_radio_0.setParent(null);
            _jspx_th_html_radio_0.setProperty("selectedModel");
            _jspx_th_html_radio_0.setValue("true");
            _jspx_th_html_radio_0.setStyleId("selectedModel");
            _jspx_th_html_radio_0.setOnclick("enableDisableModelList()");
            int _jspx_eval_html_radio_0 = _jspx_th_html_radio_0.doStartTag();
            if (_jspx_eval_html_radio_0 != Tag.SKIP_BODY) {
                if (_jspx_eval_html_radio_0 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_html_radio_0.setBodyContent((BodyContent) out);
                    _jspx_th_html_radio_0.doInitBody();
                }
                do {
      out.write(_jsp_string11);
      if (_jspx_meth_bean_message_5(jspx_page_context, _jspx_th_html_radio_0, pageContext)) {
                return true;
            }
      out.write(_jsp_string12);
                    int evalDoAfterBody = _jspx_th_html_radio_0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
                if (_jspx_eval_html_radio_0 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.popBody();
                }
            }
            if (_jspx_th_html_radio_0.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
            return false;
        }
    }






    /**
     * Tooltip for the second radio's label, key mon.errorq.resubmit.radio.button2.
     */
    private  boolean _jspx_meth_bean_message_6(HashMap jspx_page_context, PageContext pageContext)
        throws Throwable {
        pageContext.getOut();

        {
            org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = (org.apache.struts.taglib.bean.MessageTag) jspx_page_context.get("_jspx_th_bean_message_0");
            _jspx_th_bean_message_6.setPageContext(pageContext);
            _jspx_th_bean_message_6.setParent(null);
            _jspx_th_bean_message_6.setKey("mon.errorq.resubmit.radio.button2");
            _jspx_th_bean_message_6.doStartTag();
            if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
            return false;
        }
    }






    //  bean:message
    private  boolean _jspx_meth_bean_message_7(HashMap jspx_page_context, javax.servlet.jsp.tagext.JspTag _jspx_th_html_radio_1, PageContext pageContext)
        throws Throwable {
        // Same key as message_6, written inside the second radio's body with that radio as parent.
        pageContext.getOut();

        // message
        {
            org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = (org.apache.struts.taglib.bean.MessageTag) jspx_page_context.get("_jspx_th_bean_message_0");
            _jspx_th_bean_message_7.setPageContext(pageContext);
            _jspx_th_bean_message_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_radio_1);
            _jspx_th_bean_message_7.setKey("mon.errorq.resubmit.radio.button2");
            _jspx_th_bean_message_7.doStartTag();
            if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
            return false;
        }
    }

    /**
     * Second radio. It reuses the handler stored under _jspx_th_html_radio_0, so it sets again
     * every attribute the first radio set, here with value "false" and element id other.
     */
    private  boolean _jspx_meth_html_radio_1(HashMap jspx_page_context, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();

        // radio
        {
            org.apache.struts.taglib.html.RadioTag _jspx_th_html_radio_1 = (org.apache.struts.taglib.html.RadioTag) jspx_page_context.get("_jspx_th_html_radio_0");
            _jspx_th_html_radio_1.setPageContext(pageContext);
            _jspx_th_html_radio_1.setParent(null);
            _jspx_th_html_radio_1.setProperty("selectedModel");
            _jspx_th_html_radio_1.setValue("false");
            _jspx_th_html_radio_1.setStyleId("other");
            _jspx_th_html_radio_1.setOnclick("enableDisableModelList()");
            int _jspx_eval_html_radio_1 = _jspx_th_html_radio_1.doStartTag();
            if (_jspx_eval_html_radio_1 != Tag.SKIP_BODY) {
                if (_jspx_eval_html_radio_1 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_html_radio_1.setBodyContent((BodyContent) out);
                    _jspx_th_html_radio_1.doInitBody();
                }
                do {
      out.write(_jsp_string11);
      if (_jspx_meth_bean_message_7(jspx_page_context, _jspx_th_html_radio_1, pageContext)) {
                return true;
            }
      out.write(_jsp_string15);
                    int evalDoAfterBody = _jspx_th_html_radio_1.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
                if (_jspx_eval_html_radio_1 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.popBody();
                }
            }
            if (_jspx_th_html_radio_1.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
            return false;
        }
    }






    //  html:options
    private  boolean _jspx_meth_html_options_0(HashMap jspx_page_context, javax.servlet.jsp.tagext.JspTag _jspx_th_html_select_0, PageContext pageContext)
        throws Throwable {
        // Renders the options nested under the select handler passed in; the collection name and
        // property are the only attributes set.
        pageContext.getOut();

        // options
        {
            org.apache.struts.taglib.html.OptionsTag _jspx_th_html_options_0 = (org.apache.struts.taglib.html.OptionsTag) jspx_page_context.get("_jspx_th_html_options_0");
            _jspx_th_html_options_0.setPageContext(pageContext);
            _jspx_th_html_options_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_select_0);
            _jspx_th_html_options_0.setCollection("failedModels");
            _jspx_th_html_options_0.setProperty("value");
            _jspx_th_html_options_0.doStartTag();
            if (_jspx_th_html_options_0.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
            return false;
        }
    }






    //  bean:message
    private  boolean _jspx_meth_bean_message_8(HashMap jspx_page_context, javax.servlet.jsp.tagext.JspTag _jspx_th_html_submit_0, PageContext pageContext)
        throws Throwable {
        // Label text for the OK button, key mon.errorq.button.ok, nested in the first submit tag.
        pageContext.getOut();

        // message
        {
            org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = (org.apache.struts.taglib.bean.MessageTag) jspx_page_context.get("_jspx_th_bean_message_0");
            _jspx_th_bean_message_8.setPageContext(pageContext);
            _jspx_th_bean_message_8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_submit_0);
            _jspx_th_bean_message_8.setKey("mon.errorq.button.ok");
            _jspx_th_bean_message_8.doStartTag();
            if (_jspx_th_bean_message_8.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
            return false;
        }
    }

    /**
     * Submit button with property okAction, style class "buttons" and element id navigation; its
     * body holds the OK label.
     */
    private  boolean _jspx_meth_html_submit_0(HashMap jspx_page_context, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();

        // submit
        {
            org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_0 = (org.apache.struts.taglib.html.SubmitTag) jspx_page_context.get("_jspx_th_html_submit_0");
            _jspx_th_html_submit_0.setPageContext(pageContext);
            _jspx_th_html_submit_0.setParent(null);
            _jspx_th_html_submit_0.setProperty("okAction");
            _jspx_th_html_submit_0.setStyleClass("buttons");
            _jspx_th_html_submit_0.setStyleId("navigation");
            int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
            if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
                if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_html_submit_0.setBodyContent((BodyContent) out);
                    _jspx_th_html_submit_0.doInitBody();
                }
                do {
      out.write(_jsp_string20);
      if (_jspx_meth_bean_message_8(jspx_page_context, _jspx_th_html_submit_0, pageContext)) {
                return true;
            }
      out.write(_jsp_string21);
                    int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
                if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.popBody();
                }
            }
            if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
            return false;
        }
    }






    //  bean:message
    private  boolean _jspx_meth_bean_message_9(HashMap jspx_page_context, javax.servlet.jsp.tagext.JspTag _jspx_th_html_submit_1, PageContext pageContext)
        throws Throwable {
        // Label text for the Cancel button, key mon.errorq.button.cancel, nested in the second
        // submit tag.
        pageContext.getOut();

        // message
        {
            org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_9 = (org.apache.struts.taglib.bean.MessageTag) jspx_page_context.get("_jspx_th_bean_message_0");
            _jspx_th_bean_message_9.setPageContext(pageContext);
            _jspx_th_bean_message_9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_submit_1);
            _jspx_th_bean_message_9.setKey("mon.errorq.button.cancel");
            _jspx_th_bean_message_9.doStartTag();
            if (_jspx_th_bean_message_9.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
            return false;
        }
    }

    /**
     * Second submit button with property cancelAction. It reuses the shared SubmitTag handler and
     * gets the same style class and element id as the OK button.
     */
    private  boolean _jspx_meth_html_submit_1(HashMap jspx_page_context, PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();

        // submit
        {
            org.apache.struts.taglib.html.SubmitTag _jspx_th_html_submit_1 = (org.apache.struts.taglib.html.SubmitTag) jspx_page_context.get("_jspx_th_html_submit_0");
            _jspx_th_html_submit_1.setPageContext(pageContext);
            _jspx_th_html_submit_1.setParent(null);
            _jspx_th_html_submit_1.setProperty("cancelAction");
            _jspx_th_html_submit_1.setStyleClass("buttons");
            _jspx_th_html_submit_1.setStyleId("navigation");
            int _jspx_eval_html_submit_1 = _jspx_th_html_submit_1.doStartTag();
            if (_jspx_eval_html_submit_1 != Tag.SKIP_BODY) {
                if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_html_submit_1.setBodyContent((BodyContent) out);
                    _jspx_th_html_submit_1.doInitBody();
                }
                do {
      out.write(_jsp_string20);
      if (_jspx_meth_bean_message_9(jspx_page_context, _jspx_th_html_submit_1, pageContext)) {
                return true;
            }
      out.write(_jsp_string21);
                    int evalDoAfterBody = _jspx_th_html_submit_1.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
                if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.popBody();
                }
            }
            if (_jspx_th_html_submit_1.doEndTag() == Tag.SKIP_PAGE) {
                return true;
            }
            return false;
        }
    }
}
