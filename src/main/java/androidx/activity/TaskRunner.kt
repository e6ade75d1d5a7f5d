/*
 * Executes one deferred action per kind on owner with argument, casting both to the types that
 * branch expects, so one Runnable type can carry many callbacks. Kind 1 attaches a query listener
 * to its event manager. For the first listener of a query, it also allocates or reuses a local
 * target, builds the initial view and emits its snapshot, and only then starts the remote listen.
 * Kind 6 decides whether a native ad view counts as shown and fires impression tracking. The
 * fallback branch stores a new State value and notifies its listener on change.
 */
package androidx.activity

import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import firestorecore.DocumentView
import firestorecore.EventManager
import firestorecore.Query
import firestorecore.QueryClient
import firestorecore.QueryListener
import firestorecore.QueryView
import firestorecore.ViewSnapshot

import com.applovin.impl.n8_2
import com.google.firebase.database.collection.e
import com.google.firebase.firestore.local.h0
import com.google.firebase.firestore.local.k1
import com.google.firebase.firestore.local.n_2
import com.google.firebase.firestore.local.t
import com.google.firebase.firestore.model.i
import com.google.firebase.firestore.remote.y
import com.google.protobuf.ByteString
import com.ironsource.B2
import com.ironsource.He
import com.ironsource.ue_2
import com.ironsource.ye_2
import com.tp.adx.sdk.InnerNativeMgr
import com.tp.adx.sdk.bean.TPNativeInfo
import com.tp.adx.sdk.common.InnerTaskManager
import com.tp.common.InnerImpressionUtils
import com.tp.vast.VastManager

import firestoreutil.Assertions

import java.util.Collections

import tasks.MainThreadTask

import kotlinx.coroutines.l_2

import yads.ym3
import yads.zm3

import inspection.InspectionRules

import state.State

import tracking.ImpressionTracker

/**
 * Runs one of several deferred actions, chosen by [kind], on [owner] with [argument].
 */
class TaskRunner(kind: Int, owner: Any?, argument: Any?) :
    Runnable {


    /**
     * Selects the branch in run(), and any value not matched by 0 to 7 takes the State branch.
     */
    val kind: Int

    val owner: Any?
    val argument: Any?

    init {
        this.kind = kind
        this.owner = owner
        this.argument = argument
    }

    override fun run() {
        when (kind) {
            0 -> (owner as ComponentActivity).addObserverForBackInvoker(argument as OnBackPressedDispatcher)
            1 -> {
                val eventManager = (owner as QueryClient).eventManager
                val listener = argument as QueryListener
                val query = listener.query
                val queries = eventManager.queries
                // Listeners of the same query share one QueryListenersInfo. Only the first
                // listener creates it, and firstListen then drives the target setup below.
                var info = queries[query] as EventManager.QueryListenersInfo?
                val firstListen = info == null
                if (firstListen) {
                    info = EventManager.QueryListenersInfo()
                    queries[query] = info
                }
                info!!.listeners.add(listener)
                val onlineState = eventManager.onlineState
                // The new listener gets the manager's current online state before any snapshot is
                // offered to it.
                listener.onlineState = onlineState
                val snapshot = listener.snapshot
                val raisedEvent: Boolean
                if (snapshot != null && !listener.raisedInitialEvent &&
                    listener.shouldRaiseInitialEvent(snapshot, onlineState)
                ) {
                    listener.raiseInitialEvent(listener.snapshot)
                    raisedEvent = true
                } else {
                    raisedEvent = false
                }
                Assertions.check(
                    !raisedEvent,
                    "onOnlineStateChanged() shouldn't raise an event for brand-new listeners."
                )
                val viewSnapshot = info.viewSnapshot
                // A later listener on an existing query gets the cached snapshot at once. If it
                // accepts that snapshot, the manager is told the snapshots may now be in sync.
                if (viewSnapshot != null && listener.onViewSnapshot(viewSnapshot)) {
                    eventManager.notifySnapshotsInSync()
                }
                if (firstListen) {
                    val syncEngine = eventManager.syncEngine
                    syncEngine.assertCallback("listen")
                    val queryViews = syncEngine.queryViewsByQuery
                    // Query views are keyed by query, so a first listen must not find one already
                    // present.
                    Assertions.check(!queryViews.containsKey(query), "We already listen to query: %s", query)
                    val target = query.toTarget()
                    val localStore: t = syncEngine.localStore
                    var targetData = localStore.i_2.a(target)
                    val targetId: Int
                    // Existing target data is reused with its id b. Otherwise the "Allocate
                    // target" task, run through localStore.a.P, fills holder with new data and an
                    // id.
                    if (targetData != null) {
                        targetId = targetData.b
                    } else {
                        val holder = t.a_2()
                        val allocateTask = n_2(localStore, holder, target)
                        localStore.a.P("Allocate target", allocateTask)
                        targetId = holder.b
                        targetData = holder.a
                    }
                    val targetsById: SparseArray<k1> = localStore.j
                    // The target is registered by id, and the target-to-id mapping is stored, only
                    // when that id is not already present.
                    if (targetsById.get(targetId) == null) {
                        targetsById.put(targetId, targetData)
                        localStore.k.put(target, targetId)
                    }
                    val allocatedTargetId = targetData.b
                    val queryResult: h0 = localStore.a(query, true)
                    val none = ViewSnapshot.SyncState.NONE
                    // For example, if target 5 already maps to [q0] and q0's view is SYNCED,
                    // current is true. With no entry the state is NONE and current is false. Only
                    // the first query in the list is consulted.
                    val queriesByTarget = syncEngine.queriesByTarget
                    // The new view is current when another query on the same target is already synced.
                    val current = (if (queriesByTarget[allocatedTargetId] != null)
                        (queryViews[(queriesByTarget[allocatedTargetId] as List<*>)[0] as Query] as QueryView).view.syncState
                    else none) == ViewSnapshot.SyncState.SYNCED
                    val emptyKeys: e<i> = i.d
                    val resumeToken: ByteString = targetData.g
                    // All three key sets passed here are empty, so the view's initial contents
                    // come only from queryResult.
                    val targetChange = y(resumeToken, current, emptyKeys, emptyKeys, emptyKeys)
                    val remoteKeys: e<i> = queryResult.b
                    val view = DocumentView(query, remoteKeys)
                    val viewChange = view.applyChanges(view.computeDocChanges(queryResult.a, null), targetChange, false)
                    // Limbo changes from the first view are reported under the allocated target id
                    // before the view is stored.
                    syncEngine.updateLimboDocuments(allocatedTargetId, viewChange.limboChanges as List<Any?>)
                    queryViews[query] = QueryView(query, allocatedTargetId, view)
                    // Several queries can share one target, so the per-target list is created once
                    // and each query is appended to it.
                    if (!queriesByTarget.containsKey(allocatedTargetId)) {
                        queriesByTarget[allocatedTargetId] = ArrayList(1)
                    }
                    (queriesByTarget[allocatedTargetId] as MutableList<Any?>).add(query)
                    // The initial snapshot is delivered before remoteStore.listen, so the callback
                    // gets it without waiting for the remote listen.
                    syncEngine.callback.onViewSnapshots(Collections.singletonList(viewChange.snapshot as ViewSnapshot))
                    syncEngine.remoteStore.listen(targetData)
                }
            }

            2 -> n8_2.f(owner as n8_2, argument as WebView)
            3 -> B2.U(owner as B2, argument as Map<String?, String?>?)
            4 -> He.a.b(
                owner as ye_2?,
                argument as ue_2?,
            )

            5 -> ym3.a((owner as ym3), (argument as zm3))
            6 -> {
                val nativeMgr = owner as InnerNativeMgr
                val nativeInfo = nativeMgr.p
                // Prefer the image of asset 201, falling back to the image of asset 203.
                var imgAsset: TPNativeInfo.Asset.Img? = null
                // With no native info or no matching asset, imgAsset stays null and the cover
                // check gets a width and height of 0.
                if (nativeInfo != null) {
                    val assets = nativeInfo.assets
                    for (asset in assets) {
                        if (201 != asset.id || asset.img == null) {
                            continue
                        }
                        imgAsset = asset.img
                        break
                    }
                    if (imgAsset == null) {
                        for (asset in assets) {
                            if (203 == asset.id && asset.img != null) {
                                imgAsset = asset.img
                                break
                            }
                        }
                    }
                }
                val needViewVisible = InnerImpressionUtils.needViewVisible(nativeMgr.l)
                val adView = argument as ViewGroup
                // By precedence this reads as (needViewVisible && !nativeMgr.a(adView)) ||
                // isCover(...). Either case sends the view to nativeMgr.a(adView) without counting
                // the run.
                if (needViewVisible && !nativeMgr.a(
                        adView as View,
                    ) || InnerImpressionUtils.isCover(
                        adView, nativeMgr.l,
                        if (imgAsset == null) 0 else imgAsset.getW(),
                        if (imgAsset == null) 0 else imgAsset.getH()
                    )
                ) {
                    nativeMgr.a(adView)
                } else if (++nativeMgr.x >= InnerImpressionUtils.getValidCount(nativeMgr.l)) {
                    nativeMgr.w = adView
                    InnerTaskManager.getInstance().runOnMainThread(
                        MainThreadTask(
                            nativeMgr, 2
                        )
                    )
                    // m and e are optional. When either is null, its show-end notice or impression
                    // callback is skipped while the other steps still run.
                    if (nativeMgr.m != null) {
                        nativeMgr.m!!.sendShowEndAd(1)
                    }
                    com.google.gson.internal.c.b()
                    com.google.gson.internal.c.f(
                        nativeMgr.o.vastVideoConfig
                    )
                    ImpressionTracker.trackMediaUrl(
                        nativeMgr.n, nativeMgr.m,
                        VastManager.getVastNetworkMediaUrl(
                            nativeMgr.o.vastVideoConfig
                        )
                    )
                    Log.i("InnerSDK", "onShown")
                    if (nativeMgr.e != null) {
                        nativeMgr.e!!.onAdImpression()
                    }
                } else {
                    nativeMgr.a(adView)
                }
            }

            7 -> (owner as l_2).B(argument as InspectionRules, Unit)
            else -> {
                val holder = owner as State
                val newValue = argument
                // The value is stored before the listener runs, and the listener is called only
                // when the old and new values differ by equals. For example, value 3 set to 3 is
                // silent, while 3 set to 4 calls onStateChanged(3, 4).
                val oldValue = holder.value
                holder.value = newValue
                if (!oldValue.equals(newValue)) {
                    holder.listener.onStateChanged(oldValue, newValue)
                }
            }
        }
    }

}
