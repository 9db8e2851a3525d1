/*
 * Builds the text of a WSDL document named Native_Output whose port type offers two operations for
 * every business object that some mapping produces: an asynchronous one and a synchronous
 * request-response one. generate first gathers the object names into one set, from the target
 * objects of the input mappings and from each output mapping's target array, so a name found in
 * both sources appears once. It then walks that set four times, writing namespace prefixes, schema
 * imports, messages and operations in matching order. A fixed fault schema import and a fixed
 * fault message are added once, and every synchronous operation references that fault.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Mapping;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class NativeWsdlOutputJET extends Generator 
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<definitions " + NL + "xmlns=\"http://schemas.xmlsoap.org/wsdl/\" " + NL + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" " + NL + "xmlns:plnk=\"http://schemas.xmlsoap.org/ws/2004/03/partner-link/\" ";
  protected final String TEXT_2 = NL + "xmlns:";
  protected final String TEXT_3 = "BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_4 = "/";
  protected final String TEXT_5 = "BG\" ";
  protected final String TEXT_6 = NL + "xmlns:WICSFault=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/WICSFault\" " + NL + "xmlns:tns=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_7 = "/interface/native/output\" " + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_8 = "/interface/native/output\"" + NL + "name=\"Native_Output\">" + NL + "  <types>" + NL + "    <xsd:schema>";
  protected final String TEXT_9 = NL + "      <xsd:import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_10 = "/";
  protected final String TEXT_11 = "BG\" schemaLocation=\"";
  protected final String TEXT_12 = "BG.xsd\" />";
  protected final String TEXT_13 = NL + "      <xsd:import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/WICSFault\" schemaLocation=\"WICSFault.xsd\" />" + NL + "    </xsd:schema>" + NL + "  </types>";
  protected final String TEXT_14 = NL + "  <message name=\"";
  protected final String TEXT_15 = "BG\">" + NL + "    <part name=\"";
  protected final String TEXT_16 = "BG\" type=\"";
  protected final String TEXT_17 = "BG:";
  protected final String TEXT_18 = "BG\" />" + NL + "  </message>";
  protected final String TEXT_19 = NL + "  <message name=\"WICSFault\">" + NL + "    <part name=\"WICSFault\" type=\"WICSFault:WICSFault\" />" + NL + "  </message>" + NL + "  <portType name=\"Output_PortType\">";
  protected final String TEXT_20 = NL + "    <operation name=\"";
  protected final String TEXT_21 = "BG_Async\">" + NL + "      <input message=\"tns:";
  protected final String TEXT_22 = "BG\" name=\"";
  protected final String TEXT_23 = "BG_Async_Delivery\" />" + NL + "    </operation>" + NL + "    <operation name=\"";
  protected final String TEXT_24 = "BG_Sync\">" + NL + "      <input message=\"tns:";
  protected final String TEXT_25 = "BG\" name=\"";
  protected final String TEXT_26 = "BG_Sync_Request\" />" + NL + "      <output message=\"tns:";
  protected final String TEXT_27 = "BG\" name=\"";
  protected final String TEXT_28 = "BG_Sync_Response\" />" + NL + "      <fault message=\"tns:WICSFault\" name=\"WICSFault\" />" + NL + "    </operation>";
  protected final String TEXT_29 = NL + "  </portType>" + NL + "</definitions>";

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; 

  /**
   * The argument must be an ArrayList holding the package name String, the input Mappings and the
   * output Mappings at indexes 0, 1 and 2.
   */
  public  String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    ArrayList<Object> args = (ArrayList<Object>)argument;
    String packageName = (String)args.get(0);
    Mappings inputMappings = (Mappings)args.get(1);
    Mappings outputMappings = (Mappings)args.get(2);
    HashSet outputsSet = null;
    HashSet boSet = new HashSet();
    String boName = null;
    Iterator boInIt = null;
         
   // Seeds the set with the input mappings' target objects. HashSet drops repeats, so an object
   // produced by several mappings still gets only one set of declarations.
   boSet.addAll(inputMappings.getTargetBOs()); 
   outputsSet = null;
   ArrayList<Mapping> outputMaps = outputMappings.getMappings();
   // Each output mapping adds every element of its target array through toString(); a mapping
   // whose array is null adds nothing.
   for(Mapping map: outputMaps) {
  		Object[] targetBOs = map.getTargetBOs();
  		if(targetBOs != null) {
  			for(int i = 0; i < targetBOs.length; i++) {
  				boSet.add(targetBOs[i].toString());
  			}
  		}
   }       
    
   stringBuffer.append(TEXT_1);
      boInIt = null;
   
   		// Null names are skipped in this loop and in each later loop, so a null entry in the set
   		// yields no prefix, import, message or operation.
   		for (String inputBOName: (HashSet<String>) boSet) {
   			if(inputBOName != null) {	
    		stringBuffer.append(TEXT_2);
    		stringBuffer.append(inputBOName);
    		stringBuffer.append("BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/");
    		stringBuffer.append(inputBOName);
    		stringBuffer.append("/");
    		stringBuffer.append(inputBOName);
    		stringBuffer.append("BG\" ");
   		}
   }
       stringBuffer.append(TEXT_6);
        stringBuffer.append(packageName);
    	stringBuffer.append(TEXT_7);
       stringBuffer.append(packageName);
       stringBuffer.append(TEXT_8);
      boInIt = null;
   
   		// Imports each object's schema, for example OrderBG.xsd for Order. The fault schema import
   		// comes after this loop, in TEXT_13.
   		for (String inputBOName: (HashSet<String>) boSet) {
   			if(inputBOName != null) {
   				stringBuffer.append(TEXT_9);
   				stringBuffer.append(inputBOName);
   				stringBuffer.append("/");
   				stringBuffer.append(inputBOName);
   				stringBuffer.append("BG\" schemaLocation=\"");
   				stringBuffer.append(inputBOName);
   				stringBuffer.append("BG.xsd\" />");
   			}
   }
     stringBuffer.append(TEXT_13);
        boInIt = null;
   
   		// Uses the same message shape as the asynchronous WSDL: for Order, the message and part
   		// are both named OrderBG and the part is typed OrderBG:OrderBG.
   		for (String inputBOName: (HashSet<String>) boSet) {
   			if(inputBOName != null) {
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
   }
    // TEXT_19 adds the single fault message and opens the port type, so the fault message exists
    // once no matter how many objects follow.
    stringBuffer.append(TEXT_19);
         boInIt = null;
         
   // For Order this writes operation OrderBG_Async, whose input OrderBG is named
   // OrderBG_Async_Delivery. It then writes operation OrderBG_Sync, with input
   // OrderBG_Sync_Request, output OrderBG_Sync_Response and the fault; both the input and the
   // output use message OrderBG.
   for (String inputBOName: (HashSet<String>) boSet) {
   	if(inputBOName != null) {    
    		stringBuffer.append(TEXT_20);
    		stringBuffer.append(inputBOName);
    		stringBuffer.append(TEXT_21);
    		stringBuffer.append(inputBOName);
    		stringBuffer.append("BG\" name=\"");
    		stringBuffer.append(inputBOName);
    		stringBuffer.append(TEXT_23);
    		stringBuffer.append(inputBOName);
    		stringBuffer.append(TEXT_24);
    		stringBuffer.append(inputBOName);
    		stringBuffer.append("BG\" name=\"");
    		stringBuffer.append(inputBOName);
    		stringBuffer.append(TEXT_26);
    		stringBuffer.append(inputBOName);
    		stringBuffer.append("BG\" name=\"");
    		stringBuffer.append(inputBOName);
			stringBuffer.append(TEXT_28);
		}
	}
   	// Closes the port type and the document. With no objects the port type holds no operations,
   	// though the fault message is still present.
   	stringBuffer.append(TEXT_29);
   
   return stringBuffer.toString();
  }
}
