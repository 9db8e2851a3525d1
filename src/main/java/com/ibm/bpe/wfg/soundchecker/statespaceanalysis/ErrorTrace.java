package com.ibm.bpe.wfg.soundchecker.statespaceanalysis;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.soundchecker.annotation.Error;
import com.ibm.bpe.wfg.soundchecker.annotation.ErrorType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/*<p>
 * A class modeling an error trace
 */
public class ErrorTrace implements Error
    {
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

    ErrorType type;
    List<State> trace;
    Collection<Node> location;
    Set<Edge> contributingEdges;

    /**
     * Constructor
     * @param type describes what kind of error it is
     * @param trace the error trace in terms of states
     */
    public ErrorTrace(ErrorType type, List<State> trace)
        {
        this.type = type;
        this.trace = trace;
        this.location = new HashSet<Node> ();
        if (type == ErrorType.DEADLOCK)
            {
            //add the places on which the deadlock state is detected to the location list
            State dlState = trace.get(trace.size() - 1); 
            for (Edge e: dlState.getMarking())
                this.location.add(e.getTarget()); //for the wfg version, the token is on the receiving node of the edge...
            }
        this.contributingEdges = new HashSet<Edge> (); //a set of edges that can be responsible for this error, i.e, the edges in the error trace
        //step through all the States of the error trace to collect all contributingEdges
        for (State s: trace)
            {
            for (Edge e: s.getMarking())
                this.contributingEdges.add(e);
            }
        }

    /**
     * @return the temporal ordered set of states of this error trace
     */
    public List<State> getTrace()
        {
        return trace;
        }

    /*
     * @see com.ibm.bpe.wfg.soundchecker.annotation.Error#getCauses()
     */
    public Collection<Node> getCauses()
        {
        return new ArrayList<Node>(); //nothing, don't do anything yet
        }

    /*
     * @see com.ibm.bpe.wfg.soundchecker.annotation.Error#getContributingEdges()
     */
    public Collection<Edge> getContributingEdges()
        {
        return contributingEdges;
        }

    /*
     * @see com.ibm.bpe.wfg.soundchecker.annotation.Error#getErrorType()
     */
    public ErrorType getErrorType()
        {
        return type;
        }

    /*
     * @see com.ibm.bpe.wfg.soundchecker.annotation.Error#getLocations()
     */
    public Collection<Node> getLocations()
        {
        return location;
        }

    /*
     * @see com.ibm.bpe.wfg.soundchecker.annotation.Error#getErrorMessage()
     */
    public String getErrorMessage()
        {
        String traceString = "";
        String errorTypeString = "";
        // traceString is built but never used in the message that is returned.
        for (State s: this.trace)
            {
            traceString += s.getMarking() + "\n";
            }
        String location = "";
        if ( ! getLocations().isEmpty() )
            {
            location = " on " + getLocations();
            }
        if ( this.type == ErrorType.DEADLOCK )
            errorTypeString += "deadlock";
        if ( this.type == ErrorType.LACK_OF_SYNCH )
            errorTypeString += "lack of synchronization";
        // An empty location leaves a trailing space after "detected".
        return "A " + errorTypeString + " is detected " + location;
        }

    }
