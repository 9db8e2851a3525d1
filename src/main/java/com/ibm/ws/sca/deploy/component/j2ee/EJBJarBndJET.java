/*
 * Builds the document in one pass by appending fixed text around values from an
 * EJBModuleGenAdapter. The order is the Module binding with its import reference bindings, then
 * component beans, then export beans, then the message-driven bean. Within each group, beans
 * follow the HashMap iteration order of the adapter maps, which is unspecified. Values are
 * appended unchanged, with no escaping.
 */
package com.ibm.ws.sca.deploy.component.j2ee;

import java.util.Iterator;

/**
 * Writes the module's EJB bindings (ibm-ejb-jar-bnd.xmi) in the form of the EIS and MQ binding
 * templates: the Module bean's binding (its resource reference bindings go to the extension point
 * resource-ref), each component's local bean and each SCA export's remote bean by JNDI name
 * (sca/&lt;module&gt;/component|export/&lt;name&gt;), each import's EJB reference by its target's JNDI
 * name, and the extension point of the message-driven beans' bindings. A bean whose entry the
 * existing descriptor holds keeps it.
 */
public class EJBJarBndJET
{
  /**
   * The platform line separator, so the output's line ends match the host.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * Ends inside the jndiName attribute: the module name appended next completes it, so module
   * orders gives jndiName sca/orders/Module.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<ejbbnd:EJBJarBinding xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:ejb=\"ejb.xmi\" xmlns:ejbbnd=\"ejbbnd.xmi\" xmlns:commonbnd=\"commonbnd.xmi\" xmi:id=\"EJBJarBinding_1\">" + NL + "  <ejbJar href=\"META-INF/ejb-jar.xml#ejb-jar_ID\"/>" + NL + "  <ejbBindings xmi:id=\"Module\" jndiName=\"sca/";
  protected final String TEXT_2 = "/Module\">" + NL + "    <enterpriseBean xmi:type=\"ejb:Session\" href=\"META-INF/ejb-jar.xml#Module\"/>";
  protected final String TEXT_3 = NL + "    <ejbRefBindings xmi:id=\"";
  protected final String TEXT_4 = "\" jndiName=\"";
  protected final String TEXT_5 = "\">" + NL + "      <bindingEjbRef href=\"META-INF/ejb-jar.xml#";
  protected final String TEXT_6 = "\"/>" + NL + "    </ejbRefBindings>";
  protected final String TEXT_7 = NL + "    <!-- extension-point resource-ref -->" + NL + "  </ejbBindings>";
  protected final String TEXT_8 = NL + "  ";
  protected final String TEXT_9 = NL + "  <ejbBindings xmi:id=\"";
  protected final String TEXT_10 = "\" jndiName=\"sca/";
  protected final String TEXT_11 = "/";
  protected final String TEXT_12 = "\">" + NL + "    <enterpriseBean xmi:type=\"ejb:Session\" href=\"META-INF/ejb-jar.xml#";
  protected final String TEXT_13 = "\"/>" + NL + "  </ejbBindings>";
  protected final String TEXT_14 = NL + "  <ejbBindings xmi:type=\"ejbbnd:MessageDrivenBeanBinding\" xmi:id=\"ServiceSIBusMessageBean\" activationSpecJndiName=\"sca/";
  protected final String TEXT_15 = "/ActivationSpec\">" + NL + "    <enterpriseBean xmi:type=\"ejb:MessageDriven\" href=\"META-INF/ejb-jar.xml#ServiceSIBusMessageBean\"/>" + NL + "  </ejbBindings>" + NL + "  <!-- extension-point message-driven -->" + NL + "</ejbbnd:EJBJarBinding>" + NL;

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    EJBModuleGenAdapter gen = (EJBModuleGenAdapter) argument;
    stringBuffer.append(TEXT_1);
    stringBuffer.append(gen.moduleName);
    stringBuffer.append(TEXT_2);
    // Only imports flagged genRemoteEJBRef get a binding. Both the xmi:id and the ejb-jar.xml
    // fragment use ejbName, so it must equal the reference's id in ejb-jar.xml.
    for (Iterator it = gen.importAdapters.values().iterator(); it.hasNext();) {
      EJBModuleGenAdapter.ImportAdapter importAdapter = (EJBModuleGenAdapter.ImportAdapter) it.next();
      if (!importAdapter.genRemoteEJBRef)
        continue;
      stringBuffer.append(TEXT_3);
      stringBuffer.append(importAdapter.ejbName);
      stringBuffer.append(TEXT_4);
      stringBuffer.append(importAdapter.jndiName);
      stringBuffer.append(TEXT_5);
      stringBuffer.append(importAdapter.ejbName);
      stringBuffer.append(TEXT_6);
    }
    // Closes the Module binding after its reference bindings; the extension-point comment is kept
    // in the output.
    stringBuffer.append(TEXT_7);
    for (Iterator it = gen.componentAdapters.values().iterator(); it.hasNext();) {
      EJBModuleGenAdapter.ComponentAdapter componentAdapter = (EJBModuleGenAdapter.ComponentAdapter) it.next();
      // Existing contents win over genLocalEJB and are pasted verbatim after a line break and two
      // spaces; reuseExistingContents is not consulted here.
      if (componentAdapter.existingEjbJarBndContents != null) {
        stringBuffer.append(TEXT_8);
        stringBuffer.append(componentAdapter.existingEjbJarBndContents);
      } else if (componentAdapter.genLocalEJB) {
        bean(stringBuffer, gen, componentAdapter, "component");
      }
    }
    // Exports have no existing-contents branch and are written fresh whenever genRemoteEJB is set.
    for (Iterator it = gen.exportAdapters.values().iterator(); it.hasNext();) {
      EJBModuleGenAdapter.ExportAdapter exportAdapter = (EJBModuleGenAdapter.ExportAdapter) it.next();
      if (exportAdapter.genRemoteEJB) {
        bean(stringBuffer, gen, exportAdapter, "export");
      }
    }
    // Written on every call whatever the adapters hold, for example activation spec
    // sca/orders/ActivationSpec.
    stringBuffer.append(TEXT_14);
    stringBuffer.append(gen.moduleName);
    stringBuffer.append(TEXT_15);
    return stringBuffer.toString();
  }

  /**
   * TEXT_11 supplies both slashes. With module orders, kind export and name orders/InLister, the
   * handler's ejbName is Export_orders_InLister and the JNDI name becomes
   * sca/orders/export/orders/InLister.
   */
  private void bean(StringBuffer stringBuffer, EJBModuleGenAdapter gen, EJBModuleGenAdapter.ComponentAdapter adapter, String kind)
  {
    stringBuffer.append(TEXT_9);
    stringBuffer.append(adapter.ejbName);
    stringBuffer.append(TEXT_10);
    stringBuffer.append(gen.moduleName);
    stringBuffer.append(TEXT_11);
    stringBuffer.append(kind);
    stringBuffer.append(TEXT_11);
    stringBuffer.append(adapter.name);
    stringBuffer.append(TEXT_12);
    stringBuffer.append(adapter.ejbName);
    stringBuffer.append(TEXT_13);
  }
}
