/*
 * Defines exactly five typed constants on EMF's AbstractEnumerator, each pairing an int code with
 * its name; VALUES lists them in code order and get maps a code back to its constant.
 */
package com.ibm.bpe.pst.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The kinds of gateways directly inside a region: none, only exclusive, only parallel, only inclusive, or a mix.
 */
public final class BranchTypeEnum extends AbstractEnumerator {

	public static final int NONE = 0;

	public static final int ALTERNATIVE = 1;

	public static final int PARALLEL = 2;

	public static final int INCLUSIVE = 3;

	public static final int MIXED = 4;

	public static final BranchTypeEnum NONE_LITERAL = new BranchTypeEnum(NONE, "NONE");

	public static final BranchTypeEnum ALTERNATIVE_LITERAL = new BranchTypeEnum(ALTERNATIVE, "ALTERNATIVE");

	public static final BranchTypeEnum PARALLEL_LITERAL = new BranchTypeEnum(PARALLEL, "PARALLEL");

	public static final BranchTypeEnum INCLUSIVE_LITERAL = new BranchTypeEnum(INCLUSIVE, "INCLUSIVE");

	public static final BranchTypeEnum MIXED_LITERAL = new BranchTypeEnum(MIXED, "MIXED");

	private static final BranchTypeEnum[] VALUES_ARRAY = new BranchTypeEnum[] {
			NONE_LITERAL,
			ALTERNATIVE_LITERAL,
			PARALLEL_LITERAL,
			INCLUSIVE_LITERAL,
			MIXED_LITERAL,
	};

	/**
	 * Read-only view over VALUES_ARRAY, so adding to or removing from it throws.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Linear search through VALUES_ARRAY: get(2) returns PARALLEL_LITERAL, while any code outside
	 * 0 to 4 returns null.
	 */
	public static BranchTypeEnum get(int value) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			if (VALUES_ARRAY[i].getValue() == value) {
				return VALUES_ARRAY[i];
			}
		}
		return null;
	}

	/**
	 * Private, so the five literals are the only instances and can be compared by identity.
	 */
	private BranchTypeEnum(int value, String name) {
		super(value, name);
	}
}
