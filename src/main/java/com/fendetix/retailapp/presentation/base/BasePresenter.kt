/*
 * Base for Moxy presenters that links Rx streams to a loading indicator on the view state and
 * clears subscriptions on destroy. Subclasses keep their subscriptions in disposables. They wrap a
 * stream in composeLoading, called either with the stream as an argument or as an extension, so
 * the indicator shows on subscribe and turns off when the stream ends.
 */
package com.fendetix.retailapp.presentation.base

import com.arellomobile.mvp.MvpPresenter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

abstract class BasePresenter<T : BaseView> : MvpPresenter<T>() {

    protected var disposables: CompositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the held subscriptions but leaves the container usable, unlike dispose.
        disposables.clear()
    }

    protected fun <T> composeLoading(observable: Observable<T>): Observable<T> = observable.compose {
        it
                .doOnSubscribe {
                    viewState.showLoadingIndicator(true)
                }
                .doOnTerminate {
                    viewState.showLoadingIndicator(false)
                }
                .doOnError {
                    Timber.e(it)
                    viewState.showLoadingIndicator(false)
                }
    }

    protected fun composeLoading(completable: Completable): Completable = completable.compose {
        it
                .doOnSubscribe {
                    viewState.showLoadingIndicator(true)
                }
                .doOnTerminate {
                    viewState.showLoadingIndicator(false)
                }
                .doOnError {
                    Timber.e(it)
                    viewState.showLoadingIndicator(false)
                }
    }

    /**
     * JvmName keeps these extensions from clashing on the JVM with the member overloads, since the
     * receiver compiles to the same single parameter.
     */
    @JvmName("composeLoadingExt") protected fun <T> Observable<T>.composeLoading(): Observable<T> = composeLoading(this)
    @JvmName("composeLoadingExt") protected fun Completable.composeLoading(): Completable = composeLoading(this)
}
