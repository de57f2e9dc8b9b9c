/*
 * Collects top-level extension helpers for the app's Android UI and data code. They cover view
 * visibility and the soft keyboard, popup menus, unit and number formatting, fragment arguments,
 * Realm write transactions and wrapping a call in an RxJava Observable. The functions share no
 * state, and most are thin wrappers over platform, AndroidX, Realm or RxJava calls. Fragment
 * arguments travel under the "args" Bundle key: newFragmentInstance writes it and withArguments
 * reads it, so both must keep that key in step.
 */
package com.fendetix.retailapp

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.opengl.GLES10
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.fendetix.retailapp.presentation.base.BaseFragmentN

import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmObject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

/**
 * hideSoftInputFromWindow uses this view's window token, so the view should be attached to a
 * window when this is called.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

// The keyboard is treated as open when the visible frame is more than 500px shorter than the root view
fun View.setHideViewWhenKeyboardOpenListener(toHideView: View) {
    // The listener is never removed, so each call adds another one that runs on every layout pass
    // for as long as the view tree lives.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val r = Rect()
            this@setHideViewWhenKeyboardOpenListener.getWindowVisibleDisplayFrame(r)
            // Compares the full root height with the visible frame height; for example, root 2000
            // and frame 1400 gives 600, which is over 500, so toHideView is hidden.
            val heightDiff = this@setHideViewWhenKeyboardOpenListener.rootView.height - (r.bottom - r.top)
            if (heightDiff > 500) {
                if (toHideView.isVisible()) {
                    toHideView.hide()
                }
            }
            else {
                // Only a GONE view is shown again, so a view made INVISIBLE elsewhere stays hidden
                // when the keyboard closes.
                if (toHideView.visibility == View.GONE) {
                    toHideView.show()
                }
            }
        }
    })
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * collapse true gives GONE, which frees the view's layout space; false gives INVISIBLE, which
 * keeps the space.
 */
fun View.hide(collapse: Boolean = true) {
    visibility = if (collapse) View.GONE else View.INVISIBLE
}

fun View.isVisible() = visibility == View.VISIBLE

/**
 * Only onTextChanged forwards, passing the whole current text as a String; the watcher is returned
 * so the caller can later pass it to removeTextChangedListener.
 */
fun EditText.onTextChanged(event: (String)->Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {}
        override fun beforeTextChanged(substring: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(substring: CharSequence, start: Int, before: Int, count: Int) = event(substring.toString())
    }
    addTextChangedListener(watcher)
    return watcher
}

fun View.setVisible(show: Boolean, collapseIfHide: Boolean = true) {
    if (show) show() else hide(collapseIfHide)
}

/**
 * With the default attach false, the inflated view gets layout params from this parent but is not
 * added to it; with attach true, LayoutInflater returns the parent instead.
 */
fun ViewGroup.inflate(resId: Int, attach: Boolean = false): View
        = LayoutInflater.from(context).inflate(resId, this, attach)

fun Context.toast(text: CharSequence) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

val Context.notificationManager: NotificationManager
        get() = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

fun Context.isPermissionGranted(permission: String) =
        ActivityCompat.checkSelfPermission(
                this, permission
        ) == PackageManager.PERMISSION_GRANTED

fun ViewGroup.forEachChild(action: (Int, View) -> Unit) {
    for (index in 0 until this.childCount) {
        action(index, this.getChildAt(index))
    }
}

/**
 * Reads the Parcelable stored under "args"; the action is silently skipped when arguments are null
 * or the key holds nothing.
 */
fun <T : Parcelable> Fragment.withArguments(action: (T) -> Unit) {
    arguments?.getParcelable<T>("args")?.let { args -> action(args) }
}

/**
 * A null root means layout params declared on the XML root element are not applied.
 */
fun Fragment.inflate(resId: Int): View = LayoutInflater.from(context).inflate(resId, null)

/**
 * The keyboard is hidden first, while the fragment's view is still attached, then the back press
 * is forwarded to the activity.
 */
fun Fragment.goBack() {
    view?.hideKeyboard()
    activity?.onBackPressed()
}

fun Context.showContextMenu(
        contextMenuView: View,
        topView: View,
): PopupWindow {
    val window = PopupWindow(this)
    window.contentView = contextMenuView
    window.setBackgroundDrawable(null)
    window.isFocusable = true
    window.width = ViewGroup.LayoutParams.MATCH_PARENT
    window.height = ViewGroup.LayoutParams.WRAP_CONTENT

    // A click on the menu's content view dismisses the popup; the window is focusable and spans
    // the full width below topView.
    contextMenuView.setOnClickListener { window.dismiss() }

    window.showAsDropDown(topView)
    return window
}

fun Context.showBottomMenu(
        bottomMenuView: View,
        parent: View?,
): PopupWindow {
    val window = PopupWindow(this)
    window.contentView = bottomMenuView
    // The window fills the whole screen, and Gravity.BOTTOM places its content at the bottom of
    // the parent's window.
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    window.isFocusable = true
    window.width = ViewGroup.LayoutParams.MATCH_PARENT
    window.height = ViewGroup.LayoutParams.MATCH_PARENT

    bottomMenuView.setOnClickListener { window.dismiss() }

    window.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    return window
}

fun View.applyBackground(@DrawableRes drawableId: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableId)
    background = drawable?.mutate()
}

/**
 * Scales by display density and truncates the result; for example, 3dp at density 1.5 is 4.5,
 * which becomes 4px.
 */
fun Context.dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        this.resources.displayMetrics
    ).toInt()
}

fun View.dpToPx(dp: Int) = context.dpToPx(dp)

/**
 * count is passed twice: once to choose the plural form and once as the format argument.
 */
fun TextView.setPluralsString(id: Int, count: Int) {
    text = resources.getQuantityString(id, count, count)
}

// call with newFragmentInstance<ArticleFragment>() or newFragmentInstance<ArticleFragment>(Article())
inline fun <reified T: BaseFragmentN> newFragmentInstance(args: Parcelable? = null) =
        T::class.java.newInstance().also {
            // A Bundle is always set, even when args is null, and withArguments then finds
            // nothing. newInstance needs T to have a public no-argument constructor.
            it.arguments = Bundle().apply {
                putParcelable("args", args)
            }
        }

/**
 * Looks up the fragment by the name of the newest back stack entry, so it finds one only if the
 * fragment was added with that same tag; an empty back stack gives null.
 */
fun FragmentManager.getTopFragment(): Fragment? {
    if (backStackEntryCount - 1 >= 0) {
        val tag = getBackStackEntryAt(backStackEntryCount - 1).name
        return findFragmentByTag(tag)
    }
    return null
}

/**
 * JSONObject.quote wraps the text in double quotes and escapes it, so a"b becomes "a\"b".
 */
fun String.escaped(): String = JSONObject.quote(this)

/**
 * The default pattern gives local time with milliseconds and no zone offset; a new formatter is
 * made on each call.
 */
@SuppressLint("SimpleDateFormat")
fun Date.toFormattedString(pattern: String = "yyyy-MM-dd'T'HH:mm:ss.SSS") = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/**
 * Runs the action and consumes the event when the action ID equals buttonId or IME_NULL, which
 * hardware Enter sends; every other action ID returns false.
 */
fun EditText.handleKeyboardActionPress(@IdRes buttonId: Int = EditorInfo.IME_ACTION_SEARCH, action: () -> Unit) {
    setOnEditorActionListener { _, actionId, event ->
        when (actionId) {
            buttonId,
            EditorInfo.IME_NULL -> {
                action()
                return@setOnEditorActionListener true
            }
            else -> false
        }
    }
}

/**
 * GL_MAX_TEXTURE_SIZE is read from the GL context current on the calling thread.
 */
fun View.getMaxtTextureSize(): Int {
    val maxTextureSize = IntArray(1)
    GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0)
    return maxTextureSize[0]
}

fun Number.toPercentString(zeroScale: Int = 1) = com.fendetix.retailapp.utils.FormatUtilsKt.formatPercent(this.toDouble(), zeroScale)
fun Double.toNumberString(maxFractionDigits: Int = 1, minScale: Int = 2, isPrice: Boolean = false) = com.fendetix.retailapp.utils.FormatUtilsKt.formatNumber(
    this,
    maxFractionDigits,
    minScale,
    isPrice
)
fun Number.toIntNumberString() = com.fendetix.retailapp.utils.FormatUtilsKt.formatIntNumber(this.toDouble())
/**
 * Rounds to one decimal: 2.46 times 10 is 24.6, which rounds to 25, then dividing by 10 gives 2.5.
 */
fun Double.toStringWithOneDecimal() = (Math.round(this * 10).toDouble() / 10).toString()
fun Double.toIntPercentString() = com.fendetix.retailapp.utils.FormatUtilsKt.formatIntPercent(this)
/**
 * The currency is prefixed with no separator, using the price formatting.
 */
fun Double.toMoneyString(currency: String) = currency + com.fendetix.retailapp.utils.FormatUtilsKt.formatNumber(this, isPrice = true)
fun Double.toIntMoneyString(currency: String) = currency + com.fendetix.retailapp.utils.FormatUtilsKt.formatIntNumber(this)

/**
 * beginTransaction is called unconditionally, so this must not run while a transaction is already
 * open on this Realm.
 */
inline fun <reified T : RealmObject> Realm.insertOrUpdateData(data: T) {
    this.beginTransaction()
    this.insertOrUpdate(data)
    this.commitTransaction()
}

inline fun <reified T : RealmObject> Realm.insertOrUpdateData(data: List<T>) {
    this.beginTransaction()
    this.insertOrUpdate(data)
    this.commitTransaction()
}

/**
 * There is no transaction here, so the caller must already be inside one, for example within
 * runWithTransaction.
 */
inline fun <reified T : RealmObject> Realm.deleteAll(clazz: Class<T>) {
    this.where(clazz).findAll().deleteAllFromRealm()
}

/**
 * The action runs with the Realm as its receiver, between begin and commit.
 */
fun Realm.runWithTransaction(action: Realm.() -> Unit) {
    beginTransaction()
    action()
    commitTransaction()
}

/**
 * The action runs on each subscription and emits one value then completes; any exception it throws
 * is passed to onError.
 */
fun <T> Any.runAsObservable(action: () -> T): Observable<T> = Observable.create { emitter ->
    try {
        emitter.onNext(action())
        emitter.onComplete()
    } catch (e: Exception) {
        emitter.onError(e)
    }
}

inline fun View.afterLayout(crossinline what: () -> Unit) {
    // isLaidOut needs API 19. An already laid out view runs the action at once; otherwise a
    // one-shot listener removes itself before calling it, so it runs only once.
    if (Build.VERSION.SDK_INT >= 19 && isLaidOut) {
        what()
    } else {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                what()
            }
        })
    }
}
