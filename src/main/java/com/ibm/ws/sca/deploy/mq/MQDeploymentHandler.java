/*
 * Turns each MQ-bound import or export in an SCA model into deployment data for a shared
 * MQDDGenAdapter. As the switch visits an Import or Export, it builds an MQImportGenerator or
 * MQExportGenerator for its binding and appends that generator's MDBs, resource references,
 * resource-reference bindings and EJB bindings to the adapter. setComponentFile must come before
 * startModel, which derives the project and Java project from that file. setGenAdapter must come
 * before any case method runs. A binding of the wrong kind is reported to the plugin log, to
 * Logger and as a problem marker on the component file, and processing then continues.
 */
package com.ibm.ws.sca.deploy.mq;

import com.ibm.ws.sca.common.plugin.CommonPlugin;
import com.ibm.ws.sca.deploy.builder.util.Logger;
import com.ibm.ws.sca.deploy.plugin.DeployPlugin;
import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.ws.sca.model.transformer.ModelContentHandler;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.mq.MQExportBinding;
import com.ibm.wsspi.sca.scdl.mq.MQImportBinding;
import com.ibm.wsspi.sca.scdl.util.SCDLSwitch;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;

public class MQDeploymentHandler extends SCDLSwitch implements ModelContentHandler {

    public final static String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n5724-I82 5724-L01 5655-N53 5655-R15            \n(C) Copyright Example Vendor 2006 All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Example Vendor.\n\n";
    private static final Log log = LogFactory.getLog(MQDeploymentHandler.class);
    final protected static boolean RAR_IN_EAR = false;

    protected List contents;
    protected List linkers;
    protected Map targets;
    protected MQDDGenAdapter mqGenAdapter;
    protected IProject project;
    protected IFile componentFile;
    protected IProject ejbProject;

    protected IJavaProject javaProject;

    protected MQDDGenAdapter.InboundMDB inboundGenAdapter;

    protected MQDDGenAdapter.OutboundMDB outboundGenAdapter;

    private MQDeploymentBuilder builder;

    protected MQDDGenAdapter.ResRef resRefGenAdapter;

    /**
     * Replaced with a new empty list on every startModel call, so it is null until the first model
     * starts; getClassGenAdapters returns this same list.
     */
    protected List classGenAdapters;

    /**
     * @see com.ibm.ws.sca.model.transformer.ModelContentHandler#startModel()
     */
    public void startModel() {
        // componentFile must already be set through setComponentFile, otherwise this dereference
        // fails; javaProject derived here is what findType later searches.
        project = componentFile.getProject();
        javaProject = JavaCore.create(project);
        classGenAdapters = new ArrayList();
    }

    /**
     * @see com.ibm.ws.sca.model.transformer.ModelContentHandler#endModel()
     */
    public void endModel() {
    }

    /**
     * Each generated artifact list is appended rather than replacing earlier ones, so several MQ
     * imports in one model accumulate in the one adapter; returning the object gives the switch a
     * non-null result for this case.
     */
    public Object caseImport(Import object) {
        if (object.getBinding() instanceof MQImportBinding) {
            // The binding's connection and request destination are passed to checkNotNull while
            // the generator is built, before any artifact is generated.
            MQImportGenerator mqi = new MQImportGenerator((MQImportBinding)object.getBinding());
            mqGenAdapter.addMDBs(mqi.generateMDBs());
            mqGenAdapter.addResourceRefs(mqi.generateResourceRefs());
            mqGenAdapter.addResRefBindings(mqi.generateResRefBindings());
            mqGenAdapter.addEjbBindings(mqi.generateEjbBindings());
        }
        else //should never get here
        {
            // The exception is never thrown; it only carries the text to Logger and to the
            // marker's log entry, so the walk over the model goes on.
            Exception newEx = new Exception("[MQDeploymentHandler.caseImport()] wrong import type: " + object.toString());
            logMessage("[MQDeploymentHandler.caseImport()] wrong import type: " + object.toString(), IStatus.ERROR);
            Logger.write(IStatus.ERROR, "[MQDeploymentHandler.caseImport()] wrong import type", newEx);
            createMarker(componentFile, "SCA.MQ.DataBinding.Fail",
                         new Object[] {},
                         IMarker.PROBLEM, IMarker.SEVERITY_ERROR,
                         newEx);
        }
        return object;
    }

    /**
     * Mirrors caseImport for exports: the MQ export binding's artifacts are appended to the same
     * shared adapter.
     */
    public Object caseExport(Export object) {
        if (object.getBinding() instanceof MQExportBinding) {
            MQExportGenerator mqe = new MQExportGenerator((MQExportBinding)object.getBinding());
            mqGenAdapter.addMDBs(mqe.generateMDBs());
            mqGenAdapter.addResourceRefs(mqe.generateResourceRefs());
            mqGenAdapter.addResRefBindings(mqe.generateResRefBindings());
            mqGenAdapter.addEjbBindings(mqe.generateEjbBindings());
        }
        else //should never get here
        {
            // As in caseImport, the exception exists only for reporting and is not thrown.
            Exception newEx = new Exception("[MQDeploymentHandler.caseExport()] wrong export type: " + object.toString());
            logMessage("[MQDeploymentHandler.caseExport()] wrong export type: " + object.toString(), IStatus.ERROR);
            Logger.write(IStatus.ERROR, "[MQDeploymentHandler.caseExport()] wrong export type", newEx);
            createMarker(componentFile, "SCA.MQ.DataBinding.Fail",
                         new Object[] {},
                         IMarker.PROBLEM, IMarker.SEVERITY_ERROR,
                         newEx);
        }
        return object;
    }

    /**
     * The status value is used both as the severity and as the code of the Status, and any failure
     * is swallowed so logging can never stop deployment.
     */
    private void logMessage(String message, int status) {
        try {
            ILog log = DeployPlugin.getDefault().getLog();
            String pluginID = "com.ibm.ws.sca.deploy";
            IStatus simpleStatusObj = new Status(status, pluginID, status, message, null);
            log.log(simpleStatusObj);
        } catch (Throwable t) {
            // ignore errors from this message
        }
    }

    /**
     * creates a marker, takes a resource message key and an array of
     * objects to be inlined into the message
     * 
     * @param resource
     * @param msgkey
     * @param values
     * @param type
     * @param severity
     */
    private void createMarker(IResource resource, String msgkey, Object[] values, String type, int severity, Exception e) {
        try {
            // The message is looked up by key with the values substituted; if the lookup throws,
            // the outer catch drops it and no marker is created.
            String msg = CommonPlugin.getResourceString(msgkey, values);
            // The exception's own text is logged separately, because the marker carries only the
            // resolved resource message.
            if (e != null)
                logMessage(e.getLocalizedMessage(), IStatus.ERROR);

            // An empty location is not numeric, so the marker gets a "location" attribute instead
            // of a line number; offset and length of -1 mean no character range is set.
            addTask("com.ibm.ws.sca.deploy.MQDeploymentBuilder", resource, type, "", "",
                    msg,
                    severity, "",
                    "", -1, -1);
        } catch (CoreException ce) {
            ce.printStackTrace();
        } catch (Throwable t) {
            // ignore errors from this message
        }
    }

    /**
     * Builds parallel attribute name and value arrays and applies them to a new marker of the
     * given type in one setAttributes call.
     */
    private void addTask(String pluginId, final IResource resource, final String markerType, String location,
                         final String messageId, final String message, final int severity,
                         String targetObjectName, String groupName, int offset, int length)
        throws CoreException {
        // A null message or resource produces no marker and no error.
        if (message == null || resource == null)
            return;
        final IMarker item = resource.createMarker(markerType);
        // A character range is added only when both offset and length are given; for example,
        // offset 5 and length 3 need the two extra slots, for 10 attributes instead of 8.
        boolean offsetSet = (offset != -1 && length != -1);
        int size = offsetSet ? 10 : 8;
        String[] attribNames = new String[size];
        Object[] attribValues = new Object[size];
        attribNames[0] = "owner";
        attribValues[0] = pluginId;
        attribNames[1] = "validationSeverity";
        attribValues[1] = new Integer(severity);
        attribNames[2] = "targetObject";
        attribValues[2] = (targetObjectName != null) ? targetObjectName : "";
        attribNames[3] = "groupName";
        attribValues[3] = (groupName != null) ? groupName : "";
        attribNames[4] = IMarker.MESSAGE;
        attribValues[4] = message;
        attribNames[5] = "messageId";
        attribValues[5] = messageId;
        attribNames[6] = IMarker.SEVERITY;
        attribValues[6] = new Integer(severity);
        try {
            // A numeric location such as "42" becomes the line-number attribute 42; anything else,
            // including an empty string, is kept as text under "location".
            Integer lineNumber = Integer.valueOf(location);
            attribNames[7] = IMarker.LINE_NUMBER;
            attribValues[7] = lineNumber;
        } catch (NumberFormatException nfe) {
            attribNames[7] = "location";
            attribValues[7] = location;
        }
        if (offsetSet) {
            attribNames[8] = IMarker.CHAR_START;
            attribValues[8] = new Integer(offset);
            attribNames[9] = IMarker.CHAR_END;
            // The end is computed as offset plus length, so offset 5 with length 3 yields a range
            // of 5 to 8.
            attribValues[9] = new Integer(offset + length);
        }
        item.setAttributes(attribNames, attribValues);
        // Set after the bulk call as a separate boolean attribute of the same marker.
        item.setAttribute("IsValidation", false);
    }

    /**
     * @see com.ibm.ws.sca.model.transformer.ModelContentHandler#setContents(java.util.List)
     */
    public void setContents(List contents) {
        this.contents = contents;
    }

    /**
     * @see com.ibm.ws.sca.model.transformer.ModelContentHandler#setLinkers(java.util.List)
     */
    public void setLinkers(List linkers) {
        this.linkers = linkers;
    }

    /**
     * @see com.ibm.ws.sca.model.transformer.ModelContentHandler#setTargets(java.util.Map)
     */
    public void setTargets(Map targets) {
        this.targets = targets;
    }

    protected String getSchemaLocation(Resource resource, String namespace) {
        // The resource's first root object is assumed to be a DocumentRoot; a namespace with no
        // schema-location entry yields null.
        DocumentRoot document = (DocumentRoot)resource.getContents().get(0);
        return (String)document.getXSISchemaLocation().get(namespace);
    }

    protected IType findType(String typeName) {
        try {
            // javaProject exists only after startModel; a JavaModelException is logged through
            // ffdc and rethrown as the unchecked WrappedException.
            return javaProject.findType(typeName);
        } catch (JavaModelException ex) {
            log.ffdc(ex, getClass().getName(), "001");
            throw new WrappedException(ex);
        }
    }

    public void setComponentFile(IFile file) {
        this.componentFile = file;
    }

    public List getContents() {
        return this.contents;
    }

    public MQDDGenAdapter getGenAdapter() {
        return this.mqGenAdapter;
    }

    public void setGenAdapter(MQDDGenAdapter mqDDGenAdapter) {
        this.mqGenAdapter = mqDDGenAdapter;
    }

    public List getClassGenAdapters() {
        return this.classGenAdapters;
    }

    /**
     * @return Returns the builder.
     */
    public MQDeploymentBuilder getBuilder() {
        return this.builder;
    }

    /**
     * @param builder The builder to set.
     */
    public void setBuilder(MQDeploymentBuilder builder) {
        this.builder = builder;
    }

}
