/*
 * Renders XSD schema text for a business graph that wraps one BusObj. The fixed TEXT_ fragments
 * are appended in numeric order, interleaved with the object's names and namespaces, so the order
 * of appends in generate must match the fragment numbering. NL uses the platform line separator,
 * so line endings in the output follow the operating system. The schema binds the object's name
 * and the graph name as prefixes, imports the object's own schema, and defines a complexType
 * extending bo:BusinessGraph with a verb element and an element of the object's type.
 */
package com.ibm.wbiserver.migration.ics.bo.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.bo.models.Attribute;
import com.ibm.wbiserver.migration.ics.bo.models.BusObj;

import java.util.Iterator;
import java.util.Set;

public class BusinessGraphJET extends Generator
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<xsd:schema" + NL + "xmlns:";
  protected final String TEXT_2 = "=\"";
  protected final String TEXT_3 = "\"" + NL + "xmlns:";
  protected final String TEXT_4 = "=\"";
  protected final String TEXT_5 = "\"" + NL + "xmlns:bo=\"http://www.ibm.com/xmlns/prod/websphere/bo/6.0.0\"" + NL + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"" + NL + "targetNamespace=\"";
  protected final String TEXT_6 = "\">" + NL + "  <xsd:import namespace=\"http://www.ibm.com/xmlns/prod/websphere/bo/6.0.0\" schemaLocation=\"BusinessGraph.xsd\"/>" + NL + "  <xsd:import namespace=\"";
  protected final String TEXT_7 = "\" schemaLocation=\"";
  protected final String TEXT_8 = ".xsd\"/>" + NL + "  <xsd:annotation>" + NL + "    <xsd:appinfo source=\"commonj.connector.asi\">" + NL + "      <asi:annotationSet xmlns:asi=\"commonj.connector.asi\"" + NL + "        asiNSURI=\"http://www.ibm.com/xmlns/prod/websphere/botm/6.0.0\" />" + NL + "    </xsd:appinfo>" + NL + "  </xsd:annotation>" + NL + "  <xsd:complexType name=\"";
  protected final String TEXT_9 = "\">" + NL + "    <xsd:complexContent>" + NL + "      <xsd:extension base=\"bo:BusinessGraph\">" + NL + "        <xsd:sequence>" + NL + "          <xsd:element maxOccurs=\"1\" minOccurs=\"0\" name=\"verb\">";
  protected final String TEXT_10 = NL + "          <xsd:annotation>" + NL + "            <xsd:appinfo source=\"http://www.ibm.com/xmlns/prod/websphere/botm/6.0.0\">" + NL + "              <botm:VerbsInfo xmlns:botm =\"http://www.ibm.com/xmlns/prod/websphere/botm/6.0.0\">";
  protected final String TEXT_11 = NL + "                <botm:verbInfo name=\"";
  protected final String TEXT_12 = "\" info=\"";
  protected final String TEXT_13 = "\" />";
  protected final String TEXT_14 = NL + "              </botm:VerbsInfo>" + NL + "            </xsd:appinfo>" + NL + "          </xsd:annotation>         ";
  protected final String TEXT_15 = NL + "            <xsd:simpleType>" + NL + "              <xsd:restriction base=\"xsd:string\">";
  protected final String TEXT_16 = NL + "                <xsd:enumeration value=\"";
  protected final String TEXT_17 = "\" />";
  protected final String TEXT_18 = NL + "              </xsd:restriction>" + NL + "            </xsd:simpleType>" + NL + "          </xsd:element>" + NL + "          <xsd:element name=\"";
  protected final String TEXT_19 = "\" type=\"";
  protected final String TEXT_20 = ":";
  protected final String TEXT_21 = "\" minOccurs=\"0\" maxOccurs=\"1\" />" + NL + "        </xsd:sequence>" + NL + "      </xsd:extension>" + NL + "    </xsd:complexContent>" + NL + "  </xsd:complexType>" + NL + "</xsd:schema>";
  
  /**
     * Constant representing the copyright notice for this file.
     */
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

  /**
   * Expects a BusObj; any other argument fails with ClassCastException at the cast.
   */
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    
    BusObj bo = (BusObj)argument;
    
    
Attribute tempChild = null;
String tempStr = null;

    
    // Binds the BO name as a prefix for the BO namespace and the BG name as a prefix for the BG
    // namespace, then makes the BG namespace the target; for a BO named Customer the first
    // declaration reads xmlns:Customer="...".
    stringBuffer.append(TEXT_1);
    stringBuffer.append(bo.getBOName());
    stringBuffer.append(TEXT_2);
    stringBuffer.append(bo.getBONS());
    stringBuffer.append(TEXT_3);
    stringBuffer.append(bo.getBGName());
    stringBuffer.append(TEXT_4);
    stringBuffer.append(bo.getBGNS());
    stringBuffer.append(TEXT_5);
    stringBuffer.append(bo.getBGNS());
    stringBuffer.append(TEXT_6);
    stringBuffer.append(bo.getBONS());
    // The imported schema location is the BO name plus .xsd, for example Customer.xsd.
    stringBuffer.append(TEXT_7);
    stringBuffer.append(bo.getBOName());
    stringBuffer.append(TEXT_8);
    stringBuffer.append(bo.getBGName());
    stringBuffer.append(TEXT_9);
    
    // The VerbsInfo block is written only when some verb has non-null info, yet blank infos are
    // skipped inside it, so verbs whose infos are all blank yield an empty VerbsInfo element.
    if(bo.hasVerbASI()) {
	    stringBuffer.append(TEXT_10);
	
	    Iterator it = bo.getVerbs().keySet().iterator();
	    // Keys and values come from two iterators over the same map, advanced together so each
	    // verb is read alongside an info.
	    Iterator it2 = bo.getVerbs().values().iterator();
	    while(it.hasNext()){
	    	String verb = (String)it.next();	    	
	    	String info = (String)it2.next();
			if (info != null && info.trim().length() > 0) {
		        stringBuffer.append(TEXT_11);
		        stringBuffer.append(verb);
		        stringBuffer.append(TEXT_12);
		        stringBuffer.append(info);
		        stringBuffer.append(TEXT_13);
			}
	    }
	    
	    stringBuffer.append(TEXT_14);
    }
    
    stringBuffer.append(TEXT_15);

       // Every verb becomes an enumeration value whether or not it has info, in HashMap iteration
       // order rather than addVerb order. With no verbs the restriction has no enumerations.
       for(String verb : (Set<String>)bo.getVerbs().keySet()){ 
        stringBuffer.append(TEXT_16);
        stringBuffer.append(verb);
        stringBuffer.append(TEXT_17);
    }
    stringBuffer.append(TEXT_18);
    stringBuffer.append(bo.getBOName());
    stringBuffer.append(TEXT_19);
    // The type is prefix:name with the BO name used for both, resolving through the prefix
    // declared at the top; Customer gives type="Customer:Customer".
    stringBuffer.append(bo.getBOName());
    stringBuffer.append(TEXT_20);
    stringBuffer.append(bo.getBOName());
    stringBuffer.append(TEXT_21);
    return stringBuffer.toString();
  }
}
