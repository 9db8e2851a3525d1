/*
 * Lets deploy commands decide, by Eclipse content type, whether a changed file should trigger an
 * update. Subclasses register primary types through addPrimaryContentType. isPrimaryContentType
 * matches a file whose content type, or any base type above it, is registered. isContentType
 * requires one exact type. retrieveBuildKind reads the builder's kind from the command context's
 * configuration properties.
 */
package com.ibm.ws.sca.deploy.scaj2ee;

import com.ibm.wtp.emf.common.deploy.ICommand;
import com.ibm.wtp.emf.common.deploy.ICommandContext;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.core.runtime.content.IContentType;

public abstract class BaseAugmentCommand implements ICommand, SCAJ2EEConstants {

    /**
     * Empty until a subclass registers a type, and while empty no file counts as primary.
     */
    private Set primaryContentTypes = new HashSet();

    /**
     * @return the current build kind (incremental, auto, manual, etc). See
     *         IncrementalProjectBuilder.getKind() javadoc for return values.
     */
    public int retrieveBuildKind(final ICommandContext context) {
        Map props = context.getConfigurationProperties();
        // The kind is stored as a string, so a missing or non-numeric value makes Integer.valueOf
        // throw NumberFormatException.
        return Integer.valueOf((String) props.get(WBIT_BUILD_KIND));
    }

    public void addPrimaryContentType(IContentType contentType) {
        primaryContentTypes.add(contentType);
    }

    public boolean isPrimaryContentType(IFile file) throws CoreException {
        if (primaryContentTypes.isEmpty() || !file.exists()) {
            return false;
        } else {
            IContentDescription contentDescription = null;
            try {
                // A failure here is swallowed and treated like a missing description, so the
                // method returns false instead of throwing.
                contentDescription = file.getContentDescription();
            } catch (CoreException ce) {
            }
            if (contentDescription != null) {
                // Walk up the content type hierarchy looking for a primary type
                IContentType contentType = contentDescription.getContentType();
                while (contentType != null) {
                    if (primaryContentTypes.contains(contentType))
                        return true;
                    // Example: if a file's type derives from a registered type, the first check
                    // misses, the loop moves to the registered parent and returns true. If it
                    // reaches a null base, the result is false.
                    contentType = contentType.getBaseType();
                }
            } else
                return false;
        }
        return false;
    }

    public boolean isContentType(IFile file, IContentType targetContentType) throws CoreException {
        if (!file.exists() || targetContentType == null)
            return false;
        // Unlike isPrimaryContentType, exceptions here propagate; a file with no description
        // is not of the target type.
        IContentDescription contentDescription = file.getContentDescription();
        if (contentDescription == null)
            return false;
        IContentType contentType = contentDescription.getContentType();

        // Only an exact match counts; a subtype of the target returns false, unlike the hierarchy
        // walk in isPrimaryContentType.
        return contentType.equals(targetContentType);
    }
}
