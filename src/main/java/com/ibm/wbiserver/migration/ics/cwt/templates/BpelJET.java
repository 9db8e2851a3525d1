/*
 * Renders a Template model as one business-process XML document by appending fixed text fragments
 * and model values to a single StringBuffer in a fixed order. generate walks the same model
 * collections several times. Template, fault and per-scenario variable groups are emitted once as
 * namespace prefixes, once as schema imports and once as variable declarations, so these passes
 * must use the same tests for every prefix to get a matching import and variable. Ports yield
 * partner links and message variables. Each scenario's typed variables, the success flags and, for
 * long-lived templates, a correlation set come next. The activity body is produced by FlowJET and
 * placed just before the closing process tag.
 */
package com.ibm.wbiserver.migration.ics.cwt.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cwt.models.Port;
import com.ibm.wbiserver.migration.ics.cwt.models.Scenario;
import com.ibm.wbiserver.migration.ics.cwt.models.Template;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class BpelJET extends Generator
{
  /**
   * Line separator of the running JVM, used by every fragment that starts a new line, so output
   * line endings follow the host platform. It must stay declared above the TEXT_ fields because
   * their initializers read it.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * Opens the XML declaration and the process element with its fixed namespace bindings, and stops
   * inside the tns namespace value, which generate completes with the template's original name.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<process " + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " + NL + "xsi:schemaLocation=\"http://schemas.xmlsoap.org/ws/2004/03/business-process/ http://schemas.xmlsoap.org/ws/2004/03/business-process/\" " + NL + "xmlns=\"http://schemas.xmlsoap.org/ws/2004/03/business-process/\" " + NL + "xmlns:wpc=\"http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/\" " + NL + "xmlns:tns=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  /**
   * Together with TEXT_3 this binds the wsdl prefix to the original name followed by /interface/,
   * which is the namespace the WSDL import below declares.
   */
  protected final String TEXT_2 = "\" " + NL + "xmlns:wsdl=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  protected final String TEXT_3 = "/interface/\" " + NL + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"";
  /**
   * TEXT_4 to TEXT_7 declare the template-level prefix; for original name T the output is
   * xmlns:T_var bound to the CWTSchemas namespace ending in T/T_var.
   */
  protected final String TEXT_4 = NL + "xmlns:";
  protected final String TEXT_5 = "_var=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  protected final String TEXT_6 = "/";
  protected final String TEXT_7 = "_var\"";
  /**
   * Fault prefix binding; generate fills both blanks with the fixed name WICSFault.
   */
  protected final String TEXT_8 = NL + "xmlns:";
  protected final String TEXT_9 = "=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/";
  protected final String TEXT_10 = "\"";
  /**
   * TEXT_11 to TEXT_26 are four groups of the same shape, one per kind of scenario variable group,
   * each filled with group name, template name, group name.
   */
  protected final String TEXT_11 = NL + "xmlns:";
  protected final String TEXT_12 = "_var=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  protected final String TEXT_13 = "/";
  protected final String TEXT_14 = "_var\"";
  protected final String TEXT_15 = NL + "xmlns:";
  protected final String TEXT_16 = "_var=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  protected final String TEXT_17 = "/";
  protected final String TEXT_18 = "_var\"";
  protected final String TEXT_19 = NL + "xmlns:";
  protected final String TEXT_20 = "_var=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  protected final String TEXT_21 = "/";
  protected final String TEXT_22 = "_var\"";
  protected final String TEXT_23 = NL + "xmlns:";
  protected final String TEXT_24 = "_var=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  protected final String TEXT_25 = "/";
  protected final String TEXT_26 = "_var\"";
  /**
   * Closes the namespace list and sets the process-wide attributes; exactly one of the two
   * executionMode fragments that follow is appended after it.
   */
  protected final String TEXT_27 = "  " + NL + "expressionLanguage=\"http://www.ibm.com/xmlns/prod/websphere/business-process/expression-lang/java/6.0.0/\" " + NL + "suppressJoinFailure=\"yes\" " + NL + "wpc:autoDelete=\"no\" " + NL + "wpc:businessRelevant=\"yes\" " + NL + "wpc:compensationSphere=\"supports\" ";
  protected final String TEXT_28 = NL + "wpc:executionMode=\"longRunning\" ";
  protected final String TEXT_29 = NL + "wpc:executionMode=\"microflow\" ";
  /**
   * Writes validFrom and opens the name attribute; TEXT_31 and TEXT_32 then close it and supply
   * the targetNamespace, finishing the process start tag.
   */
  protected final String TEXT_30 = NL + "wpc:validFrom=\"2003-01-01T00:00:00\" " + NL + "name=\"";
  protected final String TEXT_31 = "\" " + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  protected final String TEXT_32 = "\">";
  /**
   * One customProperty element per entry; the CDATA value child in TEXT_35 and TEXT_36 is optional
   * and left out when the value is null.
   */
  protected final String TEXT_33 = NL + "  <wpc:customProperty name=\"";
  protected final String TEXT_34 = "\">";
  protected final String TEXT_35 = NL + "    <wpc:value><![CDATA[";
  protected final String TEXT_36 = "]]></wpc:value>";
  protected final String TEXT_37 = NL + "  </wpc:customProperty>";
  /**
   * Fixed Java package imports for the process; TEXT_39 and TEXT_40 wrap each template-specific
   * import appended after them, and TEXT_41 closes the block.
   */
  protected final String TEXT_38 = NL + "  <wpc:javaGlobals>" + NL + "    <wpc:import packages=\"javax.xml.namespace.*\" />" + NL + "    <wpc:import packages=\"java.util.*\" />" + NL + "    <wpc:import packages=\"Collaboration.*\" />" + NL + "    <wpc:import packages=\"com.crossworlds.*\" />" + NL + "    <wpc:import packages=\"com.crossworlds.utilities.relationship.*\" />" + NL + "    <wpc:import packages=\"CxCommon.*\" />" + NL + "    <wpc:import packages=\"CxCommon.BaseRunTimes.*\" />" + NL + "    <wpc:import packages=\"CxCommon.CwDBConnection.*\" />" + NL + "    <wpc:import packages=\"CxCommon.Dtp.*\" />" + NL + "    <wpc:import packages=\"CxCommon.EventManagement.*\" />" + NL + "    <wpc:import packages=\"CxCommon.Exceptions.*\" />" + NL + "    <wpc:import packages=\"Server.RelationshipServices.*\" />" + NL + "    <wpc:import packages=\"com.ibm.websphere.bo.BOFactory\" />" + NL + "    <wpc:import packages=\"com.ibm.websphere.sca.ServiceManager\" />" + NL + "    <wpc:import packages=\"commonj.sdo.Type\" />";
  protected final String TEXT_39 = NL + "    <wpc:import packages=\"";
  protected final String TEXT_40 = "\" />";
  protected final String TEXT_41 = NL + "  </wpc:javaGlobals>" + NL + "  <import importType=\"http://schemas.xmlsoap.org/wsdl/\" location=\"";
  protected final String TEXT_42 = ".wsdl\" namespace=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  protected final String TEXT_43 = "/interface/\" />";
  /**
   * Schema imports mirror the namespace prefixes above: each location is the group name plus
   * _var.xsd and each namespace repeats the one bound to that prefix.
   */
  protected final String TEXT_44 = NL + "  <import importType=\"http://www.w3.org/2001/XMLSchema\" location=\"";
  protected final String TEXT_45 = "_var.xsd\" namespace=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  protected final String TEXT_46 = "/";
  protected final String TEXT_47 = "_var\" />";
  protected final String TEXT_48 = NL + "  <import importType=\"http://www.w3.org/2001/XMLSchema\" location=\"";
  protected final String TEXT_49 = ".xsd\" namespace=\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/";
  protected final String TEXT_50 = "\" />";
  protected final String TEXT_51 = NL + "  <import importType=\"http://www.w3.org/2001/XMLSchema\" location=\"";
  protected final String TEXT_52 = "_var.xsd\" namespace=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  protected final String TEXT_53 = "/";
  protected final String TEXT_54 = "_var\" />";
  protected final String TEXT_55 = NL + "  <import importType=\"http://www.w3.org/2001/XMLSchema\" location=\"";
  protected final String TEXT_56 = "_var.xsd\" namespace=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  protected final String TEXT_57 = "/";
  protected final String TEXT_58 = "_var\" />";
  protected final String TEXT_59 = NL + "  <import importType=\"http://www.w3.org/2001/XMLSchema\" location=\"";
  protected final String TEXT_60 = "_var.xsd\" namespace=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  protected final String TEXT_61 = "/";
  protected final String TEXT_62 = "_var\" />";
  protected final String TEXT_63 = NL + "  <import importType=\"http://www.w3.org/2001/XMLSchema\" location=\"";
  protected final String TEXT_64 = "_var.xsd\" namespace=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  protected final String TEXT_65 = "/";
  protected final String TEXT_66 = "_var\" />";
  /**
   * The triggering port's partner link is fixed with only myRole; TEXT_68 to TEXT_74 add an Output
   * link with partnerRole and an Input link with myRole for each port.
   */
  protected final String TEXT_67 = "  " + NL + "  <partnerLinks>" + NL + "    <partnerLink myRole=\"TriggeringPort_Role\" name=\"TriggeringPort\" partnerLinkType=\"wsdl:TriggeringPort_PartnerLinkType\" />";
  protected final String TEXT_68 = NL + "    <partnerLink name=\"";
  protected final String TEXT_69 = "_Output\" partnerLinkType=\"wsdl:";
  protected final String TEXT_70 = "_PartnerLinkType\" partnerRole=\"";
  protected final String TEXT_71 = "_Output_Role\" />" + NL + "    <partnerLink name=\"";
  protected final String TEXT_72 = "_Input\" partnerLinkType=\"wsdl:";
  protected final String TEXT_73 = "_PartnerLinkType\" myRole=\"";
  protected final String TEXT_74 = "_Input_Role\" />";
  protected final String TEXT_75 = NL + "  </partnerLinks>" + NL + "  <variables>";
  protected final String TEXT_76 = NL + "    <variable messageType=\"wsdl:";
  protected final String TEXT_77 = "BG\" name=\"TriggeringPortBusObj_var\" />";
  protected final String TEXT_78 = NL + "    <variable messageType=\"wsdl:";
  protected final String TEXT_79 = "BG\" name=\"";
  protected final String TEXT_80 = "BusObj_var\" />";
  protected final String TEXT_81 = NL + "    <variable name=\"";
  protected final String TEXT_82 = "_var\" type=\"";
  protected final String TEXT_83 = "_var:";
  protected final String TEXT_84 = "_var\" />";
  protected final String TEXT_85 = NL + "    <variable name=\"";
  protected final String TEXT_86 = "\" type=\"";
  protected final String TEXT_87 = ":";
  protected final String TEXT_88 = "\" />";
  /**
   * Scalar variables typed with a built-in xsd type; the varType string is written straight after
   * the xsd: prefix.
   */
  protected final String TEXT_89 = NL + "    <variable name=\"";
  protected final String TEXT_90 = "_var\" type=\"";
  protected final String TEXT_91 = "_var:";
  protected final String TEXT_92 = "_var\" />";
  protected final String TEXT_93 = NL + "    <variable name=\"";
  protected final String TEXT_94 = "_var\" type=\"";
  /**
   * Correlation set element with an optional properties attribute supplied by TEXT_113 and
   * TEXT_114.
   */
  protected final String TEXT_95 = "_var:";
  protected final String TEXT_96 = "_var\" />";
  protected final String TEXT_97 = NL + "    <variable name=\"";
  protected final String TEXT_98 = "_var\" type=\"";
  protected final String TEXT_99 = "_var:";
  /**
   * Three line breaks separate the header sections from the flow body.
   */
  protected final String TEXT_100 = "_var\" />";
  protected final String TEXT_101 = NL + "    <variable name=\"";
  protected final String TEXT_102 = "_var\" type=\"";
  protected final String TEXT_103 = "_var:";
  protected final String TEXT_104 = "_var\" />";
  protected final String TEXT_105 = NL + "\t\t\t\t<variable name=\"";
  protected final String TEXT_106 = "\" type=\"xsd:";
  protected final String TEXT_107 = "\" />" + NL + "\t\t\t";
  protected final String TEXT_108 = NL + "\t\t\t\t<variable name=\"";
  protected final String TEXT_109 = "\" type=\"xsd:boolean\" />" + NL + "\t\t\t";
  protected final String TEXT_110 = "  " + NL + "  </variables>";
  protected final String TEXT_111 = NL + "<correlationSets>" + NL + "	<correlationSet name=\"";
  protected final String TEXT_112 = "\" ";
  protected final String TEXT_113 = "properties=\"";
  protected final String TEXT_114 = "\" ";
  protected final String TEXT_115 = " />" + NL + "</correlationSets>" + NL + "		";
  protected final String TEXT_116 = NL + NL + NL;
  protected final String TEXT_117 = NL;
  protected final String TEXT_118 = NL + "</process>";

  public static final String COPYRIGHT = "(C) Copyright Example Vendor 2004, 2006.";

  /**
   * Builds and returns the whole document for argument, which must be a Template; any other type
   * fails at the cast with ClassCastException, and null fails at the first getter call. The buffer
   * is local, so each call starts from an empty document.
   */
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
     Template t = (Template) argument; 
    stringBuffer.append(TEXT_1);
    // The tns prefix is bound to the target namespace, and both use the original name, as the
    // collaboration's process component refers to the process in that namespace.
    stringBuffer.append(t.getOriginalName());
    stringBuffer.append(TEXT_2);
    stringBuffer.append(t.getOriginalName());
    stringBuffer.append(TEXT_3);
    
	   // Template-level prefix is declared only when template variables exist; the schema import
	   // and variable declaration further down use the same test, keeping all three in step.
	   if (!t.getTemplateVars().isEmpty())
	   {
    stringBuffer.append(TEXT_4);
    stringBuffer.append(t.getOriginalName());
    stringBuffer.append(TEXT_5);
    stringBuffer.append(t.getOriginalName());
    stringBuffer.append(TEXT_6);
    stringBuffer.append(t.getOriginalName());
    stringBuffer.append(TEXT_7);
    }
	   if (!t.getTemplateFaultVars().isEmpty())
	   {
	    stringBuffer.append(TEXT_8);
	    // Prefix and schema path both use the fixed name WICSFault, so at most one fault prefix is
	    // declared however many fault variables the template has.
	    stringBuffer.append("WICSFault");
	    stringBuffer.append(TEXT_9);
	    stringBuffer.append("WICSFault");
	    stringBuffer.append(TEXT_10);
	   }
	   
	   Scenario scenario;
	   // Each scenario contributes up to four prefixes, one per non-empty variable group; the
	   // later import and declaration passes walk the same map and make the same checks in the
	   // same order.
	   for (Iterator i = t.getScenarios().values().iterator(); i.hasNext(); )
	   {
		   scenario = (Scenario) i.next();
		   
		   if (!scenario.getScenarioVars().isEmpty())
		   {
    stringBuffer.append(TEXT_11);
    stringBuffer.append(scenario.getName());
    stringBuffer.append(TEXT_12);
    // Scenario namespaces sit under the template's name, not the original name used for
    // template-level schemas. Example: scenario Main in template Orders gives prefix Main_var
    // bound to a namespace ending in Orders/Main_var.
    stringBuffer.append(t.getName());
    stringBuffer.append(TEXT_13);
    stringBuffer.append(scenario.getName());
    stringBuffer.append(TEXT_14);
    }
		       if (!scenario.getScenarioBreakVars().isEmpty())
		       {
    stringBuffer.append(TEXT_15);
    // Group names get a fixed suffix, so scenario Main yields MainBreak here, and MainWhile and
    // MainException in the next two blocks.
    stringBuffer.append(scenario.getName() + "Break");
    stringBuffer.append(TEXT_16);
    stringBuffer.append(t.getName());
    stringBuffer.append(TEXT_17);
    stringBuffer.append(scenario.getName() + "Break");
    stringBuffer.append(TEXT_18);
    }
		       if (!scenario.getScenarioWhileVars().isEmpty())
		       {
    stringBuffer.append(TEXT_19);
    stringBuffer.append(scenario.getName() + "While");
    stringBuffer.append(TEXT_20);
    stringBuffer.append(t.getName());
    stringBuffer.append(TEXT_21);
    stringBuffer.append(scenario.getName() + "While");
    stringBuffer.append(TEXT_22);
    }
		       if (!scenario.getScenarioExceptionVars().isEmpty())
		       {
    stringBuffer.append(TEXT_23);
    stringBuffer.append(scenario.getName() + "Exception");
    stringBuffer.append(TEXT_24);
    stringBuffer.append(t.getName());
    stringBuffer.append(TEXT_25);
    stringBuffer.append(scenario.getName() + "Exception");
    stringBuffer.append(TEXT_26);
    }
   }
    stringBuffer.append(TEXT_27);
    
	// The long-lived flag picks longRunning over microflow; the same flag later decides whether a
	// correlation set is written.
	if (t.isLongLived()) {
    stringBuffer.append(TEXT_28);
    
	}
	else {
    stringBuffer.append(TEXT_29);
    
	}
	stringBuffer.append(TEXT_30);
    // The name attribute uses getName while targetNamespace uses getOriginalName, so the two
    // values may differ.
    stringBuffer.append(t.getName());
    stringBuffer.append(TEXT_31);
    stringBuffer.append(t.getOriginalName());
    stringBuffer.append(TEXT_32);
    
		// Names and values are paired by advancing both views in lockstep, which relies on the key
		// and value views of one unmodified map iterating its entries in the same order.
		Iterator i = t.getCustomProperties().keySet().iterator();
		Iterator j = t.getCustomProperties().values().iterator();
    
		String cPName = null;
		String cPValue = null;
		while (i.hasNext()) {
			cPName = (String) i.next();
			// Values are cast to String; a null value still produces the customProperty element,
			// only without the value child.
			cPValue = (String) j.next();
	stringBuffer.append(TEXT_33);
    stringBuffer.append(cPName);
    stringBuffer.append(TEXT_34);
    
			if (cPValue != null) {
    stringBuffer.append(TEXT_35);
    stringBuffer.append(cPValue);
    stringBuffer.append(TEXT_36);
    
			}
	stringBuffer.append(TEXT_37);
    
		}
	stringBuffer.append(TEXT_38);
    
		// Template imports follow the fixed list and appear in the collection's iteration order.
		Iterator importsInOrder = t.getImports().iterator();
		while (importsInOrder.hasNext()) {
			String importPackage = (String) importsInOrder.next();
	stringBuffer.append(TEXT_39);
    stringBuffer.append(importPackage);
    stringBuffer.append(TEXT_40);
    
		}
	stringBuffer.append(TEXT_41);
    // The interface WSDL file is located as the original name plus .wsdl, beside the process file.
    stringBuffer.append(t.getOriginalName());
    stringBuffer.append(TEXT_42);
    stringBuffer.append(t.getOriginalName());
    stringBuffer.append(TEXT_43);
    
	   // Same condition as the template-level prefix above, so the import exists exactly when the
	   // prefix was declared.
	   if (!t.getTemplateVars().isEmpty())
	   {
    stringBuffer.append(TEXT_44);
    stringBuffer.append(t.getOriginalName());
    stringBuffer.append(TEXT_45);
    stringBuffer.append(t.getOriginalName());
    stringBuffer.append(TEXT_46);
    stringBuffer.append(t.getOriginalName());
    stringBuffer.append(TEXT_47);
    }
	   if (!t.getTemplateFaultVars().isEmpty())
	   {
	    stringBuffer.append(TEXT_48);
	    stringBuffer.append("WICSFault");
	    stringBuffer.append(TEXT_49);
	    stringBuffer.append("WICSFault");
	    stringBuffer.append(TEXT_50);
	   }
	   
	   // Second scenario pass emits schema imports; its checks must stay in line with the
	   // namespace pass and the declaration pass.
	   for (Iterator m = t.getScenarios().values().iterator(); m.hasNext(); )
	   {
		   scenario = (Scenario) m.next();
		   
		   if (!scenario.getScenarioVars().isEmpty())
		   {
    stringBuffer.append(TEXT_51);
    stringBuffer.append(scenario.getName());
    stringBuffer.append(TEXT_52);
    stringBuffer.append(t.getName());
    stringBuffer.append(TEXT_53);
    stringBuffer.append(scenario.getName());
    stringBuffer.append(TEXT_54);
    }
		       if (!scenario.getScenarioBreakVars().isEmpty())
		       {
    stringBuffer.append(TEXT_55);
    stringBuffer.append(scenario.getName() + "Break");
    stringBuffer.append(TEXT_56);
    stringBuffer.append(t.getName());
    stringBuffer.append(TEXT_57);
    stringBuffer.append(scenario.getName() + "Break");
    stringBuffer.append(TEXT_58);
    }
		       if (!scenario.getScenarioWhileVars().isEmpty())
		       {
    stringBuffer.append(TEXT_59);
    stringBuffer.append(scenario.getName() + "While");
    stringBuffer.append(TEXT_60);
    stringBuffer.append(t.getName());
    stringBuffer.append(TEXT_61);
    stringBuffer.append(scenario.getName() + "While");
    stringBuffer.append(TEXT_62);
    }
		       if (!scenario.getScenarioExceptionVars().isEmpty())
		       {
    stringBuffer.append(TEXT_63);
    stringBuffer.append(scenario.getName() + "Exception");
    stringBuffer.append(TEXT_64);
    stringBuffer.append(t.getName());
    stringBuffer.append(TEXT_65);
    stringBuffer.append(scenario.getName() + "Exception");
    stringBuffer.append(TEXT_66);
    }
    }
    stringBuffer.append(TEXT_67);
    
		String portName = null;
		Port p = null;
		// For each port two partner links share one partner link type. Example: port Customer
		// yields Customer_Output with partnerRole Customer_Output_Role and Customer_Input with
		// myRole Customer_Input_Role, both typed wsdl:Customer_PartnerLinkType.
		for (Iterator n = t.getPorts().values().iterator(); n.hasNext();) {
			p = (Port) n.next();
			portName = p.getName();
	stringBuffer.append(TEXT_68);
    stringBuffer.append(portName);
    stringBuffer.append(TEXT_69);
    stringBuffer.append(portName);
    stringBuffer.append(TEXT_70);
    stringBuffer.append(portName);
    stringBuffer.append(TEXT_71);
    stringBuffer.append(portName);
    stringBuffer.append(TEXT_72);
    stringBuffer.append(portName);
    stringBuffer.append(TEXT_73);
    stringBuffer.append(portName);
    stringBuffer.append(TEXT_74);
    
		}
	stringBuffer.append(TEXT_75);
    
		// The triggering port must be set; its business object type plus BG names the message type
		// of the fixed variable TriggeringPortBusObj_var.
		Port p2 = t.getTriggeringPort();
	stringBuffer.append(TEXT_76);
    stringBuffer.append(p2.getBoType());
    stringBuffer.append(TEXT_77);
    
		// Each port gets a message variable named after the port plus BusObj_var, typed by that
		// port's business object type plus BG.
		for (Iterator o = t.getPorts().values().iterator(); o.hasNext();) {
			p2 = (Port) o.next();
	stringBuffer.append(TEXT_78);
    stringBuffer.append(p2.getBoType());
    stringBuffer.append(TEXT_79);
    stringBuffer.append(p2.getName());
    stringBuffer.append(TEXT_80);
    
		}
		if (!t.getTemplateVars().isEmpty())
		{
	// Type is qualified by the prefix declared earlier, so original name T gives a variable T_var
	// of type T_var:T_var.
	stringBuffer.append(TEXT_81);
    stringBuffer.append(t.getOriginalName());
    stringBuffer.append(TEXT_82);
    stringBuffer.append(t.getOriginalName());
    stringBuffer.append(TEXT_83);
    stringBuffer.append(t.getOriginalName());
    stringBuffer.append(TEXT_84);
    
		}
		if (!t.getTemplateFaultVars().isEmpty())
		{
	// The fault variable is named WICSFault with type WICSFault:WICSFault, without the _var suffix
	// the other groups carry.
	stringBuffer.append(TEXT_85);
    stringBuffer.append("WICSFault");
    stringBuffer.append(TEXT_86);
    stringBuffer.append("WICSFault");
    stringBuffer.append(TEXT_87);
    stringBuffer.append("WICSFault");
    stringBuffer.append(TEXT_88);
    
		}
		
	   for (Iterator m = t.getScenarios().values().iterator(); m.hasNext(); )
	   {
		   scenario = (Scenario) m.next();
		   if (!scenario.getScenarioVars().isEmpty())
		   {
	// Name, prefix and element all equal the group name plus _var, so scenario Main gives a
	// variable Main_var of type Main_var:Main_var.
	stringBuffer.append(TEXT_89);
    stringBuffer.append(scenario.getName());
    stringBuffer.append(TEXT_90);
    stringBuffer.append(scenario.getName());
    stringBuffer.append(TEXT_91);
    stringBuffer.append(scenario.getName());
    stringBuffer.append(TEXT_92);
    
		   }
		       if (!scenario.getScenarioBreakVars().isEmpty())
		       {
	stringBuffer.append(TEXT_93);
    stringBuffer.append(scenario.getName() + "Break");
    stringBuffer.append(TEXT_94);
    stringBuffer.append(scenario.getName() + "Break");
    stringBuffer.append(TEXT_95);
    stringBuffer.append(scenario.getName() + "Break");
    stringBuffer.append(TEXT_96);
    
		       }
		       if (!scenario.getScenarioWhileVars().isEmpty())
		       {
	stringBuffer.append(TEXT_97);
    stringBuffer.append(scenario.getName() + "While");
    stringBuffer.append(TEXT_98);
    stringBuffer.append(scenario.getName() + "While");
    stringBuffer.append(TEXT_99);
    stringBuffer.append(scenario.getName() + "While");
    stringBuffer.append(TEXT_100);
    
		       }
		       if (!scenario.getScenarioExceptionVars().isEmpty())
		       {
	stringBuffer.append(TEXT_101);
    stringBuffer.append(scenario.getName() + "Exception");
    stringBuffer.append(TEXT_102);
    stringBuffer.append(scenario.getName() + "Exception");
    stringBuffer.append(TEXT_103);
    stringBuffer.append(scenario.getName() + "Exception");
    stringBuffer.append(TEXT_104);
    
		       }
		   }
		   
		   Iterator allVarsInAllLevels = null;
		   Iterator varTypes = null;
		   String varType = null;
		   // Each scenario's variables map is keyed by type name with an ArrayList of variable
		   // names as value; the two iterators run in parallel and the loop ends when either runs
		   // out.
		   for (Scenario s : (Collection<Scenario>) t.getScenarios().values()) {
			   allVarsInAllLevels = s.getVariables().values().iterator();
			   varTypes = s.getVariables().keySet().iterator();
			   
			   while (allVarsInAllLevels.hasNext() && varTypes.hasNext()) {
				   ArrayList varsAtOneLevel = (ArrayList)allVarsInAllLevels.next();
				   varType = (String)varTypes.next();
				   
				   // One declaration per name in the list, all sharing the key's type.
				   for (int k = 0; k < varsAtOneLevel.size(); k++) {
					   String _variablePrefix = "";
					   // boolean variables are break flags and get a name prefix
					   if (varType.equals("boolean")) {
						   // Example: a boolean entry done is declared as breakdone with type
						   // xsd:boolean.
						   _variablePrefix = "break";
					   }
					   else
					   if (varType.equals("int")) {
						   // int and every other type keep the empty prefix, so their names are
						   // written unchanged.
						   _variablePrefix = "";
					   }
	stringBuffer.append(TEXT_105);
    stringBuffer.append(_variablePrefix);
    stringBuffer.append(varsAtOneLevel.get(k));
    stringBuffer.append(TEXT_106);
    stringBuffer.append(varType);
    stringBuffer.append(TEXT_107);
    
				   }
			   }
		   }
		   // Each success flag name is declared as an xsd:boolean variable with no prefix added.
		   Iterator wicsEndSuccessFlagNames = t.getWICSEndSuccessFlagNames().iterator();
		   while (wicsEndSuccessFlagNames.hasNext()) {
	stringBuffer.append(TEXT_108);
    stringBuffer.append((String) wicsEndSuccessFlagNames.next());
    stringBuffer.append(TEXT_109);
    
		   }
	stringBuffer.append(TEXT_110);
    
		if (t.isLongLived()) {

		  // Correlation data is written only for long-lived processes, and only when the map has
		  // entries.
		  HashMap<String, String> cSet = t.getCorrelationSet();
		  Iterator assocITE = cSet.entrySet().iterator();
		  
		  if(cSet != null && cSet.size() > 0){
		  	  Object cSetValue = null;
		  	  StringBuffer sb = new StringBuffer();
			  // Joins every entry's value as wsdl:value followed by a space. Example: values A and
			  // B build wsdl:A wsdl:B with a trailing space that trim removes before output.
			  for(int p3 = 0; p3 < cSet.size(); p3++){
			  	java.util.Map.Entry entry = (java.util.Map.Entry)assocITE.next(); 
				String cSetKey = (String)entry.getKey();
				cSetValue = entry.getValue();
				sb.append("wsdl:").append(cSetValue).append(" ");		  		
			  }
		
	stringBuffer.append(TEXT_111);
    // The set always gets the fixed name CorrelationSetA, so at most one correlation set is
    // written.
    stringBuffer.append("CorrelationSetA");
    stringBuffer.append(TEXT_112);
    
			  if(sb != null) {
	stringBuffer.append(TEXT_113);
    stringBuffer.append(sb.toString().trim());
    stringBuffer.append(TEXT_114);
    
			  }
	stringBuffer.append(TEXT_115);
    
		  }
		}
	stringBuffer.append(TEXT_116);
    
		// FlowJET receives the flow and the template in an Object array; its output is placed
		// after one line break and directly before the closing process tag.
		String result = new com.ibm.wbiserver.migration.ics.cwt.templates.FlowJET().generate( new Object[]{t.getFlow(), t} );
	stringBuffer.append(TEXT_117);
    stringBuffer.append(result);
    stringBuffer.append(TEXT_118);
    
		// Returns the complete document as a String.
		return stringBuffer.toString();
	}
}
