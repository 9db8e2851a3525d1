package com.ibm.bpe.database;

import com.ibm.bpe.api.PKID;

import java.io.Serializable;

/** The primary key of a crossing link instance.
*/
class CrossingLinkInstanceBPrimKey extends TomObjectPkBase implements Serializable
{
    /** copyrightHook. */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2001, 2008.\n\n";

    /** Names of the columns of a primary key for the table. */
    static final String[] aStrColumnNames = new String[] { "PKID" };
    
    /** Types of the columns of a primary key for the table. */
    static final short[] aColumnTypes = new short[] { 2 };

    private static final long serialVersionUID = 1l;
    
    /** internal column PKID */
    PKID _idPKID;

    /** CrossingLinkInstanceBPrimKey
     *
     */
    CrossingLinkInstanceBPrimKey()
    {
    }

    /** CrossingLinkInstanceBPrimKey
     * 
     * @param idPKID
     */
    CrossingLinkInstanceBPrimKey( PKID idPKID )
    {
        _idPKID = idPKID;
    }

    /** CrossingLinkInstanceBPrimKey
     * 
     * @param tomObjPkBase
     */
    CrossingLinkInstanceBPrimKey( CrossingLinkInstanceBPrimKey tomObjPkBase )
    {
        copyDataMember(tomObjPkBase);
    }

    /** operator method.
     * 
     * @param object
     * 
     * @return whether this equals object
     */
    public final boolean equals(Object object)
    {
        // The instanceof test also returns false for null.
        if (! (object instanceof CrossingLinkInstanceBPrimKey))
        {
            return(false);
        }

        CrossingLinkInstanceBPrimKey pk = (CrossingLinkInstanceBPrimKey) object;

        // A key built with the no-argument constructor has a null _idPKID, and comparing it throws
        // a NullPointerException.
        return( _idPKID.equals(pk._idPKID) );
    }

    /** hash method.
     * 
     * @return hashcode of object
     */
    public final int hashCode()
    {
        // Consistent with equals, since both depend only on _idPKID; throws while _idPKID is null.
        return(_idPKID.hashCode());
    }

    /** copy into object.
     * 
     * @param tomPk
     */
    final void copyDataMember(final CrossingLinkInstanceBPrimKey tomPk)
    {
        // The reference is shared, not copied.
        this._idPKID = tomPk._idPKID;
    }

    /** return all internal column names
     * @return column names
     */
    final String[] getColumnNames()
    {
        return( aStrColumnNames );
    }

    /** return the value of all internal columns as strings.
     * @return currently set column value.
     */
    final String[] getColumnValues()
    {
        String[] aValues = new String[1];
        // String concatenation turns a null _idPKID into the text "null".
        aValues[0] = "" + _idPKID;
        return( aValues );
    }

  /**
   * Returns all key members, in the order of aColumnTypes.
   */
  @Override
  final Object[] getAllMembers()
  {
    return new Object[] { _idPKID };
  }

  /**
   * Returns the types of all key members.
   */
  @Override
  final short[] getAllTypes()
  {
    return aColumnTypes;
  }
}
