package com.ibm.bpe.database;

import com.ibm.bpe.util.Base64;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The <code>NavigationExceptionPrimKey</code> class serves as primary key for the NavigationException object.
 */
class NavigationExceptionPrimKey extends TomObjectPkBase
                                 implements Serializable
{
  public static final String COPYRIGHT = 
     "\n\n(C) Copyright Sample Vendor 2001, 2011.\n\n";
     
    
   //------------------------------------------------
   // constructors
   //------------------------------------------------

  /**
   *  Constructor.
   */
  NavigationExceptionPrimKey()
  {
  }
  
  
  /**
   *  Constructor with primary key members.
   *
   * @param correlationId the correlation id.
   * @param exceptionType the exception type.
   */
  NavigationExceptionPrimKey(byte[] correlationId,
                                 int exceptionType)
  {
    
    _biCorrelationId  = correlationId;
    
    _enExceptionType  = exceptionType;
  }
  
  
   /**
   * Copy constructor.
   *
   * @param o:  object to be copied from.
   */
  NavigationExceptionPrimKey(NavigationExceptionPrimKey o)
  {
    copyDataMember(o);
  }
  
 
  
  //------------------------------------------------
  // methods that are required in any prim key object 
  //------------------------------------------------ 
    
  /**
   * This method is used to check if two ObjectPK instances are equal.<br>
   * 
   * @param obj another instance to compare
   * @return boolean true if the instances are equal. 
   */ 
  public final boolean equals(Object obj)
  {  
    if (!(obj instanceof NavigationExceptionPrimKey)) return false;
    
    NavigationExceptionPrimKey pk = (NavigationExceptionPrimKey)obj;
  
    // The correlation id is compared by content, not by reference.
    return (    TomObjectBase.compareByteArray(_biCorrelationId, pk._biCorrelationId
                                             )
             && _enExceptionType == pk._enExceptionType
           );
  }

  
  
  /**
   * This method returns the hash code value for this ObjectPK instance.<br>
   * The method it used to get an appropriate object location in server cache 
   * during the construction of the Hashmap
   * 
   * @return int the hash code for this instance.
   */ 
  public final int hashCode()
  {
    // This uses the array's contents, so two equal keys with different arrays have the same
    // hash code. A null correlation id hashes to 0.
    return (Arrays.hashCode(_biCorrelationId)
             ^ _enExceptionType
           );
  };


  /**
   * Copies data-members from given PK object.
   *
   * @param  o: object to be copied from.
   */
  final void copyDataMember(NavigationExceptionPrimKey o)
  {
    // copy attributes
    _biCorrelationId = new byte[o._biCorrelationId.length];
    // A deep copy, so the new key does not share its array with o. A null correlation id in o
    // throws here.
    System.arraycopy(o._biCorrelationId, 0, _biCorrelationId, 0, o._biCorrelationId.length);
   
    // copy attributes
    _enExceptionType = o._enExceptionType;
   
  }
  
  //------------------------------------------------
  // Implementation
  //------------------------------------------------
 
  
  /**
   * Serialization unique id.
   */
  private static final long serialVersionUID = 1L;

  
  /**
   * Column names of the primary key.
   */
  static final String[] aStrColumnNames = {"correlationId",
                                           "exceptionType"};
  
  /**
   * Column types of the primary key.
   */
  static final short[] aColumnTypes     = {2,
                                           8};
 
  // attribute local variable 
  byte[] _biCorrelationId;
  
  // attribute local variable 
  int _enExceptionType = 1;

  
  /**
   * Returns the column names of the primary key.
   * 
   * @return String[]
   */
  final String[] getColumnNames()
  {
    return aStrColumnNames;
  }
  
  
  /**
   * Returns all values of the primary key.
   * 
   * @return String[]
   */
  final String[] getColumnValues()
  {
    final String[] r = new String[2];
    int i = 0;
    
    
    
    // correlation id is shown Base64-encoded
    r[i++] = (Base64.encode( _biCorrelationId ));
  
    
    // write value or name of enumerate "EXCEPTION_TYPE"
    switch (_enExceptionType)
    {
      case NavigationException.EXCEPTION_TYPE_ATOMIC_SPHERE :
        r[i++] = "EXCEPTION_TYPE_ATOMIC_SPHERE";
        break;
            
      case NavigationException.EXCEPTION_TYPE_PROCESS_FAULT :
        r[i++] = "EXCEPTION_TYPE_PROCESS_FAULT";
        break;
            
      case NavigationException.EXCEPTION_TYPE_ASYNC_INVOCATION_RESPONSE :
        r[i++] = "EXCEPTION_TYPE_ASYNC_INVOCATION_RESPONSE";
        break;
            
      case NavigationException.EXCEPTION_TYPE_INVOCATION :
        r[i++] = "EXCEPTION_TYPE_INVOCATION";
        break;
            
      case NavigationException.EXCEPTION_TYPE_INVOCATION_B :
        r[i++] = "EXCEPTION_TYPE_INVOCATION_B";
        break;
            
      default:
        // An unknown type leaves the second entry null, while the instance method returns an empty
        // string for it.
        break;        
    } // switch()
    
       
    return r;
  }



  /**
   * Returns all members in the order of aStrColumnNames.
   * 
   * @return Object[]
   */
  final Object[] getAllMembers()
  {
    return new Object[] {_biCorrelationId,
                         _enExceptionType
                        };
  }

  
  /**
   * Returns all members in the order of aColumnTypes.
   * 
   * @return short[]
   */
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }


}

// class NavigationExceptionPrimKey
