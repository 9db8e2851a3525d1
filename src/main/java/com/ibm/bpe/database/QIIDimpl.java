package com.ibm.bpe.database;

import com.ibm.bpe.api.QIID;

import java.io.Serializable;

public class QIIDimpl extends BaseId implements Serializable, QIID
{
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n"; //$NON-NLS-1$
  
  /* local field to keep serialization issues clean */
  private static final long serialVersionUID = 4709107816836957992L;

  /*
   * QIIDimpl.
   * Creates a new id with the QIID type tag.
   * @param isTransient
   * @param clusterHostId cluster host identifier
   */
  QIIDimpl(boolean isTransient, byte clusterHostId){
    // The type tag 14 marks this id as a QIID; it must stay distinct from the tags of other id
    // kinds.
    super((byte) 14, isTransient, clusterHostId);
  }

  /**
   * Rebuilds an id from its two stored halves, with no new type tag assigned.
   */
  QIIDimpl(long high, long low){
    super(high, low);
  }

   /* (non-Javadoc)
    * @see com.ibm.bpe.api.QIID#toByteArray()
    */
  public byte[] toByteArray() {
    return super.toByteArray();
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.api.QIID#isPersistent()
   */
  public boolean isPersistent() {
    return super.isPersistent();
  }

  /* (non-Javadoc)
   * gets the meta type of the object, the QIID is made of
   */
  public byte getObjectMetaType() {
    return super.getObjectMetaType();
  }

  public int compareTo(Object obj) 
  {
    return super.compareTo(obj);   
  }
}
