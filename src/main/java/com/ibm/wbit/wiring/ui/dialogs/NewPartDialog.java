/*
 * Collects a name, a part type (component or import) and a selection from a list of interfaces for
 * a new part. The constructor stores the interfaces, style values and validator, then init
 * configures the inherited list with either the interfaces or a single placeholder string when
 * there are none. createDialogArea builds, top to bottom, the name field, the part-type radio
 * group, the inherited interface list and a read-only error line. Every edit of the name runs the
 * validator, and setErrorMessage shows its message and enables OK only when it returns null.
 * okPressed copies the name out before closing, and getName, getPartType and getResult serve the
 * caller afterwards.
 */
package com.ibm.wbit.wiring.ui.dialogs;

import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.dialogs.misc.INewPartDialog;
import com.ibm.wbit.wiring.ui.providers.SCDLLabelProvider;
import com.ibm.wbit.wiring.ui.providers.SCDLStructuredContentProvider;
import com.ibm.wsspi.sca.scdl.Interface;

import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.ListDialog;

/**
 * 
 * This dialog allows the user to enter a name for new parts.
 */
public class NewPartDialog extends ListDialog implements INewPartDialog {

    private static final String copyright = "Licensed Material - Property of Example Vendor " +
      " 5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. " +
      "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " +
      "restricted by GSA ADP Schedule Contract with Example Vendor.".intern();
    
    /** Part type for a component. */
    public static final int TYPE_COMPONENT = 0;
    /** Part type for an import. */
    public static final int TYPE_IMPORT = 1;
    
    /** Create style for a source part. */
    public static final int CREATE_SOURCE = 3;
    /** Create style for a target part; allows imports. */
    public static final int CREATE_TARGET = 4;
    
    /** Selection style that indicates that no selection is allowed */
    public static final int SELECTION_NONE = 5;
    /** Selection style that indicates that a single selection is allowed. */
    public static final int SELECTION_SINGLE = 6;
    /** Selection style that indicates that multiple selections are allowed. */
    public static final int SELECTION_MULTIPLE = 7;
    
    /**
     * The interfaces offered for selection; its size decides between real entries and the
     * placeholder in init, createDialogArea and getResult.
     */
    protected List interfaces;
    protected Text text;
    protected Text errorMessageText;
    /**
     * Consulted on every name edit; a null result from isValid means the name is accepted.
     */
    protected INewNameInputValidator validator;
    /**
     * Filled only in okPressed, so it stays null when the dialog is cancelled.
     */
    protected String name;
    
    protected Button bImport;
    protected Button bComponent;
    /**
     * Starts at 0, which is TYPE_COMPONENT and matches the radio button selected by default; only
     * the radio listeners change it.
     */
    protected int partType;
    /**
     * Only CREATE_TARGET enables the import radio button; any other value leaves it disabled.
     */
    protected int createStyle;
    /**
     * SELECTION_NONE selects every row and disables the list; other values keep the list usable
     * with single selection.
     */
    protected int selectionStyle;
    
    /**
     * 
     * Defines the input validator interface
     */
    public interface INewNameInputValidator extends IInputValidator {
       
    	/**
    	 * Called from the NewPartDialog constructor with the new dialog, before any of its widgets
    	 * exist.
    	 */
    	void setNewPartDialog(NewPartDialog dialog);
    }

    
    /**
     * Creates the dialog
     * 
     * @param parent the dialog's parent
     */
    public NewPartDialog( Shell parent, 
                          List interfaces,
                          int createStyle,
                          int selStyle,
                          INewNameInputValidator validator) {
        super(parent);
        this.interfaces = interfaces;
        this.validator = validator;
        // The validator is called directly here, so it must be non-null when the dialog is
        // constructed.
        validator.setNewPartDialog(this);
        this.createStyle = createStyle;
        this.selectionStyle = selStyle;
        // init sets input, providers and the initial selection before any widget exists;
        // ListDialog applies these settings when it builds its table.
        init();
    }
    
    
    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt.widgets.Composite)
     */
    protected void createButtonsForButtonBar(Composite parent) {
    	super.createButtonsForButtonBar(parent);
    	// OK starts disabled because the empty name has not been validated yet; from the first
    	// edit on, validateInput decides its state.
    	getOkButton().setEnabled(false);
    }
    
    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
     */
    protected Control createDialogArea(Composite parent) {
		
        // The name prompt and field get their own grid composite so they sit above the list that
        // super.createDialogArea adds to the same parent.
        Composite composite = createComposite(parent);
		
        // define the title
        Label title = new Label(composite, SWT.NONE);

        title.setText(Messages.getString("NewPartDialog.NAME_PROMPT"));
        text = new Text(composite, SWT.SINGLE | SWT.BORDER);
        text.setLayoutData(new GridData(GridData.FILL_BOTH));
        // Validating on every change keeps the error line and the OK button in step with the
        // current text.
        text.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent event) {
                validateInput();
            }
        });
        
        // add the part type selection group
        Group group = createPartTypeGroup(composite);
        
        // add the list selection.
        super.createDialogArea(parent);

        // With no interfaces the list holds only the placeholder string, which is shown in italics
        // to set it apart from real entries.
        if (interfaces.size() == 0) {
          // show the list in italics
        	FontData[] data = getTableViewer().getTable().getFont().getFontData();
        	// Only the first FontData entry is restyled and used to build the new font.
        	data[0].setStyle(SWT.ITALIC);
        	getTableViewer().getTable().setFont(new Font(getTableViewer().getTable().getDisplay(), data[0]));
        }
        
        // Selecting rows 0 through getItemCount() - 1 marks every entry, e.g. 3 interfaces give
        // setSelection(0, 2); the multi-select style from getTableStyle permits this, and
        // disabling the table stops the user from changing it.
        if (selectionStyle == SELECTION_NONE) {
        	// select the interfaces and disable the list
        	getTableViewer().getTable().setSelection(0, getTableViewer().getTable().getItemCount() - 1);
        	getTableViewer().getTable().setEnabled(false);
        }
        
		// A second composite below the list holds the error line, so messages appear under the
		// selection.
		composite = createComposite(parent);
		
		// error text
		errorMessageText = new Text(composite, SWT.READ_ONLY);
		errorMessageText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// The read-only text takes the widget background so it reads as a label rather than as an
		// input field.
		errorMessageText.setBackground(errorMessageText.getDisplay()
				.getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
    	// The parent is returned because it holds all three sections: name, list and error line.
    	return parent;

    }
    
    /**
     * ListDialog builds its table with this style; SELECTION_NONE gets SWT.MULTI so the full-range
     * selection in createDialogArea covers every row, and every other value gets SWT.SINGLE.
     */
    protected int getTableStyle() {
      if (selectionStyle == SELECTION_NONE)
      	return SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI;
      else if (selectionStyle == SELECTION_SINGLE)
      	return SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE;
      else if (selectionStyle == SELECTION_SINGLE)
      	return SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE;
      else 
      	return SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.SINGLE;
    }
    
    /**
     * Margins and spacing are dialog units converted with the dialog font, so the gaps scale with
     * that font.
     */
    protected Composite createComposite(Composite parent) {
		Composite composite = new Composite(parent, SWT.NULL);
		GridLayout layout = new GridLayout();
		layout.marginHeight = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN);
		layout.marginWidth = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN);
		layout.verticalSpacing = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_SPACING);
		layout.horizontalSpacing = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_SPACING);
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		return composite;
	}
    
    /**
     * Lays out the component and import radio buttons in two equal-width columns; each button's
     * listener writes its own type into partType.
     */
    protected Group createPartTypeGroup(Composite parent) {
      Group group = new Group(parent, SWT.NONE);
      group.setText(Messages.getString("NewPartDialog.PART_TYPE_SELECTION_PROMPT"));
      group.setLayout(new GridLayout(2, true));
      group.setLayoutData(new GridData(GridData.FILL_BOTH));
      bComponent = new Button(group, SWT.RADIO);
      bComponent.setText(Messages.getString("General.COMPONENT"));
      bComponent.setVisible(true);
      bComponent.setEnabled(true);
      bComponent.addSelectionListener(new SelectionListener() {
      	
      	public void widgetSelected(SelectionEvent event) {
      		partType = TYPE_COMPONENT;
      	}
      	
      	// A default selection, such as pressing Enter on the button, is handled exactly like a
      	// normal selection.
      	public void widgetDefaultSelected(SelectionEvent e) {
      		widgetSelected(e);
      	}
      	
      });
      // SWT does not fire a selection event for a programmatic setSelection, so partType keeps its
      // initial 0, which already equals TYPE_COMPONENT.
      bComponent.setSelection(true);
      bImport = new Button(group, SWT.RADIO);
      bImport.setText(Messages.getString("General.IMPORT"));
      bImport.setVisible(true);
      // Imports can be chosen only when creating a target part.
      if (createStyle == CREATE_TARGET)
      	bImport.setEnabled(true);
      else
      	bImport.setEnabled(false);
      bImport.addSelectionListener(new SelectionListener() {
      	
      	public void widgetSelected(SelectionEvent event) {
      		partType = TYPE_IMPORT;
      	}
      	
      	public void widgetDefaultSelected(SelectionEvent e) {
      		widgetSelected(e);
      	}
      	
      });
      return group;
    }
    
    /**
     * Return the component name.
     * 
     * @return the name entered by the user
     */
    public String getName(){
        // Null until OK has been pressed, since only okPressed assigns it.
        return name;
    }
    
    /**
     * Return the part type.
     * 
     * @return the part type selected by the user
     */
    public int getPartType(){
        // TYPE_COMPONENT unless the user picked the import button.
        return partType;
    }
    
    /**
     * Initialization.
     */
    protected void init(){
        setTitle( Messages.getString("NewPartDialog.TITLE") ); 
        setMessage( Messages.getString("NewPartDialog.INTERFACE_SELECTION_PROMPT" ) ); 
        
        // The placeholder string keeps one row in the table that tells the user why nothing can be
        // chosen.
        if (interfaces.size() > 0)
        	setInput(interfaces.toArray()); 
        else
        	setInput( new Object[]{Messages.getString("NewPartDialog.NO_INTERFACES_AVAILABLE")} ); 
        setContentProvider( new SCDLStructuredContentProvider() );
        // Strings, i.e. the placeholder, are shown unchanged; every other element is labelled by
        // SCDLLabelProvider.
        setLabelProvider( new SCDLLabelProvider() {
            public String getText(Object element) {
                if( element instanceof String )
                    return (String)element;
                else
                    return super.getText( element );
            }
        } );
        
        // The first interface is preselected; with no interfaces nothing is.
        if (interfaces.size() > 0)
        	setInitialSelections(new Object[]{interfaces.get(0)});
        
    }
    
    /*
     * (non-Javadoc)
     * @see org.eclipse.jface.dialogs.Dialog#okPressed()
     */
    protected void okPressed() {
        // The text is read before super.okPressed closes the dialog, because closing disposes the
        // text widget.
        name = text.getText();            
        super.okPressed();
    }
    
    /**
     * Set any error messages.
     * 
     * @param newErrorMessage the error message to add.
     */
    public void setErrorMessage(String newErrorMessage) {
    	// Null clears the line and is the only value that enables OK; any message disables it.
    	// Both the error text and the button bar must already exist.
    	errorMessageText.setText(newErrorMessage == null ? "" : newErrorMessage); //$NON-NLS-1$
    	getOkButton().setEnabled(newErrorMessage == null);
    	// Forces the message to repaint at once, while the user is still typing.
    	errorMessageText.getParent().update();
    }
    
    /**
     * Validates the input.
     */
    protected void validateInput() {
    	String errorMessage = null;
    	// Without a validator every name is accepted, including an empty one.
    	if (validator != null) {
    		errorMessage = validator.isValid(text.getText());
    	}
    	
    	setErrorMessage(errorMessage);
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.dialogs.SelectionDialog#getResult()
     */
    public Object[] getResult() {
      // With no interfaces the only row is the placeholder string, so an empty Interface array is
      // returned instead of that string.
      if (interfaces.size() == 0)
      	return new Interface[0];
      else
      	return super.getResult();
    }
    
}
