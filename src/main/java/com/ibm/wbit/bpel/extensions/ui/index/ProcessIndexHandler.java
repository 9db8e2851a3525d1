/*
 * Indexes business process files (.bpel) and component files (.component) so the workspace index
 * knows what each process defines and what it references. addFileToIndex accepts only files in
 * module projects, resets the inline task flag and delegates to the superclass. addModelToIndex
 * receives the root objects and sends Process roots to indexProcess and DocumentRoot roots to
 * indexComponent. indexProcess writes the process definition and file references, then sweeps
 * every object in the process resource and dispatches each kind to a method that writes references
 * to data types, messages, interfaces, business object maps or inline tasks. indexTask can set
 * shouldRemoveFromSet; addFileToIndex reads it after indexing to unload the model, and three
 * static Class caches are shared by all handler instances.
 */
package com.ibm.wbit.bpel.extensions.ui.index;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.ExtensibleElement;
import com.ibm.etools.wsdl.Message;
import com.ibm.wbit.activity.ui.context.JavaActivityEditorContext;
import com.ibm.wbit.activity.ui.context.Result;
import com.ibm.wbit.activity.ui.index.ActivityIndexHandler;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.CorrelationSet;
import com.ibm.wbit.bpel.Expression;
import com.ibm.wbit.bpel.Import;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.Query;
import com.ibm.wbit.bpel.To;
import com.ibm.wbit.bpel.extensions.ui.util.JavaCodeGenUtils;
import com.ibm.wbit.bpel.extensions.ui.validation.BPELValidationCommand;
import com.ibm.wbit.bpel.impl.BPELVariableImpl;
import com.ibm.wbit.bpel.proxy.IBPELServicesProxy;
import com.ibm.wbit.bpel.services.partnerlinktype.PartnerLinkType;
import com.ibm.wbit.bpel.services.partnerlinktype.Role;
import com.ibm.wbit.bpel.services.partnerlinktype.RolePortType;
import com.ibm.wbit.bpel.ui.util.BPELUtil;
import com.ibm.wbit.bpel.ui.util.BundlingUtils;
import com.ibm.wbit.bpel.ui.util.ModelHelper;
import com.ibm.wbit.bpel.ui.util.refactoring.BPELUIRefactorUtil;
import com.ibm.wbit.bpelpp.JavaScriptActivity;
import com.ibm.wbit.bpelpp.QueryProperty;
import com.ibm.wbit.bpelpp.Task;
import com.ibm.wbit.bpelpp.Undo;
import com.ibm.wbit.component.tracking.ComponentToImplTracker;
import com.ibm.wbit.index.exception.IndexException;
import com.ibm.wbit.index.extension.IIndexWriter;
import com.ibm.wbit.index.internal.ResourceUtils;
import com.ibm.wbit.index.model.indexers.builtin.AbstractEMFModelIndexer;
import com.ibm.wbit.index.util.Properties;
import com.ibm.wbit.index.util.Property;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wbit.project.nature.WBINatureUtils;
import com.ibm.wbit.refactor.utils.EMFVisitor;
import com.ibm.wbit.refactor.utils.RefactorHelpers;
import com.ibm.wbit.refactor.utils.java.JavaRefactor;
import com.ibm.wbit.tel.TTask;
import com.ibm.wbit.ui.BusinessObjectUtils;
import com.ibm.wbit.ui.WBIUIConstants;
import com.ibm.wbit.visual.utils.Utils;
import com.ibm.wbit.xpath.model.refactor.XPathRefactorUtility;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Implementation;
import com.ibm.wsspi.sca.scdl.process.ProcessImplementation;
import com.ibm.wsspi.sca.scdl.process.TProcess;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDTypeDefinition;

public class ProcessIndexHandler extends AbstractEMFModelIndexer
{
    
    /**
     * Element type for the process definitions written by indexProcess; the reference writers and
     * handleNoRootObjects use WBIUIConstants.INDEX_QNAME_PROCESSES instead.
     */
    public static final QName QNAME_PROCESS_TYPE = new QName("com.ibm.wbit.bpel.ui",
            "Processes");

    /**
     * Element type of the inline task references written by indexTask; only the namespace and
     * local part are compared, nothing is fetched from the namespace.
     */
    private static final QName INLINE_TASK_FILE_TYPE_NAME_QNAME = new QName(
            "http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/",
            "InlineHumanTask");

    /**
     * Created once per handler and reused for every Java snippet whose generator id matches, in
     * both indexJavaScriptActivity and indexExpression.
     */
    ActivityIndexHandler activityIndexHandler; 
    
    /**
     * Set when an inline task could not be resolved, so the loaded model
     * is unloaded from the resource set after indexing.
     */
    boolean shouldRemoveFromSet =false;
    
    /**
     * Class objects for the Input, Output and OnMessageParameters extension types.
     * handleBundlingParameters loads each by name with Class.forName the first time it is needed;
     * being static, they are shared by every handler instance.
     */
    static Class inputClassCache;
    static Class outputClassCache;
    static Class onMessageParametersClassCache;
    
    /**
     * Default constructor.
     */
    public ProcessIndexHandler()
    {
        activityIndexHandler = new ActivityIndexHandler();
    }
    
    /**
     * Returns false without writing anything when the project is not a module project. Otherwise
     * the flag is cleared first, so a value left by the previous file cannot trigger an unload.
     * After the superclass finishes, a set flag means indexTask met an inline task that was still
     * a proxy, and the model for this file is unloaded from the set so that proxy is not kept
     * there.
     */
    public boolean addFileToIndex(IFile file, IIndexWriter index_p, ResourceSet set,
            IProgressMonitor monitor_p) throws IndexException
    {
        if (!WBINatureUtils.isWBIModuleProject(file.getProject()))
        {
            return false;
        }
        shouldRemoveFromSet = false;
        boolean results = super.addFileToIndex(file,index_p,set,monitor_p);
        if(shouldRemoveFromSet){
            Resource resourceToRemove = ResourceUtils.loadModel(file, set);
            resourceToRemove.unload();
        }
            return results;
    }
    
    /**
     * Roots that are neither Process nor DocumentRoot are ignored. The result is true if at least
     * one root was indexed with a true result, and false for an empty list.
     */
    public boolean addModelToIndex(EList list_p) throws IndexException
    {
        boolean rc = false;

        Iterator it_l = list_p.iterator();
        while (it_l.hasNext())
        {
            EObject eobj_l = (EObject) it_l.next();
            if (eobj_l instanceof Process)
            {
                // The non-short-circuit |= means every root is still processed after one has
                // returned true.
                rc |= indexProcess((Process) eobj_l);
            }
            else if (eobj_l instanceof DocumentRoot)
            {
                rc |= indexComponent((DocumentRoot) eobj_l);
            }
        }

        return rc;
    }

    /**
     * Resolves the given path against the parent of the file being indexed and
     * checks whether it is the given file.
     * @param relativePath_p - the path to resolve
     * @param desiredTarget_p The file we are trying to see if the relative points at.
     * @return True if the relative path points at the desired file.
     */
    protected boolean relativeLocationPointsAtFile(String relativePath_p,IFile desiredTarget_p){
        IFile relativeFile_l = null;
        Path path_l = null;
        try
        {
             //use the parent's path with the relative one
             path_l = new Path(relativePath_p);
             // Example: for a process at /Mod/pkg/Proc.bpel, the location "Proc.wsdl" resolves
             // against /Mod/pkg to /Mod/pkg/Proc.wsdl. Building the Path or resolving it may throw
             // IllegalArgumentException for a malformed location, and the catch turns that into
             // false.
             IContainer parent_l = getFileToIndex().getParent();
             relativeFile_l = parent_l.getFile(path_l);
        }
        catch (IllegalArgumentException iae_l)
        {   
           //Do nothing, avoid exception to propagate and hence stop indexing
           return false;

        }
        // A location that cannot be resolved counts as not pointing at the target, so the caller
        // still writes a reference for it.
        if(relativeFile_l == null){
            return false;
        }
        return relativeFile_l.equals(desiredTarget_p);
    }
    
    /**
     * Sets the writer's target namespace to the process namespace before any entry is written. It
     * then writes the definition, the file references and the import references, and finally the
     * reference sweep. Returns true in every case that does not throw.
     */
    protected boolean indexProcess(final Process process_l) throws IndexException
    {
        getIndexWriter().setTargetNamespace(process_l.getTargetNamespace());
        
        // A derived file's process is still defined, but with the property UIHidden=true; a
        // non-derived file's definition carries no properties.
        if (this.getFileToIndex().isDerived())
        {
            Properties props_l = new Properties();
            props_l.addProperty(new Property("UIHidden", "true"));
            
            // add process to index
            getIndexWriter().addElementDefinition(QNAME_PROCESS_TYPE,
                    new QName(process_l.getTargetNamespace(), process_l.getName()),
                    props_l);
        }
        else
        {
            // add process to index
            getIndexWriter().addElementDefinition(QNAME_PROCESS_TYPE,
                    new QName(process_l.getTargetNamespace(), process_l.getName()));
        }
        
        // This one props instance (fileType=user) is attached to both companion-file references,
        // and modID_l stays null for every file reference written in this method.
        Properties props_l = new Properties();
        props_l.addProperty(new Property("fileType", "user"));
        
        // The first companion reference is the file returned by BPELUtil.getBPELEXFile for the
        // file being indexed, written as its full workspace path.
        String fileRef_l = BPELUtil.getBPELEXFile(getFileToIndex()).getFullPath().toString();
        String modID_l = null;
        getIndexWriter().addFileReference("com.ibm.wbit.index.workspaceOrFileRelativeRef", 
                fileRef_l, modID_l, props_l);
      
        // Kept in a variable because the import loop below compares each import location against
        // this file.
        IFile artifactWSDL_l = BPELUtil.getArtifactsWSDLFile(getFileToIndex());
        fileRef_l = artifactWSDL_l.getFullPath().toString();
        getIndexWriter().addFileReference("com.ibm.wbit.index.workspaceOrFileRelativeRef", 
                fileRef_l, modID_l, props_l);
       
        // Reference every imported location except the artifacts WSDL, which is
        // already referenced above
        Object element= null;
        // Entries that are not Import objects are skipped, and so are imports with a null
        // location. The others are written with no properties, using the raw location string
        // rather than a resolved path.
        for (Iterator it = process_l.getImports().iterator(); it.hasNext();)
        {
            element = it.next();
            if (element instanceof Import)
            {
                Import theImport_l = (Import) element;
                String location_l = theImport_l.getLocation();
                if (location_l != null)
                {
                    // check if its a relative path so we dont miss it
                    if (!relativeLocationPointsAtFile(location_l,artifactWSDL_l))
                    {
                        getIndexWriter().addFileReference("com.ibm.wbit.index.workspaceOrFileRelativeRef", 
                                location_l, modID_l, null);
                    }
                }
            }
        }
        
       final QName referencedBy = new QName(process_l.getTargetNamespace(), process_l.getName());
       // Computed once, outside the visitor, and passed to BundlingUtils.shouldUseBundling for
       // each object to decide whether its messages are indexed through bundling parameters.
       final boolean specCompliant = ModelHelper.isSpecCompliant(process_l);
        
       //Internal finder to sweep the model.
       RefactorHelpers.visitResource(process_l.eResource(), new EMFVisitor()
       {
            // The instanceof checks run in order and only the first match is handled, so an object
            // is indexed by at most one branch. To and QueryProperty objects match only so they
            // fall through without being indexed or tested for bundling. Every call returns true.
            public boolean visit(EObject eObj_p)
            {
                if ( eObj_p instanceof JavaScriptActivity)
                {
                    JavaScriptActivity javaActivity = (JavaScriptActivity) eObj_p;
                    
                    indexJavaScriptActivity(javaActivity, process_l, referencedBy);
                }
                else if ( eObj_p instanceof Expression )
                {
                    Expression expression = (Expression) eObj_p;
                    
                    indexExpression(expression, process_l, referencedBy);
                }
                else if ( eObj_p instanceof To )
                {
                    // not indexed
                }
                else if ( eObj_p instanceof BPELVariable )
                {
                    BPELVariable var = (BPELVariable) eObj_p;
                    indexVariable(var, process_l, referencedBy);
                }
                else if ( eObj_p instanceof PartnerLink )
                {
                    PartnerLink pl = (PartnerLink) eObj_p;
                    indexPartnerLink(pl, process_l, referencedBy);
                }
                else if ( eObj_p instanceof CorrelationSet )
                {
                    CorrelationSet cs = (CorrelationSet) eObj_p;
                    indexCorrelationSet(cs, process_l, referencedBy);
                }
                else if ( BundlingUtils.shouldUseBundling( eObj_p, eObj_p, specCompliant ) )
                {
                     handleBundlingParameters(eObj_p, process_l, referencedBy);
                }
                else if (eObj_p instanceof QueryProperty)
                {
                	// not indexed
                }
                else if ( eObj_p instanceof Task ) 
                {
                    // The boolean that indexTask returns is ignored here.
                    indexTask((Task)eObj_p, referencedBy);
                }
                return true;
            }
       });
        
        return true;
    }

    /**
     * Writes message references for the message-bearing extension elements of an activity, all
     * with no properties. For an ExtensibleElement, Input, Output and OnMessageParameters are each
     * checked on their own, so an element carrying both Input and Output yields two references.
     * For an Undo, only its input is considered. A class that cannot be found is rethrown as
     * NoClassDefFoundError, an Error that ends the sweep.
     */
    protected void handleBundlingParameters(EObject eObj_p, Process process_l,
            QName referencedBy)
    {
        if ( eObj_p instanceof ExtensibleElement )
        {
            // On the first call the class is loaded by name and stored in the static cache; later
            // calls reuse the cached Class and skip the lookup.
            Class c = inputClassCache;
            if (null == c)
            {
                try
                {
                    c = Class.forName("com.ibm.wbit.bpelpp.Input");
                } catch (ClassNotFoundException sce) 
                {
                    throw new NoClassDefFoundError(sce.getMessage());
                }
                inputClassCache = c;
            }
            
            // Input
            Object ee = ModelHelper.getExtensibilityElement(eObj_p, c);
            
            // The message is looked up only when the extension element is present, and even then
            // BundlingUtils.getMessage can return null, in which case nothing is written.
            if ( ee != null )
            {
                c = inputClassCache;
                if (null == c)
                {
                    try
                    {
                        c = Class.forName("com.ibm.wbit.bpelpp.Input");
                    } catch (ClassNotFoundException sce) 
                    {
                        throw new NoClassDefFoundError(sce.getMessage());
                    }
                    inputClassCache = c;
                }
                Message m = BundlingUtils.getMessage( eObj_p,c );
                if ( m != null )
                {
                    createMessageReference( m, referencedBy,  null );
                }
            }
            
            // Output
            c = outputClassCache;
            if (null == c)
            {
                try
                {
                    c = Class.forName("com.ibm.wbit.bpelpp.Output");
                } catch (ClassNotFoundException sce) 
                {
                    throw new NoClassDefFoundError(sce.getMessage());
                }
                outputClassCache = c;
            }
            
            // Output is checked whether or not an Input was found above.
            ee = ModelHelper.getExtensibilityElement(eObj_p, c);
            
            if ( ee != null )
            {
                c = outputClassCache;
                if (null == c)
                {
                    try
                    {
                        c = Class.forName("com.ibm.wbit.bpelpp.Output");
                    } catch (ClassNotFoundException sce) 
                    {
                        throw new NoClassDefFoundError(sce.getMessage());
                    }
                    outputClassCache = c;
                }
                Message m = BundlingUtils.getMessage( eObj_p,c );
                if ( m != null )
                {
                    createMessageReference( m, referencedBy, null );
                }
            }
            
            // OnMessageParameters
            c = onMessageParametersClassCache;
            if (null == c)
            {
                try
                {
                    c = Class.forName("com.ibm.wbit.bpelpp.OnMessageParameters");
                } catch (ClassNotFoundException sce) 
                {
                    throw new NoClassDefFoundError(sce.getMessage());
                }
                onMessageParametersClassCache = c;
            }
            
            // OnMessageParameters is checked in the same way, independently of the two checks
            // above.
            ee = ModelHelper.getExtensibilityElement(eObj_p, c);
            
            if ( ee != null )
            {
                c = onMessageParametersClassCache;
                if (null == c)
                {
                    try
                    {
                        c = Class.forName("com.ibm.wbit.bpelpp.OnMessageParameters");
                    } catch (ClassNotFoundException sce) 
                    {
                        throw new NoClassDefFoundError(sce.getMessage());
                    }
                    onMessageParametersClassCache = c;
                }
                Message m = BundlingUtils.getMessage( eObj_p,c );
                if ( m != null )
                {
                    createMessageReference( m, referencedBy, null );
                }
            }
        }
        else if ( eObj_p instanceof Undo )
        {
            // An Undo is tested through its own getInput() rather than the extensibility element
            // lookup, but its message is still resolved with the Input class.
            Undo undo = (Undo) eObj_p;
            if ( undo.getInput() != null )
            {
                Class c = inputClassCache;
                if (null == c)
                {
                    try
                    {
                        c = Class.forName("com.ibm.wbit.bpelpp.Input");
                    } catch (ClassNotFoundException sce) 
                    {
                        throw new NoClassDefFoundError(sce.getMessage());
                    }
                    inputClassCache = c;
                }
                
                Message m = BundlingUtils.getMessage( eObj_p, c );
                if ( m != null )
                {
                    createMessageReference( m, referencedBy, null );
                }
            }
        }
    }

    /**
     * Copies the namespace and local part of the message's QName into the index QName type and
     * writes a reference from the process to the message. properties is null when called from
     * handleBundlingParameters and carries the deepRef usage property when called from
     * indexVariable. msg.getQName() must be non-null.
     */
    protected void createMessageReference(Message msg, QName referencedBy, Properties properties)
    {
        QName messageQName = new QName( msg.getQName().getNamespaceURI(), msg.getQName().getLocalPart() );
        getIndexWriter().addElementReference( WBIUIConstants.INDEX_QNAME_WEBSERVICE_MESSAGE, 
                messageQName,  WBIUIConstants.INDEX_QNAME_PROCESSES, referencedBy, properties );
    }
    
    /**
     * Index Correlation Set 
     * @param cs
     * @param process_l
     * @param referencedBy
     */
    protected void indexCorrelationSet(CorrelationSet cs, Process process_l,
            QName referencedBy)
    {
        // Each property of the correlation set yields at most one data type reference, carrying
        // the deepRef usage property. A property is skipped when it is a proxy, when its type is
        // not an XSDTypeDefinition, or when its type is one of the advanced primitives.
        EList properties = cs.getProperties();
        for (Iterator it = properties.iterator(); it.hasNext();)
        {
            // The cast requires every entry in the list to be a message property; any other entry
            // throws ClassCastException.
            com.ibm.wbit.bpel.services.messageproperties.Property property 
                = (com.ibm.wbit.bpel.services.messageproperties.Property) it.next();
            
            // Because the proxy test comes first and && short-circuits, getType is read only from
            // properties that are not proxies.
            if ( !( property instanceof IBPELServicesProxy ) &&
                    property.getType() instanceof XSDTypeDefinition)
            {
                XSDTypeDefinition xsdTypeDef = (XSDTypeDefinition)property.getType();
                QName usageQName = new QName(xsdTypeDef.getTargetNamespace(), xsdTypeDef.getName());
                
                if (!BusinessObjectUtils.getAdvancedPrimitives().contains(xsdTypeDef))
                {
                    Properties use_L = new Properties();
                    use_L.addProperty(new Property("com.ibm.wbit.index.usage", "com.ibm.wbit.index.deepRef"));
                    getIndexWriter().addElementReference(WBIUIConstants.INDEX_QNAME_DATA_TYPE, 
                            usageQName, WBIUIConstants.INDEX_QNAME_PROCESSES, referencedBy, use_L);
                }
            }
        }
    }

    /**
     * Indexes the interfaces of the roles of the partner link type.
     */
    protected void indexPartnerLink(final PartnerLink pl, final Process process_l,
            final QName referencedBy)
    {
        //PartnerLinkTypes that are proxies are not indexed.
        PartnerLinkType plt = pl.getPartnerLinkType();
        
        if (plt == null || plt instanceof IBPELServicesProxy)
        {
            return; //return if no PartnerLinkType is found
        }
        
        // Each role is handled on its own, so a link type whose two roles name the same interface
        // writes two identical references. A role with no port type, or whose name cannot be
        // resolved, writes nothing.
        List plt_l = (List) plt.getRole() ;

        Iterator itr_l = plt_l.iterator();
        while (itr_l.hasNext())
        {
            Role role = (Role) itr_l.next();
            RolePortType rolePortType = role.getPortType();
            if (rolePortType != null)
            {
                // May be null when the port type element has no name attribute or no enclosing
                // definition; then no reference is written.
                QName rolePortqName = getRolePortTypeName(rolePortType);
                if (rolePortqName != null)
                getIndexWriter().addElementReference(
                        WBIUIConstants.INDEX_QNAME_INTERFACE, rolePortqName,
                        WBIUIConstants.INDEX_QNAME_PROCESSES, referencedBy );
            }
        }
    }

    /**
     * Builds the interface QName from the raw "name" attribute of the port type's DOM element and
     * resolves its prefix through the enclosing definition. Returns null when the element, the
     * attribute or the definition is missing, or when createQName cannot resolve the prefix.
     */
    private QName getRolePortTypeName(RolePortType rolePortType_p)
    {
        QName portTypeQName_l = null;
        if (rolePortType_p.getElement() != null)
        {
            if (rolePortType_p.getElement().hasAttribute("name"))
            {
                Definition definition_l = rolePortType_p
                .getEnclosingDefinition();
                if (definition_l != null)
                {
                    String portTypeName_l = rolePortType_p.getElement()
                    .getAttribute("name");
                    portTypeQName_l = createQName(definition_l, portTypeName_l);
                }
            }
        }
        return portTypeQName_l;
    }
    
    /**
     * Splits the name at its first colon. "tns:OrderPT" gives prefix "tns" and local part
     * "OrderPT"; "OrderPT" gives prefix "" and the whole string as the local part. Returns null
     * for a null name, or when the definition returns no namespace for the prefix.
     */
    private QName createQName(Definition definition_p, String qName_p)
    {
        QName qName_l = null;
        if (null != qName_p)
        {
            int index_l = qName_p.indexOf(":");
            String prefix_l = null;
            if (index_l == -1)
            {
                prefix_l = "";
            }
            else
            {
                prefix_l = qName_p.substring(0, index_l);
            }
            String namespace_l = definition_p.getNamespace(prefix_l);
            if (null != namespace_l)
            {
                // With no colon, index_l is -1, so index_l + 1 is 0 and the whole string becomes
                // the local name.
                String localName_l = qName_p.substring(index_l + 1);
                qName_l = new QName(namespace_l, localName_l);
            }
        }

        return qName_l;
    }

    /**
     * Index Variable
     * @param variable
     * @param process
     * @param referencedBy
     */
    protected void indexVariable(BPELVariable variable, Process process,
            QName referencedBy)
    {
        // One deepRef usage property instance is shared by all references written for this
        // variable.
        Properties use_L = new Properties();
        use_L.addProperty(new Property(
                "com.ibm.wbit.index.usage", "com.ibm.wbit.index.deepRef"));
        
       
        // A variable can produce up to three references, for its message type, its XSD type and
        // its XSD element, each checked on its own. The cast requires the variable to be a
        // BPELVariableImpl.
        Message messageType = ((BPELVariableImpl)variable).getMessageType();
        if (messageType != null )
        {
            createMessageReference(messageType, referencedBy, use_L);
        }
        
        XSDTypeDefinition xsdTypeDef = variable.getType();
        if (xsdTypeDef != null)
        {
            QName usageQName = new QName(xsdTypeDef.getTargetNamespace(), xsdTypeDef.getName());
            // Advanced primitive types are left out here; the element declaration reference below
            // has no such filter.
            if (!BusinessObjectUtils.getAdvancedPrimitives().contains(xsdTypeDef))
            {
                getIndexWriter().addElementReference(
                        WBIUIConstants.INDEX_QNAME_DATA_TYPE, usageQName,
                        WBIUIConstants.INDEX_QNAME_PROCESSES, referencedBy, use_L);
            }
        }
        
       XSDElementDeclaration xsdElemDecl = variable.getXSDElement();
       if (xsdElemDecl != null) 
       {
         QName usageQName = new QName(xsdElemDecl.getTargetNamespace(),
				 xsdElemDecl.getName());
         getIndexWriter().addElementReference(
                 WBIUIConstants.INDEX_QNAME_DATA_TYPE, usageQName,
                 WBIUIConstants.INDEX_QNAME_PROCESSES, referencedBy, use_L);
       }
    }

    /**
     * Handles a component file. Only a component whose implementation is a ProcessImplementation
     * with a non-null process and bpel value gets a module-relative file reference and a tracker
     * association, and then the method returns true. It returns false when there is no component,
     * when the implementation is of another kind, or when the process or bpel value is null.
     */
    protected boolean indexComponent(DocumentRoot root)
    {
        Component component_l = root.getComponent();
        if (component_l != null)
        {
            Implementation implementation_l = component_l.getImplementation();
            
            if (implementation_l instanceof ProcessImplementation)
            {
                ProcessImplementation process_l = (ProcessImplementation) implementation_l;
                
                TProcess tprocess_l = process_l.getProcess();
                if (tprocess_l != null)
                {
                    String bpelModName_l = tprocess_l.getBpel();
                    
                    if (bpelModName_l != null)
                    {
                        // The bpel value is converted with NamespaceUtils.convertUriToNamespace,
                        // and the resulting id is used both for the file reference and for the
                        // tracker association.
                        String strID_l = NamespaceUtils.convertUriToNamespace(bpelModName_l);
                        
                        getIndexWriter().addFileReference("com.ibm.wbit.index.moduleRelativeRef", strID_l, null);
                        
                        ComponentToImplTracker compToImplTracker = new ComponentToImplTracker();
                        compToImplTracker.associate("com.ibm.wbit.index.moduleRelativeRef", strID_l, null, getIndexWriter());
                        
                        return true;
                    }
                }
                
            }
            
        }
        
        return false;
    }
    
    /**
     * Acts only when the task's name resolves to a TTask; otherwise nothing is written. It writes
     * a deepRef reference to the inline task by its namespace and name. If the task object is
     * loaded, it also references the task's file with fileType=user; if it is still a proxy, it
     * sets the flag that makes addFileToIndex unload the model. Returns false in every case.
     */
    protected boolean indexTask(Task task, QName taskRef)
    {
    	if (task.getName() instanceof TTask) {
    		TTask tTask = (TTask) task.getName();
    		Properties props = new Properties();
    		props.addProperty(new Property(
    				"com.ibm.wbit.index.usage", "com.ibm.wbit.index.deepRef"));		
		    // getTargetNamespace() must be non-null here, because toString() is called on it.
		    QName taskElemRef = new QName(tTask.getTargetNamespace().toString(), tTask.getName());
		    getIndexWriter().addElementReference( INLINE_TASK_FILE_TYPE_NAME_QNAME, 
		    		taskElemRef,  WBIUIConstants.INDEX_QNAME_PROCESSES, taskRef, props );
            if(!tTask.eIsProxy()) {
                // Only a loaded task has a resource, and its URI is mapped to the workspace file
                // whose full path is written below.
                IFile file = com.ibm.wbit.model.utils.resource.ResourceUtils.getIFileForURI(tTask.eResource().getURI());
                Properties props_l = new Properties();
                props_l.addProperty(new Property("fileType", "user"));
                
                String fileRef_l = file.getFullPath().toString();
                String modID_l = null;
                getIndexWriter().addFileReference("com.ibm.wbit.index.workspaceOrFileRelativeRef", 
                        fileRef_l, modID_l, props_l);
        
            }else{
                shouldRemoveFromSet = true;
            }
    	} 
    	return false;
    }

    /**
     * Accepts only the extensions bpel and component, ignoring case, so "Order.BPEL" is supported.
     * A null file or a file with no extension returns false.
     */
    public boolean isFileTypeSupported(IFile file)
    {
        if(file ==null)
        {
            return false;
        }
      
        String extension = file.getFileExtension();
        if(extension ==null)
        {
            return false;
        }
        else if("bpel".equalsIgnoreCase(extension))
        {
            return true;
        }
        else if("component".equalsIgnoreCase(extension))
        {
            return true;
        }
        
        return false;    
    }
    
    /**
     * When no root objects are found in a bpel file, an element definition is
     * still added to the index, named after the file, so the UI can continue
     * to find the file.
     *  
     * @see com.ibm.wbit.index.model.indexers.builtin.AbstractEMFModelIndexer#handleNoRootObjects(com.ibm.wbit.index.exception.IndexException)
     */
    protected boolean handleNoRootObjects(IndexException e_p) throws IndexException
    {
        // A null file, a file with no extension and a component file all fall back to the
        // superclass handling; only the remaining files get the placeholder definition below.
        IFile file_l = this.getFileToIndex();
        if(file_l ==null)
        {
            return super.handleNoRootObjects(e_p);
        }
      
        String extension = file_l.getFileExtension();
        if(extension ==null)
        {
            return super.handleNoRootObjects(e_p);
        }
        else if("component".equalsIgnoreCase(extension))
        {
            return super.handleNoRootObjects(e_p);
        }
        
        //Since we have no way of knowing if the "process" has the same name as the file, we'll
        //use the file name without the file extension to create the reference.
        String processName_l = file_l.getName();
        // Example: /Mod/pkg/Order.bpel gives the name "Order", and the next line uses the parent
        // path "/Mod/pkg" as the namespace, so the entry is {/Mod/pkg}Order under the processes
        // type rather than QNAME_PROCESS_TYPE.
        processName_l = processName_l.substring(0, processName_l.lastIndexOf('.'));

        //QName of the element itself that we'll use for this "entry"
        QName elementQName_l = new QName(file_l.getFullPath().removeLastSegments(1).toString(), 
                processName_l);
        //add to the index the reference for this processName in this file.
        getIndexWriter().addElementDefinition(WBIUIConstants.INDEX_QNAME_PROCESSES, elementQName_l);
        
        return true;
    }
    
    
    /**
     * Writes nothing when the activity has no code. Otherwise it builds a Java context for the
     * code. If the generator id differs from the one checked below, only the business object and
     * business object map references found by JavaRefactor are written, without properties. If it
     * matches, the snippet is handed to the shared ActivityIndexHandler, which writes its
     * references with the processes type and the given element.
     */
    protected void indexJavaScriptActivity(JavaScriptActivity activity, Process process_l,
            QName element)
    {
        // The resource set is only needed on the path that hands the snippet to
        // ActivityIndexHandler.
        ResourceSet rset = process_l.eResource().getResourceSet();
        
        String code = activity.getJavaCode();
        
        if (code == null)
            return;
        
        // Create Java Context
        JavaActivityEditorContext context = JavaCodeGenUtils.createJavaContext(process_l, 
                code, BPELValidationCommand.getMarkerModelObject(activity.eContainer()), null, "code");
        
        // Code whose generator id does not match takes the scan-only path and returns early, so
        // ActivityIndexHandler never sees it.
        if ( !"com.ibm.wbit.activity.ui".equals(Utils.getGeneratorId(code)) )
        {
            // Index the BO's obtained from Java Activity
            QName[] boInfo = JavaRefactor.getReferencedBOs(context, code);
            
            for (int i=0; i<boInfo.length; i++)
            {
                QName refTypeName = boInfo[i];
                getIndexWriter().addElementReference(WBIUIConstants.INDEX_QNAME_DATA_TYPE, 
                        refTypeName,  WBIUIConstants.INDEX_QNAME_PROCESSES, element);
            }
            
            // Index the BO's map obtained from Java Activity
            QName[] boMapInfo = JavaRefactor.getReferencedBOMaps(context, code);
            
            for (int i=0; i<boMapInfo.length; i++)
            {
                QName refTypeName = boMapInfo[i];
                getIndexWriter().addElementReference(WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS, 
                        refTypeName,  WBIUIConstants.INDEX_QNAME_PROCESSES, element);
            }
            
            return;
        }
       
        // An activity snippet gets a null result, whereas indexExpression sets the expression's
        // return type before handing over the snippet.
        context.setResult(null);
        
        //need to generate fully the java and index the java
        ActivityIndexHandler handler = activityIndexHandler;
        handler.addJavaSnippetToIndex(context, code, rset, getIndexWriter(), WBIUIConstants.INDEX_QNAME_PROCESSES, element);
    }
    
    /**
     * Only Java expressions are indexed, using the same two paths as indexJavaScriptActivity. The
     * code is read from the expression body, which must be a String.
     */
    protected void indexExpression(final Expression expr_p, final Process process_l,
            final QName resource_p)
    {
        ResourceSet rset = process_l.eResource().getResourceSet();
        
        if (BPELUIRefactorUtil.isJavaExpression(expr_p))
        {
            String code = (String) expr_p.getBody();
            //Generate Java Context
            JavaActivityEditorContext context = JavaCodeGenUtils.createJavaContext(process_l, 
                    code, BPELValidationCommand.getMarkerModelObject(expr_p.eContainer()), null, "code");
                    
            if (!"com.ibm.wbit.activity.ui".equals(Utils.getGeneratorId(code)))
            {
                // Index the BO's obtained from ContextJava file
                QName[] boInfo = JavaRefactor.getReferencedBOs(context, code);
                
                for (int i=0; i<boInfo.length; i++)
                {
                    QName refTypeName = boInfo[i];
                    getIndexWriter().addElementReference(WBIUIConstants.INDEX_QNAME_DATA_TYPE, 
                            refTypeName,  WBIUIConstants.INDEX_QNAME_PROCESSES, resource_p);
                }
                
                // Index the BOMaps obtained from ContextJava file
                QName[] boMapInfo = JavaRefactor.getReferencedBOMaps(context, code);
                
                for (int i=0; i<boMapInfo.length; i++)
                {
                    QName refTypeName = boMapInfo[i];
                    
                    getIndexWriter().addElementReference(WBIUIConstants.INDEX_QNAME_BUSINESS_OBJECT_MAPS, 
                            refTypeName,  WBIUIConstants.INDEX_QNAME_PROCESSES, resource_p);
                }
                
                return;
            }
            
            // Unlike an activity, the context's result is set to the type returned by
            // JavaCodeGenUtils.getExpressionReturnType for this expression.
            context.setResult(new Result(null, JavaCodeGenUtils.getExpressionReturnType(expr_p)));
            
            //need to generate fully the java and index the java
            ActivityIndexHandler handler = activityIndexHandler;
            
            handler.addJavaSnippetToIndex(context, code, rset, getIndexWriter(), WBIUIConstants.INDEX_QNAME_PROCESSES, 
                    resource_p);
        }
        else if (BPELUIRefactorUtil.isXPathExpression(expr_p))
        {
            // XPath expressions are not indexed here.
        }
    }
    
    /**
     * Writes one data type reference for each dependency of the To's XPath query. The variable
     * must be a BPELVariable and the query must be present, non-empty and an XPath query;
     * otherwise nothing is written.
     */
    protected void indexTo(To to_p, Process process_l, QName resource_p)
    {
        if (!(to_p.getVariable() instanceof BPELVariable))
            return;
        
        if (to_p.getQuery() == null)
            return;
        
        Query query = to_p.getQuery();
        
        String xpath = query.getValue();
        if (xpath != null && xpath.length() > 0 && BPELUIRefactorUtil.isXPathQuery(query))
        {
            // pull out the bo references from the xpath
            List dependencies = XPathRefactorUtility.getXPathDependencies(xpath, BPELUIRefactorUtil.getBaseComponent(to_p));
            for (int i=0; i<dependencies.size(); i++)
            {
                String type = (String)dependencies.get(i);
                // Each dependency string is parsed back into a QName with QName.qnameFromString
                // before the reference is written.
                QName boType = QName.qnameFromString(type);
                // add reference
                getIndexWriter().addElementReference(WBIUIConstants.INDEX_QNAME_DATA_TYPE, boType, WBIUIConstants.INDEX_QNAME_PROCESSES, resource_p);
            }
        }
    }
    
    /**
     * Follows the same rules as indexTo, without the variable check; the dependencies are resolved
     * against the base component of the query property.
     */
    protected void indexQueryProperty(QueryProperty queryProperty_p, Process process_l,
            QName resource_p)
    {
        if (queryProperty_p.getQuery() == null) return;
    
	    Query query = queryProperty_p.getQuery();

	    String xpath = query.getValue();
        if (xpath != null && xpath.length() > 0 && BPELUIRefactorUtil.isXPathQuery(query))
        {
            // pull out the bo references from the xpath
            List dependencies = XPathRefactorUtility.getXPathDependencies(xpath, BPELUIRefactorUtil.getBaseComponent(queryProperty_p));
            for (int i=0; i<dependencies.size(); i++)
            {
                String type = (String)dependencies.get(i);
                QName boType = QName.qnameFromString(type);
                // add reference
                getIndexWriter().addElementReference(WBIUIConstants.INDEX_QNAME_DATA_TYPE, boType, WBIUIConstants.INDEX_QNAME_PROCESSES, resource_p);
            }
        }
    }
    
    public static final String copyright = "Licensed Material - Property of "
                + "Example Ltd  5724-I66 (C) Copyright Example Ltd 2005, 2007"
                + " - All Rights Reserved. Note to U.S. Government Users "
                + "Restricted Rights - Use, duplication or disclosure restricted "
                + "by GSA ADP Schedule Contract with Example Ltd.".intern();

}
