package com.ibm.bpe.api;

/**
 * Defines how to handle already running timers when activating some timer constructs.
 *
 */
public interface TimerBehavior {
    
    /**
     * The values 0, 1 and 2 are fixed constants that callers compare against, so they must not be
     * renumbered.
     */
    static final public int SUPPRESS_TIMER = 0;
    
    static final public int RESET_TIMER = 1;
    
    static final public int CONTINUE_TIMER = 2;
    
    
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2009.\n\n"; //$NON-NLS-1$
}
