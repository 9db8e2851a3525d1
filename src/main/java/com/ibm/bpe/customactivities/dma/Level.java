/*
 * Builds the nine level constants once, when the class is initialised, by asking a single
 * validation factory for each one; they are typed Object because the factory decides how the
 * platform represents a level.
 */
package com.ibm.bpe.customactivities.dma;

import com.ibm.bpe.customactivities.dma.contextimpl.DMAValidationFactoryImpl;

/**
 * The log levels, in the platform's representation that the validation factory creates.
 */
public final class Level {
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

	/**
	 * FACTORY must stay above the constants: static initialisers run in textual order, so
	 * constants declared before it would call a null factory.
	 */
	private static final DMAValidationFactory FACTORY = DMAValidationFactoryImpl.createValidationFactory();

	public static final Object OFF = FACTORY.createLevelOFF();
	public static final Object ALL = FACTORY.createLevelALL();
	public static final Object SEVERE = FACTORY.createLevelSEVERE();
	public static final Object WARNING = FACTORY.createLevelWARNING();
	public static final Object INFO = FACTORY.createLevelINFO();
	public static final Object CONFIG = FACTORY.createLevelCONFIG();
	public static final Object FINE = FACTORY.createLevelFINE();
	public static final Object FINER = FACTORY.createLevelFINER();
	public static final Object FINEST = FACTORY.createLevelFINEST();

	/**
	 * No instances; the class only holds the constants.
	 */
	private Level() {
	}
}
