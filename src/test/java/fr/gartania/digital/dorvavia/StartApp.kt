package fr.gartania.digital.dorvavia

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * The start command (`mvn test -Dtest=StartApp`): starts the stand-in server, then the app as
 * Android does from the manifest (application, then launcher activity), lets it run until the next
 * screen settles, prints the texts shown and writes a PNG of the window.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartApp {

    companion object {
        /**
         * Before the application is created (lazily, when the launch asks for it), since its
         * onCreate already calls the server.
         */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StartHost.startServer()
        }
    }

    @Test
    fun start() {
        StartHost.launch()
        val screen = StartHost.settle()
        println("Screen reached: ${screen.javaClass.name}")
        StartHost.visibleTexts().forEach { println("  $it") }
        val png = File(System.getProperty("build.dir") ?: "target", "start-screen.png")
        StartHost.writePng(png)
        println("PNG: ${png.absolutePath}")
    }
}
