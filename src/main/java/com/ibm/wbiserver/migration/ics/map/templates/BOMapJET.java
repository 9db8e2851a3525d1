/*
 * Builds the XML text of a business object map from a map model by appending fixed markup
 * fragments and model values to one buffer in document order. The root element gets one namespace
 * declaration per submap, relationship and business object type. The name, imports, input and
 * output variables, fixed and per-alias temporary variables, and typed user variables follow.
 * MapStepJET renders the property maps for the individual steps from the same model, and they are
 * inserted just before the closing root tag. Each fragment constant ends mid-attribute or
 * mid-element where the next appended value belongs, so the append order in generate must match
 * the constant boundaries.
 */
package com.ibm.wbiserver.migration.ics.map.templates;

import com.ibm.wbiserver.migration.ics.Constants;
import com.ibm.wbiserver.migration.ics.Generator;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class BOMapJET extends Generator
{
  /**
   * Line separator read once per instance and embedded in every multi-line fragment below, so the
   * output uses the platform's line ending.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  /**
   * Ends inside the quoted imap namespace URI; generate appends the map name and then QUOTE to
   * close that attribute value.
   */
  protected final String HEADER = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL) +
      "<map:businessObjectMap" + NL +
      "xmlns=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0\"" + NL +
      "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL +
      "xsi:schemaLocation=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0 http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0\"" + NL +
      "xmlns:map=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0\"" + NL +
      "xmlns:imap=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/";

  protected final String QUOTE = "\"";
  /**
   * The submap, relationship and BO namespace fragments each wrap a name used twice, as prefix and
   * as URI tail; e.g. submap X yields xmlns:X="...MapSchemas/X" and relationship R yields
   * xmlns:R_rel="...RelSchemas/R".
   */
  protected final String SUBMAP_NS_START = NL + "xmlns:";
  protected final String SUBMAP_NS_URI = "=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/";
  protected final String SUBMAP_NS_END = "\"";
  
  protected final String REL_NS_START = NL + "xmlns:";
  protected final String REL_NS_URI = "_rel=\"http://www.ibm.com/websphere/crossworlds/2002/RelSchemas/";
  protected final String REL_NS_END = "\"";

  protected final String BO_NS_START = NL + "xmlns:";
  protected final String BO_NS_URI = "=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
  protected final String BO_NS_END = "\"";
  
  protected final String TARGET_NS =
      NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/";

  /**
   * Starts with the quote that closes the targetNamespace value and the '>' that closes the root
   * start tag, so it must follow TARGET_NS plus the map name.
   */
  protected final String NAME_OPEN = ("\"" + " >" + NL) + "  <map:name>";
  protected final String NAME_CLOSE = "</map:name>";
  
  protected final String IMPORT_OPEN = NL + "  <map:import>";
  protected final String IMPORT_CLOSE = "</map:import>";
  
  protected final String INPUT_VAR_OPEN =
      NL + "  <map:inputBusinessObjectVariable businessObjectRef=\"";
  protected final String INPUT_VAR_SEPARATOR = ":";
  protected final String INPUT_VAR_NAME_ATTR = "\" name=\"";
  protected final String INPUT_VAR_CLOSE = "\" />";
  
  protected final String OUTPUT_VAR_OPEN =
      NL + "  <map:outputBusinessObjectVariable businessObjectRef=\"";
  protected final String OUTPUT_VAR_SEPARATOR = ":";
  protected final String OUTPUT_VAR_NAME_ATTR = "\" name=\"";
  protected final String OUTPUT_VAR_CLOSE = "\" />";
  
  /**
   * Declares the two fixed Java temporaries and leaves the failOnInvalidData value open;
   * TEMP_VARS_MID and TEMP_VARS_TAIL must follow, with the flag and the validation level appended
   * between them.
   */
  protected final String TEMP_VARS_HEAD = 
      (NL + "  <map:tempVariable>" + NL) +
      "    <map:javaClassTempVar type=\"BaseDLM\" name=\"proxy\" />" + NL +
      "  </map:tempVariable>" + NL +
      "  <map:tempVariable>" + NL +
      "    <map:javaClassTempVar type=\"CxExecutionContext\" name=\"cwExecCtx\" />" + NL +
      "  </map:tempVariable>" + NL +
      "  <map:tempVariable>" + NL +
      "    <map:simpleTypeTempVar type=\"boolean\" name=\"failOnInvalidData\" value=\"";
  protected final String TEMP_VARS_MID = ("\" />" + NL) +
      "  </map:tempVariable>" + NL +
      "  <map:tempVariable>" + NL +
      "    <map:simpleTypeTempVar type=\"int\" name=\"dataValidationLevel\" value=\"";
  protected final String TEMP_VARS_TAIL = "\" />" + NL + "  </map:tempVariable>";

  protected final String BUSOBJ_VAR_OPEN =
      (NL + "  <map:tempVariable>" + NL) +
      "    <map:javaClassTempVar type=\"BusObj\" name=\"";
  protected final String BUSOBJ_VAR_CLOSE = ("\" />" + NL) +
      "  </map:tempVariable>";

  protected final String STRING_VAR_OPEN =
      (NL + "  <map:tempVariable>" + NL) +
      "    <map:simpleTypeTempVar type=\"string\" name=\"";
  protected final String STRING_VAR_CLOSE = ("\" />" + NL) +
      "  </map:tempVariable>";

  protected final String SIMPLE_VAR_OPEN =
      (NL + "  <map:tempVariable>" + NL) +
      "    <map:simpleTypeTempVar type=\"";
  protected final String SIMPLE_VAR_NAME_ATTR = "\" name=\"";
  protected final String SIMPLE_VAR_CLOSE = ("\" />" + NL) +
      "  </map:tempVariable>";

  protected final String JAVA_VAR_OPEN =
      (NL + "  <map:tempVariable>" + NL) +
      "    <map:javaClassTempVar type=\"";
  protected final String JAVA_VAR_NAME_ATTR = "\" name=\"";
  protected final String JAVA_VAR_CLOSE = ("\" />" + NL) +
      "  </map:tempVariable>";
  
  protected final String FOOTER = NL + "</map:businessObjectMap>";

  
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
  
  /**
   * Casts the argument to the map model without a check, so any other type raises
   * ClassCastException; the whole document is built in one StringBuffer and returned as a string.
   */
  public String generate(Object argument)
  {
    StringBuffer TEXT = new StringBuffer();
    
    com.ibm.wbiserver.migration.ics.map.models.Map data =
        (com.ibm.wbiserver.migration.ics.map.models.Map)argument;
        
    // The map name completes the imap URI left open by HEADER; a null name would be appended by
    // StringBuffer as the text null.
    TEXT.append(HEADER);
    TEXT.append(data.getName());
    TEXT.append(QUOTE);
    
    // HashSet gives no defined iteration order, so the order of the namespace declarations may
    // differ between runs; empty sets add nothing.
    for (String submap : (HashSet<String>)data.getSubmaps())
    {
      TEXT.append(SUBMAP_NS_START);
      TEXT.append(submap);
      TEXT.append(SUBMAP_NS_URI);
      TEXT.append(submap);
      TEXT.append(SUBMAP_NS_END);
    }
    
    for (String rel : (HashSet<String>)data.getRelationships())
    {
      TEXT.append(REL_NS_START);
      TEXT.append(rel);
      TEXT.append(REL_NS_URI);
      TEXT.append(rel);
      TEXT.append(REL_NS_END);
    }
    
    for (String boType : (HashSet<String>)data.getBOTypes())
    {
      TEXT.append(BO_NS_START);
      TEXT.append(boType);
      TEXT.append(BO_NS_URI);
      TEXT.append(boType);
      TEXT.append(BO_NS_END);
    }

    TEXT.append(TARGET_NS);
    TEXT.append(data.getName());
    TEXT.append(NAME_OPEN);
    TEXT.append(data.getName());
    TEXT.append(NAME_CLOSE);
    
    for (String importName : (HashSet<String>)data.getImports())
    {
      TEXT.append(IMPORT_OPEN);
      TEXT.append(importName);
      TEXT.append(IMPORT_CLOSE);
    }

    // Names and types are paired by walking keySet and values side by side, which relies on the
    // map returning both views in the same order. The type fills both sides of businessObjectRef,
    // e.g. type Cust and name in give businessObjectRef="Cust:Cust" name="in".
    Iterator nameIter = data.getInputBOs().keySet().iterator();
    Iterator typeIter = data.getInputBOs().values().iterator();
    while (nameIter.hasNext())
    {
      String varName = (String)nameIter.next();
      String typeName = (String)typeIter.next();
      TEXT.append(INPUT_VAR_OPEN);
      TEXT.append(typeName);
      TEXT.append(INPUT_VAR_SEPARATOR);
      TEXT.append(typeName);
      TEXT.append(INPUT_VAR_NAME_ATTR);
      TEXT.append(varName);
      TEXT.append(INPUT_VAR_CLOSE);
    }
    
    // Output variables use the same pairing and format as the inputs.
    nameIter = data.getOutputBOs().keySet().iterator();
    typeIter = data.getOutputBOs().values().iterator();
    while (nameIter.hasNext())
    {
      String varName = (String)nameIter.next();
      String typeName = (String)typeIter.next();
      TEXT.append(OUTPUT_VAR_OPEN);
      TEXT.append(typeName);
      TEXT.append(OUTPUT_VAR_SEPARATOR);
      TEXT.append(typeName);
      TEXT.append(OUTPUT_VAR_NAME_ATTR);
      TEXT.append(varName);
      TEXT.append(OUTPUT_VAR_CLOSE);
    }
    
    TEXT.append(TEMP_VARS_HEAD);
    // The boolean and the int are appended as their text form, e.g. true and 2, into the value
    // attributes left open by the fragments.
    TEXT.append(data.isFailOnInvalidData());
    TEXT.append(TEMP_VARS_MID);
    TEXT.append(data.getDataValidationLevel());
    TEXT.append(TEMP_VARS_TAIL);
    
    
    // Only the alias keys are used here, each becoming a BusObj Java temporary; the same alias
    // table later drives the BusObj declarations in custom code.
    for (String alias : (Set<String>)data.getBoAliases().keySet())
    {
      TEXT.append(BUSOBJ_VAR_OPEN);
      TEXT.append(alias);
      TEXT.append(BUSOBJ_VAR_CLOSE);
    }
    
    nameIter = data.getVariables().keySet().iterator();
    typeIter = data.getVariables().values().iterator();
    while (nameIter.hasNext())
    {
      String varName = (String)nameIter.next();
      String typeName = (String)typeIter.next();
      
      // The type "String" becomes a string simple temp var, and types in Constants.javaSimpleTypes
      // keep their own name as the type. Anything else becomes a Java class temp var of that
      // class. E.g. (count, int) gives type="int" name="count" when int is in that set.
      if("String".equals(typeName))
      {
        TEXT.append(STRING_VAR_OPEN);
        TEXT.append(varName);
        TEXT.append(STRING_VAR_CLOSE);
      }
      else if (Constants.javaSimpleTypes.contains(typeName))
      {
        TEXT.append(SIMPLE_VAR_OPEN);
        TEXT.append(typeName);
        TEXT.append(SIMPLE_VAR_NAME_ATTR);
        TEXT.append(varName);
        TEXT.append(SIMPLE_VAR_CLOSE);
      }
      else
      {
        TEXT.append(JAVA_VAR_OPEN);
        TEXT.append(typeName);
        TEXT.append(JAVA_VAR_NAME_ATTR);
        TEXT.append(varName);
        TEXT.append(JAVA_VAR_CLOSE);
      }
    }
               
    // The step property maps must come after all variable declarations and before FOOTER closes
    // the root element.
    MapStepJET mapStepJET = new MapStepJET();         
    TEXT.append(mapStepJET.generate(data));
    TEXT.append(FOOTER);
    
    return TEXT.toString();
  }
}
