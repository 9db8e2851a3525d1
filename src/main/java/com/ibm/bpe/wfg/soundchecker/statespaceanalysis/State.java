package com.ibm.bpe.wfg.soundchecker.statespaceanalysis;

import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.End;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.exception.UnsoundGraphException;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.transition.TransitionFactory;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

/*<p>
 * A class modeling a state, which is a collection of edges on which tokens are present at. Two states are
 * considered equal when their markings contain the same edges.
 */
public class State  {
    
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Works 2009, 2010.\n\n";
    /**
     * A TreeSet keeps the marking ordered and free of duplicates, so an edge holds at most one
     * token and equal markings compare equal. Edge has to be Comparable.
     */
    private SortedSet<Edge> marking = new TreeSet <Edge> ();   
    private StateSpaceExplorer myExplorer ;
    

    
    /**
     * Constructor for a state
     * @param the edges on which tokens are located
     */
    public State(Collection<Edge> initMarking, StateSpaceExplorer explorer){
        // The collection passed in is copied, so later changes to it do not affect this state.
        this.marking = new TreeSet<Edge> ();
        this.marking.addAll(initMarking);
        myExplorer = explorer;
    }
    
    /**
     * Constructor for a state
     * @param the edges on which tokens are located
     */
    public State(SortedSet<Edge> edges, StateSpaceExplorer stateSpaceExplorer){ 
        this.marking = new TreeSet <Edge> (edges); 
        this.myExplorer = stateSpaceExplorer;
    }

    /**
     * Generates the next states depending from the position the token is located at.
     * If the output logic type is AND, a state with added tokens on each out going edge is returned.<br>
     * If the output logic type is XOR, the tokens flow in X indifferent states, depending on the number 
     * of out-going edges of the node the token is located on<br>
     * @return the next possible states
     * @throws a UnsoundGraphException if the tree can lead to a lack of synchronization 
     */
    public HashSet<State> generateNextStates() throws UnsoundGraphException {
        // Returns a set, so successor states reached through different tokens fold into one entry.
        // The transition adds its results into nextStates.
        HashSet<State> nextStates = new HashSet<State> ();
        Node transitionNode;
        for (Edge e: marking) {
            //the node the token is located at shall actually transition now
            transitionNode = getNext(e);
            if (transitionNode != null) {//check if the there is a transition node, tokens at end nodes are not transitioning
                TransitionFactory.createTransition(transitionNode, myExplorer)
                        .evaluateExecuteTransition(nextStates, e, this);
            }
        }
        return nextStates;
    }

    /**
     * Decides if the state is a proper termination
     * @return true if state is a proper termination, false if not
     */
    public boolean isProperTermination() {

        Iterator<Edge> iterator = marking.iterator();
        if (iterator.hasNext()) {
            /**if tokens are not on end nodes or on leaving edges, we can have one exception which means the 
             * token is at the index position. Tokens located on edges leading out shall be allowed
             * because those can happen on shared edges with regions nesting the current region the token is only at   
             * border
             *  
             */
            Edge e=iterator.next();
            // Only the first edge in sort order is checked here. When it is an exit of the current
            // fragment or leads to an End node, the state counts as a proper termination only if
            // that is the single token. For example, two tokens on two End edges give false.
            if (e.getExitRegion() == myExplorer.getCurrentFragment() || e.getExitOfLastInSequence() == myExplorer.getCurrentFragment() || (e.getTarget() instanceof End))
                return hasOnlyOneToken(); // fine, it is on index position
            else 
                return false;
                
            
        } 
        //there is no token, this is ok
        return true; 
    }
    
    /**
     * Decides if the state has only one token
     * @return true if the state marking has only one token, otherwise false
     */
    public boolean hasOnlyOneToken() {
        if (this.marking.size()==1) 
            return true;
        return false;
    }

    /**
     * <p>
     * Used to identify States, the ordering through TreeSet allows to check here if the State can be 
     * treated the same, i.e. if all the respective edges have the same tokens on a given timepoint.
     * By having an ordered set as marking for State we can track path invariant States<p>
     * It is required to overwrite this method when using it together with hashcode<p>
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals( Object stateToBeCompared) {
        if (stateToBeCompared instanceof State){
            return this.marking.equals(((State) stateToBeCompared).getMarking());
        }
        return false;
    }
    
    /** 
     * Sums the hash codes of the marked edges, so that states with equal markings get equal hash codes.
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        int totalHash = 0;
        for (Edge e: this.marking) {
            totalHash = totalHash + e.hashCode();
        }
        return totalHash;
    }

    public SortedSet<Edge> getMarking() {
        return marking;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {

        return this.marking.toString();
    }

    /**
     * @return number of nodes token is on
     */
    public int size() {

        return this.marking.size();
    }
    
    /**
     * Tells which one is the following to be transitioned node
     * @param e contains the information which structured node shall be evaluated in case the next structured element to be transitioned 
     * shall only be within this structured node
     * @return the next node to be transitioned, null if there is no next node
     */
    private Node getNext (Edge e) {
        return myExplorer.getTraversalStrategy().getNext(e, myExplorer.getCurrentFragment());
    }
}
