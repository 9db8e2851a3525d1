/*
 * Defines a type-safe enumeration of a region's soundness on EMF's AbstractEnumerator: three int
 * codes, one literal per code, and a lookup from code to literal. The constructor is private, so
 * these three literals are the only instances, and callers can compare them with ==.
 */
package com.ibm.bpe.pst.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * What is known about a region's soundness: sound by its structure, unsound (deadlock or lack of synchronisation known), or unknown until checked.
 */
public final class SoundnessTypeEnum extends AbstractEnumerator {

	public static final int SOUND = 0;

	public static final int UNSOUND = 1;

	public static final int UNKNOWN = 2;

	public static final SoundnessTypeEnum SOUND_LITERAL = new SoundnessTypeEnum(SOUND, "SOUND");

	public static final SoundnessTypeEnum UNSOUND_LITERAL = new SoundnessTypeEnum(UNSOUND, "UNSOUND");

	public static final SoundnessTypeEnum UNKNOWN_LITERAL = new SoundnessTypeEnum(UNKNOWN, "UNKNOWN");

	/**
	 * Holds the literals in code order; get scans it and VALUES exposes it read-only.
	 */
	private static final SoundnessTypeEnum[] VALUES_ARRAY = new SoundnessTypeEnum[] {
			SOUND_LITERAL,
			UNSOUND_LITERAL,
			UNKNOWN_LITERAL,
	};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Scans for the literal with a matching code; a code outside 0 to 2, such as 3, returns null,
	 * so callers must check.
	 */
	public static SoundnessTypeEnum get(int value) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			if (VALUES_ARRAY[i].getValue() == value) {
				return VALUES_ARRAY[i];
			}
		}
		return null;
	}

	private SoundnessTypeEnum(int value, String name) {
		super(value, name);
	}
}
