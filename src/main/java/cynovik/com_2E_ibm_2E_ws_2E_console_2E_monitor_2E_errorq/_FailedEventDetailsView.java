/*
 * Renders one HTML table cell for a failed-event details page, and which cell it renders depends
 * on a Tiles attribute named "label". _jspService copies the tile attributes into page variables
 * and defines the form bean whose name comes from the "bean" attribute. It then writes one of
 * three fragments: a read-only failed-message textarea, a read-only event-history textarea, or a
 * pair of submit buttons, each with localized text. Tag handlers are fetched per request into a
 * map by initTaglibLookup, shared by every use of the same tag kind, and handed back by
 * cleanupTaglibLookup in the finally block. Each helper that runs a tag returns true when that tag
 * asks to skip the rest of the page, and the caller then returns at once.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_errorq;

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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.struts.taglib.bean.DefineTag;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.html.TextareaTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;

/**
 * Implements JspClassInformation so the container can ask for the tag library descriptors this
 * page depends on, a version string and a debug flag, all fixed in the static block below.
 */
public final class _FailedEventDetailsView extends com.ibm.ws.jsp.runtime.HttpJspBase
        implements com.ibm.ws.jsp.runtime.JspClassInformation {

    private static String _jspx_dependants[];
    private static String _jspx_classVersion;
    private static boolean _jspx_isDebugClassFile;

    static {
        // Four entries, one per descriptor the page uses: struts-bean, struts-html, ibmcommon and
        // tiles; each entry joins a path and two more fields with ^ separators.
        _jspx_dependants = new String[4];
        _jspx_dependants[0] = "/WEB-INF/struts-bean.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_dependants[1] = "/WEB-INF/struts-html.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_dependants[2] = "/WEB-INF/ibmcommon.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_dependants[3] = "/WEB-INF/tiles.tld^0^Wed Dec 31 18:00:00 CST 1969";
        _jspx_classVersion = new String("unknown");
        _jspx_isDebugClassFile = false;

    }

    /**
     * Returns the four descriptor entries set in the static initializer; the array is shared, not
     * rebuilt per call.
     */
    public String[] getDependants() {
        return _jspx_dependants;
    }

    public String getVersionInformation() {
        return _jspx_classVersion;
    }

    public boolean isDebugClassFile() {
        return _jspx_isDebugClassFile;
    }

    static private org.apache.jasper.runtime.ProtectedFunctionMapper _jspx_fnmap = null;

    /**
     * Serves one request by nesting tag calls. Each useAttribute or define step wraps everything
     * after it, so a SKIP_PAGE from any of them stops all later output. Control then leaves the
     * try normally instead of returning.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;

        JspWriter _jspx_out = null;


        // Done before the try so the finally block always has this map to hand back; if this call
        // throws, no page context exists yet.
        java.util.HashMap _jspx_th = initTaglibLookup(request);

        // end setup

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context and writer exist, so the UTF-8 charset applies to
            // everything written.
            response.setContentType("text/html; charset=UTF-8");
            // Passes no error page, requires a session, and asks for an 8192-char buffer with
            // auto-flush on; output beyond that size is flushed early and cannot be cleared later
            // by the catch block.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();

            out = pageContext.getOut();
            // Copy of the page writer that the catch block puts back into out before clearing its
            // buffer.
            _jspx_out = out;


       
      // Template whitespace only: _jsp_string1 is two newlines and _jsp_string2 is one.
      out.write(_jsp_string1);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
      out.write(_jsp_string2);
                out.write(_jsp_string1);
                // Every useAttribute step below takes this same handler from the map and re-sets
                // its page context, parent, id, name and class name. The steps therefore run
                // strictly one after another, each after the previous doEndTag.
                UseAttributeTag _jspx_th_tiles_useAttribute_0 = (UseAttributeTag) _jspx_th.get("_jspx_th_tiles_useAttribute_0");
            _jspx_th_tiles_useAttribute_0.setPageContext(pageContext);
            _jspx_th_tiles_useAttribute_0.setParent(null);
            _jspx_th_tiles_useAttribute_0.setId("label");
            _jspx_th_tiles_useAttribute_0.setName("label");
            _jspx_th_tiles_useAttribute_0.setClassname("java.lang.String");
            _jspx_th_tiles_useAttribute_0.doStartTag();
            // UseAttributeTag copies the tile attribute given by setName into a scoped attribute
            // named by the id. If doEndTag returns SKIP_PAGE, this whole nested block and its
            // output are skipped.
            if (_jspx_th_tiles_useAttribute_0.doEndTag() != Tag.SKIP_PAGE) {
              String label = null;
              // findAttribute searches page, request, session and application scope in that order,
              // so it finds the value the tag just stored.
              label = (String) pageContext.findAttribute("label");
              out.write(_jsp_string2);
              UseAttributeTag _jspx_th_tiles_useAttribute_1 = (UseAttributeTag) _jspx_th.get("_jspx_th_tiles_useAttribute_0");
            _jspx_th_tiles_useAttribute_1.setPageContext(pageContext);
            _jspx_th_tiles_useAttribute_1.setParent(null);
            _jspx_th_tiles_useAttribute_1.setId("isRequired");
            _jspx_th_tiles_useAttribute_1.setName("isRequired");
            _jspx_th_tiles_useAttribute_1.setClassname("java.lang.String");
            _jspx_th_tiles_useAttribute_1.doStartTag();
            if (_jspx_th_tiles_useAttribute_1.doEndTag() != Tag.SKIP_PAGE) {
                String isRequired = null;
                isRequired = (String) pageContext.findAttribute("isRequired");
                out.write(_jsp_string2);
                UseAttributeTag _jspx_th_tiles_useAttribute_2 = (UseAttributeTag) _jspx_th.get("_jspx_th_tiles_useAttribute_0");
            _jspx_th_tiles_useAttribute_2.setPageContext(pageContext);
            _jspx_th_tiles_useAttribute_2.setParent(null);
            _jspx_th_tiles_useAttribute_2.setId("units");
            _jspx_th_tiles_useAttribute_2.setName("units");
            _jspx_th_tiles_useAttribute_2.setClassname("java.lang.String");
            _jspx_th_tiles_useAttribute_2.doStartTag();
            if (_jspx_th_tiles_useAttribute_2.doEndTag() != Tag.SKIP_PAGE) {
                String units = null;
                units = (String) pageContext.findAttribute("units");
                out.write(_jsp_string2);
                UseAttributeTag _jspx_th_tiles_useAttribute_3 = (UseAttributeTag) _jspx_th.get("_jspx_th_tiles_useAttribute_0");
            _jspx_th_tiles_useAttribute_3.setPageContext(pageContext);
            _jspx_th_tiles_useAttribute_3.setParent(null);
            _jspx_th_tiles_useAttribute_3.setId("desc");
            _jspx_th_tiles_useAttribute_3.setName("desc");
            _jspx_th_tiles_useAttribute_3.setClassname("java.lang.String");
            _jspx_th_tiles_useAttribute_3.doStartTag();
            if (_jspx_th_tiles_useAttribute_3.doEndTag() != Tag.SKIP_PAGE) {
                String desc = null;
                desc = (String) pageContext.findAttribute("desc");
                out.write(_jsp_string2);
                UseAttributeTag _jspx_th_tiles_useAttribute_4 = (UseAttributeTag) _jspx_th.get("_jspx_th_tiles_useAttribute_0");
            _jspx_th_tiles_useAttribute_4.setPageContext(pageContext);
            _jspx_th_tiles_useAttribute_4.setParent(null);
            _jspx_th_tiles_useAttribute_4.setId("property");
            _jspx_th_tiles_useAttribute_4.setName("property");
            _jspx_th_tiles_useAttribute_4.setClassname("java.lang.String");
            _jspx_th_tiles_useAttribute_4.doStartTag();
            if (_jspx_th_tiles_useAttribute_4.doEndTag() != Tag.SKIP_PAGE) {
                String property = null;
                property = (String) pageContext.findAttribute("property");
                out.write(_jsp_string2);
                UseAttributeTag _jspx_th_tiles_useAttribute_5 = (UseAttributeTag) _jspx_th.get("_jspx_th_tiles_useAttribute_0");
            _jspx_th_tiles_useAttribute_5.setPageContext(pageContext);
            _jspx_th_tiles_useAttribute_5.setParent(null);
            // Here the id and name differ: the tile attribute called bean is stored as formBean,
            // and its value is the name of the bean defined next.
            _jspx_th_tiles_useAttribute_5.setId("formBean");
            _jspx_th_tiles_useAttribute_5.setName("bean");
            _jspx_th_tiles_useAttribute_5.setClassname("java.lang.String");
            _jspx_th_tiles_useAttribute_5.doStartTag();
            if (_jspx_th_tiles_useAttribute_5.doEndTag() != Tag.SKIP_PAGE) {
                String formBean = null;
                formBean = (String) pageContext.findAttribute("formBean");
                out.write(_jsp_string1);
                // DefineTag, given only an id and a name, looks up the scoped attribute whose name
                // is the formBean string and exposes it again under the id bean.
                DefineTag _jspx_th_bean_define_0 = (DefineTag) _jspx_th.get("_jspx_th_bean_define_0");
            _jspx_th_bean_define_0.setPageContext(pageContext);
            _jspx_th_bean_define_0.setParent(null);
            _jspx_th_bean_define_0.setId("bean");
            _jspx_th_bean_define_0.setName(formBean);
            _jspx_th_bean_define_0.doStartTag();
            if (_jspx_th_bean_define_0.doEndTag() != Tag.SKIP_PAGE) {
              Object bean = null;
              bean = pageContext.findAttribute("bean");
              out.write(_jsp_string1);
              // The label picks one of three fragments, and any other value writes only the
              // surrounding newlines. label is dereferenced here, so a missing label attribute
              // raises a NullPointerException, which goes to handlePageException in the catch
              // block.
              if (label.equals("mon.errorq.eventDetail.failedMessage")) {
			// Opens a full-width cell and a LABEL for failedMessage. The first message fills the
			// LABEL's title attribute, _jsp_string4 closes that attribute, and the second message
			// is the visible label text.
			out.write(_jsp_string3);
                // Each helper returns true only when its tag's doEndTag gives SKIP_PAGE; returning
                // here still runs the finally block.
                if (_jspx_meth_bean_message_0(_jspx_th, pageContext))
                  return;
                out.write(_jsp_string4);
                if (_jspx_meth_bean_message_1(_jspx_th, pageContext))
                  return;
                out.write(_jsp_string5);
                if (_jspx_meth_html_textarea_0(_jspx_th, pageContext))
                  return;
                out.write(_jsp_string6);
          } else if (label.equals("mon.errorq.eventDetail.history")) {
			// Same layout as the failed-message branch, but for eventHistory and without the width
			// attribute on the cell.
			out.write(_jsp_string7);
                if (_jspx_meth_bean_message_2(_jspx_th, pageContext))
                  return;
                out.write(_jsp_string4);
                if (_jspx_meth_bean_message_3(_jspx_th, pageContext))
                  return;
                out.write(_jsp_string5);
                if (_jspx_meth_html_textarea_1(_jspx_th, pageContext))
                  return;
                out.write(_jsp_string6);
          } else if (label.equals("failedEventDetails.displayName")) {
			// Button cell: two submit buttons separated by two non-breaking spaces, then two line
			// breaks before the cell closes.
			out.write(_jsp_string8);
                if (_jspx_meth_html_submit_0(_jspx_th, pageContext))
                  return;
                out.write(_jsp_string11);
                if (_jspx_meth_html_submit_1(_jspx_th, pageContext))
                  return;
                out.write(_jsp_string12);
          }
              out.write(_jsp_string1);
            }
          }
        }
      }
    }
    }
            }

        } catch (Throwable t) {
            // SkipPageException means a tag asked to stop the page, so it is not treated as an
            // error. Any other throwable discards the buffered output and goes to the page
            // context's error handling.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                // Skipped when the writer is unbuffered (size 0), since there is then nothing to
                // clear.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                // Only possible once getPageContext has returned; a throwable raised before that
                // ends the method here, with nothing written or rethrown.
                if (pageContext != null) pageContext.handlePageException(t);
            } else if (t instanceof com.ibm.ws.jsp.runtime.WsSkipPageException) {
                ((com.ibm.ws.jsp.runtime.WsSkipPageException) t).printStackTraceIfTraceEnabled();
            }
        } finally {
            // Runs after normal completion, an early return or an exception; guarded because the
            // factory is still null if the try failed before obtaining it.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
            // Must run on every path so each handler fetched in initTaglibLookup is handed back
            // under the same key.
            cleanupTaglibLookup(request, _jspx_th);
        }
    }


    /**
     * Literal markup written between tag outputs; _jsp_string9 and _jsp_string10 are used only
     * inside the submit-button bodies.
     */
    private final static char _jsp_string1[], _jsp_string2[], _jsp_string3[], _jsp_string4[], _jsp_string5[],
            _jsp_string6[], _jsp_string7[], _jsp_string8[], _jsp_string9[], _jsp_string10[], _jsp_string11[],
            _jsp_string12[];

    static {
        _jsp_string1 = "\n\n".toCharArray();
        _jsp_string2 = "\n".toCharArray();
        // Ends inside an open title attribute; the message written next supplies its value, and
        // _jsp_string4 closes it.
        _jsp_string3 = "\n\n<TD class=\"table-text\" valign=\"top\" width=\"100%\">    \n\t<LABEL FOR=\"failedMessage\"\n\t\ttitle=\"".toCharArray();
        _jsp_string4 = "\">\n\t".toCharArray();
        _jsp_string5 = "</LABEL><BR>\n\t".toCharArray();
        _jsp_string6 = "\n</TD>\n".toCharArray();
        _jsp_string7 = "\n<TD class=\"table-text\" valign=\"top\">    \n\t<LABEL FOR=\"eventHistory\"\n\t\ttitle=\"".toCharArray();
        _jsp_string8 = "\n<TD class=\"navigation-button-section\" valign=\"top\">\n\t".toCharArray();
        _jsp_string9 = " \n\t\t".toCharArray();
        _jsp_string10 = "\n\t".toCharArray();
        _jsp_string11 = "&nbsp;&nbsp;\n\t".toCharArray();
        _jsp_string12 = "\n\t\t  <br><br>\n</TD>\n".toCharArray();

    }

    /**
     * Fetches one handler per tag class through getTagHandler, passing the request, a lookup key
     * and the class name, and stores it under a local name. Only these five names exist. Every
     * later get uses them: all six message uses read _jspx_th_bean_message_0, and both textareas
     * read _jspx_th_html_textarea_0. Renaming a key here therefore means changing every matching
     * get call.
     */
    private java.util.HashMap initTaglibLookup(HttpServletRequest request) {
        java.util.HashMap _jspx_th = new java.util.HashMap();
        
        _jspx_th.put("_jspx_th_tiles_useAttribute_0",
        		 (UseAttributeTag)getTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809", "org.apache.struts.taglib.tiles.UseAttributeTag"));
            _jspx_th.put("_jspx_th_bean_define_0",
                    (DefineTag) getTagHandler(request,
                            "org.apache.struts.taglib.bean.DefineTag_-2073355832",
                            "org.apache.struts.taglib.bean.DefineTag"));
            _jspx_th.put("_jspx_th_bean_message_0",
                    (MessageTag) getTagHandler(request,
                            "org.apache.struts.taglib.bean.MessageTag_-1729453182",
                            "org.apache.struts.taglib.bean.MessageTag"));
            _jspx_th.put("_jspx_th_html_textarea_0",
                    (TextareaTag) getTagHandler(request,
                            "org.apache.struts.taglib.html.TextareaTag_1970712647",
                            "org.apache.struts.taglib.html.TextareaTag"));
            _jspx_th.put("_jspx_th_html_submit_0",
                    (SubmitTag) getTagHandler(request,
                            "org.apache.struts.taglib.html.SubmitTag_-175289144",
                            "org.apache.struts.taglib.html.SubmitTag"));
        return _jspx_th;
    }

    /**
     * Mirror of initTaglibLookup: each key given to putTagHandler must match the key used to fetch
     * the same handler. It runs from the finally block, so it also runs after an exception or a
     * skipped page.
     */
    private void cleanupTaglibLookup(HttpServletRequest request, java.util.HashMap _jspx_th) {
        putTagHandler(request,
                "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809",
                (UseAttributeTag) _jspx_th.get("_jspx_th_tiles_useAttribute_0"));
            putTagHandler(request,
                    "org.apache.struts.taglib.bean.DefineTag_-2073355832",
                    (DefineTag) _jspx_th.get("_jspx_th_bean_define_0"));
            putTagHandler(request,
                    "org.apache.struts.taglib.bean.MessageTag_-1729453182",
                    (MessageTag) _jspx_th.get("_jspx_th_bean_message_0"));
            putTagHandler(request,
                    "org.apache.struts.taglib.html.TextareaTag_1970712647",
                    (TextareaTag) _jspx_th.get("_jspx_th_html_textarea_0"));
            putTagHandler(request,
                    "org.apache.struts.taglib.html.SubmitTag_-175289144",
                    (SubmitTag) _jspx_th.get("_jspx_th_html_submit_0"));
    }

    /**
     * Writes the localized info text that the caller places inside the LABEL's title. Every
     * message helper has this shape: take the one shared MessageTag, set its key, run doStartTag
     * and doEndTag, and report SKIP_PAGE as true.
     */
    private boolean _jspx_meth_bean_message_0(java.util.HashMap _jspx_th,
            PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        MessageTag _jspx_th_bean_message_0 = (MessageTag) _jspx_th.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageContext);
        _jspx_th_bean_message_0.setParent(null);
        _jspx_th_bean_message_0.setKey("mon.errorq.eventDetail.failedMessage.info");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        return false;
    }

    /**
     * Writes the visible label text for the failed message, reusing the MessageTag from the
     * previous helper with a new key.
     */
    private boolean _jspx_meth_bean_message_1(java.util.HashMap _jspx_th,
            PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        MessageTag _jspx_th_bean_message_1 = (MessageTag) _jspx_th.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_1.setPageContext(pageContext);
        _jspx_th_bean_message_1.setParent(null);
        _jspx_th_bean_message_1.setKey("mon.errorq.eventDetail.failedMessage");
        _jspx_th_bean_message_1.doStartTag();
        if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE)
            return true;
        return false;
    }

    /**
     * Renders the failedMessage textarea. No name is set, so the tag follows its library default
     * to find the bean holding the property.
     */
    private boolean _jspx_meth_html_textarea_0(java.util.HashMap _jspx_th,
            PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        TextareaTag _jspx_th_html_textarea_0 = (TextareaTag) _jspx_th.get("_jspx_th_html_textarea_0");
        _jspx_th_html_textarea_0.setPageContext(pageContext);
        _jspx_th_html_textarea_0.setParent(null);
        _jspx_th_html_textarea_0.setProperty("failedMessage");
        _jspx_th_html_textarea_0.setStyleId("atextarea");
        _jspx_th_html_textarea_0.setStyleClass("readOnlyElement");
        _jspx_th_html_textarea_0.setCols("60");
        // The browser shows this field but does not allow edits; cols and rows are passed as
        // strings, as the tag's setters take them.
        _jspx_th_html_textarea_0.setReadonly(true);
        _jspx_th_html_textarea_0.setRows("5");
        _jspx_th_html_textarea_0.doStartTag();
        if (_jspx_th_html_textarea_0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        return false;
    }

    /**
     * Info text for the history LABEL's title, set on the same shared MessageTag.
     */
    private boolean _jspx_meth_bean_message_2(java.util.HashMap _jspx_th,
            PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        MessageTag _jspx_th_bean_message_2 = (MessageTag) _jspx_th.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_2.setPageContext(pageContext);
        _jspx_th_bean_message_2.setParent(null);
        _jspx_th_bean_message_2.setKey("mon.errorq.eventDetail.history.info");
        _jspx_th_bean_message_2.doStartTag();
        if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE)
            return true;
        return false;
    }

    /**
     * Visible label text for the history field.
     */
    private boolean _jspx_meth_bean_message_3(java.util.HashMap _jspx_th,
            PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        MessageTag _jspx_th_bean_message_3 = (MessageTag) _jspx_th.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_3.setPageContext(pageContext);
        _jspx_th_bean_message_3.setParent(null);
        _jspx_th_bean_message_3.setKey("mon.errorq.eventDetail.history");
        _jspx_th_bean_message_3.doStartTag();
        if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE)
            return true;
        return false;
    }

    /**
     * Same as the failedMessage textarea but bound to eventHistory. It reuses the one TextareaTag
     * instance and re-sets all six attributes, so no value from the earlier use carries over.
     */
    private boolean _jspx_meth_html_textarea_1(java.util.HashMap _jspx_th,
            PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        TextareaTag _jspx_th_html_textarea_1 = (TextareaTag) _jspx_th.get("_jspx_th_html_textarea_0");
        _jspx_th_html_textarea_1.setPageContext(pageContext);
        _jspx_th_html_textarea_1.setParent(null);
        _jspx_th_html_textarea_1.setProperty("eventHistory");
        _jspx_th_html_textarea_1.setStyleId("atextarea");
        _jspx_th_html_textarea_1.setStyleClass("readOnlyElement");
        _jspx_th_html_textarea_1.setCols("60");
        _jspx_th_html_textarea_1.setReadonly(true);
        _jspx_th_html_textarea_1.setRows("5");
        _jspx_th_html_textarea_1.doStartTag();
        if (_jspx_th_html_textarea_1.doEndTag() == Tag.SKIP_PAGE)
            return true;
        return false;
    }

/**
 * Label text for the replace button. Unlike the top-level messages it takes the enclosing
 * SubmitTag as parent, and it writes to pageContext.getOut(), which is the submit tag's body
 * content while that body is buffered.
 */
private boolean _jspx_meth_bean_message_4(java.util.HashMap _jspx_th, javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		//  bean:message
		MessageTag _jspx_th_bean_message_4 = (MessageTag) _jspx_th.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_4.setPageContext(pageContext);
		_jspx_th_bean_message_4.setParent((Tag) _jspx_parent);
		//  bean:message
		_jspx_th_bean_message_4.setKey("mon.errorq.button.importReplace");
		int _jspx_eval_bean_message_4 = _jspx_th_bean_message_4.doStartTag();
		if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}
	
	/**
	 * Renders the replaceAction submit button, whose body holds its label text.
	 */
	private boolean _jspx_meth_html_submit_0(java.util.HashMap _jspx_th, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();		
		SubmitTag _jspx_th_html_submit_0 = (SubmitTag) _jspx_th.get("_jspx_th_html_submit_0");
		_jspx_th_html_submit_0.setPageContext(pageContext);
		_jspx_th_html_submit_0.setParent(null);
		_jspx_th_html_submit_0.setProperty("replaceAction");
		_jspx_th_html_submit_0.setStyleClass("buttons");
		_jspx_th_html_submit_0.setStyleId("navigation");

		// The start result decides how the body is handled: SKIP_BODY leaves the label out,
		// EVAL_BODY_INCLUDE writes the body straight to the current writer, and any other value
		// buffers it.
		int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
		if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
			if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
				// pushBody makes a BodyContent the current writer, so the whitespace and message
				// below are captured for the tag rather than sent to the response.
				out = pageContext.pushBody();
				_jspx_th_html_submit_0.setBodyContent((BodyContent) out);
				_jspx_th_html_submit_0.doInitBody();
			}
			do {
				out.write(_jsp_string9);
				// Passes the submit tag as parent so the message is nested under it.
				if (_jspx_meth_bean_message_4(_jspx_th, _jspx_th_html_submit_0, pageContext))
					return true;
				out.write(_jsp_string10);
				// The body is written again only while doAfterBody returns EVAL_BODY_AGAIN; any
				// other value ends the loop.
				int evalDoAfterBody = _jspx_th_html_submit_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			// Must match the pushBody condition above so the writer stack is back to the page
			// writer before doEndTag writes the button.
			if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE)
				out = pageContext.popBody();
		}
		// Reached whether or not the body ran, so the button is still written when doStartTag
		// returns SKIP_BODY.
		if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}
	
	/**
	 * Same as the replace-button label helper, but with the export key.
	 */
	private boolean _jspx_meth_bean_message_5(java.util.HashMap _jspx_th, javax.servlet.jsp.tagext.JspTag _jspx_parent, PageContext pageContext)
					throws Throwable {
		JspWriter out = pageContext.getOut();
		//  bean:message
		MessageTag _jspx_th_bean_message_5 = (MessageTag) _jspx_th.get("_jspx_th_bean_message_0");
		_jspx_th_bean_message_5.setPageContext(pageContext);
		_jspx_th_bean_message_5.setParent((Tag) _jspx_parent);
		//  bean:message
		_jspx_th_bean_message_5.setKey("mon.errorq.button.export");
		int _jspx_eval_bean_message_5 = _jspx_th_bean_message_5.doStartTag();
		if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}
	
	/**
	 * Same flow as the replaceAction button, reusing that SubmitTag instance with exportAction and
	 * the export label. It starts only after the first button's doEndTag has finished.
	 */
	private boolean _jspx_meth_html_submit_1(java.util.HashMap _jspx_th, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();		
		SubmitTag _jspx_th_html_submit_1 = (SubmitTag) _jspx_th.get("_jspx_th_html_submit_0");
		_jspx_th_html_submit_1.setPageContext(pageContext);
		_jspx_th_html_submit_1.setParent(null);
		_jspx_th_html_submit_1.setProperty("exportAction");
		_jspx_th_html_submit_1.setStyleClass("buttons");
		_jspx_th_html_submit_1.setStyleId("navigation");

		int _jspx_eval_html_submit_1 = _jspx_th_html_submit_1.doStartTag();
		// Same three-way body handling as the replace button: SKIP_BODY omits the label,
		// EVAL_BODY_INCLUDE writes it directly, and any other value buffers it.
		if (_jspx_eval_html_submit_1 != Tag.SKIP_BODY) {
			if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				_jspx_th_html_submit_1.setBodyContent((BodyContent) out);
				_jspx_th_html_submit_1.doInitBody();
			}
			do {
				out.write(_jsp_string9);
				if (_jspx_meth_bean_message_5(_jspx_th, _jspx_th_html_submit_1, pageContext))
					return true;
				out.write(_jsp_string10);
				int evalDoAfterBody = _jspx_th_html_submit_1.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			// Pops only when a body was pushed above, restoring the page writer.
			if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE)
				out = pageContext.popBody();
		}
		if (_jspx_th_html_submit_1.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

}
