package com.ibm.wbit.activity.ui.reporting;

import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ui.CustomActivityEditor;
import com.ibm.wbit.activity.ui.editparts.ActivityEditPartFactory;
import com.ibm.wbit.activity.ui.editparts.ActivityMethodRootEditPart;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.reporting.imageprovider.IExtendedReportImage;
import com.ibm.wbit.reporting.imageprovider.IReportImage;
import com.ibm.wbit.reporting.imageutility.SvgExportUtility;
import com.ibm.wbit.visual.editor.directedit.DirectEditViewer;
import com.ibm.wbit.visual.utils.UtilsPlugin;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.util.URI;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.part.FileEditorInput;
import org.w3c.dom.Element;

/**
 * Generates report images for Activity Editor Method
 * Iterates through the contents of the editor to add all visited content
 * to the image from.
 */
public class ActivityReportImage implements IReportImage,
										 IExtendedReportImage {

	
	/**
	 * Generates an SVG scalable vector graphic image (String)
	 * of the javainline method editor, scaling image prior to
	 * SVG conversion.
	 * 
	 * @param file the 
	 * @param editorToImg
	 * @param retWidth
	 * @param retHeight
	 * @return
	 */
	public String getImageByName(IFile file, String editorToImg, int retWidth, int retHeight) {
		// Stays null when SVG conversion yields no element or any step throws, so callers must
		// handle a null result.
		String returnStr = null;
		Shell shell = null;
		

		try {
			// Sets up a headless editor and viewer on a fresh shell so the method's figures can be
			// laid out without an open editor window.
			CustomActivityEditor ae = new CustomActivityEditor();
			ae.setInput(new FileEditorInput(file));
			shell = new Shell();
			DirectEditViewer activityViewer = new DirectEditViewer();
			activityViewer.createControl(shell);
			activityViewer.setEditDomain(new DefaultEditDomain(ae));
			activityViewer.setRootEditPart(new ActivityMethodRootEditPart(ae));
			activityViewer.setEditPartFactory(new ActivityEditPartFactory());
			ae.setGraphicalViewer(activityViewer);
			// Loading must follow setGraphicalViewer and precede setContents, because the activity
			// definition shown comes from the loaded editor.
			ae.load();
			// Registration brackets only the content creation so edit parts built here pick up
			// this report image as their graphics context.
			UtilsPlugin.getVisualEditorGraphicsProvider().register(this);
			activityViewer.setContents(ae.getActivityDefinition());
			UtilsPlugin.getVisualEditorGraphicsProvider().deregister(this);
			// Flush forces edit parts and figures to be built before the printable layers are
			// read.
			activityViewer.flush();
			
			LayerManager layerManager = (LayerManager) activityViewer.getEditPartRegistry().get(LayerManager.ID);
			IFigure  rootFigure = layerManager.getLayer(LayerConstants.PRINTABLE_LAYERS);
 
			//Setup SVG Utility
			SvgExportUtility seu = new SvgExportUtility();
			// Scales the printable layers to fit retWidth by retHeight before conversion.
			Element svge = seu.convertToSvgFitDimensions(rootFigure, retWidth, retHeight);
			if (svge != null) {
				returnStr = seu.outputSvgAsString(svge);
			}
			//important to make sure we destroy the control so that as to remove all of its listeners
			activityViewer.getControl().dispose();
		} catch (Exception e) {
			// Failures are only printed; the caller receives null instead of an exception.
			e.printStackTrace();
		} finally {
			if (shell != null) {
				shell.dispose();
			}
		}
		return returnStr;
	}

	/**
	 * Returns the image of activity editor given the path of the root object and part name
	 * 
	 * @param file
	 * @param editorToImg
	 * @param partName
	 * @param retWidth
	 * @param retHeight
	 * @return
	 */
	public String getImageByNameAndPart(IFile file, String editorToImg, String[] partName, int retWidth, int retHeight) {
		// Null unless an SVG element was produced.
		String returnStr = null;
		Shell shell = null;
		try {
			CustomActivityEditor ae = new CustomActivityEditor();
			ae.setInput(new FileEditorInput(file));
			
			shell = new Shell();
			DirectEditViewer activityViewer = new DirectEditViewer();
			activityViewer.createControl(shell);
			
			//Get the activity definition of the part
			String path = new String(""); //$NON-NLS-1$
			// Only the first entry of partName is used; an empty array leaves the path empty.
			if (partName.length > 0) {
				path = partName[0];
			}
			activityViewer.setEditDomain(new DefaultEditDomain(ae));
			activityViewer.setRootEditPart(new ActivityMethodRootEditPart(ae));
			activityViewer.setEditPartFactory(new ActivityEditPartFactory());
			ae.setGraphicalViewer(activityViewer);
			// initContext replaces load here because the contents come from the embedded part path
			// rather than the whole file.
			ae.initContext();
			// The part's definition is resolved into a throwaway resource on a new resource set,
			// separate from the editor's own model.
			CompositeActivity parentActivity = ActivityModelUtils.getEmbeddedActivityDefinition(
					path, new ALResourceSetImpl().createResource(URI.createURI("anyname"))); //$NON-NLS-1$
			
			// Unlike getImageByName, deregistration happens in finally, so it also runs when a
			// later step throws.
			UtilsPlugin.getVisualEditorGraphicsProvider().register(this);
			activityViewer.setContents(parentActivity);
			activityViewer.flush();
			LayerManager layerManager = (LayerManager) activityViewer.getEditPartRegistry().get(LayerManager.ID);
			IFigure rootFigure = layerManager.getLayer(LayerConstants.PRINTABLE_LAYERS);
	        
			//Setup SVG Utility
			SvgExportUtility seu = new SvgExportUtility();
			Element svge = seu.convertToSvgFitDimensions(rootFigure, retWidth, retHeight);
			if (svge != null) {
				returnStr = seu.outputSvgAsString(svge);
			}
			
			// Disposing the control removes its listeners.
			activityViewer.getControl().dispose();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			UtilsPlugin.getVisualEditorGraphicsProvider().deregister(this);
			if (shell != null) {
				shell.dispose();
			}
		}
		
		return returnStr;
	}

}
