package com.ibm.bpe.database;

import com.ibm.bpe.api.StoredQueryData;
import com.ibm.bpe.util.Assert;

import java.util.List;

/**
 * Implementation of 'StoredQueryData'-Interface.
 *
 *
 */
public class StoredQueryImpl 
  implements StoredQueryData
{
  
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";
  
  private final String[] _pkValues;
  
  
  /**
   * The parameters are typed Object; a tom that is not a Tom, or an object that is not a
   * StoredQuery, fails with ClassCastException.
   */
  public StoredQueryImpl(Object tomParm, Object tomObjectParm, List storedQueryPropertiesB,    String owner)
  {
    Assert.precondition(tomParm != null, "TOM is missing!");
    Assert.precondition(tomObjectParm != null, "TOM Object is missing!");
    
    Tom tom = (Tom)tomParm;
    StoredQuery tomObject = (StoredQuery)tomObjectParm;
    
    _objectMetaType = META_TYPE_B;
        
    // The key values are kept as strings, so the view does not hold on to the cached object.
    _pkValues = tomObject.getPkColumnValues();      
    
    _name = tomObject.getName();
    _selectClause = tomObject.getSelectClause();
    _whereClause = tomObject.getWhereClause();
    _orderByClause = tomObject.getOrderClause();
    _threshold = tomObject.getThreshold();
    _storedQueryPropertiesB = storedQueryPropertiesB;
    _clientType = tomObject.getType();
    _kind = tomObject.getKind();
    _owner = owner;
    _creator = tomObject.getCreator();
  }
  
  
  
  /**
   * <p>Returns the name of the stored query.</p>
   * @return The name of the stored query.
   */
  public String getName()
  {
      return _name;
  }
  
  
  
  /**
   * <p>Returns the select clause of the stored query.</p>
   * @return The select clause of the stored query.
   */
  public String getSelectClause()
  {
    return _selectClause;
  }
  
  
  
  /**
   * <p>Returns the where clause of the stored query.</p>
   * @return The where clause of the stored query.
   */
  public String getWhereClause()
  {
    return _whereClause;
  }
  
  
  
  /**
   * <p>Returns the order by clause of the stored query.</p>
   * @return The order by clause of the stored query.
   */
  public String getOrderByClause()
  {
    return _orderByClause;
  }
  
  
  
  
  /**
   * <p>Returns the treshold.</p>
   * @return The treshold.
   */
  public Integer getThreshold() 
  {
    return _threshold;    
  }
  
  
  /**
   * <p>Returns the properties of the stored query.</p>
   * @return The properties of the stored query.
   */
  public List getStoredQueryProperties()
  {
    return _storedQueryPropertiesB; 
  }
  
  
  
  
  /**
   * <p>Returns the type of the stored query.</p>
   * @return The type of the stored query.
   */
  public String getClientType()
  {
    return _clientType;
  }
  
  
  
  /**
   * <p>Returns the kind of the stored query.</p>
   * @return The kind of the stored query.
   */
  public int getKind()
  {
      return _kind;
  }
  
  
  /**
   * <p>Returns the string kind of the stored query.</p>
   * @return The string kind of the stored query.
   */
  public String getKindAsString()
  {
      // Returns null for an unknown kind, whereas StoredQuery.getKindAsString returns an empty
      // string.
      String result = null;
      switch (_kind)
      {
      case StoredQuery.KIND_PRIVATE :
          result = "KIND_PRIVATE";
          break;
      
      case StoredQuery.KIND_PUBLIC :
          result = "KIND_PUBLIC";
          break;
      
      default:break;
      
      }
      return result;
  }
  
  
  /**
   * Sets the stored-query's kind with the string representing this kind,
   * e.g. <b><code>"KIND_PRIVATE"</code></b> or <b><code>"KIND_PUBLIC"</code></b>.
   *
   * @param value The stored-query's kind.
   */
  public void setKindAsString(String value)
  {
    // An unrecognized string, or null, leaves the kind unchanged.
    if ("KIND_PRIVATE".equals(value))
    {
      _kind = StoredQuery.KIND_PRIVATE;
    }
    else if ("KIND_PUBLIC".equals(value))
    {
      _kind = StoredQuery.KIND_PUBLIC;
    }
  }
  
  
  
  /**
   * <p>Returns the owner of the stored query.</p>
   * @return The owner of the stored query.
   */
  public String getOwner()
  {
    return _owner;
  }
  
  
  
  /**
   * <p>Returns the creator of the query.</p>
   * @return The creator of the query.
   */
   
   public String getCreator()
   {
     return _creator;
   }
   
   
   
   
   /**
    * <p>Compares two StoredQueryData Objects.</p>
    * @param obj The object to be compared to this one.
    * @return true, if both are equal, that is the primary keys of both objects are equal. false, if obj is not a 
    * StoredQueryImpl or unequal.
    */
   @Override
   public boolean equals(Object obj)
   {
     if (!(obj instanceof StoredQueryImpl))
     {
        return false;
     }
     
     StoredQueryImpl object = (StoredQueryImpl) obj;
     String[] pkValues = object.getPkValues();
     if (pkValues != null && _pkValues == null)
     {
       return false;
     }
     else if (pkValues == null && _pkValues != null)
     {
       return false;
     }
     else if (pkValues != null && _pkValues != null)
     {
       // Assumes both arrays have the same length and contain no null values; a longer array here
       // would throw ArrayIndexOutOfBoundsException.
       for (int i=0; i<pkValues.length; i++)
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
    * <p>Return the hashcode of this object.</p>
    * @return The hashcode.
    */
   @Override
   public int hashCode()
   {
     int result = 17;
     
     if (_pkValues != null)
     {
       for (int i=0; i<_pkValues.length; i++)
       {
         // The usual 17/37 scheme over the same key values that equals compares, which keeps
         // hashCode consistent with equals.
         result = 37 * result + _pkValues[i].hashCode();
       }
     }
     
     return result;
   }
  
  
      
  /**
   * <p>Returns the primary key of the 'StoredQuery' object as String-array: </p>
   * @see #StoredQueryImpl
   * 
   * @return The primary key.
   */     
    String[] getPkValues()
    {
        return _pkValues;
    }
    
    
  
  
  // <data fields>
  private String _name = null;
  private String _selectClause = null;
  private String _whereClause = null;
  private String _orderByClause = null;
  private Integer _threshold = null;
  private List _storedQueryPropertiesB = null;
  private List _storedQueryPropertiesC = null;
  private String _clientType = null;
  private int _kind = 0;
  private String _owner = null;
  private String _creator = null;
  // </data fields>

    private static final short       META_TYPE_A = 0;
    private static final short       META_TYPE_B = 1;
    private static final short       META_TYPE_C = 2;
    
    private short _objectMetaType;
    
    private static final long serialVersionUID = 1L;
  
  
}
