package com.ibm.wbit.wiring.ui.reporting;

import com.ibm.wbit.reporting.imageprovider.IReportImage;
import com.ibm.wbit.reporting.imageutility.SvgExportUtility;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.Layer;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.w3c.dom.Element;

/**
* Provides a string representation of the diagram of an SCDL file,
* as SVG XML, for reporting.
*/
public class SCDLReportImage implements IReportImage {

	/**
	 * Returns the diagram of the specified eclipse file as an SVG string,
	 * or null if it could not be rendered.
	 */
	public String getImageByName(IFile eclipseFile, String value, int heightHint, int widthHint) {
		String returnVal = null;
		// Only the graphical viewer is created, with no workbench part controls, because the
		// editor is used just to lay out the diagram.
		SCDLGraphicalEditor wi = new SCDLGraphicalEditor(eclipseFile){
			public void createPartControl(Composite parent) {
                createGraphicalViewer(parent);
            }
			/*
			 * The viewer is only used for off-screen rendering.
			 */
            protected void hookGraphicalViewer() {
            }
		};
		
		// A new Shell gives the viewer a parent without opening any editor window.
		Shell shell = new Shell();
		wi.createPartControl(shell);
		try{
			// Only the printable layers are exported, so handles and feedback layers are left out
			// of the SVG.
			Layer layer = (Layer)((LayerManager)((GraphicalViewer)wi.getAdapter(GraphicalViewer.class)).getEditPartRegistry().get(LayerManager.ID)).getLayer(LayerConstants.PRINTABLE_LAYERS);
			
			 Rectangle r = layer.getBounds();
			   // Moving the origin to 0,0 makes the SVG start at the diagram's top-left corner.
			   r.x = 0;
			   r.y = 0;
			   layer.setBounds(r);
			    
			   // Pending layout and painting are flushed so the layer's figures are final before
			   // conversion.
			   layer.getUpdateManager().performUpdate();
			   layer.validate();
			   layer.repaint();
			
			SvgExportUtility svgGen = new SvgExportUtility();
			Element svgEle = svgGen.convertToSvgFitDimensions(layer, heightHint, widthHint);
			// A null element leaves the result null.
			if(svgEle!=null){
				returnVal = svgGen.outputSvgAsString(svgEle);
			}
			wi.dispose();
		}
		catch(Exception e){
        	// A failure is logged and the method returns null.
        	SCDLLogger.logError(this, "getImageByName", e);
		}
		finally{
			shell.dispose();
		}
		
		return returnVal;

	}
}
