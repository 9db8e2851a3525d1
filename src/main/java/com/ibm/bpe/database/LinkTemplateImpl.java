package com.ibm.bpe.database;

import com.ibm.bpe.api.LinkTemplateData;
import com.ibm.bpe.util.Assert;

/**
 * Holds a snapshot of a LinkTemplateB for the API: all values are copied in the constructor, so
 * later changes to the tom object are not seen here.
 */
public class LinkTemplateImpl
   implements LinkTemplateData
{

   /**
    * Constructor
    *
    * @param tomParm The Tom object which is passed because a navigational access is needed to get reference names.
    * @param tomObjectParm LinkTemplateB object for initialization
    */
   public LinkTemplateImpl(Object tomParm, Object tomObjectParm)
   {
      Assert.precondition ( (tomParm != null) , "TOM is missing!");
      Assert.precondition ( (tomObjectParm != null) , "TOM Object is missing!");

      Tom tom = (Tom)tomParm;
      LinkTemplateB tomObject = (LinkTemplateB)tomObjectParm;

      _objectMetaType = META_TYPE_B;

      // The key values are stored as strings and decide equals and hashCode.
      _pkValues = tomObject.getPkColumnValues();
      _name = tomObject.getName();

      _businessRelevant = tomObject.getBusinessRelevance();
      _description = tomObject.getDescription();

      // Both activity lookups are dereferenced directly, so a missing source or target activity
      // template throws here.
      _sourceActivityName = tomObject.getSourceActivityTemplateB(tom).getName(); 
      _targetActivityName = tomObject.getTargetActivityTemplateB(tom).getName(); 
     
   }

   public String getName()
   {
      return _name;
   }

   public boolean isBusinessRelevant()
   {
      return _businessRelevant;
   }

   public String getDescription()
   {
      return _description;
   }

   public String getSourceActivityName()
   {
      return _sourceActivityName;
   }

   public String getTargetActivityName()
   {
      return _targetActivityName;
   }

   /**
    * checks the equality
    * @param obj object to compare with
    * @return true if equal otherwise false
    */
   public boolean equals (Object obj)
   {
      // The check is against the interface, but the cast below is to LinkTemplateImpl, so any
      // other LinkTemplateData implementation throws ClassCastException.
      if (!(obj instanceof LinkTemplateData)) {
         return false;
      }  

      LinkTemplateImpl object = (LinkTemplateImpl)obj;
      String pkValues[] = object.getPkValues();

      if (pkValues != null && _pkValues == null ||
          pkValues == null && _pkValues != null)
      {
         return false;
      }
      if (pkValues != null && _pkValues != null)
      {
         // The loop runs over the other object's length and does not check that the two key arrays
         // have the same size.
         for (int i = 0; i < pkValues.length; i++)
         {
            if (!pkValues[i].equals(_pkValues[i]))
            {
               return false;
            }
         }
      }
      return true;
   }

   /**
    * get hash code
    *
    * @return hash code
    */
   public int hashCode() {

      // Standard 17/37 accumulation over the key values, so equal key arrays give equal hash
      // codes.
      int result = 17;

      if (_pkValues != null) {
         for (int i = 0; i < _pkValues.length; i++) {
            result = 37*result + _pkValues[i].hashCode();
         }
      }

      return result;
   }




   String[] getPkValues()
   {
      return _pkValues;
   }

 
 
   private final String[] _pkValues;                  // the primary key values for indexing of tom objects (taken from pk of LinkTemplateB)

   private String _name                     = null;
   private boolean _businessRelevant        = false;
   private String _description              = null;

   private String _sourceActivityName       = null;
   private String _targetActivityName       = null;

   private final static short META_TYPE_A = 0;
   private final static short META_TYPE_B = 1;        // object is based on a LinkTemplateB object
   private final static short META_TYPE_C = 2;

   /**
    * Set to META_TYPE_B by the constructor, so the default value is always replaced.
    */
   private short _objectMetaType                      // kind of object this data is based on
                               = META_TYPE_A;

   private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";

}
