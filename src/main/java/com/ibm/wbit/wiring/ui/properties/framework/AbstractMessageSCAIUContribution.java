package com.ibm.wbit.wiring.ui.properties.framework;

import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

/**
 * 
 * Abstract base class that provides the implementation for a contribution to the
 * SCA wiring UI that consists solely of a label. 
 *
 */
public abstract class AbstractMessageSCAIUContribution extends StandardSCAUIContribution {


	
	// the label into which the message will be placed
	protected Label _label;

	// the containing object
	protected EObject _object;
	
	// the editor handler
	protected IEditorHandler _editorHandler;
	
	// the font we will use for ourselves
    protected static Font _font;

	
	/**
	 * Constructor
	 */
	public AbstractMessageSCAIUContribution (){
	}
	

	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.properties.framework.StandardSCAUIContribution#createControls(org.eclipse.swt.widgets.Composite, com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory, org.eclipse.emf.ecore.EObject)
	public void createControls(Composite composite,
			TabbedPropertySheetWidgetFactory factory, EObject object) {
		
		// The label starts empty; its text is set only by refresh, which setInput calls after the
		// fields are stored.
		_label = factory.createLabel(composite, ""); //$NON-NLS-1$
	} 

	
	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.properties.framework.StandardSCAUIContribution#setInput(org.eclipse.emf.ecore.EObject, com.ibm.wbit.wiring.ui.contributions.IEditorHandler)
	public void setInput(EObject object, IEditorHandler editorHandler) {

		// The fields must be set before refresh runs, since refresh passes them to getMessage.
		_object = object;
		_editorHandler = editorHandler;
		super.setInput(object, editorHandler);
		refresh();
	}
	
	/**
	 * @param object
	 * @param editorHandler
	 * @return string message to display (can be empty but not null)
	 */
	protected abstract String getMessage(EObject object, IEditorHandler editorHandler);
	
	/**
	 * @return boolean true if we should use an italic font for display
	 */
	protected abstract boolean useItalicFont();
	
      
	// (non-Javadoc)
	// @see com.ibm.wbit.wiring.ui.properties.framework.StandardSCAUIContribution#refresh()
    public void refresh() {
    	super.refresh();
    	// getMessage must not return null; an empty string is allowed and leaves the label blank.
    	_label.setText(getMessage(_object, _editorHandler));
    	// Laying out the parent again lets the label resize to fit a message whose length has
    	// changed.
    	if (_label.getParent() instanceof Composite) {
    		_label.getParent().layout();
    	}
    	// Italic font and grey colour are applied only, never undone, so a label stays styled once
    	// a refresh has styled it.
    	if (useItalicFont()) {
    		_label.setFont(getItalicFont());
    		_label.setForeground(PropertiesUtils.GREY_COLOR);
    	}
    }
   
    /**
     * The font is created once and shared by every instance through the static field; it is built
     * on the current display, so the first call must come from the UI thread.
     */
    public static Font getItalicFont() {
        if (_font == null) {
            // Only the first FontData entry of the system font is used as the base for the italic
            // copy.
            FontData fontData = Display.getCurrent().getSystemFont().getFontData()[0];
            fontData.setStyle(SWT.ITALIC);
            _font = new Font(Display.getCurrent(), fontData);
        }
        return _font;
    }   

	
}
