/*
 * Adds two text fields to a DB2 for z/OS database panel, one for JDBC properties and one for a
 * schema name, and keeps them in step with the wizard's data model. The JDBC properties field is
 * always built, while the schema name field is built only under a standalone template.
 * createPanelControl lays out both fields and gathers the panel's data widgets. launch loads
 * response-file values, refreshes the dbHostName default, reads configureBSpace and shows or hides
 * the schema field. launch must follow createPanelControl because dataWidgets is null until then,
 * and nextPressed and backPressed add and remove the values.
 */
package com.ibm.wps390.pmt.wesb.v7.wizards.fragments.common;

import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBUIUtilities;
import com.ibm.wps390.pmt.wesb.v7.uiutilities.ZWESBWizardFragmentUtilities;
import com.ibm.ws.install.configmanager.logging.LoggerFactory;
import com.ibm.ws.pmt.uiutilities.UIUtilities;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wbis.wizards.fragments.CommonDBDB2forzOSPanel;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;

import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class ZCommonDBDB2forzOSPanel extends CommonDBDB2forzOSPanel
{
    private static final String CLASS_NAME = ZCommonDBDB2forzOSPanel.class.getName();
    private static final Logger LOGGER = LoggerFactory.createLogger(ZCommonDBDB2forzOSPanel.class);
    /**
     * Filled at the end of createPanelControl and looped over in launch, so launch throws a
     * NullPointerException if it runs before the panel controls exist.
     */
    private Vector<Control> dataWidgets = null;
    private ZWESBWizardFragmentUtilities zWESBWizardFragmentUtilities = new ZWESBWizardFragmentUtilities(this);

    // Bubble schema name
    protected Text bspaceSchemaName_text;
    /**
     * Both schema name fields stay null unless isStandAloneTemplate() was true in
     * createPanelControl, and every later use is guarded by the same check.
     */
    protected Label bspaceSchemaName_label;
    
    protected Text dbJDBCProperties_text;
    protected Label dbJDBCProperties_label;

    /**
     * Set from getLatestDependencies() in createPanelControl and replaced in launch when a
     * dbHostName widget is found; updateDependencies reapplies whatever table this holds at that
     * moment.
     */
    protected Hashtable dbDependencies;
    
    // Whether the bubble space is to be configured, read from the collected wizard data in launch()
    protected boolean isConfigureBSpaceTrue = false;

    /**
     * Constructor
     */
    public ZCommonDBDB2forzOSPanel()
    {
        this("ZCommonDBDB2forzOSPanel");
    }

    /**
     * Constructor
     * @param name -The name of the panel object
     */
    public ZCommonDBDB2forzOSPanel(String name)
    {
        super(name);
    }

    /**
     * Constructor
     * @param name -The name of the panel object
     * @param title -The title of the panel to be displayed
     * @param imageDescriptor -The image that will be used on the side of the panel
     */
    protected ZCommonDBDB2forzOSPanel(String name, String title, ImageDescriptor imageDescriptor)
    {
        super (name, title, imageDescriptor);
    }

    /**
     * This method will be called by the wizard to get the UI components (labels etc.) 
     * rendered on to the wizard panel.
     */    
    @Override
    public void createPanelControl(Composite composite)
    {
        LOGGER.entering(CLASS_NAME, "createPanelControl");
        zWESBWizardFragmentUtilities.clearResponseFileToken();
        // The superclass builds its widgets first, so the label and text added below come after
        // them in the composite's grid.
        super.createPanelControl(composite);
        zWESBWizardFragmentUtilities.setPanelDescription();

        // The label spans 2 columns and the text spans 2 / 2 = 1 column.
        final int COMPONENT_GAP = 2;

        // JDBC properties
        dbJDBCProperties_label = new Label(composite, SWT.NONE);
        dbJDBCProperties_label.setText(zWESBWizardFragmentUtilities.getValue("dbJDBCProperties.label"));
        dbJDBCProperties_label.setBackground(composite.getBackground());

        GridData gd2 = new GridData();
        gd2.horizontalAlignment = GridData.BEGINNING;
        gd2.verticalAlignment = GridData.BEGINNING;
        gd2.grabExcessHorizontalSpace = true;
        gd2.grabExcessVerticalSpace = false;
        gd2.horizontalSpan = COMPONENT_GAP;
        dbJDBCProperties_label.setLayoutData(gd2);

        dbJDBCProperties_text = new Text(composite, SWT.BORDER);
        GridData gd3 = new GridData();
        gd3.horizontalAlignment = GridData.FILL;
        gd3.verticalAlignment = GridData.BEGINNING;
        gd3.grabExcessHorizontalSpace = true;
        gd3.grabExcessVerticalSpace = false;
        gd3.horizontalSpan = COMPONENT_GAP / 2;
        dbJDBCProperties_text.setLayoutData(gd3);
        dbJDBCProperties_text.addFocusListener(this);
        // backPressed removes the value from the data model under this same key.
        setWidgetDataKey(dbJDBCProperties_text, "dbJDBCProperties");
        setWidgetMetaName(dbJDBCProperties_text, UIUtilities.formatStringAsMetaName(dbJDBCProperties_label.getText()));
        dbDependencies = WBISUIUtilities.getLatestDependencies();
        // Dependencies are attached before setWidgetDefaultValue so that the default is computed
        // from the latest table; the defaulter and the validator share one table.
        setWidgetDefaulterDependancies(dbJDBCProperties_text, dbDependencies);
        setWidgetValidatorDependancies(dbJDBCProperties_text, dbDependencies);
        setWidgetDefaultValue(dbJDBCProperties_text);
        dbJDBCProperties_text.addModifyListener(this);
        
        if (ZWESBUIUtilities.isStandAloneTemplate())
        {
            // Bubble Schema Name
            bspaceSchemaName_label = new Label(composite, SWT.NONE);
            bspaceSchemaName_label.setText(zWESBWizardFragmentUtilities.getValue("bspaceSchemaName.label"));
            bspaceSchemaName_label.setBackground(composite.getBackground());

            GridData gd21 = new GridData();
            gd21.horizontalAlignment = GridData.BEGINNING;
            gd21.verticalAlignment = GridData.BEGINNING;
            gd21.grabExcessHorizontalSpace = true;
            gd21.grabExcessVerticalSpace = false;
            gd21.horizontalSpan = COMPONENT_GAP;
            bspaceSchemaName_label.setLayoutData(gd21);

            // Bubble Schema Name
            bspaceSchemaName_text = new Text(composite, SWT.BORDER);
            GridData gd22 = new GridData();
            gd22.horizontalAlignment = GridData.FILL;
            gd22.verticalAlignment = GridData.BEGINNING;
            gd22.grabExcessHorizontalSpace = true;
            gd22.grabExcessVerticalSpace = false;
            gd22.horizontalSpan = COMPONENT_GAP / 2;
            bspaceSchemaName_text.setLayoutData(gd22);
            bspaceSchemaName_text.addFocusListener(this);
            setWidgetDataKey(bspaceSchemaName_text, "bspaceSchemaName");
            setWidgetMetaName(bspaceSchemaName_text, UIUtilities.formatStringAsMetaName(bspaceSchemaName_label.getText()));
            setWidgetDefaulterDependancies(bspaceSchemaName_text, dbDependencies);
            setWidgetValidatorDependancies(bspaceSchemaName_text, dbDependencies);
            setWidgetDefaultValue(bspaceSchemaName_text);
            bspaceSchemaName_text.addModifyListener(this);
        }
        
        // Runs after the extra fields exist, so the composite already holds them when its data
        // widgets are gathered and given tooltips.
        dataWidgets = zWESBWizardFragmentUtilities.getDataWidgets(composite);
        zWESBWizardFragmentUtilities.setToolTips(dataWidgets);
        LOGGER.exiting(CLASS_NAME, "createPanelControl");
    }
    
    // Override from super class.
    public void updateDependencies()
    {
        LOGGER.entering(CLASS_NAME, "updateDependencies");
        // After the superclass update, the current dbDependencies table is reapplied to the added
        // fields. The schema field is included only when isConfigureBSpaceTrue is set, and that
        // flag stays false until launch runs.
        super.updateDependencies();
        
        if (ZWESBUIUtilities.isStandAloneTemplate())
        {
            if(isConfigureBSpaceTrue) 
            {
                setWidgetDefaulterDependancies(bspaceSchemaName_text, dbDependencies);
                setWidgetValidatorDependancies(bspaceSchemaName_text, dbDependencies);
            }
        }
  
        setWidgetDefaulterDependancies(dbJDBCProperties_text, dbDependencies);
        setWidgetValidatorDependancies(dbJDBCProperties_text, dbDependencies);

        LOGGER.exiting(CLASS_NAME, "updateDependencies");
    }
    /**
     * This method is call by the wizard container once before this panel is displayed the first time.
     */
    @Override
    public void launch()
    {
        LOGGER.entering(CLASS_NAME, "launch");

        // Response-file values go into the widgets before the superclass launch runs.
        zWESBWizardFragmentUtilities.loadResponseFileValues(dataWidgets);
        super.launch();
        this.getJDBCBrowseButton().setVisible(false);
        
        /* Forcefully set DB hostname option to latest values */
        for (int i = 0; i < dataWidgets.size(); i++)
        {
            Control widget = dataWidgets.elementAt(i);
            String dataKey = getWidgetDataKey(widget);
            if (dataKey.equalsIgnoreCase("dbHostName"))
            {
                // The shared field is replaced too, so later calls to updateDependencies apply
                // this newer table to the added fields.
                dbDependencies = WBISUIUtilities.getLatestDependencies();
                setWidgetDefaulterDependancies(widget, dbDependencies);
                setWidgetDefaultValue(widget);
                break;
            }
        }
        
		Map prefix = PMTWizardDataCollector.collectData();
        // The flag is true only when the key is present and its value equals "true" exactly; for
        // example, a missing key or the value "TRUE" gives false.
        isConfigureBSpaceTrue = (prefix.containsKey("configureBSpace") && prefix.get("configureBSpace").equals("true"));
        
        if (ZWESBUIUtilities.isStandAloneTemplate())
        {
            if (isConfigureBSpaceTrue)
            {
                bspaceSchemaName_label.setVisible(true);
                bspaceSchemaName_text.setVisible(true);
                // The schema name is put into the data model as soon as the panel launches,
                // whereas the JDBC properties value waits for nextPressed.
                addDataToDataModel(bspaceSchemaName_text, bspaceSchemaName_text.getText());
            }        
            else
            {
                bspaceSchemaName_label.setVisible(false);
                bspaceSchemaName_text.setVisible(false);
            }
        }
        LOGGER.exiting(CLASS_NAME, "launch");
    }
    
    /**
     * This method is called when leaving this panel using the 'Next' button. The purpose is 
     * to insert data into the data model that should be displayed in the summary panel.
     */
    @Override
    public void nextPressed()
    {
        LOGGER.entering(CLASS_NAME, "nextPressed");

        super.nextPressed();

        // An empty JDBC properties field adds nothing, so a blank value never reaches the data
        // model.
        if (!dbJDBCProperties_text.getText().equals(""))
        {
            addDataToDataModel(dbJDBCProperties_text, dbJDBCProperties_text.getText());
        }
        LOGGER.exiting(CLASS_NAME, "nextPressed");
    }

    /**
     * This method is called when leaving this panel using the 'Back' button. The purpose is 
     * to remove data previously inserted into the data model.
     */
    @Override
    public void backPressed()
    {
        LOGGER.entering(CLASS_NAME, "backPressed");

        super.backPressed();

        if (ZWESBUIUtilities.isStandAloneTemplate())
        {
            // The schema key is removed only under the same template and flag conditions that
            // added it in launch.
            if (isConfigureBSpaceTrue) 
            {
                removeDataFromDataModel(getWidgetDataKey(bspaceSchemaName_text));
            }
        }
        
        // The JDBC properties key is removed on every Back, even when nextPressed skipped it
        // because the field was empty.
        removeDataFromDataModel(getWidgetDataKey(dbJDBCProperties_text));
        LOGGER.exiting(CLASS_NAME, "backPressed");
    }
}
