package com.ibm.bpe.api;

/**
 * This interface provides access to the properties of an activity service template.
 */
public interface ActivityServiceTemplateRWData extends ActivityServiceTemplateData {

    /**
     * An interface constant, implicitly static and final; its text is copied into referencing
     * classes at compile time.
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2001, 2008.\n\n"; //$NON-NLS-1$
}
