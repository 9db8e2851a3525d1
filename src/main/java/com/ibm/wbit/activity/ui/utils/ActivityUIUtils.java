package com.ibm.wbit.activity.ui.utils;

import com.ibm.wbiserver.map.plugin.model.util.MapResolverUtil;
import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ConditionalActivity;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.CustomActivityReference;
import com.ibm.wbit.activity.DataLink;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.ExceptionHandler;
import com.ibm.wbit.activity.ExecutableGroup;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.IterationActivity;
import com.ibm.wbit.activity.JavaActivity;
import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.ReturnElement;
import com.ibm.wbit.activity.TerminalElement;
import com.ibm.wbit.activity.ThrowActivity;
import com.ibm.wbit.activity.WhileActivity;
import com.ibm.wbit.activity.WhileBodyCompositeActivity;
import com.ibm.wbit.activity.WhileConditionCompositeActivity;
import com.ibm.wbit.activity.codegen.ActivityDiagramVisitor;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.EmbeddedActivityEditor;
import com.ibm.wbit.activity.ui.IEmbeddedActivityEditor;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.adapters.ActivityUIAdapterFactory;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.dialogs.DatePaternDialog;
import com.ibm.wbit.activity.ui.dialogs.TypeDialogWithPrimitiveTypes;
import com.ibm.wbit.activity.ui.editparts.ActivityDefinitionEditPart;
import com.ibm.wbit.activity.ui.editparts.ActivityMethodRootEditPart;
import com.ibm.wbit.activity.ui.editparts.BaseEditPart;
import com.ibm.wbit.activity.ui.editparts.ExpressionEditPart;
import com.ibm.wbit.activity.ui.editparts.IterationActivityEditPart;
import com.ibm.wbit.activity.ui.figures.GroupFigure;
import com.ibm.wbit.activity.ui.figures.IGroupFigure;
import com.ibm.wbit.activity.util.ActivityResolverUtil;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.al.util.ResourceUtils;
import com.ibm.wbit.br.cb.core.model.Field;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.br.core.compiler.ExpressionParser;
import com.ibm.wbit.br.core.compiler.SimpleExpression;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.model.resolver.XSDResolverUtil;
import com.ibm.wbit.ui.DataTypeSelectionDialog;
import com.ibm.wbit.ui.ManageProjectDependencyDialog;
import com.ibm.wbit.ui.QNameComposite;
import com.ibm.wbit.ui.SelectionDialog;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.ui.logicalview.model.BusinessObjectMapArtifact;
import com.ibm.wbit.ui.logicalview.model.DataTypeArtifactElement;
import com.ibm.wbit.visual.editor.directedit.AbstractDirectEditPart;
import com.ibm.wbit.visual.editor.directedit.DirectEditPart;
import com.ibm.wbit.visual.utils.Utils;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.search.IJavaSearchScope;
import org.eclipse.jdt.core.search.SearchEngine;
import org.eclipse.jdt.internal.ui.JavaUIMessages;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

/** 
 *
 *         <p>
 *         	This class provides utility methods for the Activity UI components.
 * 		 </p>  
 *
 */

public class ActivityUIUtils {

	protected static final boolean DEBUG = false;

	// the adapter factories consulted, in order, by the static adapt method (below)
	protected static org.eclipse.emf.common.notify.AdapterFactory[] adapterFactories =
		new org.eclipse.emf.common.notify.AdapterFactory[] { ActivityUIAdapterFactory.getInstance() };

	/**
	 * Each part is visited before its children. When the visitor returns false for a part, that
	 * part's whole subtree is skipped, but its siblings are still visited.
	 */
	public static void visitEditPartsDepthFirst(EditPart root, IEditPartVisitor visitor) {// DepthFirst just means visit children
		// before our peers (i.e., depth vs. breadth-first)
		if (!visitor.visit(root)) // call visitor for part
			return;

		// visit recursively 
		java.util.List childList = root.getChildren();
		if (childList == null)
			return;
		for (Iterator it = childList.iterator(); it.hasNext();) {
			EditPart part = (EditPart) it.next();
			visitEditPartsDepthFirst(part, visitor);
		}
	}

	/**
	 * A utility that iterates upwards through editParts to find the "root" ActivityEditPart (i.e., the
	 * EditPart not contained by any other ActivityEditPart)
	 * @return the root ActivityEditPart (i.e., the EditPart whose model contains all models for represented
	 *  by this EditPart)
	 */
	public static ActivityDefinitionEditPart getTopEditPart(EditPart part) {
		// This walks parents until it reaches the activity definition part. It assumes such an
		// ancestor exists, since getParent on the topmost part returns null and the next call then
		// fails.
		while (!(part instanceof ActivityDefinitionEditPart)) {
			part = part.getParent();
		}
		return (ActivityDefinitionEditPart) part;
	}

	public static Object adapt(Object object, Object key) {
		Object result = null;
		int i = 0;
		// Factories are tried in array order, and the first non-null adapter wins; null is
		// returned when no factory adapts the object.
		while (result == null && i < adapterFactories.length) {
			result = adapterFactories[i++].adapt(object, key);
		}
		return result;
	}

	public static int getDetailLevel(EditPart part) {
		ActivityEditor editor = ((ActivityMethodRootEditPart) part.getRoot()).getEditor();
		return editor.getDetailLevel();
	}

	/**
	 * Return the point where the ActionSetBar should be located, given the provided constraints.
	 * @param host - the EditPart for which action buttons are being added
	 * @param bounds - the bounds for the host EditPart
	 * @param buttonSize - the size of a button
	 * @param numberOfButtons - the number of buttons in the ActionSetBar
	 * @return the desired location for the ActionSetBar
	 */
	public static Point getActionSetBarLocation(EditPart host, Rectangle bounds, Dimension buttonSize, int numberOfButtons) {

		// if on the ActivityDefinitionEditPart, do something intelligent and return
		if (host instanceof ActivityDefinitionEditPart) {
			return new Point(0, 0);
		}

		// determine the preliminary rectangle.x and y for the actionBar
		Point p = bounds.getLocation();
		// offset up for the bar height
		p.y -= (13 + numberOfButtons);
		// add half the width plus a fixed offset
		p.x += bounds.getSize().width / 2 + 20;
		// The returned point is the one obtained from bounds.getLocation(), changed in place.
		return p;
	}

	public static boolean canPerformAddOperation(
		ActivityEditor editor,
		EObject addTo,
		EObject child) {

		/*
		 * Paste operation is unsupported when activity is embedded.
		 * Nested activity would need to be copied to the client context activity.
		 */

		// Is this a legal model add?
		boolean result = ModelHelper.canAddChild(addTo, child);
		if (!result) {
			return result;
		}

		/*
		 * A new element cannot be added if its value is not in scope.
		 * A child being dragged/pasted onto a new
		 * composite might be in scope when its parent isn't.
		 */
		if (child instanceof Expression && addTo instanceof CompositeActivity) {
			GraphicalViewer viewer = editor.getGraphicalViewer();
			EditPart ep = (EditPart) viewer.getEditPartRegistry().get(child);
			if (ep == null) { // There is no edit part so this element is moving in the model

				Expression expr = (Expression) child;
				// Comment nodes shouldn't perform this expression validation
				if (ActivityModelUtils.isCommentNode(expr)) {
					return true;
				}

				// Validation needs both a value and a type name; an expression that lacks either
				// skips the check and keeps the result from canAddChild.
				if (expr.getValue() != null && expr.getType().getName() != null) {

					// The element has a complete type, validate the value with respect to its current parent
					ContextManager cm = editor.getContextManager();
					cm.prepareContextFor(addTo);
					java.util.List fieldsInEffect = cm.getContext().getFields();

					// non-roots must be restricted to particular data
					ExpressionParser parser = new ExpressionParser(cm.getContext());
					Object parser_result = parser.parseAndValidate((expr.getValue() == null ? "" : expr.getValue())); //$NON-NLS-1$
					// Only a simple expression (one that names a field) is matched against the
					// context fields; an expression that parses to anything else is accepted.
					if (parser_result instanceof SimpleExpression) {
						// When no fields are in scope a field reference cannot resolve, so the add
						// is refused.
						if (fieldsInEffect.size() == 0) {
							result = false;
						} else {
							Iterator it = fieldsInEffect.iterator();	// would be nice to have first/last methods
							while (it.hasNext()) {
								Field nextField = (Field) it.next();
								// For XSD-typed fields the comparison uses the XSD type name
								// instead of the generic type name; a match needs both the field
								// name and the type name to be equal.
								if (nextField.getType() instanceof XSDType) {
									if (expr.getValue().equals(nextField.getName())
										&& expr.getType().getName().equals(
											((XSDType) nextField.getType()).getTypeName()))
										break;	// from while
								} else {
									if (expr.getValue().equals(nextField.getName())
										&& expr.getType().getName().equals(nextField.getType().getName()))
										break;	// from while
								}
								// if this is the last context field
								if (!it.hasNext()) {
									result = false;
								}
							}
						}
					}
				}
			}
		}

		/*
		 * Paste operation is unsupported when activity is embedded.
		 * Nested activity would need to be copied to the client context activity.
		 */
		if (result && (addTo instanceof CompositeActivity) && ((CompositeActivity)addTo).isRoot()) {
			if (child instanceof TerminalElement ) {
				if( editor instanceof EmbeddedActivityEditor) {
					result = false;
				}
			}
		}
		return result;
	}

	public static boolean canPerformDeleteOperation(ActivityEditor editor, EObject addTo, EObject child) {
		/*
		 * Delete operation is unsupported when activity is embedded.
		 * Nested activity would need to be copied to the client context activity.
		 */

		// Is this a legal model remove?
		boolean result = ModelHelper.canDeleteChild(addTo, child);
		// The same rule as for adding: an embedded editor cannot remove terminal elements from the
		// root composite.
		if (result && (addTo instanceof CompositeActivity) && ((CompositeActivity)addTo).isRoot()) {
			if (child instanceof TerminalElement ) {
				if( editor instanceof EmbeddedActivityEditor) {
					result = false;
				}
			}
		}
		return result;
	}

	public static String browseForJavaType(Shell shell, JavaActivityEditorContext context, String packageFilter, boolean requiresArray) {
		TypeDialogWithPrimitiveTypes dialog = null;
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		try {
			// Element kinds 6 maps to dialog style 0 in createTypeDialog. If creation fails the
			// error is only logged and dialog stays null, so the next call throws.
			dialog = createTypeDialog(shell, window, SearchEngine.createWorkspaceScope(), 6, packageFilter, requiresArray);
		} catch (JavaModelException e) {
			ActivityUIPlugin.getPlugin().logError("Error creating Java type dialog in ActivityUIUtils.browseForJavaType()", e);//$NON-NLS-1$
		}

		dialog.setMessage(Messages.getString("ActivityUIUtils.chooseTypeMsg"));
		dialog.setTitle(Messages.getString("ActivityUIUtils.selectTypeTitle"));

		String className = ""; //$NON-NLS-1$
		if (dialog.open() == Window.OK) {
			Object[] selectedArray = dialog.getResult();
			IType selectedType = null;
			if (selectedArray != null) {
				// Only the first selection is used; it may be a Java type or a plain string such
				// as a primitive name.
				if (selectedArray[0] instanceof IType) {
					selectedType = (IType) selectedArray[0];
					className = selectedType.getFullyQualifiedName();
				} else if (selectedArray[0] instanceof String) {
					className = (String) selectedArray[0];
				}
			}
			// The array suffix is appended even when nothing was selected, which gives "[]" for an
			// empty class name.
			if (dialog.isArrayChecked()) {
				className = className + "[]";
			}

			// Only a Java type can need a project dependency. If the user declines to add one, the
			// whole selection is dropped and null is returned.
			if (selectedType != null) {
				if (handleDependencyCheck(shell, context, selectedType) == false) {
					return null;
				}
			}

			return className;
		}

		return null;
	}

	public static String browseForDatePattern(Shell shell, JavaActivityEditorContext context) {
		DatePaternDialog dialog = null;
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		try {
			dialog = createDatePatternDialog(shell, window, 6);
		} catch (JavaModelException e) {
			ActivityUIPlugin.getPlugin().logError("Error creating Java type dialog in ActivityUIUtils.browseForJavaType()", e);//$NON-NLS-1$
		}

		String datePatern = ""; //$NON-NLS-1$
		// A non-string selection returns the empty pattern rather than null; null means the dialog
		// was cancelled or nothing was selected.
		if (dialog.open() == Window.OK) {
			Object selected = dialog.getFirstResult();
			if (selected != null){
				if (selected instanceof String){
					datePatern = (String) selected;
				}
				return datePatern;
			}
		}
		return null;
	}
	
	public static ElementType browseForBOType(Shell shell, JavaActivityEditorContext context, EObject object) {
		return browseForBOType(shell, context, object, true);
	}

	public static ElementType browseForBOType(Shell shell, JavaActivityEditorContext context, EObject object, boolean includePrimitives) {
		DataTypeSelectionDialog dialog = null;
		QNameComposite composite = null;
		if(includePrimitives) {
			composite = new QNameComposite(new QName[]{WBIUIConstants.SELECTION_QNAME_PRIMITIVE_TYPES, WBIUIConstants.INDEX_QNAME_DATA_TYPE});
		} else {
			composite = new QNameComposite(new QName[]{WBIUIConstants.INDEX_QNAME_DATA_TYPE});
		}
		dialog = new DataTypeSelectionDialog(shell, composite, context.getClientFile()); 
		dialog.setBlockOnOpen(true);
		dialog.setIncludeAllSharedArtifactModules(true);

		if (dialog.open() == Window.OK) {
			DataTypeArtifactElement result = (DataTypeArtifactElement) dialog.getFirstResult();
			QName qnameTypeName = result.getIndexQName();
			Object mofQname = XMLTypeUtil.createQName(qnameTypeName.getNamespace(), qnameTypeName.getLocalName(), null);

			XSDTypeDefinition td = null;
			String elementName = null;
			// An anonymous result is resolved through its global element declaration, whose
			// anonymous type supplies the definition and whose name becomes the element name.
			boolean isGlobal = result.isAnonymous();
			if (isGlobal) {
				XSDElementDeclaration ed = XSDResolverUtil.getXSDElementDeclaration(mofQname, object);
				td = ed.getAnonymousTypeDefinition();
				if (td != null) {
					elementName = ed.getName();// might be null?  I don't think so
				}
			} else {
				td = XSDResolverUtil.getXSDTypeDefinition(mofQname, object);// !!! must we do the anonymous check?!?
				if (td != null) {
					elementName = td.getName();
				}
			}
			
			// A type that does not resolve from the object's context means the declaring project
			// is not a dependency; the user is offered to add it, and null is returned either way
			// so the selection has to be repeated.
			if (td == null) {
				IProject referencedProj = result.getPrimaryFile().getProject(); // resolving data type
				IFile clientIFile = context.getClientFile();
				if (clientIFile != null) {
					/* 
					 * !!! does this dialog handle multiple files in the result!?!?
					 */
					if (!ManageProjectDependencyDialog.handleProjectDependency(shell, 
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), 
							clientIFile.getProject(), referencedProj)) {
						// user decided not to complete this operation
						// notify user of the view projects dialog
						showCannotAddDependencyDialog(
								shell, referencedProj, clientIFile.getProject());
					}
				}
				return null;
			}

			return ActivityModelUtils.createXSDElementType(
					elementName,
					td.getTargetNamespace(),
					false,
					/* default nillable value for now */ false);
		}
		return null;
	}
	
	public static QName browseForBOMap(Shell shell, JavaActivityEditorContext context, EObject object) {
		IProject contextProject = context.getClientFile() != null
			? context.getClientFile().getProject()
			: null;
		
		SelectionDialog dialog = new SelectionDialog(shell, WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS, contextProject);
		dialog.setIncludeAllSharedArtifactModules(true);
		if (dialog.open() == Window.OK) {
			BusinessObjectMapArtifact result = (BusinessObjectMapArtifact) dialog.getFirstResult();
			QName qnameMapName = result.getIndexQName();
			if (qnameMapName != null) {
				Object mofQname = XMLTypeUtil.createQName(qnameMapName.getNamespace(), qnameMapName.getLocalName(), qnameMapName.getLocalName());
				
				// A map that does not resolve from the object's context is not usable yet: a
				// dependency is offered and null is returned; only a resolvable map's QName is
				// returned.
				if (MapResolverUtil.getBusinessObjectMap(mofQname, object) == null) {
					IProject referencedProj = result.getPrimaryFile().getProject(); // resolving data type
					IFile clientIFile = context.getClientFile();
					if (clientIFile != null) {
						if (!ManageProjectDependencyDialog.handleProjectDependency(shell, 
								PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), 
								clientIFile.getProject(), referencedProj)) {
							// user decided not to complete this operation
							// notify user of the view projects dialog
							showCannotAddDependencyDialog(
									shell, referencedProj, clientIFile.getProject());
						}
					}
					return null;
				} else {
					return qnameMapName;
				}
			}
		}
		return null;
	}

	public static DatePaternDialog createDatePatternDialog(Shell parent, IRunnableContext context, int style) throws JavaModelException {

		ArrayList rejectedTypeQualifiedNames = new ArrayList();
		return new DatePaternDialog(parent, rejectedTypeQualifiedNames, context, 6);
	}

	public static TypeDialogWithPrimitiveTypes createTypeDialog(Shell parent, IRunnableContext context, IJavaSearchScope scope, int elementKinds, String packageFilter, boolean requiresArray) throws JavaModelException {
		// map the requested element kinds onto the dialog style
		int style = 0;
		// Element kinds 6, 4 and 2 map to dialog styles 0, 6 and 5; any other value fails the
		// assertion.
		switch (elementKinds) {
			case 6 :
				style = 0;
				break;
			case 4 :
				style = 6;
				break;
			case 2 :
				style = 5;
				break;
			default :
				Assert.isTrue(false, "illegal style");
		}

		TypeDialogWithPrimitiveTypes dialog = new TypeDialogWithPrimitiveTypes(parent, context, style, scope, null, true);
		dialog.setRequiresArrayCheckbox(requiresArray);
		dialog.setMessage(JavaUIMessages.JavaUI_defaultDialogMessage); //$NON-NLS-1$
		dialog.setFilter(packageFilter);

		return dialog;
	}

	public static void initExpressionType(ExpressionEditPart expressionPart) {
		Expression expression = (Expression) expressionPart.getModel();
		ExpressionParser parser = new ExpressionParser(expressionPart.getCBContext());
		
		String value = expression.getValue();
		if (value == null)
			value = "";
		Type type = ActivityModelUtils.getCorrectedType(parser.parseAndValidate(value));
		if (type != null) {
			// An ElementType is compared with a name String here; when that comparison finds no
			// match, the type is rebuilt, using a cloned subtree so that the expression does not
			// share the type object held elsewhere.
			if (expression.getType() == null || !expression.getType().equals(type.getName())) {
				//	recalculate the element type
				ElementType et = ActivityModelUtils.getElementType(type);
				expression.setType((ElementType) ActivityModelUtils.cloneSubtree(et).targetRoots.get(0));
			}
		} else {
			// A value that yields no type gets a fresh null element type.
			if (expression.getType() == null || !expression.getType().equals("")) //$NON-NLS-1$
				expression.setType(ActivityModelUtils.createNullElementType());
		}
	}
	
	public static void revalidateUI(GraphicalViewer viewer, EObject eObject, ContextManager manager){
		if(eObject instanceof CompositeActivity){	
			new RevalidateVisitor(viewer, manager).visit((CompositeActivity)eObject);
		}
	}
	
	private static final class RevalidateVisitor extends ActivityDiagramVisitor{// visits groups
		
		private GraphicalViewer viewer;	
		private ContextManager ctxtmgr;
		
		public RevalidateVisitor(GraphicalViewer viewer, ContextManager ctxtmgr){
			this.viewer = viewer;
			this.ctxtmgr = ctxtmgr;
		}
		
		public boolean visit(LibraryActivity node){return false;}
		
		public boolean visit(JavaActivity node){return false;}
		
		public boolean visit(CustomActivityReference node){return false;}
		
		public boolean visit(Expression node){return false;}
		
		public boolean visit(ThrowActivity node){return false;}
		
		/**
		 * The iteration's own scope is revalidated before its contents, and returning false stops
		 * the base visitor from walking the iteration a second time.
		 */
		public boolean visit(IterationActivity node){
			ContextUtils.revalidateIterationComposite(viewer, node, ctxtmgr);
			super.visit((CompositeActivity)node);
			return false;
		}
		
		public boolean visit(ReturnElement node){return false;}
		
		/**
		 * The composite is revalidated before its children so that the children see the context it
		 * has just updated.
		 */
		public boolean visit(CompositeActivity node){
			ContextUtils.revalidateComposite(viewer, node, ctxtmgr);
			super.visit(node);
			return true;
		}
		
		public boolean visit(WhileConditionCompositeActivity node){
			return visit((CompositeActivity)node);
		}
		
		public boolean visit(WhileBodyCompositeActivity node){
			return visit((CompositeActivity)node);
		}
		
		public boolean visit(ConditionalActivity node){
			return visit((CompositeActivity)node);
		}
		
		/**
		 * Each branch condition is revalidated as a composite of its own.
		 */
		public boolean visit(BranchElement node){
			Iterator it = node.getConditionalActivities().iterator();
			while(it.hasNext()){
				ConditionalActivity conditional = (ConditionalActivity)it.next();
				visit(conditional);
			}
	        
			return true;
		}
		
		public boolean visit(ExceptionHandler node){
			visit((CompositeActivity)node);
	        return true;
		}
			
	}

	public static int getGroupIndex(CompositeActivity activity, EditPart child) {
		if (child == null) {
			return -1;
		}
	
		EList groups = activity.getExecutableGroups();
		EObject element = (EObject) child.getModel();
		for (int i = 0; i < groups.size(); i++) {
			ExecutableGroup group = (ExecutableGroup) groups.get(i);
			HashSet groupHash = group.getElementHashSet();
			// This uses the group's hash set, so the result is only correct while the hash set
			// matches the executable elements; see updateModelHashes.
			if (groupHash.contains(element)) {
				return i;
			}
		}
		return -1;
	}

	public static IHasGroupedElements.ElementRange getElementRangeForGroup(CompositeActivity compositeActivity, int group) {
		IHasGroupedElements.ElementRange range = new IHasGroupedElements.ElementRange();
	
		List list = compositeActivity.getExecutableElements();
		// When group equals the group count, the range points one past the last element (low ==
		// high == element count) so new elements append at the end; range.list stays unset in this
		// case.
		if (group == compositeActivity.getExecutableGroups().size()) {
			// this is a special case for the last group --
			// we insert new elements at the last index
			// possible.  In additon to setting the low and high
			// we do not need to set the list
			range.low = range.high = list.size();
			return range;
		} else if (group > compositeActivity.getExecutableGroups().size()) {
			return null;
		} else if (group < 0) {
			return null;
		}
	
	
		// now that for all the other cases 
		ExecutableGroup exeGroup = (ExecutableGroup) compositeActivity.getExecutableGroups().get(group);
		range.list = new ArrayList();
		range.list.addAll(exeGroup.getExecutableElements());
	
		for (Iterator iter = range.list.iterator(); iter.hasNext();) {
			Object element = iter.next();
			// The group's elements are looked up in the composite's flat element list; an element
			// missing there gives -1, which becomes low and is stored in listPositions.
			int index = list.indexOf(element);
	
			range.listPositions.add(new Integer(index));
			// Starting from the defaults of ElementRange, low and high widen to the smallest and
			// largest flat positions of the group's members; for members at positions 4, 2 and 7,
			// low is 2 and high is 7.
			range.low = Math.min(range.low, index);
			range.high = Math.max(range.high, index);
		}
		return range;
	}

	public static boolean isEmbeddedEditor(EditPart target) {
		ActivityEditor mainEditor = ((ActivityMethodRootEditPart) target.getRoot()).getEditor();
		return mainEditor instanceof EmbeddedActivityEditor;
	}

	public static GraphicalEditPart getConditionSubpart(EditPart ep) {
		if (ep instanceof IConditionalActivityPart) {
			Object model = ((IConditionalActivityPart) ep).getCondition();
			return (GraphicalEditPart) ep.getViewer().getEditPartRegistry().get(model);
		}
		return null;
	}
	
	public static void updateModelGroups(CompositeActivity currentModelObj, List calculatedGroups) {
		EList groups = currentModelObj.getExecutableGroups();
	
		int i = 0;
		for (; i < calculatedGroups.size(); i++) {
			List newGroup = (List) calculatedGroups.get(i);
	
			if (i < groups.size()) {
				ExecutableGroup exeGroup = (ExecutableGroup) groups.get(i);
				HashSet oldHash = exeGroup.getElementHashSet();
	
				// FIXME: dangerous chunk of code
				// causing update in container, and non-container case?
				// we need to know what is valid and what isn't
				// maybe we need to start using the newHash for an
				// add case, and use model case when validating
				// for a delete case
				// Either that, merge the two objects
				// TBD: need to understand this case better
				HashSet newHash = new HashSet(newGroup);
				// The element hash set is refilled in place, not replaced, because the group owns
				// this set instance and others may hold it; it is rewritten only when its contents
				// differ.
				if (!newHash.equals(oldHash)) {
					oldHash.clear();
					oldHash.addAll(newGroup);
				}
	
				newHash.clear();
				newHash = null;
	
				// If the two lists are not equal -- update
				if (!newGroup.equals(exeGroup.getExecutableElements())) {
					// we need to remove all of the elements first
					exeGroup.getExecutableElements().clear();
					exeGroup.getElementHashSet().clear();
					exeGroup.getExecutableElements().addAll(newGroup);
					exeGroup.getElementHashSet().addAll(newGroup);
				}
			} else {
				// we need to add new groups
				ExecutableGroup exeGroup = ActivityFactory.eINSTANCE.createExecutableGroup();
				// The list keeps the order and the hash set gives fast membership checks for
				// getGroupIndex; every update must keep the two in step.
				exeGroup.getExecutableElements().addAll(newGroup);
				// while this is a duplicate entry like the list, we
				// need a hashset for added efficiency later -- this means
				// memory over performance in this instance
				exeGroup.getElementHashSet().addAll(newGroup);
	
				groups.add(exeGroup);
	
			}
		}
	
		// clear up the extra groups
		while (i < groups.size()) {
			ExecutableGroup exeGroup = (ExecutableGroup) groups.get(i);
			exeGroup.getElementHashSet().clear();
			exeGroup.getExecutableElements().clear();
			// Removal is by object and not by index; since each group appears once in the list,
			// this removes exactly the group at i.
			groups.remove(exeGroup);
		}
	}
	
	//	 method used by figures to call up hashes correctly.
	public static void updateModelHashes(CompositeActivity currentModelObj) {
		EList groups = currentModelObj.getExecutableGroups();
	
		for (int i = 0; i < groups.size(); i++) {
			ExecutableGroup group = (ExecutableGroup) groups.get(i);
			// The hash sets are rebuilt from the ordered lists, which are taken as the
			// authoritative copy.
			group.getElementHashSet().clear();
			group.getElementHashSet().addAll(group.getExecutableElements());
		}
	}
	public static void updateGroupFigures(IFigure figure, EList groups) {
		if (figure instanceof IGroupFigure) {
	
			List groupFigures = ((IGroupFigure) figure).getGroupFigures();
	
			// With zero or one group no separators are drawn, so every group figure is detached
			// from the parent figure and dropped.
			if (groups.size() <= 1) {
				// remove any group figures
				for (int i = 0; i < groupFigures.size(); i++) {
					IFigure gFigure = (IFigure) groupFigures.get(i);
					figure.remove(gFigure);
				}
				groupFigures.clear();
				return;
			}
	
			// The loop runs to the larger of the two counts: it adds a figure for each missing
			// group and removes surplus figures from the end, one per extra index, until figures
			// and groups match in number.
			int max = Math.max(groups.size(), groupFigures.size());
			for (int i = 0; i < max; i++) {
				if (i < groups.size()) {
					if (i >= groupFigures.size()) {
						// need a group figure
						GroupFigure gFigure = new GroupFigure();
						figure.add(gFigure);
						groupFigures.add(gFigure);
					}
	
				} else {
					// remove one of the groups
					if (groupFigures.size() > groups.size()) {
						// Surplus figures are taken from the tail of the list, so the figures kept
						// are always the earliest ones.
						figure.remove((IFigure) groupFigures.remove(groupFigures.size() - 1));
					}
				}
	
			}
	
		}
	}

	static public int calculateButtonWidth(Widget button, int size) {
		int width = 0;
		if (button instanceof Button) {
			Button b = (Button) button;
			// The GC is created on the widget and disposed after measuring; the 17-pixel margin
			// allows for button padding, and the result is never below size.
			GC gc = new GC(b);
			gc.setFont(b.getFont());
			width = gc.textExtent(b.getText()).x;
			width += 17;
			gc.dispose();
			return Math.max(width, size);
		}
		return size;
	}

	static public int calculateLabelWidth(Widget widget, int size) {
		int width = 0;
		if (widget instanceof CLabel) {
			CLabel l = (CLabel) widget;
			GC gc = new GC(l);
			gc.setFont(l.getFont());
	
			width = gc.textExtent(l.getText()).x;
			// CLabel gets the same 17-pixel margin as a button, while the plain Label below gets
			// only 5 pixels.
			width += 17;
			gc.dispose();
			return Math.max(width, size);
	
		} else if (widget instanceof Label) {
			Label l = (Label) widget;
			GC gc = new GC(l);
			gc.setFont(l.getFont());
	
			width = gc.textExtent(l.getText()).x;
			width += 5;
			gc.dispose();
			return Math.max(width, size);
		}
		return size;
	}

	/**
	 * Show a dialog that alerts the user that they reference a non-accessible objects and they need to add a dependecy
	 * between the referenced and the client project.
	 * @param shell
	 * @param referencedProject
	 * @param clientProject
	 */
	public static void showCannotAddDependencyDialog(Shell shell, IProject referencedProject, IProject clientProject) {
		MessageDialog.openInformation(shell, 
				Messages.getString("ActivityUIUtils.dependencyInfoTitle"), //$NON-NLS-1$
				MessageFormat.format(Messages.getString("ActivityUIUtils.dependencyInfoMsg"), //$NON-NLS-1$
										new Object[] {clientProject.getName(), referencedProject.getName()}));
	}

	/**
	 * Is exactly one direct edit part selected in the editor.
	 * @param selectedObjects  list of selected editparts
	 */
	public static boolean isDirectEditPartSelected(List selectedObjects){
		// True only for a selection of exactly one element that is a direct edit part.
		if(selectedObjects.size() == 1 && selectedObjects.get(0) instanceof DirectEditPart)	{
			return true;
		}
		else {
			return false;
		}
	}

	public static String getModelLabel(EObject activityDefinition) {
		if (activityDefinition instanceof Expression) {
			return Messages.getString("AddCommand.exprLabel");
		}

		if (activityDefinition instanceof Parameter) {
			return Messages.getString("AddCommand.inputLabel");
		}

		if (activityDefinition instanceof Result) {
			return Messages.getString("AddCommand.outputLabel");
		}
		
		if (activityDefinition instanceof com.ibm.wbit.activity.Exception) {
			return Messages.getString("AddCommand.exceptionLabel");
		}
		
		if (activityDefinition instanceof WhileActivity)
			return Messages.getString("ActivityEditor.while");//$NON-NLS-1$

		if (activityDefinition instanceof BranchElement)
			return Messages.getString("ActivityEditor.choice");//$NON-NLS-1$

		if (activityDefinition instanceof IterationActivity)
		{
			IterationActivity act = (IterationActivity) activityDefinition;
			String type = act.getIterationType();
			// A Collection iteration is labelled for-each, an int iteration repeat, and any other
			// type gets the generic iterate label.
			if ("java.util.Collection".equals(type)) {
				return Messages.getString("ActivityEditor.foreach");//$NON-NLS-1$
			} else if ("int".equals(type)) {
				return Messages.getString("ActivityEditor.repeat");//$NON-NLS-1$
			} else {
				return Messages.getString("AddCommand.iterateLabel");//$NON-NLS-1$				
			}
		}

		if (activityDefinition instanceof ThrowActivity)
			return Messages.getString("ActivityEditor.throw");//$NON-NLS-1$

		if (activityDefinition instanceof LibraryActivity || activityDefinition instanceof CustomActivityReference
			|| activityDefinition instanceof CustomActivity) {
			return Messages.getString("AddCommand.libraryLabel");
		}

		if (activityDefinition instanceof JavaActivity) {
			return Messages.getString("AddCommand.javaLabel");
		}

		if (activityDefinition instanceof ReturnElement)
			return Messages.getString("ActivityEditor.return");//$NON-NLS-1$
		
		if (activityDefinition instanceof DataLink) {
			return Messages.getString("AddCommand.link");//$NON-NLS-1$
		}
		
		return Messages.getString("AddCommand.element");
	}

	/**
	 * 
	 * @param shell
	 * @param context
	 * @param executable
	 * @return true if we can move forward, false we cannot
	 */
	public static boolean handleDependencyCheck(Shell shell, JavaActivityEditorContext context, IJavaElement executable) {
		if (executable != null
			&& executable.getJavaProject() != null) {
			IProject selectedProject =
				ResourcesPlugin.getWorkspace().getRoot().getProject(executable.getJavaProject().getElementName());

			IFile clientIFile = context.getClientFile();
			if (clientIFile != null) {
				IPath[] classPaths =
					SearchEngine.createJavaSearchScope(new IJavaProject[] { JavaCore.create(clientIFile.getProject())}).enclosingProjectsAndJars();

				// test if the project chosen is contained in the classpath of this project
				boolean dependency = true;
				for (int i = 0; i < classPaths.length; i++) {
					IPath path =  classPaths[i];

					// Elements without a Java project, or a context without a client file, skip
					// this check and count as allowed.
					if (executable.getPath().equals(path)) {
						dependency = false;
						break;
					}
				}

				if (dependency == true) {
					if (ManageProjectDependencyDialog.handleProjectDependency(shell, PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), clientIFile.getProject(), selectedProject)) {
						// dependents added
						return true;
					} else {
						// user decided not to complete this operation
						// notify user of the view projects dialog
						showCannotAddDependencyDialog(shell, selectedProject, clientIFile.getProject());
						return false;
					}											
				}				
			}
		}		
		return true;
	}
	
	public static void EditInnerExpression(GraphicalViewer viewer,
			BaseEditPart selectedPart) {
		if (selectedPart == null)
			return;
		
		AbstractDirectEditPart editPart = null;

		if (selectedPart instanceof ExpressionEditPart) {
            java.util.List children = selectedPart.getChildren();
            // Only an expression with exactly one child gets focus. That child is selected and
            // focused here and again below, and the caret is moved to the start both times.
            if (children.size() == 1) {
            	
            	editPart = (AbstractDirectEditPart ) children.get(0);
            	viewer.select(editPart);
    			viewer.setFocus(editPart);			                	
    			editPart.getDirectEditText().setCaretPosition(0);
    			
            }
        } else if (selectedPart instanceof IterationActivityEditPart){
			IterationActivityEditPart iePart = (IterationActivityEditPart)selectedPart;
			IterationActivityEditPart.IterationElement element = iePart.getChildElement();
			editPart = (AbstractDirectEditPart) viewer.getEditPartRegistry().get(element);
		}
		
    	if (editPart != null){
    		viewer.select(editPart);
			viewer.setFocus(editPart);			                	
			editPart.getDirectEditText().setCaretPosition(0);
    	}
    }
	
	public static String getElementLabel(EObject selectedElement) {

		// Start with the most common elements
    	if (selectedElement instanceof BranchElement) {
            return Messages.getString("BranchElementEditPart.typelabel");//$NON-NLS-1$
        }
		if (selectedElement instanceof LibraryActivity) {
            return Messages.getString("StandardActivityEditPart.typelabel");//$NON-NLS-1$
        }
		if (selectedElement instanceof CustomActivityReference) {
            return Messages.getString("CustomActivityReferenceEditPart.typelabel");//$NON-NLS-1$
        }
		if (selectedElement instanceof JavaActivity) {
            return Messages.getString("JavaActivityEditPart.typelabel");//$NON-NLS-1$
        }
		if (selectedElement instanceof IterationActivity) {
            String type = ((IterationActivity) selectedElement).getIterationType();
            if ("java.util.Collection".equals(type)) //$NON-NLS-1$
                return Messages.getString("IterationActivityEditPart.collectionLabel");//$NON-NLS-1$
            else
                return Messages.getString("IterationActivityEditPart.intLabel");//$NON-NLS-1$
        }
		
		
		// This is for Composite
		if (selectedElement instanceof ExceptionHandler) {
            return Messages.getString("ExceptionHandlerEditPart.typelabel");//$NON-NLS-1$
        }
		
		if (selectedElement instanceof Expression) {
            return Messages.getString("ExpressionEditPart.typelabel");//$NON-NLS-1$
        }
		if (selectedElement instanceof com.ibm.wbit.activity.Exception) {
            return Messages.getString("ExceptionEditPart.typelabel");//$NON-NLS-1$
        }
		if (selectedElement instanceof Parameter) {
            return Messages.getString("ParameterEditPart.typelabel");//$NON-NLS-1$
        }
		if (selectedElement instanceof Result) {
            return Messages.getString("ResultEditPart.typelabel");//$NON-NLS-1$
        }
		if (selectedElement instanceof DataLink) {
            return Messages.getString("AddCommand.link");//$NON-NLS-1$
        }

		// -- The remaining commands are from While Activity --
		// TODO: Not positive if the Parent Label should be different
		if ( selectedElement instanceof WhileActivity) {
            return Messages.getString("WhileActivityEditPart.typelabel");//$NON-NLS-1$
        }
		if ( selectedElement instanceof WhileConditionCompositeActivity) {
            return Messages.getString("WhileCompositeEditPart.typelabel");//$NON-NLS-1$
        }
		if ( selectedElement instanceof WhileBodyCompositeActivity) {
            return Messages.getString("WhileCompositeEditPart.typelabel");//$NON-NLS-1$
        }

		
		if (selectedElement instanceof ReturnElement) {
            return Messages.getString("ReturnElementEditPart.label");//$NON-NLS-1$
        }
		if (selectedElement instanceof ThrowActivity) {
            return Messages.getString("ThrowActivityEditPart.typelabel");//$NON-NLS-1$
        }
		
		if (selectedElement instanceof ConditionalActivity) {
            return Messages.getString("BranchConditionActivityEditPart.typelabel");//$NON-NLS-1$
        }
		
		return ""; //$NON-NLS-1$
	}
	
	public static String getCode(JavaActivityEditorContext context) {
		IEmbeddedActivityEditor editor = new EmbeddedActivityEditor();
		editor.setContext(context);
		String code = context.getCode();		
		// Code is regenerated from the model when none is stored, or when the stored code carries
		// a generator id.
		if (code == null || Utils.getGeneratorId(code) != null) {
			code = editor.generateCode();
		}
		return code;
	}

	/**
	 * Given an activity template, return an array of referenced activities that are in the workspace.
	 * 
	 * @param componentData the executable activity text
	 * @return IFile[] the collection of referenced activities
	 */
     public static IFile[] getReferencedFiles(String componentData) {
                // The definition is parsed into a throwaway resource in a new resource set; the
                // URI only gives the resource a name.
                CompositeActivity def = ActivityModelUtils.getEmbeddedActivityDefinition(componentData,
                                ((ResourceSet) new ALResourceSetImpl()).createResource(URI.createURI("anyname")));//$NON-NLS-1$
                ArrayList files = new ArrayList();

                if(def != null){
                new CustomReferenceVisitor(files).visit(def);
                }

                return (IFile[]) files.toArray(new IFile[files.size()]);
    }
     
     /**
      * Within Activitiy Method, find the template pattern of the given function name and return the 
      * namespace and local name of the QName parameters given to it.
      * 
      * pattern is:  functionName("namespace", "localName")
      * Returns null if there is no matching pattern found or if pattern is malformed.
      *
      * @param template the activity method template
      * @param functionName name of the function to find the QName in
      * @return QName of the parameters or null if could not be find
      */
     public static QName getQNameFromFunctionInTemplate(String template, String functionName) {
                 // find the pattern
                 String startPattern = functionName + "("; //$NON-NLS-1$
                 String quoteString = "\""; //$NON-NLS-1$
    
                 // return if the pattern not found
                 int start = template.indexOf(startPattern);
                 if(start < 0 ) {
                                 return null;
                 }
    
                 // set next search start index, find namespace
                 start += startPattern.length();
                 // The search for the opening quote of the namespace starts one past the character
                 // after "(", so it finds the closing quote; with the input functionName("ns",
                 // "ln") the namespace substring runs from start + 1 up to that quote and gives
                 // ns. A space after "(" shifts every index by one and yields a wrong namespace.
                 int curIndex = template.indexOf(quoteString, start+1);
                 if (curIndex == -1) {
                                 return null;
                 }
                 String namespace = template.substring(start + 1, curIndex);
    
                 // A literal null namespace is mapped to "[null]" only for the two factory
                 // functions; for any other function name the text "null" is returned as the
                 // namespace as it stands.
                 if (namespace.equals("null")) { //$NON-NLS-1$
                                 if (functionName.equals("factory.create")|| functionName.equals("factory.createByElement")) { //$NON-NLS-1$ //$NON-NLS-2$
                                                 namespace = "[null]"; //$NON-NLS-1$
                                 }
                 }

                 // find local name
                 start = curIndex; //location of ending quotation after namespace
                 // This finds the opening quote of the local name after the namespace's closing
                 // quote. If no further quote exists, curIndex is -1 and the substring below
                 // begins at index 0 of the template, or fails when no closing quote follows.
                 curIndex = template.indexOf(quoteString, start + 1); //location of starting quotation before local name
                 String localName = template.substring(curIndex + 1, template.indexOf(quoteString, curIndex + 1));
    
                 // return result 
                 if (namespace != null && localName != null) {
                                 return new QName(namespace, localName);
                 }
                 return null;
     }
     
  public static void addLibraryActivityExceptionHandlers(EObject parentViewModel, EObject selectedElement) {
		   if (selectedElement == null) {
			   return;
		   }
		   
		   if (!(selectedElement instanceof LibraryActivity) ||
				   !(parentViewModel instanceof CompositeActivity)) {
			   return;
		   }

		   // Ensure that the created sub-elements get added to the 
		   // parent VM.
		   LibraryActivity libActMod = (LibraryActivity) selectedElement;
		   CompositeActivity parent = (CompositeActivity) parentViewModel;
		   
		   // One handler is created for each exception the library activity declares; entries that
		   // are not exceptions are skipped.
		   for (int y = 0; y < libActMod.getExceptions().size(); y++) {
			   Object o = libActMod.getExceptions().get(y);
			   if ((o instanceof com.ibm.wbit.activity.Exception ))  {
				   com.ibm.wbit.activity.Exception ex =
					   (com.ibm.wbit.activity.Exception) o;
					createExceptionHandler(libActMod, parent, ex);
					
			   }
   		   
		   }
  }
	 
		/*
		 * This code creates an ExceptionHandler, sets its parameter and expression type from
		 * the parent exception type, adds a link between the parent exception and its child parameter,
		 * adds a java activity for printStackTrace, adds a link between the catch's parameter and 
		 * java activity's Throwable parameter, and adds the exception handler to parent
		 */
		protected static void createExceptionHandler(LibraryActivity selAct, CompositeActivity parent, final com.ibm.wbit.activity.Exception ex) {
			/*
			 * create exception handler object
			 */
			ExceptionHandler handler = ActivityFactory.eINSTANCE.createExceptionHandler();
			handler.setCollapsed(true);
			handler.setName(Messages.getString("AddExceptionHandlerAction.exHandlerDefaultName"));
			
			/*
			 * create parameter field
			 */
			Parameter p = ActivityFactory.eINSTANCE.createParameter();
			p.setName("ex");
			// a copy of the exception's type
			ElementType t = (ElementType) ActivityModelUtils.cloneSubtree(ex.getType()).targetRoots.get(0);
			p.setType(t);
			handler.getParameters().add(p);
			
			/*
			 * create exception expression object
			 */
			Expression expExs = ActivityFactory.eINSTANCE.createExpression();
			expExs.setValue(p.getName());
			ElementType tY = (ElementType) ActivityModelUtils.cloneSubtree(ex.getType()).targetRoots.get(0);
			expExs.setType(tY);
			expExs.setInput(true);
			handler.getExecutableElements().add(expExs);
			
			/*
			 * create java activity object
			 */
			JavaActivity jActivity = ActivityFactory.eINSTANCE.createJavaActivity();
			jActivity.setConstructor(false);
			jActivity.setStatic(false);
			jActivity.setClassName("java.lang.Throwable");
			jActivity.setCategory("java.lang.Throwable");
			jActivity.setMemberName("printStackTrace");
			jActivity.setName("printStackTrace");
			/* Java param */
			Parameter javaParam = ActivityFactory.eINSTANCE.createParameter();
			javaParam.setName("Throwable");		
			javaParam.setType(ActivityModelUtils
					.createJavaElementType("java.lang.Throwable"));
			jActivity.getParameters().add(javaParam);
			handler.getExecutableElements().add(jActivity);
			
			// from the exs (ExecutableElement) to the ActivityParam -- data path
			link(expExs, javaParam);
			
			/*
			 * add exception handler object to composite Activity
			 */
			parent.getExecutableElements().add(handler);
			
			// data-path from Parent exception to parameter
			link(ex, 
					(Parameter) handler.getParameters().get(0));
			
			// add the handler to the parent and recalculate the model groups
			ModelHelper.addChild(parent, handler, -1);
			// The groups are recomputed after the handler is added, so that the new handler and
			// its links are counted in the parent's groups.
			ActivityUIUtils.updateModelGroups(parent, LinkUtils.calculateModelGroups(parent, null));
	}

	public static DataLink link(Element source, Element target) {
		DataLink link = ActivityFactory.eINSTANCE.createDataLink();
		link.setSource(source);
		link.setTarget(target);
		return link;
	}

	// collects the workspace files of referenced custom activities
	private static final class CustomReferenceVisitor extends ActivityDiagramVisitor {

		private final ArrayList listFiles;

		CustomReferenceVisitor(ArrayList listFiles) {
			this.listFiles = listFiles;
		}

		public boolean visit(CustomActivityReference node) {
			Resource resource = ActivityResolverUtil.getActivity(XMLTypeUtil.createQName(node.getTargetNamespace(),
					node.getName(), null)).eResource();
			IFile file;
			try {
				file = ResourceUtils.getIFileForURI(resource.getURI());
			} catch (IOException e) {
				return false;
			}
			// Only referenced activities whose files exist in the workspace are collected; a URI
			// that cannot map to a file is skipped.
			if (file.exists()) {
				listFiles.add(file);
			}
			return false;
		}

		public boolean visit(LibraryActivity node){return false;}

		public boolean visit(JavaActivity node){return false;}

		public boolean visit(Expression node){return false;}

		public boolean visit(ThrowActivity node){return false;}

		/**
		 * Nested composites are searched through the composite visit, and returning false stops
		 * the base visitor from descending a second time.
		 */
		public boolean visit(IterationActivity node){
			visit((CompositeActivity)node);
			return false;
		}

		public boolean visit(WhileConditionCompositeActivity node){
			visit((CompositeActivity)node);
			return false;
		}

		public boolean visit(WhileBodyCompositeActivity node){
			visit((CompositeActivity)node);
			return false;
		}

		public boolean visit(BranchElement node){
			Iterator it = node.getConditionalActivities().iterator();
			while(it.hasNext()){
				ConditionalActivity conditional = (ConditionalActivity)it.next();
				visit(conditional);
			}
			return false;
		}

		public boolean visit(ReturnElement node){return false;}
	}

}
