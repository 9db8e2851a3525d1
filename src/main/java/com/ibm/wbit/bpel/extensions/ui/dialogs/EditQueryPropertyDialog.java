/*
 * A dialog that creates or edits a QueryProperty on a BPEL variable in one of two ways: by
 * referencing a message Property, or by giving a name plus a query chosen from a tree of the
 * variable's parts or type. The constructor gathers the names of the variable's existing query
 * properties so that duplicates can be refused. createDialogArea builds the radio buttons, then
 * the two overlapping composites, then calls setQueryProperty. That method derives kindHint and
 * runs refresh, which updates the widgets, the visible composite and the OK button. kindHint is
 * the shared state that every step reads. On OK, createNewQueryProperty writes the model inside an
 * undoable command, and getQueryProperty then returns the created or edited object.
 */
package com.ibm.wbit.bpel.extensions.ui.dialogs;

import com.ibm.etools.wsdl.Part;
import com.ibm.wbit.bpel.BPELFactory;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Query;
import com.ibm.wbit.bpel.services.messageproperties.MessagepropertiesFactory;
import com.ibm.wbit.bpel.services.messageproperties.Property;
import com.ibm.wbit.bpel.ui.BPELEditor;
import com.ibm.wbit.bpel.ui.Messages;
import com.ibm.wbit.bpel.ui.commands.util.AutoUndoCommand;
import com.ibm.wbit.bpel.ui.dialogs.EditMessagePropertyDialog;
import com.ibm.wbit.bpel.ui.dialogs.PropertySelectorDialog;
import com.ibm.wbit.bpel.ui.util.BPELUtil;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpelpp.BPELPlusFactory;
import com.ibm.wbit.bpelpp.QueryProperties;
import com.ibm.wbit.bpelpp.QueryProperty;
import com.ibm.wbit.visual.utils.Utils;
import com.ibm.wbit.visual.utils.flatui.FlatFormAttachment;
import com.ibm.wbit.visual.utils.flatui.FlatFormData;
import com.ibm.wbit.visual.utils.flatui.FlatFormLayout;
import com.ibm.wbit.visual.utils.tree.ITreeNode;
import com.ibm.wbit.visual.utils.tree.PartTreeNode;
import com.ibm.wbit.visual.utils.tree.XSDElementDeclarationTreeNode;
import com.ibm.wbit.visual.utils.tree.XSDTypeDefinitionTreeNode;
import com.ibm.wbit.visual.utils.tree.provider.ModelTreeContentProvider;
import com.ibm.wbit.visual.utils.tree.provider.ModelTreeLabelProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.xsd.XSDAttributeDeclaration;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDSimpleTypeDefinition;

public class EditQueryPropertyDialog extends Dialog {

	/**
	 * Holds the property being edited, or null in create mode; createNewQueryProperty fills it in
	 * when null, so after OK it is the result.
	 */
	protected QueryProperty qProperty;

	protected BPELVariable variable;

	protected BPELEditor bpelEditor;	
		
	
	/**
	 * Values for kindHint; selectComposite ticks no radio and hides both composites for
	 * KIND_UNKNOWN.
	 */
	public static final int KIND_UNKNOWN 	= 0;
	public static final int KIND_PROPERTY 	= 1;	  
	public static final int KIND_QUERY 		= 2;
		
	/**
	 * Set by setQueryProperty and RadioListener, and read by updateCompositeSelection,
	 * updateEnablement and createNewQueryProperty, so the displayed mode, the OK check and the
	 * model write all follow this value.
	 */
	protected int kindHint = KIND_UNKNOWN;	
	
	/**
	 * Passed with a label to BPELUtil.calculateLabelWidth to get the left offset of the field
	 * placed beside that label.
	 */
	public static final int STANDARD_LABEL_WIDTH_SM =85; 	  // pixels
	public static final int STANDARD_LABEL_WIDTH_AVG = 106; // pixels
		
	
	protected Button propertyRadio;
	protected Button queryRadio;
	
	protected Composite propertyComposite;
	protected Composite queryComposite;
	// property widgets
	protected Button propertyBrowseButton;	
	protected Hyperlink propertyNameText;
	/**
	 * The property picked through the browse dialog or the hyperlink editor; updatePropertyWidgets
	 * seeds it from qProperty while it is still null.
	 */
	protected Property selectedProperty;
	
	// query widgets
	protected Text nameText;
	protected Tree variableTree;
	protected TreeViewer variableViewer;
	
	/**
	 * Names of the query properties the variable already has, which updateEnablement uses to
	 * refuse a duplicate name.
	 */
	private List queryPropertyNames;

	/**
	 * Constructor for EditQueryPropertyDialog
	 */
	public EditQueryPropertyDialog(Shell parentShell, BPELVariable variable, QueryProperty qProperty, BPELEditor bpelEditor) {
		super(parentShell);
		this.variable = variable;
		this.qProperty = qProperty;
		this.bpelEditor = bpelEditor;
		
		queryPropertyNames = new ArrayList();
		
		// A variable without a QueryProperties element has no names to gather, so the loop
		// below is skipped.
		QueryProperties queryProps = (QueryProperties)ModelHelper.getExtensibilityElement(
				variable, QueryProperties.class);
		
		// The null check sits in the loop condition, so a missing QueryProperties element simply
		// ends the loop.
		for(int i=0; queryProps != null && i<queryProps.getQueryProperty().size(); i++) {
			QueryProperty lProp = (QueryProperty)queryProps.getQueryProperty().get(i);
			if(lProp.getName() != null) {
				// Entries without a name are skipped; the name is read from the Property object
				// stored as the query property's name.
				queryPropertyNames.add(((Property)lProp.getName()).getName());
			}
		}
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.window.Window#configureShell(org.eclipse.swt.widgets.Shell)
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// The title reads "create" when no property was passed in, and "edit" otherwise.
		if (qProperty == null) {
			newShell.setText(Messages.getString("EditQueryPropertyDialog.create")); //$NON-NLS-1$
		}
		else {
			newShell.setText(Messages.getString("EditQueryPropertyDialog.edit")); //$NON-NLS-1$
		}		
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	protected Control createDialogArea(Composite parent) {
		
		// main parent
		Composite composite = (Composite) super.createDialogArea(parent);

		// header
		Label headerLabel = new Label(composite, SWT.NONE);
		if (qProperty == null) {
			headerLabel.setText(Messages.getString("EditQueryPropertyDialog.create")); //$NON-NLS-1$
		} else {
			headerLabel.setText(Messages.getString("EditQueryPropertyDialog.edit")); //$NON-NLS-1$
		}
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.widthHint = convertHorizontalDLUsToPixels(300);
		headerLabel.setLayoutData(gd);
		
		// bordered container
		Composite borderedComposite = createComposite(composite);
		borderedComposite.setLayout( new FillLayout());

		
		// surrogate
		Composite surrogate = createComposite(borderedComposite);
		surrogate.setLayout( new FillLayout());				
		
		// container		
		FlatFormLayout surrogateLayout = new FlatFormLayout();
		surrogateLayout.marginHeight = 0;
		surrogateLayout.marginWidth = 0;
		// This replaces the FillLayout set just above, so the children can attach to one another:
		// the radios sit at the top, and both composites sit below propertyRadio.
		surrogate.setLayout( surrogateLayout);
		
		
		// create widgets
		createRadioButtonWidgets(surrogate);
		createPropertyWidgets(surrogate);
		createQueryWidgets(surrogate);		
		
		// This must run after every widget exists, since refresh touches nameText, variableViewer,
		// propertyNameText and both radios.
		setQueryProperty(qProperty);
				
		borderedComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		return composite;
	}
	
	
	/**
	 * The two composites fill the same area, so only the one matching index is made visible.
	 */
	protected void selectComposite(int index) {
		propertyRadio.setSelection(index == KIND_PROPERTY);
		propertyComposite.setVisible(index == KIND_PROPERTY);			
		queryRadio.setSelection(index == KIND_QUERY);
		queryComposite.setVisible(index == KIND_QUERY);			
	
	}
	
	
	private void setQueryProperty(QueryProperty qProperty) {
		// An existing property that references a Property gives KIND_PROPERTY, an existing one
		// without a reference gives KIND_QUERY, and null leaves KIND_UNKNOWN so the user picks a
		// radio.
		kindHint = KIND_UNKNOWN;
		if (qProperty != null) {
			if (qProperty.getProperty() != null) {
				kindHint = KIND_PROPERTY;
			}
			else {
				kindHint = KIND_QUERY;
			}	
		}			
		refresh();
	}
	
	/** 
	 * Generate a new property from the dialog input.
	 */

	
	final void createNewQueryProperty() {
		// make sure property is created
		if (qProperty == null) {
			// This runs inside the AutoUndoCommand built in okPressed. In create mode a new object
			// is made here; in edit mode the existing object is changed in place.
			qProperty = BPELPlusFactory.eINSTANCE.createQueryProperty();
		}

		// The property branch sets only the reference, leaving any name, part, type or query
		// already on the object as it was.
		if (kindHint == KIND_PROPERTY) {
			qProperty.setProperty(this.selectedProperty);
		}
		else {
		
			// The typed name is wrapped in a fresh Property object each time this branch runs.
			Property lProp = MessagepropertiesFactory.eINSTANCE.createProperty();
			lProp.setName(nameText.getText());
			qProperty.setName(lProp);
			
			// get part
	
			ModelTreeContentProvider cp = (ModelTreeContentProvider)variableViewer.getContentProvider();
			// The first selected tree node is used; in query mode updateEnablement keeps OK
			// disabled until a node is selected.
			String xpath = Utils.getXPath((ITreeNode)((IStructuredSelection)variableViewer.getSelection()).getFirstElement(), cp, true);
			String partName = null;
			// Any text before the first colon is taken as the part name. For example "p1:/a/b"
			// gives partName "p1" and query "/a/b". Without a colon, partName stays null and the
			// whole string is the query.
			if (xpath.indexOf(":") > -1) {
				partName = xpath.substring(0, xpath.indexOf(":"));
				xpath = xpath.substring(xpath.indexOf(":") +1);
			}
	
			// A part is looked up and set only for message-typed variables.
			if (variable.getMessageType() != null) {
				Part part = (Part) variable.getMessageType().getPart(partName);
				qProperty.setPart(part);
			}
	
			// get type
			Object value = ((ITreeNode)((IStructuredSelection)variableViewer.getSelection()).getFirstElement()).getModelObject();
			if (value instanceof Part) {
				if (((Part)value).getTypeDefinition() instanceof XSDSimpleTypeDefinition) {
					qProperty.setType(((Part)value).getTypeDefinition());
				}
			}
			else if (value instanceof XSDElementDeclaration) {
				if (((XSDElementDeclaration)value).getType() instanceof XSDSimpleTypeDefinition) {
					qProperty.setType(((XSDElementDeclaration)value).getType());
				}
			}
			else if (value instanceof XSDAttributeDeclaration) {
				if (((XSDAttributeDeclaration)value).getType() instanceof XSDSimpleTypeDefinition) {
					qProperty.setType(((XSDAttributeDeclaration)value).getType());
				}
			}
			else if (value instanceof XSDSimpleTypeDefinition) {
				qProperty.setType((XSDSimpleTypeDefinition)value);
			}
	
			// set query
			Query lQuery = null;
			// An empty xpath stores a null query and drops any previous one. Otherwise the
			// existing Query object is reused and only its value is replaced.
			if (xpath != null && xpath.length() > 0) {			
				lQuery = qProperty.getQuery();
				if (lQuery == null) {
					lQuery = BPELFactory.eINSTANCE.createQuery();
				}
				lQuery.setValue(xpath);
			}
			qProperty.setQuery(lQuery);
		}
		
	}



	/**
	 * Replacing the variable does not refresh the widgets or regather queryPropertyNames, which
	 * the constructor built from the first variable.
	 */
	public void setVariable(BPELVariable variable) {
		this.variable = variable;
	}


	//	 update the property widget fields
	protected void updatePropertyWidgets () {
		
		// In edit mode, the stored property fills selectedProperty until a property has been
		// chosen; a browse or hyperlink choice is kept.
		if (this.qProperty != null && this.selectedProperty == null) {
			// A property chosen through browse or the hyperlink is kept, because seeding happens
			// only while selectedProperty is null.
			this.selectedProperty = (Property)this.qProperty.getProperty();
		}		
		// With no property, or a property without a name, the placeholder text is shown and the
		// link is disabled, so the edit dialog cannot open without a property.
		String name = (selectedProperty != null) ? selectedProperty.getName() : null;
		if (name == null) {
			this.propertyNameText.setText(Messages.getString("EditQueryPropertyDialog.noProperty"));
			this.propertyNameText.setEnabled(false);
		}
		else {
			this.propertyNameText.setText(name);		
			this.propertyNameText.setEnabled(true);
		}
	}
	
	
	// update query widget fields
	protected void updateQueryWidgets () {
	
		// first set query property
		if (this.qProperty != null) {
			// A property with no name shows an empty field.
			nameText.setText(((qProperty.getName()!=null)?((Property)qProperty.getName()).getName():""));
		}
		
		// Setting the input rebuilds the tree roots through primGetElements below.
		variableViewer.setInput(this.variable);
	
			
	
	}
	
	
	protected void updateCompositeSelection () {
		// Only message-typed variables offer the property option; for other variables the radios
		// are hidden and the query composite is shown, while kindHint itself stays unchanged.
		this.propertyRadio.setVisible(this.variable.getMessageType() != null);
		this.queryRadio.setVisible(this.variable.getMessageType() != null);
		int kind = (this.variable.getMessageType() != null) ? this.kindHint : KIND_QUERY;
		this.selectComposite(kind);
		
		doChildLayout();
	}
	
	
	
	protected void doChildLayout() {
		// Only the property composite is laid out again here.
		this.propertyComposite.layout(true);
	}
		
		
		
		// refresh display, after an external change has been made
	public void refresh() {
		// updatePropertyWidgets may seed selectedProperty, and it runs before updateEnablement,
		// which reads that field in property mode.
		updateQueryWidgets();
		updatePropertyWidgets();
		updateCompositeSelection();
		updateEnablement();
	}
	
	
	
	protected Composite createFlatFormComposite(Composite parent) {
		// container		
		Composite composite = createComposite(parent);
		// Zero margins keep the content flush with the composite's edges.
		FlatFormLayout layout = new FlatFormLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		composite.setLayout( layout);
		return composite;
	}


	protected void createRadioButtonWidgets(Composite parent) {
		this.propertyRadio = createButton(parent, Messages.getString("EditQueryPropertyDialog.fromProperty"), SWT.RADIO);	 //$NON-NLS-1$
		FlatFormData data1 = new FlatFormData();
		data1.top = new FlatFormAttachment(0, 0);
		data1.left = new FlatFormAttachment (0, 0);
		this.propertyRadio.setLayoutData(data1);
		
		this.queryRadio = createButton(parent, Messages.getString("EditQueryPropertyDialog.fromQuery"), SWT.RADIO);	 //$NON-NLS-1$
		FlatFormData data2 = new FlatFormData();
		data2.top = new FlatFormAttachment(0, 0);
		// queryRadio sits 5 pixels to the right of propertyRadio on the same top line.
		data2.left = new FlatFormAttachment (propertyRadio, 5);
		this.queryRadio.setLayoutData(data2);
		
		
		
		
		// Each listener carries the kind its radio stands for.
		this.propertyRadio.addSelectionListener( new RadioListener(KIND_PROPERTY));
		this.queryRadio.addSelectionListener( new RadioListener(KIND_QUERY));
		
	}
	
	

	protected void createQueryWidgets(Composite parent) {
		
		// container		
		queryComposite = createFlatFormComposite(parent);

		FlatFormData data = new FlatFormData();
		// Attached 6 pixels below propertyRadio and stretched to the right and bottom edges, the
		// same as propertyComposite, so the two overlap and visibility decides which one shows.
		data.top = new FlatFormAttachment(this.propertyRadio, 6);
		data.left = new FlatFormAttachment (0, 0);
		data.right = new FlatFormAttachment (100, 0);
		data.bottom = new FlatFormAttachment (100, 0);

		queryComposite.setLayoutData(data);

		// now add the first column of widgets to the top, left side
		Label nameLabel = createLabel(queryComposite, Messages.getString("EditQueryPropertyDialog.name")); //$NON-NLS-1$
		nameText = new Text(queryComposite, SWT.BORDER);
		// Each edit re-runs the OK check, which covers empty and duplicate names.
		nameText.addModifyListener(new ModifyListener() {

				public void modifyText(ModifyEvent e) {
					updateEnablement();	
				}			
			});
		FlatFormData data1 = new FlatFormData();
		// The field starts at the label width that calculateLabelWidth computes, and the label's
		// right edge is then attached 5 pixels before the field.
		data1.left = new FlatFormAttachment(0, BPELUtil.calculateLabelWidth(nameLabel, STANDARD_LABEL_WIDTH_SM));
		data1.top = new FlatFormAttachment(0, 3);
		data1.right = new FlatFormAttachment(100, 0);
		nameText.setLayoutData(data1);
		
		FlatFormData data2 = new FlatFormData();
		data2.left = new FlatFormAttachment( 0, 0);
		data2.right = new FlatFormAttachment (nameText, -5);
		data2.top = new FlatFormAttachment (nameText, 3, SWT.TOP);		
		nameLabel.setLayoutData(data2);
		
		// variable tree
		variableTree = new Tree(queryComposite, SWT.BORDER);	    
		variableViewer = new TreeViewer(variableTree);
		variableViewer.setContentProvider(new ModelTreeContentProvider(true) {

				// Message-typed variables get one PartTreeNode per part. Otherwise a single type
				// node or element node is added, and any other input gives an empty array.
				public Object[] primGetElements(Object parent) {

					Vector result = new Vector();
					if (parent instanceof BPELVariable) {
						BPELVariable var = (BPELVariable)parent;
						if (var.getMessageType() != null) {
							Iterator iter = var.getMessageType().getEParts().iterator();
							while (iter.hasNext()) {
								result.add( new PartTreeNode( (Part)iter.next(), true));
							}
						}
						else if (var.getType() != null) {
							result.add( new XSDTypeDefinitionTreeNode( var.getType(), false));
						}
						else if ( var.getXSDElement() != null) {
							result.add( new XSDElementDeclarationTreeNode( var.getXSDElement(), false));
						}
					}
					return result.toArray();
				}
			}
			);
	    variableViewer.setLabelProvider( new ModelTreeLabelProvider());
	    // The OK check requires a tree selection in query mode, so it is re-run whenever the
	    // selection changes.
	    variableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
	    
		public void selectionChanged(SelectionChangedEvent event) {
			updateEnablement();
		}
	    			    
		});	    

		FlatFormData layoutData = new FlatFormData();
		layoutData.top = new  FlatFormAttachment( nameLabel, 6);
		layoutData.left = new FlatFormAttachment(0,0);
		layoutData.right = new FlatFormAttachment(100,0);
		layoutData.bottom = new FlatFormAttachment(100,0);	
		// Gives the tree a preferred height of 70.
		layoutData.height = 70;
		variableTree.setLayoutData(layoutData);
	}
		
		
	protected void createPropertyWidgets(final Composite parent) {
		
		// container		
		propertyComposite = createFlatFormComposite(parent);
		FlatFormData data = new FlatFormData();
		data.top = new FlatFormAttachment(this.propertyRadio, 6);
		data.left = new FlatFormAttachment (0, 0);
		data.right = new FlatFormAttachment (100, 0);
		data.bottom = new FlatFormAttachment(100, 0);
		propertyComposite.setLayoutData(data);

		propertyBrowseButton = createButton(propertyComposite, Messages.getString("EditQueryPropertyDialog.browse"), SWT.PUSH);	 //$NON-NLS-1$
		Label propertyNameLabel = createLabel(propertyComposite, Messages.getString("EditQueryPropertyDialog.property")); //$NON-NLS-1$
		propertyNameText = createHyperlink(propertyComposite, "", 0); //$NON-NLS-1$
		propertyNameText.addHyperlinkListener(new HyperlinkAdapter() {
		
			public void linkActivated (HyperlinkEvent e) {
				// Opens the message property editor on the currently selected property; only on OK
				// is selectedProperty replaced and the dialog refreshed.
				EditMessagePropertyDialog dialog = new EditMessagePropertyDialog( getShell(),  selectedProperty, null, bpelEditor);
				if (dialog.open() == OK) {
					selectedProperty = dialog.getProperty();
					refresh();				
				}
			}
		
		});
		

		FlatFormData data1 = new FlatFormData();
		data1.left = new FlatFormAttachment( 0, BPELUtil.calculateLabelWidth(propertyNameLabel, STANDARD_LABEL_WIDTH_SM));
		data1.top = new FlatFormAttachment(0, 3);
		propertyNameText.setLayoutData(data1);

		FlatFormData data2 = new FlatFormData();
		data2.left = new FlatFormAttachment( 0, 0);
		data2.right = new FlatFormAttachment (propertyNameText, -5);
		data2.top = new FlatFormAttachment (propertyNameText, 3, SWT.TOP);		
		propertyNameLabel.setLayoutData(data2);


		FlatFormData data4 = new FlatFormData();
		// The button's left edge is at the middle of the composite minus 5 pixels, and its height
		// spans from just above the link's top to just below the label's bottom.
		data4.left = new FlatFormAttachment( 50, -5);
		data4.top = new FlatFormAttachment( propertyNameText, -2, SWT.TOP);
		data4.bottom = new FlatFormAttachment( propertyNameLabel, 2, SWT.BOTTOM);
		propertyBrowseButton.setLayoutData(data4);				
		propertyBrowseButton.addSelectionListener(new SelectionListener() {

				public void widgetSelected(SelectionEvent e) {
					// The selector is given the variable; on OK its result becomes
					// selectedProperty.
					PropertySelectorDialog pD = new PropertySelectorDialog(getShell(), variable);
					if (pD.open() == OK) {
						selectedProperty = (Property)pD.getProperty();
						refresh();
					}
				}

				public void widgetDefaultSelected(SelectionEvent e) {

				}
			}
		);

		
	}
	

	
	
	// create helper method for button
	protected Button createButton(Composite parent, String text, int type) {
		// SWT.FLAT is OR'd into every style passed in, for both the radio and push buttons.
		Button button = new Button(parent, type | SWT.FLAT);
		if (text != null) {
			button.setText(text);
		}

		return button;
	}

	// create helper method for composite
	protected Composite createComposite(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		return composite;
	}

	// create helper method for label
	protected Label createLabel(Composite parent, String labelText) {
		Label label = new Label(parent, SWT.NONE);
		if (labelText != null) {
			label.setText(labelText);
		}
		return label;
	}

	protected Hyperlink createHyperlink(Composite parent, String labelText, int style) {
		Hyperlink link = new Hyperlink(parent, style);
		if (labelText != null) {
			link.setText(labelText);
		}
		return link;
	}

	
	
	
	public QueryProperty getQueryProperty() {
		return qProperty;	
	}


	/**
	 * Switches the mode when a radio is chosen. SWT also sends a selection event to the radio that
	 * loses selection, and the early return ignores that one.
	 */
	class RadioListener implements SelectionListener {
		int index;
		public RadioListener( int index) {
			this.index = index;
		}

		public void widgetSelected(SelectionEvent e) {
			if (!((Button)e.widget).getSelection()) {
				return;
			}

			kindHint = index;
				    
			refresh();
		}


		public void widgetDefaultSelected(SelectionEvent e) {

		}
	}		

	


	protected void okPressed() {
	
		// The model write runs inside an AutoUndoCommand on the variable, through the editor's
		// command framework, so it can be undone. It runs before super.okPressed closes the
		// dialog.
		AutoUndoCommand cmd = new AutoUndoCommand(variable) {
			public void doExecute() {
				createNewQueryProperty();				 	    
			}
									    
		};
		this.bpelEditor.getCommandFramework().execute(cmd);	
		super.okPressed();
	
	}	

	protected Control createContents(Composite parent) {
		// The OK button exists only after super.createContents. Earlier calls from refresh inside
		// createDialogArea find getButton returning null, so the check has to run again here.
		Control contents = super.createContents(parent);
		updateEnablement();
		return contents;		
	}
	
	
	protected void updateEnablement() {
		// update OK button enablement
		boolean enable;
		
		// Property mode only needs a property to be chosen.
		if (this.kindHint == KIND_PROPERTY) {
			enable = this.selectedProperty != null;
		}
		else {
			// are all other widgets filled in
			enable = nameText.getText().length() > 0 
					&& (!queryPropertyNames.contains(nameText.getText())
							|| (qProperty != null
								&& qProperty.getName() != null
								&& ((Property)qProperty.getName()).getName().equals(nameText.getText())));
			// Query mode also needs a tree node to be selected, because createNewQueryProperty
			// reads the first selected element.
			enable = enable && !((IStructuredSelection)variableViewer.getSelection()).isEmpty();
		}
		
		Button b = getButton(IDialogConstants.OK_ID);
		if (b != null) {
			b.setEnabled(enable);
		}
		

	}

}
