package com.ibm.bpe.util;

public
interface SerializerDeserializerCallback
{
  /**
   * Receives the thread's context class loader before each serialize or deserialize call that is
   * given this callback.
   */
  public void        setClassLoader(ClassLoader classLoader);
  /**
   * Returns the class loader held by the callback.
   */
  public ClassLoader getClassLoader();
  /**
   * Standard copyright message.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Company 2011.\n\n";    
}//End of public interface: SerializerDeserializerCallback
