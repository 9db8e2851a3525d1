package com.ibm.bpe.flavor;

/**
 * Call On-Demand customizations into bpc here
 *
 */
public interface BFMEngineCharacteristic {

    /**
     * Constant text exists only to be carried in the compiled class; no code shown reads it.
     */
    static final String COPYRIGHT =
            "\n\n(C) Copyright Example Vendor 2007, 2008.\n\n";

    /**
     * This indicates whether we are allowed to route external jms messages over
     * a database queue
     * 
     * @return Boolean true, if it is allowed to route external jms messages over
     *         a database queue and false, if it is not allowed
     */
    public boolean isExternalMessageQueueEnabled();

    /**
     * Commit to server after a message event was thrown to the database.
     *
     * @return Should we commit our DB connection immediately after
     *         receive of a message?
     */

    public boolean isCommitOnReceive();

    /**
     * Return the debug impl object name
     * 
     * @return debug impl classname
     */
    public String getDebugImplClassName();

    /**
     * Is EPR support enabled or not? If not, no service endpoints will be returned.
     * 
     * @return True or false.
     */
    public boolean isEPRenabled();

    /**
     * Is invocation and callback support enabled or not? If not, no endpoints will be returned.
     * 
     * @return True or false.
     */
    public boolean isInvokeEnabled();
}
