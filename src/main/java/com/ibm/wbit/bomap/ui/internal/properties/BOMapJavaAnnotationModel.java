package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.jsnippet.ui.AbstractJavaSnippetEditor;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.texteditor.ResourceMarkerAnnotationModel;

public class BOMapJavaAnnotationModel extends ResourceMarkerAnnotationModel {
  public static final String copyright =
    "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
        + "restricted by GSA ADP Schedule Contract with Acme Software.".intern();//$NON-NLS-1$

  protected static final IMarker[] EMPTY_MARKER_ARRAY = new IMarker[0];
  protected AbstractJavaSnippetEditor editor;

  /**
   * The constructor of <code>BOMapJavaAnnotationModel</code>.
   *
   * @param resource The resource needed by the contructor.
   * @param parentEditor The Java snippet editor whose markers are shown.
   */
  public BOMapJavaAnnotationModel(IResource resource, AbstractJavaSnippetEditor parentEditor) {
    super(resource);
    editor = parentEditor;
  }

  /**
   * The Override method isAcceptable.
   * Returning true allows the marker type to be used to display annotations.
   *
   * @param marker The marker being validated for supoort.
   */
  protected boolean isAcceptable(IMarker marker) {
    if (super.isAcceptable(marker)) {
      try {
		// The client object is cast straight to EObject; any other type throws ClassCastException
		// here.
		EObject input = (EObject)editor.getContext().getClientObject();
		String feature = editor.getContext().getClientUseType();
    	if ((input == null) || (feature == null)) {
    		return false;
    	}
    	
          BOMapEditor parentEditor = BOMapEditor.getBOMapEditor(input);
          if (parentEditor == null)  {
              return false;
          }
          EObject target = EMFMarkerManager.getEMFObject(marker, parentEditor.getResource());
        // Compared by identity: the marker must resolve to this exact object, not an equal one.
        if ((input != target) || !(
        		feature.equals(EMFMarkerManager.getFeatureName(marker)) ||
        		"com.ibm.wbit.bomap.ui.uiExpressionProblemMarker".equals(marker.getType()))) {
        	return false;
        }
        return true;
      } catch (CoreException e) {
    	  BOMapUIPlugin.log(e);
      }

    }
    return false;
}



}
