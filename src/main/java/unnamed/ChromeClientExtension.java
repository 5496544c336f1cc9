package unnamed;

import com.tencent.smtt.export.external.extension.proxy.ProxyWebChromeClientExtension;

/**
 * The web engine's chrome extension with its default behaviour.
 */
public final class ChromeClientExtension extends ProxyWebChromeClientExtension {
}
