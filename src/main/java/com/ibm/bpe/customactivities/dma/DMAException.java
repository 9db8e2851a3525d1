package com.ibm.bpe.customactivities.dma;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class DMAException extends Exception {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005.\n\n"; //$NON-NLS-1$
  
  public static final String DMA_RESOURCE_BUNDLE = "com.ibm.bpe.customactivities.dma.DMAMessages"; //$NON-NLS-1$
  
  private static final long serialVersionUID = -1998595264843760952L;
  
  private static boolean messageBundleFetched = false;
  private static ResourceBundle messageBundle = null;

  public static String resolveMessage(String key, Object[] params) {
    // Double-checked lookup: the flag is set before loading, so a missing bundle is tried only
    // once. The flag is not volatile, so another thread may see it set before it sees the bundle.
    if (!messageBundleFetched) {
      synchronized (DMA_RESOURCE_BUNDLE) {
        if (!messageBundleFetched) {
          messageBundleFetched = true;
          try {
            messageBundle = ResourceBundle.getBundle(DMA_RESOURCE_BUNDLE);
          } catch (MissingResourceException e) {
            messageBundle = null;
          }
        }
      }
    }
    
    // Falls back to the key itself when the bundle or the key is missing. The text still goes
    // through MessageFormat, so a quote character or brace in a key changes the output.
    String message = key;
    if (messageBundle != null) {
      try {
        message = messageBundle.getString(key);
      } catch (MissingResourceException e) {}
    }
    
    message = MessageFormat.format(message, params);
    
    return message;
  }
  
  private String key;
  private Object[] params;
  
  /**
   * The message is looked up in the message bundle by the given key. If
   * no message is found, the key itself is used as the message text.
   * 
   * @param message The key used to look up a translated message.
   */
  public DMAException(String message) {
    super(resolveMessage(message, null));
    
    key = message;
    params = null;
  }

  /**
   * The message is looked up in the message bundle by the given key. If
   * no message is found, the key itself is used as the message text.
   * @param message The key used to look up a translated message.
   * @param param An object that will be substituted into the message text.
   */
  public DMAException(String message, Object param) {
    // The single parameter is wrapped in an array, so a null param still fills {0}, with the text
    // "null".
    super(resolveMessage(message, new Object[] {param}));
    
    key = message;
    params = new Object[] {param};
  }
  
  /**
   * @param message The key used to look up a translated message.
   * @param aParams The objects that will be substituted into the message text.
   */
  public DMAException(String message, Object[] aParams) {
    super(resolveMessage(message, aParams));
    
    key = message;
    params = aParams;
  }

  public String getMessageKey() {
    return key;
  }
  
  public Object[] getMessageParameters() {
    return params;
  }
}
