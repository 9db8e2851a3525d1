package com.ibm.wbit.activity.ui.properties;

import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.ui.CustomActivityEditor;
import com.ibm.wbit.activity.ui.IHelpContextIds;
import com.ibm.wbit.visual.utils.details.viewers.CComboViewer;
import com.ibm.xtools.common.ui.properties.AbstractPropertySection;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;

import java.util.Collections;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.PlatformUI;

/**
 * Abstract superclass for all page sections in the Activity Editor's properties view.
 */
public abstract class AbstractSection extends AbstractPropertySection {
	
	/**
	 * A standardized smallish label width which can be used by subclasses to prevent label widths from jumping around between instances 
	 */
	public static final int STANDARD_LABEL_WIDTH_SM = 85;
	
	/**
	 * A standardized average label width which can be used by subclasses to prevent label widths from jumping around between instances 
	 */
	public static final int STANDARD_LABEL_WIDTH_AVG = 106;
	
	/**
	 * A standardized largish label width which can be used by subclasses to prevent label widths from jumping around between instances 
	 */
	public static final int STANDARD_LABEL_WIDTH_LRG = 127;
	
	/**
	 * The standard button width.
	 */
	public static final int STANDARD_BUTTON_WIDTH = 60;
	
	/**
	 * The standard button width if the button label is relatively short (eg: '...' is relatively short)
	 */
	public static final int SHORT_BUTTON_WIDTH = 45;
	
	/**
	 * The object containing the font metric information to be used to convert
	 * dialog units to pixel units.
	 */
	private FontMetrics fontMetrics = null;
	
	/**
	 * The composite that contains all our page elements.
	 */
	protected Composite composite = null;
	
	/**
	 * The EObject which this property section is operating on.
	 */
	private EObject model;
	
/**
 * The Adapter which notifies us when our model changes
 */
protected final Adapter modelAdapter;

/**
 * Constructor.
 */
public AbstractSection() {
	// Each section owns one adapter for its whole life, so the same instance can be removed from
	// one model and added to the next.
	modelAdapter = new SectionModelAdapter(this);
}

//=================================================================================
// Extensions to {@link AbstractPropertySection}
//=================================================================================
/* (non-Javadoc)
 * @see com.ibm.xtools.common.ui.properties.AbstractPropertySection#createControls(org.eclipse.swt.widgets.Composite, com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage)
 */
public void createControls(Composite parent, TabbedPropertySheetPage tabbedPropertySheetPage) {
	// The superclass must run first because getWidgetFactory used below depends on the page it
	// records.
	super.createControls(parent, tabbedPropertySheetPage);
	
	Composite baseComposite = getWidgetFactory().createComposite(parent);
	FillLayout baseLayout = new FillLayout();
	baseLayout.marginWidth = 6;
	baseLayout.marginHeight = 3;
	baseComposite.setLayout(baseLayout);
	// Subclasses build their widgets inside a fill layout with a 6 pixel side margin and a 3 pixel
	// top and bottom margin.
	createSectionControls(baseComposite);
	
	// Without this, a disposed section would stay attached to its model and keep being
	// re-initialized on every SET notification.
	parent.addDisposeListener(new DisposeListener() {
		public void widgetDisposed(DisposeEvent e) {
			AbstractSection.this.removeModelListeners();
		}});
}

/**
 * Creates the page widgets.
 * 
 * @param parent
 *			composite
 */
protected abstract void createSectionControls(Composite parent);

/* (non-Javadoc)
 * @see com.ibm.xtools.common.ui.properties.AbstractPropertySection#getModel()
 */
public EObject getModel() {
	return model;
}


//=================================================================================
// Public methods
//=================================================================================
/**
 * Get the diagram editor for the input being displayed by this property page.
 * @return the diagram editor or null if it is not a diagram editor.
 */	
public CustomActivityEditor getEditor() {
	if (getPart() instanceof CustomActivityEditor) {
		return (CustomActivityEditor) getPart();
	}
	// When the part is not the editor itself, for example the properties view, this falls back to
	// the active editor, and it returns null if that is another editor.
	IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
	IEditorPart part = page.getActiveEditor();
	if (part instanceof CustomActivityEditor) {
		return (CustomActivityEditor) part;
	} else {
		return null;
	}

}

/**
 * Gets the properties view for this section.			
 * @return the properties view
 */	
public IViewPart getView(){
	IViewPart view = null;
	IWorkbenchPage	page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
	try {
		// showView opens or brings the properties view to the front; failure is reported as null,
		// not as an exception.
		view = page.showView(IPageLayout.ID_PROP_SHEET);
	} catch (PartInitException exc) {
		return null;
	}
	
	return view;
}


/**
 * Registers the model adapter on the current model, if any.
 */
public void addModelListeners() {
	// Adding it only with a model present keeps a null selection from throwing.
	if (getModel() != null)
		getModel().eAdapters().add(modelAdapter);
}
	

public void removeModelListeners() {	
	if (getModel() != null)
		getModel().eAdapters().remove(modelAdapter);
}

/**
 * Subclasses can attach the same cleanup to other composites whose disposal should detach the
 * adapter.
 */
protected void addDisposeListener(Composite parent) {
	parent.addDisposeListener(new DisposeListener() {
		public void widgetDisposed(DisposeEvent e) {
			AbstractSection.this.removeModelListeners();
		}});
}

/**
 * Passes the selected object to the section.
 * 
 * @param part to watch
 * @param sel
 *           new selection
 */
public void setInput(IWorkbenchPart part, ISelection sel) {
	super.setInput(part, sel);
	
	// Edit parts and structured selections are unwrapped to the model object, so selecting the
	// same element again through a different edit part is treated as no change.
	Object _node = ActivityTypeMapper.remapObject(sel);	 
	// Returning early avoids re-initializing and re-registering the adapter when the selected
	// model has not changed.
	if (_node == this.model) return;
	aboutToBeHidden();
	// The adapter must come off the old model before the field is replaced, or it would stay on a
	// model the section no longer shows.
	removeModelListeners();
	if (_node instanceof EObject) {
		this.model = (EObject)_node;
		addModelListeners();
	}
	else this.model = null;
	// initialize also runs for non-EObject selections, with getModel returning null, so overrides
	// must cope with a null model.
	initialize();
}

/**
 * Initializes the contents.
 */
protected void initialize() {
	
	// Model types not matched below get no help context, and the composite's existing help is left
	// as it is.
	String helpContextId = null;
	EObject eObject = getModel();
	if (eObject instanceof CustomActivity) {
		helpContextId = IHelpContextIds.SNIPPET_PROPERTY_PAGE;
	} else if (eObject instanceof Parameter) {
		helpContextId = IHelpContextIds.INPUT_PROPERTY_PAGE;
	} else if (eObject instanceof Result) {
		helpContextId = IHelpContextIds.OUTPUT_PROPERTY_PAGE;
	} else if (eObject instanceof com.ibm.wbit.activity.Exception) {
		helpContextId = IHelpContextIds.EXCEPTION_PROPERTY_PAGE;
	}
	
	if (getComposite() != null && helpContextId != null){
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getComposite(), helpContextId);
	}
}

/**
 * Initializes the dialog units.
 */
protected void initializeDialogUnits(Control control) {
	// Compute and store a font metric
	GC gc = new GC(control);
	gc.setFont(JFaceResources.getDialogFont());
	// These metrics must be computed before setButtonLayoutData is called, because that method
	// uses them.
	fontMetrics = gc.getFontMetrics();
	gc.dispose();
}

/**
 * Set the layout for the specified button setting the button's dimensions to
 * conform to the standards established for Dialogs.
 * 
 * @param button
 *            The Button to be modified; may not be <code>null</code>
 * @return The layout data created on <code>button</code>
 */
protected GridData setButtonLayoutData(Button button) {
	GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
	gridData.heightHint = Dialog.convertVerticalDLUsToPixels(fontMetrics, IDialogConstants.BUTTON_HEIGHT);
	// The width is the dialog-standard button width, or the label's natural width if that is
	// larger, so long translated labels are not clipped.
	gridData.widthHint = Math.max(Dialog.convertHorizontalDLUsToPixels(fontMetrics, IDialogConstants.BUTTON_WIDTH), button.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x);
	button.setLayoutData(gridData);
	return gridData;
}

/**
 * Gets the status line manager.
 * 
 * @return the status line manager, or null if the properties view is unavailable
 */
public IStatusLineManager getStatusLineManager() {
    if (getView()==null)
        return null;
    // getView is called a second time here, which may open or activate the properties view again.
    IStatusLineManager statusLineManager = getView().getViewSite().getActionBars().getStatusLineManager();
    return statusLineManager;
}


/**
 * Refreshes the drop-down list on a CComboViewer and updates its selection, without 
 * causing the selection of the list to be sent back to the model via the selection 
 * listener mechanism.
 * 
 * @param combo - the ccomboviewer
 * @param elementToSelect can be NULL
 */
static void refreshCCombo(CComboViewer combo, Object elementToSelect) {
	// Refresh combo list
	combo.refresh();
	
	// Now set the selection of the combo: send the viewer a StructuredSelection of the element to select, or if null, an empty StructuredSelection will set the value to blank.
	if (elementToSelect != null)
		combo.setSelectionNoNotify(new StructuredSelection(elementToSelect), false);
	else
		combo.setSelectionNoNotify(new StructuredSelection(Collections.EMPTY_LIST), false);	
}
//=================================================================================
// Getters
//=================================================================================
/**
 * @return the font metrics info object
 */
protected FontMetrics getFontMetrics() {
	return fontMetrics;
}

/**
 * @return the composite for this section
 */
protected Composite getComposite() {
	return composite;
}


protected void setComposite(Composite composite) {
	this.composite = composite;
}

}
