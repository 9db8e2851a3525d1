package com.ibm.wbit.bomap.ui.util;

import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.context.Parameter;
import com.ibm.wbit.activity.ui.context.Variable;
import com.ibm.wbit.bomap.ui.BOMapUIPlugin;
import com.ibm.wbit.jsnippet.ui.JavaVariable;
import com.ibm.wbit.model.utils.xsd.XSDUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.JavaConventions;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDFeature;
import org.eclipse.xsd.XSDTypeDefinition;

/**
 * Utility class used to create a model object to be used with Java editor.
 * 
 */
public class JavaCodeGenUtils {

	/**
	 * Copyright
	 */
	public static final String copyright = "Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."
			.intern();

	/** Constant for the java object type (java.lang.Object). */
	public static final String JAVA_OBJECT_TYPE = "java.lang.Object"; //$NON-NLS-1$

	/** Constant for the data object type (commonj.sdo.DataObject). */
	public static final String DATA_OBJECT_TYPE = "commonj.sdo.DataObject"; //$NON-NLS-1$
	
	/** Constant for java execution context type (com.ibm.wbiserver.relationshipservice.common.ExecutionContext). */
	public static final String JAVA_EXECUTION_CONTEXT = "com.ibm.wbiserver.relationshipservice.common.ExecutionContext"; //$NON-NLS-1$
	
	/** Constant for java execution context variable name. */
	public static final String VAR_NAME_EXEC_CONTXT = "execContext"; //$NON-NLS-1$
	
	/** Constant for BODataObject type (com.ibm.websphere.bo.BODataObject). */
	public static final String JAVA_BO_DATA_OBJECT = "com.ibm.websphere.bo.BODataObject"; //$NON-NLS-1$
	
	/** Constant for BODataObject variable name. */
	public static final String VAR_NAME_BO_DATA_OBJECT = "bosBODataObject"; //$NON-NLS-1$
	
	/** Constant for BOFactory type (com.ibm.websphere.bo.BOFactory). */
	public static final String JAVA_BO_FACTORY = "com.ibm.websphere.bo.BOFactory"; //$NON-NLS-1$
	
	/** Constant for BOFactory variable name. */
	public static final String VAR_NAME_BO_FACTORY = "bosBOFactory"; //$NON-NLS-1$
	
	/** Constant for BOChangeSummary type (com.ibm.websphere.bo.BOChangeSummary). */
	public static final String JAVA_BO_CHANGE_SUMMARY = "com.ibm.websphere.bo.BOChangeSummary"; //$NON-NLS-1$
	
	/** Constant for BOChangeSummary variable name. */
	public static final String VAR_NAME_BO_CHANGE_SUMMARY = "bosBOChangeSummary"; //$NON-NLS-1$
	
	/** Constant for MapService type (com.ibm.wbiserver.map.MapService). */
	public static final String JAVA_MAP_SERVICE = "com.ibm.wbiserver.map.MapService"; //$NON-NLS-1$
	
	/** Constant for MapService variable name. */
	public static final String VAR_NAME_MAP_SERVICE = "mapService"; //$NON-NLS-1$
	
	/** Constant for RelationshipService type (com.ibm.wbiserver.rel.RelationshipService). */
	public static final String JAVA_REL_SERVICE = "com.ibm.wbiserver.rel.RelationshipService"; //$NON-NLS-1$
	
	/** Constant for RelationshipService variable name. */
	public static final String VAR_NAME_REL_SERVICE = "relService"; //$NON-NLS-1$
	
	/**
	 * Calculates the Parameters that are required to be passed into generated
	 * Java code.
	 * 
	 * @param file
	 *            The file that we are generating for.
	 * @param bom
	 *            The BOM model for the map file.
	 * @param o
	 *            One of the items with a custom body.
	 * @param bosVars
	 *            A Set in which to store business object generated variable names.
	 * @return The list of all the parameters that should be declared for
	 *         use by this code body. If none are needed, then an empty array is
	 *         returned.
	 */
	protected static Parameter[] getParameters(IFile file, BusinessObjectMap bom, 
			final PropertyMap o, Set bosVars) {
		
		XSDTypeDefinition transformVariableType = null;
		XSDFeature feature = null;
		
		final List params = new ArrayList();
		
		// parameters are inputs
		final Object objs = MappingConnectionUtils.getPropertyMapInputs(o);
		if (objs instanceof List) {
				for (Iterator it = ((List) objs).iterator(); it.hasNext();) {
					BusinessObjectOptionalPropertyReference param = (BusinessObjectOptionalPropertyReference) it.next();

					String varName = param.getBusinessObjectVariableRef();
					String paramName = MappingReferenceUtils.getReferenceProperty(param);
					
					String name = null;
					// The name is generated before it is known to be used, so it is reserved in
					// bosVars even when this input adds no parameter.
					name = generateCustomVarName(param
							.getBusinessObjectVariableRef(), param.getProperty(), bosVars);
					
					XSDComplexTypeDefinition bo = MappingReferenceUtils.getXSDBO(varName, bom);
					if (bo != null) {
						if (paramName != null) {
							feature = MappingReferenceUtils.getXSDAttributeFromXPath(paramName, bo);
							boolean isArray = false;
							if (feature != null) {
								int max = XSDUtils.getMaxOccurs(feature);
								// A maxOccurs above one, or a negative value such as the one used
								// for unbounded, makes the parameter an array. A maxOccurs of 0 or
								// 1 keeps it scalar.
								if (max > 1 || max < 0) {
									isArray = true;
								}
								transformVariableType = XSDUtils.getResolvedType(feature);
							}
							if(transformVariableType != null)
							{
								Parameter parameter = null;
								// An anonymous resolved type cannot be named in Java. A restricted
								// primitive falls back to its base type. Any other anonymous type
								// turns the parameter into the whole business object, named after
								// the BO variable and typed by its display name.
								if(transformVariableType.getName() == null)
								{
									if(XSDUtils.isRestrictedPrimitiveType(transformVariableType))
									{
										parameter = new Parameter(name, transformVariableType.getBaseType(), true, isArray);
									}
									else
									{
										parameter = new Parameter(varName, bo, XSDUtils.getDisplayNameFromXSDType(bo), true, false);
									}
								}
								else
								{
									parameter = new Parameter(name, transformVariableType, true, isArray);
								}
								// The declared Java type is always java.lang.Object, whatever the
								// XSD type chosen above.
								parameter.setType(JAVA_OBJECT_TYPE);
								params.add(parameter);
							}
						} else {
							Parameter parameter = null;
							if(bo.getName() != null)
							{
								parameter = new Parameter(name, bo, true, false);
							}
							else
							{
								parameter = new Parameter(name, bo, XSDUtils.getDisplayNameFromXSDType(bo), true, false);
							}
							params.add(parameter);
						}
					} else {
						//get Template Variable
						TempVariableReference tempModel = MappingReferenceUtils
								.getTempVariableModel(bom, varName);
						if (tempModel != null) {
							if (tempModel.getJavaClassTempVar() != null) {
								if(tempModel.getJavaClassTempVar().getType() == null) {
									// A Java class temp variable with no type is skipped entirely,
									// and no parameter is declared for it.
									continue;
								}
								Parameter parameter = new Parameter(tempModel
										.getJavaClassTempVar().getName(), tempModel
										.getJavaClassTempVar().getType());
								params.add(parameter);
							} else if (tempModel.getSimpleTypeTempVar() != null) {
								Parameter parameter = new Parameter(tempModel
										.getSimpleTypeTempVar().getName(), XSDUtils
										.getPrimitive(tempModel
												.getSimpleTypeTempVar().getType()
												.getName()), false, false);
									// Simple type temp variables map to the Java primitive for
									// their XSD type name and are never arrays.
									params.add(parameter);
							}
						}
						
					}
			}
		}
		
		return (Parameter[]) params.toArray(new Parameter[params.size()]);
	}
	
	/**
	 * Creates and returns a new JavaActivityEditorContext with the managed
	 * imports from the provided business object map.
	 * @param mapFile The map file.
	 * @param bomap The business object map.
	 * @param code The code to set on the context.
	 * 
	 * @return A JavaActivityEditorContext with the managed imports from the
	 *         provided business object map.
	 */
	public static JavaActivityEditorContext createJavaContext(final IFile mapFile, final BusinessObjectMap bomap, final String code) {

		JavaActivityEditorContext context = new JavaActivityEditorContext();
		context.setClientFile(mapFile);
		context.setClientObject(bomap);
		context.setClientUseType("customCode"); //$NON-NLS-1$
		// The imports come straight from the business object map. This overload sets no
		// exceptions, parameters or variables.
		context.setImports((String[]) bomap.getImport().toArray(new String[bomap.getImport().size()]));
		context.setCode(code);
		
		return context;
	}

	/**
	 * Creates and returns a new JavaActivityEditorContext for the provided
	 * property map.
	 * 
	 * @param map
	 *            The file that we are generating for.
	 * @param bomap
	 *            The business object map for the map file.
	 * @param pmap
	 *            The property map for which to generate the java context.
	 * @param allowExternalVariables
	 *            Whether the java should support using BO's external to the
	 *            map.
	 * @return A JavaActivityEditorContext for the provided property map.
	 */
	public static JavaActivityEditorContext createJavaContext(final IFile map,
			final BusinessObjectMap bomap, final PropertyMap pmap,
			boolean allowExternalVariables) {
		JavaActivityEditorContext context = new JavaActivityEditorContext();
		
		context.setClientFile(map);
		context.setClientObject(pmap);
		context.setClientUseType("customCode"); //$NON-NLS-1$
		
		try {
			//add default exception
			com.ibm.wbit.activity.ui.context.Exception exception = 
				new com.ibm.wbit.activity.ui.context.Exception(Exception.class.getName());
			// A single java.lang.Exception is declared so the custom body may throw any checked
			// exception.
			com.ibm.wbit.activity.ui.context.Exception[] exceptions = new com.ibm.wbit.activity.ui.context.Exception[1];
			exceptions[0] = exception;
			context.setExceptions(exceptions);
			
			context.setImports((String[]) bomap.getImport().toArray(new String[bomap.getImport().size()]));

			// With no property map, the context keeps only the default exception and the imports.
			// It has no code, parameters or variables.
			if (pmap == null) {
				return context;
			}

			context.setCode(getModelBody(pmap));

			// business object variables in scope of this context (name string)
			HashSet bosVars = new HashSet();
			
			// parameters are inputs
			final Parameter[] params = getParameters(map, bomap, pmap, bosVars);
			
			// variables are outputs
			final List vars = new ArrayList();
			XSDTypeDefinition transformVariableType = null;
			XSDFeature feature = null;
			
			Object objs = MappingConnectionUtils.getPropertyMapOutputs(pmap);
			if (objs instanceof List) {
				for (Iterator it = ((List) objs).iterator(); it.hasNext();) {
					BusinessObjectOptionalPropertyReference param = (BusinessObjectOptionalPropertyReference) it.next();
					
					String varName = param.getBusinessObjectVariableRef();
					String paramName = MappingReferenceUtils.getReferenceProperty(param);
					
					String name = null;
					name = generateCustomVarName(param.getBusinessObjectVariableRef(), param.getProperty(), bosVars);
					
					XSDComplexTypeDefinition bo = MappingReferenceUtils.getXSDBO(varName, bomap);
					if (bo != null) {
						if (paramName != null) {
							feature = MappingReferenceUtils.getXSDAttributeFromXPath(paramName, bo);
							boolean isArray = false;
							if (feature != null) {
								int max = XSDUtils.getMaxOccurs(feature);
								if (max > 1 || max < 0) {
									isArray = true;
								}
								transformVariableType = XSDUtils.getResolvedType(feature);
							}
							if(transformVariableType != null)
							{
								Variable var = null;
								if(transformVariableType.getName() == null)
								{
									if(XSDUtils.isRestrictedPrimitiveType(transformVariableType))
									{
										var = new Variable(name, transformVariableType.getBaseType(), true, isArray);
									}
									else
									{
										var = new Variable(varName, bo, XSDUtils.getDisplayNameFromXSDType(bo), true, false);
									}
								}
								else
								{
									var = new Variable(name, transformVariableType, true, isArray);
								}
								// As with inputs, output variables are always declared with the
								// Java type java.lang.Object.
								var.setType(JAVA_OBJECT_TYPE);
								vars.add(var);
							}
						} else {
							Variable var = null;
							if(bo.getName() != null)
							{
								var = new Variable(name, bo, true, false);
							}
							else
							{
								var = new Variable(name, bo, XSDUtils.getDisplayNameFromXSDType(bo), true, false);
							}
							vars.add(var);
						}
					} else {
						//get Template Variable
						TempVariableReference tempModel = MappingReferenceUtils
								.getTempVariableModel(bomap, varName);
						if (tempModel != null) {
							if (tempModel.getJavaClassTempVar() != null) {
								if(tempModel.getJavaClassTempVar().getType() == null) {
									// A Java class temp variable with no type is skipped, just as
									// it is for inputs.
									continue;
								}
								Variable var = new Variable(tempModel
										.getJavaClassTempVar().getName(), tempModel
										.getJavaClassTempVar().getType());
								vars.add(var);
							} else if (tempModel.getSimpleTypeTempVar() != null) {
								Variable var = new Variable(tempModel
										.getSimpleTypeTempVar().getName(), XSDUtils
										.getPrimitive(tempModel
												.getSimpleTypeTempVar().getType()
												.getName()), false, false);
								vars.add(var);
							}
						}
						
					}
				}
			}

			// Special variable logger is set here. 
			JavaVariable loggerVar = new Variable("logger", "java.util.logging.Logger"); //$NON-NLS-1$ //$NON-NLS-2$
			// The logger is declared static and is always present, ahead of the temp and
			// repository variables.
			loggerVar.setStatic(true);
			vars.add(loggerVar);
			
			// Map-level temp variables come after the outputs. Any of them whose name matches a
			// parameter or an earlier variable is dropped by canAddBOVar.
			List tempVars = bomap.getTempVariable();
			Variable var = null;
			TempVariableReference tempModel = null;
			for (int j = 0; j < tempVars.size(); j++) {
				tempModel = (TempVariableReference) tempVars.get(j);
				if (tempModel.getBoTypeTempVar() != null) {
					XSDTypeDefinition xsdType = MappingReferenceUtils
							.getXSDBOFromQName(tempModel.getBoTypeTempVar()
									.getBusinessObjectRef(), bomap);
					if (xsdType != null) {
						var = null;
						if (xsdType.getName() == null) {
							var = new Variable(tempModel.getBoTypeTempVar()
									.getName(), xsdType, XSDUtils
									.getDisplayName(xsdType), true, false);
						} else {
							var = new Variable(tempModel.getBoTypeTempVar()
									.getName(), xsdType, true, false);
						}
						if (canAddBOVar(var, vars, params))
							vars.add(var);
					}
				} else if (tempModel.getJavaClassTempVar() != null) {
					if (tempModel.getJavaClassTempVar().getType() != null) {
						var = new Variable(tempModel.getJavaClassTempVar()
								.getName(), tempModel.getJavaClassTempVar()
								.getType());

						if (canAddBOVar(var, vars, params))
							vars.add(var);
					}
				} else {
					// Reaching this branch assumes the temp variable is a simple type, since it
					// has neither a BO type nor a Java class.
					var = new Variable(tempModel.getSimpleTypeTempVar()
							.getName(), XSDUtils.getPrimitive(tempModel
							.getSimpleTypeTempVar().getType().getName()), false,
							false);

					if (canAddBOVar(var, vars, params))
						vars.add(var);
				}
			}
			
			// Add repository vars
			Variable var1 = new Variable(VAR_NAME_EXEC_CONTXT, JAVA_EXECUTION_CONTEXT);
			vars.add(var1);
			
			var1 = new Variable(VAR_NAME_BO_DATA_OBJECT, JAVA_BO_DATA_OBJECT);
			vars.add(var1);
			
			var1 = new Variable(VAR_NAME_BO_FACTORY, JAVA_BO_FACTORY);
			vars.add(var1);
			
			var1 = new Variable(VAR_NAME_BO_CHANGE_SUMMARY, JAVA_BO_CHANGE_SUMMARY);
			vars.add(var1);
			
			var1 = new Variable(VAR_NAME_MAP_SERVICE, JAVA_MAP_SERVICE);
			vars.add(var1);
			
			var1 = new Variable(VAR_NAME_REL_SERVICE, JAVA_REL_SERVICE);
			vars.add(var1);
			

			// External BO variables are offered only when the caller allows them. Each is also
			// subject to the same name check, so inputs are added before outputs and keep their
			// names.
			if (allowExternalVariables) {
				// Input external business object variables.
				List tempExternalBOVars = bomap.getInputBusinessObjectVariable();
				ExternalBusinessObjectReference externalBOVar = null;
				var = null;
				for (int k = 0; k < tempExternalBOVars.size(); k++) {
					externalBOVar = (ExternalBusinessObjectReference) tempExternalBOVars.get(k);
					XSDTypeDefinition xsdType = MappingReferenceUtils
							.getXSDBOFromQName(externalBOVar
									.getBusinessObjectRef(), bomap);
					if (xsdType != null) {
						var = null;
						if (xsdType.getName() != null) {
							var = new Variable(externalBOVar.getName(), xsdType, true, false);
						} else {
							var = new Variable(externalBOVar.getName(), xsdType, XSDUtils.getDisplayNameFromXSDType(xsdType), true, false);
						}
						if (canAddBOVar(var, vars, params))
							vars.add(var);
					}
				}

				// Output external business object variables.
				tempExternalBOVars = bomap.getOutputBusinessObjectVariable();
				for (int k = 0; k < tempExternalBOVars.size(); k++) {
					externalBOVar = (ExternalBusinessObjectReference) tempExternalBOVars.get(k);
					XSDTypeDefinition xsdType = MappingReferenceUtils
							.getXSDBOFromQName(externalBOVar
									.getBusinessObjectRef(), bomap);
					if (xsdType != null) {
						var = null;
						if (xsdType.getName() != null) {
							var = new Variable(externalBOVar.getName(), xsdType,
									true, false);
						} else {
							var = new Variable(externalBOVar.getName(), xsdType,
									XSDUtils.getDisplayNameFromXSDType(xsdType), true,
									false);
						}
						if (canAddBOVar(var, vars, params))
							vars.add(var);
					}
				}
			}

			// Variables and parameters are set only here. An exception thrown earlier leaves the
			// context with neither.
			context.setVariables((JavaVariable[]) vars.toArray(new Variable[vars.size()]));
			context.setParameters(params);
			
		} catch (Exception e) {
			BOMapUIPlugin.log(e);
		}


		return context;
	}
	
	
	/**
	 * Used to determine if we can add a variable to the list of variables
	 * available to the current piece of Java. This avoids having a variable of
	 * the same name added more than once.
	 * 
	 * @param var
	 *            The Variable to add to the list of Variable.
	 * @param vars
	 *            The existing Variables.
	 * @param params
	 *            The parameters we are passing in.
	 * @return boolean indicating whether we can add the Variable to the List.
	 */
	private static boolean canAddBOVar(JavaVariable var, List vars,
			Parameter[] params) {

		// Equal objects are rejected first. The loops below then reject any name already used by a
		// parameter or an earlier variable, so the first entry with a given name wins.
		if(vars.contains(var)) {
			return false;
		}

		String potentialName = var.getName();
		for (int i = 0; i < params.length; i++) {
			if(params[i].getName().equals(potentialName)) {
				return false;
			}
		}

		for (int i = 0; i < vars.size(); i++) {
			// Every entry in vars must have a name, and not be null, for this comparison to work.
			if(((Variable)vars.get(i)).getName().equals(potentialName)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Creates and returns a valid Java identifier from the specified string.
	 * 
	 * @param arg The string.
	 * 
	 * @return The Java identifier.
	 */
	public static String createJavaString(String arg) {
		StringBuffer sb = new StringBuffer();
		if(arg != null && arg.length() > 0) {
			// An illegal first character is replaced rather than dropped, so the result is never
			// shorter than one character. For example, "1abc" gives "_abc".
			if (!Character.isJavaIdentifierStart(arg.charAt(0))) {
				sb.append("_"); //$NON-NLS-1$
			} else {
				sb.append(arg.charAt(0));
			}
			for (int newPtr = 1; newPtr < arg.length(); newPtr++) {
				char thisChar = arg.charAt(newPtr);
				// Brackets and dots are removed rather than replaced, so "items[0].id" becomes
				// "items0id".
				if(thisChar == '[' || thisChar == ']' || thisChar == '.') {
					sb.append(""); //$NON-NLS-1$
				} else if (!Character.isJavaIdentifierPart(thisChar)) {
					sb.append("_"); //$NON-NLS-1$
				} else {
					sb.append(thisChar);
				}
			}
			// append a trailing underscore if the result is still not a valid identifier (e.g. a keyword)
			IStatus status = JavaConventions.validateIdentifier(sb.toString());
			if (!status.isOK()) {
				sb.append("_"); //$NON-NLS-1$
			}
			return sb.toString();
		}
		
		// A null or empty argument is returned unchanged, so callers may still get null back.
		return arg;
	}

	/**
	 * Calculates the name of the parameter.
	 *  
	 * @param bo
	 *            The name of the variable referenced in the input.
	 * @param bopn
	 *            The property referenced in the input.
	 * @param usedNames privides a simple set reference where used names are stored
	 * @return The name of the parameter.
	 */
	private static String generateCustomVarName(String bo, String bopn, Set usedNames) {
		String name = createJavaString(bo);
		// The property part is joined with "_". For example, a BO "order" with property "id" gives
		// "order_id".
		if (bopn != null && bopn != "") { //$NON-NLS-1$
			name += "_" + createJavaString(bopn); //$NON-NLS-1$
		}

		String usedName = name;
		String nameWithoutPostFix = name;
		boolean isAdded = false;
		int increment = 1;
		// The first free name is taken. Repeated calls with "order_id" give "order_id", then
		// "order_id1", then "order_id2". The counter restarts at 1 on each call, so earlier
		// suffixes are probed again.
		while (!isAdded) {
			if (usedNames.contains(usedName) ) {
				usedName = nameWithoutPostFix + increment;
				increment++;
			}
			else {
				//always add generated name to used set.
				usedNames.add(usedName);
				isAdded = true;
			}
		}
		return usedName;
	}
	
	/**
	 * Convenience method to extract text from custom model object.
	 * @param pmap Property map we are dealing with
	 * @return String text body of group, callout or assignment
	 */
	public static String getModelBody(PropertyMap pmap) {
		String body = null;
		// The body is taken from the first of custom, custom assignment or custom callout that is
		// set. Only that one is read, even if others also exist.
		if (pmap.getCustom() != null) {
			body = pmap.getCustom().getJavaCode();
		} else if (pmap.getCustomAssignment() != null) {
			body = pmap.getCustomAssignment().getJavaCode();
		} else if (pmap.getCustomCallOut() != null) {
			body = pmap.getCustomCallOut().getJavaCode();
		}
		// The result is never null. A missing body, or a map with none of the three custom kinds,
		// gives an empty string.
		return (body != null ? body : ""); //$NON-NLS-1$
	}
	
	
}
