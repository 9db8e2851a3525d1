package com.ibm.bpe.pst.model.util;

/**
 * The hierarchical walk used to collect the fragments that make up a subprocess: it steps from
 * fragment to fragment of one level through their entries and exits.
 */
public class SubprocessHierarchicalTraverser extends HierarchicalTraverser {
}
