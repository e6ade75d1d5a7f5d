/*
 * Runs one action on target, chosen by kind, with a cast in each branch. Most branches call a
 * single method. Kind 8 focuses an EditText and posts a follow-up, kind 9 creates index tables,
 * kind 16 forwards through a listener to a controller, and kind 19 tears down a surface and its
 * texture. Any kind other than 0 to 19 falls to the last branch.
 */
package app.callbacks

import android.database.sqlite.SQLiteDatabase
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.View
import android.widget.EditText

import com.amazon.device.ads.DTBAdMRAIDBannerController
import com.android.client.AndroidSdk
import com.applovin.impl.h4_2
import com.applovin.impl.n4_2
import com.appsflyer.AFLogger
import com.appsflyer.internal.AFh1ySDK
import com.google.firebase.firestore.local.e1
import com.inmobi.media.n1_2
import com.ironsource.hg_2
import com.ironsource.z9
import com.mbridge.msdk.config.component.vc.VCCpt
import com.pubmatic.sdk.common.session.POBAppStateMonitor

import kotlin.jvm.functions.Function0

import net.pubnative.lite.sdk.vpaid.helpers.FileLoader

/**
 * Runnable that performs the action selected by [kind] on [target].
 */
class DispatchRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as com.google.android.exoplayer2.ui.b).e(false)
            1 -> (target as Function0<*>).invoke()
            2 -> (target as io.bidmachine.media3.ui.f).invalidate()
            3 -> DTBAdMRAIDBannerController.n(target as DTBAdMRAIDBannerController)
            4 -> AndroidSdk.g0(target as qa.ReloadCallback)
            5 -> h4_2.g(target as h4_2)
            6 -> n4_2.n(target as n4_2)
            7 -> AFLogger.b(target as Array<AFh1ySDK>)
            8 -> {
                val editText: View = target as EditText
                editText.requestFocus()
                // The follow-up is posted to the view's queue after requestFocus, so it runs on a
                // later pass, once focus has been requested.
                editText.post(androidx.compose.ui.platform.f(editText, 20))
            }
            9 -> {
                // Creates the index tables and the read-time index on remote documents.
                val db: SQLiteDatabase = (target as e1).a
                db.execSQL("CREATE TABLE index_configuration (index_id INTEGER, collection_group TEXT, index_proto BLOB, PRIMARY KEY (index_id))")
                db.execSQL("CREATE TABLE index_state (index_id INTEGER, uid TEXT, sequence_number INTEGER, read_time_seconds INTEGER, read_time_nanos INTEGER, document_key TEXT, largest_batch_id INTEGER, PRIMARY KEY (index_id, uid))")
                db.execSQL("CREATE TABLE index_entries (index_id INTEGER, uid TEXT, array_value BLOB, directional_value BLOB, document_key TEXT, PRIMARY KEY (index_id, uid, array_value, directional_value, document_key))")
                // This index needs remote_documents to exist already, with both read_time columns.
                // None of the statements uses IF NOT EXISTS, so running this branch on a database
                // that already has these tables throws SQLiteException.
                db.execSQL("CREATE INDEX read_time ON remote_documents(read_time_seconds, read_time_nanos)")
            }
            10 -> hg_2.f(target as hg_2)
            11 -> z9.f(target as z9)
            12 -> VCCpt.h(target as VCCpt)
            13 -> POBAppStateMonitor.e(target as POBAppStateMonitor)
            14 -> {
                val task = target as g8.b.a_2
                // d() on the enclosing object runs first, whether or not b is set.
                task.`this$0`.d()
                // b and a run only when b is non-null, b before a.
                if (task.b != null) {
                    task.b()
                    task.a.run()
                }
            }
            15 -> (target as ge.l_2).s()
            16 -> {
                val owner = target as gh.g
                val listener: gh.g.c? = owner.e
                if (listener != null) {
                    val controller: vg.c = (listener as vg.c.c_2).`this$0`
                    // The controller is handed to b only when e.d(true) returns true; a null
                    // listener skips the branch entirely.
                    if (controller.e.d(true)) {
                        controller.b.b(controller)
                    }
                }
            }
            17 -> FileLoader.b(target as FileLoader)
            18 -> (target as pe.c.a_2).`this$0`.h.onFirstFrameRendered()
            19 -> {
                val renderer = target as qe.j_2
                val surface: Surface? = renderer.i
                if (surface != null) {
                    // Listeners are told only when a surface exists, and they are told before
                    // either object is released.
                    for (listener: qe.j_2.b in renderer.b) {
                        listener.e()
                    }
                }
                // The texture is released before the surface.
                val texture: SurfaceTexture? = renderer.h
                if (texture != null) {
                    texture.release()
                }
                if (surface != null) {
                    surface.release()
                }
                // Both fields are cleared afterwards, so a second run finds nulls, notifies no one
                // and releases nothing.
                renderer.h = null
                renderer.i = null
            }
            else -> n1_2.c(target as n1_2)
        }
    }
}
