package com.ibm.bpe.database;

import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.PIID;

import java.io.Serializable;

/**
 *  Primary Key for Persistent Java Class InvokeResultB.
 */

class InvokeResultBPrimKey extends 

  TomObjectPkBase 
  implements 
    Serializable
{
    /* ------------------------------------------------------------------ */
    /*                        C o n s t a n t s                           */
    /* ------------------------------------------------------------------ */

    public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2001, 2011.\n\n";
  
  
    /* ------------------------------------------------------------------ */
    /*                     C o n s t r u c t o r s                        */
    /* ------------------------------------------------------------------ */
  
  
    /**
       Standard constructor.
     */
    InvokeResultBPrimKey()
    {
    }
  
  
    /**
       Standard constructor.
     */
    InvokeResultBPrimKey(
      PIID idPIID,
      ATID     idATID
    )
    {
      _idPIID = idPIID;
      _idATID = idATID;
    }

  
    /**
       Copy constructor.
     */
    InvokeResultBPrimKey(InvokeResultBPrimKey original)
    {
      // The ids themselves are shared with the original, only the key holder is new.
      copyDataMember(original);
    }
  

    /* ------------------------------------------------------------------ */
    /*                        P u b l i c    A P I                        */
    /* ------------------------------------------------------------------ */
  
    /**
     *  Returns true if the objects are equal. 
     */
    public final boolean equals (Object obj)
    {
      if (! (obj instanceof InvokeResultBPrimKey))
        return false;

      InvokeResultBPrimKey pk = (InvokeResultBPrimKey) obj;

      // Both ids must be non-null; a key built with the no-argument constructor throws here.
      return _idPIID.equals( pk._idPIID  ) &&
            _idATID.equals( pk._idATID  ) ;
    }
  
  
    /**
     * @see java.lang.Object#hashCode()
     */
    public final int  hashCode ()
    {
      // XOR of the two hashes; keys with the ids swapped between PIID and ATID would hash alike
      // only if the hashes match, and equal keys always hash equally.
      return _idPIID.hashCode()  ^ 
            _idATID.hashCode();
    }
  

  
    /* ------------------------------------------------------------------ */
    /*                        P a c k a g e   A P I                       */
    /* ------------------------------------------------------------------ */
  
  
    /**
     * Copy the data members of the source object.
     */
    final void copyDataMember(InvokeResultBPrimKey source)
    {
        _idPIID = source._idPIID;
        _idATID = source._idATID;
    }
  

    /* ------------------------------------------------------------------ */
    /*                     Instance Variables                             */
    /* ------------------------------------------------------------------ */

    /**  key of table process instance key   */
    PIID _idPIID ;

    /**  key of related activity template in process template   */
    ATID _idATID ;

/**
	Column names
*/
	static final String[] 
		aStrColumnNames =
			{
				/* [0] PIID    */		"PIID",
				/* [1] ATID    */		"ATID" 
			};
			
	/**
	 * One type code per column, in the same order as aStrColumnNames and getAllMembers.
	 */
	static final short[]
                aColumnTypes = {
         2, 2
        };

		/**
		 *  Get the names of the key columns.
		 */
		final String[] getColumnNames()
{
    	return(aStrColumnNames);
}

	final String[] getColumnValues()
{
    	String r[] = new String[2];

	// String.valueOf prints "null" for an unset id instead of throwing.
	r[0] = String.valueOf(_idPIID);

	r[1] = String.valueOf(_idATID);
	

    	return(r);
}

 
  /**
   *  Get all members with each elements type.
   *
   *  @return array with member values
   */
  final Object[] getAllMembers()
  {
      return new Object[] { 
      _idPIID,
      _idATID };
  }

  /**
   *  Get all types members.
   *
   *  @return array with member types
   */
  final short[] getAllTypes()
  {
      return aColumnTypes;
  }

    private static final long serialVersionUID = 1L;
}
