/*
 * Shows paged search results, loading pages from a PageableEntitySearchRepository on demand.
 * setData resets the list and requests the first page, and binding the last row requests the next
 * one. The disposable field doubles as an in-flight flag, so at most one load runs at a time.
 * Results are appended on the main thread before the list is refreshed.
 */
package com.fendetix.retailapp.presentation.entity.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable

import com.fendetix.retailapp.R
import com.fendetix.retailapp.data.PageableEntitySearchRepository
import com.fendetix.retailapp.dataModel.bigDataRefactoring.ClassicSimpleEntity
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.ui.views.TypefaceTextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class EntitySearchResultsAdapter : BaseAdapter(), Filterable {

    private var entities = ArrayList<ClassicSimpleEntity>()

    private var searchRepository: PageableEntitySearchRepository? = null
    private var disposable: Disposable? = null

    fun getEntityList() = entities

    override fun getItem(position: Int) = entities[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getCount() = entities.size

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): Filter.FilterResults? {
            return Filter.FilterResults().apply {
                values = entities
                count = entities.size
            }
        }

        override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults?) {
        }
    }

    /**
     * With 20 entities loaded, binding position 19 requests the next page. The request is ignored
     * while a load is pending or once the repository reports everything loaded.
     */
    override fun getView(position: Int, _olv: View?, parent: ViewGroup): View {
        val view = _olv ?: parent.inflate(R.layout.li_search_result)

        view.findViewById<TypefaceTextView>(R.id.entityTitleTextView).text = getItem(position).name
        val divider = view.findViewById<View>(R.id.entityBottomDividerView)
        divider.setVisible(position != count - 1)

        // Reaching the last row triggers loading of the next page
        if (position + 1 == entities.size) requestNextPage()

        return view
    }

    /**
     * The old request is disposed and the field nulled before requestNextPage. Otherwise the
     * in-flight check would skip the new repository's first page, and an old result could still
     * arrive.
     */
    fun setData(repository: PageableEntitySearchRepository) {
        entities.clear()
        notifyDataSetChanged()
        this.searchRepository = repository
        this.disposable?.dispose()
        this.disposable = null
        requestNextPage()
    }


    private fun requestNextPage() {
        if (disposable != null || searchRepository?.isAllLoaded!!) return

        disposable = searchRepository?.loadNextPage()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ localEntities ->
                    entities.addAll(localEntities)
                    // The callback is posted to the main thread, so it runs after the assignment
                    // above. Clearing the flag then lets the next last-row bind load again.
                    disposable = null
                    notifyDataSetChanged()
                }, {
                    // On error the flag is cleared without adding rows, so binding the last row
                    // again retries.
                    disposable = null
                })
    }
}
