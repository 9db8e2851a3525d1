package com.ibm.bpe.bpmn2wfg;

import com.ibm.bpe.bpmn2wfg.provider.IBPMNElement;
import com.ibm.bpe.bpmn2wfg.provider.IBPMNProcess;
import com.ibm.bpe.bpmn2wfg.provider.emf.BPMNEMFElementsProvider;
import com.ibm.bpe.bpmn2wfg.transformer.cfa.ProcessTransformer;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGraph;
import com.ibm.bpe.wfg.soundchecker.SoundnessCheckerSymbolicExecution;
import com.ibm.bpe.wfg.soundchecker.annotation.Error;
import com.ibm.bpe.wfg.soundchecker.annotation.SoundnessCheckerAnnotator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Reads BPMN 2.0 process files, turns each into a workflow graph and prints whether it is sound,
 * or each deadlock / lack of synchronization with the BPMN elements where it shows and its causes.
 * Usage: CheckSoundness file.bpmn ...
 */
public class CheckSoundness {

	public static void main(String[] args) {
		for (String file : args) {
			List<Error> errors = check(file);
			if (errors.isEmpty()) {
				System.out.println(file + ": sound");
			}
			for (Error e : errors) {
				String line = file + ": " + e.getErrorType() + " at " + ids(e.getLocations());
				// Causes may be null or empty; then the suffix is left out.
				if (e.getCauses() != null && !e.getCauses().isEmpty()) {
					line += ", caused by " + ids(e.getCauses());
				}
				System.out.println(line);
			}
		}
	}

	/** The soundness errors of the (first) process in the given BPMN file, empty if it is sound. */
	public static List<Error> check(String bpmnFile) {
		WFGraph wfg = new ProcessTransformer().transform(new BPMNEMFElementsProvider(bpmnFile));
		// The annotations have to be in place before the walk below reads them.
		new SoundnessCheckerSymbolicExecution().checkSoundnessAndAnnotate(wfg);
		List<Error> errors = new ArrayList<Error>();
		// Breadth-first walk from the root over nested structured nodes, so the errors of every
		// fragment are gathered, outer fragments first.
		List<StructuredNode> todo = new ArrayList<StructuredNode>();
		todo.add(wfg.getRoot());
		while (!todo.isEmpty()) {
			StructuredNode sn = todo.remove(0);
			for (Node n : sn.getNodes()) {
				if (n instanceof StructuredNode) {
					todo.add((StructuredNode) n);
				}
			}
			errors.addAll(SoundnessCheckerAnnotator.getSoundnessCheckerAnnotation(sn).getErrors());
		}
		return errors;
	}

	/** The ids of the BPMN elements the nodes stand for (the node's own id for a start/end node the transformation added for the process). */
	public static List<String> ids(Collection<Node> nodes) {
		List<String> ids = new ArrayList<String>();
		for (Node n : nodes) {
			Object el = n.getOriginalElement();
			// A node whose original element is not a BPMN element, or is the process, reports its
			// own id.
			ids.add(el instanceof IBPMNElement && !(el instanceof IBPMNProcess) ? ((IBPMNElement) el).getId() : n.getId());
		}
		return ids;
	}
}
