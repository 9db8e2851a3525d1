// Stand-in for the admin console's field-help tag: a link to the help topic.
package com.ibm.ws.console.taglib.common;

import java.io.IOException;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class InfoTag extends TagSupport {
    private String image;
    private String topic;

    public void setImage(String image) { this.image = image; }
    public void setTopic(String topic) { this.topic = topic; }

    public int doStartTag() throws JspException {
        try {
            pageContext.getOut().print("<a class=\"" + image + "\" href=\"help/" + topic + "\">?</a>");
        } catch (IOException e) {
            throw new JspException(e);
        }
        return SKIP_BODY;
    }
}
