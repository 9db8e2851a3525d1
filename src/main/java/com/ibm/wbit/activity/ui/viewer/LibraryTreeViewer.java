/*
 * Builds a JFace tree viewer whose input is one tree generated from the plugin's library
 * definitions followed by its custom definitions. The constructor installs a content provider and
 * a label provider wrapped with the workbench decorator, sets lookup and sorting, and only then
 * sets the input. Getters expose the viewer and both providers.
 */
package com.ibm.wbit.activity.ui.viewer;

import com.ibm.wbit.activity.ui.ActivityUIPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.widgets.Composite;

/**
 * Tree viewer component
 * 
 */
public class LibraryTreeViewer 
{
  /**
   * Tree viewer
   */
  TreeViewer treeViewer;
  /**
   * Label provider 
   */
  LibraryLabelProvider labelProvider;
  /**
   * Content provider
   */
  LibraryContentProvider contentProvider;

  public LibraryTreeViewer(Composite parent) 
  {
    this.treeViewer = new TreeViewer(parent);
    this.contentProvider = new LibraryContentProvider();
    this.treeViewer.setContentProvider(contentProvider);
    this.labelProvider = new LibraryLabelProvider();
    this.treeViewer.setLabelProvider
    (
      new DecoratingLabelProvider
      (
        this.labelProvider, 
        ActivityUIPlugin.getPlugin().getWorkbench().getDecoratorManager().getLabelDecorator()
      )
    );    
    // Hash lookup maps elements to tree items by hash, so tree elements need consistent equals and
    // hashCode.
    this.treeViewer.setUseHashlookup(true);
    // A default ViewerSorter orders siblings by their label text.
    this.treeViewer.setSorter(new ViewerSorter() {});
    
    // The input is set last so the providers and sorter are already in place when the tree is
    // first filled.
    this.treeViewer.setInput(getInitialInput());
  }
  
  /**
   * Build the tree from the library and custom definitions
   * 
   * @return
   */
  protected ActivityDefinitionTree getInitialInput()
  {
    List definitions = new ArrayList();
    // Library definitions come first and custom ones after; duplicates are not filtered here.
    definitions.addAll(ActivityUIPlugin.getPlugin().getLibraryDefinitions());
    definitions.addAll(ActivityUIPlugin.getPlugin().getCustomDefinitions());
    return ActivityDefinitionTree.generateTree(definitions);
  }
  
  /**
   * Get the tree viewer
   * @return
   */ 
  public TreeViewer getTreeViewer()
  {
    return this.treeViewer;
  }
  
  /**
   * Get the content provider
   * 
   * @return
   */
  public LibraryContentProvider getContentProvider()
  {
    return this.contentProvider;
  }
  
  /**
   * Get the label provider
   * 
   * @return
   */
  public LibraryLabelProvider getLabelProvider()
  {
    return this.labelProvider;
  }
  
}
