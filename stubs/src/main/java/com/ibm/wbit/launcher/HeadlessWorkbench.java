// Stand-in for the IDE's running workbench: PlatformUI.getWorkbench() is the platform's workbench on a given display, with one window whose active page holds the editors opened in it and shows the console view; the console plug-in activated.
package com.ibm.wbit.launcher;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.internal.registry.ExtensionRegistry;
import org.eclipse.core.runtime.ContributorFactoryOSGi;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.model.application.MApplication;
import org.eclipse.e4.ui.model.application.impl.ApplicationFactoryImpl;
import org.eclipse.e4.ui.model.application.ui.basic.MWindow;
import org.eclipse.e4.ui.model.application.ui.basic.impl.BasicFactoryImpl;
import org.eclipse.e4.ui.workbench.IPresentationEngine;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.INestableKeyBindingService;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.IConsoleConstants;
import org.eclipse.ui.console.IConsoleView;
import org.eclipse.ui.internal.Workbench;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The workbench's bundles do not resolve here (the e4 SWT workbench that builds and lays out its
 * windows, its CSS engine and event admin are not in the build), so the workbench is made as its
 * start makes it (its model with one window, its context) and marked started; its window, the
 * window's page, an editor's site and the console view are this stand-in's. The page has the
 * editors opened through {@link #openEditor} (the last one opened or activated is the active one),
 * tells its part listeners of them and opens no others; it is also the window's selection service.
 * An editor's site has the id it is opened with; the console view shows the console last shown.
 * Any other question to them has no answer (null, false, 0).
 */
public final class HeadlessWorkbench implements InvocationHandler {

	private static HeadlessWorkbench running;

	private final Shell shell;

	private final IWorkbenchWindow window;

	private final IWorkbenchPage page;

	private final IConsoleView consoleView;

	private final List<IEditorPart> editors = new ArrayList<IEditorPart>();

	private final List<IPartListener> partListeners = new ArrayList<IPartListener>();

	private final Map<IEditorSite, String> siteIds = new IdentityHashMap<IEditorSite, String>();

	private IEditorPart activeEditor;

	private IConsole console;

	private ISelectionProvider selectionProvider;

	private HeadlessWorkbench(Display display) {
		shell = new Shell(display);
		shell.setLayout(new FillLayout());
		window = proxy(IWorkbenchWindow.class);
		page = proxy(IWorkbenchPage.class);
		consoleView = proxy(IConsoleView.class);
	}

	private <T> T proxy(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(HeadlessWorkbench.class.getClassLoader(), new Class<?>[] { type }, this));
	}

	/**
	 * Starts the workbench on the display (once; the calling thread is its user interface thread)
	 * and activates the console plug-in; returns the workbench's window.
	 */
	public static synchronized IWorkbenchWindow start(Display display) throws Exception {
		if (running == null) {
			running = new HeadlessWorkbench(display);
			IEclipseContext context = EclipseContextFactory.create();
			context.set(IExtensionRegistry.class, RegistryFactory.getRegistry());
			context.set(IPresentationEngine.class, running.proxy(IPresentationEngine.class));
			MApplication application = ApplicationFactoryImpl.eINSTANCE.createApplication();
			MWindow model = BasicFactoryImpl.eINSTANCE.createTrimmedWindow();
			model.setWidget(running.shell);
			model.setContext(context.createChild());
			model.getContext().set(IWorkbenchWindow.class, running.window);
			application.getChildren().add(model);
			application.setSelectedElement(model);
			Constructor<Workbench> workbench = Workbench.class.getDeclaredConstructor(Display.class, WorkbenchAdvisor.class, MApplication.class, IEclipseContext.class);
			workbench.setAccessible(true);
			Workbench started = workbench.newInstance(display, new WorkbenchAdvisor() {
				public String getInitialWindowPerspectiveId() {
					return null;
				}
			}, application, context);
			// what the workbench's start sets once its windows are open
			set(started, "initializationDone", Boolean.TRUE);
			set(started, "isStarting", Boolean.FALSE);
			declareExtensionPoints();
			if (ConsolePlugin.getDefault() == null) {
				new ConsolePlugin();
			}
		}
		return running.window;
	}

	/**
	 * Declares the extension points of the platform's plug-ins that do not resolve here (the
	 * workbench's, the debug UI's, the console's: they need the e4 SWT workbench), as their
	 * descriptors declare them, so that their code finds its points (with what the running
	 * plug-ins contribute to them). Their own extensions are left out: their classes can't load.
	 */
	private static void declareExtensionPoints() throws Exception {
		ExtensionRegistry registry = (ExtensionRegistry) RegistryFactory.getRegistry();
		Object token = registry.getTemporaryUserToken();
		for (Bundle bundle : FrameworkUtil.getBundle(RegistryFactory.class).getBundleContext().getBundles()) {
			URL descriptor = bundle.getState() == Bundle.INSTALLED ? bundle.getEntry("plugin.xml") : null; //$NON-NLS-1$
			if (descriptor == null) {
				continue;
			}
			StringBuilder points = new StringBuilder("<?xml version=\"1.0\"?><plugin>"); //$NON-NLS-1$
			try (InputStream in = descriptor.openStream()) {
				NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("extension-point"); //$NON-NLS-1$
				for (int i = 0; i < list.getLength(); i++) {
					Element point = (Element) list.item(i);
					points.append("<extension-point id=\"").append(point.getAttribute("id")).append("\" name=\"\" schema=\"") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							.append(point.getAttribute("schema")).append("\"/>"); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			registry.addContribution(new ByteArrayInputStream(points.append("</plugin>").toString().getBytes(StandardCharsets.UTF_8)), //$NON-NLS-1$
					ContributorFactoryOSGi.createContributor(bundle), false, bundle.getSymbolicName(), null, token);
		}
	}

	private static void set(Workbench workbench, String name, Object value) throws Exception {
		Field field = Workbench.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(workbench, value);
	}

	/**
	 * Opens the editor on the input in the window's page, as the user opens it: its site in the
	 * page, its part control in the window; it becomes the active editor.
	 */
	public static IEditorPart openEditor(IEditorPart editor, IEditorInput input) throws PartInitException {
		return openEditor(editor, input, null);
	}

	/** Opens the editor as {@link #openEditor(IEditorPart, IEditorInput)} does, its site with the editor's id. */
	public static IEditorPart openEditor(IEditorPart editor, IEditorInput input, String id) throws PartInitException {
		IEditorSite site = running.proxy(IEditorSite.class);
		running.siteIds.put(site, id);
		editor.init(site, input);
		Composite parent = new Composite(running.shell, SWT.NONE);
		parent.setLayout(new FillLayout());
		editor.createPartControl(parent);
		running.editors.add(editor);
		running.activeEditor = editor;
		for (IPartListener listener : new ArrayList<IPartListener>(running.partListeners)) {
			listener.partOpened(editor);
			listener.partActivated(editor);
		}
		return editor;
	}

	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		String name = method.getName();
		if (name.equals("equals")) { //$NON-NLS-1$
			return Boolean.valueOf(proxy == args[0]);
		}
		if (name.equals("hashCode")) { //$NON-NLS-1$
			return Integer.valueOf(System.identityHashCode(proxy));
		}
		if (name.equals("toString")) { //$NON-NLS-1$
			return proxy.getClass().getInterfaces()[0].getSimpleName();
		}
		if (name.equals("getWorkbench")) { //$NON-NLS-1$
			return PlatformUI.getWorkbench();
		}
		if (name.equals("getWorkbenchWindow")) { //$NON-NLS-1$
			return window;
		}
		if (name.equals("getActivePage") || name.equals("getPage") || name.equals("getPartService") || name.equals("getSelectionService")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			return page;
		}
		if (name.equals("getPages")) { //$NON-NLS-1$
			return new IWorkbenchPage[] { page };
		}
		if (name.equals("getShell")) { //$NON-NLS-1$
			return shell;
		}
		if (proxy instanceof IWorkbenchPage) {
			return pageAnswer(name, method, args);
		}
		if (proxy instanceof IEditorSite) {
			if (name.equals("getId")) { //$NON-NLS-1$
				return siteIds.get(proxy);
			}
			if (name.equals("getSelectionProvider")) { //$NON-NLS-1$
				return selectionProvider;
			}
			if (name.equals("setSelectionProvider")) { //$NON-NLS-1$
				// One provider serves every editor site here, so setting it on one site replaces
				// it for all the others, unlike Eclipse, where each site keeps its own.
				selectionProvider = (ISelectionProvider) args[0];
				return null;
			}
			// a service the part registers with (handlers, key bindings): it takes them and does nothing
			if (name.equals("getService") && ((Class<?>) args[0]).isInterface()) { //$NON-NLS-1$
				return proxy((Class<?>) args[0]);
			}
			if (name.equals("getKeyBindingService")) { //$NON-NLS-1$
				return proxy(INestableKeyBindingService.class);
			}
		}
		if (proxy instanceof IConsoleView) {
			if (name.equals("display")) { //$NON-NLS-1$
				console = (IConsole) args[0];
				return null;
			}
			if (name.equals("getConsole")) { //$NON-NLS-1$
				return console;
			}
			if (name.equals("getSite") || name.equals("getViewSite")) { //$NON-NLS-1$ //$NON-NLS-2$
				return proxy(IViewSite.class);
			}
		}
		return none(method.getReturnType());
	}

	private Object pageAnswer(String name, Method method, Object[] args) throws PartInitException {
		// A listener that is only an IPartListener2 is dropped here and never told of parts,
		// unlike Eclipse, which tells listeners of both kinds.
		if (name.equals("addPartListener") && args[0] instanceof IPartListener) { //$NON-NLS-1$
			partListeners.add((IPartListener) args[0]);
			return null;
		}
		if (name.equals("removePartListener")) { //$NON-NLS-1$
			partListeners.remove(args[0]);
			return null;
		}
		if (name.equals("getActiveEditor") || name.equals("getActivePart")) { //$NON-NLS-1$ //$NON-NLS-2$
			return activeEditor;
		}
		// Only an editor opened here is taken, and bringToTop also makes it active. No listener is
		// told, unlike Eclipse, where bringToTop does not activate and listeners are told.
		if ((name.equals("activate") || name.equals("bringToTop")) && editors.contains(args[0])) { //$NON-NLS-1$ //$NON-NLS-2$
			activeEditor = (IEditorPart) args[0];
			return null;
		}
		if (name.equals("getEditors")) { //$NON-NLS-1$
			return editors.toArray(new IEditorPart[editors.size()]);
		}
		if (name.equals("getDirtyEditors")) { //$NON-NLS-1$
			List<IEditorPart> dirty = new ArrayList<IEditorPart>();
			for (IEditorPart editor : editors) {
				if (editor.isDirty()) {
					dirty.add(editor);
				}
			}
			return dirty.toArray(new IEditorPart[dirty.size()]);
		}
		if (name.equals("getEditorReferences")) { //$NON-NLS-1$
			IEditorReference[] references = new IEditorReference[editors.size()];
			for (int i = 0; i < references.length; i++) {
				references[i] = reference(editors.get(i));
			}
			return references;
		}
		// This finds only an editor already opened here on an equal input, and the editor id is
		// ignored. Eclipse would open a new editor instead of throwing.
		if (name.equals("openEditor")) { //$NON-NLS-1$
			for (IEditorPart editor : editors) {
				if (editor.getEditorInput().equals(args[0])) {
					activeEditor = editor;
					return editor;
				}
			}
			throw new PartInitException("No editor " + args[1] + " is open on " + ((IEditorInput) args[0]).getName()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// showView does not activate the console view, and any other id gives null here, unlike
		// Eclipse, which focuses the view and throws for an unknown id.
		if ((name.equals("showView") || name.equals("findView")) && IConsoleConstants.ID_CONSOLE_VIEW.equals(args[0])) { //$NON-NLS-1$ //$NON-NLS-2$
			return consoleView;
		}
		if (name.equals("isPartVisible")) { //$NON-NLS-1$
			return Boolean.valueOf(args[0] == consoleView || args[0] == activeEditor);
		}
		return none(method.getReturnType());
	}

	private IEditorReference reference(final IEditorPart editor) {
		return (IEditorReference) Proxy.newProxyInstance(HeadlessWorkbench.class.getClassLoader(), new Class<?>[] { IEditorReference.class }, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				String name = method.getName();
				if (name.equals("getEditor") || name.equals("getPart")) { //$NON-NLS-1$ //$NON-NLS-2$
					return editor;
				}
				if (name.equals("getEditorInput")) { //$NON-NLS-1$
					return editor.getEditorInput();
				}
				if (name.equals("getPage")) { //$NON-NLS-1$
					return page;
				}
				if (name.equals("equals")) { //$NON-NLS-1$
					return Boolean.valueOf(proxy == args[0]);
				}
				if (name.equals("hashCode")) { //$NON-NLS-1$
					return Integer.valueOf(System.identityHashCode(proxy));
				}
				return none(method.getReturnType());
			}
		});
	}

	private static Object none(Class<?> type) {
		if (type == boolean.class) {
			return Boolean.FALSE;
		}
		return type == int.class ? Integer.valueOf(0) : null;
	}
}
