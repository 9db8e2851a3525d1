package com.ibm.wbiserver.migration.ics.map.models;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A generic representation of an ICS map target reference.  
 */

public class MapTarget
{
   /**
    * The copyright for this file.
    */
   public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
   
   //====================================================================================
   // Fields
   //====================================================================================
   
   /**
    * the BO reference name
    */
   private String boName = null;
   
   
   /**
    * the BO reference attribute Path
    */
   private String attrPath = null;
   
   
   /**
    * the BO reference attribute type
    */
   private String attrType = null;
   
   /**
    * flag indicating whether this map target uses custom code
    */
   private boolean custom = false;
   
   
   /**
    * true if this map target is a temp object; false otherwise
    */
   private boolean tempObject = false;
   
   //====================================================================================
   // Constructors
   //====================================================================================
   
   
   /**
    * Initializes map target fields to null and flag indicating custom code to false.
    */
   public MapTarget()   {
      this.boName = null;
      this.attrPath = null;
      this.attrType = null;
      this.custom = false;
      this.tempObject = false;
   }
   
   //====================================================================================
   // Methods
   //====================================================================================
   
   
   /**
    * @return Returns the boName.
    */
   public String getBoName() {
      return boName;
   }
   
   /**
    * @param boName The boName to set.
    */
   public void setBoName(String boName) {
      this.boName = boName;
   }
   
   /**
    * @return Returns the attrPath.
    */
   public String getAttrPath() {
      return attrPath;
   }
   
   /**
    * @param attrPath The attrPath to set.
    */
   public void setAttrPath(String attrPath) {
      this.attrPath = attrPath;
   }
   
   /**
    * @return Returns the attrType.
    */
   public String getAttrType() {
      return attrType;
   }
   
   /**
    * @param attrType The attrType to set.
    */
   public void setAttrType(String attrType) {
      this.attrType = attrType;
   }
   
   /**
    * @return Returns the custom.
    */
   public boolean isCustom() {
      return custom;
   }
   
   /**
    * @param custom The custom to set.
    */
   public void setCustom(boolean custom) {
      this.custom = custom;
   }
   
   /**
    * ORs the specified flag into the map target custom code flag.
    * 
    * @param custom  custom code flag
    */
   public void orCustom(boolean custom) {
      // Once true the flag stays true through further orCustom calls; only setCustom can clear it.
      this.custom |= custom;
   }
   
   /**
    * @return Returns the tempObject.
    */
   public boolean isTempObject() {
      return tempObject;
   }
   
   /**
    * Sets the map target tempObject property.
    * 
    * Indicates that this map target is a new object that has been
    * instantiated in the map step, and is generated into a map var,
    * even when it only consists of one attribute.
    * 
    * @param tempObject  tempObject flag
    */
   public void setTempObject(boolean tempObject) {
      this.tempObject = tempObject;
   }
   
   /**
    * 
    * Returns true if this map target requires a map var set statement.
    * 
    * @return true, if this map target requires a map var set statement.
    */
   public boolean needsMapVarSet() {
      // A temp object never needs the set statement; otherwise one is needed only when an
      // attribute path is present.
      return (!isTempObject() && (getAttrPath() != null));
   }
   
   /**
    * 
    * Returns true if at least one of the mapTargets requires a map var set
    * statement.
    * 
    * @return true at least one of the mapTargets requires a map var set statement.
    */
   public static boolean needsMapVarSet(ArrayList mapTargets) {
      // Returns on the first target needing a set statement; an empty list gives false, and every
      // element must be a MapTarget.
      MapTarget mapTarget = null;
      for (Iterator it = mapTargets.iterator(); it.hasNext();) {
         mapTarget = (MapTarget)it.next();
         if (mapTarget.needsMapVarSet()) {
            return true;
         }
      }
      
      return false;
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
      buf.append("boName=").append(boName).append(", ");
      buf.append("attrPath=").append(attrPath).append(", ");
      buf.append("attrType=").append(attrType).append(", ");
      buf.append("custom=").append(custom).append(", ");
      buf.append("tempObject=").append(tempObject);
      buf.append(">");
      return buf.toString();
   }
   
   
}
