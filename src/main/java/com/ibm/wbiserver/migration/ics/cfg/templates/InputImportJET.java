/*
 * Builds an import descriptor that binds a WSDL port type of the project to an export of another
 * module. generate takes no collections: it splices the project, module and export names into
 * fixed fragments in one pass and returns the result.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

public class InputImportJET extends Generator{
  
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<scdl:import" + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "xmlns:";
  protected final String TEXT_2 = "BG_wsdl=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String TEXT_3 = "/";
  protected final String TEXT_4 = "BG/interface/\" " + NL + "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"" + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"" + NL + "displayName=\"";
  protected final String TEXT_5 = "_";
  protected final String TEXT_6 = "\"" + NL + "name=\"";
  protected final String TEXT_7 = "_";
  protected final String TEXT_8 = "\" >" + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"";
  protected final String TEXT_9 = "BG_wsdl:";
  protected final String TEXT_10 = "BG_PortType\" />" + NL + "  </interfaces>" + NL + "  <esbBinding xsi:type=\"scdl:SCAImportBinding\" module=\"";
  protected final String TEXT_11 = "\" export=\"";
  protected final String TEXT_12 = "\" />" + NL + "</scdl:import>";
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

	/**
	 * Expects an ArrayList of project name, module name and export name at indexes 0 to 2; wrong
	 * types or a shorter list throw.
	 */
	public String generate(Object arg)
  {
    StringBuffer stringBuffer = new StringBuffer();
    
ArrayList args = (ArrayList) arg;
String projectName = (String) args.get(0);
String moduleName = (String) args.get(1);
String exportName = (String) args.get(2);

    stringBuffer.append(TEXT_1);
    // With project P, module M and export E, the result declares prefix PBG_wsdl for a namespace
    // ending in P/PBG/interface/ and sets both displayName and name to M_E. It uses port type
    // PBG_wsdl:PBG_PortType and binds to module M, export E.
    stringBuffer.append(projectName);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(projectName);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(projectName);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(moduleName);
    stringBuffer.append(TEXT_5);
    stringBuffer.append(exportName);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(moduleName);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(exportName);
    stringBuffer.append(TEXT_8);
    stringBuffer.append(projectName);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(projectName);
    stringBuffer.append(TEXT_10);
    stringBuffer.append(moduleName);
    stringBuffer.append(TEXT_11);
    stringBuffer.append(exportName);
    stringBuffer.append(TEXT_12);
    return stringBuffer.toString();
  }
}
