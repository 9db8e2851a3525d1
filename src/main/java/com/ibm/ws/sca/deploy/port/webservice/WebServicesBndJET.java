/*
 * Builds the text of an XMI web services binding document from a WebServiceModuleGenAdapter.
 * generate casts its argument, writes a fixed header, then walks the adapter's exportWebServices
 * map. For each service it writes one wsdescBindings element, and inside it one pcBindings element
 * for each export in that service's set. The output order follows the iteration order of the map
 * and of each set.
 */
package com.ibm.ws.sca.deploy.port.webservice;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

/**
 * Writes the module's ibm-webservices-bnd.xmi: the binding of each exported service's description
 * with the binding of each of its port components.
 */
public class WebServicesBndJET
{
  /**
   * NL is the line separator of the running platform, so the generated file's line endings depend
   * on the host that generates it.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<com.ibm.etools.webservice.wsbnd:WSBinding xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:com.ibm.etools.webservice.wsbnd=\"http://www.ibm.com/websphere/appserver/schemas/5.0.2/wsbnd.xmi\" xmi:id=\"WSBinding_1\">";
  protected final String TEXT_2 = NL + "  <wsdescBindings xmi:id=\"WSDescBinding_";
  protected final String TEXT_3 = "\" wsDescNameLink=\"";
  protected final String TEXT_4 = "\">";
  protected final String TEXT_5 = NL + "    <pcBindings xmi:id=\"PCBinding_";
  protected final String TEXT_6 = "\" pcNameLink=\"";
  protected final String TEXT_7 = "\" scope=\"Request\"/>";
  protected final String TEXT_8 = NL + "  </wsdescBindings>";
  protected final String TEXT_9 = NL + "</com.ibm.etools.webservice.wsbnd:WSBinding>" + NL;

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    WebServiceModuleGenAdapter gen = (WebServiceModuleGenAdapter) argument;
    stringBuffer.append(TEXT_1);
    // Each key must be a QName and each value a Set of ExportAdapter, or the casts throw
    // ClassCastException. An empty map yields only the header and the closing root tag.
    for (Iterator it = gen.exportWebServices.entrySet().iterator(); it.hasNext();) {
      Map.Entry entry = (Map.Entry) it.next();
      // Only the local part is kept. It serves both as the xmi:id suffix and as wsDescNameLink, so
      // "OrderService" gives WSDescBinding_OrderService.
      String service = ((QName) entry.getKey()).getLocalPart();
      stringBuffer.append(TEXT_2);
      stringBuffer.append(service);
      stringBuffer.append(TEXT_3);
      stringBuffer.append(service);
      stringBuffer.append(TEXT_4);
      for (Iterator exports = ((Set) entry.getValue()).iterator(); exports.hasNext();) {
        // Slashes become underscores, the same change WebServicesJET makes to port-component-name.
        // For example, export "a/b" gives id PCBinding_a_b and pcNameLink a_b.
        String pc = ((WebServiceModuleGenAdapter.ExportAdapter) exports.next()).name.replace('/', '_');
        stringBuffer.append(TEXT_5);
        stringBuffer.append(pc);
        stringBuffer.append(TEXT_6);
        stringBuffer.append(pc);
        stringBuffer.append(TEXT_7);
      }
      stringBuffer.append(TEXT_8);
    }
    stringBuffer.append(TEXT_9);
    return stringBuffer.toString();
  }
}
