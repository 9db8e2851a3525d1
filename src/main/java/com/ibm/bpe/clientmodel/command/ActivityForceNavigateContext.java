package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.CommandContext;

/**
 * The navigate command checks isForceNavigateLinks first, so when both flags are true, the branch
 * settings are ignored.
 */
public interface ActivityForceNavigateContext extends CommandContext
{

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";
    
    /**
     * @return true, if known outgoing link names are used to force completion
     */
    public boolean isForceNavigateLinks();
    
    /**
     * @return list of outgoing link names
     */
    public String[] getLinksToBeFollowed();
    
    /**
     * @return true, if the branch index is used to force completion
     */
    public boolean isForceNavigateBranch();
    
    /**
     * @return branch index if only one branch may be active must be defined, for more details see JavaDoc of the BFM API
     */
    public int getPositionOfBranch();

}
