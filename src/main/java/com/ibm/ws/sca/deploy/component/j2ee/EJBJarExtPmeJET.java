/*
 * Works like the extension template, but covers only the Module bean and components with
 * genLocalEJB, so export beans get no entry. Each entry refers into ibm-ejb-jar-ext.xmi by
 * SessionExtension_ plus ejbName. It resolves only because EJBJarExtJET writes an extension for
 * the same beans.
 */
package com.ibm.ws.sca.deploy.component.j2ee;

import java.util.Iterator;

/**
 * Writes the module's EJB programming-model extensions (ibm-ejb-jar-ext-pme.xmi): for the Module bean
 * and each component's local bean, the activity session the bean's methods run in (container
 * managed).
 */
public class EJBJarExtPmeJET
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * The href targets EJBJarExtension_1, the id of the root that EJBJarExtJET writes.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<pmeext:PMEEJBJarExtension xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:ejbext=\"ejbext.xmi\" xmlns:pmeext=\"pmeext.xmi\" xmi:id=\"PMEEJBJarExtension_1\">" + NL + "  <ejbJarExtension href=\"META-INF/ibm-ejb-jar-ext.xmi#EJBJarExtension_1\"/>";
  protected final String TEXT_2 = NL + "  <pmeEnterpriseBeanExtensions xmi:id=\"PMEEnterpriseBeanExtension_";
  protected final String TEXT_3 = "\" activitySessionType=\"CONTAINER\">" + NL + "    <ejbExtension href=\"META-INF/ibm-ejb-jar-ext.xmi#SessionExtension_";
  protected final String TEXT_4 = "\"/>" + NL + "  </pmeEnterpriseBeanExtensions>";
  protected final String TEXT_5 = NL + "</pmeext:PMEEJBJarExtension>" + NL;

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    EJBModuleGenAdapter gen = (EJBModuleGenAdapter) argument;
    stringBuffer.append(TEXT_1);
    bean(stringBuffer, "Module");
    for (Iterator it = gen.componentAdapters.values().iterator(); it.hasNext();) {
      EJBModuleGenAdapter.ComponentAdapter adapter = (EJBModuleGenAdapter.ComponentAdapter) it.next();
      if (adapter.genLocalEJB)
        bean(stringBuffer, adapter.ejbName);
    }
    stringBuffer.append(TEXT_5);
    return stringBuffer.toString();
  }

  /**
   * For Component_Foo the entry is PMEEnterpriseBeanExtension_Component_Foo, referring to
   * SessionExtension_Component_Foo.
   */
  private void bean(StringBuffer stringBuffer, String ejbName)
  {
    stringBuffer.append(TEXT_2);
    stringBuffer.append(ejbName);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(ejbName);
    stringBuffer.append(TEXT_4);
  }
}
