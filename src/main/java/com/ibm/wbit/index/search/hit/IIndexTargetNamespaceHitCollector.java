package com.ibm.wbit.index.search.hit;

import com.ibm.wbit.index.search.TargetNamespaceInfo;

/**
 * Receives the target namespaces found by an index search.
 */
public interface IIndexTargetNamespaceHitCollector extends IIndexHitCollector {

	/**
	 * NamespaceAdapterSearchHitCollector calls this once per file, holding every matching
	 * namespace of that file.
	 */
	public void processMatch(TargetNamespaceInfo matchInfo);
}
