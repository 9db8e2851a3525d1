package com.ibm.bpe.customactivities.dma;

/**
 * Unchecked exception whose text is taken from DMAMessages through DMAException.resolveMessage, so
 * the message argument is a bundle key such as "DMA00014", not free text.
 */
public class DMARuntimeException extends RuntimeException {


  /** Copyright */
  public final static String COPYRIGHT = "\n\n(C) Copyright Acme Widgets 2005.\n\n";
  
  
  private static final long serialVersionUID = 133471092443790641L;


  /**
   * Constructor for DMARuntimeException.
   */
  public DMARuntimeException() {
    // With no arguments, the message is the generic internal error, DMA00014, which has no
    // placeholders.
    super(DMAException.resolveMessage("DMA00014", null));
  }


  /**
   * Constructor for DMARuntimeException.
   * @param message
   */
  public DMARuntimeException(String message) {
    // The message argument is treated as a key. No parameters are passed, so keys used here should
    // have no placeholders.
    super(DMAException.resolveMessage(message, null));
  }
  
  
  /**
   * Constructor for DMARuntimeException.
   * @param message
   * @param parameter
   */
  public DMARuntimeException(String message, Object parameter) {
    // Wraps the single parameter so it fills placeholder {0}.
    super(DMAException.resolveMessage(message, new Object[] {parameter}));
  }
  
  
  /**
   * Constructor for DMARuntimeException.
   * @param message
   * @param parameters
   */
  public DMARuntimeException(String message, Object[] parameters) {
    // Parameters fill placeholders {0}..{n} in order, so array length and order must match the
    // pattern.
    super(DMAException.resolveMessage(message, parameters));
  }

  
  /**
   * Constructor for DMARuntimeException.
   * @param t
   */
  public DMARuntimeException(Throwable t) {
    // Keeps t as the cause and does no key lookup.
    super(t);
  }
}
