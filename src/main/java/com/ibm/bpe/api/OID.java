package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * The OID is a globally (and temporally) unique identifier that identifies ALL BPE OBJECTS.
 */
public interface OID extends Serializable, java.lang.Comparable {
  // Copyright of this interface
  public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";
	
  /**
   * Subtype values returned by getObjectMetaType: 0, 16, 32 and 64, that is 0x00, 0x10, 0x20 and
   * 0x40, each a single distinct bit above the low nibble.
   */
  public final static byte OBJECT_META_TYPE_A = 0;
  public final static byte OBJECT_META_TYPE_B = 16;
  public final static byte OBJECT_META_TYPE_C = 32;
  public final static byte OBJECT_META_TYPE_D = 64;
      
  /**
   * Returns a serialized string representing this object.
   *
   * @return Returns String that serializes this object.
   */
  public String toString();
    
  // -------------------------------------------------------------
  /**
   * Returns a serialized byte-array representing this object.
   * @return Returns byte-array that serializes this object.
   */
  public byte[] toByteArray();
    
  // -------------------------------------------------------------
  /**
   * persistable?
   * 
   * @return (true: persistable; false: not persistable)
   */
  public boolean isPersistent();
  
  // -------------------------------------------------------------
  /**
   * This call returns a subtype of the OID.
   * 
   * @return current OID type (0: 0x00; 16: 0x10)
   */
  public byte getObjectMetaType();
  
  /**
   * Redeclared from the raw Comparable, so OIDs can be ordered against any Object; implementations
   * decide how to handle other types.
   */
  public int compareTo(Object object);
}
