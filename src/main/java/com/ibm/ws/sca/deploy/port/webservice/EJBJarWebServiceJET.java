/*
 * Renders a fixed ejb-jar.xml skeleton from a WebServiceModuleGenAdapter, filling in the EJB
 * module name as the display name. It then writes one service reference per import adapter, built
 * from the import's name and service QName. The argument must be a WebServiceModuleGenAdapter, or
 * the cast throws.
 */
package com.ibm.ws.sca.deploy.port.webservice;

import java.util.Iterator;

/**
 * Writes the module's ejb-jar.xml entries for its web service imports, in the form of the EIS
 * template: a service reference of the Module bean for each import (merged at the extension point
 * service-ref of the descriptor the component builder writes).
 */
public class EJBJarWebServiceJET
{
  /**
   * Platform line separator, so the output's line endings follow the host system.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<ejb-jar id=\"ejb-jar_ID\" version=\"2.1\" xmlns=\"http://java.sun.com/xml/ns/j2ee\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://java.sun.com/xml/ns/j2ee http://java.sun.com/xml/ns/j2ee/ejb-jar_2_1.xsd\">" + NL + "\t<display-name>";
  protected final String TEXT_2 = "</display-name>" + NL + "\t<enterprise-beans>" + NL + "  <!-- begin-extension service-ref -->";
  protected final String TEXT_3 = NL + "\t\t\t<service-ref id=\"sca.webservice.import.";
  protected final String TEXT_4 = "\">" + NL + "\t\t\t\t<service-ref-name>sca/webservice/import/";
  protected final String TEXT_5 = "</service-ref-name>" + NL + "\t\t\t\t<service-interface>javax.xml.rpc.Service</service-interface>" + NL + "\t\t\t\t<service-qname xmlns:pfx=\"";
  protected final String TEXT_6 = "\">pfx:";
  protected final String TEXT_7 = "</service-qname>" + NL + "\t\t\t</service-ref>";
  protected final String TEXT_8 = NL + "  <!-- end-extension -->" + NL + "\t</enterprise-beans>" + NL + "</ejb-jar>" + NL;

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    WebServiceModuleGenAdapter gen = (WebServiceModuleGenAdapter) argument;
    stringBuffer.append(TEXT_1);
    stringBuffer.append(gen.ejbModuleName);
    stringBuffer.append(TEXT_2);
    // importAdapters is a HashMap, so the order of service-ref elements is not fixed between runs.
    for (Iterator it = gen.importAdapters.values().iterator(); it.hasNext();) {
      WebServiceModuleGenAdapter.ImportAdapter adapter = (WebServiceModuleGenAdapter.ImportAdapter) it.next();
      stringBuffer.append(TEXT_3);
      // The id swaps slashes for dots so it stays a single token. For example, the name a/b gives
      // id sca.webservice.import.a.b and ref name sca/webservice/import/a/b.
      stringBuffer.append(adapter.name.replace('/', '.'));
      stringBuffer.append(TEXT_4);
      stringBuffer.append(adapter.name);
      stringBuffer.append(TEXT_5);
      // A null service QName writes empty text for both the namespace and the local part.
      stringBuffer.append(adapter.serviceQName == null ? "" : adapter.serviceQName.getNamespaceURI());
      stringBuffer.append(TEXT_6);
      stringBuffer.append(adapter.serviceQName == null ? "" : adapter.serviceQName.getLocalPart());
      stringBuffer.append(TEXT_7);
    }
    stringBuffer.append(TEXT_8);
    return stringBuffer.toString();
  }
}
