package com.ibm.wbit.bomap.ui.internal.properties;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbiserver.map.plugin.model.Join;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bo.ui.boeditor.properties.TextChangeHelper;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.bomap.ui.commands.UpdateJoinAttributesOrderCommand;
import com.ibm.wbit.bomap.ui.commands.UpdateJoinDelimiterCommand;
import com.ibm.wbit.bomap.ui.commands.UpdateJoinOutputDelimiterOverrideCommand;
import com.ibm.wbit.bomap.ui.commands.UpdateJoinPostfixCommand;
import com.ibm.wbit.bomap.ui.commands.UpdateJoinPrefixCommand;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.properties.edit.JoinHelperCellModifier;
import com.ibm.wbit.bomap.ui.internal.properties.edit.JoinHelperContentProvider;
import com.ibm.wbit.bomap.ui.internal.properties.edit.JoinHelperLabelProvider;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BidiSegmentEvent;
import org.eclipse.swt.custom.BidiSegmentListener;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * This class implements the "<code>Join</code>" tab in the property View.
 */
public class JoinTableSection extends AbstractConnectionPropertySection implements Listener {

    private static final String copyright =
        "Licensed Material - Property of Example Corp. " + //$NON-NLS-1$
        "(C) Copyright Example Corp. - All Rights Reserved.".intern(); //$NON-NLS-1$

    private final String openBracket = "<"; //$NON-NLS-1$
    private final String closeBracket = ">"; //$NON-NLS-1$

    /**
     * The labels to display the <code>Join</code> box of <i>Input Attributes</i>.
     */
    protected Table fTable;
    /**
     * The button to move up the select attribute in the table
     */
    protected Button fMoveUpBtn = null;
    /**
     * The button to move down the select attribute in the table
     */
    protected Button fMoveDownBtn = null;
    /**
     * The labels to display the <code>Join</code> box of <i>Delimiter</i>.
     */
    protected Text fDelimiterText = null;
    /**
     * The labels to display the <code>Join</code> <i>Prefix</i>.
     */
    protected Text fPrefixText = null;
    /**
     * The labels to display the <code>Join</code> <i>Postfix</i>.
     */
    protected Text fPostFixText = null;
    /**
     * The labels to display the <code>Join</code> box of <i>Attribute Column</i>.
     */
    private TableColumn fAttributeColumn = null;
    /**
     * The labels to display the <code>Join</code> box of <i>Delimiter Column</i>.
     */
    private TableColumn fDelimiterColumn = null;
    /**
     * The button to restore the default delimiters
     */
    private Button fRestorDefaultDelimiterBtn = null;
	/**
	 * The TableViewer to handle this Table.
	 */
	protected TableViewer fTableViewer;
	/**
	 * The CellEditor for this table.
	 */
	protected CellEditor[] fCellEditors;
	/**
	 * The CellModifiers for this table.
	 */
	protected ICellModifier[] fCellModifiers;
	/**
	 * The StyledText to display an <i>Join extract</i> example.
	 */
	protected StyledText fExtractExample = null;
	private int[] fExtractExampleSegments;
	
	/**
	 * A listener to changes on the Prefix, Postfix, or Delimiter fields.
	 */
	private TextChangeHelper listener = new TextChangeHelper() {
		// Every Modify event updates the example as the user types, while commands are created
		// only when textChanged runs.
		public void handleEvent(Event event) {
			super.handleEvent(event);
		    switch (event.type) {
		      case SWT.Modify:
		    	  refreshExample();
		    	  break;
		    }
		}
		
		public void textChanged(Control control) {
			Command command = null;
			if (getModel() != null && getModel() instanceof PropertyMap) {
				PropertyMap map = (PropertyMap)getModel();
				if (map.getJoin() != null) {
					if (control == fDelimiterText) {
						String delimiter = fDelimiterText.getText();
						command = new UpdateJoinDelimiterCommand(map.getJoin(), delimiter);
					} else if (control == fPrefixText) {
						String prefix = fPrefixText.getText();
						command = new UpdateJoinPrefixCommand(map.getJoin(), prefix);
					} else if (control == fPostFixText) {
						String postfix = fPostFixText.getText();
						command = new UpdateJoinPostfixCommand(map.getJoin(), postfix);
					}
				}
			}
			
			// No command is made when the model is not a PropertyMap, has no Join, or the control
			// is not one of the three fields; the example is refreshed in every case.
			if (command != null && command.canExecute() && getCommandStack() != null) {
				getCommandStack().execute(command);
			}
	        
			// refresh the extract example
			refreshExample();
		}
	};


    /** Name of attribute column property */
    public static final String COLUMN_PROPERTY_ATTRIBUTE = "attribute"; //$NON-NLS-1$
    /** Name of delimiter column property */
    public static final String COLUMN_PROPERTY_DELIMITER = "delimiter"; //$NON-NLS-1$
    /** Index of attribute column */
    public static final int COLUMN_INDEX_PROPERTY_ATTRIBUTE = 0;
    /** Index of delimiter column */
    public static final int COLUMN_INDEX_PROPERTY_DELIMITER = 1;
    
	/**
	 * Default column width in pixels
	 */
	protected static final int DEFAULT_COLUMN_WIDTH = 100;

	
	/**
	 * @see AbstractPropertySection#createControls(org.eclipse.swt.widgets.Composite,
	 *      com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage)
	 */
	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
		super.createControls(parent, aTabbedPropertySheetPage);

		// set the layout for the parent composite
		parent.setLayout(new GridLayout());
		parent.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		TabbedPropertySheetWidgetFactory factory = getWidgetFactory();
		
		// create a composite for the table, the reorder buttons and the other buttons/labels
		Composite tableButtonComp = factory.createComposite(parent);
		// Three columns: a label column, and a table that spans two columns so the reorder buttons
		// fit beside it. The text fields span two columns so they line up with the table.
		tableButtonComp.setLayout(new GridLayout(3, false));
		tableButtonComp.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		// create the labels and text fields for prefix and delimiter entries
		factory.createLabel(tableButtonComp, BOMapUIPlugin.getResourceString("propertySection.connection.join.prefix")); //$NON-NLS-1$
		fPrefixText = factory.createText(tableButtonComp, ""); //$NON-NLS-1$
        GridData data = new GridData();
        data.widthHint = 200;
        data.horizontalSpan = 2;
        fPrefixText.setLayoutData(data);
        listener.startListeningForEnter(fPrefixText);
        listener.startListeningTo(fPrefixText);
        
		factory.createLabel(tableButtonComp, BOMapUIPlugin.getResourceString("propertySection.connection.join.delimiter")); //$NON-NLS-1$
		fDelimiterText = factory.createText(tableButtonComp, ""); //$NON-NLS-1$
        data = new GridData();
        data.widthHint = 200;
        data.horizontalSpan = 2;
        fDelimiterText.setLayoutData(data);
        listener.startListeningForEnter(fDelimiterText);
        listener.startListeningTo(fDelimiterText);
        
		// create the table itself.  This table will contain 2 columns.
		// The first column will display the attribute name, the second columns
		// will display the delimiter behind the attribute name.
		// An editable table is created, as the delimiter column may allow entry.
		fTable = new Table(tableButtonComp, SWT.SINGLE | SWT.FULL_SELECTION | SWT.BORDER);
		fTable.setHeaderVisible(true);
		fTable.setLinesVisible(true);
		TableLayout layout = new TableLayout();
		layout.addColumnData(new ColumnWeightData(1));
		layout.addColumnData(new ColumnWeightData(1));
		fTable.setLayout(layout);

		// create a grid data object, which will span this table across 2 columns and 3 rows.
		data = new GridData(GridData.FILL_VERTICAL);
		// The table spans three grid rows, next to the button composite, the spacer label and the
		// restore button row.
		data.verticalSpan = 3;
		data.widthHint = 300;
		data.horizontalSpan = 2;
		fTable.setLayoutData(data);

		// create the table`s columns
		fAttributeColumn = new TableColumn(fTable, SWT.NONE);
		fAttributeColumn.setAlignment(SWT.LEFT);
		fAttributeColumn.setWidth(DEFAULT_COLUMN_WIDTH);
		fAttributeColumn.setText(BOMapUIPlugin.getResourceString("propertySection.label.sourceAttribute")); //$NON-NLS-1$

		fDelimiterColumn = new TableColumn(fTable, SWT.NONE);
		fDelimiterColumn.setAlignment(SWT.LEFT);
		fDelimiterColumn.setWidth(DEFAULT_COLUMN_WIDTH);
		fDelimiterColumn.setText(BOMapUIPlugin.getResourceString("propertySection.label.delimiter")); //$NON-NLS-1$

		// create the TableViewer
		fTableViewer = new TableViewer(fTable);
		fTableViewer.setContentProvider(new JoinHelperContentProvider());
		fTableViewer.setLabelProvider(new JoinHelperLabelProvider());
		fTableViewer.setInput(getModel());
		fTable.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                // Space starts editing the delimiter cell of the selected row, giving keyboard
                // access to the cell editor.
                if(e.character == SWT.SPACE && fTable.getSelection().length > 0)
                    fTableViewer.editElement(fTable.getSelection()[0].getData(), JoinTableSection.COLUMN_INDEX_PROPERTY_DELIMITER);
            }});
		// Selecting a row only recomputes which move buttons are enabled.
		fTable.addListener(SWT.Selection, this);

		// create the ColumnProperties, CellModifiers and CellEditors
		createColumnProperties();
		createCellEditors();
		createCellModifier();

		// create a composite for the two buttons
		Composite buttonComp = factory.createComposite(tableButtonComp);
		buttonComp.setLayout(new GridLayout());
		buttonComp.setLayoutData(new GridData(GridData.FILL_VERTICAL | GridData.VERTICAL_ALIGN_END));

		// create the button to allow the moving up of selected attribute
		fMoveUpBtn = factory.createButton(buttonComp, "", SWT.PUSH); //$NON-NLS-1$
		fMoveUpBtn.setImage(BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.active_moveup")); //$NON-NLS-1$
		fMoveUpBtn.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
		fMoveUpBtn.addListener(SWT.Selection, this);

		factory.createLabel(buttonComp, BOMapUIPlugin.getResourceString("propertySection.connection.join.reorder")).setLayoutData(new GridData(GridData.VERTICAL_ALIGN_CENTER)); //$NON-NLS-1$
		
		// create the button to allow the moving down of selected attribute
		fMoveDownBtn = factory.createButton(buttonComp, "", SWT.PUSH); //$NON-NLS-1$
		fMoveDownBtn.setImage(BOMapUIPlugin.getGraphicsProvider().getImage("com.ibm.wbit.bomap.ui.active_movedown")); //$NON-NLS-1$
		fMoveDownBtn.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
		fMoveDownBtn.addListener(SWT.Selection, this);
		
		// refresh the 2 buttons to see if they are supposed to be enabled or not enabled
		refreshMoveUpDownButtonEnabled();
		
		// create a label to span the empty space 
		Label dummyLabel = factory.createLabel(tableButtonComp, ""); //$NON-NLS-1$
		data = new GridData(GridData.FILL_VERTICAL);
		data.verticalSpan = 2;
		dummyLabel.setLayoutData(data);
		
		// create a label as a spacer
		factory.createLabel(tableButtonComp, ""); //$NON-NLS-1$
		
		// create the restore default delimiter button
		fRestorDefaultDelimiterBtn = factory.createButton(tableButtonComp, BOMapUIPlugin.getResourceString("propertySection.connection.join.restoreDefaultDelimiter"), SWT.PUSH); //$NON-NLS-1$
		fRestorDefaultDelimiterBtn.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_END));
		fRestorDefaultDelimiterBtn.addListener(SWT.Selection, this);
		
		// create a composite for the Extract example below the table
		Composite extractExampleComp = factory.createComposite(parent);
		extractExampleComp.setLayout(new GridLayout(2, false));
		extractExampleComp.setLayoutData(new GridData(GridData.FILL_BOTH));
		
        // create the label and Text for postfix entry
        factory.createLabel(extractExampleComp, BOMapUIPlugin.getResourceString("propertySection.connection.join.postfix")); //$NON-NLS-1$
        fPostFixText = factory.createText(extractExampleComp, ""); //$NON-NLS-1$
        data = new GridData();
        data.widthHint = 200;
        fPostFixText.setLayoutData(data);
        listener.startListeningForEnter(fPostFixText);
        listener.startListeningTo(fPostFixText);
        
		// create the label and StyledText for the example
		factory.createLabel(extractExampleComp, BOMapUIPlugin.getResourceString("propertySection.connection.join.example")); //$NON-NLS-1$
		fExtractExample = new StyledText(extractExampleComp, SWT.NONE);
		fExtractExample.setEditable(false);
		fExtractExample.setCapture(false);
		fExtractExample.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		fExtractExample.addBidiSegmentListener(new BidiSegmentListener() {

			/* (non-Javadoc)
			 * @see org.eclipse.swt.custom.BidiSegmentListener#lineGetSegments(org.eclipse.swt.custom.BidiSegmentEvent)
			 */
			public void lineGetSegments(BidiSegmentEvent e) {
				
				// the segments are only applied if 0 is the first index
				// and all the indexes are strictly ascending
    			if (fExtractExampleSegments != null) {
					int start;
    				int end;
					for (int i = 0; i < fExtractExampleSegments.length - 1; i++) {
    					start = fExtractExampleSegments[i];
    					end = fExtractExampleSegments[i + 1];
						// The segments are applied only when the first offset is 0 and every later
						// offset is strictly greater than the one before; otherwise the line keeps
						// its default bidi handling.
						if ((i == 0 && start != 0) || start >= end) {
							return;
						}
					}
    				e.segments = fExtractExampleSegments;
    			}
			}
		});
		addDisposeListener(tableButtonComp);
		addDisposeListener(extractExampleComp);
	}
	
	/**
	 * Determines whether the "move up" and "move down" buttons are
	 * enabled or disabled, depending on the currently
	 * selected index in the Join table.
	 */
	protected void refreshMoveUpDownButtonEnabled() {
		int index = fTable.getSelectionIndex();
		if (index == -1) {
			// the move up/down buttons should be disabled if nothing
			// is selected
			fMoveUpBtn.setEnabled(false);
			fMoveDownBtn.setEnabled(false);
		} else if (index == 0) {
			// the move up button should be disabled if the topmost
			// item is selected
			fMoveUpBtn.setEnabled(false);
			fMoveDownBtn.setEnabled(true);
			
			// the move down button should be disabled if the only
			// item in the table is selected
			if (index == (fTable.getItemCount() - 1)) {
				fMoveDownBtn.setEnabled(false);
			}
		} else if (index == (fTable.getItemCount() - 1)) {
			// the move up button should be enabled if the last item is selected
			// (since we've already checked that index != 0)
			fMoveUpBtn.setEnabled(true);
			fMoveDownBtn.setEnabled(false);
		} else {
			// both buttons should be enabled if the selection is neither
			// at the top or bottom of the table
			fMoveUpBtn.setEnabled(true);
			fMoveDownBtn.setEnabled(true);
		}
	}
	
	/**
	 * Sets the column properties for this table.
	 */
	protected void createColumnProperties() {
		
		if ((fTable == null) || (fTableViewer == null) || (fAttributeColumn == null) ||
				(fDelimiterColumn == null)) {
			return;
		}
		
		String[] columns = new String[fTable.getColumnCount()];
		// The property names are placed by each column's actual index, so reordering the column
		// creation keeps the mapping right.
		columns[fTable.indexOf(fAttributeColumn)] = COLUMN_PROPERTY_ATTRIBUTE;
		columns[fTable.indexOf(fDelimiterColumn)] = COLUMN_PROPERTY_DELIMITER;
		fTableViewer.setColumnProperties(columns);
	}
	
	/**
	 * Initializes the CellEditors so that they are 
	 * available for use in editing the delimiters.
	 */
	protected void createCellEditors() {
		
		if ((fTable == null) || (fTableViewer == null) || (fAttributeColumn == null) ||
				(fDelimiterColumn == null)) {
			return;
		}
		
        this.fCellEditors = new CellEditor[fTable.getColumnCount()];

		// the attribute column doesn't need a cell editor
        this.fCellEditors[fTable.indexOf(fAttributeColumn)] = null;

        // create a text editor for the delimiter column
        this.fCellEditors[fTable.indexOf(fDelimiterColumn)] = new TextCellEditor(fTable);
        
        // assign the cell editors to the table viewer
        this.fTableViewer.setCellEditors(fCellEditors);
	}

	/**
	 * @see AbstractPropertySection#refresh()
	 */
	public void refresh() {
		
		// fTable is dereferenced before the viewer check, so refresh assumes createControls has
		// already run.
		if ((fTable.isDisposed()) || (fTableViewer == null)) {
			return;
		}

		// prevent Text change events from creating commands
		listener.startNonUserChange();
		
		try {
			// refresh the contents of the table
			if ((getModel() != null) &&
					(getModel() instanceof PropertyMap) &&
					(((PropertyMap)getModel()).getJoin() != null)) {
				PropertyMap map = (PropertyMap)getModel();
				fTableViewer.setInput(map);
				fTableViewer.refresh();
				String delimiter = map.getJoin().getDelimiter();
				fDelimiterText.setText( (delimiter == null) ? "" : delimiter); //$NON-NLS-1$
				String postfix = map.getJoin().getPostfix();
				fPostFixText.setText( (postfix == null) ? "" : postfix); //$NON-NLS-1$
				String prefix = map.getJoin().getPrefix();
				fPrefixText.setText( (prefix == null) ? "" : prefix); //$NON-NLS-1$
			} else {
				fTableViewer.setInput(null);
			}
		} finally {
			// This runs in a finally block so that a failure during refresh cannot leave the
			// helper treating later user edits as non-user changes.
			listener.finishNonUserChange();
		}
	}

	
	/**
	 * @see AbstractPropertySection#enableControls(boolean)
	 */
	public void enableControls(boolean flag) {
        if (fTable != null && !fTable.isDisposed()) 
            fTable.setEnabled(flag);
	}


	/**
	 * This section is editable.
	 * 
	 * @see AbstractPropertySection#isEditable()
	 */
	public boolean isEditable() {
		return true;
	}
	
	/**
	 * Handles the events that occur over the Join section.
	 *  
	 * @see org.eclipse.swt.widgets.Listener#handleEvent(org.eclipse.swt.widgets.Event)
	 */
	public void handleEvent(Event event) {
		
		// The model is cast without a check, so this handler assumes the section only shows a
		// PropertyMap.
		Join join = ((PropertyMap)getModel()).getJoin();
		
		if (event.widget == fTable) {
			refreshMoveUpDownButtonEnabled();
		} else if (event.widget == fMoveUpBtn) {
			// move the selected attribute up by one position
			int index = fTable.getSelectionIndex();
			UpdateJoinAttributesOrderCommand moveUpCommand =
				new UpdateJoinAttributesOrderCommand(join, index - 1, index);
			if (moveUpCommand.canExecute()) {
	   			getCommandStack().execute(moveUpCommand);
	   			// The selection is set by hand so it follows the moved row, and the buttons are
	   			// then recomputed for the new position.
	   			fTable.select(index - 1);
	   			refreshMoveUpDownButtonEnabled();
	   		}
		} else if (event.widget == fMoveDownBtn) {
			// move the selected attribute down by one position
			int index = fTable.getSelectionIndex();
			UpdateJoinAttributesOrderCommand moveDownCommand =
				new UpdateJoinAttributesOrderCommand(join, index + 1, index);
			if (moveDownCommand.canExecute()) {
	   			getCommandStack().execute(moveDownCommand);
	   			fTable.select(index + 1);
	   			refreshMoveUpDownButtonEnabled();
	   		}
		} else if (event.widget == fRestorDefaultDelimiterBtn) {
			CompoundCommand command = new CompoundCommand();
			
			List list = join.getInput();
			BusinessObjectPropertyReferenceJoinInput boProInput = null;
			UpdateJoinOutputDelimiterOverrideCommand commnadEle = null;
			
			// traverse all the Join inputs to restore the default delimiter for each
			// input in the Join
			for (int i=0;i<list.size();i++) {
				// Every Join input is assumed to be a BusinessObjectPropertyReferenceJoinInput;
				// any other type throws a ClassCastException.
				boProInput = (BusinessObjectPropertyReferenceJoinInput)list.get(i);
				// Setting the override to null makes the row fall back to the Join-level delimiter
				// in the example.
				commnadEle = new UpdateJoinOutputDelimiterOverrideCommand(boProInput, null);
	   			if (commnadEle.canExecute()) {
	   				command.add(commnadEle);
	   			}
			}
			// All resets run as one compound command, so a single undo restores every override.
			getCommandStack().execute(command);
		}
		
		// Table selections and button presses are Selection events, so they do not reach this
		// refresh.
		if (event.type != SWT.Selection) {
			refresh();
			refreshExample();
		}
	}

	/**
	 * Initializes the CellModifiers so that they are available for use in editing 
	 * the delimiter column in the Join section.
	 */
	protected void createCellModifier() {
		// When no mapping editor is active, no cell modifier is set and delimiter cells cannot be
		// edited.
		BOMapEditor bomapEditor = MappingUtils.getActiveMappingGraphicalEditorPart();
		if (bomapEditor != null) {
			fTableViewer.setCellModifier(new JoinHelperCellModifier(bomapEditor, fTableViewer));
		}
	}
	
	/**
	 * This method will refresh the <i>Join example</i>.
	 */
	protected void refreshExample() {
		String prefix = fPrefixText.getText();
		String newValue = prefix;
		String delimiter = fDelimiterText.getText();
        TableItem[] items = fTable.getItems();
        // Segment offsets are cumulative end positions: 0, then the end of the prefix, then for
        // each item the end of "<name>" and the end of its delimiter, then the end of the postfix.
        // Prefix "P", one attribute "a" with delimiter "," and postfix "Z" give 0,1,4,5,6 for the
        // text "P<a>,Z".
        List seg = new ArrayList(1 + items.length * 2 + 1);
        addToBidiSegmentArray(seg, 0);
        addToBidiSegmentArray(seg, prefix.length());
        for (int i = 0; i < items.length; i++){
            String sourceAttributeName = items[i].getText(COLUMN_INDEX_PROPERTY_ATTRIBUTE);
            String delim = ""; //$NON-NLS-1$
            Object data = items[i].getData();
            // A row backed by a Join input takes its own output delimiter override, which may be
            // null; other rows fall back to the text shown in the delimiter column.
            if (data != null && data instanceof BusinessObjectPropertyReferenceJoinInput)
            	delim = ((BusinessObjectPropertyReferenceJoinInput)data).getOutputDelimiterOverride();
            else 
            	delim = items[i].getText(COLUMN_INDEX_PROPERTY_DELIMITER);
        	// The comparison is by reference, so only the interned empty literal or null falls
        	// back to the Join delimiter; any other empty string is used as an empty delimiter.
        	if (delim == null || delim == "") //$NON-NLS-1$
        		delim = delimiter;
            newValue = newValue + openBracket + sourceAttributeName + closeBracket + delim;
            // This length must match the text appended to newValue above, or the bidi segments
            // drift away from the displayed text.
            addToBidiSegmentArray(seg, openBracket.length() + sourceAttributeName.length() + closeBracket.length());
            addToBidiSegmentArray(seg, delim.length());
        }
		newValue += fPostFixText.getText();
		addToBidiSegmentArray(seg, fPostFixText.getText().length());
		fExtractExampleSegments = new int[seg.size()];
		for (int i = 0; i < fExtractExampleSegments.length; i++) {
			fExtractExampleSegments[i] = ((Integer) seg.get(i)).intValue();
		}
		fExtractExample.setText(newValue);
	}
	
	/**
	 * This method is a helper to get a segment array. 
	 * @param seg - the array to store the segments
	 * @param seglen - the segment length
	 */
	private static void addToBidiSegmentArray(List seg, int seglen) {
		// Only the first entry may be zero; later zero-length pieces add nothing, so an empty
		// prefix, delimiter or postfix never repeats an offset and the list stays strictly
		// ascending.
		if (seg == null || (seglen <= 0 && seg.size() > 0))
			return;
		int sum = 0;
		if (seg.size() - 1 >= 0)
			sum = ((Integer) seg.get(seg.size() - 1)).intValue();
		// Each new entry is the previous end plus this length, so the list holds absolute offsets
		// into the example text, not lengths.
		seg.add(new Integer(seglen + sum));
	}
	
	private static Class cachedMarkerManagerClass;

	/* (non-Javadoc)
	 * @see com.ibm.wbit.bomap.ui.internal.properties.AbstractConnectionPropertySection#modelChanged(org.eclipse.emf.common.notify.Notification)
	 */
	protected void modelChanged(Notification notification) {
		// ignore notifications from the marker manager
		Class cls = cachedMarkerManagerClass;
		if (cls == null)
		{
			try {
				// The class is looked up once by name and then kept in a static field, so later
				// notifications skip the reflective lookup.
				cls = Class.forName("com.ibm.wbit.model.utils.markers.EMFMarkerManager"); //$NON-NLS-1$
			} catch (ClassNotFoundException cnfe) {
				// A missing marker manager class is reported as a linkage error rather than a
				// checked exception, so every caller sees the failure at once.
				NoClassDefFoundError error = new NoClassDefFoundError(cnfe.getMessage());
				throw error;
			}
			cachedMarkerManagerClass = cls;
		}
		// Notifications with this feature ID, resolved against the marker manager class, are
		// ignored, so marker updates do not rebuild the section.
		if (notification.getFeatureID(cls) == 9198327)
			return;
		
		refresh();
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.bomap.ui.internal.properties.AbstractConnectionPropertySection#notifyModelChanged(org.eclipse.emf.common.notify.Notification)
	 */
	protected void notifyModelChanged(Notification notification) {
		super.notifyModelChanged(notification);
		
		String featureName = null;
		
		if (notification.getFeature() != null) {
			featureName = ((EStructuralFeature)notification.getFeature()).getName();
		}
		
		if (featureName == null) {
			return;
		} else if ((notification.getOldValue() instanceof String) || (notification.getNewValue() instanceof String)) {
			refresh();
		} else if (notification.getOldValue() == null) {
			if (notification.getNewValue() != null) {
				// refresh everything if an input was added
				refresh();
			}
		}
	}
	
}
