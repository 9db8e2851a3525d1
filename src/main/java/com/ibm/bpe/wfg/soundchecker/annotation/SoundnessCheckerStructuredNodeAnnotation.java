/*
 * Holds the errors recorded for one structured node. The node counts as sound exactly when no
 * error has been added.
 */
package com.ibm.bpe.wfg.soundchecker.annotation;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Annotation for structured node.
 *
 */
public class SoundnessCheckerStructuredNodeAnnotation extends SoundnessCheckerAnnnotation {
    
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Sample Vendor 2010.\n\n";
    
    
    /**
     * Duplicates are kept, and the order of errors follows the order of the addError calls.
     */
    private Collection<Error> errors = new ArrayList<Error>();
    
    public boolean isSound() {
        return errors.isEmpty();
    }
    
    public Collection<Error> getErrors() {
        // Returns the live list, so changes made by callers affect isSound.
        return errors;
    }
    
    public void addError(Error error) {
        this.errors.add(error);
    }
}
