package com.ibm.wbit.bpel.extensions.ui.bpelactions;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbit.activity.Activity;
import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.ExceptionHandler;
import com.ibm.wbit.activity.Expression;
import com.ibm.wbit.activity.JavaActivity;
import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.XSDElementType;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.utils.ActivityModelUtils;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpel.extensions.ui.util.JavaCodeGenUtils;
import com.ibm.wbit.bpel.extensions.ui.util.VisualSnippetUtils;
import com.ibm.wbit.bpel.extensions.ui.wizards.NewVariableMapWizard;
import com.ibm.wbit.bpel.extensions.ui.wizards.VariableArtifactElement;
import com.ibm.wbit.bpel.ui.bpelactions.AbstractBPELAction;
import com.ibm.wbit.bpel.ui.factories.ActionUIObjectFactory;
import com.ibm.wbit.bpel.ui.util.BPELUtil;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpelpp.JavaScriptActivity;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wbit.ui.NewWIDWizardSelection;
import com.ibm.wbit.ui.logicalview.model.BusinessObjectMapArtifact;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Palette factory that runs the new-map wizard and turns its result into a Java snippet invoke
 * that calls the chosen business object map.
 */
public class BOMapUIObjectFactory extends ActionUIObjectFactory {
	/**
 	 * The copyright string for this file.
 	 */
	public static final String copyright =
	    "Licensed Material - Property of Example Vendor  5724-I66 "   //$NON-NLS-1$ 
	     + "(C) Copyright Example Vendor Corporation 2005, 2007 - All Rights Reserved. " //$NON-NLS-1$
	     + "Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
	     + "restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

	public BOMapUIObjectFactory(AbstractBPELAction action) {
		super(action);
	}
	
	/**
	 * Returns the unique id of this factory.
	 * @return String
	 */
	protected String createUniqueIdString()
	{
		return "com.ibm.wbit.bpel.ui.action.bomap";  //$NON-NLS-1$
	}
	
	/**
	 * createInstance method
	 * @param token
	 * @return EObject
	 */
	public EObject createInstance(EObject token) {
		// Without a token there is no process to attach to, so nothing is created.
		if (token == null)
			return null;
		
		// Requires the UI thread; Display.getCurrent() is null on any other thread.
		Shell s = Display.getCurrent().getActiveShell();		
		
		// create and open the wizard
		NewVariableMapWizard wizard = new NewVariableMapWizard();
		com.ibm.wbit.bpel.Process p = ModelHelper.getProcess(token);

		wizard.setProcess(p);
		
		// get the project from the BPEL Process
		IProject proj = BPELUtil.getBPELFile(p).getProject();
				
		NewWIDWizardSelection selection = new NewWIDWizardSelection(proj);
		selection.setProjectScope(proj, true);
		wizard.init(PlatformUI.getWorkbench(), selection);
		WizardDialog dlg = new WizardDialog(s, wizard);
		// Cancelling the wizard aborts creation by exception rather than by returning null, so no
		// empty snippet is placed.
		if (dlg.open() == Window.CANCEL)
			throw new OperationCanceledException();
				
		// create the java snippet
		Invoke inv = (Invoke) new JavaSnippetCreationFactory().getNewObject();
		
		// The snippet invoke carries a JavaScriptActivity extension; its code is replaced with the
		// generated source below.
		JavaScriptActivity javaAct = (JavaScriptActivity) 
			ModelHelper.getExtensibilityElement(inv, JavaScriptActivity.class);
		
		// generate some visual java to make the call
		CompositeActivity activity = getActivityMapModel(
				(BusinessObjectMapArtifact) wizard.getCreatedArtifact(), 
				wizard.getInputVariables(), 
				wizard.getOutputVariables(),
				wizard.getBusinessObjectMap());				
		
		// now build the context and convert the activity model to java source
		String sourceCode = VisualSnippetUtils.generateJavaCode(activity,
				JavaCodeGenUtils.createJavaContext(p, "", token, "void", "code")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		// set the source code on the JavaScript activity
		javaAct.setJavaCode(sourceCode);
		
		// Returns the invoke, not the snippet activity, because the invoke is the element placed
		// in the process.
		return inv;
	}
	
	/**
	 * Builds the visual snippet model that creates the output business objects,
	 * passes the input and output variables to the business object map, invokes
	 * the map and adds a handler for each of its exceptions.
	 * 
	 * @param artifact
	 * @param inputs
	 * @param outputs
	 * @param map
	 * @return
	 */
	protected CompositeActivity getActivityMapModel(				
			BusinessObjectMapArtifact artifact,
			VariableArtifactElement[] inputs, VariableArtifactElement[] outputs, BusinessObjectMap map) {
		
		// Elements are added in dependency order: input expressions, then created output objects
		// and their expressions, the null context, the map call, then exception handlers.
		CompositeActivity a = VisualSnippetUtils.createActivity();
		
		// the library activity that invokes the map
		LibraryActivity lvar = ActivityFactory.eINSTANCE.createLibraryActivity();
		
		// params 
		ActivityModelUtils.configureBOMapLibraryActivity(lvar, map);
		// now that our library activity has been configured, let's pass it variables

		HashSet names = new HashSet();
		// Each input variable is wired to the map parameter named after its element's local name.
		for (int i = 0; i<inputs.length; i++) {
			VariableArtifactElement input = inputs[i];
			QName bon = input.getElement().getIndexQName();			
			Object bon2 = XMLTypeUtil.createQName(bon.getNamespace(), bon.getLocalName(), null);
			
			// create an expression for the input, set the parameter of the map to this expression
			Expression var = createVariableExpression(input.getVariable(), bon2);
			a.getExecutableElements().add(var);
			// The same name set is shared by inputs and outputs, so two values of type Customer
			// map to parameters Customer and Customer_1.
			String name = getParamName(bon.getLocalName(), names);			
			// May return null when the map has no parameter of that name.
			Parameter param = getParameter(lvar, name);
			VisualSnippetUtils.link(var, param);
		}

		// now let's create the outputs for each bo in the output
		for (int i = 0; i<outputs.length; i++) {
			VariableArtifactElement output = outputs[i];
			QName bon = output.getElement().getIndexQName();
			Object bon2 = XMLTypeUtil.createQName(bon.getNamespace(), bon.getLocalName(), null);
						
			// Each output object must be created before the map can fill it, so a create activity
			// feeds the output variable.
			Activity bocreate = createNewBOActivity(bon2);
			// create a new BO activity				
			a.getExecutableElements().add(bocreate);
						
			// create an expression for the output that will be passed as a parameter to the map activity
			Expression var = createVariableExpression(output.getVariable(), bon2);
			a.getExecutableElements().add(var);
						
			// link the variable to the map parameter and the created BO to the variable
			String name = getParamName(bon.getLocalName(), names);
			Parameter param = getParameter(lvar, name);
			VisualSnippetUtils.link(var, param);
			VisualSnippetUtils.link(bocreate.getResult(), var);
		}
		
		// add the executionContext parameter = null
		Expression var = VisualSnippetUtils.createNullExpression();;
		a.getExecutableElements().add(var);
		// The map's executionContext parameter is always passed null.
		Parameter param = getParameter(lvar, "executionContext"); //$NON-NLS-1$
		VisualSnippetUtils.link(var, param);
				
		// put the library activity on the editor
		a.getExecutableElements().add(lvar);
		
		
		// Iterate through the exceptions and generate a handler for each
		for (Iterator it = lvar.getExceptions().iterator();it.hasNext();) {
			// Each exception the configured map activity declares gets its own handler, linked
			// through the handler's first parameter.
			com.ibm.wbit.activity.Exception av = (com.ibm.wbit.activity.Exception) it.next();
			// create a Throwable exception handler activity
			ExceptionHandler eh = createExceptionHandler(av);
			a.getExecutableElements().add(eh);
			
			// now link the exception to the parameter of the handler
			VisualSnippetUtils.link(av, (Parameter) eh.getParameters().get(0));			
		}
		
		
		return a;
	}
	
	/**
	 * This method ensures that we have unique names for our parameters
	 * 
	 * @param name
	 * @param names
	 * @return
	 */
	protected String getParamName(String name, Set names) {
		// Appends _1, _2, ... until the name is unused, then records it; for example, with {A,
		// A_1} taken, A gives A_2.
		String toTry = name;
		int i =0;
		while (names.contains(toTry)) {
			i++;
			toTry = name + "_" + Integer.toString(i); //$NON-NLS-1$
		}
		names.add(toTry);
		return toTry;
	}
	
	/**
	 * Searches for the parameter with the specified name
	 * @param templ
	 * @param name
	 * @return
	 */
	protected Parameter getParameter(Activity templ, String name) {		
		// Linear search by exact name match; returns null when no parameter matches.
		for (Iterator it = templ.getParameters().iterator(); it.hasNext();) {
			Parameter p = (Parameter) it.next();
			if (name.equals(p.getName()))
				return p;
		}
		return null;
	}
	
	
	/**
	 * Create a variable expression that refers to the variable and has the given element type
	 * @param variable
	 * @param typeName
	 * @return
	 */
	protected Expression createVariableExpression(BPELVariable variable, java.lang.Object typeName) {
		// The expression refers to the variable by name and is typed with the element's namespace
		// and local name.
		Expression input = ActivityFactory.eINSTANCE.createExpression();
		input.setValue(variable.getName());
		input.setVariable(true);
		XSDElementType et = ActivityPackage.eINSTANCE.getActivityFactory().createXSDElementType();
		et.setName(XMLTypeUtil.getQNameLocalPart(typeName));
		et.setNamespace(XMLTypeUtil.getQNameNamespaceURI(typeName));		
		input.setType(et);
		
		return input;
	}
	
	/**
	 * Creates a new BO activity of the type defined by the type name
	 * 
	 * @param typeName
	 * @return
	 */
	protected Activity createNewBOActivity(java.lang.Object typeName) {
	    // Library activity whose template obtains a BOFactory through the service manager and
	    // creates an object of the given type.
	    LibraryActivity boact = ActivityFactory.eINSTANCE.createLibraryActivity();

		XSDElementType et = ActivityPackage.eINSTANCE.getActivityFactory().createXSDElementType();
		et.setName(XMLTypeUtil.getQNameLocalPart(typeName));
		et.setNamespace(XMLTypeUtil.getQNameNamespaceURI(typeName));
		
	    Result result = ActivityFactory.eINSTANCE.createResult();
	    result.setType(et);
	    boact.setResult(result);
	    
		boact.setName(Messages.getString("CreateBOActivityConfigurer.create") + et.getName()); //$NON-NLS-1$
		
		String namespace = NamespaceUtils.convertUriToNamespace(et.getNamespace());
		String manner = Messages.getString("CreateBOActivityConfigurer.createNew") +et.getName() + " {" + namespace + '}'; //$NON-NLS-1$  //$NON-NLS-2$
		
	    boact.setDescription(manner);
	    
	    /* template that creates the business object through the BOFactory service */	    
	    StringBuffer buf = new StringBuffer();
	    buf.append("com.ibm.websphere.bo.BOFactory factory = \n");     //$NON-NLS-1$
	    buf.append("   (com.ibm.websphere.bo.BOFactory) new com.ibm.websphere.sca.ServiceManager().locateService(\"com/ibm/websphere/bo/BOFactory\");\n");     //$NON-NLS-1$
	    // The <%return%>, <%namespace%> and <%name%> placeholders are filled in when the activity
	    // is configured just below.
	    buf.append("   <%return%> factory.create(<%namespace%>, <%name%>);"); //$NON-NLS-1$
	    boact.setTemplate(buf.toString());
	    
	    ActivityModelUtils.configureBOCreationLibraryActivity(boact, et, null);
	    return boact;
	}
	
	
	/**
	 * Creates an exception handler for the specified exception for the java activity
	 * 
	 * @param ex
	 * @return
	 */
	protected ExceptionHandler createExceptionHandler(com.ibm.wbit.activity.Exception ex) {		
		ExceptionHandler eh = ActivityFactory.eINSTANCE.createExceptionHandler();
		// Handlers start collapsed in the editor.
		eh.setCollapsed(true);
		eh.setName(Messages.getString("AddExceptionHandlerAction.exHandlerDefaultName")); //$NON-NLS-1$
		
		// create a default param named ex of the specified type
		Parameter param = ActivityFactory.eINSTANCE.createParameter();
		param.setName("ex"); //$NON-NLS-1$
		// The type is cloned because a model element can have only one container; sharing it would
		// detach it from the exception.
		param.setType((ElementType) ActivityModelUtils.cloneSubtree(ex.getType()).targetRoots.get(0));
		eh.getParameters().add(param);
		
		// create an expression of the exception
		Expression e = ActivityFactory.eINSTANCE.createExpression();
		e.setValue(param.getName());
		// A second clone is needed for the same reason, since the parameter already owns the
		// first.
		e.setType((ElementType) ActivityModelUtils.cloneSubtree(ex.getType()).targetRoots.get(0));
		e.setInput(true);
		eh.getExecutableElements().add(e);
		
		// let's create a java activity printStackTrace
		JavaActivity activity = ActivityFactory.eINSTANCE.createJavaActivity();
		// Calls instance method Throwable.printStackTrace on the caught exception.
		activity.setConstructor(false);
		activity.setStatic(false);
		activity.setClassName("java.lang.Throwable"); //$NON-NLS-1$
		activity.setCategory("java.lang.Throwable"); //$NON-NLS-1$
		activity.setMemberName("printStackTrace"); //$NON-NLS-1$
		activity.setName("printStackTrace"); //$NON-NLS-1$
		Parameter param2 = ActivityFactory.eINSTANCE.createParameter();
		param2.setName("Throwable"); //$NON-NLS-1$
		param2.setType(ActivityModelUtils.createJavaElementType("java.lang.Throwable")); //$NON-NLS-1$		
		activity.getParameters().add(param2);
		eh.getExecutableElements().add(activity);
		
		// link the parameter to this activity		
		VisualSnippetUtils.link(e, param2);
		return eh;
	}
	
}
