/*
 * Builds the text of an XMI web services client binding document from a
 * WebServiceModuleGenAdapter. A fixed header opens a componentScopedRefs element for the component
 * "Module". One serviceRefs element follows for each ImportAdapter among the values of
 * importAdapters, then the closing tags. The map's keys are not read, and the order of the
 * elements follows the iteration order of the map's values.
 */
package com.ibm.ws.sca.deploy.port.webservice;

import java.util.Iterator;

/**
 * Writes the module's ibm-webservicesclient-bnd.xmi: the Module bean's component scoped
 * references, one service reference for each web service import.
 */
public class WsClientBndJET
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<com.ibm.etools.webservice.wscbnd:ClientBinding xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:com.ibm.etools.webservice.wscbnd=\"http://www.ibm.com/websphere/appserver/schemas/5.0.2/wscbnd.xmi\" xmi:id=\"ClientBinding_1\">" + NL + "  <componentScopedRefs xmi:id=\"ComponentScopedRefs_Module\" componentNameLink=\"Module\">";
  protected final String TEXT_2 = NL + "    <serviceRefs xmi:id=\"ServiceRef_";
  protected final String TEXT_3 = "\" serviceRefLink=\"sca/webservice/import/";
  protected final String TEXT_4 = "\"/>";
  protected final String TEXT_5 = NL + "  </componentScopedRefs>" + NL + "</com.ibm.etools.webservice.wscbnd:ClientBinding>" + NL;

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    WebServiceModuleGenAdapter gen = (WebServiceModuleGenAdapter) argument;
    stringBuffer.append(TEXT_1);
    // Each value must be an ImportAdapter, or the cast throws ClassCastException. An empty map
    // leaves componentScopedRefs with no children.
    for (Iterator it = gen.importAdapters.values().iterator(); it.hasNext();) {
      WebServiceModuleGenAdapter.ImportAdapter adapter = (WebServiceModuleGenAdapter.ImportAdapter) it.next();
      stringBuffer.append(TEXT_2);
      // The id uses the name with slashes turned into underscores, while serviceRefLink keeps the
      // raw name after the fixed prefix. For example, import "x/y" gives id ServiceRef_x_y and
      // link sca/webservice/import/x/y.
      stringBuffer.append(adapter.name.replace('/', '_'));
      stringBuffer.append(TEXT_3);
      stringBuffer.append(adapter.name);
      stringBuffer.append(TEXT_4);
    }
    stringBuffer.append(TEXT_5);
    return stringBuffer.toString();
  }
}
