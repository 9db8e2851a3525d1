/*
 * Renders web.xml with display name <module>Web and, only when HTTP exports are enabled, a servlet
 * plus mapping for each exported service. The services are the keys of exportWebServices, and each
 * is named by its QName local part.
 */
package com.ibm.ws.sca.deploy.port.webservice;

import java.util.Iterator;

import javax.xml.namespace.QName;

/**
 * Writes the module web project's web.xml: for HTTP exports, the router servlet of each exported
 * service at /sca/&lt;service&gt;.
 */
public class WebJET
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<web-app id=\"WebApp_ID\" version=\"2.4\" xmlns=\"http://java.sun.com/xml/ns/j2ee\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://java.sun.com/xml/ns/j2ee http://java.sun.com/xml/ns/j2ee/web-app_2_4.xsd\">" + NL + "\t<display-name>";
  /**
   * The module name goes right before this, so module M gives the display name MWeb.
   */
  protected final String TEXT_2 = "Web</display-name>";
  protected final String TEXT_3 = NL + "\t<servlet>" + NL + "\t\t<servlet-name>";
  protected final String TEXT_4 = "</servlet-name>" + NL + "\t\t<servlet-class>com.ibm.ws.webservices.engine.transport.http.WebServicesServlet</servlet-class>" + NL + "\t</servlet>";
  protected final String TEXT_5 = NL + "\t<servlet-mapping>" + NL + "\t\t<servlet-name>";
  protected final String TEXT_6 = "</servlet-name>" + NL + "\t\t<url-pattern>/sca/";
  protected final String TEXT_7 = "</url-pattern>" + NL + "\t</servlet-mapping>";
  protected final String TEXT_8 = NL + "</web-app>" + NL;

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    WebServiceModuleGenAdapter gen = (WebServiceModuleGenAdapter) argument;
    stringBuffer.append(TEXT_1);
    stringBuffer.append(gen.moduleName);
    stringBuffer.append(TEXT_2);
    // Without HTTP exports the document holds only the display name.
    if (gen.generateHttpExport) {
      // The servlets and mappings are written in two passes, because all servlet elements must
      // precede the servlet-mapping elements. Both passes iterate the same unchanged key set, so
      // they list the services in the same order.
      for (Iterator it = gen.exportWebServices.keySet().iterator(); it.hasNext();) {
        String service = ((QName) it.next()).getLocalPart();
        stringBuffer.append(TEXT_3);
        stringBuffer.append(service);
        stringBuffer.append(TEXT_4);
      }
      for (Iterator it = gen.exportWebServices.keySet().iterator(); it.hasNext();) {
        String service = ((QName) it.next()).getLocalPart();
        stringBuffer.append(TEXT_5);
        stringBuffer.append(service);
        // Example: service {ns}Foo gives servlet Foo mapped to /sca/Foo.
        stringBuffer.append(TEXT_6);
        stringBuffer.append(service);
        stringBuffer.append(TEXT_7);
      }
    }
    stringBuffer.append(TEXT_8);
    return stringBuffer.toString();
  }
}
