package com.ibm.wbit.activity.ui.dialogs;

import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.JavaActivity;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.ui.ActivityEditor;
import com.ibm.wbit.activity.ui.EmbeddedActivityEditor;
import com.ibm.wbit.activity.ui.IHelpContextIds;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.context.Variable;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.jsnippet.ui.JavaVariable;
import com.ibm.wbit.jsnippet.ui.Method;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.Flags;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.Signature;
import org.eclipse.jdt.core.search.IJavaSearchScope;
import com.ibm.wbit.activity.ui.utils.TypeInfo;
import org.eclipse.jdt.internal.ui.typehierarchy.MethodsLabelProvider;
import org.eclipse.jdt.internal.ui.typehierarchy.MethodsViewer;
import org.eclipse.jdt.internal.ui.typehierarchy.TypeHierarchyLifeCycle;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

public class JavaActivityDialog extends TypeDialogWithPrimitiveTypes {
	
	/**
	 *  The viewer for the methods on the selected class
	 */	
	private MethodsViewer methodList;
	
	/**
	 * The java element for the selection
	 */
	private IJavaElement selectedElement;
	
	/**
	 * The selected activity
	 */
	private Activity selectedActivity;
	
	/**
	 * The dialog title
	 */
	private String title;
	
	/**
	 * The method label title
	 */
	private String methodTitle;
	
	/**
	 * The search scope for seaching the types
	 */
	private IJavaSearchScope searchScope;
	
	/**
	 * The editor part for context
	 */
	private IEditorPart editorPart;
	
	/**
	 * Whether or not to show inherited methods. The default is false
	 */
	private boolean showInheritedMethods = false;
    
    /**
     * The local activities checkbox.
     */
	private Button localActivitiesCB;

	/**
	 * Whether or not we are embedded in an EmbeddedActivityEditor.
	 */
	private boolean isEmbedded;
	   
	/**
	 * Label to display the method drop down list box name 
	 */
	private Label methodLabel;
	
	/**
	 * The main composite for the dialog
	 */
	private Composite pageContents;

	/**
	 * The parent composite for the method list viewer. This parents the methodList
	 * and the localActivitiesList in a stack layout.
	 */
	private Composite methodListParent; 
	
	/**
	 * The stack that manages the layout of the methodList and the localActivitiesList.
	 */
	private StackLayout methodListLayout;
	
	/**
	 * A list of local activities/snippets/fields.  Only one will be displayed
	 */
	private TableViewer localActivitiesList;
	
	/**
	 * The list of snippets/methods/fields that are local to this snippet editor.
	 */
	private List extraMethods;
	
	/**
	 * Show inherited methods checkbox button
	 */
	private Button inheritedMethodsCB;	
	
	private JavaActivitiesContentProvider javaProvider;
	
	private MethodsLabelProvider ourLabelProvider;
	   /** The Height in chars for the List box. */
    private static final int ACTIVITY_LIST_HEIGHT = 12;

    /** The width in chars for the list box. */
    private static final int ACTIVITY_LIST_WIDTH = 75;

    /**
     * The GridData for the methodListParent.  Saved so that the box can be resized if
     * the size of the SelectionDialog is resized by the framework without user interaction.
     * This would happen (for example) if the showInheritedFieldsCB is checked w/o the
     * this dialog being resized.  If this dialog gets bigger, the parent dialog get bigger.
     * If that is bigger than the size to fit on the screen, the user can resize this dailog.
     * Then the dialog shrinks again.  At that point, this listbox needs to decrease in size 
     * also.
     */
    private GridData methodListGridData;
	
	/**
	 * Creates a JavaActivityDialog to add/edit/view an activity.  This dialog allows the
	 * user to select a class or interface and then select a method, field or constructor
	 * to create an activity for.
	 * 
	 * @param parent A parent shell, or null to create a top-level shell.
	 * @param editorPart The parent EditorPart
	 * @param scope The search scope to apply to the list of classes and interfaces.
	 * @param extensions The FilteredTypes extension
	 * @param dialogTitle The dialog title
	 * @param dialogMessage The dialog message before the method list
	 * @param style SWT style for the dialog
	 */
	public JavaActivityDialog(Shell parent, IEditorPart editorPart, IJavaSearchScope scope, Class extensions, String dialogTitle, String dialogMessage, int style) {
		// editorPart must be non-null, because its site supplies the workbench window.
		super(parent, editorPart.getEditorSite().getWorkbenchWindow(), style, scope, extensions, true);
		
        setMessage(Messages.getString("JavaActivityDialog.specifyTypeMsg")); //$NON-NLS-1$
		searchScope = scope;
		this.editorPart = editorPart;
		title = dialogTitle;
		methodTitle = dialogMessage;
		isEmbedded = (editorPart instanceof EmbeddedActivityEditor);
	}
	
	/**
	 * Called after the Dialog's Shell is created.  This sets up the shell and the Shell's 
	 * layout.
	 * 
	 * @param shell The dialog's Shell 
	 */
    protected void configureShell(Shell shell) {
        super.configureShell(shell);

        // Dialog title
        // If a title has been set, use that.  Otherwise, show the default.
        shell.setText(title != null ? title : Messages.getString("JavaActivityDialog.selectSnippetTitle")); //$NON-NLS-1$
    }
    
	/**
	 * Overridden to create the dialog area 
	 * 
	 * @param parent composite
	 * 
	 * @return the composite containing the dialog area
	 */
    public Control createDialogArea(Composite parent) {
 
        // Let the super create the type selection group
        pageContents = (Composite) super.createDialogArea(parent);

        // Label for the list of methods to choose from
        methodLabel = createLabel(pageContents, methodTitle != null ? methodTitle : Messages.getString("JavaActivityDialog.selectSnippetMsg")); //$NON-NLS-1$

        // The javaList has scroll bars, so the horizontal scroll needs to have
        // a minimum width.
		methodListParent = new Composite(pageContents, SWT.NONE);
		methodListGridData = new GridData(GridData.FILL_BOTH);
		methodListGridData.widthHint = convertWidthInCharsToPixels(ACTIVITY_LIST_WIDTH);
		methodListGridData.heightHint = convertHeightInCharsToPixels(ACTIVITY_LIST_HEIGHT);
		methodListGridData.grabExcessVerticalSpace = true;
		methodListGridData.grabExcessHorizontalSpace = true;
		methodListParent.setLayoutData(methodListGridData);
		methodListLayout = new StackLayout();
		methodListParent.setLayout(methodListLayout);
		createMethodList(methodListParent);
		// The JDT method list is the default top of the stack; the local list is created later in
		// the same parent and stays hidden until chosen.
		methodListLayout.topControl = methodList.getControl();
		
		// Local constants and code-assist methods exist only when the dialog is opened from an
		// EmbeddedActivityEditor; otherwise neither the local list nor its checkbox is created and
		// localActivitiesCB stays null.
		if (isEmbedded) {
			if (editorPart instanceof EmbeddedActivityEditor) {
				JavaActivityEditorContext	editorContext = ((EmbeddedActivityEditor)editorPart).getEditorContext();
				JavaVariable[] constants = editorContext.getConstants();
				Method[] codeAssistMethods = editorContext.getCodeAssistMethods();
				extraMethods = new ArrayList();
				// Constants are added before methods, so they appear first in the local list.
				for (int i = 0, length = constants.length; i < length; i++) {
					extraMethods.add(constants[i]);
				}
				for (int i = 0, length = codeAssistMethods.length; i < length; i++) {
					extraMethods.add(codeAssistMethods[i]);
				}
				
			}
			// create the snippet list and set the inrput
			createLocalActivitiesMethodList();
			
			// create the check box for showing the local snippets
			createLocalActivitiesCheck();
		}
		

		createInheritedMethodsCheck();
		
		// set the context sensitive help id
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent,IHelpContextIds.ADD_JAVA_ACTIVITY_DIALOG);
		return pageContents;
	}
	
	/**
	 * Creates a table viewer containing local snippets.
	 */
	private void createLocalActivitiesMethodList() {
		localActivitiesList = new TableViewer(methodListParent, SWT.MULTI);
		localActivitiesList.getTable().setFont(methodListParent.getFont());
		localActivitiesList.setContentProvider(new ArrayContentProvider());
		localActivitiesList.setLabelProvider(new JavaActivityDialogClosure(this));
		localActivitiesList.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				handleLocalActivityMethodSelectionChanged();
			}
		});
		localActivitiesList.setInput(extraMethods);		
	}
	
	/**
	 * Called when the "show inherited methods" checkbox is selected.
	 * 
	 * @see org.eclipse.swt.events.SelectionEvent#widgetSelected
	 */
	final void handleInheritedMethodsCBSelected() {
		// Checking this box re-enables every child and switches the stack back to the JDT list,
		// which also leaves the local snippet view.
		boolean	setShowInheritedElements = inheritedMethodsCB.getSelection();
		Control[] controls =  pageContents.getChildren();
		for (int i = 0; i < controls.length; i++) {
			controls[i].setEnabled(true);
		}
		methodListLayout.topControl = methodList.getControl();
		methodListParent.layout();
		showInheritedMethods = setShowInheritedElements;
		javaProvider.showInheritedMethods = showInheritedMethods;
		methodList.refresh();
	}

	/**
	 * Creates a checkbox that switches the method list to the local
	 * snippets and fields of the embedding editor. It is disabled if there
	 * is nothing local to show.
	 */
	private void createLocalActivitiesCheck() {
		localActivitiesCB = new Button(pageContents, SWT.CHECK);
		localActivitiesCB.setText(Messages
				.getString("JavaActivityDialog.localSnippets")); //$NON-NLS-1$
		localActivitiesCB.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		localActivitiesCB
				.addSelectionListener(new JavaActivityDialogClosure3(
						this));
		// if no snippets to show, disable button
		if (extraMethods.size() < 1) {
			localActivitiesCB.setEnabled(false);
		}
	}

	/**
	 * Creates a checkbox that controls whether or not inherited methods
	 * should be shown in the method/constructor list.
	 */
	private void createInheritedMethodsCheck() {
		inheritedMethodsCB = new Button(pageContents, SWT.CHECK);
		inheritedMethodsCB.setText(Messages
				.getString("JavaActivityDialog.checkbox.showInheritedMethods")); //$NON-NLS-1$
		inheritedMethodsCB.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		inheritedMethodsCB
				.addSelectionListener(new JavaActivityDialogClosure4(
						this));
	}
	
	/**
	 * Called when the "local snippets" checkbox is selected.
	 * 
	 * @see org.eclipse.swt.events.SelectionEvent#widgetSelected
	 */
	final void handleLocalActivitiesCBSelected() {
		// While local snippets are shown, every other control is disabled and Text fields are
		// cleared, so the type search cannot change the result; only the label, the stacked list
		// area and this checkbox stay active.
		if (localActivitiesCB.getSelection()) {
			// turn off all controls
			Control[]	children = pageContents.getChildren();
			for (int i = 0, length = children.length; i < length; i++) {
				Control control = children[i];
				if (control == methodLabel || control == methodListParent) {
					continue;
				} else if (control == localActivitiesCB) {
					continue;
				} else { // turn off control
					if (control instanceof Text) {
						((Text)control).setText(""); //$NON-NLS-1$
					}
					control.setEnabled(false);
				}
			}
			// Switching topControl alone has no visible effect; the layout call at the end of this
			// method makes the stack show the new top control.
			methodListLayout.topControl = localActivitiesList.getControl();
		} else {
			// turn on all controls.
			Control[]	children = pageContents.getChildren();
			for (int i = 0, length = children.length; i < length; i++) {
				Control control = children[i];
				control.setEnabled(true);;
			}
			methodListLayout.topControl = methodList.getControl();
		}
		methodListParent.layout();
	}
	
	/**
	 * Compute the result after clicking on OK
	 */
	protected void computeResult() {
		
		// The local list is used only while its checkbox exists, is enabled and is checked;
		// otherwise the selection comes from the JDT method list.
		if (localActivitiesCB != null && localActivitiesCB.isEnabled() && localActivitiesCB.getSelection()) {
			Object result = ((IStructuredSelection)localActivitiesList.getSelection()).getFirstElement();
			if (result instanceof Method) {
				selectedActivity = createActivity((Method)result);
				// Local snippets have no JDT member, so the element becomes the Java project that
				// owns the editor's client file.
				selectedElement = JavaCore.create(((ActivityEditor)editorPart).getEditorContext().getClientFile().getProject());
			} else if (result instanceof Variable) {
				selectedActivity = createActivity((Variable)result);
				selectedElement = JavaCore.create(((ActivityEditor)editorPart).getEditorContext().getClientFile().getProject());
			}
		} else {		
			Object result = ((IStructuredSelection)methodList.getSelection()).getFirstElement();
			if (result instanceof IMethod) {
				selectedActivity = createActivity((IMethod)result);
				selectedElement = (IMethod)result; 
			} else if (result instanceof IField) {
				selectedActivity = createActivity((IField)result);
				selectedElement = (IField)result;
			} else if (result instanceof ArrayOf) {
				// Any other non-empty selection in the method list is an ArrayOf entry.
				selectedActivity = createArrayActivity((ArrayOf)result);
				selectedElement = ((ArrayOf)result).type;
			}
		}

	}

	/**
	 * Creates an empty activity for an array of the selected type.
	 * @param arrayType
	 * @return
	 */
	private Activity createArrayActivity(ArrayOf arrayType) {
		JavaActivity activity = ActivityFactory.eINSTANCE.createJavaActivity();
		// Primitive element types have no package, so only their simple name is used; for other
		// types the package and simple name are joined with "." and "[]" is appended.
		if (arrayType.type instanceof PrimitiveType) {
			activity.setClassName(arrayType.type.getElementName() + "[]"); //$NON-NLS-1$
		} else {
			activity.setClassName(arrayType.type.getPackageFragment().getElementName() + "." + arrayType.type.getElementName() + "[]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		activity.setMemberName(""); //$NON-NLS-1$
		// The category starts with "ArrayOf" and includes the class name, so each element type
		// gets its own category.
		activity.setCategory("ArrayOf" + activity.getClassName()); //$NON-NLS-1$
		activity.setConstructor(true);
		activity.setName("new " + arrayType.type.getElementName() + " []"); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$
		
		// set up the size param
		Parameter SizeParam = ActivityFactory.eINSTANCE.createParameter();
		SizeParam.setName(Messages.getString("JavaActivityDialog.arrSizeParmName")); //$NON-NLS-1$
		// An array activity always takes a single int size parameter and returns the array type.
		SizeParam.setType(ActivityModelUtils.createJavaElementType("int")); //$NON-NLS-1$
		activity.getParameters().add(SizeParam);
        
		// set up the return type
		Result result = ActivityFactory.eINSTANCE.createResult();
		result.setType(ActivityModelUtils.createJavaElementType(arrayType.type.getFullyQualifiedName() + "[]")); //$NON-NLS-1$
		activity.setResult(result);
		
		return activity;
	}

	/**
	 * Creates an activity for the selected snippet.
	 * @param method
	 * @return
	 */
	private Activity createActivity(Method method) {
		JavaActivity activity = ActivityFactory.eINSTANCE.createJavaActivity();
		String methodName = method.getName();
		// localActivity info
		activity.setClassName("local"); //$NON-NLS-1$
		activity.setMemberName(methodName);
		activity.setCategory(activity.getClassName());
		activity.setConstructor(false);
		activity.setName(methodName);
		activity.setStatic(method.isStatic());
		
		// parameter info
		JavaVariable[]	params = method.getParameters();
		for (int i = 0, length = params.length; i < length; i++) {
			Parameter param = ActivityFactory.eINSTANCE.createParameter();
			JavaVariable javaParam = params[i];
			param.setName(javaParam.getName());
			param.setType(ActivityModelUtils.createJavaElementType(javaParam.getType()));
			activity.getParameters().add(param);
		}
		// set up the return type, if the type is not void
		String returnType = method.getReturnType();
        // Local snippet types may arrive as either a signature ("V") or a source name ("void"), so
        // both are treated as no result.
        if (!"V".equals(returnType) && !"void".equals(returnType)) { //$NON-NLS-1$ //$NON-NLS-2$
            Result result = ActivityFactory.eINSTANCE.createResult();
            result.setType(ActivityModelUtils.createJavaElementType(returnType));
            activity.setResult(result);
        }
		// set up the exceptions
		String[] exceptions = method.getExceptionTypes();
		for (int i = 0, length = exceptions.length; i < length; i++) {
			com.ibm.wbit.activity.Exception exception = ActivityFactory.eINSTANCE.createException();
			exception.setType(ActivityModelUtils.createJavaElementType(exceptions[i]));
			activity.getExceptions().add(exception);
		}
		return activity;
	}

	/**
	 * Creates an activity for the selected field.
	 * @param field
	 * @return
	 */
	private Activity createActivity(Variable field) {
		JavaActivity activity = ActivityFactory.eINSTANCE.createJavaActivity();
		String type = field.getType();
		String name = field.getName();

		activity.setClassName("local");	 //$NON-NLS-1$
		activity.setMemberName(name);
		activity.setCategory(activity.getClassName());
		activity.setField(true);
		activity.setConstructor(false);
		activity.setName(name);
		activity.setStatic(field.isStatic());
		
		// set up the one parameter
		Parameter param = ActivityFactory.eINSTANCE.createParameter();
		param.setName(name);
		param.setType(ActivityModelUtils.createJavaElementType(type));
		activity.getParameters().add(param);
		
		// set up the return type
		Result result = ActivityFactory.eINSTANCE.createResult();
		result.setType(ActivityModelUtils.createJavaElementType(type));
		activity.setResult(result);
		
		return activity;
	}
	
	
	/**
	 * Creates an activity for the selected method or constructor.
	 * @param method
	 * @return The activity that was created
	 */
	protected Activity createActivity(IMethod method) {
		JavaActivity activity = ActivityFactory.eINSTANCE.createJavaActivity();
		
		try {
			// Every member of the activity is filled in inside one try; a JavaModelException or
			// IllegalArgumentException part way through still returns a partly filled activity
			// rather than null.
			IType clazz = method.getDeclaringType();
			activity.setClassName(clazz.getPackageFragment().getElementName() + "." + method.getDeclaringType().getElementName());					 //$NON-NLS-1$
			activity.setMemberName(method.getElementName());
			activity.setCategory(activity.getClassName());
			activity.setConstructor(method.isConstructor());
			//get the bare method name without the class name or package name
			if (activity.isConstructor()) {
				activity.setName("new " + method.getElementName()); //$NON-NLS-1$
			} else {
				activity.setName(method.getElementName());
			}
			activity.setStatic(Flags.isStatic(method.getFlags()));

			// Instance methods get the receiver object as their first parameter, ahead of the
			// method's own parameters; constructors and static methods do not take one.
			if (!activity.isStatic() && !activity.isConstructor()) {
				// set up the first parameter to be the parent object parameter
				// We need to add this type to the parameter for nonstatic methods
				// We could preprend this to the list of parameters that the method
				// already takes, but it looks cleaner having it first. Create a would have
				// a this object as the first parameter, rather than the last param
				Parameter param = ActivityFactory.eINSTANCE.createParameter();
				param.setName(Signature.getSimpleName(clazz.getFullyQualifiedName()));
				param.setType(ActivityModelUtils.createJavaElementType(clazz.getFullyQualifiedName()));
				activity.getParameters().add(param);
			}
			
			// now set up the regular parameters
			String[] parmNamesArray = method.getParameterNames();
			String[] parmTypesArray = method.getParameterTypes();
			// Names and types are read as parallel arrays of the same length from one IMethod, so
			// index i pairs name and type.
			for (int i = 0, length = parmTypesArray.length; i < length; i++) {
				Parameter pParam = ActivityFactory.eINSTANCE.createParameter();
				pParam.setName(parmNamesArray[i]);
				pParam.setType(ActivityModelUtils.createJavaElementType(getQualifiedType(clazz, parmTypesArray[i])));
				activity.getParameters().add(pParam);
			}
			
			// set up the return type, if the type is not void or the result type for the constructor
			if (activity.isConstructor()) {
				Result cResult = ActivityFactory.eINSTANCE.createResult();
				cResult.setType(ActivityModelUtils.createJavaElementType(clazz.getFullyQualifiedName()));
				activity.setResult(cResult);
			} else {
				String returnType = method.getReturnType();
                // JDT return types are signatures, so only "V" needs checking here, while the
                // local snippet path below also checks "void" because its types can be source
                // names.
                if (!"V".equals(returnType)) { //$NON-NLS-1$
                    Result result = ActivityFactory.eINSTANCE.createResult();
                    result.setType(ActivityModelUtils.createJavaElementType(getQualifiedType(clazz, returnType)));
                    activity.setResult(result);
                }
			}
			
			// set up the exceptions
			String[] exceptions = method.getExceptionTypes();
			for (int i = 0, length = exceptions.length; i < length; i++) {
				com.ibm.wbit.activity.Exception exception = ActivityFactory.eINSTANCE.createException();
				exception.setType(ActivityModelUtils.createJavaElementType(getQualifiedType(clazz, exceptions[i])));
				activity.getExceptions().add(exception);
			}
		} catch (JavaModelException e) {
			// should never happen
		} catch (IllegalArgumentException e) {
			// should never happen
		}
		
		return activity;
	}
	
	/**
	 * Creates an activity for the selected field.
	 * @param field
	 * @return The activity that was created
	 */
	protected Activity createActivity(IField field) {
		JavaActivity activity = ActivityFactory.eINSTANCE.createJavaActivity();
		
		try {
			IType clazz = field.getDeclaringType();
			activity.setClassName(clazz.getPackageFragment().getElementName() + "." + clazz.getElementName());					 //$NON-NLS-1$
			activity.setMemberName(field.getElementName());
			activity.setCategory(activity.getClassName());
			activity.setField(true);
			activity.setConstructor(false);
			activity.setName(Signature.getSimpleName(clazz.getFullyQualifiedName()) + "." + field.getElementName());			 //$NON-NLS-1$
			activity.setStatic(Flags.isStatic(field.getFlags()));

			// Non-static fields take the owning object as a first parameter, followed by the field
			// value parameter.
			if (!activity.isStatic()) {
				// set up the first parameter to be the parent object parameter
				// We need to add this type to the parameter for nonstatic fields
				Parameter param = ActivityFactory.eINSTANCE.createParameter();
				param.setName(Signature.getSimpleName(clazz.getFullyQualifiedName()));
				param.setType(ActivityModelUtils.createJavaElementType(clazz.getFullyQualifiedName()));
				activity.getParameters().add(param);
			}
			
			// now set up the field parameter
			Parameter pParam = ActivityFactory.eINSTANCE.createParameter();
			pParam.setName(field.getElementName());
			// The resolved type is computed once and shared by the value parameter and the result,
			// so the two always match.
			String qualifiedType = getQualifiedType(clazz, field.getTypeSignature());
			pParam.setType(ActivityModelUtils.createJavaElementType(qualifiedType));
			activity.getParameters().add(pParam);
			
			// set up the return type to be the field type
			Result result = ActivityFactory.eINSTANCE.createResult();
            result.setType(ActivityModelUtils.createJavaElementType(qualifiedType));
            activity.setResult(result); 
		} catch (JavaModelException e) {
			// should never happen
		} catch (IllegalArgumentException e) {
			// should never happen
		}
		
		return activity;
	}
	
	/**
	 * Get the qualified name of the type from the type reference
	 * @param clazz
	 * @param parmType
	 * @return
	 */
	private String getQualifiedType(IType clazz, String parmType) { 
		// Array signatures are reduced to their element type before resolving, and one "[]" pair
		// per dimension is added back at the end.
		boolean brackets = Signature.getTypeSignatureKind(parmType) == Signature.ARRAY_TYPE_SIGNATURE;
		int dims = brackets ? Signature.getArrayCount(parmType) : 0;
		String aType = null;

		// get the type, without brackets
		try {
			if (brackets) {
				parmType = Signature.getElementType(parmType);
			}
			// Converts the JDT signature to readable source form, for example "QString;" to
			// "String" and "I" to "int", which is the form IType.resolveType accepts.
			aType = String.valueOf(Signature.toCharArray(parmType.toCharArray()));
		} catch (IllegalArgumentException e) {
			// should never happen
        }
		
		try {
			// resolveType resolves the name against the imports and package of the declaring
			// class; null or empty means it could not be resolved, and the readable name is
			// returned unqualified.
			String[][] resolveParm = clazz.resolveType(aType);
			String encloser = ""; //$NON-NLS-1$
			for (int i = 0; i < dims; i++) {
				encloser += "[]"; //$NON-NLS-1$
			}
	
			if (resolveParm != null && resolveParm.length > 0) {
				String[] quailfied = resolveParm[0];
				// A null package part means the type has no package, so only the simple name is
				// returned and no leading "." is produced.
				if (quailfied[0] != null) {
					return quailfied[0] + "." + quailfied[1] + encloser; //$NON-NLS-1$
				}
				return quailfied[1] + encloser;
			}
			
			return aType + encloser;
	   } catch (JavaModelException e) {
			// this should never happen
	   }
		// Reached only when resolution throws; parmType may already have been reduced to its
		// element type here, so it is returned without brackets and still in signature form.
		return parmType;
	}
	
	// do nothing, since the user could have selected an item, then went back to browsing
	protected void updateOkState() {
	}


	/**
	 * 
	 * @see org.eclipse.jface.window.Window#create()
	 */
	public void create() {
		super.create();
	}

	private void handleLocalActivityMethodSelectionChanged() {
		Button ok = getOkButton();
		// OK is enabled only when exactly one local item is selected; a multi-selection disables
		// it even though the table allows one.
		if ((ok != null) && (!ok.isDisposed()))
			ok.setEnabled(((IStructuredSelection) localActivitiesList.getSelection()).size() == 1);
	}
	
	/** update the dialog according to the current selection */
	protected void updateButtonsEnableState(IStatus status) {
		super.updateButtonsEnableState(status);
      
        Button ok = getOkButton();
        // OK stays enabled only if the superclass enabled it for the type selection and exactly
        // one method is also selected.
        boolean oldState = ok != null && ok.getEnabled();
        if ((ok != null) && (!ok.isDisposed()))
             ok.setEnabled(oldState && ((IStructuredSelection) methodList.getSelection()).size() == 1);
	}
	
	/**
	 * Create and initialize the list of javal methods
	 */
	protected Control createMethodList(Composite parent) {
		TypeHierarchyLifeCycle cycle = new TypeHierarchyLifeCycle(true);
		MethodsViewer viewer = new MethodsViewer(parent, cycle);
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				handleMethodSelectionChanged();
			}
		});
		// javaProvider is kept so handleInheritedMethodsCBSelected can flip its
		// showInheritedMethods flag and refresh without rebuilding the viewer.
		viewer.setContentProvider(javaProvider = new JavaActivitiesContentProvider(cycle));
        // The code below accesses the private instance variable fLabelProvider through
        // reflection.  It casts it to a MethodsLabelProvider and replaces it with our own custom
        // version, so that the labels are produced without the type information preceeding them.
		
        try {
			// Reflection on the viewer's private "fLabelProvider" ties this method to the internal
			// field name of MethodsViewer; if the field is renamed or removed,
			// NoSuchFieldException is swallowed and the list keeps the stock provider, so labels
			// show the defining type again.
			Field labelField = viewer.getClass().getDeclaredField("fLabelProvider"); //$NON-NLS-1$
            labelField.setAccessible(true);
			MethodsLabelProvider basicProider = (MethodsLabelProvider)labelField.get(viewer);
			// The replacement provider is built from the same lifecycle the content provider uses,
			// so labels and contents describe one type hierarchy.
			ourLabelProvider = new JavaActivityDialogClosure6(this, cycle, viewer, cycle);
            ourLabelProvider.setShowDefiningType(false);
            // Only the replacement is installed; the provider read into basicProider is not used
            // after this point.
            labelField.set(viewer, ourLabelProvider);
            // The outer label provider wraps ourLabelProvider, so it must be created after the
            // reflective swap to wrap the provider that is actually in the viewer.
            viewer.setLabelProvider(new JavaActivityDialogClosure7(this, ourLabelProvider, true));
        } catch (SecurityException e) {
            // Can't happen
        } catch (NoSuchFieldException e) {
            // Should never happen!
        } catch (IllegalArgumentException e) {
            // Can't happen
        } catch (IllegalAccessException e) {
        }
        viewer.getTable().setFont(parent.getFont());
		methodList = viewer;
		return viewer.getControl();
	}
	
	
	/**
	 * User selected a method in the list (double-clicked OK)
	 */
	protected void handleMethodDefaultSelected() {
		buttonPressed(IDialogConstants.OK_ID);
	}
		
	/**
	 * User selected a method in the list (updated OK state)
	 */
	protected void handleMethodSelectionChanged() {
		// enable the OK button once the user selected a method
		updateButtonsEnableState(null);
	}

	/**
	 * Get the Activity that was selected by the user
	 * @return Activity or null
	 */
	public Activity getSelectedActivity() {
		return selectedActivity;
	}
	
	/**
	 * Validate the user selection
	 */
	protected boolean validateCurrentSelection() {
		boolean valid = super.validateCurrentSelection();
		
		// update the method list according to the class selected
		if (valid)
			updateMethodList((TypeInfo)getLowerSelectedElement());
		else
			updateMethodList(null);
		
		updateButtonsEnableState(null);
		
		// Valid only when a type is chosen and a member is selected; updateMethodList replaces the
		// input first, which may clear that selection.
		if (valid && !methodList.getSelection().isEmpty())
			return true;
		else
		  return false;
				
	}

	/**
	 * Update the list of methods to the selected class
	 * @param type
	 */
	protected void updateMethodList(TypeInfo type) {
		if (type == null)
			methodList.setInput(null);
		else {
			try {
				// A type that cannot be resolved in the search scope empties the method list
				// instead of failing.
				IType realType = type.resolveType(searchScope);
				methodList.setInput(realType);
			} catch (JavaModelException e) {
				methodList.setInput(null);
			}
		}
	}

	/**
	 * Gets the java element for this activity
	 */
	public IJavaElement getSelectionElement() {
		return selectedElement;		
	}

	/**
	 * User selected a class in the list (updated OK state)
	 */
	protected void handleSelectionChanged() {
		// A negative index means no type is selected, so the method list is emptied before the
		// superclass updates the state.
		if (getSelectionIndex() < 0) {
			methodList.setInput(null);
		}
		super.handleSelectionChanged();
	}
	/**
	 * 
	 * @see org.eclipse.jface.window.Window#initializeBounds()
	 */
	protected void initializeBounds() {
		super.initializeBounds();
		// resize, if necessary
		int chosenDialogSize = getInitialSize().y;
		int actualDialogSize = getShell().getBounds().height;
		// Only shrinks: when the shell is shorter than its initial size, the list's height hint is
		// reduced by the difference but never below one character row. For example, an initial
		// height of 600 and an actual height of 550 give diff -50.
		if (actualDialogSize < chosenDialogSize) {
				int diff = actualDialogSize - chosenDialogSize;
				methodListGridData.heightHint = Math.max(methodListGridData.heightHint + diff, convertHeightInCharsToPixels(1));
				pageContents.layout();
		}
	}
	
}
