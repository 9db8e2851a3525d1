/*
 * Classifies a structured fragment as deadlocking or lacking synchronization by counting the kinds
 * of gateways it contains, without exploring its state space. countGateways walks the fragment's
 * direct child nodes once. It tallies each leaf node's in-logic and out-logic and keeps the leaf
 * nodes in lists by kind. createHeuristicErrorAndAnnotateFragement then combines these tallies
 * with the fragment's PST annotation (branch type and cyclicity) into a HeuristicError and
 * attaches it to the fragment. The counters, lists and anno are shared state that countGateways
 * fills and the later method only reads.
 */
package com.ibm.bpe.wfg.soundchecker.heuristic;

import com.ibm.bpe.pst.model.PSTStructuredNodeAnnotation;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.LogicTypeEnum;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.pst.impl.PSTTools;
import com.ibm.bpe.wfg.soundchecker.annotation.SoundnessCheckerAnnotator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public class HeuristicInterpreter
    {
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

    private StructuredNode fragment;
    
    /**
     * Counts leaves whose in- and out-logic are both of degree one, plus every child that is not a
     * LeafNode.
     */
    private int nOfOneInOneOut = 0;
    private int nOfXORIn = 0;
    private int nOfXOROut = 0;
    private int nOfIORIn = 0;
    private int nOfIOROut = 0;
    private int nOfANDIn = 0;
    private int nOfANDOut = 0;
    /**
     * Counters for logic kinds that the code reports as unexpected. Any non-zero value among these
     * four makes the fragment skip the heuristic classification.
     */
    private int nOfZeroIORIn = 0;
    private int nOfZeroIOROut = 0;
    private int nOfOverlappingIn = 0;
    private int nOfOverlappingOut = 0;
    /**
     * Node lists kept alongside the counters. The classification copies some of them into the
     * error's causes or locations.
     */
    private ArrayList<LeafNode> fork = new ArrayList<LeafNode> ();
    private ArrayList<LeafNode> join = new ArrayList<LeafNode> ();
    private ArrayList<LeafNode> decision = new ArrayList<LeafNode> ();
    private ArrayList<LeafNode> merge = new ArrayList<LeafNode> ();
    private ArrayList<LeafNode> IORsplit = new ArrayList<LeafNode> ();
    private ArrayList<LeafNode> IORjoin = new ArrayList<LeafNode> ();
    /**
     * The PST annotation of the fragment. It is fetched by countGateways and stays null until
     * then.
     */
    private PSTStructuredNodeAnnotation anno = null;
    /**
     * Makes countGateways run only once, so a second call cannot add to the counters again.
     */
    private boolean gatewayCounted;
    
    public HeuristicInterpreter (StructuredNode fragment)
        {
        this.fragment = fragment;
        gatewayCounted = false;
        }
    
    
    private void countGateways ()
        {
        if (gatewayCounted) return;
        
        anno = (PSTStructuredNodeAnnotation) PSTTools.getAnno(fragment);
        Iterator<?> iter = fragment.getNodes().iterator();
        Node node;
        
        while (iter.hasNext())
            {
            node = (Node) iter.next();
            // Any node that is not a LeafNode goes to the else branch and counts as
            // one-in-one-out.
            if (node instanceof LeafNode)
                {
                LeafNode leafNode = (LeafNode) node;
                LogicTypeEnum inLogic = leafNode.getInLogic ();
                LogicTypeEnum outLogic = leafNode.getOutLogic ();
        
                // In-logic and out-logic are classified independently. For example, a node with
                // AND in-logic and XOR out-logic counts both as an AND join and as an XOR
                // decision.
                if (inLogic == LogicTypeEnum.DEGREE_ONE_LITERAL && outLogic == LogicTypeEnum.DEGREE_ONE_LITERAL)
                    {
                    nOfOneInOneOut ++;
                    } //count the functions
                else
                    {
                    switch (inLogic.getValue())
                        {
                    case 0:
                        {
                        nOfXORIn ++; //count XOR merge
                        merge.add(leafNode);
                        break;
                        }
                    case 1:
                        {
                        nOfIORIn ++; //count OR join
                        IORjoin.add(leafNode);
                        break;
                        }
                    case 2:
                        {
                        nOfANDIn ++; // count AND join
                        join.add(leafNode);
                        break;
                        }
                    case 3:
                        {
                        System.err.println("ZERO_ONE_OR_MULTIPLE node logic detected: impossible in BOM 2 WFG");
                        nOfZeroIORIn ++;
                        break;
                        }
                    case 4:
                        {
                        System.err.println("UNIQUE_SINK node logic detected,  should not happen in validity checking");
                        // A UNIQUE_SINK leaf with incoming edges raises the OR-join count but is
                        // not added to the IORjoin list.
                        if (leafNode.getInEdges().size() > 0) // a node with incoming edges is counted as an OR join
                            {
                            nOfIORIn ++;
                            }
                        else
                            nOfOneInOneOut++;
                        break;
                        }
                    case 6:
                        {
                        System.err.println("OVERLAPPING_PINSETS node logic detected, should not happen in validity checking");
                        nOfOverlappingIn ++;
                        break;
                        }
                        }
                    switch (outLogic.getValue())
                        {
                    case 0:
                        {
                        this.nOfXOROut ++; //count XOR decision
                        decision.add(leafNode);
                        break;
                        }
                    case 1:
                        {
                        nOfIOROut ++; //count OR split
                        IORsplit.add(leafNode);
                        break;
                        }
                    case 2:
                        {
                        nOfANDOut ++; // count AND split
                        fork.add(leafNode);
                        break;
                        }
                    case 3:
                        {
                        System.err.println("ZERO_ONE_OR_MULTIPLE node logic detected: impossible in BOM WFG");
                        nOfZeroIOROut ++;
                        break;
                        }
                    case 6:
                        {
                        System.err.println("OVERLAPPING_PINSETS node logic detected,  should not happen in validity checking");
                        nOfOverlappingOut ++;
                        }
                        }
                    } //count gateways 
                }
            else
                {
                nOfOneInOneOut ++;
                }
            }   
        }

    /*
     * Counts the gateways of the fragment, derives a heuristic error from the counts and annotates the fragment with it.
     */
    public boolean createHeuristicErrorAndAnnotateFragement()
        {
        HeuristicError error = new HeuristicError ();
        Collection<Node> location = new HashSet<Node>();
        Collection<Node> cause = new HashSet<Node> ();
        error.setDeadlock(false);
        error.setLackofSynch(false);
        
        // Must run before anno is read, because countGateways is what fills it in.
        countGateways();
        
        // If any unexpected-logic counter is non-zero, the switch is bypassed. Both flags then
        // stay false and the fragment is still annotated.
        if (nOfZeroIORIn == 0 && nOfZeroIOROut == 0 && nOfOverlappingIn == 0 && nOfOverlappingOut == 0)
        switch (anno.getBranchType ().getValue ())
            {
        // Branch type value 2: only a cyclic fragment is flagged, as lack of synchronization.
        case 2:
            {
            if (anno.isCyclic())
                error.setLackofSynch(true);
            break;
            }
        // Branch type value 3: only a cyclic fragment is flagged, as deadlock.
        case 3:
            {
            if (anno.isCyclic())
                error.setDeadlock(true);
            break;
            }
        // Branch type value 4 combines the cyclicity test with the count rules below. Later rules
        // can set the second flag on top of an earlier one.
        case 4:
            {
            // An acyclic fragment with some XOR or AND join gets no flag from this first test, but
            // the count rules below still apply.
            if ((nOfXORIn !=0 || nOfANDIn != 0) && ! anno.isCyclic()) // a WF-Net 
                ;
            else if (anno.isCyclic())
                {
                // Worked cases for a cyclic fragment: with no XOR and no OR joins it is a
                // deadlock; with nOfXORIn=2 and nOfXOROut=0 it is a lack of synchronization.
                if (nOfXOROut == 0 || (nOfXORIn == 0 && nOfIORIn == 0))
                    {
                    if ((nOfXORIn == 0 && nOfIORIn == 0))
                        error.setDeadlock(true);
                    else
                        error.setLackofSynch(true);
                    }
                }
            //become complicated in this case
            if (nOfIOROut > 0 && nOfIORIn == 0)
                {
                if (nOfANDIn > 0 && nOfXORIn == 0) //potential deadlock
                    {
                    error.setDeadlock (true);
                    cause.addAll(this.IORsplit);
                    }
                else if (nOfXORIn > 0 && nOfANDIn == 0)
                    {
                    error.setLackofSynch(true);
                    cause.addAll(this.IORsplit);
                    }
                else
                    return false;  // potential deadlock or lack of sync
                }
            // XOR decisions with no XOR or OR merge set deadlock, blaming the decisions. Merges
            // without any decision set lack of synchronization, located at the merges.
            if (nOfXOROut > 0 && nOfXORIn == 0 && nOfIORIn == 0)
                {
                error.setDeadlock(true);
                cause.addAll(this.decision);
                }
            else if (nOfXOROut ==0 && nOfXORIn > 0)
                {
                error.setLackofSynch(true);
                location.addAll(this.merge);
                }
            // The same rule for AND. Example: one fork and no AND or OR join sets lack of
            // synchronization with cause {fork}, while joins without forks set deadlock located at
            // the joins.
            if (nOfANDOut > 0 && nOfANDIn == 0 && nOfIORIn == 0)
                {
                error.setLackofSynch(true);
                cause.addAll(this.fork);
                }
            else if (nOfANDOut == 0 && nOfANDIn > 0)
                {
                error.setDeadlock(true);
                location.addAll(this.join);
                }
            
            }
            break;
        default:
             break;
            }
        // Checked only when assertions are enabled: the heuristic flags must agree with the
        // deadlock and lack-of-synchronization flags already on the annotation.
        assert ((error.isDeadlock() || error.isLackofSynch()) == (anno.isHasDeadlock() || anno.isHasLackOfSynchronization()));
        error.setCauses(cause);
        error.setLocations(location);
        SoundnessCheckerAnnotator.annotate(fragment, error);
        // Returns true whenever it annotates, even when neither flag is set.
        return true;
        }

    }
