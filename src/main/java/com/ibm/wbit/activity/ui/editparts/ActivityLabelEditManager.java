/*
 * Runs in-place text editing of a labelled edit part's label. The text cell editor starts with the
 * label's current text, all of it selected, in a copy of the figure's font scaled to the label's
 * zoom. The copied font is owned by this manager and is disposed when the editor is brought down.
 */
package com.ibm.wbit.activity.ui.editparts;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.tools.CellEditorLocator;
import org.eclipse.gef.tools.DirectEditManager;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * The edit part must be a LabelledEditPart, because initCellEditor casts it to one to read the
 * label.
 */
public class ActivityLabelEditManager extends DirectEditManager {

    Font scaledFont;
    
    public ActivityLabelEditManager(
        GraphicalEditPart source,
        Class editorType,
        CellEditorLocator locator) {
        super(source, editorType, locator);
    }

    /**
     * @see org.eclipse.gef.tools.DirectEditManager#bringDown()
     */
    protected void bringDown() {
        // The field is cleared first and the font is disposed only after super.bringDown, so the
        // text control never uses a disposed font.
        Font disposeFont = scaledFont;
        scaledFont = null;
        super.bringDown();
        if (disposeFont != null)
            disposeFont.dispose();
    }

    protected void initCellEditor() {
        Text text = (Text) getCellEditor().getControl();
        Label label = ((LabelledEditPart) getEditPart()).getLabelFigure();
        String initialLabelText = label.getText();
        getCellEditor().setValue(initialLabelText);
        // At first this holds the figure's own font, which is not owned here. It is replaced below
        // by a new font, and only that new font is disposed.
        scaledFont = getEditPart().getFigure().getFont();
        FontData data = scaledFont.getFontData()[0];
        Dimension fontSize = new Dimension(0, data.getHeight());
        // Converts the point height to absolute scale. For example, height 9 at 200% zoom becomes
        // 18, so the editor text matches the zoomed label.
        label.translateToAbsolute(fontSize);
        data.setHeight(fontSize.height);
        scaledFont = new Font(null, data);
        text.setFont(scaledFont);
        // Selecting all the text lets the first keystroke replace the whole label.
        text.selectAll();
    }

    /* (non-Javadoc)
     * @see org.eclipse.gef.tools.DirectEditManager#createCellEditorOn(org.eclipse.swt.widgets.Composite)
     */
    protected CellEditor createCellEditorOn(Composite composite) {
        return new TextCellEditor(composite);
    }
}
