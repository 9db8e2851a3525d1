/*
 * Builds a CommonBaseEvent from a tree of test ValueElements, through the shared EventFactory
 * field. createObject makes the event and passes each top-level child to populateCommonBaseEvent.
 * That method sends "extended.data" children to the recursive createExtendedDataElements and
 * "cbe.property" fields to createProperty. createProperty reads each field's "propertyXpath"
 * property to pick the target: context data, situation, source or reporter component id,
 * associated event, or, with no xpath, a top-level event attribute. Child order matters, because
 * later fields overwrite earlier values and can replace a situation type.
 */
package com.ibm.wbit.comptest.controller.manipulator.impl;

import com.ibm.wbit.comptest.common.models.Property;
import com.ibm.wbit.comptest.common.models.value.ValueElement;
import com.ibm.wbit.comptest.common.models.value.ValueField;
import com.ibm.wbit.comptest.common.models.value.ValueSequence;
import com.ibm.wbit.comptest.common.models.value.ValueStructure;
import com.ibm.wbit.comptest.common.utils.ModelUtils;
import com.ibm.wbit.comptest.common.utils.TestException;
import com.ibm.wbit.comptest.controller.framework.IValueElementRuntimeManipulator;

import java.util.List;

import org.eclipse.hyades.logging.events.cbe.AssociatedEvent;
import org.eclipse.hyades.logging.events.cbe.AssociationEngine;
import org.eclipse.hyades.logging.events.cbe.AvailableSituation;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.ConfigureSituation;
import org.eclipse.hyades.logging.events.cbe.ContextDataElement;
import org.eclipse.hyades.logging.events.cbe.CreateSituation;
import org.eclipse.hyades.logging.events.cbe.DependencySituation;
import org.eclipse.hyades.logging.events.cbe.DestroySituation;
import org.eclipse.hyades.logging.events.cbe.EventFactory;
import org.eclipse.hyades.logging.events.cbe.EventFactoryFactory;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.FeatureSituation;
import org.eclipse.hyades.logging.events.cbe.OtherSituation;
import org.eclipse.hyades.logging.events.cbe.ReportSituation;
import org.eclipse.hyades.logging.events.cbe.RequestSituation;
import org.eclipse.hyades.logging.events.cbe.Situation;
import org.eclipse.hyades.logging.events.cbe.StartSituation;
import org.eclipse.hyades.logging.events.cbe.StopSituation;

/**
 * Runtime manipulator that builds a CommonBaseEvent from ValueElements.
 */
public class CbeRuntimeManipulator implements IValueElementRuntimeManipulator {

	public static final String copyright =
		"Licensed Material - Property of Acme  " + //$NON-NLS-1$
		"5724-I66 (C) Copyright Acme Corporation 2005, 2007 - All Rights Reserved. " + //$NON-NLS-1$
		"Note to U.S. Government Users Restricted Rights - " + //$NON-NLS-1$
		"Use, duplication or disclosure " + //$NON-NLS-1$
		"restricted by GSA ADP Schedule Contract with Acme Corp.".intern(); //$NON-NLS-1$

	/**
	 * One factory per manipulator instance; every event, extended data element, situation,
	 * component id and associated event built here comes from it.
	 */
	private EventFactory factory = EventFactoryFactory.createEventFactory();

	public ValueElement createValueElement(Object object) throws TestException {
		return null;
	}

	public ValueElement setValueElementFromObject(ValueElement valueElement, Object object) throws TestException {
		return null;
	}

	public Object setObjectFromValueElement(Object object, ValueElement valueElement, ClassLoader classLoader) throws TestException {
		return null;
	}

	/**
	 * Returns the CBE_FACTORY constant of BaseRuntimeManipulatorFactory as the id of this
	 * manipulator.
	 */
	public String getFactoryId() {
		return BaseRuntimeManipulatorFactory.CBE_FACTORY;
	}

	/**
	 * Only a value element of type "event.definition" yields an event; any other type returns
	 * null. A null type makes the equals call throw NullPointerException, since getType() is
	 * dereferenced directly.
	 */
	public Object createObject(ValueElement valueElement, ClassLoader classLoader) throws TestException {
		String type = valueElement.getType();

		if (type.equals("event.definition")) { //$NON-NLS-1$

			CommonBaseEvent cbe = factory.createCommonBaseEvent();

			// A non-structure element of the right type still produces an event, but an empty one
			// with no attributes set.
			if (valueElement instanceof ValueStructure) {
				ValueStructure vs = (ValueStructure) valueElement;
				// Children are applied in list order on the same event, so a later field can
				// overwrite a value an earlier field set. For example, two "msg" fields leave the
				// second one's value.
				for (int i = 0; i < vs.getElements().size(); i++) {
					ValueElement ve = (ValueElement) vs.getElements().get(i);
					populateCommonBaseEvent(cbe, ve);
				}
			
				return cbe;

			}
			return cbe;

		}	
		return null;
	}

	/**
	 * Sorts one top-level child by its type string. Types other than "extended.data" and
	 * "cbe.property" are ignored, as are children of either type that are not ValueStructures.
	 */
	private void populateCommonBaseEvent(CommonBaseEvent cbe, ValueElement ve) {

		String type = ve.getType();

		// Each child of the extended data structure becomes one top-level extended data element on
		// the event, in list order.
		if (type.equals("extended.data")) { //$NON-NLS-1$
			if (ve instanceof ValueStructure) {
				ValueStructure vs = (ValueStructure) ve;
				for (int i = 0; i < vs.getElements().size(); i++) {
					ValueElement sve = (ValueElement) vs.getElements().get(i);
					ExtendedDataElement edElement = createExtendedDataElements(sve);
					// createExtendedDataElements returns null for a field with a null value, so
					// such fields are left out of the event and not added as empty elements.
					if (edElement !=null)
						cbe.addExtendedDataElement(edElement);
				}
			}
		} else if (type.equals("cbe.property")) { //$NON-NLS-1$
			// Only ValueField children are passed on; nested structures or sequences inside a
			// "cbe.property" group are skipped silently.
			if (ve instanceof ValueStructure) {
				ValueStructure vs = (ValueStructure) ve;
				for (int i = 0; i < vs.getElements().size(); i++) {
					ValueElement sve = (ValueElement) vs.getElements().get(i);
					if (sve instanceof ValueField) {
						createProperty(cbe, (ValueField) sve);
					}
				}
			}
		} 
	}

	/**
	 * Builds one extended data element whose name and type are copied from the value element, then
	 * fills it by the element's kind. A "noValue" structure recurses into its children. A field is
	 * parsed as a single value of the named type. A sequence is parsed into an array of the named
	 * type. It returns null only for a field whose value is null.
	 */
	private ExtendedDataElement createExtendedDataElements(ValueElement ve) {
		String type = ve.getType();
		ExtendedDataElement element = factory.createExtendedDataElement();
		element.setName(ve.getName());
		element.setType(type);
		if (ve instanceof ValueStructure) {			
			// Only a structure of type "noValue" gets children. A structure of any other type
			// falls through to the final return and keeps just its name and type.
			if (type.equals("noValue")) { //$NON-NLS-1$
				ValueStructure vs = (ValueStructure) ve;

				for (int i = 0; i < vs.getElements().size(); i++) {
					ValueElement sve = (ValueElement) vs.getElements().get(i);
					// Recursion follows the structure's nesting depth. Null children, meaning
					// fields with null values, are dropped and do not become empty nodes.
					ExtendedDataElement childElement = createExtendedDataElements(sve);
					if (childElement !=null)
						element.addChild(childElement);
				}
				return element;
			}
		}else if (ve instanceof ValueField) {
			ValueField vf = (ValueField) ve;
			// Returning null here tells both callers to omit the element entirely.
			if (vf.getValue() == null){
				return null;
			}

			// Numeric types use the standard parse methods, so a value such as "abc" or "300" for
			// "byte" throws NumberFormatException, which is unchecked and propagates up through
			// createObject. A field type that matches none of these names yields an element with a
			// name and type but no value.
			if (type.equals("byte")) { //$NON-NLS-1$
				element.setValuesAsByte(Byte.parseByte(vf.getValue()));
			} else if (type.equals("short")) { //$NON-NLS-1$
				element.setValuesAsShort(Short.parseShort(vf.getValue()));
			} else if (type.equals("int")) { //$NON-NLS-1$
				element.setValuesAsInt(Integer.parseInt(vf.getValue()));
			} else if (type.equals("long")) { //$NON-NLS-1$
				element.setValuesAsLong(Long.parseLong(vf.getValue()));
			}else if (type.equals("float")) { //$NON-NLS-1$
				element.setValuesAsFloat(Float.parseFloat(vf.getValue()));
			}else if (type.equals("double")) { //$NON-NLS-1$
				element.setValuesAsDouble(Double.parseDouble(vf.getValue()));
			}else if (type.equals("dateTime")) { //$NON-NLS-1$
				// Date values are passed through as strings without being parsed here.
				element.setValuesAsDate(vf.getValue());
			}else if (type.equals("boolean")) { //$NON-NLS-1$
				// Boolean.valueOf is true only for "true" in any case. For example, "TRUE" gives
				// true, while "yes" or "1" gives false, with no error.
				element.setValuesAsBoolean(Boolean.valueOf(vf.getValue()).booleanValue());
			}else if (type.equals("string")) { //$NON-NLS-1$
				element.setValuesAsString(vf.getValue());
			}else if (type.equals("hexBinary")) { //$NON-NLS-1$
				// The hex string is handed to setHexValue unchanged.
				element.setHexValue(vf.getValue());
			}			                        
		}else if (ve instanceof ValueSequence) {
			ValueSequence vs = (ValueSequence)ve;
			if (type.equals("byteArray")) { //$NON-NLS-1$
				// The array has one slot per sequence entry. An entry that is not a ValueField, or
				// has a null value, keeps the Java default. For example, entries "1", null, "3"
				// give {1, 0, 3}.
				byte[] byteArray = new byte[vs.getElements().size()];
				for (int i = 0; i < vs.getElements().size(); i++) {
					ValueElement sve = vs.getElementAt(i);
					if (sve instanceof ValueField) {
						ValueField vf = (ValueField) sve;
						if (vf.getValue() != null){
							byteArray[i]= Byte.parseByte(vf.getValue());
						}
					}
				}
				element.setValuesAsByteArray(byteArray);
				return element;
			}else if (type.equals("shortArray")) { //$NON-NLS-1$
				// Same pattern as the byte array. Each non-null field is parsed with
				// Short.parseShort at its own index, so positions stay aligned with the sequence.
				short[] byteArray = new short[vs.getElements().size()];
				for (int i = 0; i < vs.getElements().size(); i++) {
					ValueElement sve = vs.getElementAt(i);
					if (sve instanceof ValueField) {
						ValueField vf = (ValueField) sve;
						if (vf.getValue() != null){
							byteArray[i]= Short.parseShort(vf.getValue());
						}
					}
				}
				element.setValuesAsShortArray(byteArray);
				return element;
			}else if (type.equals("intArray")) { //$NON-NLS-1$
				// Entries are parsed with Integer.parseInt. One bad entry throws and abandons the
				// whole element.
				int[] byteArray = new int[vs.getElements().size()];
				for (int i = 0; i < vs.getElements().size(); i++) {
					ValueElement sve = vs.getElementAt(i);
					if (sve instanceof ValueField) {
						ValueField vf = (ValueField) sve;
						if (vf.getValue() != null){
							byteArray[i]= Integer.parseInt(vf.getValue());
						}
					}
				}
				element.setValuesAsIntArray(byteArray);
				return element;
			}else if (type.equals("longArray")) { //$NON-NLS-1$
				// Long entries follow the same rule: null or non-field entries stay 0.
				long[] byteArray = new long[vs.getElements().size()];
				for (int i = 0; i < vs.getElements().size(); i++) {
					ValueElement sve = vs.getElementAt(i);
					if (sve instanceof ValueField) {
						ValueField vf = (ValueField) sve;
						if (vf.getValue() != null){
							byteArray[i]= Long.parseLong(vf.getValue());
						}
					}
				}
				element.setValuesAsLongArray(byteArray);
				return element;
			}else if (type.equals("floatArray")) { //$NON-NLS-1$
				// Float entries that are null or not fields stay 0.0f.
				float[] byteArray = new float[vs.getElements().size()];
				for (int i = 0; i < vs.getElements().size(); i++) {
					ValueElement sve = vs.getElementAt(i);
					if (sve instanceof ValueField) {
						ValueField vf = (ValueField) sve;
						if (vf.getValue() != null){
							byteArray[i]= Float.parseFloat(vf.getValue());
						}
					}
				}
				element.setValuesAsFloatArray(byteArray);
				return element;
			}else if (type.equals("doubleArray")) { //$NON-NLS-1$
				// Double entries that are null or not fields stay 0.0.
				double[] byteArray = new double[vs.getElements().size()];
				for (int i = 0; i < vs.getElements().size(); i++) {
					ValueElement sve = vs.getElementAt(i);
					if (sve instanceof ValueField) {
						ValueField vf = (ValueField) sve;
						if (vf.getValue() != null){
							byteArray[i]= Double.parseDouble(vf.getValue());
						}
					}
				}
				element.setValuesAsDoubleArray(byteArray);
				return element;
			}else if (type.equals("stringArray")) { //$NON-NLS-1$
				// For string arrays the default is null, so skipped entries appear as null
				// elements in the array passed to setValuesAsStringArray.
				String[] byteArray = new String[vs.getElements().size()];
				for (int i = 0; i < vs.getElements().size(); i++) {
					ValueElement sve = vs.getElementAt(i);
					if (sve instanceof ValueField) {
						ValueField vf = (ValueField) sve;
						if (vf.getValue() != null){
							byteArray[i]= vf.getValue();
						}
					}
				}
				element.setValuesAsStringArray(byteArray);
				return element;
			}else if (type.equals("dateTimeArray")) { //$NON-NLS-1$
				// Date-time entries are kept as raw strings, and skipped positions stay null, as
				// for string arrays.
				String[] byteArray = new String[vs.getElements().size()];
				for (int i = 0; i < vs.getElements().size(); i++) {
					ValueElement sve = vs.getElementAt(i);
					if (sve instanceof ValueField) {
						ValueField vf = (ValueField) sve;
						if (vf.getValue() != null){
							byteArray[i]= vf.getValue();
						}
					}
				}
				element.setValuesAsDateArray(byteArray);
				return element;
			}else if (type.equals("booleanArray")) { //$NON-NLS-1$
				// Skipped boolean entries default to false, and present ones follow
				// Boolean.valueOf, so only "true" in any case gives true.
				boolean[] byteArray = new boolean[vs.getElements().size()];
				for (int i = 0; i < vs.getElements().size(); i++) {
					ValueElement sve = vs.getElementAt(i);
					if (sve instanceof ValueField) {
						ValueField vf = (ValueField) sve;
						if (vf.getValue() != null){
							byteArray[i]= Boolean.valueOf(vf.getValue()).booleanValue();
						}
					}
				}
				element.setValuesAsBooleanArray(byteArray);
				return element;
			}
		}
		// Reached by a field after its single value is set, a non-"noValue" structure, a sequence
		// of an unrecognised type, or any other element kind. All of these return the element with
		// at least its name and type.
		return element;
	}

	/**
	 * Maps one named field onto the event. The "propertyXpath" property chooses the part of the
	 * event, and the field name chooses the attribute within it. Names that match no branch are
	 * ignored without error.
	 */
	private void createProperty(CommonBaseEvent cbe, ValueField vf) {

		// Null or empty values are dropped before any lookup. Because of this, the numeric parses
		// further down never see a null or an empty string.
		if (vf.getValue() == null || vf.getValue().equals("")) { //$NON-NLS-1$
			return;
		}
		// A field without this property is treated as a top-level event attribute in the final
		// else branch.
		Property prop = ModelUtils.getProperty(vf, "propertyXpath"); //$NON-NLS-1$
		if (prop != null) {
			
			String xpath = prop.getStringValue();
			// Each matching field adds a new context data element. The field's name, value and
			// type are copied across, so repeated fields give repeated entries.
			if (xpath.startsWith("contextDataElements[")) { //$NON-NLS-1$
				ContextDataElement contextData = factory.createContextDataElement();
				contextData.setName(vf.getName());
				contextData.setContextValue(vf.getValue());
				contextData.setType(vf.getType());
				cbe.addContextDataElement(contextData);

			} else if (xpath.startsWith("situation")) { //$NON-NLS-1$
				// The situation is created lazily and then reused, so all situation fields of one
				// event share a single Situation object.
				Situation situation = cbe.getSituation();
				if (situation == null) {
					situation = factory.createSituation();
					cbe.setSituation(situation);

				}
				// The situation type is picked from the xpath suffix. If the current type is of a
				// different class, a fresh one replaces it. For example, a "successDisposition"
				// field for createSituation followed by a "reportCategory" field for
				// reportSituation leaves only a ReportSituation, and the earlier value is lost.
				if (xpath.endsWith("createSituation")) { //$NON-NLS-1$
					
						CreateSituation createSituation = null;
						if (situation.getSituationType() instanceof CreateSituation) {
							createSituation = (CreateSituation) situation.getSituationType();
						} else {
							createSituation = factory.createCreateSituation();
							situation.setSituationType(createSituation);

						}
						// Only the listed attribute names are copied. Any other field name still
						// creates or keeps the situation type but sets nothing on it.
						if (vf.getName().equals("successDisposition")) { //$NON-NLS-1$
							createSituation.setSuccessDisposition(vf.getValue());
						}  else if(vf.getName().equals("reasoningScope")){ //$NON-NLS-1$
							createSituation.setReasoningScope(vf.getValue());
						}
					
				} else if (xpath.endsWith("reportSituation")) { //$NON-NLS-1$
					
						ReportSituation reportSituation = null;
						if (situation.getSituationType() instanceof ReportSituation) {
							reportSituation = (ReportSituation) situation.getSituationType();
						} else {
							reportSituation = factory.createReportSituation();
							situation.setSituationType(reportSituation);

						}
						if (vf.getName().equals("reportCategory")) { //$NON-NLS-1$
							reportSituation.setReportCategory(vf.getValue());
						}  else if(vf.getName().equals("reasoningScope")){ //$NON-NLS-1$
							reportSituation.setReasoningScope(vf.getValue());
						}
					
				} else if (xpath.endsWith("requestSituation")) { //$NON-NLS-1$
				
						// Request situations accept a qualifier in addition to the success
						// disposition and reasoning scope.
						RequestSituation requestSituation = null;
						if (situation.getSituationType() instanceof RequestSituation) {
							requestSituation = (RequestSituation) situation.getSituationType();
						} else {
							requestSituation = factory.createRequestSituation();
							situation.setSituationType(requestSituation);

						}
						if (vf.getName().equals("successDisposition")) { //$NON-NLS-1$
							requestSituation.setSuccessDisposition(vf.getValue());
						}  else if(vf.getName().equals("reasoningScope")){ //$NON-NLS-1$
							requestSituation.setReasoningScope(vf.getValue());
						} else if(vf.getName().equals("situationQualifier")){ //$NON-NLS-1$
							requestSituation.setSituationQualifier(vf.getValue());
						}
					
				} else if (xpath.endsWith("availableSituation")) { //$NON-NLS-1$
			
						// Available situations take four attributes: availability, processing and
						// operation dispositions, plus reasoning scope.
						AvailableSituation availableSituation = null;
						if (situation.getSituationType() instanceof AvailableSituation) {
							availableSituation = (AvailableSituation) situation.getSituationType();
						} else {
							availableSituation = factory.createAvailableSituation();
							situation.setSituationType(availableSituation);

						}
						if (vf.getName().equals("availabilityDisposition")) { //$NON-NLS-1$
							availableSituation.setAvailabilityDisposition(vf.getValue());
						}  else if(vf.getName().equals("reasoningScope")){ //$NON-NLS-1$
							availableSituation.setReasoningScope(vf.getValue());
						} else if(vf.getName().equals("processingDisposition")){ //$NON-NLS-1$
							availableSituation.setProcessingDisposition(vf.getValue());
						}else if(vf.getName().equals("operationDisposition")){ //$NON-NLS-1$
							availableSituation.setOperationDisposition(vf.getValue());
						}
				} else if (xpath.endsWith("stopSituation")) { //$NON-NLS-1$
					
						StopSituation stopSituation = null;
						if (situation.getSituationType() instanceof StopSituation) {
							stopSituation = (StopSituation) situation.getSituationType();
						} else {
							stopSituation = factory.createStopSituation();
							situation.setSituationType(stopSituation);

						}
						if (vf.getName().equals("situationQualifier")) { //$NON-NLS-1$
							stopSituation.setSituationQualifier(vf.getValue());
						}  else if(vf.getName().equals("reasoningScope")){ //$NON-NLS-1$
							stopSituation.setReasoningScope(vf.getValue());
						} else if(vf.getName().equals("successDisposition")){ //$NON-NLS-1$
							stopSituation.setSuccessDisposition(vf.getValue());
						}
					
				} else if (xpath.endsWith("featureSituation")) { //$NON-NLS-1$
				
						FeatureSituation featureSituation = null;
						if (situation.getSituationType() instanceof FeatureSituation) {
							featureSituation = (FeatureSituation) situation.getSituationType();
						} else {
							featureSituation = factory.createFeatureSituation();
							situation.setSituationType(featureSituation);

						}
						if (vf.getName().equals("featureDisposition")) { //$NON-NLS-1$
							featureSituation.setFeatureDisposition(vf.getValue());
						}  else if(vf.getName().equals("reasoningScope")){ //$NON-NLS-1$
							featureSituation.setReasoningScope(vf.getValue());
						} 
					
				} else if (xpath.endsWith("destroySituation")) { //$NON-NLS-1$

						DestroySituation destroySituation = null;
						if (situation.getSituationType() instanceof DestroySituation) {
							destroySituation = (DestroySituation) situation.getSituationType();
						} else {
							destroySituation = factory.createDestroySituation();
							situation.setSituationType(destroySituation);

						}
						if (vf.getName().equals("successDisposition")) { //$NON-NLS-1$
							destroySituation.setSuccessDisposition(vf.getValue());
						}  else if(vf.getName().equals("reasoningScope")){ //$NON-NLS-1$
							destroySituation.setReasoningScope(vf.getValue());
						} 
					
				} else if (xpath.endsWith("startSituation")) { //$NON-NLS-1$
				
						StartSituation startSituation = null;
						if (situation.getSituationType() instanceof StartSituation) {
							startSituation = (StartSituation) situation.getSituationType();
						} else {
							startSituation = factory.createStartSituation();
							situation.setSituationType(startSituation);

						}
						if (vf.getName().equals("successDisposition")) { //$NON-NLS-1$
							startSituation.setSuccessDisposition(vf.getValue());
						}  else if(vf.getName().equals("reasoningScope")){ //$NON-NLS-1$
							startSituation.setReasoningScope(vf.getValue());
						} else if(vf.getName().equals("situationQualifier")){ //$NON-NLS-1$
							startSituation.setSituationQualifier(vf.getValue());							
						} 
					
				} else if (xpath.endsWith("configureSituation")) { //$NON-NLS-1$
				
						ConfigureSituation configureSituation = null;
						if (situation.getSituationType() instanceof ConfigureSituation) {
							configureSituation = (ConfigureSituation) situation.getSituationType();
						} else {
							configureSituation = factory.createConfigureSituation();
							situation.setSituationType(configureSituation);

						}
						if (vf.getName().equals("successDisposition")) { //$NON-NLS-1$
							configureSituation.setSuccessDisposition(vf.getValue());
						}  else if(vf.getName().equals("reasoningScope")){ //$NON-NLS-1$
							configureSituation.setReasoningScope(vf.getValue());
						} 
					
				} else if (xpath.endsWith("dependencySituation")) { //$NON-NLS-1$
				
						DependencySituation dependencySituation = null;
						if (situation.getSituationType() instanceof DependencySituation) {
							dependencySituation = (DependencySituation) situation.getSituationType();
						} else {
							dependencySituation = factory.createDependencySituation();
							situation.setSituationType(dependencySituation);

						}
						if (vf.getName().equals("dependencyDisposition")) { //$NON-NLS-1$
							dependencySituation.setDependencyDisposition(vf.getValue());
						}  else if(vf.getName().equals("reasoningScope")){ //$NON-NLS-1$
							dependencySituation.setReasoningScope(vf.getValue());
						} 
					
				} else if (xpath.endsWith("otherSituation")) { //$NON-NLS-1$
					
						// Other situations take only a reasoning scope here.
						OtherSituation otherSituation = null;
						if (situation.getSituationType() instanceof OtherSituation) {
							otherSituation = (OtherSituation) situation.getSituationType();
						} else {
							otherSituation = factory.createOtherSituation();
							situation.setSituationType(otherSituation);

						}
						
						if(vf.getName().equals("reasoningScope")){ //$NON-NLS-1$
							otherSituation.setReasoningScope(vf.getValue());
						} 
					
				} else {
					// An xpath starting with "situation" and matching none of the suffixes can
					// only set the category name on the shared Situation itself.
					if (vf.getName().equals("categoryName")) { //$NON-NLS-1$
						situation.setCategoryName(vf.getValue());
					}
				}

			} else if (xpath.startsWith("sourceComponentId")) { //$NON-NLS-1$
						// The source component id is created on first use and shared by later
						// fields, so several fields build up one identification.
						ComponentIdentification sourceComponentId = cbe.getSourceComponentId();
				if (sourceComponentId == null) {
					sourceComponentId = factory.createComponentIdentification();
					cbe.setSourceComponentId(sourceComponentId);
				}
				setComponentIdentificationValues(sourceComponentId, vf);

			} else if (xpath.startsWith("reporterComponentId")) { //$NON-NLS-1$
						// The reporter component id gets the same lazy creation and the same
						// name-to-setter mapping as the source.
						ComponentIdentification reporterComponentId = cbe.getReporterComponentId();
				if (reporterComponentId == null) {
					reporterComponentId = factory.createComponentIdentification();
					cbe.setReporterComponentId(reporterComponentId);
				}
				setComponentIdentificationValues(reporterComponentId, vf);
			} else if (xpath.startsWith("associatedEvents")) { //$NON-NLS-1$
				// Every associated-event field writes into the first entry of the event's list,
				// creating it when the list is empty. At most one associated event is ever built
				// by this code.
				List associatedEvents = cbe.getAssociatedEvents();
				AssociatedEvent associatedEvent = null;
				if (!associatedEvents.isEmpty()) {
					associatedEvent = (AssociatedEvent) associatedEvents.get(0);
				}
				if (associatedEvent == null) {
					associatedEvent = factory.createAssociatedEvent();
					associatedEvents.add(associatedEvent);
				}

				// The name test comes before the xpath suffix test. For example, a field named
				// "resolvedEvents" with an xpath ending in "associationEngineInfo" sets the
				// resolved events and does not create an engine entry.
				if (vf.getName().equals("resolvedEvents")) { //$NON-NLS-1$
					associatedEvent.setResolvedEvents(vf.getValue());
				} else if(xpath.endsWith("associationEngineInfo")) { //$NON-NLS-1$
					AssociationEngine associationEngineInfo =associatedEvent.getAssociationEngineInfo();
					// The association engine is created lazily on the first matching field, then
					// reused for the name, type and id fields.
					if(associationEngineInfo ==null) {
						associationEngineInfo = factory.createAssociationEngine();
						associatedEvent.setAssociationEngineInfo(associationEngineInfo);
					}
					if(vf.getName().equals("name")){ //$NON-NLS-1$
						associationEngineInfo.setName(vf.getValue());
					}else if(vf.getName().equals("type")){ //$NON-NLS-1$
						associationEngineInfo.setType(vf.getValue());
					}else if(vf.getName().equals("id")){ //$NON-NLS-1$
						associationEngineInfo.setId(vf.getValue());
					}	
				}

			}
		} else { // no xpath property: top-level event attribute

			// Priority, severity and repeat count are parsed as short, and elapsed time and
			// sequence number as long. A non-numeric value such as "high" throws
			// NumberFormatException out of createObject. Other names here are set as strings
			// unchanged.
			if (vf.getName().equals("priority")) { //$NON-NLS-1$
				cbe.setPriority(Short.parseShort(vf.getValue()));
			} else if (vf.getName().equals("globalInstanceId")) { //$NON-NLS-1$
				cbe.setGlobalInstanceId(vf.getValue());
			} else if (vf.getName().equals("version")) { //$NON-NLS-1$
				cbe.setVersion(vf.getValue());
			} else if (vf.getName().equals("extensionName")) { //$NON-NLS-1$
				cbe.setExtensionName(vf.getValue());
			} else if (vf.getName().equals("localInstanceId")) { //$NON-NLS-1$
				cbe.setLocalInstanceId(vf.getValue());
			} else if (vf.getName().equals("creationTime")) { //$NON-NLS-1$
				cbe.setCreationTime(vf.getValue());
			} else if (vf.getName().equals("msg")) { //$NON-NLS-1$
				cbe.setMsg(vf.getValue());
			} else if (vf.getName().equals("severity")) { //$NON-NLS-1$
				cbe.setSeverity(Short.parseShort(vf.getValue()));
			} else if (vf.getName().equals("elapsedTime")) { //$NON-NLS-1$
				cbe.setElapsedTime(Long.parseLong(vf.getValue()));
			} else if (vf.getName().equals("sequenceNumber")) { //$NON-NLS-1$
				cbe.setSequenceNumber(Long.parseLong(vf.getValue()));
			} else if (vf.getName().equals("repeatCount")) { //$NON-NLS-1$
				cbe.setRepeatCount(Short.parseShort(vf.getValue()));
			}
		}
	}

	/**
	 * Copies one field onto the matching component identification attribute by field name. Unknown
	 * names change nothing, and a repeated name overwrites the earlier value.
	 */
	private void setComponentIdentificationValues(ComponentIdentification ci, ValueField vf) {
		if (vf.getName().equals("subComponent")) { //$NON-NLS-1$
			ci.setSubComponent(vf.getValue());
		} else if (vf.getName().equals("locationType")) { //$NON-NLS-1$
			ci.setLocationType(vf.getValue());
		} else if (vf.getName().equals("processId")) { //$NON-NLS-1$
			ci.setProcessId(vf.getValue());
		} else if (vf.getName().equals("application")) { //$NON-NLS-1$
			ci.setApplication(vf.getValue());
		} else if (vf.getName().equals("executionEnvironment")) { //$NON-NLS-1$
			ci.setExecutionEnvironment(vf.getValue());
		} else if (vf.getName().equals("location")) { //$NON-NLS-1$
			ci.setLocation(vf.getValue());
		} else if (vf.getName().equals("threadId")) { //$NON-NLS-1$
			ci.setThreadId(vf.getValue());
		} else if (vf.getName().equals("componentType")) { //$NON-NLS-1$
			ci.setComponentType(vf.getValue());
		} else if (vf.getName().equals("component")) { //$NON-NLS-1$
			ci.setComponent(vf.getValue());
		} else if (vf.getName().equals("instanceId")) { //$NON-NLS-1$
			ci.setInstanceId(vf.getValue());
		} else if (vf.getName().equals("componentIdType")) { //$NON-NLS-1$
			ci.setComponentIdType(vf.getValue());
		}
	}
}
