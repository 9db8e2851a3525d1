/*
 * Builds the text of an SCDL export XML document from an ArrayList whose element 0 is the
 * collaboration name and element 1 is the map name. Each constant fragment opens with the quote,
 * suffix or tag that closes the value appended just before it, so generate must append names and
 * fragments strictly in this order.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

public class PolymorphicOutputExportJET extends Generator
{
	protected final String NL = System.getProperties().getProperty("line.separator");
	protected final String xmlHeader = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL
					+ "<scdl:export" + NL
					+ "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL
					+ "xmlns:";
	/**
	 * Follows the collaboration name, so for a collaboration named Order the declared prefix is
	 * OrderBG_wsdl and its URI ends in BOSchema/Order/OrderBG/interface/.
	 */
	protected final String schemaNamespacePrefix = "BG_wsdl=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
	protected final String schemaPathSeparator = "/";
	protected final String namespaceDeclarations = "BG/interface/\" " + NL 
								 + "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL 
								 + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"" + NL 
								 + "displayName=\"";
	protected final String displayNameEnd = "BG\"" + NL + "name=\"";
	/**
	 * Closes the name attribute and opens target; for map M the result is target="Run_map_M".
	 */
	protected final String targetStart = "BG\"" + NL + "target=\"Run_map_";
	protected final String interfaceStart = "\">" + NL
									  + "  <interfaces>" + NL
								 	  + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"";
	/**
	 * Must produce the prefix declared in the header, giving portType
	 * OrderBG_wsdl:OrderBG_PortType for Order.
	 */
	protected final String portTypePrefix = "BG_wsdl:";
	protected final String exportEnd = "BG_PortType\" />" + NL
									  + "  </interfaces>" + NL
									  + "</scdl:export>";
	public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006.";
  
	public String generate(Object argument)
  	{
    	final StringBuffer stringBuffer = new StringBuffer();
    	ArrayList arrayList = (ArrayList)argument;
		// Casts throw ClassCastException for non-String elements; a list shorter than two throws
		// IndexOutOfBoundsException.
		String collaborationName = (String) arrayList.get(0);
		String mapName = (String) arrayList.get(1);
    	
		// Namespace is based on the collaboration name
		stringBuffer.append(xmlHeader);
    	stringBuffer.append(collaborationName);
		stringBuffer.append(schemaNamespacePrefix);
    	stringBuffer.append(collaborationName);
    	stringBuffer.append(schemaPathSeparator);
    	stringBuffer.append(collaborationName);
    	stringBuffer.append(namespaceDeclarations);
    	stringBuffer.append(collaborationName);
    	stringBuffer.append(displayNameEnd);
    	stringBuffer.append(collaborationName);
    	stringBuffer.append(targetStart);
    	stringBuffer.append(mapName);
    	stringBuffer.append(interfaceStart);
    	stringBuffer.append(collaborationName);
    	stringBuffer.append(portTypePrefix);
    	stringBuffer.append(collaborationName);
    	stringBuffer.append(exportEnd);
    	return stringBuffer.toString();
  	}
}
