package com.ibm.wbit.ie.refactor;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.Input;
import com.ibm.etools.wsdl.Message;
import com.ibm.etools.wsdl.Operation;
import com.ibm.etools.wsdl.Output;
import com.ibm.etools.wsdl.Part;
import com.ibm.etools.wsdl.PortType;
import com.ibm.etools.wsdl.WSDLFactory;
import com.ibm.etools.wsdl.impl.DefinitionImpl;
import com.ibm.wbit.ie.refactor.utils.InterfaceRefactorUtils;
import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.model.utils.NamespaceUtils;
import com.ibm.wbit.model.utils.resource.ResourceUtils;
import com.ibm.wbit.model.utils.wsdl.WSDLUtils;
import com.ibm.wbit.model.utils.xsd.ImportInfo;
import com.ibm.wbit.model.utils.xsd.XSDUtils;
import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.elementlevel.IElement;
import com.ibm.wbit.refactor.elementlevel.rename.ElementRenameArguments;
import com.ibm.wbit.refactor.utils.RefactorHelpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.xsd.XSDAttributeDeclaration;
import org.eclipse.xsd.XSDComplexTypeDefinition;
import org.eclipse.xsd.XSDElementDeclaration;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDImport;
import org.eclipse.xsd.XSDInclude;
import org.eclipse.xsd.XSDNamedComponent;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.XSDSimpleTypeDefinition;
import org.eclipse.xsd.XSDTypeDefinition;
import org.eclipse.xsd.util.XSDConstants;

public class InterfaceNamespaceChange extends BaseInterfaceElementChange {

    private String oldNamespace;
    private String newNamespace;
    private Definition definition;
    protected IParticipantContext participantContext;
    //Holds a list of inlined Business Object element names
    private Set inlineBONames=new HashSet(10);

    /**
     * 
     * @param participantContext context of the refactoring participant
     * @param definition Definition of the wsdl
     * @param element the interface element whose namespace changes
     * @param namespace the new namespace
     */
    public InterfaceNamespaceChange(IParticipantContext participantContext, Definition definition, IElement element, String namespace) {
    	
    	super(element.getContainingFile()); //gets the containing wsdl file
    	this.participantContext = participantContext;
    	oldNamespace = element.getElementName().getNamespace();
    	newNamespace = namespace;
    	// The namespace is stored in URI form; the descriptions turn it back for display.
    	newNamespace = NamespaceUtils.convertNamespaceToUri(newNamespace);
    	this.definition = definition;
    	// The rename arguments use the namespace as passed in, before URI conversion.
    	this.changeArguments = new ElementRenameArguments(element,
                                                          new QName(namespace,element.getElementName().getLocalName()));
    }

    public String getChangeDescription() {
        return Messages.getString("InterfaceNamespaceChange.description", //$NON-NLS-1$
                                  new Object[] {com.ibm.wbit.model.utils.NamespaceUtils.convertUriToNamespace(newNamespace)});
    }

    public String getChangeDetails() {
        return Messages.getString("InterfaceNamespaceChange.details", //$NON-NLS-1$
                                  new Object[] {com.ibm.wbit.model.utils.NamespaceUtils.convertUriToNamespace(newNamespace)});
    }

	/**
	 * This method finds all inline business objects and replaces the 
	 * namespace within them with the new namespace
	 */
	public Change perform(IProgressMonitor pm) throws CoreException {		
		
		try{
			//get wsdl file 
			Resource wsdlResource = definition.eResource();			
			if(wsdlResource == null){
				
				// With no resource there is nothing to write back, so no change is applied.
				return null;
			}
			this.buildInlineBONamesSet();
			//Update the namespace in all the ns declarations for the old namespace
			Map oldNsDecls=definition.getNamespaces();
			
			/*
			 * Collect every prefix bound to the old namespace first, then
			 * rebind each of those prefixes to the new namespace.
			 */
			ArrayList seenPrefixes = new ArrayList();
		    
			// Prefixes are only collected in this loop and rebound in the next, so the namespace
			// map is never changed while its key set is being iterated.
			for (Object decl : oldNsDecls.keySet())
			{    					
				Object ns=oldNsDecls.get(decl);								
				if(oldNamespace.equals(ns))
				{
					seenPrefixes.add(decl);
				}
			}
			if( seenPrefixes != null )
			{
				for(Object prefix: seenPrefixes)
				{
					// Binding the prefix to null before the new value means the map entry is
					// replaced and not merged with the old binding; keep the two calls in this
					// order.
					definition.addNamespace(prefix.toString(), null);
					definition.addNamespace(prefix.toString(), newNamespace);	
				}
				
			}
			//Now the namespace for the WSDL Definition needs to be set
			definition.setTargetNamespace(newNamespace);

			//Now update the target namespace in the inlined schemas
			List <XSDSchema> schemas = WSDLUtils.getInlinedSchemas((DefinitionImpl)definition, oldNamespace);
			
			for (XSDSchema schema : schemas) 
			{
				if(schema == null )
					continue;
			    // Only schemas whose target namespace equals the old namespace are rewritten; a
			    // schema with a null target namespace is skipped.
			    if(schema.getTargetNamespace() != null && schema.getTargetNamespace().equals(oldNamespace))
			    {		
			    	//Update the namespace prefix maps to point to the new namespace
			    	replaceNameSpaceInPrefixMap(schema.getQNamePrefixToNamespaceMap(), oldNamespace, newNamespace);
			    	
			    	//This will update the expanded namespace reference of the imports correctly
			    	schema.setTargetNamespace(newNamespace);
			    	
			    	//If there are includes or imports with the old namespace, convert them to point to the new Namespace
			    	this.convertIncludesToImport(schema, oldNamespace, newNamespace, wsdlResource);
			    	// Runs after the includes are converted, so imports already present for the
			    	// new namespace are removed and then added again with the same location.
			    	this.convertImportsToIncludes(schema, oldNamespace, newNamespace);
			    	//Now cycle through the contents of the schema, changing complexType/element references                					    		
					updateInlinedBORefs(schema);
			    }//namespace change
			} //schema loop
			//Update WSDL references inside the wsdl
			updateWSDLRefs();
							
			// Marks the resource dirty so the edited model is written out when the refactoring is
			// saved.
			wsdlResource.setModified(true);		
			
		}
		catch(Exception ex)
		{			
			InterfaceRefactorPlugin.log(ex);
		}
		
		
		// No undo change is returned.
		return null;
	}

	/**
	 * Values are replaced through existing keys only, so the map's key set is not changed while it
	 * is iterated.
	 */
	void replaceNameSpaceInPrefixMap(Map nmap, String oldNS, String newNS)
	{
		for (Object key : nmap.keySet())
		{
			if(oldNS.equals(nmap.get(key)))
			{
				nmap.put(key, newNS);
			}
		}
	}
	
	private boolean schemaHasImportForNamespace(XSDSchema schema, String namespace)
	{
		Iterator schemaContents = schema.getContents().iterator();
		while(schemaContents.hasNext()){
			Object contentObject = schemaContents.next();
			if(contentObject instanceof XSDImport ) {
				//there is already an import?
				if(((XSDImport)contentObject).getNamespace().equals(namespace)) {
					return true;
				}
			}	
		}
		return false;
	}
	
	/**
	 * The given prefix is used only when no existing prefix maps to nsUri, so an existing binding
	 * is never replaced or duplicated.
	 */
	private static void addPrefix(Definition def,String prefix,String nsUri)
	{
		Map namespaces =  def.getNamespaces();

		Object nsPrefix = null;	
		for (Object key : namespaces.keySet() )
		{
			if (nsUri.equals(namespaces.get(key)) )
			{
				nsPrefix = key;
				break;
			}
		}
		if(nsPrefix==null)
		{
			def.addNamespace(prefix,nsUri);
		}
	}
	
	/**
	 * Every include in the schema is removed first; one include is then turned into an import of
	 * its own location, and several become a single import of the federated location for the
	 * namespace.
	 */
	private void convertIncludesToImport(XSDSchema schema, String itemNameSpace,String newNameSpace, Resource focusResource){
		List includeList  = getIncludesInSchema(schema);
		Iterator includeItr = includeList.iterator();
		while (includeItr.hasNext() ){
			InterfaceRefactorUtils.forciblyRemoveImportAndPrefix(schema, itemNameSpace, ((XSDInclude)includeItr.next()).getSchemaLocation());
		}
		ImportInfo ii =null;
		// With no includes, no import is added and the definition's namespaces are left as they
		// are.
		if(includeList.size()==1) {
			XSDInclude include = (XSDInclude)includeList.get(0);
			ii =XSDUtils.addImportAndPrefix(schema, itemNameSpace, include.getSchemaLocation() );
		} else if(includeList.size()>1) {
			//more than one include for this namespace, so import the federated location instead
			ii =XSDUtils.addImportAndPrefix(schema, itemNameSpace, ResourceUtils.createBuildPathRelativeReference(focusResource, RefactorHelpers.getFederatedLocation(itemNameSpace,focusResource) ));	
		}
		if ((ii != null) ){
			//Insert the namespace correctly.
			addPrefix(definition, ii.namespacePrefix,ii.namespace);
		}
	}
	
	/**
	 * Matching imports are collected first, removed, and then added back; removing and adding
	 * inside one loop would change the schema contents being traversed.
	 */
	private void convertImportsToIncludes(XSDSchema schema, String itemNamespace,String newNamespace){
		List importList = getImportsInSchemaForNamespace( schema, newNamespace );
		Iterator importItr = importList.iterator();
		while ( importItr.hasNext() ){
			XSDImport imp = ((XSDImport)importItr.next());
			// Removal uses each import's own namespace and location, which are read before the
			// import is detached.
			InterfaceRefactorUtils.forciblyRemoveImportAndPrefix( schema,imp.getNamespace(), imp.getSchemaLocation() );
		}
		importItr = importList.iterator();
		while ( importItr.hasNext() ){
			XSDImport imp = ((XSDImport)importItr.next());
			XSDUtils.addImportAndPrefix(schema, imp.getNamespace(), imp.getSchemaLocation());
		}		
	}
		
	private static List getIncludesInSchema(XSDSchema theSchema)
	{
		List spots = new ArrayList(2);
		Iterator schemaContents = theSchema.getContents().iterator();
		while(schemaContents.hasNext()){
			Object o = schemaContents.next();
			if( o instanceof XSDInclude ) {
				spots.add(o);
			}
		}
		return spots;
	}

	/**
	 * An import with a null namespace is not matched.
	 */
	private static List getImportsInSchemaForNamespace(XSDSchema theSchema, String namespace )
	{
		List spots = new ArrayList(2);
		Iterator schemaContents = theSchema.getContents().iterator();
		while(schemaContents.hasNext()){
			Object o = schemaContents.next();
			if( o instanceof XSDImport) 
			{
				XSDImport imp = (XSDImport)o;
				if ( imp.getNamespace() != null && imp.getNamespace().equals( namespace) )		
				{
					spots.add(o);
				}
			}
		}
		return spots;
	}

	private void updateWSDLRefs()
	{
		//this will update all the eMessage part definitions with a new expanded name when new NS has been assigned to the 
		// inlined xsd.
		this.updatePartRefs();
		//this will update the operations with new request and response messages
		this.updateInputAndOutputRefs();
			
	}

	private void updateInputAndOutputRefs()
	{
		for (Iterator eports = definition.getEPortTypes().iterator(); eports.hasNext();)
		{
			PortType eport = (PortType) eports.next();
			for (Iterator eoperations = eport.getEOperations().iterator(); eoperations.hasNext();)
			{
				Operation eoperation = (Operation) eoperations.next();
				Input eInput = eoperation.getEInput();
				Output eOutput = eoperation.getEOutput();
				Message eInputMsg = null;
				Message eOutputMsg = null;
				eInputMsg= eInput != null ? eInput.getEMessage() : null;				
				eOutputMsg= eOutput != null ? eOutput.getEMessage() : null;				
				if(eInput != null && (eInputMsg != null)&&eInputMsg.getQName().getNamespaceURI().equals(oldNamespace))
				{
					// A fresh message with only a QName acts as an unresolved reference that the
					// model resolves again by name; the existing message object is not edited.
					Message message = WSDLFactory.eINSTANCE.createMessage();
					// Only a message defined in this definition moves to the new namespace; a
					// message from another definition keeps the old namespace in the proxy
					// reference.
					if(definition.equals(eInputMsg.getEnclosingDefinition()))
					{
						message.setQName(new javax.xml.namespace.QName(newNamespace,eInputMsg.getQName().getLocalPart()));
					}
					else
					{
						message.setQName(new javax.xml.namespace.QName(oldNamespace,eInputMsg.getQName().getLocalPart()));
					}
					eInput.setMessage(message);
				}								
				if(eOutput != null && (eOutputMsg != null)&&eOutputMsg.getQName().getNamespaceURI().equals(oldNamespace))
				{
					Message message = WSDLFactory.eINSTANCE.createMessage();
					if(definition.equals(eOutputMsg.getEnclosingDefinition()))
					{
						message.setQName(new javax.xml.namespace.QName(newNamespace,eOutputMsg.getQName().getLocalPart()));
					}
					else
					{
						message.setQName(new javax.xml.namespace.QName(oldNamespace,eOutputMsg.getQName().getLocalPart()));
					}
					eOutput.setMessage(message);
				}								
	             			
			}
		}
	}

	private void updatePartRefs()
	{
		List emes = this.definition.getEMessages();
		//iterate thru the parts of the message
		for(int i=0; i<emes.size(); ++i)
		{
			Message eme = (Message)emes.get(i);

			List eparts = eme.getEParts();
			for(int j=0; j<eparts.size(); ++j)
			{
				Part part = (Part)eparts.get(j);
				XSDElementDeclaration elemDecl = part.getElementDeclaration();
				XSDTypeDefinition typeDecl=part.getTypeDefinition();
				if(elemDecl != null)
				{
				    if(elemDecl.getTargetNamespace().equals(oldNamespace))
				    {				        
				        // Parts are re-pointed at a new proxy declaration carrying just a name and
				        // namespace, so the reference is resolved again after the schema namespace
				        // changes.
				        XSDElementDeclaration xsdElem = XSDFactory.eINSTANCE.createXSDElementDeclaration();
				        xsdElem.setName(part.getElementName().getLocalPart());
				        // An element that is not an inlined business object keeps the old
				        // namespace, because it is defined outside the schemas being renamed.
				        if(!this.isInlineBO(elemDecl))
				        {
				            xsdElem.setTargetNamespace(oldNamespace);
				        }
				        else if(elemDecl.getTargetNamespace().equals(oldNamespace))
				        {
				            xsdElem.setTargetNamespace(newNamespace);
				            
				        }
				        part.setElementDeclaration(xsdElem);
				    }
				}
				else if(typeDecl != null)
				{
				    XSDSimpleTypeDefinition xsdType = XSDFactory.eINSTANCE.createXSDSimpleTypeDefinition();
				    xsdType.setName(part.getTypeName().getLocalPart());
				    if(typeDecl.getTargetNamespace().equals(oldNamespace))
				    {
				        if(!this.isInlineBO(typeDecl))
				        {
				            xsdType.setTargetNamespace(oldNamespace);
				        }
				        else 
				        {
				            xsdType.setTargetNamespace(newNamespace);
				            
				        }
				        part.setTypeDefinition(xsdType);
				    }
				    
				}
			}		
		}		
	}

	/**
	 * Adds the names of the inlined business objects to a set.
	 */
	private void buildInlineBONamesSet()
	{
	    // This runs before any namespace is changed, so the recorded names carry the old
	    // namespace, which is what isInlineBO compares against in updatePartRefs.
	    for (XSDSchema schema : (List<XSDSchema>) WSDLUtils.getInlinedSchemas((DefinitionImpl)this.definition, this.oldNamespace))
	    {
	        if(schema==null)
	            continue;
	        List<XSDComplexTypeDefinition> inlineBOs = XSDUtils.getAllBOs(schema);
	        for (XSDComplexTypeDefinition complexType : inlineBOs)
	        {
	            QName element = null;
	            if(complexType.getName()==null)
	            {
	                //If this is an anonymous complexType inlined in the schema
	                //build the name with the parent element's name and namespace
	                XSDElementDeclaration parentEleDec = (XSDElementDeclaration)complexType.eContainer();
	                // The business object is recorded under its parent element's name, e.g. an
	                // anonymous type under element "Customer" in the old namespace is stored as
	                // (old namespace, "Customer").
	                element = new QName(parentEleDec.getTargetNamespace(),parentEleDec.getName());
	            }
	            else
	            {
	                //If this is a global complex type then name it normally
	                element = new QName(complexType.getTargetNamespace(), complexType.getName());
	            }
	            
	            // The set holds QNames, so lookups depend on equal namespace and local name; a
	            // duplicate name from two schemas is stored once.
	            this.inlineBONames.add(element);
	        }
	      
	        
	    }
	    
	}
	
	/**
	 * Tests if the component is a part of an inlined Business Object
	 * @param element
	 * @return
	 */
	private boolean isInlineBO(XSDNamedComponent element)
	{
	    if(element instanceof XSDElementDeclaration || element instanceof XSDTypeDefinition)
	    {
	        // A component with no name produces a QName with a null local part, which matches only
	        // an entry built the same way.
	        QName elementName = new QName(element.getTargetNamespace(),element.getName());
	        if(inlineBONames.contains(elementName))
	        {
	            return true;
	        }
	    }
	    return false;
	}
	
	/** 
	 * This function first checks for any inlined Business Objects in a schema and then checks
	 * their elements and attribute for the  targetNamespace.
	 * @param schema
	 */
	private void updateInlinedBORefs (XSDSchema schema ) {
		EList boComplexTypes = schema.getContents();
		
		 //inspect the type definitions in all the schemas present
	    for(int j=0; j<boComplexTypes.size(); ++j)
	    {
	        Object obj = boComplexTypes.get(j);
	        if (obj instanceof XSDComplexTypeDefinition){
	        	processTypeDefinition(schema, (XSDComplexTypeDefinition) obj, oldNamespace, newNamespace);
	        }else if(obj instanceof XSDElementDeclaration ){
	        	XSDElementDeclaration element = (XSDElementDeclaration) obj;
	        	// A named complex type is checked first; only when the element's type is not a
	        	// complex type is its anonymous type walked directly.
	        	if(element.getTypeDefinition() instanceof XSDComplexTypeDefinition)
	        		processElementDeclaration(schema,element,oldNamespace,newNamespace);
	        	
	        	else if( element.getAnonymousTypeDefinition() instanceof XSDComplexTypeDefinition)
	        		processTypeDefinition(schema, element.getAnonymousTypeDefinition(), oldNamespace, newNamespace); 
	        }
	    }
	}
	
	/**
	 * References that point to the old namespace are swapped for proxies that keep the old
	 * namespace, so only inlined components take the new one.
	 */
	private void processTypeDefinition( XSDSchema schema, XSDTypeDefinition theType, String oldNS, String newNS){
			XSDTypeDefinition baseType = theType.getBaseType();
			if(null!=baseType) {
				// The ur-type (anyType) has no target namespace worth rewriting and is skipped.
				if( ! XSDConstants.isURType(baseType))
				{
					if(baseType.getTargetNamespace().equals(oldNS) )
					{
						//TODO: what value the TYPE properties 'component' can hold, need to be investigated.
						XSDSimpleTypeDefinition xbaseTypeDef = XSDFactory.eINSTANCE.createXSDSimpleTypeDefinition();
						xbaseTypeDef.setName(baseType.getName());
						xbaseTypeDef.setTargetNamespace(oldNS);
						if( theType instanceof XSDSimpleTypeDefinition)
							((XSDSimpleTypeDefinition)theType).setBaseTypeDefinition( xbaseTypeDef );
					}
				}
			}
			// A simple type has no child elements or attributes, so processing ends after its base
			// type.
			if( theType instanceof XSDSimpleTypeDefinition)
				return;
			List childElements = XSDUtils.getChildElements((XSDComplexTypeDefinition)theType);
	    
		    //for each child element of that complexType, update the TypeDefinition 
		    for(int k=0; k<childElements.size(); ++k)
		    {
		        XSDElementDeclaration childType= (XSDElementDeclaration)childElements.get(k);
		        XSDNamedComponent typeDef=childType.getTypeDefinition();
		        //Check if the typeDefinition is defined in this wsdl 
		        //and a schema element of simple type
		        if(typeDef!=null && typeDef.getName()!=null)
		        {
		            //Check if the namespace of the typeDefinition belongs to our old namespace
		            if(typeDef.getTargetNamespace().equals(oldNS))
		            {
		                //change the namespace of the targetNamespace 
		                XSDSimpleTypeDefinition xsdSimple = XSDFactory.eINSTANCE.createXSDSimpleTypeDefinition();
		                xsdSimple.setName(typeDef.getName());
		                xsdSimple.setTargetNamespace(oldNS);
		                childType.setTypeDefinition(xsdSimple);
		            }
		            
		        }
		        else if(typeDef==null)
		        {
		            // A child with no type is treated as an element reference, so the referenced
		            // declaration is re-pointed instead.
		            XSDNamedComponent resolvedDef = childType.getResolvedElementDeclaration();
		            if(resolvedDef != null && resolvedDef.getName() != null)
		            {
		                if(resolvedDef.getTargetNamespace().equals(oldNS))
		                {
		                    //change the namespace of the targetNamespace 
		                    XSDElementDeclaration xsdElement = XSDFactory.eINSTANCE.createXSDElementDeclaration();
		                    xsdElement.setName(resolvedDef.getName());
		                    xsdElement.setTargetNamespace(oldNS);
		                    childType.setResolvedElementDeclaration(xsdElement);
		                }
		            }
		        }
		    }    
		    //Do the same for any attributeDeclarations
		    List childAttribs = XSDUtils.getChildAttributes((XSDComplexTypeDefinition)theType);
		    for(int k=0; k<childAttribs.size(); ++k)
	        {
	            XSDAttributeDeclaration childAttrib= (XSDAttributeDeclaration)childAttribs.get(k);
	            XSDNamedComponent typeDef=childAttrib.getTypeDefinition();
	            //Check if the typeDefinition is defined in this wsdl 
	            //and a schema element of simple type
	            if(typeDef!=null && typeDef.getName()!=null)
	            {
	                //Check if the namespace of the typeDefinition belongs to our old namespace
	                if(typeDef.getTargetNamespace().equals(oldNS))
	                {
	                    //change the namespace of the targetNamespace 
	                    XSDSimpleTypeDefinition xsdSimple = XSDFactory.eINSTANCE.createXSDSimpleTypeDefinition();
	                    xsdSimple.setName(typeDef.getName());
	                    xsdSimple.setTargetNamespace(oldNS);
	                    childAttrib.setTypeDefinition(xsdSimple);
	                }
	            }
	            else if(typeDef==null)
	            {
	                // A child attribute with no type is treated as an attribute reference and
	                // handled the same way.
	                XSDNamedComponent resolvedAttr = childAttrib.getResolvedAttributeDeclaration();
	                if(resolvedAttr != null && resolvedAttr.getName() != null)
	                {
	                    if(resolvedAttr.getTargetNamespace().equals(oldNS))
	                    {
	                        //change the namespace of the targetNamespace 
	                        XSDAttributeDeclaration xsdAttr = XSDFactory.eINSTANCE.createXSDAttributeDeclaration();
	                        xsdAttr.setName(resolvedAttr.getName());
	                        xsdAttr.setTargetNamespace(oldNS);
	                        childAttrib.setResolvedAttributeDeclaration(xsdAttr);
	                    }
	                }
	            }
	        }    
	}
	
	private void processElementDeclaration( XSDSchema schema, XSDElementDeclaration element, String oldNS, String newNS){
		XSDTypeDefinition typeDef=element.getTypeDefinition();
        //Check if the typeDefinition is defined in this wsdl 
        //and a schema element of simple type
        if(typeDef!=null && typeDef.getName()==null)
        {
        	if( element.getAnonymousTypeDefinition()!= null) {
        		processTypeDefinition( schema, element.getAnonymousTypeDefinition(), oldNS, newNS);
        	}
        }else if(typeDef!= null ){
            //Check if the namespace of the typeDefinition belongs to our old namespace
            if(typeDef.getTargetNamespace().equals(oldNS))
            {
                //change the namespace of the targetNamespace 
                XSDSimpleTypeDefinition xsdSimple = XSDFactory.eINSTANCE.createXSDSimpleTypeDefinition();
                xsdSimple.setName(typeDef.getName());
                xsdSimple.setTargetNamespace(oldNS);
                element.setTypeDefinition(xsdSimple);
            }
        }

	}
}
