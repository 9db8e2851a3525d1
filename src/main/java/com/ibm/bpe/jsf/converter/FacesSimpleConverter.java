/*
 * Adapts a SimpleConverter, named by its class name, to the JSF Converter and StateHolder
 * contracts. Only the class name and the readOnly flag are saved by saveState and restored by
 * restoreState. The SimpleConverter instance itself is transient and is rebuilt by initialize,
 * either at once from setSimpleConverterClazzName and restoreState or lazily on the first
 * conversion call. Both conversion methods pass the Faces locale from LocaleUtils, and also pass
 * the client time zone when the wrapped converter is a TimezoneConverter. Parsing is refused while
 * readOnly is true, which is its starting value.
 */
package com.ibm.bpe.jsf.converter;

import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.converter.TimezoneConverter;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.jsf.util.LocaleUtils;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import javax.faces.component.StateHolder;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;

public class FacesSimpleConverter implements Converter, StateHolder
{

  /**
   * IBM copyright
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2012.\n\n";

  /* ********************************** serialized member references ***********************************/

  /**
   * the simple converter class name
   */
  private String simpleConverterClazzName = null;

  /** serialized */
  private Boolean readOnly = Boolean.TRUE;

  /* ********************************** Transient members **********************************************/

  /**
   * the SimpleConverter to call
   */
  transient SimpleConverter simpleConverter = null;

  /* *********************************** Constructs ****************************************************/

  public FacesSimpleConverter()
  {
    super();
  }

  /* ********************************** related methods **********************************************/

  /**
   * initialize the SimpleConverter, after it has been serialized.
   * 
   * @throws IllegalAccessException
   * @throws ClassNotFoundException
   * @throws InstantiationException
   */
  private void initialize() throws InstantiationException, IllegalAccessException,
      ClassNotFoundException

  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry(this.simpleConverterClazzName);
    
    // A class name is required before an instance can be created; setSimpleConverterClazzName,
    // setSimpleConverter or restoreState supplies it.
    Assert.assertion(this.simpleConverterClazzName != null, "simpleConverterClazzName must not be null");

    // An instance that is already held, such as one passed to setSimpleConverter, is kept; only a
    // missing instance is created from the class name.
    if (simpleConverter == null)
    { // initialize the simple converter from his class name     
      Object object = FacesUtils.getApplicationClazzInstance(simpleConverterClazzName);
      // The check is only for SimpleConverter, so a TimezoneConverter is accepted only if it is
      // also a SimpleConverter, since it is stored in the SimpleConverter field below.
      Assert.assertion( object instanceof SimpleConverter, object.getClass().getName()+" must be of type com.ibm.bpc.clientcore.converter.SimpleConverter or com.ibm.bpc.clientcore.converter.TimezoneConverter");
      simpleConverter = (SimpleConverter)object;
    }

    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();
  }

  /* *********************************** Operations ******************************************************/

  // Implementation of the javax.faces.convert.Converter interface ///////////////////////////////////////

  /**
   * @see javax.faces.convert.Converter#getAsObject(FacesContext, UIComponent, String)
   */
  public Object getAsObject(FacesContext pFacesContext, UIComponent pComponent, String pLiteral)
  {

    // readOnly stays true unless setReadOnly(false) or restored state clears it; in that mode
    // submitted text is never parsed and only getAsString works.
    if (this.readOnly)
    {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, this.simpleConverterClazzName + " is readOnly");
      throw new UnsupportedOperationException();
    }

    Assert.assertion(this.simpleConverterClazzName != null, "simpleConverterClazzName must not be null");

    Object object = null;
    try
    {
      // The converter is transient, so it can be null here, for example when restoreState failed
      // to create it; it is then built on first use.
      if (this.simpleConverter == null)
      {
        initialize(); // Initialize the SimpleConverter
      }
      if (this.simpleConverter != null)
      {
        // A TimezoneConverter also receives the client time zone; any other converter gets only
        // the Faces locale.
        if (simpleConverter instanceof TimezoneConverter)
          object = ((TimezoneConverter) this.simpleConverter).getAsObject(pLiteral,
              LocaleUtils.getFacesLocale(pFacesContext),
              LocaleUtils.getClientTimeZone(pFacesContext));
        else
          object = this.simpleConverter.getAsObject(pLiteral, LocaleUtils
              .getFacesLocale(pFacesContext));
      }
    }
    catch (InstantiationException e)
    {
      // A failure to create the converter is only traced and swallowed, so the caller gets null
      // instead of a ConverterException.
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
    }
    catch (IllegalAccessException e)
    {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
    }
    catch (ClassNotFoundException e)
    {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
    }

    // null is returned both when the wrapped converter yields null and when the converter could
    // not be created.
    return object;
  }

  /**
   * @see javax.faces.convert.Converter#getAsString(FacesContext, UIComponent, Object)
   */
  public String getAsString(FacesContext pFacesContext, UIComponent pComponent, Object pObject)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry(this.simpleConverterClazzName);

    Assert.assertion(this.simpleConverterClazzName != null, "simpleConverterClazzName must not be null");

    String literal = null;
    try
    {
      // This uses the same lazy creation as getAsObject, but there is no readOnly check, so
      // formatting works in both modes.
      if (simpleConverter == null)
      {
        initialize(); // Initialize the SimpleConverter
      }

      // The same dispatch as in getAsObject applies: a time zone is added only for a
      // TimezoneConverter.
      if (simpleConverter instanceof TimezoneConverter)
        literal = ((TimezoneConverter) simpleConverter).getAsString(pObject,
            LocaleUtils.getFacesLocale(pFacesContext), LocaleUtils.getClientTimeZone(pFacesContext));
      else
        literal = this.simpleConverter.getAsString(pObject, LocaleUtils
            .getFacesLocale(pFacesContext));

    }
    catch (InstantiationException e)
    {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
    }
    catch (IllegalAccessException e)
    {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
    }
    catch (ClassNotFoundException e)
    {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
    }
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit(literal);

    // literal stays null if creation failed in one of the catch branches above.
    return literal;
  }

  // Implementation of the javax.faces.component.StateHolder interface ///////////////////////////////////////

  /**
   * @see javax.faces.component.StateHolder#saveState(FacesContext)
   */
  public Object saveState(FacesContext pFacesContext)
  {
    // The array layout [class name, readOnly] must match the indexes that restoreState reads.
    Object[] values = new Object[2];

    // only the class name is serialized, not the converter itself
    values[0] = simpleConverterClazzName;
    values[1] = this.readOnly;
    return values;
  }

  /**
   * @see javax.faces.component.StateHolder#restoreState(FacesContext, Object)
   */
  public void restoreState(FacesContext pFacesContext, Object pState)
  {
    Object[] values = (Object[]) pState;

    // only the class name is serialized, not the converter itself
    this.simpleConverterClazzName = (String) values[0];
    // The flag is kept as a Boolean so it round-trips through the saved array unchanged.
    this.readOnly = (Boolean) values[1];

    // initialize the SimpleConverter
    try
    {
      // This rebuilds the transient converter at once. Creation errors are only traced and leave
      // simpleConverter null, so the next conversion tries initialize again.
      initialize();
    }
    catch (InstantiationException e)
    {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
    }
    catch (IllegalAccessException e)
    {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
    }
    catch (ClassNotFoundException e)
    {
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
    }
  }

  /**
   * @see javax.faces.component.StateHolder#isTransient()
   */
  public boolean isTransient()
  {
    // The state must always be saved, because the converter class name exists only in this object.
    return false;
  }

  /**
   * @see javax.faces.component.StateHolder#setTransient(boolean)
   */
  public void setTransient(boolean pTransient)
  {
    // Transience cannot be changed, so every call fails.
    throw new UnsupportedOperationException();
  }

  /* ************************************ getters and setters **********************************************/

  public String getSimpleConverterClazzName()
  {
    return simpleConverterClazzName;
  }
  
  public void setSimpleConverterClazzName(String pSimpleConverterClazzName) throws InstantiationException, IllegalAccessException, ClassNotFoundException
  {
    this.simpleConverterClazzName = pSimpleConverterClazzName;
    // Creation happens immediately and its exceptions propagate to the caller, unlike in the
    // conversion methods, where they are traced and swallowed.
    initialize();
  }

  /**
   * @return the SimpleConverter
   */
  public SimpleConverter getSimpleConverter()
  {
    return this.simpleConverter;
  }

  /**
   * @param pSimpleConverter to be set for this FacesSimpleConverter
   */
  public void setSimpleConverter(SimpleConverter pSimpleConverter)
  {
    Assert.assertion(pSimpleConverter != null, "simpleConverter must not be null");
    this.simpleConverter = pSimpleConverter;
    // The name is taken from the instance's runtime class, so saveState records it and
    // restoreState can later recreate a converter of that class.
    this.simpleConverterClazzName = pSimpleConverter.getClass().getName();
  }

  /* ************************************ utilities **************************************************/

  public boolean isReadOnly()
  {
    // The Boolean field is unboxed here.
    return readOnly;
  }

  public void setReadOnly(boolean readOnly)
  {
    // The value is autoboxed into the Boolean field that saveState writes.
    this.readOnly = readOnly;
  }
}
