package com.ibm.wbit.index.search.internal;

import com.ibm.wbit.index.internal.MultiTargetMap;
import com.ibm.wbit.index.search.ElementFileRefInfo;

import java.util.Iterator;
import java.util.List;

/**
 * Holds the element references of the workspace, sorted into deep, flattenable and
 * standard references, each kind in two maps keyed by target element: the references as
 * read from the index (no target file yet), and the copies resolved to a target file.
 */
public class ElementFileRefTracker {

	private MultiTargetMap fDeepRefs;
	private MultiTargetMap fDeepRefsWithFiles;
	private MultiTargetMap fFlattenableRefs;
	private MultiTargetMap fFlattenableRefsWithFiles;
	private MultiTargetMap fStandardRefs;
	private MultiTargetMap fStandardRefsWithFiles;

	/**
	 * All six maps key by target element, so each of them can be looked up with a target QNamePair
	 * alone.
	 */
	public ElementFileRefTracker() {
		MapKeyGeneratorFactory factory = new MapKeyGeneratorFactory();
		fDeepRefs = new MultiTargetMap(factory.getTargetElementKeyGenerator());
		fDeepRefsWithFiles = new MultiTargetMap(factory.getTargetElementKeyGenerator());
		fFlattenableRefs = new MultiTargetMap(factory.getTargetElementKeyGenerator());
		fFlattenableRefsWithFiles = new MultiTargetMap(factory.getTargetElementKeyGenerator());
		fStandardRefs = new MultiTargetMap(factory.getTargetElementKeyGenerator());
		fStandardRefsWithFiles = new MultiTargetMap(factory.getTargetElementKeyGenerator());
	}

	/**
	 * A reference without a target file goes to the map of references as read from the index, the
	 * others to the with-files map. Removal and restore route by the same rule.
	 */
	public void addDeepRef(ElementFileRefInfo info) {
		mapFor(info, fDeepRefs, fDeepRefsWithFiles).add(info);
	}

	public void addFlattenableRef(ElementFileRefInfo info) {
		mapFor(info, fFlattenableRefs, fFlattenableRefsWithFiles).add(info);
	}

	public void addStandardRef(ElementFileRefInfo info) {
		mapFor(info, fStandardRefs, fStandardRefsWithFiles).add(info);
	}

	public MultiTargetMap getDeepRefsByTarget() {
		return fDeepRefs;
	}

	public MultiTargetMap getDeepRefsWithFilesByTarget() {
		return fDeepRefsWithFiles;
	}

	public MultiTargetMap getFlattenableRefsByTarget() {
		return fFlattenableRefs;
	}

	public MultiTargetMap getFlattenableRefsWithFilesByTarget() {
		return fFlattenableRefsWithFiles;
	}

	public MultiTargetMap getStandardRefsByTarget() {
		return fStandardRefs;
	}

	public MultiTargetMap getStandardRefsWithFilesByTarget() {
		return fStandardRefsWithFiles;
	}

	/**
	 * Stores the given references, resolved to their target files, so that later searches
	 * find them among the references with files.  The references they were resolved from stay:
	 * they may resolve to further files.
	 */
	public void updateDeepRefs(List resolvedRefs) {
		addAll(resolvedRefs, fDeepRefs, fDeepRefsWithFiles);
	}

	public void updateFlattenableRefs(List resolvedRefs) {
		addAll(resolvedRefs, fFlattenableRefs, fFlattenableRefsWithFiles);
	}

	public void updateStandardRefs(List resolvedRefs) {
		addAll(resolvedRefs, fStandardRefs, fStandardRefsWithFiles);
	}

	/**
	 * Removes the given flattenable references from this tracker (so a recursive search does
	 * not follow them again) and records those removed in removedRefs.
	 */
	public void removeFlattenableRefs(List refs, ElementFileRefTracker removedRefs) {
		// Each reference is removed from the map chosen by its own target file. An unresolved
		// original and its resolved copy must each be passed in to remove both.
		for (Iterator iter = refs.iterator(); iter.hasNext();) {
			ElementFileRefInfo ref = (ElementFileRefInfo) iter.next();
			Object removed = mapFor(ref, fFlattenableRefs, fFlattenableRefsWithFiles).remove(ref);
			// Only references actually held are recorded, so restoring never adds references this
			// tracker did not have.
			if (removed != null) {
				removedRefs.addFlattenableRef((ElementFileRefInfo) removed);
			}
		}
	}

	/**
	 * Puts back the flattenable references recorded by removeFlattenableRefs.
	 */
	public void restoreRemovedFlattenableRefs(ElementFileRefTracker removedRefs) {
		// Both maps of removedRefs go through addAll, which sorts each reference by its target
		// file again, so each one returns to the map it was removed from.
		addAll(removedRefs.fFlattenableRefs.asList(), fFlattenableRefs, fFlattenableRefsWithFiles);
		addAll(removedRefs.fFlattenableRefsWithFiles.asList(), fFlattenableRefs, fFlattenableRefsWithFiles);
	}

	/**
	 * A null target file marks a reference still as read from the index.
	 */
	private static MultiTargetMap mapFor(ElementFileRefInfo info, MultiTargetMap withoutFiles, MultiTargetMap withFiles) {
		return (info.getTargetFile() == null) ? withoutFiles : withFiles;
	}

	private static void addAll(List refs, MultiTargetMap withoutFiles, MultiTargetMap withFiles) {
		for (Iterator iter = refs.iterator(); iter.hasNext();) {
			ElementFileRefInfo ref = (ElementFileRefInfo) iter.next();
			mapFor(ref, withoutFiles, withFiles).add(ref);
		}
	}
}
