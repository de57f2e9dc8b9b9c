/*
 * Supplies menu rows to a list, keeping at most one selected row plus a separate KPI highlight
 * flag, and sends every click to one listener. Each new view holder gets the listener as soon as
 * it is created, before any bind. Binding passes the row data and the KPI flag. Changing either
 * flag rebinds every row through notifyDataSetChanged.
 */
package com.fendetix.retailapp.presentation.menu.adapters

import android.view.ViewGroup

import com.fendetix.retailapp.dataModel.warranty.Currency
import com.fendetix.retailapp.models.MenuItem
import com.fendetix.retailapp.models.SubMenuItem
import com.fendetix.retailapp.presentation.base.adapters.SimpleAdapter
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder

class MenuItemAdapter(items: List<MenuListItem>, val listener: OnMenuClickListener) :
    SimpleAdapter<MenuListItem>(ArrayList(items)) {
    interface OnMenuClickListener {
        fun onMenuItemClicked(data: MenuListItem)
        fun onSubMenuItemClicked(submenu: SubMenuItem)
        fun onKpiClicked()
        fun onCurrencySwitched(currency: Currency)
    }

    /**
     * Only the KPI row reads this flag, so that row can stay highlighted while another item is
     * selected.
     */
    var isKpiSelected = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * If value matches no row, or is null, the old selection is still cleared and nothing is
     * marked. With duplicate matches, only the first row is marked.
     */
    var selectedItem: MenuItem? = null
        set(value) {
            //mark previous menu item as disselected
            data.find { it.isSelected }?.isSelected = false
            //mark new menu item as selected
            data.find { it.menuItem == value }?.isSelected = true
            notifyDataSetChanged()
            field = value
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MenuItemViewHolder {
        return MenuItemViewHolder.create(parent).apply {
            setOnMenuClickListener(listener)
        }
    }

    override fun onBindViewHolder(
        holder: SimpleViewHolder<MenuListItem>,
        position: Int
    ) {
        (holder as? MenuItemViewHolder)?.apply {
            // The KPI flag is passed on every bind because the holder's own bind only knows the
            // row's selection.
            bind(data[position], isKpiSelected)
        }
    }
}
