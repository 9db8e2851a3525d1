package com.ibm.wbiserver.map.plugin.template;

import com.ibm.wbiserver.map.plugin.logging.BOMapLoggingUtils;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.TempAnyJavaClassVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempSimpleDataTypeVariableReference;
import com.ibm.wbiserver.map.plugin.model.TempVariableReference;
import com.ibm.wbiserver.map.plugin.model.impl.PropertyMapImpl;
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

	private IFile targetFile;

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
	private Logger logger = BOMapLoggingUtils.getLogger();

	public static final String CHARSET = "UTF-8"; //$NON-NLS-1$

	static Class  cachedClass = null;

	static { 
		if (cachedClass == null) try { 
			// Looks up this class by name once at load time so the logger uses its fully qualified
			// name as the source class.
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
		logger.entering(className, "setMappingRoot(BusinessObjectMap bomap)");
		
		root = bomap;		
		//Set the MapClassName
		mapClassName = root.getName();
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
		// Changes only the name used in generated messages; the debug generator keeps the name set
		// by setMappingRoot.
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
		// Order matters: later steps read root, so setMappingRoot must be called first, and
		// buildBOs must run before any generate method reads the name lists.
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

		// The package name is derived from the root's namespace, not from the cached
		// targetNamespace, so it reflects the root at build time.
		packageName = generatePackageNameFromTNS(root.getTargetNamespace());
		logger.logp(Level.FINE, className, "buildPackage()", "PackageName: \"{0}\"", packageName); //$NON-NLS-1$
		
		logger.exiting(className, "buildPackage()");
	}

	/**
	 * Build the list of imports for this map
	 */
	private void buildImports(){
		logger.entering(className, "buildImports()");

		EList elist = root.getImport();
		Iterator iterator = elist.iterator();

		while(iterator.hasNext()){
			String importString = iterator.next().toString();
			// The guard checks FINEST but logs at FINE, so the message appears only when FINEST is
			// enabled.
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINE, className, "buildImports()", "Import: \"{0}\"", importString); //$NON-NLS-1$
			
			// Entries are appended, so calling build() twice duplicates every import.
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
			inBOs.put(varName, objImpl.getBusinessObjectRef());
			logger.logp(Level.FINE, className, "buildBOs()", "Adding Input BO: \"{0}\"", objImpl.getName()); //$NON-NLS-1$
		}
		// Variable names come from the HashMap key set, so their order is not the model order and
		// a duplicate name keeps only the last BO reference.
		inBOVariableNames = new ArrayList (inBOs.keySet()); 
		iterator = null;
		
		//Now do output BOs
		EList outBOEList = root.getOutputBusinessObjectVariable();
		
		iterator = outBOEList.iterator();
		
		while(iterator.hasNext()){
			objImpl = (ExternalBusinessObjectReference)iterator.next();

			final String varName = objImpl.getName();
			outBOs.put(varName, objImpl.getBusinessObjectRef());
			logger.logp(Level.FINE, className, "buildBOs()", "Adding Output BO: \"{0}\"", objImpl.getName()); //$NON-NLS-1$
		}
		
		// Same as for inputs: order is HashMap order and duplicate names collapse to one entry.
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

		// The temp maps and lists are created lazily on the first variable of each kind, so maps,
		// name lists and iterators stay null when the map declares none of that kind.
		boolean isFirstBOTempVar = true;
		boolean isFirstSimpleTempVar = true;
		boolean isFirstClassTempVar = true;

		while(iterator.hasNext()){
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
				tempBOs.put(varName, objImpl.getBusinessObjectRef());
				
				// Unlike inputs and outputs, temp names keep model order and a duplicate name
				// appears twice in the list while the map keeps only the last value.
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
			PropertyMapImpl propMapImpl = (PropertyMapImpl)transformIterator.next();
			PropertyMapTypeKey key = new PropertyMapTypeKey(propMapImpl);

			// Two property maps with equal PropertyMapTypeKeys collapse to one entry, the later
			// one winning.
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
		return outBOVariableNames.iterator();
	}

	/**
	 * Return the HashMap of temp business objects
	 * @return HashMap
	 */
	public HashMap getTempBOs(){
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
		// Returns null, not an empty iterator, when no temp BO variables were declared, so callers
		// must check.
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

	/**
	 * True if the name is declared as any kind of temp variable; each helper returns false when
	 * that kind has no variables.
	 */
	private boolean isTempVarName(String varName){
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
		StringBuffer buf = new StringBuffer();

		// The arguments to appendLine control line breaks and indent depth; the generated
		// declarations sit at indent level 2.
		buf.append(appendLine("String gen_strInitiator;", 1,2)); //$NON-NLS-1$
		buf.append(appendLine("DataObject gen_cwGenericBO;", 1,2)); //$NON-NLS-1$
		buf.append(appendLine("// Get the MapContext", 2, 2)); //$NON-NLS-1$
		buf.append(appendLine("MapExeContext gen_cwMapCtx = (MapExeContext) cwExecCtx.getContext(CxExecutionContext.MAPCONTEXT);", 1,2)); //$NON-NLS-1$
		buf.append(appendLine("gen_strInitiator = gen_cwMapCtx.getInitiator();", 2, 2)); //$NON-NLS-1$
		buf.append(appendLine("gen_cwGenericBO = gen_cwMapCtx.getGenericBO();",1, 2)); //$NON-NLS-1$

		// Advances the debug line count so source positions stay aligned with the generated Java.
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

		// Requires build() to have run; before that the name list is null and this throws
		// NullPointerException.
		Iterator it = getInBOVarNamesIterator();

		while (it.hasNext()){
			name = (String)it.next();
	
			// Generated code fails fast with NULL_INPUT when the caller did not supply a declared
			// input, so later mapping code never sees a null input.
			str = name + " = (DataObject) inputObjects.get(\"" + name + "\");";  //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
			buf.append(appendLine(str,1,2));
			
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
			
			str = "if (" + name + "_bg" + " != null)";			 //$NON-NLS-1$  //$NON-NLS-2$
			buf.append(appendLine(str,1,2));

			buf.append(appendLine("{",1,2));
//This is for getting ChangeSummary 			
			str = name + "_cs" + " = bosBODataObject.getChangeSummary(" + name + ");"; //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
			buf.append(appendLine(str,1,3));			

			// Old values are captured for input BOs only; output BOs read their change summary
			// without recording old values.
			str = name+"_csSettings"+ " =  "+ name+"_cs"+".getOldValues("+name+");";
			buf.append(appendLine(str,1,3));
			
			str = name + "_es" + " = bosBODataObject.getEventSummary(" + name + ");"; //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
			buf.append(appendLine(str,1,3));

			buf.append(appendLine("}",1,2));			

			index = index + 1;
		}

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

		String name = null;
		String str = null;

		//Code for adding input objects to output.
		if (getInBOVarNames().size() == 1)	
			buf.append(appendLine("Vector outputObjsList = new Vector();", 1, 2));
		
		//Build up a map with igen outBOs
		String code = "HashMap map = null;";
		// The generated map stays null unless outputObjects was empty on entry and the calling
		// context is a service call request or event delivery, so the generated "map != null"
		// checks skip the put otherwise.
		buf.append(appendLine(code, 1, 3));
		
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

			// The value stored in outBOs is the QName of the BO type; its namespace and local part
			// are quoted directly into the generated factory call.
			String tns = XMLTypeUtil.getQNameNamespaceURI(qname);
			String localPart = XMLTypeUtil.getQNameLocalPart(qname);
			
			code = "DataObject "+ key + "_obj = " + "null;";
			buf.append(appendLine(code, 1, 3));
			
			code = key + "_obj = " + "bosBOFactory.create(\""+tns+"\", \""+localPart+ "\");";  //$NON-NLS-1$  //$NON-NLS-2$
			buf.append(appendLine(code, 1, 3));
		
			// If create returns null the generated code retries with createByElement on the same
			// namespace and local name, treating the QName as an element declaration.
			code = "if (" + key + "_obj == null)";
			buf.append(appendLine(code, 1, 3));			
			
			code = key + "_obj = " + "bosBOFactory.createByElement(\""+tns+"\", \""+localPart+ "\");";  //$NON-NLS-1$  //$NON-NLS-2$
			buf.append(appendLine(code, 1, 4));			
			

			code = "outputObjects.put(\""+key+"\", "+key+"_obj);";
			buf.append(appendLine(code, 1, 3));
			// The execContext lookup is emitted once, inside the first output variable's block, so
			// map is set before any of the per-variable "map.put" lines run.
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
			// Only fills entries the execution context did not already hold, so original output
			// objects passed in are kept.
			code = "if (map != null && map.get(\""+key+"\") == null)";
			buf.append(appendLine(code, 1,3));

			code = "map.put(\""+key+"\", "+key+"_obj);";
			buf.append(appendLine(code,1,4));
				
		}

		buf.append(appendLine("}", 1, 2));	
		
		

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
			buf.append(appendLine(str,1,3));			

			str = name + "_es" + " = bosBODataObject.getEventSummary(" + name + ");"; //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
			buf.append(appendLine(str,1,3));			

			buf.append(appendLine("}",1,2));			

			// Only outputs that belong to a business graph are collected for the change and event
			// summary move.
			if (getInBOVarNames().size() == 1) {
				str = "if (" + name + "_bg" + " != null)";			 //$NON-NLS-1$  //$NON-NLS-2$
				buf.append(appendLine(str,1,2));
	
				str = "outputObjsList.add(" + name + ");";			 //$NON-NLS-1$  //$NON-NLS-2$
				buf.append(appendLine(str,1,3));				
			}
			
			index = index + 1;
		}
		
		if (getInBOVarNames().size() == 1) {

			// Safe only because size() is 1 here; the list order follows inBOs.keySet(), so with
			// one entry index 0 is that input.
			String srcName = (String)getInBOVarNames().get(0);
			str = "if (" + srcName + "_bg" + " != null && !outputObjsList.isEmpty())";			 //$NON-NLS-1$  //$NON-NLS-2$
			buf.append(appendLine(str,1,2));
			
			str = "implicitCSESMove(" + srcName+", outputObjsList);";
			buf.append(appendLine(str,1,3));
		}


		smapGenerator.incLineCount(1); 
		logger.exiting(className, "generateOutBOVarDeclarations()"); 
		return buf.toString();
	}
	
}
