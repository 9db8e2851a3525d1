/*
 * Renders a named mediation from a mediation file into an SVG string for a report, by building a
 * mediation editor model offscreen and drawing it in a throwaway graphical viewer. The editor is
 * first loaded from the file. It is then given a second input that also carries the index artifact
 * for the component. Its container model feeds the viewer through the editor's edit part factory.
 * After the container part is refreshed and laid out and the viewer is flushed, the printable
 * layers figure is exported with SvgExportUtility, scaled to the requested width and height; any
 * exception is printed and yields null.
 */
package com.ibm.wbit.mediation.ui.reporting;

import com.ibm.wbit.bo.ui.internal.boeditor.editparts.RootEditPart;
import com.ibm.wbit.index.search.ElementInfo;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.index.util.QNamePair;
import com.ibm.wbit.mediation.ui.editor.MediationEditor;
import com.ibm.wbit.mediation.ui.editor.editparts.MediationEditorEditPartFactory;
import com.ibm.wbit.reporting.imageprovider.IReportImage;
import com.ibm.wbit.reporting.imageutility.SvgExportUtility;
import com.ibm.wbit.ui.FileEditorInputWithSourceObject;
import com.ibm.wbit.ui.IndexSystemUtils;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.logicalview.model.ArtifactElement;
import com.ibm.wbit.visual.editor.directedit.DirectEditViewer;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.part.FileEditorInput;
import org.w3c.dom.Element;

public class MediationReportImage implements IReportImage {
	
	public static final String copyright = "Licensed Material - Property of Examplesoft  5724-I66 (C) Copyright Examplesoft 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "
            + "restricted by GSA ADP Schedule Contract with Examplesoft.";
	
	/**
	 * Returns the SVG markup, or null when the export produced no element or any step threw.
	 */
	public String getImageByName(IFile file, String componentName, int width, int height) {
		String stringToWrite = null;
		Shell shell1 = null;
		try {
			MediationEditor me = new MediationEditor();
			FileEditorInput fei = new FileEditorInput(file);
			me.setInput(fei);
			// The target namespace used below is read from the container these calls build, so
			// they must run before the artifact lookup.
			me.loadResource();
			me.createModel();
			// The artifact is keyed by the mediators index QName plus a QName of the mediation's
			// target namespace and componentName; wrapping it with the file in the second input
			// ties the editor to that one component.
			ArtifactElement wae = IndexSystemUtils.createArtifactElementFor(new ElementInfo(new QNamePair(WBIUIConstants.INDEX_QNAME_MEDIATORS, 
					new QName(me.getMediationContainer().getMediation().getTargetNamespace(),
							componentName))), file);
			FileEditorInputWithSourceObject fle = new FileEditorInputWithSourceObject(file, wae);
			me.setInput(fle);
			
			me.setEditMode(2);
		
			// The viewer needs a parent control; the shell is never opened.
			shell1 = new Shell();	
			
			GraphicalViewer viewer = new DirectEditViewer();
			viewer.createControl(shell1);
			
			
		    EditDomain editDomain = new DefaultEditDomain(null);		
			viewer.setEditDomain(editDomain);
			
		
			RootEditPart partForSelection = new RootEditPart();		
			viewer.setRootEditPart(partForSelection);
			
			EditPartFactory factory = new MediationEditorEditPartFactory(me);
			viewer.setEditPartFactory(factory);
			
		    // The factory maps each model object to an edit part, and the viewer's registry then
		    // indexes those parts by model object, which the lookup below relies on.
		    viewer.setContents(me.createContents(me.getMediationContainer()));
		
		   
			GraphicalEditPart gep = (GraphicalEditPart)
			viewer.getEditPartRegistry().get(me.getMediationContainer());
		
			// If no part was registered for the container, refresh and layout are skipped and the
			// export uses whatever the viewer already holds.
			if (gep != null) {
				gep.refresh();
				if (gep.getFigure().getLayoutManager() != null) { 
					gep.getFigure().getLayoutManager().layout(gep.getFigure());
				}
			}
			// Forces pending viewer updates to finish before the figure is read, so the SVG
			// reflects the laid-out diagram.
			viewer.flush();
        
			LayerManager layerManager = ((LayerManager) viewer.getEditPartRegistry().get(LayerManager.ID));
	     
			// PRINTABLE_LAYERS is GEF's stack of content layers without handles or feedback, so
			// the image shows only the diagram itself.
			IFigure figure = layerManager.getLayer(LayerConstants.PRINTABLE_LAYERS);
			SvgExportUtility util = new SvgExportUtility();
			Element svg = util.convertToSvgFitDimensions(figure, width, height);
			if (svg != null) stringToWrite = util.outputSvgAsString(svg);
			
			viewer.getControl().dispose();
			
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			// Runs on success and on failure, so the hidden shell never outlives the call.
			if (shell1 != null) {
				shell1.dispose();
			}
		}
		
		return stringToWrite;
		
	}
}
