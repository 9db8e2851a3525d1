/*
 * Generates the import XML named Output, which exposes the native output port type and binds it to
 * two JMS queues through the SIB JMS resource adapter. generate fills in the project name and the
 * send and receive destinations. It then takes the business objects from
 * OutputProcessingJET.outputBOs and writes two method bindings for each. OutputProcessingJET
 * builds its methods from the same set, so the method names the import binds match the operation
 * names the generated class invokes.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds the Output import: the native output interface bound to the connector's request and
 * response queues through a JMS import binding, in the form of the input exports; one method binding
 * for each business object operation of the interface.
 */
public class OutputImportJET extends Generator
{
  /**
   * The platform line separator, embedded in every multi-line fragment.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:import" + NL + "xmlns:eis=\"http://www.ibm.com/xmlns/prod/websphere/scdl/eis/6.0.0\"" + NL + "xmlns:Native_Output=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  /**
   * TEXT_2 ends inside the first destination's target attribute. The request queue fills that
   * usage="send" destination, and TEXT_3 then opens the usage="receive" one for the response
   * queue.
   */
  protected final String TEXT_2 = "/interface/native/output\"" + NL + "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "name=\"Output\">" + NL + "    <interfaces>" + NL + "        <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Native_Output:Output_PortType\" />" + NL + "    </interfaces>" + NL + "    <esbBinding xsi:type=\"eis:JMSImportBinding\">" + NL + "        <resourceAdapter name=\"SIB JMS Resource Adapter\" type=\"com.ibm.ws.sib.api.jmsra.impl.JmsJcaResourceAdapterImpl\" />" + NL + "        <connection" + NL + "            type=\"com.ibm.ws.sib.api.jmsra.impl.JmsJcaManagedConnectionFactoryImpl\"" + NL + "            target=\"\">" + NL + "          <properties>" + NL + "            <destinationType>javax.jms.Queue</destinationType>" + NL + "          </properties>" + NL + "        </connection>" + NL + "        <destination target=\"";
  protected final String TEXT_3 = "\" type=\"javax.jms.Queue\" usage=\"send\" />" + NL + "        <destination target=\"";
  protected final String TEXT_4 = "\" type=\"javax.jms.Queue\" usage=\"receive\" />";
  protected final String TEXT_5 = NL + "        <methodBinding method=\"";
  protected final String TEXT_6 = "BG_Async\" nativeMethod=\"";
  protected final String TEXT_7 = "BG_Async\" inDataBindingType=\"com.ibm.wbiserverspi.wbia.runtime.WBIAdapterBGDataBindingImpl\" />" + NL + "        <methodBinding method=\"";
  protected final String TEXT_8 = "BG_Sync\" nativeMethod=\"";
  protected final String TEXT_9 = "BG_Sync\" inDataBindingType=\"com.ibm.wbiserverspi.wbia.runtime.WBIAdapterBGDataBindingImpl\" outDataBindingType=\"com.ibm.wbiserverspi.wbia.runtime.WBIAdapterBGSyncResponseDataBindingImpl\" />";
  protected final String TEXT_10 = NL + "    </esbBinding>" + NL + "</scdl:import>";

  /**
   * @param argument an ArrayList holding the project name, the request queue, the response queue,
   * the regular and the polymorphic output Mappings
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    // Positional: 0 project name, 1 request queue, 2 response queue, 3 regular output Mappings, 4
    // polymorphic output Mappings.
    ArrayList list = (ArrayList)argument;
    String projectName = (String)list.get(0);
    String requestQueue = (String)list.get(1);
    String responseQueue = (String)list.get(2);
    stringBuffer.append(TEXT_1);
    stringBuffer.append(projectName);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(requestQueue);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(responseQueue);
    stringBuffer.append(TEXT_4);
    // outputBOs returns a TreeSet, so bindings come out sorted by name, and a BO found in both the
    // regular and the polymorphic mappings gets one pair of bindings.
    for (Iterator it = OutputProcessingJET.outputBOs((Mappings)list.get(3), (Mappings)list.get(4)).iterator(); it.hasNext();) {
      String bo = (String)it.next();
      // For "Customer" this writes CustomerBG_Async with only an input data binding, then
      // CustomerBG_Sync with both input and output data bindings, because the sync call returns
      // the connector's response.
      stringBuffer.append(TEXT_5);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_6);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_7);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_8);
      stringBuffer.append(bo);
      stringBuffer.append(TEXT_9);
    }
    // Closes the esbBinding and the import after the last method binding; with no output BOs the
    // binding has only its queues.
    stringBuffer.append(TEXT_10);
    return stringBuffer.toString();
  }
}
