/*
 * Caches the current user's notifications in memory after the first server fetch and keeps that
 * copy in step with view and delete calls. Each mutating method edits the cached list before
 * returning a Completable for the server request, which runs on the io scheduler and is observed
 * on the Android main thread. Every server call reads userRepository.userDetails with !!, so user
 * details must be loaded first.
 */
package com.fendetix.retailapp.data

import com.fendetix.retailapp.dataModel.Notification
import com.fendetix.retailapp.network.ApiService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NotificationsRepository @Inject constructor(
    private val apiService: ApiService,
    private val userRepository: UserRepository
) {

    /**
     * Null means not fetched yet or reset, so the next read goes to the server; an empty list is a
     * cached result and is served without a server call.
     */
    private var notifications: List<Notification>? = null

    fun getNotifications(): Observable<List<Notification>> {
        // A cache hit is emitted synchronously on the subscriber's thread, skipping both
        // schedulers. Only doOnNext fills the cache, so a failed fetch leaves it null and the next
        // call tries again.
        return notifications?.let { Observable.just(it) } ?:
                apiService.getNotifications(userRepository.userDetails!!.userId)
                    .doOnNext { this.notifications = it }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
    }

    fun markNotificationAsViewed(notification: Notification):Completable {
        // Matches by id, so a different instance with the same id still updates the cached entry.
        notifications?.firstOrNull { it.id == notification.id }?.hasViewed = true
        return apiService.markNotificationAsViewed(notification.id, userRepository.userDetails!!.userId, notification.type.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun markAllNotificationsAsViewed(): Completable {
        notifications?.forEach { it.hasViewed = true }
        return apiService.markNotificationAsViewed(-1, userRepository.userDetails!!.userId, 4)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteNotification(notification: Notification): Completable {
        // Removes the first element equal to the argument by equals, not by id; a null cache stays
        // null.
        notifications = notifications?.toMutableList()?.apply { remove(notification) }
        return apiService.deleteNotification(notification.id, userRepository.userDetails!!.userId, notification.type.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun deleteAllNotifications(): Completable {
        notifications = emptyList()
        return apiService.deleteNotification(-1, userRepository.userDetails!!.userId, 4)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun resetLocalData(){
        notifications = null
    }
}
