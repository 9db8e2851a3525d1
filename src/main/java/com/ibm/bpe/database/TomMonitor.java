package com.ibm.bpe.database;

import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;

/************************************************************************************************
*                                                                                               *
*   Class        : TomMonitor                                                                   *
*                                                                                               *
*   Description  : Simple and incomplete implementation for the monitoring of Tom Cache Objects *
*                                                                                               *
************************************************************************************************/

public class TomMonitor implements ActionListener {

  ////////////////////////////////////////////////
  //  static members and constants
  ////////////////////////////////////////////////

  /** the copyright */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";

  ////////////////////////////////////////////////
  //  members
  ////////////////////////////////////////////////

  /** the list of caches to monitor */
  private List /*<TomCacheBase>*/ _lCaches;
  /** the currently selected cache, or null if no cache is selected  */
  private TomCacheBase _currentCache;
  /** the currently selected TomObjectBase, or null if no TomObjectBase is selected  */
  private TomObjectBase _tomObjectBase;

  /**
   * Swing components of the four grid cells; they stay null until show() creates them, so the
   * refresh methods must not run before show().
   */
  JScrollPane _cachesOverviewPanel;
  JScrollPane _cacheEntriesPanel;
  JScrollPane _cacheInfoPanel;
  JScrollPane _cacheFieldsPanel;

  //////////////////////////////////////////////////////////////////////////////////////////
  //  constructor
  //////////////////////////////////////////////////////////////////////////////////////////
  /**
   * the standard construcor
   * @param tom the Tom instance
   */
  public TomMonitor(Tom tom) {
    // Only the reference to the list returned by Tom is kept, so every refresh reads the caches as
    // they are at that moment.
    _lCaches      = tom.getDebugCaches();
    _currentCache = null;
    _tomObjectBase = null;
    _cachesOverviewPanel = null;
    _cacheEntriesPanel = null;
    _cacheInfoPanel    = null;
    _cacheFieldsPanel  = null;
  }


  ////////////////////////////////////////////////
  //  public methods
  ////////////////////////////////////////////////

  /**
   * Displays the Tom Monitor.
   */
  public void show() {
    // set the Look&Feel
    try {
      // The cross-platform look and feel gives the same appearance on every platform; a failure is
      // ignored and the default look and feel stays in effect.
      String lookAndFeelClass = UIManager.getCrossPlatformLookAndFeelClassName();
      UIManager.setLookAndFeel(lookAndFeelClass);
    }
    catch (Exception e) { }

    // create the frame showing the Tom Monitor
    JFrame frame = new JFrame("Tom Monitor");
    // determine information to display on the screen
    Container container = frame.getContentPane();
    // Two by two grid, filled row by row: overview and info on top, entries and fields below.
    container.setLayout(new GridLayout(2, 2));
    _cachesOverviewPanel = new JScrollPane();
      _cachesOverviewPanel.setSize(100, 100);
    _cacheEntriesPanel   = new JScrollPane();
      _cacheEntriesPanel.setSize(100, 100);
    _cacheInfoPanel      = new JScrollPane();
      _cacheInfoPanel.setSize(100, 100);
    _cacheFieldsPanel    = new JScrollPane();
      _cacheFieldsPanel.setSize(100, 100);
    container.add(_cachesOverviewPanel);
    container.add(_cacheInfoPanel);
    container.add(_cacheEntriesPanel);
    container.add(_cacheFieldsPanel);

    // create the menu bar
    JMenuBar menuBar = new JMenuBar();
    frame.setJMenuBar(menuBar);

    // actionPerformed matches on the action command, which defaults to this label, so renaming the
    // item disables refresh.
    JMenuItem refreshItem = new JMenuItem("Refresh");
    refreshItem.addActionListener(this);

    JMenu viewMenu = new JMenu("View");
    viewMenu.add(refreshItem);

    menuBar.add(viewMenu);

    // fill the data into the panels
    refresh();

    // add the window listener
    frame.addWindowListener(new WindowAdapter() {
      // Closing the monitor ends the whole JVM, not just this window.
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
    // pack() sizes the frame from the panels' preferred sizes; the earlier setSize calls do not
    // decide the final layout.
    frame.pack();
    // show the monitor
    frame.setVisible(true);
  }


  ////////////////////////////////////////////////
  //  implementation of the ActionListener interface
  ////////////////////////////////////////////////

  /**
   * the implementation of the ActionListener.
   * The following are implemented:
   * <ul>
   *  <li><b>Refresh</b>: Refreshes all panels</li>
   * </ul>
   */
  public void actionPerformed(ActionEvent e) {
    // Only menu items are handled; other event sources are ignored.
    if (e.getSource() instanceof JMenuItem) {
      String arg = e.getActionCommand();

      // handle "Refresh" request
      if (arg.equals("Refresh")) refresh();
    }
  }


  ////////////////////////////////////////////////
  //  refresh methods
  ////////////////////////////////////////////////

  /**
   * Refeshs all panels
   */
  public void refresh() {
    // The overview refresh clears both selections, so the later panels always show their "nothing
    // selected" state after a full refresh.
    refreshCachesOverviewPanel();
    refreshCacheEntriesPanel();
    refreshCacheInfoPanel();
    refreshCacheFieldsPanel();
  }


  /**
   * Refreshs the content of the panel showing the list of all registered TomCaches with the number
   * of registered TomObjectBase's.
   */
  void refreshCachesOverviewPanel() {
    // the table header
    String[] aStrHeader = new String[] {"cache", "size"};

    // the table data
    String[][] aStrValue = new String[_lCaches.size()][2];

    // fill the data array
    for (int i = 0; i < _lCaches.size(); i++) {
      // The list holds TomCacheBase elements; any other type fails here with a ClassCastException.
      TomCacheBase tomCache = (TomCacheBase)_lCaches.get(i);
      aStrValue[i][0] = tomCache.getClassName();
      aStrValue[i][1] = Integer.toString(tomCache.size());
    }

    // create the table
    final JTable _cachesOverviewTable = new JTable (aStrValue, aStrHeader);
    _cachesOverviewTable.setRowSelectionAllowed(true);
    // The selected row is read after the click; if no row is selected, getSelectedRow returns -1
    // and the list lookup throws.
    _cachesOverviewTable.addMouseListener(new MouseAdapter() {
      public void mouseClicked (MouseEvent e) {
        // get the clicked line number
        int iRow = _cachesOverviewTable.getSelectedRow();
        // get and store the cache corresponding to the
        // clicked line number
        _currentCache = (TomCacheBase)_lCaches.get(iRow);
        // set the _tomObjectBase to null
        _tomObjectBase = null;
        // refresh child panels
        refreshCacheEntriesPanel();
        // Entries are rebuilt first, then info and fields, which show their empty state because
        // the object selection was just cleared.
        refreshCacheInfoPanel();
        refreshCacheFieldsPanel();
      }
    });
    // Each refresh builds a new table with a new listener instead of updating the old one.
    _cachesOverviewPanel.setViewportView(_cachesOverviewTable);

    // set the current cache to null and
    // the _tomObjectBase to null
    _currentCache  = null;
    // Clearing the selection keeps the child panels consistent with the new table, which starts
    // with no row selected.
    _tomObjectBase = null;
  }


  /**
   * Refreshs the content of the panel showing the list of all registered entries of the currently
   * selected TomCache.
   */
  void refreshCacheEntriesPanel() {
    // check for a currently selected cache
    if (_currentCache == null) {
      // Leading spaces indent the label text inside the scroll pane.
      JLabel label = new JLabel ("        No cache selected");
      _cacheEntriesPanel.setViewportView(label);
      _cacheEntriesPanel.repaint();
      return;
    }

    // get the actual size of the cache
    int iRows = _currentCache.size();
    // check for an empty cache
    if (iRows == 0) {
      JLabel label = new JLabel ("        No entries");
      _cacheEntriesPanel.setViewportView(label);
      _cacheEntriesPanel.repaint();
      return;
    }

    // retrieve any entry in the cache to get the PK column names
    TomObjectBase o = _currentCache.get(0);
    // The column names come from the first entry only, so all entries in one cache are expected to
    // share the same primary key columns.
    String[] aStrPkColumns = o.getPkColumnNames();

    // the table data
    String[][] aStrValues = new String[iRows][];

    // fill the data array
    for (int i = 0; i < iRows; i++) {
      TomObjectBase tomObject = _currentCache.get(i);
      // Each row is the value array returned by the object, used as is; its length should match
      // the header.
      aStrValues[i] = tomObject.getPkColumnValues();
    }

    // create the table
    final JTable _entriesTable = new JTable (aStrValues, aStrPkColumns);
    // The row index is used directly as the cache index, so the cache must not change between
    // building the table and the click.
    _entriesTable.addMouseListener(new MouseAdapter() {
      public void mouseClicked (MouseEvent e) {
        // get the clicked line number
        int iRow = _entriesTable.getSelectedRow();
        // get and store the TomObjectBase corresponding to the
        // clicked line number
        _tomObjectBase = _currentCache.get(iRow);
        // refresh child panels
        refreshCacheInfoPanel();
        refreshCacheFieldsPanel();
      }
    });
    _entriesTable.setRowSelectionAllowed(true);
    _cacheEntriesPanel.setViewportView(_entriesTable);
    _cacheEntriesPanel.repaint();
  }


  /**
   * Refreshes the content of the panel showing general information of the currently
   * selected TomObjectBase.
   */
  void refreshCacheInfoPanel () {
    // Dropping the old viewport first removes the previous view before a new one is set.
    _cacheInfoPanel.setViewport(null);

    // check for a currently selected TomObjectBase
    if (_tomObjectBase == null) {
      JLabel label = new JLabel ("   No tom object selected");
      _cacheInfoPanel.setViewportView(label);
      _cacheInfoPanel.repaint();
      return;
    }

    // create the panel for displaying the general information for the currently selected TomObjectBase
    _cacheInfoPanel.setViewportView(new JPanel() {
      private static final long serialVersionUID = 1L;
      protected void paintComponent(Graphics g) {
        // Lines start 40 pixels down and are spaced 20 pixels apart, at x = 30; six lines end at y
        // = 140.
        int yPos = 40;
        Font font = new Font("Monospaced", Font.PLAIN, 13);
        g.setFont(font);
        g.drawString("Tom Object             : " + _tomObjectBase.getClassName(),  30, yPos);
        yPos += 20;
        g.drawString("Persistent             : " + (_tomObjectBase.isPersistent()   ? "true" : "false"), 30, yPos);
        yPos += 20;
        g.drawString("Mandatory field not set: " + Integer.toString(_tomObjectBase.checkMandatoryFieldsSet()), 30, yPos);
        yPos += 20;
        g.drawString("Dirty                  : " + (_tomObjectBase.isDirty()		  ? "true" : "false"), 30, yPos);
        yPos += 20;
        g.drawString("Deleted                : " + (_tomObjectBase.isDeleted()		  ? "true" : "false"), 30, yPos);
        yPos += 20;
        g.drawString("New Created            : " + (_tomObjectBase.isNewCreated()	  ? "true" : "false"), 30, yPos);
      }
    });
    _cacheInfoPanel.repaint();
  }


  /**
   * Refreshes the content of the panel showing all the data fields of the currently
   * selected TomObjectBase.
   */
  void refreshCacheFieldsPanel() {
    // Dropping the old viewport first removes the previous view before a new one is set.
    _cacheFieldsPanel.setViewport(null);

    // check for a currently selected TomObjectBase
    if (_tomObjectBase == null) {
      JLabel label = new JLabel ("   No tom object selected");
      _cacheFieldsPanel.setViewportView(label);
      _cacheFieldsPanel.repaint();
      return;
    }

    // the table header
    String[] aStrHeader = new String[] {"field", "value"};

    // get the currently selected TomObjectBase
    String[] aStrPkDataColumns  = _tomObjectBase.getPkColumnNames();
    // Names and values are paired by index, so each values array must be at least as long as its
    // names array.
    String[] aStrPkValues       = _tomObjectBase.getPkColumnValues();
    String[] aStrDataColumns = _tomObjectBase.getColumnNames();
    String[] aStrValues      = _tomObjectBase.getColumnValues();


    // the table data
    String[][] aStrTableData = new String[aStrDataColumns.length + aStrPkDataColumns.length][];
    // Primary key fields take rows 0 to k-1, where k is the number of key columns; data fields
    // follow. With 2 key and 3 data columns, data field 0 goes in row 2.
    for (int i = 0; i < aStrPkDataColumns.length; i ++) {
      aStrTableData[i] = new String[2];
      aStrTableData[i][0] = aStrPkDataColumns[i];
      aStrTableData[i][1] = aStrPkValues[i];
    }

    for (int i = 0; i < aStrDataColumns.length; i++) {
      aStrTableData[aStrPkDataColumns.length + i] = new String[2];
      aStrTableData[aStrPkDataColumns.length + i][0] = aStrDataColumns[i];
      aStrTableData[aStrPkDataColumns.length + i][1] = aStrValues[i];
    }

    // create the table
    final JTable fieldsTable = new JTable (aStrTableData, aStrHeader);
    fieldsTable.setRowSelectionAllowed(true);
    _cacheFieldsPanel.setViewportView(fieldsTable);
    _cacheFieldsPanel.repaint();
  }
}
