/*
 * Builds, as one string, a WSDL document named Generic_Output for a project from the business
 * objects found in two Mappings. The TEXT_ fragments are fixed markup, and generate splices the
 * project name and each object name between them in a fixed order. That order is namespace
 * declarations, schema imports, one message per object, then one asynchronous and one synchronous
 * operation per object under a single port type. The same set of names drives all four loops, so
 * each object appears in every section. The shared WICSFault import and message are emitted once.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class GenericWsdlOutputJET extends Generator{
  
  /**
   * Read from the line.separator system property, so the generated text uses the line endings of
   * the platform it runs on; every fragment below embeds it.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<definitions " + NL + "xmlns=\"http://schemas.xmlsoap.org/wsdl/\" " + NL + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" " + NL + "xmlns:plnk=\"http://schemas.xmlsoap.org/ws/2004/03/partner-link/\" ";
  protected final String TEXT_2 = NL + "xmlns:";
  protected final String TEXT_3 = "BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_4 = "/";
  protected final String TEXT_5 = "BG\" ";
  protected final String TEXT_6 = NL + "xmlns:WICSFault=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/WICSFault\" " + NL + "xmlns:tns=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_7 = "/interface/generic/output\" " + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_8 = "/interface/generic/output\"" + NL + "name=\"Generic_Output\">" + NL + "  <types>" + NL + "    <xsd:schema>";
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
	 * Expects an ArrayList holding the project name, the forward Mappings and the inverse Mappings
	 * at indexes 0, 1 and 2; a shorter list or other element types throw from get or the cast
	 * before any text is built.
	 */
	public String generate(Object arg)
  {
    StringBuffer stringBuffer = new StringBuffer();
    
ArrayList args = (ArrayList) arg;
String projectName = (String) args.get(0);
Mappings mappings = (Mappings) args.get(1);
Mappings inverseMappings = (Mappings) args.get(2);
// Merging both source sets into one HashSet means an object named in both mappings is emitted
// once, so its namespace prefix and message name are not declared twice. Output order follows the
// set's iteration order, which HashSet leaves unspecified.
HashSet allBOs = new HashSet();
allBOs.addAll(mappings.getSourceBOs());
allBOs.addAll(inverseMappings.getSourceBOs());

    stringBuffer.append(TEXT_1);
    String strnull = null;String boName;
    for (Iterator i = allBOs.iterator(); i.hasNext(); ) {
	    boName = (String) i.next();
      // This is a reference comparison against a null local, so only null entries are skipped;
      // each later loop repeats the same test so the sections list the same objects.
      if(boName == strnull){continue;}
    // For an object named Order this yields the prefix OrderBG, bound to a BOSchema namespace
    // ending in Order/OrderBG; the message parts built later refer to types through this prefix.
    stringBuffer.append(TEXT_2);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(boName);
    stringBuffer.append(TEXT_5);
    }
    stringBuffer.append(TEXT_6);
    stringBuffer.append(projectName);
    // The project name is written twice so that the tns prefix and targetNamespace name the same
    // namespace, which the tns: message references in the operations rely on.
    stringBuffer.append(TEXT_7);
    stringBuffer.append(projectName);
    stringBuffer.append(TEXT_8);
    String strnullx = null;String boNamex;
    for (Iterator i = allBOs.iterator(); i.hasNext(); ) {
	    boNamex = (String) i.next();
      if(boNamex == strnullx){continue;}
    // Each import uses a relative schemaLocation made of the object name plus BG.xsd, for example
    // OrderBG.xsd, under the same namespace that the first loop declared.
    stringBuffer.append(TEXT_9);
    stringBuffer.append(boNamex);
    stringBuffer.append(TEXT_10);
    stringBuffer.append(boNamex);
    stringBuffer.append(TEXT_11);
    stringBuffer.append(boNamex);
    stringBuffer.append(TEXT_12);
    }
    stringBuffer.append(TEXT_13);
    String strnullxx = null;String boNamexx;
    for (Iterator i = allBOs.iterator(); i.hasNext(); ) {
	    boNamexx = (String) i.next();
      if(boNamexx == strnullxx){continue;}
    // For Order, both the message and its part are named OrderBG, and the part type
    // OrderBG:OrderBG resolves through the prefix declared in the first loop.
    stringBuffer.append(TEXT_14);
    stringBuffer.append(boNamexx);
    stringBuffer.append(TEXT_15);
    stringBuffer.append(boNamexx);
    stringBuffer.append(TEXT_16);
    stringBuffer.append(boNamexx);
    stringBuffer.append(TEXT_17);
    stringBuffer.append(boNamexx);
    stringBuffer.append(TEXT_18);
    }
    stringBuffer.append(TEXT_19);
    String strnullxu = null;String boNamexy;
    for (Iterator i = allBOs.iterator(); i.hasNext(); ) {
	    boNamexy = (String) i.next();
      if(boNamexy == strnullxu){continue;}
    // For Order this emits OrderBG_Async with only an input, and OrderBG_Sync with an input, an
    // output and the WICSFault fault; all of them use the single message OrderBG.
    stringBuffer.append(TEXT_20);
    stringBuffer.append(boNamexy);
    stringBuffer.append(TEXT_21);
    stringBuffer.append(boNamexy);
    stringBuffer.append(TEXT_22);
    stringBuffer.append(boNamexy);
    stringBuffer.append(TEXT_23);
    stringBuffer.append(boNamexy);
    stringBuffer.append(TEXT_24);
    stringBuffer.append(boNamexy);
    stringBuffer.append(TEXT_25);
    stringBuffer.append(boNamexy);
    stringBuffer.append(TEXT_26);
    stringBuffer.append(boNamexy);
    stringBuffer.append(TEXT_27);
    stringBuffer.append(boNamexy);
    stringBuffer.append(TEXT_28);
    }
    // Closes the port type opened in TEXT_19 and the definitions root opened in TEXT_1.
    stringBuffer.append(TEXT_29);
    return stringBuffer.toString();
  }
}
