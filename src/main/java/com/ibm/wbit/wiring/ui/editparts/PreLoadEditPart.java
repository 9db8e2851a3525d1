/*
 * Shows a loading-indicator figure on an opaque freeform layer and claims every request while it
 * is shown. The first refresh creates the indicator, adds it to the layer and starts an SWT timer
 * task. That task repaints the indicator about every 100 ms and reschedules itself only while the
 * indicator is visible. deactivate hides the indicator, so the loop ends at its next tick.
 */
package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.wiring.ui.figures.SCDLFreeformLayout;
import com.ibm.wbit.wiring.ui.figures.internal.SCDLLoadFigure;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Request;
import org.eclipse.swt.widgets.Display;

/**
 * Loading indicator editpart
 *
 */
public class PreLoadEditPart extends SCDLAbstractGraphicalEditPart
{
    /**
     * Created lazily on the first refresh. Once non-null, later refreshes skip creation, so a
     * second timer loop never starts.
     */
    protected SCDLLoadFigure indicator;
    
    /**
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createFigure()
     */
    protected IFigure createFigure()
    {
        IFigure f = new FreeformLayer();
        f.setLayoutManager(new SCDLFreeformLayout());
        // A 5-pixel margin keeps children off the layer's edges.
        f.setBorder(new MarginBorder(5));
        f.setBackgroundColor(ColorConstants.listBackground);
        // Opaque, so the list background colour is actually filled behind the indicator.
        f.setOpaque(true);
        return f;
    }

    /**
     * Override refresh so we can create and start our animation
     */
    public void refresh()
    {
        if (indicator == null)
        {
            // The viewer must be a GraphicalViewer, or this cast throws.
            indicator = new SCDLLoadFigure((GraphicalViewer) getViewer());
            getFigure().add(indicator);
            indicator.repaint();
            indicator.setVisible(true);

            Runnable task = new Runnable() {
                 public void run() {
                     // Visibility is the loop's only stop condition. After deactivate hides the
                     // indicator, the task no longer schedules itself.
                     if (indicator.isVisible())
                     {
                         indicator.repaint();
                         // Re-registers this same runnable, so repaints repeat every 100 ms.
                         // timerExec runs it on the display's UI thread.
                         Display.getDefault().timerExec(100, this);
                     }
                 }
             };
             // Starts the loop. The first repaint from the timer comes 100 ms after this refresh.
             Display.getDefault().timerExec(100, task);
        }

        // The superclass refresh runs after the indicator exists, so it sees the indicator among
        // the figure's children.
        super.refresh();
    }
    
    /**
     * When we're deactivated, turn off our animation
     */
    public void deactivate()
    {
        super.deactivate();
        // Hiding the indicator here is what ends the repaint loop.
        indicator.setVisible(false);
    }
    
    /**
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#createEditPolicies()
     */
    protected void createEditPolicies()
    {
        // none
    }

    /**
     * Preload editparts are the target of every request
     * @see org.eclipse.gef.EditPart#getTargetEditPart(org.eclipse.gef.Request)
     */
    public EditPart getTargetEditPart(Request request)
    {
        // Returns this for every request type, so no request is passed on to a parent or child.
        return this;
    }
}
