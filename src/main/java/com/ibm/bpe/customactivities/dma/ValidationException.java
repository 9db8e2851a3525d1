package com.ibm.bpe.customactivities.dma;

/**
 * Exception, thrown if element validation fails.
 */
public class ValidationException extends DMAException {
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005.\n\n"; //$NON-NLS-1$

	/** serial version UID */
	private static final long serialVersionUID = -1998595264843760952L;

	/**
	 * @param message the message describing the element exception
	 */
	public ValidationException(String message) {
		// The message is passed on as plain text, with no resource key and no inserts.
		super(message);
	}

}
