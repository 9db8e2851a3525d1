/*
 * Writes a script that calls a function on the top window with a message argument, but only when
 * the used attribute resolves to TRUE. Each of the three string attributes is first evaluated as a
 * JSF value binding; on any exception the literal attribute text is used instead. The tag body is
 * skipped and all work happens in doEndTag.
 */
package com.ibm.bpe.jsf.component.taglib;

import com.ibm.bpe.client.BPCClientTrace;

import java.io.IOException;

import javax.faces.context.FacesContext;
import javax.faces.el.ValueBinding;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * This simple tag is used to write out the given function call for the
 * business space client update from the client side.
 */
public class BusinessSpaceTag extends TagSupport {

    public static final String COPYRIGHT =
        "\n\n(C) Copyright Sample Vendor 2009."
            + "\n\n";
    
    private final static long serialVersionUID = 1;
    
    // name of function in business space
    private String callBackFunctionName = null;
    
    // if window is used in business space
    private String used = null;
    
    // message body in JSON
    private String message = null;

    public String getCallBackFunctionName() {
        return callBackFunctionName;
    }

    public void setCallBackFunctionName(String callBackFunctionName) {
        this.callBackFunctionName = callBackFunctionName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    
    /**
     * release
     */
    public void release(){
        // Clears all attributes so a pooled handler starts empty.
        this.used = null;
        this.callBackFunctionName = null;
        this.message = null;
        super.release();
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see javax.servlet.jsp.tagext.TagSupport#doStartTag()
     */
    public int doStartTag() throws JspException {
        // The body is never evaluated; the tag acts only through its attributes.
        return SKIP_BODY;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.servlet.jsp.tagext.TagSupport#doEndTag()
     */
    public int doEndTag() throws JspException {
        if (BPCClientTrace.isTracing) {
            BPCClientTrace.entry();
        }

        // initial value => not used in business space
        Boolean used = Boolean.FALSE;
        // Defaults for the case where evaluation fails; each is overwritten by either the binding
        // result or the literal text.
        String callBackFunctionName = "";
        String message = "";

        FacesContext context = FacesContext.getCurrentInstance();

        try {
            ValueBinding binding = context.getApplication()
                    .createValueBinding(this.used);
            // A result that is not a Boolean throws ClassCastException, which the catch handles
            // like any evaluation failure.
            used = (Boolean) binding.getValue(context);
        } catch (Exception e) {
            e.printStackTrace();
            // Boolean(String) is TRUE only for "true" in any letter case, so a literal "true"
            // enables the script while null or "yes" disable it.
            used = new Boolean(this.used);
        }

        try {
            ValueBinding binding = context.getApplication()
                    .createValueBinding(this.callBackFunctionName);
            callBackFunctionName = (String) binding.getValue(context);
        } catch (Exception e) {
            e.printStackTrace();
            callBackFunctionName = this.callBackFunctionName;
        }

        try {
            ValueBinding binding = context.getApplication()
                    .createValueBinding(this.message);
            message = (String) binding.getValue(context);
        } catch (Exception e) {
            e.printStackTrace();
            message = this.message;
        }

        // write script to call business space if actually used
        if (Boolean.TRUE.equals(used)) {
            try {
                pageContext.getOut().write("<script type=\"text/javascript\">\n");
                // Name and message are inserted as they are: callback "refresh" with message
                // "{id:1}" gives top.refresh({id:1});.
                pageContext.getOut().write(
                        "top." + callBackFunctionName + "(" + message + ");");
                pageContext.getOut().write("</script>");

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (BPCClientTrace.isTracing) {
            BPCClientTrace.exit(pageContext.getOut().toString());
        }

        // EVAL_PAGE lets the rest of the JSP render after this tag.
        return EVAL_PAGE;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }
}
