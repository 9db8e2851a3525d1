// Stand-in for the IDE's process-choreographer extension model (com.ibm.wbit.wpc): an enumeration of the model.
package com.ibm.wbit.wpc;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Only the by-name lookup exists in this stub, while EMF-generated enumerators also look a literal
 * up by its int value and list all literals in VALUES.
 */
public final class RegionTypeEnum extends AbstractEnumerator {

	public static final int SEQUENTIAL = 0;

	public static final int CONCURRENT = 1;

	public static final int SEQUENTIAL_OR_CONCURRENT = 2;

	public static final int PARALLEL = 3;

	public static final int CYCLIC = 4;

	public static final int SINGLE_THREADED = 5;

	public static final int NOT_MAPPABLE = 6;

	public static final RegionTypeEnum SEQUENTIAL_LITERAL = new RegionTypeEnum(SEQUENTIAL, "sequential");

	public static final RegionTypeEnum CONCURRENT_LITERAL = new RegionTypeEnum(CONCURRENT, "concurrent");

	public static final RegionTypeEnum SEQUENTIAL_OR_CONCURRENT_LITERAL = new RegionTypeEnum(SEQUENTIAL_OR_CONCURRENT, "sequentialOrConcurrent");

	public static final RegionTypeEnum PARALLEL_LITERAL = new RegionTypeEnum(PARALLEL, "parallel");

	public static final RegionTypeEnum CYCLIC_LITERAL = new RegionTypeEnum(CYCLIC, "cyclic");

	public static final RegionTypeEnum SINGLE_THREADED_LITERAL = new RegionTypeEnum(SINGLE_THREADED, "singleThreaded");

	public static final RegionTypeEnum NOT_MAPPABLE_LITERAL = new RegionTypeEnum(NOT_MAPPABLE, "notMappable");

	private static final RegionTypeEnum[] VALUES_ARRAY = { SEQUENTIAL_LITERAL, CONCURRENT_LITERAL, SEQUENTIAL_OR_CONCURRENT_LITERAL, PARALLEL_LITERAL, CYCLIC_LITERAL, SINGLE_THREADED_LITERAL, NOT_MAPPABLE_LITERAL };

	private RegionTypeEnum(int value, String name) {
		super(value, name);
	}

	/** The literal of that name, or null. */
	public static RegionTypeEnum get(String name) {
		for (RegionTypeEnum e : VALUES_ARRAY) {
			if (e.getName().equals(name)) {
				return e;
			}
		}
		return null;
	}
}
