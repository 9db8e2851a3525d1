package com.ibm.bpe.wfg.soundchecker;

import com.ibm.bpe.wfg.model.WFGraph;

/**
 * Checks the soundness of a workflow graph and annotates its errors.
 *
 */
public interface SoundnessChecker {
    
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Sample Vendor 2010.\n\n";
    
	/**
	 * Checks the graph and records any soundness errors as annotations on its structured nodes
	 * rather than returning them.
	 */
	void checkSoundnessAndAnnotate(WFGraph wfg);
			
}
