/*
 * Common base that the annotator looks for in an object's annotation list. Both the node and edge
 * annotations extend it.
 */
package com.ibm.bpe.wfg.soundchecker.annotation;

import com.ibm.bpe.wfg.model.impl.PersistentAnnotationImpl;

/**
 * Base annotation of the soundness checker.
 *
 */
public abstract class SoundnessCheckerAnnnotation extends PersistentAnnotationImpl {
    
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Sample Vendor 2010.\n\n";

}
