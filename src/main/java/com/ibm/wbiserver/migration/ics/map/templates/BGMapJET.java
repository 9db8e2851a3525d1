/*
 * Renders a map model as the XML text of a business object map named after the model with a
 * "_BG_Map" suffix. generate casts its argument to Map and appends fixed fragments TEXT_1 to
 * TEXT_36 with model values between them. It writes, in this order: namespace declarations for the
 * map and for each BO type, input and output variable declarations suffixed "_BG", a verb move
 * when there is exactly one input and one output, and one submap step that passes every variable
 * to the map named after the model. Each fragment opens or closes quotes and elements that its
 * neighbours complete, so reordering appends breaks the markup.
 */
package com.ibm.wbiserver.migration.ics.map.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.map.models.Map;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class BGMapJET extends Generator
{
   /**
    * The platform line separator, so line endings in the generated text follow the JVM that runs
    * the generator.
    */
   protected final String NL = System.getProperties().getProperty("line.separator");
   /**
    * Ends inside an open attribute value; generate appends the map name right after it, and TEXT_2
    * closes the quote with "_BG_Map".
    */
   protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<map:businessObjectMap" + NL + "xmlns=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0\"" + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "xsi:schemaLocation=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0 http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0\"" + NL + "xmlns:map=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0\"" + NL + "xmlns:imap=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/";
   protected final String TEXT_2 = "_BG_Map\"" + NL + "xmlns:";
   protected final String TEXT_3 = "=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/";
   protected final String TEXT_4 = "\"";
   protected final String TEXT_5 = NL + "xmlns:";
   protected final String TEXT_6 = "BG=\"http://www.ibm.com/websphere/crossworlds/2002/BOSchema/";
   protected final String TEXT_7 = "/";
   protected final String TEXT_8 = "BG\"";
   protected final String TEXT_9 = NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/";
   protected final String TEXT_10 = "_BG_Map\" >" + NL + "  <map:name>";
   protected final String TEXT_11 = "_BG_Map</map:name>";
   protected final String TEXT_12 = NL + "  <map:inputBusinessObjectVariable businessObjectRef=\"";
   protected final String TEXT_13 = "BG:";
   protected final String TEXT_14 = "BG\" name=\"";
   protected final String TEXT_15 = "_BG\" />";
   protected final String TEXT_16 = NL + "  <map:outputBusinessObjectVariable businessObjectRef=\"";
   protected final String TEXT_17 = "BG:";
   protected final String TEXT_18 = "BG\" name=\"";
   protected final String TEXT_19 = "_BG\" />";
   protected final String TEXT_20 = NL + "  <map:propertyMap executionOrder=\"";
   protected final String TEXT_21 = "\">" + NL + "    <map:move>" + NL + "      <map:input businessObjectVariableRef=\"";
   protected final String TEXT_22 = "_BG\" property=\"verb\" />" + NL + "      <map:output businessObjectVariableRef=\"";
   protected final String TEXT_23 = "_BG\" property=\"verb\" />" + NL + "    </map:move>" + NL + "  </map:propertyMap>";
   protected final String TEXT_24 = NL + "  <map:propertyMap executionOrder=\"";
   protected final String TEXT_25 = "\">" + NL + "    <map:submap submapName=\"";
   protected final String TEXT_26 = ":";
   protected final String TEXT_27 = "\">";
   protected final String TEXT_28 = NL + "      <map:input businessObjectVariableRef=\"";
   protected final String TEXT_29 = "_BG\" property=\"";
   protected final String TEXT_30 = "\" variableName=\"";
   protected final String TEXT_31 = "\" />";
   protected final String TEXT_32 = NL + "      <map:output businessObjectVariableRef=\"";
   protected final String TEXT_33 = "_BG\" property=\"";
   protected final String TEXT_34 = "\" variableName=\"";
   protected final String TEXT_35 = "\" />";
   protected final String TEXT_36 = NL + "    </map:submap>" + NL + "  </map:propertyMap>" + NL + "</map:businessObjectMap>";

 /**
   * The copyright for this file.
   */
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; 

  /**
   * The argument must be a Map or the cast throws ClassCastException; a null argument passes the
   * cast and then fails with NullPointerException at the first getName call.
   */
  public String generate(Object argument)
  {
    StringBuffer stringBuffer = new StringBuffer();
    Map bgMapModel = (Map) argument;
    // Numbers the executionOrder attributes: the move step takes 1 and the submap 2, or the submap
    // takes 1 when no move is written.
    int order = 1; 
    
    stringBuffer.append(TEXT_1);
    stringBuffer.append(bgMapModel.getName());
    stringBuffer.append(TEXT_2);
    stringBuffer.append(bgMapModel.getName());
    stringBuffer.append(TEXT_3);
    stringBuffer.append(bgMapModel.getName());
    stringBuffer.append(TEXT_4);
    
    // getBOTypes merges input and output types into one set, so a type used on both sides gets a
    // single declaration; HashSet order is unspecified, so the xmlns lines may come out in a
    // different order between runs.
    HashSet allSchemas = bgMapModel.getBOTypes(); 

    Object schemaNamePtr = null;
    for (Iterator allSchemasItr=allSchemas.iterator(); allSchemasItr.hasNext();) {
      schemaNamePtr = allSchemasItr.next();
    
    // For a type Order this appends xmlns:OrderBG=".../BOSchema/Order/OrderBG", declaring the
    // prefix the variable elements below use.
    stringBuffer.append(TEXT_5);
    stringBuffer.append(schemaNamePtr);
    stringBuffer.append(TEXT_6);
    stringBuffer.append(schemaNamePtr);
    stringBuffer.append(TEXT_7);
    stringBuffer.append(schemaNamePtr);
    stringBuffer.append(TEXT_8);
    
    }

    stringBuffer.append(TEXT_9);
    stringBuffer.append(bgMapModel.getName());
    stringBuffer.append(TEXT_10);
    stringBuffer.append(bgMapModel.getName());
    stringBuffer.append(TEXT_11);
     
    //Get iterator to loop over variable names 
    Set inputVariables   = bgMapModel.getInputBOs().keySet();
    // keySet and values of the same unchanged HashMap iterate in matching order, so the paired
    // next calls keep each alias with its own BO type.
    Iterator inputVarItr = inputVariables.iterator(); 
    //Get iterator to loop over schema names 
    Collection inputSchemas = bgMapModel.getInputBOs().values();
    Iterator inputSchemaItr = inputSchemas.iterator();
    Object varNamePtr = null;
    Object schemaNamePtr1 = null;
    //NB it is valid for a map to have 0,1 or n input BOs
    while (inputVarItr.hasNext()) {
      varNamePtr    = inputVarItr.next();
      schemaNamePtr1 = inputSchemaItr.next();
    
    // For alias in with type Order this writes businessObjectRef="OrderBG:OrderBG" name="in_BG".
    stringBuffer.append(TEXT_12);
    stringBuffer.append(schemaNamePtr1);
    stringBuffer.append(TEXT_13);
    stringBuffer.append(schemaNamePtr1);
    stringBuffer.append(TEXT_14);
    stringBuffer.append(varNamePtr);
    stringBuffer.append(TEXT_15);
    
    } 

    //Get iterator to loop over variable names 
    Set outputVariables   = bgMapModel.getOutputBOs().keySet(); 
    Iterator outputVarItr = outputVariables.iterator(); 
    //Get iterator to loop over schema names 
    Collection outputSchemas = bgMapModel.getOutputBOs().values();
    Iterator outputSchemaItr = outputSchemas.iterator();
    Object varNamePtr2 = null;
    Object schemaNamePtr2 = null;
    //NB it is valid for a map to have 0,1 or n output BOs
    while (outputVarItr.hasNext()) {
      varNamePtr2     = outputVarItr.next();
      schemaNamePtr2 = outputSchemaItr.next();
    
    // Same shape as the input declarations, e.g. alias out with type Item gives
    // businessObjectRef="ItemBG:ItemBG" name="out_BG".
    stringBuffer.append(TEXT_16);
    stringBuffer.append(schemaNamePtr2);
    stringBuffer.append(TEXT_17);
    stringBuffer.append(schemaNamePtr2);
    stringBuffer.append(TEXT_18);
    stringBuffer.append(varNamePtr2);
    stringBuffer.append(TEXT_19);
    
    } 

    //Add move of verb attribute if there is only one BO|BOTable -> BO|BOTable
    if (inputVariables.size() == 1 && outputVariables.size() == 1) { 
    //output this move map step
    
    stringBuffer.append(TEXT_20);
    // Written only when each side has exactly one variable, so toArray()[0] is the sole alias; the
    // post-increment writes the current order and then raises it.
    stringBuffer.append(order++);
    stringBuffer.append(TEXT_21);
    stringBuffer.append(inputVariables.toArray()[0]);
    stringBuffer.append(TEXT_22);
    stringBuffer.append(outputVariables.toArray()[0]);
    stringBuffer.append(TEXT_23);
    }

    //Call sub map based on name of this map
    
    stringBuffer.append(TEXT_24);
    // The submap step is written whatever the variable counts, even with no inputs or outputs;
    // submapName "name:name" uses the map name as the prefix declared by TEXT_2 and TEXT_3.
    stringBuffer.append(order++);
    stringBuffer.append(TEXT_25);
    stringBuffer.append(bgMapModel.getName());
    stringBuffer.append(TEXT_26);
    stringBuffer.append(bgMapModel.getName());
    stringBuffer.append(TEXT_27);
    
    //Set up a new iterator to loop over variable names 
    Set inputVariables2   = bgMapModel.getInputBOs().keySet(); 
    // The model is not changed during generate, so this key set holds the same aliases as
    // inputVariables.
    Iterator inputVarItr2 = inputVariables2.iterator();  
    //Get iterator to loop over schema names 
    Collection inputSchemas2 = bgMapModel.getInputBOs().values();
    Iterator inputSchemaItr2 = inputSchemas2.iterator(); 
    Object varNamePtr3 = null;
    Object schemaNamePtr3 = null;
    
    //NB it is valid for a map to have 0,1 or n Input BOs
    while (inputVarItr2.hasNext()) {
      varNamePtr3    = inputVarItr2.next();
      schemaNamePtr3 = inputSchemaItr2.next();
    
    // For alias in with type Order this writes businessObjectVariableRef="in_BG" property="Order"
    // variableName="in", binding the whole group variable's property to the submap's variable.
    stringBuffer.append(TEXT_28);
    stringBuffer.append(varNamePtr3);
    stringBuffer.append(TEXT_29);
    stringBuffer.append(schemaNamePtr3);
    stringBuffer.append(TEXT_30);
    stringBuffer.append(varNamePtr3);
    stringBuffer.append(TEXT_31);
    
    }

    //Set up a new iterator to loop over variable names 
    Set outputVariables2   = bgMapModel.getOutputBOs().keySet(); 
    Iterator outputVarItr2 = outputVariables2.iterator(); 

    //Set up a new iterator to loop over schema names 
    Collection outputSchemas2 = bgMapModel.getOutputBOs().values();
    Iterator outputSchemaItr2 = outputSchemas2.iterator();
    Object varNamePtr4 = null;
    Object schemaNamePtr4 = null;
    //NB it is valid for a map to have 0,1 or n output BOs
    while (outputVarItr2.hasNext()) {
      varNamePtr4     = outputVarItr2.next();
      schemaNamePtr4 = outputSchemaItr2.next();
    
    // Output bindings use the same pattern as the inputs, written after them.
    stringBuffer.append(TEXT_32);
    stringBuffer.append(varNamePtr4);
    stringBuffer.append(TEXT_33);
    stringBuffer.append(schemaNamePtr4);
    stringBuffer.append(TEXT_34);
    stringBuffer.append(varNamePtr4);
    stringBuffer.append(TEXT_35);
    }

    
    // Closes the submap, the property map and the root element opened by TEXT_1, so it must be the
    // last append.
    stringBuffer.append(TEXT_36);
    
    // Only the text is returned; nothing is written elsewhere by this method.
    return stringBuffer.toString();
  }
}
