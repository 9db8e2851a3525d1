/*
 * Attaches errors to structured nodes by finding or lazily creating a soundness checker annotation
 * on them. Both checkers call annotate once per error, and the errors collect in that one
 * annotation.
 */
package com.ibm.bpe.wfg.soundchecker.annotation;

import com.ibm.bpe.wfg.model.AnnotatedObject;
import com.ibm.bpe.wfg.model.StructuredNode;

/**
 * Annotator for errors.
 *
 */
public class SoundnessCheckerAnnotator {
    
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Sample Vendor 2010.\n\n";
    
    public static void annotate(StructuredNode sn, Error error) {
        SoundnessCheckerStructuredNodeAnnotation anno = getSoundnessCheckerAnnotation(sn);
        anno.addError(error);
    }
    
    public static SoundnessCheckerStructuredNodeAnnotation getSoundnessCheckerAnnotation(StructuredNode sn) {
        // The cast assumes any soundness checker annotation already on a structured node is the
        // structured-node kind.
        return (SoundnessCheckerStructuredNodeAnnotation) getSoundnessCheckerAnnotation((AnnotatedObject) sn);
    }
    
    public static SoundnessCheckerAnnnotation getSoundnessCheckerAnnotation(AnnotatedObject object) {
        SoundnessCheckerAnnnotation anno = null;
        // If several matching annotations exist, the last one in the list wins.
        for(Object annotation:object.getAnnotation()) {
            if(annotation instanceof SoundnessCheckerAnnnotation) {
                anno = (SoundnessCheckerAnnnotation) annotation;
            }
        }
        // Creation happens only for structured nodes. Any other object without a matching
        // annotation gets null back.
        if(anno == null) {
            // create annotation if not exists yet
            if(object instanceof StructuredNode) {
                anno = createSoundnessCheckerAnnotation((StructuredNode) object);
                object.getAnnotation().add(anno);
            }
        }
        
        return anno;
    }
    
    /**
     * Returns a new annotation with an empty error list. The caller must add it to the node's
     * annotation list itself.
     */
    public static SoundnessCheckerStructuredNodeAnnotation createSoundnessCheckerAnnotation(StructuredNode sn) {
        SoundnessCheckerStructuredNodeAnnotation anno = new SoundnessCheckerStructuredNodeAnnotation();
        return anno;
    }

}
