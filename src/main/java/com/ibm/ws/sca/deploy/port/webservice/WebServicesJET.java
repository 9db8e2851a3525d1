/*
 * Builds the text of a J2EE 1.1 webservices.xml descriptor from a WebServiceModuleGenAdapter, with
 * ejbModuleName as the display name. Each QName key of exportWebServices gets a
 * webservice-description whose name and WSDL file come from the key's local part. Each
 * ExportAdapter in the key's set gets a port-component. Every port component names the same fixed
 * service endpoint interface and the ejb-link "Module". The description and port component names
 * equal the link values the binding and extension generators write from the same adapter.
 */
package com.ibm.ws.sca.deploy.port.webservice;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

/**
 * Writes the module's webservices.xml: a web service description for each exported service, with a
 * port component for each export of it.
 */
public class WebServicesJET
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * TEXT_1 ends inside the open display-name element, so the next append supplies its content.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<webservices xmlns=\"http://java.sun.com/xml/ns/j2ee\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://java.sun.com/xml/ns/j2ee http://www.ibm.com/webservices/xsd/j2ee_web_services_1_1.xsd\" version=\"1.1\">" + NL + "\t<display-name>";
  protected final String TEXT_2 = "</display-name>";
  protected final String TEXT_3 = NL + "\t<webservice-description>" + NL + "\t\t<webservice-description-name>";
  protected final String TEXT_4 = "</webservice-description-name>" + NL + "\t\t<wsdl-file>META-INF/wsdl/";
  protected final String TEXT_5 = ".wsdl</wsdl-file>";
  protected final String TEXT_6 = NL + "\t\t<port-component>" + NL + "\t\t\t<port-component-name>";
  protected final String TEXT_7 = "</port-component-name>" + NL + "\t\t\t<wsdl-port xmlns:pfx=\"";
  protected final String TEXT_8 = "\">pfx:";
  protected final String TEXT_9 = "</wsdl-port>" + NL + "\t\t\t<service-endpoint-interface>com.ibm.wsspi.sca.ejb.module.ServiceRemote</service-endpoint-interface>" + NL + "\t\t\t<service-impl-bean>" + NL + "\t\t\t\t<ejb-link>Module</ejb-link>" + NL + "\t\t\t</service-impl-bean>" + NL + "\t\t</port-component>";
  protected final String TEXT_10 = NL + "\t</webservice-description>";
  protected final String TEXT_11 = NL + "</webservices>" + NL;

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    WebServiceModuleGenAdapter gen = (WebServiceModuleGenAdapter) argument;
    stringBuffer.append(TEXT_1);
    stringBuffer.append(gen.ejbModuleName);
    stringBuffer.append(TEXT_2);
    for (Iterator it = gen.exportWebServices.entrySet().iterator(); it.hasNext();) {
      Map.Entry entry = (Map.Entry) it.next();
      QName service = (QName) entry.getKey();
      stringBuffer.append(TEXT_3);
      // The local part is used twice, as the description name and as the WSDL file name. For
      // example, "OrderService" gives webservice-description-name OrderService and wsdl-file
      // META-INF/wsdl/OrderService.wsdl.
      stringBuffer.append(service.getLocalPart());
      stringBuffer.append(TEXT_4);
      stringBuffer.append(service.getLocalPart());
      stringBuffer.append(TEXT_5);
      for (Iterator exports = ((Set) entry.getValue()).iterator(); exports.hasNext();) {
        WebServiceModuleGenAdapter.ExportAdapter export = (WebServiceModuleGenAdapter.ExportAdapter) exports.next();
        stringBuffer.append(TEXT_6);
        // Slashes become underscores here too, so the name matches pcNameLink in the binding and
        // extension documents.
        stringBuffer.append(export.name.replace('/', '_'));
        stringBuffer.append(TEXT_7);
        // wsdl-port is written as a prefixed QName with a fixed "pfx" prefix bound to the port's
        // namespace. For example, port {urn:x}OrderPort gives xmlns:pfx="urn:x" and the text
        // pfx:OrderPort. Without a portQName, both parts are written as empty strings.
        stringBuffer.append(export.portQName == null ? "" : export.portQName.getNamespaceURI());
        stringBuffer.append(TEXT_8);
        stringBuffer.append(export.portQName == null ? "" : export.portQName.getLocalPart());
        stringBuffer.append(TEXT_9);
      }
      stringBuffer.append(TEXT_10);
    }
    stringBuffer.append(TEXT_11);
    return stringBuffer.toString();
  }
}
