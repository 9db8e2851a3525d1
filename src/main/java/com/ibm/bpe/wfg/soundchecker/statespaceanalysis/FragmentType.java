package com.ibm.bpe.wfg.soundchecker.statespaceanalysis;

/*<p>
 * This describes the soundness results which can be found for WFG fragments by using state space analysis.<br>
 */
public enum FragmentType {
    // Enum's list
    ALTERNATIVE_CYCLIC (true,false,false, true), ALTERNATIVE (true, false, false, true ), 
    ALTERNATIVE_CYCLIC_STOP_NODES (true, false, false, true ),
    ALTERNATIVE_STOP_NODES (true, false, false , true),
    COMPLEX_SOUND (true,false,false, true),
    COMPLEX_DEADLOCK_ERROR (false,true,false, true),
    COMPLEX_LACK_OF_SYNC_ERROR (false,false,true, true),
    MIXED_ALTERNATIVE_IN_NOT_OUT_LACK_OF_SYNC_ERROR (false, false, true, true),
    MIXED_ALTERNATIVE_OUT_NOT_IN_DEADLOCK_ERROR (false, true, false, true), 
    MIXED_PARALLEL_IN_NOT_OUT_DEADLOCK_ERROR (false, true, false, true),
    MIXED_PARALLEL_OUT_NOT_IN_LACK_OF_SYNC_ERROR (false, false, true, true), 
    PARALLEL_CYCLIC_WARNING (false,false,false, false),
    PARALLEL (true, false, false, true ),
    PARALLEL_STOP_NODES_WARNING (true,false,false, true),
    UNDECIDED (false, false, false, false),
    WELL_FORMED_ALTERNATIVE_CYCLIC (true,false,false,true),   WELL_FORMED_ALTERNATIVE (true,false,false, true),
    WELL_FORMED_SEQUENCE_ATOMIC (true,false,false, true),   WELL_FORMED_SEQUENCE_MAXIMAL (true,false,false, true), 
    WELL_FORMED_PARALLEL (true,false,false, true),
    EXPLODED_DURING_STATE_EXPLORATION(false, false, false, false) ;
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Works 2009, 2010.\n\n";
    private boolean sound;
    private boolean deadlock;
    private boolean lackOfSynch;
    /**
     * The initializer is always overwritten by the constructor.
     */
    private boolean decided = true;    

    /**
     * Constructor
     * @param sound
     * @param deadlock
     * @param lackOfSynch
     * @param decided
     */
    FragmentType (boolean sound, boolean deadlock, boolean lackOfSynch, boolean decided)
        {
        this.sound = sound;
        this.deadlock = deadlock;
        this.lackOfSynch = lackOfSynch;        
        this.decided = decided;
        } 

    /**
     * @return a boolean stating if the fragment is sound
     */
    public boolean isSound() {
        return sound;
    }

    /**
     * @return a boolean stating if deadlock occurred
     */
    public boolean isDeadlock() {
        return deadlock;
    }

    /**
     * @return a boolean stating if lack of sync occurred
     */
    public boolean isLackOfSynch() {
        return lackOfSynch;
    }

    /**
     * @return a boolean stating if the soundness decision could be made
     */
    public boolean isDecided() {
        return decided;
    }
}
