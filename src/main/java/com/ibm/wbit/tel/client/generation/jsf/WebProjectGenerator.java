package com.ibm.wbit.tel.client.generation.jsf;

import com.ibm.iwt.webproject.operations.WebProjectCreationDataModel;
import com.ibm.wbit.tel.client.generation.jsf.artifacts.DeploymentDescriptorJSF;
import com.ibm.wbit.tel.client.generation.jsf.artifacts.DeploymentDescriptorWeb;
import com.ibm.wbit.tel.client.generation.jsf.util.JSFSharedConstants;
import com.ibm.wbit.tel.client.generation.util.GeneratorUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.w3c.dom.Document;

/**
 * Makes the web project of a generated client: creates it as a web project, fills it with the plug-in's
 * template web project (less the pages the generated client does not use) and the pages generated into
 * the temporary folder, chooses its style sheet, and adds the client's settings and navigation to its
 * deployment descriptors (web.xml with its binding, faces-config.xml).
 */
public class WebProjectGenerator implements JSFSharedConstants {

	/** The plug-in's template web project and style sheets. */
	static final String TEMPLATE_PROJECT = "/templates/webproject"; //$NON-NLS-1$

	/**
	 * Ends in "/" so the description and ".css" append straight on: style1 gives
	 * /templates/styles/style1.css.
	 */
	static final String TEMPLATE_STYLES = "/templates/styles/"; //$NON-NLS-1$

	private final String tempDirName;

	private final String webProjectName;

	private final IProgressMonitor progressMonitor;

	/**
	 * Set by createProject, which has to run before populateProject and
	 * adjustDeploymentDescriptors, since both use it.
	 */
	private IProject project;

	public WebProjectGenerator(String tempDirName, String webProjectName, IProgressMonitor progressMonitor) {
		this.tempDirName = tempDirName;
		this.webProjectName = webProjectName;
		this.progressMonitor = progressMonitor;
	}

	/** Creates the web project through the web tools' project creation. */
	public void createProject() throws Exception {
		WebProjectCreationDataModel model = new WebProjectCreationDataModel();
		model.setProperty(WebProjectCreationDataModel.PROJECT_NAME, webProjectName);
		// The web content folder is SUB_DIR_JSF. The generated pages, the style sheet and WEB-INF
		// are all placed under it below.
		model.setProperty(WebProjectCreationDataModel.WEB_CONTENT, SUB_DIR_JSF);
		model.getDefaultOperation().run(progressMonitor);
		project = model.getProjectHandle(WebProjectCreationDataModel.PROJECT_NAME);
	}

	/**
	 * Copies the template web project (without the excluded files) and then the generated files into the
	 * project; the style sheet of the chosen description (style1, style2) becomes theme/styles.css.
	 */
	public void populateProject(ArrayList excludeFiles, String cssDescription) throws Exception {
		String location = project.getLocation().toOSString();
		String[] excluded = (String[]) excludeFiles.toArray(new String[excludeFiles.size()]);
		// The template is copied first, then the generated files from the temporary folder, into
		// the web content folder.
		GeneratorUtil.copyDirectory(GeneratorUtil.getResourceAbsolutePath(PLUGIN_ID, TEMPLATE_PROJECT), location, excluded, new String[0]);
		GeneratorUtil.copyDirectory(tempDirName + SUB_DIR_JSF, location + File.separator + SUB_DIR_JSF, new String[0], new String[0]);
		// A null or empty description copies no style sheet. So does a description with no
		// matching resource file.
		if (cssDescription != null && cssDescription.length() > 0) {
			File css = GeneratorUtil.loadResource(PLUGIN_ID, TEMPLATE_STYLES + cssDescription + ".css"); //$NON-NLS-1$
			File target = new File(location + File.separator + SUB_DIR_JSF + File.separator + SUB_DIR_CSS, "styles.css"); //$NON-NLS-1$
			if (css.isFile()) {
				// Creates the style folder in case the template copied none.
				target.getParentFile().mkdirs();
				GeneratorUtil.copyFile(css, target, true);
			}
		}
		// The files were written through java.io, so the workspace sees them only after this
		// refresh.
		project.refreshLocal(IResource.DEPTH_INFINITE, progressMonitor);
	}

	/**
	 * Adds the client's settings (references, security, its servlets) to web.xml and its binding, and the
	 * generated navigation and managed beans (faces-config-artifacts.xml) to faces-config.xml.
	 */
	public void adjustDeploymentDescriptors(HashMap clientSpecificSettings) throws Exception {
		File webInf = new File(project.getLocation().toOSString() + File.separator + SUB_DIR_JSF + File.separator + "WEB-INF"); //$NON-NLS-1$
		File webXml = new File(webInf, "web.xml"); //$NON-NLS-1$
		File binding = new File(webInf, "ibm-web-bnd.xmi"); //$NON-NLS-1$
		Document descriptor = GeneratorUtil.loadDocument(webXml);
		Document bindingDocument = GeneratorUtil.loadDocument(binding);
		// web.xml and its binding are updated in one call and both written back.
		DeploymentDescriptorWeb.update(descriptor, bindingDocument, clientSpecificSettings);
		GeneratorUtil.persistDocument(descriptor, webXml, true);
		GeneratorUtil.persistDocument(bindingDocument, binding, true);
		File facesConfig = new File(webInf, "faces-config.xml"); //$NON-NLS-1$
		Document faces = GeneratorUtil.loadDocument(facesConfig);
		// The faces-config artifacts come from the temporary folder the pages were generated into.
		DeploymentDescriptorJSF.update(faces, GeneratorUtil.loadDocument(new File(tempDirName + JSF_DD_ARTIFACTS_FILE)));
		GeneratorUtil.persistDocument(faces, facesConfig, true);
		// Refreshes again, because the descriptors were rewritten outside the workspace.
		project.refreshLocal(IResource.DEPTH_INFINITE, progressMonitor);
	}
}
