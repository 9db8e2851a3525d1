/*
 * Dispatches on an EObject's model type to a matching case method. It tries the most specific type
 * first and moves up through the supertypes until a case returns non-null. For a class from
 * another package, dispatch walks up its first-supertype chain until it finds a class of this
 * package, or else uses defaultCase. Every case method returns null here, so a subclass such as
 * the anonymous one in ExtensionsAdapterFactory overrides the cases it needs. Results are typed
 * Object and each caller casts them.
 */
package com.ibm.ws.sca.scdl.extensions.util;

import com.ibm.ws.sca.scdl.extensions.BindingExtension;
import com.ibm.ws.sca.scdl.extensions.ContentExtension;
import com.ibm.ws.sca.scdl.extensions.Extension;
import com.ibm.ws.sca.scdl.extensions.ExtensionPoint;
import com.ibm.ws.sca.scdl.extensions.ExtensionsPackage;
import com.ibm.ws.sca.scdl.extensions.ImplementationExtension;
import com.ibm.ws.sca.scdl.extensions.QualifierExtension;
import com.ibm.wsspi.sca.scdl.Binding;
import com.ibm.wsspi.sca.scdl.Describable;
import com.ibm.wsspi.sca.scdl.ExportBinding;
import com.ibm.wsspi.sca.scdl.ImportBinding;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class ExtensionsSwitch
{
    public static final String COPYRIGHT = "(C) Copyright Example Works 2004, 2006."; //$NON-NLS-1$

    /**
     * Static and filled once from the package singleton; every instance compares classes against
     * it.
     */
    protected static ExtensionsPackage modelPackage;

    public ExtensionsSwitch()
    {
        if (modelPackage == null)
        {
            modelPackage = ExtensionsPackage.eINSTANCE;
        }
    }

    /**
     * Starts dispatch from the object's own EClass. A null object throws NullPointerException.
     */
    public Object doSwitch(EObject theEObject)
    {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    protected Object doSwitch(EClass theEClass, EObject theEObject)
    {
        // An EClass's container is its EPackage, so this test picks out the classes this switch
        // knows by classifier ID.
        if (theEClass.eContainer() == modelPackage)
        {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else
        {
            // Only the first supertype is followed, so a foreign class ends in defaultCase unless
            // its first-supertype chain reaches this package.
            List eSuperTypes = theEClass.getESuperTypes();
            return
                eSuperTypes.isEmpty() ?
                    defaultCase(theEObject) :
                    doSwitch((EClass)eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Classifier IDs 0 to 5 follow the package's order. Each case tries the type's own method,
     * then its supertypes from specific to general, and returns the first non-null result.
     */
    protected Object doSwitch(int classifierID, EObject theEObject)
    {
        switch (classifierID)
        {
            case 0: // BindingExtension
            {
                BindingExtension bindingExtension = (BindingExtension)theEObject;
                Object result = caseBindingExtension(bindingExtension);
                if (result == null) result = caseExtension(bindingExtension);
                // Extension types inherit through ExportBinding, so that case comes before
                // caseBinding and caseDescribable.
                if (result == null) result = caseExportBinding(bindingExtension);
                if (result == null) result = caseBinding(bindingExtension);
                if (result == null) result = caseDescribable(bindingExtension);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 1: // ContentExtension
            {
                ContentExtension contentExtension = (ContentExtension)theEObject;
                Object result = caseContentExtension(contentExtension);
                if (result == null) result = caseExtension(contentExtension);
                if (result == null) result = caseExportBinding(contentExtension);
                if (result == null) result = caseBinding(contentExtension);
                if (result == null) result = caseDescribable(contentExtension);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 2: // Extension
            {
                Extension extension = (Extension)theEObject;
                Object result = caseExtension(extension);
                if (result == null) result = caseExportBinding(extension);
                if (result == null) result = caseBinding(extension);
                if (result == null) result = caseDescribable(extension);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 3: // ExtensionPoint
            {
                ExtensionPoint extensionPoint = (ExtensionPoint)theEObject;
                Object result = caseExtensionPoint(extensionPoint);
                // ExtensionPoint alone goes through ImportBinding rather than through Extension
                // and ExportBinding.
                if (result == null) result = caseImportBinding(extensionPoint);
                if (result == null) result = caseBinding(extensionPoint);
                if (result == null) result = caseDescribable(extensionPoint);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 4: // ImplementationExtension
            {
                ImplementationExtension implementationExtension = (ImplementationExtension)theEObject;
                Object result = caseImplementationExtension(implementationExtension);
                if (result == null) result = caseExtension(implementationExtension);
                if (result == null) result = caseExportBinding(implementationExtension);
                if (result == null) result = caseBinding(implementationExtension);
                if (result == null) result = caseDescribable(implementationExtension);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case 5: // QualifierExtension
            {
                QualifierExtension qualifierExtension = (QualifierExtension)theEObject;
                Object result = caseQualifierExtension(qualifierExtension);
                if (result == null) result = caseExtension(qualifierExtension);
                if (result == null) result = caseExportBinding(qualifierExtension);
                if (result == null) result = caseBinding(qualifierExtension);
                if (result == null) result = caseDescribable(qualifierExtension);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // An ID outside 0 to 5 goes straight to defaultCase, and no typed case is tried.
            default: return defaultCase(theEObject);
        }
    }

    /**
     * Returning non-null from an override ends dispatch for BindingExtension objects, while null
     * passes them on to caseExtension.
     */
    public Object caseBindingExtension(BindingExtension object)
    {
        return null;
    }

    public Object caseContentExtension(ContentExtension object)
    {
        return null;
    }

    public Object caseExtension(Extension object)
    {
        return null;
    }

    public Object caseExtensionPoint(ExtensionPoint object)
    {
        return null;
    }

    public Object caseImplementationExtension(ImplementationExtension object)
    {
        return null;
    }

    public Object caseQualifierExtension(QualifierExtension object)
    {
        return null;
    }

    /**
     * Every typed case reaches this method last before defaultCase, so an override here catches
     * all six types of this package.
     */
    public Object caseDescribable(Describable object)
    {
        return null;
    }

    public Object caseBinding(Binding object)
    {
        return null;
    }

    public Object caseExportBinding(ExportBinding object)
    {
        return null;
    }

    public Object caseImportBinding(ImportBinding object)
    {
        return null;
    }

    /**
     * Final fallback; its null return is also what doSwitch returns when no case answers.
     */
    public Object defaultCase(EObject object)
    {
        return null;
    }

}
