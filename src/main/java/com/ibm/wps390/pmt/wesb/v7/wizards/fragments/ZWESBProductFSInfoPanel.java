package com.ibm.wps390.pmt.wesb.v7.wizards.fragments;

import com.ibm.ws390.pmt.wizards.fragments.ZProductFSInfoPanel;

import java.util.ResourceBundle;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * This class represents the page for specifying the v7 WESB file system information: the WESB
 * product directory and its intermediate symbolic link.
 */
public class ZWESBProductFSInfoPanel extends ZProductFSInfoPanel {

    /** The name of the data model product file system directory argument. */
    protected static final String S_WESB_DIR_NAME_ARG = "zWesbSmpePath";

    /** The name of the data model intermediate file system symbolic link check argument. */
    protected static final String S_WESB_INTERMEDIATE_SYMLINK_CHECK_ARG = "zEnableWesbIntermediateSymlink";

    /** The name of the data model intermediate file system symbolic link argument. */
    protected static final String S_WESB_INTERMEDIATE_SYMLINK_ARG = "zWesbIntermediateSymlink";

    /** The name of the panel resource bundle. */
    protected static final String S_WESB_RESOURCE_BUNDLE_NAME = "com.ibm.wps390.pmt.wesb.v7.resourcebundle.ZWESBResourceBundle";

    /**
     * The class name serves as the panel name.
     */
    public ZWESBProductFSInfoPanel() {
        this("ZWESBProductFSInfoPanel");
    }

    public ZWESBProductFSInfoPanel(String name) {
        super(name);
    }

    protected ZWESBProductFSInfoPanel(String name, String title, ImageDescriptor titleImage) {
        super(name, title, titleImage);
    }

    /**
     * These three overrides give the data model argument names of the WESB directory and symbolic
     * link.
     */
    protected String getProductDirectoryNameKey() {
        return S_WESB_DIR_NAME_ARG;
    }

    protected String getIntermediateSymlinkCheckKey() {
        return S_WESB_INTERMEDIATE_SYMLINK_CHECK_ARG;
    }

    protected String getIntermediateSymlinkKey() {
        return S_WESB_INTERMEDIATE_SYMLINK_ARG;
    }

    /** The WESB bundle first; the superclass supplies values for keys it does not hold. */
    protected String getValue(String key) {
        // Any failure, including a missing bundle or key, falls back to the superclass;
        // ResourceBundle caches the bundle, so fetching it per key does not reload it.
        try {
            return ResourceBundle.getBundle(S_WESB_RESOURCE_BUNDLE_NAME).getString(key);
        } catch (Throwable e) {
            return super.getValue(key);
        }
    }
}
