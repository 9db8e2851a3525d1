package com.ibm.bpe.wfg.soundchecker.statespaceanalysis;

import com.ibm.bpe.wfg.soundchecker.annotation.Error;

import java.util.ArrayList;
import java.util.List;

/*<p>
 * A class to represent the result of a analysis of a structured node in state space.
 */
public class StateSpaceExplorerResult {
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Works 2010.\n\n";

    private List<Error> errors = new ArrayList<Error>();

    /**
     * Can be used to find out if the exploration determined the structured node to be sound
     * @return true if sound
     */
    public boolean isSound() {
        return errors.isEmpty();
    }

    /**
     * Get a list of errors which depicts why the structured node is unsound
     * @return a list (never null)
     */
    public List<Error> getErrors() {
        return errors;
    }

    public void addErrorTrace(ErrorTrace errorTrace) {
        this.errors.add(errorTrace);
    }

    public void addStateSpaceExplosionError(
            StateSpaceExplosionError explosionError) {
        this.errors.add(explosionError);
    }
}
