package com.ibm.bpe.spi;

/**
 * The BPMNValidator throws instances of this class if an error occurs during validation of
 * a BPM process or task.
 */
public class BPMNValidationException extends Exception
{
    /** Copyright flag */
    @SuppressWarnings("nls")
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010." + "\n\n";

    /**
     * Fixed serial version so serialized instances stay compatible while the class shape stays the
     * same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Create a new BPMNValidationException with the given message
     * @param msg the message
     */
    public BPMNValidationException(String msg)
    {
        // The cause stays null; use the two-argument form to keep a cause chain.
        super(msg);
    }

    /**
     * Create a new BPMNValidationException that represents the exception cause
     * @param cause the exception causing the BPMNValidationException
     */
    public BPMNValidationException(Throwable cause)
    {
        // Per Throwable, the message becomes the cause's toString when the cause is not null.
        super(cause);
    }

    /**
     * Create a new BPMNValidationException that represents the exception cause and have a given message.
     *
     * @param msg the message
     * @param cause the exception causing the BPMNVAlidationException
     */
    public BPMNValidationException(String msg, Throwable cause)
    {
        super(msg, cause);
    }

}
