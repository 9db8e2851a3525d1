/*
 * Edge-level subtype that adds no members. The annotator never creates one itself.
 */
package com.ibm.bpe.wfg.soundchecker.annotation;

/**
 * Annotation for edge.
 *
 */
public class SoundnessCheckerEdgeAnnotation extends SoundnessCheckerAnnnotation {
    
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Sample Vendor 2010.\n\n";
    
}
