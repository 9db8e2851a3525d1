/*
 * Builds EMF adapters for objects of the extensions model by running each target through an
 * ExtensionsSwitch whose cases each call one create method. Every create method here returns null,
 * so by default no adapter is produced. Overriding a create method makes the switch stop at that
 * type. Because the switch tries specific types before general ones, an adapter returned for
 * Binding also serves every extension that reaches caseBinding. isFactoryForType limits the
 * factory to this model package.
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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class ExtensionsAdapterFactory
    extends AdapterFactoryImpl
{
    public static final String COPYRIGHT = "(C) Copyright Example Works 2004, 2006."; //$NON-NLS-1$

    /**
     * Shared by all instances and filled from the package singleton on the first constructor call.
     */
    protected static ExtensionsPackage modelPackage;

    public ExtensionsAdapterFactory()
    {
        super();
        if (modelPackage == null)
        {
            modelPackage = ExtensionsPackage.eINSTANCE;
        }
    }

    /**
     * Returns true for the package object itself or for an EObject whose EClass belongs to that
     * package. Anything else, including null, gives false.
     */
    public boolean isFactoryForType(Object object)
    {
        if (object == modelPackage)
        {
            return true;
        }
        if (object instanceof EObject)
        {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * Each case maps one model type to its create method. A null return lets the switch try the
     * next, more general type, ending at defaultCase and createEObjectAdapter.
     */
    protected ExtensionsSwitch modelSwitch =
        new ExtensionsSwitch()
        {
            public Object caseBindingExtension(BindingExtension object)
            {
                return createBindingExtensionAdapter();
            }

            public Object caseContentExtension(ContentExtension object)
            {
                return createContentExtensionAdapter();
            }

            public Object caseExtension(Extension object)
            {
                return createExtensionAdapter();
            }

            public Object caseExtensionPoint(ExtensionPoint object)
            {
                return createExtensionPointAdapter();
            }

            public Object caseImplementationExtension(ImplementationExtension object)
            {
                return createImplementationExtensionAdapter();
            }

            public Object caseQualifierExtension(QualifierExtension object)
            {
                return createQualifierExtensionAdapter();
            }

            public Object caseDescribable(Describable object)
            {
                return createDescribableAdapter();
            }

            public Object caseBinding(Binding object)
            {
                return createBindingAdapter();
            }

            public Object caseExportBinding(ExportBinding object)
            {
                return createExportBindingAdapter();
            }

            public Object caseImportBinding(ImportBinding object)
            {
                return createImportBindingAdapter();
            }

            public Object defaultCase(EObject object)
            {
                return createEObjectAdapter();
            }
        };

    /**
     * The target must be an EObject or the cast throws ClassCastException. The switch's result,
     * which may be null, is cast to Adapter.
     */
    public Adapter createAdapter(Notifier target)
    {
        return (Adapter)modelSwitch.doSwitch((EObject)target);
    }

    /**
     * Returns null, so dispatch goes on to Extension, ExportBinding, Binding, Describable and then
     * the EObject fallback.
     */
    public Adapter createBindingExtensionAdapter()
    {
        return null;
    }

    public Adapter createContentExtensionAdapter()
    {
        return null;
    }

    public Adapter createExtensionAdapter()
    {
        return null;
    }

    public Adapter createExtensionPointAdapter()
    {
        return null;
    }

    public Adapter createImplementationExtensionAdapter()
    {
        return null;
    }

    public Adapter createQualifierExtensionAdapter()
    {
        return null;
    }

    public Adapter createDescribableAdapter()
    {
        return null;
    }

    public Adapter createBindingAdapter()
    {
        return null;
    }

    public Adapter createExportBindingAdapter()
    {
        return null;
    }

    public Adapter createImportBindingAdapter()
    {
        return null;
    }

    /**
     * Last fallback for any object; a null here means createAdapter returns no adapter.
     */
    public Adapter createEObjectAdapter()
    {
        return null;
    }

}
