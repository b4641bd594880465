package unnamed

import android.app.Activity
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener

import com.canhub.cropper.CropImageIntentChooser
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.teldevan.photo.suit.editor.activities.MainActivity

import java.net.HttpURLConnection
import java.util.concurrent.CountDownLatch

import kotlin.jvm.functions.Function2

/**
 * One adapter stands in for many single-method interfaces; each callback casts target to the type
 * it expects, so a target of the wrong type fails with ClassCastException only when that callback
 * runs.
 */
class DispatchingAdapter(val target: Any, val kind: Int) :
    Interpolator, InputConnectionCompat.OnCommitContentListener, FragmentResultListener,
    NavigationBarView.OnItemSelectedListener, ActivityResultCallback<Any?>,
    SynchronizationGuard.CriticalSection<Any?>, AccessibilityViewCommand, CanvasCompat.CanvasOperation,
    SuccessContinuation<Any?, Any?>, OnFailureListener, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, OnCompleteListener<Any?> {
    override fun a(canvas: Canvas?) {
        MaskableFrameLayout.a(target as MaskableFrameLayout, canvas)
    }

    /**
     * kind picks the branch here and in both then overloads; any kind not listed falls through to
     * the final branch and its cast.
     */
    override fun execute(): Any? {
        when (kind) {
            // Returns null after the call, unlike kinds 6 and 7, which return their results.
            5 -> (target as Uploader).i.a()
            6 -> return (target as ClientHealthMetricsStore).f()
            7 -> return (target as EventStore).d()
            else -> {
                // Reached for every kind other than 5, 6 and 7, so target must then be a
                // WorkInitializer; each context from b.o() is passed to c.a with 1.
                val workInitializer = target as WorkInitializer
                for (context in workInitializer.b.o()) {
                    workInitializer.c.a(context, 1)
                }
            }
        }
        return null
    }

    override fun getInterpolation(f: Float): Float {
        return Transition.f(target as String, f)
    }

    override fun handle(provider: Provider<Any?>?) {
        CrashlyticsNativeComponentDeferredProxy.a(target as CrashlyticsNativeComponentDeferredProxy, provider)
    }

    override fun onActivityResult(result: Any?) {
        val chooser = target as CropImageIntentChooser
        val activityResult = result as ActivityResult
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // Fall back to the chooser's stored uri when the result carries none
            val uri: Uri? = activityResult.data?.data ?: chooser.e
            // uri can still be null when neither the result nor the chooser holds one.
            chooser.b.a(uri)
        } else {
            // Any result code other than RESULT_OK, including cancellation, goes here.
            chooser.b.b()
        }
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat?,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        return InputConnectionCompat.a(target as View, inputContentInfo, flags, opts)
    }

    override fun onComplete(task: Task<Any?>) {
        MainActivity.forwardAppCheckToken(target as MainActivity, task)
    }

    override fun onFailure(e: Exception) {
        DefaultTokenRefresher.b(target as DefaultTokenRefresher, e)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // The generic arguments are unchecked, so a mismatch surfaces only when the function is
        // invoked.
        @Suppress("UNCHECKED_CAST")
        FragmentKt.a(target as Function2<String, Bundle, Unit>, requestKey, result)
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val target = (target as BottomSheetDragHandleView)
        // When g is false the action is reported as not handled and the sheet state is left alone.
        if (!target.g) {
            return false
        } else {
            val behavior = target.e
            // The sheet may stop at half-expanded only when behavior.b is false.
            val canHalfExpand = !behavior.b
            val state = behavior.L
            // Collapsed and expanded each step to half-expanded when half-expansion is allowed,
            // otherwise to the opposite end; every other state goes to expanded or collapsed
            // according to h.
            val newState =
                if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (canHalfExpand) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_EXPANDED
                } else if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    if (canHalfExpand) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    if (target.h) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
                }

            behavior.a(newState)
            // Reports the action as handled after the state change has been requested.
            return true
        }
    }

    /**
     * Kinds 17 and 11 have their own branches; every other kind treats target as an
     * HttpURLConnection.
     */
    override fun then(`object`: Any?): Task<Any?>? {
        return when (kind) {
            17 -> {
                ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, `object` as ConfigContainer)
            }
            11 -> {
                DefaultFirebaseAppCheck.d(target as DefaultFirebaseAppCheck, `object` as AppCheckToken)
            }
            else -> {
                ConfigRealtimeHttpClient.a(target as HttpURLConnection, `object` as InstallationTokenResult)
            }
        }
    }

    /**
     * Kinds 14 and 15 have their own branches; every other kind treats target as a Task.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            14 -> {
                SessionReportingCoordinator.a(target as SessionReportingCoordinator, task)
            }
            15 -> {
                Utils.c(target as CountDownLatch, task)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                FirebaseRemoteConfig.h(target as Task<Any?>, task)
            }
        }
    }
}
