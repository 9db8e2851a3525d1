package com.ibm.wbit.activity.ui.utils;

import com.ibm.sse.model.xml.XMLModelPlugin;
import com.ibm.wbiserver.map.plugin.model.BusinessObjectMap;
import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.util.MapResolverUtil;
import com.ibm.wbit.activity.ActivityFactory;
import com.ibm.wbit.activity.ActivityPackage;
import com.ibm.wbit.activity.BranchElement;
import com.ibm.wbit.activity.CompositeActivity;
import com.ibm.wbit.activity.ConditionalActivity;
import com.ibm.wbit.activity.CustomActivity;
import com.ibm.wbit.activity.CustomActivityReference;
import com.ibm.wbit.activity.Element;
import com.ibm.wbit.activity.ElementType;
import com.ibm.wbit.activity.ExecutableElement;
import com.ibm.wbit.activity.JavaElementType;
import com.ibm.wbit.activity.LibraryActivity;
import com.ibm.wbit.activity.LocalVariable;
import com.ibm.wbit.activity.NullElementType;
import com.ibm.wbit.activity.Parameter;
import com.ibm.wbit.activity.Result;
import com.ibm.wbit.activity.ReturnElement;
import com.ibm.wbit.activity.ThrowActivity;
import com.ibm.wbit.activity.WSDLElementType;
import com.ibm.wbit.activity.XSDElementType;
import com.ibm.wbit.activity.ui.ActivityUIPlugin;
import com.ibm.wbit.activity.ui.Messages;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.al.uri.resolver.ALResourceSetImpl;
import com.ibm.wbit.al.util.ResourceUtils;
import com.ibm.wbit.br.cb.core.model.Context;
import com.ibm.wbit.br.cb.core.model.JavaType;
import com.ibm.wbit.br.cb.core.model.MessageType;
import com.ibm.wbit.br.cb.core.model.PrimitiveType;
import com.ibm.wbit.br.cb.core.model.Type;
import com.ibm.wbit.br.cb.core.model.XSDType;
import com.ibm.wbit.br.cb.core.model.impl.TypeImpl;
import com.ibm.wbit.br.core.compiler.Expression;
import com.ibm.wbit.index.search.IIndexSearch;
import com.ibm.wbit.model.resolver.XSDResolverUtil;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wbit.model.utils.TypeMappingUtils;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.project.nature.WBINatureUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.xml.type.internal.QName;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.jdt.core.Signature;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;

public class ActivityModelUtils {
	public static final String JAVA_ELEMENT_TYPE_STR = "java";
	public static final String WSDL_ELEMENT_TYPE_STR = "wsdl";
	public static final String XSD_ELEMENT_TYPE_STR = "xsd";
	public static final String COMMENTPREFACE = "\"/**/";
	public static final String DEFAULTCOMMENTVALUE = "\"/**/\"";


/**
 * Configure a library activity for create business object operations
 * @param activity
 * @param imported
 * @param xsiTypeMain
 */
	public static void configureBOCreationLibraryActivity(LibraryActivity activity, XSDElementType imported, Object xsiTypeMain){
		XSDElementType xsdElementType = imported;
		activity.getResult().setType(xsdElementType);
		
        String ns = NamespaceUtils.convertUriToNamespace(xsdElementType.getNamespace());
        activity.setName(Messages.getString("CreateBOActivityConfigurer.create") + xsdElementType.getName()); //$NON-NLS-1$
        activity.setDescription(Messages.getString("CreateBOActivityConfigurer.createNew") + xsdElementType.getName() + " {" + ns + "}"); //$NON-NLS-3$
        
        String template = activity.getTemplate();
        
        /**
         * Check for an element that matches, if so use the createByElement
         */
        Object qname = XMLTypeUtil.createQName(ns, xsdElementType.getName(), null);
		XSDElementDeclaration decl = XSDResolverUtil.getXSDElementDeclaration(qname,xsiTypeMain);
		if (decl != null)
			template = template.replaceAll(".create", ".createByElement");        

		String tempNS = xsdElementType.getNamespace().equals("[null]") ? "null" : xsdElementType.getNamespace();
        template = template.replaceAll("<%namespace%>", "\""+tempNS+"\"");
        template = template.replaceAll("<%name%>", "\""+xsdElementType.getName()+"\"");
        activity.setTemplate(template);
	}
	
/**
 * Create a library activity configurer following a map run
 * @param activity  The library activity to configure
 * @param role      The current role
 */
	public static void configureBOMapLibraryActivity(LibraryActivity activity, Object role, Object map){
		configureBOMapLibraryActivity(activity, MapResolverUtil.getBusinessObjectMap(role,map));
	}
	
	
	public static void configureBOMapLibraryActivity(LibraryActivity activity, BusinessObjectMap businessObjectMap){
		// template string
		String template = "java.util.HashMap inputMap = new java.util.HashMap();\njava.util.HashMap outputMap = new java.util.HashMap();\n";                                      
		
		// map properties
		String mapName = businessObjectMap.getName();
		String nsp = NamespaceUtils.convertUriToNamespace(businessObjectMap.getTargetNamespace());
		   
        // set ActivityConfigurer properties
		activity.setName(mapName); 
		activity.setDescription(Messages.getString("ActivityModelUtils.performMappingDesc") + mapName + " {" + nsp + "}"); //$NON-NLS-3$
        
		// params
		activity.getParameters().clear();
		// exceptions
		activity.getExceptions().clear();
		            
		// ---------------------
		// inputBusinessObjectVariable
		// ---------------------
		List inputBOs = businessObjectMap.getInputBusinessObjectVariable();
		for (int i=0; i<inputBOs.size(); i++){
			// get ExternalBusinessObjectReference
			ExternalBusinessObjectReference bo = (ExternalBusinessObjectReference) inputBOs.get(i);
			// create a Parameter
			Parameter param =  ActivityPackage.eINSTANCE.getActivityFactory().createParameter();
			// set Parameter properties
			param.setName(bo.getName());
			// set Parameter type
			XSDElementType t = ActivityPackage.eINSTANCE.getActivityFactory().createXSDElementType();
			Object qName = bo.getBusinessObjectRef();
			t.setName(XMLTypeUtil.getQNameLocalPart(qName));
			t.setNamespace(XMLTypeUtil.getQNameNamespaceURI(qName));
			param.setType(t);
			// add the parameter to the library activity
			activity.getParameters().add(param);
			// and to template
			template += "inputMap.put(\"" + bo.getName() + "\", <%"+bo.getName()+"%>);\n";
		}
		// ---------------------
		// outputBusinessObjectVariable
		// ---------------------		            
		List outputBOs = businessObjectMap.getOutputBusinessObjectVariable();
		for (int i=0; i<outputBOs.size(); i++){
			// get ExternalBusinessObjectReference
			ExternalBusinessObjectReference bo = (ExternalBusinessObjectReference) outputBOs.get(i);
			// create a Parameter
			Parameter param =  ActivityPackage.eINSTANCE.getActivityFactory().createParameter();
			// set Parameter properties
			param.setName(bo.getName());
			// set Parameter type
			XSDElementType t = ActivityPackage.eINSTANCE.getActivityFactory().createXSDElementType();
			Object qName = bo.getBusinessObjectRef();
			t.setName(XMLTypeUtil.getQNameLocalPart(qName));
			t.setNamespace(XMLTypeUtil.getQNameNamespaceURI(qName));
			param.setType(t);
			// add the parameter to the library activity
			activity.getParameters().add(param);
			// and to template
			template += "outputMap.put(\"" + bo.getName() + "\", <%"+bo.getName()+"%>);\n";
		}
		// ---------------------
		// ExecutionContext
		// ---------------------						
		// create a Parameter
		Parameter execCtxParam =  ActivityPackage.eINSTANCE.getActivityFactory().createParameter();
		// set Parameter properties
		execCtxParam.setName(Messages.getString("ActivityModelUtils.execContextParm"));
		// set Parameter type
		JavaElementType execCtxType = ActivityPackage.eINSTANCE.getActivityFactory().createJavaElementType();
		execCtxType.setName("com.ibm.wbiserver.relationshipservice.common.ExecutionContext"); //$NON-NLS-1$
		execCtxParam.setType(execCtxType);
		// add the parameter to the library activity
		activity.getParameters().add(execCtxParam);
		// ---------------------
		// Exceptions
		// ---------------------
		// create an Exception
		com.ibm.wbit.activity.Exception exceptionMapFailure = ActivityPackage.eINSTANCE.getActivityFactory().createException();
		// create a JavaElementType
		JavaElementType jetMapFailure = ActivityPackage.eINSTANCE.getActivityFactory().createJavaElementType();
		jetMapFailure.setName("com.ibm.wbiserver.map.exceptions.WBIMapFailureException"); //$NON-NLS-1$
		exceptionMapFailure.setType(jetMapFailure);
		activity.getExceptions().add(exceptionMapFailure);
		// create an Exception
		com.ibm.wbit.activity.Exception exceptionMapNotFound = ActivityPackage.eINSTANCE.getActivityFactory().createException();
		// create a JavaElementType
		JavaElementType jetMapNotFound = ActivityPackage.eINSTANCE.getActivityFactory().createJavaElementType();
		jetMapNotFound.setName("com.ibm.wbiserver.map.exceptions.WBIMapNotFoundException"); //$NON-NLS-1$
		exceptionMapNotFound.setType(jetMapNotFound);
		activity.getExceptions().add(exceptionMapNotFound);
		// create an Exception
		com.ibm.wbit.activity.Exception exceptionMapService = ActivityPackage.eINSTANCE.getActivityFactory().createException();
		// create a JavaElementType
		JavaElementType jetService = ActivityPackage.eINSTANCE.getActivityFactory().createJavaElementType();
		jetService.setName("com.ibm.wbiserver.map.exceptions.WBIMapServiceException"); //$NON-NLS-1$
		exceptionMapService.setType(jetService);
		activity.getExceptions().add(exceptionMapService);
		
		// ---------------------
		// add MapService
		// ---------------------
		template = template + "com.ibm.wbiserver.map.MapService _serv = \n";
		template = template + "\t(com.ibm.wbiserver.map.MapService)new com.ibm.websphere.sca.ServiceManager().locateService(\"com/ibm/wbiserver/map/MapService\");\n";
		template = template + "_serv.transform(\"" + nsp + "\", \"" + mapName +
		                                                 "\", inputMap, outputMap, " +
		                                                 "<%executionContext%>);";
		
		activity.setTemplate(template);
	}
		
	/**
	 * Create a LibraryActivity to perform a get property operation on an Array
	 * @param activity
	 * @param arrayTypeName
	 */
		public static void configureArrayGetterLibraryActivity(LibraryActivity activity, String arrayTypeName){
			
			configureArrayLibraryActivity(activity, arrayTypeName, 0);
			
	        // set activity result type
	        Result result = activity.getResult();
	        JavaElementType resultType = ActivityPackage.eINSTANCE.getActivityFactory().createJavaElementType();
	        resultType.setName(arrayTypeName);
	        result.setType(resultType);
	           		
		}

	/**
	 * Create a LibraryActivity to perform a setProperty operation on an Array
	 * @param activity
	 * @param arrayTypeName
	 */
	public static void configureArraySetterLibraryActivity(LibraryActivity activity, String arrayTypeName){
		
		configureArrayLibraryActivity(activity, arrayTypeName, 0);
		
        // set second parameter type
        Parameter param = (Parameter)activity.getParameters().get(1);
        JavaElementType paramType = ActivityPackage.eINSTANCE.getActivityFactory().createJavaElementType();
        paramType.setName(arrayTypeName);
        param.setType(paramType);
		
	}
	
	/**
	 * Create a LibraryActivity that applies a date pattern
	 * @param activity
	 * @param pattern the pattern replacing the placeholder in the template
	 */
		public static void configureDatePatternLibraryActivity(LibraryActivity activity, String pattern)
		{
			// set the name
			activity.setName("pattern " + pattern);
			// set the description
			activity.setDescription("The new pattern");
			// set the original pattern
		    String realTemplate = activity.getTemplate();
		    String pat = "pattern";
		    String insertPattern = pat;
			realTemplate = realTemplate.replaceAll(insertPattern, pattern);
			activity.setTemplate(realTemplate);
		}	
	
	/**
	 * Create a LibraryActivity to perform a get length operation on an Array
	 * @param activity
	 * @param arrayTypeName
	 */
		public static void configureArrayLengthLibraryActivity(LibraryActivity activity, String arrayTypeName){
			
			configureArrayLibraryActivity(activity, arrayTypeName, 0);
      		
		}
		
	/**
	 * Create a LibraryActivity to perform a convert to string operation on an Array
	 * @param activity
	 * @param arrayTypeName
	 */
		public static void configureTypeToStringLibraryActivity(LibraryActivity activity, String arrayTypeName){
			
			configureArrayLibraryActivity(activity, arrayTypeName, 0);
			      		
		}
		
	/**
	 * Create a LibraryActivity to perform a Copy operation on an Array
	 * @param activity
	 * @param arrayTypeName
	 */
		public static void configureArrayCopyLibraryActivity(LibraryActivity activity, String arrayTypeName){
			
			configureArrayLibraryActivity(activity, arrayTypeName, 0);
			configureArrayLibraryActivity(activity, arrayTypeName, 1);
			
	        // set activity result type
	        Result result = activity.getResult();
	        JavaElementType resultType = ActivityPackage.eINSTANCE.getActivityFactory().createJavaElementType();
	        resultType.setName(arrayTypeName + "[]");
	        result.setType(resultType);
	           		
		}
		
		private static void configureArrayLibraryActivity(LibraryActivity activity, String arrayTypeName, int paramIndex ){
            
            // set parameter type
            Parameter param = (Parameter)activity.getParameters().get(paramIndex);
            JavaElementType paramType = ActivityPackage.eINSTANCE.getActivityFactory().createJavaElementType();
            paramType.setName(arrayTypeName + "[]");
            param.setType(paramType);        
		}
		
		
	/**
	 * Create empty activity definition, must be root activity
	 * @return
	 */
	public static CompositeActivity createActivityDefinition(String cbSnippet, Resource res)
	{
		CompositeActivity activityDef = getEmbeddedActivityDefinition(cbSnippet,res);

		if (activityDef == null)
		{
			activityDef = ActivityFactory.eINSTANCE.createCompositeActivity();
			activityDef.setName("ActivityMethod"); //$NON-NLS-1$
			res.getContents().clear();
		    res.getContents().add(activityDef);
		}

		return activityDef;
	}


	
	public static CompositeActivity getEmbeddedActivityDefinition(String content, Resource res)
	{
		CompositeActivity am = null;

	    String GENERATED_PREFIX = "//@generated:";         //$NON-NLS-1$
	    String GENERATED_END = "//@generated:end";           //$NON-NLS-1$	
	    String SMAP_PREFIX = "//!SMAP!";                   //$NON-NLS-1$
	    String SOURCE_PREFIX = "//@source:";          //$NON-NLS-1$
	    String MODELHINT_PREFIX = "//@ModelHint:";          //$NON-NLS-1$
		String COMMENT = "//";
		StringBuffer strbuf = new StringBuffer(); 	
		StringTokenizer st = new StringTokenizer(content, "\n");             
	    boolean inGenerated = false;
	    
		// find encoded model
		try {
			while(st.hasMoreTokens())
		    {
			    String line = st.nextToken() ;
	
			    // Strip out the generated comments
			    if (line.startsWith(COMMENT)
			    	&& !line.startsWith(SMAP_PREFIX)
			    	&& !line.startsWith(SOURCE_PREFIX)
			    	&& !line.startsWith(MODELHINT_PREFIX))
			    {
					if (line.startsWith(GENERATED_PREFIX) && !line.startsWith(GENERATED_END))
					{
					    inGenerated = true;
					    continue;
					}
					if (inGenerated && line.startsWith(GENERATED_END))
					{
					    break;
					}
					
					if (inGenerated)
					{
						strbuf.append(line.substring(COMMENT.length()));
					}
			    }
		    }
		    if (strbuf.length() != 0)
		    {
		    	String xmlStr = new String(strbuf);

		    	HashMap options = new HashMap();
                        
				String encoding =
					 (XMLModelPlugin.getDefault().getPluginPreferences().getString(
						"outputCodeset")); //$NON-NLS-1$
				options.put("ENCODING", encoding); //$NON-NLS-1$
		   	    res.load(new ByteArrayInputStream(xmlStr.getBytes(encoding)), options);
	
		   	    EList list = res.getContents();
		   	    if (!list.isEmpty())
		   	    {
					am = (CompositeActivity)list.get(0);
		   	    }
		    }
		} catch (IOException e) {
			ActivityUIPlugin.getPlugin().logError("An error occured loading an embedded model", e);
		}
		
		return am;
	
	}
	
	public static class CloneResult
	{
		public List targetRoots = new ArrayList();
		Map targetMap;
		public Map cloneMap;
		Map targetMapAdditions = new HashMap();
		
		public void undo()
		{
			Iterator iterator = targetMapAdditions.keySet().iterator();
			while (iterator.hasNext())
			{
				targetMap.remove(iterator.next());
			}
		}
		
		public void redo()
		{
			Iterator iterator = targetMapAdditions.keySet().iterator();
			while (iterator.hasNext())
			{
				Object key = iterator.next();
				targetMap.put(key, targetMapAdditions.get(key));
			}
		}		
	}
	
	protected static void cloneSubtreeHelper(EObject eObj, Map targetMap, CloneResult result)
	{
		EObject clone = createEObject(eObj.eClass());
		
		targetMap.put(eObj, clone);
	}
	
	public static CloneResult cloneSubtree(EObject root)
	{
		List rootList = new ArrayList();
		rootList.add(root);
		return cloneSubtree(rootList);
	}
	
	public static CloneResult cloneSubtree(List rootList)
	{
		HashMap cloneMap = new HashMap();
		CloneResult result = new CloneResult();
		
		for (int i=0; i < rootList.size(); i++)
		{
			EObject root = (EObject)rootList.get(i);
			
			cloneSubtreeHelper(root, cloneMap, result);
			
			TreeIterator iterator = root.eAllContents();
			while (iterator.hasNext())
			{
				EObject node = (EObject)iterator.next();
				cloneSubtreeHelper(node, cloneMap, result);
			}
			
			// add targetMap for the root to the result
			result.targetRoots.add((EObject)cloneMap.get(root));
		}
		
		
		Iterator sourceIterator = cloneMap.keySet().iterator();
		while (sourceIterator.hasNext())
		{
			EObject sourceNode = (EObject)sourceIterator.next();
			
			EObject targetNode = (EObject)cloneMap.get(sourceNode);			
			
			// make sure the EClasses match over
			EClass cl = sourceNode.eClass();
			if (cl != targetNode.eClass())
				throw new IllegalStateException();
			
			// cycle through properties and set to the tragetNode
			Iterator propertiesIterator = sourceNode.eClass().getEAllStructuralFeatures().iterator();
			while (propertiesIterator.hasNext())
			{
				EStructuralFeature feature = (EStructuralFeature)propertiesIterator.next();
				
				if (!feature.isChangeable())
					continue;
				
				if (feature.isUnsettable() && !sourceNode.eIsSet(feature))
				{
					targetNode.eUnset(feature);
					continue;
				}
				
				Object rawValue = sourceNode.eGet(feature);
				
				// process references differently!
				if (feature instanceof EReference)
				{
					if (feature.isMany())
					{
						BasicEList resultList = new BasicEList();
						Collection rawCol = (Collection)rawValue;
						Iterator it = rawCol.iterator();
						while (it.hasNext())
						{
							Object rawObj = it.next();
							Object xlatedObj =  (rawObj == null) ? null : (EObject)cloneMap.get(rawObj);
							
							// catch dangling references
							if (xlatedObj != null)
								resultList.add(xlatedObj);
						}
						
						targetNode.eSet(feature, resultList);
					}
					else
					{
						Object xlatedVal = rawValue == null ? null : cloneMap.get(rawValue);
						
						targetNode.eSet(feature, xlatedVal);
					}
				}
				else
				{
					targetNode.eSet(feature, rawValue);
				}
			}
		}
		
		result.cloneMap = cloneMap;

		
		return result;
	}
	
	public static EObject createEObject(EClass eClass)
	{
		return eClass.getEPackage().getEFactoryInstance().create(eClass);
	}
	
	/**
	 * Returns the IFile resource associated to a CompositeActivity. If the file
	 * resource does not exist in the workspace or other IO problems exists
	 * then this method returns null.
	 * 
	 * @param ca
	 *            the CompositeActivity from which to get its file resource
	 * @return an IFile for the CompositeActivity or null if such resource
	 *         cannot be found or it does not exist in the workspace
	 */
	public static IFile getFileResourceFromActivity(CompositeActivity ca) {
		IFile file;
		try {
			file = ResourceUtils.getIFileForURI(ca.eResource().getURI());
		} catch (IOException e) {
			return null;
		}
		if (file.exists()) {
			return file;
		} 
		return null;
	}

	/**
	 * Get the Integration Projects from the current workspace
	 * 
	 */
	public static IProject[] getWBIProjects(){
	    // get the workbenchRoot
	    IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
	    // get all projects in the workspace
	    IProject[] projects = root.getProjects();
	    // list to hold useful workbench projects
	    List list = new ArrayList();
	    
		// loop round all projects
		for (int i = 0; i < projects.length; i++) {
			IProject project = projects[i];
			// if wbi project add to list
			if (WBINatureUtils.isSharedArtifactModuleProject(project) || WBINatureUtils.isGeneralModuleProject(project)) {
				list.add(projects[i]);
			}
		}
		
		return (IProject[])list.toArray(new IProject[list.size()]);
	}
	
	public static CustomActivityReference createCustomActivityReference( CustomActivity target )
	{
		CustomActivityReference ref = ActivityFactory.eINSTANCE.createCustomActivityReference();
		ref.setCategory(target.getCategory());
		ref.setName(target.getName());
		ref.setTargetNamespace(target.getTargetNamespace());

		if (target.getResult() != null)
			ref.setResult((Result)ActivityModelUtils.cloneSubtree(target.getResult()).targetRoots.get(0));
		
		Iterator iterator = target.getParameters().iterator();
		while (iterator.hasNext())
		{
			Parameter p = (Parameter)iterator.next();
			Parameter cloneP = (Parameter)ActivityModelUtils.cloneSubtree(p).targetRoots.get(0);
			ref.getParameters().add(cloneP);
		}
		
		iterator = target.getExceptions().iterator();
		while (iterator.hasNext())
		{
			com.ibm.wbit.activity.Exception p = (com.ibm.wbit.activity.Exception)iterator.next();
			com.ibm.wbit.activity.Exception cloneP = (com.ibm.wbit.activity.Exception)ActivityModelUtils.cloneSubtree(p).targetRoots.get(0);
			ref.getExceptions().add(cloneP);
		}

		return ref;
	}

	public static NullElementType createNullElementType()
	{
		return ActivityFactory.eINSTANCE.createNullElementType();
	}
	
	/**
	 * Check to see if an element type is null or a null type. Return true if it is.
	 * @param etype
	 * @return
	 */
	public static boolean isNullType(ElementType etype){
    	if (etype!=null && !(etype instanceof NullElementType))
    		return false;
    	return true;
    }
	
	/**
	 * check to see if a given element type is an array
	 * @return
	 */
	public static boolean isArray(ElementType etype, Context context){
    	boolean isArray = false;
    	if (etype instanceof XSDElementType){
    		XSDElementType et=(XSDElementType)etype;
			Type t = getCBType(etype, context);
			String javaEquivalent=TypeMappingUtils.xsdToJava(((XSDType)t).getXSDTypeDefinition(), et.isNillable(), et.isList());
			if("[byte".equals(javaEquivalent)) { //$NON-NLS-1$
               	isArray=true;
    		}    		
    	}
    	else if(etype.getName()!=null && etype.getName().indexOf("[]")>=0) //$NON-NLS-1$
    		isArray=true;
		return isArray;
    }
	
	
	public static String getArrayTypeName(ElementType etype, Context context){
		
		// null if not an array!
		if (!isArray(etype, context))
			return null;
		
    	String arrayType="byte"; //$NON-NLS-1$
       	if (etype instanceof XSDElementType){
	   		XSDElementType et=(XSDElementType)etype;
			Type t = getCBType(etype, context);
			String javaEquivalent=TypeMappingUtils.xsdToJava(((XSDType)t).getXSDTypeDefinition(), et.isNillable(), et.isList());
			if("[byte".equals(javaEquivalent)){ //$NON-NLS-1$
           		arrayType="byte"; //$NON-NLS-1$
			}
			// XSD types are only arrays as byte arrays
			return arrayType;
    	}
		int index = etype.getName().indexOf("[]");
		arrayType = new String(etype.getName().substring(0,index));
		return arrayType;
    }
	
	/**
	 * Create a JavaElementType
	 * @param fullName
	 * @return
	 */
	public static JavaElementType createJavaElementType(String fullName)
	{
		JavaElementType jet = ActivityFactory.eINSTANCE.createJavaElementType();
		jet.setName(fullName);
		return jet;
	}
	/**
	 * Create a parameterised WSDLElementType
	 * @param name
	 * @param ns
	 * @return
	 */
	private static WSDLElementType createWSDLElementType(String name, String ns)
	{
		WSDLElementType wet = ActivityFactory.eINSTANCE.createWSDLElementType();
		wet.setName(name);
		wet.setNamespace(ns);
		return wet;
	}
	
	/**
	 * Create a parameterised XSDElementType
	 * @param name
	 * @param ns
	 * @param nillable
	 * @param list
	 * @return
	 */
	public static XSDElementType createXSDElementType(String name, String ns, boolean nillable, boolean list)
	{
		XSDElementType xet = ActivityFactory.eINSTANCE.createXSDElementType();
		xet.setName(name);
		if(ns==null)//xsd primitives
			xet.setNamespace(IIndexSearch.NULL_NAMESPACE);
		else
			xet.setNamespace(ns);
		xet.setNillable(nillable);
		xet.setList(list);
		return xet;
	}
	
	/**
	 * Take a publicly accessible Type and return
	 * an ElementType based on some simple resolving
	 * @param type
	 * @return
	 */
	public static ElementType getElementType(Type type)
	{
		if((type instanceof JavaType)||(type instanceof PrimitiveType)){
			if ("null".equals(type.getName()))
				return ActivityFactory.eINSTANCE.createNullElementType();
			return ActivityModelUtils.createJavaElementType(type.getName());
		}
		else if(type instanceof MessageType){
			if(((MessageType) type).getMessage()==null)
				return ActivityFactory.eINSTANCE.createNullElementType();
			return ActivityModelUtils.createWSDLElementType
					(type.getName(),((MessageType) type).getMessage().getQName().getNamespaceURI());
		}
		else if(type instanceof XSDType){
			if (((XSDType)type).getXSDTypeDefinition()!=null)
			{
				XSDType xsdty = (XSDType)type;
				String name = xsdty.getTypeName();
				XSDTypeDefinition typeDef = xsdty.getXSDTypeDefinition();

				if (typeDef.eContainer() instanceof XSDSchema)
				{
					return ActivityModelUtils.createXSDElementType(name, typeDef.getTargetNamespace(), xsdty.isNillable(), false);
				}
				else if (typeDef.eContainer() instanceof XSDElementDeclaration
						&& typeDef.eContainer().eContainer() instanceof XSDSchema)
				{
					return ActivityModelUtils.createXSDElementType(name, typeDef.getTargetNamespace(), xsdty.isNillable(), false);
				}
				else if (typeDef instanceof XSDSimpleTypeDefinition)
				{
					
					while (!"http://www.w3.org/2001/XMLSchema".equals(typeDef.getTargetNamespace()))
					{
						if (typeDef.getBaseType() != null &&
								typeDef.getBaseType() != typeDef)
							typeDef = typeDef.getBaseType();
						else
							break;
					}
					
					if ("http://www.w3.org/2001/XMLSchema".equals(typeDef.getTargetNamespace()))
						return createXSDElementType(typeDef.getName(), typeDef.getTargetNamespace(), xsdty.isNillable(), false);
				}
				else if (typeDef instanceof XSDComplexTypeDefinition)
				{
					// return the Java DataObject.
					return createJavaElementType("commonj.sdo.DataObject");
				}
			}
			return ActivityFactory.eINSTANCE.createNullElementType();
		}
		return ActivityFactory.eINSTANCE.createNullElementType();
	}
	
	/**
	 * Take a library Type return a Common Base
	 * type model Type object for an ElementType
	 * @param name
	 * @return
	 */
    public static Type getCBType(ElementType elementType, Context contextType){
		if (elementType instanceof JavaElementType){
           	Type primitiveType = getPrimitiveType(elementType.getName(), contextType);
			if (primitiveType != null){
				return primitiveType;
			}
			else {
        		return contextType.getJavaType(elementType.getName());
        	}
		}
		else if (elementType instanceof WSDLElementType){
            	return contextType.getMessageType(elementType.getName(), ((WSDLElementType)elementType).getNamespace());
		}
		else if (elementType instanceof XSDElementType){
			if (((XSDElementType)elementType).isNillable())
                return contextType.getXSDNillableType(elementType.getName(), ((XSDElementType)elementType).getNamespace());
			else
                return contextType.getXSDType(elementType.getName(), ((XSDElementType)elementType).getNamespace());
		}
		else if (elementType instanceof NullElementType){
			return contextType.getJavaType("null");
		}
		else
			return null;
	}
	
	    /**
	     * Return the valid CBType for an expression
	     * @param expr Expression
	     * @return Type corrected CBType
	     */
	    public static Type getCorrectedType(Expression expr){
	    	Type type = expr.getType();
	    	if(type==null) return null;
	    	if (!(type instanceof XSDType))
	    		return type;
	    	if(((XSDType)type).getTypeName().indexOf(';') !=-1){
	    		return type;
	    	}
	    	Context context=type.getContext();
	    	QName qName = new QName((String) context.getNamespaces().get(type.getPrefix()), ((XSDType)type).getTypeName(), type.getPrefix());
	    	boolean nillable=((XSDType)type).isNillable();
	    	XSDTypeDefinition xsdTypeDef=XSDResolverUtil.getXSDTypeDefinition(qName, context);
	    	XSDElementDeclaration xsdElementDecl = XSDResolverUtil.getXSDElementDeclaration(qName, context);
	    	if((xsdTypeDef==null)&&(xsdElementDecl==null)){//i.e. InvalidType
	    		//Let's try if the ((XSDType)type).getTypeName() is possibly indeed a valid primitive
	    		XSDSimpleTypeDefinition simpleTypeDef=XSDUtils.getPrimitive(((XSDType)type).getTypeName());
	    		if(simpleTypeDef!=null){
	    			if(nillable)
	    				type = context.getXSDNillableType(simpleTypeDef.getName(), simpleTypeDef.getTargetNamespace());
	    			else
	    				type = context.getXSDType(simpleTypeDef.getName(), simpleTypeDef.getTargetNamespace());
	    		}			
	    	}
	    	return type;
	    }
	    
	    public static Type getJavaComparableType(Context cbContext, Type cbType, ElementType etype){
	    	Type comparableType = null;
	    	if (cbType instanceof XSDType){
				String sourceClassTypeName=TypeMappingUtils.xsdToJava(((XSDType)cbType).getXSDTypeDefinition(), ((XSDType)cbType).isNillable(), ((XSDElementType)etype).isList()); 
				if(sourceClassTypeName!=null && sourceClassTypeName.length()>1 && sourceClassTypeName.startsWith("[")) //$NON-NLS-1$
					sourceClassTypeName = sourceClassTypeName.substring(1) + "[]";
				comparableType = cbContext.getType("prim", sourceClassTypeName);
				if (comparableType == null)
					comparableType = cbContext.getJavaType(sourceClassTypeName);
			}
			else if(cbType instanceof MessageType){
					comparableType = cbContext.getJavaType("commonj.sdo.DataObject"); //$NON-NLS-1$
			}
			else{//Java Type!
				comparableType = ((TypeImpl)cbType).getRootJavaType();
			}
			return comparableType;
		}
	    
	    /**
	     * Check to see if a name matches a primitive type and return the correct primitive type if it does
	     * @param name
	     * @return
	     */
	    private static Type getPrimitiveType(String name, Context context){
			Type primitiveType = null;
			if ("boolean".equalsIgnoreCase(name) || "byte".equalsIgnoreCase(name) || "char".equalsIgnoreCase(name) || "double".equalsIgnoreCase(name)|| //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-1$
					"float".equalsIgnoreCase(name) || "int".equalsIgnoreCase(name) || "long".equalsIgnoreCase(name) || "short".equalsIgnoreCase(name)|| //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-1$
					"void".equalsIgnoreCase(name)) {//$NON-NLS-1$
					primitiveType = context.getPrimType(name);
			}
			return primitiveType;
	    }
	    
	    /**
	     * Check to see if the name matches a primitive type
	     * @param name
	     * @return
	     */
	    public static boolean isPrimitiveType(String name, Context context){
	    	boolean isPrimitive = false;
	    	if (getPrimitiveType(name, context)!=null)
				isPrimitive = true;
	    	return isPrimitive;
	    }
	    
	    public static String getElementTypeType(ElementType etype)
	    {
	    	if (etype instanceof JavaElementType)
	    		return JAVA_ELEMENT_TYPE_STR;
	    	if (etype instanceof WSDLElementType)
	    		return WSDL_ELEMENT_TYPE_STR;
	    	if (etype instanceof XSDElementType)
	    		return XSD_ELEMENT_TYPE_STR;
	    	if (etype instanceof NullElementType)
	    		return "null";
	    	return null;
	    }
	    
	    /**
	     * Get the Namespace for an element type
	     * @param etype
	     * @return
	     */
	    public static String getElementTypeNS(ElementType etype)
	    {
	    	if (etype instanceof JavaElementType)
	    		return null;
	    	if (etype instanceof WSDLElementType)
	    		return ((WSDLElementType)etype).getNamespace();
	    	if (etype instanceof XSDElementType)
	    		return ((XSDElementType)etype).getNamespace();
	    	return null;
	    }
	    
	    public static CompositeActivity getActivityFromFile(IFile itemFile){
			return getActivityFromFile(itemFile, new ALResourceSetImpl());
	    }
	    
	    public static CompositeActivity getActivityFromFile(IFile itemFile, ResourceSet rSet)
	    {
			CompositeActivity activity = null;
			// Use the composite model
			Resource resource = rSet.createResource(URI
				.createPlatformResourceURI(itemFile.getFullPath()
						.toOSString()));

    			// Load model
			try {
				// Load the resource 
                                Map loadOptions = Collections.EMPTY_MAP;
				resource.load(loadOptions);
       		// Get the root of the model
    	    	EList list = resource.getContents();
    	    	if (!list.isEmpty()) {
    					// Assume first contents object is the root
    				activity = (CompositeActivity)(list.get(0));
    			}								
			} catch (Exception e) {
				ActivityUIPlugin.getPlugin().logError(
					"Could not load visual snippet definition for " //$NON-NLS-1$
						+ resource.getURI().toFileString(), e);
			}
			return activity;	    	
	    }
	    
	    /**
	     * Return the result type of the outermost container of a return element
	     * @param rElem
	     * @return
	     */
	    public static ElementType getReturnElementType(ReturnElement rElem){
	    	ExecutableElement current;
	    	current = rElem;
	    	while(current.eContainer() != null ){
	    		current = (ExecutableElement) current.eContainer();
	    	}
	    	if(current instanceof CompositeActivity){
	    		Result r = ((CompositeActivity)current).getResult();
	    		if(r != null){
	    			return ((CompositeActivity)current).getResult().getType();
	    		}
	    	}
	    	return ActivityFactory.eINSTANCE.createNullElementType();
	    }
	    
	    /**
	     * Create a new throw activity with a Throwable JavaElementType Input
	     * @return
	     */
	    public static ThrowActivity createThrowActivity(){
	    	ThrowActivity ta = ActivityFactory.eINSTANCE.createThrowActivity();
	    	ta.setExceptionType("java.lang.Throwable");
	    	ta.setName(Messages.getString("ActivityModelUtils.throwActDefaultName"));
			Parameter p = ActivityFactory.eINSTANCE.createParameter();
			JavaElementType jet = ActivityModelUtils.createJavaElementType("java.lang.Throwable");
			p.setName(Messages.getString("ActivityModelUtils.throwParmDefaultName"));
			p.setType(jet);
			ta.getParameters().add(p);
			return ta;	          
	    }
	    
	    
	    
	    /**
	     * Return the root Activity given an eObject
	     * @param eObject
	     * @return
	     */
	    public static CompositeActivity getRootActivity(EObject eObject)
	    {
	    	EObject current = eObject.eContainer();

		    while (current != null)
		    {
		    	if (current instanceof CompositeActivity && ((CompositeActivity)current).isRoot())
		    	{
		    		return (CompositeActivity)current;
		    	}
				
				current = current.eContainer();
		    }
		    return null;
	    }
	    
	    /**
	     * Create an ActivityEditorContext object for a given Composite Activity
	     * @param ca
	     * @return
	     */
	    public static JavaActivityEditorContext createActivityEditorContext(CompositeActivity ca, IFile f)
	    {
	    	JavaActivityEditorContext context = new JavaActivityEditorContext();
	    	
	    	context.setClientFile(f);
	    			    	
	    	// Parameters
	    	List compParams = ca.getParameters();
			List ctxParams = new ArrayList();
			for(int i=0; i<compParams.size(); i++)
			{
				Parameter compParam = (Parameter)compParams.get(i);
				ElementType type = (compParam.getType() == null) ? null : compParam.getType();
				String typeType = getElementTypeType(type);
				String typeNS = getElementTypeNS(type);
				
				String typeName = (compParam.getType() != null) ? compParam.getType().getName() : null;
				// in the case of a null type set the name
				if (type instanceof NullElementType)
					typeName = "null";
				
				// in the case of an XSD element make sure there is a good class
				if (type instanceof XSDElementType) {
					XSDElementType xsdType = (XSDElementType) type;
					
					Object qname = XMLTypeUtil.createQName(xsdType.getNamespace(), xsdType
							.getName(), null); //$NON-NLS-1$

					//	try to find the type
					XSDTypeDefinition typeDef = XSDResolverUtil.getXSDTypeDefinition(qname,
							ca);

					// else try to find element
					com.ibm.wbit.activity.ui.context.Parameter ctxParam = null;
					if (typeDef == null) {
						XSDElementDeclaration decl = XSDResolverUtil
								.getXSDElementDeclaration(qname, ca);
						if (decl != null) {
							typeDef = decl.getAnonymousTypeDefinition();
						}

						// Create context - element name is different than param
						// name
						if (typeDef != null)
							ctxParam = new com.ibm.wbit.activity.ui.context.Parameter(compParam
									.getName(), typeDef, decl.getName(), xsdType.isNillable(), xsdType.isList());
					} else {
						// Create context - element name is different than param
						// name
						if (typeDef != null)
							ctxParam = new com.ibm.wbit.activity.ui.context.Parameter(compParam
									.getName(), typeDef, xsdType.isNillable(), xsdType.isList());
					}

					// Only set param for valid types
					if (ctxParam != null)
						ctxParams.add(ctxParam);
				}
				else {
				// Add Context Parameter to params collection
				ctxParams.add(new com.ibm.wbit.activity.ui.context.Parameter(compParam.getName(), typeType, typeName, typeNS));
			}
			}
			
			// Exceptions
			List compExceptions = ca.getExceptions();
			List ctxExceptions = new ArrayList();
			for(int i=0; i<compExceptions.size(); i++)
			{
				com.ibm.wbit.activity.Exception compException = (com.ibm.wbit.activity.Exception)compExceptions.get(i);
				ElementType type = (compException.getType() == null) ? null : compException.getType();
				
				// only add exceptions with names
				if (type != null && type.getName() != null && type.getName().length() > 0)
				{
					// Add Context Exception to Exceptions collection
					ctxExceptions.add(new com.ibm.wbit.activity.ui.context.Exception(type.getName()));
				}
			}
			
			// set the arrays
			if (ctxParams.size() > 0) {
				context.setParameters((com.ibm.wbit.activity.ui.context.Parameter[])ctxParams.toArray((new com.ibm.wbit.activity.ui.context.Parameter[ctxParams.size()])));
}
			if (ctxExceptions.size() > 0) {
				context.setExceptions((com.ibm.wbit.activity.ui.context.Exception[])ctxExceptions.toArray((new com.ibm.wbit.activity.ui.context.Exception[ctxExceptions.size()])));
			}
			
			// Result
			Result result = ca.getResult();
			if (result != null)
			{
				ElementType type = (result.getType() == null) ? null : result.getType();
				String typeType = getElementTypeType(type);
				String typeNS = getElementTypeNS(type);		
				String typeName = (type != null) ? type.getName() : null;

				// in the case of a null type set the name
				if (type instanceof NullElementType)
					typeName = "null";
										
				// in the case of an XSD element make sure there is a good class
				if (type instanceof XSDElementType) {
					XSDElementType xsdType = (XSDElementType) type;

					Object qname = XMLTypeUtil.createQName(xsdType.getNamespace(), xsdType
							.getName(), null); //$NON-NLS-1$

					//	try to find the type
					XSDTypeDefinition typeDef = XSDResolverUtil.getXSDTypeDefinition(qname,
							ca);

					// else try to find element
					if (typeDef == null) {
						XSDElementDeclaration decl = XSDResolverUtil
								.getXSDElementDeclaration(qname, ca);
						if (decl != null) {
							typeDef = decl.getAnonymousTypeDefinition();
						}

						// Create context - element name is different than param
						// name
						com.ibm.wbit.activity.ui.context.Result ctxResult = null;
						if (typeDef != null)
							ctxResult = new com.ibm.wbit.activity.ui.context.Result(result
									.getName(), typeDef, decl.getName(), xsdType.isNillable(), xsdType.isList());
						if (ctxResult != null)
							context.setResult(ctxResult);
					} else {
						// Create context - element name is different than param
						// name
						context.setResult(new com.ibm.wbit.activity.ui.context.Result(result
								.getName(), typeDef, xsdType.isNillable(), xsdType.isList()));
					}
				}
				else {
				context.setResult(new com.ibm.wbit.activity.ui.context.Result(result.getName(), typeType, typeName, typeNS));
			}
			}
	    	// @TODO add support for local variables
	    	
	    	return context;
	    }
	   
	    
	    public static int compareExecutionOrder(EObject eObj1, EObject eObj2)
	    {
	    	List ancestorList1 = new ArrayList();
	    	List ancestorList2 = new ArrayList();

	    	EObject current;
	    	
	    	current  = eObj1.eContainer();
	    	while (current != null)	
	    	{
	    		ancestorList1.add(current);
	    		current = current.eContainer();
	    	}
	    	
	    	current  = eObj2.eContainer();
	    	while (current != null)	
	    	{
	    		ancestorList2.add(current);
	    		current = current.eContainer();
	    	}
	    	

	    	for (int i=0; i<ancestorList1.size(); i++)
	    	{
	    		Object o1 = ancestorList1.get(i);
	    		
	    		if (!(o1 instanceof CompositeActivity))
	    			continue;
	    		
	    		int index2 = ancestorList2.indexOf(o1);

	    		// this means that eObj1 and eObj2 were not in the same part of the tree...
	    		if (index2 == -1)
	    			continue;
	    		
	    		CompositeActivity ca = (CompositeActivity)o1;
	    		
	    		EObject parent1;
	    		
	    		if ((i-1) >= 0)
	    			parent1 = (EObject)ancestorList1.get(i-1);
	    		else
	    			parent1 = eObj1;
	    		
	    		EObject parent2;
	    		
	    		if ((index2-1) >= 0)
	    			parent2 = (EObject)ancestorList2.get(index2-1);
	    		else
	    			parent2 = eObj2;
	    		
	    		// return relative order of the merging parents
	    		int index1 = ca.getExecutableElements().indexOf(parent1);
	    		index2 = ca.getExecutableElements().indexOf(parent2);
	    		
	    		if (index1 < index2)
	    			return -1;
	    		if (index1 > index2)
	    			return 1;

	    		return 0;
	    	}
	    	return 0;
	    }

	    public static CompositeActivity getParentComposite(com.ibm.wbit.activity.Expression expr){		
	    	CompositeActivity parent;
			Element current = (Element) expr.eContainer();
			while (current != null)
			{
				if(current instanceof CompositeActivity){
					parent = (CompositeActivity)current;
			    	if (parent.getLocalVariables() != null){
			    		Iterator lvars = parent.getLocalVariables().iterator(); 
			    		while(lvars.hasNext()){
			    			LocalVariable lvar = (LocalVariable)lvars.next();
			    			if(expr.getValue().equals(lvar.getName()))
			    				return parent;
			    		}
			    	}
				}
				current = (Element) current.eContainer();
			}
	    	return null;
	    }	    
	    
	    /**
	     * Return a display string for a type
	     * @param type
	     * @return
	     */
		public static String getTypeString(ElementType type)
		{
			if(type==null || (type instanceof NullElementType))
				return Messages.getString("ActivityLibraryView.undefined");
			String typeAppendix=null;		
			if(type instanceof JavaElementType){
				String typeDef=type.getName();
				String junkFullyQualPrefix=Signature.getQualifier(typeDef);
				String simpleName=Signature.getSimpleName(type.getName());
				if(junkFullyQualPrefix.length()>0){
					String pureName=simpleName;
					String suffix="";
					int indx=simpleName.indexOf("[]");
					if(indx!=-1){//array
						suffix=simpleName.substring(indx, simpleName.length());
						pureName = simpleName.substring(0, indx);
					}
					typeAppendix=pureName+suffix+"("+junkFullyQualPrefix+ ")";
				}
				else{
					typeAppendix=simpleName;
				}				
			}
			else{
				typeAppendix=type.getName();
				if(type instanceof XSDElementType){
					String namespace=((XSDElementType)type).getNamespace();
					String nspString=NamespaceUtils.convertUriToNamespace(namespace);
					typeAppendix=typeAppendix+"{"+nspString+"}";
				}
				else if(type instanceof WSDLElementType){
					String namespace=((WSDLElementType)type).getNamespace();
					String nspString=NamespaceUtils.convertUriToNamespace(namespace);
					typeAppendix=typeAppendix+"{"+nspString+"}";
				}
			}
			return typeAppendix;
		}
		
	    /**
	     * Return true if expr is initialized down in the hierarchy of activity.
	     * Return false otherwise.
	     * @param expr the expression to check
	     * @param activity the activity whose contents are searched
	     */
	    public static boolean isValidInitializationDown(com.ibm.wbit.activity.Expression expr, CompositeActivity activity){
			if (activity.getExecutableElements() != null){
				Iterator eeIter = activity.getExecutableElements().iterator();
				while (eeIter.hasNext()){
					Object current = eeIter.next();
					if (current instanceof com.ibm.wbit.activity.Expression){
						com.ibm.wbit.activity.Expression currentEx = (com.ibm.wbit.activity.Expression) current;
						if (expr.getValue().equals(currentEx.getValue()) &&  currentEx.hasDataInputs())
							return true;
					}
					if (current instanceof BranchElement){
						boolean bRet = true;
						BranchElement currentBranch = (BranchElement) current; 
						Iterator ce = currentBranch.getConditionalActivities().iterator();
						while (ce.hasNext()){
							Object cAct = ce.next();
							if (cAct instanceof ConditionalActivity){
								bRet &= isValidInitializationDown(expr, (ConditionalActivity)cAct);
							}
						}
						if (bRet)
							return true;
					}
				}
			}
			return false;
	    }	 
	    
	    /**
	     * Return true if expr is initialized up in the hierarchy between expr and
	     * activity. Return false otherwise.
	     * @param expr the expression to check
	     * @param activity the activity where the search stops
	     */
	    public static boolean isValidInitializationUp(com.ibm.wbit.activity.Expression expr, CompositeActivity activity){
			EObject cur = expr;
			while (!activity.equals(cur)){
				EObject tmp = cur;
				cur = cur.eContainer();
				if (cur instanceof CompositeActivity){
					CompositeActivity comAct = (CompositeActivity) cur;
					if (comAct.getExecutableElement() != null){
						Iterator eeIter = comAct.getExecutableElements().iterator();
						while (eeIter.hasNext()){
							Object current = eeIter.next();
							if (tmp.equals(current))
								break;
							if (current instanceof com.ibm.wbit.activity.Expression){
								com.ibm.wbit.activity.Expression currentEx = (com.ibm.wbit.activity.Expression) current;
								if (expr.getValue().equals(currentEx.getValue()) && currentEx.hasDataInputs()){
									return true;
								}
							}
							if (current instanceof BranchElement){
								boolean bRet = true;
								BranchElement currentBranch = (BranchElement) current; 
								Iterator ce = currentBranch.getConditionalActivities().iterator();
								while (ce.hasNext()){
									Object cAct = ce.next();
									if (cAct instanceof ConditionalActivity){
										bRet &= isValidInitializationDown(expr, (ConditionalActivity)cAct);
									}
								}
								if (bRet)
									return true;
							}
						}
					}
				}
			}
			return false;
	    }	
	    
	    /**
	     * Find out if this node is a user comment.
	     */
	    public static boolean isCommentNode(EObject eo){
	    	if (!(eo instanceof com.ibm.wbit.activity.Expression)){
	    			return false;
	    	}	    		
	    	com.ibm.wbit.activity.Expression ex = (com.ibm.wbit.activity.Expression) eo;
	    	if (ex.getValue()!=null && ex.getValue().startsWith(COMMENTPREFACE)){
	    			return true;
	    	}	    	
	    	return false;
	    }	       
	    
	    /**
	     * Return a string without copious comment identifiers.
	     */
	    public static String stripCommentIdentifier(String tip){
	    	if(tip == null) return "";
	    	String cutPreface = tip.substring(COMMENTPREFACE.length());
	    	return cutPreface.substring(0, cutPreface.length()-1);
	    }	   
	   
	    
	    /**
		 * Check if a java/xsd type is of the same type as an activity model Element type.
		 * @param type java type
		 * @param elementType activity model type
		 * @return boolean true if and only if the two are of the same
		 *
		 */
		public static boolean isSameType(Type type, ElementType elementType){
			if (type!=null && elementType!=null){
                String typeName=type.getName();
 				String elemName=elementType.getName();
				if(typeName!=null && typeName.equals(elemName)){
					if((type instanceof XSDType) && (elementType instanceof JavaElementType))
                		return false;
                	if((type instanceof PrimitiveType) && (elementType instanceof XSDElementType))
                		return false;
					return true;
				}
				else return false;
			}
			else return false;
		}	    
}
