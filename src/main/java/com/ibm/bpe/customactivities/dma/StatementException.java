package com.ibm.bpe.customactivities.dma;

/**
 * Exception that is thrown by the DMA statement extensions.
 */
public class StatementException extends DMAException {
  public final static String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2005.\n\n"; //$NON-NLS-1$

  /** serial version UID */
	private static final long serialVersionUID = -1998595264843760952L;

	/**
	 * Constructor
	 * 
	 * @param message the text explaining the exception
	 */
	public StatementException(String message) {
		// Here the message is used as given text, whereas the other constructors treat it as a
		// resource key.
		super(message);
	}
	/**
	 * Constructor
   * 
	 * @param message resource key of the text explaining the exception
	 * @param obj1 an object to be inserted into the message
	 */
	public StatementException(String message, Object obj1) {
		// obj1 is the single insert for the message looked up by the key.
		super(message, obj1);
	}

	/**
	 * Constructor
   * 
	 * @param message resource key of the text explaining the exception
   * @param objs an array of objects to be inserted into the message
	 */
	public StatementException(String message, Object[] objs) {
		// The array elements are inserted into the keyed message in array order.
		super(message, objs);
	}
}
