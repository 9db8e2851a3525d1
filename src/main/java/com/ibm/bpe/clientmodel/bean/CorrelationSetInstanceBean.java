package com.ibm.bpe.clientmodel.bean;

import com.ibm.bpe.api.CorrelationPropertyInstanceData;
import com.ibm.bpe.api.CorrelationSetInstanceData;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Representation of a CorrelationSet.
 * <p>
 * It wraps a {@link CorrelationSetInstanceData} which holds the runtime values and
 * provides a list of {@link CorrelationPropertyBean}s as wrapper for a list of
 * {@link CorrelationPropertyInstanceData}.
 * <p>
 * <i>Note that the correlation properties of a CorrelationSet are from a simple type only!</i>
 * <p>
 *  
 * 
 * @see CorrelationPropertyBean
 */
public class CorrelationSetInstanceBean {

   public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2009.\n\n"; //$NON-NLS-1$

   private static final long serialVersionUID = 1L;

   /**
    * The fields have package visibility and no accessors except getOriginal; subclasses or
    * same-package code can change them directly.
    */
   CorrelationSetInstanceData original = null;

   Locale locale = null;

   /**
    * Parallel to correlationPropertyBeans: index i in both lists refers to the same property,
    * which updateCorrelationPropertyBeans relies on to find beans by name.
    */
   List<String> correlationPropertyNames = null;

   List<CorrelationPropertyBean> correlationPropertyBeans = null;

   boolean showOriginalValues = false;

   /**
    * Construct a {@link CorrelationSetInstanceBean} for the given
    * {@link CorrelationSetInstanceData}.
    *  
    * @param original The {@link CorrelationSetInstanceData} on which this Bean is based
    * @param locale The language for the locale specific conversions etc. This locale
    * is used for all {@link CorrelationPropertyBean}s of this instance.
    */
   public CorrelationSetInstanceBean(CorrelationSetInstanceData original, Locale locale) {
      Assert.assertion(original != null, "'original' must not be null!"); //$NON-NLS-1$

      this.original = original;
      this.locale = locale;
   }

   /**
    * Returns the current wrapped {@link CorrelationSetInstanceData}.
    * 
    * @return The current wrapped {@link CorrelationSetInstanceData}
    */
   public CorrelationSetInstanceData getOriginal() {
      return original;
   }

   /**
    * Updates this CorrelationSetInstanceBean with a newer version of the Set.
    * <p>
    * The new locale is set for the CorrelationSet and for all newly created
    * CorrelationPropertyBeans.<br>
    * If original values are shown, the current string values of the previous
    * beans become the original values of the new beans.
    * 
    * @param original the new original.
    * @param locale the new locale.
    */
   public void updateOriginal(CorrelationSetInstanceData original, Locale locale) {
      if (BPCClientTrace.isTracing) {
         // Tracing dereferences the argument, so a null original fails here only when tracing is
         // on.
         BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, original.toString());
      }

      this.original = original;
      this.locale = locale;

      updateCorrelationPropertyBeans();
   }

   /**
    * Returns the name of the correlation set.
    * 
    * @return the name of the correlation set
    */
   public String getCorrelationSetName() {
      return original.getCorrelationSetName();
   }

   /**
    * Tells if this CorrelationSetInstanceBean is initialized.
    * 
    * @return <code>true</code> if this CorrelationSetInstanceBean
    * is initialized,
    * <code>false</code> otherwise.
    */
   public boolean isInitialized() {
      return original.isInitialized();
   }

   /**
    * Tells if this CorrelationSetInstanceBean shows original values.
    * 
    * @return <code>true</code> if this CorrelationSetInstanceBean
    * shows original values,
    * <code>false</code> otherwise.
    */
   public boolean isShowOriginalValues() {
      return showOriginalValues;
   }

   /**
    * Sets whether the original values are shown, i.e. whether the previous
    * string values are kept as original values when the
    * {@link CorrelationPropertyBean}s are updated.
    * 
    * @param showOriginalValues <code>true</code> to show original values,
    * <code>false</code> otherwise.
    */
   public void setShowOriginalValues(boolean showOriginalValues) {
      this.showOriginalValues = showOriginalValues;
   }

   /**
    * Returns the list of {@link CorrelationPropertyBean}s which are wrapping
    * the CorrelationProperties of the {@link CorrelationSetInstanceData}.
    * 
    * @return The list of {@link CorrelationPropertyBean}s.
    */
   public List<CorrelationPropertyBean> getCorrelationPropertyBeans() {
      // Built lazily once; afterwards only updateCorrelationPropertyBeans replaces entries, so a
      // locale change alone does not rebuild existing beans.
      if (correlationPropertyBeans == null) {
         List<CorrelationPropertyInstanceData> properties = original.getCorrelationSetProperties();
         correlationPropertyNames = new ArrayList<String>();
         correlationPropertyBeans = new ArrayList<CorrelationPropertyBean>();
         if (properties != null) {
            Iterator<CorrelationPropertyInstanceData> it = properties.iterator();
            while (it.hasNext()) {
               CorrelationPropertyBean propertyBean = new CorrelationPropertyBean(it.next(), locale);
               if (BPCClientTrace.isTracing) {
                  BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Adding CS property to list: " //$NON-NLS-1$
                     + propertyBean.toString());
               }
               correlationPropertyNames.add(propertyBean.getPropertyName());
               correlationPropertyBeans.add(propertyBean);
            }
         }
      }

      return correlationPropertyBeans;
   }

   /**
    * This is an internal method to update all
    * contained {@link CorrelationPropertyBean CorrelationPropertyBeans}.
    * <p>
    * If no beans exist yet, they are created. Otherwise a new
    * {@link CorrelationPropertyBean} is created for each property and replaces
    * the bean with the same property name; if original values are shown, the
    * string value of the previous bean becomes the original value of the new bean.
    * 
    */
   private void updateCorrelationPropertyBeans() {
      if (correlationPropertyBeans == null) {
         // The first update simply builds the lists from the new original, so no original values
         // are carried over.
         getCorrelationPropertyBeans();
      }
      else {
         List<CorrelationPropertyInstanceData> properties = original.getCorrelationSetProperties();
         if (properties != null) {
            Iterator<CorrelationPropertyInstanceData> it = properties.iterator();
            while (it.hasNext()) {
               CorrelationPropertyBean newBean = new CorrelationPropertyBean(it.next(), locale);
               // A property name not seen before is appended to both lists; known names are
               // replaced in place below.
               int index = correlationPropertyNames.indexOf(newBean.getPropertyName());
               if (index < 0) {
                  correlationPropertyNames.add(newBean.getPropertyName());
                  correlationPropertyBeans.add(newBean);
                  continue;
               }
               // With original values shown, the text last held by the old bean, possibly an
               // unsaved edit, becomes the new bean's original value.
               if (showOriginalValues) {
                  CorrelationPropertyBean oldBean = correlationPropertyBeans.get(index);
                  newBean.setOriginalValue(oldBean.getStringValue());
               }
               // Replaced in place, so the name list stays valid and the list order is the order
               // of the first load.
               correlationPropertyBeans.set(index, newBean);
            }
         }
      }

      if (BPCClientTrace.isTracing) {
         BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, toString());
      }
   }

   public String toString() {
      return getCorrelationSetName() + ", isInitialized=" + isInitialized() + //$NON-NLS-1$ 
             ", locale=" + locale + ", showOriginalValues=" + showOriginalValues + //$NON-NLS-1$ //$NON-NLS-2$ 
             ", propertyBeans=" + getCorrelationPropertyBeans(); //$NON-NLS-1$
   }

}
