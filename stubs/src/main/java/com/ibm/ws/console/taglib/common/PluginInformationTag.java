// Stand-in for the admin console's tag that tells the console which plug-in (and context root) the page belongs to.
package com.ibm.ws.console.taglib.common;

import javax.servlet.jsp.tagext.TagSupport;

public class PluginInformationTag extends TagSupport {
    private String pluginIdentifier;
    private String pluginContextRoot;

    public void setPluginIdentifier(String id) { this.pluginIdentifier = id; }
    public void setPluginContextRoot(String root) { this.pluginContextRoot = root; }

    public int doStartTag() {
        pageContext.getRequest().setAttribute("pluginId", pluginIdentifier);
        pageContext.getRequest().setAttribute("pluginContextRoot", pluginContextRoot);
        return SKIP_BODY;
    }
}
