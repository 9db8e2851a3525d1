package com.ibm.wbit.mediation.ui.editor.properties;

import com.ibm.wbit.jsnippet.ui.AbstractJavaSnippetEditor;
import com.ibm.wbit.jsnippet.ui.JavaContext;
import com.ibm.wbit.mediation.model.JavaSnippet;
import com.ibm.wbit.mediation.ui.MediationUIPlugin;
import com.ibm.wbit.mediation.ui.commands.java.MediationJavaPMContext;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Position;
import org.eclipse.ui.texteditor.MarkerUtilities;
import org.eclipse.ui.texteditor.ResourceMarkerAnnotationModel;

/** 
 * Model to trap java related errors in the mediations java snippet.
 * <br>
 * 
 *
 */
public class MediationJavaAnnotationModel extends ResourceMarkerAnnotationModel {
	protected AbstractJavaSnippetEditor editor;
	/**
	 * empty marker array to return
	 */
	protected final static IMarker[] EMPTY_MARKER_ARRAY = new IMarker[]{};

	/**
	 * Marker type id for UI expression problems.
	 */
	public String MARKER_TYPE_EXPRESSION = new StringBuffer(MediationUIPlugin.PLUGIN_ID).append(".uiExpressionProblemMarker").toString();


	
	/**
	 * Constructor<br>
	 * @param resource
	 * @param editor abstract java snippet editor
	 */
	public MediationJavaAnnotationModel(IResource resource,AbstractJavaSnippetEditor editor) {
		super(resource);
		this.editor = editor;
	}
	
	
	/**
	 * A marker is kept only when the base model accepts it, the client object is a Java snippet
	 * that has an open mediation editor, and the marker's file matches the snippet's generated
	 * class file.
	 */
	protected boolean isAcceptable(IMarker marker) {
		if (super.isAcceptable(marker)) {
			JavaContext jc = editor.getContext();
			if (jc != null) {
				EObject requestor = (EObject) jc.getClientObject();
				String requestorID = editor.getContext().getClientUseType();
				// only java snippets are accepted
				if (requestor != null && requestorID != null && requestor instanceof com.ibm.wbit.mediation.model.JavaSnippet) {
					// no mediation editor, no marker
					MediationEditor med_editor = MediationEditor.getMediationEditor(requestor);
					if(med_editor == null){
						return false; 
					}
					
					// look at the file name
					JavaSnippet temp = (JavaSnippet) requestor;
					// The first path segment is the project, so the rest is the project-relative
					// path compared against the class name plus ".java".
					IPath path = marker.getResource().getFullPath().removeFirstSegments(1);
					
					if(path.toString().equals(temp.getJavaclass() + '.' + "java")) return true;
					
				}	 
			}
		} 
		return false;
		
	}
	
	
	/**
	 * This is called to create the model position for the incomming markers. We simply 
	 * take the results of this call and line the postion of the mark up!
	 */
	protected Position createPositionFromMarker(IMarker marker) {
		// force the offest to zero by default
		int offset = 0;
		JavaContext context = editor.getContext();
		// if we have a mediationj java context then we look at the offset
		if (context instanceof MediationJavaPMContext) {
			// Marker positions refer to the whole generated source, while the editor shows only
			// the snippet, so they are shifted back by the snippet's offset.
			offset =  ((MediationJavaPMContext) context).getOffset();
		}
		
		int start = MarkerUtilities.getCharStart(marker) - offset;
		int end = MarkerUtilities.getCharEnd(marker) - offset;
		if (start > end) {
			// Swaps start and end without a temporary; for example start 9 and end 4 give swap 13,
			// then start 4 and end 9.
			int swap = end + start;
			start = swap - start;
			end = swap - start;
		}
		
		// Both ends being -1 means the marker has no character range, so the start of its
		// one-based line is used as a zero-length position.
		if ((start == -1) && (end == -1)) {
			
			int line = MarkerUtilities.getLineNumber(marker);
			if ((line > 0) && (fDocument != null)) {
				try {
					start = fDocument.getLineOffset(line - 1);
					end = start;
				} catch (BadLocationException x) {
				}
			}
		}
		// A negative start or end, such as one produced by the offset shift, yields no position
		// and the marker is not shown.
		if ((start > -1) && (end > -1))
			return new Position(start, end - start);

		return null;
	}
	

	

}
