// Stand-in for the admin console's tag that takes the request's locale as the session's (Struts) locale.
package com.ibm.ws.console.taglib.common;

import javax.servlet.http.HttpSession;
import javax.servlet.jsp.tagext.TagSupport;

public class DetectLocaleTag extends TagSupport {
    public int doStartTag() {
        HttpSession session = pageContext.getSession();
        if (session != null && session.getAttribute("org.apache.struts.action.LOCALE") == null) {
            session.setAttribute("org.apache.struts.action.LOCALE", pageContext.getRequest().getLocale());
        }
        return SKIP_BODY;
    }
}
