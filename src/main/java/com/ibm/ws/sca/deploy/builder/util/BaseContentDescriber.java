/*
 * Decides whether a stream is of a content type by loading it as an SCDL resource and asking a
 * ModelFinderEvaluator about the loaded resource. The evaluator is set either by a subclass or
 * from the descriptor's initialization data, where the "eClass" value is split at its first '#'
 * into a registered package namespace and a classifier name. Without an evaluator every stream is
 * INDETERMINATE; a stream that fails to load is INVALID.
 */
package com.ibm.ws.sca.deploy.builder.util;

import com.ibm.wsspi.sca.scdl.util.SCDLResourceFactoryImpl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.content.IContentDescriber;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * A content describer of the deploy plug-in: a file is of its content type when its model (read as
 * an SCDL document) holds an object of the evaluator's class. Subclasses set the evaluator; in the
 * descriptor, the parameter "eClass" (namespace#class) names the class.
 */
public class BaseContentDescriber implements IContentDescriber, IExecutableExtension {

    private IContentType contentType;

    private ModelFinderEvaluator modelEvaluator;

    public void setContentType(IContentType contentType) {
        this.contentType = contentType;
    }

    public IContentType getContentType() {
        return contentType;
    }

    public void setModelEvaluator(ModelFinderEvaluator modelEvaluator) {
        this.modelEvaluator = modelEvaluator;
    }

    public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {
        // Data that is not a Hashtable, or has no eClass entry, leaves any evaluator set earlier
        // unchanged; for "ns#Component" the package registered under "ns" is looked up and its
        // classifier "Component" used.
        if (data instanceof Hashtable && ((Hashtable) data).get("eClass") != null) { //$NON-NLS-1$
            String name = (String) ((Hashtable) data).get("eClass"); //$NON-NLS-1$
            EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage(name.substring(0, name.indexOf('#')));
            setModelEvaluator(new ModelFinderEvaluator((EClass) ePackage.getEClassifier(name.substring(name.indexOf('#') + 1))));
        }
    }

    public int describe(InputStream contents, IContentDescription description) throws IOException {
        if (modelEvaluator == null) {
            return INDETERMINATE;
        }
        // The URI only names the resource the SCDL factory creates; its contents come from the
        // stream, so no file of that name is read.
        Resource resource = new SCDLResourceFactoryImpl().createResource(URI.createURI("describe.xml")); //$NON-NLS-1$
        try {
            resource.load(contents, null);
        } catch (Exception e) {
            return INVALID;
        }
        return modelEvaluator.evaluate(resource) ? VALID : INVALID;
    }

    public QualifiedName[] getSupportedOptions() {
        // No description properties are filled in, so the array is empty.
        return new QualifiedName[0];
    }
}
