/*
 * Provides an XML Schema resource that can stand in a facade schema for several schema documents:
 * a new schema whose only content is one xsd:include per source location. mergeSchemas takes the
 * locations from existing schemas, and createFacadeSchema takes them from the fragments of an
 * artifact URI. Both hand off to populateFascadeXSD, which adds the result to this resource's
 * contents. doLoad reads a single-fragment artifact URI directly, builds a facade for a
 * multi-fragment one, and otherwise loads normally.
 */
package com.ibm.ws.ar;

import com.ibm.ws.ar.util.ARImplConstants;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.xsd.XSDFactory;
import org.eclipse.xsd.XSDInclude;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.util.XSDResourceImpl;

public class XSDArtifactResourceImpl extends XSDResourceImpl implements ARImplConstants {
	
	public XSDArtifactResourceImpl(){	
	}
	
	public XSDArtifactResourceImpl(final URI uri){
		super(uri);
	}

	/**
	 * Returns null for a null or empty array. Target namespace and version come from the first
	 * schema only, and each schema's location becomes one include.
	 */
	public XSDSchema mergeSchemas(final XSDSchema[] xsds) {
		if(xsds == null || xsds.length == 0) return null;
	
		XSDSchema toMerge = XSDFactory.eINSTANCE.createXSDSchema();
		toMerge.setTargetNamespace(xsds[0].getTargetNamespace());
		toMerge.setVersion(xsds[0].getVersion());
	
		String[] uris = new String[xsds.length];
		
		for(int i=0;i<xsds.length;i++){
			uris[i] = xsds[i].getSchemaLocation(); 
		} 
		return populateFascadeXSD(toMerge, uris);
	}
	
	/**
	 * Returns null when the URI has no fragments.
	 */
	public XSDSchema createFacadeSchema(final ArtifactURI uri){
	    	final String[] artifacts = uri.getFragments();
	    	final String ns = uri.getNamespace();

			if(artifacts == null || artifacts.length == 0) return null; 

			XSDSchema toMerge = XSDFactory.eINSTANCE.createXSDSchema();
			toMerge.setTargetNamespace(ns);

			String[] uris = new String[artifacts.length];

			for(int i=0;i<artifacts.length;i++){
				// Each fragment is wrapped in its own single-fragment artifact URI of the same
				// type, so loading an include goes through doLoad's single-fragment path.
				uris[i] = new ArtifactURI(uri.getType(), "wbi_artifact:/_artifact_fragment", Arrays.asList(new String[]{artifacts[i]})).toString(); 
			} 
			return populateFascadeXSD(toMerge, uris);
	    }
	
   /**
    * Binds the xsd prefix to the XML Schema namespace so the includes have a schema-for-schema
    * prefix. Each call adds one more schema to this resource's contents.
    */
   private XSDSchema populateFascadeXSD(final XSDSchema schema, final String[] loc) {
	    schema.setSchemaForSchemaQNamePrefix("xsd");
	    schema.getQNamePrefixToNamespaceMap().put("xsd","http://www.w3.org/2001/XMLSchema");

	   for(int i=0;i<loc.length;i++){
		   XSDInclude schemaInclude = XSDFactory.eINSTANCE.createXSDInclude();
		   schemaInclude.setSchemaLocation(loc[i]);
		   schema.getContents().add(schemaInclude); // include the artifact fragment. 
	   }

	   getContents().add(schema);
	   return schema;
   }

   
   protected void doLoad(InputStream inputStream, Map options) throws IOException {
		if(ArtifactURI.isArtifactURI(getURI())){
			ArtifactURI ua = new ArtifactURI(getURI());
		  	String[] locs = ua.getFragments();

		  	// With one fragment, its location is read through the resource set's URI converter
		  	// when there is one, else as a URL. The supplied stream is not read on this path. The
		  	// stream opened here is closed even when parsing fails.
		  	if(locs.length == 1){
		  		InputStream is = null;
		  		final URIConverter uriConverter = getResourceSet() != null ? getResourceSet().getURIConverter() : null;
		  		try{
		  			if(uriConverter != null){
		  				is = uriConverter.createInputStream(URI.createURI(locs[0]));
		  			}
		  			else{
		  				is = new URL(locs[0]).openStream();
		  			}
		  			super.doLoad(is, options);
		  		}
		  		finally{
					if (is != null)
						is.close();
			  		}
			}
			else{
				// With zero fragments, createFacadeSchema returns null and the resource is left
				// without contents.
				createFacadeSchema(ua);
		  	 }
		}
		else {
			super.doLoad(inputStream, options);
			SCHEMA_LOCATOR.setTarget(null);
		}
	}
}
