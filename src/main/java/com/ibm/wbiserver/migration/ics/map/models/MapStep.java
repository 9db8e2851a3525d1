package com.ibm.wbiserver.migration.ics.map.models;

import java.util.ArrayList;

/**
 * Map Step represents steps within a map.
 */

public class MapStep
{
   /**
    * The copyright for this file.
    */
   public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
   
   
   /**
    * Step type codes; Map.getSubmaps and getRelationships compare against SUBMAP and RELATIONSHIP,
    * and toString prints each name.
    */
   public static final int SUBMAP = 0;
   public static final int MOVE = 1;
   public static final int JOIN = 2;
   public static final int SPLIT = 3;
   public static final int SET = 4;
   public static final int RELATIONSHIP = 5;
   public static final int CUSTOM = 6;
   
   //====================================================================================
   // Fields
   //====================================================================================
   
   /**
    * the step type
    */
   private int type = -1;
   
   /**
    * the step froms, a list of map targets.
    */
   private ArrayList froms = null;
   
   
   /**
    * the step tos, a list of map targets.
    */
   private ArrayList tos = null;
   
   
   /**
    * the step parameters.
    */
   private ArrayList params = null;
   
   //====================================================================================
   // Constructors
   //====================================================================================
   
   
   /**
    * Initialize map step with the specified type, and initializes the map step froms, tos, 
    * and parameters to new array lists.
    * 
    * @param type  step type
    */
   public MapStep(int type)   {
      // Lists start empty rather than null so the add methods work at once; the type is not
      // checked against the constants.
      this.type = type;
      this.froms = new ArrayList();
      this.tos = new ArrayList();
      this.params = new ArrayList();
   }
   
   //====================================================================================
   // Methods
   //====================================================================================
   
   
   /**
    * @return Returns the type.
    */
   public int getType() {
      return type;
   }
   
   /**
    * @param type The type to set.
    */
   public void setType(int type) {
      this.type = type;
   }
   
   /**
    * @return Returns the froms.
    */
   public ArrayList getFroms() {
      return froms;
   }
   
   /**
    * @param froms The froms to set.
    */
   public void setFroms(ArrayList froms) {
      // Replaces the list outright; passing null makes a later addFrom throw NullPointerException.
      this.froms = froms;
   }
   
   /**
    * Adds a new map target that represents the source of this map step to the list of 
    * froms.
    * 
    * 
    * @param from map target
    */
   public void addFrom(MapTarget from) {
      this.froms.add(from);
   }
   
   /**
    * @return Returns the tos.
    */
   public ArrayList getTos() {
      return tos;
   }
   
   /**
    * @param tos The tos to set.
    */
   public void setTos(ArrayList tos) {
      this.tos = tos;
   }
   
   /**
    * Adds a new map target that represents the target of this map step to the list of 
    * tos.
    * 
    * @param to map target
    */
   public void addTo(MapTarget to) {
      this.tos.add(to);
   }
   
   /**
    * @return Returns the parameters.
    */
   public ArrayList getParams() {
      // Returns the live list; for SUBMAP and RELATIONSHIP steps the first element is read as a
      // name by Map.
      return params;
   }
   
   /**
    * @param params The params to set.
    */
   public void setParams(ArrayList params) {
      this.params = params;
   }
   
   /**
    * Adds a new parameter to the map step. 
    * 
    * @param param the parameter object.
    */
   public void addParam(Object param) {
      this.params.add(param);
   }
   
   //====================================================================================
   // toString Method
   //====================================================================================
   
   
   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   public String toString() {
      StringBuffer buf = new StringBuffer();
      buf.append("<");
      buf.append("type=");
      switch (type) {
         case SUBMAP:
            buf.append("SUBMAP");
            break;
         case MOVE:
            buf.append("MOVE");
            break;
         case JOIN:
            buf.append("JOIN");
            break;
         case SPLIT:
            buf.append("SPLIT");
            break;
         case SET:
            buf.append("SET");
            break;
         case RELATIONSHIP:
            buf.append("RELATIONSHIP");
            break;
         case CUSTOM:
            buf.append("CUSTOM");
            break;
         // Any value outside 0 to 6, including the field's initial -1, prints as UNSET.
         default:
            buf.append("UNSET");
            break;
      }
      buf.append(", ");
      buf.append("froms=").append(froms).append(", ");
      buf.append("tos=").append(tos).append(", ");
      buf.append("params=").append(params);
      buf.append(">");
      return buf.toString();
   }
   
   
}
