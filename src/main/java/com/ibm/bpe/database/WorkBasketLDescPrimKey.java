package com.ibm.bpe.database;

import com.ibm.task.api.WBID;

import java.io.Serializable;

/**
 * Primary key of the Tom class WorkBasketLDesc.
 * 
 */
class WorkBasketLDescPrimKey
    extends TomObjectPkBase
    implements Serializable
{
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";    

    
    /**
     * Constructor
     */
    WorkBasketLDescPrimKey() 
    {
    } // end of WorkBasketLDescPrimKey constructor( ) 

    
    /**
     * Constructor
     */
    WorkBasketLDescPrimKey( WBID WBID, String locale ) 
    {
        _idWBID = WBID;
        _strLocale = locale;
    } // end of WorkBasketLDescPrimKey constructor(WBID, String) 

    
    /**
     * Constructor for Java clone.
     * 
     * @param o  the original object
     */
    WorkBasketLDescPrimKey( WorkBasketLDescPrimKey o )
    {
        copyDataMember(o);
    } // end of WorkBasketLDescPrimKey constructor(WorkBasketLDescPrimKey) 
    

    /**
      * equals
      *
      * @param obj 
      *
      * @return true if WBID and locale are equal
      */
    public final boolean equals( Object obj ) 
    {
        if (obj instanceof WorkBasketLDescPrimKey == false)
            return false;

        WorkBasketLDescPrimKey pk = (WorkBasketLDescPrimKey) obj;
        // Both parts must be non-null; a key made by the no-argument constructor throws
        // NullPointerException here.
        return _idWBID.equals(pk._idWBID)
               && _strLocale.equals(pk._strLocale);
    } // end of equals(java.lang.Object) 

    
    /** hashCode
      *
      * @return int hash code 
      */
    public final int hashCode( ) 
    {
        // This matches equals: keys with the same WBID and locale give the same hash.
        return _idWBID.hashCode()
               ^ _strLocale.hashCode();
    }
    
    /**
     * This method copies all data members from one object to another.
     *
     * @param o, the object to copy data members from
     */
    final void copyDataMember( WorkBasketLDescPrimKey o ) 
    {
        // References are shared, not deep copied, so the WBID object is shared by both keys.
        _idWBID = o._idWBID;
        _strLocale = o._strLocale;
    } // end of copyDataMember(WorkBasketLDescPrimKey) 
    
     // <member variables>
     //------------------------------------------------------------------------    
    final static String[] aStrColumnNames = new String[] {
        "WBID",
        "locale"
    };
    
    /**
     * The entries line up by position with aStrColumnNames and getAllMembers.
     */
    final static short[] aColumnTypes = new short[] {
        2, // WBID
        1  // locale
    };
   
     // </ member variables>

     // <member functions>
     //------------------------------------------------------------------------
    /**
     * This method returns the column names of a database record in String array representation. 
     * 
     * @return String []
     *       the column names
     */
    final String[] getColumnNames()
    {
        return aStrColumnNames;
    }
    
    /**
     * This method returns the column values in String array representation. 
     * 
     * @return String []
     *       the String representation of the column values
     */
    final String[] getColumnValues()
    {
        String [] r = new String[2];
        r[0] = String.valueOf(_idWBID);
        r[1] = String.valueOf(_strLocale);
        return r;
    }

    /**
     * This method returns all column members in Object array representation. 
     * 
     * @return Object []
     *       the column values
     */
    final Object[] getAllMembers()
    {
        // The order must stay WBID then locale to match the column names and types.
        return new Object[] {
                              _idWBID, 
                              _strLocale
                            };
    }
    
    /**
     * This method returns the types of the PK columns in short array representation. 
     * 
     * @return short []
     */
    final short[] getAllTypes()
    {
        return aColumnTypes;
    }
    
    
     // </ member functions>
    

     // <member variables>
     //------------------------------------------------------------------------
    
    private static final long serialVersionUID = 1L;
      
    WBID _idWBID;
    String _strLocale; // STRLOCALE_LENGTH
    public final static int STRLOCALE_LENGTH = 32;

} // end class WorkBasketLDescPrimKey
