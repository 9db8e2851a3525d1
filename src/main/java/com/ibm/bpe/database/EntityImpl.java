/*
 * Holds one queried entity as raw database values and converts them into typed API values each
 * time they are read. setEntityInfo must come first: it fixes the attribute metadata, the
 * name-to-position map and whether identity uses only key attributes, and it gives every array
 * attribute an empty list. setValues then stores a row, turning ID bytes into id objects, while
 * addValues appends further values to array attributes only. Reads go through getValue, which
 * picks a converter by attribute type. equals and hashCode compare stored values, skipping array
 * attributes unless keys are used, and the hash is cached.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.AttributeInfo;
import com.ibm.bpe.api.AttributeType;
import com.ibm.bpe.api.Entity;
import com.ibm.bpe.api.KeyAttributes;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * The class implements the Entity interface. 
 *
 */
public class EntityImpl implements Entity {
   private final static long serialVersionUID=1L;

   private com.ibm.bpe.api.EntityInfo _entityInfo=null;
   private Object[] _values=null;
   private AttributeInfoImpl[] _attrs=null;
   /**
    * When true, equals and hashCode look only at attributes flagged as entity keys.
    */
   private boolean _useKeys=false;
   /**
    * Maps an attribute name to its index, which is shared by _values and _attrs.
    */
   private Map<String,Integer> _positionOfValue=null;
   private TimeZone _timezone=null;
   private final static TimeZone UTC_TZ=TimeZone.getTimeZone("UTC");
   private KeyAttributesImpl _keyAttributes = null;
   private List<AttributeInfo> _keyAttributesInfo = null;
   /**
    * Used in hashCode in place of a null slot, so a null value adds a fixed hash instead of
    * throwing NullPointerException.
    */
   private final static Integer NULL_OBJECT=new Integer(753);
  
   /*
    * (non-Javadoc)
    * @see com.ibm.bpe.api.Entity#getEntityInfo()
    */
   public com.ibm.bpe.api.EntityInfo getEntityInfo()
   {
      return _entityInfo;
   }

   /*
    * (non-Javadoc)
    * @see com.ibm.bpe.api.Entity#getAttributeValue(java.lang.String)
    */
   public Serializable getAttributeValue(String attributeName)
   {
      // A name missing from the map leaves pos null and ends in IllegalArgumentException. An array
      // attribute is held as a List and comes back as a converted Serializable[], which Java
      // arrays satisfy as Serializable.
      final Integer pos=_positionOfValue.get(attributeName);
      if (attributeName != null && pos != null)
  
      {
         if (_values[pos] == null)
         {
            return null;
         }
         
         if (_values[pos] instanceof List)
         {
           return getValues((List)_values[pos], _attrs[pos].getType());
         }
    
         return getValue(_values[pos],_attrs[pos].getType());
      }
      
      throw new IllegalArgumentException(attributeName);
   }
   
   /**
    * Same lookup as getAttributeValue, but it only returns list-held attributes. A scalar
    * attribute with a null value returns null, and one with a non-null value throws
    * IllegalArgumentException.
    */
   public Serializable[] getAttributeValuesOfArray(String attributeName)
   {
      final Integer pos=_positionOfValue.get(attributeName);
      if (attributeName != null && pos != null)
      {
         if (_values[pos] == null)
         {
            return null;
         }
         if (_values[pos] instanceof List)
         {
            return getValues((List)_values[pos], _attrs[pos].getType());
         }
      }

      throw new IllegalArgumentException(attributeName);
   }
   
   public void setEntityInfo(com.ibm.bpe.api.EntityInfo entityInfo,AttributeInfoImpl[] attributeInfos,boolean useKeys, Map<String,Integer> positionOfValue)
   {
      Assert.assertion(entityInfo != null, "enitityInfo must not be null");
      Assert.assertion(attributeInfos != null, "attributeInfos must not be null");
      Assert.assertion(positionOfValue != null, "positionOfValue must not be null");

      _entityInfo=entityInfo;
      _attrs=attributeInfos;
      _positionOfValue=positionOfValue;
      _useKeys=useKeys;
      // The values array is rebuilt to one slot per attribute, and array slots get an empty list
      // so that setValues and addValues can append without null checks. The cached hash is cleared
      // below because all stored values were replaced.
      _values=new Object[_attrs.length];
      for (int i=0;i<_attrs.length;++i)
      {
         if (_attrs[i].isArray())
         {
            _values[i]=new ArrayList<Object>(10);
         }
      }
      _hashCode=-1;
   }

   /**
    * values must hold one entry per attribute, in the order of the attribute infos. A scalar slot
    * is overwritten. An array slot gets the value appended only if the list lacks an equal one, so
    * rows carrying "a", "a", "b" leave the list as [a, b].
    */
   public void setValues(Object[] values)
   {
      Assert.assertion(values != null, "Values must not be null.");
      Assert.assertion(_entityInfo != null, "Entity info must not be null.");
      Assert.assertion(values.length == _values.length, "Values and rows to be added must have the same length.");
      for (int i=0;i<_values.length;++i)
      {
         if (_attrs[i].isArray())
         {
            final List<Object> list = (List<Object>) _values[i];
            if (!list.contains(values[i]))
            {
               list.add(values[i]);
            }
         }
         else
         {
            if (AttributeType.ID.equals(_attrs[i].getType()) && (values[i] != null))
            {
               // ID columns arrive as byte arrays and are turned into id objects here. If that
               // throws, the error is traced at debug level and the raw value is kept, so getValue
               // sees a non-OID later and converts the bytes again.
               try {
                  _values[i] = BaseId.newId((byte[])values[i]);
               } catch (Exception e) {
                  if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
                  _values[i] = values[i];
               }
            }
            else
            {
               _values[i]=values[i];
            }
         }
      }
   }
   
   /**
    * Unlike setValues, this appends to every array attribute without checking for duplicates and
    * ignores all scalar slots.
    */
   public void addValues(Object[] values)
   {
      Assert.assertion(values != null, "Values must not be null.");
      Assert.assertion(_entityInfo != null, "Entity info must not be null.");
      Assert.assertion(values.length == _values.length, "Values and rows to be added must have the same length.");
      for (int i=0;i<_values.length;++i)
      {
         if (_attrs[i].isArray())
         {
            @SuppressWarnings("unchecked")
            final List<Object> list=(List<Object>)_values[i];
            list.add(values[i]);
         }
      }
   }
   
   private int _hashCode=-1;
   
   /**
    * Combines value hashes with XOR. With keys, the seed is the first key value's hash; without
    * keys, index 0 seeds the hash and each later non-array value is XORed in. For values "x" and
    * null the result is "x".hashCode() ^ NULL_OBJECT.hashCode(). Because -1 marks "not computed",
    * a true hash of -1 is recomputed on every call.
    */
   public int hashCode()
   {
      if (_hashCode  == -1)
      {
         int hash=-1;
         if(_values != null)
         {
            Object obj;
            for(int i=0;i<_values.length;++i)
            {
               obj=_values[i] == null ? NULL_OBJECT : _values[i];
               if (_useKeys)
               {
                  if (_attrs[i].isEntityKey())
                  {
                     if (hash == -1)
                     {
                        hash=obj.hashCode();
                     }
                     else
                     {
                        hash=hash ^ obj.hashCode();
                     }
                  }
               }
               else if (!_attrs[i].isArray())
               {
                  if (i==0)
                  {
                     hash=obj.hashCode();
                  }
                  else
                  {
                     hash=hash ^ obj.hashCode();
                  }
               }
            }
         }
         else
         {
            // With no values yet, the identity hash from Object is used.
            hash=super.hashCode();
         }
         _hashCode=hash;
      }
      return _hashCode;
   }
   
   /**
    * Equal only if o is an EntityImpl whose entity info equals this one's non-null info, whose
    * value count matches, and whose non-array values match pairwise. This object's _attrs and
    * _useKeys decide which slots count. Two nulls match, a single null does not, and two entities
    * that both have no values are equal.
    */
   public boolean equals(Object o)
   {
      boolean eq=true;
      Object val1;
      Object val2;
      if (o == null || !(o instanceof EntityImpl))
      {
         eq=false;
      }
      else
      {
         EntityImpl e=(EntityImpl)o;
         if (_entityInfo != null && _entityInfo.equals(e._entityInfo))
         {
            if (_values != null || e._values != null)
            {
               if (_values != null && e._values != null)
               {
                  if (_values.length == e._values.length)
                  {
                     for(int i=0;i<_values.length;++i)
                     {
                        if (!_attrs[i].isArray())
                        {
                           if (_useKeys)
                           {
                              if (!_attrs[i].isEntityKey())
                              {
                                 continue;
                              }
                           }
                           
                           val1=_values[i];
                           val2=e._values[i];
                           if (val1 != null || val2 != null)
                           {
                              if (val1 != null && val2 != null)
                              {
                                 eq=val1.equals(val2);
                              }
                              else
                              {
                                 eq=false;
                              }
                           }
                           
                           if (!eq)
                           {
                              break;
                           }
                        }
                     }
                  }
                  else
                  {
                     eq=false;
                  }
               }
               else
               {
                  eq=false;
               }
            }
         }
         else
         {
            eq=false;
         }
      }
      return eq;
   }
   
   public String toString()
   {
      // Prints the cached hash, then the raw stored values without type conversion.
      final StringBuffer sb=new StringBuffer();
      sb.append(hashCode());
      sb.append(':');
      sb.append(' ');
      
      if (_values == null)
      {
         sb.append("values is null");
      }
      else
      {
         if (_values.length == 0)
         {
            sb.append("values is empty");
         }
         else
         {
            for(int i=0;i<_values.length;++i)
            {
               sb.append(_values[i]);
               if (i+1<_values.length)
               {
                  sb.append(',');
               }
            }
         }
      }
      return sb.toString();
   }

   private final Serializable[] getValues(List<Object> list, AttributeType type)
   {
      if (list == null)
      {
         return null;
      }
      
      final Serializable[] values = new Serializable[list.size()];
      for (int i=0;i<list.size();++i)
      {
         values[i] = getValue(list.get(i), type);
      }
      
      return values;
   }
   
   /**
    * Picks a converter by attribute type, and an unmatched type yields null. An ID value that
    * setValues already converted is returned as is; otherwise its bytes are converted on every
    * read.
    */
   private final Serializable getValue(Object o, AttributeType type)
   {
      if (o == null)
      {
         return null;
      }
      
      Serializable val=null;
      if (AttributeType.ID.equals(type))
      {
         if (o instanceof OID)
            val=(OID)o;
         else
            val=getOID(o);
      }
      else if (AttributeType.BINARY.equals(type))
      {
         val=getBytes(o);
      }
      else if (AttributeType.STRING.equals(type))
      {
         val=getString(o);
      }
      else if (AttributeType.NUMBER.equals(type))
      {
         val=getLong(o);
      }
      else if (AttributeType.DECIMAL.equals(type))
      {
         val=getDouble(o);
      }
      else if (AttributeType.BOOLEAN.equals(type))
      {
         val=getBoolean(o);
      }
      else if (AttributeType.TIMESTAMP.equals(type))
      {
         val=getCalendar(o);
      }
      
      return val;
   }
   
   private final static OID getOID(Object o)
   {
      return (OID)BaseId.newId((byte[])o);
   }

   private final Calendar getCalendar(Object o)
   {
      Calendar val=null;
      // Uses the zone from setTimeZone, or UTC if none was set. A new Calendar is built on each
      // read, so a caller changing it does not affect stored data.
      val=_timezone == null ? Calendar.getInstance(UTC_TZ) : Calendar.getInstance(_timezone);
      val.setTime(((UTCDate)o).getDate());
      return val;
   }
   
   /**
    * Double and BigDecimal are truncated toward zero, so 2.9 becomes 2. Any other type throws
    * ClassCastException naming its class and value.
    */
   private final static Long getLong(Object o)
   {
      if (o instanceof Long)
         return (Long)o;
      if (o instanceof Short)
         return new Long(((Short)o).longValue());
      if (o instanceof Integer)
         return new Long(((Integer)o).longValue());
      if (o instanceof Double)
         return new Long(((Double)o).longValue());
      if (o instanceof BigDecimal)
         return new Long(((BigDecimal)o).longValue());

      throw new ClassCastException(o.getClass().getName() + " " + String.valueOf(o));
   }
   
   private final static Double getDouble(Object o)
   {
      if (o instanceof Double)
         return (Double)o;
      if (o instanceof Short)
         return new Double(((Short)o).doubleValue());
      if (o instanceof Integer)
         return new Double(((Integer)o).doubleValue());
      if (o instanceof Long)
         return new Double(((Long)o).doubleValue());
      if (o instanceof BigDecimal)
         return new Double(((BigDecimal)o).doubleValue());
 
      throw new ClassCastException(o.getClass().getName() + " " + String.valueOf(o));
   }
   
   /**
    * Any non-zero number is true, but BigDecimal is tested through intValue, so 0.5 truncates to 0
    * and is false. A String is true only for "true", ignoring case.
    */
   private final static Boolean getBoolean(Object o)
   {
      if (o instanceof Boolean)
         return (Boolean)o;
      if (o instanceof Short)
         return new Boolean(((Short)o).shortValue() != 0);
      if (o instanceof Integer)
         return new Boolean(((Integer)o).intValue() != 0);
      if (o instanceof Long)
         return new Boolean(((Long)o).longValue() != 0);
      if (o instanceof BigDecimal)
         return new Boolean(((BigDecimal)o).intValue() != 0);
      if (o instanceof String)
         return new Boolean((String)o);

      throw new ClassCastException(o.getClass().getName() + " " + String.valueOf(o));
   }
   
   private final static String getString(Object o)
   {
      return String.valueOf(o);
   }

   private final static byte[] getBytes(Object o)
   {
      return (byte[])o;
   }
   
   /**
    * Only affects timestamps read after this call, because conversion happens at read time.
    */
   public void setTimeZone(TimeZone timezone)
   {
      _timezone=timezone;
   }

   public KeyAttributes getKeyAttributes()
   {
      return getKeyAttributesValue();
   }
   
   /**
    * Requires setKeyAttributesInfo to have been called first. The object is built on the first
    * call and returned unchanged afterwards. For each attribute whose name matches key attribute
    * k, keyValues[k] takes the raw stored value at that attribute's result-set position rather
    * than at i. A key with no matching attribute stays null.
    */
   public KeyAttributes getKeyAttributesValue()
   {
      Assert.assertion(_keyAttributesInfo != null,"internal _keyAttributesInfo must not be null");
      
      if  (_keyAttributes== null)
      {
         _keyAttributes = new KeyAttributesImpl();
         _keyAttributes.setKeyAttributesInfo(_keyAttributesInfo);
         
         Serializable [] keyValues = new Serializable[_keyAttributesInfo.size()];
         
         // find for each attribute the related key attribute and get the value to the keyAttribute object
         for (int i=0;i<_attrs.length; i++)
         {
            for (int k=0; k < _keyAttributesInfo.size(); k++)
            {
               AttributeInfoImpl keyAttrib =(AttributeInfoImpl)_keyAttributesInfo.get(k);
               if (_attrs[i].getName().equals(keyAttrib.getName()))
               {
                  keyValues[k] = (Serializable)_values[_attrs[i].getPositionInResultSet()];
                  break;                  
               }   
            }   
         }
         _keyAttributes.setValues(keyValues);
     }
      return _keyAttributes;
   }
   
   /**
    * The list is stored as given, and getKeyAttributesValue reads it on its first call.
    */
   void setKeyAttributesInfo(List<AttributeInfo> keyAttributesInfo)
   {
      Assert.assertion(keyAttributesInfo != null,"keyAttributesInfo must not be null");      
      _keyAttributesInfo=keyAttributesInfo;
   }

   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2011.\n\n";

}
