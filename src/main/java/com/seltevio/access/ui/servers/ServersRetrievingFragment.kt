/*
 * Shows a placeholder screen while servers are being retrieved. newInstance stores a flag in the
 * arguments, and onViewCreated reads it to either show the progress view or make it INVISIBLE,
 * which hides it but keeps its layout space. Action-bar insets are then applied to the activity.
 */
package com.seltevio.access.ui.servers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seltevio.access.R
import unnamed.BaseFragment
import unnamed.applyActionBarInsets
import unnamed.findRequiredView

class ServersRetrievingFragment : BaseFragment() {

    companion object {
        /**
         * Create instances only through this method: requireArguments in onViewCreated throws if
         * no arguments were set.
         */
        fun newInstance(emptyScreen: Boolean): ServersRetrievingFragment {
            val fragment = ServersRetrievingFragment()
            val args = Bundle()
            args.putBoolean(KEY_EMPTY_SCREEN, emptyScreen)
            fragment.arguments = args
            return fragment
        }

        private const val KEY_EMPTY_SCREEN = "ServersRetrievingFragment.KEY_EMPTY_SCREEN"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_servers_retrieving, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key reads as false, which shows the progress view.
        val emptyScreen = requireArguments().getBoolean(KEY_EMPTY_SCREEN)
        findRequiredView(R.id.view_retrieving).apply {
            visibility = if (emptyScreen) { View.INVISIBLE } else { View.VISIBLE }
        }
        requireActivity().applyActionBarInsets(false, true)
    }

}
