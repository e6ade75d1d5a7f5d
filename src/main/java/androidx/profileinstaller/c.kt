/*
 * Wraps a target object and a numeric selector in a Runnable, so one class can stand for many
 * deferred actions. run() casts the target to the type the selector implies, then calls that
 * type's hook. The selector and the target must match when the object is built. A mismatch is not
 * caught then; it shows up only in run() as a ClassCastException.
 */
package androidx.profileinstaller

import android.content.Context
import com.amazon.device.ads.DTBAdMRAIDController
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.appsflyer.internal.AFa1ySDK
import com.appsflyer.internal.AFj1pSDK
import com.google.android.material.button.MaterialButton
import com.inmobi.media.Pm
import com.ironsource.Za
import com.ironsource.ce_2
import com.tiktok.appevents.TTAppEventLogger
import gg.j_2
import gg.n_2
import java.util.Timer
import me.c0_2
import net.pubnative.lite.sdk.DeviceInfo
import pd.f
import pd.m_2
import yads.uh5
import yads.yd4

// Runs one of several bundled tasks on c, selected by b_4.
class c(target: Any?, opcode: Int) : Runnable {

    /**
     * Fixed at construction; it picks the branch in run(). Any value outside 0..15 goes to the
     * final Pm branch.
     */
    @JvmField
    val b_4: Int = opcode

    /**
     * Target of the action; its runtime type has to match the selector, for example a Context for
     * selector 0.
     */
    @JvmField
    val c: Any? = target

    override fun run() {
        when (b_4) {
            0 -> ProfileInstaller.writeProfile(c as Context)

            1 -> DTBAdMRAIDController.c(c as DTBAdMRAIDController)

            2 -> DtbOmSdkSessionManager.b(c as DtbOmSdkSessionManager)

            3 -> AFa1ySDK.c(c as AFa1ySDK)

            4 -> AFj1pSDK.a(c as AFj1pSDK)

            5 -> Za.d(c as Za)

            6 -> ce_2.f(c as ce_2)

            7 -> com.ironsource.lifecycle.b.e(c as com.ironsource.lifecycle.b)

            8 -> TTAppEventLogger.k(c as TTAppEventLogger)

            // Resets the j_2 target in place. Any Exception thrown during the reset goes to
            // hd.a_2.i instead of escaping run().
            9 -> {
                val player = c as j_2
                try {
                    player.s = false
                    player.a()
                    player.l(n_2.Image)
                    val timer: Timer? = player.l
                    if (timer != null) {
                        // The timer is cancelled before the reference is dropped, since a Timer
                        // left uncancelled keeps its scheduled tasks and thread alive.
                        timer.cancel()
                    }

                    player.l = null
                    player.u = true
                    player.t = false
                    val adSession = player.c_3
                    if (adSession != null) {
                        // The session is cast to dg.j_2 to reach its p controller; j is called
                        // with m_2.i only when both the session and the controller are present.
                        val pdMRAIDController: f? = (adSession as dg.j_2).p
                        if (pdMRAIDController != null) {
                            pdMRAIDController.j(m_2.i)
                        }
                    }
                } catch (e: Exception) {
                    hd.a_2.i(e)
                }
            }

            10 -> uh5.c(c as uh5)

            11 -> (c as yd4).b()

            12 -> (c as com.adsurge.adn.o.a_2).e()

            13 -> {
                val c0 = c as c0_2
                // The callback f runs only while app.tasks.P is false; otherwise this branch does
                // nothing.
                if (!app.tasks.P) {
                    val callback = c0.s
                    callback.f(c0)
                }
            }

            14 -> DeviceInfo.b(c as DeviceInfo)

            15 -> MaterialButton.a(c as MaterialButton)

            else -> Pm.c(c as Pm)
        }
    }
}
