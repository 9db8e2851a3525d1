/*
 * Accepts marker annotations for the snippet editor's resource only when the marker points at the
 * same EMF object that the editor's context is bound to, and its feature name equals the context's
 * client use type. For a From client object, the marker's "com.ibm.wbit.bpel.From" attribute is
 * resolved as a fragment in the client object's resource. Other objects are resolved through the
 * BPEL editor's marker manager. The editor's context is read again on every check, not cached.
 */
package com.ibm.wbit.bpel.extensions.ui.editors;

import com.ibm.wbit.bpel.From;
import com.ibm.wbit.bpel.extensions.ui.BPELExtensionsUIPlugin;
import com.ibm.wbit.bpel.ui.BPELEditor;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.jsnippet.ui.AbstractJavaSnippetEditor;
import com.ibm.wbit.model.utils.markers.EMFMarkerManager;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.texteditor.ResourceMarkerAnnotationModel;

/**
 * Filters marker-based annotations to restrict the
 * set of annotations to only those relevant to a
 * given clientObject and clientUseType.
 * 
 */
public class BPELJavaAnnotationModel extends ResourceMarkerAnnotationModel {
  public static final String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
  "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
  "restricted by GSA ADP Schedule Contract with Acme Software."; 

  /**
   * Supplies the context (client object and use type) that isAcceptable reads for each marker.
   */
  protected AbstractJavaSnippetEditor editor;
  protected static final IMarker[] EMPTY_MARKER_ARRAY = new IMarker[0];

  public BPELJavaAnnotationModel(IResource resource, AbstractJavaSnippetEditor editor) {
    super(resource);
    this.editor = editor;
  }
  
  /*
   * @see org.eclipse.ui.texteditor.ResourceMarkerAnnotationModel#isAcceptable(IMarker)
   */
  protected boolean isAcceptable(IMarker marker) {
    // Only markers that the base model already accepts are filtered further; all others fall
    // through to false.
    if (super.isAcceptable(marker)) {
      try {
        EObject clientObject = (EObject)editor.getContext().getClientObject();
        String clientUseType = editor.getContext().getClientUseType();
        // Without both a client object and a use type, no marker can match.
        if ((clientObject != null) && (clientUseType != null)) {
          BPELEditor bpelEditor = ModelHelper.getBPELEditor(clientObject);
          EObject emfObject = null;
          if (clientObject instanceof From) {
            // The empty default is used when the marker carries no such attribute.
            String value = marker.getAttribute("com.ibm.wbit.bpel.From", ""); //$NON-NLS-1$ //$NON-NLS-2$
            emfObject = clientObject.eResource().getEObject(value);
          }
          else { 
            emfObject = bpelEditor.getMarkerManager().getEMFObject(marker);
          }
          // This is an identity comparison, so the marker must resolve to this exact object
          // instance, not an equal copy, and also name the same feature.
          if ((clientObject == emfObject) && clientUseType.equals(EMFMarkerManager.getFeatureName(marker))) {
            return true;
          }
        }
      }
      catch(CoreException ce) {
        // A failing lookup is logged, and the marker is then rejected.
        BPELExtensionsUIPlugin.log(ce);
      }
    }
    return false;
  }
}
