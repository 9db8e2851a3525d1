/*
 * Renders a read-only HTML panel for one unrecoverable event. The panel is a table showing when
 * the event was received, its failed message and its event information, followed by export and
 * close submit buttons. _jspService writes fixed markup chunks in a set order and places Struts
 * message, text, textarea and submit tag handlers between them, taking the displayed values from
 * the UnrecoverableEventDetailsForm held in the HTTP session. One handler per tag type is borrowed
 * per request by initTaglibLookup, reused for every occurrence of that tag, and handed back by
 * cleanupTaglibLookup in the finally block. Each helper returns true when its tag asks to skip the
 * rest of the page, and each caller then returns at once.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_errorq;

import com.ibm.wbimonitor.admin.deadq.eventdetails.UnrecoverableEventDetailsForm;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import com.ibm.ws.jsp.runtime.WsSkipPageException;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.ProtectedFunctionMapper;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.html.TextTag;
import org.apache.struts.taglib.html.TextareaTag;

public final class _UnrecoverableEventDetailsView
  extends HttpJspBase
  implements JspClassInformation
{
  /**
   * Holds the four tag library descriptors the page depends on, filled by the static block near
   * the end and returned as-is by getDependants.
   */
  private static String[] _jspx_dependants = new String[4];
  private static String _jspx_classVersion = new String("unknown");
  private static boolean _jspx_isDebugClassFile = false;
  
  /**
   * This method, getVersionInformation and isDebugClassFile return the static JspClassInformation
   * values unchanged, so repeated calls see the same array and strings.
   */
  public String[] getDependants()
  {
    return _jspx_dependants;
  }
  
  public String getVersionInformation()
  {
    return _jspx_classVersion;
  }
  
  public boolean isDebugClassFile()
  {
    return _jspx_isDebugClassFile;
  }
  
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // The handler map is built before the try so that the finally block can always hand the
    // borrowed handlers back, even if obtaining the page context fails.
    HashMap _jspx_th_map = initTaglibLookup(request);
    
    try
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are this servlet, the request and response, no error page URL, a required
      // session, an 8192-character output buffer and auto-flush. Because a session is required,
      // the session read below is non-null.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      
      pageContext.getServletContext();
      pageContext.getServletConfig();
      HttpSession session = pageContext.getSession();
      out = pageContext.getOut();
      
      // These chunks contain only line breaks: two, then seven single ones, then two more. They
      // come before any table markup.
      out.write(_jsp_string1);
      
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string1);
      
      // The page expects the session attribute "unrecoverableEventDetailsForm" to hold the form.
      // All three displayed values come from this one object.
      UnrecoverableEventDetailsForm form = (UnrecoverableEventDetailsForm)session.getAttribute("unrecoverableEventDetailsForm");

      out.write(_jsp_string3);
      // The title attribute of the time-received label is filled from the ".info" message key, and
      // the visible label text from the plain key in the next helper. The failed-message label
      // follows the same pattern.
      if (_jspx_meth_bean_message_0(_jspx_th_map, pageContext)) {
        return;
      }
      out.write(_jsp_string4);
      if (_jspx_meth_bean_message_1(_jspx_th_map, pageContext)) {
        return;
      }
      out.write(_jsp_string5);
      
      // The same TextTag instance serves both text fields, so every attribute is set again before
      // each use. The page context and a null parent are reset so the handler does not keep state
      // from the earlier occurrence.
      TextTag _jspx_th_html_text_0 = (TextTag)_jspx_th_map.get("_jspx_th_html_text_0");
      _jspx_th_html_text_0.setPageContext(pageContext);_jspx_th_html_text_0.setParent(null);
      
      _jspx_th_html_text_0.setProperty("timeReceived");
      _jspx_th_html_text_0.setStyleClass("textEntryReadOnly");
      _jspx_th_html_text_0.setStyleId("timeReceived");
      // The value comes straight from the form, so the input shows the form's time rather than a
      // bean lookup by the "timeReceived" property.
      _jspx_th_html_text_0.setValue(form.getTimeReceived());
      _jspx_th_html_text_0.setSize("40");
      
      int _jspx_eval_html_text_0 = _jspx_th_html_text_0.doStartTag();
      // A result of 5 is Tag.SKIP_PAGE. Returning here still runs the finally block, so the page
      // context is released and the handlers go back.
      if (_jspx_th_html_text_0.doEndTag() == 5) {
        return;
      }
      out.write(_jsp_string6);
      if (_jspx_meth_bean_message_2(_jspx_th_map, pageContext)) {
        return;
      }
      out.write(_jsp_string4);
      if (_jspx_meth_bean_message_3(_jspx_th_map, pageContext)) {
        return;
      }
      out.write(_jsp_string5);
      
      // This is the handler stored under the "_jspx_th_html_text_0" key, the same one used for the
      // time field. It is reconfigured in full for the failed-message field.
      TextTag _jspx_th_html_text_1 = (TextTag)_jspx_th_map.get("_jspx_th_html_text_0");
      _jspx_th_html_text_1.setPageContext(pageContext);_jspx_th_html_text_1.setParent(null);
      
      _jspx_th_html_text_1.setProperty("failedMessage");
      _jspx_th_html_text_1.setStyleClass("textEntryReadOnly");
      _jspx_th_html_text_1.setStyleId("failedMessage");
      _jspx_th_html_text_1.setValue(form.getFailedMessage());
      _jspx_th_html_text_1.setSize("40");
      
      int _jspx_eval_html_text_1 = _jspx_th_html_text_1.doStartTag();
      if (_jspx_th_html_text_1.doEndTag() == 5) {
        return;
      }
      out.write(_jsp_string7);
      if (_jspx_meth_bean_message_4(_jspx_th_map, pageContext)) {
        return;
      }
      out.write(_jsp_string8);
      
      // The textarea is 48 columns by 6 rows and marked readonly. It shows the form's event info
      // under the "eventDetail" property and style id.
      TextareaTag _jspx_th_html_textarea_0 = (TextareaTag)_jspx_th_map.get("_jspx_th_html_textarea_0");
      _jspx_th_html_textarea_0.setPageContext(pageContext);_jspx_th_html_textarea_0.setParent(null);
      
      _jspx_th_html_textarea_0.setProperty("eventDetail");
      _jspx_th_html_textarea_0.setStyleId("eventDetail");
      _jspx_th_html_textarea_0.setStyleClass("readOnlyElement");
      _jspx_th_html_textarea_0.setCols("48");
      _jspx_th_html_textarea_0.setReadonly(true);
      _jspx_th_html_textarea_0.setRows("6");
      _jspx_th_html_textarea_0.setValue(form.getEventInfo());
      
      int _jspx_eval_html_textarea_0 = _jspx_th_html_textarea_0.doStartTag();
      if (_jspx_th_html_textarea_0.doEndTag() == 5) {
        return;
      }
      out.write(_jsp_string9);
      // The two buttons are separated by _jsp_string12, which writes two non-breaking spaces
      // between them.
      if (_jspx_meth_html_submit_0(_jspx_th_map, pageContext)) {
        return;
      }
      out.write(_jsp_string12);
      if (_jspx_meth_html_submit_1(_jspx_th_map, pageContext)) {
        return;
      }
      out.write(_jsp_string13);
    }
    catch (Throwable t)
    {
      // SkipPageException ends the page quietly. Its WebSphere subtype prints a stack trace only
      // when tracing is enabled, and nothing is cleared or forwarded to the error handling.
      if ((t instanceof SkipPageException))
      {
        if ((t instanceof WsSkipPageException)) {
          ((WsSkipPageException)t).printStackTraceIfTraceEnabled();
        }
      }
      else
      {
        // Any other throwable first discards buffered, unsent output so partial table markup is
        // not mixed with the error output. This is skipped when the writer is unbuffered (size 0).
        if ((out != null) && (out.getBufferSize() != 0)) {
          out.clearBuffer();
        }
        if (pageContext != null) {
          // If the page context was never obtained, the throwable is swallowed here, and only the
          // finally block runs.
          pageContext.handlePageException(t);
        }
      }
    }
    finally
    {
      // The page context is released only when a factory was obtained, because releasePageContext
      // is called on that factory.
      if (_jspxFactory != null) {
        _jspxFactory.releasePageContext(pageContext);
      }
      // The handlers are handed back on every exit path: normal completion, SKIP_PAGE returns and
      // exceptions alike.
      cleanupTaglibLookup(request, _jspx_th_map);
    }
  }
  
  /**
   * Borrows one handler for each of the four tag classes through getTagHandler. Each is keyed by
   * its class name plus a numeric suffix and stored under the local name the rendering code looks
   * up. Only one handler exists per class, so repeated tags share it one after another, never at
   * the same time.
   */
  private HashMap initTaglibLookup(HttpServletRequest request)
  {
    HashMap _jspx_th_map = new HashMap();
    _jspx_th_map.put("_jspx_th_bean_message_0", (MessageTag)getTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", "org.apache.struts.taglib.bean.MessageTag"));
    _jspx_th_map.put("_jspx_th_html_text_0", (TextTag)getTagHandler(request, "org.apache.struts.taglib.html.TextTag_923621698", "org.apache.struts.taglib.html.TextTag"));
    _jspx_th_map.put("_jspx_th_html_textarea_0", (TextareaTag)getTagHandler(request, "org.apache.struts.taglib.html.TextareaTag_-1571417223", "org.apache.struts.taglib.html.TextareaTag"));
    _jspx_th_map.put("_jspx_th_html_submit_0", (SubmitTag)getTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_-175289144", "org.apache.struts.taglib.html.SubmitTag"));
    return _jspx_th_map;
  }
  
  /**
   * Returns each handler from the map under the same key it was borrowed with. The pairs must stay
   * in step with initTaglibLookup, or a handler would be stored under the wrong slot.
   */
  private void cleanupTaglibLookup(HttpServletRequest request, HashMap _jspx_th_map)
  {
    putTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.TextTag_923621698", (TextTag)_jspx_th_map.get("_jspx_th_html_text_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.TextareaTag_-1571417223", (TextareaTag)_jspx_th_map.get("_jspx_th_html_textarea_0"));
    putTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_-175289144", (SubmitTag)_jspx_th_map.get("_jspx_th_html_submit_0"));
  }
  
  /**
   * This and the other message helpers follow one pattern. Each takes the shared MessageTag,
   * resets its page context and parent, sets a resource key, and runs start and end. The tag
   * writes the looked-up text to the current writer, and the helper returns true only when
   * doEndTag gives 5 (SKIP_PAGE).
   */
  private boolean _jspx_meth_bean_message_0(HashMap _jspx_th_map, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    MessageTag _jspx_th_bean_message_0 = (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_0.setPageContext(pageContext);_jspx_th_bean_message_0.setParent(null);
    
    _jspx_th_bean_message_0.setKey("mon.errorq.eventDetail.timeReceived.info");
    
    int _jspx_eval_bean_message_0 = _jspx_th_bean_message_0.doStartTag();
    if (_jspx_th_bean_message_0.doEndTag() == 5)
    {
      return true;
    }
    
    return false;
  }
  
  private boolean _jspx_meth_bean_message_1(HashMap _jspx_th_map, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    // The message helpers all reuse the "_jspx_th_bean_message_0" handler, so the key set here
    // replaces the one used for the title attribute just before.
    MessageTag _jspx_th_bean_message_1 = (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_1.setPageContext(pageContext);_jspx_th_bean_message_1.setParent(null);
    
    _jspx_th_bean_message_1.setKey("mon.errorq.eventDetail.timeReceived");
    
    int _jspx_eval_bean_message_1 = _jspx_th_bean_message_1.doStartTag();
    if (_jspx_th_bean_message_1.doEndTag() == 5)
    {
      return true;
    }
    
    return false;
  }
  
  private boolean _jspx_meth_bean_message_2(HashMap _jspx_th_map, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    MessageTag _jspx_th_bean_message_2 = (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_2.setPageContext(pageContext);_jspx_th_bean_message_2.setParent(null);
    
    _jspx_th_bean_message_2.setKey("mon.errorq.eventDetail.failedMessage.info");
    
    int _jspx_eval_bean_message_2 = _jspx_th_bean_message_2.doStartTag();
    if (_jspx_th_bean_message_2.doEndTag() == 5)
    {
      return true;
    }
    
    return false;
  }
  
  private boolean _jspx_meth_bean_message_3(HashMap _jspx_th_map, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    MessageTag _jspx_th_bean_message_3 = (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_3.setPageContext(pageContext);_jspx_th_bean_message_3.setParent(null);
    
    _jspx_th_bean_message_3.setKey("mon.errorq.eventDetail.failedMessage");
    
    int _jspx_eval_bean_message_3 = _jspx_th_bean_message_3.doStartTag();
    if (_jspx_th_bean_message_3.doEndTag() == 5)
    {
      return true;
    }
    
    return false;
  }
  
  private boolean _jspx_meth_bean_message_4(HashMap _jspx_th_map, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    // This key supplies the visible label for the event-detail textarea, written between the LABEL
    // tags from _jsp_string7 and _jsp_string8.
    MessageTag _jspx_th_bean_message_4 = (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_4.setPageContext(pageContext);_jspx_th_bean_message_4.setParent(null);
    
    _jspx_th_bean_message_4.setKey("mon.errorq.EventProperties.displayName");
    
    int _jspx_eval_bean_message_4 = _jspx_th_bean_message_4.doStartTag();
    if (_jspx_th_bean_message_4.doEndTag() == 5)
    {
      return true;
    }
    
    return false;
  }
  
  /**
   * The message is nested inside the export submit tag. The parent is set to that submit handler
   * instead of null, and the text is written to whichever writer is current, which is the submit's
   * body content when it buffers.
   */
  private boolean _jspx_meth_bean_message_5(HashMap _jspx_th_map, JspTag _jspx_th_html_submit_0, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    MessageTag _jspx_th_bean_message_5 = (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_5.setPageContext(pageContext);_jspx_th_bean_message_5.setParent((Tag)_jspx_th_html_submit_0);
    
    _jspx_th_bean_message_5.setKey("mon.errorq.button.export");
    
    int _jspx_eval_bean_message_5 = _jspx_th_bean_message_5.doStartTag();
    if (_jspx_th_bean_message_5.doEndTag() == 5)
    {
      return true;
    }
    
    return false;
  }
  
  /**
   * Renders the export button. doStartTag gives 0 (SKIP_BODY) to omit the body, 1
   * (EVAL_BODY_INCLUDE) to write it straight to the page writer, or another value
   * (EVAL_BODY_BUFFERED) to capture it in a pushed BodyContent that the tag can then read.
   */
  private boolean _jspx_meth_html_submit_0(HashMap _jspx_th_map, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    // The close button reuses this same SubmitTag instance, so property, style class and style id
    // must be set on each call.
    SubmitTag _jspx_th_html_submit_0 = (SubmitTag)_jspx_th_map.get("_jspx_th_html_submit_0");
    _jspx_th_html_submit_0.setPageContext(pageContext);
    _jspx_th_html_submit_0.setParent(null);
    
    _jspx_th_html_submit_0.setProperty("exportAction");
    _jspx_th_html_submit_0.setStyleClass("buttons");
    _jspx_th_html_submit_0.setStyleId("navigation");
    
    int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
    if (_jspx_eval_html_submit_0 != 0)
    {
      // Only the buffered case pushes a body. With 1 the body goes directly to the page writer,
      // and nothing is pushed or popped.
      if (_jspx_eval_html_submit_0 != 1) {
        out = pageContext.pushBody();
        _jspx_th_html_submit_0.setBodyContent((BodyContent)out);
        _jspx_th_html_submit_0.doInitBody();
      }
      // The body is whitespace plus the nested message. It repeats while doAfterBody returns 2
      // (EVAL_BODY_AGAIN), and one pass is made when the tag returns SKIP_BODY from doAfterBody.
      do
      {
        out.write(_jsp_string10);
        if (_jspx_meth_bean_message_5(_jspx_th_map, _jspx_th_html_submit_0, pageContext)) {
          return true;
        }
        out.write(_jsp_string11);
      } while (_jspx_th_html_submit_0.doAfterBody() == 2);
      // The pop must mirror the push above so the page writer becomes current again before
      // doEndTag and the later chunks.
      if (_jspx_eval_html_submit_0 != 1) {
        pageContext.popBody();
      }
    }
    // doEndTag runs even when the body was skipped, so the button markup is still produced.
    if (_jspx_th_html_submit_0.doEndTag() == 5) {
      return true;
    }
    return false;
  }
  
  /**
   * Works like the export label helper but supplies the close button's key. Its parent is the
   * close submit handler.
   */
  private boolean _jspx_meth_bean_message_6(HashMap _jspx_th_map, JspTag _jspx_th_html_submit_1, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    MessageTag _jspx_th_bean_message_6 = (MessageTag)_jspx_th_map.get("_jspx_th_bean_message_0");
    _jspx_th_bean_message_6.setPageContext(pageContext);_jspx_th_bean_message_6.setParent((Tag)_jspx_th_html_submit_1);
    
    _jspx_th_bean_message_6.setKey("mon.errorq.button.close");
    
    int _jspx_eval_bean_message_6 = _jspx_th_bean_message_6.doStartTag();
    if (_jspx_th_bean_message_6.doEndTag() == 5)
    {
      return true;
    }
    
    return false;
  }
  
  /**
   * Renders the close button with the same start, body and end sequence as the export button, but
   * with the "closeAction" property and the close label. It shares the "buttons" style class and
   * "navigation" style id with the export button.
   */
  private boolean _jspx_meth_html_submit_1(HashMap _jspx_th_map, PageContext pageContext)
    throws Throwable
  {
    JspWriter out = pageContext.getOut();
    
    SubmitTag _jspx_th_html_submit_1 = (SubmitTag)_jspx_th_map.get("_jspx_th_html_submit_0");
    _jspx_th_html_submit_1.setPageContext(pageContext);
    _jspx_th_html_submit_1.setParent(null);
    
    _jspx_th_html_submit_1.setProperty("closeAction");
    _jspx_th_html_submit_1.setStyleClass("buttons");
    _jspx_th_html_submit_1.setStyleId("navigation");
    
    int _jspx_eval_html_submit_1 = _jspx_th_html_submit_1.doStartTag();
    if (_jspx_eval_html_submit_1 != 0)
    {
      if (_jspx_eval_html_submit_1 != 1) {
        // Switching `out` to the pushed body means the body text and nested message below are
        // captured for the tag, not written to the page.
        out = pageContext.pushBody();
        _jspx_th_html_submit_1.setBodyContent((BodyContent)out);
        _jspx_th_html_submit_1.doInitBody();
      }
      do
      {
        out.write(_jsp_string10);
        if (_jspx_meth_bean_message_6(_jspx_th_map, _jspx_th_html_submit_1, pageContext)) {
          return true;
        }
        out.write(_jsp_string11);
      } while (_jspx_th_html_submit_1.doAfterBody() == 2);
      if (_jspx_eval_html_submit_1 != 1) {
        pageContext.popBody();
      }
    }
    if (_jspx_th_html_submit_1.doEndTag() == 5) {
      return true;
    }
    return false;
  }
  
  /**
   * The static markup chunks are held as char arrays, so each write copies characters without
   * converting a String on every request. Their declaration order differs from the order in which
   * _jspService writes them.
   */
  private static final char[] _jsp_string2 = "\n".toCharArray();
  private static final char[] _jsp_string6 = "\n\t\t\t</TD>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<TD class=\"table-text\" valign=\"top\" nowrap>\n\t\t\t\t<label for=\"failedMessage\" title=\"".toCharArray();
  private static final char[] _jsp_string4 = "\">\n\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string1 = "\n\n".toCharArray();
  private static final char[] _jsp_string10 = " \n\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string12 = "&nbsp;&nbsp;\n\t\t\t\t".toCharArray();
  private static final char[] _jsp_string5 = " \n\t\t\t\t</label><BR>\n\t\t\t\t\t".toCharArray();
  private static final char[] _jsp_string7 = "\n\t\t\t</TD>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<TD class=\"table-text\" valign=\"top\">    \n\t\t\t\t<LABEL FOR=\"eventDetail\">\n\t\t\t\t".toCharArray();
  private static final char[] _jsp_string11 = "\n\t\t\t\t".toCharArray();
  private static final char[] _jsp_string13 = "\n\t\t\t\t\t  <br><br>\n\t\t\t</TD>\n\t\t</tr>\t\t\n\t</tbody>\n</table>\n\t\t  ".toCharArray();
  private static final char[] _jsp_string8 = "</LABEL><BR>\n\t\t\t\t".toCharArray();
  
  /**
   * Fills _jspx_dependants with the four descriptor entries. Each string holds a path, a numeric
   * field and a timestamp separated by carets.
   */
  static
  {
    _jspx_dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[2] = "/WEB-INF/ibmcommon.tld^0^Wed Dec 31 18:00:00 CST 1969";
    _jspx_dependants[3] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
  }
  
  private static ProtectedFunctionMapper _jspx_fnmap = null;
  private static final char[] _jsp_string9 = "\n\t\t\t</TD>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<TD class=\"navigation-button-section\" valign=\"top\">\n\t\t\t\t".toCharArray();
  /**
   * Opens the full-width table and the first row, leaving the time-received label's title
   * attribute open. The message written next and _jsp_string4 complete it.
   */
  private static final char[] _jsp_string3 = "\n\n<table border=\"0\" cellpadding=\"5\" cellspacing=\"0\" width=\"100%\">\n\t<tbody>\n\t\t<tr>\n\t\t\t<TD class=\"table-text\" valign=\"top\" nowrap>\n\t\t\t\t<label for=\"timeReceived\" title=\"".toCharArray();
}
