package com.ibm.wbit.index.search.internal;

import com.ibm.wbit.index.internal.MultiTargetMap;
import com.ibm.wbit.index.search.ElementFileRefInfo;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.index.util.IndexUtils;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.Property;
import com.ibm.wbit.index.util.QNamePair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IFile;

/**
 * Helpers of the searches that follow element references indirectly: through deep
 * references (an element referenced through its export, whose definition lies in the files
 * the referenced file includes or imports) and flattenable references (an element
 * that stands for another one, the reference going on from it).
 */
public class IndirectElementRefUtilities {

	/**
	 * @return true if the reference properties mark a deep reference
	 */
	public static boolean isDeepReference(Properties properties) {
		return properties != null
				&& IIndexSearch.DEEP_REFERENCE.equals(properties.getValue(IIndexSearch.USAGE_PROPERTY));
	}

	/**
	 * @return true if the reference properties mark the referenced element as flattenable
	 */
	public static boolean isFlattenableReference(Properties properties) {
		return properties != null
				&& IIndexSearch.FLATTENABLE_TRUE.equals(properties.getValue(IIndexSearch.FLATTENABLE_PROPERTY));
	}

	/**
	 * @param element an element
	 * @param elementPattern a "type/name" pattern (QNamePair.toString()), wildcards allowed
	 * @return true if the element matches the pattern
	 */
	public static boolean isMatchingElement(QNamePair element, String elementPattern) {
		String elementString = element.toString();
		// Without wildcards the comparison is exact and case-sensitive.
		if (IndexUtils.containsWildcardCharacters(elementPattern)) {
			return IndexUtils.isWildcardMatch(elementString, elementPattern);
		}
		return elementString.equals(elementPattern);
	}

	/**
	 * @param file a file
	 * @param searchedFile the file searched for, or null (IIndexSearch.ANY_FILE) for any file
	 * @return true if the file is the one searched for
	 */
	public static boolean isMatchingFile(IFile file, IFile searchedFile) {
		// A searchedFile identical to IIndexSearch.ANY_FILE matches every file, a null file
		// included.
		return searchedFile == IIndexSearch.ANY_FILE || searchedFile.equals(file);
	}

	/**
	 * Follows the given deep references on through the flattenable references: a flattenable
	 * reference goes on from a deep reference when its source file and source element are the
	 * deep reference's target file and target element.  A flattenable reference that reaches
	 * the searched element (in matchingMap) ends the chain and gives an indirect reference
	 * from the deep reference's source to its target; one that does not (in unmatchingMap)
	 * is followed further.
	 *
	 * @param deepReferences ElementFileRefInfo deep references whose source matched the search
	 * @param matchingMap flattenable references reaching the searched element, keyed by source element
	 * @param unmatchingMap the other flattenable references, keyed by source element
	 * @return the indirect references found, keyed by source element
	 */
	public static MultiTargetMap findIndirectReferencesFrom(List deepReferences, MultiTargetMap matchingMap,
			MultiTargetMap unmatchingMap) {
		MultiTargetMap results = new MultiTargetMap(new MapKeyGeneratorFactory().getSourceElementKeyGenerator());
		// One Properties instance is shared by every indirect reference made in this call.
		Properties indirectProperties = new Properties().addProperty(
				new Property(IIndexSearch.INDIRECT_REFERENCE_PROPERTY, IIndexSearch.INDIRECT_REF_TRUE));

		for (Iterator iter = deepReferences.iterator(); iter.hasNext();) {
			ElementFileRefInfo deepRef = (ElementFileRefInfo) iter.next();
			// The visited set is per deep reference, using ElementFileRefInfo's equality. A chain
			// may yield results for several deep references, but a cycle within one chain is
			// followed only once.
			Set visited = new HashSet();
			List toFollow = new ArrayList();
			toFollow.add(deepRef);
			while (!toFollow.isEmpty()) {
				// remove(0) takes the oldest entry, so chains are followed breadth-first.
				ElementFileRefInfo current = (ElementFileRefInfo) toFollow.remove(0);
				if (!visited.add(current)) {
					continue; // already followed: a cycle
				}
				QNamePair nextSource = current.getTargetElement();
				IFile nextSourceFile = current.getTargetFile();

				// Keys are hash codes and only narrow the lookup. The equals check below drops
				// other elements that share the key.
				List matches = matchingMap.get(matchingMap.getKeyFor(nextSource));
				for (Iterator m = matches.iterator(); m.hasNext();) {
					ElementFileRefInfo match = (ElementFileRefInfo) m.next();
					// The chain continues only in the file the previous reference resolved to. A
					// null target file pairs only with a null source file.
					if (nextSource.equals(match.getSourceElement()) && isSameFile(nextSourceFile, match.getSourceFile())) {
						ElementFileRefInfo indirect = new ElementFileRefInfo();
						// The result goes straight from the deep reference's source to the final
						// target, skipping the intermediate elements. Example: deep A to E1 in f1,
						// flattenable E1@f1 to E2 in f2 (unmatching), then E2@f2 to E3 (matching)
						// gives A to E3.
						indirect.setSourceFile(deepRef.getSourceFile());
						indirect.setTargetFile(match.getTargetFile());
						indirect.setElementReference(deepRef.getSourceElement(), match.getTargetElement(), indirectProperties);
						results.add(indirect);
					}
				}

				List others = unmatchingMap.get(unmatchingMap.getKeyFor(nextSource));
				for (Iterator o = others.iterator(); o.hasNext();) {
					ElementFileRefInfo other = (ElementFileRefInfo) o.next();
					if (nextSource.equals(other.getSourceElement()) && isSameFile(nextSourceFile, other.getSourceFile())) {
						// Unmatching references extend the chain. The visited set stops a cycle
						// among them.
						toFollow.add(other);
					}
				}
			}
		}
		return results;
	}

	private static boolean isSameFile(IFile file1, IFile file2) {
		return file1 == null ? file2 == null : file1.equals(file2);
	}
}
