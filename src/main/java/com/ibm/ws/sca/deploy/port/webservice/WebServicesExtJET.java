/*
 * Builds the text of an XMI web services extension document from a WebServiceModuleGenAdapter. It
 * walks the data the same way as the binding generator. A header carries the router module name;
 * then each service QName key of exportWebServices gets a wsDescExt element, with one pcBinding
 * element nested per ExportAdapter in its set; a closing root tag ends the text. The element names
 * and id prefixes differ from the binding document, while the name links are built the same way.
 */
package com.ibm.ws.sca.deploy.port.webservice;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

/**
 * Writes the module's ibm-webservices-ext.xmi: the extension of each exported service's description
 * with the extension of each of its port components, and the router module of the exports.
 */
public class WebServicesExtJET
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<com.ibm.etools.webservice.wsext:WsExtension xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:com.ibm.etools.webservice.wsext=\"http://www.ibm.com/websphere/appserver/schemas/5.0.2/wsext.xmi\" xmi:id=\"WsExtension_1\" routerModuleName=\"";
  protected final String TEXT_2 = "Web.war\">";
  protected final String TEXT_3 = NL + "  <wsDescExt xmi:id=\"WsDescExt_";
  protected final String TEXT_4 = "\" wsDescNameLink=\"";
  protected final String TEXT_5 = "\">";
  protected final String TEXT_6 = NL + "    <pcBinding xmi:id=\"PcBinding_";
  protected final String TEXT_7 = "\" pcNameLink=\"";
  protected final String TEXT_8 = "\"/>";
  protected final String TEXT_9 = NL + "  </wsDescExt>";
  protected final String TEXT_10 = NL + "</com.ibm.etools.webservice.wsext:WsExtension>" + NL;

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    WebServiceModuleGenAdapter gen = (WebServiceModuleGenAdapter) argument;
    stringBuffer.append(TEXT_1);
    // TEXT_1 leaves the routerModuleName attribute open and TEXT_2 closes it with a fixed suffix.
    // So moduleName "Orders" gives routerModuleName="OrdersWeb.war", and a null moduleName would
    // be written as "null".
    stringBuffer.append(gen.moduleName);
    stringBuffer.append(TEXT_2);
    for (Iterator it = gen.exportWebServices.entrySet().iterator(); it.hasNext();) {
      Map.Entry entry = (Map.Entry) it.next();
      // The namespace of the QName is dropped. The local part alone becomes both the id suffix and
      // wsDescNameLink.
      String service = ((QName) entry.getKey()).getLocalPart();
      stringBuffer.append(TEXT_3);
      stringBuffer.append(service);
      stringBuffer.append(TEXT_4);
      stringBuffer.append(service);
      stringBuffer.append(TEXT_5);
      for (Iterator exports = ((Set) entry.getValue()).iterator(); exports.hasNext();) {
        // Each element of the set must be an ExportAdapter. Its name has slashes replaced by
        // underscores, exactly as WebServicesJET does for port-component-name; e.g. "svc/Exp1"
        // gives id PcBinding_svc_Exp1.
        String pc = ((WebServiceModuleGenAdapter.ExportAdapter) exports.next()).name.replace('/', '_');
        stringBuffer.append(TEXT_6);
        stringBuffer.append(pc);
        stringBuffer.append(TEXT_7);
        stringBuffer.append(pc);
        stringBuffer.append(TEXT_8);
      }
      stringBuffer.append(TEXT_9);
    }
    stringBuffer.append(TEXT_10);
    return stringBuffer.toString();
  }
}
