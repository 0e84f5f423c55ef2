// Stand-in for Fabric Loader's ModInitializer: the loader calls onInitialize() on each main entry point.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
