/*
 * Renders a fixed web application extension document. The only variable part is the module name,
 * which is appended to the xmi:id (module M gives WebAppExtension_M).
 */
package com.ibm.ws.sca.deploy.port.webservice;

/**
 * Writes the module web project's ibm-web-ext.xmi: the extension of its web application.
 */
public class WebExtJET
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<webappext:WebAppExtension xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:webappext=\"webappext.xmi\" xmlns:webapplication=\"webapplication.xmi\" xmi:id=\"WebAppExtension_";
  /**
   * The reload, file-serving and directory-browsing settings are constants here, not taken from
   * the model.
   */
  protected final String TEXT_2 = "\" reloadInterval=\"3\" reloadingEnabled=\"true\" fileServingEnabled=\"true\" directoryBrowsingEnabled=\"false\" serveServletsByClassnameEnabled=\"false\">" + NL + "  <webApp href=\"WEB-INF/web.xml#WebApp_ID\"/>" + NL + "</webappext:WebAppExtension>" + NL;

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    WebServiceModuleGenAdapter gen = (WebServiceModuleGenAdapter) argument;
    stringBuffer.append(TEXT_1);
    stringBuffer.append(gen.moduleName);
    stringBuffer.append(TEXT_2);
    return stringBuffer.toString();
  }
}
