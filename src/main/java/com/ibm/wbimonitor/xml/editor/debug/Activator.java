package com.ibm.wbimonitor.xml.editor.debug;

import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator extends AbstractUIPlugin {

    @SuppressWarnings({ "UnusedDeclaration" })
    public static final String COPYRIGHT =
        "Copyright Example Vendor 2008."; //$NON-NLS-1$

    // The plug-in ID
    public static final String PLUGIN_ID =
        "com.ibm.wbimonitor.xml.editor.debug"; //$NON-NLS-1$

    // The shared instance
    private static Activator plugin;

    /**
     * The constructor
     */
    public Activator() {
        // The platform creates one instance per bundle; this static is the only route to it until
        // stop clears it.
        plugin = this;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
     */
    public void start(BundleContext context) throws Exception {
        super.start(context);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
    public void stop(BundleContext context) throws Exception {
        // Cleared before the superclass stop, so getDefault returns null from here on; callers
        // after shutdown must allow for that.
        plugin = null;
        super.stop(context);
    }

    /**
     * Returns the shared instance
     * 
     * @return the shared instance
     */
    public static Activator getDefault() {
        return plugin;
    }

    /**
     * プラグインがデバッグ・モードの場合に、指定されたデバッグ・オプションが有効かどうかを判定します。
     * 
     * @param option
     *            -- 判定するデバッグ・オプション
     * @return boolean -- オプションが指定され、 その値が true である場合には true、 それ以外の場合は false。
     */
    public boolean isDebugOptionEnabled(DebugOptions option) {
        boolean isEnabled = false;
        // Options are read only while the plug-in runs in debug mode, so outside it every option
        // reads as disabled.
        if (Activator.getDefault().isDebugging()) {
            // The full key is the symbolic name plus the option path, e.g.
            // "com.ibm.wbimonitor.xml.editor.debug" + "/consoleTrace"; any value other than "true"
            // (case ignored), or no value, counts as false.
            isEnabled =
                "true".equalsIgnoreCase(Platform.getDebugOption(Activator.getDefault().getBundle() //$NON-NLS-1$
                    .getSymbolicName()
                    + option.getPath()));
        }

        return isEnabled;
    }

    /**
     * デバッグ・オプションの値を取得します。
     * 
     * @param option
     *            -- 値を取得するデバッグ・オプション
     * @return String -- オプションの値 (Java string)。デバッグ・モードでない場合やオプションが定義されていない場合は null
     */
    public String getDebugOptionValue(DebugOptions option) {
        String rc = null;
        if (Activator.getDefault().isDebugging()) {
            // Same key rule as isDebugOptionEnabled; null is returned both outside debug mode and
            // when the option is unset.
            rc =
                Platform.getDebugOption(Activator.getDefault().getBundle()
                    .getSymbolicName()
                    + option.getPath());
        }

        return rc;
    }

    /**
     * このプラグインのデバッグ・オプション。
     */
    @SuppressWarnings({ "UnusedDeclaration" })
    public enum DebugOptions {
        /** デバッグ・コンソール経由でトレースを表示します。 */
        CONSOLE_TRACE("/consoleTrace"), //$NON-NLS-1$
        /** リモート・サーバーを表示します。 */
        SHOW_REMOTE_SERVER("/remoteServer"), //$NON-NLS-1$
        /** 直接起動する際に起動構成のサーバー設定を上書きします。 */
        DIRECT_LAUNCH_SERVER_OVERRIDE("/launchServerOverride"), //$NON-NLS-1$
        /**
         * リモート・サーバーに接続する際に使用するために 起動構成設定の上書きを行うサーバー・ホスト名。
         */
        SERVER_OVERRIDE_HOST("/launchServerOverride/host"), //$NON-NLS-1$
        /**
         * リモート・サーバーに接続する際に使用するために 起動構成設定の上書きを行うサーバー・ポート番号。
         */
        SERVER_OVERRIDE_PORT("/launchServerOverride/port"); //$NON-NLS-1$

        // Each constant's path starts with "/" so it can be appended directly to the bundle
        // symbolic name.
        private String fOptionPath = ""; //$NON-NLS-1$

        /**
         * パスを指定したコンストラクターです。 このパスはプラグイン ID に付加されてフル・オプション・パスになります。
         * 
         * @param optionPath
         */
        private DebugOptions(String optionPath) {
            fOptionPath = optionPath;
        }

        public String getPath() {
            return fOptionPath;
        }
    }

}
