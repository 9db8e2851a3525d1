package com.ibm.bpe.clientmodel.command;

/**
 *
 *  Initial context-interface used with the activity instance jump command
 *  in a web scenario.
 *
 * @see ActivitySkipAndJumpCommand
 */
public interface ActivityJumpContext extends ActivityMessageContext {

    /**
     * Constant kept as a readable marker in the compiled class.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2008, 2009.\n\n";
 
    /**
     * Returns the name of the target activity for the "jump" command.
     * 
     * @return The name of the target activity.
     */
    public String getTargetActivityName();
}
