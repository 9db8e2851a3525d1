/*
 * Builds and drives a property section that edits a part's name, display name, location and
 * description. createSectionControls lays out the widgets and then calls addControlListeners,
 * which creates a change handler for each editable text and registers it with a ChangeManager.
 * initializeForInput must run after that, because it gives those same handlers their feature
 * accessors, fixes the synchronize flag and then enables refresh. Edits flow from the texts
 * through the handlers into editor commands or property updates, and refresh copies the model back
 * into the widgets whenever property processing is enabled.
 */
package com.ibm.wbit.wiring.ui.properties;

import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.actions.RefactoringMoveAction;
import com.ibm.wbit.wiring.ui.actions.RefactoringRenameAction;
import com.ibm.wbit.wiring.ui.commands.RenamePartCommand;
import com.ibm.wbit.wiring.ui.commands.SetSynchronizeDisplayNameCommand;
import com.ibm.wbit.wiring.ui.commands.UpdateDisplayNameCommand;
import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.contributions.IFeatureAccessor;
import com.ibm.wbit.wiring.ui.contributions.IPropertyValidator;
import com.ibm.wbit.wiring.ui.dialogs.misc.ISelectionStatusDialog;
import com.ibm.wbit.wiring.ui.ext.model.NodeExtension;
import com.ibm.wbit.wiring.ui.properties.framework.EditorHandler;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesTitleTextHandler;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesUtils;
import com.ibm.wbit.wiring.ui.properties.framework.commands.GenericNestedFeatureAccessor;
import com.ibm.wbit.wiring.ui.properties.framework.commands.NoChangeEditorCommand;
import com.ibm.wbit.wiring.ui.properties.framework.emf.section.AbstractSectionControl;
import com.ibm.wbit.wiring.ui.properties.framework.emf.section.ChangeManager;
import com.ibm.wbit.wiring.ui.properties.framework.validators.DefaultStringValidator;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.SCDLPackage;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.accessibility.AccessibleListener;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Section for the name, display name, location and description of a part.
 *
 */
public class ComponentImportDescriptionSection extends AbstractSection {
    
    private static final String copyright =
        "Licensed Material - Property of Example Corp " 
          + " 5724-I66 "
          + "(C) Copyright Example Corp 2005, 2007 - All Rights Reserved. "
          + "Note to U.S. Government Users Restricted Rights - Use, "
          + "duplication or disclosure " 
          + "restricted by GSA ADP Schedule Contract with Example Corp.".intern();

    /**
     * Three-column grid that holds every row of the section: a label, an editor control, and a
     * button or placeholder.
     */
    protected Composite _composite;

    /**
     * Shows the part's display name; it is read-only while the synchronize checkbox is selected.
     */
    protected Text _displayNameText;
    /**
     * Read-only text holding the folder part of the part name, which both name-change paths read
     * when they build the full name.
     */
    protected Text _locationText;
    /**
     * Holds only the file part of the part name; the folder part lives in _locationText.
     */
    protected Text _nameText;
    protected Text _descriptionText;

    /**
     * Mirrors the node extension's synchronize-display-name flag, and is passed to every
     * RenamePartCommand built here.
     */
    protected Button _synchronizeButton;
    protected Button _changeLocationButton;
    
    /**
     * These labels are resolved once, when the class loads, and are shared by every instance.
     */
    protected static String _displayNameTextLabel = DetailsMessages.getString("Displayable.DisplayName.label");
    protected static String _locationTextLabel = DetailsMessages.getString("Target.Location.label");
    protected static String _nameTextLabel = DetailsMessages.getString("Target.Name.label");
    
    protected static String _descriptionTextLabel = DetailsMessages.getString("Describable.Description.label");
    /**
     * Undo/redo label that goes with description updates through validateAndUpdate.
     */
    protected static String _descriptionTextUndoRedo = SCDLUIPlugin.getResourceString("SCA_UI_PROPERTIES_UNDO.Describable.description");

    /**
     * Created lazily by getEditorHandler; read it through that method, not directly.
     */
    protected IEditorHandler _editorHandler;
    
    /**
     * Each accessor reads one feature of the current element; initializeForInput builds them again
     * for each new input.
     */
    protected IFeatureAccessor _nameAccessor;
    protected IFeatureAccessor _displayNameAccessor;
    protected IFeatureAccessor _descriptionAccessor;
    
    /**
     * Each ChangeManager ties one text widget to its handler and is built in addControlListeners.
     */
    protected ChangeManager _displayNameChangeManager;
    protected DisplayNameChangeHandler _displayNameTextChangeHandler;

    protected ChangeManager _nameChangeManager;
    protected NameChangeHandler _nameTextChangeHandler;

    protected ChangeManager _descriptionChangeManager;
    protected TextChangeHandler _descriptionTextChangeHandler;
    
    protected static String _titlePostfix = DetailsMessages.getString("Title.postfix");
    /**
     * Localized type title, looked up in initializeForInput from the element's EClass.
     */
    protected String _typeName;

    /**
     * Generic handler for a plain string feature, used here for the description. It validates the
     * trimmed text and hands it to validateAndUpdate.
     */
    protected class TextChangeHandler implements ChangeManager.ChangeHandler {
        /**
         * Reentrancy guard: if work done inside handleModified leads back into it, the nested call
         * returns at once.
         */
        protected boolean _isHandling = false;
        protected Text _text;
        protected EAttribute _eAttribute;
        protected String _undoRedoText;
        protected IPropertyValidator _validator;
        protected String[] _insertData;
        protected IFeatureAccessor _accessor;
        
        protected TextChangeHandler(final Text text, 
                                    final EAttribute eAttribute,
                                    final String undoRedoText, 
                                    final IPropertyValidator validator,
                                    final String [] insertData) {
            this._text = text;
            this._eAttribute = eAttribute;
            this._undoRedoText = undoRedoText;
            this._validator = validator;
            this._insertData = insertData;
        }

        /**
         * Requires setAccessor to have been called first, otherwise _accessor is null.
         */
        public String getCurrentValueAsString() {
            return (String) _accessor.access();
        }

        public void handleModified() {
            if (_isHandling) {
                return;
            }

            // The finally block resets the guard even when validation or the update throws, so
            // later edits are still handled.
            try {
                _isHandling = true;

                IPropertyValidator stringValidator = new DefaultStringValidator();
                // Text is trimmed first, so text that differs from the model only by surrounding
                // whitespace counts as no change.
                validateAndUpdate(getElement(),
                        _eAttribute,
                        _text.getText().trim(),
                        _undoRedoText,
                        _accessor,
                        _validator,
                        _insertData);
            }
            finally {
                _isHandling = false;
            }
        }

        public void validate() {
            ComponentImportDescriptionSection.this.validate(_undoRedoText,_validator,_insertData);
        }
        
        /**
         * Called from initializeForInput; the handler is created before the accessor exists.
         */
        protected void setAccessor(IFeatureAccessor accessor) {
            this._accessor = accessor;
        }
    }

    // Text change handler to do additional work for a Name change.
    protected class NameChangeHandler implements ChangeManager.ChangeHandler {
        /**
         * Same reentrancy guard as in TextChangeHandler.
         */
        protected boolean _isHandling = false;
        protected Text _text;
        protected EAttribute _eAttribute;
        protected String _fieldName;
        protected IPropertyValidator _validator;
        protected String[] _insertData;
        protected IFeatureAccessor _accessor;
        
        protected NameChangeHandler(final Text text, 
                                    final EAttribute eAttribute, 
                                    final String fieldName,
                                    final String[] insertData) {
            this._text = text;
            this._eAttribute = eAttribute;
            this._fieldName = fieldName;
            // The validator always returns OK; name checks go through valid() and
            // RenamePartCommand.validatePartName instead.
            this._validator = new IPropertyValidator(){

				public IStatus validate(Object value, String[] insertData, EObject element, EStructuralFeature eFeature,EReference[] paths) {
					return Status.OK_STATUS;
				}};
            this._insertData = insertData;
        }

        public String getCurrentValueAsString() {
            return (String) _accessor.access();
        }

        public void handleModified() {
            if (_isHandling) {
                return;
            }

            try {
                _isHandling = true;
                
                // The location text supplies the folder and the name text the file part; together
                // they make the full part name that is compared with the model.
                String name = _text.getText().trim();
                String location = _locationText.getText();
                String fullName = getNewName(location, name);
                String currentName = (String) getElement().eGet(_eAttribute);
                // Skips everything when the combined name already equals the stored one, so
                // refocusing or retyping the same name creates no command.
                if (!fullName.equals(currentName)) {
                    IStatus status = valid(location, name, currentName);
                    // Only an OK status with a non-null, empty message goes on to rename. Any
                    // other severity, a null message, or any message text shows the error
                    // indicator and refreshes, which puts the stored name back into the widgets.
                    if (status.getSeverity() != IStatus.OK || 
                        status.getMessage() == null || status.getMessage().length() != 0) {
                        getEditorHandler().getSCDLGraphicalEditor().displayErrorIndicatorLabel(status.getMessage());
                        refresh();
                    } else {                    
                    
                        // The rename and a NoChangeEditorCommand run as one compound command
                        // through the editor handler. The rename takes the checkbox state so the
                        // display name can follow the new name.
                        CompoundCommand compoundCommand = new CompoundCommand();
                        RenamePartCommand command = new RenamePartCommand(getPart(), 
                                                                          (Part) getElement(), 
                                                                          fullName,
                                                                          _synchronizeButton.getSelection());
                        compoundCommand.add(command);
                        compoundCommand.add(new NoChangeEditorCommand(getEditorHandler(), getElement()));
                        getEditorHandler().execute(compoundCommand);
                    }                            
                }                
            }
            finally {
                _isHandling = false;
            }
        }

        /**
         * Delegates to RenamePartCommand.makePartName so the full name is built here the same way
         * the command builds it.
         */
        public String getNewName(String location, String name) {
            return RenamePartCommand.makePartName(location, name);
        }

        /**
         * Runs only the check and its error reporting; it does not rename or refresh.
         */
        public void validate() {
            String name = _text.getText().trim();
            String location = _locationText.getText();
            String currentName = (String) getElement().eGet(_eAttribute);
            valid(location, name, currentName);
        }
        
        /**
         * Reports the message to the editor handler when severity is not OK and there is a
         * message, and otherwise clears any earlier error. The status is returned so
         * handleModified can decide.
         */
        protected IStatus valid(String location, String name, String currentName) {
            SCDLModelManager modelManager = getEditorHandler().getSCDLGraphicalEditor().getSCDLModelManager();
            IStatus status = RenamePartCommand.validatePartName(location, name, currentName, (Part) getElement(), modelManager);
            if (status.getSeverity() != IStatus.OK && status.getMessage() != null) {
                getEditorHandler().reportError(status.getMessage());               
            } else {
                getEditorHandler().clearError();
            }  
            return status;
        }
        
        protected void setAccessor(IFeatureAccessor accessor) {
            this._accessor = accessor;
        }
    }

    protected class DisplayNameChangeHandler implements ChangeManager.ChangeHandler {
        /**
         * Same reentrancy guard as the other handlers.
         */
        protected boolean _isHandling = false;
        protected Text _text;
        protected EAttribute _eAttribute;
        protected String _fieldName;
        protected IPropertyValidator _validator;
        protected String[] _insertData;
        protected IFeatureAccessor _accessor;
        
        protected DisplayNameChangeHandler(final Text text, 
                                    final EAttribute eAttribute, 
                                    final String fieldName,
                                    final String[] insertData) {
            this._text = text;
            this._eAttribute = eAttribute;
            this._fieldName = fieldName;
            // The validator is used only by validate(); handleModified applies its own
            // empty/unchanged check.
            this._validator = new DefaultStringValidator();
            this._insertData = insertData;
        }

        public String getCurrentValueAsString() {
            return (String) _accessor.access();
        }

        public void handleModified() {
            if (_isHandling) {
                return;
            }

            try {
                _isHandling = true;
                
                String name = _text.getText().trim();
                String currentName = (String) getElement().eGet(_eAttribute);
                // An empty trimmed value or an unchanged one is not written. The text is reset to
                // the model value, and setText runs only when the text differs, so no extra modify
                // event is raised.
                if (name.length() <= 0 || name.equals(currentName)) {
                    if (!_text.getText().equals(getStringValueFor(_accessor))) {
                        _text.setText(getStringValueFor(_accessor));                        
                    }
                } else {
                    String location = _locationText.getText();               
                    Part part = (Part) getElement();
                    SCDLModelManager modelManager = getEditorHandler().getSCDLGraphicalEditor().getSCDLModelManager();
                    String ruriName = SCDLModelUtils.createUniquePartName(modelManager, part, name);
                    String fullName = RenamePartCommand.makePartName(RenamePartCommand.extractPathName(part.getName()), ruriName);
                    // Only the display name is updated here; the part name is left alone on this
                    // path.
                    UpdateDisplayNameCommand command = new UpdateDisplayNameCommand(part, name);
                    getEditorHandler().execute(command);                
                }
            }
            finally {
                _isHandling = false;
            }
        }

        public void validate() {
            ComponentImportDescriptionSection.this.validate(_fieldName,_validator,_insertData);
        }
        
        protected void setAccessor(IFeatureAccessor accessor) {
            this._accessor = accessor;
        }
    }

    /**
     * Must run after createSectionControls, because the handlers it configures are created in
     * addControlListeners and are null before then.
     */
    protected void initializeForInput() {
        // Name
        _nameAccessor = new GenericNestedFeatureAccessor(getElement(), SCDLPackage.eINSTANCE.getPart_Name(), new EReference[0]);
        _nameTextChangeHandler.setAccessor(_nameAccessor);
        
        // Display Name
        _displayNameAccessor = new GenericNestedFeatureAccessor(getElement(), SCDLPackage.eINSTANCE.getDisplayable_DisplayName(), new EReference[0]);
        _displayNameTextChangeHandler.setAccessor(_displayNameAccessor);

        // Description
        _descriptionAccessor = new GenericNestedFeatureAccessor(getElement(), SCDLPackage.eINSTANCE.getDescribable_Description(), new EReference[0]);
        _descriptionTextChangeHandler.setAccessor(_descriptionAccessor);
        
        // Looks up the localized title with the short title key generated for the element's
        // EClass.
        _typeName = SCDLUIPlugin.getResourceString(PropertiesUtils.generateTitleShortKey(getElement().eClass()));
        
        NodeExtension nodeExtension = (NodeExtension) getEditorHandler().getSCDLGraphicalEditor().getSCDLModelManager().getVisualExtension(getElement());
        // A stored synchronize flag is trusted only if the display name, with special URI
        // characters removed, equals the file part of the name. Otherwise the flag is cleared on
        // the node extension so the two are not forced together.
        if (nodeExtension.isSynchronizeDisplayName()) {
            // make sure they are the same, if not then unsync them.
            String baseName = RenamePartCommand.extractFileName(getStringValueFor(_nameAccessor));
            String displayName = SCDLModelUtils.removeSpecialURICharacters(getStringValueFor(_displayNameAccessor));
            if (!displayName.equals(baseName)) {
                nodeExtension.setSynchronizeDisplayName(false);
            }
        }

        // Property processing is turned on only now that the accessors exist; refresh below would
        // return early otherwise.
        setProcessPropertyChanges(true);

        refresh();
    }

    /**
     * Copies the model into all the widgets. It does nothing while processing is off, either
     * before initializeForInput or after a watched text has been disposed.
     */
    public void refresh() {
        if (!isProcessPropertyChanges()) {
            return;
        }

        String name = getStringValueFor(_nameAccessor);
        // The name text shows only the file part of the stored name, and the location text below
        // shows the path part of the same string.
        _nameText.setText(RenamePartCommand.extractFileName(name));
        
        // Reads the synchronize flag from the node extension each time, so the checkbox and
        // display-name editability follow the model after undo and redo too.
        boolean synchName = ((NodeExtension) getEditorHandler().getSCDLGraphicalEditor().getSCDLModelManager().getVisualExtension(getElement())).isSynchronizeDisplayName();
        _synchronizeButton.setSelection(synchName);
        _displayNameText.setEditable(!synchName);
        if (synchName) {
            // When synchronized, the display name is forced to be the same as the name.
            _displayNameText.setText(_nameText.getText());
        } else {
            String displayName = getStringValueFor(_displayNameAccessor);
            _displayNameText.setText(displayName);
        }
        _locationText.setText(RenamePartCommand.extractPathName(name));
        
        String description = getStringValueFor(_descriptionAccessor);
        _descriptionText.setText(description);
    }

    /**
     * Returns an empty string for a null accessor or a null feature value, so setText is never
     * given null.
     */
    public String getStringValueFor(IFeatureAccessor accessor) {
        String value = null;
        if (accessor != null) {
            value = (String) accessor.access();
        }
        if (value == null) {
            value = "";
        }
        return value;
    }

    /**
     * Rows are added left to right in a three-column grid, so each row must fill exactly three
     * cells or every later row shifts. The order is name, display name, location, description.
     */
    protected void createSectionControls(Composite parent) {
        Label label = null;

        _composite = getWidgetFactory().createComposite(parent);
        GridLayout gl = new GridLayout();
        gl.numColumns = 3;
        gl.makeColumnsEqualWidth = false;
        gl.horizontalSpacing = 5;
        gl.verticalSpacing = 10;
        _composite.setLayout(gl);

        // Name
        label = getWidgetFactory().createLabel(_composite, _nameTextLabel + _titlePostfix);
        GridData data = new GridData();
        label.setLayoutData(data);

        _nameText = getWidgetFactory().createText(_composite, "");

        data = new GridData(GridData.FILL_HORIZONTAL);
        data.horizontalSpan = 1;
        _nameText.setLayoutData(data);
        PropertiesUtils.setHelp(_nameText, PropertiesTitleTextHandler
                .getHelpIDForFeature(SCDLPackage.eINSTANCE.getPart_Name(), SCDLUIPlugin.getDefault()
                        .getResourceBundle()));
        
        // When the name text is disposed, property processing is switched off so later refresh
        // calls do not touch disposed widgets.
        _nameText.addDisposeListener(new DisposeListener() {
            public void widgetDisposed(DisposeEvent e) {
                ComponentImportDescriptionSection.this.setProcessPropertyChanges(false);
            }
        });

        // Third cell of the name row; by default this is a placeholder, not a button.
        Control b = getRefactorRenameButton();
        data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
        data.horizontalSpan = 1;
        b.setLayoutData(data);

        // Display Name
        label = getWidgetFactory().createLabel(_composite, _displayNameTextLabel + _titlePostfix);
        data = new GridData();
        label.setLayoutData(data);

        _displayNameText = getWidgetFactory().createText(_composite, "");
        
        data = new GridData(GridData.FILL_HORIZONTAL);
        _displayNameText.setLayoutData(data);
        PropertiesUtils.setHelp(_displayNameText, PropertiesTitleTextHandler
                .getHelpIDForFeature(SCDLPackage.eINSTANCE.getDisplayable_DisplayName(), SCDLUIPlugin.getDefault()
                        .getResourceBundle()));

        _synchronizeButton = getWidgetFactory().createButton(_composite, DetailsMessages.getString("Displayable.DisplayName.Sync.label").trim(), SWT.CHECK);
        data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
        _synchronizeButton.setLayoutData(data);
        // Checking the box makes the display name read-only right away, then executes
        // SetSynchronizeDisplayNameCommand through the editor handler to store the flag.
        _synchronizeButton.addSelectionListener(new SelectionListener() {

            public void widgetDefaultSelected(SelectionEvent e) {
            }

            public void widgetSelected(SelectionEvent e) {
                boolean setting = _synchronizeButton.getSelection();
                _displayNameText.setEditable(!setting);
                SCDLModelManager modelManager = getEditorHandler().getSCDLGraphicalEditor().getSCDLModelManager();
                SetSynchronizeDisplayNameCommand command = new SetSynchronizeDisplayNameCommand(modelManager, getElement(), setting);
                getEditorHandler().execute(command);
            }
            
        });
        PropertiesUtils.setHelp(_synchronizeButton, PropertiesTitleTextHandler
                .getKeyValue("SCA_UI_HELP_ID.DisplayName.sync", SCDLPackage.eINSTANCE.getNsURI(), SCDLUIPlugin//$NON-NLS-1$ 
                .getDefault().getResourceBundle()));
        
        // Same dispose guard as on the name text, so either widget going away stops refresh.
        _displayNameText.addDisposeListener(new DisposeListener() {
            public void widgetDisposed(DisposeEvent e) {
                ComponentImportDescriptionSection.this.setProcessPropertyChanges(false);
            }
        });

        // Location
        final Label locationTitle = getWidgetFactory().createLabel(_composite, _locationTextLabel + _titlePostfix);
        locationTitle.setLayoutData(new GridData());

        // Read-only: the location changes only through the move button and changeLocation.
        _locationText = getWidgetFactory().createText(_composite, "", SWT.READ_ONLY);
        _locationText.getAccessible().addAccessibleListener(
                  
	      new AccessibleListener() {		  
		  // Supplies the location text's accessible name from its title label, with mnemonic
		  // markers stripped.
		  public void getName(AccessibleEvent e) {		      
                      String uncleanName = locationTitle.getText();
                      e.result = PropertiesUtils.removeMnemonics(uncleanName);		      
                  }
				  
		  public void getKeyboardShortcut(AccessibleEvent e) {}
				  
                  public void getHelp(AccessibleEvent e) {}
				  
                  public void getDescription(AccessibleEvent e) {}
	      });
      
	
        data = new GridData(GridData.FILL_HORIZONTAL);
        _locationText.setLayoutData(data);
        PropertiesUtils.setHelp(_locationText, //
                PropertiesTitleTextHandler.getKeyValue("SCA_UI_HELP_ID.Part.location",
                                                       SCDLPackage.eINSTANCE.getNsURI(), 
                                                       SCDLUIPlugin.getDefault().getResourceBundle()));

        // Third cell of the location row, normally the Move push button.
        _changeLocationButton = getMoveButton();
        data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
        _changeLocationButton.setLayoutData(data);


        // Description
        label = getWidgetFactory().createLabel(_composite, _descriptionTextLabel + _titlePostfix);
        data = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
        label.setLayoutData(data);
        
        // Multi-line, vertically scrolling text for the description.
        _descriptionText = getWidgetFactory().createText(_composite, // 
                "", // default value
                SWT.MULTI | SWT.V_SCROLL);

        data = new GridData(GridData.FILL_HORIZONTAL);
        // Height hint is five times the largest font height, as computed in
        // computeMultiLineTextHeight.
        data.heightHint = computeMultiLineTextHeight(_composite);
        data.horizontalSpan = 1;
        data.horizontalIndent = 1;       
        _descriptionText.setLayoutData(data);

        PropertiesUtils
                .setHelp(_descriptionText, PropertiesTitleTextHandler.getHelpIDForFeature(SCDLPackage.eINSTANCE
                        .getDescribable_Description(), // the feature
                        SCDLUIPlugin.getDefault().getResourceBundle())); // the resource bundle

        // Fills the description row's third cell so the grid stays three columns wide.
        Control placeholder = AbstractSectionControl.createPlaceholderControl(_composite, getWidgetFactory());

        data = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
        data.horizontalSpan = 1;
        placeholder.setLayoutData(data);

        // Must come after the texts exist, because the handlers and ChangeManagers are built from
        // them.
        addControlListeners();

        _composite.layout(true);
    }

    /**
     * Returns the Refactor Rename button if used.
     * 
     * @return the Refactor Rename button component to use for the section.
     */
    protected Control getRefactorRenameButton() {
        // The default fills the cell with a placeholder; createRefactorRenameButton builds a real
        // refactor button that can be returned instead.
        return createDummyRefactorRenameButton();
    }

    /**
     * Returns a new Move button that calls changeLocation.
     */
    protected Button getMoveButton() {
        return createMoveButton();
    }

    /**
     * Creates a placeholder in place of the Refactor Rename button.
     * 
     * @return the Refactor Rename button component to use for the section.
     */
    protected Control createDummyRefactorRenameButton() {
        return AbstractSectionControl.createPlaceholderControl(_composite, getWidgetFactory());
    }

    /**
     * Builds the push button for the location row. Each call creates and attaches a new widget to
     * _composite.
     */
    protected Button createMoveButton() {
        Button moveButton = getWidgetFactory().createButton(_composite, SCDLUIPlugin.getResourceString("Button.Generic.move"), SWT.PUSH);
        
        moveButton.addSelectionListener(new SelectionListener() {

            public void widgetDefaultSelected(SelectionEvent e) {
            }

            public void widgetSelected(SelectionEvent e) {
                changeLocation();
            }});
        
        PropertiesUtils.setHelp(moveButton, PropertiesTitleTextHandler
                .getKeyValue("SCA_UI_HELP_ID.Part.location.move", SCDLPackage.eINSTANCE.getNsURI(), SCDLUIPlugin//$NON-NLS-1$ 
                .getDefault().getResourceBundle()));

        
        return moveButton;
    }

    /**
     * Create the Refactor button using a Button control.
     * 
     * @return the Refactor button to use for the section.
     */
    protected Control createRefactorRenameButton() {
        // Runs a RefactoringRenameAction on the graphical editor when pressed.
        Button refactorButton = getWidgetFactory().createButton(_composite, DetailsMessages.getString("Button.refactor"), SWT.PUSH);
        refactorButton.addSelectionListener(new SelectionListener() {

            public void widgetDefaultSelected(SelectionEvent e) {
            }

            public void widgetSelected(SelectionEvent e) {
                RefactoringRenameAction rra = new RefactoringRenameAction(getEditorHandler().getSCDLGraphicalEditor());
                rra.run();
            }
        });
        PropertiesUtils.setHelp(refactorButton, PropertiesTitleTextHandler
                .getKeyValue("SCA_UI_HELP_ID.refactorRename", SCDLPackage.eINSTANCE.getNsURI(), SCDLUIPlugin//$NON-NLS-1$ 
                        .getDefault().getResourceBundle()));

        return refactorButton;
    }

    /**
     * Create a Refactor Move button using a Button control.
     * 
     * @return the Refactor Move button to use for the section.
     */
    protected Button createRefactorMoveButton() {
        // Like createRefactorRenameButton, but runs a RefactoringMoveAction.
        Button refactorButton = getWidgetFactory().createButton(_composite, DetailsMessages.getString("Button.refactor"), SWT.PUSH);
        refactorButton.addSelectionListener(new SelectionListener() {

            public void widgetDefaultSelected(SelectionEvent e) {
            }

            public void widgetSelected(SelectionEvent e) {
                RefactoringMoveAction rra = new RefactoringMoveAction(getEditorHandler().getSCDLGraphicalEditor());
                rra.run();
            }
        });
        PropertiesUtils.setHelp(refactorButton, PropertiesTitleTextHandler
                .getKeyValue("SCA_UI_HELP_ID.refactorMove", SCDLPackage.eINSTANCE.getNsURI(), SCDLUIPlugin//$NON-NLS-1$ 
                        .getDefault().getResourceBundle()));

        return refactorButton;
    }

    /**
     * Creates one handler per editable text and wires it to a ChangeManager. The accessors are
     * filled in later by initializeForInput.
     */
    protected void addControlListeners() {
        // Display name
        _displayNameTextChangeHandler = new DisplayNameChangeHandler(_displayNameText, // 
                SCDLPackage.eINSTANCE.getDisplayable_DisplayName(), // the feature
                _displayNameTextLabel, // display field name
                new String[] { _displayNameTextLabel } // undo/redo arguments
        );
        _displayNameChangeManager = new ChangeManager(_displayNameText, _displayNameTextChangeHandler);
        
        // Name
        _nameTextChangeHandler = new NameChangeHandler(_nameText, // 
                SCDLPackage.eINSTANCE.getPart_Name(), // the feature
                _nameTextLabel, // display field name
                new String[] { _nameTextLabel } // undo/redo arguments
        );
        _nameChangeManager = new ChangeManager(_nameText, _nameTextChangeHandler);

        // Description
        _descriptionTextChangeHandler = new TextChangeHandler(_descriptionText, // 
                SCDLPackage.eINSTANCE.getDescribable_Description(), // the
                // feature
                _descriptionTextUndoRedo, // the undo/redo label
                new DefaultStringValidator(), // the validator
                new String[] { _descriptionTextLabel } // undo/redo arguments
        );

        _descriptionChangeManager = new ChangeManager(_descriptionText, _descriptionTextChangeHandler);
    }

    /**
     * Calls the validator with no feature and no reference path. Only the shared Status.OK_STATUS
     * instance counts as success, so any other status object, even one with OK severity, has its
     * message reported as an error.
     */
    protected boolean validate(Object value, IPropertyValidator validator, String[] insertData) {
		IStatus status = validator.validate(value, insertData, getElement(), null, null);
		if (status == Status.OK_STATUS) {
			return true;
		} else {
			getEditorHandler().reportError(status.getMessage());
			return false;
		}
	}

    /**
     * Writes the value only if it is valid and actually different. A null old value with an empty
     * new value, or an equal value, is a no-op. A rejected value triggers refresh, which puts the
     * model value back in the widget.
     */
    protected void validateAndUpdate(EObject object, EAttribute feature, String value, 
            String undoRedoId, IFeatureAccessor accessor, IPropertyValidator validator, String[] insertData) {
        if (validate(value, validator, insertData)) {
            Object oldValue = accessor.access();
            if (oldValue == null) {
                if (value == null || value.length() == 0) {
                    // noop
                    return;
                } 
            } else if (oldValue.equals(value)) {
                // noop
                return;
            }

            getEditorHandler().updateProperty(object, value, undoRedoId, accessor);
        } else {
            refresh();
        }
    }

    /**
     * The location is the part of the name before its file part. For example, if extractFileName
     * returns "Foo" for "folder/Foo", the location is "folder/". When the name has no folder, the
     * location stays empty.
     */
    protected void changeLocation() {
        String name = ((Part) getElement()).getName();
        String base = RenamePartCommand.extractFileName(name);
        
        String location = "";
        if (!name.equals(base)) {
            location = name.substring(0,name.length() - base.length());
        }
        ISelectionStatusDialog dialog = getEditorHandler().getSCDLGraphicalEditor().getDialogFactory().createPartLocationDialog(getEditorHandler().getSCDLGraphicalEditor(), (Part) getElement(), getEditorHandler().getSCDLGraphicalEditor().getSCDLModelManager().getModuleProject(), new Path(location), base);
        // Only an OK close goes on; a cancelled dialog leaves the part unchanged.
        if (dialog.open() == Window.OK) {
            Object result = dialog.getFirstResult();
            // The new name reuses the current text of the name field. If a folder was picked, its
            // project-relative path is put in front. Any other result keeps the bare file name,
            // which puts the part at the project root.
            String uri = _nameText.getText();
            if (result instanceof IFolder) {
                IFolder folder = (IFolder) result;
                uri = folder.getProjectRelativePath().append(uri).toString();
            }
            
            RenamePartCommand renameCommand = new RenamePartCommand(getPart(), (Part) getElement(), 
                                                                    uri, _synchronizeButton.getSelection());
            // The compound command carries the move label, so it appears as a single move step in
            // the editor.
            CompoundCommand compoundCommand = new CompoundCommand();
            compoundCommand.setLabel(SCDLUIPlugin.getResourceString("Button.Generic.move.commandlabel"));
            compoundCommand.add(renameCommand);
            compoundCommand.add(new NoChangeEditorCommand(getEditorHandler(), getElement()));
            getEditorHandler().execute(compoundCommand);
        }        
    }

    public int getMinimumHeight() {
        return -1;
    }

    public boolean shouldUseExtraSpace() {
        return false;
    }
    
    /**
     * Creates the handler on first use from the current workbench part and reuses it afterwards.
     */
    protected IEditorHandler getEditorHandler() {
        if (_editorHandler == null) {
            _editorHandler = new EditorHandler(getPart());
        }
        return _editorHandler;
    }

    /**
     * @param parent
     * @return The preferred multi line height.
     */
    protected int computeMultiLineTextHeight(Composite parent) {
        // Five lines tall; for example, a 9 point font gives 45.
        int height = computeTextHeight(parent);
        return height * 5;
    }

    /**
     * @param parent
     * @return The preferred height.
     */
    protected int computeTextHeight(Composite parent) {
        int textHeight = 0;
        FontData[] fontData = parent.getFont().getFontData();
        for (int i = 0; i < fontData.length; i++) {
            if (textHeight < fontData[i].getHeight()) {
                textHeight = fontData[i].getHeight();
            }
        }
        
        if (textHeight == 0) {
            textHeight = 10;
        }
        
        return textHeight;
    }
    
    /**
     * @param parent
     * @return The preferred width.
     */
    protected int computeTextWidth(Composite parent) {
        // A fixed width that does not depend on the parent or its font.
        return 300;
    }
}
