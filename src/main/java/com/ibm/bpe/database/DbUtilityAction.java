package com.ibm.bpe.database;

/**
 * <p>
 * An instance of this interface checks and repairs a database resource.
 * For example: {@link RepairSharedWorkitems} repairs invalid shared work item patterns
 * in the BPE database.
 * </p>
 *
 */
public interface DbUtilityAction {
    /**
     * COPYRIGHT
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n"; //$NON-NLS-1$

    /**
     * <p> 
     * Repairs all corrupted resources in the BPE database.   
     * </p>
     *
     * @return The number of repairs done.
     * @throws Exception Exceptions might be thrown when repairing corrupted resources,
     * for example an SQLException.
     */
    public int repair() throws Exception;
    
    /**
     * <p> 
     * Checks the number of corrupted resources.   
     * </p>
     *
     * @return The number of corrupted resources.
     * @throws Exception Exceptions might be thrown when checking resources,
     * for example an SQLException.
     */
    public int check() throws Exception;
}
