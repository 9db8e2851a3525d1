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
 * Each _jspx_meth_ method drives one tag handler through its start and end calls. It returns true
 * only when the tag ends with SKIP_PAGE, which tells the caller to stop writing the page at once.
 */
public final class _importNewEvent
        extends HttpJspBase
        implements JspClassInformation
{
    // Static template text written around the submit button labels
    private static final char[] _jsp_string223;
    /**
     * Both submit buttons write this and _jsp_string223 around their labels, so an edit here
     * changes the label markup of both.
     */
    private static final char[] _jsp_string224;

    /**
     * Fetches one handler per tag kind for this request, keyed by the local names the render
     * methods look up. A tag used several times on the page, such as MessageTag or SubmitTag,
     * still gets a single instance. Its uses must therefore run one after another and never nest
     * inside each other.
     */
    private HashMap initTaglibLookup(HttpServletRequest request)
    {
        HashMap taglibLookup= new HashMap();
        // The second argument is the pool key; cleanupTaglibLookup must use the same key for the
        // same handler.
        taglibLookup.put("_jspx_th_tiles_useAttribute_0",(UseAttributeTag)getTagHandler(request,"org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335","org.apache.struts.taglib.tiles.UseAttributeTag"));
        taglibLookup.put("_jspx_th_tiles_useAttribute_1",(UseAttributeTag)getTagHandler(request,"org.apache.struts.taglib.tiles.UseAttributeTag_1309241809","org.apache.struts.taglib.tiles.UseAttributeTag"));
        taglibLookup.put("_jspx_th_tiles_useAttribute_2",(UseAttributeTag)getTagHandler(request,"org.apache.struts.taglib.tiles.UseAttributeTag_-1639991168","org.apache.struts.taglib.tiles.UseAttributeTag"));
        taglibLookup.put("_jspx_th_ibmcommon_detectLocale_0",(DetectLocaleTag)getTagHandler(request,"com.ibm.ws.console.taglib.common.DetectLocaleTag_855270119","com.ibm.ws.console.taglib.common.DetectLocaleTag"));
        taglibLookup.put("_jspx_th_ibmcommon_setPluginInformation_0",(PluginInformationTag)getTagHandler(request,"com.ibm.ws.console.taglib.common.PluginInformationTag_721785107","com.ibm.ws.console.taglib.common.PluginInformationTag"));
        taglibLookup.put("_jspx_th_html_html_0",(HtmlTag)getTagHandler(request,"org.apache.struts.taglib.html.HtmlTag_1070367944","org.apache.struts.taglib.html.HtmlTag"));
        taglibLookup.put("_jspx_th_html_form_0",(FormTag)getTagHandler(request,"org.apache.struts.taglib.html.FormTag_-665088915","org.apache.struts.taglib.html.FormTag"));
        taglibLookup.put("_jspx_th_html_hidden_0",(HiddenTag)getTagHandler(request,"org.apache.struts.taglib.html.HiddenTag_-2133635057","org.apache.struts.taglib.html.HiddenTag"));
        taglibLookup.put("_jspx_th_ibmcommon_errors_0",(ErrorsTag)getTagHandler(request,"com.ibm.ws.console.taglib.common.ErrorsTag_855270119","com.ibm.ws.console.taglib.common.ErrorsTag"));
        taglibLookup.put("_jspx_th_tiles_insert_0",(InsertTag)getTagHandler(request,"org.apache.struts.taglib.tiles.InsertTag_-141451699","org.apache.struts.taglib.tiles.InsertTag"));
        taglibLookup.put("_jspx_th_tiles_put_0",(PutTag)getTagHandler(request,"org.apache.struts.taglib.tiles.PutTag_-754542801","org.apache.struts.taglib.tiles.PutTag"));
        taglibLookup.put("_jspx_th_bean_message_0",(MessageTag)getTagHandler(request,"org.apache.struts.taglib.bean.MessageTag_-1729453182","org.apache.struts.taglib.bean.MessageTag"));
        taglibLookup.put("_jspx_th_html_file_0",(FileTag)getTagHandler(request,"org.apache.struts.taglib.html.FileTag_-601355975","org.apache.struts.taglib.html.FileTag"));
        taglibLookup.put("_jspx_th_html_submit_0",(SubmitTag)getTagHandler(request,"org.apache.struts.taglib.html.SubmitTag_-175289144","org.apache.struts.taglib.html.SubmitTag"));
        taglibLookup.put("_jspx_th_ibmcommon_info_0",(InfoTag)getTagHandler(request,"com.ibm.ws.console.taglib.common.InfoTag_369059331","com.ibm.ws.console.taglib.common.InfoTag"));
        return taglibLookup;
    }
    /**
     * Hands every handler back under the exact key it was fetched with. A handler added to
     * initTaglibLookup without a matching line here is never put back. A misspelled key puts it
     * back under a name initTaglibLookup never asks for.
     */
    private void cleanupTaglibLookup(HttpServletRequest request, HashMap taglibLookup)
    {
        // A cast that does not match the stored class throws ClassCastException before the
        // remaining handlers are returned.
        putTagHandler(request,"org.apache.struts.taglib.tiles.UseAttributeTag_-1682844335",(UseAttributeTag)taglibLookup.get("_jspx_th_tiles_useAttribute_0"));
        putTagHandler(request,"org.apache.struts.taglib.tiles.UseAttributeTag_1309241809",(UseAttributeTag)taglibLookup.get("_jspx_th_tiles_useAttribute_1"));
        putTagHandler(request,"org.apache.struts.taglib.tiles.UseAttributeTag_-1639991168",(UseAttributeTag)taglibLookup.get("_jspx_th_tiles_useAttribute_2"));
        putTagHandler(request,"com.ibm.ws.console.taglib.common.DetectLocaleTag_855270119",(DetectLocaleTag)taglibLookup.get("_jspx_th_ibmcommon_detectLocale_0"));
        putTagHandler(request,"com.ibm.ws.console.taglib.common.PluginInformationTag_721785107",(PluginInformationTag)taglibLookup.get("_jspx_th_ibmcommon_setPluginInformation_0"));
        putTagHandler(request,"org.apache.struts.taglib.html.HtmlTag_1070367944",(HtmlTag)taglibLookup.get("_jspx_th_html_html_0"));
        putTagHandler(request,"org.apache.struts.taglib.html.FormTag_-665088915",(FormTag)taglibLookup.get("_jspx_th_html_form_0"));
        putTagHandler(request,"org.apache.struts.taglib.html.HiddenTag_-2133635057",(HiddenTag)taglibLookup.get("_jspx_th_html_hidden_0"));
        putTagHandler(request,"com.ibm.ws.console.taglib.common.ErrorsTag_855270119",(ErrorsTag)taglibLookup.get("_jspx_th_ibmcommon_errors_0"));
        putTagHandler(request,"org.apache.struts.taglib.tiles.InsertTag_-141451699",(InsertTag)taglibLookup.get("_jspx_th_tiles_insert_0"));
        putTagHandler(request,"org.apache.struts.taglib.tiles.PutTag_-754542801",(PutTag)taglibLookup.get("_jspx_th_tiles_put_0"));
        putTagHandler(request,"org.apache.struts.taglib.bean.MessageTag_-1729453182",(MessageTag)taglibLookup.get("_jspx_th_bean_message_0"));
        putTagHandler(request,"org.apache.struts.taglib.html.FileTag_-601355975",(FileTag)taglibLookup.get("_jspx_th_html_file_0"));
        putTagHandler(request,"org.apache.struts.taglib.html.SubmitTag_-175289144",(SubmitTag)taglibLookup.get("_jspx_th_html_submit_0"));
        putTagHandler(request,"com.ibm.ws.console.taglib.common.InfoTag_369059331",(InfoTag)taglibLookup.get("_jspx_th_ibmcommon_info_0"));
    }
    /**
     * Top-level tag with no parent. A true result means the tag asked to skip the rest of the
     * page, and the caller must stop its output, as the submit methods do with their nested
     * messages.
     */
    private boolean _jspx_meth_ibmcommon_detectLocale_0(HashMap taglibLookup, PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        DetectLocaleTag _jspx_th_ibmcommon_detectLocale_0=(DetectLocaleTag)taglibLookup.get("_jspx_th_ibmcommon_detectLocale_0");
        _jspx_th_ibmcommon_detectLocale_0.setPageContext(pageScopeVar__);
        _jspx_th_ibmcommon_detectLocale_0.setParent(null);
        _jspx_th_ibmcommon_detectLocale_0.doStartTag();
        if (_jspx_th_ibmcommon_detectLocale_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Sets the plugin identifier for the page; it runs as a top-level tag, like detectLocale.
     */
    private boolean _jspx_meth_ibmcommon_setPluginInformation_0(HashMap taglibLookup,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        PluginInformationTag _jspx_th_ibmcommon_setPluginInformation_0=(PluginInformationTag)taglibLookup.get("_jspx_th_ibmcommon_setPluginInformation_0");
        _jspx_th_ibmcommon_setPluginInformation_0.setPageContext(pageScopeVar__);
        _jspx_th_ibmcommon_setPluginInformation_0.setParent(null);
        _jspx_th_ibmcommon_setPluginInformation_0.setPluginIdentifier("com.ibm.ws.console.monitor.errorq");
        _jspx_th_ibmcommon_setPluginInformation_0.setPluginContextRoot("");
        _jspx_th_ibmcommon_setPluginInformation_0.doStartTag();
        if (_jspx_th_ibmcommon_setPluginInformation_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Emits the hidden filename field. The parent passed in must implement Tag, or the cast throws
     * ClassCastException before anything is written.
     */
    private boolean _jspx_meth_html_hidden_0(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        HiddenTag _jspx_th_html_hidden_0=(HiddenTag)taglibLookup.get("_jspx_th_html_hidden_0");
        _jspx_th_html_hidden_0.setPageContext(pageScopeVar__);
        _jspx_th_html_hidden_0.setParent((Tag)parent);
        _jspx_th_html_hidden_0.setProperty("filename");
        _jspx_th_html_hidden_0.setValue("");
        _jspx_th_html_hidden_0.doStartTag();
        if (_jspx_th_html_hidden_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Renders the error list inside the given parent; it takes no attributes of its own.
     */
    private boolean _jspx_meth_ibmcommon_errors_0(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        ErrorsTag _jspx_th_ibmcommon_errors_0=(ErrorsTag)taglibLookup.get("_jspx_th_ibmcommon_errors_0");
        _jspx_th_ibmcommon_errors_0.setPageContext(pageScopeVar__);
        _jspx_th_ibmcommon_errors_0.setParent((Tag)parent);
        _jspx_th_ibmcommon_errors_0.doStartTag();
        if (_jspx_th_ibmcommon_errors_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Writes the file path label next to the file chooser.
     */
    private boolean _jspx_meth_bean_message_0(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        // Every message method reuses the one MessageTag instance, so it sets page context, parent
        // and key again each time. If one of these were skipped, the value from the previous
        // message would carry over.
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("ImportEvent.filePath.label");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Uses the same key and the same handler as _jspx_meth_bean_message_0, so the two produce
     * identical text.
     */
    private boolean _jspx_meth_bean_message_1(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("ImportEvent.filePath.label");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Renders the file chooser bound to the localFilepath form property.
     */
    private boolean _jspx_meth_html_file_0(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        FileTag _jspx_th_html_file_0=(FileTag)taglibLookup.get("_jspx_th_html_file_0");
        _jspx_th_html_file_0.setPageContext(pageScopeVar__);
        _jspx_th_html_file_0.setParent((Tag)parent);
        _jspx_th_html_file_0.setProperty("localFilepath");
        // The element id matches the property name, so page script can find the field by the id
        // localFilepath.
        _jspx_th_html_file_0.setStyleId("localFilepath");
        // Width of the field in characters, passed through as the size attribute.
        _jspx_th_html_file_0.setSize("55");
        _jspx_th_html_file_0.setStyleClass("fileUpload");
        // Change and blur both call fileValue(this), so the script sees the value when a file is
        // picked and again when focus leaves. Whatever it returns becomes the event handler's
        // result.
        _jspx_th_html_file_0.setOnchange("return fileValue(this)");
        _jspx_th_html_file_0.setOnblur("return fileValue(this)");
        _jspx_th_html_file_0.doStartTag();
        if (_jspx_th_html_file_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    private boolean _jspx_meth_bean_message_2(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("ImportNewEvent.title");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * First button: submits under the name importNewAction. Its label comes from the
     * ImportNewEvent.title message and is written as the tag body.
     */
    private boolean _jspx_meth_html_submit_0(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        JspWriter out=pageScopeVar__.getOut();
        SubmitTag _jspx_th_html_submit_0=(SubmitTag)taglibLookup.get("_jspx_th_html_submit_0");
        _jspx_th_html_submit_0.setPageContext(pageScopeVar__);
        _jspx_th_html_submit_0.setParent((Tag)parent);
        // The property becomes the button's name, which is the request parameter that tells the
        // server which button was pressed.
        _jspx_th_html_submit_0.setProperty("importNewAction");
        _jspx_th_html_submit_0.setStyleClass("buttons monitor");
        _jspx_th_html_submit_0.setStyleId("navigation");
        int _jspx_eval_html_submit_0=_jspx_th_html_submit_0.doStartTag();
        // SKIP_BODY means the tag wants no label text, so control goes straight to doEndTag.
        if (_jspx_eval_html_submit_0!=Tag.SKIP_BODY){
            // Any other result that is not an include buffers the body. pushBody redirects out
            // into a BodyContent for the tag to read. It must be balanced by the popBody below, or
            // later page output keeps going into that buffer.
            if (_jspx_eval_html_submit_0!=BodyTag.EVAL_BODY_INCLUDE){
                out=pageScopeVar__.pushBody();
                _jspx_th_html_submit_0.setBodyContent((BodyContent)out);
                _jspx_th_html_submit_0.doInitBody();
            }
            // Writes the label between the two template strings. It repeats only while doAfterBody
            // returns EVAL_BODY_AGAIN.
            do {
                out.write(_jsp_string223);
                // The submit tag is passed as parent, so the message text lands in its buffered
                // body.
                if (_jspx_meth_bean_message_2(taglibLookup,_jspx_th_html_submit_0,pageScopeVar__))
                    return true;
                out.write(_jsp_string224);
                int evalDoAfterBody=_jspx_th_html_submit_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            // Same test as the pushBody branch. Tag.EVAL_BODY_INCLUDE and
            // BodyTag.EVAL_BODY_INCLUDE are the same inherited constant, so every push is paired
            // with a pop.
            if (_jspx_eval_html_submit_0!=Tag.EVAL_BODY_INCLUDE)
                pageScopeVar__.popBody();
        }
        if (_jspx_th_html_submit_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    private boolean _jspx_meth_bean_message_3(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("mon.errorq.button.cancel");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Second button: uses the same SubmitTag handler and template strings as the first, with
     * property backAction, style class buttons and the mon.errorq.button.cancel label. It may run
     * only after _jspx_meth_html_submit_0 has finished, because both set up and drive one handler
     * instance.
     */
    private boolean _jspx_meth_html_submit_1(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        JspWriter out=pageScopeVar__.getOut();
        SubmitTag _jspx_th_html_submit_0=(SubmitTag)taglibLookup.get("_jspx_th_html_submit_0");
        _jspx_th_html_submit_0.setPageContext(pageScopeVar__);
        _jspx_th_html_submit_0.setParent((Tag)parent);
        // A distinct property name is what lets the server tell this button from importNewAction.
        _jspx_th_html_submit_0.setProperty("backAction");
        _jspx_th_html_submit_0.setStyleClass("buttons");
        _jspx_th_html_submit_0.setStyleId("navigation");
        int _jspx_eval_html_submit_0=_jspx_th_html_submit_0.doStartTag();
        if (_jspx_eval_html_submit_0!=Tag.SKIP_BODY){
            if (_jspx_eval_html_submit_0!=BodyTag.EVAL_BODY_INCLUDE){
                out=pageScopeVar__.pushBody();
                _jspx_th_html_submit_0.setBodyContent((BodyContent)out);
                _jspx_th_html_submit_0.doInitBody();
            }
            do {
                out.write(_jsp_string223);
                if (_jspx_meth_bean_message_3(taglibLookup,_jspx_th_html_submit_0,pageScopeVar__))
                    return true;
                out.write(_jsp_string224);
                int evalDoAfterBody=_jspx_th_html_submit_0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_html_submit_0!=Tag.EVAL_BODY_INCLUDE)
                pageScopeVar__.popBody();
        }
        if (_jspx_th_html_submit_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    /**
     * Messages 4 to 14 write the help texts and differ only in key. Methods 5 and 13 both render
     * wsc.expand.collapse.alt.
     */
    private boolean _jspx_meth_bean_message_4(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.label");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    private boolean _jspx_meth_bean_message_5(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("wsc.expand.collapse.alt");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    private boolean _jspx_meth_bean_message_6(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.label.field");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    private boolean _jspx_meth_bean_message_7(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.noinfo");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    private boolean _jspx_meth_bean_message_8(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.label.page");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    private boolean _jspx_meth_bean_message_9(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.suggested.resources");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    private boolean _jspx_meth_bean_message_10(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("commandassistance.link.header");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    private boolean _jspx_meth_bean_message_11(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("commandassistance.link");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    private boolean _jspx_meth_bean_message_12(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.label.tasks");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    private boolean _jspx_meth_bean_message_13(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("wsc.expand.collapse.alt");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

    private boolean _jspx_meth_bean_message_14(HashMap taglibLookup,JspTag parent,PageContext pageScopeVar__) throws Throwable{
        pageScopeVar__.getOut();
        MessageTag _jspx_th_bean_message_0=(MessageTag)taglibLookup.get("_jspx_th_bean_message_0");
        _jspx_th_bean_message_0.setPageContext(pageScopeVar__);
        _jspx_th_bean_message_0.setParent((Tag)parent);
        _jspx_th_bean_message_0.setKey("wsc.field.help.tasks.link");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag()==Tag.SKIP_PAGE){
            return true;
        }
    return false;
    }

}
