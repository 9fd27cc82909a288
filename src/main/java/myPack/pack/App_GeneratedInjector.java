/*
 * Hilt entry point installed in the singleton component, which lets that component inject the App
 * instance passed to injectApp.
 */
package myPack.pack;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = App.class)
@InstallIn({SingletonComponent.class})
@GeneratedEntryPoint
public interface App_GeneratedInjector {
    void injectApp(App app);
}
