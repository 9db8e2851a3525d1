package com.ibm.bpe.wfg.pst.impl;

import com.ibm.bpe.pst.model.PSTEdgeAnnotation;
import com.ibm.bpe.pst.model.PSTFactory;
import com.ibm.bpe.pst.model.PSTLeafNodeAnnotation;
import com.ibm.bpe.pst.model.PSTNodeAnnotation;
import com.ibm.bpe.pst.model.PSTStructuredNodeAnnotation;
import com.ibm.bpe.wfg.model.Annotation;
import com.ibm.bpe.wfg.model.Edge;
import com.ibm.bpe.wfg.model.LeafNode;
import com.ibm.bpe.wfg.model.Node;
import com.ibm.bpe.wfg.model.StructuredNode;
import com.ibm.bpe.wfg.model.WFGFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Helpers that fetch or create PST annotations on workflow graph elements and wrap access to their
 * original elements.
 */
public class PSTTools {
	public static final String COPYRIGHT = "\n\n" +
			"(C) Copyright Example Software Group 2009, 2010.\n" +
			"\n";

	/**
	 * Returns the PSTEdgeAnnotation for an Edge. If there is no annotation yet, a PSTEdgeAnnotation will be created
	 *
	 * @param edge Edge for which the annotation will be retrieved/created
	 * @return the PSTEdgeAnnotation
	 */
	public static PSTEdgeAnnotation getAnno(Edge edge) {
		// Assumes the first annotation on an edge is a PSTEdgeAnnotation; an edge holding a
		// different annotation type first would fail the cast.
		if (edge.getAnnotation().size() == 0) {
			edge.getAnnotation().add(PSTFactory.eINSTANCE.createPSTEdgeAnnotation());
		}

		return (PSTEdgeAnnotation) edge.getAnnotation().get(0);
	}

	/**
	 * Unlike the edge variant, this filters by type, so other annotation kinds on the node are
	 * skipped; when several match, the first one wins.
	 */
	private static PSTLeafNodeAnnotation getPSTLeafNodeAnno(LeafNode node) {
		List pstLeafNodeAnnotations = new ArrayList();

		for (Iterator annotationIterator = node.getAnnotation().iterator(); annotationIterator.hasNext();) {
			Annotation annotation = (Annotation) annotationIterator.next();

			if (annotation instanceof PSTLeafNodeAnnotation) {
				pstLeafNodeAnnotations.add(annotation);
			}
		}

		// Creates and attaches an annotation when none exists, so later calls get back the same
		// instance.
		if (pstLeafNodeAnnotations.size() == 0) {
			PSTLeafNodeAnnotation pstLeafNodeAnnotation = PSTFactory.eINSTANCE.createPSTLeafNodeAnnotation();

			node.getAnnotation().add(pstLeafNodeAnnotation);

			pstLeafNodeAnnotations.add(pstLeafNodeAnnotation);
		}

		return (PSTLeafNodeAnnotation) pstLeafNodeAnnotations.get(0);
	}

	private static PSTStructuredNodeAnnotation getPstStructuredNodeAnno(StructuredNode node) {
		List pstStructuredNodeAnnotations = new ArrayList();

		for (Iterator annotationIterator = node.getAnnotation().iterator(); annotationIterator.hasNext();) {
			Annotation annotation = (Annotation) annotationIterator.next();

			if (annotation instanceof PSTStructuredNodeAnnotation) {
				pstStructuredNodeAnnotations.add(annotation);
			}
		}

		if (pstStructuredNodeAnnotations.size() == 0) {
			PSTStructuredNodeAnnotation pstStructuredNodeAnnotation = PSTFactory.eINSTANCE.createPSTStructuredNodeAnnotation();

			node.getAnnotation().add(pstStructuredNodeAnnotation);

			pstStructuredNodeAnnotations.add(pstStructuredNodeAnnotation);
		}

		return (PSTStructuredNodeAnnotation) pstStructuredNodeAnnotations.get(0);
	}

	/**
	 * Returns the PSTNodeAnnotation for an node. If there is no PSTNodeAnnotation yet, it will be created
	 *
	 * @param node LeafNode or StructuredNode for which the annotation will be retrieved/created
	 * @return the PSTNodeAnnotation
	 */
	public static PSTNodeAnnotation getAnno(Node node) {
		if (node instanceof LeafNode) {
			LeafNode leafNode = (LeafNode) node;

			return getPSTLeafNodeAnno(leafNode);
		} else if (node instanceof StructuredNode) {
			StructuredNode structuredNode = (StructuredNode) node;

			return getPstStructuredNodeAnno(structuredNode);
		} else {
			// Node kinds other than LeafNode and StructuredNode are rejected; a null node also
			// ends up here, because instanceof is false for null.
			throw new IllegalStateException("Error: Node '" + node + "' is not a LeafNode or StructuredNode.");
		}
	}

	/**
	 * Adds an Edge and a PSTEdgeAnnotation to the WFG. For new Edge, original is set to false
	 *
	 * @param source LeafNode or StructuredNode
	 * @param target LeafNode or StructuredNode
	 * @return the new Edge
	 */
	public static Edge addEdge(Node source, Node target) {
		// Edges made here are flagged as not original and always carry a fresh PST annotation,
		// which lets getAnno return it without creating a new one.
		Edge edge = WFGFactory.eINSTANCE.createEdge();
		edge.setOriginal(false);
		edge.setSource(source);
		edge.setTarget(target);
		edge.getAnnotation().add(PSTFactory.eINSTANCE.createPSTEdgeAnnotation());
		return edge;
	}

	/**
	 * Returns the target unless thisEnd is the target; a node that is neither end therefore gets
	 * the target back, and a self-loop returns the node itself.
	 */
	public static Node getOppositeEnd(Edge edge, Node thisEnd) {
		if (!edge.getTarget().equals(thisEnd)) {
			return edge.getTarget();
		}
		return edge.getSource();
	}

	/**
	 * Stores the original element in a node.
	 *
	 * @param node the node for which the original element will be stored
	 * @param eObject the original element
	 */
	public static void setOriginalElement(Node node, EObject eObject) {
		node.setOriginalElement(eObject);
	}

	/**
	 * Retrieves the original element represented by a node.
	 *
	 * @param node the node for which the original element will be retrieved
	 * @return the original element if exists; otherwise null
	 */
	public static EObject getOriginalElement(Node node) {
		return (EObject) node.getOriginalElement();
	}

	/**
	 * Stores the original element in an edge.
	 *
	 * @param edge the edge for which the original element will be stored
	 * @param eObject the original element
	 */
	public static void setOriginalElement(Edge edge, EObject eObject) {
		edge.setOriginalElement(eObject);
	}

	/**
	 * Retrieves the original element represented by an edge.
	 *
	 * @param edge the edge for which the original element will be retrieved
	 * @return the original element if exists; otherwise null
	 */
	public static EObject getOriginalElement(Edge edge) {
		return (EObject) edge.getOriginalElement();
	}

	/**
	 * Convenience method to get the leaf nodes of a region, plus the only node of each
	 * subregion that contains exactly one node.
	 *
	 * @return the list of collected nodes
	 */
	public static List getLeafNodesOfPSTRegion(StructuredNode sn) {
		// A subregion with exactly one node contributes that node even when it is itself a
		// StructuredNode; empty subregions, or ones with more than one node, add nothing.
		List result = new ArrayList();

		for (Iterator nodesIterator = sn.getNodes().iterator(); nodesIterator.hasNext();) {
			Node node = (Node) nodesIterator.next();
			if (node instanceof LeafNode) {
				result.add(node);
			}
			else if (node instanceof StructuredNode) {
				if (((StructuredNode) node).getNodes().size() == 1) {
					result.add(((StructuredNode) node).getNodes().get(0));
				}
			}
		}
		return result;
	}
}
