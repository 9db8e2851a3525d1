/*
 * Holds the result of the heuristic gateway-count check for one fragment: a deadlock flag, a
 * lack-of-synchronization flag, the nodes blamed as causes and the nodes where the problem is
 * detected. HeuristicInterpreter sets both flags and both collections before handing the object to
 * the annotator, and getErrorType and getErrorMessage read them back.
 */
package com.ibm.bpe.wfg.soundchecker.heuristic;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.soundchecker.annotation.Error;
import com.ibm.bpe.wfg.soundchecker.annotation.ErrorType;

import java.util.Collection;
import java.util.HashSet;

public class HeuristicError implements Error
    {
	
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

    boolean deadlock = false;
    boolean lackOfSynch = false;
    /**
     * Both collections stay null until their setters run, and getErrorMessage calls isEmpty on
     * both, so both must be set before a message is built.
     */
    Collection<Node> causes;
    Collection<Node> locations;
    
    public Collection<Node> getCauses()
        {
        return this.causes;
        
        }

    public Collection<Edge> getContributingEdges()
        {
        // Heuristic errors carry no edges, so each call returns a fresh empty set.
        return new HashSet<Edge>();
        }

    public ErrorType getErrorType()
        {
        // Deadlock is checked first, so when both flags are set the reported type is DEADLOCK.
        if (deadlock) return ErrorType.DEADLOCK;
        if (lackOfSynch) return ErrorType.LACK_OF_SYNCH;
        assert (false); 
        return null;
        
        }

    public Collection<Node> getLocations()
        {
        return this.locations;
        }

    public boolean isDeadlock()
        {
        return deadlock;
        }

    public void setDeadlock(boolean deadlock)
        {
        this.deadlock = deadlock;
        }

    public boolean isLackofSynch()
        {
        return lackOfSynch;
        }

    public void setLackofSynch(boolean lackofSynch)
        {
        lackOfSynch = lackofSynch;
        }


    public void setLocations(Collection<Node> locations)
        {
        this.locations = locations;
        }

    public void setCauses(Collection<Node> causes)
        {
        this.causes = causes;
        }

        /*
         * (non-Javadoc)
         * @see com.ibm.bpe.wfg.soundchecker.annotation.Error#getErrorMessage()
         */
        public String getErrorMessage()
            {
            String type = "";
            String cause = "";
            String location = "";
            if ( ! causes.isEmpty() )
                {
                cause = " (caused by " + causes + ")";
                }
            if ( ! locations.isEmpty() )
                {
                location = " (detected on " + locations + ")";
                }
            // Each set flag appends its own phrase. Example: only deadlock set, causes {a} and no
            // locations gives "There is a deadlock (caused by [a])".
            if ( this.deadlock )
                type += "deadlock";
            if ( this.lackOfSynch )
                type += "lack of synchronization";
            return "There is a " + type + cause + location;
            }
    }
