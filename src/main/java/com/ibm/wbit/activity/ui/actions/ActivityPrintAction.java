/*
 * A GEF print action for the snippet diagram. It is enabled only when the part adapts to a
 * GraphicalViewer and at least one printer is installed. run asks the user for a printer, then
 * prints the viewer scaled to the page width, titled with the part's title.
 */
package com.ibm.wbit.activity.ui.actions;

import org.eclipse.draw2d.PrintFigureOperation;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.print.PrintGraphicalViewerOperation;
import org.eclipse.gef.ui.actions.PrintAction;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Prints the snippet's diagram (its printable layers, the data links included), fitted to the
 * page's width, after the user chose the printer.
 */
public class ActivityPrintAction extends PrintAction {

	public ActivityPrintAction(IWorkbenchPart part) {
		super(part);
	}

	protected boolean calculateEnabled() {
		// Enablement checks the system's installed printers when it is calculated.
		return getViewer() != null && Printer.getPrinterList().length > 0;
	}

	private GraphicalViewer getViewer() {
		return getWorkbenchPart().getAdapter(GraphicalViewer.class);
	}

	public void run() {
		GraphicalViewer viewer = getViewer();
		if (viewer == null) {
			return;
		}
		PrintDialog dialog = new PrintDialog(viewer.getControl().getShell(), 0);
		PrinterData data = dialog.open();
		// A cancelled dialog returns null, so nothing is printed.
		if (data == null) {
			return;
		}
		PrintGraphicalViewerOperation op = new PrintGraphicalViewerOperation(new Printer(data), viewer);
		// FIT_WIDTH scales the diagram to the page's width.
		op.setPrintMode(PrintFigureOperation.FIT_WIDTH);
		op.run(getWorkbenchPart().getTitle());
	}

}
