package com.ibm.bpe.clientmodel.command;

/**
 * <p>
 * This interface defines the BPC Activity Command Context object for the BFM default command 'Force For-each Counter Values'. 
 * </p>
 * 
 */
public interface ActivityForceForEachCounterValuesContext extends ActivityForceCommandContext
{
    /**
     * This context adds for-each counter values to the force command context. Start and final
     * counters must be non-null for the command; Iterations may be null.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
    

    /**
     * The start counter value.
     * 
     * @return start counter
     */
    public Integer getStartCounter();
    
    /**
     * The final counter value.
     * 
     * @return final counter
     */
    public Integer getFinalCounter();

    /**
     * The value of the completion condition 'Iterations'. 
     * 
     * @return iterations
     */
    public Integer getIterations();


    /**
     * Get the label 'Iterations' as shown in the BPC user interface. 
     * @return the label for 'Iterations'
     */
    public String getLabelIterations();
 
    
}
