/*
 * Drives the same format check and depth-first fragment walk as the state space checker, but
 * splits unsettled fragments by cyclicity. Acyclic fragments are decided by a handle search plus
 * symbolic execution, and their soundness type is written back. Cyclic fragments keep the
 * heuristic-then-state-space path. The handles found also supply the frontier passed to the
 * symbolic executor, so the handle searcher is iterated twice over the same fragment.
 */
package com.ibm.bpe.wfg.soundchecker;

import com.ibm.bpe.pst.model.PSTStructuredNodeAnnotation;
import com.ibm.bpe.pst.model.SoundnessTypeEnum;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGraph;
import com.ibm.bpe.wfg.pst.ProcessStructureTreeFactory;
import com.ibm.bpe.wfg.pst.impl.PSTTools;
import com.ibm.bpe.wfg.soundchecker.annotation.SoundnessCheckerAnnotator;
import com.ibm.bpe.wfg.soundchecker.handlesearcher.Handle;
import com.ibm.bpe.wfg.soundchecker.handlesearcher.HandleSearcher;
import com.ibm.bpe.wfg.soundchecker.heuristic.HeuristicInterpreter;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.StateSpaceExplorer;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.StateSpaceExplorerResult;
import com.ibm.bpe.wfg.soundchecker.symbolicexecution.SymbolicExecutionError;
import com.ibm.bpe.wfg.soundchecker.symbolicexecution.SymbolicExecutor;
import com.ibm.bpe.wfg.soundchecker.util.WFGFormatChecker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This class checks the soundness and annotates errors.
 *
 */
public class SoundnessCheckerSymbolicExecution implements SoundnessChecker {
    
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Sample Vendor 2010.\n\n";
    
    private static final boolean PRINT_WFG = false;
    private static final boolean PRINT_PST = false;
        
    
    
    @Override
    public void checkSoundnessAndAnnotate(WFGraph wfg) {
            
        // check format of wfg
        WFGFormatChecker checker = new WFGFormatChecker();
        if(!checker.check(wfg).equals(WFGFormatChecker.WFGFormatDescription.VALID)) {
            // create wf-net format error and annotate it
            SoundnessCheckerAnnotator.annotate(wfg.getRoot(), checker.createWFGFormatError());
            return;
        }
        
        // compute PST
        boolean rPST = true;
        // Must precede the traversal, since isCyclic and the soundness type are read from the PST
        // annotation of each fragment.
        ProcessStructureTreeFactory.createProcessStructureTree(wfg.getRoot(), rPST); 
        
        // start with root, process entire PST, annotating errors
        List<StructuredNode> fragmentsToAnalyze = new ArrayList<StructuredNode>();
        fragmentsToAnalyze.add(wfg.getRoot());
        while(!fragmentsToAnalyze.isEmpty()) {
            // Removing the last element gives a stack. Children are queued before their parent is
            // checked, so parents are processed first.
            StructuredNode currentFragment = fragmentsToAnalyze.remove(fragmentsToAnalyze.size() - 1);
            for(Node n : currentFragment.getNodes()) {
                if(n instanceof StructuredNode) {
                    fragmentsToAnalyze.add((StructuredNode) n);
                }
            }
            checkSoundnessFragmentAndAnnotate(currentFragment);
        }
    }
    
    private static void checkSoundnessFragmentAndAnnotate(StructuredNode currentFragment) {
        PSTStructuredNodeAnnotation anno = (PSTStructuredNodeAnnotation) PSTTools.getAnno(currentFragment);
        SoundnessTypeEnum st = anno.getSoundnessType();
        if(st.getValue() == 0) {
            // no further analysis required because sound
            return;
            
        } else if(!anno.isCyclic()) {
            // run handle finder and symbolic execution
            HandleSearcher hs = new HandleSearcher(currentFragment);
            
            // This branch covers acyclic fragments whose soundness type is not 0.
            SymbolicExecutor se = new SymbolicExecutor();
            // The frontier holds the end node of every handle found, for example two handles
            // ending at leaves A and B give [A, B]. With no handles it is empty.
            se.execute(currentFragment, computeFrontierOfMaxPrefixWithoutHandle(hs));
            
            boolean cfaError = false;
            
            // Every deadlock location becomes an error on this fragment, and any deadlock marks
            // the fragment unsound.
            if(!se.getDeadlockLocations().isEmpty()) {
                cfaError = true;
                for(SymbolicExecutionError e : se.getDeadlockLocations()) { 
                    SoundnessCheckerAnnotator.annotate(currentFragment, e);
                }
            }
            // Each handle is itself recorded as an error, so a handle alone is enough to mark the
            // fragment unsound even without a deadlock.
            if(hs.iterator().hasNext()) {
                cfaError = true;
                for(Handle h: hs) {
                    SoundnessCheckerAnnotator.annotate(currentFragment, h);
                }
            }
            
            // The verdict is written back into the PST annotation, replacing the previous
            // soundness type. Only this branch does so directly.
            if(cfaError) {
                anno.setSoundnessType(SoundnessTypeEnum.UNSOUND_LITERAL);
            }
            else {
                // nothing found
                anno.setSoundnessType(SoundnessTypeEnum.SOUND_LITERAL);
            }
            return;
        }
        else { // cyclic
            // try heuristics and fall back to state space exploration
            
            // try to fix issues through heuristics
            boolean heuristicSucessFull = false;
            // In the cyclic branch only soundness type 1 tries heuristics. A true result ends the
            // analysis of the fragment.
            if(st.getValue() == 1) {
                HeuristicInterpreter interpreter = new HeuristicInterpreter(currentFragment);
                heuristicSucessFull = interpreter.createHeuristicErrorAndAnnotateFragement();
            }
            if(heuristicSucessFull) {
                return;
            }
            
            // resort to state space exploration
            StateSpaceExplorer explorer = new StateSpaceExplorer();
            // The fallback for cyclic fragments. A sound result leaves the fragment unannotated,
            // and otherwise every error returned is added to the fragment.
            StateSpaceExplorerResult sseResult = explorer.analyzeStructuredNode(currentFragment);
            st = anno.getSoundnessType();
            if(sseResult.isSound()) {
                return;
            }
            else {
                 // annotate errors
                for(com.ibm.bpe.wfg.soundchecker.annotation.Error e : sseResult.getErrors()) {
                    SoundnessCheckerAnnotator.annotate(currentFragment, e); 
                }
            }
        }
    }
    
    /**
     * Builds one frontier entry per handle, so handles that share an end node produce duplicates.
     * The cast requires every handle end to be a leaf node.
     */
    private static Collection<LeafNode> computeFrontierOfMaxPrefixWithoutHandle(HandleSearcher hs) {
        ArrayList<LeafNode> frontier = new ArrayList<LeafNode>();
        for(Handle h:hs) {
            frontier.add((LeafNode) h.getEnd());
        }
        return frontier;
        
    }

}
