/*
 * Turns a business object map model into the Java source text of a map class, and keeps line
 * positions for a debug source map as it goes. setMappingRoot stores the model and creates
 * smapGenerator. build() copies imports, variables and property maps into the fields. Each public
 * generate method then returns one piece of source and advances the shared line counter.
 * generateMethodSignatures writes one call line per transformation and fills the methods,
 * propCSmethods and customInnerClasses tables, which generateMethods, generatePropCSMethods and
 * generateCustomInnerClasses later emit, so it must run before them.
 */
package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
import com.ibm.ws.monitoring.utils.JavaPackageFromTNSUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jdt.core.ICompilationUnit;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectOptionalPropertyReference;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectRequiredPropertyReference;
import com.ibm.wbiserver.map.plugin.model.impl.MoveImpl;
import com.ibm.wbiserver.map.plugin.model.impl.SetImpl;
import java.util.Collections;
import java.util.Vector;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceJoinInput;
import com.ibm.wbiserver.map.plugin.model.impl.JoinImpl;
import com.ibm.wbiserver.map.plugin.model.impl.SplitImpl;
import com.ibm.wbiserver.map.plugin.model.Custom;
import com.ibm.wbiserver.map.plugin.model.CustomAssignment;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectEventSummaryMoveType;
import com.ibm.wbiserver.map.plugin.model.CustomCallout;
import com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMoveChangeSummaryImpl;
import com.ibm.wbiserver.map.plugin.model.impl.BusinessObjectMoveEventSummaryImpl;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetChangeSummary;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectSetEventSummary;
import com.ibm.wbiserver.map.plugin.model.impl.RelationshipImpl;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectPropertyReferenceSubmap;
import com.ibm.wbiserver.map.plugin.model.impl.SubmapImpl;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.StringTokenizer;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;

/**
 * Collects the variables, imports and transformations of a business object map
 * and generates the Java source for it.
 */
public class BOMapCodegenUtil extends BOMapCodegenConsts {
	public static final String COPYRIGHT = 
	"(C) Copyright Sample Vendor 2004, 2006.";

	//Mapping Root for this map.
	private BusinessObjectMap root;
	
	//Map resource File object
	private IFile file;

	/**
	 * Set only by getTargetFile, from the compilation unit's path. It stays null until that method
	 * is called, and each call replaces it with a fresh workspace lookup.
	 */
	private IFile targetFile;

	/**
	 * Compilation unit for the map class, found or created by buildCompilationUnit. It is
	 * package-visible and remains null if that method was never called or failed before assigning
	 * it.
	 */
	ICompilationUnit unit;
	
	//Map Class Name 
	private String mapClassName;
	
	//Package name.
	private String packageName = ""; //$NON-NLS-1$
	
	//TNS from the mapping root
	private String targetNamespace;
		
	//BOMap debug information
	private BOMapDebugCodegen smapGenerator;
	
	//Input Business Objects
	//Key is variable name, value is the QName of the BO var
	private HashMap inBOs = new HashMap();
	
	//Output Business Objects
	//Key is variable name, value is the QName of the BO var
	private HashMap outBOs = new HashMap();
	
	//Temporary business objects
	//Key is variable name, value is the QName of the BO var
	private HashMap tempBOs = null;
	
	//Temp simple data type variables, if any.
	private HashMap tempSimpleVars = null;
	
	//Temp java type variables, if any.
	private HashMap tempClassVars = null;
	
	//Imports for this map
	private List imports = new ArrayList();
		
	//Individual transformations for the entire map
	//Key is a PropertyMapTypeKey, value is the property map.
	private HashMap transformations = new HashMap();

	//Inner classes for the transformation section.
	private HashMap customInnerClasses = new HashMap();
	
	//List of input BO variables for future reference.
	private List inBOVariableNames = null;
	//List of output BO variables for future reference.
	private List outBOVariableNames = null;
	//List of temp BO variables for future reference.
	private List tempBOVariableNames = null;
	
	//List of temp simple types.
	private List tempSimpleVariableNames = null;
	//List of temp java class types.
	private List tempClassVariableNames = null;
	
	//Methods for the body portion
	private HashMap methods = new HashMap();
	//Methods for the ChangeSummary settings.
	private HashMap propCSmethods = new HashMap();

	int tabIndex = 0;

	//Logging facility...
	private static String className;
	/**
	 * Every entering, exiting and logp call in this class passes className as the source class and
	 * a method signature string, so log records name this class and not the logger owner.
	 */
	private Logger logger = BOMapLoggingUtils.getLogger();

	public static final String CHARSET = "UTF-8"; //$NON-NLS-1$

	/**
	 * Filled once by the static initializer below. Being static, it is shared by all instances,
	 * and the null test there only matters if the class were initialized again.
	 */
	static Class  cachedClass = null;

	static { 
		// Looks this class up by its own fully qualified name at load time so className can hold
		// that name for logging. A ClassNotFoundException is turned into NoClassDefFoundError,
		// which aborts initialization of the class.
		if (cachedClass == null) try { 
			cachedClass =  Class.forName("com.ibm.wbiserver.map.plugin.template.BOMapCodegenUtil"); 
		} catch (ClassNotFoundException e) { 
			throw new NoClassDefFoundError(e.getMessage());
		}
		className = cachedClass.getName();
	}

	/**
	 * Sets the root of the mapping
	 * @param bomap BusinessObjectMap
	 */
	public void setMappingRoot(BusinessObjectMap bomap){
		// Call this before build() and before any generate method. It sets root, which every build
		// step reads, and creates smapGenerator, which every generate method advances or queries.
		logger.entering(className, "setMappingRoot(BusinessObjectMap bomap)");
		
		root = bomap;		
		//Set the MapClassName
		mapClassName = root.getName();
		// The namespace is cached here for getMapTNS. buildPackage and
		// generateMonitoringDeclaration read root.getTargetNamespace() again themselves rather
		// than using this field.
		targetNamespace = root.getTargetNamespace();
		logger.logp(Level.FINE, className, "setMappingRoot(BusinessObjectMap bomap)", "MapClassName: \"{0}\"",  mapClassName); //$NON-NLS-1$

		//Create the smap generator
		smapGenerator = new BOMapDebugCodegen(mapClassName);
		logger.exiting(className, "setMappingRoot(BusinessObjectMap bomap)");

	}
	
	/**
	 * Returns the mapping root
	 * @return BusinessObjectMap
	 */
	public BusinessObjectMap getMappingRoot(){
		return root;
	}
	
	/**
	 * Set the map class name
	 * @param className java.lang.String
	 */
	public void setMapClassName(String className){
		// Replaces the name taken from the model. smapGenerator was created with the earlier name
		// in setMappingRoot and is not given the new one. The class declaration, monitoring names,
		// execute methods and compilation unit all read mapClassName when generated, so call this
		// before generating them.
		mapClassName = className;
	}

	/**
	 * Set the resource
	 * @param resource IFile
	 */
	public void setResource(IFile resource)
	{
		file = resource;
	}

	/**
	 * Get the resource
	 * @return IFile
	 */

	public IFile getResource(){
		return file;
	}

	/**
	 * Return the map class name
	 * @return String
	 */
	public String getMapClassName(){
		return mapClassName;
	}

	/**
	 * Return the TNS for the map.
	 * @return String
	 */
	public String getMapTNS(){
		return targetNamespace;
	}

	/**
	 * Convenience method to build important info for code generation...
	 *
	 */
	public void build(){
		// Every step reads root, so setMappingRoot has to come first; the steps fill separate
		// fields and do not depend on each other. Calling build twice appends the imports a second
		// time, while the input and output tables simply receive the same keys again.
		buildPackage();
		buildImports();
		buildBOs();
		buildTempVars();
		buildTransformations();
	}

	/**
	 * Build the package name.
	 */
	public void buildPackage(){
		logger.entering(className, "buildPackage()");

		// The package is derived from the target namespace rather than stored in the model. For a
		// namespace ending in orders.xsd, the .xsd part is dropped before the words are split; see
		// generatePackageNameFromTNS for the full trace.
		packageName = generatePackageNameFromTNS(root.getTargetNamespace());
		logger.logp(Level.FINE, className, "buildPackage()", "PackageName: \"{0}\"", packageName); //$NON-NLS-1$
		
		logger.exiting(className, "buildPackage()");
	}

	/**
	 * Build the list of imports for this map
	 */
	private void buildImports(){
		logger.entering(className, "buildImports()");

		// Each entry's toString() is taken as the import text. generateUserImports later writes it
		// as import <text>; so entries are expected without the keyword and without a trailing
		// semicolon.
		EList elist = root.getImport();
		Iterator iterator = elist.iterator();

		while(iterator.hasNext()){
			String importString = iterator.next().toString();
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINE, className, "buildImports()", "Import: \"{0}\"", importString); //$NON-NLS-1$
			
			// Duplicates are kept as they come; nothing here checks whether an import was already
			// added.
			imports.add(importString);
		}
		logger.exiting(className, "buildImports()");				
	}

	/**
	 * Return the list of imports for this map
	 * @return List
	 */
	public List getImports(){
		return imports;
	}

	/**
	 * Build the HashMaps for the BO variables.
	 * The HashMap will be made up of a key,value pair,
	 * where the key is the variable name and the value
	 * is the QName of the business object type.
	 */
	private void buildBOs(){
		logger.entering(className, "buildBOs()");
		
		ExternalBusinessObjectReference objImpl = null;
		
		//First we do input BOs
		EList inBOEList = root.getInputBusinessObjectVariable();
		Iterator iterator = inBOEList.iterator();
		
		while(iterator.hasNext()){
			objImpl = (ExternalBusinessObjectReference)iterator.next();

			final String varName = objImpl.getName();
			// The map is keyed by variable name, so a second input with the same name replaces the
			// first one's QName and the two collapse into a single entry.
			inBOs.put(varName, objImpl.getBusinessObjectRef());
			logger.logp(Level.FINE, className, "buildBOs()", "Adding Input BO: \"{0}\"", objImpl.getName()); //$NON-NLS-1$
		}
		// The name list is copied from the key set, so its order is HashMap order, not model
		// order. Every later loop over input names follows it, and generateExecuteMethod's get(0)
		// takes its first element.
		inBOVariableNames = new ArrayList (inBOs.keySet()); 
		iterator = null;
		
		//Now do output BOs
		EList outBOEList = root.getOutputBusinessObjectVariable();
		
		iterator = outBOEList.iterator();
		
		while(iterator.hasNext()){
			objImpl = (ExternalBusinessObjectReference)iterator.next();

			final String varName = objImpl.getName();
			// Same rule as for inputs: a repeated output name keeps only the last QName.
			outBOs.put(varName, objImpl.getBusinessObjectRef());
			logger.logp(Level.FINE, className, "buildBOs()", "Adding Output BO: \"{0}\"", objImpl.getName()); //$NON-NLS-1$
		}
		
		// Output names also come from the key set. generateOutBOVarDeclarations,
		// generatePopulateOutputHashMap and the execute method all iterate in this HashMap order.
		outBOVariableNames = new ArrayList (outBOs.keySet());
		logger.exiting(className, "buildBOs()");
	}

	/**
	 * Build the HashMap for temporary variables.
	 * Temporary BO Variables work just like input and
	 * output BO variables, which the hashmap will be 
	 * made up also of a key,value pair,
	 * where the key is the variable name and the value
	 * is the QName of the business object type.
	 * We also do java class vars, and simple
	 * variables, as well.
	 */
	private void buildTempVars(){
		logger.entering(className, "buildTempVars()");
		EList tempVarList = root.getTempVariable();

		Iterator iterator = tempVarList.iterator();

		TempVariableReference tempImpl = null;
		TempAnyJavaClassVariableReference tempClassImpl = null;
		ExternalBusinessObjectReference objImpl = null;

		// The three flags make each table and its name list get created on the first variable of
		// that kind. tempBOs, tempSimpleVars and tempClassVars therefore stay null when the map
		// has none. generateExecuteMethod and generateInitTempVarMethod read a null tempBOs as "no
		// temporary business objects".
		boolean isFirstBOTempVar = true;
		boolean isFirstSimpleTempVar = true;
		boolean isFirstClassTempVar = true;

		while(iterator.hasNext()){
			// Each temp entry is checked for all three kinds, and every non-null reference it
			// carries is recorded independently in its own table.
			tempImpl = (TempVariableReference)iterator.next();
			//First, we do BO type variables
			objImpl = tempImpl.getBoTypeTempVar();
			if (objImpl != null) {
				if (isFirstBOTempVar) {				
					tempBOs = new HashMap();
					tempBOVariableNames = new ArrayList();
					isFirstBOTempVar = false;
				}
				final String varName = objImpl.getName();
				// Unlike the input and output lists, these name lists keep model order and keep
				// duplicate names, while the map keeps only the last reference for a repeated
				// name.
				tempBOs.put(varName, objImpl.getBusinessObjectRef());
				
				tempBOVariableNames.add(varName);
				if (logger.isLoggable(Level.FINER))
					logger.logp(Level.FINER, className, "buildTempVars()", "Adding Temp BO Variable: \"{0}\"", objImpl.getName()); //$NON-NLS-1$			
				
			}
			//Then, we do simple type variables
			TempSimpleDataTypeVariableReference tempSimpleImpl = tempImpl.getSimpleTypeTempVar();  
			if (tempSimpleImpl != null) {
				if (isFirstSimpleTempVar) {
					tempSimpleVars = new HashMap();
					tempSimpleVariableNames = new ArrayList();
					isFirstSimpleTempVar = false;
				}
				final String varName = tempSimpleImpl.getName();
				// The whole reference is stored, not just its type. Declarations read getType()
				// and getValue(), and the conversion helpers read getType() to choose the boxing
				// or unboxing code.
				tempSimpleVars.put(varName, tempSimpleImpl);
				
				tempSimpleVariableNames.add(varName);
			}
			//Then, we do Java class variables
			tempClassImpl = tempImpl.getJavaClassTempVar();
			if (tempClassImpl != null) {
				if (isFirstClassTempVar) {
					tempClassVars = new HashMap();
					tempClassVariableNames = new ArrayList();
					isFirstClassTempVar = false;
				}
				final String varName = tempClassImpl.getName();
				tempClassVars.put(varName, tempClassImpl);
				
				tempClassVariableNames.add(varName);
			}
		}
		logger.exiting(className, "buildTempVars()");
	}

	/**
	 * Build the table of property map transformations for this map,
	 * keyed by PropertyMapTypeKey.
	 */
	private void buildTransformations(){
		logger.entering(className, "buildTransformations()");

		List transformList = root.getPropertyMap();	//List of transforms
		Iterator transformIterator = transformList.iterator();	//Iterator for transforms

		while(transformIterator.hasNext()){
			// Every entry must be a PropertyMapImpl; any other implementation in the list throws
			// ClassCastException here.
			PropertyMapImpl propMapImpl = (PropertyMapImpl)transformIterator.next();
			// Keys are later sorted with Collections.sort, so PropertyMapTypeKey has to be
			// mutually comparable. That sorted order fixes the order of call lines in the map body
			// and of the monitoring declarations.
			PropertyMapTypeKey key = new PropertyMapTypeKey(propMapImpl);

			transformations.put(key, propMapImpl);
		}
		logger.exiting(className, "buildTransformations()");
	}

	//Convenience methods for accessing relevant info for values

	/**
	 * Return the HashMap of input Business Objects
	 * @return HashMap
	 */
	public HashMap getInBOs(){
		return inBOs;
	}

	/**
	 * Return the List of input Business Object Names 
	 * @return List
	 */
	public List getInBOVarNames(){
		return inBOVariableNames;
	}

	/**
	 * Return the Iterator of input Business Object Names 
	 * @return Iterator
	 */
	public Iterator getInBOVarNamesIterator(){
		// inBOVariableNames is created in buildBOs, so calling this before build() throws
		// NullPointerException.
		return inBOVariableNames.iterator();
	}

	/**
	 * Return the HashMap of output Business Objects
	 * @return HashMap
	 */
	public HashMap getOutBOs(){
		return outBOs;
	}

	/**
	 * Return the List of output Business Object Names 
	 * @return List
	 */
	public List getOutBOVarNames(){
		return outBOVariableNames;
	}

	/**
	 * Return the Iterator of output Business Object Names 
	 * @return Iterator
	 */
	public Iterator getOutBOVarNamesIterator(){
		// Like the input iterator, this needs build() to have run first.
		return outBOVariableNames.iterator();
	}

	/**
	 * Return the HashMap of temp business objects
	 * @return HashMap
	 */
	public HashMap getTempBOs(){
		// Null when the map declares no temporary business object, because buildTempVars creates
		// the table only on the first one.
		return tempBOs;
	}

	/**
	 * Return the List of temp business object variable names.
	 * @return List
	 */
	public List getTempBOVarNames(){
		return tempBOVariableNames;
	}

	private boolean isTempBOVarName(String boName) {
		// A null list means no temp business object was declared, so no name can match.
		if (tempBOVariableNames == null) {
			return false;
		}
		return tempBOVariableNames.contains(boName);
	}

	/**
	 * Convenience method over List tempBOVars to return the iterator
	 * This may be null
	 * @return Iterator
	 */
	public Iterator getTempBOVarNamesIterator(){
		if (tempBOVariableNames != null){
			return tempBOVariableNames.iterator();
		}else{
			return null;
		} 
	}

	/**
	 * Convenience method over List tempSimpleVars to return the iterator
	 * This may be null
	 * @return Iterator
	 */
	public Iterator getTempSimpleVarNamesIterator(){
		if (tempSimpleVariableNames != null) {
			return tempSimpleVariableNames.iterator();
		} else {
			return null;
		}	
	}


	/**
	 * Convenience method over List tempClassVars to return the iterator
	 * This may be null
	 * @return Iterator
	 */
	public Iterator getTempClassVarNamesIterator(){
		if (tempClassVariableNames != null) {
			return tempClassVariableNames.iterator();
		} else{
			return null;
		}
	}
	
	private boolean isTempClassVarName(String varName) {
		if (tempClassVariableNames != null) {
			return tempClassVariableNames.contains(varName);
		}	
		return false;
	}

	private boolean isTempSimpleVarName(String varName) {
		if (tempSimpleVariableNames != null) {
			return tempSimpleVariableNames.contains(varName);
		} 
		return false;
	}

	private boolean isTempVarName(String varName){
		// True for a temp variable of any of the three kinds. generateMoveMethodBody uses it to
		// stop temp variables with a null property from being treated as whole-object moves.
		if (isTempSimpleVarName(varName) || isTempClassVarName(varName) || isTempBOVarName(varName))
			return true;
		else
			return false;
	}
	
	/**
	 * This is a convenience method that will generate basic code.
	 * These things include:
	 * String gen_strInitiator;
	 * DataObject gen_cwGenericBO;
	 * MapExeContext gen_cwMapCtx;
	 * @return String
	 */
	public String generateBasicDeclarations(){
		logger.entering(className, "generateBasicDeclarations()");
		// Every appendLine here counts its newlines. The newline counts 1, 1, 2, 1, 2, 1 advance
		// the source-map counter by 8, and the incLineCount(1) at the end adds a ninth.
		StringBuffer buf = new StringBuffer();

		buf.append(appendLine("String gen_strInitiator;", 1,2)); //$NON-NLS-1$
		buf.append(appendLine("DataObject gen_cwGenericBO;", 1,2)); //$NON-NLS-1$
		buf.append(appendLine("// Get the MapContext", 2, 2)); //$NON-NLS-1$
		// cwExecCtx and CxExecutionContext are not declared by anything this class emits. The
		// generated text relies on them being visible wherever the caller places it.
		buf.append(appendLine("MapExeContext gen_cwMapCtx = (MapExeContext) cwExecCtx.getContext(CxExecutionContext.MAPCONTEXT);", 1,2)); //$NON-NLS-1$
		buf.append(appendLine("gen_strInitiator = gen_cwMapCtx.getInitiator();", 2, 2)); //$NON-NLS-1$
		buf.append(appendLine("gen_cwGenericBO = gen_cwMapCtx.getGenericBO();",1, 2)); //$NON-NLS-1$

		smapGenerator.incLineCount(1);
		logger.exiting(className, "generateBasicDeclarations()"); //$NON-NLS-1$
		
		return buf.toString();
	}

	/**
	 * Generate the code for input Business Objects.
	 * For each input variable the generated code fetches
	 * the object from inputObjects, fails if it is missing,
	 * and reads its business graph, change summary and
	 * event summary.
	 * 
	 */
	public String generateInBOVarDeclarations(){
		logger.entering(className, "generateInBOVarDeclarations()");
		StringBuffer buf = new StringBuffer();

		int index = 0;

		String name = null;
		String str = null;

		// The loop follows inBOVariableNames, so it needs build() first and emits inputs in
		// HashMap order.
		Iterator it = getInBOVarNamesIterator();

		while (it.hasNext()){
			name = (String)it.next();
	
			// For an input named order this emits order = (DataObject) inputObjects.get("order");
			// so the table key and the class field share one name, matching the fields from
			// generateClassDeclaration.
			str = name + " = (DataObject) inputObjects.get(\"" + name + "\");";  //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
			buf.append(appendLine(str,1,2));
			
			// A missing input stops the map. The generated block builds NULL_INPUT text from the
			// variable name and map class name and throws WBIMapFailureException.
			str = "if (" + name + " == null)";			 //$NON-NLS-1$  //$NON-NLS-2$
			buf.append(appendLine(str,1,2));

			buf.append(appendLine("{",1,2));
			buf.append(appendLine("String[] params = new String[2];",1,3));
			str = "params[0] = \"" + name + "\";";
			buf.append(appendLine(str,1,3)); 

			str = "params[1] = \"" + mapClassName + "\";";
			buf.append(appendLine(str,1,3)); 
			
			str = "String formattedMsg = MapUtil.getString(MapResource.NULL_INPUT, params);";
			buf.append(appendLine(str,1,3)); 

			str = "throw new WBIMapFailureException(formattedMsg);";
			buf.append(appendLine(str,1,3)); 
			buf.append(appendLine("}",1,2));			
			
//This is for getting the BG 		
			str = name +"_bg" + " = bosBODataObject.getBusinessGraph(" + name + ");"; //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
			buf.append(appendLine(str,1,2));
			
			// The change summary, old values and event summary are read only when the input has a
			// business graph. Otherwise order_bg stays null, and the change and event summary
			// transforms return early on that null.
			str = "if (" + name + "_bg" + " != null)";			 //$NON-NLS-1$  //$NON-NLS-2$
			buf.append(appendLine(str,1,2));

			buf.append(appendLine("{",1,2));
//This is for getting ChangeSummary 			
			str = name + "_cs" + " = bosBODataObject.getChangeSummary(" + name + ");"; //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
			buf.append(appendLine(str,1,3));			

			// order_csSettings receives the change summary's old values for the input object
			// itself. Only inputs get this line; output names have no _csSettings field.
			str = name+"_csSettings"+ " =  "+ name+"_cs"+".getOldValues("+name+");";
			buf.append(appendLine(str,1,3));
			
			str = name + "_es" + " = bosBODataObject.getEventSummary(" + name + ");"; //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
			buf.append(appendLine(str,1,3));

			buf.append(appendLine("}",1,2));			

			index = index + 1;
		}

		// The appendLine calls in the loop already counted every generated line; this adds one
		// line more on top of them.
		smapGenerator.incLineCount(1); 
		logger.exiting(className, "generateInBOVarDeclarations()"); 
		return buf.toString();
	}

	/**
	 * Generate the code for output Business Objects.
	 * The generated code creates the output objects when
	 * none were passed in, then fetches each output variable,
	 * fails if it is missing, and reads its business graph,
	 * change summary and event summary.
	 * 
	 */
	public String generateOutBOVarDeclarations(){
		logger.entering(className, "generateOutBOVarDeclarations()");
		StringBuffer buf = new StringBuffer();

		int index = 0;

		// When the map has exactly one input, outputObjsList is declared first. At the end it
		// carries the outputs that have business graphs to implicitCSESMove. With two or more
		// inputs, none of that code is emitted.
		String name = null;
		String str = null;

		//Code for adding input objects to output.
		if (getInBOVarNames().size() == 1)	
			buf.append(appendLine("Vector outputObjsList = new Vector();", 1, 2));
		
		//Build up a map with igen outBOs
		String code = "HashMap map = null;";
		// map starts null in the generated code. It becomes the caller's table of original outputs
		// only when execContext reports a service call request or event delivery. Custom
		// transforms later test it for null before writing.
		buf.append(appendLine(code, 1, 3));
		
		// Outputs are created only when the caller passed an empty outputObjects. A non-empty
		// table is used as given, and an output missing from it later fails with NULL_OUTPUT.
		code = "if (outputObjects.isEmpty())";  //$NON-NLS-1$
		buf.append(appendLine(code, 1, 2));
		
		buf.append(appendLine("{", 1, 2));
		
		int count = 0;
		Object qname = null;
		
		HashMap outBOs = getOutBOs();
		
		Iterator it = outBOs.keySet().iterator();
		String key = null;				
		while (it.hasNext())
		{	
			key = (String)it.next();
			qname = outBOs.get(key);

			// The stored value is a QName object. Its namespace and local part are read with EMF's
			// XMLTypeUtil and written into the generated factory calls as string literals.
			String tns = XMLTypeUtil.getQNameNamespaceURI(qname);
			String localPart = XMLTypeUtil.getQNameLocalPart(qname);
			
			code = "DataObject "+ key + "_obj = " + "null;";
			buf.append(appendLine(code, 1, 3));
			
			code = key + "_obj = " + "bosBOFactory.create(\""+tns+"\", \""+localPart+ "\");";  //$NON-NLS-1$  //$NON-NLS-2$
			buf.append(appendLine(code, 1, 3));
		
			code = "if (" + key + "_obj == null)";
			buf.append(appendLine(code, 1, 3));			
			
			// If create by namespace and type name returns null, the generated code retries
			// createByElement with the same pair before storing the object.
			code = key + "_obj = " + "bosBOFactory.createByElement(\""+tns+"\", \""+localPart+ "\");";  //$NON-NLS-1$  //$NON-NLS-2$
			buf.append(appendLine(code, 1, 4));			
			

			code = "outputObjects.put(\""+key+"\", "+key+"_obj);";
			buf.append(appendLine(code, 1, 3));
			// count limits the execContext block to one appearance, before the first output's map
			// check. For outputs invoice and receipt, the block comes once, then each output gets
			// its own map check.
			if (count == 0) {	
				code = "if (execContext != null) {";
				buf.append(appendLine(code, 1,3));	
				code = "if (execContext.getCallingContext().equals(ExecutionContext.SERVICE_CALL_REQUEST) || execContext.getCallingContext().equals(ExecutionContext.EVENT_DELIVERY))";
				buf.append(appendLine(code, 1,4));	
				code = "map = execContext.getOutOrigBOs();";
				buf.append(appendLine(code, 1,5));	
				code = "}";
				buf.append(appendLine(code,1,3));
				count = 1;
			}	
			// An output is put into map only when map has no entry for it, so an object the caller
			// already placed there is kept.
			code = "if (map != null && map.get(\""+key+"\") == null)";
			buf.append(appendLine(code, 1,3));

			code = "map.put(\""+key+"\", "+key+"_obj);";
			buf.append(appendLine(code,1,4));
				
		}

		buf.append(appendLine("}", 1, 2));	
		
		

		// Second pass, over outBOVariableNames, which was copied from the same key set, so both
		// passes visit outputs in the same order.
		Iterator ite = getOutBOVarNamesIterator();

		while (ite.hasNext()){
			name = (String)ite.next();

			str = name + " = (DataObject) outputObjects.get(\"" + name + "\");";  //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$
			buf.append(appendLine(str,1,2));
			
			str = "if (" + name + " == null)";			 //$NON-NLS-1$  //$NON-NLS-2$
			buf.append(appendLine(str,1,2));

			buf.append(appendLine("{",1,2));
			buf.append(appendLine("String[] params = new String[2];",1,3));
						
			str = "params[0] = \"" + name + "\";";
			buf.append(appendLine(str,1,3)); 

			str = "params[1] = \"" + mapClassName + "\";";
			buf.append(appendLine(str,1,3));
			
			str = "String formattedMsg = MapUtil.getString(MapResource.NULL_OUTPUT, params);";
			buf.append(appendLine(str,1,3)); 

			str = "throw new WBIMapFailureException(formattedMsg);";
			buf.append(appendLine(str,1,3)); 
						
			buf.append(appendLine("}",1,2));			

//This is for getting BG 			
			str = name +"_bg" + " = bosBODataObject.getBusinessGraph(" + name + ");"; //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
			buf.append(appendLine(str,1,2));
			
			str = "if (" + name + "_bg" + " != null)";			 //$NON-NLS-1$  //$NON-NLS-2$
			buf.append(appendLine(str,1,2));

			buf.append(appendLine("{",1,2));

//This is for getting ChangeSummary 			
			str = name + "_cs" + " = bosBODataObject.getChangeSummary(" + name + ");"; //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
			// Outputs get the change and event summaries but, unlike inputs, no _csSettings line.
			buf.append(appendLine(str,1,3));			

			str = name + "_es" + " = bosBODataObject.getEventSummary(" + name + ");"; //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
			buf.append(appendLine(str,1,3));			

			buf.append(appendLine("}",1,2));			

			// With one input, each output that has a business graph is added to outputObjsList for
			// the implicit change and event summary move below.
			if (getInBOVarNames().size() == 1) {
				str = "if (" + name + "_bg" + " != null)";			 //$NON-NLS-1$  //$NON-NLS-2$
				buf.append(appendLine(str,1,2));
	
				str = "outputObjsList.add(" + name + ");";			 //$NON-NLS-1$  //$NON-NLS-2$
				buf.append(appendLine(str,1,3));				
			}
			
			index = index + 1;
		}
		
		if (getInBOVarNames().size() == 1) {

			// get(0) is the only input name here because the list size is one.
			String srcName = (String)getInBOVarNames().get(0);
			str = "if (" + srcName + "_bg" + " != null && !outputObjsList.isEmpty())";			 //$NON-NLS-1$  //$NON-NLS-2$
			buf.append(appendLine(str,1,2));
			
			// For input order this emits implicitCSESMove(order, outputObjsList); It runs only
			// when order_bg is non-null and at least one output with a business graph was
			// collected.
			str = "implicitCSESMove(" + srcName+", outputObjsList);";
			buf.append(appendLine(str,1,3));
		}


		smapGenerator.incLineCount(1); 
		logger.exiting(className, "generateOutBOVarDeclarations()"); 
		return buf.toString();
	}

	
	/**
	 * Generate method signatures for method calls
	 * @return the generated local method calls
	 */
	public String generateMethodSignatures() {
		logger.entering(className, "generateMethodSignatures()");
		StringBuffer buf = new StringBuffer();
		// This try wraps every call line. The catch below rethrows WBIMapFailureException
		// unchanged and wraps anything else with MAP_FAILED and the map class name.
		buf.append(appendLine("try", 1, 2));
		buf.append(appendLine("{", 1, 2));

		// Sorting the keys fixes the order of call lines. The bodies are emitted later by
		// generateMethods in ascending method id, which need not be the same order.
		Vector v = new Vector(this.transformations.keySet());
		Collections.sort(v);
		// Iterate over all properties
		Iterator keyIter = v.iterator();
		while (keyIter.hasNext()) {
			// Get the Transformation object
			PropertyMapImpl transformation = (PropertyMapImpl) this.transformations.get(keyIter.next());

			// The execution order is used as the method ID
			int id = transformation.getExecutionOrder().intValue();
			
			// The execution order doubles as the method id. Two property maps with the same
			// execution order therefore overwrite each other's entries in methods, propCSmethods
			// and customInnerClasses.
			MethodLines mLines = new MethodLines(id);

			// mapType picks the generator. A value outside 1 to 13 emits nothing for that entry,
			// but smapGenerator.setMethodLines still receives its MethodLines.
			switch (transformation.getMapType()) {
			case 1: // Move
				buf.append(generateMove(transformation, mLines));
				break;
			case 2: // Join
				buf.append(generateJoin(transformation, mLines));
				break;
			case 3: // Split
				buf.append(generateSplit(transformation, mLines));
				break;
			case 4: // Set
				buf.append(generateSet(transformation, mLines));
				break;
			case 5: // Custom
			    buf.append(generateCustom(transformation, mLines));
			    // Custom, custom assignment and custom callout are each followed by lines that put
			    // every output variable back into outputObjects and, when the generated map is
			    // non-null, into map. After the user code runs, both tables therefore hold the
			    // current output fields.
			    StringBuffer populateBuf = generatePopulateOutputHashMap(mLines);
                buf.append(populateBuf);
                break;
			case 6: // Submap
				buf.append(generateSubmap(transformation, mLines));
				break;
			case 7: // Relationship
				buf.append(generateRelationship(transformation, mLines));
				break;
			case 8: // BOSetChangeSummary
				buf.append(generateBOSetChangeSummary(transformation, mLines));
				break;
			case 9: // BOSetEventSummary				
				buf.append(generateBOSetEventSummary(transformation, mLines));
				break;
            case 10: // BOMoveChangeSummary                
                buf.append(generateBOMoveChangeSummary(transformation, mLines));
                break;
            case 11: // BOMoveEventSummary               
                buf.append(generateBOMoveEventSummary(transformation, mLines));
                break;
            case 12: //Custom Assignment
                buf.append(generateCustomAssignment(transformation, mLines));
                StringBuffer populateBuffer = generatePopulateOutputHashMap(mLines);
                buf.append(populateBuffer);
                break;
            case 13: //Custom Callout
                buf.append(generateCustomCallout(transformation, mLines));
                StringBuffer populateAny = generatePopulateOutputHashMap(mLines);
                buf.append(populateAny);
                break;
			}
			
			// Set the lines for the generated method in the SourceMap Gen
			this.smapGenerator.setMethodLines(mLines);
		}
		
		// The first brace closes the try and the catch follows. The last brace, at one tab, closes
		// the generated method whose header generateMapMethod emits without a closing brace.
		buf.append(appendLine("}", 1, 2));
		buf.append(appendLine("catch (Exception e)", 1, 2));
		buf.append(appendLine("{", 1, 2));
		buf.append(appendLine("//e.printStackTrace();", 1, 3));
        // A failure inside a transform method arrives already wrapped as WBIMapFailureException
        // with MAP_TRANSFORM_FAILED and passes through unchanged. MAP_FAILED only covers
        // exceptions raised outside those methods.
        buf.append(appendLine("if (e instanceof WBIMapFailureException)", 1, 3));
        buf.append(appendLine("throw (WBIMapFailureException)e;", 1, 4));

        buf.append(appendLine("String[] params = new String[2];", 1, 3));
        String exc = new StringBuffer()
            .append("params[0] = \"")
            .append(this.mapClassName)
            .append("\";")
            .toString();
        buf.append(appendLine(exc, 1, 3));

        buf.append(appendLine("params[1] = e.getLocalizedMessage();", 1, 3));

        buf.append(appendLine("String formattedMsg = MapUtil.getString(MapResource.MAP_FAILED,params);", 1, 3));

        buf.append(appendLine("throw new WBIMapFailureException(formattedMsg, e);", 1, 3));
        		
		buf.append(appendLine("}", 1, 2));
		buf.append(appendLine("}", 1, 1));
		
		this.smapGenerator.incLineCount(1);
		logger.exiting(className, "generateMethodSignatures()");
		return buf.toString();
	}
	
	/**
	 * For every output name this emits outputObjects.put("name", name); followed by the same put
	 * into map behind a null test. That is four counted lines per output, so outputs invoice and
	 * receipt give eight.
	 */
	private StringBuffer generatePopulateOutputHashMap(MethodLines mLines)
    {
        StringBuffer buf = new StringBuffer();
        String code;        
        
        HashMap outBOs = getOutBOs();   
        
        Iterator keys = outBOs.keySet().iterator();
        while (keys.hasNext())
        {
            String key = (String) keys.next();
    
            code = new StringBuffer()
            .append("outputObjects.put(\"")
            .append(key)
            .append("\", ")
            .append(key)
            .append(");")
            .toString();
            
            buf.append(appendLine(code, 1, 3));
            
            // map is the local declared by the generated output declarations, so this text
            // compiles only where that code comes earlier in the same method.
            code = "if (map != null){";
            buf.append(appendLine(code, 1, 3));
            
            code = new StringBuffer()
                .append("map.put(\"")
                .append(key)
                .append("\", ")
                .append(key)
                .append(");")
                .toString();
            
            buf.append(appendLine(code, 1, 4));
            buf.append(appendLine("}", 1, 3));
        }
        
        return buf;                
    }
	
	/**
	 * Always returns "()". It supplies the argument list for every generated call line, matching
	 * the empty parameter list from appendMethodDeclaration.
	 */
	private String generateMethodCallSignatureParams() {
		logger.entering(className, "generateMethodCallSignatureParams()");
		StringBuffer buf = new StringBuffer();
		buf.append("(");
		buf.append(")");
		logger.exiting(className, "generateMethodCallSignatureParams()");
		return buf.toString();
	}
	
	/**
	 * Every transform kind follows this pattern: write the counted call line, record its line
	 * number as the invocation, add a counted blank line, and store the separately built body
	 * under the method id for generateMethods.
	 */
	private String generateMove(PropertyMapImpl propertyMap, MethodLines mLines) {
		logger.entering(className, "generateMove(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		int methodId = mLines.getMethodId();
		// Call point
		buf.append(generateMethodCall(new StringBuffer().append("move_").append(methodId).toString()));
		// The line number is read right after the call line was counted and before the blank line
		// is, so the recorded invocation is the call line's number.
		mLines.setInvocation(this.smapGenerator.getCurrentLineNumber());
		// Append a new line after the call point
		buf.append(appendNewLine(1));
		// Generate the method body and keep it by method ID
		this.methods.put(new Integer(methodId), generateMoveMethodBody(propertyMap, mLines));
		logger.exiting(className, "generateMove(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}
	
	/**
	 * Builds the uncounted body of move_<id>. Lines here are written with countLines false and
	 * tallied by hand in totalLines, which setTotal receives at the end, so any line added to the
	 * output must also be added to the tally.
	 */
	private String generateMoveMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {	
		logger.entering(className, "generateMoveMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();	
		String code;
		int tabCount, totalLines = 0;
		
		MoveImpl transformation = (MoveImpl) propertyMap.getMove();
	
		BusinessObjectOptionalPropertyReference inObjRef = transformation
				.getInput();
		BusinessObjectOptionalPropertyReference outObjRef = transformation
				.getOutput();
		String inAttrName = inObjRef.getProperty(); // inAttrName will be null
													// for a parent business
													// object
		String outAttrName = outObjRef.getProperty();
		String inBOName = inObjRef.getBusinessObjectVariableRef();
		String outBOName = outObjRef.getBusinessObjectVariableRef();
		this.logger.logp(Level.FINE, className, "generateMoveMethodBody((PropertyMapImpl propertyMap, MethodLines mLines)", "inBOName: \"{0}\", outBOName: \"{1}\", inAttrName: \"{2}\",outAttrName: \"{3}\"", new Object[] {
				inBOName, outBOName, inAttrName, outAttrName });

		// Method name
		String methodName = new StringBuffer().append("move_")
				.append(inBOName).append("_").append(inAttrName).append("_2_")
				.append(outBOName).append("_").append(outAttrName).toString();
		// Comment
		code = appendComment(methodName, mLines.getMethodId());
		// The descriptive name goes only into the comment header. For order.total to
		// invoice.amount it reads move_order_total_2_invoice_amount, while the real method is
		// move_<id>.
		buf.append(code);

		// Method declaration
		code = appendMethodDeclaration(new StringBuffer().append("move_")
				.append(mLines.getMethodId()).toString());
		buf.append(code);
		
		// Comment
		code = appendLine("//Do a simple one to one copy", 1, 2, false);
		// This one-line comment is the first tallied line; the comment header and declaration
		// before it are accounted for in generateMethods.
		buf.append(code);
		totalLines++;

		// Method body top
		tabCount = 2;
		String[] inBONameList = null;
		String[] inAttrNameList = null;
		String[] outBONameList = null;
		String[] outAttrNameList = null;

		boolean isInputTempSimpleVar = isTempSimpleVarName(inBOName);
		boolean isInputTempClassVar = isTempClassVarName(inBOName);
		boolean isOutputTempSimpleVar = isTempSimpleVarName(outBOName);
		boolean isOutputTempClassVar = isTempClassVarName(outBOName);
		boolean isTempInput = isTempVarName(inBOName);
		boolean isTempOutput = isTempVarName(outBOName);
		boolean isInParentBOVar = false;
		boolean isOutParentBOVar = false;

		// A null property on a non-temporary variable means the whole object is moved. That takes
		// the generic move(...) path below instead of copying an attribute. Temp variables with a
		// null property never take that path.
		if (inAttrName == null && !isTempInput) {
			isInParentBOVar = true;
		}

		if (outAttrName == null && !isTempOutput) {
			isOutParentBOVar = true;
		}

		boolean isInBOVar = true;
		boolean isOutBOVar = true;

		// Temp simple and class variables are plain fields. Their monitoring lists use an empty
		// attribute, so the event value comes from the variable itself through generateValueList.
		if (isInputTempSimpleVar || isInputTempClassVar) {
			inBONameList = new String[] { inBOName };
			inAttrNameList = new String[] { "" };
			isInBOVar = false;
		} else {
			inBONameList = new String[] { inBOName };
			inAttrNameList = new String[] { inAttrName };
		}
		if (isOutputTempSimpleVar || isOutputTempClassVar) {
			outBONameList = new String[] { outBOName };
			outAttrNameList = new String[] { "" };
			isOutBOVar = false;
		} else {
			outBONameList = new String[] { outBOName };
			outAttrNameList = new String[] { outAttrName };
		}

		code = generateTransformWrapBodyTop(inBONameList, inAttrNameList,
				new StringBuffer().append("move_").append(mLines.getMethodId()).toString(), tabCount);
		// The wrapper top is added with zero extra newlines because it starts with its own. Its
		// six lines are try, the opening brace, a comment, the enabled check, the fire call and a
		// blank line.
		code = appendLine(code, 0, tabCount, false);
		buf.append(code);
		totalLines += 6;
		
		// Body statements sit one tab deeper than the try, which was opened at two tabs.
		tabCount = 3;		
		
		if (!isInParentBOVar && !isOutParentBOVar) {
			// code to be generated
			// Object inValue = getBOAttribute(inBOName, "varchardata");
			if (isInputTempSimpleVar) {
				// Each source branch declares a local named inValue, so the assignment branches
				// below can use the same name. For an int temp named count, the conversion emits
				// Object inValue = new Integer(count);
				TempSimpleDataTypeVariableReference var = getTempSimpleVar(inBOName);
				code = convertSimpleDataTypeIntoObject(var, inBOName, "inValue");
				code = appendLine(code, 1, tabCount, false);
				buf.append(code);
				totalLines += 1;
			} else if (isInputTempClassVar) {
				code = new StringBuffer().append("Object inValue = ").append(inBOName).append(";").toString();
				code = appendLine(code, 1, tabCount, false);
				buf.append(code);
				totalLines += 1;
			} else {
				// A BO attribute read is guarded twice. A null value or an empty list returns
				// early, and a NullPointerException while reading also returns, so the transform
				// then does nothing. These seven lines match totalLines += 7.
				code = "Object inValue = null;";
				code = appendLine(code, 1, tabCount, false);
				buf.append(code);
				code = appendLine("try", 1, tabCount, false);
				buf.append(code);
				code = appendLine("{", 1, tabCount, false);
				buf.append(code);
				code = new StringBuffer().append("inValue = getBOAttribute(").append(inBOName).append(", \"").append(inAttrName).append("\");").toString();
				code = appendLine(code, 1, tabCount + 1, false);
				buf.append(code);
				code = appendLine("if (inValue == null || (inValue instanceof List && ((List)inValue).isEmpty())) return;", 1, tabCount + 1, false);
				buf.append(code);
				code = appendLine("}", 1, tabCount, false);
				buf.append(code);
				code = appendLine("catch (NullPointerException npe) { return; }", 1, tabCount, false);
				buf.append(code);				
				totalLines += 7;
			}			
			
			// These are the four combinations of BO and temp variable on each side. A BO-to-BO
			// copy also passes the source attribute's data type via getAttrDataType; a temp source
			// passes null instead.
			if (isInBOVar && isOutBOVar) {

				// code to be generated
				// setWithCreate(outBOName, "intValue", inValue, DataType,
				// false);
				code = new StringBuffer()
					.append("setWithCreate(")					
					.append(outBOName)
					.append(", \"")
					.append(outAttrName)
					.append("\", inValue, getAttrDataType(")
					.append(inBOName)
					.append(", \"")
					.append(inAttrName)
					.append("\"), false")					
					.append(");")
					.toString();
				code = appendLine(code, 1, tabCount, false);
				buf.append(code);
				totalLines++;				
			} else if (!isInBOVar && isOutBOVar) {

				// code to be generated
				// setWithCreate(outBOName, "intValue", inValue, null,
				// false);
				code = new StringBuffer().append("setWithCreate(").append(
						outBOName).append(", \"").append(outAttrName).append(
						"\", inValue, null, false);").toString();
				code = appendLine(code, 1, tabCount, false);
				buf.append(code);
				totalLines++;
			} else if (isInBOVar && !isOutBOVar) {

				// code to be generated
				// targetVariable = (converted) inValue;
				if (isTempSimpleVarName(outBOName)) {
					// A temp simple target unboxes through its wrapper type, e.g. count =
					// ((Integer)inValue).intValue(); so inValue must hold an Integer at run time.
					TempSimpleDataTypeVariableReference var = getTempSimpleVar(outBOName);
					code = new StringBuffer().append(outBOName).append(" = ").append(convertObjectIntoSimpleDataType(var, "inValue")).toString();
					code = appendLine(code, 1, tabCount, false);
					buf.append(code);

					totalLines += 1;
				} else {
					TempAnyJavaClassVariableReference var = getTempClassVar(outBOName);
					// A temp class target gets a plain cast to its declared type; the type text
					// comes straight from getType().toString().
					code = new StringBuffer().append(outBOName).append(" = (").append(var.getType().toString()).append(")inValue;").toString();
					code = appendLine(code, 1, tabCount, false);
					buf.append(code);
					totalLines += 1;
				}
			} else if (!isInBOVar && !isOutBOVar) {

				// code to be generated
				// targetVariable = (converted) inValue;
				if (isTempSimpleVarName(outBOName)) {
					TempSimpleDataTypeVariableReference var = getTempSimpleVar(outBOName);
					code = new StringBuffer().append(outBOName).append(" = ").append(convertObjectIntoSimpleDataType(var, "inValue")).toString();
					code = appendLine(code, 1, tabCount, false);
					buf.append(code);
					totalLines += 2;
				} else {
					TempAnyJavaClassVariableReference var = getTempClassVar(outBOName);
					code = new StringBuffer().append(outBOName).append(" = (").append(var.getType().toString()).append(")inValue;").toString();
					code = appendLine(code, 1, tabCount, false);
					buf.append(code);
					totalLines += 1;
				}
			}

			// Only moves with no temp variable on either side copy the property change summary.
			// The call pc_move_<id>("in", "out") is emitted here, and its body is stored in
			// propCSmethods under the same id for generatePropCSMethods.
			if (!isTempInput && !isTempOutput) {
				code = new StringBuffer().append("pc_move_").append(
						mLines.getMethodId()).append("(\"").append(
						inAttrName).append("\", \"").append(outAttrName)
						.append("\");").toString();

				code = appendLine(code, 1, tabCount, false);
				buf.append(code);

				// Generate Change Summary method
				propCSmethods.put(new Integer(mLines.getMethodId()),
						generatePropertyChangeSummaryMoveMethodBody(inBOName,
								outBOName, inAttrName, outAttrName, mLines
										.getMethodId()));
				totalLines++;
			}
		} else {
			// A whole-object move emits one generic call, built by the helper below.
			StringBuffer parentBodyBuf = generateMoveMethodBodyForParentBOs(
					inBOName, inAttrName, outBOName, outAttrName, methodName,
					tabCount);
			buf.append(parentBodyBuf);
		}

		// Method Body Bottom
		String[] exceptionParams = new String[2];
		// The two exception parameters become params[0] and params[1] of the MAP_TRANSFORM_FAILED
		// message in the generated catch, naming the transform kind and the method id.
		exceptionParams[0] = "Move";
		exceptionParams[1] = new Integer(mLines.getMethodId()).toString();
		// The bottom closes the try opened by the top, so the two must always be paired. The
		// bottom writes 22 lines itself and the surrounding appendLine adds one more newline,
		// hence 23.
		code = generateTransformWrapBodyBottom(inBONameList, outBONameList,
				inAttrNameList, outAttrNameList, new StringBuffer().append("move_").append(mLines.getMethodId()).toString(), tabCount, exceptionParams);
		code = appendLine(code, 1, tabCount, false);
		buf.append(code);
		totalLines += 23;

		// Method end
		code = appendMethodEnd();
		buf.append(code);
		// appendMethodEnd writes the closing brace and then a blank line. Only the brace is
		// tallied here; generateMethods adds one for the blank.
		totalLines++;

		// setTotal stores the hand-kept tally in mLines, which generateMethodSignatures later
		// passes to smapGenerator.setMethodLines.
		mLines.setTotal(totalLines);
		logger.exiting(className, "generateMoveMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}

	/**
	 * Present attribute names are quoted; a null one is appended as the bare word null. For
	 * example, a whole order moved to a whole invoice gives move(order, null, invoice, null);
	 */
	private StringBuffer generateMoveMethodBodyForParentBOs(String inBOName,
			String inAttrName, String outBOName, String outAttrName,
			String methodName, int tabCount) {
		StringBuffer buf = new StringBuffer();
		String code;

		// Parameters are reassigned locally; the caller's strings are not affected.
		if (inAttrName != null)
			inAttrName = new StringBuffer().append("\"").append(inAttrName).append("\"").toString();
		if (outAttrName != null)
			outAttrName = new StringBuffer().append("\"").append(outAttrName).append("\"").toString();

		code = new StringBuffer().append("move(").append(inBOName).append(", ")
				.append(inAttrName).append(", ").append(outBOName)
				.append(", ").append(outAttrName).append(");").toString();
		code = appendLine(code, 1, tabCount--, false);
		buf.append(code);

		return buf;
	}

	/**
	 * Same call-line pattern as generateMove, using the set_ prefix.
	 */
	private String generateSet(PropertyMapImpl propertyMap, MethodLines mLines) {
		logger.entering(className, "generateSet(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		int methodId = mLines.getMethodId();
	
		// Call point
		buf.append(generateMethodCall(new StringBuffer().append("set_").append(methodId).toString()));
		mLines.setInvocation(this.smapGenerator.getCurrentLineNumber());
		// Append a new line after the call point
		buf.append(appendNewLine(1));
		// Generate the method body and keep it by method ID
		this.methods.put(new Integer(methodId), generateSetPropertyValueMethodBody(propertyMap, mLines));
		logger.exiting(className, "generateSet(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}

	private String generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
		logger.entering(className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap,, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		String code;
		int tabCount, totalLines = 0;
		
		SetImpl transformation = (SetImpl) propertyMap.getSet();

		Object value = null;
		String isSpecialValue = "false";
		// A special value other than NoSpecialValue replaces the literal. Its name becomes the
		// value, and isSpecialValue is emitted as true in setWithCreate, leaving its meaning to
		// that runtime method.
		String specialValue = transformation.getSpecialValue().getName();
		if (!specialValue.equals("NoSpecialValue")) {
			value = specialValue;
			isSpecialValue = "true";
		} else {
			value = transformation.getValue();
		}

		BusinessObjectRequiredPropertyReference outObjRef = transformation
				.getOutput();
		String outAttrName = outObjRef.getProperty();
		String outBOName = outObjRef.getBusinessObjectVariableRef();
		this.logger.logp(Level.FINE, className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)", "relationship: \"{0}\", outBOName: \"{1}\", outAttrName: \"{2}\"", new Object[] {
				outBOName, outAttrName});

		// Method name
		String methodName = new StringBuffer().append("set_")
				.append(outBOName).append("_").append(outAttrName).toString();

		// Comment
		code = appendComment(methodName, mLines.getMethodId());
		buf.append(code);

		// Method Declaration
		this.logger.logp(Level.FINE, className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)", "MethodName", methodName);
		code = appendMethodDeclaration(new StringBuffer().append("set_").append(mLines.getMethodId()).toString());
		buf.append(code);
		// Comment
		code = appendLine("// Do a set property value", 1, 2, false);
		buf.append(code);
		totalLines++;

		// Method Body Top
		tabCount = 2;

		// A set has no source, so the wrapper gets empty input lists and fires its entry event
		// with empty arrays.
		String[] inBONameList = new String[0];
		String[] inAttrNameList = new String[0];

		code = generateTransformWrapBodyTop(inBONameList, inAttrNameList,
				new StringBuffer().append("set_").append(mLines.getMethodId()).toString(), tabCount);
		code = appendLine(code, 0, tabCount, false);
		buf.append(code);
		totalLines += 6;

		tabCount = 3;
		
		// A non-null value is emitted as a Java string literal escaped by makeStringValid; for He
		// said "hi" the line reads Object value = "He said \"hi\""; The cast means getValue() must
		// return a String.
		if (value != null) {
			code = new StringBuffer().append("Object value = \"")
					.append(makeStringValid((String) value))
					.append("\";").toString();
		} else {
			code = "Object value = null;";
		}
		code = appendLine(code, 1, tabCount, false);
		buf.append(code);
		totalLines += 1;

		// The target decides the form. A temp simple variable unboxes, a temp class variable
		// casts, and anything else goes through setWithCreate with a null data type.
		if (isTempSimpleVarName(outBOName)) {
			TempSimpleDataTypeVariableReference var = getTempSimpleVar(outBOName);
			code = new StringBuffer().append(outBOName).append(" = ").append(convertObjectIntoSimpleDataType(var, "value")).toString();
			code = appendLine(code, 1, tabCount, false);
			buf.append(code);

			totalLines += 1;
		} else if (isTempClassVarName(outBOName)) {
			TempAnyJavaClassVariableReference var = getTempClassVar(outBOName);
			code = new StringBuffer().append(outBOName).append(" = (").append(var.getType().toString()).append(")value;").toString();
			code = appendLine(code, 1, tabCount, false);
			buf.append(code);
			totalLines += 1;
		} else {
			// code to be generated
			// setWithCreate(outBOName, "OutMiddleString", value, null,
			// isSpecialValue);
			code = new StringBuffer().append("setWithCreate(").append(
					outBOName).append(", \"").append(outAttrName)
					.append("\", value, null, ").append(isSpecialValue)
					.append(");").toString();
			code = appendLine(code, 1, tabCount, false);
			buf.append(code);
			totalLines += 1;
		}
		String[] outBONameList = null;
		String[] outAttrNameList = null;

		// Temp targets are reported in the exit event under their own name with an empty
		// attribute; BO targets are reported under their attribute.
		if (isTempSimpleVarName(outBOName)
				|| isTempClassVarName(outBOName)) {
			outBONameList = new String[] { outBOName };
			outAttrNameList = new String[] { "" };
		} else {
			outBONameList = new String[] { outBOName };
			outAttrNameList = new String[] { outAttrName };
		}

		// Method Body Bottom
		String[] exceptionParams = new String[2];
		exceptionParams[0] = "Set";
		exceptionParams[1] = new Integer(mLines.getMethodId()).toString();
		code = generateTransformWrapBodyBottom(inBONameList, outBONameList,
				inAttrNameList, outAttrNameList, new StringBuffer().append("set_").append(mLines.getMethodId()).toString(), tabCount, exceptionParams);
		code = appendLine(code, 1, tabCount, false);
		buf.append(code);
		totalLines += 23;

		// Method end
		code = appendMethodEnd();
		buf.append(code);
		totalLines++;

		mLines.setTotal(totalLines);
		logger.exiting(className, "generateSetPropertyValueMethodBody(PropertyMapImpl propertyMap,, MethodLines mLines)");
		return buf.toString();
	}
	
	
	/**
	 * Same call-line pattern as generateMove, using the join_ prefix.
	 */
	private String generateJoin(PropertyMapImpl propertyMap, MethodLines mLines) {
		logger.entering(className, "generateJoin(PropertyMapImpl propertyMap,, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		int methodId = mLines.getMethodId();
		
		// Call point
		buf.append(generateMethodCall(new StringBuffer().append("join_").append(methodId).toString()));
		mLines.setInvocation(this.smapGenerator.getCurrentLineNumber());
		// Append a new line after the call point
		buf.append(appendNewLine(1));
		// Generate the method body and keep it by method ID
		this.methods.put(new Integer(methodId), generateJoinMethodBody(propertyMap, mLines));
		logger.exiting(className, "generateJoin(PropertyMapImpl propertyMap,, MethodLines mLines)");
		return buf.toString();
	}

	/**
	 * Builds join_<id>. The generated code fills parallel arrays of objects, attribute names,
	 * values and delimiters, then either assigns the joined value to a temp or lets setJoinedValue
	 * write it into the output attribute.
	 */
	private String generateJoinMethodBody(PropertyMapImpl propertyMap,
			MethodLines mLines) {
		StringBuffer buf = new StringBuffer();
		int totalLines = 0;
		logger.entering(className,
				"generateJoinMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		JoinImpl transformation = (JoinImpl) propertyMap.getJoin();
		BusinessObjectRequiredPropertyReference outObjRef = transformation
				.getOutput();

		String outAttrName = outObjRef.getProperty();
		String outBOName = outObjRef.getBusinessObjectVariableRef();
		String prefix = transformation.getPrefix();
		String postfix = transformation.getPostfix();
		String delimiter = transformation.getDelimiter();
		logger
				.logp(
						Level.FINER,
						className,
						"generateJoinMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)",
						"outAttrName: \"{0}\", outBOName: \"{1}\", prefix: \"{2}\",postfix: \"{3}\",delimiter: \"{4}\"",
						new Object[] { outAttrName, outBOName, prefix, postfix,
								delimiter });
		// Inputs keep model order, and index i in every generated array refers to the same input.
		EList inputList = transformation.getInput();

		Iterator it = inputList.iterator();

		String[] inBOName = new String[inputList.size()];

		String[] inAttrName = new String[inputList.size()];
		String[] delimList = new String[inputList.size()];
		for (int i = 0; it.hasNext();) {
			BusinessObjectPropertyReferenceJoinInput inObjRef = (BusinessObjectPropertyReferenceJoinInput) it
					.next();
			String inAtName = inObjRef.getProperty();
			String inBoName = inObjRef.getBusinessObjectVariableRef();
			String overrideDelimiter = inObjRef.getOutputDelimiterOverride();
			inBOName[i] = inBoName;
			inAttrName[i] = inAtName;
			// An input without its own override uses the transform's delimiter. If both are null,
			// the generated delims entry is the empty string.
			if (overrideDelimiter == null)
				overrideDelimiter = delimiter;
			delimList[i] = overrideDelimiter;
			i++;
		}

		StringBuffer methodName = new StringBuffer();
		methodName.append("join_");
		// Each input ends with an underscore before _2_. Inputs cust.first and cust.last going to
		// card.name give join_cust_first_cust_last__2_card_name.
		for (int i = 0; i < inBOName.length; i++) {
			methodName.append(inBOName[i]);
			methodName.append("_");
			methodName.append(inAttrName[i]);
			methodName.append("_");
		}
		methodName.append("_2_");
		methodName.append(outBOName);
		methodName.append("_");
		methodName.append(outAttrName);

		buf.append(appendComment(methodName.toString(), mLines.getMethodId()));
		buf.append(appendMethodDeclaration(new StringBuffer("join_").append(
				mLines.getMethodId()).toString()));

		buf.append(appendLine("// Do a join", 1, 2, false));
		totalLines++;

		int tabCount = 2;
		buf
				.append(appendLine(generateTransformWrapBodyTop(inBOName,
						inAttrName, new StringBuffer("join_").append(
								mLines.getMethodId()).toString(), tabCount),
						0, tabCount, false));
		totalLines += 6;
		tabCount = 3;
		String code = null;

		// Array sizes are fixed at generation time from the number of inputs; two inputs emit new
		// DataObject[2] and matching arrays of two.
		code = new StringBuffer("DataObject[] inBOs = new DataObject[")
				.append(inBOName.length).append("];").toString();
		buf.append(appendLine(code, 1, tabCount, false));

		code = new StringBuffer("String[] delims = new String[").append(
				delimList.length).append("];").toString();
		buf.append(appendLine(code, 1, tabCount, false));

		code = new StringBuffer("String[] inAttrs = new String[").append(
				inAttrName.length).append("];").toString();
		buf.append(appendLine(code, 1, tabCount, false));

		code = new StringBuffer("Object[] inValues = new Object[").append(
				inBOName.length).append("];").toString();
		buf.append(appendLine(code, 1, tabCount, false));
		totalLines += 4;

		for (int i = 0; i < inBOName.length; i++) {
			// Temp inputs have no business object or attribute, so their slots are null and their
			// value goes straight into inValues below.
			if ((isTempSimpleVarName(inBOName[i])) || (isTempClassVarName(inBOName[i]))) {
				code = new StringBuffer("inBOs[").append(i).append("] = ")
						.append("null;").toString();

				buf.append(appendLine(code, 1, tabCount, false));

				code = new StringBuffer("inAttrs[").append(i).append("] = ")
						.append("null;").toString();

				buf.append(appendLine(code, 1, tabCount, false));
			} else {
				code = new StringBuffer("inBOs[").append(i).append("] = ")
						.append(inBOName[i]).append(";").toString();

				buf.append(appendLine(code, 1, tabCount, false));

				code = new StringBuffer("inAttrs[").append(i).append("] = \"")
						.append(inAttrName[i]).append("\";").toString();
				buf.append(appendLine(code, 1, tabCount, false));
			}
			String delim = delimList[i];
			if (delim == null)
				delim = "";
			// Delimiters are escaped with makeStringValid. Prefix and postfix below go through
			// normalize instead, which writes XML entity text rather than backslash escapes.
			code = new StringBuffer("delims[").append(i).append("] = \"")
					.append(makeStringValid(delim)).append("\";").toString();

			buf.append(appendLine(code, 1, tabCount, false));
			totalLines += 3;
			if ((!isTempSimpleVarName(inBOName[i])) && (!isTempClassVarName(inBOName[i]))) {

				// Attribute reads use the same try shape as move, but put an empty string in place
				// of a null or failed read instead of returning. A missing input therefore still
				// adds an empty piece to the join.
				buf.append(appendLine("try", 1, tabCount, false));
				buf.append(appendLine("{", 1, tabCount, false));
				code = new StringBuffer("inValues[").append(i).append("] = ")
						.append("getBOAttribute(").append(inBOName[i]).append(
								", \"").append(inAttrName[i]).append("\");")
						.toString();
				buf.append(appendLine(code, 1, tabCount + 1, false));
				code = new StringBuffer("if (inValues[").append(i).append(
						"] == null) inValues[").append(i).append("] = \"\";")
						.toString();
				buf.append(appendLine(code, 1, tabCount + 1, false));
				buf.append(appendLine("}", 1, tabCount, false));
				buf.append(appendLine("catch (NullPointerException npe)", 1,
						tabCount, false));
				buf.append(appendLine("{", 1, tabCount, false));
				code = new StringBuffer("inValues[").append(i).append(
						"] = \"\";").toString();
				buf.append(appendLine(code, 1, tabCount + 1, false));
				buf.append(appendLine("}", 1, tabCount, false));

				totalLines += 9;
			} else if (isTempClassVarName(inBOName[i])) {
				code = new StringBuffer("inValues[").append(i).append("] = ")
						.append(inBOName[i]).append(";").toString();

				buf.append(appendLine(code, 1, tabCount, false));
				totalLines++;
			} else if (isTempSimpleVarName(inBOName[i])) {
				TempSimpleDataTypeVariableReference var = getTempSimpleVar(inBOName[i]);
				// Each temp simple input gets its own boxed local named from the variable and
				// index, e.g. count_1, so two inputs from one variable do not declare the same
				// name twice.
				String varName = new StringBuffer(String.valueOf(inBOName[i]))
						.append("_").append(i).toString();
				code = convertSimpleDataTypeIntoObject(var, inBOName[i],
						varName);
				buf.append(appendLine(code, 1, tabCount, false));

				code = new StringBuffer("inValues[").append(i).append("] = ")
						.append(varName).append(";").toString();
				buf.append(appendLine(code, 1, tabCount, false));
				totalLines += 2;
			}
		}

		// A null prefix or postfix is emitted as null, not as an empty string.
		if (prefix != null) {
			code = new StringBuffer("String prefix = \"").append(
					normalize(prefix)).append("\";").toString();

			buf.append(appendLine(code, 1, tabCount, false));
		} else {
			buf.append(appendLine("String prefix = null;", 1, tabCount, false));
		}

		if (postfix != null) {
			code = new StringBuffer("String postfix = \"").append(
					normalize(postfix)).append("\";").toString();

			buf.append(appendLine(code, 1, tabCount, false));
		} else {
			buf.append(appendLine("String postfix = null;", 1, tabCount, false));
		}
		totalLines += 2;

		// A temp simple target is assigned only when its type is string, ignoring case; a temp
		// class target only for string or java.lang.String. A BO target always goes through
		// setJoinedValue.
		if (isTempSimpleVarName(outBOName)) {
			TempSimpleDataTypeVariableReference var = getTempSimpleVar(outBOName);
			String type = var.getType().toString();
			if (type.equalsIgnoreCase("string")) {

				buf.append(appendLine(
						"Object joinedValue = getJoinedValue(inBOs, inAttrs, inValues, delims, prefix, postfix);",
						1, tabCount, false));

				code = new StringBuffer(String.valueOf(outBOName)).append(
						" = (String)joinedValue;").toString();
				buf.append(appendLine(code, 1, tabCount, false));
				totalLines += 2;
			}
		} else if (isTempClassVarName(outBOName)) {
			TempAnyJavaClassVariableReference var = getTempClassVar(outBOName);
			String type = var.getType().toString();
			if ((type.equalsIgnoreCase("string"))
					|| (type.equalsIgnoreCase("java.lang.String"))) {
				buf
						.append(appendLine(
								"Object joinedValue = getJoinedValue(inBOs, inAttrs, inValues, delims, prefix, postfix);",
								1, tabCount, false));
				code = new StringBuffer(String.valueOf(outBOName)).append(
						" = (String)joinedValue;").toString();
				buf.append(appendLine(code, 1, tabCount, false));
				totalLines += 2;
			}
		} else {
			code = new StringBuffer("DataObject outBO = ")
					.append(outBOName).append(";").toString();
			buf.append(appendLine(code, 1, tabCount, false));
			code = new StringBuffer("String outAttr = \"").append(outAttrName)
					.append("\";").toString();
			buf.append(appendLine(code, 1, tabCount, false));
			buf
					.append(appendLine(
							"setJoinedValue(inBOs, inAttrs, inValues, delims, outBO, outAttr, prefix, postfix);",
							1, tabCount, false));
			totalLines += 3;
		}
		
		String[] outBONameList = (String[]) null;
		String[] outAttrNameList = (String[]) null;
		if ((isTempSimpleVarName(outBOName))||(isTempClassVarName(outBOName))) {			
			outBONameList = (new String[] { outBOName });
			outAttrNameList = (new String[] { "" });			
		} else {
			outBONameList = (new String[] { outBOName });
			outAttrNameList = (new String[] { outAttrName });
		}
		
		String[] exceptionParams = new String[2];
		exceptionParams[0] = "Join";
		exceptionParams[1] = (new Integer(mLines.getMethodId())).toString();
		// The entry and exit events reuse inBOName and inAttrName. generateNameList replaces null
		// attributes in these arrays with empty strings as it reads them.
		buf.append(appendLine(generateTransformWrapBodyBottom(inBOName, outBONameList,
				inAttrName, outAttrNameList, new StringBuffer("join_").append(
						mLines.getMethodId()).toString(), tabCount, exceptionParams),
				1, tabCount, false));

		totalLines += 23;

		buf.append(appendMethodEnd());
		totalLines++;
		mLines.setTotal(totalLines);
		logger.exiting(className,
				"generateJoinMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}

	/**
	 * Same call-line pattern as generateMove, using the split_ prefix.
	 */
	private String generateSplit(PropertyMapImpl propertyMap, MethodLines mLines) {
		logger
				.entering(className,
						"generateSplit(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		int methodId = mLines.getMethodId();

		buf.append(generateMethodCall("split_" + methodId));
		mLines.setInvocation(smapGenerator.getCurrentLineNumber());
		buf.append(appendNewLine(1));
		methods.put(new Integer(methodId), generateSplitMethodBody(propertyMap,
				mLines));
		logger
				.exiting(className,
						"generateSplit(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}

	/**
	 * Builds split_<id>, which takes the part at a fixed position of the source text split by a
	 * delimiter and writes it to the target.
	 */
	private String generateSplitMethodBody(PropertyMapImpl propertyMap,
			MethodLines mLines) {
		logger.entering(className,
				"generateSplitMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		int totalLines = 0;

		SplitImpl transformation = (SplitImpl) propertyMap.getSplit();

		BusinessObjectRequiredPropertyReference inObjRef = transformation
				.getInput();
		BusinessObjectRequiredPropertyReference outObjRef = transformation
				.getOutput();

		String inAttrName = inObjRef.getProperty();
		String outAttrName = outObjRef.getProperty();
		String inBOName = inObjRef.getBusinessObjectVariableRef();
		String outBOName = outObjRef.getBusinessObjectVariableRef();
		// The delimiter is written into generated string literals after normalize; the position is
		// written as a plain int literal.
		String delimiter = transformation.getDelimiter();
		int position = transformation.getPosition();

		String methodName = "split_" + inBOName + "_" + inAttrName + "_2_"
				+ outBOName + "_" + outAttrName;
		buf.append(appendComment(methodName, mLines.getMethodId()));
		buf.append(appendMethodDeclaration(new StringBuffer("split_").append(
				mLines.getMethodId()).toString()));

		buf.append(appendLine("// Do a split", 1, 2, false));
		totalLines++;

		int tabCount = 2;
		String[] inBONameList = { inBOName };
		String[] inAttrNameList = { inAttrName };

		buf.append(appendLine(generateTransformWrapBodyTop(inBONameList,
				inAttrNameList, new StringBuffer("split_").append(
						mLines.getMethodId()).toString(), tabCount), 0,
				tabCount, false));
		totalLines += 6;
		tabCount = 3;
		String code = null;
		// Temp sources are split here, before the four-way branch, so the temp-source branches
		// below can use inSplitValue. A temp simple source is split only when its type is string.
		if (isTempSimpleVarName(inBOName)) {
			TempSimpleDataTypeVariableReference var = getTempSimpleVar(inBOName);

			if (var.getType().toString().equalsIgnoreCase("string")) {
				// For a string type, convertSimpleDataTypeIntoObject emits Object inValue = name;
				// so getSplitPart receives the text unchanged.
				code = convertSimpleDataTypeIntoObject(var, inBOName, "inValue");
				buf.append(appendLine(code, 1, tabCount, false));

				code = new StringBuffer("String inSplitValue = ")
						.append("getSplitPart(inValue, ").append("\"").append(
								normalize(delimiter)).append("\", ").append(
								position).append(");").toString();
				buf.append(appendLine(code, 1, tabCount, false));
				buf.append(appendLine(
						"if (inSplitValue == null) return;", 1, tabCount, false));
				totalLines += 3;
			}
		} else if (isTempClassVarName(inBOName)) {
			TempAnyJavaClassVariableReference var = getTempClassVar(inBOName);
			String type = var.getType().toString();
			if ((type.equalsIgnoreCase("string"))
					|| (type.equalsIgnoreCase("java.lang.String"))) {
				code = new StringBuffer("String inSplitValue = ")
						.append("getSplitPart(").append(inBOName).append(", ")
						.append("\"").append(normalize(delimiter)).append(
								"\", ").append(position).append(");")
						.toString();
				buf.append(appendLine(code, 1, tabCount, false));
				buf.append(appendLine(
						"if (inSplitValue == null) return;", 1, tabCount, false));
				totalLines += 3;
			}
		}
		
		boolean isInBOVar = true;
		boolean isOutBOVar = true;		

		if ((isTempSimpleVarName(inBOName)) || (isTempClassVarName(inBOName))) {
			isInBOVar = false;
		}
		if ((isTempSimpleVarName(outBOName)) || (isTempClassVarName(outBOName))) {
			isOutBOVar = false;
		}
		
		// For BO to BO, setSplitValue does the read, split and write in generated runtime code, so
		// no inSplitValue local is emitted. The same delimiter and position are passed again to
		// the change summary call below.
		if ((isInBOVar == true) && (isOutBOVar == true)){

			code = new StringBuffer("DataObject inBO = ").append(inBOName)
					.append(";").toString();
			buf.append(appendLine(code, 1, tabCount, false));
			code = new StringBuffer("String inAttr = \"").append(inAttrName)
					.append("\";").toString();
			buf.append(appendLine(code, 1, tabCount, false));

			code = new StringBuffer("DataObject outBO = ").append(outBOName)
					.append(";").toString();
			buf.append(appendLine(code, 1, tabCount, false));
			code = new StringBuffer("String outAttr = \"").append(outAttrName)
					.append("\";").toString();
			buf.append(appendLine(code, 1, tabCount, false));
			code = new StringBuffer("setSplitValue(inBO, inAttr, outBO, ")
					.append("outAttr, \"").append(normalize(delimiter)).append(
							"\", ").append(position).append(");").toString();
			buf.append(appendLine(code, 1, 3, false));

			totalLines += 5;			
		} else if (isInBOVar == false && isOutBOVar == true) {			
			
			// A temp source feeds the inSplitValue from the block above straight into
			// setWithCreate, with a null data type.
			code = new StringBuffer("setWithCreate(").append(outBOName)
					.append(", \"").append(outAttrName).append("\", ").append(
							"inSplitValue, ").append("null, ").append(
							"false);").toString();
			buf.append(appendLine(code, 1, tabCount, false));
			
			totalLines ++;

		} else if (isInBOVar == true && isOutBOVar == false) {
			
			// A BO source is read with getBOAttribute and split; a null split part makes the
			// generated method return before anything is assigned.
			code = new StringBuffer("Object inValue = ")
					.append("getBOAttribute(").append(inBOName).append(", \"")
					.append(inAttrName).append("\");").toString();
			buf.append(appendLine(code, 1, tabCount, false));
			
			code = new StringBuffer("String inSplitValue = ")
					.append("getSplitPart(").append("inValue").append(", ")
					.append("\"").append(normalize(delimiter)).append("\", ")
					.append(position).append(");").toString();
			buf.append(appendLine(code, 1, tabCount, false));

			buf.append(appendLine(
					"if (inSplitValue == null) return;", 1, tabCount, false));

			totalLines += 3;

			if (isTempSimpleVarName(outBOName)) {
				TempSimpleDataTypeVariableReference var = getTempSimpleVar(outBOName);				
				
				// A temp simple target is boxed from the text and unboxed again. For int that
				// gives Object outValue = new Integer(inSplitValue); then count =
				// ((Integer)outValue).intValue(); which relies on the Integer(String) constructor
				// parsing the text.
				code = convertSimpleDataTypeIntoObject(var, "inSplitValue", "outValue");
				buf.append(appendLine(code, 1, tabCount, false));
				
				code = new StringBuffer(String.valueOf(outBOName))
						.append(" = ").append(
								convertObjectIntoSimpleDataType(var, "outValue"))
						.toString();
				buf.append(appendLine(code, 1, tabCount, false));
				totalLines += 2;
			} else {
				TempAnyJavaClassVariableReference var = getTempClassVar(outBOName);
				// A temp class target is built with new <type>(inSplitValue), so that type needs a
				// constructor taking a String that the generated class can reach.
				code = new StringBuffer(String.valueOf(outBOName)).append(
						" = new ").append(var.getType().toString()).append(
						"(inSplitValue);").toString();
				buf.append(appendLine(code, 1, tabCount, false));
				totalLines++;
			}
		} else if (isInBOVar == false && isOutBOVar == false){
			// This branch checks the output's kind and looks up the output variable.
			if (isTempSimpleVarName(outBOName)) {
				TempSimpleDataTypeVariableReference var = getTempSimpleVar(outBOName);						
				
				code = convertSimpleDataTypeIntoObject(var, "inSplitValue", "outValue");
				buf.append(appendLine(code, 1, tabCount, false));
				
				code = new StringBuffer(String.valueOf(outBOName))
						.append(" = ").append(
								convertObjectIntoSimpleDataType(var, "outValue"))
						.toString();
				buf.append(appendLine(code, 1, tabCount, false));
				totalLines += 2;
			} else {
				TempAnyJavaClassVariableReference var = getTempClassVar(outBOName);
				code = new StringBuffer(String.valueOf(outBOName)).append(
						" = new ").append(var.getType().toString()).append(
						"(inSplitValue);").toString();
				buf.append(appendLine(code, 1, tabCount, false));
				totalLines++;
			}			
		}

		// Split reuses the pc_move_ name. Its stored body comes from the overload that passes
		// true, the delimiter and the position to movePropertyCS.
		if ((isInBOVar == true) && (isOutBOVar == true)){
			code = new StringBuffer("pc_move_").append(mLines.getMethodId())
					.append("(\"").append(inAttrName).append("\", \"").append(
							outAttrName).append("\");").toString();
			buf.append(appendLine(code, 1, tabCount, false));

			propCSmethods.put(new Integer(mLines.getMethodId()),
					generatePropertyChangeSummaryMoveMethodBody(inBOName,
							outBOName, inAttrName, outAttrName, mLines
									.getMethodId(), delimiter, position));

			totalLines++;
		}
		
		String[] outBONameList = (String[]) null;
		String[] outAttrNameList = (String[]) null;
		if ((isTempSimpleVarName(outBOName))||(isTempClassVarName(outBOName))) {			
			outBONameList = (new String[] { outBOName });
			outAttrNameList = (new String[] { "" });			
		} else {
			outBONameList = (new String[] { outBOName });
			outAttrNameList = (new String[] { outAttrName });
		}

		String[] exceptionParams = new String[2];
		exceptionParams[0] = "Split";
		exceptionParams[1] = (new Integer(mLines.getMethodId())).toString();

		buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList,
				outBONameList, inAttrNameList, outAttrNameList,
				new StringBuffer("split_").append(mLines.getMethodId())
						.toString(), tabCount, exceptionParams), 1, tabCount,
				false));

		totalLines += 23;

		buf.append(appendMethodEnd());
		totalLines++;
		mLines.setTotal(totalLines);
		logger
				.exiting(className,
						"generateSplitMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}

	/**
	 * Same call-line pattern as generateMove, using the custom_ prefix; the body also registers an
	 * inner class in customInnerClasses.
	 */
	private String generateCustom(PropertyMapImpl propertyMap, MethodLines mLines) {
		logger.entering(className,
						"generateCustom(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		int methodId = mLines.getMethodId();

		buf.append(generateMethodCall("custom_" + methodId));
		mLines.setInvocation(smapGenerator.getCurrentLineNumber());
		buf.append(appendNewLine(1));
		methods.put(new Integer(methodId), generateCustomMethodBody(
				propertyMap, mLines));
		logger.exiting(className,
						"generateCustom(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}

    /**
     * Pairs an inner class's source with the number of lines written before the user's Java code
     * in it. generateCustomInnerClasses adds that number to the current line when recording where
     * the custom method sits.
     */
    private class CustomInnerClassInfo {
        String innerClassBody = null;

        int linesToSkip = 0;

        public CustomInnerClassInfo(String body, int lines) {
            innerClassBody = body;
            linesToSkip = lines;
        }

        public int getLinesToSkip() {
            return linesToSkip;
        }

        public String getBody() {
            return innerClassBody;
        }
    }

    /**
     * Builds custom_<id>, which drives a generated inner class holding the user's code. It also
     * builds that inner class text separately, and stores it with its lines-to-skip count for
     * generateCustomInnerClasses.
     */
    private String generateCustomMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
        logger.entering(className, "generateCustomMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();
        int totalLines = 0;
        EList inputList = null;
        EList outputList = null;
        String javaCode = null;

        Custom transformation = propertyMap.getCustom();

        inputList = transformation.getInput();
        outputList = transformation.getOutput();
        // User Java code is inserted verbatim into the inner class's custom_<id> method; a null
        // code becomes an empty body.
        javaCode = transformation.getJavaCode();
        if (javaCode == null)
            javaCode = "";

        String methodName = new StringBuffer("custom_").append(mLines.getMethodId()).toString();
        buf.append(appendComment(methodName, mLines.getMethodId()));
        buf.append(appendMethodDeclaration(methodName));

        int tabCount = 2;
        // Null properties become empty strings here only for the monitoring lists. The inner class
        // below skips such entries, so whole-object inputs and outputs get no field.
        String[] inBONameList = new String[inputList.size()];
        String[] inAttrNameList = new String[inputList.size()];
        for (int i = 0; i < inputList.size(); i++) {
            BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inputList.get(i);
            if (in.getProperty() != null) {
                inBONameList[i] = in.getBusinessObjectVariableRef();
                inAttrNameList[i] = in.getProperty();
            } else {
                inBONameList[i] = in.getBusinessObjectVariableRef();
                inAttrNameList[i] = "";
            }
        }
        String[] outBONameList = new String[outputList.size()];
        String[] outAttrNameList = new String[outputList.size()];
        for (int i = 0; i < outputList.size(); i++) {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            if (out.getProperty() != null) {
                outBONameList[i] = out.getBusinessObjectVariableRef();
                outAttrNameList[i] = out.getProperty();
            } else {
                outBONameList[i] = out.getBusinessObjectVariableRef();
                outAttrNameList[i] = "";
            }
        }
        buf.append(appendLine(generateTransformWrapBodyTop(inBONameList, inAttrNameList, new StringBuffer("custom_").append(mLines.getMethodId()).toString(),
                tabCount), 0, tabCount, false));
        totalLines += 6;

        tabCount = 3;
        // The generated method creates the inner class, then calls initializeValues, custom_<id>
        // and storeValues in that order: fields are loaded, user code works on them, results are
        // written back. For id 7 the first line is Custom_7_Class custom_7 = new Custom_7_Class();
        String code = new StringBuffer("Custom_").append(mLines.getMethodId()).append("_Class").append(" ").append("custom_").append(mLines.getMethodId()).append(
                " = new ").append("Custom_").append(mLines.getMethodId()).append("_Class").append("();").toString();
        buf.append(appendLine(code, 1, tabCount, false));
        code = new StringBuffer("custom_").append(mLines.getMethodId()).append(".initializeValues();").toString();
        buf.append(appendLine(code, 1, tabCount, false));
        code = new StringBuffer("custom_").append(mLines.getMethodId()).append(".").append("custom_").append(mLines.getMethodId()).append("();").toString();
        buf.append(appendLine(code, 1, tabCount, false));
        code = new StringBuffer("custom_").append(mLines.getMethodId()).append(".storeValues();").toString();
        buf.append(appendLine(code, 1, tabCount, false));
        totalLines += 4;

        StringBuffer customClassBuffer = new StringBuffer();
        String innerClassBody = new StringBuffer("protected class Custom_").append(mLines.getMethodId()).append("_Class").append(" {").toString();
        customClassBuffer.append(appendLine(innerClassBody, 1, 1, false));
        // customLinesToSkip counts every line written before the user code: the class header, one
        // per field, the initializeValues header and body lines, its closing brace, and the custom
        // method header. A line added before javaCode must be counted here too.
        int customLinesToSkip = 1;

        for (int i = 0; i < inputList.size(); i++) {
            BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inputList.get(i);
            if (in.getProperty() != null && !"".equals(in.getProperty())) {
                // Field names come from generateCustomVarName; order with items[1]/price gives
                // order_items1_price. The same name is used in all three inner methods, and user
                // code refers to these names.
                innerClassBody = new StringBuffer("private Object ").append(generateCustomVarName(in.getBusinessObjectVariableRef(), in.getProperty())).append(
                        " = null;").toString();
                customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
                customLinesToSkip++;
            }
        }

        for (int i = 0; i < outputList.size(); i++) {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            if (out.getProperty() != null && !"".equals(out.getProperty())) {
                innerClassBody = new StringBuffer("private Object ").append(generateCustomVarName(out.getBusinessObjectVariableRef(), out.getProperty())).append(
                        " = null;").toString();
                customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
                customLinesToSkip++;
            }
        }

        innerClassBody = "public void initializeValues() throws Exception {";
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
        customLinesToSkip++;

        for (int i = 0; i < inputList.size(); i++) {
            BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inputList.get(i);
            if (in.getProperty() != null && !"".equals(in.getProperty())) {
                innerClassBody = new StringBuffer(String.valueOf(generateCustomVarName(in.getBusinessObjectVariableRef(), in.getProperty()))).append(" = ").append("getBOAttribute(")
                        .append(in.getBusinessObjectVariableRef()).append(", \"").append(in.getProperty()).append("\");").toString();
                customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
                customLinesToSkip++;
            }
        }

        for (int i = 0; i < outputList.size(); i++) {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            String property = out.getProperty();
            if (property != null && !"".equals(property)) {
                // An output whose property contains a slash is preceded by a createMissingBOs call
                // for that path, and each such call is counted in customLinesToSkip.
                if (property.indexOf("/") > -1) {
                    innerClassBody = new StringBuffer("createMissingBOs(").append(out.getBusinessObjectVariableRef()).append(",").append("\"").append(property).append("\"").append(");").toString();
                    customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
                    customLinesToSkip++;
                }

                // Outputs are loaded with getOutputBOAttribute and inputs with getBOAttribute.
                // Both kinds of field are set before the user code runs.
                innerClassBody = new StringBuffer(String.valueOf(generateCustomVarName(out.getBusinessObjectVariableRef(), out.getProperty()))).append(" = ").append(
                        "getOutputBOAttribute(").append(out.getBusinessObjectVariableRef()).append(", \"").append(out.getProperty()).append("\");").toString();
                customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
                customLinesToSkip++;
            }
        }

        customClassBuffer.append(appendLine("}", 1, 2, false));
        customLinesToSkip++;

        innerClassBody = new StringBuffer("public void ").append("custom_").append(mLines.getMethodId()).append("() throws Exception {").toString();
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
        customLinesToSkip++;
        // Lines after the user code are not part of customLinesToSkip. generateCustomInnerClasses
        // counts all newlines of the finished body separately.
        customClassBuffer.append(appendLine(javaCode, 1, 3, false));
        customClassBuffer.append(appendLine("}", 1, 2, false));

        innerClassBody = "public void storeValues() throws Exception {";
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));

        for (int i = 0; i < outputList.size(); i++) {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            if (out.getProperty() != null && !"".equals(out.getProperty())) {
                // storeValues writes back only outputs that have a property; for order and total
                // it emits storeCustomResult(order, "total", order_total);
                innerClassBody = new StringBuffer("storeCustomResult(").append(out.getBusinessObjectVariableRef()).append(", \"").append(out.getProperty())
                        .append("\", ").append(generateCustomVarName(out.getBusinessObjectVariableRef(), out.getProperty())).append(");").toString();
                customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
            }
        }

        customClassBuffer.append(appendLine("}", 1, 2, false));
        customClassBuffer.append(appendLine("}", 1, 1, false));

        CustomInnerClassInfo customClass = new CustomInnerClassInfo(customClassBuffer.toString(), customLinesToSkip);
        // Keyed by method id like methods, so the class for id 7 is Custom_7_Class, the same name
        // getCustomInnerClassName derives from the execution order.
        customInnerClasses.put(new Integer(mLines.getMethodId()), customClass);

        String[] exceptionParams = new String[2];
        exceptionParams[0] = "Custom";
        exceptionParams[1] = new Integer(mLines.getMethodId()).toString();
        buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList, outAttrNameList, new StringBuffer("custom_").append(
                mLines.getMethodId()).toString(), tabCount, exceptionParams), 1, tabCount, false));
        totalLines += 23;

        buf.append(appendMethodEnd());
        totalLines++;

        mLines.setTotal(totalLines);
        // setAsCustom hands the user code, the inner class name and the inner method name to
        // MethodLines for the source map.
        mLines.setAsCustom(javaCode, new StringBuffer("Custom_").append(mLines.getMethodId()).append("_Class").toString(), new StringBuffer("custom_").append(
                mLines.getMethodId()).toString());

        logger.exiting(className, "generateCustom(PropertyMapImpl propertyMap, MethodLines mLines)");

        return buf.toString();
    }

    /**
     * Same call-line pattern as generateMove, using the custom_ prefix, for a custom assignment.
     */
    private String generateCustomAssignment(PropertyMapImpl propertyMap, MethodLines mLines) {
        logger.entering(className, "generateCustomAssignment(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();

        int methodId = mLines.getMethodId();

        buf.append(generateMethodCall(new StringBuffer("custom_").append(methodId).toString()));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());

        buf.append(appendNewLine(1));

        methods.put(new Integer(methodId), generateCustomAssignmentMethodBody(propertyMap, mLines));

        logger.exiting(className, "generateCustomAssignment(PropertyMapImpl propertyMap, MethodLines mLines)");

        return buf.toString();
    }

    /**
     * Same structure as generateCustomMethodBody, but without inputs. The inner class holds fields
     * only for outputs and writes them back in storeValues.
     */
    private String generateCustomAssignmentMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
        logger.entering(className, "generateCustomAssignmentMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
        StringBuffer buf = new StringBuffer();
        int totalLines = 0;
        EList outputList = null;
        String javaCode = null;

        CustomAssignment transformation = propertyMap.getCustomAssignment();

        outputList = transformation.getOutput();
        javaCode = transformation.getJavaCode();
        if (javaCode == null)
            javaCode = "";

        String methodName = new StringBuffer("custom_").append(mLines.getMethodId()).toString();
        buf.append(appendComment(methodName, mLines.getMethodId()));
        buf.append(appendMethodDeclaration(methodName));

        int tabCount = 2;
        // A custom assignment has no inputs, so the wrapper fires an empty entry event and the
        // failure event lists outputs only.
        String[] inBONameList = new String[0];
        String[] inAttrNameList = new String[0];
        String[] outBONameList = new String[outputList.size()];
        String[] outAttrNameList = new String[outputList.size()];

        for (int i = 0; i < outputList.size(); i++) {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            if (out.getProperty() != null) {
                outBONameList[i] = out.getBusinessObjectVariableRef();
                outAttrNameList[i] = out.getProperty();
            } else {
                outBONameList[i] = out.getBusinessObjectVariableRef();
                outAttrNameList[i] = "";
            }
        }

        buf.append(appendLine(generateTransformWrapBodyTop(inBONameList, inAttrNameList, new StringBuffer("custom_").append(mLines.getMethodId()).toString(),
                tabCount), 0, tabCount, false));
        totalLines += 6;

        tabCount = 3;

        String code = new StringBuffer("Custom_").append(mLines.getMethodId()).append("_Class").append(" ").append("custom_").append(mLines.getMethodId()).append(
                " = new ").append("Custom_").append(mLines.getMethodId()).append("_Class").append("();").toString();
        buf.append(appendLine(code, 1, tabCount, false));
        code = new StringBuffer("custom_").append(mLines.getMethodId()).append(".initializeValues();").toString();
        buf.append(appendLine(code, 1, tabCount, false));
        code = new StringBuffer("custom_").append(mLines.getMethodId()).append(".").append("custom_").append(mLines.getMethodId()).append("();").toString();
        buf.append(appendLine(code, 1, tabCount, false));
        code = new StringBuffer("custom_").append(mLines.getMethodId()).append(".storeValues();").toString();
        buf.append(appendLine(code, 1, tabCount, false));

        totalLines += 4;

        StringBuffer customClassBuffer = new StringBuffer();
        String innerClassBody = new StringBuffer("protected class Custom_").append(mLines.getMethodId()).append("_Class").append("{").toString();
        customClassBuffer.append(appendLine(innerClassBody, 1, 1, false));
        int customLinesToSkip = 1;

        for (int i = 0; i < outputList.size(); i++) {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            if (out.getProperty() != null && !"".equals(out.getProperty())) {
                innerClassBody = new StringBuffer("private Object ").append(generateCustomVarName(out.getBusinessObjectVariableRef(), out.getProperty())).append(
                        " = null;").toString();
                customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
                customLinesToSkip++;
            }
        }

        innerClassBody = "public void initializeValues() throws Exception {";
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
        customLinesToSkip++;

        for (int i = 0; i < outputList.size(); i++) {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            String property = out.getProperty();
            if (property != null && !"".equals(property)) {
                if (property.indexOf("/") > -1) {
                    innerClassBody = new StringBuffer("createMissingBOs(").append(out.getBusinessObjectVariableRef()).append(",").append("\"").append(property).append("\"").append(");").toString();
                    customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
                    customLinesToSkip++;
                }

                // Unlike generateCustomMethodBody, outputs are loaded here with getBOAttribute
                // before the user code runs.
                innerClassBody = new StringBuffer(String.valueOf(generateCustomVarName(out.getBusinessObjectVariableRef(), out.getProperty()))).append(" = ").append(
                        "getBOAttribute(").append(out.getBusinessObjectVariableRef()).append(", \"").append(out.getProperty()).append("\");").toString();
                customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
                customLinesToSkip++;
            }
        }

        customClassBuffer.append(appendLine("}", 1, 2, false));
        customLinesToSkip++;

        innerClassBody = new StringBuffer("public void ").append("custom_").append(mLines.getMethodId()).append("() throws Exception {").toString();
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
        customLinesToSkip++;
        // Add JavaCode to custom method body
        customClassBuffer.append(appendLine(javaCode, 1, 3, false));
        customClassBuffer.append(appendLine("}", 1, 2, false));

        innerClassBody = "public void storeValues() throws Exception {";
        customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));

        for (int i = 0; i < outputList.size(); i++) {
            BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outputList.get(i);
            if (out.getProperty() != null && !"".equals(out.getProperty())) {
                innerClassBody = new StringBuffer("storeCustomResult(").append(out.getBusinessObjectVariableRef()).append(", \"").append(out.getProperty())
                        .append("\", ").append(generateCustomVarName(out.getBusinessObjectVariableRef(), out.getProperty())).append(");").toString();
                customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
            }
        }

        customClassBuffer.append(appendLine("}", 1, 2, false));
        customClassBuffer.append(appendLine("}", 1, 1, false));

        CustomInnerClassInfo customClass = new CustomInnerClassInfo(customClassBuffer.toString(), customLinesToSkip);
        customInnerClasses.put(new Integer(mLines.getMethodId()), customClass);

        String[] exceptionParams = new String[2];
        exceptionParams[0] = "CustomAssignment";
        exceptionParams[1] = new Integer(mLines.getMethodId()).toString();
        buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList, outAttrNameList, new StringBuffer("custom_").append(
                mLines.getMethodId()).toString(), tabCount, exceptionParams), 1, tabCount, false));
        totalLines += 23;

        buf.append(appendMethodEnd());
        totalLines++;

        mLines.setTotal(totalLines);
        mLines.setAsCustom(javaCode, new StringBuffer("Custom_").append(mLines.getMethodId()).append("_Class").toString(), new StringBuffer("custom_").append(
                mLines.getMethodId()).toString());

        logger.exiting(className, "generateCustomAssignment(PropertyMapImpl propertyMap, MethodLines mLines)");

        return buf.toString();
    }

    /**
     * Same call-line pattern as generateMove, using the custom_ prefix, for a custom callout.
     */
    private String generateCustomCallout(PropertyMapImpl propertyMap, MethodLines mLines) {
        logger.entering(className, "generateCustomCallout(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();

        int methodId = mLines.getMethodId();

        buf.append(generateMethodCall(new StringBuffer("custom_").append(methodId).toString()));
        mLines.setInvocation(smapGenerator.getCurrentLineNumber());

        buf.append(appendNewLine(1));

        methods.put(new Integer(methodId), generateCustomCalloutMethodBody(propertyMap, mLines));

        logger.exiting(className, "generateCustomCallout(PropertyMapImpl propertyMap, MethodLines mLines)");

        return buf.toString();
    }

	/**
	 * Same structure as generateCustomMethodBody for inputs only. Fields and initializeValues
	 * cover the inputs with a property, and storeValues has nothing to write.
	 */
	private String generateCustomCalloutMethodBody(PropertyMapImpl propertyMap,
			MethodLines mLines) {
		logger.entering(className,
				"generateCustomCalloutMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");

		// local member variables
		StringBuffer buf = new StringBuffer();
		int totalLines = 0; // the total number of lines in this method
		EList inputList = null;
		String javaCode = null;
		CustomCallout transformation = propertyMap.getCustomCallOut();

		inputList = transformation.getInput();
		javaCode = transformation.getJavaCode();
		if (javaCode == null) {
			javaCode = "";
		}

		String methodName = new StringBuffer("custom_").append(
				mLines.getMethodId()).toString();

		// append the comment
		buf.append(appendComment(methodName, mLines.getMethodId()));

		buf.append(appendMethodDeclaration(methodName));

		// we should already be at the start of the method
		// set our tab count level to 2 for the opening of the try.
		int tabCount = 2;
		// Null properties become empty strings for the monitoring lists only; the inner class
		// skips those inputs when declaring and loading fields.
		String[] inBONameList = new String[inputList.size()];
		String[] inAttrNameList = new String[inputList.size()];
		for (int i = 0; i < inputList.size(); i++) {

			BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inputList
					.get(i);
			if (in.getProperty() != null) {
				inBONameList[i] = in.getBusinessObjectVariableRef();
				inAttrNameList[i] = in.getProperty();
			} else {
				inBONameList[i] = in.getBusinessObjectVariableRef();
				inAttrNameList[i] = "";

			}
		}
		// a custom callout has no outputs
		String[] outBONameList = new String[0];
		String[] outAttrNameList = new String[0];
		buf.append(appendLine(generateTransformWrapBodyTop(inBONameList,
				inAttrNameList, new StringBuffer("custom_").append(
						mLines.getMethodId()).toString(), tabCount), 0,
				tabCount, false));
		totalLines += 6;
		tabCount = 3;

		String code = new StringBuffer("Custom_").append(mLines.getMethodId())
				.append("_Class").append(" ").append("custom_").append(
						mLines.getMethodId()).append(" = ").append("new ")
				.append("Custom_").append(mLines.getMethodId())
				.append("_Class").append("();").toString();

		buf.append(appendLine(code, 1, tabCount, false));

		code = new StringBuffer().append("custom_").append(mLines.getMethodId())
				.append(".").append("initializeValues();").toString();

		buf.append(appendLine(code, 1, tabCount, false));

		code = new StringBuffer().append("custom_").append(mLines.getMethodId())
				.append(".").append("custom_").append(mLines.getMethodId())
				.append("();").toString();

		buf.append(appendLine(code, 1, tabCount, false));

		code = new StringBuffer().append("custom_").append(mLines.getMethodId())
				.append(".").append("storeValues();").toString();

		buf.append(appendLine(code, 1, tabCount, false));
		totalLines += 4;

		// Setup the Custom Class
		StringBuffer customClassBuffer = new StringBuffer();
		String innerClassBody = new StringBuffer("protected ")
				.append("class ").append("Custom_").append(mLines.getMethodId())
				.append("_Class").append("{").toString();

		customClassBuffer.append(appendLine(innerClassBody, 1, 1, false));
		int customLinesToSkip = 1;

		for (int i = 0; i < inputList.size(); i++) {

			BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inputList
					.get(i);
			if (in.getProperty() != null && !in.getProperty().equals("")) {

				innerClassBody = new StringBuffer("private Object ").append(
						generateCustomVarName(in.getBusinessObjectVariableRef(),
								in.getProperty())).append(" = null;").toString();

				customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
				customLinesToSkip += 1;

			}
		}

		innerClassBody = "public void " + "initializeValues() throws Exception"
				+ " {";
		customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
		customLinesToSkip += 1;

		for (int i = 0; i < inputList.size(); i++) {

			BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inputList
					.get(i);
			if (in.getProperty() != null && !in.getProperty().equals("")) {

				innerClassBody = new StringBuffer().append(
						generateCustomVarName(in.getBusinessObjectVariableRef(),
								in.getProperty())).append(" = ").append(
						"getBOAttribute").append("(").append(
						in.getBusinessObjectVariableRef()).append(", \"")
						.append(in.getProperty()).append("\");").toString();

				customClassBuffer.append(appendLine(innerClassBody, 1, 3, false));
				customLinesToSkip += 1;
			}
		}

		customClassBuffer.append(appendLine("}", 1, 2, false));
		customLinesToSkip += 1;

		innerClassBody = new StringBuffer().append("public void ").append(
				"custom_").append(mLines.getMethodId()).append(
				"() throws Exception {").toString();
		customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
		customLinesToSkip += 1;

		customClassBuffer.append(appendLine(javaCode, 1, 3, false));
		customClassBuffer.append(appendLine("}", 1, 2, false));

		innerClassBody = "public void storeValues() " + "throws Exception" + " {";
		customClassBuffer.append(appendLine(innerClassBody, 1, 2, false));
		// storeValues is still emitted, with an empty body, because the generated method above
		// calls it in the same sequence as the other custom kinds.
		customClassBuffer.append(appendLine("}", 1, 2, false));

		customClassBuffer.append(appendLine("}", 1, 1, false));

		// Add the Custom Inner Class to the Map
		CustomInnerClassInfo customClass = new CustomInnerClassInfo(
				customClassBuffer.toString(), customLinesToSkip);
		customInnerClasses.put(new Integer(mLines.getMethodId()), customClass);

		String[] exceptionParams = new String[2];
		exceptionParams[0] = "CustomCallout";
		exceptionParams[1] = new Integer(mLines.getMethodId()).toString();

		buf
				.append(appendLine(
						generateTransformWrapBodyBottom(inBONameList,
								outBONameList, inAttrNameList, outAttrNameList,
								new StringBuffer("custom_").append(
										mLines.getMethodId()).toString(),
								tabCount, exceptionParams), 1, tabCount, false));
		totalLines += 23;

		// write the closing statement
		buf.append(appendMethodEnd());
		totalLines++;
		mLines.setTotal(totalLines);
		// The class name assembled piece by piece here is the same Custom_<id>_Class text used
		// above.
		mLines.setAsCustom(javaCode,
				new StringBuffer().append("Custom").append("_").append(
						mLines.getMethodId()).append("_").append("Class").toString(),
				new StringBuffer().append("custom_").append(
						mLines.getMethodId()).toString());

		logger
				.exiting(className,
						"generateCustomCallout(PropertyMapImpl propertyMap, MethodLines mLines)");

		return buf.toString();
	}

	/**
	 * <p>
	 * Generates the call to the change summary move method and stores the body
	 * of that method under its method id
	 * </p>
	 * 
	 * @param propertyMap
	 * @param mLines
	 * @return String with the generated method call
	 */

	private String generateBOMoveChangeSummary(PropertyMapImpl propertyMap,
			MethodLines mLines) {
		logger
				.entering(className,
						"generateBOMoveChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines)");

		StringBuffer buf = new StringBuffer();

		// Puts the smap info for method Call
		int methodId = mLines.getMethodId();
		// Call line with the cs_move_ prefix; the body below is stored under the same method id.
		buf.append(generateMethodCall(new StringBuffer().append("cs_move_")
				.append(methodId).toString()));
		mLines.setInvocation(smapGenerator.getCurrentLineNumber());
		buf.append(appendNewLine(1));

		// we do this so we can maintain the order of the methods
		// we use a hashmap to connect the method body with its method id
		methods.put(new Integer(methodId),
				generateBOMoveChangeSummaryMethodBody(propertyMap, mLines));
		logger
				.exiting(className,
						"generateBOMoveChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}

	/**
	 * Builds cs_move_<id>, which copies change summary information from the input to the output
	 * through moveCS, only when both sides have a business graph.
	 */
	private String generateBOMoveChangeSummaryMethodBody(
			PropertyMapImpl propertyMap, MethodLines mLines) {
		logger
				.entering(className,
						"generateBOMoveChangeSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		// local member variables
		StringBuffer buf = new StringBuffer();
		int totalLines = 0; // the total number of lines in this method
		BusinessObjectMoveChangeSummaryImpl transformation = (BusinessObjectMoveChangeSummaryImpl) propertyMap
				.getBusinessObjectMoveChangeSummary();

		BusinessObjectOptionalPropertyReference inRef = transformation.getInput();
		BusinessObjectOptionalPropertyReference outRef = transformation.getOutput();
		String inBOName = inRef.getBusinessObjectVariableRef();
		String inAttr = inRef.getProperty();
		// Null properties become empty strings, so the generated moveCS call always gets string
		// literals, e.g. moveCS(order, order_cs, "", invoice, "");
		if (inAttr == null) {
			inAttr = "";
		}

		String outBOName = outRef.getBusinessObjectVariableRef();
		String outAttr = outRef.getProperty();
		if (outAttr == null) {
			outAttr = "";
		}

		String methodName = new StringBuffer("cs_move_").append(inBOName)
				.append("_2_").append(outBOName).toString();

		// append the comment
		buf.append(appendComment(methodName, mLines.getMethodId()));

		buf.append(appendMethodDeclaration(new StringBuffer("cs_move_").append(
				mLines.getMethodId()).toString()));
		buf.append(appendLine("// Do a BO Change Summary copy", 1, 2, false));
		totalLines++;

		int tabCount = 2;

		String[] inBONameList = new String[] { inBOName };
		String[] inAttrNameList = new String[1];
		if (inAttr != null) {
			inAttrNameList = new String[] { inAttr };
		} else {
			inAttrNameList = new String[] { "" };

		}

		String[] outBONameList = new String[] { outBOName };
		String[] outAttrNameList = new String[1];
		if (outAttr != null) {
			outAttrNameList = new String[] { outAttr };
		} else {
			outAttrNameList = new String[] { "" };

		}
		buf.append(appendLine(generateTransformWrapBodyTop(inBONameList,
				inAttrNameList, new StringBuffer("cs_move_").append(
						mLines.getMethodId()).toString(), tabCount), 0, tabCount,
				false));
		totalLines += 6;
		tabCount = 3;
		// do we have a BusinessGraph catch nulls
		String code = new StringBuffer("if (").append(inBOName).append("_bg")
				.append(" == null || ").append(outBOName).append("_bg").append(
						" == null) return;").toString();

		// The generated guard returns when either side's _bg field is null. The declaration code
		// leaves _bg null when an object has no business graph.
		buf.append(appendLine(code, 1, tabCount, false));
		totalLines++;

		// The input's change summary field, order_cs, is passed alongside the input object; the
		// output's change summary is not passed.
		code = new StringBuffer("moveCS(").append(inBOName).append(", ").append(
				inBOName).append("_cs").append(", \"").append(inAttr).append(
				"\", ").append(outBOName).append(", \"").append(outAttr)
				.append("\");").toString();

		buf.append(appendLine(code, 1, tabCount, false));
		totalLines++;

		// before catch block
		String[] exceptionParams = new String[2];
		exceptionParams[0] = "MoveChangeSummary";
		exceptionParams[1] = new Integer(mLines.getMethodId()).toString();
		// catch block
		buf
				.append(appendLine(generateTransformWrapBodyBottom(inBONameList,
						outBONameList, inAttrNameList, outAttrNameList,
						new StringBuffer("cs_move_").append(
								mLines.getMethodId()).toString(), tabCount,
						exceptionParams), 1, tabCount, false));
		totalLines += 23;

		// write the closing statement
		buf.append(appendMethodEnd());
		totalLines++;
		mLines.setTotal(totalLines);

		logger
				.exiting(className,
						"generateBOMoveChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines)");

		return buf.toString();
	}

	/**
	 * Builds pc_move_<id>(String inAttrName, String outAttrName), which move bodies call with
	 * attribute literals. It calls movePropertyCS with the input's change summary, false, an empty
	 * delimiter and position 0. Only RuntimeException is wrapped in WBIMapFailureException;
	 * checked exceptions pass through the throws clause.
	 */
	private String generatePropertyChangeSummaryMoveMethodBody(String inBOName,
			String outBOName, String inAttrName, String outAttrName, int methodId) {
		logger
				.entering(className,
						"generatePropertyChangeSummaryMoveMethodBody(String inBOName, String outBOName, String inAttrName, String outAttrName, int methodId)");
		StringBuffer buf = new StringBuffer();
		logger
				.logp(
						Level.FINE,
						className,
						"generatePropertyChangeSummaryMoveMethodBody(String inBOName, String outBOName, String inAttrName,  String outAttrName, int methodId",
						"params", new Object[] { inBOName, outBOName,
								inAttrName, outAttrName });
		String methodName, declaration, params;
		methodName = new StringBuffer("pc_move_").append(methodId).toString();
		buf.append(appendComment(methodName, methodId));

		declaration = new StringBuffer("protected ").append("void ").append(
				methodName).toString();
		params = "(String inAttrName, String outAttrName) throws Exception {";
		buf.append(appendLine(new StringBuffer(declaration).append(params)
				.toString(), 1, 1, false));
		buf.append(appendLine("// Do a Property Change Summary copy", 1, 2,
				false));
		buf.append(appendLine("try", 1, 2, false));
		buf.append(appendLine("{", 1, 2, false));
		String code = new StringBuffer("movePropertyCS(").append(inBOName)
				.append("_cs").append(", ").append(inBOName).append(", ")
				.append(outBOName).append(", ").append("inAttrName").append(", ")
				.append("outAttrName").append(", ").append("false").append(", ")
				.append("\"\"").append(", ").append("0 ").append(");").toString();
		buf.append(appendLine(code, 1, 3, false));
		buf.append(appendLine("}", 1, 2, false));
		buf.append(appendLine("catch (RuntimeException e)", 1, 2, false));
		buf.append(appendLine("{", 1, 2, false));
		buf.append(appendLine("String[] params = new String[4];", 1, 3, false));
		buf.append(appendLine(
				"params[0] = \"Property_ChangeSummary_Move\";", 1, 3, false));
		buf.append(appendLine(new StringBuffer("params[1] = \"").append(
				methodId).append("\";").toString(), 1, 3, false));
		buf.append(appendLine(new StringBuffer("params[2] = \"")
				.append(mapClassName).append("\";").toString(), 1, 3, false));
		buf.append(appendLine("params[3] = e.getLocalizedMessage();", 1, 3,
				false));
		buf
				.append(appendLine(
						"String formattedMsg = MapUtil.getString(MapResource.MAP_TRANSFORM_FAILED, params);",
						1, 3, false));
		code = "throw new WBIMapFailureException(formattedMsg, e);";
		buf.append(appendLine(code, 1, 3, false));
		buf.append(appendLine("}", 1, 2, false));
		buf.append(appendMethodEnd());
		logger
				.exiting(className,
						"generatePropertyChangeSummaryMoveMethodBody(String inBOName, String outBOName, String inAttrName, String outAttrName, int methodId)");
		return buf.toString();
	}

	/**
	 * Split overload. It passes true, the escaped delimiter and the position to movePropertyCS,
	 * and catches any Exception instead of only RuntimeException.
	 */
	private String generatePropertyChangeSummaryMoveMethodBody(String inBOName,
			String outBOName, String inAttrName, String outAttrName,
			int methodId, String delim, int position) {
		logger
				.entering(className,
						"generatePropertyChangeSummaryMoveMethodBody(String inBOName, String outBOName, String inAttrName, String outAttrName, int methodId, String delim,int position)");
		StringBuffer buf = new StringBuffer();
		String methodName, declaration, params;
		methodName = new StringBuffer("pc_move_").append(methodId).toString();
		buf.append(appendComment(methodName, methodId));

		declaration = new StringBuffer("protected ").append("void ").append(
				methodName).toString();
		params = "(String inAttrName, String outAttrName) throws Exception {";
		buf.append(appendLine(new StringBuffer(declaration).append(params)
				.toString(), 1, 1, false));
		buf.append(appendLine("// Do a Property Change Summary copy", 1, 2,
				false));
		buf.append(appendLine("try", 1, 2, false));
		buf.append(appendLine("{", 1, 2, false));
		String code = new StringBuffer("movePropertyCS(").append(inBOName)
				.append("_cs").append(", ").append(inBOName).append(", ")
				.append(outBOName).append(", ").append("inAttrName").append(", ")
				.append("outAttrName").append(", ").append("true").append(", ")
				.append("\"").append(makeStringValid(delim)).append("\"")
				.append(", ").append(position).append(");").toString();
		buf.append(appendLine(code, 1, 3, false));
		buf.append(appendLine("}", 1, 2, false));
		buf.append(appendLine("catch (Exception e)", 1, 2, false));
		buf.append(appendLine("{", 1, 2, false));
		buf.append(appendLine("String[] params = new String[4];", 1, 3, false));
		buf.append(appendLine(
				"params[0] = \"Property_ChangeSummary_Move\";", 1, 3, false));
		buf.append(appendLine(new StringBuffer("params[1] = \"").append(
				methodId).append("\";").toString(), 1, 3, false));
		buf.append(appendLine(new StringBuffer("params[2] = \"")
				.append(mapClassName).append("\";").toString(), 1, 3, false));
		buf.append(appendLine("params[3] = e.getLocalizedMessage();", 1, 3,
				false));
		buf
				.append(appendLine(
						"String formattedMsg = MapUtil.getString(MapResource.MAP_TRANSFORM_FAILED, params);",
						1, 3, false));
		code = "throw new WBIMapFailureException(formattedMsg, e);";
		buf.append(appendLine(code, 1, 3, false));
		buf.append(appendLine("}", 1, 2, false));
		buf.append(appendMethodEnd());
		logger
				.exiting(className,
						"generatePropertyChangeSummaryMoveMethodBody(String inBOName, String outBOName, String inAttrName, String outAttrName, int methodId, String delim,int position)");
		return buf.toString();
	}

	/**
	 * Generates the call to the event summary move method and stores the body
	 * of that method under its method id
	 * 
	 * @param propertyMap
	 * @param mLines
	 * @return String with the generated method call
	 */

	private String generateBOMoveEventSummary(PropertyMapImpl propertyMap,
			MethodLines mLines) {
		logger
				.entering(className,
						"generateBOMoveEventSummary(PropertyMapImpl propertyMap, MethodLines mLines)");

		StringBuffer buf = new StringBuffer();

		// Puts the smap info for method Call
		int methodId = mLines.getMethodId();
		// Call line with the es_move_ prefix; the body is stored under the same method id.
		buf.append(generateMethodCall(new StringBuffer().append("es_move_")
				.append(methodId).toString()));
		mLines.setInvocation(smapGenerator.getCurrentLineNumber());
		buf.append(appendNewLine(1));

		// we do this so we can maintain the order of the methods
		methods.put(new Integer(methodId),
				generateBOMoveEventSummaryMethodBody(propertyMap, mLines));
		logger
				.exiting(className,
						"generateBOMoveEventSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}

	/**
	 * Builds es_move_<id>, which moves event summary data between two objects with moveES, only
	 * when both have a business graph.
	 */
	private String generateBOMoveEventSummaryMethodBody(
			PropertyMapImpl propertyMap, MethodLines mLines) {
		logger
				.entering(className,
						"generateBOMoveEventSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		// local member variables
		StringBuffer buf = new StringBuffer();
		int totalLines = 0; // the total number of lines in this method
		BusinessObjectMoveEventSummaryImpl transformation = (BusinessObjectMoveEventSummaryImpl) propertyMap
				.getBusinessObjectMoveEventSummary();

		BusinessObjectOptionalPropertyReference inRef = transformation.getInput();
		BusinessObjectOptionalPropertyReference outRef = transformation.getOutput();
		String inBOName = inRef.getBusinessObjectVariableRef();
		String inAttr = inRef.getProperty();
		if (inAttr == null) {
			inAttr = "";
		}

		String outBOName = outRef.getBusinessObjectVariableRef();
		String outAttr = outRef.getProperty();
		if (outAttr == null) {
			outAttr = "";
		}

		logger
				.logp(Level.FINE,
						className,
						"generateBOMoveEventSummaryMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)",
						"params", new Object[] { inBOName, outBOName });
		// The move type's name is written as the last string argument of moveES; null properties
		// have already become empty strings.
		BusinessObjectEventSummaryMoveType type = transformation.getEventSummaryMoveType();

		String methodName = new StringBuffer("es_move_").append(inBOName).append(
				"_2_").append(outBOName).toString();

		// append the comment
		buf.append(appendComment(methodName, mLines.getMethodId()));

		buf.append(appendMethodDeclaration(new StringBuffer("es_move_").append(
				mLines.getMethodId()).toString()));
		buf.append(appendLine("// Do a BO Event Summary copy", 1, 2, false));
		totalLines++;

		int tabCount = 2;

		String[] inBONameList = new String[] { inBOName };
		String[] inAttrNameList = new String[1];
		if (inAttr != null) {
			inAttrNameList = new String[] { inAttr };
		} else {
			inAttrNameList = new String[] { "" };

		}

		String[] outBONameList = new String[] { outBOName };
		String[] outAttrNameList = new String[1];
		if (outAttr != null) {
			outAttrNameList = new String[] { outAttr };
		} else {
			outAttrNameList = new String[] { "" };

		}
		buf.append(appendLine(generateTransformWrapBodyTop(inBONameList,
				inAttrNameList, new StringBuffer("es_move_").append(
						mLines.getMethodId()).toString(), tabCount), 0, tabCount,
				false));
		totalLines += 6;
		tabCount = 3;
		// do we have a BusinessGraph catch nulls
		String code = new StringBuffer("if (").append(inBOName).append("_bg")
				.append(" == null || ").append(outBOName).append("_bg").append(
						" == null) return;").toString();

		buf.append(appendLine(code, 1, tabCount, false));
		totalLines++;

		// Both objects and both _es fields are passed, e.g. moveES(order, order_es, "", invoice,
		// invoice_es, "", "<type name>");
		code = new StringBuffer("moveES(").append(inBOName).append(", ").append(
				inBOName).append("_es").append(", \"").append(inAttr).append(
				"\", ").append(outBOName).append(", ").append(outBOName).append(
				"_es").append(", \"").append(outAttr).append("\", \"").append(type.getName()).append("\");").toString();

		buf.append(appendLine(code, 1, tabCount, false));
		totalLines++;

		// before catch block
		String[] exceptionParams = new String[2];
		exceptionParams[0] = "MoveEventSummary";
		exceptionParams[1] = new Integer(mLines.getMethodId()).toString();
		// catch block
		buf
				.append(appendLine(generateTransformWrapBodyBottom(inBONameList,
						outBONameList, inAttrNameList, outAttrNameList,
						new StringBuffer("es_move_").append(
								mLines.getMethodId()).toString(), tabCount,
						exceptionParams), 1, tabCount, false));
		totalLines += 23;

		// write the closing statement
		buf.append(appendMethodEnd());
		totalLines++;
		mLines.setTotal(totalLines);
		logger
				.exiting(className,
						"generateBOMoveEventSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}
	
	
	/**
	 * Change summary transformation
	 */
	private String generateBOSetChangeSummary(
			PropertyMapImpl 	propertyMap, 
			MethodLines mLines){
		logger.entering(className, "generateBOSetChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		
		int methodId = mLines.getMethodId();
		// Call line with the cs_set_ prefix; the body is stored under the same method id.
		buf.append( generateMethodCall( new StringBuffer("cs_set_").append(methodId).toString() ));
		mLines.setInvocation(smapGenerator.getCurrentLineNumber());
		
		
		
		buf.append(appendNewLine(1));
		methods.put( new Integer(methodId), generateBOSetChangeSummaryMethodBody( propertyMap, mLines ));
		
		
		logger.exiting(className, "generateBOSetChangeSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}
	
	/**
	 * Set change summary transformation
	 */
	private String generateBOSetChangeSummaryMethodBody(
			PropertyMapImpl 	propertyMap, 
			MethodLines mLines){
		logger.entering(className, "generateBOSetChangeSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		int totalLines = 0;
		
		//retrieve the required info from the propertyMap
		BusinessObjectSetChangeSummary transformation = propertyMap.getBusinessObjectSetChangeSummary();
		
		// base object change summary to set
		String value = transformation.getValue();
		
		// output bo and attribute pair to set change summary
		BusinessObjectOptionalPropertyReference outRef = transformation.getOutput();
		String outBOName = outRef.getBusinessObjectVariableRef();
		String outAttr = outRef.getProperty();
		// A null property becomes an empty string, so the descriptive name then ends in an
		// underscore, e.g. cs_set_invoice_.
		if (outAttr == null) {
			outAttr = "";
		}
		logger.logp(Level.FINE, className, "generateBOSetChangeSummaryMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "params", new Object[]{ outBOName, outAttr });
		String methodName = new StringBuffer("cs_set_").append(outBOName).toString();
		if (outAttr != null) {
			methodName = new StringBuffer(methodName).append("_").append(outAttr).toString();
		}
				
		//append the method signature, start method body with variable assignment
		buf.append(appendComment( methodName, mLines.getMethodId()));
		buf.append(appendMethodDeclaration(new StringBuffer("cs_set_").append(mLines.getMethodId()).toString()));
		buf.append(appendLine("// Do a Change Summary set", 1, 2, false));
		totalLines++;
		
		//append defensive transform wrapper top code
		int tabCount = 2;
		String []   inBONameList = new String[]{ };
		String[] inAttrNameList = new String[]{ };	
		String[] 	outBONameList = new String[]{ outBOName };
		String[] outAttrNameList = new String[1];
		if( outAttr != null){
			outAttrNameList = new String[]{ outAttr };
		} else {
			outAttrNameList = new String[]{ "" };
		}
		buf.append(appendLine(generateTransformWrapBodyTop(inBONameList, inAttrNameList, 
				new StringBuffer("cs_set_").append(mLines.getMethodId()).toString(), tabCount), 0, tabCount, false));
		totalLines = totalLines + 6;
										   
		//body code inside the transform wrapper
		tabCount = 3;
		
		String code1;
		//append the actual set method
		if (value == null) {
			buf.append(appendMethodEnd());
			totalLines = totalLines + 1;
			mLines.setTotal(totalLines);
			return buf.toString();
		}
		else {
			// With a value, the generated code returns when the output has no business graph and
			// otherwise calls setCS with the property and value as string literals.
			code1 = new StringBuffer("if (").append(outBOName).append( "_bg" ).append(" == null) return;").toString();
			buf.append(appendLine(code1, 1, tabCount, false));
			code1 = new StringBuffer("setCS(").append(outBOName).append( ", \"" ).append( outAttr ).append("\", \"").append( value ).append("\");").toString();
		}
		buf.append(appendLine(code1, 1, tabCount, false));
		totalLines = totalLines + 1;
		
		//append the transform wrapper bottom code
		String[] 	exceptionParams = new String[2];
		
		//exception parameters
			exceptionParams[0] = "SetChangeSummary";
			exceptionParams[1] = (new Integer(mLines.getMethodId())).toString();
		
		buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList, outAttrNameList, 
				new StringBuffer("cs_set_").append(mLines.getMethodId()).toString(), tabCount, exceptionParams), 1, tabCount, false));
		totalLines = totalLines + 23;
		
		//append the end of method code
		buf.append(appendMethodEnd());
		totalLines = totalLines + 1;
		mLines.setTotal(totalLines);
		logger.exiting(className, "generateBOSetChangeSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}
	
	/**
	 * Event summary transformation
	 */
	private String generateBOSetEventSummary(
			PropertyMapImpl 	propertyMap, 
			MethodLines mLines){
		logger.entering(className, "generateBOSetEventSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		
		int methodId = mLines.getMethodId();
		// Call line with the es_set_ prefix; the body is stored under the same method id.
		buf.append( generateMethodCall( new StringBuffer("es_set_").append(methodId).toString() ));
		mLines.setInvocation(smapGenerator.getCurrentLineNumber());
		
		buf.append(appendNewLine(1));
		methods.put( new Integer(methodId), generateBOSetEventSummaryMethodBody( propertyMap, mLines ));
		
		
		logger.exiting(className, "generateBOSetEventSummary(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}
	
	/**
	 * Set event summary transformation
	 */
	private String generateBOSetEventSummaryMethodBody(
			PropertyMapImpl 	propertyMap, 
			MethodLines mLines){
		logger.entering(className, "generateBOSetEventSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		int totalLines = 0;
		
		//retrieve the required info from the propertyMap
		BusinessObjectSetEventSummary transformation = propertyMap.getBusinessObjectSetEventSummary();
		
		// base object event summary to set
		String value = transformation.getValue();
		
		// output bo and attribute pair to set event summary
		BusinessObjectOptionalPropertyReference outRef = transformation.getOutput();
		String outBOName = outRef.getBusinessObjectVariableRef();
		String outAttr = outRef.getProperty();
		if (outAttr == null) {
			outAttr = "";
		}
		logger.logp(Level.FINE, className, "generateBOSetChangeSummaryMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "outBOName: \"{0}\", outAttrName: \"{1}\"", new Object[]{ outBOName, outAttr });
		
		String methodName = new StringBuffer("es_set_").append(outBOName).toString();
		if (outAttr != null) {
			methodName = new StringBuffer(methodName).append("_").append(outAttr).toString();
		}
		
		//append the method signature, start method body with variable assignment
		buf.append(appendComment( methodName, mLines.getMethodId()));
		buf.append(appendMethodDeclaration(new StringBuffer("es_set_").append(mLines.getMethodId()).toString()));
		buf.append(appendLine("// Do an Event Summary set", 1, 2, false));
		totalLines++;
		
		//append defensive transform wrapper top code 
		int tabCount = 2;
		String []   inBONameList = new String[]{ };
		String[] inAttrNameList = new String[]{ };	
		String[] 	outBONameList = new String[]{ outBOName };
		String[] outAttrNameList = new String[1];
		if( outAttr != null){
			outAttrNameList = new String[]{ outAttr };
		} else {
			outAttrNameList = new String[]{ "" };
		}
		buf.append(appendLine(generateTransformWrapBodyTop(inBONameList, inAttrNameList, 
				new StringBuffer("es_set_").append(mLines.getMethodId()).toString(), tabCount), 0, tabCount, false));
		totalLines = totalLines + 6;
		
		//body code inside the transform wrapper
		tabCount = 3; 
		
		String code1;
		//append the actual event summary set method
		if (value == null) {
			// A null value is written as the quoted text "null", so setES receives that
			// four-character string rather than a null reference.
			value = "null";
		}
		code1 = new StringBuffer("if (").append(outBOName).append( "_bg" ).append(" == null) return;").toString();
		buf.append(appendLine(code1, 1, tabCount, false));
		totalLines ++;
		code1 = new StringBuffer("setES(").append(outBOName).append( ", " ).append(outBOName).append( "_es" ).append(", \"").append( outAttr ).append("\", \"").append( value ).append("\");").toString();
		buf.append(appendLine(code1, 1, tabCount, false));
		totalLines ++;
		
		//append the transform wrapper bottom code
		String[] 	exceptionParams = new String[2];
		
		exceptionParams[0] = "SetEventSummary";
		exceptionParams[1] = (new Integer(mLines.getMethodId())).toString();
		
		buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList, outAttrNameList, 
				new StringBuffer("es_set_").append(mLines.getMethodId()).toString(), tabCount, exceptionParams), 1, tabCount, false));
		totalLines = totalLines + 23;
		
		//append the end of method code
		buf.append(appendMethodEnd());
		totalLines = totalLines + 1;
		mLines.setTotal(totalLines);
		logger.exiting(className, "generateBOSetEventSummaryMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}
	
	/**
	 * Relationship call transformation
	 */
	private String generateRelationship(
			PropertyMapImpl 	propertyMap, 
			MethodLines mLines){
		logger.entering(className, "generateRelationship(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		
		int methodId = mLines.getMethodId();
		// Call line with the rel_call_ prefix; the body is stored under the same method id.
		buf.append( generateMethodCall( new StringBuffer("rel_call_").append(methodId).toString() ));
		mLines.setInvocation(smapGenerator.getCurrentLineNumber());
		
		buf.append(appendNewLine(1));
		methods.put( new Integer(methodId), generateRelCallMethodBody( propertyMap, mLines ));
		
		
		logger.exiting(className, "generateRelationship(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}
	
	/**
	 * 
	 * Relationship call method body (called by generateRelationship())
	 * 
	 * @param 	propertyMap
	 * @return	String buf.toString()
	 */
	private String generateRelCallMethodBody(
			PropertyMapImpl 	propertyMap, 
			MethodLines mLines){
		// Builds rel_call_<id>. The generated method checks attribute inputs, fills the
		// relationship input and output arrays, and calls invokeRelationship with the relationship
		// and role names.
		logger.entering(className, "generateRelCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		int totalLines = 0;

		// relationship transformation
		RelationshipImpl transformation = (RelationshipImpl)propertyMap.getRelationship();
		
		// relationship definition
		Object rel = transformation.getRelationshipDef();
		
		// relationship role name
		Object role = transformation.getRoleName();
        
		// In Objects for relationship call
		List inBOList = transformation.getInput();
		
		// Out Objects for relationship call
		List outBOList = transformation.getOutput();
		
		//append the method signature, start method body with variable assignment
		StringBuffer methodName = new StringBuffer(); 
		// Unlike the other kinds, the descriptive name is just rel_call_<id>.
		methodName.append("rel_call_");
		methodName.append(mLines.getMethodId());
		buf.append(appendComment( methodName.toString(), mLines.getMethodId()));
		buf.append(appendMethodDeclaration(new StringBuffer("rel_call_").append(mLines.getMethodId()).toString()));
		buf.append(appendLine("// Do a relationship call", 1, 2, false));
		totalLines++;
		
		//append defensive transform wrapper top code
		int tabCount = 2;
		String [] inBONameList = new String[inBOList.size()];
		String [] inAttrNameList = new String[inBOList.size()];	
		for ( int i = 0; i < inBOList.size(); i++) {
			BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inBOList.get(i);
			if( in.getProperty() != null ) {
				inBONameList[i] = in.getBusinessObjectVariableRef();
				inAttrNameList[i] =  in.getProperty();
			} else {
				inBONameList[i] = in.getBusinessObjectVariableRef();
				inAttrNameList[i] =  "";
			}
		}
		
		String []   outBONameList = new String[outBOList.size()];
		String[] outAttrNameList = new String[outBOList.size()];
		for ( int i = 0; i < outBOList.size(); i++) {
			BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outBOList.get(i);
			if( out.getProperty() != null ){
				outBONameList[i] = out.getBusinessObjectVariableRef();
				outAttrNameList[i] =  out.getProperty();
			} else {
				outBONameList[i] = out.getBusinessObjectVariableRef();
				outAttrNameList[i] =  "";
			}
		}
		
		logger.logp(Level.FINE, className, "generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "inBONames", inBONameList);
		logger.logp(Level.FINE, className, "generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "inAttrNameList", inAttrNameList);
		buf.append(appendLine(generateTransformWrapBodyTop(inBONameList, inAttrNameList,
				new StringBuffer("rel_call_").append(mLines.getMethodId()).toString(), tabCount), 0, tabCount, false));
		totalLines = totalLines + 6;
		
		//body code inside the transform wrapper
		tabCount = 3;
		
		// Inputs with a property are checked first. A null value or an empty list returns before
		// the relationship is invoked, and so does a NullPointerException while reading. Inputs
		// without a property are not checked.
		for (int i = 0; i < inBOList.size(); i++) {

			BusinessObjectOptionalPropertyReference inObjRef = (BusinessObjectOptionalPropertyReference) inBOList.get(i);
			String inBOName = inObjRef.getBusinessObjectVariableRef();
			String inAttrName = inObjRef.getProperty();
			
			if( inAttrName == null || inAttrName.equals("")) {
			} else {
				String varName = new StringBuffer("childObj").append(i).toString();
				buf.append(appendLine("try", 1, tabCount, false));
				buf.append(appendLine("{", 1, tabCount, false));
				String code = new StringBuffer("Object ").append( varName ).append(" = ").append("getBOAttribute(").append(inBOName).append(", \"" ).append( inAttrName ).append("\");").toString();
				buf.append(appendLine(code, 1, tabCount + 1, false));
				
				//skip the relationship call when the input attribute is null or an empty list
				code = new StringBuffer("if (").append( varName ).append(" == null || (").append(varName).append(" instanceof List && ").append("((List)").append(varName).append(").isEmpty())) return;").toString() ; 
				buf.append(appendLine(code, 1, tabCount + 1, false));
				buf.append(appendLine("}", 1, tabCount, false));
				buf.append(appendLine("catch (NullPointerException npe) { return; }", 1, tabCount, false));				
				totalLines = totalLines + 6;
			}
		}
		
		// relInBOs, relInAttrNames, relOutBOs and relOutAttrNames are assigned without a
		// declaration; this class emits no declaration for them.
		String code = new StringBuffer("relInBOs = new DataObject[").append( inBOList.size() ).append( "];" ).toString();
        buf.append(appendLine(code, 1, tabCount, false));
        code = new StringBuffer("relInAttrNames = new String[").append( inBOList.size() ).append( "];" ).toString();
        buf.append(appendLine(code, 1, tabCount, false));
        code = new StringBuffer("relOutBOs = new DataObject[").append( outBOList.size() ).append( "];" ).toString();
        buf.append(appendLine(code, 1, tabCount, false));
        code = new StringBuffer("relOutAttrNames = new String[").append( outBOList.size() ).append( "];" ).toString();
        buf.append(appendLine(code, 1, tabCount, false));
		totalLines = totalLines + 4;

		//append the actual rel call method 
		for (int i = 0; i < inBOList.size(); i++) {
			BusinessObjectOptionalPropertyReference inObjRef = (BusinessObjectOptionalPropertyReference) inBOList.get(i);
			String inBOName = inObjRef.getBusinessObjectVariableRef();
			String inAttrName = inObjRef.getProperty();
	        // An input without a property is passed with an empty attribute and is also named in
	        // relInBOVarName. With several such inputs, the generated code keeps the last one
	        // assigned.
	        if (inAttrName == null) {
	        	inAttrName = "";
	        	code = new StringBuffer("relInBOVarName = \"").append(inBOName).append("\";").toString();
	        	buf.append(appendLine(code, 1, tabCount, false));
	        	totalLines++;
	        }
	
	        code = new StringBuffer("relInBOs[").append( i ).append("] = ").append(inBOName).append( ";" ).toString();
	        buf.append(appendLine(code, 1, tabCount, false));
	        code = new StringBuffer("relInAttrNames[").append( i ).append("] = \"").append(inAttrName).append( "\";" ).toString();
	        buf.append(appendLine(code, 1, tabCount, false));
	        totalLines = totalLines + 2;
		}
		
		for (int i = 0; i < outBOList.size(); i++) {
			BusinessObjectOptionalPropertyReference outObjRef = (BusinessObjectOptionalPropertyReference) outBOList.get(i);
			String outBOName = outObjRef.getBusinessObjectVariableRef(); 
			String outAttrName = outObjRef.getProperty();
	        if (outAttrName == null) {
	        	outAttrName = "";
	        	code = new StringBuffer("relOutBOVarName = \"").append(outBOName).append( "\";" ).toString();
	        	buf.append(appendLine(code, 1, tabCount, false));
	        	totalLines++;
	        }
	
	        code = new StringBuffer("relOutBOs[").append( i ).append("] = ").append(outBOName).append( ";" ).toString();
	        buf.append(appendLine(code, 1, tabCount, false));
	        code = new StringBuffer("relOutAttrNames[").append( i ).append("] = \"").append(outAttrName).append( "\";" ).toString();
	        buf.append(appendLine(code, 1, tabCount, false));
			totalLines = totalLines + 2;
		}
		
        String relName = null;
        // The relationship and role QNames each become namespace plus local part, with a slash
        // added only when the namespace lacks a trailing one: ns/rel with Customer gives
        // ns/rel/Customer, and so does ns/rel/.
        if (rel != null) {
            relName = XMLTypeUtil.getQNameNamespaceURI(rel);
            if (relName.endsWith("/")) {
                relName = new StringBuffer(relName).append(XMLTypeUtil.getQNameLocalPart(rel)).toString();
            }
            else {
                relName = new StringBuffer(relName).append("/")
                        .append(XMLTypeUtil.getQNameLocalPart(rel)).toString();
            }
            logger.logp(Level.FINER, className, "generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "RelationShip Name", relName);
        }

        String roleName = null;
        if (role != null) {
            roleName = XMLTypeUtil.getQNameNamespaceURI(role);
            if (roleName.endsWith("/")) {
                roleName = new StringBuffer(roleName).append(XMLTypeUtil.getQNameLocalPart(role)).toString();
            }
            else {
                roleName = new StringBuffer(roleName).append("/")
                        .append(XMLTypeUtil.getQNameLocalPart(role)).toString();
            }
            logger.logp(Level.FINER, className, "generateRelCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "Role Name", roleName);
        }
		
        // When the definition or role is null, the name stays null, and StringBuffer writes it as
        // the text null inside the quotes.
        code = new StringBuffer("invokeRelationship(\"").append(relName).append("\", \"").append(roleName)
                .append("\", ").append(" execContext);").toString();
        buf.append(appendLine(code, 1, tabCount, false));
        totalLines++;

		//append the transform wrapper bottom code
		String[] 	exceptionParams = new String[2];
		//exception parameters
		exceptionParams[0] = "Relationship";
		exceptionParams[1] = (new Integer(mLines.getMethodId())).toString();
		
		buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList, outBONameList, inAttrNameList, outAttrNameList, 
				new StringBuffer("rel_call_").append(mLines.getMethodId()).toString(), tabCount, exceptionParams), 1, tabCount, false));
		totalLines = totalLines + 23;
		
		//append the end of method code
		buf.append(appendMethodEnd());
		totalLines = totalLines + 1;
		mLines.setTotal(totalLines);
		logger.exiting(className, "generateRelCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");

		return buf.toString();
	}
	
	/**
	 * Submap transformation
	 */
	private String generateSubmap(
			PropertyMapImpl 	propertyMap,
			MethodLines mLines){
		logger.entering(className, "generateSubmap(PropertyMapImpl propertyMap, MethodLines mLines)");
		StringBuffer buf = new StringBuffer();
		
		int methodId = mLines.getMethodId();
		// Call line with the submap_call_ prefix; the body is stored under the same method id.
		buf.append( generateMethodCall( new StringBuffer("submap_call_").append(methodId).toString() ) );
		mLines.setInvocation(smapGenerator.getCurrentLineNumber());
		
		buf.append(appendNewLine(1));
		methods.put( new Integer(methodId), generateSubmapCallMethodBody( propertyMap, mLines ));
		
		
		logger.exiting(className, "generateSubmap(PropertyMapImpl propertyMap, MethodLines mLines)");
		return buf.toString();
	}
   
	/**
	 * Generates the .java contents of a method call for executing
	 * a submap.
	 * 
	 * @param propertyMap The property map that encapsulates the submap
	 * 		  document.
	 * @param mLines The current line total and method count of the map.
	 * @return The .java contents of a method call for executing a submap
	 * 		   document.
	 */
	private String generateSubmapCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines) {
        // Builds submap_call_<id>. The generated method makes sure every child input has a value,
        // fills eight parallel arrays describing inputs and outputs, and calls invokeSubmap with
        // the submap's QName parts.
        logger.entering(className, "generateSubmapCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");

        StringBuffer buf = new StringBuffer();
        int totalLines = 0;
        
		// Get objects from the map
		SubmapImpl transformation = (SubmapImpl) propertyMap.getSubmap();
		Object map = transformation.getSubmapName();
		EList inBOs = transformation.getInput();
		EList outBOs = transformation.getOutput();
		
		// Generate Java method.
		// Start with method name.
		StringBuffer methodName = new StringBuffer();
		methodName.append("submap_call_");
		methodName.append(mLines.getMethodId());
		
		// Comment delineating the start of the method body in the output.
		buf.append(appendComment(methodName.toString(), mLines.getMethodId()));
		
		// Declare the method.
		buf.append(appendMethodDeclaration(methodName.toString()));
		
		String code = "";
		buf.append(appendLine("// Do a submap call", 1, 2, false));
        totalLines+=1;

        int tabCount = 2;
 
		// Generate the code that wraps transformation method bodies
		// for logging and handling deleting children CS/BGs that are
		// not in any containing containers.
 		
		String[] inBONameList = new String[inBOs.size()];
		String[] inAttrNameList = new String[inBOs.size()];
		for (int i = 0; i < inBOs.size(); i++) {
			BusinessObjectOptionalPropertyReference in = (BusinessObjectOptionalPropertyReference) inBOs
					.get(i);
			if(in.getProperty()!= null)	{
				inBONameList[i] = in.getBusinessObjectVariableRef();
				inAttrNameList[i] = in.getProperty();
			}
			else {
				inBONameList[i] = in.getBusinessObjectVariableRef();
				inAttrNameList[i] = "";
			}
		}

		String[] outBONameList = new String[outBOs.size()];
		String[] outAttrNameList = new String[outBOs.size()];
		for (int i = 0; i < outBOs.size(); i++) {
			BusinessObjectOptionalPropertyReference out = (BusinessObjectOptionalPropertyReference) outBOs
					.get(i);
			if(out.getProperty()!= null)	{
				outBONameList[i] = out.getBusinessObjectVariableRef();
				outAttrNameList[i] = out.getProperty();
			}
			else {
				outBONameList[i] = out.getBusinessObjectVariableRef();
				outAttrNameList[i] = "";
			}
		}
		
        logger.logp(Level.FINE, className, "generateSubMapCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "inBONames", inBONameList);
        logger.logp(Level.FINE, className, "generateSubMapCallMethodBody(PropertyMapImpl propertyMap,MethodLines mLines)", "inAttrNameList", inAttrNameList);
		
		buf.append(appendLine(generateTransformWrapBodyTop(inBONameList,inAttrNameList,
				new StringBuffer("submap_call_").append(mLines.getMethodId()).toString(),tabCount), 0, tabCount, false));
		
	    totalLines+=6;

		tabCount = 3;
		
		// A second try inside the wrapper guards the child lookups. A NullPointerException among
		// them makes the generated method return without invoking the submap.
		buf.append(appendLine("try",1,tabCount,false));
		buf.append(appendLine("{",1,tabCount,false));
		totalLines+=2;
		
		for (int i = 0; i < inBOs.size(); i++) {
			BusinessObjectPropertyReferenceSubmap inObjRef = (BusinessObjectPropertyReferenceSubmap) inBOs.get(i);
			String childBOName = inObjRef.getProperty();
			String parentBORef = inObjRef.getBusinessObjectVariableRef();
			
			// For input i with a property, the child is read with parent.get("child") into
			// parent_i. A null or empty list is retried from the change summary through
			// retrieveDeletedChildBOFromCS, and if still null or empty the method returns. Parent
			// order with child items at index 0 uses the local order_0.
			if(childBOName!= null && !childBOName.equals("")) {
				String varName = new StringBuffer(String.valueOf(parentBORef))
						.append("_").append(i).toString();
				code = new StringBuffer("Object ").append(varName).append(" = ")
						.append(parentBORef).append(".get(\"").append(childBOName)
						.append("\");").toString();
				buf.append(appendLine(code,1,tabCount + 1,false));
				code = new StringBuffer("if (").append(varName).append(" == null || (")
						.append(varName).append(" instanceof List && ((List)").append(varName)
						.append(").isEmpty())) {").toString();
				buf.append(appendLine(code,1,tabCount + 1,false));
				code = new StringBuffer(String.valueOf(varName)).append(" = retrieveDeletedChildBOFromCS(")
						.append(parentBORef).append(", \"").append(childBOName)
						.append("\");").toString();
				buf.append(appendLine(code,1,tabCount + 2,false));
				code = new StringBuffer("if (").append(varName).append(" == null || (")
						.append(varName).append(" instanceof List && ((List)").append(varName)
						.append(").isEmpty())) return;").toString();
				buf.append(appendLine(code,1,tabCount + 2,false));
				code = "}";
				buf.append(appendLine(code,1,tabCount + 1,false));
				totalLines+=5;
			}
		}
		
		// End of try block
		buf.append(appendLine("}",1,tabCount,false));
		buf.append(appendLine("catch (NullPointerException npe) { return; }",1,tabCount,false));
		totalLines+=2;

		// Generate BO array based on the number of input and output BOs
		// defined in the submap.
		code = new StringBuffer("submapInBOs = new DataObject[").append(inBOs.size())
				.append("];").toString();
		// Eight parallel arrays describe inputs and outputs; like the relationship arrays, they
		// are assigned without a declaration.
		buf.append(appendLine(code,1,tabCount,false));
		code = new StringBuffer("submapInBOVarNames = new String[").append(inBOs.size())
				.append("];").toString();
		buf.append(appendLine(code,1,tabCount,false));
		code = new StringBuffer("submapInAttrNames = new String[").append(inBOs.size())
				.append("];").toString();
		buf.append(appendLine(code,1,tabCount,false));
		code = new StringBuffer("submapInVarNames = new String[").append(inBOs.size())
				.append("];").toString();
		buf.append(appendLine(code,1,tabCount,false));
		code = new StringBuffer("submapOutBOs = new DataObject[").append(outBOs.size())
				.append("];").toString();
		buf.append(appendLine(code,1,tabCount,false));
		code = new StringBuffer("submapOutBOVarNames = new String[").append(outBOs.size())
				.append("];").toString();
		buf.append(appendLine(code,1,tabCount,false));
		code = new StringBuffer("submapOutAttrNames = new String[").append(outBOs.size())
				.append("];").toString();
		buf.append(appendLine(code,1,tabCount,false));
		code = new StringBuffer("submapOutVarNames = new String[").append(outBOs.size())
				.append("];").toString();
		buf.append(appendLine(code,1,tabCount,false));
		totalLines+=8;
	
		// Populate the array lists with the objects from the map.
		for (int i = 0; i < inBOs.size(); i++) {
			BusinessObjectPropertyReferenceSubmap inObjRef = (BusinessObjectPropertyReferenceSubmap) inBOs
					.get(i);
			code = new StringBuffer("submapInBOs[").append(i).append("] = ")
					.append(inObjRef.getBusinessObjectVariableRef()).append(";").toString();
			buf.append(appendLine(code,1,tabCount,false));
			code = new StringBuffer("submapInBOVarNames[").append(i).append("] = \"")
					.append(inObjRef.getBusinessObjectVariableRef()).append("\";").toString();
			buf.append(appendLine(code,1,tabCount,false));
			// A null property marks a whole-object input and is written as the PARENT_BO_INPUT
			// constant instead of a string literal. Outputs use PARENT_BO_OUTPUT the same way.
			if(inObjRef.getProperty() == null) {
				code = new StringBuffer("submapInAttrNames[").append(i).append("] = PARENT_BO_INPUT;").toString();
			}
			else {
				code = new StringBuffer("submapInAttrNames[").append(i).append("] = \"")
					.append(inObjRef.getProperty()).append("\";").toString();
			}
			buf.append(appendLine(code,1,tabCount,false));
			// submapInVarNames carries each input's own variable name from getVariableName, next
			// to the map variable and attribute.
			code = new StringBuffer("submapInVarNames[").append(i).append("] = \"")
					.append(inObjRef.getVariableName()).append("\";").toString();
			buf.append(appendLine(code,1,tabCount,false));
			totalLines+=4;
		}
		for (int i = 0; i < outBOs.size(); i++) {
			BusinessObjectPropertyReferenceSubmap outObjRef = (BusinessObjectPropertyReferenceSubmap) outBOs
					.get(i);
			code = new StringBuffer("submapOutBOs[").append(i).append("] = ")
					.append(outObjRef.getBusinessObjectVariableRef()).append(";").toString();
			buf.append(appendLine(code,1,tabCount,false));
			code = new StringBuffer("submapOutBOVarNames[").append(i).append("] = \"")
					.append(outObjRef.getBusinessObjectVariableRef()).append("\";").toString();
			buf.append(appendLine(code,1,tabCount,false));
			if(outObjRef.getProperty() == null) {
				code = new StringBuffer("submapOutAttrNames[").append(i).append("] = PARENT_BO_OUTPUT;").toString();
			}
			else {
				code = new StringBuffer("submapOutAttrNames[").append(i).append("] = \"")
					.append(outObjRef.getProperty()).append("\";").toString();
			}
			buf.append(appendLine(code,1,tabCount,false));
			code = new StringBuffer("submapOutVarNames[").append(i).append("] = \"")
					.append(outObjRef.getVariableName()).append("\";").toString();
			buf.append(appendLine(code,1,tabCount,false));
			totalLines+=4;
		}

		// Invoke submap
		code = new StringBuffer("invokeSubmap(\"").append(XMLTypeUtil.getQNameNamespaceURI(map)).append("\", \"")
				.append(XMLTypeUtil.getQNameLocalPart(map)).append("\", execContext);").toString();
		// The submap is addressed by the namespace and local part of its QName, passed with
		// execContext.
		buf.append(appendLine(code,1,tabCount,false));
		totalLines+=1;

		String[] exceptionParams = new String[2];
		exceptionParams[0] = "Submap";
		exceptionParams[1] = new Integer(mLines.getMethodId()).toString();
		buf.append(appendLine(generateTransformWrapBodyBottom(inBONameList,outBONameList,
				inAttrNameList, outAttrNameList,
				new StringBuffer("submap_call_").append(mLines.getMethodId()).toString(),tabCount,exceptionParams),1,tabCount,false));
		totalLines+=23;
		
        buf.append(appendMethodEnd());   
        totalLines+=1;
        mLines.setTotal(totalLines);
        logger.exiting(className, "generateSubmapCallMethodBody(PropertyMapImpl propertyMap, MethodLines mLines)");
		
		return buf.toString();
	}
	
	/**
	 * Generates a method call based on the method name supplied.
	 * 
	 * @param methodName The name of the method to invoke.
	 * @return The code necessary to call a given method.
	 */
	private String generateMethodCall(String methodName) {
        // Emits the call as one counted line: a newline, three tabs, the name, then () and a
        // semicolon, e.g. set_3();
        logger.entering(className, "generateMethodCall(String methodName)");

		StringBuffer str = new StringBuffer();
		str.append(appendLine(methodName,1,3));
		str.append(generateMethodCallSignatureParams());
		str.append(";");
        logger.exiting(className, "generateMethodCall(String methodName)");
		return str.toString();
	}
	
	/**
     * Generates all of the user defined methods.
     * 
	 * @return The .java contents for the user defined methods.
	 */	
	public String generateMethods() {
        // Emits the transform method bodies stored by generateMethodSignatures, so it must run
        // after that method.
        logger.entering(className, "generateMethods()");

        StringBuffer buf = new StringBuffer();
		// The three banner lines are counted by appendLine. Each body was built uncounted, so the
		// loop below advances the counter for it.
		buf.append(appendLine("////////////////////////////////////////////////////////////////////////////",1,1));
		buf.append(appendLine("// Transformation methods",1,1));
		buf.append(appendLine("////////////////////////////////////////////////////////////////////////////",1,1));
		
		// Iterate over the methods in numeric order.
		// Index of method body and line ranges.
		Vector v = new Vector(methods.keySet());
		// Bodies come out in ascending method id, and since each id is an execution order, this is
		// execution order.
		Collections.sort(v);
		Iterator i = v.iterator();
		
		// For each method, the counter first skips the four uncounted header newlines: three from
		// appendComment and one from appendMethodDeclaration. setMethodStartEndLines then returns
		// a line count, and that count plus one for the blank from appendMethodEnd is added.
		while(i.hasNext()) {
			// Extra lines around the commented method body header.
			smapGenerator.incLineCount(4);
			Integer methodID = (Integer) i.next();
			
            // Add 1 for the empty line following the method to ensure
			// we have accounted for the line.
			int methodLines = smapGenerator.setMethodStartEndLines(methodID);
			String methodBody = (String) methods.get(methodID);
			buf.append(methodBody);
			smapGenerator.incLineCount(methodLines + 1);
		}
        
        logger.exiting(className, "generateMethods()");
		return buf.toString();
	}
	
	/**
	 * Add the markers for all custom inner classes
	 * @return The .java contents for the custom inner classes.
	 */
	public String generateCustomInnerClasses() {
		// Emits the inner classes stored by the custom generators, so it must run after
		// generateMethodSignatures.
		logger.entering(className, "generateCustomInnerClasses()");
		StringBuffer buf = new StringBuffer();
		int lineNum = 0;

		// The banner is written with countLines false; the fixed incLineCount(5) below accounts
		// for the header instead.
		buf.append(appendLine("////////////////////////////////////////////////////////////////////////////",1,1,false));
		buf.append(appendLine("// Custom inner classes",1,1,false));
		buf.append(appendLine("////////////////////////////////////////////////////////////////////////////",1,1,false));
		
		smapGenerator.incLineCount(5);
		// Classes come out in HashMap order of method id. Each position is taken from the counter
		// just before that class is appended, so the order does not change which line each class
		// is recorded at.
		Iterator i = customInnerClasses.keySet().iterator();
		
		while(i.hasNext()) {
			lineNum = smapGenerator.getCurrentLineNumber();
			Integer methodID = (Integer) i.next();
			
			CustomInnerClassInfo classBody = (CustomInnerClassInfo) customInnerClasses.get(methodID);
			lineNum += classBody.getLinesToSkip();
    
			smapGenerator.updateCustomInnerClassMethod(methodID,lineNum);
			String body = classBody.getBody();
			buf.append(body);

			int newLineCount = 0;
			// Counting newline bytes covers multi-line user code, whose length is not known until
			// now.
			byte[] bytes = body.getBytes();
			for (int k = 0; k < bytes.length; k++)
				if (bytes[k] == '\n'){
					newLineCount += 1;
				} 
			smapGenerator.incLineCount(newLineCount);
		}
		logger.exiting(className, "generateCustomInnerClasses()");
		return buf.toString();
	}
	
	/**
	 * Generates all of the custom property CS transformation
	 * methods.
	 * 
	 * @return The .java contents for the custom property-level CS
	 *         transformation methods.
	 */
	public String generatePropCSMethods() {
        logger.entering(className, "generatePropCSMethods()");

        StringBuffer buf = new StringBuffer();
		buf.append(appendLine("////////////////////////////////////////////////////////////////////////////",1,1));
		buf.append(appendLine("// Property CS transformation methods",1,1));
		buf.append(appendLine("////////////////////////////////////////////////////////////////////////////",1,1));
					
		// Bodies come out in HashMap order. Only the three banner lines advance the counter; the
		// body lines were built uncounted and are not added here.
		Iterator i = propCSmethods.keySet().iterator();
		while(i.hasNext()) {
			Integer methodID = (Integer) i.next();
			
			String methodBody = (String) propCSmethods.get(methodID);
			buf.append(methodBody);
		}
		   
        logger.exiting(className, "generatePropCSMethods()");
		return buf.toString();
	}
	
	
	/**
	 * Generates the package name contained within the map.
	 * 
	 * @return The package name from the map.
	 */
	public String generatePackageName() {
        logger.entering(className, "generatePackageName()");

		StringBuffer str = new StringBuffer();
		
		if (packageName != null) {
			str.append(appendLine(new StringBuffer("package ").append(packageName).append(";").toString(),1,0));
		} else {
			// Correct for the empty package name.
			str.append(appendLine("",1,0));
		}
		
		smapGenerator.incLineCount(1);
        logger.exiting(className, "generatePackageName()");
		return str.toString();
	}

	/**
	 * Returns the package name associated with the .java.
	 * 
	 * @return The package name associated with the .java.
	 */	
	public String getPackageName() { return packageName; }
	
	/**
	 * Generate the standard map header comments.
	 * @return Standard map header comments.
	 */
	public String generateClassComment() {
		// Header comment with the generation time formatted as yyyy-MM-dd HH:mm:ss in the default
		// time zone. Its five newlines are counted, plus one more at the end.
		StringBuffer str = new StringBuffer();
		str.append(appendLine("/**",1,0));
		str.append(appendLine("IBM generated file",1,1));
		str.append(appendLine("Native map:",1,1));

		// Add single comment, with date and time of generation
		Calendar cal = Calendar.getInstance(TimeZone
				.getDefault());
		final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
		SimpleDateFormat sdf = new SimpleDateFormat(
				DATE_FORMAT);
		sdf.setTimeZone(TimeZone.getDefault());

		str.append(appendLine(new StringBuffer("Generated: ")
				.append(sdf.format(cal.getTime())).toString(),1,1));
        str.append(appendLine("**/",1,0));
		
		smapGenerator.incLineCount(1);
        
		return str.toString();
	}
	
	/**
	 * Generate the standard map imports to be used with any map.
	 * @return Standard map imports.
	 */
	public String generateStandardImports() {
        logger.entering(className, "generateStandardImports()");
		// Fixed imports the emitted code uses: JDK collections and logging, SDO data objects, and
		// the base class and runtime packages referenced by the generated statements.
		StringBuffer str = new StringBuffer();
		str.append(appendLine("import java.util.HashMap;",1,0));
		str.append(appendLine("import java.util.List;",1,0));
		str.append(appendLine("import java.util.Vector;",1,0));
		str.append(appendLine("import java.util.logging.Level;",1,0));
		str.append(appendLine("import commonj.sdo.*;",1,0));
		str.append(appendLine("import com.ibm.websphere.bo.*;",1,0));
		str.append(appendLine("import com.ibm.wbiserver.map.dlm.BaseMAP;",1,0));
		str.append(appendLine("import com.ibm.wbiserver.map.exceptions.*;",1,0));
		str.append(appendLine("import com.ibm.wbiserver.map.util.*;",1,0));
		str.append(appendLine("import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;",1,0));
		str.append(appendLine("import com.ibm.wsspi.monitoring.*;",1,0));
		
		smapGenerator.incLineCount(1);
        logger.exiting(className, "generateStandardImports()");
		return str.toString();
		
	}
	
	/**
	 * Generates the user-defined imports within the map.
	 * @return User-defined imports within the map.
	 */
	public String generateUserImports() {
        logger.entering(className, "generateUserImports()");

		// Model imports go between fixed BEGIN and END marker comments; an entry x.y.Z becomes
		// import x.y.Z;
		StringBuffer str = new StringBuffer();
		str.append(appendLine("// BEGIN: User-defined import statements",1,0));
		Iterator iterator = imports.iterator();
		while (iterator.hasNext()) {
			String importString = (String) iterator.next();
			str.append(appendLine(new StringBuffer("import ").append(importString).append(";").toString(),1,0));
		}
		str.append(appendLine("// END: User-defined import statements",1,0));
		
		smapGenerator.incLineCount(1);
        logger.exiting(className, "generateUserImports()");
		return str.toString();
	}
	
	
	/**
	 * Generates the class declaration for the .java map.
	 * @return The class declaration for the .java map.
	 */
	public String generateClassDeclaration () {
        logger.entering(className, "generateClassDeclaration()");

		// Emits the class header extending BaseMAP, then one field per variable and the monitoring
		// fields. The closing brace of the class is left to the caller.
		StringBuffer str = new StringBuffer();
		
		// Generate class declaration.
		str.append(appendLine(new StringBuffer("public class ").append(mapClassName).append(" extends BaseMAP {").toString(),1,0));

		// Generate input, output, and temp BO variable declarations.
		str.append(appendLine("private ExecutionContext execContext = null;",1,1));
		
		// Process input and output BO names.
		String name;
		String code;
		Iterator it;
		// Each input gets five fields named after it: the object, _bg, _cs, _csSettings and _es.
		// The declaration code assigns them and the transform bodies read them.
		it = getInBOVarNamesIterator();
		while (it.hasNext()) {
			name = (String) it.next();
			code = new StringBuffer("private DataObject ").append(name).append(" = null;").toString();
			str.append(appendLine(code,1,1));
			code = new StringBuffer("private DataObject ").append(name).append("_bg").append(" = null;").toString();
			str.append(appendLine(code,1,1));
			code = new StringBuffer("private ChangeSummary ").append(name).append("_cs").append(" = null;").toString();
			str.append(appendLine(code,1,1));
			// Create a temporary List to keep track of propagation settings 
			// for the CS copy of the input BO tree.
			code = new StringBuffer("private List ").append(name).append("_csSettings").append(" = null;").toString();
			str.append(appendLine(code,1,1));
			code = new StringBuffer("private BOEventSummary ").append(name).append("_es").append(" = null;").toString();
			str.append(appendLine(code,1,1));
		}
		
		// Outputs get the same fields except _csSettings.
		it = getOutBOVarNamesIterator();
		while (it.hasNext()) {
			name = (String) it.next();
			code = new StringBuffer("private DataObject ").append(name).append(" = null;").toString();
			str.append(appendLine(code,1,1));
			code = new StringBuffer("private DataObject ").append(name).append("_bg").append(" = null;").toString();
			str.append(appendLine(code,1,1));
			code = new StringBuffer("private ChangeSummary ").append(name).append("_cs").append(" = null;").toString();
			str.append(appendLine(code,1,1));
			code = new StringBuffer("private BOEventSummary ").append(name).append("_es").append(" = null;").toString();
			str.append(appendLine(code,1,1));
		}

		// A null iterator means no temp business objects, so the comment header is left out as
		// well.
		it = getTempBOVarNamesIterator();
		if (it != null) {
			str.append(appendLine("// Temporary BO Variables",1,1));
			while (it.hasNext()) {
				name = (String) it.next();
				code = new StringBuffer("private DataObject ").append(name).append(" = null;").toString();
				str.append(appendLine(code,1,1));
			}
		}
		
		// Generate temp simple data type variable declarations.
		it = getTempSimpleVarNamesIterator();
		if (it != null) {
			str.append(appendLine("// Temporary Simple Datatype Variables",1,1));
			while (it.hasNext()) {
				name = (String) it.next();
				TempSimpleDataTypeVariableReference ref = (TempSimpleDataTypeVariableReference) tempSimpleVars.get(name);
				// Only the exact type name string is renamed to String; other names such as int
				// are written as they are. printSimpleTempVariableValue supplies the initial
				// value, e.g. private int count = 0; when the model gives none.
				String type = ref.getType().toString();
				boolean isString = type.equals("string");
				boolean isChar = type.equals("char");
				if (isString)
					type = "String";
				
				code = new StringBuffer("private ").append(type).append(" ").append(name).append(" = ").toString();
				code = new StringBuffer(String.valueOf(code)).append(printSimpleTempVariableValue(type,ref.getValue(),isString,isChar)).append(";").toString();
				str.append(appendLine(code,1,1));
			}
		}
		
		// Generate temp class data type variable declarations.
		it = getTempClassVarNamesIterator();
		if (it != null) {
			str.append(appendLine("// Temporary Class Datatype Variables",1,1));
			while (it.hasNext()) {
				name = (String) it.next();
				TempAnyJavaClassVariableReference ref = (TempAnyJavaClassVariableReference) tempClassVars.get(name);
				
				// initTempVariables creates only temp business objects, so class temps start as
				// null in the generated class.
				code = new StringBuffer("private ").append(ref.getType().toString()).append(" ").append(name).append(" = null;").toString();
				str.append(appendLine(code,1,1));
			}
		}

		// Monitoring fields are added inside the class body right after the variable fields.
		generateMonitoringDeclaration(str);
		
		smapGenerator.incLineCount(1);
		
        logger.exiting(className, "generateClassDeclaration()");

        return str.toString();
	}

	public String generateExecuteMethod() {
		logger.entering(className, "generateExecuteMethod()");
		StringBuffer str = new StringBuffer();
		str.append(appendLine("// executeMethod", 1, 1));
		str.append(appendLine("public void executeMethod(String strMethodName,", 1, 1));
		str.append(appendLine("HashMap inputObjects,", 1, 3));
		str.append(appendLine("HashMap outputObjects,", 1, 3));
		str.append(appendLine("ExecutionContext execCtx) throws WBIMapFailureException {", 1, 3));
		str.append(appendLine("execContext = execCtx;", 1, 2));

		// The start position is read after the execContext assignment line is counted, and the end
		// position after the return line.
		smapGenerator.setExecMethodStart(smapGenerator.getCurrentLineNumber());
		// initTempVariables is called only when temp business objects exist, matching
		// generateInitTempVarMethod, which creates only those.
		if (tempBOs != null) {
			str.append(appendLine("initTempVariables();", 1, 2));
			// The call goes to $<class>_map, the monitoring wrapper from generateMapWrapMethod,
			// which in turn calls <class>_map from generateMapMethod.
			str.append(appendLine("$" + mapClassName + "_map(inputObjects, outputObjects, execContext);", 1, 2));
		}
		else
			str.append(appendLine("$" + mapClassName + "_map(inputObjects, outputObjects, execContext);", 1, 2));

		str.append(appendLine("return;", 1, 2));
		smapGenerator.setExecMethodEnd(smapGenerator.getCurrentLineNumber());

		str.append(appendLine("}", 1, 1));

		str.append(appendLine("// executeMethod", 2, 1));
		str.append(appendLine("public void executeMethod(String strMethodName,", 1, 1));
		str.append(appendLine("DataObject inputObject,", 1, 3));
		str.append(appendLine("DataObject outputObject) throws WBIMapFailureException {", 1, 3));

		// The two-object overload puts its arguments in tables keyed by the first input name and
		// the first output name, so it fits maps with one input and one output. A null
		// outputObject leaves the output table empty, which makes the declaration code create the
		// outputs.
		str.append(appendLine("HashMap inputObjects = new HashMap();", 1, 2));
		str.append(appendLine("HashMap outputObjects = new HashMap();", 1, 2));

		str.append(appendLine("inputObjects.put(\"" + (String) inBOVariableNames.get(0) + "\", inputObject);", 1, 2));
		str.append(appendLine("if (outputObject != null)", 1, 2));
		str.append(appendLine("outputObjects.put(\"" + (String) outBOVariableNames.get(0) + "\", outputObject);", 1, 3));

		if (tempBOs != null) {
			str.append(appendLine("initTempVariables();", 1, 2));		
		}
		// It passes null as the execution context, so the generated output code does not read
		// original outputs from it.
		str.append(appendLine("$" + mapClassName + "_map(inputObjects, outputObjects, null);", 1, 2));
		str.append(appendLine("return;", 1, 2));
		str.append(appendLine("}", 1, 1));

		smapGenerator.incLineCount(1);

		logger.exiting(className, "generateExecuteMethod()");
		return str.toString();
	}

	public String generateInitTempVarMethod() {
		logger.entering(className, "generateInitTempVarMethod()");

		StringBuffer buf = new StringBuffer();
		buf.append(appendLine("// initTempVariables", 1, 1));
		buf.append(appendLine("protected void initTempVariables() throws WBIMapFailureException {", 1, 1));

		if (tempBOs != null) {
			Iterator it = tempBOs.keySet().iterator();
			while (it.hasNext()) {
				buf.append(appendLine("// create temp BO instance", 1, 2));
				String name = (String) it.next();
				Object qname = tempBOs.get(name);
				String uri = XMLTypeUtil.getQNameNamespaceURI(qname);
				String type = XMLTypeUtil.getQNameLocalPart(qname);
				// Temp business objects are created from their QName's namespace and local part,
				// e.g. tmp = bosBOFactory.create("ns", "Address"); without the createByElement
				// fallback used for outputs.
				String str = name + " = " + "bosBOFactory.create(\"" + uri + "\", \"" + type + "\");";
				buf.append(appendLine(str, 1, 2));
			}
		}

		else
			buf.append(appendLine("// no temp BO variables defined" , 1, 2));

		buf.append(appendLine("}", 1, 1));

		smapGenerator.incLineCount(1);
		logger.exiting(className, "generateInitTempVarMethod()");
		return buf.toString();
	}
	public String generateMapMethod() {
		logger.entering(className, "generateMapMethod()");

		// Emits only the header and opening brace of <class>_map. The body comes from the
		// declaration and transformation pieces, and the closing brace from
		// generateMethodSignatures.
		StringBuffer str = new StringBuffer();
		str.append(appendLine("// " + mapClassName + "_map", 1, 1));
		str.append(appendLine("protected void " + mapClassName + "_map(", 1, 1));
		str.append(appendLine("HashMap inputObjects, ", 1, 3));
		str.append(appendLine("HashMap outputObjects, ", 1, 3));
		str.append(appendLine("ExecutionContext execContext) throws WBIMapFailureException {", 1, 3));

		smapGenerator.incLineCount(1);
		logger.exiting(className, "generateMapMethod()");
		return str.toString();
	}

	public String generateSMAP() {
		// Delegates to smapGenerator, whose data comes from all the counting done by the generate
		// methods, so call it after every piece has been generated.
		return smapGenerator.generateSMAP();
	}

	public HashMap generateCustomInnerClassSMAPs() {		
		return smapGenerator.generateCustomInnerClassSMAPs();
	}

	private String appendNewLine(int count) {
		return appendNewLine(count, true);
	}

	/**
	 * Appends count NEW_LINE strings. When countLines is true, it also advances the source-map
	 * counter by the same count; body builders pass false and keep their own tally.
	 */
	private String appendNewLine(int count, boolean countLines) {
		StringBuffer str = new StringBuffer();
		for (int i = 1; i <= count; i++)
			str.append(BOMapCodegenConsts.NEW_LINE);

		if (countLines)
			smapGenerator.incLineCount(count);

		return str.toString();
	}

	private String appendTab(int count) {
		StringBuffer str = new StringBuffer();
		for (int i = 1; i <= count; i++)
			str.append("\t");

		return str.toString();
	}

	/**
	 * The three-argument form always counts its newlines. It is used for text written straight
	 * into the map method or class, where the counter must follow each line.
	 */
	private String appendLine(String line, int newLineCount, int tabCount) {
		return appendLine(line, newLineCount, tabCount, true);
	}

	/**
	 * Newlines come before the tabs and text, so a line is ended by the next call rather than by
	 * itself. A null line still yields the newlines and tabs.
	 */
	private String appendLine(String line, int newLineCount, int tabCount, boolean countLines) {
		StringBuffer str = new StringBuffer();
		str.append(appendNewLine(newLineCount, countLines));
		str.append(appendTab(tabCount));
		if (line != null)
			str.append(line);

		return str.toString();
	}

	/**
	 * Writes three uncounted lines, each after one tab: a bare //, the line // method id <id>:
	 * Transformation method for <name>, and another bare //.
	 */
	private String appendComment(String methodName, int methodId) {
		StringBuffer str = new StringBuffer();
		str.append(appendNewLine(1, false));
		str.append("	" + "//");

		String text = "// method id " + methodId + ": Transformation method for " + methodName;
		str.append(appendLine(text, 1, 1, false));
		str.append(appendNewLine(1, false));
		str.append("	" + "//");
		return str.toString();

	}

	/**
	 * Every transform method is protected void with no parameters and throws Exception, matching
	 * the () call lines from generateMethodCall.
	 */
	private String appendMethodDeclaration(String methodName) {
		StringBuffer str = new StringBuffer();
		String declaration = "protected void " + methodName + "(" + ")" + " throws Exception " + "{";
		str.append(appendLine(declaration, 1, 1, false));

		return str.toString();
	}

	/**
	 * Two uncounted newlines: one before the closing brace and one that leaves a blank line after
	 * it.
	 */
	private String appendMethodEnd() {
		StringBuffer str = new StringBuffer();
		str.append(appendLine("}", 1, 1, false));
		str.append(appendNewLine(1, false));
		return str.toString();
	}

	public void buildCompilationUnit() {
		try {
			IResource resource = file;
			IJavaProject javaProject = JavaCore.create(resource.getProject());		
			// This local root is the project's source package fragment root, and it hides the
			// mapping root field inside this method.
			IPackageFragmentRoot root = getSourcePackage(javaProject);
			
			// An existing type found under the map class name is reused. Otherwise a package
			// fragment for packageName is created and an empty <class>.java compilation unit is
			// created in it with force set to true.
			IType type = javaProject.findType(mapClassName);
			if (type != null)
				unit = type.getCompilationUnit();  
			else {
				IPackageFragment pkgFragment = null;
				if (packageName != null)
					pkgFragment = root.createPackageFragment(packageName, false, null);
					else
						pkgFragment = root.getPackageFragment("");
					unit = pkgFragment.createCompilationUnit(mapClassName + ".java", new String(), true, new NullProgressMonitor()); 
			}
		}
		catch (Exception e) {
			// Any failure is printed and swallowed, leaving unit as it was, so getTargetFile needs
			// a unit that was actually found or created.
			e.printStackTrace();
		}
	}

	/**
	 * Returns the first source folder root of the project. Without one, it falls back to the root
	 * for the project's own resource, and it returns null on a JavaModelException or a null
	 * project.
	 */
	protected static IPackageFragmentRoot getSourcePackage(IJavaProject javaProject) {
		if (javaProject != null) {
			try {
				IPackageFragmentRoot[] fragmentRoots = javaProject.getPackageFragmentRoots();
				for (int i = 0; i < fragmentRoots.length; i++) {
					if (fragmentRoots[i].getKind() == IPackageFragmentRoot.K_SOURCE) {
						return fragmentRoots[i];
					}
				}		
				return javaProject.getPackageFragmentRoot(javaProject.getCorrespondingResource());
			}
			catch(JavaModelException e) {
				System.out.println("Unable to find the source package");
			}	
		}
		return null;
	}

	/**
	 * Resolves the workspace file at the compilation unit's path and keeps it in targetFile; unit
	 * must already be set by buildCompilationUnit.
	 */
	public IFile getTargetFile() {
		targetFile = ResourcesPlugin.getWorkspace().getRoot().getFile(unit.getPath());
		return targetFile;	
	}
	
	/**
	 * Escapes characters that are special in XML, plus CR, LF and backslash. A new buffer is made
	 * only once a character needs escaping, so input without such characters is returned as is.
	 * Example: a<b gives a&lt;b.
	 */
	private String normalize(String s)
	{
		if(s == null) return null;

		int len = s.length();
		StringBuffer buf = null;
		int lastIndex = 0;
		String entity = null;
		for(int i = 0; i<len; i++)
		{
			char ch = s.charAt(i);
			entity = getEntityFromChar(ch);

			if(entity != null)
			{
				// lastIndex marks the start of the run not yet copied, and each escaped character
				// flushes that run first. For x\y, x is copied, a doubled backslash is appended,
				// and the tail y is added after the loop.
				if (buf == null)
				{
					buf = new StringBuffer();
				}

				if(lastIndex < i)
				{
					buf.append(s.substring(lastIndex,i));
				}
				buf.append(entity);
				lastIndex = i + 1;
			}
		}

		if(buf != null && lastIndex < len)
		{
			buf.append(s.substring(lastIndex));
		}

		return buf == null ? s : buf.toString();
	}

	/**
	 * CR and LF map to the ENTITY_CR and ENTITY_NL constants from BOMapCodegenConsts, and a
	 * backslash becomes two backslashes. Any other unlisted character returns null, meaning it is
	 * copied unchanged.
	 */
	private String getEntityFromChar(char ch)
	{
		if(ch == '<') return "&lt;";
		if(ch == '>') return "&gt;";
		if(ch == '&') return "&amp;";
		if(ch == '"') return "&quot;";
		if(ch == '\'') return "&apos;";
		if(ch == '\r') return ENTITY_CR;
		if(ch == '\n') return ENTITY_NL;
		if(ch == '\\') return "\\\\";
		return null;
	}


	/**
	 * Case-insensitive membership test, first against JavaPackageFromTNSUtils' reserved domain
	 * names, then against its country codes.
	 */
	private static boolean isTopLevelDomainName(String name) {
		for (int i = 0; i < JavaPackageFromTNSUtils.reservedDomainNames.length; ++i) {
			if (name.equalsIgnoreCase(JavaPackageFromTNSUtils.reservedDomainNames[i]))
				return true;
		}
		for (int i = 0; i < JavaPackageFromTNSUtils.COUNTRYCODES.length; ++i) {
			if (name.equalsIgnoreCase(JavaPackageFromTNSUtils.COUNTRYCODES[i]))
				return true;
		}
		return false;
	}

	public static String generatePackageNameFromTNS(String tns) {

		String workingTNS = tns;

		// remove leading "http:" or "urn:", say
		if (workingTNS.startsWith("http:")) {
			// Only http: and urn: are removed. With any other scheme, the scheme stays and becomes
			// the first word, because ':' is a token delimiter below.
			workingTNS = workingTNS.substring(5, workingTNS.length());
		}
		else if (workingTNS.startsWith("urn:")) {
			workingTNS = workingTNS.substring(4, workingTNS.length());			
		}

		// remove trailing file type indicated by ".??" or ".???" or ".html", say
		int dotIndex = workingTNS.lastIndexOf('.');
		// The segment after the final dot is dropped when it is html or two or three characters
		// long, so //shop/orders.xsd becomes //shop/orders. A dot at index 0 is ignored.
		if (dotIndex > 0) {
			String fileType = workingTNS.substring(dotIndex + 1, workingTNS.length());
			if (fileType.equals("html") || fileType.length() == 2 || fileType.length() == 3) {
				workingTNS = workingTNS.substring(0, dotIndex);
			}
		}
	
		// split remainder by '/' and ':' delimiters
		StringTokenizer st = new StringTokenizer(workingTNS,"/:");
		String [] words = new String [st.countTokens()]; 
		for (int i = 0; i < words.length; i++) {
			words [i] = st.nextToken();
		}

		// decode each word using the "UTF-8" scheme
		for (int i = 0; i < words.length; i++) {
			// A word that fails to decode keeps its original text, because the exception is
			// ignored.
			try {
				words[i] = JavaPackageFromTNSUtils.decode(words[i], "UTF-8");
			} 
			catch (Exception e) {}			
		}
		
		// remove leading "www." in 1st word
		if (words[0].startsWith("www.")) {
			words[0] = words[0].substring(4, words[0].length());             
		}

		// split 1st word by '.', inverting the order
		st = new StringTokenizer(words[0],".");
		String [] reversedWords = new String [st.countTokens()];
		int index = 0; 
		// Tokens are stored from the end backwards, so a.b.c yields reversedWords c, b, a.
		for (int i = reversedWords.length - 1; i >= 0 ; i--) {
			reversedWords [i] = st.nextToken();
			index++;
		}

		// if the 1st word ends in a top-level domain name, replace it with its reversed parts
		if (isTopLevelDomainName(reversedWords[0])) {
			// When the last host label is a listed domain name or country code, the reversed
			// labels replace the host word. Host shop.co.uk followed by orders would give uk, co,
			// shop, orders if uk is listed; otherwise the host stays one word.
			String [] newWords = new String [reversedWords.length + words.length - 1];

			int i = 0;
			for (i = 0; i < reversedWords.length; i++) {
				newWords[i] = reversedWords[i];
			}
			index = i;
			for (i = 1; i < words.length; i++) {
				newWords[index] = words[i];
				index++;
			}

			words = null;
			words = newWords;
		}

		// lowercase each word
		for (int i = 0; i < words.length; i++) {				
			words [i] = words [i].toLowerCase();
		}

		// iterate over words to clean up: convert to valid Java identifier and escape Java keyword
		StringBuffer sb = new StringBuffer(80);			
		for (int i = 0; i < words.length; i++) {
			String word = words [i];

			// fix words that are not java identifiers (may start with digit rather than letter, have weird chars, etc.)
			if (!JavaPackageFromTNSUtils.isJavaIdentifier(word)) {
				word = JavaPackageFromTNSUtils.makeJavaIdentifier(word);
			}

			// check if Java keyword
			if (JavaPackageFromTNSUtils.isJavaKeyword(word)) {
				word = JavaPackageFromTNSUtils.makeNonJavaKeyword(word);
			}

			// check if it starts with a digit
			if (JavaPackageFromTNSUtils.startsWithDigit(word)) {
				word = JavaPackageFromTNSUtils.makeToStartWithNonDigit(word);
			}

			// append clean word
			sb.append(word);					

			// append separator, if needed
			if (i != words.length - 1) {
				sb.append('.');
			}
		}

		// For urn:shop:orders, assuming shop is not a listed name, the prefix removal gives
		// shop:orders, no dot is found, the words are shop and orders, and the result is
		// shop.orders.
		return sb.toString();
	}

	public void generateMonitoringDeclaration(StringBuffer str) {
		logger.entering(className, "generateMonitoringDeclaration(StringBuffer str)");
		str.append(appendLine("// BEGIN - MONITORING", 1, 1));
		// One event source context per generated map, named by the map's target namespace and
		// class name. The static entry, exit and failure points declared next are the ones
		// generateMapWrapMethod fires.
		str.append(appendLine("static EventSourceContext esc =  EventSourceContext.Factory.create(\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/map/6.0.0:BusinessObjectMap\", " + "\"" + root.getTargetNamespace() + ":" + mapClassName + "\");", 1, 1));
		str.append(appendLine("static EventSource mapES = esc.getEventSource(\"MAP\", \"/\");", 1, 1));
		str.append(appendLine("static EventPoint mapEntry = mapES.getEventPoint(\"ENTRY\");", 1, 1));
		str.append(appendLine("static EventPoint mapExit = mapES.getEventPoint(\"EXIT\"); ", 1, 1));
        str.append(appendLine("static EventPoint mapAbort = mapES.getEventPoint(\"FAILURE\"); ", 1, 1));
		// Transformations are visited in the same sorted order as in generateMethodSignatures.
		// Each gets an event source /<id> plus <name>Entry, <name>Exit and <name>Abort fields.
		Vector v = new Vector(transformations.keySet());
		Collections.sort(v);
		Iterator keyIter = v.iterator();	
		while (keyIter.hasNext()) {
			PropertyMapImpl transformation = (PropertyMapImpl) transformations.get(keyIter.next());
			int id = transformation.getExecutionOrder().intValue();
			MethodLines mLines = new MethodLines(id);
			String transformName = "";
					
			int type = transformation.getMapType();
			// These prefixes have to match the call names used by the generators, because each
			// transform's wrapper references <name>Entry, <name>Exit and <name>Abort. Type 1 with
			// id 5 declares move_5ES, move_5Entry, move_5Exit and move_5Abort.
			switch (type) {
				case 1: 
					transformName = "move_" + mLines.getMethodId();
					break;
				case 2: 
					transformName = "join_" + mLines.getMethodId();
					break;
				case 3: 
					transformName = "split_" + mLines.getMethodId();
					break;
				case 4:
					transformName = "set_" + mLines.getMethodId();
					break;
				case 5:
					transformName = "custom_" + mLines.getMethodId();
					break;
				case 6:
					transformName = "submap_call_" + mLines.getMethodId();
					break;
				case 7:
					transformName = "rel_call_" + mLines.getMethodId();
					break;
				case 8:
					transformName = "cs_set_" + mLines.getMethodId();
					break;
				case 9:
					transformName = "es_set_" + mLines.getMethodId();
					break;
				case 10:
					transformName = "cs_move_" + mLines.getMethodId();
					break;
				case 11:
					transformName = "es_move_" + mLines.getMethodId();
					break;
				case 12:
					transformName = "custom_" + mLines.getMethodId();
				case 13:
					transformName = "custom_" + mLines.getMethodId();
					break;
				// An unknown type leaves transformName empty, giving fields named ES, Entry, Exit
				// and Abort.
				default:
					break;
			}
			
			str.append(appendLine("// Variable setting for " + transformName + " transformation rule", 1, 1));
			str.append(appendLine("static EventSource " + transformName + "ES = esc.getEventSource(\"Transformation\", \"/" + mLines.getMethodId() + "\");", 1, 1));
			str.append(appendLine("static EventPoint " + transformName + "Entry = " + transformName + "ES.getEventPoint(\"ENTRY\"); ", 1, 1));
			str.append(appendLine("static EventPoint " + transformName + "Exit = " + transformName + "ES.getEventPoint(\"EXIT\"); ", 1, 1));			
            str.append(appendLine("static EventPoint " + transformName + "Abort = " + transformName + "ES.getEventPoint(\"FAILURE\"); ", 1, 1));
		}
		logger.exiting(className, "generateMonitoringDeclaration(StringBuffer str)");
		str.append(appendLine("// END - MONITORING", 1, 1));      
	}


	/**
	 * Generates the code required to wrap complete map logic in a try block with entry, exit and abort events
	 * @return String the Java source code corresponding to the wrap method
	 */
	public String generateMapWrapMethod()
	{
		logger.entering(className, "generateMapWrapMethod()");
		StringBuffer outputBuffer = new StringBuffer();

		outputBuffer.append(appendLine(new StringBuffer("// $").append(mapClassName) .append  ("_map --a Wrapper for monitoring enablement").toString(), 1, 1 ));
		outputBuffer.append(appendLine(new StringBuffer("public void $") .append (mapClassName) .append ("_map(").toString(), 1, 1 ));
		outputBuffer.append(appendLine("HashMap inputObjects, ",1,3));
		outputBuffer.append(appendLine("HashMap outputObjects, ",1,3));
		outputBuffer.append(appendLine("ExecutionContext execContext) throws WBIMapFailureException {",1,3));

		// The name lists are built once from the input and output names and reused for every
		// event, so names and values stay in the same order.
		Iterator inMapKeyset = getInBOVarNamesIterator();
		Iterator outMapKeyset = getOutBOVarNamesIterator();

		Vector argVector1 = new Vector();
		Vector argVector2 = new Vector();
		String key;
		while(inMapKeyset.hasNext()) {
			key = (String)inMapKeyset.next();
			argVector1.add(key);
		}
		while(outMapKeyset.hasNext()) {
			key = (String)outMapKeyset.next();
			argVector2.add(key);
		}

		outputBuffer.append(appendLine("if (mapEntry.isEnabled()) { ",1, 2));
		// For an input order, the entry event fires with names {"order"} and values
		// {inputObjects.get("order")}.
		outputBuffer.append(appendLine(new StringBuffer("mapEntry.fire(new String[] {") .append(getArgLineFromList(argVector1, "\"", "\"")) .append("}, new Object[]{") .append(getArgLineFromList(argVector1, "inputObjects.get(\"", "\")")) .append("}); ").toString(), 1,3));
		outputBuffer.append(appendLine("}", 1,2));
		outputBuffer.append(appendLine("try { ",1,2));
		// The wrapped call goes to <class>_map, while the execute methods call this $<class>_map.
		outputBuffer.append(appendLine(new StringBuffer(String.valueOf(mapClassName)) .append ("_map(inputObjects, outputObjects, execContext);").toString(), 1,3));

		outputBuffer.append(appendLine("if (mapExit.isEnabled()) ",1,3));
		outputBuffer.append(appendLine(new StringBuffer("mapExit.fire(new String[] {") .append(getArgLineFromList(argVector2, "\"", "\"")) .append("}, new Object[]{") .append(getArgLineFromList(argVector2, "outputObjects.get(\"", "\")")) .append("}); ").toString(), 1,4));
		outputBuffer.append(appendLine("}", 1,2));
		outputBuffer.append(appendLine("catch (WBIMapFailureException e){ ",1,2));
		outputBuffer.append(appendLine("if (mapAbort.isEnabled())",1,3));
		// Failure events list input names, output names, then FailureReason, with values in the
		// same order ending with the exception. Both WBIMapFailureException and RuntimeException
		// are rethrown unchanged.
		outputBuffer.append(appendLine(new StringBuffer("mapAbort.fire(new String[]{") .append(getArgLineFromList(argVector1, "\"", "\"")) .append(" , ") .append(getArgLineFromList(argVector2, "\"", "\"")) .append(", \"FailureReason\"},new Object[]{")  .append(getArgLineFromList(argVector1, "inputObjects.get(\"", "\")")) .append(" , ") .append(getArgLineFromList(argVector2, "outputObjects.get(\"", "\")")) .append(", e}); ").toString(), 1,4));
		outputBuffer.append(appendLine("throw e; ",1, 3));
		outputBuffer.append(appendLine("} catch (RuntimeException re){  ",1, 2));
		outputBuffer.append(appendLine("if (mapAbort.isEnabled())",1,3));
		outputBuffer.append(appendLine(new StringBuffer("mapAbort.fire(new String[]{") .append(getArgLineFromList(argVector1, "\"", "\"")) .append(" , ") .append(getArgLineFromList(argVector2, "\"", "\"")) .append(", \"FailureReason\"},new Object[]{") .append(getArgLineFromList(argVector1, "inputObjects.get(\"", "\")")) .append(" , ") .append(getArgLineFromList(argVector2, "outputObjects.get(\"", "\")")) .append(", re}); ").toString(), 1,4));
		outputBuffer.append(appendLine("throw re; ",1, 3));
		outputBuffer.append(appendLine("}",1,2));
		outputBuffer.append(appendLine("}",1,1));
		smapGenerator.incLineCount(1);
		logger.exiting(className, "generateMapWrapMethod()");
		return outputBuffer.toString();
	}

	/**
	 * Generates the code that opens a try block around a transform and fires its entry event
	 * @param inBoName String[] containing the names of input business objects accessed in the map body
	 * @param inAttrName String[] containing the attributes accessed in the map body
	 * @param methodName String containing the name of the map method being generated
	 * @param tabCount int containing the tab depth of the wrap logic
	 * @return String the Java source code corresponding to the wrap method, this code is to be added at the top of the map body
	 */
	private String generateTransformWrapBodyTop(String[] inBoName, String[] inAttrName,String methodName, int tabCount)
	{
		logger.entering(className, "generateTransformWrapBodyTop(String[] inBoName,String[] inAttrName,String methodName, int tabCount)");
		StringBuffer outputBuffer = new StringBuffer();

		outputBuffer.append(appendLine("try", 1, tabCount,false));
		outputBuffer.append(appendLine("{", 1, tabCount,false));
		outputBuffer.append(appendLine("// fire the value of source attribute(s) in InBO / Input Object(s) at the start of transformation", 1, tabCount+1,false));
		outputBuffer.append(appendLine(new StringBuffer("if (").append(methodName) .append ("Entry.isEnabled())").toString(), 1, tabCount+1,false));

		// With inputs, the entry event pairs each attribute name, or the variable name when there
		// is none, with a getAttributeValue expression. For order and total, id 5 gives
		// move_5Entry.fire(new String[] {"total"}, new Object[]{
		// getAttributeValue(order,"total")});
		if (inBoName.length != 0) {
			Vector boVarList = generateNameList(inBoName, inAttrName);
			Vector boValueList = generateValueList(inBoName, inAttrName);
			outputBuffer.append(appendLine(new StringBuffer(String.valueOf(methodName)).append("Entry.fire(new String[] {") .append(getArgLineFromList(boVarList, "\"", "\"")).append("}, new Object[]{") .append(getArgLineFromList( boValueList, "", "")).append("});").toString(),1,tabCount+2,false));
		} else {
			outputBuffer.append(appendLine(new StringBuffer(String.valueOf(methodName)).append("Entry.fire(new String[] {}, new Object[]{}); ").toString(),1,tabCount+2,false));
		}
		//doing so to get blank lines
		outputBuffer.append(appendLine("",1,tabCount,false));

		logger.exiting(className, "generateTransformWrapBodyTop(String[] inBoName,String[] inAttrName,String methodName, int tabCount)");
		return outputBuffer.toString();
	}

	/**
	 * Generates the code required to wrap map body code in a catch block with exit and abort events
	 * @param inBoName String[] containing the names of input business objects accessed in the map body
	 * @param outBoName String[] containing the names of output business objects accessed in the map body
	 * @param inAttrName String[] containing the attributes of input bos
	 * @param outAttrName String[] containing the attributes of output bos
	 * @param methodName String containing the name of the map method being generated
	 * @param tabCount int containing the tab depth of the wrap logic
	 * @param exceptionParams String[] containing the arguments to the exceptions to be fired in exception event
	 * @return String the Java source code corresponding to the wrap method, this code is to be added at the bottom of the map body
	 */
	private String generateTransformWrapBodyBottom(String[] inBoName, String[] outBoName,
												String[] inAttrName, String[] outAttrName,
												String methodName, int tabCount, String[] exceptionParams)
	{

		logger.entering(className, "generateTransformWrapBodyBottom(String[] inBoName,String[] outBOName, String[] inAttrName,String[] outAttrName,String methodName, int tabCount, String[] exceptionParams)");
		Vector boVarList =  new Vector();
		Vector boValueList = new Vector();

		Vector boVarList2 =  new Vector();
		Vector boValueList2 = new Vector();

		// Name and value lists for a side are computed only when that side is non-empty. The four
		// abort branches below choose which lists to join, so no stray comma appears.
		if (inBoName.length != 0) {
			boVarList = generateNameList(inBoName, inAttrName);
			boValueList = generateValueList(inBoName, inAttrName);
		}

		if (outBoName.length != 0) {
			boVarList2 = generateNameList(outBoName, outAttrName);
			boValueList2 = generateValueList(outBoName, outAttrName);
		}

		StringBuffer outputBuffer = new StringBuffer();

		outputBuffer.append(appendLine("// fire the value of target attribute(s) in OutBO / Output Object(s) at the end of transformation", 1, tabCount,false));
		outputBuffer.append(appendLine(new StringBuffer("if (").append(methodName).append("Exit.isEnabled()) ") .toString(), 1, tabCount,false));


		if (outBoName.length != 0) {
			outputBuffer.append(appendLine(new StringBuffer(String.valueOf(methodName)).append("Exit.fire(new String[] {") .append(getArgLineFromList(boVarList2, "\"", "\"")) .append("}, new Object[]{") .append(getArgLineFromList(boValueList2, "", "")) .append("}); ").toString(), 1, tabCount+1,false));
		} else {
			outputBuffer.append(appendLine(new StringBuffer(String.valueOf(methodName)).append("Exit.fire(new String[] {}, new Object[]{}); ").toString(),1, tabCount+1,false));
		}

		// The catch sits one tab left of the try body. Callers open the try at two tabs and pass
		// three here.
		tabCount --;

		outputBuffer.append(appendLine("}", 1,tabCount,false));
		outputBuffer.append(appendLine("catch (Exception e)",1,tabCount,false));
		outputBuffer.append(appendLine("{", 1,tabCount,false));
		outputBuffer.append(appendLine("// fire input/output when exception is thrown",1, tabCount+1,false));
		outputBuffer.append(appendLine(new StringBuffer("if (").append(methodName).append("Abort.isEnabled())").toString(), 1, tabCount+1,false));
		outputBuffer.append(appendLine("{", 1, tabCount+1,false));

		if (inBoName.length != 0 && outBoName.length != 0) {
			outputBuffer.append(appendLine(new StringBuffer(String.valueOf(methodName)) .append("Abort.fire(new String[] {") .append(getArgLineFromList(boVarList, "\"", "\"")) .append(", ") .append(getArgLineFromList(boVarList2, "\"", "\"")) .append(", \"FailureReason\"}, new Object[]{") .append(getArgLineFromList(boValueList, "", "")) .append(", ") .append(getArgLineFromList(boValueList2, "", "")) .append(", e}); ").toString(), 1, tabCount+2,false));
		} else if (inBoName.length == 0 && outBoName.length != 0) {
			outputBuffer.append(appendLine(new StringBuffer(String.valueOf(methodName)).append("Abort.fire(new String[] {") .append(getArgLineFromList(boVarList2, "\"", "\"")) .append(", \"FailureReason\"}, new Object[]{") .append(getArgLineFromList(boValueList2, "", "")) .append(", e}); ").toString(), 1, tabCount+2,false));
		} else if (inBoName.length != 0 && outBoName.length == 0) {
			outputBuffer.append(appendLine(new StringBuffer(String.valueOf(methodName)).append("Abort.fire(new String[] {") .append(getArgLineFromList(boVarList, "\"", "\"")) .append(", \"FailureReason\"}, new Object[]{") .append(getArgLineFromList(boValueList, "", "")) .append(", e}); ").toString(), 1, tabCount+2,false));
		} else {
			outputBuffer.append(appendLine(new StringBuffer(String.valueOf(methodName)) .append("Abort.fire(new String[] { \"FailureReason\"}, new Object[]{e}); ") .toString(), 1, tabCount+2,false));
		}

		// Now throw the WBIMapFailureException
		outputBuffer.append(appendLine("} ",1, tabCount+1,false));

		// The message is built from MAP_TRANSFORM_FAILED with kind, id, map class and the original
		// message. It is logged at SEVERE through a name logger that must be in scope in the
		// generated class, then thrown with the original exception as its cause.
		outputBuffer.append(appendLine("String[] params = new String[4];",1, tabCount+1,false));
		outputBuffer.append(appendLine(new StringBuffer("params[0] = \"") .append(exceptionParams[0]).append("\";").toString(),1,tabCount+1,false));
		outputBuffer.append(appendLine(new StringBuffer("params[1] = \"") .append(exceptionParams[1]) .append("\";").toString(), 1, tabCount+1,false));
		outputBuffer.append(appendLine(new StringBuffer("params[2] = \"") .append(mapClassName) .append("\";").toString(), 1, tabCount+1,false));
		outputBuffer.append(appendLine("params[3] = e.getLocalizedMessage();", 1, tabCount+1,false));

		outputBuffer.append(appendLine("String formattedMsg = MapUtil.getString(MapResource.MAP_TRANSFORM_FAILED,params);",1,tabCount+1,false));
		outputBuffer.append(appendLine("WBIMapFailureException wbie = new WBIMapFailureException(formattedMsg);",1,tabCount+1,false));

		String logString = new StringBuffer("logger.logp(Level.SEVERE,\"") .append(mapClassName) .append("\", \"") .append(methodName).append("()\", formattedMsg);").toString();
		outputBuffer.append(appendLine(logString,1,tabCount+1,false));

		outputBuffer.append(appendLine("wbie.initCause(e);", 1,tabCount+1,false));
		outputBuffer.append(appendLine("throw wbie;", 1,tabCount+1,false));
		outputBuffer.append(appendLine("}", 1,tabCount,false));
		logger.exiting(className, "generateTransformWrapBodyBottom(String[] inBoName,String[] outBOName, String[] inAttrName,String[] outAttrName,String methodName, int tabCount, String[] exceptionParams)");
		return outputBuffer.toString();
	}


	/* ---------------------------------------------------------------- */
	/**
	 * @param v Vector of String arguments
	 * @param s1 the String to prepend to each element of the vector
	 * @param s2 the String to append to each element of the vector
	 *     @return String comma separated list of args to a method
	 *  Produces an ordered, comma separated list using elements of v
	 *
	 */
	private String getArgLineFromList(Vector v, String s1, String s2) {
		// Joins with " , " (space, comma, space). v = [a, b] with a quote as both s1 and s2 gives
		// "a" , "b", and an empty vector gives an empty string.
		StringBuffer sb = new StringBuffer();

		for(int i=0; i<v.size(); i++) {
			if(i != 0) sb = sb.append(" , ");
			String s = (String)v.get(i);

			sb = sb.append(new StringBuffer(String.valueOf(s1)).append(s).append(s2).toString());
		}
		return sb.toString();
	}



	/**
	 * @param inBoName String[] array of business object names
	 * @param inAttrName String[] array of attributes for the object names
	 * @return Vector of  business object names or attribute values provided
	 */
	private Vector generateNameList(String[] inBoName, String[] inAttrName)
	{
		// Uses the attribute name when there is one, else the variable name. Null entries in
		// inAttrName are replaced with "" in the caller's array.
		Vector boVarList = new Vector();

		for(int i=0; i < inBoName.length; i++) {
			if (inAttrName[i] == null)
				inAttrName[i] = "";

			if (!inAttrName[i].equals("")) {
				boVarList.add(inAttrName[i]);
			} else {
				boVarList.add(inBoName[i]);
			}
		}

		return boVarList;
	}



/**
 *
 * @param inBoName String[] array of business object names
 * @param inAttrName String[] array of attributes for the object names
 * @return Vector of attribute access calls for the business object names provided
 */
	private Vector generateValueList(String[] inBoName, String[] inAttrName)
	{
		// Each value is a getAttributeValue call with a leading space. An attribute gives
		// getAttributeValue(order,"total"); an int temp count gives getAttributeValue(new
		// Integer(count),""); any other variable is passed itself with an empty attribute.
		Vector boNameList = new  Vector();
		Vector boVarList =  new Vector();
		Vector boValueList = new Vector();

		for(int i=0; i < inBoName.length; i++) {
			String boValStr= "";

			if (inAttrName[i] == null)
				inAttrName[i] = "";

			if (!inAttrName[i].equals("")) {
				boNameList.add(inBoName[i]);
				boVarList.add(inAttrName[i]);

				boValStr= new StringBuffer(" getAttributeValue(").append(inBoName[i]).append(",\"") .append(inAttrName[i]) .append("\")").toString();
			} else {
				boNameList.add(inBoName[i]);
				boVarList.add(inBoName[i]);
				if (isTempSimpleVarName(inBoName[i])) {
					boValStr= convertSimpleDataTypeIntoObjectForCEI(inBoName[i]);
					boValStr= new StringBuffer(" getAttributeValue(").append(boValStr) .append(",\"\")").toString();
				} else if (isTempClassVarName(inBoName[i])) {
					boValStr= new StringBuffer(" getAttributeValue(").append(inBoName[i]) .append(",\"\")").toString();
				} else {
					boValStr= new StringBuffer(" getAttributeValue(").append(inBoName[i]) .append(",\"\")").toString();
				}
			}
			boValueList.add(boValStr);
		}

		return boValueList;
	}

	/**
	 * Method to return the name of the inner class used for a custom transform
	 * @param customTransform PropertyMap corresponding to the custom
	 * @return String containing the name of the inner class used for custom
	 */
	public static String getCustomInnerClassName(PropertyMap customTransform) {

		// Uses the execution order directly, the same number used as method id, so it matches the
		// Custom_<id>_Class written by the custom generators.
		return new StringBuffer("Custom_") .append(customTransform.getExecutionOrder().intValue()) .append("_Class").toString();
	 }

	 /**
	  * Generates the variable name of a custom business object as it occurs in the map body
	  * @param outputBoName Output business object that is being custom transformed
	  * @param outputAttrName Output attributeof business object that is being custom transformed
	  * @return String containing the variable name of the business object
	  */
	 public static String generateCustomVarName(String outputBoName, String outputAttrName)
	 {
		// Without an attribute, the variable name itself is the field name.
		if (outputAttrName == null || outputAttrName.equals(""))  return outputBoName;

		//if the first character of outputAttrName is a number,
		// then append "_" to the outputAttrName
		char firstChar = outputAttrName.charAt(0);
		// A leading digit gets an underscore, so order with 1st gives order__1st.
		if (firstChar >= '0' && firstChar <= '9') {
			outputAttrName = new StringBuffer("_").append(outputAttrName).toString();
		}

		StringBuffer attrNameBuf = new StringBuffer();

		for (int i = 0; i < outputAttrName.length(); i++) {
			char c = outputAttrName.charAt(i);

			switch(c) {
				// A dot becomes an underscore unless a digit follows, in which case it is dropped:
				// price.tax gives price_tax and price.5 gives price5.
				case '.': char nc = outputAttrName.charAt(i+1); //a '.' followed by a digit (decimal number eg. -1.2) is dropped
							if (nc >= '0' && nc <= '9') {
								break;
							}
							attrNameBuf.append("_");
							break;
				// Brackets vanish, so items[2] becomes items2; the punctuation listed next becomes
				// underscores.
				case '[':
				case ']': break;
				case '!':
				case '"':
				case '#':
				case '%':
				case '&':
				case '\'':
				case '(':
				case ')':
				case '*':
				case '+':
				case ',':
				case '-':
				case '/':
				case ':':
				case ';':
				case '<':
				case '=':
				case '>':
				case '?':
				case '@':
				case '\\':
				case '^':
				case '{':
				case '|':
				case '}':
				case '~': attrNameBuf.append("_");
						  break;
				default:  attrNameBuf.append(c);
						  break;
			}
		}

		return new StringBuffer(String.valueOf(outputBoName)) .append("_") .append(attrNameBuf.toString()).toString();
	}


	/**
	* Converts the simple data type java variable (input to the string.buffer)
	*  into Object so that this object can
	* be passed to functions of the type buildInputMap, buildOutputMap, addAttributeToOutputMap,
	* buildSimpleMap etc.
	*
	* @param tempSimpleVar A temporary java simple var instance
	* @param input String containing Java source code for accessing source
	* @param output String containing Java code for saving output
	* @return - String containing Java source code
	*
	*/
	private String convertSimpleDataTypeIntoObject(TempSimpleDataTypeVariableReference tempSimpleVar,
												String input, String output) {
		// For int with input count and output inValue, this returns Object inValue = new
		// Integer(count); String and any unlisted type are assigned without boxing.
		String valType = tempSimpleVar.getType().toString();

		if (valType.equals("int")) {
			return new StringBuffer("Object ") .append(output).append(" = new Integer(") .append(input).append(");").toString();
		} else if (valType.equals("double")) {
			return new StringBuffer("Object ") .append(output).append(" = new Double(") .append(input).append(");").toString();
		} else if (valType.equals("float")) {
			return new StringBuffer("Object ") .append(output).append(" = new Float(") .append(input).append(");").toString();
		} else if (valType.equals("boolean")) {
			return new StringBuffer("Object ") .append(output).append(" = new Boolean(") .append(input).append(");").toString();
		} else if (valType.equals("short")) {
			return new StringBuffer("Object ") .append(output).append(" = new Short(") .append(input).append(");").toString();
		} else if (valType.equals("long")) {
			return new StringBuffer("Object ") .append(output).append(" = new Long(") .append(input).append(");").toString();
		} else if (valType.equals("byte")) {
			return new StringBuffer("Object ") .append(output).append(" = new Byte(") .append(input).append(");").toString();
		} else if (valType.equals("char")) {
			return new StringBuffer("Object ") .append(output).append(" = new Character(") .append(input).append(");").toString();
		} else { //string or anytypeValue
			return new StringBuffer("Object ") .append(output).append(" = ") .append(input).append(";").toString();
		}
	}

	/**
	* Converts the simple data type from Object to java simple data type so that this object can
	* be used as a simple data type variable
	*
	* @param tempSimpleVar A temporary java simple var instance
	* @param varName String containing the name of the temparary variable
	*
	* @return - String containing Java source code
	*
	*/
	private String convertObjectIntoSimpleDataType(TempSimpleDataTypeVariableReference tempSimpleVar,
												String varName) {
		// Returns an expression ending in a semicolon, so callers write name = in front of it. int
		// gives ((Integer)inValue).intValue(); and unlisted types get a String cast.
		String valType = tempSimpleVar.getType().toString();

		if (valType.equals("int")) {
			return new StringBuffer("((Integer)").append(varName).append(").intValue();").toString();
		} else if (valType.equals("double")) {
			return new StringBuffer("((Double)").append(varName).append(").doubleValue();").toString();
		} else if (valType.equals("float")) {
			return new StringBuffer("((Float)").append(varName).append(").floatValue();").toString();
		} else if (valType.equals("boolean")) {
			return new StringBuffer("((Boolean)").append(varName).append(").booleanValue();").toString();
		} else if (valType.equals("short")) {
			return new StringBuffer("((Short)").append(varName).append(").shortValue();").toString();
		} else if (valType.equals("long")) {
			return new StringBuffer("((Long)").append(varName).append(").longValue();").toString();
		} else if (valType.equals("byte")) {
			return new StringBuffer("((Byte)").append(varName).append(").byteValue();").toString();
		} else if (valType.equals("char")) {
			return new StringBuffer("((Character)").append(varName).append(").charValue();").toString();
		} else { //string or anytypeValue
			return new StringBuffer("(String)") .append(varName).append(";").toString();
		}
	}


	/**
	* Converts the simple data type java variable into the corresponding java.lang.Object.
	* This output is designed to be input to the CEI firing param arrays, where the param
	* is expected to be a java.lang.Object
	*
	* @param VarName String containing the name of the temporary variable
	*
	* @return - String containing Java source code
	*
	*/
	private String convertSimpleDataTypeIntoObjectForCEI(String VarName) {
		//find the Temp Simple Variable in tempSimpleVars
		TempSimpleDataTypeVariableReference tempSimpleVar = getTempSimpleVar(VarName);
		// Returns an expression without a semicolon, for use inside the event argument arrays; a
		// string temp becomes (String)name.
		String valType = tempSimpleVar.getType().toString();

		if (valType.equals("int")) {
			return new StringBuffer("new Integer(") .append(VarName).append(")").toString();
		} else if (valType.equals("double")) {
			return new StringBuffer("new Double(") .append(VarName).append(")").toString();
		} else if (valType.equals("float")) {
			return new StringBuffer("new Float(") .append(VarName).append(")").toString();
		} else if (valType.equals("boolean")) {
			return new StringBuffer("new Boolean(") .append(VarName).append(")").toString();
		} else if (valType.equals("short")) {
			return new StringBuffer("new Short(") .append(VarName).append(")").toString();
		} else if (valType.equals("long")) {
			return new StringBuffer("new Long(") .append(VarName).append(")").toString();
		} else if (valType.equals("byte")) {
			return new StringBuffer("new Byte(") .append(VarName).append(")").toString();
		} else if (valType.equals("char")) {
			return new StringBuffer("new Character(") .append(VarName).append(")").toString();
		} else { //string or anytypeValue
			return new StringBuffer("(String)")
				.append(VarName).toString();
		}
	}

	/**
	 * Returns the simple data type variable associated with the varName.
	 * The return object can be null, in that case the caller should anticipate the same.
	 * @param varName String containing the name of the temporary variable
	 * @return TempSimpleDataTypeVariableReference
	 */
	private TempSimpleDataTypeVariableReference getTempSimpleVar(String varName) {
		// tempSimpleVars is null when no simple temp exists. Callers check isTempSimpleVarName
		// first, which is true only after the table was created.
		Object temp = tempSimpleVars.get(varName);
		if (temp == null) return null;
		return (TempSimpleDataTypeVariableReference)temp;
	}

	private TempAnyJavaClassVariableReference getTempClassVar(String varName) {
		// tempClassVars is null when no class temp exists, so callers check isTempClassVarName
		// first.
		Object temp = tempClassVars.get(varName);
		if (temp == null) return null;

		return (TempAnyJavaClassVariableReference)temp;
	}


	/**
	 * Returns the source literal for a simple temporary variable value; an empty value
	 * becomes the default of its type, and the result is quoted as a string or char if asked.
	 * @return String containing Java source code
	 */


	private String printSimpleTempVariableValue(String valType, String value, boolean isString, boolean isChar) {
		// An empty int gives 0, an empty boolean gives false, and a string abc gives "abc" with
		// quotes added. A type outside these, with no value, prints as null.
		String printString = "";

		if (value == null || value.equals("")) {
			if (valType.equals("int") || valType.equals("short") ||
			valType.equals("float") || valType.equals("double") ||
			valType.equals("long") || valType.equals("byte"))
				value = "0";
			else if (valType.equals("boolean"))
				value = "false";
			else if (isString || isChar)
				value = "";
		}

		printString = new StringBuffer(printString) .append(value).toString();

		if (isString)
			printString = new StringBuffer("\"").append(printString).append("\"").toString();

		if (isChar)
			printString = new StringBuffer("'").append(printString).append("'").toString();

		return printString;
	}

	/**
	 * This method takes a string input and appends a "\" before every occurrence of a \ or a "
	 * in the String
	 * @param inputStr String which needs to be checked for char \ or "
	 * @return String which has " or \ appended with \ character
	 */
	private String makeStringValid(String inputStr) {

		// Null becomes an empty string, so a missing delimiter is emitted as "" rather than the
		// text null.
		if (inputStr == null)
			return "";

		StringBuffer sb = new StringBuffer();   //to hold the new String

		for (int i = 0; i < inputStr.length(); i++) {
			char newChar = inputStr.charAt(i);
			// Each quote or backslash is preceded by a backslash, so a\b becomes a\\b and the
			// result can sit inside a Java string literal.
			if (newChar == '"' || newChar == '\\') {
				sb.append("\\");
			}
			sb.append(newChar);
		}

		return sb.toString();
	}
}
