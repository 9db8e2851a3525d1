package com.ibm.wbit.bomap.ui.internal.reporting;

import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editor.TransformationsWrapper;
import com.ibm.wbit.bomap.ui.internal.editparts.BOMapEditPartFactory;
import com.ibm.wbit.reporting.imageprovider.IReportImage;
import com.ibm.wbit.reporting.imageutility.SvgExportUtility;
import com.ibm.wbit.visual.editor.directedit.DirectEditViewer;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.part.FileEditorInput;
import org.w3c.dom.Element;

/**
 * Implements BO Map specific image generation.
 */
public class Report implements IReportImage {

	/**
	 * This Constructor is needed to create a new instance.
	 */
	public Report() {
		super();
	}
	
	
	@Override
	public String getImageByName(IFile file, String name, int imageWidth, int imageHeight) {
		// Stays null when SVG conversion returns nothing or any step throws; the exception is only
		// logged.
		String result = null;
		Shell shell = null;
		try {
		
		// The editor is built headlessly, with no workbench site, only to lay out the diagram for
		// export.
		BOMapEditor delegate = new BOMapEditor();
		
		// The BO Map editor won't work until the graphics provider has been registered.
		BOMapUIPlugin.getGraphicsProvider().register(delegate);
		delegate.setInput(new FileEditorInput(file));
		
		// Create a shell
		shell = new Shell();

		// Creates a graphical viewer from the normal BO Map viewer.
		GraphicalViewer viewer = new DirectEditViewer();

		// The viewer needs a control on a shell before edit parts can create figures.
		viewer.createControl(shell);
		
		// Set this graphical viewer as our editor's viewer.
		delegate.setGraphicalViewer(viewer);
		
		// Set-up order matters: the edit domain, root part and factory must be in place before
		// setContents builds the edit parts. flush then completes pending layout so the figures
		// have sizes before export.
		viewer.setEditDomain(new DefaultEditDomain(null));
		viewer.setRootEditPart(delegate.createRootEditPart());
		viewer.setEditPartFactory(new BOMapEditPartFactory(delegate));
		viewer.setContents(new TransformationsWrapper(delegate));
		viewer.flush();

		// Render the diagram without scales and scrollbars.
		LayerManager manager = (LayerManager) viewer.getEditPartRegistry().get(LayerManager.ID);
		// Only the printable layers are exported, which leaves out feedback and handle layers.
		IFigure layeredPane = manager.getLayer("Printable Layers"); //$NON-NLS-1$
				
		SvgExportUtility svgUtil = new SvgExportUtility();
		Element baseElement = svgUtil.convertToSvgFitDimensions(layeredPane, imageWidth, imageHeight);
		if (baseElement != null){
			result = svgUtil.outputSvgAsString(baseElement);
		}
		// Make sure to dispose the control when done.
		viewer.getControl().dispose();
		
		}
		catch(Exception e) {
			Status status = new Status(IStatus.ERROR, "com.ibm.wbit.bomap.ui", 0, "getImageByName", e); //$NON-NLS-1$ //$NON-NLS-2$
			BOMapUIPlugin.getDefault().getLog().log(status);		
		}
		finally {
			if (shell != null) {
				shell.dispose();
			}
		}
		return result;
	}

}
