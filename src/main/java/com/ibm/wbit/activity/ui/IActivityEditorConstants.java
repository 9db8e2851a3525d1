package com.ibm.wbit.activity.ui;

import com.ibm.wbit.index.util.QName;

/**
 * Activity editor constants
 * 
 *
 */
public interface IActivityEditorConstants {
    /** The plug-in id */
    public static final String PLUGIN_ID = "com.ibm.wbit.activity.ui";
    
    /** The activity editor's id */
    public static final String ACTIVITY_EDITOR_ID = "com.ibm.wbit.activity.ui.ActivityEditor";
    
    /** The property sheet for activity editors with Java components. */
    public static final String PROPERTY_CONTRIBUTOR_ID = "com.ibm.wbit.activity.ui.CustomActivityEditor"; 
    
    /** Extension for the activity editor. */
    public static final String EXTENSION_ACTIVITY = "activity";
    
    /** Extension for a java file. */
    public static final String EXTENSION_JAVA = "java";
    
    /** Extension for a java smap file. */
    public static final String EXTENSION_JAVA_SMAP = "java.smap";
    
	/**  Activity entity */                                    
	public static final QName INDEX_QNAME_ACTIVITY = new QName("http://com.ibm.wbit.activity.ui/", "Activity"); //$NON-NLS-1$ //$NON-NLS-2$

    // Misc index values to return
    public static final String INDEX_PROPERTY_CATEGORY = "category"; //$NON-NLS-1$

}
