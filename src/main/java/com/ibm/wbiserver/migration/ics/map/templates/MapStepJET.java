/*
 * Renders each step of a map model as one numbered propertyMap element and returns the
 * concatenated XML, which BOMapJET inserts after its variable declarations. Steps are emitted in
 * list order, and each step's type selects the element: move, join, split, set, relationship, or
 * one of three custom-code forms. Sources and destinations come from the step's from and to
 * targets, rendered through the model's getReference. Extra values come from the step's positional
 * params list, whose layout differs per type. Custom Java code gets generated BusObj declarations
 * before it, and business-object-to-data-object copies plus guarded temp-variable assignments
 * after it.
 */
package com.ibm.wbiserver.migration.ics.map.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.map.models.MapStep;
import com.ibm.wbiserver.migration.ics.map.models.MapTarget;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class MapStepJET extends Generator
{
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String PROPERTY_MAP_OPEN = NL + "  <map:propertyMap executionOrder=\"";
  protected final String PROPERTY_MAP_OPEN_END = "\">";
  
  /**
   * The move, split, set and relationship fragments close the input element in the following
   * fragment, so each input reference must be appended between its START constant and the next
   * one.
   */
  protected final String MOVE_INPUT_START = NL + "    <map:move>" + NL + "      <map:input ";
  protected final String MOVE_OUTPUT_START = " />" + NL + "      <map:output ";
  protected final String MOVE_END = " />" + NL + "    </map:move>";
  
  protected final String JOIN_START = NL + "    <map:join>";
  protected final String JOIN_PREFIX_START = NL + "    <map:join prefix=\"";
  protected final String JOIN_PREFIX_END = "\">";
  protected final String JOIN_INPUT_START = NL + "      <map:input ";
  protected final String JOIN_INPUT_END = " />";
  protected final String JOIN_DELIM_INPUT_START = NL + "      <map:input ";
  /**
   * Written after an input reference so that one join input carries its own delimiter;
   * JOIN_DELIM_INPUT_END closes the quoted value.
   */
  protected final String DELIM_OVERRIDE_ATTR = " outputDelimiterOverride=\"";
  protected final String JOIN_DELIM_INPUT_END = "\" />";
  protected final String JOIN_OUTPUT_START = NL + "      <map:output ";
  protected final String JOIN_END = " />" + NL + "    </map:join>";

  protected final String SPLIT_START = NL + "    <map:split delimiter=\"";
  protected final String SPLIT_POSITION_ATTR = "\" position=\"";
  protected final String SPLIT_INPUT_START = ("\" >" + NL) + "      <map:input ";
  protected final String SPLIT_OUTPUT_START = (" />" + NL) + "      <map:output ";
  protected final String SPLIT_END = (" />" + NL) + "    </map:split>";
  
  protected final String SET_START = NL + "    <map:set value=\"";
  protected final String SET_OUTPUT_START = ("\" >" + NL) + "      <map:output ";
  protected final String SET_END = (" />" + NL) + "    </map:set>";
  
  protected final String RELATIONSHIP_START =
      NL + "    <map:relationship relationshipDef=\"";
  protected final String REL_SUFFIX = "_rel:";
  protected final String ROLE_NAME_ATTR = "\" roleName=\"";
  protected final String REL_SUFFIX_2 = "_rel:";
  protected final String REL_INPUT_START = ("\" >" + NL) + "      <map:input ";
  protected final String REL_OUTPUT_START = (" />" + NL) + "      <map:output ";
  protected final String REL_END = (" />" + NL) + "    </map:relationship>";

  protected final String CUSTOM_OPEN = NL + "    <map:";
  protected final String CUSTOM_OPEN_END = ">";
  protected final String CUSTOM_INPUT_START = NL + "      <map:input ";
  protected final String CUSTOM_INPUT_END = " />";
  protected final String CUSTOM_OUTPUT_START = NL + "      <map:output ";
  protected final String CUSTOM_OUTPUT_END = " />";
  
  /**
   * Opens a CDATA section, so the custom code is copied verbatim; the NL_ constants mark the
   * separate line breaks inside the generated Java.
   */
  protected final String JAVA_CODE_START = NL + "      <map:javaCode><![CDATA[";
  protected final String NL_A = NL;
  protected final String NL_B = NL;
  protected final String BUSOBJ_NEW_MID = " = new BusObj(";
  protected final String BUSOBJ_NEW_END = ");";        // END of ICS Generated Decl Header
  protected final String NL_C = NL;
  protected final String NL_D = NL;
  protected final String NL_E = NL;
  protected final String BODO_LOADER_LINE = NL + "BODOLoader bodo = new BODOLoader();";
  protected final String BODO_COPY_START = NL + "bodo.performBOtoDOCopy(";
  protected final String COMMA = ",";
  protected final String BODO_COPY_END = ",null);";  // END of ICS Generated initialization
  /**
   * Opens a try block and indents its single statement with a tab character. With ASSIGN_MID,
   * GET_MID, TRY_CATCH and CATCH_END it forms temp = alias.get("path"); in the try, and temp =
   * null; in the catch.
   */
  protected final String TRY_START = (NL + NL + "try" + NL + "{" + NL) + (char)9;
  protected final String ASSIGN_MID = " = ";
  protected final String GET_MID = ".get(\"";
  protected final String TRY_CATCH = "\");" + NL + "}" + NL +
      "catch (Exception e)" + NL + "{" + NL + (char)9;
  protected final String CATCH_END = " = null;" + NL + "}";  // END of ICS Generated Finalization
  protected final String NL_F = NL;
  /**
   * Closes the CDATA and javaCode but leaves the closing step tag open, so the tag name chosen
   * when opening must be appended before CLOSE_GT.
   */
  protected final String JAVA_CODE_END = (NL + "      ]]>" + NL) +
      "      </map:javaCode>" + NL +
      "    </map:";
  protected final String CLOSE_GT = ">";
  protected final String PROPERTY_MAP_CLOSE = NL + "  </map:propertyMap>";

  
  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
  
  /**
   * Casts the argument to the map model unchecked, and an empty step list returns an empty string.
   * A step of unknown type, or a custom step with no targets, throws and discards all text built
   * so far.
   */
  public String generate(Object argument)
  {
    StringBuffer TEXT = new StringBuffer();
    
    com.ibm.wbiserver.migration.ics.map.models.Map data =
        (com.ibm.wbiserver.migration.ics.map.models.Map)argument;
    
    // Execution order starts at 1 and rises by one per step, e.g. three steps get executionOrder
    // 1, 2 and 3 in list order.
    int execOrder = 1;
    for(MapStep step : (ArrayList<MapStep>)data.getMapSteps())
    {
      TEXT.append(PROPERTY_MAP_OPEN);
      TEXT.append(execOrder++);
      TEXT.append(PROPERTY_MAP_OPEN_END);
      
      switch(step.getType())
      {
      case 1: // move
        {
          // Only the first from and the first to target are used.
          MapTarget from = (MapTarget)step.getFroms().get(0);
          MapTarget to = (MapTarget)step.getTos().get(0);
          
          TEXT.append(MOVE_INPUT_START);
          TEXT.append(data.getReference(from));
          TEXT.append(MOVE_OUTPUT_START);
          TEXT.append(data.getReference(to));
          TEXT.append(MOVE_END);
        }
        break;
        
      case 2: // join
        {
          // Params are read positionally: index 0 is the optional prefix, then one optional
          // delimiter per from target in from order, so params must hold one more entry than there
          // are froms. E.g. params [",", null, ";"] with two froms gives prefix=",", a first input
          // without an override and a second with outputDelimiterOverride=";".
          MapTarget outTarget = (MapTarget)step.getTos().get(0);
          int paramIx = 0;
          String prefix = (String)step.getParams().get(paramIx++);
          // A null prefix yields a join element without a prefix attribute.
          if(prefix == null)
          {
            TEXT.append(JOIN_START);
          }
          else
          {
            TEXT.append(JOIN_PREFIX_START);
            TEXT.append(prefix);
            TEXT.append(JOIN_PREFIX_END);
          }
          
          for(MapTarget from : (ArrayList<MapTarget>)step.getFroms())
          {
            String delim = (String)step.getParams().get(paramIx++);
            if(delim == null)
            {
              TEXT.append(JOIN_INPUT_START);
              TEXT.append(data.getReference(from));
              TEXT.append(JOIN_INPUT_END);
            }
            else
            {
              TEXT.append(JOIN_DELIM_INPUT_START);
              TEXT.append(data.getReference(from));
              TEXT.append(DELIM_OVERRIDE_ATTR);
              TEXT.append(delim);
              TEXT.append(JOIN_DELIM_INPUT_END);
            }
          }
          
          TEXT.append(JOIN_OUTPUT_START);
          TEXT.append(data.getReference(outTarget));
          TEXT.append(JOIN_END);
        }
        break;
        
      case 3: // split
        {
          MapTarget in = (MapTarget)step.getFroms().get(0);
          MapTarget out = (MapTarget)step.getTos().get(0);
          // Split params hold the position at index 0 and the delimiter at index 1, although the
          // delimiter is written first in the element.
          String position = (String)step.getParams().get(0);
          String delim = (String)step.getParams().get(1);
          
          TEXT.append(SPLIT_START);
          TEXT.append(delim);
          TEXT.append(SPLIT_POSITION_ATTR);
          TEXT.append(position);
          TEXT.append(SPLIT_INPUT_START);
          TEXT.append(data.getReference(in));
          TEXT.append(SPLIT_OUTPUT_START);
          TEXT.append(data.getReference(out));
          TEXT.append(SPLIT_END);
        }
        break;
        
      case 4: // set
        {
          MapTarget target = (MapTarget)step.getTos().get(0);
          // The value at params index 0 is written into the value attribute exactly as given.
          String value = (String)step.getParams().get(0);
          
          TEXT.append(SET_START);
          TEXT.append(value);
          TEXT.append(SET_OUTPUT_START);
          TEXT.append(data.getReference(target));
          TEXT.append(SET_END);
        }
        break;
        
      case MapStep.RELATIONSHIP: // relationship
        {
          MapTarget from = (MapTarget)step.getFroms().get(0);
          MapTarget to = (MapTarget)step.getTos().get(0);
          // The relationship name is at index 0 and the role at 1. Both attribute values are
          // prefixed with name_rel:, e.g. name Cust and role Src give
          // relationshipDef="Cust_rel:Cust" roleName="Cust_rel:Src". This matches the
          // xmlns:Cust_rel prefix declared by BOMapJET.
          String relName = (String)step.getParams().get(0);
          String role = (String)step.getParams().get(1);
          
          TEXT.append(RELATIONSHIP_START);
          TEXT.append(relName);
          TEXT.append(REL_SUFFIX);
          TEXT.append(relName);
          TEXT.append(ROLE_NAME_ATTR);
          TEXT.append(relName);
          TEXT.append(REL_SUFFIX_2);
          TEXT.append(role);
          TEXT.append(REL_INPUT_START);
          TEXT.append(data.getReference(from));
          TEXT.append(REL_OUTPUT_START);
          TEXT.append(data.getReference(to));
          TEXT.append(REL_END);
        }
        break;
        
      case 6: // custom code
        {
          String customCode = (String)step.getParams().get(0);
          boolean hasFroms = !step.getFroms().isEmpty();
          boolean hasTos = !step.getTos().isEmpty();
          
          // The element tag depends on which target lists are non-empty: both give custom, only
          // froms give customCallOut, only tos give customAssignment.
          String tag = null;
          if(hasFroms && hasTos)
          {
            tag = "custom";
          }
          else if(hasFroms)
          {
            tag = "customCallOut";
          }
          else if(hasTos)
          {
            tag = "customAssignment";
          }
          else
          {
            throw new IllegalStateException("Custom MapStep has no Source or Destination MapTargets");
          }
          
          TEXT.append(CUSTOM_OPEN);
          TEXT.append(tag);
          TEXT.append(CUSTOM_OPEN_END);
          
          for(MapTarget from : (ArrayList<MapTarget>)step.getFroms())
          {
            TEXT.append(CUSTOM_INPUT_START);
            TEXT.append(data.getReference(from));
            TEXT.append(CUSTOM_INPUT_END);
          }
          
          for(MapTarget to : (ArrayList<MapTarget>)step.getTos())
          {
            TEXT.append(CUSTOM_OUTPUT_START);
            TEXT.append(data.getReference(to));
            TEXT.append(CUSTOM_OUTPUT_END);
          }
          
          //GET List of BOs from Code
          HashSet<String> boList = (HashSet<String>)step.getParams().get(1);
          // retainAll changes the set held in the step's params, keeping only aliases that are
          // keys of the map's alias table. Both generated blocks below therefore see only those
          // aliases.
          boList.retainAll(data.getBoAliases().keySet());
          
          // CREATE the header for custom code
          TEXT.append(JAVA_CODE_START);
          
          // With no remaining aliases the header and its marker comments are omitted. Otherwise
          // each alias gets a declaration such as a = new BusObj(T); where T is the value the
          // alias table holds for it.
          Iterator<String> iter = boList.iterator();
          if(iter.hasNext())
          {
            TEXT.append(NL_A);
            TEXT.append("//--------------------Generated Code Begin--------------------");
            while(iter.hasNext())
            {
              String curAlias = iter.next();
              String boName = (String)data.getBoAliases().get(curAlias);
              TEXT.append(NL_B);
              TEXT.append(curAlias);
              TEXT.append(BUSOBJ_NEW_MID);
              TEXT.append(boName);
              TEXT.append(BUSOBJ_NEW_END);
            }
            TEXT.append(NL_C);
            TEXT.append("//--------------------Generated Code End ---------------------");
          }
          
          // the custom code itself
          TEXT.append(NL_D);
          // The user's code is placed unchanged between the generated header and tail.
          TEXT.append(customCode);
          
          // In the Tail, look for MapTempVars bound to OuputTargets of the CustomStep
          //  OR to InputTargets that are used in BOHelper Methods inside Code Body
          iter = boList.iterator();
                        
          // The tail is written when any destination needs its temp variable set or any alias
          // remains; in either case the BODOLoader declaration is emitted, even if no alias copies
          // follow.
          if(MapTarget.needsMapVarSet(step.getTos()) || iter.hasNext())
          {
            TEXT.append(NL_E);
            TEXT.append("//--------------------Generated Code Begin--------------------");
            
            // ADD the BODO LOAD Code first
   
            TEXT.append(BODO_LOADER_LINE);
            // Each alias yields bodo.performBOtoDOCopy(alias,name,null); with the name taken from
            // the alias table.
            while(iter.hasNext())
            {
              String curAlias = iter.next();
              String boName = (String)data.getBoAliases().get(curAlias);
              TEXT.append(BODO_COPY_START);
              TEXT.append(curAlias);
              TEXT.append(COMMA);
              TEXT.append(boName);
              TEXT.append(BODO_COPY_END);
            }
            
            // Encase the MAPTEMP statements with TRY-CATCH blocks

            for (MapTarget to : (ArrayList<MapTarget>)step.getTos())
            {
              // Only destinations that report needing a temp variable get a guarded assignment.
              if(!to.needsMapVarSet())
              {
                continue;
              }
              String boAlias = (String)data.getBoAliases().get(to.getBoName());
              // The temp variable name comes from MapNamingUtil, using the alias-table entry for
              // the target's BO name and its attribute path. The generated code reads that path
              // with get, and any exception sets the variable to null.
              String tempVar = com.ibm.wbiserver.migration.ics.map.utils.MapNamingUtil.getMapVarName(boAlias, to.getAttrPath());
               
              TEXT.append(TRY_START);
              TEXT.append(tempVar);
              TEXT.append(ASSIGN_MID);
              TEXT.append(boAlias);
              TEXT.append(GET_MID);
              TEXT.append(to.getAttrPath());
              TEXT.append(TRY_CATCH);
              TEXT.append(tempVar);
              TEXT.append(CATCH_END);
            }
            
            // CLOSE the generated tail
            TEXT.append(NL_F);
            TEXT.append("//--------------------Generated Code End ---------------------");
          }
          
          
          // CLOSE the Custom Code
        
          TEXT.append(JAVA_CODE_END);
          // Reuses the tag chosen above so the closing element matches the opening one.
          TEXT.append(tag);
          TEXT.append(CLOSE_GT);
        }
        break;
        
      // Any other step type raises IllegalArgumentException quoting the value.
      default:
        StringBuffer sb = new StringBuffer();
        sb.append("Illegal value for stepType: '").append(step.getType()).append("'");
        throw new IllegalArgumentException(sb.toString());
      }
        
      // Each handled step's propertyMap is closed here, after its transformation element.
      TEXT.append(PROPERTY_MAP_CLOSE);  
    }
    
    return TEXT.toString();
  }
}
