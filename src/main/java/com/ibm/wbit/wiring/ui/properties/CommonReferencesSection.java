package com.ibm.wbit.wiring.ui.properties;

import com.ibm.wbit.wiring.ui.SCDLImageConstants;
import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.contributions.IPropertiesContributionEntry;
import com.ibm.wbit.wiring.ui.properties.common.WiringTypeMapper;
import com.ibm.wbit.wiring.ui.properties.framework.commands.FixTooManyInterfacesInReferencesCommand;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Operation;
import com.ibm.wsspi.sca.scdl.Qualifier;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Tree;

/**
 * Common functionality for all section that show a list of References 
 *
 */
public abstract class CommonReferencesSection extends AbstractSplitViewSection {
	
	/**
	 * Section for a list of references; before showing it, it reports references with more than
	 * one interface and runs a command to correct them.
	 */
	private static final String copyright = "Licensed Material - Property of Acme  5724-I66 (C) Copyright Acme " + "2005, 2007".intern() + " - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Acme.".intern(); //$NON-NLS-1$

	/** the EReference to use to move the ReferenceSet in the current Component or Module */
	protected EReference _referenceSetEReference;
	
	/**
	 * C'tor
	 * 
	 * @param referenceSetEReference EReference to use to move the ReferenceSet in the current Component or Module
	 */
	protected CommonReferencesSection(EReference referenceSetEReference) {
		super();
		_referenceSetEReference = referenceSetEReference;
	}

	protected IPropertiesContributionEntry getOperationCEIEntry() {
		return null;
	}

	/**
	 * The preselected object is used only once; after that the superclass choice applies.
	 */
	protected EObject getPreselectedObject() {
		// Grab a preselected object if we need too
		if ( _usePreselectedObject ) {
			// Don't try to use it again
			_usePreselectedObject = false;
			
			// Translate from MultiSelection to edit part
			Object element = WiringTypeMapper.getModelObject(getSelection());
						
			// Is it valid?
			if ( (element instanceof Reference) ||
					(element instanceof Interface) ) {
				// Only a Reference or an Interface from the selection is preselected; anything
				// else falls through.
				return (EObject) element;
			}
		}
		return super.getPreselectedObject();
	}

	/**
	 * @return Returns the _referenceSetEReference.
	 */
	protected EReference getReferenceSetEReference() {
		return _referenceSetEReference;
	}

	/* (non-Javadoc)
	 * @see com.ibm.wbit.wiring.ui.properties.AbstractSection#aboutToBeShown()
	 */
	public void aboutToBeShown() {
		// Any fix has to be in place before the superclass rebuilds the tree from the model.
		checkForValidReferences();
		
		// Super changes the tree, so it wants to be last
		super.aboutToBeShown();
	}

	/**
	 * Perform test on References to see if they have correct number of Interfaces under them
	 */
	@SuppressWarnings("unchecked")
	protected void checkForValidReferences() {
		List<Reference> invalidRefs = new ArrayList<Reference>();
		
		// A missing reference set means there is nothing to check; getElement() must be non-null
		// here.
		if ( ( (ReferenceSet) getElement().eGet(getReferenceSetEReference()) ) != null ) {
			// Loop through each reference
			for (Reference reference : (List<Reference>) (((ReferenceSet) getElement().eGet(getReferenceSetEReference())).getReferences())) {
				// Verify interfaces
				if ( reference.getInterfaces() != null ) {
					// More than one interface on a reference counts as invalid; zero or one is
					// accepted.
					if ( reference.getInterfaces().size() > 1 ) {
						// This is invalid
						invalidRefs.add(reference);
					}
				}
			}
		}
		
		// The dialog is modal and opens first; the fix command runs through the editor handler
		// once the dialog closes.
		if ( invalidRefs.size() > 0 ) {
			// Add error dialog
			new ReferenceErrorDialog(this, invalidRefs).open();
			
			// Execute FixTooManyInterfacesInReferencesCommand
			getEditorHandler().execute(new FixTooManyInterfacesInReferencesCommand((ReferenceSet) getElement().eGet(getReferenceSetEReference()), invalidRefs,getEditorHandler()));
		}

	}

	/**
	 * Dialog that shows any Invalid References and their Interfaces
	 *
	 */
	protected static class ReferenceErrorDialog extends MessageDialog {
	    
		/**
		 * Sizes of the tree in the dialog, in characters of the dialog font.
		 */
		private static final int TARGET_VIEWER_WIDTH = 50;
		private static final int TARGET_VIEWER_HEIGHT = 10;

		private List _badReferences;
		
		/** the section that opened this dialog */
		private final CommonReferencesSection section;
	    
	    /**
		 * C'tor
		 *  
		 */
		protected ReferenceErrorDialog(CommonReferencesSection section, List badReferences) {
			super(section.getPart().getSite().getShell(), 
					SCDLUIPlugin.getResourceString("TooManyInterfacesInAReferenceDialog.title"), //$NON-NLS-1$
					SCDLImageConstants.getImage("icon_overlay_error", "_16"), //$NON-NLS-1$ //$NON-NLS-2$
					SCDLUIPlugin.getResourceString("TooManyInterfacesInAReferenceDialog.message"), //$NON-NLS-1$
					MessageDialog.ERROR, 
					new String[] {IDialogConstants.OK_LABEL}, 
					0);
			this.section = section;
			_badReferences = badReferences;
		}

	    protected Control createCustomArea(Composite parent) {
	    	Tree tree = section.getWidgetFactory().createTree(parent, SWT.SINGLE | SWT.BORDER);
			TreeViewer treeViewer = new TreeViewer(tree);
			treeViewer.setLabelProvider(section.getTreeViewerLabelProvider());
			// The content provider is an inner class, so it needs the section instance to reach
			// setProcessPropertyChanges.
			treeViewer.setContentProvider(section.new ReferenceErrorTreeContentProvider());
			treeViewer.setInput(_badReferences);
			// Level 2 shows each reference with its extra interfaces; operations stay collapsed.
			treeViewer.expandToLevel(2);
			
			GridData gd = new GridData(GridData.FILL_BOTH);
			gd.heightHint = convertHeightInCharsToPixels(TARGET_VIEWER_HEIGHT);
			gd.widthHint = convertWidthInCharsToPixels(TARGET_VIEWER_WIDTH);
			tree.setLayoutData(gd);
			
			return tree;
	    }
	}
	
	/**
	 * Simple ITreeViewerProvider for the References and their Interfaces (if there are too many) and the operations under those Interfaces too
	 *
	 */
	public class ReferenceErrorTreeContentProvider implements ITreeContentProvider {
			/**
			 * C'tor
			 *
			 */
			public ReferenceErrorTreeContentProvider() {
			}
	
			/**
			 * Implementation of ITreeContentProvider.getParent()
			 */
			public Object getParent(Object element) {
				// For model elements the parent is the EMF container; any other element has no
				// parent.
				if (element instanceof Interface || 
						element instanceof InterfaceSet || 
						element instanceof Operation ||
						element instanceof Qualifier ||
						element instanceof Reference ||
						element instanceof ReferenceSet ) return ((EObject)element).eContainer();
				return null;
			}
	
			/**
			 * Implementation of ITreeContentProvider.getChildren()
			 */
			public Object[] getChildren(Object parentElement) {
				if (parentElement instanceof Reference) {
					// Caller asked for initial children of a Reference, so just grab the extra Interfaces
					List interfaces = new ArrayList();
					// Starts at 1: the first interface is the one kept, so only the extras are
					// listed.
					for (int ii = 1; ii < ((Reference) parentElement).getInterfaces().size(); ii ++) {
						interfaces.add(((Reference) parentElement).getInterfaces().get(ii));
					}
					return interfaces.toArray();
				} else if (parentElement instanceof InterfaceSet) {
					// Return the Interfaces under the InterfaceSet
					List interfaceList = ((InterfaceSet) parentElement).getInterfaces();
					if (interfaceList != null) {
						return interfaceList.toArray();
					}
				} else if (parentElement instanceof Interface) {
					// Don't process property changes while reading the operations
					try {
						// Disable
						setProcessPropertyChanges(false);
					
						// Return the Operations under the Interface
						List opList = ((Interface) parentElement).getOperations();
						// Both null-list branches fall through to the empty array at the end.
						if (opList != null) {
							return opList.toArray();
						};
					} finally {
						// Enable it again
						setProcessPropertyChanges(true);
					}
				}  else if (parentElement instanceof Operation) {
					// Operations don't have any children
					return new Object[]
					{};
				}
	
				// Nothing else has children, so just return an empty array
				return new Object[] {};
			}
	
			/**
			 * Implementation of ITreeContentProvider.getElements()
			 */
			public Object[] getElements(Object inputElement) {
				if (inputElement instanceof List) {
					// Pass through the List of invalid References
					return ((List) inputElement).toArray();
				}
				
				// Anything else returns nothing
				return new Object[] {};
			}
	
			/**
			 * Implementation of ITreeContentProvider.hasChildren()
			 */
			public boolean hasChildren(Object element) {
				// Builds the whole child array just to test for children; for an interface this
				// also turns property change handling off and on again.
				if (getChildren(element).length > 0) {
					return true;
				}
	
				// returns false by default
				return false;
			}
	
			/**
			 * Implementation of ITreeContentProvider.dispose()
			 */
			public void dispose() {
			}
	
			/**
			 * Implementation of ITreeContentProvider.inputChanged()
			 */
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}
	
		}

}
