/*
 * Starts a stub backend before a test class and stops it after.
 */
package myPack.pack

import java.nio.file.Path
import myPack.pack.infrastructure.hiltModules.RetrofitModule
import myPack.pack.stubs.BackendStub
import org.junit.rules.ExternalResource

/** The backend stand-in for one test class, with the app's HTTP pointed at it by the backend.url setting. */
class BackendStubRule : ExternalResource() {
    lateinit var stub: BackendStub

    override fun before() {
        // Port 0 lets the system choose a free port; the stub's data directory comes from the
        // stub.data system property.
        stub = BackendStub.start(0, Path.of(System.getProperty("stub.data")))
        System.setProperty(RetrofitModule.BACKEND_URL, "http://127.0.0.1:${stub.port()}")
    }

    override fun after() = stub.stop()
}
