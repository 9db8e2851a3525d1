package com.ibm.wbimonitor.xml.editor.debug.page;

import com.ibm.wbimonitor.xml.editor.debug.resources.Messages;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * Action that switches an editor's editor page so that the user can see the
 * results of an action.
 */
public class SwitchToSourceAction extends Action
{
   public static final String COPYRIGHT = "Copyright IBM Corporation 2008.";
   private FormEditor fEditor;
   private String fPageId;
   
   public SwitchToSourceAction()
   {
      super(Messages.getString("DEBUG_ACTION_OPEN_IN_EDITOR"));
   }
   
   public void run()
   {
      super.run();
      System.out.println("SwitchToSourceAction.run()");
      // setEditor and setTargetPage have to be called before this action runs. Otherwise fEditor
      // is null and run throws.
      fEditor.setActivePage(fPageId);
   }
   
   public void setEditor(FormEditor editor)
   {
      fEditor = editor;
   }
   
   public void setTargetPage(String pageId)
   {
      fPageId = pageId;
   }
}
