package com.ibm.wbiserver.migration.ics.map.models;

import com.ibm.wbiserver.migration.ics.utils.MessageBuffer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * A generic representation of an ICS map.  
 */

public class Map
{
   /***
    * The copyright for this file.
    */
   public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
   
   //====================================================================================
   // Static Fields/Initializers
   //====================================================================================
   
   private static final HashSet defaultImports = new HashSet ();
   
   
   static {
      // Every new Map copies this set, so each entry becomes an import of every map unless removed
      // from that map's own set afterwards.
      defaultImports.add("java.io.ByteArrayOutputStream");
      defaultImports.add("java.io.StringWriter");
      defaultImports.add("java.util.*");
      defaultImports.add("Collaboration.*");
      defaultImports.add("com.crossworlds.*");
      defaultImports.add("com.crossworlds.utilities.relationship.*");
      defaultImports.add("CxCommon.*");
      defaultImports.add("CxCommon.BaseRunTimes.*");
      defaultImports.add("CxCommon.CwDBConnection.*");
      defaultImports.add("CxCommon.Dtp.*");
      defaultImports.add("CxCommon.Exceptions.*");
      defaultImports.add("com.ibm.wbiserver.migration.ics.bodo.utils.BODOLoader");
      defaultImports.add("DLM.*");
      defaultImports.add("Server.RelationshipServices.*");
      defaultImports.add("commonj.sdo.DataObject");
      defaultImports.add("commonj.sdo.Property");
   }
      
   //====================================================================================
   // Fields
   //====================================================================================
   
   private String name = null;
   /**
    * Holds strings as given to addImport; being a set, adding the same statement twice keeps one
    * entry.
    */
   private HashSet imports = null;
   private boolean failOnInvalidData = false;
   private int dataValidationLevel = 0;
   private int traceLevel = 0;
   private boolean implicitDBTransactionBracketing = false;
   /**
    * Keyed by variable name with the BO type as value, so a second addInputBO with the same alias
    * replaces the earlier type.
    */
   private HashMap inputBOs = null;
   private HashMap outputBOs = null;
   /**
    * Keyed by BO name with the alias as value; getReference looks up here and falls back to the BO
    * name when no entry exists.
    */
   private HashMap boAliases = null;
   private HashMap variables = null;
   /**
    * Kept in insertion order, which is the order steps are added by addMapStep.
    */
   private ArrayList mapSteps = null;
   private MessageBuffer messages = null;
   
   
   
   //====================================================================================
   // Constructors
   //====================================================================================
   
   
   public Map(String name) {
      this.name = name;
      // A fresh set per instance, so addImport on one map never changes the shared defaults or
      // another map.
      imports = new HashSet();
      imports.addAll(defaultImports);
      failOnInvalidData = false;
      dataValidationLevel = 0;
      traceLevel = 0;
      implicitDBTransactionBracketing = false;
      inputBOs = new HashMap();
      outputBOs = new HashMap();
      boAliases = new HashMap();
      variables = new HashMap();
      mapSteps = new ArrayList();
      messages = new MessageBuffer();
   }
   
   //====================================================================================
   // Methods
   //====================================================================================
   
   /**
    * @return Returns the name.
    */
   public String getName() {
      return name;
   }
   
   /**
    * @param name The name to set.
    */
   protected void setName(String name) {
      this.name = name;
   }
   
   /**
    * @return Returns the imports.
    */
   public HashSet getImports() {
      // Returns the live set, so changes made by the caller are seen by this map and its toString.
      return imports;
   }
   
   /**
    * @param imports The imports to set.
    */
   protected void setImports(HashSet imports) {
      this.imports = imports;
   }
   
   /**
    * 
    * Adds the specified import statement to the imports hash set.
    * 
    * @param importStatement import statement
    */
   public void addImport(String importStatement) {
      imports.add(importStatement);
   }
   
   /**
    * @return Returns the fail on invalid data.
    */
   public boolean isFailOnInvalidData() {
      return failOnInvalidData;
   }
   
   /**
    * @param fail The fail on invalid data to set.
    */
   public void setFailOnInvalidData(boolean fail) {
      failOnInvalidData = fail;
   }
   
   /**
    * @return Returns the data validation level.
    */
   public int getDataValidationLevel() {
      return dataValidationLevel;
   }
   
   /**
    * @param level The data validation level to set.
    */
   public void setDataValidationLevel(int level) {
      dataValidationLevel = level;
   }
   
   /**
    * @return Returns the trace level.
    */
   public int getTraceLevel() {
      return traceLevel;
   }
   
   /**
    * @param traceLevel The trace level to set.
    */
   public void setTraceLevel(int traceLevel) {
      this.traceLevel = traceLevel;
   }
   
   /**
    * @return Returns the implicitDBTransactionBracketing.
    */
   public boolean isImplicitDBTransactionBracketing() {
      return implicitDBTransactionBracketing;
   }
   
   /**
    * Sets the implicit database transaction bracketing flag.
    * 
    * @param implicit  the implicit database transaction bracketing flag
    */
   public void setImplicitDBTransactionBracketing(boolean implicit) {
      this.implicitDBTransactionBracketing = implicit;
   }
   
   /**
    * @return Returns the inputBOs.
    */
   public HashMap getInputBOs() {
      // Returns the live map; callers that add entries here change the map's input BOs directly.
      return inputBOs;
   }
   
   /**
    * @param inputBOs The inputBOs to set.
    */
   protected void setInputBOs(HashMap inputBOs) {
      this.inputBOs = inputBOs;
   }
   
   /**
    * 
    * Adds a new input BO with the specified variable name and BO type to the list of 
    * input BOs.
    * 
    * @param alias   input BO variable name
    * @param boName  input BO type
    */
   public void addInputBO(String alias, String boName) {
      // Putting an existing alias overwrites its BO type; a null alias or type is accepted by
      // HashMap.
      inputBOs.put(alias, boName);
   }
   
   /**
    * @return Returns the outputBOs.
    */
   public HashMap getOutputBOs() {
      return outputBOs;
   }
   
   /**
    * @param outputBOs The outputBOs to set.
    */
   protected void setOutputBOs(HashMap outputBOs) {
      this.outputBOs = outputBOs;
   }
   
   /**
    * 
    * Adds a new output BO with the specified variable name and BO type to the list of 
    * output BOs.
    * 
    * @param alias   output BO variable name
    * @param boName  output BO type
    */
   public void addOutputBO(String alias, String boName) {
      outputBOs.put(alias, boName);
   }
   
   /**
    * @return Returns the boAliases.
    */
   public HashMap getBoAliases() {
      return boAliases;
   }
   
   /**
    * @param boAliases The boAliases to set.
    */
   protected void setBoAliases(HashMap boAliases) {
      this.boAliases = boAliases;
   }
   
   /**
    * 
    * Adds a new BO alias with the specified name and alias to the list of BO aliases 
    * for this map.
    * 
    * @param boName  BO name
    * @param alias   BO alias
    */
   public void addBoAlias(String boName, String alias) {
      // Argument order is name first, alias second, matching the key and value of boAliases.
      boAliases.put(boName, alias);
   }
   
   /**
    * @return Returns the variables.
    */
   public HashMap getVariables() {
      return variables;
   }
   
   /**
    * @param variables The variables to set.
    */
   public void setVariables(HashMap variables) {
      this.variables = variables;
   }
   
   /**
    * @return Returns the mapSteps.
    */
   public ArrayList getMapSteps() {
      return mapSteps;
   }
   
   /**
    * @param mapSteps The mapSteps to set.
    */
   protected void setMapSteps(ArrayList mapSteps) {
      this.mapSteps = mapSteps;
   }
   
   /**
    * Adds the specified map step to the list of map steps.
    * 
    * @param mapStep  map step
    */
   public void addMapStep(MapStep mapStep) {
      // No check of type or duplicates is made; the same step object may be added more than once.
      this.mapSteps.add(mapStep);
   }
   
   /**
    * @return Returns the messages.
    */
   public MessageBuffer getMessages() {
      return messages;
   }
   
   /**
    * @param messages The messages to set.
    */
   protected void setMessages(MessageBuffer messages) {
      this.messages = messages;
   }
   
   /**
    * 
    * Adds the specified message properties to the list of messages.
    * 
    * @param type          message type
    * @param description   message description
    * @param location      message location
    */
   public void addMessage(String type, String description, String location) {
      this.messages.addMessage(type, description, location);
   }
   
   //====================================================================================
   // Informational Methods
   //====================================================================================
   
   /**
    *
    * Returns the set of unique BO types that this map operates on.
    * 
    * @return BO types
    */
   public HashSet getBOTypes() {
      // Types used by several variables, or as both input and output, appear once here.
      HashSet results = new HashSet();
      // Collects BO types from the map values, not the variable names used as keys.
      results.addAll(inputBOs.values());
      results.addAll(outputBOs.values());
      return results;
   }
   
   /**
    *
    * Returns the set of unique sub-map names this map references.
    * 
    * @return sub-map names
    */
   public HashSet getSubmaps() {
      HashSet results = new HashSet();
      MapStep mapStep = null;
      // Steps are scanned in list order, but the result is a set, so duplicate names collapse and
      // order is not kept.
      for (Iterator it = mapSteps.iterator(); it.hasNext();) {
         mapStep = (MapStep)it.next();
         // A SUBMAP step is expected to carry the submap name as its first parameter; one with no
         // parameters makes get(0) throw IndexOutOfBoundsException.
         if (MapStep.SUBMAP == mapStep.getType())
            results.add(mapStep.getParams().get(0));
      }
      
      return results;
   }
   
   /**
    *
    * Returns the set of unique relationship dtp names this map references.
    * 
    * @return relationship dtp names
    */
   public HashSet getRelationships() {
      HashSet results = new HashSet();
      MapStep mapStep = null;
      for (Iterator it = mapSteps.iterator(); it.hasNext();) {
         mapStep = (MapStep)it.next();
         // Same rule as getSubmaps: a RELATIONSHIP step must have at least one parameter, the
         // first being taken as the name.
         if (MapStep.RELATIONSHIP == mapStep.getType())
            results.add(mapStep.getParams().get(0));
      }
      
      return results;
   }
   
   //====================================================================================
   // JET Template Methods
   //====================================================================================
   
   /**
    * Builds the business object variable reference attributes for the specified map target.
    * 
    * @param target  map target
    * @return reference attributes
    */
   public String getReference(MapTarget target) {
      // Builds an XML attribute fragment; values are inserted without escaping, so quotes in names
      // or paths reach the output as they are.
      StringBuffer reference = new StringBuffer();
      reference.append("businessObjectVariableRef=\"");
      
      // A temp object is referenced by its attribute path alone, with no property attribute, even
      // when a BO name is set.
      if (target.isTempObject()) {
         reference.append(target.getAttrPath()).append("\"");
      } else {
         // Uses the alias registered for the BO name if there is one, else the BO name itself; for
         // example a BO "Customer" aliased to "cust" gives businessObjectVariableRef="cust".
         String boAlias = (String)getBoAliases().get(target.getBoName());
         if (null == boAlias)
            boAlias = target.getBoName();
         reference.append(boAlias);
         reference.append("\"");
         // With no attribute path the reference names the whole object; with a path, for example
         // "addr", it adds property="addr".
         if (null != target.getAttrPath()) {
            reference.append(" property=");
            reference.append("\"").append(target.getAttrPath()).append("\"");
         }
      }
      
      return reference.toString();
   }
   
   
   
   //====================================================================================
   // toString Method
   //====================================================================================
   
   
   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public String toString() {
      // For diagnostics only; collections print through their own toString, so element order
      // follows their iteration order.
      StringBuffer buf = new StringBuffer();
      buf.append("Map[");
      buf.append("name=").append(name).append(", ");
      buf.append("imports=").append(imports).append(", ");
      buf.append("failOnInvalidData=").append(failOnInvalidData).append(", ");
      buf.append("dataValidationLevel=").append(dataValidationLevel).append(", ");
      buf.append("traceLevel=").append(traceLevel).append(", ");
      buf.append("implicitDBTransactionBracketing=").append(implicitDBTransactionBracketing).append(", ");
      buf.append("inputBOs=").append(inputBOs).append(", ");
      buf.append("outputBOs=").append(outputBOs).append(", ");
      buf.append("boAliases=").append(boAliases).append(", ");
      buf.append("variables=").append(variables).append(", ");
      buf.append("mapSteps=").append(mapSteps).append(", ");
      buf.append("messages=").append(messages);
      buf.append("]");
      return buf.toString();
   }
   
   
}
