package com.ibm.wbit.activity.ui.viewer;

import org.eclipse.swt.dnd.ByteArrayTransfer;
import org.eclipse.swt.dnd.TransferData;

/**
 * Transfer component for use in DND operations
 */
public class LocalTransfer extends ByteArrayTransfer 
{
  /**
   * Registered type name
   */
  protected static final String TYPE_NAME = "local-transfer-format"; //$NON-NLS-1$
  
  /**
   * Registered type id
   */
  protected static final int TYPE_ID = registerType(TYPE_NAME);

  /**
   * Singleton instance
   */
  protected static LocalTransfer instance = null;
  
  /**
   * Start time
   */
  protected long startTime;
  
  /**
   * Object being transferred
   */
  protected Object object;

  /**
   * Get the singleton instance of this transfer
   * @return
   */
  public static LocalTransfer getInstance()
  {
    if (instance == null) 
    {
      instance = new LocalTransfer();
    }
    return instance;
  }

  /**
   * Constructor
   */
  protected LocalTransfer() 
  {
    super();
  }

  /* (non-Javadoc)
   * @see org.eclipse.swt.dnd.Transfer#getTypeIds()
   */
  protected int[] getTypeIds() 
  {
    return new int[] {TYPE_ID};
  }

  /* (non-Javadoc)
   * @see org.eclipse.swt.dnd.Transfer#getTypeNames()
   */
  public String[] getTypeNames() 
  {
    return new String[] {TYPE_NAME};
  }

  /* (non-Javadoc)
   * @see org.eclipse.swt.dnd.ByteArrayTransfer#javaToNative(java.lang.Object, org.eclipse.swt.dnd.TransferData)
   */
  public void javaToNative(Object object, TransferData transferData) 
  {
    // Only the timestamp goes through native data. The object itself stays in this field, and the
    // drop side gets it back by matching the timestamp.
    startTime = System.currentTimeMillis();
    this.object = object;
    // With no transfer data the object is still stored, but nothing is written.
    if (transferData != null) 
    {
      super.javaToNative(String.valueOf(startTime).getBytes(), transferData);
    }
  }

  /* (non-Javadoc)
   * @see org.eclipse.swt.dnd.ByteArrayTransfer#nativeToJava(org.eclipse.swt.dnd.TransferData)
   */
  public Object nativeToJava(TransferData transferData) 
  {
    byte[] bytes = (byte[]) super.nativeToJava(transferData);
    if (bytes == null) 
    {
      return null;
    }
    try 
    {
      long timestamp = Long.valueOf(new String(bytes)).longValue();
      // A different timestamp means the bytes came from another drag, so null is returned instead
      // of a stale object.
      if (startTime == timestamp) 
      {
        return object;
      }
    }
    catch (NumberFormatException e) 
    {
      // not a timestamp written by this transfer
    }
    return null;
  }
}
