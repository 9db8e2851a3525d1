/*
 * Turns a people query model into a UTF-8 encoded byte array by placing it under a new PQL
 * document root inside an in-memory EMF resource and saving that resource to a byte stream. Input
 * that is not a PeopleQuery yields null. The parameter name mapping and resource parameter install
 * methods store nothing and return null.
 */
package com.ibm.task.people;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.ffdc.FFDCFilter;
import com.ibm.task.pql.model.DocumentRoot;
import com.ibm.task.pql.model.PeopleQuery;
import com.ibm.task.pql.model.PqlFactory;
import com.ibm.task.pql.model.util.PqlResourceFactoryImpl;
import com.ibm.task.spi.PeopleResourceDeploySupport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class PeopleResourceDeploySupportImpl extends PeopleResourceDeploySupport 
{
  public static final String COPYRIGHT = "\n" + "\n"
      + "(C) Copyright Example Vendor 2010.\n" + "\n";

  /**
   * Serializes the given people query to a UTF-8 encoded byte array.
   * 
   * @see com.ibm.task.spi.PeopleResourceDeploySupport#installPeopleQuery(org.eclipse.emf.ecore.EObject)
   */
  @Override
  public Serializable installPeopleQuery(EObject peopleQuery)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(peopleQuery);
    }

    Serializable retVal = null;

    // A null argument or any other EObject type fails this test, so serialization is skipped and
    // null is returned.
    if (peopleQuery instanceof PeopleQuery)
    {
      // save emf to byte array output stream
      ResourceSet rs = new ResourceSetImpl();
      Resource.Factory.Registry registry = rs.getResourceFactoryRegistry();
      // Maps the "pql" extension to the PQL resource factory, so the resource created below for
      // "temp.pql" is a PQL resource that can save this model.
      registry.getExtensionToFactoryMap().put("pql", new PqlResourceFactoryImpl());

      // create the resource
      URI uri = URI.createFileURI("temp.pql");
      // The file URI only selects the factory through its extension; the save below writes to a
      // byte stream, not to a file.
      Resource pqlResource = rs.createResource(uri);

      DocumentRoot docRoot = PqlFactory.eINSTANCE.createDocumentRoot();
      // The query is set on a document root, and the root rather than the bare query is added to
      // the resource, so the saved form has a document root around the query.
      docRoot.setPeopleQuery((PeopleQuery) peopleQuery);

      pqlResource.getContents().add(docRoot);

      try
      {
        // Save the resource to an output stream
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        Map<String, Object> saveOptions = new HashMap<String, Object>();
        // "ENCODING" is the EMF XML save option for the character encoding of the written
        // document.
        saveOptions.put("ENCODING", "UTF-8");
        pqlResource.save(outStream, saveOptions);
        outStream.close();
        // A byte array is Serializable, so the saved bytes are returned directly as the install
        // result.
        retVal = outStream.toByteArray();
      }
      catch (IOException ioe)
      {
        FFDCFilter.processException(
            ioe,
            PeopleResourceDeploySupportImpl.class.getName() + ".installPeopleQuery",
            "88",
            this);

        // On a save failure the exception goes to FFDC and the assertion is raised; retVal is
        // still null at this point.
        Assert.assertion(false, "Invalid branch!");
      }
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit(retVal);
    }

    return retVal;
  }

  /**
   * Always returns <code>null</code>.
   * 
   * @param parameterNameMapping
   *          The parameter name mapping.
   */
  @Override
  public Serializable installPeopleResourceParameterNameMapping(EObject parameterNameMapping)
  {
    return null;
  }

  /**
   * Always returns <code>null</code>.
   * 
   * @param resourceParameters
   *          The resource parameters.
   */
  @Override
  public Serializable installPeopleResourceParameters(EObject resourceParameters)
  {
    return null;
  }
}
