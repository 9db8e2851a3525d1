package com.ibm.wsspi.sca.scdl.wsdl.util;

import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.ConfigRegistry;
import com.ibm.wsspi.sca.scdl.wsdl.WSDLAdapter;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.Message;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.FeatureMapUtil;

/**
 * Helper used to convert between the WSDL and the SCA representation
 * of complex types.
 */
public class WSDLTypeHelper
{
	/**
	 * Namespace URI prefix that marks a type as an SCA type.
	 */
	private static final String SCA_TYPE_URI_PREFIX = "wsdl:";
	
	private static final String DOCLIT_WRAPPER_PREFIX = "doclitWrapper.";
	
	public WSDLTypeHelper()
	{
	}
	
	/**
	 * Determine whether this type is an SCA type or not.
	 * @param type
	 * @return whether this type is an SCA type or not
	 */
	public static boolean isSCAType(Type type)
	{
		if(type==null)
			return false;
		
		EClassifier typeClassifier = ((EType)type).getEClassifier();
		EPackage typePkg = typeClassifier.getEPackage();
		String nsURI = typePkg.getNsURI();
		// A type counts as SCA either by its "wsdl:" namespace prefix or by a registered
		// WSDLAdapter.
		if(nsURI.startsWith(SCA_TYPE_URI_PREFIX))
			return true;
		
		//also return true if the type has a WSDLAdapter attached
		Adapter adapter = jlFindAdapterByClassName(typeClassifier, WSDL_ADAPTER_IFACE);
		return (adapter!=null);
	}
	
	/**
	 * Determine if the given type if a WSDL type or not.
	 * @param type
	 * @return boolean indicating whether the type is a WSDL type or not
	 */
	public static boolean isWSDLType(Type type)
	{
		if(type==null)
			return false;
		
		EClassifier cls = ((EType)type).getEClassifier();
		EPackage pkg = cls.getEPackage();
		String nsURI = pkg.getNsURI();
		// Anything outside the "wsdl:" namespaces counts as WSDL here, not only types from WSDL
		// documents.
		return (!nsURI.startsWith(SCA_TYPE_URI_PREFIX));

	}
	
	/**
	 * Return the type in WSDL
	 * @param type
	 * @return the type in WSDL
	 */
	public static Type getWSDLType(Type type)
	{
			if(type==null)
				return null;
			
			EClassifier eClass = null;
			Object/*WSDLAdapter*/ adapter = null;
	
			eClass = ((EType)type).getEClassifier();
			
			// A URI without the "wsdl:" prefix is taken to be a WSDL type already.
			if(!type.getURI().startsWith(SCA_TYPE_URI_PREFIX))
			{
				//If the URI does not start with "wsdl:" than the input
				// is assumed to be a WSDL complex type and is returned as is.
				return type; 
			}
			else if((adapter = jlFindAdapterByClassName(eClass, WSDL_ADAPTER_IFACE)) != null)
			{
				// The adapter's WSDL object is handled as either an EClassifier or a Message; any
				// other kind fails the Message cast.
				if(((WSDLAdapter)adapter).getWSDLObject() instanceof EClassifier) {
					eClass = (EClassifier)((WSDLAdapter)adapter).getWSDLObject();
					return SDOUtil.adaptType(eClass);
				} else {
					Message wsdlMessage = (Message)((WSDLAdapter)adapter).getWSDLObject();
					final String namespaceURI = wsdlMessage.getQName().getNamespaceURI();
					final String localName = wsdlMessage.getQName().getLocalPart();
					Config config = ConfigRegistry.INSTANCE.getConfig();
					
					// A Message has no classifier of its own, so its type is resolved through
					// extended metadata under the namespace with a "wsdl." prefix.
					eClass = config.getExtendedMetaData().getType("wsdl." + namespaceURI,localName);
					
					return SDOUtil.adaptType(eClass);
				}
			}
			else
			{
				// This is reached only for a "wsdl:" type that has no WSDLAdapter registered.
				throw new IllegalArgumentException("Type: "+type+" is not a SCA type");
			}
	}
	
	/**
	 * Return the document literal wrapper for the given wsdl complex type.
	 * @param type
	 * @return the document literal wrapper for the given wsdl complex type
	 */
	public static Type getSCAType(Type type)
	{
		// The WSDL namespace that corresponds to this SCA type
		String wsdlNS = type.getURI();

		if (wsdlNS == null)
		{
			wsdlNS = "";
		}

		// Remove wsdl. prefix
		if (wsdlNS.startsWith("wsdl."))
		{
			wsdlNS = wsdlNS.substring(5);
		}

		// Add wsdl: prefix
		wsdlNS = SCA_TYPE_URI_PREFIX + wsdlNS;

		// Wrapper classes are looked up by name. A WSDL type "Foo" maps to "doclitWrapper.Foo" in
		// the "wsdl:" package.
		String className = DOCLIT_WRAPPER_PREFIX + ((EType)type).getEClassifier().getName();

		Config config = ConfigRegistry.INSTANCE.getConfig();

		EPackage pkg = config.getPackageRegistry().getEPackage(wsdlNS);
		
		// Lookup the SCA complex metatype associated with the input WSDL namespace and type
		EClassifier cls = pkg == null ? null : pkg.getEClassifier(className);
		if (cls == null)
		{
			// With no wrapper, the input type comes back unchanged. convertToSCAType relies on
			// that identity to skip conversion.
			return type;
		}
		return SDOUtil.adaptType(cls);
	}
	
	private static final String WSDL_ADAPTER_IFACE = "com.ibm.wsspi.sca.scdl.wsdl.WSDLAdapter";
	
	private static Adapter jlFindAdapterByClassName(EClassifier cls, String adapterClassName) {
		Class wsdlAdapterClass=null;
		try {
			wsdlAdapterClass = Class.forName(adapterClassName);
		} catch (ClassNotFoundException e) {
			// The checked exception is rethrown as an Error, so callers need not declare it.
			throw new NoClassDefFoundError(e.getMessage());
		}
		// This finds an adapter already attached to the classifier that matches the class; it
		// returns null when there is none.
		return EcoreUtil.getRegisteredAdapter(cls, wsdlAdapterClass);
	}
	

	
	
	/**
	 * Convert between the SCA and WSDL complex type. If the WSDL type is already being used
	 * then the input object will be returned directly, otherwise a new SDO will be created
	 * with the compatible WSDL complex type passed in.
	 * @param dObj
	 * @param copy boolean indicating that a copy should be made if no conversion is needed
	 * @return a DataObject that has a WSDL type
	 */
	public static DataObject convertToWSDLType(DataObject dObj, boolean copy)
	{
		if(dObj == null)
			return null;
		
		Type msdoType = dObj.getType();
		
		// Non-SCA objects are returned without copying, even when copy is true.
		if(!isSCAType(msdoType))
			return dObj; // Was already a WSDL or other AnyElement xsd type
		
		// Convert the msdoType to the WSDLType;
		Type wsdlType = getWSDLType(msdoType);
		// Reference identity means no conversion was found, so the object is returned as is or
		// deep-copied on request.
		if(wsdlType == msdoType){
			if(copy)
				return (DataObject) EcoreUtil.copy((EObject)dObj);
			else
				return dObj;
		}
		
		
		EClass eClass = (EClass) ((EType)wsdlType).getEClassifier();
		EObject eo = EcoreUtil.create(eClass);
		
		List eTargetDOFeatures = eClass.getEAllStructuralFeatures();
		
		//NOTE: This code assumes that source and target features match by position.
		EClass eSourceClass = (EClass) ((EType)msdoType).getEClassifier();
		List eSourceDOFeatures = eSourceClass.getEAllStructuralFeatures();
		int size = eTargetDOFeatures.size();
		// The loop is bounded by the target's feature count and pairs features purely by index, so
		// both classes must list their features in the same order.
		for(int i = 0; i < size; i++){
			EStructuralFeature srcFeature = (EStructuralFeature)eSourceDOFeatures.get(i);
			EStructuralFeature tgtFeature = (EStructuralFeature)eTargetDOFeatures.get(i);
			copyFeature(srcFeature,tgtFeature,(EObject)dObj,eo,copy);
		}
		
		return (DataObject)eo;	
	}
	
	/**
	 * Convert a WSDL property to an SCA property (if necessary). If the WSDL 
	 * type is shared then the input DataObject will be directly returned.
	 * @param dObj
	 * @param copy boolean indicating that a copy should be made if no conversion is needed
	 * 
	 * @return a DataObject that has an SCA type
	 */
	public static DataObject convertToSCAType(DataObject dObj, boolean copy)
	{
		if(dObj == null)
			return null;
		
		Type msdoType = dObj.getType();
		// Non-WSDL objects are returned without copying, even when copy is true.
		if(!isWSDLType(msdoType))
			return dObj;
		
		Type scaType = getSCAType(msdoType);
		// Same identity check as convertToWSDLType: the shared type needs no conversion.
		if(scaType==msdoType){
			if(copy)
				return (DataObject) EcoreUtil.copy((EObject)dObj);
			else
				return dObj;
		}
		
		
		EClass eSourceClass = (EClass) ((EType)msdoType).getEClassifier();		
		EClass eTargetClass = (EClass) ((EType)scaType).getEClassifier();
		
		EObject targetEO = EcoreUtil.create(eTargetClass);
		
		List eTargetDOFeatures = eTargetClass.getEAllStructuralFeatures();
		
		//NOTE: This code assumes that source and target features match by position.
		
		List eSourceDOFeatures = eSourceClass.getEAllStructuralFeatures();
		
		int size = eTargetDOFeatures.size();
		// Features are paired by index, as in convertToWSDLType. The target's count bounds the
		// loop.
		for(int i = 0; i < size; i++){
			EStructuralFeature srcFeature = (EStructuralFeature)eSourceDOFeatures.get(i);
			EStructuralFeature tgtFeature = (EStructuralFeature)eTargetDOFeatures.get(i);
			copyFeature(srcFeature,tgtFeature,(EObject)dObj,targetEO,copy);
		}
		
	
		
		return (DataObject)targetEO;
	}

	private static Object copyValue(Object obj){
		// Only EObjects are deep-copied. Other values are returned as the same reference.
		if(obj instanceof EObject){
			obj = EcoreUtil.copy((EObject)obj);
		}
		return obj;
	}
	
	/**
	 * Copy the value of sourceFeature in sourceEO to targetFeature in targetEO.
	 * @param sourceFeature
	 * @param targetFeature
	 * @param sourceEO
	 * @param targetEO
	 * @param copy
	 */
	public static void copyFeature(EStructuralFeature sourceFeature, EStructuralFeature targetFeature, 
			EObject sourceEO, EObject targetEO, boolean copy){
		
		// Unset source features are skipped, so the target keeps its default for them.
		if(sourceEO.eIsSet(sourceFeature)){
			if(FeatureMapUtil.isFeatureMap(sourceFeature)){
				FeatureMap fMap = (FeatureMap)sourceEO.eGet(sourceFeature);
				// Snapshot the entries first. Adding a contained EObject to the target moves it
				// out of the source, so iterating the live map would skip or shift entries.
				List fMapList = new ArrayList(fMap);
				FeatureMap targetFeatureMap = (FeatureMap)targetEO.eGet(targetFeature);
				
				// Copy entries from the source feature map to the target feature map. 
				int size = fMapList.size();
				for(int entryNum = 0; entryNum<size; entryNum++){
					FeatureMap.Entry fEntry = (FeatureMap.Entry)fMapList.get(entryNum);
					EStructuralFeature entryFeature = fEntry.getEStructuralFeature();
					Object value = fEntry.getValue();
					
					// When copy is false, contained values are moved into the target rather than
					// shared.
					if(copy)
						value = copyValue(value);
					
					targetFeatureMap.add(entryFeature, value);
				}
			}
			else if(sourceFeature.isMany()){
				// Same snapshot reason as the feature map: without copying, adding contained
				// objects to tList removes them from the source list during iteration.
				List fList = new ArrayList((List) sourceEO.eGet(sourceFeature));
				List tList = (List)targetEO.eGet(targetFeature);
				
				if(!fList.isEmpty()){
					Iterator it = fList.iterator();
					while(it.hasNext()){
						Object value = it.next();
						if(copy)
							value = copyValue(value);
						tList.add(value);
					}
				}
				else {
					// An empty but set source list still counts as set, so the target list is
					// cleared to match it rather than left with default content.
					tList.clear();
				}
			}
			else{
				Object value = sourceEO.eGet(sourceFeature);
				if(copy)
					value = copyValue(value);
				targetEO.eSet(targetFeature, value);
			}
		}	
	}

}
