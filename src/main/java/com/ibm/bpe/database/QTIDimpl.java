package com.ibm.bpe.database;

import com.ibm.bpe.api.QTID;

import java.io.Serializable;

public class QTIDimpl extends BaseId implements Serializable, QTID
{
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n"; //$NON-NLS-1$
  
  /* local field to keep serialization issues clean */
  private static final long serialVersionUID = -5863300591664958408L;

  /*
   * QTIDimpl.
   * Creates a new id with the QTID type tag.
   * @param isTransient
   * @param clusterHostId cluster host identifier
   */
  QTIDimpl(boolean isTransient, byte clusterHostId){
    // The type tag 8 marks this id as a QTID; it must stay distinct from the tags of other id
    // kinds.
    super((byte) 8, isTransient, clusterHostId);
  }

  /**
   * Rebuilds an id from its two stored halves, with no new type tag assigned.
   */
  QTIDimpl(long high, long low){
    super(high, low);
  }

   /* (non-Javadoc)
    * @see com.ibm.bpe.api.QTID#toByteArray()
    */
  public byte[] toByteArray() {
    return super.toByteArray();
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.QTID#isPersistent()
   */
  public boolean isPersistent() {
    return super.isPersistent();
  }

  /* (non-Javadoc)
   * gets the meta type of the object, the QTID is made of
   */
  public byte getObjectMetaType() {
    return super.getObjectMetaType();
  }

  public int compareTo(Object obj) 
  {
    return super.compareTo(obj);   
  }
}
