/*
 * Checks a workflow graph for soundness by validating its format, building the process structure
 * tree over its root, and then visiting every fragment of that tree. Each fragment is settled by
 * its stored soundness type, by a heuristic pass, or by state space exploration. Errors go onto
 * the fragment where they are found, through the annotator, so results pile up in each fragment's
 * soundness checker annotation instead of being returned.
 */
package com.ibm.bpe.wfg.soundchecker;

import com.ibm.bpe.pst.model.PSTStructuredNodeAnnotation;
import com.ibm.bpe.pst.model.SoundnessTypeEnum;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGraph;
import com.ibm.bpe.wfg.pst.ProcessStructureTreeFactory;
import com.ibm.bpe.wfg.pst.impl.PSTTools;
import com.ibm.bpe.wfg.soundchecker.annotation.SoundnessCheckerAnnotator;
import com.ibm.bpe.wfg.soundchecker.heuristic.HeuristicInterpreter;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.StateSpaceExplorer;
import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.StateSpaceExplorerResult;
import com.ibm.bpe.wfg.soundchecker.util.WFGFormatChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * This class checks the soundness and annotates errors.
 *
 */
public class SoundnessCheckerStateSpaceExploration implements SoundnessChecker {
    
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Sample Vendor 2010.\n\n";
    
    private static final boolean PRINT_WFG = false;
        
    
    
    @Override
    public void checkSoundnessAndAnnotate(WFGraph wfg) {
            
        // check format of wfg
        WFGFormatChecker checker = new WFGFormatChecker();
        // Any format result other than VALID records a single format error on the root and stops,
        // so no fragment is analyzed on a malformed graph.
        if(!checker.check(wfg).equals(WFGFormatChecker.WFGFormatDescription.VALID)) {
            // create wf-net format error and annotate it
            SoundnessCheckerAnnotator.annotate(wfg.getRoot(), checker.createWFGFormatError());
            return;
        }
        
        // compute PST
        boolean rPST = true;
        // This must run before the traversal, because the per-fragment check reads the PST
        // annotation of each fragment and casts it.
        ProcessStructureTreeFactory.createProcessStructureTree(wfg.getRoot(), rPST); 
        
        // start with root, process entire PST, annotating errors
        List<StructuredNode> fragmentsToAnalyze = new ArrayList<StructuredNode>();
        fragmentsToAnalyze.add(wfg.getRoot());
        while(!fragmentsToAnalyze.isEmpty()) {
            // Taking from the end makes the list a stack, giving a depth-first walk. A fragment's
            // nested structured nodes are pushed before the fragment itself is checked, so a
            // parent is always checked before its children.
            StructuredNode currentFragment = fragmentsToAnalyze.remove(fragmentsToAnalyze.size() - 1);
            for(Node n : currentFragment.getNodes()) {
                if(n instanceof StructuredNode) {
                    fragmentsToAnalyze.add((StructuredNode) n);
                }
            }
            checkSoundnessFragmentAndAnnotate(currentFragment);
        }
    }
    
    /**
     * Stops at the first step that settles the fragment, in this order: soundness type 0, a
     * successful heuristic, then a sound state space result.
     */
    private static void checkSoundnessFragmentAndAnnotate(StructuredNode currentFragment) {
        PSTStructuredNodeAnnotation anno = (PSTStructuredNodeAnnotation) PSTTools.getAnno(currentFragment);
        SoundnessTypeEnum st = anno.getSoundnessType();
        if(st.getValue() == 0) {
            // no further analysis required because sound
            return;
        }
        
        // try to fix issues through heuristics
        boolean heuristicSucessFull = false;
        // Only soundness type 1 gets the heuristic pass. Any other nonzero value goes straight to
        // state space exploration.
        if(st.getValue() == 1) {
            HeuristicInterpreter interpreter = new HeuristicInterpreter(currentFragment);
            heuristicSucessFull = interpreter.createHeuristicErrorAndAnnotateFragement();
        }
        if(heuristicSucessFull) {
            return;
        }
        
        // resort to state space exploration
        StateSpaceExplorer explorer = new StateSpaceExplorer();
        StateSpaceExplorerResult sseResult = explorer.analyzeStructuredNode(currentFragment);
        st = anno.getSoundnessType();
        // A sound result adds nothing. Otherwise each reported error is appended to this
        // fragment's annotation, in the order the explorer returns them.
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
