/*
 * Builds the text of a WSDL document named Native_Async that describes one asynchronous port type
 * over the source business objects of a Mappings model. generate walks the set from getSourceBOs()
 * four times, writing in turn a namespace prefix, a schema import, a message and a one-way
 * operation for each name. The package name fills the tns and targetNamespace URIs. Every loop
 * reads the same unchanged set, so the declarations, imports, messages and operations come out in
 * matching order.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class NativeWsdlAsyncJET extends Generator 
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<definitions " + NL + "xmlns=\"http://schemas.xmlsoap.org/wsdl/\" " + NL + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" " + NL + "xmlns:plnk=\"http://schemas.xmlsoap.org/ws/2004/03/partner-link/\" ";
  protected final String TEXT_2 = NL + "xmlns:";
  protected final String TEXT_3 = "BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_4 = "/";
  protected final String TEXT_5 = "BG\" ";
  protected final String TEXT_6 = NL + "xmlns:tns=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_7 = "/interface/native/async\" " + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_8 = "/interface/native/async\"" + NL + "name=\"Native_Async\">" + NL + "  <types>" + NL + "    <xsd:schema>";
  protected final String TEXT_9 = NL + "      <xsd:import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_10 = "/";
  protected final String TEXT_11 = "BG\" schemaLocation=\"";
  protected final String TEXT_12 = "BG.xsd\" />";
  protected final String TEXT_13 = NL + "    </xsd:schema>" + NL + "  </types>";
  protected final String TEXT_14 = NL + "  <message name=\"";
  protected final String TEXT_15 = "BG\">" + NL + "    <part name=\"";
  protected final String TEXT_16 = "BG\" type=\"";
  protected final String TEXT_17 = "BG:";
  protected final String TEXT_18 = "BG\" />" + NL + "  </message>";
  protected final String TEXT_19 = NL + "  <portType name=\"Async_PortType\">";
  protected final String TEXT_20 = NL + "    <operation name=\"";
  protected final String TEXT_21 = "BG\">" + NL + "      <input message=\"tns:";
  protected final String TEXT_22 = "BG\" name=\"";
  protected final String TEXT_23 = "BG_Async_Delivery\" />" + NL + "    </operation>";
  protected final String TEXT_24 = NL + "  </portType>" + NL + "</definitions>";

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; 

  /**
   * The argument must be an ArrayList with the package name String at index 0 and the Mappings at
   * index 1.
   */
  public  String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    ArrayList<Object> args = (ArrayList<Object>)argument;
    String packageName = (String)args.get(0);
    Mappings mappings = (Mappings)args.get(1);
    HashSet inputsSet = null;
    String boName = null;
    Iterator boInIt = null;
    inputsSet = mappings.getSourceBOs(); 

    stringBuffer.append(TEXT_1);
    boInIt = null;

 		// For a business object Customer this declares the prefix CustomerBG, bound to a schema
 		// namespace ending in Customer/CustomerBG. The type references written later go through
 		// that prefix.
 		for (String inputBOName: (HashSet<String>) inputsSet) {
    		stringBuffer.append(TEXT_2);
    		stringBuffer.append(inputBOName);
    		stringBuffer.append("BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/");
    		stringBuffer.append(inputBOName);
    		stringBuffer.append("/");
    		stringBuffer.append(inputBOName);
    		stringBuffer.append("BG\" ");
    	}
    stringBuffer.append(TEXT_6);
    stringBuffer.append(packageName);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(packageName);
    stringBuffer.append(TEXT_8);
    boInIt = null;

 		// Imports each object's schema under the namespace declared above, from a file named after
 		// the object, for example CustomerBG.xsd.
 		for (String inputBOName: (HashSet<String>) inputsSet) {
    		stringBuffer.append(TEXT_9);
    		stringBuffer.append(inputBOName);
    		stringBuffer.append("/");
    		stringBuffer.append(inputBOName);
    		stringBuffer.append("BG\" schemaLocation=\"");
    		stringBuffer.append(inputBOName);
    		stringBuffer.append("BG.xsd\" />");
    	}
    stringBuffer.append(TEXT_13);
    boInIt = null;

 		// Both the message and its part are named CustomerBG, and the part is typed
 		// CustomerBG:CustomerBG through the prefix declared in the header loop.
 		for (String inputBOName: (HashSet<String>) inputsSet) {
    		stringBuffer.append(TEXT_14);
    		stringBuffer.append(inputBOName);
    		stringBuffer.append(TEXT_15);
    		stringBuffer.append(inputBOName);
    		stringBuffer.append("BG\" type=\"");
    		stringBuffer.append(inputBOName);
    		stringBuffer.append("BG:");
    		stringBuffer.append(inputBOName);
    		stringBuffer.append(TEXT_18);
    	}
    stringBuffer.append(TEXT_19);
    boInIt = null;

    // Each operation, for example CustomerBG, has only an input: message CustomerBG, named
    // CustomerBG_Async_Delivery. Every operation is therefore one-way.
    for (String inputBOName: (HashSet<String>) inputsSet) {
    		stringBuffer.append(TEXT_20);
    		stringBuffer.append(inputBOName);
    		stringBuffer.append(TEXT_21);
    		stringBuffer.append(inputBOName);
    		stringBuffer.append("BG\" name=\"");
    		stringBuffer.append(inputBOName);
    		stringBuffer.append(TEXT_23);
    	}
    // The document is still closed when the set is empty, leaving an empty schema and a port type
    // with no operations.
    stringBuffer.append(TEXT_24);
    return stringBuffer.toString();
  }
}
