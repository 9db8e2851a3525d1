package com.ibm.bpe.wfg.soundchecker.statespaceanalysis;

import com.ibm.bpe.pst.model.PSTStructuredNodeAnnotation;
import com.ibm.bpe.pst.model.SoundnessTypeEnum;
import com.ibm.bpe.pst.model.util.GraphTraverser;
import com.ibm.bpe.pst.model.util.HierarchicalTraverser;
import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.pst.impl.PSTTools;
import com.ibm.bpe.wfg.soundchecker.IStateSpaceExplorer;
import com.ibm.bpe.wfg.soundchecker.annotation.ErrorType;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.exception.UnsoundGraphException;

import java.util.Collection;
import java.util.HashSet;

/*<p>
 * This class implements the state space exploration strategy
 */
public class StateSpaceExplorer implements IStateSpaceExplorer{
    
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Works 2009, 2010.\n\n";
    
    /**
     * Constant defining the maximum number of tokens to be stored
     */
    public static final int TOKEN_COUNT_LIMIT = 1000000;
    
    private HashSet<State> visitedStates = null;
    private GraphTraverser traversalStrategy;
    private StructuredNode currentFragment;
    private int snStateTot;
    private int snTokenTot;

    /**
     * Constructor
     */
    public StateSpaceExplorer() {
        this.traversalStrategy = new HierarchicalTraverser();
    }
    
    /*
     * @see com.ibm.bpe.wfg.soundchecker.IStateSpaceExplorer#exploreStructuredNode(com.ibm.bpe.wfg.model.StructuredNode)
     */
    public boolean exploreStructuredNode(StructuredNode fragment) {
        return analyzeStructuredNode(fragment).isSound();
    }

    /**
     * Each call resets the counters and the visited set, so the explorer can be reused, but not by
     * two callers at once. An UnsoundGraphException is turned into annotation flags and error
     * traces; running out of budget or of stack marks the fragment as unknown.
     */
    public StateSpaceExplorerResult analyzeStructuredNode(
            StructuredNode fragment) {
        StateSpaceExplorerResult result = new StateSpaceExplorerResult();

        snTokenTot = 0;
        snStateTot = 0;
        currentFragment = fragment;
        try{
            visitedStates = new HashSet<State>();
            //make a collection of entries
            Collection<Edge> startEdges = fragment.getEntries();
            //this is where we start
            State initState = new State(startEdges, this);
             //go into recursion
            exploreState(initState);
        } catch (UnsoundGraphException e) {
            PSTStructuredNodeAnnotation anno = (PSTStructuredNodeAnnotation) PSTTools.getAnno (currentFragment);
            anno.setSoundnessType(SoundnessTypeEnum.UNSOUND_LITERAL);
            if ( e.getFType().isDeadlock() )
                {
                anno.setHasDeadlock(true);
                result.addErrorTrace(new ErrorTrace (ErrorType.DEADLOCK, e.getTrace()));
                }
            if ( e.getFType().isLackOfSynch() )
                {
                anno.setHasLackOfSynchronization(true);
                result.addErrorTrace(new ErrorTrace (ErrorType.LACK_OF_SYNCH, e.getTrace()));
                }
        } catch (StateExplosionException | StackOverflowError e) {
            PSTStructuredNodeAnnotation anno = (PSTStructuredNodeAnnotation) PSTTools.getAnno (currentFragment);
            anno.setSoundnessType(SoundnessTypeEnum.UNKNOWN_LITERAL);
            result.addStateSpaceExplosionError(new StateSpaceExplosionError());
            // nothing else -> its unknown whether there is a deadlock or not...
        }
        return result;
    }

    /**
     * @return the snTokenTot
     */
    public int getSnTokenTot() {
        return this.snTokenTot;
    }

    /**
     * @param snTokenTot the snTokenTot to set
     */
    public void setSnTokenTot(int snTokenTot) {
        this.snTokenTot = snTokenTot;
    }

    /**
     * Depth-first and recursive, so a very deep state space can overflow the stack before the
     * token budget is used up; analyzeStructuredNode then reports an unknown result.
     */
    private void exploreState(State stateToExplore) throws UnsoundGraphException, StateExplosionException {
        this.snStateTot++;
        this.snTokenTot += stateToExplore.size();
        // The budget counts tokens summed over all explored states, not distinct states. For
        // example, 1000 states with 1000 tokens each reach the 1,000,000 limit.
        if (this.snTokenTot > TOKEN_COUNT_LIMIT)
            {
            // oooops! - quit here, the process is extremely complex, unsoundness is not decidable (in reasonable time)
            throw new StateExplosionException("Untractable process, we stored more than" + TOKEN_COUNT_LIMIT + " stoped exploration");
            }
        try{            
            HashSet<State> nextStates = stateToExplore.generateNextStates();
            if(nextStates.isEmpty()) {
                // No successors and no proper termination means the state is stuck, which is a
                // deadlock.
                if (!stateToExplore.isProperTermination()) {
                    throw new UnsoundGraphException(FragmentType.COMPLEX_DEADLOCK_ERROR, "Fragment can deadlock");
                }
                return;
            }
            for(State s: nextStates) {
                // Only states not seen before are explored, so cycles in the state space end the
                // recursion.
                if (visitedStates.add(s)) {
                    exploreState(s);
                }
            }
        } catch (UnsoundGraphException e) {
            // Each frame adds its own state while unwinding, so states are added from the failing
            // state back toward the start.
            e.addToTrace(stateToExplore);
            throw e;
        }
    }
    
    /**
     * states stored until now
     * @return the number of explored states
     */
    public int getSnStateTot() {
        return this.snStateTot;
    }

    /**
     * @return the traversalStrategy
     */
    public GraphTraverser getTraversalStrategy() {
        return traversalStrategy;
    }

    /**
     * @return the currentFragment
     */
    public StructuredNode getCurrentFragment() {
        return currentFragment;
    }

}
