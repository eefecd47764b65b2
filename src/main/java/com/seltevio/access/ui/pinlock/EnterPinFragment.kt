/*
 * Fragment that puts the PIN keypad in place, driven by the PIN model taken from the host context,
 * and turns off padding clipping once the view exists.
 */
package com.seltevio.access.ui.pinlock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.seltevio.access.R
import unnamed.FragmentEnterPinBinding
import unnamed.PinPadView
import unnamed.disableClipToPadding

/**
 * Shows the PIN keypad for the host's model; the host context must implement PinHost,
 * otherwise the cast throws ClassCastException.
 */
class EnterPinFragment : Fragment() {

    /**
     * Any context that hosts this fragment supplies the keypad model through this, so the fragment
     * builds no state of its own.
     */
    interface PinHost {
        val model: PinModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEnterPinBinding.inflate(inflater, container, false)
        val model = (context as PinHost).model
        // The keypad view is tied to this fragment, so the model drives what the inflated layout
        // shows.
        PinPadView(model, this).bindViews(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the layout has no view with this id.
        view.findViewById<ViewGroup>(R.id.container)!!.disableClipToPadding()
    }
}
