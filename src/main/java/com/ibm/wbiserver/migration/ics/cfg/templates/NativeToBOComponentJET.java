/*
 * Builds the text of an SCDL component file for one Native_To_ mediation component that joins a
 * source business object to a collaboration. generate takes four strings from a list and
 * interleaves them with fixed fragments, each of which ends mid-attribute so that the next value
 * completes it. The component name has the form Native_To_<sourceBO>BG_<collaboration>, which is
 * the same name InputProcessingComponentJET wires its references to. The .ifm file the component
 * points at uses that name too.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;

public class NativeToBOComponentJET extends Generator
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * Ends inside the Native_Sync namespace URI, which the project name completes; NATIVE_NS_END
   * then opens an xmlns: declaration whose prefix starts with the source BO name.
   */
  protected final String HEADER_START = new StringBuffer().append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>").append(NL).append("<scdl:component").append(NL).append("xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"").append(NL).append("xmlns:Native_Sync=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/").toString();
  protected final String NATIVE_NS_END = new StringBuffer().append("/interface/native/sync\"").append(NL).append("xmlns:").toString();
  /**
   * Completes the prefix as <sourceBO>BG_wsdl and opens its BOSchema URI. Once the next fragments
   * are added, that URI becomes .../BOSchema/<sourceBO>/<sourceBO>BG/interface/.
   */
  protected final String BOSCHEMA_NS_START = "BG_wsdl=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String SLASH = "/";
  protected final String INTERFACE_NS_AND_DISPLAY_START = new StringBuffer().append("BG/interface/\"").append(NL).append("xmlns:mediation=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/ift/6.0.0\"").append(NL).append("xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"").append(NL).append("xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"").append(NL).append("displayName=\"Native_To_").toString();
  protected final String BG_SUFFIX_1 = "BG_";
  protected final String NAME_ATTRIBUTE_START = new StringBuffer().append("\"").append(NL).append("name=\"Native_To_").toString();
  protected final String BG_SUFFIX_2 = "BG_";
  /**
   * Ends inside the reference name attribute; after the source BO name and PORT_TYPE_START are
   * added, the name becomes <sourceBO>BG_PortType.
   */
  protected final String INTERFACES_AND_REFERENCE_START = new StringBuffer().append("\">").append(NL).append("  <interfaces>").append(NL).append("    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Native_Sync:Sync_PortType\">").append(NL).append("      <scdl:interfaceQualifier xsi:type=\"scdl:JoinTransaction\" value=\"false\" />").append(NL).append("    </interface>").append(NL).append("  </interfaces>").append(NL).append("  <references>").append(NL).append("    <reference name=\"").toString();
  protected final String PORT_TYPE_START = new StringBuffer().append("BG_PortType\">").append(NL).append("      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"").toString();
  /**
   * The source BO name is written before this prefix so that the port type is qualified by the
   * <sourceBO>BG_wsdl prefix declared in the header.
   */
  protected final String BG_WSDL_PREFIX = "BG_wsdl:";
  protected final String WIRE_START = new StringBuffer().append("BG_PortType\" />").append(NL).append("      <wire target=\"").toString();
  protected final String UNDERSCORE = "_";
  protected final String REFERENCE_END = new StringBuffer().append("\" />").append(NL).append("    </reference>").append(NL).append("  </references>").append(NL).append("  <implementation xsi:type=\"mediation:MediationImplementation\" ifmFile=\"Native_To_").toString();
  protected final String BG_SUFFIX_3 = "BG_";
  protected final String IMPLEMENTATION_END = new StringBuffer().append(".ifm\">").append(NL).append("    <scdl:implementationQualifier xsi:type=\"scdl:Transaction\" value=\"global\" />").append(NL).append("  </implementation>").append(NL).append("</scdl:component>").toString();

  /**
   * Builds the Native_To_ mediation component .scdl file.
   * @param argument is an ArrayList holding the project name, the source
   * business object, the collaboration and the target names.
   * @return the fully formed .scdl file contents.
   */
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    ArrayList list = (ArrayList)argument;
    
    /* get the arguments passed in */
    String projectName = (String)list.get(0);
    // Indexes 1 to 3 must hold the source BO, collaboration and target names as strings; a shorter
    // list or other types throws.
    String sourceBO = (String)list.get(1);
    String collaboration = (String)list.get(2);
    String target = (String)list.get(3);
    


    stringBuffer.append(this.HEADER_START);
    stringBuffer.append(projectName);
    stringBuffer.append(this.NATIVE_NS_END);
    // Worked case: project "P", source BO "Customer", collaboration "Sync" and target "App" give
    // prefix CustomerBG_wsdl, component Native_To_CustomerBG_Sync, portType
    // CustomerBG_wsdl:CustomerBG_PortType, wire target Sync_App and ifmFile
    // Native_To_CustomerBG_Sync.ifm.
    stringBuffer.append(sourceBO);
    stringBuffer.append(this.BOSCHEMA_NS_START);
    stringBuffer.append(sourceBO);
    stringBuffer.append(this.SLASH);
    stringBuffer.append(sourceBO);
    stringBuffer.append(this.INTERFACE_NS_AND_DISPLAY_START);
    stringBuffer.append(sourceBO);
    stringBuffer.append("BG_");
    stringBuffer.append(collaboration);
    stringBuffer.append(this.NAME_ATTRIBUTE_START);
    stringBuffer.append(sourceBO);
    stringBuffer.append("BG_");
    stringBuffer.append(collaboration);
    stringBuffer.append(this.INTERFACES_AND_REFERENCE_START);
    stringBuffer.append(sourceBO);
    stringBuffer.append(this.PORT_TYPE_START);
    stringBuffer.append(sourceBO);
    stringBuffer.append(this.BG_WSDL_PREFIX);
    stringBuffer.append(sourceBO);
    stringBuffer.append(this.WIRE_START);
    // The wire target joins the collaboration and target with an underscore, and this is the only
    // place the target name is used.
    stringBuffer.append(collaboration);
    stringBuffer.append(this.UNDERSCORE);
    stringBuffer.append(target);
    stringBuffer.append(this.REFERENCE_END);
    stringBuffer.append(sourceBO);
    stringBuffer.append("BG_");
    stringBuffer.append(collaboration);
    // Names the mediation .ifm file after the component, then closes the document with a global
    // transaction qualifier.
    stringBuffer.append(this.IMPLEMENTATION_END);
    
    return stringBuffer.toString();
  }
  
  public static final String COPYRIGHT = "(C) Copyright Sample Works 2004, 2006.";
}
