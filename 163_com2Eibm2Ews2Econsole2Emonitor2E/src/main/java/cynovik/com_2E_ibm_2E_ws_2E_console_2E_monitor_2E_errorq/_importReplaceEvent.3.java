/*
 * Renders a file-import form through Struts, Tiles and console tag handlers, writing markup into
 * the JSP page context. Tag handlers are fetched per request into a HashMap by initTaglibLookup,
 * handed back by cleanupTaglibLookup, and every _jspx_meth helper in between reads its handler
 * from that map. Each helper sets the page context, the parent and the attributes, runs doStartTag
 * and doEndTag, and returns true when the page must stop because doEndTag answered SKIP_PAGE. All
 * message helpers share the "_jspx_th_bean_message_0" entry, and both submit helpers share the
 * "_jspx_th_html_submit_0" entry. So these helpers must run one after another, and each must set
 * all of its attributes again.
 */
package cynovik.com_2E_ibm_2E_ws_2E_console_2E_monitor_2E_errorq;
import com.ibm.ws.console.taglib.common.DetectLocaleTag;
import com.ibm.ws.console.taglib.common.ErrorsTag;
import com.ibm.ws.console.taglib.common.InfoTag;
import com.ibm.ws.console.taglib.common.PluginInformationTag;
import com.ibm.ws.jsp.runtime.HttpJspBase;
import com.ibm.ws.jsp.runtime.JspClassInformation;
import java.util.HashMap;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.FileTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.HtmlTag;
import org.apache.struts.taglib.html.SubmitTag;
import org.apache.struts.taglib.tiles.InsertTag;
import org.apache.struts.taglib.tiles.PutTag;
import org.apache.struts.taglib.tiles.UseAttributeTag;

/**
 * Holds no per-request state in instance fields; each helper gets the handler map and the
 * PageContext as arguments, so concurrent requests share only the static template text.
 */
public final class _importReplaceEvent extends HttpJspBase
implements JspClassInformation {

// Template text written before and after each submit button's label.
private static final char[] _jsp_string222;

private static final char[] _jsp_string223;

/**
 * Builds the per-request handler map: for each tag kind it asks getTagHandler for a handler by
 * pool key and class name, casts it to the expected tag type, and stores it under its usage name;
 * fifteen entries in all, and later helpers look them up only by these names.
 */
private HashMap initTaglibLookup(HttpServletRequest request) {
HashMap map = new HashMap();
// Three UseAttributeTag entries are taken under three different pool keys, so each has its own
// handler rather than one shared handler.
map.put("_jspx_th_tiles_useAttribute_0", (UseAttributeTag)getTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335", "org.apache.struts.taglib.tiles.UseAttributeTag"));
map.put("_jspx_th_tiles_useAttribute_1", (UseAttributeTag)getTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809", "org.apache.struts.taglib.tiles.UseAttributeTag"));
map.put("_jspx_th_tiles_useAttribute_2", (UseAttributeTag)getTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1639991168", "org.apache.struts.taglib.tiles.UseAttributeTag"));
map.put("_jspx_th_ibmcommon_detectLocale_0", (DetectLocaleTag)getTagHandler(request, "com.ibm.ws.console.taglib.common.DetectLocaleTag_855270119", "com.ibm.ws.console.taglib.common.DetectLocaleTag"));
map.put("_jspx_th_ibmcommon_setPluginInformation_0", (PluginInformationTag)getTagHandler(request, "com.ibm.ws.console.taglib.common.PluginInformationTag_721785107", "com.ibm.ws.console.taglib.common.PluginInformationTag"));
map.put("_jspx_th_html_html_0", (HtmlTag)getTagHandler(request, "org.apache.struts.taglib.html.HtmlTag_1070367944", "org.apache.struts.taglib.html.HtmlTag"));
map.put("_jspx_th_html_form_0", (FormTag)getTagHandler(request, "org.apache.struts.taglib.html.FormTag_-665088915", "org.apache.struts.taglib.html.FormTag"));
map.put("_jspx_th_html_hidden_0", (HiddenTag)getTagHandler(request, "org.apache.struts.taglib.html.HiddenTag_-2133635057", "org.apache.struts.taglib.html.HiddenTag"));
map.put("_jspx_th_ibmcommon_errors_0", (ErrorsTag)getTagHandler(request, "com.ibm.ws.console.taglib.common.ErrorsTag_855270119", "com.ibm.ws.console.taglib.common.ErrorsTag"));
map.put("_jspx_th_tiles_insert_0", (InsertTag)getTagHandler(request, "org.apache.struts.taglib.tiles.InsertTag_-141451699", "org.apache.struts.taglib.tiles.InsertTag"));
map.put("_jspx_th_tiles_put_0", (PutTag)getTagHandler(request, "org.apache.struts.taglib.tiles.PutTag_-754542801", "org.apache.struts.taglib.tiles.PutTag"));
// Only one MessageTag is fetched, although fourteen message helpers use it; each helper reads this
// single entry.
map.put("_jspx_th_bean_message_0", (MessageTag)getTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", "org.apache.struts.taglib.bean.MessageTag"));
map.put("_jspx_th_html_file_0", (FileTag)getTagHandler(request, "org.apache.struts.taglib.html.FileTag_-601355975", "org.apache.struts.taglib.html.FileTag"));
// Only one SubmitTag is fetched; both submit helpers read this entry, so the second button runs on
// the same handler as the first.
map.put("_jspx_th_html_submit_0", (SubmitTag)getTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_-175289144", "org.apache.struts.taglib.html.SubmitTag"));
map.put("_jspx_th_ibmcommon_info_0", (InfoTag)getTagHandler(request, "com.ibm.ws.console.taglib.common.InfoTag_369059331", "com.ibm.ws.console.taglib.common.InfoTag"));
return map;
}

/**
 * Gives each handler back with putTagHandler under exactly the pool key it was fetched with in
 * initTaglibLookup; if a key here differs from the one used there, the handler goes back under a
 * different key than it came from. Expected to run after all render helpers have finished with the
 * map.
 */
private void cleanupTaglibLookup(HttpServletRequest request, HashMap map) {
putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335", (UseAttributeTag)map.get("_jspx_th_tiles_useAttribute_0"));
putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_1309241809", (UseAttributeTag)map.get("_jspx_th_tiles_useAttribute_1"));
putTagHandler(request, "org.apache.struts.taglib.tiles.UseAttributeTag_-1639991168", (UseAttributeTag)map.get("_jspx_th_tiles_useAttribute_2"));
putTagHandler(request, "com.ibm.ws.console.taglib.common.DetectLocaleTag_855270119", (DetectLocaleTag)map.get("_jspx_th_ibmcommon_detectLocale_0"));
putTagHandler(request, "com.ibm.ws.console.taglib.common.PluginInformationTag_721785107", (PluginInformationTag)map.get("_jspx_th_ibmcommon_setPluginInformation_0"));
putTagHandler(request, "org.apache.struts.taglib.html.HtmlTag_1070367944", (HtmlTag)map.get("_jspx_th_html_html_0"));
putTagHandler(request, "org.apache.struts.taglib.html.FormTag_-665088915", (FormTag)map.get("_jspx_th_html_form_0"));
putTagHandler(request, "org.apache.struts.taglib.html.HiddenTag_-2133635057", (HiddenTag)map.get("_jspx_th_html_hidden_0"));
putTagHandler(request, "com.ibm.ws.console.taglib.common.ErrorsTag_855270119", (ErrorsTag)map.get("_jspx_th_ibmcommon_errors_0"));
putTagHandler(request, "org.apache.struts.taglib.tiles.InsertTag_-141451699", (InsertTag)map.get("_jspx_th_tiles_insert_0"));
putTagHandler(request, "org.apache.struts.taglib.tiles.PutTag_-754542801", (PutTag)map.get("_jspx_th_tiles_put_0"));
putTagHandler(request, "org.apache.struts.taglib.bean.MessageTag_-1729453182", (MessageTag)map.get("_jspx_th_bean_message_0"));
putTagHandler(request, "org.apache.struts.taglib.html.FileTag_-601355975", (FileTag)map.get("_jspx_th_html_file_0"));
putTagHandler(request, "org.apache.struts.taglib.html.SubmitTag_-175289144", (SubmitTag)map.get("_jspx_th_html_submit_0"));
putTagHandler(request, "com.ibm.ws.console.taglib.common.InfoTag_369059331", (InfoTag)map.get("_jspx_th_ibmcommon_info_0"));
}

/**
 * Runs the locale detection tag as a top-level tag with a null parent and no attributes; it
 * returns true only if doEndTag gives SKIP_PAGE, which tells the caller to stop writing the page.
 */
private boolean _jspx_meth_ibmcommon_detectLocale_0(HashMap map, PageContext _jspx_ec)
throws Throwable
{
_jspx_ec.getOut();
DetectLocaleTag _jspx_th_ibmcommon_detectLocale_0 = (DetectLocaleTag) map.get("_jspx_th_ibmcommon_detectLocale_0");
_jspx_th_ibmcommon_detectLocale_0.setPageContext(_jspx_ec);
_jspx_th_ibmcommon_detectLocale_0.setParent(null);
_jspx_th_ibmcommon_detectLocale_0.doStartTag();
if (_jspx_th_ibmcommon_detectLocale_0.doEndTag() == Tag.SKIP_PAGE) {
    return true;
}
return false;
}

/**
 * Runs the plugin information tag at top level; it has no body, so only the start and end calls
 * are made.
 */
private boolean _jspx_meth_ibmcommon_setPluginInformation_0(HashMap map, PageContext _jspx_ec)
throws Throwable
{
_jspx_ec.getOut();
PluginInformationTag _jspx_th_ibmcommon_setPluginInformation_0 = (PluginInformationTag) map.get("_jspx_th_ibmcommon_setPluginInformation_0");
_jspx_th_ibmcommon_setPluginInformation_0.setPageContext(_jspx_ec);
_jspx_th_ibmcommon_setPluginInformation_0.setParent(null);
// The plugin identifier and an empty context root are fixed values set on every render, because
// the handler may come back from the pool with attributes left from an earlier use.
_jspx_th_ibmcommon_setPluginInformation_0.setPluginIdentifier("com.ibm.ws.console.monitor.errorq");
_jspx_th_ibmcommon_setPluginInformation_0.setPluginContextRoot("");
_jspx_th_ibmcommon_setPluginInformation_0.doStartTag();
if (_jspx_th_ibmcommon_setPluginInformation_0.doEndTag() == Tag.SKIP_PAGE) {
    return true;
}
return false;
}

/**
 * Writes a hidden field bound to form property "filename" with an empty value; the form tag passed
 * in is cast to Tag, so the caller must pass a classic Tag handler or the cast fails.
 */
private boolean _jspx_meth_html_hidden_0(HashMap map, JspTag _jspx_th_html_form_0, PageContext _jspx_ec)
throws Throwable
{
_jspx_ec.getOut();
HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) map.get("_jspx_th_html_hidden_0");
_jspx_th_html_hidden_0.setPageContext(_jspx_ec);
_jspx_th_html_hidden_0.setParent((Tag) _jspx_th_html_form_0);
_jspx_th_html_hidden_0.setProperty("filename");
_jspx_th_html_hidden_0.setValue("");
_jspx_th_html_hidden_0.doStartTag();
if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
    return true;
}
return false;
}

/**
 * Runs the errors tag nested in the form, with no attributes set; output goes wherever the page
 * context's current writer points.
 */
private boolean _jspx_meth_ibmcommon_errors_0(HashMap map, JspTag _jspx_th_html_form_0, PageContext _jspx_ec)
throws Throwable
{
_jspx_ec.getOut();
ErrorsTag _jspx_th_ibmcommon_errors_0 = (ErrorsTag) map.get("_jspx_th_ibmcommon_errors_0");
_jspx_th_ibmcommon_errors_0.setPageContext(_jspx_ec);
_jspx_th_ibmcommon_errors_0.setParent((Tag) _jspx_th_html_form_0);
_jspx_th_ibmcommon_errors_0.doStartTag();
if (_jspx_th_ibmcommon_errors_0.doEndTag() == Tag.SKIP_PAGE) {
    return true;
}
return false;
}

/**
 * Writes the localized text for key "ImportEvent.filePath.label" inside the form.
 */
private boolean _jspx_meth_bean_message_0(HashMap map, JspTag _jspx_th_html_form_0, PageContext _jspx_ec)
throws Throwable
{
_jspx_ec.getOut();
MessageTag _jspx_th_bean_message_0 = (MessageTag) map.get("_jspx_th_bean_message_0");
_jspx_th_bean_message_0.setPageContext(_jspx_ec);
_jspx_th_bean_message_0.setParent((Tag) _jspx_th_html_form_0);
_jspx_th_bean_message_0.setKey("ImportEvent.filePath.label");
_jspx_th_bean_message_0.doStartTag();
if (_jspx_th_bean_message_0.doEndTag() == Tag.SKIP_PAGE) {
    return true;
}
return false;
}

/**
 * Reads the same shared MessageTag entry and sets the same key as the helper above, so it writes
 * the file path label a second time at its own place in the page.
 */
private boolean _jspx_meth_bean_message_1(HashMap map, JspTag _jspx_th_html_form_0, PageContext _jspx_ec)
throws Throwable
{
_jspx_ec.getOut();
MessageTag _jspx_th_bean_message_1 = (MessageTag) map.get("_jspx_th_bean_message_0");
_jspx_th_bean_message_1.setPageContext(_jspx_ec);
_jspx_th_bean_message_1.setParent((Tag) _jspx_th_html_form_0);
_jspx_th_bean_message_1.setKey("ImportEvent.filePath.label");
_jspx_th_bean_message_1.doStartTag();
if (_jspx_th_bean_message_1.doEndTag() == Tag.SKIP_PAGE) {
    return true;
}
return false;
}

/**
 * Writes a file input bound to "localFilepath" with the same value as its style id, a size of 55
 * and class "fileUpload"; both onchange and onblur call the page script fileValue(this) and return
 * its result.
 */
private boolean _jspx_meth_html_file_0(HashMap map, JspTag _jspx_th_html_form_0, PageContext _jspx_ec)
throws Throwable
{
_jspx_ec.getOut();
FileTag _jspx_th_html_file_0 = (FileTag) map.get("_jspx_th_html_file_0");
_jspx_th_html_file_0.setPageContext(_jspx_ec);
_jspx_th_html_file_0.setParent((Tag) _jspx_th_html_form_0);
_jspx_th_html_file_0.setProperty("localFilepath");
_jspx_th_html_file_0.setStyleId("localFilepath");
_jspx_th_html_file_0.setSize("55");
_jspx_th_html_file_0.setStyleClass("fileUpload");
_jspx_th_html_file_0.setOnchange("return fileValue(this)");
_jspx_th_html_file_0.setOnblur("return fileValue(this)");
_jspx_th_html_file_0.doStartTag();
if (_jspx_th_html_file_0.doEndTag() == Tag.SKIP_PAGE) {
    return true;
}
return false;
}

/**
 * The parent here is the submit tag, not the form; while the submit body is buffered, the label
 * goes into that body content, not to the page writer.
 */
private boolean _jspx_meth_bean_message_2(HashMap map, JspTag _jspx_th_html_submit_0, PageContext _jspx_ec)
throws Throwable
{
_jspx_ec.getOut();
MessageTag _jspx_th_bean_message_2 = (MessageTag) map.get("_jspx_th_bean_message_0");
_jspx_th_bean_message_2.setPageContext(_jspx_ec);
_jspx_th_bean_message_2.setParent((Tag) _jspx_th_html_submit_0);
_jspx_th_bean_message_2.setKey("ImportReplaceEvent.title");
_jspx_th_bean_message_2.doStartTag();
if (_jspx_th_bean_message_2.doEndTag() == Tag.SKIP_PAGE) {
    return true;
}
return false;
}

/**
 * Writes the submit button for "importReplaceAction" and follows the body tag protocol: doStartTag
 * decides whether the body is skipped, written in place, or buffered for the tag; the body is the
 * label wrapped in the two template strings.
 */
private boolean _jspx_meth_html_submit_0(HashMap map, JspTag _jspx_th_html_form_0, PageContext _jspx_ec)
throws Throwable
{
// Kept as a variable because it may be replaced by the pushed body writer below; the template
// writes in the loop must go to the same writer as the nested message.
JspWriter out = _jspx_ec.getOut();
SubmitTag _jspx_th_html_submit_0 = (SubmitTag) map.get("_jspx_th_html_submit_0");
_jspx_th_html_submit_0.setPageContext(_jspx_ec);
_jspx_th_html_submit_0.setParent((Tag) _jspx_th_html_form_0);
_jspx_th_html_submit_0.setProperty("importReplaceAction");
_jspx_th_html_submit_0.setStyleClass("buttons monitor");
_jspx_th_html_submit_0.setStyleId("navigation");
int _jspx_eval_html_submit_0 = _jspx_th_html_submit_0.doStartTag();
// With SKIP_BODY no label is written at all, and only doEndTag runs.
if (_jspx_eval_html_submit_0 != Tag.SKIP_BODY) {
	// Any result other than EVAL_BODY_INCLUDE (in practice EVAL_BODY_BUFFERED) buffers the body.
	// The body content is pushed, given to the tag and initialized before the first pass, so the
	// tag can read the label when it writes the button.
	if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_ec.pushBody();
		_jspx_th_html_submit_0.setBodyContent((BodyContent) out);
		_jspx_th_html_submit_0.doInitBody();
	}
	// Do-while, so the body is written at least once; it repeats only while doAfterBody returns
	// EVAL_BODY_AGAIN. For example, a tag that answers SKIP_BODY after the first pass gives
	// exactly one copy of the label.
	do {
		out.write(_jsp_string222);
		// A SKIP_PAGE from the nested message returns at once, before the closing template text,
		// popBody and doEndTag.
		if (_jspx_meth_bean_message_2(map, _jspx_th_html_submit_0, _jspx_ec)) {
		    return true;
		}
		out.write(_jsp_string223);
	} while (_jspx_th_html_submit_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
	// The writer is popped only when it was pushed above, so the page context's writer stack stays
	// balanced for the tags that follow.
	if (_jspx_eval_html_submit_0 != Tag.EVAL_BODY_INCLUDE)
        _jspx_ec.popBody();
}
// doEndTag runs whether or not the body was evaluated; its SKIP_PAGE result is passed up to the
// caller.
if (_jspx_th_html_submit_0.doEndTag() == Tag.SKIP_PAGE) {
    return true;
}
return false;
}

/**
 * Writes the localized text for key "mon.errorq.button.cancel" as the body of the second submit
 * button.
 */
private boolean _jspx_meth_bean_message_3(HashMap map, JspTag _jspx_th_html_submit_1, PageContext _jspx_ec)
throws Throwable
{
_jspx_ec.getOut();
MessageTag _jspx_th_bean_message_3 = (MessageTag) map.get("_jspx_th_bean_message_0");
_jspx_th_bean_message_3.setPageContext(_jspx_ec);
_jspx_th_bean_message_3.setParent((Tag) _jspx_th_html_submit_1);
_jspx_th_bean_message_3.setKey("mon.errorq.button.cancel");
_jspx_th_bean_message_3.doStartTag();
if (_jspx_th_bean_message_3.doEndTag() == Tag.SKIP_PAGE) {
    return true;
}
return false;
}

/**
 * Writes a second button for "backAction" on the same pooled SubmitTag as the first. Property,
 * style class and style id are all set again here, so none of the first button's values carry
 * over. Its class "buttons" lacks the "monitor" class of the first button.
 */
private boolean _jspx_meth_html_submit_1(HashMap map, JspTag _jspx_th_html_form_0, PageContext _jspx_ec)
throws Throwable
{
JspWriter out = _jspx_ec.getOut();
SubmitTag _jspx_th_html_submit_1 = (SubmitTag) map.get("_jspx_th_html_submit_0");
_jspx_th_html_submit_1.setPageContext(_jspx_ec);
_jspx_th_html_submit_1.setParent((Tag) _jspx_th_html_form_0);
_jspx_th_html_submit_1.setProperty("backAction");
_jspx_th_html_submit_1.setStyleClass("buttons");
_jspx_th_html_submit_1.setStyleId("navigation");
// Same body protocol as the first submit helper: skip, include or buffer depending on doStartTag.
// The same template strings surround this label.
int _jspx_eval_html_submit_1 = _jspx_th_html_submit_1.doStartTag();
if (_jspx_eval_html_submit_1 != Tag.SKIP_BODY) {
	if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE) {
		out = _jspx_ec.pushBody();
		_jspx_th_html_submit_1.setBodyContent((BodyContent) out);
		_jspx_th_html_submit_1.doInitBody();
	}
	do {
		out.write(_jsp_string222);
		if (_jspx_meth_bean_message_3(map, _jspx_th_html_submit_1, _jspx_ec)) {
		    return true;
		}
		out.write(_jsp_string223);
	} while (_jspx_th_html_submit_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
	if (_jspx_eval_html_submit_1 != Tag.EVAL_BODY_INCLUDE)
        _jspx_ec.popBody();
}
if (_jspx_th_html_submit_1.doEndTag() == Tag.SKIP_PAGE) {
    return true;
}
return false;
}

/**
 * From here on, each helper writes one message nested in the info tag. The info tag handler is
 * passed in and cast to Tag, and the key is set again on the shared MessageTag each time. This one
 * writes the field help label.
 */
private boolean _jspx_meth_bean_message_4(HashMap map, JspTag _jspx_th_ibmcommon_info_0, PageContext _jspx_ec)
throws Throwable
{
_jspx_ec.getOut();
MessageTag _jspx_th_bean_message_4 = (MessageTag) map.get("_jspx_th_bean_message_0");
_jspx_th_bean_message_4.setPageContext(_jspx_ec);
_jspx_th_bean_message_4.setParent((Tag) _jspx_th_ibmcommon_info_0);
_jspx_th_bean_message_4.setKey("wsc.field.help.label");
_jspx_th_bean_message_4.doStartTag();
if (_jspx_th_bean_message_4.doEndTag() == Tag.SKIP_PAGE) {
    return true;
}
return false;
}

/**
 * Writes the text for "wsc.expand.collapse.alt"; the same key is written again by
 * _jspx_meth_bean_message_13 at another place.
 */
private boolean _jspx_meth_bean_message_5(HashMap map, JspTag _jspx_th_ibmcommon_info_0, PageContext _jspx_ec)
throws Throwable
{
_jspx_ec.getOut();
MessageTag _jspx_th_bean_message_5 = (MessageTag) map.get("_jspx_th_bean_message_0");
_jspx_th_bean_message_5.setPageContext(_jspx_ec);
_jspx_th_bean_message_5.setParent((Tag) _jspx_th_ibmcommon_info_0);
_jspx_th_bean_message_5.setKey("wsc.expand.collapse.alt");
_jspx_th_bean_message_5.doStartTag();
if (_jspx_th_bean_message_5.doEndTag() == Tag.SKIP_PAGE) {
    return true;
}
return false;
}

/**
 * Writes the text for key "wsc.field.help.label.field" inside the info tag.
 */
private boolean _jspx_meth_bean_message_6(HashMap map, JspTag _jspx_th_ibmcommon_info_0, PageContext _jspx_ec)
throws Throwable
{
_jspx_ec.getOut();
MessageTag _jspx_th_bean_message_6 = (MessageTag) map.get("_jspx_th_bean_message_0");
_jspx_th_bean_message_6.setPageContext(_jspx_ec);
_jspx_th_bean_message_6.setParent((Tag) _jspx_th_ibmcommon_info_0);
_jspx_th_bean_message_6.setKey("wsc.field.help.label.field");
_jspx_th_bean_message_6.doStartTag();
if (_jspx_th_bean_message_6.doEndTag() == Tag.SKIP_PAGE) {
    return true;
}
return false;
}

/**
 * Writes the text for key "wsc.field.help.noinfo"; the key is set unconditionally, so this helper
 * itself has no check for whether help exists.
 */
private boolean _jspx_meth_bean_message_7(HashMap map, JspTag _jspx_th_ibmcommon_info_0, PageContext _jspx_ec)
throws Throwable
{
_jspx_ec.getOut();
MessageTag _jspx_th_bean_message_7 = (MessageTag) map.get("_jspx_th_bean_message_0");
_jspx_th_bean_message_7.setPageContext(_jspx_ec);
_jspx_th_bean_message_7.setParent((Tag) _jspx_th_ibmcommon_info_0);
_jspx_th_bean_message_7.setKey("wsc.field.help.noinfo");
_jspx_th_bean_message_7.doStartTag();
if (_jspx_th_bean_message_7.doEndTag() == Tag.SKIP_PAGE) {
    return true;
}
return false;
}

/**
 * Writes the text for key "wsc.field.help.label.page" inside the info tag.
 */
private boolean _jspx_meth_bean_message_8(HashMap map, JspTag _jspx_th_ibmcommon_info_0, PageContext _jspx_ec)
throws Throwable
{
_jspx_ec.getOut();
MessageTag _jspx_th_bean_message_8 = (MessageTag) map.get("_jspx_th_bean_message_0");
_jspx_th_bean_message_8.setPageContext(_jspx_ec);
_jspx_th_bean_message_8.setParent((Tag) _jspx_th_ibmcommon_info_0);
_jspx_th_bean_message_8.setKey("wsc.field.help.label.page");
_jspx_th_bean_message_8.doStartTag();
if (_jspx_th_bean_message_8.doEndTag() == Tag.SKIP_PAGE) {
    return true;
}
return false;
}

/**
 * Writes the text for key "wsc.field.help.suggested.resources" inside the info tag.
 */
private boolean _jspx_meth_bean_message_9(HashMap map, JspTag _jspx_th_ibmcommon_info_0, PageContext _jspx_ec)
throws Throwable
{
_jspx_ec.getOut();
MessageTag _jspx_th_bean_message_9 = (MessageTag) map.get("_jspx_th_bean_message_0");
_jspx_th_bean_message_9.setPageContext(_jspx_ec);
_jspx_th_bean_message_9.setParent((Tag) _jspx_th_ibmcommon_info_0);
_jspx_th_bean_message_9.setKey("wsc.field.help.suggested.resources");
_jspx_th_bean_message_9.doStartTag();
if (_jspx_th_bean_message_9.doEndTag() == Tag.SKIP_PAGE) {
    return true;
}
return false;
}

/**
 * Writes the text for key "commandassistance.link.header"; the next helper writes the matching
 * "commandassistance.link" text.
 */
private boolean _jspx_meth_bean_message_10(HashMap map, JspTag _jspx_th_ibmcommon_info_0, PageContext _jspx_ec)
throws Throwable
{
_jspx_ec.getOut();
MessageTag _jspx_th_bean_message_10 = (MessageTag) map.get("_jspx_th_bean_message_0");
_jspx_th_bean_message_10.setPageContext(_jspx_ec);
_jspx_th_bean_message_10.setParent((Tag) _jspx_th_ibmcommon_info_0);
_jspx_th_bean_message_10.setKey("commandassistance.link.header");
_jspx_th_bean_message_10.doStartTag();
if (_jspx_th_bean_message_10.doEndTag() == Tag.SKIP_PAGE) {
    return true;
}
return false;
}

/**
 * Writes the text for key "commandassistance.link" on the shared handler, with the info tag as
 * parent.
 */
private boolean _jspx_meth_bean_message_11(HashMap map, JspTag _jspx_th_ibmcommon_info_0, PageContext _jspx_ec)
throws Throwable
{
_jspx_ec.getOut();
MessageTag _jspx_th_bean_message_11 = (MessageTag) map.get("_jspx_th_bean_message_0");
_jspx_th_bean_message_11.setPageContext(_jspx_ec);
_jspx_th_bean_message_11.setParent((Tag) _jspx_th_ibmcommon_info_0);
_jspx_th_bean_message_11.setKey("commandassistance.link");
_jspx_th_bean_message_11.doStartTag();
if (_jspx_th_bean_message_11.doEndTag() == Tag.SKIP_PAGE) {
    return true;
}
return false;
}

/**
 * Writes the text for key "wsc.field.help.label.tasks" inside the info tag.
 */
private boolean _jspx_meth_bean_message_12(HashMap map, JspTag _jspx_th_ibmcommon_info_0, PageContext _jspx_ec)
throws Throwable
{
_jspx_ec.getOut();
MessageTag _jspx_th_bean_message_12 = (MessageTag) map.get("_jspx_th_bean_message_0");
_jspx_th_bean_message_12.setPageContext(_jspx_ec);
_jspx_th_bean_message_12.setParent((Tag) _jspx_th_ibmcommon_info_0);
_jspx_th_bean_message_12.setKey("wsc.field.help.label.tasks");
_jspx_th_bean_message_12.doStartTag();
if (_jspx_th_bean_message_12.doEndTag() == Tag.SKIP_PAGE) {
    return true;
}
return false;
}

/**
 * Repeats the "wsc.expand.collapse.alt" key of _jspx_meth_bean_message_5. The helper is separate
 * because the text appears at a second position in the info markup.
 */
private boolean _jspx_meth_bean_message_13(HashMap map, JspTag _jspx_th_ibmcommon_info_0, PageContext _jspx_ec)
throws Throwable
{
_jspx_ec.getOut();
MessageTag _jspx_th_bean_message_13 = (MessageTag) map.get("_jspx_th_bean_message_0");
_jspx_th_bean_message_13.setPageContext(_jspx_ec);
_jspx_th_bean_message_13.setParent((Tag) _jspx_th_ibmcommon_info_0);
_jspx_th_bean_message_13.setKey("wsc.expand.collapse.alt");
_jspx_th_bean_message_13.doStartTag();
if (_jspx_th_bean_message_13.doEndTag() == Tag.SKIP_PAGE) {
    return true;
}
return false;
}

/**
 * Writes the text for key "wsc.field.help.tasks.link", the last message helper. Like the others,
 * it returns true only on SKIP_PAGE from doEndTag.
 */
private boolean _jspx_meth_bean_message_14(HashMap map, JspTag _jspx_th_ibmcommon_info_0, PageContext _jspx_ec)
throws Throwable
{
_jspx_ec.getOut();
MessageTag _jspx_th_bean_message_14 = (MessageTag) map.get("_jspx_th_bean_message_0");
_jspx_th_bean_message_14.setPageContext(_jspx_ec);
_jspx_th_bean_message_14.setParent((Tag) _jspx_th_ibmcommon_info_0);
_jspx_th_bean_message_14.setKey("wsc.field.help.tasks.link");
_jspx_th_bean_message_14.doStartTag();
if (_jspx_th_bean_message_14.doEndTag() == Tag.SKIP_PAGE) {
    return true;
}
return false;
}

}
