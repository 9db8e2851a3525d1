package com.ibm.bpe.pst.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * How a region of the process structure tree maps to the target model: a loop (sequential), a parallel block (concurrent), a single-threaded block (sequential or concurrent), or not at all.
 */
public final class RegionTypeEnum extends AbstractEnumerator {

	/**
	 * Each value equals its literal's position in VALUES_ARRAY (0 to 3).
	 */
	public static final int SEQUENTIAL = 0;

	public static final int CONCURRENT = 1;

	public static final int SEQUENTIAL_OR_CONCURRENT = 2;

	public static final int NOT_MAPPABLE = 3;

	public static final RegionTypeEnum SEQUENTIAL_LITERAL = new RegionTypeEnum(SEQUENTIAL, "SEQUENTIAL");

	public static final RegionTypeEnum CONCURRENT_LITERAL = new RegionTypeEnum(CONCURRENT, "CONCURRENT");

	/**
	 * This literal is the starting region type of a structured node annotation, before the
	 * analysis sets one.
	 */
	public static final RegionTypeEnum SEQUENTIAL_OR_CONCURRENT_LITERAL = new RegionTypeEnum(SEQUENTIAL_OR_CONCURRENT, "SEQUENTIAL_OR_CONCURRENT");

	public static final RegionTypeEnum NOT_MAPPABLE_LITERAL = new RegionTypeEnum(NOT_MAPPABLE, "NOT_MAPPABLE");

	private static final RegionTypeEnum[] VALUES_ARRAY = new RegionTypeEnum[] {
			SEQUENTIAL_LITERAL,
			CONCURRENT_LITERAL,
			SEQUENTIAL_OR_CONCURRENT_LITERAL,
			NOT_MAPPABLE_LITERAL,
	};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear scan. Values outside 0 to 3, for example get(4), return null.
	 */
	public static RegionTypeEnum get(int value) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			if (VALUES_ARRAY[i].getValue() == value) {
				return VALUES_ARRAY[i];
			}
		}
		return null;
	}

	private RegionTypeEnum(int value, String name) {
		super(value, name);
	}
}
