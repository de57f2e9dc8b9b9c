package com.fendetix.retailapp.presentation.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.MvpDelegate
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet dialog whose @InjectPresenter fields are driven by a Moxy MvpDelegate, wired to the
 * life cycle as MvpAppCompatFragment wires its own.
 */
abstract class BaseMvpBottomSheetDialogFragment : BottomSheetDialogFragment() {

    protected abstract val layoutId: Int

    private val mvpDelegate: MvpDelegate<out BaseMvpBottomSheetDialogFragment> by lazy { MvpDelegate(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpDelegate.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onStart() {
        super.onStart()
        mvpDelegate.onAttach()
    }

    override fun onResume() {
        super.onResume()
        mvpDelegate.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvpDelegate.onSaveInstanceState(outState)
        mvpDelegate.onDetach()
    }

    override fun onStop() {
        super.onStop()
        mvpDelegate.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mvpDelegate.onDetach()
        mvpDelegate.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenters go only when the sheet is gone for good: the activity finishes, or this
        // fragment or one of its parents is removed (a dismiss removes it).
        var parent: Fragment? = parentFragment
        var parentRemoving = false
        while (!parentRemoving && parent != null) {
            parentRemoving = parent.isRemoving
            parent = parent.parentFragment
        }
        if (activity?.isFinishing == true || isRemoving || parentRemoving) {
            mvpDelegate.onDestroy()
        }
    }
}
