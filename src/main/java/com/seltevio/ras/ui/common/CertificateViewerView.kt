/*
 * Shows a bound certificate model and adds one row per certificate extension below the bound
 * layout. The binding is built lazily. onFinishInflate registers a change listener on it, and each
 * change reported with field id 1 rebuilds the extension rows from the current model, which must
 * then be non-null.
 */
package com.seltevio.ras.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import unnamed.BindingFactory
import unnamed.CertExtensionViewModel
import unnamed.CertificateViewModel
import unnamed.ObservableModel
import unnamed.ViewCertExtValuesBinding
import unnamed.ViewCertificateViewerBinding

class CertificateViewerView : LinearLayout {

    /**
     * Built on the first read of binding, which in this class happens in onFinishInflate, after
     * the view's own children are inflated.
     */
    private val bindingLazy = lazy(BindingFactory(this))

    val binding: ViewCertificateViewerBinding
        get() = bindingLazy.value

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onFinishInflate() {
        super.onFinishInflate()
        orientation = VERTICAL
        binding.addListener(object : ObservableModel.ModelChangeListener {
            override fun onModelChanged(sender: ObservableModel, fieldId: Int) {
                if (fieldId == 1) {
                    populateExtensions(binding.model!!)
                }
            }
        })
    }

    /**
     * Holds the roots of the rows added by populateExtensions, so that a rebuild removes only
     * those rows and keeps the bound layout's own views.
     */
    private val extensionViews = arrayListOf<View>()

    private fun populateExtensions(model: CertificateViewModel) {
        //if the model changes: remove all views and create everything anew
        extensionViews.forEach { removeView(it) }
        extensionViews.clear()

        val inflater = LayoutInflater.from(context)
        model.certificate.certExtensionsList.forEach { extension ->
            val v = ViewCertExtValuesBinding.inflate(inflater, this, true)
            v.model = CertExtensionViewModel(context, extension)
            extensionViews.add(v.root)
        }
    }
}
