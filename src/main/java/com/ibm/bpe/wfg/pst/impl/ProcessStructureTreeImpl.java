package com.ibm.bpe.wfg.pst.impl;

import com.ibm.bpe.pst.model.tools.CeClass;
import com.ibm.bpe.pst.model.util.SubprocessHierarchicalTraverser;
import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.End;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.Start;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGFactory;
import com.ibm.bpe.wfg.model.impl.StructuredNodeImpl;
import com.ibm.bpe.wfg.pst.ProcessStructureTree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ProcessStructureTreeImpl implements ProcessStructureTree {

    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2010.\n\n";

    private Collection visited;
    private StructuredNode root;

    private int structuredNodeId = 0;

    /**
     * Builds the process structure tree below the given root.
     */
    public ProcessStructureTreeImpl(StructuredNode root) {
        this.root = root;

        // An edge from End back to Start makes the graph strongly connected, which the
        // cycle-equivalence analysis needs. The second copy gives this edge a partner in its own
        // class, so Start and End get enclosed by regions as well.
        Edge entryToExit = addEdgeFromEndToStart(root);
        Edge entryToExit2 = addEdgeFromEndToStart(root);
        GraphTraverser traverser = new GraphTraverser(root);
        searchSESERegions(traverser);

        // The nodes are detached from the root, then put into regions again by visitNode. The
        // edges stay, so the region markers set by searchSESERegions can still be reached.
        root.getNodes().clear(); // delete all nodes but keep the edges
        buildProcessStructureTree(entryToExit, root);
        List nodesInUDFO = traverser.getNodesInUndirectedDFO();

        // visited must be set up before visitNode, which uses it to stop cycles from recursing
        // without end.
        visited = new HashSet(nodesInUDFO.size());
        // Index 0 is the first node of the undirected DFO, so at least one node must exist.
        visitNode(
            (com.ibm.bpe.wfg.model.Node) traverser.getNodesInUndirectedDFO().get(0),
            root);

        // The helper edges are cut only after both tree walks, since both walks rely on them to
        // reach every node.
        removeAddedEdge(entryToExit);
        removeAddedEdge(entryToExit2);

        FragmentTypeAnalyzer.analyzeFragmentTypes(root);
    }

    /**
     * Builds the process structure tree below the given root and optionally
     * adds structured nodes for hierarchical subprocesses.
     */
    public ProcessStructureTreeImpl(
        StructuredNode root,
        boolean supportHierarchicalSubprocesses) {
        this.root = root;

        Edge entryToExit = addEdgeFromEndToStart(root);
        Edge entryToExit2 = addEdgeFromEndToStart(root);
        GraphTraverser traverser = new GraphTraverser(root);
        searchSESERegions(traverser);

        root.getNodes().clear(); // delete all nodes but keep the edges
        buildProcessStructureTree(entryToExit, root);
        List nodesInUDFO = traverser.getNodesInUndirectedDFO();

        visited = new HashSet(nodesInUDFO.size());
        visitNode(
            (com.ibm.bpe.wfg.model.Node) traverser.getNodesInUndirectedDFO().get(0),
            root);

        removeAddedEdge(entryToExit);
        removeAddedEdge(entryToExit2);

        if (supportHierarchicalSubprocesses == true) {
            addSubprocessStructure(root);
        }
        FragmentTypeAnalyzer.analyzeFragmentTypes(root);
    }

    private Edge addEdgeFromEndToStart(StructuredNode root) {
        // Start and End should be included in DAG before coming here
        Start s = (Start) root.getEntries().get(0).getSource();
        End e = (End) root.getExits().get(0).getTarget();

        return PSTTools.addEdge(e, s);
    }

    private void buildProcessStructureTree(
        Edge entryToExit,
        StructuredNode region) {

        PSTTools.getAnno(entryToExit).setVisited(true);

        // An edge that closes the last region of a sequence leaves that region and the sequence
        // too, so the walk climbs two levels. This needs a container two levels up.
        if (entryToExit.getExitOfLastInSequence() != null) {
            region = region.getContainer().getContainer();
        } else if (
            entryToExit.getExitRegion() != null
                && entryToExit.getExitRegion() != entryToExit.getEntryRegion()
                && region.getContainer() != null) {
            region = region.getContainer();
        }

        if (entryToExit.getEntryOfFirstInSequence() != null
            && entryToExit.getEntryRegion() != null) {
            StructuredNode surroundingSequence = entryToExit.getEntryRegion();
            surroundingSequence.setContainer(region);

            StructuredNode firstInSequence =
                entryToExit.getEntryOfFirstInSequence();
            firstInSequence.setContainer(surroundingSequence);

            // When the region's first entry edge is also its exit edge, the region holds no inner
            // nodes. In that case the nodes that follow go into the enclosing sequence instead.
            if (firstInSequence.getEntries().get(0) != firstInSequence.getExits()
                .get(0)) {
                region = firstInSequence;
            } else {
                region = surroundingSequence;
            }
        } else {
            if (entryToExit.getEntryRegion() != null) {
                StructuredNode next = entryToExit.getEntryRegion();
                next.setContainer(region);

                // if next contains exit there is no open region for inner
                // nodes
                if (next.getEntries().get(0) != next.getExits().get(0)) {
                    region = next;
                }
            }
        }

        Iterator edgeIter = entryToExit.getTarget().getOutEdges().iterator();
        while (edgeIter.hasNext()) {
            Edge e = (Edge) edgeIter.next();

            // The visited flag on each edge's annotation stops this recursion on cycles, including
            // the helper End-to-Start edge.
            if (!PSTTools.getAnno(e).isVisited()) {
                buildProcessStructureTree(e, region);
            }
        }
    }

    private StructuredNode createStructuredNode() {
        StructuredNode sNode = WFGFactory.eINSTANCE.createStructuredNode();
        sNode.setOriginal(false);

        // Called for its effect: the annotation is created now, before later lookups.
        PSTTools.getAnno(sNode);

        return sNode;
    }

    private void searchSESERegions(GraphTraverser traverser) {

        List al = traverser.getNodesInUndirectedDFO();

        // Must run before the edge loops, since it gives each edge the CeClass that the loops
        // read.
        List cycleClasses = CeClassDetector.computeCycleParityClasses(al);

        List edges = traverser.getEdgesInDirectedDFO();

        Iterator it = edges.iterator();
        while (it.hasNext()) {
            Edge edge = (Edge) it.next();
            // An edge with no cycle class is not queued and does not take part in region building.
            if (PSTTools.getAnno(edge).getCeClass() != null) {
                // add all edges in the order they were visited
                PSTTools.getAnno(edge).getCeClass().getEdges().addLast(edge);
            }
        }

        Iterator iterator = cycleClasses.iterator();
        while (iterator.hasNext()) {
            CeClass cci = (CeClass) iterator.next();
            // The original size is fixed before any removal. The loop below tells first and last
            // edges apart only by comparing the shrinking queue size with this value.
            cci.setOriginalSize(cci.getEdges().size());
        }

        it = edges.iterator();
        while (it.hasNext()) {
            Edge edge = (Edge) it.next();
            CeClass ceClass = PSTTools.getAnno(edge).getCeClass();

            // edges with ceclass null are artificial
            if (ceClass != null) {
                // Each edge of a cycle-equivalence class drops itself from the head of the queue,
                // so the remaining size counts the class edges still ahead. Edges are queued in
                // directed DFO order, which keeps the head equal to the current edge.
                ceClass.getEdges().removeFirst();

                StructuredNode next = null;

                if (ceClass.getLastInSequence() != null) {
                    // This is the last edge of a class with more than two edges. It closes both
                    // the surrounding sequence and the last region inside it, and it is recorded
                    // as exit of the last in sequence so the tree build can climb two containers.
                    if (ceClass.getEdges().size() == 0
                        && ceClass.getOriginalSize() > 2) {
                        ceClass.getSequence().getExits().add(edge);
                        edge.setExitRegion(ceClass.getSequence());

                        next = ceClass.getLastInSequence();
                        next.getExits().add(edge);
                        edge.setExitOfLastInSequence(next);
                    } else {
                        next = ceClass.getLastInSequence();
                        next.getExits().add(edge);
                        edge.setExitRegion(next);
                    }
                }
                // Every class edge except the last opens a region that the next edge of the class
                // will close.
                if (ceClass.getEdges().size() > 0) {
                    // The first edge of a class with three or more edges also opens a surrounding
                    // sequence node. For example, with original size 3, after the head is removed
                    // the size is 2 (= 3 - 1), so only the first edge takes this branch.
                    if (ceClass.getEdges().size() == ceClass.getOriginalSize() - 1
                        && ceClass.getOriginalSize() > 2) {
                        ceClass.setSequence(createStructuredNode());
                        setID(ceClass.getSequence());
                        ceClass.getSequence().getEntries().add(edge);
                        edge.setEntryRegion(ceClass.getSequence());

                        next = createStructuredNode();
                        setID(next);
                        next.getEntries().add(edge);
                        edge.setEntryOfFirstInSequence(next);
                    } else {
                        next = createStructuredNode();
                        setID(next);
                        next.getEntries().add(edge);
                        edge.setEntryRegion(next);
                    }
                    ceClass.setLastInSequence(next);

                }
            }
        }
    }

    public StructuredNode getRoot() {
        return root;
    }

    public String print() {
        StructuredNode root = getRoot();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(printChildNodes(root, "   ", "PST:\n"));
        return stringBuilder.toString();
    }

    private String printChildNodes(
        StructuredNode node,
        String prefix,
        String printToFile) {
        Iterator iter;
        Iterator iterInternNodes;
        iter = node.getEdges().iterator();
        while (iter.hasNext()) {
            Edge edge = (Edge) iter.next();
            printToFile = printToFile + prefix + edge + "\n";
        }
        iterInternNodes = node.getNodes().iterator();
        while (iterInternNodes.hasNext()) {
            com.ibm.bpe.wfg.model.Node childNode =
                (com.ibm.bpe.wfg.model.Node) iterInternNodes.next();
            printToFile = printToFile + prefix + childNode.getId() + "\n";
            if (childNode instanceof StructuredNode) {
                StructuredNode structureNode = (StructuredNode) childNode;
                printToFile =
                    printToFile
                        + printChildNodes(
                            structureNode,
                            prefix + "   ",
                            "");
            }
        }
        return printToFile;
    }

    private void removeAddedEdge(Edge entryToExit) {
        if (entryToExit.isOriginal() == false) {
            entryToExit.setTarget(null);
            entryToExit.setSource(null);
        }
    }

    private void setID(StructuredNode sNode) {
        // The counter is pre-incremented, so ids start at SN1 and stay unique within one tree.
        sNode.setId("SN" + ++structuredNodeId);
    }

    private void visitNode(
        com.ibm.bpe.wfg.model.Node node,
        StructuredNode region) {

        if (!visited.contains(node)) {
            visited.add(node);

            node.setContainer(region);

            List outEdges = node.getOutEdges();
            for (int i = 0; i < outEdges.size(); ++i) {
                com.ibm.bpe.wfg.model.Edge e =
                    (com.ibm.bpe.wfg.model.Edge) outEdges.get(i);

                StructuredNode entryRegion = e.getEntryRegion();
                StructuredNode exitRegion = e.getExitRegion();
                StructuredNode entryFirstInSeq = e.getEntryOfFirstInSequence();
                StructuredNode exitLastInSeq = e.getExitOfLastInSequence();

                StructuredNode nextRegion = null;

                // An edge that enters or exits the current region leaves it first, so nesting
                // starts from the container. At the root the region itself is kept.
                if (!region.equals(entryRegion) && !region.equals(exitRegion)) {
                    nextRegion = region;
                } else {
                    nextRegion = region.getContainer();
                    if (nextRegion == null) {
                        nextRegion = region;
                    }
                }

                // Both the sequence and its first region are opened by this edge, so the sequence
                // goes under the current region and the inner region under the sequence. The
                // target node lands in the inner one.
                if (entryFirstInSeq != null && !entryFirstInSeq.equals(region)) {

                    entryRegion.setContainer(nextRegion);
                    entryFirstInSeq.setContainer(entryRegion);

                    nextRegion = entryFirstInSeq;
                } else if (
                    entryRegion != null && !entryRegion.equals(region)) {
                    entryRegion.setContainer(nextRegion);
                    nextRegion = entryRegion;
                }
                // An edge that closes the last in sequence also closes the sequence, so the target
                // goes to the sequence's container.
                if (exitLastInSeq != null) {
                    nextRegion = exitRegion.getContainer();
                } else if (exitRegion != null && !exitRegion.equals(region)) {
                    exitRegion.setContainer(nextRegion);
                    nextRegion = exitRegion;
                }
                // Every target is cast to LeafNode, so only leaf nodes are expected in the flat
                // graph at this point.
                visitNode((LeafNode) e.getTarget(), nextRegion);
            }
        }
    }

    /**
     * 
     * This method is called if hierarchical subprocesses are switched on. It
     * first finds the structured nodes that represent the subprocesses. There
     * are cases when a subprocess node is part of a sequence, for those cases a
     * special structuredNode or an extra level of hierarchy are not needed. This
     * method therefore first checks if every subprocess structuredNode is part
     * of a sequence. If that is the case, the structuredNode representing the
     * subprocess is either the entry region or the first in sequence
     * structuredNode. Then the found structuredNode is marked as
     * subprocess. If the subprocess structuredNode is not part of a sequence
     * then in this method a new structuredNode is added. This new structuredNode
     * represents the subprocess and contains all structuredNodes and nodes that
     * are contained in the subprocess.
     * 
     * @param root
     */
    private void addSubprocessStructure(StructuredNode root) {
        // Look for subprocesses
        // All edges entering a subprocess:
        List entersSubprocess = new ArrayList();
        collectEdgesThatEnterSubprocesses(root, entersSubprocess);

        // For those edges entering a subprocess:
        Iterator edgesThatEnterSubprocesses = entersSubprocess.iterator();
        int i = 1;
        while (edgesThatEnterSubprocesses.hasNext()) {
            Edge entryEdge = (Edge) edgesThatEnterSubprocesses.next();
            // The first exit of the subprocess node marks where the subprocess ends. It is
            // compared by identity with the exits of existing regions to see whether one of them
            // already spans exactly the subprocess.
            Edge exitEdgeOfSubprocess =
                entryEdge.getEntryOfSubprocess()
                    .getExits()
                    .get(0);

            StructuredNode fragmentEntryRegion = entryEdge.getEntryRegion();
            StructuredNode fragmentFirstInSequence =
                entryEdge.getEntryOfFirstInSequence();

            Edge exitEdgeOfSurroundingSequence = null;
            Edge exitEdgeOfFirstInSequence = null;

            if (fragmentEntryRegion != null)
                exitEdgeOfSurroundingSequence =
                    fragmentEntryRegion.getExits().get(0);
            if (fragmentFirstInSequence != null)
                exitEdgeOfFirstInSequence =
                    fragmentFirstInSequence.getExits().get(0);

            // The surrounding sequence is tried before the first in sequence, so the outer node is
            // marked when both would match.
            if (exitEdgeOfSurroundingSequence == exitEdgeOfSubprocess) {
                // surroundingSequence is already the fragment of a sub process
                // -> no need to add an extra structured node, just mark as sub
                // process
                markStructuredNodeAsSubprocess(fragmentEntryRegion);
            } else if (exitEdgeOfFirstInSequence == exitEdgeOfSubprocess) {
                // firstInSequence is already the fragment of a sub process ->
                // no need to add an extra structured node, just mark as sub
                // process
                markStructuredNodeAsSubprocess(fragmentFirstInSequence);

            } else {
                // process is no outgoing edge of entry region or first in
                // sequence structuredNode-> add new StructuredNode and mark as
                // subprocess
                addSubprocessStructuredNode(entryEdge);
            }
            i++;
        }
    }

    /**
     * @param fragmentEntered
     *            marks the fragment as subprocess and copies the originalELement
     *            in the same time
     */
    private void markStructuredNodeAsSubprocess(StructuredNode fragmentEntered) {
        fragmentEntered.setSubprocess(true);
        // The marked node takes the original element of its entry node. getEntryNode must not be
        // null here.
        fragmentEntered.setOriginalElement(fragmentEntered.getEntryNode()
            .getOriginalElement());
    }

    private void addSubprocessStructuredNode(Edge entryEdge) {
        // add structureNode to PST
        ArrayList<com.ibm.bpe.wfg.model.Node> subProcNode = new ArrayList<com.ibm.bpe.wfg.model.Node>();

        StructuredNode contSeq = entryEdge.getEntryOfFirstInSequence();
        if (contSeq == null) {
            contSeq = entryEdge.getEntryRegion();
        }
        // The new subprocess node sits beside the region that the entry edge opens, under that
        // region's container.
        contSeq = contSeq.getContainer();
        // create subprocess structured node

        StructuredNode subprocess =
            this.createSubprocessStructuredNode(entryEdge);
        subprocess.setContainer(contSeq);
        // find nodes in CurrentSubprocess
        this.findSubprocessContent(entryEdge, subprocess, subProcNode, contSeq);

        // for the edge entering the subprocess set the entry of subprocess to
        // the new
        entryEdge.setEntryOfSubprocess(subprocess);

        // Nodes are moved into the subprocess only after the search ends, so the traverser sees
        // the old containers throughout.
        for (com.ibm.bpe.wfg.model.Node n : subProcNode) {
            n.setContainer(subprocess);
        }
    }

    /**
     * This Method runs through the complete graph of the subprocess and
     * collects its nodes. Furthermore this method adds the
     * outgoing edge of the subprocess to the subprocess structured node and sets
     * this edge as outgoing edge of the subprocess.
     * @param entryEdge
     * @param subprocess
     * @param subProcNode
     * @param contSeq
     */

    private void findSubprocessContent(
        Edge entryEdge,
        StructuredNode subprocess,
        ArrayList<com.ibm.bpe.wfg.model.Node> subProcNode,
        StructuredNode contSeq) {
        SubprocessHierarchicalTraverser traverser =
            new SubprocessHierarchicalTraverser();
        LinkedList<com.ibm.bpe.wfg.model.Edge> succEdge = new LinkedList<com.ibm.bpe.wfg.model.Edge>();
        succEdge.add(entryEdge);
        while (succEdge.isEmpty() == false) {
            com.ibm.bpe.wfg.model.Edge succeedingEdge = succEdge.removeFirst();
            // The search stops at edges that exit this subprocess. Each such edge becomes an exit
            // of the new node and is then linked to it, so a later comparison with the new entry
            // marker finds it. If no exit is reached, the loop runs until the queue is empty.
            if (succeedingEdge.getExitOfSubprocess() != null
                && succeedingEdge.getExitOfSubprocess() == entryEdge
                    .getEntryOfSubprocess()) {
                subprocess.getExits().add(succeedingEdge);
                succeedingEdge.setExitOfSubprocess(subprocess);
            } else {
                StructuredNodeImpl succNode =
                    (StructuredNodeImpl) traverser.getNext(
                        succeedingEdge,
                        contSeq);
                subProcNode.add(succNode);
                succEdge.addAll(traverser.getNexts(succNode));
            }
        }
    }

    private StructuredNode createSubprocessStructuredNode(Edge entryEdge) {
        StructuredNode subprocess = this.createStructuredNode();
        setID(subprocess);
        subprocess.getEntries().add(entryEdge);
        markStructuredNodeAsSubprocess(subprocess);
        return subprocess;
    }

    /**
     * This method collects all Edges that enter a Subprocess.
     * 
     * @param root
     * @param entersSubprocess
     */
    private void collectEdgesThatEnterSubprocesses(
        StructuredNode root,
        List entersSubprocess) {
        // get all edges in model
        List edges = getEdges(root);
        // for getting all edges that connect each subprocess with the rest of
        // the process -> the edges entering the subprocess
        Iterator edgesIterator = edges.iterator();
        while (edgesIterator.hasNext()) {
            com.ibm.bpe.wfg.model.Edge e =
                (com.ibm.bpe.wfg.model.Edge) edgesIterator.next();
            if (e.getEntryOfSubprocess() != null) {
                entersSubprocess.add(e);
            }
        }
    }

    /**
     * @param node
     * @return leafNodes
     */
    private List getLeafNodes(com.ibm.bpe.wfg.model.StructuredNode node) {
        List leafNodes = new ArrayList();
        Iterator objectIterator = node.getNodes().iterator();
        while (objectIterator.hasNext()) {
            Object n = objectIterator.next();
            if (n instanceof LeafNode) {
                leafNodes.add((LeafNode) n);
            } else if (n instanceof StructuredNode) {
                leafNodes.addAll(
                    getLeafNodes((com.ibm.bpe.wfg.model.StructuredNode) n));
            }
        }
        return leafNodes;

    }

    private List getEdges(com.ibm.bpe.wfg.model.StructuredNode node) {

        List edges = new ArrayList();
        List leafNodes = getLeafNodes(node);
        Iterator leafNodesIterator = leafNodes.iterator();

        while (leafNodesIterator.hasNext()) {
            com.ibm.bpe.wfg.model.LeafNode leaf =
                (com.ibm.bpe.wfg.model.LeafNode) leafNodesIterator.next();
            Iterator objectIterator = leaf.getOutEdges().iterator();
            while (objectIterator.hasNext()) {
                Object e = objectIterator.next();
                // Only out-edges that are Edge instances are kept. Each edge is collected once,
                // from its source leaf.
                if (e instanceof Edge) {
                    edges.add((com.ibm.bpe.wfg.model.Edge) e);
                }
            }
        }
        return edges;

    }
}
