/*
 * Turns the parameters of a WSDL operation into qualified type names and mediation editor
 * parameter objects. The inputs, outputs or faults are fetched through the model-level WSDLUtils
 * helper. getTypeQName looks at the EObject that holds each wrapper's type, which may be a message
 * part, a schema type definition or an element declaration, and builds a QName from that object's
 * namespace and a local name. getLeafQName returns that QName for the first parameter with a given
 * name. getLeaves builds one MEInput, MEOutput or MEFault for each parameter whose type resolves,
 * gives it an METype and links it back to the editor operation.
 */
package com.ibm.wbit.mediation.ui.utils;

import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.impl.DefinitionImpl;
import com.ibm.wbit.mediation.ui.editor.model.MEFault;
import com.ibm.wbit.mediation.ui.editor.model.MEInput;
import com.ibm.wbit.mediation.ui.editor.model.MEOperation;
import com.ibm.wbit.mediation.ui.editor.model.MEOutput;
import com.ibm.wbit.mediation.ui.editor.model.MEParameter;
import com.ibm.wbit.mediation.ui.editor.model.METype;
import com.ibm.wbit.model.utils.wsdl.WSDLUtils.NameTypeWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.wsdl.Part;
import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

public class WSDLUtils {

    public static final String copyright = new StringBuffer("Licensed Material - Property of Example Vendor  5724-I66 (C) Copyright Example Vendor 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure ")
            .append("restricted by GSA ADP Schedule Contract with Example Vendor.".intern()).toString();

    /**
     * Placeholder type name: when the wrapper's type name is null or equals this value, the schema
     * object's own name is used instead.
     */
    private static final String UNKNOWN = "UnknownType"; //$NON-NLS-1$

    /**
     * Values for paramType in getLeafQName and getLeaves: 0 reads the inputs, 1 reads the outputs,
     * and any other value, not only 2, falls through to the faults.
     */
    public static final int INPUT_VARIABLE_TYPE = 0;
    public static final int OUTPUT_VARIABLE_TYPE = 1;
    public static final int FAULT_VARIABLE_TYPE = 2;

    /**
     * Pure delegation to the model-level helper of the same name, with the same arguments.
     */
    public static List getInlinedSchemas(DefinitionImpl def, String src) {
        return com.ibm.wbit.model.utils.wsdl.WSDLUtils.getInlinedSchemas(def, src);
    }

    /**
     * Returns null when the holding object is none of the handled kinds, or when it is a part and
     * either its declared type or the wrapper's type name is null.
     */
    private static Object getTypeQName( NameTypeWrapper param ) {
        EObject localObject = param.getTypeContainingEObject();
        String paramName = param.getTypeName();
        if (localObject instanceof Part) {
            QName typeQName = ((Part) localObject).getTypeName();
            if ((typeQName != null) && (paramName != null)) {
                // For a part, the namespace comes from the part's declared type but the local part
                // is the wrapper's type name; the same string is passed as both local part and
                // prefix, as in every branch here.
                return XMLTypeUtil.createQName(typeQName.getNamespaceURI(), paramName, paramName);
            }
        } else if (localObject instanceof XSDTypeDefinition) {
            // Falls back to the definition's own name only when the wrapper supplied none or
            // supplied the placeholder.
            if ((paramName == null) || paramName.equals(UNKNOWN)) {
                paramName = ((XSDTypeDefinition) localObject).getName();
            }
            return XMLTypeUtil.createQName(((XSDTypeDefinition) localObject).getTargetNamespace(), paramName, paramName);

        } else if (localObject instanceof XSDElementDeclaration) {
            if ((paramName == null) || paramName.equals(UNKNOWN)) {
                paramName = ((XSDElementDeclaration) localObject).getName();
            }
            
            XSDTypeDefinition typeDef = ((XSDElementDeclaration) localObject).getTypeDefinition();
            // An element that refers to another declaration may have no type of its own, so the
            // resolved declaration's type is tried next; if that is also null, no QName is
            // produced.
            if (typeDef == null) {
                typeDef = ((XSDElementDeclaration) localObject).getResolvedElementDeclaration().getTypeDefinition();
                if (typeDef == null) {
                    return null;
                }
                // When the resolved type is nested directly in an element, that element's name
                // becomes the local part; otherwise the placeholder name is used, under the type's
                // namespace.
                EObject eContainer = typeDef.eContainer();
                if (eContainer instanceof XSDElementDeclaration) {
                    paramName = ((XSDElementDeclaration) eContainer).getName();
                } else {
                    paramName = UNKNOWN;
                }
            }
            return XMLTypeUtil.createQName(typeDef.getTargetNamespace(), paramName, paramName);
        } else if (localObject instanceof XSDComplexTypeDefinition) {
            if ((paramName == null) || paramName.equals(UNKNOWN)) {
                paramName = ((XSDComplexTypeDefinition) localObject).getName();
            }
            return XMLTypeUtil.createQName(((XSDComplexTypeDefinition) localObject).getTargetNamespace(), paramName, paramName);
        }
        return null;
    }

    /**
     * Matches fields against each parameter's name, not its type name, so fields must not be null.
     * The first matching parameter whose type resolves wins; a later parameter with the same name
     * is reached only when an earlier one gives null. Returns null when nothing matches.
     */
    public static Object getLeafQName(Operation localOperation, String fields, int paramType) {
        List paramList = null;
        if (paramType == INPUT_VARIABLE_TYPE) {
            paramList = com.ibm.wbit.model.utils.wsdl.WSDLUtils.getInputs(localOperation);
        } else if (paramType == OUTPUT_VARIABLE_TYPE) {
            paramList = com.ibm.wbit.model.utils.wsdl.WSDLUtils.getOutputs(localOperation);
        } else {
            paramList = com.ibm.wbit.model.utils.wsdl.WSDLUtils.getFaults(localOperation);
        }
        
        for(Iterator i=paramList.iterator();i.hasNext();) {
            NameTypeWrapper param = (NameTypeWrapper)i.next();
            if (!fields.equals(param.getName())) {
                continue;
            }
            Object typeQName = getTypeQName(param);
            if (typeQName != null) {
                return typeQName;
            }
            
        }
        return null;
    }

    /**
     * Returns an empty list when the editor operation has no WSDL operation behind it.
     */
    public static List getLeaves(MEOperation localUDDIMediationOperation, int paramType) {
        List localArrayList = new ArrayList();
        Operation localOperation = localUDDIMediationOperation.getOperation();
        if (localOperation == null) {
            return localArrayList;
        }

        List paramList = null;
        if (paramType == INPUT_VARIABLE_TYPE) {
            paramList = com.ibm.wbit.model.utils.wsdl.WSDLUtils.getInputs(localOperation);
        } else if (paramType == OUTPUT_VARIABLE_TYPE) {
        	paramList = com.ibm.wbit.model.utils.wsdl.WSDLUtils.getOutputs(localOperation);
        } else {
        	paramList = com.ibm.wbit.model.utils.wsdl.WSDLUtils.getFaults(localOperation);
        }
        
        for (Iterator i=paramList.iterator();i.hasNext();) {
            Object typeQName = null;
            MEParameter localUDDIMediationParameter = null;
            if (paramType == INPUT_VARIABLE_TYPE) {
                // The index is the list's current size, so parameters skipped below leave no gaps:
                // if the second of three has no resolvable type, the third gets index 1. An object
                // made for a skipped parameter is dropped.
                localUDDIMediationParameter = new MEInput(localArrayList.size());
            } else if (paramType == OUTPUT_VARIABLE_TYPE) {
                localUDDIMediationParameter = new MEOutput(localArrayList.size());
            } else {
                localUDDIMediationParameter = new MEFault(localArrayList.size());
            }
            METype type = null;
            NameTypeWrapper param = (NameTypeWrapper)i.next();
            typeQName = getTypeQName(param);
            if (typeQName == null) {
                continue;
            }
            // The display name of the type is the QName's local part, which is also what was
            // passed in as the prefix.
            type = new METype(XMLTypeUtil.getQNameLocalPart(typeQName), typeQName);

            localUDDIMediationParameter.setName(param.getName());
            localUDDIMediationParameter.setType(type);
            localUDDIMediationParameter.setOperation(localUDDIMediationOperation);
            localArrayList.add(localUDDIMediationParameter);
        }
        return localArrayList;
    }

}
