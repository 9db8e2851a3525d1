/*
 * Lets the user pick a Java type in a browse dialog and applies it to an array-length library
 * activity.
 */
package com.ibm.wbit.activity.ui;

import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.activity.ui.utils.ActivityUIUtils;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Shell;

public class ArrayLengthActivityConfigurer extends AbstractActivityConfigurer {
    public boolean configureActivity(LibraryActivity _activity, Shell _shell, JavaActivityEditorContext _javaCtx, EObject _selElement) {
        // let the user browse for a java type
        String selectedType = ActivityUIUtils.browseForJavaType(_shell, _javaCtx, "", false);
    
        // When no type comes back (null), this returns false, which makes
        // createNewConfiguredActivity return null instead of the clone.
        if (selectedType != null) {
            ActivityModelUtils.configureArrayLengthLibraryActivity(_activity, selectedType);
            return true;
        } else {
        	return false;
        }
    }
}
