/*
 * Turns a Template model into the text of a WSDL document that also carries BPEL partner-link
 * types, correlation properties and property aliases. generate reads the template's
 * business-object types, fault variables, correlation set, triggering port and ports. It appends
 * the fixed TEXT_ fragments, interleaved with those values, into one StringBuffer in document
 * order. The fragments only make sense in the sequence generate uses them, because most open an
 * element or attribute that a later fragment closes. Nothing is kept between calls, and each call
 * builds a fresh buffer.
 */
package com.ibm.wbiserver.migration.ics.cwt.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cwt.models.Port;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class WsdlBpelJET  extends Generator 
{
  /**
   * Read from the JVM's line.separator property when the instance is created, so the generated
   * text uses the host platform's line endings.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * Opens the XML declaration and the definitions element with its fixed WSDL, schema,
   * partner-link and BPEL namespaces. The element is left open so generate can add one prefix per
   * BO type, the optional fault prefix and the tns and name attributes before TEXT_11 closes the
   * tag.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<definitions " + NL + "xmlns=\"http://schemas.xmlsoap.org/wsdl/\" " + NL + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" " + NL + "xmlns:plnk=\"http://schemas.xmlsoap.org/ws/2004/03/partner-link/\" " + NL + "xmlns:bpws=\"http://schemas.xmlsoap.org/ws/2004/03/business-process/\"";
  protected final String TEXT_2 = NL + "xmlns:";
  protected final String TEXT_3 = "BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_4 = "/";
  protected final String TEXT_5 = "BG\" ";
  protected final String TEXT_6 = NL + "xmlns:faultns=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/";
  protected final String TEXT_7 = "\" ";
  protected final String TEXT_8 = NL + "xmlns:tns=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  protected final String TEXT_9 = "/interface/\" " + NL + "name=\"";
  protected final String TEXT_10 = "\" " + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  protected final String TEXT_11 = "/interface/\" >" + NL + "  <types>" + NL + "    <xsd:schema>";
  protected final String TEXT_12 = NL + "      <xsd:import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_13 = "/";
  protected final String TEXT_14 = "BG\" schemaLocation=\"";
  protected final String TEXT_15 = "BG.xsd\" />";
  protected final String TEXT_16 = NL + "	 <xsd:import namespace=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/";
  protected final String TEXT_17 = "\" schemaLocation=\"";
  protected final String TEXT_18 = ".xsd\" />" + NL + "	";
  protected final String TEXT_19 = NL + "    </xsd:schema>" + NL + "  </types>";
  protected final String TEXT_20 = NL + "  	";
  protected final String TEXT_21 = NL + "  <bpws:property name=\"";
  protected final String TEXT_22 = "\" type=\"xsd:";
  protected final String TEXT_23 = "\" />" + NL + "  <bpws:propertyAlias messageType=\"tns:";
  protected final String TEXT_24 = "BG\" part=\"";
  protected final String TEXT_25 = "BG\" propertyName=\"tns:";
  protected final String TEXT_26 = "\">" + NL + "  	<bpws:query><![CDATA[/";
  protected final String TEXT_27 = "/";
  protected final String TEXT_28 = "]]></bpws:query>" + NL + "  </bpws:propertyAlias>";
  protected final String TEXT_29 = NL + "  <message name=\"";
  protected final String TEXT_30 = "BG\">" + NL + "    <part name=\"";
  protected final String TEXT_31 = "BG\" type=\"";
  protected final String TEXT_32 = "BG:";
  protected final String TEXT_33 = "BG\" />" + NL + "  </message>";
  protected final String TEXT_34 = NL + "  <message name=\"WICSFault\">" + NL + "    <part name=\"WICSFault\" type=\"faultns:WICSFault\" />" + NL + "  </message>";
  protected final String TEXT_35 = NL + "  <portType name=\"Execute_PortType\">" + NL + "    <operation name=\"Execute_Async\">";
  protected final String TEXT_36 = "    " + NL + "      <input message=\"tns:";
  protected final String TEXT_37 = "BG\" name=\"Execute_Async_Request\" />";
  protected final String TEXT_38 = NL + "    </operation>" + NL + "    <operation name=\"Execute_Sync\">";
  protected final String TEXT_39 = "    " + NL + "      <input message=\"tns:";
  protected final String TEXT_40 = "BG\" name=\"Execute_Sync_Request\" />" + NL + "      <output message=\"tns:";
  protected final String TEXT_41 = "BG\" name=\"Execute_Sync_Response\" />";
  protected final String TEXT_42 = NL + "		<fault message=\"tns:WICSFault\" name=\"WICSFault\" />";
  protected final String TEXT_43 = NL + "    </operation>" + NL + "  </portType>" + NL + "  <plnk:partnerLinkType name=\"TriggeringPort_PartnerLinkType\">" + NL + "    <plnk:role name=\"TriggeringPort_Role\">" + NL + "      <plnk:portType name=\"tns:Execute_PortType\" />" + NL + "    </plnk:role>" + NL + "  </plnk:partnerLinkType>";
  protected final String TEXT_44 = NL + "  <portType name=\"";
  protected final String TEXT_45 = "_Input_PortType\">" + NL + "    <operation name=\"";
  protected final String TEXT_46 = "_Async_Input\">" + NL + "      <input message=\"tns:";
  protected final String TEXT_47 = "BG\" name=\"Async_Response\" />" + NL + "    </operation>" + NL + "  </portType>" + NL + "  <portType name=\"";
  protected final String TEXT_48 = "_Output_PortType\">";
  protected final String TEXT_49 = NL + "    <operation name=\"";
  protected final String TEXT_50 = "_Async\">" + NL + "      <input message=\"tns:";
  protected final String TEXT_51 = "BG\" name=\"Async_";
  protected final String TEXT_52 = "_Request\" />" + NL + "    </operation>" + NL + "    <operation name=\"";
  protected final String TEXT_53 = "_Sync\">" + NL + "      <input message=\"tns:";
  protected final String TEXT_54 = "BG\" name=\"Sync_";
  protected final String TEXT_55 = "_Request\" />" + NL + "      <output message=\"tns:";
  protected final String TEXT_56 = "BG\" name=\"Sync_";
  protected final String TEXT_57 = "_Response\" />";
  protected final String TEXT_58 = NL + "		<fault message=\"tns:WICSFault\" name=\"WICSFault\" />" + NL + "		";
  protected final String TEXT_59 = NL + "    </operation>";
  protected final String TEXT_60 = NL + "  </portType>" + NL + "  <plnk:partnerLinkType name=\"";
  protected final String TEXT_61 = "_PartnerLinkType\">" + NL + "    <plnk:role name=\"";
  protected final String TEXT_62 = "_Input_Role\">" + NL + "      <plnk:portType name=\"tns:";
  protected final String TEXT_63 = "_Input_PortType\" />" + NL + "    </plnk:role>" + NL + "    <plnk:role name=\"";
  protected final String TEXT_64 = "_Output_Role\">" + NL + "      <plnk:portType name=\"tns:";
  protected final String TEXT_65 = "_Output_PortType\" />" + NL + "    </plnk:role>" + NL + "  </plnk:partnerLinkType>";
  protected final String TEXT_66 = NL + "</definitions>";
  public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";

  public WsdlBpelJET()
  {
  }

	/**
	 * The argument must be a Template, and any other type fails the cast with ClassCastException.
	 * Returns the whole document as one string.
	 */
	public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    
Template t = (Template) argument;
Port port = null;

// This set of BO type names is iterated in three loops. As a HashSet its order is not defined, so
// the order of namespaces, imports and messages is not fixed by the template.
HashSet boTypes = t.getPortBOTypes();
String s = null;

    stringBuffer.append(TEXT_1);
    // For BO type Customer this declares xmlns:CustomerBG bound to
    // .../BOSchema/Customer/CustomerBG. That prefix is used later as CustomerBG:Customer in the
    // message parts.
    for (Iterator i = boTypes.iterator(); i.hasNext(); ) {
		s = (String) i.next();
		stringBuffer.append(TEXT_2);
		stringBuffer.append(s);
		stringBuffer.append(TEXT_3);
		stringBuffer.append(s);
		stringBuffer.append(TEXT_4);
		stringBuffer.append(s);
		stringBuffer.append(TEXT_5);
		}

	// The fault namespace, fault import, WICSFault message and fault elements are all gated on the
	// same non-empty test of the template's fault variables, so they appear together or not at
	// all.
	if (!t.getTemplateFaultVars().isEmpty()) {
    stringBuffer.append(TEXT_6);
    stringBuffer.append("WICSFault");
    stringBuffer.append(TEXT_7);
	}

    // The template's original name fills the tns namespace, the name attribute and the
    // targetNamespace, so tns and targetNamespace always carry the same value.
    stringBuffer.append(TEXT_8);
    stringBuffer.append(t.getOriginalName());
    stringBuffer.append(TEXT_9);
    stringBuffer.append(t.getOriginalName());
    stringBuffer.append(TEXT_10);
    stringBuffer.append(t.getOriginalName());
    stringBuffer.append(TEXT_11);
	// Each BO type imports its schema from a relative file named after it, e.g. CustomerBG.xsd for
	// Customer.
	for (Iterator i = boTypes.iterator(); i.hasNext(); ) {
		s = (String) i.next();
		stringBuffer.append(TEXT_12);
		stringBuffer.append(s);
		stringBuffer.append(TEXT_13);
		stringBuffer.append(s);
		stringBuffer.append(TEXT_14);
		stringBuffer.append(s);
		stringBuffer.append(TEXT_15);
		}
		
	if(!t.getTemplateFaultVars().isEmpty()) {
    stringBuffer.append(TEXT_16);
    stringBuffer.append("WICSFault");
    stringBuffer.append(TEXT_17);
    stringBuffer.append("WICSFault");
    stringBuffer.append(TEXT_18);
	}

    stringBuffer.append(TEXT_19);
	// For each BO type, emits a property and property alias for every usable correlation entry,
	// then a message named after the type. The correlation set is read again on every pass, so
	// each property is written once per BO type.
	for (Iterator i = boTypes.iterator(); i.hasNext(); ) {
		s = (String) i.next();
		HashMap correlationSet = t.getCorrelationSet();
		Map.Entry entry;
		
		StringBuffer entryString = new StringBuffer();
		Object value;
		
		if(correlationSet!= null && correlationSet.size() > 0) {
			Iterator it = correlationSet.entrySet().iterator();
			// Counts up to the map size while advancing the iterator, so each entry is visited
			// exactly once.
			for (int j=0; j < correlationSet.size(); j++) {
				entry = (Map.Entry) it.next();
				String key = (String) entry.getKey();
				value = entry.getValue();
		// Written for every entry, including those skipped below, and adds only whitespace.
		stringBuffer.append(TEXT_20);
		
		// Entries whose value is null or empty produce no property.
		if (value!=null && !value.equals("") ) {
		// The correlation value names a template variable, whose type is looked up in
		// getTemplateVars as a String. E.g. key CustId with value custVar of type String, on BO
		// type Customer, yields property custVar of type xsd:string. Its alias is on message
		// tns:CustomerBG, part CustomerBG, with query /Customer/CustId.
		String vtype = (String)t.getTemplateVars().get(value);
		// the variable's type name, lower-cased, is used as the XSD property type
		vtype = vtype.toLowerCase();
		
		stringBuffer.append(TEXT_21);
		stringBuffer.append(value);
		stringBuffer.append(TEXT_22);
		stringBuffer.append(vtype );
		stringBuffer.append(TEXT_23);
		stringBuffer.append(s );
		stringBuffer.append(TEXT_24);
		stringBuffer.append(s );
		stringBuffer.append(TEXT_25);
		stringBuffer.append(value);
		stringBuffer.append(TEXT_26);
		stringBuffer.append(s );
		stringBuffer.append(TEXT_27);
		stringBuffer.append(key);
		stringBuffer.append(TEXT_28);
		} } }
	// Still inside the BO type loop, this writes message CustomerBG with one part CustomerBG of
	// type CustomerBG:Customer.
	stringBuffer.append(TEXT_29);
	stringBuffer.append(s);
	stringBuffer.append(TEXT_30);
	stringBuffer.append(s);
	stringBuffer.append(TEXT_31);
	stringBuffer.append(s);
	stringBuffer.append(TEXT_32);
	stringBuffer.append(s);
	stringBuffer.append(TEXT_33);
	}
		
	if(!t.getTemplateFaultVars().isEmpty()) {
    stringBuffer.append(TEXT_34);
	}

    // The triggering port's BO type drives a fixed Execute_PortType. Execute_Async has an input
    // only, and Execute_Sync has an input and an output of the same tns:<type>BG message.
    stringBuffer.append(TEXT_35);

    String s1 = t.getTriggeringPort().getBoType();
    stringBuffer.append(TEXT_36);
    stringBuffer.append(s1);
    stringBuffer.append(TEXT_37);
    stringBuffer.append(TEXT_38);

    s1 = t.getTriggeringPort().getBoType();
    stringBuffer.append(TEXT_39);
    stringBuffer.append(s1);
    stringBuffer.append(TEXT_40);
    stringBuffer.append(s1);
    stringBuffer.append(TEXT_41);
	if(!t.getTemplateFaultVars().isEmpty()) {
    stringBuffer.append(TEXT_42);
	}
    // Closes the port type and adds the fixed TriggeringPort_PartnerLinkType with a single role.
    stringBuffer.append(TEXT_43);


	ArrayList verbs = null;
	String portName = null;
	String opName = null;
	// Each port in the template's port map gets an Input port type, an Output port type and a
	// partner link type tying the two roles together. All of these are prefixed by the port's
	// name.
	for(Iterator i = t.getPorts().values().iterator(); i.hasNext(); ) {
		port = (Port) i.next();
		portName = port.getName();
		s1 = port.getBoType();
    // The Input side has one operation, <port>_Async_Input, carrying the port's BO message.
    stringBuffer.append(TEXT_44);
    stringBuffer.append(portName);
    stringBuffer.append(TEXT_45);
    stringBuffer.append(portName);
    stringBuffer.append(TEXT_46);
    stringBuffer.append(s1);
    stringBuffer.append(TEXT_47);
    stringBuffer.append(portName);
    stringBuffer.append(TEXT_48);

		verbs = port.getVerbs();
		// Each verb adds an async and a sync operation to the Output port type. E.g. verb Create
		// on BO type Customer gives Create_Async with input Async_Create_Request, and Create_Sync
		// with Sync_Create_Request and Sync_Create_Response, all using tns:CustomerBG. A port with
		// no verbs gets an empty Output port type.
		for (Iterator j = verbs.iterator(); j.hasNext(); ) {
			opName = (String) j.next();
		stringBuffer.append(TEXT_49);
		stringBuffer.append(opName);
		stringBuffer.append(TEXT_50);
		stringBuffer.append(s1);
		stringBuffer.append(TEXT_51);
		stringBuffer.append(opName);
		stringBuffer.append(TEXT_52);
		stringBuffer.append(opName);
		stringBuffer.append(TEXT_53);
		stringBuffer.append(s1);
		stringBuffer.append(TEXT_54);
		stringBuffer.append(opName);
		stringBuffer.append(TEXT_55);
		stringBuffer.append(s1);
		stringBuffer.append(TEXT_56);
		stringBuffer.append(opName);
		stringBuffer.append(TEXT_57);
		// Sync operations get the WICSFault fault only when the WICSFault message was emitted
		// above.
		if(!t.getTemplateFaultVars().isEmpty()) {
    stringBuffer.append(TEXT_58);
		}
    stringBuffer.append(TEXT_59);
		}
		// Closes the Output port type before the partner link type, which refers to both port
		// types by name.
		stringBuffer.append(TEXT_60);

    stringBuffer.append(portName);
    stringBuffer.append(TEXT_61);
    stringBuffer.append(portName);
    stringBuffer.append(TEXT_62);
    stringBuffer.append(portName);
    stringBuffer.append(TEXT_63);
    stringBuffer.append(portName);
    stringBuffer.append(TEXT_64);
    stringBuffer.append(portName);
    stringBuffer.append(TEXT_65);
	}
    // Closes the definitions element opened by TEXT_1.
    stringBuffer.append(TEXT_66);
    return stringBuffer.toString();
  }
}
