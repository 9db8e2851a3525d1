/*
 * Implements a selection dialog in which the user picks a wiring source in a left tree and checks
 * one or more targets in a right checkbox tree. Each source's checked targets are kept in
 * targetSolution, keyed by the source object. Changing the source saves the current checks under
 * the old source, computes candidates for the new one and restores that source's saved checks.
 * Each check change applies a parent/child check policy and validates multiplicity rules. In
 * ignore-match mode, each checked source/target pair is also turned into a validated
 * AddWireAdvancedCommand. Optional buttons create new references and targets, which are tracked so
 * they can be labelled and merged into later candidate lists.
 */
package com.ibm.wbit.wiring.ui.dialogs;

import com.ibm.etools.wsdl.PortType;
import com.ibm.wbit.component.IComponentManager;
import com.ibm.wbit.component.exception.ComponentFrameworkException;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.model.resolver.WSDLResolverUtil;
import com.ibm.wbit.sca.model.manager.SCAEditModel;
import com.ibm.wbit.wiring.ui.Messages;
import com.ibm.wbit.wiring.ui.SCDLLogger;
import com.ibm.wbit.wiring.ui.SCDLModelManager;
import com.ibm.wbit.wiring.ui.adapters.ISCDLAdapter;
import com.ibm.wbit.wiring.ui.commands.AddWireAdvancedCommand;
import com.ibm.wbit.wiring.ui.commands.AddWireAdvancedCommandValidation;
import com.ibm.wbit.wiring.ui.commands.RenamePartCommand;
import com.ibm.wbit.wiring.ui.dialogs.misc.INewPartDialog;
import com.ibm.wbit.wiring.ui.editor.SCDLConversationCallback;
import com.ibm.wbit.wiring.ui.editor.SCDLGraphicalEditor;
import com.ibm.wbit.wiring.ui.factories.SCDLAdapterFactory;
import com.ibm.wbit.wiring.ui.properties.framework.PropertiesUtils;
import com.ibm.wbit.wiring.ui.sorter.SCDLModelSorterHelper;
import com.ibm.wbit.wiring.ui.sorter.SCDLSorter;
import com.ibm.wbit.wiring.ui.utils.SCDLConnectionUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wbit.wiring.ui.utils.SCDLUIUtils;
import com.ibm.ws.sca.scdl.doclet.impl.ReferenceImpl;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Part;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.impl.ReferenceSetImpl;
import com.ibm.wsspi.sca.scdl.java.JavaFactory;
import com.ibm.wsspi.sca.scdl.java.JavaInterface;
import com.ibm.wsspi.sca.scdl.java.JavaPackage;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLFactory;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLPortType;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jdt.core.IType;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.SelectionStatusDialog;

/**
 * 
 * This dialog is built to facilitate the selection of the source and 
 * one or more targets for autowiring. 
 * 
 * The left side of the dialog is a tree of possible sources for wires. The 
 * right side of the dialog is a tree with checkboxes with possible targets for 
 * one or more wires. The right-hand target tree is filtered based on the selection
 * on the left-hand source tree.
 * 
 * The AutoWireDialog has the ability to gather multiple targets for each 
 * selected source. For each source there is a possibility to gather one or more
 * targets.
 * 
 * The internal structure of the AutoWireDialog is a map that binds a source
 * object and a list of target objects. This structure is used to record the
 * decisions taken by the user interacting with the AutoWireDialog.
 * 
 * If a source object is reselected, the target objects list is reloaded from the
 * map to update the UI.
 *
 */
public class AutoWireDialog extends SelectionStatusDialog{

    /**
     * An OK status with an empty message; updateFinalMessage posts it when no added reference
     * lacks a target, replacing any earlier warning or error on the status line.
     */
    protected static final IStatus STATUS_OK = new Status(IStatus.OK, "com.ibm.wbit.wiring.ui", 1, "", null );//$NON-NLS-1$//$NON-NLS-2$
    
    // Size hints, in characters, for the viewers
    private static final int VIEWER_WIDTH = 45;
    private static final int VIEWER_HEIGHT = 20;

    /**
     * Shared by every dialog instance and created lazily by getHelpTextFont from the first control
     * that asks for it, so later dialogs reuse the same italic font.
     */
    protected static Font HELP_TEXT_FONT = null;
    
    /**
     * Left-hand source tree; its selection decides which element is stored in selection and which
     * candidates fill targetViewer.
     */
    protected TreeViewer partViewer;
    
    /**
     * Exists only when allowCreateNew is true; interfaceSelectionChanged touches it only under
     * that same flag.
     */
    protected Button createReference;

    /**
     * Right-hand checkbox tree; its checked elements are copied into targetSolution under the
     * current selection by saveCheckedStateForTargetViewer.
     */
    protected CheckboxTreeViewer targetViewer;
    /**
     * Shown in place of targetViewer when there is nothing to check, for example when a reference
     * has no candidates or a non-export part is selected in matching mode.
     */
    protected Text targetHelpText;
    /**
     * Fills the whole tree area (attachments 0..100 on every side); showTargetControl gives it to
     * whichever of the tree and help text should be visible.
     */
    protected FormData showControlFormData;
    /**
     * All four sides attached at 0, which collapses the control to zero size at the top-left
     * corner, hiding it while it stays in the same layout.
     */
    protected FormData hideControlFormData;
    /**
     * The button to prompt the designer to create a new target.
     * 
     * Only created when allowCreateNew is set.
     */
    protected Button createTarget;
    /**
     * The component to autowire to its references.
     */
    protected EObject topLevelObject;
    
    /**
     *  The key of the Map corresponds to a Reference, and the corresponding
     *  value is a List of Part objects.
     */
    protected Map targetCandidates;
    
    /**
     * Every part that may be offered as a target when ignoreMatchState is true; only the second
     * constructor sets it, otherwise it stays null.
     */
    protected Part[] allTargets;

    /**
     * Maps a source (Reference, Part or standalone ReferenceSet) to the List of its checked
     * targets; saveCheckedStateForTargetViewer removes a key once nothing is checked, so every key
     * has at least one target.
     */
    protected Map targetSolution;
    /**
     * Validated commands queued in ignore-match mode, one per source/target pair found in
     * targetSolution; kept in step with that map by processNewAdvancedWireCommands and
     * removeObseleteAdvancedWireCommands.
     */
    protected List targetAddWireAdvancedCommands = new ArrayList();

    /**
     * References created through the New Reference button; the same list object is passed to the
     * source tree's content provider, so new entries appear under the top-level object on the next
     * refresh.
     */
    protected List addedReferences = new ArrayList();
    
    /**
     * Parts created through the New Target button; getTargetCandidates uses it to add them to the
     * allTargets list, and the label provider marks them as new.
     */
    protected List addedTargets = new ArrayList();

    /**
     * This List holds the names of parts created in this dialog;
     * they cannot be used again.
     */
    protected List excluded;
    
    /**
     * The source element shown in the target tree's context; interfaceSelectionChanged saves
     * checks under the old value before replacing it, so the stored checks and the displayed
     * checks share the same key.
     */
    protected Object selection;

    /**
     * The model manager, set through setSCDLModelManager
     */
    protected SCDLModelManager manager;
    /**
     * When true, the message text changes and both New buttons are created.
     */
    protected boolean allowCreateNew;
    
    /**
     * Controls whether the match-interfaces checkbox is created at all; every ignore-match command
     * path also tests it.
     */
    protected boolean showMatchInterfacesButton = false;
    /**
     * When true, sources are taken from the top-level reference set and every part in allTargets
     * is offered as a target, instead of the precomputed targetCandidates map.
     */
    protected boolean ignoreMatchState = false;
    /**
     * Locks the dialog into ignore-match mode: the constructor forces ignoreMatchState on and the
     * checkbox stays disabled.
     */
    protected boolean forceOnlyIgnoreMatch = false;
    protected Button matchInterfacesButton = null;
    
    protected Object source;
    
    /**
     * Supplies the model manager, the dialog factory used for sub-dialogs and messages, and the
     * root edit part used to build advanced wire commands.
     */
    protected SCDLGraphicalEditor scdlGraphicalEditor = null;
    
    /**
     * Auto wire dialog constructor
     * 
     * @param parent The parent shell
     * @param component Either a Component or Reference Container object
     * @param targets A Map containing Reference to List of Part targets possible wires
     * @param allowCreateNew Indicate if the dialog should allow the creation of new parts
     */
    public AutoWireDialog(Shell parent, EObject component, Map targets, boolean allowCreateNew, SCDLGraphicalEditor editor ) {
        super(parent);
        // The targets map is stored as given, and newTargetButtonPressed later puts new lists and
        // parts into it, so the caller's map also changes.
        this.topLevelObject = component;
        this.targetCandidates = targets;
        this.allowCreateNew = allowCreateNew;
        
        excluded = new ArrayList();
        
        // A WeakHashMap, so a source key is held only weakly and its entry can disappear once
        // nothing else references that source object.
        targetSolution = new WeakHashMap();
                
        this.scdlGraphicalEditor = editor;
        setTitle( Messages.getString("AutoWireDialog.TITLE") ); //$NON-NLS-1$
    }
    
    /**
     * Delegates to the basic constructor, then stores the match options; for example,
     * forceOnlyIgnoreMatch=true with ignoreMatchState=false still yields ignoreMatchState=true.
     */
    public AutoWireDialog(Shell parent, EObject component, Map targets, Part[] allTargets, boolean allowCreateNew, boolean showIgnoreMatchButton, boolean ignoreMatchState, boolean forceOnlyIgnoreMatch, SCDLGraphicalEditor editor ) {
        
        this(parent, component, targets, allowCreateNew, editor );
        
        this.showMatchInterfacesButton = showIgnoreMatchButton;
        
        this.ignoreMatchState = ignoreMatchState || forceOnlyIgnoreMatch;
        
        this.allTargets = allTargets;
        this.forceOnlyIgnoreMatch = forceOnlyIgnoreMatch;
    }
    
    /**
     * Removes every entry of lst that is o itself, or that is a Reference with o among its
     * containers at any depth; removing a component this way also removes its references from the
     * list.
     */
    protected void removeFromList( List lst, Object o ) {
        for( int i = 0; i < lst.size(); i ++ ) {
            
            boolean equals = false;
            if( o == lst.get( i )) {
                equals = true;
            } else if( lst.get( i ) instanceof Reference ) {
                EObject ref = (EObject )lst.get( i );
                
                // Walk up the containers looking for the object
                while( ref != null ) {
                    ref = ref.eContainer();
                    if( ref == o ) {
                        equals = true;
                        break;
                    }
                }
            }
            
            if( equals ) {
                lst.remove( lst.get( i ) );
                // Steps the index back after a removal, because the following element has shifted
                // into position i and would otherwise be skipped.
                i = i - 1;
            }
        }
    }
    
    /**
     * Must be called before a new component target is created from a reference, and before
     * NewNameValidator validates a name, because both read manager.
     */
    public void setSCDLModelManager( SCDLModelManager manager ) {
        this.manager = manager;
    }
    
    /**
     * SelectionStatusDialog calls this when the user presses OK; saving here moves the checks
     * still visible in the target tree into targetSolution before the caller reads it.
     */
    protected void computeResult() {
      
        saveCheckedStateForTargetViewer();
    }
    
    /**
     * @wbp.parser.entryPoint
     */
    protected Control createDialogArea(Composite parent) {
        
        // Builds the widgets top to bottom: message, optional match checkbox, then a two-column
        // grid holding the source tree and the target tree.
        Composite top = (Composite)super.createDialogArea( parent );
        
        createMessage( top );
        createMatchOption( top );

        Composite swa = new Composite( top, SWT.NONE );
        swa.setLayout(new GridLayout( 2, true) );
        
        // Both views take the dialog's font; the target view must exist before refreshPartViewer
        // runs, because that call ends in interfaceSelectionChanged, which uses targetViewer and
        // targetHelpText.
        createPartView(swa, top.getFont() );
        createTargetView(swa, top.getFont() );
        
        // The status line sits above the buttons; refreshPartViewer(null), next, fills the source
        // tree and selects a default source, which in turn fills the target tree.
        setStatusLineAboveButtons( true );
        
        // selects the top-level item
        refreshPartViewer( null );
        
        // Add help to the dialog
        PropertiesUtils.setHelp(parent, "com.ibm.wbit.wiring.ui.advw0001"); //$NON-NLS-1$
        
        return top;
    }
    
    protected Font getHelpTextFont( Control control ) {
        // Derives the font from the first FontData of the control's current font with the italic
        // style applied; the result is cached in the static field, so later calls ignore their
        // control argument.
        if (HELP_TEXT_FONT == null) {
            // cache instructions font
            FontData fontData =  control.getFont().getFontData()[0];
            fontData.setStyle(SWT.ITALIC);
            HELP_TEXT_FONT = new Font(control.getDisplay(), fontData);
        }
        return HELP_TEXT_FONT;
    }
    
    protected void createPartView(Composite area, Font font ) {
        // The source tree's content provider receives the live addedReferences list, so references
        // created later need only a refresh to appear.
        Composite partArea = new Composite(area, SWT.NONE );
        partArea.setLayout(new GridLayout(1, true) );
        partArea.setLayoutData( new GridData(GridData.FILL_BOTH|GridData.GRAB_HORIZONTAL|GridData.GRAB_VERTICAL));
        
        createLabel(partArea, Messages.getString("AutoWireDialog.Wire.source") ); //$NON-NLS-1$
        
        partViewer = new TreeViewer(partArea, SWT.BORDER|SWT.V_SCROLL|SWT.H_SCROLL );
        partViewer.setContentProvider( new AutoWireTreeContentProvider(addedReferences) );
        partViewer.setLabelProvider( new AutoWireLabelProvider(this) );  
        GridData gd = new GridData(GridData.FILL_BOTH|GridData.GRAB_HORIZONTAL|GridData.GRAB_VERTICAL);
        // The size hints come from the character counts VIEWER_HEIGHT and VIEWER_WIDTH, the same
        // values the target tree area uses, so both halves start at the same size.
        gd.heightHint = convertHeightInCharsToPixels( VIEWER_HEIGHT );
        gd.widthHint = convertWidthInCharsToPixels( VIEWER_WIDTH );
        partViewer.getTree().setLayoutData(gd);
        partViewer.getTree().setFont( font );
        
        // The New Reference button is right-aligned through the 100% attachment and starts
        // disabled; interfaceSelectionChanged enables it only in ignore-match mode for a Component
        // or standalone reference set.
        if( allowCreateNew ) {            
            Composite buttonBar = new Composite( partArea, SWT.NONE );
            buttonBar.setLayout( new FormLayout() );
            buttonBar.setLayoutData( new GridData(GridData.FILL_BOTH|GridData.GRAB_HORIZONTAL|GridData.GRAB_VERTICAL));
                                    
            createReference = createButton(buttonBar, Messages.getString("AutoWireDialog.Button.New.Reference.label") ); //$NON-NLS-1$
            createReference.setToolTipText(Messages.getString("AutoWireDialog.Button.New.Reference.flyOver")); //$NON-NLS-1$
            FormData fd = new FormData();
            fd.top = new FormAttachment(0,0);
            fd.right = new FormAttachment(100,0);
            createReference.setLayoutData(fd);
            createReference.setEnabled( false );
            createReference.addMouseListener( new AutoWireDialogClosure(this) ); 
        }
        
        // Every change of source selection runs interfaceSelectionChanged, which saves the old
        // checks and rebuilds the target tree.
        partViewer.addSelectionChangedListener( new ISelectionChangedListener() {

            public void selectionChanged( SelectionChangedEvent arg0 ) {
                
                interfaceSelectionChanged();
            }} );        
    }
    
    /**
     * @wbp.parser.entryPoint
     * 
     * @param area
     * @param font
     */
    protected void createTargetView( Composite area, Font font ) {
        // The target tree and its help text share one FormLayout composite; they swap between
        // showControlFormData and hideControlFormData, so only one of them takes up the area.
        Composite targetBar = new Composite(area, SWT.NONE );
        targetBar.setLayout( new GridLayout(1, false ) );
        targetBar.setLayoutData( new GridData(GridData.FILL_BOTH|GridData.GRAB_HORIZONTAL|GridData.GRAB_VERTICAL));

        createLabel(targetBar, Messages.getString("AutoWireDialog.Wire.target") ); //$NON-NLS-1$
        
        Composite treeBar = new Composite( targetBar, SWT.NONE );
        FormLayout treeBarLayout = new FormLayout();
        treeBarLayout.marginHeight = 0;
        treeBarLayout.marginWidth = 0;
        treeBar.setLayout( treeBarLayout );
        GridData gd = new GridData(GridData.FILL_BOTH|GridData.GRAB_HORIZONTAL|GridData.GRAB_VERTICAL);
        gd.heightHint = convertHeightInCharsToPixels( VIEWER_HEIGHT );
        gd.widthHint = convertWidthInCharsToPixels( VIEWER_WIDTH );
        // Uses the same character-based hints as the source tree so the two halves line up.
        treeBar.setLayoutData( gd );
        
        showControlFormData = new FormData();
        showControlFormData.top = new FormAttachment( 0, 0 );
        showControlFormData.left = new FormAttachment( 0, 0 );
        showControlFormData.bottom = new FormAttachment( 100, 0 );
        showControlFormData.right = new FormAttachment( 100, 0 );
        
        hideControlFormData = new FormData();
        hideControlFormData.top = new FormAttachment( 0, 0 );
        hideControlFormData.left = new FormAttachment( 0, 0 );
        hideControlFormData.bottom = new FormAttachment( 0, 0 );
        hideControlFormData.right = new FormAttachment( 0, 0 );
        
        targetHelpText = new Text(treeBar, SWT.BORDER|SWT.WRAP);
        // The help text starts hidden; showTargetControl reveals it when there are no targets to
        // offer.
        targetHelpText.setLayoutData( hideControlFormData );
        targetHelpText.setFont( getHelpTextFont( targetHelpText ) );
        targetHelpText.setForeground( PropertiesUtils.GREY_COLOR );

        targetViewer = new CheckboxTreeViewer( treeBar, SWT.BORDER|SWT.V_SCROLL|SWT.H_SCROLL );
        // The empty added-references list means references created in this dialog never appear as
        // children in the target tree; the filtering list is set per selection through
        // setInterfaces.
        targetViewer.setContentProvider( new AutoWireTreeContentProvider(Collections.EMPTY_LIST) );
        targetViewer.setLabelProvider( new AutoWireLabelProvider(this) );  
        targetViewer.getTree().setLayoutData( showControlFormData );
        targetViewer.getTree().setFont( font );
        
        // The New Target button is created disabled; interfaceSelectionChanged enables it once a
        // suitable source is selected.
        if( allowCreateNew ) {         
            Composite buttonBar = new Composite( targetBar, SWT.NONE );
            buttonBar.setLayout( new FormLayout() );
            buttonBar.setLayoutData( new GridData(GridData.FILL_HORIZONTAL));
            
            createTarget = createButton(buttonBar, Messages.getString("AutoWireDialog.Button.New.label") ); //$NON-NLS-1$
            createTarget.setToolTipText(Messages.getString("AutoWireDialog.Button.New.Target.flyOver")); //$NON-NLS-1$
            FormData fd = new FormData();
            fd.top = new FormAttachment(0,0);
            fd.right = new FormAttachment(100,0);
            createTarget.setLayoutData(fd);   
            createTarget.setEnabled( false );
            createTarget.addMouseListener( new AutoWireDialogClosure3(this) ); 
        }
                    
        // Each user check or uncheck runs the check policy and validation through
        // connectionSelectionChanged.
        targetViewer.addCheckStateListener( new ICheckStateListener() {

            public void checkStateChanged( CheckStateChangedEvent arg0 ) {
                
                connectionSelectionChanged( arg0, targetViewer );
            }} ); 
    }

    private Button createButton(Composite parent, String label) {
        
        return createButton( parent, label, SWT.NONE );
    }
    
    /**
     * Gives the button its parent's font so it matches the surrounding composite; the style
     * argument allows the match option to be a checkbox.
     */
    private Button createButton(Composite parent, String label, int style ) {
      
        Button b = new Button(parent, style);
        b.setText(label);
        b.setFont(parent.getFont());
        return b;
    }
    
    private Label createLabel(Composite parent, String label) {
      
        Label l = new Label(parent, SWT.NONE);
        l.setText(label);
        l.setFont(parent.getFont());
        return l;
    }
    
    private void createMessage(Composite shell) {
      
        // The instruction text depends on allowCreateNew, because the New buttons exist only in
        // that mode.
        if( allowCreateNew ) {
            createLabel(shell, Messages.getString("AutoWireDialog.Message.WithCreate") ); //$NON-NLS-1$
        } else {
            createLabel(shell, Messages.getString("AutoWireDialog.Message.WithoutCreate") ); //$NON-NLS-1$
        }
    }
    
    /**
     * A checked box means interfaces are matched, so its state is the inverse of ignoreMatchState;
     * toggling it flips the mode and rebuilds the source tree while keeping the current selection.
     */
    private void createMatchOption(Composite shell) {

        if (showMatchInterfacesButton) {
            matchInterfacesButton = createButton(shell, Messages.getString("AutoWireDialog.MatchingInterface.Text"), SWT.CHECK); //$NON-NLS-1$
            matchInterfacesButton.setSelection(!ignoreMatchState);
            matchInterfacesButton.setEnabled(!forceOnlyIgnoreMatch);
            matchInterfacesButton.addSelectionListener(
                    new SelectionListener() {
                        public void widgetDefaultSelected(SelectionEvent arg0) {}
                        public void widgetSelected(SelectionEvent arg0) {

                            if (arg0.widget == matchInterfacesButton) {
                                ignoreMatchState = !matchInterfacesButton.getSelection();
                                refreshPartViewer(selection);
                            }
                        }
                    });
        }
    }


    /**
     * Maps each item to its root object through getRootObject, skipping nulls and duplicates, and
     * returns the roots sorted; for example, two references of one component yield a single root,
     * that component.
     */
    protected Object[] createInput(List items) {
        
        List roots = new ArrayList();
        
        // Use the container object to find
        for( int i = 0; i < items.size(); i ++ ) {
            Object root = getRootObject(items.get(i));
            if( root != null && !roots.contains( root ) ) {
                roots.add( root );
            }
        }
        
        return SCDLSorter.getInstance().sort( roots, new SCDLModelSorterHelper() ).toArray();
    }
    
    /**
     * Ensure that the partViewer selection is set to the component if the
     * viewer is being displayed for the whole component, otherwise select the
     * first reference.
     */
    protected void initializePartViewerSelectionsssss() {
        
        // Chooses the first reference of a Component that has at least one reference, and
        // otherwise the top-level object itself.
        Object selection = topLevelObject;
        
        if( topLevelObject instanceof Component ) {
            Component component = (Component)topLevelObject;
            if( component.getReferences().size() > 0 ) {
                selection = component.getReferences().get( 0 );
            }
        }
        
        partViewer.setSelection( new StructuredSelection(selection) );
        partViewer.refresh();
    }
    
    /**
     * Refresh the partViewer viewer.
     * If a selection is specified, it is selected in the viewer.
     * If no selection is specified, the first reference in the viewer is selected,
     * or the top-level object if interfaces are not matched or there is no reference.
     */
    protected void refreshPartViewer( Object selection ) {
        
        List list = null;
        
        // In ignore-match mode the sources are the references of the top-level reference set that
        // the editor's helper allows a wire on; otherwise they are the keys of targetCandidates.
        if (ignoreMatchState) {
            list = new ArrayList();
            ReferenceSet set = null;
            if (topLevelObject instanceof ReferenceSet) {
                set = (ReferenceSet) topLevelObject;
            } else if (topLevelObject instanceof Component) {
                set = ((Component)topLevelObject).getReferenceSet();
            }
            if (set != null) {
                for (int i = 0; i < set.getReferences().size(); i++) {
                    Reference ref = (Reference) set.getReferences().get(i);
                    if( scdlGraphicalEditor.getSCDLModelManager().getHelper().canAddWire( ref ) ) {
                        list.add(ref);
                    }
                }
            }
            
        } else
            list = SCDLModelUtils.createList( targetCandidates.keySet().toArray() );

        // The filtering list must be set before setInput, because getChildren consults it while
        // the tree is built.
        AutoWireTreeContentProvider provider = (AutoWireTreeContentProvider)partViewer.getContentProvider();
        provider.setInterfaces( list );
        
        List input = new ArrayList();
        input.add( topLevelObject );
        
        // The single root is the top-level object's root: a Component stays itself, and a
        // standalone ReferenceSet also stays itself.
        partViewer.setInput(createInput(input));    
        partViewer.expandAll();        
        
        // With no requested selection, matching mode picks the first visible reference;
        // ignore-match mode, or a top object with no visible references, selects the top-level
        // object.
        if( selection == null ) {
            Object[] children = provider.getChildren( topLevelObject );
            if (!ignoreMatchState && children.length != 0) {
                selection = children[0];
            } else
                selection = topLevelObject;
        }
        
        partViewer.setSelection( new StructuredSelection(selection) );

        partViewer.refresh(true);
        
        // Refreshes the checkbox's enabled state and then rebuilds the target tree for the new
        // selection.
        updateIgnoreMatchButton();
        interfaceSelectionChanged();
    }
    
    /**
     * Chooses the creation path from the selected source: a Reference, an Export, or a Component
     * or standalone reference set; any other selection creates nothing.
     */
    protected void newTargetButtonPressed() {
      
        Object newTarget = null;

        try {
            if( selection instanceof Reference ) {
                newTarget = createNewTarget( (Reference)selection );
            } else if( selection instanceof Export ) {
                newTarget = createNewTarget( (Export)selection, ignoreMatchState );
            } else if( selection instanceof Component ) {
                newTarget = createNewTarget();
            } else if( isStandaloneReference(selection) ) {
                newTarget = createNewTarget();
            }
        } catch( ComponentFrameworkException cfe ) {
            // The error message will be displayed to the designer and logged.
            SCDLLogger.displayError( scdlGraphicalEditor.getDialogFactory(), Messages.getString("AutoWireDialog.TITLE"), cfe ); //$NON-NLS-1$
        } catch (InterruptedException ie) {
            // The interruption is logged only; newTarget stays null, so nothing is added.
            SCDLLogger.logInfo( this, "createComponent", ie ); //$NON-NLS-1$
        }
        
        // The new part is recorded as added and appended to the candidate list of the current
        // selection, creating that list when none exists, for example for a Component selected in
        // ignore-match mode.
        if( newTarget != null ) {
            addedTargets.add(newTarget);
            
            // Add the target object to the candidates
            List targets = (List)targetCandidates.get( selection );
            if( targets == null ) {
                targets = new ArrayList();
                targetCandidates.put( selection, targets );
            }
            targets.add( newTarget );

            // Save the selection state of the target viewer
            saveCheckedStateForTargetViewer();
   
            // Checks are saved before the viewer is rebuilt and restored after it, so earlier
            // choices for this source survive the new input.
            targetViewer.setInput( createInput( getTargetCandidates(selection)) );
            ((AutoWireTreeContentProvider)targetViewer.getContentProvider()).setInterfaces( targets );
            
            // Refresh the contents
            targetViewer.refresh(true);
            targetViewer.expandAll();
            
            // Reload the checked state
            loadCheckedState( targetViewer );
            
            // Check the new part
            targetViewer.setChecked( newTarget, true );
            
            // Routes the new part's check through the same path as a user click, so the check
            // policy and validation run for it too.
            connectionSelectionChanged(
                    new CheckStateChangedEvent( targetViewer, newTarget, true ), 
                    targetViewer );

            // Re-saves the checks, now including the new part, and updates the enabled state of
            // the buttons.
            interfaceSelectionChanged();
        }
    }
    
    /**
     * Create a new part that is intended for interaction with the specified reference.
     * 
     * Dialogs are opened to gather information for the new Part.
     * 
     * @param ref       The reference to pair the new part with.
     * 
     * @return          The new Part. Null if the user cancelled the creation.
     * 
     * @throws ComponentFrameworkException the error message will be displayed to the designer and logged.
     */
    protected Object createNewTarget( Reference ref ) throws ComponentFrameworkException, InterruptedException {
      
        // The part dialog offers the interfaces of the selected reference; a cancel returns null,
        // and result[0] is the interface the user chose.
        Object newTarget = null;
  
        INewPartDialog dialog = 
            scdlGraphicalEditor.getDialogFactory().createNewPartDialog( 
                    getShell(), 
                    ((Reference)selection).getInterfaces(), 
                    4,
                    6,
                    new NewNameValidator() );
        
        if( dialog.open() == Window.CANCEL ) {
            return null;
        }
                
        Interface i = (Interface)dialog.getResult()[0];

        // Part type 0 asks the component manager for a component suited to the reference in the
        // module project and falls back to an empty component when it returns null.
        if( dialog.getPartType() == 0 ) {
            // Create the Component for the target. Ask the component manager for
            // a component in case there are special component manager processing(s)
            // to be executed.           
            
            Component c = 
                IComponentManager.INSTANCE.createTargetFor( 
                        ref, 
                        manager.getModuleProject(), 
                        new SCDLConversationCallback( getShell(), scdlGraphicalEditor.getDialogFactory() ) );
            
            // Allow an empty component to be created.
            if( c == null ) {
                c = SCDLFactory.eINSTANCE.createComponent();
            }

            // Define the name of the target
            c.setName( dialog.getName() );
            c.setDisplayName( dialog.getName() );
            // Recording the name in excluded makes NewNameValidator reject the same name, in any
            // letter case, for later parts in this dialog.
            excluded.add( dialog.getName() );

            newTarget =  c;
            
        } else if( dialog.getPartType() == 1 ) {
          
            Import imprtt = SCDLFactory.eINSTANCE.createImport();
            imprtt.setInterfaceSet( SCDLFactory.eINSTANCE.createInterfaceSet() );

            Interface copy = EcoreUtil.copy(i);            
            imprtt.getInterfaceSet().getInterfaces().add( copy );
            
            // Set the name
            imprtt.setName( dialog.getName() );
            imprtt.setDisplayName( dialog.getName() );
            excluded.add( dialog.getName() );

            newTarget = imprtt;
        }

        // Any other part type leaves newTarget null, so the caller adds nothing.
        return newTarget;
    }
    
    protected Object createNewTarget( Export export, boolean ignoreMatchState ) {
      
        Object newTarget = null;
        
        // When the export has an interface set, this is a copy of its interface list, so interfaces
        // chosen below are not added to the export itself.
        List interfaces = ( export.getInterfaceSet() != null ) ? new ArrayList( export.getInterfaceSet().getInterfaces() ) : new ArrayList();

        // Without interfaces and in matching mode there is nothing to match a new part against, so
        // an error is shown and nothing is created.
        if( interfaces.isEmpty() && ignoreMatchState == false ) {
            
            scdlGraphicalEditor.getDialogFactory().getMessageUtility().
            openError(
                    Messages.getString("AutoWireDialog.TITLE"),  //$NON-NLS-1$
                    Messages.getString("AutoWireDialog.Error.CannotCreateTargetNoInterfaces") ); //$NON-NLS-1$
            
            return null;
        }
        
        NewPartDialog npd = new NewPartDialog( 
                getShell(), 
                interfaces, 
                4,
                5,
                new NewNameValidator() );
        
        if( npd.open() == Window.CANCEL ) {
            return null;
        }
        
        // The part is created before the interface is chosen so it can be passed to
        // selectInterface; a part type other than 0 or 1 leaves it null.
        EObject part = null;
        if( npd.getPartType() == 0 ) {
            part = SCDLFactory.eINSTANCE.createComponent();
        } else if( npd.getPartType() == 1 ) {
            part = SCDLFactory.eINSTANCE.createImport();
        }
        
        // Only when the export offered no interfaces, which past the check above means
        // ignore-match mode, is the user asked to pick one.
        if( interfaces.size() == 0 ) {

            int inttype = SCDLConnectionUtils.getSupportedInterfaceType(selection);
            SCDLModelManager scdlManager = scdlGraphicalEditor.getSCDLModelManager();
            // The interface-selection argument is -1 when the supported interface type is 1, and 2
            // otherwise; the Java check below can still force it to -1.
            int iobject = (inttype == 1) ? -1 : 2;
                    
            // check if the selection is a Java Component. In this case use the class type to specialize
            // the proposal set.
            if( this.selection instanceof Component ) {
                Component component = (Component)this.selection;
                String type = scdlManager.getType(component);
                // A component whose type string equals this QName of the Java implementation type
                // also gets -1.
                QName qname = new QName( JavaPackage.eINSTANCE.getNsURI(), JavaPackage.eINSTANCE.getJavaImplementation().getName() );
                if( type != null && type.equals( qname.toString() )) {
                    iobject = -1;
                }
            }
            
            Object result = 
                SCDLUIUtils.selectInterface( 
                        getShell(), 
                        scdlGraphicalEditor.getDialogFactory(),
                        inttype, 
                        iobject,
                        part,
                        null,
                        scdlManager.getModuleProject());
            
            // A chosen WSDL port type is wrapped in a WSDLPortType and a Java type becomes a
            // JavaInterface named by its fully qualified name; any other result, including null,
            // abandons creation.
            if (result instanceof PortType) {

                WSDLPortType wi = WSDLFactory.eINSTANCE.createWSDLPortType();
                SCAEditModel.setPortTypeFor( wi, (PortType)result );
                interfaces.add( wi );              
                
            } else if( result instanceof IType ) {
              
                JavaInterface ji = JavaFactory.eINSTANCE.createJavaInterface();
                ji.setInterface( ((IType)result).getFullyQualifiedName() );
                interfaces.add( ji );
                
            } else {
              
                return null;
            }
        }

        // Each interface is copied into a new interface set so the export's own interface objects
        // stay in place; components and imports are filled in the same way.
        if( npd.getPartType() == 0 ) {
            Component c = (Component)part;
            c.setInterfaceSet( SCDLFactory.eINSTANCE.createInterfaceSet() );
            for( int k = 0; k < interfaces.size(); k ++ ) {
              
                Interface copy = EcoreUtil.copy( (Interface)interfaces.get(k) );            
                c.getInterfaceSet().getInterfaces().add( copy );
            }
            
            // Set the name
            c.setName( npd.getName() );
            c.setDisplayName( npd.getName() );
            excluded.add( npd.getName() );

            newTarget =  c;
            
        } else if( npd.getPartType() == 1 ) {
          
            Import i = (Import)part;
            i.setInterfaceSet( SCDLFactory.eINSTANCE.createInterfaceSet() );
            for( int k = 0; k < interfaces.size(); k ++ ) {
              
                Interface copy = EcoreUtil.copy( (Interface)interfaces.get(k) );            
                i.getInterfaceSet().getInterfaces().add( copy );
            }
            
            // Set the name
            i.setName( npd.getName() );
            i.setDisplayName( npd.getName() );
            excluded.add( npd.getName() );

            newTarget = i;
        }


        return newTarget;
    }
    
    /**
     * Create a new part for the currently selected selection.
     * 
     * @return the newly created part. If the user could not or dit not create
     * one, null is returned.
     */
    protected Object createNewTarget() {
        
        Object newTarget = null;
        
        // The default interface type is 2, replaced by the supported type of the selection only
        // when a Component is selected.
        int type = 2;
        List interfaces = new ArrayList();
        
        // check the selection's type. We don't have a reference since its a new target.
        if( selection instanceof Component ) {
            Component c = (Component)selection;
            type = SCDLConnectionUtils.getSupportedInterfaceType(c);
        }       
       
        SCDLModelManager scdlManager = scdlGraphicalEditor.getSCDLModelManager();

        int iobject = (type == 1) ? -1 : 2;

        // check if the selection is a Java Component. In this case use the class type to specialize
        // the proposal set.
        if( this.selection instanceof Component ) {
            Component component = (Component)this.selection;
            String ctype = scdlManager.getType(component);
            QName qname = new QName( JavaPackage.eINSTANCE.getNsURI(), JavaPackage.eINSTANCE.getJavaImplementation().getName() );
            if( ctype != null && ctype.equals( qname.toString())) {
                iobject = -1;
            }
        }
        
        SCDLFactory.eINSTANCE.createReference();
        // A fresh component is passed to the interface chooser, together with a title for picking
        // the new target's interface.
        Object result = 
            SCDLUIUtils.selectInterface( 
                    getShell(), 
                    scdlGraphicalEditor.getDialogFactory(),
                    type, 
                    iobject,
                    SCDLFactory.eINSTANCE.createComponent(),
                    null,
                    scdlManager.getModuleProject(),
                    Messages.getString( "AutoWireDialog.New.Target.SelectInterfaceTitle" 
                ) );
        
        // Port types and Java types are wrapped the same way as in the export path; any other
        // result cancels creation.
        if (result instanceof PortType) {

            WSDLPortType wi = WSDLFactory.eINSTANCE.createWSDLPortType();
            SCAEditModel.setPortTypeFor( wi, (PortType)result );
            interfaces.add( wi );              
            
        } else if( result instanceof IType ) {
          
            JavaInterface ji = JavaFactory.eINSTANCE.createJavaInterface();
            ji.setInterface( ((IType)result).getFullyQualifiedName() );
            interfaces.add( ji );
            
        } else {
          
            return null;
        }
        
        // Get the name for the new target
        NewPartDialog npd = new NewPartDialog( 
                getShell(), 
                interfaces, 
                4,
                6,
                new NewNameValidator() );
        
        if( npd.open() == Window.CANCEL ) {
            return null;
        }

        // Create the InterfaceSet
        InterfaceSet iSet = SCDLFactory.eINSTANCE.createInterfaceSet();
        iSet.getInterfaces().add( npd.getResult()[0] );

        // Create the target
        if( npd.getPartType() == 0 ) {
          
            newTarget = SCDLFactory.eINSTANCE.createComponent();
            ((Component)newTarget).setInterfaceSet( iSet );
        } else if( npd.getPartType() == 1 ) {
          
            newTarget = SCDLFactory.eINSTANCE.createImport();
            ((Import)newTarget).setInterfaceSet( iSet );
        }
        
        // Set the name
        ((Part)newTarget).setName( npd.getName() );
        ((Part)newTarget).setDisplayName( npd.getName() );
        // Recording the name prevents it from being reused for another part in this dialog.
        excluded.add( npd.getName() );

        return newTarget;
    }
    
    protected void createNewReference() {
      
        // The interface-selection argument is -1 when the supported reference type is 1, and 2
        // otherwise; a Java-implementation top-level object also forces -1.
        int supportedType = SCDLConnectionUtils.getSupportedReferenceType(topLevelObject);
      
        int interfaceSelection = ( supportedType == 1 ) ? 
                -1 : 2;
      
        // check if the part is a Java Component. In this case use the class type to specialize
        // the proposal set.
        String type = scdlGraphicalEditor.getSCDLModelManager().getType(topLevelObject);
        QName typeId = new QName( JavaPackage.eINSTANCE.getNsURI(), JavaPackage.eINSTANCE.getJavaImplementation().getName() );
        if( type != null && type.equals( typeId.toString() ) ) {
            interfaceSelection = -1;
        }

        // The new reference is tied to this dialog, so it reports the top-level object's part and
        // resource before it belongs to any model.
        Reference reference = new InternalReferenceImpl(this);
        
        // The chooser receives a reference set that also lists references added in this dialog and
        // references queued by advanced wire commands.
        ReferenceSet referenceSet = new TotalReferenceSetImpl(this, SCDLModelUtils.getReferenceSet(topLevelObject));
        
        Object result = 
            SCDLUIUtils.selectInterfaceForReference(
                getShell(), 
                scdlGraphicalEditor.getDialogFactory(),
                supportedType, 
                interfaceSelection,
                reference,
                referenceSet,
                scdlGraphicalEditor.getSCDLModelManager().getModuleProject());
            
        if( result != null ) {
          
            // For a WSDL choice, the code expects the reference's first interface to be a
            // WSDLPortType and re-resolves its port type against the top-level object; a Java
            // choice needs no further step.
            if (result instanceof PortType) {

                // Resolve the port type of the WSDLPortType for the Interface selected.
                WSDLPortType wi = (WSDLPortType)reference.getInterfaces().get(0);
                PortType portType = 
                    WSDLResolverUtil.getPortType(
                            wi.getPortType(), topLevelObject );
                wi.setPortType( portType );
                
            } else if( result instanceof IType ) {
              
                // nothing to do in this case
            } 
                        
            // The reference is recorded and selected in the rebuilt source tree; the final message
            // runs even after a cancel.
            addedReferences.add(reference);
            
            refreshPartViewer(reference);

        }
        
        updateFinalMessage();
    }
    
    /**
     * For a Reference inside a component's ReferenceSet the container's container is returned, the
     * Component; for a reference in a top-level set that is not inside a Part, the set itself is
     * returned. Non-EObjects yield null.
     */
    protected Object getRootObject( Object object ) {
      
        if( object instanceof Part ) {
            return object;
        } else if( isStandaloneReference(object) ) {
            return object;
        } else if( object instanceof EObject ) {
            EObject eObject = ((EObject)object).eContainer(); 
            
            // The reference is at top level
            if( eObject instanceof ReferenceSet && !(eObject.eContainer() instanceof Part) ) {
                return eObject;
            } else {
                return eObject.eContainer();
            }
            
        } else {
            return null;
        }
    }
    
    /**
     * Update the list of possible targets for the new selection.
     */
    protected void interfaceSelectionChanged() {
      
        // cache the previous target viewer selections
        saveCheckedStateForTargetViewer();
        
        selection = null;
        List targetList = null;
        ISelection viewerSelection = partViewer.getSelection();
        if( viewerSelection instanceof IStructuredSelection ) {
            // A Reference shows its candidates, or the no-matching-targets help text when the list
            // is empty.
            if( ((IStructuredSelection)viewerSelection).getFirstElement() instanceof Reference ) {
              
                // only show targets for references
                targetList = getTargetCandidates((Reference)((IStructuredSelection)viewerSelection).getFirstElement());
                if( targetList.size() == 0 ) {
                    targetHelpText.setText( Messages.getString("AutoWireDialog.Help.NoMatchingTargets") ); //$NON-NLS-1$
                    showTargetControl( targetHelpText );
                } else {                    
                    showTargetControl( targetViewer.getTree() );
                }
            } else if( ((IStructuredSelection)viewerSelection).getFirstElement() instanceof Part ) {
              
                // If we are ignoreing interfaces set -- then display the matches.
                if( ignoreMatchState) {
                    targetList = getTargetCandidates((Part)((IStructuredSelection)viewerSelection).getFirstElement());
                    showTargetControl( targetViewer.getTree() );
                    
                } else if( ((IStructuredSelection)viewerSelection).getFirstElement() instanceof Export) {
                      targetList = getTargetCandidates(
                      	(Export)((IStructuredSelection)viewerSelection).getFirstElement());
                } else{
                    targetHelpText.setText( Messages.getString("AutoWireDialog.Help.SelectPartnerReference") ); //$NON-NLS-1$
                    showTargetControl( targetHelpText );
                }
            } else if (((IStructuredSelection) viewerSelection)
                    .getFirstElement() instanceof ReferenceSet) {
                // If we are ignoreing interfaces set -- then display the matches.
                if (ignoreMatchState) {
                    targetList = getTargetCandidates(((IStructuredSelection) viewerSelection)
                            .getFirstElement());
                    showTargetControl(targetViewer.getTree());
                } else {
                    targetHelpText.setText(Messages.getString("AutoWireDialog.Help.SelectPartnerReference")); //$NON-NLS-1$
                    showTargetControl(targetHelpText);
                }
            }
            // Reset the current list of targets for this reference
            selection = ((IStructuredSelection)viewerSelection).getFirstElement();
        }
        
        // targetList is null when there are no candidates for the selection;
        // the target viewer is cleared in that case
        if (targetList == null)
            targetViewer.setInput(null);
        else {
            // Set the current list of targets in the target viewer
            targetViewer.setInput( createInput(targetList) );
            ((AutoWireTreeContentProvider)targetViewer.getContentProvider()).setInterfaces( targetList );
                            
            // Refresh the contents of the viewer
            targetViewer.refresh(true);
            // Expanding before the checks are restored puts every candidate in view, so saved
            // checks on nested references are visible.
            targetViewer.expandAll();
            
            // Reload the checked state
            loadCheckedState( targetViewer );
        }

        // New Reference needs ignore-match mode and a Component or standalone reference top-level
        // object; New Target needs a selection that is a Reference or Export, or any selection in
        // ignore-match mode.
        if( allowCreateNew ) {
            createReference.setEnabled( 
              ignoreMatchState &&
                (topLevelObject instanceof Component ||
                 isStandaloneReference(topLevelObject))
               );
            createTarget.setEnabled( 
                    selection != null &&
                    (ignoreMatchState ||
                     selection instanceof Reference || 
                     selection instanceof Export) );
        }
        
    }

    /**
     * Swaps the two FormData objects between the tree and the help text, then lays out the shared
     * parent again so the change takes effect at once.
     */
    protected void showTargetControl( Control controlToShow ) {
        
        if( controlToShow == targetViewer.getTree() ) {
            targetViewer.getTree().setLayoutData( showControlFormData );
            targetHelpText.setLayoutData( hideControlFormData );
        } else {
            targetViewer.getTree().setLayoutData( hideControlFormData );
            targetHelpText.setLayoutData( showControlFormData );
        }
        
        targetHelpText.getParent().layout( true );
    }
        
    protected List getTargetCandidates(Object object) {
      
        // In ignore-match mode the result is allTargets plus those candidates for this source that
        // were created in the dialog; for example allTargets [A, B] with candidates [A, N], where
        // only N is new, gives [A, B, N].
        if (ignoreMatchState) {
            List list = SCDLModelUtils.createList( allTargets );        
            List targets = (List)targetCandidates.get( object );
            if( targets != null ) {
                
                // Add dynamically created target(s)
                for( int i = 0; i < targets.size(); i ++ ) {
                    if(addedTargets.contains(targets.get(i)) ) 
                        list.add( targets.get( i) );
                }
            
                return list;
            } else {
                return list ;
            }
        }
        else
            return (List)targetCandidates.get( object );
    }
  
    /**
     * A selection change (a wire)
     * 
     * @param event
     * @param viewer The viewer where the connection triggered the event.
     */
    protected void connectionSelectionChanged( CheckStateChangedEvent event, CheckboxTreeViewer viewer ) {
      
        // The policy runs before validation, so validation sees the parents and children already
        // updated.
        applyCheckPolicy( 
                event.getElement(), 
                event.getChecked(), 
                viewer );
        
        validateCurrentSelection();
    }
    
    /**
     * @param viewer
     * @param treeItemData
     * 
     * Set all of the children of the selected item to match the same checkbox state as the selected parent.
     * Recursively call to set grandchildren as well.
     */
    protected void setChildrenChecked(Object treeItemData, boolean state, CheckboxTreeViewer viewer) {
        
        // Recursively sets every descendant to the same state; in the target tree, checking a
        // component also checks the references listed under it.
        Object[] children = ((ITreeContentProvider)viewer.getContentProvider()).getChildren(treeItemData);
        
        for( int i = 0; i < children.length ; i++ ) {
            viewer.setChecked( children[i], state );
            
            setChildrenChecked( children[i], state, viewer );
        }
    }
    
    /**
     * Set the parent of the selected item to match the selected item (checked/unchecked)
     * Recurse to set great etc... grandparents
     */
    protected void setParentChecked( Object treeItemData, boolean state, CheckboxTreeViewer viewer ) {
        
        // Checking always propagates upward; unchecking propagates only when every sibling is
        // already unchecked. For example, with R1 and R2 checked, unchecking R1 leaves the parent
        // checked.
        Object parent = ((ITreeContentProvider)viewer.getContentProvider()).getParent(treeItemData);
        
        // Set parent state
        if( parent != null ) {
            // check all the children of the parent to make sure that they are all check before setting
            // the parent check
            if( state == false ) {
                Object[] children = ((ITreeContentProvider)viewer.getContentProvider()).getChildren(parent);
                for( int i = 0; i < children.length; i ++ ) {

                    if( viewer.getChecked( children[i] ) != state ) {
                        return;
                    }                
                }
            }
            
            // They are at the same state, so set the parent state.
            viewer.setChecked( parent, state );
            setParentChecked( parent, state, viewer );
        }            
    }
    
    protected void setCheckedAll( boolean state, CheckboxTreeViewer viewer ) {
        // The input is the Object[] built by createInput; each root is set together with all its
        // descendants, and validation then runs once.
        Object[] roots = (Object[])viewer.getInput();
        for( int i = 0; i < roots.length; i ++ ) {
          
            // Set the root
            viewer.setChecked( roots[i], state );
            
            // Set the children
            setChildrenChecked( roots[i], state, viewer );
            
            // Set the parent of the element to match the state.
            setParentChecked( roots[i], state, viewer );
        }
        
        validateCurrentSelection();
    }
    
    /**
     * Get the checked elements of the target viewer and store them in the target
     * solution map under the current selection.
     */
    protected void saveCheckedStateForTargetViewer() {
        // Only Reference, Part or standalone reference-set sources are recorded; for a standalone
        // set, checked parts are kept only in ignore-match mode.
        if( selection instanceof Reference ||
        	selection instanceof Part  ||
        	isStandaloneReference(selection)) {
          
            // Create the list of selections
            List listSelection = new ArrayList();
            
            // Filters the checked elements by source type: a Reference keeps parts, and a Part
            // keeps references and exports. For example, with component C and its reference R
            // checked under a Reference source, only C is stored.
            Object[] elements = targetViewer.getCheckedElements();
            for( int i = 0; i < elements.length; i ++ ) {
                // Add references
                if( selection instanceof Reference && elements[i] instanceof Part ) {
                    listSelection.add( elements[i] );
                }
                // Add parts
                else if( selection instanceof Part && elements[i] instanceof Reference ) {
                    listSelection.add( elements[i] );
                }
                // Add export
                else if( selection instanceof Part && elements[i] instanceof Export ) {
                    listSelection.add( elements[i] );
                }
                // Add export to target parts
                else if( selection instanceof Export && elements[i] instanceof Part ) {
                    listSelection.add( elements[i] );
                }
                // Add checked if we are ignoring the matching interfaces
                else if( ignoreMatchState && elements[i] instanceof Part ) {
                    listSelection.add( elements[i] );
                }
            } 
            
            // An empty list removes the key, which keeps the emptiness tests in
            // updateIgnoreMatchButton and updateFinalMessage meaningful.
            if( listSelection.isEmpty() == false ) {
                targetSolution.put( selection, listSelection );
            } else {
                // Ensure un-selected references are not in the map.
                targetSolution.remove( selection );
            }
            
            updateIgnoreMatchButton();
        }

    }
    
    /**
     * Returns true if the given object is a standalone reference.
     */
    protected boolean isStandaloneReference(Object o) {
        
        // A standalone reference set is one contained directly by the document root rather than by
        // a part; the cast runs only after the instanceof test passes.
        return o instanceof ReferenceSet && ((EObject)o).eContainer() instanceof DocumentRoot;
    }
    
    /**
     * Return true if a sibling of the given reference candidate is currently selected,
     * otherwise return false.
     */
    protected boolean siblingReferenceIsSelected( CheckboxTreeViewer viewer, Object o ) {

        // Returns true when any reference in o's reference set is checked, including o itself.
        boolean result = false;        
        if( o instanceof Reference ) {        
            Reference ref = (Reference)o;
            ReferenceSet refSet = (ReferenceSet)((EObject)ref).eContainer();
            List children = refSet.getReferences();
            for( Iterator it = children.iterator(); it.hasNext();) {
              
                if( viewer.getChecked( it.next())) {
                    result = true;
                    break;
                }
            }
        }
        
        return result;
    }
    
    /**
     * Load the check state from the backup map to the current.
     */
    protected void loadCheckedState( CheckboxTreeViewer viewer ) {
        
        // Clear the checked elements of the viewer
        viewer.setCheckedElements( new Object[0] );
        
        // Clears every check first, so nothing from the previous source remains, then re-checks
        // each saved target and applies the policy to it.
        if( getTargetSolution().containsKey( selection ) ) {
          
            List items = (List)getTargetSolution().get( selection );
            for( int i = 0; i < items.size(); i ++ ) {

                viewer.setChecked( items.get(i), true );
                
                applyCheckPolicy( items.get(i), true, viewer );
            }
        }
    }
    
    /**
     * Children are updated first and parents after, so the parent test in setParentChecked sees
     * the children's final states.
     */
    protected void applyCheckPolicy( Object tvData, boolean checked, CheckboxTreeViewer viewer ) {

        // Set the child items to the same state
        setChildrenChecked( tvData, checked, viewer );
        
        // Set the parent of the element to match the state.
        setParentChecked( tvData, checked, viewer );                  
    }
    
    protected void updateIgnoreMatchButton() {
        if (showMatchInterfacesButton) {
            // The mode checkbox is enabled only while no target is chosen and no reference has
            // been added, and never when the mode is forced.
            boolean targetSolutionsUndefined = targetSolution.isEmpty() && addedReferences.isEmpty();
            matchInterfacesButton.setEnabled(targetSolutionsUndefined && !forceOnlyIgnoreMatch);
        }
    }

    /**
     * @return {@link Map}
     */
    public Map getTargetSolution() {
        return targetSolution;
    }
    
    /**
     * If there is a selected reference(s), and targets for each reference,
     * ensure that if the source reference(s) have a multiplicity of 1, that they are connected to 1 and only
     * 1 target. A selected export may have at most one target.
     */
    protected void validateCurrentSelection() {
        
        // With a Reference selected, every Reference key in the solution is checked, not only the
        // selected one; the first violation sets an error status and returns.
        try {
            
            // Get the current selection
            ISelection s = partViewer.getSelection();
            if( s instanceof IStructuredSelection) {
        
                saveCheckedStateForTargetViewer();
                IStructuredSelection i = ((IStructuredSelection)s);
                
                if( i.getFirstElement() instanceof Reference ) {
                  
                    Iterator references = getTargetSolution().keySet().iterator();
                    while (references.hasNext()) {

                        Object o = references.next();
                        if (o instanceof Reference) {
                            
                            Reference r = (Reference)o;
                            
                            // Our SCDL model supports, 0..1, 1..1, 0..n etc... so we don't need to
                            // check for this.
                            List processList = (List)getTargetSolution().get(r);
                            
                            // A 1..1 reference is an error when it already has wires, or when more
                            // than one target is checked; for example two checked targets give the
                            // too-many-wires error.
                            if (r.getMultiplicity().equals("1..1")) { //$NON-NLS-1$
                                
                                if( r.getWires().isEmpty() == false) {
                                
                                    updateStatus(
                                            new Status( 
                                                    IStatus.ERROR, 
                                                    "com.ibm.wbit.wiring.ui", //$NON-NLS-1$ 
                                                    IStatus.OK,
                                                    Messages.getString("AutoWireDialog.Error.OneToOneReferenceAlreadyConnected"), //$NON-NLS-1$
                                                    null ) );
                                    return;
                                    
                                } else if ( processList.size() > 1) {
                                    
                                    updateStatus(
                                            new Status( 
                                                    IStatus.ERROR, 
                                                    "com.ibm.wbit.wiring.ui", //$NON-NLS-1$ 
                                                    IStatus.OK,
                                                    Messages.getString("AutoWireDialog.Error.OneToOneReferenceTooManyWires"), //$NON-NLS-1$
                                                    null ) );
                                    return;
                                    
                                }
                            }
                        }
                    } 
                } else if( i.getFirstElement() instanceof Export ) {
                    // An export may have at most one checked target.
                    saveCheckedStateForTargetViewer();
                    
                    List processList = (List)getTargetSolution().get(i.getFirstElement());     
                    if (processList != null && processList.size() > 1) {
                        
                        updateStatus(
                                new Status( 
                                        IStatus.ERROR, 
                                        "com.ibm.wbit.wiring.ui", //$NON-NLS-1$ 
                                        IStatus.OK,
                                        Messages.getString("AutoWireDialog.Error.ExportTooManyWires"), //$NON-NLS-1$ 
                                        null ) );
                        return;
                       
                    }
                }
            }
        } finally {
            // Runs even after an error return, so the queued commands always follow the latest
            // solution in ignore-match mode; the tree checks are refreshed when that changes
            // anything.
            if( showMatchInterfacesButton && ignoreMatchState ) {
                boolean processed = processNewAdvancedWireCommands();
                processed |= removeObseleteAdvancedWireCommands();
                if( processed )
                    refreshSelections();
            }
        }
        
        // Reached only when no error was found; the final message then sets either OK or the
        // warning for an unwired added reference.
        updateIgnoreMatchButton();
        updateFinalMessage();
    }
    
    /**
     * Builds a validated command for each source/target pair in the solution that has no queued
     * command with the identical source and target.
     */
    protected boolean processNewAdvancedWireCommands() {
        
        boolean added = false;
        
        if( showMatchInterfacesButton && ignoreMatchState ) {
            Iterator i = getTargetSolution().entrySet().iterator();
            while( i.hasNext() ) {
                Map.Entry entry = (Map.Entry)i.next();
                Object key = entry.getKey();
                List value = (List)entry.getValue();
                
                for( int index = 0; index < value.size(); index ++ ) {
                
                    boolean found = false;
                    Object part = value.get(index);
                    Object source = key;
                    Part target = (Part)part;
                    
                    // Search the existing list of Add Advanced Wire Commands
                    for( int j = 0; j < internalGetAddWireAdvancedCommands().size(); j ++ ) {
                        AddWireAdvancedCommand c = (AddWireAdvancedCommand)internalGetAddWireAdvancedCommands().get(j);
                        if( c.getSource() == source && c.getTarget() == target ) {
                            found = true;
                            break;
                        }
                    }
                     
                    if( found == false ) {
                        AddWireAdvancedCommand command = new AddWireAdvancedCommand(scdlGraphicalEditor.getRootEditPart(), source); 
                        command.setTarget(target);
                        AddWireAdvancedCommandValidation validator = 
                            new AddWireAdvancedCommandValidation( command ) {
                              
                                // Name uniqueness is checked against the existing references plus
                                // those added in the dialog and those created by commands already
                                // queued.
                                protected ReferenceSet getReferenceSetForNameUniqueness( Object target ) {

                                    // Create Reference Set with existing and queued references
                                    ReferenceSet set = new TotalReferenceSetImpl( AutoWireDialog.this, SCDLModelUtils.getReferenceSet(AutoWireDialog.this.topLevelObject) );
                                    return set;
                                }
                            };
                        
                        // A valid command is queued and marked validated; a rejected pair is
                        // removed from the solution, dropping the key when its list becomes empty.
                        if( validator.validate( getShell() ) ) {                         
                            command.setTarget( target );
                            targetAddWireAdvancedCommands.add( command );
                            command.setValidated( true );
                        } else {
                            // Remove the wire selection from the map.
                            value.remove( part );
                            
                            if( value.isEmpty() ) {
                                getTargetSolution().remove( key );
                            }
                            
                            // Continue looking for commands to process
                            added = true;
                            // The map may have changed, so iteration restarts from a new entry
                            // iterator.
                            i = getTargetSolution().entrySet().iterator();
                        }
                    }                        
                }
            }
        }
        
        return added;
    }
    
    /**
     * Drops each queued command whose source/target pair is no longer in the solution.
     */
    protected boolean removeObseleteAdvancedWireCommands() {
        
        boolean removed = false;
        if( showMatchInterfacesButton && ignoreMatchState ) { 
            // Remove
            for( int i = 0; i < internalGetAddWireAdvancedCommands().size(); i ++ ) {
                
                AddWireAdvancedCommand c = (AddWireAdvancedCommand)internalGetAddWireAdvancedCommands().get(i);
                boolean found = false;
                
                Iterator iter = getTargetSolution().entrySet().iterator();
                while( iter.hasNext() && found == false ) {
                    Map.Entry entry = (Map.Entry)iter.next();
                    Object key = entry.getKey();
                    List value = (List)entry.getValue();
                    
                    for( int j = 0; j < value.size(); j ++ ) {                        
                        if( c.getSource() == key && c.getTarget() == value.get(j) ) {
                            found = true;
                        }
                    }
                }
                
                if( found == false ) {
                    targetAddWireAdvancedCommands.remove( c );
                    // Each test reads a fresh copy of the command list, so after a removal the
                    // next command has shifted into index i; stepping back keeps it from being
                    // skipped.
                    i = i - 1;
                }
            }
        }
        
        return removed;
    }
    
    /**
     * Resets the target tree's checks to the targets of queued commands whose source is the
     * selected element, so pairs the validator rejected are unchecked.
     */
    protected void refreshSelections() {
        if( showMatchInterfacesButton && ignoreMatchState ) {
            // Update the selection
            ISelection sel = partViewer.getSelection();
            if( sel instanceof StructuredSelection && 
                    !((StructuredSelection)sel).isEmpty() ) {
              
                Object o = ((StructuredSelection)sel).getFirstElement();
                
                List targets = new ArrayList();
                List sources = new ArrayList();
                List advanced = internalGetAddWireAdvancedCommands();
                for( int j = 0; j < advanced.size(); j ++ ) {
                    AddWireAdvancedCommand c = 
                        (AddWireAdvancedCommand)advanced.get( j );
                    Object s = c.getSource();
                    Part t = c.getTarget();
                    
                    if( o == s ) {
                        targets.add( t );
                    } else if ( o == t ) {
                        sources.add( s );
                    }
                }
                targetViewer.setCheckedElements( targets.toArray() );
            }
        }
    }
    
    /**
     * 
     * @return List of {@link AddWireAdvancedCommand} objects.
     */
    public List internalGetAddWireAdvancedCommands() {
        // Returns a copy, so callers can iterate while the underlying list is changed.
        List commands = new ArrayList();        
        commands.addAll( targetAddWireAdvancedCommands );     
        return commands;
    }
    
    /**
     * Replaces each command's dialog-local reference with a new model Reference that has the same
     * name, interfaces and wires, and also swaps the source when it was that local reference; the
     * command objects themselves are changed.
     */
    public List getAddWireAdvancedCommands() {      
        
        List commands = internalGetAddWireAdvancedCommands();
        
        // Remap any new references required.
        for( int n = 0; n < commands.size(); n ++ ) {
            AddWireAdvancedCommand c = (AddWireAdvancedCommand)commands.get( n );
            
            if( c.getReference() instanceof InternalReferenceImpl ) {
                InternalReferenceImpl local = (InternalReferenceImpl)c.getReference();
                Reference ref = SCDLFactory.eINSTANCE.createReference();
                ref.setName( local.getName() );
                ref.getInterfaces().addAll( local.getInterfaces() );
                ref.getWires().addAll( local.getWires() );
                c.setReference( ref );

                if( c.getSource() instanceof InternalReferenceImpl) {
                    c.setSource( ref );
                }
            }
        }
        
        return commands;
    }
  
    /**
     * True once at least one advanced wire command is queued.
     */
    public boolean useAddWireAdvancedCommands() {
        boolean useAdvanced = false;
        
        if( internalGetAddWireAdvancedCommands().size() > 0) {
            useAdvanced = true;
        }
        
        return useAdvanced;
    }
    
    /**
     * Warns about the first added reference that has no checked target, naming it; for example,
     * added references R1 and R2 with only R1 wired give a warning for R2.
     */
    protected void updateFinalMessage() {
        for( int i = 0; i < addedReferences.size(); i ++ ) {
            if( targetSolution.containsKey( addedReferences.get(i) ) == false ) {
                Reference r = (Reference)addedReferences.get(i);
                updateStatus(
                        new Status(IStatus.WARNING, 
                                "com.ibm.wbit.wiring.ui",  //$NON-NLS-1$
                                IStatus.OK, 
                                MessageFormat.format(
                                        Messages.getString( "AutoWireDialog.Warning.ReferenceHasNoWires" ), //$NON-NLS-1$
                                        new String[]{r.getName()} ), 
                                null) ); 
                return;
            }
        }
        
        updateStatus(STATUS_OK);
    } 

    /**
     * Tree content provider for the source and target viewers.
     * 
     * Children are returned sorted. Only references contained in the
     * interfaces list are shown, followed by the added references.
     * 
     * This provider also works with References list and References container.
     */
    protected class AutoWireTreeContentProvider implements ITreeContentProvider {
        /**
         * The references allowed as children; membership is tested with List.contains.
         */
        protected List interfaces = new ArrayList();
        protected List addedReferences;

        public AutoWireTreeContentProvider( List addedReferences ) {
            
            if( addedReferences == null ) {
                this.addedReferences = Collections.EMPTY_LIST;
            }
            else {
                this.addedReferences = addedReferences;
            }
        }

        /**
         * Only a Component or standalone reference set has children: its listed references, plus
         * every added reference, sorted.
         */
        public Object[] getChildren( Object parentElement ) {
            List children = new ArrayList();
            
            if( parentElement instanceof Component || isStandaloneReference(parentElement)) {
              
                List references = Collections.EMPTY_LIST;
                
                if( parentElement instanceof Component ) {
                    references = ((Component)parentElement ).getReferences();
                } else {                    
                    references = ((ReferenceSet)parentElement).getReferences();
                }
                
                for( int i = 0; i < references.size(); i ++ ) {
                    // Check the interfaces list and only add the reference if
                    // the interface list contains the reference
                    if( interfaces.contains( references.get(i) )) {
                        children.add( references.get( i ) );
                    }
                }
                children.addAll( addedReferences );
            }
            
            return SCDLSorter.getInstance().sort( children, new SCDLModelSorterHelper() ).toArray();
        }

        /**
         * Parts are treated as roots; any other element returns its EMF container.
         */
        public Object getParent( Object element ) {
          
            Object parent;
            
            if( element instanceof Part ) {
              
                // just in case
                parent = null;
            } else {
              
                parent = ((EObject)element).eContainer();
            }
            
            return parent;
        }

        /**
         * Reports children for a Component or standalone set whenever the filtering list is
         * non-empty, whether or not any of its own references are listed.
         */
        public boolean hasChildren( Object element ) {
          
            boolean result = false;
            
            if( ( element instanceof Component || isStandaloneReference(element)) &&
                    interfaces != null &&
                    interfaces.size() > 0 ) {
                result = true;
            }
            
            return result;
        }

        public Object[] getElements( Object inputElement ) {
          
            // Expects the Object[] built by createInput.
            return (Object[])inputElement;
        }

        public void dispose() {
          
            // Not implemented
        }

        public void inputChanged( Viewer viewer, Object oldInput, Object newInput ) {
          
            // Not implemented
        }

        public void setInterfaces( List interfaces ) {
            this.interfaces = interfaces;
        }
    }
    
    /**
     * Image and name come from the element's SCDL adapter; elements created in this dialog get the
     * name wrapped in the new-name format.
     */
    protected static class AutoWireLabelProvider extends LabelProvider {
        final AutoWireDialog owner;
        
        protected AutoWireLabelProvider(AutoWireDialog owner) {
            this.owner = owner;
        }
        
        public Image getImage(Object element) {
            ISCDLAdapter adapter = (ISCDLAdapter)SCDLAdapterFactory.getInstance().getAdapter(element, ISCDLAdapter.class);
            return adapter.getImage();
        }
        public String getText(Object element) {
            ISCDLAdapter adapter = (ISCDLAdapter)SCDLAdapterFactory.getInstance().getAdapter(element, ISCDLAdapter.class);
            String text = adapter.getName();
            if( owner.addedReferences.contains(element ) ||
                owner.addedTargets.contains(element)) {
                text = MessageFormat.format( 
                        Messages.getString("AutoWireDialog.format.Name.new"), //$NON-NLS-1$
                        new String[]{text} );
            }
            return text;
        }
    }
        
    /**
     * Returns null for a valid name, or a message; an empty name gives a single-space message, so
     * the input is rejected without showing text.
     */
    protected class NewNameValidator implements NewPartDialog.INewNameInputValidator {

        protected NewPartDialog _dialog;
        
        public String isValid( String input ) {
          
            if( input == null || input.length() == 0 ) {
                return " "; //$NON-NLS-1$
            }
            
            // Upper-cases both sides, so a name recorded as Order rejects ORDER and order.
            String runtimeName = input.toUpperCase();
            for( int i = 0; i < excluded.size(); i ++ ) {
                String lowerCaseName = (String)excluded.get(i);
                
                if( runtimeName.equals(lowerCaseName.toUpperCase())) {
                    return MessageFormat.format( 
                        Messages.getString("PartRenameDialog.error.nameAlreadyInUse"), //$NON-NLS-1$
                        new String[]{runtimeName} );
                }
            }
                        
            // Create the part
            Part part = null;
            // Requires setNewPartDialog to have been called; a throwaway part of the chosen type
            // lets the shared part-name rules run against the model manager.
            if( _dialog.getPartType() == 0 ) {
                part = SCDLFactory.eINSTANCE.createComponent();
            } else if( _dialog.getPartType() == 1 ) {
                part = SCDLFactory.eINSTANCE.createImport();
            } else {
                // Creating a new Export - doesn't matter ( cheap and cheerful at the moment ).
                part = SCDLFactory.eINSTANCE.createExport();
            }
            
            IStatus status = RenamePartCommand.validatePartName( "", input, "", part, manager ); //$NON-NLS-1$ //$NON-NLS-2$
            if( status.getSeverity() != IStatus.OK) {
                return status.getMessage();
            }
            
            return null;
        }
        
        public void setNewPartDialog( NewPartDialog dialog ) {
            this._dialog = dialog;
        }    
    }
    
    /**
     * 
     * This class differs from ReferenceImpl in that it can get the Part and Resource from the
     * topLevelObject.
     */
    protected static class InternalReferenceImpl extends ReferenceImpl {
        
        /**
         * The dialog whose top-level object supplies the part and resource for this reference.
         */
        final AutoWireDialog owner;
        
        protected InternalReferenceImpl( AutoWireDialog owner ) {
          
            this.owner = owner;
        }
        
        public Part getPart() {
            // Returns the top-level object when it is a Part, and null otherwise.
            return (owner.topLevelObject instanceof Part) ? (Part)owner.topLevelObject : null;
        }
        
        public Resource eResource() {
            // Uses the top-level object's resource, so resource lookups work before the reference
            // is added to any model.
            return owner.topLevelObject.eResource();
        }
        
        public EObject eContainer() {
            return super.eContainer();
        }
    }
    
    /**
     * 
     * A reference set that also returns the references added in the dialog and
     * the new references of the queued advanced wire commands. Its container is
     * taken from the current reference set or the topLevelObject.
     */
    protected static class TotalReferenceSetImpl extends ReferenceSetImpl {
        
        /**
         * The existing reference set, or null when the top-level object has none.
         */
        protected ReferenceSet _currentReferenceSet;
        final AutoWireDialog owner;
        
        protected TotalReferenceSetImpl( AutoWireDialog owner, ReferenceSet owned ) {
            this.owner = owner;
            this._currentReferenceSet = owned;
        }
        
        /**
         * Builds a new list on each call: existing references, then those added in the dialog,
         * then each non-null new reference of a queued command.
         */
        public List getReferences() {
            List references = new ArrayList();
            
            if( _currentReferenceSet != null && _currentReferenceSet.getReferences() != null ) {
                references.addAll( _currentReferenceSet.getReferences());
            }
            references.addAll( owner.addedReferences );
            
            for( AddWireAdvancedCommand c : (List<AddWireAdvancedCommand>)owner.targetAddWireAdvancedCommands ) {
                if( c.getNewReference() != null ) {
                    references.add( c.getNewReference() );
                }
            }

            return references;
        }
        
        public EObject eContainer() {
            EObject container;
            
            // Uses the existing set's container, or the top-level object when there is no existing
            // set.
            if( _currentReferenceSet != null ) {
                container = _currentReferenceSet.eContainer();
            } else {
                container = owner.topLevelObject;
            }
            
            return container;
        }
    }   
}
