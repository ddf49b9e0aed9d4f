/*
 * The features the module-install client asks for.
 */
package unnamed;

public final class ModuleInstallFeatures {
    public static final Feature[] FEATURES = {new Feature("module_install", 1L)};
}
