package com.ibm.bpe.wfg.soundchecker;

import com.ibm.bpe.wfg.soundchecker.statespaceanalysis.StateSpaceExplorer;

/**
 * Hands out the soundness checker used on single fragments of a process structure tree.
 */
public class SoundCheckerFactory {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

	public static SoundCheckerFactory newInstance() {
		return new SoundCheckerFactory();
	}

	/** The fragment checker: explores the state space of the fragment. */
	public IStateSpaceExplorer getSoundChecker() {
		// Each call returns a new explorer.
		return new StateSpaceExplorer();
	}
}
