/*
 * Builds and drives a property-sheet widget that lists the qualifiers of one model object,
 * including those inherited from its containers, beside Add, Remove and optional Override buttons.
 * The constructor lays out the title, table and buttons once on the given parent, and the caller
 * then calls setInput for each object to show. setInput wires the host part's selection provider,
 * Delete-key handling and context menu, then refreshes row fonts, colours and button states. The
 * content provider walks up the containment chain, lets a local qualifier hide an inherited one of
 * the same EClass, and sorts the result by label. Add and Override go through the contribution
 * framework's menu actions or commands, with this table briefly installed as the overriding
 * selection provider so those actions see the table's input and selected qualifier.
 */
package com.ibm.wbit.wiring.ui.properties.qualifier;

import com.ibm.wbit.visual.utils.flatui.FlatFormAttachment;
import com.ibm.wbit.visual.utils.flatui.FlatFormData;
import com.ibm.wbit.visual.utils.flatui.FlatFormLayout;
import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.contributions.IEditorHandler;
import com.ibm.wbit.wiring.ui.contributions.ISCAUIQualifierContribution;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.editor.SCDLSelectionProvider;
import com.ibm.wbit.wiring.ui.properties.PropertiesDeleteKeyListener;
import com.ibm.wbit.wiring.ui.properties.common.PropertiesContributionFrameworkMenuHandler;
import com.ibm.wbit.wiring.ui.properties.common.QualifiersContextMenuProvider;
import com.ibm.wbit.wiring.ui.properties.common.SelectionProviderAdapter;
import com.ibm.wbit.wiring.ui.properties.common.WiringUITabbedPropertySheetPage;
import com.ibm.wbit.wiring.ui.properties.framework.EcoreUtils;
import com.ibm.wbit.wiring.ui.properties.framework.EditorHandler;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntry;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionEntryCache;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesContributionRegistry;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesUtils;
import com.ibm.wbit.wiring.ui.properties.framework.commands.GenericAddToFeatureListCommand;
import com.ibm.wbit.wiring.ui.properties.framework.commands.GenericRemoveFromListCommand;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.wbit.wiring.ui.utils.SmartOperation;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Qualifier;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLPackage;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetPage;
import com.ibm.xtools.common.ui.properties.TabbedPropertySheetWidgetFactory;

import java.text.Collator;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.part.IContributedContentsView;
import org.eclipse.ui.views.contentoutline.ContentOutline;

/**
 * A QualifierTable builds, on a parent Composite, a TableViewer of Qualifiers and
 * the associated Add, Remove, and Override buttons.
 */
public class QualifierTable {

	private static final java.lang.String copyright = 
	"Licensed Material - Property of Example Vendor "
	+ "- All Rights Reserved.".intern(); //$NON-NLS-1$

	// A flag to indicate whether the overideQualifierButton should exist
	protected boolean _canEverOverride;

	// The parent Composite that must be laid out
	protected Composite _parent;
	
	// The widget factory which creates widgets for the property sheet.
	protected TabbedPropertySheetWidgetFactory _widgetFactory; 

	// A Selection Listener which listens for changes to the Selection in the Workbench.
	protected ISelectionListener _selectionListener = null;

	// The Workbench Part in which this QualifierTable is embedded.
	protected IWorkbenchPart _part;
	
	// The tabbed property sheet page in which this QualifierTable is embedded.
	protected WiringUITabbedPropertySheetPage _tabbedPropertySheetPage;

	// A PropertiesDeleteKeyListener which enables the Delete key to delete selected Qualifiers.
	protected PropertiesDeleteKeyListener _keyListener = null;

	// The title section shown above the Table part of this QualifierTable.
	protected Section _qualifierTitle;

	// The Table part of this QualifierTable, wired to a TableViewer and a QualifierContentProvider.
	protected TableViewer _qualifierTableViewer;
	
	// The Add button of this QualifierTable.
	protected Button _addQualifierButton;
	
	// The Remove button of this QualifierTable.
	protected Button _removeQualifierButton;
	
	// The Override button of this QualifierTable.
	protected Button _overrideQualifierButton;

	// The menu manager maintained by this QualifierTable.
	protected PropertiesContributionFrameworkMenuHandler _qualifierTableMenuManager;

	/**
	 * Created lazily by getSelectionProvider; it hands the context menu handlers, and the editor
	 * during runCommandWithSelectionSetup, a QualifiersContextMenuProvider.SelectionWrapper
	 * holding the table's input and its selected qualifier.
	 */
	protected ISelectionProvider _selectionProvider;
	
	/** 
	 * Store the Italic Font.
	 */
	protected static Font _italicFont;
	
	/** 
	 * Store the Normal Font.
	 */
	protected static Font _normalFont;

	/**
	 * Created on the first setInput call from the host site's selection provider and this table's
	 * provider, and registered as a focus listener on the table control; later setInput calls with
	 * another part keep the adapter built for the first one.
	 */
	protected SelectionProviderAdapter _selectionProviderAdapter = null;
	
	/**
	 * Tooltip used when the pointer hovers over empty space, the placeholder row or a local
	 * qualifier.
	 */
	protected static final String HOVER_HELP_GENERAL_HELP = SCDLUIPlugin.getResourceString("property.qualifier.hover.help.general"); //$NON-NLS-1$

	/**
	 * Message pattern formatted in mouseHover with one argument, the short description of the
	 * container that owns the hovered inherited qualifier.
	 */
	protected static final String HOVER_HELP_INHERITED_HELP = SCDLUIPlugin.getResourceString("property.qualifier.hover.help.inherited"); //$NON-NLS-1$

	protected final int POPUP_MENU_BUTTON = 3;
	
	/**
	 * Both Class objects are resolved through classForName on first use (in setInput,
	 * getTabbedPropertySheetPage and getDeleteCommand) and then shared by every instance.
	 */
	static Class actionRegistryClass;
	static Class contributedContentsViewClass;

	/**
	 * Get the Italic Font.
	 * 
	 * @return the italic Font.
	 */
	public static Font getItalicFont() {
		// Created once from the first FontData of the current display's system font and kept in a
		// static field shared by all tables; Display.getCurrent() returns null off the UI thread,
		// so the first call must come from the UI thread.
		if (_italicFont == null) {
			 FontData fd = Display.getCurrent().getSystemFont().getFontData()[0];
			 fd.setStyle(SWT.ITALIC);
			 _italicFont = new Font(Display.getCurrent(), fd);
		}
		return _italicFont;		
	}

	/**
	 * Get the Default Font.
	 * 
	 * @return the default Font.
	 */
	public static Font getDefaultFont() {
		// Same lazy static pattern as getItalicFont with the style left unchanged; refreshControls
		// sets it on every qualifier row so a row that earlier showed the italic placeholder goes
		// back to normal.
		if (_normalFont == null) {
			 FontData fd = Display.getCurrent().getSystemFont().getFontData()[0];
			 _normalFont = new Font(Display.getCurrent(), fd);
		}
		return _normalFont;		
	}

	/**
	 * Constructs a new QualifierTable within the given parent Composite.
	 * 
	 * @param parent The parent Composite that must be laid out.
	 * @param widgetFactory The widget factory which creates widgets for the QualifierTable.
	 */
	public QualifierTable(Composite parent, TabbedPropertySheetWidgetFactory widgetFactory) {
		// Passes canEverOverride as true, so this form always creates the Override button.
		this(parent,widgetFactory,true);
	}

	/**
	 * Constructs a new QualifierTable within the given parent Composite.
	 * 
	 * @param parent The parent Composite that must be laid out.
	 * @param widgetFactory The widget factory which creates widgets for the QualifierTable.
	 * @param canEverOverride A flag to indicate whether the overideQualifierButton should exist.
	 */
	public QualifierTable(Composite parent, TabbedPropertySheetWidgetFactory widgetFactory, boolean canEverOverride) {

		// All three fields must be set before initialize, which reads each of them while building
		// the widgets.
		_canEverOverride = canEverOverride;
		_parent = parent;
		_widgetFactory = widgetFactory;
		initialize();
	}
	
	/**
	 * Initialize the contents of this QualifierTable. 
	 */
	protected void initialize() {

		PropertiesUtils.setHelp(_parent, "com.ibm.wbit.wiring.ui.internal.properties.wprp0008"); //$NON-NLS-1$
		
		// The form layout lets the title span the full width at the top, pins the button column to
		// the right edge below it, and makes the table fill what is left between the left edge and
		// the buttons.
		FlatFormLayout layout = new FlatFormLayout();
		layout.marginHeight = 4;
		layout.marginWidth = 5;

		_parent.setLayout(layout);

		_qualifierTitle = PropertiesUtils.getFormToolKit().createSection(_parent, 384);
		_qualifierTitle.setText(SCDLUIPlugin.getResourceString("property.qualifier.table.title")); //$NON-NLS-1$
		FlatFormData data = new FlatFormData();
		data.top = new FlatFormAttachment(0, 0);
		data.left = new FlatFormAttachment(0, 0);
		data.right = new FlatFormAttachment(100, 0);
		_qualifierTitle.setLayoutData(data);

		// The button column has to exist before the table's layout data is built, because the
		// table's right edge attaches to this composite.
		Composite buttonComposite = _widgetFactory.createComposite(_parent);
		GridLayout buttonCompositeLayout = new GridLayout(1, false);
		buttonCompositeLayout.marginHeight = 0;
		buttonComposite.setLayout(buttonCompositeLayout);
		FlatFormData formData2 = new FlatFormData();
		formData2.top = new FlatFormAttachment(_qualifierTitle, 0);
		formData2.right = new FlatFormAttachment(100, 0);
		formData2.bottom = new FlatFormAttachment(100, 0);
		buttonComposite.setLayoutData(formData2);
		
		Table list = _widgetFactory.createTable(_parent, 8454924);
		FlatFormData formData1 = new FlatFormData();
		formData1.top = new FlatFormAttachment(_qualifierTitle, 0);
		formData1.left = new FlatFormAttachment(0, 0);
		formData1.right = new FlatFormAttachment(buttonComposite, 0);
		formData1.bottom = new FlatFormAttachment(100, 0);
		list.setLayoutData(formData1);

		list.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent e) {
				// Drops the contribution objects that getContainerDescription cached in
				// PropertiesContributionEntryCache under this table instance.
				PropertiesContributionEntryCache.cleanUp(QualifierTable.this);
			}			
		});

		_addQualifierButton = _widgetFactory.createButton(buttonComposite, SCDLUIPlugin.getResourceString("property.command.add"), SWT.PUSH); //$NON-NLS-1$
		_removeQualifierButton = _widgetFactory.createButton(buttonComposite, SCDLUIPlugin.getResourceString("property.command.delete"), SWT.PUSH); //$NON-NLS-1$
		// _overrideQualifierButton stays null unless canEverOverride is true, which is why every
		// later use of it checks the same flag first.
		if (_canEverOverride) {
			_overrideQualifierButton = _widgetFactory.createButton(buttonComposite, SCDLUIPlugin.getResourceString("property.command.override"), SWT.PUSH); //$NON-NLS-1$
		}
		
		// Determine the maximum button width to achieve uniformity.
		Point p1 = _addQualifierButton.computeSize(-1, -1);
		Point p2 = _removeQualifierButton.computeSize(-1, -1);
		// A zero point takes no part in the maximum when there is no Override button.
		Point p3 = _canEverOverride ? _overrideQualifierButton.computeSize(-1, -1) : new Point(0,0);

		// Example: natural widths of 40, 55 and 70 pixels give every button a width hint of 70, so
		// the column looks uniform.
		int width = Math.max(p1.x, Math.max(p2.x, p3.x));

		// Add button
		GridData buttonData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		buttonData.widthHint = width;
		_addQualifierButton.setLayoutData(buttonData);

		// Remove button
		GridData buttonData2 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		buttonData2.widthHint = width;
		_removeQualifierButton.setLayoutData(buttonData2);

		// Override button
		if (_canEverOverride) {
			GridData buttonData3 = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
			buttonData3.widthHint = width;
			_overrideQualifierButton.setLayoutData(buttonData3);
		}
		
		list.setHeaderVisible(false);
		TableLayout tableLayout = new TableLayout();
		list.setLayout(tableLayout);
		
		// A single column whose weight lets the table layout give it the whole width; with only
		// one unnamed column the header stays hidden, and setInput packs the column to its content
		// when the input changes.
		TableColumn col = new TableColumn(list, SWT.NONE);
		col.setWidth(200);
		ColumnWeightData columnWeight = new ColumnWeightData(200, true);
		((TableLayout) list.getLayout()).addColumnData(columnWeight);
		// The content provider's sort comparator reads this viewer's label provider, so the label
		// provider has to be installed before any input is set.
		_qualifierTableViewer = new TableViewer(list);
		_qualifierTableViewer.setLabelProvider(new QualifierTableLabelProvider());
		_qualifierTableViewer.setContentProvider(new QualifierContentProvider());

		list.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				// Do Nothing
			}

			// A selection change only affects which buttons are enabled, and refreshButtons works
			// that out from the viewer's selection.
			public void widgetSelected(SelectionEvent e) {	
				refreshButtons();
			}
		});
		
		list.addMouseTrackListener(new MouseTrackListener() {

			int i = 0;
			public void mouseEnter(MouseEvent e) {
				// Do Nothing
			}

			public void mouseExit(MouseEvent e) {
				// Do Nothing
			}

			// Recomputed on every hover: the table's single tooltip shows the inherited-from text
			// for an inherited qualifier under the pointer, and the general help everywhere else,
			// including empty space and the placeholder row.
			public void mouseHover(MouseEvent e) {

				String toolTipText = HOVER_HELP_GENERAL_HELP;

				TableItem item = _qualifierTableViewer.getTable().getItem(new Point(e.x, e.y));
				if (item != null) {

					Object tag = item.getData();
					if (tag instanceof Qualifier) {
						if (isInherited(tag)) {
							toolTipText = MessageFormat.format(HOVER_HELP_INHERITED_HELP,new String[] {getContainerDescription(tag)});
						}
					}
				}
				_qualifierTableViewer.getTable().setToolTipText(toolTipText);
			}
		});	
		
		list.addMouseMoveListener(new MouseMoveListener() {

			int i = 0;
			
			public void mouseMove(MouseEvent e) {
				// Do Nothing
			}
			
		});

		_addQualifierButton.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
				// Do Nothing
			}

			public void widgetSelected(SelectionEvent e) {
				addQualifierButtonSelected();
			}
		});
		
		_removeQualifierButton.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
				// Do Nothing
			}

			public void widgetSelected(SelectionEvent e) {
				ISelection selection = _qualifierTableViewer.getSelection();
				if (selection instanceof StructuredSelection) {
					if (((StructuredSelection) selection).size() > 0) {
						EObject o = (EObject) ((StructuredSelection) selection).getFirstElement();
						if (o instanceof Qualifier) {
							// Only the first selected element is removed; getDeleteCommand returns
							// null for an inherited qualifier, because another object owns it, and
							// nothing runs then.
							Command cmd = getDeleteCommand((Qualifier) o, (EObject) _qualifierTableViewer.getInput(), _part);	
							if(cmd != null) {
								new EditorHandler(_part).execute(cmd);
							}
						}
					}
				}
			}
		});
		
		if (_canEverOverride) {
			_overrideQualifierButton.addSelectionListener(new SelectionListener() {
				public void widgetDefaultSelected(SelectionEvent e) {
					// Do Nothing
				}

				public void widgetSelected(SelectionEvent e) {
					overrideQualifierButtonSelected();
				}
			});
		}

		// Lays out the freshly created widgets right away so the first display already uses the
		// computed button widths and attachments.
		buttonComposite.layout(true);
		_parent.layout(true);
		_qualifierTableViewer.getTable().layout(true);
	}

	/**
	 * Listeners get the viewer's raw selection, a Qualifier or the placeholder input object, not
	 * the wrapped selection from getSelectionProvider.
	 */
	public void addSelectionChangedListener(ISelectionChangedListener selectionListener) {
		
		_qualifierTableViewer.addSelectionChangedListener(selectionListener);
	}

	public void removeSelectionChangedListener(ISelectionChangedListener selectionListener) {
		
		_qualifierTableViewer.removeSelectionChangedListener(selectionListener);	
	}
 
	/**
	 * Set the given EObject 'o' to be the input for this QualifierTable. The
	 * QualifierTable can be hosted inside the Properties View or within an Editor.
	 * The given workbench part 'p' is the Part that hosts the QualifierTable.
	 * 
	 * @param o The EObject on which the Qualifiers should be set.
	 * @param p The host IWorkbenchPart. 
	 * 
	 */
	public void setInput(EObject o, IWorkbenchPart p) {

		// Set the given IWorkbenchPart to be the part in which this QualifierTable resides.
		_part = p;

		// Set up the Selection Provider Adapter.  
		if (_selectionProviderAdapter == null) {
			// _part must be non-null and have a site at this point; the adapter pairs that site's
			// selection provider with this table's own provider.
			_selectionProviderAdapter = new SelectionProviderAdapter(
				_part.getSite().getSelectionProvider(), getSelectionProvider());
			_qualifierTableViewer.getControl().addFocusListener(_selectionProviderAdapter);
		}	
		
		if (_keyListener == null) {
			// The ActionRegistry comes from the host part's adapter; the listener is made once, so
			// it stays bound to the registry of the first part passed in.
			_keyListener = new PropertiesDeleteKeyListener((ActionRegistry) _part.getAdapter(
					(actionRegistryClass == null) ? (actionRegistryClass = QualifierTable.classForName("org.eclipse.gef.ui.actions.ActionRegistry")) : actionRegistryClass)); //$NON-NLS-1$
			_qualifierTableViewer.getTable().addKeyListener(_keyListener);
		}

		// Compared by identity before setInput, because afterwards the viewer input is always o.
		// Column packing, relayout and reselection happen only for a new object, while setInput
		// itself still rebuilds the qualifier list through QualifierContentProvider.inputChanged
		// each time.
		boolean inputChanged = (_qualifierTableViewer.getInput() != o);
		_qualifierTableViewer.setInput(o);
		if (inputChanged) {
			TableColumn[] cols = _qualifierTableViewer.getTable().getColumns();
			for (int i = 0; i < cols.length; i++) {
				cols[i].pack();
			}
			_parent.layout();

			ISelection s = _qualifierTableViewer.getSelection();
			if (s != null) {
				_qualifierTableViewer.setSelection(s);
			}
		}

		// A new context menu is built on each call, from the cached handler whose provider was
		// created for the part passed on the first call.
		_qualifierTableViewer.getTable().setMenu(
				getQualifierTableMenuProvider().createContextMenu(
						_qualifierTableViewer.getTable()));

		// Must come after setInput, because refreshControls styles the table items the viewer has
		// just built for the new input.
		refreshControls();
	}

	/**
	 * returns true if the qualifier is inherited, false if it is local.
	 * 
	 * @param tag the table element to check
	 * @return whether the element is an inherited Qualifier
	 */
	public boolean isInherited(Object tag) {
		// If the Object is a Qualifier entry and it is not owned
		// by the object that is displayed in this viewer then it is inherited...
		if (tag instanceof Qualifier && 
				((EObject) tag).eContainer() != adjustForSmartOperation(_qualifierTableViewer.getInput())) 
			return true;
		else
			return false;
	}

	/**
	 * Built once and cached, so it keeps the tabbed property page and part that were current on
	 * the first call, which comes from setInput after _part is set.
	 */
	protected PropertiesContributionFrameworkMenuHandler getQualifierTableMenuProvider() {
		if (_qualifierTableMenuManager == null) {
			_qualifierTableMenuManager = new PropertiesContributionFrameworkMenuHandler(getTabbedPropertySheetPage(), 
					new QualifiersContextMenuProvider(_part));
			_qualifierTableMenuManager.setSelectionProvider(getSelectionProvider());
		}
		return _qualifierTableMenuManager;
	}
	
	/**
	 * Gets the last WiringUITabbedPropertySheetPage of the SCDLGraphicalEditor hosting this
	 * QualifierTable (directly or through a ContentOutline), if there is one.
	 * 
	 * @return A TabbedPropertySheetPage.
	 */
	protected WiringUITabbedPropertySheetPage getTabbedPropertySheetPage() {
		// The page is cached only once it is found; while it is still null, each call repeats the
		// lookup, so a page that appears later is picked up.
		if (_tabbedPropertySheetPage == null) {
			IWorkbenchPart part = _part;

			// When the table sits in the outline view, the editor that contributes the outline is
			// asked for its page instead of the outline itself.
			if (_part instanceof ContentOutline) {
				ContentOutline outline = (ContentOutline) _part;
				part = ((IContributedContentsView) outline
						.getAdapter((contributedContentsViewClass == null) 
								? (contributedContentsViewClass = QualifierTable
										.classForName("org.eclipse.ui.part.IContributedContentsView")) //$NON-NLS-1$
										:contributedContentsViewClass))
						.getContributingPart();
			}
			if (part instanceof SCDLGraphicalEditor) {
				TabbedPropertySheetPage partTabPage = ((SCDLGraphicalEditor) part).getLastTabbedPropertySheetPage();
				if (partTabPage instanceof WiringUITabbedPropertySheetPage) {
					_tabbedPropertySheetPage = (WiringUITabbedPropertySheetPage) partTabPage;
				}
			}
		}
		return _tabbedPropertySheetPage;
	}
	
	/**
	 * The provider adds no behaviour of its own: listener registration is ignored, getSelection
	 * wraps the input together with the selected qualifier, and setSelection passes straight to
	 * the viewer.
	 */
	protected ISelectionProvider getSelectionProvider() {
		if (_selectionProvider == null) {
			_selectionProvider = new ISelectionProvider() {

				public void addSelectionChangedListener(ISelectionChangedListener listener) {
					// Do Nothing
				}

				public ISelection getSelection() {
					ISelection viewerSelection = _qualifierTableViewer.getSelection();
					if (viewerSelection instanceof StructuredSelection) {
						Object selected = ((StructuredSelection)viewerSelection).getFirstElement();
						if (selected instanceof Qualifier) {
							return new StructuredSelection(new QualifiersContextMenuProvider.SelectionWrapper(
									(EObject) _qualifierTableViewer.getInput(), (EObject) selected));
						}
					}
					// Example: with the placeholder row (the input itself) selected, or nothing
					// selected, the wrapper holds the input and null for the qualifier.
					return new StructuredSelection(new QualifiersContextMenuProvider.SelectionWrapper(
							(EObject) _qualifierTableViewer.getInput(), null)); 
				}

				public void removeSelectionChangedListener(ISelectionChangedListener listener) {
					// Do Nothing
				}

				public void setSelection(ISelection selection) {
					_qualifierTableViewer.setSelection(selection);
				}
			};
		}
		return _selectionProvider;
	}

	/**
	 * Refresh the state of this QualifierTables widgets which includes the buttons and table.
	 */
	protected void refreshControls() {
		Object input = _qualifierTableViewer.getInput();
		
		if (_canEverOverride) {
			// Override is hidden for ReferenceSet, InterfaceSet and Implementation inputs and
			// shown for every other input.
			if (! (input instanceof ReferenceSet) && 
					! (input instanceof InterfaceSet) && 
						! (input instanceof Implementation)) {
				_overrideQualifierButton.setVisible(true);
			}
			else { 
				_overrideQualifierButton.setVisible(false);
			}
		}
		
		// Each row is styled by its data: qualifiers get the normal font, grey when inherited and
		// the list foreground when local, while any other datum, which is the input shown as the
		// placeholder row when there are no qualifiers, is italic and grey.
		TableItem[] items = _qualifierTableViewer.getTable().getItems();
		for (int i = 0; i < items.length; i++) {
			Object qual = items[i].getData();
			if (qual instanceof Qualifier) {
				items[i].setFont(getDefaultFont());
				if (isInherited(qual)) {
					items[i].setForeground(PropertiesUtils.GREY_COLOR);
				}
				else {
					items[i].setForeground(PropertiesUtils.LIST_FOREGROUND_COLOR);
				}
			}
			else {
				items[i].setFont(getItalicFont());
				items[i].setForeground(PropertiesUtils.GREY_COLOR);
			}
		}
		// Called last so the button states match the new input and the current selection.
		refreshButtons();
	}
	
	/**
	 * Update the enable state of the add, remove, and override buttons.
	 *
	 */
	protected void refreshButtons() {

		// Remove is enabled only when exactly one local qualifier is selected, and Override only
		// when exactly one inherited qualifier is selected; every other case disables both.
		ISelection selection = _qualifierTableViewer.getSelection();
		if (selection instanceof StructuredSelection) {
			if (((StructuredSelection) selection).size() == 1) {

				Object selObj = ((StructuredSelection) selection).getFirstElement();
				if (selObj instanceof Qualifier) {

					boolean inherited = isInherited(selObj);
					_removeQualifierButton.setEnabled(!inherited);

					if (_canEverOverride) {
						_overrideQualifierButton.setEnabled(inherited);
					}
				}
				else {
					_removeQualifierButton.setEnabled(false);

					if (_canEverOverride) {
						_overrideQualifierButton.setEnabled(false);
					}
				}
			}
			else {
				_removeQualifierButton.setEnabled(false);

				if (_canEverOverride) {
					_overrideQualifierButton.setEnabled(false);
				}
			}
		}
		else {
			_removeQualifierButton.setEnabled(false);

			if (_canEverOverride) {
				_overrideQualifierButton.setEnabled(false);
			}
		}

		// Add is enabled when at least one add action is enabled; this builds a whole throwaway
		// menu, and it runs on every table selection change.
		ArrayList a = getAddableQualifierActions();
		_addQualifierButton.setEnabled(a.size() > 0);
	}

	/**
	 * Builds a temporary menu handler whose provider leaves out the common entries, fills a fresh
	 * MenuManager with the menu the table would show, and finds the add entry with getAddAction.
	 * The enabled state of that entry, or of each child when it is a submenu, is read inside
	 * runCommandWithSelectionSetup so the actions judge enablement against this table's input and
	 * selection.
	 */
	protected ArrayList getAddableQualifierActions() {
		PropertiesContributionFrameworkMenuHandler pmgr = new PropertiesContributionFrameworkMenuHandler(
				getTabbedPropertySheetPage(), new QualifiersContextMenuProvider(_part) {
					protected void buildCommonContextMenu(IMenuManager menu) {
						// Do Nothing
					}
				});
		pmgr.setSelectionProvider(getSelectionProvider());

		pmgr.createContextMenu(_parent);

		MenuManager mgr = new MenuManager();
		pmgr.menuAboutToShow(mgr);

		final IContributionItem item = getAddAction(mgr);
		final ArrayList a = new ArrayList();
		
		Runnable r = new Runnable() { 
			
			public void run() {
				if (item instanceof MenuManager) {
					IContributionItem[] items = ((MenuManager) item).getItems();
					for (int i = 0; i < items.length; i++) {
						if (items[i].isEnabled()) {
							a.add(items[i]);
						}
					}
				}
				else {
					if (item.isEnabled()) {
						a.add(item);
					}				
				}
			}
		};
		
		pmgr.dispose();
		runCommandWithSelectionSetup(r);
		
		// The list holds the enabled contribution items and may be empty; callers either test its
		// size or filter it for ClassifierAction items.
		return a;
	}

	/**
	 * Depth-first search of the menu tree for the first item whose id is the root qualifier add
	 * menu id, stopping as soon as one is found; it returns null when mgr is null or nothing
	 * matches.
	 */
	protected IContributionItem getAddAction(IMenuManager mgr) {

		IContributionItem item = null;

		if (mgr != null) {
			IContributionItem[] items = mgr.getItems();

			for (int i = 0; i < items.length && item == null; i++) {
				if (items[i].getId() == QualifiersContextMenuProvider.getRootQualifierAddMenuId()) {
					item = items[i];
				} else {
					if (items[i] instanceof IMenuManager) {
						item = getAddAction((IMenuManager) items[i]);
					}
				}
			}
		}
		return item;
	}
	
	/**
	 * Uses column 0 of the viewer's label provider, so an inherited qualifier gets the
	 * inherited-format text rather than its bare type name.
	 */
	public String getDisplayString(Qualifier q) {
		return ((ITableLabelProvider) _qualifierTableViewer.getLabelProvider())
		.getColumnText(q,0);	
	}

	/**
	 * Only the first row is checked because the content provider shows either qualifiers alone or
	 * a single placeholder row holding the input; an empty table gives false.
	 */
	public boolean hasQualifiers() {
		TableItem[] items = _qualifierTableViewer.getTable().getItems(); 
		
		if(items.length > 0) {
			Object data = items[0].getData();
			if(data instanceof Qualifier)
				return true;
		}

		return false;
	}
	
	/**
	 * Get the DELETE Command for the specified Qualifier object.
	 * 
	 * @param qualifier The Qualifier to be deleted.
	 * @param input The input object in this QualifierTable.
	 * @param p A Workbench Part.
	 * @return the appropriate Command to be executed.
	 */
	public static Command getDeleteCommand(Qualifier qualifier, EObject input, IWorkbenchPart p) {
		// Only a qualifier owned directly by the input, after unwrapping a SmartOperation, can be
		// deleted; for an inherited qualifier the method returns null.
		EObject o = qualifier;

		Command cmd = null;

		// Get an appropriate delete command for the object.
		if (o.eContainer() == adjustForSmartOperation(input)) {

			EReference containerFeature = null;
			try {
				containerFeature = o.eContainmentFeature();
			} catch (Exception e) {
				// Ignore; no command is created without a containment feature.
			}
			if (containerFeature != null) {
				// The containing feature must be many-valued; a single-valued containment gives a
				// value that is not an EList, and no command is made.
				Object list = o.eContainer().eGet(containerFeature);
				if (list instanceof EList) {
					
					// entry may be null; it is still passed to the remove command and is consulted
					// here only for a custom undo label.
					PropertiesContributionEntry entry = PropertiesContributionRegistry
					     .getPropertiesContributionRegistry().getEntry(o.eClass());
				
					ActionRegistry reg = (ActionRegistry) p.getAdapter((actionRegistryClass == null) ? 
							(actionRegistryClass=classForName("org.eclipse.gef.ui.actions.ActionRegistry")) : actionRegistryClass ); //$NON-NLS-1$

					// A command is built only when the part adapts to an ActionRegistry holding
					// the workbench DELETE action; that action's text is the default undo label,
					// replaced by the contributor's remove text when the qualifier's contributor
					// is an ISCAUIQualifierContribution.
					if (reg != null) {
						IAction a = reg.getAction(ActionFactory.DELETE.getId());
						if (a != null) {
							String undoLabel = a.getText();
							if (entry != null &&
									entry.getContributor() instanceof ISCAUIQualifierContribution) {
								undoLabel = ((ISCAUIQualifierContribution)entry.getContributor()).getUndoRedoTextForRemove();
							}
							cmd  = new GenericRemoveFromListCommand(o.eContainer(),
									(EList) list, o, entry,
									undoLabel, new EditorHandler(p));
						}
					}
				}
			}
		}
		return cmd;
	}

	/**
	 * Gathers the enabled add items again, keeps only the action items whose action is a
	 * ClassifierAction, and lets the user pick one in a single-choice dialog; the chosen action
	 * runs with this table as the overriding selection provider so it sees this table's input and
	 * selection.
	 */
	public void addQualifierButtonSelected() {
		ArrayList a = getAddableQualifierActions();
		// getAddableQualifierActions always returns a list, so in practice only the size test
		// decides here.
		if (a != null && a.size() >= 1) {
			ArrayList l = new ArrayList(a.size());
			for (int i = 0; i < a.size(); i++) {
				Object abstractObj = a.get(i);
				if ((abstractObj instanceof ActionContributionItem) && ((ActionContributionItem) abstractObj).getAction() instanceof QualifiersContextMenuProvider.ClassifierAction) {
					l.add(((ActionContributionItem) abstractObj).getAction());
				}
			}

			Object o = SCDLUIUtils.selectSingleSCAObject(new EditorHandler(_part).getSCDLGraphicalEditor(), 
					l,
					SCDLUIPlugin.getResourceString("property.qualifier.dialog.title"),  //$NON-NLS-1$
					SCDLUIPlugin.getResourceString("property.qualifier.dialog.instructions")); //$NON-NLS-1$

			// A null or non-action result does nothing.
			if ((o instanceof IAction)) {
				final Object finalO = o;

				runCommandWithSelectionSetup(new Runnable() {
	
					public void run() {
						((IAction) finalO).run();						
					}
				});				
			}
		}
	}

	/**
	 * Overrides by copying the selected qualifier and adding the copy to the input under the
	 * feature EcoreUtils picks for the two EClasses; because getList lets a local qualifier hide
	 * inherited ones of the same EClass, the inherited row gives way to the local copy once the
	 * command runs.
	 */
	protected void overrideQualifierButtonSelected() {

		ISelection selection = _qualifierTableViewer.getSelection();
		if (selection instanceof StructuredSelection) {
			if (((StructuredSelection) selection).size() > 0) {

				Object o = ((StructuredSelection) selection).getFirstElement();
				if (o instanceof Qualifier) {

					// EcoreUtil.copy makes a deep copy, so the inherited original stays with its
					// own container.
					EObject qualifier = EcoreUtil.copy((EObject) o);
					EObject input = (EObject) _qualifierTableViewer.getInput();
					EReference ref = EcoreUtils.getAppropriateStructuralFeature(input.eClass(), qualifier.eClass());

					IEditorHandler _editorHandler = new EditorHandler(_part);

					Command command = new GenericAddToFeatureListCommand(PropertiesUtils
							.getStatusLineManager(), input, ref, null, qualifier,
							SCDLUIPlugin.getResourceString("property.command.override"), _editorHandler); //$NON-NLS-1$

					command.setLabel(_overrideQualifierButton.getText());
					_editorHandler.execute(command);
					_qualifierTableViewer.setSelection(new StructuredSelection(qualifier));
				}
			}
		}
	}
	
	/**
	 * Sets up a special ISelectionProvider as the active selection provider while
	 * the given code is executed.  
	 */
	protected void runCommandWithSelectionSetup(Runnable command) {
 
		ISelectionProvider prevOverridingSelectionProvider = null; 
		// Only an SCDLSelectionProvider on the host site supports overriding; with any other
		// provider the runnable just runs. The previous overriding provider is restored in
		// finally, so nested calls and exceptions leave it as it was, and _part must be set before
		// any call.
		ISelectionProvider sp = _part.getSite().getSelectionProvider();
		try {
			 if (sp instanceof SCDLSelectionProvider) {
				 prevOverridingSelectionProvider = ((SCDLSelectionProvider) sp).getOverridingSelectionProvider();
				 ((SCDLSelectionProvider) sp).setOverridingSelectionProvider(getSelectionProvider()); 
			 }
			 command.run();
		 } finally {
			 if (sp instanceof SCDLSelectionProvider) {
				 ((SCDLSelectionProvider) sp).setOverridingSelectionProvider(prevOverridingSelectionProvider);
			 }
		 }
	 }

	/**
	 * Keeps the sorted qualifiers computed in inputChanged for the current input; getElements
	 * returns them, or the input itself as one placeholder row when there are none, and nothing
	 * for any other object.
	 */
	protected class QualifierContentProvider implements IStructuredContentProvider {

		protected Qualifier[] _qualifiers = new Qualifier[0];
		protected Object _inputObject;
		
		public Object[] getElements(Object inputElement) {
			// Example: an input with no qualifiers anywhere up its containment chain gives one row
			// whose datum is the input, and the label provider turns that row into the empty or
			// nothing-to-add message.
			if (inputElement == _inputObject) {
				if (_qualifiers.length > 0)
					return _qualifiers;
				else
					return new Object[] { inputElement };
			}
			else
				return new Object[] {};	
		}

		public void dispose() {
			// Do Nothing
		}
		
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			
			if (newInput instanceof EObject) {
				// Collects local and inherited qualifiers in one pass up the containment tree.
				Qualifier array[] = getList((EObject) newInput, true);
				
				// Sort this array of Qualifiers by their display text.
				ArrayList list = new ArrayList(array.length);
				for (int i = 0; i < array.length; i++) {
					list.add(array[i]);
				}
				// The comparator reads labels from the viewer's label provider, so inherited
				// entries sort by their formatted inherited text; the sorted order is then written
				// back into the same array.
				Collections.sort(list, getComparator());
				for (int i = 0; i < list.size(); i++) {
					array[i] = (Qualifier) list.get(i);
				}
				_qualifiers = array;
			}
			_inputObject = newInput;
		}
		
		/**
		 * Compares column-0 labels with the default locale's Collator; anything that is not a
		 * Qualifier compares as an empty string.
		 */
		public Comparator getComparator() {
			return new Comparator() {

				public int compare(Object o1, Object o2) {
					String s1 = ""; //$NON-NLS-1$
					if (o1 instanceof Qualifier) {
						s1 = ((ITableLabelProvider) QualifierTable.this._qualifierTableViewer.getLabelProvider()).getColumnText((Qualifier) o1, 0);
					}
					String s2 = ""; //$NON-NLS-1$
					if (o2 instanceof Qualifier) {
						s2 = ((ITableLabelProvider) QualifierTable.this._qualifierTableViewer.getLabelProvider()).getColumnText((Qualifier) o2, 0);
					}
					return Collator.getInstance().compare(s1,s2);
				}
				
				// Equal only to itself, the same as Object identity.
				public boolean equals(Object arg0) {
					if (this == arg0) {
						return true;
					}
					return false;
				}
			};
		}

		/**
		 * Recurses to the top of the containment chain first, then merges each level on the way
		 * down: that level's own qualifiers come first, followed by the inherited ones whose
		 * EClass none of them shares. Example: a container with qualifiers A and B, and a child
		 * that has its own B', gives the child [B', A]. A level with no qualifier references
		 * passes the inherited array on unchanged, and several references are merged one after
		 * another against the growing array.
		 */
		protected Qualifier[] getList(EObject obj, boolean lookUpTree) {
			if (obj != null) {
				Qualifier[] list = null;

				if (lookUpTree) {

					// The climb stops at an Interface contained in a Reference, so such an
					// interface shows only its own qualifiers.
					if (!(obj instanceof Interface)
							|| !(obj.eContainer() instanceof Reference)) {
						list = getList(obj.eContainer(), lookUpTree);
					}
				}
				if (list == null) {
					list = new Qualifier[0];
				}

				EReference refs[] = getQualifierReference(obj);

				for (int i = 0; i < refs.length; i++) {
					// A null value leaves the inherited array as it is, while an empty list
					// rebuilds the array with the same inherited items.
					EList l = (EList) obj.eGet(refs[i]);
					if (l != null) {
						// Keep inherited Qualifiers whose type is not overridden locally.
						ArrayList additionalItems = new ArrayList();
						// An inherited qualifier is kept only when no local qualifier has exactly
						// the same EClass; a subclass does not count as a match.
						for (int j = 0; j < list.length; j++) {
							boolean overrides = false;

							for (int k = 0; k < l.size() && !overrides; k++) {
								if(((Qualifier) l.get(k)).eClass() == ((EObject) list[j]).eClass()) {
									overrides = true;
								}
							}
							if (!overrides) {
								additionalItems.add(list[j]);
							}

						}
						// Local qualifiers take the first l.size() slots and the surviving
						// inherited ones follow in their existing order.
						list = new Qualifier[l.size() + additionalItems.size()];
						for (int j = 0; j < l.size(); j++) {
							list[j] = (Qualifier) l.get(j);
						}
						for (int j = 0; j < additionalItems.size(); j++) {
							list[l.size() + j] = (Qualifier) additionalItems.get(j);
						}
					}
				}
				return list;
			}
			return new Qualifier[0];
		}

		/**
		 * Selects every reference of the object's EClass, inherited features included, that is
		 * many-valued and typed by Qualifier or a subtype, in the order getEAllReferences gives
		 * them.
		 */
		protected EReference[] getQualifierReference(EObject obj) {
			if (obj != null) {
				EList eRefs = obj.eClass().getEAllReferences();
				ArrayList Qualifiers = new ArrayList();
				for (int i = 0; i < eRefs.size(); i++) {
					EReference ref = (EReference) eRefs.get(i);
					// EMF marks unbounded multiplicity as -1 and unspecified as -2, so any
					// negative upper bound counts as many-valued, along with bounds above 1.
					EClassifier type = ref.getEType();
					
					// Only many-valued references whose type is a Qualifier.
					if ((ref.getUpperBound() > 1 || ref.getUpperBound() < 0)
							&& type instanceof EClass
								&& SCDLPackage.eINSTANCE.getQualifier().isSuperTypeOf(
										(EClass) type)) {
						Qualifiers.add(ref);
					}
				}
				EReference out[] = new EReference[Qualifiers.size()];
				for (int j = 0; j < Qualifiers.size(); j++) {
					out[j] = (EReference) Qualifiers.get(j);
				}
				return out;
			}
			return new EReference[0];
		}
	}

	protected class QualifierTableLabelProvider implements ITableLabelProvider {

		public Image getColumnImage(Object element, int columnIndex) {
			
			// The placeholder row is not a Qualifier, so isInherited is false for it and it gets
			// the local icon.
			if (isInherited(element)) {
				return SCDLImageConstants.getImage("icon_mini_inherited_qualifier","_16"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			return SCDLImageConstants.getImage("icon_mini_dnon_inherited_qualifier","_16"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		public String getColumnText(Object element, int columnIndex) {
			if (element instanceof Qualifier) {
				// The type name comes from the contribution registered for the qualifier's EClass
				// in the properties contribution registry.
				String name = PropertiesContributionRegistry.getPropertiesContributionRegistry()
					.getEntry(((EObject)element).eClass()).getContributor().getTypeName();
				
				if (isInherited(element)) {
					String containerDescription = getContainerDescription(element);
					
					// Inherited entries are formatted from the type name and the owning
					// container's short description.
					return SCDLUIPlugin.getResourceString("inheritedQualifierFormat", //$NON-NLS-1$
							new String[] {name, containerDescription});
				} 
				return name;
			}

			// The placeholder text depends on whether any add action is enabled, so rendering that
			// row builds the add menu the same way refreshButtons does.
			if (getAddableQualifierActions().size() > 0) {
				return SCDLUIPlugin.getResourceString("property.qualifier.table.empty"); //$NON-NLS-1$
			}
			return SCDLUIPlugin.getResourceString("property.qualifier.table.nothing.to.add"); //$NON-NLS-1$
		}

		public void addListener(ILabelProviderListener listener) {
			// Do Nothing
		}

		public void dispose() {
			// Do Nothing
		}

		public boolean isLabelProperty(Object element, String property) {
			return false;
		}

		public void removeListener(ILabelProviderListener listener) {
			// Do Nothing
		}
	}

	/**
	 * Looks up the contribution for the EClass of the qualifier's direct container and asks it for
	 * a short description of that container; returns empty text when the tag is not a qualifier or
	 * no entry is registered. The contribution is cached per table in
	 * PropertiesContributionEntryCache, which the table's dispose listener clears.
	 */
	protected String getContainerDescription(Object tag) {
		String containerDescription = ""; //$NON-NLS-1$
		if (tag instanceof Qualifier) {

			EObject container = ((EObject) tag).eContainer();

			PropertiesContributionEntry entry = PropertiesContributionRegistry
			.getPropertiesContributionRegistry().getEntry(container.eClass());
			if (entry == null)
				containerDescription = ""; //$NON-NLS-1$
			else
				containerDescription = PropertiesContributionEntryCache.getContribution(this, entry).getShortDescription(container);
		}
		return containerDescription;
	}

	/**
	 * The input can be a SmartOperation wrapping the model operation; qualifiers are owned by the
	 * wrapped one, so ownership checks compare against it, and any other object, null included,
	 * passes through unchanged.
	 */
	static protected Object adjustForSmartOperation(Object o) {
		if (o instanceof SmartOperation)
			o = ((SmartOperation)o).getWrappedOperation();
		return o;
	}
	
	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked Error, so callers need no
	 * checked-exception handling in their inline lazy lookups.
	 */
	static protected Class classForName(String className) {
		Class c = null;
		try {
			 c = Class.forName(className);
		}
	    catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
	    }
	    return c;
	}


}
