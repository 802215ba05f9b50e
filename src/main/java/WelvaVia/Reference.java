package WelvaVia;

public class Reference {
    /**
     * mod_ID
     * Name of the mod
     * The version of the mod
     * ProxyClient
     * ProxyServer
     */
public static final String MOD_ID = "et";
public static final String MOD_NAME = "Wonder Tools Core";
public static final String VERSION = "1.0.3";
/**
 * The proxy strings are resolved reflectively, so they must stay fully qualified class names.
 */
public static final String CLIENT_PROXY_CLASS = "WelvaVia.proxy.ClientProxy";
public static final String SERVER_PROXY_CLASS = "WelvaVia.proxy.CommonProxy";
}
