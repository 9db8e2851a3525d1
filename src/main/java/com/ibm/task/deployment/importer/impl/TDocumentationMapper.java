/*
 * Stores the text of a TDocumentation element on the per-locale description data of an escalation
 * or a task, either as a template or as an instance. Each install method makes two passes. The
 * first pass runs only when the documentation's locale equals the mapping object's default locale,
 * and writes under DEFAULT_LOCALE. The second pass writes under the documentation's own locale.
 * The inherited handleTomDescriptionObject supplies the description object for each locale. For
 * instances, new documentation rows are also created through the Tom.
 */
package com.ibm.task.deployment.importer.impl;

import com.ibm.bpe.database.EIDocumentation;
import com.ibm.bpe.database.EscInstLDesc;
import com.ibm.bpe.database.EscTemplLDesc;
import com.ibm.bpe.database.TIDocumentation;
import com.ibm.bpe.database.TaskInstLDesc;
import com.ibm.bpe.database.TaskTemplLDesc;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.Assert;
import com.ibm.task.deployment.importer.Importer;
import com.ibm.task.deployment.importer.util.MappingObject;
import com.ibm.task.plugins.TaskDeploymentException;
import com.ibm.task.util.TraceLog;
import com.ibm.wbit.tel.TDocumentation;

import java.util.List;

/**
 * Mapper implementation for documentation
 */
public class TDocumentationMapper extends TaskNLSSupportImpl
{
  /**
   * Constructor
   * @param tom The TOM
   * @param importer The packages importer
   */
  public TDocumentationMapper(Tom tom, Importer importer)
  {
    super(tom, importer);
    // Kept here because installInstance needs the Tom to create EIDocumentation and
    // TIDocumentation rows.
    _tom = tom;
  }

  /* (non-Javadoc)
   * @see com.ibm.task.deployment.importer.Mapper#installTemplate(com.ibm.task.deployment.importer.util.MappingObject)
   */
  public List<MappingObject> installTemplate(MappingObject tObject) throws TaskDeploymentException
  {
    try
    {
      if (TraceLog.isTracing)
        TraceLog.entry(tObject);

      Assert.precondition(tObject.getObject() instanceof TDocumentation, "'" + tObject.getObject() + "' instanceof TDocumentation");
      TDocumentation tDoc = (TDocumentation)tObject.getObject();

      // set default locale first.
      for (int i = 0; i < 2; i++) {
        String pLocale = null;
        String pDescription = null;
        String pDisplayName = null;

        // Example: with documentation locale "de" and default "de", pass 0 writes under
        // DEFAULT_LOCALE and pass 1 writes under "de". With "fr" and default "de", pass 0 leaves
        // pLocale null and is skipped, so only "fr" is written.
        if (tDoc.getLocale().equals(tObject.getDefaultLocale()) && i == 0)
          pLocale = DEFAULT_LOCALE;
        else
          if (i == 1)
            pLocale = tDoc.getLocale();

        // locale available.
        if (pLocale != null) {
          // owner type 1: escalation, 2: task
          if (tObject.getOwnerType() == 1) {
            ((EscTemplLDesc)handleTomDescriptionObject(tObject, pLocale)).setDocumentation(tDoc.getValue());
          }
          else
            if (tObject.getOwnerType() == MappingObject.OWNER_TASK) {
              ((TaskTemplLDesc)handleTomDescriptionObject(tObject, pLocale)).setDocumentation(tDoc.getValue());
            }
        }
      }
    }
    catch (Exception ex) {
      // Any Exception raised above is wrapped, including a ClassCastException from casting the
      // description object. A NullPointerException from a null documentation locale is wrapped the
      // same way.
      throw new TaskDeploymentException(ex);
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }

    return null;
  }

  /* (non-Javadoc)
   * @see com.ibm.task.deployment.importer.Mapper#installInstance(com.ibm.task.deployment.importer.util.MappingObject)
   */
  public List<MappingObject> installInstance(MappingObject tObject) throws TaskDeploymentException
  {
    try
    {
      if (TraceLog.isTracing)
        TraceLog.entry(tObject);

      Assert.precondition(tObject.getObject() instanceof TDocumentation, "'" + tObject.getObject() + "' instanceof TDocumentation");
      TDocumentation tDoc = (TDocumentation)tObject.getObject();

      // set default locale first.
      for (int i = 0; i < 2; i++) {
        String pLocale = null;
        String pDescription = null;
        String pDisplayName = null;

        // The same two-pass locale choice as installTemplate, so an instance gets rows for the
        // same locales as its template.
        if (tDoc.getLocale().equals(tObject.getDefaultLocale()) && i == 0)
          pLocale = DEFAULT_LOCALE;
        else
          if (i == 1)
            pLocale = tDoc.getLocale();

        // locale available.
        if (pLocale != null) {
          // owner type 1: escalation, 2: task
          if (tObject.getOwnerType() == 1) {
            // For an escalation instance, the description object only supplies the escalation
            // instance ID and containment context. The text goes into a separate EIDocumentation
            // row keyed by that ID and the locale.
            EscInstLDesc eil = (EscInstLDesc)handleTomDescriptionObject(tObject, pLocale);
    
            // create EIDocumentation object
            EIDocumentation document = _tom.newEIDocumentation(eil.getESIID(), pLocale);
            document.setContainmentContextID(eil.getContainmentContextID());
            // Reads the TKIID from the mapping object's task instance, so an escalation owner
            // needs a task instance set before this call.
            document.setTKIID(tObject.getTaskInstance().getTKIID());
            document.setDocumentation(tDoc.getValue());
          }
          else
            if (tObject.getOwnerType() == MappingObject.OWNER_TASK) {
              TaskInstLDesc til = (TaskInstLDesc)handleTomDescriptionObject(tObject, pLocale);
              // For a task instance, the TIDocumentation row is keyed by the TKIID of the
              // description object and the current pass's locale.
              TIDocumentation document = _tom.newTIDocumentation(til.getTKIID(), pLocale);
              document.setContainmentContextID(til.getContainmentContextID());
              document.setDocumentation(tDoc.getValue());
            }
        }
      }
    }
    catch (Exception ex) {
      // Failures are reported to the caller only as TaskDeploymentException, which wraps the
      // original cause.
      throw new TaskDeploymentException(ex);
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }

    return null;
  }

  public static final String COPYRIGHT = 
  "\n\n(C) Copyright Example Vendor 2004, 2009.\n\n"; //$NON-NLS-1$

  /**
   * the TOM
   */
  private Tom _tom;
}
