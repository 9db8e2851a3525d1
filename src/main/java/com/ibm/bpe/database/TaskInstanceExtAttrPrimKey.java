package com.ibm.bpe.database;

import com.ibm.task.api.TKIID;

import java.io.Serializable;

/**
 * Primary key for Tom type TaskInstanceExtAttr. 
 */
class TaskInstanceExtAttrPrimKey 
      extends TomObjectPkBase
      implements Serializable

{
    /**
    * copyright information.
    */
    public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

    TaskInstanceExtAttrPrimKey() {}
    
    TaskInstanceExtAttrPrimKey(TKIID TKIID, int kind) {
            _idTKIID = TKIID;
            _enKind = kind;
    }
    
    TaskInstanceExtAttrPrimKey(TaskInstanceExtAttrPrimKey o)
    {
        copyDataMember(o);
    }
    

    /**
     * @param obj TaskInstanceExtAttrPrimKey (if not is return is false!)
     * @return true if all members are equal.
     */
    public final boolean equals( Object obj)
    {
        if( !(obj instanceof TaskInstanceExtAttrPrimKey)) {
            return false;
        }
        TaskInstanceExtAttrPrimKey pk = (TaskInstanceExtAttrPrimKey)obj;    
        // A key built with the no-argument constructor has a null TKIID, which throws here as well
        // as in hashCode.
        return 
            (_idTKIID.equals(pk._idTKIID)) &&
            (_enKind == pk._enKind);
    }
    
    /**
     * @return hashcode of this object.
     */
    public final int hashCode()
    {
        // Example: a TKIID hashing to 12 with kind 1 gives 12 ^ 1 = 13.
        return ((_idTKIID.hashCode()) ^
              _enKind);
    }

    /**
     * Copies the members of the given primary key.
     * @param o primary key
     */
     final void copyDataMember( TaskInstanceExtAttrPrimKey o ){
        _idTKIID = o._idTKIID;
        _enKind = o._enKind;
    }
    
	/**
	* Use the column names from the <i>sql</i> tag defined in the DataAccess.
	* @return the column names as they are defined in the database
	*/
    static final String[] aStrColumnNames =
    { "TKIID" ,"kind"  };

    /**
     * One type code per column in aStrColumnNames order; getAllTypes returns this shared array
     * itself.
     */
    static final short[]  aColumnTypes =
    {
2  ,8    };
    
    /**
    * aStrColumnNames
    * @return aStrColumnNames
    */
     final String[] getColumnNames()
    {
        return aStrColumnNames;
    }


    /**
    * aStrColumnValues
    * @return aStrColumnValues
    */
     final String[] getColumnValues()
    {
		String[] r = new String[aStrColumnNames.length];
    	r[0] = String.valueOf( _idTKIID );
	// The kind is rendered as its name here, but an unknown kind leaves r[1] null.
	switch( _enKind ){
		case 0: r[1] = "NOT_SET";
			break;
		case 1: r[1] = "PRIORITY_SET_WHEN_INACTIVE";
			break;
		default:
		};
    	
        return r;
    }

    /**
     * @return all members of this primary key.
     */
    final Object[] getAllMembers(){
        Object[] o = new Object[2];
        o[0] =  _idTKIID;
  // The kind is boxed so both members fit one Object array, in the same order as the column names.
  o[1] =  Integer.valueOf(_enKind);

        return o;
    }

    final short[] getAllTypes() {
       return aColumnTypes;
    }

	 private static final long serialVersionUID = 1L;

    /**
    *  Primary Key (tkiid)
    */
	  TKIID _idTKIID;

    /**
    *  Primary Key (kind)
    */
    int _enKind = 0; 

}
