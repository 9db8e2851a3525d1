/*
 * Writes an XML Schema document with one complex type that holds a template's variables, each as
 * an optional element. The namespace and template name form the target namespace, and the template
 * name also names the type.
 */
package com.ibm.wbiserver.migration.ics.cwt.templates;

import com.ibm.wbiserver.migration.ics.Constants;
import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class VariableJET extends Generator
{

  protected final String NL = java.lang.System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<xsd:schema" + NL + "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"" + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/CWTSchemas/";
  protected final String TEXT_2 = "/";
  protected final String TEXT_3 = "_var\">" + NL + "  <xsd:complexType name=\"";
  protected final String TEXT_4 = "_var\">" + NL + "    <xsd:sequence>";
  protected final String TEXT_5 = NL + "      <xsd:element minOccurs=\"0\" name=\"";
  protected final String TEXT_6 = "\" type=\"xsd:";
  protected final String TEXT_7 = "\"/>";
  protected final String TEXT_8 = NL + "    </xsd:sequence>" + NL + "  </xsd:complexType>" + NL + "</xsd:schema>";

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
  
  public String generate(Object args)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    
    // The list must hold the namespace, the template name and a map from variable name to type
    // name, in that order.
    ArrayList params = (ArrayList)args;
    String namespace = (String)params.get(0);
    String tmplname = (String)params.get(1);
    HashMap vars = (HashMap)params.get(2);
    // Keys and values of one unmodified HashMap iterate in matching order, so each value lines up
    // with its key. Element order follows the map, not insertion order.
    Iterator it = vars.keySet().iterator();
    Iterator vals = vars.values().iterator();
    String key = null;
    String value = null;
    
    stringBuffer.append(TEXT_1);
    stringBuffer.append(namespace);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(tmplname);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(tmplname);
    stringBuffer.append(TEXT_4);
    	// An empty map gives an empty sequence but still a complete schema.
    	while(it.hasNext()) {
    		key = (String)it.next();
    		value = (String)vals.next();
       	 	//Types that are not simple java types are written as xsd:string
    		if(!Constants.javaSimpleTypes.contains(value)){
    			value = "string";
    		}    		
    	  stringBuffer.append(TEXT_5);
          stringBuffer.append(key);
          stringBuffer.append(TEXT_6);
          stringBuffer.append(value);
          stringBuffer.append(TEXT_7);
      		}
      
    stringBuffer.append(TEXT_8);
    return stringBuffer.toString();
  }
}
