package com.ibm.wbit.index.search.internal;

import com.ibm.wbit.index.internal.IKeyGenerator;
import com.ibm.wbit.index.search.ElementFileRefInfo;
import com.ibm.wbit.index.search.ElementRefInfo;

/**
 * Key generators for MultiTargetMaps of element references.  Each generator gives an
 * ElementFileRefInfo the key of one of its parts (source element, target element or source
 * file), and gives the part itself (a QNamePair, or an IFile) the same key, so that a map
 * can be looked up with the part alone.
 */
public class MapKeyGeneratorFactory {

	/**
	 * @return a generator keying references by their source element
	 */
	public IKeyGenerator getSourceElementKeyGenerator() {
		return new IKeyGenerator() {
			public Integer keyFor(Object object) {
				// A bare QNamePair gets the same key as a reference whose source element it
				// equals, so the map can be looked up with the element alone.
				Object part = (object instanceof ElementFileRefInfo) ? ((ElementFileRefInfo) object).getSourceElement() : object;
				// Keys are hash codes, so different elements can share a key and callers must
				// compare the elements themselves. A null part gets key 0.
				return Integer.valueOf(part == null ? 0 : part.hashCode());
			}
		};
	}

	/**
	 * @return a generator keying references by their target element
	 */
	public IKeyGenerator getTargetElementKeyGenerator() {
		return new IKeyGenerator() {
			public Integer keyFor(Object object) {
				Object part = (object instanceof ElementFileRefInfo) ? ((ElementFileRefInfo) object).getTargetElement() : object;
				return Integer.valueOf(part == null ? 0 : part.hashCode());
			}
		};
	}

	/**
	 * @return a generator keying references (and ElementRefInfos) by their source file
	 */
	public IKeyGenerator getSourceFileKeyGenerator() {
		return new IKeyGenerator() {
			public Integer keyFor(Object object) {
				// An ElementRefInfo is keyed by its file, so it shares keys with
				// ElementFileRefInfos from the same source file.
				Object part = object;
				if (object instanceof ElementFileRefInfo) {
					part = ((ElementFileRefInfo) object).getSourceFile();
				} else if (object instanceof ElementRefInfo) {
					part = ((ElementRefInfo) object).getFile();
				}
				return Integer.valueOf(part == null ? 0 : part.hashCode());
			}
		};
	}
}
