package com.ibm.bpe.database;

/**
 * <p>
 * The enum specifies resources in a BPE database. Each resource type returns an instance
 * of {@link DbUtilityAction} that implements the checks and corrections on the resources
 * of this type.
 * </p>
 *
 */
public enum DbUtilityResource {
    /**
     * Shared work item patterns.
     */
    SharedWorkItems {
        // Constant kept for the constant-specific body, which the compiler turns into its own
        // class.
        private static final long serialVersionUID = 0L;

        @Override
        public DbUtilityAction getAction(final ConnectionHandler p_connectionHandler, final int p_slice) {
            // Each call builds a fresh action; p_slice sets how many patterns are read and how
            // many entities are handled between commits.
            return new RepairSharedWorkitems(p_connectionHandler, p_slice);
        }
    };

    /**
     * COPYRIGHT
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n"; //$NON-NLS-1$

    /**
     * <p>Get the {@link DbUtilityAction} for this resource.</p> 
     * 
     * @param p_connectionHandler Provides the database connections.
     * @param p_slice Number of entities processed per iteration.
     * @return The repair action.
     */
    public abstract DbUtilityAction getAction(ConnectionHandler p_connectionHandler, int p_slice);
    
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 0L;
}
