package com.ibm.ws.sca.deploy.port.webservice;

import java.util.Iterator;

/**
 * Writes the module's EJB binding entries for its web service deployment, in the form of the EIS
 * binding template: the resource reference bindings of the web JMS queue connection factories
 * (merged at the extension point resource-ref).
 */
public class EJBJarBndWebServiceJET
{
  /**
   * Line ends follow the platform running the build, so output differs between systems.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * The begin-extension and end-extension comments mark where this file's entries are merged.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<ejbbnd:EJBJarBinding xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\" xmlns:ejb=\"ejb.xmi\" xmlns:ejbbnd=\"ejbbnd.xmi\" xmi:id=\"EJBJarBinding_1\">" + NL + "  <ejbJar href=\"META-INF/ejb-jar.xml#ejb-jar_ID\"/>" + NL + "  <!-- begin-extension resource-ref -->";
  protected final String TEXT_2 = NL + "  \t\t\t<resRefBindings xmi:id=\"";
  protected final String TEXT_3 = "\" jndiName=\"";
  protected final String TEXT_4 = "\">" + NL + "  \t\t\t\t<bindingResourceRef href=\"META-INF/ejb-jar.xml#";
  protected final String TEXT_5 = "\"/>" + NL + "  \t\t\t</resRefBindings>";
  protected final String TEXT_6 = NL + "  <!-- end-extension -->" + NL + "</ejbbnd:EJBJarBinding>" + NL;

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    WebServiceModuleGenAdapter gen = (WebServiceModuleGenAdapter) argument;
    stringBuffer.append(TEXT_1);
    // With no queue connection factories, only the header and the empty extension are written.
    for (Iterator it = gen.allWebJmsQCFs.iterator(); it.hasNext();) {
      String jndiName = (String) it.next();
      // For module M and JNDI name "jms/QCF", the binding id is "M.jms.QCF" and the href ends
      // "#jms.QCF".
      String id = jndiName.replace('/', '.');
      stringBuffer.append(TEXT_2);
      stringBuffer.append(gen.moduleName).append('.').append(id);
      stringBuffer.append(TEXT_3);
      stringBuffer.append(jndiName);
      stringBuffer.append(TEXT_4);
      stringBuffer.append(id);
      stringBuffer.append(TEXT_5);
    }
    stringBuffer.append(TEXT_6);
    return stringBuffer.toString();
  }
}
