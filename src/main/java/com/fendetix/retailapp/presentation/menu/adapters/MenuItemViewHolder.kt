/*
 * Draws one menu row: an icon, a title, a "+" or "-" indicator, a divider and a submenu that is
 * rebuilt on every bind. The adapter must call setOnMenuClickListener before the first bind,
 * because every click lambda reads the lateinit listener. On the KPI row, the title opens KPIs and
 * the indicator reports the item, while the row itself takes no click. On other rows, the whole
 * row reports the item. A currency submenu entry becomes a local and global switch pair: checking
 * one reports its currency, unchecks the other and locks itself.
 */
package com.fendetix.retailapp.presentation.menu.adapters

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.fendetix.retailapp.R
import com.fendetix.retailapp.dataModel.warranty.Currency
import com.fendetix.retailapp.dataModel.warranty.EntityCurrencies
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.models.MenuItem
import com.fendetix.retailapp.models.SubMenuItem
import com.fendetix.retailapp.presentation.base.adapters.SimpleViewHolder
import com.fendetix.retailapp.setVisible
import com.fendetix.retailapp.ui.views.TypefaceTextView

class MenuItemViewHolder(view: View) :
    SimpleViewHolder<MenuListItem>(view) {
    /**
     * Reading this before setOnMenuClickListener throws UninitializedPropertyAccessException, but
     * only when a click lambda runs.
     */
    private lateinit var listener: MenuItemAdapter.OnMenuClickListener

    /**
     * The plain bind sets the background from isSelected first, and the KPI row then overrides it.
     * For example, with isKpisSelected true and isSelected false, the row is highlighted, but the
     * indicator stays "+" and the submenu stays hidden.
     */
    fun bind(data: MenuListItem, isKpisSelected: Boolean) {
        bind(data)
        if (data.menuItem == MenuItem.KPIS) {
            setItemBackground(isKpisSelected || data.isSelected)
        }
    }

    override fun bind(data: MenuListItem) {
        with(data) {
            // Holders are reused across rows, so each branch sets or clears the listeners on all
            // three views. Otherwise a recycled row would keep the KPI row's handlers, or the
            // reverse.
            if (menuItem == MenuItem.KPIS) {
                itemView.findViewById<TypefaceTextView>(R.id.menuItemTitleTextView)
                    .setOnClickListener { listener.onKpiClicked() }
                itemView.findViewById<TypefaceTextView>(R.id.menuItemSubmenuIndicatorTextView)
                    .setOnClickListener { listener.onMenuItemClicked(this) }
                itemView.findViewById<RelativeLayout>(R.id.menuItemLinearLayout).setOnClickListener(null)
            } else {
                itemView.findViewById<RelativeLayout>(R.id.menuItemLinearLayout).setOnClickListener { listener.onMenuItemClicked(this) }
                itemView.findViewById<TypefaceTextView>(R.id.menuItemTitleTextView).apply {
                    setOnClickListener(null)
                    isClickable = false
                }
                itemView.findViewById<TypefaceTextView>(R.id.menuItemSubmenuIndicatorTextView).apply {
                    setOnClickListener(null)
                    isClickable = false
                }
            }
            itemView.findViewById<ImageView>(R.id.menuItemIconImageView).setImageResource(menuItem.iconResId)
            itemView.findViewById<TypefaceTextView>(R.id.menuItemTitleTextView).setText(menuItem.titleResId)
            // Rows with no submenu entries show no indicator at all.
            itemView.findViewById<TypefaceTextView>(R.id.menuItemSubmenuIndicatorTextView).setVisible(menuItem.submenuItems.isNotEmpty())
            itemView.findViewById<View>(R.id.menuItemDividerView).setVisible(showDivider)
            // The submenu must be rebuilt before setMenuItemSelected, because that method decides
            // visibility from the submenu layout's child count.
            prepareSubmenu(this)
            setMenuItemSelected(isSelected)
        }
    }

    fun setOnMenuClickListener(onMenuClickListener: MenuItemAdapter.OnMenuClickListener) {
        listener = onMenuClickListener
    }

    /**
     * The submenu shows only when the row is selected and has at least one child. A selected item
     * with no submenu entries stays collapsed.
     */
    private fun setMenuItemSelected(isSelected: Boolean) {
        setItemBackground(isSelected)
        itemView.findViewById<TypefaceTextView>(R.id.menuItemSubmenuIndicatorTextView)
            .setText(if (isSelected) "-" else "+")
        itemView.findViewById<LinearLayout>(R.id.menuItemSubmenuLinearLayout)
            .setVisible(if (isSelected) itemView.findViewById<LinearLayout>(R.id.menuItemSubmenuLinearLayout).childCount > 0 else false)
    }

    private fun setItemBackground(isSelected: Boolean) {
        itemView.findViewById<RelativeLayout>(R.id.menuItemLinearLayout).also {
            if (isSelected) {
                //set background of selected menu item
                it.setBackgroundResource(R.drawable.bg_menu_item_selected)
            } else {
                //no background in case of not selected menu item
                it.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * removeAllViews drops entries left over from the row this holder showed before. Entries are
     * then added in submenuItems order.
     */
    private fun prepareSubmenu(data: MenuListItem) {
        itemView.findViewById<LinearLayout>(R.id.menuItemSubmenuLinearLayout).also { submenuLinearLayout ->
            submenuLinearLayout.removeAllViews()
            data.menuItem.submenuItems.forEach { submenuItem ->
                if (submenuItem == SubMenuItem.CURRENCY_SWITCHER) {
                    prepareCurrencySwitcherMenuItem(
                        submenuLinearLayout,
                        data.entityCurrencies,
                        data.isLocalCurrencySelected
                    )
                } else {
                    prepareSubmenuItem(submenuLinearLayout, submenuItem)
                }
            }
        }
    }

    /**
     * The entry's text is set only if the inflated root is a TextView. Its click still reports the
     * SubMenuItem either way.
     */
    private fun prepareSubmenuItem(parent: ViewGroup, submenuItem: SubMenuItem) {
        val submenuItemView = parent.inflate(R.layout.v_submenu_item)
        submenuItemView.setOnClickListener { listener.onSubMenuItemClicked(submenuItem) }
        (submenuItemView as? TextView)?.setText(submenuItem.titleResId)
        parent.addView(submenuItemView)
    }

    /**
     * The title entry gets no click listener, and only the switches react.
     */
    private fun prepareCurrencySwitcherMenuItem(parent: ViewGroup, entityCurrencies: EntityCurrencies, isLocalCurrencySelected: Boolean) {
        //set currency switcher title
        val currencySwitcherTitleView = parent.inflate(R.layout.v_submenu_item)
        (currencySwitcherTitleView as? TextView)?.setText(SubMenuItem.CURRENCY_SWITCHER.titleResId)
        parent.addView(currencySwitcherTitleView)

        //add currency switch view
        val currencySwitchView = parent.inflate(R.layout.v_currency_switcher)

        //check if local and global currency is different
        val isRequiredToShowLocalCurrency = entityCurrencies.global.code != entityCurrencies.entity.code

        //set local currency data
        currencySwitchView.findViewById<TypefaceTextView>(R.id.currencyLocalTitleTextView)
            .setText(entityCurrencies.entity.code)
        // Worked case: if both codes are equal, isLocalChecked is false and isGlobalChecked is
        // true, so the local block is hidden and the global switch is checked and disabled. If the
        // codes differ and local is selected, local is checked and disabled, while global is
        // unchecked and enabled.
        val switchLocal = currencySwitchView.findViewById<SwitchCompat>(R.id.currencyLocalSwitch)
        val switchGlobal = currencySwitchView.findViewById<SwitchCompat>(R.id.currencyGlobalSwitch)
        //set current item as checked
        val isLocalChecked = isLocalCurrencySelected && isRequiredToShowLocalCurrency
        //lock current selection
        setupCurrencySwitch(switchLocal, switchGlobal, isLocalChecked, entityCurrencies.entity)

        //set global currency data
        currencySwitchView.findViewById<TypefaceTextView>(R.id.currencyGlobalTitleTextView)
            .setText(entityCurrencies.global.code)
        //set current item as checked
        val isGlobalChecked = !isLocalCurrencySelected || !isRequiredToShowLocalCurrency
        //lock current selection
        setupCurrencySwitch(
            switchGlobal,
            switchLocal,
            isGlobalChecked,
            entityCurrencies.global
        )

        //hide local currency selector in case of global currency is equal with local
        currencySwitchView.findViewById<LinearLayout>(R.id.currencyLocalLinearLayout)
            .setVisible(entityCurrencies.global.code != entityCurrencies.entity.code)
        //disable global currency switch in case of global currency is equal with local
        currencySwitchView.findViewById<SwitchCompat>(R.id.currencyGlobalSwitch)
            .isEnabled = entityCurrencies.global.code != entityCurrencies.entity.code && !isGlobalChecked
        // The title was added first, so it sits above the switches.
        parent.addView(currencySwitchView)
    }

    /**
     * isChecked is set before the listener is attached, so the initial state never triggers
     * onCurrencySwitched.
     */
    private fun setupCurrencySwitch(
        switchToSetup: CompoundButton,
        opponent: CompoundButton,
        isSelected: Boolean,
        currency: Currency
    ) {
        switchToSetup.apply {
            this.isChecked = isSelected
            this.isEnabled = !isSelected
            // Unchecking the opponent fires the opponent's own listener with false, which is
            // ignored. Only a switch to checked reports a currency.
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    //inform the listener about currency switched
                    listener.onCurrencySwitched(currency)
                    //uncheck the opponent item and make it selectable
                    opponent.apply {
                        this.isChecked = false
                        isEnabled = true
                    }
                    //disable checked switch
                    buttonView.isEnabled = false
                }
            }
        }
    }

    companion object {
        /**
         * Builds the holder from v_menu_item. The adapter attaches the listener right afterwards.
         */
        fun create(parent: ViewGroup): MenuItemViewHolder {
            return MenuItemViewHolder(parent.inflate(R.layout.v_menu_item))
        }
    }

}
