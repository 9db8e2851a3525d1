package com.ibm.wbit.wiring.ui.properties.framework;

import com.ibm.wbit.visual.utils.ColorUtils;

import java.util.ResourceBundle;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IContributionManagerOverrides;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.osgi.framework.Bundle;

/**
 * 
 * This class is a utilities class for use in the properties environment.
 *   
 */
public class PropertiesUtils {
    
    private static final String copyright = "Licensed Material - Property of Example Vendor - All Rights Reserved.";
    
    protected static FormToolkit tool;

    /**
     * This separator joins every generated key. Changing it changes all resource bundle keys and
     * the keys of the specification table.
     */
    private static String NAME_COMPONENT_SEPARATOR = ".";
    
    /**
     * A simple grey
     */
    public static final Color GREY_COLOR = ColorUtils.getRelativeColor(new Color(null,192,192,192));
    
    /*
     * Ideally this would come from the Display of some widget,
     * but that might not have been established yet, so we just use
     * the default display. 
     */
    public static final Color DARK_GREY_COLOR = ColorUtils.getRelativeColorFromSystem(Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY));
    
    /**
     * These static initializers use Display.getCurrent(), which returns null off the UI thread.
     * The class must first be loaded on the UI thread, or initialization fails.
     */
    public static final Color LIST_FOREGROUND_COLOR = ColorUtils.getRelativeColorFromSystem(Display.getCurrent().getSystemColor(SWT.COLOR_LIST_FOREGROUND));
    
    /**
     * Returns a title key for the class of format SCA_UI_PROPERTIES_TITLE.<Classname>, e.g.
     * SCA_UI_PROPERTIES_TITLE.VariableAssignment
     * 
     * @param ec
     * @return
     */
    public static String generateTitleShortKey(EClass ec) {
        return generateInternalKey("SCA_UI_PROPERTIES_TITLE", ec.getName());
    }
        
    /**
     * Returns an undo key for the class of format SCA_UI_PROPERTIES_UNDO.<Classname>, e.g.
     * SCA_UI_PROPERTIES_UNDO.VariableAssignment
     * 
     * @param ec
     * @return
     */
    public static String generateUndoShortKey(EClass ec) {
        return generateInternalKey("SCA_UI_PROPERTIES_UNDO", ec.getName());
    }
    
    /**
     * Builds a key for the specified feature of format SCA_UI_PROPERTIES_TITLE.<Classname>.<Featurename>
     * e.g. SCA_UI_PROPERTIES_TITLE.VariableAssignment.assignTo
     * 
     * @param sf
     * @return
     */
    public static String generateTitleShortKey(EStructuralFeature sf) {
        return generateInternalKey("SCA_UI_PROPERTIES_TITLE", sf.getEContainingClass().getName(), sf.getName());
    }
    
    /**
     * Builds an undo label key for the specified feature of format SCA_UI_PROPERTIES_UNDO.<Classname>.<Featurename>
     * e.g. SCA_UI_PROPERTIES_UNDO.VariableAssignment.assignTo
     * 
     * @param sf
     * @return
     */
    public static String generateUndoShortKey(EStructuralFeature sf) {
        return generateInternalKey("SCA_UI_PROPERTIES_UNDO", sf.getEContainingClass().getName(), sf.getName());
    }
    
    /**
     * Builds a help id key for the specified class for format SCA_UI_HELP_ID.<Classname> e.g.
     * SCA_UI_HELP_ID.VariableAssignment
     * 
     * @param ec
     * @return
     */
    public static String generateHelpIDKey(EClass ec) {
        return generateInternalKey("SCA_UI_HELP_ID", ec.getName());
    }
    
    /**
     * Builds a key for the specified feature of format SCA_UI_HELP_ID.<Classname>.<Featurename>
     * e.g. SCA_UI_HELP_ID.VariableAssignment.assignTo
     * 
     * @param sf
     * @return
     */
    public static String generateHelpIDKey(EStructuralFeature sf) {
        return generateInternalKey("SCA_UI_HELP_ID", sf.getEContainingClass().getName(), sf.getName());
    }
    
    /**
     * Returns an internal key for the feature made of the class and feature name,
     * e.g. VariableAssignment.assignTo
     */
    public static String generateInternalShortKey(EStructuralFeature sf) {
        return generateInternalKey(sf.getEContainingClass().getName(), sf.getName());
    }
    
    /**
     * This is long form for models where namespace counts, of format <namespace>.<Classname>.<Featurename>
     * 
     * @param sf
     * @return
     */
    public static String generateInternalLongKey(EStructuralFeature sf) {
        EClass ec = sf.getEContainingClass();
        // The namespace URI goes in unchanged and may itself contain dots, so the key cannot be
        // split back into its parts.
        return generateInternalKey(ec.getEPackage().getNsURI(), ec.getName(), sf.getName());
    }
    
    /**
     * Generates internal key for the given two components, of format <key1>NAME_COMPONENT_SEPARATOR<key2>
     * 
     * @param key1
     * @param key2
     * @return
     */
    public static String generateInternalKey(String key1, String key2) {
        // For example, "SCA_UI_HELP_ID" and "VariableAssignment" give
        // "SCA_UI_HELP_ID.VariableAssignment".
        return key1 + NAME_COMPONENT_SEPARATOR + key2;
    }
    
    /**
     * Generates internal key for the given three components, of format <key1>NAME_COMPONENT_SEPARATOR<key2>NAME_COMPONENT_SEPARATOR<key3>
     * 
     * @param key1
     * @param key2
     * @param key3
     * @return
     */
    public static String generateInternalKey(String key1, String key2, String key3) {
        // For example, "SCA_UI_PROPERTIES_UNDO", "VariableAssignment" and "assignTo" give
        // "SCA_UI_PROPERTIES_UNDO.VariableAssignment.assignTo".
        return key1 + NAME_COMPONENT_SEPARATOR + key2 + NAME_COMPONENT_SEPARATOR + key3;
    }
    
    /**
     * Returns the Properties view of the active workbench page, or null if it is not open.
     * 
     * @return
     */
    public static IViewPart getView() {
       // The id is the standard Eclipse Properties view id. findView returns null when that view
       // is not open on the active page.
       return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView("org.eclipse.ui.views.PropertySheet");
    }
    
    
    /**
     * Return the status line manager of the Properties view, or a manager that
     * does nothing if the view is not available.
     * 
     * @return IStatusLineManager
     */
    public static IStatusLineManager getStatusLineManager() {
        // getView() is evaluated again on each call here, re-querying the workbench each time.
        if (getView() != null && getView().getViewSite() != null)
            return getView().getViewSite().getActionBars().getStatusLineManager();
        else { // return a status line manager that does nothing
            // No-op fallback: messages and items are discarded. getProgressMonitor, find,
            // getItems, getOverrides and remove return null, so callers must allow for null.
            // isEmpty reports false.
            class InternalStatusLineManager implements IStatusLineManager {
                public void add(IAction arg0) {
                }

                public void add(IContributionItem arg0) {
                }

                public void appendToGroup(String arg0, IAction arg1) {
                }

                public void appendToGroup(String arg0, IContributionItem arg1) {
                }

                public IProgressMonitor getProgressMonitor() {
                    return null;
                }

                public boolean isCancelEnabled() {
                    return false;
                }

                public void setCancelEnabled(boolean arg0) {
                }

                public void setErrorMessage(String arg0) {
                }

                public void setErrorMessage(Image arg0, String arg1) {
                }

                public void setMessage(String arg0) {
                }

                public void setMessage(Image arg0, String arg1) {
                }

                public IContributionItem find(String arg0) {
                    return null;
                }

                public IContributionItem[] getItems() {
                    return null;
                }

                public IContributionManagerOverrides getOverrides() {
                    return null;
                }

                public void insertAfter(String arg0, IAction arg1) {
                }

                public void insertAfter(String arg0, IContributionItem arg1) {
                }

                public void insertBefore(String arg0, IAction arg1) {
                }

                public void insertBefore(String arg0, IContributionItem arg1) {
                }

                public boolean isDirty() {
                    return false;
                }

                public boolean isEmpty() {
                    return false;
                }

                public void markDirty() {
                }

                public void prependToGroup(String arg0, IAction arg1) {
                }

                public void prependToGroup(String arg0, IContributionItem arg1) {
                }

                public IContributionItem remove(String arg0) {
                    return null;
                }

                public IContributionItem remove(IContributionItem arg0) {
                    return null;
                }

                public void removeAll() {
                }

                public void update(boolean arg0) {
                }
                
            }
            
            return new InternalStatusLineManager();
        }
    }
    
    
    /**
     * @param ns
     * @param classname
     * @param value
     * @return
     */
    public static String getEnumKey(String ns, String classname, String value)  {
        // Format is SCA_UI_ENUM_VALUE.<ns>.<classname>.<value>, so ns sits unshortened in the
        // middle of the key.
        return "SCA_UI_ENUM_VALUE" + NAME_COMPONENT_SEPARATOR + ns + NAME_COMPONENT_SEPARATOR + classname +  NAME_COMPONENT_SEPARATOR + value;
    }
    
    
    /**
     * Returns a resource bundle for the namespace associated with the specified contribution.
     * 
     * @param entry
     * @return
     */
    public static ResourceBundle getResourceBundle( PropertiesContributionEntry entry) {
        
        ResourceBundle rb = null;
    
        try {
            // The contributing extension's namespace is used as the bundle id. Any failure here
            // yields a null bundle, which getKeyValue skips.
            Bundle bundle = Platform.getBundle(entry.getElement().getDeclaringExtension().getNamespace());
            rb = Platform.getResourceBundle(bundle);            
        } catch (Exception ex) {
            // bundle or resource bundle could not be obtained
            ex.printStackTrace();
            rb = null;
        }
        
        return rb;
    }
    
    /**
     * Walks up controls from main SCAPropertySection compositor.
     * 
     * @param master
     */
    public static void resizePropertiesViewScrolledComposite(Composite master) {
        Composite parent = master;
        // The walk starts with the parent of master, so master itself is never treated as the
        // scrolled composite. It stops at a disposed control, at the top of the tree, or at the
        // first ScrolledComposite.
        while (parent != null &&
                ! parent.isDisposed() &&
                parent.getParent() instanceof Composite) {
            parent = parent.getParent();
            
            if (parent instanceof ScrolledComposite) {
                ScrolledComposite sc = (ScrolledComposite)parent;
                
                // Force resize so that sections requiring extra space get it.
                 sc.computeSize(SWT.DEFAULT,SWT.DEFAULT);   // ensure layout on scrolled comp
                 Rectangle bounds = sc.getBounds();
                 // dummy forced resizing
                 sc.setBounds(bounds.x, bounds.y, bounds.width, bounds.height+1);
                 sc.setBounds(bounds);  // order important
                 sc.layout(true);
                 break;
            }
        }
    }
    
    /**
     * Sets help on the specified widget iff it is non-null, not disposed, and the help identifier is non-null.
     * 
     * @param w widget to set help on, may be null
     * @param helpID
     * @return true iff help set
     */
    public static boolean setHelp(Control w, String helpID) {
        // Returns false and sets nothing if the control is null or disposed, or the id is null. A
        // null help id from the title handler therefore needs no extra check.
        if (w != null && ! w.isDisposed() && helpID != null) {
            PlatformUI.getWorkbench().getHelpSystem().setHelp(w, helpID);
            return true;
        } else 
            return false;
    }
    
    
    /**
     * Removes mnemonics from the specified String.  Mnemonics are indicated by a leading '&'.
     * 
     * @param input
     * @return input string with '&' signs removed
     */
    public static String removeMnemonics(String input) {
        // Every '&' is removed, including a doubled "&&" escape. "&File" becomes "File", and "A &&
        // B" becomes "A  B".
        return input.replaceAll("&", "");
    }
    
    public static FormToolkit getFormToolKit() {
        // One toolkit is shared by all callers. It is created on first call with the current
        // display and is never disposed here.
        if (tool==null)
            tool = new FormToolkit(Display.getCurrent());
        return tool;
    }
    
}
