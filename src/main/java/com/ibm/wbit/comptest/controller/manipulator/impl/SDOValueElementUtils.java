package com.ibm.wbit.comptest.controller.manipulator.impl;

import com.ibm.wbit.comptest.common.models.value.ValueElement;
import com.ibm.wbit.comptest.common.models.value.ValueEnum;
import com.ibm.wbit.comptest.common.models.value.ValueField;
import com.ibm.wbit.comptest.common.models.value.ValueSequence;
import com.ibm.wbit.comptest.common.models.value.ValueStructure;
import com.ibm.wbit.comptest.common.utils.GeneralUtils;
import com.ibm.wbit.comptest.common.utils.Log;
import com.ibm.wbit.comptest.common.utils.ModelUtils;
import com.ibm.wbit.comptest.common.utils.ValueUtils;
import com.ibm.websphere.bo.BOEventSummary;
import com.ibm.websphere.bo.BOEventSummary.ObjectContext;
import com.ibm.websphere.bo.BOType;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.ChangeSummary;
import commonj.sdo.ChangeSummary.Setting;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.xml.type.SimpleAnyType;

/**
 * Converts SDO data objects, change summaries and business object event summaries into the
 * tester's value model of structures, sequences and fields. Every method here builds new value
 * elements and never changes the SDO objects it reads.
 */
public class SDOValueElementUtils {
   

	 /**
	  * This method creates the value structure for the given data object.
	 * @param dataObj
	 * @param parents optional map that receives the data object and its created structure
	 * @return ValueElement
	 */
	
	public static ValueElement createValueStructureFor (DataObject dataObj, HashMap parents)
	{
		ValueStructure valueStructure  = ValueUtils.createValueStructure ();
				
		List subElements = createValueElementFrom(dataObj, parents);

			
		valueStructure.setType(dataObj.getType().getURI() + "#"   + dataObj.getType().getName());
		valueStructure.setTypeDisplayText(dataObj.getType().getName());
		valueStructure.setName("result");
		valueStructure.getElements().addAll(subElements);
		// The entry is added only after every sub-element has been built, so nested objects enter
		// the map before their root. createValueStructureFrom adds its entry before recursing.
		if (parents!=null) parents.put(dataObj, valueStructure);
		return valueStructure;

	}


	
	
	/**
	 * This method creates a value sequence holding a structure for each of the given data objects.
	 * @param dataObjects
	 * @param parents
	 * @return ValueElement
	 */
	public static ValueElement createValueSequenceFor (List dataObjects, HashMap parents)
	{
		ValueSequence seq = ValueUtils.createValueSequence();
		
		for (Iterator l = dataObjects.iterator(); l.hasNext();) {
			Object element = l.next();
			DataObject dataObj = (DataObject)element;
			ValueStructure  clvs =  (ValueStructure)createValueStructureFor (dataObj, parents); 
			seq.getElements().add(clvs);
		}    			

		// Type, name and abstract type are copied from the first structure only. An empty input
		// list gives a sequence with none of these set.
		if (seq.getElements().size() > 0) {
			ValueElement s = (ValueElement) seq.getElements().get(0);
			seq.setType(s.getType());
			seq.setTypeDisplayText(s.getTypeDisplayText());
			seq.setName("list");
			seq.setAbstractType("java.util.List");
			seq.setAbstractTypeDisplayText(" ");
		}
		
		return seq;

	}


	/**
	 * This method will go through all the properties and using that information
	 * creates value structure for subelements.
	 * @param dataObj
	 * @param parents
	 */
	public static List createValueElementFrom(DataObject dataObj, HashMap parents){
		Vector rv = new Vector();	
		if (dataObj!= null && dataObj.getType()!=null) {
			List prop = dataObj.getType().getProperties();
			
			for(int i =0; i < prop.size(); i++){
				Property p = (Property)prop.get(i);
				// for BG - filter out name and properties
				if (!(isBG(dataObj) && p.getName() !=null && (p.getName().equals("name") || p.getName().equals("properties")))) {
					List subElements = null;

					subElements = createValueElementFrom(p, dataObj.get(p), parents, dataObj.isSet(p));

					if (subElements !=null) {
						rv.addAll(subElements);
					}
				}
			}
		}
		else
		{
			Log.log(20, "WBI TESTER: Dataobj was null?");
		}
		return rv;
	}

	
	/**
	 * 
	 * @param p
	 * @param obj
	 * @param parents
	 * @param isSet
	 * @return
	 */
	private static List createValueElementFrom(Property p, Object obj, HashMap parents, boolean isSet){		

		Vector rv = new Vector();
		// filter out - any property/values thats needs to be filtered out
		if (isFiltered(p) || obj instanceof ChangeSummary) {
			return rv;
		} 


		if (obj instanceof BOEventSummary) { // put it one more level deep

			ValueStructure  vs =  ValueUtils.createValueStructure();
			vs.setName(p.getName());
			vs.setType(p.getType().getURI() + "#"   + p.getType().getName());
			vs.setTypeDisplayText(p.getType().getName());

			List subElements = createValueElementFrom((BOEventSummary)obj);
			// add it only if there are any sub elements
			if (subElements!=null && subElements.size() > 0) {
				vs.getElements().addAll(subElements);

				rv.add(vs);
			}


		}
		else if (p.isContainment() || (p.getType().getName() != null  && p.getType().getName().equals("EFeatureMapEntry")
				&& p.isMany() &&
				(obj instanceof List 

						|| obj instanceof Sequence))) {
			if (p.isMany()) {

				{
					
					// A Sequence is flattened to its values only. The per-entry properties are
					// recovered later through usePropOfSequence.
					List list = new Vector();
					if (obj instanceof List)
						list = (List)obj;
					else if (obj instanceof Sequence) {
						Sequence seq = (Sequence)obj;
						for (int i=0; i < seq.size(); i++) {	
							Object temp = seq.getValue(i);
							list.add(temp);
						}
					}

					
					// In a "group..." feature map each entry can belong to a different property.
					// For those, the property is read per index from the sequence in the loop
					// below rather than using the group property itself.
					boolean usePropOfSequence = (obj instanceof Sequence && p.getName() != null && p.getName().startsWith("group") && p.getType().getName() != null && p.getType().getName().equals("EFeatureMapEntry"))?true:false;
					
					
					ValueElement vs = null;
					ValueSequence vSeq =  ValueUtils.createValueSequence();
					vSeq.setName(p.getName());
					vSeq.setType(p.getType().getURI() + "#" + p.getType().getName());				
					if (p.getType().getName().equals("EFeatureMapEntry")) {
						// check the feature name to decide any vs anyAttribute
						String name = "any";
						// When the property is not an EProperty the feature name stays "any". Only
						// a feature named something other than "any" is shown as "anyAttribute".
						if (p instanceof EProperty) {
							EProperty sProp = (EProperty)p;
							EStructuralFeature eFeature = sProp.getEStructuralFeature();
							name = eFeature.getName();
						}
						if ("any".equals(name))
							vSeq.setTypeDisplayText("anyType");
						else
							vSeq.setTypeDisplayText("anyAttribute");
					} else {
						vSeq.setTypeDisplayText(p.getType().getName());
					}

					vSeq.setAbstractType("java.util.List");

					vSeq.setAbstractTypeDisplayText(" ");	
					// List elements are always marked unsettable, so an absent list can still be
					// shown.
					vSeq.setUnsettable(true);


					for (int i=0; i < list.size(); i=i+1) {	
						Object temp = list.get(i);						

						Property tempP = p;
						if (usePropOfSequence) {
							Sequence seq = (Sequence)obj;
							tempP = seq.getProperty(i);
						}

						
						
						// incase of complex types, create vs
						if (temp instanceof DataObject) {							
							vs = createValueStructureFrom(tempP, (DataObject)temp, parents);
						}
						else { // create simple field
							// The parent property's isSet flag is applied to every item in the
							// list, so items are never marked unset one by one.
							vs = createValueFieldFrom(tempP, temp, isSet);	
						}

						if (vs!=null) {

							vSeq.getElements().add(vs);
						}
					}

					rv.add(vSeq);
				}

			} else { // single value
				if (p.getName()!=null) {
					ValueElement vs = null;
					// A SimpleAnyType value is handed to the runtime manipulator, which chooses
					// the element kind. Only its name is overridden here.
					if (obj instanceof SimpleAnyType)  { // this is POS attribut
						SDOValueElementRuntimeManipulator elemGen = new SDOValueElementRuntimeManipulator();
						vs = elemGen.createValueElement(obj);						
						// set name
						vs.setName(p.getName());				 
						
					}
					else // complex type
						vs =  createValueStructureFrom(p, obj, parents);

					if (vs!=null) rv.add(vs);
				}
			}
		} 
		else if (p.isMany()) {
			ValueSequence vSeq =  ValueUtils.createValueSequence();
			vSeq.setName(p.getName());
			// Unlike the containment branch, the type here is the bare type name with no URI
			// prefix.
			vSeq.setType(p.getType().getName());
			vSeq.setAbstractType("java.util.List");

			vSeq.setAbstractTypeDisplayText(" ");	
			vSeq.setUnsettable(true);

			List list = new Vector();
			if (obj instanceof List)
				list = (List)obj;
			else if (obj instanceof Sequence) {
				Sequence sq = (Sequence) obj;
				for (int i=0; i < sq.size() ; i++) {
					list.add(sq.getValue(i));
				}
			}

			for(int i =0; i < list.size(); i++){
				ValueField vf =  createValueFieldFrom(p, list.get(i), isSet);
				vSeq.getElements().add(vf);
			}

			rv.add(vSeq);
		}
		else {
			// single simple value
			rv.add(createValueFieldFrom(p, obj, isSet));
		}	
		
		return rv;

	}

	/**
	 * 
	 * @param p
	 * @param obj
	 * @param parents
	 * @return
	 */
	private static ValueStructure createValueStructureFrom(Property p, Object obj, HashMap parents) {
		ValueStructure  vs =  ValueUtils.createValueStructure();
		vs.setName(p.getName());

		if (obj instanceof DataObject) {
			DataObject dObj = (DataObject) obj;
			vs.setType(dObj.getType().getURI() + "#" + dObj.getType().getName());
			vs.setTypeDisplayText(dObj.getType().getName());
			if (parents!=null) parents.put(obj, vs);
			if (obj instanceof SimpleAnyType) { // this is POS attribute/element			
				ModelUtils.setProperty(vs, "simple xsd type name", ((SimpleAnyType)obj).getInstanceType().getName());
			}

		} else {
			if (p.getType().getName().equals("EFeatureMapEntry")) {
				vs.setType(p.getType().getURI() + "#"   + p.getType().getName());
				vs.setTypeDisplayText("anyType");
			} else {
				vs.setType(p.getType().getURI() + "#"   + p.getType().getName());
				vs.setTypeDisplayText(p.getType().getName());
			}
		}
		vs.setUnsettable(true);
		// A null value gives a structure that is marked null and has no sub-elements. The type
		// still comes from the property in that case.
		if (obj==null) {
			vs.setNull(true);
		} else {
			List subElements = null;
			subElements = createValueElementFrom(obj, parents);

			if (subElements!=null)
				vs.getElements().addAll(subElements);
		}

		return vs;

	}


	/**
	 * This method will create  field representation for the give feature and its corresponding value based on if the corresponding property has set or 
	 * not set. Incase of SimpleAnyType the instance type and value of that object are used for 
	 * this representation
	 * @param p - associated with given value
	 * @param obj value
	 * @param isSet
	 * @return ValueField Structure
	 */



	private static ValueField createValueFieldFrom(Property p, Object obj, boolean isSet){		

		ValueField attribField = ValueUtils.createValueField();

		attribField.setUnsettable(true);
		attribField.setUnset(!isSet);
		attribField.setName(p.getName());

		Type etype = p.getType();
		attribField.setType(p.getType().getName());
		

		// Type names ending in "OrNil" mark a field whose value may be nil.
		if (etype.getName().endsWith("OrNil")) {
			   attribField.setTypeNullable(true);  
		}

		
		// Enumeration choices are attached only when the property type is backed by an EEnum.
		// Otherwise the list is empty.
		List eliterals = createValueEnums(p);
		if (eliterals != null && eliterals.size() > 0) {
			attribField.getEnumerations().addAll(eliterals);
		}
		
		if (obj!=null) {
			if (obj instanceof EEnumLiteral) {
				attribField.setValue(((EEnumLiteral)obj).getName());

				
			}
			else if (obj instanceof SimpleAnyType) {
				SimpleAnyType ty = (SimpleAnyType)obj;
				// For SimpleAnyType the field type is replaced by the instance type's name, so the
				// property type set above is overwritten.
				attribField.setType(ty.getInstanceType().getName());
				attribField.setValue(ty.getValue().toString());
			}
			else if (obj instanceof Date) { // yyyy-MM-ddTHH:mm:ss in GMT
				// Dates are always written in GMT with no zone suffix. For example, midnight on 2
				// Jan 2000 at UTC+1 becomes "2000-01-01T23:00:00".
				SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss");
				formatter.setLenient(true);
				formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
				
				Date d = (Date) obj;
				String dateStr = formatter.format(d);
				attribField.setValue(dateStr);
			}	
			else
				attribField.setValue(GeneralUtils.cleanStringForXML(obj.toString()));
		} else {
			// A null value is stored as a null field, while unset is tracked separately by isSet.
			// A field can therefore be both set and null.
			attribField.setNull(true);
		}

		return attribField;

	}


	


	/**
	 * TO check if the desired element is been filtered out from being displayed. 
	 * @param p
	 * @return
	 */
	public static boolean isFiltered(Property p){
		
		String  name = p.getName();

		if(name!= null && 
				(name.equals("instanceClassName") ||
						name.equals("instanceClass")||
						name.equals("defaultValue") ||
						name.equals("ePackage") ||
						name.equals("abstract") ||
						name.equals("interface") ||
						name.equals("eSuperTypes") ||
						name.equals("eAllAttributes") ||
						name.equals("eAllReferences") ||
						name.equals("eReferences") ||
						name.equals("eAttributes") ||
						name.equals("eAllContainments") ||
						name.equals("eAllOperations") ||
						name.equals("eOperations") ||
						name.equals("eAllStructuralFeatures") ||
						name.equals("eStructuralFeatures") ||
						name.equals("eAllSuperTypes") || 
						name.equals("eIDAttribute") ||
						name.equals("RootVerb") ||
						name.equals("eRootObject") ||
						name.equals("eAnnotations")
				)) return true;
		return false;
	}
	
	/**
	 * method to find ValueEnums for Property
	 * @param p
	 * @return
	 */
	public static List createValueEnums(Property p){
		Vector evalue = new Vector();
		if (p.getType() instanceof EType) {
			EType eType = (EType)p.getType();
			if ( eType.getEClassifier() instanceof EEnum) {
				EEnum eEnum = (EEnum)eType.getEClassifier();

				for (Iterator iter = eEnum.getELiterals().iterator(); iter.hasNext();) {
					EEnumLiteral element = (EEnumLiteral) iter.next();
					ValueEnum v = ValueUtils.createValueEnum();
					v.setValue(element.getName());
					evalue.add(v);
				}
			}
		}
		return evalue;
	}


	/**
	 * This method creates strucrure for the given data object and return list of created structures
	 * @param ctxObject
	 * @param parents
	 * @return List of ValueElements
	 */
	public static List createValueElementFrom(Object ctxObject, HashMap parents) {
		
		// Returns null for change summaries and for objects of any type not handled here, so
		// callers must check for null.
		if (ctxObject instanceof ChangeSummary)
		{
			return null;
		}
		else if (ctxObject instanceof BOEventSummary)
			return createValueElementFrom((BOEventSummary) ctxObject);
		else if (ctxObject instanceof DataObject)
			return createValueElementFrom((DataObject) ctxObject,parents);
		return null;

	}
	
	/**
	 * This method creates list of Value Structures representing the old values of each changed object
	 * 
	 * @param cs
	 * @return List of ValueStructures with DataObjectinformation   
	 */
	public static List createValueElementFrom(ChangeSummary cs) {

		Vector rv = new Vector(); 
		List changedObjects = cs.getChangedDataObjects();
		for (Iterator iter = changedObjects.iterator(); iter.hasNext();) {
			DataObject dataObject = (DataObject) iter.next();
			ValueStructure vs = ValueUtils .createValueStructure();
			String rootDO = dataObject.getType().getName();
			vs.setType(dataObject.getType().getURI() + "#" + dataObject.getType().getName());
			vs.setTypeDisplayText(dataObject.getType().getName());
			// The element name is the type name with its first letter lowered, so type
			// "CustomerOrder" gives the name "customerOrder".
			vs.setName(rootDO.substring(0,1).toLowerCase() + rootDO.substring(1,rootDO.length()));
			List oldValues = cs.getOldValues(dataObject);

			// Changed objects with no old values produce no structure, so the result can be
			// shorter than getChangedDataObjects().
			if ((oldValues!=null) && (oldValues.size() > 0)){
				for (Iterator iterator = oldValues.iterator(); iterator
				.hasNext();) {
					Setting value = (Setting) iterator.next();

					Property p1 = value.getProperty();
					// No parents map is passed, so structures built from old values are never
					// recorded as parents.
					List  subElements = createValueElementFrom(p1, value.getValue(), null, dataObject.isSet(p1));

					if (subElements!=null)
						vs.getElements().addAll(subElements);					
					
				}
				
				if (vs!=null) rv.add(vs);

			} 


		}
		return rv;


	}
	
	/**
	 * This method creates list of structures for the elements found in the given BOEventSummary
	 * @param beSummary
	 * @return list of Value Structures
	 */
	public static List createValueElementFrom(BOEventSummary beSummary){ 

		Vector rv = new Vector();	
		List  objCs = beSummary.getObjectContexts();
		Iterator it;
		if(objCs != null){
			it = objCs.iterator();
			while(it.hasNext()){ 
				ObjectContext ctx = (ObjectContext)it.next();
				DataObject dataObj = ctx.getDataObject();
				if(dataObj != null){
					ValueStructure  valueStructure  = ValueUtils.createValueStructure ();
					String rootDO = dataObj.getType().getName();
					valueStructure.setType(dataObj.getType().getURI() + "#" + dataObj.getType().getName());
					// Named the same way as change summary entries: type "Account" gives
					// "account".
					valueStructure.setName(rootDO.substring(0,1).toLowerCase() + rootDO.substring(1,rootDO.length()));
					valueStructure.getElements().clear();
					ValueField objIdField = ValueUtils.createValueField();
					objIdField.setName("eventID");
					objIdField.setType("String");
					objIdField.setTypeDisplayText("String");
					objIdField.setValue(ctx.getObjectEventID());

					ValueField eventType = ValueUtils.createValueField();
					eventType.setName("event");
					eventType.setType("String");
					eventType.setValue(ctx.getEvent());

					valueStructure.getElements().add(objIdField);
					valueStructure.getElements().add(eventType);
					
					rv.add(valueStructure);
				}
				
			}
		}
		return rv;
	}	
	
	/**
	 * 
	 * @param dataObj
	 * @return isBG
	 */
	public static boolean isBG(DataObject dataObj)
	{
		// http://www.ibm.com/xmlns/prod/websphere/bo/6.0.0 : BusinessGraph
		BOType bt = (BOType) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOType");
		boolean isBG = false;
		Type bgType = bt.getType("http://www.ibm.com/xmlns/prod/websphere/bo/6.0.0", "BusinessGraph");
		// The BOType service is looked up on every call, once for each property of the parent
		// object.
		if (bgType.isInstance(dataObj)) {
			isBG = true;
		} else {
			isBG = false;
		}
		return isBG;
	}
	
	
}
