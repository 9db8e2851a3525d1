package com.ibm.task.staff;

import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.StaffPluginEmptyAttributeValueException;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * A result entity: a type together with its attribute mappings.
 * 
 */
public final class ResultEntity
{
   
   // miscellaneous
   public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006, 2007.";
   public static final String NL = System.getProperty("line.separator");
   /**
    * ResultEntity itself is not Serializable; this value only matters if a serializable subtype or
    * form is used.
    */
   private static final long serialVersionUID = 2006031300009000L;
   
   //elements and attributes of the entity
   static final String STRING_ELEMENT_RESULTENTITY = "resultEntity";
   static final String STRING_ATTRIBUTE_TYPE = "type";
   
   private String _type; //type of result object.
   
   private EntityAttribute[] _attributes;
   
   //the hashCode.
   private volatile int _hashCode = 0;
   
   /**
    * Standard constructor.
    * @param type the type of the entity, must not be empty
    * @param attributes the EntityAttribute objects
    * @throws ProcessDeploymentException if the type is null or empty
    */
   ResultEntity(String type, List attributes) throws ProcessDeploymentException
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry(new Object[] { type, attributes.toString() });
      }
      // Only this constructor rejects a null or empty type; the bypass constructor accepts any
      // type.
      if (type == null || type.length() == 0)
      {
         throw new StaffPluginEmptyAttributeValueException(new Object[] { STRING_ATTRIBUTE_TYPE, STRING_ELEMENT_RESULTENTITY });
      }
      //copy the elements
      this._type = type;
      // The list contents are copied into a new array, so later changes to the list do not affect
      // this entity; the elements must all be EntityAttribute or toArray throws
      // ArrayStoreException.
      this._attributes = (EntityAttribute[]) attributes.toArray(new EntityAttribute[attributes.size()]);
   }
   
   /**
    * Constructor without validation of the type.
    * @param type the type of the entity
    * @param attributes the EntityAttribute objects
    */
   ResultEntity(String type, List attributes, boolean bypass)
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry(new Object[] { type, attributes.toString() });
      }
      //copy the elements
      this._type = type;
      this._attributes = (EntityAttribute[]) attributes.toArray(new EntityAttribute[attributes.size()]);
   }
   
   /** 
     * Compares this object to the specified object. 
     * 
     * @param o the object to compare this object with.
     * @return true if the two ResultEntity objects are equal.
     */ 
    public boolean equals(Object o)
    {
       if (TraceLog.isTracing)
       {
           TraceLog.entry(o, this);
       }

       //shortcut: same object
       if ( o == this)
       {
           if (TraceLog.isTracing)
           {
               TraceLog.exit(Boolean.TRUE);
           }
           return true; 
       }
       
       //void parameter or different types do not match
       if (!(o instanceof ResultEntity))
       {
          return false; 
       }

       final ResultEntity object = (ResultEntity) o;
       
       // Types compare by value, with two null types counting as equal.
       if (this._type == null ? object._type != null : !this._type.equals(object._type))
       {
          return false;
       }
       EntityAttribute[] toMatch = object.getEntityAttributes();
       if (toMatch == null)
       {
          return false;
       }
       
       //compare the EntityAttribute objects of the two ResultEntitys.
       int length = this._attributes.length;
       // Attributes must match in count and order; the same attributes in another order are not
       // equal.
       if (length != toMatch.length)
       {
          return false; 
       }
       for (int i = 0; i < length; i++)
       {
           if (!_attributes[i].equals(toMatch[i]))
           {
               return false; 
           }
       }
       if (TraceLog.isTracing)
       {
           TraceLog.exit(Boolean.TRUE);
       }
       return true;
    }

    /**
     * Get the type of the ResultEntity.
     * @return the type
     */
    String getType()
    {
       return _type;
    }
    
    /**
     * Get the EntityAttributes of the Object.
     * @return the entity attributes
     */
    EntityAttribute[] getEntityAttributes()
    {
       return _attributes;
    }
    
    /**
     * Set the entity attributes.
     * @param attributes the new entity attributes
     */
    void setEntityAttributes(EntityAttribute[] attributes)
    {
       _attributes = attributes;
    }

    /**
     * Calculate and return the hashCode of the ResultEntity object.
     * 
     * @return the hashcode of the entity.
     */
    public int hashCode()
    {
       // The hash is computed once from type and attributes and cached; it assumes a non-null type
       // and non-null attributes.
       if (_hashCode == 0)
       {
          int result = 23;
          // Example with an empty attribute array: 59 * 23 + typeHash, that is 1357 + typeHash.
          result = 59 * result + _type.hashCode();
          
          // add the hash codes of the Objects EntityAttritbute objects.
          for (int i = 0, length = _attributes.length; i < length; i++)
          {
             result = 59 * result + _attributes[i].hashCode();
          }
          _hashCode = result;
       }

       if (TraceLog.isTracing)
       {
           TraceLog.exit(new Integer(_hashCode));
       }
       return _hashCode;
    }

    /**
     * Prints the content of the object.
     * 
     * @return a printable text used for trace output.
     */
    public String toString()
    {
       StringBuffer b = new StringBuffer();
       b.append("    ResultEntity object content:"); 
       b.append("   type: ").append(_type).append(NL);
       b.append(" ResultEntity object content: " + _type + "( ");
       // Each attribute prints as name->destination, for example "cn->userID ".
       for (int i = 0, length = _attributes.length; i < length; i++)
       {
          EntityAttribute attribute = _attributes[i];
          b.append(attribute.getName()).append("->").append(attribute.getDestination()).append(" ");
       }
       b.append(")" + NL);
       return b.toString();
    }

    /**
     * Produces a string representation of an Array of the ResultEntity objects.
     * @param entities the entities to print
     * @return the string representation
     */
    static String arrayToString(ResultEntity[] entities)
    {
       StringBuffer b = new StringBuffer();
       b.append("Result Entities: {");

       // size is the last index, so only the last entity is closed with ") " and the others with
       // "), "; an empty array yields "Result Entities: {}".
       final int size = entities.length - 1; 
       for (int i = 0; i <= size; i++)
       {
          ResultEntity entity = entities[i]; 
          b.append(" "+ entity.getType() +"( ");
          EntityAttribute[] attributes = entity.getEntityAttributes();
          // Each attribute prints as name :: destination.
          for (EntityAttribute attribute : attributes)
          {
             b.append(attribute.getName()).append(" :: ").append(attribute.getDestination()).append(" ");
          }
          
          if (i < size)
          {
             b.append("), ");
          }
          else
          {
             b.append(") ");
          }
       }
       
       b.append("}" + NL);
       return b.toString();
    }
    
    /**
     * The class the holds the attributes and destination of the result mapping.
     */
    final static class EntityAttribute implements Serializable 
    {
       // miscellaneous
       public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2006.";
       private static final long serialVersionUID = 2006031300008000L;
       
       //elements of the entity attribute
       static final String STRING_ELEMENT_ATTRIBUTE = "attribute";
       static final String STRING_ATTRIBUTE_NAME = "name";
       static final String STRING_ATTRIBUTE_DESTINATION = "destination";
       
       private String _name; //name of the attribute.
       
       private String _destination; //name of the target attribute.
       
       //the hashCode.
       private volatile int _hashCode = 0;
       
       /**
        * Standard constructor.
        * @param name the name of the attribute, must not be empty
        * @param destination the name of the target attribute
        * @throws ProcessDeploymentException if the name is null or empty
        */
       EntityAttribute(String name, String destination) throws ProcessDeploymentException
       {
          if (TraceLog.isTracing)
          {
             TraceLog.entry(new Object[] { name, destination });
          }
          // Only this constructor rejects a null or empty name; the destination is never checked.
          if (name == null || name.length() == 0)
          {
             throw new StaffPluginEmptyAttributeValueException(new Object[] { STRING_ATTRIBUTE_NAME, STRING_ELEMENT_ATTRIBUTE });
          }
          this._name = name;
          this._destination = destination;
       }

       /**
        * Constructor without validation of the name.
        * @param name the name of the attribute
        * @param destination the name of the target attribute
        */
       EntityAttribute(String name, String destination, boolean bypass)
       {
          if (TraceLog.isTracing)
          {
             TraceLog.entry(new Object[] { name, destination });
          }
          this._name = name;
          this._destination = destination;
       }
       
       /** 
          * Compares this object to the specified object. 
          * 
          * @param o the object to compare this object with.
          * @return true if the two EntityAttribute objects are equal.
          */ 
         public boolean equals(Object o)
         {
            if (TraceLog.isTracing)
            {
               TraceLog.entry(o, this);
            }

            //shortcut: same object
            if ( o == this)
            {
               if (TraceLog.isTracing)
               {
                  TraceLog.exit(Boolean.TRUE);
               }
               return true; 
            }

            //void parameter or different types do not match
            if (!(o instanceof EntityAttribute))
            {
                return false; 
            }

            EntityAttribute object = (EntityAttribute) o;

            // Names compare by value, with two null names counting as equal.
            if (this._name == null ? object._name != null : !this._name.equals(object._name))
            {
               return false;
            }

            // Requires a non-null destination on this attribute.
            if (!_destination.equals(object._destination))
            {
               return false;
            }
                
            if (TraceLog.isTracing)
            {
               TraceLog.exit(Boolean.TRUE);
            }
            return true;
         }

         /**
          * Get the name of the Attribute.
          * @return the name
          */
         String getName()
         {
            return _name;
         }

         /**
          * Get the target name of the Attribute.
          * @return the target name
          */
         String getDestination()
         {
            return _destination;
         }

         /**
          * Calculate and return the hashCode of the EntityAttribute object.
          * 
          * @return the hashcode of the entity.
          */
         public int hashCode()
         {
            // Same caching as the entity hash; assumes non-null name and destination.
            if (_hashCode == 0)
            {
               int result = 23;
               result = 59 * result + _name.hashCode(); 
               result = 59 * result + _destination.hashCode(); 
               _hashCode = result;
            }
            if (TraceLog.isTracing)
            {
                TraceLog.exit(new Integer(_hashCode));
            }
            return _hashCode;
         }

         /**
          * Prints the content of the object.
          * 
          * @return a printable text used for trace output.
          */
         public String toString()
         {
            StringBuffer b = new StringBuffer();
            b.append("      EntityAttribute object content:"); 
            b.append("   name: ").append(_name);
            b.append("   destination: ").append(_destination).append(NL);
            return b.toString();
         }
    }
    
    /**
     * Get the source name of an taskAttribute to the given destination name.
     * Returns null if no attribute maps to the given destination name.
     * @param entity the entity to search
     * @param destination the destination name
     * @return the source name, or null
     */
    static String getSourceToDestinationAttribute(ResultEntity entity, String destination)
    {
       // Returns the name of the first attribute whose destination matches; later matches are
       // ignored. Every destination must be non-null.
       EntityAttribute[] attributes = entity.getEntityAttributes();
       for (int i = 0, length = attributes.length; i < length; i++)
       {
          if (attributes[i].getDestination().equals(destination))
          {
             return attributes[i].getName();
          }
       } 
       return null;
    }
    
    /**
     * Replace all occurrences of a substring inside a string.
     * @param source the string to search in
     * @param from the substring to replace
     * @param to the replacement
     * @return the resulting string
     */
    public static String replaceString(String source, String from, String to)
    {
       if (TraceLog.isTracing)
       {
          TraceLog.entry(new Object[]{"replaceString", source+":"+from+":"+to});
       }
        int start = 0;  // index of the current match 
        int end = 0;  // index after the last match 
  
        StringBuffer resultString = new StringBuffer(); 
  
        // Searching resumes after the previous match, so a replacement is never searched again;
        // for example "a.b.c" with "." replaced by "/" gives "a/b/c".
        while ((start = source.indexOf(from, end)) >= 0) 
        { 
            resultString.append(source.substring(end, start)); 
            resultString.append(to); 
  
            end = start + from.length(); // continue after the match 
        } 
  
        // Appends the tail after the last match, or the whole source when there was no match.
        resultString.append(source.substring(end)); 
        
        if (TraceLog.isTracing)
        {
           TraceLog.exit("resultString: " + resultString);
        }
  
        return resultString.toString(); 
     } 
}
