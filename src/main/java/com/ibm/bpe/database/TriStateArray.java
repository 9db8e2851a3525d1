package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;

import java.io.Serializable;

/**
 * Packs four two-bit states into each byte. Byte 0 holds the array length as an unsigned value,
 * byte 1 holds the number of used two-bit slots within the last byte, and states start at byte 2.
 */
public final class TriStateArray implements Cloneable, Serializable {
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2006.\n\n";

  /**
   * Masks for slot 0..3 inside a byte; _CLEAR_TRIPLE is the complement used to zero one slot
   * before writing it.
   */
  private static final byte[] _TRIPLE =
    new byte[] { (byte)3, (byte)(3 << 2), (byte)(3 << 4), (byte)(3 << 6) };
  private static final byte[] _CLEAR_TRIPLE =
    new byte[] { (byte)~3, (byte)~(3 << 2), (byte)~(3 << 4), (byte)~(3 << 6) };
  private static final long serialVersionUID = -419950440243540203L;

  /** state not set. */
  public static final int NOTSET = 0;
    
  private static final int STATE_NOTSET = 0;

  /** state false. */
  public static final int FALSE = 1;
  
  /**
   * The STATE_ values must stay equal to the public NOTSET/FALSE/TRUE values, because set checks
   * against one set and get/toString compare with the other.
   */
  private static final int STATE_FALSE = 01;

  /** state true. */
  public static final int TRUE = 2;

  private static final int STATE_TRUE = 02;

  static final int INITIAL_SIZE = 16;

  /**
   * Construct with default initial size filled with NOTSET.
   */
  public TriStateArray() {
    this(INITIAL_SIZE);
  }

  /**
   * Construct with given initial size filled with NOTSET.
   * 
   * @param initialSize
   */
  public TriStateArray(int initialSize) {
    if (initialSize < 0) {
      throw new NegativeArraySizeException(Integer.toString(initialSize));
    }
    int indexInByte = initialSize % 4; 
    // Two header bytes plus one data byte per four states, plus one more. For example, 16 gives 3
    // + 4 = 7 bytes and 5 gives 3 + 1 = 4 bytes.
    int indexByte = 2 + 1 + (initialSize/4);
    // Byte 0 stores the length in one byte, so it has to stay below 255. That limits the initial
    // size to under 1008 states.
    Assert.assertion(indexByte < 255, "used bytes < 255");      
    _byteArray = new byte[indexByte];
    _byteArray[0] = (byte)indexByte; // index where used bytes ended
    _byteArray[1] = (byte)indexInByte; // index in bytes
    Assert.postcondition(_byteArray.length >= 3, "byteArray.length >=3 ");
  }
  
  /**
   * TriStateArray.
   */
  TriStateArray(byte[] aByteArray) {
    Assert.precondition(aByteArray != null, "byteArray != null");
    // The allocation uses the length stored in byte 0, not aByteArray.length. If the two differ,
    // arraycopy throws IndexOutOfBoundsException.
    int indexByte = aByteArray[0] & 0xff;  // index where used bytes ended
    Assert.precondition(indexByte >= 3, "byteArray length >= 3");
    
    // allocate a array which has at least the size of the given array
    _byteArray = new byte[indexByte];
    
    System.arraycopy(aByteArray, 0, _byteArray, 0, aByteArray.length);
  }
  
  /**
   * Override {@link Object#clone}.
   * 
   * @see Object#clone()
   */
  public Object clone() {
    TriStateArray cloned = null;
    try {
      cloned = (TriStateArray)super.clone();
    } catch (CloneNotSupportedException e) {
      Assert.assertion(false, "TriStateArray not cloneable !");
    }

    // The copy gets its own byte array; super.clone alone would share _byteArray between both
    // instances.
    int indexByte = _byteArray[0] & 0xff; // index where used bytes ended
    Assert.precondition(indexByte >= 3, "byteArray length >= 3");
    
    // allocate a array which has at least the size of the given array
    cloned._byteArray = new byte[indexByte];
    
    System.arraycopy(_byteArray, 0, cloned._byteArray, 0, _byteArray.length);
    
    return cloned;
  }
  /**
   * Returns the current length of the set states.
   */
  public final int length(){   
    Assert.assertion(_byteArray.length >= 3, "byteArray.length >=3 ");
    // Counts full data bytes beyond the first as four states each, then adds the slot count
    // recorded in byte 1. For example, 7 bytes with a count of 0 give (4 << 2) + 0 = 16.
    return (_byteArray.length-3 << 2) + _byteArray[1];
  }

  /**
   * Returns a string representation which is in '.','X' etc.
   */
  public final String toString() {
    int len = length();
    // The string is capped at 80 states so long arrays do not flood logs.
    if (len > 80)
      len = 80;
    StringBuffer sb = new StringBuffer(len);
    for (int i = 0; i < len; ++i) {
      switch (get(i)) {
        case NOTSET:
          sb.append('.');
          break;
        case FALSE:
          sb.append('-');
          break;
        case TRUE:
          sb.append('X');
          break;
        default:
          Assert.assertion(false, "unknown state");
      }
    }
    return sb.toString();
  }
      

  /**
   * Override {@link Object#equals}
   *
   * @see Object#equals(Object)
   */
  public final boolean equals(Object o) {
    if (o == null || !(o instanceof TriStateArray)) {
      return false;
    }
    if (o == this)
      return true;
    
    TriStateArray aTriStateArr = (TriStateArray)o;
    // Only bytes up to the stored length are compared. The length is read as an unsigned value.
    if (_byteArray[0] != aTriStateArr._byteArray[0]) {
      return false;
    }
    
    int length = _byteArray[0] & 0xff;
    for (int i=1; i < length; i++) {
      if (_byteArray[i] != aTriStateArr._byteArray[i]) {
        return false;
      }
    }
    
    return true;
  }
  
  /**
   * Override {@link Object#hashCode}.
   *
   * @see Object#hashCode()
   */
  public final int hashCode() {
    int h = 1234;
    // Header bytes are not hashed, so arrays with equal states but different header bytes still
    // hash alike.
    for (int i = 2; i < _byteArray.length; i++) {
      h ^= _byteArray[i] * (i+1);
    }
    return h;
  }

  /**
   * Returns the state at a given index.
   * 
   * @param index
   */
  public final int get(int index) {
    if (index < 0)
      throw new IndexOutOfBoundsException(Integer.toString(index));

    int indexByte = 2 + (index/4);
    int indexInByte = index % 4;
    byte result;
    
    // Indexes beyond the allocated bytes read as NOTSET without growing the array.
    if (indexByte >= _byteArray.length) {
      // this byte has never been set, so return NOTSET
      return 0;
    }
    else {
      result = (byte)((_byteArray[indexByte] & _TRIPLE[indexInByte]) >> (2*indexInByte));
    }
    // Slot 3 sits in the sign bit, and the shift on the negative byte sign-extends. Negating
    // brings the result back to a non-negative state.
    if (result < 0)
      return -result;
    else
      return result;
  }

  /**
   * Set index to given state.
   * 
   * @param index at which state is stored.
   * @param state state to set.
   */
  public final void set(int index, int state) {
    if (index < 0)
      throw new IndexOutOfBoundsException(Integer.toString(index));

    if (state != STATE_NOTSET && state != STATE_FALSE && state != STATE_TRUE)
      throw new IllegalArgumentException(Integer.toString(state));

    int indexByte = 2 + (index/4); // compensate for indexArray
    int indexInByte = index % 4;
    
    // resize if index beyond end of array
    if (indexByte >= _byteArray.length) {
      // we need to resize
      byte[] newByteArray = new byte[indexByte + 1];
      System.arraycopy(_byteArray, 0, newByteArray, 0, _byteArray.length);
      _byteArray = newByteArray;    
      _byteArray[0] = (byte)(indexByte +1); // index where used bytes ended
      _byteArray[1] = (byte)(indexInByte + 1); // used slots in last byte
    } else {
      // Byte 1 only tracks the used slots in the last byte, and it only ever increases.
      if (indexByte == _byteArray.length -1) { // last index in array
        // save count of used slots within last index in arrray in _byteArray[1]
        if (indexInByte + 1 > _byteArray[1]) {
          _byteArray[1] = (byte)(indexInByte + 1);
        }
      }
    }
    
    Assert.assertion(indexByte < _byteArray.length, "indexByte < byteArray.length");
    // reset state
    _byteArray[indexByte] = (byte)(_byteArray[indexByte] & _CLEAR_TRIPLE[indexInByte]);
    // set new value
    _byteArray[indexByte] = (byte)(_byteArray[indexByte] | state << (indexInByte << 1));
  }
  
  /**
   * Returns the internal array itself, not a copy; writes through it change this instance.
   */
  final byte[] getByteArray() {
    return _byteArray;
  }
  
  private byte[] _byteArray;
}
