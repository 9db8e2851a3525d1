/*
 * Shows a popup tree of the attributes reachable from a business-object variable and, when an
 * attribute node is opened, records that attribute's path as the replacement and notifies the
 * editor. createControl builds the label provider first and then the tree viewer that uses it, and
 * leaves the tree hidden until showProposal sets an input and shows it. The content provider asks
 * the editor for a BOType or VariableType by variable name and gets children through MappingUtils.
 * Most accessors go through getVisibleTreeViewer, which returns null while the tree is hidden.
 */
package com.ibm.wbit.bomap.ui.internal.table;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.BOType;
import com.ibm.wbit.bomap.ui.editparts.VariableType;
import com.ibm.wbit.bomap.ui.editparts.WrappedBOType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.util.MappingUtils;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.visual.editor.directedit.DirectEditPart;
import com.ibm.wbit.visual.editor.directedit.assistant.AbstractAssistant;
import com.ibm.wbit.visual.editor.directedit.assistant.Assistant;
import com.ibm.wbit.visual.editor.directedit.assistant.OpenStrategy;

import org.eclipse.jface.util.IOpenEventListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.util.XSDUtil;

/**
 * The BOMapEditorAssistant is responsible for the popup window which comes up 
 * When the user has selected an entry in the BOMap Editor Variable Table. This assistant
 * updates the entry with the path of the selected element.
 */
public class BOMapEditorAssistant extends Assistant {

	private static final String copyright =
		"Licensed Material - Property of Example Corp. - All Rights Reserved.".intern();

	private static final Object Replacement_Item_Data = new Object();

	/**
	 * Editor that resolves variable names into BOType or VariableType, and that MappingUtils uses
	 * to compute children.
	 */
	private BOMapEditor fEditor;

	private static final String NAME_TYPE_SEPERATOR = " : ";

	/**
	 * The TreeViewer showing all the Variables in the BOMap.
	 */
	protected TreeViewer variablesTreeViewer;

	/**
	 * Must be assigned before createTreeViewer runs, because createTreeViewer passes this field to
	 * setLabelProvider.
	 */
	LabelProvider labelProvider;

	public BOMapEditorAssistant(BOMapEditor editor) {

		fEditor = editor;

	}

	private boolean showJavaFields = true;

	 @Override
	protected void createControl(Composite parent) {

		// Labels use the form "name : type". For example, a feature whose display name is items,
		// with an int type and maxOccurs 5, shows as "items : int [ ]".
		labelProvider = new LabelProvider(){
					public String getText(Object element){
						
						if (element instanceof VariableType){
							VariableType varType = (VariableType)element;
							return new StringBuffer(String.valueOf(VariableType.getDisplayName(varType)))
							.append(NAME_TYPE_SEPERATOR)
							.append(VariableType.getDisplayTypeName(varType)).toString();
							
						}else if (element instanceof AttributeType){
							AttributeType attrT = (AttributeType)element;
							// BG attributes, and attributes without an XSD feature model, get only
							// the MappingUtils display name with no type suffix.
							if(attrT.isBGAttribute())
								return MappingUtils.getAttributeDisplayName(attrT);
							
							XSDFeature attrModel = ((AttributeType) element).getAttributeModel();
							if (attrModel == null)
								return MappingUtils.getAttributeDisplayName(attrT);
							
							return new StringBuffer(String.valueOf(XSDUtils.getDisplayName(attrModel)))
							.append(NAME_TYPE_SEPERATOR)
							.append(getDisplayTypeName(attrModel)).toString();
						}
						else if (element instanceof WrappedBOType){
							WrappedBOType varType = (WrappedBOType)element;
							String wrappedBOName = varType.getWrappedBOName();
							String typeName = getTypeName(varType.getComplexTypeDefinition());
							
							return new StringBuffer(String.valueOf(wrappedBOName))
							.append(NAME_TYPE_SEPERATOR)
							.append(typeName).toString();
							
						}
						
						// Other elements fall back to the default JFace text, which is the
						// element's toString.
						return super.getText(element);
					}
					
					/**
					 * Get the type name to display for the XSDAttribute element.
					 */
					private String getDisplayTypeName(XSDFeature feature){
						XSDTypeDefinition typeDef = XSDUtils.getResolvedType(feature);
						String type = ""; //$NON-NLS-1$
						if (typeDef != null)
							type = XSDUtils.getDisplayNameFromXSDType(typeDef);
						if (feature != null) {
							int maxOccurs = XSDUtils.getMaxOccurs(feature);
							if (maxOccurs == -1 || maxOccurs > 1) {
								type += " [ ]"; //$NON-NLS-1$	
							}
						}						
						
						
						return type;
					}
					
					// Like getDisplayTypeName, but takes a type definition directly and never adds
					// a multiplicity suffix.
					private String getTypeName(XSDTypeDefinition typeDef){
						String type = ""; //$NON-NLS-1$
						if (typeDef != null)
							type = XSDUtils.getDisplayNameFromXSDType(typeDef);
						
						return type;
					}
					
				};

		this.variablesTreeViewer = createTreeViewer(parent);

		// Keeps the new tree out of view until showProposal. hideControl only acts if the tree
		// currently reports itself visible.
		hideControl();

	}

	 @Override
	protected boolean createdControl() {
		// Becomes true once createControl has built the viewer, whether or not it is shown.
		if (variablesTreeViewer != null) {
			return true;
		}
		return false;
	}

	 @Override
	protected boolean hasSelection() {
		Tree table = getVisibleTree();
		if (table != null) {
			// False both when the tree is hidden and when nothing is selected.
			if (table.getSelection().length > 0) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	 @Override
	public Control getVisibleControl() {
		return getVisibleTree();
	}

	public Tree getVisibleTree() {
		TreeViewer viewer = getVisibleTreeViewer();
		return viewer == null ? null : viewer.getTree();
	}

	/**
	 * Returns the viewer only while its tree is visible. getVisibleTree, hasSelection,
	 * getItemHeight, hideControl and setFocus all treat null as no control shown.
	 */
	public TreeViewer getVisibleTreeViewer() {
		if (this.variablesTreeViewer != null
			&& this.variablesTreeViewer.getTree().isVisible()) {
			return this.variablesTreeViewer;
		} else {
			return null;
		}
	}

	 @Override
	protected int getItemHeight() {
		// Reports 0 while the tree is hidden.
		Tree table = getVisibleTree();
		if (table != null) {
			return table.getItemHeight();
		} else {
			return 0;
		}
	}

	 @Override
	protected void hideControl() {
		Tree table = getVisibleTree();
		if (table != null) {
			table.setVisible(false);
		}
	}

	 @Override
	public void setFocus() {
		Tree table = getVisibleTree();
		if (table != null) {
			table.setFocus();
		}
	}

	private TreeViewer createTreeViewer(Composite parent) {

		// SWT.SINGLE allows at most one selected node, which matches selectProposal reading only
		// the first element.
		Tree tree = new Tree(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL);

		TreeViewer viewer = new TreeViewer(tree);

		viewer.setLabelProvider(labelProvider);

		viewer.setContentProvider(new ITreeContentProvider() {

			// Roots exist only for required or optional property references that name a variable.
			// Any other input, or a null variable name, gives an empty tree.
			public Object[] getElements(Object inputElem) {

				if (inputElem instanceof BusinessObjectRequiredPropertyReference) {
					BusinessObjectRequiredPropertyReference inputElement =
						(BusinessObjectRequiredPropertyReference) inputElem;
					if (inputElement.getBusinessObjectVariableRef()!=null){
						return getAttributes(inputElement, inputElement.getBusinessObjectVariableRef());
					}
				}else if (inputElem instanceof BusinessObjectOptionalPropertyReference) {
					BusinessObjectOptionalPropertyReference inputElement =
						(BusinessObjectOptionalPropertyReference) inputElem;
					if (inputElement.getBusinessObjectVariableRef()!=null){
						return getAttributes(inputElement, inputElement.getBusinessObjectVariableRef());
					}
				}
				return new Object[] {
				};
			}

			private Object[] getAttributes(Object inputElement, String boVariable){
				// A BOType for the name takes precedence. Otherwise a VariableType gives roots
				// only when its type is complex and not xsd:anyType, so simple-typed variables
				// show nothing.
				BOType boType = fEditor.getBOType(boVariable);

				if (boType != null) {
					return MappingUtils.getChildren(fEditor,boType).toArray();
				}else {
					VariableType varType = fEditor.getVariableType(boVariable);
					if (varType != null){
						XSDTypeDefinition varTypeDef = varType.getXSDTypeDef();
						if ((varTypeDef instanceof XSDComplexTypeDefinition) && !XSDUtil.isAnyType(varTypeDef)){
							return MappingUtils.getTempVarChildren(fEditor,varType).toArray();
						} 
					}
				}
				
				return new Object[] {
				};
			}
			
			
			// An AttributeType expands only when its feature's declared type is complex. Other
			// element kinds have no children.
			public Object[] getChildren(Object parent) {
				if (parent instanceof VariableType) {
					VariableType boAttrType = (VariableType) parent;

					return MappingUtils.getTempVarChildren(fEditor,boAttrType).toArray();
				}else if (parent instanceof AttributeType) {
					AttributeType boAttrType = (AttributeType) parent;
					XSDFeature model = boAttrType.getAttributeModel();
					if (model != null && model.getType() instanceof XSDComplexTypeDefinition){
						return MappingUtils.getAttributeTypeChildren(fEditor,boAttrType).toArray();
					}
				}else if (parent instanceof WrappedBOType) {
						return MappingUtils.getChildren(fEditor,parent).toArray();
				}

				return new Object[] {
				};
			}

			// Returns null for every element, so the viewer gets no parent chain from this
			// provider.
			public Object getParent(Object element) {
				return null;
			}

			public boolean hasChildren(Object element) {
				// Builds the full child array just to test emptiness, so each expand-arrow check
				// runs a MappingUtils child computation.
				Object[] children = getChildren(element);
				if (children.length > 0) {
					return true;
				}
				return false;
			}

			public void inputChanged(Viewer viewer, Object oldInput,
				Object newInput) {
			}

			public void dispose() {
			}

		});

		// An open gesture, as OpenStrategy defines it on this tree, commits the selected node
		// through selectProposal.
		new OpenStrategy(tree).addOpenListener(new IOpenEventListener() {

			/* (non-Javadoc)
			 * @see org.eclipse.jface.util.IOpenEventListener#handleOpen(org.eclipse.swt.events.SelectionEvent)
			 */
			public void handleOpen(SelectionEvent event) {
				selectProposal();
			}

		});

		// Key presses go to the inherited handleKeyDown.
		tree.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				handleKeyDown(e);
			}
		});

		// Traversal keys go to the inherited traversed method.
		tree.addTraverseListener(new TraverseListener() {
			public void keyTraversed(TraverseEvent e) {
				traversed(e);
			}
		});

		return viewer;

	}

	/**
	 * Changes desiredLocation in place so the bounds fit on the right and bottom edges of the
	 * display. For example, with a display width of 1920, a width of 300 and x of 1800, the right
	 * edge is 2100, so x becomes 1620. The left and top edges are not adjusted.
	 */
	void checkLocation(Rectangle bounds, Point desiredLocation) {
		Rectangle screenBounds = Display.getCurrent().getBounds();

		int desiredRight = desiredLocation.x + bounds.width;

		if (desiredRight > screenBounds.width) {
			desiredLocation.x = screenBounds.width - bounds.width;
		}

		int desiredBottom = desiredLocation.y + bounds.height;

		if (desiredBottom > screenBounds.height) {
			desiredLocation.y = screenBounds.height - bounds.height;
		}

	}

	/**
	 * Only AttributeType nodes produce a replacement. Selecting a variable or wrapped BO node
	 * leaves the edit unchanged. The replacement field and fireSelectProposalToEditor are
	 * inherited.
	 */
	public void selectProposal() {

		Object selectedObj =
			((IStructuredSelection) getVisibleTreeViewer().getSelection())
				.getFirstElement();

		if (selectedObj == null) {
			return;
		}

		if (selectedObj instanceof AttributeType) {
			replacement = new AbstractAssistant.Replacement(((AttributeType) selectedObj).getAttrPath());
			fireSelectProposalToEditor();
		}
	}

	 @Override
	public void showProposal(Object hostPart, DirectEditPart editPart) {
		setEditPart(editPart);
		variablesTreeViewer.setInput(hostPart);
		variablesTreeViewer.getTree().setVisible(true);
		// Re-lays out the popup's content area so the newly visible tree is sized inside the
		// window.
		assistantWindow.getContentArea().layout();

	}

}
