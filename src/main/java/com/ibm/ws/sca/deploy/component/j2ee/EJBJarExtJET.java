/*
 * Appends fixed text in one pass: the header, the Module bean's extension, one extension per
 * component with genLocalEJB and one per export with genRemoteEJB, then the closing tag. Within
 * each group the order follows HashMap iteration. Unlike the bindings template, existing
 * descriptor contents are not read.
 */
package com.ibm.ws.sca.deploy.component.j2ee;

import java.util.Iterator;

/**
 * Writes the module's EJB extensions (ibm-ejb-jar-ext.xmi): a session extension for the Module bean
 * and for each component's local bean and each SCA export's remote bean.
 */
public class EJBJarExtJET
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<ejbext:EJBJarExtension xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:ejb=\"ejb.xmi\" xmlns:ejbext=\"ejbext.xmi\" xmi:id=\"EJBJarExtension_1\">" + NL + "  <ejbJar href=\"META-INF/ejb-jar.xml#ejb-jar_ID\"/>";
  /**
   * Its id, SessionExtension_ plus ejbName, is the form the PME extensions refer to.
   */
  protected final String TEXT_2 = NL + "  <ejbExtensions xmi:type=\"ejbext:SessionExtension\" xmi:id=\"SessionExtension_";
  /**
   * Every session extension gets timeout 0.
   */
  protected final String TEXT_3 = "\" timeout=\"0\">" + NL + "    <enterpriseBean xmi:type=\"ejb:Session\" href=\"META-INF/ejb-jar.xml#";
  protected final String TEXT_4 = "\"/>" + NL + "  </ejbExtensions>";
  protected final String TEXT_5 = NL + "</ejbext:EJBJarExtension>" + NL;

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    EJBModuleGenAdapter gen = (EJBModuleGenAdapter) argument;
    stringBuffer.append(TEXT_1);
    // The Module bean is always first and needs no adapter.
    session(stringBuffer, "Module");
    for (Iterator it = gen.componentAdapters.values().iterator(); it.hasNext();) {
      EJBModuleGenAdapter.ComponentAdapter adapter = (EJBModuleGenAdapter.ComponentAdapter) it.next();
      if (adapter.genLocalEJB)
        session(stringBuffer, adapter.ejbName);
    }
    for (Iterator it = gen.exportAdapters.values().iterator(); it.hasNext();) {
      EJBModuleGenAdapter.ExportAdapter adapter = (EJBModuleGenAdapter.ExportAdapter) it.next();
      if (adapter.genRemoteEJB)
        session(stringBuffer, adapter.ejbName);
    }
    stringBuffer.append(TEXT_5);
    return stringBuffer.toString();
  }

  /**
   * ejbName is used twice, in the id and in the ejb-jar.xml fragment, so it must match the bean's
   * id there: Component_Foo gives SessionExtension_Component_Foo pointing at
   * ejb-jar.xml#Component_Foo.
   */
  private void session(StringBuffer stringBuffer, String ejbName)
  {
    stringBuffer.append(TEXT_2);
    stringBuffer.append(ejbName);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(ejbName);
    stringBuffer.append(TEXT_4);
  }
}
